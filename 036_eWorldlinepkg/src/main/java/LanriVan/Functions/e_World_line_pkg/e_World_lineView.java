/*
 * Builds the interactive window for a world-line diagram and keeps it in step with the model
 * object `e_World_line`. The constructor links view and model both ways, resets the model, and
 * creates every Swing and drawing element on the event dispatch thread. It then registers ten
 * model variables that the view may change. Values flow in both directions: `read(String)` copies
 * one view value into the matching model field, and `propagateValues` pushes model fields back
 * into the view. A per-variable flag, set by `blockVariable` and cleared by `read` or `reset`,
 * decides whether `propagateValues` may overwrite a variable. `reset` reapplies the fixed element
 * properties, clears every flag and then hands over to the library's own reset.
 */
package LanriVan.Functions.e_World_line_pkg;

/**
 * View class for the EJS control library. Elements are created by name through `addElement`, and
 * their properties are given as strings that the library evaluates against the registered targets
 * `_simulation` and `_model`.
 */
class e_World_lineView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  /**
   * Owning simulation. It supplies the play and pause state, translated strings and the model
   * instance.
   */
  private e_World_lineSimulation _simulation = null;
  /**
   * Model whose public fields (`g`, `x1` … `v3`) are the values shared with the view elements; set
   * once in the constructor.
   */
  private e_World_line _model = null;
  
  /**
   * Top-level frame registered as element "Weltlinie". The plotting panel and the button panel
   * name it as their parent, so it has to exist before they are added.
   */
  public java.awt.Component  Weltlinie; 
  public org.opensourcephysics.drawing2d.PlottingPanel2D  plottingPanel; 
  public org.opensourcephysics.displayejs.InteractivePoligon  classic; 
  public org.opensourcephysics.displayejs.InteractiveTrace  classic2; 
  public org.opensourcephysics.displayejs.InteractivePoligon  limit_c; 
  public org.opensourcephysics.displayejs.InteractivePoligon  limit_c2; 
  public org.opensourcephysics.displayejs.InteractiveArrow  arrow; 
  public org.opensourcephysics.displayejs.InteractiveArrow  arrow2; 
  public org.opensourcephysics.displayejs.InteractiveTrace  relativisticTrace; 
  public org.opensourcephysics.displayejs.InteractiveParticle  relativistic_particle; 
  public org.opensourcephysics.displayejs.InteractiveArrow  arrow5; 
  public org.opensourcephysics.displayejs.InteractiveArrow  arrow3; 
  public org.opensourcephysics.displayejs.InteractiveParticle  Null; 
  public org.opensourcephysics.displayejs.InteractiveArrow  xaxis; 
  public org.opensourcephysics.displayejs.InteractiveArrow  yaxis; 
  public org.opensourcephysics.displayejs.InteractiveParticle  photon; 
  public org.opensourcephysics.displayejs.InteractiveParticle  classic_particle; 
  public javax.swing.JPanel  buttonsPanel; 
  public javax.swing.JButton  twoStateButton; 
  public javax.swing.JButton  resetButton; 
  public org.colos.ejs.library.control.swing.JSliderDouble  beschleunigung; 

  
  /**
   * One flag per shared variable. When true, `propagateValues` may copy the model value into the
   * view. `blockVariable` sets it to false, and `read` or `reset` sets it back to true, so a value
   * the user is changing is not overwritten by the model meanwhile.
   */
  private boolean __g_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __v1_canBeChanged__ = true;
  private boolean __x2_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __x3_canBeChanged__ = true;
  private boolean __y3_canBeChanged__ = true;
  private boolean __v3_canBeChanged__ = true;
  private boolean __v2_canBeChanged__ = true;
  
  /**
   * Construction order matters: model link, model reset, element creation, a second update, then
   * listeners. Listeners are registered last, so no listener runs while the elements are still
   * being built.
   */
  public e_World_lineView(e_World_lineSimulation  simulation, String _name, java.awt.Frame _frame) {
    super(simulation,_name,_frame);
    _simulation = simulation;
    // The simulation's model is cast to the concrete model class so this view can reach its fields
    // directly. The model also receives a back-reference to this view.
    _model = (e_World_line) simulation.getModel();
    _model._view = this;
    // These names are what action strings such as "_model._onExit()" or
    // "_model._method_for_resetButton_action()" resolve against, so both targets must be
    // registered before `createControl` runs.
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // The model is reset before `initialize()` and the first `update()`, so its fields already
    // hold starting values when they are first pushed to the view.
    _model._resetModel();
    initialize();
    // Simulation updating is switched off while the view is built and switched on again only after
    // the controls exist and a second update has run.
    setUpdateSimulation(false);
    // If the `jnlp.codebase` property is absent, `System.getProperty` returns null, the `URL`
    // constructor throws `MalformedURLException`, and the empty catch lets construction continue
    // without a user codebase.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    update();
    // Swing components must be created on the event dispatch thread. If the constructor already
    // runs there, `createControl` is called directly; otherwise `invokeAndWait` blocks until it
    // has finished, so the calls below always see the created elements.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) { createControl(); }
    else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            createControl();
          }
        });
      } catch(java.lang.reflect.InvocationTargetException exc) {
        exc.printStackTrace();
      } catch(java.lang.InterruptedException exc) {
        exc.printStackTrace();
      }
    }
    addElementsMenuEntries();
    // Second update, now that the elements exist, so they receive the current model values before
    // simulation updating is re-enabled.
    update();
    setUpdateSimulation(true);
		// Each of the ten variable names is registered with an action string that applies that
		// same name. These are exactly the names that `read(String)`, `propagateValues` and
		// `blockVariable` handle, so a new shared variable must be added in all four places.
		addListener("g","apply(\"g\")");
		addListener("x1","apply(\"x1\")");
		addListener("y1","apply(\"y1\")");
		addListener("v1","apply(\"v1\")");
		addListener("x2","apply(\"x2\")");
		addListener("y2","apply(\"y2\")");
		addListener("x3","apply(\"x3\")");
		addListener("y3","apply(\"y3\")");
		addListener("v3","apply(\"v3\")");
		addListener("v2","apply(\"v2\")");
  }
  
  public void read() {
  }
  
  /**
   * Copies one named view value into the model. The name is compared against each of the ten
   * variables. An unknown name, or null, matches none, because `"g".equals(null)` is false, and
   * leaves the model unchanged. Example: `read("x1")` sets `_model.x1` to `getDouble("x1")` and
   * clears the block on x1, so the next `propagateValues` writes x1 back to the view again.
   */
  public void read(String _n) { 
    if("g".equals(_n)) {
      _model.g = getDouble("g");
      __g_canBeChanged__ = true;
    }
    if("x1".equals(_n)) {
      _model.x1 = getDouble("x1");
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_n)) {
      _model.y1 = getDouble("y1");
      __y1_canBeChanged__ = true;
    }
    if("v1".equals(_n)) {
      _model.v1 = getDouble("v1");
      __v1_canBeChanged__ = true;
    }
    if("x2".equals(_n)) {
      _model.x2 = getDouble("x2");
      __x2_canBeChanged__ = true;
    }
    if("y2".equals(_n)) {
      _model.y2 = getDouble("y2");
      __y2_canBeChanged__ = true;
    }
    if("x3".equals(_n)) {
      _model.x3 = getDouble("x3");
      __x3_canBeChanged__ = true;
    }
    if("y3".equals(_n)) {
      _model.y3 = getDouble("y3");
      __y3_canBeChanged__ = true;
    }
    if("v3".equals(_n)) {
      _model.v3 = getDouble("v3");
      __v3_canBeChanged__ = true;
    }
    if("v2".equals(_n)) {
      _model.v2 = getDouble("v2");
      __v2_canBeChanged__ = true;
    }
  }
  
  /**
   * Runs in the model-to-view direction. `_isPlaying` and `_isPaused` are pushed on every call;
   * `_isPaused` is the variable that drives the play/pause button's state. Each model field is
   * pushed only while its flag is true, so a blocked variable keeps whatever value the view
   * currently holds.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__g_canBeChanged__) setValue("g",_model.g);
    if(__x1_canBeChanged__) setValue("x1",_model.x1);
    if(__y1_canBeChanged__) setValue("y1",_model.y1);
    if(__v1_canBeChanged__) setValue("v1",_model.v1);
    if(__x2_canBeChanged__) setValue("x2",_model.x2);
    if(__y2_canBeChanged__) setValue("y2",_model.y2);
    if(__x3_canBeChanged__) setValue("x3",_model.x3);
    if(__y3_canBeChanged__) setValue("y3",_model.y3);
    if(__v3_canBeChanged__) setValue("v3",_model.v3);
    if(__v2_canBeChanged__) setValue("v2",_model.v2);
  }
  
  /**
   * Stops `propagateValues` from overwriting one variable until `read` of the same name or `reset`
   * clears the block. Unknown names change nothing.
   */
  public void blockVariable(String _n) { 
    if("g".equals(_n)) __g_canBeChanged__ = false;
    if("x1".equals(_n)) __x1_canBeChanged__ = false;
    if("y1".equals(_n)) __y1_canBeChanged__ = false;
    if("v1".equals(_n)) __v1_canBeChanged__ = false;
    if("x2".equals(_n)) __x2_canBeChanged__ = false;
    if("y2".equals(_n)) __y2_canBeChanged__ = false;
    if("x3".equals(_n)) __x3_canBeChanged__ = false;
    if("y3".equals(_n)) __y3_canBeChanged__ = false;
    if("v3".equals(_n)) __v3_canBeChanged__ = false;
    if("v2".equals(_n)) __v2_canBeChanged__ = false;
  }
  
  /**
   * Adds every element. Each element names an element added earlier as its parent, so the frame
   * comes before the panels and each panel before its contents. Coordinates given as variable
   * names (`x1`, `y1`, `x3` …) bind an element's position to that shared variable.
   */
  private void createControl() {
    // Hidden 100×100 frame with no children. It is added before the visible window.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
    		.setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Main window with a border layout. Closing it calls `_model._onExit()`. Its title and size
    // come from `translateString`, with the quoted text as the fallback.
    Weltlinie = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Weltlinie")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()")
    		.setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Weltlinie.title", "\"Special relativity theory\"")).setProperty("layout", "border")
    		.setProperty("visible", "true").setProperty("location", "0,0").setProperty("size", _simulation.translateString("View.Weltlinie.size", "\"506,601\""))
    		.getObject();
    // Centre panel with autoscale off and fixed ranges: horizontal -1 to 2.5, vertical -0.1 to 4.
    // The horizontal axis is labelled x and the vertical ct. Anything drawn outside these ranges
    // is not in view.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "plottingPanel")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Weltlinie")
    		.setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1")
    		.setProperty("maximumX", "2.5").setProperty("minimumY", "-0.1").setProperty("maximumY", "4").setProperty("square", "false")
    		.setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Weltlinie\"")).setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
    		.setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"ct\"")).setProperty("TLmessage", _simulation.translateString("View.plottingPanel.TLmessage", "\"black: classical; magenta: relativistic; red: light cone \""))
    		.getObject();
    // Parametric curve with parameter x from 0 to 4 in 300 points. The horizontal coordinate is
    // `1/2*g*x*x` and the vertical is x, with `g` taken from the model, which the slider sets.
    // Example: g = 1, x = 2 gives horizontal 0.5·1·4 = 2 and vertical 2. With javaSyntax off the
    // formula is parsed as an expression, not as Java, so 1/2 is not integer division.
    classic = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(), "classic")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("points", "300")
    		.setProperty("min", "0").setProperty("max", "4").setProperty("variable", "x").setProperty("functionx", "1/2*g*x*x")
    		.setProperty("functiony", "x").setProperty("javaSyntax", "false").setProperty("color", "200,220,208").setProperty("enabled", "false")
    		.getObject();
    // Trace of the shared point, taking its horizontal coordinate from `y3` and its vertical from
    // `x3`, joined by lines and holding up to 1000 points. The same swapped binding is used by
    // `classic_particle`.
    classic2 = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "classic2")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "y3")
    		.setProperty("y", "x3").setProperty("maxpoints", "1000").setProperty("norepeat", "true").setProperty("connected", "true")
    		.setProperty("color", "BLACK").setProperty("stroke", "2").getObject();
    // Both red curves run the parameter from 0 to 4, with vertical equal to the parameter. This
    // one has horizontal = parameter, and `limit_c2` has horizontal = minus the parameter.
    // Together they form the two lines of slope ±1 through the origin; parameter 1 gives the
    // points (1,1) and (-1,1).
    limit_c = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(), "limit_c")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("points", "300")
    		.setProperty("min", "0").setProperty("max", "4").setProperty("variable", "x").setProperty("functionx", "x")
    		.setProperty("functiony", "x").setProperty("javaSyntax", "false").setProperty("color", "RED").setProperty("stroke", "2")
    		.setProperty("enabled", "true").getObject();
    limit_c2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(), "limit_c2")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("points", "300")
    		.setProperty("min", "0").setProperty("max", "4").setProperty("variable", "x").setProperty("functionx", "-x")
    		.setProperty("functiony", "x").setProperty("javaSyntax", "false").setProperty("color", "RED").setProperty("stroke", "2")
    		.setProperty("enabled", "true").getObject();
    // `arrow` and `arrow2` sit at the same point (`y1`, `x1`) as the relativistic particle and
    // differ only in the sign of their horizontal size, ±0.3, so they point to opposite sides.
    arrow = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "arrow")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "y1")
    		.setProperty("y", "x1").setProperty("sizex", "0.3").setProperty("sizey", "0.3").setProperty("enabledSecondary", "true")
    		.setProperty("enabled", "false").setProperty("style", "ARROW").getObject();
    arrow2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "arrow2")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "y1")
    		.setProperty("y", "x1").setProperty("sizex", "-0.3").setProperty("sizey", "0.3").setProperty("enabled", "false")
    		.getObject();
    // Blue trace of the point (`y1`, `x1`), joined by lines and holding up to 1000 points. It
    // records the same point that `relativistic_particle` shows.
    relativisticTrace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(), "relativisticTrace")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "y1")
    		.setProperty("y", "x1").setProperty("maxpoints", "1000").setProperty("norepeat", "true").setProperty("connected", "true")
    		.setProperty("color", "BLUE").setProperty("stroke", "2").getObject();
    // The only draggable particle. Dragging it runs
    // `_model._method_for_relativistic_particle_dragaction()`, and its position is bound to the
    // model's `y1` and `x1`.
    relativistic_particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "relativistic_particle")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "y1")
    		.setProperty("y", "x1").setProperty("sizex", "0.06").setProperty("sizey", "0.06").setProperty("enabled", "true")
    		.setProperty("dragaction", "_model._method_for_relativistic_particle_dragaction()").setProperty("color", "MAGENTA").getObject();
    // Position strings wrapped in % are evaluated as calls to the model's methods on each update
    // rather than bound to a single variable. The segment is 0.6 wide and 0 high, so it is
    // horizontal.
    arrow5 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "arrow5")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "%_model._method_for_arrow5_x()%")
    		.setProperty("y", "%_model._method_for_arrow5_y()%").setProperty("sizex", "0.6").setProperty("sizey", "0.").setProperty("enabled", "false")
    		.setProperty("dragaction", "_model._method_for_arrow5_dragaction()").setProperty("style", "SEGMENT").setProperty("color", "GREEN").setProperty("stroke", "3")
    		.getObject();
    // Vertical arrow, 0 wide and 0.3 high, drawn at the same point (`y1`, `x1`).
    arrow3 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "arrow3")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "y1")
    		.setProperty("y", "x1").setProperty("sizex", "0.").setProperty("sizey", "0.3").setProperty("enabled", "false")
    		.setProperty("style", "ARROW").setProperty("color", "RED").setProperty("secondaryColor", "GREEN")
    		.getObject();
    // Marker fixed at the origin, with constant coordinates rather than a variable binding.
    Null = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "Null")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "0.0")
    		.setProperty("y", "0.0").setProperty("sizex", "0.1").setProperty("sizey", "0.1").setProperty("enabled", "false")
    		.setProperty("secondaryColor", "BLUE").setProperty("color", "RED").getObject();
    // Gray arrow from the origin that is 0 wide and 4 high, so it runs up the ct direction.
    // `yaxis` below is 2.4 wide and 0 high, so it runs along x.
    xaxis = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "xaxis")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "0")
    		.setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "4").setProperty("enabled", "true")
    		.setProperty("color", "GRAY").setProperty("stroke", "2").getObject();
    yaxis = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "yaxis")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "0")
    		.setProperty("y", "0").setProperty("sizex", "2.4").setProperty("sizey", "0").setProperty("enabled", "true")
    		.setProperty("color", "GRAY").setProperty("stroke", "2").getObject();
    // Unlike the other particles, this one binds horizontal to `x2` and vertical to `y2` without
    // swapping them.
    photon = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "photon")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "x2")
    		.setProperty("y", "y2").setProperty("sizex", "0.06").setProperty("sizey", "0.06").setProperty("enabled", "false")
    		.setProperty("secondaryColor", "BLACK").setProperty("color", "RED").getObject();
    // Particle drawn in the WHEEL style with no fill colour. It sits at (`y3`, `x3`), the same
    // point the black trace records.
    classic_particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "classic_particle")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel").setProperty("x", "y3")
    		.setProperty("y", "x3").setProperty("sizex", "0.06").setProperty("sizey", "0.06").setProperty("enabled", "false")
    		.setProperty("style", "WHEEL").setProperty("secondaryColor", "BLACK").setProperty("color", "NONE").getObject();
    buttonsPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonsPanel")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Weltlinie")
    		.setProperty("layout", "FLOW:center,0,0").getObject();
    // Shows "play" when `_isPaused` is true and "pause" when it is false. Each click runs the
    // matching model method, and the state shown follows `_isPaused` as pushed by
    // `propagateValues`.
    twoStateButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "twoStateButton")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("variable", "_isPaused")
    		.setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"play\"")).setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()").setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"pause\""))
    		.setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()").getObject();
    resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("text", _simulation.translateString("View.resetButton.text", "\"reset\""))
    		.setProperty("action", "_model._method_for_resetButton_action()").getObject();
    // Slider bound to the model variable `g`, with range 0 to 1 and a starting value of 1.0. The
    // format string shows the value with two decimals. Dragging it runs the model's drag action,
    // and because `g` appears in the `classic` curve formula, that curve changes with it.
    beschleunigung = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "beschleunigung")
    		.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonsPanel").setProperty("variable", "g")
    		.setProperty("value", "1.0").setProperty("minimum", "0.0").setProperty("maximum", "1.0").setProperty("format", _simulation.translateString("View.beschleunigung.format", "\"acceleration b = 0.00\""))
    		.setProperty("dragaction", "_model._method_for_beschleunigung_dragaction()").getObject();
  }
  
  /**
   * Restores the constant properties of each element: ranges, sizes, colours, styles and
   * translated texts. It does not repeat the variable bindings or parent links, which stay as
   * `createControl` set them. Then it clears every block flag and calls the library's reset.
   */
  public void reset() {
    getElement("Weltlinie").setProperty("title", _simulation.translateString("View.Weltlinie.title", "\"Special relativity theory\"")).setProperty("visible", "true");
    getElement("plottingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-1")
    		.setProperty("maximumX", "2.5").setProperty("minimumY", "-0.1").setProperty("maximumY", "4").setProperty("square", "false")
    		.setProperty("title", _simulation.translateString("View.plottingPanel.title", "\"Weltlinie\"")).setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
    		.setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"ct\"")).setProperty("TLmessage", _simulation.translateString("View.plottingPanel.TLmessage", "\"black: classical; magenta: relativistic; red: light cone \""));
    getElement("classic").setProperty("points", "300").setProperty("min", "0").setProperty("max", "4").setProperty("variable", "x")
    		.setProperty("functionx", "1/2*g*x*x").setProperty("functiony", "x").setProperty("javaSyntax", "false").setProperty("color", "200,220,208")
    		.setProperty("enabled", "false");
    getElement("classic2").setProperty("maxpoints", "1000").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLACK")
    		.setProperty("stroke", "2");
    getElement("limit_c").setProperty("points", "300").setProperty("min", "0").setProperty("max", "4").setProperty("variable", "x")
    		.setProperty("functionx", "x").setProperty("functiony", "x").setProperty("javaSyntax", "false").setProperty("color", "RED")
    		.setProperty("stroke", "2").setProperty("enabled", "true");
    getElement("limit_c2").setProperty("points", "300").setProperty("min", "0").setProperty("max", "4").setProperty("variable", "x")
    		.setProperty("functionx", "-x").setProperty("functiony", "x").setProperty("javaSyntax", "false").setProperty("color", "RED")
    		.setProperty("stroke", "2").setProperty("enabled", "true");
    getElement("arrow").setProperty("sizex", "0.3").setProperty("sizey", "0.3").setProperty("enabledSecondary", "true").setProperty("enabled", "false")
    		.setProperty("style", "ARROW");
    getElement("arrow2").setProperty("sizex", "-0.3").setProperty("sizey", "0.3").setProperty("enabled", "false");
    getElement("relativisticTrace").setProperty("maxpoints", "1000").setProperty("norepeat", "true").setProperty("connected", "true").setProperty("color", "BLUE")
    		.setProperty("stroke", "2");
    // The drag action is not reapplied here; the one set in `createControl` remains.
    getElement("relativistic_particle").setProperty("sizex", "0.06").setProperty("sizey", "0.06").setProperty("enabled", "true").setProperty("color", "MAGENTA");
    getElement("arrow5").setProperty("sizex", "0.6").setProperty("sizey", "0.").setProperty("enabled", "false").setProperty("style", "SEGMENT")
    		.setProperty("color", "GREEN").setProperty("stroke", "3");
    getElement("arrow3").setProperty("sizex", "0.").setProperty("sizey", "0.3").setProperty("enabled", "false").setProperty("style", "ARROW")
    		.setProperty("color", "RED").setProperty("secondaryColor", "GREEN");
    getElement("Null").setProperty("x", "0.0").setProperty("y", "0.0").setProperty("sizex", "0.1").setProperty("sizey", "0.1")
    		.setProperty("enabled", "false").setProperty("secondaryColor", "BLUE").setProperty("color", "RED");
    getElement("xaxis").setProperty("x", "0").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "4")
    		.setProperty("enabled", "true").setProperty("color", "GRAY").setProperty("stroke", "2");
    getElement("yaxis").setProperty("x", "0").setProperty("y", "0").setProperty("sizex", "2.4").setProperty("sizey", "0")
    		.setProperty("enabled", "true").setProperty("color", "GRAY").setProperty("stroke", "2");
    getElement("photon").setProperty("sizex", "0.06").setProperty("sizey", "0.06").setProperty("enabled", "false").setProperty("secondaryColor", "BLACK")
    		.setProperty("color", "RED");
    getElement("classic_particle").setProperty("sizex", "0.06").setProperty("sizey", "0.06").setProperty("enabled", "false").setProperty("style", "WHEEL")
    		.setProperty("secondaryColor", "BLACK").setProperty("color", "NONE");
    getElement("buttonsPanel");
    getElement("twoStateButton").setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"play\"")).setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"pause\""));
    getElement("resetButton").setProperty("text", _simulation.translateString("View.resetButton.text", "\"reset\""));
    // Putting the slider back to 1.0 resets only its display value. `g` in the model changes
    // through the binding and listener, not through this line alone.
    getElement("beschleunigung").setProperty("value", "1.0").setProperty("minimum", "0.0").setProperty("maximum", "1.0")
    		.setProperty("format", _simulation.translateString("View.beschleunigung.format", "\"acceleration b = 0.00\""));
    // All flags are cleared before `super.reset()`, so after a reset every model value may again
    // be pushed to the view, including values that were blocked during a drag.
    __g_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __v1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __v3_canBeChanged__ = true;
    __v2_canBeChanged__ = true;
    super.reset();
  }
  
} // End of e_World_lineView class
