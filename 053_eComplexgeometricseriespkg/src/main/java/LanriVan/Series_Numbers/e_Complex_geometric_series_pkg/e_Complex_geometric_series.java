/*
 * Builds a complex geometric sequence with first term 1 and ratio a (reala, ima), its running
 * partial sums, and the limit 1/(1-a), as the model of an EJS simulation. The constructor creates
 * the simulation, which creates the view and calls reset. _resetModel allocates the four arrays,
 * and _initializeModel then fills them through makeArray. Each _updateModel call reruns
 * _constraints1 so the limit follows the current ratio, and both drag handlers rebuild the arrays.
 * A static map of localized HTML pages, filled by _common_initialization or the applet, backs the
 * description pages.
 */
package LanriVan.Series_Numbers.e_Complex_geometric_series_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;

public class e_Complex_geometric_series extends org.colos.ejs.library.Model {
  public e_Complex_geometric_seriesSimulation _simulation = null; 
  public e_Complex_geometric_seriesView _view = null;
  public e_Complex_geometric_series _model = this;

// ---------------------------------------------------------
// Static methods
// ---------------------------------------------------------


  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  static {
    // Runs once when the class loads, so the data tool and the translator exist before any model
    // is constructed.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Series_Numbers.e_Complex_geometric_series_pkg.e_Complex_geometric_series");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  /**
   * Registers one localized description page, creating the page's set on first use; a locale code
   * that LocaleItem does not recognise returns null and the entry is silently skipped.
   */
  public static void _addHtmlPageInfo(String page,String localeCode,String title,String path) {
    Set set = __htmlPagesMap.get(page);
    if(set==null) { set = new HashSet(); __htmlPagesMap.put(page,set); }
    LocaleItem item = LocaleItem.getLocaleItem(localeCode);
    if(item!=null) set.add(new HtmlPageInfo(item,title,path));
  }

  /**
   * Returns the entry whose locale equals item, otherwise the last default-locale entry seen in
   * the loop, and null when the page was never registered or has neither.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String page,LocaleItem item) {
    Set set = __htmlPagesMap.get(page);
    if(set==null) return null;
    HtmlPageInfo defaultPage = null;
    for(Object ob : set) { 
      HtmlPageInfo info = (HtmlPageInfo) ob;
      if(info.getLocaleItem().isDefaultItem()) defaultPage = info; 
      if(info.getLocaleItem().equals(item)) return info;
    }
    return defaultPage;
  }

// ---------------------------------------------------------
// Instance methods
// ---------------------------------------------------------

  @Override
public HtmlPageInfo _getHtmlPageInfo(String page,LocaleItem item) {
     return _getHtmlPageClassInfo(page,item);
  }

  @Override
public String _getClassEjsModel() { return _getEjsModel(); }
  
  @Override
public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
  
  @Override
public String _getClassModelDirectory() { return _getModelDirectory(); }

  @Override
public View _getView() { return _view; }

  @Override
public Simulation _getSimulation() { return _simulation; }

  @Override
public int _getPreferredStepsPerDisplay() { return 1; }

  // --------------------------
  // Constructors
  // --------------------------
  
  public e_Complex_geometric_series() { this(null,null,null,null,null,false); }
  
  public e_Complex_geometric_series(final String[] _arguments) { 
    this(null,null,null,null,_arguments,true);
  }

  /**
   * The simulation must be built before _view is read, because the simulation's constructor is
   * what creates the view and stores it in _view. Arguments are processed only after both exist.
   */
  public e_Complex_geometric_series(final String _name,final java.awt.Frame _frame,final java.net.URL _codeBase, 
         final org.colos.ejs.library.LauncherApplet _applet,final String[] _arguments,final boolean _autoplayFirst) {
    __theArguments = _arguments; 
    __theApplet = _applet;
    java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();
    if (numberFormat instanceof java.text.DecimalFormat) { // Force point as decimal separator
      java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
    }
    _simulation = new e_Complex_geometric_seriesSimulation(this,_name,_frame,_codeBase,_autoplayFirst);
    _view = (e_Complex_geometric_seriesView) _simulation.getView();
    _simulation.processArguments(_arguments); 
  }

// ---------------------------------------------------------
// Program code
// ---------------------------------------------------------

// --------------------------
// Model specification
// --------------------------

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }
  public static String _getEjsModel() {
    return "/LanriVan/Series_Numbers/e_Complex_geometric_series.xml";
  }
  public static String _getModelDirectory() { return "LanriVan/Series_Numbers/"; }
  public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(776,511); }
  
