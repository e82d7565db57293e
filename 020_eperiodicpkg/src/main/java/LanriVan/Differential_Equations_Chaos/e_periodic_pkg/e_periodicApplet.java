/*
 * Launches the e_periodic model as a browser applet. A static block switches off two optional
 * runtime tools. init adds resource search paths and three HTML description pages, then builds the
 * model and keeps its simulation and view. Reset, initialize and destroy are forwarded to the
 * model.
 */
package LanriVan.Differential_Equations_Chaos.e_periodic_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_periodicApplet extends LauncherApplet {
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public e_periodicApplet() {
    super();
  }

  /**
   * Initializes this applet.
   */
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Differential_Equations_Chaos/");
    ResourceLoader.addSearchPath(getCodeBase() + "LanriVan/Differential_Equations_Chaos/");
    ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Chaos/");
    e_periodic._addHtmlPageInfo("Introduction", "_default_", "Introduction", "./e_periodic_Intro 1.html");
    e_periodic._addHtmlPageInfo("Activities", "_default_", "Activities", "./e_periodic_Intro 2.html");
    e_periodic._addHtmlPageInfo("Author", "_default_", "Author", "./e_periodic_Intro 3.html");
    
    // With a parent frame, the model gets the window name "Main" and that frame; without one, both
    // are passed as null.
    if(getParentFrame() != null) {
      _model = new e_periodic("Main",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } 
    else {
      _model = new e_periodic(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Runs only after either branch has set _simulation.
    _simulation.initEmersion();
  }

  public void _reset() {
    ((e_periodic) _model)._reset();
  }

  public void _initialize() {
    ((e_periodic) _model)._initialize();
  }

  /**
   * The browser's teardown hands off to the model's exit routine.
   */
  public void destroy() {
    ((e_periodic) _model)._onExit();
  }
}
