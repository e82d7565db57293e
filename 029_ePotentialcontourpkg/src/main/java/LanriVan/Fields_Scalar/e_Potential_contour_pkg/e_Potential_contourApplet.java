/*
 * Runs the potential-contour model as an applet. init registers resource search paths and the four
 * description pages, then builds the model, whose constructor also creates the simulation and
 * view. The reset, initialize and destroy calls are forwarded to that model.
 */
package LanriVan.Fields_Scalar.e_Potential_contour_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Potential_contourApplet extends LauncherApplet {
	public void init() {
		super.init();
		// Three search paths are added so resources resolve from the jar root, from the applet's
		// codebase URL and relative to the working directory.
		ResourceLoader.addAppletSearchPath("/LanriVan/Fields_Scalar/"); 
		ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Fields_Scalar/"); 
		ResourceLoader.addSearchPath("LanriVan/Fields_Scalar/"); 
		 
			
		// These are the same four pages the model's _common_initialization registers, which the
		// applet path never calls; without them _getHtmlPageClassInfo would find no entry and
		// return null for each tab.
		e_Potential_contour._addHtmlPageInfo("Description", "_default_","Description","./e_Potential_contour_Intro 1.html"); // NON-NLS
		e_Potential_contour._addHtmlPageInfo("Formulas", "_default_","Formulas","./e_Potential_contour_Intro 2.html"); // NON-NLS
		e_Potential_contour._addHtmlPageInfo("Experiments", "_default_","Experiments","./e_Potential_contour_Intro 3.html"); // NON-NLS
		e_Potential_contour._addHtmlPageInfo("Author", "_default_","Author","./e_Potential_contour_Intro 4.html"); // NON-NLS
			
		// With a parent frame the model gets the window name "Fenster"; without one, window name
		// and owner are null.
		if (getParentFrame()!=null) {
			_model = new e_Potential_contour("Fenster", getParentFrame(), getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new e_Potential_contour(null, null, getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}
	/**
	 * Resets the applet
	 */
	public void _reset() {
		((e_Potential_contour) _model)._reset();
	}
	/**
	 * Initializes the applet
	 */
	public void _initialize() {
		((e_Potential_contour) _model)._initialize();
	}
	/**
	 * Destroys the applet
	 */
	public void destroy() {
		((e_Potential_contour) _model)._onExit();
	}
	static {
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
}
