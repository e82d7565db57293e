/*
 * Builds and drives the Swing window that sets a Riemann lower-sum plot beside a Lebesgue plot of
 * x*x, with reset and slider controls, and keeps its twenty named view variables in step with the
 * fields of the e_Lebesgue_integral model. The constructor resets the model, builds every element
 * on the event dispatch thread, and then registers one listener per variable. Values flow from
 * model to view in propagateValues and from view to model in read(String). A per-variable flag
 * sits between the two: blockVariable clears it, read or reset sets it again, and while it is
 * cleared the model value is not pushed to the view.
 */
package LanriVan.Calculus.e_Lebesgue_integral_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

class e_Lebesgue_integralView extends EjsControl implements View  {
  /**
   * Simulation that owns this view; it supplies the model, the play/pause state and the translated
   * strings used for titles and labels.
   */
  private e_Lebesgue_integralSimulation _simulation;
  /**
   * Model whose public fields are read and written by name; the constructor stores a back
   * reference to this view in it.
   */
  private e_Lebesgue_integral _model;
  
  /**
   * Handles to the created elements, assigned only inside createControl, so they are null until
   * the constructor's createControl call has finished.
   */
  public Component plottingFrame;
  public JPanel graphs;
  public PlottingPanel2D Riemann;
  public InteractivePoligon Funktion;
  public InteractivePoligon Nullinie;
  public InteractivePoligon formal_integral;
  public ElementSet vertikal;
  public ElementSet vertikal_verschoben;
  public ElementSet horizontal;
  public InteractiveParticle begin;
  public InteractiveParticle end;
  public InteractiveArrow intervall;
  public InteractiveArrow ystart;
  public InteractiveArrow yend;
  public InteractiveParticle Infimum;
  public PlottingPanel2D Lebesgue;
  public InteractivePoligon Funktion2;
  public InteractivePoligon Nullinie2;
  public InteractivePoligon formal_integral2;
  public ElementSet vertikal2;
  public ElementSet vertikal_verschoben2;
  public ElementSet horizontal2;
  public InteractiveParticle begin2;
  public InteractiveParticle end2;
  public InteractiveArrow intervall2;
  public InteractiveArrow ystart2;
  public InteractiveArrow yend2;
  public InteractiveParticle L_Integral;
  public ElementSet masz;
  public ElementSet complement;
  public JPanel operate;
  public JButton resetButton;
  public JSliderDouble Anfangswert;
  public JSliderDouble Zahl;
  /**
   * One flag per view variable, all starting true. propagateValues writes a model value to the
   * view only while its flag is true; blockVariable clears it, and read(String) or reset sets it
   * again.
   */
  private boolean __n_canBeChanged__ = true, __x_canBeChanged__ = true, __y_canBeChanged__ = true, 
              __x1_canBeChanged__ = true, __y1_canBeChanged__ = true, __delta_canBeChanged__ = true, 
              __begin_canBeChanged__ = true, __end_canBeChanged__ = true, __inf_canBeChanged__ = true, 
              __sup_canBeChanged__ = true, __xr_canBeChanged__ = true, __yr_canBeChanged__ = true, 
              __deltar_canBeChanged__ = true, __yr1_canBeChanged__ = true, __Ir_canBeChanged__ = true, 
              __Il_canBeChanged__ = true, __m_canBeChanged__ = true, __ym0_canBeChanged__ = true, 
              __ymy_canBeChanged__ = true, __c_canBeChanged__ = true;
  
