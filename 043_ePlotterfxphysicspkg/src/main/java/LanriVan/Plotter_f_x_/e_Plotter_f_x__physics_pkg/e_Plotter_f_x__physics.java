package LanriVan.Plotter_f_x_.e_Plotter_f_x__physics_pkg;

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

import org.colos.ejs.library.Function;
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
 * EJS model for the function plotter. It holds the plotting parameters, a list of preset
 * functions, and the numerical derivative and integral arrays that the view draws.
 */
public class e_Plotter_f_x__physics extends Model  {
  public e_Plotter_f_x__physicsSimulation _simulation = null; // initialized after initializing the model 
  public e_Plotter_f_x__physicsView _view = null; // initialized after initializing the model 
  public e_Plotter_f_x__physics _model = this; // needed by EJS

  static{
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_f_x_.e_Plotter_f_x__physics_pkg.e_Plotter_f_x__physics"); // base name used to find resource
  }

  public e_Plotter_f_x__physics () {
    this (null, null, null, null, null, false);
  }

  public e_Plotter_f_x__physics (String[] args) {
    this (null, null, null, null, args, true);
  }

  /**
   * The simulation is created before the view is fetched from it. Arguments are processed last,
   * once both exist.
   */
  public e_Plotter_f_x__physics (String _windowName, Frame _parentFrame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat coolnum = NumberFormat.getInstance();
    if (coolnum instanceof DecimalFormat) {
      java.text.DecimalFormatSymbols sym =  ((DecimalFormat)coolnum).getDecimalFormatSymbols();
      sym.setDecimalSeparator('.');
      ((DecimalFormat)coolnum).setDecimalFormatSymbols(sym);
    }
    _simulation = new e_Plotter_f_x__physicsSimulation (this, _windowName, _parentFrame, _codebase, _autoplayFirst);
    _view = (e_Plotter_f_x__physicsView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  public String _getClassEjsModel () {return e_Plotter_f_x__physics._getEjsModel();} // needed by EJS
  public static String _getEjsModel () {return "/LanriVan/Plotter_f(x)/e_Plotter_f(x)_physics.xml";} // needed by EJS
  public Set<String> _getClassEjsResources () {return e_Plotter_f_x__physics._getEjsResources();} // needed by EJS
  public static Set<String> _getEjsResources() { return new HashSet<String>(); } // needed by EJS
  public String _getClassModelDirectory () {return e_Plotter_f_x__physics._getModelDirectory();} // needed by EJS
  public static String _getModelDirectory() { return "LanriVan/Plotter_f(x)/"; } // needed by EJS
  public View _getView () {return _view;} // needed by EJS
  public Simulation _getSimulation () {return _simulation;} // needed by EJS
  public static Dimension _getEjsAppletDimension() { return new Dimension(698,725); } //needed by EJS
  public int _getPreferredStepsPerDisplay () {return 1;} // needed by EJS
  /**
   * Shared setup for main and getModelPane. In the shown code it always returns true.
   */
  public static boolean _common_initialization (String[] args) {  // common initialization when running stand alone
    String _currentLookAndFeel = null;
    boolean _decorateAllWindows = true;
    if (args != null) {
      for (int i = 0; i < args.length; i++) {
        // This option consumes the following argument as the look-and-feel name.
        if (args[i].equals("-_lookAndFeel") && i+1<args.length) _currentLookAndFeel = args[++i]; // the current look and feel given on the command line
        else if (args[i].equals("-_decorateWindows")) _decorateAllWindows = true; // decorate windows for all applications by default
        else if (args[i].equals("-_doNotDecorateWindows")) _decorateAllWindows = false; // do not decorate windows for all applications by default
      }
    }
    if (_currentLookAndFeel != null) OSPRuntime.setLookAndFeel(_decorateAllWindows,_currentLookAndFeel); // set the current look and feel
    ResourceLoader.addSearchPath("LanriVan/Plotter_f(x)/"); // search path for images, model file, etc.
    boolean _isLibrarySet = false;
    boolean _isOSPWrapper = false;
    try {
      if (System.getProperty("osp_ejs")!=null) { // we are running in an OSP application wrapper 
        _isOSPWrapper = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); // set the path to the default library packages
        _isLibrarySet = true;
      }
    }catch (Exception e){ _isLibrarySet = false; } // it is run from elsewhere but the system property may not be accessible...
    try {
      // If the "screen" property is missing or not a number, parseInt throws, the exception is
      // ignored and the default screen stays unchanged.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); // screen where this simulation is launched 
    } catch(Exception ex) { }
    // The library path is set on both branches, so it is set whether or not the wrapper property
    // was readable.
    if (!_isLibrarySet) {// we are running from elsewhere
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); // set the path to the default library packages
    }
    _addHtmlPageInfo("Description","_default_","Description","./e_Plotter_f_x__physics_Intro 1.html"); // HTML pages available on the Information Menu
    _addHtmlPageInfo("Functions","_default_","Functions","./e_Plotter_f_x__physics_Intro 2.html"); // HTML pages available on the Information Menu
    _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Plotter_f_x__physics_Intro 3.html"); // HTML pages available on the Information Menu
    _addHtmlPageInfo("Authors","_default_","Authors","./e_Plotter_f_x__physics_Intro 4.html"); // HTML pages available on the Information Menu
    return true;
  }
  public static  void main (String args[]) { // main method used when running stand alone
    if (!_common_initialization (args)) {
      if (OSPRuntime.isLauncherMode()) return; // do not exit when run from the launcher
      else System.exit(-1);
    }
    e_Plotter_f_x__physics _main = new e_Plotter_f_x__physics (args);
  }
  /**
   * Builds the model inside rootFrame and returns only its "plottingFrame" component for
   * embedding. Returns null if the common initialization fails.
   */
  public static JComponent getModelPane(String[] args, JFrame rootFrame) {
    if (!_common_initialization (args)) return null;

    e_Plotter_f_x__physics _main = new e_Plotter_f_x__physics ("plottingFrame", rootFrame, null, null, args, true);
    return (JComponent) _main._getView().getComponent("plottingFrame");
  }
  /**
   * Arrays get n+1 entries because calculate_I writes I[n]. They are sized for the n in effect
   * here, so a larger n set later is not reflected in their length.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_constraints1 = true;
    n = 500;
    max = 4.0;
    ya0 = 0.0;
    ymax = 4.0;
    a = 1.0;
    b = 1.0;
    c = 0.0;
    p = 1;
    x = new double [n+1];
    y = new double [n+1];
    y1 = new double [n+1];
    y2 = new double [n+1];
    y_1 = new double [n+1];
    y_2 = new double [n+1];
    y_halb = new double [n+1];
    y_ganz = new double [n+1];
    A_1 = new double [n+1];
    A_2 = new double [n+1];
    I = new double [n+1];
    deltaI = new double [n+1];
    m = 100;
    showUKF = false;
    showABL1 = false;
    showABL2 = true;
    showINT = false;
    fTyp = "";
    functions = "";
    description = "";
  }
  public void _initializeSolvers() {}
  /**
   * Each user method may set __shouldBreak. That stops the remaining steps, including the solver
   * re-initialization.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if(_isEnabled_initialization1) { // a given User Method...
      _initialization1();
    }
    if (__shouldBreak) return;
    if(_isEnabled_initialization2) { // a given User Method...
      _initialization2();
    }
    if (__shouldBreak) return;
    _initializeSolvers(); // initialize solvers again if neeeded
  }
  public void _automaticResetSolvers() {}
  public void _resetSolvers() {}
  public void _stepModel() {
    __shouldBreak = false;
  }
  public void _updateModel() {
    __shouldBreak = false;
    if(_isEnabled_constraints1) { // a given User Method...
      _constraints1();
    }
    if (__shouldBreak) return;
  }
  public void _freeMemory() {
    x = null;
    y = null;
    y1 = null;
    y2 = null;
    y_1 = null;
    y_2 = null;
    y_halb = null;
    y_ganz = null;
    A_1 = null;
    A_2 = null;
    I = null;
    deltaI = null;
    // The arrays are dropped first so the collection request can reclaim them.
    System.gc();
  }
  public int n = 500;
  public double max = 4.0; 
  public double step = 0; 
  public double ya0 = 0.0; 
  public double ymax = 4.0; 
  public double a = 1.0; 
  public double b = 1.0; 
  public double c = 0.0; 
  public int p = 1; 
  public int p_Faculty = 0; 
  public double [] x; 
  public double [] y; 
  public double [] y1; 
  public double [] y2; 
  public double [] y_1; 
  public double [] y_2; 
  public double [] y_halb; 
  public double [] y_ganz; 
  public double [] A_1; 
  public double [] A_2; 
  public double [] I; 
  public double [] deltaI; 
  public int m = 100; 
  public double epsilon = 0; 
  public boolean showUKF = false; 
  public boolean showABL1 = false; 
  public boolean showABL2 = true; 
  public boolean showINT = false; 
  public String fTyp = ""; 
  public String functions = ""; 
  public String description = ""; 
  public ArrayList<String> functionList = null;
  public ArrayList<String> descriptionList = null;
  public ArrayList<Double> ymaxList = null;
  public ArrayList<Double> xmaxList = null;
  public ArrayList<Double> startwertList = null;
  public Function f = null;
  private boolean _isEnabled_initialization1 = true; // uneeded but might exist within the model...
  private boolean _isEnabled_initialization2 = true; // uneeded but might exist within the model...
  private boolean _isEnabled_constraints1 = true; // uneeded but might exist within the model...

  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  /**
   * Keeps one set of entries per page name. If the locale is not recognized, nothing is added, but
   * the empty set for the page is still created.
   */
  public static void _addHtmlPageInfo(String page, String _locale, String title, String url) {
    Set<HtmlPageInfo> _htmlSet = __htmlPagesMap.get(page);
    if(_htmlSet == null) {
      _htmlSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(page,_htmlSet);
    }
    LocaleItem _locItem = LocaleItem.getLocaleItem(_locale);
    if (_locItem != null) _htmlSet.add(new HtmlPageInfo(_locItem,title,url));
  }
  /**
   * An exact locale match is returned at once. Otherwise the default-locale entry is returned, or
   * null if the page is unknown or has no default.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String page, LocaleItem locItem) {
    Set<HtmlPageInfo> _htmlSet = __htmlPagesMap.get(page);
    if(_htmlSet == null) return null;
    HtmlPageInfo defaultItem = null;
    for(HtmlPageInfo htmlItem : _htmlSet) {
      if(htmlItem.getLocaleItem().isDefaultItem()) defaultItem = htmlItem;
      if(htmlItem.getLocaleItem().equals(locItem))  return htmlItem;
    }
    return defaultItem; 
  }
  public HtmlPageInfo _getHtmlPageInfo(String page, LocaleItem locItem) {
    return e_Plotter_f_x__physics._getHtmlPageClassInfo( page, locItem);
  }

/**
 * Names must match the page names exactly. An unknown name only prints a warning and changes
 * nothing.
 */
public void _setPageEnabled(String name, boolean _enabled) { // set whether a page is valid or not
  boolean _done = false;
        if("Init Page".equals(name)) {
    _done = true;
    _isEnabled_initialization1 = _enabled;
  }
        if("html-start".equals(name)) {
    _done = true;
    _isEnabled_initialization2 = _enabled;
  }
        if("Faculty".equals(name)) {
    _done = true;
    _isEnabled_constraints1 = _enabled;
  }
  if (!_done) System.out.println("_setPageEnabled() warning. Page not found: "+name);
}

// Init Page Methods
public void _initialization1() {
a = 1.0;
b = 1.0;
c = 1.0;
p = 1;

// Listen must run before initFunctions, because initFunctions reads the lists that Listen fills.
Listen();
initFunctions();
}

// html-start Methods
public void _initialization2() {
  // Shows the description on a separate thread after a 500 ms pause, so initialization is not held
  // up. An interrupted sleep is ignored and the description is still shown.
  new Thread(new Runnable() {
public void run(){
    try{
      Thread.sleep(500);
    } catch (Exception ex) {}
  	_view.showDescription(true);
  }
}).start();
}

// Faculty Methods
public void _constraints1() {
	// p_Faculty = p!, for example p = 4 gives 24. For p of 0 or 1 the loop does not run and the
	// result is 1. The value fits in an int only up to p = 12; from 13! on it wraps around. The
	// Poisson preset divides by it.
	p_Faculty = 1;
	for (int j = 2; j < p+1; j++) {
		p_Faculty = p_Faculty*j;
	}
}


/*** Initialisiere Listen **************************************************/
public void Listen(){
  // The five lists are parallel: entry i of each belongs to the same preset. Every preset must add
  // to all five in the same order.
  functionList = new ArrayList<String>(); 	//Prüfungsliste der Funktion
  descriptionList = new ArrayList<String>(); 	//Beschreibungstexte
  ymaxList = new ArrayList<Double>(); 		//y-Werte-Grenzen
  xmaxList = new ArrayList<Double>(); 		//x-Werte-Grenzen
  startwertList = new ArrayList<Double>();	//Anfangsposition

  //Normalverteilte Gaußglocke
  functionList.add("1/(a * sqrt(pi)) * exp(-((x-b)/a)^2)"); 
  descriptionList.add("normalized Gaussian"); ymaxList.add(1.2); xmaxList.add(4.0); startwertList.add(0.0);
  //Gaußglocke mit multipliziertem Rauschen
  functionList.add("1/(a * sqrt(pi)) * exp(-((x-b)/a)^2) * (1 + random(c/5) - c/10)");
  descriptionList.add("Gaussian + multipl. noise"); ymaxList.add(1.2); xmaxList.add(4.0); startwertList.add(0.0);
  //Gaußglocke mit addiertem Rauschen
  functionList.add("1/(a * sqrt(pi)) * exp(-((x-b)/a)^2) + random(c/5) - c/10");
  descriptionList.add("Gaussian + additive noise"); ymaxList.add(1.2); xmaxList.add(4.0); startwertList.add(0.0);
  //Poisson-Verteilung
  functionList.add("(x+10)^p * exp(-x-10) / p_Faculty");
  descriptionList.add("Poisson  distribution"); ymaxList.add(1.1); xmaxList.add(10.0); startwertList.add(0.0);
  //Amplitudenmodulation
  functionList.add("sin(b * x) * cos(c/5 * x)");
  descriptionList.add("Amplitude modulation"); ymaxList.add(1.5); xmaxList.add(2*Math.PI*2); startwertList.add(0.0);
  //Phasenmodulation
  functionList.add("sin(b * x + cos(c/5 * x))");
  descriptionList.add("Phase modulation"); ymaxList.add(1.5); xmaxList.add(2*Math.PI*2); startwertList.add(0.0);
  //Frequenzmodulation
  functionList.add("sin(b * x * cos(c/5 * x))");
  descriptionList.add("Frequency modulation"); ymaxList.add(1.5); xmaxList.add(2*Math.PI*2); startwertList.add(0.0);
  //Relativistische Längenkontraktion
  functionList.add("sqrt(1 - x^2)");
  descriptionList.add("Relativity length contraction"); ymaxList.add(1.6); xmaxList.add(2.0); startwertList.add(0.0);
  //Relativistische Massenzunahme
  functionList.add("1 / sqrt(1 - x^2)");
  descriptionList.add("relativity mass increase"); ymaxList.add(4.0); xmaxList.add(2.0); startwertList.add(0.0);
  //Spektralverteilung, Planck'sche Strahlungsgesetz
  functionList.add("a * 23340 / (x+2)^5 / (exp(8.958 / ((x +2)* b)) - 1)");
  descriptionList.add("Planck radiation"); ymaxList.add(20.0); xmaxList.add(2.0); startwertList.add(0.0);   
}

/*** Initialisiere Funktionen *********************************************/
public void initFunctions(){

  //Beschreibungstexte initialisieren
  String des = descriptionList.get(0);
  // Joins all descriptions with "; ", for example "normalized Gaussian; Gaussian + multipl. noise;
  // ...".
  for(int i=1; i<descriptionList.size(); i++){
    String temp = descriptionList.get(i).trim();
    des += "; "+temp;
  }
  description = des;
   
  // Starts on the first preset, with its expression, x limit, y limit and start value.
  functions = functionList.get(0);	//1.Funktion
  max = xmaxList.get(0);
  ymax = ymaxList.get(0);
  ya0 = startwertList.get(0);
  f = _view.getFunction("x_function","function");  
  // Clears every display option, so no derivative or integral curve is shown for the new function.
  noOption();
}

/*** Funktion ändern ******************************************************/
public void changeFunction(){
  a = 1; b = 1; c = 1; p = 1; n = 500; 		//Startwerte
  noOption();
  // fTyp must equal one of the description texts after trimming. Otherwise indexOf returns -1 and
  // the get calls below throw.
  int i = descriptionList.indexOf(fTyp.trim());	//Nummer der Funktion, die über die Combobox im View angewählt wurde
  max = xmaxList.get(i); 			//x-Wert-Grenzen
  ymax = ymaxList.get(i); 			//y-Wert-Grenzen
  ya0 = startwertList.get(i);			//Anfangsposition
  functions = functionList.get(i);		//Funktionszeichenkette
  f = _view.getFunction("x_function","function");//Funktion über Namen aus View importieren
} 

/*** Berechnung von Ableitungen mit dem Differentialquotienten ************/
public void calculateA_1(){//Berechnung der numerischen Ableitung 
			   //nach dem Differenzenquotienten ('Ableitung')
    step = 2*max/(n-1); 		//Abstand von x-Werten
    // With m = 100, epsilon ≈ 0.0001603. Larger m makes the secant approach the tangent.
    epsilon = step/m;			//|epsilon| = 'differentiell klein' 
    					//m = 1 -> Sehne; m gross -> Tangente

                            //Ableitung erster Ordnung
  for (int i=0; i < n; i++)
  {
    x[i] = -max + step*i; 	
    y[i] = f.eval(x[i]);  
    y1[i] = f.eval(x[i]+epsilon);  //x_(n+1) = x_n + epsilon
    y_1[i] = f.eval(x[i]-epsilon); //x_(n-1) = x_n - epsilon
    // Central difference: (f(x+ε) - f(x-ε)) / 2ε.
    A_1[i] = (y1[i] - y_1[i])/(2*epsilon);
  }
}

/*** Berechnung von Ableitungen mit dem Differentialquotienten ************/
public void calculateA_2(){   //Berechnung der numerischen Ableitung 
                                    //nach dem Differenzenquotienten ('Ableitung')
  step = 2*max/(n-1);         //Abstand von x-Werten
  epsilon = step/m;		
                                //Ableitung zweiter Ordnung
  for (int i=0; i < n; i++)
  {
    x[i] = -max + step*i;
    y[i] = f.eval(x[i]);  
	
    y1[i] = f.eval(x[i]+epsilon);  //x_(n+1) = x_n + epsilon 
    y2[i] = f.eval(x[i]+2*epsilon);  //x_(n+2) = x_n + 2*epsilon 
	
    y_1[i] = f.eval(x[i]-epsilon);  //x_(n-1) = x_n - epsilon  
    y_2[i] = f.eval(x[i]-2*epsilon);  //x_(n-2) = x_n - 2*epsilon
	
    // Second difference with spacing 2ε: (f(x+2ε) + f(x-2ε) - 2f(x)) / (2ε)². The values at ±ε are
    // computed but do not enter this formula.
    A_2[i] = (y2[i]+y_2[i]-2*y[i])/(4*epsilon*epsilon);
  }
}

/*** Simpson-Integration *******/
public void calculate_I(){   //Simpson
  step = 2*max/(n-1);         //Abstand von x-Werten
  for (int i=0; i < n; i++)
  {
    x[i] = -max + step*i;
    y[i] = f.eval(x[i]);  
    y_halb[i] = f.eval(x[i]+step/2);  
    y_ganz[i] = f.eval(x[i]+step); 
	
    // Simpson's rule on [x, x+step], using the endpoints and the midpoint. It is exact for
    // polynomials up to cubic.
    deltaI[i] = step/6*(y[i]+4*y_halb[i]+y_ganz[i]); //Flächeninhalt 
    I[0] = ya0;
    I[i+1] = I[i]+deltaI[i];
  }
}

/**
 * Clears all four display flags. The derivative and integral arrays are only refilled when their
 * checkbox is switched on again.
 */
public void noOption(){
 showUKF = false;
 showABL1 = false;
 showABL2 = false;
 showINT = false;
} 
  public double _method_for_Koordinatensystem_minimumX() { // used by EJS
return -max;
}
  public double _method_for_Koordinatensystem_minimumY() { // used by EJS
return -ymax;
}
  public double _method_for_Funktion3_min() { // used by EJS
return -max;
}
  public double _method_for_Umkehrfunktion_min() { // used by EJS
return -max;
}
  public double _method_for_Winkelhalbierende_min() { // used by EJS
return -max;
}
  /**
   * The axis label positions follow the current limits. For example, with max = 4 and ymax = 4 the
   * x label sits at (3.6, 0.2).
   */
  public double _method_for_x_x() { // used by EJS
return max*0.9;
}
  public double _method_for_x_y() { // used by EJS
return ymax*0.05;
}
  public double _method_for_x_sizeX() { // used by EJS
return max/30;
}
  public double _method_for_x_sizeY() { // used by EJS
return ymax/30;
}
  public double _method_for_y_x() { // used by EJS
return max*0.11;
}
  public double _method_for_y_y() { // used by EJS
return ymax*0.9;
}
  public double _method_for_y_sizeX() { // used by EJS
return max/5;
}
  public double _method_for_y_sizeY() { // used by EJS
return ymax/20;
}
  public void _method_for_comboBoxFunktion_action() { // used by EJS 
changeFunction();
}
  public void _method_for_x_function_action() { // used by EJS 
noOption();
}
  /**
   * Any parameter change clears the derived curves, because they were computed for the previous
   * parameters.
   */
  public void _method_for_SliderA_pressaction() { // used by EJS 
noOption();
}
  public void _method_for_SliderB_pressaction() { // used by EJS 
noOption();
}
  public void _method_for_SliderC_pressaction() { // used by EJS 
noOption();
}
  public void _method_for_SliderP_pressaction() { // used by EJS 
noOption();
}
  public void _method_for_checkBoxAbleitung_actionon() { // used by EJS 
calculateA_1();
}
  public void _method_for_checkBoxAbleitung2_actionon() { // used by EJS 
calculateA_2();
}
  public void _method_for_checkBoxIntegral_actionon() { // used by EJS 
calculate_I();
}
  public void _method_for_xmaxField_action() { // used by EJS 
noOption();
}
  public void _method_for_ymaxField_action() { // used by EJS 
noOption();
}
  public void _method_for_y0Field_action() { // used by EJS 
noOption();
}

}
