/*
 * Starts the same model from a browser page or a launcher frame. The static block switches off two
 * optional runtime tools before any instance exists. init then registers resource paths and the
 * description pages, builds the model, keeps its simulation and view, and hands control to
 * initEmersion.
 */
package LanriVan.Series_Numbers.e_LogisticMap_R_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_LogisticMap_RApplet extends LauncherApplet {
	static {
	    OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	public void init() {
	    super.init();
		ResourceLoader.addAppletSearchPath ("/LanriVan/Series_Numbers/");
		ResourceLoader.addSearchPath (getCodeBase()+ "LanriVan/Series_Numbers/");
		ResourceLoader.addSearchPath ("LanriVan/Series_Numbers/");
		// These fill the model's shared static page map, since this path never calls
		// _common_initialization.
		e_LogisticMap_R._addHtmlPageInfo("Introduction", "_default_","Introduction","./e_LogisticMap_R_Intro 1.html");
		e_LogisticMap_R._addHtmlPageInfo("Extension", "_default_","Extension","./e_LogisticMap_R_Intro 2.html");
		e_LogisticMap_R._addHtmlPageInfo("Author", "_default_","Author","./e_LogisticMap_R_Intro 3.html");
		// A parent frame means the model gets the named window "Frame"; without one, it is built
		// with no window name.
		if (getParentFrame()!=null) { // started as application
			_model = new e_LogisticMap_R("Frame",getParentFrame(),getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		} else {  // started as applet
			_model = new e_LogisticMap_R(null,null,getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion ();
	}
		/**
		 * Forwards to the model's own reset and initialize.
		 */
		public void _reset() {
			((e_LogisticMap_R)_model)._reset();
		}
		public void _initialize() {
			((e_LogisticMap_R)_model)._initialize();
		}
    /**
     * Destroying the applet hands shutdown to the model's _onExit.
     */
    public void destroy() {
    	((e_LogisticMap_R)_model)._onExit();
    }
    
}
