/*
 * Builds and keeps in step the Swing window of a two-dimensional vector-field simulation: a plot
 * with a 30 by 30 arrow field, a draggable particle with its trace, zoom and arrow-length sliders,
 * run buttons, editable component formulas, and a read-only divergence and rotation display. The
 * constructor links itself to the model, builds the element tree on the Swing event thread through
 * createControl, then registers one listener per model variable. Values go from model to view in
 * propagateValues and from view to model in read(String). Each variable has a boolean flag that
 * blockVariable clears to stop the model overwriting a control, and that read and reset set again.
 * reset restores the fixed look of every element before handing over to the base class.
 */
package LanriVan.Fields_Vector.e_Vectorfield_2D_pkg;

/**
 * Extends EjsControl, whose addElement and getElement register and look up elements by the string
 * names used throughout, and implements View through read, propagateValues, blockVariable and
 * reset below.
 */
class e_Vectorfield_2DView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
	/**
	 * Both are set once in the constructor; _model is the simulation's model cast to
	 * e_Vectorfield_2D, and its public fields are read and written directly by the methods below.
	 */
	private e_Vectorfield_2DSimulation _simulation = null;
	private e_Vectorfield_2D _model = null;

	/**
	 * Every widget field stays null until createControl runs; it then holds the object returned by
	 * getObject() on the added element, cast to the Swing or drawing type that element wraps.
	 */
	public java.awt.Component plottingFrame; // frame
	public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel; // panel[frame]
	public org.opensourcephysics.displayejs.InteractiveTrace plot; // trace[plottingPanel]
	public org.opensourcephysics.drawing2d.VectorField analyticVectorField2D; // analyticVectorField[plottingPanel]
	public org.opensourcephysics.displayejs.InteractiveParticle particle; // particle[plottingPanel]
	public org.colos.ejs.library.control.swing.JSliderDouble Skalierung; // slider[frame](east)
	public javax.swing.JPanel controlPanel; // container[frame](south)
	public javax.swing.JPanel Kontrollen; // container[controlPanel](south)
	public javax.swing.JButton playPauseButton; // button[Kontrollen]
	public javax.swing.JButton resetPunkt; // button[Kontrollen]
	public javax.swing.JButton stepButton; // button[Kontrollen]
	public javax.swing.JButton init; // button[Kontrollen]
	public javax.swing.JCheckBox showFieldCheckBox; // checkbox[Kontrollen]
	public org.colos.ejs.library.control.swing.JSliderDouble Pfeil; // slider[Kontrollen]
	public javax.swing.JPanel Funktionen; // container[controlPanel](center)
	public javax.swing.JLabel divergenz; // label[Funktionen]
	/**
	 * Sits in the Funktionen panel like the labels around it, showing the divergenz string as a
	 * read-only function field.
	 */
	public org.colos.ejs.library.control.swing.FunctionTextField divergenzanzeige;
	public javax.swing.JLabel rotation; // label[Funktionen]
	public org.colos.ejs.library.control.swing.FunctionTextField rotationsanzeige;
	public javax.swing.JLabel dxdtLabel; // label[Funktionen](west)
	public org.colos.ejs.library.control.swing.FunctionTextField dxdtFunction;
	public javax.swing.JLabel dydtLabel; // label[Funktionen]
	public org.colos.ejs.library.control.swing.FunctionTextField dydtFunction;
	public javax.swing.JPanel panel; // container[controlPanel](north)
	public javax.swing.JLabel Funktionstyp; // label[panel](east)
	public javax.swing.JComboBox Auswahlliste; // dropdown[panel](center)

	/**
	 * One flag per model variable, all starting true; while a flag is true propagateValues copies
	 * that model field into the view, blockVariable sets it false, and read(String) and reset set
	 * it true again.
	 */
	private boolean __max_canBeChanged__ = true, __showFlow_canBeChanged__ = true, __r_canBeChanged__ = true, __l_canBeChanged__ = true,
			__x_canBeChanged__ = true, __y_canBeChanged__ = true, __t_canBeChanged__ = true, __dt_canBeChanged__ = true,
			__fTyp_canBeChanged__ = true, __x_functions_canBeChanged__ = true, __y_functions_canBeChanged__ = true,
			__description_canBeChanged__ = true, __x_functionList_canBeChanged__ = true, __y_functionList_canBeChanged__ = true,
			__descriptionList_canBeChanged__ = true, __divergenzList_canBeChanged__ = true, __rotationList_canBeChanged__ = true,
			__divergenz_canBeChanged__ = true, __rotation_canBeChanged__ = true;

	public e_Vectorfield_2DView(e_Vectorfield_2DSimulation _simulation, String _name, java.awt.Frame _frame) {
		super(_simulation, _name, _frame);
		this._simulation = _simulation;
		// The model must come from the same simulation, and the cast fails with ClassCastException
		// if getModel() returns another type.
		this._model = (e_Vectorfield_2D) _simulation.getModel();
		// Gives the model a back reference to this view before anything else, so model code run by
		// _resetModel below can already reach it.
		_model._view = this;
		// The names "_simulation" and "_model" are the target names that the action strings in
		// createControl, such as "_model._onExit()", refer to.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize() and before any element exists, so the first
		// update() below already sees reset model values.
		_model._resetModel();
		initialize();
		// Simulation updates stay off while the view is being built and are switched back on only
		// after the controls exist and have been updated twice.
		setUpdateSimulation(false);
		try {
			// Outside a JNLP launch the property is null, new URL(null) throws
			// MalformedURLException, and the catch leaves the codebase unset without stopping
			// construction.
			this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception e) {
			// Ignore the error ...
		}
		update();
		// SwingUtilities.invokeAndWait throws an Error when called from the event dispatch thread
		// itself, so on that thread createControl is called directly instead.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		} else {
			try {
				// invokeAndWait blocks until createControl has finished, so the widget fields are
				// filled before addElementsMenuEntries and the second update() run.
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() {
						createControl();
					}
				});
			} catch (java.lang.reflect.InvocationTargetException exc) {
				exc.printStackTrace();
			} catch (java.lang.InterruptedException exc) {
				exc.printStackTrace();
			}
		}
		// Runs after createControl so the menu entries can take in the elements just added.
		addElementsMenuEntries();
		// This second update() pushes model values into the freshly built controls; the first one
		// ran before any element existed.
		update();
		setUpdateSimulation(true);
		// Registers a listener for each of the 19 model variables, each with the action string
		// apply("name") for the matching name; the same 19 names appear in read, blockVariable and
		// the flags.
		addListener("max", "apply(\"max\")");
		addListener("showFlow", "apply(\"showFlow\")");
		addListener("r", "apply(\"r\")");
		addListener("l", "apply(\"l\")");
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
		addListener("t", "apply(\"t\")");
		addListener("dt", "apply(\"dt\")");
		addListener("fTyp", "apply(\"fTyp\")");
		addListener("x_functions", "apply(\"x_functions\")");
		addListener("y_functions", "apply(\"y_functions\")");
		addListener("description", "apply(\"description\")");
		addListener("x_functionList", "apply(\"x_functionList\")");
		addListener("y_functionList", "apply(\"y_functionList\")");
		addListener("descriptionList", "apply(\"descriptionList\")");
		addListener("divergenzList", "apply(\"divergenzList\")");
		addListener("rotationList", "apply(\"rotationList\")");
		addListener("divergenz", "apply(\"divergenz\")");
		addListener("rotation", "apply(\"rotation\")");
	}

	/**
	 * The no-argument version copies nothing; values come back from the view one variable at a
	 * time through read(String).
	 */
	public void read() {
	}

	/**
	 * Compares the given name against each of the 19 names and copies the matching control value
	 * into the model field with the getter for its type, then sets that variable's flag true again
	 * so later propagateValues calls resume writing it. An unknown or null name matches nothing
	 * and changes nothing, since each test calls equals on the literal.
	 */
	public void read(String _variableName) {
		if ("max".equals(_variableName)) {
			_model.max = getDouble("max");
			__max_canBeChanged__ = true;
		}
		if ("showFlow".equals(_variableName)) {
			_model.showFlow = getBoolean("showFlow");
			__showFlow_canBeChanged__ = true;
		}
		if ("r".equals(_variableName)) {
			_model.r = getDouble("r");
			__r_canBeChanged__ = true;
		}
		if ("l".equals(_variableName)) {
			_model.l = getDouble("l");
			__l_canBeChanged__ = true;
		}
		if ("x".equals(_variableName)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_variableName)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if ("t".equals(_variableName)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(_variableName)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("fTyp".equals(_variableName)) {
			_model.fTyp = getString("fTyp");
			__fTyp_canBeChanged__ = true;
		}
		if ("x_functions".equals(_variableName)) {
			_model.x_functions = getString("x_functions");
			__x_functions_canBeChanged__ = true;
		}
		if ("y_functions".equals(_variableName)) {
			_model.y_functions = getString("y_functions");
			__y_functions_canBeChanged__ = true;
		}
		if ("description".equals(_variableName)) {
			_model.description = getString("description");
			__description_canBeChanged__ = true;
		}
		if ("x_functionList".equals(_variableName)) {
			// The list variables come back as plain Objects; the unchecked cast to
			// ArrayList<String> only succeeds when the stored value is an ArrayList, otherwise
			// ClassCastException is thrown here.
			_model.x_functionList = (java.util.ArrayList<String>) getObject("x_functionList");
			__x_functionList_canBeChanged__ = true;
		}
		if ("y_functionList".equals(_variableName)) {
			_model.y_functionList = (java.util.ArrayList<String>) getObject("y_functionList");
			__y_functionList_canBeChanged__ = true;
		}
		if ("descriptionList".equals(_variableName)) {
			_model.descriptionList = (java.util.ArrayList<String>) getObject("descriptionList");
			__descriptionList_canBeChanged__ = true;
		}
		if ("divergenzList".equals(_variableName)) {
			_model.divergenzList = (java.util.ArrayList<String>) getObject("divergenzList");
			__divergenzList_canBeChanged__ = true;
		}
		if ("rotationList".equals(_variableName)) {
			_model.rotationList = (java.util.ArrayList<String>) getObject("rotationList");
			__rotationList_canBeChanged__ = true;
		}
		if ("divergenz".equals(_variableName)) {
			_model.divergenz = getString("divergenz");
			__divergenz_canBeChanged__ = true;
		}
		if ("rotation".equals(_variableName)) {
			_model.rotation = getString("rotation");
			__rotation_canBeChanged__ = true;
		}
	}

	@Override
	public void propagateValues() {
		// These two run state values are written on every call, with no flag, and playPauseButton
		// is bound to _isPaused, so its start or stop state follows the simulation.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		// Example: after blockVariable("max"), a model max of 7.0 is not written to the Skalierung
		// slider until read("max") or reset sets the flag true again.
		if (__max_canBeChanged__)
			setValue("max", _model.max);
		if (__showFlow_canBeChanged__)
			setValue("showFlow", _model.showFlow);
		if (__r_canBeChanged__)
			setValue("r", _model.r);
		if (__l_canBeChanged__)
			setValue("l", _model.l);
		if (__x_canBeChanged__)
			setValue("x", _model.x);
		if (__y_canBeChanged__)
			setValue("y", _model.y);
		if (__t_canBeChanged__)
			setValue("t", _model.t);
		if (__dt_canBeChanged__)
			setValue("dt", _model.dt);
		if (__fTyp_canBeChanged__)
			setValue("fTyp", _model.fTyp);
		if (__x_functions_canBeChanged__)
			setValue("x_functions", _model.x_functions);
		if (__y_functions_canBeChanged__)
			setValue("y_functions", _model.y_functions);
		if (__description_canBeChanged__)
			setValue("description", _model.description);
		if (__x_functionList_canBeChanged__)
			setValue("x_functionList", _model.x_functionList);
		if (__y_functionList_canBeChanged__)
			setValue("y_functionList", _model.y_functionList);
		if (__descriptionList_canBeChanged__)
			setValue("descriptionList", _model.descriptionList);
		if (__divergenzList_canBeChanged__)
			setValue("divergenzList", _model.divergenzList);
		if (__rotationList_canBeChanged__)
			setValue("rotationList", _model.rotationList);
		if (__divergenz_canBeChanged__)
			setValue("divergenz", _model.divergenz);
		if (__rotation_canBeChanged__)
			setValue("rotation", _model.rotation);
	}

	/**
	 * Clears the flag of the named variable so propagateValues stops writing it; each name test is
	 * independent, so a name matching none of the 19 changes nothing, and calling it twice has the
	 * same effect as once.
	 */
	public void blockVariable(String _variableName) {
		if ("max".equals(_variableName))
			__max_canBeChanged__ = false;
		if ("showFlow".equals(_variableName))
			__showFlow_canBeChanged__ = false;
		if ("r".equals(_variableName))
			__r_canBeChanged__ = false;
		if ("l".equals(_variableName))
			__l_canBeChanged__ = false;
		if ("x".equals(_variableName))
			__x_canBeChanged__ = false;
		if ("y".equals(_variableName))
			__y_canBeChanged__ = false;
		if ("t".equals(_variableName))
			__t_canBeChanged__ = false;
		if ("dt".equals(_variableName))
			__dt_canBeChanged__ = false;
		if ("fTyp".equals(_variableName))
			__fTyp_canBeChanged__ = false;
		if ("x_functions".equals(_variableName))
			__x_functions_canBeChanged__ = false;
		if ("y_functions".equals(_variableName))
			__y_functions_canBeChanged__ = false;
		if ("description".equals(_variableName))
			__description_canBeChanged__ = false;
		if ("x_functionList".equals(_variableName))
			__x_functionList_canBeChanged__ = false;
		if ("y_functionList".equals(_variableName))
			__y_functionList_canBeChanged__ = false;
		if ("descriptionList".equals(_variableName))
			__descriptionList_canBeChanged__ = false;
		if ("divergenzList".equals(_variableName))
			__divergenzList_canBeChanged__ = false;
		if ("rotationList".equals(_variableName))
			__rotationList_canBeChanged__ = false;
		if ("divergenz".equals(_variableName))
			__divergenz_canBeChanged__ = false;
		if ("rotation".equals(_variableName))
			__rotation_canBeChanged__ = false;
	}

	// ========================================
	// Private initialization methods
	// ========================================
	private void createControl() {
		// An invisible 100 by 100 frame named "_TOP_SECRET_"; no other element in this method uses
		// it as a parent.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true")
				.setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// The main window with border layout; closing it runs _model._onExit(), and every element
		// here gets updateAfterModelAction() as its second action.
		plottingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "plottingFrame")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true")
				.setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true")
				.setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Plane vector fields\""))
				.setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0")
				.setProperty("size", _simulation.translateString("View.plottingFrame.size", "\"548,588\""))
				.getObject();
		// Autoscaling is off, so the axes are set only by these bounds: both maxima are bound to
		// the model variable max, which the Skalierung slider drives, and both minima come from
		// model methods. Example: moving the slider to 10 gives maximumX and maximumY of 10.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(
				new org.colos.ejs.library.control.swing.ControlPlottingPanel(), "plottingPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "plottingFrame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false")
				.setProperty("minimumX", "%_model._method_for_plottingPanel_minimumX()%").setProperty("maximumX", "max")
				.setProperty("minimumY", "%_model._method_for_plottingPanel_minimumY()%").setProperty("maximumY", "max")
				.setProperty("square", "true")
				.setProperty("title",
						_simulation.translateString("View.plottingPanel.title", "\"Test object moving in vector field\""))
				.setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
				.setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"y\"")).getObject();
		// Draws the particle's path from the x and y model variables; enabled is false so it
		// cannot be dragged, norepeat skips repeated points, and connected joins the points into a
		// line.
		plot = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(
				new org.colos.ejs.library.control.displayejs.ControlTrace(), "plot")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
				.setProperty("x", "x").setProperty("y", "y").setProperty("enabled", "false").setProperty("norepeat", "true")
				.setProperty("connected", "true").getObject();
		// Samples the field on a 30 by 30 grid, 900 arrows, over variables x and y, with the
		// component formulas taken from x_functions and y_functions in non-Java syntax. Arrow
		// length follows the model variable l and visibility follows showFlow, which the arrows
		// checkbox toggles.
		analyticVectorField2D = (org.opensourcephysics.drawing2d.VectorField) addElement(
				new org.colos.ejs.library.control.drawing2d.ControlAnalyticVectorField2D(), "analyticVectorField2D")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
				.setProperty("variable1", "x").setProperty("points1", "30").setProperty("variable2", "y")
				.setProperty("points2", "30").setProperty("xcomponent", "%x_functions%")
				.setProperty("ycomponent", "%y_functions%").setProperty("length", "l").setProperty("javaSyntax", "false")
				.setProperty("visible", "showFlow").setProperty("style", "ARROW").setProperty("autoscale", "true")
				.getObject();
		// The red 8 by 8 pixel marker sits at model x, y; enabled is true, and its action calls
		// _model._method_for_particle_action(), so moving it changes the same x and y the trace
		// and the start point use.
		particle = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(
				new org.colos.ejs.library.control.displayejs.ControlParticle(), "particle")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "plottingPanel")
				.setProperty("x", "x").setProperty("y", "y").setProperty("sizex", "8").setProperty("sizey", "8")
				.setProperty("pixelSize", "true").setProperty("enabled", "true")
				.setProperty("action", "_model._method_for_particle_action()").setProperty("secondaryColor", "BLACK")
				.setProperty("color", "RED").setProperty("stroke", "2").getObject();
		// Vertical zoom slider bound to max, limited to 0.5 to 10.0 with 18 ticks; closest is
		// false, and its initial value lies inside that range.
		Skalierung = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(
				new org.colos.ejs.library.control.swing.ControlSlider(), "Skalierung")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east")
				.setProperty("parent", "plottingFrame").setProperty("variable", "max").setProperty("value", "5.125265")
				.setProperty("minimum", "0.5").setProperty("maximum", "10.0")
				.setProperty("format", _simulation.translateString("View.Skalierung.format", "\"zoom =  0.0\""))
				.setProperty("orientation", "VERTICAL").setProperty("ticks", "18").setProperty("closest", "false")
				.setProperty("size", _simulation.translateString("View.Skalierung.size", "\"70,0\"")).getObject();
		// Holds the three control rows: panel on the north edge, Funktionen in the center and
		// Kontrollen on the south edge.
		controlPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "controlPanel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
				.setProperty("parent", "plottingFrame").setProperty("layout", "border:0,0")
				.setProperty("borderType", "LOWERED_ETCHED").getObject();
		Kontrollen = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Kontrollen")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south")
				.setProperty("parent", "controlPanel").setProperty("layout", "HBOX")
				.setProperty("size", _simulation.translateString("View.Kontrollen.size", "\"60,40\""))
				.setProperty("borderType", "LOWERED_ETCHED").getObject();
		// A two-state button bound to _isPaused: its On side shows start with the play image and
		// calls actionOn, its Off side shows stop with the pause image and calls actionOff.
		playPauseButton = (javax.swing.JButton) addElement(
				new org.colos.ejs.library.control.swing.ControlTwoStateButton(), "playPauseButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Kontrollen")
				.setProperty("variable", "_isPaused")
				.setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"start\""))
				.setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn",
						"/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("actionOn", "_model._method_for_playPauseButton_actionOn()")
				.setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"stop\""))
				.setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff",
						"/org/opensourcephysics/resources/controls/images/pause.gif"))
				.setProperty("actionOff", "_model._method_for_playPauseButton_actionOff()").getObject();
		// The three plain buttons below each call one model method and carry no bound variable.
		resetPunkt = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "resetPunkt")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Kontrollen")
				.setProperty("text", _simulation.translateString("View.resetPunkt.text", "\"reset_point\""))
				.setProperty("action", "_model._method_for_resetPunkt_action()").getObject();
		stepButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "stepButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Kontrollen")
				.setProperty("text", _simulation.translateString("View.stepButton.text", "\"step\""))
				.setProperty("action", "_model._method_for_stepButton_action()").getObject();
		init = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "init")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Kontrollen")
				.setProperty("text", _simulation.translateString("View.init.text", "\"init\""))
				.setProperty("action", "_model._method_for_init_action()").getObject();
		// Bound to showFlow, the same variable that sets the vector field's visibility, so ticking
		// the box shows or hides the arrows.
		showFieldCheckBox = (javax.swing.JCheckBox) addElement(
				new org.colos.ejs.library.control.swing.ControlCheckBox(), "showFieldCheckBox")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Kontrollen")
				.setProperty("variable", "showFlow")
				.setProperty("text", _simulation.translateString("View.showFieldCheckBox.text", "\"arrows\""))
				.setProperty("alignment", "LEFT").getObject();
		// Arrow-length slider bound to l, which the vector field uses as its length, limited to
		// 0.05 to 1.0.
		Pfeil = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(
				new org.colos.ejs.library.control.swing.ControlSlider(), "Pfeil")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Kontrollen")
				.setProperty("variable", "l").setProperty("value", "0.10000800000000001").setProperty("minimum", "0.05")
				.setProperty("maximum", "1.0")
				.setProperty("format", _simulation.translateString("View.Pfeil.format", "\"arrow length =  0.00\""))
				.getObject();
		// The horizontal row for the divergence and rotation displays and the two editable
		// component formulas, in the order they are added.
		Funktionen = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Funktionen")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "controlPanel").setProperty("layout", "HBOX")
				.setProperty("size", _simulation.translateString("View.Funktionen.size", "\"300,30\"")).getObject();
		divergenz = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "divergenz")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Funktionen")
				.setProperty("text", _simulation.translateString("View.divergenz.text", "\" divergence=\""))
				.setProperty("alignment", "RIGHT").getObject();
		// Shows the model's divergenz string, cannot be edited, and reads it in non-Java syntax.
		divergenzanzeige = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(
				new org.colos.ejs.library.control.swing.ControlFunction(), "divergenzanzeige")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Funktionen")
				.setProperty("variable", "%divergenz%").setProperty("editable", "false").setProperty("javaSyntax", "false")
				.setProperty("size", _simulation.translateString("View.divergenzanzeige.size", "\"70,20\""))
				.setProperty("background", "192,255,255").getObject();
		rotation = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "rotation")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Funktionen")
				.setProperty("text", _simulation.translateString("View.rotation.text", "\" rotation =\""))
				.setProperty("alignment", "RIGHT").getObject();
		// Shows the rotation string and cannot be edited; unlike divergenzanzeige, no javaSyntax
		// property is set here.
		rotationsanzeige = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(
				new org.colos.ejs.library.control.swing.ControlFunction(), "rotationsanzeige")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Funktionen")
				.setProperty("variable", "%rotation%").setProperty("editable", "false")
				.setProperty("size", _simulation.translateString("View.rotationsanzeige.size", "\"80,20\""))
				.setProperty("background", "255,192,64").getObject();
		dxdtLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "dxdtLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west")
				.setProperty("parent", "Funktionen").setProperty("text", _simulation.translateString("View.dxdtLabel.text", "\"a_x=\""))
				.setProperty("alignment", "RIGHT").getObject();
		// Editable formula bound to x_functions with independent variables x and y; after an edit
		// it calls _model._method_for_dxdtFunction_action(). It shares x_functions with the vector
		// field's x component, so both show the same formula.
		dxdtFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(
				new org.colos.ejs.library.control.swing.ControlFunction(), "dxdtFunction")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "Funktionen").setProperty("variable", "%x_functions%")
				.setProperty("independent", "x,y").setProperty("editable", "true").setProperty("javaSyntax", "false")
				.setProperty("action", "_model._method_for_dxdtFunction_action()")
				.setProperty("size", _simulation.translateString("View.dxdtFunction.size", "\"100,20\"")).getObject();
		dydtLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "dydtLabel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Funktionen")
				.setProperty("text", _simulation.translateString("View.dydtLabel.text", "\"  a_y=\""))
				.setProperty("alignment", "RIGHT").getObject();
		// Counterpart for the y component, bound to y_functions like the field's y component, with
		// its own model action.
		dydtFunction = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(
				new org.colos.ejs.library.control.swing.ControlFunction(), "dydtFunction")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Funktionen")
				.setProperty("variable", "%y_functions%").setProperty("independent", "x,y").setProperty("editable", "true")
				.setProperty("javaSyntax", "false").setProperty("action", "_model._method_for_dydtFunction_action()")
				.setProperty("size", _simulation.translateString("View.dydtFunction.size", "\"100,20\"")).getObject();
		// The top row holding the function-type label and the dropdown.
		panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "panel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north")
				.setProperty("parent", "controlPanel").setProperty("layout", "HBOX").getObject();
		Funktionstyp = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Funktionstyp")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east")
				.setProperty("parent", "panel")
				.setProperty("text",
						_simulation.translateString("View.Funktionstyp.text", "\"function type and vector (a_x, a_y)\""))
				.setProperty("foreground", "black").getObject();
		// The dropdown lists the entries from description, keeps the choice in fTyp, and calls
		// _model._method_for_Auswahlliste_action() on selection; it cannot be typed into.
		Auswahlliste = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(), "Auswahlliste")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center")
				.setProperty("parent", "panel")
				.setProperty("options", _simulation.translateString("View.Auswahlliste.options", "%description%"))
				.setProperty("variable", "%fTyp%").setProperty("editable", "false")
				.setProperty("action", "_model._method_for_Auswahlliste_action()")
				.setProperty("size", _simulation.translateString("View.Auswahlliste.size", "\"500,30\""))
				.setProperty("background", "WHITE").setProperty("foreground", "BLACK").getObject();
	}

	/**
	 * Sets again only the fixed properties each element got in createControl, such as titles,
	 * sizes, colors and slider limits. Bindings such as parent, variable, x and y and the action
	 * strings are not touched.
	 */
	@Override
	public void reset() {
		getElement("plottingFrame")
				.setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Plane vector fields\""))
				.setProperty("visible", "true");
		getElement("plottingPanel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("square", "true")
				.setProperty("title",
						_simulation.translateString("View.plottingPanel.title", "\"Test object moving in vector field\""))
				.setProperty("titleX", _simulation.translateString("View.plottingPanel.titleX", "\"x\""))
				.setProperty("titleY", _simulation.translateString("View.plottingPanel.titleY", "\"y\""));
		getElement("plot").setProperty("enabled", "false").setProperty("norepeat", "true").setProperty("connected", "true");
		getElement("analyticVectorField2D").setProperty("variable1", "x").setProperty("points1", "30").setProperty("variable2", "y")
				.setProperty("points2", "30").setProperty("javaSyntax", "false").setProperty("style", "ARROW")
				.setProperty("autoscale", "true");
		getElement("particle").setProperty("sizex", "8").setProperty("sizey", "8").setProperty("pixelSize", "true")
				.setProperty("enabled", "true").setProperty("secondaryColor", "BLACK").setProperty("color", "RED")
				.setProperty("stroke", "2");
		// Putting the slider value back to its start value also resets the zoom the slider drives,
		// since the slider is bound to max.
		getElement("Skalierung").setProperty("value", "5.125265").setProperty("minimum", "0.5").setProperty("maximum", "10.0")
				.setProperty("format", _simulation.translateString("View.Skalierung.format", "\"zoom =  0.0\""))
				.setProperty("orientation", "VERTICAL").setProperty("ticks", "18").setProperty("closest", "false")
				.setProperty("size", _simulation.translateString("View.Skalierung.size", "\"70,0\""));
		getElement("controlPanel").setProperty("borderType", "LOWERED_ETCHED");
		getElement("Kontrollen").setProperty("size", _simulation.translateString("View.Kontrollen.size", "\"60,40\""))
				.setProperty("borderType", "LOWERED_ETCHED");
		getElement("playPauseButton")
				.setProperty("textOn", _simulation.translateString("View.playPauseButton.textOn", "\"start\""))
				.setProperty("imageOn", _simulation.translateString("View.playPauseButton.imageOn",
						"/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("textOff", _simulation.translateString("View.playPauseButton.textOff", "\"stop\""))
				.setProperty("imageOff", _simulation.translateString("View.playPauseButton.imageOff",
						"/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("resetPunkt").setProperty("text", _simulation.translateString("View.resetPunkt.text", "\"reset_point\""));
		getElement("stepButton").setProperty("text", _simulation.translateString("View.stepButton.text", "\"step\""));
		getElement("init").setProperty("text", _simulation.translateString("View.init.text", "\"init\""));
		getElement("showFieldCheckBox").setProperty("text", _simulation.translateString("View.showFieldCheckBox.text", "\"arrows\""))
				.setProperty("alignment", "LEFT");
		// Like Skalierung, this puts the arrow-length slider back to its start value and limits.
		getElement("Pfeil").setProperty("value", "0.10000800000000001").setProperty("minimum", "0.05")
				.setProperty("maximum", "1.0")
				.setProperty("format", _simulation.translateString("View.Pfeil.format", "\"arrow length =  0.00\""));
		getElement("Funktionen").setProperty("size", _simulation.translateString("View.Funktionen.size", "\"300,30\""));
		getElement("divergenz").setProperty("text", _simulation.translateString("View.divergenz.text", "\" divergence=\""))
				.setProperty("alignment", "RIGHT");
		getElement("divergenzanzeige").setProperty("editable", "false").setProperty("javaSyntax", "false")
				.setProperty("size", _simulation.translateString("View.divergenzanzeige.size", "\"70,20\""))
				.setProperty("background", "192,255,255");
		getElement("rotation").setProperty("text", _simulation.translateString("View.rotation.text", "\" rotation =\""))
				.setProperty("alignment", "RIGHT");
		getElement("rotationsanzeige").setProperty("editable", "false")
				.setProperty("size", _simulation.translateString("View.rotationsanzeige.size", "\"80,20\""))
				.setProperty("background", "255,192,64");
		getElement("dxdtLabel").setProperty("text", _simulation.translateString("View.dxdtLabel.text", "\"a_x=\""))
				.setProperty("alignment", "RIGHT");
		getElement("dxdtFunction").setProperty("independent", "x,y").setProperty("editable", "true")
				.setProperty("javaSyntax", "false")
				.setProperty("size", _simulation.translateString("View.dxdtFunction.size", "\"100,20\""));
		getElement("dydtLabel").setProperty("text", _simulation.translateString("View.dydtLabel.text", "\"  a_y=\""))
				.setProperty("alignment", "RIGHT");
		getElement("dydtFunction").setProperty("independent", "x,y").setProperty("editable", "true")
				.setProperty("javaSyntax", "false")
				.setProperty("size", _simulation.translateString("View.dydtFunction.size", "\"100,20\""));
		getElement("panel");
		getElement("Funktionstyp")
				.setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"function type and vector (a_x, a_y)\""))
				.setProperty("foreground", "black");
		getElement("Auswahlliste").setProperty("editable", "false")
				.setProperty("size", _simulation.translateString("View.Auswahlliste.size", "\"500,30\""))
				.setProperty("background", "WHITE").setProperty("foreground", "BLACK");
		// All 19 flags are set true before super.reset(), so a variable left blocked by
		// blockVariable is written from the model again on the next propagateValues.
		__max_canBeChanged__ = true;
		__showFlow_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__l_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__fTyp_canBeChanged__ = true;
		__x_functions_canBeChanged__ = true;
		__y_functions_canBeChanged__ = true;
		__description_canBeChanged__ = true;
		__x_functionList_canBeChanged__ = true;
		__y_functionList_canBeChanged__ = true;
		__descriptionList_canBeChanged__ = true;
		__divergenzList_canBeChanged__ = true;
		__rotationList_canBeChanged__ = true;
		__divergenz_canBeChanged__ = true;
		__rotation_canBeChanged__ = true;
		// The base class reset runs last, after the element properties and flags are restored.
		super.reset();
	}

}
