/*
 * Builds and drives the Swing view of a simulation that plots sin(x), a set of green rectangles
 * under it and the red curve -cos(x1)+cos(begin), and keeps eleven model variables in step with
 * the on-screen elements. The constructor ties view and model together, resets the model, builds
 * the components on the Swing event thread through createControl and then registers one listener
 * per variable. Values flow from model to view in propagateValues, gated by one flag per variable.
 * They flow from view to model in read(String), which copies the value and reopens the flag that
 * blockVariable closed. reset restores each element's fixed properties, reopens all flags and then
 * hands over to the superclass.
 */
package LanriVan.Calculus.e_Integral_limit_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends the EJS control container, so each graphical element is registered under a name and its
 * properties can be bound to model variables through name strings such as "begin" or "n".
 */
class e_Integral_limitView extends EjsControl implements View {
  private e_Integral_limitSimulation _simulation;
  /**
   * The simulation's model cast to its concrete type; its public fields n, x, y, begin and the
   * rest are read and written directly by read(String) and propagateValues.
   */
  private e_Integral_limit _model;

  // Variables declaration
  public Component plottingFrame;
  /**
   * This field, plottingFrame above and the fields below hold the Swing or drawing objects that
   * createControl gets through getObject() and casts; they stay null until createControl has run.
   */
  public PlottingPanel2D plottingPanel;
  public InteractivePoligon Funktion;
  public InteractivePoligon Nullinie;
  public ElementSet vertikal;
  public ElementSet vertikal_verschoben;
  public ElementSet horizontal;
  public InteractiveParticle begin;
  public InteractiveParticle end;
  public InteractiveParticle integral;
  public InteractivePoligon analytic_integral;
  public InteractiveArrow intervall;
  public JPanel buttonsPanel;
  public JButton resetButton;
  public JSliderDouble Anfangswert;
  public JSliderDouble Zahl;

  // Flags to indicate if the variable can be changed by the view
  private boolean __n_canBeChanged__ = true;
  /**
   * These flags, like the one for n above, all start true. blockVariable clears a flag so that
   * propagateValues stops overwriting that value in the view, and read(String) sets it again once
   * the view's value has been copied into the model.
   */
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __begin_canBeChanged__ = true;
  private boolean __end_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __Summe_canBeChanged__ = true;
  private boolean __formal_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;

  // EJS initialization methods

  public e_Integral_limitView(e_Integral_limitSimulation _simulation, String _name, Frame _frame) {
    // Order matters here: the model link, targets and model reset come before initialize(), and
    // element creation comes before the listeners are added.
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    _model = (e_Integral_limit) _simulation.getModel();
    // The model gets its back reference to this view before _resetModel() runs and before any
    // element exists.
    _model._view = this;
    // The target names match the prefixes used in the action strings below, such as
    // "_model._onExit()" and "_model._method_for_resetButton_action()".
    this.addTarget("_simulation",_simulation);
    this.addTarget("_model",_model);
    _model._resetModel();
    
    initialize();
    
    // Simulation updating stays off while the elements are built and first filled, and is switched
    // back on near the end of the constructor.
    setUpdateSimulation(false);
    
    // Use the codebase given by the jnlp.codebase property, if it resolves
    try { 
      // With the property unset, System.getProperty returns null and new URL(null) throws
      // MalformedURLException; the empty catch then leaves the codebase as it was.
      this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); 
    }
    catch(Exception exc) { }
    
