/*
 * Builds the window of a parameter-surface simulation, with a 3D drawing panel and Swing controls,
 * and moves variable values between its model object and those elements. The constructor resets
 * the model and builds every element through createControl on the event thread. It then adds a
 * listener for each model variable. propagateValues pushes model fields into the elements, and
 * read copies one edited view value back into its model field. blockVariable stops a variable from
 * being pushed until read or reset sets its per-variable flag again. reset restores the fixed
 * element properties and clears all flags before handing over to the superclass.
 */
package LanriVan.Plotter_3D_Surfaces.e_Parameter_surfaces_3D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementSurface;

/**
* e_Parameter_surfaces_3DView
* The view of the simulation: builds the view elements and keeps them in sync with the model variables.
**/

@SuppressWarnings({"rawtypes", "unchecked", "serial", "all"})
class e_Parameter_surfaces_3DView extends EjsControl implements View {
  
  // Private reference to check Elements more easily
  private e_Parameter_surfaces_3DSimulation _simulation=null;
  // Typed model taken from _simulation.getModel() in the constructor; read and propagateValues use
  // its public fields directly, so each variable named there must exist as a model field of a
  // matching type.
  private e_Parameter_surfaces_3D _model=null;
  
  // Elements 
  public Component drawingFrame;
  // Element fields are filled by createControl from each control's getObject(), cast to the Swing
  // or 3D type it produces; until createControl has run they hold null.
  public DrawingPanel3D drawingPanel3D;
  // Flat square in the z = 0 plane: a 3 by 3 grid over p and q from -1 to 1, drawn with x = p, y =
  // q, z = 0, visible only while zeigen is true.
  public ElementSurface xyEbene;
  // Surface whose coordinates come from the model strings x_functions, y_functions and
  // z_functions, sampled on a 100 by 50 grid over p and q.
  public ElementSurface Raumflaeche;
  // Sits south of the drawing and holds Eingabebehaelter to the north, Schieberbehaelter in the
  // center and PanelButtons to the south.
  public JPanel buttonsPanel;
  public JPanel Eingabebehaelter;
  public JLabel Funktionstyp;
  public JLabel x;
  public JLabel y;
  public JLabel z;
  // Combo box whose options come from description and whose selection is bound to fTyp; choosing
  // an entry also runs _model._method_for_Auswahlliste_action().
  public JComboBox Auswahlliste;
  // The three text fields are bound to x_functions, y_functions and z_functions, the same strings
  // Raumflaeche reads for its coordinates, so typing here changes the drawn surface.
  public JTextField xFunktion;
  public JTextField yFunktion;
  public JTextField zFunktion;
  public JPanel Schieberbehaelter;
  // Sliders for a, b and c, each ranging from 0 to 1 and starting at 0.5.
  public JSliderDouble SliderA;
  public JSliderDouble SliderB;
  public JSliderDouble SliderC;
  public JPanel PanelButtons;
  // Two-state button bound to _isPaused, with separate texts and model actions for its on and off
  // states.
  public JButton twoStateButton;
  public JButton Reset;
  // Speed slider bound to v over 0 to 5.
  public JSliderDouble SchieberP;
  // Number field bound to t.
  public JTextField Zeit;
  // Check box bound to zeigen, the same variable that sets the visibility of xyEbene.
  public JCheckBox xy_ebene;

  // Whether the model value of each variable may be pushed to the view
  private boolean __n_canBeChanged__ = true, __m_canBeChanged__ = true, __t_canBeChanged__ = true, 
                  __p_canBeChanged__ = true, __q_canBeChanged__ = true, __max_canBeChanged__ = true, 
                  __c_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true, 
                  __v_canBeChanged__ = true, __zeigen_canBeChanged__ = true, __fTyp_canBeChanged__ = true, 
                  __x_functions_canBeChanged__ = true, __y_functions_canBeChanged__ = true, 
                  __z_functions_canBeChanged__ = true, __description_canBeChanged__ = true, 
                  __x_functionList_canBeChanged__ = true, __y_functionList_canBeChanged__ = true, 
                  __z_functionList_canBeChanged__ = true, __descriptionList_canBeChanged__ = true, 
                  __pos_canBeChanged__ = true, __fx_canBeChanged__ = true, __fy_canBeChanged__ = true, 
                  __fz_canBeChanged__ = true;

