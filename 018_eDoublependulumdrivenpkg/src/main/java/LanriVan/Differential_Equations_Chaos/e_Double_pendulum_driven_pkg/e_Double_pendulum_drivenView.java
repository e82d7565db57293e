/*
 * Builds and drives the Swing and drawing view of a driven double-pendulum simulation. The
 * constructor ties the view to the simulation's model, creates the elements on the event dispatch
 * thread and registers a listener for each of the 25 model variables. Values move both ways
 * through named view variables: read(String) copies one changed view variable into the model field
 * of the same name, and propagateValues() writes model fields back to the view. A flag per
 * variable, cleared by blockVariable and set again by read(String) or reset(), decides whether
 * propagateValues may overwrite that variable. Element properties are constants, names of view
 * variables such as x1, or %…% strings that call model methods, so the model must offer those
 * fields and methods under exactly these names.
 */
package LanriVan.Differential_Equations_Chaos.e_Double_pendulum_driven_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * EJS control that also serves as the simulation's View. It owns the element tree built in
 * createControl and the propagation flags, and the model holds a back-reference to it in _view.
 */
class e_Double_pendulum_drivenView extends EjsControl implements View {

  /**
   * Simulation that owns this view. It supplies the playing and paused state, the translateString
   * look-ups for every label and size, and is registered as the target named "_simulation".
   */
  private e_Double_pendulum_drivenSimulation _simulation;
  /**
   * Model taken from the simulation and cast to the concrete model type. read(String) and
   * propagateValues read and write its public fields directly, so every field named in those
   * methods must exist on it.
   */
  private e_Double_pendulum_driven _model;
  /**
   * Public handles to the Swing and drawing objects, filled by createControl from each element's
   * getObject(). They stay null until createControl has run. frameBasic is kept only as a
   * Component.
   */
  public Component frameBasic;
  public JPanel panel;
  public DrawingPanel2D drawingPanel;
  /**
   * Arrow elements for the two rods. These fields share the names L1 and L2 with model variables,
   * but read("L1") and addListener("L1", …) refer to the model's double, while getElement("L1")
   * refers to the arrow.
   */
  public InteractiveArrow L1;
  public InteractiveArrow L2;
  public InteractiveTrace Pfad_P2;
  public ElementShape Null;
  public ElementArrow ANTRIEB;
  public ElementShape P1;
  public ElementShape P2;
  /**
   * Phase-space plot on the right of panel. Its y2_x1 trace plots a1 on x against va1 on y, and
   * shape marks the current point.
   */
  public PlottingPanel2D Panel_y;
  public InteractiveTrace y2_x1;
  public ElementShape shape;
  public JPanel panel_P1_P2;
  /**
   * Sliders in the bottom strip. Each is bound to a model variable through its "variable"
   * property; the mass slider is bound to m2.
   */
  public JSliderDouble slider_vL;
  public JSliderDouble mass;
  public JSliderDouble sliderA;
  public JSliderDouble sliderdelta;
  public JSliderDouble speed;
  public JButton reset;
  public JButton clear;
  public JButton twoStateButton;
  public JCheckBox D3;
  /**
   * Separate window holding two 3D panels, PhaseDiagrams with Spur and Kopf and PhaseDiagrams2
   * with Spur2 and Kopf2. It is shown or hidden by the boolean DreiD.
   */
  public JDialog dialog3D;
  public DrawingPanel3D PhaseDiagrams;
  public InteractiveTrace Spur;
  public InteractiveParticle Kopf;
  public DrawingPanel3D PhaseDiagrams2;
  public InteractiveTrace Spur2;
  public InteractiveParticle Kopf2;

