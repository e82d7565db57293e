/*
 * Connects one model to its view and drives start-up. The constructor links model and view both
 * ways, resets the model, adds two description pages and picks a locale. setViewLocale writes
 * translated titles, labels and sizes into named view elements, falling back to the literals
 * given, before the base class finishes. The window list names a single window, Frame, which is
 * also the main window.
 */
package LanriVan.Vectors.e_Vector_single_pkg;

import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Vector_singleSimulation extends  org.colos.ejs.library.Simulation  {

  public e_Vector_singleSimulation(e_Vector_single _model, String _viewName, java.awt.Frame _parentFrame, java.net.URL _codeBase, boolean _autoplayFirst) {
    super();
    videoUtil = new VideoUtilClass(); // loads the interactive video utility
    try {
      // If reading the osp_ejs property throws, the program is treated as not running under EJS.
      setUnderEjs (("true".equals(System.getProperty("osp_ejs"))));;
    } catch (Exception e) {setUnderEjs (false);}
    this.setCodebase(_codeBase);
    this.setModel (_model);
    // The model's links are filled in here before the view is built; the model constructor's later
    // read of the view returns this same object.
    _model._simulation = this;
    _model._view = new e_Vector_singleView(this,_viewName,_parentFrame);
    this.setView(_model._view);
    // In applet mode, the window named Frame is passed to the applet's captureWindow.
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model,"Frame");
    }

    // 25 frames per second, with the model's preferred one step per display.
    this.setFPS(25);
    this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // This flag is the model constructor's autoplayFirst argument. It only decides whether
    // autoplay is switched off before or after reset.
    if (_autoplayFirst) {
      this.setAutoplay(false); // set properties that work with reset
      reset(); // reset the model
    } else {
      reset(); // reset the model
      this.setAutoplay(false);
    }
    // These page names match those registered through _addHtmlPageInfo, and both pages use the
    // same 647 by 321 values.
    this.addDescriptionPage("Description",647,321, true);
    this.addDescriptionPage("Authors",647,321, true);

    // Rebuilt after both pages are added, so the panel includes them.
    recreateDescriptionPanel();
    // An applet "locale" parameter overrides the locale; otherwise the current locale item is
    // applied again.
    if (_model._getApplet() != null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(this.getLocaleItem(),false);
  }

  /**
   * Builds a new list on each call, holding only the main window's name.
   */
  public java.util.List<String> getWindowsList() {
    java.util.List<String> names = new java.util.ArrayList<String>();
    names.add("Frame");
    return names;
  }

  public String getMainWindow() { return "Frame"; }

  protected void setViewLocale () {
    // Each translateString call looks up a View.* key and falls back to the literal given; the
    // result is set on the element that getElement returns.
    getView().getElement("Frame")
          .setProperty("title",translateString("View.Frame.title","\"Vectors and their components\""))
          .setProperty("size",translateString("View.Frame.size","\"500,500\""));
    // Elements with nothing to translate are only looked up.
    getView().getElement("DrawingPanel3D");
    getView().getElement("Arrow");
    getView().getElement("axez");
    getView().getElement("axex");
    getView().getElement("Axey");
    getView().getElement("grillexy");
    getView().getElement("grilleyx");
    getView().getElement("grilleyz");
    getView().getElement("grillezy");
    getView().getElement("grillezx");
    getView().getElement("grillexz");
    getView().getElement("Text").setProperty("text",translateString("View.Text.text","z"));
    getView().getElement("Text2").setProperty("text",translateString("View.Text2.text","x"));
    getView().getElement("Text3").setProperty("text",translateString("View.Text3.text","y"));
    getView().getElement("projx");
    getView().getElement("proj1");
    getView().getElement("projz");
    getView().getElement("projy");
    getView().getElement("proj2");
    getView().getElement("Proj5");
    getView().getElement("proj3");
    getView().getElement("proj4");
    getView().getElement("Panel2").setProperty("size",translateString("View.Panel2.size","\"150,300\""));
    getView().getElement("Panel").setProperty("size",translateString("View.Panel.size","200,80"));
    getView().getElement("Label").setProperty("size",translateString("View.Label.size","100,30"));
    getView().getElement("Label2")
          .setProperty("text",translateString("View.Label2.text","\"components\""))
          .setProperty("size",translateString("View.Label2.size","100,30"));
    getView().getElement("Label3")
          .setProperty("text",translateString("View.Label3.text","\"of the red vector\""))
          .setProperty("size",translateString("View.Label3.size","100,30"));
    getView().getElement("Panel3").setProperty("size",translateString("View.Panel3.size","100,100"));
    getView().getElement("Panneau").setProperty("size",translateString("View.Panneau.size","60,80"));
    getView().getElement("coordx").setProperty("text",translateString("View.coordx.text","\"x\""));
    getView().getElement("coordy").setProperty("text",translateString("View.coordy.text","\"y\""));
    getView().getElement("coordz").setProperty("text",translateString("View.coordz.text","\"z\""));
    getView().getElement("Panneau2").setProperty("size",translateString("View.Panneau2.size","100,80"));
    getView().getElement("NumberField");
    getView().getElement("NumberField2");
    getView().getElement("NumberField3");
    getView().getElement("Panneau3").setProperty("size",translateString("View.Panneau3.size","200,90"));
    getView().getElement("BoutonNouveau")
          .setProperty("text",translateString("View.BoutonNouveau.text","\"random vector\""))
          .setProperty("size",translateString("View.BoutonNouveau.size","100,30"));
    getView().getElement("bproj").setProperty("size",translateString("View.bproj.size","100,30"));
    getView().getElement("Panel4").setProperty("size",translateString("View.Panel4.size","200,120"));
    getView().getElement("Label4")
          .setProperty("text",translateString("View.Label4.text","\"view\""))
          .setProperty("size",translateString("View.Label4.size","0,0"));
    getView().getElement("RadioButton")
          .setProperty("text",translateString("View.RadioButton.text","\"perspective\""));
    getView().getElement("RadioButton2")
          .setProperty("text",translateString("View.RadioButton2.text","\"no perspective\""));
    getView().getElement("RadioButton3")
          .setProperty("text",translateString("View.RadioButton3.text","\"xy projection\""));
    getView().getElement("RadioButton4")
          .setProperty("text",translateString("View.RadioButton4.text","\"yz projectionn\""));
    getView().getElement("RadioButton5")
          .setProperty("text",translateString("View.RadioButton5.text","\"xz projection\""));
    // The base class runs only after all element properties above are set.
    super.setViewLocale ();
  };

}
