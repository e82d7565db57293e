/*
 * Holds the state and callbacks of an Ejs model that shows a chosen function y = f(x) in three
 * coordinate systems. Static setup in _common_initialization reads window flags, sets the library
 * path and registers three description pages in a static map shared by all instances. A
 * constructor then builds the e_Linear_logSimulation, which creates the view and calls reset. On
 * initialization, Listen fills two parallel lists of formulas and descriptions, and initFunctions
 * joins the descriptions and picks the first formula. The selection list's action calls
 * changeFunction, and the _method_for_ callbacks derive axis bounds from max.
 */
package LanriVan.Functions.e_Linear_log_pkg;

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

public class e_Linear_log extends Model {
  public e_Linear_logSimulation _simulation = null;
  public e_Linear_logView _view = null;
  public e_Linear_log _model = this;
  
  /**
   * Maps each page id to its locale-specific entries; static, so the applet and the main path fill
   * the same map.
   */
  static private Map<String,Set<HtmlPageInfo>> __htmlPagesMap
                                                        = new HashMap<String,Set<HtmlPageInfo>>();

  /**
   * Creates the set on first use of a page id; an entry is added only when localeId resolves to a
   * LocaleItem, otherwise it is dropped and the set may stay empty.
   */
  public static void _addHtmlPageInfo(String pageId, String localeId, String title, String url) {
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageId);
    if(infoSet==null) {
      infoSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageId, infoSet);
    }
    LocaleItem l = LocaleItem.getLocaleItem(localeId);
    if(l!=null) {
      infoSet.add(new HtmlPageInfo(l, title, url));
    }
  }

  /**
   * Returns at once on an exact locale match; otherwise returns a default-locale entry seen during
   * the loop, or null when the page id is unknown or neither kind exists.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageId, LocaleItem locale) {
    Set<HtmlPageInfo> infoSet = __htmlPagesMap.get(pageId);
    if(infoSet==null) return null;
    HtmlPageInfo defaultItem = null;
    for(HtmlPageInfo aHtmlPageInfo: infoSet) {
      if(aHtmlPageInfo.getLocaleItem().isDefaultItem()) defaultItem = aHtmlPageInfo;
      if(aHtmlPageInfo.getLocaleItem().equals(locale)) return aHtmlPageInfo;
    }
    return defaultItem;
  }
  
  public HtmlPageInfo _getHtmlPageInfo(String pageId, LocaleItem locale) {
    return _getHtmlPageClassInfo(pageId, locale);
  }
  
  public static String _getEjsModel() {
    return "/LanriVan"+"/Functions/"+"e_Linear_log.xml";
  }

  public static String _getModelDirectory() {
    return "LanriVan"+"/Functions/";
  }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(886,454);
  }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>(); 
  }

  /**
   * Returns true once the pages are registered; main and getModelPane stop when it returns false.
   */
  public static boolean _common_initialization(String[] _mainArgs) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    // Process arguments to see if a different look&feel is requested
    if (_mainArgs!=null) {
      // Flags are read left to right, so a later decorate flag overrides an earlier one, e.g.
      // "-_doNotDecorateWindows -_decorateWindows" ends with decoration on.
      for (int i = 0; i < _mainArgs.length; i++) {
        // "-_lookAndFeel" consumes the next argument, when there is one, as the theme name.
        if (_mainArgs[i].equals("-_lookAndFeel") && i+1<_mainArgs.length) {
          _lookAndFeel = _mainArgs[++i];
        }
        else if (_mainArgs[i].equals("-_decorateWindows")) {
          _decorateWindows = true;
        }
        else if (_mainArgs[i].equals("-_doNotDecorateWindows")) {
          _decorateWindows = false;
        }
      }
    }
    // The decorate flags take effect only together with a theme name.
    if (_lookAndFeel!=null) {
      OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    }
    ResourceLoader.addSearchPath("LanriVan"+"/Functions/");

    boolean _in_ejs = false;

    // The presence of the osp_ejs property marks a run inside Ejs; a SecurityException from the
    // lookup falls back to false.
    try { 
      if (System.getProperty("osp_ejs")!=null) {
        _in_ejs = true; 
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      }
    }
    catch (Exception _exc_) {
      _in_ejs = false; 
    }

    // When "screen" is unset, parseInt(null) throws NumberFormatException, which is swallowed, so
    // the default screen stays unchanged.
    try { 
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); 
    }
    catch (Exception _exc_) {}

    if (!_in_ejs) {
      // If not running from Ejs, use the configured library path
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // The same three pages are registered by e_Linear_logApplet.init, which does not go through
    // this method.
    _addHtmlPageInfo("Description", "_default_", "Description", "./"+"e_Linear_log_"+"Intro 1.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./"+"e_Linear_log_"+"Intro 2.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./"+"e_Linear_log_"+"Intro 3.html");
    return true;
  }

  static public void main(String[] _mainArgs) {
    // On failure, returns quietly in launcher mode and otherwise exits the JVM with status -1.
    if (!_common_initialization(_mainArgs))  {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new e_Linear_log(_mainArgs);
  }

    /**
     * Constructs a e_Linear_log in another container
     */
    public static JComponent getModelPane(String[] _mainArgs, JFrame frame) {
      // Builds the view into the given frame under the name plottingFrame and returns that
      // element's component for embedding.
      if (!_common_initialization(_mainArgs))  return null;
      e_Linear_log _theOne = new e_Linear_log("plottingFrame",frame,null,null,_mainArgs,true);
      return (JComponent) _theOne._getView().getComponent("plottingFrame");
    }

    public e_Linear_log() {
      this(null,null,null,null,null,false);
    }

    public e_Linear_log(String[] _mainArgs) {
      this(null,null,null,null,_mainArgs,true);
    }

    public e_Linear_log(String _name, Frame _frame, URL _codebase,
                              LauncherApplet _applet, String[] _mainArgs, boolean _autoplayFirst) {
      // Arguments and applet must be stored before the simulation is built, because its
      // constructor queries _isApplet and _getApplet.
      __theArguments = _mainArgs;
      __theApplet = _applet;
      NumberFormat nf = NumberFormat.getInstance();
      if (nf instanceof DecimalFormat) {
        java.text.DecimalFormatSymbols _symbols = ((DecimalFormat) nf).getDecimalFormatSymbols();
        _symbols.setDecimalSeparator('.');
        ((DecimalFormat) nf).setDecimalFormatSymbols(_symbols);
      }
      // The simulation constructor already assigns _simulation and _view on this model;
      // processArguments runs only after the view exists.
      _simulation = new e_Linear_logSimulation(this, _name, _frame, _codebase, _autoplayFirst);
      _view = (e_Linear_logView) _simulation.getView();
      _simulation.processArguments( _mainArgs);
    }
    
    public String _getClassEjsModel() { return _getEjsModel(); }
    public Set<String> _getClassEjsResources() { return _getEjsResources(); }
    public String _getClassModelDirectory() { return _getModelDirectory(); }
    public View _getView() { return _view; }
    public Simulation _getSimulation() { return _simulation; }
    public int _getPreferredStepsPerDisplay() { return 1; }

    /**
     * Half-width of the symmetric plotting window; the axis callbacks below derive their bounds
     * from it.
     */
    public double max=6.28;
    public double a=1.65585;
    public double b=0.45455;
    public int c;
    public String fTyp="";
    public String y_functions="";
    public String description="";
    /**
     * Parallel lists: the formula at index i belongs to the description at the same index.
     */
    public ArrayList<String> y_functionList;
    public ArrayList<String> descriptionList;
    /**
     * Enable flags for the two initialization pages, set by _setPageEnabled and restored by
     * _resetModel.
     */
    private boolean _isEnabled_initialization1 = true;
    private boolean _isEnabled_initialization2 = true;

    /**
     * Restores the declared defaults but leaves the two lists and c untouched; _initialization1
     * later overwrites a and b with 1.
     */
    public void _resetModel() {
      _isEnabled_initialization1 = true;
      _isEnabled_initialization2 = true;
      max=6.28;
      a=1.65585;
      b=0.45455;
      fTyp="";
      y_functions="";
      description="";
    }

    public void _initializeSolvers() {
    }

    /**
     * Runs the pages in order; __shouldBreak is checked after each one so a page can stop the rest
     * and the solvers.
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
    }

    public void _updateModel() {
      __shouldBreak = false;
    }

    public void _freeMemory() {
      System.gc();
    }


	static { // EJS must load these classes before creating any XML classes
		ToolForData.setTool( new ToolForDataFull() ); // Necessary for data manipulation
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Functions.e_Linear_log_pkg.e_Linear_log");
	}

    /**
     * "Init Page" maps to _initialization1 and "html-start" to _initialization2; any other id only
     * prints a warning.
     */
    public void _setPageEnabled(final String _pageId, final boolean _enable) {
      boolean _is_known = false;
      if ("Init Page".equals(_pageId)) { _is_known = true; _isEnabled_initialization1 = _enable; }
      if ("html-start".equals(_pageId)) { _is_known = true; _isEnabled_initialization2 = _enable; }
      if (!_is_known) System.out.println("_setPageEnabled() warning. Page not found: "+_pageId);
    }

    /**
     * Listen must run before initFunctions, which reads the lists Listen builds.
     */
    public void _initialization1(){
      a=1;
      b=1;
      // Initialization after starting the model
      Listen();
      this.initFunctions();
    }

    public void _initialization2(){
      // Shows the description 500 ms later on its own thread, so initialization returns without
      // waiting; an interrupted sleep is ignored.
      new Thread(new Runnable() {public void run(){
          try { Thread.sleep(500); } catch (Exception exc) {};
          _view.showDescription(true);
      }}).start();
    }
    
    /**
     * Rebuilds both lists from scratch on each call, adding eight formula and description pairs in
     * matching order.
     */
    public void Listen(){
      descriptionList = new ArrayList<String>();
      y_functionList = new ArrayList<String>();
 // exponentielles Wachstum 
      y_functionList.add("a*exp(b*x)");
      descriptionList.add("exponential growth  e^x");
    // exponentielle Abnahme
      y_functionList.add("a*exp(-b*x)");
      descriptionList.add("exponential damping  e^(-x)");
    // Potenzfunktion
      y_functionList.add("a*x^b");
      descriptionList.add("power function");
    // Sinus
      y_functionList.add("a*sin(b*x)");
      descriptionList.add("sine");
    // Sinus hoch
      y_functionList.add("a*(sin(x))^b+2");
      descriptionList.add("sine power");
    // Sinus-Potenz
      y_functionList.add("a*sin(x^b)+2");
      descriptionList.add("power sine");
    // Hyperbelsinus
      y_functionList.add("a*(exp(b*x)-exp(-b*x))/2");
      descriptionList.add("hyperbelic sine");
    // Hyperbelcosinus
      y_functionList.add("a*(exp(b*x)+exp(-b*x))/2");
      descriptionList.add("hyperbelic cosine");
    }

    /**
     * Joins descriptions with "; ", trimming all but the first, e.g. "exponential growth  e^x;
     * exponential damping  e^(-x); power function; ...", and selects the first formula; both lists
     * must be non-empty.
     */
    public void initFunctions(){
      String funktionen=descriptionList.get(0);
      for(int i=1;i<descriptionList.size();i++){
        String s=descriptionList.get(i).trim();
        funktionen=funktionen+"; "+s;
      }
      description=funktionen;
      y_functions=y_functionList.get(0);
    }
    
    /**
     * Resets a and b to 1, then finds the trimmed fTyp among the descriptions and takes the
     * formula at that index, e.g. "sine" is index 3 and gives "a*sin(b*x)"; nothing is looked up
     * before Listen has run.
     */
    public void changeFunction(){
      a=1.0;
      b=1.0;
      if(descriptionList!=null){
        int l = descriptionList.indexOf(fTyp.trim());
        y_functions=y_functionList.get(l);
      }
    }

    /**
     * The minimum bounds are -max and the sizes are 2*max, so with max 6.28 a span starts at -6.28
     * and ends at 6.28.
     */
    public double _method_for_plottingPanel1_minimumX() {
    return  -max;
  }
  public double _method_for_plottingPanel1_minimumY() {
    return  -max;
  }
  public double _method_for_y_achse_x() {
    return   -max;
  }
  public double _method_for_y_achse_sizeX() {
    return  2*max;
  }
  public double _method_for_x_achse_y() {
    return  -max;
  }
  /**
   * Height is max+10, e.g. 16.28 for max 6.28.
   */
  public double _method_for_x_achse_sizeY() {
    return  max+10;
  }
  public double _method_for_eins_x() {
    return  -max;
  }
  public double _method_for_eins_sizeX() {
    return  2*max;
  }
  public double _method_for_plottingPanel2_minimumX() {
    return  -max;
  }
  /**
   * Runs when an entry is picked in the selection list.
   */
  public void _method_for_Auswahlliste_action() {
  changeFunction();
}
}
