/*
 * Builds and drives the window of a simulation that steps a first-order differential equation y´ =
 * f(y,x) and plots the result, binding each control to a named field of the model. The constructor
 * wires the simulation and model together, resets the model, creates every element on the Swing
 * event thread and then registers a listener per model variable. At run time, read(String) copies
 * one variable from the controls into the model, and propagateValues copies model values back into
 * the controls. A per-variable flag, cleared by blockVariable and set again by read(String) or
 * reset, decides whether propagateValues may overwrite that variable's control. reset restores the
 * fixed look of every element and then lets the base class finish.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_1_order_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * This class creates and controls the view for the Easy Java Simulation
 */

class e_Diffequ_1_orderView extends EjsControl implements View {
	/**
	 * Simulation that owns this view; it supplies the play and pause state pushed in
	 * propagateValues and the translated strings used for titles, labels and sizes.
	 */
	private e_Diffequ_1_orderSimulation _simulation;
	/**
	 * Model obtained from the simulation; read(String) writes straight into its public fields, and
	 * propagateValues reads them back.
	 */
	private e_Diffequ_1_order _model;

	/**
	 * Widget and drawing objects returned by createControl; each stays null until createControl
	 * has run, so nothing may touch them earlier in the constructor.
	 */
	public Component plottingFrame;
	public PlottingPanel2D plottingPanel;
	public InteractiveTrace plot;
	public InteractiveTrace plot2;
	public InteractiveParticle particle;
	public JPanel controlPanel;
	public JPanel Kontrollen;
	public JButton playPauseButton;
	public JButton resetPunkt;
	public JButton erase;
	public JButton restart;
	/**
	 * Slider and text field that share the model variable Anfangswert_y, so moving one changes
	 * what the other shows on the next propagation.
	 */
	public JSliderDouble initial_value;
	public JTextField y_Anfang;
	public JPanel Funktionen;
	public JLabel dxdtLabel;
	/**
	 * Editable formula field whose independent variables are y and x, in that order, bound to the
	 * model string y_functions.
	 */
	public FunctionTextField dxdtFunction;
	public JTextField xo;
	public JTextField xmax;
	/**
	 * Slider bound to the model step dx, despite its name.
	 */
	public JSliderDouble speed;
	public JPanel panel;
	/**
	 * Combo box listing the model's descriptions, with the current choice held in fTyp.
	 */
	public JComboBox Auswahlliste;
	public JLabel Funktionstyp;
	/**
	 * Radio buttons bound to keineLinie and Linie; these two booleans set which of the dotted or
	 * connected traces is visible in each plot.
	 */
	public JRadioButton Punktezeigen;
	public JRadioButton Liniezeigen;
	/**
	 * Second frame, whose plot shows the derivative yStrich against y rather than y against x.
	 */
	public Component plottingFrame2;
	public PlottingPanel2D plottingPanel2;
	public InteractiveTrace plot3;
	public InteractiveTrace plot22;
	public InteractiveParticle particle2;

