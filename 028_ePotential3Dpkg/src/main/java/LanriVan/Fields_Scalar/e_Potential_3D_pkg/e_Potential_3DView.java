/*
 * Builds and drives the window of a simulation that draws a surface z = f(x,y), taken from an
 * editable expression, together with a horizontal plane at height p and the flat xy plane, with
 * sliders, a function chooser and projection buttons. The constructor links view and model,
 * creates every control on the Swing event thread, then registers one listener per bound variable.
 * Data moves both ways through fifteen named variables: read(String) copies a view value into the
 * model and reopens that name's flag. propagateValues pushes model fields out only while their
 * flag is true, blockVariable closes a flag, and reset reopens all of them.
 */
package LanriVan.Fields_Scalar.e_Potential_3D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementArrow;
import org.opensourcephysics.drawing3d.ElementSurface;
import org.opensourcephysics.drawing3d.ElementText;

/**
 * View for the simulation, binding fifteen model variables by name. Each of them has an entry in
 * read(String), propagateValues and blockVariable, a canBeChanged flag, and a listener in the
 * constructor, so adding a variable means touching all five places.
 */
class e_Potential_3DView extends EjsControl implements View {
	/**
	 * Owning simulation, kept for play/pause state and for translateString lookups of display
	 * text.
	 */
	private e_Potential_3DSimulation _simulation = null;
	/**
	 * Model whose public fields are read and written directly by read(String) and propagateValues.
	 */
	private e_Potential_3D _model = null;
	/**
	 * Main frame, laid out as a border layout: SliderR north, slider_z east, SchieberP west, the
	 * 3D panel in the center and Panel south.
	 */
	public Component Fenster;
	/**
	 * Horizontal slider bound to R, range 0.02 to 2.0.
	 */
	public JSliderDouble SliderR;
	/**
	 * Vertical slider bound to the model variable z; it is a different object from the text
	 * element stored in field z.
	 */
	public JSliderDouble slider_z;
	/**
	 * Vertical slider bound to p, range -2.5 to 2.5. Its label reads "V", and the same p sets the
	 * height of Schnittebene.
	 */
	public JSliderDouble SchieberP;
	/**
	 * 3D panel whose upper bounds on all three axes follow max and whose lower bounds come from
	 * model methods; its projection mode follows perspektive.
	 */
	public DrawingPanel3D drawingPanel3D;
	/**
	 * Surface sampled on a 75 by 75 grid whose height is the expression held in functions.
	 */
	public ElementSurface Raumflaeche1;
	/**
	 * Flat surface at constant height p over the same x and y range, so moving SchieberP moves
	 * this plane up and down.
	 */
	public ElementSurface Schnittebene;
	/**
	 * Flat surface at height 0 marking the xy plane, sampled on only a 3 by 3 grid because it is
	 * planar.
	 */
	public ElementSurface xy_Ebene;
	/**
	 * Axis label elements; these fields share names with the model variables x, y and z but are
	 * separate drawing elements.
	 */
	public ElementText x;
	public ElementText y;
	public ElementText z;
	/**
	 * Arrows from the origin along x and along y whose length is bound to max, so they stretch
	 * with the axis range.
	 */
	public ElementArrow xPfeil;
	public ElementArrow yPfeil;
	public JPanel Panel;
	public JPanel Eingabebehaelter;
	public JPanel Namen;
	public JLabel Funktionstyp;
	public JLabel Auswahl;
	public JPanel Funktionen;
	/**
	 * Editable combo box whose options come from description and whose selection is bound to fTyp.
	 */
	public JComboBox Auswahlliste;
	/**
	 * Text field bound to functions, the same variable the main surface uses as its height
	 * expression.
	 */
	public FunctionTextField function;
	public JPanel Schieberbehaelter;
	/**
	 * Sliders bound to b and c, each ranging from 0 to 1.
	 */
	public JSliderDouble SliderB;
	public JSliderDouble SliderC;
	public JPanel WahlAnblick;
	public JLabel Anblick;
	/**
	 * Projection and view buttons; each one calls its own model method through actionon when it is
	 * selected.
	 */
	public JRadioButton persp;
	public JRadioButton nopersp;
	public JRadioButton xy;
	public JRadioButton yz;
	public JRadioButton xz;
	/**
	 * Button that runs the model's reset handler, _method_for_Initialisierung_action.
	 */
	public JButton Initialisierung;
	/**
	 * One flag per bound variable. While a flag is true, propagateValues writes the model value
	 * into the view. blockVariable sets it false so the view value is left alone, and read(String)
	 * or reset sets it true again. All start true so the first push sends every value.
	 */
	private boolean __b_canBeChanged__ = true, 
			__c_canBeChanged__ = true, 
			__p_canBeChanged__ = true, 
			__max_canBeChanged__ = true, 
			__v_canBeChanged__ = true, 
			__x_canBeChanged__ = true, 
			__y_canBeChanged__ = true, 
			__z_canBeChanged__ = true, 
			__R_canBeChanged__ = true, 
			__perspektive_canBeChanged__ = true, 
			__fTyp_canBeChanged__ = true, 
			__functions_canBeChanged__ = true, 
			__description_canBeChanged__ = true, 
			__functionList_canBeChanged__ = true, 
			__descriptionList_canBeChanged__ = true;

