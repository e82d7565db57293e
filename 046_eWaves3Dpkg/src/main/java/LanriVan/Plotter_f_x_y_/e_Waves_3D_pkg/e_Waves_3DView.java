/*
 * Builds the Swing window and 3D scene for a wave plot and keeps their values in step with the
 * model's fields, which are matched by variable name. The constructor links view and model and
 * resets the model. It builds every element on the Swing event thread, then registers one listener
 * per variable. Values flow both ways: read(name) copies a view value into the matching model
 * field, and propagateValues pushes model fields back into the view. A per-variable flag, cleared
 * by blockVariable and set again by read or reset, decides which fields propagateValues may
 * overwrite.
 */
package LanriVan.Plotter_f_x_y_.e_Waves_3D_pkg;

import java.awt.Component;
import java.awt.Frame;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlNumberField;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.drawing3d.DrawingPanel3D;
import org.opensourcephysics.drawing3d.ElementShape;
import org.opensourcephysics.drawing3d.ElementSurface;

/** 
 * Ejs View class
 **/
@SuppressWarnings({"unchecked", "rawtypes"})

class e_Waves_3DView extends EjsControl implements View {
	
	// Simulation given to the constructor; used for translated property strings and for the
	// playing and paused states pushed in propagateValues.
	private e_Waves_3DSimulation _simulation = null;

	
	// Model taken from the simulation; read writes its fields and propagateValues reads them back
	// by variable name.
	private e_Waves_3D _model = null;
	// Top-level frame, kept as a plain Component; it holds Panel at the south and drawingPanel3D
	// in the centre.
	public Component drawingFrame;
	// Like the other widget fields, this stays null until createControl assigns it from the
	// element's getObject().
	public JPanel Panel;
	public JPanel Eingabebehaelter;
	public JPanel Typ;
	public JLabel Funktionstyp;
	public JComboBox Auswahlliste;
	public JPanel Formel;
	public JLabel Auswahl;
	public FunctionTextField function;
	public JPanel Schieberbehaelter;
	// The three sliders share Schieberbehaelter, laid out side by side in an HBOX.
	public JSliderDouble SliderA;
	public JSliderDouble SliderB;
	public JSliderDouble SliderC;
	public JPanel PanelButtons;
	public JButton twoStateButton;
	public JButton Reset;
	public JSliderDouble SchieberP;
	public JTextField Zeit;
	public JCheckBox xy_ebene;
	// 3D panel that holds the two fixed markers and both surfaces.
	public DrawingPanel3D drawingPanel3D;
	public ElementShape particle3D;
	public ElementShape particle3D2;
	// Flat surface over the square; its visibility is tied to the name xy.
	public ElementSurface xy_Ebene;
	// Surface whose height is the expression held in the functions variable.
	public ElementSurface Raumflaeche2;
	// One flag per bound variable, fourteen in all, matching the fourteen listeners. True lets
	// propagateValues write the model value into the view. blockVariable clears a flag; read for
	// that name, or reset, sets it again.
	private boolean __x_canBeChanged__ = true, 
		__y_canBeChanged__ = true, 
		__t_canBeChanged__ = true, 
		__a_canBeChanged__ = true, 
		__b_canBeChanged__ = true, 
		__c_canBeChanged__ = true, 
		__p_canBeChanged__ = true, 
		__max_canBeChanged__ = true, 
		__xy_canBeChanged__ = true, 
		__fTyp_canBeChanged__ = true, 
		__functions_canBeChanged__ = true, 
		__description_canBeChanged__ = true, 
		__functionList_canBeChanged__ = true, 
		__descriptionList_canBeChanged__ = true;

