/*
 * Starts the phase-space model inside a web page. The static block turns off the translator and
 * export tools before any instance exists. init() registers resource paths and the description
 * pages, then builds the model, whose constructor creates the simulation and view, and copies them
 * into the inherited fields. _reset, _initialize and destroy pass straight to the model.
 */
package LanriVan.Functions.e_Phase_space_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * e_Phase_spaceApplet is a subclass of LauncherApplet to display e_Phase_spaceView into any HTML page.
 */
public class e_Phase_spaceApplet extends org.colos.ejs.library.LauncherApplet {
  static { // No translator or export tool in the applet
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }
  
  public e_Phase_spaceApplet() {
  }

  public void init() {
    super.init();
    // Resources are searched in three places: the applet's class path, the codebase URL and the
    // plain relative directory.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/"+e_Phase_space._getModelDirectory());
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+e_Phase_space._getModelDirectory());
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(e_Phase_space._getModelDirectory());
    // These pages are registered here because init() never calls _common_initialization, which
    // registers them for main and getModelPane.
    e_Phase_space._addHtmlPageInfo("Description","_default_","Description","./e_Phase_space_Intro 1.html");
    e_Phase_space._addHtmlPageInfo("Authors","_default_","Authors","./e_Phase_space_Intro 2.html");
    // **** Continue with the creation of model/view/simulation
    if(getParentFrame() != null) {
      // With a parent frame, the model gets the "plottingFrame" window name so that window can be
      // taken into the page.
      _model = new e_Phase_space("plottingFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Phase_space(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Called only after _model, _simulation and _view are all set, since it works through those
    // fields.
    _simulation.initEmersion();
  }

  public void _reset() {
    ((e_Phase_space) _model)._reset();
  }

  public void _initialize() {
    ((e_Phase_space) _model)._initialize();
  }

  public void destroy() {
    ((e_Phase_space) _model)._onExit();
  }
} // End of class e_Phase_spaceApplet