	/**
	 * Order matters here: the model must be reset before initialize and update, and createControl
	 * must finish before the menu entries, the second update and the listeners are added.
	 */
	public e_Diffequ_1_orderView(e_Diffequ_1_orderSimulation _simulation,String _name,Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The cast requires the simulation's model to be an e_Diffequ_1_order; any other model
		// type throws ClassCastException before the view is usable.
		_model = (e_Diffequ_1_order) _simulation.getModel();
		// Gives the model a reference back to this view before any control exists, so model code
		// that reaches _view during construction sees a view whose elements are not yet built.
		_model._view = this;
		// Registers the simulation and model under the names used inside action strings, such as
		// "_model._method_for_erase_action()" in createControl; the names must match those strings
		// exactly.
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// Puts the model's variables in their starting state before any element reads them.
		_model._resetModel();
		initialize();
		// Turns off the simulation update while the elements are built and first filled; it is
		// switched back on only after the second update.
		setUpdateSimulation(false);
		try { 
			// System.getProperty returns null when jnlp.codebase is not set, and the URL
			// constructor then throws; the exception is ignored, so the user codebase is simply
			// left unset.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch(Exception exc) {}
    	// Runs once before any element exists, so at this point only the targets added above can
    	// be reached.
    	update();
		// Swing components must be built on the event dispatch thread; invokeAndWait blocks the
		// caller until createControl returns, so the public element fields are set before the next
		// line.
		if(SwingUtilities.isEventDispatchThread()) createControl();
		else {
            try {
            	SwingUtilities.invokeAndWait(new Runnable() {
            		public void run() { createControl(); }
            	});
            } catch(InvocationTargetException exc) { exc.printStackTrace(); 
            } catch(InterruptedException exc) { exc.printStackTrace(); }
    	}
    	// Adds the menu entries for the elements, which only works once createControl has added
    	// them.
    	addElementsMenuEntries();
		// Second update, now with all elements present, so the model values reach the controls
		// before the simulation update is enabled again.
		update();
    	setUpdateSimulation(true);
		// Each registration pairs a model variable name with an apply call for that same name; the
		// sixteen names here match the branches of read(String), propagateValues and blockVariable
		// and the flags set in reset, so a new variable needs an entry in all of these places.
		addListener("max","apply(\"max\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("Anfangswert_y","apply(\"Anfangswert_y\")");
		addListener("Linie","apply(\"Linie\")");
		addListener("keineLinie","apply(\"keineLinie\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("dx","apply(\"dx\")");
		addListener("xo","apply(\"xo\")");
		addListener("yStrich","apply(\"yStrich\")");
		addListener("fTyp","apply(\"fTyp\")");
		addListener("y_functions","apply(\"y_functions\")");
		addListener("description","apply(\"description\")");
		addListener("y_functionList","apply(\"y_functionList\")");
		addListener("descriptionList","apply(\"descriptionList\")");
		addListener("xmaxList","apply(\"xmaxList\")");
	}

	/**
	 * Does nothing; values move from the controls into the model one variable at a time through
	 * read(String).
	 */
	public void read() { }

	/**
	 * Copies one named control value into the matching model field and sets that variable's flag
	 * again, so propagateValues may overwrite it later. For example, read("xo") sets _model.xo =
	 * getDouble("xo"). A name that matches no branch changes nothing.
	 */
	public void read(String _variable) {
		if("max".equals(_variable)) { _model.max = getDouble("max"); __max_canBeChanged__ = true; }
		if("xmax".equals(_variable)) { _model.xmax = getDouble("xmax"); __xmax_canBeChanged__ = true; }
		if("Anfangswert_y".equals(_variable)) { _model.Anfangswert_y = getDouble("Anfangswert_y"); __Anfangswert_y_canBeChanged__ = true; }
		if("Linie".equals(_variable)) { _model.Linie = getBoolean("Linie"); __Linie_canBeChanged__ = true; }
		if("keineLinie".equals(_variable)) { _model.keineLinie = getBoolean("keineLinie"); __keineLinie_canBeChanged__ = true; }
		if("x".equals(_variable)) { _model.x = getDouble("x"); __x_canBeChanged__ = true; }
		if("y".equals(_variable)) { _model.y = getDouble("y"); __y_canBeChanged__ = true; }
		if("dx".equals(_variable)) { _model.dx = getDouble("dx"); __dx_canBeChanged__ = true; }
		if("xo".equals(_variable)) { _model.xo = getDouble("xo"); __xo_canBeChanged__ = true; }
		if("yStrich".equals(_variable)) { _model.yStrich = getDouble("yStrich"); __yStrich_canBeChanged__ = true; }
		if("fTyp".equals(_variable)) { _model.fTyp = getString("fTyp"); __fTyp_canBeChanged__ = true; }
		if("y_functions".equals(_variable)) { _model.y_functions = getString("y_functions"); __y_functions_canBeChanged__ = true; }
		if("description".equals(_variable)) { _model.description = getString("description"); __description_canBeChanged__ = true; }
		// The three list variables are cast to raw ArrayList; a stored value of another type
		// throws ClassCastException here.
		if("y_functionList".equals(_variable)) { _model.y_functionList = (java.util.ArrayList) getObject("y_functionList"); __y_functionList_canBeChanged__ = true; }
		if("descriptionList".equals(_variable)) { _model.descriptionList = (java.util.ArrayList) getObject("descriptionList"); __descriptionList_canBeChanged__ = true; }
		if("xmaxList".equals(_variable)) { _model.xmaxList = (java.util.ArrayList) getObject("xmaxList"); __xmaxList_canBeChanged__ = true; }
	}

	/**
	 * Pushes model values into the controls. The play and pause state is sent on every call, the
	 * other variables only while their flag is true. For example, after blockVariable("x"), the x
	 * shown in the controls is not overwritten until read("x") or reset sets __x_canBeChanged__
	 * again.
	 */
	public void propagateValues() {
		// _isPaused is the variable of playPauseButton, so the button follows the simulation state
		// on every propagation.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if(__max_canBeChanged__) setValue("max", _model.max);
		if(__xmax_canBeChanged__) setValue("xmax", _model.xmax);
		if(__Anfangswert_y_canBeChanged__) setValue("Anfangswert_y", _model.Anfangswert_y);
		if(__Linie_canBeChanged__) setValue("Linie", _model.Linie);
		if(__keineLinie_canBeChanged__) setValue("keineLinie", _model.keineLinie);
		if(__x_canBeChanged__) setValue("x", _model.x);
		if(__y_canBeChanged__) setValue("y", _model.y);
		if(__dx_canBeChanged__) setValue("dx", _model.dx);
		if(__xo_canBeChanged__) setValue("xo", _model.xo);
		if(__yStrich_canBeChanged__) setValue("yStrich", _model.yStrich);
		if(__fTyp_canBeChanged__) setValue("fTyp", _model.fTyp);
		if(__y_functions_canBeChanged__) setValue("y_functions", _model.y_functions);
		if(__description_canBeChanged__) setValue("description", _model.description);
		if(__y_functionList_canBeChanged__) setValue("y_functionList", _model.y_functionList);
		if(__descriptionList_canBeChanged__) setValue("descriptionList", _model.descriptionList);
		if(__xmaxList_canBeChanged__) setValue("xmaxList", _model.xmaxList);
	}

	/**
	 * Clears the flag of one named variable so that propagateValues stops writing it into the
	 * controls; an unknown name has no effect.
	 */
	public void blockVariable(String var) {
		if("max".equals(var)) __max_canBeChanged__ = false;
		if("xmax".equals(var)) __xmax_canBeChanged__ = false;
		if("Anfangswert_y".equals(var)) __Anfangswert_y_canBeChanged__ = false;
		if("Linie".equals(var)) __Linie_canBeChanged__ = false;
		if("keineLinie".equals(var)) __keineLinie_canBeChanged__ = false;
		if("x".equals(var)) __x_canBeChanged__ = false;
		if("y".equals(var)) __y_canBeChanged__ = false;
		if("dx".equals(var)) __dx_canBeChanged__ = false;
		if("xo".equals(var)) __xo_canBeChanged__ = false;
		if("yStrich".equals(var)) __yStrich_canBeChanged__ = false;
		if("fTyp".equals(var)) __fTyp_canBeChanged__ = false;
		if("y_functions".equals(var)) __y_functions_canBeChanged__ = false;
		if("description".equals(var)) __description_canBeChanged__ = false;
		if("y_functionList".equals(var)) __y_functionList_canBeChanged__ = false;
		if("descriptionList".equals(var)) __descriptionList_canBeChanged__ = false;
		if("xmaxList".equals(var)) __xmaxList_canBeChanged__ = false;
	}

	/**
	 * Adds each element under a name and sets its properties; a "parent" property names an element
	 * added earlier, so parents must be added before their children. A property whose value names
	 * a model variable, such as "x" or "Linie", binds the element to it. All elements except the
	 * first hidden frame set _ejs_SecondAction_ to updateAfterModelAction().
	 */
	private void createControl() {
		// Frame with visible set to false, added first and set to wait for reset like the other
		// frames.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Main window; its onExit action calls _model._onExit(), and it sits at the top left
		// corner of the screen.
		plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.plottingFrame.title", "\"Ordinary differential equation\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.plottingFrame.size", "\"478,588\"")).getObject();
		// The upper x and y limits are both bound to the model variable max, the lower x limit is
		// fixed at 0 and the lower y limit comes from a model method, with autoscaling on both
		// axes.
		plottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plottingFrame").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","0").setProperty("maximumX","max").setProperty("minimumY","%_model._method_for_plottingPanel_minimumY()%").setProperty("maximumY","max").setProperty("title",_simulation.translateString("View.plottingPanel.title", "\"Explicit, first order\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX", "\"x\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY", "\"y\"")).getObject();
		// plot and plot2 both trace x against y; plot draws unconnected red dots shown while
		// keineLinie is true, and plot2 draws a connected blue line shown while Linie is true.
		plot = (InteractiveTrace) addElement(new ControlTrace(),"plot").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","y").setProperty("visible","keineLinie").setProperty("norepeat","true").setProperty("connected","false").setProperty("color","RED").setProperty("style","ELLIPSE").setProperty("markersize","2").setProperty("secondaryColor","RED").getObject();
		plot2 = (InteractiveTrace) addElement(new ControlTrace(),"plot2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","y").setProperty("visible","Linie").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").getObject();
		// Marker for the current point (x, y), 8 by 8 pixels because pixelSize is true.
		particle = (InteractiveParticle) addElement(new ControlParticle(),"particle").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","y").setProperty("sizex","8").setProperty("sizey","8").setProperty("pixelSize","true").setProperty("enabled","true").setProperty("secondaryColor","BLACK").setProperty("color","RED").setProperty("stroke","2").getObject();
		// Holds three panels with a border layout: panel to the north, Funktionen in the center
		// and Kontrollen to the south.
		controlPanel = (JPanel) addElement(new ControlPanel(),"controlPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","plottingFrame").setProperty("layout","border:0,0").setProperty("borderType","LOWERED_ETCHED").getObject();
		Kontrollen = (JPanel) addElement(new ControlPanel(),"Kontrollen").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","controlPanel").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.Kontrollen.size", "\"60,40\"")).setProperty("borderType","LOWERED_ETCHED").getObject();
		// Shows the "on" text, image and action while _isPaused is true and the "off" set while it
		// is false, calling the model's actionOn or actionOff method on a click.
		playPauseButton = (JButton) addElement(new ControlTwoStateButton(),"playPauseButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Kontrollen").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn", "\"start\"")).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("actionOn","_model._method_for_playPauseButton_actionOn()").setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff", "\"stop\"")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif")).setProperty("actionOff","_model._method_for_playPauseButton_actionOff()").getObject();
		resetPunkt = (JButton) addElement(new ControlButton(),"resetPunkt").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Kontrollen").setProperty("text",_simulation.translateString("View.resetPunkt.text", "\"back\"")).setProperty("action","_model._method_for_resetPunkt_action()").getObject();
		erase = (JButton) addElement(new ControlButton(),"erase").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Kontrollen").setProperty("text",_simulation.translateString("View.erase.text", "\"clear\"")).setProperty("action","_model._method_for_erase_action()").getObject();
		restart = (JButton) addElement(new ControlButton(),"restart").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Kontrollen").setProperty("text",_simulation.translateString("View.restart.text", "\"reset\"")).setProperty("action","_model._method_for_restart_action()").getObject();
		// Lets the user drag the initial y between -5 and 5, calling the model's drag action
		// during the drag.
		initial_value = (JSliderDouble) addElement(new ControlSlider(),"initial_value").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Kontrollen").setProperty("variable","Anfangswert_y").setProperty("value","-1.2576999999999998").setProperty("minimum","-5").setProperty("maximum","5").setProperty("format",_simulation.translateString("View.initial_value.format", "\"initial value = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("ticks","18").setProperty("closest","false").setProperty("dragaction","_model._method_for_initial_value_dragaction()").setProperty("size",_simulation.translateString("View.initial_value.size", "\"120,0\"")).getObject();
		// Numeric entry for the same Anfangswert_y as the slider, with its own model action on
		// entry.
		y_Anfang = (JTextField) addElement(new ControlParsedNumberField(),"y_Anfang").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Kontrollen").setProperty("variable","Anfangswert_y").setProperty("action","_model._method_for_y_Anfang_action()").setProperty("size",_simulation.translateString("View.y_Anfang.size", "\"50,30\"")).getObject();
		Funktionen = (JPanel) addElement(new ControlPanel(),"Funktionen").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","controlPanel").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.Funktionen.size", "\"300,40\"")).getObject();
		dxdtLabel = (JLabel) addElement(new ControlLabel(),"dxdtLabel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Funktionen").setProperty("text",_simulation.translateString("View.dxdtLabel.text", "\"  y ´ =\"")).setProperty("alignment","RIGHT").getObject();
		// The typed formula is bound to the model string y_functions, and the model action runs
		// when it is entered.
		dxdtFunction = (FunctionTextField) addElement(new ControlFunction(),"dxdtFunction").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Funktionen").setProperty("variable","%y_functions%").setProperty("independent","y,x").setProperty("editable","true").setProperty("javaSyntax","false").setProperty("action","_model._method_for_dxdtFunction_action()").setProperty("size",_simulation.translateString("View.dxdtFunction.size", "\"150,20\"")).getObject();
		// Start value xo with a starting value of 0.1; entering a value runs the model's xo
		// action.
		xo = (JTextField) addElement(new ControlParsedNumberField(),"xo").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Funktionen").setProperty("variable","xo").setProperty("value","0.1").setProperty("format",_simulation.translateString("View.xo.format", "\"xo = 0.0\"")).setProperty("action","_model._method_for_xo_action()").setProperty("size",_simulation.translateString("View.xo.size", "\"40,20\"")).getObject();
		// Bound to the model variable xmax but given no action, so a new value only reaches the
		// model through the xmax listener.
		xmax = (JTextField) addElement(new ControlParsedNumberField(),"xmax").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Funktionen").setProperty("variable","xmax").setProperty("value","10.0").setProperty("format",_simulation.translateString("View.xmax.format", "\"xmax = \"")).setProperty("size",_simulation.translateString("View.xmax.size", "\"40,30\"")).getObject();
		// Step size dx, limited to between 0.005 and 0.5.
		speed = (JSliderDouble) addElement(new ControlSlider(),"speed").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Funktionen").setProperty("variable","dx").setProperty("value","0.1956047").setProperty("minimum","0.005").setProperty("maximum","0.5").setProperty("format",_simulation.translateString("View.speed.format", "\"step 0.000\"")).setProperty("size",_simulation.translateString("View.speed.size", "\"100,30\"")).getObject();
		panel = (JPanel) addElement(new ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","controlPanel").setProperty("layout","HBOX").getObject();
		// Options come from the model variable description and the selection is bound to fTyp; the
		// list is not editable and a choice runs the model's Auswahlliste action.
		Auswahlliste = (JComboBox) addElement(new ControlComboBox(),"Auswahlliste").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("options",_simulation.translateString("View.Auswahlliste.options", "%description%")).setProperty("variable","%fTyp%").setProperty("editable","false").setProperty("action","_model._method_for_Auswahlliste_action()").setProperty("size",_simulation.translateString("View.Auswahlliste.size", "\"500,30\"")).setProperty("background","WHITE").setProperty("foreground","BLACK").getObject();
		Funktionstyp = (JLabel) addElement(new ControlLabel(),"Funktionstyp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel").setProperty("text",_simulation.translateString("View.Funktionstyp.text", "\" function type  \"")).setProperty("foreground","black").getObject();
		// Starts selected, so the dotted traces bound to keineLinie are the ones shown at first.
		Punktezeigen = (JRadioButton) addElement(new ControlRadioButton(),"Punktezeigen").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","keineLinie").setProperty("selected","true").setProperty("text",_simulation.translateString("View.Punktezeigen.text", "\"points\"")).getObject();
		Liniezeigen = (JRadioButton) addElement(new ControlRadioButton(),"Liniezeigen").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","Linie").setProperty("text",_simulation.translateString("View.Liniezeigen.text", "\"trace\"")).getObject();
		// The first frame starts at x = 0 with width 478, so placing this one at x = 476 puts the
		// two windows side by side, overlapping by 2 pixels.
		plottingFrame2 = (Component) addElement(new ControlFrame(),"plottingFrame2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.plottingFrame2.title", "\"Phase space projection\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","476,-3").setProperty("size",_simulation.translateString("View.plottingFrame2.size", "\"440,473\"")).getObject();
		plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plottingFrame2").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title",_simulation.translateString("View.plottingPanel2.title", "\" y ´ ( y )\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX", "\"y\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY", "\"y ´ = dy / dx\"")).getObject();
		// plot3 and plot22 trace y against yStrich with the same keineLinie and Linie visibility
		// as plot and plot2, so one pair of radio buttons switches both windows.
		plot3 = (InteractiveTrace) addElement(new ControlTrace(),"plot3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel2").setProperty("x","y").setProperty("y","yStrich").setProperty("visible","keineLinie").setProperty("norepeat","true").setProperty("connected","false").setProperty("color","BLUE").setProperty("style","ELLIPSE").setProperty("markersize","2").setProperty("secondaryColor","RED").getObject();
		plot22 = (InteractiveTrace) addElement(new ControlTrace(),"plot22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel2").setProperty("x","y").setProperty("y","yStrich").setProperty("visible","Linie").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").getObject();
		// Green marker for the current point (y, yStrich) in the second plot.
		particle2 = (InteractiveParticle) addElement(new ControlParticle(),"particle2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel2").setProperty("x","y").setProperty("y","yStrich").setProperty("sizex","8").setProperty("sizey","8").setProperty("pixelSize","true").setProperty("enabled","true").setProperty("secondaryColor","BLUE").setProperty("color","GREEN").setProperty("stroke","2").getObject();
	}

	/**
	 * Sets again the fixed properties given in createControl; variable bindings, parents and
	 * actions are not repeated. All flags are then set to true before super.reset, so the next
	 * propagation writes every variable back into the controls.
	 */
	public void reset() {
		getElement("plottingFrame").setProperty("title",_simulation.translateString("View.plottingFrame.title", "\"Ordinary differential equation\"")).setProperty("visible","true");
		getElement("plottingPanel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","0").setProperty("title",_simulation.translateString("View.plottingPanel.title", "\"Explicit, first order\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX", "\"x\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY", "\"y\""));
		getElement("plot").setProperty("norepeat","true").setProperty("connected","false").setProperty("color","RED").setProperty("style","ELLIPSE").setProperty("markersize","2").setProperty("secondaryColor","RED");
		getElement("plot2").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE");
		getElement("particle").setProperty("sizex","8").setProperty("sizey","8").setProperty("pixelSize","true").setProperty("enabled","true").setProperty("secondaryColor","BLACK").setProperty("color","RED").setProperty("stroke","2");
		getElement("controlPanel").setProperty("borderType","LOWERED_ETCHED");
		getElement("Kontrollen").setProperty("size",_simulation.translateString("View.Kontrollen.size", "\"60,40\"")).setProperty("borderType","LOWERED_ETCHED");
		getElement("playPauseButton").setProperty("textOn",_simulation.translateString("View.playPauseButton.textOn", "\"start\"")).setProperty("imageOn",_simulation.translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("textOff",_simulation.translateString("View.playPauseButton.textOff", "\"stop\"")).setProperty("imageOff",_simulation.translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("resetPunkt").setProperty("text",_simulation.translateString("View.resetPunkt.text", "\"back\""));
		getElement("erase").setProperty("text",_simulation.translateString("View.erase.text", "\"clear\""));
		getElement("restart").setProperty("text",_simulation.translateString("View.restart.text", "\"reset\""));
		// Restores the slider's range, format and tick count to their creation values.
		getElement("initial_value").setProperty("value","-1.2576999999999998").setProperty("minimum","-5").setProperty("maximum","5").setProperty("format",_simulation.translateString("View.initial_value.format", "\"initial value = 0.0\"")).setProperty("orientation","HORIZONTAL").setProperty("ticks","18").setProperty("closest","false").setProperty("size",_simulation.translateString("View.initial_value.size", "\"120,0\""));
		getElement("y_Anfang").setProperty("size",_simulation.translateString("View.y_Anfang.size", "\"50,30\""));
		getElement("Funktionen").setProperty("size",_simulation.translateString("View.Funktionen.size", "\"300,40\""));
		getElement("dxdtLabel").setProperty("text",_simulation.translateString("View.dxdtLabel.text", "\"  y ´ =\"")).setProperty("alignment","RIGHT");
		getElement("dxdtFunction").setProperty("independent","y,x").setProperty("editable","true").setProperty("javaSyntax","false").setProperty("size",_simulation.translateString("View.dxdtFunction.size", "\"150,20\""));
		getElement("xo").setProperty("value","0.1").setProperty("format",_simulation.translateString("View.xo.format", "\"xo = 0.0\"")).setProperty("size",_simulation.translateString("View.xo.size", "\"40,20\""));
		getElement("xmax").setProperty("value","10.0").setProperty("format",_simulation.translateString("View.xmax.format", "\"xmax = \"")).setProperty("size",_simulation.translateString("View.xmax.size", "\"40,30\""));
		getElement("speed").setProperty("value","0.1956047").setProperty("minimum","0.005").setProperty("maximum","0.5").setProperty("format",_simulation.translateString("View.speed.format", "\"step 0.000\"")).setProperty("size",_simulation.translateString("View.speed.size", "\"100,30\""));
		getElement("panel");
		getElement("Auswahlliste").setProperty("editable","false").setProperty("size",_simulation.translateString("View.Auswahlliste.size", "\"500,30\"")).setProperty("background","WHITE").setProperty("foreground","BLACK");
		getElement("Funktionstyp").setProperty("text",_simulation.translateString("View.Funktionstyp.text", "\" function type  \"")).setProperty("foreground","black");
		getElement("Punktezeigen").setProperty("selected","true").setProperty("text",_simulation.translateString("View.Punktezeigen.text", "\"points\""));
		getElement("Liniezeigen").setProperty("text",_simulation.translateString("View.Liniezeigen.text", "\"trace\""));
		getElement("plottingFrame2").setProperty("title",_simulation.translateString("View.plottingFrame2.title", "\"Phase space projection\"")).setProperty("visible","true");
		getElement("plottingPanel2").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("title",_simulation.translateString("View.plottingPanel2.title", "\" y ´ ( y )\"")).setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX", "\"y\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY", "\"y ´ = dy / dx\""));
		getElement("plot3").setProperty("norepeat","true").setProperty("connected","false").setProperty("color","BLUE").setProperty("style","ELLIPSE").setProperty("markersize","2").setProperty("secondaryColor","RED");
		getElement("plot22").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE");
		getElement("particle2").setProperty("sizex","8").setProperty("sizey","8").setProperty("pixelSize","true").setProperty("enabled","true").setProperty("secondaryColor","BLUE").setProperty("color","GREEN").setProperty("stroke","2");
		// Sets every variable as writable again, undoing any earlier blockVariable call.
		__max_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__Anfangswert_y_canBeChanged__ = true;
		__Linie_canBeChanged__ = true;
		__keineLinie_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__dx_canBeChanged__ = true;
		__xo_canBeChanged__ = true;
		__yStrich_canBeChanged__ = true;
		__fTyp_canBeChanged__ = true;
		__y_functions_canBeChanged__ = true;
		__description_canBeChanged__ = true;
		__y_functionList_canBeChanged__ = true;
		__descriptionList_canBeChanged__ = true;
		__xmaxList_canBeChanged__ = true;
		// Runs after the element properties and flags are restored, so the base reset starts from
		// the starting look.
		super.reset();
	}

	/**
	 * One flag per model variable, true by default. blockVariable clears it, and read(String) and
	 * reset set it again; propagateValues writes a variable into the controls only while its flag
	 * is true.
	 */
	private boolean __max_canBeChanged__ = true;
	private boolean __xmax_canBeChanged__ = true;
	private boolean __Anfangswert_y_canBeChanged__ = true;
	private boolean __Linie_canBeChanged__ = true;
	private boolean __keineLinie_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __dx_canBeChanged__ = true;
	private boolean __xo_canBeChanged__ = true;
	private boolean __yStrich_canBeChanged__ = true;
	private boolean __fTyp_canBeChanged__ = true;
	private boolean __y_functions_canBeChanged__ = true;
	private boolean __description_canBeChanged__ = true;
	private boolean __y_functionList_canBeChanged__ = true;
	private boolean __descriptionList_canBeChanged__ = true;
	private boolean __xmaxList_canBeChanged__ = true;

}
