/*
 * Builds and runs the window of a 3D surface simulation and keeps its controls in step with the
 * model's fields. The constructor links the view and the model to each other, creates every
 * control on the Swing event thread, and registers a listener for each model variable. Values move
 * both ways. propagateValues copies model fields into the named view variables, and read(String)
 * copies values the user edited back into the model. A per-variable flag lets blockVariable stop
 * propagateValues from overwriting one variable until read for that name, or reset, clears the
 * block again.
 */
package LanriVan.Plotter_3D_Surfaces.e_Eye_catcher_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementSurface;

/**
 * Sits between the simulation's model and the EJS control elements, and implements View so the
 * simulation can push values in, pull values out, and reset the display.
 */
class e_Eye_catcherView extends EjsControl implements View {

	/**
	 * Kept as the concrete type so the constructor can call getModel and translateString, and
	 * propagateValues can ask whether the simulation is playing or paused.
	 */
	private e_Eye_catcherSimulation _simulation;
	/**
	 * Filled in the constructor by casting simulation.getModel(). Every read and propagateValues
	 * call goes through it.
	 */
	private e_Eye_catcher _model;

	// Declaration of variables of the view
	public Component drawingFrame;
	public DrawingPanel3D drawingPanel3D;
	/**
	 * A flat square in the z = 0 plane spanning -1 to 1 in both directions. Its visibility is
	 * bound to the model's zeigen flag.
	 */
	public ElementSurface xyEbene;
	/**
	 * The main surface, drawn from the three user-editable function strings over a 200 by 100
	 * grid.
	 */
	public ElementSurface Raumflaeche;
	public JPanel buttonsPanel;
	public JPanel Eingabebehaelter;
	public JLabel x;
	public JLabel y;
	public JLabel z;
	public JTextField xFunktion;
	public JTextField yFunktion;
	public JTextField zFunktion;
	public JPanel Schieberbehaelter;
	/**
	 * Bound to model variable a. SliderB below is bound to b, and SchieberP to v.
	 */
	public JSliderDouble SliderA;
	public JSliderDouble SliderB;
	public JSliderDouble SchieberP;
	public JPanel PanelButtons;
	public JTextField textField;
	/**
	 * Bound to the _isPaused view variable, so its state follows the simulation's pause state as
	 * pushed by propagateValues.
	 */
	public JButton twoStateButton;
	public JButton Reset;
	/**
	 * Bound to zeigen, the same variable that drives xyEbene's visibility, so ticking it shows or
	 * hides the plane.
	 */
	public JCheckBox xy_ebene;

	// Constructor of view


  public e_Eye_catcherView(e_Eye_catcherSimulation simulation, String _replace, Frame _frame) {
    // The superclass constructor receives the simulation, the replace string and the frame before
    // any element exists.
    super(simulation, _replace, _frame);
    _simulation = simulation;
    // The model must be an e_Eye_catcher, otherwise this cast throws a ClassCastException and no
    // view is built.
    _model = (e_Eye_catcher) simulation.getModel();
    // The back-reference lets the model reach this view, for example when it runs its own action
    // methods.
    _model._view = this;
    // Registering these targets under the names _simulation and _model lets action strings such as
    // "_model._onExit()" used in createControl resolve to these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and the first update, so its fields hold their starting
    // values before any control is bound to them.
    _model._resetModel();
    initialize();
    // Simulation updates are switched off while the controls are built and switched back on at the
    // end of the constructor, once every element exists.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is absent, System.getProperty returns null and the URL
    // constructor throws. The exception is swallowed and no user codebase is set.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) {/* ignore this: no valid jnlp.codebase property */}
    // This first update runs before any control exists.
    update();
    // Swing components must be created on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the lines after it can rely on the elements existing. If the call
    // fails, only a stack trace is printed and construction goes on with whatever elements were
    // created.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); }
      catch (InvocationTargetException exc) { exc.printStackTrace(); } 
      catch (InterruptedException  exc) { exc.printStackTrace(); }
    }
    // Menu entries for the elements can only be added once createControl has registered them.
    addElementsMenuEntries();
    // This second update pushes the model's current values into the controls just created, before
    // simulation updates are switched back on.
    update();
    setUpdateSimulation(true);

