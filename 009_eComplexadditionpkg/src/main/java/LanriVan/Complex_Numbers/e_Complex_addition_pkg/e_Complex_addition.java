/*
 * Models the addition of two complex numbers on a grid. An n-by-n square of points with corner
 * (xe, ye) and side m is shifted by the second vector (xvektor, yvektor), and the summed points go
 * into v and w. The static part reads launch options, sets the resource and library paths and
 * registers three description pages; then main or getModelPane builds the model, whose constructor
 * creates the simulation and the view. User actions call quadratmitfuehren, which rebuilds the
 * grid from the current corner, and each update runs _constraints1 to refresh pMax, ve, we and
 * step. Every array has n*n entries indexed a*n+b.
 */
package LanriVan.Complex_Numbers.e_Complex_addition_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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

public class e_Complex_addition extends Model {
public e_Complex_additionSimulation _simulation = null;
public e_Complex_additionView _view = null;
public e_Complex_addition _model = this;

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Adds a page for one locale under a page name; a locale string that LocaleItem cannot resolve
   * is dropped without notice. The map is created in the static block, so this works before any
   * instance exists.
   */
  public static void _addHtmlPageInfo(String pageName,String localeString,String title,String relativePath) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
    if (set==null)  { set = new HashSet<HtmlPageInfo>();  __htmlPagesMap.put(pageName,set); }
    LocaleItem locale = LocaleItem.getLocaleItem(localeString);
    if (locale!=null)  { set.add(new HtmlPageInfo(locale,title,relativePath)); }
  }

  /**
   * Returns the entry whose locale equals the one asked for, else the last default-locale entry
   * seen while scanning, else null; an unknown page name gives null. A match returns at once, so
   * HashSet order only matters when several default entries exist.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem locale) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
    if (set==null) { return null; }
    HtmlPageInfo defaultHtmlPageInfo = null;
    for (HtmlPageInfo htmlPageInfo : set)  {
      if (htmlPageInfo.getLocaleItem().isDefaultItem()) { defaultHtmlPageInfo = htmlPageInfo; }
      if (htmlPageInfo.getLocaleItem().equals(locale))  { return htmlPageInfo; }
    }
    return defaultHtmlPageInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String pageName,LocaleItem locale) {  return _getHtmlPageClassInfo(pageName,locale);  }

  public static String _getEjsModel() { return "/LanriVan/Complex_Numbers/e_Complex_addition.xml"; }

  public static String _getModelDirectory() { return "LanriVan/Complex_Numbers/"; }

  public static Dimension _getEjsAppletDimension() { return new Dimension( 800,623 ); }

  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

// ================== Initialization of the Simulation ======================
public static boolean _common_initialization(String[] args) {
// Set the look&feel 
     String laf = null; boolean decorated = true;
     // The value after -_lookAndFeel is consumed with ++i, and a trailing -_lookAndFeel with no
     // value is ignored; of the two decoration flags, the later one wins.
     if (args!=null) { for (int i=0; i<args.length; i++) { 
        if (args[i].equals("-_lookAndFeel") && i+1<args.length)  { laf = args[++i]; }
        else if (args[i].equals("-_decorateWindows")) { decorated = true; }
        else if (args[i].equals("-_doNotDecorateWindows")) { decorated = false; }
     }} // end of for
     if (laf!=null) OSPRuntime.setLookAndFeel(decorated,laf);
// ----------------------
    ResourceLoader.addSearchPath(e_Complex_addition._getModelDirectory());
  boolean isEjsLibrary=false;
  // The library path is set to the same folder whether or not the osp_ejs property exists; the
  // flag only stops it being set a second time below.
  try {  if (System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); isEjsLibrary=true; } }
  catch (Exception exc) { isEjsLibrary=false; }
    // A missing or non-numeric screen property makes parseInt throw, and the exception is
    // swallowed so the default screen stays.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { }
  if (!isEjsLibrary) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");


   // Registers the default-locale description pages under the same three names that the simulation
   // later adds as description pages.
   _addHtmlPageInfo("Description","_default_","Description","./e_Complex_addition_Intro 1.html");
   _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Complex_addition_Intro 2.html");
   _addHtmlPageInfo("Author","_default_","Author","./e_Complex_addition_Intro 3.html");


        // Returns true on every path, so both callers always go on to build the model.
        return true;
  }

  public static void main(String[] args) {
     if (!_common_initialization(args)) {  
        if (OSPRuntime.isLauncherMode()) return; else System.exit(-1);
     }
  // --------- Create the object and finish --------------
    new e_Complex_addition(args);
    
  }

 /**
  * Builds the model inside the given frame with window name Fenster and returns that window's
  * component for embedding.
  */
 public static JComponent getModelPane(String[] args, JFrame frame) {
    if (!_common_initialization(args)) {  return null;     }
  // --------- Create the object and finish --------------
    e_Complex_addition _model = new e_Complex_addition("Fenster",frame,null,null,args,true);
    // ---------------------------------------------
    return (JComponent) _model._getView().getComponent("Fenster");
 }

  /**
   * The no-argument form passes autoplayFirst false, while the args form passes true, which only
   * changes the order of reset and autoplay in the simulation.
   */
  public e_Complex_addition() {  this(null,null,null,null,null,false);  }
  public e_Complex_addition(String[] args) {  this(null,null,null,null,args,true);  }
  public e_Complex_addition(String _windowString,Frame _frame,URL _codebase,LauncherApplet _applet,String[] args,boolean autoplayFirst) {
    super();  __theArguments = args; __theApplet=_applet;
    // <JInitApplet> 
NumberFormat __format = NumberFormat.getInstance();
// getDecimalFormatSymbols returns a copy, so the period separator only applies once the symbols
// are set back on the format.
if (__format instanceof DecimalFormat) {
  DecimalFormatSymbols __symbols = ((DecimalFormat)__format).getDecimalFormatSymbols();
  __symbols.setDecimalSeparator('.');
  ((DecimalFormat)__format).setDecimalFormatSymbols(__symbols);
}
    // </JInitApplet> 
    _simulation = new e_Complex_additionSimulation(this,_windowString,_frame,_codebase,autoplayFirst);
    // The simulation constructor already stored itself and the view in this model; this reads the
    // view back through the simulation.
    _view = (e_Complex_additionView) _simulation.getView();
    _simulation.processArguments(args);
  }

  public String _getClassEjsModel() { return _getEjsModel();  }

  public Set<String> _getClassEjsResources() { return _getEjsResources();  }
  public String _getClassModelDirectory() { return _getModelDirectory();  }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() { return 1; }

