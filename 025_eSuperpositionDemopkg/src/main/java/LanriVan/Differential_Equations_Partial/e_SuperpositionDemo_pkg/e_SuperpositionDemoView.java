/*
 * Connects a quantum superposition simulation's model to its Swing interface. The constructor
 * resets the model, builds the widgets on the event dispatch thread and registers a listener for
 * each of twenty model variable names. Values move both ways by name: read(String) copies one
 * named value into the matching model field, and propagateValues pushes model fields back out with
 * setValue. A per-variable boolean flag decides whether propagateValues may overwrite a variable.
 * blockVariable clears that flag, and read(name) or reset sets it again. reset restores fixed
 * widget properties, re-enables every flag and then defers to the base class.
 */
package LanriVan.Differential_Equations_Partial.e_SuperpositionDemo_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display.ComplexDataset;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Serves both as the control that owns the widgets, through EjsControl, and as the View the
 * simulation works with. The serial warning is suppressed because no serialVersionUID is declared.
 */
@SuppressWarnings("serial")
class e_SuperpositionDemoView extends EjsControl implements View  {

	/**
	 * Simulation given to the constructor. propagateValues asks it for the play and pause state,
	 * and every displayed text, image path and size goes through its translateString.
	 */
	private e_SuperpositionDemoSimulation _simulation;
	/**
	 * Model taken from the simulation by a cast. The constructor stores this view in the model's
	 * _view field, so the model and the view reference each other.
	 */
	private e_SuperpositionDemo _model;

	/**
	 * Top frame holding the plot, the bottom control strip and the width slider, kept as a plain
	 * Component.
	 */
	public Component wavefunctionFrame;
	/**
	 * Plot area for the wave function, parent of the dataset and both wall rectangles.
	 */
	public PlottingPanel2D wavefunctionPlottingPanel;
	/**
	 * Complex dataset drawn from the x, rePsi and imPsi arrays, with its marker shape bound to
	 * displayMode and its centering bound to centered.
	 */
	public ComplexDataset psiDataset;
	/**
	 * Rectangles for the well edges; their x positions and visibility come from model methods.
	 */
	public InteractiveParticle leftWall;
	public InteractiveParticle rightWall;
	public JPanel controlPanel;
	public JPanel buttonPanel;
	/**
	 * Two-state button bound to _isPaused, which propagateValues refreshes on every call; it runs
	 * one model method when switched on and another when switched off.
	 */
	public JButton startStopButton;
	public JButton stepButton;
	public JButton resetTime;
	public JButton resetButton;
	public JPanel paramPanel;
	public JPanel tPanel;
	public JLabel tLabel;
	/**
	 * Number field bound to t with a four-decimal format; read("t") copies its value into the
	 * model.
	 */
	public JTextField tField;
	public JPanel dtPanel;
	public JLabel dtLabel;
	/**
	 * Number field bound to dt with the same four-decimal format as the time field.
	 */
	public JTextField dtField;
	/**
	 * Checkbox that starts selected and calls separate model methods when turned on and off; its
	 * state is not bound to a variable.
	 */
	public JCheckBox colorCheckBox;
	/**
	 * Scenario chooser whose option list comes from the options string and whose chosen entry is
	 * bound to selection.
	 */
	public JComboBox comboBox;
	public JPanel topPanel;
	/**
	 * Slider bound to the well width a.
	 */
	public JSliderDouble widthSlider;

	// Variable declarations
	private boolean __centered_canBeChanged__ = true, __displayMode_canBeChanged__ = true, __n_canBeChanged__ = true, __a_canBeChanged__ = true, __x_canBeChanged__ = true, __rePsi_canBeChanged__ = true, __imPsi_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true, __options_canBeChanged__ = true, __selection_canBeChanged__ = true, __scenarioNames_canBeChanged__ = true, __scenarioData_canBeChanged__ = true, __qm_system_canBeChanged__ = true, __first_canBeChanged__ = true, __m_canBeChanged__ = true, __hbar_canBeChanged__ = true, __states_canBeChanged__ = true, __outArray_canBeChanged__ = true, __H_canBeChanged__ = true;

