/*
 * Holds the state and arithmetic of an EJS model that shows three random vectors in 3D with their
 * sum, differences, triple sum, scalar and cross products. The constructor builds an
 * e_Vector_analysisSimulation, which links itself and a new view back into this model's fields and
 * then resets. Initialization draws new vectors via Punkte, which ends by calling Products, so the
 * derived quantities stay in step with the components. Static members register description pages,
 * parse launch options, and either start the program from main or embed its window through
 * getModelPane.
 */
package LanriVan.Vectors.e_Vector_analysis_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Vector_analysis extends org.colos.ejs.library.Model {
	// Reference to other objects
  public e_Vector_analysisSimulation _simulation = null;
  public e_Vector_analysisView _view = null;
  public e_Vector_analysis _model = this;

	// Application Variables
public double a1, a2, a3; //Komponenten des ersten Vektors a
															// a1 und a2 zufaellig; a3 folgt aus a1 und a2
public double b1, b2, b3; //Komponenten des zweiten Vektors b
public double c1, c2, c3; //Komponenten des dritten Vektors fuer Dreiersumme
public double A1,A2; //Betrag der Vektoren
public double X1, Y1, Z1; //Endpunkt der Summenerg. gestrichelt
public double X2, Y2, Z2; //Differenzvektor a-b
public double X3, Y3, Z3; //Endpunkt der Dreiersumme gestrichelt
public double SP;     //Skalarprodukt
public double VP;		//Vektorprodukt
/**
 * winkel is the angle between a and b in degrees, product is |a||b|, and absVP is |a×b| taken from
 * that angle.
 */
public double winkel, product, absVP;
/**
 * Components of the cross product a×b, filled by Products.
 */
public double vp1,vp2,vp3;
	public boolean s;
	public int vz;
	public boolean axb, bxa, a_b, b_a, sum, dreisum;
	// Constructor
	public e_Vector_analysis () {
		// No window name, frame, applet or arguments, and autoPlayFirst false.
		this(null, null, null, null, null, false);
	}
	public e_Vector_analysis (String theArguments[]) {
		this(null, null, null, null, theArguments, true);
	}
	public e_Vector_analysis (String _windowName, java.awt.Frame _awtFrame, java.net.URL _codeBase,
			org.colos.ejs.library.LauncherApplet _applet, String _theArguments[], boolean autoPlayFirst) {
		__theArguments = _theArguments;
		__theApplet = _applet;

		// -------- Set decimal separator for Model parsing (no external locale) --------
		java.text.NumberFormat theFormat = java.text.NumberFormat.getInstance();
		// Only a DecimalFormat exposes its symbols, so any other NumberFormat kind is left as it
		// is.
		if (theFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormat theDecimalFormat = (java.text.DecimalFormat) theFormat;
			java.text.DecimalFormatSymbols custom = theDecimalFormat.getDecimalFormatSymbols();
			custom.setDecimalSeparator('.');
			theDecimalFormat.setDecimalFormatSymbols(custom);
		}

		// The simulation constructor already stores itself in _simulation and the new view in
		// _view; reading the view back casts it to the concrete type before the launch arguments
		// are processed.
		_simulation = new e_Vector_analysisSimulation(this, _windowName, _awtFrame, _codeBase, autoPlayFirst);
		_view = (e_Vector_analysisView) _simulation.getView();
		_simulation.processArguments(_theArguments);
	}

	/**
	 * This static method returns the name of the resource defining
	 * the model.
	 * @return java.lang.String
	 */
	static public String _getEjsModel () {
		return "/LanriVan/Vectors/e_Vector_analysis.xml";
	}
	@Override
	public String _getClassEjsModel () { return _getEjsModel(); }
	/**
	 * This static method returns the base directory of the model.
	 * @return java.lang.String
	 */
	static public String _getModelDirectory () {
		return "LanriVan/Vectors/";
	}
	@Override
	public String _getClassModelDirectory () { return _getModelDirectory(); }
	/**
	 * This static method returns the preferred pixel size of the applet.
	 * @return java.awt.Dimension
	 */
	static public java.awt.Dimension _getEjsAppletDimension () {
		return new java.awt.Dimension(700,522);
	}
	/**
	 * This static method returns a list of additional resources needed by this
	 * model and associated views and simulations.
	 * @return java.util.Set
	 */
	static public java.util.Set<String> _getEjsResources () {
		return new java.util.HashSet<String>();
	}
	@Override
	public java.util.Set<String> _getClassEjsResources () { return _getEjsResources(); }
	@Override
	public View _getView () { return _view; }
	@Override
	public org.colos.ejs.library.Simulation _getSimulation () { return _simulation; }
	/**
	 * Maps each page id to its entries for different locales; static, so every instance shares it.
	 */
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	/**
	 * Returns the entry whose locale equals the requested one as soon as it is met, otherwise the
	 * last default-locale entry seen, and null when the page id was never registered.
	 */
	static public HtmlPageInfo _getHtmlPageClassInfo(String pageID, LocaleItem locale)  { 
    Set<HtmlPageInfo> localizedMap = __htmlPagesMap.get(pageID);
    if (localizedMap==null) return null;
    HtmlPageInfo defaultPage = null;
    Iterator<HtmlPageInfo> iter = localizedMap.iterator();
    while (iter.hasNext()) {
      HtmlPageInfo pageInfo = iter.next();
      if (pageInfo.getLocaleItem().isDefaultItem()) {
        defaultPage = pageInfo;
      }
      if (pageInfo.getLocaleItem().equals(locale)) {
        return pageInfo;
      }
    }
    return defaultPage;
	}
  @Override
  public HtmlPageInfo _getHtmlPageInfo(String pageID, LocaleItem locale) { return _getHtmlPageClassInfo(pageID, locale); }
  /**
   * The per-page set is created on first use; an entry whose locale id LocaleItem cannot resolve
   * is dropped, though the set stays registered.
   */
  static public void _addHtmlPageInfo(String pageId, String localeID, String title, String url) { 
    Set<HtmlPageInfo> localizedMap = __htmlPagesMap.get(pageId);
    if (localizedMap==null) {
      localizedMap = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageId, localizedMap);
    }
    LocaleItem locale = LocaleItem.getLocaleItem(localeID);
    if (locale!=null) {
      localizedMap.add(new HtmlPageInfo(locale, title, url));
    }
  }
  /** Common initialization method.
   * @return true
   */
  static public boolean _common_initialization (String args[]) {
    // -_lookAndFeel takes the next argument as its value and is ignored when it comes last; the
    // two decorate flags override each other, so the last one wins.
    String lookAndFeel = null; boolean decorateWindows = true;
    if (args!=null) for (int i=0; i<args.length; i++) {
      if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
      else if (args[i].equals("-_decorateWindows")) decorateWindows = true;
      else if (args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
    }
    // The look and feel is changed only when an argument named one.
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
		ResourceLoader.addSearchPath("LanriVan/Vectors/");
    // Path to the library when run under EJS
    boolean pathSet = false;
    // If the property check throws, pathSet stays false and the library path is set further down
    // anyway.
    try {
      if (System.getProperty("osp_ejs")!=null) {
        org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        pathSet = true;
      }
    } catch (Exception exc) { pathSet = false; }
    // Choose the default monitor screen
    try { org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); }
      catch (Exception exc) {}
    // Set defaults
    if (!pathSet) org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		// Description pages
	_addHtmlPageInfo("Description","_default_","Description","./e_Vector_analysis_Intro 1.html");
	// These ids are the same ones e_Vector_analysisSimulation adds as description pages, each tied
	// to the default locale.
	_addHtmlPageInfo("Calculus","_default_","Calculus","./e_Vector_analysis_Intro 2.html");
	_addHtmlPageInfo("Experiments","_default_","Experiments","./e_Vector_analysis_Intro 3.html");
	_addHtmlPageInfo("Authors","_default_","Authors","./e_Vector_analysis_Intro 4.html");

    return true;
  }
  static {
    // Runs once at class load, before main or any constructor.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Vectors.e_Vector_analysis_pkg.e_Vector_analysis");
  }
  static public void main (String args[]) {
    if (!_common_initialization(args)) {
    	if (!OSPRuntime.isLauncherMode()) System.exit(-1);
			return;
		}
    new e_Vector_analysis(args);
  }
  /**
   * Builds a model whose window is named drawingFrame inside the given parent frame and returns
   * that window's component, or null if initialization reports failure.
   */
  static public javax.swing.JComponent getModelPane (String args[],javax.swing.JFrame parentFrame) {
    if (!_common_initialization(args)) return null;
    e_Vector_analysis model = new e_Vector_analysis("drawingFrame",
      parentFrame,
      null,
      null,
      args,
      true);
    return (javax.swing.JComponent) model._getView().getComponent("drawingFrame");
  }
  @Override
  public int _getPreferredStepsPerDisplay () {
    return 1;
  }
	/**
	 * Display mode code set by the view actions: 12 for persp, 10 for nopersp, 0 for xy, 2 for yz
	 * and 1 for xz.
	 */
	public int perspektive = 12; 
   /**
    * Switched by _setPageEnabled and read by _initializeModel.
    */
   private boolean _isEnabled_initialization1 = true;
   private boolean _isEnabled_initialization2 = true;
  @Override
  public void _resetModel () {
	// Reset restores both flags and mode 12, so a page disabled earlier runs again after a reset.
	_isEnabled_initialization1 = true;
	_isEnabled_initialization2 = true;
    perspektive = 12; 
  }
    /**
      * Initializes all solvers
      */
    public void _initializeSolvers() {
    } /* end of _initializeSolvers() */
  @Override
  public void _initializeModel () {
	// Runs the enabled pages in order and stops early if one sets __shouldBreak, so the vectors
	// exist before the description timer starts.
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
    /**
      * Automatically resets solvers if necessary.
      */
    @Override
    public void _automaticResetSolvers() {
    } /* end of _automaticResetSolvers() */
    /**
      * Resets all solvers
      */
    @Override
    public void _resetSolvers() {
    } /* end of _resetSolvers() */
  @Override
  public void _stepModel () {
	// Steps and updates only clear the break flag, because the vectors change only on
	// initialization or the new-vectors action.
	__shouldBreak = false;
  }
  @Override
  public void _updateModel () {
	__shouldBreak = false;
  }
  @Override
  public void _freeMemory () {
    System.gc();
  }

/**
 * Ini controls _initialization1 and html-start controls _initialization2; any other id prints a
 * warning and changes nothing.
 */
public void _setPageEnabled(String pageID, boolean enabled) {
  boolean found = false;
  if ("Ini".equals(pageID)) {
    found = true;
    _isEnabled_initialization1 = enabled;
  }
  if ("html-start".equals(pageID)) {
    found = true;
    _isEnabled_initialization2 = enabled;
  }
  if (!found) System.out.println("_setPageEnabled() warning. Page not found: " + pageID);
}

public void _initialization1() {
Punkte();
// Only the triple-sum flag is cleared on initialization; the other display flags keep their
// values.
dreisum=false;
}
public void _initialization2() {
// Shows the description after 500 ms on a separate thread, so initialization returns without
// waiting; an interrupted sleep still shows it.
new Thread( new Runnable() {
		public void run() {
			try { Thread.sleep(500); } catch(Exception exc) { }
			_view.showDescription(true);
		}
	} ).start();
}
public void Punkte() {

// Each vector takes x uniform in [-1,1), y uniform within ±sqrt(1-x²), and z = ±sqrt(1-x²-y²), so
// with a sign of ±1 the squares sum to 1; e.g. x=0.6, y=0.4 gives z=±sqrt(0.48)≈±0.693.
a1 = 2.0*Math.random()-1.0;	//Komponenten der Vektoren
a2     = Math.sqrt(1-a1*a1)*(2.0*Math.random()-1.0);
a3     = Math.sqrt(1-a1*a1-a2*a2)*(Math.signum(2.0*Math.random()-1.0));
b1 = 2.0*Math.random()-1.0;
b2     = Math.sqrt(1-b1*b1)*(2.0*Math.random()-1.0);
b3     = Math.sqrt(1-b1*b1-b2*b2)*(Math.signum(2.0*Math.random()-1.0));
c1 = 2.0*Math.random()-1.0;
c2     = Math.sqrt(1-c1*c1)*(2.0*Math.random()-1.0);
c3    = Math.sqrt(1-c1*c1-c2*c2)*(Math.signum(2.0*Math.random()-1.0));


// Sums and the difference come from the fresh components before Products runs, which itself uses
// only a and b.
X1 = a1+b1; //Vektorsumme
Y1  = a2+b2;
Z1 = a3+b3;
X2 = a1-b1; //Vektordifferenz
Y2  = a2-b2;
Z2 = a3-b3;
X3 = a1+b1+c1; //Summenvektor
Y3  = a2+b2+c2;
Z3= a3+b3+c3;
Products();
}

public void Products() {
// The angle is acos of the normalised dot product, turned into degrees; e.g. a=(1,0,0), b=(0,1,0)
// gives SP=0, winkel=90, product=1, vp=(0,0,1) and absVP=1·sin(90°)=1.
A1 = Math.sqrt(a1*a1+a2*a2+a3*a3); //Betrag des ersten Vektors
A2 = Math.sqrt(b1*b1+b2*b2+b3*b3); //Betrag des zweiten Vektors
SP = a1*b1+a2*b2+a3*b3; //Skalarprodukt 
winkel = Math.acos(SP/(A1*A2))*360.0/(2.0*Math.PI);	//Winkel
product = A1*A2;
vp1 = a2*b3-a3*b2;//Vektorprodukt
vp2 = a3*b1-a1*b3;   
vp3= a1*b2-a2*b1;
absVP = product*Math.sin(winkel*(2.0*Math.PI)/360.0);
}

public void view (int perspektive) {
this.perspektive = perspektive;
}

/**
 * These sizes return (a+b)-a, which equals b's components.
 */
public double _method_for_Summenergaenzung_sizeX() {
return X1-a1;
}

public double _method_for_Summenergaenzung_sizeY() {
return Y1-a2;
}

public double _method_for_Summenergaenzung_sizeZ() {
return Z1-a3;
}

/**
 * Negating a-b gives b-a, which is not stored separately.
 */
public double _method_for_B_A_sizeX() {
return -X2;
}

public double _method_for_B_A_sizeY() {
return -Y2;
}

public double _method_for_B_A_sizeZ() {
return -Z2;
}

/**
 * b×a = -(a×b), so the stored cross product components are negated.
 */
public double _method_for_BXA_sizeX() {
return -vp1;
}

public double _method_for_BXA_sizeY() {
return -vp2;
}

public double _method_for_BXA_sizeZ() {
return -vp3;
}


/**
 * Draws all three vectors again and recomputes every quantity derived from them.
 */
public void _method_for_neu_action() {
Punkte();
}

/**
 * Each view action only stores its mode code through view.
 */
public void _method_for_persp_actionon() {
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



}