/**
 * Restores every variable to its start value and allocates all arrays with n*n entries;
 * makeQuadrat and calcQuadrat index these arrays, so this has to run before them. With n = 11 each
 * array holds 121 entries and step = 1.0/10 = 0.1.
 */
public void _resetModel() {

      // Variables for the the model
     _isEnabled_initialization1 = true;    
     _isEnabled_initialization2 = true;    
     _isEnabled_constraints1 = true;    
    m = 1.0; 
    n = 11; 
    step = m/(n-1); 
    x = new double[n*n]; 
    y = new double[n*n]; 
    x0 = 1.0; 
    y0 = 2.0; 
    xe = 1.0; 
    ye = 0.0; 
    xvektor = 0.0; 
    yvektor = 1.0; 
    colors = new Object[n*n]; 
    r = new double[n*n]; 
    winkel = new double[n*n]; 
    f = new double[n*n]; 
    R = new double[n*n]; 
    F = new double[n*n]; 
    v = new double[n*n]; 
    w = new double[n*n]; 
    Potenz = 2.0; 
 }
  public void _initializeSolvers() {
  }
/**
 * Runs the enabled initialization pages in order; if a page sets __shouldBreak, the later pages
 * and _initializeSolvers are skipped.
 */
public void _initializeModel() {
   __shouldBreak=false;
    if (_isEnabled_initialization1) { 
      _initialization1();
      if (__shouldBreak) return;
    }
    if (_isEnabled_initialization2) { 
      _initialization2();
      if (__shouldBreak) return;
    }
    _initializeSolvers();
 }

  public void _automaticResetSolvers() {
  }

  public void _resetSolvers() { 
  }
  /**
   * Only clears the break flag: nothing advances in time, so all changes come from user actions
   * and _updateModel.
   */
  public void _stepModel() {
      __shouldBreak=false;
 }
public void _updateModel() {
   __shouldBreak=false;
    if (_isEnabled_constraints1) { 
      _constraints1();
      if (__shouldBreak) return;
    }
    }

 // freeMemory
