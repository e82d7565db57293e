package LanriVan.Series_Expansion.e_Fourier_analysis_R_pkg;

import java.awt.Color;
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
 * EJS model that samples a function at n midpoints of [0, domain] and derives its Fourier
 * coefficients up to order n/2. It also rebuilds the synthesized partial sum and handles the
 * view's actions.
 */
public class e_Fourier_analysis_R extends Model {

  public e_Fourier_analysis_RSimulation _simulation = null;
  public e_Fourier_analysis_RView _view = null;
  public e_Fourier_analysis_R _model = this;

static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap; // HashMap of page names and valid HtmlPageInfos
  
	static /**
	 * Defines a valid page description for this model or view
	 * 
	 * @param pageName the name of the page
	 * @param localeName the name of the locale or "_default_"
	 * @param title the page title 
	 * @param path the relative path from the main Html directory
	 */
	public void _addHtmlPageInfo(String pageName, String localeName, String title, String path) {
		// The set for a page name is created the first time that name is seen, so later locales of
		// the same page join it.
		Set<HtmlPageInfo> pagesPerName = __htmlPagesMap.get(pageName);
		if (pagesPerName==null) {
			pagesPerName = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, pagesPerName);
		}

		LocaleItem locale = LocaleItem.getLocaleItem(localeName);
		
