/*
 * Runs the Riemann-sum model as an applet. init registers resource paths and the three description
 * pages, then builds the model inside the parent frame when there is one, or with no view name
 * otherwise, and starts it with initEmersion. _reset, _initialize and destroy forward to the
 * model.
 */
package LanriVan.Calculus.e_Rieman_integral_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Rieman_integralApplet
  extends LauncherApplet
{
  /**
   * Set in a static block, so the translator and export tools are switched off before init runs.
   */
  static
  {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }
  
  public void init()
  {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Calculus/");
    ResourceLoader.addSearchPath(getCodeBase() + "LanriVan/Calculus/");
    ResourceLoader.addSearchPath("LanriVan/Calculus/");
    // The applet does not call _common_initialization, so it registers the pages itself.
    e_Rieman_integral._addHtmlPageInfo("Description", "_default_", "Description", "./e_Rieman_integral_Intro 1.html");
    
    e_Rieman_integral._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Rieman_integral_Intro 2.html");
    
    e_Rieman_integral._addHtmlPageInfo("Author", "_default_", "Author", "./e_Rieman_integral_Intro 3.html");
    if (getParentFrame() != null)
    {
      _model = new e_Rieman_integral("plottingFrame", getParentFrame(), getCodeBase(), this, (String[])null, true);
      
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else
    {
      _model = new e_Rieman_integral(null, null, getCodeBase(), this, (String[])null, true);
      
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  
  public void _reset()
  {
    ((e_Rieman_integral)_model)._reset();
  }
  
  public void _initialize()
  {
    ((e_Rieman_integral)_model)._initialize();
  }
  
  /**
   * Destroying the applet ends the model.
   */
  public void destroy()
  {
    ((e_Rieman_integral)_model)._onExit();
  }
}
