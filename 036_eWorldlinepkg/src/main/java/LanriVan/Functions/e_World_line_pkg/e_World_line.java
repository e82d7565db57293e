/*
 * Simulates three world lines side by side: a classical particle under constant acceleration g
 * (x3, y3, v3), a photon (x2, y2) and a relativistic particle whose acceleration shrinks as its
 * speed nears 1 (x1, y1, v1). The static entry points first run _common_initialization, which
 * reads the arguments, sets the resource and library paths and registers the help pages, and then
 * build the model, its simulation and its view. Through the Model hooks _resetModel,
 * _initializeModel and _stepModel, each inner ODE class copies the shared public fields into its
 * own state array, integrates one 0.01 step and writes the results back. After those three steps,
 * _evolution4 pauses the run once y1 passes 2.5. Named pages switch each initialization and
 * evolution part on or off.
 */
package LanriVan.Functions.e_World_line_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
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
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.EulerRichardson;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * All model variables are public fields, so the three ODE classes, the view and the end check read
 * and write the same values; the ODE classes keep only private copies that they re-sync on every
 * step.
 */
public class e_World_line extends Model {

  // Instance declarations
  public e_World_lineSimulation _simulation = null;
  public e_World_lineView _view = null;
  public e_World_line  _model = this;
  /**
   * Maps a page type such as "Background" to its localized pages; it is static, so every instance
   * shares it and each run of _common_initialization adds to it again.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap=new HashMap<String,Set<HtmlPageInfo>>();

  public static void _addHtmlPageInfo(final String _pType,final String _localeStr,final String _title, final String _path) {
    Set<HtmlPageInfo> _htmlPageInfoSet=__htmlPagesMap.get(_pType);
    // The first call for a type creates its set, so callers never have to register a type
    // beforehand.
    if (_htmlPageInfoSet==null) { _htmlPageInfoSet=new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(_pType,_htmlPageInfoSet); }
    final LocaleItem _locale=LocaleItem.getLocaleItem(_localeStr);
    // If LocaleItem does not recognize the locale string it returns null, and the page is dropped
    // without any message.
    if (_locale!=null) { _htmlPageInfoSet.add(new HtmlPageInfo(_locale,_title,_path)); }
  }
  /**
   * Returns the page whose locale equals the requested one as soon as it is found; otherwise it
   * returns a page whose locale is the default item, or null if the type is unknown or has no such
   * page.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(final String _pType,final LocaleItem _locale) {
    final Set<HtmlPageInfo> _htmlPageInfoSet=__htmlPagesMap.get(_pType);
    if (_htmlPageInfoSet==null) return null;
    HtmlPageInfo _defaultPage=null;
    // HashSet iteration order is unspecified, so when several default pages exist, which one is
    // kept as the fallback is not fixed.
    for(final HtmlPageInfo _currentPage:_htmlPageInfoSet) {
      if (_currentPage.getLocaleItem().isDefaultItem()) _defaultPage=_currentPage;
      if (_currentPage.getLocaleItem().equals(_locale)) return _currentPage;
    }
    return _defaultPage;
  }
  /**
   * Instance form of the static lookup, so code holding only a Model reference can reach the
   * shared page map.
   */
  public HtmlPageInfo _getHtmlPageInfo(final String _pType,final LocaleItem _locale) { return _getHtmlPageClassInfo(_pType,_locale); }

