package LanriVan.Series_Expansion.e_Taylor_expansion_pkg;

import java.awt.Frame;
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

/**
 * e_Taylor_expansion overwrites the Model class to implement a specific Model.
 *
 */

public class e_Taylor_expansion extends Model { 

	  public e_Taylor_expansionSimulation _simulation = null;
	  public e_Taylor_expansionView _view = null;
	  public e_Taylor_expansion _model = this;

	  // HTML pages of the model, by page name
	  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

	  /**
	   * Registers an HTML page for the given page name and locale
	   * @param _pageName String
	   * @param _localeStr String
	   * @param _title String
	   * @param _link String
	   */
	  public static void _addHtmlPageInfo(String _pageName,String _localeStr,String _title,String _link) {
	    // The page entry is created even when the locale is unknown and nothing is added, leaving
	    // an empty set.
	    Set<HtmlPageInfo> htmlPages = __htmlPagesMap.get(_pageName);
	    if (htmlPages==null) {
	      htmlPages = new HashSet<HtmlPageInfo>();
	      __htmlPagesMap.put(_pageName,htmlPages);
	    }
	    LocaleItem item = LocaleItem.getLocaleItem(_localeStr);
	    if (item!=null) htmlPages.add(new HtmlPageInfo(item,_title,_link));
	  }

	  /**
	   * Gets the HTML page for the given page name and locale, or the default one if the locale is not found
	   * @param _pageName String
	   * @param _item LocaleItem
	   * @return HtmlPageInfo
	   */
	  public static HtmlPageInfo _getHtmlPageClassInfo(String _pageName,LocaleItem _item) {
	    Set<HtmlPageInfo> htmlPages = __htmlPagesMap.get(_pageName);
	    if (htmlPages==null) return null;
	    HtmlPageInfo defaultInfo = null;
	    // An exact locale match returns at once whatever the set's iteration order; otherwise the
	    // default entry is used, or null if there is none.
	    for (HtmlPageInfo info : htmlPages) {
	      if (info.getLocaleItem().isDefaultItem()) defaultInfo = info;
	      if (info.getLocaleItem().equals(_item)) return info;
	    }
	    return defaultInfo;
	  }

	  public HtmlPageInfo _getHtmlPageInfo(String _pageName,LocaleItem _item) {
	    return _getHtmlPageClassInfo(_pageName,_item);
	  }

