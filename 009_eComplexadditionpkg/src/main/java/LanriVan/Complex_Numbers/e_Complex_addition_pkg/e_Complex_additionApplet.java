/*
 * Runs the simulation as an applet. init adds resource search paths, registers the same three
 * description pages as _common_initialization, builds the model and starts the simulation. The
 * other methods pass reset, initialize and exit on to the model.
 */
package LanriVan.Complex_Numbers.e_Complex_addition_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Complex_additionApplet extends LauncherApplet {

  static {
      // Set in a static block, so tool loading is off before any applet instance starts.
      OSPRuntime.loadTranslatorTool = false;
      OSPRuntime.loadExportTool = false;
   }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Complex_Numbers/");
    ResourceLoader.addSearchPath(getCodeBase()+e_Complex_addition._getModelDirectory());
    ResourceLoader.addSearchPath(e_Complex_addition._getModelDirectory());
    
   e_Complex_addition._addHtmlPageInfo("Description","_default_","Description","./e_Complex_addition_Intro 1.html");
   e_Complex_addition._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Complex_addition_Intro 2.html");
   e_Complex_addition._addHtmlPageInfo("Author","_default_","Author","./e_Complex_addition_Intro 3.html");

    // With a parent frame, the Fenster window is placed in it; without one, the model gets no
    // window name and no frame.
    if (getParentFrame()!=null) {
      _model = new e_Complex_addition("Fenster",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
     }
    else {
      _model = new e_Complex_addition(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();  // After this the simulation is running  
  } //end of init

  public void _reset() { ((e_Complex_addition) _model)._reset();  }

  public void _initialize() { ((e_Complex_addition) _model)._initialize();  }

  /**
   * Exit handling is left to the model.
   */
  public void destroy() { ((e_Complex_addition) _model)._onExit();  }

} // End of class
