/*
 * Runs a parametric 3D curve plotter on the EJS framework. A curve type picked from a list
 * supplies x, y and z formulas in t with parameters a, b and c, and time t advances each step
 * until a point leaves the range. Static setup in _common_initialization registers library paths
 * and HTML description pages before any instance is built. The constructor then builds the
 * simulation, which builds the view and drives the model through _resetModel, _initializeModel,
 * _stepModel and _updateModel. The _method_for_ handlers at the end react to view controls by
 * pausing, playing, restarting or switching curves.
 */
package LanriVan.Plotter_3D_Curves.e_Curves_3D_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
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

public class e_Curves_3D extends Model{
  public e_Curves_3DSimulation _simulation = null;
  public e_Curves_3DView _view = null;
  public e_Curves_3D _model = this;
// ------------------------------------------------
// HTML Pages support
// ------------------------------------------------
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
  
  /*
   *  Add a HTML page to the ejs model 
   */
  public static void _addHtmlPageInfo(String id, String localeStr, String title, String path) {
    // Pages are grouped by id, and an id seen for the first time gets a new set, even when its
    // locale string is then not recognised.
    Set<HtmlPageInfo> piSet = __htmlPagesMap.get(id); 
    if (piSet==null) {
      piSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(id, piSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(localeStr);
    // An unrecognised locale string yields no entry, so that page is dropped.
    if (item!=null) 
      piSet.add(new HtmlPageInfo(item, title, path));
  }
  
  /**
   *  Returns the HTML page information for a given locale
   *  @param id The id
   *  @param item The locale item: best fit is preferred
   *  @return A HtmlPageInfo for the locale
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String id, LocaleItem item) {
    Set<HtmlPageInfo> piSet = __htmlPagesMap.get(id);
    if (piSet==null) 
      return null;
    HtmlPageInfo bestFit = null;
    // An exact locale match returns at once. Otherwise a default-locale entry is kept as the
    // fallback, and if several exist, the last one met in the set's iteration order wins. With no
    // match and no default, the result is null.
    for (HtmlPageInfo piFit: piSet) {
      if (piFit.getLocaleItem().isDefaultItem()) bestFit = piFit;
      if (piFit.getLocaleItem().equals(item)) // perfect fit
        return piFit;
    }
    return bestFit;
  }
  
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String id, LocaleItem item) {
    return _getHtmlPageClassInfo(id, item);
  }

  /**
   *  Returns path names, dimensions and other ejs related data
   */
  public static String _getEjsModel() {
    return "/LanriVan/Plotter_3D_Curves/e_Curves_3D.xml";
  }
  
  public static String _getModelDirectory() {
    return "LanriVan/Plotter_3D_Curves/";
  }
  
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(605,700);
  }
  
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  } 
  
