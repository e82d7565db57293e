/*
 * Builds the window for the diffusion demo and keeps its values in step with the model's fields x,
 * y, t, a and dt. The constructor links view, simulation and model, resets the model, creates
 * every element on the Swing event thread, and only then registers listeners. The five
 * per-variable flags are shared by read(String), propagateValues(), blockVariable() and reset():
 * read and reset set a flag, blockVariable clears it, and propagateValues sends a model value to
 * the view only while its flag is set. The curve and the two arrows are redrawn from the model's a
 * and t on each update.
 */
package LanriVan.Differential_Equations_Partial.e_diffusion_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the diffusion model. It builds the Swing and drawing elements, binds them to the
 * model's fields by name, and keeps model and view in step through read(String), propagateValues()
 * and blockVariable().
 */
class e_diffusionView extends EjsControl implements View
{
  /**
   * Owner of this view; it supplies translated strings and the playing and paused state sent out
   * by propagateValues().
   */
  private e_diffusionSimulation    _simulation;
  /**
   * Model whose fields read(String) writes and propagateValues() sends back to the view.
   */
  private e_diffusion              _model;
  /**
   * Each public field below holds the object behind one element and is assigned only in
   * createControl().
   */
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  public ElementPolygon  analyticCurve;
  public ElementArrow  arrow;
  public ElementArrow  arrow2;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton resetButton;
  public JLabel aFieldLabel;
  public JTextField aField;
  public JSliderDouble slider;

  /**
   * The name and frame are passed straight to the base control; the simulation must already hold
   * an e_diffusion model.
   */
  public e_diffusionView(e_diffusionSimulation _simulation, String _name, Frame _frame)
  {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast fails with a ClassCastException if the simulation holds any other model type.
    this._model = (e_diffusion) _simulation.getModel();
    // Set here, before _resetModel() and createControl(), so the model already points to this view
    // for the rest of this constructor.
    _model._view = this;
    // Registers the names "_simulation" and "_model" that the action strings in createControl(),
    // such as "_model._onExit()", refer to.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize() and the first update(), so the view starts from the
    // model's initial values.
    _model._resetModel();
    initialize();
    // Updates back into the simulation stay switched off while the elements are built and first
    // filled, and are switched on again only after the second update().
    setUpdateSimulation(false);
    try {
      // When the "jnlp.codebase" property is missing or not a valid URL, the exception is
      // swallowed and no user codebase is set.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {}
    // At this point no elements exist yet; the second update() below fills the newly created
    // elements with the model's values.
    update();
    // Swing components must be created on the event dispatch thread. Off that thread,
    // invokeAndWait blocks until createControl() has finished.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    } catch (InvocationTargetException exc) { 
      // A failure is only printed and the constructor goes on, so any element after the one that
      // failed is not added.
      exc.printStackTrace(); 
    } catch (InterruptedException exc) { 
      exc.printStackTrace(); 
    }
    // Called only after createControl(), because the menu entries are built from the elements that
    // exist by then.
    addElementsMenuEntries();
    update();
    // The listeners are added after this, so the values set during construction do not fire them.
    setUpdateSimulation(true);
    //add listeners
    addListener("x","apply(\"x\")");
    // Like "x", each listener runs apply with its own variable name when that view value changes.
    addListener("y","apply(\"y\")");
    addListener("t","apply(\"t\")");
    addListener("a","apply(\"a\")");
    addListener("dt","apply(\"dt\")");
  }

  /**
   * Unused here: every read goes through read(String) one variable at a time.
   */
  public void read () {}

