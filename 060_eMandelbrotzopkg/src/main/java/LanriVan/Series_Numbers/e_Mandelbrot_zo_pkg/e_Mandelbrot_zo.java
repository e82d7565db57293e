package LanriVan.Series_Numbers.e_Mandelbrot_zo_pkg;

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

/**
 * Model for a Mandelbrot set whose iteration starts from a movable value zo = k + i·m instead of
 * 0. The visible window spans [reMin, reMax] × [imMin, imMax] and is zoomed by dragging a
 * rectangle.
 */
public class e_Mandelbrot_zo extends Model {
	/** _simulation is the Simulation in charge of running this model
	 * It is also used to get other elements: view, running state, etc.
	 */
  public e_Mandelbrot_zoSimulation _simulation = null;
  
	/** _view is the View used for drawing and interaction
	 * The reference is needed to access the mainWindow variable
	 */
  public e_Mandelbrot_zoView _view = null;
  
	/** _model is this Model element. A reference is needed for internal Ejs purposes */
  public e_Mandelbrot_zo _model = this;

  /** Html description pages, keyed by page name */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

  //---------------------------------------------
  // Html pages
  //---------------------------------------------

  /**
   * Registers an html page for the given page name and locale
   */
  public static void _addHtmlPageInfo(String _pageName, String _localeStr, String _title, String _link) {
    // Creates a page's set on first use. If the locale string is not recognised, the name stays
    // registered with an empty set, and lookup then returns null.
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(_pageName);
    if (pages == null) {
      pages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_pageName, pages);
    }
    LocaleItem item = LocaleItem.getLocaleItem(_localeStr);
    if (item != null) pages.add(new HtmlPageInfo(item, _title, _link));
  }

  /**
   * Returns the page for the given locale, or the default one if none matches
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _pageName, LocaleItem _item) {
    // An exact locale match returns at once. Otherwise the last default-locale page seen is
    // returned, or null when the name is unknown or has no default page.
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(_pageName);
    if (pages == null) return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo info : pages) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(_item)) return info;
    }
    return defaultInfo;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo(String _pageName, LocaleItem _item) { return _getHtmlPageClassInfo(_pageName, _item); }

  //---------------------------------------------
  // Static information
  //---------------------------------------------

  public static String _getEjsModel() { return "/LanriVan/Series_Numbers/e_Mandelbrot_zo.xml"; }

  public static String _getModelDirectory() { return "LanriVan/Series_Numbers/"; }

  public static Dimension _getEjsAppletDimension() { return new Dimension(400, 500); }

  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

  /**
   * Processes the look and feel arguments, sets the search paths and registers the html pages
   */
  public static boolean _common_initialization(String[] _args) {
    String lookAndFeel = null;
    boolean decorated = true;
    // "-_lookAndFeel" consumes the next argument, when there is one, as its value. The
    // decoration flag only takes effect when a look and feel is given.
    if (_args != null) for (int i = 0; i < _args.length; i++) {
      if (_args[i].equals("-_lookAndFeel") && i+1<_args.length) lookAndFeel = _args[++i];
      else if (_args[i].equals("-_decorateWindows")) decorated = true;
      else if (_args[i].equals("-_doNotDecorateWindows")) decorated = false;
    }
    if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
    ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
    boolean pathSet = false;
    try {
      if (System.getProperty("osp_ejs") != null) {
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        pathSet = true;
      }
    }
    catch (Exception _exc) { pathSet = false; }
    // A missing or non-numeric "screen" property makes parseInt throw, which keeps the default
    // screen.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
    catch (Exception _exc) { }
    if (!pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    _addHtmlPageInfo("Introduction", "_default_", "Introduction", "./e_Mandelbrot_zo_Intro 1.html");
    _addHtmlPageInfo("Extension", "_default_", "Extension", "./e_Mandelbrot_zo_Intro 2.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Mandelbrot_zo_Intro 3.html");
    return true;
  }

  public static void main(String[] _args) {
    if (!_common_initialization(_args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new e_Mandelbrot_zo(_args);
  }

  public static JComponent getModelPane(String[] _args, JFrame _parentFrame) {
    if (!_common_initialization(_args)) return null;
    // Builds the model inside the "Frame" window and returns that window's component.
    e_Mandelbrot_zo __theModel = new e_Mandelbrot_zo("Frame", _parentFrame, null, null, _args, true);
    return (JComponent) __theModel._getView().getComponent("Frame");
  }

  //---------------------------------------------
  // Basic Ejs Methods
  //---------------------------------------------

	/** Constructs the Model by creating and initializing the simulation and the view */
  public e_Mandelbrot_zo() { this(null,null,null,null,null,false); } 

	/** Constructs the Model by creating and initializing the simulation and the view with the specified arguments */
  public e_Mandelbrot_zo(String[] args) { this(null,null,null,null,args,true); }

  /**
	 * Constructs the Model by creating and initializing the simulation and the
	 * view
	 * 
	 * @param _windowName_
	 *            a String identifying a view: valid strings are: "Desktop", "Frame"
	 * @param _parentFrame_
	 *            the parent frame of the view
	 * @param _codebase_
	 *            a URL identifying the code base
	 * @param _applet_
	 *            a LauncherApplet that defines the applet information
	 * @param _arguments_
	 *            the command-line parg as an array of Strings
	 * @param _autoplayFirst_
	 *            whether autoplay is switched off before (true) or after
	 *            (false) the first reset
	 */
  public e_Mandelbrot_zo(String _windowName_, Frame _parentFrame_, URL _codebase_, LauncherApplet _applet_, String[] _arguments_, 
                        boolean _autoplayFirst_) {
	  	// Stored before the simulation is built, because its constructor asks the model for the
	  	// applet.
	  	__theArguments = _arguments_;
		__theApplet = _applet_;
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat) format).setDecimalFormatSymbols(symbols); }
		_simulation = new e_Mandelbrot_zoSimulation(this,_windowName_,_parentFrame_,_codebase_,_autoplayFirst_);
		_view = (e_Mandelbrot_zoView) _simulation.getView();
		_simulation.processArguments(_arguments_);
	}
  
	@Override
  public String _getClassEjsModel() { return _getEjsModel(); }

	@Override
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

	@Override
  public String _getClassModelDirectory() { return _getModelDirectory(); }

	@Override
  public View _getView() { return _view; }

	@Override
  public Simulation _getSimulation() { return _simulation; }

  //---------------------------------------------
  // Called once per integration step
  //---------------------------------------------

	@Override
  public int _getPreferredStepsPerDisplay() { return 1; } 

	@Override
  public void _resetModel() {
  	// Both initialization pages are re-enabled on every reset.
  	_isEnabled_initialization1 = true;
  	_isEnabled_initialization2 = true;

  	// n is set before data so the array matches the grid size that computeSet walks.
  	n = 400;
    data = new int[n][n];
    reMin = -2;
    reMax = 1;
    imMin = -1.5;
    imMax = 1.5;
    k = 0.0;
    m= 0.0;
    firstPointTaken = false;
  }

	@Override
  public void _initializeModel () {
  	// A page that sets __shouldBreak stops the pages after it and the solver setup.
  	__shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if(_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

	@Override
    public void _freeMemory() {
      // After this, computeSet must not run until _resetModel allocates data again.
      data = null;
      System.gc();
    }

  //---------------------------------------------
  // Other Java definitions
  //---------------------------------------------

  public int n = 400;
  public int[][] data;
  public double reMin = -2, reMax = 1, imMin = -1.5, imMax = 1.5;
  public double k = 0.0, m = 0.0;
  public boolean firstPointTaken = false;
  public double x, y, re1, im1, dx, dy;
  

  //---------------------------------------------
  // Basic Ejs Utilities
  //---------------------------------------------

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Series_Numbers.e_Mandelbrot_zo_pkg.e_Mandelbrot_zo");
    __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  } 

  //---------------------------------------------
	// Utilities for pages
  //---------------------------------------------

  /**
   * Keeps track of whether the pages are enabled
   */
    private boolean _isEnabled_initialization1 = true;
    private boolean _isEnabled_initialization2 = true;

  /**
   * Sets the enabled state of an initialization page
   * @param pageName the name of the page
   * @param enabled true to enable the page
   */
  public void _setPageEnabled(String pageName, boolean enabled) {
    // "Init Page" maps to _initialization1 and "html-start" to _initialization2. Any other name
    // only prints a warning.
    boolean found = false;
    if ("Init Page".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = enabled;
    }
    if ("html-start".equals(pageName)) {
      found = true;
      _isEnabled_initialization2 = enabled;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  /**
   * Runs the initialization code
   */
  public void _initialization1 () {
    // Puts zo back at 0, then recomputes. origin also restores the default window.
    k=0;
    m=0;
    computeSet();
    origin();
  }

  private boolean __descriptionShown = false;
  /**
   * Runs the initialization code
   */
  public void _initialization2 () {
    if (__descriptionShown) return;
    __descriptionShown = true;
    (new Thread(
      new Runnable() {
        // Runs on its own thread so initialization returns before the 500 ms wait for the
        // description.
        public void run() {
          try { Thread.sleep (500); } catch (Exception _exc) {};
          _view.showDescription(true);
        }
      }
    )).start();
  }


  //---------------------------------------------
  // Solver methods
  //---------------------------------------------

  public void _initializeSolvers() {
    
  }
  
	@Override
  public void _stepModel() { 
  	__shouldBreak = false;
  }
	
	@Override
  public void _updateModel() { 
  	__shouldBreak = false;
  }

	/**
   * Run code to reset the solvers (in the correct Thread)
   */
  public void _automaticResetSolvers() { 
  }
  
	/**
   * Run code to reset the solvers (in the correct Thread) at the click of the reset button
   */
  public void _resetSolvers() { 
  }
  
  /**
   * Run-time method definitions
   */
  public void computeSet() {
    // Pixel (i, j) maps linearly onto the window, with i = 0 at reMin and i = n-1 at reMax. For n
    // = 400 and [-2, 1], the step is 3/399. Needs n ≥ 2 (n = 1 gives 0.0/0) and data at least n ×
    // n.
    for (int j = 0; j < n; j++) {
      double im = imMin + (imMax - imMin)*j/(n-1);
      for (int i = 0; i < n; i++) {
        double re = reMin + (reMax - reMin)*i/(n-1);
        data[i][j] = -128 + iteration(re,im);
      }
    }
  }
  
  public int iteration(double cRe, double cIm) {
    int count = -128;
    // Locals shadow the fields, so the iteration starts at zo = (k, m) and leaves the fields
    // unchanged.
    double k = this.k;
    double m = this.m;
    double k0 = this.k;
    // At most 255 steps. A point escaping on the first step returns 10·(-128) = -1280, and one
    // that never escapes returns 10·127 = 1270. After the -128 in computeSet, data therefore
    // ranges from -1408 to 1142.
    while ((count < 127)) {
      // Keeps the old real part, because k is overwritten before m is updated.
      double k1 = k;
      k = k*k-m*m + cRe;
      m = 2.0*k1*m + cIm;
      // Escape once |z|² > 4, that is |z| > 2.
      if (k*k+m*m > 4.0) { 
        break; 
      } 
      count += 1;
    }
    return 10*count;
  }
  
  public void mouseDragged() {
    // The first drag event fixes the corner (re1, im1), and later events update the width dx = x -
    // re1 and height dy = im1 - y.
    if (firstPointTaken) {
      dx=x-re1;
      dy=im1-y;
    } else {
      re1 = x;
      im1 = y;
      dx=dy=0;
      firstPointTaken = true;
    }
  }
  
  public void mousePressed() {
    // Forces the next drag to start a new rectangle.
    firstPointTaken = false;
  }
  
  
  public void mouseReleased() {
    firstPointTaken = false;
    // Zooms only when dragged right and down. Pressing at (-1, 1) and releasing at (0, 0) gives re
    // [-1, 0], im [0, 1].
    if ((dx > 0) && (dy > 0)) {
      reMin = re1;
      reMax = re1 + dx;
      imMin = im1 - dy;
      imMax = im1;
      computeSet();
    }
  }
  
  public void origin() {
    firstPointTaken = false;
    reMin = -2;
    reMax = 1;
    imMin = -1.5;
    imMax = 1.5;
    computeSet();
  }
  public void _method_for_PlottingPanel_pressaction () {
    mousePressed();
  }
  
  public void _method_for_PlottingPanel_dragaction () {
    mouseDragged();
  }
  
  public void _method_for_PlottingPanel_action () {
    mouseReleased();
  }
  
  public void _method_for_c_dragaction () {
    // Recomputes while the zo point is dragged, since every pixel depends on it.
    computeSet();
  }
  public void _method_for_resetButton_action () {
    // Calls _initialize, not _reset: zo returns to 0 and origin restores the default window.
    _initialize();
  }

  public void _method_for_field_action () {
    computeSet();
  }

  public void _method_for_field2_action () {
    computeSet();
  }

}
