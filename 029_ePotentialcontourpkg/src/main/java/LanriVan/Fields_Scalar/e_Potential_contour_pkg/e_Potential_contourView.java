/*
 * Builds the window for a contour plot of a user-chosen function f(x,y), and keeps thirteen named
 * model values in step with its Swing controls. The constructor links view and model, resets the
 * model, and creates every element on the Swing event thread. It then re-enables simulation
 * updates and attaches a listener to each variable. read(String) copies one control's value into
 * the matching model field. propagateValues pushes model fields back out, skipping any variable
 * that blockVariable has marked, and reset restores the elements' fixed properties and clears
 * every mark.
 */
package LanriVan.Fields_Scalar.e_Potential_contour_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlAnalyticScalarField;
import org.colos.ejs.library.control.drawables.Plot2DWrapper;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

/**
 * The view's state is a set of public widget handles plus one block flag per linked variable. The
 * flags decide, variable by variable, whether model values may overwrite what a control currently
 * shows.
 */
class e_Potential_contourView extends EjsControl implements View {
  /**
   * Typed reference to the simulation, used for play/pause state and for looking up translated
   * strings.
   */
  private e_Potential_contourSimulation _simulation;
  /**
   * The model whose public fields are read and written by name in read and propagateValues.
   */
  private e_Potential_contour _model;
  /**
   * Widget handles start as null and are assigned only in createControl. Any code that touches
   * them must run after the constructor has finished building the controls.
   */
  public Component Fenster;
  public JSliderDouble SliderR;
  public JSliderDouble sliderz;
  public DrawingPanel2D drawingPanel;
  public Plot2DWrapper analyticScalarField;
  public JPanel Panel;
  public JPanel Eingabebehaelter;
  public JPanel Namen;
  public JLabel Funktionstyp;
  public JLabel Auswahl;
  public JPanel Funktionen;
  public JComboBox Auswahlliste;
  public FunctionTextField function;
  public JPanel Schieberbehaelter;
  public JButton zurueck;
  public JSliderDouble SliderB;
  public JSliderDouble SliderC;
  /**
   * A true flag lets propagateValues write that model variable to its control, and blockVariable
   * sets it to false. read for the same name or reset sets it back to true, so a block lasts only
   * until the control's value has been taken in.
   */
  private boolean __b_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __max_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __z_canBeChanged__ = true;
  private boolean __R_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __fTyp_canBeChanged__ = true;
  private boolean __functions_canBeChanged__ = true;
  private boolean __description_canBeChanged__ = true;
  private boolean __functionList_canBeChanged__ = true;
  private boolean __descriptionList_canBeChanged__ = true;

  public e_Potential_contourView(e_Potential_contourSimulation simulation, String windowName, Frame frame) {
    super(simulation,windowName,frame);
    _simulation = simulation;
    // The model gets a back-reference to this view before any control exists, so model code may
    // reach the view while the view is still being built.
    _model = (e_Potential_contour) simulation.getModel();
    _model._view = this;

    // The target names registered here are the prefixes used in action strings such as
    // "_model._onExit()" and "_model._method_for_zurueck_action()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);

    // The model is reset first so its fields hold starting values before the first update copies
    // them out to the view.
    _model._resetModel();
    initialize();

    // Simulation updating stays off through setup and the two update calls, and is switched on
    // again only after the elements exist.
    setUpdateSimulation(false);
    try {
      // System.getProperty returns null when the program is not started with a jnlp.codebase
      // property. new URL(null) then throws MalformedURLException, which is swallowed here, so the
      // user codebase simply stays unset.
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {}

    update();
    // createControl has to run on the event dispatch thread. invokeAndWait blocks until it is
    // done, so the widget fields are assigned before the next line. If it throws, the trace is
    // printed and construction carries on without the missing elements.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {	SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
      } catch(InvocationTargetException ite) {	ite.printStackTrace();
      } catch(InterruptedException   ite) { ite.printStackTrace(); }
    }
    // Menu entries for the elements are added only after createControl has created them.
    addElementsMenuEntries();

    // This second update runs once the elements exist, so the model's values reach the freshly
    // built controls.
    update();
    setUpdateSimulation(true);

