/*
 * Runs the same model inside an applet. init adds the resource search paths and registers the
 * three description pages itself, because the applet path never calls _common_initialization. It
 * then builds the model, either inside the applet's parent frame under the main window name or
 * with no name, and starts the simulation. The reset, initialize and destroy hooks forward to the
 * model. The static block turns off the translation and export tools when the class loads.
 */
package LanriVan.Series_Numbers.e_Complex_geometric_series_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Complex_geometric_seriesApplet extends LauncherApplet {
  @Override
public void init() { 
    super.init();    
    ResourceLoader.addAppletSearchPath("/LanriVan/Series_Numbers/"); 
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Series_Numbers/");
    ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
    e_Complex_geometric_series._addHtmlPageInfo("Description","_default_","Description","./e_Complex_geometric_series_Intro 1.html");
    e_Complex_geometric_series._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Complex_geometric_series_Intro 2.html");
    e_Complex_geometric_series._addHtmlPageInfo("Author","_default_","Author","./e_Complex_geometric_series_Intro 3.html");

    // With a parent frame, the model is built under the name "Folge_und_Reihe"; without one, the
    // name and frame are null.
    if(getParentFrame()!=null) {
      _model = new e_Complex_geometric_series("Folge_und_Reihe",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view =         _model._getView();
    }
    else {
      _model = new e_Complex_geometric_series(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view =         _model._getView();
    } 
    // Called last, once _simulation and _view are both assigned.
    _simulation.initEmersion();
  }
  @Override
public void _reset() { ((e_Complex_geometric_series) _model)._reset(); }
  @Override
public void _initialize() { ((e_Complex_geometric_series) _model)._initialize(); }
  @Override
public void destroy() { ((e_Complex_geometric_series) _model)._onExit(); }
  // ---------------------------------------------------------
  // Static methods
  // ---------------------------------------------------------

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false; // do not include translation capability
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false; // do not include export capability
  }

}
