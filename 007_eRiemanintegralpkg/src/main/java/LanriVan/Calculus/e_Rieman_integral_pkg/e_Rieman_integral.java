package LanriVan.Calculus.e_Rieman_integral_pkg;

import java.awt.Frame;
import java.util.HashSet;
import java.util.Set;

import org.colos.ejs.library.AbstractModel;
import org.colos.ejs.library.LauncherApplet;
import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.external.ExternalApp;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Model that samples sin(x) at n points on [begin,end] and builds upper and lower Riemann sums
 * over the n-1 strips between neighbouring points.
 */
public class e_Rieman_integral extends AbstractModel {
  
/** This is the Simulation object of this class */
  public e_Rieman_integralSimulation _simulation = null;

/** This is the View object of this class */
  public e_Rieman_integralView _view = null;

/** This is a link to the model itself */
  public e_Rieman_integral _model = this;

/** The number of model steps per display update */
  public /*final*/ int _getStepsPerDisplay() { return 1; }

/**
  * Returns a string with the path to the Ejs model file.
  */
  public static String _getEjsModel () { return "LanriVan/Calculus/e_Rieman_integral.xml"; }

/**
  * Returns a string with the path to this Ejs model.
  */
  public static String _getModelDirectory() { return "LanriVan/Calculus/"; }

/**
  * Gets the set of Ejs resources used by this model
  *
  */
  public static Set<String> _getEjsResources() { return new HashSet<String>(); }

/**
  * This is the main method to run Ejs models.
  * @param args String[] The arguments passed to the application
  */
  public static void main (String[] args) {
    String protectedArgs = null;
  boolean decorateFrame = true;
  if(args != null){
    for (int i=0; i<args.length; i++) {
      if (args[i].equals("-_lookAndFeel") && i+1<args.length) {
        // The look-and-feel name is the argument after the flag, so the index skips past it.
        protectedArgs = args[++i];
      } else if (args[i].equals("-_decorateWindows")) {
        decorateFrame = true;
      } else if (args[i].equals("-_doNotDecorateWindows")) {
        decorateFrame = false;
      }
    }
  }
  // Look and feel is changed only when the flag was given; the decoration flags alone do nothing.
  if(protectedArgs != null) OSPRuntime.setLookAndFeel(decorateFrame, protectedArgs);
    ResourceLoader.addSearchPath(_getModelDirectory());
boolean useEjsJar=false;
// Reading a system property can throw a SecurityException; then useEjsJar stays false and line 73
// sets the library path instead.
try {if(System.getProperty("osp_ejs")!=null){Simulation.setPathToLibrary("E:/Buch_Vorläuferversionen/ExMat_für_Stick_25.2.10/bin/config/");useEjsJar=true;}} catch(Exception exc) {useEjsJar=false;  }
try {
// A missing or non-numeric "screen" property makes parseInt throw, and the default screen stays
// unchanged.
String screen = System.getProperty("screen");
EjsControl.setDefaultScreen( Integer.parseInt(screen) );
} catch(Exception exc) {}
if(!useEjsJar)Simulation.setPathToLibrary("E:/Buch_Vorläuferversionen/ExMat_für_Stick_25.2.10/bin/config/");

    new e_Rieman_integral (args); 
  }

/**
  * Instantiates the model without showing the simulation (visible=false)
  *
  */
  public e_Rieman_integral () {
    // A hidden model with no arguments.
    this(null,null,null,null,null,false);
  }

/**
  * Instantiates the model 
  *
  * @param arguments String[] The arguments passed to the application, as from main(String[])
  */
  public e_Rieman_integral (String[] arguments) {
this(null,null,null,null,arguments,true);
  }

/**
  * Instantiates the model indicanting the applet
  *
  * @param title String The name to be given to the simulation
  * @param parentFrame Frame The parent frame
  * @param codebase URL The codebase to be use to load files
  * @param applet LauncherApplet The applet, if any, associated to this model.
  * @param arguments String[] The arguments passed to the application, as from main(String[])
  * @param visible boolean Determines if the simulation must be made visible from the start
  */
  public e_Rieman_integral (String title, Frame parentFrame, java.net.URL codebase, LauncherApplet applet, String[] arguments, boolean visible) { 
    super();
    __theArguments = arguments;
    __theApplet = applet;
    
    java.text.NumberFormat numberFormat = java.text.NumberFormat.getInstance();  // Add support for international users
    if (numberFormat instanceof java.text.DecimalFormat) {
      java.text.DecimalFormatSymbols symbols = ((java.text.DecimalFormat)numberFormat).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((java.text.DecimalFormat)numberFormat).setDecimalFormatSymbols(symbols);
    }

    // The simulation constructor already sets _simulation and _view on this model; they are set
    // again here from its return values.
    _simulation = new e_Rieman_integralSimulation (this,title,parentFrame,codebase,visible);
    _view = (e_Rieman_integralView) _simulation.getView();
    // Arguments are handled only after the view exists.
    _simulation.processArguments(arguments);
  }

/**
  * Gets the View associated to this model
  *
  * @return View
  */
  public View getView() {
    return _view;
  }

/**
  * Gets the Simulation associated to this model
  *
  * @return Simulation
  */
  public Simulation getSimulation() {
    return _simulation;
  }

/**
  * Resets the initial conditions of the external application.
  */
  public void _resetSolvers() {
    _external.resetIC();
  }

/**
  * Initializes the external program.
  * Subclasses may override this method (optional)
  * @param command (The command)
  * @return (Answer)
  */
  public String _externalInitCommand(String command) {
    return new StringBuffer().toString();
  }

/**
  * Passes information from the external program using a synchronized method.
  * @param appearVars (Will the variables asociated with this program appear?)
  * @param app ExternalApp (The external program)
  */
  synchronized public void _externalSetValues(boolean appearVars, ExternalApp app) {
  }

/**
  * Passes information to the external program using a synchronized method.
  * (Typically used to set initial conditions)
  * @param appearVars (Will the variables asociated with this program appear?)
  * @param app ExternalApp (The external program)
  */
  synchronized public void _externalGetValues(boolean appearVars, ExternalApp app) {
  }

// -------------------------------------------------------------------
//  INTERACTIVE VARIABLES
// -------------------------------------------------------------------

