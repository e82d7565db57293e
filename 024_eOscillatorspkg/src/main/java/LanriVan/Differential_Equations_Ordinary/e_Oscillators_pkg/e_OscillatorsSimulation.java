package LanriVan.Differential_Equations_Ordinary.e_Oscillators_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class creates and sets up the Simulation for e_Oscillators.
 * 
 */
class e_OscillatorsSimulation extends Simulation {


	/** 
	* Creates the simulation
	* @param model e_Oscillators The model for which this is a Simulation
	* @param viewName String The name of the view subtree to parse
	* @param parent Frame The parent Frame to be used when creating views
	* @param codebase URL The location where this is running (for images)
	* @param autoplayFirst boolean To be true if Autoplay needs to be set before the reset
	*/
	public e_OscillatorsSimulation(e_Oscillators model, String viewName, Frame parent, URL codebase, boolean autoplayFirst) {
		videoUtil = new VideoUtilClass();
		// Determine what is running within
		try { // Determine if running under Ejs.
			// Reading a system property can throw a security exception inside an applet sandbox;
			// any exception is taken to mean a standard applet, not Ejs.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) { // running as standard applet
			setUnderEjs(false);
		}
	
		setCodebase(codebase);
		setModel(model);
		// Set before the view is built, so the model already refers to this simulation when
		// e_OscillatorsView is constructed.
		model._simulation = this;  // sets pointer back to this
		// sets the view	
		setView(model._view = new e_OscillatorsView(this,viewName,parent) );
		// The main window is handed to the applet only when running as an applet, under the same
		// name that getMainWindow returns.
		if(model._isApplet()) { model._getApplet().captureWindow(model,"plottingFrame");}
		// 25 frames per second gives one display refresh about every 40 ms; the model chooses how
		// many steps run per refresh.
		setFPS(25);
		setStepsPerDisplay(model._getPreferredStepsPerDisplay());

		// Autoplay is switched off either before or after the reset, as the caller requests; both
		// orders end with autoplay off.
		if(autoplayFirst) { // if Autoplay needs to be set first
			setAutoplay(false);
			reset();
		}
		else {
			reset();
			setAutoplay(false);
		}
    
		// description pages
    		addDescriptionPage ("Description",647,321,true);
    		addDescriptionPage ("Examples",647,321,true);
    		addDescriptionPage ("Experiments",647,321,true);
    		addDescriptionPage ("Authors",647,321,true);
    		// Rebuilt once, after all four pages are added; the page names match the four HTML
    		// pages the applet registers.
    		recreateDescriptionPanel();

		// Only an applet with a "locale" parameter overrides the locale; otherwise the current
		// locale is applied again.
		if (model._getApplet() != null && model._getApplet().getParameter("locale") != null)
			setLocaleItem(LocaleItem.getLocaleItem(model._getApplet().getParameter("locale")), false);
		else
			setLocaleItem(getLocaleItem(), false);
  	} // End of constructor

	/**
	* Gets the list of windows in this simulation
	* @return List A list containing the names of all the windows in this simulation
	*/
	public List<String> getWindowsList() { 
		// Each name is also a view element set up in setViewLocale; a new list is built on every
		// call.
		List<String> retVal = new ArrayList<String>();
		retVal.add("plottingFrame");
		retVal.add("plottingFrame2");
		retVal.add("dialog3D");
		return retVal; 
	}
	 
	/**
	* Gets the main window in this simulation
	* @return String The name of the main window
	*/
	public String getMainWindow() { return "plottingFrame"; }

