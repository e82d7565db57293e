package LanriVan.Calculus.e_Integral_approximations_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Integral_approximationsApplet extends LauncherApplet {
	static { // Do not load the translator and export tools in the applet
		OSPRuntime.loadTranslatorTool = false; OSPRuntime.loadExportTool = false;
}
	public void init() {
		super.init();
		// Search paths and help pages are registered before the model is created, so the
		// simulation can find them when it adds description pages.
		ResourceLoader.addAppletSearchPath("/LanriVan/Calculus/");
		ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Calculus/");
		ResourceLoader.addSearchPath("LanriVan/Calculus/");
		// ADDED BY DEFINITION CLASSES START
      e_Integral_approximations._addHtmlPageInfo("Description",
                                         "_default_",
                                         "Description",
                                         "./e_Integral_approximations_Intro 1.html");
      e_Integral_approximations._addHtmlPageInfo("Experiments",
                                         "_default_",
                                         "Experiments",
                                         "./e_Integral_approximations_Intro 2.html");
      e_Integral_approximations._addHtmlPageInfo("Author",
                                         "_default_",
                                         "Author",
                                         "./e_Integral_approximations_Intro 3.html");
		// ADDED BY DEFINITION CLASSES END
		if(getParentFrame()!=null) {
			_model = new e_Integral_approximations("plottingFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new e_Integral_approximations(null,null,getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}
	/** Calls the _reset() method of the model */
	public void _reset() { ((e_Integral_approximations)_model)._reset(); }
	/** Calls the _initialize() method of the model */
	public void _initialize() { ((e_Integral_approximations)_model)._initialize(); }
	/**
	 * Destroying the applet ends the model through _onExit.
	 */
	public void destroy() { ((e_Integral_approximations)_model)._onExit(); }
}
