/*
 * Ties the model to its view and sets up how the simulation runs. The constructor links model and
 * simulation both ways, creates the view and stores it on the model, and sets the frame rate and
 * steps per display. It then resets, adds the four description pages and picks a locale.
 * getWindowsList and getMainWindow name the two frames, and setViewLocale pushes translated
 * titles, sizes, formats and labels into the view elements.
 */
package LanriVan.Series_Expansion.e_Fourier_analysis_R_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Fourier_analysis_RSimulation extends Simulation {

  /**
   * The model gets its _simulation and _view here before reset() is called, so model code that
   * reads _view, such as setFunction using _view.function, already has a view.
   */
  public e_Fourier_analysis_RSimulation(e_Fourier_analysis_R _model, String _windowName, Frame _frame, URL _codeBase, boolean _autoplayFirst) {
  videoUtil = new VideoUtilClass();
  // Only the exact value "true" counts here, while the model's _common_initialization treats any
  // non-null osp_ejs value as running under EJS. Any exception from reading the property, such as
  // a security exception, makes the flag false.
  try { setUnderEjs("true".equals(System.getProperty("osp_ejs")));}
  catch (Exception _exc) { setUnderEjs(false); }
  setCodebase(_codeBase);
  setModel(_model); _model._simulation = this;
  setView(_model._view = new e_Fourier_analysis_RView(this, _windowName, _frame));
  if (_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
  setFPS(10);
  setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
  // With _autoplayFirst autoplay is turned off before the reset; otherwise it is turned off after.
  if (_autoplayFirst) { setAutoplay(false);reset();}
  else { reset(); setAutoplay(false);}
  // These names must match the pages registered with _addHtmlPageInfo, because page info is looked
  // up by name in that map; each page is 647 by 321.
  addDescriptionPage("Fourier Analysis", 647, 321, true);
  addDescriptionPage("Operation", 647, 321, true);
  addDescriptionPage("Experiments", 647, 321, true);
  addDescriptionPage("Authors", 647, 321, true);
  recreateDescriptionPanel();
  // An applet "locale" parameter picks the locale when it is given; otherwise the simulation's
  // current locale item is applied again.
  if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null)) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);  else  setLocaleItem(this.getLocaleItem(), false);
  }
  
  /**
   * Lists both frames, the function plot and the coefficient plot; plottingFrame is also the main
   * window.
   */
  public List<String> getWindowsList() {
    List<String> _list = new ArrayList<String>();    _list.add("plottingFrame");    _list.add("coefFrame");    return _list;
  }
  
  public String getMainWindow() { return "plottingFrame"; }
  
  /**
   * Each translateString call takes a key and the text to use when no translation exists. Elements
   * with nothing to translate are only fetched. The parent call comes last, after every element
   * has its properties set.
   */
  protected void setViewLocale() {
  getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Fourier analysis\"")).setProperty("size",translateString("View.plottingFrame.size","\"680,350\""));
  getView().getElement("plottingPanel").setProperty("titleY",translateString("View.plottingPanel.titleY","f(x)"));
  getView().getElement("particles");
  getView().getElement("leftParticleSet");
  getView().getElement("rightParticleSet");
  getView().getElement("analyticCurve");
  getView().getElement("leftAnalyticCurve");
  getView().getElement("rightAnalyticCurve");
  getView().getElement("synthesizeTrace");
  getView().getElement("controlPanel").setProperty("size",translateString("View.controlPanel.size","\"680,40\""));
  getView().getElement("fxLabel").setProperty("text",translateString("View.fxLabel.text","f(x)="));
  getView().getElement("function").setProperty("value",translateString("View.function.value","\"2*step(x-pi)-1\"")).setProperty("size",translateString("View.function.size","\"200,50\""));
  getView().getElement("_c").setProperty("format",translateString("View._c.format","\"parameter c =0.0\"")).setProperty("size",translateString("View._c.size","\"120,50\""));
  getView().getElement("nLabel").setProperty("text",translateString("View.nLabel.text","\"  max_order =\""));
  getView().getElement("nField").setProperty("format",translateString("View.nField.format","000"));
  getView().getElement("order_n").setProperty("format",translateString("View.order_n.format","\"order = 000\"")).setProperty("size",translateString("View.order_n.size","\"120,50\""));
  getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","\"reset\""));
  getView().getElement("coefFrame").setProperty("title",translateString("View.coefFrame.title","\"Fourier coefficients\"")).setProperty("size",translateString("View.coefFrame.size","\"681,261\""));
  getView().getElement("coefPanel").setProperty("titleX",translateString("View.coefPanel.titleX","frequency")).setProperty("titleY",translateString("View.coefPanel.titleY","coefficient"));
  getView().getElement("zeroCoefficientsSet");
  getView().getElement("coefArrowSet");
  getView().getElement("coefButtonPanel");
  getView().getElement("sinRadioButton").setProperty("text",translateString("View.sinRadioButton.text","\"sin\""));
  getView().getElement("cosRadioButton").setProperty("text",translateString("View.cosRadioButton.text","\"cos\""));
  getView().getElement("powerRadioButton").setProperty("text",translateString("View.powerRadioButton.text","\"power\""));
  super.setViewLocale();}
  
}
