/*
 * Sweeps the parameter r of the logistic map x -> 4·r·x·(1−x) from rmin up to rmax and, for each
 * r, records a stretch of the orbit for the view to plot as a slice of the bifurcation diagram.
 * The simulation calls _resetModel and then _initializeModel, which puts r at rmin. Each step then
 * calls _stepModel to raise r by a fixed fraction of the range, and _updateModel recomputes orbit
 * for the new r. Page flags can switch each of these stages off by name. Static helpers parse
 * launch arguments and register the description pages that the simulation class shows.
 */
package LanriVan.Series_Numbers.e_LogisticMap_hiResolution_pkg;

import java.awt.Dimension;
import java.awt.Frame;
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

public class e_LogisticMap_hiResolution extends Model {
//---------------------------------------------
//      INTERACTIVE VARIABLES
//---------------------------------------------

/**
 * The dr Variable
 */
public double dr =  0.0005 ;
/**
 * The m Variable
 */
public int m =  100000 ;
/**
 * The points Variable
 */
public int points =  250 ;
/**
 * The indexes Variable
 */
public int[] indexes;
/**
 * The orbit Variable
 */
public double[] orbit;
/**
 * The k Variable
 */
public double k =  1 ;
/**
 * The rmin Variable
 */
public double rmin =  0.887188 ;
/**
 * The rmax Variable
 */
public double rmax =  0.9198350000000001 ;
//---------------------------------------------
//      OTHER VARIABLES
//---------------------------------------------

public double r;

/**
 * Each flag gates one model page: initialization1 and initialization2 run in _initializeModel,
 * evolution1 in _stepModel and constraints1 in _updateModel. _setPageEnabled changes them by page
 * name, and _resetModel sets all four back to true.
 */
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_initialization2 = true;
private boolean _isEnabled_evolution1 = true;
private boolean _isEnabled_constraints1 = true;

//---------------------------------------------
//      INTERNAL VARIABLES
//---------------------------------------------

  public e_LogisticMap_hiResolutionSimulation _simulation = null;
  public e_LogisticMap_hiResolutionView _view = null;
  /**
   * Passed to the simulation constructor as the model it wires up.
   */
  public e_LogisticMap_hiResolution _model = this;

  /*===============================================================================
  _getEjsModel
  ===============================================================================*/
  static public String _getEjsModel() { return "/LanriVan/Series_Numbers/e_LogisticMap_hiResolution.xml"; }

  /*===============================================================================
  _setPageEnabled
  ===============================================================================*/
  public void _setPageEnabled(final String pageName, final boolean isEnabled) {
    // Each page name is tested separately, so a name matches at most one flag. countMatches stays
    // 0 only for an unknown name, which is reported on standard output and otherwise ignored.
    int countMatches = 0;
    if ("Init Page".equals(pageName)) { countMatches++; _isEnabled_initialization1 = isEnabled; }
    if ("html-start".equals(pageName)) { countMatches++; _isEnabled_initialization2 = isEnabled; }
    if ("Pagina Evol".equals(pageName)) { countMatches++; _isEnabled_evolution1 = isEnabled; }
    if ("Cons Page".equals(pageName)) { countMatches++; _isEnabled_constraints1 = isEnabled; }
    if (countMatches==0) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }


//---------------------------------------------
//      SUBROUTINES
//---------------------------------------------

    /*===============================================================================
  _addHtmlPageInfo
  ===============================================================================*/
  
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  /**
   * Stores page info in a static map keyed by tag, shared by every instance and by the applet. The
   * set for a tag is created on first use even when the locale is not recognised, and a locale for
   * which getLocaleItem returns null adds nothing.
   */
  static public void _addHtmlPageInfo(String tag, final String locale, final String title, final String url) {
    Set<HtmlPageInfo> list = __htmlPagesMap.get(tag);
    if (list==null) {
      list = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(tag,list);
    }
    LocaleItem item = LocaleItem.getLocaleItem(locale);
    if (item!=null) {
      list.add(new HtmlPageInfo(item,title,url));
    }
  }