public void _freeMemory() {
       // After this, any method that indexes the arrays throws NullPointerException until
       // _resetModel allocates them again.
       x = null;
       y = null;
       colors = null;
       r = null;
       winkel = null;
       f = null;
       R = null;
       F = null;
       v = null;
       w = null;
         
System.gc();
}

 // Modeling Variables
  public double  m = 1.0; 
  public int  n = 11; 
  /**
   * Field initializers run in textual order, so m and n above are already set and this yields
   * 1.0/10 = 0.1.
   */
  public double  step = m/(n-1); 
  public double []  x; 
  public double []  y; 
  public double  x0 = 1.0; 
  public double  y0 = 2.0; 
  public double  xe = 1.0; 
  public double  ye = 0.0; 
  /**
   * Set only in _constraints1; it is the half-width of the first plot range.
   */
  public double  pMax; 
  public double  xvektor = 0.0; 
  public double  yvektor = 1.0; 
  /**
   * Components of the first summed point, copied from v[0] and w[0].
   */
  public double  ve; 
  public double  we; 
  public Object []  colors; 
  public double []  r; 
  public double []  winkel; 
  public double []  f; 
  public double []  R; 
  public double []  F; 
  public double []  v; 
  public double []  w; 
  public double  Potenz = 2.0; 
 // End: User Modeling Variables


static{
      ToolForData.setTool(new ToolForDataFull());    // Add Data menu

   __translatorUtil = new TranslatorResourceUtil("LanriVan.Complex_Numbers.e_Complex_addition_pkg.e_Complex_addition");
   __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }


  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_constraints1 = true;

  /**
   * Page titles are compared exactly; an unknown title changes nothing and prints a warning.
   */
  public void _setPageEnabled(String pageTitle,boolean enabled) {
    boolean found = false;
    if ("Init Page".equals(pageTitle))  { found = true;   _isEnabled_initialization1 = enabled; }
    if ("html-start".equals(pageTitle))  { found = true;   _isEnabled_initialization2 = enabled; }
    if ("FixRel Page".equals(pageTitle))  { found = true;   _isEnabled_constraints1 = enabled; }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageTitle);
  }

// initialization1 Page
public void _initialization1() {
  initialisieren ();

}
// End: initialization1 Page

// initialization2 Page
public void _initialization2() {
 
  	// Opens the description from a separate thread after half a second, so initialization returns
  	// without waiting; an interrupted sleep is ignored and the page still opens.
  	new Thread(
		new Runnable () {
			public void run() {
				try { Thread.sleep(500L); } catch(Exception exc) {}
				_view.showDescription(true);
			}
		}
		).start();
}
// End: initialization2 Page

// constraints1 Page
public void _constraints1() {
  // Pins the first grid point to the corner on every update before pMax is derived from xe, ye and
  // m. ve and we are read from v[0] and w[0], which only calcQuadrat refreshes, so they can lag
  // behind xe and ye until quadratmitfuehren runs again.
  x[0] = xe; 
  y[0] = ye; 
  pMax = getMaxP (); 
  ve = v[0]; 
  we = w[0]; 
  // Recomputed here so that a new m or n reaches the next makeQuadrat.
  step = m/(n-1); 

}
// End: constraints1 Page


 // User Methods
 public void makeQuadrat () { 
 
		// Row-major index: a moves along x and b along y. For example, with x0 = 1, y0 = 0, step =
		// 0.1 and n = 11, index 23 (a = 2, b = 1) gets (1.2, 0.1).
		for (int a = 0; a < n; a++) { // [loop: inner side of the square: a is x-axis step, and b is y-axis step by matrix cell]
		for (int b = 0; b < n; b++ ) { // [square's dots + colormap]
			x[a * n + b] = x0 + step * a; // x-axis square dots
			y[a * n + b] = y0 + step * b; // y-axis square dots
			// The components stay within 0..255 only while a and b are at most 10, which n = 11
			// gives; for example a = b = 10 yields (255, 5, 155). Color rejects values outside
			// that range.
			colors[a * n + b] = new Color(a * 255 / 10, 255-25*a, 255-a*b); // color field
			} } // end loop
// Since x[0] = x0 + step*0, xe and ye simply take the values of x0 and y0 again.
xe = x[0];  // vector x component 
ye = y[0]; // vector y component start point
}
  
 public void calcQuadrat () {  
		for (int a = 0; a < n; a++) { // a is the index of the x-axis steps 
		for (int b = 0; b < n; b++ ) { // b is the index of the y-axis steps 
			int i = a * n + b; // temporary index for radius and angle vector
			// r is the modulus of each grid point; for example, (1, 0) gives 1.
			r[i] = Math.sqrt(x[i] * x[i] + y[i] * y[i]); // array with file for polar radial expression
			winkel[i] = y[i]/x[i]; // array with file for polar angle expression with tangent
		// Adds the second vector to each point. With the corner at (1, 0) and the vector at (1,
		// 1), v[0] = 2 and w[0] = 1, so ve = 2 and we = 1.
		v[i] = x[i] + xvektor; 
		w[i] = y[i] + yvektor;  // v and w are real and imaginary part of the resulting vector by addition of vectors
			} } // [calculation of vector u=z1 + z2: z1 is first vector, z2 is second vector]
ve = v[0]; // sum vector x component
we = w[0];} // sum vector y component

