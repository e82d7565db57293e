/*
 * Simulates a point particle falling under gravity inside a symmetric wedge. The two walls lie at
 * the angle `angle` either side of the vertical axis x=0 and meet at the origin, and each wall
 * bounce is plotted as tangential velocity against squared normal velocity. The public fields hold
 * the state that the view reads and edits. The inner ODE class copies x, y, vy and t into a solver
 * state array before each step and back afterward, while vx is read straight from the field. Three
 * state events stop the integration at the vertex and at each wall, and their actions change the
 * velocity fields; mouse and widget callbacks clamp an edited state back into the wedge and
 * rescale the speed so that vx²+vy² = 1-y.
 */
package LanriVan.Differential_Equations_Chaos.e_Wedge_pkg;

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
import org.opensourcephysics.numerics.GeneralStateEvent;
import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODEInterpolatorEventSolver;
import org.opensourcephysics.numerics.ODESolverInterpolator;
import org.opensourcephysics.numerics.rk.CashKarp45;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/**
 * Implements the model hooks (_resetModel, _initializeModel, _stepModel and the solver resets)
 * over public fields that the view callbacks below read and change.
 */
public class e_Wedge extends Model {
	public e_WedgeSimulation _simulation;
	public e_WedgeView _view;
	public e_Wedge _model;

	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Basic simulation parameters
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Generalized Coordinates
	public double x = -0.02;	// Horizontal position
	/**
	 * Stays constant between bounces: getRate returns it as x' but it is not in the solver state,
	 * so only the wall events, checkValidState, setPoincareState and _resetModel change it.
	 */
	public double vx = 0.5;	// Horizontal velocity
	/**
	 * Kept within 0 to 1 by checkValidState, since the speed there is sqrt(1-y).
	 */
	public double y = 0.75;		// Height of ball
	public double vy = 0;		// Vertical velocity

	// Time parameters
	public double t = 0;		// Start time
	/**
	 * Both the output step and the solver's internal step are set to dt before every step; a dt of
	 * 0 makes a step do nothing.
	 */
	public double dt = 0.2;		// Time-step

	// Wedge parameters
	public double angle = 0.3;

	/**
	 * With g = 0.5, energy conservation from rest at y=1 gives v² = 2g(1-y) = 1-y, the speed that
	 * checkValidState and setPoincareState use; neither of them reads g.
	 */
	public double g = 0.5; // Gravitational acceleration

	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Internal states
	///////////////////////////////////////////////////////////////////////////////////////////////////////////
	public int points_index = 0;
	/**
	 * Read by setHighSpeed to choose 20 or 1 steps per display.
	 */
	public boolean high_speed = false;

