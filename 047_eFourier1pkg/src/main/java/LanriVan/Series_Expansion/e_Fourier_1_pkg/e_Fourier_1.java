/*
 * Plots a function picked from a fixed list over an interval and integrates it step by step, so
 * its running integral can be shown beside it. initFunctions fills parallel lists of expressions,
 * descriptions, ranges and start values. changeFunction picks the entry matching Fx, fetches the
 * evaluable function from the view, and calls calculate, which samples it into x and y and resets
 * the integration. Each simulation step advances an RK4 solver on the state (yt, t) with rate
 * f(t), then _evolution2 stores yt in dy at the next sample index. The solver copies yt and t in
 * and out of the model fields, so changing them in calculate is enough to restart it.
 */
package LanriVan.Series_Expansion.e_Fourier_1_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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

public class e_Fourier_1 extends Model {
	public e_Fourier_1Simulation _simulation = null;
	public e_Fourier_1View _view = null;
	public e_Fourier_1 _model = this;

	/**
	 * Maps a page title to its entries, one per locale. It is created in the static initializer,
	 * so it exists before _common_initialization adds pages.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	/**
	 * Creates the set for a page on first use. If the locale string is unknown to LocaleItem, the
	 * set is still created but nothing is added, so lookups for that page return null.
	 */
	public static void _addHtmlPageInfo(String page, String locale, String name, String url) {
	  Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
	  if (set==null) {
	    set = new HashSet<HtmlPageInfo>();
	    __htmlPagesMap.put(page, set);
	  }
	  LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
	  if (localeItem!=null) set.add(new HtmlPageInfo(localeItem, name, url));
	}
	/**
	 * Returns the first entry whose locale equals the preferred one. Otherwise it returns the last
	 * default-locale entry met in the loop, or null when the page is absent or has no default
	 * entry.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String page, LocaleItem preferredLocaleItem){
	  Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
	  if (set==null) return null;
	  HtmlPageInfo defaultHtmlPageInfo = null;
	  for (HtmlPageInfo hpi  : set){
	    if (hpi.getLocaleItem().isDefaultItem()) defaultHtmlPageInfo = hpi;
	    if (hpi.getLocaleItem().equals(preferredLocaleItem)) return hpi;
	  }
	  return defaultHtmlPageInfo;
	}
	public HtmlPageInfo _getHtmlPageInfo(String page, LocaleItem preferredLocaleItem){
	  return _getHtmlPageClassInfo(page, preferredLocaleItem);
	}

	public static String _getEjsModel()	{ return "/LanriVan/Series_Expansion/e_Fourier_1.xml"; }
	public static String _getModelDirectory()	{ return "LanriVan/Series_Expansion/"; }
	public static Dimension _getEjsAppletDimension()	{ return new Dimension(650,623); }
	public static Set<String> _getEjsResources()	{ return new HashSet<String>(); }

	/**
	 * Arguments are scanned left to right. "-_lookAndFeel" consumes the following argument as its
	 * value and is ignored if it is the last argument. When both decoration flags appear, the
	 * later one wins. This setup returns true after registering the four help pages.
	 */
	public static boolean _common_initialization(String args[]) {
		String lookandfeel = null;
		boolean decorate = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) 	{
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) 	lookandfeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorate = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
			}
		}
		// The decoration flag is applied only together with an explicit look and feel.
		if (lookandfeel!=null) OSPRuntime.setLookAndFeel(decorate,lookandfeel);
		ResourceLoader.addSearchPath("LanriVan/Series_Expansion/");
		boolean libraryConfigured = false;
		boolean isRunningFromEJS = false;
		try {
			// The property only needs to be present; its value is never read.
			if (System.getProperty("osp_ejs")!=null) {
				isRunningFromEJS = true;
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
	      libraryConfigured = true;
	    }
		} catch (Exception exc) { }
  	try {
      // An absent or non-numeric "screen" property makes parseInt throw, and the catch keeps the
      // default screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { }
		if (!libraryConfigured) {
			Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		}
		// Each page is registered under the "_default_" locale, so _getHtmlPageClassInfo falls
		// back to it for any preferred locale.
		_addHtmlPageInfo("Fourier Coefficients","_default_","Fourier Coefficients","./e_Fourier_1_Intro 1.html");
		_addHtmlPageInfo("Description","_default_","Description","./e_Fourier_1_Intro 2.html");
		_addHtmlPageInfo("Experiments","_default_","Experiments","./e_Fourier_1_Intro 3.html");
		_addHtmlPageInfo("Authors","_default_","Authors","./e_Fourier_1_Intro 4.html");
		return true;
	}
	
	public static void main(String args[]) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new e_Fourier_1(args);
	}

	public static JComponent getModelPane(String args[], JFrame parent) {
	  if (!_common_initialization(args)) return null;
	  // The model is built with "Frame" as its name and the given parent, and the view element
	  // called "Frame" is returned for embedding.
	  return (JComponent) new e_Fourier_1("Frame",parent, null, null, args, true)._getView().getComponent("Frame");
	}
	
	/**
	 * The no-argument form does not autoplay the first run; the args form does.
	 */
	public e_Fourier_1() { this(null,null, null,null,null, false); }
	public e_Fourier_1(String _args[]) { this(null,null, null,null,_args, true); }
	public e_Fourier_1(String _name,Frame _frame, URL _codeBase, LauncherApplet _theApplet, String[] _args, boolean _autoplayFirst) {
		__theArguments = _args;
  	__theApplet = _theApplet;
		// Forces '.' as the decimal separator on the number format obtained here.
		NumberFormat numberFormat = NumberFormat.getInstance();
		if (numberFormat instanceof DecimalFormat) 	{
			// The symbols are changed on the object that getDecimalFormatSymbols hands back, then
			// written back with setDecimalFormatSymbols, because changing that object alone does
			// not change the format.
			DecimalFormatSymbols symbols = ((DecimalFormat)numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat)numberFormat).setDecimalFormatSymbols(symbols);
		}
		_simulation = new e_Fourier_1Simulation(this,_name,_frame,_codeBase, _autoplayFirst);
		// _view must be set before the model runs changeFunction or _initialization2, which both
		// call into it.
		_view = (e_Fourier_1View) _simulation.getView();
		_simulation.processArguments(_args);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Restores the starting values. With min = -1, max = 2π and q = 200, the first step is (2π +
	 * 1)/200 ≈ 0.0364, until calculate sets its own value. The arrays have q + 1 slots, one more
	 * than calculate fills.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_evolution2 = true;
		q = 200;
		min = -(1);
		max = ((2)*Math.PI);
		step = (max-min)/q;
		ya0 = 0;
		yt = 0;
		k = 0;
		a = 1;
		b = 1;
		m = 2;
		x = new double[q+1];
		for (int _k = 0;_k<q+1; _k++) { x[_k] = 0; }
		y = new double[q+1];
		for (int _k = 0;_k<q+1; _k++) { y[_k] = 0; }
		ya = new double[q+1];
		for (int _k = 0;_k<q+1; _k++) { ya[_k] = 0; }
		ya2 = new double[q+1];
		for (int _k = 0;_k<q+1; _k++) { ya2[_k] = 0; }
		dy = new double[q+1];
		for (int _k = 0;_k<q+1; _k++) { dy[_k] = 0; }
		showINT = false;
		Fx = "";
		functions = "";
		description = "";
		// A new solver object replaces the one under "Evol Page" in _privateOdesList, because its
		// constructor puts itself there again.
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		for (EJSODE _ode : _privateOdesList.values()) 	{ _ode.initializeSolver(); }
	}

	/**
	 * Runs the "Init Page" code, which builds the function list and starts a run, before
	 * "html-start". The solvers are initialized last, after the fields they read are set.
	 * __shouldBreak can stop the sequence between steps.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) { _initialization1(); }
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) { _initialization2(); }
		if (__shouldBreak) return;
		_initializeSolvers();
	}
	public void _automaticResetSolvers() {
		_ODEi_evolution1.automaticResetSolver();
	}
	public void _resetSolvers() {
		_ODEi_evolution1.resetSolver();
	}

	/**
	 * The ODE step must come before _evolution2 so that the stored yt is the integral at the newly
	 * reached time.
	 */
	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) 	{ _ODEi_evolution1.step(); }
		if (_isEnabled_evolution2) { _evolution2(); }
		if (__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
	}
	
	public void _freeMemory() {
		x = null;
		y = null;
		ya = null;
		ya2 = null;
		dy = null;
		_ODEi_evolution1 = null;
		System.gc();
	}


	/**
	 * Keyed by page name. The only entry is "Evol Page", added by the _ODE_evolution1 constructor.
	 */
	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();  
	public EJSODE _getODE(String _theODEName) {
		// Hashtable.get throws on a null key; that case and unknown names both yield null.
		try { return _privateOdesList.get(_theODEName); }
		catch(Exception exc) { return null; }
	}
	public ODEInterpolatorEventSolver _getEventSolver(String _theODEName) {
		try { return _privateOdesList.get(_theODEName).getEventSolver(); }
		catch(Exception exc) { return null; }
	}
	/**
	 * An unknown name makes get return null, so the call throws and only an error message is
	 * printed.
	 */
	public void _setSolverClass(String _theODEName, Class<?> _theClass) {
		try { _privateOdesList.get(_theODEName).setSolverClass(_theClass); }
		catch(Exception exc) {
			System.err.println("There is no ODE with this name "+_theODEName);
			return;
		}
	}
	public String _setSolverClass(String _theODEName, String _theClassName) {
		// Checked here because the inner setSolverClass calls trim on the name and would throw on
		// null.
		if (_theClassName==null) {
			System.err.println("Null solver class name!");
			return null;
		}
		try { return _privateOdesList.get(_theODEName).setSolverClass(_theClassName); }
		catch(Exception exc) {
			System.err.println("There is no ODE with this name "+_theODEName);
			return null;
		}
	}

	/**
	 * q is the number of sample points. Each array slot from 0 to q - 1 matches one step of the
	 * integration.
	 */
	public int q = 200;
	public double min = -(1);
	public double max = ((2)*Math.PI);
	/**
	 * min and max bound the sampled interval. ya0 is the integral's starting value. yt and t are
	 * the solver's state. k is the next dy index to fill.
	 */
	public double step = (max-min)/q;
	public double ya0 = 0;
	public double yt = 0;
	public double t;
	public int k = 0;
	public double a = 1;
	public double b = 1;
	public int m = 2;
	public int n;
	public double[] x;
	public double[] y;
	public double[] ya;
	public double[] ya2;
	public double[] dy;
	public boolean showINT = false;
	/**
	 * Fx holds the text of the selected list entry. functions is the "; "-joined list of all
	 * expressions. description is the label of the current entry.
	 */
	public String Fx = "";
	public String functions = "";
	public String description = "";
	public ArrayList<String> functionList;
	public ArrayList<String> descriptionList;
	public ArrayList<Double> minList;
	public ArrayList<Double> maxList;
	public ArrayList<Double> startwertList;

	public Function f;
	public Function fa;
	public Function fa2;
	static { 
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Series_Expansion.e_Fourier_1_pkg.e_Fourier_1");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}
	/**
	 * Page names are matched exactly, and an unknown name only prints a warning. Toggling "Evol
	 * Page" also flags the solver to reinitialize, since its state may have changed while it was
	 * off.
	 */
	public void _setPageEnabled(String _pageName, boolean _enable) {
		boolean ok = false;
		if ("Init Page".equals(_pageName)) { ok=true;
			_isEnabled_initialization1 = _enable;
		}
		if ("html-start".equals(_pageName)) { ok=true;
			_isEnabled_initialization2 = _enable;
		}
		if ("Evol Page".equals(_pageName)) { ok=true;
			_isEnabled_evolution1 = _enable;
			_automaticResetSolvers();
		}
		if ("Evol Page 2".equals(_pageName)) { ok=true;
			_isEnabled_evolution2 = _enable;
		}
		if (! ok)	System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}

	public void _initialization1() {
		initFunctions();
	}
	public void _initialization2() {
		// Shows the description after a 500 ms delay on a separate thread, so the call does not
		// hold up initialization.
		new Thread(new Runnable() { public void run() {
		try { Thread.sleep(500); } catch(Exception _ex) { } 
		_view.showDescription(true);
	}
}).start();
	}

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_evolution2 = true;

	private _ODE_evolution1 _ODEi_evolution1;

	private class _ODE_evolution1 implements EJSODE 	{
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;
		/**
		 * RK4 is the default solver. Registering under "Evol Page" lets _getODE and
		 * _setSolverClass find this instance.
		 */
		_ODE_evolution1() {
			__solverClass = RK4.class;
			__instantiateSolver();
			_privateOdesList.put("Evol Page",this);
		}
		public ODEInterpolatorEventSolver getEventSolver() {
			return __eventSolver;
		}
		public void setSolverClass(Class<?> _theSolverClass) {
			__solverClass = _theSolverClass;
			__instantiateSolver();
		}
		/**
		 * Matches case-insensitive substrings in a fixed order. "euler" with "rich" gives
		 * EulerRichardson. "fehl" with a "7" gives Fehlberg78. "dorm" or "dopri" with an "8" gives
		 * Dopri853. An unknown name returns null. If class loading fails, the stack trace is
		 * printed and null is returned.
		 */
		public String setSolverClass(String _theSolverClass) {
			String _theClassName =  "org.opensourcephysics.numerics.";
			// Names are tested in the order written, so for example "Runge-Kutta" reaches rk.RK4
			// through "runge". For "dopri853" the "dorm"/"dopri" branch applies, and the "8"
			// selects Dopri853.
			String className2  =  _theSolverClass.trim().toLowerCase();
      if (className2.indexOf("euler")>=0) {
      	if (className2.indexOf("rich")>=0)
      		_theClassName += "rk.EulerRichardson";
      	else _theClassName += "rk.Euler";
      } else if (className2.indexOf("verlet")>=0) {
      	_theClassName += "symplectic.VelocityVerlet";
      } else if (className2.indexOf("runge")>=0) {
      	_theClassName += "rk.RK4";
      } else if (className2.indexOf("rk4")>=0) {
      	_theClassName += "rk.RK4";
      } else if (className2.indexOf("boga")>=0) {
      	_theClassName += "rk.BogackiShampine23";

      } else if (className2.indexOf("cash")>=0) {
        _theClassName += "rk.CashKarp45";

      } else if (className2.indexOf("fehl")>=0) {
      	if (className2.indexOf("7")>=0)
      		_theClassName += "rk.Fehlberg78";
      	else _theClassName += "rk.Fehlberg8";

      } else if (className2.indexOf("dorm")>=0 || className2.indexOf("dopri")>=0) {
      	if (className2.indexOf("8")>=0)
      		_theClassName += "rk.Dopri853";
      	else _theClassName += "rk.Dopri5";

      } else if (className2.indexOf("radau")>=0) {
      	_theClassName += "rk.Radau5";

      } else if (className2.indexOf("qss")>=0) {
      	_theClassName += "qss.Qss3";

      } else {
      	System.err.println("There is no solver with this name "+className2);
      	return null;
      }
			try {
				// Loading goes through setSolverClass(Class), which also rebuilds the solver and
				// event solver.
				setSolverClass(Class.forName(_theClassName));
			} catch (Exception _e) {
				_e.printStackTrace();
				return null;
			}
			return _theClassName;
		}
		private void __instantiateSolver() {
			// The state has two slots: the running integral yt at index 0 and the time t at index
			// 1.
			__state = new double[2];
			__pushState();
			try {
				Class<?>[] theOdeClass = { ODE.class}; 
				Object[] theParameter = { this }; 
				// The solver class must have a public constructor taking an ODE. If creating it
				// fails, the stack trace is printed and __solver keeps its earlier value.
				__solver = (ODESolverInterpolator) __solverClass.getDeclaredConstructor(theOdeClass).newInstance( theParameter );
			} catch (Exception _e) {
				_e.printStackTrace();
			}
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			// Makes the next step call initializeSolver before stepping.
			__mustInitialize = true;
		}
	public void setEnabled(boolean _enable)	{ 
		__isEnabled = _enable;
	}
	public double getIndependentVariableValue()	{ return __eventSolver.getIndependentVariableValue(); }
	public double getInternalStepSize()	{ return __eventSolver.getSolver().getInternalStepSize(); }
	public boolean isAccelerationIndependentOfVelocity()	{ return false; }
	/**
	 * Initializes with the current step and caps the solver at 10000 internal steps. Exceptions
	 * are turned off, so failures surface only through getErrorCode.
	 */
	public void initializeSolver() {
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
		 * Copies yt and t into the state and flags a reinitialize when either differs from the
		 * copy held. For example, when calculate sets t back to min, the next step restarts the
		 * solver from there.
		 */
		private void __pushState() {
			int i = 0;
			if (__state[i] != yt) __mustReinitialize = true;
			__state[i++] = yt;
			if (__state[i] != t) __mustReinitialize = true;
			__state[i++] = t;
		}
		public void resetSolver() {
			__mustUserReinitialize = true;
		}
		public void automaticResetSolver() {
			__mustReinitialize = true;
		}
		/**
		 * "Yes" ignores all later errors, "Cancel" pauses the simulation, and "No" goes on. In
		 * each case except an ignored one, the solver is flagged to reinitialize.
		 */
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int selectedValue = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()), Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"),JOptionPane.YES_NO_CANCEL_OPTION);
			if (selectedValue == JOptionPane.YES_OPTION) __ignoreErrors = true;
			else if (selectedValue == JOptionPane.CANCEL_OPTION) _pause();
			__mustReinitialize = true;
		}
		public double step() {
			return __privateStep(false);
		}
		public double solverStep() {
			return __privateStep(true);
		}
		/**
		 * Returns 0 without stepping when disabled or when step is 0. The outer and internal step
		 * sizes are both set to step, so one display step covers one sample spacing.
		 */
		private double __privateStep(boolean _oneStep) {
			if (! __isEnabled) return 0;
			if (step == 0) return 0;
			if (__mustInitialize)	initializeSolver();
			__eventSolver.setStepSize(step);
			__eventSolver.setInternalStepSize(step);
			__eventSolver.setMaximumInternalSteps(10000);
			__pushState();
			// A user reinitialize takes precedence and clears the automatic flag as well.
			if (__mustUserReinitialize) {
				__eventSolver.userReinitialize();
				__mustUserReinitialize = false;
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) __errorAction();
			} else if (__mustReinitialize) {
				__eventSolver.reinitialize();
				__mustReinitialize = false;
				if (__eventSolver.getErrorCode() != 0) __errorAction();
			}
			// _oneStep chooses maxStep for solverStep and step for step. The results are then
			// copied from the state back into yt and t.
			double _result = (_oneStep ? __eventSolver.maxStep() : __eventSolver.step());
			int i = 0;
			yt = __state[i++];
			t = __state[i++];
			if (__eventSolver.getErrorCode() != 0) __errorAction();
			return _result;
		}
		public double[] getState()	{	return __state; }
		/**
		 * The rate of the integral is f(t) and time grows at rate 1, so yt approximates ya0 plus
		 * the integral of f from min to t. For f = cos, min = 0 and ya0 = 0, yt follows sin(t).
		 * With no function, the integral stays constant.
		 */
		public void getRate(double [] _state, double [] _rate) {
			_rate[_rate.length-1] = 0.0;
			int i = 0;
			double yt = _state[i++];
			double t = _state[i++];
			i = 0;
			if (f==null) { _rate[i++] = 0; }
			else { _rate[i++] = f .eval (t); }
			_rate[i++] = 1;
		}
	}

	/**
	 * Writes slots dy[1] to dy[q-1], matching x[1] to x[q-1]. k goes on to q, and the step after
	 * that pauses. With q = 200, dy[199] is written when k goes from 198 to 199, and the pause
	 * comes two steps later.
	 */
	public void _evolution2()
	{
		if ( k < q -1) dy[k+1] = yt;
		if ( k < q) k++; else _pause();
	}

	/**
	 * The lists are parallel, and index i of each describes one entry. Entry 0 is a prompt with
	 * start value -1. The other entries range over 0 to 2π with start value 0. Their expressions
	 * use the names a, b, m, n and x.
	 */
	public void initFunctions() {
		
		functionList = new ArrayList<String>();
		descriptionList = new ArrayList<String>();

		minList = new ArrayList<Double>();
		maxList = new ArrayList<Double>();
		startwertList = new ArrayList<Double>();

		
		functionList.add("       choose a function!");
		descriptionList.add(" ");
		minList.add(new Double(0));
		maxList.add(new Double(2*Math.PI));
		startwertList.add(new Double(-1));

		functionList.add("a * cos(n*x)");
		descriptionList.add("cos(nx)");
		minList.add(new Double(0));
		maxList.add(new Double(2*Math.PI));
		startwertList.add(new Double(0));

		functionList.add("a * sin(n*x)");
		descriptionList.add("sin(nx)");
		minList.add(new Double(0));
		maxList.add(new Double(2*Math.PI));
		startwertList.add(new Double(0));

		functionList.add("a * sin(n*x) + b * cos(n*x)");
		descriptionList.add("sin(nx) + cos(nx)");
		minList.add(new Double(0));
		maxList.add(new Double(2*Math.PI));
		startwertList.add(new Double(0));
		
	
		functionList.add("cos(m*x) * b * sin(n*x)");
		descriptionList.add("cos(mx) * sin(nx)");
		minList.add(new Double(0));
		maxList.add(new Double(2*Math.PI));
		startwertList.add(new Double(0));

		functionList.add("cos(m*x) * a * cos(n*x)");
		descriptionList.add("cos(mx) * cos(nx)");
		minList.add(new Double(0));
		maxList.add(new Double(2*Math.PI));
		startwertList.add(new Double(0));
	
		functionList.add("sin(m*x) * b * sin(n*x)");
		descriptionList.add("sin(mx) * sin(nx)");
		minList.add(new Double(0));
		maxList.add(new Double(2*Math.PI));
		startwertList.add(new Double(0));
	
		functionList.add("cos(m*x) * (a*cos(n*x) +  b*sin(n*x))");
		descriptionList.add("cos(mx) * (cos(nx) + sin(nx))");
		minList.add(new Double(0));
		maxList.add(new Double(2*Math.PI));
		startwertList.add(new Double(0));

			// Only entry 0 keeps its padding. The others are trimmed before being joined with ";
			// ".
			String trimmedtext = functionList.get(0);

			for (int i = 1; i < functionList.size(); i++ ) {
				trimmedtext = trimmedtext + "; " + functionList.get(i).trim();

			}
			description = descriptionList.get(0);
			functions = trimmedtext;
			// Applies the current Fx, which also samples the function and starts a run.
			changeFunction();
			
		}
	
	public void changeFunction() {
		
		if (functionList != null) {
			int position;
			// Entry 0 has leading spaces, so indexOf on the trimmed Fx cannot find it. The next
			// line matches it by comparing trimmed text. For example, Fx = "choose a function!"
			// gives position 0, which sets min = 0, max = 2π and ya0 = -1.
			position = functionList.indexOf(Fx.trim());
			if (position < 0 && functionList.get(0).trim().equals(Fx.trim())) position = 0;
			// If Fx matches no entry, min, max, ya0 and description keep their earlier values.
			if (position >= 0) {
				description =descriptionList.get(position);

			Double value =minList.get(position);
			if (value != null ) min = value; 

			value =maxList.get(position);
			if (value != null ) max = value; 		

			value =startwertList.get(position);
			if (value != null ) ya0 = value; 	
			}
		}
		else 
			System.out.println("leere functionList");
		
				
		 // Fetches the evaluable function from the view's "FieldFx2" element; calculate and
		 // getRate evaluate it.
		 f = _view.getFunction("FieldFx2","function");

		double d=(Math.abs(min)+Math.abs(max))/(q*5);


		calculate();
	}
	
	/**
	 * Uses q - 1 intervals so that the last sample lands on max. For min = 0, max = 2π and q =
	 * 200, step ≈ 0.03157 and x[199] = 2π. The slot at index q is left unchanged.
	 */
	public void calculate() {
		
		step=(max-min)/(q-1);
		for (int i = 0; i < q; i++ ) {
			x[i] = min + step * i;
			y[i] = f.eval(x[i]);
		}
		// Resets t, yt and dy[0] to the start of the interval. On the next step __pushState sees
		// the changed t and yt and reinitializes the solver.
		t = min;
		k = 0;
		yt = ya0;
		dy[0] = ya0;
	

		// Starts the simulation, so the integration of the newly sampled function begins right
		// away.
		_play();
	}
	
	/**
	 * Returns the fixed end value 2π, independent of max.
	 */
	public double _method_for_Integrationsende_x ()
	{
	return (2*Math.PI);
	}
	/**
	 * A new combo box choice goes through changeFunction so that the range and start value follow
	 * the chosen entry.
	 */
	public void _method_for_comboBoxFunktion_action ()
	{
		changeFunction();
	}

	public void _method_for_textFieldDescription_action ()
	{
	   calculate();
	}

	/**
	 * Slider changes keep the current function and range and only resample and restart the
	 * integration.
	 */
	public void _method_for_SliderA_action ()
	{
	   calculate();
	}

	public void _method_for_SliderB_action ()
	{
	   calculate();
	}

	public void _method_for_SliderM_action ()
	{
	   calculate();
	}

	public void _method_for_SliderN_action ()
	{
	   calculate();
	}
}
