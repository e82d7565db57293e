/*
 * Builds a Swing and 3D interface for a simulation of the vector field around charged particles,
 * and keeps named view variables in step with fields of the model. The constructor links view and
 * model to each other, builds every element on the Swing event thread, runs an update before and
 * after that build, and only then registers one listener per variable. read(String) copies view
 * values into the model, while propagateValues pushes model values back into the view.
 * blockVariable and read share one boolean flag per variable, which decides whether
 * propagateValues may overwrite that variable, and reset sets every flag back to true.
 */
package LanriVan.Fields_Vector.e_Vectorfield_3D_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShapeSet3D;
import org.colos.ejs.library.control.drawing3d.ControlVectorField3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlRadioButton;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementSurface;
import org.opensourcephysics.drawing3d.Set;
import org.opensourcephysics.drawing3d.VectorField;

/**
 * The view of the simulation: builds the interface elements and keeps them in sync with the model.
 */
class e_Vectorfield_3DView extends EjsControl implements View {
  //----------------------------------------------------------------------------
  // VARIABLE DECLARATION
  //----------------------------------------------------------------------------

  private e_Vectorfield_3DSimulation 	 _simulation=null;
  /**
   * Typed model taken from the simulation; the constructor also stores this view in the model's
   * _view field, so model and view hold references to each other.
   */
  private e_Vectorfield_3D			 _model     =null;

  // Interface objects

  public  Component   mainFrame;
  /**
   * These public element fields stay null until createControl has run, and they are then set to
   * the objects that getObject() returns, cast to the declared types.
   */
  public  JPanel      chargePanel;
  public  JButton     resetButton;
  public  JLabel      nLabel;
  public  JTextField  nChargeField;
  public  JButton    Polarity;
  public  JPanel      slider;
  public  JSliderDouble      arrowLength;
  public  JSliderDouble      supressedLevels;
  public  JSliderDouble      zLevel;
  public  JPanel      WahlAnblick;
  public  JRadioButton      persp;
  public  JRadioButton      nopersp;
  public  JRadioButton      xy;
  public  JRadioButton      yz;
  public  JRadioButton      xz;
  public  DrawingPanel3D      drawingPanel3D;
  public  VectorField      vectorField3D;
  public  Set              particleSet3D;
  public  ElementSurface      analyticSurface3D;


  // whether the view may still write each model variable (cleared by blockVariable)
  private boolean __o_canBeChanged__ = true;
  /**
   * propagateValues writes a variable into the view only while its flag is true; blockVariable
   * clears a flag, and both read of the same name and reset set it back to true.
   */
  private boolean __pol_canBeChanged__ = true;
  private boolean __l_canBeChanged__ = true;
  private boolean __perspektive_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __ey_canBeChanged__ = true;
  private boolean __ex_canBeChanged__ = true;
  private boolean __ez_canBeChanged__ = true;
  private boolean __mag_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __z_canBeChanged__ = true;
  private boolean __q_canBeChanged__ = true;
  private boolean __colors_canBeChanged__ = true;
  private boolean __x1_canBeChanged__ = true;
  private boolean __y1_canBeChanged__ = true;
  private boolean __z1_canBeChanged__ = true;
  private boolean __h_canBeChanged__ = true;

