/*
 * Sets up the simulation for a function plotter in EJS. The constructor links the model and the
 * view to this simulation in both directions, sets the frame rate and the steps per display, and
 * resets the run. It then adds description pages and applies a locale. setViewLocale pushes
 * translated titles, labels, sizes and display formats onto named view elements, then hands over
 * to the superclass. The window list and the main window both name the one frame "plottingFrame".
 */
package LanriVan.Plotter_f_x_.e_Plotter_f_x__pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Plotter_f_x_Simulation extends Simulation {
  // --------------------------
  // Constructor
  // --------------------------

  public e_Plotter_f_x_Simulation(e_Plotter_f_x_ _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    // The video helper is created before anything else, so it exists when the model and the view
    // are attached below.
    videoUtil= new VideoUtilClass();

    // Is under EJS ?
    try {
      // Only the exact string "true" in the osp_ejs system property counts as running under EJS.
      // Any exception while reading the property, such as a denied property access, falls back to
      // false.
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    }
    catch(Exception exc) { setUnderEjs(false); }
    setCodebase(_codebase);

    setModel(_model);
    // The model gets a back-reference to this simulation. The view is built only after this link
    // exists, and the model's _view field is filled once the view has been registered with
    // setView.
    _model._simulation = this;

    e_Plotter_f_x_View __v = new e_Plotter_f_x_View(this,_windowName,_frame);
    setView(__v);
    _model._view = __v;
  /** Capture the main window when running as an applet */
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
    /** Set the fps and steps per display */
    setFPS(25);
    // The frame rate is fixed at 25, while the number of steps per display comes from the model's
    // own preference.
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    /** Reset the simulation */
    if(_autoplayFirst) { setAutoplay(false); reset(); }
    else      { reset(); setAutoplay(false); }
    /** Create the description panel */
    addDescriptionPage("Description",647, 321,true);
    addDescriptionPage("Experiments",647, 321,true);
    addDescriptionPage("Authors",647, 321,true);
    // The panel is rebuilt only after all three pages are added, so it includes Description,
    // Experiments and Authors, each 647 by 321.
    recreateDescriptionPanel();
    /*-------- Set the locale for translatable strings ------*/
  if(_model._getApplet()!=null && _model._getApplet().getParameter("locale") !=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); else 
  setLocaleItem(getLocaleItem(),false);
  }

  /**
   * A new list is built on each call, so a caller that changes it does not affect later calls. It
   * holds a single entry.
   */
  public List<String> getWindowsList() {
    List<String> _windowsList = new ArrayList<>();
    _windowsList.add("plottingFrame");
    return _windowsList;
  }

  /**
   * This name must match the entry in getWindowsList and the window captured in the constructor.
   */
  public String getMainWindow() {
    return "plottingFrame";
  }

  /**
   * Each translateString call pairs a key with the text passed as its second argument, and the
   * result is set on the element. Several defaults carry embedded quote characters as part of the
   * string.
   */
  protected void setViewLocale() {
    getView().getElement("plottingFrame")
      .setProperty("title", translateString("View.plottingFrame.title","\"Function plotter  y = f(x)\""))
      .setProperty("size", translateString("View.plottingFrame.size","\"700,708\""));
    getView().getElement("Koordinatensystem")
      .setProperty("title", translateString("View.Koordinatensystem.title","\"Functions\""));
    // These lookups set no property here, and the element they return is discarded.
    getView().getElement("ableitung1");
    getView().getElement("ableitung2");
    getView().getElement("integral");
    getView().getElement("Funktion3");
    getView().getElement("Umkehrfunktion");
    getView().getElement("Winkelhalbierende");
    getView().getElement("x")
      .setProperty("text", translateString("View.x.text","\"x\""));
    getView().getElement("y")
      .setProperty("text", translateString("View.y.text","\"y = f(x)\""));
    getView().getElement("Panel");
    getView().getElement("PanelFx")
      .setProperty("size", translateString("View.PanelFx.size","\"800,30\""));
    getView().getElement("Funktion2")
      .setProperty("text", translateString("View.Funktion2.text","\" base function  \""));
    getView().getElement("comboBoxFunktion")
      .setProperty("size", translateString("View.comboBoxFunktion.size","\"250,0\""));
    getView().getElement("equ")
      .setProperty("text", translateString("View.equ.text","\"  formula \""));
    getView().getElement("x_function");
    getView().getElement("PanelParameters")
      .setProperty("size", translateString("View.PanelParameters.size","\"800,60\""));
    // The four sliders get separate value and tick patterns. SliderB's tick pattern allows one
    // decimal place, while A and C allow two and P shows whole numbers.
    getView().getElement("SliderA")
      .setProperty("format", translateString("View.SliderA.format","a = 0.00"))
      .setProperty("ticksFormat", translateString("View.SliderA.ticksFormat","0.##"));
    getView().getElement("SliderB")
      .setProperty("format", translateString("View.SliderB.format","b = 0.00"))
      .setProperty("ticksFormat", translateString("View.SliderB.ticksFormat","0.#"));
    getView().getElement("SliderC")
      .setProperty("format", translateString("View.SliderC.format","c = 0.00"))
      .setProperty("ticksFormat", translateString("View.SliderC.ticksFormat","0.##"));
    getView().getElement("SliderP")
      .setProperty("format", translateString("View.SliderP.format","p = 0"))
      .setProperty("ticksFormat", translateString("View.SliderP.ticksFormat","0"));
    getView().getElement("Potenz")
      .setProperty("format", translateString("View.Potenz.format","\"p = \""))
      .setProperty("size", translateString("View.Potenz.size","\"60,0\""));
    getView().getElement("panelSelection")
      .setProperty("size", translateString("View.panelSelection.size","\"0,30\""));
    getView().getElement("Funktion")
      .setProperty("text", translateString("View.Funktion.text","\"base\""))
      .setProperty("size", translateString("View.Funktion.size","\"40,0\""));
    getView().getElement("checkBoxUmkehr")
      .setProperty("text", translateString("View.checkBoxUmkehr.text","\"inverse\""));
    getView().getElement("checkBoxAbleitung")
      .setProperty("text", translateString("View.checkBoxAbleitung.text","\"1. derivative\""));
    getView().getElement("checkBoxAbleitung2")
      .setProperty("text", translateString("View.checkBoxAbleitung2.text","\"2. derivative\""));
    getView().getElement("checkBoxIntegral")
      .setProperty("text", translateString("View.checkBoxIntegral.text","\"antiderivative\""));
    getView().getElement("xmaxField")
      .setProperty("format", translateString("View.xmaxField.format","\"xmax = 0.0\""));
    getView().getElement("ymaxField")
      .setProperty("format", translateString("View.ymaxField.format","\"ymax = 0.0\""));
    getView().getElement("y0Field")
      .setProperty("format", translateString("View.y0Field.format","\"yo = 0.0\""));
    // The superclass runs last, after the element-specific properties have been applied.
    super.setViewLocale();
  }

}
