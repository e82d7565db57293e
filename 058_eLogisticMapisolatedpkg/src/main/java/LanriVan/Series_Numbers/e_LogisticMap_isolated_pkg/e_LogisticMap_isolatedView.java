/*
 * Builds and runs a Swing view with two windows, each plotting the model's r against its own orbit
 * array (orbit_1 in the first window, orbit_2 in the second), with a play/pause button, a slider
 * and two number fields in each. The constructor links view and model to each other and resets the
 * model. It builds the widget tree on the event dispatch thread through createControl, then
 * registers one listener per model variable. propagateValues sends model fields to the bound
 * controls, and read(String) copies one named control value back into the model. Each variable has
 * a boolean flag that blockVariable clears to keep propagateValues from overwriting that control,
 * and read(String) or reset sets it again. reset restores the widgets' starting properties and
 * sets every flag before the base class reset runs.
 */
package LanriVan.Series_Numbers.e_LogisticMap_isolated_pkg;

/**
 * Extends EjsControl, whose addElement, getElement, setValue, getValue and getDouble/getInt calls
 * below keep every widget and bound value under a string name, so the names used here must match
 * the names given in createControl and the listener registrations.
 */
class e_LogisticMap_isolatedView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

    // Private instance fields
    private e_LogisticMap_isolatedSimulation _simulation = null;
    /**
     * Taken from the simulation in the constructor; the constructor also stores this view in the
     * model's _view field, so model and view reference each other from then on.
     */
    private e_LogisticMap_isolated _model = null;

    // Target fields
    public java.awt.Component Hauptfenster; // _container_ "Logistic map" [ControlFrame]
    public javax.swing.JPanel Bildschirme; // _container_ "" [ControlPanel]
    public org.opensourcephysics.drawing2d.PlottingPanel2D volle_Skala; // _container_ "Full range I" [ControlPlottingPanel]
    /**
     * Each data raster is added as the child of the plotting panel declared just above it; the
     * rasters of the first window take their y values from orbit_1 and those of the second window
     * from orbit_2.
     */
    public org.opensourcephysics.display2d.DataRaster Datenraster_1; // data raster [ControlDataRaster]
    public org.opensourcephysics.drawing2d.PlottingPanel2D eingeengte_Skala; // _container_ "Bifurcation range I" [ControlPlottingPanel]
    public org.opensourcephysics.display2d.DataRaster Datenraster_2; // data raster [ControlDataRaster]
    public javax.swing.JPanel Bedienfeld; // _container_ "" [ControlPanel]
    /**
     * Both start-stop buttons are bound to the same _isPaused value, so the two windows always
     * show the same play or pause state of the one simulation.
     */
    public javax.swing.JButton startStopButton; // start-stop-button [ControlTwoStateButton]
    public org.colos.ejs.library.control.swing.JSliderDouble Schieberegler; // Slider [ControlSlider]
    public javax.swing.JTextField Zahleneingabe_1; // text field [ControlParsedNumberField]
    public javax.swing.JTextField Zahleneingabe_2; // text field [ControlParsedNumberField]
    /**
     * The second window repeats the layout of the first but binds to the _2 variables (xo_2,
     * n_max_2, a_2, orbit_2) and sets no exit action.
     */
    public java.awt.Component Hauptfenster2; // _container_ "Logistic map" [ControlFrame]
    public javax.swing.JPanel Bildschirme2; // _container_ "" [ControlPanel]
    public org.opensourcephysics.drawing2d.PlottingPanel2D volle_Skala2; // _container_ "Full range II" [ControlPlottingPanel]
    public org.opensourcephysics.display2d.DataRaster Datenraster_3; // data raster [ControlDataRaster]
    public org.opensourcephysics.drawing2d.PlottingPanel2D eingeengte_Skala2; // _container_ "Bifurcation range II" [ControlPlottingPanel]
    public org.opensourcephysics.display2d.DataRaster Datenraster_4; // data raster [ControlDataRaster]
    public javax.swing.JPanel Bedienfeld2; // _container_ "" [ControlPanel]
    public javax.swing.JButton startStopButton2; // start-stop-button [ControlTwoStateButton]
    public org.colos.ejs.library.control.swing.JSliderDouble Schieberegler2; // Slider [ControlSlider]
    public javax.swing.JTextField Zahleneingabe_12; // text field [ControlParsedNumberField]
    public javax.swing.JTextField Zahleneingabe_22; // text field [ControlParsedNumberField]

    // Model variables that can be modified
    private boolean __r_canBeChanged__ = true;
    /**
     * Each flag in this group, like the one for r just above, guards one model variable: while it
     * is false, propagateValues skips that variable so the control keeps its own value, and
     * read(String) for the same name or reset() sets it back to true.
     */
    private boolean __dr_canBeChanged__ = true;
    private boolean __points_canBeChanged__ = true;
    private boolean __indexes_canBeChanged__ = true;
    private boolean __orbit_1_canBeChanged__ = true;
    private boolean __xo_1_canBeChanged__ = true;
    private boolean __n_max_1_canBeChanged__ = true;
    private boolean __y_1_canBeChanged__ = true;
    private boolean __a_1_canBeChanged__ = true;
    private boolean __orbit_2_canBeChanged__ = true;
    private boolean __xo_2_canBeChanged__ = true;
    private boolean __n_max_2_canBeChanged__ = true;
    private boolean __y_2_canBeChanged__ = true;
    private boolean __a_2_canBeChanged__ = true;

    // Constructor
    public e_LogisticMap_isolatedView(e_LogisticMap_isolatedSimulation _simulation, String _name,java.awt.Frame _frame) {
        // The base constructor gets the simulation, name and frame before any field of this class
        // is set, so nothing below may assume those fields during the super call.
        super(_simulation,_name,_frame);
        this._simulation = _simulation;
        // The cast requires the simulation's model to be an e_LogisticMap_isolated; any other type
        // throws ClassCastException here and the view is never built.
        this._model = (e_LogisticMap_isolated) _simulation.getModel();
        _model._view = this;
        // Add targets to EJS
        addTarget("_simulation",_simulation);
        addTarget("_model",_model);
        // Initialize the model
        _model._resetModel();
        initialize(); // Initialize view functionality
        // Simulation updates stay switched off while the view is being built and are switched on
        // again only after the controls exist and the second update() has filled them.
        setUpdateSimulation(false);
        // When the jnlp.codebase property is unset, getProperty returns null and new URL(null)
        // throws; the empty catch then leaves the user codebase unset and construction goes on.
        try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception e) { }
        // This first update() runs before createControl, so it happens while no widget has been
        // added yet.
        update();

        // Widgets are created on the event dispatch thread: directly if the constructor already
        // runs there, otherwise through invokeAndWait.
        if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
        else try {
          // invokeAndWait blocks until createControl has finished, so every target field is
          // assigned before addElementsMenuEntries and the second update() run; an exception
          // thrown inside createControl arrives as InvocationTargetException, is printed, and
          // construction continues.
          javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { createControl(); }
          });
        }
        catch(java.lang.reflect.InvocationTargetException e) { e.printStackTrace(); }
        catch(InterruptedException e) { e.printStackTrace(); }
        // Menu entries are added only after createControl, once every element they could refer to
        // has been registered.
        addElementsMenuEntries();
        // This second update() runs with all controls in place, so they receive the current model
        // values before simulation updates are switched back on.
        update();
        setUpdateSimulation(true);
        // One listener is added for each of the fourteen variables that have a canBeChanged flag,
        // each with an apply action string naming that same variable; they are registered last,
        // after the controls are built and filled.
        addListener("r","apply(\"r\")");
        addListener("dr","apply(\"dr\")");
        addListener("points","apply(\"points\")");
        addListener("indexes","apply(\"indexes\")");
        addListener("orbit_1","apply(\"orbit_1\")");
        addListener("xo_1","apply(\"xo_1\")");
        addListener("n_max_1","apply(\"n_max_1\")");
        addListener("y_1","apply(\"y_1\")");
        addListener("a_1","apply(\"a_1\")");
        addListener("orbit_2","apply(\"orbit_2\")");
        addListener("xo_2","apply(\"xo_2\")");
        addListener("n_max_2","apply(\"n_max_2\")");
        addListener("y_2","apply(\"y_2\")");
        addListener("a_2","apply(\"a_2\")");
    } // end of constructor

    // Methods for readiing values from Java into EJS
    public void read() { }
    /**
     * Copies the control value registered under _n into the matching model field and sets that
     * variable's flag to true again; an unknown name changes nothing, and the tests are separate
     * ifs, but since the names differ at most one branch matches.
     */
    public void read(String _n) {
        if("r".equals(_n)) {
            _model.r = getDouble("r");
            __r_canBeChanged__ = true;
        }
        if("dr".equals(_n)) {
            _model.dr = getDouble("dr");
            __dr_canBeChanged__ = true;
        }
        if("points".equals(_n)) {
            _model.points = getInt("points");
            __points_canBeChanged__ = true;
        }
        if("indexes".equals(_n)) {
          // Arrays are copied element by element into the model's existing array instead of
          // replacing it, so the model keeps the same array object; only the shorter of the two
          // lengths is copied, e.g. a control array of 5 ints into a model array of 3 copies
          // indexes 0 to 2 and drops the rest, while a control array of 2 leaves model elements 2
          // onward unchanged.
          int[] tempArray = (int[]) getValue("indexes").getObject();
          int m = tempArray.length;
          if(m>_model.indexes.length) m = _model.indexes.length;
          for(int i =0;i<m;i++) _model.indexes[i] = tempArray[i];
            // The flag is set even when fewer elements than the model array holds were copied.
            __indexes_canBeChanged__ = true;
        }
        if("orbit_1".equals(_n)) {
          // Same rule as indexes but for doubles: at most orbit_1.length values are copied and any
          // extra control values are ignored.
          double[] tempArray = (double[]) getValue("orbit_1").getObject();
          int m = tempArray.length;
          if(m>_model.orbit_1.length) m = _model.orbit_1.length;
          for(int i =0;i<m;i++) _model.orbit_1[i] = tempArray[i];
            __orbit_1_canBeChanged__ = true;
        }
        if("xo_1".equals(_n)) {
          _model.xo_1 = getDouble("xo_1");
          __xo_1_canBeChanged__ = true;
        }
        if("n_max_1".equals(_n)) {
          _model.n_max_1 = getInt("n_max_1");
          __n_max_1_canBeChanged__ = true;
        }
        if("y_1".equals(_n)) {
          _model.y_1 = getDouble("y_1");
          __y_1_canBeChanged__ = true;
        }
        if("a_1".equals(_n)) {
          // a_1 is read with getInt, like points and n_max_1, while xo_1 and y_1 are read with
          // getDouble; the getter must match how the name is bound, here to an integer number
          // field.
          _model.a_1 = getInt("a_1");
          __a_1_canBeChanged__ = true;
        }
        if("orbit_2".equals(_n)) {
          // orbit_2 follows the same shorter-length copy as orbit_1, so the two arrays can have
          // different lengths without affecting each other.
          double[] tempArray = (double[]) getValue("orbit_2").getObject();
          int m = tempArray.length;
          if(m>_model.orbit_2.length) m = _model.orbit_2.length;
          for(int i =0;i<m;i++) _model.orbit_2[i] = tempArray[i];
            __orbit_2_canBeChanged__ = true;
        }
        if("xo_2".equals(_n)) {
          _model.xo_2 = getDouble("xo_2");
          __xo_2_canBeChanged__ = true;
        }
        if("n_max_2".equals(_n)) {
          _model.n_max_2 = getInt("n_max_2");
          __n_max_2_canBeChanged__ = true;
        }
        if("y_2".equals(_n)) {
          _model.y_2 = getDouble("y_2");
          __y_2_canBeChanged__ = true;
        }
        if("a_2".equals(_n)) {
          _model.a_2 = getInt("a_2");
          __a_2_canBeChanged__ = true;
        }
    }

    @Override
    public void propagateValues() {
        // The play and pause state is always pushed, with no flag, because both start-stop buttons
        // are bound to _isPaused.
        setValue("_isPlaying",_simulation.isPlaying());
        setValue("_isPaused",_simulation.isPaused());
        // Each model field is sent to its control only while its flag is true; a variable blocked
        // by blockVariable keeps whatever the control holds until read(String) or reset() sets the
        // flag again.
        if(__r_canBeChanged__) setValue("r",_model.r);
        if(__dr_canBeChanged__) setValue("dr",_model.dr);
        if(__points_canBeChanged__) setValue("points",_model.points);
        // Array fields go through the same flag check as scalars, so blocking indexes, orbit_1 or
        // orbit_2 also stops their arrays from being sent.
        if(__indexes_canBeChanged__) setValue("indexes",_model.indexes);
        if(__orbit_1_canBeChanged__) setValue("orbit_1",_model.orbit_1);
        if(__xo_1_canBeChanged__) setValue("xo_1",_model.xo_1);
        if(__n_max_1_canBeChanged__) setValue("n_max_1",_model.n_max_1);
        if(__y_1_canBeChanged__) setValue("y_1",_model.y_1);
        if(__a_1_canBeChanged__) setValue("a_1",_model.a_1);
        if(__orbit_2_canBeChanged__) setValue("orbit_2",_model.orbit_2);
        if(__xo_2_canBeChanged__) setValue("xo_2",_model.xo_2);
        if(__n_max_2_canBeChanged__) setValue("n_max_2",_model.n_max_2);
        if(__y_2_canBeChanged__) setValue("y_2",_model.y_2);
        if(__a_2_canBeChanged__) setValue("a_2",_model.a_2);
    }

    /**
     * Clears the flag for the named variable only; an unknown name is ignored and blocking an
     * already blocked name leaves it false, so nothing counts how many times a variable was
     * blocked.
     */
    public void blockVariable(String _n) {
      if("r".equals(_n)) __r_canBeChanged__ = false;
      if("dr".equals(_n)) __dr_canBeChanged__ = false;
      if("points".equals(_n)) __points_canBeChanged__ = false;
      if("indexes".equals(_n)) __indexes_canBeChanged__ = false;
      if("orbit_1".equals(_n)) __orbit_1_canBeChanged__ = false;
      if("xo_1".equals(_n)) __xo_1_canBeChanged__ = false;
      if("n_max_1".equals(_n)) __n_max_1_canBeChanged__ = false;
      if("y_1".equals(_n)) __y_1_canBeChanged__ = false;
      if("a_1".equals(_n)) __a_1_canBeChanged__ = false;
      if("orbit_2".equals(_n)) __orbit_2_canBeChanged__ = false;
      if("xo_2".equals(_n)) __xo_2_canBeChanged__ = false;
      if("n_max_2".equals(_n)) __n_max_2_canBeChanged__ = false;
      if("y_2".equals(_n)) __y_2_canBeChanged__ = false;
      if("a_2".equals(_n)) __a_2_canBeChanged__ = false;
    }

    // Method for creating the control
    private void createControl() { // Called by the event dispatch thread
        // The first element is a hidden 100 by 100 frame under the name "_TOP_SECRET_"; it is not
        // stored in a field and nothing below refers to it by that name.
        addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100"); // _container_ "" [ControlFrame]
        // Only this window sets exit to true and an onExit action calling _model._onExit(); it
        // sits at the screen origin with size 772 by 439 and stacks its children vertically
        // (VBOX).
        Hauptfenster = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"Hauptfenster").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Hauptfenster.title","\"Logistic map\"")).setProperty("layout","VBOX").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.Hauptfenster.size","\"772,439\"")).getObject(); // _container_ "Logistic map" [ControlFrame]
          // The HBOX panel places the two plotting panels side by side, the full-range plot to the
          // west and the narrowed plot to the east.
          Bildschirme = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Bildschirme").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Hauptfenster").setProperty("layout","HBOX").getObject(); // _container_ "" [ControlPanel]
            volle_Skala = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"volle_Skala").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Bildschirme").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.volle_Skala.title","\"Full range I\"")).setProperty("titleX",_simulation.translateString("View.volle_Skala.titleX","r")).setProperty("titleY",_simulation.translateString("View.volle_Skala.titleY","x")).setProperty("visible","true").getObject(); // _container_ "Full range I" [ControlPlottingPanel]
              // The raster takes x from r and y from orbit_1, spans 0 to 1 on both axes, and gets
              // its index from _model._method_for_Datenraster_1_index(), written between percent
              // signs.
              Datenraster_1 = (org.opensourcephysics.display2d.DataRaster) addElement(new org.colos.ejs.library.control.drawables.ControlDataRaster(),"Datenraster_1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","volle_Skala").setProperty("x","r").setProperty("y","orbit_1").setProperty("index","%_model._method_for_Datenraster_1_index()%").setProperty("minimumX","0").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1").getObject(); // data raster [ControlDataRaster]
            eingeengte_Skala = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"eingeengte_Skala").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Bildschirme").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurcation range I\"")).setProperty("titleX",_simulation.translateString("View.eingeengte_Skala.titleX","r")).setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x")).setProperty("visible","true").getObject(); // _container_ "Bifurcation range I" [ControlPlottingPanel]
              // Same r and orbit_1 data as Datenraster_1, but minimumX is 0.74, so this raster
              // covers only the r interval from 0.74 to 1 while y still spans 0 to 1.
              Datenraster_2 = (org.opensourcephysics.display2d.DataRaster) addElement(new org.colos.ejs.library.control.drawables.ControlDataRaster(),"Datenraster_2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eingeengte_Skala").setProperty("x","r").setProperty("y","orbit_1").setProperty("index","%_model._method_for_Datenraster_2_index()%").setProperty("minimumX","0.74").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1").getObject(); // data raster [ControlDataRaster]
          // The control panel goes south of the plots and centres its widgets in a flow layout
          // with zero gaps.
          Bedienfeld = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Bedienfeld").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Hauptfenster").setProperty("layout","FLOW:center,0,0").getObject(); // _container_ "" [ControlPanel]
            // The button shows textOn and runs actionOn in one state of _isPaused, and shows
            // textOff and runs actionOff in the other, both actions being model methods.
            startStopButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"play\"")).setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"pause\"")).setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject(); // start-stop-button [ControlTwoStateButton]
            // The slider writes xo_1 within 0.1 to 0.99 over 100 ticks and calls
            // _model._method_for_Schieberegler_action() when it is used; its starting value lies
            // inside that range.
            Schieberegler = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Schieberegler").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","xo_1").setProperty("value","0.49551600000000007").setProperty("minimum","0.1").setProperty("maximum",".99").setProperty("format",_simulation.translateString("View.Schieberegler.format","xo = 0.00")).setProperty("ticks","100").setProperty("closest","true").setProperty("action","_model._method_for_Schieberegler_action()").getObject(); // Slider [ControlSlider]
            // Bound to n_max_1 with starting value 50 and labelled through the format text
            // "suppressed ="; its action calls the model's Zahleneingabe_1 method.
            Zahleneingabe_1 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Zahleneingabe_1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","n_max_1").setProperty("value","50").setProperty("format",_simulation.translateString("View.Zahleneingabe_1.format","\"suppressed =\"")).setProperty("editable","true").setProperty("action","_model._method_for_Zahleneingabe_1_action()").setProperty("size",_simulation.translateString("View.Zahleneingabe_1.size","\"120,30\"")).getObject(); // text field [ControlParsedNumberField]
            // Bound to a_1 with starting value 1 and labelled "visible ="; editing it runs the
            // model's Zahleneingabe_2 method.
            Zahleneingabe_2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Zahleneingabe_2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","a_1").setProperty("value","1").setProperty("format",_simulation.translateString("View.Zahleneingabe_2.format","\"visible =\"")).setProperty("editable","true").setProperty("action","_model._method_for_Zahleneingabe_2_action()").setProperty("size",_simulation.translateString("View.Zahleneingabe_2.size","\"120,30\"")).getObject(); // text field [ControlParsedNumberField]
        // Placed at y = 443, just under the first window: the first window starts at 0 and is 439
        // high, which leaves a 4 pixel gap between them.
        Hauptfenster2 = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"Hauptfenster2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Hauptfenster2.title","\"Logistic map\"")).setProperty("layout","VBOX").setProperty("visible","true").setProperty("location","0,443").setProperty("size",_simulation.translateString("View.Hauptfenster2.size","\"772,439\"")).getObject(); // _container_ "Logistic map" [ControlFrame]
          Bildschirme2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Bildschirme2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Hauptfenster2").setProperty("layout","HBOX").getObject(); // _container_ "" [ControlPanel]
            volle_Skala2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"volle_Skala2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Bildschirme2").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.volle_Skala2.title","\"Full range II\"")).setProperty("titleX",_simulation.translateString("View.volle_Skala2.titleX","r")).setProperty("titleY",_simulation.translateString("View.volle_Skala2.titleY","x")).setProperty("visible","true").getObject(); // _container_ "Full range II" [ControlPlottingPanel]
              // Full-range raster of the second window: same 0 to 1 bounds as Datenraster_1, but
              // its y values come from orbit_2.
              Datenraster_3 = (org.opensourcephysics.display2d.DataRaster) addElement(new org.colos.ejs.library.control.drawables.ControlDataRaster(),"Datenraster_3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","volle_Skala2").setProperty("x","r").setProperty("y","orbit_2").setProperty("index","%_model._method_for_Datenraster_3_index()%").setProperty("minimumX","0").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1").getObject(); // data raster [ControlDataRaster]
            eingeengte_Skala2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"eingeengte_Skala2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Bildschirme2").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.eingeengte_Skala2.title","\"Bifurcation range II\"")).setProperty("titleX",_simulation.translateString("View.eingeengte_Skala2.titleX","r")).setProperty("titleY",_simulation.translateString("View.eingeengte_Skala2.titleY","x")).setProperty("visible","true").getObject(); // _container_ "Bifurcation range II" [ControlPlottingPanel]
              // The narrowed raster of the second window repeats the 0.74 to 1 x range of
              // Datenraster_2, drawn from orbit_2.
              Datenraster_4 = (org.opensourcephysics.display2d.DataRaster) addElement(new org.colos.ejs.library.control.drawables.ControlDataRaster(),"Datenraster_4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eingeengte_Skala2").setProperty("x","r").setProperty("y","orbit_2").setProperty("index","%_model._method_for_Datenraster_4_index()%").setProperty("minimumX","0.74").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1").getObject(); // data raster [ControlDataRaster]
          Bedienfeld2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Bedienfeld2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Hauptfenster2").setProperty("layout","FLOW:center,0,0").getObject(); // _container_ "" [ControlPanel]
            // Bound to the same _isPaused as startStopButton but calls the model's
            // startStopButton2 methods, so either button can pause or resume the one simulation.
            startStopButton2 = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"startStopButton2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld2").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.startStopButton2.textOn","\"play\"")).setProperty("actionOn","_model._method_for_startStopButton2_actionOn()").setProperty("textOff",_simulation.translateString("View.startStopButton2.textOff","\"pause\"")).setProperty("actionOff","_model._method_for_startStopButton2_actionOff()").getObject(); // start-stop-button [ControlTwoStateButton]
            // Same range, ticks and starting value as Schieberegler, but it writes xo_2 and calls
            // the Schieberegler2 action.
            Schieberegler2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Schieberegler2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld2").setProperty("variable","xo_2").setProperty("value","0.49551600000000007").setProperty("minimum","0.1").setProperty("maximum",".99").setProperty("format",_simulation.translateString("View.Schieberegler2.format","xo = 0.00")).setProperty("ticks","100").setProperty("closest","true").setProperty("action","_model._method_for_Schieberegler2_action()").getObject(); // Slider [ControlSlider]
            // Bound to n_max_2 with starting value 50; its action goes to the Zahleneingabe_12
            // model method.
            Zahleneingabe_12 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Zahleneingabe_12").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld2").setProperty("variable","n_max_2").setProperty("value","50").setProperty("format",_simulation.translateString("View.Zahleneingabe_12.format","\"suppressed =\"")).setProperty("editable","true").setProperty("action","_model._method_for_Zahleneingabe_12_action()").setProperty("size",_simulation.translateString("View.Zahleneingabe_12.size","\"120,30\"")).getObject(); // text field [ControlParsedNumberField]
            // Bound to a_2 with starting value 1; its action goes to the Zahleneingabe_22 model
            // method.
            Zahleneingabe_22 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Zahleneingabe_22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld2").setProperty("variable","a_2").setProperty("value","1").setProperty("format",_simulation.translateString("View.Zahleneingabe_22.format","\"visible =\"")).setProperty("editable","true").setProperty("action","_model._method_for_Zahleneingabe_22_action()").setProperty("size",_simulation.translateString("View.Zahleneingabe_22.size","\"120,30\"")).getObject(); // text field [ControlParsedNumberField]
    }

    // Method called by EJS on reset
    @Override
    public void reset() {
        // reset reapplies only the titles, visibility, axis flags, raster bounds, starting values,
        // formats and sizes; parents, layouts, bound variables, actions and titleX are left as
        // createControl set them.
        getElement("Hauptfenster").setProperty("title",_simulation.translateString("View.Hauptfenster.title","\"Logistic map\"")).setProperty("visible","true");
          // The container panels are looked up but none of their properties is set again.
          getElement("Bildschirme");
            getElement("volle_Skala").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.volle_Skala.title","\"Full range I\"")).setProperty("titleY",_simulation.translateString("View.volle_Skala.titleY","x")).setProperty("visible","true");
              // Raster bounds go back to the creation values, so any change to minimumX, maximumX,
              // minimumY or maximumY made while running is undone here.
              getElement("Datenraster_1").setProperty("minimumX","0").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1");
            getElement("eingeengte_Skala").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurcation range I\"")).setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x")).setProperty("visible","true");
              getElement("Datenraster_2").setProperty("minimumX","0.74").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1");
          getElement("Bedienfeld");
            getElement("startStopButton").setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"play\"")).setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"pause\""));
            // The slider gets back the same starting value, range, ticks and format it was created
            // with.
            getElement("Schieberegler").setProperty("value","0.49551600000000007").setProperty("minimum","0.1").setProperty("maximum",".99").setProperty("format",_simulation.translateString("View.Schieberegler.format","xo = 0.00")).setProperty("ticks","100").setProperty("closest","true");
            // The number fields return to 50 and 1, the starting values also set in createControl.
            getElement("Zahleneingabe_1").setProperty("value","50").setProperty("format",_simulation.translateString("View.Zahleneingabe_1.format","\"suppressed =\"")).setProperty("editable","true").setProperty("size",_simulation.translateString("View.Zahleneingabe_1.size","\"120,30\""));
            getElement("Zahleneingabe_2").setProperty("value","1").setProperty("format",_simulation.translateString("View.Zahleneingabe_2.format","\"visible =\"")).setProperty("editable","true").setProperty("size",_simulation.translateString("View.Zahleneingabe_2.size","\"120,30\""));
        // Only title and visibility are reapplied to the second window; its location and size are
        // not set again on reset.
        getElement("Hauptfenster2").setProperty("title",_simulation.translateString("View.Hauptfenster2.title","\"Logistic map\"")).setProperty("visible","true");
          getElement("Bildschirme2");
            getElement("volle_Skala2").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.volle_Skala2.title","\"Full range II\"")).setProperty("titleY",_simulation.translateString("View.volle_Skala2.titleY","x")).setProperty("visible","true");
              getElement("Datenraster_3").setProperty("minimumX","0").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1");
            getElement("eingeengte_Skala2").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.eingeengte_Skala2.title","\"Bifurcation range II\"")).setProperty("titleY",_simulation.translateString("View.eingeengte_Skala2.titleY","x")).setProperty("visible","true");
              getElement("Datenraster_4").setProperty("minimumX","0.74").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1");
          getElement("Bedienfeld2");
            getElement("startStopButton2").setProperty("textOn",_simulation.translateString("View.startStopButton2.textOn","\"play\"")).setProperty("textOff",_simulation.translateString("View.startStopButton2.textOff","\"pause\""));
            // Schieberegler2 is restored to the same values as Schieberegler, so both sliders
            // start from the same xo after a reset.
            getElement("Schieberegler2").setProperty("value","0.49551600000000007").setProperty("minimum","0.1").setProperty("maximum",".99").setProperty("format",_simulation.translateString("View.Schieberegler2.format","xo = 0.00")).setProperty("ticks","100").setProperty("closest","true");
            getElement("Zahleneingabe_12").setProperty("value","50").setProperty("format",_simulation.translateString("View.Zahleneingabe_12.format","\"suppressed =\"")).setProperty("editable","true").setProperty("size",_simulation.translateString("View.Zahleneingabe_12.size","\"120,30\""));
            getElement("Zahleneingabe_22").setProperty("value","1").setProperty("format",_simulation.translateString("View.Zahleneingabe_22.format","\"visible =\"")).setProperty("editable","true").setProperty("size",_simulation.translateString("View.Zahleneingabe_22.size","\"120,30\""));
        // Unblock variables
        __r_canBeChanged__ = true;
        // With the flag for r above, all fourteen flags are set to true, so the next
        // propagateValues sends every model field again, including ones a control had blocked.
        __dr_canBeChanged__ = true;
        __points_canBeChanged__ = true;
        __indexes_canBeChanged__ = true;
        __orbit_1_canBeChanged__ = true;
        __xo_1_canBeChanged__ = true;
        __n_max_1_canBeChanged__ = true;
        __y_1_canBeChanged__ = true;
        __a_1_canBeChanged__ = true;
        __orbit_2_canBeChanged__ = true;
        __xo_2_canBeChanged__ = true;
        __n_max_2_canBeChanged__ = true;
        __y_2_canBeChanged__ = true;
        __a_2_canBeChanged__ = true;
        // The base reset runs last, after the widget properties have been restored and every
        // variable has been unblocked.
        super.reset();
    }

}
