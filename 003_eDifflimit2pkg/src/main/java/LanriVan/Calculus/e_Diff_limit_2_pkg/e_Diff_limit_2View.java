/*
 * Builds and runs the window of a simulation that plots f(x) = sin(x)+c*x, its derivative cos(x)+c
 * and the curve -sin(x). Around two points x1 and x2 it also draws markers, a chord, a secant and
 * difference arrows whose lengths come from model methods. The constructor links view and model,
 * resets the model, builds every element on the Swing event thread through createControl, and only
 * then turns listening on. Values move both ways: read(name) copies an edited control value into
 * the model field, and propagateValues pushes model fields to the control unless blockVariable has
 * cleared that variable's flag. reset reassigns the constant properties from createControl and
 * reopens all flags.
 */
package LanriVan.Calculus.e_Diff_limit_2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * The public element fields below are filled by createControl with the objects it builds and stay
 * null until it has run.
 */
class e_Diff_limit_2View extends EjsControl implements View {

	// reference to the simulation object
	private e_Diff_limit_2Simulation _simulation = null;
	// reference to the model object
	private e_Diff_limit_2 _model = null;

	// references to all view elements
	public Component Frame;
	/**
	 * Plot area with both autoscales off, so x stays at -1 to 6.5 and y at -2.5 to 2.5 whatever
	 * the curves do.
	 */
	public PlottingPanel2D PlottingPanel;
	public InteractivePoligon Sinus;
	/**
	 * Orange curve of cos(x)+c, the derivative of the sin(x)+c*x curve, so its height at x1 can be
	 * compared with the Tangens point.
	 */
	public InteractivePoligon ersteAbleitung;
	/**
	 * Blue curve of -sin(x); it has no c term, so changing c leaves it where it is.
	 */
	public InteractivePoligon zweiteAbleitung;
	/**
	 * Small marker at (x1, y1), bound to those model variables by name.
	 */
	public InteractiveParticle particle;
	/**
	 * Red point at (x2, y2), drawn twice the size of particle.
	 */
	public InteractiveParticle particle2;
	/**
	 * Red horizontal line along y = 0; starting at x = -1 with length 8, it ends at x = 7, the
	 * same range the curves are sampled over.
	 */
	public InteractiveArrow Nullinie;
	public InteractiveArrow Sehne;
	public InteractiveArrow Sekante;
	public InteractiveArrow y2_y1;
	public InteractiveArrow x2_x1;
	/**
	 * Magenta particle at (x1, m): it shows the model's m as a height above the same x as
	 * particle.
	 */
	public InteractiveParticle Tangens;
	/**
	 * Magenta rectangle at a fixed x whose height is bound to c.
	 */
	public ElementShape c_Punkt;
	public JPanel Panel;
	public JLabel Label;
	public JTextField TextField;
	public JSliderDouble slider;

	// constructor
	public e_Diff_limit_2View(e_Diff_limit_2Simulation _simulation, String _name, Frame _frame) {
		// The superclass needs the simulation, the name and the parent frame before any element
		// can be added.
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The cast requires the simulation's model to be an e_Diff_limit_2; any other model throws
		// ClassCastException here.
		_model = (e_Diff_limit_2) _simulation.getModel();
		// Back reference so the model can reach this view.
		_model._view = this;

		// add references to view object to targets list
		addTarget("_simulation",_simulation);
		// Targets are the objects that action and property strings name, such as
		// "_model._onExit()" and %_model._method_for_Sehne_sizex()% below.
		addTarget("_model",_model);

		// reset model
		_model._resetModel();

		initialize(); // initialize some variables
		// Listening stays off while the elements are built and first filled, so those first
		// updates are not treated as user edits.
		setUpdateSimulation(false);

		// sets the CodeBase used by the user in case it knows it
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) {}

		// First update from the freshly reset model; a second one follows once the elements exist.
		update();

