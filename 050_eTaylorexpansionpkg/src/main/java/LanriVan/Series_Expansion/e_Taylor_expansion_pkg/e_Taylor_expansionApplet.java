package LanriVan.Series_Expansion.e_Taylor_expansion_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This is an applet that wraps an Easy Java Simulation called e_Taylor_expansion.
 */
public class e_Taylor_expansionApplet extends LauncherApplet {

  static {
    // do not load the translator or export tools when running as applet
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  } // end of initialization block

  /** Creates the simulation when the applet is loaded. */
  @Override
  public void init() {
    super.init();
    // The same folder is added as an applet path, a codebase URL and a relative path, so resources
    // can be found by any of them.
    ResourceLoader.addAppletSearchPath("/LanriVan/Series_Expansion/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Series_Expansion/");
    ResourceLoader.addSearchPath("LanriVan/Series_Expansion/");
	// These four page names must match the names given to addDescriptionPage in the simulation
	// constructor. They are registered before the model is built, because that constructor creates
	// the description pages.
	e_Taylor_expansion._addHtmlPageInfo("Description","_default_","Description","./e_Taylor_expansion_Intro 1.html");
	e_Taylor_expansion._addHtmlPageInfo("Algorithm","_default_","Algorithm","./e_Taylor_expansion_Intro 2.html");
	e_Taylor_expansion._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Taylor_expansion_Intro 3.html");
	e_Taylor_expansion._addHtmlPageInfo("Authors","_default_","Authors","./e_Taylor_expansion_Intro 4.html");
    // With a parent frame, the model opens its "plottingFrame" window inside that frame. Otherwise
    // it gets a null window name and frame. Both branches assign _simulation and _view, which line
    // 40 relies on.
    if ( getParentFrame()!=null ) {
      _model = new e_Taylor_expansion("plottingFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Taylor_expansion(null,null,getCodeBase(),this,(String[])null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  } // end of init() method

  /**
   * Calls the corresponding method in the model.
   */
  @Override
  public void _reset() { ((e_Taylor_expansion)_model)._reset(); }

  /**
   * Calls the corresponding method in the model.
   */
  @Override
  public void _initialize() { ((e_Taylor_expansion)_model)._initialize(); }

  /**
   * Calls the corresponding method in the model.
   */
  @Override
  public void destroy() { ((e_Taylor_expansion)_model)._onExit(); }
} // end of e_Taylor_expansionApplet class
