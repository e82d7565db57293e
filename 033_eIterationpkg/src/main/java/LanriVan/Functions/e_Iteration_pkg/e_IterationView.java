/*
 * Builds the Swing window for a root-finding-by-iteration simulation and keeps it in step with the
 * model's public fields. The constructor links view and model, builds the element tree on the
 * event dispatch thread, and registers listeners for thirteen model variables. read copies one
 * named control value into the matching model field. propagateValues pushes model fields back to
 * the controls. A per-variable flag decides whether that push happens: blockVariable clears it,
 * and read and reset set it again. reset reapplies the fixed element properties and restores every
 * flag before delegating to the superclass.
 */
package LanriVan.Functions.e_Iteration_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for one simulation. It owns the EjsControl element registry, so every control is created
 * and later looked up by the string name passed to addElement.
 */
class e_IterationView extends EjsControl implements View
{
  /**
   * Kept to query the playing and paused state in propagateValues and to fetch translatable
   * strings through translateString.
   */
  private e_IterationSimulation    _simulation;
  /**
   * The model whose public fields read writes and propagateValues reads. The constructor also
   * stores this view in the model's _view field, so the link runs both ways.
   */
  private e_Iteration              _model;
  /**
   * Each public field below holds the object returned by getObject for the element of the same or
   * a similar name, cast to its Swing or drawing type, and is only non-null after createControl
   * has run.
   */
  public Component plottingFrame;
  public JPanel panel;
  public PlottingPanel2D plottingPanel2;
  public InteractiveTrace plot2;
  public ElementPolygon  analyticCurve2;
  public ElementSegment  segment2;
  public ElementShape  Startwert;
  public PlottingPanel2D plottingPanel;
  public InteractiveTrace plot;
  public InteractiveTrace plot3;
  public ElementPolygon  analyticCurve;
  public ElementSegment  segment;
  public JPanel buttonsPanel;
  public JPanel panel1;
  public JButton playPauseButton;
  public JButton resetButton;
  public JTextField delta;
  /**
   * Slider bound to the model variable speed. read stores its value with getInt, so the model
   * keeps an int.
   */
  public JSliderDouble Speed;
  /**
   * Text field for the function expression, bound to fTyp, the same variable both analytic curves
   * use for functiony.
   */
  public FunctionTextField Funktion;
  public JTextField Abszisse;
  public JPanel panel2;
  public JTextField x;
  public JTextField y;
  public JCheckBox Einzel;
  public JTextField x2;
  public JTextField y2;

