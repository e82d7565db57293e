package LanriVan.Series_Numbers.e_LogisticMap_hiResolution_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;

/**
 * Title: e_LogisticMap_hiResolution_pkg<br>
 * Description: View of the logistic map simulation, showing the orbit diagram
 * of x over the parameter r within the adjustable range rmin..rmax.
 */
class e_LogisticMap_hiResolutionView extends EjsControl implements View {
  /** The simulation */
  private e_LogisticMap_hiResolutionSimulation _simulation = null;
  /** The model */
  private e_LogisticMap_hiResolution _model = null;
  // Declaration of the elements for this view
  /** The Frame element */
  public java.awt.Component Frame;
  /** The panel element */
  public javax.swing.JPanel panel;
  /** The eingeengte_Skala element */
  public org.opensourcephysics.drawing2d.PlottingPanel2D eingeengte_Skala;
  /** The Datenraster_2 element */
  public org.opensourcephysics.display2d.DataRaster Datenraster_2;
  /** The Bedienfeld element */
  public javax.swing.JPanel Bedienfeld;
  /** The points element */
  public javax.swing.JTextField points;
  /** The startStopButton element */
  public javax.swing.JButton startStopButton;
  /** The slider element */
  public org.colos.ejs.library.control.swing.JSliderDouble slider;
  /** The rmin element */
  public javax.swing.JTextField rmin;
  /** The slider2 element */
  public org.colos.ejs.library.control.swing.JSliderDouble slider2;
  /** The rmax element */
  public javax.swing.JTextField rmax;

  // Declaration of the variables of the view
  /** The flag to manage modifications of variable r */
  private boolean __r_canBeChanged__ = true;
  /** The flag to manage modifications of variable dr */
  private boolean __dr_canBeChanged__ = true;
  /** The flag to manage modifications of variable m */
  private boolean __m_canBeChanged__ = true;
  /** The flag to manage modifications of variable points */
  private boolean __points_canBeChanged__ = true;
  /** The flag to manage modifications of variable indexes */
  private boolean __indexes_canBeChanged__ = true;
  /** The flag to manage modifications of variable orbit */
  private boolean __orbit_canBeChanged__ = true;
  /** The flag to manage modifications of variable k */
  private boolean __k_canBeChanged__ = true;
  /** The flag to manage modifications of variable rmin */
  private boolean __rmin_canBeChanged__ = true;
  /** The flag to manage modifications of variable rmax */
  private boolean __rmax_canBeChanged__ = true;


