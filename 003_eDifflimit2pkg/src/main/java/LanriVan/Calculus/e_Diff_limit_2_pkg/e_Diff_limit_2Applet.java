/*
 * Runs the model as an applet. init registers resource search paths and the three description
 * pages, then builds the model on the parent frame when there is one and with no window name or
 * frame otherwise, and starts the simulation through initEmersion. The other methods pass reset,
 * initialize and exit on to the model.
 */
package LanriVan.Calculus.e_Diff_limit_2_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Diff_limit_2Applet extends LauncherApplet  {

	static {
		// Set in the static block, so both tools are off before any applet instance is created.
		OSPRuntime.loadTranslatorTool = false;
		OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		ResourceLoader.addAppletSearchPath("/LanriVan/Calculus/");
		ResourceLoader.addSearchPath( getCodeBase()+"LanriVan/Calculus/");
		ResourceLoader.addSearchPath( "LanriVan/Calculus/");

  		e_Diff_limit_2._addHtmlPageInfo( "Description", "_default_", "Description", "./e_Diff_limit_2_Intro 1.html");
  		e_Diff_limit_2._addHtmlPageInfo( "Experiments", "_default_", "Experiments", "./e_Diff_limit_2_Intro 2.html");
  		e_Diff_limit_2._addHtmlPageInfo( "Author", "_default_", "Author", "./e_Diff_limit_2_Intro 3.html");

		if(getParentFrame()!=null) {
			_model = new e_Diff_limit_2("Frame",getParentFrame(),getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new e_Diff_limit_2(null,null,getCodeBase(),this,(String[])null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}



	public void _reset() {
		((e_Diff_limit_2)_model)._reset();
	}


	public void _initialize() {
		((e_Diff_limit_2)_model)._initialize();
	}


	public void destroy() {
		((e_Diff_limit_2)_model)._onExit();
	}

}
