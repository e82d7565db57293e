/*
 * Builds and drives an interactive model of a geometric sequence and its partial sums. main reads
 * the launch options, sets up the resource and library paths, then creates the model. The
 * constructor hands the model to a simulation object, which builds the view and resets it. reset
 * allocates the arrays, initialize fills them through makeArray, and update recomputes the limit.
 * The parameter drag action refills the arrays while the loop is paused.
 */
package LanriVan.Series_Numbers.e_Geometric_series_pkg;

public class e_Geometric_series extends org.colos.ejs.library.AbstractModel {
	public e_Geometric_seriesSimulation _simulation=null;  // Container object
	public e_Geometric_seriesView _view=null; // reference to the view
	public e_Geometric_series _model=this; // reference to the model
	public int _getStepsPerDisplay() { return 1; }
	public static String _getEjsModel() { return "LanriVan/Series_Numbers/e_Geometric_series.xml"; }
	public static String _getModelDirectory() { return "LanriVan/Series_Numbers/"; }
	public static java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }

	public static void main(String[] args) {
		String lookAndFeel = null;
		boolean decorated = true;
		if (args != null) {
			// The look-and-feel value is the argument after its flag, so i is advanced past it; a
			// trailing flag with no value is ignored.
			for (int i = 0; i < args.length; i++) {
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorated=true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorated=false;
			}
		}
		// Look and feel and window decoration are changed only when a look-and-feel name was
		// given.
		if (lookAndFeel!=null)  org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorated,lookAndFeel);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());

		boolean ejsRun = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				ejsRun = true;
				org.colos.ejs.library.Simulation.setPathToLibrary("E:/Buch_Vorläuferversionen/ExMat_für_Stick_25.2.10/bin/config/");
			}
		} catch (Exception exc) {ejsRun = false;}
		// A missing or non-numeric screen property makes parseInt throw; that is swallowed and the
		// default screen is kept.
		try {
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { }

		if (!ejsRun) {
			org.colos.ejs.library.Simulation.setPathToLibrary("E:/Buch_Vorläuferversionen/ExMat_für_Stick_25.2.10/bin/config/");
		}
		new e_Geometric_series(args);
	} // end of main

	public e_Geometric_series() { this(null,null,null,null,null,false); }
	public e_Geometric_series(String[] args) { this(null,null,null,null,args,true); }
	public e_Geometric_series(String windowName, java.awt.Frame parentFrame, java.net.URL codebase, org.colos.ejs.library.LauncherApplet applet,
			String args[],boolean autoplayFirst) {
		super();
		__theArguments = args;
		__theApplet = applet;
                java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
                if (numberFormat instanceof java.text.DecimalFormat) {
                  java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols();
                  symbols.setDecimalSeparator('.');
                  ((java.text.DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
                }
		// Create the simulation
		_simulation = new e_Geometric_seriesSimulation(this,windowName,parentFrame,codebase,autoplayFirst);
		// The simulation constructor has already stored its view in _view; this reads it back from
		// the simulation.
		_view = (e_Geometric_seriesView) _simulation.getView(); // for scripts
		_simulation.processArguments(args);
	}

	// Methods for Display pages
	public org.colos.ejs.library.View getView() { return _view; }
	public org.colos.ejs.library.Simulation getSimulation() { return _simulation; }

	// ------------------------------
	// Model Code
	// ------------------------------

	public void _resetSolvers() {
		_external.resetIC();
	}
	
	public String _externalInitCommand(String command) {
		StringBuffer sb = new StringBuffer();   
		return sb.toString();
	}
  
	public synchronized void _externalSetValues(boolean external, org.colos.ejs.library.external.ExternalApp _theExternalApp) {
	}

	public synchronized void _externalGetValues(boolean external, org.colos.ejs.library.external.ExternalApp _theExternalApp) {
	}

// ------------------------------

// EJS variables
	public double a = -0.8821782178217822;
	/**
	 * Number of terms; the arrays are allocated with this length in reset, and makeArray fills
	 * indices 0 to n-1.
	 */
	public int n = 20;
	public double[] x;
	public double[] yF;
	public double[] yS;
	public double yF0 = 1d;
	public double yS0 = 1d;
	public double maxyS = 1d;
	/**
	 * Holds 1/(1-a) when the series converges, otherwise 100; recomputed by _constraints1 on every
	 * update.
	 */
	public double limes = -2.442748091603054;
	public double A;

// EJS actions
	public void _initialization1() {
	makeArray();
	}
	public void _constraints1() {
 // limit of the geometric series
	if(Math.abs(a)<1)limes=1/(1 - a); else limes=100;
	}
	/**
	 * Needs x, yF and yS allocated with length at least n by reset, so it cannot run after
	 * _freeMemory until reset runs again.
	 */
	public void makeArray() {
 //make arrays
	x[0]=0;
	yF[0]=yF0;
	yS[0]=yF[0];
	for(int i=1; i<n; i++) {
		x[i]=x[i-1]+1;
		// Each term is the previous one times a, so yF[i] = yF0*a^i; with yF0=1 and a=0.5 this
		// gives 1, 0.5, 0.25.
		yF[i]=yF[i-1]*a;
		// Running partial sums of the terms; the same example gives 1, 1.5, 1.75.
		yS[i]=yS[i-1]+yF[i];
	}
	} // end of EjsAction
	public void _method_for_reset_action() {
	_simulation.disableLoop();
	_reset();
	_simulation.enableLoop();
	}
	public void _method_for_Parameter_a_dragaction() {
	// The loop is paused while the arrays are rewritten, so no frame runs in the middle of
	// makeArray.
	_simulation.disableLoop();
	this.makeArray();
	_simulation.enableLoop();
	}

// Function to reset the system
public synchronized void reset() {
	a = -0.8821782178217822;
	n = 20;
	// New arrays are made with the current n; the values filled in here are overwritten by
	// makeArray during initialize.
	x = new double[n];
	for(int i=0; i<n; i++) {
		x[i] = 0;
	}
	yF = new double[n];
	for(int i=0; i<n; i++) {
		yF[i] = 1d;
	}
	yS = new double[n];
	for(int i=0; i<n; i++) {
		yS[i] = 1d;
	}
	yF0 = 1d;
	yS0 = 1d;
	maxyS = 1d;
	limes = -2.442748091603054;

} // end of reset()

// Function to initialize the system
public synchronized void initialize() {
	this._initialization1();
	this._resetSolvers();
} // end of initialize

// Function to advance the system's state
public synchronized void step() {

} // end of step

// Function to update the system
public synchronized void update() {
	this._constraints1();
} // end of update()

public void _freeMemory() { // Dispose of memory resources: arrays, heavy statics, etc.
		x = null;
		yF = null;
		yS = null;
	System.gc();
} // end of _freeMemory

} // end of class e_Geometric_series
