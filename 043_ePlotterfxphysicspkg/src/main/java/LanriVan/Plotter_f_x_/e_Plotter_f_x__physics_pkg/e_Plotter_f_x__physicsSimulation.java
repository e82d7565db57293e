/*
 * Connects an EJS model to its generated view, sets up the run loop, and supplies the window names
 * and the per-locale view properties. The constructor links the model and the simulation both ways
 * and builds the view. It then sets the frame rate and steps per display, resets, registers four
 * description pages and applies a locale. setViewLocale pushes translated titles, sizes, texts and
 * number formats onto named view elements before handing over to the superclass.
 */
package LanriVan.Plotter_f_x_.e_Plotter_f_x__physics_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;

class e_Plotter_f_x__physicsSimulation extends Simulation {

  //- Constructor
  public e_Plotter_f_x__physicsSimulation(e_Plotter_f_x__physics ejsModel, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    super();
    this.videoUtil       = new org.colos.ejs.library.utils.VideoUtilClass();
    // Under-EJS mode depends only on the osp_ejs system property being exactly "true". Any
    // exception while reading it, such as a security restriction, falls back to false.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch (Exception _exc) { this.setUnderEjs(false); }

    this.setCodebase(_codebase);
    this.setModel(ejsModel);
    // The model's back-reference is set before the view is built, and the new view is stored in
    // the model's _view field in the same statement that registers it here.
    ejsModel._simulation = this;
    this.setView(ejsModel._view = new e_Plotter_f_x__physicsView(this, _windowName, _frame));
    // The captured window name must match the one returned by getWindowsList and getMainWindow, so
    // renaming the frame means changing all three.
    if (ejsModel._isApplet())
      ejsModel._getApplet().captureWindow(ejsModel, "plottingFrame");

    this.setFPS(25);
    this.setStepsPerDisplay(ejsModel._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off and a reset done; only the order differs. With
    // _autoplayFirst, autoplay is cleared before reset runs; otherwise reset runs under the
    // previous autoplay setting.
    if (_autoplayFirst) { 
      this.setAutoplay(false); 
      this.reset(); 
    }
    else { 
      this.reset();
      this.setAutoplay(false); 
    }
    // All four pages use the same 647 by 321 size, and the panel is rebuilt only after the last
    // one is added.
    addDescriptionPage("Description",647, 321, true);
    addDescriptionPage("Functions",647, 321, true);
    addDescriptionPage("Experiments",647, 321, true);
    addDescriptionPage("Authors",647, 321, true);
    recreateDescriptionPanel();// rebuild the description panel with the pages above
    // A locale parameter supplied by the applet takes priority. Without an applet or that
    // parameter, the current locale item is applied again.
    if (ejsModel._getApplet()!=null && ejsModel._getApplet().getParameter("locale")!=null) 
      setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(ejsModel._getApplet().getParameter("locale")),false);    
    else
      setLocaleItem(getLocaleItem(),false);    
  }

  /**
   * Builds a new single-entry list on each call, so callers may change it without affecting this
   * object.
   */
  public java.util.List<String> getWindowsList () {
    java.util.List<String> windows = new java.util.ArrayList<String>();
    windows.add("plottingFrame");
    return windows;
  }
  public String getMainWindow() { return "plottingFrame"; }

