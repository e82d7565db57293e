/*
 * Simulates a vibrating string by stepping the one-dimensional wave equation on a grid of m+2
 * points with an explicit finite-difference scheme, with the two end values held at their start
 * values. The initial displacement comes from a formula string chosen from a list of named shapes
 * and evaluated through the view's function element at each grid point; the initial velocity is
 * zero. The simulation framework drives the model: _resetModel allocates the arrays and restores
 * defaults, _initializeModel builds the shape lists and fills u0, _stepModel advances one time
 * step dt, and _updateModel sets how many steps run per redraw. Buttons, sliders and the combo box
 * call the _method_for_ handlers, which reload the shape or restart the run, while static helpers
 * parse launch arguments, set library paths and register the HTML description pages.
 */
package LanriVan.Differential_Equations_Partial.e_VibratingString_R_pkg;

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
import org.colos.ejs.library.utils.TranslatorUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_VibratingString_R extends Model {
	public e_VibratingString_RSimulation _simulation = null;
	public e_VibratingString_RView _view = null;
	public e_VibratingString_R _model = this;

/* Variables defined in Ejs */
  	public double L = 2.0;
  	/**
  	 * c enters the update only through r, together with dt and dx.
  	 */
  	public double c = 4.0;
  	public int m = 1000;
  	public double t = 0.0;
  	public double dt = 0.0001;
  	/**
  	 * The m interior points plus the two ends split L into m+1 intervals, so with L=2 and m=1000,
  	 * dx = 2/1001 ≈ 0.0019980; this relies on L and m being initialized above it.
  	 */
  	public double dx = L/(m+1);
  	/**
  	 * r = c²dt²/dx² = 16·1e-8/0.0019980² ≈ 0.0401 for the defaults; it is computed only here and
  	 * in _resetModel, so changing c, dt, L or m elsewhere leaves r unchanged until the next reset.
  	 */
  	public double r = c*c*dt*dt/(dx*dx);
  	public double[] x;
  	/**
  	 * um1, u0 and u1 hold the displacement at the previous, current and next time level, each of
  	 * length m+2 with indices 0 and m+1 as the string ends.
  	 */
  	public double[] um1;
  	public double[] u0;
  	public double[] u1;
  	/**
  	 * changeFunction looks this name up by its trimmed text in descriptionList, so it must equal
  	 * one of the names built in Listen.
  	 */
  	public String fTyp = "null";
  	public String y_functions = "exp(-5*w*(x-1)*(x-1))";
  	public String description = "";
  	public ArrayList<String> y_functionList;
  	public ArrayList<String> descriptionList;
  	/**
  	 * a is the shape parameter read by several formulas in Listen and is set to 0.4 at
  	 * initialization and on every reset; w is the number of half periods in the sine shape.
  	 */
  	public double a;
  	public int speed = 1;
  	public double b;
  	public double w = 2.0;

	public e_VibratingString_R() {
		this(null,null,null,null,null,false);
	}
	public e_VibratingString_R(String[] _args) {
		this(null,null,null,null,_args,true);
	}
	/**
	 * The simulation builds the view during its own construction, so _view can only be read from
	 * it afterwards, and the arguments are processed last, once model and view both exist.
	 */
	public e_VibratingString_R(String _windowName, Frame _parent, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
		__theArguments = _args;
		__theApplet = _applet;
        NumberFormat format = NumberFormat.getInstance();
        if (format instanceof DecimalFormat) {
            java.text.DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
            symbols.setDecimalSeparator('.');
            ((DecimalFormat) format).setDecimalFormatSymbols(symbols);
        }
		this._simulation = new e_VibratingString_RSimulation(this,_windowName,_parent,_codebase,_autoplayFirst);
		this._view = (e_VibratingString_RView) _simulation.getView();
		_simulation.processArguments(_args);
	}

	public String _getClassEjsModel() {
		return e_VibratingString_R._getEjsModel();
	}
	public static String _getEjsModel() {
			return "/LanriVan/Differential_Equations_Partial/e_VibratingString_R.xml";
	}
	public static String _getModelDirectory() {
			return "LanriVan/Differential_Equations_Partial/";
	}
	public static Dimension _getEjsAppletDimension() {
		return new Dimension(665, 494);
	}
	public Set<String> _getClassEjsResources() {
		return e_VibratingString_R._getEjsResources();
	}
	public static Set<String> _getEjsResources() {
		return new HashSet<String>();
	}
	public String _getClassModelDirectory() {
		return e_VibratingString_R._getModelDirectory();
	}
	public View _getView() {
		return _view;
	}
	public Simulation _getSimulation() {
		return _simulation;
	}
	public int _getPreferredStepsPerDisplay() {
		return 10;
	}
 
	/**
	 * Restores all four page flags and the defaults, then reallocates the arrays at length m+2
	 * from the freshly set m, with the u arrays zeroed; x runs from 0 to L in steps of dx, so
	 * x[1001] = 2 for the defaults.
	 */
	public void _resetModel() { 
		this._isEnabled_initialization1 = true;
		this._isEnabled_initialization2 = true;
		this._isEnabled_evolution1 = true;
		this._isEnabled_constraints1 = true;
		this.L = 2;
		this.c = 4;
		this.m = 1000;
		this.t = 0.0;
		this.dt = 0.0001;
		this.dx = this.L/(this.m+1);
		this.r = this.c*this.c*this.dt*this.dt/(this.dx*this.dx);
		this.x = new double[this.m+2];
		for(int x_index = 0; x_index<this.m+2; x_index++) { // Initialize x
			this.x[x_index] = x_index*this.dx;
		}
		this.um1 = new double[this.m+2];
		this.u0 = new double[this.m+2];
		this.u1 = new double[this.m+2];
		this.fTyp = "null";
		this.y_functions = "exp(-5*w*(x-1)*(x-1))";
		this.description = "";
		this.speed = 1;
		this.w = 2;
	}
	public void _initializeSolvers() {
	}
	/**
	 * Runs the enabled initialization pages in order; if a page sets __shouldBreak, the remaining
	 * pages and the solver setup are skipped.
	 */
	public void _initializeModel() {
__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) { return; }
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) { return; }
		this._initializeSolvers();
	}
	public void _automaticResetSolvers() {
	}
	public void _resetSolvers() {
	}	


	public void _stepModel() {
__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1();
		if (__shouldBreak) { return; }
	}
	public void _updateModel() {
__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) { return; }
	}
	/**
	 * After this the arrays are null, so stepping again throws until _resetModel reallocates them.
	 */
	public void _freeMemory() {
		this.x = null;
		this.um1 = null;
		this.u0 = null;
		this.u1 = null;
		System.gc();
	}
	
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_evolution1 = true;
	private boolean _isEnabled_constraints1 = true;
	
	/**
	 * Maps page names to their enable flags; an unknown name only prints a warning, and
	 * _resetModel sets all four flags back to true.
	 */
	public void _setPageEnabled(String name, boolean state) {
		boolean _done = false;
		if ("R_init".equals(name)) {
			_done = true;
			_isEnabled_initialization1 = state;
		}
		if ("html-start".equals(name)) {
			_done = true;
			_isEnabled_initialization2 = state;
		}
		if ("Evolution".equals(name)) {
			_done = true;
			_isEnabled_evolution1 = state;
		}
		if ("FixRel Page".equals(name)) {
			_done = true;
			_isEnabled_constraints1 = state;
		}
		if (!_done) System.out.println("_setPageEnabled() warning. Page not found: "+name);
	}
	
	public void _initialization1() {
		// Listen must run first because initFunctions reads the lists it builds. a and w are set,
		// and the view updated, before Formel_ausfuehren because the formula strings refer to them.
		Listen();
		
		initFunctions();
		
		a = 0.4;
		w = 1;
		_view.update();
		Formel_ausfuehren();
	}
	
	/**
	 * Shows the description after a 500 ms pause on a separate thread, so initialization returns
	 * without waiting for it.
	 */
	public void _initialization2() {
		new Thread(new Runnable() {
			public void run() {
				try { Thread.sleep(500); } catch (Exception exc) { /**/ }
				_view.showDescription(true);
			}
		}).start();
	}
	
	/**
	 * Advances one step with u1 = r(u0[i+1]+u0[i-1]) + 2(1-r)u0[i] - um1[i] on points 1..m. When t
	 * is exactly 0 there is no earlier level, so the start branch takes half of the first two
	 * terms plus dt·g(x); that branch never reads um1, so values left from an earlier run do no
	 * harm.
	 */
	public void _evolution1() {
		if (t==0) {
		for (int i=1;i<=m;i++){
				u1[i]  = 0.5*(r*(u0[i+1]+u0[i-1])+2*(1-r)*u0[i]) + dt*g(x[i]);
		
			}}
			else{
		for (int i=1;i<=m;i++){
				u1[i]  = r*(u0[i+1]+u0[i-1])+2*(1-r)*u0[i]-um1[i];
		
			}
		}
		t += dt;
	
			// Shifts the levels by copying values, not array references, so the three arrays stay
			// distinct; indices 0 and m+1 are never written, so the ends keep the values
			// Formel_ausfuehren gave them.
			for(int i=1; i<=m; i++){
um1[i]=u0[i];
u0[i]=u1[i];
}
	}
	
	public void _constraints1() {
		 // Speed 1 gives 10 steps per redraw; zuruecksetzen raises speed to 5, giving 50.
		 _setStepsPerDisplay(speed*10);
	}
	