  /**
   * Copies one named view value into the matching model field and lets that variable propagate
   * again. Unknown names do nothing.
   */
  public void read (String _inputName) {
    // The checks are independent, but a name can match at most one of them; for example read("a")
    // stores getDouble("a") in _model.a and sets the a flag so the new value is sent out again.
    if ("x".equals(_inputName)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_inputName)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("t".equals(_inputName)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("a".equals(_inputName)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("dt".equals(_inputName)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
  }

  /**
   * Sends the model values to the view. _isPlaying and _isPaused always go out; the model
   * variables go out only while their flag is true.
   */
  public void propagateValues () {
    // These two always go out; the play and pause button is bound to "_isPaused", so its face
    // follows the simulation state.
    setValue ("_isPlaying",_simulation.isPlaying());
    setValue ("_isPaused", _simulation.isPaused());
    // Each variable is sent only while its flag is set; after blockVariable("t"), for example, x,
    // y, a and dt are still sent but t is not until read("t") or reset().
    if (__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if (__a_canBeChanged__) {
      setValue("a",_model.a);
    }
    if (__dt_canBeChanged__) {
      setValue("dt",_model.dt);
    }
  }

  /**
   * Clears the flag of the named variable so propagateValues() stops writing it to the view; an
   * unknown name changes nothing.
   */
  public void blockVariable (String _variable) {
    if ("x".equals(_variable)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_variable)) {
      __y_canBeChanged__ = false;
    }
    if ("t".equals(_variable)) {
      __t_canBeChanged__ = false;
    }
    if ("a".equals(_variable)) {
      __a_canBeChanged__ = false;
    }
    if ("dt".equals(_variable)) {
      __dt_canBeChanged__ = false;
    }
  }

  /**
   * The flags start true, so the first propagateValues() sends every variable.
   */
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __dt_canBeChanged__ = true;

  /**
   * Builds every element. Each parent is added before any element that names it in "parent".
   * Plain names such as "a" bind to model variables, while "%...%" values are model method
   * results that are evaluated again on each update.
   */
  private void createControl() {
    // A hidden 100 by 100 frame that waits for reset; no other element names it as its parent.
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");
    // Closing this frame exits and calls the model's _onExit(); title and size go through
    // translateString with the shown defaults, so a locale can replace them.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Partial differential equation: diffusion equation\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "0,0")
      .setProperty("size", _simulation.translateString("View.plottingFrame.size", "\"502,535\""))
      .getObject();
    // Fixed scales, so the spreading and flattening of the pulse can be seen against them.
    plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "plottingFrame")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-5")
      .setProperty("maximumX", "5")
      .setProperty("minimumY", "0")
      .setProperty("maximumY", "1")
      .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"One dimension,  delta pulse as initial function\""))
      .getObject();
    // The heat kernel of a delta pulse at x = 0: 1/sqrt(4*pi*a*t)*exp(-x^2/(4*a*t)), with the
    // diffusion constant a and the time t of the model. 12.56 stands for 4*pi, as in the arrows'
    // height.
    analyticCurve = (ElementPolygon) addElement(new ControlAnalyticCurve2D(),"analyticCurve")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("points", "1000")
      .setProperty("min", "-5")
      .setProperty("max", "5")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "1/sqrt(12.56*a*t)*exp(-x*x/(4*a*t))")
      .setProperty("javaSyntax", "false")
      .setProperty("lineColor", "RED")
      .setProperty("lineWidth", "2")
      .getObject();
    // Two horizontal arrows from x = 0 at the height peak/e, one to each side, to the points
    // where the curve has fallen to that height.
    arrow = (ElementArrow) addElement(new ControlArrow2D(),"arrow")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("x", "0")
      .setProperty("y", "%_model._method_for_arrow_y()%")
      .setProperty("sizeX", "%_model._method_for_arrow_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE")
      .getObject();
    // Same setup as arrow, but its height and length come from its own pair of model methods.
    arrow2 = (ElementArrow) addElement(new ControlArrow2D(),"arrow2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "plottingPanel")
      .setProperty("x", "0")
      .setProperty("y", "%_model._method_for_arrow2_y()%")
      .setProperty("sizeX", "%_model._method_for_arrow2_sizeX()%")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE")
      .getObject();
    // Sits at the south of the frame; HBOX places its children left to right in the order they are
    // added: button, reset, label, field, slider.
    buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "plottingFrame")
      .setProperty("layout", "HBOX")
      .setProperty("borderType", "LOWERED_ETCHED")
      .getObject();
    // Bound to "_isPaused"; each of its two states has its own text, image and model action.
    playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "_isPaused")
      .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"start\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
      .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"stop\""))
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
      .getObject();
    // Its only action is the model's reset method; the frame and panel wait for reset as set
    // above.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("action", "_model._method_for_resetButton_action()")
      .getObject();
    // The label text goes through translateString so a locale can replace it; it stands just left
    // of aField.
    aFieldLabel = (JLabel) addElement(new ControlLabel(),"aFieldLabel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("text", _simulation.translateString("View.aFieldLabel.text", "\"   t =  \""))
      .getObject();
    // Read-only: it shows 10*t from the model method on each update.
    aField = (JTextField) addElement(new ControlNumberField(),"aField")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "%_model._method_for_aField_variable()%")
      .setProperty("format", _simulation.translateString("View.aField.format", "\"  0\""))
      .setProperty("editable", "false")
      .getObject();
    // Moving the slider changes a and restarts the spreading from t close to 0.
    slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "buttonsPanel")
      .setProperty("variable", "a")
      .setProperty("value", "1.0")
      .setProperty("minimum", "0.1")
      .setProperty("maximum", "3.0")
      .setProperty("format", _simulation.translateString("View.slider.format", "\"diffusion constant a = 0.0\""))
      .setProperty("dragaction", "_model._method_for_slider_dragaction()")
      .getObject();
  }

  /**
   * Sets again every fixed or translated property that createControl() set; properties bound to
   * model variables or "%...%" methods, such as the arrows' y and sizeX or the slider's variable,
   * are left to the following updates.
   */
  public void reset () {
    getElement("plottingFrame")
      .setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Partial differential equation: diffusion equation\""))
      .setProperty("visible", "true");
    getElement("plottingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "-5")
      .setProperty("maximumX", "5")
      .setProperty("minimumY", "0")
      .setProperty("maximumY", "1")
      .setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"One dimension,  delta pulse as initial function\""));
    // The formula and range must match those in createControl(), or the curve would change shape
    // after a reset.
    getElement("analyticCurve")
      .setProperty("points", "1000")
      .setProperty("min", "-5")
      .setProperty("max", "5")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "1/sqrt(12.56*a*t)*exp(-x*x/(4*a*t))")
      .setProperty("javaSyntax", "false")
      .setProperty("lineColor", "RED")
      .setProperty("lineWidth", "2");
    getElement("arrow")
      .setProperty("x", "0")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE");
    getElement("arrow2")
      .setProperty("x", "0")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE");
    getElement("buttonsPanel")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("playPauseButton")
      .setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"start\""))
      .setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"stop\""))
      .setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetButton")
      .setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getElement("aFieldLabel")
      .setProperty("text", _simulation.translateString("View.aFieldLabel.text", "\"   t =  \""));
    getElement("aField")
      .setProperty("format", _simulation.translateString("View.aField.format", "\"  0\""))
      .setProperty("editable", "false");
    // Puts the slider back to its bounds of 0.1 to 3.0 and its starting value of 1.0.
    getElement("slider")
      .setProperty("value", "1.0")
      .setProperty("minimum", "0.1")
      .setProperty("maximum", "3.0")
      .setProperty("format", _simulation.translateString("View.slider.format", "\"diffusion constant a = 0.0\""));
    // All flags are set again before super.reset(), so the reset that follows can send every
    // variable to the view, including any that blockVariable() had held back.
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    super.reset();
  }

}
