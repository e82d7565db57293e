/*
 * Wires the model to its view and sets up the run. The constructor links model and view both ways,
 * sets 20 frames per second and the model's steps per display, resets the model, adds three
 * description pages and picks a locale. setViewLocale then applies translated titles, axis labels
 * and button text to the named view elements. getWindowsList and getMainWindow both name the
 * single window.
 */
package LanriVan.Series_Numbers.e_Complex_exponential_series_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

@SuppressWarnings("all")

class e_Complex_exponential_seriesSimulation extends Simulation {


	/** The simulation constructor. */
	public e_Complex_exponential_seriesSimulation (e_Complex_exponential_series _model, String _windowName, java.awt.Frame _mainFrame, java.net.URL _codeBase, boolean _autoplayFirst) {
		videoUtil = new VideoUtilClass();
		try {
	    // A missing property gives null, which does not equal "true", so only an explicit "true"
	    // marks the run as under EJS.
	    setUnderEjs("true".equals(System.getProperty("osp_ejs"))); // looks for EJS property
	  } catch (Exception exc) {
	    setUnderEjs(false);
	  }
		setCodebase(_codeBase);
		// The model and view must both be registered before captureWindow and reset, because both
		// work through them.
		setModel(_model);
		_model._simulation = this;
		_model._view = new e_Complex_exponential_seriesView(this,_windowName,_mainFrame);
		setView(_model._view);
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model,"Folge_und_Reihe"); 
		}
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Autoplay is off in both branches; the flag only decides whether it is switched off
		// before or after the reset.
		if (_autoplayFirst) {
		  setAutoplay(false);
		  reset();
		} else {
		  reset();
		  setAutoplay(false);
		}
		// Each page name matches a page registered through _addHtmlPageInfo, and each page gets
		// the same 647 by 321 size.
		addDescriptionPage("Description", 647, 321, true);
		addDescriptionPage("Experiments", 647, 321, true);
		addDescriptionPage("Author", 647, 321, true);
		recreateDescriptionPanel();
		// An applet's locale parameter takes precedence; otherwise the current locale item is
		// applied again.
		if ( (_model._getApplet()!=null) && (_model._getApplet().getParameter("locale")!=null) ) {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		} else {
			setLocaleItem(getLocaleItem(),false);
		}
	}

	/** Gets the list of available windows */
	public java.util.List<String> getWindowsList () {
		java.util.List<String> _window_list_ = new java.util.ArrayList<String>();
		_window_list_.add("Folge_und_Reihe");
		return _window_list_;
	}

	public String getMainWindow () {
		return "Folge_und_Reihe";
	}

	protected void setViewLocale() {
		// Each translateString call takes a translation key and a quoted English literal as its
		// second argument, used as the fallback text. This way the window title and size are still
		// set when no translation is found.
		getView().getElement("Folge_und_Reihe").setProperty("title",translateString("View.Folge_und_Reihe.title","\"Complex exponential series\"")).setProperty("size",translateString("View.Folge_und_Reihe.size","\"776,490\"")); 
		getView().getElement("Koordinatenbereich"); 
		getView().getElement("Koordinatenfeld1").setProperty("title",translateString("View.Koordinatenfeld1.title","\"Complex exponential sequence\"")).setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"real (zn)\"")).setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"im (zn)\"")); 
		getView().getElement("Folgeglieder"); 
		getView().getElement("Einheitskreis_1"); 
		getView().getElement("z"); 
		getView().getElement("z0"); 
		getView().getElement("Koordinatenfeld2").setProperty("title",translateString("View.Koordinatenfeld2.title","\"Complex exponential series\"")).setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"real (Sn)\"")).setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"im (Sn)\"")); 
		getView().getElement("Teilsummen_und_limes"); 
		getView().getElement("Einheitskreis_2"); 
		getView().getElement("Eins"); 
		getView().getElement("limes"); 
		getView().getElement("Null"); 
		getView().getElement("Bedienbereich"); 
		getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"reset\"")); 
		super.setViewLocale();
	}

}
