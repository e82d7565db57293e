package LanriVan.Calculus.e_Diff_limit_1_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Binds the model variables x1, x2, y1, y2, xt, yt, m and t to the EJS controls of the
 * "Derivative" window. Each variable has a block flag, so a value the view holds can be kept from
 * being overwritten by the model.
 */
class e_Diff_limit_1View extends EjsControl implements View {
	private e_Diff_limit_1Simulation _simulation = null; // Java
	private e_Diff_limit_1 _model = null; // Java

	/**
	 * This field shares its name with java.awt.Frame. In a type position the name still means the
	 * AWT class, as in the constructor's parameter.
	 */
	public Component Frame; // ejs
	public PlottingPanel2D PlottingPanel; // ejs
	public InteractivePoligon Sine; // ejs
	public InteractivePoligon first_Derivative; // ejs
	public InteractiveParticle particle; // ejs
	public InteractiveParticle particle2; // ejs
	public InteractiveArrow Null_line; // ejs
	public InteractiveArrow Sehne; // ejs
	public InteractiveArrow Secant; // ejs
	public InteractiveArrow y2_y1; // ejs
	public InteractiveArrow x2_x1; // ejs
	public InteractiveParticle Tangens; // ejs
	public JPanel Panel; // ejs
	public JLabel Label; // ejs
	public JTextField TextField; // ejs
	public JSliderDouble slider; // ejs

	/**
	 * True means propagateValues() may write the model value into the view. blockVariable() clears
	 * it; read(String) for the same name and reset() set it again.
	 */
	private boolean __x1_canBeChanged__ = true; // Java
	private boolean __x2_canBeChanged__ = true; // Java
	private boolean __y1_canBeChanged__ = true; // Java
	private boolean __y2_canBeChanged__ = true; // Java
	private boolean __xt_canBeChanged__ = true; // Java
	private boolean __yt_canBeChanged__ = true; // Java
	private boolean __m_canBeChanged__ = true; // Java
	private boolean __t_canBeChanged__ = true; // Java

