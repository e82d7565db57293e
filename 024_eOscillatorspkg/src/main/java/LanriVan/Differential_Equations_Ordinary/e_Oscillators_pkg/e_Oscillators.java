/*
 * Simulates a second-order ODE y'' = f(y, yStrich, x) for a set of preset oscillator and pendulum
 * cases, with f evaluated by the view's dxdtFunction element. The model fields are shared with the
 * view. The framework calls _resetModel, then _initializeModel, which runs three initialization
 * pages in order and then primes the solvers. After that it repeats _stepModel and _updateModel.
 * _stepModel advances an inner ODE object whose state array is [y, yStrich, x], by default with a
 * fourth-order Runge-Kutta solver, and _updateModel pauses at xmax and derives yZweiStrich. Static
 * code parses command-line flags and registers HTML info pages, and main or getModelPane then
 * creates the model.
 */
package LanriVan.Differential_Equations_Ordinary.e_Oscillators_pkg;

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
import javax.swing.JOptionPane;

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
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Oscillators extends Model {
  public e_OscillatorsSimulation _simulation = null;
  public e_OscillatorsView _view = null;
  public e_Oscillators _model = this;

  // Constructor
  public e_Oscillators() {
    // Used without arguments, so the simulation is created with autoplay off.
    this(null, null, null, null, null, false);
  }

  public e_Oscillators(String[] _arguments) {
    // Command-line entry: autoplay is on and the arguments are passed on for processing.
    this(null, null, null, null, _arguments, true);
  }

  public e_Oscillators(String name, Frame frame, URL url,
                       LauncherApplet _applet, String[] _arg, boolean _autoplayFirst) {
    __theArguments  = _arg;
    __theApplet     = _applet;
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols); }

    // The view only exists once the simulation is built, so _view is read back from it before the
    // arguments are processed.
    _simulation = new e_OscillatorsSimulation(this, name, frame, url, _autoplayFirst);
    _view = (e_OscillatorsView) _simulation.getView();

    _simulation.processArguments(_arg);
  }

  // METHODS WITH STANDARD NAMES USED BY THE FRAMEWORK
  public String _getClassEjsModel() {
    return _getEjsModel();
  }
  public static String _getEjsModel() {
    return "/LanriVan/Differential_Equations_Ordinary/e_Oscillators.xml";
  }

  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }
  public static String _getModelDirectory() {
    return "LanriVan/Differential_Equations_Ordinary/";
  }

  public static Dimension _getEjsAppletDimension() {
    // Fixed applet size in pixels, 478 wide by 653 high.
    return new Dimension(478, 653);
  }

  public View _getView() {
    return _view;
  }

  public Simulation _getSimulation() {
    return _simulation;
  }

  /**
   * One model step is taken per display refresh.
   */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }

  /**
   * Static map shared by all instances, from pane name to one page entry per locale;
   * _common_initialization fills it.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

  /**
   * The set for a pane is created the first time the pane is used. An entry is silently dropped
   * when LocaleItem.getLocaleItem returns null for the locale name.
   */
  public static void _addHtmlPageInfo(String pane, String localeName, String title, String url) {
    Set<HtmlPageInfo> info = __htmlPagesMap.get(pane);
    if (info==null) {
      info = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pane, info);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    if (localeItem!=null) info.add(new HtmlPageInfo(localeItem,title,url));
  }

  /**
   * An exact locale match is returned at once. Otherwise the result is the last default-locale
   * entry seen, or null when the pane is unknown or has neither. For example, a pane registered
   * only under "_default_" returns that entry for a request in any other locale, provided that
   * item reports itself as the default.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String paneName, LocaleItem locale) {
    Set<HtmlPageInfo> pageInfo = __htmlPagesMap.get(paneName);
    if (pageInfo==null) return null;
    HtmlPageInfo theInfo = null;
    for (HtmlPageInfo info : pageInfo) {
      if (info.getLocaleItem().isDefaultItem()) theInfo=info;
      if (info.getLocaleItem().equals(locale)) return info;
    }
    return theInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String paneName, LocaleItem locale) {
    return _getHtmlPageClassInfo(paneName, locale);
  }

  /**
   * Re-enables all five pages and restores the field defaults. It then creates a fresh ODE object,
   * which registers itself under "Bewegung" and replaces the previous entry in _privateOdesList.
   * max, xmax and the initial slope are not reset here; _initialization1 sets them.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_initialization3 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
       Anfangswert_y = -2.4107;
       ZweiD = false;
       DreiD = true;
       x = 0.0;
       y = 0.0;
       dx = 0.040357849999999994;
       xo = 0.0;
       fTyp = "null";
       x_functions = "-y";
       y_functions = "Cosinus";
    _ODEi_evolution1 = new _ODE_evolution1();
}

  /**
   * Each registered ODE copies the current y, yStrich and x into its state and resets its event
   * solver. Here the only registered ODE is "Bewegung".
   */
  public void _initializeSolvers() {
    Iterator<org.opensourcephysics.numerics.EJSODE> it = _privateOdesList.values().iterator();
    while (it.hasNext()) {
      it.next().initializeSolver();
    }
  }

  /**
   * Order matters. Page 1 sets the starting values, page 2 replaces y_functions, xmax and the
   * initial values with preset 0, and page 3 schedules the description. The solvers are primed
   * last so they capture the final values: after a normal start that is y=0, yStrich=1, x=0 and
   * xmax=20. If __shouldBreak becomes true during a page, the remaining pages and the solver
   * priming are skipped.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    if (_isEnabled_initialization3) _initialization3();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * Sets only the soft reinitialize flag. _resetSolvers below instead requests the user-level
   * reinitialization on the next step.
   */
  public void _automaticResetSolvers() {
       _ODEi_evolution1.automaticResetSolver();
  }

  public void _resetSolvers() {
       _ODEi_evolution1.resetSolver();
  }

  /**
   * Advances the ODE by one step of dx in x when the evolution page is enabled.
   */
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
  }

  /**
   * Runs after every step so the xmax stop and yZweiStrich always follow the latest state.
   */
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
}

  /**
   * The ODE object has to be recreated by _resetModel before the model can step again.
   */
  public void _freeMemory() {
    _ODEi_evolution1 = null;
      System.gc();
  }


  // METHODS RELATED TO EJS VARIABLES
  // Method to access private ODE solvers, using the ODE name
  public EJSODE _getODE(String oname) {
    // Returns null for an unknown name. A null name makes Hashtable.get throw, and that is also
    // turned into null.
    try {
      return _privateOdesList.get(oname);
    } catch (Exception e) {
      return null;
    }
  }

  // Method to access private ODE event solvers, using the ODE name
  public ODEInterpolatorEventSolver _getEventSolver(String oname) {
    // For an unknown name, get returns null and the call on it throws; the catch turns this into
    // null.
    try {
      return _privateOdesList.get(oname).getEventSolver();
    } catch (Exception e) {
      return null;
    }
  }

  // Method to set the solver class (by class) for the given private ODE solvers, using the ODE name
  public void _setSolverClass(String oname, Class<?> _class) {
    // Any exception, including one from the solver change itself, is reported as an unknown ODE
    // name.
    try {
      _privateOdesList.get(oname).setSolverClass(_class);
    } catch (Exception e) {
      System.err.println("There is no ODE with this name "+oname);
    }
  }

  // Method to set the solver class (by name) for the given private ODE solvers, using the ODE name
  public String _setSolverClass(String oname, String solverName) {
    if(solverName==null) { System.err.println("Null solver class name!"); return null;}
    try {
      return _privateOdesList.get(oname).setSolverClass(solverName);
    } catch (Exception e) {
      System.err.println("There is no ODE with this name "+oname);
      return null;
    }
  }

  /**
   * ODE name to ODE object. The only entry is "Bewegung", put there by the _ODE_evolution1
   * constructor.
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE> ();
  /**
   * The plotting panel's lower y bound is -max.
   */
  public double max;
  /**
   * _constraints1 pauses once x reaches this value.
   */
  public double xmax;


