/*
 * Runs the same model as an applet. A static block turns off the translator and export tools
 * before any instance exists. init adds the resource search paths, registers the description pages
 * and builds the model. The lifecycle overrides forward reset, initialize and destroy to that
 * model.
 */
package LanriVan.Numbers.e_Archimedes_PI_pkg;

public class e_Archimedes_PIApplet extends org.colos.ejs.library.LauncherApplet {
	static {
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	public e_Archimedes_PIApplet () {
		super();
	}
	@Override
	public void init() {
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Numbers/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Numbers/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Numbers/");
		// init registers the pages itself, as _common_initialization does for main and
		// getModelPane.
		e_Archimedes_PI._addHtmlPageInfo("Description", "_default_", "Description", "./e_Archimedes_PI_Intro 1.html");
		e_Archimedes_PI._addHtmlPageInfo("Historical Importance", "_default_", "Historical Importance", "./e_Archimedes_PI_Intro 2.html");
		e_Archimedes_PI._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Archimedes_PI_Intro 3.html");
		e_Archimedes_PI._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Archimedes_PI_Intro 4.html");
		// With a parent frame, the model gets the drawing frame name as window name; otherwise it
		// is created with no window name or frame.
		if (getParentFrame()!=null) {
			_model = new e_Archimedes_PI(e_Archimedes_PISimulation.MODEL_DRAWING_FRAME, getParentFrame(), getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new e_Archimedes_PI (null, null, getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Both branches fill _model, _simulation and _view before this call runs.
		_simulation.initEmersion();
	}
	@Override
	public void _reset() {
		((e_Archimedes_PI) _model)._reset();
	};
	@Override
	public void _initialize() {
		((e_Archimedes_PI) _model)._initialize();
	};
	@Override
	public void destroy() {
		((e_Archimedes_PI) _model)._onExit();
	};
}