  public static String _getEjsModel() { return "/LanriVan/Functions/e_World_line.xml"; }
  public static String _getModelDirectory() { return "LanriVan/Functions/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(506,624); }
  public static Set<String> _getEjsResources() {return new HashSet<String>();}
        
  /**
   * Parses the launch flags, sets the look and feel, the resource search path, the library path
   * and the default screen, and registers the four help pages; it returns true in every path
   * shown.
   */
  public static boolean _common_initialization(final String[] _args) {
    String _lafStr=null; boolean _decorated=true;
    if(_args!=null) {
      for(int i=0;i<_args.length;i++) {
        // The flag consumes the next argument as its value; if "-_lookAndFeel" is the last
        // argument it is ignored because i+1 is not less than the length.
        if(_args[i].equals("-_lookAndFeel") && i+1<_args.length) { _lafStr=_args[++i]; }
        else if(_args[i].equals("-_decorateWindows")) { _decorated=true; }
        else if(_args[i].equals("-_doNotDecorateWindows")) { _decorated=false; }
      }
    }
    // The decoration flags take effect only together with a look-and-feel name, since decoration
    // is passed only in this call.
    if(_lafStr!=null) { OSPRuntime.setLookAndFeel(_decorated,_lafStr); }
    ResourceLoader.addSearchPath("LanriVan/Functions/");
    boolean _explorationApp=false; boolean _library_set=false;
    try {
      // The library path is set here only when the "osp_ejs" system property exists; any exception
      // clears _library_set so that the same path is set again below.
      if(System.getProperty("osp_ejs")!=null) { _explorationApp=true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); _library_set=true; }
    } catch (Exception _te) { _library_set=false; }
    // If the "screen" property is absent, Integer.parseInt(null) throws NumberFormatException,
    // which is caught, so the default screen stays unchanged; a value such as "1" selects screen
    // 1.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception _te) { }
    // Makes sure the library path is set whether or not the property branch above ran.
    if(!_library_set) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    // The four pages are registered only under the "_default_" locale string, one file per page
    // type.
    _addHtmlPageInfo("Background","_default_","Background","./e_World_line_Intro 1.html");
    _addHtmlPageInfo("Description","_default_","Description","./e_World_line_Intro 2.html");
    _addHtmlPageInfo("Experiments","_default_","Experiments","./e_World_line_Intro 3.html");
    _addHtmlPageInfo("Author","_default_","Author","./e_World_line_Intro 4.html");
    return true;
  }

  public static void main(final String[] _args) {
    // In launcher mode a failed initialization just returns, so the hosting launcher keeps running
    // instead of the JVM exiting.
    if(!_common_initialization(_args)) { if(OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new e_World_line(_args);
  }

  public static JComponent getModelPane(final String[] _args,final JFrame _parentFrame) {
    if(!_common_initialization(_args)) return null;
    // Builds a model titled "Weltlinie" inside the given frame with autoplay on, then returns the
    // view component of the same name so it can be embedded elsewhere.
    return (JComponent)new e_World_line("Weltlinie",_parentFrame,null,null,_args,true)._getView().getComponent("Weltlinie");
  }

  /**
   * No-argument form used when no arguments or window are given; autoplay is off.
   */
  public e_World_line() { this(null,null,null,null,null,false); }
  public e_World_line(final String[] _args) { this(null,null,null,null,_args,true); }
  /**
   * Stores the arguments and applet in Model fields before the simulation is created, so the
   * simulation can read them during its construction.
   */
  public e_World_line(final String _windowName,final Frame _parentFrame, final URL _codeBase, final LauncherApplet _applet, final String[] _arguments, boolean _autoplayFirst) {
    super();
    __theArguments=_arguments; // EJS
    __theApplet = _applet; // EJS
    final NumberFormat _language_format=NumberFormat.getInstance();
    if(_language_format instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((DecimalFormat)_language_format).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat)_language_format).setDecimalFormatSymbols(symbols); }
    // The simulation is created with this model, and its view is read back afterwards, so _view is
    // null until this line returns.
    _simulation = new e_World_lineSimulation(this,_windowName,_parentFrame,_codeBase,_autoplayFirst);
    _view=(e_World_lineView) _simulation.getView();
    // Arguments are processed last, after both the simulation and the view exist.
    _simulation.processArguments(_arguments);
  }

