/*
 * Ties a Taylor-expansion model to a Swing window. It builds the plot and controls, then keeps the
 * model's fields and the view's values in step in both directions. The constructor links view and
 * model, resets the model, builds the widgets on the Swing event thread and registers a listener
 * for each model variable. propagateValues copies model fields into the view, skipping any
 * variable whose flag blockVariable has cleared. read(String) copies one view value back into the
 * model and sets that flag again. reset restores the fixed widget properties, sets every flag back
 * to true and then defers to the superclass.
 */
package LanriVan.Series_Expansion.e_taylor_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View side of the model. Extending EjsControl lets each widget be registered by name and wired to
 * model variables through string properties. Implementing View gives the simulation read,
 * propagateValues, blockVariable and reset to call.
 */
class e_taylorView extends EjsControl implements View {
  /**
   * Owning simulation. It supplies the play and pause state pushed in propagateValues and
   * translates every user-visible string through translateString.
   */
  private e_taylorSimulation  _simulation; 
  /**
   * Model taken from the simulation in the constructor; read(String) and propagateValues access
   * its fields directly rather than through accessors.
   */
  private e_taylor  _model;
                                           
  /**
   * Handles to the objects built in createControl, each cast from getObject to its Swing or
   * drawing type. They stay null until createControl has run. reset reaches the same widgets by
   * name through getElement, not through these fields.
   */
  public Component  Taylorentwicklung;
  public PlottingPanel2D  plottingPanel2;
  public InteractivePoligon  naeherung22;
  public InteractivePoligon  funktion22;
  public InteractivePoligon  fehler22;
  public InteractiveParticle  Aufpunkt22;
  public JPanel  Panel;
  public JPanel  PanelFx;
  public JLabel  Funktion;
  public JLabel  Beschreibung;
  public JComboBox  cBFunktion;
  public JTextField  beschreibung;
  public JPanel  PanelParameters;
  public JSliderDouble  SliderA;
  public JSliderDouble  SliderB;
  public JLabel  ParamM;
  public JTextField  m;
  public JPanel  panelSelection;
  public JCheckBox  Naeherung;
  public JCheckBox  Fehler;
  public JPanel  hiddenPanel;
  public FunctionTextField  FieldFx2;
  public JLabel  hoechste_Ordnung;
  public JButton  minus;
  public JTextField  Ordnung;
  public JButton  plus;
  public JButton  buttonReset;
  /**
   * One flag per synchronized model variable, and all start true so the first update pushes every
   * value. While a flag is true, propagateValues writes that model value into the view.
   * blockVariable sets it false, which stops the view's value from being overwritten. read(String)
   * for the same name, or reset, sets it back to true.
   */
  private boolean __n_canBeChanged__ = true;
  private boolean __d_canBeChanged__ = true;
  private boolean __ordnung_canBeChanged__ = true;
  private boolean __aufpunkt_canBeChanged__ = true;
  private boolean __yAufpunkt_canBeChanged__ = true;
  private boolean __min_canBeChanged__ = true;
  private boolean __max_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __yFehler_canBeChanged__ = true;
  private boolean __yNaeherung_canBeChanged__ = true;
  private boolean __yAbl1_canBeChanged__ = true;
  private boolean __yAbl2_canBeChanged__ = true;
  private boolean __yAbl3_canBeChanged__ = true;
  private boolean __yAbl4_canBeChanged__ = true;
  private boolean __fehler_canBeChanged__ = true;
  private boolean __naeherung_canBeChanged__ = true;
  private boolean __dy_canBeChanged__ = true;
  private boolean __delta_canBeChanged__ = true;
  private boolean __q_canBeChanged__ = true;
  private boolean __p_canBeChanged__ = true;
  private boolean __f_canBeChanged__ = true;
  private boolean __ableitung_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __showNAE_canBeChanged__ = true;
  private boolean __showERR_canBeChanged__ = true;
  private boolean __showINT_canBeChanged__ = true;
  private boolean __fAuswahl_canBeChanged__ = true;
  private boolean __auswahlANI_canBeChanged__ = true;
  private boolean __Fx_canBeChanged__ = true;
  private boolean __functions_canBeChanged__ = true;
  private boolean __description_canBeChanged__ = true;
  private boolean __functionList_canBeChanged__ = true;
  private boolean __descriptionList_canBeChanged__ = true;
  private boolean __minList_canBeChanged__ = true;
  private boolean __maxList_canBeChanged__ = true;
  private boolean __init_canBeChanged__ = true;
  
