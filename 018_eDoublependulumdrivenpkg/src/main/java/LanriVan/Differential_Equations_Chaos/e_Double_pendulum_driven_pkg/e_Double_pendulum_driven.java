/*
 * Simulates a double pendulum whose upper rod can be driven by a periodic term. It integrates the
 * two angles and angular velocities with a solver that can be swapped and defaults to RK4, and
 * supplies derived positions, accelerations and drawing sizes to a generated view. The inner ODE
 * class copies a1, a2, va1, va2 and t into its state array before each step, lets the solver
 * advance it, and copies the result back, so edits made between steps are picked up. Lifecycle
 * hooks run the init pages, the evolution pages (solver step plus a rotation counter), then the
 * constraint pages that recompute positions, accelerations and the second length. Static helpers
 * register help pages and configure the library before an instance is built.
 */
package LanriVan.Differential_Equations_Chaos.e_Double_pendulum_driven_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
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

public class e_Double_pendulum_driven extends Model {
	public e_Double_pendulum_drivenSimulation _simulation = null;
	public e_Double_pendulum_drivenView _view = null;
	public e_Double_pendulum_driven _model = this;
	
	/**
	 * Help pages keyed by page id, each id holding one entry per locale; filled by
	 * _addHtmlPageInfo and read by _getHtmlPageClassInfo.
	 */
	static private Map<String,Set<HtmlPageInfo>>__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	
	static public void _addHtmlPageInfo(String id, String languageCode, String menuText, String filename) {
		// The set for an id is created on first use; a language code that LocaleItem does not
		// recognise (null item) is dropped, so an id can end up with an empty set.
		Set<HtmlPageInfo> helpSet = __htmlPagesMap.get(id);
		if (helpSet==null) {
			helpSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(id, helpSet);
		}
		LocaleItem item = LocaleItem.getLocaleItem(languageCode);
		if (item!=null) {
			helpSet.add(new HtmlPageInfo(item,menuText,filename));
		}
	}
	
	static public HtmlPageInfo _getHtmlPageClassInfo(String id, LocaleItem languageItem) {
		Set<HtmlPageInfo> helpSet = __htmlPagesMap.get(id);
		if (helpSet==null) return null;
		HtmlPageInfo defaultHelpItem = null;
		// Returns the entry whose locale equals the requested one as soon as it is met; otherwise
		// falls back to the last default-locale entry seen, or null if there is none. Set
		// iteration order is unspecified, so with several default entries the pick is arbitrary.
		for (HtmlPageInfo info : helpSet) {
			if (info.getLocaleItem().isDefaultItem()) defaultHelpItem = info;
			if (info.getLocaleItem().equals(languageItem)) return info;
		}
		return defaultHelpItem;
	}
	
	/**
	 * Gets the HTML page for a given code and language
	 */
	public HtmlPageInfo _getHtmlPageInfo(String id, LocaleItem languageCode) {
		return _getHtmlPageClassInfo(id,languageCode);
	}

