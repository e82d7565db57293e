/*
 * Compares three ways to approximate the integral of sin over two equal panels: left rectangles,
 * trapezoids and a parabola by Simpson's rule. _initialization1 samples sin at x1, x1+delta and
 * x1+2*delta. It fits the parabola through the three points and stores the three area estimates in
 * shared fields, which the view reads directly and through the _method_for_*_size helpers. Every
 * drag handler calls _initialize, so moving a point or changing delta recomputes all fields, while
 * the reset button calls _reset. main and getModelPane run _common_initialization before building
 * a model, which sets the library path and registers the description pages.
 */
package LanriVan.Calculus.e_Integral_approximations_pkg;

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

public class e_Integral_approximations extends Model
{
	// -----------------------------------
	// Data for html pages
	// -----------------------------------
		private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

		/**
		 * Records one help page under sym for locale lid. The set for sym is created even when lid
		 * names no known locale; then nothing is added, and later lookups for sym find an empty
		 * set and return null. Relies on the static block having created __htmlPagesMap.
		 */
		public static void _addHtmlPageInfo(String sym,String lid,String sel,String file)
		{
			Set<HtmlPageInfo> co = __htmlPagesMap.get(sym);
			if(co==null)
			{
				co = new HashSet<HtmlPageInfo>();
				__htmlPagesMap.put(sym, co);
			}
			LocaleItem li = LocaleItem.getLocaleItem(lid);
			if(li!=null) co.add(new HtmlPageInfo(li,sel,file));
		}

		/**
		 * An exact locale match is returned at once. Otherwise the result is the last
		 * default-locale page met in the loop, or null when sym was never registered or has no
		 * default page.
		 */
		public static HtmlPageInfo _getHtmlPageClassInfo(String pageSym,LocaleItem locale)
		{
			Set<HtmlPageInfo> co = __htmlPagesMap.get(pageSym);
			if(co==null) return null;
			HtmlPageInfo def = null;
			for(HtmlPageInfo hpi : co)
			{
				if(hpi.getLocaleItem().isDefaultItem()) def = hpi;
				if(hpi.getLocaleItem().equals(locale)) return hpi;
			}
			return def; // No locale exact, return default locale or null
		}
		@Override
		public HtmlPageInfo _getHtmlPageInfo(String pageSym,LocaleItem locale) { return _getHtmlPageClassInfo(pageSym,locale); }
	// --------------------------
	// Information functions
	// --------------------------
	
	public static String _getEjsModel() { return "/LanriVan/Calculus/e_Integral_approximations.xml"; }
	public static String _getModelDirectory() { return "LanriVan/Calculus/"; }
	public static Dimension _getEjsAppletDimension() { return new Dimension(900,376); }
	/**
	 * No extra resources are listed; each call returns a new empty set.
	 */
	@SuppressWarnings("unchecked")	public static Set<String> _getEjsResources() { return new HashSet (); }
	// --------------------------
	// Static methods
	// --------------------------
	public static boolean _common_initialization(String[] _args)
	{
		// Without a -_lookAndFeel argument the look and feel is left unchanged, whatever the
		// decoration flags say.
		String lookAndFeel = null;
		boolean decorateWinds = true;

		if(_args!=null)
		for(int i=0; i<_args.length; i++)
		{
			// The flag takes the next argument, when there is one, as the look-and-feel name.
			if(_args[i].equals("-_lookAndFeel") && i+1<_args.length) lookAndFeel = _args[++i];
			else if(_args[i].equals("-_decorateWindows")) decorateWinds = true;
			else if(_args[i].equals("-_doNotDecorateWindows")) decorateWinds = false;
		}
		if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWinds,lookAndFeel);

		ResourceLoader.addSearchPath("LanriVan/Calculus/");