    public e_Waves_3DView(e_Waves_3DSimulation simulation, String _reference, Frame _frame) {
      // The superclass gets the simulation, reference string and frame before any element exists.
      super(simulation, _reference, _frame);
      _simulation = simulation;
      // Throws ClassCastException if the simulation's model is not an e_Waves_3D.
      _model = (e_Waves_3D) simulation.getModel();
      // Back-reference from the model to this view, set before the model reset below.
      _model._view = this;
      // Registers both objects under the names "_simulation" and "_model"; the action strings in
      // createControl, such as "_model._method_for_Reset_action()", refer to the model by that
      // name.
      addTarget("_simulation", _simulation);
      addTarget("_model", _model);
        // The model is reset before initialize and before any control is built.
        _model._resetModel();
		
      initialize();
      
      // Simulation updating stays off through setup and is turned back on only after the second
      // update.
      setUpdateSimulation(false);
 			// Any exception is swallowed, including the one thrown when the jnlp.codebase property
 			// is absent. In that case no user codebase is set.
 			try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch(Exception exc) { }
      // This first update runs before any control exists.
      update();
      // The elements must be built on the event dispatch thread. invokeAndWait cannot be called
      // from that thread, so the code runs createControl directly when already on it. Otherwise it
      // blocks until the build finishes, so the steps below see every element. Failures are
      // printed and construction continues.
      if (SwingUtilities.isEventDispatchThread()) createControl(); else try { SwingUtilities.invokeAndWait(new Runnable(){ public void run() { createControl(); }}); } catch(java.lang.reflect.InvocationTargetException e) { e.printStackTrace();} catch (InterruptedException e) {e.printStackTrace();}
      
      // Runs only once every element exists.
      addElementsMenuEntries();
      // Second update, now that the widgets exist, so they show the model's values.
      update();
      setUpdateSimulation(true);
      // One listener per bound variable, each running apply with that name.
      addListener("x",  "apply(\"x\")" );
      addListener("y",  "apply(\"y\")" );
      addListener("t",  "apply(\"t\")" );
      addListener("a",  "apply(\"a\")" );
      addListener("b",  "apply(\"b\")" );
      addListener("c",  "apply(\"c\")" );
      addListener("p",  "apply(\"p\")" );
      addListener("max",  "apply(\"max\")" );
      addListener("xy",  "apply(\"xy\")" );
      addListener("fTyp",  "apply(\"fTyp\")" );
      addListener("functions",  "apply(\"functions\")" );
      addListener("description",  "apply(\"description\")" );
      addListener("functionList",  "apply(\"functionList\")" );
      addListener("descriptionList",  "apply(\"descriptionList\")" );
    }
    

