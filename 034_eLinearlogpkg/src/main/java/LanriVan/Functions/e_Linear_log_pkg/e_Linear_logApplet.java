/*
 * Starts the model as an applet: it repeats the search-path and page setup of
 * _common_initialization and builds the model with or without the parent frame. It then starts the
 * simulation and forwards reset, initialize and exit to the model.
 */
package LanriVan.Functions.e_Linear_log_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Linear_logApplet extends LauncherApplet {
 static {
   // Runs at class load, before any applet instance is created.
   OSPRuntime.loadTranslatorTool = false; // If true, it will activate TranslatorTool
   OSPRuntime.loadExportTool = false;     // If true, it will activate ExportTool
 }
  
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/"+"LanriVan"+"/Functions/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Functions/");
    ResourceLoader.addSearchPath("LanriVan"+"/Functions/");
    e_Linear_log._addHtmlPageInfo("Description", "_default_", "Description", "./"+"e_Linear_log_"+"Intro 1.html");
    e_Linear_log._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./"+"e_Linear_log_"+"Intro 2.html");
    e_Linear_log._addHtmlPageInfo("Authors", "_default_", "Authors", "./"+"e_Linear_log_"+"Intro 3.html");
    // With a parent frame, the view's plottingFrame is named and placed in it; otherwise no name
    // or frame is passed.
    if (getParentFrame()!=null) {
      _model = new e_Linear_log("plottingFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Linear_log(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Called only after _simulation has been taken from the newly built model.
    _simulation.initEmersion();
  }

  public void _reset() {
    ((e_Linear_log) _model)._reset();
  }

  public void _initialize() {
    ((e_Linear_log) _model)._initialize();
  }

  public void destroy() {
    ((e_Linear_log) _model)._onExit();
  }
}
