package LanriVan.Conformal_Mapping.e_Complex_logarithm_pkg;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.HtmlPageInfo;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.TranslatorResourceUtil;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

public class e_Complex_logarithm extends org.colos.ejs.library.Model {

	public e_Complex_logarithmSimulation _simulation= null;
	public e_Complex_logarithmView _view= null;
	public e_Complex_logarithm _model= this;

	private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;
	public static void _addHtmlPageInfo(String _pageName,String _localeName,
			String _title,String _pagePath) 
	{
		Set<HtmlPageInfo> _pageSet= __htmlPagesMap.get(_pageName);
		if (null == _pageSet)
		{
			_pageSet= new HashSet();
			__htmlPagesMap.put(_pageName,_pageSet);
		}
		// Unknown locale names are dropped, but the page still gets an empty set.
		LocaleItem _localeItem= LocaleItem.getLocaleItem(_localeName);
		if (null != _localeItem)
			_pageSet.add(new HtmlPageInfo(_localeItem,_title,_pagePath));
	}
	public static HtmlPageInfo _getHtmlPageClassInfo(String _pageName, LocaleItem _locale) 
	{
		Set<HtmlPageInfo> _pageSet= __htmlPagesMap.get(_pageName);
		if (null == _pageSet)
			return null;
		HtmlPageInfo _defaultInfo= null;
		Iterator<HtmlPageInfo> _iter= _pageSet.iterator();
		while (_iter.hasNext())
		{
			HtmlPageInfo _info= _iter.next();
			LocaleItem _localeItem= _info.getLocaleItem();
			if (_localeItem.isDefaultItem())
				_defaultInfo= _info;
			// An exact locale match returns at once. Otherwise the entry marked default is
			// returned, or null if there is none. HashSet order is unspecified, so with several
			// defaults any one of them may be chosen.
			if (_localeItem.equals(_locale))
				return _info;
		}
		return _defaultInfo;
	}
	public HtmlPageInfo _getHtmlPageInfo(String _pageName, LocaleItem _locale) 
	{
		return _getHtmlPageClassInfo(_pageName,_locale);
	}
	public static String _getModelDirectory() 
	{
		return "LanriVan/Conformal_Mapping/";	// package where the model code is searched, may be needed for loading images
	}

	public static boolean _common_initialization(final String[] _arguments)
	{
		// Parse look-and-feel and window decoration options
		boolean _needFrameDecoration= true;
		String _lookAndFeel= null;
		if (null != _arguments)
		{
			for (int _i= 0; _i<_arguments.length; _i++)
			{
				if (_arguments[_i].equals("-_lookAndFeel") && _i+1<_arguments.length)
					_lookAndFeel= _arguments[++_i];
				else if (_arguments[_i].equals("-_decorateWindows"))
					_needFrameDecoration= true;
				else if (_arguments[_i].equals("-_doNotDecorateWindows"))
					_needFrameDecoration= false;
			}
		}
		
		// Changes the look and feel
		if (null != _lookAndFeel)
			OSPRuntime.setLookAndFeel(_needFrameDecoration,_lookAndFeel);

		ResourceLoader.addSearchPath(_getModelDirectory());
		try
		{
			// An absent or non-numeric "screen" property makes parseInt throw. The exception is
			// ignored and the default screen is kept.
			org.colos.ejs.library.control.EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
		} 
		catch (Exception _ignoredException) 
		{ 
		}

		_addHtmlPageInfo("Description", "_default_", "Description", "./e_Complex_logarithm_Intro 1.html");
		_addHtmlPageInfo("Logarithm", "_default_", "Logarithm", "./e_Complex_logarithm_Intro 2.html");
		_addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Complex_logarithm_Intro 3.html");
		_addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Complex_logarithm_Intro 4.html");

		return true;
	}

	public static void main(String[] _arguments) 
	{
		if (_common_initialization(_arguments))
			new e_Complex_logarithm(_arguments);
		else if (!OSPRuntime.isLauncherMode())
			System.exit(-1);
	}

	/**
	 * Builds the model into the given frame with view "Fenster" and returns that named component
	 * for embedding. Returns null when common initialization fails.
	 */
	public static javax.swing.JComponent getModelPane(String[] _arguments, javax.swing.JFrame _frame)
	{
		if (!_common_initialization(_arguments))
			return null;
		e_Complex_logarithm _model = new e_Complex_logarithm("Fenster", _frame, null, null, _arguments, true);
		return (javax.swing.JComponent) _model._getView().getComponent("Fenster");
	}

