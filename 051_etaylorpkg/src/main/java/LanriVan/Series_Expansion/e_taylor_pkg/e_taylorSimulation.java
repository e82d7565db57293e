/*
 * Wires the e_taylor model to its view and configures how the simulation runs. It sets the model's
 * _simulation before building the view and sets _view right after it. It then sets the frame rate,
 * steps per display and autoplay, resets the model, and registers three description pages. The
 * locale comes from the applet's locale parameter if present, otherwise from the current one.
 * setViewLocale pushes translated titles, labels and formats to named view elements, and the
 * window list names a single main window.
 */
package LanriVan.Series_Expansion.e_taylor_pkg;

class e_taylorSimulation extends org.colos.ejs.library.Simulation {

	public e_taylorSimulation(e_taylor _model,String _windowName,java.awt.Frame _mainFrame,java.net.URL _codebase,boolean _autoplayFirst) {

		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
		// Only the exact value "true" marks running under the editor; a missing property gives
		// false, and an exception also gives false.
		try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } // If we are executing it standalone, param == null anyway
		catch (Exception exc) {  this.setUnderEjs(false); }

		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this; // Set the simulation (this MUST be done previous to the creation of the view)
		e_taylorView myView = new e_taylorView(this,_windowName,_mainFrame);
		_model._view = myView;
		setView(myView);
		// Capture the window (if the user wants to)
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Taylorentwicklung");
		setFPS(1);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // Sets simulation run mode
		// Both branches call reset and leave autoplay off; they differ only in whether autoplay is
		// switched off before or after the reset.
		if (_autoplayFirst) {
			setAutoplay(false);
			reset();
		}
		else {
		  reset();
		  setAutoplay(false); // Disable autoplay after reset
		}
		// Each of the three pages gets the same 647 by 321 size; the names match those registered
		// through _addHtmlPageInfo.
		addDescriptionPage("Description",647,321,true);
		addDescriptionPage("Experiments",647,321,true);
		addDescriptionPage("Authors",647,321,true);
		/** Signal the view to create the docking panel with description */
		recreateDescriptionPanel();
		// An applet's locale parameter takes precedence; otherwise the current locale is applied
		// again so that the view texts are set.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}


	protected void setViewLocale() {
		// Each translateString call looks up a key and falls back to the quoted default that
		// follows it; the quotes are part of that default string.
		getView().getElement("Taylorentwicklung").setProperty("title",translateString("View.Taylorentwicklung.title","\"Taylor expansion\"")).setProperty("size",translateString("View.Taylorentwicklung.size","\"655,618\""));
		getView().getElement("plottingPanel2").setProperty("titleX",translateString("View.plottingPanel2.titleX","\"x\"")).setProperty("titleY",translateString("View.plottingPanel2.titleY","\"y\"")).setProperty("TLmessage",translateString("View.plottingPanel2.TLmessage","\"red function; blue Taylor approximation; green difference\""));
		// Lines that only fetch an element set nothing on it.
		getView().getElement("naeherung22");
		getView().getElement("funktion22");
		getView().getElement("fehler22");
		getView().getElement("Aufpunkt22");
		getView().getElement("Panel");
		getView().getElement("PanelFx").setProperty("size",translateString("View.PanelFx.size","\"0,60\""));
		getView().getElement("Funktion").setProperty("text",translateString("View.Funktion.text","\"function\""));
		getView().getElement("Beschreibung").setProperty("text",translateString("View.Beschreibung.text","\"description\""));
		getView().getElement("cBFunktion").setProperty("size",translateString("View.cBFunktion.size","\"150,0\""));
		getView().getElement("beschreibung");
		getView().getElement("PanelParameters").setProperty("size",translateString("View.PanelParameters.size","\"0,40\""));
		getView().getElement("SliderA").setProperty("format",translateString("View.SliderA.format","\"parameter a = 0.00\""));
		getView().getElement("SliderB").setProperty("format",translateString("View.SliderB.format","\"parameter b = 0.00\""));
		getView().getElement("ParamM").setProperty("text",translateString("View.ParamM.text","\"  parameter m (integer)\""));
		getView().getElement("m").setProperty("format",translateString("View.m.format","\"   0\""));
		getView().getElement("panelSelection");
		getView().getElement("Naeherung").setProperty("text",translateString("View.Naeherung.text","\"approximation\""));
		getView().getElement("Fehler").setProperty("text",translateString("View.Fehler.text","\"difference\""));
		getView().getElement("hiddenPanel");
		getView().getElement("FieldFx2");
		getView().getElement("hoechste_Ordnung").setProperty("text",translateString("View.hoechste_Ordnung.text","\" order\""));
		getView().getElement("minus").setProperty("text",translateString("View.minus.text","\"- 1 \""));
		getView().getElement("Ordnung").setProperty("format",translateString("View.Ordnung.format","\" 0\"")).setProperty("size",translateString("View.Ordnung.size","\"30,30\""));
		getView().getElement("plus").setProperty("text",translateString("View.plus.text","\"+1\""));
		getView().getElement("buttonReset").setProperty("text",translateString("View.buttonReset.text","\"reset\""));
		super.setViewLocale(); // Do it always to translate the default windows
	}


	/** Returns the list of windows */
  public java.util.List<String> getWindowsList() {
  	// Lists only the one window that getMainWindow also returns.
  	java.util.List<String> list = new java.util.ArrayList<String>();
  	list.add("Taylorentwicklung");
  	return list;
  }


  /** Returns the name of the main window */
  public String getMainWindow() { return "Taylorentwicklung"; }


}