	/* @return	the path for the xml model */
	static public String _getEjsModel() { return "/LanriVan/Differential_Equations_Chaos/e_Double_pendulum_driven.xml"; }
	static public String _getModelDirectory() { return "LanriVan/Differential_Equations_Chaos/"; }
	static public Dimension _getEjsAppletDimension() { return new Dimension(700,423); }
	static public Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * Parses launcher options, sets the look and feel, adds the model directory to the resource
	 * search path, picks the default screen and registers the four help pages; in the shown code
	 * it returns true on every path.
	 */
	static public boolean _common_initialization(String[] args) { // true if the system continues, false if the system execution might be stopped
		String lookAndFeel = null;
		boolean decorations = true;
		if (args!=null) { // process some arguments
			for (int n=0; n<args.length;n++) {
				// The look-and-feel option consumes the next argument through ++n; given as the
				// last argument it is ignored.
				if (args[n].equals("-_lookAndFeel") && n+1<args.length) lookAndFeel = args[++n];
				else if (args[n].equals("-_decorateWindows")) decorations = true;
				else if (args[n].equals("-_doNotDecorateWindows")) decorations = false;
			}
		}
		if (lookAndFeel!=null) {
			OSPRuntime.setLookAndFeel(decorations, lookAndFeel);
		}

		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean found_ejs_path = false;
		boolean as_osp_ejs = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				as_osp_ejs = true; found_ejs_path = true;
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
			}
		} catch (Exception exc1) { found_ejs_path = false; }
		try {
			// A missing or non-numeric "screen" property makes parseInt throw, which is swallowed
			// and leaves the default screen unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc2) { }
		if (!found_ejs_path) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		_addHtmlPageInfo("Description","_default_","Description","./e_Double_pendulum_driven_Intro 1.html");
		_addHtmlPageInfo("Model","_default_","Model","./e_Double_pendulum_driven_Intro 2.html");
		_addHtmlPageInfo("Experiments","_default_","Experiments","./e_Double_pendulum_driven_Intro 3.html");
		_addHtmlPageInfo("Authors","_default_","Authors","./e_Double_pendulum_driven_Intro 4.html");
		
		return true;
	}
	
	/* @param	args is an optional list of arguments */
	static public void main(String[] args) {
		if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
		new e_Double_pendulum_driven(args);
	}

	/**
	 * Gets a model pane (JComponent and Container) for a given frame name in the model.
	 */
	static public JComponent getModelPane(String[] args, JFrame mainframe) {
		// Builds a model whose main window is named "frameBasic" inside the given frame, with
		// autoplay on, and returns that window's component for embedding.
		if (!_common_initialization(args)) return null;
		e_Double_pendulum_driven model = new e_Double_pendulum_driven("frameBasic",mainframe,null,null,args,true);
		return (JComponent) model._getView().getComponent("frameBasic");
	}

	public e_Double_pendulum_driven() {
		// Unlike the argument-array constructor below, construction without arguments does not
		// autoplay.
		this(null, null, null, null, (String[]) null, false);
	}

	public e_Double_pendulum_driven(String[] arguments) {
		this(null, null, null, null, arguments, true);
	}

	public e_Double_pendulum_driven(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
		super();
		
		__theArguments = _arguments;
		__theApplet = _applet;
		// Normalize the number format
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
		}

		// The simulation builds the view, and the cast expects the generated view type; arguments
		// are processed only once both exist.
		_simulation = new e_Double_pendulum_drivenSimulation(this, _name, _frame, _codebase, _autoplayFirst);
		_view = (e_Double_pendulum_drivenView) _simulation.getView();
		_simulation.processArguments(_arguments);
		
	}

	public String _getClassEjsModel() { return _getEjsModel(); }

	public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	public String _getClassModelDirectory() { return _getModelDirectory();	}

	public View _getView() { return _view; }

	public Simulation _getSimulation() { return _simulation; }

	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Restores every page switch and parameter to the field-initialiser values, then creates a
	 * fresh ODE object whose constructor replaces the "evolution" entry in _privateOdesList.
	 */
	public void _resetModel() {
		_isEnabled_initialization1= true;
		_isEnabled_initialization2= true;
		_isEnabled_evolution1= true;
		_isEnabled_evolution2= true;
		_isEnabled_constraints1= true;
		_isEnabled_constraints2= true;
		g= 9.8;
		m1= 1.0;
		L1= 5.0;
		// pi/2 radians from the downward vertical, so the first rod starts horizontal: x1 = L1, y1
		// = 0.
		a1= 1.5707963267948966;
		va1= 0.0;
		m2= 1.0;
		L2= 2.5;
		a2= 1.5707963267948966;
		va2= 0.0;
		drehen= 0.0;
		DreiD= true;
		delta= 1.0;
		A= 0.0;
		vL= 0.5;
		ymax= 20.0;
		t= 0.0;
		dt= 0.010;
		N= 2500;
		speed= 5;
		_ODEi_evolution1= new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		for (EJSODE ode : _privateOdesList.values()) ode.initializeSolver();
	}

	/**
	 * Any page may set __shouldBreak to stop the rest; solvers are initialised last so they start
	 * from the t and other values the init pages left.
	 */
	public void _initializeModel() {
		__shouldBreak= false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() { _ODEi_evolution1.automaticResetSolver(); }

	public void _resetSolvers() { _ODEi_evolution1.resetSolver(); }

	/**
	 * The solver step runs before _evolution2, so the rotation counter advances after the angles
	 * are integrated.
	 */
	public void _stepModel() {
		__shouldBreak= false;
		if (_isEnabled_evolution1) _ODEi_evolution1.step();
		if (_isEnabled_evolution2) _evolution2();
		if (__shouldBreak) return;
	}

	/**
	 * Positions and accelerations are recomputed before the length relation, so after vL or L1
	 * changes they still use the previous L2 until the next update.
	 */
	public void _updateModel() {
		__shouldBreak= false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
		if (_isEnabled_constraints2) _constraints2();
		if (__shouldBreak) return;
	}

	public void _freeMemory() {
		_ODEi_evolution1= null;
		System.gc();
	}

	// ------------------
	// ODE functionality
	// ------------------

	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

	/**
	 * Hashtable throws on a null key, which is caught, so a null or unknown name both yield null.
	 */
	public EJSODE _getODE(String name) {
		try { return _privateOdesList.get(name); }
		catch (Exception further) { return null; }
	}

	public ODEInterpolatorEventSolver _getEventSolver(String name) {
		// An unknown name makes get return null and the chained call throw; the catch turns that
		// into null.
		try { return _privateOdesList.get(name).getEventSolver(); }
		catch (Exception further) { return null; }
	}

	/**
	 * Sets a new solver class for a given equation in the application
	 * @param name The name of the equation
	 * @param solverClass The class
	 */
	public void _setSolverClass(String name, Class<?> solverClass) {
		try { _privateOdesList.get(name).setSolverClass(solverClass); }
		catch (Exception exc) { System.err.println("There is no ODE with this name "+name); }
	}

	/**
	 * Sets a new solver class for a given equation in the application
	 * @param name The name of the equation
	 * @param kind The class name
	 * @return The fully qualified name
	 */
	public String _setSolverClass(String name, String kind) {
		// Checked here because the inner setSolverClass calls trim() on kind.
		if (kind==null) { System.err.println("Null solver class name!"); return null; }
		try { return _privateOdesList.get(name).setSolverClass(kind); }
		catch (Exception exc) {
			System.err.println("There is no ODE with this name "+name);
			return null;
		}
	}

	// --------------------------
	// Variable declarations
	// --------------------------

	public double g= 9.8;
	public double m1= 1.0;
	public double L1= 5.0;
	/**
	 * Position of the first bob relative to the pivot, recomputed from a1 and L1 in _constraints1.
	 */
	public double x1;
	public double y1;
	/**
	 * Angle in radians from the downward vertical; slot 0 of the ODE state.
	 */
	public double a1= 1.5707963267948966;
	public double va1= 0.0;
	public double m2= 1.0;
	public double L2= 2.5;
	/**
	 * Offset of the second bob from the first bob, not from the pivot; its absolute position is
	 * (x1+x2, y1+y2).
	 */
	public double x2;
	public double y2;
	public double a2= 1.5707963267948966;
	public double va2= 0.0;
	/**
	 * Angular accelerations of the two rods without the driving term, recomputed at each update.
	 */
	public double y1ZweiStrich;
	public double y2ZweiStrich;
	public double drehen= 0.0;
	public boolean DreiD= true;
	public double delta= 1.0;
	/**
	 * Amplitude of the term A*cos(delta*t) added only to the first rod's angular acceleration; 0
	 * leaves the pendulum undriven.
	 */
	public double A= 0.0;
	/**
	 * Ratio L2/L1 applied by _constraints2, which overwrites L2 on every update.
	 */
	public double vL= 0.5;
	public double ymax= 20.0;
	public double t= 0.0;
	/**
	 * Passed to the solver as both step and internal step size; zero makes each step return
	 * without advancing.
	 */
	public double dt= 0.010;
	public int N= 2500;
	/**
	 * Model steps per display frame (set in _constraints2) and divisor of the rotation increment
	 * in _evolution2.
	 */
	public int speed= 5;

	// --------------------------
	// Private methods for control
	// --------------------------

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_evolution2 = true;
	private boolean _isEnabled_constraints1 = true;
	private boolean _isEnabled_constraints2 = true;

	static {
		// Runs once at class load, before any instance exists.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Differential_Equations_Chaos.e_Double_pendulum_driven_pkg.e_Double_pendulum_driven");
	}

	public void _setPageEnabled(String _pageName, boolean _enabled) {
		boolean _pageFound = false;
		// Every test runs rather than else-if; an unknown name only prints a warning. Switching
		// the "evolution" page also flags the solver so it restarts from the current values.
		if ("init".equals(_pageName)) { _pageFound = true; _isEnabled_initialization1 = _enabled; }
		if ("html-start".equals(_pageName)) { _pageFound = true; _isEnabled_initialization2 = _enabled; }
		if ("evolution".equals(_pageName)) { _pageFound = true; _isEnabled_evolution1 = _enabled; _automaticResetSolvers(); }
		if ("Drehen".equals(_pageName)) { _pageFound = true; _isEnabled_evolution2 = _enabled; }
		if ("relation".equals(_pageName)) { _pageFound = true; _isEnabled_constraints1 = _enabled; }
		if ("Roe".equals(_pageName)) { _pageFound = true; _isEnabled_constraints2 = _enabled; }
		if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}

	public void _initialization1() { t= 0.0; }
	private boolean __descriptionShown = false;
	public void _initialization2() {
		// The flag is per instance, so reinitialising reruns this page without showing the
		// description again; the 500 ms delay on a separate thread lets the view appear first.
		if (__descriptionShown) return;
		__descriptionShown = true;
		new Thread(new Runnable() { public void run() {
			try { Thread.sleep(500); } catch (Exception exc) { }
			_view.showDescription(true);
		} } ).start();

	}

	// -------------------
	// ODEs
	// -------------------

	private _ODE_evolution1 _ODEi_evolution1;

	/**
	 * Adapts the five-slot state [a1, a2, va1, va2, t] to the solver library; t sits in the state
	 * with rate 1 so the driving term can read the intermediate time.
	 */
	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true; // only when the solver is initialized for the first time
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false; // to be used with the reset method
		private boolean __mustReinitialize = true; // changes of variables that demand a reinitialization
		_ODE_evolution1() {
			__solverClass= RK4.class;
			__instantiateSolver();
			// Registering under "evolution" is what lets the name-based lookups above find this
			// equation.
			_privateOdesList.put("evolution",this);
		}
		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
		public void setSolverClass(Class<?> _solverClass) {
			__solverClass= _solverClass;
			__instantiateSolver(); // the odesList remains the same
		}
		/**
		 * Matching is by substring on the lower-cased name, and the first branch that matches
		 * wins. "fehl" with a "7" picks Fehlberg78, and "dorm"/"dopri" with an "8" picks Dopri853.
		 * An unknown name, or a class that fails to load, returns null and leaves the solver
		 * unchanged.
		 */
		public String setSolverClass(String kind) {
			String fqn = "org.opensourcephysics.numerics.";
			String kindName = kind.trim().toLowerCase();
			if (kindName.indexOf("euler")>=0) {
				if (kindName.indexOf("rich")>=0) fqn += "rk.EulerRichardson";
				else fqn += "rk.Euler";
			}
			else if (kindName.indexOf("verlet")>=0) fqn += "symplectic.VelocityVerlet";
			else if (kindName.indexOf("runge")>=0) fqn += "rk.RK4";
			else if (kindName.indexOf("rk4")>=0) fqn += "rk.RK4";
			else if (kindName.indexOf("boga")>=0) fqn += "rk.BogackiShampine23";
			else if (kindName.indexOf("cash")>=0) fqn += "rk.CashKarp45";
			else if (kindName.indexOf("fehl")>=0) {
				if (kindName.indexOf("7")>=0) fqn += "rk.Fehlberg78";
				else fqn += "rk.Fehlberg8";
			}
			else if (kindName.indexOf("dorm")>=0 || kindName.indexOf("dopri")>=0) {
				if (kindName.indexOf("8")>=0) fqn += "rk.Dopri853";
				else fqn += "rk.Dopri5";
			}
			else if (kindName.indexOf("radau")>=0) fqn += "rk.Radau5";
			else if (kindName.indexOf("qss")>=0) fqn += "qss.Qss3";
			else {
				System.err.println("There is no solver with this name "+kindName);
				return null;
			}
			// Loading by name rebuilds the solver through setSolverClass(Class); for example "RK4"
			// lowercases to "rk4", passes the euler, verlet and runge tests and yields
			// org.opensourcephysics.numerics.rk.RK4.
			try { setSolverClass(Class.forName(fqn)); }
			catch (Exception exc) { exc.printStackTrace(); return null; }
			return fqn;
		}
		private void __instantiateSolver() {
			// The fresh array is all zeros, so __pushState flags a reinitialise whenever a model
			// variable is nonzero, and __mustInitialize forces initializeSolver on the next step.
			__state= new double[5];
			__pushState(); // initial state
			try {
				Class<?>[] argsClass = { ODE.class };
				Object[] argsObj = { this };
				// Solvers are built reflectively through a constructor taking one ODE; on failure
				// the trace is printed and the event solver wraps whatever __solver already held.
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(argsClass).newInstance(argsObj);
			} catch (Exception exc) { exc.printStackTrace(); }
			__eventSolver = new ODEInterpolatorEventSolver(__solver); // event solver
			__mustInitialize= true;
		}
		public void setEnabled(boolean _enabled) { __isEnabled= _enabled; }
		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		public double getInternalStepSize() { return __eventSolver.getSolver().getInternalStepSize(); }
		public boolean isAccelerationIndependentOfVelocity() { return false; }
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents(); // removes previously added events
			// With exceptions disabled, solver failures show up only as nonzero error codes, which
			// __privateStep checks after reinitialising and after stepping.
			__eventSolver.initialize(dt);
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize= true;
			__mustInitialize= false;
		}
		private void __pushState() {
			int _i= 0;
			// Each slot is compared before it is overwritten; a difference means something changed
			// the variable since the last step, so the solver must reinitialise rather than reuse
			// its internal data. Example: dragging the first bob calls Pendel, a1 changes, and the
			// next step reinitialises.
			if (__state[_i]!= a1) __mustReinitialize=true;
			__state[_i++]= a1;
			if (__state[_i]!= a2) __mustReinitialize=true;
			__state[_i++]= a2;
			if (__state[_i]!= va1) __mustReinitialize=true;
			__state[_i++]= va1;
			if (__state[_i]!= va2) __mustReinitialize=true;
			__state[_i++]= va2;
			if (__state[_i]!= t) __mustReinitialize=true;
			__state[_i++]= t;
		}
		public void resetSolver() { __mustUserReinitialize=true; }
		public void automaticResetSolver() { __mustReinitialize=true; }
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			// Yes ignores all later errors of this ODE, Cancel pauses the simulation, No just
			// continues; in each case the solver reinitialises on the next step.
			int ans = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),Simulation.getEjsString("ODEError.Continue"),Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if (ans==JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (ans==JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize=true;
		}
		public double step() { return __privateStep(false); }
		public double solverStep() { return __privateStep(true); }
		private double __privateStep(boolean stepSolver) {
			if (!__isEnabled) return 0;
			// A zero step size returns before any solver call, leaving the state untouched.
			if (dt == 0) return 0;
			if (__mustInitialize) initializeSolver();
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__pushState(); // the state could be different after the last step
			// A user reset takes precedence and clears both flags, so a pending automatic
			// reinitialise is not run as well.
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize= false;
				__mustReinitialize= false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			}
			else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize= false;
				if (__eventSolver.getErrorCode()!=0) __errorAction();
			}
			double result;
			// solverStep uses maxStep, letting the solver take its own largest step; step advances
			// by dt.
			if (stepSolver) result = __eventSolver.maxStep();
			else result = __eventSolver.step();
			int _i=0;
			// Reads the state back in the order __pushState wrote it, so the public fields hold
			// the solver's result after each step.
			a1= __state[_i++];
			a2= __state[_i++];
			va1= __state[_i++];
			va2= __state[_i++];
			t= __state[_i++];
			if (__eventSolver.getErrorCode()!=0) __errorAction();
			return result;
		}
		public double[] getState() { return __state; }
		public void getRate(double[] _state_,double[] _rate_) {
			int _size= _rate_.length;
			_rate_[_size-1]=0.0;
			int _i1= -1;
			int _i= 0;
			double aR1= _state_[_i++] ;
			double aR2= _state_[_i++] ;
			double vaR1= _state_[_i++] ;
			double vaR2= _state_[_i++] ;
			double tR= _state_[_i++] ;
			_i= 0;
			// Rates follow the state order: angle rates are the angular velocities, the first
			// velocity rate is B1 plus the drive, the second is B2, and t grows at rate 1.
			_rate_[_i++]= vaR1;
			_rate_[_i++]= vaR2;
			// The drive uses the solver's intermediate time tR rather than the field t, keeping it
			// consistent inside multistage steps.
			_rate_[_i++]= getB1(aR1,aR2,vaR1,vaR2)+A*Math.cos(delta*tR);
			_rate_[_i++]= getB2(aR1,aR2,vaR1,vaR2);
			_rate_[_i++]= 1.0;
		}
	}
	public void _evolution2() {
		// Example: with speed 5 each step adds 0.01/5 = 0.002.
		drehen+=0.01/speed;
	}
	public void _constraints1() {
		// Notation: a2 der zweite Winkel, y1zweiStrich die 2. Ableitung
		// sin alpha * sin beta= 0.5*(cos(alpha-beta)-cos(alpha+beta))
		// cos alpha * cos beta= 0.5*(cos(alpha-beta)+cos(alpha+beta))
		// Beide Winkel werden gemessen von der y-Achse (Vertikale)
		x1= L1*Math.sin(a1);
		// With angles from the downward vertical, a = 0 hangs straight down (x = 0, y = -L) and a
		// = pi/2 points sideways (x = L, y = 0).
		y1= -L1*Math.cos(a1);
		x2= L2*Math.sin(a2);
		y2= -L2*Math.cos(a2);
		//********************************
		if ((L2/L1)>0 && m2>0)
			y1ZweiStrich= ( 1/( m1+(m2*(Math.sin(a1-a2)*Math.sin(a1-a2))) ) ) * ( -(g/L1)*((m1+m2)*Math.sin(a1)-(m2*Math.sin(a2)*Math.cos(a1-a2))) -(m2*Math.sin(a1-a2)*((L2/L1)*va2*va2 + va1*va1*Math.cos(a1-a2))) ) ;		// B1
		else
			y1ZweiStrich= -(g/L1)*Math.sin(a1);
		//********************************
		if ((L2/L1)>0 && m2>0)
			y2ZweiStrich= -(g/L2)*Math.sin(a2)+(L1/L2)*va1*va1*Math.sin(a1-a2)-(Math.cos(a1-a2))*(L1/L2)*( 1/( m1+(m2*(Math.sin(a1-a2)*Math.sin(a1-a2))) ) ) * ( -(g/L1)*((m1+m2)*Math.sin(a1)-(m2*Math.sin(a2)*Math.cos(a1-a2))) -(m2*Math.sin(a1-a2)*((L2/L1)*va2*va2 + va1*va1*Math.cos(a1-a2))) ) ;		// B2
		else
			y2ZweiStrich= 0;
	}
	public void _constraints2() {
		// Example: vL 0.5 with L1 5 gives L2 2.5, the default length.
		L2= vL*L1; // relation between the lengths
		_setStepsPerDisplay(speed);
	}
	/**
	 * First rod's angular acceleration for any state, the expression _constraints1 evaluates on
	 * the current fields; if L2/L1 or m2 is not positive it falls back to a single pendulum. At
	 * the start (a1 = a2 = pi/2, velocities 0, masses 1, L1 5, g 9.8): sin(a1-a2) = 0, so B1 =
	 * -(9.8/5)*(2*1 - 1*1*1) = -1.96.
	 */
	public double getB1(double aR1,double aR2,double vaR1,double vaR2) {
		if ((L2/L1)>0 && m2>0)
			return ( 1/( m1+(m2*(Math.sin(aR1-aR2)*Math.sin(aR1-aR2))) ) ) * ( -(g/L1)*((m1+m2)*Math.sin(aR1)-(m2*Math.sin(aR2)*Math.cos(aR1-aR2))) -(m2*Math.sin(aR1-aR2)*((L2/L1)*vaR2*vaR2 + vaR1*vaR1*Math.cos(aR1-aR2))) ) ;		// B1
		else
			return -(g/L1)*Math.sin(aR1);
	}
	/**
	 * Equals -(g/L2) sin a2 + (L1/L2) va1² sin(a1-a2) - cos(a1-a2)(L1/L2) B1. At the starting
	 * state this is -3.92 - 1*2*(-1.96) = 0, so only the first rod begins to swing. In the
	 * fallback case it returns 0 and va2 stays constant.
	 */
	public double getB2(double aR1,double aR2,double vaR1,double vaR2) {
		if ((L2/L1)>0 && m2>0)
			return -(g/L2)*Math.sin(aR2)+(L1/L2)*vaR1*vaR1*Math.sin(aR1-aR2)-(Math.cos(aR1-aR2))*(L1/L2)*( 1/( m1+(m2*(Math.sin(aR1-aR2)*Math.sin(aR1-aR2))) ) ) * ( -(g/L1)*((m1+m2)*Math.sin(aR1)-(m2*Math.sin(aR2)*Math.cos(aR1-aR2))) -(m2*Math.sin(aR1-aR2)*((L2/L1)*vaR2*vaR2 + vaR1*vaR1*Math.cos(aR1-aR2))) ) ;		// B2
		else
			return 0;
	}
	public void clear() {
		// The view is reset before the model is reinitialised.
		_resetView();
		_initialize();
	}
	public void Pendel() {
		// Recovers the first angle from the bob's position, since x1 = L1 sin a1 and -y1 = L1 cos
		// a1; e.g. x1 = 3, y1 = -4 gives atan2(3, 4) ≈ 0.6435. L1 is kept, the second rod is
		// aligned with the first and both stop.
		a1=Math.atan2(x1,-y1);
		a2=a1;
		va1=0;
		va2=0;
	}
	public void reset_pause() {
		a1=Math.PI/2; // 1.5707963267948966
		a2=a1;
		va1=0;
		va2=0;
		// Restores the horizontal start with no motion and pauses; t is left as it is.
		_pause();
	}
	// --------------------------
	// Methods for the Drawing
	// --------------------------

	public double _method_for_drawingPanel_minimumX() { return -1.1*(L1+L2); }
	/**
	 * With the default lengths 5 and 2.5 these bounds span ±8.25, a 10% margin around the fully
	 * stretched pendulum.
	 */
	public double _method_for_drawingPanel_maximumX() { return 1.1*(L1+L2); }
	public double _method_for_drawingPanel_minimumY() { return -1.1*(L1+L2); }
	public double _method_for_drawingPanel_maximumY() { return 1.1*(L1+L2); }

	public double _method_for_Pfad_P2_x() {
		// Absolute position of the second bob, adding its offset to the first bob's position.
		return x1+x2;
	}
	public double _method_for_Pfad_P2_y() {
		return y1+y2;
	}
	public double _method_for_ANTRIEB_sizeX() {
		// Sized along (cos a1, sin a1), perpendicular to the first rod, with length three times
		// the current drive A*cos(delta*t); with A = 0 it has zero size.
		return 3*A*Math.cos(delta*t)*Math.cos(a1);
	}
	public double _method_for_ANTRIEB_sizeY() {
		return 3*A*Math.cos(delta*t)*Math.sin(a1);
	}
	public void _method_for_P1_dragAction() {
		// A drag moves x1 and y1; Pendel turns them back into the angle and stops both rods.
		Pendel();
	}
	public double _method_for_P2_x() {
		return x1+x2;
	}
	public double _method_for_P2_y() {
		return y1+y2;
	}
	public double _method_for_shape_sizeX() {
		// Both sizes scale with va1, so the shape grows as the first rod swings faster and shrinks
		// to nothing at rest.
		return va1/10;
	}
	public double _method_for_shape_sizeY() {
		return va1/10;
	}
	public void _method_for_slider_vL_action() {
		// Changing the length ratio or a mass restarts from a straight, motionless pendulum at the
		// first angle given by the last computed x1, y1.
		Pendel();
	}
	public void _method_for_mass_action() {
		Pendel();
	}
	public double _method_for_sliderdelta_maximum() {
		return Math.PI;
	}
	public void _method_for_reset_action() {
		reset_pause();
	}
	public void _method_for_clear_action() {
		// Clears only the view's data; model variables keep their values.
		_view.clearData();
	}
	public void _method_for_twoStateButton_actionOn() {
		_play();
	}
	public void _method_for_twoStateButton_actionOff() {
		_pause();
	}

	public double _method_for_Spur_x() {
		// Pairs each bob's vertical position with its angular velocity, both scaled by 5; Spur and
		// Kopf share the first bob's pair, Spur2 and Kopf2 the second's.
		return 5*y1;
	}
	public double _method_for_Spur_y() {
		return 5*va1;
	}
	public double _method_for_Kopf_x() {
		return 5*y1;
	}
	public double _method_for_Kopf_y() {
		return 5*va1;
	}
	public double _method_for_Spur2_x() {
		return 5*y2;
	}
	public double _method_for_Spur2_y() {
		return 5*va2;
	}
	public double _method_for_Kopf2_x() {
		return 5*y2;
	}
	public double _method_for_Kopf2_y() {
		return 5*va2;
	}
}