	public e_Diff_limit_1View(e_Diff_limit_1Simulation simulation, String name, Frame _frame) { // Java
		super(simulation, name, _frame);
		_simulation = simulation;
		_model = (e_Diff_limit_1) simulation.getModel();
		// The back reference is set before _resetModel() runs, so model code run from the reset
		// can already reach this view.
		_model._view = this;
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		/** method to reset the model */
		_model._resetModel();
		initialize();
		// Updating of the simulation stays off from here until the step that turns it back on.
		// That span covers building the controls and the first two update() calls.
		setUpdateSimulation(false);
		try {
			// Without a jnlp.codebase property this throws. Any exception is ignored and the user
			// codebase is left unset.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception e) {
		}
		update();
		// The Swing controls are built on the event dispatch thread. invokeAndWait blocks until
		// createControl() has finished, so the steps after it see the built elements. If it fails,
		// the trace is printed and construction goes on.
		if (SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (InvocationTargetException e) {
				e.printStackTrace();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
		addElementsMenuEntries();
		// This second update() comes after the controls exist, so it is the one that fills them
		// with the model values.
		update();
		setUpdateSimulation(true);
		// Listeners are added only after updating is re-enabled. Each one is keyed by a variable
		// name and calls apply with that same name.
		addListener("x1", "apply(\"x1\")"); // $NON-NLS-1$
		addListener("x2", "apply(\"x2\")"); // $NON-NLS-1$
		addListener("y1", "apply(\"y1\")"); // $NON-NLS-1$
		addListener("y2", "apply(\"y2\")"); // $NON-NLS-1$
		addListener("xt", "apply(\"xt\")"); // $NON-NLS-1$
		addListener("yt", "apply(\"yt\")"); // $NON-NLS-1$
		addListener("m", "apply(\"m\")"); // $NON-NLS-1$
		addListener("t", "apply(\"t\")"); // $NON-NLS-1$
	}

	/**
	 * Does nothing; values come back from the view one variable at a time through read(String).
	 */
	public void read() { // Java
	}

	/**
	 * Copies the view's value for the named variable into the model and unblocks it. An unknown
	 * name is ignored, and so is null, because "x1".equals(null) is false. Names are compared
	 * case-sensitively.
	 */
	public void read(String _variable) { // Java
		if ("x1".equals(_variable)) { // $NON-NLS-1$
			_model.x1 = getDouble("x1"); // $NON-NLS-1$
			__x1_canBeChanged__ = true;
		}
		if ("x2".equals(_variable)) { // $NON-NLS-1$
			_model.x2 = getDouble("x2"); // $NON-NLS-1$
			__x2_canBeChanged__ = true;
		}
		if ("y1".equals(_variable)) { // $NON-NLS-1$
			_model.y1 = getDouble("y1"); // $NON-NLS-1$
			__y1_canBeChanged__ = true;
		}
		if ("y2".equals(_variable)) { // $NON-NLS-1$
			_model.y2 = getDouble("y2"); // $NON-NLS-1$
			__y2_canBeChanged__ = true;
		}
		if ("xt".equals(_variable)) { // $NON-NLS-1$
			_model.xt = getDouble("xt"); // $NON-NLS-1$
			__xt_canBeChanged__ = true;
		}
		if ("yt".equals(_variable)) { // $NON-NLS-1$
			_model.yt = getDouble("yt"); // $NON-NLS-1$
			__yt_canBeChanged__ = true;
		}
		if ("m".equals(_variable)) { // $NON-NLS-1$
			_model.m = getDouble("m"); // $NON-NLS-1$
			__m_canBeChanged__ = true;
		}
		if ("t".equals(_variable)) { // $NON-NLS-1$
			_model.t = getDouble("t"); // $NON-NLS-1$
			__t_canBeChanged__ = true;
		}
	}

	@Override
	public void propagateValues() {
		// A blocked variable keeps the value the view holds until read(String) or reset() unblocks
		// it. All other listed variables are written from the model on every call.
		setValue("_isPlaying", _simulation.isPlaying()); // $NON-NLS-1$
		setValue("_isPaused", _simulation.isPaused()); // $NON-NLS-1$
		if (__x1_canBeChanged__)
			setValue("x1", _model.x1); // $NON-NLS-1$
		if (__x2_canBeChanged__)
			setValue("x2", _model.x2); // $NON-NLS-1$
		if (__y1_canBeChanged__)
			setValue("y1", _model.y1); // $NON-NLS-1$
		if (__y2_canBeChanged__)
			setValue("y2", _model.y2); // $NON-NLS-1$
		if (__xt_canBeChanged__)
			setValue("xt", _model.xt); // $NON-NLS-1$
		if (__yt_canBeChanged__)
			setValue("yt", _model.yt); // $NON-NLS-1$
		if (__m_canBeChanged__)
			setValue("m", _model.m); // $NON-NLS-1$
		if (__t_canBeChanged__)
			setValue("t", _model.t); // $NON-NLS-1$
	}

	/**
	 * Only stops propagateValues() from writing the named variable; the model field is left as it
	 * is. Unknown names have no effect. Calling it twice is the same as calling it once.
	 */
	public void blockVariable(String _variable) {
		if ("x1".equals(_variable)) { // $NON-NLS-1$
			__x1_canBeChanged__ = false;
		}
		if ("x2".equals(_variable)) { // $NON-NLS-1$
			__x2_canBeChanged__ = false;
		}
		if ("y1".equals(_variable)) { // $NON-NLS-1$
			__y1_canBeChanged__ = false;
		}
		if ("y2".equals(_variable)) { // $NON-NLS-1$
			__y2_canBeChanged__ = false;
		}
		if ("xt".equals(_variable)) { // $NON-NLS-1$
			__xt_canBeChanged__ = false;
		}
		if ("yt".equals(_variable)) { // $NON-NLS-1$
			__yt_canBeChanged__ = false;
		}
		if ("m".equals(_variable)) { // $NON-NLS-1$
			__m_canBeChanged__ = false;
		}
		if ("t".equals(_variable)) { // $NON-NLS-1$
			__t_canBeChanged__ = false;
		}
	}

	private void createControl() { // ejs
		// This frame is created invisible, and reset() does not touch it.
		addElement(new ControlFrame(), "_TOP_SECRET_") // $NON-NLS-1$
				.setProperty("waitForReset", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("background", "green") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", "100,100"); // $NON-NLS-1$ //$NON-NLS-2$

		Frame = (Component) addElement(new ControlFrame(), "Frame") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("exit", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("onExit", "_model._onExit()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("waitForReset", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", // $NON-NLS-1$
						_simulation.translateString("View.Frame.title", "\"Derivative\"")) // $NON-NLS-1$
				.setProperty("layout", "border") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("visible", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("location", "-1,0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("size", // $NON-NLS-1$
						_simulation.translateString("View.Frame.size", "\"500,492\"")) // $NON-NLS-1$
				.getObject();

		// The axes are fixed: x from -1 to 6.5, y from -1.5 to 1.5. The curves are sampled out to
		// x = 7, past the 6.5 edge, so they reach the right border of the plot.
		PlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "PlottingPanel") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Frame") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleX", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleY", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimumX", "-1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximumX", "6.5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimumY", "-1.5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximumY", "1.5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", // $NON-NLS-1$
						_simulation.translateString("View.PlottingPanel.title", // $NON-NLS-1$
								"\"Difference and differential quotient\"")) // $NON-NLS-1$
				.setProperty("titleX", // $NON-NLS-1$
						_simulation.translateString("View.PlottingPanel.titleX", "\"x\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("majorTicksX", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleY", // $NON-NLS-1$
						_simulation.translateString("View.PlottingPanel.titleY", "\"y\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("majorTicksY", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("BRmessage", // $NON-NLS-1$
						_simulation.translateString("View.PlottingPanel.BRmessage", // $NON-NLS-1$
								"\"define x2 by drawing the red point\"")) // $NON-NLS-1$
				.getObject();

		// The y expression is sin(x), the function the text field shows. 500 points over -1..7
		// gives a step of 8/499, about 0.016.
		Sine = (InteractivePoligon) addElement(new ControlAnalyticCurve(), "Sine") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("points", "500") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("min", "-1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("max", "7") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "x") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("functionx", "x") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("functiony", "sin(x)") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("javaSyntax", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// This curve is fixed to cos(x) and is not tied to fx, so it does not follow a change of
		// fx.
		first_Derivative = (InteractivePoligon) addElement(new ControlAnalyticCurve(), "first_Derivative") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("points", "500") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("min", "-1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("max", "7") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "x") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("functionx", "x") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("functiony", "cos(x)") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("javaSyntax", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "ORANGE") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Marks (x1, y1). The slider moves x1; y1 comes only from the model.
		particle = (InteractiveParticle) addElement(new ControlParticle(), "particle") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "x1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "y1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "0.1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "0.05") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// This is the only point drawn larger (0.2 by 0.1) and in red, matching the plot message
		// about drawing the red point. Moving it changes x2 and y2.
		particle2 = (InteractiveParticle) addElement(new ControlParticle(), "particle2") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "x2") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "y2") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "0.2") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "0.1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "RED") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		Null_line = (InteractiveArrow) addElement(new ControlArrow(), "Null_line") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "-1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "8") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "SEGMENT") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "RED") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("stroke", "2") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Starts at (x1, y1). Both extents come from model methods, so its end point depends on
		// whatever those methods return.
		Sehne = (InteractiveArrow) addElement(new ControlArrow(), "Sehne") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "x1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "y1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "%_model._method_for_Sehne_sizex()%") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "%_model._method_for_Sehne_sizey()%") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "SEGMENT") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Starts at (x2, y2) with a fixed x extent of 5 and a model-computed y extent. Its slope
		// is therefore that y extent divided by 5.
		Secant = (InteractiveArrow) addElement(new ControlArrow(), "Secant") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "x2") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "y2") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "%_model._method_for_Secant_sizey()%") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "SEGMENT") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "GREEN") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Vertical leg at x = x2, starting at height y1; sizex 0 keeps it vertical.
		y2_y1 = (InteractiveArrow) addElement(new ControlArrow(), "y2_y1") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "x2") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "y1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "%_model._method_for_y2_y1_sizey()%") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "ARROW") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "RED") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Horizontal leg from (x1, y1); sizey 0 keeps it horizontal. Together with the arrow above
		// it, it forms the difference triangle.
		x2_x1 = (InteractiveArrow) addElement(new ControlArrow(), "x2_x1") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "x1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "y1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "%_model._method_for_x2_x1_sizex()%") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "ARROW") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "BLUE") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Drawn at height m, not y1, so it sits on the slope value above x1. There it can be
		// compared with the cos(x) curve.
		Tangens = (InteractiveParticle) addElement(new ControlParticle(), "Tangens") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "PlottingPanel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("x", "x1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "m") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "0.1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "0.05") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "MAGENTA") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		Panel = (JPanel) addElement(new ControlPanel(), "Panel") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "south") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Frame") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("layout", "border") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		Label = (JLabel) addElement(new ControlLabel(), "Label") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "west") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Panel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("text", // $NON-NLS-1$
						_simulation.translateString("View.Label.text", "\"function f(x) = \"")) // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Not editable, so fx is shown here but can only be changed by the model.
		TextField = (JTextField) addElement(new ControlTextField(), "TextField") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "center") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Panel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "%fx%") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("value", // $NON-NLS-1$
						_simulation.translateString("View.TextField.value", "\"sin (x)\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("editable", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();

		// Bound to x1 over 0..5, starting at 0.9195.
		slider = (JSliderDouble) addElement(new ControlSlider(), "slider") // $NON-NLS-1$
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("position", "east") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("parent", "Panel") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "x1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("value", "0.9195") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "0.0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("format", // $NON-NLS-1$
						_simulation.translateString("View.slider.format", "\"model point x1 = 0.0\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.getObject();
	}

	/**
	 * Reapplies only the fixed properties. Positions, sizes and expressions bound to model
	 * variables or methods are left out, because the next propagation sets those.
	 */
	@Override
	public void reset() {
		getElement("Frame") // $NON-NLS-1$
				.setProperty("title", // $NON-NLS-1$
						_simulation.translateString("View.Frame.title", "\"Derivative\"")) // $NON-NLS-1$
				.setProperty("visible", "true"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("PlottingPanel") // $NON-NLS-1$
				.setProperty("autoscaleX", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("autoscaleY", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimumX", "-1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximumX", "6.5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimumY", "-1.5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximumY", "1.5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("title", // $NON-NLS-1$
						_simulation.translateString("View.PlottingPanel.title", // $NON-NLS-1$
								"\"Difference and differential quotient\"")) // $NON-NLS-1$
				.setProperty("titleX", // $NON-NLS-1$
						_simulation.translateString("View.PlottingPanel.titleX", "\"x\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("majorTicksX", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("titleY", // $NON-NLS-1$
						_simulation.translateString("View.PlottingPanel.titleY", "\"y\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("majorTicksY", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("BRmessage", // $NON-NLS-1$
						_simulation.translateString("View.PlottingPanel.BRmessage", // $NON-NLS-1$
								"\"define x2 by drawing the red point\"")); // $NON-NLS-1$
		getElement("Sine") // $NON-NLS-1$
				.setProperty("points", "500") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("min", "-1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("max", "7") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "x") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("functionx", "x") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("javaSyntax", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("first_Derivative") // $NON-NLS-1$
				.setProperty("points", "500") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("min", "-1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("max", "7") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("variable", "x") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("functionx", "x") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("functiony", "cos(x)") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("javaSyntax", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "ORANGE") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("particle") // $NON-NLS-1$
				.setProperty("sizex", "0.1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "0.05") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("particle2") // $NON-NLS-1$
				.setProperty("sizex", "0.2") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "0.1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "RED"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("Null_line") // $NON-NLS-1$
				.setProperty("x", "-1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("y", "0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizex", "8") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "SEGMENT") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "RED") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("stroke", "2"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("Sehne") // $NON-NLS-1$
				.setProperty("enabledSecondary", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "SEGMENT"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("Secant") // $NON-NLS-1$
				.setProperty("sizex", "5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "SEGMENT") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "GREEN"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("y2_y1") // $NON-NLS-1$
				.setProperty("sizex", "0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "ARROW") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "RED"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("x2_x1") // $NON-NLS-1$
				.setProperty("sizey", "0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabledSecondary", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "false") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("style", "ARROW") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "BLUE"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("Tangens") // $NON-NLS-1$
				.setProperty("sizex", "0.1") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("sizey", "0.05") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("enabled", "true") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("color", "MAGENTA"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("Panel"); // $NON-NLS-1$
		getElement("Label") // $NON-NLS-1$
				.setProperty("text", // $NON-NLS-1$
						_simulation.translateString("View.Label.text", "\"function f(x) = \"")); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("TextField") // $NON-NLS-1$
				.setProperty("value", // $NON-NLS-1$
						_simulation.translateString("View.TextField.value", "\"sin (x)\"")) // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("editable", "false"); // $NON-NLS-1$ //$NON-NLS-2$
		getElement("slider") // $NON-NLS-1$
				.setProperty("value", "0.9195") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("minimum", "0.0") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("maximum", "5") // $NON-NLS-1$ //$NON-NLS-2$
				.setProperty("format", // $NON-NLS-1$
						_simulation.translateString("View.slider.format", "\"model point x1 = 0.0\"")); // $NON-NLS-1$ //$NON-NLS-2$
		// All variables are unblocked before the library reset, so the next propagateValues()
		// writes every one of them again.
		__x1_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__xt_canBeChanged__ = true;
		__yt_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		super.reset();
	}

}
