/*
 * Builds and runs the Swing window for a vibrating-string simulation and keeps it in step with the
 * model's fields. The constructor links the view and model to each other, resets the model, and
 * builds every widget on the event thread through createControl. After that, three methods move
 * values across. propagateValues pushes model fields out to named view variables, read copies one
 * named variable back into the model, and blockVariable stops propagateValues from overwriting a
 * variable until read runs for it again. reset restores the widgets' literal properties and clears
 * every block.
 */
package LanriVan.Differential_Equations_Partial.e_VibratingString_R_pkg;

import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.control.drawing2d.ControlTrail2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementTrail;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View half of the model/view pair: it holds the model it mirrors, one public handle per widget,
 * and one change flag per model variable.
 */
class e_VibratingString_RView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {      // GUI
	/**
	 * Set once in the constructor; used only to ask whether the simulation is playing or paused
	 * when values are propagated.
	 */
	private e_VibratingString_RSimulation _simulation = null;
	private e_VibratingString_R _model = null;

  /**
   * Widget handles stay null until createControl has run, and each is the object behind the
   * element of the same name registered there.
   */
  public Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  public ElementTrail trail;
  public JPanel bottomPanel;
  public JPanel buttonsPanel;
  public JButton playPauseButton;
  public JButton stepButton;
  public JButton resetButton;
  public JSliderDouble speed;
  public JSliderDouble param_a;
  public JTextField Sine_w;
  public JPanel functionPanel;
  public JLabel labelFunction;
  public org.colos.ejs.library.control.swing.FunctionTextField function;
  public JPanel functionPanel2;
  public JComboBox comboBox2;


  /**
   * One flag per model variable, all starting true. blockVariable clears a flag so propagateValues
   * skips that variable, and read or reset sets it again. For example, after blockVariable("a")
   * the slider's value of a is not replaced by _model.a until read("a") has copied it into the
   * model.
   */
  private boolean __L_canBeChanged__ = true, __c_canBeChanged__ = true, __m_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __dx_canBeChanged__ = true, __r_canBeChanged__ = true, __x_canBeChanged__ = true, __um1_canBeChanged__ = true, __u0_canBeChanged__ = true, __u1_canBeChanged__ = true, __fTyp_canBeChanged__ = true, __y_functions_canBeChanged__ = true, __description_canBeChanged__ = true, __y_functionList_canBeChanged__ = true, __descriptionList_canBeChanged__ = true, __a_canBeChanged__ = true, __speed_canBeChanged__ = true, __b_canBeChanged__ = true, __w_canBeChanged__ = true;