	public e_Complex_logarithm() 
	{
		this(null,null,null,null,null,false);
	}

	public e_Complex_logarithm(String[] _arguments) 
	{
		this(null,null,null,null,_arguments,true);
	}

	public e_Complex_logarithm(String _name, java.awt.Frame _frame, java.net.URL _codebase, org.colos.ejs.library.LauncherApplet _applet, String[] _arguments, boolean _autoplayFirst) 
	{
		__theArguments= _arguments;
		__theApplet= _applet;
		java.text.NumberFormat _numberFormat= java.text.NumberFormat.getInstance();
		if (_numberFormat instanceof java.text.DecimalFormat) {
			java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat) _numberFormat).getDecimalFormatSymbols();
			symbols.setDecimalSeparator('.');
			((java.text.DecimalFormat) _numberFormat).setDecimalFormatSymbols(symbols);
		}
		_simulation= new e_Complex_logarithmSimulation(this,_name,_frame,_codebase,_autoplayFirst);
		_view= (e_Complex_logarithmView) _simulation.getView();
		_simulation.processArguments(_arguments);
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

	public void _resetModel() 
	{
		_isEnabled_initialization1= true;
		_isEnabled_initialization2= true;
		_isEnabled_evolution1= true;
		_isEnabled_constraints1= true;
		m= 1.0;
		n= 11;
		step= m/(n-1);
		// The arrays are sized from n and o only here. Changing n or o later without a reset
		// leaves the loops indexing past the arrays.
		this.x=new double[n*n];
		this.y=new double[n*n];
		x0= - 1.0;
		y0= - 1.0;
		xe= 1.000129438919779;
		ye= - 1.0000828318530717;
		xvektor= 1.0;
		yvektor= 1.0;
		t=new double[n*n];
		o= 99;
		rKreis= 1.5710476542071836;
		this.xKreis=new double[o];
		this.yKreis=new double[o];
		mpKreisX= 0.0;
		mpKreisY= 4.713E-5;
		this.colors=new Object[n*n];
		this.colorsKreis=new Object[n*n];
		this.r=new double[n*n];
		this.winkel=new double[n*n];
		this.f=new double[n*n];
		this.R=new double[n*n];
		this.F=new double[n*n];
		this.v=new double[n*n];
		this.w=new double[n*n];
		this.vKreis=new double[o];
		this.wKreis=new double[o];
		visible= true;
	}

	public void _initializeSolvers() 
	{
	}

	public void _initializeModel() 
	{
		__shouldBreak= false;
		// Any page may set __shouldBreak to skip the remaining pages and the solver setup.
		if (_isEnabled_initialization1)
			_initialization1();
		if (__shouldBreak)
			return;
		if (_isEnabled_initialization2)
			_initialization2();
		if (__shouldBreak)
			return;
		_initializeSolvers();
	}

	public void _stepModel() 
	{
		__shouldBreak= false;
		if (_isEnabled_evolution1)
			_evolution1();
		if (__shouldBreak)
			return;
	}

	public void _updateModel() 
	{
		__shouldBreak= false;
		if (_isEnabled_constraints1)
			_constraints1();
		if (__shouldBreak)
			return;
	}

	public double m= 1.0;
	public int n= 11;
	/**
	 * Field initializers run in textual order, so m and n must be declared above step. With m = 1
	 * and n = 11, step is 0.1.
	 */
	public double step= m/(n-1);
	
	public double[] x, y;
	 
	public double x0 = -1;   
	public double y0 = -1;
	public double xe = 1.000129438919779;      
	public double ye = -1.0000828318530717;
	public double pMax ;  
     
	public double xvektor = 1;   
	public double yvektor = 1;  
	public double ve,we ;  
    
	public double[] t;
	public int o = 99;
   
	public double rKreis = 1.5710476542071836;
	public double phiKreis;
	public double[] xKreis, yKreis;
   
	public double mpKreisX = 0;
	public double mpKreisY = 0.0000471300000000;
   
	public double PhiKreis;
	public int k;
	public Object[] colors, colorsKreis;
	public boolean change_x;
	public int scale_z;
	public double scale_u;
	public double[] r;
	public double power;

	public double[] winkel;
	public double[] f;
	public double[] R, F;
	public double[] v, w;
    
	public double[] vKreis, wKreis;
	public double RKreis; 
	public boolean visible = true;

	private boolean _isEnabled_initialization1= true;
	      public void _initialization1() {// This method initializes some simulation values

          // Branch k = 0 is the principal value. The corner starts at z = 1, whose image is the
          // origin of the u-plane, away from the singular point z = 0.
          k=0;
		  m= 1;
  		  x0 = 1;
		  y0 = 0;
		  mpKreisX = 0;
		  mpKreisY = 0;
		  rKreis = 1;
		  // step must be set before makeQuadrat. Each make call must come before its calc call,
		  // because calc reads the coordinates that make writes.
		  step= m/(n-1);
        scale_z = 4;
		// The u-plane shows the strip -pi < w <= pi of the principal value with its bounding lines.
		scale_u = 4.0;
    	  makeQuadrat();
  		  makeKreis(); 
    	  calcQuadrat();
  		  calcKreis();    
		  
	} // end of _initialization1 method


	private boolean _isEnabled_initialization2= true;
	      private boolean __descriptionShown = false;
	      public void _initialization2() {
		if (__descriptionShown) return;
		__descriptionShown = true;
		// The description opens 500 ms later on its own thread, so initialization returns first.
		new Thread(new Runnable() { public void run() { try { Thread.sleep(500); } catch (Exception _ex) { } _view.showDescription(true); } }).start();
	} // end of _initialization2 method


	private boolean _isEnabled_evolution1= true;
	      public void _evolution1() {// Moves the corner point up by 0.1 and wraps around at pi
      	
      	// The grid is rebuilt with the raised corner before the wrap, so the frame with ye just
      	// above pi is still drawn. The next step starts from -pi, and from there the corner passes
      	// pi again after 63 steps.
      	ye = ye + 0.1;
      	quadratmitfuehren();  	
      	
      	if (ye > Math.PI) {
      		
      	ye = -Math.PI;
      	}
      	
	} // end of _evolution1 method


	private boolean _isEnabled_constraints1= true;
	      public void _constraints1() {// Keeps the corner point, its image and the grid step in sync

  		// Pushes the corner, which the view may drag, back into grid point 0. v[0] and w[0] come
  		// from the last calcQuadrat, not from xe, ye directly.
  		x[0] = xe;
    	y[0] = ye;
  		ve = v[0];
  		we = w[0];
  		
      	// m is a double, so this is floating division even though n is an int.
      	step=m/(n-1);
  
	} // end of _constraints1 method


   public void makeQuadrat() {
   
   		
    // This pass fills the bottom row (k2 = 0) of each column. The next loop copies that x and
    // stacks rows upward, so this loop must run first.
    for (int k1=0; k1<n; k1++) {
             x[k1*n] = x0+step*k1;
		     y[k1*n] = y0;
   		     colors[k1*n] =  new java.awt.Color(0, 50, 255);
		} // for1             
     for (int k1=0; k1<n; k1++) {             
         for (int k2=1; k2<n; k2++) {
           // Cell (column k1, row k2) lives at index k2 + k1*n, so each column of n points is
           // contiguous. With n = 11 and step 0.1, index 23 is column 2, row 1 at (x0+0.2,
           // y0+0.1).
           x[k2+k1*n] = x[k1*n];
  		   y[k2+k1*n] = y[k1*n]+step*k2;
   		   // Colour channels stay within 0..255 only while k2 ≤ 10, that is n ≤ 11. java.awt.Color
   		   // throws IllegalArgumentException outside that range. With k2 = 10 the colour is (255,
   		   // 0, 5).
   		   colors[k2+k1*n] =  new java.awt.Color(255*k2/10, 50-5*k2, 255-25*k2);
		    }//for2
		} // for1       
			
	// Keeps the draggable corner equal to grid point 0. quadratmitfuehren feeds xe, ye back into
	// x0, y0, so dragging the corner moves the whole square.
	xe = x[0];
	ye = y[0];
	
	} // end of makeQuadrat method