  /**
   * Constructor e_Vectorfield_3DView
   */
  public e_Vectorfield_3DView(e_Vectorfield_3DSimulation simulation, String _windowName, Frame _frame) {
    // The simulation, window name and frame go to EjsControl before any element exists.
    super(simulation, _windowName, _frame);
    _simulation = simulation;
    // The cast assumes the simulation's model is an e_Vectorfield_3D; any other model type fails
    // here with a ClassCastException.
    _model = (e_Vectorfield_3D) simulation.getModel();
    _model._view = this;
    // Registers the simulation and model under the names that action strings in createControl use,
    // such as "_model._onExit()".
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before the view exists, so the first update below works with freshly
    // reset model values.
    _model._resetModel();
    initialize();
    // Simulation updates stay off while the view is built and synchronized, and are switched back
    // on after the second update.
    setUpdateSimulation(false);
    try {
      // If the jnlp.codebase system property is missing or is not a valid URL, the exception is
      // swallowed and no user codebase is set.
      this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception e) {
    }
    update(); // Let the _model reflect the view (this may change the _model values)
    // Elements must be created on the Swing event thread; invokeAndWait blocks this constructor
    // until createControl finishes, so the element fields are set before the menu entries and the
    // second update run.
    if(SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
      	SwingUtilities.invokeAndWait(new Runnable() {
      	  public void run() {
      	  	createControl();
      	  }
      	});
      } catch (InvocationTargetException e) {
        // A failure inside createControl is only printed and construction continues, possibly with
        // some elements missing.
        e.printStackTrace();
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
    }
    // Runs only after createControl, so the menu entries can refer to elements that now exist.
    addElementsMenuEntries();
    update();   // Let the view reflect the _model
    setUpdateSimulation(true);
    // Each model variable is bound to apply with its own name, and these listeners are registered
    // only after the view has been built and synchronized.
    addListener("o","apply(\"o\")");
    addListener("pol","apply(\"pol\")");
    addListener("l","apply(\"l\")");
    addListener("perspektive","apply(\"perspektive\")");
    addListener("m","apply(\"m\")");
    addListener("ey","apply(\"ey\")");
    addListener("ex","apply(\"ex\")");
    addListener("ez","apply(\"ez\")");
    addListener("mag","apply(\"mag\")");
    addListener("n","apply(\"n\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("z","apply(\"z\")");
    addListener("q","apply(\"q\")");
    addListener("colors","apply(\"colors\")");
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("z1","apply(\"z1\")");
    addListener("h","apply(\"h\")");
  }

  /**
   * Does nothing; values are read one at a time by read(String)
   */
   public void read() { }

   /**
    * Reads one value for the given name
    */
   public void read(String _name) {
     // Each branch tests its own distinct name, so at most one branch runs per call; an unknown
     // name changes nothing. Reading a variable also sets its flag back to true, ending any block
     // placed on it by blockVariable.
     if("o".equals(_name)){ 
     _model.o = getInt("o");
     __o_canBeChanged__ = true;
   }
     if("pol".equals(_name)){ 
     _model.pol = getBoolean("pol");
     __pol_canBeChanged__ = true;
   }
     if("l".equals(_name)){ 
     _model.l = getDouble("l");
     __l_canBeChanged__ = true;
   }
     if("perspektive".equals(_name)){ 
     _model.perspektive = getInt("perspektive");
     __perspektive_canBeChanged__ = true;
   }
     if("m".equals(_name)){ 
     _model.m = getInt("m");
     __m_canBeChanged__ = true;
   }
     if("ey".equals(_name)){ 
     // The view's 3D array is copied cell by cell into the model's existing array, and each
     // dimension is clamped to the shorter of the two lengths. For example, a 10x10x10 view value
     // and an 8x8x8 model array copy only indices 0 to 7 in each dimension. A smaller view value
     // leaves the model's remaining cells unchanged, and the model array keeps its own size and
     // identity.
     double[][][] _Value = (double[][][]) getValue("ey").getObject();
   int _NewSize = _Value.length;
   if(_NewSize > _model.ey.length) _NewSize = _model.ey.length;
   for(int _i =0; _i<_NewSize; _i++){
     int _NewSize1 = _Value[_i].length;
   if(_NewSize1 > _model.ey[_i].length) _NewSize1 = _model.ey[_i].length;
   for(int _j =0; _j<_NewSize1; _j++){
     int _NewSize2 = _Value[_i][_j].length;
   if(_NewSize2 > _model.ey[_i][_j].length) _NewSize2 = _model.ey[_i][_j].length;
   for(int _k =0; _k<_NewSize2; _k++){
     _model.ey[_i][_j][_k] = _Value[_i][_j][_k];
   }
   }
   }
     __ey_canBeChanged__ = true;
   }
     if("ex".equals(_name)){ 
     // Same clamped 3D copy as for ey, applied to the x component array.
     double[][][] _Value = (double[][][]) getValue("ex").getObject();
   int _NewSize = _Value.length;
   if(_NewSize > _model.ex.length) _NewSize = _model.ex.length;
   for(int _i =0; _i<_NewSize; _i++){
     int _NewSize1 = _Value[_i].length;
   if(_NewSize1 > _model.ex[_i].length) _NewSize1 = _model.ex[_i].length;
   for(int _j =0; _j<_NewSize1; _j++){
     int _NewSize2 = _Value[_i][_j].length;
   if(_NewSize2 > _model.ex[_i][_j].length) _NewSize2 = _model.ex[_i][_j].length;
   for(int _k =0; _k<_NewSize2; _k++){
     _model.ex[_i][_j][_k] = _Value[_i][_j][_k];
   }
   }
   }
     __ex_canBeChanged__ = true;
   }
     if("ez".equals(_name)){ 
     // Same clamped 3D copy, applied to the z component array.
     double[][][] _Value = (double[][][]) getValue("ez").getObject();
   int _NewSize = _Value.length;
   if(_NewSize > _model.ez.length) _NewSize = _model.ez.length;
   for(int _i =0; _i<_NewSize; _i++){
     int _NewSize1 = _Value[_i].length;
   if(_NewSize1 > _model.ez[_i].length) _NewSize1 = _model.ez[_i].length;
   for(int _j =0; _j<_NewSize1; _j++){
     int _NewSize2 = _Value[_i][_j].length;
   if(_NewSize2 > _model.ez[_i][_j].length) _NewSize2 = _model.ez[_i][_j].length;
   for(int _k =0; _k<_NewSize2; _k++){
     _model.ez[_i][_j][_k] = _Value[_i][_j][_k];
   }
   }
   }
     __ez_canBeChanged__ = true;
   }
     if("mag".equals(_name)){ 
     // Same clamped 3D copy, applied to the magnitude array that the vector field uses for
     // colouring.
     double[][][] _Value = (double[][][]) getValue("mag").getObject();
   int _NewSize = _Value.length;
   if(_NewSize > _model.mag.length) _NewSize = _model.mag.length;
   for(int _i =0; _i<_NewSize; _i++){
     int _NewSize1 = _Value[_i].length;
   if(_NewSize1 > _model.mag[_i].length) _NewSize1 = _model.mag[_i].length;
   for(int _j =0; _j<_NewSize1; _j++){
     int _NewSize2 = _Value[_i][_j].length;
   if(_NewSize2 > _model.mag[_i][_j].length) _NewSize2 = _model.mag[_i][_j].length;
   for(int _k =0; _k<_NewSize2; _k++){
     _model.mag[_i][_j][_k] = _Value[_i][_j][_k];
   }
   }
   }
     __mag_canBeChanged__ = true;
   }
     if("n".equals(_name)){ 
     _model.n = getInt("n");
     __n_canBeChanged__ = true;
   }
     if("x".equals(_name)){ 
     // One-dimensional version of the clamped copy: with a view array of length 5 and a model
     // array of length 3, only x[0] to x[2] are written.
     double[] _Value = (double[]) getValue("x").getObject();
   int _NewSize = _Value.length;
   if(_NewSize > _model.x.length) _NewSize = _model.x.length;
   for(int _i =0; _i<_NewSize; _i++){
     _model.x[_i] = _Value[_i];
   }
     __x_canBeChanged__ = true;
   }
     if("y".equals(_name)){ 
     double[] _Value = (double[]) getValue("y").getObject();
   int _NewSize = _Value.length;
   if(_NewSize > _model.y.length) _NewSize = _model.y.length;
   for(int _i =0; _i<_NewSize; _i++){
     _model.y[_i] = _Value[_i];
   }
     __y_canBeChanged__ = true;
   }
     if("z".equals(_name)){ 
     double[] _Value = (double[]) getValue("z").getObject();
   int _NewSize = _Value.length;
   if(_NewSize > _model.z.length) _NewSize = _model.z.length;
   for(int _i =0; _i<_NewSize; _i++){
     _model.z[_i] = _Value[_i];
   }
     __z_canBeChanged__ = true;
   }
     if("q".equals(_name)){ 
     // Clamped copy into q; no element built in createControl is bound to q.
     double[] _Value = (double[]) getValue("q").getObject();
   int _NewSize = _Value.length;
   if(_NewSize > _model.q.length) _NewSize = _model.q.length;
   for(int _i =0; _i<_NewSize; _i++){
     _model.q[_i] = _Value[_i];
   }
     __q_canBeChanged__ = true;
   }
     if("colors".equals(_name)){ 
     // The colour objects are copied by reference into the model's colors array, using the same
     // clamping to the shorter length.
     Object[] _Value = (Object[]) getValue("colors").getObject();
   int _NewSize = _Value.length;
   if(_NewSize > _model.colors.length) _NewSize = _model.colors.length;
   for(int _i =0; _i<_NewSize; _i++){
     _model.colors[_i] = _Value[_i];
   }
     __colors_canBeChanged__ = true;
   }
     if("x1".equals(_name)){ 
     // Scalar variables are assigned directly from the view's typed getter.
     _model.x1 = getDouble("x1");
     __x1_canBeChanged__ = true;
   }
     if("y1".equals(_name)){ 
     _model.y1 = getDouble("y1");
     __y1_canBeChanged__ = true;
   }
     if("z1".equals(_name)){ 
     _model.z1 = getDouble("z1");
     __z1_canBeChanged__ = true;
   }
     if("h".equals(_name)){ 
     _model.h = getDouble("h");
     __h_canBeChanged__ = true;
   }
   }

   /**
    * Writes to the model/element variables the values of the private variables
    */
   @Override
   public void propagateValues() {
     // Play and pause state is pushed on every call, whatever the variable flags are set to.
     setValue("_isPlaying",_simulation.isPlaying());
     setValue("_isPaused",_simulation.isPaused());
   // Each model variable is written only while its flag is true. Arrays are passed as the model's
   // own array objects.
   if(__o_canBeChanged__) setValue("o",_model.o);
   if(__pol_canBeChanged__) setValue("pol",_model.pol);
   if(__l_canBeChanged__) setValue("l",_model.l);
   if(__perspektive_canBeChanged__) setValue("perspektive",_model.perspektive);
   if(__m_canBeChanged__) setValue("m",_model.m);
   if(__ey_canBeChanged__) setValue("ey",_model.ey);
   if(__ex_canBeChanged__) setValue("ex",_model.ex);
   if(__ez_canBeChanged__) setValue("ez",_model.ez);
   if(__mag_canBeChanged__) setValue("mag",_model.mag);
   if(__n_canBeChanged__) setValue("n",_model.n);
   if(__x_canBeChanged__) setValue("x",_model.x);
   if(__y_canBeChanged__) setValue("y",_model.y);
   if(__z_canBeChanged__) setValue("z",_model.z);
   if(__q_canBeChanged__) setValue("q",_model.q);
   if(__colors_canBeChanged__) setValue("colors",_model.colors);
   if(__x1_canBeChanged__) setValue("x1",_model.x1);
   if(__y1_canBeChanged__) setValue("y1",_model.y1);
   if(__z1_canBeChanged__) setValue("z1",_model.z1);
   if(__h_canBeChanged__) setValue("h",_model.h);
   }

   /**
    * Disables the automatic notification of changes for the given private variable
    * @param _name
    */
   public void blockVariable(String _name) {
     // Only an exact name match clears a flag; the flag then stays false until read of the same
     // name or reset runs.
     if("o".equals(_name)) __o_canBeChanged__ = false;
     if("pol".equals(_name)) __pol_canBeChanged__ = false;
     if("l".equals(_name)) __l_canBeChanged__ = false;
     if("perspektive".equals(_name)) __perspektive_canBeChanged__ = false;
     if("m".equals(_name)) __m_canBeChanged__ = false;
     if("ey".equals(_name)) __ey_canBeChanged__ = false;
     if("ex".equals(_name)) __ex_canBeChanged__ = false;
     if("ez".equals(_name)) __ez_canBeChanged__ = false;
     if("mag".equals(_name)) __mag_canBeChanged__ = false;
     if("n".equals(_name)) __n_canBeChanged__ = false;
     if("x".equals(_name)) __x_canBeChanged__ = false;
     if("y".equals(_name)) __y_canBeChanged__ = false;
     if("z".equals(_name)) __z_canBeChanged__ = false;
     if("q".equals(_name)) __q_canBeChanged__ = false;
     if("colors".equals(_name)) __colors_canBeChanged__ = false;
     if("x1".equals(_name)) __x1_canBeChanged__ = false;
     if("y1".equals(_name)) __y1_canBeChanged__ = false;
     if("z1".equals(_name)) __z1_canBeChanged__ = false;
     if("h".equals(_name)) __h_canBeChanged__ = false;
   }

   /** Builds the interface elements */
    private void createControl() {

    	// An invisible frame is registered first under a fixed name, and no field keeps a
    	// reference to it.
    	addElement(new ControlFrame()                    		,"_TOP_SECRET_")
.setProperty("waitForReset","true")
.setProperty("visible","false")
.setProperty("background","green")
    	.setProperty("size","100,100")
    ;

    	// Each element follows the same pattern: addElement registers it under a name, the
    	// setProperty chain configures it, and getObject returns the underlying component. The
    	// _ejs_SecondAction_ property on every element calls updateAfterModelAction after that
    	// element's action. Title and size come from translateString, which falls back to the
    	// given default.
    	mainFrame     = (Component) addElement(new ControlFrame()                    		,"mainFrame")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("exit","true")
.setProperty("onExit","_model._onExit()")
.setProperty("waitForReset","true")
.setProperty("title",_simulation.translateString("View.mainFrame.title","\"3D vector field of charged particles\""))
.setProperty("layout","border")
.setProperty("visible","true")
.setProperty("location","0,0")
    	.setProperty("size", _simulation.translateString("View.mainFrame.size","\"625,625\""))
    	.getObject();

    	// Bottom panel of the main frame; the reset button, particle-count label and field,
    	// polarity button and slider panel are all placed inside it.
    	chargePanel     = (JPanel) addElement(new ControlPanel()                    		,"chargePanel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","south")
.setProperty("parent","mainFrame")
.setProperty("layout","FLOW:center,0,0")
    	.setProperty("size", _simulation.translateString("View.chargePanel.size","\"80,80\""))
    	.getObject();

    	resetButton     = (JButton) addElement(new ControlButton()                    		,"resetButton")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","south")
.setProperty("parent","chargePanel")
    	.setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""))
    	.setProperty("image", _simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
.setProperty("action","_model._method_for_resetButton_action()")
    	.getObject();

    	nLabel     = (JLabel) addElement(new ControlLabel()                    		,"nLabel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","west")
.setProperty("parent","chargePanel")
    	.setProperty("text",_simulation.translateString("View.nLabel.text","\"number of particles  = \""))
    	.getObject();

    	// Bound to the model's n with a starting value of 2; the "00" format shows the count with
    	// two digits, and editing it runs the model's nChargeField action.
    	nChargeField     = (JTextField) addElement(new ControlParsedNumberField()                    		,"nChargeField")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","chargePanel")
.setProperty("variable","n")
.setProperty("value","2")
.setProperty("format",_simulation.translateString("View.nChargeField.format","00"))
.setProperty("editable","true")
.setProperty("action","_model._method_for_nChargeField_action()")
    	.setProperty("size", _simulation.translateString("View.nChargeField.size","40,24"))
    	.getObject();

    	// Two-state button bound to pol, with one model method called when switching on and
    	// another when switching off.
    	Polarity     = (JButton) addElement(new ControlTwoStateButton()                    		,"Polarity")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","chargePanel")
.setProperty("variable","pol")
    	.setProperty("textOn",_simulation.translateString("View.Polarity.textOn","\"   polarity uniform  \""))
    	.setProperty("actionOn","_model._method_for_Polarity_actionOn()")
    	.setProperty("textOff",_simulation.translateString("View.Polarity.textOff","\"polarity alternating\""))
    	.setProperty("actionOff","_model._method_for_Polarity_actionOff()")
    	.getObject();

    	slider     = (JPanel) addElement(new ControlPanel()                    		,"slider")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","chargePanel")
.setProperty("layout","HBOX")
    	.getObject();

    	// Bound to l in the range 0.01 to 0.2; the vector field's length property is also l, so
    	// this slider sets the drawn arrow length.
    	arrowLength     = (JSliderDouble) addElement(new ControlSlider()                    		,"arrowLength")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","west")
.setProperty("parent","slider")
.setProperty("variable","l")
.setProperty("value","0.07")
.setProperty("minimum","0.01")
.setProperty("maximum","0.2")
    	.setProperty("format", _simulation.translateString("View.arrowLength.format","\"arrow length = 0.00\""))
    	.getObject();

    	// Bound to o, which is also the vector field's invisibleLevel. Its maximum is a %...%
    	// expression computed by a model method rather than a fixed constant.
    	supressedLevels     = (JSliderDouble) addElement(new ControlSlider()                    		,"supressedLevels")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","slider")
.setProperty("variable","o")
.setProperty("minimum","0.0")
.setProperty("maximum","%_model._method_for_supressedLevels_maximum()%")
    	.setProperty("format", _simulation.translateString("View.supressedLevels.format","\"supressed levels = 0\""))
    	.getObject();

    	// Bound to h from -1 to 1 with a start of -1. The analytic surface's z function is 0*x1+h,
    	// so this slider moves a flat plane through the same -1 to 1 z range that the drawing
    	// panel shows.
    	zLevel     = (JSliderDouble) addElement(new ControlSlider()                    		,"zLevel")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","east")
.setProperty("parent","slider")
.setProperty("variable","h")
.setProperty("value","-1")
.setProperty("minimum","-1")
.setProperty("maximum","1")
    	.setProperty("format", _simulation.translateString("View.zLevel.format","\"test plane z = 0\""))
    	.getObject();

    	// Top panel of the main frame that holds the perspective and projection radio buttons side
    	// by side.
    	WahlAnblick     = (JPanel) addElement(new ControlPanel()                    		,"WahlAnblick")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","north")
.setProperty("parent","mainFrame")
.setProperty("layout","HBOX")
    	.setProperty("size", _simulation.translateString("View.WahlAnblick.size","\"0,60\""))
.setProperty("border","0,10,10,10")
    	.getObject();

    	// The view radio buttons use constant "true" or "false" variable values instead of model
    	// variables, so choosing a view takes effect only through each button's actionon method in
    	// the model; only persp starts selected.
    	persp     = (JRadioButton) addElement(new ControlRadioButton()                    		,"persp")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","WahlAnblick")
.setProperty("variable","true")
.setProperty("selected","true")
    	.setProperty("text",_simulation.translateString("View.persp.text","\"perspective\""))
    	.setProperty("actionon","_model._method_for_persp_actionon()")
    	.getObject();

    	nopersp     = (JRadioButton) addElement(new ControlRadioButton()                    		,"nopersp")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","WahlAnblick")
.setProperty("variable","false")
    	.setProperty("text",_simulation.translateString("View.nopersp.text","\"no perspective\""))
    	.setProperty("actionon","_model._method_for_nopersp_actionon()")
    	.getObject();

    	xy     = (JRadioButton) addElement(new ControlRadioButton()                    		,"xy")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","WahlAnblick")
.setProperty("variable","true")
    	.setProperty("text",_simulation.translateString("View.xy.text","\"XY projection\""))
    	.setProperty("actionon","_model._method_for_xy_actionon()")
    	.getObject();

    	yz     = (JRadioButton) addElement(new ControlRadioButton()                    		,"yz")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","WahlAnblick")
.setProperty("variable","true")
    	.setProperty("text",_simulation.translateString("View.yz.text","\"YZ projection\""))
    	.setProperty("actionon","_model._method_for_yz_actionon()")
    	.getObject();

    	xz     = (JRadioButton) addElement(new ControlRadioButton()                    		,"xz")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","WahlAnblick")
.setProperty("variable","true")
    	.setProperty("text",_simulation.translateString("View.xz.text","\"XZ projection\""))
    	.setProperty("actionon","_model._method_for_xz_actionon()")
    	.getObject();

    	// Shows a cube from -1 to 1 on every axis. The projection mode is bound to the model's
    	// perspektive value, and the camera starts at fixed values that reset restores.
    	drawingPanel3D     = (DrawingPanel3D) addElement(new ControlDrawingPanel3D()                    		,"drawingPanel3D")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("position","center")
.setProperty("parent","mainFrame")
.setProperty("minimumX","-1.0")
.setProperty("maximumX","1.0")
.setProperty("minimumY","-1.0")
.setProperty("maximumY","1.0")
.setProperty("minimumZ","-1.0")
.setProperty("maximumZ","1.0")
.setProperty("projectionMode","perspektive")
.setProperty("cameraAzimuth","-0.3449584368043785")
.setProperty("cameraAltitude","0.14000897162801246")
.setProperty("cameraFocusX","0.0")
.setProperty("cameraFocusY","0.06000000000000001")
.setProperty("cameraFocusZ","-0.02")
.setProperty("cameraRotation","0.0")
.setProperty("cameraDistanceToScreen","2.6399999999999997")
.setProperty("allowQuickRedraw","false")
.setProperty("background","WHITE")
    	.getObject();

    	// The arrows take their components from ex, ey and ez and their colour from mag. Colours
    	// run from green to blue over a fixed 0 to 10 range, because autoscale is off.
    	vectorField3D     = (VectorField) addElement(new ControlVectorField3D()                    		,"vectorField3D")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel3D")
.setProperty("xcomponent","ex")
.setProperty("ycomponent","ey")
.setProperty("zcomponent","ez")
.setProperty("length","l")
.setProperty("style","ARROW")
.setProperty("mincolor","GREEN")
.setProperty("maxcolor","BLUE")
.setProperty("magnitude","mag")
.setProperty("autoscale","false")
.setProperty("minimum","0")
.setProperty("maximum","10")
.setProperty("invisibleLevel","o")
    	.getObject();

    	// Draws n shapes at positions x, y and z with fill colours from colors, all read from the
    	// model arrays that read(String) fills.
    	particleSet3D     = (Set) addElement(new ControlShapeSet3D()                    		,"particleSet3D")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel3D")
.setProperty("numberOfElements","n")
.setProperty("x","x")
.setProperty("y","y")
.setProperty("z","z")
.setProperty("enabledPosition","true")
.setProperty("fillColor","colors")
    	.getObject();

    	// The surface is sampled on a 3x3 grid over x1 and y1 in -1 to 1, which gives a flat plane
    	// whose height is always h.
    	analyticSurface3D     = (ElementSurface) addElement(new ControlAnalyticSurface3D()                    		,"analyticSurface3D")
.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
.setProperty("parent","drawingPanel3D")
.setProperty("points1","3")
.setProperty("min1","-1")
.setProperty("max1","1")
.setProperty("variable1","x1")
.setProperty("points2","3")
.setProperty("min2","-1")
.setProperty("max2","1")
.setProperty("variable2","y1")
.setProperty("functionx","x1")
.setProperty("functiony","y1")
.setProperty("functionz","0*x1+h")
.setProperty("lineColor","BLUE")
.setProperty("fillColor","YELLOW")
    	.getObject();

    }