  // Set-up order matters: the model gets its view and is reset before any element exists, elements
  // are built while simulation updates are off, and listeners are added only after the second
  // update has filled the elements with model values.
  public e_Parameter_surfaces_3DView(e_Parameter_surfaces_3DSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    this._model = (e_Parameter_surfaces_3D) _simulation.getModel();
    // Stored in the model before _resetModel runs, so model code from then on can reach this view.
    _model._view = this;

    // The target names _simulation and _model are the prefixes used by the action strings in
    // createControl, such as _model._onExit().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Gives the model its starting values before the first update, so elements are created from
    // them.
    _model._resetModel();
    initialize();
    
    // Suspend simulation updates while the view is set up
    setUpdateSimulation(false);
    // When jnlp.codebase is not set, System.getProperty returns null, new URL(null) throws
    // MalformedURLException, and the empty catch leaves the codebase as it was.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
    // Create the elements
    update(); // create all elements
    // Swing components must be built on the event dispatch thread, and invokeAndWait called from
    // that thread throws an Error, hence the direct call there. Elsewhere the constructor waits
    // until createControl finishes; an exception inside it or an interruption is only printed, and
    // construction carries on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try {
    	SwingUtilities.invokeAndWait(new Runnable() {
    		public void run() {	createControl(); }
    	});
    } 
    catch (InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }

		addElementsMenuEntries();
    
    // This second update runs once the elements exist, so model values reach them; only after it
    // is simulation updating switched back on.
    update(); // initialize values
    setUpdateSimulation(true);
    
    // Add listeners
    addListener("n","apply(\"n\")");
    // Each listener pairs a variable name with an apply action for that same name. The set of
    // names here must stay identical to the names tested in read, propagateValues and
    // blockVariable. Otherwise a variable would be listened to but never copied, or copied but
    // never listened to.
    addListener("m","apply(\"m\")");
    addListener("t","apply(\"t\")");
    addListener("p","apply(\"p\")");
    addListener("q","apply(\"q\")");
    addListener("max","apply(\"max\")");
    addListener("c","apply(\"c\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("v","apply(\"v\")");
    addListener("zeigen","apply(\"zeigen\")");
    addListener("fTyp","apply(\"fTyp\")");
    addListener("x_functions","apply(\"x_functions\")");
    addListener("y_functions","apply(\"y_functions\")");
    addListener("z_functions","apply(\"z_functions\")");
    addListener("description","apply(\"description\")");
    addListener("x_functionList","apply(\"x_functionList\")");
    addListener("y_functionList","apply(\"y_functionList\")");
    addListener("z_functionList","apply(\"z_functionList\")");
    addListener("descriptionList","apply(\"descriptionList\")");
    addListener("pos","apply(\"pos\")");
    addListener("fx","apply(\"fx\")");
    addListener("fy","apply(\"fy\")");
    addListener("fz","apply(\"fz\")");
  }

  // The no-argument read copies nothing; values move from view to model only through read(String).
  public void read() { /* EMPTY */ }