  static {
    // Runs once at class load, so the page map and translator exist before _addHtmlPageInfo or any
    // constructor uses them.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_3D_Curves.e_Curves_3D_pkg.e_Curves_3D");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }
// ------------------------------------------------
// Initialization
// ------------------------------------------------
  
  public static boolean _common_initialization(String[] _arguments) {
    
    // Collect first the look and feel option
    String lookAndFeelName = null;
    boolean decorateWindows = true;
    // Options are scanned left to right. -_lookAndFeel takes the following argument as its value
    // and is ignored when it is the last argument. Of -_decorateWindows and
    // -_doNotDecorateWindows, the later one wins. Example:
    // {"-_doNotDecorateWindows","-_lookAndFeel","X"} gives name X and undecorated windows.
    if (_arguments!=null) {
      for (int i = 0; i<_arguments.length; i++) {
        if (_arguments[i].equals("-_lookAndFeel") && i+1<_arguments.length) {
          lookAndFeelName = _arguments[++i];
        }
        else if (_arguments[i].equals("-_decorateWindows")) {
          decorateWindows = true;
        }
        else if (_arguments[i].equals("-_doNotDecorateWindows")) {
          decorateWindows = false;
        }
      }
    }
    // The look and feel, and with it the decoration flag, is applied only when a name was given.
    if (lookAndFeelName !=null)
      OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeelName);
    
    ResourceLoader.addSearchPath("LanriVan/Plotter_3D_Curves/");  
    // Path to config
    boolean pathSet = false;
    boolean underEJS = false;
    
    // See if launched by EJS
    try {
      // The osp_ejs system property marks a launch from the EJS environment. Any exception while
      // reading it leaves pathSet false, so the library path is set below instead.
      if (System.getProperty("osp_ejs")!=null) {
        underEJS = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        pathSet = true;
      }
    } catch (Exception exc) {
      pathSet = false;
    }

    // See if the screen is set
    try {
      // An absent or non-numeric screen property makes parseInt throw, and the exception is
      // swallowed, so the default screen stays in effect.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) { }
    
    if (!pathSet) {
      // In Java the path to the config has to be set
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }

    // add HTML class information 
    _addHtmlPageInfo("Description","_default_","Description","./e_Curves_3D_Intro 1.html");
    _addHtmlPageInfo("Visualization","_default_","Visualization","./e_Curves_3D_Intro 2.html");
    _addHtmlPageInfo("Functions","_default_","Functions","./e_Curves_3D_Intro 3.html");
    _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Curves_3D_Intro 4.html");
    _addHtmlPageInfo("Authors","_default_","Authors","./e_Curves_3D_Intro 5.html");

    // Every path that completes returns true.
    return true;
  }
  
  /**
   * Main method to execute as an application
   */
  public static void main(String[] _arguments) {
    // Initialization must run before construction because it registers the HTML pages that the
    // simulation later adds. If it fails, a launcher-hosted run returns instead of exiting.
    if (!_common_initialization(_arguments)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    // The constructor passes _autoplayFirst as true.
    e_Curves_3D _model = new e_Curves_3D(_arguments);
  }
  
  /**
   * Method to embed the JPanel holding the visualizations
   */
  public static JComponent getModelPane(String[] _arguments, JFrame _parentFrame) {
    if (!_common_initialization(_arguments)) return null;
    // The component is looked up under the same name passed to the constructor.
    e_Curves_3D _model = new e_Curves_3D("drawingFrame",_parentFrame,null,null,_arguments, true);
    return (JComponent)_model._getView().getComponent("drawingFrame");
  }

  /**
   * Basic constructor
  */
  public e_Curves_3D() {
    // No arguments are given, and _autoplayFirst is false.
    this(null,null,null,null,null,false);
  }
  
  public e_Curves_3D(String[] _arguments) {
    this(null,null,null,null,_arguments, true);
  }
  
	/**
	 * Constructor with parameters
	 */
  public e_Curves_3D(String _name, Frame _parentFrame, URL _codebase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
		// Stored before the simulation is built, because its constructor asks the model for the
		// applet to capture the window and to read the locale parameter.
		__theArguments = _arguments;
		__theApplet = _applet;
  	// Use decimal point
		NumberFormat _format = NumberFormat.getInstance();
    // Only a DecimalFormat has symbols to change, and on that format the decimal separator is
    // forced to '.' whatever the locale.
    if (_format instanceof DecimalFormat) {
      java.text.DecimalFormatSymbols symbols = ((DecimalFormat) _format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) _format).setDecimalFormatSymbols(symbols);
    }

    
    // Build the simulation and the view
    _simulation = new e_Curves_3DSimulation(this,_name,_parentFrame,_codebase, _autoplayFirst);
    // The simulation constructor has already set _view itself, and this reads it back through the
    // simulation with the concrete type.
    _view = (e_Curves_3DView) _simulation.getView();
    

    // Process the parameters
    _simulation.processArguments(_arguments);
  }

  

  
  
  // ------------------------------------------------
  // Methods of the front end
  // ------------------------------------------------
  
  
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); };
  public String _getClassModelDirectory() { return _getModelDirectory(); };
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
	/**
   * Returns the preferred step for each display action
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  
  /**
   * Reset
   */
  public void _resetModel() {
        // Restores every page to enabled and every model variable to its declared start value.
        // data is sized by what n and m hold at this moment (100 and 50 by their initializers),
        // before they are reassigned below.
        _isEnabled_initialization1 = true;
        _isEnabled_initialization2 = true;
        _isEnabled_evolution1 = true;
        _isEnabled_constraints1 = true;
    t = 0.0;
    p = 0.95755;
    Ga = 50;
    Gb = 50;
    Gc = 50;
    zeigen = true;
    data = new double[n][m][3];
    n = 100;
    m = 50;
    fTyp = "";
    x_functions = "";
    y_functions = "";
    z_functions = "";
    description = "";
  }
  

  /**
   * Initialize
   */
  public void _initializeSolvers() {
  }
  
  /**
   * Initialize the model to start running
   */
  public void _initializeModel() {
        // Pages run in order, each only when enabled. A page that sets __shouldBreak stops the
        // remaining ones and skips _initializeSolvers.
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
  

  
  /**
   * Reset all solvers to some initial values
   */
   public void _automaticResetSolvers() {
   }
   
   /**
   * Reset all solvers to some initial values
   */
   public void _resetSolvers() {
   }
             

  
  /**
   * Evolve one step in time
   */
  public void _stepModel() {
        // A time step is just the evolution page. __shouldBreak is cleared first so a value left
        // from another phase does not stop it.
        __shouldBreak = false;
        if (_isEnabled_evolution1) {
          _evolution1();
        }
        if (__shouldBreak) return;
  }
  
  /**
   * Update the model to reflect changes in some of its variables
   */
  public void _updateModel() {
        // Recomputes the derived values (a, b, c and the current point) separately from stepping.
        __shouldBreak = false;
        if (_isEnabled_constraints1) {
          _constraints1();
        }
        if (__shouldBreak) return;
  }
  
  /**
   * Free model resources that might be no longer necessary
   */
  public void _freeMemory() {
        // Releases the data array and asks the JVM to collect garbage. A later _resetModel
        // allocates the array again.
        data = null;
     System.gc();
  }
  

  // ------------------------------------------------
  // Variable declarations
  // ------------------------------------------------
public double t = 0.0;
/**
 * Current point on the curve, filled by _constraints1 from the three view functions and tested
 * against 2 by _evolution1.
 */
public double u;
public double v;
public double w;

/**
 * Curve parameters, derived in _constraints1 as the slider integers divided by 100.
 */
public double a;
public double b;
public double c;
/**
 * Speed factor: each step adds p*0.1 to t.
 */
public double p = 0.95755;
/**
 * Slider values in hundredths of a, b and c, so 50 gives 0.5.
 */
public int Ga = 50;
public int Gb = 50;
public int Gc = 50;
public boolean zeigen = true;
public double[][][] data;
public int n = 100;
public int m = 50;
/**
 * Description chosen in the selector, looked up in descriptionList by changeFunction.
 */
public String fTyp = "";
/**
 * Formula strings of the active curve, taken from the function lists at the same index.
 */
public String x_functions = "";
public String y_functions = "";
public String z_functions = "";
/**
 * All curve descriptions joined with "; " by initFunctions.
 */
public String description = "";
/**
 * Parallel lists filled by Listen. Entry i of each list belongs to the same curve, so all four
 * must keep the same order and length.
 */
public ArrayList<String> x_functionList;
public ArrayList<String> y_functionList;
public ArrayList<String> z_functionList;
public ArrayList<String> descriptionList;
  // ------------------------------------------------
  // Enabling of pages
  // ------------------------------------------------
  
  public void _setPageEnabled(String element, boolean status) {
    // Page names map one to one onto the four enable flags. Names are compared exactly, and an
    // unknown name only prints a warning.
    boolean found = false;
    if ("Init".equals(element)) {
      found = true;
      _isEnabled_initialization1 = status;
    }
    if ("html-start".equals(element)) {
      found = true;
      _isEnabled_initialization2 = status;
    }
    if ("Zeitverlauf".equals(element)) {
      found = true;
      _isEnabled_evolution1 = status;
    }
    if ("Zuordnungen".equals(element)) {
      found = true;
      _isEnabled_constraints1 = status;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: " + element);
  }

        private boolean _isEnabled_initialization1 = true;
        private boolean _isEnabled_initialization2 = true;
        private boolean _isEnabled_evolution1 = true;
        private boolean _isEnabled_constraints1 = true;
  

  // ------------------------------------------------
  // Blocks
  // ------------------------------------------------
  
    public void _initialization1() {
      // Listen must run before initFunctions because initFunctions reads the lists that Listen
      // creates. initFunctions also resets the sliders to 50 through ParamReset.
      Ga = 50;
      Gb = 50;
      Gc = 50;
    	Listen();
    	initFunctions();
    }
    
    public void _initialization2() {
      // A background thread waits half a second and then shows the description, so initialization
      // returns without waiting for the view.
      new Thread(new Runnable() { public void run() {
          try { Thread.sleep(500); } catch(Exception exc) { }
          _view.showDescription(true);
      } } ).start();
    }
  
  
    public void _evolution1() {
      	// Example: with p = 1.0 after ParamReset, t rises by 0.1 per step and reaches 10 after 100
      	// steps.
      	t = t + (p*0.1);
      	// Playback pauses as soon as any coordinate exceeds 2. Only values above 2 are tested.
      	if ((u>2)||(v>2)||(w>2)) {
      		_pause();
        }
    	
    }
  
    public void _constraints1() {
      // Example: Ga = 50 gives a = 0.5, and Ga = 120 gives a = 1.2.
      a = (Ga*0.01);
      b = (Gb*0.01);
      c = (Gc*0.01);
      // At t = 0 the functions are not evaluated, so u, v and w keep their earlier values, which
      // Anistart sets to zero. Example for Spiral linear-linear with a = 0.5 at t = 10: x =
      // 0.5*10/20*cos(10) ≈ 0.25*(-0.839) ≈ -0.21.
      if (t>0){
      	u=_view.getFunction("xFunction","function").eval(t);
      	v=_view.getFunction("yFunction","function").eval(t);
      	w=_view.getFunction("zFunction","function").eval(t);  	
      }
      }
      
      public void Listen() {
      	// Creates all four lists anew, so calling it again replaces the entries instead of
      	// appending to them.
      	descriptionList = new ArrayList<String>();
    	x_functionList = new ArrayList<String>();
    	y_functionList = new ArrayList<String>();
    	z_functionList = new ArrayList<String>();

      	x_functionList.add("a*t/20*cos(t)");
      	y_functionList.add("b*t/20*sin(t)");
      	z_functionList.add(" -1+c*t/20");
      	descriptionList.add("Spiral linear-linear");
      	
      	x_functionList.add("a*t/20*cos(t)");
      	y_functionList.add("b*t/20*sin(t)");
      	z_functionList.add(" -2+exp(c*t/20)");
      	descriptionList.add("Spiral exponential-linear");
      	
      	x_functionList.add("a*(exp(t/50)-1)*cos(t)");
        y_functionList.add("b*(exp(t/50)-1)*sin(t)");
        z_functionList.add(" -2+exp(c*t/20)");
        descriptionList.add("Spiral exponential-exponential");      	
      	
      	x_functionList.add("a*cos(t)");
      	y_functionList.add("b*sin(c*t)");
      	z_functionList.add("0");
  		descriptionList.add("Lissajou flat");

      	x_functionList.add("a*cos(t)");
      	y_functionList.add("b*sin((c+sqrt(2))*t)");
      	z_functionList.add("0");
      	descriptionList.add("Lissajou flat nonclosed");
      	
      	x_functionList.add("a*cos(t)");
      	y_functionList.add("c*sin(t)");
      	z_functionList.add("sin(b*t)");
      	descriptionList.add("Lissajou on cylinder");
      	
      	x_functionList.add("a*(1-cos(b*t))*cos(c*t)");
     	y_functionList.add("a*(1-cos(b*t))*sin(c*t)");
     	z_functionList.add("cos(b*t)");
     	descriptionList.add("Lissajou on cone");
      	
     	x_functionList.add("a*cos(b*t)*cos(c*t)");
    	y_functionList.add("a*cos(b*t)*sin(c*t)");
     	z_functionList.add("cos(b*t)");
     	descriptionList.add("Lissajou on double cone");
      	
      	x_functionList.add("a*(1+(cos(b*t))^2)*cos(c*t)");
    	y_functionList.add("a*(1+(cos(b*t))^2)*sin(c*t)");
     	z_functionList.add("cos(b*t)");
     	descriptionList.add("Lissajou on hollow body");
      	
     	x_functionList.add("a*(1-(cos(b*t))^2)*cos(c*t)");
    	y_functionList.add("a*(1-(cos(b*t))^2)*sin(c*t)");
     	z_functionList.add("cos(b*t)");
     	descriptionList.add("Lissajou on spindle");

     	x_functionList.add("a*cos(b*t)*cos(c*t)");
    	y_functionList.add("a*cos(b*t)*sin(c*t)");
     	z_functionList.add("a*sin(b*t)");
     	descriptionList.add("Lissajou on sphere");
     	
     	x_functionList.add("(a+0.25*cos(b*t))*cos(c*t)");
    	y_functionList.add("(a+0.25*cos(b*t))*sin(c*t)");
     	z_functionList.add("0.25*sin(b*t)");
     	descriptionList.add("Lissajou on torus");
      	
     	
     	// A final entry with empty strings in every list, which an empty selection (fTyp of "")
     	// matches.
     	x_functionList.add("");
      	y_functionList.add("");
      	z_functionList.add("");
  		descriptionList.add("");

    }
    
    public void initFunctions() {
    	ParamReset();
    	// The first description is used as is, and each later one is trimmed and appended after ";
    	// ". For entries A and B this gives "A; B". Because the last entry is empty, the joined
    	// text ends with "; ".
    	String result = descriptionList.get(0);
    	for (int i=1;i<descriptionList.size();i++) { 
    		String temp = (descriptionList.get(i).trim());
    		result = result + ";"+" "+temp;
    	}
    	description = result;
    	// Curve 0, Spiral linear-linear, becomes the active curve at start.
    	x_functions = x_functionList.get(0);
    	y_functions = y_functionList.get(0);
    	z_functions = z_functionList.get(0);


  
    }

    public void changeFunction() {
    	// Parameters and time are reset before switching, so each new curve starts at t = 0 with
    	// a, b and c at 0.5 and speed 1.0.
    	ParamReset();
    	
    	if (descriptionList!=null){
    		
    		// The trimmed selection is matched against the stored descriptions, and that same
    		// index then selects the three formulas.
    		int index = descriptionList.indexOf(fTyp.trim());
    		
        	x_functions = x_functionList.get(index);
        	y_functions = y_functionList.get(index);
        	z_functions = z_functionList.get(index);
        	
    	}
    	
    }

    public void ParamReset() {
    	// Sets the sliders to 50 (a, b, c = 0.5), time to 0 and speed to 1.0, which differs from
    	// the field default of 0.95755.
    	Ga = 50;
    	Gb = 50;
    	Gc = 50;
    	t = 0.0;
    	p = 1.0;
    	
    }

    public void Anistart() {
    	// Zeroes the point and time, starts playback, clears the drawn traces and plays again, so
    	// a restarted curve is drawn from its origin without the old path.
    	u = 0.0;
    	v = 0.0;
    	w = 0.0;
    	t = 0.0;
    	_play();
    	if(t>0.5){
    		_pause();
    	}
    	_view.resetTraces();
    	_play();

    }
  
  
  // ------------------------------------------------
  // Actions of the view elements
  // ------------------------------------------------
  
   public void _method_for_Auswahlliste_action() {
    // Switches to the selected curve type, which also resets the parameters and time.
    changeFunction();
   }
   /**
    * Each slider press, drag or change pauses playback.
    */
   public void _method_for_SliderA_pressaction() {
     _pause();
   }
   public void _method_for_SliderA_dragaction() {
     _pause();
   }
   public void _method_for_SliderA_action() {
     _pause();
   }
   public void _method_for_SliderB_dragaction() {
     _pause();
   }
   public void _method_for_SliderC_dragaction() {
     _pause();
   }
   /**
    * Restarts the curve from t = 0 with cleared traces via Anistart.
    */
   public void _method_for_Start_action() {
    Anistart();
   }
   public void _method_for_PlayStop_actionOn() {
     _play();
   }
   public void _method_for_PlayStop_actionOff() {
     _pause();
   }
   public void _method_for_clear_action() {
     _view.resetTraces();
   }
   /**
    * Restores only parameters, time and speed; it neither clears traces nor pauses.
    */
   public void _method_for_Reset_action() {
    ParamReset();
   }
}
