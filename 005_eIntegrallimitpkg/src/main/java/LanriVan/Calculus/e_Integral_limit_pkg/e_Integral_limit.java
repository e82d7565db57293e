/*
 * Computes a left-endpoint Riemann sum of sin(x) over the interval [begin, end] using n sample
 * points, and supplies it to a generated simulation and view. The constructor builds an
 * e_Integral_limitSimulation, which creates the view and resets the model. _resetModel restores
 * the default values and allocates the arrays, and _initializeModel then runs the enabled
 * initialization pages in order. _initialization1 fills the sample arrays and the running sum, and
 * _initialization2 opens the description window once. A static map, filled during start-up or
 * applet init, holds the description pages by page name and locale, and the _method_for_ handlers
 * either recompute through _initialize or restore defaults through _reset.
 */
package LanriVan.Calculus.e_Integral_limit_pkg;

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

public class e_Integral_limit extends Model {

  public e_Integral_limitSimulation _simulation = null;
  public e_Integral_limitView _view = null;
  public e_Integral_limit _model = this;
  /**
   * Keyed by page name, with one set of locale-specific pages per name; it is created in the
   * static block, so it exists before any static method can use it.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

	public static void _addHtmlPageInfo(String _className, String _localeName, String _title, String _relativeFile) {
		Set<HtmlPageInfo> __htmlPages;
		// Adding a name for the first time creates its set, and a page whose locale name is not
		// recognised is silently skipped.
		__htmlPages = __htmlPagesMap.get(_className);
		if (__htmlPages == null) {
			__htmlPages = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(_className, __htmlPages);
		}
		LocaleItem _localeItem = LocaleItem.getLocaleItem(_localeName);
		if (_localeItem!=null) __htmlPages.add(new HtmlPageInfo(_localeItem, _title, _relativeFile));
	} 
	
	/**
	 * Returns the page whose locale equals the requested one as soon as it is found; otherwise
	 * returns the last default-locale page met during the loop, or null if the name is unknown or
	 * has no default page.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String _className, LocaleItem _localeItem) {
		Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_className);
		if (_pages == null) return null;
		HtmlPageInfo _defaultPage = null;
		for (HtmlPageInfo _page : _pages) {
			if (_page.getLocaleItem().isDefaultItem()) _defaultPage = _page;
			if (_page.getLocaleItem().equals(_localeItem)) return _page;
		}
		return _defaultPage;
	}
	
	public HtmlPageInfo _getHtmlPageInfo(String _className, LocaleItem _localeItem) {
		return _getHtmlPageClassInfo(_className, _localeItem);
	}
	
	public static String _getEjsModel() { return "/LanriVan/Calculus/e_Integral_limit.xml"; }
	public static String _getModelDirectory() { return "LanriVan/Calculus/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(500,523); }
	public static Set<String> _getEjsResources() { return new HashSet<String>(); }

	/**
	 * "-_lookAndFeel" takes the next argument, when there is one, as its value.
	 * When several decoration flags appear, the last one wins.
	 */
	public static boolean _common_initialization(String[] _arguments) {
		String lookAndFeelStr = null;
		boolean decorateWindows = true;
		if (_arguments!=null) {
			for (int i=0; i<_arguments.length; i++) {
				// A trailing "-_lookAndFeel" with no value after it matches none of the branches
				// and is ignored.
				if (_arguments[i].equals("-_lookAndFeel") && i+1<_arguments.length) lookAndFeelStr = _arguments[++i]; 
				else if (_arguments[i].equals("-_decorateWindows")) decorateWindows = true; 
				else if (_arguments[i].equals("-_doNotDecorateWindows")) decorateWindows = false; 
			}
		}
		// The decoration flags only take effect together with a look-and-feel value; on their own
		// they change nothing.
		if (lookAndFeelStr!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeelStr);
		
		ResourceLoader.addSearchPath(_getModelDirectory()); // to find resources 
		boolean inEJS = false;
		try {
			// The "osp_ejs" system property only needs to be present, whatever its value, to count
			// as running inside EJS.
			if (System.getProperty("osp_ejs")!=null) {
				inEJS = true;
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
			}
		} catch (Exception exc) { inEJS = false; }
		try {
			// If the "screen" property is missing or not an integer, parseInt throws and the
			// default screen is left unchanged.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { /* ignore */ }
		if (!inEJS) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

		// Registers the same three default-locale pages that the simulation later adds as
		// description pages under these names.
		_addHtmlPageInfo("Description", "_default_", "Description", "./e_Integral_limit_Intro 1.html");
		_addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Integral_limit_Intro 2.html");
		_addHtmlPageInfo("Author", "_default_", "Author", "./e_Integral_limit_Intro 3.html");
		
		return true;
	}

  /**
   * If initialization reports failure, the program returns quietly in launcher mode and otherwise
   * exits with status -1.
   */
  public static void main(String[] _arguments) { if (_common_initialization(_arguments)) new e_Integral_limit(_arguments); else { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); } }
  /**
   * Builds the model with its main window named "plottingFrame" inside the given frame and returns
   * that window's component, so it can be embedded in another program.
   */
  public static JComponent getModelPane(String[] args, JFrame frame) {
    if (!_common_initialization(args)) return null;
    else return (JComponent) new e_Integral_limit("plottingFrame",frame,null,null,args,true)._getView().getComponent("plottingFrame");
  }
  public e_Integral_limit() { this(null, null, null, null,null, false); }
  public e_Integral_limit(String[] _arguments) { this(null, null, null, null, _arguments, true); }
  public e_Integral_limit(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
  	__theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _numberFormat = NumberFormat.getInstance();
    if (_numberFormat instanceof DecimalFormat)    { java.text.DecimalFormatSymbols symbols = ((DecimalFormat) _numberFormat).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat) _numberFormat).setDecimalFormatSymbols(symbols); }
    // The simulation's constructor creates the view and assigns it to _view itself, so the cast on
    // the next line only reads back what was already set.
    _simulation = new e_Integral_limitSimulation(this, _name, _frame, _codebase, _autoplayFirst); // creates the simulation and then the view
    _view = (e_Integral_limitView) _simulation.getView(); 
    // Arguments are processed last because they act on the simulation and view, which do not exist
    // until the line above has run.
    _simulation.processArguments(_arguments);         // the arguments have only effect after the creation of simulaton and view
  }
  
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); } 
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    n = 50;
    // n must be set before these allocations, because every array is sized to n, which is 50 after
    // a reset.
    x = new double[n];
    y = new double[n];
    y1 = new double[n];
    begin = 0.0;
    end = 4.0;
    I = new double[n];
    for (int i=0; i<n; i++) {
      I[i] = 0.0;
    }
    Summe = 0.0;
  }
  
  public void _initializeSolvers() {
  }
  
  public void _initializeModel() {
    // __shouldBreak lets a page stop the remaining pages, so the solvers are initialized only when
    // both pages finish without setting it.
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
  }
  public void _updateModel() {
  	__shouldBreak = false;
  }
  public void _freeMemory()  {
    x = null;
    y = null;
    y1 = null;
    I = null;
    System.gc();
  }
  
  public int n = 50;
  /**
   * x holds the sample points, y holds sin at each point, and y1[i] holds the left neighbour's
   * height y[i-1], which is the height of rectangle i.
   */
  public double[] x, y, y1;
  public double delta, begin = 0.0, end = 4.0;
  /**
   * I[i] is the rectangle sum from begin up to x[i], and Summe holds the full sum I[n-1].
   */
  public double I[];
  public double Summe = 0.0,
                formal, x1;

  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean __descriptionShown = false;

	static { 
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Calculus.e_Integral_limit_pkg.e_Integral_limit");
		__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>(); 
	}

	public void _setPageEnabled(String _pageName, boolean _flag) {
		boolean _found = false;
		// Page names are matched exactly, and a name that matches no page only prints a warning.
		if ("Initialisierung".equals(_pageName)) { _found = true; _isEnabled_initialization1 = _flag; }
		if ("html-start".equals(_pageName)) { _found = true; _isEnabled_initialization2 = _flag; }
		if (!_found) System.out.println("_setPageEnabled() warning. Page not found: " + _pageName);
	}
	