  /**
   * The order of steps matters: the model is reset before the elements are built, the elements
   * exist before the menu entries and the second update, and the listeners are added only at the
   * end.
   */
  public e_IterationView(e_IterationSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = (e_Iteration) _simulation.getModel();
    // Back-reference so model code can reach this view.
    _model._view = this;
    // These target names are the prefixes used in action strings such as "_model._onExit()" given
    // to the elements below.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resets the model before initialize and before any control exists, so the first update works
    // on reset model values.
    _model._resetModel();
    initialize();
    // Turned off while the elements are being built and turned on again only after the second
    // update, bracketing all construction work.
    setUpdateSimulation(false);
    // If jnlp.codebase is absent or not a valid URL, the empty catch swallows the exception and
    // the user codebase is simply not set.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // First update, run before any element exists.
    update();
    // Swing components are built on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the steps after it see every element. On failure the exception is
    // only printed and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    } catch (InvocationTargetException exc) { 
      exc.printStackTrace(); 
    } catch (InterruptedException exc) { 
      exc.printStackTrace(); 
    }
    // Runs after createControl because it needs the elements to exist.
    addElementsMenuEntries();
    // Second update, now that the controls exist, so they show the current model values.
    update();
    setUpdateSimulation(true);
    //add listeners
    addListener("x","apply(\"x\")");
    addListener("x1","apply(\"x1\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("y","apply(\"y\")");
    addListener("dx","apply(\"dx\")");
    addListener("n","apply(\"n\")");
    addListener("x0","apply(\"x0\")");
    addListener("y0","apply(\"y0\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("speed","apply(\"speed\")");
    addListener("delta","apply(\"delta\")");
    addListener("einzel","apply(\"einzel\")");
    addListener("fTyp","apply(\"fTyp\")");
  }

  /**
   * Empty because values are transferred only one name at a time by read(String).
   */
  public void read () {}

  /**
   * Separate if statements rather than else-if. Since the names differ, a call matches at most one
   * branch, and an unknown name changes nothing. n and speed are read with getInt, einzel with
   * getBoolean, fTyp with getString, and the rest with getDouble. Each branch also sets the
   * variable's flag back to true, undoing any earlier blockVariable call for it.
   */
  public void read (String _inputName) {
    if ("x".equals(_inputName)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("x1".equals(_inputName)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if ("xmax".equals(_inputName)) {
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("y".equals(_inputName)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("dx".equals(_inputName)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("n".equals(_inputName)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("x0".equals(_inputName)) {
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if ("y0".equals(_inputName)) {
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if ("ymax".equals(_inputName)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if ("speed".equals(_inputName)) {
      _model.speed = getInt("speed");
      __speed_canBeChanged__ = true;
    }
    if ("delta".equals(_inputName)) {
      _model.delta = getDouble("delta");
      __delta_canBeChanged__ = true;
    }
    if ("einzel".equals(_inputName)) {
      _model.einzel = getBoolean("einzel");
      __einzel_canBeChanged__ = true;
    }
    if ("fTyp".equals(_inputName)) {
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true;
    }
  }

  /**
   * The playing and paused state is always pushed, with no flag, because playPauseButton is bound
   * to _isPaused. Every other value is pushed only while its flag is true, so a blocked variable
   * keeps the value its control holds.
   */
  public void propagateValues () {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if (__x1_canBeChanged__) {
      setValue("x1",_model.x1);
    }
    if (__xmax_canBeChanged__) {
      setValue("xmax",_model.xmax);
    }
    if (__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if (__dx_canBeChanged__) {
      setValue("dx",_model.dx);
    }
    if (__n_canBeChanged__) {
      setValue("n",_model.n);
    }
    if (__x0_canBeChanged__) {
      setValue("x0",_model.x0);
    }
    if (__y0_canBeChanged__) {
      setValue("y0",_model.y0);
    }
    if (__ymax_canBeChanged__) {
      setValue("ymax",_model.ymax);
    }
    if (__speed_canBeChanged__) {
      setValue("speed",_model.speed);
    }
    if (__delta_canBeChanged__) {
      setValue("delta",_model.delta);
    }
    if (__einzel_canBeChanged__) {
      setValue("einzel",_model.einzel);
    }
    if (__fTyp_canBeChanged__) {
      setValue("fTyp",_model.fTyp);
    }
  }

  /**
   * Clears the flag of the named variable so that propagateValues stops overwriting its control.
   * An unknown name is ignored. The flag stays cleared until read for that name or reset sets it
   * again.
   */
  public void blockVariable (String _variable) {
    if ("x".equals(_variable)) {
      __x_canBeChanged__ = false;
    }
    if ("x1".equals(_variable)) {
      __x1_canBeChanged__ = false;
    }
    if ("xmax".equals(_variable)) {
      __xmax_canBeChanged__ = false;
    }
    if ("y".equals(_variable)) {
      __y_canBeChanged__ = false;
    }
    if ("dx".equals(_variable)) {
      __dx_canBeChanged__ = false;
    }
    if ("n".equals(_variable)) {
      __n_canBeChanged__ = false;
    }
    if ("x0".equals(_variable)) {
      __x0_canBeChanged__ = false;
    }
    if ("y0".equals(_variable)) {
      __y0_canBeChanged__ = false;
    }
    if ("ymax".equals(_variable)) {
      __ymax_canBeChanged__ = false;
    }
    if ("speed".equals(_variable)) {
      __speed_canBeChanged__ = false;
    }
    if ("delta".equals(_variable)) {
      __delta_canBeChanged__ = false;
    }
    if ("einzel".equals(_variable)) {
      __einzel_canBeChanged__ = false;
    }
    if ("fTyp".equals(_variable)) {
      __fTyp_canBeChanged__ = false;
    }
  }

  
  /**
   * Every flag starts true, so all thirteen variables are pushed from the first update on.
   */
  private boolean __x_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __xmax_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __dx_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __x0_canBeChanged__ = true;
  private boolean __y0_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __speed_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __einzel_canBeChanged__ = true;
  private boolean __fTyp_canBeChanged__ = true;






  /**
   * Each addElement returns the element so that setProperty calls chain, and getObject hands back
   * the underlying component for the public fields. Every parent is added before its children
   * here, and every element names updateAfterModelAction() as its _ejs_SecondAction_.
   */
  private void createControl() {
    // Hidden 100 by 100 frame. Its object is not stored in any field.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // Main window, 717 by 430 with a border layout. Closing it exits and runs the model's _onExit.
    // panel sits at its north and buttonsPanel at its south, and 330 plus 70 gives 400 of its 430
    // height to those two panels.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Calculus of roots by iteration\""))
      .setProperty("layout", "BORDER:0,0")
      .setProperty("visible", "true")
      .setProperty("location", "1,0")
      .setProperty("size", _simulation.translateString("View.plottingFrame.size", "\"717,430\""))
      .getObject();
    // A 1 by 2 grid, so the full view and the zoom plotting panels share its 600 by 330 area side
    // by side.
    panel = (JPanel) addElement(new ControlPanel(),"panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "plottingFrame")
      .setProperty("layout", "GRID:1,2,0,0")
      .setProperty("size", _simulation.translateString("View.panel.size", "\"600,330\""))
      .getObject();
    // Autoscaling is off on both axes. The maxima are tied to xmax and ymax, and the minima come
    // from _model methods, so the axes follow those values.
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "panel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "%_model._method_for_plottingPanel2_minimumX()%")
      .setProperty("maximumX", "xmax")
      .setProperty("minimumY", "%_model._method_for_plottingPanel2_minimumY()%")
      .setProperty("maximumY", "ymax")
      .setProperty("title", _simulation.translateString("View.plottingPanel2.title", "\"Full view\""))
      .setProperty("titleX", _simulation.translateString("View.plottingPanel2.titleX", "\"x\""))
      .setProperty("titleY", _simulation.translateString("View.plottingPanel2.titleY", "\"y\""))
      .getObject();
    // With maxpoints 1 this trace shows only the latest (x, y) point, drawn as a blue ellipse with
    // no connecting line. norepeat is set as well.
    plot2 = (InteractiveTrace) addElement(new ControlTrace(),"plot2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel2")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("maxpoints", "1")
      .setProperty("norepeat", "true")
      .setProperty("connected", "false")
      .setProperty("color", "BLUE")
      .setProperty("stroke", "3")
      .setProperty("style", "ELLIPSE")
      .setProperty("markersize", "6")
      .setProperty("secondaryColor", "BLUE")
      .getObject();
    // Draws fTyp against x from a _model-supplied minimum up to xmax, sampled at 100000 points.
    // javaSyntax false is set to match the Funktion field.
    analyticCurve2 = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel2")
      .setProperty("points", "100000")
      .setProperty("min", "%_model._method_for_analyticCurve2_min()%")
      .setProperty("max", "xmax")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "%fTyp%")
      .setProperty("javaSyntax", "false")
      .getObject();
    // sizeY 0 and y 0.0 keep this segment flat on the line y = 0. Its start and length come from
    // _model methods.
    segment2 = (ElementSegment) addElement(new ControlSegment2D(),"segment2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel2")
      .setProperty("x", "%_model._method_for_segment2_x()%")
      .setProperty("y", "0.0")
      .setProperty("sizeX", "%_model._method_for_segment2_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE")
      .setProperty("lineWidth", "1")
      .getObject();
    // Marker at (x0, y0) that the user can drag, since enabledPosition is true. Each drag calls
    // the model's drag method. Its height is fixed at 0.8 while its width comes from the model.
    Startwert = (ElementShape) addElement(new ControlShape2D(),"Startwert")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel2")
      .setProperty("x", "x0")
      .setProperty("y", "y0")
      .setProperty("sizeX", "%_model._method_for_Startwert_sizeX()%")
      .setProperty("sizeY", "0.8")
      .setProperty("enabledPosition", "true")
      .setProperty("dragAction", "_model._method_for_Startwert_dragAction()")
      .setProperty("fillColor", "MAGENTA")
      .getObject();
    // Zoom panel. All four axis limits come from _model methods, and the bottom-right message
    // tells the user that the scales change.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "panel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "%_model._method_for_plottingPanel_minimumX()%")
      .setProperty("maximumX", "%_model._method_for_plottingPanel_maximumX()%")
      .setProperty("minimumY", "%_model._method_for_plottingPanel_minimumY()%")
      .setProperty("maximumY", "%_model._method_for_plottingPanel_maximumY()%")
      .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Zoom\""))
      .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
      .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"y\""))
      .setProperty("BRmessage", _simulation.translateString("View.plottingPanel.BRmessage", "\"take note of changing scales!\""))
      .getObject();
    // Same x and y as plot3, but with maxpoints 4 it keeps the last four points as smaller red
    // markers, while plot3 shows only the newest one in blue.
    plot = (InteractiveTrace) addElement(new ControlTrace(),"plot")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("maxpoints", "4")
      .setProperty("norepeat", "true")
      .setProperty("connected", "false")
      .setProperty("color", "Red")
      .setProperty("stroke", "3")
      .setProperty("style", "ELLIPSE")
      .setProperty("markersize", "4")
      .setProperty("secondaryColor", "Red")
      .getObject();
    plot3 = (InteractiveTrace) addElement(new ControlTrace(),"plot3")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("maxpoints", "1")
      .setProperty("norepeat", "true")
      .setProperty("connected", "false")
      .setProperty("color", "BLUE")
      .setProperty("stroke", "3")
      .setProperty("style", "ELLIPSE")
      .setProperty("markersize", "6")
      .setProperty("secondaryColor", "BLUE")
      .getObject();
    // Same expression fTyp as analyticCurve2, over a range given by _model methods. No points
    // count is set here, unlike the full view curve.
    analyticCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("min", "%_model._method_for_analyticCurve_min()%")
      .setProperty("max", "%_model._method_for_analyticCurve_max()%")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "%fTyp%")
      .setProperty("javaSyntax", "false")
      .getObject();
    // Zoom-panel copy of segment2: flat on y = 0, with its start and length from _model methods.
    segment = (ElementSegment) addElement(new ControlSegment2D(),"segment")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("x", "%_model._method_for_segment_x()%")
      .setProperty("y", "0.0")
      .setProperty("sizeX", "%_model._method_for_segment_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE")
      .setProperty("lineWidth", "1")
      .getObject();
    // A 2 by 1 grid holding panel1 and panel2, each 35 high, which fills its 70-pixel height (35
    // plus 35).
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "plottingFrame")
      .setProperty("layout", "GRID:2,1,0,0")
      .setProperty("size", _simulation.translateString("View.buttonsPanel.size", "\"717,70\""))
      .setProperty("borderType", "LOWERED_ETCHED")
      .getObject();
    panel1 = (JPanel) addElement(new ControlPanel(),"panel1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("layout", "HBOX")
      .setProperty("size", _simulation.translateString("View.panel1.size", "\"717,35\""))
      .getObject();
    // Two-state button bound to _isPaused. Its text, icon and model action switch with that
    // variable, which is why propagateValues always pushes _isPaused.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "panel1")
      .setProperty("variable", "_isPaused")
      .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"start\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"stop\""))
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
      .getObject();
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "panel1")
      .setProperty("text", _simulation.translateString("View.resetButton.text", "\"reset\""))
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action", "_model._method_for_resetButton_action()")
      .getObject();
    // Editable field bound to delta, shown with twelve decimals by its format pattern.
    delta = (JTextField) addElement(new ControlParsedNumberField(),"delta")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel1")
      .setProperty("variable", "delta")
      .setProperty("format", _simulation.translateString("View.delta.format", "\" delta = 0.000000000000\""))
      .setProperty("editable", "true")
      .setProperty("size", _simulation.translateString("View.delta.size", "\"160,90\""))
      .getObject();
    // Starts at 1.96 within the range 1 to 25, with 26 ticks and closest set to true. Its action
    // calls a model method.
    Speed = (JSliderDouble) addElement(new ControlSlider(),"Speed")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "panel1")
      .setProperty("variable", "speed")
      .setProperty("value", "1.96")
      .setProperty("minimum", "1")
      .setProperty("maximum", "25")
      .setProperty("format", _simulation.translateString("View.Speed.format", "\"speed = 0\""))
      .setProperty("ticks", "26")
      .setProperty("closest", "true")
      .setProperty("action", "_model._method_for_Speed_action()")
      .setProperty("size", _simulation.translateString("View.Speed.size", "\"150,50\""))
      .getObject();
    // The variable is written as %fTyp%, not as a bare name, and the default expression is the
    // text given as value. Editing the field calls the model's Funktion action.
    Funktion = (FunctionTextField) addElement(new ControlFunction(),"Funktion")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel1")
      .setProperty("variable", "%fTyp%")
      .setProperty("value", _simulation.translateString("View.Funktion.value", "\" 0.1*(x+4)*(x+1)*(x-2)*(x-3)-1.0\""))
      .setProperty("independent", "x")
      .setProperty("editable", "true")
      .setProperty("javaSyntax", "false")
      .setProperty("action", "_model._method_for_Funktion_action()")
      .setProperty("size", _simulation.translateString("View.Funktion.size", "\"200,50\""))
      .getObject();
    // Bound to xmax, which is also the upper x limit of the full view and of analyticCurve2. It
    // starts at 5.0 and calls a model action on change.
    Abszisse = (JTextField) addElement(new ControlParsedNumberField(),"Abszisse")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel1")
      .setProperty("variable", "xmax")
      .setProperty("value", "5.0")
      .setProperty("format", _simulation.translateString("View.Abszisse.format", "\" xmax = 0.0\""))
      .setProperty("action", "_model._method_for_Abszisse_action()")
      .setProperty("size", _simulation.translateString("View.Abszisse.size", "\"75,50\""))
      .setProperty("background", "WHITE")
      .getObject();
    panel2 = (JPanel) addElement(new ControlPanel(),"panel2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("layout", "HBOX")
      .setProperty("size", _simulation.translateString("View.panel2.size", "\"0,35\""))
      .getObject();
    // Read-only display of the current x. y, x2 and y2 below are read-only in the same way,
    // showing y, x0 and y0.
    x = (JTextField) addElement(new ControlParsedNumberField(),"x")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "panel2")
      .setProperty("variable", "x")
      .setProperty("format", _simulation.translateString("View.x.format", "\" x = 0.000000000\""))
      .setProperty("editable", "false")
      .getObject();
    y = (JTextField) addElement(new ControlParsedNumberField(),"y")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "panel2")
      .setProperty("variable", "y")
      .setProperty("format", _simulation.translateString("View.y.format", "\" y = 0.000000000\""))
      .setProperty("editable", "false")
      .getObject();
    // Checkbox bound to einzel, selected at start. read stores its value with getBoolean.
    Einzel = (JCheckBox) addElement(new ControlCheckBox(),"Einzel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel2")
      .setProperty("variable", "einzel")
      .setProperty("selected", "true")
      .setProperty("text", _simulation.translateString("View.Einzel.text", "\"one root only\""))
      .getObject();
    x2 = (JTextField) addElement(new ControlParsedNumberField(),"x2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel2")
      .setProperty("variable", "x0")
      .setProperty("format", _simulation.translateString("View.x2.format", "\" xo = 0.000000000\""))
      .setProperty("editable", "false")
      .getObject();
    y2 = (JTextField) addElement(new ControlParsedNumberField(),"y2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel2")
      .setProperty("variable", "y0")
      .setProperty("format", _simulation.translateString("View.y2.format", "\" yo = 0.000000000\""))
      .setProperty("editable", "false")
      .getObject();
  }

  /**
   * Reapplies only the fixed properties from createControl, such as sizes, titles, formats,
   * colours and the starting values 1.96 for Speed and 5.0 for Abszisse. Properties tied to
   * variables, model methods or actions are not touched here. Then every propagation flag is
   * restored, and only after that does the superclass reset run.
   */
  public void reset () {
    getElement("plottingFrame")
      .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Calculus of roots by iteration\""))
      .setProperty("visible", "true");
    getElement("panel")
      .setProperty("size", _simulation.translateString("View.panel.size", "\"600,330\""));
    getElement("plottingPanel2")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("title", _simulation.translateString("View.plottingPanel2.title", "\"Full view\""))
      .setProperty("titleX", _simulation.translateString("View.plottingPanel2.titleX", "\"x\""))
      .setProperty("titleY", _simulation.translateString("View.plottingPanel2.titleY", "\"y\""));
    getElement("plot2")
      .setProperty("maxpoints", "1")
      .setProperty("norepeat", "true")
      .setProperty("connected", "false")
      .setProperty("color", "BLUE")
      .setProperty("stroke", "3")
      .setProperty("style", "ELLIPSE")
      .setProperty("markersize", "6")
      .setProperty("secondaryColor", "BLUE");
    getElement("analyticCurve2")
      .setProperty("points", "100000")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("javaSyntax", "false");
    getElement("segment2")
      .setProperty("y", "0.0")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE")
      .setProperty("lineWidth", "1");
    getElement("Startwert")
      .setProperty("sizeY", "0.8")
      .setProperty("enabledPosition", "true")
      .setProperty("fillColor", "MAGENTA");
    getElement("plottingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Zoom\""))
      .setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
      .setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"y\""))
      .setProperty("BRmessage", _simulation.translateString("View.plottingPanel.BRmessage", "\"take note of changing scales!\""));
    getElement("plot")
      .setProperty("maxpoints", "4")
      .setProperty("norepeat", "true")
      .setProperty("connected", "false")
      .setProperty("color", "Red")
      .setProperty("stroke", "3")
      .setProperty("style", "ELLIPSE")
      .setProperty("markersize", "4")
      .setProperty("secondaryColor", "Red");
    getElement("plot3")
      .setProperty("maxpoints", "1")
      .setProperty("norepeat", "true")
      .setProperty("connected", "false")
      .setProperty("color", "BLUE")
      .setProperty("stroke", "3")
      .setProperty("style", "ELLIPSE")
      .setProperty("markersize", "6")
      .setProperty("secondaryColor", "BLUE");
    getElement("analyticCurve")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("javaSyntax", "false");
    getElement("segment")
      .setProperty("y", "0.0")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE")
      .setProperty("lineWidth", "1");
    getElement("buttonsPanel")
      .setProperty("size", _simulation.translateString("View.buttonsPanel.size", "\"717,70\""))
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("panel1")
      .setProperty("size", _simulation.translateString("View.panel1.size", "\"717,35\""));
    getElement("playPauseButton")
      .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"start\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"stop\""))
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton")
      .setProperty("text", _simulation.translateString("View.resetButton.text", "\"reset\""))
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("delta")
      .setProperty("format", _simulation.translateString("View.delta.format", "\" delta = 0.000000000000\""))
      .setProperty("editable", "true")
      .setProperty("size", _simulation.translateString("View.delta.size", "\"160,90\""));
    getElement("Speed")
      .setProperty("value", "1.96")
      .setProperty("minimum", "1")
      .setProperty("maximum", "25")
      .setProperty("format", _simulation.translateString("View.Speed.format", "\"speed = 0\""))
      .setProperty("ticks", "26")
      .setProperty("closest", "true")
      .setProperty("size", _simulation.translateString("View.Speed.size", "\"150,50\""));
    getElement("Funktion")
      .setProperty("value", _simulation.translateString("View.Funktion.value", "\" 0.1*(x+4)*(x+1)*(x-2)*(x-3)-1.0\""))
      .setProperty("independent", "x")
      .setProperty("editable", "true")
      .setProperty("javaSyntax", "false")
      .setProperty("size", _simulation.translateString("View.Funktion.size", "\"200,50\""));
    getElement("Abszisse")
      .setProperty("value", "5.0")
      .setProperty("format", _simulation.translateString("View.Abszisse.format", "\" xmax = 0.0\""))
      .setProperty("size", _simulation.translateString("View.Abszisse.size", "\"75,50\""))
      .setProperty("background", "WHITE");
    getElement("panel2")
      .setProperty("size", _simulation.translateString("View.panel2.size", "\"0,35\""));
    getElement("x")
      .setProperty("format", _simulation.translateString("View.x.format", "\" x = 0.000000000\""))
      .setProperty("editable", "false");
    getElement("y")
      .setProperty("format", _simulation.translateString("View.y.format", "\" y = 0.000000000\""))
      .setProperty("editable", "false");
    getElement("Einzel")
      .setProperty("selected", "true")
      .setProperty("text", _simulation.translateString("View.Einzel.text", "\"one root only\""));
    getElement("x2")
      .setProperty("format", _simulation.translateString("View.x2.format", "\" xo = 0.000000000\""))
      .setProperty("editable", "false");
    getElement("y2")
      .setProperty("format", _simulation.translateString("View.y2.format", "\" yo = 0.000000000\""))
      .setProperty("editable", "false");
    // Restores all thirteen flags so that no block set by blockVariable outlives a reset.
    __x_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __speed_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __einzel_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    // Called last, after the element properties and flags are back to their starting state.
    super.reset();
  }

}
