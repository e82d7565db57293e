/*
 * Drives an interactive picture of complex multiplication. It lays out an n-by-n grid of points
 * forming a square whose corner is (x0, y0), and multiplies every grid point by the complex number
 * xvektor + i·yvektor, storing the products in v and w. _resetModel sets the fields and allocates
 * the arrays. _initializeModel then runs makeQuadrat and calcQuadrat, and each _updateModel runs
 * _constraints1 to pin the corner and size the axes. The drag, button and slider callbacks all
 * call quadratmitfuehren, which moves the square to (xe, ye) and rebuilds both grids. Every array
 * is indexed i*n+j and must hold n*n entries before either grid method runs.
 */
package LanriVan.Complex_Numbers.e_Complex_multiplication_pkg;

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
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Complex_multiplication extends Model {

  public e_Complex_multiplicationSimulation _simulation = null;
  public e_Complex_multiplicationView _view = null;
  public e_Complex_multiplication _model = this;

  /**
   * Maps each page name to its per-locale page entries; it is static, so the applet's
   * registrations land in the same map.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  /**
   * Creates the page's set on first use. An unknown locale (null LocaleItem) adds nothing, but the
   * empty set stays mapped.
   */
  public static void _addHtmlPageInfo(String pageName, String locale, String title, String pageFile) {
    Set<HtmlPageInfo> localePageSet = __htmlPagesMap.get(pageName);
    if (localePageSet == null) {
      localePageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, localePageSet);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(locale);
    if (localeItem != null) {
      localePageSet.add(new HtmlPageInfo(localeItem, title, pageFile));
    }
  }
  /**
   * An exact locale match returns at once; otherwise it returns the last default-locale entry met,
   * or null. HashSet order is unspecified, so with several defaults the winner is not fixed.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem localeItem) {
    Set<HtmlPageInfo> localePageSet = __htmlPagesMap.get(pageName);
    if (localePageSet == null) return null;
    HtmlPageInfo result = null;
    for (HtmlPageInfo item : localePageSet) {
      if ( item.getLocaleItem().isDefaultItem() ) result = item;
      if ( item.getLocaleItem().equals(localeItem) ) return item;
    }
    return result;
  }
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem localeItem) {
    return _getHtmlPageClassInfo(pageName,localeItem);
  }
  

  public static String _getEjsModel( ) {
    return "/LanriVan/Complex_Numbers/e_Complex_multiplication.xml";
  }
  public static String _getModelDirectory() {
    return "LanriVan/Complex_Numbers/";
  }
  public static Dimension _getEjsAppletDimension( ) {
    return new Dimension( 800,622 );
  }
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }


  /**
   * The last decoration flag on the command line wins. Every path that completes returns true.
   */
  public static boolean _common_initialization(String[] _args) {
    String _lookAndFeel=null;
    boolean isDecorated = true;
    if (_args!=null) {
      for (int i=0; i<_args.length; i++) {
        // The i+1 check keeps a trailing "-_lookAndFeel" from reading past the array; ++i skips
        // the value so it is not tested as a flag.
        if (_args[i].equals("-_lookAndFeel") && i+1<_args.length) _lookAndFeel = _args[++i];
        else if (_args[i].equals("-_decorateWindows")) isDecorated = true;
        else if (_args[i].equals("-_doNotDecorateWindows")) isDecorated = false;
      }
    }
    if (_lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(isDecorated,_lookAndFeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Complex_Numbers/");
    // Look for external libraries
    boolean _linkedExternalLibraries = false;
    boolean isEJS = false;
    try {
      // Whether or not the property is present, the library path ends up set, here or in the
      // fallback below.
      if (System.getProperty("osp_ejs") != null) { isEJS = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); _linkedExternalLibraries = true; }
    } catch (Exception _e) { _linkedExternalLibraries = false; }
    // If set, use the property "screen" to define the default screen to open ejs frames
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception _e) {}
    if (!_linkedExternalLibraries) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    _addHtmlPageInfo("Description","_default_","Description","./e_Complex_multiplication_Intro 1.html");
    _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Complex_multiplication_Intro 2.html");
    _addHtmlPageInfo("Author","_default_","Author","./e_Complex_multiplication_Intro 3.html");
    return true;
  }
  public static void main(String[] args) {
    if (!_common_initialization(args)) {
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
    new e_Complex_multiplication(args);
  }

 static {
   // Runs once at class load, before any instance, so the data tool and translator exist when the
   // view is built.
   ToolForData.setTool(new ToolForDataFull());
   __translatorUtil = new TranslatorResourceUtil("LanriVan.Complex_Numbers.e_Complex_multiplication_pkg.e_Complex_multiplication");
 }

  /**
   * Builds the model inside parentFrame and returns only its "Fenster" component for embedding;
   * returns null if initialization fails.
   */
  public static JComponent getModelPane(String[] _args, JFrame parentFrame) {
    if (!_common_initialization(_args)) return null;
    e_Complex_multiplication model = new e_Complex_multiplication("Fenster",parentFrame,null,null,_args,true);
    return (JComponent) model._getView().getComponent("Fenster");
  }
  public e_Complex_multiplication() { this(null,null,null,null,null,false); }
  public e_Complex_multiplication(String[] _args) { this(null,null,null,null,_args,true); }

  public e_Complex_multiplication(String __windowName, Frame __parent, URL __codeBase, LauncherApplet __applet, String[] __args, boolean __autoplayFirst) {
    __theArguments = __args;
    __theApplet = __applet;
    NumberFormat _format = NumberFormat.getInstance();
    if (_format instanceof DecimalFormat) {
      DecimalFormatSymbols _symbols = ((DecimalFormat) _format).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((DecimalFormat) _format).setDecimalFormatSymbols(_symbols);
    }
    // The simulation constructor builds the view and calls reset, so the arrays exist before
    // processArguments runs.
    _simulation = new e_Complex_multiplicationSimulation(this,__windowName,__parent,__codeBase,__autoplayFirst);
    _view = (e_Complex_multiplicationView) _simulation.getView();
    _simulation.processArguments(__args);
  }


 public String _getClassEjsModel() {
    return _getEjsModel();
  }
 public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }
 public String _getClassModelDirectory() {
    return _getModelDirectory();
  }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * One model step per displayed frame.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }
  /**
   * Arrays are sized n*n = 121. step = 0.9999604/10 ≈ 0.1, so the grid spans m along each axis.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_constraints1 = true;

    m = 0.9999604; n = 11; step = m/(n-1);
    x = new double[n*n]; y = new double[n*n];
    x0 = 1.; y0 = 2.; xe = 1.; ye = 0.;
    xvektor = 0.; yvektor = 1.;
    colors = new Object[n*n]; r = new double[n*n]; winkel = new double[n*n];
    f = new double[n*n]; R = new double[n*n]; F = new double[n*n]; v = new double[n*n]; w = new double[n*n];
    Potenz = 2;
  }
  public void _initializeSolvers( ) {
  }
  /**
   * A page that sets __shouldBreak stops the pages after it, including the solver setup.
   */
  public void _initializeModel( ) {
    __shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if(_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
     _initializeSolvers();
  }
  public void _automaticResetSolvers( ) {
  }
  public void _resetSolvers( ) {
  }
  /**
   * Stepping changes nothing; the display is refreshed only through _updateModel.
   */
  public void _stepModel( ) {
    __shouldBreak = false;
  }
  public void _updateModel( ) {
    __shouldBreak = false;
    if(_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }
  /**
   * After this, the grid methods and _constraints1 would throw NullPointerException until
   * _resetModel reallocates the arrays.
   */
  public void _freeMemory( ) {
    x = null; y = null; colors = null; r = null; winkel = null; 
    f = null; R = null; F = null; v = null; w = null; 
    System.gc();
  }
  /**
   * These initializers repeat the _resetModel values. The arrays stay null until _resetModel runs.
   */
  public double m = 0.9999604;
  public int n = 11;
  public double step = m/(n-1);
  public double x[], y[];
  public double x0 = 1.;
  public double y0 = 2.;
  public double xe = 1.;
  public double ye = 0.;
  /**
   * Half-width of the z-plane axes, recomputed by _constraints1 on every update.
   */
  public double pMax;
  public double xvektor = 0.;
  public double yvektor = 1.;
  /**
   * ve and we hold the product for the corner point, copied from v[0] and w[0].
   */
  public double ve;
  public double we;
  public Object colors[];
  public double r[], winkel[];
  public double f[], R[], F[], v[], w[];
  public double Potenz = 2;
 private boolean _isEnabled_initialization1 = true;
 private boolean _isEnabled_initialization2 = true;
 private boolean _isEnabled_constraints1 = true;


/**
 * Maps each page id to its enable flag; an unrecognised id only prints a warning.
 */
public void _setPageEnabled(String id, boolean value) {
  boolean found = false;
if("Init Page".equals(id)) { found = true; _isEnabled_initialization1 = value; }
if("html-start".equals(id)) { found = true; _isEnabled_initialization2 = value; }
if("FixRel Page".equals(id)) { found = true; _isEnabled_constraints1 = value; }
if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+id);
}




public void _initialization1() {
 makeQuadrat();
 calcQuadrat();
 }
/**
 * Model setup does not wait for this thread. After 500 ms it opens the description, and an
 * interrupted sleep is ignored.
 */
public void _initialization2() {
     new Thread(new Runnable() {
          public void run() { 
             try { Thread.sleep(500); }
             catch (Exception _ex) {}
             _view.showDescription(true);
          }
     }).start();
 }
/**
 * This pins grid point 0 to the dragged corner. ve and we are only re-read, because the products
 * change only when calcQuadrat runs, and step follows any new m for the next rebuild.
 */
public void _constraints1() {
 x[0] = xe; y[0] = ye;
 pMax = getMaxP();
 ve = v[0]; we = w[0];
 step = m/(n-1);
 }


// Method called by Model:initialization1
 public void makeQuadrat() {
                   // Point (i, j) goes to index i*n+j, with x running from x0 to x0 + step*(n-1) =
                   // x0 + m. Example: n = 11, m = 1, x0 = 1 gives x = 1.0, 1.1, …, 2.0.
                   for (int i=0; i<n; i++)
                       for (int j=0; j<n; j++) {
                               x[i*n+j] =  x0 + step*i;
                               y[i*n+j] =  y0 + step*j;
                              // Components stay within 0..255 only while i and j are at most 10 (n
                              // ≤ 11). For i = j = 10 this gives (255, 5, 155). java.awt.Color
                              // throws IllegalArgumentException outside that range.
                              colors[i*n+j] = new java.awt.Color(((i)*255)/10, 255 - 25*i, 255-i*j);
                   }
                   // The corner becomes the first grid point, which is (x0, y0).
                   xe = x[0];
                   ye = y[0];
 }
// Method called by Model:initialization1
 public void calcQuadrat() {
            // Reads x and y, so makeQuadrat must run first.
            for (int i=0; i<n; i++)
            for (int j=0; j<n; j++) {
                int index = i*n+j;
                r[index] = Math.sqrt(x[index]*x[index]+y[index]*y[index]);
                // Holds the ratio y/x, the tangent of the argument. It is infinite or NaN when x
                // is 0.
                winkel[index] = y[index]/x[index];
                // (x+iy)(a+ib) = (xa − yb) + i(xb + ya). With the default multiplier i (a = 0, b =
                // 1), the point (1, 2) maps to (−2, 1).
                v[index] = x[index]*xvektor - y[index]*yvektor;
                w[index] = x[index]*yvektor + y[index]*xvektor;
             }
             ve = v[0];
             we = w[0];
 }
 // Moves the square so that its corner follows (xe, ye) and recalculates it
 public void quadratmitfuehren() {
  // The corner is copied first because makeQuadrat builds from (x0, y0), and calcQuadrat needs the
  // new grid.
  x0 = xe; y0 = ye;
  makeQuadrat();
  calcQuadrat();
 }
 // Method called by the Initialisieren button
 public void initialisieren() {
  // Restores corner (1, 0), multiplier i and width 1, so step = 0.1, then rebuilds.
  xe = 1; ye = 0;
  xvektor = 0; yvektor = 1;
  m = 1; step = m/(n-1);
  quadratmitfuehren();
 }
// Method called by Model:constraints1
 public double getMaxP() {
                // Takes the larger of the x and y extents, but never less than 1+m+0.1. Example:
                // xe = 1, ye = 0, m = 1 gives max(2, 1) = 2, which rises to 2.1.
                double maxp = 0;
                double pmax1 = getMaxX();
                double pmax2 = getMaxY();
                if (pmax1 > pmax2) maxp = pmax1;
                else maxp = pmax2;
                if (maxp < 1+m+0.1) maxp = 1+m+0.1;
       return maxp;
 }
// Method called by getMaxP
 public double getMaxX() {
                // Picks the larger of |xe| and |xe+m|, the two x edges of the square.
                double pmax = 0.;
                double xm = Math.abs(xe);
                double xeps = Math.abs(xe+m);
                if (xm > xeps) pmax = xm;
                else pmax = xeps;
                return pmax;
 }
// Method called by getMaxP
 public double getMaxY() {
                double pmax = 0.;
                double ym = Math.abs(ye);
                double yeps = Math.abs(ye+m);
                if (ym > yeps) pmax = ym;
                else pmax = yeps;
                return pmax;
 }
 // Method called by field:minimumX
public double _method_for_Koordinatenfeld1_minimumX() {
  // The z-plane axes are symmetric about the origin at ±pMax.
  return -pMax;
}
 // Method called by field:minimumY
public double _method_for_Koordinatenfeld1_minimumY() {
  return -pMax;
}
 // Method called by field:elementnumber
public int _method_for_Quadratarray1_elementnumber() {
  // Must match the n*n array length.
  return n*n;
}
 // Method called by field:dragaction
public void _method_for_Vektor1_dragaction() {
quadratmitfuehren();
}
 // Method called by field:dragaction
public void _method_for_Eckpunkt1_dragaction() {
quadratmitfuehren();
}
 // Method called by field:x
public double _method_for_z1_x() {
  // The label sits at 0.65 of the corner's position, pulled toward the origin.
  return xe*0.65;
}
 // Method called by field:y
public double _method_for_z1_y() {
  return ye*0.65;
}
 // Method called by field:x
public double _method_for_z2_x() {
  return xvektor*0.65;
}
 // Method called by field:y
public double _method_for_z2_y() {
  return yvektor*0.65;
}
 // Method called by field:maximumX
public double _method_for_Koordinatenfeld2_maximumX() {
  // The u-plane axis has a fixed maximum of 3.
  return 3;
}
 // Method called by field:elementnumber
public int _method_for_Quadratarray2_elementnumber() {
  return n*n;
}
 // Method called by field:x
public double _method_for_u_x() {
  // The product label sits halfway along the corner's product.
  return ve*0.5;
}
 // Method called by field:y
public double _method_for_u_y() {
  return we*0.5;
}
 // Method called by field:action
public void _method_for_Initialisieren_action() {
initialisieren();
}
 // Method called by field:pressaction
public void _method_for_Quadratbreite_pressaction() {
// Pressing, dragging and releasing the width slider each rebuild the square with the current m.
quadratmitfuehren();
}
 // Method called by field:dragaction
public void _method_for_Quadratbreite_dragaction() {
quadratmitfuehren();
}
 // Method called by field:action
public void _method_for_Quadratbreite_action() {
quadratmitfuehren();
}
}
