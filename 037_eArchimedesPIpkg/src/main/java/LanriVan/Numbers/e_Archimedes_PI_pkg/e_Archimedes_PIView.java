/*
 * Connects an EJS model to its Swing and 2D drawing view. The view has a main frame with a drawing
 * panel, buttons and number fields, plus a second "construction" frame with a fixed unit-square
 * drawing. The constructor links view and model, builds every control on the Swing event thread
 * and then registers a listener for each model variable. After that, values flow both ways:
 * read(String) copies one edited view value into the model, and propagateValues pushes model
 * values back into the view. A per-variable flag, cleared by blockVariable and set again by read
 * and reset, decides which variables propagateValues may overwrite.
 */
package LanriVan.Numbers.e_Archimedes_PI_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.ElementArrow;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;

/**
 * View class for the e_Archimedes_PI model. It inherits element registration, property binding and
 * value access (addElement, getElement, setValue, getValue, getInt, getDouble, getBoolean) from
 * EjsControl.
 */
class e_Archimedes_PIView extends EjsControl implements View {
	/**
	 * Simulation that owns this view. It supplies the model, the play and pause state, and the
	 * translated texts.
	 */
	private e_Archimedes_PISimulation		_simulation;
	/**
	 * Model whose public fields are read and written by name in read(String) and propagateValues.
	 */
	private e_Archimedes_PI		_model;
	/**
	 * The public fields from here on hold the Swing and drawing objects returned by addElement in
	 * createControl, and they stay null until createControl has run. Each field matches the
	 * element name passed to addElement, except the text element registered as "_", which is
	 * stored in the field named __.
	 */
	public Component		drawingFrame;
	public DrawingPanel2D		drawingPanel;
	public InteractiveTrace		trace;
	public ElementShape		shape;
	public InteractiveTrace		trace2;
	public ElementShape		shape2;
	public ElementArrow		arrow;
	public ElementArrow		arrow2;
	public JPanel		buttonsPanel;
	public JButton		resetButton;
	public JTextField		n;
	public JButton		n_plus_1;
	public JTextField		N;
	public JButton		Lupe;
	public JCheckBox		Einheitskreis;
	public JCheckBox		Design;
	public JPanel		panel;
	public JTextField		Untersumme;
	public JTextField		Kreisumfang;
	public JTextField		Obersumme;
	public Component		ConstructionFrame;
	public DrawingPanel2D		drawingPanel2;
	public ElementShape		shape2D;
	public ElementShape		shape3;
	public ElementSegment		segment11;
	public ElementArrow		arrow01;
	public ElementArrow		arrow10;
	public ElementArrow		arrow4;
	public ElementArrow		arrow8;
	public ElementArrow		arrow_h4;
	/**
	 * Holds the text element registered under the name "_". Code that looks it up through
	 * getElement must use "_", not the field name.
	 */
	public ElementText		__;
	public ElementText		_2;
	public ElementText		_3;
	public ElementText		_32;
	public ElementText		_33;
	public ElementText		_332;
	public ElementText		_322;
	public ElementText		_3222;
	/**
	 * One flag per model variable that propagateValues may send to the view. blockVariable sets a
	 * flag to false, read(String) and reset set it back to true, and while a flag is false
	 * propagateValues leaves that view value alone. Every flag starts as true.
	 */
	private boolean		__n_canBeChanged__ = true,
	 		__N_canBeChanged__ = true,
	 		__r1_canBeChanged__ = true,
	 		__i_canBeChanged__ = true,
	 		__p_canBeChanged__ = true,
	 		__x1_canBeChanged__ = true,
	 		__y1_canBeChanged__ = true,
	 		__r2_canBeChanged__ = true,
	 		__x2_canBeChanged__ = true,
	 		__y2_canBeChanged__ = true,
	 		__h_canBeChanged__ = true,
	 		__phi_canBeChanged__ = true,
	 		__A_canBeChanged__ = true,
	 		__B_canBeChanged__ = true,
	 		__C_canBeChanged__ = true,
	 		__D_canBeChanged__ = true,
	 		__Lupe_canBeChanged__ = true,
	 		__s_canBeChanged__ = true,
	 		__Uu_canBeChanged__ = true,
	 		__Uo_canBeChanged__ = true,
	 		__Kreisumfang_canBeChanged__ = true,
	 		__Kreissichtbar_canBeChanged__ = true,
	 		__Design_canBeChanged__ = true;

