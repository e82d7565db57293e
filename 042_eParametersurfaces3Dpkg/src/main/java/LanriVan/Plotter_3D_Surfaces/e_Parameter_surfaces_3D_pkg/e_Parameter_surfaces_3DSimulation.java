/*
 * Connects the surfaces model to its view. The constructor registers the model and then builds the
 * view, which it owns. It sets frame rate and steps per display, resets the simulation, registers
 * the five description pages and picks a locale. Every window query names the single window
 * "drawingFrame". setViewLocale writes translated titles, labels, formats and sizes into view
 * elements found by name.
 */
package LanriVan.Plotter_3D_Surfaces.e_Parameter_surfaces_3D_pkg;

/**
* Simulation class helps the model to communicate with the view.
**/
class e_Parameter_surfaces_3DSimulation extends org.colos.ejs.library.Simulation {
  
  /**
   * The model's _simulation field is set before the view is built, so the view constructor, which
   * receives this simulation, finds the model already linked both ways.
   */
  public e_Parameter_surfaces_3DSimulation(e_Parameter_surfaces_3D _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();           // support for video functionality
    try {
      // Only the exact string "true" turns this on. A missing property gives false, and an
      // exception such as a denied property read also falls back to false.
      setUnderEjs( "true".equals(System.getProperty("osp_ejs")) );
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model); 

    _model._simulation = this;
    // Tell the model what simulation to work with, then create the view.
    
    setView(_model._view = new e_Parameter_surfaces_3DView(this, _windowName, _frame));
    // Inside an applet, the applet captures the "drawingFrame" window for the model.
    if (_model._isApplet())
      _model._getApplet().captureWindow(_model, "drawingFrame");
    setFPS(10);
    // The model returns 1, so with 10 frames per second each redraw follows one step that adds 0.1
    // to t. While playing, t can grow by at most about 1.0 per second.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset with autoplay off; they differ only in whether autoplay is set before or
    // after the reset.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // These page names must match the names passed to _addHtmlPageInfo by the model's common
    // initialization and by the applet's init.
    addDescriptionPage("Description", 647, 321, true);
    addDescriptionPage("Visualization", 647, 321, true);
    addDescriptionPage("Functions", 647, 321, true);
    addDescriptionPage("Experiments", 647, 321, true);
    addDescriptionPage("Authors", 647, 321, true);
    recreateDescriptionPanel();
    // A "locale" parameter on the applet takes priority; otherwise the simulation keeps its
    // current locale item.
    if (_model._getApplet()!=null  && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem(getLocaleItem(), false);
    }
  }
  
  public java.util.List<String> getWindowsList() 
  {
      // The list holds just the one window name.
      java.util.List list = new java.util.ArrayList<String>();
      list.add("drawingFrame");
      return list;
      
    }
  
  public String getMainWindow() {
      return "drawingFrame";
    }
  
  protected void setViewLocale() {
    // Each property value comes from translateString with a lookup key and fallback text. Elements
    // fetched without setProperty get no translated property.
    getView().getElement("drawingFrame")
      .setProperty("title", translateString("View.drawingFrame.title", "\"3D surfaces fx, fy, fz\""))
      .setProperty("size", translateString("View.drawingFrame.size", "\"600,668\""));
    getView().getElement("drawingPanel3D")
      .setProperty("axesLabels", translateString("View.drawingPanel3D.axesLabels", "\"  x,  y,z\""));
    getView().getElement("xyEbene");
    getView().getElement("Raumflaeche");
    getView().getElement("buttonsPanel");
    getView().getElement("Eingabebehaelter")
      .setProperty("size", translateString("View.Eingabebehaelter.size", "400,50"));
    getView().getElement("Funktionstyp")
      .setProperty("text", translateString("View.Funktionstyp.text", "\"function type\""));
    getView().getElement("x")
      .setProperty("text", translateString("View.x.text", "\"x = \""));
    getView().getElement("y")
      .setProperty("text", translateString("View.y.text", "\"y =\""));
    getView().getElement("z")
      .setProperty("text", translateString("View.z.text", "\"z = \""));
    getView().getElement("Auswahlliste")
      .setProperty("value", translateString("View.Auswahlliste.value", "\"null\""))
      .setProperty("size", translateString("View.Auswahlliste.size", "350,30"));
    getView().getElement("xFunktion");
    getView().getElement("yFunktion");
    getView().getElement("zFunktion");
    getView().getElement("Schieberbehaelter")
      .setProperty("size", translateString("View.Schieberbehaelter.size", "\"0,40\""));
    getView().getElement("SliderA")
      .setProperty("format", translateString("View.SliderA.format", "\"a = 0.00\""));
    getView().getElement("SliderB")
      .setProperty("format", translateString("View.SliderB.format", "\"b = 0.00\""));
    getView().getElement("SliderC")
      .setProperty("format", translateString("View.SliderC.format", "\"c = 0.00\""));
    getView().getElement("PanelButtons")
      .setProperty("size", translateString("View.PanelButtons.size", "\"40,40\""));
    getView().getElement("twoStateButton")
      .setProperty("textOn", translateString("View.twoStateButton.textOn", "\"play\""))
      .setProperty("textOff", translateString("View.twoStateButton.textOff", "\"pause\""));
    getView().getElement("Reset")
      .setProperty("text", translateString("View.Reset.text", "\"reset\""));
    getView().getElement("SchieberP")
      .setProperty("format", translateString("View.SchieberP.format", "\"speed v = 0.0\""))
      .setProperty("size", translateString("View.SchieberP.size", "\"150,50\""));
    getView().getElement("Zeit")
      .setProperty("format", translateString("View.Zeit.format", "t = 0.00"))
      .setProperty("size", translateString("View.Zeit.size", "60,20"));
    getView().getElement("xy_ebene")
      .setProperty("text", translateString("View.xy_ebene.text", "\"show xy plane\""));
    // The base class's locale handling runs after all element properties here are set.
    super.setViewLocale();
  }
}