  /**
   * Copies the value of the named variable from the view into the model
   * and allows it to be pushed to the view again.
   */
  public void read(String _vname) {
    // Each test is a separate if, so the name is checked against every variable, and a name
    // matching none changes nothing. After copying, the variable's flag goes back to true so
    // propagateValues sends it again. Example: blockVariable("a") keeps propagateValues from
    // overwriting a; a later read("a") stores getDouble("a") in _model.a and lets the next
    // propagateValues send it.
    if ("n".equals(_vname)) {
      // n, m and pos are read with getInt and the numeric variables with getDouble; each getter
      // must match the type of its model field.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("m".equals(_vname)) {
      _model.m = getInt("m");
      __m_canBeChanged__ = true;
    }
    if ("t".equals(_vname)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if ("p".equals(_vname)) {
      _model.p = getDouble("p");
      __p_canBeChanged__ = true;
    }
    if ("q".equals(_vname)) {
      _model.q = getDouble("q");
      __q_canBeChanged__ = true;
    }
    if ("max".equals(_vname)) {
      _model.max = getDouble("max");
      __max_canBeChanged__ = true;
    }
    if ("c".equals(_vname)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if ("a".equals(_vname)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if ("b".equals(_vname)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if ("v".equals(_vname)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true;
    }
    if ("zeigen".equals(_vname)) {
      // zeigen is read as a boolean because both the check box and the visibility of xyEbene use
      // it.
      _model.zeigen = getBoolean("zeigen");
      __zeigen_canBeChanged__ = true;
    }
    if ("fTyp".equals(_vname)) {
      // fTyp holds the combo box selection as a string.
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true;
    }
    if ("x_functions".equals(_vname)) {
      _model.x_functions = getString("x_functions");
      __x_functions_canBeChanged__ = true;
    }
    if ("y_functions".equals(_vname)) {
      _model.y_functions = getString("y_functions");
      __y_functions_canBeChanged__ = true;
    }
    if ("z_functions".equals(_vname)) {
      _model.z_functions = getString("z_functions");
      __z_functions_canBeChanged__ = true;
    }
    if ("description".equals(_vname)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true;
    }
    if ("x_functionList".equals(_vname)) {
      // The lists and the fx, fy, fz functions come back as plain objects and are cast; an object
      // of another type would throw ClassCastException here.
      _model.x_functionList = (ArrayList) getObject("x_functionList");
      __x_functionList_canBeChanged__ = true;
    }
    if ("y_functionList".equals(_vname)) {
      _model.y_functionList = (ArrayList) getObject("y_functionList");
      __y_functionList_canBeChanged__ = true;
    }
    if ("z_functionList".equals(_vname)) {
      _model.z_functionList = (ArrayList) getObject("z_functionList");
      __z_functionList_canBeChanged__ = true;
    }
    if ("descriptionList".equals(_vname)) {
      _model.descriptionList = (ArrayList) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true;
    }
    if ("pos".equals(_vname)) {
      _model.pos = getInt("pos");
      __pos_canBeChanged__ = true;
    }
    if ("fx".equals(_vname)) {
      _model.fx = (Function) getObject("fx");
      __fx_canBeChanged__ = true;
    }
    if ("fy".equals(_vname)) {
      _model.fy = (Function) getObject("fy");
      __fy_canBeChanged__ = true;
    }
    if ("fz".equals(_vname)) {
      _model.fz = (Function) getObject("fz");
      __fz_canBeChanged__ = true;
    }
  }

  /**
   *	 sends the model's variable values to the view, skipping blocked variables.
   */
  public void propagateValues() {
    // The play and pause states are sent on every call, with no flag to block them; twoStateButton
    // takes its state from _isPaused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Every other variable is sent only while its flag is true. A variable passed to blockVariable
    // keeps its current view value until read or reset sets the flag again.
    if (__n_canBeChanged__) {
      setValue("n",_model.n);
    }
    if (__m_canBeChanged__) {
      setValue("m",_model.m);
    }
    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if (__p_canBeChanged__) {
      setValue("p",_model.p);
    }
    if (__q_canBeChanged__) {
      setValue("q",_model.q);
    }
    if (__max_canBeChanged__) {
      setValue("max",_model.max);
    }
    if (__c_canBeChanged__) {
      setValue("c",_model.c);
    }
    if (__a_canBeChanged__) {
      setValue("a",_model.a);
    }
    if (__b_canBeChanged__) {
      setValue("b",_model.b);
    }
    if (__v_canBeChanged__) {
      setValue("v",_model.v);
    }
    if (__zeigen_canBeChanged__) {
      setValue("zeigen",_model.zeigen);
    }
    if (__fTyp_canBeChanged__) {
      setValue("fTyp",_model.fTyp);
    }
    if (__x_functions_canBeChanged__) {
      setValue("x_functions",_model.x_functions);
    }
    if (__y_functions_canBeChanged__) {
      setValue("y_functions",_model.y_functions);
    }
    if (__z_functions_canBeChanged__) {
      setValue("z_functions",_model.z_functions);
    }
    if (__description_canBeChanged__) {
      // description feeds the options of Auswahlliste through %description%.
      setValue("description",_model.description);
    }
    if (__x_functionList_canBeChanged__) {
      setValue("x_functionList",_model.x_functionList);
    }
    if (__y_functionList_canBeChanged__) {
      setValue("y_functionList",_model.y_functionList);
    }
    if (__z_functionList_canBeChanged__) {
      setValue("z_functionList",_model.z_functionList);
    }
    if (__descriptionList_canBeChanged__) {
      setValue("descriptionList",_model.descriptionList);
    }
    if (__pos_canBeChanged__) {
      setValue("pos",_model.pos);
    }
    if (__fx_canBeChanged__) {
      setValue("fx",_model.fx);
    }
    if (__fy_canBeChanged__) {
      setValue("fy",_model.fy);
    }
    if (__fz_canBeChanged__) {
      setValue("fz",_model.fz);
    }
  }

  // Only sets the matching flag to false. An unknown name is ignored, a repeated call has no
  // further effect, and nothing is pushed or read here.
  public void blockVariable(String _vname) {
    if ("n".equals(_vname)) __n_canBeChanged__ = false;
    if ("m".equals(_vname)) __m_canBeChanged__ = false;
    if ("t".equals(_vname)) __t_canBeChanged__ = false;
    if ("p".equals(_vname)) __p_canBeChanged__ = false;
    if ("q".equals(_vname)) __q_canBeChanged__ = false;
    if ("max".equals(_vname)) __max_canBeChanged__ = false;
    if ("c".equals(_vname)) __c_canBeChanged__ = false;
    if ("a".equals(_vname)) __a_canBeChanged__ = false;
    if ("b".equals(_vname)) __b_canBeChanged__ = false;
    if ("v".equals(_vname)) __v_canBeChanged__ = false;
    if ("zeigen".equals(_vname)) __zeigen_canBeChanged__ = false;
    if ("fTyp".equals(_vname)) __fTyp_canBeChanged__ = false;
    if ("x_functions".equals(_vname)) __x_functions_canBeChanged__ = false;
    if ("y_functions".equals(_vname)) __y_functions_canBeChanged__ = false;
    if ("z_functions".equals(_vname)) __z_functions_canBeChanged__ = false;
    if ("description".equals(_vname)) __description_canBeChanged__ = false;
    if ("x_functionList".equals(_vname)) __x_functionList_canBeChanged__ = false;
    if ("y_functionList".equals(_vname)) __y_functionList_canBeChanged__ = false;
    if ("z_functionList".equals(_vname)) __z_functionList_canBeChanged__ = false;
    if ("descriptionList".equals(_vname)) __descriptionList_canBeChanged__ = false;
    if ("pos".equals(_vname)) __pos_canBeChanged__ = false;
    if ("fx".equals(_vname)) __fx_canBeChanged__ = false;
    if ("fy".equals(_vname)) __fy_canBeChanged__ = false;
    if ("fz".equals(_vname)) __fz_canBeChanged__ = false;
  }

  /**
   * Create the view elements and insert them in this container.
   */
  private void createControl() { 
    // Create the elements
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // The frame added just before it, _TOP_SECRET_, stays invisible at 100 by 100 and is not kept
    // in a field. This main window runs _model._onExit() on exit, and its texts go through
    // translateString with a key and a quoted default. Each element also gets
    // updateAfterModelAction() as its _ejs_SecondAction_.
    drawingFrame = (java.awt.Component) addElement(new ControlFrame(), "drawingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"3D surfaces fx, fy, fz\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,1").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"600,668\"")).getObject();
    // Each axis maximum is bound to the model variable max, and each minimum to a model method
    // wrapped in percent signs, so the box follows the model rather than fixed numbers. The camera
    // values here are repeated in reset and must be changed together with them.
    drawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D) addElement(new ControlDrawingPanel3D(), "drawingPanel3D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("minimumX","%_model._method_for_drawingPanel3D_minimumX()%").setProperty("maximumX","max").setProperty("minimumY","%_model._method_for_drawingPanel3D_minimumY()%").setProperty("maximumY","max").setProperty("minimumZ","%_model._method_for_drawingPanel3D_minimumZ()%").setProperty("maximumZ","max").setProperty("cameraX","2.5956354171590945").setProperty("cameraY","0.8482560004930926").setProperty("cameraZ","0.8546011919218308").setProperty("cameraAzimuth","0.3").setProperty("cameraAltitude","0.3").setProperty("cameraFocusX","0.5").setProperty("cameraFocusY","0.2").setProperty("cameraFocusZ","0.2").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","3.5").setProperty("enabled","true").setProperty("decorationType","AXES").setProperty("axesLabels",_simulation.translateString("View.drawingPanel3D.axesLabels","\"  x,  y,z\"")).setProperty("useColorDepth","true").setProperty("showCoordinates","BOTTOM_LEFT").setProperty("background","BLUE").getObject();
    // Three points per direction from -1 to 1 give 3 × 3 = 9 vertices, enough for a flat square.
    // Because visible is bound to zeigen, the xy_ebene check box shows or hides it.
    xyEbene = (org.opensourcephysics.drawing3d.ElementSurface) addElement(new ControlAnalyticSurface3D(), "xyEbene").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","p").setProperty("points2","3").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","q").setProperty("functionx","p").setProperty("functiony","q").setProperty("functionz","0").setProperty("visible","zeigen").setProperty("lineColor","WHITE").setProperty("fillColor","5,255,192,100").getObject();
    // 100 points along p and 50 along q give 5000 sample points. The four p and q limits come from
    // model methods and the coordinate formulas from the model strings, so editing the text fields
    // or the limits reshapes the surface.
    Raumflaeche = (org.opensourcephysics.drawing3d.ElementSurface) addElement(new ControlAnalyticSurface3D(), "Raumflaeche").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("points1","100").setProperty("min1","%_model._method_for_Raumflaeche_min1()%").setProperty("max1","%_model._method_for_Raumflaeche_max1()%").setProperty("variable1","p").setProperty("points2","50").setProperty("min2","%_model._method_for_Raumflaeche_min2()%").setProperty("max2","%_model._method_for_Raumflaeche_max2()%").setProperty("variable2","q").setProperty("functionx","%x_functions%").setProperty("functiony","%y_functions%").setProperty("functionz","%z_functions%").setProperty("javaSyntax","false").setProperty("lineColor","WHITE").setProperty("fillColor","0,255,128").getObject();
    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(), "buttonsPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").getObject();
    // Its children are the four labels, the combo box and the three text fields, placed by the
    // GRID:2,2,0,0 layout in the order they are added.
    Eingabebehaelter = (javax.swing.JPanel) addElement(new ControlPanel(), "Eingabebehaelter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","buttonsPanel").setProperty("layout","GRID:2,2,0,0").setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","400,50")).setProperty("foreground","cyan").getObject();
    Funktionstyp = (javax.swing.JLabel) addElement(new ControlLabel(), "Funktionstyp").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"function type\"")).setProperty("foreground","black").getObject();
    x = (javax.swing.JLabel) addElement(new ControlLabel(), "x").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text",_simulation.translateString("View.x.text","\"x = \"")).setProperty("foreground","BLACK").getObject();
    y = (javax.swing.JLabel) addElement(new ControlLabel(), "y").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text",_simulation.translateString("View.y.text","\"y =\"")).setProperty("foreground","BLACK").getObject();
    z = (javax.swing.JLabel) addElement(new ControlLabel(), "z").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("text",_simulation.translateString("View.z.text","\"z = \"")).setProperty("foreground","BLACK").getObject();
    // editable false keeps the user to the listed options. The chosen entry is written to fTyp
    // before the model action runs.
    Auswahlliste = (javax.swing.JComboBox) addElement(new ControlComboBox(), "Auswahlliste").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Eingabebehaelter").setProperty("options",_simulation.translateString("View.Auswahlliste.options","%description%")).setProperty("variable","%fTyp%").setProperty("value",_simulation.translateString("View.Auswahlliste.value","\"null\"")).setProperty("editable","false").setProperty("action","_model._method_for_Auswahlliste_action()").setProperty("size",_simulation.translateString("View.Auswahlliste.size","350,30")).setProperty("background","WHITE").setProperty("foreground","BLACK").getObject();
    // Edits here go to x_functions, which Raumflaeche reads through %x_functions%; yFunktion and
    // zFunktion do the same for y and z.
    xFunktion = (javax.swing.JTextField) addElement(new ControlTextField(), "xFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("variable","%x_functions%").setProperty("editable","true").setProperty("foreground","BLACK").getObject();
    yFunktion = (javax.swing.JTextField) addElement(new ControlTextField(), "yFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("variable","%y_functions%").setProperty("editable","true").setProperty("foreground","BLACK").getObject();
    zFunktion = (javax.swing.JTextField) addElement(new ControlTextField(), "zFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Eingabebehaelter").setProperty("variable","%z_functions%").setProperty("editable","true").setProperty("foreground","BLACK").getObject();
    Schieberbehaelter = (javax.swing.JPanel) addElement(new ControlPanel(), "Schieberbehaelter").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","buttonsPanel").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"0,40\"")).setProperty("borderType","LOWERED_BEVEL").getObject();
    // Eleven ticks over 0 to 1 put a mark every 0.1.
    SliderA = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "SliderA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","a").setProperty("value","0.5").setProperty("minimum","0").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.SliderA.format","\"a = 0.00\"")).setProperty("ticks","11").setProperty("foreground","black").getObject();
    // SliderB has 10 ticks rather than 11, which over 0 to 1 spaces them 1/9, about 0.111, apart.
    SliderB = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "SliderB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","b").setProperty("value","0.5").setProperty("minimum","0").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.SliderB.format","\"b = 0.00\"")).setProperty("ticks","10").setProperty("foreground","black").getObject();
    SliderC = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "SliderC").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","c").setProperty("value","0.5").setProperty("minimum","0").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.SliderC.format","\"c = 0.00\"")).setProperty("ticks","11").setProperty("foreground","black").getObject();
    PanelButtons = (javax.swing.JPanel) addElement(new ControlPanel(), "PanelButtons").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","buttonsPanel").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.PanelButtons.size","\"40,40\"")).getObject();
    // Bound to _isPaused, which propagateValues refreshes on every call; the button runs
    // _method_for_twoStateButton_actionOn() or _method_for_twoStateButton_actionOff() depending on
    // its state.
    twoStateButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "twoStateButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"play\"")).setProperty("actionOn","_model._method_for_twoStateButton_actionOn()").setProperty("foreground","RED").setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"pause\"")).setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").setProperty("foregroundOff","BLUE").getObject();
    Reset = (javax.swing.JButton) addElement(new ControlButton(), "Reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("text",_simulation.translateString("View.Reset.text","\"reset\"")).setProperty("action","_model._method_for_Reset_action()").getObject();
    // Eleven ticks over 0 to 5 put a mark every 0.5.
    SchieberP = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "SchieberP").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","v").setProperty("minimum","0.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.SchieberP.format","\"speed v = 0.0\"")).setProperty("ticks","11").setProperty("size",_simulation.translateString("View.SchieberP.size","\"150,50\"")).getObject();
    // Shows t, the same value that read("t") copies back into the model.
    Zeit = (javax.swing.JTextField) addElement(new ControlNumberField(), "Zeit").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","t").setProperty("format",_simulation.translateString("View.Zeit.format","t = 0.00")).setProperty("size",_simulation.translateString("View.Zeit.size","60,20")).getObject();
    // Bound to zeigen, so ticking it shows or hides xyEbene; selected true is only the starting
    // state.
    xy_ebene = (javax.swing.JCheckBox) addElement(new ControlCheckBox(), "xy_ebene").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","zeigen").setProperty("selected","true").setProperty("text",_simulation.translateString("View.xy_ebene.text","\"show xy plane\"")).getObject();

  }

  /**
   * Restores the initial properties of the elements, unblocks all variables
   * and then calls super.reset().
   */
  public void reset() {
    // Init values
    getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"3D surfaces fx, fy, fz\"")).setProperty("visible","true");
    // Only constant properties are set again. Properties bound to model variables or methods are
    // left alone and keep following the model, such as the axis limits, the ranges and formulas of
    // Raumflaeche, and the visibility of xyEbene. Each value must match the one set in
    // createControl, or reset would restore a different look.
    getElement("drawingPanel3D").setProperty("cameraX","2.5956354171590945").setProperty("cameraY","0.8482560004930926").setProperty("cameraZ","0.8546011919218308").setProperty("cameraAzimuth","0.3").setProperty("cameraAltitude","0.3").setProperty("cameraFocusX","0.5").setProperty("cameraFocusY","0.2").setProperty("cameraFocusZ","0.2").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","3.5").setProperty("enabled","true").setProperty("decorationType","AXES").setProperty("axesLabels",_simulation.translateString("View.drawingPanel3D.axesLabels","\"  x,  y,z\"")).setProperty("useColorDepth","true").setProperty("showCoordinates","BOTTOM_LEFT").setProperty("background","BLUE");
    getElement("xyEbene").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","p").setProperty("points2","3").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","q").setProperty("functionx","p").setProperty("functiony","q").setProperty("functionz","0").setProperty("lineColor","WHITE").setProperty("fillColor","5,255,192,100");
    // Only the grid size, variable names and colours are restored; min1, max1, min2, max2 and the
    // three function strings stay bound to the model.
    getElement("Raumflaeche").setProperty("points1","100").setProperty("variable1","p").setProperty("points2","50").setProperty("variable2","q").setProperty("javaSyntax","false").setProperty("lineColor","WHITE").setProperty("fillColor","0,255,128");
    getElement("buttonsPanel").setProperty("borderType","RAISED_BEVEL");
    getElement("Eingabebehaelter").setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","400,50")).setProperty("foreground","cyan");
    getElement("Funktionstyp").setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"function type\"")).setProperty("foreground","black");
    getElement("x").setProperty("text",_simulation.translateString("View.x.text","\"x = \"")).setProperty("foreground","BLACK");
    getElement("y").setProperty("text",_simulation.translateString("View.y.text","\"y =\"")).setProperty("foreground","BLACK");
    getElement("z").setProperty("text",_simulation.translateString("View.z.text","\"z = \"")).setProperty("foreground","BLACK");
    // The options and the fTyp binding are not repeated here because they follow description and
    // fTyp.
    getElement("Auswahlliste").setProperty("value",_simulation.translateString("View.Auswahlliste.value","\"null\"")).setProperty("editable","false").setProperty("size",_simulation.translateString("View.Auswahlliste.size","350,30")).setProperty("background","WHITE").setProperty("foreground","BLACK");
    getElement("xFunktion").setProperty("editable","true").setProperty("foreground","BLACK");
    getElement("yFunktion").setProperty("editable","true").setProperty("foreground","BLACK");
    getElement("zFunktion").setProperty("editable","true").setProperty("foreground","BLACK");
    getElement("Schieberbehaelter").setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"0,40\"")).setProperty("borderType","LOWERED_BEVEL");
    // Slider start values go back to 0.5 along with their ranges and formats.
    getElement("SliderA").setProperty("value","0.5").setProperty("minimum","0").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.SliderA.format","\"a = 0.00\"")).setProperty("ticks","11").setProperty("foreground","black");
    getElement("SliderB").setProperty("value","0.5").setProperty("minimum","0").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.SliderB.format","\"b = 0.00\"")).setProperty("ticks","10").setProperty("foreground","black");
    getElement("SliderC").setProperty("value","0.5").setProperty("minimum","0").setProperty("maximum","1").setProperty("format",_simulation.translateString("View.SliderC.format","\"c = 0.00\"")).setProperty("ticks","11").setProperty("foreground","black");
    getElement("PanelButtons").setProperty("size",_simulation.translateString("View.PanelButtons.size","\"40,40\""));
    getElement("twoStateButton").setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"play\"")).setProperty("foreground","RED").setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"pause\"")).setProperty("foregroundOff","BLUE");
    getElement("Reset").setProperty("text",_simulation.translateString("View.Reset.text","\"reset\""));
    getElement("SchieberP").setProperty("minimum","0.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.SchieberP.format","\"speed v = 0.0\"")).setProperty("ticks","11").setProperty("size",_simulation.translateString("View.SchieberP.size","\"150,50\""));
    getElement("Zeit").setProperty("format",_simulation.translateString("View.Zeit.format","t = 0.00")).setProperty("size",_simulation.translateString("View.Zeit.size","60,20"));
    getElement("xy_ebene").setProperty("selected","true").setProperty("text",_simulation.translateString("View.xy_ebene.text","\"show xy plane\""));

    // Every flag goes back to true, so no variable blocked before the reset stays blocked, and the
    // next propagateValues sends all of them.
    __n_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __p_canBeChanged__ = true;
    __q_canBeChanged__ = true;
    __max_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __zeigen_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __x_functions_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __z_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __x_functionList_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __z_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __pos_canBeChanged__ = true;
    __fx_canBeChanged__ = true;
    __fy_canBeChanged__ = true;
    __fz_canBeChanged__ = true;

    // Called last, after this class has restored its own properties and flags.
    super.reset(); // reset all elements not initialized

  }

}
