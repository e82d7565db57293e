/*
 * Builds an interactive plot that estimates the first nine derivatives of a chosen function by
 * central finite differences, over a grid of m points and at one movable point x0. Boolean toggles
 * pick the function: _constraints1 turns them into the index A plus plot limits, and
 * _initialization1 derives the step sizes from those limits and calls derivative(). derivative()
 * fills the grid arrays and, through derivative_x0(), the single-point values. _resetModel must
 * allocate the arrays before either evaluator runs, and _freeMemory drops them again. Static
 * helpers register and look up the HTML pages per locale, and _common_initialization handles
 * launch arguments before a model is built.
 */
package LanriVan.Calculus.e_Derivatives_pkg;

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

public class e_Derivatives extends Model {
  public e_DerivativesSimulation _simulation = null;
  public e_DerivativesView _view = null;
  public e_Derivatives _model = this;
  /**
   * Maps a page id to its pages in each registered language; it is static, so every model instance
   * and the applet share one map.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();

  /**
   * Creates the id's set on first use. A language code that yields no locale item adds nothing,
   * but the empty set is still stored, so a later lookup for that id returns null.
   */
  public static void _addHtmlPageInfo(String id, String langCode, String description, String urlArg) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(id);
    if (pageSet==null) {
      pageSet = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put (id , pageSet);
    }
    LocaleItem item = LocaleItem.getLocaleItem(langCode);
    if (item!=null) pageSet.add( new HtmlPageInfo(item,description,urlArg) );
  }

  /**
   * Returns the page whose locale equals localeItem; failing that, the default-locale page seen
   * during the scan; null when the id is unknown or neither exists. A match returns at once, even
   * if no default has been reached yet.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String id, LocaleItem localeItem) {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(id);
    if (pageSet==null) return null;
    HtmlPageInfo first = null;
    for (HtmlPageInfo pageInfo : pageSet) { // Try to find a non default, and also store the default
      if (pageInfo.getLocaleItem().isDefaultItem()) first = pageInfo;
      if (pageInfo.getLocaleItem().equals(localeItem)) return pageInfo;
    }
    return first; // Returns the default if it finds it
  }

  public HtmlPageInfo _getHtmlPageInfo(String id, LocaleItem localeItem) {
    return _getHtmlPageClassInfo(id,localeItem);
  }

  public static String _getEjsModel() { return "/LanriVan/Calculus/e_Derivatives.xml"; }
  public static String _getModelDirectory() { return "LanriVan/Calculus/"; }
  public static Dimension _getEjsAppletDimension() { return new Dimension(787,556); }


  public static Set<String> _getEjsResources() {
    return new HashSet<String>();
  }


  static {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Calculus.e_Derivatives_pkg.e_Derivatives");
  }

  /**
   * Returns true on every path shown. It has to run before a model is built, since it sets the
   * library path, the resource search path and the four HTML page entries.
   */
  public static boolean _common_initialization(String[] args) {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (args!=null) {
      // "-_lookAndFeel" consumes the next argument, when there is one, as its value. The decorate
      // flags only take effect when a look and feel is given.
      for(int i=0; i<args.length;i++) {
        if (args[i].equals("-_lookAndFeel") && i+1<args.length)              {lookAndFeel = args[++i];}
        else if (args[i].equals("-_decorateWindows"))     {decorateWindows = true; }
        else if (args[i].equals("-_doNotDecorateWindows")){decorateWindows = false;}
      }
    }
    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
    ResourceLoader.addSearchPath(_getModelDirectory());
    boolean pathSet = false;
    boolean ejsFlag = false;
    try {
    if (System.getProperty("osp_ejs")!=null) { ejsFlag = true; Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/"); pathSet = true; }
    }
    catch (Exception exception) { pathSet = false; }
    // A missing or non-numeric screen property throws, and the exception is dropped, leaving the
    // default screen in place.
    try { EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen"))); } catch (Exception e) {}
    // Runs when the osp_ejs property is absent or the first attempt threw, so the library path is
    // set in either case.
    if (!pathSet) Simulation.setPathToLibrary( "E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/" );
    e_Derivatives._addHtmlPageInfo("Description","_default_","Description","./e_Derivatives_Intro 1.html");
    e_Derivatives._addHtmlPageInfo("Algorithm","_default_","Algorithm","./e_Derivatives_Intro 2.html");
    e_Derivatives._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Derivatives_Intro 3.html");
    e_Derivatives._addHtmlPageInfo("Authors","_default_","Authors","./e_Derivatives_Intro 4.html");
    return true;
  }

  public static void main(String[] args) {
    if (!_common_initialization(args)) { if (OSPRuntime.isLauncherMode()) return; else System.exit(-1); }
    new e_Derivatives(args);
  }

  /**
   * Builds the model inside parent and hands back only its plottingFrame component, or null if
   * setup reports failure.
   */
  public static JComponent getModelPane(String[] args, JFrame parent) {
    if (!_common_initialization(args)) return null;
    e_Derivatives model = new e_Derivatives("plottingFrame",parent,null,null,args,true);
    return (JComponent) model._getView().getComponent("plottingFrame");
  }


  public e_Derivatives() { this(null,null,null,null,null,false); }
  public e_Derivatives(String[] args) { this(null,null,null,null,args,true); }

  /**
   * The simulation is created around this model and supplies the view; arguments are processed
   * only after both exist.
   */
  public e_Derivatives(String _windowName_, Frame _parentFrame_, URL _codeBaseURL, LauncherApplet _applet_, String[] _theArguments_,boolean _autoplayFirst) {
    __theArguments = _theArguments_;
    __theApplet = _applet_;
    NumberFormat _format = NumberFormat.getInstance();
    if (_format instanceof DecimalFormat) { java.text.DecimalFormatSymbols symbols = ((DecimalFormat) _format).getDecimalFormatSymbols(); symbols.setDecimalSeparator('.'); ((DecimalFormat) _format).setDecimalFormatSymbols(symbols); }
    _simulation = new e_DerivativesSimulation(this,_windowName_,_parentFrame_,_codeBaseURL,_autoplayFirst);
    _view = (e_DerivativesView) _simulation.getView();
    _simulation.processArguments(_theArguments_);
  }

  public String _getClassEjsModel() { return _getEjsModel(); }
  public Set<String> _getClassEjsResources() { return _getEjsResources(); }
  public String _getClassModelDirectory() { return _getModelDirectory(); }
  public View _getView() { return _view; }
  public Simulation _getSimulation() { return _simulation; }
  public int _getPreferredStepsPerDisplay() { return 1; }

  public void _resetModel() {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_constraints1 = true;
    {
      n = 10;
      m = 1000;
      x1 = new double [n][m];
      y1 = new double [n][m];
      x2 = new double [n][m];
      y2 = new double [n][m];
      x = new double [m];
      for(int ii=0;ii<m;ii++) { x[ii] = 4.1758; }
      y = new double [m];
      for(int ii=0;ii<m;ii++) { y[ii] = -0.058139534883721034; }
      a1 = new double [m];
      a2 = new double [m];
      a3 = new double [m];
      a4 = new double [m];
      a5 = new double [m];
      a6 = new double [m];
      a7 = new double [m];
      a8 = new double [m];
      a9 = new double [m];
      x10 = new double [n];
      y10 = new double [n];
      x20 = new double [n];
      y20 = new double [n];
    }
    E = true;
  }

  public void _initializeSolvers() {
  }

  /**
   * Runs the two init pages in order and stops early if either sets __shouldBreak; solvers are
   * initialized last.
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

  public void _stepModel() {
    __shouldBreak = false;
  }

  /**
   * Each update re-derives A and the plot limits from the toggles; the derivative arrays are not
   * recomputed here.
   */
  public void _updateModel() {
    __shouldBreak = false;
    if (_isEnabled_constraints1) _constraints1();
    if (__shouldBreak) return;
  }

  /**
   * After this, any call to derivative() or derivative_x0() fails with a NullPointerException
   * until _resetModel allocates the arrays again.
   */
  public void _freeMemory() {
    x1 = null;
    y1 = null;
    x2 = null;
    y2 = null;
    x = null;
    y = null;
    a1 = null;
    a2 = null;
    a3 = null;
    a4 = null;
    a5 = null;
    a6 = null;
    a7 = null;
    a8 = null;
    a9 = null;
    x10 = null;
    y10 = null;
    x20 = null;
    y20 = null;
    System.gc();
  }

  /**
   * Number of offsets 0..n-1 on each side. The ninth-order formula reads index 9, so n must stay
   * at least 10.
   */
  public int n = 10;

  /**
   * Grid points per curve; it also divides the x span to give step.
   */
  public int m = 1000;

  public double range;

  public double xmin;

  public double ymin;

  public double ymax;

  public double step;

  /**
   * Offset unit for the difference formulas, seven grid steps wide, so a sample at k*h lies 7k
   * grid points from its centre.
   */
  public double h;

  /**
   * Equal to 1/(2h), so scaling the k-th difference by s^k divides it by (2h)^k.
   */
  public double s;

  public double[][] x1;


  /**
   * y1[k][i] holds f(x[i]-k*h) and y2[k][i] holds f(x[i]+k*h); row 0 of both is f(x[i]) itself.
   */
  public double[][] y1;


  public double[][] x2;


  public double[][] y2;


  public double[] x;


  public double[] y;


  /**
   * a1 to a9 hold the estimates of the 1st to 9th derivative at each grid point.
   */
  public double[] a1;


  public double[] a2;


  public double[] a3;


  public double[] a4;


  public double[] a5;


  public double[] a6;


  public double[] a7;


  public double[] a8;


  public double[] a9;


  /**
   * The single point evaluated by derivative_x0(); y0 receives f(x0).
   */
  public double x0;


  public double y0;


  public double[] x10;


  /**
   * y10[k] holds f(x0-k*h) and y20[k] holds f(x0+k*h).
   */
  public double[] y10;


  public double[] x20;


  public double[] y20;


  /**
   * a10 to a90 are the order 1 to 9 estimates at x0, using the same formulas as a1 to a9.
   */
  public double a10;


  public double a20;


  public double a30;


  public double a40;


  public double a50;


  public double a60;


  public double a70;


  public double a80;


  public double a90;


  public boolean _0;


  public boolean _1;


  public boolean _2;


  public boolean _3;


  public boolean _4;


  public boolean _5;


  public boolean _6;


  public boolean _7;


  public boolean _8;


  public boolean _9;


  public int A;


  public boolean B;


  public boolean C;


  public boolean D;


  public boolean E = true;


  public boolean F;


  public boolean G;


  public boolean H;


  public boolean I;


  /**
   * Per-page switches read by _initializeModel and _updateModel; _resetModel sets all three back
   * to true.
   */
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_constraints1 = true;
  /**
   * Page names must match exactly; an unknown name changes nothing and only prints a warning.
   */
  public void _setPageEnabled(String page, boolean enabled) {
    boolean _found_ = false;
    if ("Init Page".equals(page)) {
      _found_ = true;
      _isEnabled_initialization1 = enabled;
    }
    if ("html-start".equals(page)) {
      _found_ = true;
      _isEnabled_initialization2 = enabled;
    }
    if ("FixRel Page".equals(page)) {
      _found_ = true;
      _isEnabled_constraints1 = enabled;
    }
    if (!_found_) System.out.println ("_setPageEnabled() warning. Page not found: "+page);
  }

  /**
   * Sets range, xmin and A from the selected function through _constraints1 first. "range" is the
   * upper end of x, not a width. For A=4 (range 3, xmin -3): step=0.006, h=0.042, s=0.5/h≈11.905.
   */
  public void _initialization1() {
    {
      _constraints1();
      step=(range-xmin)/m;
      h=(step)*7;
      s=0.5/h;
      // The 1e-7 shift keeps x0 off zero when the range is symmetric; for A=5 and A=6, f divides
      // by x0.
      x0=0.5*(range+xmin+0.0000001);
      _0=true;
      _1=true;
      _2=false;
      _3=false;
      _4=false;
      _5=false;
      _6=false;
      _7=false;
      _8=false;
      _9=false;
      // Needs step, h, s and x0 from the lines above, and arrays already allocated by _resetModel.
      derivative();
    }
  }

  private boolean __descriptionShown = false;
  public void _initialization2() {
    // The description is shown only once per model, so a later re-initialization returns here at
    // once. The view call runs on a new thread after half a second, so this method returns without
    // waiting.
    if (__descriptionShown) return;
    __descriptionShown = true;
    {
      new Thread(new Runnable() { public void run() { 
        try { Thread.sleep(500); } catch (Exception e) {}
        _view.showDescription(true); 
      }})
      .start();
    }
  }

  /**
   * Tests the toggles in the order B to I, and each true one overwrites A, range, xmin, ymax and
   * ymin, so the last true toggle wins. With none true, the previous values stay.
   */
  public void _constraints1() {
    {
      if (B) {A=1;
        range=3*Math.PI;
        xmin=0;
        ymax=1.5;
        ymin=-1.5;};
      if (C) {A=2;
        range=2*Math.PI;
        xmin=0;
        ymax=1.5;
        ymin=-1.5;};
      if (D) {A=3;
        range=1.2;
        xmin=0;
        ymax=5;
        ymin=-1;};
      if (E) {A=4;
        range=3;
        xmin=-3;
        ymax=1.3;
        ymin=-0.1;};
      if (F) {A=5;
        range=13;
        xmin=-13;
        ymax=1.2;
        ymin=-0.3;};
      if (G) {A=6;
        range=13;
        xmin=-13;
        ymax=1.2;
        ymin=-0.3;};
      if (H) {A=7;
        range=3*Math.PI;
        xmin=-1.5;
        ymax=1.5;
        ymin=-1.5;};
      if (I) {A=8;
        range=2;
        xmin=-2;
        ymax=8;
        ymin=-0.5;};
    }
  }

  /**
   * Fills the curves over x[i]=xmin+i*step for i=0..m-1, so the last point is range-step (2.994
   * for A=4). The k-th estimate is the central difference of order k with spacing 2h: samples at
   * x+(k-2j)h with alternating binomial weights, times s^k. An A outside 1..8 leaves the samples
   * unchanged.
   */
  public void derivative() {
    {
      derivative_x0();
      for(int i=0;i<m;i++) {
        x[i]=(xmin+i*step);
        for(int ii=0;ii<n;ii++) {
          if (A==1) {y[i]=Math.sin(x[i]);
            y2[ii][i]=Math.sin(x[i]+h*ii);
            y1[ii][i]=Math.sin(x[i]-h*ii);}
          ;
          if (A==2) {y[i]=Math.sin(x[i]*x[i]);
            y2[ii][i]=Math.sin((x[i]+h*ii)*(x[i]+h*ii));
            y1[ii][i]=Math.sin((x[i]-h*ii)*(x[i]-h*ii));}
          ;
          if (A==3) {y[i]=Math.pow(x[i],9);
            y2[ii][i]=Math.pow((x[i]+h*ii),9);
            y1[ii][i]=Math.pow((x[i]-h*ii),9);}
          ;
          if (A==4) {y[i]=Math.exp(-x[i]*x[i]);
            y2[ii][i]=Math.exp(-(x[i]+h*ii)*(x[i]+h*ii));
            y1[ii][i]=Math.exp(-(x[i]-h*ii)*(x[i]-h*ii));}
          ;
          if (A==5) {y[i]=Math.sin(x[i])/x[i];
            y2[ii][i]=Math.sin(x[i]+h*ii)/(x[i]+h*ii);
            y1[ii][i]=Math.sin(x[i]-h*ii)/(x[i]-h*ii);}
          ;
          if (A==6) {y[i]=Math.sin(x[i])*Math.sin(x[i])/(x[i]*x[i]);
            y2[ii][i]=Math.sin(x[i]+h*ii)*Math.sin(x[i]+h*ii)/((x[i]+h*ii)*(x[i]+h*ii));
            y1[ii][i]=Math.sin(x[i]-h*ii)*Math.sin(x[i]-h*ii)/((x[i]-h*ii)*(x[i]-h*ii));}
          ;
          if (A==7) {y[i]=Math.sin(x[i])*Math.sin(x[i]);
            y2[ii][i]=Math.sin(x[i]+h*ii)*Math.sin(x[i]+h*ii);
            y1[ii][i]=Math.sin(x[i]-h*ii)*Math.sin(x[i]-h*ii);}
          ;
          if (A==8) {y[i]=Math.exp(x[i]);
            y2[ii][i]=Math.exp(x[i]+h*ii);
            y1[ii][i]=Math.exp(x[i]-h*ii);}
          ;
          // a1=(f(x+h)-f(x-h))/(2h). These lines run on every ii pass; only after the last pass
          // (ii=n-1) are all offsets for point i filled, and that pass's values are what remain.
          a1[i]=Math.pow(s,1)*(y2[1][i]-y1[1][i]);
          // Example for A=4, x=0, h=0.042: (2e^-0.007056-2)/0.007056 ≈ -1.993, close to the true
          // f''(0)=-2.
          a2[i]=Math.pow(s,2)*(y2[2][i]-2*y2[0][i]+y1[2][i]);
          a3[i]=Math.pow(s,3)*(y2[3][i]-3*y2[1][i]+3*y1[1][i]-y1[3][i]);
          a4[i]=Math.pow(s,4)*(y2[4][i]-4*y2[2][i]+6*y2[0][i]-4*y1[2][i]+y1[4][i]);
          a5[i]=Math.pow(s,5)*(y2[5][i]-5*y2[3][i]+10*y2[1][i]-10*y1[1][i]+5*y1[3][i]-y1[5][i]);
          a6[i]=Math.pow(s,6)*(y2[6][i]-6*y2[4][i]+15*y2[2][i]-20*y2[0][i]+15*y1[2][i]-6*y1[4][i]+y1[6][i]);
          a7[i]=Math.pow(s,7)*(y2[7][i]-7*y2[5][i]+21*y2[3][i]-35*y2[1][i]+35*y1[1][i]-21*y1[3][i]+7*y1[5][i]-y1[7][i]);
          a8[i]=Math.pow(s,8)*(y2[8][i]-8*y2[6][i]+28*y2[4][i]-56*y2[2][i]+70*y2[0][i]-56*y1[2][i]+28*y1[4][i]-8*y1[6][i]+y1[8][i]);
          a9[i]=Math.pow(s,9)*(y2[9][i]-9*y2[7][i]+36*y2[5][i]-84*y2[3][i]+126*y2[1][i]-126*y1[1][i]+84*y1[3][i]-36*y1[5][i]+9*y1[7][i]-y1[9][i]);
        }
      }
    }
  }

  /**
   * Uses the same sampling and formulas as derivative() for the single point x0, with offsets kept
   * in y20 and y10; it also sets y0. As there, a10 to a90 are recomputed on each pass, and pass
   * i=n-1 leaves the final values.
   */
  public void derivative_x0() {
    {
      for(int i=0;i<n;i++) {
        if (A==1) {y0=Math.sin(x0);
          y20[i]=Math.sin(x0+h*i);
          y10[i]=Math.sin(x0-h*i);}
        ;
        if (A==2) {y0=Math.sin(x0*x0);
          y20[i]=Math.sin((x0+h*i)*(x0+h*i));
          y10[i]=Math.sin((x0-h*i)*(x0-h*i));}
        ;
        if (A==3) {y0=Math.pow(x0,9);
          y20[i]=Math.pow((x0+h*i),9);
          y10[i]=Math.pow((x0-h*i),9);}
        ;
        if (A==4) {y0=Math.exp(-x0*x0);
          y20[i]=Math.exp(-(x0+h*i)*(x0+h*i));
          y10[i]=Math.exp(-(x0-h*i)*(x0-h*i));}
        ;
        if (A==5) {y0=Math.sin(x0)/x0;
          y20[i]=Math.sin(x0+h*i)/(x0+h*i);
          y10[i]=Math.sin(x0-h*i)/(x0-h*i);}
        ;
        if (A==6) {y0=Math.sin(x0)*Math.sin(x0)/(x0*x0);
          y20[i]=Math.sin(x0+h*i)*Math.sin(x0+h*i)/((x0+h*i)*(x0+h*i));
          y10[i]=Math.sin(x0-h*i)*Math.sin(x0-h*i)/((x0-h*i)*(x0-h*i));}
        ;
        if (A==7) {y0=Math.sin(x0)*Math.sin(x0);
          y20[i]=Math.sin(x0+h*i)*Math.sin(x0+h*i);
          y10[i]=Math.sin(x0-h*i)*Math.sin(x0-h*i);}
        ;
        if (A==8) {y0=Math.exp(x0);
          y20[i]=Math.exp(x0+h*i);
          y10[i]=Math.exp(x0-h*i);}
        ;
        a10=Math.pow(s,1)*(y20[1]-y10[1]);
        a20=Math.pow(s,2)*(y20[2]-2*y20[0]+y10[2]);
        a30=Math.pow(s,3)*(y20[3]-3*y20[1]+3*y10[1]-y10[3]);
        a40=Math.pow(s,4)*(y20[4]-4*y20[2]+6*y20[0]-4*y10[2]+y10[4]);
        a50=Math.pow(s,5)*(y20[5]-5*y20[3]+10*y20[1]-10*y10[1]+5*y10[3]-y10[5]);
        a60=Math.pow(s,6)*(y20[6]-6*y20[4]+15*y20[2]-20*y20[0]+15*y10[2]-6*y10[4]+y10[6]);
        a70=Math.pow(s,7)*(y20[7]-7*y20[5]+21*y20[3]-35*y20[1]+35*y10[1]-21*y10[3]+7*y10[5]-y10[7]);
        a80=Math.pow(s,8)*(y20[8]-8*y20[6]+28*y20[4]-56*y20[2]+70*y20[0]-56*y10[2]+28*y10[4]-8*y10[6]+y10[8]);
        a90=Math.pow(s,9)*(y20[9]-9*y20[7]+36*y20[5]-84*y20[3]+126*y20[1]-126*y10[1]+84*y10[3]-36*y10[5]+9*y10[7]-y10[9]);
      }
    }
  }

  public void dot() {
    {
      // Midpoint of [xmin, range], moved by 5e-8 as in _initialization1. For A=4 (range 3,
      // xmin -3) this gives x0=5e-8.
      x0=0.5*(range+xmin+0.0000001);
      derivative_x0();
    }
  }

  /**
   * Shape width is a fiftieth of the x span, for example 6/50=0.12 for A=4.
   */
  public double _method_for_shape_sizeX() {
  return (range - xmin)/50;
  }

  /**
   * Shape height is a fortieth of the y span, for example (1.3+0.1)/40=0.035 for A=4.
   */
  public double _method_for_shape_sizeY() {
  return (ymax - ymin)/40;
  }

  /**
   * Recomputes the x0 estimates from whatever x0 holds after the drag; the grid curves are left as
   * they are.
   */
  public void _method_for_shape_dragAction() {
   derivative_x0(); 
  }

  /**
   * Each of the eight toggle handlers does only this. The new toggle value reaches A only when
   * _constraints1 runs, as _initialization1 does first.
   */
  public void _method_for_E_actionon(){
       _initialize(); 
  }

  public void _method_for_B_actionon(){
       _initialize(); 
  }

  public void _method_for_H_actionon(){
       _initialize(); 
  }

  public void _method_for_C_actionon(){
       _initialize(); 
  }

  public void _method_for_F_actionon(){
       _initialize(); 
  }

  public void _method_for_G_actionon(){
       _initialize(); 
  }

  public void _method_for_D_actionon(){
       _initialize(); 
  }

  public void _method_for_I_actionon(){
       _initialize(); 
  }

  /**
   * Moves x0 back to the midpoint and recomputes only the x0 estimates.
   */
  public void _method_for_Reset_action(){
       dot(); 
  }

}
