/*
 * Holds the state of a 3D vector demo and acts as the model of an Easy Java Simulations program.
 * Its state is a random integer vector, a grid array, a projection toggle and a view code. View
 * element callbacks read this state, and button and radio button handlers change it. Startup goes
 * through _common_initialization, which parses arguments and registers description pages in a
 * shared static map, then a constructor builds the simulation, which in turn creates the view and
 * resets the model. Reset assigns every variable and allocates grille2; the first initialization
 * page fills grille2, draws a vector and flips the projection flag, and the second shows the
 * description after a delay.
 */
package LanriVan.Vectors.e_Vector_single_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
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

public class e_Vector_single extends Model {
  public e_Vector_singleSimulation _simulation = null;
  public e_Vector_singleView _view = null;
  public e_Vector_single _model = this;
  /**
   * Static, so every instance shares it; it is created in the static initializer and keyed by page
   * name, each value holding one entry per registered locale.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  public static void _addHtmlPageInfo(String pageName, String language, String localizedTitle, String url) {
    // Creates the page's set on first use; if the language string maps to no LocaleItem nothing is
    // added, but the empty set stays in the map.
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if (pageSet==null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, pageSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(language);
    if (item != null) pageSet.add(new HtmlPageInfo(item,localizedTitle,url));
  }

  /**
   * Returns the entry whose locale equals the requested one, otherwise the default-locale entry
   * seen while scanning, or null when the page is unknown or has neither; with several default
   * entries the last one met in HashSet order wins.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem language) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(pageName);
    if (pageSet == null) return null;
    HtmlPageInfo defaultItem = null;
    for (HtmlPageInfo item : pageSet) {
      if (item.getLocaleItem().isDefaultItem()) defaultItem = item;
      if (item.getLocaleItem().equals(language)) return item;
    }
    return defaultItem;
  }

  /**
   * Delegates to the static lookup, so all instances read the same page map.
   */
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem language) {
    return _getHtmlPageClassInfo(pageName,language);
  }

  /**
   * Returns the XML file name
   */
  public static String _getEjsModel() {
    return "/LanriVan/Vectors/e_Vector_single.xml"; 
  }

  /**
   * Returns the subdirectory where the Java source is located
   */
  public static String _getModelDirectory() {
    return "LanriVan/Vectors/";
  }

  /**
   * Returns the initial dimension of the applet
   */
  public static Dimension _getEjsAppletDimension() {
    return new Dimension(500,523);
  }

  /**
   * Returns a list of resources to be copied with the class files
   */
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * This checks for common program arguments
   */
  public static boolean _common_initialization(String[] _args) {
   String lookFeel = null;
   boolean decorated = true;
   // Flags are read left to right, so the last decoration flag wins; -_lookAndFeel consumes the
   // next argument and is ignored when it is the last one.
   if (_args != null) for (int i=0; i<_args.length; i++) {
    if (_args[i].equals("-_lookAndFeel")) { if (i+1<_args.length) lookFeel = _args[++i]; }
    else if (_args[i].equals("-_decorateWindows")) { decorated = true; }
    else if (_args[i].equals("-_doNotDecorateWindows")) { decorated = false; }
   }
   // The look and feel is applied only when a name was given; decoration defaults to true.
   if (lookFeel!=null) OSPRuntime.setLookAndFeel(decorated,lookFeel);
   ResourceLoader.addSearchPath(_getModelDirectory());
   // hasBeenSet records whether the library path was set in the try block; it stays false if
   // reading the osp_ejs property throws, so the fallback below still sets the path.
   boolean runningUnderEjs = true, hasBeenSet = false;
   try {
     hasBeenSet = (System.getProperty("osp_ejs")!=null);
     runningUnderEjs = hasBeenSet;
     if (runningUnderEjs) {
       Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
       hasBeenSet = true;
     }
   } catch (Exception e) { hasBeenSet = false; }
   try { // set the screen for EJS (if given)
     // A missing or non-numeric screen property makes parseInt throw, which is ignored and leaves
     // the default screen in place.
     EjsControl.setDefaultScreen(Integer.parseInt (System.getProperty("screen")));
   }
   catch (Exception e) {}
   if (!hasBeenSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
   // Registers the two description pages under the default locale, using the same names the
   // simulation later adds as description pages.
   _addHtmlPageInfo ("Description","_default_","Description","./e_Vector_single_Intro 1.html");
   _addHtmlPageInfo ("Authors","_default_","Authors","./e_Vector_single_Intro 2.html");
   return true;
  }


  /**
   * The main method (when the program runs as an application)
   */
  public static void main(String[] _args) {
   // When initialization fails, the process exits only outside launcher mode; otherwise it returns
   // without building the model.
   if (!_common_initialization(_args)) if (!OSPRuntime.isLauncherMode()) System.exit(-1); else return;
    new e_Vector_single(_args);
  }

  /**
   * This method allows for this application to be run from a different launcher
   */
  public static JComponent getModelPane (String[] _args, JFrame _frame) {
   if (!_common_initialization(_args)) return null;
   // Builds the model inside the given frame and returns the component of its window named Frame.
   e_Vector_single app = new e_Vector_single("Frame",_frame,null,null,_args,true);
   return (JComponent) app._getView().getComponent("Frame");
  }

  /**
   * Constructor with no arguments
   */
  public e_Vector_single() {
    this(null,null,null,null,null,false);
  }

  /**
   * Constructor for the RUNNING_AS_APPLICATION
   */
  public e_Vector_single(String[] _args) {
    this(null,null,null,null,_args,true);
  }

  /**
   * Constructor called by a different launcher or html page
   */
  public e_Vector_single (String windowName, Frame parentFrame, URL codeBase,LauncherApplet applet,String[] _args, boolean autoplayFirst) {
    // Stored before the simulation is built, because the simulation constructor resets the model.
    __theArguments = _args;
    __theApplet = applet;
    java.text.NumberFormat _decimalFormat = java.text.NumberFormat.getInstance();
    if(_decimalFormat instanceof java.text.DecimalFormat){
      java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) _decimalFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat) _decimalFormat).setDecimalFormatSymbols(symbols);
    }
    // The simulation constructor itself links this model to the simulation, creates the view and
    // resets the model; the next line reads back the view it made.
    _simulation = new e_Vector_singleSimulation(this,windowName,parentFrame,codeBase,autoplayFirst);
    _view = (e_Vector_singleView) _simulation.getView();
    // Runs only after the simulation and view exist and the model has been reset.
    _simulation.processArguments(_args);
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


  /**
   * Gets the view for this program
   * @return the view
   */
  public View _getView() {
    return _view;
  }

  /**
   * Gets the simulation where this program is run
   * @return the simulation
   */
  public Simulation _getSimulation() {
    return _simulation;
  }

  public int _getPreferredStepsPerDisplay() { return 1; }



  /**
   * Maps the two page keys to the flags checked by _initializeModel; an unknown key only prints a
   * warning.
   */
  public void _setPageEnabled(String key, boolean enabled) {
    boolean pageFound = false;
    if ("Init Page".equals(key)) { pageFound = true; _isEnabled_initialization1 = enabled; }
    if ("html-start".equals(key)) { pageFound = true; _isEnabled_initialization2 = enabled; }
    if (!pageFound) System.out.println("_setPageEnabled() warning. Page not found: "+key);
  }

  /**
   * Puts every model variable back to its start value and allocates grille2 with taillegrille
   * slots; _initialization1 writes into that array, so reset must come first.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    taillegrille = 10;
    maxXYZ = 7.0;
    vecteurx = 0.0;
    vecteury = 0.08335317932841153;
    vecteurz = 0.04167658966420576;
    grille2 = new double[taillegrille];
    limitep = 5.0;
    limitem = -5.0;
    projection = false;
    vue3d = 12;
    txtproj = "no xyz projection";
  }

  public void _initializeSolvers() {
  }

  /**
   * Runs the enabled initialization pages in order; if a page sets __shouldBreak, the later page
   * and solver setup are skipped.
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


  /**
   * There is no time evolution; the model only changes through the button and radio button
   * handlers.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }


  public void _updateModel() {
    __shouldBreak = false;
  }


  /**
   * After this, calling _initialization1 without a reset would write into a null array.
   */
  public void _freeMemory() // Helps the garbage collector
  {
    grille2 = null;
    System.gc();
  }

  // ---------------------------
  // Model Variables
  // ---------------------------

  public int taillegrille = 10;
  /**
   * Half-width of the 3D box: the panel minimum is -maxXYZ, and the axis labels sit at maxXYZ-0.5,
   * which is 6.5 by default.
   */
  public double maxXYZ = 7.0;
  /**
   * These start values are replaced by whole numbers from -5 to 5 once genvecteur runs.
   */
  public double vecteurx = 0.0;
  public double vecteury = 0.08335317932841153;
  public double vecteurz = 0.04167658966420576;
  public double[] grille2;
  public double limitep = 5.0;
  public double limitem = -5.0;
  public boolean projection = false;
  /**
   * View code set by the radio buttons, one of 12, 10, 0, 2 or 1.
   */
  public int vue3d = 12;
  public String txtproj = "no xyz projection";

  // ---------------------------
  // Variables for Description
  // ---------------------------
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;

  // ---------------------------
  // Initialization Code
  // ---------------------------

  static {
    // Runs once at class load, so __htmlPagesMap exists before any static _addHtmlPageInfo call.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Vectors.e_Vector_single_pkg.e_Vector_single");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  // ---------------------------
  // Other Methods Section
  // ---------------------------

  		//on calcule les elements pour l'initialisateur
  public void _initialization1() {
  	// With taillegrille 10 the grid holds -5, -4, up to 4.
  	for (int i=0; i<taillegrille; i++){
  	grille2[i] = i-5;
  }
  	genvecteur();//appel la methode qui genere un vecteur aleatoire
  	// Reset leaves projection false, so this flip turns it on and a fresh start shows "with xyz
  	// projection".
  	voirprojection();//appel la methode qui active ou desactive la projection
  }

  public void _initialization2(){
  //affiche la description apres un court delai
  	    new Thread(new Runnable() {
  	      public void run() {
  	        try { Thread.sleep(500); }
   	        catch (Exception ex) { }
  	        _view.showDescription(true);
  	      }
  	    }).start();
  	  }
  
  

  public void genvecteur(){//calcule un vecteur aleatoire
  	// Math.random()*10 lies in [0,10); rounding gives 0 to 10, and subtracting 5 gives an integer
  	// from -5 to 5. For example, 0.37 becomes 3.7, then 4, then -1.
  	vecteurx = Math.round(Math.random()*10)-5;
  	vecteury = Math.round(Math.random()*10)-5;//genere le nombre entier le plus proche
  	vecteurz = Math.round(Math.random()*10)-5;
  	
  }
  public void voirprojection(){
  	// Each call flips the flag and sets the label text to match the new state.
  	projection=!projection;//on inverse la valeur precedente de projection
  	if (projection==true){
  		txtproj = "with xyz projection";
  	}
  	else {txtproj = "no xyz projection";}
  }
  
  public void changeperspective(int newvalue){ //on transmet la valeur qui correspond au bouton radio choisi
	  vue3d = newvalue;//on redefinit la variable vue3d
  }
  
  
 

  // ---------------------------
  // Method Section for Elements of the View
  // ---------------------------

  public double _method_for_DrawingPanel3D_minimumX() {
    // Keeps the box symmetric: with maxXYZ 7, each axis starts at -7.
    return -maxXYZ;
  }

  public double _method_for_DrawingPanel3D_minimumY() {
    return -maxXYZ;
  }

  public double _method_for_DrawingPanel3D_minimumZ() {
    return -maxXYZ;
  }

  public double _method_for_Text_z() {
    return maxXYZ-0.5;
  }

  public double _method_for_Text2_x() {
    return maxXYZ-0.5;
  }

  public double _method_for_Text3_y() {
    return maxXYZ-0.5;
  }

  public double _method_for_proj1_sizez() {
    // Each projection size is a negated component; for example, vecteurz 3 gives -3.
    return -vecteurz;
  }

  public double _method_for_proj2_sizex() {
    return -vecteurx;
  }

  public double _method_for_proj2_sizey() {
    return -vecteury;
  }

  public double _method_for_proj3_sizey() {
    return -vecteury;
  }

  public double _method_for_proj4_sizex() {
    return -vecteurx;
  }

  public void _method_for_BoutonNouveau_action() {
	  // Replaces all three components and leaves the projection flag unchanged.
	  genvecteur();
  }

  public void _method_for_bproj_action() {
    voirprojection();
  }

  /**
   * Each radio button handler passes its own fixed view code to changeperspective.
   */
  public void _method_for_RadioButton_actionon() {
	  changeperspective(12);
  }

  public void _method_for_RadioButton2_actionon() {
	  changeperspective(10);
  }

  public void _method_for_RadioButton3_actionon() {
	  changeperspective(0);
  }

  public void _method_for_RadioButton4_actionon() {
	  changeperspective(2);
  }

  public void _method_for_RadioButton5_actionon() {
	 changeperspective(1);
  }

}
