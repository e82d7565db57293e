package LanriVan.Series_Expansion.e_Fourier_1_pkg;

/**
 * This class is the applet container for a EJS model.
 */
public class e_Fourier_1Applet extends org.colos.ejs.library.LauncherApplet {
   static {
     // Runs once at class load, before any instance exists, so no applet instance loads the
     // translator or export tools.
     org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
     org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
   }


  /**
   * Constructor
   */
  public e_Fourier_1Applet() {
    super();
  }

  /**
   * Invoked when this applet is initialized.
   */
  public void init() {
    super.init();
    // Search paths are added before the model is built, covering the jar root, the code base URL
    // and a relative path.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Series_Expansion/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Series_Expansion/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Series_Expansion/");
    // These titles must match the pages added in e_Fourier_1Simulation.
    e_Fourier_1._addHtmlPageInfo("Fourier Coefficients","_default_","Fourier Coefficients","./e_Fourier_1_Intro 1.html");
    e_Fourier_1._addHtmlPageInfo("Description","_default_","Description","./e_Fourier_1_Intro 2.html");
    e_Fourier_1._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Fourier_1_Intro 3.html");
    e_Fourier_1._addHtmlPageInfo("Authors","_default_","Authors","./e_Fourier_1_Intro 4.html");
    if (getParentFrame()!=null) {
      _model = new e_Fourier_1("Frame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new e_Fourier_1(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after either branch has set _simulation and _view.
    _simulation.initEmersion();
  }


 /**
  * Resets this simulation and its model and view
  */
  public void _reset() {
    ((e_Fourier_1) _model)._reset();
  }

  /**
   * Initializes this simulation, its model and its view
   */
  public void _initialize() {
    ((e_Fourier_1) _model)._initialize();
  }

  /**
   * Invoked when the applet is destroyed
   */
  public void destroy() {
    ((e_Fourier_1) _model)._onExit();
  }

}
