/*
 * Builds and drives a Swing window with two fixed-range plots side by side, one of upper and one
 * of lower Riemann sums of sin(x), and a strip below them with a reset button and two sliders. The
 * constructor links this view and the model to each other, resets the model, builds every element
 * on the event dispatch thread, and only then turns on simulation updates and registers listeners
 * for fifteen model variables. Data flows both ways through named view variables. propagateValues
 * copies model fields out to the view unless blockVariable has blocked that name, and read(name)
 * copies a view value back into the model and lifts the block. reset restores the fixed element
 * properties, lifts every block and hands over to the library reset.
 */
package LanriVan.Calculus.e_Rieman_integral_pkg;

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
 * e_Rieman_integralView defines the view of a Interactive simulation.
 * 
 */

class e_Rieman_integralView extends EjsControl implements View {
  /**
   * Simulation passed to the constructor; supplies the play and pause state for propagateValues
   * and the translateString lookups for every title, label and slider format.
   */
  private e_Rieman_integralSimulation _simulation;
  /**
   * Model taken from the simulation; its fields are the source and target of every value that
   * propagateValues and read exchange.
   */
  private e_Rieman_integral _model;

  // Variables for View components 

public Component plottingFrame;
 /**
  * Box panel at the north of plottingFrame that lays the two plotting panels out horizontally.
  */
 public JPanel graphs;
 /**
  * Left panel, the upper-sum plot. Its axes are fixed to x in [-1, 7] and y in [-2.5, 2.5], with
  * autoscale off, so changing n or begin never rescales it.
  */
 public PlottingPanel2D plottingPanel;
 public InteractivePoligon Funktion;
 public InteractivePoligon Nullinie;
 public InteractivePoligon formal_integral;
 /**
  * Arrow sets whose element counts come from model methods. Their positions and lengths are bound
  * to model arrays, so these fields hold drawables that are resized on each update.
  */
 public ElementSet vertikal;
 public ElementSet vertikal_verschoben;
 public ElementSet horizontal;
 /**
  * Markers for the interval ends. begin is fixed on the x axis, while end can be dragged and feeds
  * back into the model.
  */
 public InteractiveParticle begin;
 public InteractiveParticle end;
 public InteractiveArrow intervall;
 public InteractiveArrow ystart;
 public InteractiveArrow yend;
 public InteractiveParticle Supremum;
 /**
  * Right panel, the lower-sum plot, set up like plottingPanel so both plots share the same scale.
  */
 public PlottingPanel2D plottingPanel2;
 public InteractivePoligon Funktion2;
 public InteractivePoligon Nullinie2;
 public InteractivePoligon formal_integral2;
 public ElementSet vertikal2;
 public ElementSet vertikal_verschoben2;
 public ElementSet horizontal2;
 public InteractiveParticle begin2;
 public InteractiveParticle end2;
 public InteractiveArrow intervall2;
 public InteractiveArrow ystart2;
 public InteractiveArrow yend2;
 /**
  * Marker that plots the running lower sum suminf at x = end, the counterpart of Supremum.
  */
 public InteractiveParticle Infimum;
 public JPanel operate;
 public JButton resetButton;
 /**
  * Sliders bound to the model variables begin and n. Dragging them writes straight into those
  * variables.
  */
 public JSliderDouble Anfangswert;
 public JSliderDouble Zahl;


