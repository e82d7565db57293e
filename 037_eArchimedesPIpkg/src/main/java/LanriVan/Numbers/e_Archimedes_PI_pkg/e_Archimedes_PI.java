/*
 * Brackets the circumference of the unit circle between the perimeters of an inscribed and a
 * circumscribed regular polygon with N = 2^n sides, and starts the program as an EJS application.
 * main or getModelPane first runs _common_initialization and then builds the model, whose
 * constructor creates the simulation and the view. On initialization the enabled pages run in
 * order. _initialization1 sets the inner polygon's apothem h and side s for n. _initialization2
 * derives N, phi, the outer radius r2, the vertex arrays and the two perimeters Uu and Uo, and
 * _initialization3 shows the description once. Buttons call plus to raise n, and micro_on or
 * micro_off to move the plotting window A..D.
 */
package LanriVan.Numbers.e_Archimedes_PI_pkg;

import org.colos.ejs.library.Simulation;

public class e_Archimedes_PI extends org.colos.ejs.library.Model {
	public e_Archimedes_PISimulation _simulation = null;
	public e_Archimedes_PIView _view = null;
	public e_Archimedes_PI _model = this;
	
	/**
	 * Maps a documentation pane title to its pages, one per locale; the static block creates it,
	 * so it exists before any _addHtmlPageInfo call.
	 */
	private static java.util.Map <String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>> __htmlPagesMap;
	