	/**
	 * Construction order matters: reset the model, initialize, update, build widgets, update
	 * again, then enable simulation updates and attach listeners.
	 */
	public e_SuperpositionDemoView(e_SuperpositionDemoSimulation _simulation, String _name, Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The simulation must already hold an e_SuperpositionDemo model, or this cast throws
		// ClassCastException.
		_model = (e_SuperpositionDemo) _simulation.getModel();
		_model._view = this;
		// Registers the simulation and model under the names that action strings such as
		// "_model._onExit()" refer to.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);

		// Initialize all variables:
		_model._resetModel();
		// The model is reset first, so initialize and the first update work on fresh model values.
		initialize();
		// Variables updated after initialization
		setUpdateSimulation(false);
		// Sets the codebase only when the jnlp.codebase property holds a valid URL. If the
		// property is missing, new URL receives null and throws, and the empty catch leaves the
		// codebase unset.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception e) { /* ignore */
		}
		// Simulation updates are switched off around this first update and the widget
		// construction, and switched back on only after the second update.
		update();
		// Swing widgets must be created on the event dispatch thread. invokeAndWait runs
		// createControl there and blocks, so the lines below run only after the widgets exist, or
		// after its exception has been printed.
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
				// The exception thrown inside createControl is only printed, so construction goes
				// on with whatever widgets were created.
				e.printStackTrace();
			} catch (InterruptedException e) {
				// An interrupted wait is also only printed, and the interrupt is not restored.
				e.printStackTrace();
			}
		}
		// A second update runs now that all widgets exist.
		addElementsMenuEntries();
		update();
		// Updates to the simulation resume only after both updates have run.
		setUpdateSimulation(true);
		// Each listener ties a variable name to an apply call for that same name. The twenty names
		// match those handled by read, propagateValues and blockVariable, so a new model variable
		// needs an entry in all four places and a flag.
		addListener("centered", "apply(\"centered\")");
		addListener("displayMode", "apply(\"displayMode\")");
		addListener("n", "apply(\"n\")");
		addListener("a", "apply(\"a\")");
		addListener("x", "apply(\"x\")");
		addListener("rePsi", "apply(\"rePsi\")");
		addListener("imPsi", "apply(\"imPsi\")");
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
		addListener("options", "apply(\"options\")");
		addListener("selection", "apply(\"selection\")");
		addListener("scenarioNames", "apply(\"scenarioNames\")");
		addListener("scenarioData", "apply(\"scenarioData\")");
		addListener("qm_system", "apply(\"qm_system\")");
		addListener("first", "apply(\"first\")");
		addListener("m", "apply(\"m\")");
		addListener("hbar", "apply(\"hbar\")");
		addListener("states", "apply(\"states\")");
		addListener("outArray", "apply(\"outArray\")");
		addListener("H", "apply(\"H\")");
	}

	/**
	 * The no-argument read copies nothing; values reach the model only through the named form
	 * below.
	 */
	public void read() {
	}

	/**
	 * Copies one named value into the model and sets that variable's propagation flag back to
	 * true. The checks are separate ifs rather than else-if, but the names are distinct, so at
	 * most one branch runs. An unknown or null name changes nothing, because equals on a literal
	 * returns false for null.
	 */
	public void read(String _name) {
		if ("centered".equals(_name)) {
			_model.centered = getBoolean("centered");
			__centered_canBeChanged__ = true;
		}
		if ("displayMode".equals(_name)) {
			// Scalars are read with the getter for their type (getBoolean, getInt, getDouble or
			// getString) and assigned straight to the model field.
			_model.displayMode = getInt("displayMode");
			__displayMode_canBeChanged__ = true;
		}
		if ("n".equals(_name)) {
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if ("a".equals(_name)) {
			_model.a = (double) getDouble("a");
			__a_canBeChanged__ = true;
		}
		if ("x".equals(_name)) {
			// Arrays are copied element by element into the model's existing array, never
			// replaced, so its length stays fixed. With a view array of 5 and a model array of 3,
			// only indices 0 to 2 are written. With a view array of 2, only indices 0 and 1
			// change, and index 2 keeps its old value.
			double[] lval0 = (double[]) getValue("x").getObject();
			int i0 = lval0.length;
			if (i0 > _model.x.length)
				i0 = _model.x.length;
			for (int p0 = 0; p0 < i0; p0++)
				_model.x[p0] = lval0[p0];
			__x_canBeChanged__ = true;
		}
		if ("rePsi".equals(_name)) {
			double[] lval0 = (double[]) getValue("rePsi").getObject();
			int i0 = lval0.length;
			if (i0 > _model.rePsi.length)
				i0 = _model.rePsi.length;
			for (int p0 = 0; p0 < i0; p0++)
				_model.rePsi[p0] = lval0[p0];
			__rePsi_canBeChanged__ = true;
		}
		if ("imPsi".equals(_name)) {
			double[] lval0 = (double[]) getValue("imPsi").getObject();
			int i0 = lval0.length;
			if (i0 > _model.imPsi.length)
				i0 = _model.imPsi.length;
			for (int p0 = 0; p0 < i0; p0++)
				_model.imPsi[p0] = lval0[p0];
			__imPsi_canBeChanged__ = true;
		}
		if ("t".equals(_name)) {
			_model.t = (double) getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_name)) {
			_model.dt = (double) getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("options".equals(_name)) {
			_model.options = getString("options");
			__options_canBeChanged__ = true;
		}
		if ("selection".equals(_name)) {
			_model.selection = getString("selection");
			__selection_canBeChanged__ = true;
		}
		if ("scenarioNames".equals(_name)) {
			// String arrays use the same clipped copy, so extra names from the view are dropped
			// and missing ones leave old model entries in place.
			String[] lval0 = (String[]) getValue("scenarioNames").getObject();
			int i0 = lval0.length;
			if (i0 > _model.scenarioNames.length)
				i0 = _model.scenarioNames.length;
			for (int p0 = 0; p0 < i0; p0++)
				_model.scenarioNames[p0] = lval0[p0];
			__scenarioNames_canBeChanged__ = true;
		}
		if ("scenarioData".equals(_name)) {
			String[] lval0 = (String[]) getValue("scenarioData").getObject();
			int i0 = lval0.length;
			if (i0 > _model.scenarioData.length)
				i0 = _model.scenarioData.length;
			for (int p0 = 0; p0 < i0; p0++)
				_model.scenarioData[p0] = lval0[p0];
			__scenarioData_canBeChanged__ = true;
		}
		if ("qm_system".equals(_name)) {
			_model.qm_system = getString("qm_system");
			__qm_system_canBeChanged__ = true;
		}
		if ("first".equals(_name)) {
			_model.first = getInt("first");
			__first_canBeChanged__ = true;
		}
		if ("m".equals(_name)) {
			_model.m = (double) getDouble("m");
			__m_canBeChanged__ = true;
		}
		if ("hbar".equals(_name)) {
			_model.hbar = (double) getDouble("hbar");
			__hbar_canBeChanged__ = true;
		}
		if ("states".equals(_name)) {
			_model.states = getInt("states");
			__states_canBeChanged__ = true;
		}
		if ("outArray".equals(_name)) {
			// The two-dimensional copy clips each dimension. The row count is capped at the
			// model's row count, and for each row the column count is capped at that model row's
			// length. For example, a 2x4 view array into a 3x3 model writes rows 0 and 1, columns
			// 0 to 2.
			double[][] lval0 = (double[][]) getValue("outArray").getObject();
			int i0 = lval0.length;
			if (i0 > _model.outArray.length)
				i0 = _model.outArray.length;
			for (int p0 = 0; p0 < i0; p0++) {
				int i1 = lval0[p0].length;
				if (i1 > _model.outArray[p0].length)
					i1 = _model.outArray[p0].length;
				for (int p1 = 0; p1 < i1; p1++)
					_model.outArray[p0][p1] = lval0[p0][p1];
			}
			__outArray_canBeChanged__ = true;
		}
		if ("H".equals(_name)) {
			// Elements of H are copied as object references into the model array, clipped to its
			// length like the other arrays.
			Object[] lval0 = (Object[]) getValue("H").getObject();
			int i0 = lval0.length;
			if (i0 > _model.H.length)
				i0 = _model.H.length;
			for (int p0 = 0; p0 < i0; p0++)
				_model.H[p0] = lval0[p0];
			__H_canBeChanged__ = true;
		}
	}

	/**
	 * Pushes model state out by name. The play and pause flags go out on every call; each other
	 * variable goes out only while its flag is true, so a blocked variable keeps the value the
	 * interface holds.
	 */
	public void propagateValues() {
		// The start/stop button is bound to _isPaused, so its image follows the simulation state
		// after each call.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__centered_canBeChanged__)
			setValue("centered", _model.centered);
		if (__displayMode_canBeChanged__)
			setValue("displayMode", _model.displayMode);
		if (__n_canBeChanged__)
			setValue("n", _model.n);
		if (__a_canBeChanged__)
			setValue("a", _model.a);
		if (__x_canBeChanged__)
			setValue("x", _model.x);
		if (__rePsi_canBeChanged__)
			setValue("rePsi", _model.rePsi);
		if (__imPsi_canBeChanged__)
			setValue("imPsi", _model.imPsi);
		if (__t_canBeChanged__)
			setValue("t", _model.t);
		if (__dt_canBeChanged__)
			setValue("dt", _model.dt);
		if (__options_canBeChanged__)
			setValue("options", _model.options);
		if (__selection_canBeChanged__)
			setValue("selection", _model.selection);
		if (__scenarioNames_canBeChanged__)
			setValue("scenarioNames", _model.scenarioNames);
		if (__scenarioData_canBeChanged__)
			setValue("scenarioData", _model.scenarioData);
		if (__qm_system_canBeChanged__)
			setValue("qm_system", _model.qm_system);
		if (__first_canBeChanged__)
			setValue("first", _model.first);
		if (__m_canBeChanged__)
			setValue("m", _model.m);
		if (__hbar_canBeChanged__)
			setValue("hbar", _model.hbar);
		if (__states_canBeChanged__)
			setValue("states", _model.states);
		if (__outArray_canBeChanged__)
			setValue("outArray", _model.outArray);
		if (__H_canBeChanged__)
			setValue("H", _model.H);
	}

	/**
	 * Stops propagateValues from overwriting one variable. The block lasts until read for that
	 * name or reset sets the flag back to true. An unmatched name does nothing.
	 */
	public void blockVariable(String _name) {
		if ("centered".equals(_name))
			__centered_canBeChanged__ = false;
		if ("displayMode".equals(_name))
			__displayMode_canBeChanged__ = false;
		if ("n".equals(_name))
			__n_canBeChanged__ = false;
		if ("a".equals(_name))
			__a_canBeChanged__ = false;
		if ("x".equals(_name))
			__x_canBeChanged__ = false;
		if ("rePsi".equals(_name))
			__rePsi_canBeChanged__ = false;
		if ("imPsi".equals(_name))
			__imPsi_canBeChanged__ = false;
		if ("t".equals(_name))
			__t_canBeChanged__ = false;
		if ("dt".equals(_name))
			__dt_canBeChanged__ = false;
		if ("options".equals(_name))
			__options_canBeChanged__ = false;
		if ("selection".equals(_name))
			__selection_canBeChanged__ = false;
		if ("scenarioNames".equals(_name))
			__scenarioNames_canBeChanged__ = false;
		if ("scenarioData".equals(_name))
			__scenarioData_canBeChanged__ = false;
		if ("qm_system".equals(_name))
			__qm_system_canBeChanged__ = false;
		if ("first".equals(_name))
			__first_canBeChanged__ = false;
		if ("m".equals(_name))
			__m_canBeChanged__ = false;
		if ("hbar".equals(_name))
			__hbar_canBeChanged__ = false;
		if ("states".equals(_name))
			__states_canBeChanged__ = false;
		if ("outArray".equals(_name))
			__outArray_canBeChanged__ = false;
		if ("H".equals(_name))
			__H_canBeChanged__ = false;
	}

	// Controls are defined here
	private void createControl() {
		// A hidden frame element created first: invisible, green and 100 by 100. No field keeps
		// it, so it is reached only by its element name.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// Closing this frame runs _model._onExit(). Every element from here on also gets
		// updateAfterModelAction() as its second action. Each parent element is added before any
		// element that names it as parent.
		wavefunctionFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "wavefunctionFrame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.wavefunctionFrame.title", "\"Eigenstate superposition demo\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0").setProperty("size", _simulation.translateString("View.wavefunctionFrame.size", "\"676,427\"")).getObject();
		// Only minimumY comes from a model method; the x range of -2 to 2 and a maximumY of 2 are
		// literals, and autoscale is on for both axes.
		wavefunctionPlottingPanel = (PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "wavefunctionPlottingPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "wavefunctionFrame").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "-2").setProperty("maximumX", "2").setProperty("minimumY", "%_model._method_for_wavefunctionPlottingPanel_minimumY()%").setProperty("maximumY", "2").setProperty("title", _simulation.translateString("View.wavefunctionPlottingPanel.title", "\"Position space wave function\"")).setProperty("titleX", _simulation.translateString("View.wavefunctionPlottingPanel.titleX", "x")).setProperty("titleY", _simulation.translateString("View.wavefunctionPlottingPanel.titleY", "|$\\Psi$|")).getObject();
		// The values "x", "rePsi", "imPsi", "centered" and "displayMode" are variable names, bound
		// to the same model fields that read and propagateValues move, not literal data.
		psiDataset = (ComplexDataset) addElement(new org.colos.ejs.library.control.drawables.ControlComplexDataset(), "psiDataset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "wavefunctionPlottingPanel").setProperty("x", "x").setProperty("real", "rePsi").setProperty("imag", "imPsi").setProperty("centered", "centered").setProperty("realColor", "RED").setProperty("imagColor", "BLUE").setProperty("markershape", "displayMode").getObject();
		// Left wall rectangle with sizes of 2000 by 2000, pixelSize true and EAST element
		// position; its x and visibility are given as %...% references to model methods.
		leftWall = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "leftWall").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "wavefunctionPlottingPanel").setProperty("x", "%_model._method_for_leftWall_x()%").setProperty("y", "0").setProperty("sizex", "2000").setProperty("sizey", "2000").setProperty("pixelSize", "true").setProperty("visible", "%_model._method_for_leftWall_visible()%").setProperty("enabled", "true").setProperty("style", "RECTANGLE").setProperty("elementposition", "EAST").setProperty("color", "255,175,175,64").getObject();
		// Matches leftWall except for its own model methods for x and visibility and a WEST
		// element position instead of EAST.
		rightWall = (InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(), "rightWall").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "wavefunctionPlottingPanel").setProperty("x", "%_model._method_for_rightWall_x()%").setProperty("y", "0").setProperty("sizex", "2000").setProperty("sizey", "2000").setProperty("pixelSize", "true").setProperty("visible", "%_model._method_for_rightWall_visible()%").setProperty("enabled", "true").setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST").setProperty("color", "255,175,175,64").getObject();
		// Bottom strip with border layout: buttons on the west, time fields in the center and the
		// scenario combo box on the east.
		controlPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controlPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "wavefunctionFrame").setProperty("layout", "border").setProperty("borderType", "LOWERED_ETCHED").getObject();
		// Left-aligned flow layout with zero gaps for the four buttons.
		buttonPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "buttonPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "controlPanel").setProperty("layout", "FLOW:left,0,0").getObject();
		startStopButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "startStopButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "buttonPanel").setProperty("variable", "_isPaused").setProperty("tooltip", _simulation.translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\"")).setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn", "_model._method_for_startStopButton_actionOn()").setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff", "_model._method_for_startStopButton_actionOff()").getObject();
		// The step, time reset and full reset buttons each run a single model method; reset()
		// later restores only their images and tooltips.
		stepButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "stepButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("action", "_model._method_for_stepButton_action()").setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Single steps the simulation.\"")).getObject();
		resetTime = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetTime").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image", _simulation.translateString("View.resetTime.image", "/org/opensourcephysics/resources/controls/images/reset1.gif")).setProperty("action", "_model._method_for_resetTime_action()").setProperty("tooltip", _simulation.translateString("View.resetTime.tooltip", "\"Reset time.\"")).getObject();
		resetButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "buttonPanel").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action", "_model._method_for_resetButton_action()").setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\"")).getObject();
		// Horizontal box holding the t and dt panels plus the colour checkbox.
		paramPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "paramPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "controlPanel").setProperty("layout", "HBOX").getObject();
		tPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "tPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "paramPanel").setProperty("layout", "border").getObject();
		tLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "tLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "tPanel").setProperty("text", _simulation.translateString("View.tLabel.text", "\"  t = \"")).getObject();
		tField = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "tField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "tPanel").setProperty("variable", "t").setProperty("format", _simulation.translateString("View.tField.format", "\"0.0000\"")).setProperty("size", _simulation.translateString("View.tField.size", "\"50,25\"")).getObject();
		dtPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "dtPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "paramPanel").setProperty("layout", "border").getObject();
		dtLabel = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "dtLabel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "dtPanel").setProperty("text", _simulation.translateString("View.dtLabel.text", "\"  dt = \"")).getObject();
		dtField = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(), "dtField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "dtPanel").setProperty("variable", "dt").setProperty("format", _simulation.translateString("View.dtField.format", "\"0.0000\"")).setProperty("size", _simulation.translateString("View.dtField.size", "\"50,25\"")).getObject();
		colorCheckBox = (JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(), "colorCheckBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "paramPanel").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.colorCheckBox.text", "\"phase as color\"")).setProperty("alignment", "CENTER").setProperty("actionon", "_model._method_for_colorCheckBox_actionon()").setProperty("actionoff", "_model._method_for_colorCheckBox_actionoff()").getObject();
		// Options and variable are given as %options% and %selection%, bound to the model's
		// options and selection strings. Whether the box is editable comes from a model method,
		// and choosing an entry runs another.
		comboBox = (JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(), "comboBox").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "controlPanel").setProperty("options", _simulation.translateString("View.comboBox.options", "%options%")).setProperty("variable", "%selection%").setProperty("value", _simulation.translateString("View.comboBox.value", "\"null\"")).setProperty("editable", "%_model._method_for_comboBox_editable()%").setProperty("action", "_model._method_for_comboBox_action()").setProperty("size", _simulation.translateString("View.comboBox.size", "\"150,22\"")).getObject();
		topPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "topPanel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "wavefunctionFrame").setProperty("layout", "border").getObject();
		// Writes the well width a, from 0.0 up to a maximum returned by a model method. Dragging
		// the slider also runs a model method.
		widthSlider = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "widthSlider").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "topPanel").setProperty("variable", "a").setProperty("minimum", "0.0").setProperty("maximum", "%_model._method_for_widthSlider_maximum()%").setProperty("format", _simulation.translateString("View.widthSlider.format", "a=0.00")).setProperty("dragaction", "_model._method_for_widthSlider_dragaction()").setProperty("tooltip", _simulation.translateString("View.widthSlider.tooltip", "\"Width of potential energy well.\"")).getObject();
	}

	/**
	 * Restores literal widget properties such as titles, images, tooltips, formats, sizes and
	 * colours. Properties bound to variables or given by model methods are not set again here.
	 * Afterwards it re-enables every variable's propagation.
	 */
	public void reset() {
		// The frame gets back its translated title and visibility; its layout, location and size
		// are left as they are.
		getElement("wavefunctionFrame").setProperty("title", _simulation.translateString("View.wavefunctionFrame.title", "\"Eigenstate superposition demo\"")).setProperty("visible", "true");
		// Axis titles and the literal bounds are restored; minimumY, being model-driven, is not
		// set.
		getElement("wavefunctionPlottingPanel").setProperty("autoscaleX", "true").setProperty("autoscaleY", "true").setProperty("minimumX", "-2").setProperty("maximumX", "2").setProperty("maximumY", "2").setProperty("title", _simulation.translateString("View.wavefunctionPlottingPanel.title", "\"Position space wave function\"")).setProperty("titleY", _simulation.translateString("View.wavefunctionPlottingPanel.titleY", "|$\\Psi$|"));
		getElement("psiDataset").setProperty("realColor", "RED").setProperty("imagColor", "BLUE");
		// Both walls get back their fixed geometry, style and colour, but not their model-driven x
		// or visibility.
		getElement("leftWall").setProperty("y", "0").setProperty("sizex", "2000").setProperty("sizey", "2000").setProperty("pixelSize", "true").setProperty("enabled", "true").setProperty("style", "RECTANGLE").setProperty("elementposition", "EAST").setProperty("color", "255,175,175,64");
		getElement("rightWall").setProperty("y", "0").setProperty("sizex", "2000").setProperty("sizey", "2000").setProperty("pixelSize", "true").setProperty("enabled", "true").setProperty("style", "RECTANGLE").setProperty("elementposition", "WEST").setProperty("color", "255,175,175,64");
		getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");
		// For panels with no literal properties to restore, getElement only looks the element up
		// and sets nothing.
		getElement("buttonPanel");
		getElement("startStopButton").setProperty("tooltip", _simulation.translateString("View.startStopButton.tooltip", "\"Starts and stops the simulation.\"")).setProperty("imageOn", _simulation.translateString("View.startStopButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff", _simulation.translateString("View.startStopButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("stepButton").setProperty("image", _simulation.translateString("View.stepButton.image", "/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip", _simulation.translateString("View.stepButton.tooltip", "\"Single steps the simulation.\""));
		getElement("resetTime").setProperty("image", _simulation.translateString("View.resetTime.image", "/org/opensourcephysics/resources/controls/images/reset1.gif")).setProperty("tooltip", _simulation.translateString("View.resetTime.tooltip", "\"Reset time.\""));
		getElement("resetButton").setProperty("image", _simulation.translateString("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("tooltip", _simulation.translateString("View.resetButton.tooltip", "\"Resets the simulation.\""));
		getElement("paramPanel");
		getElement("tPanel");
		getElement("tLabel").setProperty("text", _simulation.translateString("View.tLabel.text", "\"  t = \""));
		getElement("tField").setProperty("format", _simulation.translateString("View.tField.format", "\"0.0000\"")).setProperty("size", _simulation.translateString("View.tField.size", "\"50,25\""));
		getElement("dtPanel");
		getElement("dtLabel").setProperty("text", _simulation.translateString("View.dtLabel.text", "\"  dt = \""));
		getElement("dtField").setProperty("format", _simulation.translateString("View.dtField.format", "\"0.0000\"")).setProperty("size", _simulation.translateString("View.dtField.size", "\"50,25\""));
		// The checkbox is forced back to selected, whatever state the user left it in.
		getElement("colorCheckBox").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.colorCheckBox.text", "\"phase as color\"")).setProperty("alignment", "CENTER");
		// Only the combo box's value and size are restored; its options and selection bindings
		// stay as created.
		getElement("comboBox").setProperty("value", _simulation.translateString("View.comboBox.value", "\"null\"")).setProperty("size", _simulation.translateString("View.comboBox.size", "\"150,22\""));
		getElement("topPanel");
		// The slider's maximum is left alone because it comes from a model method.
		getElement("widthSlider").setProperty("minimum", "0.0").setProperty("format", _simulation.translateString("View.widthSlider.format", "a=0.00")).setProperty("tooltip", _simulation.translateString("View.widthSlider.tooltip", "\"Width of potential energy well.\""));
		// All twenty flags are set back to true, undoing any earlier blockVariable calls, so the
		// next propagateValues pushes every variable.
		__centered_canBeChanged__ = true;
		__displayMode_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__rePsi_canBeChanged__ = true;
		__imPsi_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__options_canBeChanged__ = true;
		__selection_canBeChanged__ = true;
		__scenarioNames_canBeChanged__ = true;
		__scenarioData_canBeChanged__ = true;
		__qm_system_canBeChanged__ = true;
		__first_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__hbar_canBeChanged__ = true;
		__states_canBeChanged__ = true;
		__outArray_canBeChanged__ = true;
		__H_canBeChanged__ = true;
		// The base reset runs last, after the widget properties and flags have been restored.
		super.reset();
	}

}
