package LanriVan.Differential_Equations_Ordinary.e_Diffequ_2_order_3D_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Diffequ_2_order_3DApplet extends LauncherApplet {

	static { // turn off EJS tool support
		// Runs once when the class loads, before init, so both tool flags are already off when the
		// model and view are built.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	@Override
	public void init() {
		super.init();

		ResourceLoader.addAppletSearchPath("/LanriVan/Differential_Equations_Ordinary/"); // -- To load resources (icons, etc.)
		ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differential_Equations_Ordinary/"); // external jar file
		ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Ordinary/"); // internal jar file

		// These four page names must stay in step with the addDescriptionPage calls in the
		// simulation.
		e_Diffequ_2_order_3D._addHtmlPageInfo("Description", "_default_", "Description", "."+"/e_Diffequ_2_order_3D_Intro 1.html");
		e_Diffequ_2_order_3D._addHtmlPageInfo("Calculus", "_default_", "Calculus", "."+"/e_Diffequ_2_order_3D_Intro 2.html");
		e_Diffequ_2_order_3D._addHtmlPageInfo("Experiments", "_default_", "Experiments", "."+"/e_Diffequ_2_order_3D_Intro 3.html");
		e_Diffequ_2_order_3D._addHtmlPageInfo("Authors", "_default_", "Authors", "."+"/e_Diffequ_2_order_3D_Intro 4.html");

		if (getParentFrame()!=null) {
			_model = new e_Diffequ_2_order_3D ("plottingFrame", getParentFrame(), getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new e_Diffequ_2_order_3D (null, null, getCodeBase(), this, (String[])null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion(); // Must be called manually at the end of the framework builders


	}

	/** Reset the applet */
	@Override
	public void _reset() {((e_Diffequ_2_order_3D)_model)._reset();}

	/**
	 * Initialize the applet
	 */
	@Override
	public void _initialize() {((e_Diffequ_2_order_3D)_model)._initialize();}

	/**
	 * Destroying the applet runs the model's exit handling.
	 */
	@Override
	public void destroy() {
		((e_Diffequ_2_order_3D)_model)._onExit();
	}


}