	/**
	 * Adds a page to a pane and creates the pane's set on first use. A locale string that
	 * LocaleItem does not resolve adds no page, though the empty set is still created.
	 */
	public static void _addHtmlPageInfo(String docPaneTitle, String locale, String pageTitle, String file) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(docPaneTitle);
		if (set==null) {
			set = new java.util.HashSet<org.colos.ejs.library.utils.HtmlPageInfo>();
			__htmlPagesMap.put(docPaneTitle, set);
		}
		org.colos.ejs.library.utils.LocaleItem localeItem = org.colos.ejs.library.utils.LocaleItem.getLocaleItem(locale);
		if (localeItem!=null) set.add(new org.colos.ejs.library.utils.HtmlPageInfo(localeItem, pageTitle, file));
	}
	/**
	 * Picks the page for a locale. An exact locale match returns at once; otherwise the entry
	 * marked as default is returned, the last one met if there are several. It returns null when
	 * the pane is unknown or neither kind is present.
	 */
	public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String docPaneTitle, org.colos.ejs.library.utils.LocaleItem localeItem) {
		java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo> set = __htmlPagesMap.get(docPaneTitle);
		if (set==null) return null;
		org.colos.ejs.library.utils.HtmlPageInfo defaultClassInfo = null;
		for (org.colos.ejs.library.utils.HtmlPageInfo classInfo : set) {
			if (classInfo.getLocaleItem().isDefaultItem()) defaultClassInfo = classInfo;
			if (classInfo.getLocaleItem().equals(localeItem)) return classInfo;
		}
		return defaultClassInfo;
	}
	@Override
	public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String docPaneTitle, org.colos.ejs.library.utils.LocaleItem localeItem) {
		return _getHtmlPageClassInfo(docPaneTitle, localeItem);
	}
	public static String _getEjsModel() { return "/LanriVan/Numbers/e_Archimedes_PI.xml"; }
	public static String _getModelDirectory() { return "LanriVan/Numbers/"; }
	public static java.awt.Dimension _getEjsAppletDimension() { return new java.awt.Dimension(455, 555); }
	public static java.util.Set<String> _getEjsResources() {
		return new java.util.HashSet<String>();
	}
	/**
	 * Prepares the run before any model is built: reads the window options from args, adds the
	 * model directory to the resource search path, sets the library path and default screen, and
	 * registers the four description pages that _getHtmlPageClassInfo later looks up.
	 */
	public static boolean _common_initialization(String[] args) {
		String lookAndFeel = null;
		boolean decorateWindows = true;
		if (args != null) {
			for (int i = 0; i < args.length; ++i) {
				// The value of "-_lookAndFeel" is read from the next argument, when there is one.
				if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
					lookAndFeel = args[++i];
				} else if (args[i].equals("-_decorateWindows")) { decorateWindows = true;
				} else if (args[i].equals("-_doNotDecorateWindows")) { decorateWindows = false;
				}
			}
		}
		// The decoration flag takes effect only together with a look-and-feel name; without
		// -_lookAndFeel it is ignored.
		if (lookAndFeel != null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Numbers/");
		boolean isUnderEjsPath = false;
		boolean isUnderEjs = false;
		// isUnderEjs is true when the osp_ejs property exists at all, whatever its value; the
		// library path is then set here, and otherwise after the next try.
		try { isUnderEjs = (System.getProperty("osp_ejs")!=null); if (isUnderEjs) { Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); isUnderEjsPath = true; } } catch (Exception exc) { isUnderEjsPath = false; } 
		// A missing or non-numeric screen property makes parseInt throw; the exception is
		// swallowed and the default screen stays unchanged.
		try { org.colos.ejs.library.control.EjsControl.setDefaultScreen (Integer.parseInt(System.getProperty("screen")));	} catch (Exception e) {	}
		if (!isUnderEjsPath) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
		_addHtmlPageInfo("Description", "_default_", "Description", "./e_Archimedes_PI_Intro 1.html");
		_addHtmlPageInfo("Historical Importance", "_default_", "Historical Importance", "./e_Archimedes_PI_Intro 2.html");
		_addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Archimedes_PI_Intro 3.html");
		_addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Archimedes_PI_Intro 4.html");
		return true;
	}
	public static void main(String[] args) {
		if (!_common_initialization(args)) {
			if(org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
			System.exit(-1);
		}
		e_Archimedes_PI model = new e_Archimedes_PI(args);
	}
	/**
	 * Builds the model for embedding in an existing frame and returns its drawing-frame component
	 * instead of opening a window; returns null if initialization reports failure.
	 */
	public static javax.swing.JComponent getModelPane (String[] args, javax.swing.JFrame frame) {
		if (!_common_initialization(args)) return null;
		e_Archimedes_PI model = new e_Archimedes_PI(e_Archimedes_PISimulation.MODEL_DRAWING_FRAME, frame, null, null, args, true);
		return (javax.swing.JComponent) model._getView().getComponent(e_Archimedes_PISimulation.MODEL_DRAWING_FRAME); // getMainWindow()
	}
	public e_Archimedes_PI () { this(null, null, null, null, null, false); }
	public e_Archimedes_PI (String[] args) { this(null, null, null, null, args, true); }
	/**
	 * The simulation's own constructor links itself and its view into this model; the view is read
	 * back here, and the arguments are processed last, once the simulation exists.
	 */
	public e_Archimedes_PI (String windowName, java.awt.Frame frame, java.net.URL codebase, org.colos.ejs.library.LauncherApplet applet, String[] args, boolean autoplayFirst) {
		__theArguments = args;
		__theApplet = applet;
		java.text.NumberFormat nf = java.text.NumberFormat.getInstance();
		if(nf instanceof java.text.DecimalFormat) {
	        java.text.DecimalFormatSymbols dfs = ((java.text.DecimalFormat)nf).getDecimalFormatSymbols();
	        dfs.setDecimalSeparator('.');
	        ((java.text.DecimalFormat)nf).setDecimalFormatSymbols(dfs);
		}
		_simulation = new e_Archimedes_PISimulation(this, windowName, frame, codebase, autoplayFirst);
		_view = (e_Archimedes_PIView) _simulation.getView();
		_simulation.processArguments(args);
	}

	@Override
	public String _getClassEjsModel() { return _getEjsModel(); }
	@Override
	public java.util.Set<String> _getClassEjsResources() { return _getEjsResources(); }
	@Override
	public String _getClassModelDirectory() { return _getModelDirectory(); }
	@Override
	public org.colos.ejs.library.View _getView() { return _view; }
	@Override
	public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }
	@Override
	public int _getPreferredStepsPerDisplay() { return 1; }

	@Override
	public void _resetModel() {
		// A reset re-enables all three initialization pages, undoing any earlier
		// _setPageEnabled(false).
		_isEnabled_initialization1 = true;
		_isEnabled_initialization2 = true;
		_isEnabled_initialization3 = true;
	
		// n is the exponent, so the polygons get N = 2^n sides, here 4. _initialization1 has
		// values for h and s only when n is 2 to 12.
		n = 2;  // Integer
		N = 10000;  // Anzahl der Vielecksseiten. Numerischer Wert!
		r1 = 1;  // Kreisradius
		i = 10000;  // Wieviele Eckpunkte?
		// _initialization2 writes indices 0 to N, so N+1 must stay within i entries; for n = 12
		// that is 4097 of 10000.
		p = new double[i];
		x1 = new double[i];
		y1 = new double[i];
		// For n = 2 this equals the 1/h that _initialization2 computes.
		r2 = Math.sqrt(2); // Eckenradius des äußeren Vielecks
		x2 = new double[i];
		y2 = new double[i];
		A = -1.5;  // x-min
		B = 1.5;  // x-max
		C = -1.5;  // y-min
		D = 1.5;  // y-max
		Lupe = true;  // Lupe
		Kreisumfang = 6.28318531;  // Kreisumfang
		Kreissichtbar = true;  // Kreis sichtbar?
		Design = true;  // Design
	}

	public void _initializeSolvers() {
	}
	public void _initializeModel() {
		// User-controlled Initialization code
	
		__shouldBreak = false;
		// _initialization2 reads h and s, so _initialization1 must run before it; a page that sets
		// __shouldBreak stops the pages after it.
		if (_isEnabled_initialization1) _initialization1();
		if (__shouldBreak) return;
		if (_isEnabled_initialization2) _initialization2();
		if (__shouldBreak) return;
		if (_isEnabled_initialization3) _initialization3();
		if (__shouldBreak) return;
		_initializeSolvers();
	}
	public void _automaticResetSolvers() {
	}

	public void _resetSolvers() {
	}
	public void _stepModel() {
		// User-controlled Evolution code
	
		__shouldBreak = false;
		
	}
	public void _updateModel() {
		// User-controlled Update code
	
		__shouldBreak = false;
		
	}

	@Override
	public void _freeMemory() {
		// Once the arrays are dropped, _initialization2 and micro_on would fail on them until
		// _resetModel allocates them again.
		p = null;
		x1 = null;
		y1 = null;
		x2 = null;
		y2 = null;
		System.gc();
	}

	public int n = 2; // Integer
	/**
	 * Held as a double because Math.pow returns one; the loop compares its int index against it
	 * directly.
	 */
	public double N = 10000; // Anzahl der Vielecksseiten. Numerischer Wert!
	public double r1 = 1; // Kreisradius
	public int i = 10000; // Wieviele Eckpunkte?
	public double[] p; // Eckpunkt-Winkelpositionen
	public double[] x1; // Eckpunkt-Positionen x (Kreis)
	public double[] y1; // Eckpunkt-Positionen y (Kreis)
	public double r2 = java.lang.Math.sqrt(2.0); // Eckenradius des äußeren Vielecks
	public double[] x2; // Eckpunktx Vieleck
	public double[] y2; // Eckpunkty Vieleck
	/**
	 * Equals cos(π/N); n = 2 gives 0.5·√2 ≈ 0.7071.
	 */
	public double h; // Abstand vom Mittelpunkt zur Seitenmitte des inneren Vielecks
	/**
	 * Set to 2π/N; for N = 4 it is π/2.
	 */
	public double phi; // Winkelabstand zwischen den Vielecksecken
	public double A = -1.5; // x-min
	public double B = 1.5; // x-max
	public double C = -1.5; // y-min
	public double D = 1.5; // y-max
	public boolean Lupe = true; // Lupe
	/**
	 * For radius 1 this is 2·sin(π/N); n = 2 gives √2.
	 */
	public double s; // Vielecksseite
	/**
	 * s·N, the inscribed perimeter; for N = 4 it is 5.65685.
	 */
	public double Uu; // Untersumme
	/**
	 * r2·Uu, the circumscribed perimeter; for N = 4 it is 8.0, so 2π ≈ 6.28318531 lies between the
	 * two.
	 */
	public double Uo; // Obersumme
	public double Kreisumfang = 6.28318531; // Kreisumfang
	public boolean Kreissichtbar = true; // Kreis sichtbar?
	public boolean Design = true; // Design
	/**
	 * Per-page switches that _setPageEnabled sets and _initializeModel checks.
	 */
	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_initialization3 = true;

	static {
		// Runs once at class load, so the page map and translator exist before any static method
		// or constructor uses them.
		org.opensourcephysics.tools.ToolForData.setTool (new org.opensourcephysics.tools.ToolForDataFull());
		__translatorUtil = new org.colos.ejs.library.utils.TranslatorResourceUtil("LanriVan.Numbers.e_Archimedes_PI_pkg.e_Archimedes_PI");
		__htmlPagesMap = new java.util.HashMap<String,java.util.Set<org.colos.ejs.library.utils.HtmlPageInfo>>();
	}

