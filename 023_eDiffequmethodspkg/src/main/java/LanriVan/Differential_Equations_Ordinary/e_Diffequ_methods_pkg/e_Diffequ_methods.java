package LanriVan.Differential_Equations_Ordinary.e_Diffequ_methods_pkg;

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

/**
 * This class represents an easy Java encapsulation for the Ejs model e_Diffequ_methods.
 */
public class e_Diffequ_methods 
		extends Model {

	/**
	 * Assigned by the simulation's constructor and again from its return value in the main
	 * constructor; null until then.
	 */
	public e_Diffequ_methodsSimulation _simulation = null;
	public e_Diffequ_methodsView _view = null;
	public e_Diffequ_methods _model = this;

	/**
	 * Holds all the Ejs HTML page info, sorted by page name and locale.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	/**
	 * Static method to add a HTML page info entry (used for translations and help files).
	 * @param pageName the name of the HTML page for which the entry is to be added.
	 * @param localeName the name (_default_, de, en, es, fr...) of the associated locale.
	 * @param title the title of the page.
	 * @param relativePath the path to the HTML file, relative to the config directory.
	 */
	public static void _addHtmlPageInfo(String pageName, String localeName, 
			String title, String relativePath) {
		// The page's set is created on first use even when the locale name is unknown, so a page
		// can exist with no entries.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) {
			set = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, set);
		}
		// An unrecognised locale name adds no entry and raises no error.
		LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
		if (localeItem!=null) {
			set.add(new HtmlPageInfo(localeItem, title, relativePath));
		}
	}

	/**
	 * Static method to retrieve the HTML page info for the model, 
	 * given the page name and locale item.
	 * @param pageName the page.
	 * @param localeItem the locale.
	 * @return the associated HtmlPageInfo object.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem localeItem) {
		// A page that was never registered gives null.
		Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
		if (set==null) return null;
		// search the one with the correct locale item
		HtmlPageInfo defaultItem = null;
		// try to find a match. Otherwise return the default
		for (HtmlPageInfo info : set) { 
			if (info.getLocaleItem().isDefaultItem()) defaultItem = info;
			if (info.getLocaleItem().equals(localeItem)) return info;
		}
		return defaultItem;
	}
	
	/**
	 * Overrides the corresponding Model method.
	 * @param pageName the name of the HTML page for which the information is needed.
	 * @param localeItem the locale item from which the translation is needed.
	 * @return the HTML page info.
	 */
	@Override
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem localeItem) {
		return _getHtmlPageClassInfo(pageName,localeItem);
	}

	/**
	 * Getter for the xml document of the Model.
	 * @return the xml document.
	 */
	public static String _getEjsModel() 
	{
		return "/LanriVan/Differential_Equations_Ordinary/e_Diffequ_methods.xml";	
	}

	/**
	 * Getter for the Model directory.
	 * @return the Model directory.
	 */
	public static String _getModelDirectory() 
	{
		return "LanriVan/Differential_Equations_Ordinary/";	
	}

	/**
	 * This method returns the default applet dimension.
	 * @return the dimension.
	 */
	public static Dimension _getEjsAppletDimension() 
	{
		// Default applet size in pixels, 605 wide by 511 high.
		return new Dimension(605,511);
	}

	/**
	 * Getter for the resources used.
	 * @return the set of resources.
	 */
	public static Set<String> _getEjsResources()
	{
		// No extra resources; each call returns a fresh empty set.
		return new HashSet<String>();
	}

	/**
	 * Common initialization for regular or applet execution.
	 * @param args the command line arguments.
	 * @return true if all went well, or false if is cannot continue.
	 */
	public static boolean _common_initialization(String[] args)
	{
		// First the look and feel (decoration arguments are optional)
		String lookAndFeel = null;
		// The decoration flags only take effect together with -_lookAndFeel, and the last one
		// given wins.
		boolean decorated = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {  
				// The look-and-feel flag consumes the following argument as the look and feel name.
				if      (args[i].equals("-_lookAndFeel") && i+1<args.length) { lookAndFeel=args[++i]; }
				else if (args[i].equals("-_decorateWindows")) { decorated = true; }
				else if (args[i].equals("-_doNotDecorateWindows")) { decorated = false; }
			}
		}
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated, lookAndFeel);
		// Second the Model directory
		ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Ordinary/");
		// Third the config directory
		boolean isEJS = false;
		boolean found = false;
		try {
			if (System.getProperty("osp_ejs")!=null) { found = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); isEJS=true; }
		} catch (Exception e) { isEJS = false; }
		// An absent or non-numeric "screen" property leaves the default screen unchanged.
		try {
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception numberFormatException) {}
		if (!isEJS) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); // If is not EJS then this line is needed!
		//Fourth the Html page definitions
		_addHtmlPageInfo("Description", "_default_", "Description", "./e_Diffequ_methods_Intro 1.html");
		_addHtmlPageInfo("Code", "_default_", "Code", "./e_Diffequ_methods_Intro 2.html");
		_addHtmlPageInfo("Euler & Heun", "_default_", "Euler & Heun", "./e_Diffequ_methods_Intro 3.html");
		_addHtmlPageInfo("Runge-Kutta_Code 2", "_default_", "Runge-Kutta_Code 2", "./e_Diffequ_methods_Intro 4.html");
		_addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Diffequ_methods_Intro 5.html");
		_addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Diffequ_methods_Intro 6.html");
		return true;
	}

	/* **************************
	 * construction
	 **************************** */

	public static void main(String[] args) 
	{
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return; // running from Launcher
			System.exit(-1);
		}
		// The constructor builds the simulation and view itself, so the reference is not kept.
		@SuppressWarnings("unused")
		Model model = new e_Diffequ_methods(args); // signature different for regular execution
	}

	/**
	 * A method to obtain a Component with the model's main panel.
	 * @param args the command line arguments.
	 * @param frame the parent frame.
	 * @return the component, or null if cannot be obtained.
	 */
	public static JComponent getModelPane(String[] args, JFrame frame)
	{
		if (!_common_initialization(args)) return null;
		// The returned component is the view's "plottingFrame" element, built with the given frame
		// as parent.
		e_Diffequ_methods model = new e_Diffequ_methods("plottingFrame", frame, null, null, args, true);
		return (JComponent) model._getView().getComponent("plottingFrame");			
	}

	/**
	 * Applet path: no arguments, autoplayFirst false.
	 */
	public e_Diffequ_methods() 
	{  // signature different for applet execution
		this (null,null,null,null,null,false); 
	};
	/**
	 * Regular path: autoplayFirst true.
	 */
	public e_Diffequ_methods(String[] args) 
	{ // signature different for regular execution
		this (null,null,null,null,args,true); 
	};
	/**
	 * Main constructor
	 * @param windowName String
	 * @param parentFrame Frame
	 * @param codebase URL 
	 * @param applet LauncherApplet
	 * @param _arguments String[] 
	 * @param autoplayFirst boolean
	 */
	public e_Diffequ_methods(String windowName, Frame parentFrame, URL codebase, 
			LauncherApplet applet, String[] _arguments, boolean autoplayFirst) { 
		// Stored before the simulation is built; processArguments gets the same array afterwards.
		__theArguments = _arguments;
		__theApplet = applet;
		// All numerical input must be 'standardized' to be in the English... format
		NumberFormat format = NumberFormat.getInstance();
		if (format instanceof DecimalFormat)	{
			DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((DecimalFormat) format).setDecimalFormatSymbols(symbols);
		}
		// The simulation constructor assigns _simulation and _view on this model and runs reset()
		// before returning.
		_simulation = new e_Diffequ_methodsSimulation(this, windowName, parentFrame, codebase, autoplayFirst);
		_view = (e_Diffequ_methodsView) _simulation.getView();
		// Arguments are processed only once model, simulation and view all exist.
		_simulation.processArguments(_arguments);
	}

	/* **************************
	 * Getters
	 **************************** */

	@Override
	public String _getClassEjsModel() {return _getEjsModel();}
	@Override
	public Set<String> _getClassEjsResources() {return _getEjsResources();}
	@Override
	public String _getClassModelDirectory() {return _getModelDirectory();}
	@Override
	public View _getView() {return _view;}
	@Override
	public Simulation _getSimulation() {return _simulation;}

	/**
	 * One model step per displayed frame.
	 */
	@Override
	public int _getPreferredStepsPerDisplay(){return 1;};
	@Override
	public void _resetModel() {
		// Re-enables all four initialization pages and restores the defaults; every array is
		// reallocated with n entries, 200 here.
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_initialization3 = true;
		_isEnabled_initialization4 = true;
		Anfangswert = 1.0;
		Bereich = 2.0;
		n = 200;
		xE = new double[n];
		yE = new double[n];
		AbleitungE = new double[n];
		FE = new double[n];
		xH = new double[n];
		yH = new double[n];
		yH_a = new double[n];
		AbleitungH_a = new double[n];
		AbleitungH_b = new double[n];
		FH = new double[n];
		xRK = new double[n];
		yRK = new double[n];
		AbleitungRK = new double[n];
		y_a = new double[n];
		y_b = new double[n];
		y_c = new double[n];
		Ableitung_a = new double[n];
		Ableitung_b = new double[n];
		Ableitung_c = new double[n];
		FRK = new double[n];
	};

	public void _initializeSolvers() {};

	@Override
	public void _initializeModel() {__shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    if (_isEnabled_initialization3) _initialization3();
    if (__shouldBreak) return;
    if (_isEnabled_initialization4) _initialization4();
    if (__shouldBreak) return;
    _initializeSolvers();
	};
	@Override
	public void _automaticResetSolvers(){};
	@Override
	public void _resetSolvers() {};
	/**
	 * All results come from the initialization pages; a step only clears the break flag.
	 */
	@Override
	public void _stepModel() {__shouldBreak = false;};

	@Override
	public void _updateModel(){__shouldBreak = false;
	};
	@Override
	public void _freeMemory()
	{
		// After this the initialization pages fail on null arrays until _resetModel allocates them
		// again.
		xE = null;
		yE = null;
		AbleitungE = null;
		FE = null;
		xH = null;
		yH = null;
		yH_a = null;
		AbleitungH_a = null;
		AbleitungH_b = null;
		FH = null;
		xRK = null;
		yRK = null;
		AbleitungRK = null;
		y_a = null;
		y_b = null;
		y_c = null;
		Ableitung_a = null;
		Ableitung_b = null;
		Ableitung_c = null;
		FRK = null;
		System.gc(); // should remove most of the Unreachable objects
	};

	/* **************************
	 * Variables (most have public scope)
	 **************************** */

	static { // One time calls: loading info for translators and exporters
		// Runs once per class load, before any instance; __htmlPagesMap must exist before
		// _addHtmlPageInfo is called.
		ToolForData.setTool(new ToolForDataFull()); // needed to create OSP Data files
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Differential_Equations_Ordinary.e_Diffequ_methods_pkg.e_Diffequ_methods");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	public double Anfangswert = 1.0;
	public double Bereich = 2.0;
	public int n = 200;
	/**
	 * Step width, recomputed by each of the first three initialization pages.
	 */
	public double delta;
	public double[] xE;
	public double[] yE;
	public double[] AbleitungE;
	public double[] FE;
	/**
	 * Euler relative deviation at the last point; sets the vertical scale of the second plot.
	 */
	public double a;
	public double[] xH;
	public double[] yH;
	public double[] yH_a;
	public double[] AbleitungH_a;
	public double[] AbleitungH_b;
	public double[] FH;
	public double[] xRK;
	public double[] yRK;
	public double[] AbleitungRK;
	public double[] y_a;
	public double[] y_b;
	public double[] y_c;
	public double[] Ableitung_a;
	public double[] Ableitung_b;
	public double[] Ableitung_c;
	public double[] FRK;

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_initialization3 = true;
	private boolean _isEnabled_initialization4 = true;

	/**
	 * Page names map to the initialization flags; an unknown name only prints a warning. Disabling
	 * "Euler" leaves a at its previous value.
	 */
	public void _setPageEnabled (String pageName, boolean state) {
		boolean found = false;
		if ("Euler".equals(pageName)) {found = true; _isEnabled_initialization1 = state;}
		if ("Heun".equals(pageName)) {found = true; _isEnabled_initialization2 = state;}
		if ("Runge-Kutta".equals(pageName)) {found = true; _isEnabled_initialization3 = state;}
		if ("html-start".equals(pageName)) {found = true; _isEnabled_initialization4 = state;}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	/**
	 * Euler for y' = y, since the slope at each point is y itself, compared with Anfangswert*e^x.
	 * Each array must hold at least n entries.
	 */
	public void _initialization1() {
		// With Bereich 2.0 and n 200, delta = 2/199 ≈ 0.01005, so the last x is 2.0; n of 1 makes
		// delta infinite and the loop does not run.
		delta = Bereich/(n-1);
		xE[0]=0;
		yE[0]= Anfangswert;
		AbleitungE[0]= yE[0];
		for (int i=1;i<n;i++){
			xE[i]=xE[i-1]+ delta;
			// First step: 1 + 0.01005*1 = 1.01005, against e^0.01005 ≈ 1.01010.
			yE[i]=yE[i-1]+ delta*AbleitungE[i-1];
			AbleitungE[i]=yE[i];
			// Relative deviation (exact − approximate)/exact; Anfangswert 0 gives 0/0, i.e. NaN.
			// Index 0 is never written and stays 0 from allocation.
			FE[i]=(Anfangswert*Math.exp(xE[i])-yE[i])/(Anfangswert*Math.exp(xE[i]));}
		// Read by the plot range and marker size methods below.
		a= FE[n-1]; // maximaler Fehler für Euler-Plotbereiche
	}

	/**
	 * Heun: an Euler predictor yH_a, then the average of the slopes at both ends of the step.
	 */
	public void _initialization2() {
		delta = Bereich/(n-1);
		xH[0] = 0;
		yH[0]= Anfangswert;
		AbleitungH_a[0]= yH[0];
		for (int i=1;i<n;i++){
			xH[i] = xH[i-1] + delta;
			yH_a[i] = yH[i-1] + delta*AbleitungH_a[i-1];
			AbleitungH_b[i] = yH_a[i];
			// First step with delta 0.01005: 1 + 0.005025*(1 + 1.01005) ≈ 1.010101.
			yH[i] = yH[i-1]+ delta/2.*(AbleitungH_a[i-1]+AbleitungH_b[i]);
			// Must be set here, because the next iteration reads it as the starting slope.
			AbleitungH_a[i] = yH[i];
			FH[i]=(Anfangswert*Math.exp(xH[i])-yH[i])/(Anfangswert*Math.exp(xH[i]));}
	}

	/**
	 * Classical fourth-order Runge-Kutta: two midpoint slopes and one end slope, weighted 1, 2, 2,
	 * 1 over 6.
	 */
	public void _initialization3() {
		delta = Bereich/(n-1);
		xRK[0] = 0;
		yRK[0] = Anfangswert;
		AbleitungRK[0] = yRK[0];
		for (int i=1;i<n;i++){
			y_a[i] = yRK[i-1]+ delta/2.0*AbleitungRK[i-1];
			Ableitung_a[i] = y_a[i] ;
			y_b[i] = yRK[i-1]+ delta/2.0*Ableitung_a[i];
			Ableitung_b[i] = y_b[i];
			y_c[i] = yRK[i-1] + delta*Ableitung_b[i];
			Ableitung_c[i] = y_c[i];
			// Ableitung_a, _b and _c must already be computed; AbleitungRK[i] below feeds the next
			// step.
			yRK[i] = yRK[i-1] + delta/6.0*(AbleitungRK[i-1]+2.0*Ableitung_a[i]+2.0*Ableitung_b[i]+Ableitung_c[i]);
			xRK[i] = xRK[i-1] + delta;
			AbleitungRK[i] = yRK[i];
			FRK[i]=(Anfangswert*Math.exp(xRK[i])-yRK[i])/(Anfangswert*Math.exp(xRK[i]));}
	}

	private boolean __descriptionShown = false;
	/**
	 * Runs on its own thread so initialization does not wait the 500 ms; an interrupted sleep just
	 * shows the description sooner.
	 */
	public void _initialization4() {
		if (__descriptionShown) return;
		__descriptionShown = true;
		// With the following thread, the html description is diplayed with a
		// delay of 500 miliseconds.
		new Thread(new Runnable () {
			public void run() {
				try {Thread.sleep(500);} catch (Exception ex) {};
				e_Diffequ_methods.this._view.showDescription(true);
			}
		}) . start();
	}

	/* **************************
	 * Methods
	 **************************** */

	public void zurueck() {
		// With n 5 and Bereich 2, delta = 2/4 = 0.5 and the points are x = 0, 0.5, 1, 1.5, 2. The
		// arrays keep their length from the last reset.
		n = 5;
		Anfangswert = 1;
		_initialize();
	}

	public double _method_for_plottingPanel_maximumX() {
    // 5 % margin, so Bereich 2.0 gives 2.1.
    return Bereich*1.05;
  }

	public void _method_for_zurueck_action() {
    zurueck();
  }

	public void _method_for_Intervallzahl_dragaction() {
    _initialize();
  }

	public void _method_for_Anfangswert2_dragaction() {
    _initialize();
  }

	public double _method_for_plottingPanel2_maximumY() {
    // 10 % above the Euler deviation at the last point.
    return a*1.1;
  }

	public double _method_for_Euler2_sizeY() {
    // Marker height is 2 % of a, so the markers scale with the plot.
    return a*.02;
  }

	public double _method_for_Heun2_sizeY() {
    return a*.02;
  }

	public double _method_for_Runge_Kutta2_sizeY() {
    return a*.02;
  }

	public double _method_for_field_variable() {
    // Runge-Kutta deviation at the last point, shown in the field.
    return FRK[n-1];
  }

}
