/*
 * Builds and drives the simulation for one e_Waves_3D model. The constructor links model and view,
 * sets the frame rate and steps per display, runs the first reset with autoplay, then adds the
 * description pages and chooses the locale. The page names given to addDescriptionPage match the
 * keys registered through _addHtmlPageInfo. setViewLocale later pushes translated strings into
 * named view elements, each with a built-in default.
 */
package LanriVan.Plotter_f_x_y_.e_Waves_3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Waves_3DSimulation extends Simulation {
  public e_Waves_3DSimulation(e_Waves_3D _model, String _windowName, Frame _parentFrame, URL _codebase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    try {
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {setUnderEjs(false);}
    setCodebase(_codebase);
    setModel(_model);
    // The model's own constructor assigns _simulation only after this constructor returns, so it
    // is set here for code reached during construction, such as reset.
    _model._simulation = this;
    // The view is stored on the model in the same expression, for the same reason as _simulation
    // above.
    setView(_model._view = new e_Waves_3DView(this, _windowName, _parentFrame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");
    // At 10 frames per second with one step per frame (from _getPreferredStepsPerDisplay), each
    // step adds p*0.1 to t. At p = 1 this means t grows by about 1.0 per second.
    setFPS(10);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // _autoplayFirst only decides whether autoplay is already set when reset runs. The no-argument model
    // constructor passes false.
    if (_autoplayFirst) {
      setAutoplay(true);
      reset();
    } else {
      reset();
      setAutoplay(true);
    }
    
  // Each page name must equal a key registered with _addHtmlPageInfo for its HTML file to be
  // found. The description panel is rebuilt only after all five pages are added.
  addDescriptionPage("Description", 647, 321, true);
    addDescriptionPage("Visualization", 647, 321, true);
    addDescriptionPage("Functions", 647, 321, true);
    addDescriptionPage("Experiments", 647, 321, true);
    addDescriptionPage("Authors", 647, 321, true);
    recreateDescriptionPanel();
    // Use the applet's locale parameter if there is one
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else setLocaleItem(getLocaleItem(),false);
  }
  /**
   * Only drawingFrame is listed, the same name getMainWindow returns and the applet captures.
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    return list;
  }
  public String getMainWindow() { return "drawingFrame"; }
  /**
   * Each translateString call looks up a key such as View.drawingFrame.title and falls back to its
   * second argument. Elements with no setProperty call are only looked up, and super.setViewLocale
   * runs last.
   */
  protected void setViewLocale() {
    getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title","\"3D waves\""))
      .setProperty("size",translateString("View.drawingFrame.size","\"600,600\""));
    getView().getElement("Panel");
    getView().getElement("Eingabebehaelter").setProperty("size",translateString("View.Eingabebehaelter.size","400,50"));
    getView().getElement("Typ").setProperty("size",translateString("View.Typ.size","\"20,40\""));
    getView().getElement("Funktionstyp").setProperty("text",translateString("View.Funktionstyp.text","\"  function type  \""));
    getView().getElement("Auswahlliste").setProperty("value",translateString("View.Auswahlliste.value","\"null\""))
      .setProperty("size",translateString("View.Auswahlliste.size","350,30"));
    getView().getElement("Formel");
    getView().getElement("Auswahl").setProperty("text",translateString("View.Auswahl.text","\"f(x,y) = \""))
      .setProperty("size",translateString("View.Auswahl.size","\"84,30\""));
    getView().getElement("function");
    getView().getElement("Schieberbehaelter").setProperty("size",translateString("View.Schieberbehaelter.size","\"40,50\""));
    getView().getElement("SliderA").setProperty("format",translateString("View.SliderA.format","\"a = 0.00\""));
    getView().getElement("SliderB").setProperty("format",translateString("View.SliderB.format","\"b = 0.00\""));
    getView().getElement("SliderC").setProperty("format",translateString("View.SliderC.format","\"c = 0.00\""));
    getView().getElement("PanelButtons").setProperty("size",translateString("View.PanelButtons.size","\"40,40\""));
    getView().getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","\"^play\""))
      .setProperty("textOff",translateString("View.twoStateButton.textOff","\"pause\""));
    getView().getElement("Reset").setProperty("text",translateString("View.Reset.text","\"reset\""));
    getView().getElement("SchieberP").setProperty("format",translateString("View.SchieberP.format","\"speed p = 0.0\""));
    getView().getElement("Zeit").setProperty("format",translateString("View.Zeit.format","t = 0.00")).setProperty("size",translateString("View.Zeit.size","\"60,30\""));
    getView().getElement("xy_ebene").setProperty("text",translateString("View.xy_ebene.text","\"show xy plane\""));
    getView().getElement("drawingPanel3D");
    getView().getElement("particle3D");
    getView().getElement("particle3D2");
    getView().getElement("xy_Ebene");
    getView().getElement("Raumflaeche2");
    super.setViewLocale();
  }
}