  /**
   * Constructor for the e_LogisticMap_hiResolutionView
   * @param simulation The EJS simulation for this view
   * @param _string the name of this view
   * @param _frame the frame to which the view is attached
   */
  public e_LogisticMap_hiResolutionView(final e_LogisticMap_hiResolutionSimulation simulation, final String _string, final Frame _frame) {
    // The model keeps this view as a back-reference, set before _resetModel and initialize run so
    // both already see it.
    super(simulation, _string, _frame);
    _simulation = simulation;
    _model = (e_LogisticMap_hiResolution) simulation.getModel();
    _model._view = this;
    this.addTarget("_simulation",_simulation);
    this.addTarget("_model",_model);
    // The model is reset before the first update, so the values copied into the view are the reset
    // ones.
    _model._resetModel();    // get a reset model
    initialize();
    // turn the variable updating off during creation
    setUpdateSimulation(false);
    try {
      // Without a jnlp.codebase property the URL constructor throws MalformedURLException, and the
      // user codebase is left unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) {	}
    // The elements do not exist yet, so this first update only fills the view variables from the
    // model.
    update();  // Update the view according to the model
    // Create the control elements
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          // If createControl throws, the trace is printed and construction goes on with whatever
          // elements were added.
          public void run() { e_LogisticMap_hiResolutionView.this.createControl(); }
        });
      } catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
      catch (java.lang.InterruptedException exc2) {  exc2.printStackTrace(); }
    }
    // Set the elements of this view according to the values in the model
    addElementsMenuEntries();
    // The elements now exist and take the model values, which replace the initial values set in
    // createControl.
    update();
    // Turn the updating back on
    setUpdateSimulation(true);
    // The listeners are added only after creation and both updates, so the initial values never
    // trigger an apply.
    addListener("r","apply(\"r\")");
    addListener("dr","apply(\"dr\")");
    addListener("m","apply(\"m\")");
    addListener("points","apply(\"points\")");
    addListener("indexes","apply(\"indexes\")");
    addListener("orbit","apply(\"orbit\")");
    addListener("k","apply(\"k\")");
    addListener("rmin","apply(\"rmin\")");
    addListener("rmax","apply(\"rmax\")");
  }

  /**
   * Reads the variable values from the view variables into model variables
   * Warning: do not use these methods, except if you really need it.
   */
  public void read() {
  }

  /**
   * Reads the variable value from the view variable into a model variable
   * Warning: do not use these methods, except if you really need it.
   * @param _string The name of the variable to read
   */
  public void read(String _string) {
    // Each branch copies one view variable into the model and re-enables the flag that
    // blockVariable cleared, so propagateValues writes that variable again.
    if ("r".equals(_string) ) {
      _model.r = getDouble("r");
      __r_canBeChanged__ = true;
    }
    if ("dr".equals(_string) ) {
      _model.dr = getDouble("dr");
      __dr_canBeChanged__ = true;
    }
    if ("m".equals(_string) ) {
      // The points field is bound to variable m, so an edit in that field arrives here under the
      // name "m", not "points".
      _model.m = getInt("m");
      __m_canBeChanged__ = true;
    }
    if ("points".equals(_string) ) {
      _model.points = getInt("points");
      __points_canBeChanged__ = true;
    }
    if ("indexes".equals(_string) ) {
      // Arrays are copied element by element into the model's existing array. The model array
      // keeps its identity and length, extra view values are dropped, and a shorter view array
      // leaves the model tail as it was. With 1200 view values and a model array of 1000, only the
      // first 1000 are copied.
      int[] indexValues = (int[]) getValue("indexes").getObject();
      int length =indexValues.length;
      if (length>_model.indexes.length) length=_model.indexes.length;
      for (int i=0; i<length; i++) _model.indexes[i] = indexValues[i];
      __indexes_canBeChanged__ = true;
    }
    if ("orbit".equals(_string) ) {
      double[] orbitValues = (double[]) getValue("orbit").getObject();
      int length =orbitValues.length;
      if (length>_model.orbit.length) length=_model.orbit.length;
      for (int i=0; i<length; i++) _model.orbit[i] = orbitValues[i];
      __orbit_canBeChanged__ = true;
    }
    if ("k".equals(_string) ) {
      _model.k = getDouble("k");
      __k_canBeChanged__ = true;
    }
    if ("rmin".equals(_string) ) {
      _model.rmin = getDouble("rmin");
      __rmin_canBeChanged__ = true;
    }
    if ("rmax".equals(_string) ) {
      _model.rmax = getDouble("rmax");
      __rmax_canBeChanged__ = true;
    }
  }

  /**
   * Sets the values of the simulation variables linked to elements in this view
   */
  @Override
  public void propagateValues() {
    // The play state is always pushed; startStopButton is bound to _isPaused and shows the
    // matching label.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // A variable whose flag is false is skipped, so a value the user is still entering is not
    // overwritten by the model value.
    if (__r_canBeChanged__) setValue("r", _model.r);
    if (__dr_canBeChanged__) setValue("dr", _model.dr);
    if (__m_canBeChanged__) setValue("m", _model.m);
    if (__points_canBeChanged__) setValue("points", _model.points);
    if (__indexes_canBeChanged__) setValue("indexes", _model.indexes);
    if (__orbit_canBeChanged__) setValue("orbit", _model.orbit);
    if (__k_canBeChanged__) setValue("k", _model.k);
    if (__rmin_canBeChanged__) setValue("rmin", _model.rmin);
    if (__rmax_canBeChanged__) setValue("rmax", _model.rmax);
  }

  /**
   * Blocks the updating of a variable during its re-entry
   * Warning: do not use this method, except if you really need it.
   * @param _string The name of the variable
   */
  public void blockVariable(String _string) {
    // Names not listed here are ignored. A flag stays false until read of the same name or reset
    // sets it back.
    if ("r".equals(_string)) __r_canBeChanged__ = false;
    if ("dr".equals(_string)) __dr_canBeChanged__ = false;
    if ("m".equals(_string)) __m_canBeChanged__ = false;
    if ("points".equals(_string)) __points_canBeChanged__ = false;
    if ("indexes".equals(_string)) __indexes_canBeChanged__ = false;
    if ("orbit".equals(_string)) __orbit_canBeChanged__ = false;
    if ("k".equals(_string)) __k_canBeChanged__ = false;
    if ("rmin".equals(_string)) __rmin_canBeChanged__ = false;
    if ("rmax".equals(_string)) __rmax_canBeChanged__ = false;
  }


  /**
   * Creates the element tree and sets their initial properties values
   */
  private void createControl() {
    // This frame is created hidden and is not the parent of any other element here.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // After each action of an element, updateAfterModelAction runs as a second action so the view
    // reflects the changed model. The title and size go through translateString; the quoted second
    // argument is the default when no translation exists.
    Frame = (java.awt.Component) addElement(new ControlFrame(),"Frame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","\"Logistic map\"")).setProperty("layout","VBOX").setProperty("visible","true").setProperty("location","1,0").setProperty("size",_simulation.translateString("View.Frame.size","\"749,628\"")).getObject();
    // Parents are named by string, so each element has to be added after the element it names as
    // parent.
    panel = (javax.swing.JPanel) addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Frame").setProperty("layout","HBOX").getObject();
    eingeengte_Skala = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"eingeengte_Skala").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurcation range\"")).setProperty("titleX",_simulation.translateString("View.eingeengte_Skala.titleX","r")).setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x")).setProperty("visible","true").getObject();
    // Each point is plotted at x = r and y = orbit, with an index taken from the model. The x
    // range follows rmin and rmax, while the y range stays fixed from -0.10 to 1.
    Datenraster_2 = (org.opensourcephysics.display2d.DataRaster) addElement(new org.colos.ejs.library.control.drawables.ControlDataRaster(),"Datenraster_2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eingeengte_Skala").setProperty("x","r").setProperty("y","orbit").setProperty("index","%_model._method_for_Datenraster_2_index()%").setProperty("minimumX","rmin").setProperty("maximumX","rmax").setProperty("minimumY","-0.10").setProperty("maximumY","1").getObject();
    Bedienfeld = (javax.swing.JPanel) addElement(new ControlPanel(),"Bedienfeld").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","FLOW:center,0,0").getObject();
    // The field shows and edits m, starting at 1000; its action calls the model method for points.
    points = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"points").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","m").setProperty("value","1000").setProperty("format",_simulation.translateString("View.points.format","\"suppressed =0000000\"")).setProperty("action","_model._method_for_points_action()").getObject();
    startStopButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"startStopButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"start\"")).setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"pause\"")).setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
    // This slider moves rmin between 0.74 and 1; the rmin field below edits the same variable.
    slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","rmin").setProperty("value","0.74").setProperty("minimum","0.74").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.slider.format","\"rmin = 0.0000\"")).setProperty("size",_simulation.translateString("View.slider.size","\"150,50\"")).getObject();
    rmin = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"rmin").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","rmin").setProperty("format",_simulation.translateString("View.rmin.format","\"rmin = 0.00000\"")).setProperty("editable","true").getObject();
    // This slider moves rmax between 0.86 and 1; the rmax field below edits the same variable.
    slider2 = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"slider2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","rmax").setProperty("value","1.0").setProperty("minimum","0.86").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.slider2.format","\"rmax = 0.0000\"")).setProperty("size",_simulation.translateString("View.slider2.size","\"150,50\"")).getObject();
    rmax = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"rmax").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","rmax").setProperty("format",_simulation.translateString("View.rmax.format","\"rmax= 0.00000\"")).setProperty("editable","true").getObject();
  }

  /**
   * Resets the elements to their initial values
   */
  @Override
  public void reset() {
    // Reset re-applies the initial properties from createControl. Parent, layout and the data
    // bindings are not repeated here.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","\"Logistic map\"")).setProperty("visible","true");
    getElement("panel");
    getElement("eingeengte_Skala").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurcation range\"")).setProperty("titleX",_simulation.translateString("View.eingeengte_Skala.titleX","r")).setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x")).setProperty("visible","true");
    getElement("Datenraster_2").setProperty("minimumY","-0.10").setProperty("maximumY","1");
    getElement("Bedienfeld");
    getElement("points").setProperty("value","1000").setProperty("format",_simulation.translateString("View.points.format","\"suppressed =0000000\""));
    getElement("startStopButton").setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"start\"")).setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"pause\""));
    getElement("slider").setProperty("value","0.74").setProperty("minimum","0.74").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.slider.format","\"rmin = 0.0000\"")).setProperty("size",_simulation.translateString("View.slider.size","\"150,50\""));
    getElement("rmin").setProperty("format",_simulation.translateString("View.rmin.format","\"rmin = 0.00000\"")).setProperty("editable","true");
    getElement("slider2").setProperty("value","1.0").setProperty("minimum","0.86").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.slider2.format","\"rmax = 0.0000\"")).setProperty("size",_simulation.translateString("View.slider2.size","\"150,50\""));
    getElement("rmax").setProperty("format",_simulation.translateString("View.rmax.format","\"rmax= 0.00000\"")).setProperty("editable","true");
    // Reset variable flags
    __r_canBeChanged__ = true;
    // All flags are re-enabled before super.reset, so every variable is propagated again
    // afterwards.
    __dr_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __points_canBeChanged__ = true;
    __indexes_canBeChanged__ = true;
    __orbit_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __rmin_canBeChanged__ = true;
    __rmax_canBeChanged__ = true;
    super.reset();
  }
} // End of class e_LogisticMap_hiResolutionView
