/*
 * Plots a function chosen from a built-in list on [-max, max] and, on request, its numerical first
 * and second derivatives and its running integral. Startup runs _common_initialization, then the
 * constructor builds the simulation and view. The view drives the model through _resetModel,
 * _initializeModel and the _method_for_* callbacks. Listen fills parallel lists with one entry per
 * formula; initFunctions and changeFunction copy the chosen entry into max, ymax, ya0 and
 * functions, then fetch f from the view. The calculate methods sample f on n points into arrays
 * shared with the view, and noOption clears the four show flags whenever the input changes.
 */
package LanriVan.Plotter_f_x_.e_Plotter_f_x__pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.swing.JComponent;
import javax.swing.JFrame;

import org.colos.ejs.library.Function;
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
* The <code>e_Plotter_f_x_</code> class is an
* Easy Java Simulations (EJS) model.
*
* It plots a selectable function f(x) on [-max, max] together with
* its numerical first and second derivative and its indefinite
* integral, computed with Simpson's rule.
*/


public class e_Plotter_f_x_ extends Model {
  public e_Plotter_f_x_Simulation _simulation = null;
  public e_Plotter_f_x_View _view = null;
  public e_Plotter_f_x_ _model = this;
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  /**
   * Keeps one set of pages per page name. The set is created even when the locale string is not
   * recognised, but a page is only added for a recognised locale.
   */
  public static void _addHtmlPageInfo(String pageName, String localeStr, String title, String filename) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
    if (set == null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, set);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeStr);
    if (locale != null)
      set.add(new HtmlPageInfo(locale, title, filename));
  }
  /**
   * An exact locale match returns at once; otherwise the loop keeps scanning so that HashSet order
   * cannot hide a match, and the entry marked default is returned. Returns null for an unknown
   * page name, or when neither a match nor a default exists.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem locale) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
    if (set == null)
      return null;
    HtmlPageInfo defaultInfo = null;
    for (HtmlPageInfo info : set) {
      if (info.getLocaleItem().isDefaultItem())
        defaultInfo = info;
      if (info.getLocaleItem().equals(locale))
        return info;
    }
    return defaultInfo;

  }
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
    return _getHtmlPageClassInfo(pageName, locale);
  }
  public static String _getEjsModel() {
    return "/LanriVan/Plotter_f(x)/e_Plotter_f(x).xml";
  }
  public String _getClassEjsModel() {
    return e_Plotter_f_x_._getEjsModel();
  }
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }
  public Set<String> _getClassEjsResources() {
    return e_Plotter_f_x_._getEjsResources();
  }
  public static String _getModelDirectory() {
    return "LanriVan/Plotter_f(x)/";
  }
  public String _getClassModelDirectory() {
    return e_Plotter_f_x_._getModelDirectory();
  }
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(700, 731);
  }

  static {
    ToolForData.setTool(new ToolForDataFull()); // Loads all Translator and Export Tools
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_f_x_.e_Plotter_f_x__pkg.e_Plotter_f_x_");
  }
  /**
   * Returns true in every case. A trailing "-_lookAndFeel" with no value after it is ignored, and
   * the decorate flags only matter when a look-and-feel name is given.
   */
  static public boolean _common_initialization(String[] args) {
    String _lookandfeel_name = null;
    boolean _lookandfeel_decorated = true;
    if (args != null) {
      for (int i=0; i<args.length; i++) {
        // "-_lookAndFeel" consumes the next argument, when there is one, as the name.
        if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
          i++;
          _lookandfeel_name = args[i];
        }
        else if (args[i].equals("-_decorateWindows"))
          _lookandfeel_decorated = true;
        else if (args[i].equals("-_doNotDecorateWindows"))
          _lookandfeel_decorated = false;
      }
    }
    if (_lookandfeel_name != null)
      OSPRuntime.setLookAndFeel(_lookandfeel_decorated, _lookandfeel_name);
    ResourceLoader.addSearchPath(e_Plotter_f_x_._getModelDirectory());

    // Both branches set the same library path, so the path ends up set whether or not the osp_ejs
    // property exists or reading it throws.
    boolean _libraryPathSet = false;
    try {
      if (System.getProperty("osp_ejs")!=null) {
        _libraryPathSet = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      }
    } catch (Exception exc) {
      _libraryPathSet = false;
    }
    // parseInt throws when the screen property is missing or not a number, and the empty catch
    // then keeps the default screen.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) {} // For multiscreens
    if (!_libraryPathSet) {
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // Registers the three intro pages under the default locale so that _getHtmlPageClassInfo can
    // fall back to them for any locale.
    e_Plotter_f_x_._addHtmlPageInfo("Description", "_default_", "Description", "./e_Plotter_f_x__Intro 1.html");
    e_Plotter_f_x_._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Plotter_f_x__Intro 2.html");
    e_Plotter_f_x_._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Plotter_f_x__Intro 3.html");
    return true;
  } // common_initialization()
  static public void main(String[] args) {
    if (!e_Plotter_f_x_._common_initialization(args)) { 
      if (OSPRuntime.isLauncherMode() == true)
        return;
      else
        System.exit(-1);
    }
    e_Plotter_f_x_ _theModel = new e_Plotter_f_x_(args);
  } // main()

  /**
   * Builds the model inside the given frame and returns the view's "plottingFrame" component, or
   * null when initialization reports failure.
   */
  static public JComponent getModelPane(String[] args, JFrame frame) {
   	if (!e_Plotter_f_x_._common_initialization(args)) return null; 
    e_Plotter_f_x_ _theModel = new e_Plotter_f_x_("plottingFrame", frame, null, null, args, true);
    return (JComponent) _theModel._getView().getComponent("plottingFrame");
  }

  // Constructors
  public e_Plotter_f_x_() {
   	this(null, null, null, null, null, false); // autoplayFirst is false by default
  }
  public e_Plotter_f_x_(final String[] args) {
    this(null, null, null, null, args, true);
  }
  /**
   * The order matters: arguments and applet are stored first, the simulation is created next, then
   * the view is taken from it, and the arguments are processed last, once both exist.
   */
  public e_Plotter_f_x_(String windowName, Frame frame, URL codebase, LauncherApplet applet, final String[] args, boolean autoplayFirst) {
    __theArguments = args;
    __theApplet = applet;
    // Choose the decimal separator for non US locales
    NumberFormat nf = NumberFormat.getInstance();
    if (nf instanceof DecimalFormat) {
      DecimalFormat df = (DecimalFormat)nf;
      DecimalFormatSymbols dfs = df.getDecimalFormatSymbols();
      dfs.setDecimalSeparator('.');
      df.setDecimalFormatSymbols(dfs);
    }
    _simulation = new e_Plotter_f_x_Simulation(this, windowName, frame, codebase, autoplayFirst);
    _view = (e_Plotter_f_x_View) _simulation.getView();
    _simulation.processArguments(args);
  } // constructor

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
   * n is set before the arrays are allocated, so every array gets n+1 slots. The calculate methods
   * write indices up to n (calculate_I writes I[n]), so this sizing must follow any change to n.
   */
  public void _resetModel() {

  _isEnabled_initialization1 = true;
  _isEnabled_initialization2 = true;

// These are the Model variables that can be modified by the user
    n = 500;
    max = 1.5;
    ya0 = 0.0;
    ymax = 1.5;
    a = 1.0;
    b = 1.0;
    c = 0.0;
    p = 1;
    x = new double[n+1];
    y = new double[n+1];
    y1 = new double[n+1];
    y2 = new double[n+1];
    y_1 = new double[n+1];
    y_2 = new double[n+1];
    y_halb = new double[n+1];
    y_ganz = new double[n+1];
    A_1 = new double[n+1];
    A_2 = new double[n+1];
    I = new double[n+1];
    deltaI = new double[n+1];
    m = 100;
    showUKF = false;
    showABL1 = false;
    showABL2 = false;
    showINT = false;
    fTyp = "";
    functions = "";
    description = "";

  } // _resetModel()

  public void _initializeSolvers() {
  } // _initializeSolvers()

  /**
   * __shouldBreak is checked after each page so that a reset during initialization stops the later
   * pages.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) { _initialization1(); } // The initialization code goes here
    if (__shouldBreak) return; // This is used in case the user resets the model


    if (_isEnabled_initialization2) { _initialization2(); } // The initialization code goes here
    if (__shouldBreak) return; // This is used in case the user resets the model


    _initializeSolvers();
  } // _initializeModel()

  public void _automaticResetSolvers() {
  }
  public void _resetSolvers() {
  } // _resetSolvers()

  public void _stepModel() {
    __shouldBreak = false;

  } // _stepModel()

  public void _updateModel() {
    __shouldBreak = false;
  } // _updateModel()

  /**
   * Drops the sample arrays; _resetModel allocates them again before any further use.
   */
  public void _freeMemory() {
    x = null;
    y = null;
    y1 = null;
    y2 = null;
    y_1 = null;
    y_2 = null;
    y_halb = null;
    y_ganz = null;
    A_1 = null;
    A_2 = null;
    I = null;
    deltaI = null;
    System.gc();
  } // _freeMemory()

  public int n = 500;
  public double max = 1.5;
  /**
   * Grid spacing, recomputed as 2*max/(n-1) by each calculate method; with max=1.5 and n=500 it is
   * 3/499, about 0.00601.
   */
  public double step;
  public double ya0 = 0.0;
  public double ymax = 1.5;
  public double a = 1.0;
  public double b = 1.0;
  public double c = 0.0;
  public int p = 1;
  public double x[];
  public double y[];
  public double y1[];
  public double y2[];
  public double y_1[];
  public double y_2[];
  public double y_halb[];
  public double y_ganz[];
  public double A_1[];
  public double A_2[];
  public double I[];
  public double deltaI[];
  /**
   * Divisor that makes the derivative offset epsilon much smaller than the grid spacing.
   */
  public int m = 100;
  /**
   * step/m; with the defaults it is about 0.00601/100, roughly 6.0e-5.
   */
  public double epsilon;
  public boolean showUKF = false;
  public boolean showABL1 = false;
  public boolean showABL2 = false;
  public boolean showINT = false;
  public String fTyp = "";
  public String functions = "";
  public String description = "";
  /**
   * The five lists are parallel: index i in each one describes the same formula, its label, its y
   * range, its x range and its starting value for the integral.
   */
  public ArrayList<String> functionList;
  public ArrayList<String> descriptionList;
  public ArrayList<Double> ymaxList;
  public ArrayList<Double> xmaxList;
  public ArrayList<Double> startwertList;
  /**
   * Evaluator taken from the view's "x_function" element; all the calculate methods sample the
   * curve through f.eval.
   */
  public Function f;
  private boolean _isEnabled_initialization1 = true;
  /**
   * Page ids not listed here only print a warning, and no flag changes.
   */
  public void _setPageEnabled(String _pageId, boolean _enabled) {
    boolean _pageFound = false;
    if ("Init Page".equals(_pageId)) { _pageFound = true; _isEnabled_initialization1 = _enabled; }
    if ("html-start".equals(_pageId)) { _pageFound = true; _isEnabled_initialization2 = _enabled; }
    if (_pageFound == false) System.out.println("_setPageEnabled() warning. Page not found: "+_pageId);
  }

  /**
   * Listen must run before initFunctions, because initFunctions reads the lists that Listen
   * builds.
   */
  public void _initialization1() {
a=1;
b=1;
c=0;
p=1;
Listen();
initFunctions();
  } // _initialization1()
  private boolean _isEnabled_initialization2 = true;
  /**
   * Runs on a separate thread so initialization does not wait out the 500 ms pause; an interrupted
   * sleep is ignored and the page is still shown.
   */
  public void _initialization2() {
    new Thread(new Runnable() {
      public void run() {
        try { Thread.sleep(500); } catch(Exception exc) { } // Short delay before showing the description page
        _view.showDescription(true);
      }
    }).start();
  } // _initialization2()

  /**
   * Rebuilds all five lists from scratch, 20 entries each, so calling it again does not duplicate
   * entries.
   */
  public void Listen(){

// Function
	functionList = new ArrayList<String>();
	descriptionList = new ArrayList<String>();
	ymaxList = new ArrayList<Double>();
	xmaxList = new ArrayList<Double>();
	startwertList = new ArrayList<Double>();
	
	functionList.add("-a*x^5-0.2*b*x^2+(c+1)*x+p-1");
	descriptionList.add("Polynomial");
	ymaxList.add(1.5);
	xmaxList.add(1.5);
	startwertList.add(0.0);
	
	functionList.add("a");	
	descriptionList.add("Constant");
	ymaxList.add(3.0);
	xmaxList.add(3.0);
	startwertList.add(1.0);
	
	functionList.add("a*x^p");
	descriptionList.add("Power function, power int p > 0");
	ymaxList.add(1.0);
	xmaxList.add(1.0);
	startwertList.add(0.0);
	
	functionList.add("a*x^b");
	descriptionList.add("Power function, power b, x > 0");
	ymaxList.add(1.2);
	xmaxList.add(1.5);
	startwertList.add(0.0);
		
	functionList.add("sin(x)");
	descriptionList.add("Sine");
	ymaxList.add(Math.PI);
	xmaxList.add(2*Math.PI);
	startwertList.add(-1.0);
	
	functionList.add("cos(x)");
	descriptionList.add("Cosine");
	ymaxList.add(Math.PI);
	xmaxList.add(2*Math.PI);
	startwertList.add(0.0);
		
	functionList.add("a*sin(b*x+c)");
	descriptionList.add("Sine 3 parameters");
	ymaxList.add(Math.PI);
	xmaxList.add(Math.PI);
	startwertList.add(-1.0);	
	
	functionList.add("a*cos(b*x+c)");
	descriptionList.add("Cosine 3 parameters");
	ymaxList.add(Math.PI);
	xmaxList.add(Math.PI);
	startwertList.add(0.0);
	
	functionList.add("a*(sin(b*x+c))^p");
	descriptionList.add("Sine-power p");
	ymaxList.add(2.0);
	xmaxList.add(Math.PI);
	startwertList.add(0.0);
	
	functionList.add("a*(cos(b*x+c))^p");
	descriptionList.add("Cosine_power p");
	ymaxList.add(2.0);
	xmaxList.add(Math.PI);
	startwertList.add(0.0);
	
	functionList.add("a*tan(b*x+c)");
	descriptionList.add("Tangent");
	ymaxList.add(2.0);
	xmaxList.add(Math.PI);
	startwertList.add(0.0);
		
	functionList.add("a*exp(b*x)");
	descriptionList.add("Exponential growth");
	ymaxList.add(5.0);
	xmaxList.add(5.0);
	startwertList.add(0.0);		
	
	functionList.add("a*exp(-b*x)");
	descriptionList.add("Exponentiel damping");
	ymaxList.add(5.0);
	xmaxList.add(5.0);
	startwertList.add(0.0);
	
	functionList.add("a*ln(b*x)");
	descriptionList.add("Logarithmus");
	ymaxList.add(5.0);
	xmaxList.add(5.0);	
	startwertList.add(0.0);
	
	functionList.add("a*(exp(x)-exp(-x))/2");
	descriptionList.add("Hyperbolic Sine");
	ymaxList.add(10.0);
	xmaxList.add(3.0);	
	startwertList.add(0.0);
	
	functionList.add("a*(exp(x)+exp(-x))/2");
	descriptionList.add("Hyperbelic Cosine");
	ymaxList.add(10.0);
	xmaxList.add(3.0);	
	startwertList.add(0.0);
	
	functionList.add("a*(exp(x)-exp(-x))/(exp(x)+exp(-x))");
	descriptionList.add("Hyperbelbolic Tangent");
	ymaxList.add(2.0);
	xmaxList.add(2.0);	
	startwertList.add(0.0);
	
	functionList.add("a*exp(-b^2*(x-c)^2)");
	descriptionList.add("Gaussian 3 parameters");
	ymaxList.add(2.0);
	xmaxList.add(3.0);	
	startwertList.add(0.0);
		
	functionList.add("a*sin(b*x)/(b*x)");
	descriptionList.add("Sinx/x");
	ymaxList.add(2.0);
	xmaxList.add(4*Math.PI);	
	startwertList.add(0.0);
			
	functionList.add("a*(sin(b*x)/(b*x))^2");
	descriptionList.add("(Sinx/x)^2");
	ymaxList.add(2.0);
	xmaxList.add(4*Math.PI);	
	startwertList.add(0.0);
}
/**
 * Joins the labels with "; ", e.g. "Polynomial; Constant; ...", and loads the first entry's
 * formula and ranges. f is fetched after functions is set so that it matches the new formula.
 */