public void makeKreis(){
       for (int k=0; k<o; k++) { 
       	// Each point is 3.6 degrees further on, converted to radians. k = 50 gives exactly pi, the
       	// point opposite k = 0. The 99 points stop at 352.8 degrees, so the outline does not
       	// close.
       	phiKreis = k*3.6/360*2*Math.PI;
  		xKreis[k] =  mpKreisX+rKreis*Math.cos(phiKreis);
		yKreis[k] =  mpKreisY+rKreis*Math.sin(phiKreis);
		// The channels stay in range for k up to 100. colorsKreis is sized n*n, so o must not
		// exceed n*n (99 ≤ 121).
		colorsKreis[k] =  new java.awt.Color(255*k/100, 255-2*k, 255-2*k);       	  
		} // for1             
          
     } // end of makeKreis method


public void calcQuadrat()

      {
	  
      for (int k1=0; k1<n; k1++) { 
  		for (int k2=0; k2<n; k2++) { 

  			// (v, w) is ln z on branch k split into real and imaginary parts:
  			// ln|z| + i(arg z + 2*pi*k), arg z in (-pi, pi]. With k = 0, z = 1 maps to (0, 0) and
  			// z = i maps to (0, pi/2). z = 0 has no image (v is -infinity).
  			v[k2+k1*n] = 0.5*Math.log(x[k2+k1*n]*x[k2+k1*n]+y[k2+k1*n]*y[k2+k1*n]);
  			w[k2+k1*n] = Math.atan2(y[k2+k1*n],x[k2+k1*n])+2*Math.PI*k;
  			
  		} // for2
      } // for1
	  
	  // ve, we hold the image of corner point 0.
	  ve = v[0];
	  we = w[0];
	  
      } // end of calcQuadrat method

 public void calcKreis ()
     {
        // The index is i, because k is the branch.
        for (int i=0; i<o; i++) {
  			vKreis[i] = 0.5*Math.log(xKreis[i]*xKreis[i]+yKreis[i]*yKreis[i]);
  			wKreis[i] = Math.atan2(yKreis[i],xKreis[i])+2*Math.PI*k;
  			
        }
      } // end of calcKreis method