  // Class-level methods required by Model

  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * One model step per display refresh.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  // Generated model methods
  public void _resetModel() {
    // Re-enables every page, so pages switched off by _setPageEnabled are active again after a
    // reset.
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_evolution2 = true;
    _isEnabled_evolution3 = true;
    _isEnabled_evolution4 = true;
    // These starting values of 1.0 are overwritten with 0 by _initialization1 whenever that page
    // is enabled.
    g = 1.0;
    x1 = 1.0;
    y1 = 1.0;
    // Fresh ODE objects start with new solvers; each constructor puts itself into _privateOdesList
    // under its page name, replacing the entry of the previous object.
    _ODEi_evolution1 = new _ODE_evolution1();
    _ODEi_evolution2 = new _ODE_evolution2();
    _ODEi_evolution3 = new _ODE_evolution3();
  }
  public void _initializeSolvers() {
    // Iterates the registry rather than the three fields, so it reaches whichever ODE objects are
    // currently registered.
    Iterator<EJSODE> iter = _privateOdesList.values().iterator();
    while (iter.hasNext()) iter.next().initializeSolver();
  }
  public void _initializeModel() {
    __shouldBreak = false;
    // The initialization pages run before the solvers are initialized, so initializeSolver copies
    // the values they set into each state array.
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    // Skipped when an initialization page sets __shouldBreak.
    _initializeSolvers(); // initialize all solvers
  }
  public void _automaticResetSolvers() {
    // Only marks each ODE for re-sync on its next step; no integration happens here.
    _ODEi_evolution1.automaticResetSolver();
    _ODEi_evolution2.automaticResetSolver();
    _ODEi_evolution3.automaticResetSolver();
  }
  public void _resetSolvers() {
    // User-requested reset; on the next step this takes priority over the automatic flag.
    _ODEi_evolution1.resetSolver();
    _ODEi_evolution2.resetSolver();
    _ODEi_evolution3.resetSolver();
  }
  public void _stepModel() {
    __shouldBreak = false;
    // Fixed order: classic, photon, relativistic, then the end check, so _evolution4 sees the y1
    // value from this same call.
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
    if (_isEnabled_evolution2) _ODEi_evolution2.step();
    if (_isEnabled_evolution3) _ODEi_evolution3.step();
    if (_isEnabled_evolution4) _evolution4();
    if (__shouldBreak) return;
  }
  public void _updateModel() { __shouldBreak = false; }
  public void _freeMemory() {
    // After this call the ODE fields are null, so _resetModel must run again before _stepModel or
    // the reset methods are used.
    _ODEi_evolution1 = null;
    _ODEi_evolution2 = null;
    _ODEi_evolution3 = null;
    System.gc();
  }

  /**
   * Registry keyed by page name ("Classic", "Photon", "Relativistic Particle"), filled by the ODE
   * constructors and used by the name-based lookups below.
   */
  protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

  public EJSODE _getODE(String _name) {
    // Hashtable.get throws NullPointerException for a null key; the catch turns that into a null
    // result.
    try { return _privateOdesList.get(_name); }
    catch (Exception _exc) { return null; }
  }
  public ODEInterpolatorEventSolver _getEventSolver(String _name) {
    // An unknown name makes get return null, and the resulting NullPointerException is caught, so
    // the method returns null.
    try { return _privateOdesList.get(_name).getEventSolver(); }
    catch (Exception _exc) { return null; }
  }
  public void _setSolverClass(String _name, Class<?> _class) {
    // Any failure, including an unknown name, is reported as a missing ODE.
    try { _privateOdesList.get(_name).setSolverClass(_class); }
    catch (Exception _exc) { System.err.println("There is no ODE with this name "+_name); }
  }
  public String _setSolverClass(String _name, String _class) {
    // A null class name is rejected before lookup; for a known ODE, the result is the full class
    // name, or null if the solver name is not recognized.
    if (_class==null) { System.err.println("Null solver class name!"); return null; }
    try {
      return _privateOdesList.get(_name).setSolverClass(_class);
    }
    catch (Exception _exc) { System.err.println("There is no ODE with this name "+_name); }
    return null;
  }

  // Model variable declarations
    public double g = 1;
    /**
     * Shared state of the relativistic particle (x1, y1, v1), the photon (x2, y2) and the
     * classical particle (x3, y3, v3); g is the acceleration used by both massive particles.
     */
    public double x1 = 1;
    public double y1 = 1;
    public double v1;
    public double x2;
    public double y2;
    public double x3;
    public double y3;
    public double v3;
    public double v2;

  // Internal variables
  private boolean _isEnabled_initialization1 = true;
  /**
   * One flag per page, set by _setPageEnabled and restored to true by _resetModel.
   */
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_evolution2 = true;
  private boolean _isEnabled_evolution3 = true;
  private boolean _isEnabled_evolution4 = true;

  /**
   * Created in _resetModel and set to null in _freeMemory.
   */
  private _ODE_evolution1 _ODEi_evolution1;
  private _ODE_evolution2 _ODEi_evolution2;
  private _ODE_evolution3 _ODEi_evolution3;
  static {  
    // Runs once when the class loads, before any instance exists; the translator is keyed by this
    // class's full name.
    ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Functions.e_World_line_pkg.e_World_line");
  }

