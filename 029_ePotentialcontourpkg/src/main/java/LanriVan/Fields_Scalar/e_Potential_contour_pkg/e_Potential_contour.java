package LanriVan.Fields_Scalar.e_Potential_contour_pkg;

import java.util.ArrayList;

import org.colos.ejs.library.Model;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Potential_contour extends Model {
	/** Constructor */
	public e_Potential_contour() {
		this(null, null, null, null, null, false);
	}

	/**
	 * Creates a complete simulation of the model (model + view + simulation)
	 */
	public e_Potential_contour(String[] _arguments) {
		this(null, null, null, null, _arguments, true);
	}

	/**
	 * Creates a particular simulation of the model depending on the values of the arguments.
	 */
	public e_Potential_contour(String _windowName, java.awt.Frame _ownerFrame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
		__theArguments = _arguments; // they will be used later on
		__theApplet = _applet;
		java.text.NumberFormat _myFormatter = java.text.NumberFormat.getInstance();
		if (_myFormatter instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols _mySymbols = ((java.text.DecimalFormat) _myFormatter).getDecimalFormatSymbols();
			_mySymbols.setDecimalSeparator('.'); // or ','
			((java.text.DecimalFormat) _myFormatter).setDecimalFormatSymbols(_mySymbols);
		}
		// The Simulation constructor itself assigns _model._simulation and _model._view, so the
		// next line reads back the same view.
		_simulation = new e_Potential_contourSimulation(this, _windowName, _ownerFrame, _codebase, _autoplayFirst);
		// The cast holds because the Simulation constructor always creates an
		// e_Potential_contourView.
		_view = (e_Potential_contourView) _simulation.getView();
		_simulation.processArguments(_arguments);
	}

	/**
	 * Returns the name of the EJS xml model file
	 */
	public String _getClassEjsModel() {
		return _getEjsModel();
	}
	/**
	 * Returns the names of the resources for this model
	 */
	public java.util.Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}
	/**
	 * Returns the path to the model directory
	 */
	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}
	/**
	 * Returns a reference to the current view.
	 */
	public org.colos.ejs.library.View _getView() {
		return _view;
	}
	/**
	 * Returns a reference to the current simulation.
	 */
	public org.colos.ejs.library.Simulation _getSimulation() {
		return _simulation;
	}
	/**
	 * Returns the preferred number of steps for a display step
	 */
	public int _getPreferredStepsPerDisplay() {
		return 1;
	}
	/**
	 * Resets the model
	 */
	public void _resetModel() {
		// Resetting turns both initialization pages back on, so a _setPageEnabled(..., false)
		// lasts only until the next reset.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		// initialization
		b = 1.0;
		c = 1.0;
		max = 2.5; // setting max value
		z = 0.; // initializing z
		R = 1; 
		fTyp = "null"; // initialize type (of field)
		functions = ""; // initialize function
	}
	/**
	 * Initializes the solvers
	 */
	public void _initializeSolvers() {
	}
	/**
	 * Initializes the model
	 */
	public void _initializeModel() {
		// Each initialization page runs only while enabled. If one sets __shouldBreak, the later
		// pages and the solver setup are skipped.
		__shouldBreak = false;
		if(_isEnabled_initialization1)
			_initialization1();
		if(__shouldBreak) return; // In case an error has occurred in the code
		if(_isEnabled_initialization2)
			_initialization2(); // initialization of model
		if(__shouldBreak) return; // In case an error has occurred in the code
			_initializeSolvers();
	}
	/**
	 * Resets the solvers automatically
	 */
	public void _automaticResetSolvers() {
	}
	/**
	 * Resets the solvers
	 */
	public void _resetSolvers() {
	}
	/**
	 * Steps the model
	 */
	public void _stepModel() {
		__shouldBreak = false;
	}
	/**
	 * Updates the model
	 */
	public void _updateModel() {
		__shouldBreak = false;
	}
	/**
	 * Free memory any heap allocation.
	 * It may be used to clean up a lot of data and help GC in applets
	 */
	public void _freeMemory() {
		// override
		System.gc();
	}
	/**
	 * Returns the name of the EJS xml model file
	 */
	public static String _getEjsModel() {
		return "/LanriVan/Fields_Scalar/e_Potential_contour.XML"; //$NON-NLS-1$
	}
	/**
	 * Returns the path to the model directory
	 */
	public static String _getModelDirectory() {
		return "LanriVan/Fields_Scalar/"; //$NON-NLS-1$
	}
	/**
	 * Returns the name of the preferred applet size for the final html page
	 */
	public static java.awt.Dimension _getEjsAppletDimension() {
		return new java.awt.Dimension(491,578);
	}
	/**
	 * Returns the names of the resources for this model
	 */
	public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}
	/**
	 * Creates a complete simulation of the model when it runs as an application
	 */
	public static void main(String[] args) {
		// In the shown code this always returns true. On failure in launcher mode it returns
		// instead of exiting, so the launcher's JVM stays up.
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		e_Potential_contour model = new e_Potential_contour(args);
	}
	/**
	 * Common initialization for the application and the applet (and optionally for the launcher)
	 */
	public static boolean _common_initialization(String[] _args) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if (_args != null) {
			for (int i=0; i<_args.length; i++) {
				// "-_lookAndFeel" consumes the following argument as its value. Of the decorate
				// flags, the last one given wins.
				if (_args[i].equals("-_lookAndFeel") && i+1<_args.length) _lookAndFeel = _args[++i] ;
				else if (_args[i].equals("-_decorateWindows")) _decorateWindows = true;
				else if (_args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
			}
		}
		if (_lookAndFeel != null)
			OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _pathDefined = false ;
		boolean _ejsDefined = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				_ejsDefined = true;
				org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); // HERE SET THE DEFAULT PATH TO LIBRARY
				_pathDefined = true;
			}
		} catch (Exception _exc) {
			_pathDefined = false;
		}
		try {
			// A missing or non-numeric "screen" property makes parseInt throw; this is swallowed
			// and the default screen is kept.
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); //$NON-NLS-1$
		} catch (Exception _exc) {
		}
		if (!_pathDefined)
			org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); // HERE SET THE DEFAULT PATH TO LIBRARY
			
		// These page keys must match the names passed to addDescriptionPage in the simulation.
		_addHtmlPageInfo("Description", "_default_", "Description", "./e_Potential_contour_Intro 1.html");
		_addHtmlPageInfo("Formulas", "_default_", "Formulas", "./e_Potential_contour_Intro 2.html");
		_addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Potential_contour_Intro 3.html");
		_addHtmlPageInfo("Author", "_default_", "Author", "./e_Potential_contour_Intro 4.html");
		
		return true;
	}
	/**
	 * Gets a model ready to have its getModelPane method called
	 */
	public static javax.swing.JComponent getModelPane(String[] _args, javax.swing.JFrame _frame) {
		if (!_common_initialization(_args)) return null;
		e_Potential_contour model = new e_Potential_contour("Fenster", _frame, null, null, _args, true);
		return (javax.swing.JComponent) model._getView().getComponent("Fenster"); //$NON-NLS-1$
	}
	/************ Translation  strings ***********************/
	private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
	/**
	 * The set for a page is created even when the language ID yields no LocaleItem; in that case
	 * nothing is added to it.
	 */
	public static void _addHtmlPageInfo(String _page, String _langID, String _tabTitle, String _filename) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> _descSet = __htmlPagesMap.get(_page);
		if (_descSet == null) {
			_descSet = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
			__htmlPagesMap.put(_page,_descSet);
		}
		org.colos.ejs.library.utils.LocaleItem _localeItem = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_langID);
		if (_localeItem != null)
			_descSet.add( new org.colos.ejs.library.utils.HtmlPageInfo(_localeItem,_tabTitle,_filename));
	}
	/**
	 * Returns the HTML page info set for a page and the language of the simulation
	 */
	public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String _className, org.colos.ejs.library.utils.LocaleItem _localeItem ) {
		// An exact locale match returns at once; otherwise a default-language entry is returned,
		// or null if there is none.
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> _descSet = __htmlPagesMap.get(_className);
		if (_descSet == null) return null; // not found
		org.colos.ejs.library.utils.HtmlPageInfo _default = null;
		for (org.colos.ejs.library.utils.HtmlPageInfo _pageInfo : _descSet) {
			if (_pageInfo.getLocaleItem().isDefaultItem()) _default = _pageInfo;
			if (_pageInfo.getLocaleItem().equals(_localeItem))   // exact translation
				return _pageInfo;
		}
		return _default; // either the default or null
	}
	/**
	 * Returns the HTML page info set for a page and the language of the simulation
	 */
	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String _className, org.colos.ejs.library.utils.LocaleItem _localeItem ) {
		return _getHtmlPageClassInfo(_className,_localeItem);
	}
	
	
	/************ variable declaations **********************/
	public e_Potential_contourSimulation _simulation = null; 
	public e_Potential_contourView _view = null;
	public e_Potential_contour     _model = this; 
	/************ static initialization         ********************/
	static {
		ToolForData.setTool(new ToolForDataFull()); 
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Fields_Scalar.e_Potential_contour_pkg.e_Potential_contour"); //$NON-NLS-1$
	}
	
	
	/**
	 * Only "Initialisierung" (_initialization1) and "html-start" (_initialization2) are known; any
	 * other name just prints a warning.
	 */
	public void _setPageEnabled(String _page, boolean _enabled) {
		boolean _found = false;
		if ("Initialisierung".equals(_page)) {
			_found = true;
			_isEnabled_initialization1 = _enabled;
		}
		if ("html-start".equals(_page)) {
			_found = true;
			_isEnabled_initialization2 = _enabled;
		}
		if(!_found)
			System.out.println("_setPageEnabled() warning. Page not found: "+_page); // NON-NLS
	}
	
	public double b = 1.0; 
	public double c = 1.0; 
	public double max = 2.5;
	public double x, y,
    		  z = 0.;
	public double R = 1;
	public double v;
	
	public String  fTyp = "null"; 
	public String  functions = ""; 
	public String  description = ""; 
	public ArrayList<String> functionList;
	public ArrayList<String> descriptionList;
		
	
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	/**
	 * Listen must run before initFunctions, which reads both lists.
	 */
	public  void _initialization1() {
		b = 1.0;
		c = 1.0;
		R = 1;
		Listen();
		initFunctions();
	}
	
	
	// Shows the description window after a short delay
	public  void _initialization2() {
			(new Thread(new Runnable() {
			// This runs on its own thread, so the 500 ms wait does not hold up initialization. An
			// interrupt only cuts the wait short.
			public void run() {
				try {
					Thread.sleep(500); 
				} catch (Exception e) {}
				_view.showDescription(true); 
			}
		})).start(); 
	}
	
	
	/**
	 * Both lists are rebuilt on each call and must stay paired by index: changeFunction finds the
	 * index in descriptionList and takes that entry from functionList.
	 */
	public void Listen() {
		functionList  = new ArrayList<String>();
		descriptionList = new ArrayList<String>();
		functionList.add("1/sqrt(x^2+y^2+z^2)"); 
		descriptionList.add("1 Object"); 
		functionList.add("1/sqrt(x^2+(y-R)^2+z^2)+b/sqrt(x^2+(y+R)^2+z^2)"); 
		descriptionList.add("2 Objects"); 
		// With v = sqrt(3)/2 ≈ 0.866 and R = 1, the three charges sit at (0.866, 1), (0.866, -1)
		// and (-0.866, 0).
		functionList.add("1/sqrt((x-v*R)^2+(y-R)^2+z^2)+b/sqrt((x-v*R)^2+(y+R)^2+z^2)+c/sqrt((x+v*R)^2+y^2+z^2)"); 
		descriptionList.add("3 Objects"); 
		functionList.add("1/sqrt(x^2+(y-R)^2+z^2)-b/sqrt(x^2+(y+R)^2+z^2)"); 
		descriptionList.add("Dipole"); 
		functionList.add("1/sqrt((x-R)^2+(y-R)^2+z^2)-1/sqrt((x-R)^2+(y+R)^2+z^2)-1/sqrt((x+R)^2+(y-R)^2+z^2)+1/sqrt((x+R)^2+(y+R)^2+z^2)"); 
		descriptionList.add("Quadrupole"); 
	}
	public void initFunctions() {
		// Needs a non-empty descriptionList, because get(0) throws on an empty list. With the five
		// entries, description becomes "1 Object; 2 Objects; 3 Objects; Dipole; Quadrupole".
		String temp = descriptionList.get(0); 
		for (int t=1; t<descriptionList.size(); t++) { 
			temp = temp + "; " + descriptionList.get(t).trim(); 
		}
		description = temp; 
		// This overrides the z = 0 set in _resetModel.
		z = 0.001; 
		functions = functionList.get(0);
	}
	
		public void changeFunction() {
			b = 1.0;
			c = 1.0; 
			R = 1; 
			// v is only set here, so it stays 0 until the first selection. The starting function
			// (index 0) does not use v.
			v = Math.sqrt(3)/2 ; 
			if (descriptionList != null) {
				// fTyp is matched after trimming and must equal an entry exactly. A null
				// descriptionList leaves the function unchanged.
				int AWL = descriptionList.indexOf(fTyp.trim()); 
				     // Index 4 is the Quadrupole, so this depends on the order in Listen. With z =
				     // 0.001, each denominator at a charge position is 0.001, so a term there is
				     // at most 1000 rather than a division by zero.
				     if (AWL == 4)  z  = 0.001;
				functions = functionList.get(AWL);  
			}
	}
		
		/**
		 * Restores b, c, R and z only; the selected function and v are kept.
		 */
		public void zurueck() {
			b = 1.0;
			c = 1.0;
			z = 0.0;
			R = 1.0;
		}
	
	public void _method_for_Auswahlliste_action() {
		changeFunction();
	}
	public void _method_for_zurueck_action() {
		zurueck();
	}
}
