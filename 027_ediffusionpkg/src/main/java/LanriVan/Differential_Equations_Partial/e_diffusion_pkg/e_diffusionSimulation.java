/*
 * Links the diffusion model to its view and sets how the run is played. The constructor gives the
 * model this simulation, then builds the view and stores it in both places. After that it sets the
 * frame rate and steps per display, resets with autoplay off and adds the four description pages.
 * The locale is then chosen from the applet's parameter or the default. setViewLocale loads
 * translated titles, labels and formats into each view element, with the quoted strings as the
 * fallback text.
 */
package LanriVan.Differential_Equations_Partial.e_diffusion_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The simulation of the diffusion model
 */
class e_diffusionSimulation extends Simulation {
  
  /*
   * Creates the Simulation class and the corresponding view
   */
  public e_diffusionSimulation (e_diffusion model, String _windowToConstruct, 
    Frame _parentFrame, URL _codebase,boolean _autoplayFirst) {

    videoUtil = new VideoUtilClass();
    
    try {
      // The flag is true only when the "osp_ejs" property is exactly "true"; if the property
      // cannot be read, it is false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch (Exception exc) { setUnderEjs(false); }

    setCodebase(_codebase);
    setModel(model);
    // Assigned before the view is built, so the view can reach the simulation while it is created.
    model._simulation = this;
    // The view goes into the model's _view field as well, which the model constructor relies on
    // afterwards.
    setView(model._view = new e_diffusionView(this, _windowToConstruct, _parentFrame));
    // When running as an applet, the applet takes over the plotting window.
    if (model._isApplet()) model._getApplet().captureWindow(model, "plottingFrame");  
    
    setFPS(10);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches reset with autoplay off, so a new run never starts playing by itself; only the
    // order of the two calls differs.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // All four pages use the same size of 647 by 321.
    addDescriptionPage("Description",647,321,true);
    addDescriptionPage("Formula",647,321,true);
    addDescriptionPage("Experiments",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();

    // An applet "locale" parameter wins; otherwise the current locale item is set again.
    if ((model._getApplet() != null) && (model._getApplet().getParameter("locale") != null)) {
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    }
    else setLocaleItem(getLocaleItem(),false); // set locale to default
  }

  /**
   * A new list is built on each call and holds the single window, "plottingFrame".
   */
  public List<String> getWindowsList()  {
    List<String> windows = new ArrayList<String>();
    windows.add("plottingFrame");
    return windows;
  }
    
  public String getMainWindow() {
    return "plottingFrame";
  }
  
  protected void setViewLocale() {
    // Each second argument is the fallback text used when no translation exists for the key.
    this.getView().getElement("plottingFrame") // type: ContainerElement
      .setProperty("title",translateString("View.plottingFrame.title", "\"Partial differential equation: diffusion equation\""))
      .setProperty("size",translateString("View.plottingFrame.size", "\"502,535\""));
    this.getView().getElement("plottingPanel") // type: DrawingPanelElement
      .setProperty("title",translateString("View.plottingPanel.title", "\"One dimension,  delta pulse as initial function\""));
    // These elements have no text to translate and are fetched without changing any property.
    this.getView().getElement("analyticCurve") // type: DataPlotterElement
      ;
    this.getView().getElement("arrow") // type: ArrowElement
      ;
    this.getView().getElement("arrow2") // type: ArrowElement
      ;
    this.getView().getElement("buttonsPanel") // type: ContainerElement
      ;
    this.getView().getElement("playPauseButton") // type: MultiButtonElement
      .setProperty("textOn",translateString("View.playPauseButton.textOn", "\"start\""))
      .setProperty("imageOn",translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("textOff",translateString("View.playPauseButton.textOff", "\"stop\""))
      .setProperty("imageOff",translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    this.getView().getElement("resetButton") // type: ButtonElement
      .setProperty("image",translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    this.getView().getElement("aFieldLabel") // type: LabelElement
      .setProperty("text",translateString("View.aFieldLabel.text", "\"   t =  \""));
    this.getView().getElement("aField") // type: DoubleField
      .setProperty("format",translateString("View.aField.format", "\"  0\""));
    this.getView().getElement("slider") // type: SliderElement
      .setProperty("format",translateString("View.slider.format", "\"diffusion constant a = 0.0\""));
    // Called after the element properties are set, so the base class's locale handling runs last.
    super.setViewLocale();
  }

} // end of class e_diffusionSimulation
