/*
 * Starts the model as an applet. Before init runs, the static block turns off the translator and
 * export tools. init registers the resource search paths and the three description pages itself,
 * then builds the model inside the parent frame when there is one and standalone otherwise. After
 * that it starts the simulation with initEmersion, and the reset, initialize and destroy calls are
 * passed on to the model.
 */
package LanriVan.Calculus.e_Integral_limit_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Integral_limitApplet extends LauncherApplet {
  
  static { 
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }
  
  public void init() {
    super.init();
    // Resources are looked up in the applet path, under the code base and in the plain model
    // directory, in that order of registration.
    ResourceLoader.addAppletSearchPath("/LanriVan/Calculus/");
    ResourceLoader.addSearchPath(getCodeBase()+e_Integral_limit._getModelDirectory());// to find resources 
    ResourceLoader.addSearchPath(e_Integral_limit._getModelDirectory()); // to find resources 
    e_Integral_limit._addHtmlPageInfo("Description", "_default_", "Description", "./e_Integral_limit_Intro 1.html");
    e_Integral_limit._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Integral_limit_Intro 2.html");
    e_Integral_limit._addHtmlPageInfo("Author", "_default_", "Author", "./e_Integral_limit_Intro 3.html");
    // With a parent frame the main window is named "plottingFrame" so it can be captured into the
    // page; without one the model is built unnamed and without a frame.
    if (getParentFrame()!=null) {
      // embedded
    	_model = new e_Integral_limit("plottingFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
    	_model = new e_Integral_limit(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() {
  	((e_Integral_limit)_model)._reset();
  }
  public void _initialize() {
  	((e_Integral_limit)_model)._initialize();
  }
  public void destroy() { ((e_Integral_limit)_model)._onExit(); }
}
