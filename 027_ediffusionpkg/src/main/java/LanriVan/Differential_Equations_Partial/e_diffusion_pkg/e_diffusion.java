/*
 * Models the spreading of a one-dimensional delta pulse under the diffusion equation, driven by
 * time t, diffusion constant a and step dt. Each simulation step adds dt to t, and the arrow
 * methods turn a and t into the height and half-width of the spreading Gaussian for the view. A
 * static map keeps the HTML description pages by name and locale; _common_initialization fills it
 * and must run before a model is built. The constructor builds e_diffusionSimulation, which
 * creates the view, stores it in _view and resets the model before any arguments are processed.
 */
package LanriVan.Differential_Equations_Partial.e_diffusion_pkg;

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

public class e_diffusion extends Model {

  /* --------------------------------------------------
   * The simulation and the view
   * -------------------------------------------------- */

	 public e_diffusionSimulation _simulation = null;
	 public e_diffusionView _view = null;
	 public e_diffusion _model = this;
	 /**
	  * Lookup is by page name first and locale second; a name with no entry makes
	  * _getHtmlPageClassInfo return null.
	  */
	 private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap; // key=page default name -> collection of pages
	 static {
	   // Runs once, when the class loads, so the map and the translator exist before any static
	   // helper is called.
	   ToolForData.setTool(new ToolForDataFull()); // installs a full tool in ToolsForData
	   __translatorUtil = new TranslatorResourceUtil ("LanriVan.Differential_Equations_Partial.e_diffusion_pkg.e_diffusion");
	   __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
	 }
	 
	 /**
	  * Creates the set for a name on first use. If the locale string yields no LocaleItem, the
	  * page is dropped without any message, though an empty set may still be left under that name.
	  */
	 public static void _addHtmlPageInfo(String defaultName,String localeLanguage,String pageName,String pageURL) {
			Set<HtmlPageInfo> set = __htmlPagesMap.get(defaultName);
			if (set==null) {
				set = new HashSet<HtmlPageInfo>();
				__htmlPagesMap.put(defaultName,set);
			}
	    	LocaleItem locale = LocaleItem.getLocaleItem(localeLanguage);
	    	if (locale!=null)
	    		 set.add(new HtmlPageInfo(locale,pageName,pageURL));
	 }

	 /**
	  * An exact locale match returns at once. Otherwise the loop keeps the last default-locale
	  * page it met, so the result is the default page, or null if the set holds none.
	  */
	 public static HtmlPageInfo _getHtmlPageClassInfo(String defaultName,LocaleItem localeItem) {
		   Set<HtmlPageInfo> set = __htmlPagesMap.get(defaultName);
		   if (set==null) 
			   return null;
		   HtmlPageInfo defaultPage = null;
		   for (HtmlPageInfo pageInfo : set) {
			   if (pageInfo.getLocaleItem().isDefaultItem()) defaultPage = pageInfo;
			   if (pageInfo.getLocaleItem().equals(localeItem))
				   return pageInfo;  // ideal
		   }
		   return defaultPage;  // get the default, if there is any
	 }

	 @Override
	 public HtmlPageInfo _getHtmlPageInfo(String defaultName,LocaleItem localeItem) {
		  return _getHtmlPageClassInfo(defaultName, localeItem);
	 }

  /* -------------------------------------------
   * Model files and resources
   * ------------------------------------------- */

  public static String _getEjsModel() {
    return "/LanriVan/Differential_Equations_Partial/e_diffusion.xml";
  }

