/*
 * Wires the model, view and run settings together. The constructor links itself to the model,
 * builds the view, sets timing, resets, adds the five description pages and picks a locale. Order
 * matters: the view must exist before the applet captures drawingFrame and before the reset, and
 * setLocaleItem comes last, after the description panel is rebuilt. setViewLocale later pushes
 * translated titles, sizes and labels into the view elements.
 */
package LanriVan.Plotter_3D_Surfaces.e_Eye_catcher_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

// code compiled for Easy Java Simulations

class e_Eye_catcherSimulation extends Simulation {

  	public e_Eye_catcherSimulation (e_Eye_catcher _model, String _windowName, Frame _parentFrame, URL _codebaseRef, boolean _autoplayFirst) {
  		videoUtil = new VideoUtilClass();

 		// Counts as under EJS only when osp_ejs equals "true"; any exception while reading it
 		// counts as not under EJS.
 		try{setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false);};
  		setCodebase(_codebaseRef);
  		setModel(_model);
  		// Set before the view is constructed, so the model already points to this simulation while
  		// the view is being built.
  		_model._simulation = this;

	  	setView ( _model._view = new e_Eye_catcherView (this, _windowName, _parentFrame) );

	  	if (_model._isApplet()) _model._getApplet().captureWindow(_model,"drawingFrame");
  		// 20 frames per second, with the model's preferred one step per frame.
  		setFPS(20);
  		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

  		// Both branches end with autoplay off and one reset; they differ only in whether autoplay
  		// is cleared before or after the reset.
  		if (_autoplayFirst) { setAutoplay(false); reset();}
  		else { reset(); setAutoplay(false);}

		// Each page is 647×321, and its name matches one registered with _addHtmlPageInfo.
		addDescriptionPage("Description",647,321,true);
		addDescriptionPage("Visualization",647,321,true);
		addDescriptionPage("Functions",647,321,true);
		addDescriptionPage("Experiments",647,321,true);
		addDescriptionPage("Authors",647,321,true);
		recreateDescriptionPanel();

        // A locale parameter on an applet, when present, chooses the locale; otherwise the current
        // locale item is applied again.
        if (_model._getApplet()!=null&&_model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
						else setLocaleItem(getLocaleItem(), false);
 	}
 
	/**
	 * drawingFrame is both the only window and the main one.
	 */
	public List<String> getWindowsList() {
		List<String> list = new ArrayList<String> ();
		list.add("drawingFrame");
		return list;
	}

	public String getMainWindow() {
		return "drawingFrame";
	}

    protected void setViewLocale() {
  		// Each translateString call looks up the key View.<element>.<property> and falls back to
  		// the quoted default given. Elements fetched without setProperty get no translated
  		// property, and super.setViewLocale runs last.
  		getView().getElement("drawingFrame").setProperty("title", translateString("View.drawingFrame.title","\"Animated 3D strips\"")).setProperty("size", translateString("View.drawingFrame.size","\"600,668\""));
 		getView().getElement("drawingPanel3D");
 		getView().getElement("xyEbene");
 		getView().getElement("Raumflaeche");
 		getView().getElement("buttonsPanel").setProperty("size", translateString("View.buttonsPanel.size","\"600,135\""));
 		getView().getElement("Eingabebehaelter").setProperty("size", translateString("View.Eingabebehaelter.size","400,50"));
 		getView().getElement("x").setProperty("text", translateString("View.x.text","\"   fx (p, q, t) = \""));
 		getView().getElement("y").setProperty("text", translateString("View.y.text","\"                  fy (p, q, t) =\""));
 		getView().getElement("z").setProperty("text", translateString("View.z.text","\"                 fz (p, q, t) = \""));
 		getView().getElement("xFunktion");
 		getView().getElement("yFunktion");
 		getView().getElement("zFunktion");
 		getView().getElement("Schieberbehaelter").setProperty("size", translateString("View.Schieberbehaelter.size","\"0,45\""));
 		getView().getElement("SliderA").setProperty("format", translateString("View.SliderA.format","\"half turns a = 0.00\""));
 		getView().getElement("SliderB").setProperty("format", translateString("View.SliderB.format","\"height b = 0.00\""));
 		getView().getElement("SchieberP").setProperty("format", translateString("View.SchieberP.format","\"speed v = 0.0\""))
				.setProperty("size", translateString("View.SchieberP.size","\"160,50\""));
 		getView().getElement("PanelButtons").setProperty("size", translateString("View.PanelButtons.size","\"40,40\""));
 		getView().getElement("textField").setProperty("size", translateString("View.textField.size","\"70,0\""));
 		getView().getElement("twoStateButton").setProperty("textOn", translateString("View.twoStateButton.textOn","\"play\""))
				.setProperty("textOff", translateString("View.twoStateButton.textOff","\"pause\""));
 		getView().getElement("Reset").setProperty("text", translateString("View.Reset.text","\"reset\""));
 		getView().getElement("xy_ebene").setProperty("text", translateString("View.xy_ebene.text","\"show xy plane\""));
 		super.setViewLocale();
 	}

}  // end of e_Eye_catcherSimulation class