public void initFunctions(){
	
	int i;
	String description = descriptionList.get(0);
	
	for (i = 1; i < descriptionList.size(); i++) {
		String descriptionElement = descriptionList.get(i);
		descriptionElement = descriptionElement.trim();
		description += "; " + descriptionElement;
	}
	this.description = description;
	functions = functionList.get(0);
	max = xmaxList.get(0);
	ymax = ymaxList.get(0);
	ya0 = startwertList.get(0);
	
	f =_view.getFunction("x_function", "function");
	noOption();
}
/**
 * Resets the parameters and n to their defaults before loading the selected entry, so that the
 * next formula starts from a=1, b=1, c=0, p=1.
 */
public void changeFunction(){
	a =1;
	b =1;
	c =0;
	p = 1;
	n = 500;
	
	noOption();
	
	int index;
	
	// fTyp must equal one of the labels after trimming; otherwise indexOf gives -1 and the list
	// get calls throw.
	index=descriptionList.indexOf(fTyp.trim());
	max = xmaxList.get(index);
	ymax = ymaxList.get(index);
	ya0 = startwertList.get(index);
	functions = functionList.get(index);

	f = _view.getFunction("x_function", "function");	
}
/**
 * Samples x[0..n-1] from -max up to +max, since x[n-1] = -max + step*(n-1) = max, and takes a
 * central difference with half-width epsilon at each point.
 */
