/*
 * Holds the state of a 3D surface plotter and drives it through the simulation framework: a
 * start-up routine registers help pages and library paths, then the constructor builds an
 * e_Base_functions_3DSimulation that creates the view and resets the model. The initialization
 * pages fill five parallel lists (formula, description, x, y and z bound) and select the first
 * entry. Each evolution step advances t, which the formulas use as a variable. View callbacks
 * switch the active formula by looking up fTyp in the description list, reset the parameters, and
 * start or pause the run; other methods return the negative axis limits from xmax, ymax and zmax.
 */
package LanriVan.Plotter_f_x_y_.e_Base_functions_3D_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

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

public class e_Base_functions_3D extends Model {

  public e_Base_functions_3DSimulation _simulation = null;
  public e_Base_functions_3DView _view = null;
  public e_Base_functions_3D _model = this;
  
  /**
   * Shared by all instances: maps a help-page name such as Description to the set of its
   * per-locale page entries.
   */
  private static java.util.Map<String,java.util.Set< HtmlPageInfo > > __htmlPagesMap =
  			new java.util.HashMap< String,java.util.Set< HtmlPageInfo > >();
  /**
   * Adds a page entry for the given locale and creates the set on first use; if the locale name
   * resolves to no locale item, nothing is stored, though the empty set is still created.
   */
  public static void _addHtmlPageInfo(String className, String localeName, String label, String urlString) {
    java.util.Set< HtmlPageInfo > localeMap = __htmlPagesMap.get(className);
    if (localeMap == null) {
      localeMap = new java.util.HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(className, localeMap);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeName);
    if (locale != null) localeMap.add(new HtmlPageInfo(locale,label,urlString));
  }
  /**
   * Scans the set once and returns an entry whose locale equals the requested one as soon as it
   * meets it; otherwise it returns the last default-locale entry seen, or null when there is none
   * or the name was never registered.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String className, LocaleItem locale) {
    java.util.Set< HtmlPageInfo > localeMap = __htmlPagesMap.get(className);
    if (localeMap==null) return null;
    HtmlPageInfo theInfo = null;
    for (HtmlPageInfo info : localeMap) {
      if (info.getLocaleItem().isDefaultItem()) theInfo = info;
      if (info.getLocaleItem().equals(locale)) return info; // Perfect match
    }
    return theInfo;
  }
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String className, LocaleItem locale) {
    return _getHtmlPageClassInfo(className,locale);
  }

  /**
   * The model directory is added as a resource search path during start-up and again by the
   * applet.
   */
  public static String _getEjsModel() { return "/LanriVan/Plotter_f(x,y)/e_Base_functions_3D.XML"; }
  public static String _getModelDirectory() { return "LanriVan/Plotter_f(x,y)/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(600,623); }
  public static java.util.Set<String> _getEjsResources() {
    return new java.util.HashSet<String>();
  }

  // main application
  public static boolean _common_initialization(String[] _arguments) {
    String _launcherLookAndFeel = null;
    boolean _launcherDecorateWindows = true;
    // Later decoration flags override earlier ones; a trailing -_lookAndFeel with no value is
    // ignored, and without that flag the look and feel is left unchanged.
    if (_arguments!=null) {
      for (int i=0; i<_arguments.length; i++) {
        if (_arguments[i].equals("-_lookAndFeel") && i+1<_arguments.length) {
          // This flag takes the next argument as its value and skips it.
          _launcherLookAndFeel = _arguments[++i];
        } else if (_arguments[i].equals("-_decorateWindows")) {
          _launcherDecorateWindows = true;
        } else if (_arguments[i].equals("-_doNotDecorateWindows")) {
          _launcherDecorateWindows = false;
        }
      }
    }
    if (_launcherLookAndFeel != null) {
        OSPRuntime.setLookAndFeel(_launcherDecorateWindows,_launcherLookAndFeel);
    }
    ResourceLoader.addSearchPath(_getModelDirectory());
  	boolean _library_path_set = false;
  	boolean _success = true;

  	// When the osp_ejs property exists, the library path is set inside the try; if the property is
  	// absent or reading it throws, the flag stays false and the same path is set below, so the
  	// path is set in every case.
  	try { if (System.getProperty("osp_ejs")!=null) {
  		Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      _library_path_set = true;
    } } catch (Exception _exc) { _library_path_set = false; }
  	
         
    // A missing or non-numeric screen property makes parseInt throw; the exception is swallowed
    // and the default screen is kept.
    try {EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));} catch (Exception _exception) { }
    if (!_library_path_set) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

