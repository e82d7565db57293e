/*
 * Wires the model to the EJS simulation framework: the constructor links model and simulation,
 * creates the view, sets the frame rate and steps per display, resets, registers five description
 * pages and applies a locale. setViewLocale fills in window titles, labels, button images, slider
 * formats and the starting formula, and plottingFrame is the single window that getWindowsList and
 * getMainWindow both name.
 */
package LanriVan.Differential_Equations_Partial.e_VibratingString_R_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtil;

class e_VibratingString_RSimulation extends Simulation {

	/**
	 * The new view is stored in the model's _view field as well as in the simulation, so the
	 * model's own methods can reach it.
	 */
	public e_VibratingString_RSimulation(e_VibratingString_R _model, String _windowName, Frame _parent, URL _codebase, boolean _autoplayFirst) {
		videoUtil = new VideoUtil();
        try {
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception exc) { setUnderEjs(false); }
        setCodebase(_codebase);
        setModel(_model);
        _model._simulation = this;
        setView(_model._view = new e_VibratingString_RView(this,_windowName,_parent));
        if (_model._isApplet()) { // applet: capture the window
            _model._getApplet().captureWindow(_model,"plottingFrame");
        }
        // At 25 frames per second and the model's preferred 10 steps per display, up to 250 steps
        // of dt = 0.0001 run each second, which is 0.025 of simulated time.
        setFPS(25);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // With _autoplayFirst, autoplay is turned off before reset; otherwise reset runs first. Either
        // way the simulation starts paused.
        if (_autoplayFirst) { setAutoplay(false); reset();
        } else         { reset(); setAutoplay(false);  }
		addDescriptionPage("Introduction",647,321,true);
		addDescriptionPage("Extensions",647,321,true);
		addDescriptionPage("Description",647,321,true);
		addDescriptionPage("Experiments",647,321,true);
		addDescriptionPage("Authors",647,321,true);
		recreateDescriptionPanel();
        // An applet's locale parameter picks the language when given; otherwise the current locale
        // item is applied again.
        if (_model._getApplet() != null && _model._getApplet().getParameter("locale")!=null)
				  setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false);
	}

	public List<String> getWindowsList() {
		List<String> answer = new ArrayList<String>();
		answer.add("plottingFrame");
		return answer;
	}
	public String getMainWindow() { return "plottingFrame"; }
    protected void setViewLocale() {
		getView().getElement("plottingFrame").setProperty("title","Partial differential equations: wave equation").setProperty("size","665,471");
		getView().getElement("plottingPanel").setProperty("title","Vibrating string");
		getView().getElement("trail");
		getView().getElement("bottomPanel");
			getView().getElement("buttonsPanel");
				getView().getElement("playPauseButton").setProperty("textOn","play").setProperty("textOff","pause");
				getView().getElement("stepButton").setProperty("text","step").setProperty("image","/org/opensourcephysics/resources/controls/images/stepforward.gif");
				getView().getElement("resetButton").setProperty("image","/org/opensourcephysics/resources/controls/images/reset.gif");
			getView().getElement("speed").setProperty("format","speed = 0.0").setProperty("size","150,50");
			getView().getElement("param_a").setProperty("format","parameter a = 0.00").setProperty("size","150,50");
			getView().getElement("Sine_w").setProperty("format","sine param  w  =  0.0").setProperty("size","100,50");
			getView().getElement("functionPanel");
				getView().getElement("labelFunction").setProperty("text","   initial function f(x,0)  =  ");
				// The starting formula equals the model's default y_functions.
				getView().getElement("function").setProperty("value","exp(-5*w*(x-1)*(x-1))");
			getView().getElement("functionPanel2");
				getView().getElement("comboBox2");

super.setViewLocale();
	}
}
