/*
 * Runs an EJS model of the map y -> 4·r·y·(1 − y^k), sweeping r and keeping, for the current r, an
 * orbit of points for two plots. _initializeModel runs _initialization1, which derives rmin and
 * rmax from k and restarts r at 0, and then _initialization2. Each _stepModel raises r through
 * _evolution1, and each _updateModel recomputes the orbit through _constraints1. A static map
 * holds the HTML description pages for every instance, and main, getModelPane and the applet all
 * build the model through the six-argument constructor.
 */
package LanriVan.Series_Numbers.e_LogisticMap_R_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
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

public class e_LogisticMap_R extends Model {

	public e_LogisticMap_RSimulation _simulation = null;
	public e_LogisticMap_RView _view = null;
	public e_LogisticMap_R _model = this;
	/**
	 * Keyed by page name, with one set of per-locale entries for each page. It is static, so all
	 * instances and the applet share it.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	static {
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil ("LanriVan.Series_Numbers.e_LogisticMap_R_pkg.e_LogisticMap_R");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}
    public static void _addHtmlPageInfo(String page, String localeName, String title, String reference) {
		// The set for a page is created on first use. A locale name with no LocaleItem adds
		// nothing but still leaves that empty set behind.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(page, set);
		}
		LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
		if (localeItem!=null) set.add(new HtmlPageInfo(localeItem, title, reference));
	}
	/**
	 * Returns the entry whose locale equals localeItem, or else the default-locale entry met
	 * during iteration. It returns null when the page is unknown or has neither. With several
	 * default entries, the last one in HashSet order wins.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String page, LocaleItem localeItem) {
		Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
		if (set==null) return null;
		HtmlPageInfo defaultItem = null;
		Iterator<HtmlPageInfo> it = set.iterator();
		while (it.hasNext()) {
			HtmlPageInfo item = it.next();
			if (item.getLocaleItem().isDefaultItem()) defaultItem = item;
			if (item.getLocaleItem().equals(localeItem)) return item;
		}
		return defaultItem;
	}
	public HtmlPageInfo _getHtmlPageInfo(String page, LocaleItem localeItem) {
		return _getHtmlPageClassInfo(page,localeItem);
	}
	private final static String _ejsModelResource = "/LanriVan/Series_Numbers/e_LogisticMap_R.xml";
	private final static String _ejsModelDirectory = "LanriVan/Series_Numbers/";
	/**
	 * Always returns true. The decoration flag only takes effect together with -_lookAndFeel,
	 * since it is used only in the setLookAndFeel call.
	 */
	public static boolean _common_initialization(String[] args) {
		String lookAndFeel = null;
		boolean decorated = true;
		if (args!=null) for (int i=0; i<args.length; i++) {
			// This flag takes the following argument, when there is one, as its value.
			if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
			else if (args[i].equals("-_decorateWindows")) decorated = true;
			else if (args[i].equals("-_doNotDecorateWindows")) decorated = false;
		}
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated,lookAndFeel);
		ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
		boolean pathSet = false;
		try { // under EJS the library path is set here
			// Reading a system property can throw a SecurityException; it is caught, and the
			// library path is then set further down instead.
			if (System.getProperty("osp_ejs")!=null) {
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				pathSet = true;
			}
		}
		catch (Exception exc) { pathSet = false; }
		// With no "screen" property, parseInt receives null and throws NumberFormatException,
		// which is swallowed so the default screen stays.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
		catch (Exception exc) { }
		if (!pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		_addHtmlPageInfo("Introduction", "_default_","Introduction","./e_LogisticMap_R_Intro 1.html");
		_addHtmlPageInfo("Extension", "_default_","Extension","./e_LogisticMap_R_Intro 2.html");
		_addHtmlPageInfo("Author", "_default_","Author","./e_LogisticMap_R_Intro 3.html");
		return true;
	}
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new e_LogisticMap_R(args);
	}
	public static JComponent getModelPane(String[] args, JFrame parentFrame) {
		if (!_common_initialization(args)) return null;
		e_LogisticMap_R __theModel = new e_LogisticMap_R("Frame",parentFrame,null,null,args,true);
		return (JComponent) __theModel._getView().getComponent("Frame");
	}
	public e_LogisticMap_R() {
		this(null,null,null,null,null,false);
	}
	public e_LogisticMap_R(String[] args) {
		this(null,null,null,null,args,true);
	}
	public e_LogisticMap_R(String _windowName, Frame _parentFrame, URL _codeBase, LauncherApplet _theApplet, String[] __theArguments, boolean isAutoplayFirst) {
		this.__theArguments = __theArguments;
		this.__theApplet = _theApplet;
		NumberFormat nf = NumberFormat.getInstance();
		if (nf instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((DecimalFormat)nf).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat)nf).setDecimalFormatSymbols(symbols); }
		// The simulation constructor stores itself and the new view on this model, so _view is
		// only read back after it returns. Arguments are processed last, once the view exists.
		_simulation = new e_LogisticMap_RSimulation(this,_windowName,_parentFrame,_codeBase,isAutoplayFirst);
		_view = (e_LogisticMap_RView) _simulation.getView();
		_simulation.processArguments(__theArguments);
	}
	public String _getClassEjsModel() { return _ejsModelResource; }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	public String _getClassModelDirectory() { return _ejsModelDirectory; }
	public static String _getEjsModel() { return _ejsModelResource; }
	public static Set<String> _getEjsResources() { return new HashSet<String>(); }
	public static String _getModelDirectory() { return _ejsModelDirectory; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(720, 454); }
	public View _getView() { return _view; }
	public Simulation _getSimulation() { return _simulation; }
	public int _getPreferredStepsPerDisplay() { return 5; }
	/**
	 * Restores the declared defaults and re-enables all four pages, undoing any earlier
	 * _setPageEnabled call. Both arrays are sized from points, so with 1000 they hold 1000 zeros
	 * each.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_evolution1 = true;
		_isEnabled_constraints1 = true;
		r = 0.1;
		dr = 0.001;
		points = 1000;
		indexes = new int[points ];
		orbit = new double[points ];
		k = 1.0;
	}
	public void _initializeSolvers() {}
	public void _initializeModel() {
		__shouldBreak = false;
		if (_isEnabled_initialization1) {
			_initialization1();
		}
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) {
			_initialization2();
		}
		if (__shouldBreak) return;
		_initializeSolvers();
	}
	public void _automaticResetSolvers() {}
	public void _resetSolvers() {}
	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) {
			_evolution1();
		}
		if (__shouldBreak) return;
	}
	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) {
			_constraints1();
		}
		if (__shouldBreak) return;
	}
	public void _freeMemory() {
		indexes = null;
		orbit = null;
		System.gc();
	}
	public double r = 0.1;
	public double dr = 0.001;
	public int points = 1000;
	public int[] indexes ;
	public double[] orbit ;
	public double k = 1.0;
	public double rmin;
	public double rmax;
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	/**
	 * Each page name switches one flag; a name that matches none only prints a warning.
	 */
	public void _setPageEnabled(String page, boolean enabled) {
		boolean found = false;
		if ("Init Page".equals(page)) {
			found = true;
			_isEnabled_initialization1 = enabled;
		}
		if ("html-start".equals(page)) {
			found = true;
			_isEnabled_initialization2 = enabled;
		}
		if ("Pagina Evol".equals(page)) {
			found = true;
			_isEnabled_evolution1 = enabled;
		}
		if ("Cons Page".equals(page)) {
			found = true;
			_isEnabled_constraints1 = enabled;
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+page);
	}
	public void _initialization1() {// Initialization
	// With k = 1 this gives rmin = 0.7887 and rmax = 1.0447, and a larger k lowers both. Setting r
	// to 0 overrides the 0.1 set by _resetModel.
	rmin = 0.7887*Math.pow(k, -0.7912);
	rmax = 1.0447*Math.pow(k, -0.8022);
	r = 0;
	}
	private boolean __descriptionShown = false;
	public void _initialization2() {// Init in html
		// The flag shows the description only once per model instance, even across repeated
		// initializations. The call runs on a new thread after a 500 ms delay.
		if (__descriptionShown) return;
		__descriptionShown = true;
		new Thread(new Runnable() { public void run() {
			try{Thread.sleep(500);}catch(Exception exc) {};
			_view.showDescription(true);
		}}).start();
		
	}
	public void _evolution1() {// Evolution

		// The step scales with rmax. With k = 1 and dr = 0.001, r rises by 0.0010447 per step from
		// 0 and reaches rmax + 0.1 = 1.1447 on about the 1096th step, where the run pauses.
		r += dr*rmax; 
		//To stop the simulation when we reach the maximum shown while incrementing r
		if (r >= rmax+0.1){
			_pause();
		}
	}
	public void _constraints1() {// Constraints

		// Starting from a random y in [0,1), the first loop runs points iterations and discards
		// them, so the stored orbit begins past the transient. The second loop then stores points
		// successive values, with orbit[0] being the value where the first loop ended.
		double y = Math.random();
		for (int n=0; n < points; n++){
		y = 4 * r * y * (1 - Math.pow(y,k)); // logistic map	
		}
		orbit[0] = y;
		for (int n=1; n < points; n++) {
		orbit[n] = 4 * r * orbit[n-1] * (1 - Math.pow(orbit[n-1],k));
		}
		_view.Datenraster_1.setColor(0,Color.BLUE);
		_view.Datenraster_2.setColor(1,Color.RED);	
	}
	public int _method_for_Datenraster_1_index() {
		return indexes [0];
	}
	/**
	 * The full-scale plot extends 8% past rmax, which is 1.1283 when k = 1.
	 */
	public double _method_for_Datenraster_1_maximumX() {
		return rmax* 1.08;
	}
	public int _method_for_Datenraster_2_index() {
		return indexes [1];
	}
	/**
	 * The bifurcation-range plot stops 0.044 past rmax (1.0887 when k = 1), short of where the
	 * sweep pauses.
	 */
	public double _method_for_Datenraster_2_maximumX() {
		return rmax+0.044;
	}
	public void _method_for_startStopButton_actionOn() {
		_play();
		
	}
	public void _method_for_startStopButton_actionOff() {
		_pause();
	}
	public void _method_for_resetButton_action() {
		_reset();
	}
	/**
	 * Re-initializing recomputes rmin and rmax from the new k and restarts r at 0.
	 */
	public void _method_for_slider_dragaction() {
		_initialize();
	}
}