    update();
    // invokeAndWait may not be called from the event dispatch thread itself, so createControl runs
    // directly when already there. Otherwise it is handed to that thread and waited for, so the
    // element fields are set before the following lines run.
    if (SwingUtilities.isEventDispatchThread()) {
      createControl();
    }else { // Create the panel
    try { SwingUtilities.invokeAndWait(new Runnable() { public void run() {
        createControl();
    }});
    } catch (InvocationTargetException exc) {
      // Failures during creation only print a stack trace; the constructor carries on.
      exc.printStackTrace();
    } catch (InterruptedException exc2) {
      exc2.printStackTrace();
    }
    }
    addElementsMenuEntries();
    // A second update, now that the elements exist, pushes the model's current values into them.
    update();
    setUpdateSimulation(true);
    // Each of the eleven model variables gets a listener whose action applies that variable by
    // name; they are added last, after updating is switched back on.
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("y1","apply(\"y1\")");
    addListener("delta","apply(\"delta\")");
    addListener("begin","apply(\"begin\")");
    addListener("end","apply(\"end\")");
    addListener("I","apply(\"I\")");
    addListener("Summe","apply(\"Summe\")");
    addListener("formal","apply(\"formal\")");
    addListener("x1","apply(\"x1\")");
  }

  /**
   * Does nothing; reading from the view happens one variable at a time in read(String).
   */
  public void read() { 
  }

  /**
   * Each branch is a separate if, but the names are distinct, so at most one branch matches; an
   * unknown name changes nothing.
   */
  public void read(String _vName) {
    // Read the value of the named variable from the view into the model
    if("n".equals(_vName)) {
      _model.n = getInt("n");
      // Reopening the flag after the copy lets propagateValues write this variable to the view
      // again.
      __n_canBeChanged__ = true;
    }
    if("x".equals(_vName)) {
      // Arrays are copied element by element into the model's existing array, up to the shorter
      // length. A view array of 12 values into a model array of 10 copies 10; one of 5 copies 5
      // and leaves model entries 5 to 9 as they were. The model's array object itself is not
      // replaced.
      double [] mArray = (double[]) getValue("x").getObject();
      int mLength = mArray.length;
      if (mLength>_model.x.length) mLength = _model.x.length;
      for (int i = 0; i<mLength; i++) {
        _model.x[i] = mArray[i];
      }
      __x_canBeChanged__ = true;
    }
    if("y".equals(_vName)) {
      double [] mArray = (double[]) getValue("y").getObject();
      int mLength = mArray.length;
      if (mLength>_model.y.length) mLength = _model.y.length;
      for (int i = 0; i<mLength; i++) {
        _model.y[i] = mArray[i];
      }
      __y_canBeChanged__ = true;
    }
    if("y1".equals(_vName)) {
      double [] mArray = (double[]) getValue("y1").getObject();
      int mLength = mArray.length;
      if (mLength>_model.y1.length) mLength = _model.y1.length;
      for (int i = 0; i<mLength; i++) {
        _model.y1[i] = mArray[i];
      }
      __y1_canBeChanged__ = true;
    }
    if("delta".equals(_vName)) {
      // Scalar doubles such as delta, begin, end, Summe, formal and x1 are copied straight into
      // the model field.
      _model.delta = getDouble("delta");
      __delta_canBeChanged__ = true;
    }
    if("begin".equals(_vName)) {
      _model.begin = getDouble("begin");
      __begin_canBeChanged__ = true;
    }
    if("end".equals(_vName)) {
      _model.end = getDouble("end");
      __end_canBeChanged__ = true;
    }
    if("I".equals(_vName)) {
      double [] mArray = (double[]) getValue("I").getObject();
      int mLength = mArray.length;
      if (mLength>_model.I.length) mLength = _model.I.length;
      for (int i = 0; i<mLength; i++) {
        _model.I[i] = mArray[i];
      }
      __I_canBeChanged__ = true;
    }
    if("Summe".equals(_vName)) {
      _model.Summe = getDouble("Summe");
      __Summe_canBeChanged__ = true;
    }
    if("formal".equals(_vName)) {
      _model.formal = getDouble("formal");
      __formal_canBeChanged__ = true;
    }
    if("x1".equals(_vName)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }

  }

  // Update the view
  @Override
  public void propagateValues() {
    // _simulation state
    setValue("_isPlaying",_simulation.isPlaying());
    // Like _isPlaying above, this is written on every call, with no flag that can block it.
    setValue("_isPaused",_simulation.isPaused());

    // A variable is written only when its flag is true, so a blocked variable keeps whatever value
    // the view holds until read(String) copies it into the model.
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__y1_canBeChanged__) setValue("y1",_model.y1);
    if(__delta_canBeChanged__) setValue("delta",_model.delta);
    if(__begin_canBeChanged__) setValue("begin",_model.begin);
    if(__end_canBeChanged__) setValue("end",_model.end);
    if(__I_canBeChanged__) setValue("I",_model.I);
    if(__Summe_canBeChanged__) setValue("Summe",_model.Summe);
    if(__formal_canBeChanged__) setValue("formal",_model.formal);
    if(__x1_canBeChanged__) setValue("x1",_model.x1);

  }
  /**
   * Clears the flag of the named variable; an unknown name has no effect, and blocking the same
   * name twice is the same as blocking it once.
   */
  public void blockVariable(String _vName) {
    // Set the flag canBeChanged to false for a blocked variable
    if("n".equals(_vName)) {
      __n_canBeChanged__ = false;
    }
    if("x".equals(_vName)) {
      __x_canBeChanged__ = false;
    }
    if("y".equals(_vName)) {
      __y_canBeChanged__ = false;
    }
    if("y1".equals(_vName)) {
      __y1_canBeChanged__ = false;
    }
    if("delta".equals(_vName)) {
      __delta_canBeChanged__ = false;
    }
    if("begin".equals(_vName)) {
      __begin_canBeChanged__ = false;
    }
    if("end".equals(_vName)) {
      __end_canBeChanged__ = false;
    }
    if("I".equals(_vName)) {
      __I_canBeChanged__ = false;
    }
    if("Summe".equals(_vName)) {
      __Summe_canBeChanged__ = false;
    }
    if("formal".equals(_vName)) {
      __formal_canBeChanged__ = false;
    }
    if("x1".equals(_vName)) {
      __x1_canBeChanged__ = false;
    }

  }

  // EJS Component creation methods

  private void createControl() {
    // Create the Java GUI
    addElement(new ControlFrame(),"_TOP_SECRET_")
    	.setProperty("waitForReset","true")
    	.setProperty("visible","false")
    	.setProperty("background","green")
    	.setProperty("size","100,100");
    // An invisible 100 by 100 frame has already been registered above; this is the visible window,
    // and its exit runs _model._onExit(). Each element after this names its parent by the name
    // given here, and every element carries the same second action, updateAfterModelAction().
    plottingFrame= (Component) addElement(new ControlFrame(),"plottingFrame")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("exit","true")
    	.setProperty("onExit","_model._onExit()")
    	.setProperty("waitForReset","true")
    	.setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Integral\""))
    	.setProperty("layout","border")
    	.setProperty("visible","true")
    	.setProperty("location","0,0")
    	.setProperty("size",_simulation.translateString("View.plottingFrame.size","\"500,500\""))
      .getObject();
    // Autoscaling is off, so the axes stay at x from -1 to 7 and y from -2.1 to 2.1. That y range
    // covers the red curve, whose values -cos(x1)+cos(begin) lie between -2 and 2; for example,
    // begin = 0 and x1 = π give 1 + 1 = 2.
    plottingPanel= (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","center")
    	.setProperty("parent","plottingFrame")
    	.setProperty("autoscaleX","false")
    	.setProperty("autoscaleY","false")
    	.setProperty("minimumX","-1")
    	.setProperty("maximumX","7")
    	.setProperty("minimumY","-2.1")
    	.setProperty("maximumY","2.1")
    	.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Approximation by  (n-1) rectangles\""))
    	.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
    	.setProperty("majorTicksX","false")
    	.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y\""))
    	.setProperty("majorTicksY","false")
      .getObject();
    // Blue curve y = sin(x), drawn from 50 samples between x = -1 and 6.5, with enabled set to
    // false.
    Funktion= (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("points","50")
    	.setProperty("min","-1")
    	.setProperty("max","6.5")
    	.setProperty("variable","x")
    	.setProperty("functionx","x")
    	.setProperty("functiony","sin(x)")
    	.setProperty("javaSyntax","false")
    	.setProperty("color","BLUE")
    	.setProperty("enabled","false")
      .getObject();
    // Same sampling as Funktion but with y = 0, giving the magenta zero line.
    Nullinie= (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("points","50")
    	.setProperty("min","-1")
    	.setProperty("max","6.5")
    	.setProperty("variable","x")
    	.setProperty("functionx","x")
    	.setProperty("functiony","0")
    	.setProperty("javaSyntax","false")
    	.setProperty("color","MAGENTA")
    	.setProperty("enabled","false")
      .getObject();
    // Green vertical segments at the positions in x, running from y = 0 up by the heights in y.
    // Their count comes from the model method named between the percent signs, not from a
    // variable.
    vertikal= (ElementSet) addElement(new ControlArrowSet(),"vertikal")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("elementnumber","%_model._method_for_vertikal_elementnumber()%")
    	.setProperty("x","x")
    	.setProperty("y","0")
    	.setProperty("sizex","0")
    	.setProperty("sizey","y")
    	.setProperty("enabled","true")
    	.setProperty("style","SEGMENT")
    	.setProperty("color","GREEN")
      .getObject();
    // Like vertikal, but with heights taken from y1 and a count bound directly to n.
    vertikal_verschoben= (ElementSet) addElement(new ControlArrowSet(),"vertikal_verschoben")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("elementnumber","n")
    	.setProperty("x","x")
    	.setProperty("y","0")
    	.setProperty("sizex","0")
    	.setProperty("sizey","y1")
    	.setProperty("enabled","true")
    	.setProperty("style","SEGMENT")
    	.setProperty("color","GREEN")
      .getObject();
    // Green horizontal segments that start at each (x, y) and run delta to the right. Together
    // with the vertical segments they draw the step outline; the count again comes from a model
    // method.
    horizontal= (ElementSet) addElement(new ControlArrowSet(),"horizontal")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("elementnumber","%_model._method_for_horizontal_elementnumber()%")
    	.setProperty("x","x")
    	.setProperty("y","y")
    	.setProperty("sizex","delta")
    	.setProperty("sizey","0")
    	.setProperty("enabled","true")
    	.setProperty("style","SEGMENT")
    	.setProperty("color","GREEN")
      .getObject();
    // Small, non-interactive marker at (begin, 0). The end marker below is larger, magenta and
    // enabled, and dragging it runs the model's end drag method.
    begin= (InteractiveParticle) addElement(new ControlParticle(),"begin")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("x","begin")
    	.setProperty("y","0")
    	.setProperty("sizex","0.1")
    	.setProperty("sizey","0.06")
    	.setProperty("enabled","false")
    	.setProperty("dragaction","_model._method_for_begin_dragaction()")
      .getObject();
    end= (InteractiveParticle) addElement(new ControlParticle(),"end")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("x","end")
    	.setProperty("y","0.0")
    	.setProperty("sizex","0.2")
    	.setProperty("sizey","0.12")
    	.setProperty("enabled","true")
    	.setProperty("dragaction","_model._method_for_end_dragaction()")
    	.setProperty("color","MAGENTA")
      .getObject();
    // Wheel marker at (end, Summe), which places the current sum above the right end of the
    // interval, where it can be compared with the red curve at the same x.
    integral= (InteractiveParticle) addElement(new ControlParticle(),"integral")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("x","end")
    	.setProperty("y","Summe")
    	.setProperty("sizex","0.2")
    	.setProperty("sizey","0.12")
    	.setProperty("enabled","false")
    	.setProperty("style","WHEEL")
    	.setProperty("secondaryColor","RED")
    	.setProperty("color","GREEN")
      .getObject();
    // Red curve -cos(x1)+cos(begin) with 200 samples. It is 0 at x1 = begin; for example, begin =
    // 0 and x1 = π/2 give 0 + 1 = 1.
    analytic_integral= (InteractivePoligon) addElement(new ControlAnalyticCurve(),"analytic_integral")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("points","200")
    	.setProperty("variable","x1")
    	.setProperty("functionx","x1")
    	.setProperty("functiony","-cos(x1)+cos(begin)")
    	.setProperty("javaSyntax","false")
    	.setProperty("color","RED")
    	.setProperty("enabled","false")
      .getObject();
    // Green segment along the x axis starting at begin; its length comes from a model method.
    intervall= (InteractiveArrow) addElement(new ControlArrow(),"intervall")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","plottingPanel")
    	.setProperty("x","begin")
    	.setProperty("y","0")
    	.setProperty("sizex","%_model._method_for_intervall_sizex()%")
    	.setProperty("sizey","0")
    	.setProperty("enabled","false")
    	.setProperty("style","SEGMENT")
    	.setProperty("color","GREEN")
      .getObject();
    // Panel to the south of the plot that holds the reset button and both sliders in a centred
    // flow.
    buttonsPanel= (JPanel) addElement(new ControlPanel(),"buttonsPanel")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("position","south")
    	.setProperty("parent","plottingFrame")
    	.setProperty("layout","FLOW:center,0,0")
      .getObject();
    // Pressing the button runs the model's reset action method.
    resetButton= (JButton) addElement(new ControlButton(),"resetButton")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","buttonsPanel")
    	.setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""))
    	.setProperty("action","_model._method_for_resetButton_action()")
      .getObject();
    // Slider bound to begin, from -1 to 6.28 and starting at 0; like the titles, its format string
    // goes through translateString.
    Anfangswert= (JSliderDouble) addElement(new ControlSlider(),"Anfangswert")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","buttonsPanel")
    	.setProperty("variable","begin")
    	.setProperty("value","0")
    	.setProperty("minimum","-1")
    	.setProperty("maximum","6.28")
    	.setProperty("format",_simulation.translateString("View.Anfangswert.format","\"initial point = 0.0\""))
    	.setProperty("dragaction","_model._method_for_Anfangswert_dragaction()")
      .getObject();
    // Slider bound to n, from 3 to 50 and starting at 10; dragging it runs the model's Zahl drag
    // method.
    Zahl= (JSliderDouble) addElement(new ControlSlider(),"Zahl")
    	.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    	.setProperty("parent","buttonsPanel")
    	.setProperty("variable","n")
    	.setProperty("value","10")
    	.setProperty("minimum","3")
    	.setProperty("maximum","50")
    	.setProperty("format",_simulation.translateString("View.Zahl.format","n = 0"))
    	.setProperty("dragaction","_model._method_for_Zahl_dragaction()")
      .getObject();
  }

  // EJS reset method

  @Override
  public void reset() {
      // Reset all the elements in the view
    getElement("plottingFrame")
    	.setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Integral\""))
    	.setProperty("visible","true");
    // Only the fixed properties set in createControl are restored. Properties bound to model
    // variables or model methods, such as x, sizey or elementnumber, are left for the next
    // propagation to refresh.
    getElement("plottingPanel")
    	.setProperty("autoscaleX","false")
    	.setProperty("autoscaleY","false")
    	.setProperty("minimumX","-1")
    	.setProperty("maximumX","7")
    	.setProperty("minimumY","-2.1")
    	.setProperty("maximumY","2.1")
    	.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Approximation by  (n-1) rectangles\""))
    	.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
    	.setProperty("majorTicksX","false")
    	.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y\""))
    	.setProperty("majorTicksY","false");
    getElement("Funktion")
    	.setProperty("points","50")
    	.setProperty("min","-1")
    	.setProperty("max","6.5")
    	.setProperty("variable","x")
    	.setProperty("functionx","x")
    	.setProperty("functiony","sin(x)")
    	.setProperty("javaSyntax","false")
    	.setProperty("color","BLUE")
    	.setProperty("enabled","false");
    getElement("Nullinie")
    	.setProperty("points","50")
    	.setProperty("min","-1")
    	.setProperty("max","6.5")
    	.setProperty("variable","x")
    	.setProperty("functionx","x")
    	.setProperty("functiony","0")
    	.setProperty("javaSyntax","false")
    	.setProperty("color","MAGENTA")
    	.setProperty("enabled","false");
    getElement("vertikal")
    	.setProperty("y","0")
    	.setProperty("sizex","0")
    	.setProperty("enabled","true")
    	.setProperty("style","SEGMENT")
    	.setProperty("color","GREEN");
    getElement("vertikal_verschoben")
    	.setProperty("y","0")
    	.setProperty("sizex","0")
    	.setProperty("enabled","true")
    	.setProperty("style","SEGMENT")
    	.setProperty("color","GREEN");
    getElement("horizontal")
    	.setProperty("sizey","0")
    	.setProperty("enabled","true")
    	.setProperty("style","SEGMENT")
    	.setProperty("color","GREEN");
    getElement("begin")
    	.setProperty("y","0")
    	.setProperty("sizex","0.1")
    	.setProperty("sizey","0.06")
    	.setProperty("enabled","false");
    getElement("end")
    	.setProperty("y","0.0")
    	.setProperty("sizex","0.2")
    	.setProperty("sizey","0.12")
    	.setProperty("enabled","true")
    	.setProperty("color","MAGENTA");
    getElement("integral")
    	.setProperty("sizex","0.2")
    	.setProperty("sizey","0.12")
    	.setProperty("enabled","false")
    	.setProperty("style","WHEEL")
    	.setProperty("secondaryColor","RED")
    	.setProperty("color","GREEN");
    getElement("analytic_integral")
    	.setProperty("points","200")
    	.setProperty("variable","x1")
    	.setProperty("functionx","x1")
    	.setProperty("functiony","-cos(x1)+cos(begin)")
    	.setProperty("javaSyntax","false")
    	.setProperty("color","RED")
    	.setProperty("enabled","false");
    getElement("intervall")
    	.setProperty("y","0")
    	.setProperty("sizey","0")
    	.setProperty("enabled","false")
    	.setProperty("style","SEGMENT")
    	.setProperty("color","GREEN");
    // buttonsPanel has no fixed properties to restore, so it is only looked up.
    getElement("buttonsPanel");
    getElement("resetButton")
    	.setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""));
    // The sliders go back to 0 and 10, the same starting values as in createControl.
    getElement("Anfangswert")
    	.setProperty("value","0")
    	.setProperty("minimum","-1")
    	.setProperty("maximum","6.28")
    	.setProperty("format",_simulation.translateString("View.Anfangswert.format","\"initial point = 0.0\""));
    getElement("Zahl")
    	.setProperty("value","10")
    	.setProperty("minimum","3")
    	.setProperty("maximum","50")
    	.setProperty("format",_simulation.translateString("View.Zahl.format","n = 0"));
    // All flags are reopened, so the first propagation after a reset writes every variable to the
    // view again.
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __begin_canBeChanged__ = true;
    __end_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __Summe_canBeChanged__ = true;
    __formal_canBeChanged__ = true;
    __x1_canBeChanged__ = true;

    // The superclass reset runs last, after this view's own properties and flags have been
    // restored.
    super.reset();
  }

}