    // ----------------------------
    // message listeners
    // ----------------------------
    addListener("b", "apply(\"b\")");
    // Like the "b" entry above, each listener ties a variable name to an apply call for that same
    // name. They are added last, after setup has finished and updating is back on.
    addListener("c", "apply(\"c\")");
    addListener("max", "apply(\"max\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("z", "apply(\"z\")");
    addListener("R", "apply(\"R\")");
    addListener("v", "apply(\"v\")");
    addListener("fTyp", "apply(\"fTyp\")");
    addListener("functions", "apply(\"functions\")");
    addListener("description", "apply(\"description\")");
    addListener("functionList", "apply(\"functionList\")");
    addListener("descriptionList", "apply(\"descriptionList\")");
  }

  /**
   * Values are only ever pulled from the controls by name, so the no-argument form has nothing to
   * do.
   */
  public void read() {
  }

  /**
   * Each name is tested on its own and copied into the model field of the same name; a name that
   * matches none of the thirteen does nothing. For example, dragging SliderB leads to read("b"),
   * which sets _model.b from getDouble("b") and lifts any block on "b".
   */
  public void read(String _string) {
    if("b".equals(_string)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true; 
    }
    if("c".equals(_string)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true; 
    }
    if("max".equals(_string)) {
      _model.max = getDouble("max");
      __max_canBeChanged__ = true; 
    }
    if("x".equals(_string)) {
      _model.x = getDouble("x");
      __x_canBeChanged__ = true; 
    }
    if("y".equals(_string)) {
      _model.y = getDouble("y");
      __y_canBeChanged__ = true; 
    }
    if("z".equals(_string)) {
      _model.z = getDouble("z");
      __z_canBeChanged__ = true; 
    }
    if("R".equals(_string)) {
      _model.R = getDouble("R");
      __R_canBeChanged__ = true; 
    }
    if("v".equals(_string)) {
      _model.v = getDouble("v");
      __v_canBeChanged__ = true; 
    }
    if("fTyp".equals(_string)) {
      _model.fTyp = getString("fTyp");
      __fTyp_canBeChanged__ = true; 
    }
    if("functions".equals(_string)) {
      _model.functions = getString("functions");
      __functions_canBeChanged__ = true; 
    }
    if("description".equals(_string)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true; 
    }
    if("functionList".equals(_string)) {
      // The cast is unchecked. If the stored object is not an ArrayList, a ClassCastException is
      // thrown and neither the field nor the flag changes.
      _model.functionList = (ArrayList) getObject("functionList");
      __functionList_canBeChanged__ = true; 
    }
    if("descriptionList".equals(_string)) {
      // This uses the same unchecked cast as functionList, with the same outcome when the stored
      // object has another type.
      _model.descriptionList = (ArrayList) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true; 
    }
  }

  /**
   * Play and pause state are sent on every call, whatever the block flags say. After that, each
   * model variable is pushed only while its flag is true.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused",  _simulation.isPaused());

    // Example: after blockVariable("x"), later calls skip x and leave the control's value in
    // place. Once read("x") or reset runs, the model's x is written out again.
    if(__b_canBeChanged__) 
      setValue("b",_model.b);
    if(__c_canBeChanged__) 
      setValue("c",_model.c);
    if(__max_canBeChanged__) 
      setValue("max",_model.max);
    if(__x_canBeChanged__) 
      setValue("x",_model.x);
    if(__y_canBeChanged__) 
      setValue("y",_model.y);
    if(__z_canBeChanged__) 
      setValue("z",_model.z);
    if(__R_canBeChanged__) 
      setValue("R",_model.R);
    if(__v_canBeChanged__) 
      setValue("v",_model.v);
    if(__fTyp_canBeChanged__) 
      setValue("fTyp",_model.fTyp);
    if(__functions_canBeChanged__) 
      setValue("functions",_model.functions);
    if(__description_canBeChanged__) 
      setValue("description",_model.description);
    if(__functionList_canBeChanged__) 
      setValue("functionList",_model.functionList);
    if(__descriptionList_canBeChanged__) 
      setValue("descriptionList",_model.descriptionList);
  }

  /**
   * Only the flag of the matching name is cleared. An unknown name changes nothing, and blocking a
   * name twice is the same as blocking it once.
   */
  public void blockVariable(String _string) {
    if("b".equals(_string)) 
      __b_canBeChanged__ = false;
    if("c".equals(_string)) 
      __c_canBeChanged__ = false;
    if("max".equals(_string)) 
      __max_canBeChanged__ = false;
    if("x".equals(_string)) 
      __x_canBeChanged__ = false;
    if("y".equals(_string)) 
      __y_canBeChanged__ = false;
    if("z".equals(_string)) 
      __z_canBeChanged__ = false;
    if("R".equals(_string)) 
      __R_canBeChanged__ = false;
    if("v".equals(_string)) 
      __v_canBeChanged__ = false;
    if("fTyp".equals(_string)) 
      __fTyp_canBeChanged__ = false;
    if("functions".equals(_string)) 
      __functions_canBeChanged__ = false;
    if("description".equals(_string)) 
      __description_canBeChanged__ = false;
    if("functionList".equals(_string)) 
      __functionList_canBeChanged__ = false;
    if("descriptionList".equals(_string)) 
      __descriptionList_canBeChanged__ = false;
  }

