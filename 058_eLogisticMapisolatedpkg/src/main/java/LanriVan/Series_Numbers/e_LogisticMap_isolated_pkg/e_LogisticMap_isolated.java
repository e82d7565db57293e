/*
 * Builds a logistic map model, x -> 4·r·x·(1-x), that sweeps the parameter r upward over time. For
 * two independent setups it recomputes an orbit from the current r. Each setup first discards a
 * number of transient iterations, then stores the next values for the data grids. The Simulation
 * subclass creates the view and drives the life cycle: _resetModel sets the variables,
 * _initializeModel runs the init pages, _stepModel advances r and _updateModel refills both
 * orbits. Both setups share r, so two start values or transient lengths can be compared at the
 * same parameter. Static helpers register localized HTML description pages by id and look them up.
 */
package LanriVan.Series_Numbers.e_LogisticMap_isolated_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_LogisticMap_isolated extends Model { 
	public e_LogisticMap_isolatedSimulation _simulation = null;
	public e_LogisticMap_isolatedView _view = null;
	public e_LogisticMap_isolated _model  = this;

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap; // html pages
	/**
	 * Groups pages by id, creating the set on first use. If the locale string does not resolve to
	 * a LocaleItem, the page is silently dropped. The map is created in the static initializer,
	 * which runs before any static call.
	 */
	public static void _addHtmlPageInfo(String id, String localeStr, String title, String url) {
		Set<HtmlPageInfo> pages = __htmlPagesMap.get(id);
		if (pages==null) {
			pages = new HashSet(); 
			__htmlPagesMap.put(id, pages);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(localeStr);
		if (localeItem!=null) pages.add(new HtmlPageInfo(localeItem, title, url));
	}
	/**
	 * Returns a page whose locale equals the requested one as soon as it is met. Otherwise it
	 * returns a default-locale page, or null when the id is unknown or neither kind exists.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String id, LocaleItem localeItem) {
		Set<HtmlPageInfo> pages = __htmlPagesMap.get(id);
		if (pages==null) return null;
		// first see if param locale is there
		HtmlPageInfo defaultIfnotFound = null;
    for (HtmlPageInfo helpInfo : pages) {
    	// If several default pages exist, the last one seen wins, and HashSet iteration order is
    	// unspecified.
    	if (helpInfo.getLocaleItem().isDefaultItem())
				defaultIfnotFound = helpInfo;
    	if (helpInfo.getLocaleItem().equals(localeItem)) return helpInfo;
    }
    return defaultIfnotFound;
	}
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String id, LocaleItem localeItem) {
		return _getHtmlPageClassInfo(id,localeItem);
	}

	// ---------------------------
	// Model information methods
	// ---------------------------

	static public String _getEjsModel() { return "/LanriVan/Series_Numbers/e_LogisticMap_isolated.xml"; }
	static public String _getModelDirectory() { return "LanriVan/Series_Numbers/"; }
	static public Dimension _getEjsAppletDimension () { return new Dimension( 772,462 ); }
	static public Set<String> _getEjsResources() { return new HashSet<String>(); }

	// ---------------------------
	// main
	// ---------------------------

	static public boolean _common_initialization(String[] args) {
		// Analyze arguments
		String lookAndFeel = null;
		boolean decorateWindows=true;
		if (args!=null) {
    	for (int i=0; i<args.length; i++) {
    		// "-_lookAndFeel" consumes the following argument as its value; if it is the last
    		// argument it is ignored.
    		if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
    		else if (args[i].equals("-_decorateWindows")) decorateWindows=true;
    		else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows=false;
    	}  
    }
		// Set L & F
		if (lookAndFeel!=null) { 
			OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
		}
		// Setup paths
		ResourceLoader.addSearchPath(e_LogisticMap_isolated._getModelDirectory());
		boolean underEJS = false;
		// System.getProperty can throw a SecurityException in restricted environments; the catch
		// then treats the run as outside EJS.
		try {
			if (System.getProperty("osp_ejs")!=null) {
					underEJS = true;
					Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); 
			}
		} catch (Exception exc) {
			underEJS = false;
		}  
		// With no "screen" property, parseInt(null) throws NumberFormatException, which is
		// swallowed, so the default screen stays unchanged.
		try { 
			EjsControl.setDefaultScreen(Integer.parseInt(System. getProperty("screen")));
		} catch (Exception exc) { }  
		if(!underEJS) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); 

		// html pages
		_addHtmlPageInfo("Introduction", "_default_", "Introduction", "./e_LogisticMap_isolated_Intro 1.html");
		_addHtmlPageInfo("Extension and Experiments", "_default_", "Extension and Experiments", "./e_LogisticMap_isolated_Intro 2.html");
		_addHtmlPageInfo("Author", "_default_", "Author", "./e_LogisticMap_isolated_Intro 3.html");

		return true;
	}

	/**
	 * Standalone entry point. The constructor builds the simulation, view and windows, so the
	 * unused local only keeps the model alive.
	 */
	static public void main(final String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System .exit (-1);
		}
		e_LogisticMap_isolated ejs_Model = new e_LogisticMap_isolated(args);
	}

	// ---------------------------
	// Embedded model
	// ---------------------------

	static public JComponent getModelPane(String args[], JFrame container) { 
		// Embedding path: the model is built inside the given frame and its main window's
		// component is returned. The result is null if initialization reports failure.
		if (!_common_initialization(args)) return null;
		e_LogisticMap_isolated ejs_Model = new e_LogisticMap_isolated("Hauptfenster",container,null,null,args,true);
		return (JComponent) ejs_Model._getView().getComponent("Hauptfenster");
	}

	// ---------------------------
	// Constructors
	// ---------------------------

	public e_LogisticMap_isolated() { this(null,null,null,null,null,false); }
	public e_LogisticMap_isolated(String[] args) { this(null,null,null,null,args,true); }

	public e_LogisticMap_isolated(String _windowName,Frame _frame,URL _codebase,LauncherApplet _applet,String[] _args,boolean _autoplayFirst) {
		__theArguments = _args;
		__theApplet = _applet;
		NumberFormat tempNF = NumberFormat.getInstance();
		if (tempNF instanceof DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((DecimalFormat) tempNF).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) tempNF).setDecimalFormatSymbols(symbols);
		}

		_simulation = new e_LogisticMap_isolatedSimulation(this,_windowName,_frame,_codebase,_autoplayFirst);
		_view = (e_LogisticMap_isolatedView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	// ---------------------------
	// Model implementation
	// ---------------------------

	public String _getClassEjsModel() { return e_LogisticMap_isolated._getEjsModel (); }
	public Set<String> _getClassEjsResources() { return e_LogisticMap_isolated._getEjsResources(); }
	public String _getClassModelDirectory() { return e_LogisticMap_isolated._getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 5; }

	/**
	 * Restores every page flag and the default variables. The value of r set here is overwritten
	 * by _initialization1 whenever initialization runs.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		_isEnabled_constraints2 = true;
		r = 0.1;
		dr = 0.001;
		points = 1000;
		// Setup variables
		indexes = new int[points];
		orbit_1 = new double[points];
		xo_1 = 0.49551600000000007;
		orbit_2 = new double[points];
		xo_2 = 0.49551600000000007;
	}
 
	public void _initializeSolvers() {
	}

	/**
	 * __shouldBreak lets a page stop the remaining pages; it is cleared first so a stale break
	 * from an earlier call does not skip this pass.
	 */
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers();
	}
	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}

	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1();
		if (__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
		if (_isEnabled_constraints2) _constraints2();
		if (__shouldBreak) return;
	}

	/**
	 * After this, indexes and the orbit arrays are null, so the constraint pages and index methods
	 * need _resetModel to reallocate them before they run again.
	 */
	public void _freeMemory() {
		// free array memory when model is disposed
		indexes = null;
		orbit_1 = null;
		orbit_2 = null;
		System.gc();
	}

	// ---------------------------
	// Variables
	// ---------------------------

	public double r = 0.1;
	public double dr = 0.001;
	public int points = 1000;
	/**
	 * Read only at positions 0 and 1 by the grid index methods, so points must be at least 2.
	 */
	public int[] indexes;
	public double[] orbit_1;
	public double xo_1 = 0.49551600000000007;
	/**
	 * n_max_1 is the number of transient iterations discarded and a_1 the number of orbit values
	 * kept. Neither is assigned in this class.
	 */
	public int n_max_1; 
	public double y_1; 
	public int a_1;
	public double[] orbit_2;
	public double xo_2 = 0.49551600000000007;
	public int n_max_2;
	public double y_2;
	public int a_2;

	static {
		// Runs once at class load, before any static method above can use __htmlPagesMap.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = 
			new TranslatorResourceUtil("LanriVan.Series_Numbers.e_LogisticMap_isolated_pkg.e_LogisticMap_isolated"); 
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}
	// ---------------------------
	// Conditional commands
	// ---------------------------

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	private boolean _isEnabled_constraints2 = true;

	/**
	 * Page names map to flags independently. An unknown name only prints a warning and changes
	 * nothing.
	 */
	public void _setPageEnabled(String _pageName, boolean _flag) {
		boolean _found = false;
		if ("Init Page".equals(_pageName)) { _found =true; _isEnabled_initialization1 = _flag; }
		if ("html-start".equals(_pageName)) { _found =true; _isEnabled_initialization2 = _flag; }
		if ("Pagina Evol".equals(_pageName)) { _found =true; _isEnabled_evolution1 = _flag; }
		if ("Cons Page".equals(_pageName)) { _found =true; _isEnabled_constraints1 = _flag; }
		if ("Cons Page 2".equals(_pageName)) { _found =true; _isEnabled_constraints2 = _flag; }
		if (!_found)
			System.out.println("_setPageEnabled() warning. Page not found: " + _pageName);
	}

	// ---------------------------
	// Initialize commands
	// ---------------------------

	public void _initialization1() {
		// Every initialization restarts the sweep at r = 0.
		r =0;
	} 
	private boolean __descriptionShown = false;
	public void _initialization2() {
		 // The guard shows the description window once per model instance, even though sliders and
		 // number fields re-initialize repeatedly. A separate thread waits 500 ms before opening
		 // it.
		 if (__descriptionShown) return;
		 __descriptionShown = true;
		 new Thread(new Runnable() { public void run() {  try {Thread.sleep(500);}  catch(Exception ex) { } _view.showDescription(true); } }).start();
	} 

	// ---------------------------
	// Evolution commands
	// ---------------------------

	public void _evolution1() {
		// With dr = 0.001 and r starting at 0, roughly 1000 steps bring r to 1. The simulation
		// then pauses itself; r stays at or just above 1.
		r +=dr;
		if ((r>=1))
		_pause(); 
	} 

	// ---------------------------
	// Activities commands
	// ---------------------------

	public void _constraints1() {
		//* relaxation to suppress the initial transient
		y_1= xo_1;
		// Example: with r = 0.5 and start value 0.5, each step gives 4·0.5·0.5·0.5 = 0.5, a fixed
		// point. With r = 0.1, start 0.5 gives 0.1 after one step.
		for (int j = 0; j < n_max_1; j++) {
			y_1=4.*r*y_1*(1.-y_1);
		}
		//* from now on iterate and collect points on the orbit
		orbit_1[0] =y_1;
		// Fills orbit_1[0..a_1-1]. a_1 must not exceed orbit_1.length (points), and for a_1 <= 1
		// only the first entry is written.
		for(int j=1;j<a_1;j++){
			orbit_1[j] =4.*r*orbit_1[j-1]*(1.-orbit_1[j-1]);
		}

		_view.Datenraster_1.setColor (0, Color.BLUE); 
		_view.Datenraster_2.setColor (1, Color.RED); 
	} 

	/**
	 * Same computation as _constraints1 on the second variable set, with its own start value,
	 * transient length and count but the same r.
	 */
	public void _constraints2() {
		// iteration of the logistic map
		y_2= xo_2;
		//* relaxation to suppress the initial transient
		for (int j=0; j<n_max_2; j++){
			y_2=4.*r*y_2*(1.-y_2);
		}
		//* from now on iterate and collect points on the orbit
		orbit_2[0] =y_2;
		for(int j=1;j<a_2;j++){
			orbit_2[j] =4.*r*orbit_2[j-1]*(1.-orbit_2[j-1]);
		}

		_view.Datenraster_3.setColor (0, Color.BLUE); 
		_view.Datenraster_4.setColor (1, Color.RED); 
	} 

	// ---------------------------
	// Methods
	// ---------------------------

	public int _method_for_Datenraster_1_index() {
		// Both grids of a window take their index from the first two entries of indexes.
		return indexes[0];
	}
	public int _method_for_Datenraster_2_index() {
		return indexes[1];
	}
	public void _method_for_startStopButton_actionOn() {
		_play();
	}
	public void _method_for_startStopButton_actionOff() {
		_pause();
	}
	public void _method_for_Schieberegler_action() {
		// Every change of a slider or number field goes through the inherited _initialize rather
		// than only recomputing the orbits.
		_initialize();
	}
	public void _method_for_Zahleneingabe_1_action() {
		_initialize();
	}
	public void _method_for_Zahleneingabe_2_action() {
		_initialize();
	}
	public int _method_for_Datenraster_3_index() {
		return indexes[0];
	}
	public int _method_for_Datenraster_4_index() {
		return indexes[1];
	}
	public void _method_for_startStopButton2_actionOn() {
		_play();
	}
	public void _method_for_startStopButton2_actionOff() {
		_pause();
	}
	public void _method_for_Schieberegler2_action() {
		_initialize();
	}
	public void _method_for_Zahleneingabe_12_action() {
		_initialize();
	}
	public void _method_for_Zahleneingabe_22_action() {
		_initialize();
	}
}
