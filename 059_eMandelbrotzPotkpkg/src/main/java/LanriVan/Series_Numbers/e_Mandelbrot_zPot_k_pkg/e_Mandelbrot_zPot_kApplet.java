/*
 * Runs the model as an applet. It adds the resource search paths and the page registrations that
 * _common_initialization makes on the other path, builds the model inside the parent frame when
 * there is one, and forwards reset, initialize and exit calls to the model.
 */
package LanriVan.Series_Numbers.e_Mandelbrot_zPot_k_pkg;

import org.colos.ejs.library.LauncherApplet;


public class e_Mandelbrot_zPot_kApplet extends LauncherApplet
{

 /**
  * Runs before the first applet instance, so the runtime flags for loading the translator and
  * export tools are off from the start.
  */
 static
 {
    org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
    org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
  }

  public void init ()
  {
    super.init();
    org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Series_Numbers/"); 
    org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase() + "LanriVan/Series_Numbers/"); 
    org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Series_Numbers/"); 


    // Registers the same four description pages as _common_initialization, which this path does
    // not call.
    e_Mandelbrot_zPot_k._addHtmlPageInfo ("MandelbrotSet", "_default_", "MandelbrotSet", "./e_Mandelbrot_zPot_k_Intro 1.html");
    e_Mandelbrot_zPot_k._addHtmlPageInfo ("Mandelbrotset with variable power law", "_default_", "Mandelbrotset with variable power law", "./e_Mandelbrot_zPot_k_Intro 2.html");
    e_Mandelbrot_zPot_k._addHtmlPageInfo ("Experiments", "_default_", "Experiments", "./e_Mandelbrot_zPot_k_Intro 3.html");
    e_Mandelbrot_zPot_k._addHtmlPageInfo ("Authors", "_default_", "Authors", "./e_Mandelbrot_zPot_k_Intro 4.html");
    // Without a parent frame, the model is built with no window name and no frame.
    if (this.getParentFrame() != null)
    {
      _model = new e_Mandelbrot_zPot_k("Frame",this.getParentFrame(), this.getCodeBase(), this, (String[]) null, true);
      this._simulation = _model._getSimulation();
      this._view = _model._getView();
    }
    else
    {
      _model = new e_Mandelbrot_zPot_k(null,null, this.getCodeBase(), this, (String[]) null, true);
      this._simulation = _model._getSimulation();
      this._view = _model._getView();
    }
    _simulation.initEmersion();
  }

  public void _reset ()
  {
    ((e_Mandelbrot_zPot_k) _model)._reset();
  }
  public void _initialize ()
  {
    ((e_Mandelbrot_zPot_k) _model)._initialize();
  }
  public void destroy ()
  {
    ((e_Mandelbrot_zPot_k) _model)._onExit();
  }

}
