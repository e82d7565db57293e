/*
 * Models the division of a grid of complex numbers by one complex divisor and exposes the values
 * to a generated view. makeQuadrat lays out an n×n square of points z1 = x + iy, anchored at (x0,
 * y0) with spacing step, in flat arrays indexed i*n + j. calcQuadrat then fills each point's
 * modulus r, the ratio winkel = y/x and the quotient parts v and w for the divisor (xvektor,
 * yvektor). Press and drag handlers re-anchor the square at the moved corner (xe, ye) and run both
 * passes again, while _constraints1 runs on each update to pin the first point to the corner and
 * refresh the plot range and step. The static page registry is shared by all instances.
 */
package LanriVan.Complex_Numbers.e_Complex_division_pkg;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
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

public class e_Complex_division extends Model {

  public e_Complex_divisionSimulation _simulation = null;
  public e_Complex_divisionView _view = null;
  public e_Complex_division _model = this;

    static {
        // Runs once when the class loads: it registers the data tool and creates the translator
        // and the page map before any page can be added.
        ToolForData.setTool(new ToolForDataFull());
        __translatorUtil = new TranslatorResourceUtil ("LanriVan.Complex_Numbers.e_Complex_division_pkg.e_Complex_division");
        __htmlPagesMap = new HashMap<String, Set<HtmlPageInfo>>();
    }

