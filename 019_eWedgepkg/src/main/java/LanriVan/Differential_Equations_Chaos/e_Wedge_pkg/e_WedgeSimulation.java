/*
 * Connects the e_Wedge model to its view and sets how the simulation runs. The constructor sets
 * the EJS flag and codebase, links model, simulation and view to each other, lets an applet
 * capture the main window, sets pacing, resets, registers three description pages and chooses a
 * locale. getWindowsList and getMainWindow name the two frames. setViewLocale applies translated
 * titles, sizes, images and labels to view elements, then calls the superclass.
 */
package LanriVan.Differential_Equations_Chaos.e_Wedge_pkg;

import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/******************************
 **** e_Wedge Simulation ****
 *****************************/

class e_WedgeSimulation extends Simulation {

  public e_WedgeSimulation (e_Wedge _model, String _windowName, java.awt.Frame _container, java.net.URL _codebase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    {
      try {
        // Reading a system property can throw, for example under a security manager; that case
        // sets the EJS flag to false.
        setUnderEjs("true".equals(System.getProperty("osp_ejs")));
      }
      catch(Exception exc) {
        setUnderEjs(false);
      }
    }
    setCodebase(_codebase);

    setModel(_model);
    // The model keeps references back to this simulation and, below, to its view.
    _model._simulation = this;

    e_WedgeView _view_obj = new e_WedgeView(this, _windowName, _container);
    setView(_view_obj);
    _model._view = _view_obj;

    // In applet mode the applet takes over the drawingFrame window.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "drawingFrame");
    }

    setFPS(25); // the average fps
    // The model supplies the steps-per-display value, so each frame at 25 fps can cover several
    // model steps.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());


    // Both branches reset with autoplay off. They differ only in whether autoplay is cleared
    // before or after the reset.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }

    // These three titles match the pages the applet registers through e_Wedge._addHtmlPageInfo.
    // Each page gets the same size.
    addDescriptionPage("Intro Page", 652, 321, true);
    addDescriptionPage("Bedienung", 652, 321, true);
    addDescriptionPage("Authors", 652, 321, true);
    recreateDescriptionPanel(); // Information

    // A "locale" applet parameter overrides the locale; otherwise the current locale item is
    // applied again.
    if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem(getLocaleItem(), false);
    }
  } //end of constructor for e_Wedge Simulation

  /**
   * Gets the windows in this simulation.
   *
   * @return a list of FrameElement ids
   */
  public List<String> getWindowsList() {
    java.util.List<String> list = new ArrayList<String>();
    list.add("drawingFrame");
    list.add("poincareDialog");
    return list;
  }

  /**
   * Gets the id of the main window.
   *
   * @return the main window id
   */
  public String getMainWindow() {
    return "drawingFrame";
  }

  protected void setViewLocale() {
    // Each translateString call uses its second argument as the default text for its key.
    getView().getElement("drawingFrame")
      .setProperty("title", translateString("View.drawingFrame.title", "Ball in Wedge"))
      .setProperty("size", translateString("View.drawingFrame.size", "\"380,314\""));
    // Elements with nothing to translate are only looked up.
    getView().getElement("drawingPanel");
    getView().getElement("trace");
    getView().getElement("particle");
    getView().getElement("rightWedge");
    getView().getElement("right");
    getView().getElement("leftWedge");
    getView().getElement("left");
    getView().getElement("v");
    getView().getElement("floor");
    getView().getElement("controlPanel");
    getView().getElement("buttonsPanel");
    getView().getElement("startStopButton")
      .setProperty("imageOn", translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff", translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    getView().getElement("resetButton")
      .setProperty("image", translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("paramPanel");
    getView().getElement("space")
      .setProperty("text", translateString("View.space.text", "\"   angle=\""));
    getView().getElement("angleField")
      .setProperty("size", translateString("View.angleField.size", "\"60,23\""));
    getView().getElement("highSpeedBox")
      .setProperty("text", translateString("View.highSpeedBox.text", "high speed"));
    getView().getElement("poincareDialog")
      .setProperty("title", translateString("View.poincareDialog.title", "Poincare Section"))
      .setProperty("size", translateString("View.poincareDialog.size", "\"380,313\""));
    getView().getElement("poincarePanel")
      .setProperty("titleX", translateString("View.poincarePanel.titleX", "v_r"))
      .setProperty("titleY", translateString("View.poincarePanel.titleY", "v_n^2"));
    getView().getElement("analyticCurve");
    getView().getElement("points");
    super.setViewLocale();
  }
  

} // end of class e_WedgeSimulation
