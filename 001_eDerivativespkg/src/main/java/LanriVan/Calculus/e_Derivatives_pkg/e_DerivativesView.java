/*
 * Builds the Swing interface of a derivative-plotting simulation on the EJS control framework and
 * copies variables both ways between that interface and the model object. The constructor links
 * itself to the model and builds the elements on the event dispatch thread through createControl,
 * createControl50 and createControl100, in that order. It then registers one listener per linked
 * variable. Edits in the widgets reach the model through read(String). propagateValues sends model
 * values back out, skipping any variable frozen by blockVariable until read(String) or reset sets
 * its flag to true again. reset re-applies the fixed properties of the elements, restores every
 * flag and then hands over to the base class.
 */
package LanriVan.Calculus.e_Derivatives_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlTrace;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View of the derivatives simulation.
 * It has public fields for all the elements defined in the view,
 * methods to synchronize the view with the model
 * and a method to reset the view to the default settings.
 */

class e_DerivativesView extends EjsControl implements View
{
	/**
	 * Simulation that owns this view; it supplies the play and pause state and the translateString
	 * lookup for every text, title, size and format used below.
	 */
	private e_DerivativesSimulation _simulation;
	/**
	 * Model whose public fields are read and written by name in read(String) and propagateValues;
	 * the constructor also stores this view in the model's _view field.
	 */
	private e_Derivatives _model;

	/**
	 * Window that holds the plot in its center, the checkbox row to the north and the function
	 * panel to the west; set once in createControl from the element's underlying object.
	 */
	public Component plottingFrame;
	/**
	 * Plot whose x range is bound to xmin and range, and whose y range autoscales with ymin and
	 * ymax given as its limits.
	 */
	public PlottingPanel2D plottingPanel;
	
	/**
	 * Trace handles: _0_ draws y against x, and _1_ to _9_ draw a1 to a9 against x, each shown
	 * only while the boolean with the same digit is true; Zero draws the constant line y = 0.
	 */
	public InteractiveTrace _0_ , _1_ , _2_ , _3_, 
			_4_ , _5_ , _6_ , _7_ , _8_ , _9_, 
	           Zero;
	
	/**
	 * Draggable ellipse placed at (x0, y0) on the plot.
	 */
	public ElementShape shape;

	/**
	 * North panel holding the order-of-derivative label and the ten checkboxes.
	 */
	public JPanel Selection;
	/**
	 * Heading label at the start of the north checkbox row.
	 */
	public JLabel label;
	
	/**
	 * Checkboxes bound to the model booleans _0 to _9, which in turn drive the visible property of
	 * the trace with the same digit; for example, ticking 3 makes _3 true and shows trace _3_,
	 * which is a3 against x.
	 */
	public JCheckBox _0,  _1, _2, _3, _4, _5, _6, _7, _8, _9;
	
	/**
	 * West panel, stacked vertically, holding the base function radio buttons, the reset button
	 * and the value fields.
	 */
	public JPanel functionSelection;
	/**
	 * Heading label at the top of the west panel.
	 */
	public JLabel Name;
	public JRadioButton E;
	public JRadioButton B;
	public JRadioButton H;
	public JRadioButton C;
	public JRadioButton F;
	public JRadioButton G;
	public JRadioButton D;
	public JRadioButton I;
	/**
	 * Button that calls the model's reset method for the (x0, y0) dot.
	 */
	public JButton Reset;

	/**
	 * Number fields bound to the model doubles x0 and y0, the same pair of variables that
	 * positions the draggable shape.
	 */
	public JTextField x0;
	public JTextField y0;

	/**
	 * Label heading the nine value fields below it.
	 */
	public JLabel factors;
	/**
	 * field2 to field10 show the model doubles a10 to a90 in turn, so fieldN is bound to a(N-1)0
	 * and labelled a(N-1); for example, field5 is bound to a40 and its format shows a4.
	 */
	public JTextField field2;
	public JTextField field3;
	public JTextField field4;
	public JTextField field5;
	public JTextField field6;
	public JTextField field7;
	public JTextField field8;
	public JTextField field9;
	public JTextField field10;
    
	/**
	 * One flag per linked variable. true lets propagateValues write the model value into the view,
	 * and false, set by blockVariable, holds it back. read(String) sets a flag back to true after
	 * copying that variable into the model, and reset sets every flag to true. All start true, so
	 * the first propagation sends every value.
	 */
	private boolean __n_canBeChanged__ = true, __m_canBeChanged__ = true,
		__range_canBeChanged__ = true, __xmin_canBeChanged__ = true, __ymin_canBeChanged__ = true, 
		__ymax_canBeChanged__ = true, __step_canBeChanged__ = true, __h_canBeChanged__ = true, 
		__s_canBeChanged__ = true, __x1_canBeChanged__ = true, __y1_canBeChanged__ = true, 
		__x2_canBeChanged__ = true, __y2_canBeChanged__ = true, 
		__x_canBeChanged__ = true, __y_canBeChanged__ = true, __a1_canBeChanged__ = true, 
		__a2_canBeChanged__ = true, __a3_canBeChanged__ = true, __a4_canBeChanged__ = true, 
		__a5_canBeChanged__ = true, __a6_canBeChanged__ = true, __a7_canBeChanged__ = true, 
		__a8_canBeChanged__ = true, __a9_canBeChanged__ = true, __x0_canBeChanged__ = true, 
		__y0_canBeChanged__ = true, __x10_canBeChanged__ = true, __y10_canBeChanged__ = true, 
		__x20_canBeChanged__ = true, __y20_canBeChanged__ = true, __a10_canBeChanged__ = true, 
		__a20_canBeChanged__ = true, __a30_canBeChanged__ = true, __a40_canBeChanged__ = true, 
		__a50_canBeChanged__ = true, __a60_canBeChanged__ = true, __a70_canBeChanged__ = true, 
		__a80_canBeChanged__ = true, __a90_canBeChanged__ = true, 
		___0_canBeChanged__ = true, ___1_canBeChanged__ = true, ___2_canBeChanged__ = true, 
	        ___3_canBeChanged__ = true, ___4_canBeChanged__ = true, ___5_canBeChanged__ = true, 
		___6_canBeChanged__ = true,	___7_canBeChanged__ = true, ___8_canBeChanged__ = true, 
		___9_canBeChanged__ = true,
	    __A_canBeChanged__ = true,
		  __B_canBeChanged__ = true, __C_canBeChanged__ = true, __D_canBeChanged__ = true, 
		__E_canBeChanged__ = true, __F_canBeChanged__ = true, __G_canBeChanged__ = true, 
		__H_canBeChanged__ = true, __I_canBeChanged__ = true;

