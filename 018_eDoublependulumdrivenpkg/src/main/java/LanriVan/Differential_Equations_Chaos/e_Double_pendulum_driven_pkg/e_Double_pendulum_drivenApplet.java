/*
 * Launches the driven double pendulum as an applet. init registers three resource search paths and
 * four HTML description pages, then builds the model, takes its simulation and view, and starts
 * the simulation. The description pages are registered before the model is constructed. When a
 * parent frame exists, the model gets the window name "frameBasic" and that frame; otherwise both
 * arguments are null. _reset, _initialize and destroy each cast the stored model and pass the call
 * to it.
 */
package LanriVan.Differential_Equations_Chaos.e_Double_pendulum_driven_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Double_pendulum_drivenApplet extends LauncherApplet {

    static {
        // Runs once when the class loads, before init, so the runtime never loads the translator
        // or export tools for this applet.
        OSPRuntime.loadTranslatorTool = false;
        OSPRuntime.loadExportTool    = false;
    }

    @Override
    public void init() {
        super.init();
        ResourceLoader.addAppletSearchPath("/LanriVan/Differential_Equations_Chaos/");
        ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differential_Equations_Chaos/");
        ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Chaos/");
        e_Double_pendulum_driven._addHtmlPageInfo("Description","_default_","Description","./e_Double_pendulum_driven_Intro 1.html");
        e_Double_pendulum_driven._addHtmlPageInfo("Model","_default_","Model","./e_Double_pendulum_driven_Intro 2.html");
        e_Double_pendulum_driven._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Double_pendulum_driven_Intro 3.html");
        e_Double_pendulum_driven._addHtmlPageInfo("Authors","_default_","Authors","./e_Double_pendulum_driven_Intro 4.html");
        // Both branches fetch the simulation and view the same way and differ only in window name
        // and frame.
        if (getParentFrame()!=null) {
            _model = new e_Double_pendulum_driven("frameBasic",getParentFrame(),getCodeBase(),this,null,true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
         } else {
            _model = new e_Double_pendulum_driven(null,null,getCodeBase(),this,null,true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
         }
        // Reached only after both branches have assigned _simulation, so it is never null here.
        _simulation.initEmersion();
    }

    @Override
    public void _reset() {
        ((e_Double_pendulum_driven)_model)._reset();
    }


    @Override
    public void _initialize() {
        ((e_Double_pendulum_driven)_model)._initialize();
    }

    /**
     * destroy() hands off to the model's _onExit.
     */
    @Override
    public void destroy() {
        ((e_Double_pendulum_driven)_model)._onExit();
    }

}
