/*
 * Starts the model as an applet. It registers resource search paths and the four HTML pages,
 * builds the model either in the applet's parent frame or without a window name, and passes reset,
 * initialize and destroy on to it.
 */
package LanriVan.Calculus.e_Derivatives_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_DerivativesApplet extends LauncherApplet {
  static {
    // Set in a static block so both flags are in place before any applet instance initializes.
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool     = false;
  }

  public void init() {
    super.init();
    ResourceLoader.addAppletSearchPath( "/LanriVan/Calculus/" );
    ResourceLoader.addSearchPath( getCodeBase()+"LanriVan/Calculus/" );
    ResourceLoader.addSearchPath( "LanriVan/Calculus/" );
    // Repeats the page registration from _common_initialization, which this path does not call.
    e_Derivatives._addHtmlPageInfo("Description","_default_","Description","./e_Derivatives_Intro 1.html");
    e_Derivatives._addHtmlPageInfo("Algorithm","_default_","Algorithm","./e_Derivatives_Intro 2.html");
    e_Derivatives._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Derivatives_Intro 3.html");
    e_Derivatives._addHtmlPageInfo("Authors","_default_","Authors","./e_Derivatives_Intro 4.html");
    // With a parent frame the model opens in the named plottingFrame window; otherwise it gets no
    // window name or frame.
    if (getParentFrame()!=null) {
      _model = new e_Derivatives("plottingFrame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Derivatives(null,null,getCodeBase(),this,(String[]) null,true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    _simulation.initEmersion();
  }
  public void _reset() { ((e_Derivatives) _model)._reset(); }

  public void _initialize() { ((e_Derivatives) _model)._initialize(); }

  /**
   * Destroying the applet ends the model through _onExit.
   */
  public void destroy() { ((e_Derivatives) _model)._onExit(); }

}
