/*
 * Runs the same logistic-map model as an applet in a web page. init registers resource search
 * paths and the four description pages, because it does not call _common_initialization. It then
 * builds the model inside the applet's parent frame when there is one, or with no frame otherwise,
 * and starts the simulation with initEmersion. reset, initialize and destroy pass straight on to
 * that model.
 */
package LanriVan.Series_Numbers.e_LogisticMap_hiResolution_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_LogisticMap_hiResolutionApplet extends LauncherApplet {

  static {
    // Set in the static block, so the translator and export tools are already switched off before
    // any applet instance is created.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;  
  }
  
  public e_LogisticMap_hiResolutionApplet() {
  }

  /*===============================================================================
  init
  ===============================================================================*/
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Series_Numbers/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Series_Numbers/");
    ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
  // Same registrations as in _common_initialization. The page map is static, so the model built
  // below sees these pages.
  e_LogisticMap_hiResolution._addHtmlPageInfo("Introduction", "_default_", "Introduction", "./e_LogisticMap_hiResolution_Intro 1.html"); 
  e_LogisticMap_hiResolution._addHtmlPageInfo("High Resolution", "_default_", "High Resolution", "./e_LogisticMap_hiResolution_Intro 2.html"); 
  e_LogisticMap_hiResolution._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_LogisticMap_hiResolution_Intro 3.html"); 
  e_LogisticMap_hiResolution._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_LogisticMap_hiResolution_Intro 4.html"); 
    // With a parent frame, the view gets the window name Frame inside that frame; without one,
    // both the name and the frame are null.
    if (getParentFrame() != null) {
      _model = new e_LogisticMap_hiResolution("Frame",getParentFrame(), getCodeBase(), this, (String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new e_LogisticMap_hiResolution(null,null, getCodeBase(), this, (String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }


  /*===============================================================================
  _reset
  ===============================================================================*/
  public void _reset() {
   ((e_LogisticMap_hiResolution)_model)._reset();
  }
  
  /*===============================================================================
  _initialize
  ===============================================================================*/
  public void _initialize() {
    ((e_LogisticMap_hiResolution)_model)._initialize();
  }

  /*===============================================================================
  destroy
  ===============================================================================*/
  public void destroy() {
    ((e_LogisticMap_hiResolution)_model)._onExit();
  }

}
