/*
 * Runs the diffusion model as an applet, with the translator and export tools turned off. The init
 * method registers search paths and the four description pages itself, because it does not call
 * _common_initialization. It then builds the model inside the parent frame when one exists and
 * without a named window otherwise, before calling initEmersion. Later calls to reset, initialize
 * and destroy are passed on to that model.
 */
package LanriVan.Differential_Equations_Partial.e_diffusion_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_diffusionApplet extends LauncherApplet {


  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/"+e_diffusion._getModelDirectory()); // For accessing JAR files
    ResourceLoader.addSearchPath(getCodeBase()+e_diffusion._getModelDirectory()); // For accessing HTML pages
    ResourceLoader.addSearchPath(e_diffusion._getModelDirectory()); // For accessing XML models
    
    // These are the same four pages that _common_initialization adds for the application.
    e_diffusion._addHtmlPageInfo("Description", "_default_", "Description", "./e_diffusion_Intro 1.html");
    e_diffusion._addHtmlPageInfo("Formula", "_default_", "Formula", "./e_diffusion_Intro 2.html");
    e_diffusion._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_diffusion_Intro 3.html");
    e_diffusion._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_diffusion_Intro 4.html");
    
    // With a parent frame the model builds its "plottingFrame" window there. Without one, no
    // window name is passed.
    if (getParentFrame()!=null) {
      _model = new e_diffusion("plottingFrame", getParentFrame(), getCodeBase(), this,(String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_diffusion(null, null, getCodeBase(), this,(String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  
  public void _reset() {
    ((e_diffusion)_model)._reset();
  }
  
  public void _initialize() {
    ((e_diffusion)_model)._initialize();
  }

  /**
   * Destroying the applet ends the model through _onExit.
   */
  public void destroy() {
    ((e_diffusion)_model)._onExit();
  }
    
} // end of class
