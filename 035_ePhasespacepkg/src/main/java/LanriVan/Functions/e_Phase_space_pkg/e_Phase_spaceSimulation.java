/*
 * Connects the model to its view and sets up how the simulation runs. The constructor stores
 * itself and a new view on the model before e_Phase_space reads getView(). It then sets 20 frames
 * per second and the model's preferred steps per display, resets with autoplay off, and adds the
 * two description pages registered through _addHtmlPageInfo. The locale comes from the applet's
 * "locale" parameter if one is given, and from the default otherwise. setViewLocale() writes the
 * translated titles, sizes and formats into the named view elements.
 */
package LanriVan.Functions.e_Phase_space_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * e_Phase_spaceSimulation implements the Simulation in Model-View-Simulation pattern.
 */
class e_Phase_spaceSimulation extends org.colos.ejs.library.Simulation {
  public e_Phase_spaceSimulation(e_Phase_space _model, String _windowName, java.awt.Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {
  videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    // Only the exact value "true" counts. Any exception while reading the property, such as a
    // denied property read, is treated as not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception _exc) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    // These fields are set before setView so that any model code running during view setup already
    // finds them.
    _model._simulation = this;
    e_Phase_spaceView _view = new e_Phase_spaceView(this,_windowName,_frame);
    _model._view = _view;
    setView(_view);
    // In an applet, the "plottingFrame" window is captured so it can be shown in the page.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off. Only the order differs: autoplay is cleared either before
    // or after the first reset.
    if(_autoplayFirst) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // The page names must match those given to _addHtmlPageInfo, or no page is found for them.
    addDescriptionPage("Description",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(), false);
  }

  /**
   * Returns the names of the windows of this simulation
   */
  public java.util.List<String> getWindowsList( ) {
    java.util.List<String> _winList = new java.util.ArrayList<String>();
    _winList.add("plottingFrame");
    return _winList;
  }

  /**
   * Returns the name of the main window
   */
  public String getMainWindow( ) {
    return "plottingFrame";
  }

  /**
   * Set the strings for the view locale
   */
  protected void setViewLocale() {
    // Each default string includes literal quotes, because the property value is read as an
    // expression.
    getView().getElement("plottingFrame").setProperty("title",
      translateString("View.plottingFrame.title","\"Function & phase space projection\"")).setProperty("size",translateString("View.plottingFrame.size","\"684,383\""));
    getView().getElement("__windows").setProperty("size",translateString("View.__windows.size","\"900,310\""));
    getView().getElement("sinus").setProperty("title",
      translateString("View.sinus.title","\"blue y = sin(nx),  green y \u00B4 = ncos(nx)\"")).setProperty("titleX",translateString("View.sinus.titleX","\"x\"")).setProperty("titleY",
      translateString("View.sinus.titleY","\"y, y \u00B4\""));
    getView().getElement("Funktion3");
    getView().getElement("Nullinie3");
    getView().getElement("Ableitung2");
    getView().getElement("exp_1").setProperty("title",
      translateString("View.exp_1.title","\"y\u00B4( y )\"")).setProperty("titleX",translateString("View.exp_1.titleX","\"y\"")).setProperty("titleY",
      translateString("View.exp_1.titleY","\"y \u00B4\""));
    getView().getElement("Nullinie2");
    getView().getElement("Ableitung");
    getView().getElement("shape");
    getView().getElement("buttonsPanel");
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"reset\""));
    // The "0.00" part shows two decimals, so with n = 1.1724 the field reads "n = 1.17".
    getView().getElement("Anfangswert2").setProperty("format",
      translateString("View.Anfangswert2.format","\"x range (* 2PI ) = 0.00\""));
    getView().getElement("Anfangswert").setProperty("format",
      translateString("View.Anfangswert.format","\"n = 0.00\""));
    // Called last, after the local strings are set, so the superclass can finish the locale
    // change.
    super.setViewLocale();
  } // End of the setViewLocale() method

}