/**
 * Initial velocity profile, read only on the start step; it is zero everywhere.
 */
public double g( double x0){
return(0.0);}
/**
 * Builds two parallel lists where formula i belongs to name i, so entries must be added in pairs
 * to keep the indices aligned for changeFunction.
 */
public void Listen(){
descriptionList=new ArrayList<String>();
y_functionList=new ArrayList<String>();

//might be changed/ made in the following order:
// what you expect from the plot first, the what is the associate formula
y_functionList.add("exp(-1/a^2*(x-1)^2)");
descriptionList.add("Symmetric Gaussian");

y_functionList.add("exp(-1/a^2*(x-2*a)^2)");
descriptionList.add("Non symmetric Gaussian");

y_functionList.add("1/(1-a)*((x-a)*step(x-a)-2*(x-1)*step(x-1))*(1-step(x-2+a))");
descriptionList.add("Symmetric trîangle");

y_functionList.add("1/a*(x-2*(x-a)*step(x-a)+(x-2*a)*step(x-2*a))");
descriptionList.add("Non symmetric triangle");

y_functionList.add("x/1.8*(1-step(x-1.8))+step(x-1.8)*exp(-100*(x-1.8)^2)");
descriptionList.add("Sawtooth with gaussian decline");

y_functionList.add("(x-2*a)/(2-4*a)*(step(x-2*a)-step(x-2+2*a))+step(x-2+2*a)*exp(-200*(x-2+2*a)^2)");
descriptionList.add("Short sawtooth");

y_functionList.add("sin(w*pi/2*x)");
descriptionList.add("Sine with w half periods");
}
/**
 * Joins all names with "; " into description, for example "Symmetric Gaussian; Non symmetric
 * Gaussian; ...", and selects the first formula; both lists must already be non-empty.
 */
