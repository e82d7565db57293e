/*
 * Sets up the conformal-mapping cosine simulation by wiring the model, its view and the simulation
 * framework together, then applies translated view properties. The constructor links the model and
 * simulation in both directions, builds the view, configures playback and description pages, and
 * finally picks a locale. setViewLocale looks up view elements by string id and applies per-locale
 * titles, sizes and formats. The window id "Fenster" is used by the constructor, getWindowsList
 * and getMainWindow.
 */
package LanriVan.Conformal_Mapping.e_Complex_cosine_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
* This class is the main interface for the simulation
*/
@SuppressWarnings("all")
class e_Complex_cosineSimulation extends Simulation {

  /**
   * The model gets its _simulation back-reference before the view is constructed, and the view is
   * built with this simulation.
   */
  public e_Complex_cosineSimulation (e_Complex_cosine _model, String _vName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    // If reading or comparing the osp_ejs system property throws, the simulation is treated as not
    // running under Ejs.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel (_model);
    _model._simulation = this;
    // The new view is stored in the model's _view field and registered with the simulation in one
    // expression, so both hold the same instance.
    setView (_model._view = new e_Complex_cosineView(this,_vName,_frame));
    // The applet capture uses "Fenster", the same id that getMainWindow returns.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster");
    // The display rate is fixed at 3 frames per second, while steps per display come from the
    // model.
    setFPS(3);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches call reset() and setAutoplay(false). Only their order depends on _autoplayFirst.
    if (_autoplayFirst) { setAutoplay(false); reset(); }
    else           { reset(); setAutoplay(false); }
    // All five description pages share the size 652 by 321 and are added before
    // recreateDescriptionPanel, which builds the panel from them.
    addDescriptionPage("Description",652,321,true);
    addDescriptionPage("Complex trigonometric functions",652,321,true);
    addDescriptionPage("Sine and cosine",652,321,true);
    addDescriptionPage("Experiments",652,321,true);
    addDescriptionPage("Authors",652,321,true);
    recreateDescriptionPanel();
    // A non-null "locale" applet parameter takes precedence; otherwise the current locale item is
    // reapplied.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  /**
   * Returns list of window ids supported.
   */
  public List<String> getWindowsList() {
    // A new one-element list is built on every call, so callers may change it without affecting
    // later results.
    List<String> _windows = new ArrayList<String>();
    _windows.add("Fenster");
    return _windows;
  }
  
  /**
   * Returns the id of the main window.
   */
  public String getMainWindow() { return "Fenster"; }

  /**
   * Each property value comes from translateString with a "View.<id>.<property>" key and a quoted
   * literal as the default.
   */
  protected void setViewLocale() {
    getView().getElement("Fenster")
      .setProperty("title",translateString("View.Fenster.title","\"Conformal mapping: cosine function\""))
      .setProperty("size",translateString("View.Fenster.size","\"874,518\""))
;
    // Elements like this one are only looked up, with no translated properties set on them.
    getView().getElement("Koordinatenbereich")
;
    getView().getElement("y_slider")
      .setProperty("format",translateString("View.y_slider.format","\"y=0.00\""))
      .setProperty("size",translateString("View.y_slider.size","\"50,300\""))
;
    getView().getElement("Koordinatenfeld1")
      .setProperty("title",translateString("View.Koordinatenfeld1.title","\"z-Plane\""))
      .setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"real (z)\""))
      .setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"im (z)\""))
      .setProperty("size",translateString("View.Koordinatenfeld1.size","\"400,400\""))
;
    getView().getElement("Quadratarray1")
;
    getView().getElement("Kreisarray1")
;
    getView().getElement("Eckpfeil1")
;
    getView().getElement("Vektor1")
;
    getView().getElement("Einheitskreis1")
;
    getView().getElement("Eckpunkt1")
;
    getView().getElement("mpKreis1")
;
    getView().getElement("ersterKreispunkt1")
;
    getView().getElement("Kreis_Spiegelpunkt1")
;
    getView().getElement("segment")
;
    getView().getElement("segment2")
;
    getView().getElement("Koordinatenfeld2")
      .setProperty("title",translateString("View.Koordinatenfeld2.title","\"u-Plane\""))
      .setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"real (u)\""))
      .setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"im (u)\""))
      .setProperty("size",translateString("View.Koordinatenfeld2.size","\"400,400\""))
;
    getView().getElement("Quadratarray2")
;
    getView().getElement("Kreisarray2")
;
    getView().getElement("Eckpfeil2")
;
    getView().getElement("Vektor2")
;
    getView().getElement("Einheitskreis2")
;
    getView().getElement("Eckpunkt2")
;
    getView().getElement("ersterKreispunkt2")
;
    getView().getElement("Kreis_Spiegelpunkt2")
;
    getView().getElement("Bedienungsbereich")
      .setProperty("size",translateString("View.Bedienungsbereich.size","\"700,80\""))
;
    getView().getElement("x_")
;
    // The x_field and y_field formats show three decimals, while the sliders use two.
    getView().getElement("y_field")
      .setProperty("format",translateString("View.y_field.format","\"y = 0.000\""))
      .setProperty("size",translateString("View.y_field.size","\"70,30\""))
;
    getView().getElement("x_field")
      .setProperty("format",translateString("View.x_field.format","\"x = 0.000\""))
      .setProperty("size",translateString("View.x_field.size","\"70,30\""))
;
    getView().getElement("Skala_z")
      .setProperty("format",translateString("View.Skala_z.format","\"scale_z = 0\""))
;
    getView().getElement("x_slider")
      .setProperty("format",translateString("View.x_slider.format","\"x = 0.00\""))
      .setProperty("size",translateString("View.x_slider.size","\"500,30\""))
;
    getView().getElement("Skala_u")
      .setProperty("format",translateString("View.Skala_u.format","\"scale_u = 0\""))
;
    getView().getElement("panel")
;
    getView().getElement("Initialisieren")
      .setProperty("text",translateString("View.Initialisieren.text","\"initialize\""))
;
    // textOn and textOff are set separately, so both button states carry translated labels.
    getView().getElement("twoStateButton")
      .setProperty("textOn",translateString("View.twoStateButton.textOn","\"play\""))
      .setProperty("textOff",translateString("View.twoStateButton.textOff","\"pause\""))
;
    // The array-width and circle-radius sliders share the size 300 by 30.
    getView().getElement("Quadratbreite")
      .setProperty("format",translateString("View.Quadratbreite.format","\"array width: 0.00\""))
      .setProperty("size",translateString("View.Quadratbreite.size","\"300,30\""))
;
    getView().getElement("Kreisdurchmesser")
      .setProperty("format",translateString("View.Kreisdurchmesser.format","\"circle radius: 0.00\""))
      .setProperty("size",translateString("View.Kreisdurchmesser.size","\"300,30\""))
;
    // The superclass step runs after all element properties above have been set.
    super.setViewLocale();
  }
}