public void quadratmitfuehren(){
	
	// The square restarts at the current corner, then both shapes are recomputed on the current
	// branch k.
	step=m/(n-1); // the grid step follows the current width m
	x0=xe;
	y0=ye;
    makeQuadrat();
    calcQuadrat();  
    
    makeKreis();
    calcKreis();

} // end of quadratmitfuehren method

public void x_aendern()
      {
			change_x = true;
    		quadratmitfuehren();
      } // end of x_aendern method


public void shiftCircle()
      {
					  // Pauses the run so the evolution step stops moving ye while the circle
					  // centre is dragged.
					  _pause();

      quadratmitfuehren();
      } // end of shiftCircle method



   /**
    * Method used in the model
    */
   public double _method_for_y_slider_minimum() {
		// Lets the square's top edge (y0 + m) reach down to -2*pi.
		return -2*Math.PI-m;
   }

   /**
    * Method used in the model
    */
   public double _method_for_y_slider_maximum() {
		return 2*Math.PI;
   }

   /**
    * Method used in the view
    */
   public void _method_for_y_slider_dragaction() {
		quadratmitfuehren();
   }

   /**
    * Method used in the model
    */
   public double _method_for_Koordinatenfeld1_minimumX() {
		return -scale_z;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Koordinatenfeld1_minimumY() {
		return -scale_z;
   }

   /**
    * Method used in the model
    */
   public int _method_for_Quadratarray1_elementnumber() {
		return n*n;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Quadratarray1_sizex() {
		return 0.06*m;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Quadratarray1_sizey() {
		return 0.06*m;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Vektor1_sizex() {
		return xKreis[0];
   }

   /**
    * Method used in the model
    */
   public double _method_for_Vektor1_sizey() {
		return yKreis[0];
   }

   /**
    * Method used in the model
    */
   public double _method_for_Eckpunkt1_sizex() {
		return 0.1*m;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Eckpunkt1_sizey() {
		return 0.1*m;
   }

   /**
    * Method used in the view
    */
   public void _method_for_Eckpunkt1_dragaction() {
		quadratmitfuehren();
   }

   /**
    * Method used in the view
    */
   public void _method_for_mpKreis1_dragaction() {
		shiftCircle();
   }

   /**
    * Method used in the model
    */
   public double _method_for_ersterKreispunkt1_x() {
		return xKreis[0];
   }

   /**
    * Method used in the model
    */
   public double _method_for_ersterKreispunkt1_y() {
		return yKreis[0];
   }

   /**
    * Method used in the model
    */
   public double _method_for_Kreis_Spiegelpunkt1_x() {
		// Index 50 is the circle point at angle pi, so o must exceed 50.
		return xKreis[50];
   }

   /**
    * Method used in the model
    */
   public double _method_for_Kreis_Spiegelpunkt1_y() {
		return yKreis[50];
   }

   /**
    * Method used in the model
    */
   public double _method_for_segment2_x() {
		return -scale_u;
   }

   /**
    * Method used in the model
    */
   public double _method_for_segment2_y() {
		// The lines at w = -pi and w = pi of the u-plane bound the strip that the principal value
		// (k = 0) fills; branch k fills the strip shifted by 2*pi*k.
		return -Math.PI;
   }

   /**
    * Method used in the model
    */
   public double _method_for_segment2_sizeX() {
		return 2*scale_u;
   }

   /**
    * Method used in the model
    */
   public double _method_for_segment_x() {
		return -scale_u;
   }

   /**
    * Method used in the model
    */
   public double _method_for_segment_y() {
		return Math.PI;
   }

   /**
    * Method used in the model
    */
   public double _method_for_segment_sizeX() {
		return 2*scale_u;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Koordinatenfeld2_minimumX() {
		return -scale_u;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Koordinatenfeld2_minimumY() {
		return -scale_u;
   }

   /**
    * Method used in the model
    */
   public int _method_for_Quadratarray2_elementnumber() {
		return n*n;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Quadratarray2_sizex() {
		return 0.06*m;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Quadratarray2_sizey() {
		return 0.06*m;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Vektor2_sizex() {
		return vKreis[0];
   }

   /**
    * Method used in the model
    */
   public double _method_for_Vektor2_sizey() {
		return wKreis[0];
   }

   /**
    * Method used in the model
    */
   public double _method_for_Eckpunkt2_sizex() {
		return 0.1*m;
   }

   /**
    * Method used in the model
    */
   public double _method_for_Eckpunkt2_sizey() {
		return 0.1*m;
   }

   /**
    * Method used in the model
    */
   public double _method_for_ersterKreispunkt2_x() {
		return vKreis[0];
   }

   /**
    * Method used in the model
    */
   public double _method_for_ersterKreispunkt2_y() {
		return wKreis[0];
   }

   /**
    * Method used in the model
    */
   public double _method_for_Kreis_Spiegelpunkt2_x() {
		// Image of the circle point at angle pi.
		return vKreis[50];
   }

   /**
    * Method used in the model
    */
   public double _method_for_Kreis_Spiegelpunkt2_y() {
		return wKreis[50];
   }

   /**
    * Method used in the view
    */
   public void _method_for_y_field_action() {
		quadratmitfuehren();
   }

   /**
    * Method used in the view
    */
   public void _method_for_x_field_action() {
		quadratmitfuehren();
   }

   /**
    * Method used in the model
    */
   public double _method_for_x_slider_minimum() {
		// Lets the square's right edge (x0 + m) reach down to -pi.
		return -Math.PI-m;
   }

   /**
    * Method used in the model
    */
   public double _method_for_x_slider_maximum() {
		return Math.PI;
   }

   /**
    * Method used in the view
    */
   public void _method_for_x_slider_dragaction() {
		x_aendern();
   }

   /**
    * Method used in the view
    */
   public void _method_for_Potenz_action() {
		quadratmitfuehren();
   }

   /**
    * Method used in the view
    */
   public void _method_for_Initialisieren_action() {
		_initialize();
   }

   /**
    * Method used in the view
    */
   public void _method_for_twoStateButton_actionOn() {
		_play();
   }

   /**
    * Method used in the view
    */
   public void _method_for_twoStateButton_actionOff() {
		_pause();
   }

   /**
    * Method used in the view
    */
   public void _method_for_Quadratbreite_dragaction() {
		quadratmitfuehren();
   }

   /**
    * Method used in the model
    */
   public double _method_for_Kreisdurchmesser_maximum() {
		return Math.PI;
   }

   /**
    * Method used in the view
    */
   public void _method_for_Kreisdurchmesser_dragaction() {
		quadratmitfuehren();
   }

	static
	{
		ToolForData.setTool(new ToolForDataFull());
		__translatorUtil= new TranslatorResourceUtil("LanriVan.Conformal_Mapping.e_Complex_logarithm_pkg.e_Complex_logarithm");
		__htmlPagesMap= new HashMap<String,Set<HtmlPageInfo>>();
	}

}