  //- Locale methods
  // <editor-fold defaultstate="collapsed" desc="Element Translations">
  protected void setViewLocale() {
    // translateString takes a key and a default. Most defaults keep their surrounding quotes, and
    // sizes are given as "width,height" strings, such as 698 by 702 for the frame.
    getView().getElement("plottingFrame").setProperty("title", translateString("View.plottingFrame.title", "\"Function plotter (physics)  y = f(x)\"")).setProperty("size", translateString("View.plottingFrame.size", "\"698,702\""));
    getView().getElement("Koordinatensystem").setProperty("title", translateString("View.Koordinatensystem.title", "\"Functions\"")).setProperty("size", translateString("View.Koordinatensystem.size", "\"800,570\""));
    // These elements are only looked up; no translatable property is set on them.
    getView().getElement("ableitung1");
    getView().getElement("ableitung2");
    getView().getElement("integral");
    getView().getElement("Funktion3");
    getView().getElement("Umkehrfunktion");
    getView().getElement("Winkelhalbierende");
    getView().getElement("x").setProperty("text", translateString("View.x.text", "\"x\""));
    getView().getElement("y").setProperty("text", translateString("View.y.text", "\"y = f(x)\""));
    getView().getElement("Panel");
    getView().getElement("PanelFx").setProperty("size", translateString("View.PanelFx.size", "\"800,30\""));
    getView().getElement("Funktion2").setProperty("text", translateString("View.Funktion2.text", "\"  base function  \""));
    getView().getElement("comboBoxFunktion").setProperty("value", translateString("View.comboBoxFunktion.value", "\"null\"")).setProperty("size", translateString("View.comboBoxFunktion.size", "\"250,0\""));
    getView().getElement("equ").setProperty("text", translateString("View.equ.text", "\"  formula  \""));
    getView().getElement("x_function");
    getView().getElement("PanelParameters").setProperty("size", translateString("View.PanelParameters.size", "\"800,60\""));
    // Slider format defaults are unquoted and keep the label and the digit pattern in one string,
    // such as "a = 0.00", so a translation carries both.
    getView().getElement("SliderA").setProperty("format", translateString("View.SliderA.format", "a = 0.00")).setProperty("ticksFormat", translateString("View.SliderA.ticksFormat", "0.##"));
    getView().getElement("SliderB").setProperty("format", translateString("View.SliderB.format", "b = 0.00")).setProperty("ticksFormat", translateString("View.SliderB.ticksFormat", "0.#"));
    getView().getElement("SliderC").setProperty("format", translateString("View.SliderC.format", "c = 0.00")).setProperty("ticksFormat", translateString("View.SliderC.ticksFormat", "0.##"));
    getView().getElement("SliderP").setProperty("format", translateString("View.SliderP.format", "p = 0")).setProperty("ticksFormat", translateString("View.SliderP.ticksFormat", "0"));
    getView().getElement("Potenz").setProperty("format", translateString("View.Potenz.format", "\"p = \"")).setProperty("size", translateString("View.Potenz.size", "\"60,0\""));
    getView().getElement("panelSelection").setProperty("size", translateString("View.panelSelection.size", "\"800,40\""));
    getView().getElement("Funktion").setProperty("text", translateString("View.Funktion.text", "\"base function\""));
    getView().getElement("checkBoxUmkehr").setProperty("text", translateString("View.checkBoxUmkehr.text", "\"inverse\""));
    getView().getElement("checkBoxAbleitung").setProperty("text", translateString("View.checkBoxAbleitung.text", "\"1. derivative\""));
    getView().getElement("checkBoxAbleitung2").setProperty("text", translateString("View.checkBoxAbleitung2.text", "\"2. derivative\""));
    getView().getElement("checkBoxIntegral").setProperty("text", translateString("View.checkBoxIntegral.text", "\"antiderivative\""));
    getView().getElement("xmaxField").setProperty("format", translateString("View.xmaxField.format", "\"xmax = 0.0\"")).setProperty("size", translateString("View.xmaxField.size", "\"20,0\""));
    getView().getElement("ymaxField").setProperty("format", translateString("View.ymaxField.format", "\"ymax = 0.0\"")).setProperty("size", translateString("View.ymaxField.size", "\"20,0\""));
    getView().getElement("y0Field").setProperty("format", translateString("View.y0Field.format", "\"yo = 0.0\"")).setProperty("size", translateString("View.y0Field.size", "\"20,0\""));
    // The superclass call comes last, after every element property above has been set.
    super.setViewLocale();
  }
  // </editor-fold>

}