  // Constructor of the view object
  public e_Rieman_integralView(e_Rieman_integralSimulation simulation, String _windowName, Frame _awtFrame) {
    // The superclass needs the simulation, the window name and the AWT frame before any element or
    // target can be registered.
    super(simulation, _windowName, _awtFrame);
    _simulation = simulation;
    // getModel() must return an e_Rieman_integral, or this cast throws ClassCastException and no
    // view is built.
    _model =  (e_Rieman_integral) simulation.getModel();
    // The back-reference is set before _resetModel and element creation, so any model code run
    // from here on can already reach this view.
    _model._view = this;
    // These target names let property strings such as "_model._method_for_end_action()" and
    // "_model._onExit()" below resolve to real objects. They must be registered before
    // createControl uses them.
    addTarget ("_simulation", _simulation); 
    addTarget ("_model", _model); 
    // The model is reset before initialize and the first update, so the first values pushed to the
    // view are the model's starting values.
    _model._resetModel();
    initialize();
    // Simulation updating stays off while the view is put together. The update calls before it
    // therefore only push values and never step or refresh the simulation.
    setUpdateSimulation(false);
    // With no jnlp.codebase system property, getProperty returns null and the URL constructor
    // throws. The empty catch then leaves the default codebase in place, which is the stand-alone
    // case.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception _exc_) { } // Stand alone?
    // The first update runs before any element exists, so it only sets the view variables that
    // createControl's bindings will read.
    update(); // Now we can initialize it 
    // Creates the control, either in this same thread or in the event dispatching thread
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      // invokeAndWait blocks until createControl has finished on the event thread, so the code
      // after it always sees fully built elements. If creation fails, the stack trace is printed
      // and construction carries on.
      try { 
        SwingUtilities.invokeAndWait(new Runnable() { 
          public void run() { createControl(); } 
        });
      } 
      catch(InvocationTargetException e) { e.printStackTrace(); } 
      catch(InterruptedException e) { e.printStackTrace(); }
    }
    // Menu entries are added only after createControl, because they refer to the elements it
    // creates.
    addElementsMenuEntries();
    // Updates the elements and sets the variables to listen to
    update();
    // Updating is turned back on only after the second update has bound every element to its
    // variable, so the simulation never runs against half-built elements.
    setUpdateSimulation(true); // Starts updating the simulation
// Registers a listener for each of the fifteen variables. Each one runs the action string
// apply("name") for its own variable name, and the set of names matches the canBeChanged flags
// below.
addListener("n", "apply(\"n\")");
addListener("x", "apply(\"x\")");
addListener("y", "apply(\"y\")");
addListener("x1", "apply(\"x1\")");
addListener("y1", "apply(\"y1\")");
addListener("delta", "apply(\"delta\")");
addListener("begin", "apply(\"begin\")");
addListener("end", "apply(\"end\")");
addListener("Isup", "apply(\"Isup\")");
addListener("Iinf", "apply(\"Iinf\")");
addListener("sumsup", "apply(\"sumsup\")");
addListener("suminf", "apply(\"suminf\")");
addListener("Abl", "apply(\"Abl\")");
addListener("inf", "apply(\"inf\")");
addListener("sup", "apply(\"sup\")");
  }
  /**
   * The no-argument read is empty because every value is read by name through read(String).
   */
  public void read () { }
/**
 * One flag per exchanged variable. True lets propagateValues overwrite the view variable with the
 * model value. blockVariable clears the flag, and read(name) or reset sets it again.
 */
