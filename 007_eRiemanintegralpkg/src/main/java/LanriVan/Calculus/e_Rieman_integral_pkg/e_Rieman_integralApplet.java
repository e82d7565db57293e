/*
 * Lets the model run as a browser applet. init registers the model directory both relative to the
 * codebase and as given, builds the model bound to this applet, and starts it, while reset,
 * initialize and destroy are passed on to the model.
 */
package LanriVan.Calculus.e_Rieman_integral_pkg;

import java.awt.Frame;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Rieman_integralApplet 
  extends LauncherApplet {

  static {OSPRuntime.loadExportTool = false;}
  /**
  * Initializes the applet
  */
  public void init() {
    super.init();
    ResourceLoader.addSearchPath(getCodeBase()+e_Rieman_integral._getModelDirectory());
    ResourceLoader.addSearchPath(e_Rieman_integral._getModelDirectory());
    // With a Frame parent the model gets the window title "plottingFrame"; otherwise both title
    // and frame are null. Both branches pass a null argument list and visible=true.
    if (getParentFrame()!=null && getParentFrame() instanceof Frame) {
      _model = new e_Rieman_integral("plottingFrame",getParentFrame(),getCodeBase(),this,null,true); 
      _simulation = _model.getSimulation();
      _view = _model.getView(); 
    } else {
      _model = new e_Rieman_integral(null,null,getCodeBase(),this,null,true); 
      _simulation = _model.getSimulation();
      _view = _model.getView();  
    }
    _simulation.initEmersion();
  }

  public void _reset() {
    ((e_Rieman_integral)_model)._reset();
  }

  public void _initialize() {
    ((e_Rieman_integral)_model)._initialize();
  }

  public void destroy() {
    ((e_Rieman_integral)_model)._onExit();
  }

} // End of class