  public e_taylorView(e_taylorSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    // The cast assumes the simulation holds an e_taylor model. Any other model type throws
    // ClassCastException here, before any widget exists.
    _model = (e_taylor) _simulation.getModel();
    // Back-reference, set before anything else runs, so the model can reach this view.
    _model._view = this;
    // Both targets are registered before createControl builds the elements. Their action and
    // property strings, such as "_model._method_for_minus_action()", address the model through the
    // name "_model".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and the first update, so the values later pushed into
    // the widgets are the model's starting values.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the view is assembled. They are switched back on only
    // after the second update() call near the end of the constructor.
    setUpdateSimulation(false);
    // If the jnlp.codebase system property is unset, System.getProperty returns null and new
    // URL(null) throws a MalformedURLException. That exception, and any other thrown here, is
    // swallowed, and setUserCodebase is simply not called.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch(Exception exc) {
    }
    // This first update runs before any widget exists; the second update, after createControl,
    // pushes the model values into the built widgets.
    update();
    // invokeAndWait throws an Error when called on the event dispatch thread, so createControl
    // runs directly when the constructor is already on it. Otherwise the constructor blocks until
    // the Swing thread has finished createControl. Either way the elements exist before
    // addElementsMenuEntries and the second update.
    if(javax.swing.SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl();  }
        });
      } catch (java.lang.reflect.InvocationTargetException ex) {
        // An exception thrown inside createControl arrives wrapped in InvocationTargetException
        // and is only printed. Construction continues with whatever elements were added before the
        // failure.
        ex.printStackTrace();
      } catch (java.lang.InterruptedException exc) {
        // An interrupt while waiting is also only printed. The queued createControl may not have
        // finished when the constructor moves on to addElementsMenuEntries.
        exc.printStackTrace();
      }
    }
    // Runs after createControl, so the element entries it adds can refer to widgets that already
    // exist.
    addElementsMenuEntries();
    update();
    // Simulation updates resume only now, once the widgets hold the model's values.
    setUpdateSimulation(true);
    // Each model variable gets a listener whose action string is apply("<name>") for that same
    // name. This list covers the same names as the flags and as the branches of read(String),
    // propagateValues and blockVariable. A new model variable therefore needs an entry in all five
    // places.
    addListener("n","apply(\"n\")");
    addListener("d","apply(\"d\")");
    addListener("ordnung","apply(\"ordnung\")");
    addListener("aufpunkt","apply(\"aufpunkt\")");
    addListener("yAufpunkt","apply(\"yAufpunkt\")");
    addListener("min","apply(\"min\")");
    addListener("max","apply(\"max\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("yFehler","apply(\"yFehler\")");
    addListener("yNaeherung","apply(\"yNaeherung\")");
    addListener("yAbl1","apply(\"yAbl1\")");
    addListener("yAbl2","apply(\"yAbl2\")");
    addListener("yAbl3","apply(\"yAbl3\")");
    addListener("yAbl4","apply(\"yAbl4\")");
    addListener("fehler","apply(\"fehler\")");
    addListener("naeherung","apply(\"naeherung\")");
    addListener("dy","apply(\"dy\")");
    addListener("delta","apply(\"delta\")");
    addListener("q","apply(\"q\")");
    addListener("p","apply(\"p\")");
    addListener("f","apply(\"f\")");
    addListener("ableitung","apply(\"ableitung\")");
    addListener("a","apply(\"a\")");
    addListener("b","apply(\"b\")");
    addListener("m","apply(\"m\")");
    addListener("showNAE","apply(\"showNAE\")");
    addListener("showERR","apply(\"showERR\")");
    addListener("showINT","apply(\"showINT\")");
    addListener("fAuswahl","apply(\"fAuswahl\")");
    addListener("auswahlANI","apply(\"auswahlANI\")");
    addListener("Fx","apply(\"Fx\")");
    addListener("functions","apply(\"functions\")");
    addListener("description","apply(\"description\")");
    addListener("functionList","apply(\"functionList\")");
    addListener("descriptionList","apply(\"descriptionList\")");
    addListener("minList","apply(\"minList\")");
    addListener("maxList","apply(\"maxList\")");
    addListener("init","apply(\"init\")");
  }
  
  /**
   * Does nothing; view values reach the model one variable at a time through read(String).
   */
  public void read() {
  }
  
  /**
   * Copies the one variable named by _name from the view into the model and lifts its
   * block. A name that matches nothing is ignored. Every test runs, but at most one can match.
   */
  public void read(String _name) {
    // Scalars are fetched with the getter matching the model field's type: getInt, getDouble,
    // getBoolean or getString. No other check on the view value is made here.
    if("n".equals(_name)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }      
    if("d".equals(_name)) {
      _model.d = getInt("d");
      __d_canBeChanged__ = true;
    }      
    if("ordnung".equals(_name)) {
      _model.ordnung = getInt("ordnung");
      __ordnung_canBeChanged__ = true;
    }      
    if("aufpunkt".equals(_name)) {
      _model.aufpunkt = getDouble("aufpunkt");
      __aufpunkt_canBeChanged__ = true;
    }      
    if("yAufpunkt".equals(_name)) {
      _model.yAufpunkt = getDouble("yAufpunkt");
      __yAufpunkt_canBeChanged__ = true;
    }      
    if("min".equals(_name)) {
      _model.min = getDouble("min");
      __min_canBeChanged__ = true;
    }      
    if("max".equals(_name)) {
      _model.max = getDouble("max");
      __max_canBeChanged__ = true;
    }      
    if("x".equals(_name)) {
      // Arrays are copied element by element into the model's existing array, so the model keeps
      // the same array object. The count is the shorter of the two lengths. A view array of 5
      // copied into a model array of 3 copies 3 elements and drops 2. A view array of 3 into a
      // model array of 5 copies 3 and leaves model entries 3 and 4 with their old values.
      double[] _tmp_x = (double[]) getValue("x").getObject();
      int _iLen0 = _tmp_x.length;
      if(_iLen0>_model.x.length) _iLen0 = _model.x.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.x[i0] = _tmp_x[i0];
      }
      __x_canBeChanged__ = true;
    }      
    if("y".equals(_name)) {
      // The same clipping rule applies; this array is the one funktion22 draws against x.
      double[] _tmp_y = (double[]) getValue("y").getObject();
      int _iLen0 = _tmp_y.length;
      if(_iLen0>_model.y.length) _iLen0 = _model.y.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.y[i0] = _tmp_y[i0];
      }
      __y_canBeChanged__ = true;
    }      
    if("yFehler".equals(_name)) {
      // yFehler holds the values fehler22 plots, which are shown only while showERR is true.
      double[] _tmp_yFehler = (double[]) getValue("yFehler").getObject();
      int _iLen0 = _tmp_yFehler.length;
      if(_iLen0>_model.yFehler.length) _iLen0 = _model.yFehler.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.yFehler[i0] = _tmp_yFehler[i0];
      }
      __yFehler_canBeChanged__ = true;
    }      
    if("yNaeherung".equals(_name)) {
      // yNaeherung holds the values naeherung22 plots, which are shown only while showNAE is true.
      double[] _tmp_yNaeherung = (double[]) getValue("yNaeherung").getObject();
      int _iLen0 = _tmp_yNaeherung.length;
      if(_iLen0>_model.yNaeherung.length) _iLen0 = _model.yNaeherung.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.yNaeherung[i0] = _tmp_yNaeherung[i0];
      }
      __yNaeherung_canBeChanged__ = true;
    }      
    if("yAbl1".equals(_name)) {
      // yAbl1 to yAbl4 follow the same rule. None of them is bound to a widget in createControl,
      // so they pass between model and view only through this method and propagateValues.
      double[] _tmp_yAbl1 = (double[]) getValue("yAbl1").getObject();
      int _iLen0 = _tmp_yAbl1.length;
      if(_iLen0>_model.yAbl1.length) _iLen0 = _model.yAbl1.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.yAbl1[i0] = _tmp_yAbl1[i0];
      }
      __yAbl1_canBeChanged__ = true;
    }      
    if("yAbl2".equals(_name)) {
      double[] _tmp_yAbl2 = (double[]) getValue("yAbl2").getObject();
      int _iLen0 = _tmp_yAbl2.length;
      if(_iLen0>_model.yAbl2.length) _iLen0 = _model.yAbl2.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.yAbl2[i0] = _tmp_yAbl2[i0];
      }
      __yAbl2_canBeChanged__ = true;
    }      
    if("yAbl3".equals(_name)) {
      double[] _tmp_yAbl3 = (double[]) getValue("yAbl3").getObject();
      int _iLen0 = _tmp_yAbl3.length;
      if(_iLen0>_model.yAbl3.length) _iLen0 = _model.yAbl3.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.yAbl3[i0] = _tmp_yAbl3[i0];
      }
      __yAbl3_canBeChanged__ = true;
    }      
    if("yAbl4".equals(_name)) {
      double[] _tmp_yAbl4 = (double[]) getValue("yAbl4").getObject();
      int _iLen0 = _tmp_yAbl4.length;
      if(_iLen0>_model.yAbl4.length) _iLen0 = _model.yAbl4.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.yAbl4[i0] = _tmp_yAbl4[i0];
      }
      __yAbl4_canBeChanged__ = true;
    }      
    if("fehler".equals(_name)) {
      // Two-dimensional arrays are clipped twice. The row count is the shorter of the two outer
      // lengths, and each row is clipped to the shorter of its own two lengths, so rows of
      // different length are handled one by one. Example: a 3-by-4 view array copied into a 2-by-6
      // model array fills rows 0 and 1 with four values each. Columns 4 and 5 of those rows keep
      // their old values.
      double[][] _tmp_fehler = (double[][]) getValue("fehler").getObject();
      int _iLen0 = _tmp_fehler.length;
      if(_iLen0>_model.fehler.length) _iLen0 = _model.fehler.length;
      for(int i0=0;i0<_iLen0;i0++) {
        int _iLen1 = _tmp_fehler[i0].length;
        if(_iLen1>_model.fehler[i0].length) _iLen1 = _model.fehler[i0].length;
        for(int i1=0;i1<_iLen1;i1++) {
          _model.fehler[i0][i1] = _tmp_fehler[i0][i1];
        }
      }
      __fehler_canBeChanged__ = true;
    }      
    if("naeherung".equals(_name)) {
      // naeherung uses the same two-level clipping as fehler.
      double[][] _tmp_naeherung = (double[][]) getValue("naeherung").getObject();
      int _iLen0 = _tmp_naeherung.length;
      if(_iLen0>_model.naeherung.length) _iLen0 = _model.naeherung.length;
      for(int i0=0;i0<_iLen0;i0++) {
        int _iLen1 = _tmp_naeherung[i0].length;
        if(_iLen1>_model.naeherung[i0].length) _iLen1 = _model.naeherung[i0].length;
        for(int i1=0;i1<_iLen1;i1++) {
          _model.naeherung[i0][i1] = _tmp_naeherung[i0][i1];
        }
      }
      __naeherung_canBeChanged__ = true;
    }      
    if("dy".equals(_name)) {
      // dy and delta follow the one-dimensional rule: copy up to the shorter length and leave any
      // extra model entries untouched.
      double[] _tmp_dy = (double[]) getValue("dy").getObject();
      int _iLen0 = _tmp_dy.length;
      if(_iLen0>_model.dy.length) _iLen0 = _model.dy.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.dy[i0] = _tmp_dy[i0];
      }
      __dy_canBeChanged__ = true;
    }      
    if("delta".equals(_name)) {
      double[] _tmp_delta = (double[]) getValue("delta").getObject();
      int _iLen0 = _tmp_delta.length;
      if(_iLen0>_model.delta.length) _iLen0 = _model.delta.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.delta[i0] = _tmp_delta[i0];
      }
      __delta_canBeChanged__ = true;
    }      
    if("q".equals(_name)) {
      _model.q = getDouble("q");
      __q_canBeChanged__ = true;
    }      
    if("p".equals(_name)) {
      _model.p = getDouble("p");
      __p_canBeChanged__ = true;
    }      
    if("f".equals(_name)) {
      // f is assigned whole. The field is replaced by the object getObject returns, so no length
      // clipping applies, and a value of another type throws ClassCastException.
      _model.f = (Function) getObject("f");
      __f_canBeChanged__ = true;
    }      
    if("ableitung".equals(_name)) {
      // Slots are clipped like the numeric arrays, but each copied slot is a Function reference,
      // not the function's own data.
      Function[] _tmp_ableitung = (Function[]) getValue("ableitung").getObject();
      int _iLen0 = _tmp_ableitung.length;
      if(_iLen0>_model.ableitung.length) _iLen0 = _model.ableitung.length;
      for(int i0=0;i0<_iLen0;i0++) {
        _model.ableitung[i0] = _tmp_ableitung[i0];
      }
      __ableitung_canBeChanged__ = true;
    }      
    if("a".equals(_name)) {
      _model.a = getDouble("a");
      __a_canBeChanged__ = true;
    }      
    if("b".equals(_name)) {
      _model.b = getDouble("b");
      __b_canBeChanged__ = true;
    }      
    if("m".equals(_name)) {
      _model.m = getInt("m");
      __m_canBeChanged__ = true;
    }      
    if("showNAE".equals(_name)) {
      _model.showNAE = getBoolean("showNAE");
      __showNAE_canBeChanged__ = true;
    }      
    if("showERR".equals(_name)) {
      _model.showERR = getBoolean("showERR");
      __showERR_canBeChanged__ = true;
    }      
    if("showINT".equals(_name)) {
      _model.showINT = getBoolean("showINT");
      __showINT_canBeChanged__ = true;
    }      
    if("fAuswahl".equals(_name)) {
      // String variables are replaced whole.
      _model.fAuswahl = getString("fAuswahl");
      __fAuswahl_canBeChanged__ = true;
    }      
    if("auswahlANI".equals(_name)) {
      _model.auswahlANI = getString("auswahlANI");
      __auswahlANI_canBeChanged__ = true;
    }      
    if("Fx".equals(_name)) {
      // Fx backs both the combo box cBFunktion and the hidden FieldFx2, so reading it updates the
      // one model field both widgets are bound to.
      _model.Fx = getString("Fx");
      __Fx_canBeChanged__ = true;
    }      
    if("functions".equals(_name)) {
      _model.functions = getString("functions");
      __functions_canBeChanged__ = true;
    }      
    if("description".equals(_name)) {
      _model.description = getString("description");
      __description_canBeChanged__ = true;
    }      
    if("functionList".equals(_name)) {
      // List variables are cast to raw ArrayList and assigned whole, so the model field refers to
      // the object getObject returns. A value that is not an ArrayList throws ClassCastException.
      _model.functionList = (ArrayList) getObject("functionList");
      __functionList_canBeChanged__ = true;
    }      
    if("descriptionList".equals(_name)) {
      _model.descriptionList = (ArrayList) getObject("descriptionList");
      __descriptionList_canBeChanged__ = true;
    }      
    if("minList".equals(_name)) {
      _model.minList = (ArrayList) getObject("minList");
      __minList_canBeChanged__ = true;
    }      
    if("maxList".equals(_name)) {
      _model.maxList = (ArrayList) getObject("maxList");
      __maxList_canBeChanged__ = true;
    }      
    if("init".equals(_name)) {
      _model.init = getBoolean("init");
      __init_canBeChanged__ = true;
    }      
  }
  
  /**
   * Pushes model state into the view. Play and pause state are sent on every call. Each model
   * variable is sent only while its flag is true, so a variable blocked by blockVariable keeps its
   * current widget value until read(String) or reset lifts the block. Arrays and lists are passed
   * as references to the model's own objects.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__d_canBeChanged__) setValue("d",_model.d);
    if(__ordnung_canBeChanged__) setValue("ordnung",_model.ordnung);
    if(__aufpunkt_canBeChanged__) setValue("aufpunkt",_model.aufpunkt);
    if(__yAufpunkt_canBeChanged__) setValue("yAufpunkt",_model.yAufpunkt);
    if(__min_canBeChanged__) setValue("min",_model.min);
    if(__max_canBeChanged__) setValue("max",_model.max);
    // Arrays are handed over whole, without the length clipping that read(String) applies in the
    // other direction.
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__yFehler_canBeChanged__) setValue("yFehler",_model.yFehler);
    if(__yNaeherung_canBeChanged__) setValue("yNaeherung",_model.yNaeherung);
    if(__yAbl1_canBeChanged__) setValue("yAbl1",_model.yAbl1);
    if(__yAbl2_canBeChanged__) setValue("yAbl2",_model.yAbl2);
    if(__yAbl3_canBeChanged__) setValue("yAbl3",_model.yAbl3);
    if(__yAbl4_canBeChanged__) setValue("yAbl4",_model.yAbl4);
    if(__fehler_canBeChanged__) setValue("fehler",_model.fehler);
    if(__naeherung_canBeChanged__) setValue("naeherung",_model.naeherung);
    if(__dy_canBeChanged__) setValue("dy",_model.dy);
    if(__delta_canBeChanged__) setValue("delta",_model.delta);
    if(__q_canBeChanged__) setValue("q",_model.q);
    if(__p_canBeChanged__) setValue("p",_model.p);
    if(__f_canBeChanged__) setValue("f",_model.f);
    if(__ableitung_canBeChanged__) setValue("ableitung",_model.ableitung);
    if(__a_canBeChanged__) setValue("a",_model.a);
    if(__b_canBeChanged__) setValue("b",_model.b);
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__showNAE_canBeChanged__) setValue("showNAE",_model.showNAE);
    if(__showERR_canBeChanged__) setValue("showERR",_model.showERR);
    if(__showINT_canBeChanged__) setValue("showINT",_model.showINT);
    if(__fAuswahl_canBeChanged__) setValue("fAuswahl",_model.fAuswahl);
    if(__auswahlANI_canBeChanged__) setValue("auswahlANI",_model.auswahlANI);
    if(__Fx_canBeChanged__) setValue("Fx",_model.Fx);
    if(__functions_canBeChanged__) setValue("functions",_model.functions);
    if(__description_canBeChanged__) setValue("description",_model.description);
    // The lists go over as the model's own ArrayList references, the same kind of objects
    // read(String) stores back.
    if(__functionList_canBeChanged__) setValue("functionList",_model.functionList);
    if(__descriptionList_canBeChanged__) setValue("descriptionList",_model.descriptionList);
    if(__minList_canBeChanged__) setValue("minList",_model.minList);
    if(__maxList_canBeChanged__) setValue("maxList",_model.maxList);
    if(__init_canBeChanged__) setValue("init",_model.init);
  }
  
  /**
   * Stops propagateValues from overwriting one view value. A name that matches none of the tests
   * changes nothing, and repeating a call for the same name has no further effect. Inside this
   * class the block is lifted only by read(String) for the same name or by reset.
   */
  public void blockVariable(String _name) {
    if("n".equals(_name)) __n_canBeChanged__ = false;
    if("d".equals(_name)) __d_canBeChanged__ = false;
    if("ordnung".equals(_name)) __ordnung_canBeChanged__ = false;
    if("aufpunkt".equals(_name)) __aufpunkt_canBeChanged__ = false;
    if("yAufpunkt".equals(_name)) __yAufpunkt_canBeChanged__ = false;
    if("min".equals(_name)) __min_canBeChanged__ = false;
    if("max".equals(_name)) __max_canBeChanged__ = false;
    if("x".equals(_name)) __x_canBeChanged__ = false;
    if("y".equals(_name)) __y_canBeChanged__ = false;
    if("yFehler".equals(_name)) __yFehler_canBeChanged__ = false;
    if("yNaeherung".equals(_name)) __yNaeherung_canBeChanged__ = false;
    if("yAbl1".equals(_name)) __yAbl1_canBeChanged__ = false;
    if("yAbl2".equals(_name)) __yAbl2_canBeChanged__ = false;
    if("yAbl3".equals(_name)) __yAbl3_canBeChanged__ = false;
    if("yAbl4".equals(_name)) __yAbl4_canBeChanged__ = false;
    if("fehler".equals(_name)) __fehler_canBeChanged__ = false;
    if("naeherung".equals(_name)) __naeherung_canBeChanged__ = false;
    if("dy".equals(_name)) __dy_canBeChanged__ = false;
    if("delta".equals(_name)) __delta_canBeChanged__ = false;
    if("q".equals(_name)) __q_canBeChanged__ = false;
    if("p".equals(_name)) __p_canBeChanged__ = false;
    if("f".equals(_name)) __f_canBeChanged__ = false;
    if("ableitung".equals(_name)) __ableitung_canBeChanged__ = false;
    if("a".equals(_name)) __a_canBeChanged__ = false;
    if("b".equals(_name)) __b_canBeChanged__ = false;
    if("m".equals(_name)) __m_canBeChanged__ = false;
    if("showNAE".equals(_name)) __showNAE_canBeChanged__ = false;
    if("showERR".equals(_name)) __showERR_canBeChanged__ = false;
    if("showINT".equals(_name)) __showINT_canBeChanged__ = false;
    if("fAuswahl".equals(_name)) __fAuswahl_canBeChanged__ = false;
    if("auswahlANI".equals(_name)) __auswahlANI_canBeChanged__ = false;
    if("Fx".equals(_name)) __Fx_canBeChanged__ = false;
    if("functions".equals(_name)) __functions_canBeChanged__ = false;
    if("description".equals(_name)) __description_canBeChanged__ = false;
    if("functionList".equals(_name)) __functionList_canBeChanged__ = false;
    if("descriptionList".equals(_name)) __descriptionList_canBeChanged__ = false;
    if("minList".equals(_name)) __minList_canBeChanged__ = false;
    if("maxList".equals(_name)) __maxList_canBeChanged__ = false;
    if("init".equals(_name)) __init_canBeChanged__ = false;
  }
  
  /**
   * Builds every element by name and sets its properties through chained setProperty calls. An
   * invisible frame is added first; it is not stored in a field, and reset never touches it. Every
   * parent is added before the children that name it in "parent". Plain property values such as
   * "x" or "showNAE" name variables registered in the constructor. Values calling
   * _model._method_for_... reach the model through the "_model" target. Every element after that
   * first frame carries updateAfterModelAction() as its _ejs_SecondAction_.
   */
  private void createControl() {
    // create control elements
    addElement(new ControlFrame(),"_TOP_SECRET_")
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");
    // Main window with a border layout: the plot sits in the center and Panel in the south. onExit
    // names the model's _onExit method. The title and size go through translateString, keyed by
    // element and property, with the quoted literal as the second argument.
    Taylorentwicklung = (Component) addElement(new ControlFrame(),"Taylorentwicklung")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("onExit","_model._onExit()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.Taylorentwicklung.title","\"Taylor expansion\""))
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","0,0")
            .setProperty("size",_simulation.translateString("View.Taylorentwicklung.size","\"655,618\""))
            .getObject();
    // Autoscaling is off on both axes. The x range comes from two model methods and so follows the
    // model's state, while the y range is fixed at -1.2 to 1.2 and does not adapt to the curves.
    // The TLmessage states the colour code that the three polygons below use.
    plottingPanel2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","Taylorentwicklung")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","%_model._method_for_plottingPanel2_minimumX()%")
            .setProperty("maximumX","%_model._method_for_plottingPanel2_maximumX()%")
            .setProperty("minimumY","-1.2")
            .setProperty("maximumY","1.2")
            .setProperty("axesType","CARTESIAN3")
            .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
            .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y\""))
            .setProperty("TLmessage",_simulation.translateString("View.plottingPanel2.TLmessage","\"red function; blue Taylor approximation; green difference\""))
            .getObject();
    // All three polygons share the x array and pair it with different y arrays; each takes its
    // point limit from its own model method. This one draws yNaeherung in blue and is visible only
    // while showNAE is true, the variable bound to the Naeherung checkbox.
    naeherung22 = (InteractivePoligon) addElement(new ControlPoligon(),"naeherung22")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanel2")
            .setProperty("maxpoints","%_model._method_for_naeherung22_maxpoints()%")
            .setProperty("x","x")
            .setProperty("y","yNaeherung")
            .setProperty("visible","showNAE")
            .setProperty("closed","false")
            .setProperty("secondaryColor","BLUE")
            .setProperty("stroke","2")
            .getObject();
    // Always visible: it draws the model's y array in red.
    funktion22 = (InteractivePoligon) addElement(new ControlPoligon(),"funktion22")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanel2")
            .setProperty("maxpoints","%_model._method_for_funktion22_maxpoints()%")
            .setProperty("x","x")
            .setProperty("y","y")
            .setProperty("visible","true")
            .setProperty("closed","false")
            .setProperty("secondaryColor","RED")
            .setProperty("stroke","2")
            .getObject();
    // Draws yFehler in green; its visibility follows showERR, the variable bound to the Fehler
    // checkbox.
    fehler22 = (InteractivePoligon) addElement(new ControlPoligon(),"fehler22")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanel2")
            .setProperty("maxpoints","%_model._method_for_fehler22_maxpoints()%")
            .setProperty("x","x")
            .setProperty("y","yFehler")
            .setProperty("visible","showERR")
            .setProperty("closed","false")
            .setProperty("secondaryColor","GREEN")
            .setProperty("stroke","2")
            .getObject();
    // Marker placed at (aufpunkt, yAufpunkt). It is enabled and has a drag action, so dragging it
    // runs _model._method_for_Aufpunkt22_dragaction().
    Aufpunkt22 = (InteractiveParticle) addElement(new ControlParticle(),"Aufpunkt22")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","plottingPanel2")
            .setProperty("x","aufpunkt")
            .setProperty("y","yAufpunkt")
            .setProperty("sizex",".15")
            .setProperty("sizey","0.09")
            .setProperty("enabled","true")
            .setProperty("dragaction","_model._method_for_Aufpunkt22_dragaction()")
            .setProperty("secondaryColor","BLUE")
            .setProperty("color","MAGENTA")
            .setProperty("stroke","2")
            .getObject();
    // Panel holds three sub-panels: PanelFx in the north for choosing the function,
    // PanelParameters in the center for a, b and m, and panelSelection in the south for the
    // checkboxes, the order and reset.
    Panel = (JPanel) addElement(new ControlPanel(),"Panel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","Taylorentwicklung")
            .setProperty("layout","border:0,0")
            .getObject();
    PanelFx = (JPanel) addElement(new ControlPanel(),"PanelFx")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","north")
            .setProperty("parent","Panel")
            .setProperty("layout","GRID:2,4,0,0")
            .setProperty("size",_simulation.translateString("View.PanelFx.size","\"0,60\""))
            .getObject();
    Funktion = (JLabel) addElement(new ControlLabel(),"Funktion")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PanelFx")
            .setProperty("text",_simulation.translateString("View.Funktion.text","\"function\""))
            .setProperty("alignment","CENTER")
            .getObject();
    Beschreibung = (JLabel) addElement(new ControlLabel(),"Beschreibung")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","west")
            .setProperty("parent","PanelFx")
            .setProperty("text",_simulation.translateString("View.Beschreibung.text","\"description\""))
            .setProperty("alignment","CENTER")
            .getObject();
    // Options come from the model variable functions, and the shown entry is bound to Fx. The box
    // is editable, so typed text also lands in Fx, and an action runs
    // _method_for_cBFunktion_action() on the model.
    cBFunktion = (JComboBox) addElement(new ControlComboBox(),"cBFunktion")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PanelFx")
            .setProperty("options",_simulation.translateString("View.cBFunktion.options","%functions%"))
            .setProperty("variable","%Fx%")
            .setProperty("editable","true")
            .setProperty("action","_model._method_for_cBFunktion_action()")
            .setProperty("size",_simulation.translateString("View.cBFunktion.size","\"150,0\""))
            .getObject();
    // Read-only display of the model variable description; the user cannot type into it.
    beschreibung = (JTextField) addElement(new ControlTextField(),"beschreibung")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PanelFx")
            .setProperty("variable","%description%")
            .setProperty("editable","false")
            .setProperty("background","WHITE")
            .getObject();
    PanelParameters = (JPanel) addElement(new ControlPanel(),"PanelParameters")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","Panel")
            .setProperty("layout","HBOX")
            .setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,40\""))
            .getObject();
    // Bound to model variable a with a range of -5 to 5. It has two model hooks: dragaction runs
    // while the knob is dragged and action runs on its own method. The start value given here is
    // restored again by reset.
    SliderA = (JSliderDouble) addElement(new ControlSlider(),"SliderA")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PanelParameters")
            .setProperty("variable","a")
            .setProperty("value","0.2549000000000001")
            .setProperty("minimum","-5")
            .setProperty("maximum","5")
            .setProperty("format",_simulation.translateString("View.SliderA.format","\"parameter a = 0.00\""))
            .setProperty("ticks","21")
            .setProperty("dragaction","_model._method_for_SliderA_dragaction()")
            .setProperty("action","_model._method_for_SliderA_action()")
            .getObject();
    // Same range and start value as SliderA, bound to b, with its own pair of drag and action
    // methods.
    SliderB = (JSliderDouble) addElement(new ControlSlider(),"SliderB")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PanelParameters")
            .setProperty("variable","b")
            .setProperty("value","0.2549000000000001")
            .setProperty("minimum","-5.0")
            .setProperty("maximum","5.0")
            .setProperty("format",_simulation.translateString("View.SliderB.format","\"parameter b = 0.00\""))
            .setProperty("ticks","21")
            .setProperty("dragaction","_model._method_for_SliderB_dragaction()")
            .setProperty("action","_model._method_for_SliderB_action()")
            .getObject();
    ParamM = (JLabel) addElement(new ControlLabel(),"ParamM")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PanelParameters")
            .setProperty("text",_simulation.translateString("View.ParamM.text","\"  parameter m (integer)\""))
            .getObject();
    // Editable number field bound to m. read(String) fetches m with getInt, and the field's action
    // runs _method_for_m_action() on the model.
    m = (JTextField) addElement(new ControlParsedNumberField(),"m")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","PanelParameters")
            .setProperty("variable","m")
            .setProperty("value","3")
            .setProperty("format",_simulation.translateString("View.m.format","\"   0\""))
            .setProperty("editable","true")
            .setProperty("action","_model._method_for_m_action()")
            .setProperty("foreground","BLUE")
            .setProperty("font","Monospaced,BOLD,14")
            .getObject();
    panelSelection = (JPanel) addElement(new ControlPanel(),"panelSelection")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","Panel")
            .setProperty("layout","FLOW:left,20,0")
            .getObject();
    // Starts selected and is bound to showNAE, which controls whether naeherung22 is drawn.
    Naeherung = (JCheckBox) addElement(new ControlCheckBox(),"Naeherung")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelSelection")
            .setProperty("variable","showNAE")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.Naeherung.text","\"approximation\""))
            .getObject();
    // Starts selected and is bound to showERR, which controls whether fehler22 is drawn.
    Fehler = (JCheckBox) addElement(new ControlCheckBox(),"Fehler")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelSelection")
            .setProperty("variable","showERR")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.Fehler.text","\"difference\""))
            .getObject();
    // Never shown: it starts invisible and reset sets it invisible again.
    hiddenPanel = (JPanel) addElement(new ControlPanel(),"hiddenPanel")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelSelection")
            .setProperty("layout","border")
            .setProperty("visible","false")
            .getObject();
    // Bound to Fx with x as its independent variable and not editable. It sits inside the
    // invisible hiddenPanel, so it stays off screen while still bound to Fx, and its action calls
    // the model.
    FieldFx2 = (FunctionTextField) addElement(new ControlFunction(),"FieldFx2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","hiddenPanel")
            .setProperty("variable","%Fx%")
            .setProperty("independent","x")
            .setProperty("editable","false")
            .setProperty("javaSyntax","false")
            .setProperty("action","_model._method_for_FieldFx2_action()")
            .getObject();
    hoechste_Ordnung = (JLabel) addElement(new ControlLabel(),"hoechste_Ordnung")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelSelection")
            .setProperty("text",_simulation.translateString("View.hoechste_Ordnung.text","\" order\""))
            .setProperty("foreground","RED")
            .setProperty("font","Monospaced,BOLD,14")
            .getObject();
    // minus and plus change the order only through their model actions.
    minus = (JButton) addElement(new ControlButton(),"minus")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelSelection")
            .setProperty("text",_simulation.translateString("View.minus.text","\"- 1 \""))
            .setProperty("action","_model._method_for_minus_action()")
            .getObject();
    // Not editable, and its variable is the result of a model method rather than a plain model
    // field. The displayed order therefore changes only through model code such as the minus and
    // plus actions.
    Ordnung = (JTextField) addElement(new ControlParsedNumberField(),"Ordnung")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelSelection")
            .setProperty("variable","%_model._method_for_Ordnung_variable()%")
            .setProperty("value","3")
            .setProperty("format",_simulation.translateString("View.Ordnung.format","\" 0\""))
            .setProperty("editable","false")
            .setProperty("action","_model._method_for_Ordnung_action()")
            .setProperty("size",_simulation.translateString("View.Ordnung.size","\"30,30\""))
            .setProperty("background","WHITE")
            .setProperty("foreground","RED")
            .setProperty("font","Monospaced,BOLD,14")
            .getObject();
    plus = (JButton) addElement(new ControlButton(),"plus")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelSelection")
            .setProperty("text",_simulation.translateString("View.plus.text","\"+1\""))
            .setProperty("action","_model._method_for_plus_action()")
            .getObject();
    // Its action runs _method_for_buttonReset_action() on the model; this view's reset method is
    // not called directly here.
    buttonReset = (JButton) addElement(new ControlButton(),"buttonReset")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","panelSelection")
            .setProperty("text",_simulation.translateString("View.buttonReset.text","\"reset\""))
            .setProperty("action","_model._method_for_buttonReset_action()")
            .getObject();
  }
  
  /**
   * Restores only the constant properties set in createControl. Bound properties are not set again
   * here and come back through propagateValues: the variable, the x and y arrays, the visibility
   * of naeherung22 and fehler22, minimumX, maximumX and the actions. All flags are then set to
   * true, and super.reset() runs last.
   */
  public void reset() {
    getElement("Taylorentwicklung")
            .setProperty("title",_simulation.translateString("View.Taylorentwicklung.title","\"Taylor expansion\""))
            .setProperty("visible","true");
    getElement("plottingPanel2")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumY","-1.2")
            .setProperty("maximumY","1.2")
            .setProperty("axesType","CARTESIAN3")
            .setProperty("titleX",_simulation.translateString("View.plottingPanel2.titleX","\"x\""))
            .setProperty("titleY",_simulation.translateString("View.plottingPanel2.titleY","\"y\""))
            .setProperty("TLmessage",_simulation.translateString("View.plottingPanel2.TLmessage","\"red function; blue Taylor approximation; green difference\""));
    getElement("naeherung22")
            .setProperty("closed","false")
            .setProperty("secondaryColor","BLUE")
            .setProperty("stroke","2");
    getElement("funktion22")
            .setProperty("visible","true")
            .setProperty("closed","false")
            .setProperty("secondaryColor","RED")
            .setProperty("stroke","2");
    getElement("fehler22")
            .setProperty("closed","false")
            .setProperty("secondaryColor","GREEN")
            .setProperty("stroke","2");
    getElement("Aufpunkt22")
            .setProperty("sizex",".15")
            .setProperty("sizey","0.09")
            .setProperty("enabled","true")
            .setProperty("secondaryColor","BLUE")
            .setProperty("color","MAGENTA")
            .setProperty("stroke","2");
    // Looked up without any setProperty, so nothing on Panel changes; the same holds for
    // panelSelection.
    getElement("Panel");
    getElement("PanelFx")
            .setProperty("size",_simulation.translateString("View.PanelFx.size","\"0,60\""));
    getElement("Funktion")
            .setProperty("text",_simulation.translateString("View.Funktion.text","\"function\""))
            .setProperty("alignment","CENTER");
    getElement("Beschreibung")
            .setProperty("text",_simulation.translateString("View.Beschreibung.text","\"description\""))
            .setProperty("alignment","CENTER");
    getElement("cBFunktion")
            .setProperty("editable","true")
            .setProperty("size",_simulation.translateString("View.cBFunktion.size","\"150,0\""));
    getElement("beschreibung")
            .setProperty("editable","false")
            .setProperty("background","WHITE");
    getElement("PanelParameters")
            .setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,40\""));
    // Both sliders get their createControl start value and range back, whatever the user had moved
    // them to.
    getElement("SliderA")
            .setProperty("value","0.2549000000000001")
            .setProperty("minimum","-5")
            .setProperty("maximum","5")
            .setProperty("format",_simulation.translateString("View.SliderA.format","\"parameter a = 0.00\""))
            .setProperty("ticks","21");
    getElement("SliderB")
            .setProperty("value","0.2549000000000001")
            .setProperty("minimum","-5.0")
            .setProperty("maximum","5.0")
            .setProperty("format",_simulation.translateString("View.SliderB.format","\"parameter b = 0.00\""))
            .setProperty("ticks","21");
    getElement("ParamM")
            .setProperty("text",_simulation.translateString("View.ParamM.text","\"  parameter m (integer)\""));
    // The displayed value goes back to 3, as set in createControl, separately from whatever value
    // the model's m holds.
    getElement("m")
            .setProperty("value","3")
            .setProperty("format",_simulation.translateString("View.m.format","\"   0\""))
            .setProperty("editable","true")
            .setProperty("foreground","BLUE")
            .setProperty("font","Monospaced,BOLD,14");
    getElement("panelSelection");
    getElement("Naeherung")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.Naeherung.text","\"approximation\""));
    getElement("Fehler")
            .setProperty("selected","true")
            .setProperty("text",_simulation.translateString("View.Fehler.text","\"difference\""));
    getElement("hiddenPanel")
            .setProperty("visible","false");
    // FieldFx2 keeps editing and Java syntax off, as in createControl.
    getElement("FieldFx2")
            .setProperty("editable","false")
            .setProperty("javaSyntax","false");
    getElement("hoechste_Ordnung")
            .setProperty("text",_simulation.translateString("View.hoechste_Ordnung.text","\" order\""))
            .setProperty("foreground","RED")
            .setProperty("font","Monospaced,BOLD,14");
    getElement("minus")
            .setProperty("text",_simulation.translateString("View.minus.text","\"- 1 \""));
    getElement("Ordnung")
            .setProperty("value","3")
            .setProperty("format",_simulation.translateString("View.Ordnung.format","\" 0\""))
            .setProperty("editable","false")
            .setProperty("size",_simulation.translateString("View.Ordnung.size","\"30,30\""))
            .setProperty("background","WHITE")
            .setProperty("foreground","RED")
            .setProperty("font","Monospaced,BOLD,14");
    getElement("plus")
            .setProperty("text",_simulation.translateString("View.plus.text","\"+1\""));
    getElement("buttonReset")
            .setProperty("text",_simulation.translateString("View.buttonReset.text","\"reset\""));
    // Every flag returns to true, so blocks set by blockVariable are dropped and the next
    // propagateValues writes every model variable again.
    __n_canBeChanged__ = true;
    __d_canBeChanged__ = true;
    __ordnung_canBeChanged__ = true;
    __aufpunkt_canBeChanged__ = true;
    __yAufpunkt_canBeChanged__ = true;
    __min_canBeChanged__ = true;
    __max_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __yFehler_canBeChanged__ = true;
    __yNaeherung_canBeChanged__ = true;
    __yAbl1_canBeChanged__ = true;
    __yAbl2_canBeChanged__ = true;
    __yAbl3_canBeChanged__ = true;
    __yAbl4_canBeChanged__ = true;
    __fehler_canBeChanged__ = true;
    __naeherung_canBeChanged__ = true;
    __dy_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __q_canBeChanged__ = true;
    __p_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __ableitung_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __showNAE_canBeChanged__ = true;
    __showERR_canBeChanged__ = true;
    __showINT_canBeChanged__ = true;
    __fAuswahl_canBeChanged__ = true;
    __auswahlANI_canBeChanged__ = true;
    __Fx_canBeChanged__ = true;
    __functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;
    __minList_canBeChanged__ = true;
    __maxList_canBeChanged__ = true;
    __init_canBeChanged__ = true;
    // Called only after the widget properties and flags have been restored.
    super.reset();
  }
  
}
