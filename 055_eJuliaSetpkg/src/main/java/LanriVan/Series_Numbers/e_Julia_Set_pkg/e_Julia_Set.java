/*
 * Computes two escape-time pictures and keeps them as int grids for the view to draw: a Mandelbrot
 * picture over the window reMin..reMax by imMin..imMax, and a Julia picture for the constant c =
 * (k, m) over the window reMinJ..reMaxJ by imMinJ..imMaxJ. Start-up runs _common_initialization
 * first; the constructor then builds the simulation and view. _resetModel sets the fields, and
 * _initializeModel runs the enabled initialization pages, which reset c and refill both grids.
 * Press, drag and release handlers for the two panels share firstPointTaken, re1, im1, dx and dy
 * to turn a dragged rectangle into a new window, so a gesture on one panel must end before one
 * begins on the other.
 */
package LanriVan.Series_Numbers.e_Julia_Set_pkg;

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

public class e_Julia_Set extends Model { 

  public e_Julia_SetSimulation _simulation = null;
  public e_Julia_SetView _view = null;
  public e_Julia_Set _model = this;

  // Constructor
  public e_Julia_Set() { this(null,null,null,null,null,false); }

  public e_Julia_Set(String[] args) { this(null,null,null,null,args,true); }

  /**
   * Stores the arguments and applet, sets the decimal separator, then builds the simulation. The
   * simulation constructor also assigns _simulation and _view on this object, so they are set
   * before this constructor assigns them again.
   */
  public e_Julia_Set(String windowName,Frame ejsFrame,URL codeBase,LauncherApplet applet,String[] args,boolean autoplayFirst) { 
    // Code to run at load time
    __theArguments = args;
    __theApplet = applet;

    // Fix the decimal symbol to be a dot instead of a comma
    NumberFormat format = NumberFormat.getInstance();
    // getDecimalFormatSymbols returns a copy, so the changed symbols only take effect once they
    // are written back with setDecimalFormatSymbols.
    if (format instanceof DecimalFormat) {
      DecimalFormat dFormat = (DecimalFormat) format;
      DecimalFormatSymbols symbols = dFormat.getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      dFormat.setDecimalFormatSymbols(symbols);
    }

    // Start the simulation, the view and the model
    _simulation = new e_Julia_SetSimulation(this,windowName,ejsFrame,codeBase,autoplayFirst);
    _view = (e_Julia_SetView) _simulation.getView();
    // Arguments are applied only after the simulation and view exist, because processArguments
    // acts on the simulation.
    _simulation.processArguments(args);
  } 

  /**
   * In launcher mode a failed initialization just returns instead of ending the whole JVM.
   */
  public static void main(String[] _argumentos) {
    if(!_common_initialization(_argumentos)) {
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }

    new e_Julia_Set(_argumentos);
  }
  
  /**
   * Embeds the model in the caller's frame and returns the view's "Frame" component, or null when
   * initialization reports failure.
   */
  public static JComponent getModelPane(String[] _argumentos,JFrame _frame) {
    if(!_common_initialization(_argumentos)) return null;
    e_Julia_Set _model = new e_Julia_Set("Frame",_frame,null,null,_argumentos,true);
    return (JComponent) _model._getView().getComponent("Frame");
  }
  
  public String _getClassEjsModel() { return _getEjsModel(); } 

  public static String _getEjsModel() { return "/LanriVan/Series_Numbers/e_Julia_Set.xml"; }

  public Set<String> _getClassEjsResources() { return _getEjsResources(); } 

  public static Set<String> _getEjsResources() { return new HashSet<String>(); } 

  public String _getClassModelDirectory() { return _getModelDirectory(); } 

  public static String _getModelDirectory() { return "LanriVan/Series_Numbers/"; }

  public static Dimension _getEjsAppletDimension() { return new Dimension(450,516); } 

  public View _getView() { return _view; }

  public Simulation _getSimulation() { return _simulation; }

  public int _getPreferredStepsPerDisplay() { return 1; }

