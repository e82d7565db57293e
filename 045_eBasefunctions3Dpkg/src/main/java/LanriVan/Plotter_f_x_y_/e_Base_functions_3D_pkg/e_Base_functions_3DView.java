/*
 * Builds the window for a simulation that plots a surface z = f(x,y) and keeps its controls and
 * the model's fields in step. The constructor links model and view, creates every control on the
 * Swing event thread, and registers one listener per shared variable name. Values move from model
 * to view in propagateValues and from view to model in read(String). A per-variable flag lets
 * blockVariable stop propagateValues from overwriting one variable until read of that name or
 * reset sets the flag back. reset re-applies the fixed control properties, unblocks every variable
 * and then defers to the superclass.
 */
package LanriVan.Plotter_f_x_y_.e_Base_functions_3D_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSurface;

/**
* Class e_Base_functions_3DView, the view of the 3D base functions simulation.
*/
class e_Base_functions_3DView extends EjsControl implements View {
	/**
	 * Owning simulation, set once in the constructor; it supplies the playing/paused state and the
	 * translated texts, sizes and formats used when building and resetting controls.
	 */
	private e_Base_functions_3DSimulation _simulation= null;
	/**
	 * Model taken from the simulation in the constructor; read(String) writes its fields and
	 * propagateValues reads them, so both depend on this being set first.
	 */
	private e_Base_functions_3D _model= null;
	/**
	 * Top-level window component returned when createControl adds the "Fenster" frame; it parents
	 * the 3D panel and the south control panel.
	 */
	public Component Fenster;
	public DrawingPanel3D drawingPanel3D;
	/**
	 * Surface drawn on a 70 by 70 grid whose height comes from the same "functions" expression the
	 * formula field edits.
	 */
	public ElementSurface Raumflaeche;
	/**
	 * Flat 3 by 3 grid at z = 0 whose visibility follows the boolean variable xy.
	 */
	public ElementSurface xy_plane;
	/**
	 * Small red marker cube at a fixed position; nothing binds it to the model variable of the
	 * same name.
	 */
	public ElementShape zmax;
	public ElementShape zmin;
	public JPanel Panel;
	public JPanel Eingabebehaelter;
	public JPanel Typ;
	public JLabel Funktionstyp;
	/**
	 * Drop-down whose entries come from description and whose selection is bound to fTyp; choosing
	 * an entry runs a model method.
	 */
	public JComboBox Auswahlliste;
	public JPanel Formel;
	public JLabel Auswahl;
	/**
	 * Editable formula field bound to functions, so an edit here changes the expression plotted by
	 * Raumflaeche.
	 */
	public FunctionTextField function;
	public JPanel Schieberbehaelter;
	/**
	 * Sliders for a, b and c, each limited to the range 0 to 2.
	 */
	public JSliderDouble SliderA;
	public JSliderDouble SliderB;
	public JSliderDouble SliderC;
	public JPanel PanelButtons;
	/**
	 * Play/pause control; its state is bound to _isPaused, which propagateValues pushes on every
	 * call.
	 */
	public JButton twoStateButton;
	public JButton Reset;
	/**
	 * Slider for the speed variable p, limited to 0 to 5.
	 */
	public JSliderDouble SchieberP;
	/**
	 * Number field bound to t, showing the current time.
	 */
	public JTextField Zeit;
	/**
	 * Check box bound to xy; it starts selected, so the xy plane is shown at first.
	 */
	public JCheckBox xy_ebene;
	/**
	 * One flag per shared variable, all starting true; true means propagateValues may copy the
	 * model value into the view, false means that variable is skipped until read or reset sets it
	 * again.
	 */
	private boolean __t_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true, __c_canBeChanged__ = true, __p_canBeChanged__ = true, __xmax_canBeChanged__ = true, __ymax_canBeChanged__ = true, __zmax_canBeChanged__ = true,
			__x_canBeChanged__ = true, __y_canBeChanged__ = true, __xy_canBeChanged__ = true, __fTyp_canBeChanged__ = true, __functions_canBeChanged__ = true, __description_canBeChanged__ = true,
			__functionList_canBeChanged__ = true, __descriptionList_canBeChanged__ = true, __ymaxList_canBeChanged__ = true, __xmaxList_canBeChanged__ = true, __zmaxList_canBeChanged__ = true;

