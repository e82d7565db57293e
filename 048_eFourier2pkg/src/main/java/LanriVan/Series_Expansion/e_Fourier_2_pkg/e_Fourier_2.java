/*
 * Models a Fourier series explorer: a chosen integrand is sampled on a grid from min to max and
 * its running integral is built up step by step. The Simulation calls _resetModel, then
 * _initializeModel, whose init pages load the function list, pick the function and run calculate,
 * which fills x and y and resets the integration. Each later _stepModel advances an RK4 solver one
 * grid step on the state (yt, t), whose rate is f(t), and _evolution2 stores the new yt into dy
 * until all q points are written, then pauses. Fields such as step, t, yt and k are shared by the
 * model, the solver wrapper and the view actions, so calculate must run before stepping.
 */
package LanriVan.Series_Expansion.e_Fourier_2_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import org.colos.ejs.library.Function;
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
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Fourier_2 extends Model {
  // Instance fields
  public e_Fourier_2Simulation _simulation=null;
  public e_Fourier_2View _view=null;
  public e_Fourier_2 _model=this;
  /**
   * Maps a page key to its HTML pages, one per locale; created in the static block so
   * _addHtmlPageInfo can run from _common_initialization.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  /**
   * Creates the set for a key on first use; locale ids that LocaleItem cannot resolve are dropped
   * without notice.
   */
  public static void _addHtmlPageInfo(String className, String localeId, String title, String path)
  {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
    if(set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(className,set);
    }
    LocaleItem locItem = LocaleItem.getLocaleItem(localeId);
    if(locItem!=null) set.add(new HtmlPageInfo(locItem,title,path));
  }
  /**
   * Returns an exact locale match as soon as it is found; otherwise it returns the default-locale
   * page seen during the scan, or null. The set is a HashSet, so if several default pages exist,
   * which one wins depends on iteration order.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem locale)
  {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
    if(set==null) return null;
    HtmlPageInfo _default = null;
    for(HtmlPageInfo info : set) {
      if(info.getLocaleItem().isDefaultItem()) _default = info;
      if(info.getLocaleItem().equals(locale)) return info;
    }
    return _default;
  }
  public HtmlPageInfo _getHtmlPageInfo(String key, LocaleItem locale) {
    return _getHtmlPageClassInfo(key,locale);
  }
  // Class methods
  public static String _getEjsModel() { return "/LanriVan/Series_Expansion/e_Fourier_2.xml";}
  public static String _getModelDirectory() { return "LanriVan/Series_Expansion/";};
  public static Dimension _getEjsAppletDimension() { return new Dimension(640,632);}
  public static Set<String> _getEjsResources() { return new HashSet<String>();}
  /**
   * Reads launch options, sets up resource and library paths, and registers the three intro pages;
   * it returns true on every path through the code.
   */
  public static boolean _common_initialization(String[] _theArguments)
  {
    String _laf = null;
    boolean _decor = true;
    if(_theArguments!=null) {
      for(int i=0; i<_theArguments.length; i++) {
        // The look-and-feel name is the argument after the flag; a flag given as the last argument
        // is ignored. Of the two decoration flags, the later one wins.
        if(_theArguments[i].equals("-_lookAndFeel") && i+1<_theArguments.length) _laf = _theArguments[++i];
        else if(_theArguments[i].equals("-_decorateWindows")) _decor = true;
        else if(_theArguments[i].equals("-_doNotDecorateWindows")) _decor = false;
      }
    }
    if(_laf!=null)OSPRuntime.setLookAndFeel(_decor,_laf);  // set the look and feel
    // Lets resources be found relative to the model directory.
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean __pathLibrary=false;
    boolean __pathSet=false;
    try { if(System.getProperty("osp_ejs") != null) { __pathLibrary=true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); __pathSet=true; } } catch(Exception exc) { /* ignore */ }
    // With no "screen" property, parseInt throws and the default screen is kept.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) { /* ignore */ }
    // Runs only when the osp_ejs branch did not set the path, so the library path is set exactly
    // once.
    if(!__pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    // Add HTML pages info
    _addHtmlPageInfo("Fourier Coefficients","_default_","Fourier Coefficients","./e_Fourier_2_Intro 1.html");
    _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Fourier_2_Intro 2.html");
    _addHtmlPageInfo("Authors","_default_","Authors","./e_Fourier_2_Intro 3.html");
    return true;
  }
  public static void main(String[] args) {
    if(!_common_initialization(args)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    // The constructor does all the work; with autoplay on, the simulation runs without the
    // reference being kept.
    e_Fourier_2 _model = new e_Fourier_2(args);
  }
  public static JComponent getModelPane(String[] theArguments, JFrame _f)
  {
    if(!_common_initialization(theArguments)) return null;
    // Embeds the model in the given frame and returns the view element named "Frame" as a
    // component.
    e_Fourier_2 _model = new e_Fourier_2("Frame",_f,null,null,theArguments,true);
    return (JComponent) _model._getView().getComponent("Frame");
  }
  // Constructors
  public e_Fourier_2() { this(null,null,null,null,null,false); }
  public e_Fourier_2(String[] theArguments) { this(null,null,null,null,theArguments,true); }
  /**
   * The simulation must exist before the view can be fetched from it, and arguments are applied
   * only after both are in place.
   */
  public e_Fourier_2(String _name, Frame _parentFrame, URL _codeBase, LauncherApplet _applet, String[] theArguments, boolean _autoplayFirst) {
    // create mediator and simulation
    __theArguments = theArguments;   // The arguments 
    __theApplet = _applet;           // The applet, if Ejs is running as applet
    // Ensure the english locale for the parsing
    NumberFormat _fmt = NumberFormat.getInstance();
    if(_fmt instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((DecimalFormat) _fmt).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat) _fmt).setDecimalFormatSymbols(symbols); }
    _simulation = new e_Fourier_2Simulation(this,_name,_parentFrame,_codeBase,_autoplayFirst);
    _view = (e_Fourier_2View) _simulation.getView();
    _simulation.processArguments(theArguments);
  }
  // Methods to implement Model class
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  /**
   * Resets all variables to defaults and reallocates every array with q+1 zeroed slots; calculate
   * later writes only the first q, so q must not grow without another reset.
   */
  public void _resetModel()
  {
  _isEnabled_initialization1 = true;
  _isEnabled_initialization2 = true;
  _isEnabled_evolution1 = true;
  _isEnabled_evolution2 = true;
  q = 200;
  min = -1.0;
  max = 6.283185307179586;
  // With these defaults step = (6.283185307179586 + 1)/200 ≈ 0.0364, but calculate recomputes it
  // over q-1 intervals.
  step = (max-min)/q;
  ya0 = 0.0;
  yt = 0.0;
  k = 0;
  b = 0.9999000000000002;
  c = 2.0;
  n = 1;
  // Arrays are sized from q as it stands at this moment.
  x = new double[q+1];
  for (int i=0;i<q+1;x[i++]=0.0) {};
  y = new double[q+1];
  for (int i=0;i<q+1;y[i++]=0.0) {};
  ya = new double[q+1];
  for (int i=0;i<q+1;ya[i++]=0.0) {};
  ya2 = new double[q+1];
  for (int i=0;i<q+1;ya2[i++]=0.0) {};
  // evaluate dy=0.0
  dy = new double[q+1];
  for (int i=0;i<q+1;dy[i++]=0.0) {};
  showINT = true;
  // "null" matches no list entry, so the first changeFunction keeps min, max and ya0 as set here.
  Fx = "null";
    // Instantiate odes
    _ODEi_evolution1 = new _ODE_evolution1();
  }
  // Solver management classes
  public void _initializeSolvers()
  {
    // Initializes every registered ODE, which here means only the one under "Evol Page".
    for(EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
  }
  /**
   * The order matters: initialization1 builds the function list and calls calculate, and the
   * solvers are initialized afterward so they start from the reset t and yt.
   */
  public void _initializeModel()
  {
    // Cleared at the start so that only a break raised during this pass stops the remaining pages.
    __shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
    if(__shouldBreak) return;
    if(_isEnabled_initialization2) _initialization2();
    if(__shouldBreak) return;
    // Initialize the odes
    _initializeSolvers();
  }
  public void _automaticResetSolvers()
  {
    // Requests a plain reinitialize on the next step, driven by a change in page enablement.
    _ODEi_evolution1.automaticResetSolver();
  }
  public void _resetSolvers()
  {
    // Requests a user reinitialize on the next step; this takes precedence over an automatic one.
    _ODEi_evolution1.resetSolver();
  }
  public void _stepModel()
  {
    __shouldBreak = false;
    // The solver step must come first, because _evolution2 stores the yt that it has just written
    // back.
    if(_isEnabled_evolution1) _ODEi_evolution1.step();
    if(_isEnabled_evolution2) _evolution2();
    if(__shouldBreak) return;
  }
  public void _updateModel()
  {
    __shouldBreak = false;
  }
  /**
   * After this, calculate and stepping would fail on the nulled arrays until _resetModel allocates
   * them again.
   */
  public void _freeMemory()
  {
    x = null;
    y = null;
    ya = null;
    ya2 = null;
    dy = null;
    _ODEi_evolution1 = null;
    System.gc();
  }
  // Method for the differential equations
  /**
   * The _privateOdesList is an object of type 'Hashtable' to hold the ODE objects
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();
  /**
   * This method can be used to get a reference to an ODE solver
   * @param name the name of the ODE solver
   * @return the ODE object
   */
  public EJSODE _getODE(String name){
    // Hashtable.get returns null for an unknown name and throws on a null name; both cases end in
    // null.
    try{
      return _privateOdesList.get(name);
    } catch(Exception exc){ return null;}
  }
  /**
   * This method can be used to get the event solver of an ODE solver
   * @param name the name of the ODE solver
   * @return the ODE event solver
   */
  public ODEInterpolatorEventSolver _getEventSolver(String name){
    try{
      // An unknown name makes the get return null, so the resulting exception is caught and null
      // is returned.
      return _privateOdesList.get(name).getEventSolver();
    } catch(Exception exc){ return null;}
  }
  /**
   * This method can be used to assign a different solver class
   * @param name the name of the ODE solver
   * @param solverClass a Dormand-Price class (Dopri5, Dopri853), Boagacki-Shampine23,  Fehlberg (Fehlberg8, Fehlberg78), CashKarp45, 
   * Euler, EulerRichardson, VelocityVerlet, RK4
   * @see org.opensourcephysics.numerics.rk
   */
  public void _setSolverClass(String name, Class<?> solverClass){
    // An unknown name throws on the null entry and prints a message instead of changing anything.
    try {
      (_privateOdesList.get(name)).setSolverClass(solverClass);
    } catch(Exception exc) {System.err.println("There is no ODE with this name "+name);}
  }
  /**
   * This method can be used to assign a different solver class
   * @param name the name of the ODE solver
   * @param solverClassName the name of the Java class in a string. Contains(!) the strings: Dopri, Boga, Cash, Euler, Rich, Verlet, Runge, Rk4, Fehl, Dorm, Radau, Qss. Any other name is rejected and null is returned.
   * @return the package and name of the class that actually instantiates the solver (e.g. "org.opensourcephysics.numerics.rk.Dopri5")
   * @see org.opensourcephysics.numerics.rk
   */
  public String _setSolverClass(String name, String solverClassName) {
    if(solverClassName == null) {
      System.err.println("Null solver class name!");
      return null;
    }
    try {
      // Returns the full class name that was chosen, or null if the ODE's own name matching
      // rejects the string or the class cannot be loaded.
      return (_privateOdesList.get(name)).setSolverClass(solverClassName);
    } catch(Exception exc) {
      System.err.println("There is no ODE with this name "+name);
      return null;
    }
  }
  /**
   * Grid size: calculate samples q points and takes q-1 solver steps from min to max.
   */
  public int q = 200;
  public double min = -1.0;
  public double max = 6.283185307179586;
  /**
   * Initial value only, computed over q intervals; calculate replaces it with (max-min)/(q-1).
   */
  public double step = (max-min)/q;
  public double ya0 = 0.0;
  /**
   * Running integral; it is the first state component and starts at ya0 on each calculate.
   */
  public double yt = 0.0;
  /**
   * Independent variable of the ODE; each step advances it by step, so after k steps t = min +
   * k*step.
   */
  public double t;
  /**
   * Count of solver steps taken since calculate; it drives where _evolution2 writes and when it
   * pauses.
   */
  public int k = 0;
  public double a;
  public double b = 0.9999000000000002;
  public double c = 2.0;
  public int n = 1;
  public double pi = Math.PI;
  /**
   * Sample points; x[i] = min + i*step for i < q.
   */
  public double x[];
  /**
   * Function values f(x[i]) at the sample points.
   */
  public double y[];
  public double ya[];
  public double ya2[];
  /**
   * Integral samples: dy[0] = ya0, and dy[i] is yt after i solver steps, matching x[i].
   */
  public double dy[];
  public boolean showINT = true;
  public String function = "";
  /**
   * Text of the selected function, compared with the list entries in changeFunction.
   */
  public String Fx = "null";
  public String functions = "";
  public String description = "";
  public ArrayList<String> functionList;
  public ArrayList<String> descriptionList;
  public ArrayList<Double> minList;
  public ArrayList<Double> maxList;
  public ArrayList<Double> startwertList;
  /**
   * Integrand read from the view; getRate treats null as a zero rate.
   */
  public Function f;
  public Function fa;
  public Function fa2;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_evolution2 = true;
  private _ODE_evolution1 _ODEi_evolution1;
  /**
   * Wraps an interpolating event solver around the two-component state (yt, t) and copies that
   * state between the model fields and the solver on each step.
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver=null;
    private ODEInterpolatorEventSolver __eventSolver=null;
    private Class<?> __solverClass=null;
    private double[] __state=null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    _ODE_evolution1() {
      __solverClass = RK4.class; // default solver class
      __instantiateSolver();
      // Registers under "Evol Page", replacing any entry left by an earlier reset.
      _privateOdesList.put("Evol Page",this);
    }
    public ODEInterpolatorEventSolver getEventSolver(){ return __eventSolver;}
    public void setSolverClass(Class<?> _class){
      __solverClass = _class;
      __instantiateSolver();
    }
    /**
     * Matching is by substring on the trimmed, lower-cased name, and the first branch that hits
     * wins. For example, "Dopri853" becomes "dopri853", which contains "8" and maps to Dopri853,
     * and "RungeKutta" maps to RK4 through "runge".
     */
    public String setSolverClass(String _classname){
      String solverClassname = "org.opensourcephysics.numerics.";
      _classname = _classname.trim().toLowerCase();
      // list of allowed classes
      if(_classname.indexOf("euler") >= 0) {
        // "EulerRichardson" contains both "euler" and "rich", so it must be tested here, inside
        // the euler branch.
        if(_classname.indexOf("rich") >= 0) solverClassname += "rk.EulerRichardson";
        else solverClassname += "rk.Euler";
      }
      else if(_classname.indexOf("verlet") >= 0) solverClassname += "symplectic.VelocityVerlet";
      else if(_classname.indexOf("runge") >= 0) solverClassname += "rk.RK4";
      else if(_classname.indexOf("rk4") >= 0) solverClassname += "rk.RK4";
      else if(_classname.indexOf("boga") >= 0) solverClassname += "rk.BogackiShampine23";
      else if(_classname.indexOf("cash") >= 0) solverClassname += "rk.CashKarp45";
      else if(_classname.indexOf("fehl") >= 0) {
        // "fehlberg78" contains "7", so it maps to Fehlberg78; any other Fehlberg name falls back
        // to Fehlberg8.
        if(_classname.indexOf("7") >= 0) solverClassname += "rk.Fehlberg78";
        else solverClassname += "rk.Fehlberg8";
      }
      else if(_classname.indexOf("dorm") >= 0 || _classname.indexOf("dopri") >= 0) {
        if(_classname.indexOf("8") >= 0) solverClassname += "rk.Dopri853";
        else solverClassname += "rk.Dopri5";
      }
      else if(_classname.indexOf("radau") >= 0) solverClassname += "rk.Radau5";
      else if(_classname.indexOf("qss") >= 0) solverClassname += "qss.Qss3"; else {
        System.err.println("There is no solver with this name "+_classname);
        return null;
      }
      // On a load failure the trace is printed, null is returned and the current solver is kept.
      try { setSolverClass(Class.forName(solverClassname)); } catch(Exception exc) { exc.printStackTrace(); return null; }
      return solverClassname;
    }
    /**
     * A new state array starts at zeros, so __pushState sees a difference and marks a reinitialize
     * before the first step.
     */
    private void __instantiateSolver()
    {
      __state = new double[2];
      __pushState();
      try {
        Class<?>[] paramTypes = {ODE.class};
        Object[] incomingArgs = {this};
        // The solver class must have a public constructor taking an ODE. If it fails, the trace is
        // printed and the event solver below wraps whatever __solver already holds.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(paramTypes).newInstance(incomingArgs);
      } catch(Exception exc) { exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Forces initializeSolver on the next step.
      __mustInitialize = true;
    }
    public void setEnabled(boolean _enabled) {__isEnabled = _enabled;}
    public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
    public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    /**
     * Configures the event solver with the current grid step as the initial step, a cap of 10000
     * internal steps, and exceptions off so that failures appear as error codes instead.
     */
    public void initializeSolver() 
    {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(step);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
      }
    /**
     * Copies yt and t into the state array and marks a reinitialize whenever either differs from
     * it, for example after calculate resets t to min and yt to ya0.
     */
    private void __pushState()
    {
      int i = 0;
      if(__state[i]!=yt) __mustReinitialize = true;
      __state[i++] = yt;
      if(__state[i]!=t) __mustReinitialize = true;
      __state[i++] = t;
    }
    public void resetSolver() {__mustUserReinitialize = true;}
    public void automaticResetSolver() {__mustReinitialize = true;}
    /**
     * Shows a dialog: Yes ignores all later errors, Cancel pauses the simulation, and No does
     * nothing. Unless errors are already ignored, the next step reinitializes.
     */
    private void __errorAction()
    {
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int selected = JOptionPane.showConfirmDialog(
        _view.getComponent(_simulation.getMainWindow()), 
        Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"),
        JOptionPane.YES_NO_CANCEL_OPTION
      );
      switch(selected) {
        case JOptionPane.YES_OPTION : __ignoreErrors = true; break;
        case JOptionPane.CANCEL_OPTION : _pause(); break;
        default : // do nothing
      }
      __mustReinitialize = true;
    }
    public double step() {return __privateStep(false);}
    public double solverStep() {return __privateStep(true);}
    /**
     * The step size is reapplied each time because calculate can change step between runs. The
     * order is push state, reinitialize if needed, step, then copy the state back.
     */
    private double __privateStep(boolean doSolverStep) {
      if(!__isEnabled) return 0;
      if(step==0.0) return 0; // step=0 means don't calculate
      if(__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(step);
      __eventSolver.setInternalStepSize(step);
      __eventSolver.setMaximumInternalSteps(10000);
      __pushState();
      // A user reinitialize also satisfies any pending automatic one, so it clears both flags.
      if(__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize = false;
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=0) __errorAction();
      } else if(__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize = false;
        if(__eventSolver.getErrorCode()!=0) __errorAction();
      }
      // maxStep is used for solverStep and a normal step for step; the returned value is passed
      // back to the caller.
      double tn = (doSolverStep?__eventSolver.maxStep():__eventSolver.step());
      int j = 0;
      // Writes the integrated values back into the model fields that _evolution2 and the view
      // read.
      yt = __state[j++];
      t = __state[j++];
      if(__eventSolver.getErrorCode()!=0) __errorAction();
      return tn;
    }
    public double[] getState() { return __state; }
    /**
     * The state layout is [yt, t]. d(yt)/dt = f(t) accumulates the integral of f, and dt/dt = 1
     * makes t advance as the independent variable.
     */
    public void getRate(double[] _state_, double[] _rate_)
    {
      _rate_[_rate_.length-1] = 0.;
      int i = -1;
      int j = 0;
      double yt = _state_[j++];
      double t = _state_[j++];
      i = 0;
      _rate_[i++] = f==null? 0.0: f.eval(t);
      _rate_[i++] = 1.0;
    }
  }
  // Methods used in the View actions
  public void _evolution2()
  {
    // Trace with q=200: steps with k=0 through k=198 write dy[1] through dy[199], the step with
    // k=199 only moves k to 200, and the next step pauses. Every dy index therefore stays below q.
    if (k<q-1) dy[k+1] = yt;
    if (k<q) k++; else _pause();
  }
  /**
   * Builds nine parallel lists of function text, description, min, max and start value; an index
   * into one of them refers to the same entry in all.
   */
  public void initFunctions()
  {
    functionList = new ArrayList<String>();
    descriptionList = new ArrayList<String>();
    minList = new ArrayList<Double>();
    maxList = new ArrayList<Double>();
    startwertList = new ArrayList<Double>();
    // Entry 0 is a padded prompt and has start value -1.0; the other eight all start at 0.0.
    functionList.add("          choose a function! ");
    descriptionList.add(" ");
    minList.add(new Double(0.0));
    maxList.add(new Double(6.283185307179586));
    startwertList.add(new Double(-1.0));
    functionList.add("a * (x - pi + b ) * cos(n*x)");
    descriptionList.add("Sawtooth cos");
    minList.add(new Double(0.0));
    maxList.add(new Double(6.283185307179586));
    startwertList.add(new Double(0.0));
    functionList.add("a * (x - pi + b) *  sin(n*x)");
    descriptionList.add("Sawtooth sin");
    minList.add(new Double(0.0));
    maxList.add(new Double(6.283185307179586));
    startwertList.add(new Double(0.0));
    functionList.add("a * step(x - pi + b) *  cos(n*x)");
    descriptionList.add("Rectangle cos");
    minList.add(new Double(0.0));
    maxList.add(new Double(6.283185307179586));
    startwertList.add(new Double(0.0));
    functionList.add("a * step(x - pi + b) *  sin(n*x)");
    descriptionList.add("Rectangle sin");
    minList.add(new Double(0.0));
    maxList.add(new Double(6.283185307179586));
    startwertList.add(new Double(0.0));
    functionList.add("a * (step(x - pi + b)- step(x  -pi + c/4)) *  cos(n*x)");
    descriptionList.add("Rectangle Pulse cos");
    minList.add(new Double(0.0));
    maxList.add(new Double(6.283185307179586));
    startwertList.add(new Double(0.0));
    functionList.add("a * (step(x - pi + b)- step(x  -pi + c/4)) *  sin(n*x)");
    descriptionList.add("Rectangle Pulse sin");
    minList.add(new Double(0.0));
    maxList.add(new Double(6.283185307179586));
    startwertList.add(new Double(0.0));
    functionList.add("a * e^(-c^2*(x - pi + b)^2) *  cos(n*x)");
    descriptionList.add("Gaussian Pulse cos");
    minList.add(new Double(0.0));
    maxList.add(new Double(6.283185307179586));
    startwertList.add(new Double(0.0));
    functionList.add("a * e^(-c^2*(x - pi+ b)^2) *  sin(n*x)");
    descriptionList.add("Gaussian Pulse sin");
    minList.add(new Double(0.0));
    maxList.add(new Double(6.283185307179586));
    startwertList.add(new Double(0.0));
    // Joins entry 0 untrimmed with the trimmed remaining entries, separated by "; ".
    functions = functionList.get(0);
    for (int i=1;i<functionList.size(); i++) {
      functions = functions+"; "+functionList.get(i).trim();

    }
    // This is the prompt's blank description until changeFunction matches Fx.
    description = descriptionList.get(0);
    changeFunction();
  }
  public void changeFunction()
  {
    if (functionList != null) {
      // Fx must equal a list entry after trimming; the padded prompt, entry 0, is compared trimmed.
      // If nothing matches, min, max and ya0 keep their previous values, but the function is still
      // reloaded and recalculated.
      int index = functionList.indexOf(Fx.trim());
      if (index < 0 && functionList.get(0).trim().equals(Fx.trim())) index = 0;
      if (index >= 0) {
        description = descriptionList.get(index);
        Double iMin = minList.get(index);
        if (iMin !=null)	min = iMin.doubleValue();
        Double iMax = maxList.get(index);
        if (iMax !=null) max = iMax.doubleValue();
        Double iStart = startwertList.get(index);
        if (iStart !=null) ya0 = iStart.doubleValue();
      }
    } else System.out.println("leere functionList");
    // The function is read from the view element "FieldFx2" each time, so it follows the current
    // selection.
    this.f = _view.getFunction("FieldFx2","function");
    double intervall = (Math.abs(min)+Math.abs(max))/(q*5);
    // These fixed values replace whatever the sliders had set whenever a function is chosen.
    a = 1.0;
    b = 0.0;
    c = 1.0;
    n = 10;
    // Grid, integral and playback all restart with the new function.
    calculate();
  }
  public void calculate()
  {
    // The grid uses q-1 intervals so that x[q-1] lands on max. For example, with min=0 and
    // max=6.283185307179586 at q=200, step ≈ 0.031574.
    step = (max-min)/(q - 1);
    for (int i = 0; i<q; i++) {
      x[i] = min+step*i;
      y[i] = f.eval(x[i]);
    }
    // Resetting t and yt here makes __pushState see a change and reinitialize the solver on the
    // next step.
    t = min;
    k = 0;
    yt = ya0;
    dy[0] = ya0;
    // Starts the run; each step then adds one more dy point.
    _play();
  }
  public double _method_for_Integrationsende_x()
  {
    // Same value as the default max.
    return 6.283185307179586;
  }
  public void _method_for_comboBoxFunktion_action()
  {
    // calculate is also called at the end of changeFunction, so the grid is rebuilt twice.
    changeFunction();
    calculate();
  }
  public void _method_for_SliderA_action()
  {
    // Recomputes with the current a, b, c and n, which are left as they are.
    calculate();
  }
  public void _method_for_SliderB_action()
  {
    calculate();
  }
  public void _method_for_SliderC_action()
  {
    calculate();
  }
  public void _method_for_SliderN_action()
  {
    calculate();
  }
  static {
		// Runs at class load, before any static method such as _addHtmlPageInfo can use the map.
		ToolForData.setTool (new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Series_Expansion.e_Fourier_2_pkg.e_Fourier_2");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }
  // _setPageEnabled method
  public void _setPageEnabled(String _pageName, boolean _enabled)
  {
    // Each name is checked on its own; a name that matches none prints a warning and changes
    // nothing.
    boolean _found = false;
    if("Init Page".equals(_pageName)) { _found = true; _isEnabled_initialization1 = _enabled; }
    if("html-start".equals(_pageName)) { _found = true; _isEnabled_initialization2 = _enabled; }
    // Toggling the ODE page also requests a solver reinitialize, so stepping resumes from the
    // current yt and t.
    if("Evol Page".equals(_pageName)) { _found = true; _isEnabled_evolution1 = _enabled; _automaticResetSolvers(); }
    if("Evol Page 2".equals(_pageName)) { _found = true; _isEnabled_evolution2 = _enabled; }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }
  // Methods corresponding to actions
  public void _initialization1()
  {
    initFunctions();
  }
  public void _initialization2()
  {
    // A separate thread waits 500 ms and then shows the description, so initialization does not
    // block.
    Thread _aThread = new Thread(
        new Runnable() {
          public void run() { 
            try { Thread.sleep(500); } catch(Exception exc) { /* ignore */ }
            _view.showDescription(true);
          }
        }
      );
    _aThread.start();
  }
}
