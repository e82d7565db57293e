package LanriVan.Differential_Equations_Ordinary.e_Oscillators_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class implements an Applet engine to run e_Oscillators.
 */

public class e_OscillatorsApplet extends LauncherApplet {

  static {
    // Set in a static block so both tools are already disabled before any instance of this applet
    // or its model is created.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public e_OscillatorsApplet() {
    super();
  }
   

  /** 
   * Initialization
   */
  public void init() {
    super.init();
        // Set the search path for images, etc.
    
    // To support jar
    ResourceLoader.addAppletSearchPath("/LanriVan/Differential_Equations_Ordinary/");
    
    // To support directory
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differential_Equations_Ordinary/");
    // Same folder without the code base prefix, so relative lookups are covered as well as the
    // code base form.
    ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Ordinary/");

    // description pages
    e_Oscillators._addHtmlPageInfo("Description","_default_","Description","./e_Oscillators_Intro 1.html");
    e_Oscillators._addHtmlPageInfo("Examples","_default_","Examples","./e_Oscillators_Intro 2.html");
    e_Oscillators._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Oscillators_Intro 3.html");
    e_Oscillators._addHtmlPageInfo("Authors","_default_","Authors","./e_Oscillators_Intro 4.html");

    // From an application, the model is built with the parent frame and "plottingFrame" as the
    // view name; as a plain applet both are null.
    if(getParentFrame() != null) { // launcher called from an application
      _model = new e_Oscillators("plottingFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Oscillators(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Called only after either branch has taken _simulation from the new model.
    _simulation.initEmersion();

  }
   

  /**
   * Resets this simulation
   */
  public void _reset() { ((e_Oscillators) _model)._reset(); }

  /**
   * Initialize the simulation.
   */
  public void _initialize() { ((e_Oscillators) _model)._initialize(); }

  /**
   * Lets the model exit when the applet is destroyed.
   */
  public void destroy() { ((e_Oscillators) _model)._onExit(); }


}