  /*===============================================================================
  _getHtmlPageClassInfo
  ===============================================================================*/
  static public HtmlPageInfo _getHtmlPageClassInfo(final String tag, final LocaleItem locale) {
    // An unknown tag gives null. Otherwise an entry whose locale equals the requested one is
    // returned at once. Failing that, the default-locale entry seen during the scan is returned;
    // if there are several it is the last one seen, in HashSet order, which is unspecified. If
    // there is no default entry either, the result is null.
    Set<HtmlPageInfo> list = __htmlPagesMap.get(tag);
    if (list==null) return null;
    HtmlPageInfo defPageInfo = null;
    for (HtmlPageInfo pi : list) {
      if (pi.getLocaleItem().isDefaultItem()) defPageInfo = pi;
      if (pi.getLocaleItem().equals(locale)) return pi;
    }
    return defPageInfo;
  }

  /*===============================================================================
  _getHtmlPageInfo
  ===============================================================================*/
  @Override
  public HtmlPageInfo _getHtmlPageInfo(final String tag, final LocaleItem locale) {
    // Instance form of the static lookup, so the page map can be queried through the Model type.
    return _getHtmlPageClassInfo(tag,locale);
  }

  /*===============================================================================
  _getEjsAppletDimension
  ===============================================================================*/
  static public Dimension _getEjsAppletDimension() { return new Dimension(749, 651); };


//---------------------------------------------
//      RESOURCES
//---------------------------------------------

  /*===============================================================================
  _getEjsResources
  ===============================================================================*/
  static public Set<String> _getEjsResources() {
    // Builds a new empty set on each call, so no set is shared between callers.
    return new HashSet<String>();
  }

  /*===============================================================================
  _getModelDirectory
  ===============================================================================*/
  static public String _getModelDirectory() {
    return "LanriVan/Series_Numbers/";
  }

  /*===============================================================================
   MAIN
  ===============================================================================*/
  
  public static JComponent getModelPane(String args[], JFrame frame) {
    // Runs the shared startup first and builds the model only after that, with its window named
    // Frame. It returns that window's component so the caller can place it in another frame.
    if (!_common_initialization(args)) return null;
    e_LogisticMap_hiResolution theModel = new e_LogisticMap_hiResolution("Frame",frame,null,null,args,true);
    return (JComponent) theModel._getView().getComponent("Frame");
  }
    
  /*===============================================================================
  _common_initialization
  ===============================================================================*/
  public static boolean _common_initialization(String[] args) {
    
    String laf = null;
    boolean decorate = true; // use decorated windows and dialogs by default
    if (args!=null) {
      // Scans every argument. -_lookAndFeel consumes the following argument as the look-and-feel
      // name and is ignored when it comes last. Of the two decoration flags the later one wins,
      // e.g. "-_doNotDecorateWindows -_decorateWindows" leaves decorate true.
      for (int i = 0; i < args.length; i++) {
        if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
          laf = args[++i];
        } else if (args[i].equals("-_decorateWindows")) {
          decorate = true;
        } else if (args[i].equals("-_doNotDecorateWindows")) {
          decorate = false;
        }
      }
    }
    // The look and feel changes only when a name was given; a decoration flag on its own has no
    // effect.
    if (laf!=null) OSPRuntime.setLookAndFeel(decorate,laf);
    
    ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
    // Validate library directory and set the path
    boolean _isLibraryFound = false;
    boolean _isLibrarySet = false;
      // When the osp_ejs system property exists, the library path is set inside the try. If the
      // property is absent or setting it fails, the check below sets the same path, so a path is
      // set in every case.
      try {
          if (System.getProperty("osp_ejs")!=null) { _isLibraryFound = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); _isLibrarySet = true; }
      } catch (Exception exc) { _isLibrarySet = false; }
    // The screen property picks the default screen. When it is missing or not an integer, parseInt
    // throws, the exception is swallowed and the default stays as it was.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) { }
    if (!_isLibrarySet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
  // These four tags must match the description pages the simulation adds. Each tag maps only a
  // default-locale HTML file, so every locale falls back to it.
  _addHtmlPageInfo("Introduction", "_default_", "Introduction", "./e_LogisticMap_hiResolution_Intro 1.html"); 
  _addHtmlPageInfo("High Resolution", "_default_", "High Resolution", "./e_LogisticMap_hiResolution_Intro 2.html"); 
  _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_LogisticMap_hiResolution_Intro 3.html"); 
  _addHtmlPageInfo("Authors", "_default_", "Authors", "./e_LogisticMap_hiResolution_Intro 4.html"); 
  return true;
  }

  /*===============================================================================
  main
  ===============================================================================*/
  public static void main(String[] args) {
    // On a failed startup, a run inside the launcher just returns so the shared JVM keeps running;
    // a standalone run exits with status -1.
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new e_LogisticMap_hiResolution(args);
  }
  
  /*===============================================================================
  constructor
  ===============================================================================*/
  public e_LogisticMap_hiResolution() {
    // Builds a model with no window name, frame, codebase, applet or arguments, and with
    // _autoplayFirst false.
    this(null,null,null,null,null,false);
  }
  
  /*===============================================================================
  constructor
  ===============================================================================*/
  public e_LogisticMap_hiResolution(String[] args) {
	this(null,null,null,null,args,true);
  }

  /*===============================================================================
  constructor
  ===============================================================================*/
  public e_LogisticMap_hiResolution(String _frameName, Frame _frame, java.net.URL _codebase, LauncherApplet _applet, String[] args, boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _applet;
    
    NumberFormat numberFormat = NumberFormat.getInstance();
    if (numberFormat instanceof DecimalFormat) {
      final DecimalFormatSymbols symbols = ((DecimalFormat) numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) numberFormat).setDecimalFormatSymbols(symbols);
    }

      // The simulation constructor itself sets _model._simulation and _model._view and resets the
      // model, so the cast that follows only reads back the view it built. Arguments are processed
      // only once both the simulation and the view exist.
      _simulation = new e_LogisticMap_hiResolutionSimulation(_model, _frameName, _frame, _codebase, _autoplayFirst);
      _view = (e_LogisticMap_hiResolutionView) _simulation.getView();
      _simulation.processArguments(args); // Process standard arguments in Ejs
  }

