/*
 * Builds and runs a two-window Swing view of a simulation. Each window holds a plot with a
 * byte-raster image of an integer array: the first window is titled Mandelbrot, the second Julia.
 * The view keeps named model fields and screen elements in step. The constructor links view and
 * model, resets the model, builds the elements on the event dispatch thread, then registers one
 * listener for each of the 21 synced variables. Model values reach the view through
 * propagateValues, gated by per-variable flags that blockVariable clears. View edits reach the
 * model through read(String), which copies the value and reopens that flag; reset reopens every
 * flag.
 */
package LanriVan.Series_Numbers.e_Julia_Set_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawables.ControlByteRaster;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display2d.ByteRaster;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/** The view class for the e_Julia_Set simulation */
class e_Julia_SetView
	extends EjsControl
	implements View
{
/** The simulation */
	private e_Julia_SetSimulation _simulation;
/** The model */
	private e_Julia_Set _model;
/** The view elements */
   public Component Frame;
   	/**
   	 * The indentation of these fields mirrors the containment built in createControl, where each
   	 * element's "parent" property names the frame or panel it sits in.
   	 */
   	public PlottingPanel2D PlottingPanel;
   		/**
   		 * Image layer of the first plot, fed from the model array data and stretched over the
   		 * reMin..reMax by imMin..imMax range.
   		 */
   		public ByteRaster ByteRaster;
   		/**
   		 * Translucent rectangle anchored at its north-west corner (re1, im1) with size dx by dy,
   		 * shown only while firstPointTaken is true.
   		 */
   		public InteractiveParticle Rectangle;
   		/**
   		 * Draggable white ellipse drawn at (k, m); its drag action calls into the model.
   		 */
   		public InteractiveParticle c;
   	public JPanel Panel;
   		public JButton resetButton;
   		public JTextField field;
      public JTextField field2;
   /**
    * Second top-level window, placed beside the first.
    */
   public Component Julia;
   	public PlottingPanel2D PlottingPanel2;
   		public ByteRaster ByteRaster2;
   		public InteractiveParticle Rectangle2;
   	public JPanel Panel2;
   		public JButton resetButton2;
   		public JTextField field3;
      public JTextField field22;
      /**
       * Slider bound to the model field close.
       */
      public JSliderDouble Abbruchkriterium__innen;

/**
 * Constructor
 */
	public e_Julia_SetView (e_Julia_SetSimulation _simulation, String _name, Frame _frame) {
		// The superclass constructor must run before any addTarget, addElement or listener call,
		// because those use the control it sets up.
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The model is taken from the simulation rather than passed in, so view and simulation
		// always share one model instance.
		this._model = (e_Julia_Set) _simulation.getModel();
		// The back-reference is set before _resetModel and before any element exists, so model
		// code run from here on can reach this view.
		_model._view = this;
		// These target names are the prefixes used in the action strings of createControl, such as
		// "_model._onExit()", so they must be registered before the elements are built.
		addTarget("_simulation", this._simulation);
		addTarget("_model", this._model);
	// The model is reset before initialize() and before the first update(), so every value copied
	// into the view comes from reset model fields.
	_model._resetModel();		
		initialize();
		// Simulation updates stay switched off for the whole build, including both update() calls,
		// and are switched back on only at the end of the constructor.
		setUpdateSimulation(false);
		// When the jnlp.codebase property is absent, new URL(null) throws; the catch then leaves
		// the user codebase unchanged and construction goes on.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } 
		catch (Exception exc) {}
		// This first update() runs before any element exists; the second one, after createControl,
		// is the one that fills the widgets.
		update();
		// Swing components are created on the event dispatch thread. invokeAndWait blocks the
		// caller until createControl has finished, so the menu entries and the second update below
		// always see every element.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
		try {
			// An anonymous Runnable is used because invokeAndWait needs one; it does nothing
			// beyond calling createControl.
			SwingUtilities.invokeAndWait(new Runnable() {
			public void run() { createControl(); }
			});
		} catch (InvocationTargetException exc) {
		// A failure inside createControl, or an interrupt while waiting, is only printed.
		// Construction then carries on with whatever elements were added.
		exc.printStackTrace();
		} catch (InterruptedException exc) { exc.printStackTrace(); }
		}
		// Menu entries are added only after createControl, since they refer to the built elements.
		addElementsMenuEntries();
		update();
		// From here on, changes made in the view may trigger simulation updates again.
		setUpdateSimulation(true);
	
	// Each listener maps a variable name to an apply call for that same name. The 21 names are the
	// same ones handled in read, propagateValues, blockVariable and reset, so a variable added to
	// one list must be added to all five.
	addListener("n","apply(\"n\")");
	addListener("data","apply(\"data\")");
	addListener("dataJulia","apply(\"dataJulia\")");
	addListener("reMin","apply(\"reMin\")");
	addListener("reMax","apply(\"reMax\")");
	addListener("imMin","apply(\"imMin\")");
	addListener("imMax","apply(\"imMax\")");
	addListener("reMinJ","apply(\"reMinJ\")");
	addListener("reMaxJ","apply(\"reMaxJ\")");
	addListener("imMinJ","apply(\"imMinJ\")");
	addListener("imMaxJ","apply(\"imMaxJ\")");
	addListener("k","apply(\"k\")");
	addListener("m","apply(\"m\")");
	addListener("close","apply(\"close\")");
	addListener("firstPointTaken","apply(\"firstPointTaken\")");
	addListener("x","apply(\"x\")");
	addListener("y","apply(\"y\")");
	addListener("re1","apply(\"re1\")");
	addListener("im1","apply(\"im1\")");
	addListener("dx","apply(\"dx\")");
	addListener("dy","apply(\"dy\")");
	}
	