    // Each of the fourteen model variables gets a listener whose action passes its own name to
    // apply. The names must match those handled in read(String), propagateValues and
    // blockVariable.
    addListener("n","apply(\"n\")");
    addListener("m","apply(\"m\")");
    addListener("t","apply(\"t\")");
    addListener("p","apply(\"p\")");
    addListener("q","apply(\"q\")");
    addListener("max","apply(\"max\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("v","apply(\"v\")");
    addListener("zeigen","apply(\"zeigen\")");
    addListener("x_functions","apply(\"x_functions\")");
    addListener("y_functions","apply(\"y_functions\")");
    addListener("z_functions","apply(\"z_functions\")");
    addListener("description","apply(\"description\")");

  }

	/**
	 * One flag per variable. When a flag is false, propagateValues skips that variable so the
	 * value shown in its control is not overwritten from the model. Only blockVariable sets a flag
	 * to false. read for that name and reset set it back to true.
	 */
	private boolean __n_canBeChanged__ = true, __m_canBeChanged__ = true, __t_canBeChanged__ = true, __p_canBeChanged__ = true,
		__q_canBeChanged__ = true, __max_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true,
		__v_canBeChanged__ = true, __zeigen_canBeChanged__ = true, __x_functions_canBeChanged__ = true, __y_functions_canBeChanged__ = true,
		__z_functions_canBeChanged__ = true, __description_canBeChanged__ = true;

  /**
   * Does nothing. Values move into the model only through read(String), one variable at a time.
   */
  public void read() {

  }

  /**
   * Copies the control's current value for one named variable into the matching model field and
   * unblocks that variable. A name that matches no branch, including null, changes nothing because
   * the equals calls are made on the literals. For example, read("a") with the slider at 2.5 sets
   * _model.a to 2.5 and sets __a_canBeChanged__ to true.
   */
  public void read(String _vName) {

    // n and m are read as ints. t, p, q, max, a, b and v are read as doubles, zeigen as a boolean,
    // and the function and description strings with getString.
    if("n".equals(_vName)) {
			_model.n = getInt("n");
			__n_canBeChanged__ = true;
		}
    if("m".equals(_vName)) {
			_model.m = getInt("m");
			__m_canBeChanged__ = true;
		}
    if("t".equals(_vName)) {
			_model.t = getDouble("t");
			__t_canBeChanged__ = true;
		}
    if("p".equals(_vName)) {
			_model.p = getDouble("p");
			__p_canBeChanged__ = true;
		}
    if("q".equals(_vName)) {
			_model.q = getDouble("q");
			__q_canBeChanged__ = true;
		}
    if("max".equals(_vName)) {
			_model.max = getDouble("max");
			__max_canBeChanged__ = true;
		}
    if("a".equals(_vName)) {
			_model.a = getDouble("a");
			__a_canBeChanged__ = true;
		}
    if("b".equals(_vName)) {
			_model.b = getDouble("b");
			__b_canBeChanged__ = true;
		}
    if("v".equals(_vName)) {
			_model.v = getDouble("v");
			__v_canBeChanged__ = true;
		}
    if("zeigen".equals(_vName)) {
			_model.zeigen = getBoolean("zeigen");
			__zeigen_canBeChanged__ = true;
		}
    // The three function strings are what Raumflaeche evaluates, so an edit reaches the surface
    // once it has been read here.
    if("x_functions".equals(_vName)) {
			_model.x_functions = getString("x_functions");
			__x_functions_canBeChanged__ = true;
		}
    if("y_functions".equals(_vName)) {
			_model.y_functions = getString("y_functions");
			__y_functions_canBeChanged__ = true;
		}
    if("z_functions".equals(_vName)) {
			_model.z_functions = getString("z_functions");
			__z_functions_canBeChanged__ = true;
		}
    if("description".equals(_vName)) {
			_model.description = getString("description");
			__description_canBeChanged__ = true;
		}

  }

