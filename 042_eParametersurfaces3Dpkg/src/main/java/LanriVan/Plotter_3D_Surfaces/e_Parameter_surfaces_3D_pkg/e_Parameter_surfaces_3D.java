package LanriVan.Plotter_3D_Surfaces.e_Parameter_surfaces_3D_pkg;

/**
* e-Parameter surfaces 3D Model Class.
**/
public class e_Parameter_surfaces_3D extends org.colos.ejs.library.Model {

  /**
   * The simulation that defines how the model interacts with its view.
   */
  public e_Parameter_surfaces_3DSimulation _simulation = null;
  
  /**
   * The view that holds the control panels and displays some of the model data.
   */
  public e_Parameter_surfaces_3DView _view = null;
  
  /*
   * Short-hand variable to the model itself.
   */
  public e_Parameter_surfaces_3D _model = this;
  
  static {
    // Runs once when the class loads, before any model is built, so every instance gets the full
    // data tool.
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
  } 

  /**
   * List of HtmlPageInfos for all the declared html pages for this class.
   */
  private static java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;
  
  // ****************** Variables of the main class *********************
  
  public int n = 50;
  /**
   * t is the animation time; each step adds 0.1 to it, and it is set back to 0 by initialization,
   * changeFunction and ParamReset.
   */
  public int m = 50;
  public double t = 0.0;
  public double p,q;
  public double max = 1;
  public double c,a,b;
  public double v;
  public boolean zeigen;
  /**
   * Holds the chosen surface name; changeFunction looks it up in descriptionList after trimming,
   * so it must match one of those names.
   */
  public String fTyp = "null";
  public String x_functions = "";
  public String y_functions = "";
  public String z_functions = "";
  public String description = "";
  /**
   * Parallel lists: the entries at one index in all four lists describe the same surface.
   */
  public java.util.ArrayList<String> x_functionList,y_functionList,z_functionList,descriptionList;
  public int pos;
  public org.colos.ejs.library.Function fx;
  public org.colos.ejs.library.Function fy;
  public org.colos.ejs.library.Function fz; 
  