/** Reads all variables from the view; nothing to do here */
	public void read() {
	}
	
/** Runs when a variable is dynamically modified by an EjsView object */
	public void read(String _name) {
	// Each branch writes one view value into the matching model field and sets its flag back to
	// true, which undoes an earlier blockVariable for that name. Names that match no branch are
	// ignored.
	if ("n".equals(_name)) {
	_model.n = getInt("n");
		__n_canBeChanged__ = true;
	}
	if ("data".equals(_name)) {
	// The array is copied element by element into the model's own arrays, so the model keeps its
	// array objects. The copy is clipped to the smaller size in each dimension.
	int [][] values = (int [][]) getValue("data").getObject();
	int i,m = values.length;
	// Example: a 300-row input into a 256-row model copies rows 0 to 255 and drops the rest; a
	// smaller input leaves the model's later rows as they were.
	if (m>_model.data.length) m = _model.data.length;
	int j,n;
	for (i=0;i<m; i++) {
		n = values[i].length;
		// Columns are clipped per row, so jagged input works. A 200-wide row written into a
		// 256-wide model row changes columns 0 to 199 and keeps columns 200 to 255.
		if (n>_model.data[i].length) n = _model.data[i].length;
		for (j=0;j<n; j++) {
			_model.data[i][j] = values[i][j];
		}
	}
		// The flag is reopened only after the whole copy, so propagateValues will send the merged
		// array back to the view.
		__data_canBeChanged__ = true;
	}
	// Same clipped row-by-row copy as for data, applied to the second image array.
	if ("dataJulia".equals(_name)) {
	int [][] values = (int [][]) getValue("dataJulia").getObject();
	int i,m = values.length;
	if (m>_model.dataJulia.length) m = _model.dataJulia.length;
	int j,n;
	for (i=0;i<m; i++) {
		n = values[i].length;
		if (n>_model.dataJulia[i].length) n = _model.dataJulia[i].length;
		for (j=0;j<n; j++) {
			_model.dataJulia[i][j] = values[i][j];
		}
	}
		__dataJulia_canBeChanged__ = true;
	}
	// Scalar doubles are read with getDouble and written straight into the model, with no range
	// check; the flag is reset on the same line.
	if ("reMin".equals(_name)) {
	_model.reMin = getDouble("reMin");		__reMin_canBeChanged__ = true;
	}
	if ("reMax".equals(_name)) {
	_model.reMax = getDouble("reMax");		__reMax_canBeChanged__ = true;
	}
	if ("imMin".equals(_name)) {
	_model.imMin = getDouble("imMin");		__imMin_canBeChanged__ = true;
	}
	if ("imMax".equals(_name)) {
	_model.imMax = getDouble("imMax");		__imMax_canBeChanged__ = true;
	}
	if ("reMinJ".equals(_name)) {
	_model.reMinJ = getDouble("reMinJ");		__reMinJ_canBeChanged__ = true;
	}
	if ("reMaxJ".equals(_name)) {
	_model.reMaxJ = getDouble("reMaxJ");		__reMaxJ_canBeChanged__ = true;
	}
	if ("imMinJ".equals(_name)) {
	_model.imMinJ = getDouble("imMinJ");		__imMinJ_canBeChanged__ = true;
	}
	if ("imMaxJ".equals(_name)) {
	_model.imMaxJ = getDouble("imMaxJ");		__imMaxJ_canBeChanged__ = true;
	}
	if ("k".equals(_name)) {
	_model.k = getDouble("k");		__k_canBeChanged__ = true;
	}
	if ("m".equals(_name)) {
	_model.m = getDouble("m");		__m_canBeChanged__ = true;
	}
	if ("close".equals(_name)) {
	_model.close = getDouble("close");		__close_canBeChanged__ = true;
	}
	if ("firstPointTaken".equals(_name)) {
	// firstPointTaken is the only boolean synced by name; it drives the visible property of both
	// rectangles.
	_model.firstPointTaken = getBoolean("firstPointTaken");		__firstPointTaken_canBeChanged__ = true;
	}
	if ("x".equals(_name)) {
	_model.x = getDouble("x");		__x_canBeChanged__ = true;
	}
	if ("y".equals(_name)) {
	_model.y = getDouble("y");		__y_canBeChanged__ = true;
	}
	if ("re1".equals(_name)) {
	_model.re1 = getDouble("re1");		__re1_canBeChanged__ = true;
	}
	if ("im1".equals(_name)) {
	_model.im1 = getDouble("im1");		__im1_canBeChanged__ = true;
	}
	if ("dx".equals(_name)) {
	_model.dx = getDouble("dx");		__dx_canBeChanged__ = true;
	}
	if ("dy".equals(_name)) {
	_model.dy = getDouble("dy");		__dy_canBeChanged__ = true;
	}
	}
	
