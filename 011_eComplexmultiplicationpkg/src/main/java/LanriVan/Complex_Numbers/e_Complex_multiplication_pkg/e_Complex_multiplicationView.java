/*
 * Builds the window for the complex multiplication demo and keeps it in step with the model object
 * that the simulation supplies. The constructor links view and model, then builds the element tree
 * on the Swing event thread, then registers one listener per model variable name. During a run,
 * read(String) copies one named value from the view into the model, and propagateValues() pushes
 * every unblocked model value back out. The per-variable flags are the only state shared by read,
 * propagateValues, blockVariable and reset. The elements draw two planes side by side: the left
 * holds the input points and arrows, and the right holds the mapped points and the product arrow.
 */
package LanriVan.Complex_Numbers.e_Complex_multiplication_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JPanel;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Swing view of the multiplication demo, built with the control library. It binds named model
 * variables to display elements and copies values both ways: read(String) copies view to model,
 * propagateValues() copies model to view. Each variable has a flag that can block the
 * model-to-view direction.
 */
class e_Complex_multiplicationView extends EjsControl implements View {

/**
 * Owning simulation; propagateValues asks it for the play and pause state, and the translated
 * titles, labels and formats come from it.
 */
private e_Complex_multiplicationSimulation _simulation;
/**
 * Model whose fields are read and written by name; the constructor takes it from the simulation
 * and hands it a back-reference to this view.
 */
private e_Complex_multiplication _model;

/**
 * The public fields below hold the objects that createControl gets back from each element. They
 * stay null until createControl has run. The indentation mirrors the parent chain set in
 * createControl.
 */
public Component Fenster;
public JPanel Koordinatenbereich;
  public PlottingPanel2D Koordinatenfeld1;
  public ElementSet Quadratarray1;
  public InteractiveArrow Eckpfeil1;
  public InteractiveArrow Vektor1;
  public InteractiveParticle Einheitskreis1;
  public InteractiveParticle Eckpunkt1;
  public InteractiveParticle Ursprung1;
  public ElementText z1;
  public ElementText z2;
  public PlottingPanel2D Koordinatenfeld2;
  public ElementSet Quadratarray2;
  public InteractiveArrow Eckpfeil2;
  public InteractiveArrow Vektor2;
  public InteractiveParticle Einheitskreis2;
  public InteractiveParticle Eckpunkt2;
  public InteractiveArrow Summenvektor;
  public InteractiveParticle Ursprung2;
  public ElementText u;
public JPanel Bedienungsbereich;
  public JButton Initialisieren;
  public JSliderDouble Quadratbreite;


/**
 * Construction order matters: the model gets its view and is reset before the library initializes,
 * and simulation updates stay off while the elements are built. The listeners are added only after
 * the elements exist and have been updated twice.
 */
public e_Complex_multiplicationView (e_Complex_multiplicationSimulation _simulation, String _string, Frame _frame) {

  super(_simulation, _string, _frame);
  this._simulation = _simulation;
  this._model = (e_Complex_multiplication) _simulation.getModel();
  // The model gets a reference to this view before any of its methods run, so model code can reach
  // the view during the reset below.
  _model._view = this;
  // The names given here, "_simulation" and "_model", are how the action strings such as
  // "_model._onExit()" in createControl refer to these objects.
  addTarget ("_simulation", _simulation);
  addTarget ("_model", _model);

  // The model is reset first, so its fields already hold start values when initialize() and the
  // first update() read them.
  _model._resetModel();

  initialize();
  setUpdateSimulation(false); // Avoid running the simulation during creation of GUI
  try {
    // If the "jnlp.codebase" system property is unset or malformed, the URL constructor throws,
    // the catch ignores it, and no user codebase is set.
    this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
  } catch (java.lang.Exception exc) { ; }
  update();
  // Swing components must be built on the event dispatch thread. If the constructor already runs
  // there, createControl is called directly; otherwise invokeAndWait blocks until it has finished.
  // If that wait is interrupted or createControl throws, the trace is printed and construction
  // goes on with whatever elements were created.
  if (javax.swing.SwingUtilities.isEventDispatchThread()) { 
    createControl();
  }
  else { 
    try { 
      javax.swing.SwingUtilities.invokeAndWait(new Runnable() { 
        public void run() { e_Complex_multiplicationView.this.createControl(); } 
      } ); 
    }
    catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();} 
    catch (java.lang.InterruptedException exc) { exc.printStackTrace();} 
  }
  // This runs after createControl, so the menu entries are added for elements that already exist.
  addElementsMenuEntries();
  // A second update, now that the elements exist, so they show the model values before simulation
  // updates are turned back on.
  update();
  setUpdateSimulation(true); // Re-allow to run the simulation
  // Each model variable name gets an action string that passes that same name to apply. The set of
  // names matches the blocks in read(String), propagateValues and blockVariable, so a new variable
  // needs an entry in all four places and a new flag field.
  addListener ("m", "apply(\"m\")");
  addListener ("n", "apply(\"n\")");
  addListener ("step", "apply(\"step\")");
  addListener ("x", "apply(\"x\")");
  addListener ("y", "apply(\"y\")");
  addListener ("x0", "apply(\"x0\")");
  addListener ("y0", "apply(\"y0\")");
  addListener ("xe", "apply(\"xe\")");
  addListener ("ye", "apply(\"ye\")");
  addListener ("pMax", "apply(\"pMax\")");
  addListener ("xvektor", "apply(\"xvektor\")");
  addListener ("yvektor", "apply(\"yvektor\")");
  addListener ("ve", "apply(\"ve\")");
  addListener ("we", "apply(\"we\")");
  addListener ("colors", "apply(\"colors\")");
  addListener ("r", "apply(\"r\")");
  addListener ("winkel", "apply(\"winkel\")");
  addListener ("f", "apply(\"f\")");
  addListener ("R", "apply(\"R\")");
  addListener ("F", "apply(\"F\")");
  addListener ("v", "apply(\"v\")");
  addListener ("w", "apply(\"w\")");
  addListener ("Potenz", "apply(\"Potenz\")");
}

