/*
 * Runs the model as an applet: init adds resource search paths and the five help pages, builds the
 * model with the applet as host, and copies its simulation and view into the inherited fields
 * before starting the display. Reset, initialization and destruction are forwarded to the model.
 */
package LanriVan.Plotter_f_x_y_.e_Base_functions_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

@SuppressWarnings("serial")
public class e_Base_functions_3DApplet extends LauncherApplet {

	static {
		// These are set in a static block, so they apply before any instance is created.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

  public void init() {
    super.init();   
    // The model directory is searched relative to the applet root, the codebase URL and the plain
    // path.
    ResourceLoader.addAppletSearchPath("/"+e_Base_functions_3D._getModelDirectory());
  		ResourceLoader.addSearchPath(getCodeBase()+e_Base_functions_3D._getModelDirectory());
  		ResourceLoader.addSearchPath(e_Base_functions_3D._getModelDirectory());
  		// Registered here because the applet path does not run _common_initialization.
  		e_Base_functions_3D._addHtmlPageInfo("Description","_default_","Description","./e_Base_functions_3D_Intro 1.html");
    	e_Base_functions_3D._addHtmlPageInfo("Visualization","_default_","Visualization","./e_Base_functions_3D_Intro 2.html");
    	e_Base_functions_3D._addHtmlPageInfo("Functions","_default_","Functions","./e_Base_functions_3D_Intro 3.html");
    	e_Base_functions_3D._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Base_functions_3D_Intro 4.html");
    	e_Base_functions_3D._addHtmlPageInfo("Authors","_default_","Authors","./e_Base_functions_3D_Intro 5.html");
    // With a parent frame the model gets the window name Fenster; otherwise it gets no name and no
    // parent.
    if (getParentFrame()!=null) {
      _model = new e_Base_functions_3D("Fenster",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new e_Base_functions_3D(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
    
  public void _reset() {
  	((e_Base_functions_3D)_model)._reset();
  }
  
  public void _initialize() {
  	((e_Base_functions_3D)_model)._initialize();
  }
  
  /**
   * Destroying the applet ends the model through _onExit.
   */
  public void destroy() {
  	((e_Base_functions_3D)_model)._onExit();
  }

}
