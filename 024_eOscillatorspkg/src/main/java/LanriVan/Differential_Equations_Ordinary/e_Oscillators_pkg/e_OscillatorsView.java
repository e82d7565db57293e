/*
 * Builds the windows, plots and controls of an oscillator simulation and keeps them in step with
 * the public fields of an e_Oscillators model. The second derivative y´´ is typed in as a formula
 * in y, yStrich and x. The constructor links the model and builds every element on the Swing event
 * thread through createControl, then registers one listener per linked variable. Values travel
 * from widgets to the model through read(String) and back through propagateValues, both keyed by
 * the same 25 variable names. A per-variable boolean flag decides whether propagateValues may
 * overwrite a widget; blockVariable clears it, and read(String) and reset set it again.
 */
package LanriVan.Differential_Equations_Ordinary.e_Oscillators_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlArrow2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBoxMenuItem;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.DrawingPanel3D;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Extends EjsControl to hold the named elements and implements View so the simulation can call
 * read, propagateValues, blockVariable and reset on it.
 */
class e_OscillatorsView extends EjsControl implements View {

  /**
   * Kept so propagateValues can ask isPlaying and isPaused, and so every shown text can pass
   * through translateString.
   */
  private e_OscillatorsSimulation _simulation;
  /**
   * The model whose public fields are copied by name in read(String) and propagateValues.
   */
  private e_Oscillators _model;

