/*
 * Runs the model as an applet. A static block turns off the translator and export tools before any
 * instance exists. init registers resource search paths and the six help pages, then builds the
 * model with or without a named main window depending on whether a parent frame is available. The
 * other overrides forward reset, initialize and destroy to that model.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_methods_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

/**
 * This class represents an applet wrapper for the Ejs model e_Diffequ_methods.
 */
public class e_Diffequ_methodsApplet 
		extends LauncherApplet {

	static { // One time calls: first we reset some standards
		// Runs once at class load, so both flags are already off by the time init creates the
		// model.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	/**
	 * Initializes the applet and creates the model.
	 */
	@Override
	public void init(){
		super.init();
		// Three search paths are added: a leading-slash form, the codebase-relative model
		// directory and the plain model directory.
		ResourceLoader.addAppletSearchPath("/LanriVan/Differential_Equations_Ordinary/");
		ResourceLoader.addSearchPath(this.getCodeBase()+"LanriVan/Differential_Equations_Ordinary/");
		ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Ordinary/");
		// init does not call _common_initialization, so the same six pages are registered here,
		// before the model constructor runs.
		e_Diffequ_methods._addHtmlPageInfo("Description", "_default_", "Description", "./e_Diffequ_methods_Intro 1.html");
		e_Diffequ_methods._addHtmlPageInfo("Code", "_default_", "Code", "./e_Diffequ_methods_Intro 2.html");
		e_Diffequ_methods._addHtmlPageInfo("Euler & Heun", "_default_", "Euler & Heun", "./e_Diffequ_methods_Intro 3.html");
		e_Diffequ_methods._addHtmlPageInfo("Runge-Kutta_Code 2", "_default_", "Runge-Kutta_Code 2", "./e_Diffequ_methods_Intro 4.html");
		e_Diffequ_methods._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Diffequ_methods_Intro 5.html");
		e_Diffequ_methods._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Diffequ_methods_Intro 6.html");
		// Now instantiate the class
		if (this.getParentFrame()!=null) {
			_model = new e_Diffequ_methods("plottingFrame", this.getParentFrame(), this.getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new e_Diffequ_methods(null, null, this.getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		// Runs only after _simulation is assigned in either branch.
		_simulation.initEmersion();
	}
	@Override
	public void _reset() {((e_Diffequ_methods) _model)._reset();}
	@Override
	public void _initialize() {((e_Diffequ_methods) _model)._initialize();}

	/**
	 * Called when the applet is destroyed; exits the model.
	 */
	@Override
	public void destroy() {
		((e_Diffequ_methods) _model)._onExit();
	}
}
