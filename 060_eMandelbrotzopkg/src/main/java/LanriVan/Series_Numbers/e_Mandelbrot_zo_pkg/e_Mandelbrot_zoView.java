/*
 * Connects the model's public fields to the window, plot and controls of a Mandelbrot display
 * whose starting value zo is set by a draggable point and two number fields. The constructor
 * resets the model, builds the elements on the Swing event thread, and then registers one listener
 * per model variable. Values flow both ways: read(String) copies one named view value into the
 * model, and propagateValues pushes every model value into the view. A per-variable flag, cleared
 * by blockVariable and set again by read(String) or reset, keeps propagateValues from overwriting
 * a value the view still holds.
 */
package LanriVan.Series_Numbers.e_Mandelbrot_zo_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawables.ControlByteRaster;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;

class e_Mandelbrot_zoView extends EjsControl implements View {

  /**
   * The simulation that owns this view; it supplies the model, the play and pause state, and the
   * translated labels.
   */
  private e_Mandelbrot_zoSimulation _simulation = null;
  /**
   * The model whose public fields are copied to and from the view. The constructor gives it a back
   * reference to this view.
   */
  private e_Mandelbrot_zo _model = null;
  /**
   * The Swing and drawing objects created by createControl, kept as public fields so other code
   * can reach them directly.
   */
  public java.awt.Component Frame;
  public org.opensourcephysics.drawing2d.PlottingPanel2D PlottingPanel;
  public org.opensourcephysics.display2d.ByteRaster ByteRaster;
  public org.opensourcephysics.displayejs.InteractiveParticle Rectangle;
  public org.opensourcephysics.displayejs.InteractiveParticle c;
  public javax.swing.JPanel Panel;
  public javax.swing.JButton resetButton;
  public javax.swing.JTextField field;
  public javax.swing.JTextField field2;
  /**
   * Each flag is true while propagateValues may write that variable into the view. blockVariable
   * clears a flag, and read(String) or reset sets it again.
   */
  private boolean __n_canBeChanged__ = true, __data_canBeChanged__ = true, __reMin_canBeChanged__ = true, __reMax_canBeChanged__ = true, __imMin_canBeChanged__ = true, __imMax_canBeChanged__ = true, __k_canBeChanged__ = true, __m_canBeChanged__ = true, __firstPointTaken_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, __re1_canBeChanged__ = true, __im1_canBeChanged__ = true, __dx_canBeChanged__ = true, __dy_canBeChanged__ = true;

  /**
   * Order matters here: the model is reset before the view is initialised, and elements are built
   * with simulation updates switched off. Listeners are added last, so building the elements fires
   * none of them.
   */
  public e_Mandelbrot_zoView(e_Mandelbrot_zoSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (e_Mandelbrot_zo) _simulation.getModel();
    _model._view = this;
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);