/**
 * The no-argument form copies nothing; values reach the model only one name at a time through
 * read(String).
 */
public void read () {
}

/**
 * Copies the one view value named by _name into the matching model field, then clears that
 * variable's block. An unknown name matches no branch and changes nothing. Each cast assumes the
 * view holds that name as the matching type, a double, an int, a double array or an Object array.
 */
public void read (String _name) {
  if ("m".equals(_name)) {
    _model.m  = getDouble("m");
    __m_canBeChanged__ = true;
  }
  if ("n".equals(_name)) {
    _model.n  = getInt("n");
    __n_canBeChanged__ = true;
  }
  if ("step".equals(_name)) {
    _model.step  = getDouble("step");
    __step_canBeChanged__ = true;
  }
  // Arrays are copied element by element into the model's existing array, which is never replaced
  // or resized. The count is the smaller of the two lengths. A view array of 5 into a model array
  // of 3 copies 3 values and drops the rest. A view array of 2 into a model array of 3 overwrites
  // only indexes 0 and 1, and index 2 keeps its old value.
  if ("x".equals(_name)) {
    double [] array_x = (double []) getValue("x").getObject();
    int mn_x = array_x.length;
    if (mn_x>_model.x.length) mn_x = _model.x.length;
    for (int i = 0; i < mn_x; i++) _model.x[i] = array_x[i];
    __x_canBeChanged__ = true;
  }
  if ("y".equals(_name)) {
    double [] array_y = (double []) getValue("y").getObject();
    int mn_y = array_y.length;
    if (mn_y>_model.y.length) mn_y = _model.y.length;
    for (int i = 0; i < mn_y; i++) _model.y[i] = array_y[i];
    __y_canBeChanged__ = true;
  }
  if ("x0".equals(_name)) {
    _model.x0  = getDouble("x0");
    __x0_canBeChanged__ = true;
  }
  if ("y0".equals(_name)) {
    _model.y0  = getDouble("y0");
    __y0_canBeChanged__ = true;
  }
  if ("xe".equals(_name)) {
    _model.xe  = getDouble("xe");
    __xe_canBeChanged__ = true;
  }
  if ("ye".equals(_name)) {
    _model.ye  = getDouble("ye");
    __ye_canBeChanged__ = true;
  }
  if ("pMax".equals(_name)) {
    _model.pMax  = getDouble("pMax");
    __pMax_canBeChanged__ = true;
  }
  if ("xvektor".equals(_name)) {
    _model.xvektor  = getDouble("xvektor");
    __xvektor_canBeChanged__ = true;
  }
  if ("yvektor".equals(_name)) {
    _model.yvektor  = getDouble("yvektor");
    __yvektor_canBeChanged__ = true;
  }
  if ("ve".equals(_name)) {
    _model.ve  = getDouble("ve");
    __ve_canBeChanged__ = true;
  }
  if ("we".equals(_name)) {
    _model.we  = getDouble("we");
    __we_canBeChanged__ = true;
  }
  // Same truncating copy, but over an Object array, so the entries are stored exactly as the view
  // holds them.
  if ("colors".equals(_name)) {
    java.lang.Object [] array_colors = (Object[]) getValue("colors").getObject();
    int mn_colors = array_colors.length;
    if (mn_colors>_model.colors.length) mn_colors = _model.colors.length;
    for (int i = 0; i < mn_colors; i++) _model.colors[i] = array_colors[i];
    __colors_canBeChanged__ = true;
  }
  if ("r".equals(_name)) {
    double [] array_r = (double []) getValue("r").getObject();
    int mn_r = array_r.length;
    if (mn_r>_model.r.length) mn_r = _model.r.length;
    for (int i = 0; i < mn_r; i++) _model.r[i] = array_r[i];
    __r_canBeChanged__ = true;
  }
  if ("winkel".equals(_name)) {
    double [] array_winkel = (double []) getValue("winkel").getObject();
    int mn_winkel = array_winkel.length;
    if (mn_winkel>_model.winkel.length) mn_winkel = _model.winkel.length;
    for (int i = 0; i < mn_winkel; i++) _model.winkel[i] = array_winkel[i];
    __winkel_canBeChanged__ = true;
  }
  if ("f".equals(_name)) {
    double [] array_f = (double []) getValue("f").getObject();
    int mn_f = array_f.length;
    if (mn_f>_model.f.length) mn_f = _model.f.length;
    for (int i = 0; i < mn_f; i++) _model.f[i] = array_f[i];
    __f_canBeChanged__ = true;
  }
  if ("R".equals(_name)) {
    double [] array_R = (double []) getValue("R").getObject();
    int mn_R = array_R.length;
    if (mn_R>_model.R.length) mn_R = _model.R.length;
    for (int i = 0; i < mn_R; i++) _model.R[i] = array_R[i];
    __R_canBeChanged__ = true;
  }
  if ("F".equals(_name)) {
    double [] array_F = (double []) getValue("F").getObject();
    int mn_F = array_F.length;
    if (mn_F>_model.F.length) mn_F = _model.F.length;
    for (int i = 0; i < mn_F; i++) _model.F[i] = array_F[i];
    __F_canBeChanged__ = true;
  }
  if ("v".equals(_name)) {
    double [] array_v = (double []) getValue("v").getObject();
    int mn_v = array_v.length;
    if (mn_v>_model.v.length) mn_v = _model.v.length;
    for (int i = 0; i < mn_v; i++) _model.v[i] = array_v[i];
    __v_canBeChanged__ = true;
  }
  if ("w".equals(_name)) {
    double [] array_w = (double []) getValue("w").getObject();
    int mn_w = array_w.length;
    if (mn_w>_model.w.length) mn_w = _model.w.length;
    for (int i = 0; i < mn_w; i++) _model.w[i] = array_w[i];
    __w_canBeChanged__ = true;
  }
  if ("Potenz".equals(_name)) {
    _model.Potenz  = getDouble("Potenz");
    __Potenz_canBeChanged__ = true;
  }
}

