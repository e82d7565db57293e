package LanriVan.Numbers.e_Rotation_mirroring_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Rotation_mirroringApplet extends LauncherApplet {

   // Used for static initialization tasks
   static {
      // Set in the static block so the flags are in place before any OSP tool could be loaded.
      OSPRuntime.loadTranslatorTool = false; // keeps the translator from being loaded
      OSPRuntime.loadExportTool = false;     // keeps the export tool from being loaded
   }

	public void init() {
		// The base applet is initialised before search paths and the model are set up.
		super.init();     // Important !!! 

		ResourceLoader.addAppletSearchPath("/LanriVan/Numbers/");
		ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Numbers/");
		ResourceLoader.addSearchPath("LanriVan/Numbers/");
		
		//--- Applet html pages ---
		e_Rotation_mirroring._addHtmlPageInfo("Description","_default_","Description","./e_Rotation_mirroring_Intro 1.html"); 
		// Registered here because applet startup does not go through _common_initialization.
		e_Rotation_mirroring._addHtmlPageInfo("Authors","_default_","Authors","./e_Rotation_mirroring_Intro 2.html"); 
		//--------------------------

		// CREATE THE MODEL AND SAVE COMPONENTS FOR FUTURE USE
		if (getParentFrame()!= null) {
			// With a parent frame the view is created under the name "plottingFrame"; without one
			// it gets a null name.
			_model = new e_Rotation_mirroring("plottingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {
			_model = new e_Rotation_mirroring(null, null, getCodeBase(), this, (String[]) null, true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}

		// Called only after the model, simulation and view all exist.
		_simulation.initEmersion();
	}

	// Method inherited from the applet
	public void _reset() {
		((e_Rotation_mirroring) _model)._reset(); // invokes the EJS method
	}

	// Method inherited from the applet
	public void _initialize() {
		((e_Rotation_mirroring)_model)._initialize(); // invokes the EJS method
	}

	public void destroy() { // Called when it is destroyed
		((e_Rotation_mirroring) _model)._onExit(); // invokes the EJS method
	}

}
