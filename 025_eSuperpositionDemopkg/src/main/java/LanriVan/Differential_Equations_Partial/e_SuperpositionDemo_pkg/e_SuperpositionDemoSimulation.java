package LanriVan.Differential_Equations_Partial.e_SuperpositionDemo_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * The simulation of the superposition model
 */
class e_SuperpositionDemoSimulation extends Simulation {

  /*
   * Creates the Simulation class and the corresponding view
   */
  public e_SuperpositionDemoSimulation (e_SuperpositionDemo model, String _windowToConstruct,
    Frame _parentFrame, URL _codebase, boolean _autoplayFirst) {

    videoUtil = new VideoUtilClass();

    try {
      // Under the modelling editor only when the property is exactly "true". A missing property or a security
      // exception counts as false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch (Exception exc) { setUnderEjs(false); }

    setCodebase(_codebase);
    setModel(model);
    // Both model references are set before the view is built, because the view reads the model
    // back from this simulation.
    model._simulation = this;
    setView(model._view = new e_SuperpositionDemoView(this, _windowToConstruct, _parentFrame));
    // In an applet, the main window is captured into the applet instead of opening as its own
    // frame.
    if (model._isApplet()) model._getApplet().captureWindow(model, "wavefunctionFrame");

    setFPS(20);
    setStepsPerDisplay(model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off and only swap the order of reset and setAutoplay.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    }
    else {
      reset();
      setAutoplay(false);
    }
    // Each name must match a name registered through _addHtmlPageInfo, or no page is found for it.
    addDescriptionPage("SuperpositionDemo",676,427,true);
    addDescriptionPage("ISW",676,427,true);
    addDescriptionPage("SHO",676,427,true);
    addDescriptionPage("ISW Exercises",676,427,true);
    addDescriptionPage("SHO Exercises",676,427,true);
    addDescriptionPage("Authors",676,427,true);
    recreateDescriptionPanel();

    // An applet "locale" parameter takes precedence. Otherwise the current locale item is applied
    // again, so the view texts are set.
    if ((model._getApplet() != null) && (model._getApplet().getParameter("locale") != null)) {
      setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")),false);
    }
    else setLocaleItem(getLocaleItem(),false); // set locale to default
  }

  public List<String> getWindowsList()  {
    List<String> windows = new ArrayList<String>();
    // The only window. Its name must match getMainWindow and the "wavefunctionFrame" used by the
    // model and applet.
    windows.add("wavefunctionFrame");
    return windows;
  }

  public String getMainWindow() {
    return "wavefunctionFrame";
  }

  protected void setViewLocale() {
    // Each key is looked up with the view's own text as its default. The base call comes last,
    // after every element is set.
    this.getView().getElement("wavefunctionFrame") // type: ContainerElement
      .setProperty("title",translateString("View.wavefunctionFrame.title", "\"Eigenstate superposition demo\""))
      .setProperty("size",translateString("View.wavefunctionFrame.size", "\"676,427\""));
    this.getView().getElement("wavefunctionPlottingPanel") // type: DrawingPanelElement
      .setProperty("title",translateString("View.wavefunctionPlottingPanel.title", "\"Position space wave function\""))
      .setProperty("titleX",translateString("View.wavefunctionPlottingPanel.titleX", "x"))
      .setProperty("titleY",translateString("View.wavefunctionPlottingPanel.titleY", "|$\\Psi$|"));
    this.getView().getElement("psiDataset") // type: ComplexDatasetElement
      ;
    this.getView().getElement("leftWall") // type: ParticleElement
      ;
    this.getView().getElement("rightWall") // type: ParticleElement
      ;
    this.getView().getElement("controlPanel") // type: ContainerElement
      ;
    this.getView().getElement("buttonPanel") // type: ContainerElement
      ;
    this.getView().getElement("startStopButton") // type: MultiButtonElement
      .setProperty("tooltip",translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\""))
      .setProperty("imageOn",translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty("imageOff",translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    this.getView().getElement("stepButton") // type: ButtonElement
      .setProperty("image",translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif"))
      .setProperty("tooltip",translateString("View.stepButton.tooltip", "\"Single steps the simulation.\""));
    this.getView().getElement("resetTime") // type: ButtonElement
      .setProperty("image",translateString("View.resetTime.image", "/org/opensourcephysics/resources/controls/images/reset1.gif"))
      .setProperty("tooltip",translateString("View.resetTime.tooltip", "\"Reset time.\""));
    this.getView().getElement("resetButton") // type: ButtonElement
      .setProperty("image",translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"))
      .setProperty("tooltip",translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));
    this.getView().getElement("paramPanel") // type: ContainerElement
      ;
    this.getView().getElement("tPanel") // type: ContainerElement
      ;
    this.getView().getElement("tLabel") // type: LabelElement
      .setProperty("text",translateString("View.tLabel.text", "\"  t = \""));
    this.getView().getElement("tField") // type: DoubleField
      .setProperty("format",translateString("View.tField.format", "\"0.0000\""))
      .setProperty("size",translateString("View.tField.size", "\"50,25\""));
    this.getView().getElement("dtPanel") // type: ContainerElement
      ;
    this.getView().getElement("dtLabel") // type: LabelElement
      .setProperty("text",translateString("View.dtLabel.text", "\"  dt = \""));
    this.getView().getElement("dtField") // type: DoubleField
      .setProperty("format",translateString("View.dtField.format", "\"0.0000\""))
      .setProperty("size",translateString("View.dtField.size", "\"50,25\""));
    this.getView().getElement("colorCheckBox") // type: BooleanElement
      .setProperty("text",translateString("View.colorCheckBox.text", "\"phase as color\""));
    this.getView().getElement("comboBox") // type: ComboBoxElement
      .setProperty("options",translateString("View.comboBox.options", "%options%"))
      .setProperty("value",translateString("View.comboBox.value", "\"null\""))
      .setProperty("size",translateString("View.comboBox.size", "\"150,22\""));
    this.getView().getElement("topPanel") // type: ContainerElement
      ;
    this.getView().getElement("widthSlider") // type: SliderElement
      .setProperty("format",translateString("View.widthSlider.format", "a=0.00"))
      .setProperty("tooltip",translateString("View.widthSlider.tooltip", "\"Width of potential energy well.\""));
    super.setViewLocale();
  }

} // end of class e_SuperpositionDemoSimulation
