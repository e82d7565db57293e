/*
 * Starts the model as an applet. The static block switches off the translator and export tools
 * before any applet loads. init adds resource search paths and registers the same three
 * description pages as _common_initialization. It then builds the model, captured in the parent
 * frame under "Fenster" when one exists, and starts emersion. _reset, _initialize and destroy
 * forward to the model.
 */
package LanriVan.Complex_Numbers.e_Complex_multiplication_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Complex_multiplicationApplet extends LauncherApplet {

  static {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath( "/LanriVan/Complex_Numbers/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Complex_Numbers/");
    ResourceLoader.addSearchPath("LanriVan/Complex_Numbers/");
    
    e_Complex_multiplication._addHtmlPageInfo("Description","_default_","Description","./e_Complex_multiplication_Intro 1.html");
    e_Complex_multiplication._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Complex_multiplication_Intro 2.html");
    e_Complex_multiplication._addHtmlPageInfo("Author","_default_","Author","./e_Complex_multiplication_Intro 3.html");
    // With a parent frame the model gets the window name "Fenster"; without one it gets none.
    if (getParentFrame()!=null) {
      _model = new e_Complex_multiplication("Fenster",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Complex_multiplication(null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs last, once the model, simulation and view references are stored.
    _simulation.initEmersion();
  }
  public void _reset() {
    ((e_Complex_multiplication)_model)._reset();
  }
  public void _initialize() {
    ((e_Complex_multiplication)_model)._initialize();
  }
  public void destroy() {
    ((e_Complex_multiplication)_model)._onExit();
  }
}