	  /**
	   * Processes the command line arguments and sets up the resources of the model
	   * @param _args String[]
	   * @return boolean
	   */
	  public static boolean _common_initialization(String[] _args) {
	    String lookAndFeel = null;
	    boolean decorateWindows = true;
	    if (_args!=null) {
	      for (int i=0; i<_args.length; i++) {
	        // The value after -_lookAndFeel is consumed as the next argument, when there is one.
	        if (_args[i].equals("-_lookAndFeel") && i+1<_args.length) {
	          i++;
	          lookAndFeel = _args[i];
	        }
	        else if (_args[i].equals("-_decorateWindows")) decorateWindows = true;
	        else if (_args[i].equals("-_doNotDecorateWindows")) decorateWindows = false;
	      }
	    }
	    // Of the two decoration flags, the last one given wins. The look and feel is applied only
	    // when one was named.
	    if (lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorateWindows,lookAndFeel);
	    ResourceLoader.addSearchPath("LanriVan/Series_Expansion/");
	    boolean pathSet = false;
	    try {
	      if (System.getProperty("osp_ejs")!=null) {
	        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
	        pathSet = true;
	      }
	    }
	    catch (Exception exc) { pathSet = false; }
	    try {
	      // A missing or non-numeric "screen" property throws inside parseInt and is ignored,
	      // leaving the default screen.
	      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
	    }
	    catch (Exception exc) {}
	    // Either branch ends with the same library path set.
	    if (!pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
	    _addHtmlPageInfo("Description","_default_","Description","./e_Taylor_expansion_Intro 1.html");
	    _addHtmlPageInfo("Algorithm","_default_","Algorithm","./e_Taylor_expansion_Intro 2.html");
	    _addHtmlPageInfo("Experiments","_default_","Experiments","./e_Taylor_expansion_Intro 3.html");
	    _addHtmlPageInfo("Authors","_default_","Authors","./e_Taylor_expansion_Intro 4.html");
	    // Always returns true, so the failure branches in main and getModelPane are not taken.
	    return true;
	  }

	/**
	   * Main method to start SIMPLE applications
	   * @param _args String[]
	   */
	  public static void main(String[] _args) {
	    if(!_common_initialization(_args)) {      
	      if(OSPRuntime.isLauncherMode()) return;
	      System.exit(-1);
	    }
	    new e_Taylor_expansion(_args);
	  }

	  /**
	   * Gets the modelPane attribute of the application
	   * @return javax.swing.JComponent
	   */
	  public static javax.swing.JComponent getModelPane(String[] _args,javax.swing.JFrame _frame) {
	    if(!_common_initialization(_args)) {
	      return null;
	    }
	    // Create simulation
	    e_Taylor_expansion _ejsModel = new e_Taylor_expansion("plottingFrame",_frame,null,null,_args,true);
	    return (javax.swing.JComponent) _ejsModel._getView().getComponent("plottingFrame");
	  }
	  
	  public e_Taylor_expansion() {
	    this(null,null,null,null,null,false);
	  }
	  
	  /**
	   * Constructs a model and creates the simulation class, view and control as well
	   * @param _arguments String[]
	   */
	  public e_Taylor_expansion(String[] _arguments) {
	    this(null,null,null,null,_arguments,true);
	  }
	  
	  /**
	   * Constructs a model and creates the simulation class, view and control if desired
	   * @param _name String
	   * @param _frame Frame
	   * @param _codebase URL
	   * @param _applet LauncherApplet
	   * @param _arguments String[]
	   * @param _autoplayFirst boolean
	   */
	  public e_Taylor_expansion(String _name,Frame _frame,java.net.URL _codebase,LauncherApplet _applet,String[] _arguments,boolean _autoplayFirst) {
	    __theArguments = _arguments;
	    __theApplet = _applet;
	    
	    java.text.NumberFormat _Format = java.text.NumberFormat.getInstance();
	    if (_Format instanceof java.text.DecimalFormat) {
	    	java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat)_Format).getDecimalFormatSymbols();
	    	symbols.setDecimalSeparator('.');
	    	((java.text.DecimalFormat)_Format).setDecimalFormatSymbols(symbols);
	    }
	    