   /**
    * Re-initializes the values of the interface objects
    */
   @Override
   public void reset() {

    	// Re-applies only constant and translated properties. Variable bindings, actions, the
    	// projection mode and the supressedLevels maximum are not set again here.
    	getElement("mainFrame")
.setProperty("title",_simulation.translateString("View.mainFrame.title","\"3D vector field of charged particles\""))
.setProperty("visible","true")
    	;

    	getElement("chargePanel")
    	.setProperty("size", _simulation.translateString("View.chargePanel.size","\"80,80\""))
    	;

    	getElement("resetButton")
    	.setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""))
    	.setProperty("image", _simulation.translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"))
    	;

    	getElement("nLabel")
    	.setProperty("text",_simulation.translateString("View.nLabel.text","\"number of particles  = \""))
    	;

    	// Restores the count field's display value of 2 along with its format, editability and
    	// size.
    	getElement("nChargeField")
.setProperty("value","2")
.setProperty("format",_simulation.translateString("View.nChargeField.format","00"))
.setProperty("editable","true")
    	.setProperty("size", _simulation.translateString("View.nChargeField.size","40,24"))
    	;

    	getElement("Polarity")
    	.setProperty("textOn",_simulation.translateString("View.Polarity.textOn","\"   polarity uniform  \""))
    	.setProperty("textOff",_simulation.translateString("View.Polarity.textOff","\"polarity alternating\""))
    	;

    	getElement("slider")
    	;

    	// Restores the arrow-length slider's starting value and its 0.01 to 0.2 range.
    	getElement("arrowLength")
.setProperty("value","0.07")
.setProperty("minimum","0.01")
.setProperty("maximum","0.2")
    	.setProperty("format", _simulation.translateString("View.arrowLength.format","\"arrow length = 0.00\""))
    	;

    	getElement("supressedLevels")
.setProperty("minimum","0.0")
    	.setProperty("format", _simulation.translateString("View.supressedLevels.format","\"supressed levels = 0\""))
    	;

    	// Restores the plane-height slider to -1 and its range to -1 to 1.
    	getElement("zLevel")
.setProperty("value","-1")
.setProperty("minimum","-1")
.setProperty("maximum","1")
    	.setProperty("format", _simulation.translateString("View.zLevel.format","\"test plane z = 0\""))
    	;

    	getElement("WahlAnblick")
    	.setProperty("size", _simulation.translateString("View.WahlAnblick.size","\"0,60\""))
.setProperty("border","0,10,10,10")
    	;

    	// Puts persp back as the selected view button; the other view buttons only get their
    	// variable and text restored.
    	getElement("persp")
.setProperty("variable","true")
.setProperty("selected","true")
    	.setProperty("text",_simulation.translateString("View.persp.text","\"perspective\""))
    	;

    	getElement("nopersp")
.setProperty("variable","false")
    	.setProperty("text",_simulation.translateString("View.nopersp.text","\"no perspective\""))
    	;

    	getElement("xy")
.setProperty("variable","true")
    	.setProperty("text",_simulation.translateString("View.xy.text","\"XY projection\""))
    	;

    	getElement("yz")
.setProperty("variable","true")
    	.setProperty("text",_simulation.translateString("View.yz.text","\"YZ projection\""))
    	;

    	getElement("xz")
.setProperty("variable","true")
    	.setProperty("text",_simulation.translateString("View.xz.text","\"XZ projection\""))
    	;

    	// Restoring the camera values undoes any rotation or zoom the user made in the drawing
    	// panel.
    	getElement("drawingPanel3D")
.setProperty("minimumX","-1.0")
.setProperty("maximumX","1.0")
.setProperty("minimumY","-1.0")
.setProperty("maximumY","1.0")
.setProperty("minimumZ","-1.0")
.setProperty("maximumZ","1.0")
.setProperty("cameraAzimuth","-0.3449584368043785")
.setProperty("cameraAltitude","0.14000897162801246")
.setProperty("cameraFocusX","0.0")
.setProperty("cameraFocusY","0.06000000000000001")
.setProperty("cameraFocusZ","-0.02")
.setProperty("cameraRotation","0.0")
.setProperty("cameraDistanceToScreen","2.6399999999999997")
.setProperty("allowQuickRedraw","false")
.setProperty("background","WHITE")
    	;

    	// Restores the vector field's colour range; its component, length and invisible-level
    	// bindings are left as they are.
    	getElement("vectorField3D")
.setProperty("mincolor","GREEN")
.setProperty("maxcolor","BLUE")
.setProperty("autoscale","false")
.setProperty("minimum","0")
.setProperty("maximum","10")
    	;

    	getElement("particleSet3D")
.setProperty("enabledPosition","true")
    	;

    	// Rebuilds the plane surface with the same 3x3 grid and z function used in createControl.
    	getElement("analyticSurface3D")
.setProperty("points1","3")
.setProperty("min1","-1")
.setProperty("max1","1")
.setProperty("variable1","x1")
.setProperty("points2","3")
.setProperty("min2","-1")
.setProperty("max2","1")
.setProperty("variable2","y1")
.setProperty("functionx","x1")
.setProperty("functiony","y1")
.setProperty("functionz","0*x1+h")
.setProperty("lineColor","BLUE")
.setProperty("fillColor","YELLOW")
    	;
     // reset variables to be modifiable
   __o_canBeChanged__ = true;
   // Every flag is set back to true before super.reset runs, so the next propagateValues writes
   // all model variables into the view again.
   __pol_canBeChanged__ = true;
   __l_canBeChanged__ = true;
   __perspektive_canBeChanged__ = true;
   __m_canBeChanged__ = true;
   __ey_canBeChanged__ = true;
   __ex_canBeChanged__ = true;
   __ez_canBeChanged__ = true;
   __mag_canBeChanged__ = true;
   __n_canBeChanged__ = true;
   __x_canBeChanged__ = true;
   __y_canBeChanged__ = true;
   __z_canBeChanged__ = true;
   __q_canBeChanged__ = true;
   __colors_canBeChanged__ = true;
   __x1_canBeChanged__ = true;
   __y1_canBeChanged__ = true;
   __z1_canBeChanged__ = true;
   __h_canBeChanged__ = true;
    // Runs after the flags are set back, so the base class reset sees every variable as writable.
    super.reset();
   }
}
