/*
 * Wires a model to its simulation loop and view. The constructor links the model and this
 * simulation both ways and builds the view on the named frame. It then sets 25 frames per second
 * and the model's preferred steps per display, resets, turns autoplay on, adds four description
 * pages and picks a locale. setViewLocale pushes translated texts, sizes and number formats into
 * named view elements, using the quoted second arguments as defaults, before the base class
 * finishes the locale switch.
 */
package LanriVan.Fields_Vector.e_Homog_EB_field_pkg;

class e_Homog_EB_fieldSimulation extends org.colos.ejs.library.Simulation {
  public e_Homog_EB_fieldSimulation (e_Homog_EB_field _model,String _viewName,
      java.awt.Frame _frame,java.net.URL _codeBase,boolean _autoplayFirst) {
    super ();
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // Reading the osp_ejs system property can throw, for example a SecurityException inside an
    // applet sandbox, and any failure here counts as not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codeBase);
    setModel(_model);
    // The back-reference is set before the view is built, and the view is stored on the model
    // before setView hands it to the simulation.
    _model._simulation = this;
    _model._view = new e_Homog_EB_fieldView(this,_viewName,_frame);
    setView(_model._view);
    // Inside an applet the drawingFrame window is captured by the applet, matching the main window
    // name returned by getMainWindow.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Autoplay ends up on in both branches. Only its order against reset differs: with _autoplayFirst
    // it is set before the reset, otherwise after it.
    if (_autoplayFirst) { setAutoplay(true); reset(); }
    else { reset(); setAutoplay(true); }
    // These page names match those the applet registers with _addHtmlPageInfo, and each page gets
    // the same 647, 321 size arguments.
    addDescriptionPage("Description", 647,321,true);
    addDescriptionPage("Background", 647,321,true);
    addDescriptionPage("Experiments", 647,321,true);
    addDescriptionPage("Author", 647,321,true);
    recreateDescriptionPanel();
    // An applet locale parameter, when present, overrides the locale; otherwise the current locale
    // item is applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else  setLocaleItem(getLocaleItem(),false);
  }
  public java.util.List<String> getWindowsList() {
    java.util.List<String> list = new java.util.ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }
  public String getMainWindow() { return "drawingFrame"; }
  protected void setViewLocale() {
      // Elements in drawingFrame window
      getView().getElement("Electron");
      getView().getElement("Bahn");
      getView().getElement("xyPlane");
      getView().getElement("zero");
      getView().getElement("xAxis");
      getView().getElement("yAxis");
      getView().getElement("zAxis");
      getView().getElement("B_Field");
      getView().getElement("E_Feld");
      getView().getElement("arrow3D");
      getView().getElement("arrow3D2");
      getView().getElement("x").setProperty("text",translateString("View.x.text","\"x\""));
      getView().getElement("y").setProperty("text",translateString("View.y.text","\"y\""));
      getView().getElement("z").setProperty("text",translateString("View.z.text","\"z\""));
      getView().getElement("drawingFrame").setProperty("title",translateString("View.drawingFrame.title","\"Electron in homogeneous electromagnetic field\""))
        .setProperty("size",translateString("View.drawingFrame.size","\"563,561\""));
      getView().getElement("drawingPanel3D").setProperty("axesLabels",translateString("View.drawingPanel3D.axesLabels","\"x,y,z\""))
        .setProperty("size",translateString("View.drawingPanel3D.size","\"400,400\""));
      getView().getElement("Schieber")
        .setProperty("size",translateString("View.Schieber.size","\"100,300\""));
      // Each format string holds a positive and a negative pattern split by a semicolon, so a
      // value of -1.5 shows as Ex=-1.5.
      getView().getElement("sliderEx").setProperty("format",translateString("View.sliderEx.format","\"Ex=0.0;Ex=-0.0\""));
      getView().getElement("sliderEy").setProperty("format",translateString("View.sliderEy.format","\"Ey=0.0;Ey=-0.0\""));
      getView().getElement("sliderEz").setProperty("format",translateString("View.sliderEz.format","Ez=0.0;Ez=-0.0"));
      getView().getElement("sliderBx").setProperty("format",translateString("View.sliderBx.format","Bx=0.0;Bx=-0.0"));
      getView().getElement("sliderBy").setProperty("format",translateString("View.sliderBy.format","By=0.0;By=-0.0"));
      getView().getElement("sliderBz").setProperty("format",translateString("View.sliderBz.format","Bz=0.0;Bz=-0.0"));
      getView().getElement("vx").setProperty("format",translateString("View.vx.format","\"vx = 0.00\""));
      getView().getElement("vy").setProperty("format",translateString("View.vy.format","\"vy = 0.00\""));
      getView().getElement("_vz").setProperty("format",translateString("View._vz.format","\"vz = 0.00\""));
      getView().getElement("panel");
      // The toggle button shows start in one state and stop in the other.
      getView().getElement("StartStop").setProperty("textOn",translateString("View.StartStop.textOn","\"start\""))
        .setProperty("textOff",translateString("View.StartStop.textOff","\"stop\""));
      getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"reset\""));
      getView().getElement("resetObject").setProperty("text",translateString("View.resetObject.text","\"resetObject\""));
      getView().getElement("clear").setProperty("text",translateString("View.clear.text","\"clear\""));
      getView().getElement("speed").setProperty("format",translateString("View.speed.format","\"speed of calculation = 0.00\""));
    // The base class locale step runs last, after every element above has received its translated
    // values.
    super.setViewLocale();
  }
}