	/**
	* Sets the locale of the view from the information in the strings
	*/
	protected void setViewLocale() {  
		// Each default is the untranslated value, mostly wrapped in escaped quotes; the two image
		// paths are not. Elements without a property are still looked up with getElement.
		getView().getElement("plottingFrame") 
			.setProperty("title",translateString("View.plottingFrame.title","\"Oscillators\"")) 
			.setProperty("size",translateString("View.plottingFrame.size","\"478,630\"")); 
		getView().getElement("plottingPanel") 
			.setProperty("title",translateString("View.plottingPanel.title","\"Oscillators\"")) 
			.setProperty("titleX",translateString("View.plottingPanel.titleX","\"x\"")) 
			.setProperty("titleY",translateString("View.plottingPanel.titleY","\"y\"")); 
		getView().getElement("plot"); 
		getView().getElement("plot2"); 
		getView().getElement("particle"); 
		getView().getElement("Tangente"); 
		getView().getElement("controlPanel") 
			.setProperty("size",translateString("View.controlPanel.size","\"250,160\""));  
		getView().getElement("panel"); 
		getView().getElement("Auswahlliste") 
			.setProperty("value",translateString("View.Auswahlliste.value","\"null\"")) 
			.setProperty("size",translateString("View.Auswahlliste.size","\"500,30\"")); 
		getView().getElement("Funktionstyp") 
			.setProperty("text",translateString("View.Funktionstyp.text","\"  function type  \"")); 
		getView().getElement("Punktezeigen") 
			.setProperty("text",translateString("View.Punktezeigen.text","\"points\"")); 
		getView().getElement("Liniezeigen") 
			.setProperty("text",translateString("View.Liniezeigen.text","\"trace\""))  
			; 
		getView().getElement("Funktionen") 
			.setProperty("size",translateString("View.Funktionen.size","\"300,50\"")); 
		getView().getElement("dxdtLabel") 
			.setProperty("text",translateString("View.dxdtLabel.text","\"y ´´ =\"")); 
		getView().getElement("dxdtFunction") 
			.setProperty("value",translateString("View.dxdtFunction.value","\"e^x\"")) 
			.setProperty("size",translateString("View.dxdtFunction.size","\"210,20\"")); 
		getView().getElement("xmax") 
			.setProperty("format",translateString("View.xmax.format","\" xmax = \"")) 
			.setProperty("size",translateString("View.xmax.size","\"15,20\"")); 
		getView().getElement("speed") 
			.setProperty("format",translateString("View.speed.format","\"step 0.000\"")) 
			.setProperty("size",translateString("View.speed.size","\"70,30\"")); 
		getView().getElement("panel2"); 
		getView().getElement("Anfangswer_y") 
			.setProperty("format",translateString("View.Anfangswer_y.format","\"initial_value_ y = 0.0\"")) 
			.setProperty("size",translateString("View.Anfangswer_y.size","\"150,0\"")); 
		getView().getElement("y_Anfang") 
			.setProperty("format",translateString("View.y_Anfang.format","\"0.00000000\"")) 
			.setProperty("size",translateString("View.y_Anfang.size","\"50,30\"")); 
		getView().getElement("Anfangswert_yStrich") 
			.setProperty("format",translateString("View.Anfangswert_yStrich.format","\"initial_value_ y´ = 0.0\"")) 
			.setProperty("size",translateString("View.Anfangswert_yStrich.size","\"150,0\"")); 
		getView().getElement("yStrich_Anfang") 
			.setProperty("format",translateString("View.yStrich_Anfang.format","\"0.00000\"")) 
			.setProperty("size",translateString("View.yStrich_Anfang.size","\"50,30\"")); 
		getView().getElement("Kontrollen") 
			.setProperty("size",translateString("View.Kontrollen.size","\"60,40\"")); 
		getView().getElement("playPauseButton") 
			.setProperty("textOn",translateString("View.playPauseButton.textOn","\"start\"")) 
			.setProperty("imageOn",translateString("View.playPauseButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")) 
			.setProperty("textOff",translateString("View.playPauseButton.textOff","\"stop\"")) 
			.setProperty("imageOff",translateString("View.playPauseButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getView().getElement("resetPunkt") 
			.setProperty("text",translateString("View.resetPunkt.text","\"back\"")); 
		getView().getElement("erase") 
			.setProperty("text",translateString("View.erase.text","\"clear\"")); 
		getView().getElement("restart") 
			.setProperty("text",translateString("View.restart.text","\"reset\""));  
		getView().getElement("_D2") 
			.setProperty("text",translateString("View._D2.text","\"3D phase space\"")); 
		getView().getElement("plottingFrame2") 
			.setProperty("title",translateString("View.plottingFrame2.title","\"Phase space projections\"")) 
			.setProperty("size",translateString("View.plottingFrame2.size","\"318,330\"")); 
		getView().getElement("plottingPanel2") 
			.setProperty("title",translateString("View.plottingPanel2.title","\"blue y ´ ( y ),   red y´´ ( y )\"")) 
			.setProperty("titleX",translateString("View.plottingPanel2.titleX","\"y\"")) 
			.setProperty("titleY",translateString("View.plottingPanel2.titleY","\"y ´ = dy / dx  &  y´´ = dy´ / dx\"")); 
		getView().getElement("plot3"); 
		getView().getElement("plot22"); 
		getView().getElement("particle2"); 
		getView().getElement("plot32"); 
		getView().getElement("plot222"); 
		getView().getElement("particle22"); 
		getView().getElement("dialog3D") 
			.setProperty("title",translateString("View.dialog3D.title","\"3D phase space projection\"")) 
			.setProperty("size",translateString("View.dialog3D.size","\"319,293\"")); 
		getView().getElement("PhaseSpace");
		getView().getElement("Spur"); 
		getView().getElement("Kopf"); 
		// The base class runs last, after every element above has its translated properties.
		super.setViewLocale();
	} // end of setViewLocale

} // End of class e_OscillatorsSimulation
