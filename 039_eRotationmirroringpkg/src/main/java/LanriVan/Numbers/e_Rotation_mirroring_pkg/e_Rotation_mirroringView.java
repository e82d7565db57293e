/*
 * Builds and drives the Swing window of a two-panel geometry display and keeps it in step with a
 * model object obtained from the simulation. The constructor links view and model, builds every
 * element on the event dispatch thread in createControl, and registers listeners for eighteen
 * named variables. Model values flow out to the elements through propagateValues, and user changes
 * flow back through read(String), which writes them into the model's public fields. A per-variable
 * flag cleared by blockVariable stops propagateValues from overwriting that variable until
 * read(String) or reset sets the flag again.
 */
package LanriVan.Numbers.e_Rotation_mirroring_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementSegment;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Each public element field is filled from addElement(...).getObject() inside createControl, so
 * all of them stay null until createControl has run.
 */
class e_Rotation_mirroringView extends EjsControl implements View
{
	/**
	 * Used for isPlaying and isPaused in propagateValues and for every translateString lookup in
	 * createControl and reset.
	 */
	private e_Rotation_mirroringSimulation _simulation=null;
	/**
	 * The model whose public fields n, x1 to y6, basic, ori, angle, a and b are read and written
	 * directly by name; its _view field points back to this object, so the link runs both ways.
	 */
	private e_Rotation_mirroring _model=null;

	/**
	 * Top-level frame with border layout; panel fills its north region and operate_Panel its south
	 * region.
	 */
	public Component plottingFrame;
	public javax.swing.JPanel panel;
	/**
	 * Left plot: holds the base polygon, the image drawn from x2/y2 and the image drawn from
	 * x3/y3, together with their labels.
	 */
	public PlottingPanel2D Rot_Ref;
	public InteractivePoligon Triangle;
	public InteractivePoligon rotated_Triangle;
	public InteractivePoligon mirrorImage;
	public ElementShape Zero;
	public ElementSegment mirrorLine;
	public ElementText A;
	public ElementText B;
	public ElementText C;
	public ElementText text_1;
	public ElementText text_12;
	public ElementText text_13;
	/**
	 * Right plot: same axis setup as Rot_Ref, but draws the x4 to y6 arrays.
	 */
	public PlottingPanel2D Ref_Rot;
	public InteractivePoligon Triangle2;
	public InteractivePoligon mirrorImage2;
	public InteractivePoligon rotated_Triangle2;
	/**
	 * Draws the same x6/y6 arrays as rotated_Triangle2 in the same colour, but its visibility
	 * follows a instead of b.
	 */
	public InteractivePoligon mirrorImage3;
	public ElementShape Zero2;
	public ElementSegment mirrorLine2;
	public ElementText A2;
	public ElementText B2;
	public ElementText C2;
	public ElementText text_14;
	public ElementText text_122;
	public ElementText text_132;
	public javax.swing.JPanel operate_Panel;
	/**
	 * Bound to the model variable ori in createControl.
	 */
	public JSliderDouble slider2;
	public JButton reset;
	/**
	 * Bound to the model variable basic in createControl.
	 */
	public JSliderDouble slider;

	/**
	 * One flag per listened variable, all starting true. propagateValues pushes a variable only
	 * while its flag is true; blockVariable clears it, and read(String) and reset set it again.
	 */
	private boolean __n_canBeChanged__ = true, __x1_canBeChanged__ = true, __y1_canBeChanged__ = true, __x2_canBeChanged__ = true, __y2_canBeChanged__ = true, __x3_canBeChanged__ = true, __y3_canBeChanged__ = true, __basic_canBeChanged__ = true, __ori_canBeChanged__ = true, __angle_canBeChanged__ = true, __a_canBeChanged__ = true, __b_canBeChanged__ = true, __x4_canBeChanged__ = true, __y4_canBeChanged__ = true, __x5_canBeChanged__ = true, __y5_canBeChanged__ = true, __x6_canBeChanged__ = true, __y6_canBeChanged__ = true;