	/**
	 * Constructor e_DerivativesView
	 * @param simulation e_DerivativesSimulation
	 * @param _string String
	 * @param _frame Frame
	 */
	public e_DerivativesView(e_DerivativesSimulation simulation, String _string, Frame _frame) {
		// The base control is built from the simulation, the string and the frame before any
		// element exists.
		super(simulation, _string, _frame);
		_simulation = simulation;
		// The model is taken from the simulation and cast; the cast throws ClassCastException if
		// the simulation holds another model type.
		_model = (e_Derivatives) simulation.getModel();
		// The model gets its back reference to this view here, before _resetModel and before any
		// element is built.
		_model._view = this;
		
		// The names registered here are the prefixes used in the element action strings below,
		// such as _model._onExit() and _model._method_for_Reset_action().
		addTarget("_simulation", _simulation);	
		addTarget("_model", _model);
	
		// Initialize global variables
		_model._resetModel();
	
		// The model fields are already reset at this point, so the values sent by the update()
		// calls below are the initial ones.
		initialize();
		// Simulation updates stay off from here until after the second update() below; the two
		// setUpdateSimulation calls bracket the whole element build.
		setUpdateSimulation(false);
		// Set the codebase so resources are searched for relative to it.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
		// First update() runs before any element exists; the second one follows after the elements
		// are created, and updates to the simulation remain off for both.
		update();
		// Elements are created on the Swing event dispatch thread: directly if the constructor
		// already runs there, otherwise invokeAndWait blocks this thread until createControl
		// returns. An exception inside createControl or an interrupt only prints a stack trace,
		// and construction carries on.
		if (SwingUtilities.isEventDispatchThread()) createControl(); 
		else try {SwingUtilities.invokeAndWait(new Runnable(){public void run(){createControl();}});} 
		catch (InvocationTargetException exc) {exc.printStackTrace();} catch (InterruptedException exc) { exc.printStackTrace();}
		// Menu entries for the elements are added only once the elements have been created.
		addElementsMenuEntries();
		// Second update(), now with the elements built and simulation updates still off.
		update();
		setUpdateSimulation(true);
		// Each linked variable gets a listener whose action is apply with that variable's name.
		// These names match the branches of read(String), propagateValues and blockVariable one
		// for one, so a new linked variable has to be added in all four places and to the flag
		// list.
		addListener("n","apply(\"n\")");
		addListener("m","apply(\"m\")");
		addListener("range","apply(\"range\")");
		addListener("xmin","apply(\"xmin\")");
		addListener("ymin","apply(\"ymin\")");
		addListener("ymax","apply(\"ymax\")");
		addListener("step","apply(\"step\")");
		addListener("h","apply(\"h\")");
		addListener("s","apply(\"s\")");
		addListener("x1","apply(\"x1\")");
		addListener("y1","apply(\"y1\")");
		addListener("x2","apply(\"x2\")");
		addListener("y2","apply(\"y2\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("a1","apply(\"a1\")");
		addListener("a2","apply(\"a2\")");
		addListener("a3","apply(\"a3\")");
		addListener("a4","apply(\"a4\")");
		addListener("a5","apply(\"a5\")");
		addListener("a6","apply(\"a6\")");
		addListener("a7","apply(\"a7\")");
		addListener("a8","apply(\"a8\")");
		addListener("a9","apply(\"a9\")");
		addListener("x0","apply(\"x0\")");
		addListener("y0","apply(\"y0\")");
		addListener("x10","apply(\"x10\")");
		addListener("y10","apply(\"y10\")");
		addListener("x20","apply(\"x20\")");
		addListener("y20","apply(\"y20\")");
		addListener("a10","apply(\"a10\")");
		addListener("a20","apply(\"a20\")");
		addListener("a30","apply(\"a30\")");
		addListener("a40","apply(\"a40\")");
		addListener("a50","apply(\"a50\")");
		addListener("a60","apply(\"a60\")");
		addListener("a70","apply(\"a70\")");
		addListener("a80","apply(\"a80\")");
		addListener("a90","apply(\"a90\")");
		addListener("_0","apply(\"_0\")");
		addListener("_1","apply(\"_1\")");
		addListener("_2","apply(\"_2\")");
		addListener("_3","apply(\"_3\")");
		addListener("_4","apply(\"_4\")");
		addListener("_5","apply(\"_5\")");
		addListener("_6","apply(\"_6\")");
		addListener("_7","apply(\"_7\")");
		addListener("_8","apply(\"_8\")");
		addListener("_9","apply(\"_9\")");
		addListener("A","apply(\"A\")");
		addListener("B","apply(\"B\")");
		addListener("C","apply(\"C\")");
		addListener("D","apply(\"D\")");
		addListener("E","apply(\"E\")");
		addListener("F","apply(\"F\")");
		addListener("G","apply(\"G\")");
		addListener("H","apply(\"H\")");
		addListener("I","apply(\"I\")");
	}

	/**
	 * Reads a value from a simulation variable
	 *
	 */
	//-------------------------------------------------------
	// Methods used to read values from the simulation
	//-------------------------------------------------------
	public void read() { }

	/**
	 * Reads a value from a simulation variable
	 * @param _variable String
	 */
	//-------------------------------------------------------
	// Methods used to read values from the simulation
	//-------------------------------------------------------
	public void read(String _variable) {
		// Each branch matches one exact name and copies the control's current value into the model
		// field of the same name. It then sets that variable's flag back to true so
		// propagateValues sends it again. The branches are independent ifs; an unknown or null
		// name matches none and changes nothing.
		if("n".equals(_variable)) {
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if("m".equals(_variable)) {
			// m is read as an int like n, while range, xmin, ymin, ymax, step, h and s below are
			// doubles; xmin and range are the plot's x bounds, and ymin and ymax its y limits.
			_model.m = getInt("m");
			__m_canBeChanged__ = true;
		}
		if("range".equals(_variable)) {
			_model.range = getDouble("range");
			__range_canBeChanged__ = true;
		}
		if("xmin".equals(_variable)) {
			_model.xmin = getDouble("xmin");
			__xmin_canBeChanged__ = true;
		}
		if("ymin".equals(_variable)) {
			_model.ymin = getDouble("ymin");
			__ymin_canBeChanged__ = true;
		}
		if("ymax".equals(_variable)) {
			_model.ymax = getDouble("ymax");
			__ymax_canBeChanged__ = true;
		}
		if("step".equals(_variable)) {
			_model.step = getDouble("step");
			__step_canBeChanged__ = true;
		}
		if("h".equals(_variable)) {
			_model.h = getDouble("h");
			__h_canBeChanged__ = true;
		}
		if("s".equals(_variable)) {
			_model.s = getDouble("s");
			__s_canBeChanged__ = true;
		}
		if("x1".equals(_variable)) {
			// Two-dimensional arrays are copied element by element into the model's existing
			// arrays rather than replacing them, limited to the smaller size on each axis. With a
			// 3-row view array and a 2-row model array, only rows 0 and 1 are copied; model cells
			// outside the overlap keep their old values.
			double[][] _array = (double[][]) getValue("x1").getObject();
			int m = _array.length;
			if(m>_model.x1.length) m = _model.x1.length;
			for(int i = 0; i<m; i++) {
				int n = _array[i].length;
				// Row lengths are compared per row, so ragged arrays are handled row by row; a
				// view row of 5 and a model row of 4 copies indices 0 to 3.
				if(n>_model.x1[i].length) n = _model.x1[i].length;
				for(int j = 0; j<n; j++) {
					_model.x1[i][j] = _array[i][j];
				}
			}
			// The flag is set to true even when the copy was clipped, so the next propagateValues
			// sends the model's array rather than the longer or shorter one just read.
			__x1_canBeChanged__ = true;
		}
		if("y1".equals(_variable)) {
			double[][] _array = (double[][]) getValue("y1").getObject();
			int m = _array.length;
			if(m>_model.y1.length) m = _model.y1.length;
			for(int i = 0; i<m; i++) {
				int n = _array[i].length;
				if(n>_model.y1[i].length) n = _model.y1[i].length;
				for(int j = 0; j<n; j++) {
					_model.y1[i][j] = _array[i][j];
				}
			}
			__y1_canBeChanged__ = true;
		}
		if("x2".equals(_variable)) {
			// x2 and y2 repeat the same clipped, element-by-element copy as x1 and y1.
			double[][] _array = (double[][]) getValue("x2").getObject();
			int m = _array.length;
			if(m>_model.x2.length) m = _model.x2.length;
			for(int i = 0; i<m; i++) {
				int n = _array[i].length;
				if(n>_model.x2[i].length) n = _model.x2[i].length;
				for(int j = 0; j<n; j++) {
					_model.x2[i][j] = _array[i][j];
				}
			}
			__x2_canBeChanged__ = true;
		}
		if("y2".equals(_variable)) {
			double[][] _array = (double[][]) getValue("y2").getObject();
			int m = _array.length;
			if(m>_model.y2.length) m = _model.y2.length;
			for(int i = 0; i<m; i++) {
				int n = _array[i].length;
				if(n>_model.y2[i].length) n = _model.y2[i].length;
				for(int j = 0; j<n; j++) {
					_model.y2[i][j] = _array[i][j];
				}
			}
			__y2_canBeChanged__ = true;
		}
		if("x".equals(_variable)) {
			// One-dimensional arrays use the same clipped copy. For example, if the view array has
			// 1200 entries and model x has 1000, indices 0 to 999 are copied and the rest are
			// dropped; a shorter view array leaves the model's tail untouched.
			double[] _array = (double[]) getValue("x").getObject();
			int m = _array.length;
			if(m>_model.x.length) m = _model.x.length;
			for(int i = 0; i<m; i++) {
				_model.x[i] = _array[i];
			}
			__x_canBeChanged__ = true;
		}
		if("y".equals(_variable)) {
			// y is the data of the base function trace _0_, plotted against x.
			double[] _array = (double[]) getValue("y").getObject();
			int m = _array.length;
			if(m>_model.y.length) m = _model.y.length;
			for(int i = 0; i<m; i++) {
				_model.y[i] = _array[i];
			}
			__y_canBeChanged__ = true;
		}
		if("a1".equals(_variable)) {
			// a1 to a9 are copied the same way, each into its own existing model array; they are
			// the y data of traces _1_ to _9_.
			double[] _array = (double[]) getValue("a1").getObject();
			int m = _array.length;
			if(m>_model.a1.length) m = _model.a1.length;
			for(int i = 0; i<m; i++) {
				_model.a1[i] = _array[i];
			}
			__a1_canBeChanged__ = true;
		}
		if("a2".equals(_variable)) {
			double[] _array = (double[]) getValue("a2").getObject();
			int m = _array.length;
			if(m>_model.a2.length) m = _model.a2.length;
			for(int i = 0; i<m; i++) {
				_model.a2[i] = _array[i];
			}
			__a2_canBeChanged__ = true;
		}
		if("a3".equals(_variable)) {
			double[] _array = (double[]) getValue("a3").getObject();
			int m = _array.length;
			if(m>_model.a3.length) m = _model.a3.length;
			for(int i = 0; i<m; i++) {
				_model.a3[i] = _array[i];
			}
			__a3_canBeChanged__ = true;
		}
		if("a4".equals(_variable)) {
			double[] _array = (double[]) getValue("a4").getObject();
			int m = _array.length;
			if(m>_model.a4.length) m = _model.a4.length;
			for(int i = 0; i<m; i++) {
				_model.a4[i] = _array[i];
			}
			__a4_canBeChanged__ = true;
		}
		if("a5".equals(_variable)) {
			double[] _array = (double[]) getValue("a5").getObject();
			int m = _array.length;
			if(m>_model.a5.length) m = _model.a5.length;
			for(int i = 0; i<m; i++) {
				_model.a5[i] = _array[i];
			}
			__a5_canBeChanged__ = true;
		}
		if("a6".equals(_variable)) {
			double[] _array = (double[]) getValue("a6").getObject();
			int m = _array.length;
			if(m>_model.a6.length) m = _model.a6.length;
			for(int i = 0; i<m; i++) {
				_model.a6[i] = _array[i];
			}
			__a6_canBeChanged__ = true;
		}
		if("a7".equals(_variable)) {
			double[] _array = (double[]) getValue("a7").getObject();
			int m = _array.length;
			if(m>_model.a7.length) m = _model.a7.length;
			for(int i = 0; i<m; i++) {
				_model.a7[i] = _array[i];
			}
			__a7_canBeChanged__ = true;
		}
		if("a8".equals(_variable)) {
			double[] _array = (double[]) getValue("a8").getObject();
			int m = _array.length;
			if(m>_model.a8.length) m = _model.a8.length;
			for(int i = 0; i<m; i++) {
				_model.a8[i] = _array[i];
			}
			__a8_canBeChanged__ = true;
		}
		if("a9".equals(_variable)) {
			double[] _array = (double[]) getValue("a9").getObject();
			int m = _array.length;
			if(m>_model.a9.length) m = _model.a9.length;
			for(int i = 0; i<m; i++) {
				_model.a9[i] = _array[i];
			}
			__a9_canBeChanged__ = true;
		}
		if("x0".equals(_variable)) {
			// x0 and y0 are single doubles and replace the model values directly; they are also
			// the position of the draggable shape.
			_model.x0 = getDouble("x0");
			__x0_canBeChanged__ = true;
		}
		if("y0".equals(_variable)) {
			_model.y0 = getDouble("y0");
			__y0_canBeChanged__ = true;
		}
		if("x10".equals(_variable)) {
			// x10, y10, x20 and y20 are arrays and use the clipped copy, while a10 to a90 below
			// are single doubles.
			double[] _array = (double[]) getValue("x10").getObject();
			int m = _array.length;
			if(m>_model.x10.length) m = _model.x10.length;
			for(int i = 0; i<m; i++) {
				_model.x10[i] = _array[i];
			}
			__x10_canBeChanged__ = true;
		}
		if("y10".equals(_variable)) {
			double[] _array = (double[]) getValue("y10").getObject();
			int m = _array.length;
			if(m>_model.y10.length) m = _model.y10.length;
			for(int i = 0; i<m; i++) {
				_model.y10[i] = _array[i];
			}
			__y10_canBeChanged__ = true;
		}
		if("x20".equals(_variable)) {
			double[] _array = (double[]) getValue("x20").getObject();
			int m = _array.length;
			if(m>_model.x20.length) m = _model.x20.length;
			for(int i = 0; i<m; i++) {
				_model.x20[i] = _array[i];
			}
			__x20_canBeChanged__ = true;
		}
		if("y20".equals(_variable)) {
			double[] _array = (double[]) getValue("y20").getObject();
			int m = _array.length;
			if(m>_model.y20.length) m = _model.y20.length;
			for(int i = 0; i<m; i++) {
				_model.y20[i] = _array[i];
			}
			__y20_canBeChanged__ = true;
		}
		if("a10".equals(_variable)) {
			// a10 to a90 are the doubles shown in field2 to field10.
			_model.a10 = getDouble("a10");
			__a10_canBeChanged__ = true;
		}
		if("a20".equals(_variable)) {
			_model.a20 = getDouble("a20");
			__a20_canBeChanged__ = true;
		}
		if("a30".equals(_variable)) {
			_model.a30 = getDouble("a30");
			__a30_canBeChanged__ = true;
		}
		if("a40".equals(_variable)) {
			_model.a40 = getDouble("a40");
			__a40_canBeChanged__ = true;
		}
		if("a50".equals(_variable)) {
			_model.a50 = getDouble("a50");
			__a50_canBeChanged__ = true;
		}
		if("a60".equals(_variable)) {
			_model.a60 = getDouble("a60");
			__a60_canBeChanged__ = true;
		}
		if("a70".equals(_variable)) {
			_model.a70 = getDouble("a70");
			__a70_canBeChanged__ = true;
		}
		if("a80".equals(_variable)) {
			_model.a80 = getDouble("a80");
			__a80_canBeChanged__ = true;
		}
		if("a90".equals(_variable)) {
			_model.a90 = getDouble("a90");
			__a90_canBeChanged__ = true;
		}
		if("_0".equals(_variable)) {
			// _0 to _9 come back as booleans from the checkboxes and decide which traces are
			// visible.
			_model._0 = getBoolean("_0");
			___0_canBeChanged__ = true;
		}
		if("_1".equals(_variable)) {
			_model._1 = getBoolean("_1");
			___1_canBeChanged__ = true;
		}
		if("_2".equals(_variable)) {
			_model._2 = getBoolean("_2");
			___2_canBeChanged__ = true;
		}
		if("_3".equals(_variable)) {
			_model._3 = getBoolean("_3");
			___3_canBeChanged__ = true;
		}
		if("_4".equals(_variable)) {
			_model._4 = getBoolean("_4");
			___4_canBeChanged__ = true;
		}
		if("_5".equals(_variable)) {
			_model._5 = getBoolean("_5");
			___5_canBeChanged__ = true;
		}
		if("_6".equals(_variable)) {
			_model._6 = getBoolean("_6");
			___6_canBeChanged__ = true;
		}
		if("_7".equals(_variable)) {
			_model._7 = getBoolean("_7");
			___7_canBeChanged__ = true;
		}
		if("_8".equals(_variable)) {
			_model._8 = getBoolean("_8");
			___8_canBeChanged__ = true;
		}
		if("_9".equals(_variable)) {
			_model._9 = getBoolean("_9");
			___9_canBeChanged__ = true;
		}
		if("A".equals(_variable)) {
			_model.A = getInt("A");
			__A_canBeChanged__ = true;
		}
		if("B".equals(_variable)) {
			_model.B = getBoolean("B");
			__B_canBeChanged__ = true;
		}
		if("C".equals(_variable)) {
			_model.C = getBoolean("C");
			__C_canBeChanged__ = true;
		}
		if("D".equals(_variable)) {
			_model.D = getBoolean("D");
			__D_canBeChanged__ = true;
		}
		if("E".equals(_variable)) {
			_model.E = getBoolean("E");
			__E_canBeChanged__ = true;
		}
		if("F".equals(_variable)) {
			_model.F = getBoolean("F");
			__F_canBeChanged__ = true;
		}
		if("G".equals(_variable)) {
			_model.G = getBoolean("G");
			__G_canBeChanged__ = true;
		}
		if("H".equals(_variable)) {
			_model.H = getBoolean("H");
			__H_canBeChanged__ = true;
		}
		if("I".equals(_variable)) {
			_model.I = getBoolean("I");
			__I_canBeChanged__ = true;
		}
	}

	/**
	 * Sends the model values to the view (only if the respective _canBeChanged variable is true).
	 */
	@Override
	public void propagateValues() {
		
		// Play and pause state are sent on every call, with no flag to gate them.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		
		// Each variable is sent only while its flag is true. A variable blocked by blockVariable
		// keeps the value the view holds instead of being overwritten by the model value, until
		// read(String) or reset sets the flag again.
		if(__n_canBeChanged__) {
			setValue("n", _model.n);
		}
		if(__m_canBeChanged__) {
			setValue("m", _model.m);
		}
		if(__range_canBeChanged__) {
			setValue("range", _model.range);
		}
		if(__xmin_canBeChanged__) {
			setValue("xmin", _model.xmin);
		}
		if(__ymin_canBeChanged__) {
			setValue("ymin", _model.ymin);
		}
		if(__ymax_canBeChanged__) {
			setValue("ymax", _model.ymax);
		}
		if(__step_canBeChanged__) {
			setValue("step", _model.step);
		}
		if(__h_canBeChanged__) {
			setValue("h", _model.h);
		}
		if(__s_canBeChanged__) {
			setValue("s", _model.s);
		}
		if(__x1_canBeChanged__) {
			// Array variables pass through the same gate; the model's array object itself is
			// handed to setValue.
			setValue("x1", (_model.x1));
		}
		if(__y1_canBeChanged__) {
			setValue("y1", (_model.y1));
		}
		if(__x2_canBeChanged__) {
			setValue("x2", (_model.x2));
		}
		if(__y2_canBeChanged__) {
			setValue("y2", (_model.y2));
		}
		if(__x_canBeChanged__) {
			// x feeds every trace, including the zero line, as its x data, and y feeds the base
			// function trace.
			setValue("x", (_model.x));
		}
		if(__y_canBeChanged__) {
			setValue("y", (_model.y));
		}
		if(__a1_canBeChanged__) {
			setValue("a1", (_model.a1));
		}
		if(__a2_canBeChanged__) {
			setValue("a2", (_model.a2));
		}
		if(__a3_canBeChanged__) {
			setValue("a3", (_model.a3));
		}
		if(__a4_canBeChanged__) {
			setValue("a4", (_model.a4));
		}
		if(__a5_canBeChanged__) {
			setValue("a5", (_model.a5));
		}
		if(__a6_canBeChanged__) {
			setValue("a6", (_model.a6));
		}
		if(__a7_canBeChanged__) {
			setValue("a7", (_model.a7));
		}
		if(__a8_canBeChanged__) {
			setValue("a8", (_model.a8));
		}
		if(__a9_canBeChanged__) {
			setValue("a9", (_model.a9));
		}
		if(__x0_canBeChanged__) {
			// x0 and y0 also position the draggable shape, so sending them moves the dot as well
			// as the two number fields.
			setValue("x0", _model.x0);
		}
		if(__y0_canBeChanged__) {
			setValue("y0", _model.y0);
		}
		if(__x10_canBeChanged__) {
			setValue("x10", (_model.x10));
		}
		if(__y10_canBeChanged__) {
			setValue("y10", (_model.y10));
		}
		if(__x20_canBeChanged__) {
			setValue("x20", (_model.x20));
		}
		if(__y20_canBeChanged__) {
			setValue("y20", (_model.y20));
		}
		if(__a10_canBeChanged__) {
			// a10 to a90 are the values shown in field2 to field10.
			setValue("a10", _model.a10);
		}
		if(__a20_canBeChanged__) {
			setValue("a20", _model.a20);
		}
		if(__a30_canBeChanged__) {
			setValue("a30", _model.a30);
		}
		if(__a40_canBeChanged__) {
			setValue("a40", _model.a40);
		}
		if(__a50_canBeChanged__) {
			setValue("a50", _model.a50);
		}
		if(__a60_canBeChanged__) {
			setValue("a60", _model.a60);
		}
		if(__a70_canBeChanged__) {
			setValue("a70", _model.a70);
		}
		if(__a80_canBeChanged__) {
			setValue("a80", _model.a80);
		}
		if(__a90_canBeChanged__) {
			setValue("a90", _model.a90);
		}
		if(___0_canBeChanged__) {
			// The booleans _0 to _9 drive the visible property of the traces, so sending them
			// shows or hides curves.
			setValue("_0", _model._0);
		}
		if(___1_canBeChanged__) {
			setValue("_1", _model._1);
		}
		if(___2_canBeChanged__) {
			setValue("_2", _model._2);
		}
		if(___3_canBeChanged__) {
			setValue("_3", _model._3);
		}
		if(___4_canBeChanged__) {
			setValue("_4", _model._4);
		}
		if(___5_canBeChanged__) {
			setValue("_5", _model._5);
		}
		if(___6_canBeChanged__) {
			setValue("_6", _model._6);
		}
		if(___7_canBeChanged__) {
			setValue("_7", _model._7);
		}
		if(___8_canBeChanged__) {
			setValue("_8", _model._8);
		}
		if(___9_canBeChanged__) {
			setValue("_9", _model._9);
		}
		if(__A_canBeChanged__) {
			setValue("A", _model.A);
		}
		if(__B_canBeChanged__) {
			setValue("B", _model.B);
		}
		if(__C_canBeChanged__) {
			setValue("C", _model.C);
		}
		if(__D_canBeChanged__) {
			setValue("D", _model.D);
		}
		if(__E_canBeChanged__) {
			setValue("E", _model.E);
		}
		if(__F_canBeChanged__) {
			setValue("F", _model.F);
		}
		if(__G_canBeChanged__) {
			setValue("G", _model.G);
		}
		if(__H_canBeChanged__) {
			setValue("H", _model.H);
		}
		if(__I_canBeChanged__) {
			setValue("I", _model.I);
		}
	}
	/**
	 * Stops propagateValues() from sending the model value of the given variable
	 * to the view until the variable is read again.
	 */
	public void blockVariable( String _variable) {
		// Each branch clears only the flag for the exact name given; an unknown or null name
		// changes nothing, and blocking twice has the same effect as blocking once.
		if("n".equals(_variable)) {
			// Nothing here checks whether the name is bound to any element; the flag is cleared
			// regardless.
			__n_canBeChanged__ = false;
		}
		if("m".equals(_variable)) {
			__m_canBeChanged__ = false;
		}
		if("range".equals(_variable)) {
			__range_canBeChanged__ = false;
		}
		if("xmin".equals(_variable)) {
			__xmin_canBeChanged__ = false;
		}
		if("ymin".equals(_variable)) {
			__ymin_canBeChanged__ = false;
		}
		if("ymax".equals(_variable)) {
			__ymax_canBeChanged__ = false;
		}
		if("step".equals(_variable)) {
			__step_canBeChanged__ = false;
		}
		if("h".equals(_variable)) {
			__h_canBeChanged__ = false;
		}
		if("s".equals(_variable)) {
			__s_canBeChanged__ = false;
		}
		if("x1".equals(_variable)) {
			__x1_canBeChanged__ = false;
		}
		if("y1".equals(_variable)) {
			__y1_canBeChanged__ = false;
		}
		if("x2".equals(_variable)) {
			__x2_canBeChanged__ = false;
		}
		if("y2".equals(_variable)) {
			__y2_canBeChanged__ = false;
		}
		if("x".equals(_variable)) {
			__x_canBeChanged__ = false;
		}
		if("y".equals(_variable)) {
			__y_canBeChanged__ = false;
		}
		if("a1".equals(_variable)) {
			__a1_canBeChanged__ = false;
		}
		if("a2".equals(_variable)) {
			__a2_canBeChanged__ = false;
		}
		if("a3".equals(_variable)) {
			__a3_canBeChanged__ = false;
		}
		if("a4".equals(_variable)) {
			__a4_canBeChanged__ = false;
		}
		if("a5".equals(_variable)) {
			__a5_canBeChanged__ = false;
		}
		if("a6".equals(_variable)) {
			__a6_canBeChanged__ = false;
		}
		if("a7".equals(_variable)) {
			__a7_canBeChanged__ = false;
		}
		if("a8".equals(_variable)) {
			__a8_canBeChanged__ = false;
		}
		if("a9".equals(_variable)) {
			__a9_canBeChanged__ = false;
		}
		if("x0".equals(_variable)) {
			__x0_canBeChanged__ = false;
		}
		if("y0".equals(_variable)) {
			__y0_canBeChanged__ = false;
		}
		if("x10".equals(_variable)) {
			__x10_canBeChanged__ = false;
		}
		if("y10".equals(_variable)) {
			__y10_canBeChanged__ = false;
		}
		if("x20".equals(_variable)) {
			__x20_canBeChanged__ = false;
		}
		if("y20".equals(_variable)) {
			__y20_canBeChanged__ = false;
		}
		if("a10".equals(_variable)) {
			__a10_canBeChanged__ = false;
		}
		if("a20".equals(_variable)) {
			__a20_canBeChanged__ = false;
		}
		if("a30".equals(_variable)) {
			__a30_canBeChanged__ = false;
		}
		if("a40".equals(_variable)) {
			__a40_canBeChanged__ = false;
		}
		if("a50".equals(_variable)) {
			__a50_canBeChanged__ = false;
		}
		if("a60".equals(_variable)) {
			__a60_canBeChanged__ = false;
		}
		if("a70".equals(_variable)) {
			__a70_canBeChanged__ = false;
		}
		if("a80".equals(_variable)) {
			__a80_canBeChanged__ = false;
		}
		if("a90".equals(_variable)) {
			__a90_canBeChanged__ = false;
		}
		if("_0".equals(_variable)) {
			___0_canBeChanged__ = false;
		}
		if("_1".equals(_variable)) {
			___1_canBeChanged__ = false;
		}
		if("_2".equals(_variable)) {
			___2_canBeChanged__ = false;
		}
		if("_3".equals(_variable)) {
			___3_canBeChanged__ = false;
		}
		if("_4".equals(_variable)) {
			___4_canBeChanged__ = false;
		}
		if("_5".equals(_variable)) {
			___5_canBeChanged__ = false;
		}
		if("_6".equals(_variable)) {
			___6_canBeChanged__ = false;
		}
		if("_7".equals(_variable)) {
			___7_canBeChanged__ = false;
		}
		if("_8".equals(_variable)) {
			___8_canBeChanged__ = false;
		}
		if("_9".equals(_variable)) {
			___9_canBeChanged__ = false;
		}
		if("A".equals(_variable)) {
			__A_canBeChanged__ = false;
		}
		if("B".equals(_variable)) {
			__B_canBeChanged__ = false;
		}
		if("C".equals(_variable)) {
			__C_canBeChanged__ = false;
		}
		if("D".equals(_variable)) {
			__D_canBeChanged__ = false;
		}
		if("E".equals(_variable)) {
			__E_canBeChanged__ = false;
		}
		if("F".equals(_variable)) {
			__F_canBeChanged__ = false;
		}
		if("G".equals(_variable)) {
			__G_canBeChanged__ = false;
		}
		if("H".equals(_variable)) {
			__H_canBeChanged__ = false;
		}
		if("I".equals(_variable)) {
			__I_canBeChanged__ = false;
		}
	}
	/**
	 * Builds the elements in parent-before-child order, since each child names its parent by
	 * string. The order is the hidden first frame, the plotting frame and plot, the ten traces,
	 * the zero line, the shape, the north checkbox row and the west panel, and then
	 * createControl50 takes over. Each element is added under a name and given its properties, and
	 * its underlying object is stored in the matching public field.
	 */
	private void createControl() {
		// A first frame that is never shown: invisible, 100 by 100, and waiting for reset; unlike
		// the other elements it gets no second action.
		ControlElement control0 = addElement(new ControlFrame(),"_TOP_SECRET_");
		control0.setProperty("waitForReset","true");
		control0.setProperty("visible","false");
		control0.setProperty("background", "green");
		control0.setProperty("size","100,100");

		ControlElement plottingFrame0 = addElement(new ControlFrame(),"plottingFrame");
		// Every element from here on is given updateAfterModelAction() as its second action.
		plottingFrame0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		// This frame is set to exit when closed, with the model's _onExit method as its exit
		// action.
		plottingFrame0.setProperty("exit","true");
		plottingFrame0.setProperty("onExit", "_model._onExit()");
		plottingFrame0.setProperty("waitForReset","true");
		// Each text goes through translateString with a key and a quoted default. The same key and
		// default are repeated in reset, so a change here must be made there too.
		plottingFrame0.setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Derivative machine\""));
		plottingFrame0.setProperty("layout","border");
		plottingFrame0.setProperty("visible","true");
		plottingFrame0.setProperty("location","-2,0");
		// The window size is also a translatable string, defaulting to 787 by 533; the west panel
		// below uses the same height of 533.
		plottingFrame0.setProperty("size",_simulation.translateString("View.plottingFrame.size","\"787,533\""));
		// The frame's underlying object is stored as a Component; the public field is only set
		// once this line has run.
		plottingFrame = (Component) plottingFrame0.getObject();
		ControlElement plottingPanel0 = addElement(new ControlPlottingPanel(),"plottingPanel");
		plottingPanel0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		plottingPanel0.setProperty("position","center");
		plottingPanel0.setProperty("parent","plottingFrame");
		// The x axis is fixed between the model variables xmin and range, named as strings so the
		// bounds follow those variables. The y axis autoscales, with ymin and ymax given as its
		// minimum and maximum.
		plottingPanel0.setProperty("autoscaleX","false");
		plottingPanel0.setProperty("autoscaleY","true");
		plottingPanel0.setProperty("minimumX","xmin");
		plottingPanel0.setProperty("maximumX","range");
		plottingPanel0.setProperty("minimumY","ymin");
		plottingPanel0.setProperty("maximumY","ymax");
		plottingPanel0.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Derivatives ( n = 0 : base function)\""));
		plottingPanel0.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""));
		plottingPanel0.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y(n)\""));
		plottingPanel = (PlottingPanel2D) plottingPanel0.getObject();
		// Trace _0_ draws y over x and is shown only while boolean _0 (checkbox 0) is true.
		ControlElement _0__0 = addElement(new ControlTrace(),"_0_");
		_0__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_0__0.setProperty("parent","plottingPanel");
		_0__0.setProperty("x","x");
		_0__0.setProperty("y","y");
		_0__0.setProperty("visible","_0");
		// Each trace holds up to 999 points, has norepeat on and joins its points with lines; the
		// same three settings are re-applied to every trace in reset.
		_0__0.setProperty("maxpoints","999");
		_0__0.setProperty("norepeat","true");
		_0__0.setProperty("connected","true");
		_0__0.setProperty("color","BLUE");
		_0__0.setProperty("stroke","2");
		_0_ = (InteractiveTrace) _0__0.getObject();
		ControlElement _1__0 = addElement(new ControlTrace(),"_1_");
		_1__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_1__0.setProperty("parent","plottingPanel");
		_1__0.setProperty("x","x");
		// Traces _1_ to _9_ follow the pattern of _0_ with y bound to a1 to a9 and visibility
		// bound to _1 to _9. For orders 0 to 7, the trace colour equals the text colour of the
		// checkbox with the same digit.
		_1__0.setProperty("y","a1");
		_1__0.setProperty("visible","_1");
		_1__0.setProperty("maxpoints","999");
		_1__0.setProperty("norepeat","true");
		_1__0.setProperty("connected","true");
		_1__0.setProperty("color","RED");
		_1_ = (InteractiveTrace) _1__0.getObject();
		ControlElement _2__0 = addElement(new ControlTrace(),"_2_");
		_2__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_2__0.setProperty("parent","plottingPanel");
		_2__0.setProperty("x","x");
		_2__0.setProperty("y","a2");
		_2__0.setProperty("visible","_2");
		_2__0.setProperty("maxpoints","999");
		_2__0.setProperty("norepeat","true");
		_2__0.setProperty("connected","true");
		_2__0.setProperty("color","MAGENTA");
		_2_ = (InteractiveTrace) _2__0.getObject();
		ControlElement _3__0 = addElement(new ControlTrace(),"_3_");
		_3__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_3__0.setProperty("parent","plottingPanel");
		_3__0.setProperty("x","x");
		_3__0.setProperty("y","a3");
		_3__0.setProperty("visible","_3");
		_3__0.setProperty("maxpoints","999");
		_3__0.setProperty("norepeat","true");
		_3__0.setProperty("connected","true");
		_3__0.setProperty("color","GREEN");
		_3_ = (InteractiveTrace) _3__0.getObject();
		ControlElement _4__0 = addElement(new ControlTrace(),"_4_");
		_4__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_4__0.setProperty("parent","plottingPanel");
		_4__0.setProperty("x","x");
		_4__0.setProperty("y","a4");
		_4__0.setProperty("visible","_4");
		_4__0.setProperty("maxpoints","999");
		_4__0.setProperty("norepeat","true");
		_4__0.setProperty("connected","true");
		_4__0.setProperty("color","CYAN");
		_4_ = (InteractiveTrace) _4__0.getObject();
		ControlElement _5__0 = addElement(new ControlTrace(),"_5_");
		_5__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_5__0.setProperty("parent","plottingPanel");
		_5__0.setProperty("x","x");
		_5__0.setProperty("y","a5");
		_5__0.setProperty("visible","_5");
		_5__0.setProperty("maxpoints","999");
		_5__0.setProperty("norepeat","true");
		_5__0.setProperty("connected","true");
		_5__0.setProperty("color","PINK");
		_5_ = (InteractiveTrace) _5__0.getObject();
		ControlElement _6__0 = addElement(new ControlTrace(),"_6_");
		_6__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_6__0.setProperty("parent","plottingPanel");
		_6__0.setProperty("x","x");
		_6__0.setProperty("y","a6");
		_6__0.setProperty("visible","_6");
		_6__0.setProperty("maxpoints","999");
		_6__0.setProperty("norepeat","true");
		_6__0.setProperty("connected","true");
		// A colour given as an RGB triple of 192, 128 and 192; checkbox 6 uses the same triple.
		_6__0.setProperty("color","192,128,192");
		_6_ = (InteractiveTrace) _6__0.getObject();
		ControlElement _7__0 = addElement(new ControlTrace(),"_7_");
		_7__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_7__0.setProperty("parent","plottingPanel");
		_7__0.setProperty("x","x");
		_7__0.setProperty("y","a7");
		_7__0.setProperty("visible","_7");
		_7__0.setProperty("maxpoints","999");
		_7__0.setProperty("norepeat","true");
		_7__0.setProperty("connected","true");
		_7__0.setProperty("color","LIGHTGRAY");
		_7_ = (InteractiveTrace) _7__0.getObject();
		ControlElement _8__0 = addElement(new ControlTrace(),"_8_");
		_8__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_8__0.setProperty("parent","plottingPanel");
		_8__0.setProperty("x","x");
		_8__0.setProperty("y","a8");
		_8__0.setProperty("visible","_8");
		_8__0.setProperty("maxpoints","999");
		_8__0.setProperty("norepeat","true");
		_8__0.setProperty("connected","true");
		_8__0.setProperty("color","DARKGRAY");
		_8_ = (InteractiveTrace) _8__0.getObject();
		ControlElement _9__0 = addElement(new ControlTrace(),"_9_");
		_9__0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_9__0.setProperty("parent","plottingPanel");
		_9__0.setProperty("x","x");
		_9__0.setProperty("y","a9");
		_9__0.setProperty("visible","_9");
		_9__0.setProperty("maxpoints","999");
		_9__0.setProperty("norepeat","true");
		_9__0.setProperty("connected","true");
		_9__0.setProperty("color","BLACK");
		_9_ = (InteractiveTrace) _9__0.getObject();
		// Unlike the other traces, the zero line has no visible binding, and its stroke of 0.1
		// draws it much thinner than the base function's stroke of 2.
		ControlElement Zero0 = addElement(new ControlTrace(),"Zero");
		Zero0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		Zero0.setProperty("parent","plottingPanel");
		Zero0.setProperty("x","x");
		// A constant y of 0 draws the horizontal zero line over the x range.
		Zero0.setProperty("y","0");
		Zero0.setProperty("maxpoints","999");
		Zero0.setProperty("norepeat","true");
		Zero0.setProperty("connected","true");
		Zero0.setProperty("color","BLACK");
		Zero0.setProperty("stroke","0.1");
		Zero = (InteractiveTrace) Zero0.getObject();
		// The dot's x and y are bound to x0 and y0, the same variables as the two number fields in
		// the west panel. Its sizeX and sizeY are %-wrapped calls to two model methods rather than
		// variable names.
		ControlElement shape0 = addElement(new ControlShape2D(),"shape");
		shape0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		shape0.setProperty("parent","plottingPanel");
		shape0.setProperty("x","x0");
		shape0.setProperty("y","y0");
		shape0.setProperty("sizeX","%_model._method_for_shape_sizeX()%");
		shape0.setProperty("sizeY","%_model._method_for_shape_sizeY()%");
		// With enabledPosition on, the user can drag the shape, and each drag runs the model's
		// drag action method.
		shape0.setProperty("enabledPosition","true");
		shape0.setProperty("dragAction","_model._method_for_shape_dragAction()");
		shape0.setProperty("style","ELLIPSE");
		shape0.setProperty("lineColor","BLUE");
		shape0.setProperty("fillColor","RED");
		shape = (ElementShape) shape0.getObject();
		// Row across the top of the plotting frame, laid out as a centred flow with zero gaps.
		ControlElement Selection0 = addElement(new ControlPanel(),"Selection");
		Selection0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		Selection0.setProperty("position","north");
		Selection0.setProperty("parent","plottingFrame");
		Selection0.setProperty("layout","FLOW:center,0,0");
		Selection = (JPanel) Selection0.getObject();
		// Red heading text at the start of the north row.
		ControlElement label0 = addElement(new ControlLabel(),"label");
		label0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		label0.setProperty("parent","Selection");
		label0.setProperty("text",_simulation.translateString("View.label.text","\"order of derivative  n\""));
		label0.setProperty("foreground","RED");
		label = (JLabel) label0.getObject();
		// Only checkbox 0 is given selected = true; the others get no selected property and follow
		// their bound variables.
		ControlElement _0__1 = addElement(new ControlCheckBox(),"_0");
		_0__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_0__1.setProperty("parent","Selection");
		_0__1.setProperty("variable","_0");
		_0__1.setProperty("selected","true");
		_0__1.setProperty("text",_simulation.translateString("View._0.text","\"0\""));
		_0__1.setProperty("foreground","BLUE");
		_0 = (JCheckBox) _0__1.getObject();
		ControlElement _1__1 = addElement(new ControlCheckBox(),"_1");
		_1__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_1__1.setProperty("parent","Selection");
		_1__1.setProperty("variable","_1");
		_1__1.setProperty("text",_simulation.translateString("View._1.text","\"1\""));
		_1__1.setProperty("foreground","RED");
		_1 = (JCheckBox) _1__1.getObject();	
		ControlElement _2__1 = addElement(new ControlCheckBox(),"_2");
		_2__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_2__1.setProperty("parent","Selection");
		_2__1.setProperty("variable","_2");
		_2__1.setProperty("text",_simulation.translateString("View._2.text","\"2\""));
		_2__1.setProperty("foreground","MAGENTA");
		_2 = (JCheckBox) _2__1.getObject();
		ControlElement _3__1 = addElement(new ControlCheckBox(),"_3");
		_3__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_3__1.setProperty("parent","Selection");
		_3__1.setProperty("variable","_3");
		_3__1.setProperty("text",_simulation.translateString("View._3.text","\"3\""));
		_3__1.setProperty("foreground","GREEN");
		_3 = (JCheckBox) _3__1.getObject();
		ControlElement _4__1 = addElement(new ControlCheckBox(),"_4");
		_4__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_4__1.setProperty("parent","Selection");
		_4__1.setProperty("variable","_4");
		_4__1.setProperty("text",_simulation.translateString("View._4.text","\"4\""));
		_4__1.setProperty("foreground","CYAN");
		_4 = (JCheckBox) _4__1.getObject();
		ControlElement _5__1 = addElement(new ControlCheckBox(),"_5");
		_5__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_5__1.setProperty("parent","Selection");
		_5__1.setProperty("variable","_5");
		_5__1.setProperty("text",_simulation.translateString("View._5.text","\"5\""));
		_5__1.setProperty("foreground","PINK");
		_5 = (JCheckBox) _5__1.getObject();
		ControlElement _6__1 = addElement(new ControlCheckBox(),"_6");
		_6__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_6__1.setProperty("parent","Selection");
		_6__1.setProperty("variable","_6");
		_6__1.setProperty("text",_simulation.translateString("View._6.text","\"6\""));
		_6__1.setProperty("foreground","192,128,192");
		_6 = (JCheckBox) _6__1.getObject();
		ControlElement _7__1 = addElement(new ControlCheckBox(),"_7");
		_7__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_7__1.setProperty("parent","Selection");
		_7__1.setProperty("variable","_7");
		_7__1.setProperty("text",_simulation.translateString("View._7.text","\"7\""));
		_7__1.setProperty("foreground","LIGHTGRAY");
		_7 = (JCheckBox) _7__1.getObject();
		ControlElement _8__1 = addElement(new ControlCheckBox(),"_8");
		_8__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_8__1.setProperty("parent","Selection");
		_8__1.setProperty("variable","_8");
		_8__1.setProperty("text",_simulation.translateString("View._8.text","\"8\""));
		_8__1.setProperty("foreground","GRAY");
		_8 = (JCheckBox) _8__1.getObject();
		ControlElement _9__1 = addElement(new ControlCheckBox(),"_9");
		_9__1.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		_9__1.setProperty("parent","Selection");
		_9__1.setProperty("variable","_9");
		_9__1.setProperty("text",_simulation.translateString("View._9.text","\"9\""));
		// Checkbox 9 sets no foreground, so its text keeps the default colour.
		_9 = (JCheckBox) _9__1.getObject();
		// The west panel stacks its children vertically at 190 by 533. Its children are added in
		// createControl50 and createControl100, which must run after this element exists because
		// they name it as their parent.
		ControlElement functionSelection0 = addElement(new ControlPanel(),"functionSelection");
		functionSelection0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		functionSelection0.setProperty("position","west");
		functionSelection0.setProperty("parent","plottingFrame");
		functionSelection0.setProperty("layout","VBOX");
		functionSelection0.setProperty("size",_simulation.translateString("View.functionSelection.size","\"190,533\""));
		functionSelection = (JPanel) functionSelection0.getObject();
		// Construction continues in createControl50, which ends by calling createControl100; the
		// three methods form one sequence.
		createControl50();
	}

	/**
	 * Fills the west panel from top to bottom in the order elements are added here: heading, eight
	 * radio buttons, reset button, x0 and y0 fields, a second heading and the fields for a1 to a8.
	 * field10 follows in createControl100.
	 */
	private void createControl50() {

		// Red heading at the top of the west panel, above the radio buttons.
		ControlElement Name0 = addElement(new ControlLabel(),"Name");
		Name0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		Name0.setProperty("parent","functionSelection");
		Name0.setProperty("text",_simulation.translateString("View.Name.text","\"base function     \""));
		Name0.setProperty("foreground","RED");
		Name = (JLabel) Name0.getObject();
		// Each radio button binds to its own boolean and runs its own model method, named
		// _method_for_ plus its letter plus _actionon, when switched on.
		ControlElement E0 = addElement(new ControlRadioButton(),"E");
		E0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		E0.setProperty("parent","functionSelection");
		E0.setProperty("variable","E");
		E0.setProperty("selected","true");
		E0.setProperty("text",_simulation.translateString("View.E.text","\"Gauss\u00eean\""));
		E0.setProperty("actionon","_model._method_for_E_actionon()");
		E = (JRadioButton) E0.getObject();
		ControlElement B0 = addElement(new ControlRadioButton(),"B");
		B0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		B0.setProperty("position","west");
		B0.setProperty("parent","functionSelection");
		B0.setProperty("variable","B");
		B0.setProperty("text",_simulation.translateString("View.B.text","\"sin(x)\""));
		B0.setProperty("actionon","_model._method_for_B_actionon()");
		B = (JRadioButton) B0.getObject();
		ControlElement H0 = addElement(new ControlRadioButton(),"H");
		H0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		H0.setProperty("parent","functionSelection");
		H0.setProperty("variable","H");
		H0.setProperty("text",_simulation.translateString("View.H.text","\"[sin(x)] square\""));
		H0.setProperty("actionon","_model._method_for_H_actionon()");
		H = (JRadioButton) H0.getObject();
		ControlElement C0 = addElement(new ControlRadioButton(),"C");
		C0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		C0.setProperty("position","east");
		C0.setProperty("parent","functionSelection");
		C0.setProperty("variable","C");
		C0.setProperty("text",_simulation.translateString("View.C.text","\"sin(x*x)\""));
		// C alone also gets a selectedimage string, looked up through translateString like the
		// texts.
		C0.setProperty("selectedimage",_simulation.translateString("View.C.selectedimage","\"Sine(x*x)\""));
		C0.setProperty("actionon","_model._method_for_C_actionon()");
		C = (JRadioButton) C0.getObject();
		ControlElement F0 = addElement(new ControlRadioButton(),"F");
		F0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		F0.setProperty("parent","functionSelection");
		F0.setProperty("variable","F");
		F0.setProperty("text",_simulation.translateString("View.F.text","\"(sin(x))/x\""));
		F0.setProperty("actionon","_model._method_for_F_actionon()");
		F = (JRadioButton) F0.getObject();
		ControlElement G0 = addElement(new ControlRadioButton(),"G");
		G0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		G0.setProperty("parent","functionSelection");
		G0.setProperty("variable","G");
		G0.setProperty("text",_simulation.translateString("View.G.text","\"[(sin(x))/x] quadrat\""));
		G0.setProperty("actionon","_model._method_for_G_actionon()");
		G = (JRadioButton) G0.getObject();
		ControlElement D0 = addElement(new ControlRadioButton(),"D");
		D0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		D0.setProperty("parent","functionSelection");
		D0.setProperty("variable","D");
		D0.setProperty("text",_simulation.translateString("View.D.text","\"power(x,9)\""));
		D0.setProperty("actionon","_model._method_for_D_actionon()");
		D = (JRadioButton) D0.getObject();
		ControlElement I0 = addElement(new ControlRadioButton(),"I");
		I0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		I0.setProperty("parent","functionSelection");
		I0.setProperty("variable","I");
		I0.setProperty("text",_simulation.translateString("View.I.text","\"exp(x)\""));
		I0.setProperty("actionon","_model._method_for_I_actionon()");
		I = (JRadioButton) I0.getObject();
		// The reset button calls the model's _method_for_Reset_action and, like the other
		// elements, has updateAfterModelAction() as its second action.
		ControlElement Reset0 = addElement(new ControlButton(),"Reset");
		
		Reset0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		Reset0.setProperty("parent","functionSelection");
		Reset0.setProperty("text",_simulation.translateString("View.Reset.text","\"reset dot (xo, yo)\""));
		Reset0.setProperty("action","_model._method_for_Reset_action()");
		Reset0.setProperty("foreground","RED");
		Reset = (JButton) Reset0.getObject();
		// Editable number fields bound to x0 and y0. The format string carries both the label text
		// and a 0.0000 number pattern, and the same format is re-applied on reset.
		ControlElement x0_0 = addElement(new ControlParsedNumberField(),"x0");
		x0_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		x0_0.setProperty("parent","functionSelection");
		x0_0.setProperty("variable","x0");
		x0_0.setProperty("format",_simulation.translateString("View.x0.format","\"     xo = 0.0000\""));
		x0_0.setProperty("foreground","RED");
		x0_0.setProperty("font","Monospaced,BOLD,13");
		x0 = (JTextField) x0_0.getObject();
		ControlElement y0_0 = addElement(new ControlParsedNumberField(),"y0");
		y0_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		y0_0.setProperty("parent","functionSelection");
		y0_0.setProperty("variable","y0");
		y0_0.setProperty("format",_simulation.translateString("View.y0.format","\"     yo = 0.0000\""));
		y0_0.setProperty("foreground","RED");
		y0_0.setProperty("font","Monospaced,BOLD,13");
		y0 = (JTextField) y0_0.getObject();
		// Blue heading above the nine value fields.
		ControlElement factors0 = addElement(new ControlLabel(),"factors");
		factors0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		factors0.setProperty("parent","functionSelection");
		factors0.setProperty("text",_simulation.translateString("View.factors.text","\"    value of derivative at  xo, yo \""));
		factors0.setProperty("foreground","BLUE");
		factors = (JLabel) factors0.getObject();
		// The field's format carries the a1 label while its variable is a10; unlike the array a1
		// plotted by trace _1_, a10 is a single double.
		ControlElement field2_0 = addElement(new ControlParsedNumberField(),"field2");
		field2_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		field2_0.setProperty("parent","functionSelection");
		field2_0.setProperty("variable","a10");
		field2_0.setProperty("format",_simulation.translateString("View.field2.format","\"             a1 = 0.0000\""));
		field2 = (JTextField) field2_0.getObject();
		ControlElement field3_0 = addElement(new ControlParsedNumberField(),"field3");
		field3_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		field3_0.setProperty("parent","functionSelection");
		field3_0.setProperty("variable","a20");
		field3_0.setProperty("format",_simulation.translateString("View.field3.format","\"             a2 = 0.0000\""));
		field3 = (JTextField) field3_0.getObject();
		ControlElement field4_0 = addElement(new ControlParsedNumberField(),"field4");
		field4_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		field4_0.setProperty("parent","functionSelection");
		field4_0.setProperty("variable","a30");
		field4_0.setProperty("format",_simulation.translateString("View.field4.format","\"             a3 = 0.0000\""));
		field4 = (JTextField) field4_0.getObject();
		ControlElement field5_0 = addElement(new ControlParsedNumberField(),"field5");
		field5_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		field5_0.setProperty("parent","functionSelection");
		field5_0.setProperty("variable","a40");
		field5_0.setProperty("format",_simulation.translateString("View.field5.format","\"             a4 = 0.0000\""));
		field5 = (JTextField) field5_0.getObject();
		ControlElement field6_0 = addElement(new ControlParsedNumberField(),"field6");
		field6_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		field6_0.setProperty("parent","functionSelection");
		field6_0.setProperty("variable","a50");
		field6_0.setProperty("format",_simulation.translateString("View.field6.format","\"             a5 = 0.0000\""));
		field6 = (JTextField) field6_0.getObject();
		ControlElement field7_0 = addElement(new ControlParsedNumberField(),"field7");
		field7_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		field7_0.setProperty("parent","functionSelection");
		field7_0.setProperty("variable","a60");
		field7_0.setProperty("format",_simulation.translateString("View.field7.format","\"             a6 = 0.0000\""));
		field7 = (JTextField) field7_0.getObject();
		ControlElement field8_0 = addElement(new ControlParsedNumberField(),"field8");
		field8_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		field8_0.setProperty("parent","functionSelection");
		field8_0.setProperty("variable","a70");
		field8_0.setProperty("format",_simulation.translateString("View.field8.format","\"             a7 = 0.0000\""));
		field8 = (JTextField) field8_0.getObject();
		ControlElement field9_0 = addElement(new ControlParsedNumberField(),"field9");
		field9_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		field9_0.setProperty("parent","functionSelection");
		field9_0.setProperty("variable","a80");
		field9_0.setProperty("format",_simulation.translateString("View.field9.format","\"             a8 = 0.0000\""));
		field9 = (JTextField) field9_0.getObject();
		createControl100();
	}

	/**
	 * Last step of element construction: adds field10 at the bottom of the west panel, bound to
	 * a90 and labelled a9.
	 */
	private void createControl100() {
		ControlElement field10_0 = addElement(new ControlParsedNumberField(),"field10");
		field10_0.setProperty("_ejs_SecondAction_","updateAfterModelAction()");
		field10_0.setProperty("parent","functionSelection");
		field10_0.setProperty("variable","a90");
		field10_0.setProperty("format",_simulation.translateString("View.field10.format","\"             a9 = 0.0000\""));
		field10 = (JTextField) field10_0.getObject();
	}
	/**
	 * Reset the view and the control so that they are appropriate for starting a simulation.
	 */
	@Override
	public void reset() {
		
		// Elements are looked up by the names they were added under and given back their fixed
		// properties: titles, texts, colours, sizes and trace settings. Properties bound to model
		// variables, such as plot bounds, trace data and checkbox values, are not set here.
		// Renaming an element in createControl means renaming it here too.
		ControlElement plottingFrame0 = getElement("plottingFrame");
		// The plotting frame gets its title and visibility back, so a frame hidden before the
		// reset is shown again.
		plottingFrame0.setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Derivative machine\""));
		plottingFrame0.setProperty("visible","true");
		ControlElement plottingPanel0 = getElement("plottingPanel");
		// The plot's autoscale settings and titles are re-applied; its bounds stay bound to xmin,
		// range, ymin and ymax.
		plottingPanel0.setProperty("autoscaleX","false");
		plottingPanel0.setProperty("autoscaleY","true");
		plottingPanel0.setProperty("title",_simulation.translateString("View.plottingPanel.title","\"Derivatives ( n = 0 : base function)\""));
		plottingPanel0.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\""));
		plottingPanel0.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y(n)\""));
		// Each trace gets back the 999-point, norepeat and connected settings and its colour; only
		// _0_ has its stroke of 2 restored.
		ControlElement _0__0 = getElement("_0_");
		_0__0.setProperty("maxpoints","999");
		_0__0.setProperty("norepeat","true");
		_0__0.setProperty("connected","true");
		_0__0.setProperty("color","BLUE");
		_0__0.setProperty("stroke","2");
		ControlElement _1__0 = getElement("_1_");
		_1__0.setProperty("maxpoints","999");
		_1__0.setProperty("norepeat","true");
		_1__0.setProperty("connected","true");
		_1__0.setProperty("color","RED");
		ControlElement _2__0 = getElement("_2_");
		_2__0.setProperty("maxpoints","999");
		_2__0.setProperty("norepeat","true");
		_2__0.setProperty("connected","true");
		_2__0.setProperty("color","MAGENTA");
		ControlElement _3__0 = getElement("_3_");
		_3__0.setProperty("maxpoints","999");
		_3__0.setProperty("norepeat","true");
		_3__0.setProperty("connected","true");
		_3__0.setProperty("color","GREEN");
		ControlElement _4__0 = getElement("_4_");
		_4__0.setProperty("maxpoints","999");
		_4__0.setProperty("norepeat","true");
		_4__0.setProperty("connected","true");
		_4__0.setProperty("color","CYAN");
		ControlElement _5__0 = getElement("_5_");
		_5__0.setProperty("maxpoints","999");
		_5__0.setProperty("norepeat","true");
		_5__0.setProperty("connected","true");
		_5__0.setProperty("color","PINK");
		ControlElement _6__0 = getElement("_6_");
		_6__0.setProperty("maxpoints","999");
		_6__0.setProperty("norepeat","true");
		_6__0.setProperty("connected","true");
		_6__0.setProperty("color","192,128,192");
		ControlElement _7__0 = getElement("_7_");
		_7__0.setProperty("maxpoints","999");
		_7__0.setProperty("norepeat","true");
		_7__0.setProperty("connected","true");
		_7__0.setProperty("color","LIGHTGRAY");
		ControlElement _8__0 = getElement("_8_");
		_8__0.setProperty("maxpoints","999");
		_8__0.setProperty("norepeat","true");
		_8__0.setProperty("connected","true");
		_8__0.setProperty("color","DARKGRAY");
		ControlElement _9__0 = getElement("_9_");
		_9__0.setProperty("maxpoints","999");
		_9__0.setProperty("norepeat","true");
		_9__0.setProperty("connected","true");
		_9__0.setProperty("color","BLACK");
		// The zero line's y is set back to the constant 0, along with its style.
		ControlElement Zero0 = getElement("Zero");
		Zero0.setProperty("y","0");
		Zero0.setProperty("maxpoints","999");
		Zero0.setProperty("norepeat","true");
		Zero0.setProperty("connected","true");
		Zero0.setProperty("color","BLACK");
		Zero0.setProperty("stroke","0.1");
		// Only the style of the shape is restored; its position stays bound to x0 and y0, and its
		// size to the model methods.
		ControlElement shape0 = getElement("shape");
		shape0.setProperty("enabledPosition","true");
		shape0.setProperty("style","ELLIPSE");
		shape0.setProperty("lineColor","BLUE");
		shape0.setProperty("fillColor","RED");
		getElement("Selection");
		// The north row's label and checkbox texts and colours are restored with the same keys and
		// defaults as in createControl.
		ControlElement label0 = getElement("label");
		label0.setProperty("text",_simulation.translateString("View.label.text","\"order of derivative  n\""));
		label0.setProperty("foreground","RED");
		// Checkbox 0 is set selected again, as at creation; the other checkboxes only get their
		// text and colour back.
		ControlElement _0__1 = getElement("_0");
		_0__1.setProperty("selected","true");
		_0__1.setProperty("text",_simulation.translateString("View._0.text","\"0\""));
		_0__1.setProperty("foreground","BLUE");
		ControlElement _1__1 = getElement("_1");
		_1__1.setProperty("text",_simulation.translateString("View._1.text","\"1\""));
		_1__1.setProperty("foreground","RED");
		ControlElement _2__1 = getElement("_2");
		_2__1.setProperty("text",_simulation.translateString("View._2.text","\"2\""));
		_2__1.setProperty("foreground","MAGENTA");
		ControlElement _3__1 = getElement("_3");
		_3__1.setProperty("text",_simulation.translateString("View._3.text","\"3\""));
		_3__1.setProperty("foreground","GREEN");
		ControlElement _4__1 = getElement("_4");
		_4__1.setProperty("text",_simulation.translateString("View._4.text","\"4\""));
		_4__1.setProperty("foreground","CYAN");
		ControlElement _5__1 = getElement("_5");
		_5__1.setProperty("text",_simulation.translateString("View._5.text","\"5\""));
		_5__1.setProperty("foreground","PINK");
		ControlElement _6__1 = getElement("_6");
		_6__1.setProperty("text",_simulation.translateString("View._6.text","\"6\""));
		_6__1.setProperty("foreground","192,128,192");
		ControlElement _7__1 = getElement("_7");
		_7__1.setProperty("text",_simulation.translateString("View._7.text","\"7\""));
		_7__1.setProperty("foreground","LIGHTGRAY");
		ControlElement _8__1 = getElement("_8");
		_8__1.setProperty("text",_simulation.translateString("View._8.text","\"8\""));
		_8__1.setProperty("foreground","GRAY");
		// Checkbox 9 gets only its text back, as no colour was ever set for it.
		ControlElement _9__1 = getElement("_9");
		_9__1.setProperty("text",_simulation.translateString("View._9.text","\"9\""));
		
		// The west panel's size is re-applied before its children are restored in createReset50.
		ControlElement functionSelection0 = getElement("functionSelection");
		functionSelection0.setProperty("size",_simulation.translateString("View.functionSelection.size","\"190,533\""));
	
		// createReset50 restores the children of the west panel, mirroring what createControl50
		// and createControl100 set.
		createReset50();
		// Every flag is set to true after the element properties and before super.reset(), so a
		// variable blocked before the reset is sent again by the next propagateValues.
		__n_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__range_canBeChanged__ = true;
		__xmin_canBeChanged__ = true;
		__ymin_canBeChanged__ = true;
		__ymax_canBeChanged__ = true;
		__step_canBeChanged__ = true;
		__h_canBeChanged__ = true;
		__s_canBeChanged__ = true;
		__x1_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__a1_canBeChanged__ = true;
		__a2_canBeChanged__ = true;
		__a3_canBeChanged__ = true;
		__a4_canBeChanged__ = true;
		__a5_canBeChanged__ = true;
		__a6_canBeChanged__ = true;
		__a7_canBeChanged__ = true;
		__a8_canBeChanged__ = true;
		__a9_canBeChanged__ = true;
		__x0_canBeChanged__ = true;
		__y0_canBeChanged__ = true;
		__x10_canBeChanged__ = true;
		__y10_canBeChanged__ = true;
		__x20_canBeChanged__ = true;
		__y20_canBeChanged__ = true;
		__a10_canBeChanged__ = true;
		__a20_canBeChanged__ = true;
		__a30_canBeChanged__ = true;
		__a40_canBeChanged__ = true;
		__a50_canBeChanged__ = true;
		__a60_canBeChanged__ = true;
		__a70_canBeChanged__ = true;
		__a80_canBeChanged__ = true;
		__a90_canBeChanged__ = true;
		___0_canBeChanged__ = true;
		___1_canBeChanged__ = true;
		___2_canBeChanged__ = true;
		___3_canBeChanged__ = true;
		___4_canBeChanged__ = true;
		___5_canBeChanged__ = true;
		___6_canBeChanged__ = true;
		___7_canBeChanged__ = true;
		___8_canBeChanged__ = true;
		___9_canBeChanged__ = true;
		__A_canBeChanged__ = true; 
		__B_canBeChanged__ = true;
		__C_canBeChanged__ = true; __D_canBeChanged__ = true; __E_canBeChanged__ = true;
		__F_canBeChanged__ = true; __G_canBeChanged__ = true; __H_canBeChanged__ = true; __I_canBeChanged__ = true;
		// The base class reset runs last, once this view's properties and flags are back to their
		// start values.
		super.reset();
	}

	// Resets the elements of the function selection panel
	private void createReset50() {
		// Uses the same keys and defaults as createControl50 and createControl100, so a change to
		// any text, colour, font or format there must be copied here.
		ControlElement Name0 = getElement("Name");
		Name0.setProperty("text",_simulation.translateString("View.Name.text","\"base function     \""));
		Name0.setProperty("foreground","RED");
		ControlElement E0 = getElement("E");
		// E is set selected again, matching its state at creation.
		E0.setProperty("selected","true");
		E0.setProperty("text",_simulation.translateString("View.E.text","\"Gauss\u00eean\""));
		ControlElement B0 = getElement("B");
		B0.setProperty("text",_simulation.translateString("View.B.text","\"sin(x)\""));
		ControlElement H0 = getElement("H");
		H0.setProperty("text",_simulation.translateString("View.H.text","\"[sin(x)] square\""));
		ControlElement C0 = getElement("C");
		C0.setProperty("text",_simulation.translateString("View.C.text","\"sin(x*x)\""));
		// C's selectedimage string is restored alongside its text.
		C0.setProperty("selectedimage",_simulation.translateString("View.C.selectedimage","\"Sine(x*x)\""));
		ControlElement F0 = getElement("F");
		F0.setProperty("text",_simulation.translateString("View.F.text","\"(sin(x))/x\""));
		ControlElement G0 = getElement("G");
		G0.setProperty("text",_simulation.translateString("View.G.text","\"[(sin(x))/x] quadrat\""));
		ControlElement D0 = getElement("D");
		D0.setProperty("text",_simulation.translateString("View.D.text","\"power(x,9)\""));
		ControlElement I0 = getElement("I");
		I0.setProperty("text",_simulation.translateString("View.I.text","\"exp(x)\""));
		// The reset button's text and colour are restored; its action string is left as set at
		// creation.
		ControlElement Reset0 = getElement("Reset");
		Reset0.setProperty("text",_simulation.translateString("View.Reset.text","\"reset dot (xo, yo)\""));
		Reset0.setProperty("foreground","RED");
		ControlElement x0_0 = getElement("x0");
		// x0 and y0 keep their bound values; only their format, colour and font are restored.
		x0_0.setProperty("format",_simulation.translateString("View.x0.format","\"     xo = 0.0000\""));
		x0_0.setProperty("foreground","RED");
		x0_0.setProperty("font","Monospaced,BOLD,13");
		ControlElement y0_0 = getElement("y0");
		y0_0.setProperty("format",_simulation.translateString("View.y0.format","\"     yo = 0.0000\""));
		y0_0.setProperty("foreground","RED");
		y0_0.setProperty("font","Monospaced,BOLD,13");
		ControlElement factors0 = getElement("factors");
		factors0.setProperty("text",_simulation.translateString("View.factors.text","\"    value of derivative at  xo, yo \""));
		factors0.setProperty("foreground","BLUE");
		// The nine value fields only need their format strings back, each fetched and set in one
		// statement.
		getElement("field2").setProperty("format",_simulation.translateString("View.field2.format","\"             a1 = 0.0000\""));
		getElement("field3").setProperty("format",_simulation.translateString("View.field3.format","\"             a2 = 0.0000\""));
		getElement("field4").setProperty("format",_simulation.translateString("View.field4.format","\"             a3 = 0.0000\""));
		getElement("field5").setProperty("format",_simulation.translateString("View.field5.format","\"             a4 = 0.0000\""));
		getElement("field6").setProperty("format",_simulation.translateString("View.field6.format","\"             a5 = 0.0000\""));
		getElement("field7").setProperty("format",_simulation.translateString("View.field7.format","\"             a6 = 0.0000\""));
		getElement("field8").setProperty("format",_simulation.translateString("View.field8.format","\"             a7 = 0.0000\""));
		getElement("field9").setProperty("format",_simulation.translateString("View.field9.format","\"             a8 = 0.0000\""));
		// field10's format is restored last, with the same a9 label it was created with.
		getElement("field10").setProperty("format",_simulation.translateString("View.field10.format","\"             a9 = 0.0000\""));
	}

}
