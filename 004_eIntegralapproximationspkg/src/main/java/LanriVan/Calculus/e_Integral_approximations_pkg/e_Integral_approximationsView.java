/*
 * Builds a Swing window with three plots side by side and keeps it in step with twenty model
 * variables. Each plot draws sin(x), the zero line and the red curve -cos(x)+cos(x1), then
 * overlays its own shape between x1 and x3: flat green tops, slanted green segments, or the
 * parabola a*x*x+b*x+c, together with a marker at x3 at height yconst, ylinear or yp. The
 * constructor resets the model, builds every element on the event dispatch thread, and then
 * registers one listener per variable. Values go out through propagateValues and come back through
 * read(String), and blockVariable holds back one outgoing variable until read(String) or reset()
 * releases it.
 */
package LanriVan.Calculus.e_Integral_approximations_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * This class is the view that interacts with the user.
 */

class e_Integral_approximationsView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View
{
  /**
   * Both references are set once in the constructor and used by every later method. The model
   * comes from simulation.getModel() through a cast, so a model of any other class fails there
   * with a ClassCastException before any element is built.
   */
  private e_Integral_approximationsSimulation _simulation = null;
  private e_Integral_approximations _model= null;

  /**
   * Handles to the built components, each the getObject() result of its control element cast to
   * the declared type. Only createControl() assigns them, so they stay null until it has run, and
   * reset() reaches the elements by name rather than through these fields.
   */
  public java.awt.Component plottingFrame;
  public javax.swing.JPanel __windows;
  /**
   * Elements of the Rectangle panel, in the order they are added: the sin(x) curve, the zero line,
   * markers at x1 and x3, the red curve, the interval segment, vertical arrows at x1, x2 and x3,
   * the marker at height yconst, two flat green tops and two closing sides.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D constant;
  public org.opensourcephysics.displayejs.InteractivePoligon Funktion3;
  public org.opensourcephysics.displayejs.InteractivePoligon Nullinie3;
  public org.opensourcephysics.displayejs.InteractiveParticle begin3;
  public org.opensourcephysics.displayejs.InteractiveParticle end3;
  public org.opensourcephysics.displayejs.InteractivePoligon analytic_integral3;
  public org.opensourcephysics.displayejs.InteractiveArrow intervall3;
  public org.opensourcephysics.displayejs.InteractiveArrow y13;
  public org.opensourcephysics.displayejs.InteractiveArrow y23;
  public org.opensourcephysics.displayejs.InteractiveArrow y33;
  public org.opensourcephysics.displayejs.InteractiveParticle rectarea;
  public org.opensourcephysics.displayejs.InteractiveArrow y111;
  public org.opensourcephysics.displayejs.InteractiveArrow y222;
  public org.opensourcephysics.displayejs.InteractiveArrow finis1;
  public org.opensourcephysics.displayejs.InteractiveArrow finis2;
  /**
   * Elements of the Trapezoid panel. They mirror the Rectangle group, but two slanted green
   * segments stand in for the flat tops and closing sides. Every element takes a single parent, so
   * each panel needs its own copy of the shared curves and markers.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D linear;
  public org.opensourcephysics.displayejs.InteractivePoligon Funktion2;
  public org.opensourcephysics.displayejs.InteractivePoligon Nullinie2;
  public org.opensourcephysics.displayejs.InteractiveParticle begin2;
  public org.opensourcephysics.displayejs.InteractiveParticle end2;
  public org.opensourcephysics.displayejs.InteractivePoligon analytic_integral2;
  public org.opensourcephysics.displayejs.InteractiveArrow intervall2;
  public org.opensourcephysics.displayejs.InteractiveArrow y12;
  public org.opensourcephysics.displayejs.InteractiveArrow y22;
  public org.opensourcephysics.displayejs.InteractiveArrow y32;
  public org.opensourcephysics.displayejs.InteractiveParticle trapezarea;
  public org.opensourcephysics.displayejs.InteractiveArrow y1y2;
  public org.opensourcephysics.displayejs.InteractiveArrow y2y3;
  /**
   * Elements of the Parabola panel. Here a green curve a*x*x+b*x+c, drawn only over the interval
   * from x1 to x3, stands in for the flat or slanted tops of the other two panels.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D quadrat;
  public org.opensourcephysics.displayejs.InteractivePoligon Funktion;
  public org.opensourcephysics.displayejs.InteractivePoligon Nullinie;
  public org.opensourcephysics.displayejs.InteractiveParticle begin;
  public org.opensourcephysics.displayejs.InteractiveParticle end;
  public org.opensourcephysics.displayejs.InteractivePoligon analytic_integral;
  public org.opensourcephysics.displayejs.InteractiveArrow intervall;
  public org.opensourcephysics.displayejs.InteractiveArrow y1;
  public org.opensourcephysics.displayejs.InteractiveArrow y2;
  public org.opensourcephysics.displayejs.InteractiveArrow y3;
  public org.opensourcephysics.displayejs.InteractivePoligon parabola;
  public org.opensourcephysics.displayejs.InteractiveParticle Parabelarea;
  /**
   * The control row under the plots: a reset button and two sliders, one bound to delta and one
   * bound to x1.
   */
  public javax.swing.JPanel buttonsPanel;
  public javax.swing.JButton reset;
  public org.colos.ejs.library.control.swing.JSliderDouble Anfangswert;
  public org.colos.ejs.library.control.swing.JSliderDouble x1;

