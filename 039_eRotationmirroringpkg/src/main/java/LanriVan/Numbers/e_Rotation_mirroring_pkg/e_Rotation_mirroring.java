package LanriVan.Numbers.e_Rotation_mirroring_pkg;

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

public class e_Rotation_mirroring extends Model {

   static {
      // Runs once when the class loads, so the data tool is registered before any instance is
      // created.
      ToolForData.setTool(new ToolForDataFull());
   }

   //------------------------------
   // Instance fields
   //------------------------------
   public e_Rotation_mirroringSimulation _simulation = null;
   public e_Rotation_mirroringView  _view = null;
   public e_Rotation_mirroring _model = this;

   // Html pages of the simulation, keyed by page name
   private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

   //------------------------------
   // Constructors
   //------------------------------
		
   public e_Rotation_mirroring () {
      // Passes _autoplayFirst false, while the array constructor passes true; the simulation orders
      // reset and autoplay differently for the two.
      this ((String) null, (Frame) null, (URL) null, (LauncherApplet) null, (String[]) null, false);
   }

   public e_Rotation_mirroring (String[] _args) {
      this ((String) null, (Frame) null, (URL) null, (LauncherApplet) null, _args, true);
   }

   /**
    * Stores the arguments and applet before e_Rotation_mirroringSimulation is built, because that
    * constructor already asks the model for its applet.
    */
   public e_Rotation_mirroring (String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
      __theArguments = _args; // store the arguments as a field
      __theApplet = _applet; // store the applet as a field
      NumberFormat _format = NumberFormat.getInstance();
      if (_format instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((DecimalFormat)_format).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat)_format).setDecimalFormatSymbols(symbols); }
      // The simulation constructor assigns _model._view itself; the cast below reads the same view
      // back through the simulation.
      _simulation = new e_Rotation_mirroringSimulation (this, _name, _frame, _codebase, _autoplayFirst);
      _view = (e_Rotation_mirroringView) _simulation.getView();
      // Arguments are processed only after the simulation and its view exist.
      _simulation.processArguments(_args); // process the arguments
   }

   //------------------------------
   // Methods to override
   //------------------------------
	// Returns the xml file that represents the model
	public String _getClassEjsModel () { return _getEjsModel(); }
	static public String _getEjsModel () { // The name of the xml file that represents the model
   		return "/LanriVan/Numbers/e_Rotation_mirroring.xml";
	}  

	// Returns the directory within a jar file where the xml file is located
	public String _getClassModelDirectory () { return _getModelDirectory(); }
	static public String _getModelDirectory () {
   		return "LanriVan/Numbers/";
	}

	// Returns a set of the additional resources required to run the model (e.g. images, sounds)
	public Set<String> _getClassEjsResources () { return _getEjsResources(); }
	static public Set<String> _getEjsResources () {
		return new HashSet<String>();
	}

	// Returns the default dimensions of the top level container in Ejs
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(829,510);
	}

	// Common setup for main and getModelPane
	public static boolean _common_initialization (String[] _args) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if (_args != null) {
		  for (int i=0; i<_args.length; i++) {
		  // "-_lookAndFeel" takes the following argument, when there is one, as its value and skips it.
		  // The decorate flags matter only when a look and feel is given.
		  if (_args[i].equals("-_lookAndFeel") && i+1<_args.length) { _lookAndFeel = _args[++i]; }
		  else if (_args[i].equals("-_decorateWindows")) { _decorateWindows = true; }
		  else if (_args[i].equals("-_doNotDecorateWindows")) { _decorateWindows = false; }
		}
		}
		if (_lookAndFeel != null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean _libraryPathSet = false;
		boolean _underEjs = false;
		try {
		// Only whether the property is present matters here. The simulation class instead compares
		// it with "true".
		if (System.getProperty("osp_ejs") != null) { _underEjs = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); _libraryPathSet = true; }
	} catch (Exception _exc) { _libraryPathSet = false; }
	try {
		// An absent property makes parseInt throw, and the default screen is kept.
		EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
	} catch (Exception _exc) { /* do nothing */ }
	// After this line the library path is set whichever way the property check went.
	if (!_libraryPathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		// The same two pages are registered again by the applet's init, which does not call this
		// method.
		_addHtmlPageInfo("Description","_default_","Description","./e_Rotation_mirroring_Intro 1.html"); 
		_addHtmlPageInfo("Authors","_default_","Authors","./e_Rotation_mirroring_Intro 2.html"); 
			return true;
	}
   
   // Main method
	public static void main (String[] _args) {
		if (!_common_initialization(_args)) { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
		new e_Rotation_mirroring(_args);
	}

	// Methods to show just the model panel in a container
	public static JComponent getModelPane (String[] _args, JFrame _frame){
		if (!_common_initialization(_args)) { return null; }
		e_Rotation_mirroring  _model = new e_Rotation_mirroring("plottingFrame", _frame, (URL) null, (LauncherApplet) null, _args, true);
		return (JComponent)_model._getView().getComponent("plottingFrame");
	}

	// Methods in classes inheriting from View to return different objects
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }

	// Preferred number of simulation steps per display.
	public int _getPreferredStepsPerDisplay() { return 1; }

	// Reset method for the model
	public void _resetModel( ) {
		// Arrays are sized from n, and _constraints1 writes indices 0..n-1, so n and the array
		// lengths must change together.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_constraints1 = true;
		n = 3 /*Number of points in each group*/;
		x1 = new double[n];
		y1 = new double[n];
		x2 = new double[n];
		y2 = new double[n];
		x3 = new double[n];
		y3 = new double[n];
		// These starting values are replaced by 0 when _initialization1 runs in _initializeModel.
		basic = -8.796459430051584E-4;
		ori = -0.3498477579037593;
		angle = new double[n];
		x4 = new double[n];
		y4 = new double[n];
		x5 = new double[n];
		y5 = new double[n];
		x6 = new double[n];
		y6 = new double[n];
	}

	// Init solvers method for the model
	public void _initializeSolvers() {
	}

	// Initialize model method
	public void _initializeModel( ) {
		// Each page may set __shouldBreak; checking after each one stops the pages that follow.
		__shouldBreak = false; // must be at the beginning of the method
	if (_isEnabled_initialization1) _initialization1();
	if (__shouldBreak) return;
	if (_isEnabled_initialization2) _initialization2();
	if (__shouldBreak) return;
		_initializeSolvers(); // initialize the differential equation solvers
	}

	// Reset solvers method for the model
	public void _automaticResetSolvers() {
	}

	// Reset solvers method for the model
	public void _resetSolvers() {
	}

   // Model step for _stepModel()
	public void _stepModel( ) {
		__shouldBreak = false; // must be at the beginning of the method
	}

   //Update model
   public void _updateModel( ) {
		__shouldBreak = false; // must be at the beginning of the method
	if (_isEnabled_constraints1) _constraints1();
	if (__shouldBreak) return;
	}

	// Free memory variables of the model
	public void _freeMemory( ) {
		// Until _resetModel allocates these arrays again, _constraints1 and the point getters
		// would throw NullPointerException.
		x1 = null;
		y1 = null;
		x2 = null;
		y2 = null;
		x3 = null;
		y3 = null;
		angle = null;
		x4 = null;
		y4 = null;
		x5 = null;
		y5 = null;
		x6 = null;
		y6 = null;

		System.gc(); // Probably not needed
	}

	//------------------------------
	// Variables, including the input and output variables of the model
	//------------------------------