//---------------------------------------------
//      EJS METHODS
//---------------------------------------------
  
  /*===============================================================================
  _getClassEjsModel
  ===============================================================================*/
  public String _getClassEjsModel() { return _getEjsModel(); }
  
  /*===============================================================================
  _getClassEjsResources
  ===============================================================================*/
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  
  /*===============================================================================
  _getClassModelDirectory  
  ===============================================================================*/
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  
  
  /*===============================================================================
  _getView
  ===============================================================================*/
  public View _getView() { return _view; }

  /*===============================================================================
  _getSimulation
  ===============================================================================*/
  public Simulation _getSimulation() { return _simulation; }

  /*===============================================================================
  _getPreferredStepsPerDisplay
  ===============================================================================*/
  public int _getPreferredStepsPerDisplay() { return 5; }

//---------------------------------------------
//      METHODS
//---------------------------------------------
  
  /*===============================================================================
  _resetModel
  ===============================================================================*/
  public void _resetModel() {
    // Restores every page flag and variable to its start value. The arrays are reallocated with
    // length points, which is 250 at this point, so any earlier orbit data is discarded.
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    dr =  0.0005 ;
    m =  100000 ;
    points =  250 ;
    indexes = new int[points];
    orbit = new double[points];
    k =  1 ;
    rmin =  0.887188 ;
    rmax =  0.9198350000000001 ;
  }
  public void _initializeSolvers() {
  }
  
  /*===============================================================================
  _initializeModel
  ===============================================================================*/
  public void _initializeModel() {
	  // __shouldBreak is cleared first and checked after each page. A page that sets it stops the
	  // remaining pages and the solver setup for this call.
	  __shouldBreak = false;
	  if (_isEnabled_initialization1) { _initialization1(); }
	  if (__shouldBreak) return;
	  if (_isEnabled_initialization2) { _initialization2(); }
	  if (__shouldBreak) return;
	  _initializeSolvers();
  }
  public void _automaticResetSolvers() {
  }
  public void _resetSolvers() {
  }
  
  /*===============================================================================
  _stepModel
  ===============================================================================*/
  public void _stepModel() {
	  // One step of the sweep only moves r on; the orbit for the new r is computed separately in
	  // _updateModel.
	  __shouldBreak = false;
	  if (_isEnabled_evolution1) { _evolution1(); }
	  if (__shouldBreak) return;
  }
  
  /*===============================================================================
  _updateModel
  ===============================================================================*/
  public void _updateModel() {
	  __shouldBreak = false;
	  if (_isEnabled_constraints1) { _constraints1(); }
	  if (__shouldBreak) return;
  }

  /*===============================================================================
  _freeMemory
  ===============================================================================*/
  public void _freeMemory() {
	// Drops both arrays and asks for garbage collection. The model must be reset before orbit or
	// indexes are used again.
	indexes = null;
 	orbit = null;
	  java.lang.System.gc();
  }

