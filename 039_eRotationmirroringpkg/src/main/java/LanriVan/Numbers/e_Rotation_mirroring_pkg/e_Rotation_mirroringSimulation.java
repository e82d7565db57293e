/*
 * Builds the simulation object that ties the rotation and mirroring model to its view. The
 * constructor decides whether it runs under EJS, links model and simulation both ways, creates the
 * view and registers it, sets the frame rate and steps per display, runs one reset so the
 * displayed values start filled in, adds the two description pages and applies a locale.
 * setViewLocale pushes translated titles, sizes, labels and slider formats onto named view
 * elements. Only one window, "plottingFrame", is reported as the window list and as the main
 * window.
 */
package LanriVan.Numbers.e_Rotation_mirroring_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Package-private, so it is only created from the model's constructor in this package.
 */
class e_Rotation_mirroringSimulation extends Simulation {

	/**
	 * _autoplayFirst only changes whether autoplay is switched off before or after the first
	 * reset; both paths end with autoplay off.
	 */
	public e_Rotation_mirroringSimulation( e_Rotation_mirroring _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst ) {

		// Created before anything else so the settings for loading and saving windows are known
		// when the view is built.
		videoUtil = new VideoUtilClass(); // needs to be here to determine whether loading or saving windows are extended

		//------------------------------------------------
		// CREATE THE PRIMER
		//------------------------------------------------
		try {
			boolean _is_inside_ejs = false ;
			try {
				// Only the exact value "true" counts here, while the model's
				// _common_initialization treats any non-null "osp_ejs" value as running under EJS.
				_is_inside_ejs = "true".equals(System.getProperty("osp_ejs"));
			} catch (Exception _exc) { /* do nothing */ }
			// The outer catch falls back to false, so a failure while reading the property never
			// stops construction.
			setUnderEjs (_is_inside_ejs); // It might not be under EJS control
		} catch (Exception _exc) { setUnderEjs(false); } // Not under EJS control
      setCodebase(_codebase);
		//----- MODEL -------
		setModel (_model); // Set the model
		// Set here so the model already refers to this simulation while the constructor runs the
		// first reset, before the model's own constructor stores the same object on return.
		_model._simulation = this; // Set the simulation of the model
		//------------------------------------------------

		//------------------------------------------------
		// CREATE THE VIEW
		//------------------------------------------------
		//----- VIEW -------
		_model._view = new e_Rotation_mirroringView (this, _name, _frame);
		// The model's constructor later reads getView() and casts it to e_Rotation_mirroringView,
		// which depends on this registration.
		setView (_model._view); // Set the View
		// Only in applet mode does the applet capture "plottingFrame", the same name returned by
		// getMainWindow.
		if (_model._isApplet()) { _model._getApplet().captureWindow(_model,"plottingFrame"); }// tell the applet
		//------------------------------------------------

		//------------------------------------------------
		// FINISHING THE SIMULATION
		//------------------------------------------------
		setFPS(20);
		// The model returns 1, so every step is followed by a display update.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		
		// Ask the simulation to run the model once, in order to get the initial values of the monitors
		if (_autoplayFirst) { setAutoplay(false); reset(); }
		else { reset(); setAutoplay(false); }
		//====== Description Page =====
		addDescriptionPage("Description",647,321,true);
		//---------------------------------
		//====== Description Page =====
		addDescriptionPage("Authors",647,321,true);
		//---------------------------------
		recreateDescriptionPanel();
		// An applet "locale" parameter takes precedence; otherwise the current locale item is
		// applied again so this simulation's texts are translated.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		else setLocaleItem(getLocaleItem(),false); // just translate this simulation
		//------------------------------------------------
	}

	/**
	 * Returns a new list on each call holding the single window name.
	 */
	public List<String> getWindowsList() {
		List<String> _result = new ArrayList<String>();
		_result.add("plottingFrame");
		return _result;
	}
	public String getMainWindow() { return "plottingFrame"; }

