/*
 * Runs the same model inside an applet. The static block turns off the translator and export tools
 * before any instance exists. init does not go through _common_initialization, so it registers the
 * resource search paths and the three description pages itself. It then builds the model, keeps
 * its simulation and view, and calls initEmersion. _reset, _initialize and destroy delegate to the
 * model.
 */
package LanriVan.Series_Numbers.e_Complex_exponential_series_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Complex_exponential_seriesApplet extends LauncherApplet {
  static {
    OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool     = false;
  }

	public void init() {
		super.init();
	  ResourceLoader.addAppletSearchPath("/LanriVan/Series_Numbers/");
	  ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Series_Numbers/");
		ResourceLoader.addSearchPath("LanriVan/Series_Numbers/");
		e_Complex_exponential_series._addHtmlPageInfo("Description", "_default_", "Description", "./e_Complex_exponential_series_Intro 1.html");
		e_Complex_exponential_series._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Complex_exponential_series_Intro 2.html");
		e_Complex_exponential_series._addHtmlPageInfo("Author", "_default_", "Author", "./e_Complex_exponential_series_Intro 3.html");      
		// The window name is passed only when a parent frame exists.
		if (getParentFrame()!=null) {
			_model = new e_Complex_exponential_series("Folge_und_Reihe",getParentFrame(),getCodeBase(),this,(String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new e_Complex_exponential_series(null, null, getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Called last, once the model, simulation and view fields are all set.
		_simulation.initEmersion();
	}

	public void _reset () { ((e_Complex_exponential_series) _model)._reset(); }
	public void _initialize () { ((e_Complex_exponential_series) _model)._initialize(); }
	/**
	 * Destroying the applet ends the model through _onExit.
	 */
	public void destroy() { ((e_Complex_exponential_series) _model)._onExit(); }
}
