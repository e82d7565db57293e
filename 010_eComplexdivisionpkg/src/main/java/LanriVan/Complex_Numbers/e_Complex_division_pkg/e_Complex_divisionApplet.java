/*
 * Applet launcher for the complex-division model. At class load it turns off the translator and
 * export tools. init adds the resource search paths and the three description pages, then builds
 * the model and hands control to the simulation. Reset, initialize and exit calls are forwarded to
 * the model.
 */
package LanriVan.Complex_Numbers.e_Complex_division_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// --------------------------
// LauncherApplet  for OSP Simulation 'e_Complex_division'
// --------------------------
        
public class e_Complex_divisionApplet extends LauncherApplet {

  static {
       // Set in the static block, before any applet instance exists.
       OSPRuntime.loadTranslatorTool = false;
       OSPRuntime.loadExportTool = false;
  }


    @Override
    public void init () {
        super.init();
        ResourceLoader.addAppletSearchPath("/LanriVan/Complex_Numbers/");
        ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Complex_Numbers/");
    ResourceLoader.addSearchPath("LanriVan/Complex_Numbers/");    
    // Registered here as well because the applet path does not call _common_initialization.
    e_Complex_division._addHtmlPageInfo("Description", "_default_", "Description", "./e_Complex_division_Intro 1.html");
    e_Complex_division._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Complex_division_Intro 2.html");
    e_Complex_division._addHtmlPageInfo("Author", "_default_", "Author", "./e_Complex_division_Intro 3.html");
        // Use the parent frame if there is one
        if (getParentFrame()!=null) {
            // With a parent frame, the view is built under the name 'Fenster' in that frame;
            // otherwise no name or frame is passed.
            _model = new e_Complex_division("Fenster", getParentFrame(), getCodeBase(), this, (String[]) null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        }
        else {
            _model = new e_Complex_division(null, null, getCodeBase(), this, (String[]) null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        }
        // Called only after the model, simulation and view fields are all set.
        _simulation.initEmersion();
    }


  @Override
  public void _reset() { // Reset method for Applet
    ((e_Complex_division) _model)._reset();
    }


  @Override
  public void _initialize() { // Initialize method for Applet
    ((e_Complex_division) _model)._initialize();
  }

  @Override
  public void destroy() { // Exit
    ((e_Complex_division) _model)._onExit();
  }

}
