/*
 * Connects the function-plotter model to a Swing window through an EJS control. The constructor
 * links model and view to each other and builds every element in createControl. It then registers
 * a listener for each of the 36 shared variable names. Values move in two directions: read(String)
 * copies one control value into the matching _model field, and propagateValues writes model fields
 * back into the controls. A per-variable boolean flag, shared by read, propagateValues,
 * blockVariable and reset, decides whether the model may overwrite a control. reset restores the
 * fixed appearance properties and re-opens every flag before the base reset runs.
 */
package LanriVan.Plotter_f_x_.e_Plotter_f_x__pkg;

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
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlCheckBox;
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
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementPolygon;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Holds one simulation and one model for its whole life. Both are set once in the constructor and
 * never reassigned.
 */
class e_Plotter_f_x_View extends EjsControl implements View {
  private e_Plotter_f_x_Simulation _simulation;
  /**
   * Obtained from _simulation.getModel() and cast, so the simulation must hold an e_Plotter_f_x_
   * instance or the constructor throws ClassCastException.
   */
  private e_Plotter_f_x_ _model;

  /**
   * References to the Swing and drawing objects behind each control. They stay null until
   * createControl assigns them by casting each element's getObject(), so code that runs before
   * createControl cannot use them.
   */
  public Component plottingFrame;
  public PlottingPanel2D Koordinatensystem;
  public InteractivePoligon ableitung1;
  public InteractivePoligon ableitung2;
  public InteractivePoligon integral;
  public ElementPolygon Funktion3;
  public ElementPolygon Umkehrfunktion;
  public ElementPolygon Winkelhalbierende;
  public ElementText x;
  public ElementText y;
  public JPanel Panel;
  public JPanel PanelFx;
  public JLabel Funktion2;
  public JComboBox comboBoxFunktion;
  public JLabel equ;
  public FunctionTextField x_function;
  public JPanel PanelParameters;
  public JSliderDouble SliderA;
  public JSliderDouble SliderB;
  public JSliderDouble SliderC;
  public JSliderDouble SliderP;
  public JTextField Potenz;
  public JPanel panelSelection;
  public JLabel Funktion;
  public JCheckBox checkBoxUmkehr;
  public JCheckBox checkBoxAbleitung;
  public JCheckBox checkBoxAbleitung2;
  public JCheckBox checkBoxIntegral;
  public JTextField xmaxField;
  public JTextField ymaxField;
  public JTextField y0Field;

  /**
   * One flag per shared variable, all starting true. While a flag is false, propagateValues skips
   * writing that model value into its control. blockVariable clears a flag, and read for that name
   * or reset sets it back.
   */
  private boolean __n_canBeChanged__ = true;
  private boolean __max_canBeChanged__ = true;
  private boolean __step_canBeChanged__ = true;
  private boolean __ya0_canBeChanged__ = true;
  private boolean __ymax_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __p_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __y2_canBeChanged__ = true;
  private boolean __y_1_canBeChanged__ = true;
  private boolean __y_2_canBeChanged__ = true;
  private boolean __y_halb_canBeChanged__ = true;
  private boolean __y_ganz_canBeChanged__ = true;
  private boolean __A_1_canBeChanged__ = true;
  private boolean __A_2_canBeChanged__ = true;
  private boolean __I_canBeChanged__ = true;
  private boolean __deltaI_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __epsilon_canBeChanged__ = true;
  private boolean __showUKF_canBeChanged__ = true;
  private boolean __showABL1_canBeChanged__ = true;
  private boolean __showABL2_canBeChanged__ = true;
  private boolean __showINT_canBeChanged__ = true;
  private boolean __fTyp_canBeChanged__ = true;
  private boolean __functions_canBeChanged__ = true;
  private boolean __description_canBeChanged__ = true;
  private boolean __functionList_canBeChanged__ = true;
  private boolean __descriptionList_canBeChanged__ = true;
  private boolean __ymaxList_canBeChanged__ = true;
  private boolean __xmaxList_canBeChanged__ = true;
  private boolean __startwertList_canBeChanged__ = true;
  private boolean __f_canBeChanged__ = true;


