/*
 * Links the model to its view and to the EJS runtime. The constructor wires model, simulation and
 * view to each other, sets timing, resets the model, registers the description pages and picks a
 * locale. setViewLocale pushes translated titles, axis labels and formats into the named view
 * elements. Each text uses a "View.element.property" key with the quoted default beside it, and
 * the superclass is called last.
 */
package LanriVan.Calculus.e_Rieman_integral_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Rieman_integralSimulation
  extends Simulation
{
  public e_Rieman_integralSimulation(e_Rieman_integral _model, String _viewname, Frame _frame, URL _codebase, boolean _autoplayFirst)
  {
    videoUtil = new VideoUtilClass();
    try
    {
      // Only the exact value "true" of osp_ejs counts; an exception while reading it means the
      // simulation is not running under EJS.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch (Exception ex)
    {
      setUnderEjs(false);
    }
    setCodebase(_codebase);
    setModel(_model);
    // The model's reference is set before the view is built, so the model already points to this
    // simulation during view construction.
    _model._simulation = this;
    e_Rieman_integralView view = new e_Rieman_integralView(this, _viewname, _frame);
    
    _model._view = view;
    setView(view);
    // In an applet, the plottingFrame window is handed to the applet.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "plottingFrame");
    }
    // 20 frames per second, with the model's preferred one step per frame.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off and reset the model; they differ only in order.
    if (_autoplayFirst)
    {
      setAutoplay(false);
      reset();
    }
    else
    {
      reset();
      setAutoplay(false);
    }
    // These page names match those registered through _addHtmlPageInfo.
    addDescriptionPage("Description", 652, 321, true);
    
    addDescriptionPage("Experiments", 652, 321, true);
    
    addDescriptionPage("Author", 652, 321, true);
    
    recreateDescriptionPanel();
    // An applet's "locale" parameter takes precedence; otherwise the current locale item is
    // applied again.
    if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem(getLocaleItem(), false);
    }
  }
  
  public List<String> getWindowsList()
  {
    List<String> winList = new ArrayList();
    // plottingFrame is the only window, and it is also the main one.
    winList.add("plottingFrame");
    return winList;
  }
  
  public String getMainWindow()
  {
    return "plottingFrame";
  }
  
  protected void setViewLocale()
  {
    getView().getElement("plottingFrame")
      .setProperty("title", translateString("View.plottingFrame.title", "\"Rieman integral\""))
      .setProperty("size", translateString("View.plottingFrame.size", "\"800,375\""));
    getView().getElement("graphs");
    getView().getElement("plottingPanel")
      .setProperty("title", translateString("View.plottingPanel.title", "\"Riemann upper sum\""))
      .setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\""))
      .setProperty("titleY", translateString("View.plottingPanel.titleY", "\"y\""));
    
    getView().getElement("Funktion");
    getView().getElement("Nullinie");
    getView().getElement("formal_integral");
    getView().getElement("vertikal");
    getView().getElement("vertikal_verschoben");
    getView().getElement("horizontal");
    getView().getElement("begin");
    getView().getElement("end");
    getView().getElement("intervall");
    getView().getElement("ystart");
    getView().getElement("yend");
    getView().getElement("Supremum");
    
    getView().getElement("plottingPanel2")
      .setProperty("title", translateString("View.plottingPanel2.title", "\"Riemann lower sum\""))
      .setProperty("titleX", translateString("View.plottingPanel2.titleX", "\"x\""))
      .setProperty("titleY", translateString("View.plottingPanel2.titleY", "\"y\""))
      .setProperty("BRmessage", translateString("View.plottingPanel2.BRmessage", "\"blue: function; yellow:  analytic integral; blue dot: interval sum\""));
    
    getView().getElement("Funktion2");
    getView().getElement("Nullinie2");
    getView().getElement("formal_integral2");
    getView().getElement("vertikal2");
    getView().getElement("vertikal_verschoben2");
    getView().getElement("horizontal2");
    getView().getElement("begin2");
    getView().getElement("end2");
    getView().getElement("intervall2");
    getView().getElement("ystart2");
    getView().getElement("yend2");
    getView().getElement("Infimum");
    
    getView().getElement("operate");
    
    getView().getElement("resetButton").setProperty("text", 
      translateString("View.resetButton.text", "\"reset\""));
    
    getView().getElement("Anfangswert")
      .setProperty("format", translateString("View.Anfangswert.format", "\"initial value = 0.0\""));
    
    getView().getElement("Zahl").setProperty("format", 
      translateString("View.Zahl.format", "n = 0"));
    
    super.setViewLocale();
  }
}