  /**
   * Parses options, sets the look and feel, search path, library path and default screen, and
   * registers the four description pages. When a decorate option appears more than once, the last
   * one wins: for ["-_doNotDecorateWindows", "-_lookAndFeel", "X"], setLookAndFeel(false, "X") is
   * called.
   */
  public static boolean _common_initialization(String[] _argumentos) {
    // Code to run both by main and getModelPane()
    String laf = null;
    boolean decorateLAF = true;
    if(_argumentos!=null)
      for(int n=0; n<_argumentos.length; n++) {
        // A trailing "-_lookAndFeel" that has no value after it is ignored, and the look and feel
        // stays unchanged.
        if(_argumentos[n].equals("-_lookAndFeel") && n+1<_argumentos.length) {
          n++;
          laf = _argumentos[n];
        } else if(_argumentos[n].equals("-_decorateWindows")) {
          decorateLAF = true;
        } else if(_argumentos[n].equals("-_doNotDecorateWindows")) {
          decorateLAF = false;
        }
      }
    if(laf!=null) {
      OSPRuntime.setLookAndFeel(decorateLAF,laf);
    }
    ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");

    boolean found = false;
    try {
      if(System.getProperty("osp_ejs")!=null) {
        found = true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
      }
    } catch(Exception exc) {
      found = false;
    }
    
    try {
      // With no "screen" property, parseInt(null) throws NumberFormatException, which is
      // swallowed, so the default screen stays as it was.
      EjsControl.setDefaultScreen(Integer.parseInt( System.getProperty("screen")));
    } catch(Exception exc) { }
    if(!found) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");

     _addHtmlPageInfo("Introduction","_default_","Introduction","./e_Julia_Set_Intro 1.html");
     _addHtmlPageInfo("Extension","_default_","Extension","./e_Julia_Set_Intro 2.html");
     _addHtmlPageInfo("Juli_Chart","_default_","Juli_Chart","./e_Julia_Set_Intro 3.html");
     _addHtmlPageInfo("Authors","_default_","Authors","./e_Julia_Set_Intro 4.html");
    return true; //all went alright
  }
  
  /**
   * Re-enables both initialization pages and puts every field back to its declared value. The
   * imMaxJ of 1.5 set here is replaced by 2.0 when _initialization1 goes through _reset and
   * origin_Julia.
   */
  public void _resetModel() { 
    _isEnabled_initialization1 = true;
    _isEnabled_initialization2 = true;

      n = 400;
      // Reallocating here keeps both grids n by n, which computeSet and computeJulia need for
      // their [x][y] indexing.
      data = new int[n][n]; // newly defined the array
      dataJulia = new int[n][n]; // newly defined the array
      reMin =-2.0;
      reMax = 1.0;
      imMin = -1.5;
      imMax = 1.5;
      reMinJ = -2.0;
      reMaxJ= 2.0;
      imMinJ = -2.0;
      imMaxJ = 1.5;
      k = 0.0000;
      m = -0.20503597122302142;
      close = 0.1;
      firstPointTaken = false;
      x = -1.261744966442953;
      y = -2.3979933110367893;
  } 

  /**
   * Runs the enabled pages in order and stops as soon as one sets __shouldBreak.
   */
  public void _initializeModel() { 
    __shouldBreak = false;
    if (_isEnabled_initialization1) _initialization1();
    if (__shouldBreak) return;
    if (_isEnabled_initialization2) _initialization2();
    if (__shouldBreak) return;
    _initializeSolvers();
  } 

  public void _initializeSolvers() { 
  } 

  public void _automaticResetSolvers() { 
  } 

  public void _resetSolvers() { 
  } 

  public void _stepModel() { 
    __shouldBreak = false;
  } 

  public void _updateModel() { 
    __shouldBreak = false;
  } 

  /**
   * After this call computeSet and computeJulia throw NullPointerException until _resetModel
   * allocates the grids again.
   */
  public void _freeMemory() { 
   data = null; // newly defined 

   dataJulia = null; // newly defined 


   System.gc();
  } 

  // Declaration of model variables 
  /* --- The vars of the model for public access --- */ 
  public int n = 400;

