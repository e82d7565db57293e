/*
 * Connects the subtraction model to its view and configures the run. The constructor links model,
 * simulation and view to each other, sets 20 frames per second, leaves autoplay off and resets,
 * then registers three description pages. It takes the page locale from the applet's "locale"
 * parameter if one is given, else from the current locale. setViewLocale sets the titles and
 * labels of named view elements, passing English text as the default to translateString, then
 * calls the superclass handler.
 */
package LanriVan.Complex_Numbers.e_Complex_subtraction_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;

class e_Complex_subtractionSimulation extends Simulation {
  public e_Complex_subtractionSimulation(e_Complex_subtraction _model,String _windowName,Frame _frame,URL _codebase,boolean _autoplayFirst) {
    setCodebase(_codebase);
    setModel(_model);
    // The model points to this simulation before the view is created, so that link already exists
    // while the view is built.
    _model._simulation = this;
    e_Complex_subtractionView _view = new e_Complex_subtractionView(this,_windowName,_frame);
    _model._view = _view; setView(_view);
    // The "Fenster" window is captured only when the model runs as an applet.
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster"); // Optional capture
    setFPS(20); 
    // The model returns 1, so each displayed frame follows one model step.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Autoplay stays off either way; the order of reset and the autoplay call depends on
    // _autoplayFirst.
    if (_autoplayFirst) { setAutoplay(false);  this.reset(); }
    else { this.reset(); setAutoplay(false); }
    // These names must match the pages registered by the model's _addHtmlPageInfo calls; for a
    // name with no registered set, _getHtmlPageClassInfo returns null.
    addDescriptionPage("Description",652,321,true);
    addDescriptionPage("Experiments",652,321,true);
    addDescriptionPage("Author",652,321,true);
    recreateDescriptionPanel();
    // Finds the language for html pages
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false);
  }
  /**
   * "Fenster" is the only window and also the main one; getModelPane looks up the same name.
   */
  public List<String> getWindowsList() { List<String> list = new ArrayList<String>(); list.add("Fenster"); return list;   }
  public String getMainWindow() { return "Fenster"; }
  protected void setViewLocale() {
    // -- View --
    getView().getElement("Fenster").setProperty("title",translateString("View.Fenster.title","\"Complex subtraction\"")).setProperty("size",translateString("View.Fenster.size","\"800,600\""));
    getView().getElement("Koordinatenbereich");
    getView().getElement("Koordinatenfeld1").setProperty("title",translateString("View.Koordinatenfeld1.title","\"z- Plane:  z1, z2\"")).setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"real (z)\"")).setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"im (z)\""));
    getView().getElement("Quadratarray1");
    getView().getElement("Eckpfeil1");
    getView().getElement("Vektor1");
    getView().getElement("Einheitskreis1");
    getView().getElement("Eckpunkt1");
    getView().getElement("Nullpunkt1");
    getView().getElement("z1").setProperty("text",translateString("View.z1.text","\"z 1\""));
    getView().getElement("z2").setProperty("text",translateString("View.z2.text","\"z 2\""));
    getView().getElement("Koordinatenfeld2").setProperty("title",translateString("View.Koordinatenfeld2.title","\"u- Plane:  u = z1 - z2\"")).setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"real (u)\"")).setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"im (u)\""));
    getView().getElement("Quadratarray2");
    getView().getElement("Einheitskreis2");
    getView().getElement("Eckpunkt2");
    getView().getElement("Nullpunkt2");
    getView().getElement("Vektor");
    getView().getElement("Spiegelvektor2");
    getView().getElement("Ergaenzung22");
    getView().getElement("Differenzvektor");
    getView().getElement("Eckpfeil2");
    getView().getElement("u2").setProperty("text",translateString("View.u2.text","\"z1 - z2\""));
    getView().getElement("Bedienungsbereich");
    getView().getElement("Initialisieren").setProperty("text",translateString("View.Initialisieren.text","\"initialize\""));
    getView().getElement("Quadratbreite").setProperty("format",translateString("View.Quadratbreite.format","\"array width: 0.00\""));
    // The superclass call runs last, after this model's own texts are set.
    super.setViewLocale();
  }
}