  /**
   * Always sends the play and pause state first, then each model field whose flag has not been
   * cleared by blockVariable. For example, after blockVariable("t") the control for t keeps its
   * shown value across calls until read("t") or reset sets the flag true again.
   */
  @Override
  public void propagateValues() {

		// _isPaused feeds the variable that twoStateButton is bound to.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if(__n_canBeChanged__) setValue("n", _model.n);
		if(__m_canBeChanged__) setValue("m", _model.m);
		if(__t_canBeChanged__) setValue("t", _model.t);
		if(__p_canBeChanged__) setValue("p", _model.p);
		if(__q_canBeChanged__) setValue("q", _model.q);
		if(__max_canBeChanged__) setValue("max", _model.max);
		if(__a_canBeChanged__) setValue("a", _model.a);
		if(__b_canBeChanged__) setValue("b", _model.b);
		if(__v_canBeChanged__) setValue("v", _model.v);
		if(__zeigen_canBeChanged__) setValue("zeigen", _model.zeigen);
		if(__x_functions_canBeChanged__) setValue("x_functions", _model.x_functions);
		if(__y_functions_canBeChanged__) setValue("y_functions", _model.y_functions);
		if(__z_functions_canBeChanged__) setValue("z_functions", _model.z_functions);
		if(__description_canBeChanged__) setValue("description", _model.description);

  }

  /**
   * Clears only the flag that matches the name, so propagateValues stops writing that one
   * variable. An unknown name leaves every flag as it was.
   */
  public void blockVariable(String _vName) {

    if("n".equals(_vName)) __n_canBeChanged__ = false;
    if("m".equals(_vName)) __m_canBeChanged__ = false;
    if("t".equals(_vName)) __t_canBeChanged__ = false;
    if("p".equals(_vName)) __p_canBeChanged__ = false;
    if("q".equals(_vName)) __q_canBeChanged__ = false;
    if("max".equals(_vName)) __max_canBeChanged__ = false;
    if("a".equals(_vName)) __a_canBeChanged__ = false;
    if("b".equals(_vName)) __b_canBeChanged__ = false;
    if("v".equals(_vName)) __v_canBeChanged__ = false;
    if("zeigen".equals(_vName)) __zeigen_canBeChanged__ = false;
    if("x_functions".equals(_vName)) __x_functions_canBeChanged__ = false;
    if("y_functions".equals(_vName)) __y_functions_canBeChanged__ = false;
    if("z_functions".equals(_vName)) __z_functions_canBeChanged__ = false;
    if("description".equals(_vName)) __description_canBeChanged__ = false;
  }