public void initFunctions(){

description=descriptionList.get(0);
for(int i=1;i<descriptionList.size();i++){ 
String add=descriptionList.get(i).trim();
description=description+"; "+add;
}
y_functions=y_functionList.get(0);
}
/**
 * Does nothing until Listen has built the lists; if the trimmed fTyp matches no name, indexOf
 * gives -1 and get throws.
 */
public void changeFunction(){

if(descriptionList!=null){

int index=descriptionList.indexOf(fTyp.trim());
y_functions=y_functionList.get(index);

zuruecksetzen();
}
}
/**
 * Pauses, restores t, speed and a, and pushes them to the view before re-evaluating, so the
 * formula sees the new a.
 */
public void zuruecksetzen(){
_pause();
t = 0.0;
speed = 5;
a = 0.4;
_view.update();
Formel_ausfuehren();

}
/**
 * Evaluates the view's function at every grid point, both ends included, into u0 and sets t to 0,
 * so the next step takes the start branch of _evolution1.
 */
public void Formel_ausfuehren(){ 
t = 0; 
for(int k=0;k<=m+1;k++){ 
u0[k]=_view.function.evaluate(x[k]);} 
}

	public void _method_for_playPauseButton_actionOn() {
_play();
	}
	public void _method_for_playPauseButton_actionOff() {
_pause();
	}
	public void _method_for_stepButton_action() {
_step();
	}
	public void _method_for_resetButton_action() {
zuruecksetzen();
	}
	public void _method_for_speed_dragaction() {
	}
	/**
	 * Moving a only rebuilds u0 from the formula and restarts time; play state and speed are left
	 * as they are.
	 */
	public void _method_for_param_a_dragaction() {
 Formel_ausfuehren();
	}
	public void _method_for_Sine_w_action() {
Formel_ausfuehren();
	}
	public void _method_for_function_action() {
zuruecksetzen();
	}
	public void _method_for_comboBox2_action() {
changeFunction();
	}


	/**
	 * Main method of the class
	 */
	public static void main(String[] _args) {
		if (!_common_initialization(_args)) {
			if (OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		new e_VibratingString_R(_args);
	}
	public static JComponent getModelPane(String[] _args, JFrame frame) {
		if (!_common_initialization(_args)) return null;
    		// Builds a model whose main window is attached to the given frame and returns that
    		// window's component for embedding.
    		e_VibratingString_R _main_model = new e_VibratingString_R("plottingFrame",frame,null,null,_args,true);
		return (JComponent) _main_model._getView().getComponent("plottingFrame");
	}
        
        /**
         * Description pages per class name, each set holding one entry per locale.
         */
        private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;

        static {
        	__translatorUtil = new TranslatorUtil();
        	__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
        }

        /**
         * Creates the class's set on first use; a page whose locale name is not recognized is
         * dropped, but the set is still created.
         */
        public static void _addHtmlPageInfo(String _className, String _localeName, String _title, String _pageUrl) {
        	Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_className);
        	if (_pages==null) {
        		_pages = new HashSet<HtmlPageInfo>();
        		__htmlPagesMap.put(_className, _pages);
        	} 
        	LocaleItem currentItem = LocaleItem.getLocaleItem(_localeName);
        	if (currentItem!=null) 
        		_pages.add(new HtmlPageInfo(currentItem,_title,_pageUrl));
        }
        /**
         * Returns the page for the exact locale if present, otherwise a page marked with the
         * default locale, or null when the class has no pages or none is default.
         */
        public static HtmlPageInfo _getHtmlPageClassInfo(String _className, LocaleItem _locale) {
        	Set<HtmlPageInfo> _pages = __htmlPagesMap.get(_className);
        	if (_pages==null) return null;
        	HtmlPageInfo _defaultItem = null;
        	for (HtmlPageInfo htmlClassInfo : _pages) {
        		if (htmlClassInfo.getLocaleItem().isDefaultItem())
        			_defaultItem = htmlClassInfo;
        		if (htmlClassInfo.getLocaleItem().equals(_locale)) {
        			return htmlClassInfo;
        		}
        	}
        	return _defaultItem;
        }
        public HtmlPageInfo _getHtmlPageInfo(String _className, LocaleItem _locale) {
        	return _getHtmlPageClassInfo(_className,_locale);
        }
	
	/**
	 * Initialization shared by main and getModelPane
	 */
	public static boolean _common_initialization(String[] _args) {
        	// -_lookAndFeel takes the next argument as its value, and whichever of
        	// -_decorateWindows and -_doNotDecorateWindows comes last decides decoration.
        	String lookFeel = null;
        	boolean decorated = true;
        	if (_args != null) { // if arguments use them 
            		for (int i=0; i<_args.length; i++) {
                    		// The following argument, when there is one, is consumed as the look-and-feel name.
                    		if (_args[i].equals("-_lookAndFeel") && i+1<_args.length) lookFeel = _args[++i];
                    		else if (_args[i].equals("-_decorateWindows")) decorated = true;
                    		else if (_args[i].equals("-_doNotDecorateWindows")) decorated = false;
            		}
        	}
        	if (lookFeel!=null) OSPRuntime.setLookAndFeel(decorated,lookFeel);

		ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Partial/");
		
		boolean addedPath = false;
		boolean ejsTest = false;
		// Under EJS the library path is set here and flagged, so it is not set a second time
		// below.
		try {
			// Test if this model is being run inside EJS. If so, set the path to the EJS Library
			if (System.getProperty("osp_ejs")!=null) { // if run within Ejs
				ejsTest = true;
				Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				addedPath = true;
			}
		} catch (Exception exc) { addedPath = false; }

		// When the screen property is missing or not a number, the exception is swallowed and the
		// default screen stays.
		try { // Sets the screen number for drawing
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception exc) { /* ignored*/ }

		// Set the path to the resource (for instance the library), only when not added before
		if (!addedPath) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

// Support for html subpages
_addHtmlPageInfo("Introduction","_default_","Introduction","./e_VibratingString_R_Intro 1.html");
_addHtmlPageInfo("Extensions","_default_","Extensions","./e_VibratingString_R_Intro 2.html");
_addHtmlPageInfo("Description","_default_","Description","./e_VibratingString_R_Intro 3.html");
_addHtmlPageInfo("Experiments","_default_","Experiments","./e_VibratingString_R_Intro 4.html");
_addHtmlPageInfo("Authors","_default_","Authors","./e_VibratingString_R_Intro 5.html");

		return true; // Initialization was OK
	}
}