	    // Create the simulation
	    _simulation = new e_Taylor_expansionSimulation(this,_name,_frame,_codebase,_autoplayFirst);
	    _view = (e_Taylor_expansionView) _simulation.getView(); // to avoid casting everywhere
	    _simulation.processArguments(_arguments); // to process simulation parameters
	    
	  }

	  /**
	   * Gets the ejsModel attribute of the application
	   * @return java.lang.String
	   */
	  public static String _getEjsModel() { return "/LanriVan/Series_Expansion/e_Taylor_expansion.xml"; }

	  /**
	   * Gets the ejsResources attribute of the application
	   * @return java.util.Set
	   */
	  public static Set<String> _getEjsResources() { return new HashSet<String>(); } 

	  /**
	   * Gets the modelDirectory attribute of the application
	   * @return java.lang.String
	   */
	  public static String _getModelDirectory() { return "LanriVan/Series_Expansion/"; } 

	  /**
	   * Gets the ejsAppletDimension attribute of the application
	   * @return java.awt.Dimension
	   */
	  public static java.awt.Dimension _getEjsAppletDimension() {
	    return new java.awt.Dimension(787,572);
	  } 

	  // The same as above but now for this instance
	  /**
	   * Gets the classEjsModel attribute of the application
	   * @return java.lang.String
	   */
	  public String _getClassEjsModel() { return _getEjsModel(); }

	  /**
	   * Gets the classEjsResources attribute of the application
	   * @return java.util.Set
	   */
	  public Set<String> _getClassEjsResources() { return _getEjsResources(); } 

	  /**
	   * Gets the classModelDirectory attribute of the application
	   * @return java.lang.String
	   */
	  public String _getClassModelDirectory() { return _getModelDirectory(); } 

	  /**
	   * Gets the _view attribute of the application
	   * @return org.colos.ejs.library.View
	   */
	  public View _getView() { return _view; } 

	  /**
	   * Gets the _simulation attribute of the application
	   * @return org.colos.ejs.library.Simulation
	   */
	  public Simulation _getSimulation() { return _simulation; } 

	  /**
	   * Gets the preferredStepsPerDisplay attribute of the application
	   * @return int
	   */
	  public int _getPreferredStepsPerDisplay() { return 1; } 
	  
	  /**
	   * Resets the model
	   */
	  public void _resetModel() {
			    // The default initialization of variables
	    	  _isEnabled_initialization1 = true;
	    	  _isEnabled_initialization2 = true;
	    	  _isEnabled_constraints1 = true;
	    	  n  = 10;
	    	  m  = 1000;
	    	  range  = 3.0;
	    	  xmin  = -3.0;
	    	  ymin  = -0.1;
	    	  ymax  = 1.3;
	    	  step  = (range-xmin)/m;
	    	  h  = step*8.0;
	    	  
	    	    s  = 0.5/h;
	    	  // Arrays are sized from n and m here only. The difference formulas index rows 0..9,
	    	  // so n must stay at least 10, and n or m changed later must be followed by a reset
	    	  // before derivative() runs.
	    	  x1  = new double[n][m];
	    	    y1  = new double[n][m];
	    	  x2  = new double[n][m];
	    	    y2  = new double[n][m];
	    	  x  = new double[m];
	    	    y  = new double[m];
	    	    a1  = new double[m];
	    	  a2  = new double[m];
	    	  a3  = new double[m];
	    	  a4  = new double[m];
	    	  a5  = new double[m];
	    	  a6  = new double[m];
	    	  a7  = new double[m];
	    	  a8  = new double[m];
	    	  a9  = new double[m];
	    	  
	    	  
	    	x10 = new double[n];
	    	 y10 = new double[n];
	    	x20 = new double[n];
	    	 y20 = new double[n];
	    	 A  = 4;
	    	 E  = true;
	    	 
	    	 T0  = new double[m];
	    	 T1  = new double[m];
	    	 T2 = new double[m];
	    	 T3  = new double[m];
	    	 T4  = new double[m];
	    	 T5  = new double[m];
	    	 T6  = new double[m];
	    	 T7  = new double[m];
	    	 T8  = new double[m];
	    	 T9  = new double[m];

	  } 
	  
	  /** 
	   * Calls the initialize scripts of the solvers in order to reset their internal variables
	   */
	  public void _initializeSolvers() {
	  } 
	  
	  /**
	   * Executes the model initialization. Initialization takes place not only when the reset
	   * button is pressed, but also when first started.
	   * For efficiency reasons, it initializes only the pages that are enabled 
	   */
	  public void _initializeModel() {
	    // Cleared first so that a page setting __shouldBreak stops the pages after it. Page order
	    // is fixed: initialization1, then initialization2, then solvers.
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


	  /**
	   * Resets the solvers if it is required by any variable 
	   */
	  public void _automaticResetSolvers() {
	  } 


	  /**
	   * Resets the solvers when this method is called by other methods
	   */
	  public void _resetSolvers() {
	  } 

	  
	  /**
	   * Executes the model 
	   * For efficiency reasons, it only updates the pages that are enabled. 
	   */
	  public void _stepModel() {
	   __shouldBreak = false;  
	  } 
	  
	  
	  /**
	   * Executes the model and updates the EjsS variables and grahics
	   * For efficiency reasons, it only updates the pages that are enabled 
	   */
	  public void _updateModel() {
		    __shouldBreak = false;
		    if(_isEnabled_constraints1) {
		      _constraints1();
		    }
		    if(__shouldBreak) return;
	  } 

	  /**
	   * Frees the memory resources taken by the model
	   */
	  public void _freeMemory() {
	  	x1 = null; // double[][]
	  	y1 = null; // double[][]
	  	x2 = null; // double[][]
	  	y2 = null; // double[][]
	  	x = null; // double[]
	  	y = null; // double[]
	  	a1 = null; // double[]
	  	a2 = null; // double[]
	  	a3 = null; // double[]
	  	a4 = null; // double[]
	  	a5 = null; // double[]
	  	a6 = null; // double[]
	  	a7 = null; // double[]
	  	a8 = null; // double[]
	  	a9 = null; // double[]
	  	x10 = null; // double[]
	  	y10 = null; // double[]
	  	x20 = null; // double[]
	  	y20 = null; // double[]
	  	T0 = null; // double[]
	  	T1 = null; // double[]
	  	T2 = null; // double[]
	  	T3 = null; // double[]
	  	T4 = null; // double[]
	  	T5 = null; // double[]
	  	T6 = null; // double[]
	  	T7 = null; // double[]
	  	T8 = null; // double[]
	  	T9 = null; // double[]

		// After this every array is null, so derivative() or derivative_x0() throws until
		// _resetModel allocates them again.
		System.gc(); // calls garbage collector
	  }
	  
	public int n = 10 ;
	public int m = 1000 ;
	public double range = 3.0 ;
	public double xmin = -3.0 ;
	public double ymin = -0.1 ;
	public double ymax = 1.3 ;
	public double step = (range-xmin)/m ;
	public double h = step*8.0 ;
	
	public double s = 0.5/h ;
	public double[][] x1 ;
	public double[][] y1 ;
	public double[][] x2 ;
	public double[][] y2 ;
	public double[] x ;
	public double[] y ;
	public double[] a1 ;
	public double[] a2 ;
	public double[] a3 ;
	public double[] a4 ;
	public double[] a5 ;
	public double[] a6 ;
	public double[] a7 ;
	public double[] a8 ;
	public double[] a9 ;
	public double x0 ;
	public double y0 ;
	public double[] x10 ;
	public double[] y10 ;
	public double[] x20 ;
	public double[] y20 ;
	public double a10 ;
	public double a20 ;
	public double a30 ;
	public double a40 ;
	public double a50 ;
	public double a60 ;
	public double a70 ;
	public double a80 ;
	public double a90 ;
	public boolean _0 ;
	public boolean _1 ;
	public boolean _2 ;
	public boolean _3 ;
	public boolean _4 ;
	public boolean _5 ;
	public boolean _6 ;
	public boolean _7 ;
	public boolean _8 ;
	public boolean _9 ;
	public boolean all ;
	public int A = 4 ;
	public boolean B ;
	public boolean C ;
	public boolean D ;
	public boolean E = true ;
	public boolean F ;
	public boolean G ;
	public boolean H ;
	public boolean I ;
	public double[] T0 ;
	public double[] T1 ;
	public double[] T2 ;
	public double[] T3 ;
	public double[] T4 ;
	public double[] T5 ;
	public double[] T6 ;
	public double[] T7 ;
	public double[] T8 ;
	public double[] T9 ;

	private boolean _isEnabled_initialization1 = true;
	private boolean _isEnabled_initialization2 = true;
	private boolean _isEnabled_constraints1 = true;

	static {
	  ToolForData.setTool(new ToolForDataFull());
	  __translatorUtil = new TranslatorResourceUtil("LanriVan.Series_Expansion.e_Taylor_expansion_pkg.e_Taylor_expansion");
	  // Must exist before _addHtmlPageInfo is called; the static block runs on class load, before
	  // any static method.
	  __htmlPagesMap = new HashMap<String,Set<HtmlPageInfo>>();
	}

	  /**
	   * Utility method to decide whether the code indicated by a language page should be executed.
	   * @param _pagename String
	   * @param _enable boolean
	   */
	  public void _setPageEnabled(String _pagename,boolean _enable) {
	    boolean found = false;
	    if("Init Page".equals(_pagename)) {
	      found = true;
	      _isEnabled_initialization1 = _enable;
	    }
	    if("html-start".equals(_pagename)) {
	      found = true;
	      _isEnabled_initialization2 = _enable;
	    }
	    if("Selection".equals(_pagename)) {
	      found = true;
	      _isEnabled_constraints1 = _enable;
	    }
	    // Unknown page names only print a warning; no flag changes.
	    if(!found) System.out.println ("_setPageEnabled() warning. Page not found: "+_pagename);
	  }
	  
	  /**
	   * Executes the initialization part of the main page.
	   */
	public void _initialization1() {
		// range is the right end of the x axis, so step is the grid spacing. Defaults: (3 - (-3))
		// / 1000 = 0.006. Here h = 7*step = 0.042 and s = 0.5/h ≈ 11.905, which override the
		// 8*step values from _resetModel; the widest sample is then 9h = 0.378 from x.
		step = (range-xmin)/m;
		h = step*(7);
		
		 s = 0.5/h;
		// Midpoint of the plotted interval, moved by 5e-8. With the default range 3 and xmin -3
		// the midpoint would be exactly 0, and for A == 5 or 6 (range 13, xmin -13) sin(x0)/x0
		// would then be 0/0 = NaN.
		x0 = (range+xmin+0.0000001)/(2);
		
		// Order matters: step, h, s and x0 must be set first, because select() calls derivative(),
		// which reads them all.
		select();
		// Set after select(), so the second-order flag stays on even when all is false.
		_2 = true;
		derivative();
	}
	 
	 private boolean __descriptionShown = false;
	/**
	   * Executes the initialization part of the main page.
	   */
	 public void _initialization2() {
  	     if (__descriptionShown) return;
  	     __descriptionShown = true;
  	     // Runs on its own thread so initialization does not wait for the 500 ms delay; an
  	     // interrupted sleep is ignored and the description is still shown.
  	     new Thread(new Runnable() {
			public void run() {
				try {Thread.sleep(500);} catch(Exception exc) {}
				_view.showDescription(true);
			}
		}).start(); 
 	}

	  /**
	   * Executes the constraints part of the main page. This is executed in every update of the model.
	   */
	public void _constraints1() {
		if (B) {
			A = 1;
			range = 3*Math.PI;
			xmin = 0;
			ymax = 1.5;
			// Symmetric y axis: ymin = -1.5.
			ymin = -Math.abs(ymax);
		}
		if (C) {
			A = 2;
			range = 2*Math.PI;
			xmin = 0;
			ymax = 1.5;
			ymin = -Math.abs(ymax);
		}
		if (D) {
			A = 3;
			range = 1.2;
			xmin = 0;
			ymax = 5;
			ymin = -1;
		}
		if (E) {
			A = 4;
			range = 3;
			xmin = -3;
			ymax = 1.3;
			ymin = -0.1;
		}
		if (F) {
			A = 5;
			range = 13;
			xmin = -13;
			ymax = 1.2;
			ymin = -0.3;
		}
		if (G) {
			A = 6;
			range = 13;
			xmin = -13;
			ymax = 1.2;
			ymin = -0.3;
		}
		if (H) {
			A = 7;
			range = 3*Math.PI;
			xmin = -1.5;
			ymax = 1.5;
			ymin = -Math.abs(ymax);
		}
		if (I) {
			A = 8;
			range = 2;
			xmin = -range;
			ymax = 8;
			ymin = -0.5;
		}
	}
	
	public void derivative() {
		derivative_x0();
		for(int i =0; i<m;i++) {
			 x[i] = xmin + step*i;
			 // The a_k lines run on every j pass, but the values kept are from the last pass (j ==
			 // n-1), when all n offset rows for column i have been filled.
			 for(int j = 0; j<n;j++){	 
				 // A picks the function: 1 sin x, 2 sin(x^2), 3 x^7, 4 exp(-x^2), 5 sin x / x, 6
				 // (sin x / x)^2, 7 sin^2 x, 8 exp x. Any other value leaves y, y1 and y2
				 // unchanged.
				 if (A == 1) {
					 y[i] = Math.sin(x[i]);
					 y2[j][i] = Math.sin(x[i] + h*j);
					 y1[j][i] = Math.sin(x[i] - h*j);
				 }
				 if (A == 2) {
					 y[i] = Math.sin(x[i]*x[i]);
					 y2[j][i] = Math.sin((x[i] + h*j)*(x[i] + h*j));
					 y1[j][i] = Math.sin((x[i] - h*j)*(x[i] - h*j));
				 }
					 if (A ==3) {
						 y[i] = Math.pow(x[i],7);
						 y2[j][i] = Math.pow((x[i]+h*j),7);
						 y1[j][i] = Math.pow((x[i]-h*j),7);
					 }
					 if (A == 4) {
						 y[i] = Math.exp(-x[i]*x[i]);
						 y2[j][i] = Math.exp(-((x[i]+h*j)*(x[i]+h*j)));
						 y1[j][i] = Math.exp(-((x[i]-h*j)*(x[i]-h*j)));
					 }
					 if (A == 5) {
						 y[i] = Math.sin(x[i])/x[i];
						 y2[j][i] = Math.sin(x[i] + h*j)/(x[i] + h*j);
						 y1[j][i] = Math.sin(x[i] - h*j)/(x[i] - h*j);
					 }
					 if (A==6) {
						 y[i] = (Math.sin(x[i])*Math.sin(x[i]))/(x[i]*x[i]);
						 y2[j][i] = (Math.sin(x[i] + h*j)*Math.sin(x[i] + h*j))/((x[i] + h*j)*(x[i] + h*j));
						 y1[j][i] = (Math.sin(x[i] - h*j)*Math.sin(x[i] - h*j))/((x[i] - h*j)*(x[i] - h*j));
					 }
					 if (A == 7) {
						 y[i] = Math.sin(x[i])*Math.sin(x[i]);
						 y2[j][i] = Math.sin(x[i]+h*j)*Math.sin(x[i]+h*j);
						 y1[j][i] = Math.sin(x[i]-h*j)*Math.sin(x[i]-h*j);
					 }
					 if (A == 8) {
						 y[i] = Math.exp(x[i]);                       
						 y2[j][i] = Math.exp(x[i] + h*j);
						 y1[j][i] = Math.exp(x[i] - h*j);
					 }
					
				 //implementation of differentiation formula orders of first up to ninth order
				 //derivative implementation for many point positions
					
					a1[i] = Math.pow(s,1)*(y2[1][i] - y1[1][i]);
					// Same central-difference rule as a1 (see derivative_x0), applied at every
					// grid point; the bracket coefficients are rows of Pascal's triangle with
					// alternating signs.
					a2[i] = Math.pow(s,2)*(y2[2][i] - 2*y2[0][i] + y1[2][i]);
					a3[i] = Math.pow(s,3)*(y2[3][i]-3*y2[1][i] +3*y1[1][i]-y1[3][i]);
					a4[i] = Math.pow(s,4)*(y2[4][i]-4*y2[2][i]+6*y2[0][i]-4*y1[2][i]+y1[4][i]);
					a5[i] = Math.pow(s,5)*(y2[5][i]-5*y2[3][i]+10*y2[1][i]-10*y1[1][i]+5*y1[3][i]-y1[5][i]);
					a6[i] = Math.pow(s,6)*(y2[6][i]-6*y2[4][i]+15*y2[2][i]-20*y2[0][i]+15*y1[2][i]-6*y1[4][i]+y1[6][i]);
					a7[i] = Math.pow(s,7)*(y2[7][i]-7*y2[5][i]+21*y2[3][i]-35*y2[1][i]+35*y1[1][i]-21*y1[3][i]+7*y1[5][i]-y1[7][i]);
					a8[i] = Math.pow(s,8)*(y2[8][i]-8*y2[6][i]+28*y2[4][i]-56*y2[2][i]+70*y2[0][i]-56*y1[2][i]+28*y1[4][i]-8*y1[6][i]+y1[8][i]);
					a9[i] = Math.pow(s,9)*(y2[9][i]-9*y2[7][i]+36*y2[5][i]-84*y2[3][i]+126*y2[1][i]-126*y1[1][i]+84*y1[3][i]-36*y1[5][i]+9*y1[7][i]-y1[9][i]);

			 }
			 
		 }
		 
		
	}
	// derivative implementation for single point position
	public void derivative_x0() {
		// The i loop fills the y20/y10 samples; a10..a90 and the T arrays are recomputed on every
		// pass, and only the last pass has all n samples in place.
		for(int i = 0; i<n;i++) {
			

			 if (A == 1) {
				 y0 = Math.sin(x0);
				 y20[i] = Math.sin(x0 + h*i);
				 y10[i] = Math.sin(x0 - h*i);
			 }
			 if (A == 2) {
				 y0 = Math.sin(x0*x0);
				 y20[i] = Math.sin((x0 + h*i)*(x0 + h*i));
				 y10[i] = Math.sin((x0 - h*i)*(x0 - h*i));
			 }
				 if (A ==3) {
					 y0 = Math.pow(x0,7);
					 y20[i] = Math.pow((x0+h*i),7);
					 y10[i] = Math.pow((x0-h*i),7);
				 }
				 if (A == 4) {
					 y0 = Math.exp(-x0*x0);
					 y20[i] = Math.exp(-((x0+h*i)*(x0+h*i)));
					 y10[i] = Math.exp(-((x0-h*i)*(x0-h*i)));
				 }
				 if (A == 5) {
					 y0 = Math.sin(x0)/x0;
					 y20[i] = Math.sin(x0 + h*i)/(x0 + h*i);
					 y10[i] = Math.sin(x0 - h*i)/(x0 - h*i);
				 }
				 if (A==6) {
					 y0 = (Math.sin(x0)*Math.sin(x0))/(x0*x0);
					 y20[i] = (Math.sin(x0 + h*i)*Math.sin(x0 + h*i))/((x0 + h*i)*(x0 + h*i));
					 y10[i] = (Math.sin(x0 - h*i)*Math.sin(x0 - h*i))/((x0 - h*i)*(x0 - h*i));
				 }
				 if (A == 7) {
					 y0 = Math.sin(x0)*Math.sin(x0);
					 y20[i] = Math.sin(x0+h*i)*Math.sin(x0+h*i);
					 y10[i] = Math.sin(x0-h*i)*Math.sin(x0-h*i);
				 }
				 if (A == 8) {
					 y0 = Math.exp(x0);                       
					 y20[i] = Math.exp(x0 + h*i);
					 y10[i] = Math.exp(x0 - h*i);
				 }
			// Each a_k is a central difference of order k: s^k times the alternating binomial sum
			// of f(x0 + (k - 2r)h) for r = 0..k, so the samples lie 2h apart and s = 1/(2h). For k
			// = 1 and h = 0.042, s ≈ 11.905 and a10 = (f(x0+0.042) - f(x0-0.042)) / 0.084. Index 0
			// of y20 is f(x0) itself, and a90 reads index 9, so n must be at least 10.
			a10 = Math.pow(s,1)*(y20[1]-y10[1]);
			a20 = Math.pow(s,2)*(y20[2] -2*y20[0] + y10[2]);
			a30 = Math.pow(s,3)*(y20[3]-3*y20[1]+3*y10[1]-y10[3]);
			a40 = Math.pow(s,4)*(y20[4]-4*y20[2]+6*y20[0]-4*y10[2]+y10[4]);
		    a50 = Math.pow(s,5)*(y20[5]-5*y20[3]+10*y20[1]-10*y10[1]+5*y10[3]-y10[5]);
		    a60 = Math.pow(s,6)*(y20[6]-6*y20[4]+15*y20[2]-20*y20[0]+15*y10[2]-6*y10[4]+y10[6]);
		    a70 = Math.pow(s,7)*(y20[7]-7*y20[5]+21*y20[3]-35*y20[1]+35*y10[1]-21*y10[3]+7*y10[5]-y10[7]);
		    a80 = Math.pow(s,8)*(y20[8]-8*y20[6]+28*y20[4]-56*y20[2]+70*y20[0]-56*y10[2]+28*y10[4]-8*y10[6]+y10[8]);
		    a90 = Math.pow(s,9)*(y20[9]-9*y20[7]+36*y20[5]-84*y20[3]+126*y20[1]-126*y10[1]+84*y10[3]-36*y10[5]+9*y10[7]-y10[9]);
		    
		    
		    for(int j = 0; j<m; j++) {
		    	//Taylor series expansion
		    	T0[j] = y0;
		        // Partial Taylor sums built on each other: T_k = T_{k-1} + (x - x0)^k * a_k / k!,
		        // with x = xmin + j*step on the same grid as x[] in derivative(). The divisors 1,
		        // 2, 6 ... 362880 are 1! to 9!.
		        T1[j] = T0[j]+Math.pow((j*step+xmin - x0),1)*a10/1;
		        T2[j] = T1[j]+Math.pow((j*step+xmin - x0),2)*a20/2;
		        T3[j] = T2[j]+Math.pow((j*step+xmin - x0),3)*a30/6;
		        T4[j] = T3[j]+Math.pow((j*step+xmin - x0),4)*a40/24;
		        T5[j] = T4[j]+Math.pow((j*step+xmin - x0),5)*a50/120;
		        T6[j] = T5[j]+Math.pow((j*step+xmin - x0),6)*a60/720;
		        T7[j] = T6[j]+Math.pow((j*step+xmin - x0),7)*a70/5040;
		        T8[j] = T7[j]+Math.pow((j*step+xmin - x0),8)*a80/40320;
		        T9[j] =T8[j]+Math.pow((j*step+xmin - x0),9)*a90/362880;
		}
	}

}
	/**
	 * all turns all ten order flags on or off together; both branches recompute every derivative
	 * curve.
	 */
	public void select() {
		if (all) {
			_0 = true;
			_1 = true;
			_2 = true;
			_3 = true;
			_4 = true;
			_5 = true;
			_6 = true;
			_7 = true;
			_8 = true;
			_9 = true;
			derivative();
		}
		else {
			_0 = false;
			_1 = false;
			_2 = false;
			_3 = false;
			_4 = false;
			_5 = false;
			_6 = false;
			_7 = false;
			_8= false;
			_9 = false;
			derivative();
		}
	}



public void dot() {
	// Puts x0 back at the interval midpoint, with the same 5e-8 shift as _initialization1, and
	// redoes only the single-point expansion; the derivative curves are left as they are.
	x0 = (range+xmin+0.0000001)/(2);
	derivative_x0();

}
/**
 * Marker size follows the axes: a default x span of 6 gives 0.12, and a y span of 1.4 gives 0.035
 * in sizeY.
 */
public double _method_for_shape_sizeX() {return (range-xmin)/50.0 ; }


public double _method_for_shape_sizeY() {return (ymax-ymin)/40.0 ; }


public void _method_for_shape_dragAction() {
// Recomputes the expansion at the current x0 without moving it back to the midpoint.
derivative_x0();}



public void _method_for_E_actionon() {
_initialize();}


public void _method_for_B_actionon() {
_initialize();}



public void _method_for_H_actionon() {
_initialize();}


public void _method_for_C_actionon() {
_initialize();}



public void _method_for_F_actionon() {
_initialize();}



public void _method_for_G_actionon() {
_initialize();}



public void _method_for_D_actionon() {
_initialize();}



public void _method_for_I_actionon() {
_initialize();}



public void _method_for_Reset_action() {
dot();}



/**
 * Field values are Taylor coefficients a_k / k!, the factor on (x - x0)^k in T_k.
 */
public double _method_for_field2_variable() {return a10/1; }
 

public double _method_for_field3_variable() {return a20/(2) ; 
}

public double _method_for_field4_variable() {return a30/(6) ; 
}

public double _method_for_field5_variable() {return a40/(24) ; 
}


public double _method_for_field6_variable() {return a50/(120) ; 
}


public double _method_for_field7_variable() {return a60/(720) ; 
}


public double _method_for_field8_variable() {return a70/(5040) ; 
}


public double _method_for_field9_variable() {return a80/(40320) ; 
}


public double _method_for_field10_variable() {return a90/(362880) ; 
}


public void _method_for_all_action() {
select();}



}
