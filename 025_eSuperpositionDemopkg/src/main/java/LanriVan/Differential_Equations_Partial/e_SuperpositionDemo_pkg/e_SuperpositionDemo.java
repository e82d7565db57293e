package LanriVan.Differential_Equations_Partial.e_SuperpositionDemo_pkg;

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
import org.opensourcephysics.numerics.Function;
import org.opensourcephysics.numerics.Polynomial;
import org.opensourcephysics.numerics.specialfunctions.Factorials;
import org.opensourcephysics.numerics.specialfunctions.Hermite;
import org.opensourcephysics.tools.ResourceLoader;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

/** This stores the description of the model
 */
public class e_SuperpositionDemo extends Model {

  private static Map<String,Set<HtmlPageInfo>> __htmlPagesMap;

  /**
   * An unrecognised locale adds nothing, yet the page's empty set is still created.
   */
  public static void _addHtmlPageInfo(String _pageName, String _localeStr, String _title, String _relativePath) {
    Set<HtmlPageInfo> htmlPages=__htmlPagesMap.get(_pageName);
    if(htmlPages==null) {
      htmlPages=new HashSet<HtmlPageInfo>();
      __htmlPagesMap.put(_pageName,htmlPages);
    }
    LocaleItem item=LocaleItem.getLocaleItem(_localeStr);
    if(item!=null) htmlPages.add(new HtmlPageInfo(item,_title,_relativePath));
  }

  /**
   * An exact locale match wins even when the default entry appears earlier in the loop. If nothing
   * matches, the default entry is returned. An unknown page returns null.
   */
  public static HtmlPageInfo _getHtmlPageClassInfo(String _pageName, LocaleItem _item) {
    Set<HtmlPageInfo> htmlPages=__htmlPagesMap.get(_pageName);
    if(htmlPages==null) return null;
    HtmlPageInfo defaultInfo=null;
    for(HtmlPageInfo info : htmlPages) {
      if(info.getLocaleItem().isDefaultItem()) defaultInfo=info;
      if(info.getLocaleItem().equals(_item)) return info;
    }
    return defaultInfo;
  }

  public HtmlPageInfo _getHtmlPageInfo(String _pageName, LocaleItem _item) {
    return _getHtmlPageClassInfo(_pageName,_item);
  }

  public static String _getEjsModel() {
    return "/LanriVan/Differential_Equations_Partial/e_SuperpositionDemo.xml";
  }

  public static String _getModelDirectory() {
    return "LanriVan/Differential_Equations_Partial/";
  }

  public static Dimension _getEjsAppletDimension() {
    return new Dimension(676,450);
  }