  /**
   * Indexed [column][row]. Each value is -128 plus iteration's result, so it lies between -1408
   * and 1142.
   */
  public int[][] data; // newly defined

  public int[][] dataJulia; // newly defined

  public double reMin = -2.0;

  public double reMax = 1.0;

  public double imMin = -1.5;

  public double imMax = 1.5;

  public double reMinJ = -2.0;

  public double reMaxJ = 2.0;

  public double imMinJ = -2.0;

  public double imMaxJ = 1.5;

  /**
   * k and m are the real and imaginary parts of the Julia constant c that iterationJulia uses.
   */
  public double k = 0;

  public double m = -0.20503597122302142;

  /**
   * Squared-magnitude threshold below which iterationJulia stops as if the point had converged.
   */
  public double close = 0.1;

  /**
   * <br>variable: firstPointTaken<br>
   * Whether the first point from mouse events has been taken
   */ 
  public boolean firstPointTaken = false;

  /**
   * <br>variable: x<br>
   * The x-position of the mouse cursor
   */ 
  public double x = -1.261744966442953;

  /**
   * <br>variable: y<br>
   * The y-position of the mouse cursor
   */ 
  public double y = -2.3979933110367893;

  /**
   * Start corner (re1, im1) and extents (dx, dy) of the rectangle being dragged. Both panels'
   * mouse handlers share these fields.
   */
  public double re1;
  public double im1;
  public double dx;
  public double dy;



  // Html description pages per page name
  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>(); 

  // Initialization of the enable/disable initialization flags 
  private boolean _isEnabled_initialization1 = true;
  private boolean _isEnabled_initialization2 = true;
  /**
   * "Init Page" controls _initialization1 and "html-start" controls _initialization2;
   * _initializeModel reads both flags. Any other name only prints a warning.
   */
  public void _setPageEnabled(String pageName,boolean _enable) {
    boolean _found = false;
    if("Init Page".equals(pageName)) {
       _found = true;
      _isEnabled_initialization1 = _enable;
    }
    if("html-start".equals(pageName)) {
       _found = true;
      _isEnabled_initialization2 = _enable;
    }
    if(!_found) System.out.println("_setPageEnabled() warning. Page not found: "+pageName);
  }

  static {
    // Runs once when the class loads, so the data tool and translator exist before any instance is
    // created.
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil = new TranslatorResourceUtil("LanriVan.Series_Numbers.e_Julia_Set_pkg.e_Julia_Set");
  } 

   /**
    * Creates the set for a page name on first use. An entry whose locale ID LocaleItem cannot
    * resolve is dropped without notice.
    */
   public static void _addHtmlPageInfo(String pageName,String localeID,String title,String webURL) {
      Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
      if(set==null) {
        set = new HashSet<HtmlPageInfo>();
        __htmlPagesMap.put(pageName,set);
      }  
      LocaleItem locale = LocaleItem.getLocaleItem( localeID );
      if(locale!=null) set.add(new HtmlPageInfo(locale,title,webURL));
   }
   
   /**
    * An entry whose locale equals currentLocale is returned at once. Otherwise the method returns
    * the default-locale entry, or null if the name is unknown or has no default. The early return
    * means an exact match beats the default whatever the HashSet's order.
    */
   public static org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageClassInfo(String pageName,LocaleItem currentLocale) {
      Set<HtmlPageInfo> set = __htmlPagesMap.get(pageName);
      if(set==null) return null;
      HtmlPageInfo defaultInfo = null;
      for(HtmlPageInfo info : set) {
        if(info.getLocaleItem().isDefaultItem()) defaultInfo = info;
        if(info.getLocaleItem().equals(currentLocale)) return info;
      }
      return defaultInfo;
   }
  
   public org.colos.ejs.library.utils.HtmlPageInfo _getHtmlPageInfo(String pageName,LocaleItem currentLocale) {
      return _getHtmlPageClassInfo(pageName,currentLocale);
   }

