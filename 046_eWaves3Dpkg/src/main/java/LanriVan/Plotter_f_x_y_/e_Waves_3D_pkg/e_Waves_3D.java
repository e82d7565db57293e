package LanriVan.Plotter_f_x_y_.e_Waves_3D_pkg;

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

/**
 * 3D Waves
 */
public class e_Waves_3D extends Model {
  // The simulation and its view
  public e_Waves_3DSimulation _simulation = null;
  public e_Waves_3DView _view = null;
  public e_Waves_3D _model = this;
  // Creates the pages descriptors and adds them
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
  public double x;
  public double y;
  /**
   * Pages are kept in one static map shared by every instance. The set for a page is created on
   * first use. If the locale string is not recognised, the page key still gets a set but nothing
   * is added to it.
   */
  public static void _addHtmlPageInfo(final String page, final String localeStr, final String title, final String fileName) {
    Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
    if (set==null) {
      set = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(page, set);
    }
    final LocaleItem locale = LocaleItem.getLocaleItem(localeStr);
    if (locale!=null) {
        set.add(new HtmlPageInfo(locale, title, fileName));
    }
  }
  /**
   * An exact locale match returns at once. Otherwise the result is the last default-locale entry
   * met during iteration, or null if the page is unknown or has no default entry.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(final String page, final LocaleItem locale) {
    final Set<HtmlPageInfo> set = __htmlPagesMap.get(page);
    if (set==null) return null;
    HtmlPageInfo theBest = null;
    for (HtmlPageInfo data : set) {
      if (data.getLocaleItem().isDefaultItem()) theBest = data;
      if (data.getLocaleItem().equals(locale)) return data;
    }
    return theBest;
  }
  public HtmlPageInfo _getHtmlPageInfo(final String page, final LocaleItem locale) {
    return _getHtmlPageClassInfo(page, locale);
  }
  // Important model information
  public static String _getEjsModel() { return "/LanriVan/Plotter_f(x,y)/e_Waves_3D.xml"; }
  public static String _getModelDirectory() { return "LanriVan/Plotter_f(x,y)/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(600,623); }
  public static Set<String> _getEjsResources() { return new HashSet<String>(); } 
  /**
   * Returns true whenever it completes. "-_lookAndFeel" takes the next argument as its value. The
   * decoration flag only matters when a look and feel is given.
   */
  public static boolean _common_initialization(String args[]) {
    String lookandfeel = null;
    boolean isDecorated = true;
    if (args!=null) {
      for(int i=0; i<args.length; i++) {
        if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookandfeel = args[++i];
        else if (args[i].equals("-_decorateWindows")) isDecorated = true;
        else if (args[i].equals("-_doNotDecorateWindows")) isDecorated = false;
      }
    }
    if (lookandfeel!=null) OSPRuntime.setLookAndFeel(isDecorated, lookandfeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    // Initialize the path to some ejs libraries
    boolean pathSet = false;
    boolean isEJS = false;
    try { // sanity check
      // Both branches pass the same library path. The call after the catch covers the case where
      // the property is absent or reading it throws.
      if ((System.getProperty("osp_ejs")!=null)) { isEJS = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); pathSet = true;}
    } catch (Exception exc) {pathSet = false;}
    try {
      // A missing or non-numeric "screen" property is ignored, because the parse failure is
      // caught.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch (Exception exc) {};
    if (!pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    // These page keys must match the names given to addDescriptionPage in e_Waves_3DSimulation, or
    // the lookup returns null.
    _addHtmlPageInfo("Description", "_default_", "Description", "./e_Waves_3D_Intro 1.html");
    _addHtmlPageInfo("Visualization", "_default_", "Visualization", "./e_Waves_3D_Intro 2.html");
    _addHtmlPageInfo("Functions", "_default_", "Functions", "./e_Waves_3D_Intro 3.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Waves_3D_Intro 4.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Waves_3D_Intro 5.html");
    return true;
  }
  public static void main(String args[]) {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode())
        return;
      System.exit(-1);
    }
    e_Waves_3D model = new e_Waves_3D(args);
  }
  public static JComponent getModelPane(String args[], JFrame frame) {
    if (!_common_initialization(args)) return null;
    e_Waves_3D model = new e_Waves_3D("drawingFrame",frame,null,null,args,true);
    return (JComponent) model._getView().getComponent("drawingFrame");
  }
  public e_Waves_3D() { this(null, null, null, null, null, false); }
  public e_Waves_3D(String args[]) { this(null, null, null, null, args, true); }
  public e_Waves_3D(String _windowName, Frame _parentFrame, URL _codebase, LauncherApplet _applet, String args[], boolean _autoplayFirst) {
    __theArguments = args;
    __theApplet = _applet;
    NumberFormat format = NumberFormat.getInstance();
    if (format instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat) format).setDecimalFormatSymbols(symbols); }
    // The e_Waves_3DSimulation constructor already sets _simulation and _view on this model, and
    // it calls reset.
    _simulation = new e_Waves_3DSimulation(this, _windowName, _parentFrame, _codebase, _autoplayFirst);
    _view = (e_Waves_3DView) _simulation.getView();
    _simulation.processArguments(args);
  }
  // EJS data access methods
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }
  // *******************************************************************
  // Variables section
  // *******************************************************************
  /**
   * Reset all variables and the part views
   */
  public void _resetModel() {
    // These are the declared defaults. When _initialization1 is enabled it then overwrites a, b
    // and c with 0.3, pi and pi.
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    t = 0.0;
    a = 0.18113000;
    b = 5.595553507161852;
    c = 5.311050876452761;
    p = 1.00000000;
    fTyp = "null";
    functions = "";
  }
  public void _initializeSolvers() {
  }
  /**
   * _initialization1 runs first because it builds the function and description lists that
   * changeFunction reads. __shouldBreak can stop the sequence between pages.
   */
  public void _initializeModel() {
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    _initializeSolvers();
  }
  /**
   * Reset the solvers to the initial simulation time
   */
  public void _automaticResetSolvers() {
  }
  public void _resetSolvers() {
  }
  /**
   * Advance the evolution of the system
   */
  public void _stepModel() {
    __shouldBreak = false;
    if (_isEnabled_evolution1) _evolution1();
    if (__shouldBreak) return;
  }
  /**
   * Update the view variables after computing
   */
  public void _updateModel() {
    __shouldBreak = false;
  }

  public void _freeMemory() {
    System.gc();
  }
  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Plotter_f_x_y_.e_Waves_3D_pkg.e_Waves_3D");
  }
  /**
   * Each reference must match a page name exactly. An unknown name only prints a warning and
   * changes nothing.
   */
  public void _setPageEnabled(final String reference, final boolean isEnabled) { // Turns pages on/off
    boolean found = false;
    if ("Initialisierung".equals(reference)) {
      found = true;
      _isEnabled_initialization1 = isEnabled;
    }
    if ("html-start".equals(reference)) {
      found = true;
      _isEnabled_initialization2 = isEnabled;
    }
    if ("Zeitverlauf".equals(reference)) {
      found = true;
      _isEnabled_evolution1 = isEnabled;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+reference);
  }
  // Es nutzt den Fluss:
  // die _initialization1 beschreibt die real nötigen Grundeinstellungen (Variablen, Listen, Funktionen) 
  // die _initialization2 beschreibt eine Art verzögerte Methode, welche einen mehr grafischen als funktionalen Charakter besitzt.
  public void _initialization1() {
  //Funktions-Initialisierung mit Startwerten, Initialisierung und Methoden-Aufruf
    a = 0.3;
    b = Math.PI;
    c = Math.PI;
    max = 1; //startwert öfters nötig, da dieser auf der Startfunktion bereits basiert
    Listen();
    initFunctions();
  }
  /**
   * The description window opens on its own thread after 500 ms, so initialization does not block.
   * An interrupt during the sleep just shows it sooner.
   */
  public void _initialization2() {
    //verzögerte Initialisierung mittels Threads (insofern wird die Methode unabhängig initiiert und initialisiert)
    java.lang.Thread myThread = new java.lang.Thread(new java.lang.Runnable() { public void run() {
      try { Thread.sleep(500); } catch(Exception exc) {}
      _view.showDescription(true);
    }});     
    myThread.start();
  }
  /**
   * With 10 frames per second and one step per display, p = 1 advances t by 0.1 per step, about 1
   * per second. p = 2 gives about 2 per second.
   */
  public void _evolution1() {
    // der Schritt wird auf Basis eines "real" verstreichenden Zeitabschnittes (ähnlich wie fps) aufbereitet, p wird dabei auf der GUI beeinflusst
    t +=  p * 0.1;
  }
  
  // Definiert
  //  (1) die Listen, welche ähnlich wie Arrays auf bestimmte Eigenschaften vordefinierte Eigenschaftswerte legen
  //  (2) die Methode, welches diese Eigenschaften anhand einer Auswahl umsetzt,
  //  (3) Zusatzmethoden welche das anstoßen oder notwendige Parameter axtiviert
  public double max; // Variable für z-Achsen-Maximum außerhalb der Funktion, muss vordefiniert sein (nicht in den Funktionsbausteinen)
  public boolean xy; // Soll xy-Ebene sichtbar sein?
  public String fTyp = "null"; // Auswahl der Funktion
  public String functions = ""; // Funktion in Abhängigkeit von fTyp
  public String description = ""; // Beschreibung zugeordnet der Funktion
  public ArrayList<String> functionList;  // erzeugt eine Liste, die hier manuell die Funktionen und deren Beschreibung zuordnet 
  public ArrayList<String> descriptionList; 
  /**
   * The two lists are parallel: entry i of descriptionList names entry i of functionList. Change
   * both at the same position, because changeFunction maps a description to its function by index.
   */
  public void Listen() { // Listen-Textblock, welcher functionList und descriptionList mit Werten befüllt:
    functionList = new ArrayList<String>();
    descriptionList = new ArrayList<String>();
    
    functionList.add("a*sin(b*x-t)");  
    descriptionList.add("Plane wave x");
    functionList.add("a*sin(b*y-t)");   
    descriptionList.add("Plane wave y");
    // Only the ratio of b to c sets the direction, because the vector (b,c) is divided by its
    // length. With b = c = pi the wave travels at 45 degrees. a scales the spatial frequency here,
    // and the amplitude stays 0.3.
    functionList.add("0.3*sin(6*pi*a*(b*x+c*y)/sqrt(b*b+c*c)-t)"); 
    descriptionList.add("Plane wave direction adjustable");
    // The two terms are identical, so this equals 2a*sin(b*y-t).
    functionList.add("a*(sin(b*y-t)+sin(b*y-t))"); 
    descriptionList.add("Interference concurrent  f1");
    // cos(-b*y-t) equals cos(b*y+t), so the sum is the standing wave 2a*cos(b*y)*cos(t).
    functionList.add("a*(cos(b*y-t)+cos(-b*y-t))");
    descriptionList.add("Interference countercurrent  f1");
    functionList.add("a*(sin(b*y-t)+sin(c*y-t))");  
    descriptionList.add("Interference concurrent  f1 + f2");
    functionList.add("a*(sin(b*y-t)+sin(-c*y-t))"); 
    descriptionList.add("Interference countercurrent  f1 + f2");
    functionList.add("a*(sin(b*x-t)+sin(c*y-t))");
    descriptionList.add("Interference perpendicular  f1 + f2"); 
    // c - pi is the tilt of each wave front. At c = pi both terms reduce to sin(b*y-t), and moving
    // c away from pi opens the angle.
    functionList.add("a*(sin(b*(y-(c-pi)*x)-t)+sin(b*(y+(c-pi)*x)-t))");
    descriptionList.add("Interference  angle < 90 adjustable (c)");
    functionList.add("a*(sin(b*(y-(c-pi)*x)-t)+sin(b*(-y-(c-pi)*x)-t))");
    descriptionList.add("Interference angle > 90 adjustable (c)");
    functionList.add("a*sin(b*(x*x+y*y)-t)");
    descriptionList.add("Radial wave outward");
    functionList.add("a*sin(b*(x*x+y*y)+t)");  
    descriptionList.add("radial wave inward");
    functionList.add("a*(sin(b*(x^2+y^2)-t)+sin(b*(x^2+y^2)+t))"); 
    descriptionList.add("Standing radial wave");
    // The 0.1 keeps the denominator nonzero at the origin. At x = y = 0 it is sqrt(0.1), about
    // 0.316.
    functionList.add("0.4*a*sin(b*(x^2+y^2)-t)/sqrt(0.1+x^2+y^2)"); 
    descriptionList.add("Surface wave outward");
    functionList.add("0.2*a*sin(b*(x^2+y^2)-t)/(0.1+x^2+y^2)"); 
    descriptionList.add("Spatial wave outward");
    
  }
  /**
   * Needs at least one entry in each list. The descriptions are joined as "Plane wave x; Plane
   * wave y; ...", and the first function is selected.
   */
  public void initFunctions() {
    // initFunctions Bezeichnungen der Listenbezeichnung werden zusammengefügt, getrennt von Semikolon
    String beschreibung = descriptionList.get(0);
    for(int i = 1 ; i < descriptionList.size() ;i++){
      String v0 = descriptionList.get(i);
      v0 = v0.trim();
      beschreibung = beschreibung + "; " + v0;
    }
    description = beschreibung;
    functions = functionList.get(0);
  }
  /**
   * Resets a, b, c, p and t before switching, so every function starts from the same parameters.
   * Nothing is switched when Listen has not run yet.
   */
  public void changeFunction() {
    // ParamReset / changeFunction Listenwert-Funktion in functionList basierend auf fTyp (-> Auswahl)
    a = 0.3;
    b = Math.PI;
    c = Math.PI;
    p = 1.0;
    t = 0;
    // Listwerte --> Index --> Funktion
    if(descriptionList != null) {
      // The match is exact and case-sensitive after trimming fTyp. For example, "radial wave
      // inward" must be matched in lower case. With duplicate descriptions the first one wins.
      int A = descriptionList.indexOf(fTyp.trim());
      functions = functionList.get(A);    }
  }
  /**
   * Uses the same values as changeFunction but keeps the current function.
   */
  public void ParamReset() {
    // theoretisch könnte man für einen Init- und Reset-Knopfdruck unterschiedliche Referenzwerte vergeben
    a = 0.3;
    b = Math.PI;
    c = Math.PI;
    p = 1.0;
    t = 0;
  }
  // _method-Variablen dienen zur Stybildung einer action-Methode (nicht von den state of the processes abhängig)
  // z.B. Schalterfunktionen
  public void _method_for_Auswahlliste_action() {
    // _method-Variablen dienen zur Stybildung einer action-Methode (ParamReset & changeFunction), basiert auf einer ausgelösten Aktion (Schalter)
    changeFunction();
  }
  /**
   * 6*pi is about 18.85, six times the starting value of pi for b and c.
   */
  public double _method_for_SliderB_maximum() { 
    return 6*Math.PI; 
  }
  public double _method_for_SliderC_maximum() { 
    return 6*Math.PI; 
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
  private boolean _isEnabled_initialization1 = true; // Initialisierung
  private boolean _isEnabled_initialization2 = true; // html-start
  private boolean _isEnabled_evolution1 = true; // Zeitverlauf
  // Variable definitions for the model
  public double t = 0.0; // Time 
  public double a = 0.18113000; // amplitude
  public double b = 5.595553507161852;
  public double c = 5.311050876452761;
  public double p = 1.00000000; // speed factor
}