  /**
   * Construction order matters. The model learns its view and is reset before any control exists,
   * the elements are built on the Swing event thread, and the listeners are added last, after
   * simulation updates are switched back on.
   */
  public e_Plotter_f_x_View(e_Plotter_f_x_Simulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    this._model = (e_Plotter_f_x_) _simulation.getModel();
    // The model gets its back-reference before _resetModel runs, so model code reached from that
    // reset can already see this view.
    _model._view = this;
    // These target names match the prefix used in the action strings set on the elements below,
    // such as "_model._onExit()" and "_model._method_for_SliderA_pressaction()".
    addTarget("_simulation", _simulation);
    addTarget("_model", _model);
    // Resets the model before initialize() and before any element is created, so the model fields
    // hold their reset values by the time the first update() runs.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the controls are being built. They are turned on again
    // only after the second update() call.
    setUpdateSimulation(false);
    // Building the URL throws when the jnlp.codebase property is missing or malformed. The empty
    // catch swallows that and any other failure, so setUserCodebase is skipped and construction
    // carries on.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception _exc) {
    }
    // This update runs before any element exists. A second update follows once createControl has
    // finished.
    update();
    // createControl touches Swing components. It runs directly when already on the event dispatch
    // thread; otherwise it is handed to invokeAndWait, which blocks this constructor until the run
    // method returns.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else 
    {
      try { 
        SwingUtilities.invokeAndWait(new Runnable() { 
         public void run() { createControl(); } 
        }); 
      } catch(InvocationTargetException _exc) {
        // A failure inside createControl only has its stack trace printed. The constructor still
        // goes on to the menu entries and listeners, and any element field not yet assigned stays
        // null.
        _exc.printStackTrace(); 
      } catch(InterruptedException _exc) { 
        // An interrupt while waiting is handled the same way: the trace is printed and
        // construction continues.
        _exc.printStackTrace(); 
      } 
    } 
    addElementsMenuEntries();
    // The second update runs after all elements exist, still with simulation updates off.
    update();
    // Simulation updates are switched back on only now, after both update() calls.
    setUpdateSimulation(true);
    // Each listener uses the variable's own name both as the key and inside its apply(...) action
    // string. A variable added to the model therefore needs a matching entry here, a flag field,
    // and a branch in read, propagateValues, blockVariable and reset.
    addListener("n", "apply(\"n\")");
    addListener("max", "apply(\"max\")");
    addListener("step", "apply(\"step\")");
    addListener("ya0", "apply(\"ya0\")");
    addListener("ymax", "apply(\"ymax\")");
    addListener("a", "apply(\"a\")");
    addListener("b", "apply(\"b\")");
    addListener("c", "apply(\"c\")");
    addListener("p", "apply(\"p\")");
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("y1", "apply(\"y1\")");
    addListener("y2", "apply(\"y2\")");
    addListener("y_1", "apply(\"y_1\")");
    addListener("y_2", "apply(\"y_2\")");
    addListener("y_halb", "apply(\"y_halb\")");
    addListener("y_ganz", "apply(\"y_ganz\")");
    addListener("A_1", "apply(\"A_1\")");
    addListener("A_2", "apply(\"A_2\")");
    addListener("I", "apply(\"I\")");
    addListener("deltaI", "apply(\"deltaI\")");
    addListener("m", "apply(\"m\")");
    addListener("epsilon", "apply(\"epsilon\")");
    addListener("showUKF", "apply(\"showUKF\")");
    addListener("showABL1", "apply(\"showABL1\")");
    addListener("showABL2", "apply(\"showABL2\")");
    addListener("showINT", "apply(\"showINT\")");
    addListener("fTyp", "apply(\"fTyp\")");
    addListener("functions", "apply(\"functions\")");
    addListener("description", "apply(\"description\")");
    addListener("functionList", "apply(\"functionList\")");
    addListener("descriptionList", "apply(\"descriptionList\")");
    addListener("ymaxList", "apply(\"ymaxList\")");
    addListener("xmaxList", "apply(\"xmaxList\")");
    addListener("startwertList", "apply(\"startwertList\")");
    addListener("f", "apply(\"f\")");
}

   /**
    * The no-argument form does nothing. Values are copied only through read(String), one named
    * variable at a time.
    */
   public void read() { }
   /**
    * Copies the control's current value for the named variable into the matching _model field and
    * re-opens that variable's flag. Each test is a separate if, but the names are distinct, so at
    * most one branch runs. A name that matches none, or null, changes nothing, because equals on a
    * literal returns false for both.
    */
   public void read(String _var) {
      if ("n".equals(_var)) {
         // n, p and m are read with getInt; max, step, ya0, ymax, a, b, c and epsilon are read
         // with getDouble.
         _model.n = getInt("n");
         // Setting the flag true here undoes an earlier blockVariable for n. Once the control's
         // value has reached the model, propagateValues may write the model value back again.
         __n_canBeChanged__ = true;
      }
      if ("max".equals(_var)) {
         _model.max = getDouble("max");
         __max_canBeChanged__ = true;
      }
      if ("step".equals(_var)) {
         _model.step = getDouble("step");
         __step_canBeChanged__ = true;
      }
      if ("ya0".equals(_var)) {
         _model.ya0 = getDouble("ya0");
         __ya0_canBeChanged__ = true;
      }
      if ("ymax".equals(_var)) {
         _model.ymax = getDouble("ymax");
         __ymax_canBeChanged__ = true;
      }
      if ("a".equals(_var)) {
         _model.a = getDouble("a");
         __a_canBeChanged__ = true;
      }
      if ("b".equals(_var)) {
         _model.b = getDouble("b");
         __b_canBeChanged__ = true;
      }
      if ("c".equals(_var)) {
         _model.c = getDouble("c");
         __c_canBeChanged__ = true;
      }
      if ("p".equals(_var)) {
         _model.p = getInt("p");
         __p_canBeChanged__ = true;
      }
      if ("x".equals(_var)) {
         // Array variables are copied element by element into the model's existing array instead
         // of replacing it. The model array therefore keeps its length and identity.
         double[] o = (double[]) getValue("x").getObject();
         int l = o.length;
         // Only the shorter of the two lengths is copied. With 5 incoming values and a model array
         // of 3, l becomes 3 and the last two incoming values are dropped. With 2 incoming and 3
         // in the model, only indices 0 and 1 change and index 2 keeps its old value.
         if(l > _model.x.length) l = _model.x.length;
         for(int k=0;k<l;k++) _model.x[k] = o[k];
         __x_canBeChanged__ = true;
      }
      if ("y".equals(_var)) {
         double[] o = (double[]) getValue("y").getObject();
         int l = o.length;
         if(l > _model.y.length) l = _model.y.length;
         for(int k=0;k<l;k++) _model.y[k] = o[k];
         __y_canBeChanged__ = true;
      }
      if ("y1".equals(_var)) {
         double[] o = (double[]) getValue("y1").getObject();
         int l = o.length;
         if(l > _model.y1.length) l = _model.y1.length;
         for(int k=0;k<l;k++) _model.y1[k] = o[k];
         __y1_canBeChanged__ = true;
      }
      if ("y2".equals(_var)) {
         double[] o = (double[]) getValue("y2").getObject();
         int l = o.length;
         if(l > _model.y2.length) l = _model.y2.length;
         for(int k=0;k<l;k++) _model.y2[k] = o[k];
         __y2_canBeChanged__ = true;
      }
      if ("y_1".equals(_var)) {
         double[] o = (double[]) getValue("y_1").getObject();
         int l = o.length;
         if(l > _model.y_1.length) l = _model.y_1.length;
         for(int k=0;k<l;k++) _model.y_1[k] = o[k];
         __y_1_canBeChanged__ = true;
      }
      if ("y_2".equals(_var)) {
         double[] o = (double[]) getValue("y_2").getObject();
         int l = o.length;
         if(l > _model.y_2.length) l = _model.y_2.length;
         for(int k=0;k<l;k++) _model.y_2[k] = o[k];
         __y_2_canBeChanged__ = true;
      }
      if ("y_halb".equals(_var)) {
         double[] o = (double[]) getValue("y_halb").getObject();
         int l = o.length;
         if(l > _model.y_halb.length) l = _model.y_halb.length;
         for(int k=0;k<l;k++) _model.y_halb[k] = o[k];
         __y_halb_canBeChanged__ = true;
      }
      if ("y_ganz".equals(_var)) {
         double[] o = (double[]) getValue("y_ganz").getObject();
         int l = o.length;
         if(l > _model.y_ganz.length) l = _model.y_ganz.length;
         for(int k=0;k<l;k++) _model.y_ganz[k] = o[k];
         __y_ganz_canBeChanged__ = true;
      }
      if ("A_1".equals(_var)) {
         double[] o = (double[]) getValue("A_1").getObject();
         int l = o.length;
         if(l > _model.A_1.length) l = _model.A_1.length;
         for(int k=0;k<l;k++) _model.A_1[k] = o[k];
         __A_1_canBeChanged__ = true;
      }
      if ("A_2".equals(_var)) {
         double[] o = (double[]) getValue("A_2").getObject();
         int l = o.length;
         if(l > _model.A_2.length) l = _model.A_2.length;
         for(int k=0;k<l;k++) _model.A_2[k] = o[k];
         __A_2_canBeChanged__ = true;
      }
      if ("I".equals(_var)) {
         double[] o = (double[]) getValue("I").getObject();
         int l = o.length;
         if(l > _model.I.length) l = _model.I.length;
         for(int k=0;k<l;k++) _model.I[k] = o[k];
         __I_canBeChanged__ = true;
      }
      if ("deltaI".equals(_var)) {
         double[] o = (double[]) getValue("deltaI").getObject();
         int l = o.length;
         if(l > _model.deltaI.length) l = _model.deltaI.length;
         for(int k=0;k<l;k++) _model.deltaI[k] = o[k];
         __deltaI_canBeChanged__ = true;
      }
      if ("m".equals(_var)) {
         _model.m = getInt("m");
         __m_canBeChanged__ = true;
      }
      if ("epsilon".equals(_var)) {
         _model.epsilon = getDouble("epsilon");
         __epsilon_canBeChanged__ = true;
      }
      if ("showUKF".equals(_var)) {
         // showUKF, showABL1, showABL2 and showINT are the booleans that the check boxes and the
         // visible properties of the curves are bound to in createControl.
         _model.showUKF = getBoolean("showUKF");
         __showUKF_canBeChanged__ = true;
      }
      if ("showABL1".equals(_var)) {
         _model.showABL1 = getBoolean("showABL1");
         __showABL1_canBeChanged__ = true;
      }
      if ("showABL2".equals(_var)) {
         _model.showABL2 = getBoolean("showABL2");
         __showABL2_canBeChanged__ = true;
      }
      if ("showINT".equals(_var)) {
         _model.showINT = getBoolean("showINT");
         __showINT_canBeChanged__ = true;
      }
      if ("fTyp".equals(_var)) {
         // fTyp is the combo box variable. functions is the formula text shared by the formula
         // field and the analytic curves built in createControl.
         _model.fTyp = getString("fTyp");
         __fTyp_canBeChanged__ = true;
      }
      if ("functions".equals(_var)) {
         _model.functions = getString("functions");
         __functions_canBeChanged__ = true;
      }
      if ("description".equals(_var)) {
         _model.description = getString("description");
         __description_canBeChanged__ = true;
      }
      if ("functionList".equals(_var)) {
         // List variables replace the model's reference outright, unlike the arrays above. The raw
         // ArrayList cast throws ClassCastException if the stored object is of some other type.
         _model.functionList = (ArrayList) getObject("functionList");
         __functionList_canBeChanged__ = true;
      }
      if ("descriptionList".equals(_var)) {
         _model.descriptionList = (ArrayList) getObject("descriptionList");
         __descriptionList_canBeChanged__ = true;
      }
      if ("ymaxList".equals(_var)) {
         _model.ymaxList = (ArrayList) getObject("ymaxList");
         __ymaxList_canBeChanged__ = true;
      }
      if ("xmaxList".equals(_var)) {
         _model.xmaxList = (ArrayList) getObject("xmaxList");
         __xmaxList_canBeChanged__ = true;
      }
      if ("startwertList".equals(_var)) {
         _model.startwertList = (ArrayList) getObject("startwertList");
         __startwertList_canBeChanged__ = true;
      }
      if ("f".equals(_var)) {
         // f is taken as a library Function object. As with the lists, the model field is
         // reassigned rather than copied into.
         _model.f = (Function) getObject("f");
         __f_canBeChanged__ = true;
      }
   }
   /**
    * Writes model values into the controls. The play and pause state is always sent. Each of the
    * 36 variables is sent only while its flag is true, so a blocked variable keeps the control's
    * own value until read or reset re-opens it.
    */
   public void propagateValues() {
      setValue("_isPlaying", _simulation.isPlaying());
      setValue("_isPaused", _simulation.isPaused());
      if(__n_canBeChanged__) setValue("n", _model.n);
      if(__max_canBeChanged__) setValue("max", _model.max);
      if(__step_canBeChanged__) setValue("step", _model.step);
      if(__ya0_canBeChanged__) setValue("ya0", _model.ya0);
      if(__ymax_canBeChanged__) setValue("ymax", _model.ymax);
      if(__a_canBeChanged__) setValue("a", _model.a);
      if(__b_canBeChanged__) setValue("b", _model.b);
      if(__c_canBeChanged__) setValue("c", _model.c);
      if(__p_canBeChanged__) setValue("p", _model.p);
      // Arrays are handed over as the model's own array reference, while the read branch for x
      // copies incoming values back into that same array.
      if(__x_canBeChanged__) setValue("x", _model.x);
      if(__y_canBeChanged__) setValue("y", _model.y);
      if(__y1_canBeChanged__) setValue("y1", _model.y1);
      if(__y2_canBeChanged__) setValue("y2", _model.y2);
      if(__y_1_canBeChanged__) setValue("y_1", _model.y_1);
      if(__y_2_canBeChanged__) setValue("y_2", _model.y_2);
      if(__y_halb_canBeChanged__) setValue("y_halb", _model.y_halb);
      if(__y_ganz_canBeChanged__) setValue("y_ganz", _model.y_ganz);
      if(__A_1_canBeChanged__) setValue("A_1", _model.A_1);
      if(__A_2_canBeChanged__) setValue("A_2", _model.A_2);
      if(__I_canBeChanged__) setValue("I", _model.I);
      if(__deltaI_canBeChanged__) setValue("deltaI", _model.deltaI);
      if(__m_canBeChanged__) setValue("m", _model.m);
      if(__epsilon_canBeChanged__) setValue("epsilon", _model.epsilon);
      if(__showUKF_canBeChanged__) setValue("showUKF", _model.showUKF);
      if(__showABL1_canBeChanged__) setValue("showABL1", _model.showABL1);
      if(__showABL2_canBeChanged__) setValue("showABL2", _model.showABL2);
      if(__showINT_canBeChanged__) setValue("showINT", _model.showINT);
      if(__fTyp_canBeChanged__) setValue("fTyp", _model.fTyp);
      if(__functions_canBeChanged__) setValue("functions", _model.functions);
      if(__description_canBeChanged__) setValue("description", _model.description);
      if(__functionList_canBeChanged__) setValue("functionList", _model.functionList);
      if(__descriptionList_canBeChanged__) setValue("descriptionList", _model.descriptionList);
      if(__ymaxList_canBeChanged__) setValue("ymaxList", _model.ymaxList);
      if(__xmaxList_canBeChanged__) setValue("xmaxList", _model.xmaxList);
      if(__startwertList_canBeChanged__) setValue("startwertList", _model.startwertList);
      if(__f_canBeChanged__) setValue("f", _model.f);
}
/**
 * Clears the flag of the named variable so propagateValues stops overwriting that control from the
 * model. Unknown names and null are ignored. Blocks are not counted: a repeat call for the same
 * name adds nothing, and a single read of that name or a reset lifts it.
 */