  public static String _getModelDirectory() {
    return "LanriVan/Differential_Equations_Partial/";
  }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(502,558);
  }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /* -------------------------------------------
   * Common initialization: look and feel, search paths and HTML pages
   * ------------------------------------------- */
  public static boolean _common_initialization(String[] _arguments) {
    // Windows stay decorated unless "-_doNotDecorateWindows" is given; a later decoration flag
    // overrides an earlier one.
    String lookAndFeel = null;
    boolean decorated = true;
    if (_arguments!=null) {
      for (int i=0; i<_arguments.length; i++) {
        // The value comes from the next argument, so a trailing "-_lookAndFeel" with nothing after
        // it is ignored.
        if (_arguments[i].equals("-_lookAndFeel") && i+1<_arguments.length) {
          i++;
          lookAndFeel = _arguments[i];
        }
        else if (_arguments[i].equals("-_decorateWindows")) decorated = true;
        else if (_arguments[i].equals("-_doNotDecorateWindows")) decorated = false;
      }
    }
    // Only an explicit look-and-feel argument changes the look; the decoration flags alone have no
    // effect.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated,lookAndFeel);
    ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Partial/");
    boolean pathSet = false;
    boolean underEjs = false;
    try {
      // Reading a system property can throw; the catch then leaves pathSet false, so the line
      // after the screen setting sets the path instead.
      if (System.getProperty("osp_ejs")!=null) {
        underEjs = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        pathSet = true;
      }
    }
    catch (Exception exc) { pathSet = false; }
    try { // optional screen number for the windows
      // A missing or non-numeric "screen" property throws here, and the catch keeps the default
      // screen.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception exc) { }
    if (!pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    // All four pages are registered under "_default_", so _getHtmlPageClassInfo returns them for
    // any requested locale.
    _addHtmlPageInfo("Description", "_default_", "Description", "./e_diffusion_Intro 1.html");
    _addHtmlPageInfo("Formula", "_default_", "Formula", "./e_diffusion_Intro 2.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_diffusion_Intro 3.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./e_diffusion_Intro 4.html");
    return true;
  }
		 
  /* -------------------------------------------
   * Start the Java Application 
   * ------------------------------------------- */
  public static void main(String[] _arguments) { 
    if (!_common_initialization(_arguments)) {
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1); 
    }
    // The String[] constructor passes _autoplayFirst as true.
    new e_diffusion(_arguments);
  } // main

  /* -------------------------------------------
   * Create the model pane
   * ------------------------------------------- */
  public static JComponent getModelPane(String[] _arguments,JFrame frame) {
    if (!_common_initialization(_arguments)) return null;
    // Builds only the "plottingFrame" window inside the given frame and hands back its Swing
    // component for embedding.
    e_diffusion _model = new e_diffusion("plottingFrame", frame, null, null, _arguments, true);
    return (JComponent) _model._getView().getComponent("plottingFrame");
  }
    
  /* ----------------------- 
   * Constructors: use the view defined in EJS
   * ----------------------- */
  public e_diffusion() {
    // Unlike the other constructors, this one passes _autoplayFirst as false.
    this(null, null, null, null, (String[]) null, false);
  }

  public e_diffusion(String _arguments[]) {
    this(null, null, null, null, _arguments, true);
  }
  
  public e_diffusion(String _windowToConstruct, Frame _parentFrame, 
    URL _codebase, LauncherApplet _applet, String _arguments[], boolean _autoplayFirst) {
    // Set some static variables
    __theArguments = _arguments;
    __theApplet = _applet;

    /* Make sure the . is the decimal separator */
    NumberFormat _numberFormat = NumberFormat.getInstance();
    if (_numberFormat instanceof DecimalFormat) {
      java.text.DecimalFormatSymbols symbols = ((DecimalFormat) _numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) _numberFormat).setDecimalFormatSymbols(symbols);
    }

    /* Build the simulation and the view, and cross-reference them */
    _simulation = new e_diffusionSimulation(this, _windowToConstruct, _parentFrame, _codebase, _autoplayFirst);
    // The simulation constructor has already stored the view in _view; this line reads it back
    // with the specific type.
    _view = (e_diffusionView) _simulation.getView();

    /* Process further arguments from main */
    _simulation.processArguments(_arguments);
  }
 
  public String _getClassEjsModel() {
    return _getEjsModel();
  }

  public Set<String> _getClassEjsResources() {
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
   * Each displayed frame shows one model step, so at most one dt of time passes between redraws.
   */
  public int _getPreferredStepsPerDisplay() {
    return 1;
  }
  
  /**
   * Brings t, a and dt back to their field initializers and re-enables every page; keep these values
   * in step with those declarations.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    t = 1.e-5;
    a = 1.0;
    dt = 1.e-2;
  }

  public void _initializeSolvers() {
  };

  public void _initializeModel() { 
    // An initialization page can set __shouldBreak to stop the pages after it and skip
    // _initializeSolvers.
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    _initializeSolvers();
  };
  
  public void _automaticResetSolvers() {
  } // automaticResetSolvers

  public void _resetSolvers() {
  }

  public void _stepModel() {
    __shouldBreak = false;
    // The only evolution page, which does nothing but advance t.
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  };
  
  public void _updateModel() {
    __shouldBreak = false;
  } // updateModel
  
  public void _freeMemory() {
    System.gc();
  } // freeMemory

  
  /* -------------------------------------------
   * Variable Definitions
   * ------------------------------------------- */

  public double x;
  public double y;
  /**
   * t starts just above zero because the arrow methods divide by √(a·t); at t = 0 the height would
   * be infinite.
   */
  public double t = 1.e-5;
  public double a = 1.0;
  public double dt = 1.e-2;
  
  /* --------------------------------------------------
   * Enable/disable pages
   * -------------------------------------------------- */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_evolution1 = true;

  /**
   * Each name is tested on its own; any name other than the three page names changes nothing and
   * only prints a warning.
   */
  public void _setPageEnabled(String pageName,boolean value) {
    boolean checkName = false;
    if ("Init Page".equals(pageName)) {
      checkName = true;
      _isEnabled_initialization1 = value;
    }
    if ("html-start".equals(pageName)) {
      checkName = true;
      _isEnabled_initialization2 = value;
    }
    if ("Zeit".equals(pageName)) {
      checkName = true;
      _isEnabled_evolution1 = value;
    }
    if (!checkName) System.out.println("_setPageEnabled() warning. Page not found: "+pageName); 
  }
  
  /* --------------------------------------------------
   * Custom methods
   * -------------------------------------------------- */
  public void _initialization1() { 
  } // initialization1

  public void _initialization2() { 
  } // initialization2
  
  public void _evolution1() { 
	  // With dt = 0.01, ten steps add 0.1 to t.
	  t = t + dt;
  } // evolution1

/* Starte die Untersuchung mit t=0 neu  */  public void zurueck() { 
	  // Pauses first so that no step runs while t is restarted. Only t changes, so the diffusion
	  // constant a chosen on the slider is kept.
	  _pause();
	  t = 0.00001;
	  _initialize();
  } // zurueck

  
  
  /* -------------------------------------------
   * Custom Methods for computed fields
   * ------------------------------------------- */

  public double _method_for_arrow_y() { return 1/Math.sqrt(12.56*a*t)/2.718; }
  /**
   * The half-width at height peak/e grows as 2√(a·t); a=1, t=0.25 gives 1, and arrow2 mirrors it
   * at −1.
   */
  public double _method_for_arrow_sizeX() { return 2*Math.sqrt(a*t); }
  /**
   * Same as the first arrow: the Gaussian peak 1/√(4πat) divided by e. For a = 1, t = 0.25: √3.14
   * ≈ 1.772, 1/1.772 ≈ 0.564, and 0.564/2.718 ≈ 0.208.
   */
  public double _method_for_arrow2_y() { return 1/Math.sqrt(12.56*a*t)/2.718; }
  /**
   * The negative size makes this arrow point left from its start, to −2√(a·t).
   */
  public double _method_for_arrow2_sizeX() { return -2*Math.sqrt(a*t); }

/* Anweisungen zum  Menüpunkt "start" für den Multiknopf play/pause  */  public void _method_for_playPauseButton_actionOn() { 
	_play();
  }

/* Anweisungen zum  Menüpunkt "stop" für den Multiknopf  */  public void _method_for_playPauseButton_actionOff() { 
	_pause();
  }

  public void _method_for_resetButton_action() { _reset(); }

/* Bestimmt den Text für "t =" im View   */  public double _method_for_aField_variable() { return 10*t; }

/* Eigene Methodenausdrücke für den Schieberegler  */
  public void _method_for_slider_dragaction() { 
		// Dragging the slider that sets a restarts the run from t ≈ 0, so the curve always shows
		// one constant.
		zurueck();
  }


} // end of class
