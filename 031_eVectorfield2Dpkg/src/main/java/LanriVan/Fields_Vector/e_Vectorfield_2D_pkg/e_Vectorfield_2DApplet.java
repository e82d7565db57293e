/*
 * Starts the 2D vector field model as an applet. init adds resource search paths and registers
 * four HTML description pages. It then builds the model, with or without the parent frame, and
 * takes the simulation and view from it. reset, initialize and destroy pass straight to the model.
 */
package LanriVan.Fields_Vector.e_Vectorfield_2D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Vectorfield_2DApplet extends LauncherApplet {

	/**
	 * Runs once when the class loads, so the translator and export tools are already off before
	 * any applet instance initializes.
	 */
	static
	{
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

    @Override
	public void init() {
		super.init();
		
		ResourceLoader.addAppletSearchPath("/LanriVan/Fields_Vector/");
    	ResourceLoader.addSearchPath(this.getCodeBase()+"LanriVan/Fields_Vector/");
    	ResourceLoader.addSearchPath("LanriVan/Fields_Vector/");
		
		e_Vectorfield_2D._addHtmlPageInfo("Description", "_default_", "Description", "./e_Vectorfield_2D_Intro 1.html");
		e_Vectorfield_2D._addHtmlPageInfo("Formulas", "_default_", "Formulas", "./e_Vectorfield_2D_Intro 2.html");
		e_Vectorfield_2D._addHtmlPageInfo("Experiments", "_default_", "Experiments", "./e_Vectorfield_2D_Intro 3.html");
		e_Vectorfield_2D._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Vectorfield_2D_Intro 4.html");

		// With a parent frame the model gets the "plottingFrame" name and that frame; without one
		// both arguments are null.
		if (this.getParentFrame()!=null) {
			_model = new e_Vectorfield_2D("plottingFrame", this.getParentFrame(), this.getCodeBase(), this, (String[]) null, true);
		}
		else {
			_model = new e_Vectorfield_2D(null,null, this.getCodeBase(), this, (String[]) null, true);
		}

		_simulation = _model._getSimulation();
		_view       = _model._getView();

		_simulation.initEmersion(); // Must be invoked after model and view are set!!
	}

	@Override
	public void _reset() {
		((e_Vectorfield_2D)_model)._reset();
	}

	@Override
	public void _initialize() {
		((e_Vectorfield_2D)_model)._initialize();
	}

	/**
	 * Destroying the applet calls the model's exit handler.
	 */
	@Override
	public void destroy() {
		((e_Vectorfield_2D)_model)._onExit();
	}
}
