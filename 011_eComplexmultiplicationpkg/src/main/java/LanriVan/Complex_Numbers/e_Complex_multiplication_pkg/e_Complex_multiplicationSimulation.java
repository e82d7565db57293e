/*
 * Wires the model to its view. The constructor hooks model and simulation to each other, builds
 * the view, and sets rate and steps per display before resetting. It then adds the three
 * description pages under the names the model registers and picks the locale. setViewLocale
 * applies translated titles, labels and formats to the named view elements.
 */
package LanriVan.Complex_Numbers.e_Complex_multiplication_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Complex_multiplicationSimulation extends Simulation {

  public e_Complex_multiplicationSimulation(e_Complex_multiplication _model, String _windowName, Frame _frame, URL _codeBase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    try {
        // The EJS flag is true only when the osp_ejs property equals "true"; any exception while
        // reading it falls back to false.
        setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception ex) {
        setUnderEjs(false);
    }
    
    setCodebase(_codeBase);
    setModel(_model);
    // These assignments come before the model constructor's own, so the view already exists when
    // the model reads it back.
    _model._simulation = this;
    setView(_model._view = new e_Complex_multiplicationView(this,_windowName,_frame));
    if (_model._isApplet()) (_model._getApplet()).captureWindow(_model,"Fenster");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off; only the order of reset relative to setAutoplay
    // differs.
    if (_autoplayFirst) { setAutoplay(false); reset(); }
    else { reset(); setAutoplay(false); }
    // The page names must match the keys given to _addHtmlPageInfo.
    addDescriptionPage("Description",652,321,true);
    addDescriptionPage("Experiments",652,321,true);
    addDescriptionPage("Author",652,321,true);
    recreateDescriptionPanel();
    // An applet "locale" parameter takes priority; otherwise the current locale item is applied
    // again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
    	setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }

  public List<String> getWindowsList() { List<String> result = new ArrayList<String>(); result.add("Fenster"); return result; }
  public String getMainWindow() { return "Fenster"; }

 @SuppressWarnings("deprecation")
 protected void setViewLocale() {
  // Each translateString takes a lookup key and the default text used when no translation is
  // found.
  getView().getElement("Fenster").setProperty("title",translateString("View.Fenster.title","\"Complex multiplication\"")).setProperty("size",translateString("View.Fenster.size","\"800,599\""));
  // Calls with no setProperty only look the element up.
  getView().getElement("Koordinatenbereich");
  getView().getElement("Koordinatenfeld1").setProperty("title",translateString("View.Koordinatenfeld1.title","\"z- Plane: z1, z2\"")).setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"real (z)\"")).setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"im (z)\""));
  getView().getElement("Quadratarray1");
  getView().getElement("Eckpfeil1");
  getView().getElement("Vektor1");
  getView().getElement("Einheitskreis1");
  getView().getElement("Eckpunkt1");
  getView().getElement("Ursprung1");
  getView().getElement("z1").setProperty("text",translateString("View.z1.text","\"z 1\""));
  getView().getElement("z2").setProperty("text",translateString("View.z2.text","\"z 2\""));
  getView().getElement("Koordinatenfeld2").setProperty("title",translateString("View.Koordinatenfeld2.title","\"u- Plane, z1z2\"")).setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"real (u)\"")).setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"im (u)\""));
  getView().getElement("Quadratarray2");
  getView().getElement("Eckpfeil2");
  getView().getElement("Vektor2");
  getView().getElement("Einheitskreis2");
  getView().getElement("Eckpunkt2");
  getView().getElement("Summenvektor");
  getView().getElement("Ursprung2");
  getView().getElement("u").setProperty("text",translateString("View.u.text","\"z1z2\""));
  getView().getElement("Bedienungsbereich");
  getView().getElement("Initialisieren").setProperty("text",translateString("View.Initialisieren.text","\"initialize\""));
  getView().getElement("Quadratbreite").setProperty("format",translateString("View.Quadratbreite.format","\"array width: 0.00\""));
  // Runs after the element properties are set.
  super.setViewLocale();
 }

}