public void calculateA_1(){
	step = 2*max/(n-1);
	epsilon = step/m;
	
	for(int i=0;i<n;i++){
		x[i] = -max+step*i;
		y[i] = f.eval(x[i]);
		y1[i] = f.eval(x[i]+epsilon);
		y_1[i] = f.eval(x[i]-epsilon);
		// The error of this central difference shrinks with epsilon squared; e.g. for sin at x=0
		// it gives about 1 - epsilon²/6, very close to cos(0)=1.
		A_1[i] = (y1[i]-y_1[i])/(2*epsilon);
	}
}
/**
 * Recomputes x and y itself, so it does not depend on calculateA_1 having run. y1 and y_1 are
 * filled but not used in the formula.
 */
public void calculateA_2(){
	step = 2*max/(n-1);
	epsilon = step/m;
	
	for(int i=0;i<n;i++){
		x[i] = -max+step*i;
		y[i] = f.eval(x[i]);
		y1[i]=f.eval(x[i]+epsilon);
		y2[i]=f.eval(x[i]+2*epsilon);
		y_1[i]=f.eval(x[i]-epsilon);
		y_2[i]=f.eval(x[i]-2*epsilon);
		// Second difference with spacing 2*epsilon: (f(x+2e) + f(x-2e) - 2f(x)) / (2e)². For f =
		// x² it gives exactly 2.
		A_2[i] = (y2[i]+y_2[i]-2*y[i])/(4*epsilon*epsilon);
	}
}
/**
 * Builds a running integral starting from ya0: I[i] is ya0 plus the integral of f from -max to
 * x[i]. The last pass writes I[n], which covers up to max+step.
 */