  /**
   * The name checks are independent ifs, not else-ifs; each known name sets one flag, and an
   * unknown name only prints a warning.
   */
  public void _setPageEnabled(final String _pageName, final boolean _enable) {
    boolean _pageFound = false;
    if("Init Page".equals(_pageName)) { _pageFound = true; _isEnabled_initialization1 = _enable; }
    if("html-start".equals(_pageName)) { _pageFound = true; _isEnabled_initialization2 = _enable; }
    // Switching any evolution page marks all three ODEs for reinitialization, not just the one
    // switched.
    if("Classic".equals(_pageName)) { _pageFound = true; _isEnabled_evolution1 = _enable; _automaticResetSolvers(); }
    if("Photon".equals(_pageName)) { _pageFound = true; _isEnabled_evolution2 = _enable; _automaticResetSolvers(); }
    if("Relativistic Particle".equals(_pageName)) { _pageFound = true; _isEnabled_evolution3 = _enable; _automaticResetSolvers(); }
    if("End".equals(_pageName)) { _pageFound = true; _isEnabled_evolution4 = _enable; }
    if(!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }
  public void _initialization1() {
    // Puts all three particles at the origin at rest, overriding the 1.0 values set by
    // _resetModel.
    x1 = 0;
    x2 = 0;
    x3 = 0;
    y1 = 0;
    y2 = 0;
    y3 = 0;
    v1 = 0;
    v2 = 0;
    v3 = 0;
    // Clears the plotted traces so old world lines do not remain after a restart.
    _view.clearData();
  }
  private boolean __descriptionShown = false;
  public void _initialization2() {
    // One-shot guard: later initializations do not open the description again.
    if (__descriptionShown) return;
    __descriptionShown = true;
    // Shows the description on a separate thread after a 500 ms delay; an interruption only skips
    // the rest of the wait.
    new Thread(new Runnable() { public void run() { try { Thread.sleep(500); } catch(Exception _exc) { } _view.showDescription(true); } }).start();
  }
  /**
   * Classical particle: state layout [y3, v3, x3]. The layout must match between
   * __instantiateSolver, __pushState, __privateStep and getRate, because they all index it with
   * the same ++_par sequence.
   */
  private class _ODE_evolution1 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    /**
     * Three flags: __mustInitialize asks for full setup via initializeSolver, __mustReinitialize
     * for a re-sync after the fields change, and __mustUserReinitialize for an explicit reset.
     */
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    _ODE_evolution1() {
      // Euler-Richardson is the default until setSolverClass replaces it.
      __solverClass = org.opensourcephysics.numerics.rk.EulerRichardson.class;
      __instantiateSolver();
      // The key "Classic" is the name that _getODE, _getEventSolver and _setSolverClass use for
      // this system.
      _privateOdesList.put("Classic",this);
    }
    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; } //EJS
    public void setSolverClass(Class<?> _class) {
      __solverClass = _class;
      __instantiateSolver();
    }
    /**
     * Example: "Runge-Kutta-Fehlberg" contains "runge", which is tested before "fehl", so it maps
     * to rk.RK4 and not to a Fehlberg class.
     */
    public String setSolverClass(final String _name) {
      String _class;
      String _packagePrefix = "org.opensourcephysics.numerics.";
      String _solverName = _name.trim().toLowerCase();
      if(_solverName.indexOf("euler")>=0) {
        if(_solverName.indexOf("rich")>=0) _class = _packagePrefix+"rk.EulerRichardson";
        else _class = _packagePrefix+"rk.Euler";
      } else if(_solverName.indexOf("verlet")>=0) _class = _packagePrefix+"symplectic.VelocityVerlet";
      else if(_solverName.indexOf("runge")>=0) _class = _packagePrefix+"rk.RK4";
      else if(_solverName.indexOf("rk4")>=0) _class = _packagePrefix+"rk.RK4";
      else if(_solverName.indexOf("boga")>=0) _class = _packagePrefix+"rk.BogackiShampine23";
      else if(_solverName.indexOf("cash")>=0) _class = _packagePrefix+"rk.CashKarp45";
      else if(_solverName.indexOf("fehl")>=0) {
        // Any Fehlberg name containing "7" gives Fehlberg78; "fehlberg8" gives Fehlberg8.
        if(_solverName.indexOf("7")>=0) _class = _packagePrefix+"rk.Fehlberg78";
        else _class = _packagePrefix+"rk.Fehlberg8";
      } else if(_solverName.indexOf("dorm")>=0||_solverName.indexOf("dopri")>=0) {
        // "dopri853" contains "8" and gives Dopri853; "dopri5" gives Dopri5.
        if(_solverName.indexOf("8")>=0) _class = _packagePrefix+"rk.Dopri853";
        else _class = _packagePrefix+"rk.Dopri5";
      } else if(_solverName.indexOf("radau")>=0) _class = _packagePrefix+"rk.Radau5";
      else if(_solverName.indexOf("qss")>=0) _class = _packagePrefix+"qss.Qss3";
      else {
        System.err.println("There is no solver with this name "+_solverName);
        return null;
      }
      try {
        // Replacing the class rebuilds the solver and the event solver, so the next step starts
        // again through initializeSolver.
        setSolverClass(Class.forName(_class));
      } catch (Exception _exc) {
        _exc.printStackTrace(); // EJS
        return null;
      }
      return _class;
    }
    private void __instantiateSolver() {
      // A fresh zeroed array; __pushState then copies the current field values into it and flags a
      // re-sync wherever a field is non-zero.
      __state = new double[3];
      __pushState();
      try {
        Class<?>[] _arg_types = new Class<?>[] {ODE.class};
        Object[] _args= new Object[] {(ODE) _ODE_evolution1.this};
        // The solver must have a public constructor taking a single ODE; if reflection fails, the
        // stack trace is printed and __solver keeps its previous value.
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(_arg_types).newInstance(_args);
      } catch (Exception _exc) { _exc.printStackTrace(); }
      // Events are handled by this wrapper, and every step goes through it rather than through
      // __solver directly.
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      // Forces initializeSolver on the next step, so the new solver is set up before use.
      __mustInitialize = true;
    }
    public void setEnabled(boolean _enable) { __isEnabled = _enable; }
    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }
    public double getInternalStepSize() {
      return __eventSolver.getSolver().getInternalStepSize();
    }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      // Step size 0.01 matches the value that __privateStep sets again on every step.
      __eventSolver.initialize(0.01);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      // With exceptions off, solver failures appear only as a non-zero getErrorCode, which
      // __privateStep checks after each call.
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    private void __pushState()  {
      int _par = -1;
      // Any field changed from outside since the last step, for example by dragging in the view,
      // sets the re-sync flag, and the solver then continues from the new value.
      if(__state[++_par]!=y3) __mustReinitialize = true;
      __state[_par] = y3;
      if(__state[++_par]!=v3) __mustReinitialize = true;
      __state[_par] = v3;
      if(__state[++_par]!=x3) __mustReinitialize = true;
      __state[_par] = x3;
    }
    public void resetSolver() {
      // Recorded only; acted on at the start of the next step.
      __mustUserReinitialize = true;
    }
    public void automaticResetSolver() {
      __mustReinitialize = true;
    }
    private void __errorAction() {
      // Once the user chooses to ignore errors, later errors of this ODE are skipped without a
      // dialog.
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int _action = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      // YES ignores future errors, CANCEL pauses the simulation, and NO just continues.
      if(_action==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if(_action==JOptionPane.CANCEL_OPTION) _pause();
      // The solver re-syncs from the current state on the next step after an error.
      __mustReinitialize = true;
    }
    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); }
    /**
     * Copies the fields into the state, re-syncs the solver if needed, advances it, then writes
     * the state back; it returns the step taken, and _max selects maxStep instead of step.
     */
    private double __privateStep(boolean _max) {
      // A disabled ODE returns 0 and leaves the shared fields untouched.
      if(!__isEnabled) return 0;
      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(0.01);
      __eventSolver.setInternalStepSize(0.01);
      __eventSolver.setMaximumInternalSteps(10000);
      // Copying in after initialization, and before the re-sync checks, means an outside change to
      // the fields is seen by this same step.
      __pushState();
      // A user reset takes priority and clears both flags, so only one re-sync happens.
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
      double _step;
      if(_max) _step = __eventSolver.maxStep();
      else _step = __eventSolver.step();
      int _par = -1;
      // Reads back in the same [y3, v3, x3] order used by __pushState.
      y3 = __state[++_par];
      v3 = __state[++_par];
      x3 = __state[++_par];
      // Checked after the step, so a failure during integration is reported even though the state
      // was already written back.
      if(__eventSolver.getErrorCode()!=0) __errorAction();
      return _step;
    }
    public double[] getState() { return __state; }
    /**
     * Rates [v3, g, 1]: x3 grows at rate 1 and serves as the time-like axis. Example: state [0.5,
     * 2, 0.1] with g=1 gives rates [2, 1, 1]. The locals shadow the fields, so this reads only the
     * solver's array.
     */
    public void getRate(double[] _state_, double[] _rate_) {
      _rate_[_rate_.length-1] = 0;
      int _par = -1;
      double y3 = _state_[++_par]; // EJS
      double v3 = _state_[++_par]; // EJS
      double x3 = _state_[++_par]; // EJS
      _par = -1;
      _rate_[++_par] = v3;
      _rate_[++_par] = g;
      _rate_[++_par] = 1;
    }
  }
  /**
   * Photon: state layout [y2, x2], with no velocity entry because its speed is fixed.
   */
  private class _ODE_evolution2 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    _ODE_evolution2() {
      __solverClass = org.opensourcephysics.numerics.rk.EulerRichardson.class;
      __instantiateSolver();
      // Registered as "Photon".
      _privateOdesList.put("Photon",this);
    }
    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; } //EJS
    public void setSolverClass(Class<?> _class) {
      __solverClass = _class;
      __instantiateSolver();
    }
    /**
     * Example: "Velocity Verlet" contains "verlet" and maps to symplectic.VelocityVerlet; the
     * other rules match those of the classical system.
     */
    public String setSolverClass(final String _name) {
      String _class;
      String _packagePrefix = "org.opensourcephysics.numerics.";
      String _solverName = _name.trim().toLowerCase();
      if(_solverName.indexOf("euler")>=0) {
        if(_solverName.indexOf("rich")>=0) _class = _packagePrefix+"rk.EulerRichardson";
        else _class = _packagePrefix+"rk.Euler";
      } else if(_solverName.indexOf("verlet")>=0) _class = _packagePrefix+"symplectic.VelocityVerlet";
      else if(_solverName.indexOf("runge")>=0) _class = _packagePrefix+"rk.RK4";
      else if(_solverName.indexOf("rk4")>=0) _class = _packagePrefix+"rk.RK4";
      else if(_solverName.indexOf("boga")>=0) _class = _packagePrefix+"rk.BogackiShampine23";
      else if(_solverName.indexOf("cash")>=0) _class = _packagePrefix+"rk.CashKarp45";
      else if(_solverName.indexOf("fehl")>=0) {
        if(_solverName.indexOf("7")>=0) _class = _packagePrefix+"rk.Fehlberg78";
        else _class = _packagePrefix+"rk.Fehlberg8";
      } else if(_solverName.indexOf("dorm")>=0||_solverName.indexOf("dopri")>=0) {
        if(_solverName.indexOf("8")>=0) _class = _packagePrefix+"rk.Dopri853";
        else _class = _packagePrefix+"rk.Dopri5";
      } else if(_solverName.indexOf("radau")>=0) _class = _packagePrefix+"rk.Radau5";
      else if(_solverName.indexOf("qss")>=0) _class = _packagePrefix+"qss.Qss3";
      else {
        System.err.println("There is no solver with this name "+_solverName);
        return null;
      }
      try {
        setSolverClass(Class.forName(_class));
      } catch (Exception _exc) {
        _exc.printStackTrace(); // EJS
        return null;
      }
      return _class;
    }
    private void __instantiateSolver() {
      // Two entries, matching the [y2, x2] order used by __pushState, __privateStep and getRate.
      __state = new double[2];
      __pushState();
      try {
        Class<?>[] _arg_types = new Class<?>[] {ODE.class};
        Object[] _args= new Object[] {(ODE) _ODE_evolution2.this};
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(_arg_types).newInstance(_args);
      } catch (Exception _exc) { _exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }
    public void setEnabled(boolean _enable) { __isEnabled = _enable; }
    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }
    public double getInternalStepSize() {
      return __eventSolver.getSolver().getInternalStepSize();
    }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(0.01);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    private void __pushState()  {
      int _par = -1;
      // A change to y2 or x2 from outside sets the re-sync flag, as in the classical system.
      if(__state[++_par]!=y2) __mustReinitialize = true;
      __state[_par] = y2;
      if(__state[++_par]!=x2) __mustReinitialize = true;
      __state[_par] = x2;
    }
    public void resetSolver() {
      __mustUserReinitialize = true;
    }
    public void automaticResetSolver() {
      __mustReinitialize = true;
    }
    private void __errorAction() {
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int _action = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if(_action==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if(_action==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }
    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); }
    private double __privateStep(boolean _max) {
      if(!__isEnabled) return 0;
      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(0.01);
      __eventSolver.setInternalStepSize(0.01);
      __eventSolver.setMaximumInternalSteps(10000);
      __pushState();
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
      double _step;
      if(_max) _step = __eventSolver.maxStep();
      else _step = __eventSolver.step();
      int _par = -1;
      y2 = __state[++_par];
      x2 = __state[++_par];
      if(__eventSolver.getErrorCode()!=0) __errorAction();
      return _step;
    }
    public double[] getState() { return __state; }
    public void getRate(double[] _state_, double[] _rate_) {
      _rate_[_rate_.length-1] = 0;
      int _par = -1;
      double y2 = _state_[++_par]; // EJS
      double x2 = _state_[++_par]; // EJS
      _par = -1;
      // Both rates are 1, so y2 and x2 grow equally: after ten 0.01 steps from the origin both are
      // 0.1, a line of slope 1, the same unit speed that the relativistic system approaches.
      _rate_[++_par] = 1;
      _rate_[++_par] = 1;
    }
  }
  /**
   * Relativistic particle: state layout [y1, v1, x1], so y1 is its position, v1 its speed and x1
   * the time-like coordinate.
   */
  private class _ODE_evolution3 implements EJSODE {
    private ODESolverInterpolator __solver = null;
    private ODEInterpolatorEventSolver __eventSolver = null;
    private Class<?> __solverClass = null;
    private double[] __state = null;
    private boolean __ignoreErrors = false;
    private boolean __mustInitialize = true;
    private boolean __isEnabled = true;
    private boolean __mustUserReinitialize = false;
    private boolean __mustReinitialize = true;
    _ODE_evolution3() {
      __solverClass = org.opensourcephysics.numerics.rk.EulerRichardson.class;
      __instantiateSolver();
      // Registered as "Relativistic Particle", which is also the name of the page that switches it
      // on and off in _setPageEnabled.
      _privateOdesList.put("Relativistic Particle",this);
    }
    public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; } //EJS
    public void setSolverClass(Class<?> _class) {
      __solverClass = _class;
      __instantiateSolver();
    }
    /**
     * Matches by lower-cased substring and the first test that matches wins, so the order of tests
     * matters. Example: "Euler-Richardson" contains both "euler" and "rich" and maps to
     * rk.EulerRichardson. An unknown name returns null and leaves the solver unchanged. If
     * Class.forName fails, the stack trace is printed and null is returned.
     */
    public String setSolverClass(final String _name) {
      String _class;
      String _packagePrefix = "org.opensourcephysics.numerics.";
      String _solverName = _name.trim().toLowerCase();
      if(_solverName.indexOf("euler")>=0) {
        if(_solverName.indexOf("rich")>=0) _class = _packagePrefix+"rk.EulerRichardson";
        else _class = _packagePrefix+"rk.Euler";
      } else if(_solverName.indexOf("verlet")>=0) _class = _packagePrefix+"symplectic.VelocityVerlet";
      else if(_solverName.indexOf("runge")>=0) _class = _packagePrefix+"rk.RK4";
      else if(_solverName.indexOf("rk4")>=0) _class = _packagePrefix+"rk.RK4";
      else if(_solverName.indexOf("boga")>=0) _class = _packagePrefix+"rk.BogackiShampine23";
      else if(_solverName.indexOf("cash")>=0) _class = _packagePrefix+"rk.CashKarp45";
      else if(_solverName.indexOf("fehl")>=0) {
        if(_solverName.indexOf("7")>=0) _class = _packagePrefix+"rk.Fehlberg78";
        else _class = _packagePrefix+"rk.Fehlberg8";
      } else if(_solverName.indexOf("dorm")>=0||_solverName.indexOf("dopri")>=0) {
        if(_solverName.indexOf("8")>=0) _class = _packagePrefix+"rk.Dopri853";
        else _class = _packagePrefix+"rk.Dopri5";
      } else if(_solverName.indexOf("radau")>=0) _class = _packagePrefix+"rk.Radau5";
      else if(_solverName.indexOf("qss")>=0) _class = _packagePrefix+"qss.Qss3";
      else {
        System.err.println("There is no solver with this name "+_solverName);
        return null;
      }
      try {
        setSolverClass(Class.forName(_class));
      } catch (Exception _exc) {
        _exc.printStackTrace(); // EJS
        return null;
      }
      return _class;
    }
    private void __instantiateSolver() {
      // Three entries, matching the [y1, v1, x1] order.
      __state = new double[3];
      __pushState();
      try {
        Class<?>[] _arg_types = new Class<?>[] {ODE.class};
        Object[] _args= new Object[] {(ODE) _ODE_evolution3.this};
        __solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(_arg_types).newInstance(_args);
      } catch (Exception _exc) { _exc.printStackTrace(); }
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }
    public void setEnabled(boolean _enable) { __isEnabled = _enable; }
    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }
    public double getInternalStepSize() {
      return __eventSolver.getSolver().getInternalStepSize();
    }
    public boolean isAccelerationIndependentOfVelocity() { return false; }
    public void initializeSolver() {
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(0.01);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      __mustReinitialize = true;
      __mustInitialize = false;
    }
    private void __pushState()  {
      int _par = -1;
      // Same re-sync rule: a change to y1, v1 or x1 from outside triggers a reinitialize on the
      // next step.
      if(__state[++_par]!=y1) __mustReinitialize = true;
      __state[_par] = y1;
      if(__state[++_par]!=v1) __mustReinitialize = true;
      __state[_par] = v1;
      if(__state[++_par]!=x1) __mustReinitialize = true;
      __state[_par] = x1;
    }
    public void resetSolver() {
      __mustUserReinitialize = true;
    }
    public void automaticResetSolver() {
      __mustReinitialize = true;
    }
    private void __errorAction() {
      if(__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int _action = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if(_action==JOptionPane.YES_OPTION) __ignoreErrors = true;
      else if(_action==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }
    public double step() { return __privateStep(false); }
    public double solverStep() { return __privateStep(true); }
    private double __privateStep(boolean _max) {
      if(!__isEnabled) return 0;
      if (__mustInitialize) initializeSolver();
      __eventSolver.setStepSize(0.01);
      __eventSolver.setInternalStepSize(0.01);
      __eventSolver.setMaximumInternalSteps(10000);
      __pushState();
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
      double _step;
      if(_max) _step = __eventSolver.maxStep();
      else _step = __eventSolver.step();
      int _par = -1;
      y1 = __state[++_par];
      v1 = __state[++_par];
      x1 = __state[++_par];
      if(__eventSolver.getErrorCode()!=0) __errorAction();
      return _step;
    }
    public double[] getState() { return __state; }
    /**
     * Rates [v1, g*sqrt(1-v1^2), 1], so the acceleration falls as the speed nears 1. Example:
     * v1=0.6 gives sqrt(1-0.36)=0.8, so the acceleration is 0.8*g.
     */
    public void getRate(double[] _state_, double[] _rate_) {
      _rate_[_rate_.length-1] = 0;
      int _par = -1;
      double y1 = _state_[++_par]; // EJS
      double v1 = _state_[++_par]; // EJS
      double x1 = _state_[++_par]; // EJS
      // Speeds above 0.999 are clamped to 1 in the local copy only, which makes the acceleration
      // exactly 0 and keeps sqrt from receiving a negative argument if v1 overshoots 1.
      if (1-v1 < 0.001) // EJS
         v1 = 1.0; // EJS
      _par = -1;
      _rate_[++_par] = v1;
      // At v1=0 this equals g; at v1=1 it is 0.
      _rate_[++_par] = g*Math.sqrt(1-Math.pow(v1,2));
      _rate_[++_par] = 1;
    }
  }
  /**
   * Runs after the three ODE steps; the run pauses once the relativistic particle's position y1
   * exceeds 2.5.
   */
  public void _evolution4() {
    if(y1>2.5) {
      _pause();
    }
  }
  public void _method_for_relativistic_particle_dragaction() {
    _initialize();
  }
  /**
   * The arrow is drawn at the relativistic particle with the axes swapped: its horizontal
   * coordinate comes from position y1 and its vertical one from x1, each shifted by 0.3.
   */
  public double _method_for_arrow5_x() {
    return y1-0.3;
  }
  public double _method_for_arrow5_y() {
    return x1+0.3;
  }
  /**
   * Dragging the arrow, the particle or the acceleration control calls the Model's _initialize, so
   * the run restarts from the edited values.
   */
  public void _method_for_arrow5_dragaction() {
    _initialize();
  }
  public void _method_for_twoStateButton_actionOn() {
    // The two-state button maps on to play and off to pause.
    _play();
  }
  public void _method_for_twoStateButton_actionOff() {
    _pause();
  }
  public void _method_for_resetButton_action() {
    // Resets the whole simulation through the Model's _reset.
    _reset();
  }
  public void _method_for_beschleunigung_dragaction() {
    _initialize();
  }

}
