/*
 * Runs the model as an applet. It registers resource search paths and the three description pages
 * itself, since this path does not pass through _common_initialization. It then builds the model
 * in the browser's parent frame if there is one, or without a frame otherwise. Reset, initialize
 * and destroy are forwarded to the model.
 */
package LanriVan.Fields_Vector.e_Vectorfield_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;

public class e_Vectorfield_3DApplet extends LauncherApplet {
  static {
    // Both tools are kept from loading when the simulation runs as an applet.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }
  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Fields_Vector/")  ;
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+ "LanriVan/Fields_Vector/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Fields_Vector/"); 
    e_Vectorfield_3D._addHtmlPageInfo("Description", "_default_", "Description", "./e_Vectorfield_3D_Intro 1.html");
    e_Vectorfield_3D._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Vectorfield_3D_Intro 2.html");
    e_Vectorfield_3D._addHtmlPageInfo("Author", "_default_", "Author", "./e_Vectorfield_3D_Intro 3.html");
    if(getParentFrame()!=null) {;
      _model = new e_Vectorfield_3D("mainFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation =  _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Vectorfield_3D(null, null, getCodeBase(), this, null, true);
      _simulation =  _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() {
    ((e_Vectorfield_3D) _model)._reset();
  }
  public void _initialize() {
    ((e_Vectorfield_3D) _model)._initialize();
  }
  public void destroy() {
    ((e_Vectorfield_3D) _model)._onExit();
  }
}
