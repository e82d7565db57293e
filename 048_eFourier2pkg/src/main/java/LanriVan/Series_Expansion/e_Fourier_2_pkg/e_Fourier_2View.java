/*
 * Builds and keeps in sync the Swing window of a Fourier-series simulation: a plot with a function
 * polygon, an integral polygon and a vertical end marker, a combo box of functions, four parameter
 * sliders and a checkbox that shows or hides the integral. The constructor links this view to the
 * model, builds every control on the Swing event thread and then registers one listener per model
 * variable. Data moves both ways: read(String) copies one control value into the matching model
 * field, while propagateValues pushes the model fields back out to the controls. A per-variable
 * flag lets blockVariable stop that push until the next read of that variable or a reset.
 */
package LanriVan.Series_Expansion.e_Fourier_2_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View half of the simulation: it owns the widgets and shares 31 named variables with the
 * e_Fourier_2 model, using the EjsControl name-to-value table as the place where model and widgets
 * meet.
 */
class e_Fourier_2View extends EjsControl implements View{
  /**
   * Set once in the constructor; used for play/pause state, string translation and as the
   * "_simulation" target that property strings can call into.
   */
  private e_Fourier_2Simulation _simulation;
  /**
   * Model whose public fields are read and written by name in read, propagateValues and the
   * constructor; the constructor also stores this view back into the model.
   */
  private e_Fourier_2 _model;

  /**
   * Held as a plain Component, because only the object returned by the frame element is needed
   * here.
   */
  public Component Frame;
  public PlottingPanel2D Koordinatensystem;
  public InteractivePoligon funktion;
  public InteractivePoligon integral;
  public InteractiveArrow Integrationsende;
  public JPanel Panel;
  public JPanel PanelFx;
  public JLabel Label;
  public JLabel labelDescription;
  public JComboBox comboBoxFunktion;
  public JTextField textFieldDescription;
  public JPanel PanelParameters;
  public JSliderDouble SliderA;
  public JSliderDouble SliderB;
  public JSliderDouble SliderC;
  public JSliderDouble SliderN;
  public JPanel panelSelection;
  public JLabel Funktion;
  public JCheckBox checkBoxIntegral;
  public JPanel HiddenPanel;
  public FunctionTextField FieldFx2;

  /**
   * One flag per shared variable, all starting true; while a flag is false, propagateValues does
   * not overwrite that variable in the controls. read(name) and reset set them back to true,
   * blockVariable sets them to false.
   */
  private boolean __q_canBeChanged__ = true;
  private boolean __min_canBeChanged__ = true;
  private boolean __max_canBeChanged__ = true;
  private boolean __step_canBeChanged__ = true;
  private boolean __ya0_canBeChanged__ = true;
  private boolean __yt_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __pi_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __ya_canBeChanged__ = true;
  private boolean __ya2_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __showINT_canBeChanged__ = true;
  private boolean __function_canBeChanged__ = true;
  private boolean __Fx_canBeChanged__ = true;
  private boolean __functions_canBeChanged__ = true;
  private boolean __description_canBeChanged__ = true;
  private boolean __functionList_canBeChanged__ = true;
  private boolean __descriptionList_canBeChanged__ = true;
  private boolean __minList_canBeChanged__ = true;
  private boolean __maxList_canBeChanged__ = true;
  private boolean __startwertList_canBeChanged__ = true;
  private boolean __f_canBeChanged__ = true;
  private boolean __fa_canBeChanged__ = true;
  private boolean __fa2_canBeChanged__ = true;

