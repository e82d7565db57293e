package LanriVan.Differential_Equations_Chaos.e_Wedge_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawables.ControlDatasetManager;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.opensourcephysics.display.DatasetManager;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * <code>e_WedgeView</code> implements the visualization for the java model.
*/

class e_WedgeView extends EjsControl implements View {
	/** A reference to the simulation that controls this view. */
	private e_WedgeSimulation _simulation = null;
	/** A reference to the model associated with this view. */
	private e_Wedge _model = null;
	/**
	 * These fields hold the objects returned by createControl and stay null until it has run.
	 * The model reaches drawingPanel and poincarePanel for the mouse position, trace to clear it
	 * and points to add and clear the Poincare section.
	 */
	public Component drawingFrame;
	public DrawingPanel2D drawingPanel;
	public InteractiveTrace trace;
	public InteractiveParticle particle;
	public InteractiveArrow rightWedge;
	public InteractiveArrow right;
	public InteractiveArrow leftWedge;
	public InteractiveArrow left;
	public InteractiveArrow v;
	public InteractiveArrow floor;
	public JPanel controlPanel;
	public JPanel buttonsPanel;
	public JButton startStopButton;
	public JButton resetButton;
	public JPanel paramPanel;
	public JLabel space;
	public JTextField angleField;
	public JCheckBox highSpeedBox;
	public JDialog poincareDialog;
	public PlottingPanel2D poincarePanel;
	public InteractivePoligon analyticCurve;
	public DatasetManager points;
  /** This variable signals the validity of the 'x' variable. */
  private boolean __x_canBeChanged__ = true;
  /** This variable signals the validity of the 'vx' variable. */
  private boolean __vx_canBeChanged__ = true;
  /** This variable signals the validity of the 'y' variable. */
  private boolean __y_canBeChanged__ = true;
  /** This variable signals the validity of the 'vy' variable. */
  private boolean __vy_canBeChanged__ = true;
  /** This variable signals the validity of the 't' variable. */
  private boolean __t_canBeChanged__ = true;
  /** This variable signals the validity of the 'dt' variable. */
  private boolean __dt_canBeChanged__ = true;
  /** This variable signals the validity of the 'angle' variable. */
  private boolean __angle_canBeChanged__ = true;
  /** This variable signals the validity of the 'g' variable. */
  private boolean __g_canBeChanged__ = true;
  /** This variable signals the validity of the 'points_index' variable. */
  private boolean __points_index_canBeChanged__ = true;
  /** This variable signals the validity of the 'high_speed' variable. */
  private boolean __high_speed_canBeChanged__ = true;


