/*
 * Builds and configures the simulation for the e_periodic model. The constructor links the model
 * and the simulation to each other, creates the view and sets the frame rate and steps per
 * display. It then resets, registers three description pages and chooses a locale. setViewLocale
 * sets translated titles, formats, tooltips and icons on named view elements and then defers to
 * the superclass.
 */
package LanriVan.Differential_Equations_Chaos.e_periodic_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_periodicSimulation extends Simulation {

  public e_periodicSimulation(e_periodic model,String _windowName,Frame _ejs_sim_frame,URL codebase,boolean autoplayFirst) {
    videoUtil = new VideoUtilClass();
    try {
      // Reading a system property can throw, for example a SecurityException inside a sandboxed
      // applet; any exception falls back to false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch (Exception exc) {
      setUnderEjs(false);
    }
    setCodebase(codebase);

    setModel(model);
    // The model's back-links are assigned here, and the new view is stored on the model in the
    // same expression that passes it to setView.
    model._simulation = this;
    setView(model._view = new e_periodicView(this,_windowName,_ejs_sim_frame));
    // The window is captured only when the model runs inside an applet.
    if(model._isApplet()) {
      model._getApplet().captureWindow(model,"Main");
    }

    setFPS(25);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());

    // autoplayFirst changes only the order of the two calls: with true, autoplay is cleared before
    // reset; with false, after it. Either way, autoplay ends up off.
    if(autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // These names match the pages the applet registers with _addHtmlPageInfo, and each page is
    // sized 652 by 321.
    addDescriptionPage("Introduction",652,321,true);
    addDescriptionPage("Activities",652,321,true);
    addDescriptionPage("Author",652,321,true);

    // Rebuilt after all three pages are added, so the panel includes them.
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence; otherwise the current locale item is applied
    // again so the view strings get set.
    if((model._getApplet() != null) && (model._getApplet().getParameter("locale") != null)) {
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    } 
    else {
      setLocaleItem(getLocaleItem(),false);
    }
  }

  /**
   * Lists a single window, "Main", the same name getMainWindow returns.
   */
  public List<String> getWindowsList() { 
    List list = new ArrayList<String>();
    list.add("Main");
    return list; 
  }

  public String getMainWindow() {
    return "Main";
  }
  /**
   * Each translateString call takes a key and a default text, and the default text is used when no
   * translation exists; defaults that contain escaped quotes are passed exactly as written.
   */
  protected void setViewLocale() {
    getView().getElement("Main").setProperty("title", translateString("View.Main.title", "\"Plane periodic orbits\"")).setProperty("size", translateString("View.Main.size", "\"608,421\""));
    getView().getElement("Down");
    getView().getElement("Controls");
    getView().getElement("bdt").setProperty("format", translateString("View.bdt.format", "\"$\\Delta$t = 0.###\"")).setProperty("tooltip", translateString("View.bdt.tooltip", "Integration step length"));
    getView().getElement("btol").setProperty("format", translateString("View.btol.format", "tol = 0.0E0")).setProperty("tooltip", translateString("View.btol.tooltip", "Maximum relative error"));
    getView().getElement("bOrbits").setProperty("format", translateString("View.bOrbits.format", "N = 0")).setProperty("tooltip", translateString("View.bOrbits.tooltip", "Number of points in each orbit"));
    // The start button toggles between play and pause, each state with its own icon and mnemonic.
    getView().getElement("startButton").setProperty("tooltip", translateString("View.startButton.tooltip", "\"Start and stop the simulation.\"")).setProperty("imageOn", translateString("View.startButton.imageOn", "\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("mnemonicOn", translateString("View.startButton.mnemonicOn", "\"g\"")).
       setProperty("imageOff", translateString("View.startButton.imageOff", "\"/org/opensourcephysics/resources/controls/images/pause.gif\"")).setProperty("mnemonicOff", translateString("View.startButton.mnemonicOff", "\"s\""));
    getView().getElement("stepButton").setProperty("image", translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip", translateString("View.stepButton.tooltip", "\"Single step the simulation\""));
    getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image", "\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("mnemonic", translateString("View.resetButton.mnemonic", "r")).setProperty("tooltip", translateString("View.resetButton.tooltip", "Resets the initial conditions."));
    getView().getElement("Types");
    getView().getElement("NameLabel").setProperty("text", translateString("View.NameLabel.text", "\"configuration\"")).setProperty("tooltip", translateString("View.NameLabel.tooltip", "Orbit selected above"));
    getView().getElement("Type").setProperty("tooltip", translateString("View.Type.tooltip", "Select here an orbit"));
    getView().getElement("Graph").setProperty("title", translateString("View.Graph.title", "\"Orbits\"")).setProperty("titleX", translateString("View.Graph.titleX", "X")).setProperty("titleY", translateString("View.Graph.titleY", "Y")).setProperty("tooltip", translateString("View.Graph.tooltip", "Click to erase"));
    getView().getElement("Orbits");
    getView().getElement("Particles");
    getView().getElement("bZoom").setProperty("tooltip", translateString("View.bZoom.tooltip", "Zoom"));
    // Called last, after every element property has been set.
    super.setViewLocale();
  }
}
