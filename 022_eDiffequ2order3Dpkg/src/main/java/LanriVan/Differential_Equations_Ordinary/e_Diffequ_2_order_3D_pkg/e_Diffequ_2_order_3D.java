/*
 * Defines a simulation model that integrates a second-order equation in x, chosen from a built-in
 * list of right-hand sides, and exposes its state to a generated view and simulation driver. The
 * simulation calls _resetModel, then _initializeModel, then repeatedly _stepModel and
 * _updateModel. Each step passes the shared fields y, yStrich and x through the inner ODE class to
 * an RK4 solver (by default) and copies the results back. The view's dxdtFunction supplies the
 * second derivative. UI action methods switch functions or reset the state, and _constraints1
 * pauses the run once x reaches xmax.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_2_order_3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Diffequ_2_order_3D extends Model {
  public e_Diffequ_2_order_3DSimulation _simulation = null;
  public e_Diffequ_2_order_3DView _view = null;
  public e_Diffequ_2_order_3D _model = this;
  /**
   * Maps each page id to its per-locale page entries, shared by all instances because the map and
   * its accessors are static.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  /**
   * Creates the set for a new page id on first use; if the locale id does not resolve to a
   * LocaleItem, the page is silently not recorded.
   */
  public static void _addHtmlPageInfo(String pageId,String localeId,String title,String relFileName) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageId);
    if (pageSet==null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageId,pageSet);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeId);
    if (locale!=null) pageSet.add(new HtmlPageInfo(locale,title,relFileName));
  }
  /**
   * Returns the entry whose locale equals the requested one as soon as it is found, otherwise the
   * last default-locale entry seen, or null when the page id is unknown or has neither.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageId, LocaleItem locale) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageId);
    if (pageSet==null)  return null;
    HtmlPageInfo defaultPageInfo = null;
    for (HtmlPageInfo item : pageSet) {
      if (item.getLocaleItem().isDefaultItem()) defaultPageInfo = item;
      if (item.getLocaleItem().equals(locale)) return item;
    }
    return defaultPageInfo;

  }
  public HtmlPageInfo _getHtmlPageInfo(String pageId, LocaleItem locale) {
    return e_Diffequ_2_order_3D._getHtmlPageClassInfo(pageId,locale);
  }
  public static String _getEjsModel() { return "/LanriVan/Differential_Equations_Ordinary/e_Diffequ_2_order_3D.xml"; }
  public static String _getModelDirectory() { return "LanriVan/Differential_Equations_Ordinary/"; }
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(478,653); }
  public static java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }
  static {
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Differential_Equations_Ordinary.e_Diffequ_2_order_3D_pkg.e_Diffequ_2_order_3D");
  }
  /**
   * Parses the command-line options, registers the resource search path and the four help pages,
   * and sets the library path. The shown code returns true on every path, so callers never take
   * their failure branches.
   */
  public static boolean _common_initialization(String[] args) {
    boolean decorate = true;
    String lookAndFeel = null;
  if (args!=null) for (int k=0; k<args.length; k++) {
    // The look-and-feel option consumes the following argument; if it is the last argument, the
    // option is ignored.
    if (args[k].equals("-_lookAndFeel") && k+1<args.length) lookAndFeel=args[++k];
    else if (args[k].equals("-_decorateWindows")) decorate=true;
    else if (args[k].equals("-_doNotDecorateWindows")) decorate=false;
  }
  if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
    // ------------------------------------------------------
    // Set the path for the resources
  org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
  boolean _ejs_library_path_set = false;
  boolean _is_osp_ejs = false;
  try {
    // The library path is set here when the osp_ejs system property exists; otherwise, or if
    // reading the property throws, the check below sets the same path.
    if (System.getProperty("osp_ejs")!=null) {
      _is_osp_ejs = true;
  Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      _ejs_library_path_set = true;
    }
  } catch(Exception exc) {_ejs_library_path_set = false;}
  try {
    // A missing or non-numeric screen property makes parseInt throw, and the empty catch keeps the
    // default screen.
    EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
  } catch(Exception exc) {}
  if (!_ejs_library_path_set) {
  Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
  }
  // ------------------------------------------------------
  _addHtmlPageInfo("Description","_default_","Description","./e_Diffequ_2_order_3D_Intro 1.html");
  _addHtmlPageInfo("Calculus","_default_","Calculus","./e_Diffequ_2_order_3D_Intro 2.html");
  _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Diffequ_2_order_3D_Intro 3.html");
  _addHtmlPageInfo("Authors","_default_","Authors","./e_Diffequ_2_order_3D_Intro 4.html");
    // Not valid model properties or sets should return false
    return true;
  }  
  /**
   * Standalone entry point: if initialization fails, it returns quietly in launcher mode and
   * otherwise exits with status -1.
   */
  public static void main(String[] args) { 
    if (!_common_initialization(args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) {
        return;
      } else {
        System.exit(-1);
      }
    }
    new e_Diffequ_2_order_3D(args);
  }
  /**
   * Builds the model with the window name plottingFrame and returns that view component so it can
   * be embedded in the caller's frame.
   */
  public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame frame) {
    if (!_common_initialization(args)) return null;
    e_Diffequ_2_order_3D theModel = new e_Diffequ_2_order_3D("plottingFrame",frame,null,null,args,true);
    return (javax.swing.JComponent) theModel._getView().getComponent("plottingFrame");
  }
  public e_Diffequ_2_order_3D() {
    this(null,null,null,null,null,false);
  }
  public e_Diffequ_2_order_3D(String[] args) { 
    this(null,null,null,null,args,true);
  }
  /**
   * Stores the arguments and applet first, since the simulation built below may read them. The
   * view must be taken from the simulation after it exists, and arguments are processed last, once
   * model and view are wired.
   */
  public e_Diffequ_2_order_3D(String _windowName, Frame _parentFrame, URL _codebase, LauncherApplet _theApplet, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _theApplet;
    // Set the proper decimal separator according to locale
    java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance();
    if (_numberFormat instanceof java.text.DecimalFormat) { 
      java.text.DecimalFormat _decimalFormat = (java.text.DecimalFormat) _numberFormat;
      java.text.DecimalFormatSymbols _decimalFormatSymbols = _decimalFormat.getDecimalFormatSymbols();
      // Forces a dot as decimal separator on the locale's default number format.
      _decimalFormatSymbols.setDecimalSeparator('.'); // force decimal separator
      _decimalFormat.setDecimalFormatSymbols(_decimalFormatSymbols);
    }
    _simulation = new e_Diffequ_2_order_3DSimulation(this,_windowName,_parentFrame,_codebase,_autoplayFirst);
    _view = (e_Diffequ_2_order_3DView) _simulation.getView();
    _simulation.processArguments(args);
  }
  public String _getClassEjsModel() { return e_Diffequ_2_order_3D._getEjsModel(); }
  public java.util.Set<String> _getClassEjsResources() { return e_Diffequ_2_order_3D._getEjsResources(); }
  public String _getClassModelDirectory() {return e_Diffequ_2_order_3D._getModelDirectory();  }
  public View _getView() {  return _view;  }
  public Simulation _getSimulation() {  return _simulation;  }
  /**
   * One model step per display refresh.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }
  /**
   * Re-enables every page and restores the field defaults. It then creates a fresh ODE object,
   * whose constructor registers it under the name Bewegung and replaces any earlier entry.
   */
  public void _resetModel() {
  _isEnabled_initialization1 = true;
  _isEnabled_initialization2 = true;
  _isEnabled_initialization3 = true;
  _isEnabled_evolution1 = true;
  _isEnabled_constraints1 = true;
    x = 0.0;
    y = 0.0;
    dx = 0.040357849999999994;
    xo = 0.0;
    fTyp = "";
    y_functions = "";
    description = "";
    _ODEi_evolution1 = this.new _ODE_evolution1();
  }
  public void _initializeSolvers() {
    for (EJSODE eqs : _privateOdesList.values()) eqs.initializeSolver();
  }
  /** initialization method */
  public void _initializeModel() {
    __shouldBreak=false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    if (_isEnabled_initialization3) _initialization3();
    if (__shouldBreak) return;
    _initializeSolvers();
  }
  /** method to reset solvers */
  public void _automaticResetSolvers() {
    _ODEi_evolution1.automaticResetSolver();
  }
  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  }
  /** evolution method for each stage  */
  public void _stepModel() {
    __shouldBreak=false;
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
  }
  /** update method for each stage  */
  public void _updateModel()  {
    __shouldBreak=false;
    // Runs the constraint page after each step, which may pause the run and updates yZweiStrich.
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }
  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  }
  /**
   * Holds the solver wrappers by name; the only entry shown is Bewegung.
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
  /**
   * Any lookup failure, such as an unknown name, yields null instead of throwing.
   */
  public EJSODE _getODE(String solverName) { try { return _privateOdesList.get(solverName); } catch (Exception exc) {return null;} }
  public ODEInterpolatorEventSolver _getEventSolver(String solverName) { try { return _privateOdesList.get(solverName).getEventSolver(); } catch (Exception exc) {return null;} }
  /**
   * An unknown name causes a NullPointerException on get, which is caught and reported on standard
   * error.
   */
  public void _setSolverClass(String solverName,Class<?> aClass) { 
    try {_privateOdesList.get(solverName).setSolverClass(aClass); } catch (Exception exc) {System.err.println("There is no ODE with this name "+solverName);}
  }
  public String _setSolverClass(String solverName,String className) { 
    if (className==null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try {
      return _privateOdesList.get(solverName).setSolverClass(className);
    } catch (Exception exc) {
      System.err.println("There is no ODE with this name "+solverName);
      return null;
    }
  }
  /**
   * Wraps the fields y, yStrich and x as a three-component ODE state and drives an interpolating
   * event solver over it. Flags record whether the solver must be initialized, reinitialized
   * automatically or reinitialized on user request before the next step.
   */
  private class _ODE_evolution1 implements  org.opensourcephysics.numerics.EJSODE {
    private org.opensourcephysics.numerics.ODESolverInterpolator __solver = null;
    private org.opensourcephysics.numerics.ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * True until initializeSolver runs, so the first step initializes the solver lazily.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    _ODE_evolution1() {
      __solverClass = org.opensourcephysics.numerics.rk.RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Bewegung",this);
    }
    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
    public void setSolverClass(Class<?> aClass) { 
      __solverClass = aClass;
      __instantiateSolver();
    }
        
    /**
     * Maps a loose, case-insensitive solver name to a full class name by substring tests in a
     * fixed order. For example, "Euler-Richardson" becomes rk.EulerRichardson, "Fehlberg 7"
     * becomes rk.Fehlberg78 and "DOPRI853" becomes rk.Dopri853. It returns the chosen name, or
     * null if nothing matches or loading the class fails.
     */
    public String setSolverClass(String className) {
      String incompleteName = "org.opensourcephysics.numerics.";
      className = className.trim().toLowerCase();
      if (className.indexOf("euler")>=0) {
        if (className.indexOf("rich")>=0) incompleteName += "rk.EulerRichardson";
        else incompleteName += "rk.Euler";
      } else  if (className.indexOf("verlet")>=0) {
        incompleteName += "symplectic.VelocityVerlet";
      } else if (className.indexOf("runge")>=0) {
        incompleteName += "rk.RK4";
      } else if (className.indexOf("rk4")>=0) {
        incompleteName += "rk.RK4";
      } else if( className.indexOf("boga")>=0) {
        incompleteName += "rk.BogackiShampine23";
      } else if( className.indexOf("cash")>=0) {
        incompleteName += "rk.CashKarp45";
      } else if( className.indexOf("fehl")>=0) {
        if( className.indexOf("7")>=0) incompleteName += "rk.Fehlberg78";
        else incompleteName += "rk.Fehlberg8";
      } else if( className.indexOf("dorm")>=0 || className.indexOf("dopri")>=0) {
        if (className.indexOf("8")>=0) incompleteName += "rk.Dopri853";
        else incompleteName += "rk.Dopri5";
      } else if( className.indexOf("radau")>=0) {
        incompleteName += "rk.Radau5";
      } else if( className.indexOf("qss")>=0) {
        incompleteName += "qss.Qss3";
      } else {
        System.err.println("There is no solver with this name "+className);
        return null;
      }
      try {
        setSolverClass(Class.forName(incompleteName));
      } catch (Exception exc) {
        exc.printStackTrace();
        return null;
      }
      return incompleteName;
    }

    /**
     * Reallocates the state array, fills it from the fields, and builds the solver through its
     * constructor that takes an ODE. A new event solver then wraps it, and __mustInitialize forces
     * initializeSolver before the next step.
     */
    private void __instantiateSolver() {
      __state = new double[3];
      __pushState();
      try {
        Class<?>[] _ejs_cs_types = {org.opensourcephysics.numerics.ODE.class};
        Object[] _ejs_cs_values = {this};
        // If reflection fails, the exception is only printed and __solver keeps its previous
        // value.
        __solver =(org.opensourcephysics.numerics.ODESolverInterpolator) __solverClass.getDeclaredConstructor(_ejs_cs_types).newInstance(_ejs_cs_values);        
      } catch (Exception exc) {
        exc.printStackTrace();
      }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }
    public void setEnabled(boolean _isEnabled_) { __isEnabled = _isEnabled_; }
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    /**
     * Syncs the state, clears events, initializes with the current dx and sets the solver options;
     * the flags make the next step reinitialize once.
     */
    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dx);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    /**
     * Copies y, yStrich and x into state slots 0, 1 and 2, and flags a reinitialization if any
     * value differs. For example, a reset that changes y from 0.8 to 1.0 makes the next step
     * restart the solver from the new values. The slot order must match getRate and the copy-back
     * in __privateStep.
     */
    private void __pushState() {
      int k=0;
      if (__state[k]!=y) __mustReinitialize = true;
      __state[k++] = y;
      if (__state[k]!=yStrich) __mustReinitialize = true;
      __state[k++] = yStrich;
      if (__state[k]!=x) __mustReinitialize = true;
      __state[k++] = x;
    }
    public void resetSolver() {
      __mustUserReinitialize = true;
    }
    public void automaticResetSolver() {
      __mustReinitialize = true;
    }
    /**
     * After the first error, choosing Yes suppresses all later error dialogs for this ODE and
     * Cancel pauses the run. Every choice forces a reinitialization, so the next step restarts
     * from the current state.
     */
    private void __errorAction(){
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int choice = javax.swing.JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
                  Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),javax.swing.JOptionPane.YES_NO_CANCEL_OPTION);
      if (choice==javax.swing.JOptionPane.YES_OPTION) {
        __ignoreErrors = true;
      } else if(choice==javax.swing.JOptionPane.CANCEL_OPTION) {
         _pause();
      }
      __mustReinitialize = true;
    }
    public double step() {
      return __privateStep(false);
    }
    public double solverStep() {
      return __privateStep(true);
    }
    /**
     * Returns 0 without stepping when disabled or when dx is 0. Step sizes are set on every call
     * so that edits to dx take effect immediately. A user-requested reinitialization takes
     * precedence over an automatic one and clears both flags.
     */
    private double __privateStep(boolean isAlternateStep) {
      if (!__isEnabled) return 0.0;
      if (dx==0.0) return 0.0;
      double _stepDone_;
      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(dx);
      __eventSolver.setInternalStepSize(dx);
      __eventSolver.setMaximumInternalSteps(10000);
      __pushState();
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      // The alternate step uses maxStep, the normal step uses step; both advance the state array,
      // whose values are then written back to the fields.
      _stepDone_ = isAlternateStep ? __eventSolver.maxStep() : __eventSolver.step();
      int k = 0;
      y = __state[k++];
      yStrich = __state[k++];
      x = __state[k++];
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return _stepDone_;
    }
    public double[] getState() { return __state; }
    /**
     * The rates give y the value yStrich, give yStrich the view function's value at (y, yStrich,
     * x), and advance x at constant rate 1, so the independent variable is integrated as the third
     * state component.
     */
    public void getRate(double[] _state_in_, double[] diffEqRate) {
      // With the three-element state used here, this slot is x's rate, which the last assignment
      // below sets to 1.
      diffEqRate[diffEqRate.length-1] = 0.0; // for time independent conditions

      int k = -1;
      int _component = 0;
      double y= _state_in_[_component++];
      double yStrich= _state_in_[_component++];
      double x= _state_in_[_component++];
      k = 0;
      _component = 0;
      diffEqRate[k++] = yStrich;
      diffEqRate[k++] = _view.dxdtFunction.evaluate(y,yStrich,x);
      diffEqRate[k++] = 1;
    }
  } // end of _ODE_evolution1 class
  /**
   * Pauses as soon as x reaches or passes xmax. It recomputes yZweiStrich with the same function
   * getRate uses, so the displayed second derivative matches the integrated one.
   */
  public void _constraints1() {
    if (x>=xmax) { _pause();
    }
    yZweiStrich = _view.dxdtFunction.evaluate(y,yStrich,x);
  }
  public double max;
  public double xmax;
  /**
   * Starting value of x; resetObject copies it into x.
   */
  public double xo = 0.0;
  public double x = 0.0;
  public double y = 0.0;
  public double yStrich;
  public double yZweiStrich;
  public double fest;
  public double drehen;
  public double Anfangswert_y;
  public double Anfangswert_yStrich;
  /**
   * Step size in x, used both as the solver's step and its internal step; _initialization1 sets it
   * to 0.05.
   */
  public double dx = 0.040357849999999994;
  public String fTyp = "";

  public boolean Linie;
  public boolean keineLinie;
  public boolean ZweiD;
  public boolean DreiD;
  public String y_functions = "";
  public String description = "";
  public ArrayList<String> y_functionList, descriptionList;
  public ArrayList<Double> xmaxList;
  public ArrayList<Double> yAnfangList;
  public ArrayList<Double> yStrichAnfangList;

  /**
   * Builds five parallel lists whose entries at the same index describe one function. There are
   * ten entries, and index 0 is Cosine, with right-hand side -y, xmax 4π, initial y 1 and initial
   * yStrich 0. Calling it again replaces all lists.
   */
  public void Listen () {
      // Die Zeitfunktionen werden mit Ihren Kurzbeschreibungen in Listen gespeichert
	  descriptionList = new ArrayList<String>();
	  y_functionList = new ArrayList<String>();
	  xmaxList = new ArrayList<Double>();
	  yAnfangList = new ArrayList<Double>();
	  yStrichAnfangList = new ArrayList<Double>();
	  // descriptionList enthält die Kurzbeschreibung der Funktion, die z.B. vom Menü aus angewählt werden kann
	  // y_functionList<String> - Menge aller Funktionen, die über ihren Index aufgerufen werden können,
	  // xmaxList<Double>, yAnfangList<Double>, yStrichAnfangList<Double> - jeweilige Zahlenmengen zu den Funktionen
	  
      descriptionList.add("Cosine".trim());
      y_functionList.add("-y");
      xmaxList.add(new Double(4*Math.PI));
      yAnfangList.add(new Double(1));
      yStrichAnfangList.add(new Double(0));

      descriptionList.add("Sine".trim());
      y_functionList.add("-y");
      xmaxList.add(new Double(4*Math.PI));
      yAnfangList.add(new Double(0));
      yStrichAnfangList.add(new Double(1));

      descriptionList.add("Exponential".trim());
      y_functionList.add("y");
      xmaxList.add(new Double(3));
      yAnfangList.add(new Double(1));
      yStrichAnfangList.add(new Double(1));

      descriptionList.add("Exponential_damping".trim());
      y_functionList.add("y");
      xmaxList.add(new Double(3));
      yAnfangList.add(new Double(1));
      yStrichAnfangList.add(new Double(-1));

      descriptionList.add("Hyperbolic_sine".trim());
      y_functionList.add("y");
      xmaxList.add(new Double(3));
      yAnfangList.add(new Double(0));
      yStrichAnfangList.add(new Double(1));

      descriptionList.add("Hyperbolic_cosine".trim());
      y_functionList.add("y");
      xmaxList.add(new Double(3));
      yAnfangList.add(new Double(1));
      yStrichAnfangList.add(new Double(0));

      descriptionList.add("Slowing_oscillation".trim());
      y_functionList.add("-5*y/(1+x)");
      xmaxList.add(new Double(20));
      yAnfangList.add(new Double(0));
      yStrichAnfangList.add(new Double(1));

      descriptionList.add("Speeding_oscillation".trim());
      y_functionList.add("-y*x");
      xmaxList.add(new Double(20));
      yAnfangList.add(new Double(0));
      yStrichAnfangList.add(new Double(1));

      descriptionList.add("Damped_oscillation".trim());
      y_functionList.add("-y - 0.2*yStrich");
      xmaxList.add(new Double(20));
      yAnfangList.add(new Double(0));
      yStrichAnfangList.add(new Double(1));

      descriptionList.add("Increasing_oscillation".trim());
      y_functionList.add("-y + 0.2*yStrich");
      xmaxList.add(new Double(20));
      yAnfangList.add(new Double(0));
      yStrichAnfangList.add(new Double(1));
 }

  /**
   * Joins all descriptions with "; " into description, for example "Cosine; Sine; Exponential;
   * ...", and loads the right-hand side and limits of entry 0 before resetting the state.
   */
  public void initFunctions() {
    // Hier werden die Werte der ersten Funktion aus den Listen ausgelesen

    // Beschreibung:
    String desc = descriptionList.get(0);
    for (int i = 1; i < descriptionList.size(); i++) {
    	desc += "; " + descriptionList.get(i).trim();
    }
    description = desc;
    // Funktion:
    y_functions = y_functionList.get(0);

    // Funktionswerte:
    xmax   = xmaxList.get(0).doubleValue();
    Anfangswert_y   = yAnfangList.get(0).doubleValue();
    Anfangswert_yStrich   = yStrichAnfangList.get(0).doubleValue();

    resetObject();
  }

  /**
   * Looks up fTyp among the descriptions and loads the entry at that index. For example, "Sine"
   * gives index 1, with -y, xmax 4π, initial y 0 and initial yStrich 1. The null check skips this
   * when Listen has not run yet.
   */
  public void changeFunction() {
	// Hier werden die Werte der gewählten Funktion aus den Listen ausgelesen
	  if (descriptionList != null) {
		  	// Funktion:

		  	 int pos = descriptionList.indexOf(fTyp.trim());
		    y_functions = y_functionList.get(pos);

		    // Funktionswerte:
		    xmax   = xmaxList.get(pos).doubleValue();
		    Anfangswert_y   = yAnfangList.get(pos).doubleValue();
		    Anfangswert_yStrich   = yStrichAnfangList.get(pos).doubleValue();

		    resetObject();
	  }
  }

  /**
   * Pauses and puts the point back at its starting values. Because x is assigned last from xo, the
   * earlier 0.0 has no effect. Traces are kept; loeschen clears them too.
   */
  public void resetObject() {
    _pause();
    x		= 0.0;
    y	= Anfangswert_y;
    yStrich   = Anfangswert_yStrich;
    x	= xo;
  }

  public void loeschen() {
    resetObject();
    _view.resetTraces();
  }

  /**
   * Sets the same defaults as _initialization1 without rebuilding the function lists or the chosen
   * right-hand side, then clears the view's data.
   */
  public void restart() {
    xo          = 0.0;
    x      = xo;
	  dx          = 0.05;
	  Anfangswert_y     = 1.0;
	  Anfangswert_yStrich    = 0.0;
	  y  = Anfangswert_y;
	  yStrich = Anfangswert_yStrich;
	  max         = 1.1;
	  xmax       = 3.0;
    _view.clearData();
  }
  /*
 * method for minimum value in y
 */