  public int n = 500;
  /**
   * x, y, Abl, x1, inf, sup, Isup and Iinf must all have length n, because both initialization
   * methods index them up to n-1.
   */
  public double[] x;
  public double[] y;
  public double[] x1;
  public double[] y1;
  public double delta;
  public double begin = 1.0;
  public double end = 4.0;
  public double[] Isup;
  public double[] Iinf;
  public double sumsup = 0.0;
  public double suminf = 0.0;
  public double[] Abl;
  public double[] inf;
  public double[] sup;

// -------------------------------------------------------------------
//  CODE ASSOCIATED TO THE DIFFERENT TABS
// -------------------------------------------------------------------


  // Upper Riemann sum of sin(x) over [begin,end]; Abl holds the derivative cos(x)
  public void _initialization1() {
x[0]=begin;
y[0]=Math.sin(x[0]);
// n points give n-1 strips. With begin=1, end=4, n=500: delta = 3/499 ≈ 0.006012. With n=1 this
// divides by zero.
delta=(end-begin)/(n-1);
x1[0]=x[0]+delta;
// sup[0] starts as sin at the right end of the first strip; the loop replaces it at i=1.
sup[0]=Math.sin(x1[0]);
Abl[0]=Math.cos(x[0]);
Isup[0]=0;
      // sup[i-1] is the height of the strip [x[i-1], x[i]], chosen from the sign of cos at both
      // ends.
      for(int i=1;i<n;i++){
         x[i]=begin+i*delta;
         y[i]=Math.sin(x[i]);
         Abl[i]=Math.cos(x[i]);
         x1[i]=x[i]+delta;
         // cos has the same sign at both ends, so sin is monotone on the strip and its maximum is
         // at the higher end.
         if(y[i]>y[i-1]&&(Abl[i-1])*(Abl[i])>0) sup[i-1]=y[i];
         if(y[i]<y[i-1]&&(Abl[i-1])*(Abl[i])>0) sup[i-1]=y[i-1];
         // cos changes sign, so there is an extremum inside the strip. With y>0 it is a peak, and
         // sin peaks at 1.
         if((Abl[i-1])*(Abl[i])<0&&y[i]>0) sup[i-1]=1;
         // With y<0 the inner extremum is a trough, so the maximum lies at an end.
         if((Abl[i-1])*(Abl[i])<0&&y[i]<0) sup[i-1]=Math.max(y[i],y[i-1]);
         // Isup is a running total: each step adds one rectangle of width delta. If y is equal at
         // both ends or cos is exactly zero, no branch above sets the height.
         Isup[i]=Isup[i-1]+sup[i-1]*delta;
         // After the loop sumsup holds Isup[n-1].
         sumsup=Isup[n-1];
      }
  }