  /**
   * _reset sets c to 0 and restores both windows, so the grids computed next show the start-up
   * pictures.
   */
  public void _initialization1() { 
    _reset();

    //computing Mandelbrot Set 
    computeSet();

    computeJulia();

  } 

  public void _initialization2() { 
    // Shows the description pages after a 500 ms pause on a separate thread, so initialization
    // returns without waiting. An interruption is swallowed.
    new Thread (new Runnable() {
      public void run() {
        try { Thread.sleep(500); } catch (Exception e) {};
        _view.showDescription(true);
      }
    }).start();
  } 

  /**
   * Sets c = (k, m) to 0 and the inner stop radius close back to 0.1.
   */
  public void _reset() { 
    k=0;
    m=0;
    close = 0.1;

    // origin recomputes the Mandelbrot grid, and default_Julia recomputes the Julia grid with the
    // new c = 0 and close = 0.1.
    origin();

    default_Julia();

  } 

  /**
   * Maps pixel column x linearly onto reMin..reMax and row y onto imMin..imMax. With n = 400,
   * reMin = -2 and reMax = 1, x = 133 gives cr = -2 + 3*133/399 = -1.0. n must be at least 2,
   * since n = 1 makes 0.0/0.0 = NaN.
   */
  public void computeSet() { 
    for (int y=0;y<n;y++) { 
      double ci=imMin+(imMax-imMin)*(double)y/(double)(n-1); 
      for (int x=0;x<n;x++)  { 
        double cr=reMin+(reMax-reMin)*(double)x/(double)(n-1); 
        data[x][y]=-128+iteration(cr,ci); 
      } 
    } 
  } 

  /**
   * Counts z -> z^2 + c steps from z = 0, starting the counter at -128. The loop ends when |z|^2
   * exceeds 4 or after 255 steps, and the result, 10 times the counter, lies between -1280 and
   * 1270. For c = 2: z = 2 (|z|^2 = 4, not over), then z = 6, so it breaks at -127 and returns
   * -1270. For c = 0 it runs to 127 and returns 1270.
   */
  public int iteration(double cr, double ci) { 
    int i=-128; 
    double zr=0; 
    double zi=0; 

    double temp=0; 

    while (i<127) { 
      temp=zr; 
      zr=zr*zr-zi*zi+cr; 
      zi=2*temp*zi+ci; 
      if ((zr*zr+zi*zi)>4) {
        break; 
      } 
      i++; 
    } 
    return 10*i; 
  } 

  public void default_Julia() { 

    origin_Julia();

  } 

  /**
   * Maps pixels onto the Julia window the same way computeSet does for the Mandelbrot window.
   */
  public void computeJulia() { 
    for (int y=0;y<n;y++) { 
      double zi=imMinJ+(imMaxJ-imMinJ)*(double)y/(double)(n-1); 
      for (int x=0;x<n;x++)  { 
        double zr=reMinJ+(reMaxJ-reMinJ)*(double)x/(double)(n-1); 
        dataJulia[x][y]=-128+iterationJulia(zr,zi); 
      } 
    } 
  } 

  /**
   * Iterates from the pixel's z with the fixed c = (k, m). The loop also stops when |z|^2 drops
   * below close. With c = 0 and close = 0.1, z = 0.2 becomes 0.04 (|z|^2 = 0.0016), so it returns
   * -1280 at once. z = 1 stays at 1, runs all 255 steps and returns 1270.
   */
  public int iterationJulia(double zr, double zi) { 
    int i=-128; 
    double cr=k; 
    double ci=m; 
    double temp=0; 
    double kopie_k=k; 
    temp=kopie_k; 
    while (i<127) { 
      temp=zr; 
      zr=zr*zr-zi*zi+cr; 
      zi=2*temp*zi+ci; 
      if (zr*zr+zi*zi>4 || (zr*zr+zi*zi)<close)  { 
        break; 
      } 
      i++; 
    } 
    return 10*i; 
  } 

  /**
   * The first drag event after a press records the start corner from x and y. Later events measure
   * dx to the right and dy downward in imaginary value (im1 - y).
   */
  public void mouseDragged() { 
    if (firstPointTaken) { 
      dx = x-re1; 
      dy = im1-y; 
    } else { 
      re1 = x; 
      im1 = y; 
      dy = 0; 
      dx = 0; 
      firstPointTaken = true; 
    } 
  } 

