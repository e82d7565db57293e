/*
 * Builds a running simulation around an e_Complex_logarithm model and keeps its window text in the
 * chosen language. The constructor links the model and this simulation to each other, builds the
 * view and registers its window with an applet host when there is one. It then sets the frame rate
 * and steps per display, resets, adds four description pages and finally applies a locale.
 * Applying a locale runs setViewLocale, which writes translated titles, number formats and sizes
 * into named view elements before handing on to the superclass. The single window, "Fenster", is
 * the whole window list and also the main window.
 */
package LanriVan.Conformal_Mapping.e_Complex_logarithm_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Complex_logarithmSimulation extends Simulation {
  /**
   * The model's back-reference is set before the view is built, so it is already in place when the
   * view is constructed with this simulation.
   */
  public e_Complex_logarithmSimulation (e_Complex_logarithm _model, String _name, Frame frame, URL _codebase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
		// The flag is true only when the osp_ejs property is exactly "true"; if reading the
		// property throws, for example under a security manager, it falls back to false.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel( _model);
    _model._simulation = this;
    
    setView(_model._view = new e_Complex_logarithmView(this,_name,frame));
    // The window name passed here must match the one returned by getWindowsList and getMainWindow.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster");
    
    // Three frames per second means the display refreshes roughly every 333 ms, and each refresh
    // runs the model's preferred number of steps.
    setFPS(3); // 3 frames per second
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // simulation steps per display
    // Both branches end with autoplay off; only the order of reset and setAutoplay differs.
    if(_autoplayFirst) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // All four pages share the same 652 by 321 size, and the panel is rebuilt only once, after all
    // of them have been added.
    addDescriptionPage("Description", 652,321,true);
    addDescriptionPage("Logarithm",652,321,true);
    addDescriptionPage("Experiments",652,321,true);
    addDescriptionPage("Authors",652,321,true);
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence; otherwise the current locale item is set
    // again, which re-runs the translations.
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale") != null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false); // Force reloading 
  }
  
   
 public List<String> getWindowsList() {
    // A new one-element list is built on each call, so callers may change it without affecting
    // later calls.
    ArrayList<String> _result = new ArrayList<String>();
    _result.add("Fenster");
    return _result;
  }
  
  public String getMainWindow() { return "Fenster"; }
  
   
  protected void setViewLocale() {
    (getView().getElement("Fenster")).setProperty("title",translateString("View.Fenster.title","\"Conformal mapping: logarithm ; principal value k = 0\"")).setProperty("size",translateString("View.Fenster.size","\"874,518\""));
    // Lookups with no setProperty call only fetch the element, because it has no locale-dependent
    // text.
    getView().getElement("Koordinatenbereich");
    (getView().getElement("y_slider")).setProperty("format",translateString("View.y_slider.format","\"y=0.00\"")).setProperty("size",translateString("View.y_slider.size","\"50,300\""));
    (getView().getElement("Koordinatenfeld1")).setProperty("title",translateString("View.Koordinatenfeld1.title","\"z-Plane\"")).setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"real (z)\"")).setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"im (z)\"")).setProperty("size",translateString("View.Koordinatenfeld1.size","\"400,400\""));
    getView().getElement("Quadratarray1");
    getView().getElement("Kreisarray1");
    getView().getElement("Eckpfeil1");
    getView().getElement("Vektor1");
    getView().getElement("Einheitskreis1");
    getView().getElement("Eckpunkt1");
    getView().getElement("mpKreis1");
    getView().getElement("ersterKreispunkt1");
    getView().getElement("Kreis_Spiegelpunkt1");
    (getView().getElement("Koordinatenfeld2")).setProperty("title",translateString("View.Koordinatenfeld2.title","\"u-Plane\"")).setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"real (u)\"")).setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"im (u)\"")).setProperty("size",translateString("View.Koordinatenfeld2.size","\"400,400\""));
    getView().getElement("Quadratarray2");
    getView().getElement("Kreisarray2");
    getView().getElement("Eckpfeil2");
    getView().getElement("Vektor2");
    getView().getElement("Einheitskreis2");
    getView().getElement("Eckpunkt2");
    getView().getElement("ersterKreispunkt2");
    getView().getElement("Kreis_Spiegelpunkt2");
    getView().getElement("analyticCurve");
    getView().getElement("analyticCurve2");
    getView().getElement("segment");
    getView().getElement("segment2");
    (getView().getElement("Bedienungsbereich")).setProperty("size",translateString("View.Bedienungsbereich.size","\"700,80\""));
    getView().getElement("x_");
    (getView().getElement("y_field")).setProperty("format",translateString("View.y_field.format","\"y = 0.000\"")).setProperty("size",translateString("View.y_field.size","\"70,30\""));
    (getView().getElement("x_field")).setProperty("format",translateString("View.x_field.format","\"x = 0.000\"")).setProperty("size",translateString("View.x_field.size","\"70,30\""));
    (getView().getElement("Skala_z")).setProperty("format",translateString("View.Skala_z.format","\"scale_z = 0\""));
    (getView().getElement("x_slider")).setProperty("format",translateString("View.x_slider.format","\"x = 0.00\"")).setProperty("size",translateString("View.x_slider.size","\"500,30\""));
    (getView().getElement("Skala_u")).setProperty("format",translateString("View.Skala_u.format","\"scale_u = 0\""));
    (getView().getElement("Potenz")).setProperty("format",translateString("View.Potenz.format","\"k = 0\""));
    getView().getElement("panel");
    (getView().getElement("Initialisieren")).setProperty("text",translateString("View.Initialisieren.text","\"initialize\""));
    (getView().getElement("twoStateButton")).setProperty("textOn",translateString("View.twoStateButton.textOn","\"play\"")).setProperty("textOff",translateString("View.twoStateButton.textOff","\"pause\""));
    (getView().getElement("Quadratbreite")).setProperty("format",translateString("View.Quadratbreite.format","\"array width : 0.00\"")).setProperty("size",translateString("View.Quadratbreite.size","\"300,30\""));
    (getView().getElement("Kreisdurchmesser")).setProperty("format",translateString("View.Kreisdurchmesser.format","\"circle radius: 0.00\"")).setProperty("size",translateString("View.Kreisdurchmesser.size","\"300,30\""));
    (getView().getElement("visible")).setProperty("text",translateString("View.visible.text","\"visible\""));
      // The superclass step runs only after every element property above has been set.
      super.setViewLocale();
  }
   
}