public double _method_for_plottingPanel_minimumY() {
// Makes the y axis symmetric about zero; with max 1.1 the lower bound is -1.1.
return -max;
}
/*
 * size x method 
 */
public double _method_for_Tangente_sizeX()  {
// The tangent's x extent grows linearly with x: 0.1 at x = 0 and 1.1 at x = 10.
return 0.1+0.1*x;
}
/*
 * size y method 
 */
public double _method_for_Tangente_sizeY()  {
// Scales the x extent by the initial slope, so with Anfangswert_yStrich 1 and x = 0 both extents
// are 0.1.
return (0.1+0.1*x)*Anfangswert_yStrich;
}
/*
 * action method for Auswahlliste
 */
public void _method_for_Auswahlliste_action() {
 changeFunction();
}
/*
 * action method for dxdtFunction
 */
public void _method_for_dxdtFunction_action() {
 _play();
}
/*
 * action method for xo
 */
public void _method_for_xo_action() {
 resetObject();
}
/*
 * action method for Anfangswer_y
 */
public void _method_for_Anfangswer_y_dragaction() {
 resetObject();
}
/*
 * action method for y_Anfang
 */
public void _method_for_y_Anfang_action() {
 resetObject();
}
/*
 * action method for Anfangswert_yStrich
 */
