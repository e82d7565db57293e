/*
 * Builds and drives an Easy Java Simulations model that animates a parametric 3D strip. The
 * constructors create an e_Eye_catcherSimulation, which builds the view and then calls the page
 * methods here. _common_initialization is meant to run before a window is built. It sets the look
 * and feel, the search paths and the HTML description pages, which are kept in a static map shared
 * by all instances. On initialize, the Init Page sets the formula strings and slider values and
 * html-start shows the description; each step of the Zeitverlauf page then advances t. The
 * remaining callbacks supply plot ranges or forward button actions to play, pause and reset.
 */
package LanriVan.Plotter_3D_Surfaces.e_Eye_catcher_pkg;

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

// code compiled for Easy Java Simulations
public class e_Eye_catcher extends Model {

// VARIABLE declaration
  
  	public e_Eye_catcherSimulation _simulation=null;
  	public e_Eye_catcherView _view=null;
  	public e_Eye_catcher _model=this;

	/**
	 * Keyed by page name; each set holds the entries registered for that page through
	 * _addHtmlPageInfo, and it is shared by every model instance and by the applet.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();

	/**
	 * The page's set is created on first use even when the locale code is not recognised, so a
	 * page can exist with no entries; an unrecognised code adds nothing.
	 */
	public static void _addHtmlPageInfo(String pageName, String localeCode, String title, String urlString) {
		Set<HtmlPageInfo> infos = __htmlPagesMap.get(pageName);
		if (infos == null) {
			infos = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(pageName, infos);
		}
		LocaleItem item = LocaleItem.getLocaleItem(localeCode);
		if (item != null) infos.add(new HtmlPageInfo(item, title, urlString));
	}

	/**
	 * Returns the entry whose locale equals item; failing that, an entry marked default (the last
	 * one met, if there are several); or null when the page is unknown or neither exists. Example:
	 * a page registered only under "_default_" is returned whatever locale is asked for.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem item) {
		Set<HtmlPageInfo> infos = __htmlPagesMap.get(pageName);
		if (infos == null) return null;
		HtmlPageInfo defaultInfo = null;
		for (HtmlPageInfo info : infos) {
			if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
			if (info.getLocaleItem().equals(item)) return info;
		}
		return defaultInfo;
	}

	public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem item) {
		return _getHtmlPageClassInfo(pageName, item);
	}

	public static String _getEjsModel() {
		return "/LanriVan/Plotter_3D_Surfaces/e_Eye_catcher.xml";
	}

	public static String _getModelDirectory() {
		return "LanriVan/Plotter_3D_Surfaces/";
	}

	public static Dimension _getEjsAppletDimension() {
		return new Dimension( 600,691 );
	}

	public static Set<String> _getEjsResources() {
		return new HashSet<String> ();
	}

	/**
	 * "-_lookAndFeel" takes the next argument as its value and is ignored if it is the last
	 * argument. Decoration defaults to on and matters only when a look and feel is given. The
	 * method returns true once it completes.
	 */
	public static boolean _common_initialization(String args[]) {
	  String lookAndFeel = null;
	  boolean decorate = true;
	  if (args != null) {
          for (int i = 0; i < args.length; i++) {
            if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
            else if (args[i].equals("-_decorateWindows")) decorate = true;
            else if (args[i].equals("-_doNotDecorateWindows")) decorate = false;
        }
      }
	  if (lookAndFeel != null) OSPRuntime.setLookAndFeel(decorate, lookAndFeel);

    	ResourceLoader.addSearchPath(_getModelDirectory());

    	// launcher becomes true only when the osp_ejs system property is present at all.
    	boolean launcher = false;
    	try{
        	if (System.getProperty("osp_ejs") != null) {
          		launcher = true;
					Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
             	};
        	} catch (Exception exc) { launcher = false; }

		// A missing or non-numeric screen property makes parseInt throw; the exception is
		// swallowed and the default screen stays.
		try{
		 	EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen")));
		 	} catch (Exception exc) {};
	  
    	// Sets the path to the EJS directory if not running under Ejs
    	if(!launcher) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    
		// Registers the five description pages under the default locale; the applet registers the
		// same list in its own init.
		_addHtmlPageInfo("Description","_default_","Description","./e_Eye_catcher_Intro 1.html");
		_addHtmlPageInfo("Visualization","_default_","Visualization","./e_Eye_catcher_Intro 2.html");
		_addHtmlPageInfo("Functions","_default_","Functions","./e_Eye_catcher_Intro 3.html");
		_addHtmlPageInfo("Experiments","_default_","Experiments","./e_Eye_catcher_Intro 4.html");
		_addHtmlPageInfo("Authors","_default_","Authors","./e_Eye_catcher_Intro 5.html");
    	return true;
  	}

