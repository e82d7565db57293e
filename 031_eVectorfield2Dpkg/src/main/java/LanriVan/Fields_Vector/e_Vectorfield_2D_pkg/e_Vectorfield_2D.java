/*
 * Defines a two-dimensional vector-field model for the EJS framework, in which a point (x, y) is
 * moved by integrating dx/dt and dy/dt from two functions held by the view, with time t as a third
 * state component. Static setup in _common_initialization sets the look and feel, the resource and
 * library paths and the help pages before a model is built. The constructor creates the
 * simulation, and the Model overrides run reset, the enabled initialization pages, one ODE step
 * and the constraint check. The field formulas, labels, divergence and rotation texts come from
 * parallel lists filled by Listen and selected by changeFunction.
 */
package LanriVan.Fields_Vector.e_Vectorfield_2D_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
* The e_Vectorfield_2D model.
*/
public class e_Vectorfield_2D extends Model {
  public e_Vectorfield_2DSimulation _simulation = null;
  public e_Vectorfield_2DView _view = null;
  public e_Vectorfield_2D _model = this;

  /**
   * Shared by all instances and created in the static initializer, so it exists before any static
   * method uses it; maps a group name to its pages in the various locales.
   */
  static private Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * A locale name that getLocaleItem does not resolve (null) adds no page, but the group's set is
   * still created. Repeated calls add into the same set.
   */
  static public void _addHtmlPageInfo(String groupName, String localeName, String pageTitle, String pageFileName) {
    Set<HtmlPageInfo> pagesList = __htmlPagesMap.get(groupName);
    if(pagesList==null) {
      pagesList = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(groupName, pagesList);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    if(localeItem!=null) {
      pagesList.add(new HtmlPageInfo(localeItem, pageTitle, pageFileName));
    }
  }

  /**
   * Returns the first page whose locale equals localeItem. Otherwise it returns the last
   * default-locale page met during the scan, or null for an unknown group. HashSet order is
   * unspecified, so with several default pages the winner is not fixed.
   */
  static public HtmlPageInfo _getHtmlPageClassInfo(String groupName, LocaleItem localeItem) {
    Set<HtmlPageInfo> pagesList = __htmlPagesMap.get(groupName);
    if(pagesList==null) return null;
    HtmlPageInfo defaultPageInfo = null;
    for(HtmlPageInfo test : pagesList) {
      if(test.getLocaleItem().isDefaultItem()) defaultPageInfo = test;
      if(test.getLocaleItem().equals(localeItem)) return test;
    }
    return defaultPageInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String groupName, LocaleItem localeItem) {
    return _getHtmlPageClassInfo(groupName, localeItem);
  }

  static public String _getEjsModel() {
  return "/LanriVan/Fields_Vector/e_Vectorfield_2D.xml";
  }

  static public String _getModelDirectory() {
                return "LanriVan/Fields_Vector/";
        }
  static public Dimension _getEjsAppletDimension() {
                return new Dimension(548,611);
        }

  static public Set<String> _getEjsResources(){
                return new HashSet<String>();
        }


  /**
   * A method to pass command line arguments to the model.
   * At this moment, the following options are accepted:
   *   -_lookAndFeel &lt;name-of-look-and-feel&gt;         Sets the look and feel to the specified one
   *   -_decorateWindows                                   Tells window manager to decorate the window
   *   -_doNotDecorateWindows                              Tells window manager NOT to decorate the window
   *
   */
  static public boolean _common_initialization(String[] args) {
    // Only three flags are recognised and anything else is skipped, including a trailing
    // -_lookAndFeel with no value. Example: {"-_doNotDecorateWindows", "-_lookAndFeel", "X"}
    // leaves decorateWindows false and lookAndFeel "X".
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if(args!=null) {
      for(int i=0; i<args.length; i++) {
        if(args[i].equals("-_lookAndFeel") && i+1<args.length) {
          i++;
          lookAndFeel= args[i];
        }
        else if(args[i].equals("-_decorateWindows")) decorateWindows = true;
        else if(args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
      }
    }
    // The decoration flag has an effect only together with a look and feel, because it is passed
    // only here.
    if(lookAndFeel!=null) {
      OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
    }
    ResourceLoader.addSearchPath("LanriVan/Fields_Vector/");
    boolean foundLibrary = false;
    boolean ejsHome = false;
    // First try parameters passed as JVM arguments (higher priority)
    try {
      // Only the presence of the osp_ejs property is checked; its value is not read.
      if(System.getProperty("osp_ejs")!=null) {
        ejsHome = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        foundLibrary = true;
      }
    } catch(Exception ex) { foundLibrary =false; }
    try {
      // A missing or non-numeric screen property makes parseInt throw, and the exception is
      // ignored, so the default screen stays in place.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception ignoreException) {};
    // Otherwise fall back to the default library path
    if(!foundLibrary) {
      // Runs when the property was absent, so a library path is set on every call.
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // All four pages are registered under the default locale, so _getHtmlPageClassInfo falls back
    // to them for any requested locale.
    _addHtmlPageInfo("Description", "_default_", "Description", "./e_Vectorfield_2D_Intro 1.html");
    _addHtmlPageInfo("Formulas", "_default_", "Formulas", "./e_Vectorfield_2D_Intro 2.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Vectorfield_2D_Intro 3.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Vectorfield_2D_Intro 4.html");

    // Always returns true.
    return true;
  }


  /**
   * The main method of the model.
   *
   * @param args String[]
   */
  public static void main(String[] args) {
    if(!_common_initialization(args)) {
           // In launcher mode it returns instead of ending the whole JVM.
           if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new e_Vectorfield_2D(args);
  }

  /**
   * The simplest way to create a new model.
   * @param args String[] argumets from the comand line, whatever
   * @param frame JFrame the largest frame to embed the view JComponent.
   * @return JComponent the view of the model
   */
  static public JComponent getModelPane(String[] args, JFrame frame) {
    if(!_common_initialization(args)) return null;
    // Builds a model inside the given frame with autoplay on, then hands back only the view
    // component named "plottingFrame".
    e_Vectorfield_2D model = new e_Vectorfield_2D("plottingFrame", frame, null, null, args, true);
    return (JComponent) model._getView().getComponent("plottingFrame");
  }

  /**
   * Constructor on a frame
   */
  public e_Vectorfield_2D() {
    this(null, null, null, null, null, false);
  }

  /**
   * Constructor on a frame
   *
   * @param args String[]
   */
  public e_Vectorfield_2D(String[] args) {
    this(null, null, null, null, args, true);
  }

  /**
   * The full constructor
   *
   * @param windowName String
   * @param frame Frame
   * @param codebaseURL URL
   * @param applet LauncherApplet
   * @param args String[]
   * @param autoplayFirst boolean
   */
  public e_Vectorfield_2D(String windowName, Frame frame, URL codebaseURL, LauncherApplet applet, String[] args, boolean autoplayFirst) {
    // The two constructors with fewer parameters delegate here; only the one taking `args` passes
    // autoplayFirst true.
    __theArguments = args;
    __theApplet = applet;
    // Force values to be separated by dots
    NumberFormat format1 = NumberFormat.getInstance();
    if(format1 instanceof DecimalFormat) {
      DecimalFormat format2 = (DecimalFormat) format1;
      java.text.DecimalFormatSymbols symbols = format2.getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      format2.setDecimalFormatSymbols(symbols);
    }
    // _view is taken from the simulation, so the simulation must exist first; the arguments are
    // processed only after both fields are set.
    _simulation = new e_Vectorfield_2DSimulation(this, windowName, frame, codebaseURL, autoplayFirst);
    _view = (e_Vectorfield_2DView) _simulation.getView();
    _simulation.processArguments(args); // process the arguments
  }


  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  public String _getClassModelDirectory() {
         return _getModelDirectory();
  }

  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }


  /**
   * One model step is taken per display update.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Restores the declared start values and re-enables every page; r and the five lists are left as
   * they are. The new _ODE_evolution1 registers itself under "Bewegung", replacing the previous
   * entry in _privateOdesList.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_initialization3 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    max=5;
    showFlow=true;
    l=0.10000800000000001;
    x=0.5;
    y=0.;
    t=0.;
    dt=0.05d;
    fTyp="";
    x_functions="";
    y_functions="";
    description="";
    divergenz="";
    rotation="";
    _ODEi_evolution1 = new _ODE_evolution1(); // _ODEi_evolution1
  }

  /**
   * Prepares every registered ODE; with this code the only one is "Bewegung".
   */
  public void _initializeSolvers() {
    Iterator<EJSODE> iter = _privateOdesList.values().iterator();
    while(iter.hasNext()) {
      EJSODE ode = iter.next();
      ode.initializeSolver();
    }
  }

  /**
   * Runs the enabled pages in order: "Feld", then "Init Page" (which builds the lists), then
   * "html-start". A page that sets __shouldBreak stops the rest, and the solvers are then not
   * initialized. Solvers come last so that __pushState copies the x, y and t left by the pages.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if(_isEnabled_initialization1) {
      _initialization1();
    }
    if(__shouldBreak) return;
    if(_isEnabled_initialization2) {
      _initialization2();
    }
    if(__shouldBreak) return;
    if(_isEnabled_initialization3) {
      _initialization3();
    }
    if(__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
    // Sets only the automatic flag; a user reset set through _resetSolvers takes precedence on the
    // next step.
    _ODEi_evolution1.automaticResetSolver();
  }

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }

  /**
   * Advances the point by one ODE step, but only while the "Bewegung" page is enabled.
   */
  public void _stepModel() {
    __shouldBreak = false;
    if(_isEnabled_evolution1) {
      _ODEi_evolution1.step();
    }
  }

  /**
   * Runs after stepping, so a point that has just left the allowed square is caught right away.
   */
  public void _updateModel() {
    __shouldBreak = false;
    if(_isEnabled_constraints1) {
      _constraints1();
    }
    if(__shouldBreak) return;
  }

  /**
   * Drops the ODE; _resetModel creates a new one.
   */
  public void _freeMemory() {
    // erase variables and objects
    _ODEi_evolution1 = null;
    System.gc();
  }


  /**
   * Keyed by ODE page name; the ODE constructor adds itself here.
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

  /**
   * Hashtable.get throws on a null name, and that is caught, so both a null name and an unknown
   * name give null.
   */
  public EJSODE _getODE(String odeName) {
    try{
      return _privateOdesList.get(odeName);
    } catch(Exception exc) {return null; }
  }

  /**
   * For an unknown name get returns null, the chained call throws, and the method returns null.
   */
  public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
    try{
      return _privateOdesList.get(odeName).getEventSolver();
    } catch(Exception exc) {return null; }
  }

  /**
   * Any exception, including one thrown by setSolverClass itself, is reported as a missing ODE.
   */
  public void _setSolverClass(String odeName, Class<?> solverClass) {
    try{
      _privateOdesList.get(odeName).setSolverClass(solverClass);
    } catch(Exception exc) {System.err.println("There is no ODE with this name "+odeName);}
  }

  /**
   * Returns the resolved fully qualified class name, or null if the name is null, no ODE has that
   * name, or the solver cannot be resolved.
   */
  public String _setSolverClass(String odeName, String solverClassName) {
    if(solverClassName==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try{
      return _privateOdesList.get(odeName).setSolverClass(solverClassName);
    } catch(Exception exc) {System.err.println("There is no ODE with this name "+odeName); return null;}
  }





  /**
   * Method that builds __htmlPagesMap as a HashMap
   */
  static {
    // Runs once when the class loads, before _common_initialization can call _addHtmlPageInfo.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Fields_Vector.e_Vectorfield_2D_pkg.e_Vectorfield_2D");
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

  // Variables



  public double max=5;
  public boolean showFlow=true;
  public double r;
  public double l=0.10000800000000001;
  public double x=0.5;
  public double y=0.;
  public double t=0.;
  public double dt=0.05d;
  /**
   * Text matched, after trimming, against the entries of descriptionList in changeFunction.
   */
  public String fTyp="";
  /**
   * The formula text currently selected, copied from x_functionList; y_functions works the same
   * way from y_functionList.
   */
  public String x_functions="";
  public String y_functions="";
  public String description="";
  /**
   * The five lists are parallel, so index i of each describes the same field. They stay null until
   * Listen runs on the "Init Page" page.
   */
  public ArrayList<String> x_functionList;
  public ArrayList<String> y_functionList;
  public ArrayList<String> descriptionList;
  public ArrayList<String> divergenzList;
  public ArrayList<String> rotationList;
   public String divergenz="";
   public String rotation="";



  // Enable and disable variables

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_initialization3 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  private _ODE_evolution1 _ODEi_evolution1;

  /**
   * Each known name matches one flag. Toggling "Bewegung" also requests an automatic solver
   * reinitialize, so the next step restarts from the current state. An unknown name only prints a
   * warning.
   */
  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean pageFound=false;
  if("Feld".equals(pageName)) {
      pageFound = true;
      _isEnabled_initialization1 = enabled;
    }
  if("Init Page".equals(pageName)) {
      pageFound = true;
      _isEnabled_initialization2 = enabled;
    }
  if("html-start".equals(pageName)) {
      pageFound = true;
      _isEnabled_initialization3 = enabled;
    }
  if("Bewegung".equals(pageName)) {
      pageFound = true;
      _isEnabled_evolution1 = enabled;
      _automaticResetSolvers();
    }
  if("FixRel Page".equals(pageName)) {
      pageFound = true;
      _isEnabled_constraints1 = enabled;
    }
    if(!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  public void _initialization1() {
  }
  public void _initialization2() {

    // Overrides the declared max of 5 with 2 on each initialization. Listen must run before
    // initFunctions, which reads the lists.
    max= 2;
    Listen();
    initFunctions();
  }
  /**
   * Keeps the description to at most one showing per model instance, even across later
   * re-initializations.
   */
  private boolean __descriptionShown = false;
  public void _initialization3() {
     if (__descriptionShown) return;
     __descriptionShown = true;

     // Show the description shortly after start-up
     new Thread(new Runnable() {
        public void run() {
          try {
            java.lang.Thread.sleep(500);
          } catch(Exception e ) {};
          _view.showDescription(true);
        }
      }).start();

  }

  /**
   * Integrates the state array [x, y, t] with an interpolating solver wrapped in an event solver.
   * The default method is EulerRichardson with a fixed step of 0.05.
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double __state[] = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    /**
     * __mustInitialize forces a full initializeSolver on the next step. __mustReinitialize asks
     * for a reinitialize after the state changed from outside. __mustUserReinitialize, set by
     * resetSolver, is checked first.
     */
    private boolean __mustReinitialize  = true;

    /**
     * Putting itself under "Bewegung" overwrites any earlier ODE with that key.
     */
    _ODE_evolution1() { // constructor
      __solverClass = EulerRichardson.class;
      __instantiateSolver();
      _privateOdesList.put("Bewegung", this);

    }

    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }

    public void setSolverClass(Class<?> solverClass) {
      __solverClass = solverClass;
      __instantiateSolver();
    }

    /**
     * Matches substrings of the lower-cased name in order, and the first hit wins.
     * "EulerRichardson" gives rk.EulerRichardson, "euler" gives rk.Euler, "Fehlberg78" gives
     * Fehlberg78 because it contains "7", and "rk45" gives RK4 because it contains "rk4". An
     * unmatched name returns null and changes nothing.
     */
    public String setSolverClass(String className) {
      String basePackageName = "org.opensourcephysics.numerics.";
      String trimmedCls = className.trim().toLowerCase();
      if(trimmedCls.indexOf("euler")>=0 ) {
        if(trimmedCls.indexOf("rich")>=0) className = basePackageName+"rk.EulerRichardson";
        else className = basePackageName+"rk.Euler";
      }
      else if( trimmedCls.indexOf("verlet")>=0 ) className = basePackageName+"symplectic.VelocityVerlet";
      else if( trimmedCls.indexOf("runge")>=0 )  className = basePackageName+"rk.RK4";
      else if( trimmedCls.indexOf("rk4")>=0 )    className = basePackageName+"rk.RK4";
      else if( trimmedCls.indexOf("boga") >= 0 ) className = basePackageName+"rk.BogackiShampine23";
      else if (trimmedCls.indexOf("cash") >= 0) className = basePackageName + "rk.CashKarp45";
      else if (trimmedCls.indexOf("fehl") >= 0) {
           if (trimmedCls.indexOf("7")>=0) className = basePackageName+"rk.Fehlberg78";
           else className = basePackageName + "rk.Fehlberg8";
      }
      else if (trimmedCls.indexOf("dorm") >= 0 || trimmedCls.indexOf("dopri") >= 0) {
          if (trimmedCls.indexOf("8")>=0) className = basePackageName + "rk.Dopri853";
          else className = basePackageName + "rk.Dopri5";
      }
      else if (trimmedCls.indexOf("radau") >= 0) className = basePackageName + "rk.Radau5";
      else if (trimmedCls.indexOf("qss") >= 0) className = basePackageName + "qss.Qss3";
      else {
        System.err.println("There is no solver with this name "+trimmedCls);
        return null;
      }
      try {
        setSolverClass(Class.forName(className));
      } catch(Exception exc) { exc.printStackTrace(); return null; }
      return className;
    }

    /**
     * Allocates a fresh three-element state and copies x, y and t into it. The solver is built
     * reflectively through its constructor that takes an ODE, with this ODE passed in; a failure
     * is only printed. Setting __mustInitialize makes the next step call initializeSolver.
     */
    private void __instantiateSolver() {
      __state = new double[3];
           __pushState();
      try {
          Class<?>[] arrayOfTypes = new Class[] {ODE.class};
          Object[] arrayOfInits = new Object[] { this };
          __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(arrayOfTypes).newInstance(arrayOfInits);
      } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void setEnabled(boolean enabled) { __isEnabled = enabled; }

    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity() { return false; }

    /**
     * Initializes with step 0.05 and at most 10000 internal steps. Exceptions are disabled, so
     * errors appear through getErrorCode and are handled by __errorAction.
     */
    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(0.05);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;

    }

    /**
     * Copies the model variables into the state and flags a reinitialize when any component
     * differs. This catches changes made between steps: if resetObject sets x to 0.5 while the
     * state holds 1.3, the solver restarts from 0.5.
     */
    private void __pushState() {
      int aux = 0;
      if(__state[aux]!=x) __mustReinitialize = true;
      __state[aux++] = x;
      if(__state[aux]!=y) __mustReinitialize = true;
      __state[aux++] = y;
      if(__state[aux]!=t) __mustReinitialize = true;
      __state[aux++] = t;

    }

    public void resetSolver() { __mustUserReinitialize = true; }
    public void automaticResetSolver() { __mustReinitialize = true; }

    /**
     * Yes ignores all later errors of this ODE, Cancel pauses the simulation, and No just
     * continues. Whenever the dialog appears, the solver is reinitialized on the next step.
     */
    private void __errorAction() {
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int result = javax.swing.JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
      if(result==javax.swing.JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if(result==javax.swing.JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }


    public double step()    { return __privateStep(false); }
    public double solverStep()    { return __privateStep(true); }

    /**
     * The step sizes are set again on every call. The order is: copy x, y, t in, reinitialize if
     * flagged, step, then copy the state back out. solverStep uses maxStep instead of step.
     */
    private double __privateStep(boolean maxStep) {
      if(!__isEnabled) return 0;
      if(__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(0.05);
      __eventSolver.setInternalStepSize(0.05);
      __eventSolver.setMaximumInternalSteps(10000);
      __pushState();
      if(__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=0) __errorAction();
      }
      else if(__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=0) __errorAction();
      }
      double usedStep = (maxStep?__eventSolver.maxStep():__eventSolver.step());
      int aux = 0;
      x = __state[aux++];
      y = __state[aux++];
      t = __state[aux++];
      if(__eventSolver.getErrorCode()!=0) __errorAction();
      return usedStep;
    }

    public double[] getState() { return __state; }

    /**
     * The rates depend only on x and y through the view's two functions, so the field is
     * time-independent; t gets rate 1 and advances with the independent variable.
     */
    public void getRate(double[] _inState_, double[] _outRate_) {
      _outRate_[_outRate_.length-1] = 0.0d;
      int state_inc = -1;
      double x = _inState_[++state_inc];
      double y = _inState_[++state_inc];
      double t = _inState_[++state_inc];

      int rate_inc = 0;
      _outRate_[rate_inc++] = _view.dxdtFunction.evaluate(x, y);
      _outRate_[rate_inc++] = _view.dydtFunction.evaluate(x, y);
      _outRate_[rate_inc++] = 1.0;
    }

  }

  public void _constraints1() {
    // Leaving the square |x| <= max, |y| <= max pauses the simulation and puts the point back.
    // With max 2, y = -2.01 triggers it.
    if(Math.abs(x) > max || Math.abs(y)>max) {_pause(); resetObject();}
  }

  // Methods

  public void Listen() {
        // Creates new lists on each call, so repeated initialization does not pile up entries.
        descriptionList= new ArrayList<String>();
        x_functionList=new ArrayList<String>();
        y_functionList=new ArrayList<String>();
        divergenzList =new ArrayList<String>();
        rotationList  =new ArrayList<String>();
        
        x_functionList.add("-y^2+y"); y_functionList.add("x^2+x");
        descriptionList.add("twin vortices (-y^2 + y, x^2 + x)");
        divergenzList.add("0 + 0 = 0 "); rotationList.add("(0,0, 2x+2y) ");
        
        // eigene Funktion testen
          x_functionList.add("");  y_functionList.add("");
          descriptionList.add("your data"); 
          divergenzList.add(""); 
          rotationList.add("(  ,  , )");
          
        x_functionList.add("1"); y_functionList.add("0");
        descriptionList.add("constant to the right  (1 , 0)");
        divergenzList.add("0 + 0 = 0"); rotationList.add("(0,0,0) = 0");
        x_functionList.add("-1"); y_functionList.add("0");
        descriptionList.add("constant to the left  (-1 , 0)");
        divergenzList.add("0 + 0 = 0"); rotationList.add("(0,0,0) = 0");
        x_functionList.add("1"); y_functionList.add("1");
        descriptionList.add("constant diagonal  (1 , 1)");
        divergenzList.add("0 + 0 = 0"); rotationList.add("(0,0,0) = 0");
        x_functionList.add("x"); y_functionList.add("y");
        descriptionList.add("radial outward  (x , y)");
        divergenzList.add("? ?"); rotationList.add("(0,0,0) = 0");
        x_functionList.add("-x"); y_functionList.add("-y");
        descriptionList.add("radial inward (-x , -y)");
        divergenzList.add("? ?"); rotationList.add("(0,0,0) = 0");
        x_functionList.add("y"); y_functionList.add("-x");
        descriptionList.add("vortex right (y , -x)");
        divergenzList.add("0 + 0 = 0");  rotationList.add("(0,0,-1-1) = (0,0,-2)");
        x_functionList.add("-y"); y_functionList.add("x");
        descriptionList.add("vortex left (-y , x)");
        divergenzList.add("0 + 0 = 0"); rotationList.add("(0,0,1+1) = (0,0,2)");
        x_functionList.add("0"); y_functionList.add("-y");
        descriptionList.add("x-line attractive (0 , -y)");
        divergenzList.add("0 - 1 = -1"); rotationList.add("(0,0,0) = 0");
        x_functionList.add("x"); y_functionList.add("0");
        descriptionList.add("y_line repuslive (x , 0)");
        divergenzList.add("1 + 0 = +1"); rotationList.add("(0,0,0) = 0");
        x_functionList.add("y*(1-x)"); y_functionList.add("-x*(1-y)");
        descriptionList.add("vortex & source (y (1-x) , -x (1-y))");
        divergenzList.add("x - y"); rotationList.add("(0, 0, x + y - 2)");
        x_functionList.add("x^2+x"); y_functionList.add("-y^2+y");
        descriptionList.add("twin source and drain(x^2 + x , -y^2 + y)");
        divergenzList.add("2x + 1 - 2y + 1 = 2x - 2y + 2"); rotationList.add("(0,0,0) = 0");
        // The last entry repeats entry 0, so changeFunction's indexOf selects index 0 for this
        // description.
        x_functionList.add("-y^2+y"); y_functionList.add("x^2+x");
        descriptionList.add("twin vortices (-y^2 + y, x^2 + x)");
        divergenzList.add("0 + 0 = 0 "); rotationList.add("(0,0, 2x+2y) ");
 
  }

  public void initFunctions() {

    // Joins all descriptions with "; ", giving for example "a; b; c"; only the entries after the
    // first are trimmed. Entry 0 then becomes the selected field.
    String a=descriptionList.get(0);
    for (int i=1;i<descriptionList.size();i++) {
        a=a+"; "+descriptionList.get(i).trim();
    }
    description=a;

    x_functions=x_functionList.get(0);
    y_functions=y_functionList.get(0);
    divergenz  =divergenzList.get(0);
    rotation   =rotationList.get(0);
  }
  
  /**
   * The index of the trimmed fTyp among the descriptions selects the matching formulas, divergence
   * and rotation. Nothing happens before Listen has built the lists.
   */
  public void changeFunction() {
    if (descriptionList != null) {
        int field = descriptionList.indexOf(fTyp.trim());
        x_functions=x_functionList.get(field);
        y_functions=y_functionList.get(field);
        divergenz=divergenzList.get(field);
        rotation=rotationList.get(field);
    }
  }
  
  /**
   * Moves the point back to (0.5, 0) but leaves t unchanged; __pushState notices the change on the
   * next step.
   */
  public void resetObject() { 
      x=0.5d;
      y=0.;
      
     _view.resetTraces();
  
  }
  
  /**
   * Once a formula is edited by hand, the stored divergence and rotation no longer apply, so both
   * are replaced by placeholders.
   */
  public void editieren() { divergenz="? ?"; rotation="? ?";}
  /**
   * Restores max to 2 and l to 0.1.
   */
  public void zurueck() { max=2; l=0.1;}

  // Method for plottingPanel

  public double _method_for_plottingPanel_minimumX() {
      // The lower plot limit is -max, the same bound used by _constraints1; the y limit below
      // follows the same rule.
      return -max;
  }

  // Method for plottingPanel

  public double _method_for_plottingPanel_minimumY() {
      return -max;
  }

  // Method for particle

  public void _method_for_particle_action() {
       
     
       // Dragging or acting on the particle clears the traces, so old paths do not join the new
       // position.
       _view.resetTraces();
  
  }

  // Method for playPauseButton

  public void _method_for_playPauseButton_actionOn() {

    _play();
  }

  // Method for playPauseButton

  public void _method_for_playPauseButton_actionOff() {

    _pause();
  }

  // Method for resetPunkt

  public void _method_for_resetPunkt_action() {
      resetObject();
  }

  // Method for stepButton

  public void _method_for_stepButton_action() {

    _step();
  }

  // Method for init

  public void _method_for_init_action() {
 
    _initialize();
  }

  // Method for dxdtFunction

  public void _method_for_dxdtFunction_action() {

    // Editing either component formula marks the divergence and rotation as unknown.
    editieren();
  }

  // Method for dydtFunction

  public void _method_for_dydtFunction_action() {

    editieren();
  }

  // Method for Auswahlliste

  public void _method_for_Auswahlliste_action() {
  
      changeFunction();
  
  }

}