  /**
   * Wires the view to its simulation and model, builds the interface and installs listeners; the
   * order of the steps matters, as noted below.
   */
  public e_Lebesgue_integralView(e_Lebesgue_integralSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // The simulation's model must be an e_Lebesgue_integral, or this cast throws a
    // ClassCastException and the view is never built.
    _model = (e_Lebesgue_integral) _simulation.getModel();
    // Gives the model a reference to this view before any model method is called from the view.
    _model._view = this;
    
    // Register the objects that actions can refer to
    addTarget("_simulation",_simulation);
    // Registered names are the targets that action strings such as
    // "_model._method_for_resetButton_action()" are resolved against in createControl.
    addTarget("_model",_model);
    
    // ---------------------- constructor --------------------------
    // Initialize all variables
    _model._resetModel();
    
    initialize();
    // Simulation updating is turned off while the elements are built and both update calls run,
    // and turned on again only after the second update.
    setUpdateSimulation(false);
    // When the jnlp.codebase system property is missing or not a valid URL, the exception is
    // dropped and no user codebase is set; construction goes on either way.
    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
    // First pass copies the freshly reset model values into the view variables before any element
    // exists.
    update();
    // Swing components must be created on the event dispatch thread, so createControl runs
    // directly when already on it and otherwise through invokeAndWait.
    if(SwingUtilities.isEventDispatchThread()) {
      createControl();
    } else { 
      // invokeAndWait blocks until createControl returns, so the fields it assigns are set before
      // the following lines run; either exception is printed and construction goes on.
      try { SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } }); } 
      catch(InvocationTargetException exc) { exc.printStackTrace(); } 
      catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    // Called only after createControl, once every element named there exists.
    addElementsMenuEntries();
    // Second update pushes the current model values into the elements that now exist.
    update();
    setUpdateSimulation(true);
    // ---------------------- listeners --------------------------
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("delta","apply(\"delta\")");
    addListener("begin","apply(\"begin\")");
    addListener("end","apply(\"end\")");
    addListener("inf","apply(\"inf\")");
    addListener("sup","apply(\"sup\")");
    addListener("xr","apply(\"xr\")");
    addListener("yr","apply(\"yr\")");
    addListener("deltar","apply(\"deltar\")");
    addListener("yr1","apply(\"yr1\")");
    addListener("Ir","apply(\"Ir\")");
    addListener("Il","apply(\"Il\")");
    addListener("m","apply(\"m\")");
    addListener("ym0","apply(\"ym0\")");
    addListener("ymy","apply(\"ymy\")");
    addListener("c","apply(\"c\")");
  }
  
  /**
   * Does nothing; single variables are read by read(String).
   */
  public void read() { }
   
  /**
   * Copies the value of a single view variable into the model
   * and allows the view to change it again.
   */
  public void read(String _variable) {
    // Each branch compares the name once; only the matching branch runs, and an unknown name
    // changes nothing. Scalars are read with getInt or getDouble, arrays through
    // getValue(...).getObject().
    if("n".equals(_variable)) {
      // n is read as an int, while delta, begin, end and deltar below are read as doubles.
      _model.n =  getInt("n");
      __n_canBeChanged__ = true;
    }
    if("x".equals(_variable)) {
      // The view value must hold a double[] for this cast to succeed. Elements are copied into the
      // existing model array, so the model keeps its own array object.
      double[] _inObj = (double[]) getValue("x").getObject(); int _size = _inObj.length;
      // Copy length is the shorter of the two lengths. For example, a view array of 7 into a model
      // array of 5 copies indices 0 to 4; a view array of 3 into a model array of 5 copies indices
      // 0 to 2 and leaves indices 3 and 4 at their old values.
      if(_size > _model.x.length) _size = _model.x.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.x[_i]= _inObj[_i];
      // Once the model holds the view's value, model-to-view writes for x are allowed again.
      __x_canBeChanged__ = true;
    }
    if("y".equals(_variable)) {
      // Same bounded element copy as for x, applied to y.
      double[] _inObj = (double[]) getValue("y").getObject(); int _size = _inObj.length;
      if(_size > _model.y.length) _size = _model.y.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.y[_i]= _inObj[_i];
      __y_canBeChanged__ = true;
    }
    if("x1".equals(_variable)) {
      // Same bounded element copy for x1; only the first min(view length, model length) entries
      // change.
      double[] _inObj = (double[]) getValue("x1").getObject(); int _size = _inObj.length;
      if(_size > _model.x1.length) _size = _model.x1.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.x1[_i]= _inObj[_i];
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_variable)) {
      // Same bounded element copy for y1.
      double[] _inObj = (double[]) getValue("y1").getObject(); int _size = _inObj.length;
      if(_size > _model.y1.length) _size = _model.y1.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.y1[_i]= _inObj[_i];
      __y1_canBeChanged__ = true;
    }
    if("delta".equals(_variable)) {
      // Scalars are assigned directly; there is no length to clamp.
      _model.delta =  getDouble("delta");
      __delta_canBeChanged__ = true;
    }
    if("begin".equals(_variable)) {
      _model.begin =  getDouble("begin");
      __begin_canBeChanged__ = true;
    }
    if("end".equals(_variable)) {
      _model.end =  getDouble("end");
      __end_canBeChanged__ = true;
    }
    if("inf".equals(_variable)) {
      // Same bounded element copy for inf; surplus view entries are ignored.
      double[] _inObj = (double[]) getValue("inf").getObject(); int _size = _inObj.length;
      if(_size > _model.inf.length) _size = _model.inf.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.inf[_i]= _inObj[_i];
      __inf_canBeChanged__ = true;
    }
    if("sup".equals(_variable)) {
      // Same bounded element copy for sup.
      double[] _inObj = (double[]) getValue("sup").getObject(); int _size = _inObj.length;
      if(_size > _model.sup.length) _size = _model.sup.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.sup[_i]= _inObj[_i];
      __sup_canBeChanged__ = true;
    }
    if("xr".equals(_variable)) {
      // Same bounded element copy for xr.
      double[] _inObj = (double[]) getValue("xr").getObject(); int _size = _inObj.length;
      if(_size > _model.xr.length) _size = _model.xr.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.xr[_i]= _inObj[_i];
      __xr_canBeChanged__ = true;
    }
    if("yr".equals(_variable)) {
      // Same bounded element copy for yr.
      double[] _inObj = (double[]) getValue("yr").getObject(); int _size = _inObj.length;
      if(_size > _model.yr.length) _size = _model.yr.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.yr[_i]= _inObj[_i];
      __yr_canBeChanged__ = true;
    }
    if("deltar".equals(_variable)) {
      _model.deltar =  getDouble("deltar");
      __deltar_canBeChanged__ = true;
    }
    if("yr1".equals(_variable)) {
      // Same bounded element copy for yr1.
      double[] _inObj = (double[]) getValue("yr1").getObject(); int _size = _inObj.length;
      if(_size > _model.yr1.length) _size = _model.yr1.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.yr1[_i]= _inObj[_i];
      __yr1_canBeChanged__ = true;
    }
    if("Ir".equals(_variable)) {
      // Same bounded element copy for Ir.
      double[] _inObj = (double[]) getValue("Ir").getObject(); int _size = _inObj.length;
      if(_size > _model.Ir.length) _size = _model.Ir.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.Ir[_i]= _inObj[_i];
      __Ir_canBeChanged__ = true;
    }
    if("Il".equals(_variable)) {
      // Same bounded element copy for Il.
      double[] _inObj = (double[]) getValue("Il").getObject(); int _size = _inObj.length;
      if(_size > _model.Il.length) _size = _model.Il.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.Il[_i]= _inObj[_i];
      __Il_canBeChanged__ = true;
    }
    if("m".equals(_variable)) {
      // Same bounded element copy for m.
      double[] _inObj = (double[]) getValue("m").getObject(); int _size = _inObj.length;
      if(_size > _model.m.length) _size = _model.m.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.m[_i]= _inObj[_i];
      __m_canBeChanged__ = true;
    }
    if("ym0".equals(_variable)) {
      // Same bounded element copy for ym0.
      double[] _inObj = (double[]) getValue("ym0").getObject(); int _size = _inObj.length;
      if(_size > _model.ym0.length) _size = _model.ym0.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.ym0[_i]= _inObj[_i];
      __ym0_canBeChanged__ = true;
    }
    if("ymy".equals(_variable)) {
      // Same bounded element copy for ymy.
      double[] _inObj = (double[]) getValue("ymy").getObject(); int _size = _inObj.length;
      if(_size > _model.ymy.length) _size = _model.ymy.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.ymy[_i]= _inObj[_i];
      __ymy_canBeChanged__ = true;
    }
    if("c".equals(_variable)) {
      // Same bounded element copy for c, the last of the fifteen array variables.
      double[] _inObj = (double[]) getValue("c").getObject(); int _size = _inObj.length;
      if(_size > _model.c.length) _size = _model.c.length; // avoid overflowing the array
      for(int _i = 0; _i <_size; _i++) _model.c[_i]= _inObj[_i];
      __c_canBeChanged__ = true;
    }
  }
  
   
  /**
   * Sets the view variables from the values of the model variables
   * that are not blocked.
   */
  @Override
  public void propagateValues(){
    // The play and pause states are pushed on every call with no flag check, unlike the model
    // variables below.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());        
    // Each model variable is written only while its flag is true, so a variable blocked by
    // blockVariable keeps its view value until read or reset sets the flag again.
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__x_canBeChanged__) setValue("x",_model.x);
    if(__y_canBeChanged__) setValue("y",_model.y);
    if(__x1_canBeChanged__) setValue("x1",_model.x1);
    if(__y1_canBeChanged__) setValue("y1",_model.y1);
    if(__delta_canBeChanged__) setValue("delta",_model.delta);
    if(__begin_canBeChanged__) setValue("begin",_model.begin);
    if(__end_canBeChanged__) setValue("end",_model.end);
    if(__inf_canBeChanged__) setValue("inf",_model.inf);
    if(__sup_canBeChanged__) setValue("sup",_model.sup);
    if(__xr_canBeChanged__) setValue("xr",_model.xr);
    if(__yr_canBeChanged__) setValue("yr",_model.yr);
    if(__deltar_canBeChanged__) setValue("deltar",_model.deltar);
    if(__yr1_canBeChanged__) setValue("yr1",_model.yr1);
    if(__Ir_canBeChanged__) setValue("Ir",_model.Ir);
    if(__Il_canBeChanged__) setValue("Il",_model.Il);
    if(__m_canBeChanged__) setValue("m",_model.m);
    if(__ym0_canBeChanged__) setValue("ym0",_model.ym0);
    if(__ymy_canBeChanged__) setValue("ymy",_model.ymy);
    if(__c_canBeChanged__) setValue("c",_model.c);
  }
  
  /**
   * Blocks all writing from the model to the corresponding
   * view variable, preventing loops.
   */
  public void blockVariable(String varname) {
    // Clears only the flag whose name matches; an unknown name leaves every flag unchanged. The
    // block lasts until read(String) for the same name or reset.
    if("n".equals(varname)) __n_canBeChanged__ = false;
    if("x".equals(varname)) __x_canBeChanged__ = false;
    if("y".equals(varname)) __y_canBeChanged__ = false;
    if("x1".equals(varname)) __x1_canBeChanged__ = false;
    if("y1".equals(varname)) __y1_canBeChanged__ = false;
    if("delta".equals(varname)) __delta_canBeChanged__ = false;
    if("begin".equals(varname)) __begin_canBeChanged__ = false;
    if("end".equals(varname)) __end_canBeChanged__ = false;
    if("inf".equals(varname)) __inf_canBeChanged__ = false;
    if("sup".equals(varname)) __sup_canBeChanged__ = false;
    if("xr".equals(varname)) __xr_canBeChanged__ = false;
    if("yr".equals(varname)) __yr_canBeChanged__ = false;
    if("deltar".equals(varname)) __deltar_canBeChanged__ = false;
    if("yr1".equals(varname)) __yr1_canBeChanged__ = false;
    if("Ir".equals(varname)) __Ir_canBeChanged__ = false;
    if("Il".equals(varname)) __Il_canBeChanged__ = false;
    if("m".equals(varname)) __m_canBeChanged__ = false;
    if("ym0".equals(varname)) __ym0_canBeChanged__ = false;
    if("ymy".equals(varname)) __ymy_canBeChanged__ = false;
    if("c".equals(varname)) __c_canBeChanged__ = false;
  }
  
  private void createControl() {
    // Hidden frame, created with visible set to false, that is never given a parent or stored in a
    // field.
    addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Main window with a border layout. Closing it runs the model's _onExit, and its title and
    // size come from translateString with a built-in fallback.
    plottingFrame = (Component) addElement(new ControlFrame(),"plottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Rieman and Lebesgue integral\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.plottingFrame.size","\"800,375\"")).getObject();
    // Graph row placed north in the main window; its HBOX layout sets the Riemann and Lebesgue
    // panels side by side.
    graphs = (JPanel) addElement(new ControlPanel(),"graphs").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","plottingFrame").setProperty("layout","HBOX").getObject();
    // Axis ranges are fixed at x 0 to 5 and y -1 to 25 with autoscale off; x*x reaches 25 at x =
    // 5, so the curve fits the top edge.
    Riemann = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Riemann").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","graphs").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","5").setProperty("minimumY","-1").setProperty("maximumY","25").setProperty("title",_simulation.translateString("View.Riemann.title","\"Riemann integral (lower sum)\"")).setProperty("titleX",_simulation.translateString("View.Riemann.titleX","\"x\"")).setProperty("majorTicksX","false").setProperty("titleY",_simulation.translateString("View.Riemann.titleY","\"y\"")).setProperty("majorTicksY","false").getObject();
    // Sampled at 50 points for x from -1 to 5 and drawn blue. Property values that name a model
    // variable, such as "x", bind to that variable, while plain numbers are constants.
    Funktion = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("points","50").setProperty("min","-1").setProperty("max","5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","x*x").setProperty("javaSyntax","false").setProperty("color","BLUE").setProperty("enabled","false").getObject();
    // Horizontal zero line, y = 0, sampled from -1 to 6.5.
    Nullinie = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","0").setProperty("javaSyntax","false").setProperty("color","MAGENTA").setProperty("enabled","false").getObject();
    // Plots xr^3/3 - begin^3/3, which is the area under x*x from begin to xr and is zero at xr =
    // begin. With begin = 1 and xr = 2 it gives 8/3 - 1/3 = 7/3, about 2.33.
    formal_integral = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"formal_integral").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","xr").setProperty("functionx","xr").setProperty("functiony","xr*xr*xr/3 - begin*begin*begin/3").setProperty("javaSyntax","false").setProperty("color","ORANGE").setProperty("enabled","false").getObject();
    // Values wrapped in % are model methods whose results set the property; here one sets the
    // element count. Segment i starts at (xr[i], 0) and rises by yr[i].
    vertikal = (ElementSet) addElement(new ControlArrowSet(),"vertikal").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("elementnumber","%_model._method_for_vertikal_elementnumber()%").setProperty("x","xr").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","yr").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").getObject();
    // Vertical segments at x1[i] from the axis up by inf[i]; the count comes from a model method.
    vertikal_verschoben = (ElementSet) addElement(new ControlArrowSet(),"vertikal_verschoben").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("elementnumber","%_model._method_for_vertikal_verschoben_elementnumber()%").setProperty("x","x1").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","inf").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").getObject();
    // Horizontal segments at height yr[i] running from xr[i] for width deltar, one width shared by
    // every segment.
    horizontal = (ElementSet) addElement(new ControlArrowSet(),"horizontal").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("elementnumber","%_model._method_for_horizontal_elementnumber()%").setProperty("x","xr").setProperty("y","yr").setProperty("sizex","deltar").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").getObject();
    // Marker at x = begin on the axis; it moves with the begin variable rather than by dragging,
    // since enabled is false.
    begin = (InteractiveParticle) addElement(new ControlParticle(),"begin").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("x","begin").setProperty("y","0").setProperty("sizex","0.05").setProperty("sizey","0.35").setProperty("enabled","false").setProperty("dragaction","_model._method_for_begin_dragaction()").getObject();
    // Created with enabled true, so this is the draggable marker on the Riemann plot; dragging it
    // runs the model's end drag method. Only end, end2 and complement are created enabled.
    end = (InteractiveParticle) addElement(new ControlParticle(),"end").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("x","end").setProperty("y","-0.02386363636363642").setProperty("sizex","0.1").setProperty("sizey","0.7").setProperty("enabled","true").setProperty("dragaction","_model._method_for_end_dragaction()").setProperty("color","MAGENTA").getObject();
    // Thick segment along the axis from begin, with its length set by a model method.
    intervall = (InteractiveArrow) addElement(new ControlArrow(),"intervall").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("x","begin").setProperty("y","0").setProperty("sizex","%_model._method_for_intervall_sizex()%").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").setProperty("stroke","2").getObject();
    // The two vertical arrows rise at begin and at end, with heights from model methods.
    ystart = (InteractiveArrow) addElement(new ControlArrow(),"ystart").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("x","begin").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","%_model._method_for_ystart_sizey()%").setProperty("enabled","false").setProperty("color","GREEN").getObject();
    yend = (InteractiveArrow) addElement(new ControlArrow(),"yend").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("x","end").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","%_model._method_for_yend_sizey()%").setProperty("enabled","false").setProperty("color","GREEN").getObject();
    // Red point at x = end whose height comes from a model method; its colour matches the red
    // point in the Lebesgue panel's message.
    Infimum = (InteractiveParticle) addElement(new ControlParticle(),"Infimum").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Riemann").setProperty("x","end").setProperty("y","%_model._method_for_Infimum_y()%").setProperty("sizex","0.1").setProperty("sizey","0.7").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLUE").setProperty("color","RED").getObject();
    // Same fixed axes as the Riemann panel, so the two plots can be compared point for point. The
    // bottom-right message gives the colour legend.
    Lebesgue = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Lebesgue").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","graphs").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","5").setProperty("minimumY","-1").setProperty("maximumY","25").setProperty("title",_simulation.translateString("View.Lebesgue.title","\"Lebesgue integral\"")).setProperty("titleX",_simulation.translateString("View.Lebesgue.titleX","\"x\"")).setProperty("majorTicksX","false").setProperty("titleY",_simulation.translateString("View.Lebesgue.titleY","\"y\"")).setProperty("majorTicksY","false").setProperty("BRmessage",_simulation.translateString("View.Lebesgue.BRmessage","\"blue: function, yellow: integral,  red point: rectangel sum\"")).getObject();
    // Same x*x curve as in the Riemann panel, over the same range and with the same 50 points.
    Funktion2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("points","50").setProperty("min","-1").setProperty("max","5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","x*x").setProperty("javaSyntax","false").setProperty("color","BLUE").setProperty("enabled","false").getObject();
    Nullinie2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","0").setProperty("javaSyntax","false").setProperty("color","MAGENTA").setProperty("enabled","false").getObject();
    // Same antiderivative curve as formal_integral, but its free variable is x instead of xr.
    formal_integral2 = (InteractivePoligon) addElement(new ControlAnalyticCurve(),"formal_integral2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","x*x*x/3- begin*begin*begin/3").setProperty("javaSyntax","false").setProperty("color","ORANGE").setProperty("enabled","false").getObject();
    // Vertical segments at x[i] up by inf[i]; the element count comes from a model method.
    vertikal2 = (ElementSet) addElement(new ControlArrowSet(),"vertikal2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("elementnumber","%_model._method_for_vertikal2_elementnumber()%").setProperty("x","x").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","inf").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").getObject();
    // Vertical segments at x1[i] up by inf[i], as in vertikal_verschoben.
    vertikal_verschoben2 = (ElementSet) addElement(new ControlArrowSet(),"vertikal_verschoben2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("elementnumber","%_model._method_for_vertikal_verschoben2_elementnumber()%").setProperty("x","x1").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","inf").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").getObject();
    // Horizontal segments starting at (x[i], y[i]) whose width is x1[i] itself, not a difference.
    horizontal2 = (ElementSet) addElement(new ControlArrowSet(),"horizontal2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("elementnumber","%_model._method_for_horizontal2_elementnumber()%").setProperty("x","x").setProperty("y","y").setProperty("sizex","x1").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").getObject();
    // Lebesgue copies of the begin and end markers, bound to the same begin and end variables.
    // Moving either marker therefore moves its twin in the other panel.
    begin2 = (InteractiveParticle) addElement(new ControlParticle(),"begin2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("x","begin").setProperty("y","0").setProperty("sizex","0.05").setProperty("sizey","0.35").setProperty("enabled","false").setProperty("dragaction","_model._method_for_begin2_dragaction()").getObject();
    end2 = (InteractiveParticle) addElement(new ControlParticle(),"end2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("x","end").setProperty("y","-0.02386363636363642").setProperty("sizex","0.1").setProperty("sizey","0.7").setProperty("enabled","true").setProperty("dragaction","_model._method_for_end2_dragaction()").setProperty("color","MAGENTA").getObject();
    // Axis segment and the two vertical arrows for this panel, sized by their own model methods.
    intervall2 = (InteractiveArrow) addElement(new ControlArrow(),"intervall2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("x","begin").setProperty("y","0").setProperty("sizex","%_model._method_for_intervall2_sizex()%").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").setProperty("stroke","2").getObject();
    ystart2 = (InteractiveArrow) addElement(new ControlArrow(),"ystart2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("x","begin").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","%_model._method_for_ystart2_sizey()%").setProperty("enabled","false").setProperty("color","GREEN").getObject();
    yend2 = (InteractiveArrow) addElement(new ControlArrow(),"yend2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("x","end").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","%_model._method_for_yend2_sizey()%").setProperty("enabled","false").setProperty("color","GREEN").getObject();
    // Red point at x = end whose height is set by a model method for this panel.
    L_Integral = (InteractiveParticle) addElement(new ControlParticle(),"L_Integral").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("x","end").setProperty("y","%_model._method_for_L_Integral_y()%").setProperty("sizex","0.1").setProperty("sizey","0.7").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLUE").setProperty("color","RED").getObject();
    // Draws exactly n red vertical segments, segment i at x = m[i] from ym0[i] rising by ymy[i];
    // the count follows the n slider directly.
    masz = (ElementSet) addElement(new ControlArrowSet(),"masz").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("elementnumber","n").setProperty("x","m").setProperty("y","ym0").setProperty("sizex","0").setProperty("sizey","ymy").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","RED").getObject();
    // Draws n red horizontal segments, segment i from (x[i], y[i]) with width c[i]; created with
    // enabled true.
    complement = (ElementSet) addElement(new ControlArrowSet(),"complement").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Lebesgue").setProperty("elementnumber","n").setProperty("x","x").setProperty("y","y").setProperty("sizex","c").setProperty("sizey","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","RED").getObject();
    // Control row placed south in the main window, with its contents centred and no gaps.
    operate = (JPanel) addElement(new ControlPanel(),"operate").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","plottingFrame").setProperty("layout","FLOW:center,0,0").getObject();
    // Pressing the button runs the model's reset action method.
    resetButton = (JButton) addElement(new ControlButton(),"resetButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","operate").setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\"")).setProperty("action","_model._method_for_resetButton_action()").getObject();
    // Slider bound to begin and starting at 1.0; its maximum is bound to the end variable, so the
    // slider cannot move begin past end.
    Anfangswert = (JSliderDouble) addElement(new ControlSlider(),"Anfangswert").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","operate").setProperty("variable","begin").setProperty("value","1.0").setProperty("minimum","0").setProperty("maximum","end").setProperty("format",_simulation.translateString("View.Anfangswert.format","\"unitial value = 0.00\"")).setProperty("dragaction","_model._method_for_Anfangswert_dragaction()").getObject();
    // Slider bound to n, ranging from 5 to 250 and starting at 5.0; press, drag and release each
    // run a separate model method.
    Zahl = (JSliderDouble) addElement(new ControlSlider(),"Zahl").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","operate").setProperty("variable","n").setProperty("value","5.0").setProperty("minimum","5").setProperty("maximum","250").setProperty("format",_simulation.translateString("View.Zahl.format","\"\u00eentervals n = 0\"")).setProperty("pressaction","_model._method_for_Zahl_pressaction()").setProperty("dragaction","_model._method_for_Zahl_dragaction()").setProperty("action","_model._method_for_Zahl_action()").getObject();
  }
  
  @Override
  public void reset() {
    // Only the title and visibility are reset; the frame's size and location stay as the user left
    // them.
    getElement("plottingFrame").setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Rieman and Lebesgue integral\"")).setProperty("visible","true");
    // Looked up with no properties set, so nothing on this panel changes.
    getElement("graphs");
    getElement("Riemann").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","5").setProperty("minimumY","-1").setProperty("maximumY","25").setProperty("title",_simulation.translateString("View.Riemann.title","\"Riemann integral (lower sum)\"")).setProperty("titleX",_simulation.translateString("View.Riemann.titleX","\"x\"")).setProperty("majorTicksX","false").setProperty("titleY",_simulation.translateString("View.Riemann.titleY","\"y\"")).setProperty("majorTicksY","false");
    getElement("Funktion").setProperty("points","50").setProperty("min","-1").setProperty("max","5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","x*x").setProperty("javaSyntax","false").setProperty("color","BLUE").setProperty("enabled","false");
    getElement("Nullinie").setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","0").setProperty("javaSyntax","false").setProperty("color","MAGENTA").setProperty("enabled","false");
    getElement("formal_integral").setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","xr").setProperty("functionx","xr").setProperty("functiony","xr*xr*xr/3 - begin*begin*begin/3").setProperty("javaSyntax","false").setProperty("color","ORANGE").setProperty("enabled","false");
    // Position x, height, element count and colour-bound values are not reapplied here; they keep
    // following xr, yr and the model method.
    getElement("vertikal").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN");
    getElement("vertikal_verschoben").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN");
    getElement("horizontal").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN");
    getElement("begin").setProperty("y","0").setProperty("sizex","0.05").setProperty("sizey","0.35").setProperty("enabled","false");
    // The draggable end marker keeps its enabled state and colour after a reset.
    getElement("end").setProperty("y","-0.02386363636363642").setProperty("sizex","0.1").setProperty("sizey","0.7").setProperty("enabled","true").setProperty("color","MAGENTA");
    getElement("intervall").setProperty("y","0").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").setProperty("stroke","2");
    getElement("ystart").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","GREEN");
    getElement("yend").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","GREEN");
    getElement("Infimum").setProperty("sizex","0.1").setProperty("sizey","0.7").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLUE").setProperty("color","RED");
    getElement("Lebesgue").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","0").setProperty("maximumX","5").setProperty("minimumY","-1").setProperty("maximumY","25").setProperty("title",_simulation.translateString("View.Lebesgue.title","\"Lebesgue integral\"")).setProperty("titleX",_simulation.translateString("View.Lebesgue.titleX","\"x\"")).setProperty("majorTicksX","false").setProperty("titleY",_simulation.translateString("View.Lebesgue.titleY","\"y\"")).setProperty("majorTicksY","false").setProperty("BRmessage",_simulation.translateString("View.Lebesgue.BRmessage","\"blue: function, yellow: integral,  red point: rectangel sum\""));
    getElement("Funktion2").setProperty("points","50").setProperty("min","-1").setProperty("max","5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","x*x").setProperty("javaSyntax","false").setProperty("color","BLUE").setProperty("enabled","false");
    getElement("Nullinie2").setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","0").setProperty("javaSyntax","false").setProperty("color","MAGENTA").setProperty("enabled","false");
    getElement("formal_integral2").setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","x*x*x/3- begin*begin*begin/3").setProperty("javaSyntax","false").setProperty("color","ORANGE").setProperty("enabled","false");
    getElement("vertikal2").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN");
    getElement("vertikal_verschoben2").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN");
    getElement("horizontal2").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN");
    getElement("begin2").setProperty("y","0").setProperty("sizex","0.05").setProperty("sizey","0.35").setProperty("enabled","false");
    getElement("end2").setProperty("y","-0.02386363636363642").setProperty("sizex","0.1").setProperty("sizey","0.7").setProperty("enabled","true").setProperty("color","MAGENTA");
    getElement("intervall2").setProperty("y","0").setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN").setProperty("stroke","2");
    getElement("ystart2").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","GREEN");
    getElement("yend2").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false").setProperty("color","GREEN");
    getElement("L_Integral").setProperty("sizex","0.1").setProperty("sizey","0.7").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLUE").setProperty("color","RED");
    // Only the constant properties are reapplied; the n count and the m, ym0 and ymy bindings keep
    // following the model.
    getElement("masz").setProperty("sizex","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","RED");
    getElement("complement").setProperty("sizey","0").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","RED");
    // Looked up with no properties set, so the control row is unchanged.
    getElement("operate");
    getElement("resetButton").setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""));
    // Value and minimum are reapplied, but the maximum stays bound to end.
    getElement("Anfangswert").setProperty("value","1.0").setProperty("minimum","0").setProperty("format",_simulation.translateString("View.Anfangswert.format","\"unitial value = 0.00\""));
    // Value and both limits 5 and 250 are reapplied, so the slider range is restored along with
    // its start value.
    getElement("Zahl").setProperty("value","5.0").setProperty("minimum","5").setProperty("maximum","250").setProperty("format",_simulation.translateString("View.Zahl.format","\"\u00eentervals n = 0\""));
    
    // Unblocks every variable so the next propagateValues writes all model values to the view
    // again.
    __n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __delta_canBeChanged__ = true;
    __begin_canBeChanged__ = true;
    __end_canBeChanged__ = true;
    __inf_canBeChanged__ = true;
    __sup_canBeChanged__ = true;
    __xr_canBeChanged__ = true;
    __yr_canBeChanged__ = true;
    __deltar_canBeChanged__ = true;
    __yr1_canBeChanged__ = true;
    __Ir_canBeChanged__ = true;
    __Il_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __ym0_canBeChanged__ = true;
    __ymy_canBeChanged__ = true;
    __c_canBeChanged__ = true;

    // Library reset runs only after the element properties and flags have been restored.
    super.reset();
  }
  
}