/**
 * Pushes model values out to the view. The play and pause state is pushed every time. Each model
 * variable is pushed only while its flag is true, so a variable blocked through blockVariable
 * keeps its view value until read(String) or reset sets the flag again.
 */
public void propagateValues () {
  // These two names have no flag and no model field; their values come from the simulation object.
  setValue("_isPlaying", _simulation.isPlaying());
  setValue("_isPaused", _simulation.isPaused());
  // Array variables such as x and colors are handed over as the model's own array objects, not
  // element by element as in read(String).
  if (__m_canBeChanged__) setValue("m",_model.m);
  if (__n_canBeChanged__) setValue("n",_model.n);
  if (__step_canBeChanged__) setValue("step",_model.step);
  if (__x_canBeChanged__) setValue("x",_model.x);
  if (__y_canBeChanged__) setValue("y",_model.y);
  if (__x0_canBeChanged__) setValue("x0",_model.x0);
  if (__y0_canBeChanged__) setValue("y0",_model.y0);
  if (__xe_canBeChanged__) setValue("xe",_model.xe);
  if (__ye_canBeChanged__) setValue("ye",_model.ye);
  if (__pMax_canBeChanged__) setValue("pMax",_model.pMax);
  if (__xvektor_canBeChanged__) setValue("xvektor",_model.xvektor);
  if (__yvektor_canBeChanged__) setValue("yvektor",_model.yvektor);
  if (__ve_canBeChanged__) setValue("ve",_model.ve);
  if (__we_canBeChanged__) setValue("we",_model.we);
  if (__colors_canBeChanged__) setValue("colors",_model.colors);
  if (__r_canBeChanged__) setValue("r",_model.r);
  if (__winkel_canBeChanged__) setValue("winkel",_model.winkel);
  if (__f_canBeChanged__) setValue("f",_model.f);
  if (__R_canBeChanged__) setValue("R",_model.R);
  if (__F_canBeChanged__) setValue("F",_model.F);
  if (__v_canBeChanged__) setValue("v",_model.v);
  if (__w_canBeChanged__) setValue("w",_model.w);
  if (__Potenz_canBeChanged__) setValue("Potenz",_model.Potenz);
}