  /**
   * Order matters here: the model is reset before the widgets exist, the widgets are built before
   * the menu entries and the second update, and the listeners are added only at the end, once the
   * model update has been switched back on.
   */
  public e_Fourier_2View(e_Fourier_2Simulation simulation, String name, Frame _frame) {
    super(simulation,name,_frame);
    _simulation = simulation;
    // Casts the model held by the simulation; this only works when the simulation was built with
    // an e_Fourier_2 model.
    _model = (e_Fourier_2) simulation.getModel();
    // Back-link so model code can reach this view, for instance through the property strings that
    // call _model methods.
    _model._view = this;
    // Registers the names "_simulation" and "_model" so the action strings given to the controls
    // below, such as "_model._onExit()", can be resolved to these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Puts the model fields in their start state before initialize and the first update, so that
    // the values pushed to the controls are not left unset.
    _model._resetModel();
    initialize();
    // Turns off model updates while the window is being built, so changes made during set-up do
    // not feed back into the simulation; it is turned back on once the controls and menus exist.
    setUpdateSimulation(false);
    try {
      // Uses the jnlp.codebase system property as the base for user resources; if the property is
      // missing or not a valid URL, the exception is swallowed and construction goes on.
      setUserCodebase (new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) { };
    // Runs one update before any widget exists, so the name table already holds the model values
    // when the controls are created and bound to them.
    update();

    // Swing widgets must be created on the event dispatch thread: if the constructor already runs
    // there it builds them directly, otherwise invokeAndWait blocks until createControl has
    // finished, so the menu entries and update below always find the elements.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // An exception thrown inside createControl or an interrupt while waiting is only printed;
        // construction then goes on with whatever elements were made.
        SwingUtilities.invokeAndWait (new Runnable() { public void run() { createControl(); } });
      } catch (InvocationTargetException exc) { exc.printStackTrace(); }
      catch (InterruptedException exc) { exc.printStackTrace(); }
    }

