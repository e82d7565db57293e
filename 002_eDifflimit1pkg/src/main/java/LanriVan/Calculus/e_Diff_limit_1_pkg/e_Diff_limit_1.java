/*
 * Model for a sine-curve demo of difference and differential quotients: it holds two sample points
 * x1 and x2, derives their sine values y1 and y2, the chord slope m and a value t, and exposes
 * arrow sizes built from these. A static map shared by all instances records the HTML description
 * pages; _common_initialization (or the applet's init) fills it before a model is built. Each
 * constructor hands itself to a new e_Diff_limit_1Simulation, which creates the view and resets
 * the model, and the command-line arguments are processed only after that. _resetModel restores
 * field defaults, _initializeModel runs the enabled initialization pages in order, and
 * _updateModel runs the constraint page; _stepModel changes nothing.
 */
package LanriVan.Calculus.e_Diff_limit_1_pkg;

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

public class e_Diff_limit_1 extends Model {

  public e_Diff_limit_1Simulation _simulation = null; 
  public e_Diff_limit_1View _view = null;                                  
  public e_Diff_limit_1 _model = this;
  /**
   * Page name to its per-locale pages; created once in the static block, so it exists before any
   * static method below can run.
   */
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * Creates the set for a page on first use; the entry is added only when the locale name resolves
   * to a LocaleItem, otherwise the call has no effect.
   */
  public static void _addHtmlPageInfo(String pageName, 
                                                     String localeName, 
                                                     String title, 
                                                     String path) {
    Set<HtmlPageInfo> info = __htmlPagesMap.get(pageName);
    if (info==null) {
      info = new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(pageName, info);
    }
    LocaleItem localeItem = LocaleItem.getLocaleItem(localeName);
    if (localeItem!=null) info.add(new HtmlPageInfo(localeItem,title,path));
  }

