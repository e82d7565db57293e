/*
 * Runs the tangent model as an applet. Loading the class switches off the translator and export
 * tools. init adds resource search paths and registers the description pages, then creates the
 * model, which brings its simulation and view. The model gets the window name "Fenster" when a
 * parent frame exists and no name otherwise, and initEmersion runs once both are set. Reset,
 * initialize and destroy are forwarded to the model.
 */
package LanriVan.Conformal_Mapping.e_Complex_tangent_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Complex_tangentApplet extends LauncherApplet {

	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	
	public void init() {
		super.init();
		// The model directory is added three ways: as an applet path, under the code base, and as
		// given.
		ResourceLoader.addAppletSearchPath("/LanriVan/Conformal_Mapping/");
		ResourceLoader.addSearchPath(getCodeBase()+e_Complex_tangent._getModelDirectory());
		ResourceLoader.addSearchPath(e_Complex_tangent._getModelDirectory());
		// The same five pages _common_initialization registers.
		e_Complex_tangent._addHtmlPageInfo("Description", "_default_", "Description", "./e_Complex_tangent_Intro 1.html");
		e_Complex_tangent._addHtmlPageInfo("Complex trigonometric functions", "_default_", "Complex trigonometric functions", "./e_Complex_tangent_Intro 2.html");
		e_Complex_tangent._addHtmlPageInfo("Tangent", "_default_", "Tangent", "./e_Complex_tangent_Intro 3.html");
		e_Complex_tangent._addHtmlPageInfo("Experimente", "_default_", "Experimente", "./e_Complex_tangent_Intro 4.html");
		e_Complex_tangent._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Complex_tangent_Intro 5.html");
    if (getParentFrame()!=null) {
			_model = new e_Complex_tangent("Fenster",getParentFrame(),getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
	    _model = new e_Complex_tangent(null,null,getCodeBase(),this,(String[]) null,true);
	    _simulation = _model._getSimulation();
	    _view = _model._getView();
		}
    _simulation.initEmersion();
  } // end of init() 

	/**
	 * The cast reaches the model's own _reset and _initialize.
	 */
	public void _reset() { ((e_Complex_tangent) _model)._reset(); }

	public void _initialize() { ((e_Complex_tangent) _model)._initialize(); }

	/**
	 * Destroying the applet ends the model through _onExit.
	 */
	public void	destroy() {
  	((e_Complex_tangent) _model)._onExit();
 	}
} // end of e_Complex_tangentApplet class
