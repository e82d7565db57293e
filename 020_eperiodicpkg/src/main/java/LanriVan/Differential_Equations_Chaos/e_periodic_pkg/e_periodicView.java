/*
 * Builds the Swing window for a simulation of plane orbits and keeps fourteen named variables in
 * step between the model object and the on-screen controls. The constructor links the view and the
 * model, resets the model, builds the controls on the event dispatch thread, and only then
 * registers a listener for each variable. Data moves both ways. propagateValues copies model
 * fields into the view unless blockVariable has cleared that variable's flag. read(String) copies
 * one named value back into the model and sets its flag again. reset restores the fixed control
 * properties and reopens every flag before handing over to the library reset.
 */
package LanriVan.Differential_Equations_Chaos.e_periodic_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.displayejs.ControlTraceSet;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.TraceSet;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * <code>e_periodicView</code> implements the visualization for the java model.
*/

class e_periodicView extends EjsControl implements View {
	/** A reference to the simulation that controls this view. */
	private e_periodicSimulation _simulation = null;
	/** A reference to the model associated with this view. */
	private e_periodic _model = null;
	/**
	 * These handles to the Swing objects are assigned only in createControl. They are still null
	 * during the first update() call in the constructor, because that call runs before any control
	 * is built.
	 */
	public Component Main;
	public JPanel Down;
	public JPanel Controls;
	public JTextField bdt;
	public JTextField btol;
	public JTextField bOrbits;
	public JButton startButton;
	public JButton stepButton;
	public JButton resetButton;
	public JPanel Types;
	public JLabel NameLabel;
	public JSliderDouble Type;
	public PlottingPanel2D Graph;
	public TraceSet Orbits;
	public ElementSet Particles;
	public JSliderDouble bZoom;
  /** This variable signals the validity of the 'nmax' variable. */
  private boolean __nmax_canBeChanged__ = true;
  /** This variable signals the validity of the 'n' variable. */
  private boolean __n_canBeChanged__ = true;
  /** This variable signals the validity of the 'x' variable. */
  private boolean __x_canBeChanged__ = true;
  /** This variable signals the validity of the 'y' variable. */
  private boolean __y_canBeChanged__ = true;
  /** This variable signals the validity of the 'u' variable. */
  private boolean __u_canBeChanged__ = true;
  /** This variable signals the validity of the 'v' variable. */
  private boolean __v_canBeChanged__ = true;
  /** This variable signals the validity of the 't' variable. */
  private boolean __t_canBeChanged__ = true;
  /** This variable signals the validity of the 'tol' variable. */
  private boolean __tol_canBeChanged__ = true;
  /** This variable signals the validity of the 'dt' variable. */
  private boolean __dt_canBeChanged__ = true;
  /** This variable signals the validity of the 'orbits' variable. */
  private boolean __orbits_canBeChanged__ = true;
  /** This variable signals the validity of the 'type' variable. */
  private boolean __type_canBeChanged__ = true;
  /** This variable signals the validity of the 'colors' variable. */
  private boolean __colors_canBeChanged__ = true;
  /** This variable signals the validity of the 'xmax' variable. */
  private boolean __xmax_canBeChanged__ = true;
  /** This variable signals the validity of the 'norbits' variable. */
  private boolean __norbits_canBeChanged__ = true;


