/*
 * Integrates a first-order ordinary differential equation y' = f(y, x) step by step and pauses
 * once x reaches a per-function limit, with f read from the view's dxdtFunction. main and
 * getModelPane first run _common_initialization to read arguments, set paths and register help
 * pages, then the constructor builds the simulation and its view. The simulation drives the model
 * through _resetModel, _initializeModel (three pages, then the solvers), _stepModel (one solver
 * step) and _updateModel (the x limit and the slope yStrich). The public fields x, y and dx are
 * shared with the inner solver, which copies them into its state array [y, x] before each step and
 * back afterwards. Function choice runs through three parallel lists built in Listen and indexed
 * by the selected description in changeFunction.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_1_order_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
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
import org.opensourcephysics.numerics.rk.RK4;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/* ---------------------------------------------------------------
/ Model class
/---------------------------------------------------------------*/

public class e_Diffequ_1_order extends Model {

  /**
   * Both stay null until the constructor creates the simulation and takes the view from it.
   */
  public e_Diffequ_1_orderSimulation _simulation = null;
  public e_Diffequ_1_orderView _view = null;
  public e_Diffequ_1_order _model = this;

  /**
   * Maps a page class name to its pages for each locale; static, so every instance shares the
   * entries registered in _common_initialization.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>> ();

  static {
    // Runs once when the class loads, before any instance, so the data tool and translator are
    // ready when the first simulation is built.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Differential_Equations_Ordinary.e_Diffequ_1_order_pkg.e_Diffequ_1_order");
  }

  /**
   * The set for a class name is created on first use. A language code with no matching LocaleItem
   * adds nothing and raises no error.
   */
  public static void _addHtmlPageInfo(String className, String languageCode, String shortDescription, String file) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
    if (pageSet==null) __htmlPagesMap.put(className, pageSet = new HashSet<HtmlPageInfo> () );
    LocaleItem loc = LocaleItem.getLocaleItem(languageCode);
    if (loc!=null)  pageSet.add(new HtmlPageInfo(loc, shortDescription, file));
  }

  /**
   * An exact locale match is returned at once; otherwise the last default-locale entry seen in the
   * set is returned, or null if there is none or the class name is unknown.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem item) {
    
    Set<HtmlPageInfo> set = __htmlPagesMap.get(className);
    if (set==null) return null;
    
    HtmlPageInfo info = null;
    for (HtmlPageInfo pageInfo : set) {
    	if (pageInfo.getLocaleItem().isDefaultItem()) info = pageInfo;
    	if (pageInfo.getLocaleItem().equals(item)) return pageInfo;
    }
    return info;
  }
  
  /**
   * Instance entry point; delegates to the shared static lookup.
   */
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem item) {
  	return _getHtmlPageClassInfo(className, item);
  }

  // ------------------------------
  // Java and Ejs information
  // ------------------------------

  public static String _getEjsModel() { return "/LanriVan/Differential_Equations_Ordinary/e_Diffequ_1_order.xml"; }
  /**
   * Also added as a resource search path in _common_initialization.
   */
  public static String _getModelDirectory() { return "LanriVan/Differential_Equations_Ordinary/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(478,611); }
  /**
   * Returns a new, empty set on each call.
   */
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

  /**
   * Applies look-and-feel flags, resource and library paths, the default screen and the help page
   * list; as written it always returns true.
   */
  public static boolean _common_initialization (String[] _arguments) {

    // ---------------------------------------
    // Read and apply look and feel commands
    // ---------------------------------------

    String _lookAndFeelCommand = null;

    boolean _decorateWindowsCommand = true;

    if (_arguments != null) { // look for arguments in the form -_xxxCommand
      for (int i=0, n = _arguments.length; i<n; i++) {
        // The look-and-feel flag needs a following value and skips over it. Example:
        // {"-_lookAndFeel", "Metal", "-_doNotDecorateWindows"} gives command "Metal" and no window
        // decoration; a trailing "-_lookAndFeel" with nothing after it is ignored.
        if      (_arguments[i].equals("-_lookAndFeel"        ) && i+1<n) { _lookAndFeelCommand = _arguments[i+1]; i += 1; }
        else if (_arguments[i].equals("-_decorateWindows"    )) { _decorateWindowsCommand = true; }
        else if (_arguments[i].equals("-_doNotDecorateWindows")) { _decorateWindowsCommand = false; }
      }
    }
    // The decoration flag takes effect only when a look-and-feel command was given.
    if (_lookAndFeelCommand != null)
      OSPRuntime.setLookAndFeel(_decorateWindowsCommand, _lookAndFeelCommand);

    // ------------------------------
    // Read simulation path
    // ------------------------------

    ResourceLoader.addSearchPath(_getModelDirectory());

    // If the osp_ejs property is absent or reading it throws, the library path is set further down
    // instead.
    boolean _pathSet = false;
    try {
      if (System.getProperty("osp_ejs")!=null) { // jar mode
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        _pathSet = true;
      }
    } catch(Exception exc) {
      _pathSet = false;
    }

    // -------------------------------------------
    // check for screen device and default screen
    // -------------------------------------------
    try {
      // A missing or non-numeric "screen" property makes parseInt throw; the exception is
      // swallowed and the default screen stays unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt( System.getProperty("screen") ) );
    } catch(Exception exc) {
    }

    if (!_pathSet)
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

    // --------------------------------------
    // Read Html pages initial information
    // --------------------------------------

      	// Register: Description (Beschreibung)
      _addHtmlPageInfo(		"Description", 
      					   	"_default_", 
				    		"Description",
				    		"./e_Diffequ_1_order_Intro 1.html");
      // Each page is registered under the default language code, so the lookup finds it for any
      // locale without an exact entry.
      _addHtmlPageInfo(		"Calculus", 
      					   	"_default_", 
				    		"Calculus",
				    		"./e_Diffequ_1_order_Intro 2.html");
      _addHtmlPageInfo(		"Experiments", 
      					   	"_default_", 
				    		"Experiments",
				    		"./e_Diffequ_1_order_Intro 3.html");
      	// Register: Author (Autor)
      _addHtmlPageInfo(		"Authors", 
      					   	"_default_", 
				    		"Authors",
				    		"./e_Diffequ_1_order_Intro 4.html");

    return true;
  }

  /**
   * Exits with -1 on failure only outside launcher mode; in launcher mode it simply returns.
   */
  public static void main(String[] _arguments)  {
    if (!_common_initialization(_arguments)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new e_Diffequ_1_order(_arguments);
  }

  /**
   * Builds the model under the name "plottingFrame" inside the given frame and returns that view
   * element, which the cast requires to be a JComponent.
   */
  public static JComponent getModelPane(String[] _arguments, JFrame frame)  {
    if (!_common_initialization(_arguments)) return null;

    e_Diffequ_1_order model = new e_Diffequ_1_order("plottingFrame", frame, null, null, _arguments, true);
    return (JComponent) model._getView().getComponent("plottingFrame");
  }

  /**
   * No arguments and no autoplay.
   */
  public e_Diffequ_1_order()  { this(null, null, null, null, null, false); }

  /**
   * Passes the command-line arguments and autoplays the first run.
   */
  public e_Diffequ_1_order(String[] _arguments)  { this(null, null, null, null, _arguments, true); }

  public e_Diffequ_1_order(String _name, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {

    __theArguments = _arguments;
    __theApplet    = _applet;
    java.text.NumberFormat _nf = java.text.NumberFormat.getInstance();
    if (_nf instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols _dfs = ((java.text.DecimalFormat) _nf).getDecimalFormatSymbols();
      _dfs.setDecimalSeparator('.');
      ((java.text.DecimalFormat) _nf).setDecimalFormatSymbols(_dfs);
    }
    // The simulation must exist before the view can be taken from it, and arguments are processed
    // only once both are set.
    _simulation = new e_Diffequ_1_orderSimulation(this, _name, _frame, _codeBase, _autoplayFirst);
    _view = (e_Diffequ_1_orderView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  /**
   * Instance versions of the static descriptors, for callers that hold a model object.
   */
  public String _getClassEjsModel() { return _getEjsModel(); }

  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  public String _getClassModelDirectory() { return _getModelDirectory(); }

  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }

  /**
   * One model step per display refresh.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /* ---------------------------------------------------------
  / Default initializeAndReset()
  /---------------------------------------------------------*/
  public void _resetModel() {
    // Re-enables every page and restores the field defaults before the initialization pages
    // overwrite them.
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_initialization3 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    Anfangswert_y = -1.2576999999999998;
    x = 0;
    y = 0;
    dx = 0.1956047;
    xo = 0;
    fTyp = "";
    y_functions = "";
    description = "";
    // The new ODE registers itself under "Bewegung" in _privateOdesList, replacing the entry from
    // the previous reset.
    _ODEi_evolution1 = new _ODE_evolution1();
  } // _resetModel

  public void _initializeSolvers() {
    // Every registered ODE receives the state left by the initialization pages.
    for (EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
  } 

  /* ---------------------------------------------------------
  / Pages
  /---------------------------------------------------------*/
  public void _initializeModel() {
    // A page that sets __shouldBreak stops the remaining pages and the solver initialization.
    __shouldBreak=false;// Special value to break from pages
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    if (_isEnabled_initialization3) _initialization3();
    if (__shouldBreak) return;
    // Solvers start last so they read the values from _initialization1, e.g. x = 0, y = 1 and dx =
    // 0.05.
    _initializeSolvers();
  } // _initializeModel

  public void _automaticResetSolvers() {
    // Only flags the solver; the reinitialization happens at the start of the next step.
    _ODEi_evolution1.automaticResetSolver();
  } 

  public void _resetSolvers() {
    _ODEi_evolution1.resetSolver();
  } 

  public void _stepModel() {
    // Special value to break from pages
    __shouldBreak=false;
    // One call advances x by dx and y by one solver step (RK4 unless changed).
    if (_isEnabled_evolution1) _ODEi_evolution1.step();
  } // _stepModel

  public void _updateModel() {
    // Special value to break from pages
    __shouldBreak=false;
    // Runs after each step: pauses at xmax and refreshes yStrich.
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  } // _updateModel

  /**
   * After this _ODEi_evolution1 is null, so _resetModel must run before the model can be stepped
   * or reset again.
   */
  public void _freeMemory() {
    _ODEi_evolution1 = null;
    System.gc();
  } // _freeMemory

  /* ---------------------------------------------------------
  / Model methods defined
  /---------------------------------------------------------*/

    protected java.util.Hashtable<String,EJSODE> _privateOdesList = new java.util.Hashtable<String,EJSODE>();

    /**
     * Hashtable.get throws on a null name; that case returns null, like an unknown name.
     */
    public EJSODE _getODE(String odeName) {
      try {
        return _privateOdesList.get(odeName);
      } catch (Exception _exc) {
        return null;
      }
    }

    /**
     * An unknown name makes get return null, so the call throws and null is returned.
     */
    public ODEInterpolatorEventSolver _getEventSolver(String odeName) {
      try {
        return _privateOdesList.get(odeName).getEventSolver();
      } catch (Exception _exc) {
        return null;
      }
    }

    public void _setSolverClass(String odeName, Class<?> _class) {
      try {
        _privateOdesList.get(odeName).setSolverClass(_class);
      } catch (Exception _exc) {
        System.err.println("There is no ODE with this name "+odeName);
      }
    }

    /**
     * Returns the full solver class name on success, or null for a null name, an unknown ODE or a
     * solver name that cannot be matched or loaded.
     */
    public String _setSolverClass(String odeName, String className) {
      if (className==null) {
        System.err.println("Null solver class name!");
        return null;
      }
      try {
        return _privateOdesList.get(odeName).setSolverClass(className);
      } catch (Exception _exc) {
        System.err.println("There is no ODE with this name "+odeName);
      }
      return null;
    }


  /**
   * Reset to 1 by _initialization1 and restart; resetObject puts y back to this value.
   */
  public double Anfangswert_y = -1.2576999999999998;
  public boolean Linie;
  public boolean keineLinie;
    /**
     * The plot's lower y bound is -max, via _method_for_plottingPanel_minimumY.
     */
    public double max;
  /**
   * The x at which _constraints1 pauses; taken from xmaxList for the selected function.
   */
  public double xmax;
  public double x = 0;
  public double y = 0;
  /**
   * Used as both the outer step and the internal solver step on every step.
   */
  public double dx = 0.1956047;
  /**
   * Starting x used by resetObject and restart.
   */
  public double xo = 0;
  /**
   * Slope f(y, x) at the current point, recomputed on every update.
   */
  public double yStrich;
  /**
   * Selected description; changeFunction matches it, trimmed, against descriptionList.
   */
  public String fTyp = "";
  public String y_functions = "";
  /**
   * All descriptions joined with "; " by initFunctions.
   */
  public String description = "";
    /**
     * These three lists are parallel: the same index gives a function, its description and its x
     * limit.
     */
    public ArrayList <String> y_functionList;
    public ArrayList <String> descriptionList;
    public ArrayList <Double> xmaxList;

  // Private variables
  private boolean _isEnabled_initialization1 = true;
  /**
   * One flag per page; _setPageEnabled toggles them by page name.
   */
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_initialization3 = true;
  private boolean _isEnabled_evolution1 = true;
  private boolean _isEnabled_constraints1 = true;

  /* ---------------------------------------------------------
  / Methods to enable and disable pages
  /---------------------------------------------------------*/
  public void _setPageEnabled(String _pageName, boolean _enable) {
    // "Bewegung" names both the first initialization page and the evolution page, so one call
    // toggles both and also flags the solver for reinitialization. Any unmatched name only prints
    // a warning.
    boolean _pageFound=false;
    if ("Bewegung".equals(_pageName)) {
      _pageFound=true;
      _isEnabled_initialization1 = _enable;
    }
    if ("Init Page".equals(_pageName)) {
      _pageFound=true;
      _isEnabled_initialization2 = _enable;
    }
    if ("html-start".equals(_pageName)) {
      _pageFound=true;
      _isEnabled_initialization3 = _enable;
    }
    if ("Bewegung".equals(_pageName)) {
      _pageFound=true;
      _isEnabled_evolution1 = _enable;
      _automaticResetSolvers();
    }
    if ("FixRel Page".equals(_pageName)) {
      _pageFound=true;
      _isEnabled_constraints1 = _enable;
    }
    if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  /* ---------------------------------------------------------
  / Model pages
  /---------------------------------------------------------*/
  public void _initialization1() {
     // Start state: x = 0, dx = 0.05, y = 1, lower plot bound -1.1, x limit 3.
     xo = 0;
    
     x = xo;
     dx =0.05;
    
      Anfangswert_y = 1;
      y = Anfangswert_y;
    
      max = 1.1; // ymax
      xmax = 3;
    
      // Removes the curve of the previous run.
      _view.clearData();
    
  }
  public void _initialization2() {
    // Listen must come first, since initFunctions reads the lists and would throw on an empty one.
    Listen();
    initFunctions ();
    
  }
    public void _initialization3() {
        // Shows the description about half a second after initialization without blocking it; an
        // interrupted sleep still leads to the description being shown.
        new Thread(new Runnable() {
            public void run() {
                try {
                    Thread.sleep(500);
                } 
                catch(Exception err) {
                }
        
                _view.showDescription(true);
            }
        }).start();
    }

  // ------------------------------------------
  // Class _ODE_evolution1 (ODE)
  // ------------------------------------------
  private class _ODE_evolution1 implements EJSODE {
    

    private ODESolverInterpolator __solver = null; 
    private ODEInterpolatorEventSolver __eventSolver = null; 
    private Class<?> __solverClass = null; 
    /**
     * Holds [y, x]; __pushState, the copy-back in __privateStep and getRate all rely on this
     * order.
     */
    private double [] __state = null; 
    private boolean __ignoreErrors = false; 
    /**
     * Set by each new solver instance and cleared by initializeSolver.
     */
    private boolean __mustInitialize = true; 
    private boolean __isEnabled = true; 
    /**
     * Set by resetSolver; takes priority over __mustReinitialize at the next step.
     */
    private boolean __mustUserReinitialize = false; 
    /**
     * Set whenever the pushed state differs from what the solver last held, or on explicit
     * request.
     */
    private boolean __mustReinitialize = true; 

    _ODE_evolution1() {
      
      // Defaults to RK4 and registers under "Bewegung" so _initializeSolvers and _getODE can find
      // it.
      __solverClass = RK4.class;
      __instantiateSolver();
      _privateOdesList.put("Bewegung",this);
    } // _ODE_evolution1.

    public ODEInterpolatorEventSolver getEventSolver() {
      return __eventSolver;
    }

    /**
     * A new solver also gets a new event solver, so the next step initializes it again.
     */
    public void setSolverClass(Class<?> _class) {
      __solverClass = _class;
      __instantiateSolver();
    }

    /**
     * Matching is by lowercase substring, tested in this order, so a name containing "euler" never
     * reaches the later branches. Examples: "Euler-Richardson" gives EulerRichardson, "Fehlberg
     * 7(8)" gives Fehlberg78, and "Dormand-Prince 8" gives Dopri853. An unknown name, or a class
     * that fails to load, returns null.
     */
    public String setSolverClass(String s) {
      String className = "org.opensourcephysics.numerics.";
      s = s.trim().toLowerCase();
      if (s.indexOf("euler")>=0) {
        if (s.indexOf("rich")>=0) className += "rk.EulerRichardson";
        else className += "rk.Euler";
      }
      else if (s.indexOf("verlet")>=0) {
        className += "symplectic.VelocityVerlet";
      }
      else if (s.indexOf("runge")>=0) {
        className += "rk.RK4";
      }
      else if (s.indexOf("rk4")>=0) {
        className += "rk.RK4";
      }
      else if (s.indexOf("boga")>=0) {
        className += "rk.BogackiShampine23";
      }
      else if (s.indexOf("cash")>=0) {
        className += "rk.CashKarp45";
      }
      else if (s.indexOf("fehl")>=0) {
        // "Fehlberg 8", with no 7 in it, gives Fehlberg8.
        if (s.indexOf("7")>=0) className += "rk.Fehlberg78";
        else className += "rk.Fehlberg8";
      }
      else if (s.indexOf("dorm") >=0 || s.indexOf("dopri")>=0 ) {
        if (s.indexOf("8")>=0) className += "rk.Dopri853";
        else className += "rk.Dopri5";
      }
      else if (s.indexOf("radau")>=0) {
        className += "rk.Radau5";
      }
      else if (s.indexOf("qss")>=0) {
        className += "qss.Qss3";
      }
      else {
        System.err.println("There is no solver with this name "+s);
        return null;
      }
      // Only a failing Class.forName reaches this catch; constructor failures are caught inside
      // __instantiateSolver.
      try {
        setSolverClass(Class.forName(className));
      }
      catch (Exception exc) {
        exc.printStackTrace();
        return null;
      }
      return className;
    }

    private void __instantiateSolver () {
      
      // The new array starts at zero, so pushing a nonzero y or x marks the solver for
      // reinitialization.
      __state = new double[2];
      __pushState();
      try {
        Class[] argsClass = {ODE.class};
        Object[] args = {(ODE)this};
        // The solver class must declare a constructor that takes a single ODE argument.
        __solver = (ODESolverInterpolator)__solverClass.getDeclaredConstructor(argsClass).newInstance(args);
      }
      catch (Exception exc) { 
        // On failure __solver keeps its previous value, null on the first call, and the event
        // solver below still wraps it.
        exc.printStackTrace();
      }
      // A fresh event solver drops any events that were set earlier.
      __eventSolver = new ODEInterpolatorEventSolver(__solver);
      __mustInitialize = true;
    }

    public void setEnabled(boolean enabled) {
      __isEnabled = enabled;
    }

    public double getIndependentVariableValue() {
      return __eventSolver.getIndependentVariableValue();
    }

    public double getInternalStepSize() {
      return __eventSolver.getSolver().getInternalStepSize();
    }

    // Returns true if acceleration is independent of velocity 
    public boolean isAccelerationIndependentOfVelocity() {
      return false; 
    }

    public void initializeSolver() {
      
      // Errors are reported through error codes instead of exceptions, which is why __privateStep
      // checks getErrorCode after each solver call.
      __pushState();
      __eventSolver.removeAllEvents();
      __eventSolver.initialize(dx);
      __eventSolver.setBestInterpolation(false);
      __eventSolver.setMaximumInternalSteps(10000);
      __eventSolver.setEstimateFirstStep(false);
      __eventSolver.setEnableExceptions(false);
      // The first step after initialization always reinitializes the solver with the current
      // state.
      __mustReinitialize = true;__mustInitialize = false;
    } //_ODE_evolution1.initialize()

    private void __pushState() {
      int __ind = 0; 
      // Each value is compared before it is overwritten, so edits between steps are noticed.
      // Example: resetObject moving x from 2.5 back to 0 makes the next step reinitialize.
      if ( __state[__ind] != y ) __mustReinitialize = true; 
      __state[__ind++] = y;
      if ( __state[__ind] != x ) __mustReinitialize = true; 
      __state[__ind++] = x;
    } //_ODE_evolution1.__pushState()

    public void resetSolver () {__mustUserReinitialize = true;}

    public void automaticResetSolver () {__mustReinitialize = true;}

    /**
     * YES ignores all later errors, CANCEL pauses the simulation, NO just continues; unless errors
     * are being ignored, the solver reinitializes on the next step.
     */
    private void __errorAction() {
      
      if (__ignoreErrors) return;
      System.err.println(__eventSolver.getErrorMessage());
      int selected = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
            Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
      if (selected==JOptionPane.YES_OPTION) __ignoreErrors=true;
      else if (selected==JOptionPane.CANCEL_OPTION) _pause();
      __mustReinitialize = true;
    }

    public double step () {return __privateStep(false);}

    /**
     * Same path as step, but advances with the event solver's maxStep instead of step.
     */
    public double solverStep () {return __privateStep(true);}

    private double __privateStep (boolean isSolverStep) {
      
      // A disabled ODE or a zero dx returns 0 and leaves x, y and the solver untouched.
      if (! __isEnabled) return 0;
      if (dx==0) return 0;
      else if (__mustInitialize) this.initializeSolver();
      // Set on every call so a changed dx takes effect on the next step.
      __eventSolver.setStepSize(dx);
      __eventSolver.setInternalStepSize(dx);
      __eventSolver.setMaximumInternalSteps(10000);
      // Pushed after any initialization so field edits made between steps reach the solver.
      __pushState();
      // A user reinitialize clears both flags, so no second reinitialize follows in the same step.
      if (__mustUserReinitialize) {
        __eventSolver.userReinitialize();
        __mustUserReinitialize=false;
        __mustReinitialize=false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      else if (__mustReinitialize) {
        __eventSolver.reinitialize();
        __mustReinitialize=false;
        if (__eventSolver.getErrorCode()!=0) __errorAction();
      }
      double stepDone = isSolverStep ? __eventSolver.maxStep() : __eventSolver.step();
      int __ind = 0; 
      // The result is copied back into the fields in state order, y first and then x.
      y = __state[__ind++];
      x = __state[__ind++];
      // Checked again after the step itself, since the step can fail on its own.
      if (__eventSolver.getErrorCode()!=0) __errorAction();
      return stepDone;
    } //_ODE_evolution1.__privateStep()

    public double[] getState() { return __state; }

    public void getRate (double[] inputState, double[] rateOutput) {
      rateOutput[rateOutput.length-1]=0.0;
      int __ind = 0; 
      double y = inputState[__ind++];
      // Local y and x shadow the fields so the rate uses the solver's intermediate stage values,
      // not the displayed ones.
      double x = inputState[__ind++];
    //Given derivatives
      __ind=0; 
      // y' is the view's function at (y, x); for "-y" at y = 1 the rate is -1.
      rateOutput[__ind++] = _view.dxdtFunction.evaluate(y, x);
      // x' = 1 makes x advance exactly like the integration variable, so x is carried in the
      // state.
      rateOutput[__ind++] = 1;
    } // _ODE_evolution1.getRate()

  } // _ODE_evolution1.

  /**
   * Replaced by a new instance on every _resetModel.
   */
  private _ODE_evolution1 _ODEi_evolution1;

    /**
     * Pauses once x reaches xmax; with dx = 0.05 and xmax = 3 this takes about 60 steps from x =
     * 0. yStrich is refreshed on every update, paused or not.
     */
    public void _constraints1() {
                if                     (x >= xmax  ) {

            _pause();

}    yStrich = _view.dxdtFunction.evaluate(y, x) ;

        }
  /**
   * Each call replaces the lists with the same nine entries, so indices stay aligned across all
   * three.
   */
  public void Listen () {
                descriptionList = new ArrayList <String> ();
                y_functionList = new ArrayList <String> ();
                xmaxList = new ArrayList <Double> ();
              
                y_functionList.add("y");  // y' = + y     Y(0) = 1   ->  Exponentialfunction:    y = e ^ x
                    descriptionList.add("Exponential e ^ x") ; 
                    xmaxList.add(new Double (3));
              
                y_functionList.add("-y");  // y' = - y     Y(0) = 1    ->   exponential_dämfung:  y = e ^  (- x)
                    descriptionList.add("Exponential_damping e ^ (- x)") ; 
                    xmaxList.add(new Double (3));
                
                y_functionList.add("y*sin(x)");  // y' = + y*sin(x)     Y(0) = 1   ->  periodic
                    descriptionList.add("Periodic") ; 
                    xmaxList.add(new Double (20));
              
                y_functionList.add("y*(x/5)*sin(x)");  //  y' = + y*(x/5)*sin(x)     Y(0) = 1   ->   Oscillation_divergent
                    descriptionList.add("Oscillation_divergent") ; 
                    xmaxList.add(new Double (20));
                  
                y_functionList.add("(y/x)*sin(x)");  //  y' = + (y/x)*sin(x)     Y(0) = 1   ->   Oscillation_convergent
                    descriptionList.add("Oscillation_convergent") ; 
                    xmaxList.add(new Double (20));
                
                y_functionList.add("y*sin((x-10)^2)");  //  y' = + y*sin((x-10)^2)     Y(0) = 1    ->   Oscillation_quadratic
                    descriptionList.add("Oscillation_quadratic") ; 
                    xmaxList.add(new Double (20));
                
                y_functionList.add("y^sin(x)");  //  y' = + y^sin(x)     Y(0) = 1    ->   Sine_exponent
                    descriptionList.add("Sine_exponent") ; 
                    xmaxList.add(new Double (20));
                
                y_functionList.add("1");  //  y' = + 1      Y(0) = 1    ->    Constant_velocity: y = x + 1
                    descriptionList.add("Constant_velocity") ; 
                    xmaxList.add(new Double (10));
                    
                y_functionList.add("x");  //  y' = + x       Y(0) = 1    ->    Constant_acceleration
                    descriptionList.add("Constant_acceleration") ; 
                    xmaxList.add(new Double (10));
                
    }
  /**
   * Joins descriptions as "Exponential e ^ x; Exponential_damping e ^ (- x); Periodic; ...",
   * trimming every item except the first.
   */
  public void initFunctions () {
    
                String description1 ="" ;
                description1 = descriptionList.get(0);
                   int i = 0;
                   while (i < descriptionList.size() -1) {
                    i = i+1;
                    description1  = (description1 + "; " + descriptionList.get(i).trim()) ;
                   }
                    description = description1;
                
                  // The first entry is the starting choice: "y" with an x limit of 3.
                  y_functions = y_functionList.get(0); // Anfangsauswahl Funktion in der Combobox
                  xmax = (xmaxList.get(0)).doubleValue();
                  
  }
    /**
     * Does nothing before _initialization2 has built the lists.
     */
    public void changeFunction () {
        if (descriptionList == null)
        {}
                else
            {
                        _pause();
                        // fTyp must match a description once trimmed; otherwise indexOf gives -1
                        // and get throws. Example: "Periodic" gives index 2, function "y*sin(x)"
                        // and x limit 20.
                        int index = descriptionList.indexOf(fTyp.trim());
                        y_functions = y_functionList.get(index);
                        
                        xmax = (xmaxList.get(index)).doubleValue();
                        // restart leaves the xmax just set unchanged.
                        restart();
                        
            }
    }
    /**
     * Pauses and moves the point back to (xo, Anfangswert_y); traces stay, and the solver sees the
     * change through __pushState on the next step.
     */
    public void resetObject () {
        _pause();
            x =  0 ;
            y =  Anfangswert_y;
            x =  xo;
    }
    public void loeschen () {
        resetObject ();
        // Besides resetting the point, also erases the drawn traces.
        _view.resetTraces();
    }
    /**
     * Sets the same starting values as _initialization1, except that xmax is left to the caller:
     * changeFunction sets it just before. A function that divides by x starts just right of 0.
     */
    public void restart () {
        // For "(y/x)*sin(x)" this gives xo = 1e-6; every other listed function starts at 0.
        xo = y_functions.indexOf("/x") >= 0 ? 1e-6 : 0;
        x = xo;
        dx = 0.05;
        Anfangswert_y = 1;
        y = Anfangswert_y;
        max = 1.1; // ymax
        _view.clearData();
    }

    /**
     * With max = 1.1 the plot's lower bound is -1.1.
     */
    public double _method_for_plottingPanel_minimumY() {return -  max; }
  public void _method_for_playPauseButton_actionOn() { _play(); }
  public void _method_for_playPauseButton_actionOff() {  _pause(); }
  public void _method_for_resetPunkt_action() {resetObject (); }
  public void _method_for_erase_action(){loeschen (); }
  public void _method_for_restart_action() {restart();}
  /**
   * Dragging the initial value, editing the starting y or editing xo moves the point back to the
   * new start.
   */
  public void _method_for_initial_value_dragaction() {resetObject (); }
  public void _method_for_y_Anfang_action() {resetObject (); }
  /**
   * Editing the function starts the run at once.
   */
  public void _method_for_dxdtFunction_action() { _play(); }
  public void _method_for_xo_action() { resetObject (); }	
  /**
   * A new selection in the list switches function and restarts.
   */
  public void _method_for_Auswahlliste_action() {changeFunction(); }

}
