/*
 * Connects the logistic map model to the EJS simulation engine. The constructor builds the view,
 * sets the frame rate and steps per display, and performs the first reset. It also registers the
 * three description pages and picks the locale. Two windows are declared, with the first as the
 * main one. setViewLocale pushes translated titles, sizes and formats into the named view elements
 * before the base class finishes localization.
 */
package LanriVan.Series_Numbers.e_LogisticMap_isolated_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_LogisticMap_isolatedSimulation extends Simulation {

	/**
	 * Locale choice: an applet "locale" parameter takes precedence; otherwise the current locale
	 * item is reapplied.
	 */
	public e_LogisticMap_isolatedSimulation(e_LogisticMap_isolated _model,String _windowName,Frame _frame,URL _codebase,boolean _autoplayFirst) {
		videoUtil = new VideoUtilClass();
		// A missing or unreadable "osp_ejs" property counts as not running under EJS.
		try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
		catch(Exception ex)	{setUnderEjs(false);}
		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;
		setView(_model._view = new e_LogisticMap_isolatedView(this,_windowName,_frame));
		// For applets, the main window's content is captured into the applet.
		if (_model._isApplet()) { _model._getApplet().captureWindow(_model,"Hauptfenster"); }  // captures the applet's content
		setFPS (25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off and perform one reset. They differ only in whether
		// autoplay is switched off before or after that reset.
		if (_autoplayFirst) {
			setAutoplay(false); reset();
		} else {
			reset(); setAutoplay(false);
		}
		// The page ids must match the ids registered with _addHtmlPageInfo for their HTML files to
		// be found.
		addDescriptionPage("Introduction", 647, 321, true);
		addDescriptionPage("Extension and Experiments", 647, 321, true);
		addDescriptionPage("Author", 647, 321, true);
		// recreate description panel
		recreateDescriptionPanel();
		
		// locale
		if ((_model._getApplet()!=null) && (_model._getApplet().getParameter("locale") != null))
			setLocaleItem (LocaleItem.getLocaleItem (_model._getApplet(). getParameter("locale")), false);
		else setLocaleItem (getLocaleItem(), false);
	}


	@Override
	public List<String> getWindowsList() {
		// Both window names must exist as view elements.
		List<String> windowsArray = new ArrayList();
		windowsArray.add("Hauptfenster");
		windowsArray.add("Hauptfenster2");
		return windowsArray;
	}

	@Override
	public String getMainWindow() { return "Hauptfenster"; }

	
	/**
	 * Each translateString call looks up the key and falls back to the literal given beside it
	 * when no translation exists.
	 */
	protected void setViewLocale() { 
	  // Both windows share the same title and size defaults.
	  getView().getElement("Hauptfenster") 
	  		.setProperty("title", translateString("View.Hauptfenster.title", "\"Logistic map\"")) 
	  		.setProperty("size", translateString("View.Hauptfenster.size", "\"772,439\""))
	  ;
		getView().getElement("Bildschirme") 
		;
		getView().getElement("volle_Skala") 
	  		.setProperty("title", translateString("View.volle_Skala.title", "\"Full range I\"")) 
	  		.setProperty("titleY", translateString("View.volle_Skala.titleY", "x"))
	  ;
		getView().getElement("Datenraster_1") 
		;
		getView().getElement("eingeengte_Skala") 
	  		.setProperty("title", translateString("View.eingeengte_Skala.title", "\"Bifurcation range I\"")) 
	  		.setProperty("titleY", translateString("View.eingeengte_Skala.titleY", "x"))
	  ;
		getView().getElement("Datenraster_2") 
		;
		getView().getElement("Bedienfeld") 
		;
		getView().getElement("startStopButton") 
	  		.setProperty("textOn", translateString("View.startStopButton.textOn", "\"play\"")) 
	  		.setProperty("textOff", translateString("View.startStopButton.textOff", "\"pause\""))
	  ;
		getView().getElement("Schieberegler") 
	  		.setProperty("format", translateString("View.Schieberegler.format", "xo = 0.00"))
	  ;
		getView().getElement("Zahleneingabe_1") 
	  		.setProperty("format", translateString("View.Zahleneingabe_1.format", "\"suppressed =\"")) 
	  		.setProperty("size", translateString("View.Zahleneingabe_1.size", "\"120,30\""))
	  ;
		getView().getElement("Zahleneingabe_2") 
	  		.setProperty("format", translateString("View.Zahleneingabe_2.format", "\"visible =\"")) 
	  		.setProperty("size", translateString("View.Zahleneingabe_2.size", "\"120,30\""))
	  ;
	  getView().getElement("Hauptfenster2") 
	  		.setProperty("title", translateString("View.Hauptfenster2.title", "\"Logistic map\"")) 
	  		.setProperty("size", translateString("View.Hauptfenster2.size", "\"772,439\""))
	  ;
	  getView().getElement("Bildschirme2") 
	  ;
	  getView().getElement("volle_Skala2") 
	  		.setProperty("title", translateString("View.volle_Skala2.title", "\"Full range II\"")) 
	  		.setProperty("titleY", translateString("View.volle_Skala2.titleY", "x"))
	  ;
	  getView().getElement("Datenraster_3") 
	  ;
	  getView().getElement("eingeengte_Skala2") 
	  		.setProperty("title", translateString("View.eingeengte_Skala2.title", "\"Bifurcation range II\"")) 
	  		.setProperty("titleY", translateString("View.eingeengte_Skala2.titleY", "x"))
	  ;
	  getView().getElement("Datenraster_4") 
	  ;
	  getView().getElement("Bedienfeld2") 
	  ;
	  getView().getElement("startStopButton2") 
	  		.setProperty("textOn", translateString("View.startStopButton2.textOn", "\"play\"")) 
	  		.setProperty("textOff", translateString("View.startStopButton2.textOff", "\"pause\""))
	  ;
	  getView().getElement("Schieberegler2") 
	  		.setProperty("format", translateString("View.Schieberegler2.format", "xo = 0.00"))
	  ;
	  getView().getElement("Zahleneingabe_12") 
	  		.setProperty("format", translateString("View.Zahleneingabe_12.format", "\"suppressed =\"")) 
	  		.setProperty("size", translateString("View.Zahleneingabe_12.size", "\"120,30\""))
	  ;
	  getView().getElement("Zahleneingabe_22") 
	  		.setProperty("format", translateString("View.Zahleneingabe_22.format", "\"visible =\"")) 
	  		.setProperty("size", translateString("View.Zahleneingabe_22.size", "\"120,30\""))
	  ;
		super.setViewLocale();
	} 
}
