package LanriVan.Series_Numbers.e_Geometric_series_pkg;

public class e_Geometric_seriesApplet extends org.colos.ejs.library.LauncherApplet {
	static {
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}
	// <<== The line above keeps the Export tool from being loaded

	public void init() {
		super.init();
		// Resources are looked up both relative to the code base and by the plain model path.
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(getCodeBase()+e_Geometric_series._getModelDirectory());
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(e_Geometric_series._getModelDirectory());
		// With a parent frame, the view is built under the window name "Grenzwertformel". Without
		// one, it is built with no name.
		if ((getParentFrame()!=null) && (getParentFrame() instanceof java.awt.Frame)) {
			_model = new e_Geometric_series("Grenzwertformel",getParentFrame(),getCodeBase(), this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		} else {
			_model = new e_Geometric_series(null,null,getCodeBase(), this,null,true);
			_simulation = _model.getSimulation();
			_view = _model.getView();
		}
		_simulation.initEmersion();
	} // end of init method

	public void _reset() {
		((e_Geometric_series) _model)._reset();	}

	public void _initialize() {
		((e_Geometric_series) _model)._initialize();	}

	/**
	 * Destroying the applet runs the model's exit handling.
	 */
	public void destroy() {
		((e_Geometric_series) _model)._onExit();	}

} // end of class e_Geometric_seriesApplet
