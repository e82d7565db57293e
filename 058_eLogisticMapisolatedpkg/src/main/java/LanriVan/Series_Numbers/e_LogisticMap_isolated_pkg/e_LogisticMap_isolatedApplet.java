/*
 * Runs the logistic map model as an applet. At class load it turns off the translator and export
 * tools. init registers resource search paths and the same HTML description pages as the
 * standalone path. It then builds the model attached to the parent frame when one exists and
 * starts the simulation. The reset, initialize and destroy calls are delegated to the model.
 */
package LanriVan.Series_Numbers.e_LogisticMap_isolated_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_LogisticMap_isolatedApplet extends LauncherApplet { 
	
	static {	// do not load the translator and export tools
		// Set in a static block so the flags are in place before any instance or tool loading.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}
	/**
	 * Initializes the EJSApplet. 
	 */
	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/"+e_LogisticMap_isolated._getModelDirectory());
		ResourceLoader.addSearchPath(getCodeBase()+""+e_LogisticMap_isolated._getModelDirectory());
		ResourceLoader.addSearchPath(e_LogisticMap_isolated._getModelDirectory());
		// html pages
		e_LogisticMap_isolated._addHtmlPageInfo("Introduction", "_default_", "Introduction", "./e_LogisticMap_isolated_Intro 1.html");
		e_LogisticMap_isolated._addHtmlPageInfo("Extension and Experiments", "_default_", "Extension and Experiments", "./e_LogisticMap_isolated_Intro 2.html");
		e_LogisticMap_isolated._addHtmlPageInfo("Author", "_default_", "Author", "./e_LogisticMap_isolated_Intro 3.html");
		
		// With a parent frame, the main window is built inside it; otherwise no window name or
		// frame is passed.
		if (getParentFrame()!=null) {  
			_model = new e_LogisticMap_isolated("Hauptfenster",getParentFrame(),getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation (); 
			_view = _model._getView (); 
		} else { 
			_model = new e_LogisticMap_isolated(null,null,getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation (); 
			_view = _model._getView (); 
		}
		_simulation.initEmersion();
	} 

	public void _reset () { ((e_LogisticMap_isolated) _model)._reset(); }
	public void _initialize () { ((e_LogisticMap_isolated) _model)._initialize(); }
	/**
	 * Leaving the page ends the model through _onExit.
	 */
	public void destroy() { ((e_LogisticMap_isolated) _model)._onExit(); }
}