  	public static void main(String args[]) {
      
      // On failure, a launcher-hosted run just returns instead of ending the whole JVM.
      if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
      new e_Eye_catcher(args);
  	}
  
  	public static JComponent getModelPane (String args[], JFrame frame) {
      if (!_common_initialization(args)) return null;
    	// Builds the model inside the given frame and hands back only its drawingFrame component,
    	// so it can be embedded elsewhere.
    	return (JComponent) (new e_Eye_catcher("drawingFrame", frame, null, null, args, true)._getView().getComponent("drawingFrame") );
  	}

	//Empty constructor 
  	public e_Eye_catcher () {
 		this(null, null, null, null, null, false);
 	}

	//Constructor to use from Applications
  	public e_Eye_catcher ( String[] args ) { 
		this(null, null, null, null, args, true);
	}

	//General constructor from which all others ultimately call. 
  	public e_Eye_catcher (String windowName, Frame parentFrame, URL codebase, LauncherApplet appletObj, 
										String[] args, boolean autoplayFirst) {  
 		__theArguments = args; 
 		__theApplet = appletObj; 
       // Sets '.' as the decimal separator only when the locale's number format is a
       // DecimalFormat.
       NumberFormat _format_ = NumberFormat.getInstance();
       if (_format_ instanceof DecimalFormat) {
           java.text.DecimalFormatSymbols symbols = ((DecimalFormat) _format_).getDecimalFormatSymbols();
           symbols.setDecimalSeparator('.');
           ((DecimalFormat) _format_).setDecimalFormatSymbols(symbols);
       }

		// The simulation constructor stores itself and the new view into _simulation and _view
		// before it returns; the arguments are processed only after the view exists.
		_simulation = new e_Eye_catcherSimulation (this, windowName,parentFrame,codebase,autoplayFirst);
  		_view=(e_Eye_catcherView) _simulation.getView();

 		_simulation.processArguments( args );
 	}

// +++ Methods for the Translation Tool

	public String _getClassEjsModel() {
		return _getEjsModel();
	}

	public Set<String> _getClassEjsResources() {
		return _getEjsResources();
	}

	public String _getClassModelDirectory() {
		return _getModelDirectory();
	}

    public View _getView() { return this._view; }

	public Simulation _getSimulation() { return this._simulation; }

	public int _getPreferredStepsPerDisplay() { return 1; }

    /**
     * Also re-enables every page. a, b, v and zeigen get their starting values in _initialization1,
     * not here.
     */
    public void _resetModel() {
        _isEnabled_initialization1 = true;
        _isEnabled_initialization2 = true;
        _isEnabled_evolution1 = true;
		// description is not restored here; the Init Page sets it.
		this.n = 50;
		this.m = 50;
		this.t = 0.0;
		this.max = 1.0;
		this.x_functions = "";
		this.y_functions = "";
		this.z_functions = "";
	}

      public void _initializeSolvers() {
      }

      /**
       * Runs Init Page, then html-start, then solver setup. A page disabled through
       * _setPageEnabled is skipped, and a page that sets __shouldBreak stops everything after it,
       * including _initializeSolvers.
       */
      public void _initializeModel() { 
		__shouldBreak=false; 
        if (_isEnabled_initialization1) { 
			_initialization1(); 
			if (__shouldBreak) return; 
        } 
        if (_isEnabled_initialization2) { 
			_initialization2(); 
			if (__shouldBreak) return; 
        } 
        _initializeSolvers(); 
      }

      public void _automaticResetSolvers() { }

      public void _resetSolvers() { }

      /**
       * The step does anything only while Zeitverlauf is enabled; disabling that page freezes t.
       */
      public void _stepModel() {  
		__shouldBreak=false; 
        if (_isEnabled_evolution1) { 
			_evolution1(); 
			if (__shouldBreak) return; 
        } 
      }

      /**
       * There are no fixed relations to update, so this only clears the break flag.
       */
      public void _updateModel() { 
		__shouldBreak=false; 
      }

	public void _freeMemory() {
		System.gc();
	}

// VARIABLE declaration

	// Variables for page Init Page

	public int n=50; //%BacktoEjs%

	public int m=50; //%BacktoEjs%

	public double t=0.0; //%BacktoEjs%

	public double p;

	public double q;

	public double max=1.0; //%BacktoEjs%

	public double a;

	public double b;

	public double v;

	public boolean zeigen;

	public String x_functions="";

	public String y_functions="";

	public String z_functions="";

	public String description="";

