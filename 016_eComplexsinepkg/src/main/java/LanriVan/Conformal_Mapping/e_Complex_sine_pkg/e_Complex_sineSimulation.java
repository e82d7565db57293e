package LanriVan.Conformal_Mapping.e_Complex_sine_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

/**
 * Binds an e_Complex_sine model to its view and to the single window "Fenster", and supplies the
 * localized texts and sizes of the view elements.
 */
class e_Complex_sineSimulation extends Simulation {

	/**
	 * Constructor
	 *
	 * @param _model The model for the simulation
	 * @param _name The name of the simulation
	 * @param _frame The Frame for the simulation
	 * @param _codebase The java.net.URL object used as the codebase for the simulation
	 * @param _autoplayFirst Whether to switch autoplay off before resetting the model instead of after.
	 */
	public e_Complex_sineSimulation(e_Complex_sine _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {
		videoUtil = new VideoUtilClass();

		try {
			// Any failure while reading the property counts as not running under Ejs, so
			// construction never stops here.
			setUnderEjs("true".equals(System.getProperty("osp_ejs"))); //$NON-NLS-1$ //$NON-NLS-2$
		}
		catch(Exception _exc) { setUnderEjs(false); }

		setCodebase(_codebase);
		setModel( _model );
		// The model must hold this simulation and its view before setView and reset, since the
		// view is built against this simulation.
		_model._simulation = this;
		_model._view = new e_Complex_sineView(this, _name, _frame);
		setView(_model._view);
		// The window name must match getMainWindow and getWindowsList, or the applet captures no
		// window.
		if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Fenster");
		setFPS(3);
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// The flag decides only whether autoplay is switched off before or after the reset; either
		// way the simulation ends up paused and reset.
		if (_autoplayFirst) { setAutoplay(false); reset(); } else { reset(); setAutoplay(false); }
		// All description pages share one size; the panel is rebuilt once, after the last page is
		// added.
		addDescriptionPage("Description",652, 321,true);
		addDescriptionPage("Complex trigonometric function",652, 321,true);
		addDescriptionPage("Sine und cosine",652, 321,true);
		addDescriptionPage("Experiments",652, 321,true);
		addDescriptionPage("Authors",652, 321,true);
		recreateDescriptionPanel();

		// An applet "locale" parameter takes precedence; otherwise the current locale item is
		// applied again, so setViewLocale runs once during construction.
		if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
			setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
		}
		else setLocaleItem(getLocaleItem(),false);
	}

	/**
	 * A new list is built on every call, so callers may change it freely; it always holds the
	 * single window "Fenster".
	 */
	public List<String> getWindowsList() {
		List<String> _windows = new java.util.ArrayList<String>();
		_windows.add("Fenster");//$NON-NLS-1$
		return _windows;
	}

	public String getMainWindow() { return "Fenster";}//$NON-NLS-1$

