/*
 * Builds and keeps in step a Swing window that plots one function y = f(x) three times: on
 * linear-linear, linear-logarithmic and log-log axes, with controls below to pick a function type,
 * edit the formula and set the parameters a and b. The constructor links the model and this view,
 * builds the widgets on the Swing event thread and registers a listener for each of the nine
 * shared variables. The sync flags gate the traffic between model fields and view variables.
 * propagateValues writes model fields into the view unless a variable is blocked. read(name)
 * copies one view variable back into the model and unblocks it. blockVariable blocks a variable,
 * and reset restores the constant widget properties and unblocks everything.
 */
package LanriVan.Functions.e_Linear_log_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.util.ArrayList;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View of e_Linear_log
 */
@SuppressWarnings({"unchecked"})
class e_Linear_logView extends EjsControl implements View {
  // Owning simulation; used for play and pause state and for translateString, which returns a
  // localized text or the quoted default given with it.
  private        e_Linear_logSimulation  _simulation;
  // Model whose public fields mirror the view variables of the same names; the constructor sets
  // its _view back to this object.
  private        e_Linear_log _model;

  // Widget references filled in by createControl; each stays null until that method has run on the
  // event thread.
  public Component plottingFrame;
  public JPanel panel;
  public PlottingPanel2D plottingPanel1;
  public ElementPolygon linlin;
  public ElementSegment y_achse;
  public ElementSegment x_achse;
  public ElementSegment eins;
  public PlottingPanel2D plottingPanel2;
  public ElementPolygon linlog;
  public PlottingPanel2D plottingPanel3;
  public ElementPolygon loglog;
  public JPanel Funktionen;
  public JLabel Funktionstyp;
  public JComboBox Auswahlliste;
  public JLabel Funktion;
  public FunctionTextField Formel;
  public JSliderDouble Parameter_a;
  public JSliderDouble Parameter_b;
  public JTextField b_Feld;

  // One flag per shared variable. While a flag is true, propagateValues may overwrite that view
  // variable with the model value. blockVariable clears it; read and reset set it again.
  private boolean __max_canBeChanged__ = true, __a_canBeChanged__ = true, 
                  __b_canBeChanged__ = true, __c_canBeChanged__ = true, 
                  __fTyp_canBeChanged__ = true, __y_functions_canBeChanged__ = true, 
                  __description_canBeChanged__ = true, __y_functionList_canBeChanged__ = true, 
                  __descriptionList_canBeChanged__ = true;

  // The order matters: the model is reset before the view is initialized, the widgets exist before
  // menu entries are added, and listeners come last so that building the view fires none of them.
  public e_Linear_logView (e_Linear_logSimulation simulation, String _ejs_internal_name, Frame _ejs_internal_parent) {
    super (simulation, _ejs_internal_name, _ejs_internal_parent);
    _simulation = simulation;
    // The cast requires the simulation's model to be an e_Linear_log; any other type throws
    // ClassCastException here.
    _model = (e_Linear_log) _simulation.getModel ();
    _model._view = this;
    // Registers both objects under the names used in the property and action strings of
    // createControl, such as "_model._onExit()" and "_model._method_for_y_achse_x()".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resetting first gives the model fields their start values before the first update reads
    // them.
    _model._resetModel ();
    initialize ();
    // Changes in the view do not drive the simulation while it is being built; this is switched
    // back on after the second update.
    setUpdateSimulation (false);
    // Uses the codebase from the jnlp.codebase system property if it holds a valid URL. Any
    // failure, for example when the property is unset, is ignored and the codebase is not set.
    try { setUserCodebase (new java.net.URL (System.getProperty ("jnlp.codebase"))); } catch (Exception _ejs_internal_exc) {  }
    // First update, before any widget exists, so the variable table already holds the model values
    // when the controls bind to them.
    update ();
    // Swing components must be created on the event dispatch thread; invokeAndWait blocks until
    // createControl finishes, so the code after it can rely on the widgets existing.
    if (javax.swing.SwingUtilities.isEventDispatchThread ())
      createControl ();
    else {
      // Failures are only printed; construction goes on, and later steps then see whatever widgets
      // were created.
      try { javax.swing.SwingUtilities.invokeAndWait (new Runnable () { public void run () { createControl (); } }); }
      catch (java.lang.reflect.InvocationTargetException e) { e.printStackTrace (); }
      catch (java.lang.InterruptedException e) { e.printStackTrace (); }
    }
    // Runs only after createControl, because the menu entries refer to the elements it added.
    addElementsMenuEntries ();
    // Second update, so the new widgets show the current model values before user changes reach
    // the simulation.
    update ();
    setUpdateSimulation (true);
    // For each of the nine shared variables, registers the expression apply with that variable's
    // name, run when the variable changes.
    addListener ("max", "apply(\"max\")");
    addListener ("a", "apply(\"a\")");
    addListener ("b", "apply(\"b\")");
    addListener ("c", "apply(\"c\")");
    addListener ("fTyp", "apply(\"fTyp\")");
    addListener ("y_functions", "apply(\"y_functions\")");
    addListener ("description", "apply(\"description\")");
    addListener ("y_functionList", "apply(\"y_functionList\")");
    addListener ("descriptionList", "apply(\"descriptionList\")");
  }

