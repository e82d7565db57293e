/*
 * Starts the vector model as an applet. It adds resource search paths, registers the two
 * description pages and builds the model inside the parent frame when one exists. Reset,
 * initialize and exit calls are forwarded to the model.
 */
package LanriVan.Vectors.e_Vector_single_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Vector_singleApplet extends LauncherApplet{

  static {
    // Set in the static block, so both flags are already in place when init runs.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public e_Vector_singleApplet () {
    super();
  }

  public void init () {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Vectors/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Vectors/");
  	ResourceLoader.addSearchPath("LanriVan/Vectors/");
    // Registered here because the applet path does not call _common_initialization, which
    // registers them otherwise.
    e_Vector_single._addHtmlPageInfo ("Description","_default_","Description","./e_Vector_single_Intro 1.html");
    e_Vector_single._addHtmlPageInfo ("Authors","_default_","Authors","./e_Vector_single_Intro 2.html");
    // With a parent frame the model opens its window named Frame inside it; otherwise neither a
    // window name nor a frame is passed.
    if (getParentFrame()!=null) {
      _model = new e_Vector_single("Frame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Vector_single(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset() {
    ((e_Vector_single) _model)._reset();
  }

  public void _initialize() {
    ((e_Vector_single) _model)._initialize();
  }

  public void destroy() {
    ((e_Vector_single) _model)._onExit();
  }

}
