/*
 * Sets up the applet's resource search paths and registers the model's help pages, then builds the
 * e_Complex_exponential model inside the applet and starts it. Later reset, initialize and destroy
 * calls are passed on to that model.
 */
package LanriVan.Conformal_Mapping.e_Complex_exponential_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Complex_exponentialApplet extends LauncherApplet
{
	static
	{
		// A static block clears these flags once, when the class loads, so they are already set
		// before any instance runs init.
		OSPRuntime.loadTranslatorTool= false;
		OSPRuntime.loadExportTool= false;
	}

	public void init()
	{
		super.init();

		ResourceLoader.addAppletSearchPath("/"+e_Complex_exponential._getModelDirectory());
		ResourceLoader.addSearchPath(getCodeBase()+e_Complex_exponential._getModelDirectory());
		ResourceLoader.addSearchPath(e_Complex_exponential._getModelDirectory());
		// The help pages are registered here because this path never calls _common_initialization,
		// which registers them only for main and getModelPane.
		e_Complex_exponential._addHtmlPageInfo("Description", "_default_", "Description", "./e_Complex_exponential_Intro 1.html");
		e_Complex_exponential._addHtmlPageInfo("Exponential function", "_default_", "Exponential function", "./e_Complex_exponential_Intro 2.html");
		e_Complex_exponential._addHtmlPageInfo("Experiments  with n = 1", "_default_", "Experiments  with n = 1", "./e_Complex_exponential_Intro 3.html");
		e_Complex_exponential._addHtmlPageInfo("Experimentn with n unequal 1", "_default_", "Experimentn with n unequal 1", "./e_Complex_exponential_Intro 4.html");
		e_Complex_exponential._addHtmlPageInfo("Authors", "_default_", "Authors", "./e_Complex_exponential_Intro 5.html");
		// With a parent frame, the model is built under the view name "Fenster" in that frame;
		// otherwise it gets no name or frame.
		if (getParentFrame()!=null)
		{
			_model= new e_Complex_exponential("Fenster",getParentFrame(),getCodeBase(),this,(String[]) null,true);
			_simulation= _model._getSimulation();
			_view= _model._getView();
		}
		else
		{
			_model= new e_Complex_exponential(null,null,getCodeBase(),this,(String[]) null,true);
			_simulation= _model._getSimulation();
			_view= _model._getView();
		}
		// This needs _simulation, which both branches above assign.
		_simulation.initEmersion();
	}

	public void _reset() {
		((e_Complex_exponential) _model)._reset();
	}

	public void _initialize() {
		((e_Complex_exponential) _model)._initialize();
	}

	/**
	 * Destroying the applet shuts the model down through _onExit.
	 */
	public void destroy()
	{
		((e_Complex_exponential) _model)._onExit();
	}
}
