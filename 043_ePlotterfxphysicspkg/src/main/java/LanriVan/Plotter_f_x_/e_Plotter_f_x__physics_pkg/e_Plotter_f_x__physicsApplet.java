package LanriVan.Plotter_f_x_.e_Plotter_f_x__physics_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet entry point. It registers the resource paths and info pages, then builds the model inside
 * the browser page or inside its parent frame.
 */
public class e_Plotter_f_x__physicsApplet extends LauncherApplet {

  static{
    // Set in a static block so the tools are disabled before any model or view is created.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
   super.init(); // Don't forget this!
    // Set the search paths for this model
    ResourceLoader.addAppletSearchPath ("/LanriVan/Plotter_f(x)/"); // model base directory: the search path for the model will be different when run in an applet or in the EJS classpath
    ResourceLoader.addSearchPath (getCodeBase()+"LanriVan/Plotter_f(x)/"); // resources base directory: the search path will be relative to the web code base 
    ResourceLoader.addSearchPath ("LanriVan/Plotter_f(x)/"); // resources base directory: the search path contains also the path when run locally

    // HTML pages available on the Information Menu
    e_Plotter_f_x__physics._addHtmlPageInfo("Description","_default_","Description","./e_Plotter_f_x__physics_Intro 1.html");
    e_Plotter_f_x__physics._addHtmlPageInfo("Functions","_default_","Functions","./e_Plotter_f_x__physics_Intro 2.html");
    e_Plotter_f_x__physics._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Plotter_f_x__physics_Intro 3.html");
    e_Plotter_f_x__physics._addHtmlPageInfo("Authors","_default_","Authors","./e_Plotter_f_x__physics_Intro 4.html");

    // With a parent frame, the model is built in the "plottingFrame" pane of that frame. Otherwise
    // it is built without a pane or frame.
    if (getParentFrame() != null) {
      _model = new e_Plotter_f_x__physics("plottingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Plotter_f_x__physics(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }

    // Runs only after _model, _simulation and _view are all assigned.
    _simulation.initEmersion();       // put the simulation in the view and initialize
  }

  public void _reset() {((e_Plotter_f_x__physics)_model)._reset();}
  public void _initialize() {((e_Plotter_f_x__physics)_model)._initialize();}
  /**
   * Destroying the applet ends the model.
   */
  public void destroy() {((e_Plotter_f_x__physics)_model)._onExit();}
}
