package LanriVan.Differential_Equations_Partial.e_SuperpositionDemo_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/** The Applet class that is used when the simulation is embedded in HTML */
public class e_SuperpositionDemoApplet extends LauncherApplet {

  // Do not load the translator and export tools in the applet
  static {
    // Static setup runs before any applet instance exists.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  /** The default constructor required by applets */
  public e_SuperpositionDemoApplet() {
  }

  /** The applet's init method */
  public void init() {
    super.init();

    // Add paths for internal resources (included in the applet's jar file).
    ResourceLoader.addAppletSearchPath("/LanriVan/Differential_Equations_Partial/");
    // add paths for external resources
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differential_Equations_Partial/");
    // Resources are searched in the jar first, then under the codebase, then on the relative path.
    ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Partial/");

    // The applet registers its pages here because it never calls _common_initialization.
    e_SuperpositionDemo._addHtmlPageInfo("SuperpositionDemo", "_default_", "SuperpositionDemo", "./e_SuperpositionDemo_Intro 1.html");
    e_SuperpositionDemo._addHtmlPageInfo("ISW", "_default_", "ISW", "./e_SuperpositionDemo_Intro 2.html");
    e_SuperpositionDemo._addHtmlPageInfo("SHO", "_default_", "SHO", "./e_SuperpositionDemo_Intro 3.html");
    e_SuperpositionDemo._addHtmlPageInfo("ISW Exercises", "_default_", "ISW Exercises", "./e_SuperpositionDemo_Intro 4.html");
    e_SuperpositionDemo._addHtmlPageInfo("SHO Exercises", "_default_", "SHO Exercises", "./e_SuperpositionDemo_Intro 5.html");
    e_SuperpositionDemo._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_SuperpositionDemo_Intro 6.html");


    // create the model, simulation and view
    if(getParentFrame()!=null) { // a frame has been defined
    	// With a parent frame, "wavefunctionFrame" is placed in that frame; otherwise the view
    	// opens its own windows.
    	_model = new e_SuperpositionDemo("wavefunctionFrame",getParentFrame(),getCodeBase(),this,(String []) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else { // no parent frame
      _model = new e_SuperpositionDemo(null,null,getCodeBase(),this,(String []) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }

    // final initialization
    _simulation.initEmersion();
  }

  /** Resets the simulation. */
  public void _reset() {
    ((e_SuperpositionDemo)_model)._reset();
  }

  /** Initializes the simulation. */
  public void _initialize() {
    ((e_SuperpositionDemo)_model)._initialize();
  }

  /** Called when the applet is destroyed; lets the model exit */
  public void destroy() {
    ((e_SuperpositionDemo)_model)._onExit();
  }

}
