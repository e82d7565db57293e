/*
 * Applet entry point: it registers resource search paths and the five description pages, then
 * builds the model and keeps its simulation and view in the inherited fields. Reset and initialize
 * are passed on to the model.
 */
package LanriVan.Conformal_Mapping.e_Complex_cosine_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Complex_cosineApplet extends LauncherApplet {
  static { // customize tools at startup
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {

    super.init();

    ResourceLoader.addAppletSearchPath("/LanriVan/Conformal_Mapping/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Conformal_Mapping/");
    ResourceLoader.addSearchPath("LanriVan/Conformal_Mapping/");

    // The model's constructor does not run _common_initialization, so the applet registers the
    // same pages itself, and must do so before the model is built.
    e_Complex_cosine._addHtmlPageInfo("Description","_default_","Description", "./e_Complex_cosine_Intro 1.html");

    e_Complex_cosine._addHtmlPageInfo("Complex trigonometric functions","_default_","Complex trigonometric functions", "./e_Complex_cosine_Intro 2.html");

    e_Complex_cosine._addHtmlPageInfo("Sine and cosine","_default_","Sine and cosine", "./e_Complex_cosine_Intro 3.html");

    e_Complex_cosine._addHtmlPageInfo("Experiments","_default_","Experiments", "./e_Complex_cosine_Intro 4.html");

    e_Complex_cosine._addHtmlPageInfo("Authors","_default_","Authors", "./e_Complex_cosine_Intro 5.html");

    if (getParentFrame()!=null) { // try to peek the parent frame
      // Both branches build the model with autoplay on and differ only in whether a view name and
      // parent frame are passed.
      _model = new e_Complex_cosine("Fenster",getParentFrame(),getCodeBase(), this,(String[]) null, true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    } else {
      _model = new e_Complex_cosine((String) null,null,getCodeBase(), this,(String[]) null, true);
      _simulation = _model._getSimulation();
      _view       = _model._getView();
    }

    _simulation.initEmersion();

  }

  /**
   * The cast needs _model, which init sets, so this and the methods below must not run before
   * init.
   */
  public void _reset() {
    ((e_Complex_cosine) _model)._reset();
  }
  public void _initialize() {
    ((e_Complex_cosine) _model)._initialize();
  }
  /**
   * Destroying the applet ends the model through _onExit.
   */
  public void destroy() {
    ((e_Complex_cosine) _model)._onExit();
  }
}