/** Tell whether the model value of each variable may be propagated to the view */
	private boolean
		__n_canBeChanged__ = true;
	private boolean
		__data_canBeChanged__ = true;
	private boolean
		__dataJulia_canBeChanged__ = true;
	private boolean
		__reMin_canBeChanged__ = true;
	private boolean
		__reMax_canBeChanged__ = true;
	private boolean
		__imMin_canBeChanged__ = true;
	private boolean
		__imMax_canBeChanged__ = true;
	private boolean
		__reMinJ_canBeChanged__ = true;
	private boolean
		__reMaxJ_canBeChanged__ = true;
	private boolean
		__imMinJ_canBeChanged__ = true;
	private boolean
		__imMaxJ_canBeChanged__ = true;
	private boolean
		__k_canBeChanged__ = true;
	private boolean
		__m_canBeChanged__ = true;
	private boolean
		__close_canBeChanged__ = true;
	private boolean
		__firstPointTaken_canBeChanged__ = true;
	private boolean
		__x_canBeChanged__ = true;
	private boolean
		__y_canBeChanged__ = true;
	private boolean
		__re1_canBeChanged__ = true;
	private boolean
		__im1_canBeChanged__ = true;
	private boolean
		__dx_canBeChanged__ = true;
	private boolean
		__dy_canBeChanged__ = true;
	