		// create actual control
		if (SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				// invokeAndWait blocks until createControl has finished on the event thread, so
				// the lines after it see the built elements. If createControl throws or the wait
				// is interrupted, the stack trace is printed and construction carries on with
				// whatever was built.
				SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { e_Diff_limit_2View.this.createControl(); }
				});
			} catch(InvocationTargetException exc) { exc.printStackTrace(); }
			catch(InterruptedException exc) { exc.printStackTrace(); }
		}
		addElementsMenuEntries(); // after control
		// Must come after createControl so the new elements receive the model's values.
		update(); // updates this view from the model.

		// turn listening on by default
		setUpdateSimulation(true);

		// add listeners for the different variables that are just listened
		addListener("x1","apply(\"x1\")");
		// Together with x1 above, these nine registrations cover exactly the variables that
		// read(name), propagateValues and blockVariable handle.
		addListener("x2","apply(\"x2\")");
		addListener("y1","apply(\"y1\")");
		addListener("y2","apply(\"y2\")");
		addListener("xt","apply(\"xt\")");
		addListener("yt","apply(\"yt\")");
		addListener("m","apply(\"m\")");
		addListener("t","apply(\"t\")");
		addListener("c","apply(\"c\")");

	} // End of constructor

	// read values from the view into the model when they are changed
	public void read() {
	} // end of read()

	/**
	 * Handles one changed variable by name: the matching branch copies the control's current
	 * double into the model field and reopens its flag, so propagateValues will write the model's
	 * value back later. A name outside the nine tested ones changes nothing.
	 */
	public void read(String _name) { // a variable change
		// Example: moving the slider to 3.0 leads to read("x1"), which sets _model.x1 to 3.0 and
		// __x1_canBeChanged__ to true.
		if ("x1".equals(_name)) {_model.x1 = getDouble("x1");__x1_canBeChanged__=true;}
		if ("x2".equals(_name)) {_model.x2 = getDouble("x2");__x2_canBeChanged__=true;}
		if ("y1".equals(_name)) {_model.y1 = getDouble("y1");__y1_canBeChanged__=true;}
		if ("y2".equals(_name)) {_model.y2 = getDouble("y2");__y2_canBeChanged__=true;}
		if ("xt".equals(_name)) {_model.xt = getDouble("xt");__xt_canBeChanged__=true;}
		if ("yt".equals(_name)) {_model.yt = getDouble("yt");__yt_canBeChanged__=true;}
		if ("m".equals(_name)) {_model.m = getDouble("m");__m_canBeChanged__=true;}
		if ("t".equals(_name)) {_model.t = getDouble("t");__t_canBeChanged__=true;}
		if ("c".equals(_name)) {_model.c = getDouble("c");__c_canBeChanged__=true;}
	} // end of read(name)

	// Transfers any value in the view different from the default into the control
	@Override
	public void propagateValues() {
		// Play and pause state are sent on every call, unlike the model variables below, which are
		// gated by their flags.
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());

		// A blocked variable keeps the control's current value instead of being overwritten by the
		// model's; after blockVariable("x1") the control's x1 is left alone until read("x1") or
		// reset sets the flag again.
		if (__x1_canBeChanged__) setValue("x1",_model.x1);
		if (__x2_canBeChanged__) setValue("x2",_model.x2);
		if (__y1_canBeChanged__) setValue("y1",_model.y1);
		if (__y2_canBeChanged__) setValue("y2",_model.y2);
		if (__xt_canBeChanged__) setValue("xt",_model.xt);
		if (__yt_canBeChanged__) setValue("yt",_model.yt);
		if (__m_canBeChanged__) setValue("m",_model.m);
		if (__t_canBeChanged__) setValue("t",_model.t);
		if (__c_canBeChanged__) setValue("c",_model.c);
	} // end of propagateValues()

	// Sets a boolean indicating that the value in the view for this variable should not change during update view (used in read)
	public void blockVariable(String variableName) {
		// Clears only the named variable's flag; other names are ignored.
		if ("x1".equals(variableName)) __x1_canBeChanged__ = false;
		if ("x2".equals(variableName)) __x2_canBeChanged__ = false;
		if ("y1".equals(variableName)) __y1_canBeChanged__ = false;
		if ("y2".equals(variableName)) __y2_canBeChanged__ = false;
		if ("xt".equals(variableName)) __xt_canBeChanged__ = false;
		if ("yt".equals(variableName)) __yt_canBeChanged__ = false;
		if ("m".equals(variableName)) __m_canBeChanged__ = false;
		if ("t".equals(variableName)) __t_canBeChanged__ = false;
		if ("c".equals(variableName)) __c_canBeChanged__ = false;
	} // End of blockVariable(String variableName)

	// Store the variables that are changed by actions and might be the same in the next propagate action
	private boolean __x1_canBeChanged__ = true;
	/**
	 * One flag per variable; all start true, so the first propagateValues sends every model value.
	 * A new variable needs its flag here and a branch in read, propagateValues, blockVariable and
	 * reset.
	 */
	private boolean __x2_canBeChanged__ = true;
	private boolean __y1_canBeChanged__ = true;
	private boolean __y2_canBeChanged__ = true;
	private boolean __xt_canBeChanged__ = true;
	private boolean __yt_canBeChanged__ = true;
	private boolean __m_canBeChanged__ = true;
	private boolean __t_canBeChanged__ = true;
	private boolean __c_canBeChanged__ = true;

	// creates the actual control object
	private void createControl() {
		// Hidden 100 by 100 frame, added before any visible element.
		addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");

		// Main window; translateString receives a key and a quoted default text. Leaving the
		// window calls the model's _onExit.
		Frame = (Component) addElement(new ControlFrame(),"Frame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Frame.title","\"Differential quotient\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","0,0")
			.setProperty("size",_simulation.translateString("View.Frame.size","\"500,500\""))
			.getObject(); // end of Frame
		// Property values wrapped in quotes inside translateString are default texts, while plain
		// values such as "-1" are constants.
		PlottingPanel = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"PlottingPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Frame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-1")
			.setProperty("maximumX","6.5")
			.setProperty("minimumY","-2.5")
			.setProperty("maximumY","2.5")
			.setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Difference quotient and  differential quotient\""))
			.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","\"x\""))
			.setProperty("majorTicksX","false")
			.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","\"y\""))
			.setProperty("majorTicksY","false")
			.setProperty("BRmessage",_simulation.translateString("View.PlottingPanel.BRmessage","\"define x2 by drawing the red point with the mouse\""))
			.getObject(); // end of PlottingPanel
		// The curve draws sin(x)+c*x, the formula the text field shows, with the model's c. It is
		// sampled at 500 points over -1 to 7, a step of about
		// 8/499 = 0.016. That range is wider than the visible -1 to 6.5, so the curve reaches the
		// right edge.
		Sinus = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Sinus")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("points","500")
			.setProperty("min","-1")
			.setProperty("max","7")
			.setProperty("variable","x")
			.setProperty("functionx","x")
			.setProperty("functiony","sin(x)+c*x")
			.setProperty("javaSyntax","false")
			.setProperty("enabled","false")
			.getObject(); // end of Sinus
		// Same 500 samples over -1 to 7 as Sinus, so both curves share their x positions.
		ersteAbleitung = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"ersteAbleitung")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("points","500")
			.setProperty("min","-1")
			.setProperty("max","7")
			.setProperty("variable","x")
			.setProperty("functionx","x")
			.setProperty("functiony","cos(x)+c")
			.setProperty("javaSyntax","false")
			.setProperty("color","ORANGE")
			.setProperty("enabled","false")
			.getObject(); // end of ersteAbleitung
		zweiteAbleitung = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"zweiteAbleitung")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("points","500")
			.setProperty("min","-1")
			.setProperty("max","7")
			.setProperty("variable","x")
			.setProperty("functionx","x")
			.setProperty("functiony","-sin(x)")
			.setProperty("javaSyntax","false")
			.setProperty("color","BLUE")
			.setProperty("enabled","false")
			.getObject(); // end of zweiteAbleitung
		particle = (InteractiveParticle) addElement(new ControlParticle(),"particle")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.05")
			.setProperty("enabled","false")
			.getObject(); // end of particle
		// enabled is true here and false on particle, so of the two only this red point reacts to
		// the mouse, as the panel message asks.
		particle2 = (InteractiveParticle) addElement(new ControlParticle(),"particle2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.1")
			.setProperty("enabled","true")
			.setProperty("color","RED")
			.getObject(); // end of particle2
		Nullinie = (InteractiveArrow) addElement(new ControlArrow(),"Nullinie")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","-1")
			.setProperty("y","0")
			.setProperty("sizex","8")
			.setProperty("sizey","0")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","RED")
			.setProperty("stroke","2")
			.getObject(); // end of Nullinie
		// Values wrapped in % are expressions, here calls into the model, so the chord's size
		// follows those methods on each update while its start stays bound to (x1, y1).
		Sehne = (InteractiveArrow) addElement(new ControlArrow(),"Sehne")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("sizex","%_model._method_for_Sehne_sizex()%")
			.setProperty("sizey","%_model._method_for_Sehne_sizey()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT")
			.getObject(); // end of Sehne
		// Starts at the draggable (x2, y2) and always spans 5 in x; only its rise comes from the
		// model.
		Sekante = (InteractiveArrow) addElement(new ControlArrow(),"Sekante")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","x2")
			.setProperty("y","y2")
			.setProperty("sizex","5")
			.setProperty("sizey","%_model._method_for_Sekante_sizey()%")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","GREEN")
			.getObject(); // end of Sekante
		// Zero width makes this a vertical arrow standing at x2 and starting at height y1.
		y2_y1 = (InteractiveArrow) addElement(new ControlArrow(),"y2_y1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","x2")
			.setProperty("y","y1")
			.setProperty("sizex","0")
			.setProperty("sizey","%_model._method_for_y2_y1_sizey()%")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED")
			.getObject(); // end of y2_y1
		// Zero height makes this a horizontal arrow leaving (x1, y1), the same start as the chord.
		x2_x1 = (InteractiveArrow) addElement(new ControlArrow(),"x2_x1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","x1")
			.setProperty("y","y1")
			.setProperty("sizex","%_model._method_for_x2_x1_sizex()%")
			.setProperty("sizey","0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","BLUE")
			.getObject(); // end of x2_x1
		// Shares x1 with particle but takes m as its height, so it sits apart from the curve point
		// unless m equals y1.
		Tangens = (InteractiveParticle) addElement(new ControlParticle(),"Tangens")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","x1")
			.setProperty("y","m")
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.05")
			.setProperty("enabled","true")
			.setProperty("color","MAGENTA")
			.getObject(); // end of Tangens
		// Only y is bound to a variable here; x is a fixed number and the position is enabled for
		// the mouse.
		c_Punkt = (ElementShape) addElement(new ControlShape2D(),"c_Punkt")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PlottingPanel")
			.setProperty("x","5.97080291970803")
			.setProperty("y","c")
			.setProperty("enabledPosition","true")
			.setProperty("style","RECTANGLE")
			.setProperty("fillColor","MAGENTA")
			.getObject(); // end of c_Punkt
		// South strip of the frame, holding label, text field and slider in a border layout.
		Panel = (JPanel) addElement(new ControlPanel(),"Panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Frame")
			.setProperty("layout","border")
			.getObject(); // end of Panel
		Label = (JLabel) addElement(new ControlLabel(),"Label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","Panel")
			.setProperty("text",_simulation.translateString("View.Label.text","\"function f(x) = \""))
			.getObject(); // end of Label
		// Read-only field showing fx; its translated default text names the same formula the Sinus
		// curve plots.
		TextField = (JTextField) addElement(new ControlTextField(),"TextField")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Panel")
			.setProperty("variable","%fx%")
			.setProperty("value",_simulation.translateString("View.TextField.value","\"sin (x)+c*x\""))
			.setProperty("editable","false")
			.getObject(); // end of TextField
		// Slider bound to x1 over 0 to 5, starting at 2.21265. Moving it changes x1, so particle,
		// Sehne, x2_x1 and Tangens, all anchored at x1, move with it.
		slider = (JSliderDouble) addElement(new ControlSlider(),"slider")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","Panel")
			.setProperty("variable","x1")
			.setProperty("value","2.21265")
			.setProperty("minimum","0.0")
			.setProperty("maximum","5")
			.setProperty("format",_simulation.translateString("View.slider.format","\"initial point x1 = 0.0\""))
			.getObject(); // end of slider
	} // end of createControl() method

	// resets the control to the value in the View tab
	@Override
	public void reset() {
		// Reassigns the constant properties given in createControl; bindings to model variables
		// such as x1, y2, m or c and the % expressions are not repeated here.
		getElement("Frame")
			.setProperty("title",_simulation.translateString("View.Frame.title","\"Differential quotient\""))
			.setProperty("visible","true");
		getElement("PlottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-1")
			.setProperty("maximumX","6.5")
			.setProperty("minimumY","-2.5")
			.setProperty("maximumY","2.5")
			.setProperty("title",_simulation.translateString("View.PlottingPanel.title","\"Difference quotient and  differential quotient\""))
			.setProperty("titleX",_simulation.translateString("View.PlottingPanel.titleX","\"x\""))
			.setProperty("majorTicksX","false")
			.setProperty("titleY",_simulation.translateString("View.PlottingPanel.titleY","\"y\""))
			.setProperty("majorTicksY","false")
			.setProperty("BRmessage",_simulation.translateString("View.PlottingPanel.BRmessage","\"define x2 by drawing the red point with the mouse\""));
		getElement("Sinus")
			.setProperty("points","500")
			.setProperty("min","-1")
			.setProperty("max","7")
			.setProperty("variable","x")
			.setProperty("functionx","x")
			.setProperty("javaSyntax","false")
			.setProperty("enabled","false");
		getElement("ersteAbleitung")
			.setProperty("points","500")
			.setProperty("min","-1")
			.setProperty("max","7")
			.setProperty("variable","x")
			.setProperty("functionx","x")
			.setProperty("functiony","cos(x)+c")
			.setProperty("javaSyntax","false")
			.setProperty("color","ORANGE")
			.setProperty("enabled","false");
		getElement("zweiteAbleitung")
			.setProperty("points","500")
			.setProperty("min","-1")
			.setProperty("max","7")
			.setProperty("variable","x")
			.setProperty("functionx","x")
			.setProperty("functiony","-sin(x)")
			.setProperty("javaSyntax","false")
			.setProperty("color","BLUE")
			.setProperty("enabled","false");
		getElement("particle")
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.05")
			.setProperty("enabled","false");
		getElement("particle2")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.1")
			.setProperty("enabled","true")
			.setProperty("color","RED");
		// Restores the zero line to -1 with length 8 and its red stroke of 2.
		getElement("Nullinie")
			.setProperty("x","-1")
			.setProperty("y","0")
			.setProperty("sizex","8")
			.setProperty("sizey","0")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","RED")
			.setProperty("stroke","2");
		getElement("Sehne")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","SEGMENT");
		getElement("Sekante")
			.setProperty("sizex","5")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","GREEN");
		getElement("y2_y1")
			.setProperty("sizex","0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","RED");
		getElement("x2_x1")
			.setProperty("sizey","0")
			.setProperty("enabledSecondary","false")
			.setProperty("enabled","false")
			.setProperty("style","ARROW")
			.setProperty("color","BLUE");
		getElement("Tangens")
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.05")
			.setProperty("enabled","true")
			.setProperty("color","MAGENTA");
		getElement("c_Punkt")
			.setProperty("x","5.97080291970803")
			.setProperty("enabledPosition","true")
			.setProperty("style","RECTANGLE")
			.setProperty("fillColor","MAGENTA");
		// Panel has no constant properties to restore, so only the lookup remains.
		getElement("Panel");
		getElement("Label")
			.setProperty("text",_simulation.translateString("View.Label.text","\"function f(x) = \""));
		getElement("TextField")
			.setProperty("value",_simulation.translateString("View.TextField.value","\"sin (x)+c*x\""))
			.setProperty("editable","false");
		// Puts the slider back to 2.21265 within 0 to 5.
		getElement("slider")
			.setProperty("value","2.21265")
			.setProperty("minimum","0.0")
			.setProperty("maximum","5")
			.setProperty("format",_simulation.translateString("View.slider.format","\"initial point x1 = 0.0\""));
		// All nine flags reopen, undoing any blockVariable, so the next propagateValues writes
		// every model value to the control.
		__x1_canBeChanged__ = true;
		__x2_canBeChanged__ = true;
		__y1_canBeChanged__ = true;
		__y2_canBeChanged__ = true;
		__xt_canBeChanged__ = true;
		__yt_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__c_canBeChanged__ = true;
		// Superclass reset runs last, after the properties and flags have been set.
		super.reset();
	} // end of reset() method

} // end of e_Diff_limit_2View class