  public static Set<String> _getEjsResources() {
    Set<String> list=new HashSet<String>();
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/expansion_table.jpg");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/isw.jpg");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/isw_eigen.jpg");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/isw_eigenfunctions.gif");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/isw_eigenvalues.gif");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/ISW_Superposition.html");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/ISW_Superposition_Ex.html");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/schroedinger_au.gif");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/Shifted_SHO.gif");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/sho.jpg");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/sho_eigen.jpg");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/sho_eigenfunctions.gif");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/sho_eigenvalues.gif");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/SHO_Superposition.html");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/SHO_Superposition_Ex.html");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/spring_constant.gif");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/SuperpositionDemo.html");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionDemo/superposition_principle.gif");
    list.add("/LanriVan/Differential_Equations_Partial/SuperpositionData.txt");
    return list;
  }

  /**
   * "-_lookAndFeel" consumes the following argument, when there is one. This method returns
   * true on every path.
   */
  public static boolean _common_initialization(String[] _args) {
    String lookAndFeel=null;
    boolean decorated=true;
    if(_args!=null) {
      for(int i=0;i<_args.length;i++) {
        if(_args[i].equals("-_lookAndFeel") && i+1<_args.length) lookAndFeel=_args[++i];
        else if(_args[i].equals("-_decorateWindows")) decorated=true;
        else if(_args[i].equals("-_doNotDecorateWindows")) decorated=false;
      }
    }
    // The decoration flag only takes effect when a look-and-feel is given.
    if(lookAndFeel!=null) OSPRuntime.setLookAndFeel(decorated,lookAndFeel);
    ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Partial/");
    boolean pathSet=false;
    boolean launchedFromEjs=false;
    try {
      // A SecurityException from the property lookup falls to the catch, and the library path is
      // then set below.
      if(System.getProperty("osp_ejs")!=null) {
        launchedFromEjs=true;
        Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
        pathSet=true;
      }
    } catch(Exception exc) {
      pathSet=false;
    }
    // A missing or non-numeric "screen" property throws and leaves the default screen unchanged.
    try {
      EjsControl.setDefaultScreen(Integer.parseInt(System.getProperty("screen")));
    } catch(Exception exc) {
    }
    if(!pathSet) Simulation.setPathToLibrary("E:/EJS_Versionen/EJS_4.3.7_17.5.2012/EJS_4.3.7/bin/config/");
    // These page names are the keys _getHtmlPageClassInfo looks up.
    _addHtmlPageInfo("SuperpositionDemo", "_default_", "SuperpositionDemo", "./e_SuperpositionDemo_Intro 1.html");
    _addHtmlPageInfo("ISW", "_default_", "ISW", "./e_SuperpositionDemo_Intro 2.html");
    _addHtmlPageInfo("SHO", "_default_", "SHO", "./e_SuperpositionDemo_Intro 3.html");
    _addHtmlPageInfo("ISW Exercises", "_default_", "ISW Exercises", "./e_SuperpositionDemo_Intro 4.html");
    _addHtmlPageInfo("SHO Exercises", "_default_", "SHO Exercises", "./e_SuperpositionDemo_Intro 5.html");
    _addHtmlPageInfo("Authors", "_default_", "Authors", "./e_SuperpositionDemo_Intro 6.html");
    return true;
  }

  public static void main(String[] _args) {
    if(!_common_initialization(_args)) {
      if(OSPRuntime.isLauncherMode()) return;
      System.exit(-1);
    }
    new e_SuperpositionDemo(_args);
  }

  public static JComponent getModelPane(String[] _args, JFrame _parentFrame) {
    if(!_common_initialization(_args)) return null;
    // The window name embeds the "wavefunctionFrame" view element in the given frame. That
    // element is returned for embedding.
    e_SuperpositionDemo __theModel=new e_SuperpositionDemo("wavefunctionFrame",_parentFrame,null,null,_args,true);
    return (JComponent) __theModel._getView().getComponent("wavefunctionFrame");
  }

  public e_SuperpositionDemo () {
    this(null,null,null,null,null,false);
  }

  public e_SuperpositionDemo (String[] _args) {
    this(null,null,null,null,_args,true);
  }

  // Constructor (_simulation and _view are instantiated here)
  public e_SuperpositionDemo (String _windowName, Frame _parentFrame, URL _codebase, LauncherApplet _anApplet, String[] _args, boolean _autoplayFirst) {
    __theArguments=_args;
    __theApplet=_anApplet;
    NumberFormat format=NumberFormat.getInstance();
    if(format instanceof DecimalFormat) {
      java.text.DecimalFormatSymbols symbols = ((DecimalFormat) format).getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      ((DecimalFormat) format).setDecimalFormatSymbols(symbols);
    }
    // Create the simulation and connect it to a view
    _simulation = new e_SuperpositionDemoSimulation(this,_windowName,_parentFrame,_codebase,_autoplayFirst);
    _view = (e_SuperpositionDemoView) _simulation.getView();
    _simulation.processArguments(_args);
  }

  // Used when this model is part of a bigger model and the rest wants to know
  public String _getClassEjsModel() {
    return _getEjsModel ();
  }

  public Set<String> _getClassEjsResources() {
    return _getEjsResources();
  }

  public String _getClassModelDirectory() {
    return _getModelDirectory();
  }

  public View _getView() {
    return _view;
  }

  public Simulation _getSimulation() {
    return _simulation;
  }

  /** Returns the recommended number of time evolution steps for each display refresh */
  public int _getPreferredStepsPerDisplay () {
    return 1;
  }

  /** Resets the model variables to their initial value */
  public void _resetModel () {
    _isEnabled_initialization1=true;
    _isEnabled_initialization2=true;
    _isEnabled_evolution1=true;
    _isEnabled_constraints1=true;
    centered=false;
    displayMode=2;
    n=500;
    a=Math.PI/2;
    x=new double[n];
    for (int i=0;i<n;i++)x[i]=0;
    rePsi=new double[n];
    for (int i=0;i<n;i++)rePsi[i]=0;
    imPsi=new double[n];
    for (int i=0;i<n;i++)imPsi[i]=0;
    t=0;
    dt=0.01;
    selection="null";
    scenarioNames=new String[0];
    scenarioData=new String[0];
    qm_system="null";
    first=1;
    m=1;
    hbar=1;
    states=1;
    // Column 0 holds the energy, columns 1 and 2 the real and imaginary coefficient.
    outArray=new double[states][3];
    for (int i=0;i<states;i++)for (int j=0;j<3;j++)outArray[i][j]=0;
    H=new Object[states];
      for (int i=0;i<H.length;i++)H[i]=null;
  }

  /** Reset the different solvers using the current state */
  public void _initializeSolvers () {
  }

  /** Initializes the model */
  public void _initializeModel () {
    // Pages run in order. A page that sets __shouldBreak skips the remaining pages and solver
    // initialization.
    __shouldBreak=false;
    if(_isEnabled_initialization1) {
      _initialization1 ();
      if(__shouldBreak) {
        return;
      }
    }
    if(_isEnabled_initialization2) {
      _initialization2 ();
      if(__shouldBreak) {
        return;
      }
    }
    _initializeSolvers ();
  }

  /** Resets the ODESolvers if necessary */
  public void _automaticResetSolvers () {
  }

  /** Reset all solvers and clean any data that should be tied to them */
  public void _resetSolvers () {
  }

  /** Performs a (discrete or continuous) model step */
  public void _stepModel () {
    __shouldBreak=false;
    if(_isEnabled_evolution1) {
      _evolution1 ();
      if(__shouldBreak) {
        return;
      }
    }
  }

  /** Perform all operations that should be done once the model state has been changed */
  public void _updateModel () {
    __shouldBreak=false;
    if(_isEnabled_constraints1) {
      _constraints1 ();
      if(__shouldBreak) {
        return;
      }
    }
  }

  /** Releases the model's arrays so they may be garbage collected */
  public void _freeMemory () {
    x=null;
    rePsi=null;
    imPsi=null;
    scenarioNames=null;
    scenarioData=null;
    outArray=null;
    H=null;
    System.gc();
  }

  /** The variable for centered values */
  public boolean centered=false;
    /** The variable for display */
  public int displayMode=2;
    /** The number of points for the wave function figure */
  public int n=500;
    /** The range of the x-axis */
  public double a=Math.PI/2;
  /** The x-values for plotting */
  public double[] x;
    /** The real part of the wave function */
  public double[] rePsi;
    /** The imaginary part of the wave function */
  public double[] imPsi;
    /** The current time */
  public double t=0;
    /** The time step */
  public double dt=0.01;
    /** The combo box options */
  public String options="";
    /** The selection for the combo box. */
  public String selection="null";
    /** The names of the pre-defined scenarios to be read in. */
  public String[] scenarioNames;
    /** The data for the pre-defined scenarios to be read in. */
  public String[] scenarioData;
    /** Quantum system name (e.g. Infinitely Deep Square Well, Simple Harmonic Oscillator) */
  public String qm_system="null";
    /** Indicates the first technique for superpositions */
  public int first=1;
    /** The particle mass */
  public double m=1;
    /** Planck's constant */
  public double hbar=1;
    /** The number of eigenstates */
  public int states=1;
    /** The eigenvalues */
  public double [][] outArray;
    /** The wavefunctions for the SHO */
  public Object [] H;
  private boolean _isEnabled_initialization1=true;
  private boolean _isEnabled_initialization2=true;
  private boolean _isEnabled_evolution1=true;
  private boolean _isEnabled_constraints1=true;

  public e_SuperpositionDemoSimulation _simulation=null;
  public e_SuperpositionDemoView _view=null;
  public e_SuperpositionDemo _model=this;


  static {
    // Force the plot tool to be the full version
    ToolForData.setTool(new ToolForDataFull());
    __translatorUtil=new TranslatorResourceUtil("LanriVan.Differential_Equations_Partial.e_SuperpositionDemo_pkg.e_SuperpositionDemo");
    __htmlPagesMap=new HashMap<String,Set<HtmlPageInfo>>();
  }

  /**
   * Page names must match exactly. An unknown name only prints a warning.
   */
  public void _setPageEnabled (String _page, boolean _enabled) {
    boolean _found = false;
    if("Init Page".equals(_page)) {
      _found = true;
      _isEnabled_initialization1 = _enabled;
    }
    if("html-start".equals(_page)) {
      _found = true;
      _isEnabled_initialization2 = _enabled;
    }
    if("Increment Time".equals(_page)) {
      _found = true;
      _isEnabled_evolution1 = _enabled;
    }
    if("position wave function".equals(_page)) {
      _found = true;
      _isEnabled_constraints1 = _enabled;
    }
    if(!_found) {
      System.out.println("_setPageEnabled() warning. Page not found: "+_page);
    }
  }

  /**
   * H[i] is the Hermite polynomial divided by sqrt(2^i·i!·√π); for i=1 the divisor is
   * sqrt(2·1·1.772) ≈ 1.883. H must hold at least states slots here. readDataFromFile then
   * reallocates H to the scenario's state count.
   */
  public void _initialization1() {
    double scale=Math.sqrt(Math.PI);
    for(int i=0;i<states;i++) {
      double factor=Math.sqrt(Math.pow(2,i)*Factorials.factorial(i)*scale);
      Polynomial hermite=Hermite.getPolynomial(i);
      H[i]=hermite.divide(factor);
    }
    readDataFromFile();
  }

  /**
   * The description opens about 500 ms later on a separate thread. An interrupted sleep still
   * shows it.
   */
  public void _initialization2() {
    new Thread(new Runnable() {
    		public void run() {
    			try {
                    Thread.sleep(500);
                } catch (Exception ex) {
                }
    			_view.showDescription(true);
    		}
    	}).start();
  }

  public void _evolution1() {
    t += dt;
  }

  /**
   * Any system other than "ISW" after trimming, including "null", takes the oscillator branch.
   * first drives wall visibility.
   */
  public void _constraints1() {
    if (qm_system.trim().equals("ISW")) {
      first=1;
      ISW_Superpostion();
    } else {
      first=0;
      SHO_Superpostion();
    }
  }

  /**
   * Grid runs from -a to a over x.length points, dx = 2a/(n-1); with a=π/2 and n=500, dx ≈ 0.0063.
   * State i (1-based) uses cos for odd i and sin for even i with wavenumber iπ/a, so every term
   * vanishes at the walls ±a/2.
   */
  public void ISW_Superpostion() {     // calculates real and imag part of superposition
    double x0=-a;
    double dx=2*a/(x.length-1);
    double omega=Math.PI/a;
    double omegaSqrd=omega*omega/2;
    double prefactor=Math.sqrt(0.5/a);
    for(int k=0,n=x.length;k<n;k++) {
      x[k] = x0;
      rePsi[k] = 0;
      imPsi[k] = 0;
      for(int i = 1, nmax=outArray.length; i <= nmax; i++) {
        // Points with |x| ≥ a/2 get no contribution, so psi stays 0 outside the well, the walls
        // included.
        if(Math.abs(x0)>=a/2)     // outside the well psi==0
          continue;
        double realPart=0.0;
        double imagPart=0.0;
        if(i%2==0) {
          realPart=prefactor*outArray[i-1][1] * Math.sin(i*omega*x0);
          imagPart=prefactor*outArray[i-1][2]*Math.sin(i*omega*x0);
        } else {
          realPart=prefactor*outArray[i-1][1] * Math.cos(i*omega*x0);
          imagPart=prefactor*outArray[i-1][2]*Math.cos(i*omega*x0);
        }
// eigenvalue times t indicates phase angle => multiplication with realPart and imagPart of wavefunction contribution
        rePsi[k]+=realPart*Math.cos(-i*i*omegaSqrd*t)-imagPart*Math.sin(-i*i*omegaSqrd*t);
        imPsi[k]+=realPart*Math.sin(-i*i*omegaSqrd*t)+imagPart*Math.cos(-i*i*omegaSqrd*t);
      }
      x0+=dx;
    }
  }

  /**
   * Grid spans -2.5a to 2.5a, dx = 5a/(n-1), and y = xπ/a is the dimensionless coordinate. fac
   * equals shoEnergy(i); with a=π/2 that gives 2 for i=0 and 6 for i=1. H and outArray are both
   * sized by states, so H[i] exists for every row.
   */
  public void SHO_Superpostion() {
    double x0=-2.5*a;
    double dx=5*a/(x.length-1);
    double prefactor=Math.pow(Math.PI,0.25)/Math.sqrt(a);
    double omega=Math.PI/a;
    for(int k=0,N=x.length;k<N;k++) {
      x[k] = x0;
      double y=x0*omega;
      rePsi[k]=0.0;
      imPsi[k]=0.0;
      for(int i = 0, nmax=outArray.length; i < nmax; i++) {
        double fac=(i+0.5)*Math.PI*Math.PI/a/a;
        if(H[i]==null)
          break;
        double realPart=prefactor*outArray[i][1]*Math.exp(-y*y/2)*((Function)H[i]).evaluate(y);
        double imagPart=prefactor*outArray[i][2]*Math.exp(-y*y/2)*((Function)H[i]).evaluate(y);
// eigenvalue times t indicates phase angle => multiplication with realPart and imagPart of wavefunction contribution
        rePsi[k]+=realPart*Math.cos(-fac*t)-imagPart*Math.sin(-fac*t);
        imPsi[k]+=realPart*Math.sin(-fac*t)+imagPart*Math.cos(-fac*t);
      }
      x0+=dx;
    }
  }

  /**
   * This sets t to 0 so every phase restarts. The superposition methods recompute energies inline
   * and never read column 0.
   */
  public void compute_Eigenvalues() {     // for each eigenstate computes its eigenvalue for e^-iEt/hbar
    t=0;     // reset time
    for(int i=0,n=outArray.length; i<n; i++) {
      if(qm_system.equals("ISW"))
        outArray[i][0] = iswEnergy(i);
      else
        outArray[i][0] = shoEnergy(i);

    }
  }

  /**
   * Index i is 0-based, so the energy is (π(i+1)/a)²/2; with a=π/2 and i=0 that gives 2.
   */
  double iswEnergy(int i) {
    i++;     // eigenstate index is actually i+1, so no extra memory storage needed
    double temp = Math.PI*i/this.a;
    return (temp*temp)/2;
  }

  /**
   * Energy is (i+½)π²/a², with i starting at 0.
   */
  double shoEnergy(int i) {     // i now starts with 0 of corresponding index
    return (i+.5)*Math.PI*Math.PI/this.a/this.a;
  }

  /**
   * Scenarios in the file are separated by '#', so segment 0 is whatever precedes the first '#'. A
   * segment counts only if it has at least 10 lines. Otherwise its name stays "" and it is left
   * out of the ';'-separated combo options. The file must yield at least two segments, because
   * index 1 is loaded as the first scenario. If the file is missing, this returns before touching
   * selection, options or the arrays.
   */
  private void readDataFromFile() {     // read data from external File
    String file="SuperpositionData.txt";
    String delim="#";
    String data=ResourceLoader.getString(file);
    if(data==null) { // could not find the file
      System.out.println("Error reading "+file);
      return;
    }
    scenarioData=data.split(delim);     // split string according to delimiters
    options="";     // select first string AFTER 1st # ! (scenarioData[1], since scenarioData[0] is empty)
    scenarioNames=new String[scenarioData.length];     // each scenario start by # - read in initial data set & initialize with corresponding qm_system to have starting picture
    for(int i=0,n=scenarioData.length;i<n;i++) {
      String scenario=scenarioData[i];
      String[] scenarioLines=scenario.split("\n");
      scenarioNames[i]="";     // initialize (scenarioData[0] is empty)
      if(scenarioLines!=null&&scenarioLines.length>=10) {
        scenarioNames[i]=scenarioLines[0].trim();     // 1st line is scenario name
        options+=scenarioLines[0].trim()+';';     // add name of current scenerio Name to combo box options string
      }
    }
    selection=scenarioNames[1];
    readScenario(scenarioData[1]);
  }

  /**
   * The simulation is paused first. If no scenario name matches selection, the state stays
   * unchanged.
   */
  public void selectScenario() {     // choose corresponding scenario in combo box
    _pause();
    String selected=selection;
    for(int i=0,n=scenarioData.length;i<n;i++) {
      if(selected.equals(scenarioNames[i])) {
        readScenario(scenarioData[i]);
        break;
      }
    }
  }

  /**
   * Scenario layout: line 0 is the name and lines 1–8 are key=value in fixed order (system,
   * centered, displayMode, n, a, t, dt, states). Line 9 is skipped, and each line from 10 on holds
   * one state's real and imaginary coefficient separated by a single whitespace character. The
   * value is taken after the first '='; a line without '=' is used whole. Trim removes any
   * trailing '\r'.
   */
  private void readScenario(String scenario) {
    String[] scenarioLines=scenario.split("\n");
    if(scenarioLines==null||scenarioLines.length<10)
      return;
    int i=1;     // line 0 is scenarioName, so first entry should be on line 1
    String lineStr=scenarioLines[i++].trim();
    int ind=lineStr.indexOf("=");
    qm_system=lineStr.substring(ind+1).trim();
    lineStr=scenarioLines[i++].trim();
    ind=lineStr.indexOf("=");
    String centered_str=lineStr.substring(ind+1).trim();
    centered=centered_str.equals("true");
    lineStr=scenarioLines[i++].trim();
    ind=lineStr.indexOf("=");
    // The value is parsed as double then truncated, so "2.0" is accepted and "2.7" becomes 2.
    this.displayMode=(int) Double.parseDouble(lineStr.substring(ind+1).trim());     // need int instead since displayMode is index
    lineStr=scenarioLines[i++].trim();
    ind=lineStr.indexOf("=");
    n=(int) Double.parseDouble(lineStr.substring(ind+1).trim());     // need int as n index of list
    lineStr=scenarioLines[i++].trim();
    ind=lineStr.indexOf("=");
    a=Double.parseDouble(lineStr.substring(ind+1).trim());
    lineStr=scenarioLines[i++].trim();
    ind=lineStr.indexOf("=");
    this.t=Double.parseDouble(lineStr.substring(ind+1).trim());
    lineStr=scenarioLines[i++].trim();
    ind=lineStr.indexOf("=");
    this.dt=Double.parseDouble(lineStr.substring(ind+1).trim());
    lineStr=scenarioLines[i++].trim();
    ind=lineStr.indexOf("=");
    states = (int) Double.parseDouble(lineStr.substring(ind+1).trim());     // No of states needed for allocateArrays method
    // This must come after n and states are read and before the coefficients are filled, because
    // it replaces outArray with a zeroed one.
    allocateArrays();
    // Coefficient lines map to outArray rows ln-10, so at most states such lines may follow.
    // States without a line keep coefficient 0.
    for(int ln=10, nmax=scenarioLines.length;ln<nmax;ln++) {
      lineStr=scenarioLines[ln].trim();
      String []stateLn = lineStr.split("\\s");
      outArray[ln-10][1]=Double.parseDouble(stateLn[0]);
      outArray[ln-10][2]=Double.parseDouble(stateLn[1]);
    }
    compute_Eigenvalues();
  }

  public void allocateArrays() {     // sets arrays for region and wavefunctions
    x=new double[n];
    rePsi=new double[n];
    imPsi=new double[n];
    outArray=new double[states][3];     // col 1 for real and col 2 for imaginary part of each state's coefficient
    H=new Object[states];
    double scale=Math.sqrt(Math.PI);
    for(int i=0;i<states;i++) {
      double factor=Math.sqrt(Math.pow(2,i)*Factorials.factorial(i)*scale);
      Polynomial hermite=Hermite.getPolynomial(i);
      H[i]=hermite.divide(factor);     // is of type Function
    }
    compute_Eigenvalues();
  }

  public double _method_for_wavefunctionPlottingPanel_minimumY() {
    return centered?-2:0;
  }

  /**
   * The wall sits at -a/2, matching the cutoff in ISW_Superpostion.
   */
  public double _method_for_leftWall_x() {
    return -a/2;
  }

  /**
   * Walls show only for the square well (first==1).
   */
  public boolean _method_for_leftWall_visible() {
    return first==1;
  }

  public double _method_for_rightWall_x() {
    return a/2;
  }

  public boolean _method_for_rightWall_visible() {
    return first==1;    // 1st super positioning mechanism (infinitely deep square well ~ ISW)
  }

  public void _method_for_startStopButton_actionOn() {
    _play();
  }

  public void _method_for_startStopButton_actionOff() {
    _pause();
  }

  public void _method_for_stepButton_action() {
    _step();
  }

  public void _method_for_resetTime_action() {
    t=0;
  }

  public void _method_for_resetButton_action() {
    _reset();
  }

  public void _method_for_colorCheckBox_actionon() {
    displayMode=2;
    centered=false;
  }

  public void _method_for_colorCheckBox_actionoff() {
    displayMode=1;
    centered=true;
  }

  /**
   * Scenarios can be changed only while paused.
   */
  public boolean _method_for_comboBox_editable() {
    return _isPaused();
  }

  public void _method_for_comboBox_action() {
    selectScenario();
  }

  public double _method_for_widthSlider_maximum() {
    return Math.PI;
  }

  /**
   * a is held at ≥ 0.05 so the divisions by a in dx and the energies stay finite. Energies are
   * recomputed and t returns to 0.
   */
  public void _method_for_widthSlider_dragaction() {
    a=Math.max(a,0.05);
    compute_Eigenvalues();
  }

}
