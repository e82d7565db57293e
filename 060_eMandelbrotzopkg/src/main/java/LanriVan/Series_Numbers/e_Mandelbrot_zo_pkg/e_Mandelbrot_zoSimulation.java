package LanriVan.Series_Numbers.e_Mandelbrot_zo_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * A class for running the simulation of our model
 */
class e_Mandelbrot_zoSimulation extends Simulation {

	/**
	 * Constructor for the Simulation
	 * Initializes the view and the model
	 * @param _model a Model
	 * @param _windowName the name of the View to use
	 * @param _parentFrame the parent frame of the view
	 * @param _codebase the URL of the codebase for this simulation
	 * @param _autoplayFirst whether autoplay is switched off before (true) or after (false) the first reset
	 */
  public e_Mandelbrot_zoSimulation (e_Mandelbrot_zo _model, String _windowName, Frame _parentFrame, URL _codebase, boolean _autoplayFirst) {
    // Videos
    videoUtil = new VideoUtilClass();

  	// Under EJS only when "osp_ejs" is exactly "true". A property read the security manager
  	// refuses counts as false.
  	try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
  	catch (Exception _exc) {setUnderEjs(false);}
    setCodebase(_codebase);
  	setModel(_model);
    // Back-references are set before the view is built and before reset() runs.
    _model._simulation = this;
    _model._view = new e_Mandelbrot_zoView(this,_windowName,_parentFrame);
    setView(_model._view);
  	if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    setFPS(25);
  	setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches reset and leave autoplay off; only the order of the two calls differs.
    if (_autoplayFirst) { // This is the normal operation mode: reset at the beginning
    	setAutoplay(false);
      reset();
    }
    else {
      reset();
    	setAutoplay(false);
    }
  	// Page names must match those registered through _addHtmlPageInfo.
  	addDescriptionPage("Introduction", 647, 321, true);
  	addDescriptionPage("Extension", 647, 321, true);
  	addDescriptionPage("Authors", 647, 321, true);
  	recreateDescriptionPanel();
    if (_model._getApplet() != null) {
      // An applet "locale" parameter overrides the current locale.
      String localeS = _model._getApplet().getParameter("locale");
      if (localeS != null) setLocaleItem(LocaleItem.getLocaleItem(localeS),false);
      else setLocaleItem(getLocaleItem(),false);
  	} else setLocaleItem(getLocaleItem(),false);  	
  }
  
	@Override
  public List<String> getWindowsList(){
		// "Frame" is the only window, and the model, applet and view refer to it by this name.
		List<String> list = new ArrayList<String>();
		list.add("Frame");
		return list;
	}
	
	@Override
  public String getMainWindow(){
		return "Frame";
	}

	@Override
	protected void setViewLocale() {
		View view = getView();
		// Each key is looked up with the quoted text as the fallback.
		view.getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Mandelbrot set\""))
												 .setProperty("size",translateString("View.Frame.size","\"400,477\""));
		view.getElement("PlottingPanel").setProperty("title",translateString("View.PlottingPanel.title","\"Mandelbrot set with variable initial value zo\""))
																		.setProperty("titleX",translateString("View.PlottingPanel.titleX","real"))
																		.setProperty("titleY",translateString("View.PlottingPanel.titleY","imaginary"))
																		.setProperty("TLmessage",translateString("View.PlottingPanel.TLmessage","\"zo is changed by drawing the white point\""));
		// Elements without translatable properties are only fetched.
		view.getElement("ByteRaster");
		view.getElement("Rectangle");
		view.getElement("c");
		view.getElement("Panel");
		view.getElement("resetButton").setProperty("text",translateString("View.resetButton.text","\"reset\""));
		view.getElement("field").setProperty("format",translateString("View.field.format","re(zo) = 0.00"));
		view.getElement("field2").setProperty("format",translateString("View.field2.format","im(zo) = 0.00"));
		super.setViewLocale();
	}

}
