/*
 * Builds and drives the window of an EJS simulation that plots y = sin(n*x) and its derivative
 * n*cos(n*x) over x beside a phase-space panel tracing the derivative against the function, with a
 * reset button and two sliders bound to the model variables m and n below. The constructor links
 * the view and the model, creates every element on the Swing event dispatch thread, and only then
 * lets the view push changes back to the simulation. Model values reach the widgets through
 * propagateValues, and widget values reach the model through read(String). A per-variable flag,
 * cleared by blockVariable and set again by read(String) or reset, decides whether propagateValues
 * may overwrite a variable.
 */
package LanriVan.Functions.e_Phase_space_pkg;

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
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View bound to one simulation and its model, which are fixed in the constructor; every named
 * element it owns is registered by name through addElement, and later looked up by that name in
 * reset.
 */
class e_Phase_spaceView extends EjsControl implements View {

/**
 * Kept so propagateValues can report the playing and paused state and reset can translate titles
 * through it.
 */
private e_Phase_spaceSimulation _simulation = null;
/**
 * Model whose fields n, x, y and m are read and written directly by read(String) and
 * propagateValues.
 */
private e_Phase_space _model = null;

/**
 * Handles to the created widgets are assigned only in createControl, so each one is null until the
 * constructor has run that method.
 */
public Component plottingFrame;
public JPanel __windows;
public PlottingPanel2D sinus;
public InteractivePoligon Funktion3;
public InteractivePoligon Nullinie3;
public InteractivePoligon Ableitung2;
public PlottingPanel2D exp_1;
public InteractivePoligon Nullinie2;
public InteractivePoligon Ableitung;
public ElementShape shape;
public JPanel buttonsPanel;
public JButton reset;
public JSliderDouble Anfangswert2;
public JSliderDouble Anfangswert;

/**
 * While a flag is false, propagateValues leaves that variable's widget value alone; read(String)
 * and reset set the flag back to true.
 */
private boolean __n_canBeChanged__ = true;
private boolean __x_canBeChanged__ = true;
private boolean __y_canBeChanged__ = true;
private boolean __m_canBeChanged__ = true;

/**
 * e_Phase_spaceView constructor
 *
 * @param _simulation LanriVan.Functions.e_Phase_space_pkg.e_Phase_spaceSimulation
 * @param _name String
 * @param _frame Frame
 */
public e_Phase_spaceView(e_Phase_spaceSimulation _simulation, String _name, Frame _frame) {
 super(_simulation, _name, _frame);
 this._simulation = _simulation;
 // The cast assumes the simulation's model is an e_Phase_space, which is needed here to reach its
 // fields and its _view slot.
 this._model = (e_Phase_space) _simulation.getModel();
 // Gives the model a back reference to this view before any element is built.
 _model._view = this;
 // These target names are what property expressions such as "_model._onExit()" and
 // "%_model._method_for_sinus_maximumX()%" resolve against, so they must be registered before
 // createControl runs.
 addTarget("_simulation", _simulation);
 addTarget("_model", _model);
 // The model is reset before initialize and the first update, so those see its starting values.
 _model._resetModel();   // special reset for the model
 initialize();
 setUpdateSimulation(false); // this prevent this view from updating the simulation
 try {
   // When the jnlp.codebase property is absent or malformed, the exception is swallowed and no
   // user codebase is set.
   setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
 } catch (Exception exc) {}
 update();
 // Elements are Swing components, so they are created on the event dispatch thread; invokeAndWait
 // blocks until creation finishes, so the lines below always see the built elements unless an
 // exception was printed instead.
 if(SwingUtilities.isEventDispatchThread())
	 createControl();
 else {
	 try {
		 SwingUtilities.invokeAndWait(new Runnable() {
			 public void run() {
				 createControl();
				}
			 });
		} catch (InvocationTargetException exc) { exc.printStackTrace();
		} catch (InterruptedException exc) { exc.printStackTrace(); }
	 }
 // Runs after createControl because menu entries are added for elements that must already exist.
 addElementsMenuEntries();
 update(); // update all elements in this view
 setUpdateSimulation(true); // this makes this view to update the simulation

 // Registers, for each of the four model variables, the action string apply("name") on the
 // variable of that name; x and y have no slider of their own in this view.
 addListener("n", "apply(\"n\")");
 addListener("x", "apply(\"x\")");
 addListener("y", "apply(\"y\")");
 addListener("m", "apply(\"m\")");

}

/**
 * Intentionally empty; values are pulled one variable at a time through read(String).
 */
public void read() {}

/**
 * Reads the value of a variable from this view into the model
 *
 * @param _name String
 */
public void read(String _name) {
 // Each branch copies the control value into the matching model field and reopens propagation for
 // it; a name outside n, x, y, m, or a null name, changes nothing because the equals calls are
 // made on the literals.
 if("n".equals(_name)) {
   _model.n = getDouble("n");
   __n_canBeChanged__ = true;
 }

 if("x".equals(_name)) {
   _model.x = getDouble("x");
   __x_canBeChanged__ = true;
 }

 if("y".equals(_name)) {
   _model.y = getDouble("y");
   __y_canBeChanged__ = true;
 }

 if("m".equals(_name)) {
   _model.m = getDouble("m");
   __m_canBeChanged__ = true;
 }

}

/**
 * The playing and paused state is pushed every time, while each model variable is pushed only when
 * its flag allows it, so a blocked variable keeps its widget value until it is read back.
 */
public void propagateValues() {
 setValue("_isPlaying",_simulation.isPlaying());
 setValue("_isPaused",_simulation.isPaused());
 if (__n_canBeChanged__) setValue("n", _model.n);
 if (__x_canBeChanged__) setValue("x", _model.x);
 if (__y_canBeChanged__) setValue("y", _model.y);
 if (__m_canBeChanged__) setValue("m", _model.m);
}

/**
 * Avoids the value of a variable to be updated from the simulation
 *
 * @param _name String
 */
public void blockVariable(String _name) {
 // Only the four known names have an effect; other names are ignored.
 if("n".equals(_name)) __n_canBeChanged__ = false;
 if("x".equals(_name)) __x_canBeChanged__ = false;
 if("y".equals(_name)) __y_canBeChanged__ = false;
 if("m".equals(_name)) __m_canBeChanged__ = false;
}

/**
 * Elements are added in parent-before-child order, because each "parent" property names an element
 * that must already be registered. Values wrapped in % are expressions evaluated on the model, so
 * these bounds follow the model instead of being fixed.
 */
private void createControl() {
 // Hidden auxiliary frame
 addElement(new ControlFrame(),"_TOP_SECRET_")
   .setProperty("waitForReset","true")
   .setProperty("visible","false")
   .setProperty("background","green")
   .setProperty("size","100,100");
 // Closing this frame exits and first calls _model._onExit(); the title and size go through
 // translateString with the quoted text as the default.
 plottingFrame = (Component)addElement(new ControlFrame (),"plottingFrame" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("exit","true")
  .setProperty("onExit","_model._onExit()")
  .setProperty("waitForReset","true")
  .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Function & phase space projection\""))
  .setProperty("layout","border")
  .setProperty("visible","true")
  .setProperty("location","0,0")
  .setProperty("size",_simulation.translateString("View.plottingFrame.size","\"684,383\""))
  .getObject();
 // Horizontal box along the top of the frame that holds the two plotting panels side by side.
 __windows = (JPanel)addElement(new ControlPanel (),"__windows" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","north")
  .setProperty("parent","plottingFrame")
  .setProperty("layout","HBOX")
  .setProperty("size",_simulation.translateString("View.__windows.size","\"900,310\""))
  .getObject();
 // Shows x from 0 up to a model-computed maximum; the y range starts at -1.5 to 1.5 but autoscaleY
 // is on.
 sinus = (PlottingPanel2D)addElement(new ControlPlottingPanel (),"sinus" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","west")
  .setProperty("parent","__windows")
  .setProperty("autoscaleX","false")
  .setProperty("autoscaleY","true")
  .setProperty("minimumX","0")
  .setProperty("maximumX","%_model._method_for_sinus_maximumX()%")
  .setProperty("minimumY","-1.5")
  .setProperty("maximumY","1.5")
  .setProperty("title",_simulation.translateString("View.sinus.title","\"blue y = sin(nx),  green y \u00b4 = ncos(nx)\""))
  .setProperty("titleX",_simulation.translateString("View.sinus.titleX","\"x\""))
  .setProperty("majorTicksX","true")
  .setProperty("titleY",_simulation.translateString("View.sinus.titleY","\"y, y \u00b4\""))
  .setProperty("majorTicksY","true")
  .getObject();
 // Samples sin(n*x) at 50 points from 0 to a model-computed maximum, and n is read from the model
 // variable of that name.
 Funktion3 = (InteractivePoligon)addElement(new ControlAnalyticCurve (),"Funktion3" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","sinus")
  .setProperty("points","50")
  .setProperty("min","0")
  .setProperty("max","%_model._method_for_Funktion3_max()%")
  .setProperty("variable","x")
  .setProperty("functionx","x")
  .setProperty("functiony","sin(n*x)")
  .setProperty("javaSyntax","false")
  .setProperty("color","BLUE")
  .setProperty("enabled","false")
  .getObject();
 // Magenta zero line drawn across the same x span, as a reference for where the curves change
 // sign.
 Nullinie3 = (InteractivePoligon)addElement(new ControlAnalyticCurve (),"Nullinie3" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","sinus")
  .setProperty("points","50")
  .setProperty("min","0")
  .setProperty("max","%_model._method_for_Nullinie3_max()%")
  .setProperty("variable","x")
  .setProperty("functionx","x")
  .setProperty("functiony","0")
  .setProperty("javaSyntax","false")
  .setProperty("color","MAGENTA")
  .setProperty("enabled","false")
  .getObject();
 // Green curve n*cos(n*x) over the same span; for example, with n = 2 it swings between -2 and 2,
 // outside the initial y range, which is why autoscaleY matters.
 Ableitung2 = (InteractivePoligon)addElement(new ControlAnalyticCurve (),"Ableitung2" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","sinus")
  .setProperty("points","50")
  .setProperty("min","0")
  .setProperty("max","%_model._method_for_Ableitung2_max()%")
  .setProperty("variable","x")
  .setProperty("functionx","x")
  .setProperty("functiony","n*cos(n*x)")
  .setProperty("javaSyntax","false")
  .setProperty("color","GREEN")
  .setProperty("enabled","false")
  .getObject();
 // Phase panel with x fixed from -1.5 to 1.5 and square scaling, so equal units look equal on both
 // axes.
 exp_1 = (PlottingPanel2D)addElement(new ControlPlottingPanel (),"exp_1" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","east")
  .setProperty("parent","__windows")
  .setProperty("autoscaleX","false")
  .setProperty("autoscaleY","true")
  .setProperty("minimumX","-1.5")
  .setProperty("maximumX","1.5")
  .setProperty("square","true")
  .setProperty("title",_simulation.translateString("View.exp_1.title","\"y\u00b4( y )\""))
  .setProperty("titleX",_simulation.translateString("View.exp_1.titleX","\"y\""))
  .setProperty("majorTicksX","true")
  .setProperty("titleY",_simulation.translateString("View.exp_1.titleY","\"y \u00b4\""))
  .setProperty("majorTicksY","true")
  .getObject();
 // Horizontal zero line across the whole fixed x range of the phase panel.
 Nullinie2 = (InteractivePoligon)addElement(new ControlAnalyticCurve (),"Nullinie2" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","exp_1")
  .setProperty("points","50")
  .setProperty("min","-1.5")
  .setProperty("max","1.5")
  .setProperty("variable","x")
  .setProperty("functionx","x")
  .setProperty("functiony","0")
  .setProperty("javaSyntax","false")
  .setProperty("color","MAGENTA")
  .setProperty("enabled","false")
  .getObject();
 // Parametric curve that puts sin(n*x) on the horizontal axis and n*cos(n*x) on the vertical axis,
 // giving an ellipse of half-widths 1 and n. For example, with n = 1 it is the unit circle, and
 // with n = 0 it collapses to the point (0, 0). 500 samples keep the ellipse smooth.
 Ableitung = (InteractivePoligon)addElement(new ControlAnalyticCurve (),"Ableitung" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","exp_1")
  .setProperty("points","500")
  .setProperty("min","0")
  .setProperty("max","%_model._method_for_Ableitung_max()%")
  .setProperty("variable","x")
  .setProperty("functionx","sin(n*x)")
  .setProperty("functiony","n*cos(n*x)")
  .setProperty("javaSyntax","false")
  .setProperty("color","RED")
  .setProperty("enabled","false")
  .getObject();
 // Marker whose position is taken from two model methods on every update.
 shape = (ElementShape)addElement(new ControlShape2D (),"shape" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","exp_1")
  .setProperty("x","%_model._method_for_shape_x()%")
  .setProperty("y","%_model._method_for_shape_y()%")
  .getObject();
 buttonsPanel = (JPanel)addElement(new ControlPanel (),"buttonsPanel" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("position","south")
  .setProperty("parent","plottingFrame")
  .setProperty("layout","FLOW:center,0,0")
  .getObject();
 // Pressing the button runs _model._method_for_reset_action(); its label is translatable.
 reset = (JButton)addElement(new ControlButton (),"reset" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""))
  .setProperty("action","_model._method_for_reset_action()")
  .getObject();
 // Writes the slider value into model variable m, limited to 0.1 through 3.
 Anfangswert2 = (JSliderDouble)addElement(new ControlSlider (),"Anfangswert2" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("variable","m")
  .setProperty("minimum","0.1")
  .setProperty("maximum","3")
  .setProperty("format",_simulation.translateString("View.Anfangswert2.format","\"x range (* 2PI ) = 0.00\""))
  .getObject();
 // Writes the slider value into model variable n, limited to 0 through 4, which bounds the sine
 // frequency and the height of the phase ellipse.
 Anfangswert = (JSliderDouble)addElement(new ControlSlider (),"Anfangswert" )
  .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
  .setProperty("parent","buttonsPanel")
  .setProperty("variable","n")
  .setProperty("minimum","0.0")
  .setProperty("maximum","4.0")
  .setProperty("format",_simulation.translateString("View.Anfangswert.format","\"n = 0.00\""))
  .getObject();
}

/**
 * Resets the view elements
 */
public void reset() {
 // Reapplies the same constant properties that createControl set. Properties bound to model
 // expressions, slider variables and the button action are not set again here, so they keep their
 // bindings.
 getElement("plottingFrame")
  .setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Function & phase space projection\""))
  .setProperty("visible","true");
 getElement("__windows")
  .setProperty("size",_simulation.translateString("View.__windows.size","\"900,310\""));
 getElement("sinus")
  .setProperty("autoscaleX","false")
  .setProperty("autoscaleY","true")
  .setProperty("minimumX","0")
  .setProperty("minimumY","-1.5")
  .setProperty("maximumY","1.5")
  .setProperty("title",_simulation.translateString("View.sinus.title","\"blue y = sin(nx),  green y \u00b4 = ncos(nx)\""))
  .setProperty("titleX",_simulation.translateString("View.sinus.titleX","\"x\""))
  .setProperty("majorTicksX","true")
  .setProperty("titleY",_simulation.translateString("View.sinus.titleY","\"y, y \u00b4\""))
  .setProperty("majorTicksY","true");
 getElement("Funktion3")
  .setProperty("points","50")
  .setProperty("min","0")
  .setProperty("variable","x")
  .setProperty("functionx","x")
  .setProperty("functiony","sin(n*x)")
  .setProperty("javaSyntax","false")
  .setProperty("color","BLUE")
  .setProperty("enabled","false");
 getElement("Nullinie3")
  .setProperty("points","50")
  .setProperty("min","0")
  .setProperty("variable","x")
  .setProperty("functionx","x")
  .setProperty("functiony","0")
  .setProperty("javaSyntax","false")
  .setProperty("color","MAGENTA")
  .setProperty("enabled","false");
 getElement("Ableitung2")
  .setProperty("points","50")
  .setProperty("min","0")
  .setProperty("variable","x")
  .setProperty("functionx","x")
  .setProperty("functiony","n*cos(n*x)")
  .setProperty("javaSyntax","false")
  .setProperty("color","GREEN")
  .setProperty("enabled","false");
 getElement("exp_1")
  .setProperty("autoscaleX","false")
  .setProperty("autoscaleY","true")
  .setProperty("minimumX","-1.5")
  .setProperty("maximumX","1.5")
  .setProperty("square","true")
  .setProperty("title",_simulation.translateString("View.exp_1.title","\"y\u00b4( y )\""))
  .setProperty("titleX",_simulation.translateString("View.exp_1.titleX","\"y\""))
  .setProperty("majorTicksX","true")
  .setProperty("titleY",_simulation.translateString("View.exp_1.titleY","\"y \u00b4\""))
  .setProperty("majorTicksY","true");
 getElement("Nullinie2")
  .setProperty("points","50")
  .setProperty("min","-1.5")
  .setProperty("max","1.5")
  .setProperty("variable","x")
  .setProperty("functionx","x")
  .setProperty("functiony","0")
  .setProperty("javaSyntax","false")
  .setProperty("color","MAGENTA")
  .setProperty("enabled","false");
 getElement("Ableitung")
  .setProperty("points","500")
  .setProperty("min","0")
  .setProperty("variable","x")
  .setProperty("functionx","sin(n*x)")
  .setProperty("functiony","n*cos(n*x)")
  .setProperty("javaSyntax","false")
  .setProperty("color","RED")
  .setProperty("enabled","false");
 getElement("shape");
 getElement("buttonsPanel");
 getElement("reset")
  .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""));
 getElement("Anfangswert2")
  .setProperty("minimum","0.1")
  .setProperty("maximum","3")
  .setProperty("format",_simulation.translateString("View.Anfangswert2.format","\"x range (* 2PI ) = 0.00\""));
 getElement("Anfangswert")
  .setProperty("minimum","0.0")
  .setProperty("maximum","4.0")
  .setProperty("format",_simulation.translateString("View.Anfangswert.format","\"n = 0.00\""));
 // All four flags are reopened so the next propagateValues pushes every model value again, even
 // for a variable blocked before the reset.
 __n_canBeChanged__ = true;
 __x_canBeChanged__ = true;
 __y_canBeChanged__ = true;
 __m_canBeChanged__ = true;
 // The library reset runs last, after the element properties and flags are restored.
 super.reset();
}

}