  /**
   * One flag per model variable. propagateValues pushes a variable to the view only while its flag
   * is true, blockVariable sets it false, and read(String) and reset() set it true again. All
   * flags start true, so the first propagation after construction sends every variable.
   */
  private boolean __n_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __x3_canBeChanged__ = true;
  private boolean __y3_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __Summe_canBeChanged__ = true;
  private boolean __formal_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __yp_canBeChanged__ = true;
  private boolean __ylinear_canBeChanged__ = true;
  private boolean __yconst_canBeChanged__ = true;
  private boolean __abs1_canBeChanged__ = true;

  // --------------------------
  // Constructor and initializer
  // --------------------------

  public e_Integral_approximationsView(e_Integral_approximationsSimulation simulation, String name, java.awt.Frame frame) {
    // The base constructor must run before the fields can be assigned. It receives the same
    // simulation, name and frame, and the frame is not stored here.
    super(simulation,name,frame);
    _simulation = simulation;
    _model = (e_Integral_approximations) simulation.getModel();
    // The model gets its _view reference before _resetModel() runs, so the reference is already in
    // place during that first reset and during everything after it.
    _model._view = this;
    // The target names registered here are the prefixes used in the action strings of
    // createControl, such as "_model._onExit()" and "_model._method_for_reset_action()". Renaming
    // either target without changing those strings would leave the actions pointing at a name that
    // is no longer registered.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model._resetModel(); // Ask the model to reset everything
    initialize();
    // Construction runs with setUpdateSimulation(false) in force. The flag goes back to true only
    // after the second update(), so the switch brackets the building of the elements and both
    // updates.
    setUpdateSimulation(false);
    // The codebase comes from the jnlp.codebase system property. When the property is absent or is
    // not a valid URL, the constructor throws, the empty catch swallows the exception, and
    // construction carries on without setting a codebase.
    try{ setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception e) { }
    // This first update() runs before createControl(), so no element exists yet. The second
    // update() further down repeats it once every element has been added.
    update();
    // Swing components must be built on the event dispatch thread. If the constructor already runs
    // there, createControl() is called directly; otherwise invokeAndWait blocks until it returns,
    // so the component fields are assigned before the menu entries are added and the second
    // update() runs.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); }}); }
      catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Menu entries are added only after createControl() has finished, so they cover every element
    // built there.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // Listeners
    addListener("n","apply(\"n\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x","apply(\"x\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y","apply(\"y\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x1","apply(\"x1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y1","apply(\"y1\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x2","apply(\"x2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y2","apply(\"y2\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("x3","apply(\"x3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("y3","apply(\"y3\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("delta","apply(\"delta\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("I","apply(\"I\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("Summe","apply(\"Summe\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("formal","apply(\"formal\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("a","apply(\"a\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("b","apply(\"b\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("c","apply(\"c\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("yp","apply(\"yp\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("ylinear","apply(\"ylinear\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("yconst","apply(\"yconst\")"); //$NON-NLS-1$ //$NON-NLS-2$
    addListener("abs1","apply(\"abs1\")"); //$NON-NLS-1$ //$NON-NLS-2$
  }

  // ------------------------
  // Method for the interface
  // ------------------------

  public void read(){
    /** empty body */;
  }

  /**
   * Copies one named value from the view into the matching model field and then clears that
   * variable's block, so propagateValues sends it again. The checks use separate ifs rather than
   * else-if, but the names are distinct, so at most one branch runs; an unknown or null name
   * changes nothing, because "n".equals(null) is false.
   */
  public void read(String _name) {
    // n is the only variable read with getInt. The others are doubles, so a change of n's type in
    // the model must be matched here and in propagateValues.
    if ("n".equals(_name)) {  _model.n= getInt("n");__n_canBeChanged__ = true; }
    if ("x".equals(_name)) {  _model.x= getDouble("x");__x_canBeChanged__ = true; }
    if ("y".equals(_name)) {  _model.y= getDouble("y");__y_canBeChanged__ = true; }
    if ("x1".equals(_name)) {  _model.x1= getDouble("x1");__x1_canBeChanged__ = true; }
    if ("y1".equals(_name)) {  _model.y1= getDouble("y1");__y1_canBeChanged__ = true; }
    if ("x2".equals(_name)) {  _model.x2= getDouble("x2");__x2_canBeChanged__ = true; }
    if ("y2".equals(_name)) {  _model.y2= getDouble("y2");__y2_canBeChanged__ = true; }
    if ("x3".equals(_name)) {  _model.x3= getDouble("x3");__x3_canBeChanged__ = true; }
    if ("y3".equals(_name)) {  _model.y3= getDouble("y3");__y3_canBeChanged__ = true; }
    if ("delta".equals(_name)) {  _model.delta= getDouble("delta");__delta_canBeChanged__ = true; }
    if ("I".equals(_name)) {  _model.I= getDouble("I");__I_canBeChanged__ = true; }
    if ("Summe".equals(_name)) {  _model.Summe= getDouble("Summe");__Summe_canBeChanged__ = true; }
    if ("formal".equals(_name)) {  _model.formal= getDouble("formal");__formal_canBeChanged__ = true; }
    if ("a".equals(_name)) {  _model.a= getDouble("a");__a_canBeChanged__ = true; }
    if ("b".equals(_name)) {  _model.b= getDouble("b");__b_canBeChanged__ = true; }
    if ("c".equals(_name)) {  _model.c= getDouble("c");__c_canBeChanged__ = true; }
    if ("yp".equals(_name)) {  _model.yp= getDouble("yp");__yp_canBeChanged__ = true; }
    if ("ylinear".equals(_name)) {  _model.ylinear= getDouble("ylinear");__ylinear_canBeChanged__ = true; }
    if ("yconst".equals(_name)) {  _model.yconst= getDouble("yconst");__yconst_canBeChanged__ = true; }
    if ("abs1".equals(_name)) {  _model.abs1= getDouble("abs1");__abs1_canBeChanged__ = true; }
  }

  @Override
  public void propagateValues() {
    // These two status values have no block flag, so they are sent on every propagation. They
    // reflect whether the simulation is playing or paused at the moment of the call.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each model variable is sent only while its flag is true, so a blocked variable keeps the
    // value the view holds instead of being overwritten by the model's copy. Example: after
    // blockVariable("delta"), changes to _model.delta stop reaching the view until read("delta")
    // or reset() sets the flag again.
    if (__n_canBeChanged__) { setValue("n",_model.n); }
    if (__x_canBeChanged__) { setValue("x",_model.x); }
    if (__y_canBeChanged__) { setValue("y",_model.y); }
    if (__x1_canBeChanged__) { setValue("x1",_model.x1); }
    if (__y1_canBeChanged__) { setValue("y1",_model.y1); }
    if (__x2_canBeChanged__) { setValue("x2",_model.x2); }
    if (__y2_canBeChanged__) { setValue("y2",_model.y2); }
    if (__x3_canBeChanged__) { setValue("x3",_model.x3); }
    if (__y3_canBeChanged__) { setValue("y3",_model.y3); }
    if (__delta_canBeChanged__) { setValue("delta",_model.delta); }
    if (__I_canBeChanged__) { setValue("I",_model.I); }
    if (__Summe_canBeChanged__) { setValue("Summe",_model.Summe); }
    if (__formal_canBeChanged__) { setValue("formal",_model.formal); }
    if (__a_canBeChanged__) { setValue("a",_model.a); }
    if (__b_canBeChanged__) { setValue("b",_model.b); }
    if (__c_canBeChanged__) { setValue("c",_model.c); }
    if (__yp_canBeChanged__) { setValue("yp",_model.yp); }
    if (__ylinear_canBeChanged__) { setValue("ylinear",_model.ylinear); }
    if (__yconst_canBeChanged__) { setValue("yconst",_model.yconst); }
    if (__abs1_canBeChanged__) { setValue("abs1",_model.abs1); }
  }

  /**
   * Stops propagateValues from sending one variable until read(String) with the same name or
   * reset() clears the block. Blocking twice has the same effect as blocking once. An unknown or
   * null name matches no branch and changes nothing.
   */
  public void blockVariable(String _name) {
    if ("n".equals(_name)) {
      __n_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("x1".equals(_name)) {
      __x1_canBeChanged__ = false;
    }
    if ("y1".equals(_name)) {
      __y1_canBeChanged__ = false;
    }
    if ("x2".equals(_name)) {
      __x2_canBeChanged__ = false;
    }
    if ("y2".equals(_name)) {
      __y2_canBeChanged__ = false;
    }
    if ("x3".equals(_name)) {
      __x3_canBeChanged__ = false;
    }
    if ("y3".equals(_name)) {
      __y3_canBeChanged__ = false;
    }
    if ("delta".equals(_name)) {
      __delta_canBeChanged__ = false;
    }
    if ("I".equals(_name)) {
      __I_canBeChanged__ = false;
    }
    if ("Summe".equals(_name)) {
      __Summe_canBeChanged__ = false;
    }
    if ("formal".equals(_name)) {
      __formal_canBeChanged__ = false;
    }
    if ("a".equals(_name)) {
      __a_canBeChanged__ = false;
    }
    if ("b".equals(_name)) {
      __b_canBeChanged__ = false;
    }
    if ("c".equals(_name)) {
      __c_canBeChanged__ = false;
    }
    if ("yp".equals(_name)) {
      __yp_canBeChanged__ = false;
    }
    if ("ylinear".equals(_name)) {
      __ylinear_canBeChanged__ = false;
    }
    if ("yconst".equals(_name)) {
      __yconst_canBeChanged__ = false;
    }
    if ("abs1".equals(_name)) {
      __abs1_canBeChanged__ = false;
    }
  }

  // ----------------
  // Create the View
  // ----------------

  private void createControl() {
	  // Adds a frame under the name _TOP_SECRET_ that is never shown (visible false), is 100 by
	  // 100 with a green background, and is not kept in a field. It sets waitForReset like
	  // plottingFrame, and reset() does not touch it.
	  addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100"); //$NON-NLS-1$ //$NON-NLS-2$
    // Main window, laid out as a border layout with the plots in the north and the buttons in the
    // south, placed at 0,0. Its title and size go through translateString with a default; the
    // inner quotes mark the title as literal text, whereas unquoted values such as "x1" elsewhere
    // name model variables. onExit runs the model's _onExit(), and every element carries
    // updateAfterModelAction() as its second action.
    plottingFrame = (java.awt.Component) addElement(new ControlFrame(), "plottingFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Integral approximations\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0").setProperty("size", _simulation.translateString("View.plottingFrame.size", "\"900,353\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    // Holds the three plotting panels in a horizontal box that is 900 wide and 300 high by
    // default. The west, east and center positions given to the panels are hints that this box
    // layout may not follow.
    __windows = (javax.swing.JPanel) addElement(new ControlPanel(), "__windows").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "plottingFrame").setProperty("layout", "HBOX").setProperty("size", _simulation.translateString("View.__windows.size", "\"900,300\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    // Autoscaling is off, so the axes stay at x from -1 to 7 and y from -2.1 to 2.1 however the
    // curves move. With x1 and x both in range, -cos(x)+cos(x1) lies between -2 and 2; for example
    // x1=0 and x=pi gives -(-1)+1 = 2, which still fits under 2.1.
    constant = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "constant").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "__windows").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1").setProperty("maximumX", "7").setProperty("minimumY", "-2.1").setProperty("maximumY", "2.1").setProperty("title", _simulation.translateString("View.constant.title", "\"Rectangle\"")).setProperty("titleX", _simulation.translateString("View.constant.titleX", "\"x\"")).setProperty("majorTicksX", "false").setProperty("titleY", _simulation.translateString("View.constant.titleY", "\"y\"")).setProperty("majorTicksY", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    // Samples sin(x) at 50 points from -1 to 6.5, which spaces them 7.5/49, about 0.153, apart.
    // With javaSyntax false the expression is written as a plain formula, sin(x), rather than as
    // Java code.
    Funktion3 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Funktion3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "sin(x)").setProperty("javaSyntax", "false").setProperty("color", "BLUE").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // The zero line over the same x range. The vertical arrows and the interval segment start from
    // it at y = 0.
    Nullinie3 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Nullinie3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "0").setProperty("javaSyntax", "false").setProperty("color", "MAGENTA").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // Marker on the axis at x1, bound to the model variable, so it moves whenever x1 changes. The
    // drag action names a model method, but the element is created with enabled set to false.
    begin3 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "begin3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x1").setProperty("y", "0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("dragaction", "_model._method_for_begin3_dragaction()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    // Marker on the axis at the right end x3, drawn in magenta so it stands apart from the start
    // marker at x1.
    end3 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "end3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x3").setProperty("y", "0.0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("dragaction", "_model._method_for_end3_dragaction()").setProperty("color", "MAGENTA").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // Plots -cos(x)+cos(x1). It is zero at x = x1 and equals the integral of sin from x1 to x, so
    // its height above x3 is the exact area the shapes approximate. Example: x1=0 and x=pi/2 give
    // -0+1 = 1. Unlike the other curves, no min or max is set, so the range is left to the
    // element's defaults.
    analytic_integral3 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "analytic_integral3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("points", "50").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "-cos(x)+cos(x1)").setProperty("javaSyntax", "false").setProperty("color", "RED").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    // Arrows take an origin (x, y) and an extent (sizex, sizey), not an end point. This segment
    // starts at (x1, 0) and runs x3 - x1 along the axis, so it ends at x3.
    intervall3 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "intervall3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x1").setProperty("y", "0").setProperty("sizex", "%_model._method_for_intervall_sizex()%").setProperty("sizey", "0").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // Vertical arrow at x1 from the axis up to y1. A sizex of 0 keeps it vertical, and a negative
    // y1 makes it point down: y1 = -0.5 ends at -0.5.
    y13 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y13").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x1").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y1").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    // Vertical arrow at x2 of length y2. Unlike the arrows at x1 and x3, it is created with
    // enabled true and enabledSecondary false.
    y23 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y23").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x2").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y2").setProperty("enabledSecondary", "false").setProperty("enabled", "true").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    // Vertical arrow at x3 of length y3, mirroring the one at x1.
    y33 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y33").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x3").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y3").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    // Marker at (x3, yconst). Because it shares x3 with the red curve's right end, its height can
    // be read against -cos(x3)+cos(x1) on the same axes.
    rectarea = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "rectarea").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x3").setProperty("y", "yconst").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("secondaryColor", "RED").setProperty("color", "GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // Flat top of width delta at height y1, starting at x1. Example: x1=0 and delta=1.3 draw it
    // from 0 to 1.3, and a negative delta from the slider draws it to the left of x1 instead.
    y111 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y111").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "delta").setProperty("sizey", "0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").setProperty("stroke", "2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    // Second flat top, at height y2 starting at x2, with the same width delta as the first, so the
    // slider changes both widths together.
    y222 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y222").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "delta").setProperty("sizey", "0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").setProperty("stroke", "2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    // Vertical side at x2 starting at height y1. Its length comes from a model method evaluated on
    // each update rather than from a plain variable.
    finis1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "finis1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x2").setProperty("y", "y1").setProperty("sizex", "0").setProperty("sizey", "%_model._method_for_finis1_sizey()%").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    // Vertical side at x3 from the axis up to y2, the height of the second top. It shares the
    // origin of the arrow at x3 but uses y2 rather than y3 as its length.
    finis2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "finis2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "constant").setProperty("x", "x3").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y2").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    // Same fixed axes as the Rectangle panel, so the three plots can be compared at the same
    // scale.
    linear = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "linear").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "__windows").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1").setProperty("maximumX", "7").setProperty("minimumY", "-2.1").setProperty("maximumY", "2.1").setProperty("title", _simulation.translateString("View.linear.title", "\"Trapezoid\"")).setProperty("titleX", _simulation.translateString("View.linear.titleX", "\"x\"")).setProperty("majorTicksX", "false").setProperty("titleY", _simulation.translateString("View.linear.titleY", "\"y\"")).setProperty("majorTicksY", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    // Each panel has its own sin(x) curve over -1 to 6.5, because each element is attached to a
    // single parent.
    Funktion2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Funktion2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "sin(x)").setProperty("javaSyntax", "false").setProperty("color", "BLUE").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    Nullinie2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Nullinie2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "0").setProperty("javaSyntax", "false").setProperty("color", "MAGENTA").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    begin2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "begin2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("x", "x1").setProperty("y", "0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("dragaction", "_model._method_for_begin2_dragaction()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    end2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "end2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("x", "x3").setProperty("y", "0.0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("dragaction", "_model._method_for_end2_dragaction()").setProperty("color", "MAGENTA").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // The same red curve -cos(x)+cos(x1) as in the Rectangle panel, again without min or max.
    analytic_integral2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "analytic_integral2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("points", "50").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "-cos(x)+cos(x1)").setProperty("javaSyntax", "false").setProperty("color", "RED").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    // All three interval segments take their length from the same model method, so changing that
    // method changes the segment in every panel.
    intervall2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "intervall2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("x", "x1").setProperty("y", "0").setProperty("sizex", "%_model._method_for_intervall_sizex()%").setProperty("sizey", "0").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    y12 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y12").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("x", "x1").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y1").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    y22 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y22").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("x", "x2").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y2").setProperty("enabledSecondary", "false").setProperty("enabled", "true").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    y32 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y32").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("x", "x3").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y3").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    // Marker at (x3, ylinear), the Trapezoid counterpart of the yconst marker.
    trapezarea = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "trapezarea").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("x", "x3").setProperty("y", "ylinear").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("secondaryColor", "RED").setProperty("color", "GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // Slanted segment starting at (x1, y1). Both extents come from model methods, and the end
    // point is the origin plus the extents: extents (1.5, 0.4) from (0, 0.2) end at (1.5, 0.6).
    y1y2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y1y2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "%_model._method_for_y1y2_sizex()%").setProperty("sizey", "%_model._method_for_y1y2_sizey()%").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").setProperty("stroke", "2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    // Second slanted segment, starting at (x2, y2). Its extents also come from model methods, so
    // whether it meets the first segment depends only on what those methods return.
    y2y3 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y2y3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "linear").setProperty("x", "x2").setProperty("y", "y2").setProperty("sizex", "%_model._method_for_y2y3_sizex()%").setProperty("sizey", "%_model._method_for_y2y3_sizey()%").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").setProperty("stroke", "2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$
    // Third panel, with the same fixed axes and titles given through translateString with literal
    // defaults.
    quadrat = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "quadrat").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "__windows").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1").setProperty("maximumX", "7").setProperty("minimumY", "-2.1").setProperty("maximumY", "2.1").setProperty("title", _simulation.translateString("View.quadrat.title", "\"Parabola\"")).setProperty("titleX", _simulation.translateString("View.quadrat.titleX", "\"x\"")).setProperty("majorTicksX", "false").setProperty("titleY", _simulation.translateString("View.quadrat.titleY", "\"y\"")).setProperty("majorTicksY", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    Funktion = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Funktion").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "sin(x)").setProperty("javaSyntax", "false").setProperty("color", "BLUE").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    Nullinie = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "Nullinie").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "0").setProperty("javaSyntax", "false").setProperty("color", "MAGENTA").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    begin = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "begin").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("x", "x1").setProperty("y", "0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("dragaction", "_model._method_for_begin_dragaction()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    end = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "end").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("x", "x3").setProperty("y", "0.0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("dragaction", "_model._method_for_end_dragaction()").setProperty("color", "MAGENTA").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // The same red curve as in the other two panels, plotted against the parabola.
    analytic_integral = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "analytic_integral").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("points", "50").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "-cos(x)+cos(x1)").setProperty("javaSyntax", "false").setProperty("color", "RED").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    intervall = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "intervall").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("x", "x1").setProperty("y", "0").setProperty("sizex", "%_model._method_for_intervall_sizex()%").setProperty("sizey", "0").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    y1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("x", "x1").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y1").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    y2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("x", "x2").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y2").setProperty("enabledSecondary", "false").setProperty("enabled", "true").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    y3 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "y3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("x", "x3").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "y3").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    // Draws a*x*x+b*x+c only between x1 and x3, since min and max are bound to those variables,
    // and redraws it whenever a, b, c or the ends change. Example: x1=0 and x3=3 place the 50
    // points 3/49, about 0.061, apart.
    parabola = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(), "parabola").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("points", "50").setProperty("min", "x1").setProperty("max", "x3").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "a*x*x+b*x+c").setProperty("javaSyntax", "false").setProperty("color", "GREEN").setProperty("stroke", "2").setProperty("enabled", "false").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // Marker at (x3, yp), the Parabola counterpart of the yconst and ylinear markers.
    Parabelarea = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "Parabelarea").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "quadrat").setProperty("x", "x3").setProperty("y", "yp").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("secondaryColor", "RED").setProperty("color", "GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // Bottom strip, 900 by 50 by default, laying out its controls in a centered row with no gaps.
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonsPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "plottingFrame").setProperty("layout", "FLOW:center,0,0").setProperty("size", _simulation.translateString("View.buttonsPanel.size", "\"900,50\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$
    // The button's action calls the model's reset method by name through the "_model" target
    // registered in the constructor.
    reset = (javax.swing.JButton) addElement(new ControlButton(), "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("text", _simulation.translateString("View.reset.text", "\"reset\"")).setProperty("action", "_model._method_for_reset_action()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    // Slider bound to delta, ranging from -1 to 3 and starting at 1.3. The format shows one
    // decimal, so 1.3 appears as "delta = 1.3". delta is also the width of both flat tops, so
    // dragging the slider resizes them at once, and the drag action calls a model method as well.
    Anfangswert = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "Anfangswert").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("variable","delta").setProperty("value", "1.3").setProperty("minimum", "-1").setProperty("maximum", "3").setProperty("format", _simulation.translateString("View.Anfangswert.format", "delta = 0.0")).setProperty("dragaction", "_model._method_for_Anfangswert_dragaction()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    // Slider bound to x1, ranging from -1.0 to 6.28. Its starting value is shown to two decimals
    // as "x1 = 0.00". x1 sets the start markers, the interval origins, the arrows at x1, the
    // parabola's left end and the constant in the red curve, so moving it shifts all three panels.
    x1 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "x1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("variable","x1").setProperty("value", "5.359999999998699E-5").setProperty("minimum", "-1.0").setProperty("maximum", "6.28").setProperty("format", _simulation.translateString("View.x1.format", "x1 = 0.00")).setProperty("dragaction", "_model._method_for_x1_dragaction()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
  }

  // ------------------------
  // Reset the view
  // ------------------------

  @Override
  public void reset() {
    // Re-sends the literal display properties each element got in createControl, in the same
    // order. Properties bound to model variables or model methods, such as x, sizex and the
    // parabola's min and max, are not re-sent, and neither are parents, actions, the main frame's
    // location, size and layout, or the hidden frame. Those keep their links and take their values
    // from the model.
    getElement("plottingFrame").setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Integral approximations\"")).setProperty("visible", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    getElement("__windows").setProperty("size", _simulation.translateString("View.__windows.size", "\"900,300\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Restores the fixed axis ranges and titles of the Rectangle panel, with autoscaling still
    // off.
    getElement("constant").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1").setProperty("maximumX", "7").setProperty("minimumY", "-2.1").setProperty("maximumY", "2.1").setProperty("title", _simulation.translateString("View.constant.title", "\"Rectangle\"")).setProperty("titleX", _simulation.translateString("View.constant.titleX", "\"x\"")).setProperty("majorTicksX", "false").setProperty("titleY", _simulation.translateString("View.constant.titleY", "\"y\"")).setProperty("majorTicksY", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    getElement("Funktion3").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "sin(x)").setProperty("javaSyntax", "false").setProperty("color", "BLUE").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    getElement("Nullinie3").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "0").setProperty("javaSyntax", "false").setProperty("color", "MAGENTA").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    // The x property is left out, so the marker stays bound to x1; only its literal height, size
    // and enabled state are restored.
    getElement("begin3").setProperty("y", "0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("end3").setProperty("y", "0.0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("color", "MAGENTA"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    getElement("analytic_integral3").setProperty("points", "50").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "-cos(x)+cos(x1)").setProperty("javaSyntax", "false").setProperty("color", "RED").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    // x and sizex stay linked to x1 and the model method, so only the literal y, sizey, style and
    // color are restored here.
    getElement("intervall3").setProperty("y", "0").setProperty("sizey", "0").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "GREEN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    getElement("y13").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("y23").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    getElement("y33").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("rectarea").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("secondaryColor", "RED").setProperty("color", "GREEN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    // x, y and sizex stay bound to x1, y1 and delta, so the top keeps following the model while
    // only its literal look is restored.
    getElement("y111").setProperty("sizey", "0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").setProperty("stroke", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    getElement("y222").setProperty("sizey", "0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").setProperty("stroke", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    // The origin and the model-computed length are not re-sent, so this side keeps tracking the
    // model.
    getElement("finis1").setProperty("sizex", "0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    getElement("finis2").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    getElement("linear").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1").setProperty("maximumX", "7").setProperty("minimumY", "-2.1").setProperty("maximumY", "2.1").setProperty("title", _simulation.translateString("View.linear.title", "\"Trapezoid\"")).setProperty("titleX", _simulation.translateString("View.linear.titleX", "\"x\"")).setProperty("majorTicksX", "false").setProperty("titleY", _simulation.translateString("View.linear.titleY", "\"y\"")).setProperty("majorTicksY", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    getElement("Funktion2").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "sin(x)").setProperty("javaSyntax", "false").setProperty("color", "BLUE").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    getElement("Nullinie2").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "0").setProperty("javaSyntax", "false").setProperty("color", "MAGENTA").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    getElement("begin2").setProperty("y", "0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("end2").setProperty("y", "0.0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("color", "MAGENTA"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    getElement("analytic_integral2").setProperty("points", "50").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "-cos(x)+cos(x1)").setProperty("javaSyntax", "false").setProperty("color", "RED").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    getElement("intervall2").setProperty("y", "0").setProperty("sizey", "0").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "GREEN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    getElement("y12").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("y22").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    getElement("y32").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("trapezarea").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("secondaryColor", "RED").setProperty("color", "GREEN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    // Only the look of the slanted segment is restored here. Its origin and both model-computed
    // extents stay linked.
    getElement("y1y2").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").setProperty("stroke", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("y2y3").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "GREEN").setProperty("stroke", "2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("quadrat").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1").setProperty("maximumX", "7").setProperty("minimumY", "-2.1").setProperty("maximumY", "2.1").setProperty("title", _simulation.translateString("View.quadrat.title", "\"Parabola\"")).setProperty("titleX", _simulation.translateString("View.quadrat.titleX", "\"x\"")).setProperty("majorTicksX", "false").setProperty("titleY", _simulation.translateString("View.quadrat.titleY", "\"y\"")).setProperty("majorTicksY", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$ //$NON-NLS-13$ //$NON-NLS-14$ //$NON-NLS-15$
    getElement("Funktion").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "sin(x)").setProperty("javaSyntax", "false").setProperty("color", "BLUE").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    getElement("Nullinie").setProperty("points", "50").setProperty("min", "-1").setProperty("max", "6.5").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "0").setProperty("javaSyntax", "false").setProperty("color", "MAGENTA").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$
    getElement("begin").setProperty("y", "0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    getElement("end").setProperty("y", "0.0").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("color", "MAGENTA"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    getElement("analytic_integral").setProperty("points", "50").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "-cos(x)+cos(x1)").setProperty("javaSyntax", "false").setProperty("color", "RED").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    getElement("intervall").setProperty("y", "0").setProperty("sizey", "0").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "GREEN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    getElement("y1").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    getElement("y2").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
    getElement("y3").setProperty("y", "0").setProperty("sizex", "0").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
    // min and max are not re-sent, so the parabola remains limited to the interval from x1 to x3.
    getElement("parabola").setProperty("points", "50").setProperty("variable", "x").setProperty("functionx", "x").setProperty("functiony", "a*x*x+b*x+c").setProperty("javaSyntax", "false").setProperty("color", "GREEN").setProperty("stroke", "2").setProperty("enabled", "false"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$ //$NON-NLS-11$ //$NON-NLS-12$
    getElement("Parabelarea").setProperty("sizex", "0.2").setProperty("sizey", "0.12").setProperty("enabled", "false").setProperty("secondaryColor", "RED").setProperty("color", "GREEN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$ //$NON-NLS-10$
    getElement("buttonsPanel").setProperty("size", _simulation.translateString("View.buttonsPanel.size", "\"900,50\"")); //$NON-NLS-1$ //$NON-NLS-2$
    getElement("reset").setProperty("text", _simulation.translateString("View.reset.text", "\"reset\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Puts the delta slider back to 1.3 with its original range and format. The variable binding
    // and the drag action set in createControl are not repeated.
    getElement("Anfangswert").setProperty("value", "1.3").setProperty("minimum", "-1").setProperty("maximum", "3").setProperty("format", _simulation.translateString("View.Anfangswert.format", "delta = 0.0")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    // Restores the x1 slider's starting value, range and two-decimal format.
    getElement("x1").setProperty("value", "5.359999999998699E-5").setProperty("minimum", "-1.0").setProperty("maximum", "6.28").setProperty("format", _simulation.translateString("View.x1.format", "x1 = 0.00")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    // Every block is lifted before super.reset(), so no variable stays held back from propagation
    // once the base class has reset the elements and the target variables.
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    __Summe_canBeChanged__ = true;
    __formal_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __yp_canBeChanged__ = true;
    __ylinear_canBeChanged__ = true;
    __yconst_canBeChanged__ = true;
    __abs1_canBeChanged__ = true;
    super.reset(); // Goes over all the elements and resets them, and set also the values of the target variables
  }

}
