/*
 * Holds the state of a 3D plot of point-charge potentials: the parameters b, c, p, v, z, R and
 * max, the projection code perspektive, and two matching lists of formula texts and their labels.
 * main and getModelPane first run _common_initialization, which reads launch flags, sets search
 * and library paths and registers the help pages, and then construct the model. The constructor
 * builds the simulation, which links itself and the view back into this object. _initializeModel
 * runs the two enabled initialization pages in order, and the first of them fills the lists and
 * selects the first formula. UI actions change the parameters through changeFunction, view and
 * zurueck, and the _method_for_ getters derive plot ranges from max.
 */
package LanriVan.Fields_Scalar.e_Potential_3D_pkg;

import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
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

public class e_Potential_3D extends Model {

  public e_Potential_3DSimulation _simulation = null;
  public e_Potential_3DView _view = null;
  public e_Potential_3D _model = this;

  /**
   * Maps each help page name to its set of per-locale entries; _addHtmlPageInfo fills it and
   * _getHtmlPageClassInfo reads it.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Fields_Scalar.e_Potential_3D_pkg.e_Potential_3D");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }

  static public void _addHtmlPageInfo(String _pageName, String _localeStr, String _title, String _relativePath) {
    Set<HtmlPageInfo> htmlPages = __htmlPagesMap.get(_pageName);
    // The set for a page name is created on its first registration, and later locales are added to
    // the same set.
    if (htmlPages==null) {
      htmlPages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_pageName, htmlPages);
    }
    LocaleItem item = LocaleItem.getLocaleItem(_localeStr);
    // An entry is dropped without notice when LocaleItem cannot resolve the locale string.
    if (item!=null) htmlPages.add(new HtmlPageInfo(item, _title, _relativePath));
  }

  // Returns the page for the given locale, falling back to the default locale
  static public HtmlPageInfo _getHtmlPageClassInfo(String _pageName, LocaleItem _item) {
    Set<HtmlPageInfo> htmlPages = __htmlPagesMap.get(_pageName);
    if (htmlPages==null) return null;
    HtmlPageInfo defaultInfo = null;
    // The loop keeps scanning after it meets the default entry, so an exact locale match anywhere
    // in the set wins; with no match it returns the default entry, or null if none is marked
    // default.
    for (HtmlPageInfo info : htmlPages) {
      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
      if (info.getLocaleItem().equals(_item)) return info;
    }
    return defaultInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String _pageName, LocaleItem _item) { return _getHtmlPageClassInfo(_pageName, _item); }

  static public String _getEjsModel() { return "/LanriVan/Fields_Scalar/e_Potential_3D.XML"; }

  static public String _getModelDirectory() { return "LanriVan/Fields_Scalar/"; }

  static public Dimension _getEjsAppletDimension() { return new Dimension(633,611); }

  static public Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  static public boolean _common_initialization(String[] _args) {
    String lookAndFeel = null;
    boolean decorated = true;
    if (_args!=null) for (int i=0; i<_args.length; i++) {
      // "-_lookAndFeel" consumes the following argument as its value, but only when one exists;
      // later window flags override earlier ones, and other arguments are ignored.
      if      (_args[i].equals("-_lookAndFeel") && i+1<_args.length)          lookAndFeel = _args[++i];
      else if (_args[i].equals("-_decorateWindows"))      decorated = true;
      else if (_args[i].equals("-_doNotDecorateWindows")) decorated = false;
    }
    // The decoration choice only takes effect together with a look-and-feel name.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated,lookAndFeel);
    ResourceLoader.addSearchPath("LanriVan/Fields_Scalar/");
    boolean pathSet = false;
    try {
      // Reading the property can throw, in which case pathSet stays false and the fallback below
      // sets the same library path.
      if (System.getProperty("osp_ejs")!=null) {
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        pathSet = true;
      }
    }
    catch (Exception exc) { pathSet = false; }
    // A missing or non-numeric "screen" property throws inside the try and is ignored, which
    // leaves the default screen in place.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
    catch (Exception exc) {}
    if (!pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    // The applet's init registers these same four pages, because it does not run this method.
    _addHtmlPageInfo("Description","_default_","Description","./e_Potential_3D_Intro 1.html");
    _addHtmlPageInfo("Formulas","_default_","Formulas","./e_Potential_3D_Intro 2.html");
    _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Potential_3D_Intro 3.html");
    _addHtmlPageInfo("Author","_default_","Author","./e_Potential_3D_Intro 4.html");
    // Every path returns true.
    return true;
  }

  static public void main(String[] _args) {
    if (!_common_initialization(_args)) {
      // In launcher mode a failure returns instead of ending the JVM.
      if (OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new e_Potential_3D(_args);
  }

  static public JComponent getModelPane(String[] _args, JFrame _parentFrame) {
    if (!_common_initialization(_args)) return null;
    // Builds the model with the window name "Fenster" and autoplayFirst true, and then hands back
    // that window's component so a caller can embed it.
    e_Potential_3D __theModel = new e_Potential_3D("Fenster",_parentFrame,null,null,_args,true);
    return (JComponent) __theModel._getView().getComponent("Fenster");
  }

  public e_Potential_3D() { this(null, null, null, null, null, false); }

  public e_Potential_3D(String[] _args) { this(null, null, null, null, _args, true); }

  public e_Potential_3D(String _windowName, Frame _parentFrame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _anApplet;
    NumberFormat _format = NumberFormat.getInstance();
    if (_format instanceof DecimalFormat) {
      DecimalFormatSymbols _symbols = ((DecimalFormat) _format).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((DecimalFormat) _format).setDecimalFormatSymbols(_symbols);
    }
    // The simulation constructor already stores itself and the new view in this model's fields;
    // the next line fetches the view again through getView.
    _simulation = new e_Potential_3DSimulation(this,_windowName,_parentFrame,_codebase,_autoplayFirst);
    _view = (e_Potential_3DView) _simulation.getView();
    // Arguments are processed only after the simulation and view exist.
    _simulation.processArguments(_args);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }

  public Set<String> _getClassEjsResources() { return _getEjsResources(); }

  public String _getClassModelDirectory() { return _getModelDirectory(); }

  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * These are the declared starting values, and they differ from what _initialization1 sets (c 0
   * against 1, p 1.4581 against -0.8). x, y and the two lists are not touched.
   */
  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    b = 1;
    c = 0;
    p = 1.4581;
    max = 2.5;
    v = 1;
    z = 0;
    R = 1;
    perspektive = 8;
    fTyp = "";
    functions = "";
    description = "";
  }

  public void _initializeSolvers() {
  }

  public void _initializeModel() {
    // The flag is cleared first and checked after each page, so a page that sets it stops the
    // later steps.
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    _initializeSolvers();
  }

  public void _automaticResetSolvers() {
  }

  public void _resetSolvers() {
  }

  /**
   * The model has no time evolution, so stepping and updating only clear the break flag; every
   * change comes from the UI actions.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }

  public void _updateModel() {
    __shouldBreak = false;
  }

  public void _freeMemory() {
    System.gc();
  }

// ----------------------------------------------------------
// Constants, Variables and Initial Values
// ----------------------------------------------------------

//VARIABLES
public double b = 1, c = 0, p = 1.4581, max = 2.5, v = 1, x, y, z = 0, R = 1;
/**
 * Projection code set by the view actions: 12 for persp, 10 for nopersp, 0 for xy, 2 for yz and 1
 * for xz.
 */
