/*
 * Starts the e_Diffequ_1_order model inside an applet. A static block turns off two OSPRuntime
 * tools. init() adds resource search paths and four HTML description pages, builds the model, and
 * takes its simulation and view. The _reset, _initialize and destroy overrides pass straight to
 * the model.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_1_order_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Diffequ_1_orderApplet extends LauncherApplet {

    static {
        // Runs once when the class loads, so both flags are already set before init() builds any
        // model.
        OSPRuntime.loadTranslatorTool = false;
        OSPRuntime.loadExportTool = false;
    }

    @Override
    public void init() {
        super.init();
        // The same folder is added in three forms: an applet path, a path under the code base URL,
        // and a plain relative path.
        ResourceLoader.addAppletSearchPath("/LanriVan/Differential_Equations_Ordinary/");
        ResourceLoader.addSearchPath(getCodeBase() + "LanriVan/Differential_Equations_Ordinary/");
        ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Ordinary/");

        // Registered before the model is built; the simulation constructor later adds description
        // pages under these same four names.
        e_Diffequ_1_order._addHtmlPageInfo("Description", "_default_", "Description", "./e_Diffequ_1_order_Intro 1.html");
        e_Diffequ_1_order._addHtmlPageInfo("Calculus", "_default_", "Calculus", "./e_Diffequ_1_order_Intro 2.html");
        e_Diffequ_1_order._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Diffequ_1_order_Intro 3.html");
        e_Diffequ_1_order._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Diffequ_1_order_Intro 4.html");

        // With a parent frame, the model gets the window name plottingFrame and that frame;
        // without one, both are null and the other arguments are the same.
        if(getParentFrame() != null) {
            _model = new e_Diffequ_1_order("plottingFrame", getParentFrame(), getCodeBase(), this, null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        }
        else {
            _model = new e_Diffequ_1_order(null, null, getCodeBase(), this, null, true);
            _simulation = _model._getSimulation();
            _view = _model._getView();
        }
        _simulation.initEmersion();
    }

    @Override
    public void _reset() {
        ((e_Diffequ_1_order) _model)._reset();
    }

    @Override
    public void _initialize() {
        ((e_Diffequ_1_order) _model)._initialize();
    }

    /**
     * Destroying the applet ends the model through _onExit.
     */
    @Override
    public void destroy() {
        ((e_Diffequ_1_order) _model)._onExit();
    }

}
