/*
 * Wires the model to its view and sets the starting run conditions. The constructor links model,
 * simulation and view to each other, captures the main window when running as an applet, resets
 * the model, adds six description pages and picks the locale. getWindowsList names two windows,
 * plottingFrame and plottingFrame2, and setViewLocale pushes translated titles, sizes and formats
 * into their elements.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_methods_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class represents the Ejs Simulation of e_Diffequ_methods.
 */
class e_Diffequ_methodsSimulation 
		extends Simulation { 

	/**
	 * Constructor e_Diffequ_methodsSimulation
	 * @param _model e_Diffequ_methods
	 * @param windowName String
	 * @param _parent Frame
	 * @param _codebase URL
	 * @param autoplayFirst boolean
	 */
	public e_Diffequ_methodsSimulation (e_Diffequ_methods _model, 
			String windowName, Frame _parent, URL _codebase, 
			boolean autoplayFirst) {
		super();
		videoUtil = new VideoUtilClass();
		// System.getProperty can throw, for example a SecurityException in a restricted applet;
		// that case falls back to not running under Ejs.
		try {
			// try to recognize if we are under Ejs
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception exc) {setUnderEjs(false);}
		setCodebase(_codebase);
		setModel(_model);
		// The back-reference is set before the view is built, so the model already points at this
		// simulation during view construction. The model constructor later reads the view back
		// through getView.
		_model._simulation = this;
		_model._view = new e_Diffequ_methodsView(this, windowName, _parent);
		setView(_model._view);
		// The captured window name must match the one returned by getMainWindow.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame"); // the name of the main window
		setFPS(20); // initial fps 
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off. They differ only in whether it is switched off before
		// or after the first reset.
		if (autoplayFirst) {
			setAutoplay(false);
			reset();
		} else {
			reset();
			setAutoplay(false);
		}
		// Each page name matches a key registered through _addHtmlPageInfo, and every page uses a
		// 647 by 321 size. recreateDescriptionPanel rebuilds the panel once all six pages exist.
		addDescriptionPage("Description", 647, 321, true);
		addDescriptionPage("Code", 647, 321, true);
		addDescriptionPage("Euler & Heun", 647, 321, true);
		addDescriptionPage("Runge-Kutta_Code 2", 647, 321, true);
		addDescriptionPage("Experiments", 647, 321, true);
		addDescriptionPage("Authors", 647, 321, true);
		recreateDescriptionPanel();
		// An applet's locale parameter takes priority. Without an applet, or without that
		// parameter, the current locale item is applied again.
		if (_model._getApplet()==null || _model._getApplet().getParameter("locale")==null) setLocaleItem(getLocaleItem(), false);
		else setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); // sets the locale from the LauncherApplet
	}

	/**
	 * Gets the window list (empty by default, but may be overriden).
	 * @return List<String>
	 */
	@Override
	public List<String> getWindowsList() {
		// The list order gives the window numbering: plottingFrame first, plottingFrame2 second.
		List<String> list = new ArrayList<String>();
		list.add("plottingFrame"); // Window 1
		list.add("plottingFrame2"); // Window 2
		return list;
	}

	@Override
	public String getMainWindow() {
		return "plottingFrame";
	}

/**
 * Each translateString call looks up a key such as View.plottingFrame.title and falls back to the
 * quoted English default. Elements fetched without setProperty carry no translatable text.
 */
@Override
protected void setViewLocale() {
// Setting the locale for the View
  getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Differential equations: comparison of algorithms\"")).setProperty("size",translateString("View.plottingFrame.size","\"605,488\""));          getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"Exponential function: Euler (blue), Heun (yellow), Runge-Kutta (red)\"")).setProperty("titleX",translateString("View.plottingPanel.titleX","\"x\"")).setProperty("titleY",translateString("View.plottingPanel.titleY","\"y\""));          getView().getElement("Funktion");          getView().getElement("Euler");          getView().getElement("Heun");          getView().getElement("Runge_Kutta");          getView().getElement("arrow");          getView().getElement("arrow2");          getView().getElement("arrow3");          getView().getElement("arrow4");          getView().getElement("panel");          getView().getElement("zurueck").setProperty("text",translateString("View.zurueck.text","\"back\""));          getView().getElement("Intervallzahl").setProperty("format",translateString("View.Intervallzahl.format","\"(Intervals +1):  n = 0\""));          getView().getElement("Anfangswert2").setProperty("format",translateString("View.Anfangswert2.format","\"Initial Value = 0.00\""));          getView().getElement("plottingFrame2").setProperty("title",translateString("View.plottingFrame2.title","\"  Euler (blue), Heun (yellow), Runge-Kutta (red))\"")).setProperty("size",translateString("View.plottingFrame2.size","\"416,441\""));          getView().getElement("plottingPanel2").setProperty("title",translateString("View.plottingPanel2.title","\"Relative deviation\""));          getView().getElement("Euler2");          getView().getElement("Heun2");          getView().getElement("Runge_Kutta2");          getView().getElement("Nullinie");          getView().getElement("panel2");          getView().getElement("label").setProperty("text",translateString("View.label.text","\"maximum error of Runge-Kutta\""));          getView().getElement("field").setProperty("format",translateString("View.field.format","\"0.000001\""));        
  // The superclass version runs only after all the local properties above are set.
  super.setViewLocale();
  }

}
