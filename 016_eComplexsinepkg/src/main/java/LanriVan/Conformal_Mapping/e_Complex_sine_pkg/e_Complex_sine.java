package LanriVan.Conformal_Mapping.e_Complex_sine_pkg;

import java.awt.Color;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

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

// Java model. Main class of the model

public class e_Complex_sine extends Model { 

	// This is the entry point (the main method)
	public static void main(String[] _args) {
		// Runs before the model is built, so search paths, the library path and page info exist
		// first. If it reports failure, a launcher-hosted run returns instead of ending the shared
		// JVM with -1.
		if (!_common_initialization(_args)) {
			if (OSPRuntime.isLauncherMode())
				return;
			else
				System.exit(-1);
		}

		new e_Complex_sine(_args);
	}

	/**
	 * Builds the model into the given frame with view "Fenster" and returns that named component
	 * for embedding. Returns null when common initialization fails.
	 */
	public static javax.swing.JComponent getModelPane(String[] _args, javax.swing.JFrame _frame) {
		if (!_common_initialization(_args))
			return null;
		e_Complex_sine _model = new e_Complex_sine("Fenster", _frame, null, null, _args, true); // create model
		return (javax.swing.JComponent) _model._getView().getComponent("Fenster");
	}

	// Other constructors

	public e_Complex_sine() { this(null, null, null,null, null, false); }

	public e_Complex_sine(String[] _args) { this(null, null, null,null, _args, true); }

	public e_Complex_sine(String _viewName, Frame _frame, URL _codebase, LauncherApplet _theApplet, String[] _args, boolean _autoplayFirst) {
		__theArguments = _args;    // May be needed during reset
		__theApplet    = _theApplet;  // May be needed during reset

		{ // Default number format of "." (instead of the default which may be ',')
			NumberFormat _nf = NumberFormat.getInstance();
			if (_nf instanceof DecimalFormat) {
				DecimalFormatSymbols _dfs = ((DecimalFormat) _nf).getDecimalFormatSymbols();
				_dfs.setDecimalSeparator('.');
				((DecimalFormat) _nf).setDecimalFormatSymbols(_dfs);
			}
		}
		// The simulation must exist before the view is fetched, and arguments are processed only
		// after both exist.
		_simulation = new e_Complex_sineSimulation(this, _viewName, _frame, _codebase,_autoplayFirst); // create the simulation
		_view       = (e_Complex_sineView) _simulation.getView(); // the view
		_simulation.processArguments(_args);
	}

	// ---------------------------------
	// Model directory, view and simulation
	// ---------------------------------

	public String _getClassModelDirectory() { return _getModelDirectory(); }
	public static String _getModelDirectory() { return "LanriVan/Conformal_Mapping/"; }

	public View _getView()           { return _view; }         // used by the standard Launcher
	public Simulation _getSimulation() { return _simulation; } // used by the standard Launcher

	public static boolean _common_initialization(String[] _args) {
		String _lookAndFeel = null;
		boolean _decorateFrames = true;
		if (_args!=null) {
			for (int i=0;i<_args.length;i++) {
				// This flag consumes the following argument, when there is one.
				if (_args[i].equals("-_lookAndFeel") && i+1<_args.length) _lookAndFeel = _args[++i];
				else if (_args[i].equals("-_decorateWindows")) _decorateFrames = true;
				else if (_args[i].equals("-_doNotDecorateWindows")) _decorateFrames = false;
			}
		}
		// The decoration flags take effect only when a look-and-feel is given. Of several
		// decoration flags the last one wins.
		if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateFrames,_lookAndFeel);

		ResourceLoader.addSearchPath("LanriVan/Conformal_Mapping/"); 

		// this allows to locate the screen in which the app is to be placed
		try {
			// A missing or non-numeric "screen" property makes parseInt throw. The exception is
			// ignored and the default screen stays.
			EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} catch (Exception _exc) {}

		// Page info for class
		_addHtmlPageInfo("Description","_default_","Description", "./e_Complex_sine_Intro 1.html");
		_addHtmlPageInfo("Complex trigonometric function","_default_","Complex trigonometric function", "./e_Complex_sine_Intro 2.html");
		_addHtmlPageInfo("Sine und cosine","_default_","Sine und cosine", "./e_Complex_sine_Intro 3.html");
		_addHtmlPageInfo("Experiments","_default_","Experiments", "./e_Complex_sine_Intro 4.html");
		_addHtmlPageInfo("Authors","_default_","Authors", "./e_Complex_sine_Intro 5.html");

