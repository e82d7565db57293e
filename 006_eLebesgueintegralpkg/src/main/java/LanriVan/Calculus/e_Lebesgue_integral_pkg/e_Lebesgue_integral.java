/*
 * Computes the data for a two-panel comparison of a Riemann lower sum and a Lebesgue-style sum for
 * x² over [begin, end]. _resetModel allocates every array at length n. _initializeModel then runs
 * the enabled initialization pages in order: the Riemann page slices the x-axis to fill xr, yr and
 * the running sum Ir, and the Lebesgue page slices the y-axis into equal levels to fill y, x, m, c
 * and Il. The view reads these arrays through the small _method_for_ getters, and its drag, press
 * and action handlers call _initialize() when begin, end or other inputs change.
 */
package LanriVan.Calculus.e_Lebesgue_integral_pkg;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

public class e_Lebesgue_integral extends Model {
	public e_Lebesgue_integralSimulation _simulation = null;
	public e_Lebesgue_integralView _view = null;
	public e_Lebesgue_integral _model = this;

	/**
	 * Number of sample points on each axis; every array has this length and both step sizes divide
	 * by n-1, so n must be at least 2.
	 */
	public int n = 250;
	public double[] x;
	public double[] y;
	public double[] x1;
	public double[] y1;
	/**
	 * Height of each horizontal strip in the Lebesgue panel, (end²-begin²)/(n-1): (16-1)/249,
	 * about 0.0602, for the defaults.
	 */
	public double delta;
	/**
	 * Integration limits read by both initialization pages; _resetModel restores them to 1 and 4.
	 */
	public double begin = 1.0;
	public double end = 4.0;
	public double[] inf;
	public double[] sup;
	public double[] xr;
	public double[] yr;
	/**
	 * Width of each Riemann rectangle, (end-begin)/(n-1): 3/249, about 0.01205, for the defaults.
	 */
	public double deltar;
	public double[] yr1;
	public double[] Ir;
	public double[] Il;
	public double[] m;
	public double[] ym0;
	public double[] ymy;
	public double[] c;

