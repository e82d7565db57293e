package LanriVan.Differential_Equations_Chaos.e_periodic_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.lang.reflect.Constructor;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_periodic extends Model {
	public e_periodicSimulation _simulation;
	public e_periodicView _view;
	public e_periodic _model;

	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Basic simulation parameters
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Bodies of equal unit mass in the plane, attracting each other with G = 1
	public int nmax = 4;	// Largest number of bodies of a configuration
	public int n = 3;	// Number of bodies of the chosen configuration
	public double[] x = new double[nmax];	// Positions
	public double[] y = new double[nmax];
	public double[] u = new double[nmax];	// Velocities
	public double[] v = new double[nmax];

	// Time parameters
	public double t = 0;	// Time
	public double tol = 1.0e-6;	// Tolerance of the adaptive solver
	public double dt = 0.05;	// Time-step

	// View parameters
	public int orbits = 300;	// Points kept in each orbit
	public int type = 0;	// Configuration chosen
	public Object[] colors = new Object[] { Color.RED, Color.BLUE, new Color(0,150,0), Color.MAGENTA };
	public double xmax = 1.5;	// Half width of the view
	public int norbits = 5;	// Number of configurations

	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Internal states
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	private boolean wasPlaying = false;	// Whether the run was on when the user took a slider or a body

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	// Each ODE has a name and has its own solver and event solver
	private _ODE_evolution1 _ODEi_evolution1;

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Differential_Equations_Chaos.e_periodic_pkg.e_periodic");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	public static void _addHtmlPageInfo(String pageName, String localeName, String replaceVar, String pageFile) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
		if (pageSet==null) { pageSet = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(pageName,pageSet); }
		LocaleItem theLocaleItem = LocaleItem.getLocaleItem(localeName);
		// A locale name that LocaleItem does not know is dropped without notice.
		if (theLocaleItem!=null) pageSet.add(new HtmlPageInfo(theLocaleItem,replaceVar,pageFile));
	}

	/**
	 * An exact locale match wins. Otherwise the default item is returned, or null if the page was
	 * never added.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem theLocale) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
		if (pageSet==null) return null;
		HtmlPageInfo defaultItem = null;
		Iterator<HtmlPageInfo> pageIt = pageSet.iterator();
		while (pageIt.hasNext()) {
			HtmlPageInfo pageInfo = pageIt.next();
			LocaleItem item = pageInfo.getLocaleItem();
			if(item.isDefaultItem()) defaultItem = pageInfo;
			if(item.equals(theLocale)) return pageInfo;
		}
		return defaultItem;
	}

	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem theLocale) {
		return _getHtmlPageClassInfo (pageName,theLocale);
	}

	public static String _getEjsModel() {
		return "/LanriVan/Differential_Equations_Chaos/e_periodic.xml";
	}

	public static String _getModelDirectory() {
		return "LanriVan/Differential_Equations_Chaos/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(608,421);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	public static boolean _common_initialization(String[] args) {
		// Process the -_lookAndFeel and -_decorateWindows flags
		String looknfeel = null;
		boolean decorateWindows = true;
		if (args!=null) {
			int i = 0;
			while (i<args.length) {
				// -_lookAndFeel consumes the next argument as its value.
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) looknfeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
				i++;
			}
		}
		if (looknfeel!=null)OSPRuntime.setLookAndFeel(decorateWindows,looknfeel);

		// Add Search Path
		ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Chaos/");

		try {
			// A missing or non-numeric screen property is ignored and the default screen is kept.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		}
		catch (Exception exc) { }

		// Construct the page structure
		_addHtmlPageInfo("Introduction" , "_default_",	"Introduction" ,	"./e_periodic_Intro 1.html");
		_addHtmlPageInfo("Activities" , "_default_",	"Activities" ,	"./e_periodic_Intro 2.html");
		_addHtmlPageInfo("Author" , "_default_",	"Author" ,	"./e_periodic_Intro 3.html");

		return true;
	}

	public static void main(String[] args) {
		if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; System.exit(-1); }
		e_periodic _e_periodic = new e_periodic(args);
	}

	public static JComponent getModelPane(String[] args, final JFrame owner) {
		if (!_common_initialization(args)) return null;
		e_periodic _e_periodic = new e_periodic("Main",owner,null,null,args,true);
		// The name must match the one passed to the constructor above.
		return (JComponent) _e_periodic._getView().getComponent("Main");
	}

	public e_periodic() { this(null, null, null, null, null,false); }
	public e_periodic(String[] args) { this(null, null, null, null, args,true); }
	public e_periodic(String windowName, Frame wrapperOwner, URL wrapperCodeBase, LauncherApplet wrapperApplet, String[] args, boolean autoplayFirst) {
		__theArguments = args;
		__theApplet = wrapperApplet;

		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			DecimalFormatSymbols dfs = ((DecimalFormat) nf).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
			((DecimalFormat) nf).setDecimalFormatSymbols(dfs);
		}

		_model = this;
		_simulation = new e_periodicSimulation(_model,windowName,wrapperOwner,wrapperCodeBase,autoplayFirst);
		_view = (e_periodicView) _simulation.getView();
		_simulation.processArguments(args);
	}

	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }

	/**
	 * Preferred steps
	 */
	public int _getPreferredStepsPerDisplay() { return 1; }

	public void _resetModel() {
		// Reset enabling switches
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		// Reset variables
		nmax = 4;
		n = 3;
		x = new double[nmax];
		y = new double[nmax];
		u = new double[nmax];
		v = new double[nmax];
		t = 0;
		tol = 1.0e-6;
		dt = 0.05;
		orbits = 300;
		type = 0;
		colors = new Object[] { Color.RED, Color.BLUE, new Color(0,150,0), Color.MAGENTA };
		xmax = 1.5;
		norbits = 5;
		// Reset all the ODE objects
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	public void _initializeSolvers() {
		Iterator<EJSODE> it = _privateOdesList.values().iterator();
		while (it.hasNext()) it.next().initializeSolver();
	}

	public void _initializeModel() {
		{
		__shouldBreak = false;
		if (_isEnabled_initialization1) {
		_initialization1();	// Model Code
		}
		if (__shouldBreak) return;
		}
		{
		__shouldBreak = false;
		if (_isEnabled_initialization2) {
		_initialization2();	// Model Code
		}
		if (__shouldBreak) return;
		}
		// Initialize the solvers;
		_initializeSolvers();
	}

	public void _automaticResetSolvers() {
		// Tell each solver to reset automatically in the next step
		_ODEi_evolution1.automaticResetSolver();
	}

	public void _resetSolvers() {
		// Tell each solver to reset in the next step
		_ODEi_evolution1.resetSolver();
	}

	public void _stepModel() {
		// Execute each solver in the order of definition
		{
		__shouldBreak = false;
		if (_isEnabled_evolution1) {
		_ODEi_evolution1.step();
		}
		}
	}

	public void _updateModel() {
		{
		__shouldBreak = false;
		}
	}

	public void _freeMemory() {
		// Free the memory for each ODE
		_ODEi_evolution1 = null;
		System.gc();
	}

	// Stuff to manage all the possible ODEs

	protected Hashtable<String,EJSODE> _privateOdesList = new Hashtable<String,EJSODE>();

	public EJSODE _getODE(String name) {
		try { return _privateOdesList.get(name); } catch (Exception e) { return null; }
	}

	public ODEInterpolatorEventSolver _getEventSolver(String name) {
		try { return _privateOdesList.get(name).getEventSolver(); } catch (Exception e) { return null; }
	}

	public void _setSolverClass(String name, Class<?> solverclass) {
		try { _privateOdesList.get(name).setSolverClass(solverclass); } catch (Exception e) { System.err.println("There is no ODE with this name "+name); }
	}

	public String _setSolverClass(String name, String solvername) {
		if (solvername==null) { System.err.println("Null solver class name!"); return null; }
		try { return _privateOdesList.get(name).setSolverClass(solvername); } catch (Exception e) { System.err.println("There is no ODE with this name "+name); return null; }
	}

	// Model Code

	/**
	 * Sets the bodies at the start of the configuration chosen by type, at time 0. All bodies have
	 * unit mass and G = 1, so each configuration repeats itself:
	 * 0 figure eight of three bodies, 1 Lagrange's equilateral triangle, 2 two bodies on a circle,
	 * 3 Euler's collinear three bodies, 4 a square of four bodies.
	 */
	public void initialConditions() {
		for (int i=0; i<nmax; i++) { x[i] = 0; y[i] = 0; u[i] = 0; v[i] = 0; }
		switch (type) {
			case 0 : // Figure eight: the third body passes the centre between the other two
				n = 3;
				x[0] = 0.97000436;	y[0] = -0.24308753;
				x[1] = -x[0];	y[1] = -y[0];
				u[2] = -0.93240737;	v[2] = -0.86473146;
				u[0] = -u[2]/2;	v[0] = -v[2]/2;
				u[1] = u[0];	v[1] = v[0];
				break;
			case 1 : // Equilateral triangle on the unit circle: speed² = 1/√3
				n = 3;
				circle(3, Math.sqrt(1/Math.sqrt(3)));
				break;
			case 2 : // Two bodies opposite on the unit circle: speed² = 1/4
				n = 2;
				circle(2, 0.5);
				break;
			case 3 : // One body at rest in the centre, two opposite on the unit circle: speed² = 1 + 1/4
				n = 3;
				circle(2, Math.sqrt(1.25));
				break;
			default : // Square on the unit circle: speed² = √2/2 + 1/4
				n = 4;
				circle(4, Math.sqrt(Math.sqrt(2)/2+0.25));
				break;
		}
		t = 0;
	}

	/**
	 * Puts the first k bodies evenly on the unit circle, each moving counterclockwise with the speed.
	 */
	private void circle(int k, double speed) {
		for (int i=0; i<k; i++) {
			double phi = 2*Math.PI*i/k;
			x[i] = Math.cos(phi);	y[i] = Math.sin(phi);
			u[i] = -speed*Math.sin(phi);	v[i] = speed*Math.cos(phi);
		}
	}

	/**
	 * Starts the chosen configuration again with empty orbits.
	 */
	public void chooseConfiguration() {
		initialConditions();
		_view.resetTraces();
	}

	public  void  _method_for_startButton_actionOn()
	{
		 _play();
	}

	public  void  _method_for_startButton_actionOff()
	{
		 _pause();
	}

	public  void  _method_for_stepButton_action()
	{
		 _step();
	}

	public  void  _method_for_resetButton_action()
	{
		_pause();
		chooseConfiguration();
	}

	public  double  _method_for_Type_maximum()
	{
		return norbits-1;
	}

	public  void  _method_for_Type_pressaction()
	{
		// The run waits while the user chooses.
		wasPlaying = _isPlaying();
		_pause();
	}

	public  void  _method_for_Type_dragaction()
	{
		chooseConfiguration();
	}

	public  void  _method_for_Type_action()
	{
		chooseConfiguration();
		if (wasPlaying) _play();
	}

	public  double  _method_for_Graph_minimumX()
	{
		return -xmax;
	}

	public  double  _method_for_Graph_minimumY()
	{
		return -xmax;
	}

	public  void  _method_for_Graph_pressaction()
	{
		_view.resetTraces();
	}

	public  String  _method_for_Graph_BRmessage()
	{
		return "t = "+ _format(t, "0.00");
	}

	public  boolean  _method_for_Orbits_visible()
	{
		return orbits>0;
	}

	public  void  _method_for_Particles_pressaction()
	{
		// The run waits while the user drags a body.
		wasPlaying = _isPlaying();
		_pause();
	}

	public  void  _method_for_Particles_action()
	{
		// The bodies go on from where the user left them, with their velocities kept.
		_view.resetTraces();
		if (wasPlaying) _play();
	}

	public void _setPageEnabled(String pageName, boolean enable) {
		boolean found = false;
		if ("Init Page".equals(pageName)) {
			found = true;
			_isEnabled_initialization1 = enable;
		}
		if ("html-start".equals(pageName)) {
			found = true;
			_isEnabled_initialization2 = enable;
		}
		if ("ODE".equals(pageName)) {
			found = true;
			_isEnabled_evolution1 = enable;
			_automaticResetSolvers();
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	public void _initialization1() {
		initialConditions();
	}

	public void _initialization2() {
        // The delay runs on its own thread so that initialization is not held up for half a
        // second.
        new Thread(new Runnable() {
             public void run() {
             	try { Thread.sleep(500); } catch (Exception exc) {} // Wait half a second before showing the description
                 _view.showDescription(true);
             }
        }).start();
	}
	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;

		_ODE_evolution1 () {
			__solverClass = CashKarp45.class;
			__instantiateSolver(); // Creates solver and event solver
			_privateOdesList.put("ODE",this);
		}

		/** Return the event solver */
		public ODEInterpolatorEventSolver getEventSolver() { return __eventSolver; }
		/** Set the solver Class */
		public void setSolverClass(Class<?> solverclass) { __solverClass = solverclass; __instantiateSolver(); }
		/** Set the solver Class name */
		public String setSolverClass(String solvername) {
			String name = "org.opensourcephysics.numerics.";
			String solver2Set = solvername.trim().toLowerCase();
			// The tests run in order, so the first matching fragment wins.
			if (solver2Set.indexOf("euler") >=0) { if (solver2Set.indexOf("rich")>=0)  name += "rk.EulerRichardson"; else name += "rk.Euler"; }
			else if (solver2Set.indexOf("verlet")>=0) name += "symplectic.VelocityVerlet";
			else if (solver2Set.indexOf("runge")>=0) name += "rk.RK4";
			else if (solver2Set.indexOf("rk4")>=0) name += "rk.RK4";
			else if (solver2Set.indexOf("boga")>=0) name += "rk.BogackiShampine23";
			else if (solver2Set.indexOf("cash")>=0) name += "rk.CashKarp45";
			else if (solver2Set.indexOf("fehl")>=0) { if (solver2Set.indexOf("7")>=0)   name += "rk.Fehlberg78"; else  name += "rk.Fehlberg8";}
			else if (solver2Set.indexOf("dorm")>=0 || solver2Set.indexOf("dopri")>=0) { if (solver2Set.indexOf("8")>=0)  name += "rk.Dopri853"; else name += "rk.Dopri5"; }
			else if (solver2Set.indexOf("radau")>=0)	name += "rk.Radau5";
			else if (solver2Set.indexOf("qss")>=0) name += "qss.Qss3";
			else {
				System.err.println("There is no solver with this name " + solver2Set);
				return null;
			}
			try{ setSolverClass(Class.forName(name)); } catch (Exception exc) { exc.printStackTrace(); return null; }
			return name;
		}

		/**
		 * The solver class needs a constructor that takes an ODE. Setting __mustInitialize makes
		 * the next step set dt and tol.
		 */
		private void __instantiateSolver() {
			__state = new double[4*nmax+1];
			__pushState();
			try {
				Class<?>[] constructorSignature = new Class<?>[] { ODE.class };
				Object[] constructorParameters = new Object[] { this };
				Constructor<?> constructor = __solverClass.getDeclaredConstructor(constructorSignature);
				__solver = (ODESolverInterpolator) constructor.newInstance(constructorParameters);
			} catch (Exception exc) { exc.printStackTrace(); }
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}

		public void setEnabled(boolean enable) { __isEnabled = enable; }

		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		public double getInternalStepSize() { return  __eventSolver.getSolver().getInternalStepSize(); }
		public boolean isAccelerationIndependentOfVelocity() { return  true; }

		public double[] getState () { return __state; }

		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			__eventSolver.initialize(dt); // sets the internal step and initial step
			__eventSolver.setBestInterpolation(false);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerance(tol);
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		private void __pushState ()
		{
			int index = 0;
			// The slot order x[], y[], u[], v[], t must match getRate and the read-back in
			// __privateStep. A field that differs from its slot, such as after a drag, flags a
			// reinitialization so the solver restarts from the edited value.
			for (int i=0; i<nmax; i++) { if (__state[index] != x[i]) __mustReinitialize = true;   __state[index++] = x[i]; }
			for (int i=0; i<nmax; i++) { if (__state[index] != y[i]) __mustReinitialize = true;   __state[index++] = y[i]; }
			for (int i=0; i<nmax; i++) { if (__state[index] != u[i]) __mustReinitialize = true;   __state[index++] = u[i]; }
			for (int i=0; i<nmax; i++) { if (__state[index] != v[i]) __mustReinitialize = true;   __state[index++] = v[i]; }
			if (__state[index] != t) __mustReinitialize = true;   __state[index++] = t;
		}

		public void resetSolver() { __mustUserReinitialize = true; } // Forced reinitialization

		public void automaticResetSolver() {
			__mustReinitialize = true; // Automatic reinitialization
		}

		/**
		 * YES suppresses all later dialogs and CANCEL pauses the run. Either way the solver
		 * restarts on the next step.
		 */
		private void __errorAction() {
			if (__ignoreErrors) return;
			System.err.println(__eventSolver.getErrorMessage());
			int option = JOptionPane.showConfirmDialog(_view.getComponent(_simulation.getMainWindow()),
					Simulation.getEjsString("ODEError.Continue"), Simulation.getEjsString("Error"), JOptionPane.YES_NO_CANCEL_OPTION);
			if(option==JOptionPane.YES_OPTION) { __ignoreErrors = true; }
			else if (option==JOptionPane.CANCEL_OPTION) { _pause(); }
			__mustReinitialize = true;
		}

		public double step()  { return  __privateStep(false);}

		public double solverStep()  { return  __privateStep(true);}

		private double __privateStep(boolean useMaxDt)  {
			if (!__isEnabled) return 0.0;
			// With dt = 0 the step returns 0 and time does not advance.
			if (dt==0.0) return 0.0; //No time advance
			if (__mustInitialize) initializeSolver();

			// dt and tol are read at every step, so the fields take effect at once.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);
			__eventSolver.setTolerance(tol);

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
			// Results are copied back into the fields so the view sees the new state.
			double h = (useMaxDt) ? __eventSolver.maxStep() : __eventSolver.step();
			int index = 0;
			for (int i=0; i<nmax; i++) x[i] = __state[index++];
			for (int i=0; i<nmax; i++) y[i] = __state[index++];
			for (int i=0; i<nmax; i++) u[i] = __state[index++];
			for (int i=0; i<nmax; i++) v[i] = __state[index++];
			t = __state[index++];
			if (__eventSolver.getErrorCode()!=0) __errorAction();
			return h;
		}

		/**
		 * Newton's gravity between the first n bodies, all of unit mass, with G = 1: the
		 * acceleration of body i is the sum over the others of (r_j - r_i)/|r_j - r_i|³. Bodies
		 * beyond n stay where they are.
		 */
		public void getRate(double[] _state, double[] _rate) { // No reference to private variables!!!
			for (int k=0; k<_rate.length; k++) _rate[k] = 0;
			int X = 0, Y = nmax, U = 2*nmax, V = 3*nmax;
			// Model Code
			for (int i=0; i<n; i++) {
				_rate[X+i] = _state[U+i]; // x' = u
				_rate[Y+i] = _state[V+i]; // y' = v
				double ax = 0, ay = 0;
				for (int j=0; j<n; j++) {
					if (j==i) continue;
					double dx = _state[X+j]-_state[X+i], dy = _state[Y+j]-_state[Y+i];
					double r3 = Math.pow(dx*dx+dy*dy, 1.5);
					ax += dx/r3;
					ay += dy/r3;
				}
				_rate[U+i] = ax; // u' = ax
				_rate[V+i] = ay; // v' = ay
			}
			_rate[4*nmax] = 1; // t' = 1
		}

	} // End of class _ODE_evolution1

}