//----------------------------------------------------------------------------------------------
// EJS component
//----------------------------------------------------------------------------------------------

	public void _setPageEnabled (String _pageName, boolean _enabled) {
		// "Approximations" drives _initialization1, "Init Page" drives _initialization2 and
		// "html-start" drives _initialization3; an unknown name changes nothing and only prints a
		// warning.
		boolean found = false;
		if ("Approximations".equals(_pageName)) {
			found = true;
			_isEnabled_initialization1 = _enabled;
		}
		if ("Init Page".equals(_pageName)) {
			found = true;
			_isEnabled_initialization2 = _enabled;
		}
		if ("html-start".equals(_pageName)) {
			found = true;
			_isEnabled_initialization3 = _enabled;
		}
		if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
	}

//----------------------------------------------------------------------------------------------
// EJS Model starts here
//----------------------------------------------------------------------------------------------

	public void _initialization1() {

// Each branch writes h = cos(π/N) using the half-angle rule cos(x/2) = 0.5·sqrt(2 + 2cos x), so
// each step up in n adds one sqrt(2 + …) layer. It writes s = sqrt(2 − 2cos(2π/N)), which reuses
// the previous n's root chain. For n = 3: h = 0.5·sqrt(2+√2) ≈ 0.9239 and s = sqrt(2−√2) ≈ 0.7654.
// For any other n, h and s keep their previous values.
if(n==2) {
	h=.5*java.lang.Math.sqrt(2.);
	s = java.lang.Math.sqrt(2.);
}

if(n==3) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt(2.) );
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt(2.));
}

