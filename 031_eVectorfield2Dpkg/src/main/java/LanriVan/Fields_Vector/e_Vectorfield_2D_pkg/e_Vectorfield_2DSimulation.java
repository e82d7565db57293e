/*
 * Links the 2D vector field model to its view and runtime settings, and supplies the window list
 * and the localized view texts. The constructor sets the codebase and model, stores itself in the
 * model, builds the view, and sets frame rate and steps per display. It then resets, adds four
 * description pages and chooses a locale. setViewLocale later writes translated property values
 * into named view elements and finishes with the superclass step.
 */
package LanriVan.Fields_Vector.e_Vectorfield_2D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Vectorfield_2DSimulation extends Simulation {
	public e_Vectorfield_2DSimulation(e_Vectorfield_2D _model, String _viewName, Frame _mainFrame,
			URL _codebase, boolean _autoplayFirst) {
		videoUtil = new VideoUtilClass();
		// The osp_ejs system property sets the under-EjS flag; if reading the property throws, the
		// flag falls back to false.
		try {
			setUnderEjs("true".equals(System.getProperty("osp_ejs")));
		} catch (Exception e) {
			setUnderEjs(false);
		}
		setCodebase(_codebase);
		// The model is linked both ways before the view is created. The view, built with this
		// simulation, is stored in the model's field and registered here in one expression.
		setModel(_model);
		_model._simulation = this;
		setView(_model._view = new e_Vectorfield_2DView(this, _viewName, _mainFrame));
		// The plotting frame is handed to the applet's window capture only when the model runs as
		// an applet.
		if (_model._isApplet()) {
			_model._getApplet().captureWindow(_model, "plottingFrame");
		}
		// Twenty frames per second; the steps per display come from the model's own preference.
		setFPS(20);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
		// The autoplay flag only decides whether autoplay is switched on before or after the
		// reset.
		if (_autoplayFirst) {
			setAutoplay(true);
			reset();
		} else {
			reset();
			setAutoplay(true);
		}
		// These page names match those the applet registers. All four use the same size arguments,
		// and the panel is rebuilt once after they are added.
		addDescriptionPage("Description", 647, 321, true);
		addDescriptionPage("Formulas", 647, 321, true);
		addDescriptionPage("Experiments", 647, 321, true);
		addDescriptionPage("Authors", 647, 321, true);
		recreateDescriptionPanel();
		// A "locale" applet parameter takes priority; otherwise the simulation's current locale
		// item is applied again, in both cases with false as the second argument.
		if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null) {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
		} else {
			setLocaleItem(getLocaleItem(), false);
		}
	}

	@Override
	public List<String> getWindowsList() {
		// "plottingFrame" is the only window listed, and getMainWindow returns the same name.
		List<String> res = new ArrayList<String>();
		res.add("plottingFrame");
		return res;
	}

	@Override
	public String getMainWindow() {
		return "plottingFrame";
	}

	@Override
	protected void setViewLocale() {
		// Each translateString call takes a resource key and a default value. Most defaults keep
		// their surrounding quotes as part of the string.
		this.getView().getElement("plottingFrame")
				.setProperty("title",
						translateString("View.plottingFrame.title",
								"\"Plane vector fields\""))
				.setProperty("size", translateString("View.plottingFrame.size", "\"548,588\""));
		this.getView().getElement("plottingPanel")
				.setProperty("title",
						translateString("View.plottingPanel.title", "\"Test object moving in vector field\""))
				.setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\""))
				.setProperty("titleY", translateString("View.plottingPanel.titleY", "\"y\""));
		// Elements with no translatable properties are only looked up, and the result is
		// discarded.
		this.getView().getElement("plot");
		this.getView().getElement("analyticVectorField2D");
		this.getView().getElement("particle");
		this.getView().getElement("Skalierung")
				.setProperty("format", translateString("View.Skalierung.format", "\"zoom =  0.0\""))
				.setProperty("size", translateString("View.Skalierung.size", "\"70,0\""));
		this.getView().getElement("controlPanel");
		this.getView().getElement("Kontrollen")
				.setProperty("size", translateString("View.Kontrollen.size", "\"60,40\""));
		// The play/pause button gets a text and an icon for each of its two states; the icon paths
		// are resource paths with no surrounding quotes.
		this.getView().getElement("playPauseButton")
				.setProperty("textOn", translateString("View.playPauseButton.textOn", "\"start\""))
				.setProperty("imageOn", translateString("View.playPauseButton.imageOn",
						"/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("textOff", translateString("View.playPauseButton.textOff", "\"stop\""))
				.setProperty("imageOff", translateString("View.playPauseButton.imageOff",
						"/org/opensourcephysics/resources/controls/images/pause.gif"));
		this.getView().getElement("resetPunkt")
				.setProperty("text", translateString("View.resetPunkt.text", "\"reset_point\""));
		this.getView().getElement("stepButton")
				.setProperty("text", translateString("View.stepButton.text", "\"step\""));
		this.getView().getElement("init")
				.setProperty("text", translateString("View.init.text", "\"init\""));
		this.getView().getElement("showFieldCheckBox")
				.setProperty("text", translateString("View.showFieldCheckBox.text", "\"arrows\""));
		this.getView().getElement("Pfeil")
				.setProperty("format", translateString("View.Pfeil.format", "\"arrow length =  0.00\""));
		this.getView().getElement("Funktionen")
				.setProperty("size", translateString("View.Funktionen.size", "\"300,30\""));
		this.getView().getElement("divergenz")
				.setProperty("text", translateString("View.divergenz.text", "\" divergence=\""));
		this.getView().getElement("divergenzanzeige")
				.setProperty("size", translateString("View.divergenzanzeige.size", "\"70,20\""));
		this.getView().getElement("rotation")
				.setProperty("text", translateString("View.rotation.text", "\" rotation =\""));
		this.getView().getElement("rotationsanzeige")
				.setProperty("size", translateString("View.rotationsanzeige.size", "\"80,20\""));
		this.getView().getElement("dxdtLabel")
				.setProperty("text", translateString("View.dxdtLabel.text", "\"a_x=\""));
		this.getView().getElement("dxdtFunction")
				.setProperty("size", translateString("View.dxdtFunction.size", "\"100,20\""));
		this.getView().getElement("dydtLabel")
				.setProperty("text", translateString("View.dydtLabel.text", "\"  a_y=\""));
		this.getView().getElement("dydtFunction")
				.setProperty("size", translateString("View.dydtFunction.size", "\"100,20\""));
		this.getView().getElement("panel");
		this.getView().getElement("Funktionstyp")
				.setProperty("text", translateString("View.Funktionstyp.text", "\"function type and vector (a_x, a_y)\""));
		this.getView().getElement("Auswahlliste")
				.setProperty("size", translateString("View.Auswahlliste.size", "\"500,30\""));
		// The superclass step runs after every element property above has been set.
		super.setViewLocale();
	}

}