    // The model gets its initial values before the first update() copies them into the view.
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);

    // If jnlp.codebase is not set, System.getProperty returns null and new URL throws
    // MalformedURLException. It is swallowed, so no user codebase is set and construction goes on.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _exc){}

    update();
    // The elements must be created on the event dispatch thread. invokeAndWait blocks the
    // constructor until createControl has finished, so the update() calls after it find every
    // element.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (InvocationTargetException _exc) { _exc.printStackTrace();
      } catch (InterruptedException _exc) { _exc.printStackTrace(); }
    }
    // The second update() sends the model values into the elements that now exist. Simulation
    // updates are switched back on only afterwards.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Each listener is tied to an apply expression for the same variable name that read(String),
    // propagateValues and blockVariable use. A variable added to the model needs an entry in every
    // one of these lists.
    addListener("n", "apply(\"n\")");
    addListener("data", "apply(\"data\")");
    addListener("reMin", "apply(\"reMin\")");
    addListener("reMax", "apply(\"reMax\")");
    addListener("imMin", "apply(\"imMin\")");
    addListener("imMax", "apply(\"imMax\")");
    addListener("k", "apply(\"k\")");
    addListener("m", "apply(\"m\")");
    addListener("firstPointTaken", "apply(\"firstPointTaken\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("re1", "apply(\"re1\")");
    addListener("im1", "apply(\"im1\")");
    addListener("dx", "apply(\"dx\")");
    addListener("dy", "apply(\"dy\")");
  }

  /**
   * Empty; all copying from view to model is done per variable in read(String).
   */
  public void read() {
  }

  /**
   * Copies the view's current value for one named variable into the model field of the same name,
   * then re-enables propagation for it. An unknown name matches no branch and changes nothing.
   */
  public void read(String _name) {
      if ("n".equals(_name)) {
        _model.n = getInt("n");
        __n_canBeChanged__ = true;
      }
      if ("data".equals(_name)) {
        // The view value must hold an int[][]; any other object makes the cast throw
        // ClassCastException.
        int[][] element = (int[][]) getValue("data").getObject();
        // The copy is clipped to the smaller of the two arrays, row by row. For example, a 3×5
        // view array into a 2×4 model array writes only the 2×4 overlap, and the model array keeps
        // its own size.
        int d0 = element.length, max0 = _model.data.length;
        if (d0 > max0) d0 = max0;
        for (int i0 = 0; i0 < d0; ++i0) {
          int d1 = element[i0].length, max1 =  _model.data[i0].length;
          if (d1 > max1) d1 = max1;
          for (int i1 = 0; i1 < d1; ++i1) {
            _model.data[i0][i1] = element[i0][i1];
          }
        }
        __data_canBeChanged__ = true;

      }
      if ("reMin".equals(_name)) {
        _model.reMin = getDouble("reMin");
        __reMin_canBeChanged__ = true;
      }
      if ("reMax".equals(_name)) {
        _model.reMax = getDouble("reMax");
        __reMax_canBeChanged__ = true;
      }
      if ("imMin".equals(_name)) {
        _model.imMin = getDouble("imMin");
        __imMin_canBeChanged__ = true;
      }
      if ("imMax".equals(_name)) {
        _model.imMax = getDouble("imMax");
        __imMax_canBeChanged__ = true;
      }
      if ("k".equals(_name)) {
        _model.k = getDouble("k");
        __k_canBeChanged__ = true;
      }
      if ("m".equals(_name)) {
        _model.m = getDouble("m");
        __m_canBeChanged__ = true;
      }
      if ("firstPointTaken".equals(_name)) {
        _model.firstPointTaken = getBoolean("firstPointTaken");
        __firstPointTaken_canBeChanged__ = true;
      }
      if ("x".equals(_name)) {
        _model.x = getDouble("x");
        __x_canBeChanged__ = true;
      }
      if ("y".equals(_name)) {
        _model.y = getDouble("y");
        __y_canBeChanged__ = true;
      }
      if ("re1".equals(_name)) {
        _model.re1 = getDouble("re1");
        __re1_canBeChanged__ = true;
      }
      if ("im1".equals(_name)) {
        _model.im1 = getDouble("im1");
        __im1_canBeChanged__ = true;
      }
      if ("dx".equals(_name)) {
        _model.dx = getDouble("dx");
        __dx_canBeChanged__ = true;
      }
      if ("dy".equals(_name)) {
        _model.dy = getDouble("dy");
        __dy_canBeChanged__ = true;
      }
  }

  /**
   * Pushes the play and pause state and every unblocked model variable into the view. A blocked
   * variable keeps whatever value the view holds until read(String) or reset clears the block.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
      if (__n_canBeChanged__) {
        setValue("n", _model.n);
      }
      if (__data_canBeChanged__) {
        setValue("data", _model.data);
      }
      if (__reMin_canBeChanged__) {
        setValue("reMin", _model.reMin);
      }
      if (__reMax_canBeChanged__) {
        setValue("reMax", _model.reMax);
      }
      if (__imMin_canBeChanged__) {
        setValue("imMin", _model.imMin);
      }
      if (__imMax_canBeChanged__) {
        setValue("imMax", _model.imMax);
      }
      if (__k_canBeChanged__) {
        setValue("k", _model.k);
      }
      if (__m_canBeChanged__) {
        setValue("m", _model.m);
      }
      if (__firstPointTaken_canBeChanged__) {
        setValue("firstPointTaken", _model.firstPointTaken);
      }
      if (__x_canBeChanged__) {
        setValue("x", _model.x);
      }
      if (__y_canBeChanged__) {
        setValue("y", _model.y);
      }
      if (__re1_canBeChanged__) {
        setValue("re1", _model.re1);
      }
      if (__im1_canBeChanged__) {
        setValue("im1", _model.im1);
      }
      if (__dx_canBeChanged__) {
        setValue("dx", _model.dx);
      }
      if (__dy_canBeChanged__) {
        setValue("dy", _model.dy);
      }
  }

  /**
   * Marks one variable so propagateValues stops writing it. The names are the same literal strings
   * used in read(String); an unmatched name blocks nothing.
   */
  public void blockVariable(String _name) {
    if ("n".equals(_name)) __n_canBeChanged__ = false;
    if ("data".equals(_name)) __data_canBeChanged__ = false;
    if ("reMin".equals(_name)) __reMin_canBeChanged__ = false;
    if ("reMax".equals(_name)) __reMax_canBeChanged__ = false;
    if ("imMin".equals(_name)) __imMin_canBeChanged__ = false;
    if ("imMax".equals(_name)) __imMax_canBeChanged__ = false;
    if ("k".equals(_name)) __k_canBeChanged__ = false;
    if ("m".equals(_name)) __m_canBeChanged__ = false;
    if ("firstPointTaken".equals(_name)) __firstPointTaken_canBeChanged__ = false;
    if ("x".equals(_name)) __x_canBeChanged__ = false;
    if ("y".equals(_name)) __y_canBeChanged__ = false;
    if ("re1".equals(_name)) __re1_canBeChanged__ = false;
    if ("im1".equals(_name)) __im1_canBeChanged__ = false;
    if ("dx".equals(_name)) __dx_canBeChanged__ = false;
    if ("dy".equals(_name)) __dy_canBeChanged__ = false;
  }

  /**
   * Builds every element and links it to its parent by name, so each parent (Frame, then
   * PlottingPanel or Panel) is added before its children. Property values such as reMin, k or
   * firstPointTaken are the same variable names that propagateValues sets.
   */
  private void createControl() {
    // An extra frame that is never made visible is added before the main window.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // The main window: closing it runs the model's _onExit. Its title and size come from
    // translateString, with the quoted text as the second argument.
    Frame = (java.awt.Component) addElement(new ControlFrame(),"Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title","\"Mandelbrot set\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.Frame.size","\"400,477\""))
      .getObject();
    // Autoscaling is off, so the axes span exactly reMin..reMax and imMin..imMax. Press, drag and
    // release on the plot call three model methods, and x and y are bound to the model's x and y.
    PlottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","reMin")
      .setProperty("maximumX","reMax")
      .setProperty("minimumY","imMin")
      .setProperty("maximumY","imMax")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("pressaction","_model._method_for_PlottingPanel_pressaction()")
      .setProperty("dragaction","_model._method_for_PlottingPanel_dragaction()")
      .setProperty("action","_model._method_for_PlottingPanel_action()")
      .setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Mandelbrot set with variable initial value zo\""))
      .setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real"))
      .setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary"))
      .setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"zo is changed by drawing the white point\""))
      .getObject();
    // Draws the model's int[][] data over the same real and imaginary range as the axes, so each
    // cell lines up with its complex coordinate.
    ByteRaster = (org.opensourcephysics.display2d.ByteRaster) addElement(new ControlByteRaster(),"ByteRaster")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("data","data")
      .setProperty("minimumX","reMin")
      .setProperty("maximumX","reMax")
      .setProperty("minimumY","imMin")
      .setProperty("maximumY","imMax")
      .getObject();
    // A translucent rectangle with its top-left corner at (re1, im1) and size dx by dy. It shows
    // only while firstPointTaken is true, and it cannot be dragged because enabled is false.
    Rectangle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Rectangle")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","re1")
      .setProperty("y","im1")
      .setProperty("sizex","dx")
      .setProperty("sizey","dy")
      .setProperty("visible","firstPointTaken")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH_WEST")
      .setProperty("secondaryColor","white")
      .setProperty("color","200,220,208,128")
      .getObject();
    // The white point at (k, m) marks zo. Dragging it calls the model's drag method, and it has a
    // fixed size of 0.03 in plot units.
    c = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"c")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PlottingPanel")
      .setProperty("x","k")
      .setProperty("y","m")
      .setProperty("sizex","0.03")
      .setProperty("sizey","0.03")
      .setProperty("enabled","true")
      .setProperty("dragaction","_model._method_for_c_dragaction()")
      .setProperty("style","ELLIPSE")
      .setProperty("secondaryColor","WHITE")
      .setProperty("color","WHITE")
      .getObject();
    // The control strip below the plot holds the reset button and the two zo fields.
    Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","flow:center,0,0")
      .setProperty("borderType","LOWERED_ETCHED")
      .getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""))
      .setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // Edits k, the real part of zo, using the format pattern re(zo) = 0.00; field2 does the same
    // for m, the imaginary part.
    field = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"field")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","k")
      .setProperty("value","0")
      .setProperty("format",_simulation.translateString("View.field.format","re(zo) = 0.00"))
      .setProperty("action","_model._method_for_field_action()")
      .getObject();
    field2 = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"field2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Panel")
      .setProperty("variable","m")
      .setProperty("value","0")
      .setProperty("format",_simulation.translateString("View.field2.format","im(zo) = 0.00"))
      .setProperty("action","_model._method_for_field2_action()")
      .getObject();
  }

  /**
   * Re-applies the fixed properties of each element. Properties bound to variables are not set
   * here. All propagation flags are then re-enabled, so model values reach the view again.
   */
  public void reset() {
    getElement("Frame")
      .setProperty("title",_simulation.translateString("View.Frame.title","\"Mandelbrot set\""))
      .setProperty("visible","true");
    getElement("PlottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Mandelbrot set with variable initial value zo\""))
      .setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real"))
      .setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary"))
      .setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"zo is changed by drawing the white point\""));
    // ByteRaster has no fixed properties to restore; its data and range come only from variables.
    getElement("ByteRaster");
    getElement("Rectangle")
      .setProperty("enabled","false")
      .setProperty("style","RECTANGLE")
      .setProperty("elementposition","NORTH_WEST")
      .setProperty("secondaryColor","white")
      .setProperty("color","200,220,208,128");
    getElement("c")
      .setProperty("sizex","0.03")
      .setProperty("sizey","0.03")
      .setProperty("enabled","true")
      .setProperty("style","ELLIPSE")
      .setProperty("secondaryColor","WHITE")
      .setProperty("color","WHITE");
    getElement("Panel")
      .setProperty("borderType","LOWERED_ETCHED");
    getElement("resetButton")
      .setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""));
    getElement("field")
      .setProperty("value","0")
      .setProperty("format",_simulation.translateString("View.field.format","re(zo) = 0.00"));
    getElement("field2")
      .setProperty("value","0")
      .setProperty("format",_simulation.translateString("View.field2.format","im(zo) = 0.00"));
    __n_canBeChanged__ = true;
    __data_canBeChanged__ = true;
    __reMin_canBeChanged__ = true;
    __reMax_canBeChanged__ = true;
    __imMin_canBeChanged__ = true;
    __imMax_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __firstPointTaken_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __re1_canBeChanged__ = true;
    __im1_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    // super.reset() is called last, after every element and flag is back in its starting state.
    super.reset();
  }

}