// --------------------------
// Main
// --------------------------

  // This is the starting point when run as an application
  public static void main(String[] _arguments) {
    // _common_initialization as written always returns true, so construction always follows here.
    if(!_common_initialization(_arguments)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new e_Complex_geometric_series(_arguments);

   }

  // This is the starting point when invoked from the library
  public static javax.swing.JComponent getModelPane(String[] _arguments,javax.swing.JFrame _frame) { 
    if(!_common_initialization(_arguments)) return null;
    // The name "Folge_und_Reihe" is the main window's name, which is also the key used below to
    // fetch that window's Swing component.
    e_Complex_geometric_series _model = new e_Complex_geometric_series("Folge_und_Reihe",_frame,null,null,_arguments,true);
    return (javax.swing.JComponent) _model._getView().getComponent("Folge_und_Reihe");
  }
  
  public static boolean _common_initialization(final String[] _arguments) {

    String lookAndFeel = null;
    boolean decorateWindows = true;
    // Flags are scanned left to right, so the last decoration flag wins. "-_lookAndFeel" takes the
    // next argument as its value through ++i, so that value is not tested as a flag; given as the
    // final argument, it is ignored.
    if(_arguments != null) for(int i=0;i<_arguments.length;i++) {
      if(_arguments[i].equals("-_lookAndFeel") && i+1<_arguments.length) lookAndFeel = _arguments[++i];
      else if(_arguments[i].equals("-_decorateWindows")) decorateWindows = true;
      else if(_arguments[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
    }
    if(lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);

    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
    boolean _done = false;
    try { // Try to load the OSP library containing the Ejs package if we're inside the Ejs environment
      // The same library path is set whether or not the osp_ejs property is present; _done only
      // prevents setting it twice. A SecurityException from reading the property lands in the
      // catch and leads to the fallback below.
      if(System.getProperty("osp_ejs") != null) { 
           Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); 
           _done = true;
      }
    } catch(Exception exc) { // unknown security manager
      _done = false;
    }
    try { // Check if the screen property has a specification
      // A missing "screen" property makes parseInt(null) throw NumberFormatException, which is
      // swallowed, so the default screen stays unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {}
    if(!_done) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

    _addHtmlPageInfo("Description","_default_","Description","./e_Complex_geometric_series_Intro 1.html");
    _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Complex_geometric_series_Intro 2.html");
    _addHtmlPageInfo("Author","_default_","Author","./e_Complex_geometric_series_Intro 3.html");
    return true;
  }
  
// --------------------------
// INITIALIZATION 
// --------------------------

  @Override
public void _resetModel() {
    // Reset re-enables all three pages, undoing any earlier _setPageEnabled(…, false).
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_constraints1 = true;
    n = 1000;
    reala = 0.609271523178808;
    ima = -0.;
    // The arrays are reallocated with the current n, which makeArray relies on to index 0..n-1;
    // afterward each z is 1 and each R is 1, until makeArray overwrites them.
    realz = new double[n]; for(int i=0;i<n;i++) realz[i]=1.0; imz = new double[n]; for(int i=0;i<n;i++) imz[i]=0.0; realR = new double[n]; for(int i=0;i<n;i++) realR[i]=1.0; imR = new double[n]; for(int i=0;i<n;i++) imR[i]=0.0;
    reallimes = 5.806451612903226;
  }

  private boolean _isEnabled_initialization1 = true; 
  private boolean _isEnabled_initialization2 = true; 
  private boolean _isEnabled_constraints1 = true; 

  @Override
public void _initializeModel() { 
    // __shouldBreak is cleared first and checked after each page, so a page that sets it stops the
    // remaining pages and solver setup.
    __shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
    if(__shouldBreak) return;
    if(_isEnabled_initialization2) _initialization2();
    if(__shouldBreak) return;
    _initializeSolvers();
  }
  @Override
public void _automaticResetSolvers() { 
  }
public void _initializeSolvers() {
  }
  @Override
public void _resetSolvers() {
  }

  @Override
public void _stepModel() { 
    __shouldBreak = false;
  }
  @Override
public void _updateModel() { 
    __shouldBreak = false;
     // Runs the limit formula on every update, so reallimes and imlimes track reala and ima after
     // a drag of the ratio.
     if(_isEnabled_constraints1) _constraints1();
    if(__shouldBreak) return;
  }
  @Override
public void _freeMemory() { realz = imz = realR = imR = null;
    System.gc();
  }

// --------------------------
// Methods for pages
// --------------------------

 // SO page 0 initialization
  public void _initialization1() { makeArray();    
  }

  // SO page 1 initialization
  public void _initialization2() { new Thread(new Runnable() { public void run() { try { Thread.sleep(500); } catch(Exception exc) {}
       _view.showDescription(true); } }).start();    
  }
 // SO page 1 constraints
  public void _constraints1() { zaehler=(1-reala)*(1-reala)+ima*ima; reallimes=(1-reala)/zaehler; imlimes=ima/zaehler;   
  }


// --------------------------
// Custom Methods
// --------------------------
public void _setPageEnabled(String pageName,boolean enabled) {
  // Maps the page names to their enable flags; an unknown name changes nothing and only prints a
  // warning.
  boolean _found_page = false;
  if("Init Page".equals(pageName)) {
    _found_page = true;
    _isEnabled_initialization1 = enabled;
  }
  if("html-start".equals(pageName)) {
    _found_page = true;
    _isEnabled_initialization2 = enabled;
  }
  if("FesteBeziehungen".equals(pageName)) {
    _found_page = true;
    _isEnabled_constraints1 = enabled;
  }
  if(!_found_page) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
}
/**
 *	Make the array of complex numbers Ri and zi, i=0..n-1.
 */
public void makeArray() {	
	// Fixes the first term at 1+0i, so R[0] = z[0] and every R[x] is the sum z[0]+…+z[x]. The
	// method requires n ≥ 1 and arrays of at least n elements, as _resetModel provides.
	realz[0] = 1;
	imz[0] = 0;
	realR[0] = 1;
	imR[0] = 0;

	for(int x = 1; x < n; x++){
		// Complex product z[x] = z[x-1]·a, using the old real and imaginary parts for both lines.
		// Example: a = 0.5+0.5i gives z1 = 0.5+0.5i and z2 = 0+0.5i, so R1 = 1.5+0.5i and R2 =
		// 1.5+1.0i.
		realz[x] = realz[x-1]*reala - imz[x-1]*ima;
		imz[x] = realz[x-1]*ima + imz[x-1]*reala;

		realR[x] = realR[x-1] + realz[x];
		imR[x] = imR[x-1] + imz[x]; 
	}
}
/**
 *	Provide x-coordinate for the draggable "erstes Glied".
 */
public double _method_for_erstesGlied_x() {
	return realz[0];
}
/**
 *	Provide the y-coordinate for the draggable "erstes Glied".
 */
public double _method_for_erstesGlied_y() {
	return imz[0];
}
/**
 *	Update the array.
 */
public void _method_for_erstesGlied_dragaction() {
	makeArray();
}
/**
 *	Update the array.
 */
public void _method_for_a_dragaction() {
	makeArray();
}
/**
 *	Reset program.
 */
public void _method_for_reset_action() {
	_reset();
}

// --------------------------
// Variables
// --------------------------

  // Variable definitions

  public int n = 1000;
  /**
   * Real and imaginary parts of the ratio a, used by makeArray and by _constraints1.
   */
  public double reala = 0.609271523178808;
  public double ima = -0.;
  /**
   * Real and imaginary parts of the sequence terms z[0..n-1].
   */
  public double[] realz;
  public double[] imz;
  /**
   * Real and imaginary parts of the partial sums, with R[x] = z[0]+…+z[x].
   */
  public double[] realR;
  public double[] imR;
  /**
   * Real and imaginary parts of the limit 1/(1-a), recomputed from zaehler by _constraints1.
   */
  public double reallimes = 5.806451612903226;
  public double imlimes = 0;
  public double zaehler = 0;
}
