/*
 * Connects an e_Complex_division model to its view and configures the run. The constructor links
 * the model and view in both directions, sets 20 frames per second and the model's one step per
 * display, and resets without starting. It then adds three 652×321 description pages and picks the
 * locale. setViewLocale applies translated titles, labels and formats to the named view elements,
 * then hands over to the superclass.
 */
package LanriVan.Complex_Numbers.e_Complex_division_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

/**
 * Java Simulation for e_Complex_division
 */
class e_Complex_divisionSimulation extends Simulation {

  public e_Complex_divisionSimulation (e_Complex_division _model, String _name, Frame _frame, URL _codeBase, boolean _autoplayFirst) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass ();
    // A missing osp_ejs property gives false, and any exception while reading it also falls back
    // to false.
    try { setUnderEjs ("true".equals (System.getProperty("osp_ejs")));} catch (Exception _exc) { setUnderEjs (false); }
    setCodebase (_codeBase);
    setModel (_model);
    // These assignments happen before reset runs, so the model already sees its simulation and
    // view when it is reset.
    _model._simulation = this;
    setView (_model._view = new e_Complex_divisionView (this, _name, _frame));
    // Applets only: the 'Fenster' window is captured by the applet.
    if (_model._isApplet()) _model._getApplet().captureWindow (_model, "Fenster");
    setFPS (20);
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
    // With _autoplayFirst, autoplay is turned off before the reset. Otherwise reset runs first,
    // then autoplay is turned off. Either way the model does not start running.
    if (_autoplayFirst) { setAutoplay (false); reset(); } else { reset(); setAutoplay (false); }
    // The page names match the keys registered through _addHtmlPageInfo.
    addDescriptionPage ("Description", 652, 321, true);
    addDescriptionPage ("Experiments", 652, 321, true);
    addDescriptionPage ("Author", 652, 321, true);
    recreateDescriptionPanel ();
    // The applet's 'locale' parameter is used when present; otherwise the current locale item is
    // applied again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem (LocaleItem.getLocaleItem (_model._getApplet().getParameter("locale")), false); else setLocaleItem (getLocaleItem(), false);
  }

  /**
   * This is the only window, and it is also reported as the main window.
   */
  @Override
  public java.util.List<String> getWindowsList() { 
    java.util.List<String> _windows = new java.util.ArrayList<String>();
    _windows.add ("Fenster");
    return _windows;
  }

  @Override
  public String getMainWindow() { 
    return "Fenster";
  }

  @Override
  protected void setViewLocale () {
    // Each text comes from translateString with a resource key and a quoted literal; the title and
    // the 800,600 size of 'Fenster' are set this way.
    getView().getElement("Fenster").setProperty("title", translateString("View.Fenster.title", "\"Complex division\"")).setProperty("size", translateString("View.Fenster.size", "\"800,600\""));
    getView().getElement("Koordinatenbereich");
    getView().getElement("Koordinatenfeld1").setProperty("title", translateString("View.Koordinatenfeld1.title", "\"z- Plane: z1, z2\"")).setProperty("titleX", translateString("View.Koordinatenfeld1.titleX", "\"real (z)\"")).setProperty("titleY", translateString("View.Koordinatenfeld1.titleY", "\"im (z)\""));
    getView().getElement("Quadratarray1");
    getView().getElement("Eckpfeil1");
    getView().getElement("Vektor1");
    getView().getElement("Einheitskreis1");
    getView().getElement("Eckpunkt1");
    getView().getElement("Ursprung1");
    getView().getElement("z1").setProperty("text", translateString("View.z1.text", "\"z 1\""));
    getView().getElement("z2").setProperty("text", translateString("View.z2.text", "\"z 2\""));
    getView().getElement("Koordinatenfeld2").setProperty("title", translateString("View.Koordinatenfeld2.title", "\"u- Plane;  z1/z2\"")).setProperty("titleX", translateString("View.Koordinatenfeld2.titleX", "\"real (u)\"")).setProperty("titleY", translateString("View.Koordinatenfeld2.titleY", "\"im (u)\""));
    getView().getElement("Quadratarray2");
    getView().getElement("Eckpfeil2");
    getView().getElement("Vektor2");
    getView().getElement("Einheitskreis2");
    getView().getElement("Eckpunkt2");
    getView().getElement("Summenvektor");
    getView().getElement("Ursprung2");
    getView().getElement("u").setProperty("text", translateString("View.u.text", "\"z1/z2\""));
    getView().getElement("Bedienungsbereich");
    getView().getElement("Initialisieren").setProperty("text", translateString("View.Initialisieren.text", "\"reset\""));
    getView().getElement("Quadratbreite").setProperty("format", translateString("View.Quadratbreite.format", "\"array width: 0.00\""));
    // The superclass handling runs after the element texts have been set.
    super.setViewLocale();
  }

}