	// The static initialization method of the class
	static {
		// Initialize an object capable of generating Java data interfaces to documents, data sets and other objects. This must appear on any Ejs code.
		org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull()); 
		// The local translator for this particular subclass
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Calculus.e_Lebesgue_integral_pkg.e_Lebesgue_integral");
	} // end of static initialization



	// elements to implement description pages in several languages
	static private java.util.Map<String, java.util.Set<HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String, java.util.Set<HtmlPageInfo>>();

	/**
	 * Registers a description page under id for one locale and creates the id's set on first use;
	 * a locale name that LocaleItem does not resolve adds nothing.
	 */
	public static void _addHtmlPageInfo (String id, String localeItemName, String pageName, String relativeUrl) {
		java.util.Set<HtmlPageInfo> set = __htmlPagesMap.get(id);
		if (set==null) {
			set = new java.util.HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(id, set);
		}
		LocaleItem item = LocaleItem.getLocaleItem(localeItemName);
		if (item!=null) set.add(new HtmlPageInfo(item,pageName,relativeUrl));
	}

	/**
	 * An exact locale match returns at once; otherwise the default-locale page found during the
	 * scan is returned. The result is null when id was never registered or when neither page
	 * exists.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo (String id, LocaleItem item) {
		java.util.Set<HtmlPageInfo> set = __htmlPagesMap.get(id);
		if (set==null) return null;
		HtmlPageInfo defaultHtmlPage = null;
		for (HtmlPageInfo pageInfo : set) { // The page of the default locale is the fallback
			if (pageInfo.getLocaleItem().isDefaultItem()) defaultHtmlPage = pageInfo;
			if (pageInfo.getLocaleItem().equals(item)) return pageInfo;
		}
		return defaultHtmlPage;
	}

	public HtmlPageInfo _getHtmlPageInfo (String id, LocaleItem item) { return e_Lebesgue_integral._getHtmlPageClassInfo(id, item); }

	public static String _getEjsModel() { return "/LanriVan/Calculus/e_Lebesgue_integral.xml"; }
	public static String _getModelDirectory() { return "LanriVan/Calculus/"; }

	public static java.awt.Dimension _getEjsAppletDimension () { return new java.awt.Dimension(800,398); }

	public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}

	/** Common static initializations for application and applet execution. */
	public static boolean _common_initialization (String[] arguments) {
		// look and feel
		String lookAndFeel = null;
		boolean decorated = true;
		if (arguments!=null) {
			for (int i=0; i<arguments.length; i++) {
				// The i+1 bound stops a trailing flag with no value from reading past the array,
				// and ++i skips over the consumed value.
				if (arguments[i].equals("-_lookAndFeel") && i+1<arguments.length) { // look and feel specified on command line
					lookAndFeel = arguments[++i];
				} else if (arguments[i].equals("-_decorateWindows")) {
					decorated = true;
				} else if (arguments[i].equals("-_doNotDecorateWindows")) {
					decorated = false;
				}
			}
		}
		// The look and feel changes only when one was given; the decoration flag has no effect on
		// its own.
		if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorated,lookAndFeel);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory()); // sets the search path to the top of that model
		boolean setPathToLibrary = false;
		boolean ejsStandAlone = true;

		// This branch and the fallback below set the same library path, so the path is set
		// whichever way the property check goes.
		try { if (System.getProperty("osp_ejs")!=null) {
			setPathToLibrary = true;
			org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
			ejsStandAlone = true;
		}} catch (Exception fe) { setPathToLibrary = false; }
		try {
			// A missing or non-numeric screen property throws here, and the exception is ignored,
			// so the default screen is kept.
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
		} catch (Exception ex) { }

		if (!setPathToLibrary) org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

		// Registers the three ids that the simulation later adds as description pages.
		_addHtmlPageInfo("Description", "_default_", "Description", "./e_Lebesgue_integral_Intro 1.html");
		_addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Lebesgue_integral_Intro 2.html");
		_addHtmlPageInfo("Author", "_default_", "Author", "./e_Lebesgue_integral_Intro 3.html");
		// Always returns true, so the failure branches in main and getModelPane are never taken.
		return true;
	}

	/** Main method to execute as an application */
	public static void main (String[] args) {
		if (!_common_initialization(args)) {
			if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new e_Lebesgue_integral(args); }

	/** Static method to obtain a preferred model panel without creating other windows */
	public static javax.swing.JComponent getModelPane (String[] args, javax.swing.JFrame ownerJFrame) {
		if (!_common_initialization(args)) return null;
		String windowName = "plottingFrame";
		// Builds a model bound to the owner frame and returns the component the view holds under
		// the name plottingFrame.
		e_Lebesgue_integral someModel = new e_Lebesgue_integral(windowName,ownerJFrame,null,null,args,true);
		return (javax.swing.JComponent) someModel._getView().getComponent(windowName); }


	/** Default constructor */
	public e_Lebesgue_integral () { this(null,null,null,null,null,false); }
	public e_Lebesgue_integral (String[] args) { this(null,null,null,null,args,true); }

	/** The main constructor */
	public e_Lebesgue_integral (String windowName, java.awt.Frame ownerFrame, java.net.URL codebase, 
	org.colos.ejs.library.LauncherApplet applet, String[] args, boolean autoplayFirst) {
		__theArguments = args; __theApplet = applet;
		java.text.NumberFormat theNumberFormat = java.text.NumberFormat.getInstance();
		// Sets '.' as the decimal separator on the NumberFormat obtained here, if it is a
		// DecimalFormat.
		if (theNumberFormat instanceof java.text.DecimalFormat) 
		{
			java.text.DecimalFormatSymbols theSymbols = ((java.text.DecimalFormat) theNumberFormat).getDecimalFormatSymbols();
			theSymbols.setDecimalSeparator('.');
			((java.text.DecimalFormat) theNumberFormat).setDecimalFormatSymbols(theSymbols);
		}

		// Create the simulation
		_simulation = new e_Lebesgue_integralSimulation(this,windowName,ownerFrame,codebase,autoplayFirst);	
		// The simulation constructor has already stored the view in _view; this line reads it back
		// through the simulation.
		_view = (e_Lebesgue_integralView) _simulation.getView();
		_simulation.processArguments(args);

	}

	public String _getClassEjsModel()            { return _getEjsModel(); }
	public java.util.Set<String> _getClassEjsResources()       { return _getEjsResources(); }
	public String _getClassModelDirectory()      { return _getModelDirectory(); }
	public org.colos.ejs.library.View _getView() { return _view; }
	public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 1; }

	/**
	 * Restores the defaults, re-enables all three pages and reallocates every array at length n.
	 * It must run before the initialization pages, which index these arrays up to n-1.
	 */
	public void _resetModel() {
		// Initialize all flags related to enabling initialization pages
		_isEnabled_initialization1 = true; _isEnabled_initialization2 = true; _isEnabled_initialization3 = true;
		n = 250;
		x = new double[n];
		y = new double[n];
		x1 = new double[n];
		y1 = new double[n];
		begin = 1.0;
		end = 4.0;
		inf = new double[n];
		sup = new double[n];
		xr = new double[n];
		yr = new double[n];
		yr1 = new double[n];
		Ir = new double[n];
		Il = new double[n];
		m = new double[n];
		ym0 = new double[n];
		ymy = new double[n];
		c = new double[n];
	}

	public void _initializeSolvers () {
	}


	public void _initializeModel () {
		// Pages run in the order Riemann, Lebesgue, description, and any page can set
		// __shouldBreak to skip the rest, including the solver setup.
		__shouldBreak = false;
		/* Initialization code: executed whenever this model is reset from simulation */  
		if (_isEnabled_initialization1) {
			_initialization1();
			if (__shouldBreak) return;
		}
		if (_isEnabled_initialization2) {
			_initialization2();
			if (__shouldBreak) return;
		}
		if (_isEnabled_initialization3) {
			_initialization3();
			if (__shouldBreak) return;
		}
		// Now initialize the solvers from scratch
		_initializeSolvers ();
	}

	public void _automaticResetSolvers () {
	}


	public void _resetSolvers () {
	}


	public void _stepModel () {
		__shouldBreak = false;
	}


	public void _updateModel () {
		__shouldBreak = false;
	}



	/**
	 * After this, the initialization pages would fail on the nulled arrays until _resetModel
	 * allocates them again.
	 */
	public void _freeMemory () {
		// Free memory
		x = null;
		y = null;
		x1 = null;
		y1 = null;
		inf = null;
		sup = null;
		xr = null;
		yr = null;
		yr1 = null;
		Ir = null;
		Il = null;
		m = null;
		ym0 = null;
		ymy = null;
		c = null;
		System.gc(); // Garbage collector
	}

	// State variables for enabling and disabling initialization code conditionally corresponding to pages
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_initialization3 = true;

	/**
	 * The three separate ifs test every name, and an unknown name only prints a warning.
	 */
	public void _setPageEnabled (String pageName, boolean enable) {
		boolean found = false;
		// Check for "Riemann" page "initialization1" 
		if ("Riemann".equals(pageName)) { 
			found = true; _isEnabled_initialization1 = enable;
		}
		// Check for "Lebesgue" page "initialization2" 
		if ("Lebesgue".equals(pageName)) { 
			found = true; _isEnabled_initialization2 = enable;
		}
		// Check for "html-start" page "initialization3" 
		if ("html-start".equals(pageName)) { 
			found = true; _isEnabled_initialization3 = enable;
		}
		// Otherwise, show warning message
		if(!found) {
			System.out.println ( "_setPageEnabled() warning. Page not found: " + pageName); 
		}
	}

	public void _initialization1 () {
		// Cuts [begin, end] into n-1 equal steps and evaluates f(x)=x² at each point.
		deltar=(end-begin)/(n-1);
		xr[0]=begin;
		yr[0]=xr[0]*xr[0];
		Ir[0]=0.0;
		for (int i=1;i<n;i++){
		xr[i]=xr[i-1]+deltar;
		yr[i]=xr[i]*xr[i];
		// Adds the rectangle on the left end of each step, yr[i-1]*deltar. Because x² grows on
		// [1,4], that height is the lowest on the step, so Ir is a lower sum: Ir[1]≈0.01205, and
		// Ir[n-1] is about 20.91, just under the exact 21.
		Ir[i]=Ir[i-1]+yr[i-1]*deltar;
		};
	}

	public void _initialization2 () {
		// Cuts the value range [begin², end²] into n-1 equal levels instead of the x-range.
		delta=(end*end-begin*begin)/(n-1);
		y[0]=begin*begin;
		x[0]=begin;
		// x1 holds end-x, the length of the set on which x² is at least the current level.
		x1[0]=end-begin;
		ym0[0]=0.0;
		ymy[0]=y[0];
		m[0]=begin;
		// Il starts with the block below the lowest level, (4-1)*1 = 3 for the defaults; ym0[0]=0
		// and ymy[0]=y[0] describe that same block from zero up to begin².
		Il[0]=(end-begin)*y[0];
		
		for (int i=1;i<n;i++){
		y[i]=y[i-1]+delta;
		// x[i] is where x² reaches level y[i] on the nonnegative axis, so the full-width part of
		// the strip runs from x[i] to end.
		x[i]=Math.sqrt(y[i]);
		x1[i]=end-x[i];
		// (x[i]³-x[i-1]³)/3 is the integral of t² over [x[i-1], x[i]], so x[i]-m[i] equals the
		// integral of (t²-y[i-1]) there divided by delta. Times delta, that is the part of the
		// strip between x[i-1] and x[i] lying under the curve.
		m[i]=x[i]+y[i-1]*(x[i]-x[i-1])/delta-(x[i]*x[i]*x[i]-x[i-1]*x[i-1]*x[i-1])/3/delta;
		ym0[i]=y[i-1];
		ymy[i]=y[i]-y[i-1];
		// c[i] is the correction measured from x[i] and is zero or negative; c[0] keeps the zero
		// it got at allocation.
		c[i]=m[i]-x[i];
		// (end-m[i])*delta is exactly the area under x² inside strip i, so Il[n-1] reaches the
		// exact integral, 21 for the defaults, up to rounding, unlike the Riemann lower sum.
		Il[i]=Il[i-1]+(end-m[i])*delta;
		
		};
	}

	private boolean __descriptionShown = false;
	public void _initialization3 () {
		// The flag shows the description only on the first run, even though every reset runs this
		// page again.
		if (__descriptionShown) return;
		__descriptionShown = true;
		// shows the description in a new thread after a short delay
		Thread aThread = new Thread(new Runnable() {
			public void run() {
				try { Thread.sleep(500); } catch (Exception _ex) { }
				_view.showDescription(true); // now show the initial description
		}});
		aThread.start(); 
	}

	/**
	 * Each element count is n-1, one segment per step between neighbouring samples.
	 */
	public int _method_for_vertikal_elementnumber() {
		return n-1;
	}

	public int _method_for_vertikal_verschoben_elementnumber() {
		return n-1;
	}

	public int _method_for_horizontal_elementnumber() {
		return n-1;
	}

	/**
	 * Calls _initialize(), inherited from Model, after a drag of begin; the same call serves every
	 * drag, press and action handler below.
	 */
	public void _method_for_begin_dragaction() {
		_initialize();
	}

	public void _method_for_end_dragaction() {
		_initialize();
	}

	public double _method_for_intervall_sizex() {
		return end-begin;
	}

	public double _method_for_ystart_sizey() {
		return yr[0];
	}

	public double _method_for_yend_sizey() {
		// yr[n-2] is the height of the last rectangle in the lower sum, not f(end).
		return yr[n-2];
	}

	public double _method_for_Infimum_y() {
		// Total of the Riemann lower sum.
		return Ir[n-1];
	}

	public int _method_for_vertikal2_elementnumber() {
		return n-1;
	}

	public int _method_for_vertikal_verschoben2_elementnumber() {
		return n-1;
	}

	public int _method_for_horizontal2_elementnumber() {
		return n-1;
	}

	public void _method_for_begin2_dragaction() {
		_initialize();
	}

	public void _method_for_end2_dragaction() {
		_initialize();
	}

	public double _method_for_intervall2_sizex() {
		return end-begin;
	}

	public double _method_for_ystart2_sizey() {
		return y[0];
	}

	public double _method_for_yend2_sizey() {
		// end², the top level of the Lebesgue slicing.
		return y[n-1];
	}

	public double _method_for_L_Integral_y() {
		// Total of the Lebesgue-style sum.
		return Il[n-1];
	}

	/**
	 * The reset button calls _reset() rather than _initialize().
	 */
	public void _method_for_resetButton_action() {
		_reset();
	}

	public void _method_for_Anfangswert_dragaction() {
		_initialize();
	}

	public void _method_for_Zahl_pressaction() {
		_initialize();
	}

	public void _method_for_Zahl_dragaction() {
		_initialize();
	}

	public void _method_for_Zahl_action() {
		_initialize();
	}

} // end of class