	/**
	 * These flags belong to Init Page, html-start and Zeitverlauf; _setPageEnabled toggles them
	 * and _resetModel sets them back to true.
	 */
	private boolean _isEnabled_initialization1 = true;

	private boolean _isEnabled_initialization2 = true;

	private boolean _isEnabled_evolution1 = true;

	static {
		// Runs once when the class loads, before any instance exists: it installs the full data
		// tool and the translation resources for this class.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_3D_Surfaces.e_Eye_catcher_pkg.e_Eye_catcher");
	}

	/**
	 * Page names must match exactly, including case; an unknown name changes no flag and prints a
	 * warning.
	 */
	public void _setPageEnabled(String _pageName,boolean _isEnabled) {
		boolean _existPage = false;

		if ("Init Page".equals(_pageName)){
			_isEnabled_initialization1 = _isEnabled;
			_existPage = true;
		}

		if ("html-start".equals(_pageName)){
			_isEnabled_initialization2 = _isEnabled;
			_existPage = true;
		}

		if ("Zeitverlauf".equals(_pageName)){
			_isEnabled_evolution1 = _isEnabled;
			_existPage = true;
		}

		if (!_existPage) System.out.println("_setPageEnabled() warning. Page not found: "+ _pageName);
	}


// METHOD declaration

	  
	public void _initialization1() { //;initialization_Init Page 
		// With a=1, the angle a/2*p runs from -π/2 to π/2 as p spans -π..π, which is one half turn
		// in total and fits the slider label "half turns a".
		a=1.0; //;initialization_Init Page 

		b=1.0; //;initialization_Init Page 

		v=0.2; //;initialization_Init Page 

		// t restarts at 0 here as well as in _resetModel, so initializing alone restarts the
		// animation phase.
		t=0.0; //;initialization_Init Page 

		zeigen=false; //;initialization_Init Page 

		description="           Moebius strip & other strips";

		// Both surface ranges are -π..π, so q/(2*pi) lies in -0.5..0.5 and the factor
		// 1+q/(2π)·cos(...) stays between 0.5 and 1.5. Example: at p=0, t=0, q=π this gives x=1.5,
		// y=0, z=0.
		x_functions="cos(p)*(1+q/(2*pi)*cos(a/2*p-v*t))";

		y_functions="sin(p)*(1+q/(2*pi)*cos(a/2*p-v*t))";

		z_functions="b*q/(2*pi)*sin(a/2*p-v*t)";

	} // End of _initialization1() method


	public void _initialization2() { //;initialization_at html page html-start  

        // Shows the description about 500 ms later on a separate thread, so initialization returns
        // without waiting; an interrupted sleep still shows it.
        Thread showPage = new Thread( new Runnable() {
          public void run() {
                  // wait a little bit (500 ms) before showing the description
                  try{Thread.sleep(500);}
                  catch(Exception exc){}; // never mind the exception
              _view.showDescription(true);
	     }}
        );
        showPage.start();

	} // End of _initialization2() method

	  
	public void _evolution1() { //;evolution_at page Zeitverlauf  

		// With v=0.2, the phase v*t grows by 0.01 per step. At 20 frames per second and one step
		// per display, t grows by 1.0 and the phase by 0.2 rad each second.
		t=t+0.05;

	} // End of _evolution1() method


	/**
	 * The lower plot bounds follow max, giving -1.0 with the default.
	 */
	public double _method_for_drawingPanel3D_minimumX() {
		return -max;
	}

	public double _method_for_drawingPanel3D_minimumY() {
		return -max;
	}

	public double _method_for_drawingPanel3D_minimumZ() {
		return -max;
	}

	/**
	 * Both surface parameter ranges span -π..π, a width of 2π, which matches the q/(2*pi) scaling
	 * in the formulas.
	 */
	public double _method_for_Raumflaeche_min1() {
		return -Math.PI;
	}

	public double _method_for_Raumflaeche_max1() {
		return +Math.PI;
	}

	public double _method_for_Raumflaeche_min2() {
		return -Math.PI;
	}

	public double _method_for_Raumflaeche_max2() {
		return +Math.PI;
	}

	/**
	 * The two-state button forwards to the inherited _play and _pause, and Reset forwards to
	 * _reset.
	 */
	public void _method_for_twoStateButton_actionOn() { //;do on action_at twoStateButton

		_play(); //;do on action_at twoStateButton

	}

	public void _method_for_twoStateButton_actionOff() { //;do on action_at twoStateButton

		_pause(); //;do on action_at twoStateButton

	}



	public void _method_for_Reset_action() { //;do on action_at Reset

		_reset(); //;do on action_at Reset

	}


} // End of e_Eye_catcher class
