/*
 * Builds the EJS Swing view for a simulation that draws a set of red dots and shows their count,
 * and keeps the model's fields and the on-screen controls in step. The constructor links view and
 * model, resets the model, creates the controls on the event dispatch thread, then registers a
 * listener for each of the seven shared variable names. read copies a control's value into the
 * matching model field, and propagateValues pushes model fields back out to the controls.
 * blockVariable sets per-variable flags that stop propagateValues from overwriting a control, and
 * read or reset clears them again. Controls bind to model variables by name strings: the shape set
 * draws k points from x and y, the slider drives s, the number field drives n, and the checkbox
 * drives sichtbar, which also shows the dialog that displays k.
 */
package LanriVan.Numbers.e_Cardinal_numbers_pkg;

import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing2d.ControlShapeSet2D;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlDialog;
import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing2d.DrawingPanel2D;
import org.opensourcephysics.drawing2d.Set;

/**
 * This class is the view for the e_Cardinal_numbers simulation
 */
class e_Cardinal_numbersView extends EjsControl implements View {

  /**
   * Both references are set once in the constructor and then used by every read, propagate and
   * action string that names _simulation or _model.
   */
  private e_Cardinal_numbersSimulation _simulation = null;
  private e_Cardinal_numbers _model = null;



  	/**
  	 * These hold the Swing and drawing objects returned by createControl and are null until it has
  	 * run.
  	 */
  	public java.awt.Component drawingFrame;
  	public DrawingPanel2D drawingPanel;
  	public Set Punktesatz;
  	public javax.swing.JPanel buttonsPanel;
  	public JSliderDouble Geschwindigkeit;
  	public javax.swing.JTextField Maximal;
  	public javax.swing.JCheckBox checkBox;
  	public javax.swing.JButton twoStateButton;
  	public javax.swing.JDialog Zahl;
  	public javax.swing.JTextField aField;

  // --------------------------
  // Constructor
  // --------------------------

