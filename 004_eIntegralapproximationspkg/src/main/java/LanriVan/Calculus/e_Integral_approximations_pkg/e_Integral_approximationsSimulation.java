/*
 * Builds the simulation that ties the model to its single plottingFrame view, registers three
 * description pages and applies translatable titles, sizes and formats. The constructor sets the
 * model, then creates the view and stores it on the model. That way the model's _view is in place
 * before the applet capture, reset and locale steps that follow. setViewLocale looks up each
 * property through translateString with an English default and ends by calling the superclass
 * version.
 */
package LanriVan.Calculus.e_Integral_approximations_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Integral_approximationsSimulation extends Simulation {
	public e_Integral_approximationsSimulation( e_Integral_approximations _model, String windowName, Frame parentFrame, URL codebase, boolean autoplayFirst ) {
		videoUtil = new VideoUtilClass();
		// Reading the property can throw, and the simulation then counts as not running under EJS;
		// only the exact value "true" sets it, whereas the model's own check accepts any value.
		try { setUnderEjs( "true".equals(System.getProperty("osp_ejs")) ); } catch (Exception exc) { setUnderEjs(false); }
		setCodebase(codebase);
		setModel(_model);
		_model._simulation = this;
		// Create the view
		setView( _model._view=new e_Integral_approximationsView(this,windowName,parentFrame) );
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"plottingFrame");
		                   
		setFPS(20);
		// Uses the model's preference of one step per display.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// The order of reset and autoplay follows autoplayFirst. Either way, autoplay ends up off.
		if(autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
		// Add the description present
		addDescriptionPage("Description",652,321,true);
		addDescriptionPage("Experiments",652,321,true);
		addDescriptionPage("Author",652,321,true);
		// Rebuilt only after all three pages are added, each at 652 by 321.
		recreateDescriptionPanel();
		// Locale setting
		if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false); else setLocaleItem(getLocaleItem(),false);
	}
	
	/**
	 * plottingFrame is the only window and also the main one.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String>();
		list.add("plottingFrame");
		return list;
	}
	public String getMainWindow() { return "plottingFrame"; }
	protected void setViewLocale() {
		// Each translateString call looks up the key and falls back to the quoted literal. Size
		// strings are given as width,height.
		getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Integral approximations\"")).setProperty("size",translateString("View.plottingFrame.size","\"900,353\""));
		getView().getElement("__windows").setProperty("size",translateString("View.__windows.size","\"900,300\""));
		getView().getElement("constant").setProperty("title",translateString("View.constant.title","\"Rectangle\"")).setProperty("titleX",translateString("View.constant.titleX","\"x\"")).setProperty("titleY",translateString("View.constant.titleY","\"y\""));
		// Elements listed without properties are only looked up, and none has translatable text
		// set here.
		getView().getElement("Funktion3");
		getView().getElement("Nullinie3");
		getView().getElement("begin3");
		getView().getElement("end3");
		getView().getElement("analytic_integral3");
		getView().getElement("intervall3");
		getView().getElement("y13");
		getView().getElement("y23");
		getView().getElement("y33");
		getView().getElement("rectarea");
		getView().getElement("y111");
		getView().getElement("y222");
		getView().getElement("finis1");
		getView().getElement("finis2");
		getView().getElement("linear").setProperty("title",translateString("View.linear.title","\"Trapezoid\"")).setProperty("titleX",translateString("View.linear.titleX","\"x\"")).setProperty("titleY",translateString("View.linear.titleY","\"y\""));
		getView().getElement("Funktion2");
		getView().getElement("Nullinie2");
		getView().getElement("begin2");
		getView().getElement("end2");
		getView().getElement("analytic_integral2");
		getView().getElement("intervall2");
		getView().getElement("y12");
		getView().getElement("y22");
		getView().getElement("y32");
		getView().getElement("trapezarea");
		getView().getElement("y1y2");
		getView().getElement("y2y3");
		getView().getElement("quadrat").setProperty("title",translateString("View.quadrat.title","\"Parabola\"")).setProperty("titleX",translateString("View.quadrat.titleX","\"x\"")).setProperty("titleY",translateString("View.quadrat.titleY","\"y\""));
		getView().getElement("Funktion");
		getView().getElement("Nullinie");
		getView().getElement("begin");
		getView().getElement("end");
		getView().getElement("analytic_integral");
		getView().getElement("intervall");
		getView().getElement("y1");
		getView().getElement("y2");
		getView().getElement("y3");
		getView().getElement("parabola");
		getView().getElement("Parabelarea");
		getView().getElement("buttonsPanel").setProperty("size",translateString("View.buttonsPanel.size","\"900,50\""));
		getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"reset\""));
		// The number-field formats are patterns with a text prefix: delta is shown with one
		// decimal and x1 with two.
		getView().getElement("Anfangswert").setProperty("format",translateString("View.Anfangswert.format","delta = 0.0"));
		getView().getElement("x1").setProperty("format",translateString("View.x1.format","x1 = 0.00"));
		// The superclass call comes last, after all element properties are set.
		super.setViewLocale();
	}
}