  // Intentionally empty: values move back into the model one variable at a time through
  // read(name).
  public void read () {  }

  // Copies the named view variable into the matching model field and re-enables its propagation. A
  // name that matches none of the nine leaves everything unchanged. Example: dragging the
  // Parameter_a slider changes variable "a", read("a") stores it in _model.a, and
  // __a_canBeChanged__ becomes true.
  public void read (String name) {
    if ("max".equals(name)) {
      _model.max = getDouble ("max");
      __max_canBeChanged__ = true;
    } 
    if ("a".equals(name)) {
      _model.a = getDouble ("a");
      __a_canBeChanged__ = true;
    } 
    if ("b".equals(name)) {
      _model.b = getDouble ("b");
      __b_canBeChanged__ = true;
    } 
    if ("c".equals(name)) {
      // c is the only numeric variable read as an int; max, a and b are doubles.
      _model.c = getInt ("c");
      __c_canBeChanged__ = true;
    } 
    if ("fTyp".equals(name)) {
      _model.fTyp = getString ("fTyp");
      __fTyp_canBeChanged__ = true;
    } 
    if ("y_functions".equals(name)) {
      _model.y_functions = getString ("y_functions");
      __y_functions_canBeChanged__ = true;
    } 
    if ("description".equals(name)) {
      _model.description = getString ("description");
      __description_canBeChanged__ = true;
    } 
    if ("y_functionList".equals(name)) {
      // The stored object must be an ArrayList or null, otherwise the cast throws
      // ClassCastException; the list reference itself is assigned to the model field.
      _model.y_functionList = ((ArrayList) getObject ("y_functionList"));
      __y_functionList_canBeChanged__ = true;
    } 
    if ("descriptionList".equals(name)) {
      // Same cast rule as for y_functionList.
      _model.descriptionList = ((ArrayList) getObject ("descriptionList"));
      __descriptionList_canBeChanged__ = true;
    } 
  }

  // Pushes the model state into the view variables so bound widgets can refresh.
  @Override
  public void propagateValues () {
    // Play and pause state are always written, whatever the flags say.
    setValue ("_isPlaying", _simulation.isPlaying ());
    setValue ("_isPaused", _simulation.isPaused ());
    // A blocked variable keeps its view value, so a value the user is entering is not overwritten
    // until read or reset unblocks it.
    if (__max_canBeChanged__) {
      setValue ("max", _model.max);
    } 
    if (__a_canBeChanged__) {
      setValue ("a", _model.a);
    } 
    if (__b_canBeChanged__) {
      setValue ("b", _model.b);
    } 
    if (__c_canBeChanged__) {
      setValue ("c", _model.c);
    } 
    if (__fTyp_canBeChanged__) {
      setValue ("fTyp", _model.fTyp);
    } 
    if (__y_functions_canBeChanged__) {
      setValue ("y_functions", _model.y_functions);
    } 
    if (__description_canBeChanged__) {
      setValue ("description", _model.description);
    } 
    if (__y_functionList_canBeChanged__) {
      setValue ("y_functionList", _model.y_functionList);
    } 
    if (__descriptionList_canBeChanged__) {
      setValue ("descriptionList", _model.descriptionList);
    } 
  }