/**
 * Stops propagateValues from overwriting one named variable in the view. The block lasts until
 * read(String) for the same name or reset() sets the flag again. An unknown name changes no flag,
 * and blocking a name twice has the same effect as once.
 */
public void blockVariable (String _name) {
  if ("m".equals(_name)) __m_canBeChanged__ = false;
  if ("n".equals(_name)) __n_canBeChanged__ = false;
  if ("step".equals(_name)) __step_canBeChanged__ = false;
  if ("x".equals(_name)) __x_canBeChanged__ = false;
  if ("y".equals(_name)) __y_canBeChanged__ = false;
  if ("x0".equals(_name)) __x0_canBeChanged__ = false;
  if ("y0".equals(_name)) __y0_canBeChanged__ = false;
  if ("xe".equals(_name)) __xe_canBeChanged__ = false;
  if ("ye".equals(_name)) __ye_canBeChanged__ = false;
  if ("pMax".equals(_name)) __pMax_canBeChanged__ = false;
  if ("xvektor".equals(_name)) __xvektor_canBeChanged__ = false;
  if ("yvektor".equals(_name)) __yvektor_canBeChanged__ = false;
  if ("ve".equals(_name)) __ve_canBeChanged__ = false;
  if ("we".equals(_name)) __we_canBeChanged__ = false;
  if ("colors".equals(_name)) __colors_canBeChanged__ = false;
  if ("r".equals(_name)) __r_canBeChanged__ = false;
  if ("winkel".equals(_name)) __winkel_canBeChanged__ = false;
  if ("f".equals(_name)) __f_canBeChanged__ = false;
  if ("R".equals(_name)) __R_canBeChanged__ = false;
  if ("F".equals(_name)) __F_canBeChanged__ = false;
  if ("v".equals(_name)) __v_canBeChanged__ = false;
  if ("w".equals(_name)) __w_canBeChanged__ = false;
  if ("Potenz".equals(_name)) __Potenz_canBeChanged__ = false;
}

/**
 * Creates every element and links it to its parent by name, so each parent must be added before
 * its children. Properties given as a variable name, such as "pMax", "xe" or "colors", follow that
 * model variable. Properties wrapped in percent signs are computed by the named model method.
 * Action properties name model methods to call on the event.
 */
