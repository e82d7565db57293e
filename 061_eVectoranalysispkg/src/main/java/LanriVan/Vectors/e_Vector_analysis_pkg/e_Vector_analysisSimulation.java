/*
 * Connects the model to its view and configures the EJS simulation run. The constructor records
 * whether it runs under EJS, stores itself and a new e_Vector_analysisView into the model, sets 20
 * frames per second and the model's steps per display, resets with autoplay off, adds four
 * description pages and picks a locale. setViewLocale fills the view's texts, formats and sizes
 * through translateString, giving an English default for each key, and then hands on to the
 * superclass.
 */
package LanriVan.Vectors.e_Vector_analysis_pkg;

import org.colos.ejs.library.utils.LocaleItem;

/**
 * Simulation subclass
 */
class e_Vector_analysisSimulation  extends org.colos.ejs.library.Simulation {
	public e_Vector_analysisSimulation (e_Vector_analysis _model,
      String _windowName,
      java.awt.Frame _awtFrame,
      java.net.URL _codeBase,
      boolean autoPlayFirst) {
      videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

    // A missing property gives false, and a property read that throws also counts as not running
    // under EJS.
    try { this.setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } 
        catch(Exception exc) { this.setUnderEjs(false); }

    setCodebase(_codeBase);
      // The model's _simulation and _view are filled here, before the model's own constructor
      // reads the view back.
      e_Vector_analysis _non_static_model = _model;
    setModel(_non_static_model);
    _non_static_model._simulation = this;
    setView(_non_static_model._view = new e_Vector_analysisView(this, _windowName, _awtFrame));
    // In an applet, the applet captures the drawingFrame window.
    if (_non_static_model._isApplet()) _non_static_model._getApplet().captureWindow(_non_static_model, "drawingFrame");

    setFPS(20);
    setStepsPerDisplay(_non_static_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off; they differ only in whether it is switched off before or
    // after the reset.
    if (autoPlayFirst) {
      this.setAutoplay(false);
      reset();
    }
    else {
      reset();
      this.setAutoplay(false);
    }
    // These ids match the pages registered through e_Vector_analysis._addHtmlPageInfo, each added
    // with the same size arguments.
    addDescriptionPage("Description",647,321,true);
    addDescriptionPage("Calculus",647,321,true);
    addDescriptionPage("Experiments",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();
    // An applet's locale parameter takes precedence; otherwise the current locale item is set
    // again.
    if (_non_static_model._getApplet()!=null && _non_static_model._getApplet().getParameter("locale")!=null) 
      this.setLocaleItem(LocaleItem.getLocaleItem(_non_static_model._getApplet().getParameter("locale")), false);
    else this.setLocaleItem(this.getLocaleItem(), false);
    }
    @Override
    public java.util.List<String> getWindowsList() {
      // drawingFrame is the only window and also the main one.
      java.util.List<String> windowList = new java.util.ArrayList<String>();
      windowList.add("drawingFrame");
      return windowList;
    }
    @Override
    public String getMainWindow() { return "drawingFrame"; }

    @Override
    protected void setViewLocale() {
      // Each translateString call looks up the key and falls back to the quoted default given next
      // to it.
      getView().getElement("drawingFrame")
        .setProperty("title", translateString("View.drawingFrame.title", "\"Vector calculus in 3D\""))
        .setProperty("size", translateString("View.drawingFrame.size", "\"700,499\""));
      // Elements with no translatable property are only looked up, and no property is set on them.
      getView().getElement("drawingPanel3D");
      getView().getElement("particle3D");
      getView().getElement("Vektor1");
      getView().getElement("Vektor2");
      getView().getElement("Vektor3");
      getView().getElement("Summenergaenzung");
      getView().getElement("Summenvektor");
      getView().getElement("Differenz1");
      getView().getElement("A_B");
      getView().getElement("Differenz2");
      getView().getElement("B_A");
      getView().getElement("AXB");
      getView().getElement("BXA");
      getView().getElement("Dreiersumme");
      getView().getElement("sphere3D");
      getView().getElement("buttonsPanel");
      getView().getElement("neu")
        .setProperty("text", translateString("View.neu.text", "\"new vectors\""));
      getView().getElement("Winkel")
        .setProperty("format", translateString("View.Winkel.format", "\"   angle (degr) =0\""))
        .setProperty("size", translateString("View.Winkel.size", "\"120,30\""));
      getView().getElement("absProdukt")
        .setProperty("format", translateString("View.absProdukt.format", "\"   |a||b| =0.00\""))
        .setProperty("size", translateString("View.absProdukt.size", "\"90,30\""));
      getView().getElement("Skalarproduct")
        .setProperty("format", translateString("View.Skalarproduct.format", "\"   scalar product =0.00\""))
        .setProperty("size", translateString("View.Skalarproduct.size", "\"130,30\""));
      getView().getElement("BetragVektorprodukt")
        .setProperty("format", translateString("View.BetragVektorprodukt.format", "\"   |vector product| =0.00\""))
        .setProperty("size", translateString("View.BetragVektorprodukt.size", "\"140,30\""));
      getView().getElement("AUSWAHL");
      getView().getElement("Text2")
        .setProperty("text", translateString("View.Text2.text", "\"vector selection\""))
        .setProperty("size", translateString("View.Text2.size", "\"170,20\""));
      getView().getElement("Summe")
        .setProperty("text", translateString("View.Summe.text", "\"a + b\""))
        .setProperty("size", translateString("View.Summe.size", "\"70,20\""));
      getView().getElement("a_b")
        .setProperty("text", translateString("View.a_b.text", "\"a - b\""))
        .setProperty("size", translateString("View.a_b.size", "\"70,20\""));
      getView().getElement("b_a")
        .setProperty("text", translateString("View.b_a.text", "\"b - a\""))
        .setProperty("size", translateString("View.b_a.size", "\"70,20\""));
      getView().getElement("VP_axb")
        .setProperty("text", translateString("View.VP_axb.text", "\"a x b\""))
        .setProperty("size", translateString("View.VP_axb.size", "\"70,20\""));
      getView().getElement("VP_bxa")
        .setProperty("text", translateString("View.VP_bxa.text", "\"b x a\""))
        .setProperty("size", translateString("View.VP_bxa.size", "\"70,20\""));
      getView().getElement("Dreisumme")
        .setProperty("text", translateString("View.Dreisumme.text", "\"a + b + c\""));
      getView().getElement("WahlAnblick")
        .setProperty("size", translateString("View.WahlAnblick.size", "\"150,80\""));
      getView().getElement("Anblick")
        .setProperty("text", translateString("View.Anblick.text", "\"view\""))
        .setProperty("size", translateString("View.Anblick.size", "0,0"));
      getView().getElement("persp")
        .setProperty("text", translateString("View.persp.text", "\"perspective\""));
      getView().getElement("nopersp")
        .setProperty("text", translateString("View.nopersp.text", "\"no perspective\""));
      getView().getElement("xy")
        .setProperty("text", translateString("View.xy.text", "\"xy projection\""));
      getView().getElement("yz")
        .setProperty("text", translateString("View.yz.text", "\"yz projection\""));
      getView().getElement("xz")
        .setProperty("text", translateString("View.xz.text", "\"xz projection\""));
      getView().getElement("KOORDINATEN")
        .setProperty("size", translateString("View.KOORDINATEN.size", "\"60,0\""));
      getView().getElement("ab")
        .setProperty("text", translateString("View.ab.text", "\"a, b\""));
      getView().getElement("field")
        .setProperty("format", translateString("View.field.format", "\"a1= 0.00\""));
      getView().getElement("field2")
        .setProperty("format", translateString("View.field2.format", "\"a2= 0.00\""));
      getView().getElement("field3")
        .setProperty("format", translateString("View.field3.format", "\"a3 =0.00\""));
      getView().getElement("field4")
        .setProperty("format", translateString("View.field4.format", "\"b1= 0.00\""));
      getView().getElement("field5")
        .setProperty("format", translateString("View.field5.format", "\"b2= 0.00\""));
      getView().getElement("field6")
        .setProperty("format", translateString("View.field6.format", "\"b3= 0.00\""));
      // The superclass part runs after all element properties above are set.
      super.setViewLocale();
    }
}
