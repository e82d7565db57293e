/*
 * Connects an e_Diff_limit_2 model to its view and configures the run. The constructor records
 * codebase and model, creates the view and links it back onto the model, and sets 20 frames per
 * second with the model's steps per display. It then resets, adds three description pages and
 * picks a locale. setViewLocale pushes translated titles and labels into the named view elements,
 * with the quoted strings as defaults.
 */
package LanriVan.Calculus.e_Diff_limit_2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Diff_limit_2Simulation extends Simulation {

	public e_Diff_limit_2Simulation(e_Diff_limit_2 _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
		super();
		videoUtil = new VideoUtilClass();
		try {
			// A missing osp_ejs property, or any value other than "true", marks the run as not
			// under EJS, and so does an exception.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch(Exception exc) { setUnderEjs(false); }
		setCodebase(_codebase);
		setModel(_model);
		_model._simulation = this;
		_model._view =  new e_Diff_limit_2View(this,_windowName,_frame);
		setView(_model._view);
		// In an applet the window named Frame is captured by the applet.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Autoplay is off in both branches. With _autoplayFirst it is switched off before reset runs,
		// otherwise after.
		if(_autoplayFirst) { setAutoplay(false);
			reset(); 
		}	else { reset(); setAutoplay(false); }
		addDescriptionPage("Description", 652, 321, true);
		addDescriptionPage("Experiments", 652, 321, true);
		addDescriptionPage("Author", 652, 321, true);
		// Runs after all three pages are added, so the panel includes them.
		recreateDescriptionPanel();
		// The applet's locale parameter takes precedence; otherwise the current locale item is
		// applied again.
		if( (_model._getApplet()!=null)&&(_model._getApplet().getParameter("locale")!=null)) 
			setLocaleItem( LocaleItem.getLocaleItem( _model._getApplet().getParameter("locale")), false);
		else setLocaleItem( getLocaleItem(), false);
	}

	public List<String> getWindowsList() {
		List<String> _names = new ArrayList<String>();
		_names.add("Frame");
		return _names;
	}

	public String getMainWindow() {
		return "Frame";
	}

	protected void setViewLocale() {
		// Each translateString call looks up its key and falls back to the given literal.
		getView().getElement( "Frame").setProperty( "title", translateString("View.Frame.title","\"Differential quotient\"")).setProperty( "size", translateString("View.Frame.size","\"500,500\""));
		getView().getElement( "PlottingPanel").setProperty( "title", translateString("View.PlottingPanel.title","\"Difference quotient and  differential quotient\"")).setProperty( "titleX", translateString("View.PlottingPanel.titleX","\"x\"")).setProperty( "titleY", translateString("View.PlottingPanel.titleY","\"y\"")).setProperty( "BRmessage", translateString("View.PlottingPanel.BRmessage","\"define x2 by drawing the red point with the mouse\""));
		// These elements have no translatable properties and are only looked up.
		getView().getElement( "Sinus");
		getView().getElement( "ersteAbleitung");
		getView().getElement( "zweiteAbleitung");
		getView().getElement( "particle");
		getView().getElement( "particle2");
		getView().getElement( "Nullinie");
		getView().getElement( "Sehne");
		getView().getElement( "Sekante");
		getView().getElement( "y2_y1");
		getView().getElement( "x2_x1");
		getView().getElement( "Tangens");
		getView().getElement( "c_Punkt");
		getView().getElement( "Panel");
		getView().getElement( "Label").setProperty( "text", translateString("View.Label.text","\"function f(x) = \""));
		getView().getElement( "TextField").setProperty( "value", translateString("View.TextField.value","\"sin (x)+c*x\""));
		getView().getElement( "slider").setProperty( "format", translateString("View.slider.format","\"initial point x1 = 0.0\""));
		super.setViewLocale();
	}

}
