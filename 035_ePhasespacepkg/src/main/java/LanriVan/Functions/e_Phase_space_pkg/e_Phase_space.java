package LanriVan.Functions.e_Phase_space_pkg;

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
 * e_Phase_space implements the Model in Model-View-Simulation pattern.
 */
public class e_Phase_space extends org.colos.ejs.library.Model {
  public e_Phase_spaceSimulation _simulation = null;
  public e_Phase_spaceView _view = null;
  public e_Phase_space _model = this;
  // HTML pages of the description, by page name
  static private java.util.Map<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;
  static {
    org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());
    __translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Functions.e_Phase_space_pkg.e_Phase_space");
    __htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
  }

  /**
   * Adds a description HTML page for the given locale.
   */
  static public void _addHtmlPageInfo(String _pageName, String _localeStr, String _title, String _relativePath) {
    // The set for a page name is created even when the locale below is unknown, so a lookup then
    // finds an empty set and returns null.
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> htmlPages = __htmlPagesMap.get(_pageName);
    if (htmlPages==null) {
      htmlPages = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
      __htmlPagesMap.put(_pageName, htmlPages);
    }
    org.colos.ejs.library.utils.LocaleItem item = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_localeStr);
    // A locale string that LocaleItem does not recognise is dropped without notice.
    if (item!=null) htmlPages.add(new org.colos.ejs.library.utils.HtmlPageInfo(item, _title, _relativePath));
  }

  /**
   * Returns the page for the given locale, or the default one if there is none for it.
   */
  static public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String _pageName, org.colos.ejs.library.utils.LocaleItem _item) {
    java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> htmlPages = __htmlPagesMap.get(_pageName);
    if (htmlPages==null) return null;
    org.colos.ejs.library.utils.HtmlPageInfo defaultInfo = null;
    // An exact locale match returns at once. Otherwise a default item is returned, or null if
    // there is none; with several defaults, HashSet order decides which one.
    for (org.colos.ejs.library.utils.HtmlPageInfo info : htmlPages) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(_item)) return info;
    }
    return defaultInfo;
  }

  public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String _pageName, org.colos.ejs.library.utils.LocaleItem _item) {
    return _getHtmlPageClassInfo(_pageName, _item);
  }

  /**
   * Sets to enabled/disabled a single evolution PAGE.
   */
  public void _setPageEnabled(String page, boolean _enabled) {
    boolean found = false;
    // Each name is checked separately. An unknown name only prints a warning and changes nothing.
    if("Init Page".equals(page)) {
      found = true;
      _isEnabled_initialization1 = _enabled;
    }
    if("html-start".equals(page)) {
      found = true;
      _isEnabled_initialization2 = _enabled;
    }
    if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+page);
  }

  /**
   * Method executed when initialization Init Page starts
   */
  public void _initialization1() {
    // Init Page overrides the reset defaults. Here m·2π = 0.5·2π = π ≈ 3.1416, so the x range ends
    // at π and shape sits at (sin π, 1·cos π) ≈ (0, −1).
    this.n = 1.0;
    this.m = 0.5;
  }

  /**
   * Method executed when initialization html-start starts
   */
  public void _initialization2() {
    // Shows the description after a short delay, in a separate thread
    new Thread(new Runnable() { public void run() { 
      // _view is read when the thread wakes, 500 ms later, not when it starts. An interrupt ends
      // the wait early and is ignored.
      try { Thread.sleep(500); } catch (Exception exc) {}
      _view.showDescription(true);
    } }).start();
  }

  /**
   * Method associated to _value_ property for sinus
   */
  public double _method_for_sinus_maximumX() {
      // The right end of the x range is m periods of 2π. The four methods below return the same
      // value so that all curves share this end.
      return this.m*2*Math.PI;
    }

  /**
   * Method associated to _value_ property for Funktion3
   */
  public double _method_for_Funktion3_max() {
      return this.m*2*Math.PI;
    }

  /**
   * Method associated to _value_ property for Nullinie3
   */
  public double _method_for_Nullinie3_max() {
      return this.m*2*Math.PI;
    }

  /**
   * Method associated to _value_ property for Ableitung2
   */
  public double _method_for_Ableitung2_max() {
      return this.m*2*Math.PI;
    }

  /**
   * Method associated to _value_ property for Ableitung
   */
  public double _method_for_Ableitung_max() {
      return this.m*2*Math.PI;
    }

  /**
   * Method associated to _value_ property for shape
   */
  public double _method_for_shape_x() {
      // The point (y, y′) of y = sin(n x) at the right end x = m·2π, with y′ = n·cos(n x). With
      // the defaults n = 1.1724 and m ≈ 1.016661, the angle n·m·2π ≈ 7.489.
      return Math.sin(this.n*this.m*2*Math.PI);
    }

  /**
   * Method associated to _value_ property for shape
   */
  public double _method_for_shape_y() {
      // The factor n is the chain-rule factor of d/dx sin(n x).
      return this.n*Math.cos(this.n*this.m*2*Math.PI);
    }

  /**
   * Method associated to _action_ property for reset
   */
  public void _method_for_reset_action() {
      this._reset();
    }

  public e_Phase_space() {
    this(null, null, null, null, null, /*autoplayFirst*/false);
  }

  public e_Phase_space(String[] _arguments) {
    this(null, null, null, null, _arguments, /*autoplayFirst*/true);
  }

  public e_Phase_space(String _windowName, java.awt.Frame _awtFrame, java.net.URL _codebase,
                     org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
    __theArguments = _arguments;
    __theApplet = _applet;
    java.text.NumberFormat f = java.text.NumberFormat.getInstance();
    if(f instanceof java.text.DecimalFormat) {
      java.text.DecimalFormat df = (java.text.DecimalFormat) f;
      java.text.DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      df.setDecimalFormatSymbols(symbols);
    }
    // The simulation constructor also sets _model._simulation and _model._view, resets the model
    // and builds the view, so this must run before the view is fetched.
    _simulation = new e_Phase_spaceSimulation(this, _windowName, _awtFrame, _codebase, _autoplayFirst);
    _view = (e_Phase_spaceView) _simulation.getView();
    // Arguments are processed only once model, view and simulation all exist.
    _simulation.processArguments(_arguments);
  }

  /**
   * Returns the ejs model string.
   */
  public String _getClassEjsModel() { return _getEjsModel(); }

  public static String _getEjsModel() {
    return "/LanriVan/Functions/e_Phase_space.xml";
  }

  /**
   * Returns the ejs resources string.
   */
  public java.util.Set<String> _getClassEjsResources()  { return _getEjsResources(); }

  public static java.util.Set<String> _getEjsResources()  {
    return new java.util.HashSet<String>();
  }

  /**
   * Returns the model directory string.
   */
  public String _getClassModelDirectory()  { return _getModelDirectory(); }

  public static String _getModelDirectory() {
    return "LanriVan/Functions/";
  }

  /**
   * Returns the preferred dimension for the applet.
   */
  public static java.awt.Dimension _getEjsAppletDimension() {
    return new java.awt.Dimension(684,406);
  }

  public static boolean _common_initialization(String[] args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if(args!=null) for(int i = 0; i<args.length; i++) {
      // "-_lookAndFeel" consumes the following argument as its value. The window-decoration flags
      // have an effect only when a look and feel is given.
      if(args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
      else if(args[i].equals("-_decorateWindows")) decorateWindows = true;
      else if(args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
    }
    if(lookAndFeel!=null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());
    boolean runningInEjs = false, hasSetPathToLibrary = false;
    // The library path is set here only when the osp_ejs property is present. Otherwise, or if
    // this fails, it is set further down, so it is always set.
    try { // see if running as an application under EJS
      if(System.getProperty("osp_ejs")!=null) { 
      	runningInEjs = true; 
      	org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      	hasSetPathToLibrary = true; 
      }
    } catch(Exception exc) { hasSetPathToLibrary = false; }
    try { // default screen from the "screen" property
      // A missing or non-numeric "screen" property leaves the default screen unchanged.
      org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
    } catch(Exception exc) {} // No such property! It does not matter
    if(!hasSetPathToLibrary) {
      org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // These names match the description pages the simulation adds in its constructor.
    _addHtmlPageInfo("Description","_default_","Description","./e_Phase_space_Intro 1.html");
    _addHtmlPageInfo("Authors","_default_","Authors","./e_Phase_space_Intro 2.html");
    // This always returns true, so the failure branches in main and getModelPane never run.
    return true;
  }

  public static void main(final String[] _arguments) {
    if(!_common_initialization(_arguments)) { // could not initialize
      // Outside launcher mode the JVM exits. In launcher mode it only returns, leaving the
      // launcher running.
      if(!org.opensourcephysics.display.OSPRuntime.isLauncherMode()) java.lang.System.exit(-1);
      return;
    }
    new e_Phase_space(_arguments);
  }

  /**
   * Simplified main to create a pane with the (JPanel) content of BasicFrame view.
   */
  public static javax.swing.JComponent getModelPane(String[] _arguments, javax.swing.JFrame _frame) {
    if(!_common_initialization(_arguments)) return null; // could not initialize
    e_Phase_space _model = new e_Phase_space("plottingFrame",_frame,null,null,_arguments,true);
    e_Phase_spaceView _view = (e_Phase_spaceView) _model._getView();
    // The view element "plottingFrame" is handed out as a Swing component for embedding in another
    // frame.
    return (javax.swing.JComponent) _view.getComponent("plottingFrame");
  }

  /**
   * Returns the view for this simulation.
   */
  public org.colos.ejs.library.View _getView() {
    return _view;
  }

  /**
   * Returns the simulation for this model.
   */
  public org.colos.ejs.library.Simulation _getSimulation() {
    return _simulation;
  }

  /**
   * Gets the preferred number of steps per display.
   */
  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * This method resets the model by setting all its values to their default values.
   */
  public void _resetModel() {
    // Both pages are re-enabled on reset, so a page turned off with _setPageEnabled stays off only
    // until the next reset.
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    this.n = 1.1724;
    this.m = 1.0166609999999998;
  }

  /**
   * Instantiates the solvers in this model.
   * Called by _initializeModel.
   */
  public void _initializeSolvers() {
  }

  /**
   * This method is executed when the simulation is started before the initialization code.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if(_isEnabled_initialization1) _initialization1();
    // A page may set __shouldBreak to skip the pages after it and the solver setup.
    if(__shouldBreak) return;
    if(_isEnabled_initialization2) _initialization2();
    if(__shouldBreak) return;
    _initializeSolvers();
  }

  /**
   * Automatic reset of the solvers; this model has none.
   */
  public void _automaticResetSolvers() {
  }

  /**
   * This method is executed when the simulation is reset.
   */
  public void _resetSolvers() {
  }

  /**
   * This method is executed at every step of the evolution.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }

  /**
   * This method is executed when a variable is set via a slider or the textfield in any view of the family.
   */
  public void _updateModel() {
    __shouldBreak = false;
  }

  /**
   * Frees memory by running the garbage collector.
   */
  public void _freeMemory() {
    System.gc();
  }

  // Definition of the evolutions that define this model
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;

  // Definition of the variables and parameters
  public double n = 1.1724;
  public double x;
  public double y;
  public double m = 1.0166609999999998;
} // End of class e_Phase_space