  /**
   * The order of steps matters: model link, reset and initialize first, then element creation on
   * the event dispatch thread, then a final update, and only then the listeners, so no listener
   * fires while the elements are being built.
   */
  public e_Rotation_mirroringView(e_Rotation_mirroringSimulation _simulation, String _name, Frame _frame)
  {
    super( _simulation,_name,_frame );
		this._simulation = _simulation;
    // getModel must return an e_Rotation_mirroring, otherwise this cast throws ClassCastException
    // and the view is never built.
    this._model = (e_Rotation_mirroring)_simulation.getModel();
    // Assigned before _resetModel and initialize run, so model code called from them already finds
    // a non-null _view.
    this._model._view = this;
    // Registers both objects under the names used as prefixes in the action and expression strings
    // of createControl, such as _model._onExit() and _model._method_for_A_x().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model is reset before initialize and the first update, so the first values pushed to the
    // view are the reset ones.
    _model._resetModel();
    initialize();
    // Stays false across element creation and both update calls, and is turned back on only after
    // the final update.
    setUpdateSimulation(false);

      // System.getProperty returns null when the property is absent, so the URL constructor throws
      // and the empty catch leaves the codebase unset.
      try { setUserCodebase(new java.net.URL( System.getProperty("jnlp.codebase") )); }
      catch(Exception exc) { } // running application

    update(); // Last commands before creating and rendering the view
 		// createControl creates Swing components, so it runs directly when already on the event
 		// dispatch thread and otherwise through invokeAndWait, which blocks this constructor until
 		// it has finished.
 		if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl(); 
 		else {
 			// If createControl throws, invokeAndWait wraps the error in an
 			// InvocationTargetException, which is only printed; construction goes on, and element
 			// fields after the failure point stay null.
 			try { javax.swing.SwingUtilities.invokeAndWait( new Runnable() {
 				public void run() { createControl(); } 
 			}); } 
 			catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); } 
 			catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
 		}

    addElementsMenuEntries();
    update(); // LAst setvalues() call before listening to changes
    setUpdateSimulation(true);

  // Each listener pairs a variable name with an action string carrying the same name.
  // read(String), propagateValues, blockVariable, reset and the flag declarations all handle
  // exactly these eighteen names, so adding a variable means changing all of those places
  // together.
  addListener( "n", "apply(\"n\")");
  addListener( "x1", "apply(\"x1\")");
  addListener( "y1", "apply(\"y1\")");
  addListener( "x2", "apply(\"x2\")");
  addListener( "y2", "apply(\"y2\")");
  addListener( "x3", "apply(\"x3\")");
  addListener( "y3", "apply(\"y3\")");
  addListener( "basic", "apply(\"basic\")");
  addListener( "ori", "apply(\"ori\")");
  addListener( "angle", "apply(\"angle\")");
  addListener( "a", "apply(\"a\")");
  addListener( "b", "apply(\"b\")");
  addListener( "x4", "apply(\"x4\")");
  addListener( "y4", "apply(\"y4\")");
  addListener( "x5", "apply(\"x5\")");
  addListener( "y5", "apply(\"y5\")");
  addListener( "x6", "apply(\"x6\")");
  addListener( "y6", "apply(\"y6\")");
  }

  /**
   * The no-argument read does nothing; values come back from the view one variable at a time
   * through read(String).
   */
  public void read() {
  }

  
  /**
   * Tests the name against every variable with independent ifs rather than else-ifs, so an unknown
   * name changes nothing. Scalars are fetched with getInt, getDouble or getBoolean; arrays are
   * copied element by element into the model's existing arrays, which are never replaced. Reading
   * a variable also sets its flag back to true, which ends any block on it.
   */
  public void read(String _name) {

    if( "n".equals(_name) ) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if( "x1".equals(_name) ) {
      // The value must be a double[] or the cast throws. The copy length is capped at the model
      // array length: a 5-element view array into a 3-element x1 copies indices 0 to 2, while a
      // 2-element view array leaves x1[2] unchanged.
      double _array_[] = (double[]) getValue("x1").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.x1.length ) _length_ =_model.x1.length;
      for(int i=0;i<_length_;i++) _model.x1[i] = _array_[i];
      __x1_canBeChanged__ = true;
    }
    if( "y1".equals(_name) ) {
      double _array_[] = (double[]) getValue("y1").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.y1.length ) _length_ =_model.y1.length;
      for(int i=0;i<_length_;i++) _model.y1[i] = _array_[i];
      __y1_canBeChanged__ = true;
    }
    if( "x2".equals(_name) ) {
      double _array_[] = (double[]) getValue("x2").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.x2.length ) _length_ =_model.x2.length;
      for(int i=0;i<_length_;i++) _model.x2[i] = _array_[i];
      __x2_canBeChanged__ = true;
    }
    if( "y2".equals(_name) ) {
      double _array_[] = (double[]) getValue("y2").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.y2.length ) _length_ =_model.y2.length;
      for(int i=0;i<_length_;i++) _model.y2[i] = _array_[i];
      __y2_canBeChanged__ = true;
    }
    if( "x3".equals(_name) ) {
      double _array_[] = (double[]) getValue("x3").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.x3.length ) _length_ =_model.x3.length;
      for(int i=0;i<_length_;i++) _model.x3[i] = _array_[i];
      __x3_canBeChanged__ = true;
    }
    if( "y3".equals(_name) ) {
      double _array_[] = (double[]) getValue("y3").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.y3.length ) _length_ =_model.y3.length;
      for(int i=0;i<_length_;i++) _model.y3[i] = _array_[i];
      __y3_canBeChanged__ = true;
    }
    if( "basic".equals(_name) ) {
      // basic is the variable bound to slider, so a move of that slider reaches the model through
      // this branch.
      _model.basic =  getDouble("basic");
      __basic_canBeChanged__ = true;
    }
    if( "ori".equals(_name) ) {
      // ori is the variable bound to slider2.
      _model.ori =  getDouble("ori");
      __ori_canBeChanged__ = true;
    }
    if( "angle".equals(_name) ) {
      // angle is copied with the same length cap as the coordinate arrays; no element in
      // createControl names it.
      double _array_[] = (double[]) getValue("angle").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.angle.length ) _length_ =_model.angle.length;
      for(int i=0;i<_length_;i++) _model.angle[i] = _array_[i];
      __angle_canBeChanged__ = true;
    }
    if( "a".equals(_name) ) {
      // a and b are the booleans named in the visible properties of several polygons and labels in
      // createControl.
      _model.a =  getBoolean("a");
      __a_canBeChanged__ = true;
    }
    if( "b".equals(_name) ) {
      _model.b =  getBoolean("b");
      __b_canBeChanged__ = true;
    }
    if( "x4".equals(_name) ) {
      double _array_[] = (double[]) getValue("x4").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.x4.length ) _length_ =_model.x4.length;
      for(int i=0;i<_length_;i++) _model.x4[i] = _array_[i];
      __x4_canBeChanged__ = true;
    }
    if( "y4".equals(_name) ) {
      double _array_[] = (double[]) getValue("y4").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.y4.length ) _length_ =_model.y4.length;
      for(int i=0;i<_length_;i++) _model.y4[i] = _array_[i];
      __y4_canBeChanged__ = true;
    }
    if( "x5".equals(_name) ) {
      double _array_[] = (double[]) getValue("x5").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.x5.length ) _length_ =_model.x5.length;
      for(int i=0;i<_length_;i++) _model.x5[i] = _array_[i];
      __x5_canBeChanged__ = true;
    }
    if( "y5".equals(_name) ) {
      double _array_[] = (double[]) getValue("y5").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.y5.length ) _length_ =_model.y5.length;
      for(int i=0;i<_length_;i++) _model.y5[i] = _array_[i];
      __y5_canBeChanged__ = true;
    }
    if( "x6".equals(_name) ) {
      double _array_[] = (double[]) getValue("x6").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.x6.length ) _length_ =_model.x6.length;
      for(int i=0;i<_length_;i++) _model.x6[i] = _array_[i];
      __x6_canBeChanged__ = true;
    }
    if( "y6".equals(_name) ) {
      double _array_[] = (double[]) getValue("y6").getObject();
      int _length_ = _array_.length;
      if( _length_ > _model.y6.length ) _length_ =_model.y6.length;
      for(int i=0;i<_length_;i++) _model.y6[i] = _array_[i];
      __y6_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values out to the view. _isPlaying and _isPaused are set on every call; each
   * other variable is pushed only while its flag is true, so a blocked variable is not overwritten
   * by this method.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__n_canBeChanged__) setValue("n", _model.n );
    if (__x1_canBeChanged__) setValue("x1", _model.x1);
    if (__y1_canBeChanged__) setValue("y1", _model.y1);
    if (__x2_canBeChanged__) setValue("x2", _model.x2);
    if (__y2_canBeChanged__) setValue("y2", _model.y2);
    if (__x3_canBeChanged__) setValue("x3", _model.x3);
    if (__y3_canBeChanged__) setValue("y3", _model.y3);
    if (__basic_canBeChanged__) setValue("basic", _model.basic );
    if (__ori_canBeChanged__) setValue("ori", _model.ori );
    if (__angle_canBeChanged__) setValue("angle", _model.angle);
    if (__a_canBeChanged__) setValue("a", _model.a );
    if (__b_canBeChanged__) setValue("b", _model.b );
    if (__x4_canBeChanged__) setValue("x4", _model.x4);
    if (__y4_canBeChanged__) setValue("y4", _model.y4);
    if (__x5_canBeChanged__) setValue("x5", _model.x5);
    if (__y5_canBeChanged__) setValue("y5", _model.y5);
    if (__x6_canBeChanged__) setValue("x6", _model.x6);
    if (__y6_canBeChanged__) setValue("y6", _model.y6);
  }

  /**
   * Clears the flag of the named variable so propagateValues skips it; unknown names are ignored.
   * The block lasts until read(String) for that name or reset sets the flag true again.
   */
  public void blockVariable(String _name) {
    if( "n".equals(_name) ) { __n_canBeChanged__ = false; }
    if( "x1".equals(_name) ) { __x1_canBeChanged__ = false; }
    if( "y1".equals(_name) ) { __y1_canBeChanged__ = false; }
    if( "x2".equals(_name) ) { __x2_canBeChanged__ = false; }
    if( "y2".equals(_name) ) { __y2_canBeChanged__ = false; }
    if( "x3".equals(_name) ) { __x3_canBeChanged__ = false; }
    if( "y3".equals(_name) ) { __y3_canBeChanged__ = false; }
    if( "basic".equals(_name) ) { __basic_canBeChanged__ = false; }
    if( "ori".equals(_name) ) { __ori_canBeChanged__ = false; }
    if( "angle".equals(_name) ) { __angle_canBeChanged__ = false; }
    if( "a".equals(_name) ) { __a_canBeChanged__ = false; }
    if( "b".equals(_name) ) { __b_canBeChanged__ = false; }
    if( "x4".equals(_name) ) { __x4_canBeChanged__ = false; }
    if( "y4".equals(_name) ) { __y4_canBeChanged__ = false; }
    if( "x5".equals(_name) ) { __x5_canBeChanged__ = false; }
    if( "y5".equals(_name) ) { __y5_canBeChanged__ = false; }
    if( "x6".equals(_name) ) { __x6_canBeChanged__ = false; }
    if( "y6".equals(_name) ) { __y6_canBeChanged__ = false; }
  }

  /**
   * Adds elements in containment order: the invisible frame, plottingFrame, panel, Rot_Ref with
   * its drawables, Ref_Rot with its drawables, then operate_Panel with the two sliders and the
   * reset button. Every element after the first frame gets updateAfterModelAction() as its second
   * action, and properties tied to the model, such as x, y, maxpoints, visible and variable, are
   * given by variable name.
   */
  private void createControl() {

    // An invisible 100 by 100 frame with no second action; only waitForReset, visible, background
    // and size are set on it, and reset never touches it.
    addElement( new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_" ) // A Frame
    .setProperty("waitForReset","true")
	   .setProperty("visible","false")
	   .setProperty("background","green")
	   .setProperty("size","100,100");

    // Closing this frame is set to exit and to run _model._onExit(); its title and size each pass
    // through translateString with a key and a quoted default.
    plottingFrame = (Component) addElement( new org.colos.ejs.library.control.swing.ControlFrame(),"plottingFrame" ) // A Frame
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("exit","true")
	   .setProperty("onExit","_model._onExit()")
	   .setProperty("waitForReset","true")
	   .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Symmetry operations:  rotation (R) und mirroring (M), applied to A \""))
	   .setProperty("layout","border")
	   .setProperty("visible","true")
	   .setProperty("location","-2,1")
	   .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"829,487\""))
	   .getObject();

    // Holds both plots; its flow layout is left aligned with zero gaps.
    panel = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(),"panel" ) // A Panel with several components
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("position","north")
	   .setProperty("parent","plottingFrame")
	   .setProperty("layout","FLOW:left,0,0")
	   .getObject();

    // Autoscaling is off on both axes and the x range is fixed at -2.5 to 2.5; square is set and
    // the size is 400 by 400.
    Rot_Ref = (PlottingPanel2D) addElement( new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Rot_Ref" ) // Object that plots graphics
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("position","west")
	   .setProperty("parent","panel")
	   .setProperty("autoscaleX","false")
	   .setProperty("autoscaleY","false")
	   .setProperty("minimumX","-2.5")
	   .setProperty("maximumX","2.5")
	   .setProperty("square","true")
	   .setProperty("title",_simulation.translateString("View.Rot_Ref.title","\"M(R(A)) (first  rotation, then mirroring)\""))
	   .setProperty("size",_simulation.translateString("View.Rot_Ref.size","\"400,400\""))
	   .getObject();

    // Base polygon built from x1/y1, with n as its maximum point count; closed, with a black
    // secondary colour and a four-component fill colour.
    Triangle = (InteractivePoligon) addElement( new org.colos.ejs.library.control.displayejs.ControlPoligon(),"Triangle" ) // A drawable poligon
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("maxpoints","n")
	   .setProperty("x","x1")
	   .setProperty("y","y1")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","255,192,128,100")
	   .getObject();

    // Polygon from x2/y2, shown only while a is true.
    rotated_Triangle = (InteractivePoligon) addElement( new org.colos.ejs.library.control.displayejs.ControlPoligon(),"rotated_Triangle" ) // A drawable poligon
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("maxpoints","n")
	   .setProperty("x","x2")
	   .setProperty("y","y2")
	   .setProperty("visible","a")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","0,255,128,100")
	   .getObject();

    // Polygon from x3/y3 with no visible property, so its display does not depend on a or b.
    mirrorImage = (InteractivePoligon) addElement( new org.colos.ejs.library.control.displayejs.ControlPoligon(),"mirrorImage" ) // A drawable poligon
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("maxpoints","n")
	   .setProperty("x","x3")
	   .setProperty("y","y3")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","128,255,255,100")
	   .getObject();

    // A WHEEL marker fixed at (-1.0, 0) with no fill.
    Zero = (ElementShape) addElement( new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"Zero" ) // Drawable shape in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("x","-1.0")
	   .setProperty("y","0")
	   .setProperty("style","WHEEL")
	   .setProperty("fillColor","None")
	   .getObject();

    // Vertical segment that starts at (0, -2) with sizeX 0 and sizeY 4, so it ends at (0, 2).
    mirrorLine = (ElementSegment) addElement( new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"mirrorLine" ) // Drawable segment in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("x","0")
	   .setProperty("y","-2")
	   .setProperty("sizeX","0")
	   .setProperty("sizeY","4")
	   .setProperty("lineColor","BLUE")
	   .setProperty("lineWidth","2")
	   .getObject();

    // The label position is given as % expressions calling model methods, so the label follows
    // model state rather than a fixed point.
    A = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"A" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("x","%_model._method_for_A_x()%")
	   .setProperty("y","%_model._method_for_A_y()%")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.A.text","\"A\""))
	   .getObject();

    // Shows R and is visible only while a is true, like rotated_Triangle.
    B = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"B" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("x","%_model._method_for_B_x()%")
	   .setProperty("y","%_model._method_for_B_y()%")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("visible","a")
	   .setProperty("text",_simulation.translateString("View.B.text","\"R\""))
	   .getObject();

    // Shows M and has no visible property, so unlike B it stays shown.
    C = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"C" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("x","%_model._method_for_C_x()%")
	   .setProperty("y","%_model._method_for_C_y()%")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.C.text","\"M\""))
	   .getObject();

    // Fixed caption at (-1.5, 2), drawn in red.
    text_1 = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text_1" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("x","-1.5")
	   .setProperty("y","2")
	   .setProperty("sizeX","1.3")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_1.text","\"base plain\""))
	   .setProperty("lineColor","RED")
	   .getObject();

    // Fixed caption at (1.3, 2.0), drawn in red.
    text_12 = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text_12" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("x","1.3")
	   .setProperty("y","2.0")
	   .setProperty("sizeX","1.3")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_12.text","\"mirror plane\""))
	   .setProperty("lineColor","RED")
	   .getObject();

    // Placed at (0, -2), the lower end of mirrorLine, in the same blue as that segment.
    text_13 = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text_13" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Rot_Ref")
	   .setProperty("x","0")
	   .setProperty("y","-2")
	   .setProperty("sizeX","1")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_13.text","\"mirror\""))
	   .setProperty("lineColor","BLUE")
	   .getObject();

    // Same axis limits, square setting and size as Rot_Ref; positioned east inside panel.
    Ref_Rot = (PlottingPanel2D) addElement( new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Ref_Rot" ) // Object that plots graphics
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("position","east")
	   .setProperty("parent","panel")
	   .setProperty("autoscaleX","false")
	   .setProperty("autoscaleY","false")
	   .setProperty("minimumX","-2.5")
	   .setProperty("maximumX","2.5")
	   .setProperty("square","true")
	   .setProperty("title",_simulation.translateString("View.Ref_Rot.title","\"R(M(A)) (first mirroring, then rotation)\""))
	   .setProperty("size",_simulation.translateString("View.Ref_Rot.size","\"400,400\""))
	   .getObject();

    // Polygon from x4/y4 in the same colour as Triangle on the left plot.
    Triangle2 = (InteractivePoligon) addElement( new org.colos.ejs.library.control.displayejs.ControlPoligon(),"Triangle2" ) // A drawable poligon
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("maxpoints","n")
	   .setProperty("x","x4")
	   .setProperty("y","y4")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","255,192,128,100")
	   .getObject();

    // Polygon from x5/y5, drawn in the colour rotated_Triangle uses and shown only while a is
    // true.
    mirrorImage2 = (InteractivePoligon) addElement( new org.colos.ejs.library.control.displayejs.ControlPoligon(),"mirrorImage2" ) // A drawable poligon
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("maxpoints","n")
	   .setProperty("x","x5")
	   .setProperty("y","y5")
	   .setProperty("visible","a")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","0,255,128,100")
	   .getObject();

    // Shown while b is true; mirrorImage3 draws the same x6/y6 arrays while a is true, so this
    // polygon appears when either flag is set.
    rotated_Triangle2 = (InteractivePoligon) addElement( new org.colos.ejs.library.control.displayejs.ControlPoligon(),"rotated_Triangle2" ) // A drawable poligon
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("maxpoints","n")
	   .setProperty("x","x6")
	   .setProperty("y","y6")
	   .setProperty("visible","b")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","128,255,255,100")
	   .getObject();

    // Same arrays, colour and closed setting as rotated_Triangle2, differing only in the visible
    // flag.
    mirrorImage3 = (InteractivePoligon) addElement( new org.colos.ejs.library.control.displayejs.ControlPoligon(),"mirrorImage3" ) // A drawable poligon
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("maxpoints","n")
	   .setProperty("x","x6")
	   .setProperty("y","y6")
	   .setProperty("visible","a")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","128,255,255,100")
	   .getObject();

    // Sits at (1, 0), the opposite x of Zero's (-1.0, 0) on the left plot.
    Zero2 = (ElementShape) addElement( new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"Zero2" ) // Drawable shape in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("x","1")
	   .setProperty("y","0")
	   .setProperty("style","WHEEL")
	   .setProperty("fillColor","None")
	   .getObject();

    // Same vertical segment as mirrorLine, from (0, -2) up to (0, 2).
    mirrorLine2 = (ElementSegment) addElement( new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"mirrorLine2" ) // Drawable segment in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("x","0")
	   .setProperty("y","-2")
	   .setProperty("sizeX","0")
	   .setProperty("sizeY","4")
	   .setProperty("lineColor","BLUE")
	   .setProperty("lineWidth","2")
	   .getObject();

    // Position taken from model methods, as with A on the left plot.
    A2 = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"A2" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("x","%_model._method_for_A2_x()%")
	   .setProperty("y","%_model._method_for_A2_y()%")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.A2.text","\"A\""))
	   .getObject();

    // Shows M and is always visible, while C2 shows R and depends on a; on the left plot the
    // labels are arranged the other way round, with B showing R under a and C showing M.
    B2 = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"B2" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("x","%_model._method_for_B2_x()%")
	   .setProperty("y","%_model._method_for_B2_y()%")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.B2.text","\"M\""))
	   .getObject();

    C2 = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"C2" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("x","%_model._method_for_C2_x()%")
	   .setProperty("y","%_model._method_for_C2_y()%")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("visible","a")
	   .setProperty("text",_simulation.translateString("View.C2.text","\"R\""))
	   .getObject();

    // Fixed caption at (-1.5, 2), the same place as text_1 on the left plot.
    text_14 = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text_14" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("x","-1.5")
	   .setProperty("y","2")
	   .setProperty("sizeX","1.3")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_14.text","\"base plane\""))
	   .setProperty("lineColor","RED")
	   .getObject();

    text_122 = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text_122" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("x","1.3")
	   .setProperty("y","2.0")
	   .setProperty("sizeX","1.3")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_122.text","\"mirror plane\""))
	   .setProperty("lineColor","RED")
	   .getObject();

    // Placed at the lower end of mirrorLine2, matching text_13 on the left plot.
    text_132 = (ElementText) addElement( new org.colos.ejs.library.control.drawing2d.ControlText2D(),"text_132" ) // Drawable text in a 2D plottingPanel
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("parent","Ref_Rot")
	   .setProperty("x","0")
	   .setProperty("y","-2")
	   .setProperty("sizeX","1")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_132.text","\"mirror\""))
	   .setProperty("lineColor","BLUE")
	   .getObject();

    // South region of plottingFrame, with a centred flow layout and zero gaps; holds both sliders
    // and the reset button.
    operate_Panel = (javax.swing.JPanel) addElement( new org.colos.ejs.library.control.swing.ControlPanel(),"operate_Panel" ) // A Panel with several components
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("position","south")
	   .setProperty("parent","plottingFrame")
	   .setProperty("layout","FLOW:center,0,0")
	   .getObject();

    // Bound to ori, with minimum and maximum taken from model methods. It starts at the literal
    // value below, reset restores the same literal, and ticks is 37 with closest set.
    slider2 = (JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(),"slider2" ) // A slider
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("position","west")
	   .setProperty("parent","operate_Panel")
	   .setProperty("variable","ori")
	   .setProperty("value","-0.3498477579037593")
	   .setProperty("minimum","%_model._method_for_slider2_minimum()%")
	   .setProperty("maximum","%_model._method_for_slider2_maximum()%")
	   .setProperty("format",_simulation.translateString("View.slider2.format","\"base orientation of A   0.0\""))
	   .setProperty("ticks","37")
	   .setProperty("closest","true")
	   .getObject();

    // Runs _model._method_for_reset_action() when pressed and also carries
    // updateAfterModelAction() as its second action.
    reset = (JButton) addElement( new org.colos.ejs.library.control.swing.ControlButton(),"reset" ) // A JButton
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("position","center")
	   .setProperty("parent","operate_Panel")
	   .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""))
	   .setProperty("action","_model._method_for_reset_action()")
	   .getObject();

    // Bound to basic, set up like slider2: range from model methods, a literal starting value that
    // reset restores, 37 ticks and closest set.
    slider = (JSliderDouble) addElement( new org.colos.ejs.library.control.swing.ControlSlider(),"slider" ) // A slider
    .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
	   .setProperty("position","east")
	   .setProperty("parent","operate_Panel")
	   .setProperty("variable","basic")
	   .setProperty("value","-8.796459430051584E-4")
	   .setProperty("minimum","%_model._method_for_slider_minimum()%")
	   .setProperty("maximum","%_model._method_for_slider_maximum()%")
	   .setProperty("format",_simulation.translateString("View.slider.format","\"rotation angle  0.0\""))
	   .setProperty("ticks","37")
	   .setProperty("closest","true")
	   .getObject();

  }

	//	-----------------------------------------------------------
	//	The reset method sets elements back to their initial
	//	property values and unblocks all variables.
	//	-----------------------------------------------------------
  @Override
  public void reset() {
    // Rewrites only part of the literal properties set in createControl. Properties given by
    // variable name or % expression, such as x, y, maxpoints, visible, variable, minimum, maximum
    // and action, are left alone, as are parent, position, layout, location, exit and
    // plottingFrame's size.
    getElement("plottingFrame")
	   .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Symmetry operations:  rotation (R) und mirroring (M), applied to A \""))
	   .setProperty("visible","true");
    // No properties are restored on panel or operate_Panel, so this call and the one for
    // operate_Panel only look the element up.
    getElement("panel");
    getElement("Rot_Ref")
	   .setProperty("autoscaleX","false")
	   .setProperty("autoscaleY","false")
	   .setProperty("minimumX","-2.5")
	   .setProperty("maximumX","2.5")
	   .setProperty("square","true")
	   .setProperty("title",_simulation.translateString("View.Rot_Ref.title","\"M(R(A)) (first  rotation, then mirroring)\""))
	   .setProperty("size",_simulation.translateString("View.Rot_Ref.size","\"400,400\""));
    getElement("Triangle")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","255,192,128,100");
    getElement("rotated_Triangle")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","0,255,128,100");
    getElement("mirrorImage")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","128,255,255,100");
    // Zero's fixed position and style are restored to the values from createControl.
    getElement("Zero")
	   .setProperty("x","-1.0")
	   .setProperty("y","0")
	   .setProperty("style","WHEEL")
	   .setProperty("fillColor","None");
    getElement("mirrorLine")
	   .setProperty("x","0")
	   .setProperty("y","-2")
	   .setProperty("sizeX","0")
	   .setProperty("sizeY","4")
	   .setProperty("lineColor","BLUE")
	   .setProperty("lineWidth","2");
    // Only size and text are restored here; the position stays bound to the model expressions.
    getElement("A")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.A.text","\"A\""));
    getElement("B")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.B.text","\"R\""));
    getElement("C")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.C.text","\"M\""));
    getElement("text_1")
	   .setProperty("x","-1.5")
	   .setProperty("y","2")
	   .setProperty("sizeX","1.3")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_1.text","\"base plain\""))
	   .setProperty("lineColor","RED");
    getElement("text_12")
	   .setProperty("x","1.3")
	   .setProperty("y","2.0")
	   .setProperty("sizeX","1.3")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_12.text","\"mirror plane\""))
	   .setProperty("lineColor","RED");
    getElement("text_13")
	   .setProperty("x","0")
	   .setProperty("y","-2")
	   .setProperty("sizeX","1")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_13.text","\"mirror\""))
	   .setProperty("lineColor","BLUE");
    getElement("Ref_Rot")
	   .setProperty("autoscaleX","false")
	   .setProperty("autoscaleY","false")
	   .setProperty("minimumX","-2.5")
	   .setProperty("maximumX","2.5")
	   .setProperty("square","true")
	   .setProperty("title",_simulation.translateString("View.Ref_Rot.title","\"R(M(A)) (first mirroring, then rotation)\""))
	   .setProperty("size",_simulation.translateString("View.Ref_Rot.size","\"400,400\""));
    getElement("Triangle2")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","255,192,128,100");
    getElement("mirrorImage2")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","0,255,128,100");
    getElement("rotated_Triangle2")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","128,255,255,100");
    getElement("mirrorImage3")
	   .setProperty("closed","true")
	   .setProperty("secondaryColor","BLACK")
	   .setProperty("color","128,255,255,100");
    getElement("Zero2")
	   .setProperty("x","1")
	   .setProperty("y","0")
	   .setProperty("style","WHEEL")
	   .setProperty("fillColor","None");
    getElement("mirrorLine2")
	   .setProperty("x","0")
	   .setProperty("y","-2")
	   .setProperty("sizeX","0")
	   .setProperty("sizeY","4")
	   .setProperty("lineColor","BLUE")
	   .setProperty("lineWidth","2");
    getElement("A2")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.A2.text","\"A\""));
    getElement("B2")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.B2.text","\"M\""));
    getElement("C2")
	   .setProperty("sizeX","0.2")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.C2.text","\"R\""));
    getElement("text_14")
	   .setProperty("x","-1.5")
	   .setProperty("y","2")
	   .setProperty("sizeX","1.3")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_14.text","\"base plane\""))
	   .setProperty("lineColor","RED");
    getElement("text_122")
	   .setProperty("x","1.3")
	   .setProperty("y","2.0")
	   .setProperty("sizeX","1.3")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_122.text","\"mirror plane\""))
	   .setProperty("lineColor","RED");
    getElement("text_132")
	   .setProperty("x","0")
	   .setProperty("y","-2")
	   .setProperty("sizeX","1")
	   .setProperty("sizeY","0.2")
	   .setProperty("text",_simulation.translateString("View.text_132.text","\"mirror\""))
	   .setProperty("lineColor","BLUE");
    getElement("operate_Panel");
    // The slider's value goes back to the same literal used in createControl; the bound model
    // variable ori is not written here.
    getElement("slider2")
	   .setProperty("value","-0.3498477579037593")
	   .setProperty("format",_simulation.translateString("View.slider2.format","\"base orientation of A   0.0\""))
	   .setProperty("ticks","37")
	   .setProperty("closest","true");
    getElement("reset")
	   .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""));
    // As with slider2, only the literal value and display settings are restored; basic itself is
    // untouched.
    getElement("slider")
	   .setProperty("value","-8.796459430051584E-4")
	   .setProperty("format",_simulation.translateString("View.slider.format","\"rotation angle  0.0\""))
	   .setProperty("ticks","37")
	   .setProperty("closest","true");
    // Every flag is set true before super.reset(), so the next propagateValues call pushes all
    // eighteen variables again, including any that had been blocked.
    __n_canBeChanged__ = true;
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x3_canBeChanged__ = true;
    __y3_canBeChanged__ = true;
    __basic_canBeChanged__ = true;
    __ori_canBeChanged__ = true;
    __angle_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __x4_canBeChanged__ = true;
    __y4_canBeChanged__ = true;
    __x5_canBeChanged__ = true;
    __y5_canBeChanged__ = true;
    __x6_canBeChanged__ = true;
    __y6_canBeChanged__ = true;
    super.reset();
  }

}