/** Copies the model values into the view */
	public void propagateValues() {
	// The playing and paused states are sent on every call and have no flag, so blockVariable
	// cannot hold them back.
	setValue("_isPlaying", _simulation.isPlaying());
	setValue("_isPaused", _simulation.isPaused());
	// Each value is sent only while its flag is true. A flag is cleared by blockVariable(name) and
	// set again by read(name) or reset(), so a blocked variable keeps its view value until the
	// view writes it back.
	if (__n_canBeChanged__) setValue("n",_model.n);
	// The model's array object is passed as it stands; the raster element reads whatever values
	// the model holds.
	if (__data_canBeChanged__) setValue("data",_model.data);
	if (__dataJulia_canBeChanged__) setValue("dataJulia",_model.dataJulia);
	if (__reMin_canBeChanged__) setValue("reMin",_model.reMin);
	if (__reMax_canBeChanged__) setValue("reMax",_model.reMax);
	if (__imMin_canBeChanged__) setValue("imMin",_model.imMin);
	if (__imMax_canBeChanged__) setValue("imMax",_model.imMax);
	if (__reMinJ_canBeChanged__) setValue("reMinJ",_model.reMinJ);
	if (__reMaxJ_canBeChanged__) setValue("reMaxJ",_model.reMaxJ);
	if (__imMinJ_canBeChanged__) setValue("imMinJ",_model.imMinJ);
	if (__imMaxJ_canBeChanged__) setValue("imMaxJ",_model.imMaxJ);
	if (__k_canBeChanged__) setValue("k",_model.k);
	if (__m_canBeChanged__) setValue("m",_model.m);
	if (__close_canBeChanged__) setValue("close",_model.close);
	if (__firstPointTaken_canBeChanged__) setValue("firstPointTaken",_model.firstPointTaken);
	if (__x_canBeChanged__) setValue("x",_model.x);
	if (__y_canBeChanged__) setValue("y",_model.y);
	if (__re1_canBeChanged__) setValue("re1",_model.re1);
	if (__im1_canBeChanged__) setValue("im1",_model.im1);
	if (__dx_canBeChanged__) setValue("dx",_model.dx);
	if (__dy_canBeChanged__) setValue("dy",_model.dy);
	}
	
/** Stops the model value of a variable from being propagated to the view */
	public void blockVariable(String _name) {
	// Only the flag matching the name is cleared; unknown names change nothing. The model field
	// itself is left as it is.
	if ("n".equals(_name)) {
		__n_canBeChanged__ = false;
	}
	if ("data".equals(_name)) {
		__data_canBeChanged__ = false;
	}
	if ("dataJulia".equals(_name)) {
		__dataJulia_canBeChanged__ = false;
	}
	if ("reMin".equals(_name)) {
		__reMin_canBeChanged__ = false;
	}
	if ("reMax".equals(_name)) {
		__reMax_canBeChanged__ = false;
	}
	if ("imMin".equals(_name)) {
		__imMin_canBeChanged__ = false;
	}
	if ("imMax".equals(_name)) {
		__imMax_canBeChanged__ = false;
	}
	if ("reMinJ".equals(_name)) {
		__reMinJ_canBeChanged__ = false;
	}
	if ("reMaxJ".equals(_name)) {
		__reMaxJ_canBeChanged__ = false;
	}
	if ("imMinJ".equals(_name)) {
		__imMinJ_canBeChanged__ = false;
	}
	if ("imMaxJ".equals(_name)) {
		__imMaxJ_canBeChanged__ = false;
	}
	if ("k".equals(_name)) {
		__k_canBeChanged__ = false;
	}
	if ("m".equals(_name)) {
		__m_canBeChanged__ = false;
	}
	if ("close".equals(_name)) {
		__close_canBeChanged__ = false;
	}
	if ("firstPointTaken".equals(_name)) {
		__firstPointTaken_canBeChanged__ = false;
	}
	if ("x".equals(_name)) {
		__x_canBeChanged__ = false;
	}
	if ("y".equals(_name)) {
		__y_canBeChanged__ = false;
	}
	if ("re1".equals(_name)) {
		__re1_canBeChanged__ = false;
	}
	if ("im1".equals(_name)) {
		__im1_canBeChanged__ = false;
	}
	if ("dx".equals(_name)) {
		__dx_canBeChanged__ = false;
	}
	if ("dy".equals(_name)) {
		__dy_canBeChanged__ = false;
	}
	}
	