public void _initialization1() {
  x[0]=begin;
  y[0] = Math.sin(x[0]);
  I[0] = 0.0;
  // n points give n-1 intervals; with begin 0, end 4 and n 50, delta = 4/49 ≈ 0.0816.
  delta = (end - begin)/((double)n-1);
  
  for (int i=1; i<n; i++) {
     x[i]=begin+(i)*delta;
     y[i] = Math.sin(x[i]);
     y1[i] = y[i-1];
     // Each step adds one rectangle whose height is taken at the left end of the interval; with
     // the defaults, I[1] = sin(0)·0.0816 = 0.
     I[i] = I[i-1] + y[i-1]*delta;
     // Once the last iteration has run, Summe equals the complete left sum, about 1.67 for sin on
     // [0, 4]; if n is 1 the loop never runs and Summe keeps its previous value.
     Summe = I[n-1];
  }
}

public void _initialization2() {
	// shows the description window shortly after start-up
	if (__descriptionShown) return;
	// Setting the flag first means later re-initializations never open the window again for this
	// model instance.
	__descriptionShown = true;
	// The window is opened from a separate thread after a 500 ms pause, so initialization is not
	// held up by the wait.
	new Thread(new Runnable() {
		public void run() {
			try { Thread.sleep(500); } catch(Exception exc) {}
  			_view.showDescription(true);
		}}).start();

}

public int _method_for_vertikal_elementnumber() {
	// n sample points produce n-1 rectangles, for example 49 with the default n of 50.
	return (n-1);
}

public int _method_for_horizontal_elementnumber() {
	return (n-1);
}

public void _method_for_begin_dragaction() {
	_initialize();
}

public void _method_for_end_dragaction() {
	_initialize();
}

public double _method_for_intervall_sizex() {
	// Width of the sampled interval, which is 4.0 with the default begin and end.
	return (end - begin);
}

public void _method_for_resetButton_action() {
	_reset();
}

public void _method_for_Anfangswert_dragaction() {
	_initialize();
}

public void _method_for_Zahl_dragaction() {
	_initialize();
}
}