  /*
   * Common initialization: processes the arguments, sets search paths and registers the html pages.
   */
  static public boolean _common_initialization(String[] _args) {
    String lookAndFeel = null;
    boolean decorated = true;
    if (_args!=null) for (int i=0; i<_args.length; i++) {
      // The value is taken from the following argument, and the loop skips over it.
      if      (_args[i].equals("-_lookAndFeel") && i+1<_args.length)          lookAndFeel = _args[++i];
      else if (_args[i].equals("-_decorateWindows"))      decorated = true;
      else if (_args[i].equals("-_doNotDecorateWindows")) decorated = false;
    }
    // The decorated flag only has an effect together with a look and feel.
    if (lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorated,lookAndFeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Plotter_3D_Surfaces/");
    boolean pathSet = false;
    try {
      // Both branches set the same library path, so pathSet only keeps it from being set twice.
      if (System.getProperty("osp_ejs")!=null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        pathSet = true;
      }
    } catch (Exception exc) { pathSet = false; }
    try {
      // If "screen" is missing or not an integer, the exception is swallowed and the default
      // screen stays.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) { }
    if (!pathSet) org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    // These page names must match the names passed to addDescriptionPage in the simulation.
    _addHtmlPageInfo("Description", "_default_", "Description", "./e_Parameter_surfaces_3D_Intro 1.html");
    _addHtmlPageInfo("Visualization", "_default_", "Visualization", "./e_Parameter_surfaces_3D_Intro 2.html");
    _addHtmlPageInfo("Functions", "_default_", "Functions", "./e_Parameter_surfaces_3D_Intro 3.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Parameter_surfaces_3D_Intro 4.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Parameter_surfaces_3D_Intro 5.html");
    return true;
  }

  /*
   * Runs the model using a main window.
   */
  public static void main(String[] args) {
    if(!_common_initialization(args)) { // error
      // In launcher mode this returns instead of exiting, so the host JVM keeps running.
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new e_Parameter_surfaces_3D(args);
  }
  
  /*
   * Runs the model embedded in a javax.swing.JComponent.
   */
  public static javax.swing.JComponent getModelPane(String[] args, javax.swing.JFrame frame) {
    if(!_common_initialization(args)) return null;
    e_Parameter_surfaces_3D model = new e_Parameter_surfaces_3D("drawingFrame", frame, null, null, args, true);
    // Returns the view's "drawingFrame" component, so the view must define an element with that
    // name.
    return (javax.swing.JComponent)model._getView().getComponent("drawingFrame");
  }
  
  /*
   * Creates and initializes the model inserting it in an existing window.
   */
  public e_Parameter_surfaces_3D() {
    this(null, null, null, null, null, false);
  }

  /*
   * Creates and initializes the model starting with a main window.
   */
  public e_Parameter_surfaces_3D(String[] args) {
    this(null, null, null, null, args, true);
  }
  
  /**
   * Main constructor
   */
  public e_Parameter_surfaces_3D(String _windowName,final java.awt.Frame _frame, java.net.URL _codebase, final org.colos.ejs.library.LauncherApplet _applet, String[] args, final boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _applet;
    java.text.NumberFormat theNumberFormat = java.text.NumberFormat.getInstance();
    if (theNumberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormat theDecimalFormat = (java.text.DecimalFormat) theNumberFormat;
      java.text.DecimalFormatSymbols theSymbols = theDecimalFormat.getDecimalFormatSymbols();
      theSymbols.setDecimalSeparator('.');
      theDecimalFormat.setDecimalFormatSymbols(theSymbols);
    }    
    // Building the simulation also creates the view and sets _model._simulation and _model._view;
    // _view is read back from it here.
    _simulation = new e_Parameter_surfaces_3DSimulation(this, _windowName, _frame, _codebase, _autoplayFirst);
    _view = (e_Parameter_surfaces_3DView) _simulation.getView();
    // Arguments are processed only after the view exists.
    _simulation.processArguments(args);
  }

  // ************************ Methods to override *******************

  /**
   * Returns the name of the model XML associated to the model.
   * @return The String with the name
   */
  public String _getClassEjsModel()      { return _getEjsModel(); }
  
  static public String _getEjsModel()    { return "/LanriVan/Plotter_3D_Surfaces/e_Parameter_surfaces_3D.xml"; }
  
  /**
   * Gets the resources needed to run this model.
   * @return The set of Strings with the relative paths of the requested resources.
   */
  public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
  
  static public java.util.Set<String> _getEjsResources() { return new java.util.HashSet<String>(); }
  
  /**
   * Returns the model directory relative to the path set by org.opensourcephysics.tools.ResourceLoader.addSearchPath(String).
   * @return The String with the model directory.
   */
  public String _getClassModelDirectory()  { return _getModelDirectory(); }
  
  static public String _getModelDirectory()  { return "LanriVan/Plotter_3D_Surfaces/"; }

  /**
   * Returns the recommended dimension for this model when emersed in an applet.
   * @return The Dimension
   */
  static public java.awt.Dimension _getEjsAppletDimension() { 
    return new java.awt.Dimension(600, 691); 
  }
  
  // ************************ Main methods of the model *******************
  
  /**
   * Gets the view object of this model.
   * @return The view object
   */
  public org.colos.ejs.library.View _getView() { return _view; }
    
  /**
   * Gets the simulation object that relates the model with the view.
   * @return The simulation object
   */
  public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }
  
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Gets the html pages information.
   * @param _pageName one of the pages declared using the page manager
   * @param _localeItem the locale item of the requested page
   * @return HtmlPageInfo the info for the page with the appropriate locale. 
   */
  public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String _pageName, org.colos.ejs.library.utils.LocaleItem _localeItem)  {
    return _getHtmlPageClassInfo(_pageName, _localeItem);
  }

  
  /**
   * Gets the html pages information.
   * @param _pageName one of the pages declared using the page manager
   * @param _localeItem the locale item of the requested page
   * @return HtmlPageInfo the info for the page with the appropriate locale. 
   */
  static public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String _pageName, org.colos.ejs.library.utils.LocaleItem _localeItem)  {
    // An unknown page name gives null.
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> filesForThePageSet = __htmlPagesMap.get(_pageName);
    if (filesForThePageSet == null) return null;
    org.colos.ejs.library.utils.HtmlPageInfo defaultPage = null;
    // An exact locale match is returned at once; otherwise the default-locale page, or null if
    // there is none.
    for (org.colos.ejs.library.utils.HtmlPageInfo page : filesForThePageSet) {
      if (page.getLocaleItem().isDefaultItem()) defaultPage = page;
      if (page.getLocaleItem().equals(_localeItem)) return page;
    }
    return defaultPage;
  }

  
    /**
     * Adds info for one of the pages declared with the page manager.
     * @param _pageName the page name which should correspond to one of the names declared in the manager.
     * @param _localeName the name of the locale (such as en_US).
     *                    If _default_, the corresponding page will be shown (if possible) when the view locale is not the same as the current one. 
     * @param _title The title of the page.
     * @param _urlName A relative or absolute URL.
     */
  static public void _addHtmlPageInfo(String _pageName, String _localeName, String _title, String _urlName) {
    // The set is created and stored before the locale check, so an unknown locale leaves an empty
    // set that lookups answer with null.
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> pageSet = __htmlPagesMap.get(_pageName);
    if (pageSet == null) {
      pageSet = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
      __htmlPagesMap.put(_pageName, pageSet);
    }
    org.colos.ejs.library.utils.LocaleItem theItem = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_localeName);
    if (theItem!=null) 
      pageSet.add(new org.colos.ejs.library.utils.HtmlPageInfo(theItem, _title, _urlName));
  }

  /**
   * Enables or disables one of the model pages. For internal use.
   * @param pageName the name of the page
   * @param isEnabled true if the page should be enabled
   */
  public void _setPageEnabled(String pageName, boolean isEnabled) {
    // Unknown page names only print a warning; nothing is thrown.
    boolean done = false;
    if ("Init Page".equals(pageName)) {
      done = true;
      _isEnabled_initialization1 = isEnabled;
    }
    if ("html-start".equals(pageName)) {
      done = true;
      _isEnabled_initialization2 = isEnabled;
    }
    if ("Zeitverlauf".equals(pageName)) {
      done = true;
      _isEnabled_evolution1 = isEnabled;
    }
    if (!done) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  // ************************ Initialization and Reset *******************
  
  public void _resetModel() {
    // Only the page flags and these fields are restored here; a, b, c and v are set by
    // _initialization1.
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    n = 50;
    m = 50;
    t = 0.0;
    max = 1;
    fTyp = "null";
    x_functions = "";
    y_functions = "";
    z_functions = "";
  }

  /**
   * Initializes the solvers of the model. For internal use.
   */
   public void _initializeSolvers() {
   
  }
  
  public void _resetSolvers() {
   
  }

  public void _automaticResetSolvers() {
    
  }
  
  /**
   * Calls the user-defined initialize methods of the model. For internal use.
   */
  public void _initializeModel() {
    // A page that sets __shouldBreak stops the later pages and the solver setup.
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
  
  // ************************ Evolution *******************
  
  /**
   * Perform a method before the evolution loop. For internal use.
   */
  public void _updateModel() {
    __shouldBreak = false;
  }
  
  /**
   * Calls the user-defined step methods of the model. For internal use.
   */
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) {
      _evolution1();
    }
    if (__shouldBreak) return;
  }
  
  public void _freeMemory() {
    System.gc();
  }

  // **************** Named Variables for the pages ********************
  
  private boolean _isEnabled_initialization1 = true; 
  private boolean _isEnabled_initialization2 = true; 
  private boolean _isEnabled_evolution1 = true; 

  
  // ************************ Initialization and Evolution Blocks *******************
  
   public void _initialization1() {
    // Listen must run before initFunctions, because initFunctions reads the lists that Listen
    // builds.
    a = 0.5;
    b = 0.5;
    c = 0.5;
    v = 1;
    t = 0;
    
    Listen();
    initFunctions();
  } 
   
  public void _initialization2() {
    new Thread(new Runnable() { public void run() {  // a separate thread is needed for proper timing
        // An interrupted sleep is ignored and the panel is still shown.
        try { Thread.sleep(500); } catch (Exception exc) {};  // sleep half a second before showing the description panel
        _view.showDescription(true);
      } }).start();
  } 
  
   public void _evolution1() {
    // At 10 frames per second with one step per frame, t grows by about 1.0 each second.
    t = t+0.1;
  
  } 
  
   public void Listen() {
    // Rebuilds all four lists from scratch; a new surface needs one entry in each list at the same
    // position. The expressions use the names p, q, a, b, c, v, t and pi.
    descriptionList=new java.util.ArrayList<String>();
    x_functionList=new java.util.ArrayList<String>();
    y_functionList=new java.util.ArrayList<String>();
    z_functionList=new java.util.ArrayList<String>();

    x_functionList.add("p/pi");
    y_functionList.add("q/pi");
    z_functionList.add("cos(v*t)*(a/pi-0.6)*p");
    descriptionList.add("Plane");
  
    x_functionList.add("p/pi");
    y_functionList.add("q/pi");
    z_functionList.add("cos(v*t)*p*q/pi^2");
    descriptionList.add("Saddle");
  
    x_functionList.add("cos(v*t)*a*cos(p)");
    y_functionList.add("b*sin(p)");
    z_functionList.add("c*q/(2*pi)");
    descriptionList.add("Cylinder");
    
    x_functionList.add("a*cos(p)*(1+q/(2*pi)*cos(p/2))");
    y_functionList.add("2*b*sin(p)*(1+q/(2*pi)*cos(p/2))");
    z_functionList.add("c*q/(pi)*sin(p/2-v*t)");
    descriptionList.add("Moebius strip");
    
    x_functionList.add("a*sin(pi*c*q-v*t)*cos(b/2*p)");
    y_functionList.add("a*cos(pi*c*q-v*t)*cos(b/2*p)");
    z_functionList.add("q/pi");
    descriptionList.add("Spiral");
    
    // At t = 0 every cos(v*t) factor is 1, so with a = 0.5 the sphere has radius 0.5; as t grows
    // the factor scales it between -0.5 and 0.5.
    x_functionList.add("cos(v*t)*a*cos(p)*abs(cos(q))");
    y_functionList.add("cos(v*t)*a*sin(p)*abs(cos(q))");
    z_functionList.add("cos(v*t)*a*sin(q)");
    descriptionList.add("Sphere");
    
    x_functionList.add("a*cos(p)*abs(cos(q))");
    y_functionList.add("cos(v*t)*b*sin(p)*abs(cos(q))");
    z_functionList.add("c*sin(q)");
    descriptionList.add("Ellipsoid");
    
    x_functionList.add("a/pi*q*cos(p)*cos(v*t)");
    y_functionList.add("b/pi*q*sin(p)*cos(v*t)");
    z_functionList.add("c*q/pi");
    descriptionList.add("Double cone");
    
    x_functionList.add("(a+0.6*cos(v*t)*b*cos(q))*sin(p)");
    y_functionList.add("(c+0.6*cos(v*t)*b*cos(q))*cos(p)");
    z_functionList.add("0.6*b*sin(q)");
    descriptionList.add("Torus");

    x_functionList.add("2*(a+0.3*b*cos(q))*sin(p)*cos(p)");
    y_functionList.add("2*((cos(v*t)^2)*c+0.3*b*cos(q))*cos(p)*cos(p)*cos(p)");
    z_functionList.add("0.6*b*sin(q)");
    descriptionList.add("Torus-8");
    
    x_functionList.add("(cos(v*t)*c+0.3*b*cos(q))*cos(p)*cos(p)*cos(p)");
    y_functionList.add("(a+0.3*b*cos(q))*sin(p)");
    z_functionList.add("b*0.3*sin(q)");
    descriptionList.add("Mouth");

    x_functionList.add("(0.4*c+0.4*b*cos(q))*cos(p)*cos(p)*cos(p)");
    y_functionList.add("(2*a+0.4*b*cos(q))*sin(p)");
    z_functionList.add("cos(v*t)*0.4*b*cos(q)");
    descriptionList.add("Boat_1");

    x_functionList.add("(0.4*c+0.4*b*cos(q))*cos(p)*cos(p)*cos(p)");
    y_functionList.add("(2*a+0.4*b*cos(q))*sin(p)");
    z_functionList.add("cos(v*t)*0.4*b*cos(q)*cos(q)");
    descriptionList.add("Boat_2");
  }
  
   public void initFunctions() {
    // Joins the names with "; ", e.g. "Plane; Saddle; Cylinder; ...", and selects the first
    // surface (Plane). The list must not be empty, since get(0) would throw.
    String tmp = descriptionList.get(0);
    for(int i=1; i<descriptionList.size(); i++){
      String s = descriptionList.get(i);
      s = s.trim();
      tmp=tmp+"; "+s;
    }
    description = tmp;
    x_functions = x_functionList.get(0);
    y_functions = y_functionList.get(0);
    z_functions = z_functionList.get(0); 
  } 
  
   public void changeFunction() {
    // Like ParamReset, this sets a, b, c, the speed v and t back to their start values.
    a = 0.5;
    b = 0.5;
    c = 0.5;
    v = 1;
    t = 0;
    
    // Before Listen has run the lists are null and the current functions stay as they are.
    if(descriptionList != null)
    {
      // If fTyp matches no name, for example the default "null", indexOf gives -1 and get throws.
      pos = descriptionList.indexOf(fTyp.trim()); 
      x_functions = x_functionList.get(pos);
      y_functions = y_functionList.get(pos);
      z_functions = z_functionList.get(pos); 
    }
    
  } 
  
   public void ParamReset() {
    // Restores the parameters and time set by _initialization1 but keeps the chosen surface.
    a = 0.5;
    b = 0.5;
    c = 0.5;
    v = 1;
    t = 0;
    
  } 

  // ************************ Private Block Methods *******************
  
  public double _method_for_drawingPanel3D_minimumX() {
    // The axes run from -max to max; with max = 1 the box spans -1 to 1 on each axis.
    return -max;
  }

  public double _method_for_drawingPanel3D_minimumY() {
    return -max;
  }

  public double _method_for_drawingPanel3D_minimumZ() {
    return -max;
  }

  public double _method_for_Raumflaeche_min1() {
    // Both surface bounds span -pi to pi, a full 2*pi range.
    return -Math.PI;
  }

  public double _method_for_Raumflaeche_max1() {
    return Math.PI;
  }

  public double _method_for_Raumflaeche_min2() {
    return -Math.PI;
  }

  public double _method_for_Raumflaeche_max2() {
    return Math.PI;
  }

  public void _method_for_Auswahlliste_action() {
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

  static {
    // This block runs after the earlier static block, so the page map exists before any static
    // method can add pages to it.
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Plotter_3D_Surfaces.e_Parameter_surfaces_3D_pkg.e_Parameter_surfaces_3D");
    __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
    
  } 

}
