/*
 * Wires the e_Fourier_2 model to its view and configures the run. The constructor links model,
 * simulation and view to each other, sets timing, resets, adds three description pages and picks a
 * locale. One window, "Frame", is reported both as the window list and as the main window.
 * setViewLocale pushes translated titles, sizes and formats onto named view elements and then
 * defers to the superclass.
 */
package LanriVan.Series_Expansion.e_Fourier_2_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * This class is the simulation for the e_Fourier_2 model.
 */
class e_Fourier_2Simulation extends Simulation {

  public e_Fourier_2Simulation(e_Fourier_2 _model, String name, Frame frame, URL _codebase, boolean autoplayFirst) {
		videoUtil = new VideoUtilClass();
		try {
			// System.getProperty can throw SecurityException under a restrictive security manager,
			// such as an applet sandbox. The catch then treats the run as outside EJS.
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception e) {
			setUnderEjs(false);
		}
	  setCodebase(_codebase);
	  setModel(_model);
	  // The back link is set before the view is built, and the view is handed this simulation. The
	  // inline assignment on the next line stores one view object in both the model and the
	  // simulation.
	  _model._simulation = this;
    setView(_model._view = new e_Fourier_2View(this,name,frame));
    // Window capture applies only in applet mode. Running as an application skips this step.
    if (_model._isApplet()) { _model._getApplet().captureWindow(_model,"Frame"); }
	  // The simulation runs at 25 frames per second, and the number of steps per display comes
	  // from the model.
	  setFPS(25);
	  setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// Both branches leave autoplay off. They differ only in whether it is switched off before
		// or after the reset.
		if (autoplayFirst) {
      setAutoplay(false);
      reset();
		}
		else {
		  reset();
		  setAutoplay(false);
	  }
    // Each page is 647 by 321. The panel is rebuilt once, after all three pages are added.
    addDescriptionPage("Fourier Coefficients",647,321,true);
    addDescriptionPage("Experiments",647,321,true);
    addDescriptionPage("Authors",647,321,true);
		recreateDescriptionPanel();
		// A non-null applet "locale" parameter takes precedence. Without an applet or that
		// parameter, the current locale item is applied again.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else
			setLocaleItem(getLocaleItem(),false);
	}

  /**
   * Gets the list of all the views
   * @return List
   */
  public java.util.List<String> getWindowsList() {
		// Each call builds a fresh list holding the same single ID that getMainWindow returns.
		java.util.List<String> list = new ArrayList<String>();
		list.add("Frame"); //$NON-NLS-N$
		return list;
  }

  /**
   * Gets the main view ID
   * @return String
   */
  public String getMainWindow() {
		return "Frame"; //$NON-NLS-N$
  }

  /**
   * Each translateString call pairs a translation key with the default text for that property.
   */
  protected void setViewLocale() {
  	getView().getElement("Frame")
      .setProperty("title",translateString("View.Frame.title","\"Fourier series 2\"") ) //$NON-NLS-N$
      .setProperty("size",translateString("View.Frame.size","\"640,609\"") ); //$NON-NLS-N$
  	getView().getElement("Koordinatensystem")
      .setProperty("title",translateString("View.Koordinatensystem.title","\"Calculation of the Fourier coefficients (*PI)\"") ) //$NON-NLS-N$
      .setProperty("titleX",translateString("View.Koordinatensystem.titleX","\"x\"") ) //$NON-NLS-N$
      .setProperty("titleY",translateString("View.Koordinatensystem.titleY","\"f(x)\"") ); //$NON-NLS-N$
  	getView().getElement("funktion");
  	getView().getElement("integral");
  	getView().getElement("Integrationsende");
  	getView().getElement("Panel");
  	getView().getElement("PanelFx");
  	getView().getElement("Label")
      .setProperty("text",translateString("View.Label.text","\"function\"") ); //$NON-NLS-N$
  	getView().getElement("labelDescription")
      .setProperty("text",translateString("View.labelDescription.text","\"function type\"") ); //$NON-NLS-N$
  	getView().getElement("comboBoxFunktion")
      .setProperty("value",translateString("View.comboBoxFunktion.value","\"null\"") ); //$NON-NLS-N$
  	getView().getElement("textFieldDescription");
  	getView().getElement("PanelParameters")
      .setProperty("size",translateString("View.PanelParameters.size","\"0,60\"") ); //$NON-NLS-N$
  	getView().getElement("SliderA")
      .setProperty("format",translateString("View.SliderA.format","a = 0.00") ) //$NON-NLS-N$
      .setProperty("ticksFormat",translateString("View.SliderA.ticksFormat","0.##") ); //$NON-NLS-N$
  	getView().getElement("SliderB")
      .setProperty("format",translateString("View.SliderB.format","b = 0.00") ) //$NON-NLS-N$
      .setProperty("ticksFormat",translateString("View.SliderB.ticksFormat","0.##") ); //$NON-NLS-N$
  	getView().getElement("SliderC")
      .setProperty("format",translateString("View.SliderC.format","c = 0") ) //$NON-NLS-N$
      .setProperty("ticksFormat",translateString("View.SliderC.ticksFormat","0") ); //$NON-NLS-N$
  	getView().getElement("SliderN")
      .setProperty("format",translateString("View.SliderN.format","\"order n = 0\"") ) //$NON-NLS-N$
      .setProperty("ticksFormat",translateString("View.SliderN.ticksFormat","0") ); //$NON-NLS-N$
  	getView().getElement("panelSelection");
  	getView().getElement("Funktion")
      .setProperty("text",translateString("View.Funktion.text","\"function\"") ); //$NON-NLS-N$
  	getView().getElement("checkBoxIntegral")
      .setProperty("text",translateString("View.checkBoxIntegral.text","\"integral\"") ); //$NON-NLS-N$
  	getView().getElement("HiddenPanel")
      .setProperty("size",translateString("View.HiddenPanel.size","0,0") ); //$NON-NLS-N$
  	getView().getElement("FieldFx2");
    // The superclass step runs last, after all the element properties above are set.
    super.setViewLocale();
  }
}