  // Stops propagateValues from writing the named variable. Unknown names are ignored, and blocking
  // twice has the same effect as blocking once.
  public void blockVariable (String name) {
    if ("max".equals(name))
      __max_canBeChanged__ = false;
    if ("a".equals(name))
      __a_canBeChanged__ = false;
    if ("b".equals(name))
      __b_canBeChanged__ = false;
    if ("c".equals(name))
      __c_canBeChanged__ = false;
    if ("fTyp".equals(name))
      __fTyp_canBeChanged__ = false;
    if ("y_functions".equals(name))
      __y_functions_canBeChanged__ = false;
    if ("description".equals(name))
      __description_canBeChanged__ = false;
    if ("y_functionList".equals(name))
      __y_functionList_canBeChanged__ = false;
    if ("descriptionList".equals(name))
      __descriptionList_canBeChanged__ = false;
  }

  // Builds every widget by registering it under a name and chaining properties. "parent" nests
  // elements, a bare variable name such as "max" binds a property to that variable, and a value
  // between percent signs takes its value from a model method or a variable. Parents are added
  // before their children.
  private void createControl() {
    // A hidden 100 by 100 frame, registered before any visible element.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
    // Main window. Closing it exits and runs _model._onExit(); title and size go through
    // translateString with the quoted defaults.
    plottingFrame = (Component) addElement (new ControlFrame (), "plottingFrame")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("exit", "true").setProperty ("onExit", "_model._onExit()").setProperty ("waitForReset", "true").setProperty ("title", _simulation.translateString("View.plottingFrame.title", "\"Graphs in coordinate systems   y = f ( x )\"")).setProperty ("layout", "BORDER:0,0").setProperty ("visible", "true").setProperty ("location", "0,0").setProperty ("size", _simulation.translateString("View.plottingFrame.size", "\"886,431\"")).getObject ();
    // One row of three equal cells, holding the three plotting panels in the north part of the
    // frame.
    panel = (javax.swing.JPanel) addElement (new ControlPanel (), "panel")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "north").setProperty ("parent", "plottingFrame").setProperty ("layout", "GRID:1,3,0,0").setProperty ("size", _simulation.translateString("View.panel.size", "\"700,360\"")).getObject ();
    // Linear plot with autoscaling on both axes. The x upper limit is bound to max, and the lower
    // limits of both axes come from model methods.
    plottingPanel1 = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "plottingPanel1")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "panel").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("minimumX", "%_model._method_for_plottingPanel1_minimumX()%").setProperty ("maximumX", "max").setProperty ("minimumY", "%_model._method_for_plottingPanel1_minimumY()%").setProperty ("maximumY", "10").setProperty ("title", _simulation.translateString("View.plottingPanel1.title", "\"linear - linear\"")).setProperty ("titleX", _simulation.translateString("View.plottingPanel1.titleX", "\"x\"")).setProperty ("xaxisType", "LINEAR").setProperty ("titleY", _simulation.translateString("View.plottingPanel1.titleY", "\"y\"")).setProperty ("yaxisType", "LINEAR").setProperty ("majorTicksY", "true").setProperty ("size", _simulation.translateString("View.plottingPanel1.size", "\"200,300\"")).getObject ();
    // Samples 5000 points of the expression held in y_functions, with x as the free variable.
    // javaSyntax false means the text is parsed as a formula rather than Java code. linlog and
    // loglog use the same expression, so all three panels show one function.
    linlin = (ElementPolygon) addElement (new ControlAnalyticCurve2D (), "linlin")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "plottingPanel1").setProperty ("points", "5000").setProperty ("variable", "x").setProperty ("functionx", "x").setProperty ("functiony", "%y_functions%").setProperty ("javaSyntax", "false").getObject ();
    // Blue horizontal segment on y = 0, since sizeY is 0; its start x and length come from model
    // methods.
    y_achse = (ElementSegment) addElement (new ControlSegment2D (), "y_achse")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "plottingPanel1").setProperty ("x", "%_model._method_for_y_achse_x()%").setProperty ("y", "0").setProperty ("sizeX", "%_model._method_for_y_achse_sizeX()%").setProperty ("sizeY", "0").setProperty ("lineColor", "BLUE").getObject ();
    // Blue vertical segment on x = 0, since sizeX is 0; its start y and length come from model
    // methods.
    x_achse = (ElementSegment) addElement (new ControlSegment2D (), "x_achse")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "plottingPanel1").setProperty ("x", "0").setProperty ("y", "%_model._method_for_x_achse_y()%").setProperty ("sizeX", "0").setProperty ("sizeY", "%_model._method_for_x_achse_sizeY()%").setProperty ("lineColor", "BLUE").getObject ();
    // Red horizontal reference segment at y = 1, with start x and length from model methods.
    eins = (ElementSegment) addElement (new ControlSegment2D (), "eins")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "plottingPanel1").setProperty ("x", "%_model._method_for_eins_x()%").setProperty ("y", "1").setProperty ("sizeX", "%_model._method_for_eins_sizeX()%").setProperty ("sizeY", "0").setProperty ("lineColor", "RED").getObject ();
    // Log10 y axis with fixed limits from 0.1 to 10. The lower limit stays above 0 because log10
    // is undefined at 0 and below. The x range ends at max and starts at a model method value.
    plottingPanel2 = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "plottingPanel2")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "east").setProperty ("parent", "panel").setProperty ("autoscaleX", "false").setProperty ("autoscaleY", "false").setProperty ("minimumX", "%_model._method_for_plottingPanel2_minimumX()%").setProperty ("maximumX", "max").setProperty ("minimumY", "0.1").setProperty ("maximumY", "10").setProperty ("title", _simulation.translateString("View.plottingPanel2.title", "\"linear - logarithmic\"")).setProperty ("titleX", _simulation.translateString("View.plottingPanel2.titleX", "\"x\"")).setProperty ("xaxisType", "LINEAR").setProperty ("titleY", _simulation.translateString("View.plottingPanel2.titleY", "\"log y\"")).setProperty ("yaxisType", "LOG10").setProperty ("size", _simulation.translateString("View.plottingPanel2.size", "\"200,300\"")).getObject ();
    linlog = (ElementPolygon) addElement (new ControlAnalyticCurve2D (), "linlog")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "plottingPanel2").setProperty ("points", "5000").setProperty ("variable", "x").setProperty ("functionx", "x").setProperty ("functiony", "%y_functions%").setProperty ("javaSyntax", "false").getObject ();
    // Both axes log10 with fixed, positive ranges: x from 0.1 to 6.28 and y from 0.1 to 10.
    plottingPanel3 = (PlottingPanel2D) addElement (new ControlPlottingPanel (), "plottingPanel3")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "panel").setProperty ("autoscaleX", "false").setProperty ("autoscaleY", "false").setProperty ("minimumX", "0.1").setProperty ("maximumX", "6.28").setProperty ("minimumY", "0.1").setProperty ("maximumY", "10").setProperty ("title", _simulation.translateString("View.plottingPanel3.title", "\"log - log\"")).setProperty ("titleX", _simulation.translateString("View.plottingPanel3.titleX", "\"log x\"")).setProperty ("xaxisType", "LOG10").setProperty ("titleY", _simulation.translateString("View.plottingPanel3.titleY", "\"log y\"")).setProperty ("yaxisType", "LOG10").getObject ();
    // Unlike the other two curves, sampling is limited to 0.1 through 6.28, the same x range as
    // its panel, so no point falls at or below x = 0.
    loglog = (ElementPolygon) addElement (new ControlAnalyticCurve2D (), "loglog")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "plottingPanel3").setProperty ("points", "5000").setProperty ("min", "0.1").setProperty ("max", "6.28").setProperty ("variable", "x").setProperty ("functionx", "x").setProperty ("functiony", "%y_functions%").setProperty ("javaSyntax", "false").getObject ();
    // Control strip in the center of the frame, with its children placed left to right.
    Funktionen = (javax.swing.JPanel) addElement (new ControlPanel (), "Funktionen")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "plottingFrame").setProperty ("layout", "FLOW:left,0,0").setProperty ("size", _simulation.translateString("View.Funktionen.size", "\"300,30\"")).getObject ();
    Funktionstyp = (JLabel) addElement (new ControlLabel (), "Funktionstyp")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Funktionen").setProperty ("text", _simulation.translateString("View.Funktionstyp.text", "\"   function type \"")).setProperty ("foreground", "black").getObject ();
    // Offers the entries of description and binds the selected entry to fTyp. The list cannot be
    // edited, and a selection runs the model's _method_for_Auswahlliste_action().
    Auswahlliste = (JComboBox) addElement (new ControlComboBox (), "Auswahlliste")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Funktionen").setProperty ("options", _simulation.translateString("View.Auswahlliste.options", "%description%")).setProperty ("variable", "%fTyp%").setProperty ("editable", "false").setProperty ("action", "_model._method_for_Auswahlliste_action()").setProperty ("size", _simulation.translateString("View.Auswahlliste.size", "\"200,30\"")).setProperty ("background", "WHITE").setProperty ("foreground", "BLACK").getObject ();
    Funktion = (JLabel) addElement (new ControlLabel (), "Funktion")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "west").setProperty ("parent", "Funktionen").setProperty ("text", _simulation.translateString("View.Funktion.text", "\"   function =\"")).setProperty ("alignment", "RIGHT").getObject ();
    // Editable formula field bound to y_functions with x as the independent variable. An edited
    // formula changes the string that all three curves plot.
    Formel = (FunctionTextField) addElement (new ControlFunction (), "Formel")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("position", "center").setProperty ("parent", "Funktionen").setProperty ("variable", "%y_functions%").setProperty ("independent", "x").setProperty ("editable", "true").setProperty ("javaSyntax", "false").setProperty ("size", _simulation.translateString("View.Formel.size", "\"100,30\"")).getObject ();
    // Slider bound to a over 0 to 5, starting at 1.65585; the format shows one decimal.
    Parameter_a = (JSliderDouble) addElement (new ControlSlider (), "Parameter_a")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Funktionen").setProperty ("variable", "a").setProperty ("value", "1.65585").setProperty ("minimum", "0").setProperty ("maximum", "5").setProperty ("format", _simulation.translateString("View.Parameter_a.format", "\"a = 0.0\"")).setProperty ("orientation", "HORIZONTAL").setProperty ("size", _simulation.translateString("View.Parameter_a.size", "\"120,30\"")).getObject ();
    // Slider bound to b over 0 to 5, starting at 0.45455; the format shows two decimals.
    Parameter_b = (JSliderDouble) addElement (new ControlSlider (), "Parameter_b")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Funktionen").setProperty ("variable", "b").setProperty ("value", "0.45455").setProperty ("minimum", "0").setProperty ("maximum", "5").setProperty ("format", _simulation.translateString("View.Parameter_b.format", "\"b = 0.00\"")).setProperty ("orientation", "HORIZONTAL").setProperty ("size", _simulation.translateString("View.Parameter_b.size", "\"120,30\"")).getObject ();
    // Editable number field also bound to b, so typing here moves the b slider and the slider
    // updates this field.
    b_Feld = (javax.swing.JTextField) addElement (new ControlParsedNumberField (), "b_Feld")
        .setProperty ("_ejs_SecondAction_", "updateAfterModelAction()").setProperty ("parent", "Funktionen").setProperty ("variable", "b").setProperty ("format", _simulation.translateString("View.b_Feld.format", "\"b = 0.00\"")).setProperty ("editable", "true").setProperty ("size", _simulation.translateString("View.b_Feld.size", "\"70,30\"")).getObject ();
  }

  // Reapplies only the constant properties set in createControl. Bindings to variables, parents
  // and values taken from model methods are left as they are, because they still track the model.
  @Override
  public void reset () {
    getElement ("plottingFrame").setProperty ("title", _simulation.translateString("View.plottingFrame.title", "\"Graphs in coordinate systems   y = f ( x )\"")).setProperty ("visible", "true");
    getElement ("panel").setProperty ("size", _simulation.translateString("View.panel.size", "\"700,360\""));
    getElement ("plottingPanel1").setProperty ("autoscaleX", "true").setProperty ("autoscaleY", "true").setProperty ("maximumY", "10").setProperty ("title", _simulation.translateString("View.plottingPanel1.title", "\"linear - linear\"")).setProperty ("titleX", _simulation.translateString("View.plottingPanel1.titleX", "\"x\"")).setProperty ("xaxisType", "LINEAR").setProperty ("titleY", _simulation.translateString("View.plottingPanel1.titleY", "\"y\"")).setProperty ("yaxisType", "LINEAR").setProperty ("majorTicksY", "true").setProperty ("size", _simulation.translateString("View.plottingPanel1.size", "\"200,300\""));
    getElement ("linlin").setProperty ("points", "5000").setProperty ("variable", "x").setProperty ("functionx", "x").setProperty ("javaSyntax", "false");
    getElement ("y_achse").setProperty ("y", "0").setProperty ("sizeY", "0").setProperty ("lineColor", "BLUE");
    getElement ("x_achse").setProperty ("x", "0").setProperty ("sizeX", "0").setProperty ("lineColor", "BLUE");
    getElement ("eins").setProperty ("y", "1").setProperty ("sizeY", "0").setProperty ("lineColor", "RED");
    getElement ("plottingPanel2").setProperty ("autoscaleX", "false").setProperty ("autoscaleY", "false").setProperty ("minimumY", "0.1").setProperty ("maximumY", "10").setProperty ("title", _simulation.translateString("View.plottingPanel2.title", "\"linear - logarithmic\"")).setProperty ("titleX", _simulation.translateString("View.plottingPanel2.titleX", "\"x\"")).setProperty ("xaxisType", "LINEAR").setProperty ("titleY", _simulation.translateString("View.plottingPanel2.titleY", "\"log y\"")).setProperty ("yaxisType", "LOG10").setProperty ("size", _simulation.translateString("View.plottingPanel2.size", "\"200,300\""));
    getElement ("linlog").setProperty ("points", "5000").setProperty ("variable", "x").setProperty ("functionx", "x").setProperty ("javaSyntax", "false");
    getElement ("plottingPanel3").setProperty ("autoscaleX", "false").setProperty ("autoscaleY", "false").setProperty ("minimumX", "0.1").setProperty ("maximumX", "6.28").setProperty ("minimumY", "0.1").setProperty ("maximumY", "10").setProperty ("title", _simulation.translateString("View.plottingPanel3.title", "\"log - log\"")).setProperty ("titleX", _simulation.translateString("View.plottingPanel3.titleX", "\"log x\"")).setProperty ("xaxisType", "LOG10").setProperty ("titleY", _simulation.translateString("View.plottingPanel3.titleY", "\"log y\"")).setProperty ("yaxisType", "LOG10");
    getElement ("loglog").setProperty ("points", "5000").setProperty ("min", "0.1").setProperty ("max", "6.28").setProperty ("variable", "x").setProperty ("functionx", "x").setProperty ("javaSyntax", "false");
    getElement ("Funktionen").setProperty ("size", _simulation.translateString("View.Funktionen.size", "\"300,30\""));
    getElement ("Funktionstyp").setProperty ("text", _simulation.translateString("View.Funktionstyp.text", "\"   function type \"")).setProperty ("foreground", "black");
    getElement ("Auswahlliste").setProperty ("editable", "false").setProperty ("size", _simulation.translateString("View.Auswahlliste.size", "\"200,30\"")).setProperty ("background", "WHITE").setProperty ("foreground", "BLACK");
    getElement ("Funktion").setProperty ("text", _simulation.translateString("View.Funktion.text", "\"   function =\"")).setProperty ("alignment", "RIGHT");
    getElement ("Formel").setProperty ("independent", "x").setProperty ("editable", "true").setProperty ("javaSyntax", "false").setProperty ("size", _simulation.translateString("View.Formel.size", "\"100,30\""));
    // Setting value here puts the sliders back to their start positions; the bound variables
    // follow on the next exchange with the view.
    getElement ("Parameter_a").setProperty ("value", "1.65585").setProperty ("minimum", "0").setProperty ("maximum", "5").setProperty ("format", _simulation.translateString("View.Parameter_a.format", "\"a = 0.0\"")).setProperty ("orientation", "HORIZONTAL").setProperty ("size", _simulation.translateString("View.Parameter_a.size", "\"120,30\""));
    getElement ("Parameter_b").setProperty ("value", "0.45455").setProperty ("minimum", "0").setProperty ("maximum", "5").setProperty ("format", _simulation.translateString("View.Parameter_b.format", "\"b = 0.00\"")).setProperty ("orientation", "HORIZONTAL").setProperty ("size", _simulation.translateString("View.Parameter_b.size", "\"120,30\""));
    getElement ("b_Feld").setProperty ("format", _simulation.translateString("View.b_Feld.format", "\"b = 0.00\"")).setProperty ("editable", "true").setProperty ("size", _simulation.translateString("View.b_Feld.size", "\"70,30\""));

    // Every flag is set again, so the next propagateValues writes every model value into the view,
    // including ones blocked before the reset.
    __max_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    // Called last, so the base class reset runs after the properties and flags have been restored.
    super.reset ();
  }

}