  /**
   * The order of steps matters. The model gets its _view back-reference and is reset before any
   * element exists. Simulation updating stays off from setUpdateSimulation(false) until after the
   * element menu entries and a second update(), and only then is it switched on.
   */
  public e_Double_pendulum_drivenView(e_Double_pendulum_drivenSimulation _simulation, String _windowName, Frame _frame) {
    super(_simulation, _windowName, _frame);
    this._simulation = _simulation;
    // Throws ClassCastException if the simulation's model is not this program's model class.
    this._model = (e_Double_pendulum_driven) _simulation.getModel();
    // Set before _resetModel() and initialize() run, so the model already holds this view during
    // both calls.
    _model._view = this;
    // Registers the two objects under the names that the action and %…% property strings in
    // createControl begin with, such as "_model._onExit()". Without these targets those strings
    // could not be resolved.
    addTarget("_simulation", this._simulation);
    addTarget("_model", this._model);
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);
    // Any exception here is ignored and construction goes on with no user codebase set.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); // jnlp.codebase is unset when not launched via WebStart
    } catch(Exception exc) { }
    // update() runs once before createControl and once after it.
    update();
    // createControl must run on the Swing event dispatch thread. It is called directly when
    // already there; otherwise it is handed over with invokeAndWait, which blocks until it
    // finishes. Exceptions from the hand-over are only printed, and construction continues.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() {
        public void run() { createControl(); }
      });
    } catch(InvocationTargetException exc) { exc.printStackTrace(); } catch(InterruptedException exc) { exc.printStackTrace(); }
    // Runs only after every element exists. The update() that follows brings the new elements up
    // to the current model values before simulation updating is enabled again.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);
    // One listener per model variable, 25 in all, each calling apply with that variable's name.
    // The names here must match those in read(String), propagateValues and blockVariable, and a
    // variable left out of this list is not listened for.
    addListener("g", "apply(\"g\")");
    addListener("m1", "apply(\"m1\")");
    addListener("L1", "apply(\"L1\")");
    addListener("x1", "apply(\"x1\")");
    addListener("y1", "apply(\"y1\")");
    addListener("a1", "apply(\"a1\")");
    addListener("va1", "apply(\"va1\")");
    addListener("m2", "apply(\"m2\")");
    addListener("L2", "apply(\"L2\")");
    addListener("x2", "apply(\"x2\")");
    addListener("y2", "apply(\"y2\")");
    addListener("a2", "apply(\"a2\")");
    addListener("va2", "apply(\"va2\")");
    addListener("y1ZweiStrich", "apply(\"y1ZweiStrich\")");
    addListener("y2ZweiStrich", "apply(\"y2ZweiStrich\")");
    addListener("drehen", "apply(\"drehen\")");
    addListener("DreiD", "apply(\"DreiD\")");
    addListener("delta", "apply(\"delta\")");
    addListener("A", "apply(\"A\")");
    addListener("vL", "apply(\"vL\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("N", "apply(\"N\")");
    addListener("speed", "apply(\"speed\")");
  }

  /**
   * Does nothing, because this view copies values into the model one named variable at a time
   * through read(String).
   */
  public void read() {
  }

  /**
   * Copies one named view variable into the model field of the same name and re-enables
   * propagation for it. Each check is a separate if, so only the branch whose literal equals _name
   * runs. An unknown name changes nothing, and a null name also changes nothing because equals
   * returns false for null.
   */
  public void read(String _name) {
    if("g".equals(_name)) {
      // Most variables are read with getDouble. DreiD uses getBoolean, and N and speed use getInt.
      _model.g = getDouble("g");
      // Setting the flag undoes any earlier blockVariable("g"), so propagateValues writes g to the
      // view again.
      _g_canBeChanged_ = true;
    }
    if("m1".equals(_name)) {
      _model.m1 = getDouble("m1");
      _m1_canBeChanged_ = true;
    }
    if("L1".equals(_name)) {
      _model.L1 = getDouble("L1");
      _L1_canBeChanged_ = true;
    }
    if("x1".equals(_name)) {
      _model.x1 = getDouble("x1");
      _x1_canBeChanged_ = true;
    }
    if("y1".equals(_name)) {
      _model.y1 = getDouble("y1");
      _y1_canBeChanged_ = true;
    }
    if("a1".equals(_name)) {
      _model.a1 = getDouble("a1");
      _a1_canBeChanged_ = true;
    }
    if("va1".equals(_name)) {
      _model.va1 = getDouble("va1");
      _va1_canBeChanged_ = true;
    }
    if("m2".equals(_name)) {
      _model.m2 = getDouble("m2");
      _m2_canBeChanged_ = true;
    }
    if("L2".equals(_name)) {
      _model.L2 = getDouble("L2");
      _L2_canBeChanged_ = true;
    }
    if("x2".equals(_name)) {
      _model.x2 = getDouble("x2");
      _x2_canBeChanged_ = true;
    }
    if("y2".equals(_name)) {
      _model.y2 = getDouble("y2");
      _y2_canBeChanged_ = true;
    }
    if("a2".equals(_name)) {
      _model.a2 = getDouble("a2");
      _a2_canBeChanged_ = true;
    }
    if("va2".equals(_name)) {
      _model.va2 = getDouble("va2");
      _va2_canBeChanged_ = true;
    }
    if("y1ZweiStrich".equals(_name)) {
      _model.y1ZweiStrich = getDouble("y1ZweiStrich");
      _y1ZweiStrich_canBeChanged_ = true;
    }
    if("y2ZweiStrich".equals(_name)) {
      _model.y2ZweiStrich = getDouble("y2ZweiStrich");
      _y2ZweiStrich_canBeChanged_ = true;
    }
    if("drehen".equals(_name)) {
      // drehen is bound to the alpha angle of both 3D panels, so changing it rotates both views
      // together.
      _model.drehen = getDouble("drehen");
      _drehen_canBeChanged_ = true;
    }
    if("DreiD".equals(_name)) {
      // DreiD is bound both to the D3 checkbox and to the visibility of dialog3D.
      _model.DreiD = getBoolean("DreiD");
      _DreiD_canBeChanged_ = true;
    }
    if("delta".equals(_name)) {
      _model.delta = getDouble("delta");
      _delta_canBeChanged_ = true;
    }
    if("A".equals(_name)) {
      _model.A = getDouble("A");
      _A_canBeChanged_ = true;
    }
    if("vL".equals(_name)) {
      _model.vL = getDouble("vL");
      _vL_canBeChanged_ = true;
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      _ymax_canBeChanged_ = true;
    }
    if("t".equals(_name)) {
      _model.t = getDouble("t");
      _t_canBeChanged_ = true;
    }
    if("dt".equals(_name)) {
      _model.dt = getDouble("dt");
      _dt_canBeChanged_ = true;
    }
    if("N".equals(_name)) {
      // N also sets the maximum point count of the Pfad_P2 and y2_x1 traces.
      _model.N = getInt("N");
      _N_canBeChanged_ = true;
    }
    if("speed".equals(_name)) {
      // speed is bound to the speed slider, which runs from 1 to 20.
      _model.speed = getInt("speed");
      _speed_canBeChanged_ = true;
    }
  }

  @Override
  public void propagateValues() {
    // Always writes the play and pause state; _isPaused is the variable behind twoStateButton, so
    // this keeps that button in step with the simulation. Each model variable after that is
    // written only while its flag is true.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Example: after blockVariable("g"), _g_canBeChanged_ is false, so this line skips g and the
    // view keeps its own value until read("g") or reset() sets the flag to true again.
    if(_g_canBeChanged_) setValue("g", _model.g);
    if(_m1_canBeChanged_) setValue("m1", _model.m1);
    if(_L1_canBeChanged_) setValue("L1", _model.L1);
    if(_x1_canBeChanged_) setValue("x1", _model.x1);
    if(_y1_canBeChanged_) setValue("y1", _model.y1);
    if(_a1_canBeChanged_) setValue("a1", _model.a1);
    if(_va1_canBeChanged_) setValue("va1", _model.va1);
    if(_m2_canBeChanged_) setValue("m2", _model.m2);
    if(_L2_canBeChanged_) setValue("L2", _model.L2);
    if(_x2_canBeChanged_) setValue("x2", _model.x2);
    if(_y2_canBeChanged_) setValue("y2", _model.y2);
    if(_a2_canBeChanged_) setValue("a2", _model.a2);
    if(_va2_canBeChanged_) setValue("va2", _model.va2);
    if(_y1ZweiStrich_canBeChanged_) setValue("y1ZweiStrich", _model.y1ZweiStrich);
    if(_y2ZweiStrich_canBeChanged_) setValue("y2ZweiStrich", _model.y2ZweiStrich);
    if(_drehen_canBeChanged_) setValue("drehen", _model.drehen);
    if(_DreiD_canBeChanged_) setValue("DreiD", _model.DreiD);
    if(_delta_canBeChanged_) setValue("delta", _model.delta);
    if(_A_canBeChanged_) setValue("A", _model.A);
    if(_vL_canBeChanged_) setValue("vL", _model.vL);
    if(_ymax_canBeChanged_) setValue("ymax", _model.ymax);
    if(_t_canBeChanged_) setValue("t", _model.t);
    if(_dt_canBeChanged_) setValue("dt", _model.dt);
    if(_N_canBeChanged_) setValue("N", _model.N);
    if(_speed_canBeChanged_) setValue("speed", _model.speed);
  }

  /**
   * Stops propagateValues from writing one variable back to the view. As in read(String), each
   * name is tested separately, and an unknown name is ignored.
   */
  public void blockVariable(String _name) {
    if("g".equals(_name)) _g_canBeChanged_ = false;
    if("m1".equals(_name)) _m1_canBeChanged_ = false;
    if("L1".equals(_name)) _L1_canBeChanged_ = false;
    if("x1".equals(_name)) _x1_canBeChanged_ = false;
    if("y1".equals(_name)) _y1_canBeChanged_ = false;
    if("a1".equals(_name)) _a1_canBeChanged_ = false;
    if("va1".equals(_name)) _va1_canBeChanged_ = false;
    if("m2".equals(_name)) _m2_canBeChanged_ = false;
    if("L2".equals(_name)) _L2_canBeChanged_ = false;
    if("x2".equals(_name)) _x2_canBeChanged_ = false;
    if("y2".equals(_name)) _y2_canBeChanged_ = false;
    if("a2".equals(_name)) _a2_canBeChanged_ = false;
    if("va2".equals(_name)) _va2_canBeChanged_ = false;
    if("y1ZweiStrich".equals(_name)) _y1ZweiStrich_canBeChanged_ = false;
    if("y2ZweiStrich".equals(_name)) _y2ZweiStrich_canBeChanged_ = false;
    if("drehen".equals(_name)) _drehen_canBeChanged_ = false;
    if("DreiD".equals(_name)) _DreiD_canBeChanged_ = false;
    if("delta".equals(_name)) _delta_canBeChanged_ = false;
    if("A".equals(_name)) _A_canBeChanged_ = false;
    if("vL".equals(_name)) _vL_canBeChanged_ = false;
    if("ymax".equals(_name)) _ymax_canBeChanged_ = false;
    if("t".equals(_name)) _t_canBeChanged_ = false;
    if("dt".equals(_name)) _dt_canBeChanged_ = false;
    if("N".equals(_name)) _N_canBeChanged_ = false;
    if("speed".equals(_name)) _speed_canBeChanged_ = false;
  }

  /**
   * Propagation permission for each variable. All start true. Only blockVariable clears one, and
   * read(String) for that name or reset() sets it true again.
   */
  private boolean _g_canBeChanged_ = true;
  private boolean _m1_canBeChanged_ = true;
  private boolean _L1_canBeChanged_ = true;
  private boolean _x1_canBeChanged_ = true;
  private boolean _y1_canBeChanged_ = true;
  private boolean _a1_canBeChanged_ = true;
  private boolean _va1_canBeChanged_ = true;
  private boolean _m2_canBeChanged_ = true;
  private boolean _L2_canBeChanged_ = true;
  private boolean _x2_canBeChanged_ = true;
  private boolean _y2_canBeChanged_ = true;
  private boolean _a2_canBeChanged_ = true;
  private boolean _va2_canBeChanged_ = true;
  private boolean _y1ZweiStrich_canBeChanged_ = true;
  private boolean _y2ZweiStrich_canBeChanged_ = true;
  private boolean _drehen_canBeChanged_ = true;
  private boolean _DreiD_canBeChanged_ = true;
  private boolean _delta_canBeChanged_ = true;
  private boolean _A_canBeChanged_ = true;
  private boolean _vL_canBeChanged_ = true;
  private boolean _ymax_canBeChanged_ = true;
  private boolean _t_canBeChanged_ = true;
  private boolean _dt_canBeChanged_ = true;
  private boolean _N_canBeChanged_ = true;
  private boolean _speed_canBeChanged_ = true;

  /**
   * Builds the element tree by name, with each parent added before its children. Each element also
   * gets updateAfterModelAction() as its second action. Plain variable names bind a property to a
   * view variable, %…% strings take the value from a model method, and action strings call model
   * methods.
   */
  private void createControl() {
    // Frame named _TOP_SECRET_ that is never made visible and is not kept in a field.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Main window. exit is set to true and onExit calls the model's _onExit(). The title and size
    // go through translateString, with the quoted defaults used as fallbacks.
    frameBasic = (Component) addElement(new ControlFrame(), "frameBasic").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.frameBasic.title", "\"Double pendulum (with periodic drive)\"")).setProperty("layout", "BORDER:0,0").setProperty("visible", "true").setProperty("location", "0,3").setProperty("size", _simulation.translateString("View.frameBasic.size", "\"700,400\"")).getObject();
    // Border-layout panel with drawingPanel in the center and Panel_y on the east side.
    panel = (JPanel) addElement(new ControlPanel(), "panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "frameBasic").setProperty("layout", "border").setProperty("size", _simulation.translateString("View.panel.size", "\"700,380\"")).getObject();
    // Axis limits come from four model methods instead of autoscaling. square keeps the x and y
    // scales equal, so the rod lengths are drawn in true proportion.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(), "drawingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "panel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "%_model._method_for_drawingPanel_minimumX()%").setProperty("maximumX", "%_model._method_for_drawingPanel_maximumX()%").setProperty("minimumY", "%_model._method_for_drawingPanel_minimumY()%").setProperty("maximumY", "%_model._method_for_drawingPanel_maximumY()%").setProperty("square", "true").setProperty("x", "4.217687074829932").setProperty("y", "-2.6283987915407856").setProperty("size", _simulation.translateString("View.drawingPanel.size", "\"350,350\"")).setProperty("background", "WHITE").getObject();
    // First rod, starting at (0,0) with extent (x1,y1) taken directly from the model variables.
    // Both interaction flags are off.
    L1 = (InteractiveArrow) addElement(new ControlArrow(), "L1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0").setProperty("y", "0").setProperty("sizex", "x1").setProperty("sizey", "y1").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "BLUE").getObject();
    // Second rod, starting where the first ends at (x1,y1) with extent (x2,y2). The arrow
    // therefore treats x2 and y2 as an offset from the first bob.
    L2 = (InteractiveArrow) addElement(new ControlArrow(), "L2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizex", "x2").setProperty("sizey", "y2").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "BLACK").getObject();
    // Path of the second bob, with coordinates from two model methods. maxpoints is bound to N, so
    // a larger N keeps a longer path.
    Pfad_P2 = (InteractiveTrace) addElement(new ControlTrace(), "Pfad_P2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_Pfad_P2_x()%").setProperty("y", "%_model._method_for_Pfad_P2_y()%").setProperty("enabled", "false").setProperty("maxpoints", "N").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED").getObject();
    // Fixed wheel marker at the pivot (0,0).
    Null = (ElementShape) addElement(new ControlShape2D(), "Null").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "0.6").setProperty("sizeY", "0.6").setProperty("style", "WHEEL").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "GREEN").getObject();
    // Drive arrow placed at the first bob, with both components computed by model methods.
    ANTRIEB = (ElementArrow) addElement(new ControlArrow2D(), "ANTRIEB").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizeX", "%_model._method_for_ANTRIEB_sizeX()%").setProperty("sizeY", "%_model._method_for_ANTRIEB_sizeY()%").getObject();
    // First bob, positioned at (x1,y1). enabledPosition lets the user drag it, and dragAction
    // calls the model's drag method.
    P1 = (ElementShape) addElement(new ControlShape2D(), "P1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "x1").setProperty("y", "y1").setProperty("sizeX", "0.5").setProperty("sizeY", "0.5").setProperty("enabledPosition", "true").setProperty("dragAction", "_model._method_for_P1_dragAction()").getObject();
    // Second bob, placed by model methods and not draggable. The fill is given as RGBA, so an
    // alpha of 200 out of 255 leaves it partly transparent.
    P2 = (ElementShape) addElement(new ControlShape2D(), "P2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "drawingPanel").setProperty("x", "%_model._method_for_P2_x()%").setProperty("y", "%_model._method_for_P2_y()%").setProperty("sizeX", "1.").setProperty("sizeY", "1.").setProperty("enabledPosition", "false").setProperty("movesGroup", "false").setProperty("lineColor", "RED").setProperty("fillColor", "255,255,0,200").getObject();
    // The x range is fixed and the y range autoscales; the titles and size are translated.
    Panel_y = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Panel_y").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "panel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "true").setProperty("square", "false").setProperty("title", _simulation.translateString("View.Panel_y.title", "\"Phase space projection\"")).setProperty("titleX", _simulation.translateString("View.Panel_y.titleX", "\"angle _1\"")).setProperty("titleY", _simulation.translateString("View.Panel_y.titleY", "\"angular velocity_1\"")).setProperty("size", _simulation.translateString("View.Panel_y.size", "\"350,350\"")).setProperty("background", "192,255,255").getObject();
    // Plots a1 against va1 and keeps at most N points.
    y2_x1 = (InteractiveTrace) addElement(new ControlTrace(), "y2_x1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel_y").setProperty("x", "a1").setProperty("y", "va1").setProperty("enabled", "false").setProperty("maxpoints", "N").setProperty("connected", "true").getObject();
    // Marker at the current (a1, va1) point, with its size computed by model methods.
    shape = (ElementShape) addElement(new ControlShape2D(), "shape").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel_y").setProperty("x", "a1").setProperty("y", "va1").setProperty("sizeX", "%_model._method_for_shape_sizeX()%").setProperty("sizeY", "%_model._method_for_shape_sizeY()%").setProperty("lineColor", "RED").setProperty("fillColor", "BLUE").getObject();
    // Horizontal strip of controls on the south side of frameBasic.
    panel_P1_P2 = (JPanel) addElement(new ControlPanel(), "panel_P1_P2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "frameBasic").setProperty("layout", "HBOX").setProperty("size", _simulation.translateString("View.panel_P1_P2.size", "\"700,35\"")).getObject();
    // Bound to vL over the range 0 to 1.5, starting at 0.5. Its label formats the value as the
    // ratio L2/L1, and the model's action method runs when the slider is used.
    slider_vL = (JSliderDouble) addElement(new ControlSlider(), "slider_vL").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel_P1_P2").setProperty("variable", "vL").setProperty("value", "0.5").setProperty("minimum", "0.0").setProperty("maximum", "1.5").setProperty("format", _simulation.translateString("View.slider_vL.format", "\"L2/L1=0.000\"")).setProperty("action", "_model._method_for_slider_vL_action()").getObject();
    // Bound to m2 over the range 0 to 5, starting at 1, with a label showing m2/m1 and a model
    // action method.
    mass = (JSliderDouble) addElement(new ControlSlider(), "mass").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel_P1_P2").setProperty("variable", "m2").setProperty("value", "1").setProperty("minimum", "0.0").setProperty("maximum", "5").setProperty("format", _simulation.translateString("View.mass.format", "\"m2/m1 = 0.00\"")).setProperty("action", "_model._method_for_mass_action()").getObject();
    // Bound to A over the range 0 to 1. It has no value property and no action, so it starts from
    // whatever A holds.
    sliderA = (JSliderDouble) addElement(new ControlSlider(), "sliderA").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel_P1_P2").setProperty("variable", "A").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("format", _simulation.translateString("View.sliderA.format", "\"A=0.0\"")).getObject();
    // Bound to delta with a minimum of 1.0. The maximum comes from a model method, so the range
    // can follow the model.
    sliderdelta = (JSliderDouble) addElement(new ControlSlider(), "sliderdelta").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel_P1_P2").setProperty("variable", "delta").setProperty("value", "1.0").setProperty("minimum", "1.0").setProperty("maximum", "%_model._method_for_sliderdelta_maximum()%").setProperty("format", _simulation.translateString("View.sliderdelta.format", "\"delta=0.00\"")).getObject();
    speed = (JSliderDouble) addElement(new ControlSlider(), "speed").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel_P1_P2").setProperty("variable", "speed").setProperty("minimum", "1").setProperty("maximum", "20").setProperty("format", _simulation.translateString("View.speed.format", "\"speed  \"")).getObject();
    // Buttons that call the model's reset and clear methods.
    reset = (JButton) addElement(new ControlButton(), "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel_P1_P2").setProperty("text", _simulation.translateString("View.reset.text", "reset")).setProperty("action", "_model._method_for_reset_action()").getObject();
    clear = (JButton) addElement(new ControlButton(), "clear").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel_P1_P2").setProperty("text", _simulation.translateString("View.clear.text", "\"clear\"")).setProperty("action", "_model._method_for_clear_action()").getObject();
    // Bound to _isPaused. With _isPaused true the button is in its on state, labelled "play" and
    // running actionOn; otherwise it is labelled "pause" and runs actionOff.
    twoStateButton = (JButton) addElement(new ControlTwoStateButton(), "twoStateButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel_P1_P2").setProperty("variable", "_isPaused").setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"play\"")).setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()").setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"pause\"")).setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()").getObject();
    // Bound to DreiD, which also sets dialog3D's visibility, so ticking the box shows the 3D
    // window.
    D3 = (JCheckBox) addElement(new ControlCheckBox(), "D3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "panel_P1_P2").setProperty("variable", "DreiD").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.D3.text", "\"3D-phase space\"")).getObject();
    // Placed at y=437, below the main window, which starts at y=3 and is 400 high.
    dialog3D = (JDialog) addElement(new ControlDialog(), "dialog3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.dialog3D.title", "\"3D- phase space;  red 1,  blue 2\"")).setProperty("layout", "BORDER:0,0").setProperty("visible", "DreiD").setProperty("location", "0,437").setProperty("size", _simulation.translateString("View.dialog3D.size", "\"700,400\"")).setProperty("background", "255,255,192").getObject();
    // Left 3D panel for the first pendulum. alpha follows drehen, while beta, zoom and pan are
    // fixed, and all three axes autoscale.
    PhaseDiagrams = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "PhaseDiagrams").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "dialog3D").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("autoscaleZ", "true").setProperty("alpha", "drehen").setProperty("beta", "0.3490658503988659").setProperty("zoom", "1.0").setProperty("pany", "-25").setProperty("decoration", "AXES").setProperty("axesLabels", _simulation.translateString("View.PhaseDiagrams.axesLabels", "\"y, y´, y´´\"")).getObject();
    // x and y come from model methods and z directly from y1ZweiStrich. maxpoints is fixed at 600,
    // unlike the 2D traces, which use N.
    Spur = (InteractiveTrace) addElement(new ControlTrace(), "Spur").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PhaseDiagrams").setProperty("x", "%_model._method_for_Spur_x()%").setProperty("y", "%_model._method_for_Spur_y()%").setProperty("z", "y1ZweiStrich").setProperty("maxpoints", "600").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2").getObject();
    // Head marker at the trace's current point, using the same methods for x and y and
    // y1ZweiStrich for z.
    Kopf = (InteractiveParticle) addElement(new ControlParticle(), "Kopf").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PhaseDiagrams").setProperty("x", "%_model._method_for_Kopf_x()%").setProperty("y", "%_model._method_for_Kopf_y()%").setProperty("z", "y1ZweiStrich").setProperty("sizex", "1").setProperty("sizey", "1").setProperty("sizez", "1").setProperty("enabled", "true").setProperty("secondaryColor", "BLUE").setProperty("color", "0,64,255,150").getObject();
    // Right 3D panel for the second pendulum. It is set up like the first, except for a slightly
    // different fixed beta.
    PhaseDiagrams2 = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "PhaseDiagrams2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "dialog3D").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("autoscaleZ", "true").setProperty("alpha", "drehen").setProperty("beta", "0.3290658503988659").setProperty("zoom", "1.0").setProperty("pany", "-25").setProperty("decoration", "AXES").setProperty("axesLabels", _simulation.translateString("View.PhaseDiagrams2.axesLabels", "\"y, y´, y´´\"")).getObject();
    // Uses y2ZweiStrich for z and is drawn in blue, matching the dialog title's "blue 2".
    Spur2 = (InteractiveTrace) addElement(new ControlTrace(), "Spur2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PhaseDiagrams2").setProperty("x", "%_model._method_for_Spur2_x()%").setProperty("y", "%_model._method_for_Spur2_y()%").setProperty("z", "y2ZweiStrich").setProperty("maxpoints", "600").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2").getObject();
    Kopf2 = (InteractiveParticle) addElement(new ControlParticle(), "Kopf2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "PhaseDiagrams2").setProperty("x", "%_model._method_for_Kopf2_x()%").setProperty("y", "%_model._method_for_Kopf2_y()%").setProperty("z", "y2ZweiStrich").setProperty("sizex", "1").setProperty("sizey", "1").setProperty("sizez", "1").setProperty("enabled", "true").setProperty("secondaryColor", "RED").setProperty("color", "255,255,64,150").getObject();
  }

  @Override
  public void reset() {
    getElement("frameBasic").setProperty("title", _simulation.translateString("View.frameBasic.title", "\"Double pendulum (with periodic drive)\"")).setProperty("visible", "true");
    getElement("panel").setProperty("size", _simulation.translateString("View.panel.size", "\"700,380\""));
    getElement("drawingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true").setProperty("x", "4.217687074829932").setProperty("y", "-2.6283987915407856").setProperty("size", _simulation.translateString("View.drawingPanel.size", "\"350,350\"")).setProperty("background", "WHITE");
    getElement("L1").setProperty("x", "0").setProperty("y", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "BLUE");
    getElement("L2").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "BLACK");
    getElement("Pfad_P2").setProperty("enabled", "false").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "RED");
    getElement("Null").setProperty("x", "0").setProperty("y", "0").setProperty("sizeX", "0.6").setProperty("sizeY", "0.6").setProperty("style", "WHEEL").setProperty("lineColor", "MAGENTA").setProperty("fillColor", "GREEN");
    // ANTRIEB has only bound properties, so it is fetched and nothing is reapplied.
    getElement("ANTRIEB");
    getElement("P1").setProperty("sizeX", "0.5").setProperty("sizeY", "0.5").setProperty("enabledPosition", "true");
    getElement("P2").setProperty("sizeX", "1.").setProperty("sizeY", "1.").setProperty("enabledPosition", "false").setProperty("movesGroup", "false").setProperty("lineColor", "RED").setProperty("fillColor", "255,255,0,200");
    getElement("Panel_y").setProperty("autoscaleX", "false").setProperty("autoscaleY", "true").setProperty("square", "false").setProperty("title", _simulation.translateString("View.Panel_y.title", "\"Phase space projection\"")).setProperty("titleX", _simulation.translateString("View.Panel_y.titleX", "\"angle _1\"")).setProperty("titleY", _simulation.translateString("View.Panel_y.titleY", "\"angular velocity_1\"")).setProperty("size", _simulation.translateString("View.Panel_y.size", "\"350,350\"")).setProperty("background", "192,255,255");
    getElement("y2_x1").setProperty("enabled", "false").setProperty("connected", "true");
    getElement("shape").setProperty("lineColor", "RED").setProperty("fillColor", "BLUE");
    getElement("panel_P1_P2").setProperty("size", _simulation.translateString("View.panel_P1_P2.size", "\"700,35\""));
    getElement("slider_vL").setProperty("value", "0.5").setProperty("minimum", "0.0").setProperty("maximum", "1.5").setProperty("format", _simulation.translateString("View.slider_vL.format", "\"L2/L1=0.000\""));
    getElement("mass").setProperty("value", "1").setProperty("minimum", "0.0").setProperty("maximum", "5").setProperty("format", _simulation.translateString("View.mass.format", "\"m2/m1 = 0.00\""));
    getElement("sliderA").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("format", _simulation.translateString("View.sliderA.format", "\"A=0.0\""));
    getElement("sliderdelta").setProperty("value", "1.0").setProperty("minimum", "1.0").setProperty("format", _simulation.translateString("View.sliderdelta.format", "\"delta=0.00\""));
    getElement("speed").setProperty("minimum", "1").setProperty("maximum", "20").setProperty("format", _simulation.translateString("View.speed.format", "\"speed  \""));
    getElement("reset").setProperty("text", _simulation.translateString("View.reset.text", "reset"));
    getElement("clear").setProperty("text", _simulation.translateString("View.clear.text", "\"clear\""));
    getElement("twoStateButton").setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"play\"")).setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"pause\""));
    getElement("D3").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.D3.text", "\"3D-phase space\""));
    getElement("dialog3D").setProperty("title", _simulation.translateString("View.dialog3D.title", "\"3D- phase space;  red 1,  blue 2\"")).setProperty("background", "255,255,192");
    getElement("PhaseDiagrams").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("autoscaleZ", "true").setProperty("beta", "0.3490658503988659").setProperty("zoom", "1.0").setProperty("pany", "-25").setProperty("decoration", "AXES").setProperty("axesLabels", _simulation.translateString("View.PhaseDiagrams.axesLabels", "\"y, y´, y´´\""));
    getElement("Spur").setProperty("maxpoints", "600").setProperty("connected", "true").setProperty("color", "RED").setProperty("stroke", "2");
    getElement("Kopf").setProperty("sizex", "1").setProperty("sizey", "1").setProperty("sizez", "1").setProperty("enabled", "true").setProperty("secondaryColor", "BLUE").setProperty("color", "0,64,255,150");
    getElement("PhaseDiagrams2").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("autoscaleZ", "true").setProperty("beta", "0.3290658503988659").setProperty("zoom", "1.0").setProperty("pany", "-25").setProperty("decoration", "AXES").setProperty("axesLabels", _simulation.translateString("View.PhaseDiagrams2.axesLabels", "\"y, y´, y´´\""));
    getElement("Spur2").setProperty("maxpoints", "600").setProperty("connected", "true").setProperty("color", "BLUE").setProperty("stroke", "2");
    getElement("Kopf2").setProperty("sizex", "1").setProperty("sizey", "1").setProperty("sizez", "1").setProperty("enabled", "true").setProperty("secondaryColor", "RED").setProperty("color", "255,255,64,150");
    // Clears every earlier blockVariable, so after a reset propagateValues again writes all 25
    // variables.
    _g_canBeChanged_ = true;
    _m1_canBeChanged_ = true;
    _L1_canBeChanged_ = true;
    _x1_canBeChanged_ = true;
    _y1_canBeChanged_ = true;
    _a1_canBeChanged_ = true;
    _va1_canBeChanged_ = true;
    _m2_canBeChanged_ = true;
    _L2_canBeChanged_ = true;
    _x2_canBeChanged_ = true;
    _y2_canBeChanged_ = true;
    _a2_canBeChanged_ = true;
    _va2_canBeChanged_ = true;
    _y1ZweiStrich_canBeChanged_ = true;
    _y2ZweiStrich_canBeChanged_ = true;
    _drehen_canBeChanged_ = true;
    _DreiD_canBeChanged_ = true;
    _delta_canBeChanged_ = true;
    _A_canBeChanged_ = true;
    _vL_canBeChanged_ = true;
    _ymax_canBeChanged_ = true;
    _t_canBeChanged_ = true;
    _dt_canBeChanged_ = true;
    _N_canBeChanged_ = true;
    _speed_canBeChanged_ = true;
    // Called last, after the element properties and flags have been restored.
    super.reset();
  }

}