	/**
	 * The constructor which automatically builds and initializes all the elements in this view.
	 * @param simulation e_WedgeSimulation
	 * @param windowName java.lang.String
	 * @param _frame java.awt.Frame
	*/
	public e_WedgeView(e_WedgeSimulation simulation,String windowName,Frame _frame) {
		// Order matters: the model is reset before initialize(), and the controls are created only
		// after the first update.
		super(simulation,windowName,_frame);
		_simulation = simulation;
		_model = (e_Wedge) simulation.getModel();
		// The model gets its view reference before _resetModel runs, so model code run during the
		// reset can already reach this view.
		_model._view = this;
		addTarget("_simulation", _simulation);
		addTarget("_model", _model);
		_model._resetModel(); // calls method that sets initial state of model
		initialize();
		// setting the update simulation property to false while the view is being built
		setUpdateSimulation(false);
		try {
			// If the jnlp.codebase property is absent or malformed, building the URL fails. The
			// error is ignored and no user codebase is set.
			setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
		} catch (Exception any) {}
		update();
		// Perhaps this view is not the event dispatch thread. In that case, the creation of the control is done in a safe way
		if( SwingUtilities.isEventDispatchThread() ) createControl();
		else {
			try {
				SwingUtilities.invokeAndWait( new Runnable() { 
					public void run() { e_WedgeView.this.createControl(); } 
				} );
			} catch( InvocationTargetException exc ) { exc.printStackTrace(); }
			catch( InterruptedException exc ) { exc.printStackTrace(); }
		}
		// The second update runs after the controls exist, so they receive the current model
		// values. Simulation updates are switched back on only after that.
		addElementsMenuEntries();
		update();
		setUpdateSimulation(true);
		addListener("x","apply(\"x\")");
		addListener("vx","apply(\"vx\")");
		addListener("y","apply(\"y\")");
		addListener("vy","apply(\"vy\")");
		addListener("t","apply(\"t\")");
		addListener("dt","apply(\"dt\")");
		addListener("angle","apply(\"angle\")");
		addListener("g","apply(\"g\")");
		addListener("points_index","apply(\"points_index\")");
		addListener("high_speed","apply(\"high_speed\")");
	}
	/**
	 * The no-argument form does nothing. Values reach the model only through read(String) for one
	 * named variable.
	 */
	public void read () { }
	/**
	 * Reads the variable "varName" from the view and copies it to the model.
	 * @param varName java.lang.String
	*/
	public void read (String varName) { 
		if ("x".equals(varName)) {
			_model.x = getDouble("x");
			__x_canBeChanged__ = true;
		}
		if ("vx".equals(varName)) {
			_model.vx = getDouble("vx");
			__vx_canBeChanged__ = true;
		}
		if ("y".equals(varName)) {
			_model.y = getDouble("y");
			__y_canBeChanged__ = true;
		}
		if ("vy".equals(varName)) {
			_model.vy = getDouble("vy");
			__vy_canBeChanged__ = true;
		}
		if ("t".equals(varName)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
		if ("dt".equals(varName)) {
			_model.dt = getDouble("dt");
			__dt_canBeChanged__ = true;
		}
		if ("angle".equals(varName)) {
			_model.angle = getDouble("angle");
			__angle_canBeChanged__ = true;
		}
		if ("g".equals(varName)) {
			_model.g = getDouble("g");
			__g_canBeChanged__ = true;
		}
		if ("points_index".equals(varName)) {
			_model.points_index = getInt("points_index");
			__points_index_canBeChanged__ = true;
		}
		if ("high_speed".equals(varName)) {
			_model.high_speed = getBoolean("high_speed");
			__high_speed_canBeChanged__ = true;
		}
	}

	/**
	 * Copies the model variables that were not specified as blocked to this view.
	*/
	@Override
	public void propagateValues() {
		// The start button is bound to _isPaused, so it always reflects the simulation state.
		setValue("_isPlaying",  _simulation.isPlaying());
		setValue("_isPaused",  _simulation.isPaused());
		if (__x_canBeChanged__) setValue("x", _model.x);
		if (__vx_canBeChanged__) setValue("vx", _model.vx);
		if (__y_canBeChanged__) setValue("y", _model.y);
		if (__vy_canBeChanged__) setValue("vy", _model.vy);
		if (__t_canBeChanged__) setValue("t", _model.t);
		if (__dt_canBeChanged__) setValue("dt", _model.dt);
		if (__angle_canBeChanged__) setValue("angle", _model.angle);
		if (__g_canBeChanged__) setValue("g", _model.g);
		if (__points_index_canBeChanged__) setValue("points_index", _model.points_index);
		if (__high_speed_canBeChanged__) setValue("high_speed", _model.high_speed);
	}

	/**
	 * Marks this variable as blocked, so propagateValues no longer copies it to the view.
	 * @param name java.lang.String
	*/
	public void blockVariable(String name) {
		if ("x".equals(name)) {
			__x_canBeChanged__ = false;
		}
		if ("vx".equals(name)) {
			__vx_canBeChanged__ = false;
		}
		if ("y".equals(name)) {
			__y_canBeChanged__ = false;
		}
		if ("vy".equals(name)) {
			__vy_canBeChanged__ = false;
		}
		if ("t".equals(name)) {
			__t_canBeChanged__ = false;
		}
		if ("dt".equals(name)) {
			__dt_canBeChanged__ = false;
		}
		if ("angle".equals(name)) {
			__angle_canBeChanged__ = false;
		}
		if ("g".equals(name)) {
			__g_canBeChanged__ = false;
		}
		if ("points_index".equals(name)) {
			__points_index_canBeChanged__ = false;
		}
		if ("high_speed".equals(name)) {
			__high_speed_canBeChanged__ = false;
		}
	}
	/**
	 * Creates the visible and invisible interface elements on this view.
	*/

	private void createControl() {
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// drawingFrame is the main window, and closing it exits after the model's _onExit.
		drawingFrame = (Component)
		addElement(new ControlFrame(),"drawingFrame" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.drawingFrame.title","Ball in Wedge"))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","0,0")
				.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"380,314\""))
				.getObject();
		// The vertex of the wedge is the origin. The ball starts at height 0.75 and, with speed²
		// = 1 - y, never rises above 1, so the fixed range shows the whole motion.
		drawingPanel = (DrawingPanel2D)
		addElement(new ControlDrawingPanel(),"drawingPanel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","drawingFrame")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-0.8")
				.setProperty("maximumX","0.8")
				.setProperty("minimumY","-0.1")
				.setProperty("maximumY","1.1")
				.setProperty("square","true")
				.setProperty("TRmessage","%_model._method_for_drawingPanel_TRmessage()%")
				.setProperty("background","WHITE")
				.getObject();
		trace = (InteractiveTrace)
		addElement(new ControlTrace(),"trace" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("enabled","false")
				.setProperty("maxpoints","1000")
				.setProperty("norepeat","true")
				.setProperty("connected","true")
				.setProperty("color","LIGHTGRAY")
				.getObject();
		// Dragging the ball writes x and y; the model's actions then put it back into a valid state.
		particle = (InteractiveParticle)
		addElement(new ControlParticle(),"particle" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("sizex","0.06")
				.setProperty("sizey","0.06")
				.setProperty("enabled","true")
				.setProperty("dragaction","_model._method_for_particle_dragaction()")
				.setProperty("action","_model._method_for_particle_action()")
				.setProperty("color","RED")
				.getObject();
		// Each wall is drawn in two parts: the segment beyond unit distance from the vertex, and
		// the handle from the vertex to unit distance, whose tip can be dragged to set the angle.
		rightWedge = (InteractiveArrow)
		addElement(new ControlArrow(),"rightWedge" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","%_model._method_for_rightWedge_x()%")
				.setProperty("y","%_model._method_for_rightWedge_y()%")
				.setProperty("sizex","%_model._method_for_rightWedge_sizex()%")
				.setProperty("sizey","%_model._method_for_rightWedge_sizey()%")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","BLACK")
				.setProperty("stroke","2")
				.getObject();
		right = (InteractiveArrow)
		addElement(new ControlArrow(),"right" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","0")
				.setProperty("y","0")
				.setProperty("sizex","%_model._method_for_right_sizex()%")
				.setProperty("sizey","%_model._method_for_right_sizey()%")
				.setProperty("enabledSecondary","true")
				.setProperty("enabled","false")
				.setProperty("dragaction","_model._method_for_right_dragaction()")
				.setProperty("style","SEGMENT")
				.setProperty("color","BLUE")
				.setProperty("stroke","2")
				.getObject();
		leftWedge = (InteractiveArrow)
		addElement(new ControlArrow(),"leftWedge" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","%_model._method_for_leftWedge_x()%")
				.setProperty("y","%_model._method_for_leftWedge_y()%")
				.setProperty("sizex","%_model._method_for_leftWedge_sizex()%")
				.setProperty("sizey","%_model._method_for_leftWedge_sizey()%")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","BLACK")
				.setProperty("stroke","2")
				.getObject();
		left = (InteractiveArrow)
		addElement(new ControlArrow(),"left" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","0")
				.setProperty("y","0")
				.setProperty("sizex","%_model._method_for_left_sizex()%")
				.setProperty("sizey","%_model._method_for_left_sizey()%")
				.setProperty("enabledSecondary","true")
				.setProperty("enabled","false")
				.setProperty("dragaction","_model._method_for_left_dragaction()")
				.setProperty("style","SEGMENT")
				.setProperty("color","BLUE")
				.setProperty("stroke","2")
				.getObject();
		// The velocity of the ball, drawn from its centre.
		v = (InteractiveArrow)
		addElement(new ControlArrow(),"v" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","x")
				.setProperty("y","y")
				.setProperty("sizex","vx")
				.setProperty("sizey","vy")
				.setProperty("enabled","false")
				.setProperty("color","MAGENTA")
				.getObject();
		// The horizontal through the vertex, where the ball bounces back up.
		floor = (InteractiveArrow)
		addElement(new ControlArrow(),"floor" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","drawingPanel")
				.setProperty("x","-10")
				.setProperty("y","0")
				.setProperty("sizex","20")
				.setProperty("sizey","0")
				.setProperty("enabled","false")
				.setProperty("style","SEGMENT")
				.setProperty("color","GRAY")
				.getObject();
		controlPanel = (JPanel)
		addElement(new ControlPanel(),"controlPanel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","south")
				.setProperty("parent","drawingFrame")
				.setProperty("layout","border")
				.getObject();
		buttonsPanel = (JPanel)
		addElement(new ControlPanel(),"buttonsPanel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","west")
				.setProperty("parent","controlPanel")
				.setProperty("layout","grid:1,2,0,0")
				.getObject();
		// This button is bound to _isPaused. Each state has its own image and model action.
		startStopButton = (JButton)
		addElement(new ControlTwoStateButton(),"startStopButton" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("variable","_isPaused")
				.setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif"))
				.setProperty("actionOn","_model._method_for_startStopButton_actionOn()")
				.setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"))
				.setProperty("actionOff","_model._method_for_startStopButton_actionOff()")
				.getObject();
		resetButton = (JButton)
		addElement(new ControlButton(),"resetButton" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","buttonsPanel")
				.setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
				.setProperty("action","_model._method_for_resetButton_action()")
				.getObject();
		paramPanel = (JPanel)
		addElement(new ControlPanel(),"paramPanel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","controlPanel")
				.setProperty("layout","flow:left,0,0")
				.getObject();
		space = (JLabel)
		addElement(new ControlLabel(),"space" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","paramPanel")
				.setProperty("text",_simulation.translateString("View.space.text","\"   angle=\""))
				.getObject();
		// The typed angle is written to the model, whose action then checks the state against it.
		angleField = (JTextField)
		addElement(new ControlParsedNumberField(),"angleField" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","paramPanel")
				.setProperty("variable","angle")
				.setProperty("action","_model._method_for_angleField_action()")
				.setProperty("size",_simulation.translateString("View.angleField.size","\"60,23\""))
				.getObject();
		highSpeedBox = (JCheckBox)
		addElement(new ControlCheckBox(),"highSpeedBox" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","paramPanel")
				.setProperty("variable","high_speed")
				.setProperty("text",_simulation.translateString("View.highSpeedBox.text","high speed"))
				.setProperty("action","_model._method_for_highSpeedBox_action()")
				.getObject();
		// The section window opens below the main window.
		poincareDialog = (JDialog)
		addElement(new ControlDialog(),"poincareDialog" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.poincareDialog.title","Poincare Section"))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","0,320")
				.setProperty("size",_simulation.translateString("View.poincareDialog.size","\"380,313\""))
				.getObject();
		// Each bounce on a wall adds the point (v_r, v_n²). A click on the panel sets the state
		// of the point under the mouse.
		poincarePanel = (PlottingPanel2D)
		addElement(new ControlPlottingPanel(),"poincarePanel" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("position","center")
				.setProperty("parent","poincareDialog")
				.setProperty("autoscaleX","false")
				.setProperty("autoscaleY","false")
				.setProperty("minimumX","-1")
				.setProperty("maximumX","1")
				.setProperty("minimumY","0")
				.setProperty("maximumY","1")
				.setProperty("titleX",_simulation.translateString("View.poincarePanel.titleX","v_r"))
				.setProperty("titleY",_simulation.translateString("View.poincarePanel.titleY","v_n^2"))
				.setProperty("action","_model._method_for_poincarePanel_action()")
				.getObject();
		// The energy bound v_r² + v_n² = 1: the points of the section lie below it.
		analyticCurve = (InteractivePoligon)
		addElement(new ControlAnalyticCurve(),"analyticCurve" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","poincarePanel")
				.setProperty("variable","x")
				.setProperty("min","-1")
				.setProperty("max","1")
				.setProperty("points","200")
				.setProperty("functionx","x")
				.setProperty("functiony","1-x*x")
				.setProperty("enabled","false")
				.setProperty("color","BLACK")
				.getObject();
		points = (DatasetManager)
		addElement(new ControlDatasetManager(),"points" )
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("parent","poincarePanel")
				.setProperty("markersize","1")
				.getObject();
	}
	/**
	 * Resets the view to its default configuration.
	*/
	@Override
	public void reset () {
		// Only constant properties are reapplied here. Properties bound to model variables or
		// model methods are refreshed through propagateValues instead.
		getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","Ball in Wedge")).setProperty("visible","true");
		getElement("drawingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-0.8").setProperty("maximumX","0.8").setProperty("minimumY","-0.1").setProperty("maximumY","1.1").setProperty("square","true").setProperty("background","WHITE");
		getElement("trace").setProperty("enabled","false").setProperty("maxpoints","1000").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","LIGHTGRAY");
		getElement("particle").setProperty("sizex","0.06").setProperty("sizey","0.06").setProperty("enabled","true").setProperty("color","RED");
		getElement("rightWedge").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","BLACK").setProperty("stroke","2");
		getElement("right").setProperty("x","0").setProperty("y","0").setProperty("enabledSecondary","true").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","BLUE").setProperty("stroke","2");
		getElement("leftWedge").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","BLACK").setProperty("stroke","2");
		getElement("left").setProperty("x","0").setProperty("y","0").setProperty("enabledSecondary","true").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","BLUE").setProperty("stroke","2");
		getElement("v").setProperty("enabled","false").setProperty("color","MAGENTA");
		getElement("floor").setProperty("x","-10").setProperty("y","0").setProperty("sizex","20").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GRAY");
		getElement("controlPanel");
		getElement("buttonsPanel");
		getElement("startStopButton").setProperty("imageOn",_simulation.translateString("View.startStopButton.imageOn","/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("imageOff",_simulation.translateString("View.startStopButton.imageOff","/org/opensourcephysics/resources/controls/images/pause.gif"));
		getElement("resetButton").setProperty("image",_simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
		getElement("paramPanel");
		getElement("space").setProperty("text",_simulation.translateString("View.space.text","\"   angle=\""));
		getElement("angleField").setProperty("size",_simulation.translateString("View.angleField.size","\"60,23\""));
		getElement("highSpeedBox").setProperty("text",_simulation.translateString("View.highSpeedBox.text","high speed"));
		getElement("poincareDialog").setProperty("title",_simulation.translateString("View.poincareDialog.title","Poincare Section")).setProperty("visible","true");
		getElement("poincarePanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","0").setProperty("maximumY","1").setProperty("titleX",_simulation.translateString("View.poincarePanel.titleX","v_r")).setProperty("titleY",_simulation.translateString("View.poincarePanel.titleY","v_n^2"));
		getElement("analyticCurve").setProperty("variable","x").setProperty("min","-1").setProperty("max","1").setProperty("points","200").setProperty("functionx","x").setProperty("functiony","1-x*x").setProperty("enabled","false").setProperty("color","BLACK");
		getElement("points").setProperty("markersize","1");
		// All blocks are lifted before super.reset(), so every model variable is propagated to the
		// view again after a reset.
		__x_canBeChanged__ = true;
		__vx_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__vy_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__dt_canBeChanged__ = true;
		__angle_canBeChanged__ = true;
		__g_canBeChanged__ = true;
		__points_index_canBeChanged__ = true;
		__high_speed_canBeChanged__ = true;
		super.reset();
	}

}
