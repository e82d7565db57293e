package LanriVan.Series_Expansion.e_taylor_pkg;

//----------------------------------------------
//
//  Applet code for the model e_taylor
//
//----------------------------------------------

public class e_taylorApplet extends org.colos.ejs.library.LauncherApplet {
	static {
		// Tell the superclass that this is applet code and thus not to load extra tools...
		org.opensourcephysics.display.OSPRuntime.loadTranslatorTool = false;
		// Runs at class load, before init.
		org.opensourcephysics.display.OSPRuntime.loadExportTool = false;
	}

	public void init() {
		super.init();
		// Add more search paths if needed
		// Make sure you make them valid URIs; either using '/' or 'http://...'
		org.opensourcephysics.tools.ResourceLoader.addAppletSearchPath("/LanriVan/Series_Expansion/");
		// Pages are searched from the classpath root, the codebase URL and a relative path.
		org.opensourcephysics.tools.ResourceLoader.addSearchPath(this.getCodeBase()+"LanriVan/Series_Expansion/");
		org.opensourcephysics.tools.ResourceLoader.addSearchPath("LanriVan/Series_Expansion/");
		// Add HTML pages
		e_taylor._addHtmlPageInfo("Description","_default_","Description","./e_taylor_Intro 1.html");
		e_taylor._addHtmlPageInfo("Experiments","_default_","Experiments","./e_taylor_Intro 2.html");
		e_taylor._addHtmlPageInfo("Authors","_default_","Authors","./e_taylor_Intro 3.html");
		// Without a parent frame, the model is created without a window name.
		if (this.getParentFrame()!=null) {
			_model = new e_taylor("Taylorentwicklung",this.getParentFrame(),this.getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		else {
			_model = new e_taylor(null,null,this.getCodeBase(),this,(String[]) null,true);
			_simulation = _model._getSimulation();
			_view = _model._getView();
		}
		_simulation.initEmersion();
	}

	public void _reset() {
		((e_taylor)_model)._reset();
	}

	public void _initialize() {
		((e_taylor)_model)._initialize();
	}

	public void destroy() {
		((e_taylor)_model)._onExit();
	}

}