public void calculate_I(){
	step = 2*max/(n-1);
	
	for(int i=0;i<n;i++){
		x[i] = -max+step*i;
		y[i] = f.eval(x[i]);
		y_halb[i] = f.eval(x[i]+step/2);
		y_ganz[i] = f.eval(x[i]+step);
		// Simpson's rule on one interval [x, x+step] with its midpoint; e.g. for f = x it returns
		// step*(2x+step)/2, the exact area.
		deltaI[i] = (step/6)*(y[i]+4*y_halb[i]+y_ganz[i]);
		I[0] = ya0;
		I[i+1] = I[i]+deltaI[i];
	}	
}
/**
 * Clearing the flags hides curves computed for earlier input, so they have to be switched on and
 * computed again.
 */
public void noOption(){
	showUKF = false;
	showABL1 = false;
	showABL2 = false;
	showINT = false;
}


/**
 * The plot spans the symmetric ranges [-max, max] and [-ymax, ymax], so these callbacks only
 * return the negated limits.
 */
public double _method_for_Koordinatensystem_minimumX() {
return -max;
  }

public double _method_for_Koordinatensystem_minimumY() {
return -ymax;
  }

public double _method_for_Funktion3_min() {
return -max;
  }

public double _method_for_Umkehrfunktion_min() {
return -max;
  }