public int n = 3 /*Number of points in each group*/;
public double[] x1;
public double[] y1;
public double[] x2;
public double[] y2;
public double[] x3;
public double[] y3;
public double basic = -8.796459430051584E-4;
public double ori = -0.3498477579037593;
public double[] angle;
public boolean a; // true when |basic| >= 0.01
public boolean b; // true when |basic| < 0.01
public double[] x4;
public double[] y4;
public double[] x5;
public double[] y5;
public double[] x6;
public double[] y6;
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_initialization2 = true;
private boolean _isEnabled_constraints1 = true;

	//------------------------------
	// Methods programmed in EJS (AUX)
	//------------------------------
   // Initialization, step, and constraint methods
// Set page column-block visibility
public void _setPageEnabled(String _pageName, boolean _enabled) {
	boolean _somethingChanged = false;
	// The page names are separate ifs, so a name can match at most one. An unknown name changes
	// nothing and only prints the warning.
	if ("Init Page".equals(_pageName)) { _somethingChanged = true; _isEnabled_initialization1 = _enabled; }
	if ("html-start".equals(_pageName)) { _somethingChanged = true; _isEnabled_initialization2 = _enabled; }
	if ("ROT_REF".equals(_pageName)) { _somethingChanged = true; _isEnabled_constraints1 = _enabled; }
	if (!_somethingChanged) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
}
// Method initialization
public void _initialization1() {
// Every reset starts with an unrotated base triangle and zero rotation.
ori=0;
basic=0;
}
// Method initialization
public void _initialization2() {
// Description Page
Thread _html_popup_thread = new Thread(new Runnable() { 
   // Runs on its own thread so the half-second wait does not hold up initialization. An
   // interrupted sleep still shows the page.
   public void run() {
     try { Thread.sleep(500); } catch (Exception exc) {} // wait half a second
     _view.showDescription(true);
   }
});
_html_popup_thread.start();
//end Description Page
}
// Method constraints
public void _constraints1() { int i=0;
for (i=0; i<n; i++) {
  {
  // The offsets (-1+4i)*PI/6 give -PI/6, PI/2 and 7*PI/6 for i = 0, 1, 2. That is an equilateral
  // triangle on a unit circle, and i = 1 is the top vertex. With ori = basic = 0: x1[1] = -1,
  // y1[1] = 1.
  double _p = ori + basic + (-1+4*i)*Math.PI/6;
  x1[i] = -1+Math.cos(_p-basic);   // Triangle before rotation, left 
  y1[i] = Math.sin(_p-basic);
  x2[i] = -1+Math.cos(_p);		// Triangle after rotation, middle 
  y2[i] = Math.sin(_p);
  // This reduces to -x2[i], a mirror across x = 0, so the right triangle is centred at (1,0).
  // Example: x2[1] = -1 gives x3[1] = 1.
  x3[i] = -2-x2[i]+2; // Triangle after rotation and mirroring, right
  y3[i] = y2[i];
  }
}

for (i=0; i<n; i++) {
  {
  double _p = ori + basic + (-1+4*i)*Math.PI/6;
  x4[i] = -1+Math.cos(_p-basic);   // Triangle before mirroring, left  
  y4[i] = Math.sin(_p-basic);
  // Mirroring across x = 0 moves the centre from (-1,0) to (1,0).
  x5[i] = -x4[i];		// Triangle after mirroring, middle 
  y5[i] = y4[i];
  // The vertex angle set is unchanged by theta -> PI - theta. So mirroring turns ori into -ori,
  // and rotating by basic gives ori + basic - 2*ori, which is _p - 2*ori.
  x6[i] = 1+Math.cos(_p-2*ori); // Triangle after mirroring and rotation, right
  y6[i] = Math.sin(_p-2*ori);
  }
}

// distinguish cases 
if (Math.abs(basic)<.01) {
   // A rotation under 0.01 rad counts as none, and exactly one of a and b is true.
   a = false;
   b=true;
  } 
  else
  {
  a=true;
  b=false;
  }
}

   //------------------------------
   // Methods programmed in EJS (Custom and variable methods)
   //------------------------------
