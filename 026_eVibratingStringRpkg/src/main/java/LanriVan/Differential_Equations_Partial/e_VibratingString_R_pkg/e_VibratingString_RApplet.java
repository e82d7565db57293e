package LanriVan.Differential_Equations_Partial.e_VibratingString_R_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_VibratingString_RApplet extends LauncherApplet {
	static {
		// Runs once when the class loads, before init, so these optional tools are not loaded for
		// the applet.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadVideoTool = false;
		OSPRuntime.loadDataTool = false;
		OSPRuntime.loadFourierTool = false;
		OSPRuntime.loadExportTool = false;
	}
	public void init() {
		super.init();

		// Set the path to the resource relative to the applet
		ResourceLoader.addAppletSearchPath("/LanriVan/Differential_Equations_Partial/");
		// Resources are searched relative to the applet code base as well as by relative path.
		ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Differential_Equations_Partial/");
		ResourceLoader.addSearchPath("LanriVan/Differential_Equations_Partial/");

		// Support for html subpages
	e_VibratingString_R._addHtmlPageInfo("Introduction","_default_","Introduction","./e_VibratingString_R_Intro 1.html");
	e_VibratingString_R._addHtmlPageInfo("Extensions","_default_","Extensions","./e_VibratingString_R_Intro 2.html");
	e_VibratingString_R._addHtmlPageInfo("Description","_default_","Description","./e_VibratingString_R_Intro 3.html");
	e_VibratingString_R._addHtmlPageInfo("Experiments","_default_","Experiments","./e_VibratingString_R_Intro 4.html");
	e_VibratingString_R._addHtmlPageInfo("Authors","_default_","Authors","./e_VibratingString_R_Intro 5.html");

		// Inside a parent frame the view starts on "plottingFrame". Otherwise there is no window
		// name and the model draws in the applet panel.
		if (getParentFrame()!=null) {
			_model = new e_VibratingString_R("plottingFrame",this.getParentFrame(),getCodeBase(),this,(String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new e_VibratingString_R(null,null,getCodeBase(),this,(String[]) null, true); // Sets the panel to draw at
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion(); // Emerse within the applet page
	}

	public void _reset() {
		((e_VibratingString_R) _model)._reset();
	}

	public void _initialize() {
		((e_VibratingString_R) _model)._initialize();
	}

	public void destroy() { ((e_VibratingString_R) _model)._onExit(); }
	
}
