package LanriVan.Plotter_f_x_.e_Plotter_f_x__pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
* Applet launcher for the <code>e_Plotter_f_x_</code>
* Easy Java Simulations (EJS) model.
*/


public class e_Plotter_f_x_Applet extends LauncherApplet {
  //--- INITIALIZATION CODE -------------------------------------------
  static {
    // Applets skip the translator and export tools that the model's static block loads in full.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

  public void init() {
    super.init();
    // Search paths are added before the model is built, so its resources resolve.
    ResourceLoader.addAppletSearchPath("/"+e_Plotter_f_x_._getModelDirectory()); // Required to load the resources from the classes directory
    ResourceLoader.addSearchPath(getCodeBase()+e_Plotter_f_x_._getModelDirectory());
    ResourceLoader.addSearchPath(e_Plotter_f_x_._getModelDirectory()); // Required to view the resources when running locally
    // Registered here again because the applet path never calls _common_initialization.
    e_Plotter_f_x_._addHtmlPageInfo("Description", "_default_", "Description", "./e_Plotter_f_x__Intro 1.html");
    e_Plotter_f_x_._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Plotter_f_x__Intro 2.html");
    e_Plotter_f_x_._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Plotter_f_x__Intro 3.html");
    // With a parent frame, the view is embedded through its "plottingFrame" element.
    if (getParentFrame()!=null) {
      _model = new e_Plotter_f_x_("plottingFrame", getParentFrame(), getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new e_Plotter_f_x_(null, null, getCodeBase(), this, null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  } // init()

  public void _reset() { ((e_Plotter_f_x_) _model)._reset(); }

  //--- INITIALIZATION CODE -------------------------------------------
  public void _initialize() { ((e_Plotter_f_x_) _model)._initialize(); }

  //--- onExit CODE -------------------------------------------
  public void destroy() { ((e_Plotter_f_x_) _model)._onExit(); super.destroy(); }

} // end of e_Plotter_f_x_Applet class
