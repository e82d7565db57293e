/*
 * Shows the complex tangent as a conformal map. An n-by-n grid of points filling a square of width
 * m, and a ring of o points on a circle, are built in the z-plane, and each point is sent to tan z
 * = v + iw. _resetModel allocates the arrays. _initialization1 puts the square and the circle at
 * the origin and maps them, and each step moves the square's corner xe right by 0.1, wrapping near
 * the plot's right edge. Every slider, field and drag handler shown ends in quadratmitfuehren,
 * which rebuilds the square from its corner (xe, ye) and remaps both shapes. The view reads shapes
 * and marker sizes through the _method_for_ accessors, which use the shared public fields.
 */
package LanriVan.Conformal_Mapping.e_Complex_tangent_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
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

public class e_Complex_tangent extends Model { 

	
	public e_Complex_tangentSimulation _simulation = null;
	public e_Complex_tangentView _view = null;
	public e_Complex_tangent _model = this;
	private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap; // Maps each key to its html pages per locale
	// Methods to manage the map of html pages
	public static void _addHtmlPageInfo (String key, String localeName, String pageTitle, String pageFileName) { 
		Set<HtmlPageInfo> localeList = __htmlPagesMap.get(key); 
		// A key seen for the first time gets an empty set, and that set stays in the map even when
		// no page is added below.
		if (localeList==null) {
			localeList = new HashSet<HtmlPageInfo>(); 
			__htmlPagesMap.put(key, localeList);
		}
		// When no locale item exists for the name, the page is not recorded.
		LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
		if (localeItem!=null) 
			localeList.add( new HtmlPageInfo( localeItem, pageTitle, pageFileName));
	}
	/**
	 * The first argument is looked up as a page key such as "Tangent". An exact localeItem match
	 * wins, otherwise the default-locale page, otherwise null.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String localeName, LocaleItem localeItem) { 
		Set<HtmlPageInfo> localeList = __htmlPagesMap.get(localeName);
		if (localeList==null) return null;
		HtmlPageInfo defaultLocale = null;
		// Goes through ItemList looking for one with the same name or the default one
		for (HtmlPageInfo item : localeList) {
			// If several default items exist, the last one met wins, and the HashSet's iteration
			// order decides which that is.
			if (item.getLocaleItem().isDefaultItem()) defaultLocale = item;
			if (item.getLocaleItem().equals(localeItem)) return item;
		}
		// If reaches this point, the locale was not found
		return defaultLocale;
	}  // end of method
	public HtmlPageInfo _getHtmlPageInfo (String localeName, LocaleItem localeItem) { return _getHtmlPageClassInfo (localeName, localeItem); }
  public static String _getEjsModel() {
    return "/LanriVan/Conformal_Mapping/e_Complex_tangent.xml";
  } 

	// -----------------------------------------
	// Setup methods
	// -----------------------------------------

  public String _getClassEjsModel() { return _getEjsModel(); }
  
	public static String _getModelDirectory() {
		return "LanriVan/Conformal_Mapping/";
  }
  
  public String _getClassModelDirectory() { return _getModelDirectory(); }

	public static Dimension _getEjsAppletDimension() {
		Integer width = 874;
		Integer height = 541;
		return new Dimension (width,height);
	}

	public static Set<String> _getEjsResources() { return new HashSet<String>(); }
	public Set<String> _getClassEjsResources() { return _getEjsResources(); } 

	// Initializes EJS and OSP if needed
  
	public static boolean _common_initialization (String[] args) {
		String lookAndFeel = null;
		boolean decorations = true;
		// Check if the LookAndFeel has been established in the arguments
		if (args!=null) {
			for (int i=0; i<args.length; i++) {
				// "-_lookAndFeel" takes the next argument, when there is one, as its value.
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) lookAndFeel = args[++i];
				else if (args[i].equals("-_decorateWindows")) decorations = true;
				else if (args[i].equals("-_doNotDecorateWindows")) decorations = false;
			}
		}
		if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorations, lookAndFeel);
		ResourceLoader.addSearchPath(_getModelDirectory());
		// Now checks the other arguments
		boolean calledFromControl = false;
		// The library path is set whether or not osp_ejs exists. An exception while reading the
		// property leaves calledFromControl false, so the second call sets the path instead.
		try { if (System.getProperty("osp_ejs")!=null)  { calledFromControl = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); } }
		catch (Exception ex) { calledFromControl = false; }
		// A missing or non-numeric screen property throws here; the exception is ignored and the
		// default screen stays.
		try { EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen"))); } catch (Exception ex) { }
		if (!calledFromControl) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

		// Each page is registered under its own title for the _default_ locale, which
		// _getHtmlPageClassInfo falls back to when no other locale matches.
		_addHtmlPageInfo("Description", "_default_", "Description", "./e_Complex_tangent_Intro 1.html");
		_addHtmlPageInfo("Complex trigonometric functions", "_default_", "Complex trigonometric functions", "./e_Complex_tangent_Intro 2.html");
		_addHtmlPageInfo("Tangent", "_default_", "Tangent", "./e_Complex_tangent_Intro 3.html");
		_addHtmlPageInfo("Experimente", "_default_", "Experimente", "./e_Complex_tangent_Intro 4.html");
		_addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Complex_tangent_Intro 5.html");
		return true; // everything OK
	} // end of _common_initialization()
  
	public static void main(String[] args) {
		if (!_common_initialization (args)) {
			if (OSPRuntime.isLauncherMode()) return;
			else System.exit(-1);
		}
		new e_Complex_tangent(args);
	}

	public static JComponent getModelPane(String[] args, JFrame frame) {
		if (!_common_initialization (args)) return null;
		// Builds the model in a window named "Fenster" and returns that view element as a
		// component for embedding.
		return (JComponent) (new e_Complex_tangent("Fenster",frame,null,null,args,true)._getView()).getComponent ("Fenster");
	}

	public e_Complex_tangent () { this(null,null,null,null,null,false); }

	public e_Complex_tangent (String[] _arguments) { this (null,null,null,null,_arguments,true); }

	public e_Complex_tangent (String _windowName, Frame _parent, java.net.URL _codebase,
		LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
		__theArguments = _arguments; 
		__theApplet    = _applet;

		java.text.NumberFormat NF = java.text.NumberFormat.getInstance();
		if (NF instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols dfs = ((java.text.DecimalFormat) NF).getDecimalFormatSymbols();
			dfs.setDecimalSeparator('.');
			((java.text.DecimalFormat) NF).setDecimalFormatSymbols(dfs);
		}
		// The simulation is created first and the view is then taken from it. Arguments are
		// processed last, once both exist.
		_simulation = new e_Complex_tangentSimulation (this, _windowName, _parent, _codebase, _autoplayFirst);
		_view = (e_Complex_tangentView) _simulation.getView();
		_simulation.processArguments(_arguments);
	} // end of constructor 

	// -----------------------------------------
	// Accessor methods
	// -----------------------------------------
 
	public View _getView () { return _view; }

	public Simulation _getSimulation () { return _simulation; }

	public int _getPreferredStepsPerDisplay () { return 1; }

	// -----------------------------------------
	// Model methods
	// -----------------------------------------
	

 public void _resetModel () {
    // Re-enables all four pages, then restores every variable to its starting value. Array sizes
    // are fixed here from n and o, so those must be set before the allocations.
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_evolution1 = true;
    _isEnabled_constraints1 = true;
    double m = 1;
    this.m = m;
    int n = 11;
    this.n = n;
    // step = 1/(11-1) = 0.1, the spacing that makes n points span the width m.
    double step = m/(n-1);
    this.step = step;
    // Grid arrays hold n*n = 121 entries, indexed i*n + j.
    double x[] = new double[n*n];
    this.x = x;
    double y[] = new double[n*n];
    this.y = y;
    double x0 = -1.0;
    this.x0 = x0;
    double y0 = -1.0;
    this.y0 = y0;
    double xe = 1.000129438919779;
    this.xe = xe;
    double ye = -1.0000828318530717;
    this.ye = ye;
    double xvektor = 1;
    this.xvektor = xvektor;
    double yvektor = 1;
    this.yvektor = yvektor;
    double t[] = new double[n*n];
    this.t = t;
    int o = 99;
    this.o = o;
    double rKreis = 1.5710476542071836;
    this.rKreis = rKreis;
    // Circle arrays hold o = 99 points. colorsKreis is allocated with n*n entries, of which
    // makeKreis fills the first o.
    double xKreis[] = new double[o];
    this.xKreis = xKreis;
    double yKreis[] = new double[o];
    this.yKreis = yKreis;
    double mpKreisX = 0.0;
    this.mpKreisX = mpKreisX;
    double mpKreisY = 4.713e-05;
    this.mpKreisY = mpKreisY;
    Object colors[] = new Object[n*n];
    this.colors = colors;
    Object colorsKreis[] = new Object[n*n];
    this.colorsKreis = colorsKreis;
    double r[] = new double[n*n];
    this.r = r;
    double winkel[] = new double[n*n];
    this.winkel = winkel;
    double f[] = new double[n*n];
    this.f = f;
    double R[] = new double[n*n];
    this.R = R;
    double F[] = new double[n*n];
    this.F = F;
    double v[] = new double[n*n];
    this.v = v;
    double w[] = new double[n*n];
    this.w = w;
    double vKreis[] = new double[o];
    this.vKreis = vKreis;
    double wKreis[] = new double[o];
    this.wKreis = wKreis;
  } // end of _resetModel()

	public void _initializeSolvers () { }

	public void _initializeModel () { 
		// A page can set __shouldBreak to stop the later pages of this call.
		__shouldBreak = false;
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		_initializeSolvers ();
	} 

	public void _automaticResetSolvers () { }

	public void _resetSolvers () { }

	public void _stepModel () { 
		__shouldBreak = false;
		if (_isEnabled_evolution1) _evolution1();
		if (__shouldBreak) return;
	} 

	public void _updateModel () { 
		__shouldBreak = false;
		if (_isEnabled_constraints1) _constraints1();
		if (__shouldBreak) return;
	}

	public void _freeMemory () { 
		// After this, any page or accessor that indexes these arrays fails until _resetModel
		// allocates them again.
		this.x = null;
		this.y = null;
		this.t = null;
		this.xKreis = null;
		this.yKreis = null;
		this.colors = null;
		this.colorsKreis = null;
		this.r = null;
		this.winkel = null;
		this.f = null;
		this.R = null;
		this.F = null;
		this.v = null;
		this.w = null;
		this.vKreis = null;
		this.wKreis = null;
	System.gc();
	} 

	// -----------------------------------------
	// Model variables
	// -----------------------------------------
  
	public double m = 1;
	public int n = 11;
	/**
	 * Computed once from the initializers (0.1). Later changes to m or n do not update it, which
	 * is why _constraints1 and quadratmitfuehren recompute it.
	 */
	public double step = m/(n-1);
	public double[] x;
	public double[] y;
	public double x0 = -1.0;
	public double y0 = -1.0;
	public double xe = 1.000129438919779;
	public double ye = -1.0000828318530717;
	public double pMax;
	public double xvektor = 1;
	public double yvektor = 1;
	public double ve;
	public double we;
	public double[] t;
	/**
	 * Must stay at most n*n, because calcKreis stores circle values into t, which has n*n entries.
	 */
	public int o = 99;
	public double rKreis = 1.5710476542071836;
	public double phiKreis;
	public double[] xKreis;
	public double[] yKreis;
	public double mpKreisX = 0.0;
	public double mpKreisY = 4.713e-05;
	public double PhiKreis;
	public int k;
	public Object[] colors;
	public Object[] colorsKreis;
	public boolean change_x;
	public int scale_z;
	public double scale_u;
	public double[] r;
	public double power;
	public double[] winkel;
	public double[] f;
	public double[] R;
	public double[] F;
	public double[] v;
	public double[] w;
	public double[] vKreis;
	public double[] wKreis;
	public double RKreis;