private boolean __n_canBeChanged__ = true;
private boolean __x_canBeChanged__ = true;
private boolean __y_canBeChanged__ = true;
private boolean __x1_canBeChanged__ = true;
private boolean __y1_canBeChanged__ = true;
private boolean __delta_canBeChanged__ = true;
private boolean __begin_canBeChanged__ = true;
private boolean __end_canBeChanged__ = true;
private boolean __Isup_canBeChanged__ = true;
private boolean __Iinf_canBeChanged__ = true;
private boolean __sumsup_canBeChanged__ = true;
private boolean __suminf_canBeChanged__ = true;
private boolean __Abl_canBeChanged__ = true;
private boolean __inf_canBeChanged__ = true;
private boolean __sup_canBeChanged__ = true;

  // Method used to read the variables
  public void read(String _name) { 
    // The name is tested against all fifteen names with separate ifs and no else. An unknown name
    // changes nothing, and a null name matches nothing, because equals is called on the literal.
    if("n".equals(_name)) { 
      // n is read with getInt, so a fractional slider value such as the initial 9.998 reaches the
      // model as whatever integer getInt returns.
      _model.n =  getInt ("n");
      __n_canBeChanged__ = true;
    }
    if("x".equals(_name)) { 
      // Array values are copied element by element into the model's existing array, never by
      // replacing the reference. Only the shorter length is copied. A view array of 12 into a
      // model array of 10 copies 10 values, and a view array of 8 leaves model entries 8 and 9
      // unchanged.
      double[] _tmp_value_ = (double[]) getValue("x").getObject();
      int i=0, n=_tmp_value_.length;
      if(n>_model.x.length) n = _model.x.length;
      // Because the model array object is reused, the same array that the arrow sets were bound to
      // stays valid after a read.
      for(; i<n;i++) _model.x[i]=_tmp_value_[i];
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) { 
      double[] _tmp_value_ = (double[]) getValue("y").getObject();
      int i=0, n=_tmp_value_.length;
      if(n>_model.y.length) n = _model.y.length;
      for(; i<n;i++) _model.y[i]=_tmp_value_[i];
      __y_canBeChanged__ = true;
    }
    if("x1".equals(_name)) { 
      double[] _tmp_value_ = (double[]) getValue("x1").getObject();
      int i=0, n=_tmp_value_.length;
      if(n>_model.x1.length) n = _model.x1.length;
      for(; i<n;i++) _model.x1[i]=_tmp_value_[i];
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_name)) { 
      double[] _tmp_value_ = (double[]) getValue("y1").getObject();
      int i=0, n=_tmp_value_.length;
      if(n>_model.y1.length) n = _model.y1.length;
      for(; i<n;i++) _model.y1[i]=_tmp_value_[i];
      __y1_canBeChanged__ = true;
    }
    if("delta".equals(_name)) { 
      // Scalars delta, begin, end, sumsup and suminf are read with getDouble and replace the model
      // field outright.
      _model.delta =  getDouble ("delta");
      __delta_canBeChanged__ = true;
    }
    if("begin".equals(_name)) { 
      _model.begin =  getDouble ("begin");
      __begin_canBeChanged__ = true;
    }
    if("end".equals(_name)) { 
      _model.end =  getDouble ("end");
      __end_canBeChanged__ = true;
    }
    if("Isup".equals(_name)) { 
      double[] _tmp_value_ = (double[]) getValue("Isup").getObject();
      int i=0, n=_tmp_value_.length;
      if(n>_model.Isup.length) n = _model.Isup.length;
      for(; i<n;i++) _model.Isup[i]=_tmp_value_[i];
      __Isup_canBeChanged__ = true;
    }
    if("Iinf".equals(_name)) { 
      double[] _tmp_value_ = (double[]) getValue("Iinf").getObject();
      int i=0, n=_tmp_value_.length;
      if(n>_model.Iinf.length) n = _model.Iinf.length;
      for(; i<n;i++) _model.Iinf[i]=_tmp_value_[i];
      __Iinf_canBeChanged__ = true;
    }
    if("sumsup".equals(_name)) { 
      _model.sumsup =  getDouble ("sumsup");
      __sumsup_canBeChanged__ = true;
    }
    if("suminf".equals(_name)) { 
      _model.suminf =  getDouble ("suminf");
      __suminf_canBeChanged__ = true;
    }
    if("Abl".equals(_name)) { 
      double[] _tmp_value_ = (double[]) getValue("Abl").getObject();
      int i=0, n=_tmp_value_.length;
      if(n>_model.Abl.length) n = _model.Abl.length;
      for(; i<n;i++) _model.Abl[i]=_tmp_value_[i];
      __Abl_canBeChanged__ = true;
    }
    if("inf".equals(_name)) { 
      double[] _tmp_value_ = (double[]) getValue("inf").getObject();
      int i=0, n=_tmp_value_.length;
      if(n>_model.inf.length) n = _model.inf.length;
      for(; i<n;i++) _model.inf[i]=_tmp_value_[i];
      __inf_canBeChanged__ = true;
    }
    if("sup".equals(_name)) { 
      double[] _tmp_value_ = (double[]) getValue("sup").getObject();
      int i=0, n=_tmp_value_.length;
      if(n>_model.sup.length) n = _model.sup.length;
      for(; i<n;i++) _model.sup[i]=_tmp_value_[i];
      __sup_canBeChanged__ = true;
    }
  } 

 /**
  * Pushes model state to the view. The play and pause flags always go out, and each of the fifteen
  * variables goes out only while its flag is true.
  */
 public void propagateValues() {
  // Propagates the model variables to the view variables 
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if(__n_canBeChanged__) {
      // A blocked variable keeps its last view value here until read(name) or reset unblocks it,
      // so an edit in progress is not overwritten by a model value.
      setValue("n",  _model.n);
    }
    if(__x_canBeChanged__) {
      // Model arrays are passed by reference to setValue. The view variable for x therefore holds
      // the same array object that read later copies into.
      setValue("x",  _model.x);
    }
    if(__y_canBeChanged__) {
      setValue("y",  _model.y);
    }
    if(__x1_canBeChanged__) {
      setValue("x1",  _model.x1);
    }
    if(__y1_canBeChanged__) {
      setValue("y1",  _model.y1);
    }
    if(__delta_canBeChanged__) {
      setValue("delta",  _model.delta);
    }
    if(__begin_canBeChanged__) {
      setValue("begin",  _model.begin);
    }
    if(__end_canBeChanged__) {
      setValue("end",  _model.end);
    }
    if(__Isup_canBeChanged__) {
      setValue("Isup",  _model.Isup);
    }
    if(__Iinf_canBeChanged__) {
      setValue("Iinf",  _model.Iinf);
    }
    if(__sumsup_canBeChanged__) {
      setValue("sumsup",  _model.sumsup);
    }
    if(__suminf_canBeChanged__) {
      setValue("suminf",  _model.suminf);
    }
    if(__Abl_canBeChanged__) {
      setValue("Abl",  _model.Abl);
    }
    if(__inf_canBeChanged__) {
      setValue("inf",  _model.inf);
    }
    if(__sup_canBeChanged__) {
      setValue("sup",  _model.sup);
    }
  } 

  /**
   * Blocks propagation for one named variable. Names that match none of the fifteen are ignored,
   * and blocking an already blocked name has no further effect.
   */
  public void blockVariable(String _name) { 
    if("n".equals(_name)) {
    __n_canBeChanged__ = false;
  }
    if("x".equals(_name)) {
    __x_canBeChanged__ = false;
  }
    if("y".equals(_name)) {
    __y_canBeChanged__ = false;
  }
    if("x1".equals(_name)) {
    __x1_canBeChanged__ = false;
  }
    if("y1".equals(_name)) {
    __y1_canBeChanged__ = false;
  }
    if("delta".equals(_name)) {
    __delta_canBeChanged__ = false;
  }
    if("begin".equals(_name)) {
    __begin_canBeChanged__ = false;
  }
    if("end".equals(_name)) {
    __end_canBeChanged__ = false;
  }
    if("Isup".equals(_name)) {
    __Isup_canBeChanged__ = false;
  }
    if("Iinf".equals(_name)) {
    __Iinf_canBeChanged__ = false;
  }
    if("sumsup".equals(_name)) {
    __sumsup_canBeChanged__ = false;
  }
    if("suminf".equals(_name)) {
    __suminf_canBeChanged__ = false;
  }
    if("Abl".equals(_name)) {
    __Abl_canBeChanged__ = false;
  }
    if("inf".equals(_name)) {
    __inf_canBeChanged__ = false;
  }
    if("sup".equals(_name)) {
    __sup_canBeChanged__ = false;
  }
  } 

 // Creates the view elements
  private void createControl() {
  // An invisible 100 by 100 frame registered first under its own name. It is kept in no field, and
  // nothing in this class makes it visible.
  addElement(new ControlFrame(),"_TOP_SECRET_")
     .setProperty("waitForReset","true")
     .setProperty("visible","false")
     .setProperty("background","green")
     .setProperty("size","100,100")
;
  // Main window. exit is true and onExit calls _model._onExit(). The title and the default size
  // "800,375" go through translateString, so a translation can replace them. It uses a border
  // layout, with graphs in the north and the control strip in the south.
  plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("exit","true")
     .setProperty("onExit","_model._onExit()")
     .setProperty("waitForReset","true")
     .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Rieman integral\""))
     .setProperty("layout","border")
     .setProperty("visible","true")
     .setProperty("location","0,0")
     .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"800,375\""))
     .getObject();
  graphs = (JPanel) addElement(new ControlPanel(),"graphs")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("position","north")
     .setProperty("parent","plottingFrame")
     .setProperty("layout","HBOX")
     .getObject();
  // The x range of -1 to 7 covers every curve's sample range of -1 to 6.5 and the Anfangswert
  // slider's maximum of 6.28. Major ticks are off on both axes.
  plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("position","west")
     .setProperty("parent","graphs")
     .setProperty("autoscaleX","false")
     .setProperty("autoscaleY","false")
     .setProperty("minimumX","-1")
     .setProperty("maximumX","7")
     .setProperty("minimumY","-2.5")
     .setProperty("maximumY","2.5")
     .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Riemann upper sum\""))
     .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
     .setProperty("majorTicksX","false")
     .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y\""))
     .setProperty("majorTicksY","false")
     .getObject();
  // sin(x) drawn as a 50-point polyline over [-1, 6.5]. With javaSyntax false, the expression is
  // written in the library parser's syntax rather than as Java. enabled is false, so the curve
  // cannot be picked.
  Funktion = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion")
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
  // The line y = 0 over the same range, drawn in magenta as the axis that the rectangles stand on.
  Nullinie = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie")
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
  // -cos(x) + cos(begin) is the antiderivative of sin that is zero at x = begin. For begin = 0 it
  // is 1 - cos(x), giving 2 at x = π. Because it reads the model variable begin, the curve moves
  // whenever begin changes.
  formal_integral = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"formal_integral")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("points","50")
     .setProperty("min","-1")
     .setProperty("max","6.5")
     .setProperty("variable","x")
     .setProperty("functionx","x")
     .setProperty("functiony","-cos(x)+ cos(begin)")
     .setProperty("javaSyntax","false")
     .setProperty("color","ORANGE")
     .setProperty("enabled","false")
     .getObject();
  // Each element i is a vertical segment from (x[i], 0) with height sup[i], forming the left edges
  // of the upper-sum rectangles. The element count comes from a model method and is re-evaluated
  // when the view updates.
  vertikal = (ElementSet) addElement(new ControlArrowSet(),"vertikal")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("elementnumber","%_model._method_for_vertikal_elementnumber()%")
     .setProperty("x","x")
     .setProperty("y","0")
     .setProperty("sizex","0")
     .setProperty("sizey","sup")
     .setProperty("enabled","false")
     .setProperty("style","SEGMENT")
     .setProperty("color","RED")
     .getObject();
  // The same segments placed at x1[i], which the model fills and which forms the other side of
  // each rectangle.
  vertikal_verschoben = (ElementSet) addElement(new ControlArrowSet(),"vertikal_verschoben")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("elementnumber","%_model._method_for_vertikal_verschoben_elementnumber()%")
     .setProperty("x","x1")
     .setProperty("y","0")
     .setProperty("sizex","0")
     .setProperty("sizey","sup")
     .setProperty("enabled","false")
     .setProperty("style","SEGMENT")
     .setProperty("color","red")
     .getObject();
  // Rectangle tops. Each segment starts at (x[i], sup[i]) and is delta long in x. With x[i] = 1,
  // delta = 0.5 and sup[i] = 0.9, the segment runs from (1, 0.9) to (1.5, 0.9).
  horizontal = (ElementSet) addElement(new ControlArrowSet(),"horizontal")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("elementnumber","%_model._method_for_horizontal_elementnumber()%")
     .setProperty("x","x")
     .setProperty("y","sup")
     .setProperty("sizex","delta")
     .setProperty("sizey","0")
     .setProperty("enabled","false")
     .setProperty("style","SEGMENT")
     .setProperty("color","RED")
     .getObject();
  // Disabled marker at (begin, 0). It has a drag action, but with enabled false it cannot be
  // picked, so begin is changed through the Anfangswert slider.
  begin = (InteractiveParticle) addElement(new ControlParticle(),"begin")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("x","begin")
     .setProperty("y","0")
     .setProperty("sizex","0.1")
     .setProperty("sizey","0.06")
     .setProperty("enabled","false")
     .setProperty("dragaction","_model._method_for_begin_dragaction()")
     .getObject();
  // Enabled marker at x = end, set slightly below the axis. Dragging it calls the model's end drag
  // method, and its action calls _method_for_end_action.
  end = (InteractiveParticle) addElement(new ControlParticle(),"end")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("x","end")
     .setProperty("y","-0.0641921397379912")
     .setProperty("sizex","0.16")
     .setProperty("sizey","0.12")
     .setProperty("enabled","true")
     .setProperty("dragaction","_model._method_for_end_dragaction()")
     .setProperty("action","_model._method_for_end_action()")
     .setProperty("style","RECTANGLE")
     .setProperty("color","MAGENTA")
     .getObject();
  // Thick red segment along the x axis starting at begin. Its length comes from a model method, so
  // it marks the integration interval.
  intervall = (InteractiveArrow) addElement(new ControlArrow(),"intervall")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("x","begin")
     .setProperty("y","0")
     .setProperty("sizex","%_model._method_for_intervall_sizex()%")
     .setProperty("sizey","0")
     .setProperty("enabled","false")
     .setProperty("style","SEGMENT")
     .setProperty("color","RED")
     .setProperty("stroke","2")
     .getObject();
  // Vertical arrows at begin and at end whose heights come from model methods. They are redrawn
  // whenever the view refreshes its bindings.
  ystart = (InteractiveArrow) addElement(new ControlArrow(),"ystart")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("x","begin")
     .setProperty("y","0")
     .setProperty("sizex","0")
     .setProperty("sizey","%_model._method_for_ystart_sizey()%")
     .setProperty("enabled","false")
     .setProperty("color","RED")
     .getObject();
  yend = (InteractiveArrow) addElement(new ControlArrow(),"yend")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("x","end")
     .setProperty("y","0")
     .setProperty("sizex","0")
     .setProperty("sizey","%_model._method_for_yend_sizey()%")
     .setProperty("enabled","false")
     .setProperty("color","RED")
     .getObject();
  // Plots the upper sum sumsup at x = end. On the same axes this can be compared with
  // formal_integral at x = end.
  Supremum = (InteractiveParticle) addElement(new ControlParticle(),"Supremum")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel")
     .setProperty("x","end")
     .setProperty("y","sumsup")
     .setProperty("sizex","0.16")
     .setProperty("sizey","0.16")
     .setProperty("enabled","false")
     .setProperty("style","WHEEL")
     .setProperty("secondaryColor","BLUE")
     .setProperty("color","GREEN")
     .getObject();
  // Second panel with the same fixed axes, placed east in graphs. BRmessage adds a legend for the
  // curves and the sum marker.
  plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("position","east")
     .setProperty("parent","graphs")
     .setProperty("autoscaleX","false")
     .setProperty("autoscaleY","false")
     .setProperty("minimumX","-1")
     .setProperty("maximumX","7")
     .setProperty("minimumY","-2.5")
     .setProperty("maximumY","2.5")
     .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"Riemann lower sum\""))
     .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
     .setProperty("majorTicksX","false")
     .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y\""))
     .setProperty("majorTicksY","false")
     .setProperty("BRmessage",_simulation.translateString("View.plottingPanel2.BRmessage","\"blue: function; yellow:  analytic integral; blue dot: interval sum\""))
     .getObject();
  // Same function, zero line and antiderivative curves as on the left panel, so the two plots
  // differ only in the sums they show.
  Funktion2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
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
  Nullinie2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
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
  formal_integral2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"formal_integral2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("points","50")
     .setProperty("min","-1")
     .setProperty("max","6.5")
     .setProperty("variable","x")
     .setProperty("functionx","x")
     .setProperty("functiony","-cos(x)+ cos(begin)")
     .setProperty("javaSyntax","false")
     .setProperty("color","ORANGE")
     .setProperty("enabled","false")
     .getObject();
  // Lower-sum counterparts of the left panel's sets. Heights come from inf instead of sup, with
  // the same x and x1 positions.
  vertikal2 = (ElementSet) addElement(new ControlArrowSet(),"vertikal2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("elementnumber","%_model._method_for_vertikal2_elementnumber()%")
     .setProperty("x","x")
     .setProperty("y","0")
     .setProperty("sizex","0")
     .setProperty("sizey","inf")
     .setProperty("enabled","false")
     .setProperty("style","SEGMENT")
     .setProperty("color","GREEN")
     .getObject();
  vertikal_verschoben2 = (ElementSet) addElement(new ControlArrowSet(),"vertikal_verschoben2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("elementnumber","%_model._method_for_vertikal_verschoben2_elementnumber()%")
     .setProperty("x","x1")
     .setProperty("y","0")
     .setProperty("sizex","0")
     .setProperty("sizey","inf")
     .setProperty("enabled","false")
     .setProperty("style","SEGMENT")
     .setProperty("color","GREEN")
     .getObject();
  // Tops of the lower-sum rectangles, at height inf[i] and delta long, drawn from (x[i], inf[i]).
  horizontal2 = (ElementSet) addElement(new ControlArrowSet(),"horizontal2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("elementnumber","%_model._method_for_horizontal2_elementnumber()%")
     .setProperty("x","x")
     .setProperty("y","inf")
     .setProperty("sizex","delta")
     .setProperty("sizey","0")
     .setProperty("enabled","false")
     .setProperty("style","SEGMENT")
     .setProperty("color","GREEN")
     .getObject();
  // Mirrors begin: disabled, so its drag action cannot fire from the plot.
  begin2 = (InteractiveParticle) addElement(new ControlParticle(),"begin2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("x","begin")
     .setProperty("y","0")
     .setProperty("sizex","0.1")
     .setProperty("sizey","0.06")
     .setProperty("enabled","false")
     .setProperty("dragaction","_model._method_for_begin2_dragaction()")
     .getObject();
  // Mirrors end with its own drag method and its own fixed offset below the axis, but has no
  // action property.
  end2 = (InteractiveParticle) addElement(new ControlParticle(),"end2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("x","end")
     .setProperty("y","-0.02386363636363642")
     .setProperty("sizex","0.16")
     .setProperty("sizey","0.12")
     .setProperty("enabled","true")
     .setProperty("dragaction","_model._method_for_end2_dragaction()")
     .setProperty("style","RECTANGLE")
     .setProperty("color","MAGENTA")
     .getObject();
  // Interval bar and endpoint arrows on the lower panel, each length taken from its own model
  // method.
  intervall2 = (InteractiveArrow) addElement(new ControlArrow(),"intervall2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("x","begin")
     .setProperty("y","0")
     .setProperty("sizex","%_model._method_for_intervall2_sizex()%")
     .setProperty("sizey","0")
     .setProperty("enabled","false")
     .setProperty("style","SEGMENT")
     .setProperty("color","GREEN")
     .setProperty("stroke","2")
     .getObject();
  ystart2 = (InteractiveArrow) addElement(new ControlArrow(),"ystart2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("x","begin")
     .setProperty("y","0")
     .setProperty("sizex","0")
     .setProperty("sizey","%_model._method_for_ystart2_sizey()%")
     .setProperty("enabled","false")
     .setProperty("color","GREEN")
     .getObject();
  yend2 = (InteractiveArrow) addElement(new ControlArrow(),"yend2")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("x","end")
     .setProperty("y","0")
     .setProperty("sizex","0")
     .setProperty("sizey","%_model._method_for_yend2_sizey()%")
     .setProperty("enabled","false")
     .setProperty("color","GREEN")
     .getObject();
  // Plots the lower sum suminf at x = end. Its height of 0.12 differs from the 0.16 used for
  // Supremum.
  Infimum = (InteractiveParticle) addElement(new ControlParticle(),"Infimum")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","plottingPanel2")
     .setProperty("x","end")
     .setProperty("y","suminf")
     .setProperty("sizex","0.16")
     .setProperty("sizey","0.12")
     .setProperty("enabled","false")
     .setProperty("style","WHEEL")
     .setProperty("secondaryColor","BLUE")
     .setProperty("color","GREEN")
     .getObject();
  // Centered flow panel at the south of plottingFrame with zero gaps, holding the button and both
  // sliders.
  operate = (JPanel) addElement(new ControlPanel(),"operate")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("position","south")
     .setProperty("parent","plottingFrame")
     .setProperty("layout","FLOW:center,0,0")
     .getObject();
  // Calls the model's reset-button method. The label is translatable.
  resetButton = (JButton) addElement(new ControlButton(),"resetButton")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","operate")
     .setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""))
     .setProperty("action","_model._method_for_resetButton_action()")
     .getObject();
  // Bound to begin, with a range of -1 to 6.28 and an initial value of 1.0. Each drag writes begin
  // and then calls the model's drag method.
  Anfangswert = (JSliderDouble) addElement(new ControlSlider(),"Anfangswert")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","operate")
     .setProperty("variable","begin")
     .setProperty("value","1.0")
     .setProperty("minimum","-1")
     .setProperty("maximum","6.28")
     .setProperty("format",_simulation.translateString("View.Anfangswert.format","\"initial value = 0.0\""))
     .setProperty("dragaction","_model._method_for_Anfangswert_dragaction()")
     .getObject();
  // Bound to the integer n, with a range of 5 to 250. Press, drag and release each call their own
  // model method, so n and the drawn sets can be recomputed while the slider moves.
  Zahl = (JSliderDouble) addElement(new ControlSlider(),"Zahl")
     .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
     .setProperty("parent","operate")
     .setProperty("variable","n")
     .setProperty("value","9.998")
     .setProperty("minimum","5")
     .setProperty("maximum","250")
     .setProperty("format",_simulation.translateString("View.Zahl.format","n = 0"))
     .setProperty("pressaction","_model._method_for_Zahl_pressaction()")
     .setProperty("dragaction","_model._method_for_Zahl_dragaction()")
     .setProperty("action","_model._method_for_Zahl_action()")
     .getObject();
  } 
  /**
   * Restores only fixed properties. Properties bound to model variables or model methods, such as
   * x, sizey, elementnumber and the marker x positions, are left out because the next update
   * recomputes them.
   */
  public void reset() {
    // Reset in the elements in the View 
  getElement("plottingFrame")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Rieman integral\""))
      .setProperty("visible","true");
  // Looked up with no properties to restore, since graphs has only layout settings.
  getElement("graphs");
  getElement("plottingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","7")
      .setProperty("minimumY","-2.5")
      .setProperty("maximumY","2.5")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Riemann upper sum\""))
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
  getElement("formal_integral")
      .setProperty("points","50")
      .setProperty("min","-1")
      .setProperty("max","6.5")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","-cos(x)+ cos(begin)")
      .setProperty("javaSyntax","false")
      .setProperty("color","ORANGE")
      .setProperty("enabled","false");
  // Unlike in createControl, elementnumber, x and sizey are not set here because they stay bound
  // to the model.
  getElement("vertikal")
      .setProperty("y","0")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","RED");
  getElement("vertikal_verschoben")
      .setProperty("y","0")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","red");
  getElement("horizontal")
      .setProperty("sizey","0")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","RED");
  getElement("begin")
      .setProperty("y","0")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.06")
      .setProperty("enabled","false");
  // The end marker keeps enabled true after a reset, so it stays draggable.
  getElement("end")
      .setProperty("y","-0.0641921397379912")
      .setProperty("sizex","0.16")
      .setProperty("sizey","0.12")
      .setProperty("enabled","true")
      .setProperty("style","RECTANGLE")
      .setProperty("color","MAGENTA");
  getElement("intervall")
      .setProperty("y","0")
      .setProperty("sizey","0")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","RED")
      .setProperty("stroke","2");
  getElement("ystart")
      .setProperty("y","0")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("color","RED");
  getElement("yend")
      .setProperty("y","0")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("color","RED");
  getElement("Supremum")
      .setProperty("sizex","0.16")
      .setProperty("sizey","0.16")
      .setProperty("enabled","false")
      .setProperty("style","WHEEL")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","GREEN");
  getElement("plottingPanel2")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","7")
      .setProperty("minimumY","-2.5")
      .setProperty("maximumY","2.5")
      .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"Riemann lower sum\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
      .setProperty("majorTicksX","false")
      .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y\""))
      .setProperty("majorTicksY","false")
      .setProperty("BRmessage",_simulation.translateString("View.plottingPanel2.BRmessage","\"blue: function; yellow:  analytic integral; blue dot: interval sum\""));
  getElement("Funktion2")
      .setProperty("points","50")
      .setProperty("min","-1")
      .setProperty("max","6.5")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","sin(x)")
      .setProperty("javaSyntax","false")
      .setProperty("color","BLUE")
      .setProperty("enabled","false");
  getElement("Nullinie2")
      .setProperty("points","50")
      .setProperty("min","-1")
      .setProperty("max","6.5")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","0")
      .setProperty("javaSyntax","false")
      .setProperty("color","MAGENTA")
      .setProperty("enabled","false");
  getElement("formal_integral2")
      .setProperty("points","50")
      .setProperty("min","-1")
      .setProperty("max","6.5")
      .setProperty("variable","x")
      .setProperty("functionx","x")
      .setProperty("functiony","-cos(x)+ cos(begin)")
      .setProperty("javaSyntax","false")
      .setProperty("color","ORANGE")
      .setProperty("enabled","false");
  getElement("vertikal2")
      .setProperty("y","0")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","GREEN");
  getElement("vertikal_verschoben2")
      .setProperty("y","0")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","GREEN");
  getElement("horizontal2")
      .setProperty("sizey","0")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","GREEN");
  getElement("begin2")
      .setProperty("y","0")
      .setProperty("sizex","0.1")
      .setProperty("sizey","0.06")
      .setProperty("enabled","false");
  // end2 gets back its own fixed offset below the axis, which differs from the one used for end.
  getElement("end2")
      .setProperty("y","-0.02386363636363642")
      .setProperty("sizex","0.16")
      .setProperty("sizey","0.12")
      .setProperty("enabled","true")
      .setProperty("style","RECTANGLE")
      .setProperty("color","MAGENTA");
  getElement("intervall2")
      .setProperty("y","0")
      .setProperty("sizey","0")
      .setProperty("enabled","false")
      .setProperty("style","SEGMENT")
      .setProperty("color","GREEN")
      .setProperty("stroke","2");
  getElement("ystart2")
      .setProperty("y","0")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("color","GREEN");
  getElement("yend2")
      .setProperty("y","0")
      .setProperty("sizex","0")
      .setProperty("enabled","false")
      .setProperty("color","GREEN");
  getElement("Infimum")
      .setProperty("sizex","0.16")
      .setProperty("sizey","0.12")
      .setProperty("enabled","false")
      .setProperty("style","WHEEL")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","GREEN");
  getElement("operate");
  getElement("resetButton")
      .setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""));
  // Restores the slider's value, range and format text. The variable binding to begin stays in
  // place.
  getElement("Anfangswert")
      .setProperty("value","1.0")
      .setProperty("minimum","-1")
      .setProperty("maximum","6.28")
      .setProperty("format",_simulation.translateString("View.Anfangswert.format","\"initial value = 0.0\""));
  // Restores Zahl to 9.998 within 5 to 250. Its binding to n and its three actions are kept.
  getElement("Zahl")
      .setProperty("value","9.998")
      .setProperty("minimum","5")
      .setProperty("maximum","250")
      .setProperty("format",_simulation.translateString("View.Zahl.format","n = 0"));
  // Every block is lifted before super.reset, so after a reset the model values flow out to the
  // view again, even for a variable blocked during an edit.
  __n_canBeChanged__ = true;
  __x_canBeChanged__ = true;
  __y_canBeChanged__ = true;
  __x1_canBeChanged__ = true;
  __y1_canBeChanged__ = true;
  __delta_canBeChanged__ = true;
  __begin_canBeChanged__ = true;
  __end_canBeChanged__ = true;
  __Isup_canBeChanged__ = true;
  __Iinf_canBeChanged__ = true;
  __sumsup_canBeChanged__ = true;
  __suminf_canBeChanged__ = true;
  __Abl_canBeChanged__ = true;
  __inf_canBeChanged__ = true;
  __sup_canBeChanged__ = true;
  // The library reset runs last, after the element properties and flags above are back at their
  // starting state.
  super.reset();
  }
}
