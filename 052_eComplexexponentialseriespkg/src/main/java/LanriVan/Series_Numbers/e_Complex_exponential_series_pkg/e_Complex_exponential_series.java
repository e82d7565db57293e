/*
 * Computes the terms z_i = w^i / i! of the exponential series for the complex number w = reala +
 * i·ima, their partial sums, and the limit e^w, for an EJS simulation with one window. Static
 * startup code in _common_initialization registers search paths, the library path and three HTML
 * description pages; a constructor then builds the Simulation, which creates the view and resets
 * the model. On reset, _resetModel restores the variables and reallocates the four arrays, and
 * _initializeModel runs the enabled initialization pages. Each update runs the constraint page
 * that recomputes the limit, and _setPageEnabled can switch any of these pages off by name.
 */
package LanriVan.Series_Numbers.e_Complex_exponential_series_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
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

@SuppressWarnings("all")


public class e_Complex_exponential_series extends Model {

	// Dynamic attributes
	public e_Complex_exponential_seriesSimulation _simulation = null;
	public e_Complex_exponential_seriesView _view = null;
	public e_Complex_exponential_series _model = this; // a self-reference useful for inner classes


	/** Records the HTML page of the given page name for the given locale */
	public static void _addHtmlPageInfo(String pageName, String localeName, String title, String resourceName) {
		// Pages are grouped by name, one set per page name. The set is created on first use, so
		// registering one page name for several locales adds entries to the same set.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, set);
		}
		LocaleItem item = LocaleItem.getLocaleItem(localeName);
		// An unknown locale name yields no LocaleItem, and the page is then not recorded, with no
		// error.
		if (item!=null) {
			set.add(new HtmlPageInfo(item, title, resourceName));
		}
	}
	/** Find the page resource associated with the given page for this class*/
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem item) {
		// An exact locale match returns at once. Otherwise the loop remembers the default-locale
		// entry and returns it after the scan. The result is null when neither exists or the page
		// name was never registered.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) return null;
		HtmlPageInfo defaultPageInfo = null;
		Iterator<HtmlPageInfo> it = set.iterator();
		while (it.hasNext()) {
			HtmlPageInfo pageInfo = it.next();
			if (pageInfo.getLocaleItem().isDefaultItem()) defaultPageInfo = pageInfo;
			if (pageInfo.getLocaleItem().equals(item)) return pageInfo;
		}
		return defaultPageInfo;
	}
	public HtmlPageInfo _getHtmlPageInfo(String pageName,LocaleItem item) {
		return _getHtmlPageClassInfo(pageName,item);
	}

	public static String _getEjsModel() { return "/LanriVan/Series_Numbers/e_Complex_exponential_series.xml"; }
	public static String _getModelDirectory() { return "LanriVan/Series_Numbers/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(776,513); }
	public static Set<String> _getEjsResources() { return new HashSet<String>();	 }
	/**
	 * Parses the command line. -_lookAndFeel takes the next argument as its value and is ignored
	 * when it is the last argument. Of the two decoration flags, the last one given wins. The look
	 * and feel is only changed when a name was supplied, and in the shown code the method always
	 * returns true.
	 */
	public static boolean _common_initialization(String[] args) {
		String _lookAndFeel = null;
		boolean _decorateWindows = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
					_lookAndFeel = args[++i];
				} else if (args[i].equals("-_decorateWindows")) {
					_decorateWindows = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) {
					_decorateWindows = false;
				}
			}
		}
		if (_lookAndFeel!=null) {
			OSPRuntime.setLookAndFeel(_decorateWindows,_lookAndFeel);
	  }
		ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
		boolean _pathSet = false;
		boolean _ejsConfigFound = false;
		try {
			if (System.getProperty("osp_ejs")!=null) {
				_ejsConfigFound = true;
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				_pathSet = true;
			}
		} catch (Exception exc) {
			_pathSet = false;
		}
	  try {
			// A missing or non-numeric screen property makes parseInt throw. The exception is
			// swallowed, so the default screen stays in effect.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
	  } catch (Exception exc) {
		}
	  if (!_pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		// These calls fill the static page map that _getHtmlPageClassInfo reads, so they must run
		// before a view asks for a description page.
		_addHtmlPageInfo("Description", "_default_", "Description","./e_Complex_exponential_series_Intro 1.html");
		_addHtmlPageInfo("Experiments", "_default_", "Experiments","./e_Complex_exponential_series_Intro 2.html");
		_addHtmlPageInfo("Author", "_default_", "Author","./e_Complex_exponential_series_Intro 3.html");
		return true;
	}

	/** Main method to start the simulation in this virtual machine. */
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new e_Complex_exponential_series(args);
	}

	/** Method to get the pane of the simulation in this virtual machine. */
	public static JComponent getModelPane(String[] args, JFrame parent) {
		if (!_common_initialization(args)) return null;
	  // Builds the model for the main window with autoplay-first set, then returns that window's
	  // component, looked up by its element name.
	  e_Complex_exponential_series _model = new e_Complex_exponential_series("Folge_und_Reihe",parent,null,null,args,true);
		return (JComponent) _model._getView().getComponent("Folge_und_Reihe");
	}

	/** Main constructor. */
	public e_Complex_exponential_series() { this(null, null, null, null, null, false); }
	public e_Complex_exponential_series(String[] args) {  this(null, null, null, null, args, true); }
	public e_Complex_exponential_series(String _windowName, Frame _parentFrame, java.net.URL _codeBase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
	  // Stored before the simulation is built, because the Simulation constructor already calls
	  // back into the model for its applet checks and for reset.
	  __theArguments = _args;
		__theApplet = _applet;
	  DecimalFormat _format;
	  NumberFormat _nf = NumberFormat.getInstance();
	  // Only a DecimalFormat exposes its symbols, so other NumberFormat types are left as they
	  // are. Here '.' is set as the decimal separator on this instance.
	  if (_nf instanceof DecimalFormat) {
	  	_format = (DecimalFormat) _nf;
	    DecimalFormatSymbols _symbols = _format.getDecimalFormatSymbols();
	    _symbols.setDecimalSeparator('.');
	    _format.setDecimalFormatSymbols(_symbols);
	  }
		// The Simulation constructor itself assigns _simulation and _view on this model and resets
		// it; the cast below reads back that same view.
		_simulation = new e_Complex_exponential_seriesSimulation(this,_windowName, _parentFrame, _codeBase, _autoplayFirst);
		_view = (e_Complex_exponential_seriesView) _simulation.getView();
	  // Arguments are processed only after the simulation and view exist.
	  _simulation.processArguments(_args);
	}

	// Methods to translate class attributes into model ones
	public String _getClassEjsModel() { return _getEjsModel(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }

	public int _getPreferredStepsPerDisplay () { return 1; }
	// Page enable flags
	private boolean _isEnabled_initialization1=true;
	private boolean _isEnabled_initialization2=true;
	private boolean _isEnabled_constraints1=true;

	// Methods executes in Simulation
	public void _resetModel() {
	  	// Setting every page flag back to true on reset undoes any earlier _setPageEnabled(false).
	  	_isEnabled_initialization1=true;
	  	_isEnabled_initialization2=true;
	  	_isEnabled_constraints1=true;
		n= 1000;
		reala= 1.0;
		ima= 0.0;
			// Each array is reallocated at length n, which makeArray relies on because it writes
			// indices 0 to n-1. Index 0 of each array starts as 1 + 0i, the first term and the
			// first partial sum.
			realz= new double[n];
		for(int i=0; i<n; i++) realz[i] = 1; 
			imz= new double[n];
		for(int i=0; i<n; i++) imz[i] = 0;
			realR= new double[n];
		for(int i=0; i<n; i++) realR[i] = 1; 
			imR= new double[n];
		for(int i=0; i<n; i++) imR[i] = 0; 
		reallimes= 1.0;
	}

	// Default methods for Simulation
	public void _initializeSolvers() {
	}

	public void _initializeModel() {
		__shouldBreak = false;
		// Initialization pages run in order. A page that sets __shouldBreak stops the pages after
		// it and also skips solver setup.
		if(_isEnabled_initialization1) {
			_initialization1();
		}
		if(__shouldBreak) return;
		if(_isEnabled_initialization2) {
			_initialization2();
		}
		if(__shouldBreak) return;
		this._initializeSolvers();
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
		// This runs on every update, so the limit follows any change of reala and ima.
		if(_isEnabled_constraints1) {
			_constraints1();
		}
		if(__shouldBreak) return;
	}

	public void _freeMemory() {
	  // After this, makeArray and the z0 getters fail on the null arrays until _resetModel
	  // reallocates them.
	  realz = null;
	  imz = null;
	  realR = null;
	  imR = null;
	  System.gc();
	}

	// Variables
	public int n=1000;
	public double reala=1.0;
	public double ima=0.0;
	public double realz[];
	public double imz[];
	public double realR[];
	public double imR[];
	public double reallimes=1.0;
	/**
	 * imlimes has no initializer and _resetModel does not set it, so it holds 0.0 until
	 * _constraints1 runs.
	 */
	public double imlimes;

	// ----------------------------------------
	// End of variable declarations
	// ----------------------------------------

	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Series_Numbers.e_Complex_exponential_series_pkg.e_Complex_exponential_series");
	}
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();




