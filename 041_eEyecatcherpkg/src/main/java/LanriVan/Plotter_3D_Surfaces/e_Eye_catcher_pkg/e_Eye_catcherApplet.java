/*
 * Runs the same model as an applet. Loading the class turns off the translator and export tools.
 * Because init does not go through _common_initialization, it registers the resource search paths
 * and the five description pages itself. It then builds the model, attached to the parent frame
 * when there is one, and starts it with initEmersion; reset, initialize and destroy delegate to
 * the model.
 */
package LanriVan.Plotter_3D_Surfaces.e_Eye_catcher_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

// code compiled for Easy Java Simulations
public class e_Eye_catcherApplet extends LauncherApplet {

  	static {
 		OSPRuntime.loadTranslatorTool = false;
 		OSPRuntime.loadExportTool = false;
	}

  	public e_Eye_catcherApplet () { }

	public void init() {
		super.init ();
    		ResourceLoader.addAppletSearchPath("/LanriVan/Plotter_3D_Surfaces/");
		ResourceLoader.addSearchPath(getCodeBase()+ "LanriVan/Plotter_3D_Surfaces/"); 
    		ResourceLoader.addSearchPath("LanriVan/Plotter_3D_Surfaces/"); 
		e_Eye_catcher._addHtmlPageInfo("Description","_default_","Description","./e_Eye_catcher_Intro 1.html");
		e_Eye_catcher._addHtmlPageInfo("Visualization","_default_","Visualization","./e_Eye_catcher_Intro 2.html");
		e_Eye_catcher._addHtmlPageInfo("Functions","_default_","Functions","./e_Eye_catcher_Intro 3.html");
		e_Eye_catcher._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Eye_catcher_Intro 4.html");
		e_Eye_catcher._addHtmlPageInfo("Authors","_default_","Authors","./e_Eye_catcher_Intro 5.html");

		// With a parent frame, the model gets the drawingFrame window name; otherwise it gets no
		// window name and no frame.
		if (getParentFrame()!=null) {
			_model = new e_Eye_catcher("drawingFrame",getParentFrame(),getCodeBase(),this, (String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new e_Eye_catcher(null,null,getCodeBase(),this, (String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		((e_Eye_catcher) _model)._reset();
	}

	public void _initialize() {
		((e_Eye_catcher) _model)._initialize();
	}

	public void destroy () {
		((e_Eye_catcher) _model)._onExit();
	}

} // End of e_Eye_catcherApplet class
