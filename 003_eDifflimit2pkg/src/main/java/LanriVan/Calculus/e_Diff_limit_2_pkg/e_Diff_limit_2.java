/*
 * Models the secant of f(x) = sin(x) + c·x through two points x1 and x2 for an EJS simulation, and
 * is the entry point for running it as an application or as an embedded pane. Static setup in the
 * static block and _common_initialization registers search paths, the library path and the
 * description pages. The constructor then builds the paired Simulation, which creates the View and
 * resets the model. On each update _constraints1 recomputes y1, y2, the slope m and t from x1, x2
 * and c, and the _method_for_* getters give the chord and secant extents to the view. Page flags
 * let the named initialization and constraint pages be switched off.
 */
package LanriVan.Calculus.e_Diff_limit_2_pkg;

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

public class e_Diff_limit_2 extends Model {

	public e_Diff_limit_2Simulation _simulation = null;
	public e_Diff_limit_2View _view = null;
	public e_Diff_limit_2 _model = this;

	public e_Diff_limit_2() {
		this(null,null,null,null,null,false);
	}

	public e_Diff_limit_2( String [] _args) {
		this(null,null,null,null,_args,true);
	}

	/**
	 * Keyed by page id, each set holding the pages added under that id; it is created in the
	 * static initializer below.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	/**
	 * Creates the id's set on first use; a locale string that LocaleItem does not resolve is
	 * dropped, so nothing is added.
	 */
	public static void _addHtmlPageInfo( String _id, String _locale, String _htmlTitle, String _htmlFile) {
		Set<HtmlPageInfo> _slist = __htmlPagesMap.get(_id);
		if(_slist==null) {
			_slist = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put( _id, _slist);
		}
		LocaleItem _locItem = LocaleItem.getLocaleItem(_locale);
		if(_locItem!=null)
			_slist.add( new HtmlPageInfo(_locItem,_htmlTitle,_htmlFile));
	}

