/*
 * Builds the EJS simulation around one model. The constructor wires the model and view together,
 * sets timing, resets, adds three description pages and chooses a locale, and setViewLocale
 * supplies the translated window, plot and button texts.
 */
package LanriVan.Series_Numbers.e_LogisticMap_R_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_LogisticMap_RSimulation extends Simulation {
	public e_LogisticMap_RSimulation (e_LogisticMap_R _model,String _windowName, Frame _parentFrame, URL _codeBase,boolean isAutoplayFirst) {
		videoUtil = new  VideoUtilClass();
		try { setUnderEjs ("true".equals(System.getProperty("osp_ejs"))); }
		catch (Exception exc) { setUnderEjs (false); }
		setCodebase(_codeBase);
		setModel(_model);
		_model._simulation = this;
		// The view is stored on the model before setView, and the model constructor reads it back
		// from there.
		_model._view = new e_LogisticMap_RView(this,_windowName,_parentFrame);
		setView(_model._view);
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
		// The simulation runs at 25 frames per second with the model's five steps per display.
		setFPS(25);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off; they differ only in whether it is switched before or
		// after reset.
		if (isAutoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// These use the same names as the pages registered in the model's static HTML map, each at
		// 647 by 321.
		addDescriptionPage ("Introduction", 647, 321,true);
		addDescriptionPage ("Extension", 647, 321,true);
		addDescriptionPage ("Author", 647, 321,true);
		recreateDescriptionPanel();
		// An applet "locale" parameter chooses the locale when it is present; otherwise the
		// current one is reapplied.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}
	@SuppressWarnings("unchecked")
	public List<String> getWindowsList () {
		List<String> listWindows = new ArrayList();
		listWindows.add("Frame");
		return listWindows;
	}
	public String getMainWindow() { return "Frame"; }
	protected void setViewLocale() {
		// Each translateString call looks up its key and falls back to the quoted default text.
		getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Logistic map\"")).setProperty("size",translateString("View.Frame.size","\"720,431\""));
		getView().getElement("panel");
		getView().getElement("volle_Skala").setProperty("title",translateString("View.volle_Skala.title","\"Full scale\"")).setProperty("titleY",translateString("View.volle_Skala.titleY","x"));
		getView().getElement("Datenraster_1");
		getView().getElement("eingeengte_Skala").setProperty("title",translateString("View.eingeengte_Skala.title","\"Bifurcation range\"")).setProperty("titleY",translateString("View.eingeengte_Skala.titleY","x"));
		getView().getElement("Datenraster_2");
		getView().getElement("Bedienfeld");
		getView().getElement("startStopButton").setProperty("textOn",translateString("View.startStopButton.textOn","\"play\"")).setProperty("textOff",translateString("View.startStopButton.textOff","\"pause\""));
		getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","\"reset\""));
		getView().getElement("slider").setProperty("format",translateString("View.slider.format","k 0.00"));
		super.setViewLocale();
	}
}