	/**
	 * Construction order matters: model link, model reset, control creation, menu entries, then
	 * listeners. The listeners are added last, so building the controls cannot trigger model
	 * updates through them.
	 */
	public e_Potential_3DView(e_Potential_3DSimulation _simulation, String _name, Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The simulation's model must be an e_Potential_3D; any other type makes this cast throw
		// ClassCastException and construction fails.
		_model = (e_Potential_3D) _simulation.getModel();
		// Gives the model a back-reference so model code can reach this view.
		_model._view = this;
		// Registers the simulation and model under the names that the action strings in
		// createControl use, such as "_model._onExit()".
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Runs before update and createControl so the initial property pushes see the model's
		// reset values rather than Java defaults.
		_model._resetModel(); // So that variables have their values
		/** Part of the initialization code */
			initialize();
			// Turns off simulation updates while the view is built. They are turned back on just
			// before the listeners are added.
			setUpdateSimulation(false);
			// Takes the codebase from the jnlp.codebase system property. If the property is
			// missing, new URL(null) throws, and the empty catch leaves the codebase unset so the
			// view still builds.
			try { this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}
		update();
		// Swing components are created on the event dispatch thread. If the constructor already
		// runs there, createControl is called directly. Otherwise invokeAndWait blocks until
		// creation finishes, so the code after this always sees every element in place.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			// A failure or interruption during creation is only printed and construction goes on.
			// The public widget fields may then still be null.
			try {SwingUtilities.invokeAndWait(new Runnable() {public void run() {createControl(); } }); }
			catch (InvocationTargetException e) {e.printStackTrace(); }
			catch (InterruptedException e) { e.printStackTrace(); }
		}
		// Runs only after createControl has returned on either branch above.
		addElementsMenuEntries();
		// Second update, now that all elements exist to receive values.
		update();
		/** Part of the initialization code */
			setUpdateSimulation(true);
		// One listener per bound variable, each evaluating apply with that same name. The fifteen
		// names here must match those in read(String), propagateValues and blockVariable.
		addListener("b" , "apply(\"b\")" );
		addListener("c" , "apply(\"c\")" );
		addListener("p" , "apply(\"p\")" );
		addListener("max" , "apply(\"max\")" );
		addListener("v" , "apply(\"v\")" );
		addListener("x" , "apply(\"x\")" );
		addListener("y" , "apply(\"y\")" );
		addListener("z" , "apply(\"z\")" );
		addListener("R" , "apply(\"R\")" );
		addListener("perspektive" , "apply(\"perspektive\")" );
		addListener("fTyp" , "apply(\"fTyp\")" );
		addListener("functions" , "apply(\"functions\")" );
		addListener("description" , "apply(\"description\")" );
		addListener("functionList" , "apply(\"functionList\")" );
		addListener("descriptionList" , "apply(\"descriptionList\")" );
	}

	/**
	 * Bulk read does nothing; all copying from view to model goes through read(String) one name at
	 * a time.
	 */
	public void read() {}

	/**
	 * Copies one named view value into the matching model field and sets that name's flag back to
	 * true. The branches are independent if statements, so a name matches at most one of them. A
	 * null or unknown name matches none and changes nothing. For example, dragging SliderR to 0.5
	 * leads to read("R"), which sets _model.R = 0.5 and reopens R for later pushes.
	 */
	public void read(String _name) {
		if (("b").equals(_name)) {
			_model.b = getDouble("b");
			__b_canBeChanged__ = true;
		}
		if (("c").equals(_name)) {
			_model.c = getDouble("c");
			__c_canBeChanged__ = true;
		}
		if (("p").equals(_name)) {
			_model.p = getDouble("p");
			__p_canBeChanged__ = true;
		}
		if (("max").equals(_name)) {
			_model.max = getDouble("max");
			__max_canBeChanged__ = true;
		}
		if (("v").equals(_name)) {
			_model.v = getDouble("v");
			__v_canBeChanged__ = true;
		}
		if (("x").equals(_name)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if (("y").equals(_name)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if (("z").equals(_name)) {
			_model.z = getDouble("z");
			__z_canBeChanged__ = true;
		}
		if (("R").equals(_name)) {
			_model.R = getDouble("R");
			__R_canBeChanged__ = true;
		}
		if (("perspektive").equals(_name)) {
			// perspektive is read as an int. It is the value the 3D panel's projectionMode is
			// bound to.
			_model.perspektive = getInt("perspektive");
			__perspektive_canBeChanged__ = true;
		}
		if (("fTyp").equals(_name)) {
			_model.fTyp = getString("fTyp");
			__fTyp_canBeChanged__ = true;
		}
		if (("functions").equals(_name)) {
			_model.functions = getString("functions");
			__functions_canBeChanged__ = true;
		}
		if (("description").equals(_name)) {
			_model.description = getString("description");
			__description_canBeChanged__ = true;
		}
		if (("functionList").equals(_name)) {
			// getObject returns Object. The cast throws ClassCastException if the value is not an
			// ArrayList. The String element type is not checked here, so a wrong element type
			// would only fail where an element is used as a String.
			_model.functionList = (java.util.ArrayList<java.lang.String>) getObject("functionList");
			__functionList_canBeChanged__ = true;
		}
		if (("descriptionList").equals(_name)) {
			_model.descriptionList = (java.util.ArrayList<java.lang.String>) getObject("descriptionList");
			__descriptionList_canBeChanged__ = true;
		}

	}

	@Override
	public void propagateValues() {
		// Play and pause state are pushed on every call with no flag, so they can never be
		// blocked.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		// Each model field reaches the view only while its flag is true. After blockVariable("p"),
		// SchieberP keeps its own value and _model.p is not pushed until read("p") or reset
		// reopens the flag.
		if (__b_canBeChanged__) {
			setValue("b", _model.b);
		}
		if (__c_canBeChanged__) {
			setValue("c", _model.c);
		}
		if (__p_canBeChanged__) {
			setValue("p", _model.p);
		}
		if (__max_canBeChanged__) {
			setValue("max", _model.max);
		}
		if (__v_canBeChanged__) {
			setValue("v", _model.v);
		}
		if (__x_canBeChanged__) {
			setValue("x", _model.x);
		}
		if (__y_canBeChanged__) {
			setValue("y", _model.y);
		}
		if (__z_canBeChanged__) {
			setValue("z", _model.z);
		}
		if (__R_canBeChanged__) {
			setValue("R", _model.R);
		}
		if (__perspektive_canBeChanged__) {
			setValue("perspektive", _model.perspektive);
		}
		if (__fTyp_canBeChanged__) {
			setValue("fTyp", _model.fTyp);
		}
		if (__functions_canBeChanged__) {
			setValue("functions", _model.functions);
		}
		if (__description_canBeChanged__) {
			setValue("description", _model.description);
		}
		if (__functionList_canBeChanged__) {
			setValue("functionList", _model.functionList);
		}
		if (__descriptionList_canBeChanged__) {
			setValue("descriptionList", _model.descriptionList);
		}
	}

	/**
	 * Closes the flag for one name so propagateValues stops overwriting that view value. An
	 * unknown or null name is ignored. The flag stays closed until read(String) for the same name
	 * or reset.
	 */
	public void blockVariable(String _name) {
		if (("b".equals(_name))) {
			__b_canBeChanged__ = false;
		}
		if (("c".equals(_name))) {
			__c_canBeChanged__ = false;
		}
		if (("p".equals(_name))) {
			__p_canBeChanged__ = false;
		}
		if (("max".equals(_name))) {
			__max_canBeChanged__ = false;
		}
		if (("v".equals(_name))) {
			__v_canBeChanged__ = false;
		}
		if (("x".equals(_name))) {
			__x_canBeChanged__ = false;
		}
		if (("y".equals(_name))) {
			__y_canBeChanged__ = false;
		}
		if (("z".equals(_name))) {
			__z_canBeChanged__ = false;
		}
		if (("R".equals(_name))) {
			__R_canBeChanged__ = false;
		}
		if (("perspektive".equals(_name))) {
			__perspektive_canBeChanged__ = false;
		}
		if (("fTyp".equals(_name))) {
			__fTyp_canBeChanged__ = false;
		}
		if (("functions".equals(_name))) {
			__functions_canBeChanged__ = false;
		}
		if (("description".equals(_name))) {
			__description_canBeChanged__ = false;
		}
		if (("functionList".equals(_name))) {
			__functionList_canBeChanged__ = false;
		}
		if (("descriptionList".equals(_name))) {
			__descriptionList_canBeChanged__ = false;
		}
	}

	/**
	 * Adds every element with its properties set from strings. A plain variable name such as "max"
	 * binds the property to that variable, and a value wrapped in % calls a model method or reads
	 * a variable. Each element is added after the element named in its parent property, so keep
	 * that order when inserting new elements.
	 */
	private void createControl() {
		// Extra frame that is never shown (visible false, 100 by 100) and waits for reset; no
		// field keeps a handle to it.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		// Closing this frame runs _model._onExit(). Every translateString call takes a
		// "View.<element>.<property>" key plus a default that is used when no translation is
		// found.
		Fenster = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Fenster")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Fenster.title","\"Potential of point sources\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","0,0")
			.setProperty("size",_simulation.translateString("View.Fenster.size","\"633,588\""))
			.setProperty("foreground","cyan")
			.getObject();
		// closest true; the slider's initial value here and in reset is the same literal.
		SliderR = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderR")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Fenster")
			.setProperty("variable","R")
			.setProperty("value","0.8119999999999999")
			.setProperty("minimum","0.02")
			.setProperty("maximum","2.0")
			.setProperty("format",_simulation.translateString("View.SliderR.format","\"R = 0.00\""))
			.setProperty("orientation","HORIZONTAL")
			.setProperty("closest","true")
			.setProperty("size",_simulation.translateString("View.SliderR.size","\"0,40\""))
			.setProperty("foreground","black")
			.getObject();
		slider_z = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "slider_z")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","Fenster")
			.setProperty("variable","z")
			.setProperty("value","0.10934089999999985")
			.setProperty("minimum","2.5")
			.setProperty("maximum","0.005")
			.setProperty("format",_simulation.translateString("View.slider_z.format","\"z = 0.0\""))
			.setProperty("orientation","VERTICAL")
			.setProperty("ticks","25")
			.setProperty("ticksFormat",_simulation.translateString("View.slider_z.ticksFormat","\"0.0\""))
			.setProperty("closest","true")
			.setProperty("foreground","BLUE")
			.getObject();
		// Unlike SliderR, no initial value is set here, so the slider starts from p as pushed by
		// propagateValues. closest is false for this slider.
		SchieberP = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SchieberP")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Fenster")
			.setProperty("variable","p")
			.setProperty("minimum","-2.5")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.SchieberP.format","\"V = 0.0\""))
			.setProperty("orientation","VERTICAL")
			.setProperty("ticks","25")
			.setProperty("ticksFormat",_simulation.translateString("View.SchieberP.ticksFormat","\"0.0\""))
			.setProperty("closest","false")
			.setProperty("foreground","RED")
			.getObject();
		// Lower bounds on each axis come from model methods and upper bounds from max, so changing
		// max rescales the box together with the surfaces, arrows and labels that also use max.
		// The camera literals are repeated in reset so reset returns to the same starting view.
		drawingPanel3D = (DrawingPanel3D) addElement(new org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D(), "drawingPanel3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Fenster")
			.setProperty("minimumX","%_model._method_for_drawingPanel3D_minimumX()%")
			.setProperty("maximumX","max")
			.setProperty("minimumY","%_model._method_for_drawingPanel3D_minimumY()%")
			.setProperty("maximumY","max")
			.setProperty("minimumZ","%_model._method_for_drawingPanel3D_minimumZ()%")
			.setProperty("maximumZ","max")
			.setProperty("projectionMode","perspektive")
			.setProperty("cameraX","9.926100807453315")
			.setProperty("cameraY","0.19854848998704164")
			.setProperty("cameraZ","1.1971220728891938")
			.setProperty("cameraAzimuth","0.0")
			.setProperty("cameraAltitude","0.0")
			.setProperty("cameraFocusX","0.0")
			.setProperty("cameraFocusY","0.0")
			.setProperty("cameraFocusZ","1.3877787807814457E-17")
			.setProperty("cameraRotation","0.0")
			.setProperty("cameraDistanceToScreen","7.599999999999991")
			.setProperty("decorationType","CUBE")
			.setProperty("cursorType","CROSSHAIR")
			.setProperty("removeHiddenLines","true")
			.setProperty("allowQuickRedraw","true")
			.setProperty("showCoordinates","BOTTOM_LEFT")
			.getObject();
		// The parameters x and y each run from a model-computed minimum to max on 75 points, 5625
		// samples in all. The height is the expression in functions, read with javaSyntax false,
		// the same setting used by the function text field.
		Raumflaeche1 = (ElementSurface) addElement(new org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D(), "Raumflaeche1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("points1","75")
			.setProperty("min1","%_model._method_for_Raumflaeche1_min1()%")
			.setProperty("max1","max")
			.setProperty("variable1","x")
			.setProperty("points2","75")
			.setProperty("min2","%_model._method_for_Raumflaeche1_min2()%")
			.setProperty("max2","max")
			.setProperty("variable2","y")
			.setProperty("functionx","x")
			.setProperty("functiony","y")
			.setProperty("functionz","%functions%")
			.setProperty("javaSyntax","false")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","MAGENTA")
			.setProperty("fillColor","cyan")
			.getObject();
		// 30 by 30 grid with a constant height expression p, so only p and the range bounds change
		// its shape.
		Schnittebene = (ElementSurface) addElement(new org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D(), "Schnittebene")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("points1","30")
			.setProperty("min1","%_model._method_for_Schnittebene_min1()%")
			.setProperty("max1","max")
			.setProperty("variable1","x")
			.setProperty("points2","30")
			.setProperty("min2","%_model._method_for_Schnittebene_min2()%")
			.setProperty("max2","max")
			.setProperty("variable2","y")
			.setProperty("functionx","x")
			.setProperty("functiony","y")
			.setProperty("functionz","p")
			.setProperty("lineColor","155,255,0")
			.setProperty("fillColor","255,255,0")
			.getObject();
		// Same x and y range as the other surfaces with height 0; three points per side are enough
		// for a plane.
		xy_Ebene = (ElementSurface) addElement(new org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D(), "xy_Ebene")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("points1","3")
			.setProperty("min1","%_model._method_for_xy_Ebene_min1()%")
			.setProperty("max1","max")
			.setProperty("variable1","x")
			.setProperty("points2","3")
			.setProperty("min2","%_model._method_for_xy_Ebene_min2()%")
			.setProperty("max2","max")
			.setProperty("variable2","y")
			.setProperty("functionx","x")
			.setProperty("functiony","y")
			.setProperty("functionz","0")
			.setProperty("fillColor","128,255,255,100")
			.getObject();
		// Label for the x axis, placed at a model-computed x and at y = -0.2 on the floor.
		x = (ElementText) addElement(new org.colos.ejs.library.control.drawing3d.ControlText3D(), "x")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","%_model._method_for_x_x()%")
			.setProperty("y","-0.2")
			.setProperty("z","0")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("sizeZ","5")
			.setProperty("visible","true")
			.setProperty("text",_simulation.translateString("View.x.text","\"x\""))
			.setProperty("lineColor","BLACK")
			.getObject();
		// Label for the y axis, placed at x = -0.2 and a model-computed y.
		y = (ElementText) addElement(new org.colos.ejs.library.control.drawing3d.ControlText3D(), "y")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","-0.2")
			.setProperty("y","%_model._method_for_y_y()%")
			.setProperty("z","0")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("sizeZ","5")
			.setProperty("text",_simulation.translateString("View.y.text","\"y\""))
			.setProperty("lineColor","BLACK")
			.getObject();
		// Label sitting at the far corner (max, max) at a model-computed height.
		z = (ElementText) addElement(new org.colos.ejs.library.control.drawing3d.ControlText3D(), "z")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","max")
			.setProperty("y","max")
			.setProperty("z","%_model._method_for_z_z()%")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("sizeZ","5")
			.setProperty("text",_simulation.translateString("View.z.text","\"f ( V ) in xy- plane\""))
			.setProperty("lineColor","64,128,0")
			.getObject();
		// Arrow along x from the origin with length max; its y and z sizes are 0.
		xPfeil = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(), "xPfeil")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","max")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0")
			.getObject();
		// Arrow along y from the origin with length max; its x and z sizes are 0.
		yPfeil = (ElementArrow) addElement(new org.colos.ejs.library.control.drawing3d.ControlArrow3D(), "yPfeil")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","0")
			.setProperty("sizeY","max")
			.setProperty("sizeZ","0")
			.getObject();
		// Bottom panel, itself using a border layout: the input row north, the b and c sliders in
		// the center and the view buttons south.
		Panel = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Fenster")
			.setProperty("layout","border")
			.setProperty("borderType","RAISED_BEVEL")
			.setProperty("foreground","black")
			.getObject();
		// Horizontal row holding a column of labels (Namen) next to a column of input controls
		// (Funktionen).
		Eingabebehaelter = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Eingabebehaelter")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Panel")
			.setProperty("layout","HBOX")
			.setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","\"400,50\""))
			.setProperty("foreground","cyan")
			.getObject();
		Namen = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Namen")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Eingabebehaelter")
			.setProperty("layout","VBOX")
			.getObject();
		Funktionstyp = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Funktionstyp")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Namen")
			.setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"   function type\""))
			.setProperty("size",_simulation.translateString("View.Funktionstyp.size","\"100,30\""))
			.setProperty("foreground","black")
			.getObject();
		Auswahl = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Auswahl")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Namen")
			.setProperty("text",_simulation.translateString("View.Auswahl.text","\"   f(x,y) = \""))
			.setProperty("foreground","BLACK")
			.getObject();
		Funktionen = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Funktionen")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","Eingabebehaelter")
			.setProperty("layout","VBOX")
			.getObject();
		// The options come from description through a translate lookup, and the selection is bound
		// to fTyp. Choosing an entry runs _model._method_for_Auswahlliste_action(), then the
		// second action updateAfterModelAction().
		Auswahlliste = (JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(), "Auswahlliste")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Funktionen")
			.setProperty("options",_simulation.translateString("View.Auswahlliste.options","%description%"))
			.setProperty("variable","%fTyp%")
			.setProperty("editable","true")
			.setProperty("action","_model._method_for_Auswahlliste_action()")
			.setProperty("size",_simulation.translateString("View.Auswahlliste.size","350,30"))
			.setProperty("background","WHITE")
			.setProperty("foreground","BLACK")
			.getObject();
		// Editing this text changes functions, which is also the height expression of
		// Raumflaeche1.
		function = (FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction(), "function")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Funktionen")
			.setProperty("variable","%functions%")
			.setProperty("editable","true")
			.setProperty("javaSyntax","false")
			.setProperty("size",_simulation.translateString("View.function.size","\"100,30\""))
			.setProperty("foreground","DARKGRAY")
			.setProperty("font","Arial,BOLD,12")
			.getObject();
		// Centered flow layout with no gaps, holding SliderB and SliderC side by side.
		Schieberbehaelter = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Schieberbehaelter")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Panel")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"40,40\""))
			.setProperty("borderType","LOWERED_BEVEL")
			.getObject();
		// b ranges from 0 to 1 and starts at 1, with 10 ticks.
		SliderB = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderB")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Schieberbehaelter")
			.setProperty("variable","b")
			.setProperty("value","1")
			.setProperty("minimum","0")
			.setProperty("maximum","1")
			.setProperty("format",_simulation.translateString("View.SliderB.format","\"b = 0.0\""))
			.setProperty("ticks","10")
			.setProperty("foreground","black")
			.getObject();
		// c ranges from 0 to 1 and starts at 1, with 11 ticks.
		SliderC = (JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(), "SliderC")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Schieberbehaelter")
			.setProperty("variable","c")
			.setProperty("value","1")
			.setProperty("minimum","0")
			.setProperty("maximum","1")
			.setProperty("format",_simulation.translateString("View.SliderC.format","c = 0.0"))
			.setProperty("ticks","11")
			.setProperty("foreground","black")
			.getObject();
		// Horizontal strip holding the projection label, five radio buttons and the reset button.
		WahlAnblick = (JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "WahlAnblick")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Panel")
			.setProperty("layout","HBOX")
			.setProperty("size",_simulation.translateString("View.WahlAnblick.size","\"150,30\""))
			.setProperty("border","0,10,10,10")
			.getObject();
		Anblick = (JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Anblick")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","WahlAnblick")
			.setProperty("text",_simulation.translateString("View.Anblick.text","\"projection\""))
			.setProperty("alignment","LEFT")
			.setProperty("size",_simulation.translateString("View.Anblick.size","0,0"))
			.setProperty("foreground","BLUE")
			.setProperty("font","Times New Roman,BOLD,14")
			.getObject();
		// The radio buttons' variable property is a literal true or false, not one of the fifteen
		// bound names. A selection therefore reaches the model only through each button's actionon
		// method.
		persp = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "persp")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","true")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.persp.text","\"perspective\""))
			.setProperty("actionon","_model._method_for_persp_actionon()")
			.getObject();
		nopersp = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "nopersp")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.nopersp.text","\"no perspective\""))
			.setProperty("actionon","_model._method_for_nopersp_actionon()")
			.getObject();
		xy = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "xy")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","true")
			.setProperty("text",_simulation.translateString("View.xy.text","\"XY\""))
			.setProperty("actionon","_model._method_for_xy_actionon()")
			.getObject();
		yz = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "yz")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","true")
			.setProperty("text",_simulation.translateString("View.yz.text","\"YZ\""))
			.setProperty("actionon","_model._method_for_yz_actionon()")
			.getObject();
		xz = (JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "xz")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.xz.text","\"XZ\""))
			.setProperty("actionon","_model._method_for_xz_actionon()")
			.getObject();
		// Runs _model._method_for_Initialisierung_action() followed by updateAfterModelAction().
		Initialisierung = (JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "Initialisierung")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","WahlAnblick")
			.setProperty("text",_simulation.translateString("View.Initialisierung.text","\"reset\""))
			.setProperty("action","_model._method_for_Initialisierung_action()")
			.getObject();
	}

	/**
	 * Reapplies part of the settings from createControl. Left out are parents, positions, layouts,
	 * the slider and field bindings, and the %…% and max-bound range properties, which keep
	 * following their variables. Then every flag is reopened and the library reset runs.
	 */
	@Override
	public void reset() {
		// Only the title, visibility and foreground are restored; size, location, layout and exit
		// handling stay as created.
		getElement("Fenster")
			.setProperty("title",_simulation.translateString("View.Fenster.title","\"Potential of point sources\""))
			.setProperty("visible","true")
			.setProperty("foreground","cyan");
		getElement("SliderR")
			.setProperty("value","0.8119999999999999")
			.setProperty("minimum","0.02")
			.setProperty("maximum","2.0")
			.setProperty("format",_simulation.translateString("View.SliderR.format","\"R = 0.00\""))
			.setProperty("orientation","HORIZONTAL")
			.setProperty("closest","true")
			.setProperty("size",_simulation.translateString("View.SliderR.size","\"0,40\""))
			.setProperty("foreground","black");
		getElement("slider_z")
			.setProperty("value","0.10934089999999985")
			.setProperty("minimum","2.5")
			.setProperty("maximum","0.005")
			.setProperty("format",_simulation.translateString("View.slider_z.format","\"z = 0.0\""))
			.setProperty("orientation","VERTICAL")
			.setProperty("ticks","25")
			.setProperty("ticksFormat",_simulation.translateString("View.slider_z.ticksFormat","\"0.0\""))
			.setProperty("closest","true")
			.setProperty("foreground","BLUE");
		getElement("SchieberP")
			.setProperty("minimum","-2.5")
			.setProperty("maximum","2.5")
			.setProperty("format",_simulation.translateString("View.SchieberP.format","\"V = 0.0\""))
			.setProperty("orientation","VERTICAL")
			.setProperty("ticks","25")
			.setProperty("ticksFormat",_simulation.translateString("View.SchieberP.ticksFormat","\"0.0\""))
			.setProperty("closest","false")
			.setProperty("foreground","RED");
		// Restores the starting camera values; the axis bounds and projection mode are not touched
		// because they are bound.
		getElement("drawingPanel3D")
			.setProperty("cameraX","9.926100807453315")
			.setProperty("cameraY","0.19854848998704164")
			.setProperty("cameraZ","1.1971220728891938")
			.setProperty("cameraAzimuth","0.0")
			.setProperty("cameraAltitude","0.0")
			.setProperty("cameraFocusX","0.0")
			.setProperty("cameraFocusY","0.0")
			.setProperty("cameraFocusZ","1.3877787807814457E-17")
			.setProperty("cameraRotation","0.0")
			.setProperty("cameraDistanceToScreen","7.599999999999991")
			.setProperty("decorationType","CUBE")
			.setProperty("cursorType","CROSSHAIR")
			.setProperty("removeHiddenLines","true")
			.setProperty("allowQuickRedraw","true")
			.setProperty("showCoordinates","BOTTOM_LEFT");
		// functionz and the range properties are not restored, so the surface keeps following
		// functions and the model ranges.
		getElement("Raumflaeche1")
			.setProperty("points1","75")
			.setProperty("variable1","x")
			.setProperty("points2","75")
			.setProperty("variable2","y")
			.setProperty("functionx","x")
			.setProperty("functiony","y")
			.setProperty("javaSyntax","false")
			.setProperty("enabledPosition","false")
			.setProperty("lineColor","MAGENTA")
			.setProperty("fillColor","cyan");
		getElement("Schnittebene")
			.setProperty("points1","30")
			.setProperty("variable1","x")
			.setProperty("points2","30")
			.setProperty("variable2","y")
			.setProperty("functionx","x")
			.setProperty("functiony","y")
			.setProperty("functionz","p")
			.setProperty("lineColor","155,255,0")
			.setProperty("fillColor","255,255,0");
		getElement("xy_Ebene")
			.setProperty("points1","3")
			.setProperty("variable1","x")
			.setProperty("points2","3")
			.setProperty("variable2","y")
			.setProperty("functionx","x")
			.setProperty("functiony","y")
			.setProperty("functionz","0")
			.setProperty("fillColor","128,255,255,100");
		getElement("x")
			.setProperty("y","-0.2")
			.setProperty("z","0")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("sizeZ","5")
			.setProperty("visible","true")
			.setProperty("text",_simulation.translateString("View.x.text","\"x\""))
			.setProperty("lineColor","BLACK");
		getElement("y")
			.setProperty("x","-0.2")
			.setProperty("z","0")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("sizeZ","5")
			.setProperty("text",_simulation.translateString("View.y.text","\"y\""))
			.setProperty("lineColor","BLACK");
		getElement("z")
			.setProperty("sizeX","5")
			.setProperty("sizeY","5")
			.setProperty("sizeZ","5")
			.setProperty("text",_simulation.translateString("View.z.text","\"f ( V ) in xy- plane\""))
			.setProperty("lineColor","64,128,0");
		// sizeX is left out because it is bound to max; yPfeil below leaves out sizeY for the same
		// reason.
		getElement("xPfeil")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeY","0")
			.setProperty("sizeZ","0");
		getElement("yPfeil")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","0")
			.setProperty("sizeZ","0");
		getElement("Panel")
			.setProperty("borderType","RAISED_BEVEL")
			.setProperty("foreground","black");
		getElement("Eingabebehaelter")
			.setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","\"400,50\""))
			.setProperty("foreground","cyan");
		// Lookup with nothing to restore; the same holds for Funktionen below.
		getElement("Namen");
		getElement("Funktionstyp")
			.setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"   function type\""))
			.setProperty("size",_simulation.translateString("View.Funktionstyp.size","\"100,30\""))
			.setProperty("foreground","black");
		getElement("Auswahl")
			.setProperty("text",_simulation.translateString("View.Auswahl.text","\"   f(x,y) = \""))
			.setProperty("foreground","BLACK");
		getElement("Funktionen");
		getElement("Auswahlliste")
			.setProperty("editable","true")
			.setProperty("size",_simulation.translateString("View.Auswahlliste.size","350,30"))
			.setProperty("background","WHITE")
			.setProperty("foreground","BLACK");
		getElement("function")
			.setProperty("editable","true")
			.setProperty("javaSyntax","false")
			.setProperty("size",_simulation.translateString("View.function.size","\"100,30\""))
			.setProperty("foreground","DARKGRAY")
			.setProperty("font","Arial,BOLD,12");
		getElement("Schieberbehaelter")
			.setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"40,40\""))
			.setProperty("borderType","LOWERED_BEVEL");
		getElement("SliderB")
			.setProperty("value","1")
			.setProperty("minimum","0")
			.setProperty("maximum","1")
			.setProperty("format",_simulation.translateString("View.SliderB.format","\"b = 0.0\""))
			.setProperty("ticks","10")
			.setProperty("foreground","black");
		getElement("SliderC")
			.setProperty("value","1")
			.setProperty("minimum","0")
			.setProperty("maximum","1")
			.setProperty("format",_simulation.translateString("View.SliderC.format","c = 0.0"))
			.setProperty("ticks","11")
			.setProperty("foreground","black");
		getElement("WahlAnblick")
			.setProperty("size",_simulation.translateString("View.WahlAnblick.size","\"150,30\""))
			.setProperty("border","0,10,10,10");
		getElement("Anblick")
			.setProperty("text",_simulation.translateString("View.Anblick.text","\"projection\""))
			.setProperty("alignment","LEFT")
			.setProperty("size",_simulation.translateString("View.Anblick.size","0,0"))
			.setProperty("foreground","BLUE")
			.setProperty("font","Times New Roman,BOLD,14");
		// Reapplies the literal selection states of the projection buttons; none of these calls
		// runs an actionon method directly.
		getElement("persp")
			.setProperty("variable","true")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.persp.text","\"perspective\""));
		getElement("nopersp")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.nopersp.text","\"no perspective\""));
		getElement("xy")
			.setProperty("variable","true")
			.setProperty("text",_simulation.translateString("View.xy.text","\"XY\""));
		getElement("yz")
			.setProperty("variable","true")
			.setProperty("text",_simulation.translateString("View.yz.text","\"YZ\""));
		getElement("xz")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.xz.text","\"XZ\""));
		getElement("Initialisierung")
			.setProperty("text",_simulation.translateString("View.Initialisierung.text","\"reset\""));
		// All flags are reopened before super.reset(), so any propagation that follows pushes
		// every model value again, including ones blocked earlier.
		__b_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__p_canBeChanged__ = true;
		__max_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__z_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__perspektive_canBeChanged__ = true;
		__fTyp_canBeChanged__ = true;
		__functions_canBeChanged__ = true;
		__description_canBeChanged__ = true;
		__functionList_canBeChanged__ = true;
		__descriptionList_canBeChanged__ = true;
		super.reset();
	}
}