	@SuppressWarnings("deprecation")
  public e_Cardinal_numbersView(e_Cardinal_numbersSimulation simulation, String _reference,Frame _frame) {
    super(simulation,_reference,_frame);
    _simulation = simulation;
    _model = (e_Cardinal_numbers) simulation.getModel();
    // Gives the model a back-reference to this view before its reset runs, so model code can reach
    // the view.
    _model._view = this;
    // Registering these targets lets property strings such as "_model._onExit()" and
    // "_model._method_for_Maximal_action()" be resolved against these objects.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    _model._resetModel(); // Call to this method from the constructor to allows the user to initialize variables
    initialize();
    // Simulation updates stay off through element creation and the second update, and are switched
    // back on only after the controls exist.
    setUpdateSimulation(false);
    try {
  		// If the jnlp.codebase property is absent or not a valid URL, the exception is swallowed
  		// and the user codebase is left unset.
  		this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
  	} catch(Exception exc) {}
  	update(); // Call required to initialize variables
  	// Create the GUI elements with any initialization required
  	if (SwingUtilities.isEventDispatchThread()) createControl();
  	else {
  		// invokeAndWait blocks until createControl finishes, so the menu entries and update below
  		// always see the created elements; exceptions are only printed and construction carries
  		// on.
  		try {
  	  		javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() { 
  	  			createControl(); 
  	  		} });
  	  	} catch (InvocationTargetException ite) { ite.printStackTrace(); }
  		catch (InterruptedException ie) {	ie.printStackTrace(); }
  	}
  	addElementsMenuEntries();
  	update();
  	setUpdateSimulation(true);
  	// One listener is added per shared variable name, so a change to that name in a control
  	// triggers apply with the same name.
  	addListener("n","apply(\"n\")");
  	addListener("x","apply(\"x\")");
  	addListener("y","apply(\"y\")");
  	addListener("k","apply(\"k\")");
  	addListener("sichtbar","apply(\"sichtbar\")");
  	addListener("t","apply(\"t\")");
  	addListener("s","apply(\"s\")");
  }

  // --------------------------
  // View Methods
  // --------------------------

  public void read() {
  }

  /**
   * Each branch handles one name, and setting its flag back to true lifts any earlier
   * blockVariable on that name. For the arrays, values are copied into the existing model arrays,
   * and only up to the shorter length: a control array of 8 values into a model x of length 5
   * copies indices 0 to 4, and the rest are dropped.
   */
  public void read(String _varName) {
    if ("n".equals(_varName)) {
    	// n, k and s are read as ints, so a fractional slider or field value reaches the model
    	// truncated by getInt.
    	_model.n = getInt("n");
    	__n_canBeChanged__ = true;
    }
    if ("x".equals(_varName)) {
    	double[] _value = (double[]) getValue("x").getObject();
    	int _size = _value.length;
    	if (_size>_model.x.length) _size=_model.x.length;
    	for (int i=0;i<_size;i++) _model.x[i] = _value[i];
    	__x_canBeChanged__ = true;
    }
    if ("y".equals(_varName)) {
    	double[] _value = (double[]) getValue("y").getObject();
    	int _size = _value.length;
    	if (_size>_model.y.length) _size=_model.y.length;
    	for (int i=0;i<_size;i++) _model.y[i] = _value[i];
    	__y_canBeChanged__ = true;
    }
    if ("k".equals(_varName)) {
    	_model.k = getInt("k");
    	__k_canBeChanged__ = true;
    }
    if ("sichtbar".equals(_varName)) {
    	_model.sichtbar = getBoolean("sichtbar");
    	__sichtbar_canBeChanged__ = true;
    }
    if ("t".equals(_varName)) {
    	_model.t = getDouble("t");
    	__t_canBeChanged__ = true;
    }
    if ("s".equals(_varName)) {
    	_model.s = getInt("s");
    	__s_canBeChanged__ = true;
    }
  }

  /**
   * _isPlaying and _isPaused are pushed on every call, while each model variable is pushed only
   * while its flag is unblocked.
   */
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    if (__n_canBeChanged__) {
    	setValue("n", _model.n);
    }
    if (__x_canBeChanged__) {
    	setValue("x", _model.x);
    }
    if (__y_canBeChanged__) {
    	setValue("y", _model.y);
    }
    if (__k_canBeChanged__) {
    	setValue("k", _model.k);
    }
    if (__sichtbar_canBeChanged__) {
    	setValue("sichtbar", _model.sichtbar);
    }
    if (__t_canBeChanged__) {
    	setValue("t", _model.t);
    }
    if (__s_canBeChanged__) {
    	setValue("s", _model.s);
    }
  }

  /**
   * Blocking a name stops propagateValues from overwriting that control, for example while the
   * user is editing it, until read or reset sets the flag back to true.
   */
  public void blockVariable(String _varName) {
    if ("n".equals(_varName)) __n_canBeChanged__ = false;
    if ("x".equals(_varName)) __x_canBeChanged__ = false;
    if ("y".equals(_varName)) __y_canBeChanged__ = false;
    if ("k".equals(_varName)) __k_canBeChanged__ = false;
    if ("sichtbar".equals(_varName)) __sichtbar_canBeChanged__ = false;
    if ("t".equals(_varName)) __t_canBeChanged__ = false;
    if ("s".equals(_varName)) __s_canBeChanged__ = false;
  }

  // --------------------------
  // Elements creation methods
  // --------------------------

  private void createControl() {




    // This invisible 100 by 100 frame is never made visible here and holds no child elements.
    addElement(new ControlFrame(),"_TOP_SECRET_" )
          .setProperty("waitForReset","true")
          .setProperty("visible","false")
          .setProperty("background","green")
          .setProperty("size","100,100");

    // Closing this frame exits the program, and onExit first calls the model's _onExit.
    drawingFrame = (java.awt.Component) addElement(new ControlFrame(),"drawingFrame" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("exit","true")
          .setProperty("onExit","_model._onExit()")
          .setProperty("waitForReset","true")
          .setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Perception of cardinal numbers\""))
          .setProperty("layout","border")
          .setProperty("visible","true")
          .setProperty("location","1,0")
          .setProperty("size",_simulation.translateString("View.drawingFrame.size","\"409,430\""))
          .getObject();

    // Autoscaling is off, so both axes stay fixed from -5 to 6 whatever the dot coordinates are.
    drawingPanel = (DrawingPanel2D) addElement(new ControlDrawingPanel(),"drawingPanel" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","center")
          .setProperty("parent","drawingFrame")
          .setProperty("autoscaleX","false")
          .setProperty("autoscaleY","false")
          .setProperty("minimumX","-5")
          .setProperty("maximumX","6")
          .setProperty("minimumY","-5")
          .setProperty("maximumY","6")
          .getObject();

    // The number of shapes follows k, and each shape takes its position from the matching entries
    // of x and y, so k must not exceed their lengths.
    Punktesatz = (Set) addElement(new ControlShapeSet2D(),"Punktesatz" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","drawingPanel")
          .setProperty("numberOfElements","k")
          .setProperty("x","x")
          .setProperty("y","y")
          .setProperty("sizeX","0.3")
          .setProperty("sizeY","0.3")
          .setProperty("fillColor","RED")
          .getObject();

    buttonsPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"buttonsPanel" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","south")
          .setProperty("parent","drawingFrame")
          .setProperty("layout","HBOX")
          .setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"0,50\""))
          .setProperty("borderType","LOWERED_ETCHED")
          .getObject();

    // The slider writes s within 1 to 10, starts at 2.0, and with closest false it is not snapped
    // to the 11 tick marks.
    Geschwindigkeit = (JSliderDouble) addElement(new ControlSlider(),"Geschwindigkeit" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","s")
          .setProperty("value","2.0")
          .setProperty("minimum","1")
          .setProperty("maximum","10")
          .setProperty("format",_simulation.translateString("View.Geschwindigkeit.format","\"steps per second =  \""))
          .setProperty("ticks","11")
          .setProperty("ticksFormat",_simulation.translateString("View.Geschwindigkeit.ticksFormat","\"0\""))
          .setProperty("closest","false")
          .setProperty("action","_model._method_for_Geschwindigkeit_action()")
          .getObject();

    // The field edits n, starting at 5, and each entered value fires the model's Maximal action.
    Maximal = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"Maximal" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","n")
          .setProperty("value","5")
          .setProperty("format",_simulation.translateString("View.Maximal.format","\"maximum = \""))
          .setProperty("action","_model._method_for_Maximal_action()")
          .getObject();

    checkBox = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBox" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","sichtbar")
          .setProperty("selected","true")
          .setProperty("text",_simulation.translateString("View.checkBox.text","\"show number\""))
          .getObject();

    // The button's state follows _isPaused, which propagateValues refreshes every time, so the
    // label shows Play while paused and Pause while running.
    twoStateButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(),"twoStateButton" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("parent","buttonsPanel")
          .setProperty("variable","_isPaused")
          .setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\""))
          .setProperty("actionOn","_model._method_for_twoStateButton_actionOn()")
          .setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""))
          .setProperty("actionOff","_model._method_for_twoStateButton_actionOff()")
          .getObject();

    // This dialog's visibility is bound to sichtbar, so the checkbox shows or hides it, and its x
    // location 417 puts it just right of the 409-wide main frame.
    Zahl = (javax.swing.JDialog) addElement(new ControlDialog(),"Zahl" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("waitForReset","true")
          .setProperty("title",_simulation.translateString("View.Zahl.title","\"Number\""))
          .setProperty("layout","border")
          .setProperty("visible","sichtbar")
          .setProperty("location","417,0")
          .setProperty("size",_simulation.translateString("View.Zahl.size","\"78,431\""))
          .getObject();

    // The large monospaced field shows the current count k, using the plain integer format " 0".
    aField = (javax.swing.JTextField) addElement(new ControlParsedNumberField(),"aField" )
          .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
          .setProperty("position","west")
          .setProperty("parent","Zahl")
          .setProperty("variable","k")
          .setProperty("format",_simulation.translateString("View.aField.format","\" 0\""))
          .setProperty("size",_simulation.translateString("View.aField.size","\"60,431\""))
          .setProperty("font","Monospaced,BOLD,25")
          .getObject();

  }

  /**
   * Reset sets each element's fixed properties back to their initial values but leaves the
   * variable bindings alone; titles and formats are passed through translateString again so the
   * current language applies.
   */
  public void reset() {
  	(getElement("drawingFrame")).setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Perception of cardinal numbers\"")).setProperty("visible","true");
  	(getElement("drawingPanel")).setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","-5").setProperty("maximumX","6").setProperty("minimumY","-5").setProperty("maximumY","6");
  	(getElement("Punktesatz")).setProperty("sizeX","0.3").setProperty("sizeY","0.3").setProperty("fillColor","RED");
  	(getElement("buttonsPanel")).setProperty("size",_simulation.translateString("View.buttonsPanel.size","\"0,50\"")).setProperty("borderType","LOWERED_ETCHED");
  	(getElement("Geschwindigkeit")).setProperty("value","2.0").setProperty("minimum","1").setProperty("maximum","10").setProperty("format",_simulation.translateString("View.Geschwindigkeit.format","\"steps per second =  \"")).setProperty("ticks","11").setProperty("ticksFormat",_simulation.translateString("View.Geschwindigkeit.ticksFormat","\"0\"")).setProperty("closest","false");
  	(getElement("Maximal")).setProperty("value","5").setProperty("format",_simulation.translateString("View.Maximal.format","\"maximum = \""));
  	(getElement("checkBox")).setProperty("selected","true").setProperty("text",_simulation.translateString("View.checkBox.text","\"show number\""));
  	(getElement("twoStateButton")).setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"Play\"")).setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"Pause\""));
  	(getElement("Zahl")).setProperty("title",_simulation.translateString("View.Zahl.title","\"Number\""));
  	(getElement("aField")).setProperty("format",_simulation.translateString("View.aField.format","\" 0\"")).setProperty("size",_simulation.translateString("View.aField.size","\"60,431\"")).setProperty("font","Monospaced,BOLD,25");
  	// All blocks are cleared before super.reset so the following propagation pushes every model
  	// value into the controls.
  	__n_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __sichtbar_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __s_canBeChanged__ = true;
  	super.reset();
  }

  // --------------------------
  // Variables
  // --------------------------
  private boolean __n_canBeChanged__ = true;
  /**
   * These flags all start true, meaning unblocked; only blockVariable sets them false.
   */
  private boolean __x_canBeChanged__ = true;
  private boolean __y_canBeChanged__ = true;
  private boolean __k_canBeChanged__ = true;
  private boolean __sichtbar_canBeChanged__ = true;
  private boolean __t_canBeChanged__ = true;
  private boolean __s_canBeChanged__ = true;

}
