/*
 * Simulates a point whose acceleration is 0.01·E plus v×B in uniform, adjustable E and B fields,
 * and links that state to an interactive 3D view. The public fields hold the fields, position,
 * velocity and time. _resetModel sets defaults and builds the ODE object; _initializeModel applies
 * the Init Page values and only then initializes that solver, so it depends on the ODE that
 * _resetModel created. Each _stepModel advances the state by dt with an adaptive Runge–Kutta
 * solver whose rates come from getBx, getBy and getBz, and _updateModel pauses the run and returns
 * the point to the origin once it leaves a box four times max wide on each side. The static and
 * _method_for_ members supply launch setup, HTML page lookup, axis and slider ranges, and button
 * actions.
 */
package LanriVan.Fields_Vector.e_Homog_EB_field_pkg;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JOptionPane;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.numerics.EJSODE;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * The view reads and writes the public fields directly, and one ODE object copies those fields in
 * before each solver step and back out after it.
 */
public class e_Homog_EB_field extends Model {
	// Data tool and translator
	static {
		// Runs once when the class loads, before any constructor, so the data tool and translator
		// exist for every instance.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Fields_Vector.e_Homog_EB_field_pkg.e_Homog_EB_field");
	}
	// Variables
	public e_Homog_EB_fieldSimulation _simulation = null;
	public e_Homog_EB_fieldView _view = null;
	public e_Homog_EB_field _model = this;
	/**
	* Constructor
	*/
	public e_Homog_EB_field() {
		// No frame, code base, applet or arguments, and no autoplay.
		this(null, null, null, null, null, false);
	}
	/**
	* Constructor for standalone
	*/
	public e_Homog_EB_field(String[] args) {
		this(null, null, null, null, args, true);
	}
	/**
	* Constructor
	*/
	public e_Homog_EB_field(String name, java.awt.Frame frame, java.net.URL _codeBase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
		super();
		__theArguments = _args;
		__theApplet = _applet;
		// Forces '.' as the decimal separator on the NumberFormat instance obtained here, whatever
		// the default locale's symbols are.
		NumberFormat __numberFormat = NumberFormat.getInstance();
		if (__numberFormat instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat) __numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) __numberFormat).setDecimalFormatSymbols(symbols);
		}
		// _view can only be read after the simulation constructor returns, and arguments are
		// processed last, once both objects exist.
		_simulation = new e_Homog_EB_fieldSimulation(this, name, frame, _codeBase, _autoplayFirst);
		_view = (e_Homog_EB_fieldView) _simulation.getView();
		_simulation.processArguments(_args);
	}
	/**
	* Initializes the default global ejs control variables or resources
	*/
	public static boolean _common_initialization(String[] _args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
		if(_args!=null) {
			for(int i=0; i<_args.length; i++) {
				// -_lookAndFeel takes the next argument as its value and is ignored when it comes
				// last; later window flags override earlier ones, so "-_doNotDecorateWindows
				// -_decorateWindows" leaves decoration on.
				if(_args[i].equals("-_lookAndFeel") && i+1<_args.length) {
					lookAndFeel = _args[++i];
				} else if(_args[i].equals("-_decorateWindows")) {
					decorateWindows = true;
				} else if(_args[i].equals("-_doNotDecorateWindows")) {
					decorateWindows = false;
				}
			}
		}
		// Decoration flags alone change nothing; they take effect only together with a named look
		// and feel.
		if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _pathSet  = false;
		boolean _runFromEJS = false;
		try {
		   // The osp_ejs system property decides which branch sets the library path; when it is
		   // absent or reading it throws, the fallback below sets the path instead.
		   if(System.getProperty("osp_ejs") != null) {
			  _runFromEJS = true;
			  Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
			  _pathSet = true;
		   }
		} catch (Exception _exc) { _pathSet  = false; }
		try {
		   // A missing or non-numeric "screen" property makes parseInt throw, and the exception is
		   // swallowed so the default screen stays.
		   EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception _exc) { /** empty block */ }
		if(!_pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
	// HTML pages information
		_addHtmlPageInfo("Description", "_default_", "Description", "./e_Homog_EB_field_Intro 1.html");
		_addHtmlPageInfo("Background", "_default_", "Background", "./e_Homog_EB_field_Intro 2.html");
		_addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Homog_EB_field_Intro 3.html");
		_addHtmlPageInfo("Author", "_default_", "Author", "./e_Homog_EB_field_Intro 4.html");
		// Every path that reaches this point returns true.
		return true;
	}
	/**
	* Main board routine to create the simulation from the command line
	*/
	static public void main(String[] _args) {
		if(!_common_initialization(_args)) {
			// In launcher mode it returns instead of calling System.exit, which would end the
			// whole JVM.
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		// This constructor turns autoplay on and processes the arguments; no reference to the
		// model is kept here.
		new e_Homog_EB_field(_args);
	}
	/**
	* Main board routine from within an existing container
	*/
	static public JComponent getModelPane(String[] _args, javax.swing.JFrame frame) {
		if(!_common_initialization(_args)) return null;
		// The returned pane is the view component named "drawingFrame", cast to JComponent.
		e_Homog_EB_field _model = new e_Homog_EB_field("drawingFrame", frame, null, null, _args, true);
		return (JComponent) (_model._getView().getComponent("drawingFrame"));
	}
	/**
	* Returns the relative path to the XML EJS definition document starting at the base directory
	*/
	public static String _getEjsModel() {
		return "/LanriVan/Fields_Vector/e_Homog_EB_field.xml";
	}
	/**
	* Returns the model directory
	*/
	public static String _getModelDirectory() {
		return "LanriVan/Fields_Vector/";
	}
	/**
	* Returns the recommended dimension for an applet
	*/
	public static java.awt.Dimension _getEjsAppletDimension() {
		return new java.awt.Dimension(563,584);
	}
	/**
	* Returns the set of resources used by the model
	*/
	public static java.util.Set<String> _getEjsResources() {
		// A new empty set on each call, so callers may modify it without effect on the model.
		return new HashSet<String>();
	}
	/**
	* Returns the model class name
	*/
	public String _getClassEjsModel() {
		return _getEjsModel();
	}
	/**
	* Returns the model class resources
	*/
	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}
	/**
	* Returns the model directory
	*/
	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}
	/**
	* Gets the view
	*/
	public org.colos.ejs.library.View _getView() {
		return _view;
	}
	/**
	* Gets the simulation
	*/
	public Simulation _getSimulation() {
		return _simulation;
	}
	/**
	* Gets the preferred steps per display
	*/
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}
	/**
	* HTML pages information
	*/
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	/**
	* Adds HTML page information
	* @param _id String
	* @param _pageLocale String
	* @param _pageName String
	* @param _pageFile String
	*/
	public static void _addHtmlPageInfo(String _id, String _pageLocale, String _pageName, String _pageFile) {
		// The set for an id is created on first use, so several locales can share one id.
		Set<HtmlPageInfo> _pageInfo = __htmlPagesMap.get(_id);
		if(_pageInfo==null) {
			_pageInfo = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(_id, _pageInfo);
		}
		LocaleItem _locale = LocaleItem.getLocaleItem(_pageLocale);
		// A locale string that LocaleItem does not recognise drops the page, though the empty set
		// for the id stays in the map.
		if(_locale!=null) _pageInfo.add(new HtmlPageInfo(_locale,_pageName,_pageFile));
	}
	/**
	* Gets HTML page information from the model class
	* @param _id String
	* @param _locale LocaleItem
	* @return HtmlPageInfo
	*/
	public static HtmlPageInfo _getHtmlPageClassInfo(String _id, LocaleItem _locale) {
		Set<HtmlPageInfo> _pageInfo = __htmlPagesMap.get(_id);
		if(_pageInfo==null) return null;
		HtmlPageInfo _defaultItem = null;
		// An exact locale match returns at once; otherwise the default-locale entry seen during
		// the loop is the fallback, and null results when neither exists.
		for(HtmlPageInfo _p: _pageInfo) {
			if(_p.getLocaleItem().isDefaultItem()) _defaultItem = _p;
			if(_p.getLocaleItem().equals(_locale)) return _p;
		}
		return _defaultItem;
	}
	/**
	* Gets HTML page information
	* @param _id String
	* @param _locale LocaleItem
	* @return HtmlPageInfo
	*/
	public HtmlPageInfo _getHtmlPageInfo(String _id, LocaleItem _locale) {
		return _getHtmlPageClassInfo(_id, _locale);
	}
	/**
	* Resets the model, establishes the initial values of all variables and resets any associated views
	*/
	public void _resetModel() {
		// Every page is re-enabled on reset, undoing any earlier _setPageEnabled(false).
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		max = 1.0;
		t = 0.0;
		dt = 0.1;
		Ex = -0.5;
		Ey = 0.0;
		Ez = 0.10000000000000009;
		Bx = 1.0;
		By = 1.0;
		Bz = -0.8;
		Emax = 1.0;
		Bmax = 1.0;
		x = 0.23093903888605877;
		y = 0.0;
		z = -0.3599932076753269;
		vx = 0.0;
		vy = 0.0;
		vz = 0.0;
		// Must follow the assignments above, because the ODE constructor pushes x…t into its state
		// and registers itself under "Differentialgleichungen", replacing the previous ODE in
		// _privateOdesList.
		_ODEi_evolution1 = new _ODE_evolution1();
	}
	/**
	* Initializes all the variables of the solvers
	*/
	public void _initializeSolvers() {
		// Each registered ODE re-reads the model fields and resets its event solver.
		for(EJSODE o: _privateOdesList.values()) o.initializeSolver();
	}
	/**
	* Initializes the model, calculates all secondary values and resets any associated views
	*/
	public void _initializeModel() {
		__shouldBreak = false;
		// __shouldBreak is cleared first and checked after each page, so a page can stop the rest
		// of the sequence.
		if(_isEnabled_initialization1) { // Init Page
		_initialization1();}
		if(__shouldBreak) return;
		if(_isEnabled_initialization2) { // html-start
		_initialization2();}
		if(__shouldBreak) return;
		// Solvers are initialized last so they start from the values the Init Page just assigned.
		_initializeSolvers();
	}
	/**
	* Resets the solvers when changing values dynamically
	*/
	public void _automaticResetSolvers() {
		// Sets only a flag; the solver reinitializes from the current fields at its next step.
		_ODEi_evolution1.automaticResetSolver();
	}
	/**
	* Resets the solvers
	*/
	public void _resetSolvers() {
		// Requests a user reinitialization, which the next step performs ahead of any automatic
		// one.
		_ODEi_evolution1.resetSolver();
	}
	/**
	* Iterates the model, determines the new state of the system and resets any associated views
	*/
	public void _stepModel() {
		__shouldBreak = false;
		if(_isEnabled_evolution1) { // Differentialgleichungen
		// Time advances only while the Differentialgleichungen page is enabled.
		_ODEi_evolution1.step();}
	}
	/**
	* Updates the model. Computes all secondary values and resets necessary views.
	*/
	public void _updateModel() {
		__shouldBreak = false;
		if(_isEnabled_constraints1) { // stopCondition
		// The stop check runs after the state has changed, so an out-of-range position is caught
		// on the update that follows the step.
		_constraints1();}
		if(__shouldBreak) return;
	}
	/**
	* Frees memory and resources used by this model and its simulation
	*/
	public void _freeMemory() {
		_ODEi_evolution1 = null;
		System.gc();
	}
	/**
	* List of all ODE classes used by this model and not the control or the view
	*/
	protected java.util.Hashtable<String,EJSODE> _privateOdesList = new java.util.Hashtable<String,EJSODE>();
	/**
	 * An unknown name yields null from the Hashtable, and a null name makes get throw, which is
	 * caught and also returns null.
	 */
	public EJSODE _getODE(String str) {
		try {
			return _privateOdesList.get(str);
		} catch(Exception _exc) {
			return null;
		}
	}
	/**
	 * An unknown name makes get return null and the getEventSolver call throw; the catch turns
	 * that into null.
	 */
	public org.opensourcephysics.numerics.ODEInterpolatorEventSolver _getEventSolver(String str) {
		try {
			return _privateOdesList.get(str).getEventSolver();
		} catch(Exception _exc) {
			return null;
		}
	}
	public void _setSolverClass(String str, Class<?> _class) {
		try {
			_privateOdesList.get(str).setSolverClass(_class);
		} catch(Exception _exc) {
			System.err.println("There is no ODE with this name "+str);
		}
	}
	public String _setSolverClass(String str, String method) {
		// A null method is rejected before the ODE lookup, because setSolverClass(String) calls
		// trim on it.
		if(method == null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try {
			return _privateOdesList.get(str).setSolverClass(method);
		} catch(Exception _exc) {
			System.err.println("There is no ODE with this name "+str);
			return null;
		}
	}
	// Public EJS variables
	public double max = 1.0;
	/**
	 * t, dt, position and velocity are overwritten by the Init Page when the model initializes.
	 */
	public double t = 0.0;
	public double dt = 0.1;
	public double Ex = -0.5;
	public double Ey = 0.0;
	public double Ez = 0.10000000000000009;
	public double Bx = 1.0;
	public double By = 1.0;
	public double Bz = -0.8;
	public double Emax = 1.0;
	public double Bmax = 1.0;
	public double x = 0.23093903888605877;
	public double y = 0.0;
	public double z = -0.3599932076753269;
	public double vx = 0.0;
	public double vy = 0.0;
	public double vz = 0.0;
	/**
	 * bx, by and bz keep the last components computed by getBx, getBy and getBz, which come from
	 * the solver's most recent rate evaluation and need not match the displayed state.
	 */
	public double bx;
	public double by;
	public double bz;
	// Private EJS variables
	private boolean _isEnabled_initialization1 = true;
	/**
	 * Each flag gates one page in _initializeModel, _stepModel or _updateModel and can be changed
	 * by _setPageEnabled.
	 */
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	// variables only for _ODE_evolution1
	private _ODE_evolution1 _ODEi_evolution1;
	/**
	 * Enables a page from its name
	 * @param _pageName String
	 * @param _enabled boolean
	 */
	public void _setPageEnabled(String _pageName, boolean _enabled) {
		// The checks are separate ifs, not else-if, so _found records whether any name matched.
		boolean _found = false;
		if("Init Page".equals(_pageName)) {
			_found = true;
			_isEnabled_initialization1 = _enabled;
		}
		if("html-start".equals(_pageName)) {
			_found = true;
			_isEnabled_initialization2 = _enabled;
		}
		if("Differentialgleichungen".equals(_pageName)) {
			_found = true;
			_isEnabled_evolution1 = _enabled;
			// Toggling the ODE page flags a reinitialization, so the solver re-reads the fields
			// instead of continuing from stale internal data.
			_automaticResetSolvers();
		}
		if("stopCondition".equals(_pageName)) {
			_found = true;
			_isEnabled_constraints1 = _enabled;
		}
		if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}
	/**
	 * Custom initialize
	 */
	// Initialization operations for Page Init Page
	public void _initialization1() {
		// Assignments for Init Page
		dt = 0.1;
		// Start at the origin moving along z at 0.5 with only Bx = 1 and no E; getBy then gives
		// 0.01·(0.5·1·100) = 0.5 along y, perpendicular to v, so the path is a circle about the x
		// axis of radius 0.5²/0.5 = 0.5.
		x = 0.0;
		y = 0.0;
		z = 0.0;
		vx = 0.0;
		vy = 0.0;
		vz = 0.5;
		t = 0.0;
		Bx = 1.0;
		By = 0.0;
		Bz = 0.0;
		Ex = 0.0;
		Ey = 0.0;
		Ez = 0.0;
	}
	/**
	 * Kept per model instance, so re-initializing does not show the description again.
	 */
	private boolean __descriptionShown = false;
	// Initialization operations for Page html-start
	public void _initialization2() {
		if (__descriptionShown) return;
		__descriptionShown = true;
		// Shows the description shortly after start
		(new Thread(new Runnable() {
			public void run() {
				try {
				   Thread.sleep(500);
				} catch(Exception _exc) { /** just continue */ }
				_view.showDescription(true);
			}
		})).start();
	}
	// Evolution operations for Page Differentialgleichungen
	private class _ODE_evolution1 implements org.opensourcephysics.numerics.EJSODE {
		private org.opensourcephysics.numerics.ODESolverInterpolator __solver = null;
		private org.opensourcephysics.numerics.ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		/**
		 * Layout x, y, z, vx, vy, vz, t: seven entries that __pushState, __privateStep and getRate
		 * all index in this same order.
		 */
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		/**
		 * __mustInitialize forces initializeSolver on the next step; __mustReinitialize asks for
		 * an automatic reinitialize after state edits; __mustUserReinitialize asks for
		 * userReinitialize, which takes priority.
		 */
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;
		_ODE_evolution1() {
			// Cash–Karp 4(5) is the default method until setSolverClass picks another.
			__solverClass = org.opensourcephysics.numerics.rk.CashKarp45.class;
			__instantiateSolver();
			_privateOdesList.put("Differentialgleichungen", this);
		}
		public org.opensourcephysics.numerics.ODEInterpolatorEventSolver getEventSolver() {
			return __eventSolver;
		}
		/**
		 * A new solver instance replaces the old one and sets __mustInitialize, so the next step
		 * initializes it with the current dt.
		 */
		public void setSolverClass(Class<?> _solverClass) {
			__solverClass = _solverClass;
			__instantiateSolver();
		}
		/**
		 * Matching is by case-insensitive substring, tested in the order shown, so
		 * "EulerRichardson" picks EulerRichardson, "Fehlberg7..." picks Fehlberg78, and any
		 * dorm/dopri name containing "8" picks Dopri853. An unmatched name prints a message and
		 * returns null. A class that fails to load prints the exception and returns null.
		 */
		public String setSolverClass(String method) {
			// install the appropriate solver
			String pack = "org.opensourcephysics.numerics.";
			// Trimming and lower-casing let names such as " RK4 " or "runge-kutta" match.
			String s = method.trim();
			s = s.toLowerCase();
			String solverClass;
			if(s.indexOf("euler")>=0) {
				if(s.indexOf("rich")>=0) solverClass = pack+"rk.EulerRichardson";
				else solverClass = pack+"rk.Euler";
			} else if(s.indexOf("verlet")>=0) {
				solverClass = pack+"symplectic.VelocityVerlet";
			} else if(s.indexOf("runge") >= 0 ) {
				solverClass = pack+"rk.RK4";
			} else if(s.indexOf("rk4") >= 0 ) {
				solverClass = pack+"rk.RK4";
			} else if(s.indexOf("boga")>=0) {
				solverClass = pack+"rk.BogackiShampine23";
			} else if(s.indexOf("cash")>=0) {
				solverClass = pack+"rk.CashKarp45";
			} else if(s.indexOf("fehl")>=0) {
				if(s.indexOf("7")>=0) {
					solverClass = pack+"rk.Fehlberg78";
				}
				else solverClass = pack+"rk.Fehlberg8";
			} else if((s.indexOf("dorm")>=0) || (s.indexOf("dopri")>=0)) {
				if(s.indexOf("8")>=0) solverClass = pack+"rk.Dopri853";
				else solverClass = pack+"rk.Dopri5";
			} else if(s.indexOf("radau")>=0){
				solverClass = pack+"rk.Radau5";
			} else if (s.indexOf("qss")>=0){
				solverClass = pack+"qss.Qss3";
 			} else {
				System.err.println("There is no solver with this name "+s);
				return null;
			}
			try {
				// Class.forName fails for a class missing from the classpath; the stack trace is
				// printed and null returned.
				setSolverClass(Class.forName(solverClass));
			} catch (Exception exc) {
				exc.printStackTrace();
				return null;
			}
			return solverClass;
		}
		private void __instantiateSolver() {
			// A fresh zeroed array, so any non-zero field counts as a change in __pushState.
			__state = new double[7];
			__pushState();
			try {
				Class<?>[] _arg = new Class<?>[1];
				_arg[0] = org.opensourcephysics.numerics.ODE.class;
				// The solver is built through its constructor that takes an ODE, with this object
				// supplying the state and rates; if that fails, the trace is printed and __solver
				// keeps its earlier value.
				__solver = (org.opensourcephysics.numerics.ODESolverInterpolator) __solverClass.getDeclaredConstructor(_arg).newInstance(new Object[] {this});
			} catch(Exception _exc) {
				_exc.printStackTrace();
			}
			__eventSolver = new org.opensourcephysics.numerics.ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}
		public void setEnabled(boolean _enabled) {
			__isEnabled = _enabled;
		}
		public double getIndependentVariableValue() {return __eventSolver.getIndependentVariableValue();}
		public double getInternalStepSize() {return __eventSolver.getSolver().getInternalStepSize();}
		public boolean isAccelerationIndependentOfVelocity() {return false;}
		/**
		 * Pushes the fields first, so the event solver starts from the current x…t.
		 */
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			// Exceptions are disabled, so solver failures come back as error codes that
			// __privateStep checks.
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			// Reinitialization is still requested so the first step restarts from the pushed
			// state.
			__mustReinitialize = true;
			__mustInitialize = false;
		}
		private void __pushState() {
			int _index_ = 0;
			// Each component that differs from the stored state, for example a dragged position or
			// a reset time, sets __mustReinitialize before being stored.
			if(__state[_index_] != x) __mustReinitialize = true; // Trigger automatic reinitialize
			__state[_index_++] = x;
			if(__state[_index_] != y) __mustReinitialize = true; // Trigger automatic reinitialize
			__state[_index_++] = y;
			if(__state[_index_] != z) __mustReinitialize = true; // Trigger automatic reinitialize
			__state[_index_++] = z;
			if(__state[_index_] != vx) __mustReinitialize = true; // Trigger automatic reinitialize
			__state[_index_++] = vx;
			if(__state[_index_] != vy) __mustReinitialize = true; // Trigger automatic reinitialize
			__state[_index_++] = vy;
			if(__state[_index_] != vz) __mustReinitialize = true; // Trigger automatic reinitialize
			__state[_index_++] = vz;
			if(__state[_index_] != t) __mustReinitialize = true; // Trigger automatic reinitialize
			__state[_index_++] = t;
		}
		public void resetSolver() { __mustUserReinitialize = true; }
		public void automaticResetSolver() { __mustReinitialize = true; }
		private void __errorAction() {
			// Once the user picks Yes, later errors are neither printed nor shown.
			if(__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
			// Yes ignores further errors, Cancel pauses the simulation, No just continues; in all
			// three the solver reinitializes on the next step.
			if(option == JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if(option == JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize = true;
		}
		public double step() { return __privateStep(false); }
		public double solverStep() { return __privateStep(true); }
		private double __privateStep(boolean _maxStep) {
			if(!__isEnabled) return 0;
			// Zero dt returns 0 without stepping, leaving the state unchanged.
			if(dt==0.0) return 0;
			if(__mustInitialize) initializeSolver();
			// Both step sizes are reset to dt on each call, so a dt changed from the view takes
			// effect on the next step.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			// Copies any edits made since the last step into the solver state, possibly setting
			// __mustReinitialize.
			__pushState();
			if(__mustUserReinitialize) {
				// A user reinitialize also covers the automatic one, so both flags are cleared.
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if(__eventSolver.getErrorCode()!=0) __errorAction();
			} else if(__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if(__eventSolver.getErrorCode()!=0) __errorAction();
			}
			// maxStep is used by solverStep and step by step; both return the time actually
			// advanced.
			double _timeHasAdvanced = (_maxStep) ? __eventSolver.maxStep() : __eventSolver.step();
			int _index_ = 0;
			// The solver has updated __state in place, so the fields are read back in the layout
			// order.
			x = __state[_index_++];
			y = __state[_index_++];
			z = __state[_index_++];
			vx = __state[_index_++];
			vy = __state[_index_++];
			vz = __state[_index_++];
			t = __state[_index_++];
			if(__eventSolver.getErrorCode()!=0) __errorAction();
			return _timeHasAdvanced;
		}
		public double[] getState() { return __state; }
		public void getRate( double[] __state, double[] __rate) {
			// The last rate is cleared first, though the t slot is then overwritten with 1.0
			// below.
			__rate[__rate.length - 1] = 0.0;
			int _rindex_ = -1;
			int _index_ = 0;
			// These locals shadow the model fields, so rates come from the solver's trial state,
			// not from the displayed values.
			double x = __state[_index_++];
			double y = __state[_index_++];
			double z = __state[_index_++];
			double vx = __state[_index_++];
			double vy = __state[_index_++];
			double vz = __state[_index_++];
			double t = __state[_index_++];
			_rindex_ = 0;
			// Position rates are the velocities, velocity rates the accelerations, and time
			// advances at rate 1.
			__rate[_rindex_] = vx; _rindex_++;
			__rate[_rindex_] = vy; _rindex_++;
			__rate[_rindex_] = vz; _rindex_++;
			__rate[_rindex_] = getBx(vx, vy, vz); _rindex_++;
			__rate[_rindex_] = getBy(vx, vy, vz); _rindex_++;
			__rate[_rindex_] = getBz(vx, vy, vz); _rindex_++;
			__rate[_rindex_] = 1.0; _rindex_++;
		}
	}
	// Constraint operations for Page stopCondition
	public void _constraints1() {
		// With max = 1 the allowed box is [-4, 4] on each axis, so z = 4.2 triggers a restore.
		if (x>4.*max || y>4.*max || z>4.*max || x<-4.*max || y<-4.*max ||z<-4.*max) {
			restoreObject();
		}
	}
	/**
	 * Custom methods
	 */
	public void restoreObject () {
		// Only t and position are reset; velocity is kept, and the next step's __pushState sees
		// the change and reinitializes the solver.
		_pause();
		t = 0;
		x = 0;
		y = 0;
		z = 0;
	}
	public void zurueck() {
		// Calls _initialize, then pauses and clears the view's traces.
		_initialize();
		_pause();
		_view.resetTraces();
	}
	public double getBx(double vx, double vy, double vz) {
		
		//Komponente der Beschleunigung aus E + v x B
		
		return  bx = 0.01*(Ex + vy*Bz*100 - vz*By*100);
		
	}
	public double getBy(double vx, double vy, double vz) {
		
		//Komponente der Beschleunigung aus E + v x B
		
		return by = 0.01*(Ey + vz*Bx*100 - vx*Bz*100);
		
	}
	public double getBz(double vx, double vy, double vz) {
		
		//Komponente der Beschleunigung aus E + v x B
		
		return bz = 0.01*(Ez + vx*By*100 - vy*Bx*100);
		
	}
	/**
	 * Custom EJS methods
	 */
	public double _method_for_drawingPanel3D_minimumX() {
		// The axes span [-max, max], starting at -max with length 2·max.
		return -max;
	}
	public double _method_for_drawingPanel3D_minimumY() {
		return (-max);
	}
	public double _method_for_drawingPanel3D_minimumZ() {
		return -max;
	}
	public void _method_for_Electron_dragAction() {
		// Clears the traces so the path drawn before the drag does not join the new one.
		_view.resetTraces();
	}
	public double _method_for_xyPlane_min1() {
		return -max;
	}
	public double _method_for_xyPlane_min2() {
		return -max;
	}
	public double _method_for_xAxis_x() {
		return -max;
	}
	public double _method_for_xAxis_sizeX() {
		return 2*max;
	}
	public double _method_for_yAxis_y() {
		return -max;
	}
	public double _method_for_yAxis_sizeY() {
		return 2*max;
	}
	public double _method_for_zAxis_z() {
		return -max;
	}
	public double _method_for_zAxis_sizeZ() {
		return 2*max;
	}
	public double _method_for_x_x() {
		// Labels sit at 1.1·max, just past the axis ends.
		return 1.1*max;
	}
	public double _method_for_y_y() {
		return 1.1*max;
	}
	public double _method_for_z_z() {
		return 1.1*max;
	}
	public double _method_for_sliderEx_minimum() {
		// Each field slider ranges down to -Emax or -Bmax.
		return -Emax;
	}
	public double _method_for_sliderEy_minimum() {
		return -Emax;
	}
	public double _method_for_sliderEz_minimum() {
		return -Emax;
	}
	public double _method_for_sliderBx_minimum() {
		return -Bmax;
	}
	public double _method_for_sliderBy_minimum() {
		return -Bmax;
	}
	public double _method_for_sliderBz_minimum() {
		return -Bmax;
	}
	public double _method_for_vx_minimum() {
		// Velocity sliders range down to -max.
		return -max;
	}
	public double _method_for_vy_minimum() {
		return -max;
	}
	public double _method_for__vz_minimum() {
		return -max;
	}
	public void _method_for_StartStop_actionOn() {
		// The start/stop toggle maps its two states onto _play and _pause.
		_play();
	}
	public void _method_for_StartStop_actionOff() {
		_pause();
	}
	public void _method_for_reset_action() {
		// Reset restores the Init Page values, pauses and clears traces.
		zurueck();
	}
	public void _method_for_resetObject_action() {
		// Returns the point to the origin but keeps its velocity and the traces.
		restoreObject();
	}
	public void _method_for_clear_action() {
		_view.resetTraces();
	}
}
