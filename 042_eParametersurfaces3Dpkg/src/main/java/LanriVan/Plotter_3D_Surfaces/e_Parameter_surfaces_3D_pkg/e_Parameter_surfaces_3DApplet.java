package LanriVan.Plotter_3D_Surfaces.e_Parameter_surfaces_3D_pkg;

/**
* Applet for e-Parameter surfaces 3D.
**/
public class e_Parameter_surfaces_3DApplet extends org.colos.ejs.library.LauncherApplet {
  
  static {
    // Runs at class load, before init, so these tools are already switched off when the model
    // starts.
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool =false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool =false;  
  }
  
  /**
   * Sole constructor
   */
  public e_Parameter_surfaces_3DApplet () {
    super();
  }
  
  /**
   * Runs when the applet is loaded.
   */
  public void init() {
    super.init();
    // Registers the model directory in three ways: as an applet resource, relative to the code
    // base, and as a plain relative path.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Plotter_3D_Surfaces/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath( getCodeBase()+"LanriVan/Plotter_3D_Surfaces/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Plotter_3D_Surfaces/");
    // The applet path never calls _common_initialization, so the html pages are registered here.
    e_Parameter_surfaces_3D._addHtmlPageInfo("Description", "_default_", "Description", "./e_Parameter_surfaces_3D_Intro 1.html");
    e_Parameter_surfaces_3D._addHtmlPageInfo("Visualization", "_default_", "Visualization", "./e_Parameter_surfaces_3D_Intro 2.html");
    e_Parameter_surfaces_3D._addHtmlPageInfo("Functions", "_default_", "Functions", "./e_Parameter_surfaces_3D_Intro 3.html");
    e_Parameter_surfaces_3D._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Parameter_surfaces_3D_Intro 4.html");
    e_Parameter_surfaces_3D._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Parameter_surfaces_3D_Intro 5.html");
    // With a parent frame the view is built under the name "drawingFrame"; without one it gets no
    // window name.
    if (getParentFrame()!=null) {
      _model = new e_Parameter_surfaces_3D("drawingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Parameter_surfaces_3D(null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Emerse the one in the window
    _simulation.initEmersion();
  }
  
  /**
   * Resets the model.
   */
  public void _reset () {
    ((e_Parameter_surfaces_3D) _model)._reset();
  }
  
  /**
   * Initializes the model.
   */
  public void _initialize () {
    ((e_Parameter_surfaces_3D) _model)._initialize();
  }
  
  /**
   * Destroying the applet ends the model through _onExit.
   */
  public void destroy() {
    ((e_Parameter_surfaces_3D) _model)._onExit();
  }
  
}