public int perspektive = 8;
public String fTyp = "", functions = "", description = "";
/**
 * Parallel lists in which index i of functionList holds the formula for the label at index i of
 * descriptionList; changeFunction depends on that alignment. Both are null until Listen runs.
 */
public ArrayList<String> functionList, descriptionList;
private boolean _isEnabled_initialization1 = true;
private boolean _isEnabled_initialization2 = true;

// PAGES

public void _setPageEnabled (String name, boolean _enabled) {
  boolean _found = false;
  // Names must match exactly, and both checks always run; an unknown name only prints a warning.
  if ("Initialisierung".equals(name)) {
    _isEnabled_initialization1 = _enabled;
    _found = true;
  }
  if ("html-start".equals(name)) {
    _isEnabled_initialization2 = _enabled;
    _found = true;
  }
  if (!_found)
    System.out.println("_setPageEnabled() warning. Page not found: "+name);
}

// ----------------------------------------------------------
// Initialization Page
// ----------------------------------------------------------



// INITIALIZATION PAGE
public void _initialization1 () {
  // Overwrites the reset values of c and p with 1 and -0.8.
  b = 1;
  c = 1;
  p = -0.8;
  R = 1;

  // Listen must run before initFunctions, which reads both lists.
  Listen();
  initFunctions();
  
}



// HTML-EXPERIMENTS PAGE
public void _initialization2 () {
  /*
   ==============================================================
   HTML-Description is shown, if this page is reached
   ==============================================================
  */
  new Thread(new Runnable() {
    public void run() {
      try {
        Thread.sleep(500);  // wait before showing the description
      }
      catch (Exception exc) {}
      // TAB window is shown
      _view.showDescription (true);
    }
  }).start();
}