public void blockVariable(String _var) {
   if ("n".equals(_var)) __n_canBeChanged__ = false;
   if ("max".equals(_var)) __max_canBeChanged__ = false;
   if ("step".equals(_var)) __step_canBeChanged__ = false;
   if ("ya0".equals(_var)) __ya0_canBeChanged__ = false;
   if ("ymax".equals(_var)) __ymax_canBeChanged__ = false;
   if ("a".equals(_var)) __a_canBeChanged__ = false;
   if ("b".equals(_var)) __b_canBeChanged__ = false;
   if ("c".equals(_var)) __c_canBeChanged__ = false;
   if ("p".equals(_var)) __p_canBeChanged__ = false;
   if ("x".equals(_var)) __x_canBeChanged__ = false;
   if ("y".equals(_var)) __y_canBeChanged__ = false;
   if ("y1".equals(_var)) __y1_canBeChanged__ = false;
   if ("y2".equals(_var)) __y2_canBeChanged__ = false;
   if ("y_1".equals(_var)) __y_1_canBeChanged__ = false;
   if ("y_2".equals(_var)) __y_2_canBeChanged__ = false;
   if ("y_halb".equals(_var)) __y_halb_canBeChanged__ = false;
   if ("y_ganz".equals(_var)) __y_ganz_canBeChanged__ = false;
   if ("A_1".equals(_var)) __A_1_canBeChanged__ = false;
   if ("A_2".equals(_var)) __A_2_canBeChanged__ = false;
   if ("I".equals(_var)) __I_canBeChanged__ = false;
   if ("deltaI".equals(_var)) __deltaI_canBeChanged__ = false;
   if ("m".equals(_var)) __m_canBeChanged__ = false;
   if ("epsilon".equals(_var)) __epsilon_canBeChanged__ = false;
   if ("showUKF".equals(_var)) __showUKF_canBeChanged__ = false;
   if ("showABL1".equals(_var)) __showABL1_canBeChanged__ = false;
   if ("showABL2".equals(_var)) __showABL2_canBeChanged__ = false;
   if ("showINT".equals(_var)) __showINT_canBeChanged__ = false;
   if ("fTyp".equals(_var)) __fTyp_canBeChanged__ = false;
   if ("functions".equals(_var)) __functions_canBeChanged__ = false;
   if ("description".equals(_var)) __description_canBeChanged__ = false;
   if ("functionList".equals(_var)) __functionList_canBeChanged__ = false;
   if ("descriptionList".equals(_var)) __descriptionList_canBeChanged__ = false;
   if ("ymaxList".equals(_var)) __ymaxList_canBeChanged__ = false;
   if ("xmaxList".equals(_var)) __xmaxList_canBeChanged__ = false;
   if ("startwertList".equals(_var)) __startwertList_canBeChanged__ = false;
   if ("f".equals(_var)) __f_canBeChanged__ = false;
}
   /**
    * Builds every element in a fixed order. Each addElement registers a control under a name, the
    * setProperty calls configure it, and the parent property places it inside an element added
    * earlier, so a parent must be added before its children.
    */
   private void createControl() {
        // A hidden 100 by 100 frame is added first under this name. It has waitForReset set like
        // the main frame and no parent, and no field keeps its object.
        ControlElement _control = addElement(new ControlFrame(), "_TOP_SECRET_");
      _control.setProperty("waitForReset", "true");
      _control.setProperty("visible", "false");
      _control.setProperty("background", "green");
      _control.setProperty("size", "100,100");
        // The main window, with exit set to true and onExit calling _model._onExit(). Its border
        // layout puts the plot in the center and the control panel to the south.
        _control = addElement(new ControlFrame(), "plottingFrame");
      // This _ejs_SecondAction_ value, updateAfterModelAction(), is set on every element except
      // the hidden first frame.
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("exit", "true");
      _control.setProperty("onExit", "_model._onExit()");
      _control.setProperty("waitForReset", "true");
      // translateString is given a key and a fallback text. reset uses the same key and fallback
      // pairs, so a reset shows the same text as creation.
      _control.setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Function plotter  y = f(x)\""));
      _control.setProperty("layout", "border");
      _control.setProperty("visible", "true");
      _control.setProperty("location", "5,-1");
      _control.setProperty("size", _simulation.translateString("View.plottingFrame.size", "\"700,708\""));
      // Each element field is filled by casting getObject() to the type that control produces. If
      // the cast does not match the control class, a ClassCastException stops createControl.
      plottingFrame = (Component)  _control.getObject();
        _control = addElement(new ControlPlottingPanel(), "Koordinatensystem");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("position", "center");
      _control.setProperty("parent", "plottingFrame");
      // Autoscaling is off on both axes, so the visible range comes only from the four bounds set
      // next.
      _control.setProperty("autoscaleX", "false");
      _control.setProperty("autoscaleY", "false");
      // The lower bounds come from model methods. The upper bounds are the plain variables max and
      // ymax, which the xmaxField and ymaxField number fields further down also edit.
      _control.setProperty("minimumX", "%_model._method_for_Koordinatensystem_minimumX()%");
      _control.setProperty("maximumX", "max");
      _control.setProperty("minimumY", "%_model._method_for_Koordinatensystem_minimumY()%");
      _control.setProperty("maximumY", "ymax");
      _control.setProperty("square", "false");
      _control.setProperty("title", _simulation.translateString("View.Koordinatensystem.title", "\"Functions\""));
      _control.setProperty("axesType", "CARTESIAN3");
      _control.setProperty("xaxisType", "LINEAR");
      _control.setProperty("yaxisType", "LINEAR");
      Koordinatensystem = (PlottingPanel2D)  _control.getObject();
        _control = addElement(new ControlPoligon(), "ableitung1");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "Koordinatensystem");
      _control.setProperty("maxpoints", "n");
      _control.setProperty("x", "x");
      _control.setProperty("y", "A_1");
      // visible is bound to the name showABL1, the same variable as checkBoxAbleitung, so ticking
      // that box shows or hides this curve.
      _control.setProperty("visible", "showABL1");
      _control.setProperty("closed", "false");
      _control.setProperty("secondaryColor", "MAGENTA");
      ableitung1 = (InteractivePoligon)  _control.getObject();
        _control = addElement(new ControlPoligon(), "ableitung2");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "Koordinatensystem");
      _control.setProperty("maxpoints", "n");
      _control.setProperty("x", "x");
      _control.setProperty("y", "A_2");
      _control.setProperty("visible", "showABL2");
      _control.setProperty("closed", "false");
      _control.setProperty("secondaryColor", "GREEN");
      _control.setProperty("stroke", "1");
      ableitung2 = (InteractivePoligon)  _control.getObject();
        _control = addElement(new ControlPoligon(), "integral");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "Koordinatensystem");
      _control.setProperty("maxpoints", "n");
      _control.setProperty("x", "x");
      _control.setProperty("y", "I");
      _control.setProperty("visible", "showINT");
      _control.setProperty("closed", "false");
      _control.setProperty("secondaryColor", "BLUE");
      _control.setProperty("stroke", "1");
      integral = (InteractivePoligon)  _control.getObject();
        // The base curve. It evaluates the formula text in functions with x as the variable over n
        // points, from a model-computed minimum up to max, and draws it in red with width 2. It is
        // always visible, unlike the other two analytic curves.
        _control = addElement(new ControlAnalyticCurve2D(), "Funktion3");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "Koordinatensystem");
      _control.setProperty("points", "n");
      _control.setProperty("min", "%_model._method_for_Funktion3_min()%");
      _control.setProperty("max", "max");
      _control.setProperty("variable", "x");
      _control.setProperty("functionx", "x");
      // functions is wrapped in percent signs here, in the formula field and in the combo box,
      // while most other bindings use the bare variable name.
      _control.setProperty("functiony", "%functions%");
      _control.setProperty("javaSyntax", "false");
      _control.setProperty("visible", "true");
      _control.setProperty("lineColor", "RED");
      _control.setProperty("lineWidth", "2");
      Funktion3 = (ElementPolygon)  _control.getObject();
        // Swapping functionx and functiony plots each point as (f(x), x), which mirrors the base
        // curve across the line y = x. For f(x) = x squared and x = 2, the point is (4, 2) instead
        // of (2, 4).
        _control = addElement(new ControlAnalyticCurve2D(), "Umkehrfunktion");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "Koordinatensystem");
      _control.setProperty("points", "n");
      _control.setProperty("min", "%_model._method_for_Umkehrfunktion_min()%");
      _control.setProperty("max", "max");
      _control.setProperty("variable", "x");
      _control.setProperty("functionx", "%functions%");
      _control.setProperty("functiony", "x");
      _control.setProperty("javaSyntax", "false");
      // The mirrored curve and the diagonal below both follow showUKF, so the single inverse check
      // box shows or hides both.
      _control.setProperty("visible", "showUKF");
      _control.setProperty("lineColor", "255,128,64");
      Umkehrfunktion = (ElementPolygon)  _control.getObject();
        // Plots (x, x): the diagonal y = x over the same range and point count, the line across
        // which the mirrored curve reflects the base curve.
        _control = addElement(new ControlAnalyticCurve2D(), "Winkelhalbierende");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "Koordinatensystem");
      _control.setProperty("points", "n");
      _control.setProperty("min", "%_model._method_for_Winkelhalbierende_min()%");
      _control.setProperty("max", "max");
      _control.setProperty("variable", "x");
      _control.setProperty("functionx", "x");
      _control.setProperty("functiony", "x");
      _control.setProperty("javaSyntax", "false");
      _control.setProperty("visible", "showUKF");
      _control.setProperty("lineColor", "GRAY");
      Winkelhalbierende = (ElementPolygon)  _control.getObject();
        // Axis captions. The position and size of each text come from model methods rather than
        // fixed numbers.
        _control = addElement(new ControlText2D(), "x");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "Koordinatensystem");
      _control.setProperty("x", "%_model._method_for_x_x()%");
      _control.setProperty("y", "%_model._method_for_x_y()%");
      _control.setProperty("sizeX", "%_model._method_for_x_sizeX()%");
      _control.setProperty("sizeY", "%_model._method_for_x_sizeY()%");
      _control.setProperty("text", _simulation.translateString("View.x.text", "\"x\""));
      _control.setProperty("font", "Arial,PLAIN,10");
      x = (ElementText)  _control.getObject();
        _control = addElement(new ControlText2D(), "y");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "Koordinatensystem");
      _control.setProperty("x", "%_model._method_for_y_x()%");
      _control.setProperty("y", "%_model._method_for_y_y()%");
      _control.setProperty("sizeX", "%_model._method_for_y_sizeX()%");
      _control.setProperty("sizeY", "%_model._method_for_y_sizeY()%");
      _control.setProperty("text", _simulation.translateString("View.y.text", "\"y = f(x)\""));
      y = (ElementText)  _control.getObject();
        // The control area south of the plot. Its border layout stacks the formula row (north),
        // the parameter row (center) and the selection row (south).
        _control = addElement(new ControlPanel(), "Panel");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("position", "south");
      _control.setProperty("parent", "plottingFrame");
      _control.setProperty("layout", "border:0,0");
      Panel = (JPanel)  _control.getObject();
        // A horizontal formula row holding the base-function label, the combo box, the formula
        // label and the formula field, in the order they are added.
        _control = addElement(new ControlPanel(), "PanelFx");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("position", "north");
      _control.setProperty("parent", "Panel");
      _control.setProperty("layout", "HBOX");
      _control.setProperty("size", _simulation.translateString("View.PanelFx.size", "\"800,30\""));
      PanelFx = (JPanel)  _control.getObject();
        _control = addElement(new ControlLabel(), "Funktion2");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "PanelFx");
      _control.setProperty("text", _simulation.translateString("View.Funktion2.text", "\" base function  \""));
      Funktion2 = (JLabel)  _control.getObject();
        // The option list comes from description and the selected entry is kept in fTyp. Choosing
        // an entry calls the model method named in action.
        _control = addElement(new ControlComboBox(), "comboBoxFunktion");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "PanelFx");
      _control.setProperty("options", _simulation.translateString("View.comboBoxFunktion.options", "%description%"));
      _control.setProperty("variable", "%fTyp%");
      _control.setProperty("editable", "false");
      _control.setProperty("action", "_model._method_for_comboBoxFunktion_action()");
      _control.setProperty("size", _simulation.translateString("View.comboBoxFunktion.size", "\"250,0\""));
      _control.setProperty("background", "WHITE");
      _control.setProperty("foreground", "BLACK");
      comboBoxFunktion = (JComboBox)  _control.getObject();
        _control = addElement(new ControlLabel(), "equ");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "PanelFx");
      _control.setProperty("text", _simulation.translateString("View.equ.text", "\"  formula \""));
      equ = (JLabel)  _control.getObject();
        // An editable formula field bound to functions with x as the independent variable. Text
        // typed here is the same string the base and mirrored curves evaluate.
        _control = addElement(new ControlFunction(), "x_function");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "PanelFx");
      _control.setProperty("variable", "%functions%");
      _control.setProperty("independent", "x");
      _control.setProperty("editable", "true");
      _control.setProperty("javaSyntax", "false");
      _control.setProperty("action", "_model._method_for_x_function_action()");
      _control.setProperty("background", "WHITE");
      x_function = (FunctionTextField)  _control.getObject();
        // A horizontal parameter row. The sliders and the p field appear left to right in the
        // order they are added below.
        _control = addElement(new ControlPanel(), "PanelParameters");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("position", "center");
      _control.setProperty("parent", "Panel");
      _control.setProperty("layout", "HBOX");
      _control.setProperty("size", _simulation.translateString("View.PanelParameters.size", "\"800,60\""));
      PanelParameters = (JPanel)  _control.getObject();
        // Sliders for a, b, c and p. Each has its own range, label format and pressaction model
        // method, and each starting value is the same literal that reset writes again.
        _control = addElement(new ControlSlider(), "SliderA");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "PanelParameters");
      _control.setProperty("variable", "a");
      _control.setProperty("value", "-0.08279999999999998");
      _control.setProperty("minimum", "-2");
      _control.setProperty("maximum", "2");
      _control.setProperty("format", _simulation.translateString("View.SliderA.format", "a = 0.00"));
      _control.setProperty("ticks", "5");
      _control.setProperty("ticksFormat", _simulation.translateString("View.SliderA.ticksFormat", "0.##"));
      _control.setProperty("pressaction", "_model._method_for_SliderA_pressaction()");
      SliderA = (JSliderDouble)  _control.getObject();
        _control = addElement(new ControlSlider(), "SliderB");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "PanelParameters");
      _control.setProperty("variable", "b");
      _control.setProperty("value", "0.5483999999999991");
      _control.setProperty("minimum", "-6");
      _control.setProperty("maximum", "6.0");
      _control.setProperty("format", _simulation.translateString("View.SliderB.format", "b = 0.00"));
      _control.setProperty("ticks", "25");
      _control.setProperty("ticksFormat", _simulation.translateString("View.SliderB.ticksFormat", "0.#"));
      _control.setProperty("closest", "false");
      _control.setProperty("pressaction", "_model._method_for_SliderB_pressaction()");
      SliderB = (JSliderDouble)  _control.getObject();
        _control = addElement(new ControlSlider(), "SliderC");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "PanelParameters");
      _control.setProperty("variable", "c");
      _control.setProperty("value", "5.999999999994898E-5");
      _control.setProperty("minimum", "-3.0");
      _control.setProperty("maximum", "3.0");
      _control.setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.00"));
      _control.setProperty("ticks", "13");
      _control.setProperty("ticksFormat", _simulation.translateString("View.SliderC.ticksFormat", "0.##"));
      _control.setProperty("pressaction", "_model._method_for_SliderC_pressaction()");
      SliderC = (JSliderDouble)  _control.getObject();
        _control = addElement(new ControlSlider(), "SliderP");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "PanelParameters");
      // p is an integer variable. The slider runs from 0 to 10, and read takes p back with getInt.
      _control.setProperty("variable", "p");
      _control.setProperty("value", "1");
      _control.setProperty("minimum", "0");
      _control.setProperty("maximum", "10");
      _control.setProperty("format", _simulation.translateString("View.SliderP.format", "p = 0"));
      _control.setProperty("ticks", "11");
      _control.setProperty("ticksFormat", _simulation.translateString("View.SliderP.ticksFormat", "0"));
      _control.setProperty("closest", "false");
      _control.setProperty("pressaction", "_model._method_for_SliderP_pressaction()");
      SliderP = (JSliderDouble)  _control.getObject();
        // Potenz binds to the same variable p as SliderP. After a change through either control,
        // the new model value reaches the other on the next propagateValues, provided p is not
        // blocked.
        _control = addElement(new ControlParsedNumberField(), "Potenz");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "PanelParameters");
      _control.setProperty("variable", "p");
      _control.setProperty("format", _simulation.translateString("View.Potenz.format", "\"p = \""));
      _control.setProperty("editable", "true");
      _control.setProperty("size", _simulation.translateString("View.Potenz.size", "\"60,0\""));
      Potenz = (JTextField)  _control.getObject();
        // The selection row. It starts with a red label matching the red line of the base curve;
        // the check boxes that follow have backgrounds close to the colours of the curves they
        // toggle.
        _control = addElement(new ControlPanel(), "panelSelection");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("position", "south");
      _control.setProperty("parent", "Panel");
      _control.setProperty("layout", "HBOX");
      _control.setProperty("size", _simulation.translateString("View.panelSelection.size", "\"0,30\""));
      panelSelection = (JPanel)  _control.getObject();
        _control = addElement(new ControlLabel(), "Funktion");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "panelSelection");
      _control.setProperty("text", _simulation.translateString("View.Funktion.text", "\"base\""));
      _control.setProperty("alignment", "CENTER");
      _control.setProperty("size", _simulation.translateString("View.Funktion.size", "\"40,0\""));
      _control.setProperty("background", "RED");
      _control.setProperty("foreground", "WHITE");
      Funktion = (JLabel)  _control.getObject();
        // The first of four check boxes, each bound to one show boolean. At start, inverse, first
        // derivative and antiderivative are selected and second derivative is not; reset restores
        // the same pattern.
        _control = addElement(new ControlCheckBox(), "checkBoxUmkehr");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "panelSelection");
      _control.setProperty("variable", "showUKF");
      _control.setProperty("selected", "true");
      _control.setProperty("text", _simulation.translateString("View.checkBoxUmkehr.text", "\"inverse\""));
      _control.setProperty("alignment", "CENTER");
      _control.setProperty("background", "ORANGE");
      checkBoxUmkehr = (JCheckBox)  _control.getObject();
        _control = addElement(new ControlCheckBox(), "checkBoxAbleitung");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "panelSelection");
      _control.setProperty("variable", "showABL1");
      _control.setProperty("selected", "true");
      _control.setProperty("text", _simulation.translateString("View.checkBoxAbleitung.text", "\"1. derivative\""));
      _control.setProperty("alignment", "CENTER");
      // Three of the four check boxes also call a model method through actionon. The inverse box
      // has only its variable binding.
      _control.setProperty("actionon", "_model._method_for_checkBoxAbleitung_actionon()");
      _control.setProperty("background", "MAGENTA");
      checkBoxAbleitung = (JCheckBox)  _control.getObject();
        _control = addElement(new ControlCheckBox(), "checkBoxAbleitung2");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "panelSelection");
      _control.setProperty("variable", "showABL2");
      _control.setProperty("selected", "false");
      _control.setProperty("text", _simulation.translateString("View.checkBoxAbleitung2.text", "\"2. derivative\""));
      _control.setProperty("alignment", "CENTER");
      _control.setProperty("actionon", "_model._method_for_checkBoxAbleitung2_actionon()");
      _control.setProperty("background", "0,192,128");
      checkBoxAbleitung2 = (JCheckBox)  _control.getObject();
        _control = addElement(new ControlCheckBox(), "checkBoxIntegral");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "panelSelection");
      _control.setProperty("variable", "showINT");
      _control.setProperty("selected", "true");
      _control.setProperty("text", _simulation.translateString("View.checkBoxIntegral.text", "\"antiderivative\""));
      _control.setProperty("alignment", "CENTER");
      _control.setProperty("actionon", "_model._method_for_checkBoxIntegral_actionon()");
      _control.setProperty("background", "BLUE");
      _control.setProperty("foreground", "WHITE");
      checkBoxIntegral = (JCheckBox)  _control.getObject();
        // Number fields for max, ymax and ya0, each also calling a model action method on edit.
        // max and ymax here are the same variables that set the plot's upper bounds and the
        // curves' upper end.
        _control = addElement(new ControlParsedNumberField(), "xmaxField");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "panelSelection");
      _control.setProperty("variable", "max");
      _control.setProperty("format", _simulation.translateString("View.xmaxField.format", "\"xmax = 0.0\""));
      _control.setProperty("action", "_model._method_for_xmaxField_action()");
      xmaxField = (JTextField)  _control.getObject();
        _control = addElement(new ControlParsedNumberField(), "ymaxField");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "panelSelection");
      _control.setProperty("variable", "ymax");
      _control.setProperty("format", _simulation.translateString("View.ymaxField.format", "\"ymax = 0.0\""));
      _control.setProperty("action", "_model._method_for_ymaxField_action()");
      ymaxField = (JTextField)  _control.getObject();
        _control = addElement(new ControlParsedNumberField(), "y0Field");
      _control.setProperty("_ejs_SecondAction_", "updateAfterModelAction()");
      _control.setProperty("parent", "panelSelection");
      _control.setProperty("variable", "ya0");
      _control.setProperty("format", _simulation.translateString("View.y0Field.format", "\"yo = 0.0\""));
      _control.setProperty("action", "_model._method_for_y0Field_action()");
      y0Field = (JTextField)  _control.getObject();
  }
    /**
     * Re-applies the fixed appearance settings from createControl, then re-opens every flag and
     * calls the base reset. Properties bound to variables or model methods are not set again here,
     * such as parent, maxpoints, x, y, min, max and the polygons' visible.
     */
    public void reset() {
      ControlElement _control = getElement("plottingFrame");
      _control.setProperty("title", _simulation.translateString("View.plottingFrame.title", "\"Function plotter  y = f(x)\""));
      _control.setProperty("visible", "true");
      _control = getElement("Koordinatensystem");
      _control.setProperty("autoscaleX", "false");
      _control.setProperty("autoscaleY", "false");
      _control.setProperty("square", "false");
      _control.setProperty("title", _simulation.translateString("View.Koordinatensystem.title", "\"Functions\""));
      _control.setProperty("axesType", "CARTESIAN3");
      _control.setProperty("xaxisType", "LINEAR");
      _control.setProperty("yaxisType", "LINEAR");
      _control = getElement("ableitung1");
      _control.setProperty("closed", "false");
      _control.setProperty("secondaryColor", "MAGENTA");
      _control = getElement("ableitung2");
      _control.setProperty("closed", "false");
      _control.setProperty("secondaryColor", "GREEN");
      _control.setProperty("stroke", "1");
      _control = getElement("integral");
      _control.setProperty("closed", "false");
      _control.setProperty("secondaryColor", "BLUE");
      _control.setProperty("stroke", "1");
      // Funktion3 gets functionx and its fixed visible of true again. functiony, min and max are
      // not set again and stay bound to functions and the model.
      _control = getElement("Funktion3");
      _control.setProperty("variable", "x");
      _control.setProperty("functionx", "x");
      _control.setProperty("javaSyntax", "false");
      _control.setProperty("visible", "true");
      _control.setProperty("lineColor", "RED");
      _control.setProperty("lineWidth", "2");
      _control = getElement("Umkehrfunktion");
      _control.setProperty("variable", "x");
      _control.setProperty("functiony", "x");
      _control.setProperty("javaSyntax", "false");
      _control.setProperty("lineColor", "255,128,64");
      _control = getElement("Winkelhalbierende");
      _control.setProperty("variable", "x");
      _control.setProperty("functionx", "x");
      _control.setProperty("functiony", "x");
      _control.setProperty("javaSyntax", "false");
      _control.setProperty("lineColor", "GRAY");
      _control = getElement("x");
      _control.setProperty("text", _simulation.translateString("View.x.text", "\"x\""));
      _control.setProperty("font", "Arial,PLAIN,10");
      _control = getElement("y");
      _control.setProperty("text", _simulation.translateString("View.y.text", "\"y = f(x)\""));
      _control = getElement("Panel");
      _control = getElement("PanelFx");
      _control.setProperty("size", _simulation.translateString("View.PanelFx.size", "\"800,30\""));
      _control = getElement("Funktion2");
      _control.setProperty("text", _simulation.translateString("View.Funktion2.text", "\" base function  \""));
      _control = getElement("comboBoxFunktion");
      _control.setProperty("editable", "false");
      _control.setProperty("size", _simulation.translateString("View.comboBoxFunktion.size", "\"250,0\""));
      _control.setProperty("background", "WHITE");
      _control.setProperty("foreground", "BLACK");
      _control = getElement("equ");
      _control.setProperty("text", _simulation.translateString("View.equ.text", "\"  formula \""));
      _control = getElement("x_function");
      _control.setProperty("independent", "x");
      _control.setProperty("editable", "true");
      _control.setProperty("javaSyntax", "false");
      _control.setProperty("background", "WHITE");
      _control = getElement("PanelParameters");
      _control.setProperty("size", _simulation.translateString("View.PanelParameters.size", "\"800,60\""));
      // Slider values go back to the same literals used at creation, and each slider's range,
      // format and ticks are applied again with them.
      _control = getElement("SliderA");
      _control.setProperty("value", "-0.08279999999999998");
      _control.setProperty("minimum", "-2");
      _control.setProperty("maximum", "2");
      _control.setProperty("format", _simulation.translateString("View.SliderA.format", "a = 0.00"));
      _control.setProperty("ticks", "5");
      _control.setProperty("ticksFormat", _simulation.translateString("View.SliderA.ticksFormat", "0.##"));
      _control = getElement("SliderB");
      _control.setProperty("value", "0.5483999999999991");
      _control.setProperty("minimum", "-6");
      _control.setProperty("maximum", "6.0");
      _control.setProperty("format", _simulation.translateString("View.SliderB.format", "b = 0.00"));
      _control.setProperty("ticks", "25");
      _control.setProperty("ticksFormat", _simulation.translateString("View.SliderB.ticksFormat", "0.#"));
      _control.setProperty("closest", "false");
      _control = getElement("SliderC");
      _control.setProperty("value", "5.999999999994898E-5");
      _control.setProperty("minimum", "-3.0");
      _control.setProperty("maximum", "3.0");
      _control.setProperty("format", _simulation.translateString("View.SliderC.format", "c = 0.00"));
      _control.setProperty("ticks", "13");
      _control.setProperty("ticksFormat", _simulation.translateString("View.SliderC.ticksFormat", "0.##"));
      _control = getElement("SliderP");
      _control.setProperty("value", "1");
      _control.setProperty("minimum", "0");
      _control.setProperty("maximum", "10");
      _control.setProperty("format", _simulation.translateString("View.SliderP.format", "p = 0"));
      _control.setProperty("ticks", "11");
      _control.setProperty("ticksFormat", _simulation.translateString("View.SliderP.ticksFormat", "0"));
      _control.setProperty("closest", "false");
      _control = getElement("Potenz");
      _control.setProperty("format", _simulation.translateString("View.Potenz.format", "\"p = \""));
      _control.setProperty("editable", "true");
      _control.setProperty("size", _simulation.translateString("View.Potenz.size", "\"60,0\""));
      _control = getElement("panelSelection");
      _control.setProperty("size", _simulation.translateString("View.panelSelection.size", "\"0,30\""));
      _control = getElement("Funktion");
      _control.setProperty("text", _simulation.translateString("View.Funktion.text", "\"base\""));
      _control.setProperty("alignment", "CENTER");
      _control.setProperty("size", _simulation.translateString("View.Funktion.size", "\"40,0\""));
      _control.setProperty("background", "RED");
      _control.setProperty("foreground", "WHITE");
      // Check box selections return to the creation pattern: inverse, first derivative and
      // antiderivative on, second derivative off.
      _control = getElement("checkBoxUmkehr");
      _control.setProperty("selected", "true");
      _control.setProperty("text", _simulation.translateString("View.checkBoxUmkehr.text", "\"inverse\""));
      _control.setProperty("alignment", "CENTER");
      _control.setProperty("background", "ORANGE");
      _control = getElement("checkBoxAbleitung");
      _control.setProperty("selected", "true");
      _control.setProperty("text", _simulation.translateString("View.checkBoxAbleitung.text", "\"1. derivative\""));
      _control.setProperty("alignment", "CENTER");
      _control.setProperty("background", "MAGENTA");
      _control = getElement("checkBoxAbleitung2");
      _control.setProperty("selected", "false");
      _control.setProperty("text", _simulation.translateString("View.checkBoxAbleitung2.text", "\"2. derivative\""));
      _control.setProperty("alignment", "CENTER");
      _control.setProperty("background", "0,192,128");
      _control = getElement("checkBoxIntegral");
      _control.setProperty("selected", "true");
      _control.setProperty("text", _simulation.translateString("View.checkBoxIntegral.text", "\"antiderivative\""));
      _control.setProperty("alignment", "CENTER");
      _control.setProperty("background", "BLUE");
      _control.setProperty("foreground", "WHITE");
      _control = getElement("xmaxField");
      _control.setProperty("format", _simulation.translateString("View.xmaxField.format", "\"xmax = 0.0\""));
      _control = getElement("ymaxField");
      _control.setProperty("format", _simulation.translateString("View.ymaxField.format", "\"ymax = 0.0\""));
      _control = getElement("y0Field");
      _control.setProperty("format", _simulation.translateString("View.y0Field.format", "\"yo = 0.0\""));
         // Every flag is set back to true before super.reset() runs, so no block placed by
         // blockVariable outlives a reset.
         __n_canBeChanged__ = true;
         __max_canBeChanged__ = true;
         __step_canBeChanged__ = true;
         __ya0_canBeChanged__ = true;
         __ymax_canBeChanged__ = true;
         __a_canBeChanged__ = true;
         __b_canBeChanged__ = true;
         __c_canBeChanged__ = true;
         __p_canBeChanged__ = true;
         __x_canBeChanged__ = true;
         __y_canBeChanged__ = true;
         __y1_canBeChanged__ = true;
         __y2_canBeChanged__ = true;
         __y_1_canBeChanged__ = true;
         __y_2_canBeChanged__ = true;
         __y_halb_canBeChanged__ = true;
         __y_ganz_canBeChanged__ = true;
         __A_1_canBeChanged__ = true;
         __A_2_canBeChanged__ = true;
         __I_canBeChanged__ = true;
         __deltaI_canBeChanged__ = true;
         __m_canBeChanged__ = true;
         __epsilon_canBeChanged__ = true;
         __showUKF_canBeChanged__ = true;
         __showABL1_canBeChanged__ = true;
         __showABL2_canBeChanged__ = true;
         __showINT_canBeChanged__ = true;
         __fTyp_canBeChanged__ = true;
         __functions_canBeChanged__ = true;
         __description_canBeChanged__ = true;
         __functionList_canBeChanged__ = true;
         __descriptionList_canBeChanged__ = true;
         __ymaxList_canBeChanged__ = true;
         __xmaxList_canBeChanged__ = true;
         __startwertList_canBeChanged__ = true;
         __f_canBeChanged__ = true;
      // The base reset runs last, after the properties and flags above have been restored.
      super.reset();
   }
}
