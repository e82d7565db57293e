/*
 * Connects the model to its view and sets up the run. The constructor attaches the model, builds
 * the view, sets frame rate and steps per display, resets once with autoplay off, adds the four
 * description pages and picks the locale. getWindowsList and getMainWindow both name the single
 * window "Fenster", and setViewLocale applies translated titles, formats and sizes to named view
 * elements.
 */
package LanriVan.Fields_Scalar.e_Potential_contour_pkg;

class e_Potential_contourSimulation extends org.colos.ejs.library.Simulation {
	public e_Potential_contourSimulation(e_Potential_contour _model, String _windowName, java.awt.Frame _ownerFrame, java.net.URL _codebase, boolean _autoplayFirst) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		try {
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception _exc) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		setModel(_model);
			// The model's _simulation and _view fields are filled in here, inside this
			// constructor, so they are already set while reset runs below; the model constructor
			// later assigns the same objects again.
			_model._simulation = this;
			setView( (_model._view = new e_Potential_contourView(this, _windowName, _ownerFrame)));
			if (_model._isApplet()){
				 _model._getApplet().captureWindow(_model, "Fenster"); //$NON-NLS-1$
			}
			setFPS(25);
			setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
			// Both branches end with autoplay off; the flag only decides whether autoplay is
			// switched off before or after the first reset.
			if (_autoplayFirst) {
				setAutoplay(false);
				reset();
			} else {
				reset();
				setAutoplay(false);
			}
			// Each page name matches a key registered through _addHtmlPageInfo, each page gets a
			// size of 647 by 321, and the panel is rebuilt once all four are added.
			addDescriptionPage("Description",647,321,true);
			addDescriptionPage("Formulas",647,321,true);
			addDescriptionPage("Experiments",647,321,true);
			addDescriptionPage("Author",647,321,true);
			recreateDescriptionPanel();
			// An applet's locale parameter takes priority; otherwise the current locale item is
			// applied again, with false passed in both cases.
			if (_model._getApplet() != null && _model._getApplet().getParameter("locale")!=null) { // Default locale defined by applet
				setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
			} else
				setLocaleItem(getLocaleItem(), false);
	}
	public java.util.List<String> getWindowsList() {
		java.util.List<String> _all = new java.util.ArrayList<String>();
		_all.add("Fenster"); //$NON-NLS-1 $
		return _all;
	}
	public String getMainWindow() {
		return "Fenster"; //$NON-NLS-1$
	}
	protected void setViewLocale() {
		// Each translateString call looks up the given key and falls back to the literal passed as
		// its second argument.
		getView().getElement("Fenster").setProperty("title",translateString("View.Fenster.title","\"Potential in xy- plane\"")).setProperty("size",translateString("View.Fenster.size","\"491,555\""));
		getView().getElement("SliderR").setProperty("format",translateString("View.SliderR.format","\"R = 0.00\"")).setProperty("size",translateString("View.SliderR.size","\"0,40\""));
		getView().getElement("sliderz").setProperty("format",translateString("View.sliderz.format","\"z = 0.0\"")).setProperty("ticksFormat",translateString("View.sliderz.ticksFormat","\"0.00\""));
		getView().getElement("drawingPanel");
		getView().getElement("analyticScalarField");
		getView().getElement("Panel");
		getView().getElement("Eingabebehaelter").setProperty("size",translateString("View.Eingabebehaelter.size","\"400,50\""));
		getView().getElement("Namen");
		getView().getElement("Funktionstyp").setProperty("text",translateString("View.Funktionstyp.text","\"   function type\"")).setProperty("size",translateString("View.Funktionstyp.size","\"100,30\""));
		getView().getElement("Auswahl").setProperty("text",translateString("View.Auswahl.text","\"   f(x,y) = \""));
		getView().getElement("Funktionen");
		getView().getElement("Auswahlliste").setProperty("value",translateString("View.Auswahlliste.value","\"null\"")).setProperty("size",translateString("View.Auswahlliste.size","350,30"));
		getView().getElement("function").setProperty("size",translateString("View.function.size","\"100,30\""));
		getView().getElement("Schieberbehaelter").setProperty("size",translateString("View.Schieberbehaelter.size","\"40,50\""));
		getView().getElement("zurueck").setProperty("text",translateString("View.zurueck.text","\"reset\""));
		getView().getElement("SliderB").setProperty("format",translateString("View.SliderB.format","\"b = 0.0\""));
		getView().getElement("SliderC").setProperty("format",translateString("View.SliderC.format","c = 0.0"));
		super.setViewLocale();
	}
}