  /**
   * Builds the element tree. Each element names its parent through the parent property, and each
   * parent is added earlier in this method than its children. Fields keep the underlying Swing and
   * 3D objects returned by getObject. Texts and sizes go through translateString with the quoted
   * default shown.
   */
  private void createControl() {

		// An invisible 100 by 100 frame under the name _TOP_SECRET_. No field keeps a reference to
		// it.
		addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
		// Closing this frame runs _model._onExit(). The frame uses a border layout: the 3D panel
		// goes in the center and buttonsPanel in the south.
		drawingFrame = (Component) addElement(new ControlFrame(),"drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Animated 3D strips\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"600,668\"")).getObject();
				// The lower axis limits come from model methods, through the %...% expressions,
				// and each upper limit is bound to the variable max. The camera settings here are
				// repeated exactly in reset, so both places must change together.
				drawingPanel3D = (DrawingPanel3D) addElement(new ControlDrawingPanel3D(),"drawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("minimumX","%_model._method_for_drawingPanel3D_minimumX()%").setProperty("maximumX","max").setProperty("minimumY","%_model._method_for_drawingPanel3D_minimumY()%").setProperty("maximumY","max").setProperty("minimumZ","%_model._method_for_drawingPanel3D_minimumZ()%").setProperty("maximumZ","max").setProperty("cameraX","2.6194282336694843").setProperty("cameraY","0.7644681847059338").setProperty("cameraZ","0.8586375561258475").setProperty("cameraAzimuth","0.3").setProperty("cameraAltitude","0.3").setProperty("cameraFocusX","0.5").setProperty("cameraFocusY","0.22").setProperty("cameraFocusZ","0.04000000000000002").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","3.5").setProperty("enabled","true").setProperty("decorationType","NONE").setProperty("useColorDepth","true").setProperty("showCoordinates","BOTTOM_LEFT").setProperty("background","BLUE").getObject();
					// With 3 points per direction from -1 to 1 and the functions x = p, y = q, z =
					// 0, the grid is sampled at -1, 0 and 1 along each side. The fill color's
					// fourth value, 100, makes it partly transparent.
					xyEbene = (ElementSurface) addElement(new ControlAnalyticSurface3D(),"xyEbene").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","p").setProperty("points2","3").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","q").setProperty("functionx","p").setProperty("functiony","q").setProperty("functionz","0").setProperty("visible","zeigen").setProperty("lineColor","WHITE").setProperty("fillColor","5,255,192,100").getObject();
					// 200 by 100 samples give 20,000 grid points per redraw. The parameter ranges
					// come from model methods, and the coordinate functions come from the text of
					// x_functions, y_functions and z_functions, read with javaSyntax set to false.
					Raumflaeche = (ElementSurface) addElement(new ControlAnalyticSurface3D(),"Raumflaeche").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("points1","200").setProperty("min1","%_model._method_for_Raumflaeche_min1()%").setProperty("max1","%_model._method_for_Raumflaeche_max1()%").setProperty("variable1","p").setProperty("points2","100").setProperty("min2","%_model._method_for_Raumflaeche_min2()%").setProperty("max2","%_model._method_for_Raumflaeche_max2()%").setProperty("variable2","q").setProperty("functionx","%x_functions%").setProperty("functiony","%y_functions%").setProperty("functionz","%z_functions%").setProperty("javaSyntax","false").setProperty("lineColor","192,192,128").setProperty("fillColor","0,255,128").getObject();
				// Placed in the frame's south region. It holds the function inputs in the north,
				// the sliders in the center and the buttons in the south.
				buttonsPanel = (JPanel) addElement(new ControlPanel(),"buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","BORDER:0,0").setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"600,135\"")).setProperty("borderType","RAISED_BEVEL").getObject();
					Eingabebehaelter = (JPanel) addElement(new ControlPanel(),"Eingabebehaelter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","buttonsPanel").setProperty("layout","GRID:2,2,0,0").setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","400,50")).setProperty("foreground","cyan").getObject();
						x = (JLabel) addElement(new ControlLabel(),"x").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text",_simulation.translateString("View.x.text","\"   fx (p, q, t) = \"")).setProperty("foreground","BLACK").getObject();
						y = (JLabel) addElement(new ControlLabel(),"y").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text",_simulation.translateString("View.y.text","\"                  fy (p, q, t) =\"")).setProperty("foreground","BLACK").getObject();
						z = (JLabel) addElement(new ControlLabel(),"z").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text",_simulation.translateString("View.z.text","\"                 fz (p, q, t) = \"")).setProperty("foreground","BLACK").getObject();
						// Editable and bound to x_functions. yFunktion and zFunktion below do the
						// same for y_functions and z_functions.
						xFunktion = (JTextField) addElement(new ControlTextField(),"xFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("variable","%x_functions%").setProperty("editable","true").setProperty("foreground","BLACK").getObject();
						yFunktion = (JTextField) addElement(new ControlTextField(),"yFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("variable","%y_functions%").setProperty("editable","true").setProperty("foreground","BLACK").getObject();
						zFunktion = (JTextField) addElement(new ControlTextField(),"zFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("variable","%z_functions%").setProperty("editable","true").setProperty("foreground","BLACK").getObject();
					Schieberbehaelter = (JPanel) addElement(new ControlPanel(),"Schieberbehaelter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonsPanel").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"0,45\"")).setProperty("borderType","LOWERED_BEVEL").getObject();
						// Starts at 1.0 on a 0 to 10 range. With 51 ticks the marks fall 0.2
						// apart, and closest set to true makes the slider snap to the nearest one.
						SliderA = (JSliderDouble) addElement(new ControlSlider(),"SliderA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","a").setProperty("value","1.0").setProperty("minimum","0.0").setProperty("maximum","10.0").setProperty("format",_simulation.translateString("View.SliderA.format","\"half turns a = 0.00\"")).setProperty("ticks","51").setProperty("closest","true").setProperty("foreground","black").getObject();
						// A 0 to 3 range with 21 ticks puts the marks 0.15 apart. No closest
						// property is set here.
						SliderB = (JSliderDouble) addElement(new ControlSlider(),"SliderB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","b").setProperty("value","1.0").setProperty("minimum","0").setProperty("maximum","3.0").setProperty("format",_simulation.translateString("View.SliderB.format","\"height b = 0.00\"")).setProperty("ticks","21").setProperty("foreground","black").getObject();
						// Bound to v on a 0 to 3 range. With 11 ticks the marks are 0.3 apart, and
						// no start value is given.
						SchieberP = (JSliderDouble) addElement(new ControlSlider(),"SchieberP").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","v").setProperty("minimum","0.0").setProperty("maximum","3.0").setProperty("format",_simulation.translateString("View.SchieberP.format","\"speed v = 0.0\"")).setProperty("ticks","11").setProperty("size",_simulation.translateString("View.SchieberP.size","\"160,50\"")).getObject();
					PanelButtons = (JPanel) addElement(new ControlPanel(),"PanelButtons").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","buttonsPanel").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.PanelButtons.size","\"40,40\"")).getObject();
						// Read-only display of description, so this field never writes back into
						// the model.
						textField = (JTextField) addElement(new ControlTextField(),"textField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","%description%").setProperty("editable","false").setProperty("size",_simulation.translateString("View.textField.size","\"70,0\"")).setProperty("background","255,255,192").setProperty("foreground","RED").setProperty("font","Times New Roman,BOLD,16").getObject();
						// Bound to _isPaused. Its on and off actions call two separate model
						// methods, which are expected to start or pause the simulation.
						twoStateButton = (JButton) addElement(new ControlTwoStateButton(),"twoStateButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"play\"")).setProperty("actionOn","_model._method_for_twoStateButton_actionOn()").setProperty("foreground","RED").setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"pause\"")).setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").setProperty("foregroundOff","BLUE").getObject();
						// Calls the model's reset method. Like every element here, it also runs
						// updateAfterModelAction afterwards.
						Reset = (JButton) addElement(new ControlButton(),"Reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("text",_simulation.translateString("View.Reset.text","\"reset\"")).setProperty("action","_model._method_for_Reset_action()").getObject();
						// Starts selected and writes zeigen, which in turn controls whether
						// xyEbene is visible.
						xy_ebene = (JCheckBox) addElement(new ControlCheckBox(),"xy_ebene").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","zeigen").setProperty("selected","true").setProperty("text",_simulation.translateString("View.xy_ebene.text","\"show xy plane\"")).getObject();
  }

  /**
   * Restores only the constant properties set in createControl. Properties bound to variables or
   * model expressions, such as Raumflaeche's ranges and functions or xyEbene's visibility, are not
   * set here. Every block flag is then cleared before the superclass reset runs.
   */
  @Override
  public void reset() {

		getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Animated 3D strips\"")).setProperty("visible","true");
		getElement("drawingPanel3D").setProperty("cameraX","2.6194282336694843").setProperty("cameraY","0.7644681847059338").setProperty("cameraZ","0.8586375561258475").setProperty("cameraAzimuth","0.3").setProperty("cameraAltitude","0.3").setProperty("cameraFocusX","0.5").setProperty("cameraFocusY","0.22").setProperty("cameraFocusZ","0.04000000000000002").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","3.5").setProperty("enabled","true").setProperty("decorationType","NONE").setProperty("useColorDepth","true").setProperty("showCoordinates","BOTTOM_LEFT").setProperty("background","BLUE");
			getElement("xyEbene").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","p").setProperty("points2","3").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","q").setProperty("functionx","p").setProperty("functiony","q").setProperty("functionz","0").setProperty("lineColor","WHITE").setProperty("fillColor","5,255,192,100");
			// Only the fixed grid sizes, variable names, syntax mode and colors are restored. The
			// expression-bound ranges and functions keep their bindings.
			getElement("Raumflaeche").setProperty("points1","200").setProperty("variable1","p").setProperty("points2","100").setProperty("variable2","q").setProperty("javaSyntax","false").setProperty("lineColor","192,192,128").setProperty("fillColor","0,255,128");
		getElement("buttonsPanel").setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"600,135\"")).setProperty("borderType","RAISED_BEVEL");
			getElement("Eingabebehaelter").setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","400,50")).setProperty("foreground","cyan");
				getElement("x").setProperty("text",_simulation.translateString("View.x.text","\"   fx (p, q, t) = \"")).setProperty("foreground","BLACK");
				getElement("y").setProperty("text",_simulation.translateString("View.y.text","\"                  fy (p, q, t) =\"")).setProperty("foreground","BLACK");
				getElement("z").setProperty("text",_simulation.translateString("View.z.text","\"                 fz (p, q, t) = \"")).setProperty("foreground","BLACK");
				getElement("xFunktion").setProperty("editable","true").setProperty("foreground","BLACK");
				getElement("yFunktion").setProperty("editable","true").setProperty("foreground","BLACK");
				getElement("zFunktion").setProperty("editable","true").setProperty("foreground","BLACK");
			getElement("Schieberbehaelter").setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"0,45\"")).setProperty("borderType","LOWERED_BEVEL");
				getElement("SliderA").setProperty("value","1.0").setProperty("minimum","0.0").setProperty("maximum","10.0").setProperty("format",_simulation.translateString("View.SliderA.format","\"half turns a = 0.00\"")).setProperty("ticks","51").setProperty("closest","true").setProperty("foreground","black");
				getElement("SliderB").setProperty("value","1.0").setProperty("minimum","0").setProperty("maximum","3.0").setProperty("format",_simulation.translateString("View.SliderB.format","\"height b = 0.00\"")).setProperty("ticks","21").setProperty("foreground","black");
				getElement("SchieberP").setProperty("minimum","0.0").setProperty("maximum","3.0").setProperty("format",_simulation.translateString("View.SchieberP.format","\"speed v = 0.0\"")).setProperty("ticks","11").setProperty("size",_simulation.translateString("View.SchieberP.size","\"160,50\""));
			getElement("PanelButtons").setProperty("size",_simulation.translateString("View.PanelButtons.size","\"40,40\""));
				getElement("textField").setProperty("editable","false").setProperty("size",_simulation.translateString("View.textField.size","\"70,0\"")).setProperty("background","255,255,192").setProperty("foreground","RED").setProperty("font","Times New Roman,BOLD,16");
				getElement("twoStateButton").setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"play\"")).setProperty("foreground","RED").setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"pause\"")).setProperty("foregroundOff","BLUE");
				getElement("Reset").setProperty("text",_simulation.translateString("View.Reset.text","\"reset\""));
				getElement("xy_ebene").setProperty("selected","true").setProperty("text",_simulation.translateString("View.xy_ebene.text","\"show xy plane\""));
		// With every flag set back to true, the next propagateValues pushes all model values
		// again, whatever blockVariable had done before.
		__n_canBeChanged__ = true;
		__m_canBeChanged__ = true;
		__t_canBeChanged__ = true;
		__p_canBeChanged__ = true;
		__q_canBeChanged__ = true;
		__max_canBeChanged__ = true;
		__a_canBeChanged__ = true;
		__b_canBeChanged__ = true;
		__v_canBeChanged__ = true;
		__zeigen_canBeChanged__ = true;
		__x_functions_canBeChanged__ = true;
		__y_functions_canBeChanged__ = true;
		__z_functions_canBeChanged__ = true;
		__description_canBeChanged__ = true;
    // Called last, after this view has restored its own elements and flags.
    super.reset();
  }
}