// Define Variables and methods to deal with pages

	public void _setPageEnabled(String pageName, boolean enabled) {
		// Each known page name sets exactly one flag. An unknown name only prints a warning and
		// changes nothing.
		boolean _pageFound = false;
		if ("Init Page".equals(pageName)) {
			_pageFound = true;
			_isEnabled_initialization1 = enabled;
		}
		if ("html-start".equals(pageName)) {
			_pageFound = true;
			_isEnabled_initialization2 = enabled;
		}
		if ("FesteBeziehungen".equals(pageName)) {
			_pageFound = true;
			_isEnabled_constraints1 = enabled;
		}
		if (!_pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	// Actual methods
	public void _initialization1() {
	  makeArray();
	}
	public void _initialization2() {
	  // shows the description pages shortly after start-up
	  new Thread(new Runnable() {
		  public void run() {
			try {
				// An interrupted sleep is ignored, and the description is shown either way.
				Thread.sleep(500);
			} catch (Exception exc) {
			}
			_view.showDescription(true);
		  }
	  }).start();
	}
	/**
	 * Example: reala = 0 and ima = π give e^0·(cos π + i sin π) = -1 + 0i, the value the partial
	 * sums approach.
	 */
	public void _constraints1() {
	  // limit of the series: exp(reala) * (cos(ima) + i sin(ima))
	  reallimes= Math.exp(reala)*Math.cos(ima);
	  imlimes=Math.exp(reala)*Math.sin(ima);
	}

	/**
	 * Needs arrays with at least n entries. Each term is the previous term times w / i, so z_i =
	 * w^i / i!, and R_i = z_0 + … + z_i. Example with w = 1 (reala 1, ima 0): the terms are 1, 1,
	 * 0.5, 0.1667 and the sums are 1, 2, 2.5, 2.6667, approaching e.
	 */
	public void makeArray() {
	  realz[0] = 1;
	  imz[0] = 0;
	  realR[0] = 1;
	  imR[0] = 0;
	  for (int i = 1; i<n; i++) {
		// (a+ib)*(u+iv)=au-bv + i (av+bu)
		// a wieder reala
		// b= ima
		// u (alt): realz[i-1]
		// v (alt): imz[i-1]
		realz[i] = realz[i-1]*reala/i-imz[i-1]*ima/i;
		imz[i] = realz[i-1]*ima/i+imz[i-1]*reala/i;
		// The partial sums are built in the same pass, so R_i uses the z_i computed just above.
		realR[i]=realR[i-1]+realz[i];
		imR[i]=imR[i-1]+imz[i];
	  }
	}
	/**
	 * Recomputes the whole sequence and all partial sums from the current reala and ima.
	 */
	public void _method_for_z_dragaction() {
	  makeArray();
	}
	/**
	 * After makeArray or a reset, the first term is 1 + 0i.
	 */
	public double _method_for_z0_x() {
	  return realz[0];
	}
	public double _method_for_z0_y() {
	  return imz[0];
	}
	public void _method_for_reset_action() {
	  _reset();
	}
}
