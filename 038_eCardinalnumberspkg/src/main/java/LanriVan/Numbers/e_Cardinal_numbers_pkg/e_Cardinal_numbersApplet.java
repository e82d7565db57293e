/*
 * Runs the same model as an applet. init registers the resource search paths and the four html
 * description pages, then builds the model either inside the applet's parent frame under
 * drawingFrame or without a frame. Calls to _reset, _initialize and destroy are forwarded to that
 * model.
 */
package LanriVan.Numbers.e_Cardinal_numbers_pkg;

import org.colos.ejs.library.LauncherApplet;

public class e_Cardinal_numbersApplet extends LauncherApplet {

    static {
      // Set in a static block, so both tools are off before any applet instance initializes.
      org.opensourcephysics.display.OSPRuntime.loadTranslatorTool  = false;
      org.opensourcephysics.display.OSPRuntime.loadExportTool  = false;
    }

  /**
   * Applet initializations
   */
  public void init() {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Numbers/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Numbers/");
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Numbers/");

    // Registered here because the applet path never calls _common_initialization, which registers
    // the same pages for applications.
    e_Cardinal_numbers._addHtmlPageInfo("Description", "_default_", "Description", "./e_Cardinal_numbers_Intro 1.html");
    e_Cardinal_numbers._addHtmlPageInfo("Calculating with numbers", "_default_", "Calculating with numbers", "./e_Cardinal_numbers_Intro 2.html");
    e_Cardinal_numbers._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Cardinal_numbers_Intro 3.html");
    e_Cardinal_numbers._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Cardinal_numbers_Intro 4.html");










    if (getParentFrame()!=null) {
        _model = new e_Cardinal_numbers("drawingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
    } else { // Create without containing frame
        _model = new e_Cardinal_numbers(null, null, getCodeBase(), this, (String[]) null, true);
        _simulation = _model._getSimulation();
        _view = _model._getView();
    }
    _simulation.initEmersion();
  }
   public void _reset() {
     ((e_Cardinal_numbers) _model)._reset();
   }
   public void _initialize() {
     ((e_Cardinal_numbers) _model)._initialize();
   }
   /**
    * Destroying the applet ends the model through _onExit.
    */
   public void destroy() {
     ((e_Cardinal_numbers) _model)._onExit();
   }

}
