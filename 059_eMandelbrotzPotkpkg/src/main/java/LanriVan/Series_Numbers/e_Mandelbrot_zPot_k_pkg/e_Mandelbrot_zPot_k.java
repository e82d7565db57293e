/*
 * Computes an escape-time picture of the iteration z -> z^k + c over a rectangle of the complex
 * plane, for a real power k, and zooms into a sub-rectangle chosen by dragging. Startup goes
 * through _common_initialization, which parses the arguments and registers four description pages
 * in a static map; the constructor then builds the Simulation, which creates the view. _resetModel
 * restores the grid size, window and k, and _initialization1 fills data through computeSet. The
 * mouse handlers share firstPointTaken and the anchor fields re1, im1, dx and dy, and must run in
 * press, drag, release order for a zoom to take effect.
 */
package LanriVan.Series_Numbers.e_Mandelbrot_zPot_k_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.tools.ResourceLoader;

  public class e_Mandelbrot_zPot_k extends Model
{
  public e_Mandelbrot_zPot_kSimulation _simulation = null;
  public e_Mandelbrot_zPot_kView _view = null;
  public e_Mandelbrot_zPot_k _model = this;

  /**
   * The static block runs before any static method, so the page map exists before _addHtmlPageInfo
   * is first called from _common_initialization or from the applet.
   */
  static 
  { 
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull()); 
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Series_Numbers.e_Mandelbrot_zPot_k_pkg.e_Mandelbrot_zPot_k");
    __htmlPagesMap = new HashMap<String,Set<org.colos.ejs.library.utils.HtmlPageInfo>>(); 
  } 

  /**
   * Maps a page name to its localized variants, so pages with the same name share one set.
   */
  private static Map<String,Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap; 

  /**
   * Creates the set for a new page name on first use; if the locale name yields no LocaleItem, the
   * page is dropped but its set stays in the map.
   */
  public static void _addHtmlPageInfo (String _pageName, String _localeName, String _title, String _relativePath)
  {
    Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_pageName);
    if (_pages == null)
    {
      _pages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_pageName, _pages);
    }
    LocaleItem _localeItem = LocaleItem.getLocaleItem(_localeName);
    if (_localeItem != null) _pages.add(new HtmlPageInfo(_localeItem, _title, _relativePath));
  }

  // Returns the page for the given locale, or the default-locale page if there is no exact match
  public static HtmlPageInfo _getHtmlPageClassInfo (String _pageName, LocaleItem _item)
  {
    Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_pageName);
    // An unknown page name gives null rather than a default page.
    if (_pages == null) return null;
    HtmlPageInfo _defaultInfo = null;
    for (HtmlPageInfo _info : _pages)
    {
      // An exact match is returned at once, even if a default entry comes later; the default is
      // returned only when the loop ends without a match.
      if (_info.getLocaleItem().isDefaultItem()) _defaultInfo = _info;
      if (_info.getLocaleItem().equals(_item)) return _info;
    }
    return _defaultInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo (String _pageName, LocaleItem _item) { return _getHtmlPageClassInfo(_pageName, _item); }

  public static String _getEjsModel() { return "/LanriVan/Series_Numbers/e_Mandelbrot_zPot_k.xml"; }


  public static String _getModelDirectory() { return "LanriVan/Series_Numbers/"; }


  public static java.awt.Dimension _getEjsAppletDimension () {  return new java.awt.Dimension (441,499); }
 
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }
 

  /**
   * Reads -_lookAndFeel with the argument after it, and the window-decoration switches, where the
   * last switch given wins; a trailing -_lookAndFeel with no value is ignored. Returns true on
   * every path shown.
   */
  public static boolean _common_initialization (String[] _args) 
  { 
    String _lookAndFeel = null; boolean _decorateWindows = true;
    if (_args != null)
    {
      for (int _i=0; _i< _args.length; _i++)
      {
        if (_args[_i].equals("-_lookAndFeel") && _i+1<_args.length) _lookAndFeel = _args[++_i]; 
        else if (_args[_i].equals("-_decorateWindows")) _decorateWindows = true;
        else if (_args[_i].equals("-_doNotDecorateWindows")) _decorateWindows = false;                                 
      }
    }
    if (_lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel (_decorateWindows, _lookAndFeel);
    ResourceLoader.addSearchPath("LanriVan/Series_Numbers/"); 
    boolean _launchedFromEJS = false;
    try
    {
      // Any exception while reading the property falls through to the branch below, which sets the
      // same library path.
      if (System.getProperty("osp_ejs") != null)
      {
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        _launchedFromEJS = true;
      }
    }
    catch (Exception _exc) { _launchedFromEJS = false; }
    try
    {
      // A missing or non-numeric screen property makes parseInt throw, and the default screen is
      // kept.
      EjsControl.setDefaultScreen (Integer.parseInt (System.getProperty("screen")));
    }
    catch(Exception _exc) {}
    if (!_launchedFromEJS) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

    _addHtmlPageInfo ("MandelbrotSet", "_default_", "MandelbrotSet", "./e_Mandelbrot_zPot_k_Intro 1.html");
    _addHtmlPageInfo ("Mandelbrotset with variable power law", "_default_", "Mandelbrotset with variable power law", "./e_Mandelbrot_zPot_k_Intro 2.html");
    _addHtmlPageInfo ("Experiments", "_default_", "Experiments", "./e_Mandelbrot_zPot_k_Intro 3.html");
    _addHtmlPageInfo ("Authors", "_default_", "Authors", "./e_Mandelbrot_zPot_k_Intro 4.html");
    return true;
  }

  public static void main (String[] _args) { if (!_common_initialization(_args)) { if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return; System.exit(-1); } new e_Mandelbrot_zPot_k(_args); }
  /**
   * Embeds the model in the caller's frame and returns its view component named Frame, or null
   * when initialization fails.
   */
  public static JComponent getModelPane (String[] _args, javax.swing.JFrame _frame) {if (_common_initialization(_args)) return (JComponent) new e_Mandelbrot_zPot_k("Frame",_frame, null, null, _args, true)._getView().getComponent("Frame"); return null; }
  public e_Mandelbrot_zPot_k () { this (null, null, null, null, null, false); }
  public e_Mandelbrot_zPot_k (String[] _args) { this (null, null, null, null, _args, true);}
  public e_Mandelbrot_zPot_k (String _windowName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst)
  {
    super ();
    __theArguments = _arguments;
    __theApplet = _applet;
    java.text.NumberFormat _numberFormat = java.text.NumberFormat.getInstance(); 
    if (_numberFormat instanceof java.text.DecimalFormat)
    {
      java.text.DecimalFormat _decimalFormat = (java.text.DecimalFormat) _numberFormat;
      java.text.DecimalFormatSymbols _symbols = _decimalFormat.getDecimalFormatSymbols ();
      _symbols.setDecimalSeparator('.');
      _decimalFormat.setDecimalFormatSymbols(_symbols);
    }
    // The Simulation constructor creates the view and stores it in _view; the next line reads it
    // back through getView, and arguments are processed only after both exist.
    _simulation = new e_Mandelbrot_zPot_kSimulation (_model, _windowName, _frame, _codebase, _autoplayFirst);
    this._view = (e_Mandelbrot_zPot_kView) _simulation.getView ();
    _simulation.processArguments(_arguments);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }


  public String _getClassModelDirectory() { return _getModelDirectory(); }

  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  public org.colos.ejs.library.View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Puts every model variable back to its start value and re-enables both initialization pages;
   * data is reallocated at n by n, so a changed n also resizes the grid.
   */
  public void _resetModel()
  {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;

    n = 300;
    data = new int [n][n];
    reMin = -2;
    reMax = 1;
    imMin = -1.5;
    imMax = 1.5;
      k = 10;
      firstPointTaken = false;
    x = 1.3812709030100332;
    y = 1.2483221476510067;
  }

  public void _initializeSolvers()
  {
  }

  /**
   * Runs the enabled initialization pages in order and stops as soon as one of them sets
   * __shouldBreak.
   */
  public void _initializeModel()
  {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    _initializeSolvers();

  }

  public void _automaticResetSolvers() {}

  public void _resetSolvers() {}

  public void _stepModel()
  {
    __shouldBreak = false;
  }

  public void _updateModel()
  {
    __shouldBreak = false;
  }

  /**
   * After this, data is null until _resetModel allocates it again, and computeSet needs it
   * allocated.
   */
  public void _freeMemory() { data = null; System.gc();
}


  /**
   * Grid resolution per axis. computeSet divides by n - 1, so n must be at least 2.
   */
  public int n = 300;

  /**
   * Indexed data[column][row]: the first index follows the real axis and the second follows the
   * imaginary axis.
   */
  public int[][] data;

  /**
   * The default window spans -2..1 on the real axis and -1.5..1.5 on the imaginary axis, a 3 by 3
   * square.
   */
  public double reMin = -2;

  public double reMax = 1;

  public double imMin = -1.5;

  public double imMax = 1.5;

  /**
   * Real exponent of the map z -> z^k + c; it need not be an integer.
   */
  public double k = 10;

  /**
   * Scratch values written on every step of iteration: r1 is |z|, r is |z|^k, and phi and chi are
   * the argument of z.
   */
  public double r;

  public double r1;

  public double phi;

  public double chi;

  /**
   * True once the first drag event of a gesture has stored the anchor point.
   */
  public boolean firstPointTaken = false;

  /**
   * Current point, which mouseDragged reads as the far corner of the drag rectangle.
   */
  public double x = 1.3812709030100332;

  public double y = 1.2483221476510067;

  /**
   * Anchor corner of the drag rectangle, copied from x and y on the first drag.
   */
  public double re1;

  public double im1;

  /**
   * Width and height of the drag rectangle. Both are positive when the drag moves toward larger
   * real and smaller imaginary values.
   */
  public double dx;

  public double dy;


  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;

  /**
   * An unknown name only prints a warning. The two flags are set independently.
   */
  public void _setPageEnabled (String _pageName, boolean _enable)
  {
    boolean _found = false;
    if ("Init Page".equals(_pageName)) 
    { 
      _found = true;
        _isEnabled_initialization1 = _enable;
    }
    if ("html-start".equals(_pageName)) 
    { 
      _found = true;
        _isEnabled_initialization2 = _enable;
    }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }

  public void _initialization1 ()
  {{
      // k is forced back to 10 before the grid is computed, so every initialization starts from
      // the same power.
      k= 10;
      computeSet();
    }
  }

	public void _initialization2 ()
	{{

		  // Shows the description window from a separate thread after a 500 ms pause, so
		  // initialization does not wait for it.
		  new Thread(new Runnable(){ public void run() { try { Thread.sleep(500); } catch (Exception e) {} _view.showDescription(true); } }).start();
		}
	}

  /**
   * Maps cell (x, y) linearly onto the window, with x = 0 at reMin and x = n - 1 at reMax; for n =
   * 300 and a width of 3 the step is 3 / 299, about 0.01003. The loop variables shadow the fields
   * x and y. With n = 300 this makes 90,000 calls to iteration, each up to 255 steps.
   */
  public void computeSet() {
    for (int y = 0; y < n; y++) {

      double c_im = imMin + (imMax - imMin) * y / (n - 1);

      for (int x = 0; x < n; x++) {
        double c_re = reMin + (reMax - reMin) * x / (n - 1);

        // For k > 0 the first step always gives r = 0, so the earliest escape stores -128 + 10 *
        // -127 = -1398, and a point that never escapes stores -128 + 1270 = 1142.
        data[x][y] = -128 + iteration(c_re,c_im);
      }
    }
  }
 // Escape-time iteration of z -> z^k + c, computed in polar form
 public int iteration(double c_re, double c_im) {

    // i counts up from -128, so reaching 127 means 255 steps without escape.
    int i = -128;
    double z_re = 0, z_im = 0, z_re2 = 0, z_im2 = 0;
    while (i<127) {
      z_re2 = z_re * z_re;
      z_im2 = z_im * z_im;
       // In polar form, |z|^k together with k times the principal argument from atan2 gives z^k
       // for any real k. chi is computed like phi, so the cos and sin lines use the same angle.
       r1 = Math.sqrt(z_re2+z_im2);
       r = Math.pow(r1,k);
      phi = Math.atan2(z_im, z_re);
      chi = Math.atan2(z_im, z_re);
      z_re = r * Math.cos(k*phi) + c_re;
      z_im = r * Math.sin(k*chi) + c_im;

      // The escape test compares r, the modulus of z^k before c is added, with 4. Example with k =
      // 10 and c = 1: z goes 0, 1, 2, and the third step has r = 1024, so the loop breaks with i =
      // -126 and returns -1260.
      if (r > 4 ){
         break;
      }
       i++;
    }
    return 10*i;

  }
/**
 * The first drag after a press stores the anchor and sets the size to zero; each later drag
 * measures from that anchor.
 */
public void mouseDragged() {
  if (firstPointTaken) {
    dx = x - re1;
    dy = im1 - y;
  } else {
    re1 = x;
    im1 = y;
    dy = 0;
    dx = 0;
    firstPointTaken = true;
  }
}
public void mousePressed() {
  // Starts a new gesture, so the next drag sets a fresh anchor.
  firstPointTaken = false;
}
public void mouseReleased() {
  firstPointTaken = false;

  // Only a drag toward larger real and smaller imaginary values zooms. Example: anchor (-1, 1) and
  // end (0, 0) give dx = dy = 1 and a new window of real -1..0 and imaginary 0..1.
  if (dx > 0 && dy > 0 ) {
    reMin = re1;
    reMax = re1 + dx;
    imMin = im1 - dy;
    imMax = im1;
    computeSet();
  }
}
public void _method_for_PlottingPanel_pressaction ()
{
  mousePressed ();
}
public void _method_for_PlottingPanel_dragaction ()
{
  mouseDragged ();
}
public void _method_for_PlottingPanel_action ()
{
  mouseReleased ();
}
public void _method_for_resetButton_action ()
{
  _reset ();
}
/**
 * The slider and the field both recompute the whole grid with the current k and window.
 */
public void _method_for_slider_action ()
{
  computeSet ();
}
public void _method_for_field_action ()
{
  computeSet ();
}
 

}
