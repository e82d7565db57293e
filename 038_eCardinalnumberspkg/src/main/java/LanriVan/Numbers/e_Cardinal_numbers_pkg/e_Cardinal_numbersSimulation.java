/*
 * Builds the simulation for the model. Its constructor links the model, view and simulation to one
 * another, sets the pacing, performs the first reset, registers four description pages and picks
 * the locale. It also reports the two window names. When the view locale is set, it pushes
 * translated titles, sizes, formats and labels into the view, falling back to the quoted default
 * given with each key.
 */
package LanriVan.Numbers.e_Cardinal_numbers_pkg;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Cardinal_numbersSimulation extends Simulation {

  public e_Cardinal_numbersSimulation(e_Cardinal_numbers _model, String _windowName, java.awt.Frame _frame, java.net.URL _codeBase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    // Only the exact string "true" counts as running under EJS; any exception while reading the
    // property is treated as not running under it.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception notInEjs) { setUnderEjs(false); }
    // Set the codebase for this model

    setCodebase(_codeBase);
    setModel(_model);
    _model._simulation = this;
    // _model._simulation is set before the view is built; the new view is stored in the model's
    // _view and passed to setView in one expression.
    setView(_model._view = new e_Cardinal_numbersView(this, _windowName, _frame));
    // In case this applet is inside a window, capture its position. Do it by the windowName
    if (_model._isApplet()) _model._getApplet().captureWindow(_model, "drawingFrame");

    // Starts at 1 frame per second; the model's init page later applies its own rate through
    // _setFPS(s).
    setFPS(1);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Autoplay ends up off in both branches; the only difference is whether reset runs before or
    // after the autoplay setting.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // The page names match the keys registered through _addHtmlPageInfo; each panel is 647 by 321.
    addDescriptionPage("Description", 647, 321, true);
    addDescriptionPage("Calculating with numbers", 647, 321, true);
    addDescriptionPage("Experiments", 647, 321, true);
    addDescriptionPage("Authors", 647, 321, true);
    recreateDescriptionPanel();

    // An applet "locale" parameter takes priority; otherwise the current locale item is applied
    // again.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(getLocaleItem(),false);
  }

  /**
   * Names the two top-level windows: drawingFrame, which is also the main window, and Zahl.
   */
  public java.util.List<String>  getWindowsList() {
    java.util.List<String>  list = new java.util.ArrayList<String> ();
    list.add("drawingFrame");
    list.add("Zahl");
    return list;
  }
  public String getMainWindow() {
    return "drawingFrame";
  }


  /**
   * Each key has the form View.<element>.<property>, and the second argument is the value used
   * when no translation exists. The parent call runs last, after these properties are set.
   */
  protected void setViewLocale() {
    getView().getElement("drawingFrame")
      .setProperty("title", translateString("View.drawingFrame.title","\"Perception of cardinal numbers\""))
      .setProperty("size", translateString("View.drawingFrame.size","\"409,430\""));
    getView().getElement("drawingPanel");
    getView().getElement("Punktesatz");
    getView().getElement("buttonsPanel")
      .setProperty("size", translateString("View.buttonsPanel.size","\"0,50\""));
    getView().getElement("Geschwindigkeit")
      .setProperty("format", translateString("View.Geschwindigkeit.format","\"steps per second =  \""))
      .setProperty("ticksFormat", translateString("View.Geschwindigkeit.ticksFormat","\"0\""));
    getView().getElement("Maximal")
      .setProperty("format", translateString("View.Maximal.format","\"maximum = \""));
    getView().getElement("checkBox")
      .setProperty("text", translateString("View.checkBox.text","\"show number\""));
    getView().getElement("twoStateButton")
      .setProperty("textOn", translateString("View.twoStateButton.textOn","\"Play\""))
      .setProperty("textOff", translateString("View.twoStateButton.textOff","\"Pause\""));
    getView().getElement("Zahl")
      .setProperty("title", translateString("View.Zahl.title","\"Number\""))
      .setProperty("size", translateString("View.Zahl.size","\"78,431\""));
    getView().getElement("aField")
      .setProperty("format", translateString("View.aField.format","\" 0\""))
      .setProperty("size", translateString("View.aField.size","\"60,431\""));
      super.setViewLocale();
  }

}
