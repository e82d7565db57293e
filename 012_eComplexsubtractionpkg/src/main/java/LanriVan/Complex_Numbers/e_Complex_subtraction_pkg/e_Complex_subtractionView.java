/*
 * Builds the Swing window for a complex-subtraction demo and keeps it in step with the model
 * object. The window holds two plotting panels side by side, filled with particle sets, arrows,
 * points and text labels, and a lower panel with a button and a slider. The constructor links view
 * and model, then creates every element on the Swing event thread, then registers one listener per
 * model variable. After that, read(String) copies a value edited in the view into the model.
 * propagateValues pushes model values out to the view, skipping any variable that blockVariable
 * has frozen until read or reset clears its flag again.
 */
package LanriVan.Complex_Numbers.e_Complex_subtraction_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * Each created element is also stored in a public field, so code that holds the view through the
 * model's _view reference can reach the Swing or drawing object directly instead of looking it up
 * by name.
 */
class e_Complex_subtractionView extends EjsControl implements View {

	/**
	 * Kept as the concrete simulation type so the constructor can call getModel and isPlaying, and
	 * translateString for every user-visible text.
	 */
	private e_Complex_subtractionSimulation _simulation;
	/**
	 * Both sides hold a reference: this field points at the model, and the constructor sets the
	 * model's _view back to this view.
	 */
	private e_Complex_subtraction _model;

	/**
	 * Typed only as java.awt.Component because the frame element is cast from getObject(); code
	 * that needs frame methods must cast again.
	 */
	public java.awt.Component Fenster;
	public javax.swing.JPanel Koordinatenbereich;
	public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatenfeld1;
	public org.opensourcephysics.displayejs.ElementSet Quadratarray1;
	public org.opensourcephysics.displayejs.InteractiveArrow Eckpfeil1;
	public org.opensourcephysics.displayejs.InteractiveArrow Vektor1;
	public org.opensourcephysics.displayejs.InteractiveParticle Einheitskreis1;
	public org.opensourcephysics.displayejs.InteractiveParticle Eckpunkt1;
	public org.opensourcephysics.displayejs.InteractiveParticle Nullpunkt1;
	public org.opensourcephysics.drawing2d.ElementText z1;
	public org.opensourcephysics.drawing2d.ElementText z2;
	public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatenfeld2;
	public org.opensourcephysics.displayejs.ElementSet Quadratarray2;
	public org.opensourcephysics.displayejs.InteractiveParticle Einheitskreis2;
	public org.opensourcephysics.displayejs.InteractiveParticle Eckpunkt2;
	public org.opensourcephysics.displayejs.InteractiveParticle Nullpunkt2;
	public org.opensourcephysics.displayejs.InteractiveArrow Vektor;
	public org.opensourcephysics.displayejs.InteractiveArrow Spiegelvektor2;
	public org.opensourcephysics.displayejs.InteractiveArrow Ergaenzung22;
	public org.opensourcephysics.displayejs.InteractiveArrow Differenzvektor;
	public org.opensourcephysics.displayejs.InteractiveArrow Eckpfeil2;
	public org.opensourcephysics.drawing2d.ElementText u2;
	public javax.swing.JPanel Bedienungsbereich;
	public javax.swing.JButton Initialisieren;
	public org.colos.ejs.library.control.swing.JSliderDouble Quadratbreite;

	/**
	 * One flag per model variable that the view is bound to. While a flag is false,
	 * propagateValues leaves that view value alone. blockVariable clears a flag; read(String) for
	 * the same name, or reset, sets it back to true.
	 */
	private boolean __m_canBeChanged__ = true;
	private boolean __n_canBeChanged__ = true;
	private boolean __step_canBeChanged__ = true;
	private boolean __x_canBeChanged__ = true;
	private boolean __y_canBeChanged__ = true;
	private boolean __x0_canBeChanged__ = true;
	private boolean __y0_canBeChanged__ = true;
	private boolean __xe_canBeChanged__ = true;
	private boolean __ye_canBeChanged__ = true;
	private boolean __pMax_canBeChanged__ = true;
	private boolean __xvektor_canBeChanged__ = true;
	private boolean __yvektor_canBeChanged__ = true;
	private boolean __ve_canBeChanged__ = true;
	private boolean __we_canBeChanged__ = true;
	private boolean __colors_canBeChanged__ = true;
	private boolean __r_canBeChanged__ = true;
	private boolean __winkel_canBeChanged__ = true;
	private boolean __f_canBeChanged__ = true;
	private boolean __R_canBeChanged__ = true;
	private boolean __F_canBeChanged__ = true;
	private boolean __v_canBeChanged__ = true;
	private boolean __w_canBeChanged__ = true;
	private boolean __Potenz_canBeChanged__ = true;

