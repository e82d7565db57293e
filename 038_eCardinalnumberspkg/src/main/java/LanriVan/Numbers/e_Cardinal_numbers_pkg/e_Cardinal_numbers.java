/*
 * Builds and drives a simulation model that, on each initialization, fills two coordinate arrays
 * with n points: x values step evenly and y values are random. Each evolution step asks for a
 * fresh initialization, and the rate of steps is set by s frames per second. The constructor
 * creates the simulation, and the simulation assigns _simulation and _view back onto this model.
 * Static helpers keep a map of localized html pages, and _common_initialization runs before
 * construction when the model starts as an application or as an embedded pane. Enable flags let
 * each named page be switched off through _setPageEnabled.
 */
package LanriVan.Numbers.e_Cardinal_numbers_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Model;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Cardinal_numbers extends Model {

  public e_Cardinal_numbersSimulation _simulation = null;
  public e_Cardinal_numbersView _view = null;
  public e_Cardinal_numbers _model = this;

  //------------------------------
  // Localized html urls manager
  //------------------------------

  static private java.util.Map<String, java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>  __htmlPagesMap;
  static {
    // Keyed by the page name passed as className; each set holds the HtmlPageInfo entries whose
    // locale ID was recognized.
    __htmlPagesMap = new java.util.HashMap<String, java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
  }
  /**
   * Creates the set on first use of a key even if the locale ID is not recognized. In that case
   * the set stays empty, because a null LocaleItem is skipped.
   */
  public static void _addHtmlPageInfo(String className, String localeID, String menuLabel, String url) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
    if (pageSet==null) {
        pageSet = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
        __htmlPagesMap.put(className, pageSet);
    }
    org.colos.ejs.library.utils.LocaleItem  item = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(localeID);
    if (item!=null)
        pageSet.add(new org.colos.ejs.library.utils.HtmlPageInfo(item, menuLabel, url));
  }
  /**
   * Returns a page whose locale equals the requested one as soon as one is met. Otherwise it
   * returns the last default-locale page seen while iterating, or null if there is none or the
   * name was never registered. The set is a HashSet, so which default entry wins when there are
   * several depends on iteration order.
   */
  public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String className, org.colos.ejs.library.utils.LocaleItem  locale) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> pageSet = __htmlPagesMap.get(className);
    if (pageSet==null) return null;
    org.colos.ejs.library.utils.HtmlPageInfo info = null;
    for (org.colos.ejs.library.utils.HtmlPageInfo pageInfo :  pageSet) {
        if (pageInfo.getLocaleItem().isDefaultItem()) info = pageInfo;
        if (pageInfo.getLocaleItem().equals(locale)) return pageInfo;
    }
    return info;
  }
  /**
   * Get the info for the additional html page
   * @param pageName String
   * @param locale LocaleItem
   * @return HtmlPageInfo
   */
  public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String pageName, org.colos.ejs.library.utils.LocaleItem locale) {
    return _getHtmlPageClassInfo(pageName, locale);
  }
  public static String _getEjsModel() {
    return "/LanriVan/Numbers/e_Cardinal_numbers.xml";
  }
  public static String _getModelDirectory() {
    return "LanriVan/Numbers/";
  }
  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(409,453);
  }
  public static java.util.Set<String> _getEjsResources() {
    return new java.util.HashSet<String>();
  }
  static {
    // Runs once when the class loads, so the data tool and the translator exist before any
    // instance or static helper uses them.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Numbers.e_Cardinal_numbers_pkg.e_Cardinal_numbers");
  }

  //-----------------
  // Initializations
  //-----------------

  public static boolean _common_initialization(String[] _arguments) {
    // Apply here initializations common to the simulation and the applet
    String _lookAndFeelParameter = null;
    boolean _allowDecoration = true;
    // -_lookAndFeel takes the next argument as its value only if one follows, and skips past it.
    // The decoration flags may repeat, and the last one wins. For example,
    // {"-_doNotDecorateWindows","-_lookAndFeel"} leaves the look and feel unset because no value
    // follows.
    if (_arguments!=null) for (int i=0; i<_arguments.length; i++) {
        if (_arguments[i].equals("-_lookAndFeel") && i+1<_arguments.length)   _lookAndFeelParameter = _arguments[++i];
        else if (_arguments[i].equals("-_decorateWindows"))  _allowDecoration = true;
        else if (_arguments[i].equals("-_doNotDecorateWindows"))  _allowDecoration = false;
    }
    // The decoration flag is only used here, so on its own, without a look and feel, it has no
    // effect.
    if (_lookAndFeelParameter != null)  // allow command line to override default
        org.opensourcephysics.display.OSPRuntime.setLookAndFeel(_allowDecoration, _lookAndFeelParameter);

    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Numbers/");

    // Now add library to search path
    boolean _found = false, _ejs=false;
    // First try with system property added by EjsS
    try {
        // Both branches set the same library path; the property only decides which branch runs.
        if (System.getProperty("osp_ejs")!=null) {
            _ejs = true;
            org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
            _found = true;
        }
    } catch(Exception exc) {}
    // Select the screen given by the system property, if any
    String _user_screen = null;
    try {_user_screen = System.getProperty("screen");}catch(Exception exc) {}
    if (_user_screen!=null) {
      // A non-numeric screen value makes parseInt throw, and the exception is ignored, so the
      // default screen stays.
      try {org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(_user_screen));} catch(Exception exc) {}      
    }
    // If EjsS property not found, use the default path to the library
    if (!_found) {
      org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }

    // These keys are the same four names that the simulation passes to addDescriptionPage.
    _addHtmlPageInfo("Description", "_default_", "Description", "./e_Cardinal_numbers_Intro 1.html");
    _addHtmlPageInfo("Calculating with numbers", "_default_", "Calculating with numbers", "./e_Cardinal_numbers_Intro 2.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Cardinal_numbers_Intro 3.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Cardinal_numbers_Intro 4.html");






    // Returns true on every path, so callers never see false from this method.
    return true;
  }

  /**
   * Main method invoked when running as a Java Application
   * @param _arguments String[]
   */
  public static void main(String[] _arguments) {
    // In launcher mode a false result returns instead of ending the JVM.
    if (!_common_initialization(_arguments)) {
        if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
        System.exit(-1);
    }
    new e_Cardinal_numbers(_arguments);
  }

  public static javax.swing.JComponent getModelPane(String[] _arguments, javax.swing.JFrame frame) {
    if (!_common_initialization(_arguments)) return null;
    // Builds the model inside the given frame under the window name drawingFrame, then returns
    // that element's component; the name passed and the name looked up must agree.
    e_Cardinal_numbers model = new e_Cardinal_numbers("drawingFrame", frame, null, null, _arguments, true);
    return (javax.swing.JComponent) model._getView().getComponent("drawingFrame");
  }

  /**
   *  Constructor e_Cardinal_numbers
   */
  public e_Cardinal_numbers() {
    // Passes false for _autoplayFirst and no arguments, unlike the String[] constructor.
    this(null, null, null, null, null, false);
  }
  /**
   *  Constructor e_Cardinal_numbers
   * @param _arguments String[]
   */
  public e_Cardinal_numbers(String[] _arguments) {
    this(null, null, null, null, _arguments, true);
  }
  /**
   *  Constructor e_Cardinal_numbers
   * @param _windowName String
   * @param _frame Frame
   * @param _codeBase URL
   * @param _applet LauncherApplet
   * @param _arguments String[]
   * @param _autoplayFirst boolean
   */
  public e_Cardinal_numbers(String _windowName, java.awt.Frame _frame, java.net.URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
    __theArguments = _arguments;
    __theApplet = _applet;

    // Set the suitable US decimal format
    java.text.NumberFormat format = java.text.NumberFormat.getInstance();
    if (format instanceof java.text.DecimalFormat) {
     java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat)format).getDecimalFormatSymbols();
     symbols.setDecimalSeparator('.');
     ((java.text.DecimalFormat)format).setDecimalFormatSymbols(symbols);
    }

    // The simulation's constructor already sets this model's _simulation and _view; the next line
    // reads the view back from the simulation.
    _simulation = new e_Cardinal_numbersSimulation(this, _windowName, _frame, _codeBase, _autoplayFirst);
    _view = (e_Cardinal_numbersView) _simulation.getView();

    // Process any argument
    _simulation.processArguments(_arguments);
  }

  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  public java.util.Set<String>  _getClassEjsResources() {
    return _getEjsResources();
  }

  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  public View _getView() {
    return _view;
  }

  public Simulation _getSimulation() {
    return _simulation;
  }

  /**
   * One model step per display refresh; the simulation constructor passes this value to
   * setStepsPerDisplay.
   */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }



  /**
   * Restores the parameter defaults and reallocates x and y at length n, so the arrays match n
   * after a reset; all three pages are enabled again.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    n = 200;
    x = new double[n];
    y = new double[n];
    sichtbar = true;
    s = 2;
  }
  public void _initializeSolvers() {
  }
  /**
   * Runs the init pages in order. If a page sets __shouldBreak, the remaining pages and the solver
   * setup are skipped. The flag is cleared first so that a break from an earlier call does not
   * carry over.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    // Initialization 1
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    // Initialization 2
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    // Initialize the solvers
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
  }

     public void _resetSolvers() {  } // end of _resetSolvers

  public void _stepModel() {
    __shouldBreak = false;
    // Evolution 1
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }

  public void _updateModel() {
    __shouldBreak = false;
  }

  /**
   * Drops the arrays; _resetModel must allocate them again before _initialization1 writes into
   * them.
   */
  public void _freeMemory() {
    x=null;
    y=null;
    // Free the memory (ask for collection) 
    System.gc();
  }


  //------------
  // Parameters
  //------------

  public int n = 200;
  /**
   * Allocated in _resetModel with length n and filled by _initialization1.
   */
  public double[] x;
  public double[] y;
  /**
   * Holds the last random value drawn in _initialization1, from 1 to n.
   */
  public int k;
  public boolean sichtbar = true;
  /**
   * Counts evolution steps; _evolution1 increments it and _resetModel does not clear it.
   */
  public double t;
  /**
   * Frames per second, applied through _setFPS at the end of _initialization1 and by the
   * Geschwindigkeit action.
   */
  public int s = 2;

  private boolean _isEnabled_initialization1=true;
  private boolean _isEnabled_initialization2=true;
  private boolean _isEnabled_evolution1=true;

  /**
   * Set an initialization or evolution page enabled
   * @param _pageName String
   * @param _enabled boolean
   */
  public void _setPageEnabled(String _pageName, boolean _enabled) {
    boolean _done = false;
    // Uses separate ifs rather than else-if, so each name is tested; an unknown name only prints a
    // warning.
    if ("Init Page".equals(_pageName)) {
      _done = true;
      _isEnabled_initialization1 = _enabled;
    }
    if ("html-start".equals(_pageName)) {
      _done = true;
      _isEnabled_initialization2 = _enabled;
    }
    if ("Evol Page".equals(_pageName)) {
      _done = true;
      _isEnabled_evolution1 = _enabled;
    }
    if (!_done) {System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);}
  }
  //--------------------------
  // Methods for initialization
  //--------------------------

  // initialization1

  public void _initialization1() {
    // Index i sets x and a random k from 1 to n sets y, both through the same scale
    // 3/sqrt(n)*(-0.15n + 0.35v). With n=200 the factor is about 0.212 and the offset is -30. So
    // i=0 gives x of about -6.36, i=199 gives about 8.41, and k from 1 to 200 puts y between about
    // -6.29 and 8.49.
    for (int i = 0; i < n; i++){

      k = 1+(int)(Math.random()*n);
    	

    	  y[i] = 3.0/Math.sqrt(n)*(-0.15*n + 0.35*k);
    	  x[i] = 3.0/Math.sqrt(n)*(-0.15*n + 0.35*i);
    	

    	int Kot = 1000;
    	
    }
    // Applies s again on each initialization, so the chosen rate holds after a reset.
    _setFPS(s);

  }
  // initialization2

  private boolean __descriptionShown = false;
  public void _initialization2() {
    // A per-instance flag makes the description open only once, even when the initialization pages
    // run again.
    if (__descriptionShown) return;
    __descriptionShown = true;
    // Shows the description from a separate thread after a 500 ms pause, so initialization returns
    // without waiting; an interrupted sleep just shows it sooner.
    new Thread(new Runnable() { public void run() {
      try {
          Thread.sleep(500);
        } catch (Exception exc) {
      }

      _view.showDescription(true);

    } }).start();

  }
  //-----------------------
  // Methods for evolution
  //-----------------------

  // evolution1

  public void _evolution1() {
    // Each step increments the counter and asks the model to initialize again.
    t += 1;
    _initialize();

  }

  //-----------------------
  // Methods for actions
  //-----------------------

  public void _method_for_Geschwindigkeit_action() {

    _setFPS(s);

  }



  public void _method_for_Maximal_action() {

    // Initializes again at once when the Maximal control acts, instead of waiting for the next
    // step.
    _initialize();

  }



  public void _method_for_twoStateButton_actionOn() {

    _play();

  }


  public void _method_for_twoStateButton_actionOff() {

    _pause();

  }






}