  /**
   * Order matters here. The model gets its view reference and is reset before initialize and the
   * first update, so the view starts from reset model values. Simulation updates are switched off
   * while the widgets are built and switched back on only once they exist.
   */
  public e_VibratingString_RView(e_VibratingString_RSimulation _simulation, String _name, java.awt.Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (e_VibratingString_R) _simulation.getModel();
    _model._view = this;
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    _model._resetModel();
    initialize();
    setUpdateSimulation(false);
    // If the jnlp.codebase property is missing, new URL(null) throws MalformedURLException, and
    // the catch drops it so construction goes on without a user codebase.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}
    update();
    // Widgets must be built on the Swing event thread: build them directly when already on it,
    // otherwise block until the event thread has built them. A failure there is only printed, and
    // construction continues.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
    	createControl();
    }
    else {
	    try { javax.swing.SwingUtilities.invokeAndWait(new java.lang.Runnable() {
	      public void run() {
	    	  createControl();
	      }
	    }); } catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
	    catch (java.lang.InterruptedException exc)  { exc.printStackTrace(); }
    }
    addElementsMenuEntries(); // add the view menu entries
    // A second update after the widgets exist sends the current model values into them.
    update();
    setUpdateSimulation(true);
    // Pairs each of the twenty model variable names with an apply action naming that same
    // variable. These are the same names that read, propagateValues and blockVariable handle.
    addListener("L", "apply(\"L\")");
    addListener("c", "apply(\"c\")");
    addListener("m", "apply(\"m\")");
    addListener("t", "apply(\"t\")");
    addListener("dt", "apply(\"dt\")");
    addListener("dx", "apply(\"dx\")");
    addListener("r", "apply(\"r\")");
    addListener("x", "apply(\"x\")");
    addListener("um1", "apply(\"um1\")");
    addListener("u0", "apply(\"u0\")");
    addListener("u1", "apply(\"u1\")");
    addListener("fTyp", "apply(\"fTyp\")");
    addListener("y_functions", "apply(\"y_functions\")");
    addListener("description", "apply(\"description\")");
    addListener("y_functionList", "apply(\"y_functionList\")");
    addListener("descriptionList", "apply(\"descriptionList\")");
    addListener("a", "apply(\"a\")");
    addListener("speed", "apply(\"speed\")");
    addListener("b", "apply(\"b\")");
    addListener("w", "apply(\"w\")");
  }

  /**
   * Left empty; only the one-variable form below copies anything into the model.
   */
  public void read() {
  }

  /**
   * Copies the view's current value of one named variable into the matching model field, then
   * clears its block so later propagation may overwrite it again. An unknown name matches no
   * branch and changes nothing. Scalars and strings are replaced outright.
   */
  public void read(final String _var) {
    if ("L".equals(_var)) {
      _model.L = getDouble("L");
      __L_canBeChanged__ = true;
    }
    if ("c".equals(_var)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("m".equals(_var)) {
      _model.m = getInt("m");
      __m_canBeChanged__ = true;
    }
    if ("t".equals(_var)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("dt".equals(_var)) {
      _model.dt = getDouble("dt");
      __dt_canBeChanged__ = true;
    }
    if ("dx".equals(_var)) {
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("r".equals(_var)) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("x".equals(_var)) {
      // Arrays are copied element by element into the model's existing array rather than replaced,
      // so the model array keeps its length and any widget bound to it, such as the trail reading
      // x and u0, keeps the same reference. With 120 incoming values and a 100-slot model array,
      // only the first 100 are copied. With 50 incoming, slots 50 to 99 keep their old values.
      double[] _input = (double[]) getValue("x").getObject();
      int _length = _input.length;
      if (_length>_model.x.length)
        _length=_model.x.length;
      for (int i=0; i<_length; i++)
        _model.x[i] = _input[i];
      __x_canBeChanged__ = true;
    }
    if ("um1".equals(_var)) {
      double[] _input = (double[]) getValue("um1").getObject();
      int _length = _input.length;
      if (_length>_model.um1.length)
        _length=_model.um1.length;
      for (int i=0; i<_length; i++)
        _model.um1[i] = _input[i];
      __um1_canBeChanged__ = true;
    }
    if ("u0".equals(_var)) {
      double[] _input = (double[]) getValue("u0").getObject();
      int _length = _input.length;
      if (_length>_model.u0.length)
        _length=_model.u0.length;
      for (int i=0; i<_length; i++)
        _model.u0[i] = _input[i];
      __u0_canBeChanged__ = true;
    }
    if ("u1".equals(_var)) {
      double[] _input = (double[]) getValue("u1").getObject();
      int _length = _input.length;
      if (_length>_model.u1.length)
        _length=_model.u1.length;
      for (int i=0; i<_length; i++)
        _model.u1[i] = _input[i];
      __u1_canBeChanged__ = true;
    }
    if ("fTyp".equals(_var)) {
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true;
    }
    if ("y_functions".equals(_var)) {
      _model.y_functions = getString("y_functions");
      __y_functions_canBeChanged__ = true;
    }
    if ("description".equals(_var)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true;
    }
    if ("y_functionList".equals(_var)) {
      // Unlike the arrays, the list fields take the view's list object itself, cast without an
      // element check.
      _model.y_functionList = (java.util.ArrayList) getObject("y_functionList");
      __y_functionList_canBeChanged__ = true;
    }
    if ("descriptionList".equals(_var)) {
      _model.descriptionList = (java.util.ArrayList) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true;
    }
    if ("a".equals(_var)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("speed".equals(_var)) {
      _model.speed = getInt("speed");
      __speed_canBeChanged__ = true;
    }
    if ("b".equals(_var)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("w".equals(_var)) {
      _model.w = getDouble("w");
      __w_canBeChanged__ = true;
    }
  }

  /**
   * Sends model state out to the view. The play and pause states are always sent, because the
   * play/pause button is bound to _isPaused. Each model variable is sent only while its flag is
   * true.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__L_canBeChanged__)
      setValue("L", _model.L);
    if (__c_canBeChanged__)
      setValue("c", _model.c);
    if (__m_canBeChanged__)
      setValue("m", _model.m);
    if (__t_canBeChanged__)
      setValue("t", _model.t);
    if (__dt_canBeChanged__)
      setValue("dt", _model.dt);
    if (__dx_canBeChanged__)
      setValue("dx", _model.dx);
    if (__r_canBeChanged__)
      setValue("r", _model.r);
    if (__x_canBeChanged__)
      setValue("x", _model.x);
    if (__um1_canBeChanged__)
      setValue("um1", _model.um1);
    if (__u0_canBeChanged__)
      setValue("u0", _model.u0);
    if (__u1_canBeChanged__)
      setValue("u1", _model.u1);
    if (__fTyp_canBeChanged__)
      setValue("fTyp", _model.fTyp);
    if (__y_functions_canBeChanged__)
      setValue("y_functions", _model.y_functions);
    if (__description_canBeChanged__)
      setValue("description", _model.description);
    if (__y_functionList_canBeChanged__)
      setValue("y_functionList", _model.y_functionList);
    if (__descriptionList_canBeChanged__)
      setValue("descriptionList", _model.descriptionList);
    if (__a_canBeChanged__)
      setValue("a", _model.a);
    if (__speed_canBeChanged__)
      setValue("speed", _model.speed);
    if (__b_canBeChanged__)
      setValue("b", _model.b);
    if (__w_canBeChanged__)
      setValue("w", _model.w);
  }

  /**
   * Marks one named variable as owned by the view so propagateValues leaves it alone. Each name
   * clears only its own flag, and unknown names are ignored.
   */
  public void blockVariable(final String _var) {
    if ("L".equals(_var))
    	__L_canBeChanged__ = false;
    if ("c".equals(_var))
    	__c_canBeChanged__ = false;
    if ("m".equals(_var))
    	__m_canBeChanged__ = false;
    if ("t".equals(_var))
    	__t_canBeChanged__ = false;
    if ("dt".equals(_var))
    	__dt_canBeChanged__ = false;
    if ("dx".equals(_var))
    	__dx_canBeChanged__ = false;
    if ("r".equals(_var))
    	__r_canBeChanged__ = false;
    if ("x".equals(_var))
    	__x_canBeChanged__ = false;
    if ("um1".equals(_var))
    	__um1_canBeChanged__ = false;
    if ("u0".equals(_var))
    	__u0_canBeChanged__ = false;
    if ("u1".equals(_var))
    	__u1_canBeChanged__ = false;
    if ("fTyp".equals(_var))
    	__fTyp_canBeChanged__ = false;
    if ("y_functions".equals(_var))
    	__y_functions_canBeChanged__ = false;
    if ("description".equals(_var))
    	__description_canBeChanged__ = false;
    if ("y_functionList".equals(_var))
    	__y_functionList_canBeChanged__ = false;
    if ("descriptionList".equals(_var))
    	__descriptionList_canBeChanged__ = false;
    if ("a".equals(_var))
    	__a_canBeChanged__ = false;
    if ("speed".equals(_var))
    	__speed_canBeChanged__ = false;
    if ("b".equals(_var))
    	__b_canBeChanged__ = false;
    if ("w".equals(_var))
    	__w_canBeChanged__ = false;
  }

  /**
   * Registers every widget under a name, with its parent, layout position, bindings to model
   * variables and action strings. A parent must be registered before its children, which is why
   * the frame comes first and each panel precedes its contents. Each element's second action asks
   * for an update after the model action has run.
   */
  private void createControl() {

    // Hidden frame registered under the name _TOP_SECRET_; it is never stored in a field.
    addElement((new ControlFrame()), "_TOP_SECRET_")
        .setProperty("waitForReset", "true")
        .setProperty("visible", "false")
        .setProperty("background", "green")
        .setProperty("size", "100,100");
    // Main window. Closing it runs _model._onExit(), and its border layout hosts the plot in the
    // centre and the control area in the south.
    plottingFrame = (Component) (addElement(new ControlFrame(), "plottingFrame")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("exit", "true")
        .setProperty("onExit", "_model._onExit()")
        .setProperty("waitForReset", "true")
        .setProperty("title", "Partial differential equations: wave equation")
        .setProperty("layout", "border")
        .setProperty("visible", "true")
        .setProperty("location", "0,0")
        .setProperty("size", "665,471")
        .getObject());
    // The x range runs from 0 to the value of the model variable L, while y is fixed to -1.1 to
    // 1.1, leaving room for string shapes with peaks of height 1.
    plottingPanel = (PlottingPanel2D) (addElement(new ControlPlottingPanel(), "plottingPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "plottingFrame")
        .setProperty("autoscaleX", "true")
        .setProperty("autoscaleY", "false")
        .setProperty("minimumX", "0")
        .setProperty("maximumX", "L")
        .setProperty("minimumY", "-1.1")
        .setProperty("maximumY", "1.1")
        .setProperty("title", "Vibrating string")
        .getObject());
    // Draws the string as a line through the points (x[i], u0[i]). Clearing at each input means
    // only the latest shape is shown, not a history of past shapes.
    trail = (ElementTrail) (addElement(new ControlTrail2D(), "trail")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "plottingPanel")
        .setProperty("inputX", "x")
        .setProperty("inputY", "u0")
        .setProperty("clearAtInput", "true")
        .setProperty("norepeat", "true")
        .setProperty("lineWidth", "2")
        .getObject());
    // South control area, itself in border layout: buttons on top, the function editor in the
    // centre and the function-choice combo box below.
    bottomPanel = (JPanel) (addElement(new ControlPanel(), "bottomPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "plottingFrame")
        .setProperty("layout", "border")
        .setProperty("borderType", "LOWERED_ETCHED")
        .getObject());
    buttonsPanel = (JPanel) (addElement(new ControlPanel(), "buttonsPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "north")
        .setProperty("parent", "bottomPanel")
        .setProperty("layout", "HBOX")
        .getObject());
    // Shows "play" while _isPaused is true and "pause" otherwise, and runs the matching model
    // method when clicked.
    playPauseButton = (JButton) (addElement(new ControlTwoStateButton(), "playPauseButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("variable", "_isPaused")
        .setProperty("textOn", "play")
        .setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
        .setProperty("textOff", "pause")
        .setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()")
        .getObject());
    stepButton = (JButton) (addElement(new ControlButton(), "stepButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("text", "step")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")
        .setProperty("action", "_model._method_for_stepButton_action()")
        .getObject());
    resetButton = (JButton) (addElement(new ControlButton(), "resetButton")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif")
        .setProperty("action", "_model._method_for_resetButton_action()")
        .getObject());
    // Bound to the model variable speed, over the range 1 to 10. The model reads this variable
    // through getInt, so it keeps only an integer.
    speed = (JSliderDouble) (addElement(new ControlSlider(), "speed")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("variable", "speed")
        .setProperty("value", "1.0")
        .setProperty("minimum", "1")
        .setProperty("maximum", "10")
        .setProperty("format", "speed = 0.0")
        .setProperty("ticks", "10")
        .setProperty("dragaction", "_model._method_for_speed_dragaction()")
        .setProperty("size", "150,50")
        .getObject());
    // Sets model variable a over the range 0 to 0.5, starting at 0.4. The slider moves freely
    // because closest is false.
    param_a = (JSliderDouble) (addElement(new ControlSlider(), "param_a")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("variable", "a")
        .setProperty("value", "0.4")
        .setProperty("minimum", "0")
        .setProperty("maximum", "0.5")
        .setProperty("format", "parameter a = 0.00")
        .setProperty("ticks", "10")
        .setProperty("closest", "false")
        .setProperty("dragaction", "_model._method_for_param_a_dragaction()")
        .setProperty("size", "150,50")
        .getObject());
    // Editable number field for the model variable w, starting at 2.1. Its action runs
    // _model._method_for_Sine_w_action().
    Sine_w = (JTextField) (addElement(new ControlParsedNumberField(), "Sine_w")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("parent", "buttonsPanel")
        .setProperty("variable", "w")
        .setProperty("value", "2.1")
        .setProperty("format", "sine param  w  =  0.0")
        .setProperty("editable", "true")
        .setProperty("action", "_model._method_for_Sine_w_action()")
        .setProperty("size", "100,50")
        .getObject());
    functionPanel = (JPanel) (addElement(new ControlPanel(), "functionPanel")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "bottomPanel")
        .setProperty("layout", "HBOX")
        .getObject());
    labelFunction = (JLabel) (addElement(new ControlLabel(), "labelFunction")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "west")
        .setProperty("parent", "functionPanel")
        .setProperty("text", "   initial function f(x,0)  =  ")
        .getObject());
    // Editable initial shape f(x,0) in the variable x, written in the plain math syntax rather
    // than Java syntax. The default expression peaks at 1 at x=1. With w=2.1, at x=1.5 it gives
    // exp(-5·2.1·0.25) = exp(-2.625) ≈ 0.072, so the bump is narrow and fits inside the plot's y
    // range.
    function = (org.colos.ejs.library.control.swing.FunctionTextField) (addElement(new ControlFunction(), "function")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "center")
        .setProperty("parent", "functionPanel")
        .setProperty("variable", "%y_functions%")
        .setProperty("value", "exp(-5*w*(x-1)*(x-1))")
        .setProperty("independent", "x")
        .setProperty("javaSyntax", "false")
        .setProperty("action", "_model._method_for_function_action()")
        .getObject());
    functionPanel2 = (JPanel) (addElement(new ControlPanel(), "functionPanel2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "south")
        .setProperty("parent", "bottomPanel")
        .setProperty("layout", "HBOX")
        .getObject());
    // The combo box's options come from description and its selection from fTyp, each given as a
    // %name% string rather than a bare variable name.
    comboBox2 = (JComboBox) (addElement(new ControlComboBox(), "comboBox2")
        .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
        .setProperty("position", "east")
        .setProperty("parent", "functionPanel2")
        .setProperty("options", "%description%")
        .setProperty("variable", "%fTyp%")
        .setProperty("action", "_model._method_for_comboBox2_action()")
        .setProperty("background", "WHITE")
        .getObject());
  }

  /**
   * Puts back the literal property values that createControl set. Bindings and actions are not
   * repeated, and neither is maximumX, which is bound to L. Bare getElement calls such as the one
   * for buttonsPanel set nothing.
   */
  public void reset() {
    getElement("plottingFrame")
      .setProperty("title", "Partial differential equations: wave equation")
      .setProperty("visible", "true");
    getElement("plottingPanel")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "0")
      .setProperty("minimumY", "-1.1")
      .setProperty("maximumY", "1.1")
      .setProperty("title", "Vibrating string");
    getElement("trail")
      .setProperty("clearAtInput", "true")
      .setProperty("norepeat", "true")
      .setProperty("lineWidth", "2");
    getElement("bottomPanel")
      .setProperty("borderType", "LOWERED_ETCHED");
    getElement("buttonsPanel");
    getElement("playPauseButton")
      .setProperty("textOn", "play")
      .setProperty("textOff", "pause");
    getElement("stepButton")
      .setProperty("text", "step")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/stepforward.gif");
    getElement("resetButton")
      .setProperty("image", "/org/opensourcephysics/resources/controls/images/reset.gif");
    getElement("speed")
      .setProperty("value", "1.0")
      .setProperty("minimum", "1")
      .setProperty("maximum", "10")
      .setProperty("format", "speed = 0.0")
      .setProperty("ticks", "10")
      .setProperty("size", "150,50");
    getElement("param_a")
      .setProperty("value", "0.4")
      .setProperty("minimum", "0")
      .setProperty("maximum", "0.5")
      .setProperty("format", "parameter a = 0.00")
      .setProperty("ticks", "10")
      .setProperty("closest", "false")
      .setProperty("size", "150,50");
    getElement("Sine_w")
      .setProperty("value", "2.1")
      .setProperty("format", "sine param  w  =  0.0")
      .setProperty("editable", "true")
      .setProperty("size", "100,50");
    getElement("functionPanel");
    getElement("labelFunction")
      .setProperty("text", "   initial function f(x,0)  =  ");
    getElement("function")
      .setProperty("value", "exp(-5*w*(x-1)*(x-1))")
      .setProperty("independent", "x")
      .setProperty("javaSyntax", "false");
    getElement("functionPanel2");
    getElement("comboBox2")
      .setProperty("background", "WHITE");
    // Every block is cleared before the library reset runs, so the next propagation sends all
    // model variables out to the view again.
    __L_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __dt_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __um1_canBeChanged__ = true;
    __u0_canBeChanged__ = true;
    __u1_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __speed_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __w_canBeChanged__ = true;
  super.reset();
  }
}
