/*
 * Ties the model to its view and sets up playback and the description pages. The constructor links
 * model, simulation and view in both directions before it calls reset. It runs at 25 frames per
 * second with the model's one step per display, and takes the locale from the applet's locale
 * parameter when one is given. setViewLocale supplies the translatable titles and labels.
 */
package LanriVan.Series_Numbers.e_Mandelbrot_zPot_k_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class e_Mandelbrot_zPot_kSimulation extends Simulation
{
  @SuppressWarnings("deprecation")
  public e_Mandelbrot_zPot_kSimulation (e_Mandelbrot_zPot_k _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst)
  {
    super (); this.videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // A missing property and an exception both count as not running under EJS.
    try{this.setUnderEjs(("true".equals(System.getProperty("osp_ejs"))));}catch(Exception _exc){ this.setUnderEjs(false);}
    this.setCodebase(_codebase);
    // Model and view are linked both ways before reset() runs below.
    this.setModel (_model); _model._simulation = this;
    this.setView (_model._view = new e_Mandelbrot_zPot_kView (this, _windowName, _frame));
    if (_model._isApplet())
    {
      _model._getApplet().captureWindow (_model, "Frame");
    }
    this.setFPS(25);
    this.setStepsPerDisplay( _model._getPreferredStepsPerDisplay () );
    // Both branches end with autoplay off; they differ only in whether reset or setAutoplay comes
    // first.
    if (_autoplayFirst) { this.setAutoplay(false); this.reset(); }
    else {this.reset(); this.setAutoplay(false); }
    // Each name matches a page registered through _addHtmlPageInfo, and each page opens at 647 by
    // 321.
    addDescriptionPage ("MandelbrotSet", 647, 321, true);
    addDescriptionPage ("Mandelbrotset with variable power law", 647, 321, true);
    addDescriptionPage ("Experiments", 647, 321, true);
    addDescriptionPage ("Authors", 647, 321, true);
    this.recreateDescriptionPanel();
    // Without an applet locale parameter, the current locale item is applied again.
    if (_model._getApplet() != null && _model._getApplet().getParameter ("locale") != null)
      this.setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter ("locale")), false);
    else this.setLocaleItem(this.getLocaleItem(), false);

  }
  
  public java.util.List<String> getWindowsList ()
  {
    java.util.List<String> _list = new java.util.ArrayList<String>();
    _list.add("Frame");
    return _list;
  }

  public String getMainWindow()
  {
    return "Frame";
  }

  
  protected void setViewLocale ()
  {
    // Translation keys follow the pattern View.<element>.<property>.
    getView().getElement("Frame").setProperty("title",translateString("View.Frame.title", "\"Mandelbrot set\""))
    .setProperty("size",translateString("View.Frame.size", "\"441,476\""));
    getView().getElement("PlottingPanel").setProperty("title",translateString("View.PlottingPanel.title", "\"Modified power law  z^k\""))
    .setProperty("titleX",translateString("View.PlottingPanel.titleX", "real"))
    .setProperty("titleY",translateString("View.PlottingPanel.titleY", "imaginary"))
    .setProperty("TLmessage",translateString("View.PlottingPanel.TLmessage", "\"Patience after a change!  There is a lot to calculate\""));
    // These lookups set no property on their elements.
    getView().getElement("ByteRaster"); 
    getView().getElement("Rectangle"); 
    getView().getElement("Panel"); 
    getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text", "\"reset\""));
    getView().getElement("slider"); 
    getView().getElement("field").setProperty("format",translateString("View.field.format", "\"power k = 0.00\""));
    super.setViewLocale();
  }


  
}