		boolean underEJS = false;
		// The library path is set here only when the osp_ejs property exists; the line after next
		// sets it in every other case, including when reading the property throws.
		try { if(System.getProperty("osp_ejs")!=null) { Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); underEJS = true; } } catch (Exception exc) { underEJS = false; }
		// A missing or non-numeric screen property makes parseInt throw, and the default screen is
		// then left unchanged.
		try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception exc) {}
		if(!underEJS) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");


		// ADDED BY DEFINITION CLASSES START
      _addHtmlPageInfo("Description",
                       "_default_",
                       "Description",
                       "./e_Integral_approximations_Intro 1.html");
      _addHtmlPageInfo("Experiments",
                       "_default_",
                       "Experiments",
                       "./e_Integral_approximations_Intro 2.html");
      _addHtmlPageInfo("Author",
                       "_default_",
                       "Author",
                       "./e_Integral_approximations_Intro 3.html");
		// ADDED BY DEFINITION CLASSES END
		return true;
	}
	
	public static void main(String[] args)
	{
		// Under a launcher the method just returns, so the host JVM keeps running; a standalone
		// run exits with status -1.
		if(!_common_initialization(args)) 
		{
			if(OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new e_Integral_approximations(args);
	}
	
	public static JComponent getModelPane(String[] args, JFrame frame) {
		if(!_common_initialization(args)) return null;
		// Builds the model inside the given frame with autoplayFirst set, then returns the view's
		// plottingFrame element as a component for embedding.
		e_Integral_approximations model = new e_Integral_approximations("plottingFrame",frame,null,null,args,true);
		return (JComponent)model._getView().getComponent("plottingFrame");
	}

	public e_Integral_approximations() { this(null,null,null,null,null,false); }
	public e_Integral_approximations(String[] args)
	{
		this(null,null,null,null,args,true);
	}
	public e_Integral_approximations(String windowName, Frame frame, URL codebase, LauncherApplet entryApplet, String[] args,boolean autoplayFirst)
	{
		__theArguments = args; __theApplet=entryApplet;
    NumberFormat nf = NumberFormat.getInstance();
		// Sets '.' as the decimal separator on the symbols of the NumberFormat obtained here, but
		// only when it is a DecimalFormat.
		if(nf instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((DecimalFormat)nf).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat)nf).setDecimalFormatSymbols(symbols); }

		// The simulation constructor stores itself and the new view on this model and resets it.
		// The next line reads the view back, and arguments are processed only once the view
		// exists.
		_simulation = new e_Integral_approximationsSimulation( this, windowName, frame, codebase, autoplayFirst );
		_view = (e_Integral_approximationsView)_simulation.getView();
		_simulation.processArguments(args);
	}

	@Override
	public String _getClassEjsModel() { return _getEjsModel(); }
	@Override
	public Set<String> _getClassEjsResources() { return _getEjsResources(); }
	@Override
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	@Override
	public View _getView() { return _view; }
	@Override
	public Simulation _getSimulation() { return _simulation; }
	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }
	@Override
	public void _freeMemory() { System.gc(); }
	
	// ---------------
	// Static init
	// ---------------
	static {
		// Runs once when the class loads, before any static method, so __htmlPagesMap exists
		// before _addHtmlPageInfo is first called.
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Calculus.e_Integral_approximations_pkg.e_Integral_approximations");
		__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
	}	
	// --------------------------
	// Instance variables
	// --------------------------

	public e_Integral_approximationsSimulation _simulation = null;
	public e_Integral_approximationsView _view = null;
	public e_Integral_approximations _model = this;

	// --------------------------
	// EJS variables
	// --------------------------

	public double x1 = 0.0 ; // <param> x1 <param>	
	public double y1 ;	
	/**
	 * x2 and x3 are derived from x1 and delta, so the starting x3 of 4.0 is replaced as soon as
	 * _initialization1 runs.
	 */
	public double x2 ;	
	public double y2 = 0.0 ;	
	public double x3 = 4.0 ; // <param> x3 <param>	
	public double y3 ;	
	/**
	 * Width of each of the two panels; the sampled range x1..x3 spans 2*delta.
	 */
	public double delta = 1.3 ; // <param> Anfangswert <param>	
	public double I = 0.0 ;	
	public double Summe = 0.0 ;	
	public double formal ;	
	/**
	 * a, b and c are the coefficients of the parabola a*x*x + b*x + c through the three samples.
	 * yp, ylinear and yconst hold the Simpson, trapezoid and rectangle estimates.
	 */
	public double a ;	
	public double b ;	
	public double c ;	
	public double yp ;	
	public double ylinear ;	
	public double yconst ;	
	public double abs1 = 0.0 ;	
	public int n ;	
	public double x ;	
	public double y ;	

	// --------------------------
	// Set page enable methods
	// --------------------------

	private boolean _isEnabled_initialization1 = true;	private boolean _isEnabled_initialization2 = true;	
	public void _setPageEnabled(String pageName, boolean enable) { 
		boolean found = false;
		// Page names must match exactly; an unknown name changes neither flag and only prints a
		// warning.
		if("Initialisierung".equals(pageName)) { found=true; _isEnabled_initialization1 = enable; } 
		if("html-start".equals(pageName)) { found=true; _isEnabled_initialization2 = enable; } 
		if(!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
	}

	// --------------------------
	// Initialization methods
	// --------------------------

	public void _initialization1() { // Init page: Initialisierung
		// EJS Initialization Fragment 
 
		x2 = x1 +delta;
		// x2 and x3 are set before the sines so that y1..y3 match the current x1 and delta. With
		// the starting values x1 = 0 and delta = 1.3: x2 = 1.3, x3 = 2.6, y1 = 0, y2 ≈ 0.9636, y3
		// ≈ 0.5155.
		x3 = x2 + delta;
		y1 = Math.sin(x1);
		y2 = Math.sin(x2);
		y3 = Math.sin(x3);
            
		// For a parabola the slope of the chord between two points is a*(xi+xj)+b, so the
		// difference of the two chord slopes is a*(x1-x3), which gives a. b then follows from the
		// first chord, and c from the third point. With delta = 0 the slopes are 0/0, and all
		// three coefficients become NaN.
		a = ( ( ( y2 - y1 )/( x2 - x1 ) ) - ( (y3 - y2 )/(x3 -x2) ) )/(x1 - x3);
		b = ( (y2 - y1 )/(x2 - x1) ) - a * (x1 + x2);
		c = y3 - b * x3 - a * x3 * x3;
            
		// Simpson's rule over the full width 2*delta: with the example values, yp = 2.6*(0 +
		// 3.8544 + 0.5155)/6 ≈ 1.894, against the exact 1 - cos 2.6 ≈ 1.857.
		yp = (2.0 * delta * (y1 + 4 * y2 + y3) )/6;
		// One trapezoid per panel; example ≈ 1.3*(0.4818 + 0.7396) ≈ 1.588.
		ylinear = delta * (((y1+ y2)/2)+ ((y2+ y3)/2));
		// Two rectangles, with heights taken at each panel's left end (y1 and y2); example ≈
		// 1.3*0.9636 ≈ 1.253.
		yconst = delta * (y1+ y2);
            
		abs1 = y2 - y1; 
	}

	/**
	 * These size helpers return signed extents between samples, so a vertical size is negative
	 * where the curve falls, as y3 - y2 is in the example.
	 */
	public double _method_for_y1y2_sizey() { //GEN-BEGIN:method_for_y1y2_sizey
		return y2 - y1 ;
	} //GEN-END:method_for_y1y2_sizey

	public double _method_for_y1y2_sizex() { //GEN-BEGIN:method_for_y1y2_sizex
		return x2 - x1 ;
	} //GEN-END:method_for_y1y2_sizex

	public double _method_for_y2y3_sizey() { //GEN-BEGIN:method_for_y2y3_sizey
		return y3 - y2 ;
	} //GEN-END:method_for_y2y3_sizey

	public double _method_for_y2y3_sizex() { //GEN-BEGIN:method_for_y2y3_sizex
		return x3 - x2 ;
	} //GEN-END:method_for_y2y3_sizex

	public double _method_for_finis1_sizey() { //GEN-BEGIN:method_for_finis1_sizey
		return y2 - y1 ;
	} //GEN-END:method_for_finis1_sizey

	/**
	 * Full width of the sampled range, 2*delta.
	 */
	public double _method_for_intervall_sizex() { //GEN-BEGIN:method_for_intervall_sizex
		return x3 - x1 ;
	} //GEN-END:method_for_intervall_sizex


	private boolean __descriptionShown = false;
	/**
	 * The flag keeps the description from reopening each time initialization reruns, as it does on
	 * every drag. The 500 ms wait runs on a separate thread, so the caller returns before the
	 * description is shown.
	 */
	public void _initialization2() { // Init page: html-start
		if (__descriptionShown) return;
		__descriptionShown = true;
		new Thread(new Runnable(){public void run(){
		try { Thread.sleep(500); } catch(Exception exc) {}
		_view.showDescription(true);
		}}).start();
	}

	// --------------------------
	// Reset method
	// --------------------------

	public void _resetModel() {
		// Only fields with declared starting values are restored. y1, x2, the coefficients and the
		// estimates are recomputed the next time _initialization1 runs.
		x1 = 0.0 ;	
		y2 = 0.0 ;	
		x3 = 4.0 ;	
		delta = 1.3 ;	
		I = 0.0 ;	
		Summe = 0.0 ;	
		abs1 = 0.0 ;	
		_isEnabled_initialization1 = true; 
		_isEnabled_initialization2 = true; 
	}

	// --------------------------
	// Initialize method
	// --------------------------

	public void _initializeModel() {
		// __shouldBreak is cleared first and checked after each page, so a page that sets it skips
		// the remaining pages and the solver setup.
		__shouldBreak = false;
		if(_isEnabled_initialization1) _initialization1();
		if(__shouldBreak) return;
		if(_isEnabled_initialization2) _initialization2();
		if(__shouldBreak) return;
		_initializeSolvers();
	}

	public void _initializeSolvers() {}

	// --------------------------
	// Reset solvers
	// --------------------------

	public void _automaticResetSolvers() {}

	public void _resetSolvers() {}

	// --------------------------
	// Step method
	// --------------------------

	public void _stepModel() {
		// There is no time evolution: stepping and updating only clear the break flag, and all
		// values change through initialization.
		__shouldBreak = false;
	}

	// --------------------------
	// Update method
	// --------------------------

	public void _updateModel() {
		__shouldBreak = false;
	}

	/**
	 * Each drag handler reruns _initialize, so samples, coefficients and estimates follow the
	 * dragged point or value.
	 */
	public void _method_for_begin_dragaction() { //GEN-BEGIN:method_for_begin_dragaction
		_initialize() ;
	} //GEN-END:method_for_begin_dragaction

	public void _method_for_end_dragaction() { //GEN-BEGIN:method_for_end_dragaction
		_initialize() ;
	} //GEN-END:method_for_end_dragaction

	public void _method_for_begin2_dragaction() { //GEN-BEGIN:method_for_begin2_dragaction
		_initialize() ;
	} //GEN-END:method_for_begin2_dragaction

	public void _method_for_end2_dragaction() { //GEN-BEGIN:method_for_end2_dragaction
		_initialize() ;
	} //GEN-END:method_for_end2_dragaction

	public void _method_for_begin3_dragaction() { //GEN-BEGIN:method_for_begin3_dragaction
		_initialize() ;
	} //GEN-END:method_for_begin3_dragaction

	public void _method_for_end3_dragaction() { //GEN-BEGIN:method_for_end3_dragaction
		_initialize() ;
	} //GEN-END:method_for_end3_dragaction

	public void _method_for_x1_dragaction() { //GEN-BEGIN:method_for_x1_dragaction
		_initialize() ;
	} //GEN-END:method_for_x1_dragaction

	public void _method_for_Anfangswert_dragaction() { //GEN-BEGIN:method_for_Anfangswert_dragaction
		_initialize() ;
	} //GEN-END:method_for_Anfangswert_dragaction

	public void _method_for_reset_action() { //GEN-BEGIN:method_for_reset_action
 // reset
		_reset() ;
	} //GEN-END:method_for_reset_action

} // End of class e_Integral_approximations