  // Lower Riemann sum of sin(x) over [begin,end]
  public void _initialization2() {
   x[0]=begin;
  y[0]=Math.sin(x[0]);
  // delta and x, y, Abl are rebuilt exactly as in _initialization1.
  delta=(end-begin)/(n-1);
  x1[0]=x[0]+delta;
  inf[0]=Math.sin(x1[0]);
  Abl[0]=Math.cos(x[0]);
  Iinf[0]=0;
      for(int i=1;i<n;i++){
         x[i]=begin+i*delta;
         y[i]=Math.sin(x[i]);
         Abl[i]=Math.cos(x[i]);
         x1[i]=x[i]+delta;
         // On a monotone strip the minimum is at the lower end.
         if(y[i]>y[i-1]&&(Abl[i-1])*(Abl[i])>0) inf[i-1]=y[i-1];
         if(y[i]<y[i-1]&&(Abl[i-1])*(Abl[i])>0) inf[i-1]=y[i];
         // A peak inside the strip puts the minimum at one of the ends.
         if((Abl[i-1])*(Abl[i])<0&&y[i]>0) inf[i-1]=Math.min(y[i-1],y[i]);
         // A trough inside the strip reaches sin's minimum of -1.
         if((Abl[i-1])*(Abl[i])<0&&y[i]<0) inf[i-1]=-1;
         Iinf[i]=Iinf[i-1]+inf[i-1]*delta;
         suminf=Iinf[n-1];
      }
}

  public int _method_for_vertikal_elementnumber() {
 // One element for each of the n-1 strips.
 return n-1;
}

  public int _method_for_vertikal_verschoben_elementnumber() {
 return n-1;
}

  public int _method_for_horizontal_elementnumber() {
 return n-1;
}

  public void _method_for_begin_dragaction() {
// The loop is paused while initialize rebuilds the arrays, so no step runs on half-filled data.
_simulation.disableLoop();	this._initialize();
_simulation.enableLoop();
}

  public void _method_for_end_dragaction() {
_simulation.disableLoop();	this._initialize();
_simulation.enableLoop();
}

  public void _method_for_end_action() {
_simulation.disableLoop();	this._initialize();
_simulation.enableLoop();
}

  public double _method_for_intervall_sizex() {
 return end-begin;
}

  public double _method_for_ystart_sizey() {
 // The first strip's height sets the start marker's height.
 return sup[0];
}

  public double _method_for_yend_sizey() {
 return y[n-1];
}

  public int _method_for_vertikal2_elementnumber() {
 return n-1;
}

  public int _method_for_vertikal_verschoben2_elementnumber() {
 return n-1;
}

  public int _method_for_horizontal2_elementnumber() {
 return n-1;
}

  public void _method_for_begin2_dragaction() {
_simulation.disableLoop();	this._initialize();
_simulation.enableLoop();
}

  public void _method_for_end2_dragaction() {
_simulation.disableLoop();	this._initialize();
_simulation.enableLoop();
}

  public double _method_for_intervall2_sizex() {
 return end-begin;
}

  public double _method_for_ystart2_sizey() {
 return inf[0];
}

  public double _method_for_yend2_sizey() {
 return y[n-1];
}

  public void _method_for_resetButton_action() {
_simulation.disableLoop();	this._reset();
_simulation.enableLoop();
}

  public void _method_for_Anfangswert_dragaction() {
_simulation.disableLoop();	this._initialize();
_simulation.enableLoop();
}

  public void _method_for_Zahl_pressaction() {
_simulation.disableLoop();	this._initialize();
_simulation.enableLoop();
}

  public void _method_for_Zahl_dragaction() {
_simulation.disableLoop();	this._initialize();
_simulation.enableLoop();
}

  public void _method_for_Zahl_action() {
_simulation.disableLoop();	this._initialize();
_simulation.enableLoop();
}

// -------------------------------------------------------------------
//  NORMAL ROUTINES
// -------------------------------------------------------------------

/**
  * Implements the reset action.
  * @see initialize
  */
  synchronized public void reset () { // Assign default values to variables in the model
    
    // reset always sets n back to 500 and allocates every array at that length.
    n=500;
    x=new double[n];
    y=new double[n];
    x1=new double[n];
    y1=new double[n];
    begin=1;
    end=4;
    Isup=new double[n];
    for(int i=0;i<n;i++)
    Isup[i]=0;
    Iinf=new double[n];
    sumsup=0;
    suminf=0;
    Abl=new double[n];
    inf=new double[n];
    sup=new double[n];
  }

/**
  * Initializes the simulation.
  */
  synchronized public void initialize() { // Initial operations of the model to do before start

    // Both sums read begin, end and n, so they must be recomputed together after any change to
    // these.
    this._initialization1();
    this._initialization2();
    _resetSolvers();
  }

/**
  * Implements the step action.
  */
  synchronized public void step() { // Code executed each calculation cycle

  }

/**
  * Implements the update action.
  */
  synchronized public void update() { // Code executed at regular intervals, independent of the integration
 
  }

/**
  * Inform the system that she can delete all the large data structures belonging to this class.
  */
  public void _freeMemory() {
    // After this, the initialization methods fail on the null arrays until reset allocates them
    // again.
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






} // End of class