	/**
	 * Returns the first page whose locale equals _locale; failing that, a page with the default
	 * locale item seen during the scan, or null when the id is unknown or neither kind exists.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo( String _id, LocaleItem _locale) {
		Set<HtmlPageInfo> _slist = __htmlPagesMap.get(_id);
		if(_slist==null)
			return null;
		HtmlPageInfo _defaultInfo = null;
		for( HtmlPageInfo _et : _slist) {
			if ( _et.getLocaleItem().isDefaultItem())
				_defaultInfo = _et;
			if ( _et.getLocaleItem().equals(_locale))
				return _et;
		}
		return _defaultInfo;
	}
  @Override
  public HtmlPageInfo _getHtmlPageInfo( String _id, LocaleItem _locale) {
    return _getHtmlPageClassInfo(_id,_locale);
  }

	public static String _getEjsModel( ) {
		return "/LanriVan/Calculus/e_Diff_limit_2.xml";
	}

	public static String _getModelDirectory( ) {
		return "LanriVan/Calculus/";
	}

	public static Dimension _getEjsAppletDimension( ) {
		return new Dimension( 500,523 );
	}

	public static Set<String>_getEjsResources( ) {
  		HashSet<String> res = new HashSet<String>();
		// Add here the resource paths that need to be in the classpath for the model to work
		return res;
	}

	/**
	 * Parses launcher options, applies a look and feel only when a value follows -_lookAndFeel,
	 * and registers paths and description pages; it returns true on every path shown, so callers
	 * go on to build the model.
	 */
	public static boolean _common_initialization(String[] args) {
		String eLookAndFeel = null;
		boolean decorateWindows = true;
		if(args!=null) for( int _i=0;_i< args.length;_i++) {
			// The ++_i consumes the value so it is not read as an option; a trailing -_lookAndFeel
			// with no value is ignored.
			if(args[_i].equals("-_lookAndFeel") && _i+1<args.length) eLookAndFeel = args[++_i];
			else if(args[_i].equals("-_decorateWindows")) decorateWindows = true;
			else if(args[_i].equals("-_doNotDecorateWindows")) decorateWindows = false;
		}
		if(eLookAndFeel!=null) OSPRuntime.setLookAndFeel( decorateWindows, eLookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		boolean ejs_path = false;
		boolean under_ejs = false;
		try { 
			if(System.getProperty("osp_ejs")!=null) { 
				under_ejs = true; 
				Simulation.setPathToLibrary( "E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				ejs_path = true; 
			} 
		} catch(Exception exc) { ejs_path = false; }
		// A missing or non-numeric screen property makes parseInt throw, which is ignored and
		// leaves the default screen.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch(Exception exc) {}
		// Sets the library path whenever the osp_ejs branch did not, including when reading that
		// property threw.
		if(!ejs_path) Simulation.setPathToLibrary( "E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

  		_addHtmlPageInfo( "Description", "_default_", "Description", "./e_Diff_limit_2_Intro 1.html");
  		_addHtmlPageInfo( "Experiments", "_default_", "Experiments", "./e_Diff_limit_2_Intro 2.html");
  		_addHtmlPageInfo( "Author", "_default_", "Author", "./e_Diff_limit_2_Intro 3.html");

		return true;
	}

  static {
		// Runs when the class loads, before main or any static call, so the page map exists by the
		// time pages are added.
		ToolForData.setTool( new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Calculus.e_Diff_limit_2_pkg.e_Diff_limit_2");
		__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  }

	public static void main(String[] args) {
		if(_common_initialization(args)) new e_Diff_limit_2(args);
		else if(OSPRuntime.isLauncherMode()) return;
		else System.exit(-1);
	}

	/**
	 * Builds a model bound to the caller's frame and returns its main window's component for
	 * embedding, or null if initialization reports failure.
	 */
	public static JComponent getModelPane( String[]args, JFrame localframe) {
		if(!_common_initialization(args)) return null;
  		e_Diff_limit_2 _localm = new e_Diff_limit_2("Frame",localframe,null,null,args,true);
		return (JComponent)_localm._getView().getComponent("Frame");
	}

	/**
	 * x1 and x2 are the abscissas of the two points, and c is the coefficient of the linear term
	 * in f.
	 */
	public double x1 = 2.21265;
	public double x2 = 2.0;
	public double y1;
	public double y2;
	public double xt = 1;
	public double yt = 0;
	public double m = 0;
	public double t;
	public double c = 0.375;

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_constraints1 = true;

	/**
	 * Each known id toggles one flag, read by _initializeModel or _updateModel; an unknown id only
	 * prints a warning.
	 */
	public void _setPageEnabled( String _id, boolean _enable) {
		boolean _idFound = false;
		if("Initialisierung".equals(_id)) {
			_idFound = true;
			_isEnabled_initialization1 = _enable;
		}
		if("html-start".equals(_id)) {
			_idFound = true;
			_isEnabled_initialization2 = _enable;
		}
		if("FixRel Page".equals(_id)) {
			_idFound = true;
			_isEnabled_constraints1 = _enable;
		}
		if(!_idFound)
			System.out.println("_setPageEnabled() warning. Page not found: "+_id);
	}

	/**
	 * The Simulation creates the view and resets the model itself; arguments are processed only
	 * after the view exists.
	 */
	public e_Diff_limit_2(String _windowName, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
		__theArguments = _arguments;
		__theApplet = _applet;
		NumberFormat _numberFormat = NumberFormat.getInstance();
		if(_numberFormat instanceof DecimalFormat) {
			DecimalFormat _decformat = (DecimalFormat) _numberFormat;
			java.text.DecimalFormatSymbols symbols = _decformat.getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			_decformat.setDecimalFormatSymbols(symbols);
		}
		_simulation = new e_Diff_limit_2Simulation(this,_windowName,_frame,_codebase,_autoplayFirst);
		_view = (e_Diff_limit_2View)_simulation.getView();
		_simulation.processArguments(_arguments);
  }

   public String _getClassEjsModel() {
     return e_Diff_limit_2._getEjsModel();
   }

	public Set<String>_getClassEjsResources() {
		return e_Diff_limit_2._getEjsResources();
	}

	public String _getClassModelDirectory() {
		return e_Diff_limit_2._getModelDirectory();
	}

	public View _getView() {
		return _view;
	}

	public Simulation _getSimulation() {
		return _simulation;
	}

	public int _getPreferredStepsPerDisplay() {
		return 1;
	}

	/**
	 * y1, y2 and t are not restored because _constraints1 recomputes them. If _initializeModel
	 * later runs with the Initialisierung page enabled, x1 = 2.21265 is replaced by 0.5.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_constraints1 = true;
		x1 = 2.21265;
		x2 = 2.0;
		xt = 1;
		yt = 0;
		m = 0;
		c = 0.375;
	}

	public void _initializeSolvers() {
	}

	/**
	 * Runs the enabled initialization pages in order and returns early once a page sets
	 * __shouldBreak.
	 */
	public void _initializeModel() {
		 __shouldBreak = false;
		if(_isEnabled_initialization1)
			_initialization1();
		if(__shouldBreak) return;
		if(_isEnabled_initialization2)
			_initialization2();
		if(__shouldBreak) return;
			_initializeSolvers();
	}

	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}

	/**
	 * Nothing evolves over time; values change only during initialization and _updateModel.
	 */
	public void _stepModel() {
		 __shouldBreak = false;
	}

	public void _initialization1() {
		x1 = 0.5;
		x2 = 2.0;
	}

	public void _initialization2() {
		// A separate thread waits 500 ms before showing the description, so the caller's
		// initialization is not held up.
		new Thread(new Runnable() {
			public void run() {
				try { Thread.sleep(500); } catch(Exception exc) {}
				_view.showDescription(true);
			}
		}).start();
	}

	public void _updateModel() {
		 __shouldBreak = false;
		if(_isEnabled_constraints1)
			_constraints1();
		if(__shouldBreak) return;
	}

	/**
	 * With c = 0.375, x1 = 0.5 and x2 = 2.0: y1 ≈ 0.4794 + 0.1875 = 0.6669, y2 ≈ 0.9093 + 0.75 =
	 * 1.6593, m ≈ 0.9924 / 1.5 ≈ 0.6616 and t ≈ (0.6669 / 0.5) / 0.6616 ≈ 2.016.
	 */
	public void _constraints1() {
		y1 = Math.sin(x1)+c*x1;
		y2 = Math.sin(x2)+c*x2;
		// When x1 equals x2 both differences are 0, so m is NaN and t is too; x1 = 0 gives y1 = 0
		// and t is again NaN.
		m = (y2 - y1) / (x2 - x1);
		t = (y1/x1)/m;
	}

	/**
	 * The extents are raw differences, negative when x2 < x1 or y2 < y1.
	 */
	public double _method_for_Sehne_sizex() {
		return (x2 - x1);
	}

	public double _method_for_Sehne_sizey() {
		return (y2 - y1);
	}

	/**
	 * The rise of a secant spanning 5 units in x at slope m; with m ≈ 0.6616 it is about 3.31.
	 */
	public double _method_for_Sekante_sizey() {
		return (5 * m);
	}

	public double _method_for_y2_y1_sizey() {
		return (y2 - y1);
	}

	public double _method_for_x2_x1_sizex() {
		return (x2 - x1 );
	}

	public void _freeMemory() {
		System.gc();
	}

}