  /**
   * Clearing the flag makes the next drag start a new rectangle.
   */
  public void mousePressed() { 
    firstPointTaken = false; 
    dx = 0; 
    dy = 0; 
  } 

  public void mouseReleased() { 
    firstPointTaken = false; 
    // Zooms only when the drag went toward larger real and smaller imaginary values. A drag from
    // (-1, 0.5) to (-0.5, 0) gives dx = dy = 0.5 and the window -1..-0.5 by 0..0.5. A plain click
    // or any other direction keeps the window unchanged.
    if (dx > 0 && dy > 0) { 
      reMin = re1; 
      reMax = re1+dx; 
      imMin = im1-dy; 
      imMax = im1; 
      computeSet(); 
    } 
  } 

  /**
   * Restores the default window and recomputes the Mandelbrot set; dx and dy are not cleared
   * here.
   */
  public void origin() { 
    firstPointTaken = false; 
    reMin = -2.0; 
    reMax = 1.0; 
    imMin = -1.5; 
    imMax = 1.5; 
    computeSet();  
  } 

  /**
   * Same as mouseDragged, writing the same shared fields.
   */
  public void mouseDragged_Julia() { 
    if (firstPointTaken) { 
      dx = x-re1; 
      dy = im1-y; 
    } else { 
      re1 = x; 
      im1 = y; 
      dy = 0; 
      dx = 0; 
      firstPointTaken = true; 
    } 
  } 

  public void mousePressed_Julia() { 
    firstPointTaken = false; 
    dx = 0; 
    dy = 0; 
  } 

  public void mouseReleased_Julia() { 
    firstPointTaken = false; 
    // Same zoom rule as mouseReleased, applied to the Julia window.
    if (dx > 0 && dy > 0) { 
      reMinJ = re1; 
      reMaxJ = re1+dx; 
      imMinJ = im1-dy; 
      imMaxJ = im1; 
      computeJulia(); 
    } 
  } 

  /**
   * Restores -2..2 on both axes. Unlike origin, it leaves firstPointTaken as it is.
   */
  public void origin_Julia() { 
    reMinJ = -2.0; 
    reMaxJ = 2.0; 
    imMinJ = -2.0; 
    imMaxJ = 2.0; 
    computeJulia(); 
  } 

  public void _method_for_PlottingPanel_pressaction() { 
    mousePressed();
  }

  public void _method_for_PlottingPanel_dragaction() { 
    mouseDragged();
  }

  public void _method_for_PlottingPanel_action() { 
    mouseReleased();
  }

  /**
   * Recomputes the Julia grid from the current k and m while the c marker is dragged.
   */
  public void _method_for_c_dragaction() { 
    computeJulia();
  }

  public void _method_for_resetButton_action() { 
    _reset();
  }

  public void _method_for_field2_action() { 
    computeJulia();
  }

  public void _method_for_PlottingPanel2_pressaction() { 
    mousePressed_Julia();
  }

  public void _method_for_PlottingPanel2_dragaction() { 
    mouseDragged_Julia();
  }

  public void _method_for_PlottingPanel2_action() { 
    mouseReleased_Julia();
  }

  /**
   * Releasing Rectangle2 applies the same pending zoom as releasing the panel.
   */
  public void _method_for_Rectangle2_action() { 
    mouseReleased_Julia();
  }

  /**
   * Resets only the Julia window and keeps c and close.
   */
  public void _method_for_resetButton2_action() { 
    default_Julia();
  }

  public void _method_for_field22_action() { 
    computeJulia();
  }

  /**
   * Changing the inner stop threshold close changes which points stop early, so the Julia grid is
   * recomputed.
   */
  public void _method_for_Abbruchkriterium__innen_dragaction() { 
    computeJulia();
  }

  public void _method_for_Abbruchkriterium__innen_action() { 
    computeJulia();
  }

};