   // Adds every element by name and chains its properties. Each element is added after the parent
   // it names, and the cast object is stored in its field. Every element except the first gets
   // updateAfterModelAction() as a second action. Texts, sizes and formats go through
   // translateString(key, default), which uses the literal default when no translation is found.
   private void createControl() { 
	// Hidden 100x100 frame; unlike the others it gets no second action and no field.
	addElement( new ControlFrame(), "_TOP_SECRET_" ).setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
	// Closing this frame exits and runs _model._onExit(). The border layout gives the 3D panel the
	// centre and the control panel the south.
	this.drawingFrame = (Component) addElement( new ControlFrame(), "drawingFrame" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"3D waves\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"600,600\"")).setProperty("foreground","CYAN" ).getObject();
	// Control area at the south of the frame; Eingabebehaelter, Schieberbehaelter and PanelButtons
	// fill its north, centre and south.
	this.Panel = (JPanel) addElement( new ControlPanel(), "Panel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL").setProperty("foreground","black" ).getObject();
	// A 2x2 grid with no gaps holds the Typ and Formel rows.
	this.Eingabebehaelter = (JPanel) addElement( new ControlPanel(), "Eingabebehaelter" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Panel").setProperty("layout","GRID:2,2,0,0").setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","400,50")).setProperty("foreground","cyan" ).getObject();
	this.Typ = (JPanel) addElement( new ControlPanel(), "Typ" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Eingabebehaelter").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.Typ.size","\"20,40\"" )).getObject();
	this.Funktionstyp = (JLabel) addElement( new ControlLabel(), "Funktionstyp" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Typ").setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"  function type  \"")).setProperty("foreground","black" ).getObject();
	// Options come from the model's description variable and the choice is bound to fTyp. Choosing
	// an entry runs _model._method_for_Auswahlliste_action().
	this.Auswahlliste = (JComboBox) addElement( new ControlComboBox(), "Auswahlliste" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Typ").setProperty("options",_simulation.translateString("View.Auswahlliste.options","%description%")).setProperty("variable","%fTyp%").setProperty("value",_simulation.translateString("View.Auswahlliste.value","\"null\"")).setProperty("editable","false").setProperty("action","_model._method_for_Auswahlliste_action()").setProperty("size",_simulation.translateString("View.Auswahlliste.size","350,30")).setProperty("background","WHITE").setProperty("foreground","BLACK" ).getObject();
	this.Formel = (JPanel) addElement( new ControlPanel(), "Formel" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Eingabebehaelter").setProperty("layout","HBOX" ).getObject();
	this.Auswahl = (JLabel) addElement( new ControlLabel(), "Auswahl" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Formel").setProperty("text",_simulation.translateString("View.Auswahl.text","\"f(x,y) = \"")).setProperty("alignment","CENTER").setProperty("size",_simulation.translateString("View.Auswahl.size","\"84,30\"")).setProperty("background","WHITE").setProperty("foreground","BLACK" ).getObject();
	// Editable text bound to functions. Raumflaeche2 uses the same variable as its height, so
	// editing here changes the plotted surface. Non-Java syntax is accepted.
	this.function = (FunctionTextField) addElement( new ControlFunction(), "function" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Formel").setProperty("variable","%functions%").setProperty("editable","true").setProperty("javaSyntax","false").setProperty("foreground","DARKGRAY").setProperty("font","Arial,BOLD,12" ).getObject();
	this.Schieberbehaelter = (JPanel) addElement( new ControlPanel(), "Schieberbehaelter" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"40,50\"")).setProperty("borderType","LOWERED_BEVEL" ).getObject();
	// Fixed range 0 to 1 with 11 ticks, one every 0.1. SliderB and SliderC instead take their
	// maxima from model methods, and SliderB has 10 ticks rather than 11.
	this.SliderA = (JSliderDouble) addElement( new ControlSlider(), "SliderA" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","a").setProperty("value","0").setProperty("minimum","0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.SliderA.format","\"a = 0.00\"")).setProperty("ticks","11").setProperty("foreground","black" ).getObject();
	this.SliderB = (JSliderDouble) addElement( new ControlSlider(), "SliderB" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","b").setProperty("minimum","0").setProperty("maximum","%_model._method_for_SliderB_maximum()%").setProperty("format",_simulation.translateString("View.SliderB.format","\"b = 0.00\"")).setProperty("ticks","10").setProperty("foreground","black" ).getObject();
	this.SliderC = (JSliderDouble) addElement( new ControlSlider(), "SliderC" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","c").setProperty("minimum","0").setProperty("maximum","%_model._method_for_SliderC_maximum()%").setProperty("format",_simulation.translateString("View.SliderC.format","\"c = 0.00\"")).setProperty("ticks","11").setProperty("foreground","black" ).getObject();
	this.PanelButtons = (JPanel) addElement( new ControlPanel(), "PanelButtons" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Panel").setProperty("layout","FLOW:center,0,0").setProperty("size",_simulation.translateString("View.PanelButtons.size","\"40,40\"")).getObject();
	// Bound to _isPaused, which propagateValues sets from the simulation each time. The on and off
	// states call separate model methods and use red and blue text.
	this.twoStateButton = (JButton) addElement( new ControlTwoStateButton(), "twoStateButton" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"^play\"")).setProperty("actionOn","_model._method_for_twoStateButton_actionOn()").setProperty("foreground","RED").setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"pause\"")).setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").setProperty("foregroundOff","BLUE" ).getObject();
	this.Reset = (JButton) addElement( new ControlButton(), "Reset" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("text",_simulation.translateString("View.Reset.text","\"reset\"")).setProperty("action","_model._method_for_Reset_action()" ).getObject();
	// Range 0 to 5 with 11 ticks, so ticks fall every 0.5.
	this.SchieberP = (JSliderDouble) addElement( new ControlSlider(), "SchieberP" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","p").setProperty("minimum","0.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.SchieberP.format","\"speed p = 0.0\"")).setProperty("ticks","11" ).getObject();
	// Shows and edits t through its number format.
	this.Zeit = (JTextField) addElement( new ControlNumberField(), "Zeit" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","t").setProperty("format",_simulation.translateString("View.Zeit.format","t = 0.00")).setProperty("size",_simulation.translateString("View.Zeit.size","\"60,30\"")).getObject();
	// Starts selected and is bound to xy, the same name given to the xy_Ebene surface's visible
	// property.
	this.xy_ebene = (JCheckBox) addElement( new ControlCheckBox(), "xy_ebene" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelButtons").setProperty("variable","xy").setProperty("selected","true").setProperty("text",_simulation.translateString("View.xy_ebene.text","\"show xy plane\"")).getObject();
	// View cube spans -1 to 1 on all three axes, with fixed camera angles, focus and distance,
	// axes drawn, and coordinates shown at the bottom left.
	this.drawingPanel3D = (DrawingPanel3D) addElement( new ControlDrawingPanel3D(), "drawingPanel3D" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","-1").setProperty("maximumY","1").setProperty("minimumZ","-1").setProperty("maximumZ","1").setProperty("cameraAzimuth","-0.014107330177807334").setProperty("cameraAltitude","0.8479455095388401").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.04000000000000012").setProperty("cameraFocusZ","-0.0999999999999999").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0").setProperty("enabled","true").setProperty("decorationType","AXES").setProperty("showCoordinates","BOTTOM_LEFT" ).getObject();
	// Fixed red marker at (-1,-1,1), 0.08 on each side; particle3D2 is the green twin at
	// (-1,-1,-1). Neither position is bound to a variable.
	this.particle3D = (ElementShape) addElement( new ControlShape3D(), "particle3D" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","-1").setProperty("y","-1").setProperty("z","1").setProperty("sizeX","0.08").setProperty("sizeY","0.08").setProperty("sizeZ","0.08").setProperty("lineColor","black").setProperty("fillColor","RED" ).getObject();
	this.particle3D2 = (ElementShape) addElement( new ControlShape3D(), "particle3D2" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","-1").setProperty("y","-1").setProperty("z","-1").setProperty("sizeX","0.08").setProperty("sizeY","0.08").setProperty("sizeZ","0.08").setProperty("lineColor","black").setProperty("fillColor","GREEN" ).getObject();
	// A 3x3 grid over -1 to 1 puts sample points at -1, 0 and 1 on each axis. z is constant 0, and
	// the fill colour is given as four components.
	this.xy_Ebene = (ElementSurface) addElement( new ControlAnalyticSurface3D(), "xy_Ebene" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","x").setProperty("points2","3").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","y").setProperty("functionx","x").setProperty("functiony","y").setProperty("functionz","0").setProperty("visible","xy").setProperty("fillColor","255,255,192,50" ).getObject();
	// A 50x50 grid over -1 to 1 spaces samples 2/49, about 0.041, apart. Each z is the functions
	// expression at (x, y), read without Java syntax, and enabledPosition is off.
	this.Raumflaeche2 = (ElementSurface) addElement( new ControlAnalyticSurface3D(), "Raumflaeche2" ).setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("points1","50").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","x").setProperty("points2","50").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","y").setProperty("functionx","x").setProperty("functiony","y").setProperty("functionz","%functions%").setProperty("javaSyntax","false").setProperty("enabledPosition","false").setProperty("lineColor","MAGENTA").setProperty("fillColor","CYAN" ).getObject();
  }
    

	@Override
	public void reset() {
	this.getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"3D waves\"")).setProperty("visible","true").setProperty("foreground","CYAN" );
	this.getElement("Panel").setProperty("borderType","RAISED_BEVEL").setProperty("foreground","black" );
	this.getElement("Eingabebehaelter").setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","400,50")).setProperty("foreground","cyan" );
	this.getElement("Typ").setProperty("size",_simulation.translateString("View.Typ.size","\"20,40\"" ));
	this.getElement("Funktionstyp").setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"  function type  \"")).setProperty("foreground","black" );
	// Only look-and-feel properties are reset; the options, fTyp binding and action stay as built.
	this.getElement("Auswahlliste").setProperty("value",_simulation.translateString("View.Auswahlliste.value","\"null\"")).setProperty("editable","false").setProperty("size",_simulation.translateString("View.Auswahlliste.size","350,30")).setProperty("background","WHITE").setProperty("foreground","BLACK" );
	this.getElement("Formel" );
	this.getElement("Auswahl").setProperty("text",_simulation.translateString("View.Auswahl.text","\"f(x,y) = \"")).setProperty("alignment","CENTER").setProperty("size",_simulation.translateString("View.Auswahl.size","\"84,30\"")).setProperty("background","WHITE").setProperty("foreground","BLACK" );
	this.getElement("function").setProperty("editable","true").setProperty("javaSyntax","false").setProperty("foreground","DARKGRAY").setProperty("font","Arial,BOLD,12" );
	this.getElement("Schieberbehaelter").setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"40,50\"")).setProperty("borderType","LOWERED_BEVEL" );
	// SliderA is the only slider whose value is reset, back to 0.
	this.getElement("SliderA").setProperty("value","0").setProperty("minimum","0").setProperty("maximum","1.0").setProperty("format",_simulation.translateString("View.SliderA.format","\"a = 0.00\"")).setProperty("ticks","11").setProperty("foreground","black" );
	this.getElement("SliderB").setProperty("minimum","0").setProperty("format",_simulation.translateString("View.SliderB.format","\"b = 0.00\"")).setProperty("ticks","10").setProperty("foreground","black" );
	this.getElement("SliderC").setProperty("minimum","0").setProperty("format",_simulation.translateString("View.SliderC.format","\"c = 0.00\"")).setProperty("ticks","11").setProperty("foreground","black" );
	this.getElement("PanelButtons").setProperty("size",_simulation.translateString("View.PanelButtons.size","\"40,40\""));
	this.getElement("twoStateButton").setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"^play\"")).setProperty("foreground","RED").setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"pause\"")).setProperty("foregroundOff","BLUE" );
	this.getElement("Reset").setProperty("text",_simulation.translateString("View.Reset.text","\"reset\"" ));
	this.getElement("SchieberP").setProperty("minimum","0.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.SchieberP.format","\"speed p = 0.0\"")).setProperty("ticks","11" );
	this.getElement("Zeit").setProperty("format",_simulation.translateString("View.Zeit.format","t = 0.00")).setProperty("size",_simulation.translateString("View.Zeit.size","\"60,30\"" ));
	// The checkbox is reselected, but xy_Ebene's visible property is not set here.
	this.getElement("xy_ebene").setProperty("selected","true").setProperty("text",_simulation.translateString("View.xy_ebene.text","\"show xy plane\""));
	this.getElement("drawingPanel3D").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","-1").setProperty("maximumY","1").setProperty("minimumZ","-1").setProperty("maximumZ","1").setProperty("cameraAzimuth","-0.014107330177807334").setProperty("cameraAltitude","0.8479455095388401").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","0.04000000000000012").setProperty("cameraFocusZ","-0.0999999999999999").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0").setProperty("enabled","true").setProperty("decorationType","AXES").setProperty("showCoordinates","BOTTOM_LEFT" );
	this.getElement("particle3D").setProperty("x","-1").setProperty("y","-1").setProperty("z","1").setProperty("sizeX","0.08").setProperty("sizeY","0.08").setProperty("sizeZ","0.08").setProperty("lineColor","black").setProperty("fillColor","RED" );
	this.getElement("particle3D2").setProperty("x","-1").setProperty("y","-1").setProperty("z","-1").setProperty("sizeX","0.08").setProperty("sizeY","0.08").setProperty("sizeZ","0.08").setProperty("lineColor","black").setProperty("fillColor","GREEN" );
	this.getElement("xy_Ebene").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","x").setProperty("points2","3").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","y").setProperty("functionx","x").setProperty("functiony","y").setProperty("functionz","0").setProperty("fillColor","255,255,192,50" );
	this.getElement("Raumflaeche2").setProperty("points1","50").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","x").setProperty("points2","50").setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","y").setProperty("functionx","x").setProperty("functiony","y").setProperty("javaSyntax","false").setProperty("enabledPosition","false").setProperty("lineColor","MAGENTA").setProperty("fillColor","CYAN" );
	
	// All fourteen flags are set true before super.reset() runs, so every variable is unblocked by
	// then.
	__x_canBeChanged__ = true;
	__y_canBeChanged__ = true;
	__t_canBeChanged__ = true;
	__a_canBeChanged__ = true;
	__b_canBeChanged__ = true;
	__c_canBeChanged__ = true;
	__p_canBeChanged__ = true;
	__max_canBeChanged__ = true;
	__xy_canBeChanged__ = true;
	__fTyp_canBeChanged__ = true;
	__functions_canBeChanged__ = true;
	__description_canBeChanged__ = true;
	__functionList_canBeChanged__ = true;
	__descriptionList_canBeChanged__ = true;
	
	super.reset();
    }
    
    // Does nothing; values are copied one variable at a time through read(String).
    public void read() { }
    
    // Copies the named view value into the matching model field with the getter for its type, then
    // unblocks that variable. The names are distinct, so at most one branch runs. Unknown names
    // and null do nothing, since "x".equals(null) is false.
    public void read(String _name) { 
        if ("x".equals(_name)) {
          _model.x = getDouble("x"); 
		  __x_canBeChanged__ = true;
        }
        if ("y".equals(_name)) {
          _model.y = getDouble("y"); 
		  __y_canBeChanged__ = true;
        }
        if ("t".equals(_name)) {
          _model.t = getDouble("t"); 
		  __t_canBeChanged__ = true;
        }
        if ("a".equals(_name)) {
          _model.a = getDouble("a"); 
		  __a_canBeChanged__ = true;
        }
        if ("b".equals(_name)) {
          _model.b = getDouble("b"); 
		  __b_canBeChanged__ = true;
        }
        if ("c".equals(_name)) {
          _model.c = getDouble("c"); 
		  __c_canBeChanged__ = true;
        }
        if ("p".equals(_name)) {
          _model.p = getDouble("p"); 
		  __p_canBeChanged__ = true;
        }
        if ("max".equals(_name)) {
          _model.max = getDouble("max"); 
		  __max_canBeChanged__ = true;
        }
        if ("xy".equals(_name)) {
          // xy is the only boolean variable.
          _model.xy = getBoolean("xy"); 
		  __xy_canBeChanged__ = true;
        }
        if ("fTyp".equals(_name)) {
          // fTyp, functions and description are read as strings.
          _model.fTyp = getString("fTyp"); 
		  __fTyp_canBeChanged__ = true;
        }
        if ("functions".equals(_name)) {
          _model.functions = getString("functions"); 
		  __functions_canBeChanged__ = true;
        }
        if ("description".equals(_name)) {
          _model.description = getString("description"); 
		  __description_canBeChanged__ = true;
        }
        if ("functionList".equals(_name)) {
          // Unchecked cast to a raw ArrayList; a value of another type in the view throws
          // ClassCastException here.
          _model.functionList = (java.util.ArrayList) getObject("functionList"); 
		  __functionList_canBeChanged__ = true;
        }
        if ("descriptionList".equals(_name)) {
          _model.descriptionList = (java.util.ArrayList) getObject("descriptionList"); 
		  __descriptionList_canBeChanged__ = true;
        }
      
    }
    
    @Override
    public void propagateValues() {
    	// The playing and paused states have no flag and are pushed on every call.
    	setValue("_isPlaying",_simulation.isPlaying());
    	setValue("_isPaused",_simulation.isPaused());
        // Blocked variables are skipped. For example, after blockVariable("t") the model's t is
        // not written to the view until read("t") or reset() sets the flag again.
        if (__x_canBeChanged__) 
			setValue("x",_model.x);
        if (__y_canBeChanged__) 
			setValue("y",_model.y);
        if (__t_canBeChanged__) 
			setValue("t",_model.t);
        if (__a_canBeChanged__) 
			setValue("a",_model.a);
        if (__b_canBeChanged__) 
			setValue("b",_model.b);
        if (__c_canBeChanged__) 
			setValue("c",_model.c);
        if (__p_canBeChanged__) 
			setValue("p",_model.p);
        if (__max_canBeChanged__) 
			setValue("max",_model.max);
        if (__xy_canBeChanged__) 
			setValue("xy",_model.xy);
        if (__fTyp_canBeChanged__) 
			setValue("fTyp",_model.fTyp);
        if (__functions_canBeChanged__) 
			setValue("functions",_model.functions);
        if (__description_canBeChanged__) 
			setValue("description",_model.description);
        if (__functionList_canBeChanged__) 
			setValue("functionList",_model.functionList);
        if (__descriptionList_canBeChanged__) 
			setValue("descriptionList",_model.descriptionList);
      
    }
    
    
    // Sets the named variable's flag to false so propagateValues stops overwriting it. Unknown
    // names are ignored, and blocking twice has the same effect as once.
    public void blockVariable(String _name) {
        if ("x".equals(_name)) __x_canBeChanged__ = false;
        if ("y".equals(_name)) __y_canBeChanged__ = false;
        if ("t".equals(_name)) __t_canBeChanged__ = false;
        if ("a".equals(_name)) __a_canBeChanged__ = false;
        if ("b".equals(_name)) __b_canBeChanged__ = false;
        if ("c".equals(_name)) __c_canBeChanged__ = false;
        if ("p".equals(_name)) __p_canBeChanged__ = false;
        if ("max".equals(_name)) __max_canBeChanged__ = false;
        if ("xy".equals(_name)) __xy_canBeChanged__ = false;
        if ("fTyp".equals(_name)) __fTyp_canBeChanged__ = false;
        if ("functions".equals(_name)) __functions_canBeChanged__ = false;
        if ("description".equals(_name)) __description_canBeChanged__ = false;
        if ("functionList".equals(_name)) __functionList_canBeChanged__ = false;
        if ("descriptionList".equals(_name)) __descriptionList_canBeChanged__ = false;
    }
    
} // end of class e_Waves_3DView