/** Creates the visible elements */
	private void createControl() {
		// A hidden 100 by 100 frame is added first, before the visible windows, under the element
		// name shown.
		addElement(new ControlFrame(),"_TOP_SECRET_")
				.setProperty("waitForReset","true")
				.setProperty("visible","false")
				.setProperty("background","green")
				.setProperty("size","100,100");
		// Property strings that hold a variable name, such as "reMin", bind the element to that
		// model field; literal strings such as "true" or "0,0" are fixed settings. Every element's
		// "_ejs_SecondAction_" runs updateAfterModelAction() after its own action.
		Frame =
			(Component) addElement(new ControlFrame(),"Frame")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("exit","true")
				.setProperty("onExit","_model._onExit()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Frame.title","\"Mandelbrot set\""))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","0,0")
				.setProperty("size",_simulation.translateString("View.Frame.size","\"450,493\""))
				.getObject();
			// Autoscale is off, so the axes follow reMin, reMax, imMin and imMax exactly, matching
			// the raster range. The press, drag and release actions call model methods and also
			// write the pointer position into x and y.
			PlottingPanel =
				(PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("position","center")
					.setProperty("parent","Frame")
					.setProperty("autoscaleX","false")
					.setProperty("autoscaleY","false")
					.setProperty("minimumX","reMin")
					.setProperty("maximumX","reMax")
					.setProperty("minimumY","imMin")
					.setProperty("maximumY","imMax")
					.setProperty("x","x")
					.setProperty("y","y")
					.setProperty("pressaction","_model._method_for_PlottingPanel_pressaction()")
					.setProperty("dragaction","_model._method_for_PlottingPanel_dragaction()")
					.setProperty("action","_model._method_for_PlottingPanel_action()")
					.setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Mandelbrot fractal\""))
					.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real"))
					.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary"))
					.setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"drawing the white point creates its Julia set\""))
					.getObject();
				// The raster shares the panel's four bounds variables, so image and axes always
				// cover the same region of the plane.
				ByteRaster =
					(ByteRaster) addElement(new ControlByteRaster(),"ByteRaster")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","PlottingPanel")
						.setProperty("data","data")
						.setProperty("minimumX","reMin")
						.setProperty("maximumX","reMax")
						.setProperty("minimumY","imMin")
						.setProperty("maximumY","imMax")
						.getObject();
				// The rectangle has enabled set to false, so its position and size come from the
				// model fields only.
				Rectangle =
					(InteractiveParticle) addElement(new ControlParticle(),"Rectangle")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","PlottingPanel")
						.setProperty("x","re1")
						.setProperty("y","im1")
						.setProperty("sizex","dx")
						.setProperty("sizey","dy")
						.setProperty("visible","firstPointTaken")
						.setProperty("enabled","false")
						.setProperty("style","RECTANGLE")
						.setProperty("elementposition","NORTH_WEST")
						.setProperty("secondaryColor","white")
						.setProperty("color","200,220,208,128")
						.getObject();
				// The ellipse has a fixed size of 0.03 in plot units, and is the one element in
				// this panel whose enabled property is set to true.
				c =
					(InteractiveParticle) addElement(new ControlParticle(),"c")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","PlottingPanel")
						.setProperty("x","k")
						.setProperty("y","m")
						.setProperty("sizex","0.03")
						.setProperty("sizey","0.03")
						.setProperty("enabled","true")
						.setProperty("dragaction","_model._method_for_c_dragaction()")
						.setProperty("style","ELLIPSE")
						.setProperty("secondaryColor","WHITE")
						.setProperty("color","WHITE")
						.getObject();
			// A south strip 50 pixels high, taken from the translated size string, holding the
			// reset button and the two number fields.
			Panel =
				(JPanel) addElement(new ControlPanel(),"Panel")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("position","south")
					.setProperty("parent","Frame")
					.setProperty("layout","flow:center,0,0")
					.setProperty("size",_simulation.translateString("View.Panel.size","\"0,50\""))
					.setProperty("borderType","LOWERED_ETCHED")
					.getObject();
				resetButton =
					(JButton) addElement(new ControlButton(),"resetButton")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","Panel")
						.setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""))
						.setProperty("action","_model._method_for_resetButton_action()")
						.getObject();
				// This field and field3 are both bound to k, and field2 and field22 are both bound
				// to m, so editing either field of a pair changes the same model value. Only
				// field2 and field22 have an action.
				field =
					(JTextField) addElement(new ControlParsedNumberField(),"field")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","Panel")
						.setProperty("variable","k")
						.setProperty("value","0")
						.setProperty("format",_simulation.translateString("View.field.format","real(zo) = 0.00"))
						.getObject();
				field2 =
					(JTextField) addElement(new ControlParsedNumberField(),"field2")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","Panel")
						.setProperty("variable","m")
						.setProperty("value","0")
						.setProperty("format",_simulation.translateString("View.field2.format","imag(zo) = 0.00"))
						.setProperty("action","_model._method_for_field2_action()")
						.getObject();
		// At location 459,1 the Julia window starts just to the right of the first window, which
		// is 450 wide at 0,0, leaving a 9-pixel gap.
		Julia =
			(Component) addElement(new ControlFrame(),"Julia")
				.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
				.setProperty("waitForReset","true")
				.setProperty("title",_simulation.translateString("View.Julia.title","\"Julia set\""))
				.setProperty("layout","border")
				.setProperty("visible","true")
				.setProperty("location","459,1")
				.setProperty("size",_simulation.translateString("View.Julia.size","\"477,493\""))
				.getObject();
			// Unlike the first plot, this one autoscales with a square aspect while still being
			// given the reMinJ..imMaxJ bounds. Its pointer actions write into the same x and y as
			// the first plot.
			PlottingPanel2 =
				(PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel2")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("position","center")
					.setProperty("parent","Julia")
					.setProperty("autoscaleX","true")
					.setProperty("autoscaleY","true")
					.setProperty("minimumX","reMinJ")
					.setProperty("maximumX","reMaxJ")
					.setProperty("minimumY","imMinJ")
					.setProperty("maximumY","imMaxJ")
					.setProperty("square","true")
					.setProperty("x","x")
					.setProperty("y","y")
					.setProperty("pressaction","_model._method_for_PlottingPanel2_pressaction()")
					.setProperty("dragaction","_model._method_for_PlottingPanel2_dragaction()")
					.setProperty("action","_model._method_for_PlottingPanel2_action()")
					.setProperty("title",_simulation.translateString("View.PlottingPanel2.title","\"Julia fractal of Mandelbrot set\""))
					.setProperty("titleX",_simulation.translateString("View.PlottingPanel2.titleX","real"))
					.setProperty("titleY",_simulation.translateString("View.PlottingPanel2.titleY","imaginary"))
					.getObject();
				// The Julia raster draws dataJulia over the J bounds, which are kept separate from
				// the first plot's range.
				ByteRaster2 =
					(ByteRaster) addElement(new ControlByteRaster(),"ByteRaster2")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","PlottingPanel2")
						.setProperty("data","dataJulia")
						.setProperty("minimumX","reMinJ")
						.setProperty("maximumX","reMaxJ")
						.setProperty("minimumY","imMinJ")
						.setProperty("maximumY","imMaxJ")
						.getObject();
				// This rectangle mirrors the first one, bound to the same re1, im1, dx, dy and
				// firstPointTaken. It also has a model action even though enabled is false.
				Rectangle2 =
					(InteractiveParticle) addElement(new ControlParticle(),"Rectangle2")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","PlottingPanel2")
						.setProperty("x","re1")
						.setProperty("y","im1")
						.setProperty("sizex","dx")
						.setProperty("sizey","dy")
						.setProperty("visible","firstPointTaken")
						.setProperty("enabled","false")
						.setProperty("action","_model._method_for_Rectangle2_action()")
						.setProperty("style","RECTANGLE")
						.setProperty("elementposition","NORTH_WEST")
						.setProperty("secondaryColor","white")
						.setProperty("color","200,220,208,128")
						.getObject();
			Panel2 =
				(JPanel) addElement(new ControlPanel(),"Panel2")
					.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
					.setProperty("position","south")
					.setProperty("parent","Julia")
					.setProperty("layout","flow:center,0,0")
					.setProperty("size",_simulation.translateString("View.Panel2.size","\"0,50\""))
					.setProperty("borderType","LOWERED_ETCHED")
					.getObject();
				resetButton2 =
					(JButton) addElement(new ControlButton(),"resetButton2")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","Panel2")
						.setProperty("text",_simulation.translateString("View.resetButton2.text","\"reset\""))
						.setProperty("action","_model._method_for_resetButton2_action()")
						.getObject();
				// The second window repeats the k and m fields, so both windows show the same pair
				// of values.
				field3 =
					(JTextField) addElement(new ControlParsedNumberField(),"field3")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","Panel2")
						.setProperty("variable","k")
						.setProperty("value","0")
						.setProperty("format",_simulation.translateString("View.field3.format","real(zo) = 0.00"))
						.getObject();
				field22 =
					(JTextField) addElement(new ControlParsedNumberField(),"field22")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","Panel2")
						.setProperty("variable","m")
						.setProperty("value","0")
						.setProperty("format",_simulation.translateString("View.field22.format","imag(zo) = 0.00"))
						.setProperty("action","_model._method_for_field22_action()")
						.getObject();
				// The slider is bound to close over 0.001 to 0.1 and starts at 0.1, the top of its
				// range. Dragging and release each call their own model method.
				Abbruchkriterium__innen =
					(JSliderDouble) addElement(new ControlSlider(),"Abbruchkriterium__innen")
						.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
						.setProperty("parent","Panel2")
						.setProperty("variable","close")
						.setProperty("value","0.1")
						.setProperty("minimum","0.001")
						.setProperty("maximum","0.1")
						.setProperty("format",_simulation.translateString("View.Abbruchkriterium__innen.format","\"internal convergence  0.00\""))
						.setProperty("dragaction","_model._method_for_Abbruchkriterium__innen_dragaction()")
						.setProperty("action","_model._method_for_Abbruchkriterium__innen_action()")
						.getObject();
	}
	