	/**
	 * The steps must run in this order: link the model, register targets, reset model values,
	 * build elements, then register listeners. If listeners were added before the elements
	 * existed, the bulk updates during construction would fire them against a half-built view.
	 */
	public e_Complex_subtractionView(e_Complex_subtractionSimulation simulation, String _windowName, java.awt.Frame _frame) {
		super(simulation, _windowName, _frame);
		_simulation = simulation;
		// The cast throws ClassCastException if the simulation returns any model other than
		// e_Complex_subtraction.
		_model = (e_Complex_subtraction) _simulation.getModel();
		_model._view = this; // for direct access by the model
		// These target names are what the action strings refer to, such as "_model._onExit()" on
		// the frame or "_model._method_for_Initialisieren_action()" on the button. They must be
		// registered before createControl installs those actions.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Resetting first gives every model variable, including the arrays, its starting value
		// before any element is bound to it.
		_model._resetModel(); // reset the model variables
		initialize();
		// Model updates are switched off while the view is being built and the first update()
		// calls run. They are switched back on just before the listeners are added.
		setUpdateSimulation(false);
		try {
			// If the jnlp.codebase property is unset, System.getProperty returns null and the URL
			// constructor throws. The catch below leaves the codebase as it was, so the program
			// still starts.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exc) { /* ignore */ }
		// This first update runs before any element exists and moves the current model state into
		// the control layer, ready for createControl to bind to.
		update(); // make sure all drawable objects exist 
		// Swing components must be built on the event dispatch thread. When the constructor
		// already runs there, createControl is called directly; otherwise invokeAndWait blocks
		// until it finishes. A failure inside createControl only prints a stack trace and
		// construction carries on.
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else try{ SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } 
		     catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
		     catch (InterruptedException exc) { exc.printStackTrace(); }
		// Menu entries are added only after createControl, because they list the elements that now
		// exist.
		addElementsMenuEntries();
		// This second update gives the newly created elements their values from the model, such as
		// particle positions and arrow sizes.
		update(); // make sure all drawable objects are initialized
		setUpdateSimulation(true);
		// Here go the listeners associated with the View elements
		addListener("m", "apply(\"m\")");
		// Each listener attaches the action string apply("name") to the variable of the same name.
		// The list covers the same 23 names handled by read(String), propagateValues,
		// blockVariable and reset, so a new model variable needs an entry in all five places.
		addListener("n", "apply(\"n\")");
		addListener("step", "apply(\"step\")");
		addListener("x", "apply(\"x\")");
		addListener("y", "apply(\"y\")");
		addListener("x0", "apply(\"x0\")");
		addListener("y0", "apply(\"y0\")");
		addListener("xe", "apply(\"xe\")");
		addListener("ye", "apply(\"ye\")");
		addListener("pMax", "apply(\"pMax\")");
		addListener("xvektor", "apply(\"xvektor\")");
		addListener("yvektor", "apply(\"yvektor\")");
		addListener("ve", "apply(\"ve\")");
		addListener("we", "apply(\"we\")");
		addListener("colors", "apply(\"colors\")");
		addListener("r", "apply(\"r\")");
		addListener("winkel", "apply(\"winkel\")");
		addListener("f", "apply(\"f\")");
		addListener("R", "apply(\"R\")");
		addListener("F", "apply(\"F\")");
		addListener("v", "apply(\"v\")");
		addListener("w", "apply(\"w\")");
		addListener("Potenz", "apply(\"Potenz\")");
	}

	/**
	 * Left empty on purpose: values come back from the view one variable at a time through
	 * read(String), never in bulk.
	 */
	public void read() {
	}

	/**
	 * Each name is checked against every if-block with no else. Names are case-sensitive, so "r"
	 * and "R", or "f" and "F", reach different model arrays. An unknown name changes nothing.
	 * After copying, the matching flag is set back to true, so propagateValues sends that variable
	 * to the view again.
	 */
	public void read(String _variableName) {
		if ("m".equals(_variableName)) {
			// Scalar variables are overwritten directly from the view's current double value.
			_model.m = getDouble("m");
			__m_canBeChanged__ = true;
		}
		if ("n".equals(_variableName)) {
			// n is the only variable read with getInt. Every other scalar here is read as a
			// double.
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
		if ("step".equals(_variableName)) {
			_model.step = getDouble("step");
			__step_canBeChanged__ = true;
		}
		if ("x".equals(_variableName)) {
			// Arrays are copied element by element into the model's own array, up to the shorter
			// of the two lengths. For example, if the view holds 5 values and model x holds 10,
			// only x[0..4] change and x[5..9] keep their old values; the model array object itself
			// is never replaced. The cast throws if the stored value is not a double[].
			double[] _array = (double[]) getValue("x").getObject();
			int _length = _array.length < _model.x.length ? _array.length : _model.x.length;
			for (int i=0;i<_length;i++) _model.x[i] = _array[i];
			__x_canBeChanged__ = true;
		}
		if ("y".equals(_variableName)) {
			double[] _array = (double[]) getValue("y").getObject();
			int _length = _array.length < _model.y.length ? _array.length : _model.y.length;
			for (int i=0;i<_length;i++) _model.y[i] = _array[i];
			__y_canBeChanged__ = true;
		}
		if ("x0".equals(_variableName)) {
			_model.x0 = getDouble("x0");
			__x0_canBeChanged__ = true;
		}
		if ("y0".equals(_variableName)) {
			_model.y0 = getDouble("y0");
			__y0_canBeChanged__ = true;
		}
		if ("xe".equals(_variableName)) {
			_model.xe = getDouble("xe");
			__xe_canBeChanged__ = true;
		}
		if ("ye".equals(_variableName)) {
			_model.ye = getDouble("ye");
			__ye_canBeChanged__ = true;
		}
		if ("pMax".equals(_variableName)) {
			_model.pMax = getDouble("pMax");
			__pMax_canBeChanged__ = true;
		}
		if ("xvektor".equals(_variableName)) {
			_model.xvektor = getDouble("xvektor");
			__xvektor_canBeChanged__ = true;
		}
		if ("yvektor".equals(_variableName)) {
			_model.yvektor = getDouble("yvektor");
			__yvektor_canBeChanged__ = true;
		}
		if ("ve".equals(_variableName)) {
			_model.ve = getDouble("ve");
			__ve_canBeChanged__ = true;
		}
		if ("we".equals(_variableName)) {
			_model.we = getDouble("we");
			__we_canBeChanged__ = true;
		}
		if ("colors".equals(_variableName)) {
			// colors is an Object[] rather than double[], but it is copied with the same
			// shortest-length rule. Both particle sets take their per-point colors from it.
			Object[] _array = (Object[]) getValue("colors").getObject();
			int _length = _array.length < _model.colors.length ? _array.length : _model.colors.length;
			for (int i=0;i<_length;i++) _model.colors[i] = _array[i];
			__colors_canBeChanged__ = true;
		}
		if ("r".equals(_variableName)) {
			double[] _array = (double[]) getValue("r").getObject();
			int _length = _array.length < _model.r.length ? _array.length : _model.r.length;
			for (int i=0;i<_length;i++) _model.r[i] = _array[i];
			__r_canBeChanged__ = true;
		}
		if ("winkel".equals(_variableName)) {
			double[] _array = (double[]) getValue("winkel").getObject();
			int _length = _array.length < _model.winkel.length ? _array.length : _model.winkel.length;
			for (int i=0;i<_length;i++) _model.winkel[i] = _array[i];
			__winkel_canBeChanged__ = true;
		}
		if ("f".equals(_variableName)) {
			double[] _array = (double[]) getValue("f").getObject();
			int _length = _array.length < _model.f.length ? _array.length : _model.f.length;
			for (int i=0;i<_length;i++) _model.f[i] = _array[i];
			__f_canBeChanged__ = true;
		}
		// This block handles "R" and is separate from the "r" block above; the two model arrays
		// are never mixed.
		if ("R".equals(_variableName)) {
			double[] _array = (double[]) getValue("R").getObject();
			int _length = _array.length < _model.R.length ? _array.length : _model.R.length;
			for (int i=0;i<_length;i++) _model.R[i] = _array[i];
			__R_canBeChanged__ = true;
		}
		if ("F".equals(_variableName)) {
			double[] _array = (double[]) getValue("F").getObject();
			int _length = _array.length < _model.F.length ? _array.length : _model.F.length;
			for (int i=0;i<_length;i++) _model.F[i] = _array[i];
			__F_canBeChanged__ = true;
		}
		if ("v".equals(_variableName)) {
			double[] _array = (double[]) getValue("v").getObject();
			int _length = _array.length < _model.v.length ? _array.length : _model.v.length;
			for (int i=0;i<_length;i++) _model.v[i] = _array[i];
			__v_canBeChanged__ = true;
		}
		if ("w".equals(_variableName)) {
			double[] _array = (double[]) getValue("w").getObject();
			int _length = _array.length < _model.w.length ? _array.length : _model.w.length;
			for (int i=0;i<_length;i++) _model.w[i] = _array[i];
			__w_canBeChanged__ = true;
		}
		if ("Potenz".equals(_variableName)) {
			_model.Potenz = getDouble("Potenz");
			__Potenz_canBeChanged__ = true;
		}
	}

	/**
	 * Runs on every view update. The play and pause states are always sent. Each model variable is
	 * sent only while its flag is true, so a value held by blockVariable is not overwritten from
	 * the model.
	 */
	@Override
	public void propagateValues() {
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if (__m_canBeChanged__) setValue("m", _model.m);
		if (__n_canBeChanged__) setValue("n", _model.n);
		if (__step_canBeChanged__) setValue("step", _model.step);
		// Arrays are handed over as the model's array objects, and the bound elements (for example
		// Quadratarray1 through x and y) redraw from them.
		if (__x_canBeChanged__) setValue("x", _model.x);
		if (__y_canBeChanged__) setValue("y", _model.y);
		if (__x0_canBeChanged__) setValue("x0", _model.x0);
		if (__y0_canBeChanged__) setValue("y0", _model.y0);
		if (__xe_canBeChanged__) setValue("xe", _model.xe);
		if (__ye_canBeChanged__) setValue("ye", _model.ye);
		if (__pMax_canBeChanged__) setValue("pMax", _model.pMax);
		if (__xvektor_canBeChanged__) setValue("xvektor", _model.xvektor);
		if (__yvektor_canBeChanged__) setValue("yvektor", _model.yvektor);
		if (__ve_canBeChanged__) setValue("ve", _model.ve);
		if (__we_canBeChanged__) setValue("we", _model.we);
		if (__colors_canBeChanged__) setValue("colors", _model.colors);
		if (__r_canBeChanged__) setValue("r", _model.r);
		if (__winkel_canBeChanged__) setValue("winkel", _model.winkel);
		if (__f_canBeChanged__) setValue("f", _model.f);
		if (__R_canBeChanged__) setValue("R", _model.R);
		if (__F_canBeChanged__) setValue("F", _model.F);
		if (__v_canBeChanged__) setValue("v", _model.v);
		if (__w_canBeChanged__) setValue("w", _model.w);
		if (__Potenz_canBeChanged__) setValue("Potenz", _model.Potenz);
	}

	/**
	 * Freezes propagation of one variable until read(String) for that name or reset() sets its
	 * flag back to true. Unknown names are ignored. Calling it again for a blocked name has no
	 * further effect.
	 */
	public void blockVariable(String _variableName) {
		if ("m".equals(_variableName)) __m_canBeChanged__ = false;
		if ("n".equals(_variableName)) __n_canBeChanged__ = false;
		if ("step".equals(_variableName)) __step_canBeChanged__ = false;
		if ("x".equals(_variableName)) __x_canBeChanged__ = false;
		if ("y".equals(_variableName)) __y_canBeChanged__ = false;
		if ("x0".equals(_variableName)) __x0_canBeChanged__ = false;
		if ("y0".equals(_variableName)) __y0_canBeChanged__ = false;
		if ("xe".equals(_variableName)) __xe_canBeChanged__ = false;
		if ("ye".equals(_variableName)) __ye_canBeChanged__ = false;
		if ("pMax".equals(_variableName)) __pMax_canBeChanged__ = false;
		if ("xvektor".equals(_variableName)) __xvektor_canBeChanged__ = false;
		if ("yvektor".equals(_variableName)) __yvektor_canBeChanged__ = false;
		if ("ve".equals(_variableName)) __ve_canBeChanged__ = false;
		if ("we".equals(_variableName)) __we_canBeChanged__ = false;
		if ("colors".equals(_variableName)) __colors_canBeChanged__ = false;
		if ("r".equals(_variableName)) __r_canBeChanged__ = false;
		if ("winkel".equals(_variableName)) __winkel_canBeChanged__ = false;
		if ("f".equals(_variableName)) __f_canBeChanged__ = false;
		if ("R".equals(_variableName)) __R_canBeChanged__ = false;
		if ("F".equals(_variableName)) __F_canBeChanged__ = false;
		if ("v".equals(_variableName)) __v_canBeChanged__ = false;
		if ("w".equals(_variableName)) __w_canBeChanged__ = false;
		if ("Potenz".equals(_variableName)) __Potenz_canBeChanged__ = false;
	}

	/**
	 * Builds all elements, each added by name with its properties chained on. A parent name must
	 * belong to an element created earlier in this method, which is why the frame and panels come
	 * before their contents. Property values wrapped in percent signs name model methods. Bare
	 * names such as "pMax" or "xe" bind to model variables. Quoted text is passed through
	 * translateString with its default.
	 */
	private void createControl() {
		// A hidden frame, never visible, with a fixed 100 by 100 size. It has no parent and
		// nothing is added to it here.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Closing this frame runs _model._onExit(). The title and size come through
		// translateString, with "Complex subtraction" and "800,600" used when no translation
		// exists.
		Fenster = (java.awt.Component) addElement(new ControlFrame(),"Fenster").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Fenster.title", "\"Complex subtraction\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","-11,0").setProperty("size",_simulation.translateString("View.Fenster.size", "\"800,600\"")).getObject();
		// The GRID 1,2 layout places the first two children side by side. Koordinatenfeld1 is
		// created first and lands on the left; Koordinatenfeld2 lands on the right.
		Koordinatenbereich = (javax.swing.JPanel) addElement(new ControlPanel(),"Koordinatenbereich").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Fenster").setProperty("layout","GRID:1,2,0,0").setProperty("borderType","RAISED_BEVEL").getObject();
		// Autoscaling is off here, so the visible range is fixed. The maxima follow model variable
		// pMax on both axes, and the minima come from two model methods. square keeps one unit
		// equal in x and y, so the circle of size 2 below is drawn round.
		Koordinatenfeld1 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenbereich").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_Koordinatenfeld1_minimumX()%").setProperty("maximumX","pMax").setProperty("minimumY","%_model._method_for_Koordinatenfeld1_minimumY()%").setProperty("maximumY","pMax").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title", "\"z- Plane:  z1, z2\"")).setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX", "\"real (z)\"")).setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY", "\"im (z)\"")).getObject();
		// The number of points comes from a model method, and point i is drawn at (x[i], y[i])
		// with colors[i]. It is disabled, so the user cannot drag individual points.
		Quadratarray1 = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(),"Quadratarray1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("elementnumber","%_model._method_for_Quadratarray1_elementnumber()%").setProperty("x","x").setProperty("y","y").setProperty("sizex","0.08").setProperty("sizey","0.08").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLACK").setProperty("color","colors").getObject();
		// The arrow starts at the origin and its size is (xe, ye), so its tip lies exactly on
		// Eckpunkt1. For example, xe=1 and ye=0.5 give an arrow from (0,0) to (1,0.5).
		Eckpfeil1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Eckpfeil1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","0").setProperty("y","0").setProperty("sizex","xe").setProperty("sizey","ye").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","RED").getObject();
		// The arrow runs from the origin to (xvektor, yvektor). Dragging it calls the model's drag
		// method, and enabledSecondary false keeps its start point fixed.
		Vektor1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Vektor1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","0").setProperty("y","0").setProperty("sizex","xvektor").setProperty("sizey","yvektor").setProperty("enabledSecondary","false").setProperty("dragaction","_model._method_for_Vektor1_dragaction()").setProperty("style","ARROW").setProperty("color","GREEN").setProperty("secondaryColor","BLUE").getObject();
		// An ellipse of size 2 by 2 centered on the origin, with fill color NULL and a black
		// secondary color. It is disabled, so it cannot be dragged.
		Einheitskreis1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Einheitskreis1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","0").setProperty("y","0").setProperty("sizex","2").setProperty("sizey","2").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","black").setProperty("color","NULL").getObject();
		// A draggable point at (xe, ye). Its drag method lets the model update those coordinates,
		// which also moves the tips of Eckpfeil1 and Eckpfeil2 and the start of Spiegelvektor2.
		Eckpunkt1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Eckpunkt1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","xe").setProperty("y","ye").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("dragaction","_model._method_for_Eckpunkt1_dragaction()").setProperty("color","RED").getObject();
		// No position is set, so the point stays at the element's default position. It is not
		// bound to any model variable.
		Nullpunkt1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Nullpunkt1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("enabled","true").setProperty("color","black").getObject();
		// The label position is computed by two model methods on each update, so it moves with
		// whatever those methods use. The z2 label below is built the same way, with a smaller
		// font.
		z1 = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"z1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","%_model._method_for_z1_x()%").setProperty("y","%_model._method_for_z1_y()%").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("text",_simulation.translateString("View.z1.text", "\"z 1\"")).setProperty("font","Times New Roman,ITALIC,10").setProperty("lineColor","BLACK").getObject();
		z2 = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"z2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","%_model._method_for_z2_x()%").setProperty("y","%_model._method_for_z2_y()%").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("text",_simulation.translateString("View.z2.text", "\"z 2\"")).setProperty("font","Times New Roman,ITALIC,8").setProperty("lineColor","BLACK").getObject();
		// Unlike the left panel, this one autoscales on both axes. It starts from minimumX -3, and
		// its maximumX comes from a model method.
		Koordinatenfeld2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenbereich").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-3").setProperty("maximumX","%_model._method_for_Koordinatenfeld2_maximumX()%").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title", "\"u- Plane:  u = z1 - z2\"")).setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX", "\"real (u)\"")).setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY", "\"im (u)\"")).getObject();
		// Point i is drawn at (v[i], w[i]) using the same colors array as Quadratarray1. Equal
		// indices therefore get equal colors in both panels, which lets the user match each left
		// point with its right counterpart.
		Quadratarray2 = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(),"Quadratarray2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("elementnumber","%_model._method_for_Quadratarray2_elementnumber()%").setProperty("x","v").setProperty("y","w").setProperty("sizex","0.08").setProperty("sizey","0.08").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLACK").setProperty("color","colors").getObject();
		Einheitskreis2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Einheitskreis2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","0").setProperty("y","0").setProperty("sizex","2").setProperty("sizey","2").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","black").setProperty("color","NULL").getObject();
		// Placed at (ve, we) and disabled, so it can only move when the model changes ve or we. It
		// sits on the tip of Differenzvektor.
		Eckpunkt2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Eckpunkt2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","ve").setProperty("y","we").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("color","RED").getObject();
		Nullpunkt2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Nullpunkt2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("enabled","true").setProperty("color","black").getObject();
		// Same binding as Vektor1 in the left panel, (xvektor, yvektor) from the origin, so both
		// panels always show the same arrow.
		Vektor = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Vektor").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","0").setProperty("y","0").setProperty("sizex","xvektor").setProperty("sizey","yvektor").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","GREEN").getObject();
		// Starts at the tip of the red arrow (xe, ye), with a length computed by two model
		// methods. It is disabled at both ends.
		Spiegelvektor2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Spiegelvektor2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","xe").setProperty("y","ye").setProperty("sizex","%_model._method_for_Spiegelvektor2_sizex()%").setProperty("sizey","%_model._method_for_Spiegelvektor2_sizey()%").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","GREEN").getObject();
		// Starts at (xvektor, yvektor) with size (ve, we), so it ends at (xvektor+ve, yvektor+we).
		// For example, a start at (1,1) with size (0.5,-2) gives a segment from (1,1) to (1.5,-1).
		Ergaenzung22 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Ergaenzung22").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","xvektor").setProperty("y","yvektor").setProperty("sizex","ve").setProperty("sizey","we").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","CYAN").getObject();
		// Runs from the origin to (ve, we), the same point as Eckpunkt2. Both ends are left
		// enabled.
		Differenzvektor = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Differenzvektor").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","0").setProperty("y","0").setProperty("sizex","ve").setProperty("sizey","we").setProperty("enabled","true").setProperty("color","GRAY").setProperty("secondaryColor","GRAY").getObject();
		// The same (xe, ye) arrow as Eckpfeil1, redrawn in the right panel. It is disabled, so it
		// can be changed only from the left panel.
		Eckpfeil2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"Eckpfeil2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","0").setProperty("y","0").setProperty("sizex","xe").setProperty("sizey","ye").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","RED").getObject();
		// The label is wider (0.8) than z1 and z2 to fit its longer text, and its position again
		// comes from model methods.
		u2 = (org.opensourcephysics.drawing2d.ElementText) addElement(new ControlText2D(),"u2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","%_model._method_for_u2_x()%").setProperty("y","%_model._method_for_u2_y()%").setProperty("sizeX","0.8").setProperty("sizeY","0.15").setProperty("text",_simulation.translateString("View.u2.text", "\"z1 - z2\"")).setProperty("font","Times New Roman,ITALIC,10").setProperty("lineColor","GRAY").getObject();
		// Sits in the south of the frame, below the two plotting panels. The button and slider
		// flow centered with no gaps.
		Bedienungsbereich = (javax.swing.JPanel) addElement(new ControlPanel(),"Bedienungsbereich").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Fenster").setProperty("layout","FLOW:center,0,0").setProperty("borderType","LOWERED_BEVEL").getObject();
		Initialisieren = (javax.swing.JButton) addElement(new ControlButton(),"Initialisieren").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienungsbereich").setProperty("text",_simulation.translateString("View.Initialisieren.text", "\"initialize\"")).setProperty("action","_model._method_for_Initialisieren_action()").setProperty("font","Dialog,BOLD,12").getObject();
		// The slider is bound to model variable m over 0.01 to 1.0. Press, drag and release each
		// call their own model method. The label is formatted with two decimals through the
		// translatable format string.
		Quadratbreite = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(),"Quadratbreite").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienungsbereich").setProperty("variable","m").setProperty("value","0.9999900999999999").setProperty("minimum","0.01").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.Quadratbreite.format", "\"array width: 0.00\"")).setProperty("enabled","true").setProperty("pressaction","_model._method_for_Quadratbreite_pressaction()").setProperty("dragaction","_model._method_for_Quadratbreite_dragaction()").setProperty("action","_model._method_for_Quadratbreite_action()").setProperty("foreground","black").setProperty("font","Dialog,BOLD,12").getObject();
	}

	/**
	 * Restores only the literal properties set in createControl. Properties bound to model
	 * variables or model methods are not repeated here; they come back through propagateValues.
	 * All block flags are then set to true before super.reset runs, so nothing stays frozen after
	 * a reset.
	 */
	@Override
	public void reset() {
		getElement("Fenster").setProperty("title",_simulation.translateString("View.Fenster.title", "\"Complex subtraction\"")).setProperty("visible","true");
		getElement("Koordinatenbereich").setProperty("borderType","RAISED_BEVEL");
		getElement("Koordinatenfeld1").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title", "\"z- Plane:  z1, z2\"")).setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX", "\"real (z)\"")).setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY", "\"im (z)\""));
		getElement("Quadratarray1").setProperty("sizex","0.08").setProperty("sizey","0.08").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLACK");
		getElement("Eckpfeil1").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","RED");
		getElement("Vektor1").setProperty("x","0").setProperty("y","0").setProperty("enabledSecondary","false").setProperty("style","ARROW").setProperty("color","GREEN").setProperty("secondaryColor","BLUE");
		getElement("Einheitskreis1").setProperty("x","0").setProperty("y","0").setProperty("sizex","2").setProperty("sizey","2").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","black").setProperty("color","NULL");
		getElement("Eckpunkt1").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("color","RED");
		getElement("Nullpunkt1").setProperty("enabled","true").setProperty("color","black");
		getElement("z1").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("text",_simulation.translateString("View.z1.text", "\"z 1\"")).setProperty("font","Times New Roman,ITALIC,10").setProperty("lineColor","BLACK");
		getElement("z2").setProperty("sizeX","0.15").setProperty("sizeY","0.15").setProperty("text",_simulation.translateString("View.z2.text", "\"z 2\"")).setProperty("font","Times New Roman,ITALIC,8").setProperty("lineColor","BLACK");
		getElement("Koordinatenfeld2").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("minimumX","-3").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title", "\"u- Plane:  u = z1 - z2\"")).setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX", "\"real (u)\"")).setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY", "\"im (u)\""));
		getElement("Quadratarray2").setProperty("sizex","0.08").setProperty("sizey","0.08").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLACK");
		getElement("Einheitskreis2").setProperty("x","0").setProperty("y","0").setProperty("sizex","2").setProperty("sizey","2").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","black").setProperty("color","NULL");
		getElement("Eckpunkt2").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("color","RED");
		getElement("Nullpunkt2").setProperty("enabled","true").setProperty("color","black");
		getElement("Vektor").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","GREEN");
		getElement("Spiegelvektor2").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","GREEN");
		getElement("Ergaenzung22").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","CYAN");
		getElement("Differenzvektor").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("color","GRAY").setProperty("secondaryColor","GRAY");
		getElement("Eckpfeil2").setProperty("x","0").setProperty("y","0").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","RED");
		getElement("u2").setProperty("sizeX","0.8").setProperty("sizeY","0.15").setProperty("text",_simulation.translateString("View.u2.text", "\"z1 - z2\"")).setProperty("font","Times New Roman,ITALIC,10").setProperty("lineColor","GRAY");
		getElement("Bedienungsbereich").setProperty("borderType","LOWERED_BEVEL");
		getElement("Initialisieren").setProperty("text",_simulation.translateString("View.Initialisieren.text", "\"initialize\"")).setProperty("font","Dialog,BOLD,12");
		// The slider value goes back to the same literal used at creation, and its range and
		// format are re-applied.
		getElement("Quadratbreite").setProperty("value","0.9999900999999999").setProperty("minimum","0.01").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.Quadratbreite.format", "\"array width: 0.00\"")).setProperty("enabled","true").setProperty("foreground","black").setProperty("font","Dialog,BOLD,12");
		// Re-enables propagation of every variable, undoing any earlier blockVariable call.
		__m_canBeChanged__ = true;
		__n_canBeChanged__ = true;
		__step_canBeChanged__ = true;
		__x_canBeChanged__ = true;
		__y_canBeChanged__ = true;
		__x0_canBeChanged__ = true;
		__y0_canBeChanged__ = true;
		__xe_canBeChanged__ = true;
		__ye_canBeChanged__ = true;
		__pMax_canBeChanged__ = true;
		__xvektor_canBeChanged__ = true;
		__yvektor_canBeChanged__ = true;
		__ve_canBeChanged__ = true;
		__we_canBeChanged__ = true;
		__colors_canBeChanged__ = true;
		__r_canBeChanged__ = true;
		__winkel_canBeChanged__ = true;
		__f_canBeChanged__ = true;
		__R_canBeChanged__ = true;
		__F_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__w_canBeChanged__ = true;
		__Potenz_canBeChanged__ = true;
		// Called last, after the element properties and flags are in place, so the base class's
		// reset work starts from the restored state.
		super.reset();
	}

}
