/*
 * Sets the resource search paths, registers the three description pages and builds the model as an
 * applet, placing its view in the parent frame under the name "Frame" when one exists. Reset,
 * initialize and destroy all forward to that model.
 */
package LanriVan.Series_Numbers.e_Mandelbrot_zo_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * A LauncherApplet that wraps the model
 */
public class e_Mandelbrot_zoApplet extends LauncherApplet {

  static {
    // Runs once when the class loads, before any applet instance exists.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

	@Override
  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath("/LanriVan/Series_Numbers/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Series_Numbers/");
    ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
  	// Registers the pages here because init never calls _common_initialization, which does this
  	// for main and getModelPane.
  	e_Mandelbrot_zo._addHtmlPageInfo("Introduction", "_default_", "Introduction", "./e_Mandelbrot_zo_Intro 1.html");
  	e_Mandelbrot_zo._addHtmlPageInfo("Extension", "_default_", "Extension", "./e_Mandelbrot_zo_Intro 2.html");
  	e_Mandelbrot_zo._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Mandelbrot_zo_Intro 3.html");
    if (getParentFrame()!=null) {
      _model = new e_Mandelbrot_zo("Frame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new e_Mandelbrot_zo(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    // Called only after the model, simulation and view have been assigned.
    _simulation.initEmersion();
  }
  
	@Override
  public void _reset () { ((e_Mandelbrot_zo) _model)._reset(); }

	@Override
  public void _initialize () { ((e_Mandelbrot_zo) _model)._initialize(); }

	@Override
  public void destroy() { ((e_Mandelbrot_zo) _model)._onExit(); }  
  
}
