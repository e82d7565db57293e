/*
 * Launches the e_Fourier_2 model as an applet. A static block turns off two OSP runtime tools, and
 * init registers resource paths and three HTML pages, builds the model, stores its simulation and
 * view in the inherited fields, and calls initEmersion. The other methods forward reset,
 * initialize and exit to the model.
 */
package LanriVan.Series_Expansion.e_Fourier_2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class is the applet launcher for the e_Fourier_2 model.
 */
public class e_Fourier_2Applet extends LauncherApplet {
	static {
		// A static block runs when the class loads, so these flags are already false before any
		// applet instance exists.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	/**
	 * Constructor e_Fourier_2Applet
	 */
	public e_Fourier_2Applet() {
		super();
	}

	/**
	 * Initializes the applet.
	 */
	public void init() {
		super.init();
		// These are three lookup roots: one on the applet path, one under the codebase URL, and a
		// plain relative one.
		ResourceLoader.addAppletSearchPath("/LanriVan/Series_Expansion/"); //$NON-NLS-N$
		ResourceLoader.addSearchPath(getCodeBase() + "LanriVan/Series_Expansion/"); //$NON-NLS-N$
		ResourceLoader.addSearchPath("LanriVan/Series_Expansion/"); //$NON-NLS-N$
    // The pages are registered before the model is built. The simulation's constructor adds
    // description pages under these same three titles.
    e_Fourier_2._addHtmlPageInfo("Fourier Coefficients", "_default_", "Fourier Coefficients", "./e_Fourier_2_Intro 1.html");
    e_Fourier_2._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Fourier_2_Intro 2.html");
    e_Fourier_2._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Fourier_2_Intro 3.html");

    // With a parent frame, the model gets the window name "Frame" and that frame. Otherwise both
    // are passed as null. Either way the simulation and view are read back afterwards.
    if (getParentFrame() != null){
      _model = new e_Fourier_2("Frame",getParentFrame(),getCodeBase(),this,(String[])null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    } else {
      _model = new e_Fourier_2(null,null,getCodeBase(),this,(String[])null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }

		// This runs last, after _simulation has been assigned in either branch.
		_simulation.initEmersion();
	}

	/**
	 * Resets the model.
	 */
	public void _reset() {
    ((e_Fourier_2)_model)._reset();
	}

	/**
	 * Reinitializes the model.
	 */
	public void _initialize() {
    ((e_Fourier_2)_model)._initialize();
	}

	/**
	 * Stops the model.
	 */
	public void destroy() {
    ((e_Fourier_2)_model)._onExit();
	}
}
