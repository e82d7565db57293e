/*
 * Wires the model to its view, then sets up playback, description pages and the locale. The
 * constructor stores itself and a newly built view on the model before reset runs, so _model._view
 * is set before any model code reads it. setViewLocale pushes translated titles, axis labels,
 * button text and number formats into named view elements.
 */
package LanriVan.Calculus.e_Lebesgue_integral_pkg;

class e_Lebesgue_integralSimulation extends org.colos.ejs.library.Simulation {
	public e_Lebesgue_integralSimulation (e_Lebesgue_integral _model, String _viewName, java.awt.Frame _mainFrame, 
		java.net.URL _codebase, boolean _autoplayFirst) {
	videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
	// Any exception while reading the system property is treated as not running under EJS.
	try{ setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception fse) { setUnderEjs(false); }; 
		setCodebase(_codebase);
		setModel (_model);
		_model._simulation = this;
		_model._view = new e_Lebesgue_integralView(this,_viewName,_mainFrame); // creates the view
		setView (_model._view); // so that we can access it publicly
		/** Code that is executed right after the view has been set */
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model,"plottingFrame");
		}
		// Runs at 20 frames per second, with one model step per display as the model prefers.
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both orders end with autoplay off; they differ only in whether autoplay is switched off
		// before or after the reset.
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		// The three ids match the pages registered through _addHtmlPageInfo, and each opens at 652
		// by 321.
		addDescriptionPage("Description",652,321,true);
		addDescriptionPage("Experiments",652,321,true);
		addDescriptionPage("Author",652,321,true);
		recreateDescriptionPanel();
		// An applet locale parameter takes priority; otherwise the current locale item is kept.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false); // retain the existing one
	}

	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add("plottingFrame");
		return list;
	}

	public String getMainWindow() { return "plottingFrame"; }

	protected void setViewLocale() {
		// translateString looks up each key and falls back to the quoted literal; elements that
		// are only fetched, with no setProperty, get no change here.
		getView().getElement("plottingFrame")
				.setProperty("title",translateString("View.plottingFrame.title","\"Rieman and Lebesgue integral\""))
				.setProperty("size",translateString("View.plottingFrame.size","\"800,375\""));
		getView().getElement("graphs");
		getView().getElement("Riemann")
				.setProperty("title",translateString("View.Riemann.title","\"Riemann integral (lower sum)\""))
				.setProperty("titleX",translateString("View.Riemann.titleX","\"x\""))
				.setProperty("titleY",translateString("View.Riemann.titleY","\"y\""));
		getView().getElement("Funktion");
		getView().getElement("Nullinie");
		getView().getElement("formal_integral");
		getView().getElement("vertikal");
		getView().getElement("vertikal_verschoben");
		getView().getElement("horizontal");
		getView().getElement("begin");
		getView().getElement("end");
		getView().getElement("intervall");
		getView().getElement("ystart");
		getView().getElement("yend");
		getView().getElement("Infimum");
		getView().getElement("Lebesgue")
				.setProperty("title",translateString("View.Lebesgue.title","\"Lebesgue integral\""))
				.setProperty("titleX",translateString("View.Lebesgue.titleX","\"x\""))
				.setProperty("titleY",translateString("View.Lebesgue.titleY","\"y\""))
				.setProperty("BRmessage",translateString("View.Lebesgue.BRmessage","\"blue: function, yellow: integral,  red point: rectangel sum\""));
		getView().getElement("Funktion2");
		getView().getElement("Nullinie2");
		getView().getElement("formal_integral2");
		getView().getElement("vertikal2");
		getView().getElement("vertikal_verschoben2");
		getView().getElement("horizontal2");
		getView().getElement("begin2");
		getView().getElement("end2");
		getView().getElement("intervall2");
		getView().getElement("ystart2");
		getView().getElement("yend2");
		getView().getElement("L_Integral");
		getView().getElement("masz");
		getView().getElement("complement");
		getView().getElement("operate");
		getView().getElement("resetButton")
				.setProperty("text",translateString("View.resetButton.text","\"reset\""));
		getView().getElement("Anfangswert")
				.setProperty("format",translateString("View.Anfangswert.format","\"unitial value = 0.00\""));
		getView().getElement("Zahl")
				.setProperty("format",translateString("View.Zahl.format","\"\u00eentervals n = 0\""));
		// The superclass step runs after all the element properties are set.
		super.setViewLocale();
	}
} // end of class
