/*
 * Runs the curve plotter as an applet. Loading the class disables the translator and export tools.
 * init registers resource search paths and the HTML pages, builds the model with the applet's
 * parent frame when one exists, and then starts the simulation's embedding. The remaining methods
 * forward reset, initialize and destroy to the model.
 */
package LanriVan.Plotter_3D_Curves.e_Curves_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Curves_3DApplet extends LauncherApplet  {
  
  static {
    OSPRuntime.loadTranslatorTool = false; // do not want translator tool
    OSPRuntime.loadExportTool = false;     // do not want export tool
  }
  
  /**
   * Initializes the EJS model
   */
  public void init() {
    super.init();
    // Resource loader applet path
    ResourceLoader.addAppletSearchPath("/LanriVan/Plotter_3D_Curves/");
    // Resources are searched relative to the code base and also as a plain relative path.
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Plotter_3D_Curves/");
    ResourceLoader.addSearchPath("LanriVan/Plotter_3D_Curves/");
    // add the HTML pages information
    e_Curves_3D._addHtmlPageInfo("Description","_default_","Description","./e_Curves_3D_Intro 1.html");
    e_Curves_3D._addHtmlPageInfo("Visualization","_default_","Visualization","./e_Curves_3D_Intro 2.html");
    e_Curves_3D._addHtmlPageInfo("Functions","_default_","Functions","./e_Curves_3D_Intro 3.html");
    e_Curves_3D._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Curves_3D_Intro 4.html");
    e_Curves_3D._addHtmlPageInfo("Authors","_default_","Authors","./e_Curves_3D_Intro 5.html");
     
    // With a parent frame, the window name drawingFrame and that frame are passed; otherwise both
    // are null.
    if (getParentFrame() != null) {
      _model = new e_Curves_3D("drawingFrame",getParentFrame(),getCodeBase(),this,(String[])null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView(); 
    }
    else {
      _model = new e_Curves_3D(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();   
    }
    _simulation.initEmersion();
  }
  
  public void _reset() { ((e_Curves_3D) _model)._reset(); }
  
  public void _initialize() { ((e_Curves_3D) _model)._initialize(); }
  
  /**
   * Destroying the applet also ends the model.
   */
  public void destroy() { ((e_Curves_3D) _model)._onExit(); }
  
}