	/**
	 * Switches for the two initialization pages, the ODE page and the three event pages;
	 * _setPageEnabled toggles them by page name and _resetModel sets them all back to true.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_evolution1_Event1 = true;
	private boolean _isEnabled_evolution1_Event2 = true;
	private boolean _isEnabled_evolution1_Event3 = true;
	// Each ODE has a name and has its own solver and event solver
	private _ODE_evolution1 _ODEi_evolution1;

	/**
	 * Maps a page name to its localized page records; _addHtmlPageInfo fills it and
	 * _getHtmlPageClassInfo searches it.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	static {
		// Runs once when the class loads, so the page map exists before _common_initialization
		// registers pages.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Differential_Equations_Chaos.e_Wedge_pkg.e_Wedge");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	/**
	 * Creates the set for a page name on first use; a record is added only if the locale name
	 * resolves to a LocaleItem, so an unknown locale adds nothing.
	 */
	public static void _addHtmlPageInfo(String pageName, String localeName, String replaceVar, String pageFile) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
		if (pageSet==null) { pageSet = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(pageName,pageSet); }
		LocaleItem theLocaleItem = LocaleItem.getLocaleItem(localeName);
		if (theLocaleItem!=null) pageSet.add(new HtmlPageInfo(theLocaleItem,replaceVar,pageFile));
	}

	/**
	 * Returns the record whose locale equals theLocale as soon as one is found, otherwise a
	 * default-locale record seen during the scan, or null if the page name is unknown or has
	 * neither; with several default records the winner depends on HashSet iteration order.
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
		return "/LanriVan/Differential_Equations_Chaos/e_Wedge.xml";
	}

	public static String _getModelDirectory() {
		return "LanriVan/Differential_Equations_Chaos/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension(380,337);
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}

	/**
	 * Its only return is true, but callers still check the result and exit or return null on
	 * false.
	 */
	public static boolean _common_initialization(String[] args) {
		// Process the -_lookAndFeel and -_decorateWindows flags
		String looknfeel = null;
		boolean decorateWindows = true;
		if (args!=null) {
			int i = 0;
			// Scans the flags left to right; -_lookAndFeel takes the next argument as its value,
			// and the extra increment skips that value, while a trailing -_lookAndFeel with no
			// value is ignored.
			while (i<args.length) {
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) looknfeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
				i++;
			}
		}
		if (looknfeel!=null)OSPRuntime.setLookAndFeel(decorateWindows,looknfeel);

		// Add Search Path
		ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Chaos/");

		// Customize the Simulation and get the Library preferred path
		boolean libraryPathSet = false;
		boolean hasEjsProperty = false;
		try {
			// When the osp_ejs system property is present the library path is set here; an
			// exception leaves libraryPathSet false, so the fallback below sets the path instead.
			if (System.getProperty("osp_ejs") != null) { hasEjsProperty = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); libraryPathSet=true; }
		} catch(Exception exc) { libraryPathSet = false; }
		int screen;
		try {
			// A missing or non-numeric screen property makes parseInt throw; the exception is
			// swallowed and the default screen stays unchanged.
			screen = Integer.parseInt(System.getProperty("screen"));
			EjsControl.setDefaultScreen(screen);
		}
		catch (Exception exc) { }
		if (!libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

		// Construct the page structure
		_addHtmlPageInfo("Intro Page" , "_default_",	"Intro Page" ,	"./e_Wedge_Intro 1.html");
		// All pages are registered under the default locale only, so _getHtmlPageClassInfo returns
		// these records whatever locale is asked for.
		_addHtmlPageInfo("Bedienung" , "_default_",	"Bedienung" ,	"./e_Wedge_Intro 2.html");
		_addHtmlPageInfo("Authors" , "_default_",	"Authors" ,	"./e_Wedge_Intro 3.html");

		return true;
	}

	/**
	 * On a failed initialization, launcher mode returns quietly instead of exiting the JVM.
	 */
	public static void main(String[] args) {
		if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; System.exit(-1); }
		e_Wedge _e_Wedge = new e_Wedge(args);
	}

	/**
	 * Builds a model attached to the owner frame and returns only its drawingFrame component for
	 * embedding; returns null if initialization fails.
	 */
	public static JComponent getModelPane(String[] args, final JFrame owner) {
		if (!_common_initialization(args)) return null;
		e_Wedge _e_Wedge = new e_Wedge("drawingFrame",owner,null,null,args,true);
		return (JComponent) _e_Wedge._getView().getComponent("drawingFrame");
	}

	/**
	 * Unlike the args constructor, this passes autoplayFirst as false.
	 */
	public e_Wedge() { this(null, null, null, null, null,false); }
	public e_Wedge(String[] args) { this(null, null, null, null, args,true); }
	public e_Wedge(String windowName, Frame wrapperOwner, URL wrapperCodeBase, LauncherApplet wrapperApplet, String[] args, boolean autoplayFirst) {
		__theArguments = args;
		__theApplet = wrapperApplet;

		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) {
			DecimalFormatSymbols dfs = ((DecimalFormat) nf).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
			((DecimalFormat) nf).setDecimalFormatSymbols(dfs);
		}

		// _model must be set before the simulation is built because it is passed to it; the view
		// is taken from the simulation, and arguments are processed last.
		_model = this;
		_simulation = new e_WedgeSimulation(_model,windowName,wrapperOwner,wrapperCodeBase,autoplayFirst);
		_view = (e_WedgeView) _simulation.getView();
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

	/**
	 * Restores every field to its declared value and builds a new ODE object, which registers
	 * itself under "ODE" and replaces the earlier entry in _privateOdesList.
	 */
	public void _resetModel() {
		// Reset enabling switches
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_evolution1_Event1 = true;
		_isEnabled_evolution1_Event2 = true;
		_isEnabled_evolution1_Event3 = true;
		// Reset variables
		x = -0.02;
		vx = 0.5;
		y = 0.75;
		vy = 0;
		t = 0;
		dt = 0.2;
		angle = 0.3;
		g = 0.5;
		points_index = 0;
		high_speed = false;
		// Reset all the ODE objects
		_ODEi_evolution1 = new _ODE_evolution1();
	}

	/**
	 * Initializes every registered ODE; in this model that is the single "ODE" entry.
	 */
	public void _initializeSolvers() {
		Iterator<EJSODE> it = _privateOdesList.values().iterator();
		while (it.hasNext()) it.next().initializeSolver();
	}

	/**
	 * Runs each enabled initialization page in order; if __shouldBreak is true after a page, the
	 * remaining pages and the solver initialization are skipped.
	 */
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

	/**
	 * Asks for a solver restart from the current state on the next step while keeping the event
	 * list.
	 */
	public void _automaticResetSolvers() {
		// Tell each solver to reset automatically in the next step
		_ODEi_evolution1.automaticResetSolver();
	}

	/**
	 * Requests a userReinitialize on the next step, which takes precedence over the automatic
	 * reset.
	 */
	public void _resetSolvers() {
		// Tell each solver to reset in the next step
		_ODEi_evolution1.resetSolver();
	}

	public void _stepModel() {
		// Execute each solver in the order of definition
		{
		__shouldBreak = false;
		// When the ODE page is disabled the model does not advance at all.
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

	/**
	 * Looks up an ODE by name; this model registers only "ODE". A missing name gives null, and the
	 * exception from a null name is caught and also gives null.
	 */
	public EJSODE _getODE(String name) {
		try { return _privateOdesList.get(name); } catch (Exception e) { return null; }
	}

	public ODEInterpolatorEventSolver _getEventSolver(String name) {
		try { return _privateOdesList.get(name).getEventSolver(); } catch (Exception e) { return null; }
	}

	public void _setSolverClass(String name, Class<?> solverclass) {
		try { _privateOdesList.get(name).setSolverClass(solverclass); } catch (Exception e) { System.err.println("There is no ODE with this name "+name); }
	}

	/**
	 * Returns the fully qualified class name chosen, or null when the name is null, no ODE has
	 * that name, or no solver matches.
	 */
	public String _setSolverClass(String name, String solvername) {
		if (solvername==null) { System.err.println("Null solver class name!"); return null; }
		try { return _privateOdesList.get(name).setSolverClass(solvername); } catch (Exception e) { System.err.println("There is no ODE with this name "+name); return null; }
	}

	// Model Code

	/**
	 * Set the wedge angle, which can range between 0 and PI/2.
	 */
	public void setAngle(double sx,  double sy){
		// Takes the mouse point (sx, sy) as a point on a wall, so the angle from the vertical is
		// |atan(sx/sy)|. For example, a drag to (0.3, 1.0) gives about 0.291, and the mirrored
		// point (-0.3, 1.0) gives the same angle.
		angle = Math.min( Math.abs(Math.atan(sx/sy)),1.5607963267948965 ); // just below PI/2
		// The ball position and speed are made consistent with the new walls before time and plots
		// are reset.
		checkValidState();
		// Reset time in the program
		t = 0;
		// Reset trace and traj GeneralGrids
		_view.points.clear();
		// The bounce points and traces are cleared because they belong to the old angle.
		_view.resetTraces();
	}

	/**
	 * Method to check what the new state should be when the ball is dragged.
	 */
	public void  checkValidState() {
		//Check angle first
		angle = Math.min( Math.abs(angle),1.5607963267948965); // just below PI/2
		// Then make sure that we're between vertex and wall
		if (y<0) y=0;
    	// Heights above 1 are clamped because the speed computed below is sqrt(1-y), which needs y
    	// ≤ 1.
    	if (y>1) y=1;
		// Now lets see if we're inside the walls. Must be less than angle from rotation axis (which is x=0)
		double slope = Math.atan2(x,y);
		if (slope>angle) x=y*Math.tan(angle);
		if (-slope>angle) x=-y*Math.tan(angle);
		// Next get the speed from energy conservation
		double v = Math.sqrt(1-y);
		// And get current direction of the velocity
		double phi = Math.atan2(vy,vx);
		// Keep the direction and rescale the speed
		vx = v*Math.cos(phi);
		// Direction is kept but the speed becomes sqrt(1-y); the defaults y 0.75 and velocity
		// (0.5, 0) come back unchanged. A zero velocity gives atan2(0,0) = 0, so it becomes
		// horizontal to the right.
		vy = v*Math.sin(phi);
      	// Redraw any traces
      	_view.resetTraces();
	}

	/**
	 * Inverts a point of the bounce plot, where h is the tangential velocity and phi the squared
	 * normal velocity. h²+phi is then the squared speed, which fixes the height through v² = 1-y.
	 * Example: h 0.3 and phi 0.16 give R 0.25, y 0.75 and a normal speed of 0.4.
	 */
	public void setPoincareState( double h, double phi ) {
	double R		=	h*h+phi;		// Compute the total energy
	// R above 1 would give a negative height.
	if (R>1) return;						// Ignore clicks above height of starting point
	double thDot	=	Math.sqrt(phi);	// Get thetadot by taking square root

	y	=	1	-	R;
	// Places the ball on the right wall line, where the rightEvent function is zero.
	x =y*Math.tan(angle);
	double sg	=	Math.sin( angle );	// Calculate sin(angle) once
	double cg	=	Math.cos( angle );	// Calculate cos(angle) once

	// Builds h·(sin, cos) + thDot·(-cos, sin), the inverse of the vT and vN projections in the
	// right-wall event.
	vx	=	(	h	*	sg	-	thDot	*	cg	);	// Convert to velocity
	vy	=	(	h	*	cg	+	thDot	*	sg	);	// Convert to vertical velocity

	// Each click moves to a new index, so later bounces are appended under it.
	points_index++;

	//clear trace
	_view.trace.clear();
	}

	/**
	 * Switches between normal simulation speed and high speed simulation.
	 */
	public void setHighSpeed(){
		// The 1-step setting is the same value that _initialization1 sets.
		if (high_speed) _setStepsPerDisplay(20);
		else _setStepsPerDisplay(1);
	}

	public  String  _method_for_drawingPanel_TRmessage()
	{
		// Formats t with two decimals for the panel message.
		return "time="+ _format(t, "0.00");
	}

	public  void  _method_for_particle_dragaction()
	{
		checkValidState();
	}

	public  void  _method_for_particle_action()
	{
		checkValidState();
	}

	/**
	 * The right wall runs from the vertex along the unit vector (sin angle, cos angle); these
	 * values and the sizes below scale that direction, and the left-wall methods mirror them by
	 * negating the x parts.
	 */
	public  double  _method_for_rightWedge_x()
	{
		return Math.sin(angle);
	}

	public  double  _method_for_rightWedge_y()
	{
		return Math.cos(angle);
	}

	public  double  _method_for_rightWedge_sizex()
	{
		// Ten times the unit vector, so the drawn wall reaches far past the ball's height range of
		// 0 to 1.
		return 10*Math.sin(angle);
	}

	public  double  _method_for_rightWedge_sizey()
	{
		return 10*Math.cos(angle);
	}

	public  double  _method_for_right_sizex()
	{
		return Math.sin(angle);
	}

	public  double  _method_for_right_sizey()
	{
		return Math.cos(angle);
	}

	public  void  _method_for_right_dragaction()
	{
		// Both wall handles pass the mouse position to setAngle, which takes the absolute angle,
		// so dragging either one moves both walls.
		setAngle(_view.drawingPanel.getMouseX(),_view.drawingPanel.getMouseY());
	}

	public  double  _method_for_leftWedge_x()
	{
		return -Math.sin(angle);
	}

	public  double  _method_for_leftWedge_y()
	{
		return Math.cos(angle);
	}

	public  double  _method_for_leftWedge_sizex()
	{
		return -10*Math.sin(angle);
	}

	public  double  _method_for_leftWedge_sizey()
	{
		return 10*Math.cos(angle);
	}

	public  double  _method_for_left_sizex()
	{
		return -Math.sin(angle);
	}

	public  double  _method_for_left_sizey()
	{
		return Math.cos(angle);
	}

	public  void  _method_for_left_dragaction()
	{
		setAngle(_view.drawingPanel.getMouseX(),_view.drawingPanel.getMouseY());
	}

	public  void  _method_for_startStopButton_actionOn()
	{
		 _play();
	}

	public  void  _method_for_startStopButton_actionOff()
	{
		 _pause();
	}

	public  void  _method_for_resetButton_action()
	{
		 _reset();
	}

	public  void  _method_for_angleField_action()
	{
		// Re-clamps the ball after the angle is edited, since a smaller angle can leave the ball
		// outside the walls.
		checkValidState();
	}

	public  void  _method_for_highSpeedBox_action()
	{
		setHighSpeed();
	}

	public  void  _method_for_poincarePanel_action()
	{
		// The panel's x and y go in as h and phi, matching the (vT, vN²) pairs that the wall
		// events append.
		setPoincareState(_view.poincarePanel.getMouseX(),_view.poincarePanel.getMouseY());
	}
	/**
	 * Event switches take effect only when the event list is rebuilt, so initializeSolver is
	 * called at once; the ODE switch only requests an automatic solver reset. An unknown name
	 * prints a warning and changes nothing.
	 */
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
		if ("vertexEvent".equals(pageName)) {
			found = true;
			_isEnabled_evolution1_Event1 = enable;
			_ODEi_evolution1.initializeSolver();
		}
		if ("rightEvent".equals(pageName)) {
			found = true;
			_isEnabled_evolution1_Event2 = enable;
			_ODEi_evolution1.initializeSolver();
		}
		if ("leftEvent".equals(pageName)) {
			found = true;
			_isEnabled_evolution1_Event3 = enable;
			_ODEi_evolution1.initializeSolver();
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	public void _initialization1() {
		checkValidState();
		// One step per display matches high_speed being false after a reset.
		_setStepsPerDisplay(1);
	}

	public void _initialization2() {
        // Shows the description from a new thread after a half-second delay, so initialization
        // does not wait for it.
        new Thread(new Runnable() {
             public void run() {
             	try { Thread.sleep(500); } catch (Exception exc) {} // Wait half a second before showing the description
                 _view.showDescription(true);
             }
        }).start();
	}
	/**
	 * Connects the model equations to the numerics library: a state array [x, y, vy, t], a solver
	 * created by reflection, and an event solver that locates the vertex and wall hits.
	 */
	private class _ODE_evolution1 implements EJSODE {
		private ODESolverInterpolator __solver = null;
		private ODEInterpolatorEventSolver __eventSolver = null;
		private Class<?> __solverClass = null;
		private double[] __state = null;
		private boolean __ignoreErrors = false;
		/**
		 * __mustInitialize rebuilds the events and step settings on the next step,
		 * __mustReinitialize only restarts the solver from the current state, and
		 * __mustUserReinitialize forces userReinitialize.
		 */
		private boolean __mustInitialize = true;
		private boolean __isEnabled = true;
		private boolean __mustUserReinitialize = false;
		private boolean __mustReinitialize = true;

		/**
		 * Defaults to CashKarp45 and registers itself as "ODE", replacing any earlier instance in
		 * the map.
		 */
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
			// Matches substrings of the lowercased name in this order, and the first hit wins.
			// "Euler-Richardson" contains "euler" and "rich" and picks rk.EulerRichardson,
			// "Fehlberg 7(8)" picks Fehlberg78 because of the 7, and "Dopri 8(5,3)" picks
			// Dopri853.
			String name = "org.opensourcephysics.numerics.";
			String solver2Set = solvername.trim().toLowerCase();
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
			// Goes through setSolverClass(Class), so the solver and event solver are rebuilt; a
			// class that fails to load returns null.
			try{ setSolverClass(Class.forName(name)); } catch (Exception exc) { exc.printStackTrace(); return null; }
			return name;
		}

		/**
		 * Recreates the state array from the current fields and marks a full initialization for
		 * the next step, so the events are added to the new event solver.
		 */
		private void __instantiateSolver() {
			__state = new double[4];
			__pushState();
			try {
				Class<?>[] constructorSignature = new Class<?>[] { ODE.class };
				Object[] constructorParameters = new Object[] { this };
				// The solver class needs a constructor taking one ODE; this object is passed so
				// the solver can call back getState and getRate.
				Constructor<?> constructor = __solverClass.getDeclaredConstructor(constructorSignature);
				__solver = (ODESolverInterpolator) constructor.newInstance(constructorParameters);
			} catch (Exception exc) { exc.printStackTrace(); }
			__eventSolver = new ODEInterpolatorEventSolver(__solver);
			__mustInitialize = true;
		}

		public void setEnabled(boolean enable) { __isEnabled = enable; }

		public double getIndependentVariableValue() { return __eventSolver.getIndependentVariableValue(); }
		public double getInternalStepSize() { return  __eventSolver.getSolver().getInternalStepSize(); }
		public boolean isAccelerationIndependentOfVelocity() { return  false; }

		public double[] getState () { return __state; }

		/**
		 * Rebuilds the event setup from scratch: all events are removed and only those whose
		 * switch is on are added again, so toggling an event page needs this call.
		 */
		public void initializeSolver() {
			__pushState();
			__eventSolver.removeAllEvents();
			__eventSolver.initialize(dt); // sets the internal step and initial step
			__eventSolver.setBestInterpolation(false);
			// Limits internal steps per call to 10000; __privateStep sets this again on every
			// step.
			__eventSolver.setMaximumInternalSteps(10000);
			if (_isEnabled_evolution1_Event1) __eventSolver.addEvent(new _ODE_evolution1_Event1());
			if (_isEnabled_evolution1_Event2) __eventSolver.addEvent(new _ODE_evolution1_Event2());
			if (_isEnabled_evolution1_Event3) __eventSolver.addEvent(new _ODE_evolution1_Event3());
			__eventSolver.setEstimateFirstStep(false);
			__eventSolver.setEnableExceptions(false);
			__mustReinitialize = true;
			__mustInitialize = false;
		}

		/**
		 * Copies x, y, vy and t into the state array in the order that getRate, the events and
		 * __privateStep read. Any changed value, such as a dragged ball or a reset time, flags a
		 * restart, so the solver does not continue from its old state.
		 */
		private void __pushState ()
		{
			int index = 0;
			if (__state[index] != x) __mustReinitialize = true;   __state[index++] = x;
			if (__state[index] != y) __mustReinitialize = true;   __state[index++] = y;
			if (__state[index] != vy) __mustReinitialize = true;   __state[index++] = vy;
			if (__state[index] != t) __mustReinitialize = true;   __state[index++] = t;
		}

		public void resetSolver() { __mustUserReinitialize = true; } // Forced reinitialization

		public void automaticResetSolver() {
			__mustReinitialize = true; // Automatic reinitialization (but preserves the event locator)
		}

		/**
		 * After the user answers Yes, later errors are ignored for the life of this object; No
		 * continues, Cancel pauses, and each shown dialog forces a restart on the next step.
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

		/**
		 * Same as step but calls the event solver's maxStep instead of step.
		 */
		public double solverStep()  { return  __privateStep(true);}

		/**
		 * Returns the step taken, or 0 with nothing changed when disabled or when dt is 0.
		 */
		private double __privateStep(boolean useMaxDt)  {
			if (!__isEnabled) return 0.0;
			if (dt==0.0) return 0.0; //No time advance
			if (__mustInitialize) initializeSolver();

			// Step sizes are set on every call because dt may change between steps.
			__eventSolver.setStepSize(dt);
			__eventSolver.setInternalStepSize(dt);
			__eventSolver.setMaximumInternalSteps(10000);

			__pushState();
			// A user reset takes precedence and also clears the automatic flag, so at most one
			// restart happens per step.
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
			double h = (useMaxDt) ? __eventSolver.maxStep() : __eventSolver.step();
			// Reloads the fields from __state in the same order __pushState wrote them, so the
			// view sees the new position and time.
			int index = 0;
			x = __state[index++];
			y = __state[index++];
			vy = __state[index++];
			t = __state[index++];
			if (__eventSolver.getErrorCode()!=0) __errorAction();
			return h;
		}

		/**
		 * Reads only x, y, vy and t from the passed state, while vx and g come from the fields: x'
		 * = vx, y' = vy, vy' = -g and t' = 1, which is free flight with constant horizontal
		 * velocity.
		 */
		public void getRate(double[] _state, double[] _rate) { // No reference to private variables!!!
			_rate[_rate.length-1] = 0.0;
			int _ind = -1; // Independent variable not used
			int _idx = 0;
			double x = _state[_idx++];
			double y = _state[_idx++];
			double vy = _state[_idx++];
			double t = _state[_idx++];
			_idx = 0;
			// Model Code
			_rate[_idx++] = vx; // x' = vx
			_rate[_idx++] = vy; // y' = vy
			_rate[_idx++] = -g; // vy' = -g
			_rate[_idx++] = 1; // t' = 1
		}

		/**
		 * Vertex event, using the same event type, tolerance of 0.0001 and 100 iterations as the
		 * two wall events.
		 */
		private class _ODE_evolution1_Event1 implements GeneralStateEvent {

			public int getTypeOfEvent() { return 0; }

			public int getRootFindingMethod() { return 0; }

			public int getMaxIterations() { return 100; }

			public String toString() { return "vertexEvent"; }

			public double getTolerance() { return 0.0001; }

			public double evaluate(double[] _state) {
				int _idx = 0;
				double x = _state[_idx++];
				double y = _state[_idx++];
				double vy = _state[_idx++];
				double t = _state[_idx++];
				_idx = 0;
				// While rising the function stays at 1, so only a downward crossing of y = 0
				// triggers it.
				if(vy >= 0) return 1;
				return  y;
			}

			/**
			 * Copies the state at the event into the fields so userDefinedAction can work on them
			 * by name, then writes them back so the solver continues from the bounced state; the
			 * wall events do the same.
			 */
			public boolean action() {
				int _idx = 0;
				x = __state[_idx++];
				y = __state[_idx++];
				vy = __state[_idx++];
				t = __state[_idx++];
				boolean r= userDefinedAction();
				_idx = 0;
				__state[_idx++] = x;
				__state[_idx++] = y;
				__state[_idx++] = vy;
				__state[_idx++] = t;
				return r;
			}

			private boolean userDefinedAction() {
				// Model Code
				vy = Math.abs(vy); // bounce upwards at the vertex
				return true; // Continue the evolution
			}
		} // Event: vertexEvent

		private class _ODE_evolution1_Event2 implements GeneralStateEvent {

			public int getTypeOfEvent() { return 0; }

			public int getRootFindingMethod() { return 0; }

			public int getMaxIterations() { return 100; }

			public String toString() { return "rightEvent"; }

			public double getTolerance() { return 0.0001; }

			public double evaluate(double[] _state) {
				int _idx = 0;
				double x = _state[_idx++];
				double y = _state[_idx++];
				double vy = _state[_idx++];
				double t = _state[_idx++];
				_idx = 0;
				// Positive inside the wedge and zero on the right wall x = y·tan(angle); with
				// angle 0.3 and y 0.75 the zero is at x ≈ 0.232.
				return  y - x/Math.tan(angle);
			}

			public boolean action() {
				int _idx = 0;
				x = __state[_idx++];
				y = __state[_idx++];
				vy = __state[_idx++];
				t = __state[_idx++];
				boolean r= userDefinedAction();
				_idx = 0;
				__state[_idx++] = x;
				__state[_idx++] = y;
				__state[_idx++] = vy;
				__state[_idx++] = t;
				return r;
			}

			private boolean userDefinedAction() {
				// Model Code
				double phi = angle;
				//Compute normal and tangential velocities
				double vT = vx*Math.sin(phi)+vy*Math.cos(phi); //Tangent to the wall
				// Projects the velocity on the tangent (sin φ, cos φ) and normal (-cos φ, sin φ),
				// then subtracts twice the normal part. With φ 0.3 and velocity (0.5, 0): vT ≈
				// 0.148, vN ≈ -0.478, and the new velocity ≈ (-0.413, 0.282) keeps speed 0.5.
				double vN = -vx*Math.cos(phi)+vy*Math.sin(phi); //Normal to the wall

				//Get x and y velocity again using 2x2 rotation matrix. Alternatively just change sign to vN.
				vx += 2*vN*Math.cos(phi);
				vy -= 2*vN*Math.sin(phi);

				double pV = 1 - y - vT*vT;	//remaining potential energy (not used)

				vN *= vN; //Set vN to vN^2

				// Appends (vT, vN²) under the current points_index, here (0.148, 0.228). Since
				// vT²+vN² = 1-y, the points stay inside h²+phi ≤ 1, the same bound
				// setPoincareState checks.
				_view.points.append( points_index, vT, vN );
				return true; // Continue the evolution
			}
		} // Event: rightEvent

		private class _ODE_evolution1_Event3 implements GeneralStateEvent {

			public int getTypeOfEvent() { return 0; }

			public int getRootFindingMethod() { return 0; }

			public int getMaxIterations() { return 100; }

			public String toString() { return "leftEvent"; }

			public double getTolerance() { return 0.0001; }

			public double evaluate(double[] _state) {
				int _idx = 0;
				double x = _state[_idx++];
				double y = _state[_idx++];
				double vy = _state[_idx++];
				double t = _state[_idx++];
				_idx = 0;
				// Zero on the left wall x = -y·tan(angle), the mirror of the right-wall function.
				return  y + x/Math.tan(angle);
			}

			public boolean action() {
				int _idx = 0;
				x = __state[_idx++];
				y = __state[_idx++];
				vy = __state[_idx++];
				t = __state[_idx++];
				boolean r= userDefinedAction();
				_idx = 0;
				__state[_idx++] = x;
				__state[_idx++] = y;
				__state[_idx++] = vy;
				__state[_idx++] = t;
				return r;
			}

			private boolean userDefinedAction() {
				// Model Code
				double phi = angle;
				//Compute normal and tangential velocities
				double vT = vx*Math.sin(-phi)+vy*Math.cos(phi); //Tangent to the wall
				// Uses the mirrored tangent (-sin φ, cos φ) and normal (-cos φ, -sin φ), so
				// mirrored motion gives the same vT and vN² as at the right wall.
				double vN = -vx*Math.cos(phi)+vy*Math.sin(-phi); //Normal to the wall

				//Get x and y velocity again using 2x2 rotation matrix. Alternatively just change sign to vN.
				vx += 2*vN*Math.cos(phi);
				vy -= 2*vN*Math.sin(-phi);

				double pV = 1 - y - vT*vT;	//remaining potential energy (not used)

				vN *= vN; //Set vN to vN^2

				// Left-wall hits are appended to the same point set and index as right-wall hits.
				_view.points.append( points_index, vT, vN );
				return true; // Continue the evolution
			}
		} // Event: leftEvent

	} // End of class _ODE_evolution1

}