//---------------------------------------------
//      OTHER METHODS
//---------------------------------------------
  
  /*===============================================================================
  _initialization1
  ===============================================================================*/
  public void _initialization1() {
      // Each initialization starts the sweep at the lower end of the range.
      r = rmin;
}

  private boolean __descriptionShown = false;
  /*===============================================================================
  _initialization2
  ===============================================================================*/
  public void _initialization2() {
			// The flag belongs to this instance, so the description opens only on the first
			// initialization and not on later ones. It is shown from a separate thread after a 500
			// ms pause; if that sleep is interrupted, the description simply appears sooner.
			if (__descriptionShown) return;
			__descriptionShown = true;
			new Thread(new Runnable() {
			  public void run() {
			    try { Thread.sleep(500); } catch (Exception exc) { }
			    _view.showDescription(true);
			  }
			}).start();
	}

  /*===============================================================================
  _evolution1
  ===============================================================================*/
  public void _evolution1() {
      // The step size is the fraction dr of the range width. With the defaults, 0.0005 × (0.919835
      // − 0.887188) = 0.0005 × 0.032647 ≈ 0.0000163, so about 1/dr = 2000 steps lead from rmin to
      // rmax. The model pauses once r reaches or passes rmax, so r can end slightly above rmax.
      r += dr*(rmax-rmin);
      if (r >= rmax) _pause();
}

  /*===============================================================================
  _constraints1
  ===============================================================================*/
  public void _constraints1() {
      // Starts from a random p in [0,1) and iterates p -> 4rp(1−p) m times, so the transient dies
      // out before anything is stored. For r in [0,1] the factor 4r stays in [0,4], which keeps p
      // inside [0,1]; at the default rmin, for example, 4r = 3.548752. The next points values then
      // go into orbit, so orbit must hold at least points entries. _resetModel sizes it from
      // points.
      double p = Math.random();    // Startpunkt im Intervall [0,1]
      for (int i= 0; i < m; i++) p = 4*r*p*(1-p);  // erste m Werte überspringen 
      orbit[0] = p; 
      for (int a = 1; a < points ; a++) {orbit[a] = 4*r*orbit[a-1]*(1-orbit[a-1]);}
      //  points aufeinanderfolgende xn -Werte in orbit geschrieben
      _view.Datenraster_2.setColor(1,java.awt.Color.RED); // aktueller r-Wert bleibt rot
}
  
  /*===============================================================================
  iniplay
  ===============================================================================*/
  public void iniplay() {
          // Re-initializing before play restarts the sweep at rmin. Both a start press and a
          // change to points therefore begin a fresh run rather than continuing from the paused r.
          _initialize();
          _play();
}
  
  /*===============================================================================
  _method_for_Datenraster_2_index
  ===============================================================================*/
  public int _method_for_Datenraster_2_index() {
    // Returns the second slot of indexes, so indexes needs a length of at least 2, that is, points
    // must be at least 2.
    return indexes[1];
  }

  /*===============================================================================
  _method_for_points_action
  ===============================================================================*/
  public void _method_for_points_action() {
    iniplay();
  }

  /*===============================================================================
  _method_for_startStopButton_actionOn
  ===============================================================================*/
  public void _method_for_startStopButton_actionOn() {
    iniplay();
  }

  /*===============================================================================
  _method_for_startStopButton_actionOff
  ===============================================================================*/
  public void _method_for_startStopButton_actionOff() {
    // Pausing leaves r where it is; only a later start through iniplay resets it to rmin.
    _pause();
  }

//---------------------------------------------
//      STATIC BLOCK
//---------------------------------------------

  static {
    // Runs once when the class loads, before any instance exists. It installs the full data tool
    // and the translator resources, which are looked up under this class's full name.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Series_Numbers.e_LogisticMap_hiResolution_pkg.e_LogisticMap_hiResolution");
  }

}