private void createControl() {

  // A separate frame under this name. It is kept hidden and never used as a parent by any other
  // element.
  addElement (new ControlFrame(), "_TOP_SECRET_")
    .setProperty("waitForReset","true")

    .setProperty("visible","false")
    .setProperty("background","green")
    .setProperty("size","100,100")
    ;
  // Main window. Closing it exits and first calls the model's _onExit. The title and size strings
  // pass through the simulation's translation lookup; the second argument is the value used by
  // default.
  Fenster = (Component) addElement (new ControlFrame(), "Fenster")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("exit","true")
    .setProperty("onExit","_model._onExit()")
    .setProperty("waitForReset","true")
    .setProperty("title",_simulation.translateString("View.Fenster.title", "\"Complex multiplication\""))
    .setProperty("layout","border")
    .setProperty("visible","true")
    .setProperty("location","0,2")
    .setProperty("size",_simulation.translateString("View.Fenster.size", "\"800,599\""))
    .getObject();
  // The grid has one row and two columns with no gaps. The two plotting panels fill it in the
  // order they are added, so Koordinatenfeld1 comes first and Koordinatenfeld2 second.
  Koordinatenbereich = (JPanel) addElement(new ControlPanel(), "Koordinatenbereich")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","center")
    .setProperty("parent","Fenster")
    .setProperty("layout","GRID:1,2,0,0")
    .setProperty("borderType","RAISED_BEVEL")
    .getObject();
    // Fixed axes: autoscale is off, both maxima follow pMax, and the minima come from model
    // methods, so the visible range changes only when those values change. "square" keeps the x
    // and y scales equal.
    Koordinatenfeld1 = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Koordinatenfeld1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenbereich")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("minimumX","%_model._method_for_Koordinatenfeld1_minimumX()%")
    .setProperty("maximumX","pMax")
    .setProperty("minimumY","%_model._method_for_Koordinatenfeld1_minimumY()%")
    .setProperty("maximumY","pMax")
    .setProperty("square","true")
    .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title", "\"z- Plane: z1, z2\""))
    .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX", "\"real (z)\""))
    .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY", "\"im (z)\""))
    .getObject();
    // One point per entry of the model arrays x and y, colored entry by entry from colors. The
    // count comes from a model method, so x, y and colors must hold at least that many entries. It
    // is disabled, so the points cannot be dragged.
    Quadratarray1 = (ElementSet) addElement(new ControlParticleSet(), "Quadratarray1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld1")
    .setProperty("elementnumber","%_model._method_for_Quadratarray1_elementnumber()%")
    .setProperty("x","x")
    .setProperty("y","y")
    .setProperty("sizex","0.08")
    .setProperty("sizey","0.08")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("secondaryColor","BLACK")
    .setProperty("color","colors")
    .getObject();
    // The arrow starts at the origin with size (xe, ye), so its tip sits at (xe, ye). That is the
    // same point as Eckpunkt1. For xe = 1 and ye = 0.5 the tip is at (1, 0.5). Only the point
    // runs model code when dragged; the arrow has no action of its own.
    Eckpfeil1 = (InteractiveArrow) addElement(new ControlArrow(), "Eckpfeil1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld1")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","xe")
    .setProperty("sizey","ye")
    .setProperty("enabled","true")
    .setProperty("style","ARROW")
    .setProperty("color","RED")
    .getObject();
    // Arrow from the origin to (xvektor, yvektor). It is the only arrow on this panel with a drag
    // action, a model method. Its secondary interaction is turned off.
    Vektor1 = (InteractiveArrow) addElement(new ControlArrow(), "Vektor1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld1")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","xvektor")
    .setProperty("sizey","yvektor")
    .setProperty("enabledSecondary","false")
    .setProperty("dragaction","_model._method_for_Vektor1_dragaction()")
    .setProperty("style","ARROW")
    .setProperty("color","GREEN")
    .setProperty("secondaryColor","BLUE")
    .getObject();
    // An ellipse 2 wide and 2 high at the origin, not interactive. Its fill color is NULL and only
    // the black secondary color is set. Koordinatenfeld2 gets an identical copy.
    Einheitskreis1 = (InteractiveParticle) addElement(new ControlParticle(), "Einheitskreis1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld1")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","2")
    .setProperty("sizey","2")
    .setProperty("visible","true")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("secondaryColor","black")
    .setProperty("color","NULL")
    .getObject();
    // Draggable point at (xe, ye). Its drag action is the model method; the arrow Eckpfeil1
    // follows from the same two variables.
    Eckpunkt1 = (InteractiveParticle) addElement(new ControlParticle(), "Eckpunkt1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld1")
    .setProperty("x","xe")
    .setProperty("y","ye")
    .setProperty("sizex","0.1")
    .setProperty("sizey","0.1")
    .setProperty("enabled","true")
    .setProperty("dragaction","_model._method_for_Eckpunkt1_dragaction()")
    .setProperty("color","RED")
    .getObject();
    // No position is set, so the point stays at the element's default position. It is enabled but
    // has no action of its own.
    Ursprung1 = (InteractiveParticle) addElement(new ControlParticle(), "Ursprung1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld1")
    .setProperty("enabled","true")
    .setProperty("color","black")
    .getObject();
    // Both coordinates of this label come from model methods, so it moves when the model changes.
    // The z2 label below is built the same way with a smaller font size.
    z1 = (ElementText) addElement(new ControlText2D(), "z1")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld1")
    .setProperty("x","%_model._method_for_z1_x()%")
    .setProperty("y","%_model._method_for_z1_y()%")
    .setProperty("sizeX","0.15")
    .setProperty("sizeY","0.15")
    .setProperty("text",_simulation.translateString("View.z1.text", "\"z 1\""))
    .setProperty("font","Times New Roman,ITALIC,10")
    .setProperty("lineColor","BLACK")
    .getObject();
    z2 = (ElementText) addElement(new ControlText2D(), "z2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld1")
    .setProperty("x","%_model._method_for_z2_x()%")
    .setProperty("y","%_model._method_for_z2_y()%")
    .setProperty("sizeX","0.15")
    .setProperty("sizeY","0.15")
    .setProperty("text",_simulation.translateString("View.z2.text", "\"z 2\""))
    .setProperty("font","Times New Roman,ITALIC,8")
    .setProperty("lineColor","BLACK")
    .getObject();
    // Unlike the left panel, this one autoscales. Only minimumX (-3) and maximumX (from a model
    // method) are given, and no y bounds at all.
    Koordinatenfeld2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Koordinatenfeld2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenbereich")
    .setProperty("autoscaleX","true")
    .setProperty("autoscaleY","true")
    .setProperty("minimumX","-3")
    .setProperty("maximumX","%_model._method_for_Koordinatenfeld2_maximumX()%")
    .setProperty("square","true")
    .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title", "\"u- Plane, z1z2\""))
    .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX", "\"real (u)\""))
    .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY", "\"im (u)\""))
    .getObject();
    // The mapped points: positions from the model arrays v and w, sharing the colors array with
    // Quadratarray1, so entry i has the same color in both planes. The count comes from its own
    // model method.
    Quadratarray2 = (ElementSet) addElement(new ControlParticleSet(), "Quadratarray2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld2")
    .setProperty("elementnumber","%_model._method_for_Quadratarray2_elementnumber()%")
    .setProperty("x","v")
    .setProperty("y","w")
    .setProperty("sizex","0.08")
    .setProperty("sizey","0.08")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("secondaryColor","BLACK")
    .setProperty("color","colors")
    .getObject();
    // Copy of Eckpfeil1 in the second plane: same variables xe and ye, but disabled, so this panel
    // offers no drag of it.
    Eckpfeil2 = (InteractiveArrow) addElement(new ControlArrow(), "Eckpfeil2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld2")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","xe")
    .setProperty("sizey","ye")
    .setProperty("enabledSecondary","false")
    .setProperty("enabled","false")
    .setProperty("style","ARROW")
    .setProperty("color","RED")
    .getObject();
    // Copy of Vektor1 using xvektor and yvektor, disabled here as well.
    Vektor2 = (InteractiveArrow) addElement(new ControlArrow(), "Vektor2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld2")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","xvektor")
    .setProperty("sizey","yvektor")
    .setProperty("enabledSecondary","false")
    .setProperty("enabled","false")
    .setProperty("style","ARROW")
    .setProperty("color","GREEN")
    .getObject();
    // Same fixed 2 by 2 ellipse at the origin as Einheitskreis1, drawn in the second plane.
    Einheitskreis2 = (InteractiveParticle) addElement(new ControlParticle(), "Einheitskreis2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld2")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","2")
    .setProperty("sizey","2")
    .setProperty("visible","true")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("secondaryColor","black")
    .setProperty("color","NULL")
    .getObject();
    // Disabled point at (ve, we), the same point as the tip of Summenvektor below.
    Eckpunkt2 = (InteractiveParticle) addElement(new ControlParticle(), "Eckpunkt2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld2")
    .setProperty("x","ve")
    .setProperty("y","we")
    .setProperty("sizex","0.1")
    .setProperty("sizey","0.1")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("color","RED")
    .getObject();
    // Arrow from the origin to (ve, we). It is enabled but has no drag action, unlike Vektor1.
    Summenvektor = (InteractiveArrow) addElement(new ControlArrow(), "Summenvektor")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld2")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","ve")
    .setProperty("sizey","we")
    .setProperty("enabled","true")
    .setProperty("color","LIGHTGRAY")
    .setProperty("secondaryColor","GRAY")
    .getObject();
    // Same default-position point as Ursprung1, placed in the second panel.
    Ursprung2 = (InteractiveParticle) addElement(new ControlParticle(), "Ursprung2")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld2")
    .setProperty("enabled","true")
    .setProperty("color","black")
    .getObject();
    // The position comes from model methods. The text box is wider than the z1 and z2 labels so
    // that "z1z2" fits.
    u = (ElementText) addElement(new ControlText2D(), "u")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Koordinatenfeld2")
    .setProperty("x","%_model._method_for_u_x()%")
    .setProperty("y","%_model._method_for_u_y()%")
    .setProperty("sizeX","0.8")
    .setProperty("sizeY","0.15")
    .setProperty("text",_simulation.translateString("View.u.text", "\"z1z2\""))
    .setProperty("font","Times New Roman,ITALIC,10")
    .setProperty("lineColor","GRAY")
    .getObject();
    // Control strip along the bottom of the window, using flow layout with centered items and no
    // gaps.
    Bedienungsbereich = (JPanel) addElement(new ControlPanel(), "Bedienungsbereich")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("position","south")
    .setProperty("parent","Fenster")
    .setProperty("layout","FLOW:center,0,0")
    .setProperty("borderType","LOWERED_BEVEL")
    .getObject();
    // Calls a model method when pressed. The button label passes through translation.
    Initialisieren = (JButton) addElement(new ControlButton(), "Initialisieren")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Bedienungsbereich")
    .setProperty("text",_simulation.translateString("View.Initialisieren.text", "\"initialize\""))
    .setProperty("action","_model._method_for_Initialisieren_action()")
    .setProperty("font","Dialog,BOLD,12")
    .getObject();
    // Slider bound to m, which runs from 0.01 to 1.0 and starts at 0.9999604. Press, drag and
    // release each call their own model method. The format string sets how the value is shown.
    Quadratbreite = (JSliderDouble) addElement(new ControlSlider(), "Quadratbreite")
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
    .setProperty("parent","Bedienungsbereich")
    .setProperty("variable","m")
    .setProperty("value","0.9999604")
    .setProperty("minimum","0.01")
    .setProperty("maximum","1.0")
    .setProperty("format",_simulation.translateString("View.Quadratbreite.format", "\"array width: 0.00\""))
    .setProperty("enabled","true")
    .setProperty("pressaction","_model._method_for_Quadratbreite_pressaction()")
    .setProperty("dragaction","_model._method_for_Quadratbreite_dragaction()")
    .setProperty("action","_model._method_for_Quadratbreite_action()")
    .setProperty("foreground","black")
    .setProperty("font","Dialog,BOLD,12")
    .getObject();
}

