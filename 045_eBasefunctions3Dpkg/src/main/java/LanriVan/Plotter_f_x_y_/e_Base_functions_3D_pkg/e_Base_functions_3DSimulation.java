/*
 * Wires the model to its view and runtime settings. The constructor records the model, builds the
 * view, hands the Fenster window to a hosting applet, sets 25 frames per second, resets with
 * autoplay off, adds five description pages and applies a locale. Fenster is both the only window
 * and the main window. setViewLocale applies translated titles, sizes, texts and slider formats to
 * named view elements, pairing each with its untranslated value.
 */
package LanriVan.Plotter_f_x_y_.e_Base_functions_3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

@SuppressWarnings("serial")
class e_Base_functions_3DSimulation extends Simulation {

  public e_Base_functions_3DSimulation(e_Base_functions_3D _model, String _windowName, Frame _parent, URL _codebase,boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();

    // False when osp_ejs is absent or not exactly "true", and also when reading the property
    // throws.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exc) { setUnderEjs(false); } // To distinguish when running under the EJS IDE

    setCodebase(_codebase);
    setModel(_model);

    // The model's references are set here, before the view is built, so the model already points
    // at this simulation while its view is constructed.
    _model._simulation = this;
    setView(_model._view = new e_Base_functions_3DView(this,_windowName,_parent));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster");

		setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

    // Both branches reset and switch autoplay off; only the order differs, and the flag is set
    // first when _autoplayFirst is true.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // The page names match those registered with _addHtmlPageInfo, whose keys _getHtmlPageInfo
    // uses for lookup; the panel is rebuilt once, after all pages are added.
    addDescriptionPage("Description",647,321,true);
    addDescriptionPage("Visualization",647,321,true);
    addDescriptionPage("Functions",647,321,true);
    addDescriptionPage("Experiments",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();

    // A locale parameter of the hosting applet takes priority; otherwise the current locale item
    // is applied again.
    if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null)) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    }
    else {
      setLocaleItem(getLocaleItem(),false);
    }
  }

  public List<String> getWindowsList() {
    List<String> _list = new ArrayList<String>();
    _list.add("Fenster");
    return _list;
  }
  public String getMainWindow() { return "Fenster"; }
  // Override methods for translation

  protected void setViewLocale() {
    // The second argument of each translateString call is the untranslated value as written for
    // the view: string values keep their inner quotes, while some sizes and slider formats are
    // unquoted.
    getView().getElement("Fenster")
      .setProperty("title",translateString("View.Fenster.title","\"3D base functions\""))
      .setProperty("size",translateString("View.Fenster.size","\"600,600\""));
    getView().getElement("drawingPanel3D");
    getView().getElement("Raumflaeche");
    getView().getElement("xy_plane");
    getView().getElement("zmax");
    getView().getElement("zmin");
    getView().getElement("Panel");
    getView().getElement("Eingabebehaelter")
      .setProperty("size",translateString("View.Eingabebehaelter.size","400,50"));
    getView().getElement("Typ")
      .setProperty("size",translateString("View.Typ.size","\"20,40\""));
    getView().getElement("Funktionstyp")
      .setProperty("text",translateString("View.Funktionstyp.text","\"  function type  \""));
    getView().getElement("Auswahlliste")
      .setProperty("size",translateString("View.Auswahlliste.size","350,30"));
    getView().getElement("Formel");
    getView().getElement("Auswahl")
      .setProperty("text",translateString("View.Auswahl.text","\"f(x,y) = \""))
      .setProperty("size",translateString("View.Auswahl.size","\"84,30\""));
    getView().getElement("function");
    getView().getElement("Schieberbehaelter")
      .setProperty("size",translateString("View.Schieberbehaelter.size","\"40,50\""));
    getView().getElement("SliderA")
      .setProperty("format",translateString("View.SliderA.format","a = 0.0"));
    getView().getElement("SliderB")
      .setProperty("format",translateString("View.SliderB.format","b = 0.0"));
    getView().getElement("SliderC")
      .setProperty("format",translateString("View.SliderC.format","c = 0.0"));
    getView().getElement("PanelButtons")
      .setProperty("size",translateString("View.PanelButtons.size","\"40,40\""));
    getView().getElement("twoStateButton")
      .setProperty("textOn",translateString("View.twoStateButton.textOn","\"play\""))
      .setProperty("textOff",translateString("View.twoStateButton.textOff","\"pause\""));
    getView().getElement("Reset")
      .setProperty("text",translateString("View.Reset.text","\"reset\""));
    getView().getElement("SchieberP")
      .setProperty("format",translateString("View.SchieberP.format","\"speed p = 0.0\""));
    getView().getElement("Zeit")
      .setProperty("format",translateString("View.Zeit.format","t = 0.00"))
      .setProperty("size",translateString("View.Zeit.size","\"60,30\""));
    getView().getElement("xy_ebene")
      .setProperty("text",translateString("View.xy_ebene.text","\"  show xy_plane\""));
    super.setViewLocale();
  }

}
