/*
 * Binds the fields of a Mandelbrot-style model to an Ejs Swing view: a frame holding a plotting
 * panel with a byte raster and a rectangle, plus a south panel with a reset button, a slider and a
 * number field for k. The constructor resets the model, builds the widgets on the Swing event
 * thread and then registers one listener per model variable. Values move both ways by name:
 * propagateValues pushes model fields into the view, and read(name) copies a view value back into
 * the model. Per-variable flags, cleared by blockVariable and set again by read or reset, decide
 * which model values propagateValues may push.
 */
package LanriVan.Series_Numbers.e_Mandelbrot_zPot_k_pkg;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawables.ControlByteRaster;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display2d.ByteRaster;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This is the friend class that defines the aspect of and interacts with the user interface.
 */
class e_Mandelbrot_zPot_kView extends EjsControl implements View {

  /**
   * Kept so propagateValues can report the play and pause state; the model reference is the object
   * every bound variable is read from and written to.
   */
  private e_Mandelbrot_zPot_kSimulation   _simulation;
  private e_Mandelbrot_zPot_k             _model;
  /**
   * Filled by createControl with the Swing and drawing objects behind each named element, so they
   * stay null until that method has run.
   */
  public java.awt.Component  Frame;
  public PlottingPanel2D     PlottingPanel;
  public ByteRaster          ByteRaster;
  public InteractiveParticle Rectangle;
  public JPanel              Panel;
  public JButton             resetButton;
  public JSliderDouble       slider;
  public JTextField          field;

  /**
   * One flag per bound variable, all starting true: while a flag is false, propagateValues leaves
   * that variable's view value alone. blockVariable clears a flag, and read or reset sets it
   * again.
   */
  private boolean            __n_canBeChanged__                = true;
  private boolean            __data_canBeChanged__             = true;
  private boolean            __reMin_canBeChanged__            = true;
  private boolean            __reMax_canBeChanged__            = true;
  private boolean            __imMin_canBeChanged__            = true;
  private boolean            __imMax_canBeChanged__            = true;
  private boolean            __k_canBeChanged__                = true;
  private boolean            __r_canBeChanged__                = true;
  private boolean            __r1_canBeChanged__               = true;
  private boolean            __phi_canBeChanged__              = true;
  private boolean            __chi_canBeChanged__              = true;
  private boolean            __firstPointTaken_canBeChanged__  = true;
  private boolean            __x_canBeChanged__                = true;
  private boolean            __y_canBeChanged__                = true;
  private boolean            __re1_canBeChanged__              = true;
  private boolean            __im1_canBeChanged__              = true;
  private boolean            __dx_canBeChanged__               = true;
  private boolean            __dy_canBeChanged__               = true;

  public e_Mandelbrot_zPot_kView(e_Mandelbrot_zPot_kSimulation _simulation,String _name,java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The model gets a back reference to this view before _resetModel runs, so model code called
    // from here on can reach the view.
    _model = (e_Mandelbrot_zPot_k) _simulation.getModel();
    _model._view = this;
    // Registers the simulation and model under these names, the same prefixes the action strings
    // in createControl use, such as _model._method_for_slider_action().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before the widgets exist, so createControl and the first update see its
    // starting values.
    _model._resetModel();

    initialize();

    // Simulation updates stay off while the view is built and are turned back on only after the
    // second update, once every element exists.
    setUpdateSimulation(false);

    try {
      // If the jnlp.codebase property is not set, the URL constructor throws and the empty catch
      // skips this, leaving no user codebase.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}
    update();
    // Widgets must be built on the Swing event thread: run directly when already on it, otherwise
    // wait for it with invokeAndWait. Any failure there is only printed, and construction goes on.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl(); else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
      } catch(java.lang.reflect.InvocationTargetException _exc) { _exc.printStackTrace(); 
      } catch(java.lang.InterruptedException _exc) { _exc.printStackTrace(); }
    }
    addElementsMenuEntries();