	/**
	 * Calls must keep this order: model linked and reset, view initialized, controls created, and
	 * only then listeners added, so every listener finds its control and model field already in
	 * place.
	 */
	public e_Base_functions_3DView(e_Base_functions_3DSimulation simulation, String name, Frame frame) {
		super(simulation, name, frame);
		_simulation= simulation;
		// The cast requires the simulation's model to be an e_Base_functions_3D; any other model
		// type fails here with a ClassCastException.
		_model= (e_Base_functions_3D) _simulation.getModel();
		// Back-reference so model code can reach this view and its public control fields.
		_model._view = this;
		// Registers the simulation and model under the names used inside the action strings of
		// createControl, such as "_model._method_for_Reset_action()".
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Resetting the model before initialize and update means the first values pushed to the
		// view are the model's initial ones.
		_model._resetModel();
		initialize();
		// Updates to the simulation stay switched off while the controls are built and the first
		// two updates run; they are switched on again after the second update.
		setUpdateSimulation(false);
		try {
			// When the jnlp.codebase property is absent, the URL constructor throws; the catch
			// swallows it, so the codebase is simply left unset.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) { /* ignore */ }
		// This first update runs before any control exists; the second one below fills the
		// controls once they are created.
		update();
		// Swing components are created on the event thread; from any other thread invokeAndWait
		// blocks until createControl returns, so the field assignments are visible to the lines
		// after it.
		if (SwingUtilities.isEventDispatchThread())
			createControl();
		else {
			try {
				// If createControl throws or the wait is interrupted, the stack trace is printed
				// and construction carries on, and control fields that were not yet assigned stay
				// null.
				SwingUtilities.invokeAndWait(new Runnable() { public void run() {createControl();} });
			} catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); } 
			  catch(java.lang.InterruptedException e)               { e.printStackTrace(); }
		}
		// Added only after createControl, because the menu entries refer to elements that must
		// already exist.
		addElementsMenuEntries();
		// Second update copies the model state into the newly created controls.
		update();
		setUpdateSimulation(true);
		// Add a listener for every variable whose value must be updated
		addListener("t", "apply(\"t\")");
		addListener("a", "apply(\"a\")");
		addListener("b", "apply(\"b\")");
		addListener("c", "apply(\"c\")");
		addListener("p", "apply(\"p\")");
		addListener("xmax", "apply(\"xmax\")");
		addListener("ymax", "apply(\"ymax\")");
		addListener("zmax", "apply(\"zmax\")");
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
		addListener("xy", "apply(\"xy\")");
		addListener("fTyp", "apply(\"fTyp\")");
		addListener("functions", "apply(\"functions\")");
		addListener("description", "apply(\"description\")");
		addListener("functionList", "apply(\"functionList\")");
		addListener("descriptionList", "apply(\"descriptionList\")");
		addListener("ymaxList", "apply(\"ymaxList\")");
		addListener("xmaxList", "apply(\"xmaxList\")");
		addListener("zmaxList", "apply(\"zmaxList\")");
	}

	/**
	 * Does nothing; model updates happen one variable at a time through read(String).
	 */
	public void read() { // from Java to Model
	}


	/**
	 * Copies one view variable into the matching model field and unblocks it, so propagateValues
	 * resumes pushing that variable. For example, read("a") sets _model.a from getDouble("a") and
	 * sets __a_canBeChanged__ back to true. Every test runs independently; an unknown name matches
	 * no branch and changes nothing.
	 */
	public void read(String _vName) { // from Java to Model
		if ("t".equals(_vName)) {
			_model.t= getDouble("t");
			__t_canBeChanged__= true;
		}
		if ("a".equals(_vName)) {
			_model.a= getDouble("a");
			__a_canBeChanged__= true;
		}
		if ("b".equals(_vName)) {
			_model.b= getDouble("b");
			__b_canBeChanged__= true;
		}
		if ("c".equals(_vName)) {
			_model.c= getDouble("c");
			__c_canBeChanged__= true;
		}
		if ("p".equals(_vName)) {
			_model.p= getDouble("p");
			__p_canBeChanged__= true;
		}
		if ("xmax".equals(_vName)) {
			_model.xmax= getDouble("xmax");
			__xmax_canBeChanged__= true;
		}
		if ("ymax".equals(_vName)) {
			_model.ymax= getDouble("ymax");
			__ymax_canBeChanged__= true;
		}
		if ("zmax".equals(_vName)) {
			_model.zmax= getDouble("zmax");
			__zmax_canBeChanged__= true;
		}
		if ("x".equals(_vName)) {
			_model.x= getDouble("x");
			__x_canBeChanged__= true;
		}
		if ("y".equals(_vName)) {
			_model.y= getDouble("y");
			__y_canBeChanged__= true;
		}
		if ("xy".equals(_vName)) {
			// xy is the only boolean variable; it drives the xy plane's visibility and the check
			// box.
			_model.xy= getBoolean("xy");
			__xy_canBeChanged__= true;
		}
		if ("fTyp".equals(_vName)) {
			// fTyp, functions and description are strings: fTyp is the drop-down selection,
			// functions the plotted expression, description the drop-down's entries.
			_model.fTyp= getString("fTyp");
			__fTyp_canBeChanged__= true;
		}
		if ("functions".equals(_vName)) {
			_model.functions= getString("functions");
			__functions_canBeChanged__= true;
		}
		if ("description".equals(_vName)) {
			_model.description= getString("description");
			__description_canBeChanged__= true;
		}
		if ("functionList".equals(_vName)) {
			// The list variables are cast to raw ArrayList; a view value of any other type throws
			// ClassCastException here, and a null value is stored as null.
			_model.functionList= (java.util.ArrayList) getObject("functionList");
			__functionList_canBeChanged__= true;
		}
		if ("descriptionList".equals(_vName)) {
			_model.descriptionList= (java.util.ArrayList) getObject("descriptionList");
			__descriptionList_canBeChanged__= true;
		}
		if ("ymaxList".equals(_vName)) {
			_model.ymaxList= (java.util.ArrayList) getObject("ymaxList");
			__ymaxList_canBeChanged__= true;
		}
		if ("xmaxList".equals(_vName)) {
			_model.xmaxList= (java.util.ArrayList) getObject("xmaxList");
			__xmaxList_canBeChanged__= true;
		}
		if ("zmaxList".equals(_vName)) {
			_model.zmaxList= (java.util.ArrayList) getObject("zmaxList");
			__zmaxList_canBeChanged__= true;
		}
	}

	/**
	 * Pushes the model state into the view variables; each model field is sent only while its flag
	 * is true, so after blockVariable("t") the time field keeps its own value until read("t")
	 * runs.
	 */
	public void propagateValues() {
			// Playing and paused states have no flag and are pushed on every call; the play/pause
			// button reads _isPaused.
			setValue("_isPlaying", _simulation.isPlaying());
			setValue("_isPaused", _simulation.isPaused());
			if (__t_canBeChanged__) {
				setValue("t", _model.t);
			}
			if (__a_canBeChanged__) {
				setValue("a", _model.a);
			}
			if (__b_canBeChanged__) {
				setValue("b", _model.b);
			}
			if (__c_canBeChanged__) {
				setValue("c", _model.c);
			}
			if (__p_canBeChanged__) {
				setValue("p", _model.p);
			}
			if (__xmax_canBeChanged__) {
				setValue("xmax", _model.xmax);
			}
			if (__ymax_canBeChanged__) {
				setValue("ymax", _model.ymax);
			}
			if (__zmax_canBeChanged__) {
				setValue("zmax", _model.zmax);
			}
			if (__x_canBeChanged__) {
				setValue("x", _model.x);
			}
			if (__y_canBeChanged__) {
				setValue("y", _model.y);
			}
			if (__xy_canBeChanged__) {
				setValue("xy", _model.xy);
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
				// The list objects are handed over as references; no copy is made in this method.
				setValue("functionList", _model.functionList);
			}
			if (__descriptionList_canBeChanged__) {
				setValue("descriptionList", _model.descriptionList);
			}
			if (__ymaxList_canBeChanged__) {
				setValue("ymaxList", _model.ymaxList);
			}
			if (__xmaxList_canBeChanged__) {
				setValue("xmaxList", _model.xmaxList);
			}
			if (__zmaxList_canBeChanged__) {
				setValue("zmaxList", _model.zmaxList);
			}
	}

	/**
	 * Marks one variable as blocked so propagateValues stops overwriting it; an unknown name
	 * changes nothing, and blocking twice has the same effect as once.
	 */
	public void blockVariable(String _vName) {
		if ("t".equals(_vName)) {
			__t_canBeChanged__= false;
		}
		if ("a".equals(_vName)) {
			__a_canBeChanged__= false;
		}
		if ("b".equals(_vName)) {
			__b_canBeChanged__= false;
		}
		if ("c".equals(_vName)) {
			__c_canBeChanged__= false;
		}
		if ("p".equals(_vName)) {
			__p_canBeChanged__= false;
		}
		if ("xmax".equals(_vName)) {
			__xmax_canBeChanged__= false;
		}
		if ("ymax".equals(_vName)) {
			__ymax_canBeChanged__= false;
		}
		if ("zmax".equals(_vName)) {
			__zmax_canBeChanged__= false;
		}
		if ("x".equals(_vName)) {
			__x_canBeChanged__= false;
		}
		if ("y".equals(_vName)) {
			__y_canBeChanged__= false;
		}
		if ("xy".equals(_vName)) {
			__xy_canBeChanged__= false;
		}
		if ("fTyp".equals(_vName)) {
			__fTyp_canBeChanged__= false;
		}
		if ("functions".equals(_vName)) {
			__functions_canBeChanged__= false;
		}
		if ("description".equals(_vName)) {
			__description_canBeChanged__= false;
		}
		if ("functionList".equals(_vName)) {
			__functionList_canBeChanged__= false;
		}
		if ("descriptionList".equals(_vName)) {
			__descriptionList_canBeChanged__= false;
		}
		if ("ymaxList".equals(_vName)) {
			__ymaxList_canBeChanged__= false;
		}
		if ("xmaxList".equals(_vName)) {
			__xmaxList_canBeChanged__= false;
		}
		if ("zmaxList".equals(_vName)) {
			__zmaxList_canBeChanged__= false;
		}
	}

	/**
	 * Builds the element tree. Each addElement registers a control under a name, the setProperty
	 * chain configures it, and getObject returns the Swing or 3D object that is cast into the
	 * field. Elements are added parent first, and every "parent" property names an element added
	 * earlier in this method.
	 */
	private void createControl() { 
		// Hidden 100 by 100 frame that is never made visible and is not kept in a field.
		addElement(new ControlFrame(), "_TOP_SECRET_")
				.setProperty("waitForReset", "true")
				.setProperty("visible", "false")
				.setProperty("background", "green")
				.setProperty("size", "100,100");
		// Main window; exit is enabled and the model's _onExit runs when it closes.
		Fenster = (java.awt.Component)  addElement(new ControlFrame(), "Fenster")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("exit", "true")
				.setProperty("onExit", "_model._onExit()")
				.setProperty("waitForReset", "true")
				.setProperty("title", _simulation.translateString("View.Fenster.title", "\"3D base functions\""))
				.setProperty("layout", "border")
				.setProperty("visible", "true")
				.setProperty("location", "0,0")
				.setProperty("size", _simulation.translateString("View.Fenster.size", "\"600,600\""))
				.setProperty("foreground", "cyan").getObject();
		// The upper limits are bound to xmax, ymax and zmax, while the lower limits come from
		// model methods, so the axes box follows the model's ranges.
		drawingPanel3D = (DrawingPanel3D)  addElement(new ControlDrawingPanel3D(), "drawingPanel3D")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "Fenster")
				.setProperty("minimumX", "%_model._method_for_drawingPanel3D_minimumX()%")
				.setProperty("maximumX", "xmax")
				.setProperty("minimumY", "%_model._method_for_drawingPanel3D_minimumY()%")
				.setProperty("maximumY", "ymax")
				.setProperty("minimumZ", "%_model._method_for_drawingPanel3D_minimumZ()%")
				.setProperty("maximumZ", "zmax")
				.setProperty("cameraX", "-3.736767744157862")
				.setProperty("cameraY", "-9.159499583872442")
				.setProperty("cameraZ", "2.1225675823615164")
				.setProperty("cameraAzimuth", "-1.57")
				.setProperty("cameraAltitude", "0.215")
				.setProperty("cameraFocusX", "-0.35000000000000003")
				.setProperty("cameraFocusY", "-0.14")
				.setProperty("cameraFocusZ", "-0.5")
				.setProperty("cameraRotation", "0.0")
				.setProperty("cameraDistanceToScreen", "12.5")
				.setProperty("enabled", "true")
				.setProperty("decorationType", "AXES")
				.setProperty("showCoordinates", "BOTTOM_LEFT").getObject();
		// Samples 70 points along x from min1 to xmax and 70 along y from min2 to ymax; the x and
		// y functions return the grid coordinates unchanged, and z is evaluated from the functions
		// expression.
		Raumflaeche = (ElementSurface)  addElement(new ControlAnalyticSurface3D(), "Raumflaeche")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel3D")
				.setProperty("points1", "70")
				.setProperty("min1", "%_model._method_for_Raumflaeche_min1()%")
				.setProperty("max1", "xmax")
				.setProperty("variable1", "x")
				.setProperty("points2", "70")
				.setProperty("min2", "%_model._method_for_Raumflaeche_min2()%")
				.setProperty("max2", "ymax")
				.setProperty("variable2", "y")
				.setProperty("functionx", "x")
				.setProperty("functiony", "y")
				.setProperty("functionz", "%functions%")
				.setProperty("javaSyntax", "false")
				.setProperty("enabledPosition", "false")
				.setProperty("lineColor", "MAGENTA")
				.setProperty("fillColor", "cyan").getObject();
		// Three points per axis are enough for a flat plane over the same x and y limits; the fill
		// colour is given as RGBA with an alpha of 50.
		xy_plane = (ElementSurface)  addElement(new ControlAnalyticSurface3D(), "xy_plane")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel3D")
				.setProperty("points1", "3")
				.setProperty("min1", "%_model._method_for_xy_plane_min1()%")
				.setProperty("max1", "xmax")
				.setProperty("variable1", "x")
				.setProperty("points2", "3")
				.setProperty("min2", "%_model._method_for_xy_plane_min2()%")
				.setProperty("max2", "ymax")
				.setProperty("variable2", "y")
				.setProperty("functionx", "x")
				.setProperty("functiony", "y")
				.setProperty("functionz", "0.0")
				.setProperty("visible", "xy")
				.setProperty("fillColor", "255,255,0,50").getObject();
		// Red and green cubes of side 0.2 sit at (-2.5, -2.5, 2.5) and (-2.5, -2.5, -2.5); these
		// are fixed numbers and do not follow zmax.
		zmax = (ElementShape)  addElement(new ControlShape3D(), "zmax")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel3D")
				.setProperty("x", "-2.5")
				.setProperty("y", "-2.5")
				.setProperty("z", "2.5")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("sizeZ", "0.2")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "RED").getObject();
		zmin = (ElementShape)  addElement(new ControlShape3D(), "zmin")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "drawingPanel3D")
				.setProperty("x", "-2.5")
				.setProperty("y", "-2.5")
				.setProperty("z", "-2.5")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("sizeZ", "0.2")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "GREEN").getObject();
		// South area of the window, using a border layout: input fields on top, sliders in the
		// centre and buttons at the bottom.
		Panel = (javax.swing.JPanel)  addElement(new ControlPanel(), "Panel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "Fenster")
				.setProperty("layout", "border")
				.setProperty("borderType", "RAISED_BEVEL")
				.setProperty("foreground", "black").getObject();
		// Two-by-two grid that holds the function-type row and the formula row.
		Eingabebehaelter = (javax.swing.JPanel)  addElement(new ControlPanel(), "Eingabebehaelter")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "Panel")
				.setProperty("layout", "GRID:2,2,0,0")
				.setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "400,50"))
				.setProperty("foreground", "cyan").getObject();
		Typ = (javax.swing.JPanel)  addElement(new ControlPanel(), "Typ")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "north")
				.setProperty("parent", "Eingabebehaelter")
				.setProperty("layout", "HBOX")
				.setProperty("size", _simulation.translateString("View.Typ.size", "\"20,40\"")).getObject();
		Funktionstyp = (javax.swing.JLabel)  addElement(new ControlLabel(), "Funktionstyp")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "Typ")
				.setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"  function type  \""))
				.setProperty("foreground", "black").getObject();
		// Options and selection are bound to description and fTyp; the field is not editable, so
		// only listed entries can be chosen.
		Auswahlliste = (javax.swing.JComboBox)  addElement(new ControlComboBox(), "Auswahlliste")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "Typ")
				.setProperty("options", _simulation.translateString("View.Auswahlliste.options", "%description%"))
				.setProperty("variable", "%fTyp%")
				.setProperty("editable", "false")
				.setProperty("action", "_model._method_for_Auswahlliste_action()")
				.setProperty("size", _simulation.translateString("View.Auswahlliste.size", "350,30"))
				.setProperty("background", "WHITE")
				.setProperty("foreground", "BLACK").getObject();
		// Row that pairs the "f(x,y) =" label with the formula field.
		Formel = (javax.swing.JPanel)  addElement(new ControlPanel(), "Formel")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "Eingabebehaelter")
				.setProperty("layout", "HBOX").getObject();
		Auswahl = (javax.swing.JLabel)  addElement(new ControlLabel(), "Auswahl")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "west")
				.setProperty("parent", "Formel")
				.setProperty("text", _simulation.translateString("View.Auswahl.text", "\"f(x,y) = \""))
				.setProperty("alignment", "CENTER")
				.setProperty("size", _simulation.translateString("View.Auswahl.size", "\"84,30\""))
				.setProperty("background", "WHITE")
				.setProperty("foreground", "BLACK").getObject();
		// Edits are written to functions, the same variable the surface's z expression uses;
		// javaSyntax is false here and on the surface, so both read the expression the same way.
		function = (FunctionTextField)  addElement(new ControlFunction(), "function")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "east")
				.setProperty("parent", "Formel")
				.setProperty("variable", "%functions%")
				.setProperty("editable", "true")
				.setProperty("javaSyntax", "false")
				.setProperty("foreground", "DARKGRAY")
				.setProperty("font", "Arial,BOLD,12").getObject();
		// Row holding the three parameter sliders side by side.
		Schieberbehaelter = (javax.swing.JPanel)  addElement(new ControlPanel(), "Schieberbehaelter")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "center")
				.setProperty("parent", "Panel")
				.setProperty("layout", "HBOX")
				.setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"40,50\""))
				.setProperty("borderType", "LOWERED_BEVEL").getObject();
		// Starts at 1.0 within 0 to 2; the format text shows the current value next to the label
		// a.
		SliderA = (JSliderDouble)  addElement(new ControlSlider(), "SliderA")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Schieberbehaelter")
				.setProperty("variable", "a")
				.setProperty("value", "1.0")
				.setProperty("minimum", "0")
				.setProperty("maximum", "2.0")
				.setProperty("format", _simulation.translateString("View.SliderA.format", "a = 0.0"))
				.setProperty("ticks", "11")
				.setProperty("foreground", "black").getObject();
		SliderB = (JSliderDouble)  addElement(new ControlSlider(), "SliderB")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Schieberbehaelter")
				.setProperty("variable", "b")
				.setProperty("value", "1")
				.setProperty("minimum", "0")
				.setProperty("maximum", "2.0")
				.setProperty("format", _simulation.translateString("View.SliderB.format", "b = 0.0"))
				.setProperty("ticks", "10")
				.setProperty("foreground", "black").getObject();
		SliderC = (JSliderDouble)  addElement(new ControlSlider(), "SliderC")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "Schieberbehaelter")
				.setProperty("variable", "c")
				.setProperty("value", "0")
				.setProperty("minimum", "0")
				.setProperty("maximum", "2.0")
				.setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.0"))
				.setProperty("ticks", "11")
				.setProperty("foreground", "black").getObject();
		// Centred flow row holding play/pause, reset, the speed slider, the time field and the
		// plane check box.
		PanelButtons = (javax.swing.JPanel)  addElement(new ControlPanel(), "PanelButtons")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("position", "south")
				.setProperty("parent", "Panel")
				.setProperty("layout", "FLOW:center,0,0")
				.setProperty("size", _simulation.translateString("View.PanelButtons.size", "\"40,40\"")).getObject();
		// Shows "play" or "pause" depending on _isPaused and calls the matching model method for
		// each state.
		twoStateButton = (javax.swing.JButton)  addElement(new ControlTwoStateButton(), "twoStateButton")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "PanelButtons")
				.setProperty("variable", "_isPaused")
				.setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"play\""))
				.setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()")
				.setProperty("foreground", "RED")
				.setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"pause\""))
				.setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()")
				.setProperty("foregroundOff", "BLUE").getObject();
		// Runs the model's reset method when pressed.
		Reset = (javax.swing.JButton)  addElement(new ControlButton(), "Reset")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "PanelButtons")
				.setProperty("text", _simulation.translateString("View.Reset.text", "\"reset\""))
				.setProperty("action", "_model._method_for_Reset_action()").getObject();
		// Has no start value of its own; its position comes from p as pushed by propagateValues.
		SchieberP = (JSliderDouble)  addElement(new ControlSlider(), "SchieberP")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "PanelButtons")
				.setProperty("variable", "p")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "5.0")
				.setProperty("format", _simulation.translateString("View.SchieberP.format", "\"speed p = 0.0\""))
				.setProperty("ticks", "11").getObject();
		// Bound to t, so it follows the model time whenever t is not blocked.
		Zeit = (javax.swing.JTextField)  addElement(new ControlNumberField(), "Zeit")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "PanelButtons")
				.setProperty("variable", "t")
				.setProperty("format", _simulation.translateString("View.Zeit.format", "t = 0.00"))
				.setProperty("size", _simulation.translateString("View.Zeit.size", "\"60,30\"")).getObject();
		// Starts selected, matching a shown xy plane at start.
		xy_ebene = (javax.swing.JCheckBox)  addElement(new ControlCheckBox(), "xy_ebene")
				.setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
				.setProperty("parent", "PanelButtons")
				.setProperty("variable", "xy")
				.setProperty("selected", "true")
				.setProperty("text", _simulation.translateString("View.xy_ebene.text", "\"  show xy_plane\""))
				.getObject();
	}
	/**
	 * Re-applies only the fixed properties set in createControl; bindings, parents and the
	 * model-driven limits and expressions are left as they are. All block flags are then set true
	 * before super.reset(), so no variable stays blocked after a reset.
	 */
	public void reset() { 
		getElement("Fenster")
				.setProperty("title", _simulation.translateString("View.Fenster.title", "\"3D base functions\""))
				.setProperty("visible", "true")
				.setProperty("foreground", "cyan");
		// Restores the same camera values used when the panel was created.
		getElement("drawingPanel3D")
				.setProperty("cameraX", "-3.736767744157862")
				.setProperty("cameraY", "-9.159499583872442")
				.setProperty("cameraZ", "2.1225675823615164")
				.setProperty("cameraAzimuth", "-1.57")
				.setProperty("cameraAltitude", "0.215")
				.setProperty("cameraFocusX", "-0.35000000000000003")
				.setProperty("cameraFocusY", "-0.14")
				.setProperty("cameraFocusZ", "-0.5")
				.setProperty("cameraRotation", "0.0")
				.setProperty("cameraDistanceToScreen", "12.5")
				.setProperty("enabled", "true")
				.setProperty("decorationType", "AXES")
				.setProperty("showCoordinates", "BOTTOM_LEFT");
		getElement("Raumflaeche")
				.setProperty("points1", "70")
				.setProperty("variable1", "x")
				.setProperty("points2", "70")
				.setProperty("variable2", "y")
				.setProperty("functionx", "x")
				.setProperty("functiony", "y")
				.setProperty("javaSyntax", "false")
				.setProperty("enabledPosition", "false")
				.setProperty("lineColor", "MAGENTA")
				.setProperty("fillColor", "cyan");
		getElement("xy_plane")
				.setProperty("points1", "3")
				.setProperty("variable1", "x")
				.setProperty("points2", "3")
				.setProperty("variable2", "y")
				.setProperty("functionx", "x")
				.setProperty("functiony", "y")
				.setProperty("functionz", "0.0")
				.setProperty("fillColor", "255,255,0,50");
		getElement("zmax")
				.setProperty("x", "-2.5")
				.setProperty("y", "-2.5")
				.setProperty("z", "2.5")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("sizeZ", "0.2")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "RED");
		getElement("zmin")
				.setProperty("x", "-2.5")
				.setProperty("y", "-2.5")
				.setProperty("z", "-2.5")
				.setProperty("sizeX", "0.2")
				.setProperty("sizeY", "0.2")
				.setProperty("sizeZ", "0.2")
				.setProperty("lineColor", "black")
				.setProperty("fillColor", "GREEN");
		getElement("Panel")
				.setProperty("borderType", "RAISED_BEVEL")
				.setProperty("foreground", "black");
		getElement("Eingabebehaelter")
				.setProperty("size", _simulation.translateString("View.Eingabebehaelter.size", "400,50"))
				.setProperty("foreground", "cyan");
		getElement("Typ")
				.setProperty("size", _simulation.translateString("View.Typ.size", "\"20,40\""));
		getElement("Funktionstyp")
				.setProperty("text", _simulation.translateString("View.Funktionstyp.text", "\"  function type  \""))
				.setProperty("foreground", "black");
		getElement("Auswahlliste")
				.setProperty("editable", "false")
				.setProperty("size", _simulation.translateString("View.Auswahlliste.size", "350,30"))
				.setProperty("background", "WHITE")
				.setProperty("foreground", "BLACK");
		getElement("Formel");
		getElement("Auswahl")
				.setProperty("text", _simulation.translateString("View.Auswahl.text", "\"f(x,y) = \""))
				.setProperty("alignment", "CENTER")
				.setProperty("size", _simulation.translateString("View.Auswahl.size", "\"84,30\""))
				.setProperty("background", "WHITE")
				.setProperty("foreground", "BLACK");
		getElement("function")
				.setProperty("editable", "true")
				.setProperty("javaSyntax", "false")
				.setProperty("foreground", "DARKGRAY")
				.setProperty("font", "Arial,BOLD,12");
		getElement("Schieberbehaelter")
				.setProperty("size", _simulation.translateString("View.Schieberbehaelter.size", "\"40,50\""))
				.setProperty("borderType", "LOWERED_BEVEL");
		// The slider start values 1.0, 1 and 0 are written again, along with their limits, formats
		// and ticks.
		getElement("SliderA")
				.setProperty("value", "1.0")
				.setProperty("minimum", "0")
				.setProperty("maximum", "2.0")
				.setProperty("format", _simulation.translateString("View.SliderA.format", "a = 0.0"))
				.setProperty("ticks", "11")
				.setProperty("foreground", "black");
		getElement("SliderB")
				.setProperty("value", "1")
				.setProperty("minimum", "0")
				.setProperty("maximum", "2.0")
				.setProperty("format", _simulation.translateString("View.SliderB.format", "b = 0.0"))
				.setProperty("ticks", "10")
				.setProperty("foreground", "black");
		getElement("SliderC")
				.setProperty("value", "0")
				.setProperty("minimum", "0")
				.setProperty("maximum", "2.0")
				.setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.0"))
				.setProperty("ticks", "11")
				.setProperty("foreground", "black");
		getElement("PanelButtons")
				.setProperty("size", _simulation.translateString("View.PanelButtons.size", "\"40,40\""));
		getElement("twoStateButton")
				.setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn", "\"play\""))
				.setProperty("foreground", "RED")
				.setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff", "\"pause\""))
				.setProperty("foregroundOff", "BLUE");
		getElement("Reset")
				.setProperty("text", _simulation.translateString("View.Reset.text", "\"reset\""));
		getElement("SchieberP")
				.setProperty("minimum", "0.0")
				.setProperty("maximum", "5.0")
				.setProperty("format", _simulation.translateString("View.SchieberP.format", "\"speed p = 0.0\""))
				.setProperty("ticks", "11");
		getElement("Zeit")
				.setProperty("format", _simulation.translateString("View.Zeit.format", "t = 0.00"))
				.setProperty("size", _simulation.translateString("View.Zeit.size", "\"60,30\""));
		// Re-selects the check box; the plane's visibility itself follows xy.
		getElement("xy_ebene")
				.setProperty("selected", "true")
				.setProperty("text", _simulation.translateString("View.xy_ebene.text", "\"  show xy_plane\""));
		// Unblocking every variable lets the next propagateValues push all model values into the
		// controls.
		__t_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		__p_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__zmax_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__xy_canBeChanged__ = true;
		__fTyp_canBeChanged__ = true;
		__functions_canBeChanged__ = true;
		__description_canBeChanged__ = true;
		__functionList_canBeChanged__ = true;
		__descriptionList_canBeChanged__ = true;
		__ymaxList_canBeChanged__ = true;
		__xmaxList_canBeChanged__ = true;
		__zmaxList_canBeChanged__ = true;
		// Called last, once every element property and flag has been restored.
		super.reset();
	}
}
