/*
 * Wires the model to its view and sets the run parameters. The constructor links the model and
 * this simulation both ways and creates the view, giving it to both. It lets an applet capture the
 * drawing frame, sets 20 frames per second and the model's steps per display, resets into a paused
 * state, then adds the four description pages and picks a locale. setViewLocale applies translated
 * titles, sizes, formats and labels to the view elements, each with a default given in the call.
 */
package LanriVan.Numbers.e_Archimedes_PI_pkg;

class e_Archimedes_PISimulation extends org.colos.ejs.library.Simulation {

	public e_Archimedes_PISimulation(final e_Archimedes_PI _model, final String _windowName, java.awt.Frame _parentFrame, final java.net.URL _codebase, final boolean _autoplayFirst) {
		videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();

		// Counts as running under EJS only when osp_ejs is exactly "true"; when the property is
		// missing, equals is called on null, throws, and the catch sets false.
		try { setUnderEjs (System.getProperty("osp_ejs").equals("true")); } catch (Exception exc) { setUnderEjs(false); }

		setCodebase(_codebase);
		setModel(_model);
		// The model's _simulation and _view fields are filled here, before control returns to the
		// model's constructor.
		_model._simulation = this;

		e_Archimedes_PIView _view = new e_Archimedes_PIView(this, _windowName, _parentFrame);
		_model._view = _view;
		setView(_view);

		// Only a model hosted in an applet hands its drawing frame to that applet.
		if (_model._isApplet()) _model._getApplet().captureWindow(_model, MODEL_DRAWING_FRAME); 

		setFPS(20);
		// The model supplies this value and returns 1.
		setStepsPerDisplay(_model._getPreferredStepsPerDisplay());

		// Autoplay is turned off before reset when _autoplayFirst is set, and after it otherwise;
		// either way the simulation ends up paused.
		if (_autoplayFirst) {
			setAutoplay(false); // to make sure that the frame is paused after resetting
			reset();
		}
		else {
			reset();
			setAutoplay(false); // to make sure that the frame is paused after resetting
		}

		// Each description page gets a 647 by 321 panel; the titles are the same four used as pane
		// keys in _addHtmlPageInfo.
		addDescriptionPage("Description",647,321,true);
		addDescriptionPage("Historical Importance",647,321,true);
		addDescriptionPage("Experiments",647,321,true);
		addDescriptionPage("Authors",647,321,true);
		recreateDescriptionPanel();
		// An applet's locale parameter selects the locale when present; otherwise the current
		// locale item is applied again.
		if ((getModel()._getApplet()!=null) && (getModel()._getApplet().getParameter("locale")!=null))
						setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(getModel()._getApplet().getParameter("locale")), false);
						else
						setLocaleItem(getLocaleItem(), false);
	}
	@Override
	public java.util.List<String> getWindowsList() {
		java.util.List<String> list = new java.util.ArrayList<String>();
		list.add(MODEL_DRAWING_FRAME);
		list.add(MODEL_CONSTRUCTIONFRAME);
		return list;
	}
	@Override
	public String getMainWindow() {
		return MODEL_DRAWING_FRAME;
	}

	/**
	 * Element names shared with the view, the applet and getModelPane.
	 */
	public static final String MODEL_DRAWING_FRAME = "drawingFrame";

	public static final String MODEL_CONSTRUCTIONFRAME="ConstructionFrame";
	
	@Override
	protected void setViewLocale()
	{
  // Each translateString call takes a key built from the element name and property, plus the
  // default text written here in quotes.
  getView().getElement(MODEL_DRAWING_FRAME).setProperty("title", translateString("View."+MODEL_DRAWING_FRAME+".title","\"Archimedes and the quadrature of the circle\"")).setProperty("size", translateString("View."+MODEL_DRAWING_FRAME+".size","\"455,532\"")); // DrawingFrame
  getView().getElement("drawingPanel"); // DrawingPanel
  getView().getElement("trace"); // Trace
  getView().getElement("shape"); // Shape
  getView().getElement("trace2"); // Trace2
  getView().getElement("shape2"); // Shape2
  getView().getElement("arrow"); // Arrow
  getView().getElement("arrow2"); // Arrow2
  getView().getElement("buttonsPanel"); // ButtonsPanel
  getView().getElement("resetButton").setProperty("image", translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")); // ResetButton
  getView().getElement("n").setProperty("format", translateString("View.n.format","\"n = 0\"")); // n
  getView().getElement("n_plus_1").setProperty("text", translateString("View.n_plus_1.text","\"n+1\"")); // n+1
  getView().getElement("N").setProperty("format", translateString("View.N.format","\"N = 0\"")).setProperty("size", translateString("View.N.size","\"50,30\"")); // N
  getView().getElement("Lupe").setProperty("textOn", translateString("View.Lupe.textOn","\"zoom\"")).setProperty("textOff", translateString("View.Lupe.textOff","\"1:1\"")); // Lupe
  getView().getElement("Einheitskreis").setProperty("text", translateString("View.Einheitskreis.text","\"circle\"")); // Einheitskreis
  getView().getElement("Design").setProperty("text", translateString("View.Design.text","\"construction\"")); // Design
  getView().getElement("panel"); // Panel
  getView().getElement("Untersumme").setProperty("format", translateString("View.Untersumme.format","\"  Uu = 0.00000000\"")); // Untersumme
  getView().getElement("Kreisumfang").setProperty("format", translateString("View.Kreisumfang.format","\" U (2PI) ~ 0.00000000\"")); // Kreisumfang
  getView().getElement("Obersumme").setProperty("format", translateString("View.Obersumme.format","\"  Uo = 0.00000000\"")); // Obersumme
  getView().getElement(MODEL_CONSTRUCTIONFRAME).setProperty("title", translateString("View."+MODEL_CONSTRUCTIONFRAME+".title","\"Base construction\"")).setProperty("size", translateString("View."+MODEL_CONSTRUCTIONFRAME+".size","\"366,397\"")); // ConstructionFrame
  getView().getElement("drawingPanel2"); // DrawingPanel2
  getView().getElement("shape2D"); // Shape2D
  getView().getElement("shape3"); // Shape3
  getView().getElement("segment11"); // Segment11
  getView().getElement("arrow01"); // Arrow01
  getView().getElement("arrow10"); // Arrow10
  getView().getElement("arrow4"); // Arrow4
  getView().getElement("arrow8"); // Arrow8
  getView().getElement("arrow_h4"); // Arrow_h4
  // These labels name the fixed N = 4 lengths that _method_for_segment11 and _method_for_arrow4
  // compute.
  getView().getElement("_").setProperty("text", translateString("View._.text","\"1\"")); // 1
  getView().getElement("_2").setProperty("text", translateString("View._2.text","\"1\"")); // 1
  getView().getElement("_3").setProperty("text", translateString("View._3.text","\"0.5 sqrt(2)\"")); // 0.5 sqrt(2)
  getView().getElement("_32").setProperty("text", translateString("View._32.text","\"1-0.5sqrt(2)\"")); // 1-0.5sqrt(2)
  getView().getElement("_33").setProperty("text", translateString("View._33.text","\"0.5 sqrt(2)\"")); // 0.5 sqrt(2)
  getView().getElement("_332").setProperty("text", translateString("View._332.text","\"0.5 sqrt(2)\"")); // 0.5 sqrt(2)
  getView().getElement("_322").setProperty("text", translateString("View._322.text","\"s 4 = sqrt(2)\"")); // s 4 = sqrt(2)
  getView().getElement("_3222").setProperty("text", translateString("View._3222.text","\"s 5\"")); // s 5
  super.setViewLocale();
	}
}