/**
 * makeQuadrat must run before calcQuadrat, because calcQuadrat reads the freshly written x and y.
 */
public void quadratmitfuehren (){ // [method for the connected  drawing of the square structure]
 x0 = xe;
 y0 = ye;

  makeQuadrat();
  calcQuadrat();
}

/**
 * Uses a second vector of (1, 1), unlike _resetModel's (0, 1), and a corner at (1, 0), then
 * rebuilds the grid with step 0.1.
 */
public void initialisieren(){ 
 m = 1; 
 xe = 1.0; 
 ye = 0; 
 xvektor = 1;  
 yvektor = 1; 
 
 step = m/(n-1); 
 quadratmitfuehren();
 
}

/**
 * Takes the larger of the x and y extents. With xe = 1, ye = 0 and m = 1: getMaxX gives 2.1 and
 * getMaxY gives 1, so pMax = 2.1.
 */
public double getMaxP () { 
	double pMax = 0.0;
double eckpunktGroesse1 = getMaxX();
double eckpunktGroesse2 = getMaxY();
if (eckpunktGroesse1 > eckpunktGroesse2) {
	pMax = eckpunktGroesse1;} 
else { pMax = eckpunktGroesse2; }
return pMax; }

/**
 * Takes the larger of |xe| and |xe + m|, raised to at least 1 + m + 0.1. With xe = 1 and m = 1:
 * the larger value is 2, which is raised to 2.1.
 */
public double getMaxX () { 
double punktGroesse1 = 0.0;
double absZx = Math.abs(xe);
double absZxm1 = Math.abs(xe + m);
if (absZx > absZxm1) {	punktGroesse1 = absZx;} 
else { punktGroesse1 = absZxm1; } 
double minBreit = 1.0 + m + 0.1;
if (punktGroesse1 < minBreit) {
	punktGroesse1 = minBreit; }
return punktGroesse1; } // never smaller than 1 + m + 0.1


/**
 * Same comparison for ye and ye + m, but with no lower bound.
 */
public double getMaxY () { 
double punktGroesse2 = 0.0;
double absZy = Math.abs(ye);
double absZym1 = Math.abs(ye + m);
if (absZy > absZym1) {	
punktGroesse2 = absZy;} 
else { punktGroesse2 = absZym1; } 
return punktGroesse2; } 



 // End: User Methods

// Accessibility methods
public double _method_for_Koordinatenfeld1_minimumX() {  return -pMax; 
  }
/**
 * Both minima are -pMax, so they follow the corner and the side length.
 */
public double _method_for_Koordinatenfeld1_minimumY() {  return -pMax; 
  }
/**
 * Matches the n*n length of the point arrays.
 */
public int _method_for_Quadratarray1_elementnumber() {  return n*n; 
  }
public void _method_for_Vektor1_dragaction() {  quadratmitfuehren (); 
  }
public void _method_for_Eckpunkt1_dragaction() {  quadratmitfuehren (); 
  }
/**
 * The z1 and z2 positions are the vector components scaled by 0.65; for example, xe = 1 gives
 * 0.65.
 */
public double _method_for_z1_x() {  return xe*0.65; 
  }
public double _method_for_z1_y() {  return ye*0.65; 
  }
public double _method_for_z2_x() {  return xvektor*0.65; 
  }
public double _method_for_z2_y() {  return yvektor*0.65; 
  }
public double _method_for_Koordinatenfeld2_maximumX() {  return 3; 
  }
public int _method_for_Quadratarray2_elementnumber() {  return n*n; 
  }
/**
 * Scaled by 0.5; with ve = 2 this gives 1.
 */
public double _method_for_u_x() {  return ve * 0.5;
  }
public double _method_for_u_y() {  return we*0.5;
  }
public void _method_for_Initialisieren_action() {  initialisieren (); 
  }
/**
 * Pressing, dragging and releasing Quadratbreite all rebuild the grid with the current m.
 */
public void _method_for_Quadratbreite_pressaction() {  quadratmitfuehren (); 
  }
public void _method_for_Quadratbreite_dragaction() {  quadratmitfuehren (); 
  }
public void _method_for_Quadratbreite_action() {  quadratmitfuehren (); 
  }
// End: Accessibility methods

} // End of class