public double _method_for_A_x() {
  // All point getters read index 1, the top vertex, so n must be at least 2.
  return x1[1];
}
public double _method_for_A_y() {
  return y1[1];
}
public double _method_for_B_x() {
  return x2[1];
}
public double _method_for_B_y() {
  return y2[1];
}
public double _method_for_C_x() {
  return x3[1];
}
public double _method_for_C_y() {
  return y3[1];
}
public double _method_for_A2_x() {
  return x4[1];
}
public double _method_for_A2_y() {
  return y4[1];
}
public double _method_for_B2_x() {
  return x5[1];
}
public double _method_for_B2_y() {
  return y5[1];
}
public double _method_for_C2_x() {
  return x6[1];
}
public double _method_for_C2_y() {
  return y6[1];
}
public double _method_for_slider2_minimum() {
  // Both sliders span one full turn in radians, the unit passed to Math.cos and Math.sin in
  // _constraints1.
  return -Math.PI;
}
public double _method_for_slider2_maximum() {
   return Math.PI;
}
public void _method_for_reset_action() {
	_reset();
}
public double _method_for_slider_minimum() {
  return -Math.PI;
}
public double _method_for_slider_maximum() {
   return Math.PI;
}

   //------------------------------
   // Additional support for internationalization
   //------------------------------
   static {
	    __translatorUtil = new TranslatorResourceUtil("LanriVan.Numbers.e_Rotation_mirroring_pkg.e_Rotation_mirroring");
	    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
   }

   /**
    * Adds information about an html page dealing with the simulation
	 * @param pageName String
	 * @param locale String
	 * @param title String
	 * @param url String
	 */
	static public void _addHtmlPageInfo (final String pageName, final String locale, final String title, final String url) {
		Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
		// A page name gets a set even when the locale is not recognised. That set then stays
		// empty, and lookups for it return null.
		if (pageSet==null) { pageSet = new HashSet<HtmlPageInfo>(); __htmlPagesMap.put(pageName, pageSet); }
		final LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
		if (localeItem!=null) pageSet.add(new HtmlPageInfo(localeItem,title,url));
		return;
	}

	/** 
	 * Gets all the information about the desired html page for this simulation
	 * @param pageName String
	 * @param localeitem LocaleItem
	 * @return HtmlPageInfo or null
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo (final String pageName, final LocaleItem localeitem) {
		final Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
		if (pageSet==null) return null;
		HtmlPageInfo defaultInfo = null;
		// An exact locale match returns at once. Otherwise the default-locale entry is returned,
		// or null if there is none.
		for (HtmlPageInfo pageInfo : pageSet) { 
			if (pageInfo.getLocaleItem().isDefaultItem()) { defaultInfo = pageInfo; }
			if (pageInfo.getLocaleItem().equals(localeitem)) return pageInfo; 
		}
		return defaultInfo;
	}
	
	/** 
	 * Gets all the information about the desired html page for this simulation.
	 * @param pageName String
	 * @param localeitem LocaleItem
	 * @return HtmlPageInfo or null
	 */
	public HtmlPageInfo _getHtmlPageInfo (final String pageName, final LocaleItem localeitem) {
		return _getHtmlPageClassInfo(pageName,localeitem);
	}
	
}