// VARIABLES
  public double Anfangswert_y = -2.4107;
  public double Anfangswert_yStrich;
  public boolean Linie;
  public boolean keineLinie;
  public boolean ZweiD = false;
  public boolean DreiD = true;
  public double x = 0.0;
  public double y = 0.0;
  /**
   * Step in the independent variable x. A value of 0 makes every step a no-op.
   */
  public double dx = 0.040357849999999994;
  public double xo = 0.0;
  public double yStrich;
  public double yZweiStrich;
  public double fest;
  public double drehen;
  /**
   * Selected preset description; changeFunction looks it up in descriptionList after trimming.
   */
  public String fTyp = "null";
  public String x_functions = "-y";
  public String y_functions = "Cosinus";
  /**
   * All preset descriptions joined by "; ", built by initFunctions.
   */
  public String description = "";
  /**
   * Five parallel lists filled by Listen; the same index refers to the same preset in each of
   * them.
   */
  public ArrayList<String> y_functionList;
  public ArrayList<String> descriptionList;
  public ArrayList<Double> xmaxList;
  public ArrayList<Double> yAnfangList;
  public ArrayList<Double> yStrichAnfangList;
  static {
    // Installs the full data tool once when the class loads.
    ToolForData.setTool(new ToolForDataFull());
  }

  /**
   * "Bewegung" matches two branches, so it toggles both initialization1 and the evolution and also
   * requests an automatic solver reset. An unknown name only prints a warning.
   */
  public void _setPageEnabled(String pageName, boolean enabled) {
    boolean found = false;
    if ("Bewegung".equals(pageName)) { found=true; _isEnabled_initialization1 = enabled; }
    if ("Init Page".equals(pageName)) { found=true; _isEnabled_initialization2 = enabled; }
    if ("html-start".equals(pageName)) { found=true; _isEnabled_initialization3 = enabled; }
    if ("Bewegung".equals(pageName)) { found=true; _isEnabled_evolution1 = enabled; _automaticResetSolvers();  }
    if ("FixRel Page".equals(pageName)) { found=true; _isEnabled_constraints1 = enabled; }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  private boolean _isEnabled_initialization1 = true;
  /**
   * Sets the generic starting values: dx=0.05, y=1 with slope 0, y axis bound 1.1 and xmax=3. On a
   * normal start, _initialization2 then overrides xmax, the initial values, y and yStrich with
   * preset 0.
   */
  public void _initialization1() {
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
  private boolean _isEnabled_initialization2 = true;
  public void _initialization2() {
    Listen();
    initFunctions();
  }
  private boolean _isEnabled_initialization3 = true;
  public void _initialization3() {
    // A separate thread waits 500 ms and then shows the description, so the window can appear
    // first. An interrupted sleep is ignored and the description is still shown.
    new Thread( new Runnable() {
      public void run() {
        try {
          Thread.sleep(500);
        } catch (Exception _exc){
        }
        _view.showDescription(true);
      }
    }).start();
  }

  private boolean _isEnabled_evolution1 = true;
  private _ODE_evolution1 _ODEi_evolution1;
  /**
   * Adapts the model variables to the numerics ODE interface. State index 0 is y, 1 is yStrich and
   * 2 is x, so x is integrated as a variable with rate 1.
   */
  private class _ODE_evolution1 implements org.opensourcephysics.numerics.EJSODE {
    private org.opensourcephysics.numerics.ODESolverInterpolator __solver = null;
    private org.opensourcephysics.numerics.ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * Set on every solver instantiation; the next step then runs a full initializeSolver first.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    /**
     * Set by resetSolver. It takes precedence over __mustReinitialize and clears both flags when
     * handled.
     */
    private boolean __mustUserReinitialize = false;
    /**
     * Set whenever the state pushed from the fields differs from the solver's copy, or on a reset
     * or error, so that the next step reinitializes the event solver.
     */
    private boolean __mustReinitialize = true;

    _ODE_evolution1() {
      // RK4 is the default integrator, and the object registers itself so it can be found by name.
      __solverClass = org.opensourcephysics.numerics.rk.RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Bewegung",this);
    }

    public org.opensourcephysics.numerics.ODEInterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }

    public void setSolverClass(Class<?> _solverClass) {
      __solverClass = _solverClass;
      __instantiateSolver();
    }

    /**
     * Matches lower-cased substrings in a fixed order. For example, "Euler-Richardson" contains
     * "euler" and "rich" and gives rk.EulerRichardson. "Fehlberg 78" contains "7" and gives
     * rk.Fehlberg78, "dopri853" contains "8" and gives rk.Dopri853, and "dopri5" gives rk.Dopri5.
     * An unmatched name prints a message and returns null.
     */
    public String setSolverClass(String solverClassName) {
      String basePackage = "org.opensourcephysics.numerics.";
      String solverName = null;
      String name = solverClassName.trim().toLowerCase();
      if (name.indexOf("euler")>=0) {
        if (name.indexOf("rich")>=0) solverName = basePackage + "rk.EulerRichardson";
        else solverName = basePackage + "rk.Euler";
        
      } else if (name.indexOf("verlet")>=0) {
        solverName = basePackage + "symplectic.VelocityVerlet";
        
      } else if (name.indexOf("runge")>=0) { // default
        solverName = basePackage + "rk.RK4";
        
      } else if (name.indexOf("rk4")>=0) { // default
        solverName = basePackage + "rk.RK4";
        
      } else if (name.indexOf("boga")>=0) {
        solverName = basePackage + "rk.BogackiShampine23";
        
      } else if (name.indexOf("cash")>=0) {
        solverName = basePackage + "rk.CashKarp45";
        
      } else if (name.indexOf("fehl")>=0) {
        if (name.indexOf("7")>=0) solverName = basePackage + "rk.Fehlberg78";
        else solverName = basePackage + "rk.Fehlberg8";
        
      } else if ( (name.indexOf("dorm")>=0) || (name.indexOf("dopri")>=0)) {
        if (name.indexOf("8")>=0) solverName = basePackage + "rk.Dopri853";
        else solverName = basePackage + "rk.Dopri5";
        
      } else if (name.indexOf("radau")>=0) {
        solverName = basePackage + "rk.Radau5";
        
      } else if (name.indexOf("qss")>=0) {
        solverName = basePackage + "qss.Qss3";
        
      } else {
        System.err.println("There is no solver with this name "+name);
        return null;
      }
      try{
        // Returns the full class name on success, or null after printing the stack trace if the
        // class cannot be loaded or instantiated.
        setSolverClass(Class.forName(solverName));
      } catch (Exception exc) {
        exc.printStackTrace();
        return null;
      }
      return solverName;
    }

    /**
     * Allocates a fresh zero state and fills it from the fields. The solver is then built
     * reflectively through its constructor taking an ODE, and construction failures are only
     * printed. The event solver wraps whatever __solver holds.
     */
    private void __instantiateSolver() {
      __state = new double[3];
      __pushState();
      try {
        Class<?>[] parTypes = new Class[] {org.opensourcephysics.numerics.ODE.class};
        Object[] initargs = new Object[] {this};
        __solver = (org.opensourcephysics.numerics.ODESolverInterpolator) __solverClass.getDeclaredConstructor(parTypes).newInstance(initargs);
      } catch (Exception e) {
        e.printStackTrace();
      }
      __eventSolver = new org.opensourcephysics.numerics.ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    /**
     * The rate of yStrich can depend on yStrich itself, as in the damped presets, so this returns
     * false.
     */
    public boolean isAccelerationIndependentOfVelocity() {
      return false;
    }

    /**
     * Pushes the state and clears all events, then initializes with step dx. It also turns off
     * best interpolation and first-step estimation, caps internal steps at 10000, and disables
     * exceptions so that errors appear through getErrorCode.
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

    public void setEnabled(boolean enable) {
      __isEnabled = enable;
    }

    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }

    public double getInternalStepSize() {
      return __eventSolver.getSolver().getInternalStepSize();
    }

    /**
     * Copies y, yStrich and x into the solver state in index order. Any field changed since the
     * last step sets __mustReinitialize. For example, if resetObject moves y from 0.7 back to 0,
     * then index 0 differs and the next step reinitializes.
     */
    private void __pushState() {
      int i = 0;
      if (__state[i] != y)  __mustReinitialize=true;
      __state[i++] = y;
      if (__state[i] != yStrich)  __mustReinitialize=true;
      __state[i++] = yStrich;
      if (__state[i] != x)  __mustReinitialize=true;
      __state[i++] = x;
    }

    public void resetSolver() {
      __mustUserReinitialize = true;
    }

    public void automaticResetSolver() {
      __mustReinitialize = true;
    }

    /**
     * Prints the solver message and asks the user. Yes ignores all later errors, Cancel pauses the
     * simulation, and No continues without ignoring. In every non-ignored case the solver
     * reinitializes on the next step.
     */
    private void __errorAction() {
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int opt = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
                   Simulation.getEjsString("ODEError.Continue"),
                   Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
      if (opt == JOptionPane.YES_OPTION)
        __ignoreErrors = true;
      else if (opt == JOptionPane.CANCEL_OPTION)
        _pause();
      __mustReinitialize = true;
    }

    /**
     * Advances by the fixed step dx. solverStep instead lets the event solver take its maximum
     * step through maxStep.
     */
    public double step() {
      return __privateStep(false);
    }

    public double solverStep() {
      return __privateStep(true);
    }

    private double __privateStep(boolean useSolverStep) {
      // When disabled or when dx is 0, no step is taken, 0 is returned and the fields stay
      // unchanged.
      if (!__isEnabled) return 0.0;
      if (dx==0) return 0.0;
      if (__mustInitialize) initializeSolver();
      // Step sizes are reapplied on every call, so a dx changed by changeFunction takes effect on
      // the next step.
      __eventSolver.setStepSize(dx);
      __eventSolver.setInternalStepSize(dx);
      __eventSolver.setMaximumInternalSteps(10000);
      // Push it to the solver integrator
      __pushState();
      // User reinitialization wins over the soft one. Both run after __pushState, so they start
      // from the current field values.
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false; __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      } else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      double stepDone = useSolverStep ? __eventSolver.maxStep() : __eventSolver.step();
      // Copies the advanced state back into the fields in the same index order that __pushState
      // uses.
      int i = 0;
      y = __state[i++];
      yStrich = __state[i++];
      x = __state[i++];
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return stepDone;
    }

    public double[] getState() {
      return __state;
    }

    public void getRate(double[] _state_, double[] _rate_) {
      // These locals shadow the model fields, so the rate uses the solver's trial state rather
      // than the last committed values.
      final double y = _state_[0];
      final double yStrich = _state_[1];
      final double x = _state_[2];
      _rate_[_rate_.length-1] = 0.0;
      int i = 0;
      // y' = yStrich, yStrich' = f(y, yStrich, x) from the view function, and x' = 1.
      _rate_[i++] = yStrich;
      _rate_[i++] = _view.dxdtFunction.evaluate(y,yStrich,x);
      _rate_[i++] = 1.0;
    }
  }

  private boolean _isEnabled_constraints1 = true;

  /**
   * Pauses once x has reached xmax. yZweiStrich is computed with the same function as the ODE
   * rate, so it matches the acceleration the solver uses at the current point.
   */
  public void _constraints1() {
    if (x >= xmax) 
      _pause();
     yZweiStrich = _view.dxdtFunction.evaluate(y,yStrich,x);
  }



  /**
   * Defines eight presets, adding one entry per preset to each of the five lists so their indices
   * stay aligned. Indices 0 to 4 are driven or damped oscillators and 5 to 7 are pendulum cases.
   */
  public void Listen() {
    descriptionList=new ArrayList<String>();
    y_functionList=new ArrayList<String>();
    xmaxList=new ArrayList<Double>();
    yAnfangList=new ArrayList<Double>();
    yStrichAnfangList=new ArrayList<Double>();
    y_functionList.add("-y");
    descriptionList.add("free oszillator");
    xmaxList.add(new Double(20.0));
    yAnfangList.add(new Double(0.0));
    yStrichAnfangList.add(new Double(1.0));
    y_functionList.add("-y+step(x-20)*0.5*sin(1.1*x)");
    descriptionList.add("non resonant drive (step)");
    xmaxList.add(new Double(150.0));
    yAnfangList.add(new Double(0.0));
    yStrichAnfangList.add(new Double(1.0));
    y_functionList.add("-y+step(x-20)*0.5*sin(1.0*x)");
    descriptionList.add("resonant drive (step)");
    xmaxList.add(new Double(150.0));
    yAnfangList.add(new Double(0.0));
    yStrichAnfangList.add(new Double(1.0));
    y_functionList.add("-y-yStrich/15+step(x-20)*(0.5*sin(1.0*x))");
    descriptionList.add("damped, resonant drive (step)");
    xmaxList.add(new Double(200.0));
    yAnfangList.add(new Double(0.0));
    yStrichAnfangList.add(new Double(1.0));
    y_functionList.add("-y+step(x-30)*sin(2.0*x)-yStrich/15");
    descriptionList.add("damped, non resonant drive (step)");
    xmaxList.add(new Double(200.0));
    yAnfangList.add(new Double(0.0));
    yStrichAnfangList.add(new Double(1.0));
    y_functionList.add("-9.81*sin(y)");
    descriptionList.add("pendulum, small angle");
    xmaxList.add(new Double(12.566370614359172));
    yAnfangList.add(new Double(0.03490658503988659));
    yStrichAnfangList.add(new Double(0.0));
    y_functionList.add("-9.81*sin(y)");
    descriptionList.add("pendulum near max. angle");
    xmaxList.add(new Double(12.566370614359172));
    yAnfangList.add(new Double(3.1405926535897932));
    yStrichAnfangList.add(new Double(0.0));
    y_functionList.add("-9.81*sin(y)");
    descriptionList.add("pendulum looping");
    xmaxList.add(new Double(12.566370614359172));
    yAnfangList.add(new Double(3.141592653589793));
    yStrichAnfangList.add(new Double(0.01));
  }

  /**
   * Requires Listen to have run. The descriptions are joined with "; ", giving for example "free
   * oszillator; non resonant drive (step); ...". Preset 0 is selected, and resetObject moves the
   * point to its initial values.
   */
  public void initFunctions() {
    String str=descriptionList.get(0);
    for (int i=1; i<descriptionList.size(); i++) {
      str+="; "+descriptionList.get(i).trim();
    }
    description=str;
    y_functions=y_functionList.get(0);
    xmax=xmaxList.get(0).doubleValue();
    Anfangswert_y=yAnfangList.get(0).doubleValue();
    Anfangswert_yStrich=yStrichAnfangList.get(0).doubleValue();
    resetObject();
  }

  /**
   * Does nothing before Listen has built the lists. The step size depends on the preset index:
   * below 5 it is 0.1, 5 gives 0.05, and above 5 it is 0.005 because the last test overrides the
   * previous one. For example, "pendulum looping" at index 7 gets dx=0.005.
   */
  public void changeFunction() {
    if (descriptionList!=null) {
      int i=descriptionList.indexOf(fTyp.trim());
      y_functions=y_functionList.get(i);
      xmax=xmaxList.get(i).doubleValue();
      Anfangswert_y=yAnfangList.get(i).doubleValue();
      Anfangswert_yStrich=yStrichAnfangList.get(i).doubleValue();
      resetObject();
      if (i<5)
        dx=0.1;
      if (i>4)
        dx=0.05;
      if (i>5)
        dx=0.005;
    }
  }

  /**
   * Pauses and puts x back to xo and y and yStrich to their initial values. The traces stay;
   * loeschen clears them too. The changed fields make the next step reinitialize the solver
   * through __pushState.
   */
  public void resetObject() {
    _pause();
    x=0.0;
    y=Anfangswert_y;
    yStrich=Anfangswert_yStrich;
    x = xo;
  }

  public void loeschen() {
    resetObject();
    _view.resetTraces();
  }

  /**
   * Restores the same values as _initialization1 and clears the view data.
   */
  public void restart() {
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


  /**
   * With max=1.1, the plot's lower y bound is -1.1.
   */
  public double _method_for_plottingPanel_minimumY() {
      return -max;
  }
  /**
   * The tangent's vertical size is a tenth of the initial slope; for example, yStrich start 1.0
   * gives 0.1.
   */
  public double _method_for_Tangente_sizeY() {
    return 0.1 * Anfangswert_yStrich;
  }
  /**
   * Choosing an entry in the selection list loads that preset through changeFunction.
   */
  public void _method_for_Auswahlliste_action() {
  changeFunction();
  }
  /**
   * Editing the function expression starts the simulation running.
   */
  public void _method_for_dxdtFunction_action() {
        _play();
  }
  /**
   * Dragging or editing an initial value moves the point back to the start, so the solver picks up
   * the new values on the next step.
   */
  public void _method_for_Anfangswer_y_dragaction() {

  resetObject();
  }
  // Other actions for _object_for_y_Anfang
  public void _method_for_y_Anfang_action() {

  resetObject();
  }
  public void _method_for_Anfangswert_yStrich_dragaction() {

  resetObject();
  }
  // Other actions for _object_for_yStrich_Anfang
  public void _method_for_yStrich_Anfang_action() {

  resetObject();
  }
  public void _method_for_playPauseButton_actionOn() {

  _play();
  }
  // Other actions for _object_for_playPauseButton
  public void _method_for_playPauseButton_actionOff() {

   _pause();
 }
  public void _method_for_resetPunkt_action() {
  resetObject();
  }
  public void _method_for_erase_action() {
  loeschen();
  }
  public void _method_for_restart_action() {
  restart();
  }

// MAIN METHOD
  static {
    // Prepares the translation resources for this class when it loads.
    __translatorUtil=new TranslatorResourceUtil("LanriVan.Differential_Equations_Ordinary.e_Oscillators_pkg.e_Oscillators");
  }

  /**
   * Parses the flags: "-_lookAndFeel" consumes the next argument, and window decoration defaults
   * to on. The look-and-feel is applied only when one is given. A missing or non-numeric "screen"
   * property is ignored. It registers four default-locale HTML pages and returns true on every
   * path.
   */
  public static boolean _common_initialization(String[] args ) {
    String lookandfeel = null;
    boolean decorate = true;
    if (args!=null) for (int i=0; i<args.length; i++) {
      // This consumes the following argument, when there is one, as the look-and-feel name.
      if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookandfeel = args[++i];
      else if (args[i].equals("-_decorateWindows")) decorate = true;
      else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
    }
    if (lookandfeel!=null) OSPRuntime.setLookAndFeel(decorate, lookandfeel);
    // Include the model directory in the resource search path
    ResourceLoader.addSearchPath(_getModelDirectory());
    // Whether or not the osp_ejs property is present, the library path ends up set once to the
    // same directory.
    boolean setPath = false;
    boolean ejsApp = false;
    try {
      if (System.getProperty("osp_ejs")!=null) { ejsApp=true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); setPath=true; }
    } catch (Exception exc) { setPath = false; }
    try {
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {}
    if (!setPath) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    _addHtmlPageInfo("Description", "_default_", "Description","./e_Oscillators_Intro 1.html");
    _addHtmlPageInfo("Examples", "_default_", "Examples","./e_Oscillators_Intro 2.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments","./e_Oscillators_Intro 3.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors","./e_Oscillators_Intro 4.html");
    return true;
  }

  /**
   * Runs the shared setup, then builds the model with autoplay on.
   */
  public static void main(String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      else             System.exit(-1);
    }

    new e_Oscillators(_args);
  }

  /**
   * Builds the model inside the given frame and returns the view component named "plottingFrame",
   * so the model can be embedded in another window.
   */
  public static JComponent getModelPane(String[] _args, JFrame frame) {
    if (!_common_initialization(_args)) return null;

    e_Oscillators model = new e_Oscillators("plottingFrame",frame,null, null, _args, true);
    return (JComponent) model._getView().getComponent("plottingFrame");
  }


}
