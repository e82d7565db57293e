package LanriVan.Vectors.e_Vector_analysis_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Vector_analysisApplet extends LauncherApplet {

  static {	// do not load the translator and export tools
		// Set in a static block so the flags are in place before LauncherApplet loads its tools.
		OSPRuntime.loadTranslatorTool = false;
    OSPRuntime.loadExportTool = false;
  }

	// Constructor
	public e_Vector_analysisApplet() {
		super();
	}

  /**
   * This overwrites the init method in the superclass
   */
  @Override
  public void init() {
    super.init();
		// Resources are searched inside the jar, relative to the code base, and relative to the
		// working directory.
		ResourceLoader.addAppletSearchPath("/LanriVan/Vectors/");
    ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Vectors/");
		ResourceLoader.addSearchPath("LanriVan/Vectors/");

    // Description pages
		e_Vector_analysis._addHtmlPageInfo("Description","_default_","Description","./e_Vector_analysis_Intro 1.html");
		e_Vector_analysis._addHtmlPageInfo("Calculus","_default_","Calculus","./e_Vector_analysis_Intro 2.html");
		e_Vector_analysis._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Vector_analysis_Intro 3.html");
		e_Vector_analysis._addHtmlPageInfo("Authors","_default_","Authors","./e_Vector_analysis_Intro 4.html");

		// The pages above are registered before the model is built, because the simulation
		// constructor adds description pages with these ids. With a parent frame the view gets the
		// id "drawingFrame", otherwise no window name is passed.
		if (getParentFrame()!=null) {
			_model = new e_Vector_analysis("drawingFrame", getParentFrame(), getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    else {
      _model = new e_Vector_analysis(null, null, getCodeBase(), this, (String[]) null, true);
      _simulation = _model._getSimulation();
      _view = _model._getView();
    }
    //-- Embed
    _simulation.initEmersion();
  }

	/**
	 * This method resets the simulation via the model.
	 */
	@Override
	public void _reset() {
		((e_Vector_analysis) _model)._reset();
	}

	/**
	 * This method initializes the simulation via the model.
	 */
	@Override
	public void _initialize() {
		((e_Vector_analysis) _model)._initialize();
	}

	/**
	 * This method exits the model.
	 */
	@Override
	public void destroy() {
		((e_Vector_analysis) _model)._onExit();
	}
}
