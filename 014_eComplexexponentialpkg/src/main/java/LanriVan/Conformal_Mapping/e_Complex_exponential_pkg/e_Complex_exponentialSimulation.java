/*
 * Wires an EJS model to its view and to the library's Simulation runtime, then fixes run settings,
 * description pages and locale. The constructor's steps depend on order: the model gets a
 * back-reference to this simulation before the view is built and attached, then frame rate, steps
 * per display and the reset/autoplay pair are set, and description pages and locale come last.
 * setViewLocale pushes translated titles, formats and sizes into named view elements, each looked
 * up by key with a quoted default, before the superclass finishes localization. Both the window
 * list and the main window report the single frame "Fenster".
 */
package LanriVan.Conformal_Mapping.e_Complex_exponential_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/********************************************************
 ** Class e_Complex_exponentialSimulation
 ** contains the simulation and the GUI
 ********************************************************/

class e_Complex_exponentialSimulation extends Simulation {
	
	
	/**********************
	 ** Constructor
	 **********************/
	public e_Complex_exponentialSimulation(e_Complex_exponential _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
		
		videoUtil = new VideoUtilClass();
		// Set system parameter
		try {
			// Only the exact string "true" in the osp_ejs system property switches on EJS mode;
			// reading a property may throw a SecurityException in a restricted environment, so the
			// catch falls back to false.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		}
		catch(Exception _e) {
			setUnderEjs(false);
		}
		// Store codebase
		setCodebase(_codebase);
		// Set the model
		setModel( _model);
		// The model keeps a back-reference to this simulation, assigned before the view is
		// constructed with this simulation and the model's view field is filled.
		_model._simulation = this;
		// Do the view
		setView( _model._view = new e_Complex_exponentialView(this,_windowName,_frame) );
		// Do captureWindow for the applet (if necessary)
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster");
		// Do general settings
		setFPS(3);
		// The steps per display come from the model's own preference, while the frame rate is
		// fixed at 3 here.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off; they differ only in whether reset runs after autoplay
		// is already false (when _autoplayFirst is true) or before it is switched off.
		if(_autoplayFirst) {
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
		addDescriptionPage("Description",652,321,true);
		addDescriptionPage("Exponential function",652,321,true);
		addDescriptionPage("Experiments  with n = 1",652,321,true);
		addDescriptionPage("Experimentn with n unequal 1",652,321,true);
		addDescriptionPage("Authors",652,321,true);
		// The panel is rebuilt once, after all five pages of equal size 652 by 321 have been
		// added.
		recreateDescriptionPanel();
		if(_model._getApplet()!=null){
			// A "locale" applet parameter, when present, selects the locale item; otherwise the
			// current locale item is applied again, so the view is always localized once at
			// startup.
			if(_model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
			else setLocaleItem(getLocaleItem(), false);
		}
		else{
			setLocaleItem(getLocaleItem(), false);
		}
	}


	/**********************
	 ** Get windows list
	 **********************/
	public List<String> getWindowsList() {
		// The single entry must stay equal to the name used in captureWindow and getMainWindow.
		java.util.List<String> result = new ArrayList<>();
		result.add("Fenster");
		return result;
	}


	public String getMainWindow() {return "Fenster";}




/****************************************
 ** Translate the visualization strings
 ****************************************/
 
 
protected void setViewLocale() {
	getView().getElement("Fenster").setProperty("title", translateString("View.Fenster.title","\"Conformal mapping: exponential e^az\"")).setProperty("size", translateString("View.Fenster.size","\"874,518\""));
	// Elements looked up without setProperty have no translatable text here; the returned element
	// is discarded.
	getView().getElement("Koordinatenbereich");
	getView().getElement("y_slider").setProperty("format", translateString("View.y_slider.format","\"y=0.00\"")).setProperty("size", translateString("View.y_slider.size","\"50,300\""));
	getView().getElement("Koordinatenfeld1").setProperty("title", translateString("View.Koordinatenfeld1.title","\"z-Plane\"")).setProperty("titleX", translateString("View.Koordinatenfeld1.titleX","\"real (z)\"")).setProperty("titleY", translateString("View.Koordinatenfeld1.titleY","\"im (z)\"")).setProperty("size", translateString("View.Koordinatenfeld1.size","\"400,400\""));
	getView().getElement("Quadratarray1");
	getView().getElement("Kreisarray1");
	getView().getElement("Eckpfeil1");
	getView().getElement("Vektor1");
	getView().getElement("Einheitskreis1");
	getView().getElement("Eckpunkt1");
	getView().getElement("mpKreis1");
	getView().getElement("ersterKreispunkt1");
	getView().getElement("Kreis_Spiegelpunkt1");
	getView().getElement("segment2");
	getView().getElement("segment");
	getView().getElement("Koordinatenfeld2").setProperty("title", translateString("View.Koordinatenfeld2.title","\"u-Plane\"")).setProperty("titleX", translateString("View.Koordinatenfeld2.titleX","\"real (u)\"")).setProperty("titleY", translateString("View.Koordinatenfeld2.titleY","\"im (u)\"")).setProperty("size", translateString("View.Koordinatenfeld2.size","\"400,400\""));
	getView().getElement("Quadratarray2");
	getView().getElement("Kreisarray2");
	getView().getElement("Eckpfeil2");
	getView().getElement("Vektor2");
	getView().getElement("Einheitskreis2");
	getView().getElement("Eckpunkt2");
	getView().getElement("ersterKreispunkt2");
	getView().getElement("Kreis_Spiegelpunkt2");
	getView().getElement("Bedienungsbereich").setProperty("size", translateString("View.Bedienungsbereich.size","\"700,80\""));
	getView().getElement("x_");
	getView().getElement("y_field").setProperty("format", translateString("View.y_field.format","\"y = 0.000\"")).setProperty("size", translateString("View.y_field.size","\"70,30\""));
	getView().getElement("x_field").setProperty("format", translateString("View.x_field.format","\"x = 0.000\"")).setProperty("size", translateString("View.x_field.size","\"70,30\""));
	getView().getElement("Skala_z").setProperty("format", translateString("View.Skala_z.format","\"scale_z = 0\""));
	getView().getElement("x_slider").setProperty("format", translateString("View.x_slider.format","\"x = 0.00\"")).setProperty("size", translateString("View.x_slider.size","\"500,30\""));
	getView().getElement("Skala_u").setProperty("format", translateString("View.Skala_u.format","\"scale_u = 0\""));
	getView().getElement("Potenz").setProperty("format", translateString("View.Potenz.format","\"a = 0.00\""));
	getView().getElement("panel");
	getView().getElement("Initialisieren").setProperty("text", translateString("View.Initialisieren.text","\"initialize\""));
	// The button shows "play" in its on state and "pause" in its off state.
	getView().getElement("twoStateButton").setProperty("textOn", translateString("View.twoStateButton.textOn","\"play\"")).setProperty("textOff", translateString("View.twoStateButton.textOff","\"pause\""));
	getView().getElement("Quadratbreite").setProperty("format", translateString("View.Quadratbreite.format","\"array width: 0.00\"")).setProperty("size", translateString("View.Quadratbreite.size","\"300,30\""));
	getView().getElement("Kreisdurchmesser").setProperty("format", translateString("View.Kreisdurchmesser.format","\"circle radius: 0.00\"")).setProperty("size", translateString("View.Kreisdurchmesser.size","\"300,30\""));
	// The superclass call comes after every element property has been set.
	super.setViewLocale();
}


} // end of e_Complex_exponentialSimulation class