    // The first argument is the key that _getHtmlPageClassInfo looks pages up by; the simulation
    // adds description pages under the same five names.
    _addHtmlPageInfo("Description", "_default_", "Description", "./e_Base_functions_3D_Intro 1.html");
    _addHtmlPageInfo("Visualization", "_default_", "Visualization", "./e_Base_functions_3D_Intro 2.html");
    _addHtmlPageInfo("Functions", "_default_", "Functions", "./e_Base_functions_3D_Intro 3.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Base_functions_3D_Intro 4.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Base_functions_3D_Intro 5.html");
		return _success;
  }
  /**
   * On failed start-up it exits with status -1 unless it runs inside a launcher; otherwise the
   * constructor builds and resets the whole simulation.
   */
  public static void main(final String[] _arguments) {
    if (!_common_initialization(_arguments)) {
      if (!org.opensourcephysics.display.OSPRuntime.isLauncherMode()) System.exit(-1);
    } else new e_Base_functions_3D(_arguments);
  }
  
  /**
   * Embeds the model in the caller's frame under the window name Fenster and returns that view
   * element as a Swing component, or null if start-up fails.
   */
  public static JComponent getModelPane(final String[] _arguments, final JFrame _parent) {
    if (!_common_initialization(_arguments)) return null;
    e_Base_functions_3D _model_reference = new e_Base_functions_3D("Fenster",_parent,null,null,_arguments,true);
    return (JComponent) _model_reference._getView().getComponent("Fenster");
  }
  
  // constructors
  public e_Base_functions_3D() { this(null,null,null,null,null,false); }

  public e_Base_functions_3D(String[] _arguments) { this(null,null,null,null,_arguments,true); }

  /**
   * The arguments and host applet are stored before the simulation is built, because the
   * simulation constructor asks the model whether it runs as an applet. That constructor also
   * stores the view in _view; the cast re-reads it through getView. Arguments are processed only
   * once the model and view exist and have been reset.
   */
  public e_Base_functions_3D(final String _window_name, final Frame _parent, final URL _codebase, final LauncherApplet _hosting_applet, final String[] _arguments, final boolean _autoplayFirst) {
    __theArguments = _arguments;
    __theApplet = _hosting_applet;
  	final java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
  	if (nf instanceof java.text.DecimalFormat) {
  	  final java.text.DecimalFormatSymbols dfs = ((java.text.DecimalFormat) nf).getDecimalFormatSymbols ();
  	  dfs.setDecimalSeparator('.');
  	  ((java.text.DecimalFormat) nf).setDecimalFormatSymbols (dfs);
  	}

    _simulation = new e_Base_functions_3DSimulation(this,_window_name,_parent,_codebase,_autoplayFirst);
    _view = (e_Base_functions_3DView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  /**
   * One model step per display refresh.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }
  // Variable declarations

  // Automatic Initialization stuff
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;
  /**
   * Advanced by _evolution1 and referenced as t inside the formula strings, so changing it
   * animates the surface.
   */
  public double t = 0; // time
  public double a = 1; // parameter
  public double b = 1;
  public double c = 1;
  /**
   * Speed factor for t; it also appears in the General hyperboloid formula.
   */
  public double p = 0.2;
  public double xmax = 2.5;
  public double ymax = 2.5;
  public double zmax = 2.5;
  public double x; //Variable
  public double y;
  public boolean xy;
  /**
   * Name of the chosen function; changeFunction matches it, trimmed, against descriptionList.
   */
  public String fTyp = ""; // achtung , nicht funktion!
  public String functions = "";
  public String description = "";

  // used for changing function ##############
  public ArrayList<String> functionList;
  /**
   * Together with functionList above, these lists run in parallel: entry i of each list belongs to
   * the same function, and changeFunction reads them all with one index, so a new entry must be
   * added to every list at the same position.
   */
  public ArrayList<String> descriptionList;
  // graph boundaries
  public ArrayList<Double> ymaxList;
  public ArrayList<Double> xmaxList;
  public ArrayList<Double> zmaxList;

 
  /**
   * Restores the declared starting values; the function lists, x, y and xy are left as they are,
   * and initialization rebuilds the lists.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    t = 0; // time
    a = 1; // parameter
    b = 1;
    c = 1;
    p = 0.2;
    xmax = 2.5;
    ymax = 2.5;
    zmax = 2.5;
    fTyp = "";
    functions = "";
    description = "";
  }
  public void _initializeSolvers() {
  }
  /**
   * Runs the enabled initialization pages in order; if a page sets __shouldBreak, the later page
   * and the solver set-up are skipped.
   */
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
  public void _automaticResetSolvers() {
  }
  public void _resetSolvers() {
  }
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) {
      _evolution1();
    }
    if (__shouldBreak) return;
  }
  public void _updateModel() {
    __shouldBreak = false;
  }
  public void _freeMemory() {
    System.gc();
  }

  // Enabled methods
  public void _setPageEnabled(String _pageTitle,boolean _truth) {
    // Maps each page title to its enable flag, which _initializeModel or _stepModel checks before
    // running the page; a title that matches none only prints a warning.
    boolean _found = false;
    if ("Initialisierung".equals(_pageTitle)) {
      _found = true;
      _isEnabled_initialization1 = _truth;
    }
    if ("html-start".equals(_pageTitle)) {
      _found = true;
      _isEnabled_initialization2 = _truth;
    }
    if ("Zeitverlauf".equals(_pageTitle)) {
      _found = true;
      _isEnabled_evolution1 = _truth;
    }
    if (!_found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageTitle);
  }

  // Automatic Page stuff
  public void _initialization1() {
    // Listen must run before initFunctions, which reads the lists and would fail on null ones.
    a = 1;
    b = 1;
    c = 1;

    Listen();
    // Initial function
    initFunctions();
  }
  public void _initialization2() {
    // show the description page after a short delay
    new Thread(new Runnable() {
      public void run() {
        try {
          // The wait happens on a separate thread, so model initialization does not block; an
          // interrupted sleep is ignored and the description is still shown.
          Thread.sleep(500);
        }
        catch (Exception _exc) {
        }
        _view.showDescription(true);
      }
    }).start();
  }
  public void _evolution1() {
    // With the default p = 0.2, each step adds 0.02 to t, so 50 steps move t by 1.0.
    t += p * 0.1;
  }

  // Builds the lists of functions, descriptions and graph boundaries
  public void Listen() {
    // Fresh lists are created on each call, so repeated initialization does not append duplicates;
    // thirteen functions are added, each with bounds of 2.5 on all axes.
    functionList = new ArrayList<String>();
    descriptionList = new ArrayList<String>();
    ymaxList = new ArrayList<Double>();
    xmaxList = new ArrayList<Double>();
    zmaxList = new ArrayList<Double>();
    // Plane
    functionList.add("cos(t)*((b*x) + (a*y)) - c");
    descriptionList.add("Plane in space");
    ymaxList.add(2.5);// default are 2.5
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // Rotational paraboloid
    functionList.add("a*cos(t)*(x^2 + y^2) - c");
    descriptionList.add("Rotational paraboloid");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // General paraboloid
    functionList.add("cos(t)*((b*x)^2 + (a*y)^2) - c");
    descriptionList.add("General paraboloid");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // Parabolic saddle
    functionList.add("cos(t)*((b*x)^2 - (a*y)^2) - c");
    descriptionList.add("Parabolic saddle");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // Sphere
    functionList.add("sqrt((a)^2*abs(cos(t)) - x^2 - y^2)"); // abs!!
    descriptionList.add("Sphere");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // Rotational ellipsoid
    functionList.add("sqrt(c^2 - (c/a*x*cos(t))^2 - (c/a*y*cos(t))^2)");
    descriptionList.add("Rotational ellipsoid");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // General ellipsoid
    functionList.add("sqrt(c^2 - (c/a*x)^2 - (c/b*y*cos(t))^2)");
    descriptionList.add("General ellipsoid");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // Rotational hyperboloid
    functionList.add("sqrt(a*cos(t)^2 + x^2 + y^2)-c");// cos(t)^2, instead
                                                        // of abs!
    descriptionList.add("Rotational hyperboloid");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // General hyperboloid
    functionList.add("sqrt(a^2 + b*x^2 + c*y^2)-p");
    descriptionList.add("General hyperboloid");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // Elliptic-hyperbolic saddle
    functionList.add("sqrt(a^2 - cos(t)*(b*x^2 - c*y^2))");

    descriptionList.add("Elliptic-hyperbolic saddle");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // Hyperbolic saddle
    functionList.add("cos(t)*x*y");
    descriptionList.add("Hyperbolic saddle");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // Standing wave
    functionList.add("a*(sin(pi*x+t)+sin(pi*x-t))");
    descriptionList.add("Standing wave");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
    // Radial surface wave
    functionList.add("a*sin(pi*(x^2+y^2)-t)/sqrt(0.1+x^2+y^2)");
    descriptionList.add("Radial surface wave");
    ymaxList.add(2.5);
    xmaxList.add(2.5);
    zmaxList.add(2.5);
  }

  public void initFunctions() {
    // description, function-string, graphic presettings
    String interDescription = descriptionList.get(0);
    // Joins all thirteen descriptions into "Plane in space; Rotational paraboloid; ...", trimming
    // every entry except the first.
    for (int j = 1; j < descriptionList.size(); j++) {
      String tryDescription = descriptionList.get(j).trim();
      interDescription += "; " + tryDescription;
    }
    description = interDescription;
    // Entry 0, the plane, becomes the active formula and sets the axis bounds.
    functions = functionList.get(0);
    xmax = xmaxList.get(0);
    ymax = ymaxList.get(0);
    zmax = zmaxList.get(0);

  }

  public void changeFunction() {
    // Resets a, b, c and p but leaves t running, unlike ParamReset.
    a = 1;
    b = 1;
    c = 1;
    p = 0.2;
    // The null check covers calls made before Listen has built the lists.
    if (descriptionList != null) {
      // Example: fTyp "Sphere" gives index 4 and that entry's sqrt formula; a name found in no
      // entry gives -1, and get(-1) throws IndexOutOfBoundsException.
      int i = descriptionList.indexOf(fTyp.trim());
      xmax = xmaxList.get(i);
      ymax = ymaxList.get(i);
      zmax = zmaxList.get(i);

      functions = functionList.get(i);

    }

  }

  public void ParamReset() {
    // Restores the parameter defaults and rewinds t to 0, keeping the chosen function.
    a = 1;
    b = 1;
    c = 1;
    p = 0.2;
    t = 0;
  }

  
    // ----- # Updatable Views # -----
  // EJS -- EJS Modeling Hint 23: Behavior can be defined using 
  // methods with no parameters called from reference string expressions
  public double _method_for_drawingPanel3D_minimumX() {
// Lower axis limits are the negated bounds, e.g. -2.5 for the default bound of 2.5; the 3D panel,
// the surface and the xy plane all use these values.
return -xmax;
}
  public double _method_for_drawingPanel3D_minimumY() {
return -ymax;
}
  public double _method_for_drawingPanel3D_minimumZ() {
return -zmax;
}
  public double _method_for_Raumflaeche_min1() {
return -xmax;
}
  public double _method_for_Raumflaeche_min2() {
return -ymax;
}
  public double _method_for_xy_plane_min1() {
return -xmax;
}
  public double _method_for_xy_plane_min2() {
return -ymax;
}
  // ---------------------------------------------------------------

  static {
    // Runs once at class load: installs the full data tool and a translator keyed by this class's
    // qualified name.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_f_x_y_.e_Base_functions_3D_pkg.e_Base_functions_3D");
  }
  
  public void _method_for_Auswahlliste_action() {
    // changeFunction reads fTyp, which this class itself only ever sets to an empty string, so the
    // name it looks up is whatever the view has stored there.
    changeFunction();
  }
  public void _method_for_twoStateButton_actionOn() {
    _play();
  }
  public void _method_for_twoStateButton_actionOff() {
    _pause();
  }
  public void _method_for_Reset_action() {
    ParamReset();
  }
}
