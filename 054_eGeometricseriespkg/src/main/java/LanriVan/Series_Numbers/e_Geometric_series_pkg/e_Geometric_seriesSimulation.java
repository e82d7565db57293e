/*
 * Wires the model to its view and to the simulation framework, then sets how it runs. The
 * constructor links the model and the view both ways, sets 20 frames per second, resets the model
 * and adds three description pages. Autoplay is switched off whichever order is chosen.
 * getWindowsList and getMainWindow name the two windows of the view. setViewLocale sets the
 * translated titles, sizes and labels of the view elements.
 */
package LanriVan.Series_Numbers.e_Geometric_series_pkg;

class e_Geometric_seriesSimulation extends org.colos.ejs.library.Simulation {

	static { org.opensourcephysics.tools.ToolForData.setTool(new org.opensourcephysics.tools.ToolForDataFull());	}

	public e_Geometric_seriesSimulation(e_Geometric_series _model, String _vName, 
			java.awt.Frame _parentFrame, java.net.URL _codebase, boolean _autoplayFirst) {
		translatorUtil = new org.colos.ejs.library.utils.TranslatorUtilClass(this);
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		try {  // Model is running under Ejs
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {setUnderEjs(false);}
		setCodebase(_codebase);
		setModel(_model);
		// The model's fields are set here, before the view is built, so the view gets a model that
		// already has its simulation.
		_model._simulation = this;
		_model._view = new e_Geometric_seriesView(this,_vName,_parentFrame); // build the view
		setView(_model._view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Grenzwertformel");
		setFPS(20);
		setStepsPerDisplay(_model._getStepsPerDisplay());
		// Both branches leave autoplay off. The flag only chooses whether it is switched off
		// before or after the reset.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}

		this.addDescriptionPage("Description", "e_Geometric_series_Intro 1.html",558,345);
		this.addDescriptionPage("Experiments", "e_Geometric_series_Intro 2.html",558,345);
		this.addDescriptionPage("Authors", "e_Geometric_series_Intro 3.html",558,345);
	}

	/**
	 * Lists both window names of the view; the first is also the one returned by getMainWindow.
	 */
	public java.util.ArrayList getWindowsList() {
		java.util.ArrayList list = new java.util.ArrayList();
		list.add("Grenzwertformel");
		list.add("Folge_und_Reihe");
		return list;
	} 

	public String getMainWindow() { return "Grenzwertformel"; }

	protected void setViewLocale() {
		// translateString takes a resource key and a default literal; the default is used when the
		// key cannot be translated.
		getView().getElement("Grenzwertformel").setProperty("title",translateString("View.Grenzwertformel.title","\"Limit\"")).setProperty("size",translateString("View.Grenzwertformel.size","\"284,366\""));
		getView().getElement("Grenzwert").setProperty("title",translateString("View.Grenzwert.title","\"Limit of partial sum\"")).setProperty("titleX",translateString("View.Grenzwert.titleX","\"parameter a\"")).setProperty("titleY",translateString("View.Grenzwert.titleY","\"Limes: 1/(1-a)\""));
		getView().getElement("Grenzwertkurve");
		getView().getElement("a");
		getView().getElement("Folge_und_Reihe").setProperty("title",translateString("View.Folge_und_Reihe.title","\"Geometric sequence and series\"")).setProperty("size",translateString("View.Folge_und_Reihe.size","\"592,366\""));
		getView().getElement("Koordinatenbereich");
		getView().getElement("Koordinatenfeld1").setProperty("title",translateString("View.Koordinatenfeld1.title","\"Sequence\"")).setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"index n\"")).setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"member Fn\""));
		getView().getElement("Folgeglieder");
		getView().getElement("erstesGlied");
		getView().getElement("Koordinatenfeld2").setProperty("title",translateString("View.Koordinatenfeld2.title","\"Partial sum series\"")).setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"index n\"")).setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"partial sum Sn\""));
		getView().getElement("Teilsummen_und_limes");
		getView().getElement("limes");
		getView().getElement("Bedienbereich");
		getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"reset\""));
		getView().getElement("Parameter_a").setProperty("format",translateString("View.Parameter_a.format","a = 0.000"));
		// The parent version runs only after all element properties here have been set.
		super.setViewLocale();
	}
}
