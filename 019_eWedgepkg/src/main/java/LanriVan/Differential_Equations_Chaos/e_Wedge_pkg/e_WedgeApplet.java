package LanriVan.Differential_Equations_Chaos.e_Wedge_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * Applet for e_Wedge
 * Ball in Wedge
 */

public class e_WedgeApplet extends LauncherApplet {

    static {
        // Turn off tools here since they apply to this applet and all others loaded by its classloader
        OSPRuntime.loadTranslatorTool = false; // don't load translator tool
        OSPRuntime.loadExportTool = false; // don't load export tool
    }

    public void init() {
        super.init();
        ResourceLoader.addAppletSearchPath("/LanriVan/Differential_Equations_Chaos/");
        // The code-base-relative path lets resources resolve when the applet is loaded from a
        // server.
        ResourceLoader.addSearchPath(getCodeBase() + "LanriVan/Differential_Equations_Chaos/");

        // if not within path of the applet
        // try path without applet
        ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Chaos/");

        // Page keys must match the names passed to addDescriptionPage in e_WedgeSimulation, or
        // those pages get no content.
        e_Wedge._addHtmlPageInfo("Intro Page", "_default_", "Intro Page", "./e_Wedge_Intro 1.html");
        e_Wedge._addHtmlPageInfo("Bedienung", "_default_", "Bedienung", "./e_Wedge_Intro 2.html");

        e_Wedge._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Wedge_Intro 3.html");

        // With a parent frame, the model is built around the "drawingFrame" window; otherwise no
        // window name or container is passed.
        if(getParentFrame()!=null) {
            _model = new e_Wedge("drawingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
            _simulation = _model._getSimulation();
            _view=_model._getView();
        } else {
            _model = new e_Wedge(null, null , getCodeBase(), this, (String[]) null, true);
            _simulation = _model._getSimulation();
            _view=_model._getView();
        }

        // Runs only after _model, _simulation and _view have all been assigned.
        _simulation.initEmersion();
    }
    public void _reset() {((e_Wedge) _model)._reset();}
    public void _initialize() {((e_Wedge) _model)._initialize();}
    public void destroy() {((e_Wedge) _model)._onExit();}


}// end of class
