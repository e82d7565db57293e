/*
 * Builds the Riemann upper and lower sums of sin(x) over [begin, end] and holds the state behind
 * an EJS simulation of them. Static helpers register and look up localized HTML description pages,
 * and read launcher arguments, search paths and look-and-feel before any instance exists. The
 * constructor creates e_Rieman_integralSimulation, which builds the view and resets the model.
 * _resetModel allocates every array at length n, and _initializeModel then runs _initialization1
 * (upper sum), _initialization2 (lower sum) and _initialization3 (description popup) in that
 * order. View callbacks read the shared arrays for element counts and sizes, and rerun _initialize
 * whenever begin, end, Anfangswert or Zahl is changed.
 */
package LanriVan.Calculus.e_Rieman_integral_pkg;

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

public class e_Rieman_integral
  extends Model
{
  public e_Rieman_integralSimulation _simulation = null;
  public e_Rieman_integralView _view = null;
  public e_Rieman_integral _model = this;
  /**
   * Maps a page class name to its localized pages; it is static, so registrations made by
   * _common_initialization or by the applet are shared by every instance.
   */
  private static Map<String, Set<HtmlPageInfo>> __htmlPagesMap = new HashMap();
  
  public static void _addHtmlPageInfo(String _className, String _locale, String _pageTitle, String _htmlFileName)
  {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(_className);
    if (pageSet == null)
    {
      pageSet = new HashSet();
      __htmlPagesMap.put(_className, pageSet);
    }
    // A locale code that LocaleItem does not recognise gives null, and that page is dropped
    // without notice.
    LocaleItem locale = LocaleItem.getLocaleItem(_locale);
    if (locale != null) {
      pageSet.add(new HtmlPageInfo(locale, _pageTitle, _htmlFileName));
    }
  }
  
  public static HtmlPageInfo _getHtmlPageClassInfo(String _className, LocaleItem _locale)
  {
    Set<HtmlPageInfo> pageSet = __htmlPagesMap.get(_className);
    if (pageSet == null) {
      return null;
    }
    // The page whose locale equals _locale is returned as soon as it is met; otherwise the
    // default-locale page found in the set is returned, or null when there is none. With one
    // "_default_" page per name, as registered here, every locale falls back to it.
    HtmlPageInfo defaultPageInfo = null;
    for (HtmlPageInfo pageInfo : pageSet)
    {
      if (pageInfo.getLocaleItem().isDefaultItem()) {
        defaultPageInfo = pageInfo;
      }
      if (pageInfo.getLocaleItem().equals(_locale)) {
        return pageInfo;
      }
    }
    return defaultPageInfo;
  }
  
  public HtmlPageInfo _getHtmlPageInfo(String _className, LocaleItem _locale)
  {
    return _getHtmlPageClassInfo(_className, _locale);
  }
  
  public static String _getEjsModel()
  {
    return "/LanriVan/Calculus/e_Rieman_integral.xml";
  }
  
  public static String _getModelDirectory()
  {
    return "LanriVan/Calculus/";
  }
  
  public static Dimension _getEjsAppletDimension()
  {
    return new Dimension(800, 398);
  }
  
  public static Set<String> _getEjsResources()
  {
    return new HashSet();
  }
  
  /**
   * "-_lookAndFeel" takes the next argument as its value and is ignored if it is the last one; the
   * two decorate flags toggle window decoration, and the later one wins. Decoration only takes
   * effect together with a look-and-feel.
   */
  public static boolean _common_initialization(String[] args)
  {
    String lookAndFeel = null;
    boolean decorateWindows = true;
    if (args != null)
    {
      for (int n = 0; n < args.length; n++)
      {
        if (args[n].equals("-_lookAndFeel"))
        {
          n++;
          if (n < args.length) {
            lookAndFeel = args[n];
          }
        }
        else if (args[n].equals("-_decorateWindows"))
        {
          decorateWindows = true;
        }
        else if (args[n].equals("-_doNotDecorateWindows"))
        {
          decorateWindows = false;
        }
      }
    }
    if (lookAndFeel != null) {
      OSPRuntime.setLookAndFeel(decorateWindows, lookAndFeel);
    }
    ResourceLoader.addSearchPath("LanriVan/Calculus/");
    boolean pathToLibrarySet = false;
    boolean underEjs = false;
    try
    {
      // Reading a system property can throw in restricted settings. That case falls back to
      // not running under EJS.
      if (System.getProperty("osp_ejs") != null)
      {
        underEjs = true;
        pathToLibrarySet = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      }
    }
    catch (Exception e)
    {
      pathToLibrarySet = false;
    }
    try
    {
      // A missing "screen" property makes parseInt throw; the exception is swallowed, so the
      // default screen stays.
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    }
    catch (Exception e) {}
    if (!pathToLibrarySet) {
      Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    }
    // Registers the three description pages under the same names that the simulation passes to
    // addDescriptionPage.
    _addHtmlPageInfo("Description", "_default_", "Description", "./e_Rieman_integral_Intro 1.html");
    
    _addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Rieman_integral_Intro 2.html");
    
    _addHtmlPageInfo("Author", "_default_", "Author", "./e_Rieman_integral_Intro 3.html");
    

    return true;
  }
  
  public static void main(String[] args)
  {
    if (!_common_initialization(args)) {
      if (OSPRuntime.isLauncherMode()) {
        return;
      } else {
        System.exit(-1);
      }
    }
    new e_Rieman_integral(args);
  }
  
  public static JComponent getModelPane(String[] args, JFrame frame)
  {
    if (!_common_initialization(args)) {
      return null;
    }
    // Embeds the model in the caller's frame and returns only the plottingFrame component, so a
    // host can place the simulation in its own window.
    e_Rieman_integral model = new e_Rieman_integral("plottingFrame", frame, null, null, args, true);
    
    return (JComponent)model._getView().getComponent("plottingFrame");
  }
  
  public e_Rieman_integral()
  {
    this(null, null, null, null, null, false);
  }
  
  public e_Rieman_integral(String[] args)
  {
    this(null, null, null, null, args, true);
  }
  
  public e_Rieman_integral(String viewName, Frame parentFrame, URL codebase, LauncherApplet applet, String[] args, boolean autoplayFirst)
  {
    __theArguments = args;
    __theApplet = applet;
    NumberFormat format = NumberFormat.getInstance();
    if ((format instanceof DecimalFormat))
    {
      DecimalFormatSymbols symbols = ((DecimalFormat)format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat)format).setDecimalFormatSymbols(symbols);
    }
    // The simulation's constructor stores itself and the view back into this model and resets it,
    // so _view is usable at once; arguments are processed only after both exist.
    _simulation = new e_Rieman_integralSimulation(this, viewName, parentFrame, codebase, autoplayFirst);
    _view = ((e_Rieman_integralView)_simulation.getView());
    
    _simulation.processArguments(args);
  }
  
  public String _getClassEjsModel()
  {
    return _getEjsModel();
  }
  
  public Set<String> _getClassEjsResources()
  {
    return _getEjsResources();
  }
  
  public String _getClassModelDirectory()
  {
    return _getModelDirectory();
  }
  
  public View _getView()
  {
    return _view;
  }
  
  public Simulation _getSimulation()
  {
    return _simulation;
  }
  
  public int _getPreferredStepsPerDisplay()
  {
    return 1;
  }
  
  /**
   * Restores the defaults (n = 500 on [1, 4]) and allocates every array at length n. The
   * initialization pages write indices 0..n-1, so this must run before them.
   */
  public void _resetModel()
  {
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;
    _isEnabled_initialization3 = true;
    n = 500;
    x = new double[n];
    y = new double[n];
    x1 = new double[n];
    y1 = new double[n];
    begin = 1.0D;
    end = 4.0D;
    Isup = new double[n];
    for (int __i = 0; __i < n; __i++) {
      Isup[__i] = 0.0D;
    }
    Iinf = new double[n];
    sumsup = 0.0D;
    suminf = 0.0D;
    Abl = new double[n];
    inf = new double[n];
    sup = new double[n];
  }
  
  public void _initializeSolvers() {}
  
  /**
   * Runs the enabled pages in order and stops if one sets __shouldBreak. The upper and lower sums
   * both recompute the shared x, y, Abl and delta.
   */
  public void _initializeModel()
  {
    __shouldBreak = false;
    if (_isEnabled_initialization1) {
      _initialization1();
    }
    if (__shouldBreak) {
      return;
    }
    if (_isEnabled_initialization2) {
      _initialization2();
    }
    if (__shouldBreak) {
      return;
    }
    if (_isEnabled_initialization3) {
      _initialization3();
    }
    if (__shouldBreak) {
      return;
    }
    _initializeSolvers();
  }
  
  public void _automaticResetSolvers() {}
  
  public void _resetSolvers() {}
  
  /**
   * Nothing evolves in time; stepping and updating only clear the break flag.
   */
  public void _stepModel()
  {
    __shouldBreak = false;
  }
  
  public void _updateModel()
  {
    __shouldBreak = false;
  }
  
  /**
   * Nulls the arrays; any initialization before _resetModel reallocates them would throw
   * NullPointerException.
   */
  public void _freeMemory()
  {
    x = null;
    y = null;
    x1 = null;
    y1 = null;
    Isup = null;
    Iinf = null;
    Abl = null;
    inf = null;
    sup = null;
    System.gc();
  }
  
  /**
   * Number of sample points; [begin, end] is split into n - 1 subintervals of width delta.
   */
  public int n = 500;
  public double[] x;
  public double[] y;
  public double[] x1;
  public double[] y1;
  public double delta;
  public double begin = 1.0D;
  public double end = 4.0D;
  /**
   * Running upper sum: Isup[i] is the area of the first i rectangles, so Isup[n - 1] is the whole
   * sum; Iinf works the same way for the lower sum.
   */
  public double[] Isup;
  public double[] Iinf;
  public double sumsup = 0.0D;
  public double suminf = 0.0D;
  /**
   * Abl holds cos(x), the derivative of sin, at each sample; a sign change between neighbours
   * marks an extremum inside that subinterval.
   */
  public double[] Abl;
  /**
   * Per-subinterval infimum and supremum; entry i covers [x[i], x[i+1]].
   */
  public double[] inf;
  public double[] sup;
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  private boolean _isEnabled_initialization3 = true;
  
  /**
   * Installs the full data tool and this class's translator once, when the class loads.
   */
  static
  {
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Calculus.e_Rieman_integral_pkg.e_Rieman_integral");
  }
  
  /**
   * Page titles map to the three initialization flags, and "html-start" controls _initialization3.
   * Unknown titles only print a warning.
   */
  public void _setPageEnabled(String pageTitle, boolean isEnabled)
  {
    boolean found = false;
    if ("Supremum".equals(pageTitle))
    {
      found = true;
      _isEnabled_initialization1 = isEnabled;
    }
    if ("Infimum".equals(pageTitle))
    {
      found = true;
      _isEnabled_initialization2 = isEnabled;
    }
    if ("html-start".equals(pageTitle))
    {
      found = true;
      _isEnabled_initialization3 = isEnabled;
    }
    if (!found) {
      System.out.println("_setPageEnabled() warning. Page not found: " + pageTitle);
    }
  }
  
  // Samples sin(x) on [begin, end], picks the supremum on each subinterval and accumulates the upper sum
  public void _initialization1()
  {
    x[0] = begin;
    y[0] = Math.sin(x[0]);
    // With the defaults, delta = (4 - 1) / 499 ≈ 0.006012, so x[n - 1] ends at end.
    delta = (end - begin) / (n - 1);
    x1[0] = x[0] + delta;
    sup[0] = Math.sin(x1[0]);
    Abl[0] = Math.cos(x[0]);
    Isup[0] = 0;
    for (int i = 1; i < n; i++)
    {
      x[i] = begin + i * delta;
      y[i] = Math.sin(x[i]);
      Abl[i] = Math.cos(x[i]);
      x1[i] = x[i] + delta;
      // The same cosine sign at both ends means sin is monotone on the subinterval, so the larger
      // endpoint is the supremum: the right one when rising, the left one when falling.
      if (y[i] > y[i - 1] && Abl[i - 1] * Abl[i] > 0.0D) {
        sup[i - 1] = y[i];
      }
      if (y[i] < y[i - 1] && Abl[i - 1] * Abl[i] > 0.0D) {
        sup[i - 1] = y[i - 1];
      }
      // derivative changes sign: a maximum or minimum lies inside the subinterval
      if (Abl[i - 1] * Abl[i] < 0.0D && y[i] > 0.0D) {
        // With y[i] > 0 the interior extremum is a maximum, where sin equals 1. With the defaults,
        // cos changes sign around π/2, between x[94] ≈ 1.5651 and x[95] ≈ 1.5711, so sup[94] = 1.
        sup[i - 1] = 1.0D;
      }
      if (Abl[i - 1] * Abl[i] < 0.0D && y[i] < 0.0D) {
        // With y[i] < 0 the extremum is a minimum, so the supremum stays at an endpoint.
        sup[i - 1] = Math.max(y[i], y[i - 1]);
      }
      // A subinterval that matches no branch (equal endpoint values, or a cosine product of
      // exactly zero) keeps whatever sup held before.
      Isup[i] = Isup[i - 1] + sup[i - 1] * delta;
      // sumsup is rewritten on every pass and holds the full sum only after the last iteration.
      sumsup = Isup[n - 1];
    }
  }
  
  // Samples sin(x) on [begin, end], picks the infimum on each subinterval and accumulates the lower sum
  public void _initialization2()
  {
    x[0] = begin;
    y[0] = Math.sin(x[0]);
    delta = (end - begin) / (n - 1);
    x1[0] = x[0] + delta;
    inf[0] = Math.sin(x1[0]);
    Abl[0] = Math.cos(x[0]);
    Iinf[0] = 0;
    for (int i = 1; i < n; i++)
    {
      x[i] = begin + i * delta;
      y[i] = Math.sin(x[i]);
      Abl[i] = Math.cos(x[i]);
      x1[i] = x[i] + delta;
      // Mirror of the upper sum: on a monotone stretch the smaller endpoint is the infimum.
      if (y[i] > y[i - 1] && Abl[i - 1] * Abl[i] > 0.0D) {
        inf[i - 1] = y[i - 1];
      }
      if (y[i] < y[i - 1] && Abl[i - 1] * Abl[i] > 0.0D) {
        inf[i - 1] = y[i];
      }
      // derivative changes sign: a maximum or minimum lies inside the subinterval
      if (Abl[i - 1] * Abl[i] < 0.0D && y[i] > 0.0D) {
        // An interior maximum leaves the infimum at the lower endpoint; for the default
        // subinterval [x[94], x[95]] it is min(sin 1.5651, sin 1.5711).
        inf[i - 1] = Math.min(y[i - 1], y[i]);
      }
      if (Abl[i - 1] * Abl[i] < 0.0D && y[i] < 0.0D) {
        // An interior minimum of sin has the value -1.
        inf[i - 1] = -1.0D;
      }
      Iinf[i] = Iinf[i - 1] + inf[i - 1] * delta;
      // Like sumsup, suminf holds the full sum only after the loop ends.
      suminf = Iinf[n - 1];
    }
  }
  
  private boolean __descriptionShown = false;
  public void _initialization3()
  {
    // The flag shows the description once per model object, even though every _initialize reruns
    // this page.
    if (__descriptionShown) return;
    __descriptionShown = true;
    // Runs on a separate thread after a half-second sleep, so initialization returns without
    // waiting; an interrupted sleep still shows the description.
    new Thread(new Runnable()
    {
      public void run()
      {
        try
        {
          Thread.sleep(500L);
        }
        catch (Exception e) {}
        _view.showDescription(true);
      }
    }).start();
  }
  
  /**
   * The view draws one element per subinterval, hence n - 1.
   */
  public int _method_for_vertikal_elementnumber()
  {
    return n - 1;
  }
  
  public int _method_for_vertikal_verschoben_elementnumber()
  {
    return n - 1;
  }
  
  public int _method_for_horizontal_elementnumber()
  {
    return n - 1;
  }
  
  /**
   * Moving an interval end reruns initialization, which recomputes delta, the samples and both
   * sums for the new begin or end.
   */
  public void _method_for_begin_dragaction()
  {
    _initialize();
  }
  
  public void _method_for_end_dragaction()
  {
    _initialize();
  }
  
  public void _method_for_end_action()
  {
    _initialize();
  }
  
  public double _method_for_intervall_sizex()
  {
    return end - begin;
  }
  
  /**
   * Height of the first rectangle in the upper-sum panel; yend uses the function value at end.
   */
  public double _method_for_ystart_sizey()
  {
    return sup[0];
  }
  
  public double _method_for_yend_sizey()
  {
    return y[(n - 1)];
  }
  
  public int _method_for_vertikal2_elementnumber()
  {
    return n - 1;
  }
  
  public int _method_for_vertikal_verschoben2_elementnumber()
  {
    return n - 1;
  }
  
  public int _method_for_horizontal2_elementnumber()
  {
    return n - 1;
  }
  
  public void _method_for_begin2_dragaction()
  {
    _initialize();
  }
  
  public void _method_for_end2_dragaction()
  {
    _initialize();
  }
  
  public double _method_for_intervall2_sizex()
  {
    return end - begin;
  }
  
  public double _method_for_ystart2_sizey()
  {
    // The lower-sum panel starts from the infimum of the first subinterval.
    return inf[0];
  }
  
  public double _method_for_yend2_sizey()
  {
    return y[(n - 1)];
  }
  
  public void _method_for_resetButton_action()
  {
    _reset();
  }
  
  /**
   * The Anfangswert and Zahl controls also only rerun initialization with their changed values.
   */
  public void _method_for_Anfangswert_dragaction()
  {
    _initialize();
  }
  
  public void _method_for_Zahl_pressaction()
  {
    _initialize();
  }
  
  public void _method_for_Zahl_dragaction()
  {
    _initialize();
  }
  
  public void _method_for_Zahl_action()
  {
    _initialize();
  }
}
