/*
 * Plots a chosen function on [-π, π] together with its Taylor polynomial around a draggable
 * expansion point, and the difference between the two. initAbl takes the view's parsed function f
 * and builds a chain of numerical derivatives in ableitung. calculate then samples f at n points
 * and sums the delta terms order by order into naeherung and fehler, exposing the row for the
 * current order as yNaeherung and yFehler. The _method_for_ callbacks route slider, field, button
 * and drag events into calculate, restart or the order changers. _resetModel allocates the arrays
 * and _freeMemory drops them, and the init flag blocks calculate until _initialization1 finishes.
 */
package LanriVan.Series_Expansion.e_taylor_pkg;

import java.util.HashMap;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_taylor extends org.colos.ejs.library.Model {

	// -------------------- internal variables
	public e_taylorSimulation	_simulation = null;
	public e_taylorView	_view = null;
	public e_taylor	_model = this;

	/**
	 * Maps a page name to its locale variants; the static block creates it at class load, so it
	 * exists before any static call adds pages.
	 */
	private static java.util.Map<String,java.util.Set<HtmlPageInfo>> __htmlPagesMap;
	public static void _addHtmlPageInfo(String pageName,String language,String title,String resourceName)
	{
		java.util.Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName); // Does the page exist?
		// A new page name gets an empty set first, so the name stays registered even when its
		// language is rejected below.
		if (pageSet==null) {
			pageSet = new java.util.HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName,pageSet);
		}
		LocaleItem locale = LocaleItem.getLocaleItem(language); // If the language is not supported, ignore it.
		if (locale!=null) pageSet.add(new HtmlPageInfo(locale,title,resourceName));
	}
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem requestedLocale)
	{
		java.util.Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
		if (pageSet==null) return null;
		// Returns a page whose locale equals requestedLocale as soon as one is found; otherwise
		// the last default-locale page seen, or null if there is none or the name is unknown.
		HtmlPageInfo result = null;
		for (HtmlPageInfo page : pageSet) {
			if (page.getLocaleItem().isDefaultItem()) result = page;
			if (page.getLocaleItem().equals(requestedLocale)) return page;
		}
		return result;
	}
	public HtmlPageInfo _getHtmlPageInfo(String pageName,LocaleItem requestedLocale) { return _getHtmlPageClassInfo(pageName,requestedLocale); }

	public static String _getEjsModel() { return "/LanriVan/Series_Expansion/e_taylor.xml"; }


	public static String _getModelDirectory() { return "LanriVan/Series_Expansion/"; }


	/** Get the dimension of the applet */
	public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(655,641); }


	public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}


	/**
	 * Parses launcher flags, sets the look and feel, the resource search path and the library
	 * path, and registers the three description pages; every path returns true.
	 */
	public static boolean _common_initialization(String[] args)
	{
		boolean ejs = false;
		String lookAndFeel = null;
		boolean decorateWindows = true;
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// A trailing -_lookAndFeel with no value is skipped; of the two decoration flags,
				// the last one given wins.
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
					// The value is taken from the following argument.
					i++;
					lookAndFeel = args[i];
				}
				else if (args[i].equals("-_decorateWindows"))  decorateWindows = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
			}
		}
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		ResourceLoader.addSearchPath("LanriVan/Series_Expansion/");
		boolean launch = false;
		try {
			// The osp_ejs property only has to be present; its value is not read here.
			if (System.getProperty("osp_ejs")!=null) { ejs = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); launch = true; }
		} catch (Exception exc) { launch = false; }
		// A missing or non-numeric screen property makes parseInt throw; the exception is
		// swallowed and the default screen is kept.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) {}
		// Both branches set the same library path, so it is set whether or not osp_ejs is present.
		if (!launch) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		_addHtmlPageInfo("Description","_default_","Description","./e_taylor_Intro 1.html");
		_addHtmlPageInfo("Experiments","_default_","Experiments","./e_taylor_Intro 2.html");
		_addHtmlPageInfo("Authors","_default_","Authors","./e_taylor_Intro 3.html");
		return true;
	}


	// -------------------- main method
	/**
	* Main method
	*/
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if (OSPRuntime.isLauncherMode()) return; // Do not create anything now if in OSP Launcher
			else System.exit(-1);
		}
		new e_taylor(args);
	}


	/**
	* This function allows other programs to create a panel with the simulation view
	*/
	public static javax.swing.JComponent getModelPane(String[] args,javax.swing.JFrame parentWindow)
	{
		if (!_common_initialization(args)) return null;
		// Uses the same window name that the simulation registers as its main window, so the
		// component lookup by name finds it.
		final e_taylor model = new e_taylor("Taylorentwicklung",parentWindow,null,null,args,true);
		final String windowName = "Taylorentwicklung";
		return (javax.swing.JComponent)model._getView().getComponent(windowName);
	}


	/**
	* Constructor
	*/
	public e_taylor() {
		this(null,null,null,null,null,false);
	}

	public e_taylor(String[] args) {
		this(null,null,null,null,args,true);
	}

	public e_taylor(String windowName,java.awt.Frame frame,java.net.URL _codebase,LauncherApplet _applet,String[] args,boolean autoplayFirst) {
		super();
		__theArguments = args;
		__theApplet = _applet;
		java.text.NumberFormat defaultFormat_ = java.text.NumberFormat.getInstance();
		if (defaultFormat_ instanceof java.text.DecimalFormat)  {
			java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat)defaultFormat_).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((java.text.DecimalFormat)defaultFormat_).setDecimalFormatSymbols(symbols);
		}
		// The simulation constructor builds the view and resets the model, so _view is read from
		// it only afterwards and arguments are processed last.
		_simulation = new e_taylorSimulation(this,windowName,frame,_codebase,autoplayFirst);
		_view = (e_taylorView) _simulation.getView();
		_simulation.processArguments(args); // Process arguments (if any)
	}


	public String _getClassEjsModel() { return _getEjsModel(); }


	public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }


	public String _getClassModelDirectory() { return _getModelDirectory(); }


	public org.colos.ejs.library.View _getView() { return _view; }


	public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }


	public int _getPreferredStepsPerDisplay() { return 1; }


	/**
	 * Restores every variable and reallocates the arrays with sizes taken from n and d. d caps the
	 * order: delta, naeherung and fehler have d rows and ableitung has d+1 entries.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		n = 100;
		d = 10;
		ordnung = 5;
		aufpunkt = 4.5004;
		yAufpunkt = 0;
		min = 0;
		max = 10;
		x = new double[n];
		for (int i=0; i<n; i++) x[i] = 0;
		y = new double[n];
		for (int i=0; i<n; i++) y[i] = 0;
		yFehler = new double[n];
		for (int i=0; i<n; i++) yFehler[i] = 0;
		yNaeherung = new double[n];
		for (int i=0; i<n; i++) yNaeherung[i] = 0;
		yAbl1 = new double[n];
		for (int i=0; i<n; i++) yAbl1[i] = 0;
		yAbl2 = new double[n];
		for (int i=0; i<n; i++) yAbl2[i] = 0;
		yAbl3 = new double[n];
		for (int i=0; i<n; i++) yAbl3[i] = 0;
		yAbl4 = new double[n];
		for (int i=0; i<n; i++) yAbl4[i] = 0;
		fehler = new double[d][n];
		for (int k=0; k<d; k++) for (int i=0; i<n; i++) fehler[k][i] = 0;
		naeherung = new double[d][n];
		for (int k=0; k<d; k++) for (int i=0; i<n; i++) naeherung[k][i] = 0;
		dy = new double[d];
		for (int i=0; i<d; i++) dy[i] = 0;
		delta = new double[d];
		for (int i=0; i<d; i++) delta[i] = 0;
		q = 0;
		p = 0;
		f = null;
		ableitung = new Function[d+1];
		for (int i=0; i<d+1; i++) ableitung[i] = null;
		a = 0.2549000000000001;
		b = 0.2549000000000001;
		m = 3;
		showNAE = true;
		showERR = true;
		showINT = false;
		fAuswahl = "";
		auswahlANI = "";
		Fx = "";
		functions = "";
		description = "";
		// Clearing init stops calculate until _initialization1 sets it again.
		init = false;
	}


	public void _initializeSolvers() {
	}


	/**
	 * Runs the two initialization pages in order, each only if enabled, and stops as soon as one
	 * sets __shouldBreak.
	 */
	public void _initializeModel() {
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


	/**
	 * Stepping only clears the break flag; all curve updates come from user callbacks.
	 */
	public void _stepModel() {
		__shouldBreak = false;
	}


	public void _updateModel() {
		__shouldBreak = false;
	}


	/**
	 * Drops the array references; _resetModel has to run before calculate can use them again.
	 */
	public void _freeMemory() {
		x = null;
		y = null;
		yFehler = null;
		yNaeherung = null;
		yAbl1 = null;
		yAbl2 = null;
		yAbl3 = null;
		yAbl4 = null;
		fehler = null;
		naeherung = null;
		dy = null;
		delta = null;
		ableitung = null;
		System.gc(); // suggests that Java execute the garbage collector
	}


	public int n = 100;
	public int d = 10;
	public int ordnung = 5;
	public double aufpunkt = 4.5004;
	public double yAufpunkt = 0;
	public double min = 0;
	public double max = 10;
	public double[] x;
	public double[] y;
	public double[] yFehler;
	public double[] yNaeherung;
	public double[] yAbl1;
	public double[] yAbl2;
	public double[] yAbl3;
	public double[] yAbl4;
	public double[][] fehler;
	public double[][] naeherung;
	public double[] dy;
	public double[] delta;
	public double q = 0;
	public double p = 0;
	public Function f = null;
	public Function[] ableitung;
	public double a = 0.2549000000000001;
	public double b = 0.2549000000000001;
	public int m = 3;
	public boolean showNAE = true;
	public boolean showERR = true;
	public boolean showINT = false;
	public String fAuswahl = "";
	public String auswahlANI = "";
	public String Fx = "";
	public String functions = "";
	public String description = "";
	/**
	 * Parallel lists: functionList holds the expression at each index and descriptionList holds
	 * its description at the same index.
	 */
	public java.util.ArrayList functionList;
	public java.util.ArrayList descriptionList;
	public java.util.ArrayList minList;
	public java.util.ArrayList maxList;
	public boolean init = false;
	/**
	 * Fills the lists with a prompt entry and seven expressions, joins them into a ';'-separated
	 * choice string, then rebuilds the derivatives and sets default parameters.
	 */
	public void initFunctions(){
		functionList = new java.util.ArrayList();
		descriptionList = new java.util.ArrayList();
		String trenner = ";";
		functionList.add("      choose a function !");
		descriptionList.add(" ");
		functionList.add("a*sin(b*x)");
		descriptionList.add("Sinue");
		functionList.add("a/10*exp(b*x)");
		descriptionList.add("Exponential");
		functionList.add("a*(x^m)");
		descriptionList.add("Power function");
		functionList.add("a*exp(-x^2/b^2)");
		descriptionList.add("Gaussian");
		functionList.add("a/10*(exp(x)-exp(-x))");
		descriptionList.add("Hyperbebolicl Sine");
		functionList.add("a/10*(exp(x)+exp(-x))");
		descriptionList.add("Hyperbolic cosine");
		functionList.add("a*sin(x^2)");
		descriptionList.add("sinus(x^2)");
		
		// The first entry keeps its leading spaces, and each later one is trimmed and prefixed by
		// '; ', giving '      choose a function !; a*sin(b*x); a/10*exp(b*x); ...'.
		functions = (String) functionList.get(0);
		for (int i = 1; i<functionList.size(); i++){
			functions += trenner+" "+((String)functionList.get(i)).trim() ;
		}
		// While init is false, restart only rebuilds the derivative chain, because calculate
		// returns at once.
		restart();
		init();
	}
	
	public void changeFunction(){
		int suche = functionList.indexOf(Fx.trim());
		// The prompt entry is stored with leading spaces, so the trimmed lookup misses it and this
		// fallback maps it to index 0; text matching no entry keeps the previous description.
		if (suche < 0 && ((String) functionList.get(0)).trim().equals(Fx.trim())) suche = 0;
		if (suche >= 0) description = (String) descriptionList.get(suche);
		calculate();
	}
	
	
	// Numerical derivative of a function by central difference with step h
	class Ableitung extends Function{
		private Function basis;
		private double h;
		public Ableitung(Function basis, double h){
			this.basis = basis; this.h = h;
		}
		public Ableitung(Function basis){
			this.basis = basis; this.h = .1;
		}
		public void setH(double v){
			h = v;
		}
		/**
		 * Central difference (f(x+h)-f(x-h))/(2h). Example: basis x², h=0.1, x=1 gives
		 * (1.21-0.81)/0.2 = 2.
		 */
		public double eval(double x){
			double links = x-h;
			double rechts = x+h;
			double valL = basis.eval(links);
			double valR = basis.eval(rechts);
			return (valR-valL)/(rechts-links);
		}
	}
	
	public Function getAbleitung(Function f, double h){
		return new Ableitung(f,h);
	}
	
	public Function getAbleitung(Function f){
		return getAbleitung(f,0.1);
	}
	
	public void initAbl(){
	  f = _view.getFunction("FieldFx2", "function");
	  Function ergFunction;
	  ergFunction = f;
	  double maxima = Math.abs(min)+Math.abs(max);
	  double h;
	  // The step is the sum of the interval's absolute bounds over 5n; with min=-π, max=π and
	  // n=100 that is 2π/500 ≈ 0.0126.
	  h =  maxima/(5*n);
	  // ableitung[i] is the i-th derivative, built by wrapping the previous one, so evaluating
	  // ableitung[k] calls f 2^k times, e.g. 8 calls for k=3.
	  for(int i = 0; i<=d; i++){
	  	ableitung[i] = ergFunction;
	  	ergFunction = getAbleitung(ergFunction, h);
	  }
	}
	/**
	 * Samples n points starting at min in steps of (max-min)/n, so the last sample is max-dx. Each
	 * point gets the terms delta[k] = f^(k)(aufpunkt)·(x-aufpunkt)^k/k! for k below ordnung.
	 */
	public void calculate(){
		if (init){
		double dx;
		dx = (max-min)/n;
		System.out.println("CALCULATE");
		
		delta[0] = f.eval(aufpunkt);
		yAufpunkt = delta[0];
		// The loop index a shadows the field a, so inside this loop a is the sample index.
		for (int a = 0; a<n;a++){
		  x[a] = min + dx*a;
		  y[a] = f.eval(x[a]);
		  // q holds k! for the current term: it starts at 1 and is multiplied by k+1 after each
		  // term, giving 1, 2, 6, 24 for k = 1..4.
		  q = 1;
		  for (int k = 1;k<ordnung;k++){
		    double temp = x[a]-aufpunkt;
		    p = (double) k;
		    delta[k] = ableitung[k].eval(aufpunkt)*Math.pow(temp,p)/q;
		    q = q*(k+1.0);
		  }	
		  // Row k of naeherung is the partial sum through degree k, and row k of fehler is f minus
		  // that sum. Example: f=sin, aufpunkt=0, x=0.5 gives 0.5 in row 1 and 0.5-0.125/6 ≈
		  // 0.4792 in row 3, against sin 0.5 ≈ 0.4794.
		  naeherung[0][a] = delta[0];
		  fehler[0][a] = y[a]-naeherung[0][a];
		  for (int k = 1;k<ordnung;k++){
		    naeherung[k][a] = naeherung[k-1][a]+delta[k];
		    fehler[k][a] = y[a]-naeherung[k][a];
		  }
	  }
		// These become references to the rows for the current order, not copies; ordnung must lie
		// between 1 and d.
		yNaeherung = naeherung[ordnung-1];
		yFehler = fehler[ordnung-1];
	  }
	}
  
  public void nextorder(){
		// ordnung counts terms, so the cap of 8 allows degree up to 7.
		if (ordnung<8){
			ordnung++;
			calculate();
		}
	}
	
	public void lowerorder(){
		// At least the constant term remains.
		if (ordnung>1){
			ordnung--;
			calculate();
		}
	}
	
	public void init(){
		a = 1.0;
		b = 1.0;
		aufpunkt = 0.5;
		ordnung = 4;
		m = 2;
	}
	public void restart(){
	  initAbl();
	  calculate();
	}
	public void resetParams(){
		init();
		calculate();
	}
	public void changeParam(){
		// While a slider is dragged, curves update only for four terms or fewer; the slider's
		// release action recalculates at any order.
		if (ordnung <= 4) calculate();
	}
	public void moveAp(){
		// Both branches end in calculate; the higher-order branch evaluates yAufpunkt before it.
		if (ordnung>4) {
			yAufpunkt = f.eval(aufpunkt);
			calculate();
		} 
		else calculate();
	}

	// ------------------------------------
	// Method for implicit plottingPanel2:: variable
	public double _method_for_plottingPanel2_minimumX() { // XMIN
			// The plot's x range is fixed at [-π, π], matching the interval that _initialization1
			// sets.
			return -Math.PI;
	}
	// Method for implicit plottingPanel2:: variable
	public double _method_for_plottingPanel2_maximumX() { // XMAX
			return Math.PI;
	}

	// Method for displayRobot: naeherung22
	public int _method_for_naeherung22_maxpoints() { return n-1; }

	// Method for displayRobot: funktion22
	public int _method_for_funktion22_maxpoints() { return n-1; }

	// Method for displayRobot: fehler22
	public int _method_for_fehler22_maxpoints() { return n-1; }

	// Method for Aufpunkt22: dragaction
	public void _method_for_Aufpunkt22_dragaction() {
			moveAp();
		
	}

	// Method for cBFunktion: action
	public void _method_for_cBFunktion_action() {
			changeFunction();
		
	}

	// Method for SliderA: dragaction
	public void _method_for_SliderA_dragaction() {
			changeParam();
		
	}

	// Method for SliderA: action
	public void _method_for_SliderA_action() {
			calculate();
		
	}

	// Method for SliderB: dragaction
	public void _method_for_SliderB_dragaction() {
			changeParam();
		
	}

	// Method for SliderB: action
	public void _method_for_SliderB_action() {
			calculate();
		
	}

	// Method for IntegerField: m
	// Method for m: action
	public void _method_for_m_action() {
			calculate();
		
	}


	// Method for FieldFx2: action
	public void _method_for_FieldFx2_action() {
			restart();
		
	}

	// Method for Button: minus
	// Method for minus: action
	public void _method_for_minus_action() {
			lowerorder();
		
	}

	// Method for IntegerField: Ordnung
	// Method for Ordnung: variable
	public double _method_for_Ordnung_variable() { // ORDNUNG
			// Shows the highest polynomial degree, which is one less than the number of terms.
			return (double) (ordnung - 1);
	}

	// Method for Ordnung: action
	public void _method_for_Ordnung_action() {
			calculate();
		
	}


	// Method for Button: plus
	// Method for plus: action
	public void _method_for_plus_action() {
			nextorder();
		
	}


	// Method for buttonReset: action
	public void _method_for_buttonReset_action() {
			resetParams();
		
	}
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	/**
	 * Maps the two initialization page names to their enable flags; an unknown name only prints a
	 * warning.
	 */
	public void _setPageEnabled(String pageName,boolean enable)
	{
		boolean pageFound = false;
		if ("Init Page".equals(pageName) ) { 
			_isEnabled_initialization1 = enable; 
			pageFound = true;
		}
		if ("html-start".equals(pageName) ) { 
			_isEnabled_initialization2 = enable; 
			pageFound = true;
		}
		if (!pageFound) {
			System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
		}
	}
	public void _initialization1() {
		// The interval is set before initFunctions so that initAbl takes its step from it; init is
		// set last, so the restart calls here compute no curves.
		min = -Math.PI;
		max = Math.PI;
		aufpunkt = 0.5;
		initFunctions();
		restart();
		init = true;
	}
	public void _initialization2() {
		// Shows the description 500 ms later on a separate thread, so initialization returns
		// without waiting.
		new Thread(new Runnable() {
		public void run() {
		  try {
				Thread.sleep(500);
			} catch (Exception exc) {
			}
			_view.showDescription(true);
		}
			}).start();
	}
	static {
		// Runs at class load, so the page map exists before _common_initialization or the applet
		// registers pages.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Series_Expansion.e_taylor_pkg.e_taylor");
		__htmlPagesMap = new HashMap<String,java.util.Set<HtmlPageInfo>>();
	}
}
