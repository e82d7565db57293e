/*
 * Launches the e_World_line model inside an applet. A static block disables two optional OSP tools
 * when the class loads. init adds resource search paths and four HTML description pages, builds
 * the model, copies its simulation and view into the inherited fields and calls initEmersion. The
 * other methods forward reset, initialize and destroy to the model.
 */
package LanriVan.Functions.e_World_line_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_World_lineApplet extends LauncherApplet {

  static { 
  	// These flags are set at class load, so they are already in place before init runs or any
  	// model exists.
  	OSPRuntime.loadTranslatorTool = false; 
    OSPRuntime.loadExportTool = false; 
  }

  @ Override
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath ( "/LanriVan/Functions/" );
    ResourceLoader.addSearchPath ( getCodeBase() + "LanriVan/Functions/" );
    ResourceLoader.addSearchPath ("LanriVan/Functions/" );
    // These four keys match the description page names the simulation adds, and they are
    // registered before the model is built.
    e_World_line._addHtmlPageInfo ( "Background", "_default_", "Background", "./e_World_line_Intro 1.html" );
    e_World_line._addHtmlPageInfo ( "Description", "_default_", "Description", "./e_World_line_Intro 2.html" );
    e_World_line._addHtmlPageInfo ( "Experiments", "_default_", "Experiments", "./e_World_line_Intro 3.html" );
    e_World_line._addHtmlPageInfo ( "Author", "_default_", "Author", "./e_World_line_Intro 4.html" );
    if (this.getParentFrame() != null) {
      _model = new e_World_line ("Weltlinie", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_World_line (null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
	public void _reset() { ((e_World_line)_model)._reset(); }
	public void _initialize() { ((e_World_line)_model)._initialize(); }
  /**
   * Destroying the applet hands shutdown to the model's _onExit().
   */
  public void destroy() { ((e_World_line)_model)._onExit(); }

}