  /**
   * The steps run in a fixed order: the model gets its view back-reference, both targets are
   * registered, the model is reset, elements are built, a second update pushes values, and only
   * then are listeners attached.
   */
  public e_OscillatorsView(e_OscillatorsSimulation simulation, String _name, Frame _frame) {
    super(simulation,_name,_frame);
    _simulation = simulation;
    // The cast throws ClassCastException if the simulation's model is not an e_Oscillators, so
    // construction fails before anything is built.
    _model = (e_Oscillators) simulation.getModel();
    // The back-reference is stored before _resetModel and createControl run.
    _model._view = this;
    // Element actions in createControl are written as text such as "_model._onExit()", and they
    // name the targets registered here as _simulation and _model.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and before the first update, so its reset values are
    // what the view first receives.
    _model._resetModel();
    initialize();
    // Simulation updating stays off through the whole build and is switched back on only after the
    // second update below.
    setUpdateSimulation(false);
    try {
      // The codebase comes from the jnlp.codebase system property. When that property is absent,
      // new URL(null) throws MalformedURLException; the empty catch swallows it and leaves the
      // codebase unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}
    // This first update runs before any element exists. The second, after createControl, reaches
    // the built widgets.
    update();
    // SwingUtilities.invokeAndWait throws an Error when called from the event dispatch thread. The
    // build therefore runs directly when already on that thread and is otherwise handed to it.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else try {
      // The calling thread blocks until createControl returns, so every element field is assigned
      // before addElementsMenuEntries and the second update run.
      SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
    } catch(InvocationTargetException exc) {
      // An exception thrown inside createControl arrives wrapped in InvocationTargetException. It
      // is only printed, and construction goes on with whatever elements were made.
      exc.printStackTrace();
    } catch(InterruptedException exc) { 
      // An interrupt while waiting is printed, and construction continues with the remaining
      // steps.
      exc.printStackTrace(); 
    }
    // Runs after the build, once all elements are registered by name.
    addElementsMenuEntries();
    // Pushes the model's current values into the now-built elements.
    update();
    // From here on, simulation updating is active again.
    setUpdateSimulation(true);
    // Each listener attaches the action text apply("name") to one linked variable. The branches of
    // read(String), propagateValues and blockVariable, and the flags that reset sets, use the same
    // 25 names. A new linked variable must therefore be added to all five places, or it will be
    // read or pushed in one direction only.
    addListener("max","apply(\"max\")");
    addListener("xmax","apply(\"xmax\")");
    addListener("Anfangswert_y","apply(\"Anfangswert_y\")");
    addListener("Anfangswert_yStrich","apply(\"Anfangswert_yStrich\")");
    // Linie and keineLinie are two separate booleans. Each gets its own listener, and no code here
    // keeps them opposite to each other.
    addListener("Linie","apply(\"Linie\")");
    addListener("keineLinie","apply(\"keineLinie\")");
    // ZweiD and DreiD are listened to separately. In createControl only DreiD is tied to a widget,
    // the _D2 menu item, and to the visibility of dialog3D.
    addListener("ZweiD","apply(\"ZweiD\")");
    addListener("DreiD","apply(\"DreiD\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("dx","apply(\"dx\")");
    addListener("xo","apply(\"xo\")");
    addListener("yStrich","apply(\"yStrich\")");
    addListener("yZweiStrich","apply(\"yZweiStrich\")");
    addListener("fest","apply(\"fest\")");
    addListener("drehen","apply(\"drehen\")");
    // fTyp is the variable of the Auswahlliste combo box, so a choice made there arrives under
    // this name.
    addListener("fTyp","apply(\"fTyp\")");
    addListener("x_functions","apply(\"x_functions\")");
    // y_functions is the variable of the dxdtFunction formula field.
    addListener("y_functions","apply(\"y_functions\")");
    addListener("description","apply(\"description\")");
    // The list-valued variables also get listeners, even though no widget built in createControl
    // names them as its variable.
    addListener("y_functionList","apply(\"y_functionList\")");
    addListener("descriptionList","apply(\"descriptionList\")");
    addListener("xmaxList","apply(\"xmaxList\")");
    addListener("yAnfangList","apply(\"yAnfangList\")");
    addListener("yStrichAnfangList","apply(\"yStrichAnfangList\")");


  }

  /**
   * The no-argument form does nothing; values are copied one variable at a time by read(String).
   */
  public void read() {
  }

  /**
   * Copies the widget value of one named variable into the matching model field and sets that
   * variable's flag back to true. The tests are separate ifs, not else-ifs, so all 25 run, but the
   * names are distinct, so at most one matches. An unknown name matches none, and so does null,
   * because "max".equals(null) is false; either way nothing changes. For example, read("dx") runs
   * only the dx branch and stores getDouble("dx") in _model.dx.
   */
  public void read(String _name) {
    if ("max".equals(_name)) {
      // Setting the flag true undoes an earlier blockVariable("max"), so propagateValues writes
      // max again from the next call on.
      _model.max = getDouble("max");
      __max_canBeChanged__ = true;
    }
    if ("xmax".equals(_name)) {
      // xmax is also the variable of the xmax number field, whose default value is 10.0.
      _model.xmax = getDouble("xmax");
      __xmax_canBeChanged__ = true;
    }
    if ("Anfangswert_y".equals(_name)) {
      // Anfangswert_y is the variable of both the Anfangswer_y slider and the y_Anfang text field,
      // so a change in either lands here.
      _model.Anfangswert_y = getDouble("Anfangswert_y");
      __Anfangswert_y_canBeChanged__ = true;
    }
    if ("Anfangswert_yStrich".equals(_name)) {
      // Anfangswert_yStrich is likewise shared by a slider and the yStrich_Anfang text field.
      _model.Anfangswert_yStrich = getDouble("Anfangswert_yStrich");
      __Anfangswert_yStrich_canBeChanged__ = true;
    }
    if ("Linie".equals(_name)) {
      // Only Linie is written here. keineLinie keeps its own value until its own branch runs.
      _model.Linie = getBoolean("Linie");
      __Linie_canBeChanged__ = true;
    }
    if ("keineLinie".equals(_name)) {
      _model.keineLinie = getBoolean("keineLinie");
      __keineLinie_canBeChanged__ = true;
    }
    if ("ZweiD".equals(_name)) {
      // ZweiD is read like the other booleans, although no element in createControl uses it.
      _model.ZweiD = getBoolean("ZweiD");
      __ZweiD_canBeChanged__ = true;
    }
    if ("DreiD".equals(_name)) {
      _model.DreiD = getBoolean("DreiD");
      __DreiD_canBeChanged__ = true;
    }
    if ("x".equals(_name)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_name)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true;
    }
    if ("dx".equals(_name)) {
      // dx is the variable of the speed slider, whose range in createControl is 0.005 to 0.5.
      _model.dx = getDouble("dx");
      __dx_canBeChanged__ = true;
    }
    if ("xo".equals(_name)) {
      _model.xo = getDouble("xo");
      __xo_canBeChanged__ = true;
    }
    if ("yStrich".equals(_name)) {
      _model.yStrich = getDouble("yStrich");
      __yStrich_canBeChanged__ = true;
    }
    if ("yZweiStrich".equals(_name)) {
      _model.yZweiStrich = getDouble("yZweiStrich");
      __yZweiStrich_canBeChanged__ = true;
    }
    if ("fest".equals(_name)) {
      _model.fest = getDouble("fest");
      __fest_canBeChanged__ = true;
    }
    if ("drehen".equals(_name)) {
      // drehen is also the alpha angle of the PhaseSpace 3D panel.
      _model.drehen = getDouble("drehen");
      __drehen_canBeChanged__ = true;
    }
    if ("fTyp".equals(_name)) {
      // String-valued; getString returns the text held for fTyp.
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true;
    }
    if ("x_functions".equals(_name)) {
      _model.x_functions = getString("x_functions");
      __x_functions_canBeChanged__ = true;
    }
    if ("y_functions".equals(_name)) {
      // The formula text typed into dxdtFunction reaches the model as this string.
      _model.y_functions = getString("y_functions");
      __y_functions_canBeChanged__ = true;
    }
    if ("description".equals(_name)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true;
    }
    if ("y_functionList".equals(_name)) {
      // This is an unchecked cast to a raw ArrayList. A null value passes the cast, and any other
      // non-ArrayList object throws ClassCastException.
      _model.y_functionList = (java.util.ArrayList) getObject("y_functionList");
      __y_functionList_canBeChanged__ = true;
    }
    if ("descriptionList".equals(_name)) {
      // The same raw cast applies to each list-valued variable below.
      _model.descriptionList = (java.util.ArrayList) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true;
    }
    if ("xmaxList".equals(_name)) {
      _model.xmaxList = (java.util.ArrayList) getObject("xmaxList");
      __xmaxList_canBeChanged__ = true;
    }
    if ("yAnfangList".equals(_name)) {
      _model.yAnfangList = (java.util.ArrayList) getObject("yAnfangList");
      __yAnfangList_canBeChanged__ = true;
    }
    if ("yStrichAnfangList".equals(_name)) {
      _model.yStrichAnfangList = (java.util.ArrayList) getObject("yStrichAnfangList");
      __yStrichAnfangList_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view, one variable at a time, wherever that variable's flag is
   * true.
   */
  public void propagateValues() {
    // _isPlaying and _isPaused are written on every call, whatever the flags say. playPauseButton
    // is bound to _isPaused, so its start/stop state follows the simulation.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // For example, after blockVariable("max") this flag is false, so the setValue below is
    // skipped. The widget then keeps its own value until read("max") or reset sets the flag true
    // again.
    if ( __max_canBeChanged__ ) {
      setValue("max",_model.max);
    }
    if ( __xmax_canBeChanged__ ) {
      setValue("xmax",_model.xmax);
    }
    if ( __Anfangswert_y_canBeChanged__ ) {
      setValue("Anfangswert_y",_model.Anfangswert_y);
    }
    if ( __Anfangswert_yStrich_canBeChanged__ ) {
      setValue("Anfangswert_yStrich",_model.Anfangswert_yStrich);
    }
    if ( __Linie_canBeChanged__ ) {
      // Linie and keineLinie drive the visible property of the connected and dotted traces, so
      // pushing them switches which traces show.
      setValue("Linie",_model.Linie);
    }
    if ( __keineLinie_canBeChanged__ ) {
      setValue("keineLinie",_model.keineLinie);
    }
    if ( __ZweiD_canBeChanged__ ) {
      setValue("ZweiD",_model.ZweiD);
    }
    if ( __DreiD_canBeChanged__ ) {
      // DreiD is the visible property of dialog3D and the variable of the _D2 menu item.
      setValue("DreiD",_model.DreiD);
    }
    if ( __x_canBeChanged__ ) {
      // x and y are the coordinates named by plot, plot2 and particle on the main plotting panel.
      setValue("x",_model.x);
    }
    if ( __y_canBeChanged__ ) {
      setValue("y",_model.y);
    }
    if ( __dx_canBeChanged__ ) {
      setValue("dx",_model.dx);
    }
    if ( __xo_canBeChanged__ ) {
      setValue("xo",_model.xo);
    }
    if ( __yStrich_canBeChanged__ ) {
      // yStrich and yZweiStrich are the vertical coordinates of the traces on plottingPanel2 and
      // two of the axes of the 3D trace Spur.
      setValue("yStrich",_model.yStrich);
    }
    if ( __yZweiStrich_canBeChanged__ ) {
      setValue("yZweiStrich",_model.yZweiStrich);
    }
    if ( __fest_canBeChanged__ ) {
      setValue("fest",_model.fest);
    }
    if ( __drehen_canBeChanged__ ) {
      // drehen reaches the alpha property of PhaseSpace through this push.
      setValue("drehen",_model.drehen);
    }
    if ( __fTyp_canBeChanged__ ) {
      // fTyp is pushed to the Auswahlliste combo box, which also takes its options from
      // description.
      setValue("fTyp",_model.fTyp);
    }
    if ( __x_functions_canBeChanged__ ) {
      setValue("x_functions",_model.x_functions);
    }
    if ( __y_functions_canBeChanged__ ) {
      setValue("y_functions",_model.y_functions);
    }
    if ( __description_canBeChanged__ ) {
      setValue("description",_model.description);
    }
    if ( __y_functionList_canBeChanged__ ) {
      // The model's list field is pushed as it is; read(String) reads it back with a raw ArrayList
      // cast.
      setValue("y_functionList",_model.y_functionList);
    }
    if ( __descriptionList_canBeChanged__ ) {
      setValue("descriptionList",_model.descriptionList);
    }
    if ( __xmaxList_canBeChanged__ ) {
      setValue("xmaxList",_model.xmaxList);
    }
    if ( __yAnfangList_canBeChanged__ ) {
      setValue("yAnfangList",_model.yAnfangList);
    }
    if ( __yStrichAnfangList_canBeChanged__ ) {
      setValue("yStrichAnfangList",_model.yStrichAnfangList);
    }
  }

  /**
   * Clears one variable's flag so propagateValues stops writing it. The model is left untouched,
   * and an unknown name matches nothing. The flag stays false until read(String) is called for
   * that name or reset runs.
   */
  public void blockVariable(String _name) {
    // As in read(String), every if is tested, and only the branch whose name matches changes a
    // flag.
    if ("max".equals(_name)) {
      __max_canBeChanged__ = false;
    }
    if ("xmax".equals(_name)) {
      __xmax_canBeChanged__ = false;
    }
    if ("Anfangswert_y".equals(_name)) {
      __Anfangswert_y_canBeChanged__ = false;
    }
    if ("Anfangswert_yStrich".equals(_name)) {
      __Anfangswert_yStrich_canBeChanged__ = false;
    }
    // Blocking Linie does not block keineLinie; each flag is cleared only by its own name.
    if ("Linie".equals(_name)) {
      __Linie_canBeChanged__ = false;
    }
    if ("keineLinie".equals(_name)) {
      __keineLinie_canBeChanged__ = false;
    }
    if ("ZweiD".equals(_name)) {
      __ZweiD_canBeChanged__ = false;
    }
    if ("DreiD".equals(_name)) {
      __DreiD_canBeChanged__ = false;
    }
    if ("x".equals(_name)) {
      __x_canBeChanged__ = false;
    }
    if ("y".equals(_name)) {
      __y_canBeChanged__ = false;
    }
    if ("dx".equals(_name)) {
      __dx_canBeChanged__ = false;
    }
    if ("xo".equals(_name)) {
      __xo_canBeChanged__ = false;
    }
    if ("yStrich".equals(_name)) {
      __yStrich_canBeChanged__ = false;
    }
    if ("yZweiStrich".equals(_name)) {
      __yZweiStrich_canBeChanged__ = false;
    }
    if ("fest".equals(_name)) {
      __fest_canBeChanged__ = false;
    }
    if ("drehen".equals(_name)) {
      __drehen_canBeChanged__ = false;
    }
    if ("fTyp".equals(_name)) {
      __fTyp_canBeChanged__ = false;
    }
    if ("x_functions".equals(_name)) {
      __x_functions_canBeChanged__ = false;
    }
    if ("y_functions".equals(_name)) {
      __y_functions_canBeChanged__ = false;
    }
    if ("description".equals(_name)) {
      __description_canBeChanged__ = false;
    }
    // List-valued variables are blocked the same way as plain values.
    if ("y_functionList".equals(_name)) {
      __y_functionList_canBeChanged__ = false;
    }
    if ("descriptionList".equals(_name)) {
      __descriptionList_canBeChanged__ = false;
    }
    if ("xmaxList".equals(_name)) {
      __xmaxList_canBeChanged__ = false;
    }
    if ("yAnfangList".equals(_name)) {
      __yAnfangList_canBeChanged__ = false;
    }
    if ("yStrichAnfangList".equals(_name)) {
      __yStrichAnfangList_canBeChanged__ = false;
    }
  }

  // ----------------------------
  // The elements of the View
  // ----------------------------

  // VIEW
  public Component plottingFrame;
  // VIEW
  public PlottingPanel2D plottingPanel;
  // VIEW
  public InteractiveTrace plot;
  // VIEW
  public InteractiveTrace plot2;
  // VIEW
  public InteractiveParticle particle;
  // VIEW
  public ElementArrow Tangente;
  // VIEW
  public JPanel controlPanel;
  // VIEW
  public JPanel panel;
  // VIEW
  public JComboBox Auswahlliste;
  // VIEW
  public JLabel Funktionstyp;
  // VIEW
  public JRadioButton Punktezeigen;
  // VIEW
  public JRadioButton Liniezeigen;
  // VIEW
  public JPanel Funktionen;
  // VIEW
  public JLabel dxdtLabel;
  // VIEW
  public FunctionTextField dxdtFunction;
  // VIEW
  public JTextField xmax;
  // VIEW
  public JSliderDouble speed;
  // VIEW
  public JPanel panel2;
  // VIEW
  public JSliderDouble Anfangswer_y;
  // VIEW
  public JTextField y_Anfang;
  // VIEW
  public JSliderDouble Anfangswert_yStrich;
  // VIEW
  public JTextField yStrich_Anfang;
  // VIEW
  public JPanel Kontrollen;
  // VIEW
  public JButton playPauseButton;
  // VIEW
  public JButton resetPunkt;
  // VIEW
  public JButton erase;
  // VIEW
  public JButton restart;
  // VIEW
  public JCheckBoxMenuItem _D2;
  // VIEW
  public Component plottingFrame2;
  // VIEW
  public PlottingPanel2D plottingPanel2;
  // VIEW
  public InteractiveTrace plot3;
  // VIEW
  public InteractiveTrace plot22;
  // VIEW
  public InteractiveParticle particle2;
  // VIEW
  public InteractiveTrace plot32;
  // VIEW
  public InteractiveTrace plot222;
  // VIEW
  public InteractiveParticle particle22;
  // VIEW
  public JDialog dialog3D;
  // VIEW
  public DrawingPanel3D PhaseSpace;
  // VIEW
  public InteractiveTrace Spur;
  // VIEW
  public InteractiveParticle Kopf;

  // Whether each model variable may be pushed to the view (false while the user edits it)

  private boolean    __max_canBeChanged__ = true, __xmax_canBeChanged__ = true,
                     __Anfangswert_y_canBeChanged__ = true, __Anfangswert_yStrich_canBeChanged__ = true,
                     __Linie_canBeChanged__ = true, __keineLinie_canBeChanged__ = true,
                     __ZweiD_canBeChanged__ = true, __DreiD_canBeChanged__ = true,
                     __x_canBeChanged__ = true, __y_canBeChanged__ = true, 
                     __dx_canBeChanged__ = true, __xo_canBeChanged__ = true,
                     __yStrich_canBeChanged__ = true, __yZweiStrich_canBeChanged__ = true,
                     __fest_canBeChanged__ = true, __drehen_canBeChanged__ = true,
                     __fTyp_canBeChanged__ = true, __x_functions_canBeChanged__ = true,
                     __y_functions_canBeChanged__ = true, __description_canBeChanged__ = true,
                     __y_functionList_canBeChanged__ = true, __descriptionList_canBeChanged__ = true,
                     __xmaxList_canBeChanged__ = true, __yAnfangList_canBeChanged__ = true,
                     __yStrichAnfangList_canBeChanged__ = true; 



  /**
   * Creates the visualization
   */

  private void createControl() {
    // One factory variable is reused for every element. Each block adds an element under a name,
    // casts its object to the typed field, and then sets properties. The cast must match the
    // element class, for example ControlTrace to InteractiveTrace, or it throws
    // ClassCastException. Every element also gets _ejs_SecondAction_ set to
    // updateAfterModelAction().
    org.colos.ejs.library.control.ControlElement factory;
    // A hidden 100 by 100 frame is added before any other element. It is set not visible and
    // waitForReset, and no field keeps it.
    addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100");
    // VIEW
    factory = addElement(new ControlFrame(),"plottingFrame");
    // This is the main window. Its exit property is true, and closing it runs _model._onExit().
    plottingFrame = (java.awt.Component) factory.getObject();
    // Location 0,1 and the translated size place this window. plottingFrame2 is placed at 489,0,
    // next to it.
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Oscillators\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,1")
      .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"478,630\""));
    // VIEW
    factory = addElement(new ControlPlottingPanel(),"plottingPanel");
    // The main plotting panel has autoscale on for both axes. The minimumX and maximumX properties
    // are 0 and the value named max, while minimumY comes from a model method and maximumY also
    // uses max.
    plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0")
      .setProperty("maximumX","max")
      .setProperty("minimumY","%_model._method_for_plottingPanel_minimumY()%")
      .setProperty("maximumY","max")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Oscillators\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y\""));
    // VIEW
    factory = addElement(new ControlTrace(),"plot");
    // Dotted trace of (x, y): connected is false, and markers are red ellipses of size 2. Its
    // visibility follows keineLinie.
    plot = (org.opensourcephysics.displayejs.InteractiveTrace) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("visible","keineLinie")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    // VIEW
    factory = addElement(new ControlTrace(),"plot2");
    // Connected blue trace of the same (x, y). Its visibility follows Linie, so the two radio
    // buttons choose between dotted and line display of one path.
    plot2 = (org.opensourcephysics.displayejs.InteractiveTrace) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("visible","Linie")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE");
    // VIEW
    factory = addElement(new ControlParticle(),"particle");
    // Marks the current (x, y) with a red 8 by 8 pixel particle with a black secondary colour;
    // pixelSize true keeps that size independent of axis scale.
    particle = (org.opensourcephysics.displayejs.InteractiveParticle) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","RED")
      .setProperty("stroke","2");
    // VIEW
    factory = addElement(new ControlArrow2D(),"Tangente");
    // An arrow anchored at x = 0 and y = Anfangswert_y, with horizontal size 0.1 and a vertical
    // size taken from a model method. Its start therefore moves with the initial-value slider.
    Tangente = (org.opensourcephysics.drawing2d.ElementArrow) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel")
      .setProperty("x","0")
      .setProperty("y","Anfangswert_y")
      .setProperty("sizeX","0.1")
      .setProperty("sizeY","%_model._method_for_Tangente_sizeY()%");
    // VIEW
    factory = addElement(new ControlPanel(),"controlPanel");
    // Bottom control strip of the main window in a 4 by 1 grid. panel, Funktionen, panel2 and
    // Kontrollen are its children.
    controlPanel = (javax.swing.JPanel) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","plottingFrame")
      .setProperty("layout","GRID:4,1,0,0")
      .setProperty("size",_simulation.translateString("View.controlPanel.size","\"250,160\""))
      .setProperty("borderType","LOWERED_ETCHED");
    // VIEW
    factory = addElement(new ControlPanel(),"panel");
    // Top row of the control strip, holding the function chooser and the two display radio
    // buttons.
    panel = (javax.swing.JPanel) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","controlPanel")
      .setProperty("layout","HBOX");
    // VIEW
    factory = addElement(new ControlComboBox(),"Auswahlliste");
    // The combo box takes its options from description and its selection variable from fTyp, and
    // it is not editable. Choosing an entry runs the model's Auswahlliste action.
    Auswahlliste = (javax.swing.JComboBox) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","panel")
      .setProperty("options",_simulation.translateString("View.Auswahlliste.options","%description%"))
      .setProperty("variable","%fTyp%")
      .setProperty("value",_simulation.translateString("View.Auswahlliste.value","\"null\""))
      .setProperty("editable","false")
      .setProperty("action","_model._method_for_Auswahlliste_action()")
      .setProperty("size",_simulation.translateString("View.Auswahlliste.size","\"500,30\""))
      .setProperty("background","WHITE")
      .setProperty("foreground","BLACK");
    // VIEW
    factory = addElement(new ControlLabel(),"Funktionstyp");
    // Static label beside the chooser; its only changing content is the translated text.
    Funktionstyp = (javax.swing.JLabel) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","panel")
      .setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"  function type  \""))
      .setProperty("foreground","black");
    // VIEW
    factory = addElement(new ControlRadioButton(),"Punktezeigen");
    // Tied to keineLinie and selected at start. Dotted display is therefore shown first.
    Punktezeigen = (javax.swing.JRadioButton) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","keineLinie")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.Punktezeigen.text","\"points\""));
    // VIEW
    factory = addElement(new ControlRadioButton(),"Liniezeigen");
    // Tied to Linie. Selecting it drives the visibility of the connected traces.
    Liniezeigen = (javax.swing.JRadioButton) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel")
      .setProperty("variable","Linie")
      .setProperty("text",_simulation.translateString("View.Liniezeigen.text","\"trace\""));
    // VIEW
    factory = addElement(new ControlPanel(),"Funktionen");
    // Middle row, holding the formula label and field, the xmax field and the step slider.
    Funktionen = (javax.swing.JPanel) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","controlPanel")
      .setProperty("layout","HBOX")
      .setProperty("size",_simulation.translateString("View.Funktionen.size","\"300,50\""));
    // VIEW
    factory = addElement(new ControlLabel(),"dxdtLabel");
    // The label text reads y ´´ = and sits to the left of the formula field.
    dxdtLabel = (javax.swing.JLabel) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","Funktionen")
      .setProperty("text",_simulation.translateString("View.dxdtLabel.text","\"y ´´ =\""))
      .setProperty("alignment","RIGHT");
    // VIEW
    factory = addElement(new ControlFunction(),"dxdtFunction");
    // The formula field takes y, yStrich and x as independent variables and uses non-Java syntax,
    // with default text e^x. Its text goes to y_functions, and editing it runs the model's
    // dxdtFunction action.
    dxdtFunction = (org.colos.ejs.library.control.swing.FunctionTextField) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Funktionen")
      .setProperty("variable","%y_functions%")
      .setProperty("value",_simulation.translateString("View.dxdtFunction.value","\"e^x\""))
      .setProperty("independent","y,yStrich,x")
      .setProperty("editable","true")
      .setProperty("javaSyntax","false")
      .setProperty("action","_model._method_for_dxdtFunction_action()")
      .setProperty("size",_simulation.translateString("View.dxdtFunction.size","\"210,20\""));
    // VIEW
    factory = addElement(new ControlParsedNumberField(),"xmax");
    // Number field for xmax, starting at 10.0; its format text is the xmax = prefix.
    xmax = (javax.swing.JTextField) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Funktionen")
      .setProperty("variable","xmax")
      .setProperty("value","10.0")
      .setProperty("format",_simulation.translateString("View.xmax.format","\" xmax = \""))
      .setProperty("size",_simulation.translateString("View.xmax.size","\"15,20\""));
    // VIEW
    factory = addElement(new ControlSlider(),"speed");
    // Slider for dx, bounded to [0.005, 0.5] and starting at 0.040357849999999994. The format
    // shows three decimals.
    speed = (org.colos.ejs.library.control.swing.JSliderDouble) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Funktionen")
      .setProperty("variable","dx")
      .setProperty("value","0.040357849999999994")
      .setProperty("minimum","0.005")
      .setProperty("maximum","0.5")
      .setProperty("format",_simulation.translateString("View.speed.format","\"step 0.000\""))
      .setProperty("size",_simulation.translateString("View.speed.size","\"70,30\""));
    // VIEW
    factory = addElement(new ControlPanel(),"panel2");
    // Row of initial-value controls: one slider and one text field for each of the two initial
    // values.
    panel2 = (javax.swing.JPanel) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","controlPanel")
      .setProperty("layout","HBOX");
    // VIEW
    factory = addElement(new ControlSlider(),"Anfangswer_y");
    // A horizontal slider for Anfangswert_y over [-5, 5], starting at -2.4107. closest is false,
    // and dragging runs the model's Anfangswer_y drag action.
    Anfangswer_y = (org.colos.ejs.library.control.swing.JSliderDouble) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","Anfangswert_y")
      .setProperty("value","-2.4107")
      .setProperty("minimum","-5")
      .setProperty("maximum","5")
      .setProperty("format",_simulation.translateString("View.Anfangswer_y.format","\"initial_value_ y = 0.0\""))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("closest","false")
      .setProperty("dragaction","_model._method_for_Anfangswer_y_dragaction()")
      .setProperty("size",_simulation.translateString("View.Anfangswer_y.size","\"150,0\""));
    // VIEW
    factory = addElement(new ControlParsedNumberField(),"y_Anfang");
    // A text field bound to the same Anfangswert_y as the slider, so both show one value. Entering
    // a number runs the model's y_Anfang action, and the display uses eight decimals.
    y_Anfang = (javax.swing.JTextField) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","Anfangswert_y")
      .setProperty("format",_simulation.translateString("View.y_Anfang.format","\"0.00000000\""))
      .setProperty("action","_model._method_for_y_Anfang_action()")
      .setProperty("size",_simulation.translateString("View.y_Anfang.size","\"50,30\""));
    // VIEW
    factory = addElement(new ControlSlider(),"Anfangswert_yStrich");
    // A slider for Anfangswert_yStrich over [-5, 5], starting at -0.05750000000000011; dragging
    // runs the model's drag action for it.
    Anfangswert_yStrich = (org.colos.ejs.library.control.swing.JSliderDouble) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","Anfangswert_yStrich")
      .setProperty("value","-0.05750000000000011")
      .setProperty("minimum","-5.0")
      .setProperty("maximum","5.0")
      .setProperty("format",_simulation.translateString("View.Anfangswert_yStrich.format","\"initial_value_ y´ = 0.0\""))
      .setProperty("closest","false")
      .setProperty("dragaction","_model._method_for_Anfangswert_yStrich_dragaction()")
      .setProperty("size",_simulation.translateString("View.Anfangswert_yStrich.size","\"150,0\""));
    // VIEW
    factory = addElement(new ControlParsedNumberField(),"yStrich_Anfang");
    // A text field sharing Anfangswert_yStrich with the slider above, with five decimals and its
    // own model action.
    yStrich_Anfang = (javax.swing.JTextField) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panel2")
      .setProperty("variable","Anfangswert_yStrich")
      .setProperty("format",_simulation.translateString("View.yStrich_Anfang.format","\"0.00000\""))
      .setProperty("action","_model._method_for_yStrich_Anfang_action()")
      .setProperty("size",_simulation.translateString("View.yStrich_Anfang.size","\"50,30\""));
    // VIEW
    factory = addElement(new ControlPanel(),"Kontrollen");
    // Button row of the control strip.
    Kontrollen = (javax.swing.JPanel) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","controlPanel")
      .setProperty("layout","HBOX")
      .setProperty("size",_simulation.translateString("View.Kontrollen.size","\"60,40\""))
      .setProperty("borderType","LOWERED_ETCHED");
    // VIEW
    factory = addElement(new ControlTwoStateButton(),"playPauseButton");
    // The start/stop button is bound to _isPaused, which propagateValues refreshes from the
    // simulation on every call. actionOn and actionOff call separate model methods.
    playPauseButton = (javax.swing.JButton) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("variable","_isPaused")
      .setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"start\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("actionOn","_model._method_for_playPauseButton_actionOn()")
      .setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"stop\""))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
      .setProperty("actionOff","_model._method_for_playPauseButton_actionOff()");
    // VIEW
    factory = addElement(new ControlButton(),"resetPunkt");
    // The back button runs the model's resetPunkt action.
    resetPunkt = (javax.swing.JButton) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("text",_simulation.translateString("View.resetPunkt.text","\"back\""))
      .setProperty("action","_model._method_for_resetPunkt_action()");
    // VIEW
    factory = addElement(new ControlButton(),"erase");
    // The clear button runs the model's erase action.
    erase = (javax.swing.JButton) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("text",_simulation.translateString("View.erase.text","\"clear\""))
      .setProperty("action","_model._method_for_erase_action()");
    // VIEW
    factory = addElement(new ControlButton(),"restart");
    // The reset button runs the model's restart action.
    restart = (javax.swing.JButton) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("text",_simulation.translateString("View.restart.text","\"reset\""))
      .setProperty("action","_model._method_for_restart_action()");
    // VIEW
    factory = addElement(new ControlCheckBoxMenuItem(),"_D2");
    // A check box menu item tied to DreiD, starting selected. dialog3D uses DreiD as its visible
    // property, so this item shows or hides the 3D dialog.
    _D2 = (javax.swing.JCheckBoxMenuItem) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Kontrollen")
      .setProperty("variable","DreiD")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View._D2.text","\"3D phase space\""));
    // VIEW
    factory = addElement(new ControlFrame(),"plottingFrame2");
    // Second window, for the phase space projections. Unlike plottingFrame it sets no exit or
    // onExit.
    plottingFrame2 = (java.awt.Component) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.plottingFrame2.title","\"Phase space projections\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","489,0")
      .setProperty("size",_simulation.translateString("View.plottingFrame2.size","\"318,330\""));
    // VIEW
    factory = addElement(new ControlPlottingPanel(),"plottingPanel2");
    // Autoscaled panel that plots yStrich and yZweiStrich against y.
    plottingPanel2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","plottingFrame2")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"blue y ´ ( y ),   red y´´ ( y )\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"y\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y ´ = dy / dx  &  y´´ = dy´ / dx\""));
    // VIEW
    factory = addElement(new ControlTrace(),"plot3");
    // Dotted blue trace of (y, yStrich), visible when keineLinie is true.
    plot3 = (org.opensourcephysics.displayejs.InteractiveTrace) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("visible","keineLinie")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","BLUE")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    // VIEW
    factory = addElement(new ControlTrace(),"plot22");
    // Connected blue trace of (y, yStrich), visible when Linie is true.
    plot22 = (org.opensourcephysics.displayejs.InteractiveTrace) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("visible","Linie")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE");
    // VIEW
    factory = addElement(new ControlParticle(),"particle2");
    // A green particle at the current (y, yStrich).
    particle2 = (org.opensourcephysics.displayejs.InteractiveParticle) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","GREEN")
      .setProperty("stroke","2");
    // VIEW
    factory = addElement(new ControlTrace(),"plot32");
    // Dotted red trace of (y, yZweiStrich), toggled by keineLinie like the other dotted traces.
    plot32 = (org.opensourcephysics.displayejs.InteractiveTrace) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yZweiStrich")
      .setProperty("visible","keineLinie")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    // VIEW
    factory = addElement(new ControlTrace(),"plot222");
    // Connected red trace of (y, yZweiStrich), toggled by Linie.
    plot222 = (org.opensourcephysics.displayejs.InteractiveTrace) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yZweiStrich")
      .setProperty("visible","Linie")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED");
    // VIEW
    factory = addElement(new ControlParticle(),"particle22");
    // A yellow particle at the current (y, yZweiStrich).
    particle22 = (org.opensourcephysics.displayejs.InteractiveParticle) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","plottingPanel2")
      .setProperty("x","y")
      .setProperty("y","yZweiStrich")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","YELLOW")
      .setProperty("stroke","2");
    // VIEW
    factory = addElement(new ControlDialog(),"dialog3D");
    // Dialog holding the 3D view. Its visible property is DreiD rather than a constant, so it
    // opens and closes with _D2.
    dialog3D = (javax.swing.JDialog) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.dialog3D.title","\"3D phase space projection\""))
      .setProperty("layout","border")
      .setProperty("visible","DreiD")
      .setProperty("location","488,338")
      .setProperty("size",_simulation.translateString("View.dialog3D.size","\"319,293\""));
    // VIEW
    factory = addElement(new ControlDrawingPanel3D(),"PhaseSpace");
    // A 3D panel with cube decoration; alpha is bound to drehen and beta is fixed. Axis limits of
    // -1 to 1 are given together with autoscale on all three axes.
    PhaseSpace = (org.opensourcephysics.displayejs.DrawingPanel3D) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","dialog3D")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-1")
      .setProperty("maximumZ","1")
      .setProperty("alpha","drehen")
      .setProperty("beta","0.31906585039886587")
      .setProperty("zoom","1.0")
      .setProperty("pany","-25")
      .setProperty("decoration","CUBE")
      .setProperty("background","255,255,255");
    // VIEW
    factory = addElement(new ControlTrace(),"Spur");
    // 3D trace of (y, yStrich, yZweiStrich), capped at 600 points. It has no visible property, so
    // it shows whatever Linie and keineLinie are.
    Spur = (org.opensourcephysics.displayejs.InteractiveTrace) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PhaseSpace")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("z","yZweiStrich")
      .setProperty("maxpoints","600")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("stroke","2")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    // VIEW
    factory = addElement(new ControlParticle(),"Kopf");
    // A blue particle marking the current point in the 3D view.
    Kopf = (org.opensourcephysics.displayejs.InteractiveParticle) factory.getObject();
    factory
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PhaseSpace")
      .setProperty("x","y")
      .setProperty("y","yStrich")
      .setProperty("z","yZweiStrich")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","BLUE");
  }


  /**
   * Resets the View to its default state
   */
  public void reset() {
    // Reapplies only fixed properties such as titles, sizes, colours and styles. Properties tied
    // to variables or expressions are not set again, so they keep their links: x, y, visible,
    // variable, maximumX, minimumY, action and alpha.
    getElement("plottingFrame")
      .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Oscillators\""))
      .setProperty("visible","true");
    // maximumX, maximumY and minimumY are left alone here and keep their links to max and the
    // model method.
    getElement("plottingPanel")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("minimumX","0")
      .setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Oscillators\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y\""));
    // Style-only reset; x, y and visible stay tied to their variables.
    getElement("plot")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    getElement("plot2")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE");
    getElement("particle")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLACK")
      .setProperty("color","RED")
      .setProperty("stroke","2");
    // Only x and sizeX are restored. y stays tied to Anfangswert_y, and sizeY stays tied to its
    // model method.
    getElement("Tangente")
      .setProperty("x","0")
      .setProperty("sizeX","0.1");
    getElement("controlPanel")
      .setProperty("size",_simulation.translateString("View.controlPanel.size","\"250,160\""))
      .setProperty("borderType","LOWERED_ETCHED");
    // panel is looked up without setting anything, and panel2 further down is handled the same
    // way.
    getElement("panel");
    // Restores the fixed value, size and colours of the combo box; options and fTyp stay linked.
    getElement("Auswahlliste")
      .setProperty("value",_simulation.translateString("View.Auswahlliste.value","\"null\""))
      .setProperty("editable","false")
      .setProperty("size",_simulation.translateString("View.Auswahlliste.size","\"500,30\""))
      .setProperty("background","WHITE")
      .setProperty("foreground","BLACK");
    getElement("Funktionstyp")
      .setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"  function type  \""))
      .setProperty("foreground","black");
    // Punktezeigen is marked selected again, matching the dotted display it starts with.
    getElement("Punktezeigen")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.Punktezeigen.text","\"points\""));
    getElement("Liniezeigen")
      .setProperty("text",_simulation.translateString("View.Liniezeigen.text","\"trace\""));
    getElement("Funktionen")
      .setProperty("size",_simulation.translateString("View.Funktionen.size","\"300,50\""));
    getElement("dxdtLabel")
      .setProperty("text",_simulation.translateString("View.dxdtLabel.text","\"y ´´ =\""))
      .setProperty("alignment","RIGHT");
    // Puts the default formula text and the independent variables back. The link to y_functions is
    // not touched.
    getElement("dxdtFunction")
      .setProperty("value",_simulation.translateString("View.dxdtFunction.value","\"e^x\""))
      .setProperty("independent","y,yStrich,x")
      .setProperty("editable","true")
      .setProperty("javaSyntax","false")
      .setProperty("size",_simulation.translateString("View.dxdtFunction.size","\"210,20\""));
    // Sets the xmax field back to 10.0.
    getElement("xmax")
      .setProperty("value","10.0")
      .setProperty("format",_simulation.translateString("View.xmax.format","\" xmax = \""))
      .setProperty("size",_simulation.translateString("View.xmax.size","\"15,20\""));
    // Restores the step slider's starting value and its [0.005, 0.5] range.
    getElement("speed")
      .setProperty("value","0.040357849999999994")
      .setProperty("minimum","0.005")
      .setProperty("maximum","0.5")
      .setProperty("format",_simulation.translateString("View.speed.format","\"step 0.000\""))
      .setProperty("size",_simulation.translateString("View.speed.size","\"70,30\""));
    getElement("panel2");
    // Restores the initial-value slider to -2.4107 within [-5, 5]. The dragaction is not
    // reassigned here.
    getElement("Anfangswer_y")
      .setProperty("value","-2.4107")
      .setProperty("minimum","-5")
      .setProperty("maximum","5")
      .setProperty("format",_simulation.translateString("View.Anfangswer_y.format","\"initial_value_ y = 0.0\""))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("closest","false")
      .setProperty("size",_simulation.translateString("View.Anfangswer_y.size","\"150,0\""));
    getElement("y_Anfang")
      .setProperty("format",_simulation.translateString("View.y_Anfang.format","\"0.00000000\""))
      .setProperty("size",_simulation.translateString("View.y_Anfang.size","\"50,30\""));
    // Restores the second initial-value slider to -0.05750000000000011 within [-5, 5].
    getElement("Anfangswert_yStrich")
      .setProperty("value","-0.05750000000000011")
      .setProperty("minimum","-5.0")
      .setProperty("maximum","5.0")
      .setProperty("format",_simulation.translateString("View.Anfangswert_yStrich.format","\"initial_value_ y´ = 0.0\""))
      .setProperty("closest","false")
      .setProperty("size",_simulation.translateString("View.Anfangswert_yStrich.size","\"150,0\""));
    getElement("yStrich_Anfang")
      .setProperty("format",_simulation.translateString("View.yStrich_Anfang.format","\"0.00000\""))
      .setProperty("size",_simulation.translateString("View.yStrich_Anfang.size","\"50,30\""));
    getElement("Kontrollen")
      .setProperty("size",_simulation.translateString("View.Kontrollen.size","\"60,40\""))
      .setProperty("borderType","LOWERED_ETCHED");
    // Only the button texts and images are restored; the button stays bound to _isPaused.
    getElement("playPauseButton")
      .setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn","\"start\""))
      .setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff","\"stop\""))
      .setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
    getElement("resetPunkt")
      .setProperty("text",_simulation.translateString("View.resetPunkt.text","\"back\""));
    getElement("erase")
      .setProperty("text",_simulation.translateString("View.erase.text","\"clear\""));
    getElement("restart")
      .setProperty("text",_simulation.translateString("View.restart.text","\"reset\""));
    // _D2 is marked selected again. Its DreiD link is unchanged.
    getElement("_D2")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View._D2.text","\"3D phase space\""));
    // plottingFrame2 is set visible again with its title.
    getElement("plottingFrame2")
      .setProperty("title",_simulation.translateString("View.plottingFrame2.title","\"Phase space projections\""))
      .setProperty("visible","true");
    getElement("plottingPanel2")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("title",_simulation.translateString("View.plottingPanel2.title","\"blue y ´ ( y ),   red y´´ ( y )\""))
      .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"y\""))
      .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y ´ = dy / dx  &  y´´ = dy´ / dx\""));
    getElement("plot3")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","BLUE")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    getElement("plot22")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","BLUE");
    getElement("particle2")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","GREEN")
      .setProperty("stroke","2");
    getElement("plot32")
      .setProperty("norepeat","true")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    getElement("plot222")
      .setProperty("norepeat","true")
      .setProperty("connected","true")
      .setProperty("color","RED");
    getElement("particle22")
      .setProperty("sizex","8")
      .setProperty("sizey","8")
      .setProperty("pixelSize","true")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","YELLOW")
      .setProperty("stroke","2");
    // Only the title of dialog3D is restored; its visible property stays tied to DreiD.
    getElement("dialog3D")
      .setProperty("title",_simulation.translateString("View.dialog3D.title","\"3D phase space projection\""));
    // alpha is not in this list, so it stays bound to drehen while the other view settings return
    // to their start values.
    getElement("PhaseSpace")
      .setProperty("autoscaleX","true")
      .setProperty("autoscaleY","true")
      .setProperty("autoscaleZ","true")
      .setProperty("minimumX","-1")
      .setProperty("maximumX","1")
      .setProperty("minimumY","-1")
      .setProperty("maximumY","1")
      .setProperty("minimumZ","-1")
      .setProperty("maximumZ","1")
      .setProperty("beta","0.31906585039886587")
      .setProperty("zoom","1.0")
      .setProperty("pany","-25")
      .setProperty("decoration","CUBE")
      .setProperty("background","255,255,255");
    // Spur keeps its 600-point cap and its red ellipse markers.
    getElement("Spur")
      .setProperty("maxpoints","600")
      .setProperty("connected","false")
      .setProperty("color","RED")
      .setProperty("stroke","2")
      .setProperty("style","ELLIPSE")
      .setProperty("markersize","2")
      .setProperty("secondaryColor","RED");
    getElement("Kopf")
      .setProperty("enabled","true")
      .setProperty("secondaryColor","BLUE")
      .setProperty("color","BLUE");

    // After the fixed properties, all 25 flags are set true. The next propagateValues therefore
    // writes every variable again, including any that blockVariable had held back.
    __max_canBeChanged__ = true;
    __xmax_canBeChanged__ = true;
    __Anfangswert_y_canBeChanged__ = true;
    __Anfangswert_yStrich_canBeChanged__ = true;
    __Linie_canBeChanged__ = true;
    __keineLinie_canBeChanged__ = true;
    __ZweiD_canBeChanged__ = true;
    __DreiD_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __dx_canBeChanged__ = true;
    __xo_canBeChanged__ = true;
    __yStrich_canBeChanged__ = true;
    __yZweiStrich_canBeChanged__ = true;
    __fest_canBeChanged__ = true;
    __drehen_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __x_functions_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __xmaxList_canBeChanged__ = true;
    __yAnfangList_canBeChanged__ = true;
    __yStrichAnfangList_canBeChanged__ = true;
    // The library's own reset runs last, after the element properties and flags are restored.
    super.reset();
  }


}