	/**
	 * Builds the view, and the order of steps matters. The model is wired first, then the model is
	 * reset and the view initialized, then the controls are created, and the variable listeners
	 * are added last, once every element exists.
	 */
	public e_Archimedes_PIView(e_Archimedes_PISimulation _simulation,String windowName,Frame frame) {
		super(_simulation,windowName,frame);
		this._simulation = _simulation;
		// The cast assumes the simulation's model is an e_Archimedes_PI, and it throws
		// ClassCastException otherwise.
		_model		= (e_Archimedes_PI)		_simulation.getModel();
		// Gives the model a back-reference to this view before any control is built, so model code
		// that runs during construction can already reach the view.
		_model._view		= this;
		// Registers the simulation and the model as named targets. The action and property strings
		// in createControl start with "_model.", so the "_model" name has to be registered before
		// createControl runs.
		addTarget("_simulation", this._simulation);
		addTarget("_model",      this._model);
		// Resets the model before initialize and the first update, so the values first pushed to
		// the view are the model's reset values.
		_model._resetModel();  // Initialize the model
		initialize();
		// Turns simulation updates off while the view is being built, and turns them back on once
		// both update calls have run.
		setUpdateSimulation(false);
		// Reads the codebase from the jnlp.codebase system property. If the property is unset,
		// System.getProperty returns null and the URL constructor throws. The empty catch swallows
		// that and any other exception, so the codebase stays unchanged and construction goes on.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception _exc) { }
		// First update runs before any control exists, so at this point it only pushes model state
		// to whatever the view already holds.
		update();
		// Swing components must be built on the event dispatch thread. If the constructor already
		// runs there, createControl is called directly, because invokeAndWait throws when called
		// from that thread.
		if(SwingUtilities.isEventDispatchThread())
			createControl();
    	else {
      // invokeAndWait blocks until createControl has finished, so the steps after it always see
      // the controls. If it fails or is interrupted, the stack trace is printed and the
      // constructor carries on, so some controls may be missing.
      try { SwingUtilities.invokeAndWait( new Runnable() { public void run() { createControl();} } );	}
      catch(java.lang.reflect.InvocationTargetException _exc) { _exc.printStackTrace(); }
      catch(InterruptedException _exc)	 { _exc.printStackTrace(); }
    }
		// Runs after createControl because the menu entries are built from elements that are
		// already registered.
		addElementsMenuEntries();
		// Second update, now that every control exists, so each bound control shows the model's
		// current values.
		update();
		setUpdateSimulation(true);
		// Registers one listener per model variable, with the action text apply plus the variable
		// name. These 23 names are the same ones that read(String), propagateValues and
		// blockVariable test, so a variable added to the model needs an entry in all four places.
		addListener("n","apply(\"n\")");
		addListener("N","apply(\"N\")");
		addListener("r1","apply(\"r1\")");
		addListener("i","apply(\"i\")");
		addListener("p","apply(\"p\")");
		addListener("x1","apply(\"x1\")");
		addListener("y1","apply(\"y1\")");
		addListener("r2","apply(\"r2\")");
		addListener("x2","apply(\"x2\")");
		addListener("y2","apply(\"y2\")");
		addListener("h","apply(\"h\")");
		addListener("phi","apply(\"phi\")");
		addListener("A","apply(\"A\")");
		addListener("B","apply(\"B\")");
		addListener("C","apply(\"C\")");
		addListener("D","apply(\"D\")");
		addListener("Lupe","apply(\"Lupe\")");
		addListener("s","apply(\"s\")");
		addListener("Uu","apply(\"Uu\")");
		addListener("Uo","apply(\"Uo\")");
		addListener("Kreisumfang","apply(\"Kreisumfang\")");
		addListener("Kreissichtbar","apply(\"Kreissichtbar\")");
		addListener("Design","apply(\"Design\")");
	}
	/**
	 * Empty bulk read. Values reach the model one variable at a time through read(String).
	 */
	public void read() {
	}
	/**
	 * Copies the view value named _name into the same model field and clears that variable's block
	 * so propagateValues may update it again. The branches are plain ifs compared against distinct
	 * literals, so at most one matches. An unknown or null name changes nothing, since
	 * "x".equals(null) is false.
	 */
	public void read(String _name) {
		if("n".equals(_name) ) {
			// getInt, getDouble and getBoolean pick the accessor that matches each model field's
			// type. n and i are ints, Lupe, Kreissichtbar and Design are booleans, and the rest of
			// the scalars are doubles.
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if("N".equals(_name) ) {
			// N is read as a double even though its field shows an integer-looking format, "N =
			// 0".
			_model.N = getDouble("N");
			__N_canBeChanged__ = true;
		}
		if("r1".equals(_name) ) {
			_model.r1 = getDouble("r1");
			__r1_canBeChanged__ = true;
		}
		if("i".equals(_name) ) {
			_model.i = getInt("i");
			__i_canBeChanged__ = true;
		}
		if("p".equals(_name) ) {
			// Array variables are copied element by element into the model's existing array
			// instead of replacing it, so other holders of that array see the new values. The
			// value object must be a double[], or the cast throws.
			double[] _array = (double[]) getValue("p").getObject();
			int _length = _array.length;
			// Copies min(view length, model length) elements. For example, a 5-element view array
			// copied into a 3-element model array copies indexes 0 to 2. A 2-element view array
			// copies indexes 0 and 1 and leaves index 2 as it was. An empty view array copies
			// nothing but still clears the block.
			if(_length > _model.p.length) _length = _model.p.length;
			for(int _index = 0; _index < _length; _index++)
				_model.p[_index] = _array[_index];
			__p_canBeChanged__ = true;
		}
		if("x1".equals(_name) ) {
			// Same bounded copy as for p, here into model array x1. The red trace plots x1 against
			// y1.
			double[] _array = (double[]) getValue("x1").getObject();
			int _length = _array.length;
			if(_length > _model.x1.length) _length = _model.x1.length;
			for(int _index = 0; _index < _length; _index++)
				_model.x1[_index] = _array[_index];
			__x1_canBeChanged__ = true;
		}
		if("y1".equals(_name) ) {
			double[] _array = (double[]) getValue("y1").getObject();
			int _length = _array.length;
			if(_length > _model.y1.length) _length = _model.y1.length;
			for(int _index = 0; _index < _length; _index++)
				_model.y1[_index] = _array[_index];
			__y1_canBeChanged__ = true;
		}
		if("r2".equals(_name) ) {
			_model.r2 = getDouble("r2");
			__r2_canBeChanged__ = true;
		}
		if("x2".equals(_name) ) {
			// Same bounded copy, into model array x2. The blue trace plots x2 against y2.
			double[] _array = (double[]) getValue("x2").getObject();
			int _length = _array.length;
			if(_length > _model.x2.length) _length = _model.x2.length;
			for(int _index = 0; _index < _length; _index++)
				_model.x2[_index] = _array[_index];
			__x2_canBeChanged__ = true;
		}
		if("y2".equals(_name) ) {
			double[] _array = (double[]) getValue("y2").getObject();
			int _length = _array.length;
			if(_length > _model.y2.length) _length = _model.y2.length;
			for(int _index = 0; _index < _length; _index++)
				_model.y2[_index] = _array[_index];
			__y2_canBeChanged__ = true;
		}
		if("h".equals(_name) ) {
			_model.h = getDouble("h");
			__h_canBeChanged__ = true;
		}
		if("phi".equals(_name) ) {
			_model.phi = getDouble("phi");
			__phi_canBeChanged__ = true;
		}
		if("A".equals(_name) ) {
			_model.A = getDouble("A");
			__A_canBeChanged__ = true;
		}
		if("B".equals(_name) ) {
			_model.B = getDouble("B");
			__B_canBeChanged__ = true;
		}
		if("C".equals(_name) ) {
			_model.C = getDouble("C");
			__C_canBeChanged__ = true;
		}
		if("D".equals(_name) ) {
			_model.D = getDouble("D");
			__D_canBeChanged__ = true;
		}
		if("Lupe".equals(_name) ) {
			// Lupe is the variable behind the two-state button of the same name, so reading it
			// records which of the button's two states is selected.
			_model.Lupe = getBoolean("Lupe");
			__Lupe_canBeChanged__ = true;
		}
		if("s".equals(_name) ) {
			_model.s = getDouble("s");
			__s_canBeChanged__ = true;
		}
		if("Uu".equals(_name) ) {
			_model.Uu = getDouble("Uu");
			__Uu_canBeChanged__ = true;
		}
		if("Uo".equals(_name) ) {
			_model.Uo = getDouble("Uo");
			__Uo_canBeChanged__ = true;
		}
		if("Kreisumfang".equals(_name) ) {
			_model.Kreisumfang = getDouble("Kreisumfang");
			__Kreisumfang_canBeChanged__ = true;
		}
		if("Kreissichtbar".equals(_name) ) {
			// Kreissichtbar is written by the Einheitskreis checkbox and read back by the circle
			// shape's visible property, so this read is how the checkbox toggles the circle.
			_model.Kreissichtbar = getBoolean("Kreissichtbar");
			__Kreissichtbar_canBeChanged__ = true;
		}
		if("Design".equals(_name) ) {
			// Design is shared by the Design checkbox and the ConstructionFrame visible property,
			// so it controls whether the second frame is shown.
			_model.Design = getBoolean("Design");
			__Design_canBeChanged__ = true;
		}
	}
	/**
	 * Pushes model values into the view. It is the reverse of read(String) and is gated by the
	 * flags that blockVariable clears.
	 */
	public void propagateValues() {
		// Play and pause state are sent on every call, with no flag, because they come from the
		// simulation and never from user input.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused",  _simulation.isPaused());
		// A blocked variable is skipped, so a value the view holds for it is not overwritten by
		// the model. For example, after blockVariable("n"), the model's n is not sent until
		// read("n") or reset sets the flag again.
		if(__n_canBeChanged__)
			setValue("n",_model.n);
		if(__N_canBeChanged__)
			setValue("N",_model.N);
		if(__r1_canBeChanged__)
			setValue("r1",_model.r1);
		if(__i_canBeChanged__)
			setValue("i",_model.i);
		// Array variables are handed to setValue as the model's own array object.
		if(__p_canBeChanged__)
			setValue("p",_model.p);
		if(__x1_canBeChanged__)
			setValue("x1",_model.x1);
		if(__y1_canBeChanged__)
			setValue("y1",_model.y1);
		if(__r2_canBeChanged__)
			setValue("r2",_model.r2);
		if(__x2_canBeChanged__)
			setValue("x2",_model.x2);
		if(__y2_canBeChanged__)
			setValue("y2",_model.y2);
		if(__h_canBeChanged__)
			setValue("h",_model.h);
		if(__phi_canBeChanged__)
			setValue("phi",_model.phi);
		if(__A_canBeChanged__)
			setValue("A",_model.A);
		if(__B_canBeChanged__)
			setValue("B",_model.B);
		if(__C_canBeChanged__)
			setValue("C",_model.C);
		if(__D_canBeChanged__)
			setValue("D",_model.D);
		if(__Lupe_canBeChanged__)
			setValue("Lupe",_model.Lupe);
		if(__s_canBeChanged__)
			setValue("s",_model.s);
		if(__Uu_canBeChanged__)
			setValue("Uu",_model.Uu);
		if(__Uo_canBeChanged__)
			setValue("Uo",_model.Uo);
		if(__Kreisumfang_canBeChanged__)
			setValue("Kreisumfang",_model.Kreisumfang);
		if(__Kreissichtbar_canBeChanged__)
			setValue("Kreissichtbar",_model.Kreissichtbar);
		if(__Design_canBeChanged__)
			setValue("Design",_model.Design);
	}
	/**
	 * Stops propagateValues from writing the named variable until read(String) for the same name
	 * or reset runs. Unknown or null names are ignored, and names are case-sensitive, so "n" and
	 * "N" are separate variables.
	 */
	public void blockVariable(String _name) {
		if("n".equals(_name) ) {
			__n_canBeChanged__ = false;
		}
		if("N".equals(_name) ) {
			__N_canBeChanged__ = false;
		}
		if("r1".equals(_name) ) {
			__r1_canBeChanged__ = false;
		}
		if("i".equals(_name) ) {
			__i_canBeChanged__ = false;
		}
		if("p".equals(_name) ) {
			__p_canBeChanged__ = false;
		}
		if("x1".equals(_name) ) {
			__x1_canBeChanged__ = false;
		}
		if("y1".equals(_name) ) {
			__y1_canBeChanged__ = false;
		}
		if("r2".equals(_name) ) {
			__r2_canBeChanged__ = false;
		}
		if("x2".equals(_name) ) {
			__x2_canBeChanged__ = false;
		}
		if("y2".equals(_name) ) {
			__y2_canBeChanged__ = false;
		}
		if("h".equals(_name) ) {
			__h_canBeChanged__ = false;
		}
		if("phi".equals(_name) ) {
			__phi_canBeChanged__ = false;
		}
		if("A".equals(_name) ) {
			__A_canBeChanged__ = false;
		}
		if("B".equals(_name) ) {
			__B_canBeChanged__ = false;
		}
		if("C".equals(_name) ) {
			__C_canBeChanged__ = false;
		}
		if("D".equals(_name) ) {
			__D_canBeChanged__ = false;
		}
		if("Lupe".equals(_name) ) {
			__Lupe_canBeChanged__ = false;
		}
		if("s".equals(_name) ) {
			__s_canBeChanged__ = false;
		}
		if("Uu".equals(_name) ) {
			__Uu_canBeChanged__ = false;
		}
		if("Uo".equals(_name) ) {
			__Uo_canBeChanged__ = false;
		}
		if("Kreisumfang".equals(_name) ) {
			__Kreisumfang_canBeChanged__ = false;
		}
		if("Kreissichtbar".equals(_name) ) {
			__Kreissichtbar_canBeChanged__ = false;
		}
		if("Design".equals(_name) ) {
			__Design_canBeChanged__ = false;
		}
	}
	/**
	 * Creates and registers every control, and it must run on the Swing event thread. Parents are
	 * set through the "parent" property by element name, so each container is added before the
	 * elements placed inside it. A property value that is a model variable name (for example A, i,
	 * Kreissichtbar) binds to that variable. A value between percent signs calls the named model
	 * method to obtain it.
	 */
	private void createControl() {
		// Adds an extra frame named "_TOP_SECRET_" that starts hidden, at 100 by 100, with a green
		// background. No field keeps it, so it can only be reached through getElement.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Main window. Its exit action calls the model's _onExit, and its title and size pass
		// through translateString with a key and a default literal, as every user-visible text
		// here does.
		drawingFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Archimedes and the quadrature of the circle\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","-1,2").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"455,532\"")).getObject();
		// Main plot with autoscaling off. Its x range runs from model A to model B and its y range
		// from C to D, so changing those four model values pans and zooms this panel.
		drawingPanel = (DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","A").setProperty("maximumX","B").setProperty("minimumY","C").setProperty("maximumY","D").setProperty("background","WHITE").getObject();
		// Red connected trace of model arrays x1 and y1. Its point limit is bound to model i, and
		// clearAtInput is true, so input data clears the trace before it draws again.
		trace = (InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"trace").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x1").setProperty("y","y1").setProperty("maxpoints","i").setProperty("clearAtInput","true").setProperty("connected","true").setProperty("color","RED").getObject();
		// Outline shape of size 2 by 2 centred on the origin, so it spans -1 to 1 on both axes.
		// Its visibility follows Kreissichtbar.
		shape = (ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2.0").setProperty("sizeY","2.0").setProperty("visible","Kreissichtbar").setProperty("fillColor","NONE").getObject();
		// Blue counterpart of the first trace, plotting x2 against y2 with the same point limit i.
		trace2 = (InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"trace2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","x2").setProperty("y","y2").setProperty("maxpoints","i").setProperty("clearAtInput","true").setProperty("connected","true").setProperty("color","BLUE").getObject();
		// Small magenta marker at the origin, 0.025 units across.
		shape2 = (ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","0.025").setProperty("sizeY","0.025").setProperty("fillColor","MAGENTA").getObject();
		// Blue arrow from the origin. Its components come from two model methods each time the
		// view evaluates them, not from stored variables.
		arrow = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_arrow_sizeX()%").setProperty("sizeY","%_model._method_for_arrow_sizeY()%").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").getObject();
		arrow2 = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_arrow2_sizeX()%").setProperty("sizeY","%_model._method_for_arrow2_sizeY()%").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		// Strip along the bottom of the main frame that holds the reset button, the n and N
		// fields, the two-state button and the two checkboxes, left to right in a centred flow.
		buttonsPanel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","FLOW:center,0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
		// The reset button's action calls a model method. Its image path also passes through
		// translateString.
		resetButton = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif")).setProperty("action","_model._method_for_resetButton_action()").getObject();
		// Parsed number field bound to model n, with an initial value of 2. The format "n = 0"
		// shows n as a whole number after the prefix.
		n = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"n").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","n").setProperty("value","2").setProperty("format",_simulation.translateString("View.n.format","\"n = 0\"")).getObject();
		// The n+1 button calls a model method, and its text "n+1" is only a label.
		n_plus_1 = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"n_plus_1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("text",_simulation.translateString("View.n_plus_1.text","\"n+1\"")).setProperty("action","_model._method_for_n_plus_1_action()").getObject();
		N = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"N").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","N").setProperty("format",_simulation.translateString("View.N.format","\"N = 0\"")).setProperty("size",_simulation.translateString("View.N.size","\"50,30\"")).getObject();
		// Two-state button bound to model Lupe. Each state runs its own model method, and the
		// texts "zoom" and "1:1" label the two states.
		Lupe = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"Lupe").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","Lupe").setProperty("enabled","true").setProperty("textOn",_simulation.translateString("View.Lupe.textOn","\"zoom\"")).setProperty("actionOn","_model._method_for_Lupe_actionOn()").setProperty("textOff",_simulation.translateString("View.Lupe.textOff","\"1:1\"")).setProperty("actionOff","_model._method_for_Lupe_actionOff()").getObject();
		// Field name Einheitskreis, but the bound variable is Kreissichtbar, the same variable as
		// the circle shape's visible property. It starts selected.
		Einheitskreis = (JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"Einheitskreis").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","Kreissichtbar").setProperty("selected","true").setProperty("text",_simulation.translateString("View.Einheitskreis.text","\"circle\"")).getObject();
		// Checkbox bound to Design, which also sets the construction frame's visibility. It starts
		// selected.
		Design = (JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"Design").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","buttonsPanel").setProperty("variable","Design").setProperty("selected","true").setProperty("text",_simulation.translateString("View.Design.text","\"construction\"")).getObject();
		// Row across the top of the main frame laid out as a horizontal box, holding three
		// read-out fields.
		panel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","drawingFrame").setProperty("layout","HBOX").getObject();
		// Red, bold read-out of model Uu. The format shows eight decimal places after the "Uu ="
		// prefix.
		Untersumme = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Untersumme").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel").setProperty("variable","Uu").setProperty("format",_simulation.translateString("View.Untersumme.format","\"  Uu = 0.00000000\"")).setProperty("foreground","RED").setProperty("font","Arial,BOLD,15").getObject();
		// Black read-out of model Kreisumfang, with the same eight-decimal format.
		Kreisumfang = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Kreisumfang").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("variable","Kreisumfang").setProperty("format",_simulation.translateString("View.Kreisumfang.format","\" U (2PI) ~ 0.00000000\"")).setProperty("foreground","BLACK").setProperty("font","Arial,BOLD,15").getObject();
		// Blue read-out of model Uo, with the same eight-decimal format.
		Obersumme = (JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Obersumme").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel").setProperty("variable","Uo").setProperty("format",_simulation.translateString("View.Obersumme.format","\"  Uo = 0.00000000\"")).setProperty("foreground","BLUE").setProperty("font","Arial,BOLD,15").getObject();
		// Second frame, placed at x 467, to the right of the main frame at x -1 that is 455 wide.
		// Its visibility is bound to Design, so the construction checkbox opens and closes it.
		ConstructionFrame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"ConstructionFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.ConstructionFrame.title","\"Base construction\"")).setProperty("layout","border").setProperty("visible","Design").setProperty("location","467,2").setProperty("size",_simulation.translateString("View.ConstructionFrame.size","\"366,397\"")).getObject();
		// Construction plot with a fixed range of -0.1 to 1.1 on both axes and a square aspect, so
		// the unit square from 0 to 1 fits with a small margin. Its range does not depend on any
		// model variable.
		drawingPanel2 = (DrawingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlDrawingPanel(),"drawingPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","ConstructionFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","1.1").setProperty("minimumY","-0.1").setProperty("maximumY","1.1").setProperty("square","true").setProperty("background","WHITE").getObject();
		shape2D = (ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape2D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.025").setProperty("sizeY","0.025").getObject();
		// Same 2 by 2 outline as the main plot's circle shape, centred on the origin. In this
		// 0-to-1.1 view only the part in the first quadrant is on screen, and it has no visibility
		// binding.
		shape3 = (ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2.0").setProperty("sizeY","2.0").setProperty("fillColor","NONE").getObject();
		// Segment from the origin whose components come from two model methods.
		segment11 = (ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"segment11").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","%_model._method_for_segment11_sizeX()%").setProperty("sizeY","%_model._method_for_segment11_sizeY()%").getObject();
		// Fixed red arrow from (0,0) to (0,1), the vertical unit.
		arrow01 = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow01").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0").setProperty("sizeY","1").setProperty("style","ARROW").setProperty("lineColor","RED").getObject();
		// Fixed blue arrow from (0,0) to (1,0), the horizontal unit.
		arrow10 = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow10").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","0").setProperty("style","ARROW").setProperty("lineColor","BLUE").getObject();
		// Red arrow starting at (1,0) whose components come from model methods, unlike the fixed
		// arrows around it.
		arrow4 = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","1").setProperty("y","0").setProperty("sizeX","%_model._method_for_arrow4_sizeX()%").setProperty("sizeY","%_model._method_for_arrow4_sizeY()%").setProperty("style","ARROW").setProperty("lineColor","RED").getObject();
		// Fixed red arrow from (1,0) to (0,1), since its components are -1 and 1.
		arrow8 = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow8").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","1").setProperty("y","0").setProperty("sizeX","-1").setProperty("sizeY","1").setProperty("style","ARROW").setProperty("lineColor","RED").getObject();
		// Fixed magenta arrow from the origin to (0.5,0.5). Its length is 0.5 times sqrt(2), which
		// matches the nearby "0.5 sqrt(2)" label.
		arrow_h4 = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing2d.ControlArrow2D(),"arrow_h4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.5").setProperty("sizeY","0.5").setProperty("style","ARROW").setProperty("lineColor","MAGENTA").getObject();
		// Label "1" just above the midpoint of the horizontal unit arrow. The element name is "_"
		// while the field is __.
		__ = (ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0.5").setProperty("y","0.035").setProperty("sizeX","0.02").setProperty("sizeY","0.03").setProperty("text",_simulation.translateString("View._.text","\"1\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","BLACK").setProperty("fillColor","BLACK").getObject();
		// Label "1" just right of the midpoint of the vertical unit arrow.
		_2 = (ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"_2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0.035").setProperty("y","0.5").setProperty("sizeX","0.02").setProperty("sizeY","0.03").setProperty("text",_simulation.translateString("View._2.text","\"1\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","BLACK").setProperty("fillColor","BLACK").getObject();
		// Magenta label for the half-diagonal arrow, placed at (0.25,0.25) along its length.
		_3 = (ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"_3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0.25").setProperty("y","0.25").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._3.text","\"0.5 sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA").getObject();
		_32 = (ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"_32").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0.57").setProperty("y","0.6").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._32.text","\"1-0.5sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE").getObject();
		// _33 and _332 share the same position and text. _33 has a red line colour with magenta
		// fill, and _332 is all magenta.
		_33 = (ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"_33").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0.7").setProperty("y","0.25").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._33.text","\"0.5 sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","RED").setProperty("fillColor","MAGENTA").getObject();
		_332 = (ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"_332").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0.7").setProperty("y","0.25").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._332.text","\"0.5 sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA").getObject();
		// Red label "s 4 = sqrt(2)" near the top left. sqrt(2) is the length of the fixed arrow
		// from (1,0) to (0,1).
		_322 = (ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"_322").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0.2").setProperty("y","0.85").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._322.text","\"s 4 = sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
		_3222 = (ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"_3222").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel2").setProperty("x","0.85").setProperty("y","0.45").setProperty("sizeX","0.05").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._3222.text","\"s 5\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","RED").setProperty("fillColor","RED").getObject();
	}
	/**
	 * Puts the fixed, literal properties set in createControl back on each element, then marks
	 * every variable as free to propagate and hands on to EjsControl's reset. Properties bound to
	 * model variables or model methods, such as the main plot's A to D range or the arrow sizes,
	 * are not set again here, so they stay bound.
	 */
	public void reset() {
		// Elements are looked up by their registered names, so this only works after createControl
		// has registered them.
		getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Archimedes and the quadrature of the circle\"")).setProperty("visible","true");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("background","WHITE");
		getElement("trace").setProperty("clearAtInput","true").setProperty("connected","true").setProperty("color","RED");
		getElement("shape").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2.0").setProperty("sizeY","2.0").setProperty("fillColor","NONE");
		getElement("trace2").setProperty("clearAtInput","true").setProperty("connected","true").setProperty("color","BLUE");
		getElement("shape2").setProperty("x","0.0").setProperty("y","0.0").setProperty("sizeX","0.025").setProperty("sizeY","0.025").setProperty("fillColor","MAGENTA");
		getElement("arrow").setProperty("x","0").setProperty("y","0").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE");
		getElement("arrow2").setProperty("x","0").setProperty("y","0").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("buttonsPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		// Puts the n field's value property back to 2 along with its format.
		getElement("n").setProperty("value","2").setProperty("format",_simulation.translateString("View.n.format","\"n = 0\""));
		getElement("n_plus_1").setProperty("text",_simulation.translateString("View.n_plus_1.text","\"n+1\""));
		getElement("N").setProperty("format",_simulation.translateString("View.N.format","\"N = 0\"")).setProperty("size",_simulation.translateString("View.N.size","\"50,30\""));
		getElement("Lupe").setProperty("enabled","true").setProperty("textOn",_simulation.translateString("View.Lupe.textOn","\"zoom\"")).setProperty("textOff",_simulation.translateString("View.Lupe.textOff","\"1:1\""));
		getElement("Einheitskreis").setProperty("selected","true").setProperty("text",_simulation.translateString("View.Einheitskreis.text","\"circle\""));
		getElement("Design").setProperty("selected","true").setProperty("text",_simulation.translateString("View.Design.text","\"construction\""));
		// The top panel has no literal properties to restore, so this lookup sets nothing.
		getElement("panel");
		getElement("Untersumme").setProperty("format",_simulation.translateString("View.Untersumme.format","\"  Uu = 0.00000000\"")).setProperty("foreground","RED").setProperty("font","Arial,BOLD,15");
		getElement("Kreisumfang").setProperty("format",_simulation.translateString("View.Kreisumfang.format","\" U (2PI) ~ 0.00000000\"")).setProperty("foreground","BLACK").setProperty("font","Arial,BOLD,15");
		getElement("Obersumme").setProperty("format",_simulation.translateString("View.Obersumme.format","\"  Uo = 0.00000000\"")).setProperty("foreground","BLUE").setProperty("font","Arial,BOLD,15");
		getElement("ConstructionFrame").setProperty("title",_simulation.translateString("View.ConstructionFrame.title","\"Base construction\""));
		getElement("drawingPanel2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.1").setProperty("maximumX","1.1").setProperty("minimumY","-0.1").setProperty("maximumY","1.1").setProperty("square","true").setProperty("background","WHITE");
		getElement("shape2D").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.025").setProperty("sizeY","0.025");
		getElement("shape3").setProperty("x","0").setProperty("y","0").setProperty("sizeX","2.0").setProperty("sizeY","2.0").setProperty("fillColor","NONE");
		// Only segment11's origin is reset, because its size comes from model methods.
		getElement("segment11").setProperty("x","0").setProperty("y","0");
		getElement("arrow01").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0").setProperty("sizeY","1").setProperty("style","ARROW").setProperty("lineColor","RED");
		getElement("arrow10").setProperty("x","0").setProperty("y","0").setProperty("sizeX","1").setProperty("sizeY","0").setProperty("style","ARROW").setProperty("lineColor","BLUE");
		// arrow4's size is left out for the same reason, since it is computed by model methods.
		getElement("arrow4").setProperty("x","1").setProperty("y","0").setProperty("style","ARROW").setProperty("lineColor","RED");
		getElement("arrow8").setProperty("x","1").setProperty("y","0").setProperty("sizeX","-1").setProperty("sizeY","1").setProperty("style","ARROW").setProperty("lineColor","RED");
		getElement("arrow_h4").setProperty("x","0").setProperty("y","0").setProperty("sizeX","0.5").setProperty("sizeY","0.5").setProperty("style","ARROW").setProperty("lineColor","MAGENTA");
		// Uses the element name "_". The field holding this element is named __.
		getElement("_").setProperty("x","0.5").setProperty("y","0.035").setProperty("sizeX","0.02").setProperty("sizeY","0.03").setProperty("text",_simulation.translateString("View._.text","\"1\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","BLACK").setProperty("fillColor","BLACK");
		getElement("_2").setProperty("x","0.035").setProperty("y","0.5").setProperty("sizeX","0.02").setProperty("sizeY","0.03").setProperty("text",_simulation.translateString("View._2.text","\"1\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","BLACK").setProperty("fillColor","BLACK");
		getElement("_3").setProperty("x","0.25").setProperty("y","0.25").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._3.text","\"0.5 sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA");
		getElement("_32").setProperty("x","0.57").setProperty("y","0.6").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._32.text","\"1-0.5sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","BLUE").setProperty("fillColor","BLUE");
		getElement("_33").setProperty("x","0.7").setProperty("y","0.25").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._33.text","\"0.5 sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","RED").setProperty("fillColor","MAGENTA");
		getElement("_332").setProperty("x","0.7").setProperty("y","0.25").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._332.text","\"0.5 sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","MAGENTA").setProperty("fillColor","MAGENTA");
		getElement("_322").setProperty("x","0.2").setProperty("y","0.85").setProperty("sizeX","0.3").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._322.text","\"s 4 = sqrt(2)\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","RED").setProperty("fillColor","RED");
		getElement("_3222").setProperty("x","0.85").setProperty("y","0.45").setProperty("sizeX","0.05").setProperty("sizeY","0.04").setProperty("text",_simulation.translateString("View._3222.text","\"s 5\"")).setProperty("font","Arial,PLAIN,10").setProperty("lineColor","RED").setProperty("fillColor","RED");
		// Clears every block, so the next propagateValues sends all 23 model variables to the
		// view.
		__n_canBeChanged__ = true;
		__N_canBeChanged__ = true;
		__r1_canBeChanged__ = true;
		__i_canBeChanged__ = true;
		__p_canBeChanged__ = true;
		__x1_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__r2_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__h_canBeChanged__ = true;
		__phi_canBeChanged__ = true;
		__A_canBeChanged__ = true;
		__B_canBeChanged__ = true;
		__C_canBeChanged__ = true;
		__D_canBeChanged__ = true;
		__Lupe_canBeChanged__ = true;
		__s_canBeChanged__ = true;
		__Uu_canBeChanged__ = true;
		__Uo_canBeChanged__ = true;
		__Kreisumfang_canBeChanged__ = true;
		__Kreissichtbar_canBeChanged__ = true;
		__Design_canBeChanged__ = true;
		// Runs last, after this view's own properties and flags have been restored.
		super.reset();
	}
}
