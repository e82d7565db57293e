/*
 * Runs the model as an applet. init adds resource search paths and registers the three description
 * pages itself, because this path does not go through _common_initialization. It then builds the
 * model, takes its simulation and view, and starts it with initEmersion. The remaining methods
 * forward reset, initialize and exit to the model.
 */
package LanriVan.Calculus.e_Lebesgue_integral_pkg;

public class e_Lebesgue_integralApplet extends org.colos.ejs.library.LauncherApplet {
	static {
		// Turns off the translator and export tools when the class loads, before any applet
		// instance exists.
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	public e_Lebesgue_integralApplet () { super(); }

	public void init() {
		super.init();
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Calculus/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Calculus/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Calculus/");
		e_Lebesgue_integral._addHtmlPageInfo("Description", "_default_", "Description", "./e_Lebesgue_integral_Intro 1.html");
		e_Lebesgue_integral._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Lebesgue_integral_Intro 2.html");
		e_Lebesgue_integral._addHtmlPageInfo("Author", "_default_", "Author", "./e_Lebesgue_integral_Intro 3.html");
		// Build the model
		if (getParentFrame()!=null) {
			_model = new e_Lebesgue_integral("plottingFrame",getParentFrame(),getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new e_Lebesgue_integral(null,null,getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		((e_Lebesgue_integral) _model)._reset();
	}

	public void _initialize() {
		((e_Lebesgue_integral) _model)._initialize();
	}

	public void destroy () {
		((e_Lebesgue_integral) _model)._onExit();
	}

} // end of class
