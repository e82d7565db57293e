/*
 * Serves the model as an applet. On init it adds resource search paths for the model directory and
 * registers the five description pages. It then builds an e_Waves_3D tied to this applet and keeps
 * its simulation and view. Reset, initialize and destroy are forwarded to that model.
 */
package LanriVan.Plotter_f_x_y_.e_Waves_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the top level applet class that can be included into a web page
 */
public class e_Waves_3DApplet extends LauncherApplet  {
  // Initial adjustments for the library
  // By default, translations are not loaded
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  // Creates the model for this applet
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/"+e_Waves_3D._getModelDirectory());
    ResourceLoader.addSearchPath(getCodeBase() + e_Waves_3D._getModelDirectory());
    ResourceLoader.addSearchPath(e_Waves_3D._getModelDirectory());

    // The applet path never calls _common_initialization, so it registers the page descriptors
    // itself, under the same names the simulation later passes to addDescriptionPage.
    e_Waves_3D._addHtmlPageInfo("Description", "_default_", "Description", "./e_Waves_3D_Intro 1.html");
    e_Waves_3D._addHtmlPageInfo("Visualization", "_default_", "Visualization", "./e_Waves_3D_Intro 2.html");
    e_Waves_3D._addHtmlPageInfo("Functions", "_default_", "Functions", "./e_Waves_3D_Intro 3.html");
    e_Waves_3D._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Waves_3D_Intro 4.html");
    e_Waves_3D._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Waves_3D_Intro 5.html");
    // With a parent frame, the model's window is named drawingFrame; without one, the window name
    // is null.
    if (getParentFrame()!=null) {
      _model = new e_Waves_3D("drawingFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new e_Waves_3D(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() {
    ((e_Waves_3D) _model)._reset();
  }
  public void _initialize() {
    ((e_Waves_3D) _model)._initialize();
  }
  public void destroy() {
    ((e_Waves_3D) _model)._onExit();
  }
}