    // A second update once the elements exist, so bound properties such as the axis limits and
    // raster data take the model's current values.
    update();

    setUpdateSimulation(true);
    // Each listener ties a variable name to the script apply("name"), one entry for each variable
    // that read(String) and propagateValues handle.
    addListener("n","apply(\"n\")");
    addListener("data","apply(\"data\")");
    addListener("reMin","apply(\"reMin\")");
    addListener("reMax","apply(\"reMax\")");
    addListener("imMin","apply(\"imMin\")");
    addListener("imMax","apply(\"imMax\")");
    addListener("k","apply(\"k\")");
    addListener("r","apply(\"r\")");
    addListener("r1","apply(\"r1\")");
    addListener("phi","apply(\"phi\")");
    addListener("chi","apply(\"chi\")");
    addListener("firstPointTaken","apply(\"firstPointTaken\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("re1","apply(\"re1\")");
    addListener("im1","apply(\"im1\")");
    addListener("dx","apply(\"dx\")");
    addListener("dy","apply(\"dy\")");
  }

  /**
   * Empty: values come back into the model only one variable at a time, through read(String).
   */
  public void read() {
  }

  /**
   * Copies a single named view value into the matching model field and clears that variable's
   * block. Names match exactly, so an unknown name changes nothing.
   */
  public void read(String _name) {
    if("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("data".equals(_name)) {
      // The view's array is copied element by element into the model's own data array rather than
      // replacing it, so the model keeps its array instance.
      int[][] _data_array = ((int[][])getValue("data").getObject());
      int _size_0 = _data_array.length;
      // Only the overlap is copied: with a 300x300 view array and a 200x200 model array, 200x200
      // cells change, and a smaller view array leaves the remaining model cells untouched. Row
      // lengths are checked row by row, so ragged rows are handled the same way.
      if(_size_0>_model.data.length) _size_0 = _model.data.length;
      for(int _i_0=0;_i_0<_size_0;_i_0++) {
        int _size_1 = _data_array[_i_0].length;
        if(_size_1>_model.data[_i_0].length) _size_1 = _model.data[_i_0].length;
        for(int _i_1=0;_i_1<_size_1;_i_1++) {
          _model.data[_i_0][_i_1] = _data_array[_i_0][_i_1];
        }
      }
      __data_canBeChanged__ = true;
    }
    if("reMin".equals(_name)) {
      _model.reMin = getDouble("reMin");
      __reMin_canBeChanged__ = true;
    }
    if("reMax".equals(_name)) {
      _model.reMax = getDouble("reMax");
      __reMax_canBeChanged__ = true;
    }
    if("imMin".equals(_name)) {
      _model.imMin = getDouble("imMin");
      __imMin_canBeChanged__ = true;
    }
    if("imMax".equals(_name)) {
      _model.imMax = getDouble("imMax");
      __imMax_canBeChanged__ = true;
    }
    if("k".equals(_name)) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if("r".equals(_name)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if("r1".equals(_name)) {
      _model.r1 = getDouble("r1");
      __r1_canBeChanged__ = true;
    }
    if("phi".equals(_name)) {
      _model.phi = getDouble("phi");
      __phi_canBeChanged__ = true;
    }
    if("chi".equals(_name)) {
      _model.chi = getDouble("chi");
      __chi_canBeChanged__ = true;
    }
    if("firstPointTaken".equals(_name)) {
      // firstPointTaken is the boolean that createControl binds to the rectangle's visibility.
      _model.firstPointTaken = getBoolean("firstPointTaken");
      __firstPointTaken_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if("re1".equals(_name)) {
      _model.re1 = getDouble("re1");
      __re1_canBeChanged__ = true;
    }
    if("im1".equals(_name)) {
      _model.im1 = getDouble("im1");
      __im1_canBeChanged__ = true;
    }
    if("dx".equals(_name)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if("dy".equals(_name)) {
      _model.dy = getDouble("dy");
      __dy_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. Play and pause state always go out; each model variable
   * goes out only while its flag is still true.
   */
  public void propagateValues() {
    this.setValue("_isPlaying",_simulation.isPlaying());
    this.setValue("_isPaused",_simulation.isPaused());
    if(__n_canBeChanged__) this.setValue("n",_model.n);
    // Passes the model's data array itself, the same array read(String) copies into.
    if(__data_canBeChanged__) this.setValue("data",_model.data);
    if(__reMin_canBeChanged__) this.setValue("reMin",_model.reMin);
    if(__reMax_canBeChanged__) this.setValue("reMax",_model.reMax);
    if(__imMin_canBeChanged__) this.setValue("imMin",_model.imMin);
    if(__imMax_canBeChanged__) this.setValue("imMax",_model.imMax);
    if(__k_canBeChanged__) this.setValue("k",_model.k);
    if(__r_canBeChanged__) this.setValue("r",_model.r);
    if(__r1_canBeChanged__) this.setValue("r1",_model.r1);
    if(__phi_canBeChanged__) this.setValue("phi",_model.phi);
    if(__chi_canBeChanged__) this.setValue("chi",_model.chi);
    if(__firstPointTaken_canBeChanged__) this.setValue("firstPointTaken",_model.firstPointTaken);
    if(__x_canBeChanged__) this.setValue("x",_model.x);
    if(__y_canBeChanged__) this.setValue("y",_model.y);
    if(__re1_canBeChanged__) this.setValue("re1",_model.re1);
    if(__im1_canBeChanged__) this.setValue("im1",_model.im1);
    if(__dx_canBeChanged__) this.setValue("dx",_model.dx);
    if(__dy_canBeChanged__) this.setValue("dy",_model.dy);
  }

  /**
   * Marks a variable so propagateValues stops pushing it. It stays blocked until read(String) for
   * that name or reset clears the block.
   */
  public void blockVariable(String _name) {
    if("n".equals(_name)) __n_canBeChanged__ = false;
    if("data".equals(_name)) __data_canBeChanged__ = false;
    if("reMin".equals(_name)) __reMin_canBeChanged__ = false;
    if("reMax".equals(_name)) __reMax_canBeChanged__ = false;
    if("imMin".equals(_name)) __imMin_canBeChanged__ = false;
    if("imMax".equals(_name)) __imMax_canBeChanged__ = false;
    if("k".equals(_name)) __k_canBeChanged__ = false;
    if("r".equals(_name)) __r_canBeChanged__ = false;
    if("r1".equals(_name)) __r1_canBeChanged__ = false;
    if("phi".equals(_name)) __phi_canBeChanged__ = false;
    if("chi".equals(_name)) __chi_canBeChanged__ = false;
    if("firstPointTaken".equals(_name)) __firstPointTaken_canBeChanged__ = false;
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("y".equals(_name)) __y_canBeChanged__ = false;
    if("re1".equals(_name)) __re1_canBeChanged__ = false;
    if("im1".equals(_name)) __im1_canBeChanged__ = false;
    if("dx".equals(_name)) __dx_canBeChanged__ = false;
    if("dy".equals(_name)) __dy_canBeChanged__ = false;
  }

  /**
   * Builds every view element by name. Each property value is either a literal or a model variable
   * name, and the parent property nests elements: Frame holds PlottingPanel and Panel,
   * PlottingPanel holds ByteRaster and Rectangle, and Panel holds the button, slider and field.
   */
  private void createControl() {
    // A hidden 100x100 frame is added before the visible one.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this frame calls _model._onExit(). The title and size pass through translateString,
    // with the quoted text as the default.
    Frame = (java.awt.Component) addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","\"Mandelbrot set\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.Frame.size","\"441,476\"")).getObject();
    // Autoscaling is off, so the axes always show exactly reMin..reMax by imMin..imMax. Mouse
    // coordinates are written to x and y, and press, drag and action each call a model method.
    PlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Frame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","reMin").setProperty("maximumX","reMax").setProperty("minimumY","imMin").setProperty("maximumY","imMax").setProperty("x","x").setProperty("y","y").setProperty("pressaction","_model._method_for_PlottingPanel_pressaction()").setProperty("dragaction","_model._method_for_PlottingPanel_dragaction()").setProperty("action","_model._method_for_PlottingPanel_action()").setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Modified power law  z^k\"")).setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real")).setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary")).setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"Patience after a change!  There is a lot to calculate\"")).getObject();
    // The raster draws the model's data array over the same real and imaginary limits as the
    // panel, so its cells line up with the axes.
    ByteRaster = (org.opensourcephysics.display2d.ByteRaster) addElement(new ControlByteRaster(),"ByteRaster").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlottingPanel").setProperty("data","data").setProperty("minimumX","reMin").setProperty("maximumX","reMax").setProperty("minimumY","imMin").setProperty("maximumY","imMax").getObject();
    // A translucent rectangle anchored at (re1, im1) with size dx by dy, shown only while
    // firstPointTaken is true and disabled for interaction. The color string has four components,
    // the last of them 128.
    Rectangle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Rectangle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PlottingPanel").setProperty("x","re1").setProperty("y","im1").setProperty("sizex","dx").setProperty("sizey","dy").setProperty("visible","firstPointTaken").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("secondaryColor","white").setProperty("color","200,220,208,128").getObject();
    Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","flow:center,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
    resetButton = (javax.swing.JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\"")).setProperty("action","_model._method_for_resetButton_action()").getObject();
    // The slider and the field below are both bound to k, so changing either one changes the same
    // model variable. The slider runs from 1 to 10 and starts at 2.0.
    slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"slider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","k").setProperty("value","2.0").setProperty("minimum","1").setProperty("maximum","10").setProperty("action","_model._method_for_slider_action()").getObject();
    // An editable field for k, displayed with the translatable format pattern and given an initial
    // value of 10.
    field = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Panel").setProperty("variable","k").setProperty("value","10").setProperty("format",_simulation.translateString("View.field.format","\"power k = 0.00\"")).setProperty("editable","true").setProperty("action","_model._method_for_field_action()").getObject();
  }

  /**
   * Sets the literal properties from createControl again, but not the bound properties that follow
   * model variables.
   */
  public void reset() {
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","\"Mandelbrot set\"")).setProperty("visible","true");
    getElement("PlottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Modified power law  z^k\"")).setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real")).setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary")).setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"Patience after a change!  There is a lot to calculate\""));
    // The raster has only bound properties, so there is nothing to set on it here.
    getElement("ByteRaster");
    getElement("Rectangle").setProperty("enabled","false").setProperty("style","RECTANGLE").setProperty("elementposition","NORTH_WEST").setProperty("secondaryColor","white").setProperty("color","200,220,208,128");
    getElement("Panel").setProperty("borderType","LOWERED_ETCHED");
    getElement("resetButton").setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""));
    // The slider returns to 2.0 within its 1 to 10 range.
    getElement("slider").setProperty("value","2.0").setProperty("minimum","1").setProperty("maximum","10");
    getElement("field").setProperty("value","10").setProperty("format",_simulation.translateString("View.field.format","\"power k = 0.00\"")).setProperty("editable","true");
    // Clears every block, so the next propagateValues pushes all model values.
    __n_canBeChanged__ = true;__data_canBeChanged__ = true;__reMin_canBeChanged__ = true;__reMax_canBeChanged__ = true;__imMin_canBeChanged__ = true;__imMax_canBeChanged__ = true;__k_canBeChanged__ = true;__r_canBeChanged__ = true;__r1_canBeChanged__ = true;__phi_canBeChanged__ = true;__chi_canBeChanged__ = true;__firstPointTaken_canBeChanged__ = true;__x_canBeChanged__ = true;__y_canBeChanged__ = true;__re1_canBeChanged__ = true;__im1_canBeChanged__ = true;__dx_canBeChanged__ = true;__dy_canBeChanged__ = true;
    // The superclass reset runs last, after the literals and flags have been restored.
    super.reset();
  }

}
