/*
 * Runs the Fourier analysis model as an applet. A static block turns off two runtime tools before
 * any instance exists. init() adds resource search paths and description pages, builds the model
 * (which creates its simulation and view), and starts the simulation. The _reset, _initialize and
 * destroy methods pass straight on to the model.
 */
package LanriVan.Series_Expansion.e_Fourier_analysis_R_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Fourier_analysis_RApplet extends LauncherApplet {

  /**
   * Disables loading of the translator and export tools
   */

  static {
    // Runs once when the class loads, before init(), so both flags are set before any model or
    // view is built.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /**
   * Initialization method.
   */
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Series_Expansion/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Series_Expansion/");
    ResourceLoader.addSearchPath("LanriVan/Series_Expansion/");
    // init() never calls the model's _common_initialization, so the four description pages are
    // registered here under the same names the simulation adds.
    e_Fourier_analysis_R._addHtmlPageInfo("Fourier Analysis", "_default_", "Fourier Analysis", "./e_Fourier_analysis_R_Intro 1.html");
    e_Fourier_analysis_R._addHtmlPageInfo("Operation", "_default_", "Operation", "./e_Fourier_analysis_R_Intro 2.html");
    e_Fourier_analysis_R._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Fourier_analysis_R_Intro 3.html");
    e_Fourier_analysis_R._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Fourier_analysis_R_Intro 4.html");
    if (getParentFrame()!=null) {
      _model = new e_Fourier_analysis_R("plottingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new e_Fourier_analysis_R(null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }


  /**
   * Reset method
   */
  public void _reset() {
    ((e_Fourier_analysis_R) _model)._reset();
  }

  /**
   * Initialize method
   */
  public void _initialize() {
    ((e_Fourier_analysis_R) _model)._initialize();
  }

  /**
   * Destroy method
   */
  public void destroy() {
    ((e_Fourier_analysis_R) _model)._onExit();
  }

}