/**
 * Re-applies only the fixed properties set in createControl. Properties bound to model variables
 * or computed by model methods are left for the next update. Then every block flag is cleared, and
 * the base reset runs last.
 */
public void reset() {
  getElement("Fenster")
    .setProperty("title",_simulation.translateString("View.Fenster.title", "\"Complex multiplication\""))

    .setProperty("visible","true")
  ;
  getElement("Koordinatenbereich")
    .setProperty("borderType","RAISED_BEVEL")
  ;
  // minimumX, maximumX, minimumY and maximumY are not touched here. They follow pMax and the model
  // methods, not fixed values.
  getElement("Koordinatenfeld1")
    .setProperty("autoscaleX","false")
    .setProperty("autoscaleY","false")
    .setProperty("square","true")
    .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title", "\"z- Plane: z1, z2\""))
    .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX", "\"real (z)\""))
    .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY", "\"im (z)\""))
  ;
  getElement("Quadratarray1")
    .setProperty("sizex","0.08")
    .setProperty("sizey","0.08")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("secondaryColor","BLACK")
  ;
  // sizex and sizey are skipped because they follow xe and ye; only the fixed start point, style
  // and color are restored.
  getElement("Eckpfeil1")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("enabled","true")
    .setProperty("style","ARROW")
    .setProperty("color","RED")
  ;
  getElement("Vektor1")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("enabledSecondary","false")
    .setProperty("style","ARROW")
    .setProperty("color","GREEN")
    .setProperty("secondaryColor","BLUE")
  ;
  getElement("Einheitskreis1")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","2")
    .setProperty("sizey","2")
    .setProperty("visible","true")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("secondaryColor","black")
    .setProperty("color","NULL")
  ;
  getElement("Eckpunkt1")
    .setProperty("sizex","0.1")
    .setProperty("sizey","0.1")
    .setProperty("enabled","true")
    .setProperty("color","RED")
  ;
  getElement("Ursprung1")
    .setProperty("enabled","true")
    .setProperty("color","black")
  ;
  getElement("z1")
    .setProperty("sizeX","0.15")
    .setProperty("sizeY","0.15")
    .setProperty("text",_simulation.translateString("View.z1.text", "\"z 1\""))
    .setProperty("font","Times New Roman,ITALIC,10")
    .setProperty("lineColor","BLACK")
  ;
  getElement("z2")
    .setProperty("sizeX","0.15")
    .setProperty("sizeY","0.15")
    .setProperty("text",_simulation.translateString("View.z2.text", "\"z 2\""))
    .setProperty("font","Times New Roman,ITALIC,8")
    .setProperty("lineColor","BLACK")
  ;
  // Only minimumX is fixed here; maximumX stays with its model method.
  getElement("Koordinatenfeld2")
    .setProperty("autoscaleX","true")
    .setProperty("autoscaleY","true")
    .setProperty("minimumX","-3")
    .setProperty("square","true")
    .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title", "\"u- Plane, z1z2\""))
    .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX", "\"real (u)\""))
    .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY", "\"im (u)\""))
  ;
  getElement("Quadratarray2")
    .setProperty("sizex","0.08")
    .setProperty("sizey","0.08")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("secondaryColor","BLACK")
  ;
  getElement("Eckpfeil2")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("enabledSecondary","false")
    .setProperty("enabled","false")
    .setProperty("style","ARROW")
    .setProperty("color","RED")
  ;
  getElement("Vektor2")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("enabledSecondary","false")
    .setProperty("enabled","false")
    .setProperty("style","ARROW")
    .setProperty("color","GREEN")
  ;
  getElement("Einheitskreis2")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("sizex","2")
    .setProperty("sizey","2")
    .setProperty("visible","true")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("secondaryColor","black")
    .setProperty("color","NULL")
  ;
  getElement("Eckpunkt2")
    .setProperty("sizex","0.1")
    .setProperty("sizey","0.1")
    .setProperty("enabled","false")
    .setProperty("style","ELLIPSE")
    .setProperty("color","RED")
  ;
  getElement("Summenvektor")
    .setProperty("x","0")
    .setProperty("y","0")
    .setProperty("enabled","true")
    .setProperty("color","LIGHTGRAY")
    .setProperty("secondaryColor","GRAY")
  ;
  getElement("Ursprung2")
    .setProperty("enabled","true")
    .setProperty("color","black")
  ;
  getElement("u")
    .setProperty("sizeX","0.8")
    .setProperty("sizeY","0.15")
    .setProperty("text",_simulation.translateString("View.u.text", "\"z1z2\""))
    .setProperty("font","Times New Roman,ITALIC,10")
    .setProperty("lineColor","GRAY")
  ;
  getElement("Bedienungsbereich")
    .setProperty("borderType","LOWERED_BEVEL")
  ;
  getElement("Initialisieren")
    .setProperty("text",_simulation.translateString("View.Initialisieren.text", "\"initialize\""))
    .setProperty("font","Dialog,BOLD,12")
  ;
  // The slider's value returns to 0.9999604 here. m itself changes only when the model or the
  // slider action sets it.
  getElement("Quadratbreite")
    .setProperty("value","0.9999604")
    .setProperty("minimum","0.01")
    .setProperty("maximum","1.0")
    .setProperty("format",_simulation.translateString("View.Quadratbreite.format", "\"array width: 0.00\""))
    .setProperty("enabled","true")
    .setProperty("foreground","black")
    .setProperty("font","Dialog,BOLD,12")
  ;
