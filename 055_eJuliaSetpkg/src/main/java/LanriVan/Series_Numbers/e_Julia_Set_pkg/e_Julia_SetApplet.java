/*
 * Starts the model inside an applet. init registers resource search paths and the four description
 * pages, builds the model bound to the parent frame when one exists, keeps its simulation and
 * view, and calls initEmersion. _reset, _initialize and destroy forward to the model.
 */
package LanriVan.Series_Numbers.e_Julia_Set_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Julia_SetApplet extends LauncherApplet {

  static { 
    // Runs when the class loads, before init, so the translator and export tools are never loaded
    // for the applet.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void _reset() {
       ((e_Julia_Set) _model)._reset();
  }
  

  public void _initialize() {
       ((e_Julia_Set) _model)._initialize();
  }
  

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Series_Numbers/");
    ResourceLoader.addSearchPath((getCodeBase()+"LanriVan/Series_Numbers/"));
    ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
     e_Julia_Set._addHtmlPageInfo("Introduction","_default_","Introduction","./e_Julia_Set_Intro 1.html");
     e_Julia_Set._addHtmlPageInfo("Extension","_default_","Extension","./e_Julia_Set_Intro 2.html");
     e_Julia_Set._addHtmlPageInfo("Juli_Chart","_default_","Juli_Chart","./e_Julia_Set_Intro 3.html");
     e_Julia_Set._addHtmlPageInfo("Authors","_default_","Authors","./e_Julia_Set_Intro 4.html");
    // The two branches differ only in window name and frame; without a parent frame the model gets
    // no named window.
    if (getParentFrame() != null) {
      _model = new e_Julia_Set("Frame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new e_Julia_Set(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view =_model._getView();
    }
    _simulation.initEmersion();
  }
  
  public void destroy() {
    ((e_Julia_Set) _model)._onExit();
  }
  
}