 static {
// Runs once at class load: installs the full data tool, this class's translator, and the empty
// page map that _addHtmlPageInfo fills.
ToolForData.setTool(new ToolForDataFull()); // Tell ToolForData to use the full tool
	__translatorUtil = new TranslatorResourceUtil  ("LanriVan.Conformal_Mapping.e_Complex_tangent_pkg.e_Complex_tangent");
	__htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
};
public void _setPageEnabled (String pageName, boolean _enabled) {
   // Each known page name sets one of the four page flags; any other name only prints a warning.
   boolean found = false;
	if ("Init Page".equals(pageName)) { found = true; _isEnabled_initialization1 = _enabled; };
	if ("html-start".equals(pageName)) { found = true; _isEnabled_initialization2 = _enabled; };
	if ("Evol Page".equals(pageName)) { found = true; _isEnabled_evolution1 = _enabled; };
	if ("FixRel Page".equals(pageName)) { found = true; _isEnabled_constraints1 = _enabled; };
	if (!found) System.out.println ("_setPageEnabled() warning. Page not found: "+pageName);
}
private boolean _isEnabled_initialization1 = true;
public void _initialization1 () { 
		// Puts the square's corner and the circle's centre at the origin and sets the plot minima
		// (-4 for z, -2 for the image). It then builds both shapes before mapping them, because
		// the calc methods read the point arrays.
		k = 0;

        m = 1;
        x0 = 0;
        y0 = 0;
        mpKreisX = 0;
        mpKreisY = 0;
        rKreis = 0.7853981633974483;
        step = m/(n-1);
        scale_z = 4;
        scale_u = 2;
 	// makeQuadrat also sets xe, ye to the new corner (0, 0), so later steps start from there.
 	makeQuadrat();
	makeKreis();
	calcQuadrat();
	calcKreis();
}
private boolean _isEnabled_initialization2 = true;
private boolean __descriptionShown = false;
public void _initialization2 () { 
	// The description opens only on the first initialization of this model object; later resets
	// skip it.
	if (__descriptionShown) return;
	__descriptionShown = true;
	new Thread(new Runnable() {
		// The 500 ms wait and the opening run on a separate thread, so initialization does not
		// wait for them.
		public void run() { 	try { Thread.sleep(500); } catch(Exception exc) { };
			_view.showDescription(true);
		}
	}).start();
}
private boolean _isEnabled_evolution1 = true;
public void _evolution1 () { 
        // Example with scale_z = 4 and m = 1: the corner moves 0.1 per step until it passes 3,
        // then xe jumps to -4. The grid was rebuilt before the check, so the jump reaches the grid
        // only on the next step, at -3.9.
        xe = xe+0.1;
	quadratmitfuehren();
        if (xe>(scale_z-m)) {xe=-scale_z;}
}
private boolean _isEnabled_constraints1 = true;
public void _constraints1 () { 
    // Pins the corner point to (xe, ye). ve and we come from the last calcQuadrat and are not
    // recomputed for the new x[0].
    x[0] = xe;
    y[0] = ye;
    ve = v[0];
    we = w[0];
    step = m/(n-1);
}

public void makeQuadrat(){
    // Point (i, j) lies at (x0 + i*step, y0 + j*step), so i runs along the real axis and j along
    // the imaginary one; the last point is at x0 + m.
    for (int i=0; i<n; i++) {
        for (int j=0; j<n; j++) {
            x[i*n + j] = x0+step*i;
            y[i*n + j] = y0 +step*j;
            // Colour depends only on j: j = 0 gives (0, 50, 255) and j = 10 gives (255, 0, 5).
            // Components stay within 0..255 only for j up to 10, that is n up to 11.
            colors[i*n+j] = new Color(j*255/10, 50-5*j, 255-25*j);
        }
    }

    // Index 0 is i = j = 0, the corner (x0, y0).
    xe = x[0];
    ye = y[0];
    
}

public void makeKreis(){
    for (int i=0; i<o; i++) {
        // Each index adds 3.6 degrees, converted to radians. i = 50 gives 180 degrees, opposite i
        // = 0, and the last point, i = 98, lies at 352.8 degrees.
        phiKreis = (double)i*3.6/360*2*Math.PI;
        xKreis[i] = mpKreisX + rKreis*Math.cos(phiKreis);
        yKreis[i] = mpKreisY + rKreis*Math.sin(phiKreis);
        // Red rises from 0 while green and blue fall from 255 by 2 per point, ending at (249, 59,
        // 59) for i = 98.
        colorsKreis[i] = new Color(i*255/100, 255-2*i, 255-2*i);
    }
}

public void calcQuadrat(){
    for (int i=0; i<n; i++) {
        for (int j=0; j<n; j++) {
            // Uses tan(x + iy) = (sin x cos x + i sinh y cosh y)/(cos²x + sinh²y). For example z =
            // 0 gives t = 1, v = 0, w = 0.
            t[i*n + j] = Math.cos(x[i*n + j]) * Math.cos(x[i*n + j])
                    + Math.sinh(y[i*n+j])*Math.sinh(y[i*n+j]);
            // t nears zero close to points with cos x = 0 and y = 0, the poles of tan, so v and w
            // grow very large there.
            v[i*n+j] = Math.sin(x[i*n+j])*Math.cos(x[i*n+j])/t[i*n+j];
            w[i*n+j] = Math.sinh(y[i*n+j])*Math.cosh(y[i*n+j])/t[i*n+j];
        }
    }
    // ve, we hold the image of the corner point.
    ve=v[0];
    we=w[0];
}

public void calcKreis(){
    for (int i=0; i<o; i++) {
        // Reuses the first o entries of t for the circle. Because this runs after calcQuadrat, the
        // grid's v and w are already stored and do not change.
        t[i] = Math.cos(xKreis[i])*Math.cos(xKreis[i])+Math.sinh(yKreis[i])*Math.sinh(yKreis[i]);
        vKreis[i] = Math.sin(xKreis[i])*Math.cos(xKreis[i])/t[i];
        wKreis[i] = Math.sinh(yKreis[i])*Math.cosh(yKreis[i])/t[i];
    }
}

public void quadratmitfuehren(){
    // The grid is rebuilt from the current corner (xe, ye), then both shapes are recomputed, grid
    // first. The grid step follows the current width m.
    step = m/(n-1);
    // Copying the corner into x0, y0 makes makeQuadrat rebuild the grid at the current position;
    // makeQuadrat then writes the same values back to xe, ye.
    x0 = xe;
    y0 = ye;
    makeQuadrat();
    calcQuadrat();
    makeKreis();
    calcKreis();

}

public void x_aendern(){
    change_x = true;
    quadratmitfuehren();
}

public void shiftCircle(){
        // Pauses any running evolution before redrawing both shapes at the current centre.
        _pause();
        quadratmitfuehren();
    }

public double _method_for_y_slider_minimum () {
// Subtracting m lets the corner go low enough for the whole square, which spans ye to ye + m, to
// lie below the constant's value.
return (-6.283185307179586-m);
}
public double _method_for_y_slider_maximum () {
return (6.283185307179586);
}
public void _method_for_y_slider_dragaction () {
quadratmitfuehren();
}
public double _method_for_Koordinatenfeld1_minimumX () {
// Both z-plane axes start at -scale_z, which is -4 after initialization.
return (-scale_z);
}
public double _method_for_Koordinatenfeld1_minimumY () {
return (-scale_z);
}
public int _method_for_Quadratarray1_elementnumber () {
// One marker per grid point: 121 with n = 11.
return (n*n);
}
public double _method_for_Quadratarray1_sizex () {
// Marker size scales with the square's width: 0.06 for m = 1.
return (0.06*m);
}
public double _method_for_Quadratarray1_sizey () {
return (0.06*m);
}
public double _method_for_Vektor1_sizex () {
// The components equal the first circle point. With the centre at the origin that is (rKreis, 0).
return (xKreis[0]);
}
public double _method_for_Vektor1_sizey () {
return (yKreis[0]);
}
public double _method_for_Einheitskreis1_sizex () {
return (Math.PI);
}
public double _method_for_Einheitskreis1_sizey () {
return (Math.PI);
}
public double _method_for_Eckpunkt1_sizex () {
// The corner marker is 0.1*m, larger than the 0.06*m grid markers.
return (0.1*m);
}
public double _method_for_Eckpunkt1_sizey () {
return (0.1*m);
}
public void _method_for_Eckpunkt1_dragaction () {
quadratmitfuehren();
}
public void _method_for_mpKreis1_dragaction () {
shiftCircle();
}
public double _method_for_ersterKreispunkt1_x () {
return (xKreis[0]);
}
public double _method_for_ersterKreispunkt1_y () {
return (yKreis[0]);
}
public double _method_for_Kreis_Spiegelpunkt1_x () {
// Index 50 is 180 degrees round from index 0, the point opposite it on the circle.
return (xKreis[50]);
}
public double _method_for_Kreis_Spiegelpunkt1_y () {
return (yKreis[50]);
}
public double _method_for_segment_x () {
// Vertical line at x = -π, running from -scale_z over 2*scale_z (from -4 to 4 after
// initialization); segment2 is its twin at +π.
return (-Math.PI);
}
public double _method_for_segment_y () {
return (-scale_z);
}
public double _method_for_segment_sizeY () {
return (2*scale_z);
}
public double _method_for_segment2_x () {
return (Math.PI);
}
public double _method_for_segment2_y () {
return (-scale_z);
}
public double _method_for_segment2_sizeY () {
return (2*scale_z);
}
public double _method_for_segment3_x () {
// Horizontal line at y = -π spanning the plot width; segment32 is its twin at +π.
return (-scale_z);
}
public double _method_for_segment3_y () {
return (-Math.PI);
}
public double _method_for_segment3_sizeX () {
return (2*scale_z);
}
public double _method_for_segment32_x () {
return (-scale_z);
}
public double _method_for_segment32_y () {
return (Math.PI);
}
public double _method_for_segment32_sizeX () {
return (2*scale_z);
}
public double _method_for_Koordinatenfeld2_minimumX () {
// The image plane starts at -scale_u, which is -2 after initialization.
return (-scale_u);
}
public double _method_for_Koordinatenfeld2_minimumY () {
return (-scale_u);
}
public int _method_for_Quadratarray2_elementnumber () {
return (n*n);
}
public double _method_for_Quadratarray2_sizex () {
return (0.06*m);
}
public double _method_for_Quadratarray2_sizey () {
return (0.06*m);
}
public double _method_for_Vektor2_sizex () {
// Uses the image of the same circle point whose coordinates Vektor1 uses.
return (vKreis[0]);
}
public double _method_for_Vektor2_sizey () {
return (wKreis[0]);
}
public double _method_for_Eckpunkt2_sizex () {
return (0.1*m);
}
public double _method_for_Eckpunkt2_sizey () {
return (0.1*m);
}
public double _method_for_ersterKreispunkt2_x () {
return (vKreis[0]);
}
public double _method_for_ersterKreispunkt2_y () {
return (wKreis[0]);
}
public double _method_for_Kreis_Spiegelpunkt2_x () {
// Images of the two opposite circle points.
return (vKreis[50]);
}
public double _method_for_Kreis_Spiegelpunkt2_y () {
return (wKreis[50]);
}
public void _method_for_y_field_action () {
quadratmitfuehren();
}
public void _method_for_x_field_action () {
quadratmitfuehren();
}
public double _method_for_x_slider_minimum () {
// -π - m lets the square's right edge, at xe + m, reach -π.
return (-Math.PI-m);
}
public double _method_for_x_slider_maximum () {
return (Math.PI);
}
public void _method_for_x_slider_dragaction () {
// Goes through x_aendern, which sets change_x before rebuilding.
x_aendern();
}
public void _method_for_Initialisieren_action () {
// A full initialization, so _initialization1 moves the square and the circle back to the origin.
_initialize();
}
public void _method_for_twoStateButton_actionOn () {
_play();
}
public void _method_for_twoStateButton_actionOff () {
_pause();
}
public void _method_for_Quadratbreite_dragaction () {
quadratmitfuehren();
}
public double _method_for_Kreisdurchmesser_maximum () {
return (Math.PI);
}
public void _method_for_Kreisdurchmesser_dragaction () {
// Rebuilds both shapes, so makeKreis uses the current rKreis.
quadratmitfuehren();
}

} // end of e_Complex_tangent class
