/*
 * Builds and runs the two-window interface of a simulation, and links it to the model by variable
 * name. The first window plots the curve Anfangswert*exp(x) together with three dot sets whose
 * titles name Euler, Heun and Runge-Kutta. The second window plots each set's deviation values
 * against the same x arrays. The constructor links view and model, builds all controls on the
 * Swing event thread, runs two update passes and then registers one listener per shared variable.
 * propagateValues pushes model fields into the controls, read(name) copies a control value back
 * into the model field of the same name, and a per-variable flag, cleared by blockVariable and set
 * again by read or reset, decides whether propagateValues may overwrite that control.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_methods_pkg;

import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * A gui for the model
 */
class e_Diffequ_methodsView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

  /**
   * Kept from the constructor argument. It supplies translateString for every visible label and
   * the playing and paused state that propagateValues sends to the controls on each pass.
   */
  private e_Diffequ_methodsSimulation _simulation;
  /**
   * Obtained by casting _simulation.getModel(). read writes into its public fields,
   * propagateValues reads from them, and several element properties call its _method_for_...
   * methods to get their values.
   */
  private e_Diffequ_methods _model;

  /**
   * Each element field below is assigned in createControl from addElement(...).getObject() and
   * cast to the component type that its control class produces. Until the constructor has run
   * createControl, every one of these fields is null.
   */
  public java.awt.Component plottingFrame;
  public PlottingPanel2D plottingPanel;
  public org.opensourcephysics.drawing2d.ElementPolygon Funktion;
  /**
   * The three point sets on the upper panel share the dot size and number of elements and differ
   * only in their x/y arrays and colour, so their models must keep each pair of arrays at least n
   * long for all dots to have data.
   */
  public org.opensourcephysics.drawing2d.Set Euler;
  public org.opensourcephysics.drawing2d.Set Heun;
  public org.opensourcephysics.drawing2d.Set Runge_Kutta;
  public org.opensourcephysics.drawing2d.ElementArrow arrow;
  public org.opensourcephysics.drawing2d.ElementArrow arrow2;
  public org.opensourcephysics.drawing2d.ElementArrow arrow3;
  public org.opensourcephysics.drawing2d.ElementArrow arrow4;
  public javax.swing.JPanel panel;
  public javax.swing.JButton zurueck;
  /**
   * This slider drives the int variable n even though the component is a JSliderDouble; read("n")
   * fetches the value with getInt, so the model field keeps its int type.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble Intervallzahl;
  public org.colos.ejs.library.control.swing.JSliderDouble Anfangswert2;
  /**
   * The second window holds the deviation plot, the zero line and the label and field row.
   */
  public java.awt.Component plottingFrame2;
  public PlottingPanel2D plottingPanel2;
  public org.opensourcephysics.drawing2d.Set Euler2;
  public org.opensourcephysics.drawing2d.Set Heun2;
  public org.opensourcephysics.drawing2d.Set Runge_Kutta2;
  /**
   * The segment drawn along y = 0 in the lower plot, which gives a reference line for the
   * deviation values.
   */
  public org.opensourcephysics.drawing2d.ElementSegment Nullinie;
  public javax.swing.JPanel panel2;
  public javax.swing.JLabel label;
  public javax.swing.JTextField field;

  /**
   * There is one flag per variable named in propagateValues, and each starts true. While a flag is
   * false, propagateValues skips that variable, so the control keeps its own value instead of
   * being overwritten from the model. Only read(name) for that name, or reset, sets it back to
   * true.
   */
  private boolean __Anfangswert_canBeChanged__ = true;
  private boolean __Bereich_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __xE_canBeChanged__ = true;
  private boolean __yE_canBeChanged__ = true;
  private boolean __AbleitungE_canBeChanged__ = true;
  private boolean __FE_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __xH_canBeChanged__ = true;
  private boolean __yH_canBeChanged__ = true;
  private boolean __yH_a_canBeChanged__ = true;
  private boolean __AbleitungH_a_canBeChanged__ = true;
  private boolean __AbleitungH_b_canBeChanged__ = true;
  private boolean __FH_canBeChanged__ = true;
  private boolean __xRK_canBeChanged__ = true;
  private boolean __yRK_canBeChanged__ = true;
  private boolean __AbleitungRK_canBeChanged__ = true;
  private boolean __y_a_canBeChanged__ = true;
  private boolean __y_b_canBeChanged__ = true;
  private boolean __y_c_canBeChanged__ = true;
  private boolean __Ableitung_a_canBeChanged__ = true;
  private boolean __Ableitung_b_canBeChanged__ = true;
  private boolean __Ableitung_c_canBeChanged__ = true;
  private boolean __FRK_canBeChanged__ = true;


  /**
   * The order of steps matters. The model is linked and reset before the first update, the
   * controls are built on the event thread, a second update fills them, and only then are
   * simulation updates turned back on and the per-variable listeners added. Adding the listeners
   * last means that neither construction-time update runs with them in place.
   */
  public e_Diffequ_methodsView(e_Diffequ_methodsSimulation _simulation, String _windowName, java.awt.Frame _frame) {
    super(_simulation, _windowName, _frame);
    this._simulation = _simulation;
    _model = (e_Diffequ_methods) _simulation.getModel();
    // The back-reference is set before _resetModel and initialize run, so model code that runs
    // during those calls can already reach this view.
    _model._view = this;
    // The targets are registered under the names "_simulation" and "_model". Those same prefixes
    // appear in the action strings of createControl, for example "_model._onExit()" and
    // "_model._method_for_zurueck_action()".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before initialize and before the first update, so the values pushed to
    // the controls come from the freshly reset model.
    _model._resetModel();
    initialize();
    // Simulation updates stay off for the whole construction and are turned on again only after
    // the controls exist and have received the model's values.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. If constructing the URL throws,
      // for example because the property is unset or not a valid URL, the empty catch ignores it
      // and the view is built without a user codebase.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception _ex) { /* empty */
    }
    // This first update runs before createControl, so at this point there are no controls for the
    // values to reach.
    update();
    // SwingUtilities.invokeAndWait throws an Error when it is called from the event dispatch
    // thread itself. Calling createControl directly in that case avoids that, while other threads
    // hand the work to the event thread.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        // invokeAndWait blocks until createControl has finished, so the element fields are filled
        // before addElementsMenuEntries and the second update run.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch (java.lang.reflect.InvocationTargetException _ex) {
        // Failures are only printed and construction continues. If createControl threw, some
        // element fields may still be null when the later steps run.
        _ex.printStackTrace();
      } catch (java.lang.InterruptedException _ex) {
        _ex.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // The second update pushes the reset model values into the controls that now exist, for
    // example the initial n and Anfangswert to the two sliders.
    update();
    setUpdateSimulation(true);
    // Each listener name matches one read branch and one flag, and its action string is
    // apply("name") with the same name. A variable added to the model needs a matching listener,
    // read branch, flag, propagateValues line, blockVariable line and reset line.
    addListener("Anfangswert", "apply(\"Anfangswert\")");
    addListener("Bereich", "apply(\"Bereich\")");
    addListener("n", "apply(\"n\")");
    addListener("delta", "apply(\"delta\")");
    addListener("xE", "apply(\"xE\")");
    addListener("yE", "apply(\"yE\")");
    addListener("AbleitungE", "apply(\"AbleitungE\")");
    addListener("FE", "apply(\"FE\")");
    addListener("a", "apply(\"a\")");
    addListener("xH", "apply(\"xH\")");
    addListener("yH", "apply(\"yH\")");
    addListener("yH_a", "apply(\"yH_a\")");
    addListener("AbleitungH_a", "apply(\"AbleitungH_a\")");
    addListener("AbleitungH_b", "apply(\"AbleitungH_b\")");
    addListener("FH", "apply(\"FH\")");
    addListener("xRK", "apply(\"xRK\")");
    addListener("yRK", "apply(\"yRK\")");
    addListener("AbleitungRK", "apply(\"AbleitungRK\")");
    addListener("y_a", "apply(\"y_a\")");
    addListener("y_b", "apply(\"y_b\")");
    addListener("y_c", "apply(\"y_c\")");
    addListener("Ableitung_a", "apply(\"Ableitung_a\")");
    addListener("Ableitung_b", "apply(\"Ableitung_b\")");
    addListener("Ableitung_c", "apply(\"Ableitung_c\")");
    addListener("FRK", "apply(\"FRK\")");
  }

  @Override
  public void read() { /* Empty on purpose */ }

  @Override
  public void read(String _name) {
    if ("Anfangswert".equals(_name)) {
      _model.Anfangswert = getDouble("Anfangswert");
      __Anfangswert_canBeChanged__ = true;
    }
    if ("Bereich".equals(_name)) {
      _model.Bereich = getDouble("Bereich");
      __Bereich_canBeChanged__ = true;
    }
    if ("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("delta".equals(_name)) {
      _model.delta = getDouble("delta");
      __delta_canBeChanged__ = true;
    }
    if ("xE".equals(_name)) {
      // Array values are copied element by element into the model's existing array rather than
      // replacing it, so the model keeps its own array object and its length.
      final double[] _array = (double[]) getValue("xE").getObject();
      // The copy length is the smaller of the two lengths. For a control array of 30 and a model
      // array of 26, n0 becomes 26; elements beyond n0 in either array are left untouched, and an
      // empty control array copies nothing.
      int i0, n0 = _array.length;
      if (n0 > _model.xE.length) n0 = _model.xE.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.xE[i0] = _array[i0];
      }
      __xE_canBeChanged__ = true;
    }
    if ("yE".equals(_name)) {
      final double[] _array = (double[]) getValue("yE").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.yE.length) n0 = _model.yE.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.yE[i0] = _array[i0];
      }
      __yE_canBeChanged__ = true;
    }
    if ("AbleitungE".equals(_name)) {
      final double[] _array = (double[]) getValue("AbleitungE").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.AbleitungE.length) n0 = _model.AbleitungE.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.AbleitungE[i0] = _array[i0];
      }
      __AbleitungE_canBeChanged__ = true;
    }
    if ("FE".equals(_name)) {
      final double[] _array = (double[]) getValue("FE").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.FE.length) n0 = _model.FE.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.FE[i0] = _array[i0];
      }
      __FE_canBeChanged__ = true;
    }
    if ("a".equals(_name)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("xH".equals(_name)) {
      final double[] _array = (double[]) getValue("xH").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.xH.length) n0 = _model.xH.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.xH[i0] = _array[i0];
      }
      __xH_canBeChanged__ = true;
    }
    if ("yH".equals(_name)) {
      final double[] _array = (double[]) getValue("yH").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.yH.length) n0 = _model.yH.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.yH[i0] = _array[i0];
      }
      __yH_canBeChanged__ = true;
    }
    if ("yH_a".equals(_name)) {
      final double[] _array = (double[]) getValue("yH_a").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.yH_a.length) n0 = _model.yH_a.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.yH_a[i0] = _array[i0];
      }
      __yH_a_canBeChanged__ = true;
    }
    if ("AbleitungH_a".equals(_name)) {
      final double[] _array = (double[]) getValue("AbleitungH_a").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.AbleitungH_a.length) n0 = _model.AbleitungH_a.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.AbleitungH_a[i0] = _array[i0];
      }
      __AbleitungH_a_canBeChanged__ = true;
    }
    if ("AbleitungH_b".equals(_name)) {
      final double[] _array = (double[]) getValue("AbleitungH_b").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.AbleitungH_b.length) n0 = _model.AbleitungH_b.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.AbleitungH_b[i0] = _array[i0];
      }
      __AbleitungH_b_canBeChanged__ = true;
    }
    if ("FH".equals(_name)) {
      final double[] _array = (double[]) getValue("FH").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.FH.length) n0 = _model.FH.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.FH[i0] = _array[i0];
      }
      __FH_canBeChanged__ = true;
    }
    // The Runge-Kutta x array follows the same bounded copy as xE and xH, so an over-long control
    // array is truncated to xRK.length.
    if ("xRK".equals(_name)) {
      final double[] _array = (double[]) getValue("xRK").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.xRK.length) n0 = _model.xRK.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.xRK[i0] = _array[i0];
      }
      __xRK_canBeChanged__ = true;
    }
    if ("yRK".equals(_name)) {
      final double[] _array = (double[]) getValue("yRK").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.yRK.length) n0 = _model.yRK.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.yRK[i0] = _array[i0];
      }
      __yRK_canBeChanged__ = true;
    }
    if ("AbleitungRK".equals(_name)) {
      final double[] _array = (double[]) getValue("AbleitungRK").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.AbleitungRK.length) n0 = _model.AbleitungRK.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.AbleitungRK[i0] = _array[i0];
      }
      __AbleitungRK_canBeChanged__ = true;
    }
    if ("y_a".equals(_name)) {
      final double[] _array = (double[]) getValue("y_a").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.y_a.length) n0 = _model.y_a.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.y_a[i0] = _array[i0];
      }
      __y_a_canBeChanged__ = true;
    }
    if ("y_b".equals(_name)) {
      final double[] _array = (double[]) getValue("y_b").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.y_b.length) n0 = _model.y_b.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.y_b[i0] = _array[i0];
      }
      __y_b_canBeChanged__ = true;
    }
    if ("y_c".equals(_name)) {
      final double[] _array = (double[]) getValue("y_c").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.y_c.length) n0 = _model.y_c.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.y_c[i0] = _array[i0];
      }
      __y_c_canBeChanged__ = true;
    }
    if ("Ableitung_a".equals(_name)) {
      final double[] _array = (double[]) getValue("Ableitung_a").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.Ableitung_a.length) n0 = _model.Ableitung_a.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.Ableitung_a[i0] = _array[i0];
      }
      __Ableitung_a_canBeChanged__ = true;
    }
    if ("Ableitung_b".equals(_name)) {
      final double[] _array = (double[]) getValue("Ableitung_b").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.Ableitung_b.length) n0 = _model.Ableitung_b.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.Ableitung_b[i0] = _array[i0];
      }
      __Ableitung_b_canBeChanged__ = true;
    }
    if ("Ableitung_c".equals(_name)) {
      final double[] _array = (double[]) getValue("Ableitung_c").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.Ableitung_c.length) n0 = _model.Ableitung_c.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.Ableitung_c[i0] = _array[i0];
      }
      __Ableitung_c_canBeChanged__ = true;
    }
    // This is the last branch. FRK holds the y values of the red dots in the lower plot, and it
    // uses the same bounded copy.
    if ("FRK".equals(_name)) {
      final double[] _array = (double[]) getValue("FRK").getObject();
      int i0, n0 = _array.length;
      if (n0 > _model.FRK.length) n0 = _model.FRK.length;
      for (i0 = 0; i0 < n0; i0++) {
        _model.FRK[i0] = _array[i0];
      }
      __FRK_canBeChanged__ = true;
    }
  }

  @Override
  public void propagateValues() {
    // These two values have no flag and are sent on every pass.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__Anfangswert_canBeChanged__) setValue("Anfangswert", _model.Anfangswert);
    if (__Bereich_canBeChanged__) setValue("Bereich", _model.Bereich);
    if (__n_canBeChanged__) setValue("n", _model.n);
    if (__delta_canBeChanged__) setValue("delta", _model.delta);
    // From here on the model's array object itself is handed to setValue, so the x/y arrays of the
    // dot sets come straight from the model's arrays.
    if (__xE_canBeChanged__) setValue("xE", _model.xE);
    if (__yE_canBeChanged__) setValue("yE", _model.yE);
    if (__AbleitungE_canBeChanged__) setValue("AbleitungE", _model.AbleitungE);
    if (__FE_canBeChanged__) setValue("FE", _model.FE);
    if (__a_canBeChanged__) setValue("a", _model.a);
    if (__xH_canBeChanged__) setValue("xH", _model.xH);
    if (__yH_canBeChanged__) setValue("yH", _model.yH);
    if (__yH_a_canBeChanged__) setValue("yH_a", _model.yH_a);
    if (__AbleitungH_a_canBeChanged__) setValue("AbleitungH_a", _model.AbleitungH_a);
    if (__AbleitungH_b_canBeChanged__) setValue("AbleitungH_b", _model.AbleitungH_b);
    if (__FH_canBeChanged__) setValue("FH", _model.FH);
    if (__xRK_canBeChanged__) setValue("xRK", _model.xRK);
    if (__yRK_canBeChanged__) setValue("yRK", _model.yRK);
    if (__AbleitungRK_canBeChanged__) setValue("AbleitungRK", _model.AbleitungRK);
    if (__y_a_canBeChanged__) setValue("y_a", _model.y_a);
    if (__y_b_canBeChanged__) setValue("y_b", _model.y_b);
    if (__y_c_canBeChanged__) setValue("y_c", _model.y_c);
    if (__Ableitung_a_canBeChanged__) setValue("Ableitung_a", _model.Ableitung_a);
    if (__Ableitung_b_canBeChanged__) setValue("Ableitung_b", _model.Ableitung_b);
    if (__Ableitung_c_canBeChanged__) setValue("Ableitung_c", _model.Ableitung_c);
    if (__FRK_canBeChanged__) setValue("FRK", _model.FRK);
  }

  @Override
  public void blockVariable(String _name) {
    if ("Anfangswert".equals(_name)) __Anfangswert_canBeChanged__ = false;
    if ("Bereich".equals(_name)) __Bereich_canBeChanged__ = false;
    if ("n".equals(_name)) __n_canBeChanged__ = false;
    if ("delta".equals(_name)) __delta_canBeChanged__ = false;
    if ("xE".equals(_name)) __xE_canBeChanged__ = false;
    if ("yE".equals(_name)) __yE_canBeChanged__ = false;
    if ("AbleitungE".equals(_name)) __AbleitungE_canBeChanged__ = false;
    if ("FE".equals(_name)) __FE_canBeChanged__ = false;
    if ("a".equals(_name)) __a_canBeChanged__ = false;
    if ("xH".equals(_name)) __xH_canBeChanged__ = false;
    if ("yH".equals(_name)) __yH_canBeChanged__ = false;
    if ("yH_a".equals(_name)) __yH_a_canBeChanged__ = false;
    if ("AbleitungH_a".equals(_name)) __AbleitungH_a_canBeChanged__ = false;
    if ("AbleitungH_b".equals(_name)) __AbleitungH_b_canBeChanged__ = false;
    if ("FH".equals(_name)) __FH_canBeChanged__ = false;
    if ("xRK".equals(_name)) __xRK_canBeChanged__ = false;
    if ("yRK".equals(_name)) __yRK_canBeChanged__ = false;
    if ("AbleitungRK".equals(_name)) __AbleitungRK_canBeChanged__ = false;
    if ("y_a".equals(_name)) __y_a_canBeChanged__ = false;
    if ("y_b".equals(_name)) __y_b_canBeChanged__ = false;
    if ("y_c".equals(_name)) __y_c_canBeChanged__ = false;
    if ("Ableitung_a".equals(_name)) __Ableitung_a_canBeChanged__ = false;
    if ("Ableitung_b".equals(_name)) __Ableitung_b_canBeChanged__ = false;
    if ("Ableitung_c".equals(_name)) __Ableitung_c_canBeChanged__ = false;
    if ("FRK".equals(_name)) __FRK_canBeChanged__ = false;
  }

  /**
   * Creates every element in a fixed order, parents before children, because each child names its
   * parent. Property strings that are variable names, such as "n", "xE" or "Bereich", bind to the
   * model variables that read and propagateValues exchange. Strings wrapped in % call a model
   * method for the value.
   */
  private void createControl() {
    // This frame is never shown (visible false) and has no field; it is a 100 by 100 green frame
    // kept under the name "_TOP_SECRET_".
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_")
            .setProperty("waitForReset", "true")
            .setProperty("visible", "false")
            .setProperty("background", "green")
            .setProperty("size", "100,100")
    ;
    // This is the main window. It is the only frame with exit set to true and an onExit action,
    // which calls the model's _onExit. It is placed at (-2,-1), and its size is a translatable
    // string.
    plottingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "plottingFrame")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("exit", "true")
            .setProperty("onExit", "_model._onExit()")
            .setProperty("waitForReset", "true")
            .setProperty("title", /*translatable*/_simulation.translateString("View.plottingFrame.title", "\"Differential equations: comparison of algorithms\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "-2,-1")
            .setProperty("size", /*translatable*/_simulation.translateString("View.plottingFrame.size", "\"605,488\""))
    .getObject();
    // The x axis runs from 0 to a value computed by a model method, while the y axis is fixed from
    // 0 to 8 with autoscaling off on both axes. Curve points or dots above 8 are therefore drawn
    // outside the fixed range.
    plottingPanel = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "plottingPanel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "plottingFrame")
            .setProperty("autoscaleX", "false")
            .setProperty("autoscaleY", "false")
            .setProperty("minimumX", "0.")
            .setProperty("maximumX", "%_model._method_for_plottingPanel_maximumX()%")
            .setProperty("minimumY", "0.")
            .setProperty("maximumY", "8.0")
            .setProperty("title", /*translatable*/_simulation.translateString("View.plottingPanel.title", "\"Exponential function: Euler (blue), Heun (yellow), Runge-Kutta (red)\""))
            .setProperty("titleX", /*translatable*/_simulation.translateString("View.plottingPanel.titleX", "\"x\""))
            .setProperty("titleY", /*translatable*/_simulation.translateString("View.plottingPanel.titleY", "\"y\""))
            .setProperty("interiorBackground", "255,255,255")
    .getObject();
    // The curve y = Anfangswert*exp(x) is sampled at 50 points for x from 0 to the model's
    // Bereich. The formula is parsed in the library's own syntax because javaSyntax is false. For
    // example, with Anfangswert 1 and x = 2 it gives about 7.39, just under the fixed top of 8.
    Funktion = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(), "Funktion")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("points", "50")
            .setProperty("min", "0")
            .setProperty("max", "Bereich")
            .setProperty("variable", "x")
            .setProperty("functionx", "x")
            .setProperty("functiony", "Anfangswert*exp(x)")
            .setProperty("javaSyntax", "false")
            .setProperty("lineColor", "BLUE")
    .getObject();
    // Draws n blue dots at (xE[i], yE[i]), so n = 5 gives five dots. Each dot is 0.03 wide and 0.2
    // high in plot units, because the x range and the 0 to 8 y range have different scales.
    Euler = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "Euler")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("numberOfElements", "n")
            .setProperty("x", "xE")
            .setProperty("y", "yE")
            .setProperty("sizeX", "0.03")
            .setProperty("sizeY", "0.2")
            .setProperty("style", "ELLIPSE")
            .setProperty("lineColor", "BLUE")
            .setProperty("fillColor", "BLUE")
    .getObject();
    // The same layout as Euler, but using xH and yH and drawn in yellow.
    Heun = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "Heun")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("numberOfElements", "n")
            .setProperty("x", "xH")
            .setProperty("y", "yH")
            .setProperty("sizeX", "0.03")
            .setProperty("sizeY", "0.2")
            .setProperty("style", "ELLIPSE")
            .setProperty("lineColor", "YELLOW")
            .setProperty("fillColor", "YELLOW")
    .getObject();
    // The same layout again, using xRK and yRK in red. Its title colour matches the "Runge-Kutta
    // (red)" label of the panel.
    Runge_Kutta = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "Runge_Kutta")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("numberOfElements", "n")
            .setProperty("x", "xRK")
            .setProperty("y", "yRK")
            .setProperty("sizeX", "0.03")
            .setProperty("sizeY", "0.2")
            .setProperty("style", "ELLIPSE")
            .setProperty("lineColor", "RED")
            .setProperty("fillColor", "RED")
    .getObject();
    // This is the first of four identical horizontal boxes, each 1 unit long with zero height.
    // They sit at y = 5, 5.2, 5.4 and 5.6, which spaces them 0.2 apart, the same as the dot
    // height. Position and size are enabled on all four.
    arrow = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "arrow")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("x", "0")
            .setProperty("y", "5")
            .setProperty("sizeX", "1.")
            .setProperty("sizeY", "0")
            .setProperty("enabledPosition", "true")
            .setProperty("enabledSize", "true")
            .setProperty("style", "BOX")
            .setProperty("lineColor", "CYAN")
            .setProperty("fillColor", "YELLOW")
            .setProperty("lineWidth", "2")
    .getObject();
    // This is the second box, 0.2 above the first at y = 5.2.
    arrow2 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "arrow2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("x", "0")
            .setProperty("y", "5.2")
            .setProperty("sizeX", "1.")
            .setProperty("sizeY", "0")
            .setProperty("enabledPosition", "true")
            .setProperty("enabledSize", "true")
            .setProperty("style", "BOX")
            .setProperty("lineColor", "CYAN")
            .setProperty("fillColor", "YELLOW")
            .setProperty("lineWidth", "2")
    .getObject();
    // This is the third box, at y = 5.4.
    arrow3 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "arrow3")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("x", "0")
            .setProperty("y", "5.4")
            .setProperty("sizeX", "1.")
            .setProperty("sizeY", "0")
            .setProperty("enabledPosition", "true")
            .setProperty("enabledSize", "true")
            .setProperty("style", "BOX")
            .setProperty("lineColor", "CYAN")
            .setProperty("fillColor", "YELLOW")
            .setProperty("lineWidth", "2")
    .getObject();
    // This is the fourth box, at y = 5.6, the highest of the stack.
    arrow4 = (org.opensourcephysics.drawing2d.ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(), "arrow4")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel")
            .setProperty("x", "0")
            .setProperty("y", "5.6")
            .setProperty("sizeX", "1.")
            .setProperty("sizeY", "0")
            .setProperty("enabledPosition", "true")
            .setProperty("enabledSize", "true")
            .setProperty("style", "BOX")
            .setProperty("lineColor", "CYAN")
            .setProperty("fillColor", "YELLOW")
            .setProperty("lineWidth", "2")
    .getObject();
    // The bottom strip of the main window lays out the back button and the two sliders in a
    // horizontal box.
    panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "plottingFrame")
            .setProperty("layout", "HBOX")
    .getObject();
    // The button's text is translatable, and pressing it runs the model's
    // _method_for_zurueck_action.
    zurueck = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "zurueck")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "panel")
            .setProperty("text", /*translatable*/_simulation.translateString("View.zurueck.text", "\"back\""))
            .setProperty("action", "_model._method_for_zurueck_action()")
    .getObject();
    // This slider sets n in the range 2 to 25 and starts at 5. Because numberOfElements of every
    // dot set is n, moving it changes how many dots all six sets draw. While it is being dragged,
    // the model's _method_for_Intervallzahl_dragaction runs.
    Intervallzahl = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Intervallzahl")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "panel")
            .setProperty("variable", "n")
            .setProperty("value", "5")
            .setProperty("minimum", "2")
            .setProperty("maximum", "25")
            .setProperty("format", /*translatable*/_simulation.translateString("View.Intervallzahl.format", "\"(Intervals +1):  n = 0\""))
            .setProperty("dragaction", "_model._method_for_Intervallzahl_dragaction()")
    .getObject();
    // This slider sets Anfangswert in the range 0.5 to 2 and starts at 1. It scales the curve: at
    // x = 1 the curve runs from about 1.36 (0.5*e) to about 5.44 (2*e).
    Anfangswert2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "Anfangswert2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "panel")
            .setProperty("variable", "Anfangswert")
            .setProperty("value", "1.")
            .setProperty("minimum", "0.5")
            .setProperty("maximum", "2")
            .setProperty("format", /*translatable*/_simulation.translateString("View.Anfangswert2.format", "\"Initial Value = 0.00\""))
            .setProperty("dragaction", "_model._method_for_Anfangswert2_dragaction()")
    .getObject();
    // The second window is placed at x = 607, just right of the first, which starts at x = -2 and
    // is 605 wide, so it ends at 603. It has no exit or onExit settings.
    plottingFrame2 = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "plottingFrame2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("waitForReset", "true")
            .setProperty("title", /*translatable*/_simulation.translateString("View.plottingFrame2.title", "\"  Euler (blue), Heun (yellow), Runge-Kutta (red))\""))
            .setProperty("layout", "border")
            .setProperty("visible", "true")
            .setProperty("location", "607,1")
            .setProperty("size", /*translatable*/_simulation.translateString("View.plottingFrame2.size", "\"416,441\""))
    .getObject();
    // The x axis autoscales, while the y axis is fixed from -0.01 up to a value from a model
    // method. The small negative minimum keeps the zero line just inside the bottom edge.
    plottingPanel2 = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "plottingPanel2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "center")
            .setProperty("parent", "plottingFrame2")
            .setProperty("autoscaleX", "true")
            .setProperty("autoscaleY", "false")
            .setProperty("minimumY", "-0.01")
            .setProperty("maximumY", "%_model._method_for_plottingPanel2_maximumY()%")
            .setProperty("title", /*translatable*/_simulation.translateString("View.plottingPanel2.title", "\"Relative deviation\""))
            .setProperty("yaxisType", "LINEAR")
    .getObject();
    // Reuses xE as its x values and plots FE as its y values. The dot height comes from a model
    // method, unlike the fixed 0.2 of the upper panel, because this panel's y range is also
    // computed.
    Euler2 = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "Euler2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel2")
            .setProperty("numberOfElements", "n")
            .setProperty("x", "xE")
            .setProperty("y", "FE")
            .setProperty("sizeX", "0.03")
            .setProperty("sizeY", "%_model._method_for_Euler2_sizeY()%")
            .setProperty("style", "ELLIPSE")
            .setProperty("lineColor", "BLUE")
            .setProperty("fillColor", "BLUE")
    .getObject();
    // Plots FH against xH, and its dot height comes from its own model method.
    Heun2 = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "Heun2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel2")
            .setProperty("numberOfElements", "n")
            .setProperty("x", "xH")
            .setProperty("y", "FH")
            .setProperty("sizeX", "0.03")
            .setProperty("sizeY", "%_model._method_for_Heun2_sizeY()%")
            .setProperty("style", "ELLIPSE")
            .setProperty("lineColor", "YELLOW")
            .setProperty("fillColor", "YELLOW")
    .getObject();
    // Plots FRK against xRK, and its dot height comes from its own model method.
    Runge_Kutta2 = (org.opensourcephysics.drawing2d.Set) addElement(new org.colos.ejs.library.control.drawing2d.ControlShapeSet2D(), "Runge_Kutta2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel2")
            .setProperty("numberOfElements", "n")
            .setProperty("x", "xRK")
            .setProperty("y", "FRK")
            .setProperty("sizeX", "0.03")
            .setProperty("sizeY", "%_model._method_for_Runge_Kutta2_sizeY()%")
            .setProperty("style", "ELLIPSE")
            .setProperty("lineColor", "RED")
            .setProperty("fillColor", "RED")
    .getObject();
    // A horizontal line from (0,0) to (2.1,0). Its length is a constant and does not follow
    // Bereich.
    Nullinie = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(), "Nullinie")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("parent", "plottingPanel2")
            .setProperty("x", "0")
            .setProperty("y", "0")
            .setProperty("sizeX", "2.1")
            .setProperty("sizeY", "0")
            .setProperty("lineColor", "BLUE")
    .getObject();
    // The bottom strip of the second window uses a centred flow layout with zero gaps, holding the
    // label on the left and the number field on the right.
    panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel2")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "south")
            .setProperty("parent", "plottingFrame2")
            .setProperty("layout", "FLOW:center,0,0")
    .getObject();
    // The label's translatable text names the value that the field beside it shows.
    label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "label")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "west")
            .setProperty("parent", "panel2")
            .setProperty("text", /*translatable*/_simulation.translateString("View.label.text", "\"maximum error of Runge-Kutta\""))
    .getObject();
    // The displayed value is whatever the model's _method_for_field_variable returns. The format
    // string sets how many decimal places are shown.
    field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "field")
            .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
            .setProperty("position", "east")
            .setProperty("parent", "panel2")
            .setProperty("variable", "%_model._method_for_field_variable()%")
            .setProperty("format", /*translatable*/_simulation.translateString("View.field.format", "\"0.000001\""))
    .getObject();
  }

  @Override
  public void reset() {
    // Only the title and visibility are reset here; the exit settings, location and size set in
    // createControl are not reapplied.
    getElement("plottingFrame")
      .setProperty("title", /*translatable*/_simulation.translateString("View.plottingFrame.title", "\"Differential equations: comparison of algorithms\""))
      .setProperty("visible", "true")
    ;
    getElement("plottingPanel")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "0.")
      .setProperty("minimumY", "0.")
      .setProperty("maximumY", "8.0")
      .setProperty("title", /*translatable*/_simulation.translateString("View.plottingPanel.title", "\"Exponential function: Euler (blue), Heun (yellow), Runge-Kutta (red)\""))
      .setProperty("titleX", /*translatable*/_simulation.translateString("View.plottingPanel.titleX", "\"x\""))
      .setProperty("titleY", /*translatable*/_simulation.translateString("View.plottingPanel.titleY", "\"y\""))
      .setProperty("interiorBackground", "255,255,255")
    ;
    // The upper bound max is not reapplied, so the curve keeps whatever range its binding to
    // Bereich supplies.
    getElement("Funktion")
      .setProperty("points", "50")
      .setProperty("min", "0")
      .setProperty("variable", "x")
      .setProperty("functionx", "x")
      .setProperty("functiony", "Anfangswert*exp(x)")
      .setProperty("javaSyntax", "false")
      .setProperty("lineColor", "BLUE")
    ;
    // The binding of x, y and numberOfElements is not repeated here; only the appearance of the
    // dots is restored.
    getElement("Euler")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.2")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "BLUE")
      .setProperty("fillColor", "BLUE")
    ;
    getElement("Heun")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.2")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "YELLOW")
      .setProperty("fillColor", "YELLOW")
    ;
    getElement("Runge_Kutta")
      .setProperty("sizeX", "0.03")
      .setProperty("sizeY", "0.2")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED")
    ;
    getElement("arrow")
      .setProperty("x", "0")
      .setProperty("y", "5")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2")
    ;
    getElement("arrow2")
      .setProperty("x", "0")
      .setProperty("y", "5.2")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2")
    ;
    getElement("arrow3")
      .setProperty("x", "0")
      .setProperty("y", "5.4")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2")
    ;
    getElement("arrow4")
      .setProperty("x", "0")
      .setProperty("y", "5.6")
      .setProperty("sizeX", "1.")
      .setProperty("sizeY", "0")
      .setProperty("enabledPosition", "true")
      .setProperty("enabledSize", "true")
      .setProperty("style", "BOX")
      .setProperty("lineColor", "CYAN")
      .setProperty("fillColor", "YELLOW")
      .setProperty("lineWidth", "2")
    ;
    // There are no property calls after getElement, so reset changes nothing on this panel.
    getElement("panel")
    ;
    getElement("zurueck")
      .setProperty("text", /*translatable*/_simulation.translateString("View.zurueck.text", "\"back\""))
    ;
    // The starting value 5 and the 2 to 25 range are restored, but the binding to n and the drag
    // action are left as they were.
    getElement("Intervallzahl")
      .setProperty("value", "5")
      .setProperty("minimum", "2")
      .setProperty("maximum", "25")
      .setProperty("format", /*translatable*/_simulation.translateString("View.Intervallzahl.format", "\"(Intervals +1):  n = 0\""))
    ;
    getElement("Anfangswert2")
      .setProperty("value", "1.")
      .setProperty("minimum", "0.5")
      .setProperty("maximum", "2")
      .setProperty("format", /*translatable*/_simulation.translateString("View.Anfangswert2.format", "\"Initial Value = 0.00\""))
    ;
    getElement("plottingFrame2")
      .setProperty("title", /*translatable*/_simulation.translateString("View.plottingFrame2.title", "\"  Euler (blue), Heun (yellow), Runge-Kutta (red))\""))
      .setProperty("visible", "true")
    ;
    getElement("plottingPanel2")
      .setProperty("autoscaleX", "true")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumY", "-0.01")
      .setProperty("title", /*translatable*/_simulation.translateString("View.plottingPanel2.title", "\"Relative deviation\""))
      .setProperty("yaxisType", "LINEAR")
    ;
    // sizeY is omitted for all three lower dot sets because it comes from model methods. Only
    // width, style and colours are restored.
    getElement("Euler2")
      .setProperty("sizeX", "0.03")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "BLUE")
      .setProperty("fillColor", "BLUE")
    ;
    getElement("Heun2")
      .setProperty("sizeX", "0.03")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "YELLOW")
      .setProperty("fillColor", "YELLOW")
    ;
    getElement("Runge_Kutta2")
      .setProperty("sizeX", "0.03")
      .setProperty("style", "ELLIPSE")
      .setProperty("lineColor", "RED")
      .setProperty("fillColor", "RED")
    ;
    // The zero line gets its fixed start point, its 2.1 length and its colour back.
    getElement("Nullinie")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizeX", "2.1")
      .setProperty("sizeY", "0")
      .setProperty("lineColor", "BLUE")
    ;
    // As with panel, this lookup has no property calls and changes nothing.
    getElement("panel2")
    ;
    getElement("label")
      .setProperty("text", /*translatable*/_simulation.translateString("View.label.text", "\"maximum error of Runge-Kutta\""))
    ;
    getElement("field")
      .setProperty("format", /*translatable*/_simulation.translateString("View.field.format", "\"0.000001\""))
    ;
    // Every flag is set back to true, including any that blockVariable cleared, so the next
    // propagateValues after reset sends every model variable to its control.
    __Anfangswert_canBeChanged__ = true;
    __Bereich_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __xE_canBeChanged__ = true;
    __yE_canBeChanged__ = true;
    __AbleitungE_canBeChanged__ = true;
    __FE_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __xH_canBeChanged__ = true;
    __yH_canBeChanged__ = true;
    __yH_a_canBeChanged__ = true;
    __AbleitungH_a_canBeChanged__ = true;
    __AbleitungH_b_canBeChanged__ = true;
    __FH_canBeChanged__ = true;
    __xRK_canBeChanged__ = true;
    __yRK_canBeChanged__ = true;
    __AbleitungRK_canBeChanged__ = true;
    __y_a_canBeChanged__ = true;
    __y_b_canBeChanged__ = true;
    __y_c_canBeChanged__ = true;
    __Ableitung_a_canBeChanged__ = true;
    __Ableitung_b_canBeChanged__ = true;
    __Ableitung_c_canBeChanged__ = true;
    __FRK_canBeChanged__ = true;
    // The superclass reset runs last, after the element properties and all flags have been
    // restored.
    super.reset();
  }
  
}