    // Adds menu entries for the elements, which needs createControl to have finished first.
    addElementsMenuEntries();
    // Second update, now with the widgets in place, so every control shows the current model
    // values before the user can act.
    update();
    setUpdateSimulation(true);
    // Each listener ties a variable name to the action apply("name"), which is how a change made
    // in a control is routed back to read(String) for that name; the names must match the strings
    // tested in read, propagateValues and blockVariable.
    addListener("q","apply(\"q\")");
    addListener("min","apply(\"min\")");
    addListener("max","apply(\"max\")");
    addListener("step","apply(\"step\")");
    addListener("ya0","apply(\"ya0\")");
    addListener("yt","apply(\"yt\")");
    addListener("t","apply(\"t\")");
    addListener("k","apply(\"k\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("c","apply(\"c\")");
    addListener("n","apply(\"n\")");
    addListener("pi","apply(\"pi\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("ya","apply(\"ya\")");
    addListener("ya2","apply(\"ya2\")");
    addListener("dy","apply(\"dy\")");
    addListener("showINT","apply(\"showINT\")");
    addListener("function","apply(\"function\")");
    addListener("Fx","apply(\"Fx\")");
    addListener("functions","apply(\"functions\")");
    addListener("description","apply(\"description\")");
    addListener("functionList","apply(\"functionList\")");
    addListener("descriptionList","apply(\"descriptionList\")");
    addListener("minList","apply(\"minList\")");
    addListener("maxList","apply(\"maxList\")");
    addListener("startwertList","apply(\"startwertList\")");
    addListener("f","apply(\"f\")");
    addListener("fa","apply(\"fa\")");
    addListener("fa2","apply(\"fa2\")");
  }

  /**
   * Empty on purpose: all copying from the controls into the model happens per variable in
   * read(String).
   */
  public void read() { }

  /**
   * Copies the control value named _n into the model field of the same name and re-enables pushing
   * that variable back out. Every branch is tested, but since the names differ at most one
   * matches; an unknown name changes nothing. Scalars are read with getInt, getDouble, getBoolean
   * or getString to match the model field type.
   */
  public void read(String _n) {
    if (("q").equals(_n)) {
      _model.q = getInt("q");
      __q_canBeChanged__ = true;
    }
    if (("min").equals(_n)) {
      _model.min = getDouble("min");
      __min_canBeChanged__ = true;
    }
    if (("max").equals(_n)) {
      _model.max = getDouble("max");
      __max_canBeChanged__ = true;
    }
    if (("step").equals(_n)) {
      _model.step = getDouble("step");
      __step_canBeChanged__ = true;
    }
    if (("ya0").equals(_n)) {
      _model.ya0 = getDouble("ya0");
      __ya0_canBeChanged__ = true;
    }
    if (("yt").equals(_n)) {
      _model.yt = getDouble("yt");
      __yt_canBeChanged__ = true;
    }
    if (("t").equals(_n)) {
      _model.t = getDouble("t");
      __t_canBeChanged__ = true;
    }
    if (("k").equals(_n)) {
      _model.k = getInt("k");
      __k_canBeChanged__ = true;
    }
    if (("a").equals(_n)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }
    if (("b").equals(_n)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }
    if (("c").equals(_n)) {
      _model.c = getDouble("c");
      __c_canBeChanged__ = true;
    }
    if (("n").equals(_n)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if (("pi").equals(_n)) {
      _model.pi = getDouble("pi");
      __pi_canBeChanged__ = true;
    }
    if (("x").equals(_n)) {
      // Arrays are copied element by element into the model's existing array rather than swapping
      // the reference, so the model keeps its own array object. The count is the shorter of the
      // two lengths: with 500 values in the control and a model array of 300, only 300 are copied;
      // with fewer values in the control, the model's tail keeps its old values.
      double[] o=(double[]) getValue("x").getObject();
      int length=o.length; if (length>_model.x.length) length=_model.x.length;
      for (int i=0; i<length; i++ ) {
        _model.x[i]=o[i];
      }
      __x_canBeChanged__ = true;
    }
    if (("y").equals(_n)) {
      double[] o=(double[]) getValue("y").getObject();
      int length=o.length; if (length>_model.y.length) length=_model.y.length;
      for (int i=0; i<length; i++ ) {
        _model.y[i]=o[i];
      }
      __y_canBeChanged__ = true;
    }
    if (("ya").equals(_n)) {
      double[] o=(double[]) getValue("ya").getObject();
      int length=o.length; if (length>_model.ya.length) length=_model.ya.length;
      for (int i=0; i<length; i++ ) {
        _model.ya[i]=o[i];
      }
      __ya_canBeChanged__ = true;
    }
    if (("ya2").equals(_n)) {
      double[] o=(double[]) getValue("ya2").getObject();
      int length=o.length; if (length>_model.ya2.length) length=_model.ya2.length;
      for (int i=0; i<length; i++ ) {
        _model.ya2[i]=o[i];
      }
      __ya2_canBeChanged__ = true;
    }
    if (("dy").equals(_n)) {
      double[] o=(double[]) getValue("dy").getObject();
      int length=o.length; if (length>_model.dy.length) length=_model.dy.length;
      for (int i=0; i<length; i++ ) {
        _model.dy[i]=o[i];
      }
      __dy_canBeChanged__ = true;
    }
    if (("showINT").equals(_n)) {
      _model.showINT = getBoolean("showINT");
      __showINT_canBeChanged__ = true;
    }
    if (("function").equals(_n)) {
      _model.function = getString("function");
      __function_canBeChanged__ = true;
    }
    if (("Fx").equals(_n)) {
      _model.Fx = getString("Fx");
      __Fx_canBeChanged__ = true;
    }
    if (("functions").equals(_n)) {
      _model.functions = getString("functions");
      __functions_canBeChanged__ = true;
    }
    if (("description").equals(_n)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true;
    }
    if (("functionList").equals(_n)) {
      // Unlike the double arrays, the lists are replaced by reference with the object held in the
      // control table, cast to a raw ArrayList; a value of another type would make this cast
      // throw.
      _model.functionList = (ArrayList) getObject("functionList");
      __functionList_canBeChanged__ = true;
    }
    if (("descriptionList").equals(_n)) {
      _model.descriptionList = (ArrayList) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true;
    }
    if (("minList").equals(_n)) {
      _model.minList = (ArrayList) getObject("minList");
      __minList_canBeChanged__ = true;
    }
    if (("maxList").equals(_n)) {
      _model.maxList = (ArrayList) getObject("maxList");
      __maxList_canBeChanged__ = true;
    }
    if (("startwertList").equals(_n)) {
      _model.startwertList = (ArrayList) getObject("startwertList");
      __startwertList_canBeChanged__ = true;
    }
    if (("f").equals(_n)) {
      // The Function objects f, fa and fa2 are likewise replaced by reference; anything else
      // stored under these names would make the cast throw.
      _model.f = (Function) getObject("f");
      __f_canBeChanged__ = true;
    }
    if (("fa").equals(_n)) {
      _model.fa = (Function) getObject("fa");
      __fa_canBeChanged__ = true;
    }
    if (("fa2").equals(_n)) {
      _model.fa2 = (Function) getObject("fa2");
      __fa2_canBeChanged__ = true;
    }
  }

  /**
   * Pushes the model state out to the controls on each update: first the play and pause state of
   * the simulation, then every shared variable whose flag is still true.
   */
  @Override
  public void propagateValues() {
    // These two names are not model fields; they let controls react to whether the simulation is
    // running or paused.
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // Each push is skipped while its variable is blocked, so a value the user is editing is not
    // overwritten by the model until read(name) or reset sets the flag to true again.
    if (__q_canBeChanged__) setValue("q", _model.q);
    if (__min_canBeChanged__) setValue("min", _model.min);
    if (__max_canBeChanged__) setValue("max", _model.max);
    if (__step_canBeChanged__) setValue("step", _model.step);
    if (__ya0_canBeChanged__) setValue("ya0", _model.ya0);
    if (__yt_canBeChanged__) setValue("yt", _model.yt);
    if (__t_canBeChanged__) setValue("t", _model.t);
    if (__k_canBeChanged__) setValue("k", _model.k);
    if (__a_canBeChanged__) setValue("a", _model.a);
    if (__b_canBeChanged__) setValue("b", _model.b);
    if (__c_canBeChanged__) setValue("c", _model.c);
    if (__n_canBeChanged__) setValue("n", _model.n);
    if (__pi_canBeChanged__) setValue("pi", _model.pi);
    // Arrays, lists and functions are passed as their objects, not as copies made here.
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__y_canBeChanged__) setValue("y", _model.y);
    if (__ya_canBeChanged__) setValue("ya", _model.ya);
    if (__ya2_canBeChanged__) setValue("ya2", _model.ya2);
    if (__dy_canBeChanged__) setValue("dy", _model.dy);
    if (__showINT_canBeChanged__) setValue("showINT", _model.showINT);
    if (__function_canBeChanged__) setValue("function", _model.function);
    if (__Fx_canBeChanged__) setValue("Fx", _model.Fx);
    if (__functions_canBeChanged__) setValue("functions", _model.functions);
    if (__description_canBeChanged__) setValue("description", _model.description);
    if (__functionList_canBeChanged__) setValue("functionList", _model.functionList);
    if (__descriptionList_canBeChanged__) setValue("descriptionList", _model.descriptionList);
    if (__minList_canBeChanged__) setValue("minList", _model.minList);
    if (__maxList_canBeChanged__) setValue("maxList", _model.maxList);
    if (__startwertList_canBeChanged__) setValue("startwertList", _model.startwertList);
    if (__f_canBeChanged__) setValue("f", _model.f);
    if (__fa_canBeChanged__) setValue("fa", _model.fa);
    if (__fa2_canBeChanged__) setValue("fa2", _model.fa2);
  }

  /**
   * Stops propagateValues from pushing the named variable until read(name) or reset re-enables it.
   * Names that match none of the 31 variables are ignored; calling it twice for the same name has
   * the same effect as once.
   */
  public void blockVariable(String _n) {
    if (("q").equals(_n)) __q_canBeChanged__ = false;
    if (("min").equals(_n)) __min_canBeChanged__ = false;
    if (("max").equals(_n)) __max_canBeChanged__ = false;
    if (("step").equals(_n)) __step_canBeChanged__ = false;
    if (("ya0").equals(_n)) __ya0_canBeChanged__ = false;
    if (("yt").equals(_n)) __yt_canBeChanged__ = false;
    if (("t").equals(_n)) __t_canBeChanged__ = false;
    if (("k").equals(_n)) __k_canBeChanged__ = false;
    if (("a").equals(_n)) __a_canBeChanged__ = false;
    if (("b").equals(_n)) __b_canBeChanged__ = false;
    if (("c").equals(_n)) __c_canBeChanged__ = false;
    if (("n").equals(_n)) __n_canBeChanged__ = false;
    if (("pi").equals(_n)) __pi_canBeChanged__ = false;
    if (("x").equals(_n)) __x_canBeChanged__ = false;
    if (("y").equals(_n)) __y_canBeChanged__ = false;
    if (("ya").equals(_n)) __ya_canBeChanged__ = false;
    if (("ya2").equals(_n)) __ya2_canBeChanged__ = false;
    if (("dy").equals(_n)) __dy_canBeChanged__ = false;
    if (("showINT").equals(_n)) __showINT_canBeChanged__ = false;
    if (("function").equals(_n)) __function_canBeChanged__ = false;
    if (("Fx").equals(_n)) __Fx_canBeChanged__ = false;
    if (("functions").equals(_n)) __functions_canBeChanged__ = false;
    if (("description").equals(_n)) __description_canBeChanged__ = false;
    if (("functionList").equals(_n)) __functionList_canBeChanged__ = false;
    if (("descriptionList").equals(_n)) __descriptionList_canBeChanged__ = false;
    if (("minList").equals(_n)) __minList_canBeChanged__ = false;
    if (("maxList").equals(_n)) __maxList_canBeChanged__ = false;
    if (("startwertList").equals(_n)) __startwertList_canBeChanged__ = false;
    if (("f").equals(_n)) __f_canBeChanged__ = false;
    if (("fa").equals(_n)) __fa_canBeChanged__ = false;
    if (("fa2").equals(_n)) __fa2_canBeChanged__ = false;
  }

  /**
   * Builds the whole widget tree. Each element names its parent by string, so parents are added
   * before their children here. Plain values such as "-2" are constants, bare names such as "min"
   * or "showINT" bind a property to the shared variable of that name, and strings such as
   * "_model._onExit()" name model code to run on an action.
   */
  private void createControl() {
    // An extra frame that is never made visible, 100 by 100 with a green background and waiting
    // for reset; no other code here refers to it.
    addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window with a border layout; closing it calls the model's _onExit. Title and size go
    // through translateString with the given defaults, so a translation can change them; location
    // -1,-1 is passed as given.
    Frame = (Component) addElement(new ControlFrame(),"Frame")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("exit","true")
      .setProperty("onExit","_model._onExit()")
      .setProperty("waitForReset","true")
      .setProperty("title",_simulation.translateString("View.Frame.title","\"Fourier series 2\""))
      .setProperty("layout","border")
      .setProperty("visible","true")
      .setProperty("location","-1,-1")
      .setProperty("size",_simulation.translateString("View.Frame.size","\"640,609\""))
      .getObject();
    // Plot in the centre of the frame. The x range is bound to the variables min and max, so it
    // follows the model, while y is fixed from -2 to 2 with autoscaling off; square keeps one unit
    // the same length on both axes.
    Koordinatensystem = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatensystem")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Frame")
      .setProperty("autoscaleX","false")
      .setProperty("autoscaleY","false")
      .setProperty("minimumX","min")
      .setProperty("maximumX","max")
      .setProperty("minimumY","-2")
      .setProperty("maximumY","2")
      .setProperty("square","true")
      .setProperty("title",_simulation.translateString("View.Koordinatensystem.title","\"Calculation of the Fourier coefficients (*PI)\""))
      .setProperty("axesType","CARTESIAN3")
      .setProperty("titleX",_simulation.translateString("View.Koordinatensystem.titleX","\"x\""))
      .setProperty("titleY",_simulation.translateString("View.Koordinatensystem.titleY","\"f(x)\""))
      .setProperty("yaxisPos","0")
      .getObject();
    // Draws the function as an open red polyline from the arrays x and y, with the point count
    // bound to q, so q must not exceed the array lengths to plot every point.
    funktion = (InteractivePoligon) addElement(new ControlPoligon(),"funktion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Koordinatensystem")
      .setProperty("maxpoints","q")
      .setProperty("x","x")
      .setProperty("y","y")
      .setProperty("visible","true")
      .setProperty("closed","false")
      .setProperty("secondaryColor","RED")
      .setProperty("stroke","2")
      .getObject();
    // Draws the integral from the same x array against dy in blue; visible is bound to showINT, so
    // the checkbox below shows or hides it.
    integral = (InteractivePoligon) addElement(new ControlPoligon(),"integral")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Koordinatensystem")
      .setProperty("maxpoints","q")
      .setProperty("x","x")
      .setProperty("y","dy")
      .setProperty("visible","showINT")
      .setProperty("closed","false")
      .setProperty("secondaryColor","BLUE")
      .getObject();
    // Vertical blue segment that marks where integration stops: x comes from the model method
    // named in the property, and with y at -3 and height 6 it runs from -3 to 3, past the fixed
    // -2..2 y range so it crosses the whole plot.
    Integrationsende = (InteractiveArrow) addElement(new ControlArrow(),"Integrationsende")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","Koordinatensystem")
      .setProperty("x","%_model._method_for_Integrationsende_x()%")
      .setProperty("y","-3")
      .setProperty("sizex","0")
      .setProperty("sizey","6")
      .setProperty("visible","true")
      .setProperty("enabled","true")
      .setProperty("style","SEGMENT")
      .setProperty("color","BLUE")
      .setProperty("stroke","2")
      .getObject();
    // Bottom area of the frame, which stacks the function row, the sliders and the selection row.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Frame")
      .setProperty("layout","border:0,0")
      .getObject();
    // Grid of 2 rows by 5 columns that holds the labels, the function combo box and the
    // description field.
    PanelFx = (JPanel) addElement(new ControlPanel(),"PanelFx")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","north")
      .setProperty("parent","Panel")
      .setProperty("layout","GRID:2,5,0,0")
      .getObject();
    Label = (JLabel) addElement(new ControlLabel(),"Label")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","west")
      .setProperty("parent","PanelFx")
      .setProperty("text",_simulation.translateString("View.Label.text","\"function\""))
      .setProperty("alignment","CENTER")
      .getObject();
    labelDescription = (JLabel) addElement(new ControlLabel(),"labelDescription")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("text",_simulation.translateString("View.labelDescription.text","\"function type\""))
      .getObject();
    // Editable list whose options come from the variable functions and whose chosen text is stored
    // in Fx; choosing an entry runs the model's comboBoxFunktion action. The start value is the
    // translated text "null".
    comboBoxFunktion = (JComboBox) addElement(new ControlComboBox(),"comboBoxFunktion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("options",_simulation.translateString("View.comboBoxFunktion.options","%functions%"))
      .setProperty("variable","%Fx%")
      .setProperty("value",_simulation.translateString("View.comboBoxFunktion.value","\"null\""))
      .setProperty("editable","true")
      .setProperty("action","_model._method_for_comboBoxFunktion_action()")
      .getObject();
    // Read-only text bound to description, so it only shows what the model sets there.
    textFieldDescription = (JTextField) addElement(new ControlTextField(),"textFieldDescription")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelFx")
      .setProperty("variable","%description%")
      .setProperty("editable","false")
      .setProperty("background","WHITE")
      .getObject();
    // Horizontal row for the four sliders, with a height of 60 and a width of 0 passed as the
    // size.
    PanelParameters = (JPanel) addElement(new ControlPanel(),"PanelParameters")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","Panel")
      .setProperty("layout","HBOX")
      .setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,60\""))
      .getObject();
    // Slider for a from -3 to 3, starting at 1; its action runs the model's SliderA method after a
    // change. Thirteen ticks over a span of 6 would fall 0.5 apart.
    SliderA = (JSliderDouble) addElement(new ControlSlider(),"SliderA")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","a")
      .setProperty("value","1")
      .setProperty("minimum","-3.0")
      .setProperty("maximum","3.0")
      .setProperty("format",_simulation.translateString("View.SliderA.format","a = 0.00"))
      .setProperty("ticks","13")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderA.ticksFormat","0.##"))
      .setProperty("action","_model._method_for_SliderA_action()")
      .getObject();
    // Slider for b from -6 to 6, starting at 1; thirteen ticks over a span of 12 would fall 1.0
    // apart, and closest is off.
    SliderB = (JSliderDouble) addElement(new ControlSlider(),"SliderB")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","b")
      .setProperty("value","1")
      .setProperty("minimum","-6")
      .setProperty("maximum","6.0")
      .setProperty("format",_simulation.translateString("View.SliderB.format","b = 0.00"))
      .setProperty("ticks","13")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderB.ticksFormat","0.##"))
      .setProperty("closest","false")
      .setProperty("action","_model._method_for_SliderB_action()")
      .getObject();
    // Slider for c from 1 to 10, starting at 1, shown with no decimals; its action runs the
    // model's SliderC method.
    SliderC = (JSliderDouble) addElement(new ControlSlider(),"SliderC")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","c")
      .setProperty("value","1")
      .setProperty("minimum","1")
      .setProperty("maximum","10")
      .setProperty("format",_simulation.translateString("View.SliderC.format","c = 0"))
      .setProperty("ticks","13")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderC.ticksFormat","0"))
      .setProperty("action","_model._method_for_SliderC_action()")
      .getObject();
    // Slider for the order n from 1 to 10. The slider itself works in doubles while read stores n
    // with getInt, so the model only sees whole numbers. Eleven ticks over a span of 9 would fall
    // 0.9 apart.
    SliderN = (JSliderDouble) addElement(new ControlSlider(),"SliderN")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","PanelParameters")
      .setProperty("variable","n")
      .setProperty("value","1")
      .setProperty("minimum","1")
      .setProperty("maximum","10")
      .setProperty("format",_simulation.translateString("View.SliderN.format","\"order n = 0\""))
      .setProperty("ticks","11")
      .setProperty("ticksFormat",_simulation.translateString("View.SliderN.ticksFormat","0"))
      .setProperty("closest","false")
      .setProperty("action","_model._method_for_SliderN_action()")
      .getObject();
    // One-row grid of 4 cells holding the red function legend, the integral checkbox and the
    // hidden panel.
    panelSelection = (JPanel) addElement(new ControlPanel(),"panelSelection")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","south")
      .setProperty("parent","Panel")
      .setProperty("layout","grid:1,4,0,0")
      .getObject();
    // Label with a red background, the same colour used as the secondary colour of the function
    // polygon, so it acts as a legend.
    Funktion = (JLabel) addElement(new ControlLabel(),"Funktion")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("text",_simulation.translateString("View.Funktion.text","\"function\""))
      .setProperty("alignment","CENTER")
      .setProperty("background","RED")
      .setProperty("foreground","WHITE")
      .getObject();
    // Bound to showINT, the variable that also drives the visibility of the integral polygon, so
    // ticking it shows or hides the blue curve; its blue background matches that curve.
    checkBoxIntegral = (JCheckBox) addElement(new ControlCheckBox(),"checkBoxIntegral")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("variable","showINT")
      .setProperty("selected","true")
      .setProperty("text",_simulation.translateString("View.checkBoxIntegral.text","\"integral\""))
      .setProperty("alignment","CENTER")
      .setProperty("background","BLUE")
      .setProperty("foreground","WHITE")
      .getObject();
    // Panel kept invisible with size 0,0, so the function field it holds takes part in the
    // bindings without taking up room.
    HiddenPanel = (JPanel) addElement(new ControlPanel(),"HiddenPanel")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("parent","panelSelection")
      .setProperty("layout","BORDER:0,0")
      .setProperty("visible","false")
      .setProperty("size",_simulation.translateString("View.HiddenPanel.size","0,0"))
      .getObject();
    // Function field bound to the same Fx variable as the combo box, with x as the independent
    // variable and javaSyntax off, so text typed or chosen for Fx is also held here as a function
    // of x.
    FieldFx2 = (FunctionTextField) addElement(new ControlFunction(),"FieldFx2")
      .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
      .setProperty("position","center")
      .setProperty("parent","HiddenPanel")
      .setProperty("variable","%Fx%")
      .setProperty("independent","x")
      .setProperty("editable","true")
      .setProperty("javaSyntax","false")
      .getObject();
  }

  /**
   * Restores the constant properties set in createControl, such as titles, colours, slider ranges
   * and start values; properties bound to variables, such as the plot's x range or the polygon
   * data, are left for the model to refill. All flags are reopened before the superclass reset
   * runs last.
   */
  @Override
  public void reset() {
    // Titles and texts are translated again here, so a reset shows them from the current
    // translation.
    getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","\"Fourier series 2\"")).setProperty("visible","true");
    getElement("Koordinatensystem").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumY","-2").setProperty("maximumY","2").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatensystem.title","\"Calculation of the Fourier coefficients (*PI)\"")).setProperty("axesType","CARTESIAN3").setProperty("titleX",_simulation.translateString("View.Koordinatensystem.titleX","\"x\"")).setProperty("titleY",_simulation.translateString("View.Koordinatensystem.titleY","\"f(x)\"")).setProperty("yaxisPos","0");
    getElement("funktion").setProperty("visible","true").setProperty("closed","false").setProperty("secondaryColor","RED").setProperty("stroke","2");
    getElement("integral").setProperty("closed","false").setProperty("secondaryColor","BLUE");
    getElement("Integrationsende").setProperty("y","-3").setProperty("sizex","0").setProperty("sizey","6").setProperty("visible","true").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","BLUE").setProperty("stroke","2");
    getElement("Panel");
    getElement("PanelFx");
    getElement("Label").setProperty("text",_simulation.translateString("View.Label.text","\"function\"")).setProperty("alignment","CENTER");
    getElement("labelDescription").setProperty("text",_simulation.translateString("View.labelDescription.text","\"function type\""));
    getElement("comboBoxFunktion").setProperty("value",_simulation.translateString("View.comboBoxFunktion.value","\"null\"")).setProperty("editable","true");
    getElement("textFieldDescription").setProperty("editable","false").setProperty("background","WHITE");
    getElement("PanelParameters").setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,60\""));
    // Resetting a slider's value back to 1 only restores the control; the model gets that value
    // through the usual read path.
    getElement("SliderA").setProperty("value","1").setProperty("minimum","-3.0").setProperty("maximum","3.0").setProperty("format",_simulation.translateString("View.SliderA.format","a = 0.00")).setProperty("ticks","13").setProperty("ticksFormat",_simulation.translateString("View.SliderA.ticksFormat","0.##"));
    getElement("SliderB").setProperty("value","1").setProperty("minimum","-6").setProperty("maximum","6.0").setProperty("format",_simulation.translateString("View.SliderB.format","b = 0.00")).setProperty("ticks","13").setProperty("ticksFormat",_simulation.translateString("View.SliderB.ticksFormat","0.##")).setProperty("closest","false");
    getElement("SliderC").setProperty("value","1").setProperty("minimum","1").setProperty("maximum","10").setProperty("format",_simulation.translateString("View.SliderC.format","c = 0")).setProperty("ticks","13").setProperty("ticksFormat",_simulation.translateString("View.SliderC.ticksFormat","0"));
    getElement("SliderN").setProperty("value","1").setProperty("minimum","1").setProperty("maximum","10").setProperty("format",_simulation.translateString("View.SliderN.format","\"order n = 0\"")).setProperty("ticks","11").setProperty("ticksFormat",_simulation.translateString("View.SliderN.ticksFormat","0")).setProperty("closest","false");
    getElement("panelSelection");
    getElement("Funktion").setProperty("text",_simulation.translateString("View.Funktion.text","\"function\"")).setProperty("alignment","CENTER").setProperty("background","RED").setProperty("foreground","WHITE");
    getElement("checkBoxIntegral").setProperty("selected","true").setProperty("text",_simulation.translateString("View.checkBoxIntegral.text","\"integral\"")).setProperty("alignment","CENTER").setProperty("background","BLUE").setProperty("foreground","WHITE");
    getElement("HiddenPanel").setProperty("visible","false").setProperty("size",_simulation.translateString("View.HiddenPanel.size","0,0"));
    getElement("FieldFx2").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","false");
    // Reopens every variable, so any block set by blockVariable ends with the reset and the next
    // propagateValues pushes all model values out.
    __q_canBeChanged__ = true;
    __min_canBeChanged__ = true;
    __max_canBeChanged__ = true;
    __step_canBeChanged__ = true;
    __ya0_canBeChanged__ = true;
    __yt_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __pi_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __ya_canBeChanged__ = true;
    __ya2_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __showINT_canBeChanged__ = true;
    __function_canBeChanged__ = true;
    __Fx_canBeChanged__ = true;
    __functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __minList_canBeChanged__ = true;
    __maxList_canBeChanged__ = true;
    __startwertList_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __fa_canBeChanged__ = true;
    __fa2_canBeChanged__ = true;
    // Runs only after the properties and flags are restored, so any update it starts sees the
    // restored state.
    super.reset();
  }

}