	/**
	 * Each translateString call falls back to its quoted default when the key has no translation;
	 * the defaults keep the same quoted form as the property values.
	 */
	protected void setViewLocale() {
		getView().getElement("Fenster") //$NON-NLS-1$
				.setProperty("title", translateString("View.Fenster.title", "\"Conformal mapping: sine function\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
				.setProperty("size", translateString("View.Fenster.size", "\"874,518\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Elements fetched without setting anything get no localized property here.
		getView().getElement("Koordinatenbereich"); //$NON-NLS-1$
		getView().getElement("y_slider") //$NON-NLS-1$
				.setProperty("format", translateString("View.y_slider.format", "\"y=0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("size", translateString("View.y_slider.size", "\"50,300\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("Koordinatenfeld1") //$NON-NLS-1$
				.setProperty("title", translateString("View.Koordinatenfeld1.title", "\"z-Plane\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				.setProperty("titleX", translateString("View.Koordinatenfeld1.titleX", "\"real (z)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("titleY", translateString("View.Koordinatenfeld1.titleY", "\"im (z)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("size", translateString("View.Koordinatenfeld1.size", "\"400,400\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("Quadratarray1"); //$NON-NLS-1$
		getView().getElement("Kreisarray1"); //$NON-NLS-1$
		getView().getElement("Eckpfeil1"); //$NON-NLS-1$
		getView().getElement("Vektor1"); //$NON-NLS-1$
		getView().getElement("Einheitskreis1"); //$NON-NLS-1$
		getView().getElement("Eckpunkt1"); //$NON-NLS-1$
		getView().getElement("mpKreis1"); //$NON-NLS-1$
		getView().getElement("ersterKreispunkt1"); //$NON-NLS-1$
		getView().getElement("Kreis_Spiegelpunkt1"); //$NON-NLS-1$
		getView().getElement("segment"); //$NON-NLS-1$
		getView().getElement("segment2"); //$NON-NLS-1$
		getView().getElement("Koordinatenfeld2") //$NON-NLS-1$
				.setProperty("title", translateString("View.Koordinatenfeld2.title", "\"u-Plane\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
				.setProperty("titleX", translateString("View.Koordinatenfeld2.titleX", "\"real (u)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("titleY", translateString("View.Koordinatenfeld2.titleY", "\"im (u)\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("size", translateString("View.Koordinatenfeld2.size", "\"400,400\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("Quadratarray2"); //$NON-NLS-1$
		getView().getElement("Kreisarray2"); //$NON-NLS-1$
		getView().getElement("Eckpfeil2"); //$NON-NLS-1$
		getView().getElement("Vektor2"); //$NON-NLS-1$
		getView().getElement("Einheitskreis2"); //$NON-NLS-1$
		getView().getElement("Eckpunkt2"); //$NON-NLS-1$
		getView().getElement("ersterKreispunkt2"); //$NON-NLS-1$
		getView().getElement("Kreis_Spiegelpunkt2"); //$NON-NLS-1$
		getView().getElement("Bedienungsbereich") //$NON-NLS-1$
				.setProperty("size", translateString("View.Bedienungsbereich.size", "\"700,80\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("x_"); //$NON-NLS-1$
		getView().getElement("y_field") //$NON-NLS-1$
				.setProperty("format", translateString("View.y_field.format", "\"y = 0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("size", translateString("View.y_field.size", "\"70,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("x_field") //$NON-NLS-1$
				.setProperty("format", translateString("View.x_field.format", "\"x = 0.000\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("size", translateString("View.x_field.size", "\"70,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("Skala_z") //$NON-NLS-1$
				.setProperty("format", translateString("View.Skala_z.format", "\"scale_z = 0\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		getView().getElement("x_slider") //$NON-NLS-1$
				.setProperty("format", translateString("View.x_slider.format", "\"x = 0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("size", translateString("View.x_slider.size", "\"500,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("Skala_u") //$NON-NLS-1$
				.setProperty("format", translateString("View.Skala_u.format", "\"scale_u = 0\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
		getView().getElement("panel"); //$NON-NLS-1$
		getView().getElement("Initialisieren") //$NON-NLS-1$
				.setProperty("text", translateString("View.Initialisieren.text", "\"initialize\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$ //$NON-NLS-9$
				;
		getView().getElement("twoStateButton") //$NON-NLS-1$
				.setProperty("textOn", translateString("View.twoStateButton.textOn", "\"play\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("textOff", translateString("View.twoStateButton.textOff", "\"pause\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				;
		getView().getElement("Quadratbreite") //$NON-NLS-1$
				.setProperty("format", translateString("View.Quadratbreite.format", "\"array width : 0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("size", translateString("View.Quadratbreite.size", "\"300,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		getView().getElement("Kreisdurchmesser") //$NON-NLS-1$
				.setProperty("format", translateString("View.Kreisdurchmesser.format", "\"circle radius r: 0.00\"")) //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
				.setProperty("size", translateString("View.Kreisdurchmesser.size", "\"300,30\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		// Called last, after this class has set its own element properties.
		super.setViewLocale();
	}

}
