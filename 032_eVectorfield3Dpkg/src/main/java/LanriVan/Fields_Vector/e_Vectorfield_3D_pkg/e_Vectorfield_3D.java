/*
 * Computes and serves a 3D electric-field model of n point charges placed evenly on a ring of
 * radius 0.25 in the z = 0 plane. The field is sampled on an m×m×m grid, and the results go into
 * ex, ey, ez and mag for the view to draw. _resetModel writes the defaults and allocates the
 * grids. _initializeModel then runs the enabled start pages: they switch to uniform polarity,
 * place the charges and schedule the intro popup. _updateModel recomputes the whole grid on every
 * update. UI actions either re-place the charges through initializeCharge or store a projection
 * code through view.
 */
package LanriVan.Fields_Vector.e_Vectorfield_3D_pkg;

import java.awt.Color;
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
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Vectorfield_3D extends Model {
	public e_Vectorfield_3DSimulation _simulation = null;  // Reference to the simulation that runs this model
	public e_Vectorfield_3DView _view = null;  // Reference to the simulation view
	public e_Vectorfield_3D _model = this;

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;  // Used to generate documentation webpages
  /**
   * Groups pages by name in the static map, creating each set on first use. A page whose locale
   * string yields no LocaleItem is dropped without notice.
   */
  public static void _addHtmlPageInfo(String pageName, String pageLocales, String title, String url) {
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
    if (pages==null) {
      pages = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, pages);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(pageLocales);
    if (localeItem!=null) pages.add(new HtmlPageInfo(localeItem,title,url));
  }
  /**
   * Returns the page whose locale equals loc. Otherwise it returns the last default-locale page
   * met while iterating the HashSet, whose order is unspecified. It returns null when the name is
   * unknown or when no page matches and none is a default.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem loc) {
    Set<HtmlPageInfo> pages = __htmlPagesMap.get(pageName);
    if (pages==null) return null;
    HtmlPageInfo defaultPage = null;
    for (HtmlPageInfo page : pages) {
      if (page.getLocaleItem().isDefaultItem()) defaultPage = page;
      if (page.getLocaleItem().equals(loc)) return page;
    }
    return defaultPage;  // null if empty
  }
  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem loc) {
    return _getHtmlPageClassInfo(pageName,loc);
  }
  public static String _getEjsModel() { return "/LanriVan/Fields_Vector/e_Vectorfield_3D.xml"; }
  public static String _getModelDirectory() {
    return "LanriVan/Fields_Vector/" ;
  }
  // ----- Width and height here must be provided in case no view is used (unattended simulation)
  public static Dimension _getEjsAppletDimension() { return new Dimension(625,648); }
  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }
  /**
   * Reads launcher arguments, applies look and feel, registers the model directory for resource
   * lookup and the description pages, and returns true on every path.
   */
  public static boolean _common_initialization(String[] _args) {

		String lookAndFeel =null;
		boolean decorate = true;
		if(_args != null) {
	    for (int i = 0; i < _args.length; i++) {
	      // The index is advanced with ++i so the look-and-feel name is consumed and not parsed as
	      // a flag. A trailing "-_lookAndFeel" with no value is ignored.
	      if(_args[i].equals("-_lookAndFeel") && i+1<_args.length) {
	    	  lookAndFeel = _args[++i];
			} else if(_args[i].equals("-_decorateWindows")) {
	        decorate = true;
			} else if(_args[i].equals("-_doNotDecorateWindows")) {
				decorate = false;
			}
		  }
		}
		if(lookAndFeel!= null) org.opensourcephysics.display.OSPRuntime.setLookAndFeel(decorate,lookAndFeel);
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(_getModelDirectory());

		boolean _isCompiledFromEjs = false;
		boolean _acceptsHome = true;
		try {
			// The library path is set exactly once: here when the osp_ejs property exists, or at
			// the later _acceptsHome check otherwise. A security exception from getProperty counts
			// as not running under EJS.
			_isCompiledFromEjs = (null!=System.getProperty("osp_ejs"));
			if(_isCompiledFromEjs) {
				org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
				_acceptsHome = false;
			}
		}
		catch (Exception _exception) { _isCompiledFromEjs = false; }
		try {
			// A missing or non-numeric screen property throws inside parseInt; the exception is
			// swallowed and the default screen stays.
			EjsControl.setDefaultScreen( Integer.parseInt(System.getProperty("screen") ));
		} catch (Exception _ex) {}

    if (_acceptsHome) org.colos.ejs.library.Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    _addHtmlPageInfo("Description", "_default_", "Description", "./e_Vectorfield_3D_Intro 1.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Vectorfield_3D_Intro 2.html");
    _addHtmlPageInfo("Author", "_default_", "Author", "./e_Vectorfield_3D_Intro 3.html");
    return true;
  }
  public static void main(String[] _args) {
    // The else belongs to the inner if: a failed initialization returns quietly in launcher mode
    // and exits with -1 otherwise.
    if (!_common_initialization(_args))
      if (org.opensourcephysics.display.OSPRuntime.isLauncherMode()) return;
      else System.exit(-1);
    new e_Vectorfield_3D(_args);
  }
  public static JComponent getModelPane(String[] _args, JFrame _frame) {
    if (!_common_initialization(_args)) return null;
    else return (JComponent) new e_Vectorfield_3D("mainFrame",_frame,null,null,_args,true)._getView().getComponent("mainFrame");
  }
  public e_Vectorfield_3D() {
    this(null,null,null,null,null,false);
  }
  public e_Vectorfield_3D(String[] _args) {
    this(null,null,null,null,_args,true);
  }

  /**
   * Arguments and applet are stored before the simulation is built, because the simulation
   * constructor asks the model for its applet.
   */
  public e_Vectorfield_3D(String _name, Frame _frame, URL _codebase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
    __theArguments = _args;
    __theApplet = _applet;
    NumberFormat _formatter = NumberFormat.getInstance();  // ----- Force the format to be English or US
    if (_formatter instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ( (DecimalFormat) _formatter).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ( (DecimalFormat) _formatter).setDecimalFormatSymbols(symbols); }
    _simulation = new e_Vectorfield_3DSimulation(this,_name,_frame,_codebase,_autoplayFirst);
    // The simulation constructor already assigned _view, so this rereads the same view through the
    // simulation.
    _view = (e_Vectorfield_3DView) _simulation.getView();
    _simulation.processArguments(_args);
  }
  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public org.colos.ejs.library.View _getView() { return _view; }
  public org.colos.ejs.library.Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }
	/**
	 * Restores every variable to its start value and re-enables all three pages. With m = 16 each
	 * of ex, ey, ez and mag holds 16·16·16 = 4096 zeros. q and colors get n = 2 entries, so
	 * q.length matches n and initializeCharge later reuses the position arrays.
	 */
	public void _resetModel() {
		_isEnabled_initialization1 = true;;
		_isEnabled_initialization2 = true;;
		_isEnabled_constraints1 = true;;
		// Variable definitions
		{ o = 4;
		  pol = true; // true: alternierend, false: uniform
		}
		{ l = 0.1;
		  perspektive = 12; // 0=xy, 1=xz, 2=yz; 10=nopersp; 12=persp
		  m = 16; // Anzahl Feldvektoren pro Achse
		}
		{ ey = new double[m][m][m];
		  for(int _index0 = 0; _index0 < m; _index0++) {
		    for(int _index1 = 0; _index1 < m; _index1++) {
		      for(int _index2 = 0; _index2 < m; _index2++) {
				ey[_index0][_index1][_index2] =  0;
			  }
		    }
		  }
			ex =new double [m][m][m];

		for (int i=0;i < m;i++) {
			for (int j=0;j < m;j++) {
				for (int k=0;k < m;k++) {
					ex[i][j][k]=0;
				}
			}
		}
			ez = new double [m][m][m];

			for (int i=0;i < m;i++) {
				for (int j=0;j < m;j++) {
					for (int k=0;k < m;k++) {
						ez[i][j][k]=0;
					}
				}
			}
			mag =new double [m][m][m];
			for (int i=0;i < m;i++) {
				for (int j=0;j < m;j++) {
					for (int k=0;k < m;k++) {
						mag[i][j][k]=0;
					}
				}
			}
		}
		{ n = 2;
		  x =  new double[] {0,0,0,0,0,0};
		  y =  new double[] {0,0,0,0,0};
		  z =  new double[] {0,0,0,0,0};
		  q =  new double[n];
			for (int i=0; i < n;i++) {
				q[i]=0;
			}
		  colors =  new Object[n];
			for (int i=0; i < n;i++) {
				colors[i]=Color.BLACK;
			}
		}
	}
  public void _initializeSolvers() {
  }

  /**
   * Runs the enabled start pages in order. A page that sets __shouldBreak stops the sequence
   * before the later pages and the solver setup.
   */
  public void _initializeModel() {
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
   * Nothing evolves in time, so a step only clears the break flag; all field work happens in
   * _updateModel.
   */
  public void _stepModel() {
    __shouldBreak = false;
  }
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }
  /**
   * After this, any page that touches the arrays before _resetModel reallocates them would hit
   * null.
   */
  public void _freeMemory() {
    ey = null;
    ex = null;
    ez = null;
    mag = null;
    x =  null;
    y =  null;
    z =  null;
    q =  null;
    colors =  null;
    System.gc();
  }
  // ---------------------------------------------
  // Variables
  // ---------------------------------------------
    public  int o = 4;
    public  boolean pol = true;
    public  double l = 0.1;
    public  int perspektive = 12;
    /**
     * Grid points per axis; ex, ey, ez and mag must all be m in each dimension because
     * _constraints1 indexes them up to m-1.
     */
    public  int m = 16;
    public  double[][][] ey;
    public  double[][][] ex;
    public  double[][][] ez;
    public  double[][][] mag;
    /**
     * Number of charges; x, y, z, q and colors are parallel arrays indexed by charge and need at
     * least n entries.
     */
    public  int n = 2;
    public  double[] x;
    public  double[] y;
    public  double[] z;
    public  double[] q;
    public  Object[] colors;
    public  double x1 ;
    public  double y1 ;
    public  double z1 ;
    public  double h ;
  // ---------------------------------------------
  // Methods
  // ---------------------------------------------
  private boolean _isEnabled_initialization1=true;
  private boolean _isEnabled_initialization2=true;
  private boolean _isEnabled_constraints1=true;
  /**
   * Maps each page name to its enable flag; an unknown name changes nothing and only prints a
   * warning.
   */
  public void _setPageEnabled(String pageName, boolean trueForEnable) {
    boolean found = false;
    if ("Place charge".equals(pageName)) {
      found = true;
      _isEnabled_initialization1 = trueForEnable;
    }
    if ("html-start".equals(pageName)) {
      found = true;
      _isEnabled_initialization2 = trueForEnable;
    }
    if ("Compute Potential".equals(pageName)) {
      found = true;
      _isEnabled_constraints1 = trueForEnable;
    }
    if (!found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }
  public void _initialization1() {
    // Initialisierung
    pol=false; // Polarität
    // Polarity is forced to uniform before the charges are placed, so a fresh start shows
    // same-sign charges even though _resetModel sets pol to true.
    initializeCharge(); // VektorWerte Geladenes
  }
  public void _initialization2() {
    // Nach 500 ms wird das Intro PopUp geöffnet
    new Thread(new Runnable() {
      public void run() {
        try { Thread.sleep(500); } catch(Exception exc) {}
        _view.showDescription(true);
      }
    }).start();
  }
  /**
   * For each grid node, clears the four outputs and sums q·d/r³ over all charges, with no physical
   * constant. Worked example: q = 1 at (0.25,0,0) and a node at (0.75,0,0) give dx = 0.5, dr2 =
   * 0.25, dr3 = 0.125, so ex gains 4 and mag is 4. The local x, y, z shadow the charge arrays,
   * which are reached through this.
   */
  public void _constraints1() {
    // VektorenWerte von EFeld
    for(int ix=0; ix<m;ix++) {
      double x=_view.vectorField3D.indexToX(ix);
        for(int iy=0; iy<m; iy++) {
          double y = _view.vectorField3D.indexToY(iy);
          for(int iz=0; iz<m; iz++) {
            double z = _view.vectorField3D.indexToZ(iz);
            // Zerstörung KraftVektoren und Betragsverteilung
            double[] exx = ex[ix][iy];
            double[] eyy = ey[ix][iy];
            ez[ix][iy][iz] = 0.0;
            eyy[iz] = 0;
            exx[iz] = 0;
            mag[ix][iy][iz] = 0;
            // Berechnung EFeldstärken
            for(int k=0; k<n; k++) {
              double dx = x-this.x[k];
              double dy = y-this.y[k];
              double dz = z-this.z[k];
              double dr2 = dx*dx+dy*dy+dz*dz;
              double dr3 = dr2*Math.sqrt(dr2);
              // A node lying exactly on a charge skips that charge, leaving the sum finite.
              if (dr2!=0) { // division by zero check is made
              ex[ix][iy][iz] += (q[k])*dx/dr3;
              ey[ix][iy][iz] += (q[k])*dy/dr3;
              ez[ix][iy][iz] += (q[k])*dz/dr3;
              }
            }
            mag[ix][iy][iz] = Math.sqrt(ex[ix][iy][iz]*ex[ix][iy][iz]+ey[ix][iy][iz]*ey[ix][iy][iz]+ez[ix][iy][iz]*ez[ix][iy][iz]);
          }
        }
    }
  }
  /**
   * Places n charges at equal angles 2π/n on the ring, starting at angle 0 on the +x axis. For n =
   * 4 they land near (0.25,0), (0,0.25), (-0.25,0) and (0,-0.25). Alternating polarity gives even
   * indices +1 in red and odd ones -1 in blue; uniform gives +1 in red for all.
   */
  public void initializeCharge() {
    // Initialisierung aller ChargeVariablen
    if (n != q.length) { // Feldgrößen passen nicht zu n
      this.x = new double[n];
      this.y = new double[n];
      this.z = new double[n];
      this.q =new double[n];
      this.colors = new Color[n]; // für die "geladenen Teilchen"
    }
    double r=0.25; //Radius
    double x=0, y=0, z=0, phi=0, dphi;
    dphi=2*Math.PI/(double)n; // Teilchen auf Ring
    // Werte berechnen
		for(int i=0; i<n;i++) {
      x=r*Math.cos(phi); // X-Ort
      y=r*Math.sin(phi); // Y-Ort
      z=0.0; // Z-Ort bleibt Null
      if (pol) { // abwechselnd
      this.q[i] = i%2==1 ? -1. : 1.; // Ladungsbelegung Uni/alli
  	  this.colors[i] = i%2==1 ? Color.BLUE : Color.RED; // Teilchenfarbe
      }
      else {
  	  this.q[i] = i%2==1 ? 1. : 1.; // einseitig
  	  this.colors[i] = i%2==1 ? Color.RED : Color.RED; // passende Farbe
      }
      phi += dphi;
			this.x[i]=x;
			this.y[i]=y;
			this.z[i]=z;
		}
	}
	public void view(int b) {
    perspektive = b;
	}
	/**
	 * pol and n are set after _reset so they override the defaults that _resetModel writes.
	 */
	public void zurueck() {
    _reset(); // alles zurück
    pol=false; // Polarisierung Uni
    n=2; // Teilchenzahl
  }
	public void _method_for_resetButton_action() {
		zurueck();
	}
	public void _method_for_nChargeField_action() {
		initializeCharge();
	}
	public void _method_for_Polarity_actionOn() {
		initializeCharge();
	}
	public void _method_for_Polarity_actionOff() {
		initializeCharge();
	}
	/**
	 * The bound grows with the charge count; for n = 2 it is 10.
	 */
	public double _method_for_supressedLevels_maximum() {
		return 5*n;
	}
	public void _method_for_persp_actionon() {
		view(12);
	}
	public void _method_for_nopersp_actionon() {
		view(10);
	}
	public void _method_for_xy_actionon() {	view(0); }
	public void _method_for_yz_actionon() {	view(2); }
	public void _method_for_xz_actionon() {	view(1); }
  static {
    ToolForData.setTool(new ToolForDataFull());   // This restores the full version of the Data Tool
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Fields_Vector.e_Vectorfield_3D_pkg.e_Vectorfield_3D");
    __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
  }
}