  /**
   * Declared after the static block that assigns it; because this declaration has no initializer,
   * it does not overwrite the map already created there.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap;
  /**
   * The set for pageKey is created before the locale is checked, so an unrecognized localeString
   * still leaves an empty set under that key and adds nothing.
   */
  public static void _addHtmlPageInfo(String pageKey, String localeString, String titleText, String URL) {
    Set<HtmlPageInfo> hpis = __htmlPagesMap.get(pageKey);
    if (hpis == null) {
      hpis = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageKey, hpis);
    }
    LocaleItem li = LocaleItem.getLocaleItem(localeString);
    if (li == null) return;
    hpis.add(new HtmlPageInfo (li, titleText, URL));
  }

  /**
   * An exact locale match returns at once. Otherwise the last default-locale entry seen is
   * returned, or null when the key is unknown or neither kind is present. HashSet order is
   * unspecified, so if several defaults exist, which one is returned is not fixed.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo (String pageKey, LocaleItem localeItem) {
    Set<HtmlPageInfo> _sHpi = __htmlPagesMap.get(pageKey);
    if (_sHpi==null) return null;
    HtmlPageInfo _default = null;
    for (HtmlPageInfo _hpi : _sHpi) {
      if (_hpi.getLocaleItem().isDefaultItem()) {
        _default = _hpi;
      }
      if (_hpi.getLocaleItem().equals(localeItem)) {
        return _hpi;
      }
    }
    return _default;
  }

  @Override
  public HtmlPageInfo _getHtmlPageInfo(String pageKey, LocaleItem localeItem) {
    return _getHtmlPageClassInfo(pageKey, localeItem);
  }

  public static String _getEjsModel() {
    return "/LanriVan/Complex_Numbers/e_Complex_division.xml";
  }

  public static String _getModelDirectory() {
    return "LanriVan/Complex_Numbers/";
  }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(800, 623);
  }

  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }

  /**
   * Parses launcher options, sets the look and feel, resource and library paths, and registers the
   * three description pages; in the shown code it always returns true.
   */
  public static boolean _common_initialization(String[] _arguments) {
    String _lookAndFeel = null;
    boolean _decorateWindows = true;
    if (_arguments != null) {
      for (int i = 0; i < _arguments.length; i++) {
        // '-_lookAndFeel' consumes the following argument as its value and is ignored when it
        // comes last; the decoration flags only take effect when a look and feel is given.
        if (_arguments[i].equals("-_lookAndFeel") && i+1<_arguments.length) {
          _lookAndFeel = _arguments[++i];
        } else if (_arguments[i].equals("-_decorateWindows")) {
          _decorateWindows = true;
        } else if (_arguments[i].equals("-_doNotDecorateWindows")) {
          _decorateWindows = false;
        }
      }
    }
    if (_lookAndFeel != null) {
      OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
    }
    ResourceLoader.addSearchPath("LanriVan/Complex_Numbers/");    
    boolean _use_library = false;
    boolean _use_library_isSet = false;
    try{
      if (System.getProperty("osp_ejs")!=null) {
        _use_library = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        _use_library_isSet = true;
      }
    } catch (Exception _exc){_use_library_isSet = false;}
    // A missing or non-numeric 'screen' property makes parseInt throw; the exception is swallowed,
    // so the default screen stays unchanged.
    try {
      EjsControl.setDefaultScreen (Integer.parseInt (System.getProperty ("screen")));
    } catch (Exception _exc) {}
    // Covers the case where the property check did not set the path or threw, so the library path
    // ends up set either way.
    if(!_use_library_isSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    _addHtmlPageInfo("Description", "_default_", "Description", "./e_Complex_division_Intro 1.html");
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Complex_division_Intro 2.html");
    _addHtmlPageInfo("Author", "_default_", "Author", "./e_Complex_division_Intro 3.html");
    return true;
  }

  /**
   * Standalone entry point: initialization runs first, then a model is built with the arguments
   * and autoplayFirst set to true.
   */
  public static void main(String[] _arguments) {
    if (!_common_initialization(_arguments)) {
      if (!OSPRuntime.isLauncherMode()) System.exit(-1);
      return;
    }
    new e_Complex_division(_arguments);
  }

  /**
   * Builds the model inside a window supplied by the caller and returns its 'Fenster' component,
   * or null if initialization fails.
   */
  public static JComponent getModelPane (String[] args, JFrame _window) {
    if (!_common_initialization(args)) return null;
    e_Complex_division _model = new e_Complex_division("Fenster", _window, null, null, args, true);
    return (JComponent) _model._getView().getComponent("Fenster");
  }

  public e_Complex_division() {
    this(null, null, null, null, null, false);
  }

  public e_Complex_division(String[] _arguments) {
    this(null, null, null, null, _arguments, true);
  }

  /**
   * The simulation built here creates the view and assigns _simulation and _view on this model
   * itself; the arguments are processed last, once the view exists.
   */
  public e_Complex_division(String _name, Frame _frame, URL _codeBase, LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) {
    __theArguments = _arguments;
    __theApplet = _applet;
    NumberFormat _nf = NumberFormat.getInstance();
    if (_nf instanceof DecimalFormat) {
      DecimalFormatSymbols _symbols = ((DecimalFormat) _nf).getDecimalFormatSymbols();
      _symbols.setDecimalSeparator('.');
      ((DecimalFormat) _nf).setDecimalFormatSymbols(_symbols);
    }
    _simulation = new e_Complex_divisionSimulation(this, _name, _frame, _codeBase, _autoplayFirst);
    _view = (e_Complex_divisionView) _simulation.getView();
    _simulation.processArguments(_arguments);
  }

    @Override
    public String _getClassEjsModel () {
        return _getEjsModel();
    }

    @Override
    public Set<String> _getClassEjsResources () {
        return _getEjsResources();
    }

    @Override
    public String _getClassModelDirectory () {
        return _getModelDirectory();
    }

    @Override
    public View _getView() {
        return _view;
    }

    @Override
    public Simulation _getSimulation() {
        return _simulation;
    }

    @Override
    public int _getPreferredStepsPerDisplay() {
        return 1;
    }

    /**
     * Restores every variable and reallocates each array with n*n slots, so n must be set before
     * the arrays are allocated. With n = 10 each array holds 100 entries and step = 0.9999604/9 ≈
     * 0.1111.
     */
    @Override
    public void _resetModel() {
        _isEnabled_initialization1 = true;
        _isEnabled_initialization2 = true;
        _isEnabled_constraints1 = true;
        m = 0.9999604;
        n = 10;
        step = m/(n - 1);
        x = new double[n*n];
        y = new double[n*n];
        x0 = 1.0;
        y0 = 2.0;
        xe = 1.0;
        ye = 0.0;
        xvektor = 0.0;
        yvektor = 1.0;
        colors = new Object[n*n];
        r = new double[n*n];
        winkel = new double[n*n];
        f = new double[n*n];
        R = new double[n*n];
        F = new double[n*n];
        v = new double[n*n];
        w = new double[n*n];
        Potenz = 2.0;
    }

    public void _initializeSolvers() {
    }

    /**
     * The enabled initialization pages run in order: the grid is built and computed, then the
     * delayed description display starts. __shouldBreak is checked between steps so that one page
     * can stop the rest.
     */
    @Override
    public void _initializeModel() {
        __shouldBreak = false;
        if(_isEnabled_initialization1) {
            _initialization1();
        }
        if(__shouldBreak) return;
        if(_isEnabled_initialization2) {
            _initialization2();
        }
        if(__shouldBreak) return;
        _initializeSolvers();
    }

    @Override
    public void _automaticResetSolvers() {
    }

    @Override
    public void _resetSolvers() {
    }

    /**
     * There is no time evolution: stepping only clears the break flag, and all changes come from
     * view actions and _updateModel.
     */
    @Override
    public void _stepModel() {
        __shouldBreak = false;
    }

    @Override
    public void _updateModel() {
        __shouldBreak = false;
        if(_isEnabled_constraints1) {
            _constraints1();
        }
        if(__shouldBreak) return;
    }

    private boolean _isEnabled_initialization1 = true;
    private boolean _isEnabled_initialization2 = true;
    private boolean _isEnabled_constraints1 = true;

    /**
     * After this, makeQuadrat, calcQuadrat and _constraints1 would fail on the null arrays until
     * _resetModel allocates them again.
     */
    @Override
    public void _freeMemory() {
        x = null;
        y = null;
        colors = null;
        r = null;
        winkel = null;
        f = null;
        R = null;
        F = null;
        v = null;
        w = null;
        System.gc();
    }

    /**
     * An unknown page name changes no flag and only prints a warning.
     */
    public void _setPageEnabled(String page, boolean enabled) {
        boolean valid = false;
        if("Init Page".equals(page)) { valid = true; _isEnabled_initialization1 = enabled; }
        if("html-start".equals(page)) { valid = true; _isEnabled_initialization2 = enabled; }
        if("FixRel Page".equals(page)) { valid = true; _isEnabled_constraints1 = enabled; }
        if (!valid) {
            System.out.println("_setPageEnabled() warning. Page not found: "+page);
        }
    }

    // ---------------------------
    // Public model variables
    // ---------------------------
    public double m = 0.9999604;
    public int n = 10;
    public double step = m/(n - 1);
    public double[] x;
    public double[] y;
    public double x0 = 1.0;
    public double y0 = 2.0;
    public double xe = 1.0;
    public double ye = 0.0;
    /**
     * Its negative is the minimum X and Y of Koordinatenfeld1; it is refreshed by _constraints1.
     */
    public double pMax;
    public double xvektor = 0.0;
    public double yvektor = 1.0;
    public double ve;
    public double we;
    public Object[] colors;
    public double[] r;
    public double[] winkel;
    public double[] f;
    public double[] R;
    public double[] F;
    public double[] v;
    public double[] w;
    public double Potenz = 2.0;

    // ---------------------------
    // 'Initialization' page
    // ---------------------------
    public void _initialization1() { // Method for 'Initialization' page: 1.
        // Build precedes calc because calcQuadrat reads the coordinates that makeQuadrat writes.
        makeQuadrat();
        calcQuadrat();
    }

    public void _initialization2() { // Method for 'Initialization' page: 2.
              // Show the description pages after a short delay
              new Thread(new Runnable() { public void run() {
                // The 500 ms wait runs on its own thread, so initialization returns without
                // blocking; an interrupted sleep only shows the pages sooner.
                try{Thread.sleep(500);}catch(Exception _exc){}
                _view.showDescription(true);
               }}
              ).start();
    }

    // ---------------------------
    // 'FixRel' page
    // ---------------------------
    public void _constraints1() { // Method for 'FixRel' page: 1.
        // Pins the first grid point to the corner on each update, so the corner and the grid stay
        // joined between full rebuilds. step is recomputed because m may have changed since the
        // last rebuild.
        x[0] = xe;
        y[0] = ye;
        pMax = getMaxP();
        ve = v[0];
        we = w[0];
        step = m/(n - 1);
    }

    /**
     * Point (i, j) goes to index i*n + j at (x0 + step*i, y0 + step*j). With x0 = 1, y0 = 2 and
     * step ≈ 0.1111, index 23 (i = 2, j = 3) lies at about (1.222, 2.333). Afterwards the corner
     * (xe, ye) is reset to the first point.
     */
    public void makeQuadrat() {
          for (int i = 0; i < n ; i++) {
           for (int j = 0; j < n; j++) {
    x[i*n + j] = x0 + step*i;
    y[i*n + j] = y0 + step*j;
    // For n = 10 the largest i is 9, which gives (229, 30, 174), so each component stays within
    // Color's 0–255 range.
    colors[i*n + j] = new Color(i*255/10, 255 - 25*i, 255 - i*j);
           }
          }
          xe = x[0];
          ye = y[0];
    }

    /**
     * v and w are the real and imaginary parts of (x + iy)/(a + ib), computed as (x·a + y·b) and
     * (y·a − x·b) over a² + b². For example, 1 + 2i divided by i = (0, 1) gives v = 2 and w = −1,
     * that is 2 − i. A divisor of (0, 0) makes v and w non-finite, and x = 0 does the same for
     * winkel.
     */
    public void calcQuadrat() {
          int index;
          for (int i = 0; i < n ; i++) {
           for (int j = 0; j < n; j++) {
            index = i*n + j;
            r[index] = Math.sqrt(x[index]*x[index] + y[index]*y[index]);
            winkel[index] = y[index]/x[index];
            v[index] = (x[index]*xvektor + y[index]*yvektor)/(xvektor*xvektor + yvektor*yvektor);
            w[index] = (y[index]*xvektor - x[index]*yvektor)/(xvektor*xvektor + yvektor*yvektor);
           }
          }
          ve = v[0];
          we = w[0];
    }

    /**
     * Re-anchors the grid at the current corner and recomputes it; each drag, press and width
     * action goes through here.
     */
    public void quadratmitfuehren() {
          x0 = xe;
          y0 = ye;
          makeQuadrat();
          calcQuadrat();
    }

    /**
     * Restores width 1, corner (1, 0) and divisor i = (0, 1), then rebuilds; with m = 1 the
     * spacing becomes 1/9.
     */
    public void initialisieren() {
          m = 1.0;
          xe = 1.0;
          ye = 0.0;
          xvektor = 0.0;
          yvektor = 1.0;
          step = m/(n - 1);
          quadratmitfuehren();
    }

    /**
     * With xe = 1, ye = 0 and m = 1, getMaxX gives max(1, 2) = 2, raised to the floor 2.1; getMaxY
     * gives max(0, 1) = 1; so pMax = 2.1.
     */
    public double getMaxP() {
          double pMax = 0;
          double xMax = getMaxX();
          double yMax = getMaxY();
          if (xMax > yMax) pMax = xMax;
          else pMax = yMax;
          return pMax;
    }

    /**
     * Takes the larger absolute value of the grid's x extent, from xe to xe + m, but never less
     * than 1 + m + 0.1.
     */
    public double getMaxX() {
          double xMax = 0;
          double aux1 = Math.abs (xe);
          double aux2 = Math.abs (xe + m);
          if (aux1 > aux2) xMax = aux1;
          else xMax = aux2;
          double aux = 1 + m + 0.1;
          if (xMax < aux) xMax = aux;
          return xMax;
    }

    /**
     * Same bound for the y extent, but without a floor.
     */
    public double getMaxY() {
          double yMax = 0;
          double aux1 = Math.abs (ye);
          double aux2 = Math.abs (ye + m);
          if (aux1 > aux2) yMax = aux1;
          else yMax = aux2;
          return yMax;
    }

    // ---------------------------
    // Property methods
    // ---------------------------

    public double _method_for_Koordinatenfeld1_minimumX() {
        return -pMax;
    }

    public double _method_for_Koordinatenfeld1_minimumY() {
        return -pMax;
    }

    /**
     * The element count matches the n*n array length.
     */
    public int _method_for_Quadratarray1_elementnumber() {
        return n*n;
    }

    public void _method_for_Eckpfeil1_pressaction() {
              quadratmitfuehren();
    }

    public void _method_for_Eckpfeil1_dragaction() {
              quadratmitfuehren();
    }

    public void _method_for_Vektor1_dragaction() {
              quadratmitfuehren();
    }

    public void _method_for_Eckpunkt1_dragaction() {
              quadratmitfuehren();
    }

    /**
     * The z1 text is placed at 65% of the corner vector (xe, ye); z2 is placed the same way along
     * the divisor.
     */
    public double _method_for_z1_x() {
        return (xe*0.65);
    }

    public double _method_for_z1_y() {
        return (ye*0.65);
    }

    public double _method_for_z2_x() {
        return (xvektor*0.65);
    }

    public double _method_for_z2_y() {
        return (yvektor*0.65);
    }

    public double _method_for_Koordinatenfeld2_maximumX() {
        return 3.0;
    }

    public int _method_for_Quadratarray2_elementnumber() {
        return n*n;
    }

    /**
     * The u text sits halfway along the first quotient point (ve, we).
     */
    public double _method_for_u_x() {
        return (ve*0.5);
    }

    public double _method_for_u_y() {
        return (we*0.5);
    }

    public void _method_for_Initialisieren_action() {
    initialisieren();
    }

    public void _method_for_Quadratbreite_pressaction() {
              quadratmitfuehren();
    }

    public void _method_for_Quadratbreite_dragaction() {
              quadratmitfuehren();
    }

    public void _method_for_Quadratbreite_action() {
   quadratmitfuehren();
    }

}