		return true;
	}
	public HtmlPageInfo _getHtmlPageInfo(String _pageName, LocaleItem _localeItem) { return _getHtmlPageClassInfo(_pageName, _localeItem); }

	/**
	 * Groups entries by page name and creates the set on first use. An entry whose locale code
	 * yields no LocaleItem is dropped without notice.
	 */
	public static void _addHtmlPageInfo(String _pageName, String _localeCode, String _label, String _htmlPage) {
		Set<HtmlPageInfo> _htmlSet = __htmlPagesMap.get(_pageName);
		if (_htmlSet==null) {
			_htmlSet = new HashSet<HtmlPageInfo>();
			__htmlPagesMap.put(_pageName, _htmlSet);
		}
		LocaleItem _li = LocaleItem.getLocaleItem(_localeCode);
		if (_li!=null) _htmlSet.add(new HtmlPageInfo(_li,_label,_htmlPage));
	}

	/**
	 * An exact locale match wins; otherwise the default-locale entry is returned. Returns null if
	 * the page is unknown or has no default entry.
	 */
	public static HtmlPageInfo _getHtmlPageClassInfo(String _pageName, LocaleItem _localeItem) {
		Set<HtmlPageInfo> _set = __htmlPagesMap.get(_pageName);
		if (_set==null) return null;
		HtmlPageInfo _default = null;
		for (HtmlPageInfo _info : _set) {
			if (_info.getLocaleItem().isDefaultItem()) _default = _info;
			if (_info.getLocaleItem().equals(_localeItem)) return _info;
		}
		return _default;
	}

	/**
	 * Created in the static block at the end of the class, which runs at class load before any
	 * page info is added.
	 */
	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	public e_Complex_sineSimulation _simulation=null;
	public e_Complex_sineView _view=null;

	public e_Complex_sine _model=this;

	//-----------------------------------
	// The variables
	//-----------------------------------

	private boolean _isEnabled_initialization1  = true;
	private boolean _isEnabled_initialization2  = true;
	private boolean _isEnabled_evolution1  = true;
	private boolean _isEnabled_constraints1  = true;

	public double m = 1.0;
	public int n = 11;
	/**
	 * With m = 1 and n = 11 the spacing is 0.1, so the grid spans m in each direction. n must be
	 * at least 2, or this divides by zero.
	 */
	public double step = m/(n-1); // increment Knotenpunkten
	public double x[];//Array für im rechteck mit Kantenlangen m,n
	public double y[];
	public double x0 = -1.0; // Anfangspunkt Quadrat
	public double y0 = -1.0;
	public double xe = 1.000129438919779;// Quadratursprung
	public double ye = -1.0000828318530717;
	public double pMax;
	public double xvektor = 1.0;//Schwerpunktvektor des quadrats
	public double yvektor = 1.0;
	public double ve;
	public double we;
	public double t[]; // Art Radius für jede Masse
	public int o = 99; // Anzahl der Massen des Kreises
	public double rKreis = 1.5710476542071836;//Radius des Kreises
	public double phiKreis;
	public double xKreis[];
	public double yKreis[];
	public double mpKreisX = 0.0;//Koordinaten Mittpunkt des Kreises
	public double mpKreisY = 0.0000471300;
	public double PhiKreis;
	public int k;
	  // Farbcode
	public Object colors[]; 
	public Object colorsKreis[];
	public boolean  change_x;
	public int  scale_z;
	public double scale_u;
	public double r[];//toBeFilled for test-purposes
	public double  power;
	public double  winkel[];
	public double  f[];
	public double  R[];
	public double  F[];
	public double  v[];
	public double  w[];
	public double  vKreis[];
	public double  wKreis[];
	public double  RKreis;

	//-----------------------------------
	//   The initialize method
	//-----------------------------------

	public void _initializeModel() {
		// If a page sets __shouldBreak, the later pages and the solver setup are skipped.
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

	//-----------------------------------
	//     The step method
	//-----------------------------------

	public void _stepModel() {
		__shouldBreak = false;
		if (_isEnabled_evolution1) {
			_evolution1();
		}
		if (__shouldBreak) return;
	}

	public void _updateModel() {
		__shouldBreak = false;
		if (_isEnabled_constraints1) {
			_constraints1();
		}
		if (__shouldBreak) return;
	}

	public int _getPreferredStepsPerDisplay() { return 1; } 

	//-----------------------------------
	//       The reset method
	//-----------------------------------

	public void _resetModel() {

		// Variable initialization

		_isEnabled_initialization1   = true ;
		_isEnabled_initialization2   = true ;
		_isEnabled_evolution1   = true ;
		_isEnabled_constraints1   = true ;

		m = 1.0 ;
		n = 11 ;
		step = m/(n-1); // increment Knotenpunkten
		// Arrays are sized from n and o here. n or o may change only together with a reset,
		// because the make and calc methods index up to n*n-1 and o-1.
		x = new double[n*n];//Array für im rechteck mit Kantenlangen m,n
		y = new double[n*n];
		x0 = -1.0 ;
		y0 = -1.0 ;
		xe = 1.000129438919779 ;
		ye = -1.0000828318530717 ;
		xvektor = 1.0 ;
		yvektor = 1.0 ;
		t = new double[n*n];
		o = 99 ;
		rKreis = 1.5710476542071836 ;
		xKreis = new double[o];
		yKreis = new double[o];
		mpKreisX = 0.0 ;
		mpKreisY = 0.0000471300 ;
		colors = new Object[n*n];
		// Sized n*n while makeKreis fills o entries, which needs o ≤ n*n (99 ≤ 121).
		colorsKreis = new Object[n*n];
		r = new double[n*n];
		winkel = new double[n*n];
		f = new double[n*n];
		R = new double[n*n];
		F = new double[n*n];
		v = new double[n*n];
		w = new double[n*n];
		vKreis = new double[o];
		wKreis = new double[o];
	}

	public void _initializeSolvers() {
	}

	// ----------------------------------------------------------
	// The user methods
	// ----------------------------------------------------------

	public void _initialization1() { // code from the 'initialization' editor
		// The points are built before they are mapped, since calcQuadrat and calcKreis read x, y,
		// xKreis and yKreis.
		k=0;
		m=1.0;
		x0=0.01;
		y0=0.0;
		mpKreisX=0.0;
		mpKreisY=0.0;
		// π/2 ≈ 1.5708.
		rKreis=Math.PI/2.;
		step=m/(n-1);
		// scale_z bounds the z plane, and the evolution wrap and the segment heights also read it.
		// scale_u bounds the plane that shows v, w.
		scale_z=8;
		scale_u=2.0;
		makeQuadrat();
		makeKreis();
		calcQuadrat();
		calcKreis();
	}

	private boolean __descriptionShown = false;
	public void _initialization2() { // code from the 'initialization' editor
		if (__descriptionShown) return;
		__descriptionShown = true;
		// The description opens on a separate thread after 500 ms so initialization returns first.
		// An interrupted sleep still shows it.
		new Thread(new Runnable() {
			public void run() {
				try {
					Thread.sleep(500);

				} catch (Exception _ex) {}
				_view.showDescription(true);
			}
		}).start();
	}

	public void _evolution1() { // code from the 'evolution' editor
		// The corner moves 0.1 per step and the square is rebuilt before the wrap test. A frame
		// past scale_z - m (7 with defaults) is therefore drawn once before the corner jumps to
		// -scale_z (-8).
		xe=xe+0.1;
		quadratmitfuehren();
		if(xe>scale_z-m) {xe=-scale_z;}
	}

	public void _constraints1() { // code from the 'fixedrelations' editor
		// Pins the first grid point to the corner and copies its image into ve, we. step is
		// recomputed from m.
		x[0]=xe;
		y[0]=ye;
		ve=v[0];
		we=w[0];
		step=m/(n-1);
	}

	/**
	 * Point (i, j) is stored at i*n+j, with i stepping x and j stepping y. Index 0 is the corner
	 * (x0, y0), and the square spans x0 to x0+m.
	 */
	public void makeQuadrat() {
		int i=0,j=0;//Zählvariablen
		for(i=0; i<n; i++) {
			for(j=0; j<n; j++) {
				x[i*n+j]=x0+step*i;
				y[i*n+j]=y0+step*j;
				// Valid only for j from 0 to 10: j = 10 gives (255, 0, 5). At j = 11 red is 280
				// and green is negative, so Color throws IllegalArgumentException; n may not
				// exceed 11.
				colors[i*n+j]=new Color(j*255/10,50-5*j, 255-25*j);
			}
		}
		// The draggable corner is taken back from grid point 0.
		xe=x[0];
		ye=y[0];
	}

	public void makeKreis() {
		int i=0;
		for(i=0; i<o; i++) {
			// Points are 3.6° apart. Index 50 lies at 180°, opposite index 0, and the last of 99
			// points lies at 352.8°.
			phiKreis=i*3.6/360.*2.*Math.PI;
			xKreis[i]=mpKreisX+rKreis*Math.cos(phiKreis);
			yKreis[i]=mpKreisY+rKreis*Math.sin(phiKreis);
			// Components stay in 0..255 only for i up to 100 (i = 101 gives red 257), so o must
			// stay at most 101.
			colorsKreis[i]=new Color(i*255/100,255-2*i,255-2*i);
		}
	}

	public void calcQuadrat() {
		int i=0,j=0;//Zählvariablen
		for(i=0; i<n; i++) {
			for(j=0; j<n; j++) {
				// Real and imaginary parts of sin(x+iy) = sin x cosh y + i cos x sinh y. For
				// example, z = 0 maps to (0, 0) and z = π/2 maps to (1, 0).
				v[i*n+j]=Math.sin(x[i*n+j])*Math.cosh(y[i*n+j]);
				w[i*n+j]=Math.cos(x[i*n+j])*Math.sinh(y[i*n+j]);
			}
		}
		ve=v[0];
		we=w[0];
	}

	public void calcKreis() {
		int i=0;
		for(i=0; i<o; i++) {
			// Same mapping applied to each circle point.
			vKreis[i]=Math.sin(xKreis[i])*Math.cosh(yKreis[i]);
			wKreis[i]=Math.cos(xKreis[i])*Math.sinh(yKreis[i]);
		}
	}

	public void quadratmitfuehren() {
		// Rebuilds the square from the current corner. The circle is rebuilt too, since its centre
		// or radius may have changed. The grid step follows the current width m.
		step=m/(n-1);
		x0=xe;
		y0=ye;
		makeQuadrat();
		calcQuadrat();
		makeKreis();
		calcKreis();
	}

	public void x_aendern() {
		change_x=true;
		quadratmitfuehren();
	}

	public void shiftCircle() {
		_pause();
		quadratmitfuehren();
	}

	public double _method_for_y_slider_minimum() {  // called by y_slider 
		// With the corner at this minimum the square spans -2π-m to -2π in y.
		return -2*Math.PI-m;
	}

	public double _method_for_y_slider_maximum() {  // called by y_slider 
		return 2*Math.PI;
	}

	public void _method_for_y_slider_dragaction() {  // called by y_slider 
		quadratmitfuehren();
	}

	public double _method_for_Koordinatenfeld1_minimumX() {  // called by Koordinatenfeld1 
		return -scale_z;
	}

	public double _method_for_Koordinatenfeld1_minimumY() {  // called by Koordinatenfeld1 
		return -scale_z;
	}

	public int _method_for_Quadratarray1_elementnumber() {  // called by Quadratarray1 
		return n*n;
	}

	public double _method_for_Quadratarray1_sizex() {  // called by Quadratarray1 
		return 0.06*m;
	}

	public double _method_for_Quadratarray1_sizey() {  // called by Quadratarray1 
		return 0.06*m;
	}

	public double _method_for_Vektor1_sizex() {  // called by Vektor1 
		return xKreis[0];
	}

	public double _method_for_Vektor1_sizey() {  // called by Vektor1 
		return yKreis[0];
	}

	public double _method_for_Einheitskreis1_sizex() {  // called by Einheitskreis1 
		return 2*Math.PI;
	}

	public double _method_for_Einheitskreis1_sizey() {  // called by Einheitskreis1 
		return 2*Math.PI;
	}

	public double _method_for_Eckpunkt1_sizex() {  // called by Eckpunkt1 
		return 0.1*m;
	}

	public double _method_for_Eckpunkt1_sizey() {  // called by Eckpunkt1 
		return 0.1*m;
	}

	public void _method_for_Eckpunkt1_dragaction() {  // called by Eckpunkt1 
		quadratmitfuehren();
	}

	public void _method_for_mpKreis1_dragaction() {  // called by mpKreis1 
		shiftCircle();
	}

	public double _method_for_ersterKreispunkt1_x() {  // called by ersterKreispunkt1 
		return xKreis[0];
	}

	public double _method_for_ersterKreispunkt1_y() {  // called by ersterKreispunkt1 
		return yKreis[0];
	}

	public double _method_for_Kreis_Spiegelpunkt1_x() {  // called by Kreis_Spiegelpunkt1 
		// Index 50 is the point at 180°, opposite the first circle point.
		return xKreis[50];
	}

	public double _method_for_Kreis_Spiegelpunkt1_y() {  // called by Kreis_Spiegelpunkt1 
		return yKreis[50];
	}

	public double _method_for_segment_x() {  // called by segment 
		// Vertical lines at x = ±π over the full z-plane height bound one 2π period of sin.
		return -Math.PI;
	}

	public double _method_for_segment_y() {  // called by segment 
		return -scale_z;
	}

	public double _method_for_segment_sizeY() {  // called by segment 
		return 2*scale_z;
	}

	public double _method_for_segment2_x() {  // called by segment2 
		return Math.PI;
	}

	public double _method_for_segment2_y() {  // called by segment2 
		return -scale_z;
	}

	public double _method_for_segment2_sizeY() {  // called by segment2 
		return 2*scale_z;
	}

	public double _method_for_Koordinatenfeld2_minimumX() {  // called by Koordinatenfeld2 
		return -scale_u;
	}

	public double _method_for_Koordinatenfeld2_minimumY() {  // called by Koordinatenfeld2 
		return -scale_u;
	}

	public int _method_for_Quadratarray2_elementnumber() {  // called by Quadratarray2 
		return n*n;
	}

	public double _method_for_Quadratarray2_sizex() {  // called by Quadratarray2 
		return 0.06*m;
	}

	public double _method_for_Quadratarray2_sizey() {  // called by Quadratarray2 
		return 0.06*m;
	}

	public double _method_for_Vektor2_sizex() {  // called by Vektor2 
		return vKreis[0];
	}

	public double _method_for_Vektor2_sizey() {  // called by Vektor2 
		return wKreis[0];
	}

	public double _method_for_Eckpunkt2_sizex() {  // called by Eckpunkt2 
		return 0.1*m;
	}

	public double _method_for_Eckpunkt2_sizey() {  // called by Eckpunkt2 
		return 0.1*m;
	}

	public double _method_for_ersterKreispunkt2_x() {  // called by ersterKreispunkt2 
		return vKreis[0];
	}

	public double _method_for_ersterKreispunkt2_y() {  // called by ersterKreispunkt2 
		return wKreis[0];
	}

	public double _method_for_Kreis_Spiegelpunkt2_x() {  // called by Kreis_Spiegelpunkt2 
		// Image of the circle point at index 50.
		return vKreis[50];
	}

	public double _method_for_Kreis_Spiegelpunkt2_y() {  // called by Kreis_Spiegelpunkt2 
		return wKreis[50];
	}

	public void _method_for_y_field_action() {  // called by y_field 
		quadratmitfuehren();
	}

	public void _method_for_x_field_action() {  // called by x_field 
		quadratmitfuehren();
	}

	public double _method_for_x_slider_minimum() {  // called by x_slider 
		// With the corner at this minimum the square spans -π-m to -π; the maximum puts its near
		// edge at π.
		return -Math.PI-m;
	}

	public double _method_for_x_slider_maximum() {  // called by x_slider 
		return Math.PI;
	}

	public void _method_for_x_slider_dragaction() {  // called by x_slider 
		x_aendern();
	}

	public void _method_for_Initialisieren_action() {  // called by Initialisieren 
		_initialize();
	}

	public void _method_for_twoStateButton_actionOn() {  // called by twoStateButton 
		_play();
	}

	public void _method_for_twoStateButton_actionOff() {  // called by twoStateButton 
		_pause();
	}

	public void _method_for_Quadratbreite_dragaction() {  // called by Quadratbreite 
		quadratmitfuehren();
	}

	public double _method_for_Kreisdurchmesser_maximum() {  // called by Kreisdurchmesser 
		return Math.PI;
	}

	public void _method_for_Kreisdurchmesser_dragaction() {  // called by Kreisdurchmesser 
		quadratmitfuehren();
	}

	static {
		ToolForData.setTool(new ToolForDataFull()); // the first call establishes the default
		__translatorUtil = new TranslatorResourceUtil("LanriVan.Conformal_Mapping.e_Complex_sine_pkg.e_Complex_sine");
		__htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}
} // end of class
