/*
 * Connects an EJS model to its Swing view and configures how the simulation runs and is presented.
 * The constructor registers itself on the model and builds the view with a single window,
 * "Fenster". It then fixes the frame rate, leaves the model reset and paused, adds the description
 * pages and chooses a locale. getWindowsList and getMainWindow both name that one window.
 * setViewLocale re-applies translated titles, number formats and sizes to named view elements
 * before handing over to the superclass.
 */
package LanriVan.Conformal_Mapping.e_Complex_tangent_pkg;

import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class to define the simulation for the model
 */
class e_Complex_tangentSimulation extends org.colos.ejs.library.Simulation {

  public e_Complex_tangentSimulation (e_Complex_tangent _model,String _name,java.awt.Frame _frame,java.net.URL _codebase,boolean _autoplayFirst)  {
    videoUtil = new VideoUtilClass();
    // Reading the osp_ejs system property can throw, for example under a security manager, so any
    // failure falls back to treating the run as not under EJS.
    try {setUnderEjs("true".equals(System.getProperty("osp_ejs")));} catch(Exception _exc) {setUnderEjs(false);}
    setCodebase(_codebase);
    setModel(_model);
    // The model gets its back-reference to this simulation before the view is constructed, so the
    // model already points here when the view is built.
    _model._simulation = this;
    // The assignment inside the call stores the same view object in both the model and this
    // simulation.
    setView(_model._view = new e_Complex_tangentView(this,_name,_frame));
    // The captured window name must match the one returned by getMainWindow and getWindowsList.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster");
    // At three frames per second, each displayed frame advances the model by the step count set on
    // the next line.
    setFPS(3);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches end with autoplay off and the model reset; they differ only in whether
    // autoplay is turned off before or after the reset.
    if(_autoplayFirst) { setAutoplay(false); reset(); } // start in stopped state
    else { reset(); setAutoplay(false); } // reset the model and start paused
    // All five pages share the same 652 by 321 size.
    addDescriptionPage("Description",652,321,true);
    addDescriptionPage("Complex trigonometric functions",652,321,true);
    addDescriptionPage("Tangent",652,321,true);
    addDescriptionPage("Experimente",652,321,true);
    addDescriptionPage("Authors",652,321,true);
    // This has to follow the addDescriptionPage calls so that the rebuilt panel contains every
    // page.
    recreateDescriptionPanel();
    // in case the model is under an applet, set language according to the applet language
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else setLocaleItem(getLocaleItem(),false); // otherwise use the default locale
  }

  public java.util.List<String> getWindowsList() {
    java.util.List<java.lang.String> options = new java.util.ArrayList<java.lang.String>();
    options.add("Fenster");
    return options;
  }

  public String getMainWindow() { return "Fenster"; }

  protected void setViewLocale() {
 		// Each translateString call looks up a key and falls back to the quoted default, so an
 		// untranslated locale keeps the 874 by 518 English-titled window.
 		getView().getElement("Fenster").setProperty("title",translateString("View.Fenster.title","\"Conformal mapping: tangent function\"")).setProperty("size",translateString("View.Fenster.size","\"874,518\""));
 		getView().getElement("Koordinatenbereich");
 		getView().getElement("y_slider").setProperty("format",translateString("View.y_slider.format","\"y=0.00\"")).setProperty("size",translateString("View.y_slider.size","\"50,300\""));
 		getView().getElement("Koordinatenfeld1").setProperty("title",translateString("View.Koordinatenfeld1.title","\"z-Plane\"")).setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"real (z)\"")).setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"im (z)\"")).setProperty("size",translateString("View.Koordinatenfeld1.size","\"400,400\""));
 		getView().getElement("Quadratarray1");
 		getView().getElement("Kreisarray1");
 		getView().getElement("Eckpfeil1");
 		getView().getElement("Vektor1");
 		getView().getElement("Einheitskreis1");
 		getView().getElement("Eckpunkt1");
 		getView().getElement("mpKreis1");
 		getView().getElement("ersterKreispunkt1");
 		getView().getElement("Kreis_Spiegelpunkt1");
 		getView().getElement("segment");
 		getView().getElement("segment2");
 		getView().getElement("segment3");
 		getView().getElement("segment32");
 		getView().getElement("Koordinatenfeld2").setProperty("title",translateString("View.Koordinatenfeld2.title","\"u-Plane\"")).setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"real (u)\"")).setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"im (u)\"")).setProperty("size",translateString("View.Koordinatenfeld2.size","\"400,400\""));
 		getView().getElement("Quadratarray2");
 		getView().getElement("Kreisarray2");
 		getView().getElement("Eckpfeil2");
 		getView().getElement("Vektor2");
 		getView().getElement("Einheitskreis2");
 		getView().getElement("Eckpunkt2");
 		getView().getElement("ersterKreispunkt2");
 		getView().getElement("Kreis_Spiegelpunkt2");
 		getView().getElement("Bedienungsbereich").setProperty("size",translateString("View.Bedienungsbereich.size","\"700,80\""));
 		getView().getElement("x_");
 		// The formats fix how values are displayed, here three decimals, for example y = 0.250.
 		getView().getElement("y_field").setProperty("format",translateString("View.y_field.format","\"y = 0.000\"")).setProperty("size",translateString("View.y_field.size","\"70,30\""));
 		getView().getElement("x_field").setProperty("format",translateString("View.x_field.format","\"x = 0.000\"")).setProperty("size",translateString("View.x_field.size","\"70,30\""));
 		getView().getElement("Skala_z").setProperty("format",translateString("View.Skala_z.format","\"scale_z = 0\""));
 		getView().getElement("x_slider").setProperty("format",translateString("View.x_slider.format","\"x = 0.00\"")).setProperty("size",translateString("View.x_slider.size","\"500,30\""));
 		getView().getElement("Skala_u").setProperty("format",translateString("View.Skala_u.format","\"scale_u = 0\""));
 		getView().getElement("panel");
 		getView().getElement("Initialisieren").setProperty("text",translateString("View.Initialisieren.text","\"initialize\""));
 		// The two-state button reads "play" in one state and "pause" in the other.
 		getView().getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","\"play\"")).setProperty("textOff",translateString("View.twoStateButton.textOff","\"pause\""));
 		// The array-width and circle-radius readouts use two decimals.
 		getView().getElement("Quadratbreite").setProperty("format",translateString("View.Quadratbreite.format","\"array width: 0.00\"")).setProperty("size",translateString("View.Quadratbreite.size","\"300,30\""));
 		getView().getElement("Kreisdurchmesser").setProperty("format",translateString("View.Kreisdurchmesser.format","\"circle radius: 0.00\"")).setProperty("size",translateString("View.Kreisdurchmesser.size","\"300,30\""));
    // The superclass call comes last, after this class has set its own element properties.
    super.setViewLocale();
  }

}
