/*
 * Starts the simulation as an applet. It turns off two OSP tools when the class loads, then
 * registers resource search paths and four description pages. It then builds the model, keeps that
 * model's simulation and view, and forwards reset, initialize and destroy to the model.
 */
package LanriVan.Fields_Vector.e_Homog_EB_field_pkg;

public class e_Homog_EB_fieldApplet extends org.colos.ejs.library.LauncherApplet {
  static {
      org.opensourcephysics.display.OSPRuntime.loadTranslatorTool=false;
      org.opensourcephysics.display.OSPRuntime.loadExportTool=false;
  }
  public e_Homog_EB_fieldApplet () {super();}
  public void init () {
    super.init();

    // Three search paths let resources under LanriVan/Fields_Vector/ resolve from the jar, from the
    // code base URL and relative to the working directory.
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Fields_Vector/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Fields_Vector/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Fields_Vector/");
    // The four page keys here match the names the simulation passes to addDescriptionPage, and
    // they are registered before the model is constructed below.
    e_Homog_EB_field._addHtmlPageInfo("Description", "_default_", "Description", "./e_Homog_EB_field_Intro 1.html");
    e_Homog_EB_field._addHtmlPageInfo("Background", "_default_", "Background", "./e_Homog_EB_field_Intro 2.html");
    e_Homog_EB_field._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Homog_EB_field_Intro 3.html");
    e_Homog_EB_field._addHtmlPageInfo("Author", "_default_", "Author", "./e_Homog_EB_field_Intro 4.html");
    // The two branches differ only in the window name and frame passed in; both fetch the
    // simulation and view the same way.
    if (getParentFrame()!=null) {
      _model = new e_Homog_EB_field ("drawingFrame",getParentFrame(),getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Homog_EB_field (null,null,getCodeBase(),this,null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() {((e_Homog_EB_field)_model)._reset();}
  public void _initialize() {((e_Homog_EB_field)_model)._initialize();}
  /**
   * Leaving the applet runs the model's exit handler.
   */
  public void destroy() { ((e_Homog_EB_field)_model)._onExit(); }
}
