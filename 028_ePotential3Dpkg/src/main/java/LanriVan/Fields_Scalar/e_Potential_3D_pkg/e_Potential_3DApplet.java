/*
 * Starts the model as an applet. init adds the resource search paths and registers the four help
 * pages itself, because _common_initialization is not run here. It then builds the model with the
 * window "Fenster" when there is a parent frame, or with no window name otherwise, and starts the
 * simulation with initEmersion. reset, initialize and destroy are delegated to the model.
 */
package LanriVan.Fields_Scalar.e_Potential_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Potential_3DApplet extends LauncherApplet {
  static { OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadExportTool = false; }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Fields_Scalar/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Fields_Scalar/");
    ResourceLoader.addSearchPath("LanriVan/Fields_Scalar/");

    // Must add the pages to the model
    e_Potential_3D._addHtmlPageInfo ("Description","_default_","Description","./e_Potential_3D_Intro 1.html"); 
    e_Potential_3D._addHtmlPageInfo ("Formulas","_default_","Formulas","./e_Potential_3D_Intro 2.html"); 
    e_Potential_3D._addHtmlPageInfo ("Experiments","_default_","Experiments","./e_Potential_3D_Intro 3.html"); 
    e_Potential_3D._addHtmlPageInfo ("Author","_default_","Author","./e_Potential_3D_Intro 4.html"); 
    
    // Both branches pass null arguments and autoplayFirst true; only the window name and frame
    // differ.
    if (getParentFrame()!=null) {
      
      _model = new e_Potential_3D ("Fenster",getParentFrame(),getCodeBase(),this,null,true); 
      _simulation = _model._getSimulation(); 
      _view = _model._getView(); 
    } else { 
      
      _model = new e_Potential_3D (null,null,getCodeBase(),this,null,true); 
      _simulation = _model._getSimulation(); 
      _view = _model._getView(); 
    } 
    // Runs once the model, simulation and view are all assigned.
    _simulation.initEmersion();
  }
  
  public void _reset () {
    ((e_Potential_3D) _model)._reset ();
  }

  public void _initialize () {
    ((e_Potential_3D) _model)._initialize ();
  }

  public void destroy () {
    ((e_Potential_3D) _model)._onExit();
  }

}
