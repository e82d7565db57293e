package LanriVan.Functions.e_Iteration_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * The applet for Iteration
 *
 */
public class e_IterationApplet extends LauncherApplet {

  // Applet constructor
  public e_IterationApplet () {
    super();
  }
  
  // Disable the translator and export tools
  static {
  	// Runs once when the class loads, before any applet instance builds its tools.
  	OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }
  
  public void init () {
	super.init ();  // Do not forget to call the super class method (important!)
    
    // Search paths
    ResourceLoader.addAppletSearchPath ("/LanriVan/Functions/");  // HTML resources
    // The search paths must be in place before the model below loads its resources.
    ResourceLoader.addSearchPath (getCodeBase () +"LanriVan/Functions/");
    ResourceLoader.addSearchPath ("LanriVan/Functions/");
    
    // Registered here as well, because the applet path never calls
    // e_Iteration._common_initialization.
    e_Iteration._addHtmlPageInfo("Description","_default_","Description","./e_Iteration_Intro 1.html");
    e_Iteration._addHtmlPageInfo("Iteration algorithm","_default_","Iteration algorithm","./e_Iteration_Intro 2.html");
    e_Iteration._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Iteration_Intro 3.html");
    e_Iteration._addHtmlPageInfo("Authors","_default_","Authors","./e_Iteration_Intro 4.html");
        
    // Now creates and initializes the simulation
    if (this.getParentFrame() != null) {
      // With a parent frame the main window gets its name and is embedded there; otherwise no name
      // is passed.
      _model = new e_Iteration("plottingFrame", getParentFrame(), getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Iteration(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Only valid after model, simulation and view exist.
    _simulation.initEmersion();
    
  }
  
  // Reset and initialize delegate to the model
  public void _reset () {
	  ((e_Iteration)_model)._reset();
  }
  public void _initialize () {
	  ((e_Iteration)_model)._initialize();
  }
  
  /**
   * The destroy method
   */
  public void destroy () {
	  ((e_Iteration)_model)._onExit();
  }
  
}