if(n==4) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 )));
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt( 2 + java.lang.Math.sqrt(2.) ));
}

if(n==5) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt(2 ))));
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt(2 ))));
}

if(n==6) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 )))));
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 )))));
}

if(n==7) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt(  2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt(2 ))))));
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt(  2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt(2 ))))));
}

if(n==8) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt(  2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 +java.lang.Math.sqrt(2 )))))));
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt(  2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 +java.lang.Math.sqrt(2 )))))));
}

if(n==9) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt(  2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 +java.lang.Math.sqrt(2 ))))))));
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt(  2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 +java.lang.Math.sqrt(2 ))))))));
}

if(n==10) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2
		+ java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 )))))))));
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2
		+ java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 )))))))));
}

if(n==11) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2
		+ java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 ))))))))));
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2
		+ java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 ))))))))));
}

if(n==12) {
	h=.5*java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2
		+ java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 )))))))))));
	s = java.lang.Math.sqrt( 2 - java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2
		+ java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 + java.lang.Math.sqrt( 2 )))))))))));
}

	}

	public void _initialization2() {

	
// N is derived from n only here, so changing n without rerunning this page leaves N, phi, r2 and
// the arrays stale.
N = java.lang.Math.pow(2,n);
phi = (1.0/N) * 2 * java.lang.Math.PI; // Winkel entspricht einer Vielecksseite 



// Since cos(phi/2) = cos(π/N) = h, this equals 1/h, the vertex radius of the polygon whose sides
// touch the unit circle; for n = 2 it is 1 + 0.2929/0.7071 = 1.4142.
r2 = 1 + ((1-h) / java.lang.Math.cos(phi/2.0)); // Eckenradius des äußeren Vielecks



// k runs to N inclusive, so the last point repeats the first at angle 2π and the drawn polygon
// closes; N = 4 writes indices 0 to 4.
for(int k=0; k < N+1; k++) { //nur zur Darstellung!

   p[k] = k * phi;
   x1[k] = java.lang.Math.cos( p[k] );
   y1[k] = java.lang.Math.sin( p[k] );
   x2[k] = r2 * java.lang.Math.cos( p[k] );
   y2[k] = r2 * java.lang.Math.sin( p[k] );
}


// Both perimeters use the s from _initialization1; the outer polygon is the inner one scaled by
// r2.
Uu = s * N;
Uo = r2 * Uu; 

	}

	private boolean __descriptionShown = false;
	public void _initialization3() {
		// _resetModel never clears this flag, so the description opens only once per model, even
		// across resets.
		if (__descriptionShown) return;
		__descriptionShown = true;
		// Beschreibung nach kurzer Verzögerung anzeigen
new Thread(new Runnable() {
    public void run() {
        try {
        	Thread.sleep(500);
        } catch (Exception e) {}
        _view.showDescription(true);
    }
}).start();

	}

	/**
	 * Clears the view, raises n by one up to 12 and reinitializes for the new N. At 12 a further
	 * press leaves n at 12. The window then returns to the full view, and Lupe is set back to
	 * true.
	 */
	public void plus() {
		_clearView();
		n++;
		if (n > 12)    n=12;
		_initialize();
		micro_off();
		Lupe = true;
	}
	/**
	 * Restores the square window −1.5..1.5 on both axes, deriving B, C and D from A.
	 */
	public void micro_off() { // System soll komplett angezeigt.
		A=-1.5;
		B=-A;
		C=A;
		D=-A;
	}
	/**
	 * Zooms onto the first polygon side: the top sits 10% above outer vertex 1, the right edge at
	 * r2, and the width equals the height D. It reads y2[1], so _initialization2 must have filled
	 * the arrays first. For N = 4: D ≈ 1.556, B ≈ 1.414, A ≈ −0.141 and C = 0.
	 */
	public void micro_on() {
		D = 1.1 * y2[1];
		B = r2;
		A = r2 - D;
		C = 0.0;
	}

	/**
	 * These components equal outer vertex 1 at angle phi, the same point as x2[1], y2[1].
	 */
	public double _method_for_arrow_sizeX() {
		return (r2 * java.lang.Math.cos( phi ));
	}

	public double _method_for_arrow_sizeY() {
		return (r2 * java.lang.Math.sin( phi ));
	}

	/**
	 * Same direction on the unit circle, matching x1[1], y1[1].
	 */
	public double _method_for_arrow2_sizeX() {
		return (java.lang.Math.cos( phi ));
	}

	public double _method_for_arrow2_sizeY() {
		return (java.lang.Math.sin( phi ));
	}

	public void _method_for_resetButton_action() {
		_reset();
	}

	public void _method_for_n_plus_1_action() {
		plus();
	}

	public void _method_for_Lupe_actionOn() {
		micro_on();
	}

	public void _method_for_Lupe_actionOff() {
		micro_off();
	}

	/**
	 * The construction frame uses fixed N = 4 values whatever n is; (0.5√2, 0.5√2) is the
	 * unit-circle point at 45°.
	 */
	public double _method_for_segment11_sizeX() {
		return (0.5 * java.lang.Math.sqrt( 2));
	}

	public double _method_for_segment11_sizeY() {
		return (0.5 * java.lang.Math.sqrt( 2));
	}

	/**
	 * −(1 − 0.5√2) ≈ −0.2929 is the gap between the inner square's side at h and the circle, drawn
	 * leftwards.
	 */
	public double _method_for_arrow4_sizeX() {
		return (-(1-0.5 * java.lang.Math.sqrt( 2)));
	}

	public double _method_for_arrow4_sizeY() {
		return (0.5 * java.lang.Math.sqrt( 2));
	}

}