	/**
	 * The constructor which automatically builds and initializes all the elements in this view.
	 * @param simulation e_periodicSimulation
	 * @param windowName java.lang.String
	 * @param _frame java.awt.Frame
	*/
	public e_periodicView(e_periodicSimulation simulation,String windowName,Frame _frame) {
		// The superclass receives the simulation, the window name and the owner frame before any
		// field of this class is set.
		super(simulation,windowName,_frame);
		_simulation = simulation;
		_model = (e_periodic) simulation.getModel();
		// Giving the model a reference to this view lets model code reach the view. This happens
		// before the model reset below, so the reset can already use it.
		_model._view = this;
		// The targets are registered under the same names that prefix the action strings in
		// createControl, such as "_model._onExit()" and "_model._method_for_resetButton_action()".
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		// The model is reset before initialize() and before any control exists, so the first
		// update() publishes the initial state.
		_model._resetModel(); // calls method that sets initial state of model
		initialize();
		// setting the update simulation property to false while the view is being built
		setUpdateSimulation(false);
		// The codebase comes from the system property "jnlp.codebase". If that property is absent
		// or malformed, the URL constructor throws and the exception is swallowed, so the codebase
		// is simply left unset.
		try {
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception any) {}
		// This first update runs while setUpdateSimulation is false and before createControl. At
		// this point it fills only the view's variable table, since no widgets exist yet.
		update();
		// Perhaps this view is not the event dispatch thread. In that case, the creation of the control is done in a safe way
		if( SwingUtilities.isEventDispatchThread() ) createControl();
		else {
			// invokeAndWait blocks the calling thread until createControl has finished on the
			// event dispatch thread, so the lines that follow can rely on the elements existing.
			// If createControl fails, the exception is only printed and construction continues.
			try {
				SwingUtilities.invokeAndWait( new Runnable() { 
					public void run() { e_periodicView.this.createControl(); } 
				} );
			} catch( InvocationTargetException exc ) { exc.printStackTrace(); }
			catch( InterruptedException exc ) { exc.printStackTrace(); }
		}
		// Menu entries for the elements are added only after createControl, because before that
		// point there are no elements to list.
		addElementsMenuEntries();
		// This second update pushes the model values into the newly built widgets. The next line
		// turns updates to the simulation back on only after the widgets hold consistent values.
		update();
		setUpdateSimulation(true);
		// Each listener runs apply with the variable's name when that variable changes in the
		// view. The fourteen names match the ones handled in read, propagateValues and
		// blockVariable, so a new variable must be added in all four places.
		addListener("nmax","apply(\"nmax\")");
		addListener("n","apply(\"n\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("u","apply(\"u\")");
		addListener("v","apply(\"v\")");
		addListener("t","apply(\"t\")");
		addListener("tol","apply(\"tol\")");
		addListener("dt","apply(\"dt\")");
		addListener("orbits","apply(\"orbits\")");
		addListener("type","apply(\"type\")");
		addListener("colors","apply(\"colors\")");
		addListener("xmax","apply(\"xmax\")");
		addListener("norbits","apply(\"norbits\")");
	}
	/**
	 * The no-argument form does nothing; every transfer from the view goes through read(String).
	 */
	public void read () { }
	/**
	 * Reads the variable "varName" from the view and copies it to the model.
	 * @param varName java.lang.String
	*/
	public void read (String varName) { 
		// Each name is checked in its own if-block rather than an else-if chain, so an unknown
		// name changes nothing. A matching name copies the value into the model and sets that
		// variable's flag back to true, undoing any earlier blockVariable.
		if ("nmax".equals(varName)) {
			_model.nmax = getInt("nmax");
			__nmax_canBeChanged__ = true;
		}
		if ("n".equals(varName)) {
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		// Arrays are copied element by element into the model's existing array, never replacing
		// it, up to the shorter of the two lengths. For example, a view array of 5 and a model
		// array of 3 copy indices 0–2. A view array of 2 overwrites only indices 0–1 and leaves
		// index 2 unchanged.
		if ("x".equals(varName)) {
			 // The cast expects a double[]; if the view holds any other type, a ClassCastException
			 // is thrown.
			 double[] object = (double[])getValue("x").getObject();
			int length = object.length;
			if(length> _model.x.length)length= _model.x.length;
			for(int i=0;i<length;i++) _model.x[i]= object[i];
			__x_canBeChanged__ = true;
		}
		if ("y".equals(varName)) {
			 double[] object = (double[])getValue("y").getObject();
			int length = object.length;
			if(length> _model.y.length)length= _model.y.length;
			for(int i=0;i<length;i++) _model.y[i]= object[i];
			__y_canBeChanged__ = true;
		}
		if ("u".equals(varName)) {
			 double[] object = (double[])getValue("u").getObject();
			int length = object.length;
			if(length> _model.u.length)length= _model.u.length;
			for(int i=0;i<length;i++) _model.u[i]= object[i];
			__u_canBeChanged__ = true;
		}
		if ("v".equals(varName)) {
			 double[] object = (double[])getValue("v").getObject();
			int length = object.length;
			if(length> _model.v.length)length= _model.v.length;
			for(int i=0;i<length;i++) _model.v[i]= object[i];
			__v_canBeChanged__ = true;
		}
		if ("t".equals(varName)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("tol".equals(varName)) {
			_model.tol = getDouble("tol");
			__tol_canBeChanged__ = true;
		}
		if ("dt".equals(varName)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("orbits".equals(varName)) {
			_model.orbits = getInt("orbits");
			__orbits_canBeChanged__ = true;
		}
		if ("type".equals(varName)) {
			_model.type = getInt("type");
			__type_canBeChanged__ = true;
		}
		// Colors are handled with the same length clamp as the numeric arrays, but as Object[], so
		// any object type is accepted element by element.
		if ("colors".equals(varName)) {
			 Object[] object = (Object[])getValue("colors").getObject();
			int length = object.length;
			if(length> _model.colors.length)length= _model.colors.length;
			for(int i=0;i<length;i++) _model.colors[i]= object[i];
			__colors_canBeChanged__ = true;
		}
		// Scalars are read with getInt or getDouble, to match the type of the model field they are
		// assigned to.
		if ("xmax".equals(varName)) {
			_model.xmax = getDouble("xmax");
			__xmax_canBeChanged__ = true;
		}
		if ("norbits".equals(varName)) {
			_model.norbits = getInt("norbits");
			__norbits_canBeChanged__ = true;
		}
	}

	/**
	 * Copies the model variables that were not specified as blocked to this view.
	*/
	@Override
	public void propagateValues() {
		// The play and pause states are always pushed, with no flag checked. The start button's
		// "variable" property is bound to _isPaused, so the button follows the simulation's state.
		setValue("_isPlaying",  _simulation.isPlaying());
		setValue("_isPaused",  _simulation.isPaused());
		// A variable whose flag blockVariable has cleared is skipped here. It stays skipped until
		// read(String) for that name, or reset, sets the flag back to true.
		if (__nmax_canBeChanged__) setValue("nmax", _model.nmax);
		if (__n_canBeChanged__) setValue("n", _model.n);
		if (__x_canBeChanged__) setValue("x", _model.x);
		if (__y_canBeChanged__) setValue("y", _model.y);
		if (__u_canBeChanged__) setValue("u", _model.u);
		if (__v_canBeChanged__) setValue("v", _model.v);
		if (__t_canBeChanged__) setValue("t", _model.t);
		if (__tol_canBeChanged__) setValue("tol", _model.tol);
		if (__dt_canBeChanged__) setValue("dt", _model.dt);
		if (__orbits_canBeChanged__) setValue("orbits", _model.orbits);
		if (__type_canBeChanged__) setValue("type", _model.type);
		if (__colors_canBeChanged__) setValue("colors", _model.colors);
		if (__xmax_canBeChanged__) setValue("xmax", _model.xmax);
		if (__norbits_canBeChanged__) setValue("norbits", _model.norbits);
	}

	/**
	 * Marks this variable as blocked, so propagateValues no longer copies it to the view.
	 * @param name java.lang.String
	*/
	public void blockVariable(String name) {
		// Blocking affects only propagateValues; read(String) still copies a blocked variable into
		// the model, and doing so unblocks it. Names not listed here are ignored.
		if ("nmax".equals(name)) {
			__nmax_canBeChanged__ = false;
		}
		if ("n".equals(name)) {
			__n_canBeChanged__ = false;
		}
		if ("x".equals(name)) {
			__x_canBeChanged__ = false;
		}
		if ("y".equals(name)) {
			__y_canBeChanged__ = false;
		}
		if ("u".equals(name)) {
			__u_canBeChanged__ = false;
		}
		if ("v".equals(name)) {
			__v_canBeChanged__ = false;
		}
		if ("t".equals(name)) {
			__t_canBeChanged__ = false;
		}
		if ("tol".equals(name)) {
			__tol_canBeChanged__ = false;
		}
		if ("dt".equals(name)) {
			__dt_canBeChanged__ = false;
		}
		if ("orbits".equals(name)) {
			__orbits_canBeChanged__ = false;
		}
		if ("type".equals(name)) {
			__type_canBeChanged__ = false;
		}
		if ("colors".equals(name)) {
			__colors_canBeChanged__ = false;
		}
		if ("xmax".equals(name)) {
			__xmax_canBeChanged__ = false;
		}
		if ("norbits".equals(name)) {
			__norbits_canBeChanged__ = false;
		}
	}
	/**
	 * Creates the visible and invisible interface elements on this view.
	*/

	private void createControl() {
		// An invisible 100 by 100 frame is added first. It is not stored in any field of this
		// class, and no other element names it as a parent.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Every element below sets "_ejs_SecondAction_" to updateAfterModelAction(). Closing this
		// frame exits and calls _model._onExit(). Text such as the title and size goes through
		// translateString, using the given key with the quoted default.
		Main = (Component)
		addElement(new ControlFrame(),"Main" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Main.title","\"Plane periodic orbits\""))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","1,0")
				.setProperty("size",_simulation.translateString("View.Main.size","\"608,421\""))
				.getObject();
		// Down sits at the south edge of Main. It holds Controls in its centre and Types on its
		// west side.
		Down = (JPanel)
		addElement(new ControlPanel(),"Down" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Main")
				.setProperty("layout","border")
				.setProperty("borderType","LOWERED_ETCHED")
				.getObject();
		// The 2 by 3 grid gives six cells. These are filled in order of creation by the three
		// number fields and then the start, step and reset buttons.
		Controls = (JPanel)
		addElement(new ControlPanel(),"Controls" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Down")
				.setProperty("layout","grid:2,3,0,0")
				.getObject();
		// Each number field is bound through "variable" to a model variable (dt, tol, orbits), so
		// an edit triggers that name's listener and read(String).
		bdt = (JTextField)
		addElement(new ControlNumberField(),"bdt" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Controls")
				.setProperty("variable","dt")
				.setProperty("format",_simulation.translateString("View.bdt.format","\"$\\Delta$t = 0.###\""))
				.setProperty("tooltip",_simulation.translateString("View.bdt.tooltip","Integration step length"))
				.getObject();
		btol = (JTextField)
		addElement(new ControlNumberField(),"btol" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Controls")
				.setProperty("variable","tol")
				.setProperty("format",_simulation.translateString("View.btol.format","tol = 0.0E0"))
				.setProperty("tooltip",_simulation.translateString("View.btol.tooltip","Maximum relative error"))
				.getObject();
		bOrbits = (JTextField)
		addElement(new ControlNumberField(),"bOrbits" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Controls")
				.setProperty("variable","orbits")
				.setProperty("format",_simulation.translateString("View.bOrbits.format","N = 0"))
				.setProperty("tooltip",_simulation.translateString("View.bOrbits.tooltip","Number of points in each orbit"))
				.getObject();
		// The two-state button is bound to _isPaused. Its on and off actions call separate model
		// methods, and its icon and mnemonic change with its state.
		startButton = (JButton)
		addElement(new ControlTwoStateButton(),"startButton" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Controls")
				.setProperty("variable","_isPaused")
				.setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","\"Start and stop the simulation.\""))
				.setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\""))
				.setProperty("mnemonicOn",_simulation.translateString("View.startButton.mnemonicOn","\"g\""))
				.setProperty("actionOn","_model._method_for_startButton_actionOn()")
				.setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\""))
				.setProperty("mnemonicOff",_simulation.translateString("View.startButton.mnemonicOff","\"s\""))
				.setProperty("actionOff","_model._method_for_startButton_actionOff()")
				.getObject();
		// The step and reset buttons call model methods directly and are not bound to any
		// variable.
		stepButton = (JButton)
		addElement(new ControlButton(),"stepButton" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Controls")
				.setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif"))
				.setProperty("action","_model._method_for_stepButton_action()")
				.setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Single step the simulation\""))
				.getObject();
		resetButton = (JButton)
		addElement(new ControlButton(),"resetButton" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Controls")
				.setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\""))
				.setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","r"))
				.setProperty("action","_model._method_for_resetButton_action()")
				.setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the initial conditions."))
				.getObject();
		Types = (JPanel)
		addElement(new ControlPanel(),"Types" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","Down")
				.setProperty("layout","border")
				.getObject();
		// The label sits below the Type slider in the Types panel and is given static text here.
		NameLabel = (JLabel)
		addElement(new ControlLabel(),"NameLabel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","Types")
				.setProperty("text",_simulation.translateString("View.NameLabel.text","\"configuration\""))
				.setProperty("alignment","CENTER")
				.setProperty("tooltip",_simulation.translateString("View.NameLabel.tooltip","Orbit selected above"))
				.getObject();
		// The slider writes "type". Its maximum comes from a model method given as a %-wrapped
		// expression, and its tick count is bound to norbits. Its press, drag and release actions
		// each call a separate model method.
		Type = (JSliderDouble)
		addElement(new ControlSlider(),"Type" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Types")
				.setProperty("variable","type")
				.setProperty("value","0")
				.setProperty("minimum","0")
				.setProperty("maximum","%_model._method_for_Type_maximum()%")
				.setProperty("ticks","norbits")
				.setProperty("closest","true")
				.setProperty("pressaction","_model._method_for_Type_pressaction()")
				.setProperty("dragaction","_model._method_for_Type_dragaction()")
				.setProperty("action","_model._method_for_Type_action()")
				.setProperty("tooltip",_simulation.translateString("View.Type.tooltip","Select here an orbit"))
				.getObject();
		// Autoscaling is off, so the axes come only from these properties. The maxima of both X
		// and Y are bound to xmax, and the minima come from model methods. "square" keeps one unit
		// the same length on both axes.
		Graph = (PlottingPanel2D)
		addElement(new ControlPlottingPanel(),"Graph" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","Main")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","%_model._method_for_Graph_minimumX()%")
				.setProperty("maximumX","xmax")
				.setProperty("minimumY","%_model._method_for_Graph_minimumY()%")
				.setProperty("maximumY","xmax")
				.setProperty("square","true")
				.setProperty("pressaction","_model._method_for_Graph_pressaction()")
				.setProperty("title",_simulation.translateString("View.Graph.title","\"Orbits\""))
				.setProperty("titleX",_simulation.translateString("View.Graph.titleX","X"))
				.setProperty("titleY",_simulation.translateString("View.Graph.titleY","Y"))
				.setProperty("BRmessage","%_model._method_for_Graph_BRmessage()%")
				.setProperty("tooltip",_simulation.translateString("View.Graph.tooltip","Click to erase"))
				.getObject();
		// The traces use the same n, x and y as the particles, drawing one connected trail per
		// element with at most "orbits" points each. Because enabled is false, the traces cannot
		// be picked with the mouse.
		Orbits = (TraceSet)
		addElement(new ControlTraceSet(),"Orbits" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Graph")
				.setProperty("elementnumber","n")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("visible","%_model._method_for_Orbits_visible()%")
				.setProperty("enabled","false")
				.setProperty("maxpoints","orbits")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("color","colors")
				.getObject();
		// The particles share the n, x, y and colors bindings with Orbits. Because they are
		// enabled, pressing or dragging one calls the model's press and action methods.
		Particles = (ElementSet)
		addElement(new ControlParticleSet(),"Particles" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","Graph")
				.setProperty("elementnumber","n")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("enabled","true")
				.setProperty("pressaction","_model._method_for_Particles_pressaction()")
				.setProperty("action","_model._method_for_Particles_action()")
				.setProperty("secondaryColor","null")
				.setProperty("color","colors")
				.getObject();
		// The zoom slider writes xmax within the range 0.5 to 2.5. Both axis maxima of Graph are
		// bound to xmax, so moving the slider rescales the plot.
		bZoom = (JSliderDouble)
		addElement(new ControlSlider(),"bZoom" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","east")
				.setProperty("parent","Main")
				.setProperty("variable","xmax")
				.setProperty("minimum",".5")
				.setProperty("maximum","2.5")
				.setProperty("orientation","VERTICAL")
				.setProperty("tooltip",_simulation.translateString("View.bZoom.tooltip","Zoom"))
				.getObject();
	}
	/**
	 * Resets the view to its default configuration.
	*/
	@Override
	public void reset () {
		// Only fixed literal or translated properties are reapplied. Properties bound to variables
		// or computed by model methods are left for the next propagation to refresh.
		getElement("Main").setProperty("title",_simulation.translateString("View.Main.title","\"Plane periodic orbits\"")).setProperty("visible","true");
		getElement("Down").setProperty("borderType","LOWERED_ETCHED");
		getElement("Controls");
		getElement("bdt").setProperty("format",_simulation.translateString("View.bdt.format","\"$\\Delta$t = 0.###\"")).setProperty("tooltip",_simulation.translateString("View.bdt.tooltip","Integration step length"));
		getElement("btol").setProperty("format",_simulation.translateString("View.btol.format","tol = 0.0E0")).setProperty("tooltip",_simulation.translateString("View.btol.tooltip","Maximum relative error"));
		getElement("bOrbits").setProperty("format",_simulation.translateString("View.bOrbits.format","N = 0")).setProperty("tooltip",_simulation.translateString("View.bOrbits.tooltip","Number of points in each orbit"));
		getElement("startButton").setProperty("tooltip",_simulation.translateString("View.startButton.tooltip","\"Start and stop the simulation.\"")).setProperty("imageOn",_simulation.translateString("View.startButton.imageOn","\"/org/opensourcephysics/resources/controls/images/play.gif\"")).setProperty("mnemonicOn",_simulation.translateString("View.startButton.mnemonicOn","\"g\"")).setProperty("imageOff",_simulation.translateString("View.startButton.imageOff","\"/org/opensourcephysics/resources/controls/images/pause.gif\"")).setProperty("mnemonicOff",_simulation.translateString("View.startButton.mnemonicOff","\"s\""));
		getElement("stepButton").setProperty("image",_simulation.translateString("View.stepButton.image","/org/opensourcephysics/resources/controls/images/stepforward.gif")).setProperty("tooltip",_simulation.translateString("View.stepButton.tooltip","\"Single step the simulation\""));
		getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","\"/org/opensourcephysics/resources/controls/images/reset.gif\"")).setProperty("mnemonic",_simulation.translateString("View.resetButton.mnemonic","r")).setProperty("tooltip",_simulation.translateString("View.resetButton.tooltip","Resets the initial conditions."));
		getElement("Types");
		getElement("NameLabel").setProperty("text",_simulation.translateString("View.NameLabel.text","\"configuration\"")).setProperty("alignment","CENTER").setProperty("tooltip",_simulation.translateString("View.NameLabel.tooltip","Orbit selected above"));
		getElement("Type").setProperty("value","0").setProperty("minimum","0").setProperty("closest","true").setProperty("tooltip",_simulation.translateString("View.Type.tooltip","Select here an orbit"));
		getElement("Graph").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("title",_simulation.translateString("View.Graph.title","\"Orbits\"")).setProperty("titleX",_simulation.translateString("View.Graph.titleX","X")).setProperty("titleY",_simulation.translateString("View.Graph.titleY","Y")).setProperty("tooltip",_simulation.translateString("View.Graph.tooltip","Click to erase"));
		getElement("Orbits").setProperty("enabled","false").setProperty("norepeat","true").setProperty("connected","true");
		getElement("Particles").setProperty("enabled","true").setProperty("secondaryColor","null");
		getElement("bZoom").setProperty("minimum",".5").setProperty("maximum","2.5").setProperty("orientation","VERTICAL").setProperty("tooltip",_simulation.translateString("View.bZoom.tooltip","Zoom"));
		// Every flag is reopened before super.reset, so the next propagateValues copies all
		// fourteen variables again, including any that had been blocked.
		__nmax_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__u_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__tol_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__orbits_canBeChanged__ = true;
		__type_canBeChanged__ = true;
		__colors_canBeChanged__ = true;
		__xmax_canBeChanged__ = true;
		__norbits_canBeChanged__ = true;
		super.reset();
	}

}