	/**
	 * Each translateString call falls back to the quoted default text when no translation exists
	 * for its key; the superclass version is called last, after all elements have been updated.
	 */
	protected void setViewLocale() {
			//++++++++++++++++++++++++++++++++++++++++++
		    //Windows' title and size
			//++++++++++++++++++++++++++++++++++++++++++
			getView().getElement("plottingFrame")
			.setProperty("title",translateString("View.plottingFrame.title","\"Symmetry operations:  rotation (R) und mirroring (M), applied to A \""))
			.setProperty("size",translateString("View.plottingFrame.size","\"829,487\""));
			//0=plottingFrame
			getView().getElement("panel");
			//1=panel
			getView().getElement("Rot_Ref")
			.setProperty("title",translateString("View.Rot_Ref.title","\"M(R(A)) (first  rotation, then mirroring)\""))
			.setProperty("size",translateString("View.Rot_Ref.size","\"400,400\""));
			//2=Rot_Ref
			getView().getElement("Triangle");
			//3=Triangle
			getView().getElement("rotated_Triangle");
			//4=rotated_Triangle
			getView().getElement("mirrorImage");
			//5=mirrorImage
			getView().getElement("Zero");
			//6=Zero
			getView().getElement("mirrorLine");
			//7=mirrorLine
			getView().getElement("A")
			.setProperty("text",translateString("View.A.text","\"A\""));
			//8=A
			getView().getElement("B")
			.setProperty("text",translateString("View.B.text","\"R\""));
			//9=B
			getView().getElement("C")
			.setProperty("text",translateString("View.C.text","\"M\""));
			//10=C
			getView().getElement("text_1")
			.setProperty("text",translateString("View.text_1.text","\"base plain\""));
			//11=text_1
			getView().getElement("text_12")
			.setProperty("text",translateString("View.text_12.text","\"mirror plane\""));
			//12=text_12
			getView().getElement("text_13")
			.setProperty("text",translateString("View.text_13.text","\"mirror\""));
			//13=text_13
			getView().getElement("Ref_Rot")
			.setProperty("title",translateString("View.Ref_Rot.title","\"R(M(A)) (first mirroring, then rotation)\""))
			.setProperty("size",translateString("View.Ref_Rot.size","\"400,400\""));
			//14=Ref_Rot
			getView().getElement("Triangle2");
			//15=Triangle2
			getView().getElement("mirrorImage2");
			//16=mirrorImage2
			getView().getElement("rotated_Triangle2");
			//17=rotated_Triangle2
			getView().getElement("mirrorImage3");
			//18=mirrorImage3
			getView().getElement("Zero2");
			//19=Zero2
			getView().getElement("mirrorLine2");
			//20=mirrorLine2
			getView().getElement("A2")
			.setProperty("text",translateString("View.A2.text","\"A\""));
			//21=A2
			getView().getElement("B2")
			.setProperty("text",translateString("View.B2.text","\"M\""));
			//22=B2
			getView().getElement("C2")
			.setProperty("text",translateString("View.C2.text","\"R\""));
			//23=C2
			getView().getElement("text_14")
			.setProperty("text",translateString("View.text_14.text","\"base plane\""));
			//24=text_14
			getView().getElement("text_122")
			.setProperty("text",translateString("View.text_122.text","\"mirror plane\""));
			//25=text_122
			getView().getElement("text_132")
			.setProperty("text",translateString("View.text_132.text","\"mirror\""));
			//26=text_132
			getView().getElement("operate_Panel");
			//27=operate_Panel
			getView().getElement("slider2")
			.setProperty("format",translateString("View.slider2.format","\"base orientation of A   0.0\""));
			//28=slider2
			getView().getElement("reset")
			.setProperty("text",translateString("View.reset.text","\"reset\""));
			//29=reset
			getView().getElement("slider")
			.setProperty("format",translateString("View.slider.format","\"rotation angle  0.0\""));
			//30=slider
			super.setViewLocale();
	}

}