// ----------------------------------------------------------
// Other methods
// ----------------------------------------------------------
//LISTENERLISTE
 public void Listen(){
    // Each call builds fresh lists, so repeated calls do not duplicate entries; five formula/label
    // pairs follow.
    functionList = new ArrayList <String>();
    descriptionList = new ArrayList <String>();

	//LADUNGEN.
	functionList.add("-1/sqrt(x^2+y^2+z^2)");
	descriptionList.add("1 Object");
	
	functionList.add("-1/sqrt(x^2+(y-R)^2+z^2)-b/sqrt(x^2+(y+R)^2+z^2)");
	descriptionList.add("2 Objects");
	
	
	functionList.add("-1/sqrt((x-v*R)^2+(y-R)^2+z^2)-b/sqrt((x-v*R)^2+(y+R)^2+z^2)-c/sqrt((x+v*R)^2+y^2+z^2)");
	descriptionList.add("3 Objects");
	
		
	//DIPOLE
	functionList.add("1/sqrt((y-R)^2+x^2+z^2)-b/sqrt((y+R)^2+x^2+z^2)");
	descriptionList.add("Dipole");
	
	//QUADRUPOL
	functionList.add("1/sqrt((x-R)^2+(y-R)^2+z^2)-1/sqrt((x-R)^2+(y+R)^2+z^2)-1/sqrt((x+R)^2+(y-R)^2+z^2)+1/sqrt((x+R)^2+(y+R)^2+z^2)");
	descriptionList.add("Quadrupole");
	
  }

public void initFunctions() {
    	// Joins the labels with "; ", giving "1 Object; 2 Objects; 3 Objects; Dipole; Quadrupole";
    	// get(0) requires a non-empty list.
    	String s = descriptionList.get(0);
    	for (int i = 1; i < descriptionList.size(); i++){
    		s += "; " + descriptionList.get(i).trim();
    	}
    	
 	  	description = s;
 	  	
 	    functions = functionList.get(0);
		z = 0.05;
        
    }
public void changeFunction(){
	// Each selection resets the parameters, with v = sqrt(3)/2 ≈ 0.866 and z = 0.05.
	b = 1;
	c = 1;
	p = 0;
	R = 1;
	v = Math.sqrt(3)/2.0;
	z = 0.05;
	if ( descriptionList != null ){
 		// The formula is looked up by the trimmed label, for example "Dipole" gives index 3 and
 		// the dipole formula; a label that is not in the list gives -1, and get(-1) throws
 		// IndexOutOfBoundsException. When the lists are null, only the parameters change.
 		int i = descriptionList.indexOf( fTyp.trim() );
 		functions = functionList.get(i);
	}
 }
 
 public void view(int index) {

	perspektive = index;
	}
	
 public void zurueck() {
   		// Restores the values set by _initialization1 and z = 0.05. v is left as it was, and
   		// the formula lists are not rebuilt.
   		b = 1;
		c = 1;
		p = -0.8;
		z = 0.05;
		R = 1;
        }

// min max values
public double _method_for_drawingPanel3D_minimumX () {
  // Every minimum getter returns -max, which is -2.5 at the reset value.
  return -max;
}

public double _method_for_drawingPanel3D_minimumY () {
  return -max;
}

public double _method_for_drawingPanel3D_minimumZ () {
  return -max;
}


public double _method_for_Raumflaeche1_min1() {
  return -max;
}

public double _method_for_Raumflaeche1_min2() {
  return -max;
}


public double _method_for_Schnittebene_min1() {
  return -max;
}

public double _method_for_Schnittebene_min2() {
  return -max;
}

public double _method_for_xy_Ebene_min1() {
  return -max;
}

public double _method_for_xy_Ebene_min2() {
  return -max;
}



public double _method_for_x_x() {
  // With max = 2.5 this gives 2.7, and the z getter below gives 2.6.
  return max+ 0.2;
}

public double _method_for_y_y() {
  return max+ 0.2;
}

public double _method_for_z_z() {
  return max+ 0.1;
}


// ACTIONS
// ordinary Action
public void _method_for_Auswahlliste_action () {
  // Runs when a label is picked in Auswahlliste, which relies on fTyp already holding the chosen
  // label.
  changeFunction();
}
// ordinary Action
public void _method_for_persp_actionon() {
   // Each projection button passes its fixed code to view.
   view(12);
}
public void _method_for_nopersp_actionon() {
   view(10);
}
public void _method_for_xy_actionon() {
  view(0);
}
public void _method_for_yz_actionon() {
  view(2);
}
public void _method_for_xz_actionon() {
  view(1);
}

// ordinary Action

public void _method_for_Initialisierung_action() {
// The "reset" button restores the starting parameters.
zurueck();
}

}