  /**
   * Every element is added after the element it names as "parent". Each one also gets the same
   * second action, updateAfterModelAction(), to run after its own action.
   */
  private void createControl() {
  // A hidden 100 by 100 frame under this name is added before the main window. It has no children,
  // and no field keeps its handle.
  addElement(new ControlFrame(),"_TOP_SECRET_")
      .setProperty("waitForReset","true")
      .setProperty("visible","false")
      .setProperty("background","green")
      .setProperty("size","100,100")
  ;
  // The main window uses a border layout with the drawing panel in the center. Closing it exits
  // and calls _model._onExit(). The title and size are looked up by key through translateString,
  // with the quoted text as the default.
  Fenster = (Component) addElement(new ControlFrame(),"Fenster")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Fenster.title","\"Potential in xy- plane\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","0,0")
      .setProperty("size",_simulation.translateString("View.Fenster.size","\"491,555\""))
      .setProperty("foreground","cyan")
      .getObject()
  ;
  // The slider at the top edits R over the range 0 to 2.0, snapping to the closest value.
  SliderR = (JSliderDouble) addElement(new ControlSlider(),"SliderR")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Fenster")
      .setProperty("variable","R")
      .setProperty("minimum","0")
      .setProperty("maximum","2.0")
      .setProperty("format",_simulation.translateString("View.SliderR.format","\"R = 0.00\""))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("closest","true")
      .setProperty("size",_simulation.translateString("View.SliderR.size","\"0,40\""))
      .setProperty("foreground","black")
      .getObject()
  ;
  // The vertical slider on the east edge edits z over the range 0 to 2.5 and starts at 0.0.
  sliderz = (JSliderDouble) addElement(new ControlSlider(),"sliderz")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","Fenster")
      .setProperty("variable","z")
      .setProperty("value","0.0")
      .setProperty("minimum","0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.sliderz.format","\"z = 0.0\""))
      .setProperty("orientation","VERTICAL")
      .setProperty("ticks","25")
      .setProperty("ticksFormat",_simulation.translateString("View.sliderz.ticksFormat","\"0.00\""))
      .setProperty("closest","true")
      .setProperty("foreground","BLUE")
      .getObject()
  ;
  // Autoscaling is off, so the visible area always stays from -3 to 3 on both axes, kept square.
  drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Fenster")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-3.0")
      .setProperty("maximumX","3.0")
      .setProperty("minimumY","-3.0")
      .setProperty("maximumY","3.0")
      .setProperty("square","true")
      .getObject()
  ;
  // The function is sampled on a 100 by 100 grid of x and y over -3.5 to 3.5. That is wider than
  // the visible area from -3 to 3, so contours run past the panel's edges. The height comes from
  // the functions string, is autoscaled, and is drawn as 35 grayscale contour levels.
  analyticScalarField = (Plot2DWrapper) addElement(new ControlAnalyticScalarField(),"analyticScalarField")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","drawingPanel")
      .setProperty("variable1","x")
      .setProperty("points1","100")
      .setProperty("minimumX","-3.5")
      .setProperty("maximumX","3.5")
      .setProperty("variable2","y")
      .setProperty("points2","100")
      .setProperty("minimumY","-3.5")
      .setProperty("maximumY","3.5")
      .setProperty("z","%functions%")
      .setProperty("autoscaleZ","true")
      .setProperty("expandedZ","10")
      .setProperty("javaSyntax","false")
      .setProperty("plotType","CONTOUR")
      .setProperty("levels","35")
      .setProperty("colormode","GRAYSCALE")
      .getObject()
  ;
  // The bottom panel holds the input row at its north and the slider row at its center.
  Panel = (JPanel) addElement(new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Fenster")
      .setProperty("layout","border")
      .setProperty("borderType","RAISED_BEVEL")
      .setProperty("foreground","black")
      .getObject()
  ;
  // The input row lays its two columns side by side, with labels on the west and input fields on
  // the east.
  Eingabebehaelter = (JPanel) addElement(new ControlPanel(),"Eingabebehaelter")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Panel")
      .setProperty("layout","HBOX")
      .setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","\"400,50\""))
      .setProperty("foreground","cyan")
      .getObject()
  ;
  Namen = (JPanel) addElement(new ControlPanel(),"Namen")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","Eingabebehaelter")
      .setProperty("layout","VBOX")
      .getObject()
  ;
  // The two labels are stacked so each lines up with the input beside it in the Funktionen column.
  Funktionstyp = (JLabel) addElement(new ControlLabel(),"Funktionstyp")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Namen")
      .setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"   function type\""))
      .setProperty("size",_simulation.translateString("View.Funktionstyp.size","\"100,30\""))
      .setProperty("foreground","black")
      .getObject()
  ;
  Auswahl = (JLabel) addElement(new ControlLabel(),"Auswahl")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Namen")
      .setProperty("text",_simulation.translateString("View.Auswahl.text","\"   f(x,y) = \""))
      .setProperty("foreground","BLACK")
      .getObject()
  ;
  Funktionen = (JPanel) addElement(new ControlPanel(),"Funktionen")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","east")
      .setProperty("parent","Eingabebehaelter")
      .setProperty("layout","VBOX")
      .getObject()
  ;
  // The combo box lists the entries of description, stores the chosen entry in fTyp, and calls the
  // model's Auswahlliste action on each choice. Because it is editable, fTyp may also hold text
  // that is not in the list.
  Auswahlliste = (JComboBox) addElement(new ControlComboBox(),"Auswahlliste")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Funktionen")
      .setProperty("options",_simulation.translateString("View.Auswahlliste.options","%description%"))
      .setProperty("variable","%fTyp%")
      .setProperty("value",_simulation.translateString("View.Auswahlliste.value","\"null\""))
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_Auswahlliste_action()")
      .setProperty("size",_simulation.translateString("View.Auswahlliste.size","350,30"))
      .setProperty("background","WHITE")
      .setProperty("foreground","BLACK")
      .getObject()
  ;
  // This field edits functions, the same variable the scalar field plots. Editing the formula here
  // therefore changes the contour drawing.
  function = (FunctionTextField) addElement(new ControlFunction(),"function")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Funktionen")
      .setProperty("variable","%functions%")
      .setProperty("editable","true")
      .setProperty("javaSyntax","false")
      .setProperty("size",_simulation.translateString("View.function.size","\"100,30\""))
      .setProperty("foreground","DARKGRAY")
      .setProperty("font","Arial,BOLD,12")
      .getObject()
  ;
  // The slider row with its lowered border holds the reset button and the b and c sliders.
  Schieberbehaelter = (JPanel) addElement(new ControlPanel(),"Schieberbehaelter")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Panel")
      .setProperty("layout","HBOX")
      .setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"40,50\""))
      .setProperty("borderType","LOWERED_BEVEL")
      .getObject()
  ;
  // The button's action is carried out by the model's zurueck method, not by reset in this class.
  zurueck = (JButton) addElement(new ControlButton(),"zurueck")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieberbehaelter")
      .setProperty("text",_simulation.translateString("View.zurueck.text","\"reset\""))
      .setProperty("action","_model._method_for_zurueck_action()")
      .getObject()
  ;
  // Slider for b over the range 0 to 1, with 10 ticks.
  SliderB = (JSliderDouble) addElement(new ControlSlider(),"SliderB")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieberbehaelter")
      .setProperty("variable","b")
      .setProperty("minimum","0")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.SliderB.format","\"b = 0.0\""))
      .setProperty("ticks","10")
      .setProperty("foreground","black")
      .getObject()
  ;
  // Slider for c over the range 0 to 1, with 11 ticks. Unlike the b format, its default format
  // string carries no inner quotes.
  SliderC = (JSliderDouble) addElement(new ControlSlider(),"SliderC")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Schieberbehaelter")
      .setProperty("variable","c")
      .setProperty("minimum","0")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.SliderC.format","c = 0.0"))
      .setProperty("ticks","11")
      .setProperty("foreground","black")
      .getObject()
  ;
  }

  /**
   * Only the fixed look of each element is restored here. Parents, bound variables and actions set
   * in createControl are left as they are. sliderz gets its value put back to 0.0, but SliderR
   * gets no value.
   */
  public void reset() {
    getElement("Fenster")
      .setProperty("title",_simulation.translateString("View.Fenster.title","\"Potential in xy- plane\""))
      .setProperty("visible","true")
      .setProperty("foreground","cyan")
    ;
    getElement("SliderR")
      .setProperty("minimum","0")
      .setProperty("maximum","2.0")
      .setProperty("format",_simulation.translateString("View.SliderR.format","\"R = 0.00\""))
      .setProperty("orientation","HORIZONTAL")
      .setProperty("closest","true")
      .setProperty("size",_simulation.translateString("View.SliderR.size","\"0,40\""))
      .setProperty("foreground","black")
    ;
    getElement("sliderz")
      .setProperty("value","0.0")
      .setProperty("minimum","0")
      .setProperty("maximum","2.5")
      .setProperty("format",_simulation.translateString("View.sliderz.format","\"z = 0.0\""))
      .setProperty("orientation","VERTICAL")
      .setProperty("ticks","25")
      .setProperty("ticksFormat",_simulation.translateString("View.sliderz.ticksFormat","\"0.00\""))
      .setProperty("closest","true")
      .setProperty("foreground","BLUE")
    ;
    getElement("drawingPanel")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","-3.0")
      .setProperty("maximumX","3.0")
      .setProperty("minimumY","-3.0")
      .setProperty("maximumY","3.0")
      .setProperty("square","true")
    ;
    // The grid, ranges and plot settings are restored, but the z expression is not, so the plot
    // keeps following the functions variable.
    getElement("analyticScalarField")
      .setProperty("variable1","x")
      .setProperty("points1","100")
      .setProperty("minimumX","-3.5")
      .setProperty("maximumX","3.5")
      .setProperty("variable2","y")
      .setProperty("points2","100")
      .setProperty("minimumY","-3.5")
      .setProperty("maximumY","3.5")
      .setProperty("autoscaleZ","true")
      .setProperty("expandedZ","10")
      .setProperty("javaSyntax","false")
      .setProperty("plotType","CONTOUR")
      .setProperty("levels","35")
      .setProperty("colormode","GRAYSCALE")
    ;
    getElement("Panel")
      .setProperty("borderType","RAISED_BEVEL")
      .setProperty("foreground","black")
    ;
    getElement("Eingabebehaelter")
      .setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","\"400,50\""))
      .setProperty("foreground","cyan")
    ;
    getElement("Namen")
      ;
    getElement("Funktionstyp")
      .setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"   function type\""))
      .setProperty("size",_simulation.translateString("View.Funktionstyp.size","\"100,30\""))
      .setProperty("foreground","black")
    ;
    getElement("Auswahl")
      .setProperty("text",_simulation.translateString("View.Auswahl.text","\"   f(x,y) = \""))
      .setProperty("foreground","BLACK")
    ;
    getElement("Funktionen")
      ;
    // The combo box's value is restored, while its options and fTyp binding stay as they are.
    getElement("Auswahlliste")
      .setProperty("value",_simulation.translateString("View.Auswahlliste.value","\"null\""))
      .setProperty("editable","true")
      .setProperty("size",_simulation.translateString("View.Auswahlliste.size","350,30"))
      .setProperty("background","WHITE")
      .setProperty("foreground","BLACK")
    ;
    getElement("function")
      .setProperty("editable","true")
      .setProperty("javaSyntax","false")
      .setProperty("size",_simulation.translateString("View.function.size","\"100,30\""))
      .setProperty("foreground","DARKGRAY")
      .setProperty("font","Arial,BOLD,12")
    ;
    getElement("Schieberbehaelter")
      .setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"40,50\""))
      .setProperty("borderType","LOWERED_BEVEL")
    ;
    getElement("zurueck")
      .setProperty("text",_simulation.translateString("View.zurueck.text","\"reset\""))
    ;
    getElement("SliderB")
      .setProperty("minimum","0")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.SliderB.format","\"b = 0.0\""))
      .setProperty("ticks","10")
      .setProperty("foreground","black")
    ;
    getElement("SliderC")
      .setProperty("minimum","0")
      .setProperty("maximum","1")
      .setProperty("format",_simulation.translateString("View.SliderC.format","c = 0.0"))
      .setProperty("ticks","11")
      .setProperty("foreground","black")
    ;
    // All block flags are cleared so the next propagateValues pushes every model variable to its
    // control.
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __max_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __z_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    // The parent reset runs last, after the properties and flags above are back in their starting
    // state.
    super.reset();
  }

}