public double _method_for_Winkelhalbierende_min() {
return -max;
  }

/**
 * Axis label positions scale with the ranges; with max=1.5 and ymax=1.5 the x label sits at (1.35,
 * 0.075).
 */
public double _method_for_x_x() {
return max*0.9;
  }

public double _method_for_x_y() {
return ymax*0.05;
  }

public double _method_for_x_sizeX() {
return max/30;
  }

public double _method_for_x_sizeY() {
return ymax/30;
  }

public double _method_for_y_x() {
return max*0.11;
  }

public double _method_for_y_y() {
return ymax*0.9;
  }

public double _method_for_y_sizeX() {
return max/5;
  }

public double _method_for_y_sizeY() {
return ymax/20;
  }

/**
 * Selecting a formula reloads ranges, parameters and f, and clears the shown curves.
 */
public void _method_for_comboBoxFunktion_action() {
changeFunction();
  }

public void _method_for_x_function_action() {
noOption();
  }

/**
 * Pressing any parameter slider clears the flags, since f changes and the stored samples no longer
 * match it.
 */
public void _method_for_SliderA_pressaction() {
noOption();
  }

public void _method_for_SliderB_pressaction() {
noOption();
  }

public void _method_for_SliderC_pressaction() {
noOption();
  }

public void _method_for_SliderP_pressaction() {
noOption();
  }

/**
 * The arrays are computed only when a checkbox is switched on, using the current f, max, n and m.
 */
public void _method_for_checkBoxAbleitung_actionon() {
calculateA_1();
  }

public void _method_for_checkBoxAbleitung2_actionon() {
calculateA_2();
  }

public void _method_for_checkBoxIntegral_actionon() {
calculate_I();
  }

public void _method_for_xmaxField_action() {
noOption();
  }

public void _method_for_ymaxField_action() {
noOption();
  }

public void _method_for_y0Field_action() {
noOption();
  }

} // end of e_Plotter_f_x_ class