// After a reset no variable stays blocked, whatever blockVariable calls came before.
__m_canBeChanged__ = true;
__n_canBeChanged__ = true;
__step_canBeChanged__ = true;
__x_canBeChanged__ = true;
__y_canBeChanged__ = true;
__x0_canBeChanged__ = true;
__y0_canBeChanged__ = true;
__xe_canBeChanged__ = true;
__ye_canBeChanged__ = true;
__pMax_canBeChanged__ = true;
__xvektor_canBeChanged__ = true;
__yvektor_canBeChanged__ = true;
__ve_canBeChanged__ = true;
__we_canBeChanged__ = true;
__colors_canBeChanged__ = true;
__r_canBeChanged__ = true;
__winkel_canBeChanged__ = true;
__f_canBeChanged__ = true;
__R_canBeChanged__ = true;
__F_canBeChanged__ = true;
__v_canBeChanged__ = true;
__w_canBeChanged__ = true;
__Potenz_canBeChanged__ = true;
// The base reset runs only after all flags are true again, so no variable is still blocked when it
// runs.
super.reset();
}

/**
 * One flag per model variable, read by propagateValues. Each starts true, so every value is pushed
 * until blockVariable clears it. read(String) and reset() set them true again.
 */
private boolean __m_canBeChanged__  = true;
private boolean __n_canBeChanged__  = true;
private boolean __step_canBeChanged__  = true;
private boolean __x_canBeChanged__  = true;
private boolean __y_canBeChanged__  = true;
private boolean __x0_canBeChanged__  = true;
private boolean __y0_canBeChanged__  = true;
private boolean __xe_canBeChanged__  = true;
private boolean __ye_canBeChanged__  = true;
private boolean __pMax_canBeChanged__  = true;
private boolean __xvektor_canBeChanged__  = true;
private boolean __yvektor_canBeChanged__  = true;
private boolean __ve_canBeChanged__  = true;
private boolean __we_canBeChanged__  = true;
private boolean __colors_canBeChanged__  = true;
private boolean __r_canBeChanged__  = true;
private boolean __winkel_canBeChanged__  = true;
private boolean __f_canBeChanged__  = true;
private boolean __R_canBeChanged__  = true;
private boolean __F_canBeChanged__  = true;
private boolean __v_canBeChanged__  = true;
private boolean __w_canBeChanged__  = true;
private boolean __Potenz_canBeChanged__  = true;
}