		// A locale name that LocaleItem does not recognise is silently dropped.
		if (locale!=null) pagesPerName.add(new HtmlPageInfo(locale, title, path));
		
	}

	/**
	 * Gets the best page description for this model or view and a given locale
	 * 
	 * @param pageName the name of the page
	 * @param locale the locale item
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
		
		Set<HtmlPageInfo> pagesPerName = __htmlPagesMap.get(pageName);
		if (pagesPerName==null) return null;
		HtmlPageInfo defaultPageInfo = null;
		// Finds the best match in the set, falling back to the default page info
		for (HtmlPageInfo htmlPage : pagesPerName) {
			// An exact locale match returns at once. Otherwise the default entry is returned, or
			// null if the page has neither.
			if (htmlPage.getLocaleItem().isDefaultItem()) defaultPageInfo = htmlPage;
			if (htmlPage.getLocaleItem().equals(locale)) return htmlPage;
		}
		return defaultPageInfo;
		
	}

	/**
	 * Gets the best page description for this model and a given locale
	 * 
	 * @param pageName the name of the page
	 * @param locale the locale item
	 */
	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
		return _getHtmlPageClassInfo(pageName, locale);
	}

  
  
  static {
    // __htmlPagesMap is created in this static block, so it exists before any _addHtmlPageInfo
    // call from main or the applet.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Series_Expansion.e_Fourier_analysis_R_pkg.e_Fourier_analysis_R");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  }
  public static String _getEjsModel() { 
    return "/LanriVan/Series_Expansion/e_Fourier_analysis_R.xml";
  }
  public static String _getModelDirectory() { 
    return "LanriVan/Series_Expansion/";
  }
  public static Dimension _getEjsAppletDimension() { 
    return new Dimension(680,373);
  }
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }
  
  /**
   * In the shown code this always returns true, so callers' failure branches are not taken.
   */
  static public boolean _common_initialization (String[] args) {
    // Setting Look and Feel
    
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if (args!=null) {
      for (int i=0; i<args.length; ++i) {
        // "-_lookAndFeel" takes the following argument as its value and skips it.
        if (args[i].equals("-_lookAndFeel") && i+1<args.length) _lookAndFeel = args[++i];
        else if (args[i].equals("-_decorateWindows")) _decorateWindows = true;
        else if (args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
      }
    }
    if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    
    // Adding my own path to search path
    ResourceLoader.addSearchPath(_getModelDirectory());
    
    boolean _isUnderEJS = false, _invokedFromEJS = false;
    String _strEJSVar=null;
    try { 
      _strEJSVar = System.getProperty("osp_ejs");
      // Any value of the osp_ejs property, even an empty one, marks the run as launched from EJS.
      if (_strEJSVar!=null) {
        _invokedFromEJS = true; _isUnderEJS = true; 
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); 
      }
    }
    catch (Exception _exc) { _isUnderEJS = false; }
    int _defaultScreen=0;
    try { // Default screen
      // If the "screen" property is missing or not an integer, parseInt throws and the default
      // screen is left unchanged.
      _defaultScreen = Integer.parseInt(System.getProperty("screen"));
      EjsControl.setDefaultScreen(_defaultScreen);
    }
    catch (Exception _ignored) {  }
    // The library path ends up set the same way whether or not the run is under EJS.
    if (!_isUnderEJS) {
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // These names must match the description pages added in the simulation constructor.
    _addHtmlPageInfo("Fourier Analysis", "_default_", "Fourier Analysis", "./e_Fourier_analysis_R_Intro 1.html");
_addHtmlPageInfo("Operation", "_default_", "Operation", "./e_Fourier_analysis_R_Intro 2.html");
_addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Fourier_analysis_R_Intro 3.html");
_addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Fourier_analysis_R_Intro 4.html");
  
 
     return true;
  }
  

  static public void main(String[] args) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    }
          new e_Fourier_analysis_R(args);
    }
  
  static public JComponent getModelPane(String[] args, JFrame frame) {
    if (!_common_initialization(args)) {
      return null;
    }
    else {
      // The model's main window is "plottingFrame", and that same component is returned for
      // embedding.
      return  (JComponent) (new e_Fourier_analysis_R("plottingFrame", frame, null, null, args, true).
                           _getView().getComponent("plottingFrame"));
    }
  }

  // Standard Constructors for this class
  public e_Fourier_analysis_R() { this(null, null, null, null,null, false); }
  public e_Fourier_analysis_R(String[] args) { this(null, null, null, null, args, true); }

  public e_Fourier_analysis_R(String _windowName, Frame frame, URL codeBase, LauncherApplet _applet,
                               String[] args, boolean autoplayFirst) {
    __theArguments = args; // store the arguments for further usage
    __theApplet = _applet; // store the applet, if any, for further usage
    NumberFormat _format = NumberFormat.getInstance();
    if(_format instanceof DecimalFormat) {
      DecimalFormat _decimalFormat = (DecimalFormat)_format;
      java.text.DecimalFormatSymbols symbols = _decimalFormat.getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      _decimalFormat.setDecimalFormatSymbols(symbols);
    }
     // The simulation constructor assigns _view, so it must run before the view is read. Arguments
     // are processed last, once both exist.
     _simulation = new e_Fourier_analysis_RSimulation(this, _windowName, frame, codeBase, autoplayFirst);
     _view = (e_Fourier_analysis_RView) _simulation.getView();
     _simulation.processArguments(args);
  }


  /**
   * Gets the EJS model of this simulation.
   */
   public String _getClassEjsModel() {
     return _getEjsModel();
   }
    /**
     * Gets the EJS resources used by this simulation.
     *
     * @return Set a Set (of Strings) with the file names of used resources
     */
     public Set<String> _getClassEjsResources() {
       return _getEjsResources();
     }
   
  /**
   * Gets the default directory for this model.
   */
   public String _getClassModelDirectory() {
     return _getModelDirectory();
   }
  
  /**
   * Gets the view object of this simulation.
   */
  public View _getView() {
    return _view;
  }

  /**
   * Gets the simulation object of this model.
   */
  public Simulation _getSimulation() {
    return _simulation;
  }

  /**
   * Gets the number of steps per display.
   */
  public int _getPreferredStepsPerDisplay() {
    // One model step per display frame.
    return 1;
  }

  /**
   * This method resets the model and EJS variables to their initial values.
   */
  public void _resetModel() {
    // Every page is re-enabled here, so a page disabled earlier runs again after a reset.
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_constraints1 = true;
    n = 5;
    x = new double[n];
    for (int i = 0; i<n; i++){
      x[i]=0.0;
    }
    leftX = new double[n];
    for (int i = 0; i<n; i++){
      leftX[i]=0.0;
    }
    rightX = new double[n];
    for (int i = 0; i<n; i++){
      rightX[i]=0.0;
    }
    y = new double[n];
    for (int i = 0; i<n; i++){
      y[i]=0.0;
    }
    // With n = 5 this gives dx = 2π/5 ≈ 1.2566.
    domain = 2*Math.PI;
    dx = domain/n;
    c = 4.0;
    oben = 20.0;
    df = 0.0;
    a0 = 0.0;
    // Integer division: n = 5 gives 2 harmonics, and n = 6 gives 3.
    sinCoef = new double[n/2];
    for (int i = 0; i<n/2; i++){
      sinCoef[i]=0.0;
    }
    cosCoef = new double[n/2];
    for (int i = 0; i<n/2; i++){
      cosCoef[i]=0.0;
    }
    powCoef = new double[n/2];
    for (int i = 0; i<n/2; i++){
      powCoef[i]=0.0;
    }
    freqs = new double[n/2];
    for (int i = 0; i<n/2; i++){
      freqs[i]=0.0;
    }
    coef = new double[n/2];
    for (int i = 0; i<n/2; i++){
      coef[i]=0.0;
    }
    functionString = "-1+2*step(x-pi)";
    analysisTitle = "Power spectrum";
    synthesize = false;
    synthesizeColor = Color.BLUE;
    arrowDx = 0.0;
    arrowDrag = false;
    arrowColor = Color.GRAY;
  }

  /**
   * This method initializes the different solvers
   */
  public void _initializeSolvers() {
  }

  /**
   * This method initializes the model for a simulation.
   */
  public void _initializeModel() {
    // A page can set __shouldBreak to stop later pages and solver setup for this pass.
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * This method resets every pause time and stops the model.
   */
  public void _automaticResetSolvers() {
  }

  /**
   * This is executed whenever the model is reset.
   * e.g. eulerInitialCondition.reset();
   */
  public void _resetSolvers() {
  }

  /**
   * This method updates the values of the different variables of the model
   * for every step of a simulation.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }

  /**
   * This method updates the values of the different variables of the model,
   * without calculation of the dynamics of the system, for every step of a simulation.
   */
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  /**
   * This is executed whenever the model is deleted.
   * Here it frees all heap space.
   */
  public void _freeMemory() {
    x = null;
    leftX = null;
    rightX = null;
    y = null;
    sinCoef = null;
    cosCoef = null;
    powCoef = null;
    freqs = null;
    coef = null;
    System.gc();
  }
  
  // BEGIN EJS VARIABLES DEFINITIONS
  public int n = 5;  // number of sites 
  public double[] x;       // positions of nodes in [0, domain]
  public double[] leftX;   // positions of nodes in left auxiliary branch 
  public double[] rightX;  // positions of nodes in right aux. branch 
  public double[] y;       // function values at x[]
  public double domain = 2*Math.PI;    // function domain
  public double dx = domain/n;        // (uniform) distance between neighbors
  public double c = 4.0; 
  public double oben = 20.0;      // upper frame boundary for initialization of particles
  public double df = 0.0;
  public double a0 = 0.0;
  // coefficients for Fourier analysis
  public double[] sinCoef;       
  public double[] cosCoef;
  public double[] powCoef;
  public double[] freqs;
  public double[] coef;          // for displaying selected coeffcients (chosen by radio button)
  public String functionString = "-1+2*step(x-pi)";
  public String analysisTitle = "Power spectrum";
  public boolean synthesize = false;
  public Object synthesizeColor = Color.BLUE;
  public double arrowDx = 0.0;
  public boolean arrowDrag = false;
  public Object arrowColor = Color.GRAY;
  // END EJS VARIABLES DEFINITIONS

  // BEGIN EJS PRIVATE VARIABLES DEFINITIONS
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_constraints1 = true;
/**
 * Page names map to enable flags; an unknown name only prints a warning.
 */
public void _setPageEnabled(String _pageName, boolean _enable) {
    boolean _isFound = false;
    if ("Initialize Variables".equals(_pageName)) {
      _isFound = true;  _isEnabled_initialization1 = _enable;
    }
    if ("html-start".equals(_pageName)) {
      _isFound = true;  _isEnabled_initialization2 = _enable;
    }
    if ("Synthesize".equals(_pageName)) {
      _isFound = true;  _isEnabled_constraints1 = _enable;
    }
  
   if (!_isFound) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
  }
  // END EJS PRIVATE VARIABLES DEFINITIONS

  public void _initialization1 () {
// BEGIN EJS INITIALIZATION CODE
n= java.lang.Math.max(2, n);

// n was clamped to at least 2 just above, so every coefficient array has at least one entry. All
// arrays are reallocated to the current n before setFunction fills them.
dx= domain/n;
x= new double[n];  
leftX= new double[n];
rightX= new double[n];
y= new double[n];
sinCoef= new double[n/2];
cosCoef= new double[n/2];
powCoef= new double[n/2];
freqs= new double[n/2];

setFunction();

// coef is the same array object as powCoef, not a copy, so recomputed power values show up in the
// plot directly.
coef= powCoef;
analysisTitle= "Power spectrum";
arrowDrag= false;
arrowColor= java.awt.Color.gray;

// END EJS INITIALIZATION CODE
  }

  private boolean __descriptionShown = false;
  public void _initialization2 () {
if (__descriptionShown) return;
__descriptionShown = true;
// BEGIN EJS INITIALIZATION CODE
new Thread(new Runnable() {
    public void run() {
      // The description appears about 500 ms later, on a separate thread, after initialization has
      // returned.
      try{Thread.sleep(500);} catch(Exception e){}
      _view.showDescription(true);
      }
    }).start();

// END EJS INITIALIZATION CODE
  }

  /**
   * Rebuilds the synthesized curve from scratch from the current coefficients, so dragged samples
   * and dragged coefficients are kept.
   */
  public void _constraints1 () {
// BEGIN EJS CONSTRAINT CODE
_view.synthesizeTrace.clear();

synthesize= true;

double x= -domain;
// These locals shadow the fields. With domain 2π the step is 6π/1000 ≈ 0.01885, so 1000 points
// cover [-2π, 4π).
double dx= domain*3/1000;

for(int j=0; j<1000; j++) {
  double y= a0;

  for(int k=0, kLen=sinCoef.length; k<kLen; k++) {
    int k1= k+1;
    // Harmonic k1 uses sin(k1*x). This matches the analysis argument k*2π/domain only while domain
    // is 2π.
    y= y + sinCoef[k]*java.lang.Math.sin(k1*x) + cosCoef[k]*java.lang.Math.cos(k1*x);
    }

  _view.synthesizeTrace.addPoint(x, y);
  x+= dx;
  }

// END EJS CONSTRAINT CODE
  }
public void setFunction() {
// BEGIN EJS MANUAL CODE
double x= dx/2;

  // Nodes sit at the midpoints dx/2, 3dx/2, and so on. For n = 5, the first is at ≈ 0.628. leftX
  // and rightX are the same nodes shifted by one period on either side.
  for(int j=0, jLen=this.x.length; j<jLen; j++) {
    this.x[j]= x;
    leftX[j]= x - domain;
    rightX[j]= x + domain;
    y[j]= _view.function.evaluate(x);
    x+= dx;
  }

  // Frequencies run from 1 to n/2, matching the coefficient index plus one.
  for(int j=0, jLen = this.freqs.length; j<jLen; j++) this.freqs[j]= j+1;

  computeCoefficients();
// END EJS MANUAL CODE
}

public void computeCoefficients() {
// BEGIN EJS MANUAL CODE
 for(int j=0, jLen= sinCoef.length; j<jLen; j++) {
 sinCoef[j]= getSinCoef(j+1);
 cosCoef[j]= getCosCoef(j+1);
 // Power is b² + a² for each harmonic; a0 is not included.
 powCoef[j]= sinCoef[j]*sinCoef[j] + cosCoef[j]*cosCoef[j];
 }
 
 a0= getConstantCoef();
// END EJS MANUAL CODE
}

/**
 * A midpoint sum approximating (2/domain)∫f(x)sin(kx·2π/domain)dx. With domain 2π the argument is
 * simply k.
 */
public double getSinCoef(int k) {  // coefficient of sin(kx), k=1,2,...n/2
// BEGIN EJS MANUAL CODE
double result= 0;
    double arg= k*2*Math.PI/domain;

    for(int j=0; j<x.length; j++)
      result+= y[j]*Math.sin(arg*x[j]);

    // 2k equals n only for even n. For odd n every sine coefficient takes the doubled branch.
    if(2*k==n) return result*dx/domain;  // coeff of sin(n/2 x) is twice too high
    else
      return 2*result*dx/domain;
// END EJS MANUAL CODE
}

public double getCosCoef(int k) {   // coefficient of cos(kx), k=1,2,...n/2
// BEGIN EJS MANUAL CODE
double result= 0;
    double arg= k*2*Math.PI/domain;

    for(int j=0; j<x.length; j++)
      result+= y[j]*Math.cos(arg*x[j]);

    return 2*result*dx/domain;
// END EJS MANUAL CODE
}

/**
 * Since dx = domain/n, this equals the plain mean of the n samples.
 */
public double getConstantCoef() { // coefficient a0/2
// BEGIN EJS MANUAL CODE
double result= 0;

    for(int j=0; j<x.length; j++)
      result+= y[j];

    return result*dx/domain;
// END EJS MANUAL CODE
}

public void set_sinCoefficients() {
// BEGIN EJS MANUAL CODE
analysisTitle= "Sine Coefficients";
    coef= sinCoef;
    // Arrows can be dragged only for the sine and cosine views; the power view leaves them fixed.
    arrowDrag= true;
    
    setArrowColor();
// END EJS MANUAL CODE
}

public void set_cosCoefficients() {
// BEGIN EJS MANUAL CODE
analysisTitle= "Cosine Coefficients";
    coef= cosCoef;
    arrowDrag= true;
    
    setArrowColor();
// END EJS MANUAL CODE
}

public void set_powCoefficients() {
// BEGIN EJS MANUAL CODE
analysisTitle= "Power Spectrum";
    coef= powCoef;
    arrowDrag= false;
 
    setArrowColor();
// END EJS MANUAL CODE
}

public void setArrowColor() {
// BEGIN EJS MANUAL CODE
if(!synthesize) setFunction();
    // The arrows turn blue only when synthesis is on and dragging is allowed.
    if(synthesize && arrowDrag) arrowColor= java.awt.Color.blue;
    else arrowColor= java.awt.Color.gray;
// END EJS MANUAL CODE
}

/**
 * The dragged arrows write into sinCoef or cosCoef through coef. Power is then recomputed so it
 * stays consistent with them.
 */
public void dragCoefficients() {
// BEGIN EJS MANUAL CODE
arrowDx= 0;

    for(int j=0, jLen=sinCoef.length; j<jLen; j++)
      powCoef[j]= sinCoef[j]*sinCoef[j] + cosCoef[j]*cosCoef[j];
// END EJS MANUAL CODE
}

  /**
   * With domain 2π the plot spans [-π, 3π], showing half a period on either side.
   */
  public double _method_for_plottingPanel_minimumX()  {
    return -domain/2;
  }

  public double _method_for_plottingPanel_maximumX()  {
    return 1.5*domain;
  }

  /**
   * Resets the node x positions to the midpoints dx/2, 3dx/2, and so on after a drag; y values
   * are left as dragged and the coefficients are computed from them.
   */
  public void _method_for_particles_dragaction()  {
    double x= dx/2;

    for(int j=0; j<n; j++) {
      this.x[j]= x;
      x += dx;
      }
    computeCoefficients();
  }

  /**
   * The simulation is paused before the new function is sampled.
   */
  public void _method_for_function_action()  {
// BEGIN EJS CODE
_pause();
    
 setFunction();
// END EJS CODE
  }

  public void _method_for__c_action()  {
// BEGIN EJS CODE
 setFunction();
 setArrowColor();
// END EJS CODE
  }

  /**
   * Changing n requires reinitialization, because every array length depends on it.
   */
  public void _method_for_nField_action()  {
// BEGIN EJS CODE
_initialize();
// END EJS CODE
  }

  public void _method_for_order_n_dragaction()  {
// BEGIN EJS CODE
_initialize();
// END EJS CODE
  }

  public void _method_for_order_n_action()  {
// BEGIN EJS CODE
_initialize();
// END EJS CODE
  }

  /**
   * The reset restores n = 5 and the default function; initialization then resizes the arrays to
   * match.
   */
  public void _method_for_resetButton_action()  {
// BEGIN EJS CODE
_reset();
_initialize();
// END EJS CODE
  }

  /**
   * The element count must equal the coefficient array length n/2.
   */
  public int _method_for_zeroCoefficientsSet_elementnumber()  {
    return n/2;
  }

  public int _method_for_coefArrowSet_elementnumber()  {
    return n/2;
  }

  public void _method_for_coefArrowSet_dragaction()  {
// BEGIN EJS CODE
dragCoefficients();
// END EJS CODE
  }

  public void _method_for_sinRadioButton_actionon()  {
// BEGIN EJS CODE
set_sinCoefficients();
// END EJS CODE
  }

  public void _method_for_cosRadioButton_actionon()  {
// BEGIN EJS CODE
set_cosCoefficients();
// END EJS CODE
  }

  public void _method_for_powerRadioButton_actionon()  {
// BEGIN EJS CODE
set_powCoefficients();
// END EJS CODE
  }

}
