/*
 * Connects the model to its view and configures the run: it creates the view, sets 20 frames per
 * second, resets without autoplay, adds the three description pages and picks the locale. The
 * constructor stores itself and the new view in the model's fields before anything else uses them,
 * and an applet captures the "plottingFrame" window. setViewLocale fills the window, panel, button
 * and format texts from translations, falling back to the built-in defaults.
 */
package LanriVan.Calculus.e_Integral_limit_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Integral_limitSimulation extends Simulation {
  
  public e_Integral_limitSimulation(e_Integral_limit _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {

    videoUtil = new VideoUtilClass();
    try {
      // Unlike the model's check, this counts as running under EJS only when the "osp_ejs"
      // property is exactly "true".
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) { setUnderEjs(false); }

    setCodebase(_codebase);
    setModel(_model);
    // The model's back-references are set here, before the view exists, so that the view can reach
    // both the model and this simulation while it is being built.
    _model._simulation = this;
    setView(_model._view = new e_Integral_limitView(this, _name, _frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "plottingFrame"); 
    
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and switch autoplay off; the flag only decides whether autoplay is set
    // before or after the reset.
    if (_autoplayFirst) {
    	setAutoplay(false);
    	reset();
    }
    else {
    	reset();
    	setAutoplay(false); 
    }
    // Each page name matches a page registered with _addHtmlPageInfo, and each window opens at 652
    // by 321 pixels.
    addDescriptionPage("Description", 652, 321, true);
    addDescriptionPage("Experiments", 652, 321, true);
    addDescriptionPage("Author", 652, 321, true);
     recreateDescriptionPanel();
    // A "locale" applet parameter takes priority; otherwise the current locale item is applied
    // again, so the view texts are filled in.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    else setLocaleItem(getLocaleItem(), false);
  }
  
  public List<String> getWindowsList() {
    ArrayList<String> _list = new ArrayList<String>();
        _list.add("plottingFrame");
    return _list;
  }

  public String getMainWindow() { return "plottingFrame"; }
  
  protected void setViewLocale() {
    getView().getElement("plottingFrame")
        .setProperty("title",translateString("View.plottingFrame.title", "\"Integral\""))
        .setProperty("size",translateString("View.plottingFrame.size", "\"500,500\""))
        ;
    getView().getElement("plottingPanel")
        .setProperty("title",translateString("View.plottingPanel.title", "\"Approximation by  (n-1) rectangles\""))
        .setProperty("titleX",translateString("View.plottingPanel.titleX", "\"x\""))
        .setProperty("titleY",translateString("View.plottingPanel.titleY", "\"y\""))
        ;
    // These lookups set no properties, so these elements keep the values the view gave them.
    getView().getElement("Funktion");
    getView().getElement("Nullinie");
    getView().getElement("vertikal");
    getView().getElement("vertikal_verschoben");
    getView().getElement("horizontal");
    getView().getElement("begin");
    getView().getElement("end");
    getView().getElement("integral");
    getView().getElement("analytic_integral");
    getView().getElement("intervall");
    getView().getElement("buttonsPanel");
    getView().getElement("resetButton")
        .setProperty("text",translateString("View.resetButton.text", "\"reset\""))
        ;
    getView().getElement("Anfangswert")
        .setProperty("format",translateString("View.Anfangswert.format", "\"initial point = 0.0\""))
        ;
    // Unlike the other default texts, this format is not wrapped in quotes.
    getView().getElement("Zahl")
        .setProperty("format",translateString("View.Zahl.format", "n = 0"))
        ;
    super.setViewLocale();
  }
}