public void _method_for_Anfangswert_yStrich_dragaction() {
 resetObject();
}
/*
 * action method for yStrich_Anfang
 */
public void _method_for_yStrich_Anfang_action() {
 resetObject();
}
/*
 * action method for playPauseButton
 */
public void _method_for_playPauseButton_actionOn() {
 _play();
}
/*
 * action method for resetPunkt
 */
public void _method_for_resetPunkt_action() {
 resetObject();
}
/*
 * action method for erase
 */
public void _method_for_erase_action() {
 loeschen();
}
/*
 * action method for restart
 */
public void _method_for_restart_action() {
 restart();
}
/*
 * action method for playPauseButton
 */
public void _method_for_playPauseButton_actionOff() {
 _pause();
}
  // other variables that are not part of the model
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_initialization3 = true;
  /** initialization method 1*/
  public void _initialization1() {
    // Sets the starting values, step size and axis limits, then clears the view's plotted data.
    xo = 0.0;
        x = xo;
        dx = 0.05;
        Anfangswert_y = 1.0;
        Anfangswert_yStrich = 0.0;
        y = Anfangswert_y;
        yStrich = Anfangswert_yStrich;
        max = 1.1;
        xmax = 3.0;
        _view.clearData();
  }
  /** initialization method 2*/
  public void _initialization2() {
    // Listen mit der Auswahl der Funktionen wird erstellt, die einzelnen Elemente der Listen definiert
    Listen();

    // Funktionswerte werden initialisiert
    initFunctions();
  }
  /** initialization method 3*/
  public void _initialization3() {
// Shows the description from a background thread after about half a second, so initialization
// returns without waiting; an interrupted sleep just shows it earlier.
new Thread(new Runnable() {
	  public void run() {
	     try { Thread.sleep(500);} catch (Exception _exc) {}
  		  _view.showDescription(true);
		  } } ).start();
  }
  private boolean _isEnabled_evolution1 = true;
  // variable defining code for step: _ODEi_evolution1
  private _ODE_evolution1 _ODEi_evolution1;
  private boolean _isEnabled_constraints1 = true;

	static { ToolForData.setTool(new ToolForDataFull()); }  
  	/**
  	 * Enables or disables the pages by name. Bewegung controls both the first initialization page
  	 * and the evolution page and requests an automatic solver reset; unknown names only print a
  	 * warning.
  	 */
  	public void _setPageEnabled(String _page_id_,boolean _enabled_) {
  	  boolean found = false;
  		if ("Bewegung".equals(_page_id_)) { found = true; 
  		  _isEnabled_initialization1 = _enabled_; }
  		if ("Init Page".equals(_page_id_)) { found = true; 
  		  _isEnabled_initialization2 = _enabled_; }
  		if ("html-start".equals(_page_id_)) { found = true; 
  		  _isEnabled_initialization3 = _enabled_; }
  		if ("Bewegung".equals(_page_id_)) { found = true; 
  		  _isEnabled_evolution1 = _enabled_; _automaticResetSolvers(); }
  		if ("FixRel Page".equals(_page_id_)) { found = true; 
  		  _isEnabled_constraints1 = _enabled_; }
  		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+_page_id_);
  	}
} // end of class