  /**
   * Returns the entry whose locale equals the one asked for as soon as it is met; failing that,
   * the default-locale entry seen during the loop, and null if the page is unknown or has neither.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String pageName, LocaleItem localeItem) {
    Set<HtmlPageInfo> info = __htmlPagesMap.get(pageName);
    if (info==null) return null;
    HtmlPageInfo bestPage = null;
    for (HtmlPageInfo pageInfo : info) {
      if (pageInfo.getLocaleItem().isDefaultItem()) bestPage = pageInfo; // just in case
      if (pageInfo.getLocaleItem().equals(localeItem)) return pageInfo;
    }
    return bestPage;
  }

  public HtmlPageInfo _getHtmlPageInfo(String pageName, LocaleItem locale) {
    return _getHtmlPageClassInfo(pageName,locale);
  }


 public static String _getEjsModel() {
     return "/LanriVan/Calculus/e_Diff_limit_1.xml";
 }
 public static String _getModelDirectory() {
     return "LanriVan/Calculus/";
 }

 public static Dimension _getEjsAppletDimension() {
         return new Dimension(500,515);
 }
 public static Set<String> _getEjsResources() {
     return new HashSet<String>();
 }
 /**
  * "-_lookAndFeel" takes the next argument, when there is one, as its value. This
  * method always returns true.
  */
 public static boolean _common_initialization(String[] args) {
     // Stays null unless a value follows "-_lookAndFeel"; in that case the look and feel is left
     // unchanged.
     String _lookAndFeel = null;
     // The last of "-_decorateWindows" or "-_doNotDecorateWindows" wins, but it is used only
     // together with a look-and-feel value.
     boolean _decorateWindows = true;
     if (args!=null) { // Get the launching command-line arguments, if present
         for(int i = 0; i < args.length; i++) {
                 // The ++i consumes the value so it is not tested again as a flag; a trailing
                 // "-_lookAndFeel" with nothing after it falls through and is ignored.
                 if (args[i].equals("-_lookAndFeel") && i+1<args.length) _lookAndFeel = args[++i];
                 else if (args[i].equals("-_decorateWindows")) _decorateWindows = true;
                 else if (args[i].equals("-_doNotDecorateWindows")) _decorateWindows = false;
         }
     }
     if (_lookAndFeel!=null) OSPRuntime.setLookAndFeel(_decorateWindows, _lookAndFeel);
     ResourceLoader.addSearchPath("LanriVan/Calculus/");
     boolean _pathToLibrarySet = false;
     boolean _runningUnderEJS = false;
     try { // Check whether we are using EJS or not
         if (System.getProperty("osp_ejs")!=null) {
                 _runningUnderEJS = true;
                 Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
                 _pathToLibrarySet = true;
         }
     } catch (Exception exc) {
         _pathToLibrarySet = false;
     }
     // A missing or non-numeric "screen" property throws inside parseInt and is caught, leaving
     // the default screen as it was.
     try {
         EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
     } catch (Exception exc) {
     }
     // Reached when the property was absent or the check threw, so the library path is always set,
     // to the same value in both branches.
     if (!_pathToLibrarySet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
     // These page names must match the ones the simulation passes to addDescriptionPage.
     _addHtmlPageInfo("Description","_default_","Description","./e_Diff_limit_1_Intro 1.html");
     _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Diff_limit_1_Intro 2.html");
     _addHtmlPageInfo("Author","_default_","Author","./e_Diff_limit_1_Intro 3.html");
     return true ;
 }
 public static void main(String[] args) {
     if (!_common_initialization(args)) {
         if (OSPRuntime.isLauncherMode()) return;
         System.exit(-1);
     }
     new e_Diff_limit_1(args);
 }
 /**
  * Builds the model with window name "Frame" under the given parent and returns that element's
  * component, or null if initialization reports failure.
  */
 public static JComponent getModelPane(String[] args, JFrame parentFrame) {
     if (!_common_initialization(args)) return null;
     e_Diff_limit_1 _model = new e_Diff_limit_1("Frame",parentFrame,null,null,args,true);
     return (JComponent) _model._getView().getComponent("Frame");
 }

 public e_Diff_limit_1() { this(null,null,null,null,null,false); }
 public e_Diff_limit_1(String[] args) { this(null,null,null,null,args,true); }
 public e_Diff_limit_1(String _windowName, Frame _mainFrame, URL _codeBase, LauncherApplet _applet, String[] _args, boolean _autoplayFirst) {
     __theArguments = _args;
     __theApplet = _applet;
     NumberFormat numberFormat = NumberFormat.getInstance (); 
     if (numberFormat instanceof DecimalFormat)  {
         DecimalFormat defaultFormatter = (DecimalFormat) numberFormat; 
         DecimalFormatSymbols decimalSymbols = defaultFormatter.getDecimalFormatSymbols(); 
         decimalSymbols.setDecimalSeparator('.');
         defaultFormatter.setDecimalFormatSymbols(decimalSymbols);
     }
     // The simulation's constructor also stores itself and the new view in this model and resets
     // it, so the view exists by the next line.
     _simulation = new e_Diff_limit_1Simulation(this ,_windowName,_mainFrame,_codeBase,_autoplayFirst);
     _view = (e_Diff_limit_1View) _simulation.getView();
     // Runs after the view exists, so arguments can act on a fully built simulation.
     _simulation.processArguments(_args);
 }
   public String _getClassEjsModel() { return _getEjsModel(); }
   public Set<String> _getClassEjsResources() { return _getEjsResources(); }
   public String _getClassModelDirectory() { return _getModelDirectory(); }
   public View _getView() { return _view; }
   public Simulation _getSimulation() { return _simulation; }
   public int _getPreferredStepsPerDisplay() { return 1; }
   /**
    * Puts the fields back to their declared values and re-enables all three pages; y1, y2 and t
    * are left as they are, since only _constraints1 sets them.
    */
   public void _resetModel() {
       _isEnabled_initialization1 = true;
       _isEnabled_initialization2 = true;
       _isEnabled_constraints1 = true;
       x1 = 0.5;
       x2 = 2.0;
       xt = 1.0;
       yt = 2.0;
       m = 0.0;
   }
   public void _initializeSolvers() {
   }
   public void _initializeModel() {
      // Cleared first so a break requested in an earlier call does not stop this one; it is
      // checked after each page so a page can cut the rest short.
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
    * No time evolution: values change only through resets, initialization and _updateModel.
    */
   public void _stepModel() {
      __shouldBreak = false;
   }
   public void _updateModel() {
       {
         __shouldBreak = false;
         if (_isEnabled_constraints1) {
             _constraints1();
          }
         if (__shouldBreak) return;
      }
   }
   public void _freeMemory() {
       System.gc();
   }
   static { // It looks like this is the first time we are using this class, so load specific classes
      // Runs once when the class loads, installing the data tool, the translator for this class
      // and the page map.
      ToolForData.setTool(new ToolForDataFull());
      __translatorUtil = new TranslatorResourceUtil("LanriVan.Calculus.e_Diff_limit_1_pkg.e_Diff_limit_1");
      __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
   }
   // Variable declaration
   public double x1 = 0.5;
   public double x2 = 2.0;
   public double y1;
   public double y2;
   public double xt = 1.0;
   public double yt = 2.0;
   public double m = 0.0;
   public double t;

   /**
    * Page names must match exactly; an unknown name only prints a warning and changes no flag.
    */
   public void _setPageEnabled(String _pageName, boolean _isEnabled) {
      boolean _found = false;
      if ("Initialisierung".equals(_pageName)) {
         _found = true;
         _isEnabled_initialization1 = _isEnabled;
      }
      if ("html-start".equals(_pageName)) {
         _found = true;
         _isEnabled_initialization2 = _isEnabled;
      }
      if ("FixRel Page".equals(_pageName)) {
         _found = true;
         _isEnabled_constraints1 = _isEnabled;
      }
      if (!_found) {
         System.out.println("_setPageEnabled() warning. Page not found: "+_pageName);
      }
   }
   private boolean _isEnabled_initialization1 = true;
   private boolean _isEnabled_initialization2 = true;
   private boolean _isEnabled_constraints1 = true;
   /**
    * Sets the same two points as _resetModel, so initialization starts from x1 = 0.5, x2 = 2.0.
    */
   public void _initialization1() {
   x1 = 0.5;
   x2 = 2.0;
   
   }

   public void _initialization2() {
   // A separate thread waits 500 ms and then opens the description, so _initializeModel returns
   // without that delay; an interrupted sleep is ignored and the description is still shown.
   new Thread(new Runnable() {
       public void run() {
              try{
                     java.lang.Thread.sleep(500);
              }catch(Exception e){}
              _view.showDescription(true);
           }
       }).start();
   }

   /**
    * With x1 = 0.5 and x2 = 2.0: y1 ≈ 0.4794, y2 ≈ 0.9093, m ≈ 0.4299 / 1.5 ≈ 0.2866 and t ≈
    * 0.4794 / 0.5 / 0.2866 ≈ 3.35. In double arithmetic, equal x values make m NaN, and m = 0
    * makes t infinite or NaN.
    */
   public void _constraints1() {
   y1 = java.lang.Math.sin(x1);
   y2 = java.lang.Math.sin(x2);
   m = (y2 - y1)/(x2 - x1);
   t = y1/x1/m;
   
   }

   /**
    * Together with _method_for_Sehne_sizey this gives the chord's horizontal and vertical extent,
    * from (x1, y1) to (x2, y2).
    */
   public double _method_for_Sehne_sizex() {
      // var Sehne(m=1) of type Arrow arrow

   return x2-x1;
   }

   public double _method_for_Sehne_sizey() {
      // var Sehne(m=1) of type Arrow arrow

   return y2-y1;
   }

   /**
    * Rise for slope m over a run of 5; at m ≈ 0.2866 it is ≈ 1.433, and negative slopes give a
    * downward size.
    */
   public double _method_for_Secant_sizey() {
      // var Secant(m=1) of type Arrow arrow

   return 5*m;
   }

   /**
    * Same vertical difference as the chord, for the arrow that shows y2 − y1 on its own.
    */
   public double _method_for_y2_y1_sizey() {
      // var y2_y1(m=1) of type Arrow arrow

   return y2-y1;
   }

   /**
    * Same horizontal difference as the chord, for the arrow that shows x2 − x1 on its own.
    */
   public double _method_for_x2_x1_sizex() {
      // var x2_x1(m=1) of type Arrow arrow

   return x2-x1;
   }
}