/** Resets the interface to its initial state */
	public void reset() {
		// Only fixed properties are reapplied here. Bound properties such as bounds, positions and
		// data come back from the model through propagation.
		getElement("Frame")
				.setProperty("title",_simulation.translateString("View.Frame.title","\"Mandelbrot set\""))
				.setProperty("visible","true");
			getElement("PlottingPanel")
					.setProperty("autoscaleX","false")
					.setProperty("autoscaleY","false")
					.setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Mandelbrot fractal\""))
					.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","real"))
					.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","imaginary"))
					.setProperty("TLmessage",_simulation.translateString("View.PlottingPanel.TLmessage","\"drawing the white point creates its Julia set\""));
				// The rasters are looked up but given no properties, because every raster property
				// is a variable binding.
				getElement("ByteRaster");
				getElement("Rectangle")
						.setProperty("enabled","false")
						.setProperty("style","RECTANGLE")
						.setProperty("elementposition","NORTH_WEST")
						.setProperty("secondaryColor","white")
						.setProperty("color","200,220,208,128");
				getElement("c")
						.setProperty("sizex","0.03")
						.setProperty("sizey","0.03")
						.setProperty("enabled","true")
						.setProperty("style","ELLIPSE")
						.setProperty("secondaryColor","WHITE")
						.setProperty("color","WHITE");
			getElement("Panel")
					.setProperty("size",_simulation.translateString("View.Panel.size","\"0,50\""))
					.setProperty("borderType","LOWERED_ETCHED");
				getElement("resetButton")
						.setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""));
				// The fields get the value 0 again, matching the starting value given in
				// createControl.
				getElement("field")
						.setProperty("value","0")
						.setProperty("format",_simulation.translateString("View.field.format","real(zo) = 0.00"));
				getElement("field2")
						.setProperty("value","0")
						.setProperty("format",_simulation.translateString("View.field2.format","imag(zo) = 0.00"));
		getElement("Julia")
				.setProperty("title",_simulation.translateString("View.Julia.title","\"Julia set\""))
				.setProperty("visible","true");
			// Autoscale and square are reapplied so the Julia plot returns to its built-in
			// settings after any change at run time.
			getElement("PlottingPanel2")
					.setProperty("autoscaleX","true")
					.setProperty("autoscaleY","true")
					.setProperty("square","true")
					.setProperty("title",_simulation.translateString("View.PlottingPanel2.title","\"Julia fractal of Mandelbrot set\""))
					.setProperty("titleX",_simulation.translateString("View.PlottingPanel2.titleX","real"))
					.setProperty("titleY",_simulation.translateString("View.PlottingPanel2.titleY","imaginary"));
				getElement("ByteRaster2");
				getElement("Rectangle2")
						.setProperty("enabled","false")
						.setProperty("style","RECTANGLE")
						.setProperty("elementposition","NORTH_WEST")
						.setProperty("secondaryColor","white")
						.setProperty("color","200,220,208,128");
			getElement("Panel2")
					.setProperty("size",_simulation.translateString("View.Panel2.size","\"0,50\""))
					.setProperty("borderType","LOWERED_ETCHED");
				getElement("resetButton2")
						.setProperty("text",_simulation.translateString("View.resetButton2.text","\"reset\""));
				getElement("field3")
						.setProperty("value","0")
						.setProperty("format",_simulation.translateString("View.field3.format","real(zo) = 0.00"));
				getElement("field22")
						.setProperty("value","0")
						.setProperty("format",_simulation.translateString("View.field22.format","imag(zo) = 0.00"));
				// The slider's range and its starting value of 0.1 are restored to the values used
				// in createControl.
				getElement("Abbruchkriterium__innen")
						.setProperty("value","0.1")
						.setProperty("minimum","0.001")
						.setProperty("maximum","0.1")
						.setProperty("format",_simulation.translateString("View.Abbruchkriterium__innen.format","\"internal convergence  0.00\""));
	// Every flag is reopened before the base reset runs, so any propagation that follows sends all
	// 21 model values, including ones that were blocked.
	__n_canBeChanged__ = true;
	__data_canBeChanged__ = true;
	__dataJulia_canBeChanged__ = true;
	__reMin_canBeChanged__ = true;
	__reMax_canBeChanged__ = true;
	__imMin_canBeChanged__ = true;
	__imMax_canBeChanged__ = true;
	__reMinJ_canBeChanged__ = true;
	__reMaxJ_canBeChanged__ = true;
	__imMinJ_canBeChanged__ = true;
	__imMaxJ_canBeChanged__ = true;
	__k_canBeChanged__ = true;
	__m_canBeChanged__ = true;
	__close_canBeChanged__ = true;
	__firstPointTaken_canBeChanged__ = true;
	__x_canBeChanged__ = true;
	__y_canBeChanged__ = true;
	__re1_canBeChanged__ = true;
	__im1_canBeChanged__ = true;
	__dx_canBeChanged__ = true;
	__dy_canBeChanged__ = true;
		// The base reset is called last, after this view's elements and flags are back to their
		// starting state.
		super.reset();
	}

} // End of class e_Julia_SetView
