/*
 * Wires one simulation to its model and its Swing view, then starts it stopped, with four
 * description pages and a locale chosen from the applet or the default. The constructor sets the
 * model's back-links, builds the view, sets the frame rate and steps per display, and resets. The
 * view has one window, "Frame". setViewLocale pushes translated titles, labels, sizes and slider
 * formats into named view elements before handing over to the superclass.
 */
package LanriVan.Series_Expansion.e_Fourier_1_pkg;

/**
 * This class manages and starts the simulation.
 */
class e_Fourier_1Simulation extends org.colos.ejs.library.Simulation {

  public e_Fourier_1Simulation(e_Fourier_1 _model, final String _windowName, final java.awt.Frame _frame,java.net.URL _codebase,boolean _autoplayFirst) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // The under-EJS flag is true only when the system property osp_ejs is exactly "true"; any
    // exception while reading it, such as a denied property read, sets it to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
      catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // The view is stored in the model's _view field in the same statement that passes it to
    // setView, so both hold the same view object.
    setView(_model._view = new e_Fourier_1View(this,_windowName,_frame));
    // Runs only when the model reports it is an applet; the applet then captures the window named
    // "Frame".
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches call reset and turn autoplay off; they differ only in which of the two steps
    // runs first.
    if (_autoplayFirst) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
    // These four page names match the pages registered with _addHtmlPageInfo in the applet's init,
    // each shown at 647 by 321.
    addDescriptionPage("Fourier Coefficients", 647, 321, true);
    addDescriptionPage("Description", 647, 321, true);
    addDescriptionPage("Experiments", 647, 321, true);
    addDescriptionPage("Authors", 647, 321, true);
    recreateDescriptionPanel();
    // An applet "locale" parameter takes priority; otherwise the simulation keeps its current
    // locale item.
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("Frame");
    return list;
  }
  @Override
  public String getMainWindow() { return "Frame"; }

  @Override
  protected void setViewLocale() {
    getView().getElement("Frame")
        .setProperty("title",translateString("View.Frame.title","\"Fourier series 1\""))
        .setProperty("size",translateString("View.Frame.size","\"650,600\""));
    getView().getElement("Koordinatensystem")
        .setProperty("title",translateString("View.Koordinatensystem.title","\"Integrals of Fourier terms\""))
        .setProperty("titleX",translateString("View.Koordinatensystem.titleX","\"x\""))
        .setProperty("titleY",translateString("View.Koordinatensystem.titleY","\"f(x)\""));
    // Elements fetched without a setProperty call have no translatable text.
    getView().getElement("funktion");
    getView().getElement("integral");
    getView().getElement("Integrationsende");
    getView().getElement("Panel");
    getView().getElement("PanelFx");
    getView().getElement("Label")
        .setProperty("text",translateString("View.Label.text","\"function\""));
    getView().getElement("labelDescription")
        .setProperty("text",translateString("View.labelDescription.text","\"function type\""));
    getView().getElement("comboBoxFunktion")
        .setProperty("value",translateString("View.comboBoxFunktion.value","\"null\""));
    getView().getElement("textFieldDescription");
    getView().getElement("PanelParameters")
        .setProperty("size",translateString("View.PanelParameters.size","\"0,60\""));
    getView().getElement("SliderA")
        .setProperty("format",translateString("View.SliderA.format","a = 0.00"))
        .setProperty("ticksFormat",translateString("View.SliderA.ticksFormat","0.##"));
    getView().getElement("SliderB")
        .setProperty("format",translateString("View.SliderB.format","b = 0.00"))
        .setProperty("ticksFormat",translateString("View.SliderB.ticksFormat","0.##"));
    getView().getElement("SliderM")
        .setProperty("format",translateString("View.SliderM.format","m = 0"))
        .setProperty("ticksFormat",translateString("View.SliderM.ticksFormat","0"));
    getView().getElement("SliderN")
        .setProperty("format",translateString("View.SliderN.format","n = 0"))
        .setProperty("ticksFormat",translateString("View.SliderN.ticksFormat","0"));
    getView().getElement("panelSelection");
    getView().getElement("Funktion")
        .setProperty("text",translateString("View.Funktion.text","\"function\""));
    getView().getElement("checkBoxIntegral")
        .setProperty("text",translateString("View.checkBoxIntegral.text","\"integral\""));
    getView().getElement("HiddenPanel")
        .setProperty("size",translateString("View.HiddenPanel.size","0,0"));
    getView().getElement("FieldFx2");
    // Called last, after every element above has its translated properties.
    super.setViewLocale();
  }

}
