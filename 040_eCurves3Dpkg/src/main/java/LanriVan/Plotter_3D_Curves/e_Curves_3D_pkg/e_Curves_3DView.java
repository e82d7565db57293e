/*
 * Builds the Swing and 3D user interface for a simulation that draws a point moving along a curve
 * in space, and keeps its displayed values in step with the model's fields. The constructor resets
 * the model, builds every control on the event dispatch thread, and then registers one listener
 * per shared variable. Values flow two ways: read(String) copies a control's value into the model,
 * and propagateValues() copies model fields back to the controls. A per-variable flag, cleared by
 * blockVariable and set again by read or reset, stops propagateValues from overwriting a value the
 * user is still editing.
 */
package LanriVan.Plotter_3D_Curves.e_Curves_3D_pkg;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawing3d.ControlAnalyticSurface3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlTrail3D;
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
import org.opensourcephysics.drawing3d.MultiTrail;

@SuppressWarnings("serial")
class e_Curves_3DView extends EjsControl implements org.colos.ejs.library.View {

//----------------------------  Variables  ----------------------------

   private e_Curves_3DSimulation _simulation = null;
   /**
    * The same model object the simulation returns, cast to its concrete type so read and
    * propagateValues can reach its fields directly.
    */
   private e_Curves_3D           _model      = null;
  /**
   * Public handles to the built widgets and drawing elements. Each is assigned only inside
   * createControl and stays null until that has run.
   */
  public Component drawingFrame;
  public DrawingPanel3D drawingPanel3D;
  public ElementShape Kopf;
  public ElementShape zmax;
  public ElementShape zmin;
  public MultiTrail Bahn;
  public ElementSurface xy_Ebene;
  public JPanel Bedienfeld;
  public JPanel Eingabebehaelter;
  public JPanel Namen;
  public JLabel Funktionstyp;
  public javax.swing.JComboBox Auswahlliste;
  public JPanel Funktionen;
  public JLabel x;
  public JLabel y;
  public JLabel z;
  public FunctionTextField xFunction;
  public FunctionTextField yFunction;
  public FunctionTextField zFunction;
  public JPanel Schieberbehaelter;
  public JSliderDouble SliderA;
  public JSliderDouble SliderB;
  public JSliderDouble SliderC;
  public JPanel Buttons;
  public javax.swing.JButton Start;
  public javax.swing.JButton PlayStop;
  public javax.swing.JButton clear;
  public javax.swing.JButton Reset;
  public javax.swing.JTextField Zeit;
  public JSliderDouble SchieberP;
  public javax.swing.JCheckBox xy_Ebene2;

// variables for remembering if a variable changed
  private boolean __t_canBeChanged__ = true;
  private boolean __u_canBeChanged__ = true;
  private boolean __v_canBeChanged__ = true;
  private boolean __w_canBeChanged__ = true;
  private boolean __a_canBeChanged__ = true;
  private boolean __b_canBeChanged__ = true;
  private boolean __c_canBeChanged__ = true;
  private boolean __p_canBeChanged__ = true;
  private boolean __Ga_canBeChanged__ = true;
  private boolean __Gb_canBeChanged__ = true;
  private boolean __Gc_canBeChanged__ = true;
  private boolean __zeigen_canBeChanged__ = true;
  private boolean __data_canBeChanged__ = true;
  private boolean __n_canBeChanged__ = true;
  private boolean __m_canBeChanged__ = true;
  private boolean __fTyp_canBeChanged__ = true;
  private boolean __x_functions_canBeChanged__ = true;
  private boolean __y_functions_canBeChanged__ = true;
  private boolean __z_functions_canBeChanged__ = true;
  private boolean __description_canBeChanged__ = true;
  private boolean __x_functionList_canBeChanged__ = true;
  private boolean __y_functionList_canBeChanged__ = true;
  private boolean __z_functionList_canBeChanged__ = true;
  private boolean __descriptionList_canBeChanged__ = true;

//----------------------------  Constructors  ----------------------------
   public e_Curves_3DView(e_Curves_3DSimulation simulation, String _name, java.awt.Frame _frame) {
      super(simulation,_name,_frame);
      _simulation = simulation;
      // The cast assumes getModel returns the concrete model type. Storing this view in the model
      // lets the model's action methods reach the view.
      _model = (e_Curves_3D) _simulation.getModel();
      _model._view = this;

      // Registering "_simulation" and "_model" as targets lets the string actions set in
      // createControl, such as "_model._method_for_Start_action()", be resolved against these
      // objects.
      addTarget("_simulation",_simulation);
      addTarget("_model",_model);
      // The model is reset before initialize and before any control exists, so the first update()
      // already sees the model's starting values.
      _model._resetModel (); // called by view
      initialize();
      // Simulation updates stay off while the controls are built and filled, so setup does not
      // feed values back into the model. They are turned on again only after the final update().
      setUpdateSimulation(false);
      try {
         // With no jnlp.codebase property, getProperty returns null and the URL constructor
         // throws. The empty catch then leaves the codebase unset and the view runs as a local
         // application.
         setUserCodebase(new java.net.URL(java.lang.System.getProperty("jnlp.codebase")));
      }
      catch (Exception exc) { /* no codebase available => local application */ }
      update();
      // Swing components must be created on the event dispatch thread. On that thread
      // createControl runs directly; on any other thread invokeAndWait blocks until construction
      // is done, so later steps see every element.
      if (SwingUtilities.isEventDispatchThread()) {
        createControl ();
      }
      else {
        try {
          SwingUtilities.invokeAndWait(new Runnable() {
            public void run() { createControl(); }
          } );
        }
        catch (java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
        catch (java.lang.InterruptedException ex) { ex.printStackTrace(); }
      }
      // The menu entries and the second update() come after createControl, so both act on the
      // finished element tree.
      addElementsMenuEntries();
      update();
      setUpdateSimulation(true);

      // Each shared variable gets a listener whose action is apply with the variable's name. The
      // list must match the flags and the branches in read(String), or changes to a variable would
      // not reach the model.
      addListener("t", "apply(\"t\")");
      addListener("u", "apply(\"u\")");
      addListener("v", "apply(\"v\")");
      addListener("w", "apply(\"w\")");
      addListener("a", "apply(\"a\")");
      addListener("b", "apply(\"b\")");
      addListener("c", "apply(\"c\")");
      addListener("p", "apply(\"p\")");
      addListener("Ga", "apply(\"Ga\")");
      addListener("Gb", "apply(\"Gb\")");
      addListener("Gc", "apply(\"Gc\")");
      addListener("zeigen", "apply(\"zeigen\")");
      addListener("data", "apply(\"data\")");
      addListener("n", "apply(\"n\")");
      addListener("m", "apply(\"m\")");
      addListener("fTyp", "apply(\"fTyp\")");
      addListener("x_functions", "apply(\"x_functions\")");
      addListener("y_functions", "apply(\"y_functions\")");
      addListener("z_functions", "apply(\"z_functions\")");
      addListener("description", "apply(\"description\")");
      addListener("x_functionList", "apply(\"x_functionList\")");
      addListener("y_functionList", "apply(\"y_functionList\")");
      addListener("z_functionList", "apply(\"z_functionList\")");
      addListener("descriptionList", "apply(\"descriptionList\")");
   }

   
   /**
    * The no-argument form does nothing. All copying to the model happens per variable in
    * read(String).
    */
   public void read() {  
   }
   
   
   /**
    * Every branch is a separate if, not else-if, so each name is compared in turn. A name that
    * matches none changes nothing. Each matching branch copies the control's value into the model
    * and then sets that variable's flag to true, so propagateValues may send it to the control
    * again.
    */
   public void read(String _variable) {
      if ("t".equals(_variable)) { 
         _model.t = getDouble("t"); 
         __t_canBeChanged__ = true;
      }
      if ("u".equals(_variable)) { 
         _model.u = getDouble("u"); 
         __u_canBeChanged__ = true;
      }
      if ("v".equals(_variable)) { 
         _model.v = getDouble("v"); 
         __v_canBeChanged__ = true;
      }
      if ("w".equals(_variable)) { 
         _model.w = getDouble("w"); 
         __w_canBeChanged__ = true;
      }
      if ("a".equals(_variable)) { 
         _model.a = getDouble("a"); 
         __a_canBeChanged__ = true;
      }
      if ("b".equals(_variable)) { 
         _model.b = getDouble("b"); 
         __b_canBeChanged__ = true;
      }
      if ("c".equals(_variable)) { 
         _model.c = getDouble("c"); 
         __c_canBeChanged__ = true;
      }
      if ("p".equals(_variable)) { 
         _model.p = getDouble("p"); 
         __p_canBeChanged__ = true;
      }
      if ("Ga".equals(_variable)) { 
         // Ga, Gb and Gc are read as ints. They are the variables of the three 0 to 100 sliders
         // built in createControl.
         _model.Ga = getInt("Ga"); 
         __Ga_canBeChanged__ = true;
      }
      if ("Gb".equals(_variable)) { 
         _model.Gb = getInt("Gb"); 
         __Gb_canBeChanged__ = true;
      }
      if ("Gc".equals(_variable)) { 
         _model.Gc = getInt("Gc"); 
         __Gc_canBeChanged__ = true;
      }
      if ("zeigen".equals(_variable)) { 
         _model.zeigen = getBoolean("zeigen"); 
         __zeigen_canBeChanged__ = true;
      }
      if ("data".equals(_variable)) { 
				// Copies element by element into the model's existing array and never resizes it.
				// Each dimension is clipped to the smaller of the two sizes. For example, incoming
				// 5x3x2 into a model of 4x3x3 copies i 0..3, j 0..2 and k 0..1; the fifth incoming
				// row is dropped, and model entries with k = 2 keep their old values.
				double[][][] dataValues =  (double[][][]) getValue("data").getObject();
				int dim_0 = dataValues.length;
				if (dim_0>_model.data.length) dim_0 = _model.data.length;
				int dim_1;
				for (int i=0;i<dim_0;i++) {
					// Clipping is done again for each row, so ragged arrays work: a short incoming
					// row i copies only as many j entries as both arrays have at that index.
					dim_1 = dataValues[i].length;
					if (dim_1>_model.data[i].length) dim_1 = _model.data[i].length;
					int dim_2;
					for (int j=0;j<dim_1;j++) {
						dim_2 = dataValues[i][j].length;
						if (dim_2>_model.data[i][j].length) dim_2 = _model.data[i][j].length;
						for (int k1=0;k1<dim_2;k1++) 
							_model.data[i][j][k1] = dataValues[i][j][k1]; 
					} // end of dim_1 
				} // end of dim_0 

         __data_canBeChanged__ = true;
      }
      if ("n".equals(_variable)) { 
         _model.n = getInt("n"); 
         __n_canBeChanged__ = true;
      }
      if ("m".equals(_variable)) { 
         _model.m = getInt("m"); 
         __m_canBeChanged__ = true;
      }
      if ("fTyp".equals(_variable)) { 
         _model.fTyp = getString("fTyp"); 
         __fTyp_canBeChanged__ = true;
      }
      if ("x_functions".equals(_variable)) { 
         _model.x_functions = getString("x_functions"); 
         __x_functions_canBeChanged__ = true;
      }
      if ("y_functions".equals(_variable)) { 
         _model.y_functions = getString("y_functions"); 
         __y_functions_canBeChanged__ = true;
      }
      if ("z_functions".equals(_variable)) { 
         _model.z_functions = getString("z_functions"); 
         __z_functions_canBeChanged__ = true;
      }
      if ("description".equals(_variable)) { 
         _model.description = getString("description"); 
         __description_canBeChanged__ = true;
      }
      if ("x_functionList".equals(_variable)) { 
         // Unchecked cast of the stored object to a raw ArrayList. Any other type held under this
         // name would throw ClassCastException here.
         _model.x_functionList = (java.util.ArrayList) getObject("x_functionList"); 
         __x_functionList_canBeChanged__ = true;
      }
      if ("y_functionList".equals(_variable)) { 
         _model.y_functionList = (java.util.ArrayList) getObject("y_functionList"); 
         __y_functionList_canBeChanged__ = true;
      }
      if ("z_functionList".equals(_variable)) { 
         _model.z_functionList = (java.util.ArrayList) getObject("z_functionList"); 
         __z_functionList_canBeChanged__ = true;
      }
      if ("descriptionList".equals(_variable)) { 
         _model.descriptionList = (java.util.ArrayList) getObject("descriptionList"); 
         __descriptionList_canBeChanged__ = true;
      }
   }
   
   
   /**
    * The model pushes its state into the view. _isPlaying and _isPaused are always sent because
    * the Start button's enabled state and the PlayStop button read them. Every other variable is
    * sent only while its flag is true, so a value blocked by blockVariable keeps what the user
    * typed until read(String) copies it to the model.
    */
   public void propagateValues () {
      setValue("_isPlaying", _simulation.isPlaying());
      setValue("_isPaused", _simulation.isPaused());
      if (__t_canBeChanged__) setValue("t",_model.t);
      if (__u_canBeChanged__) setValue("u",_model.u);
      if (__v_canBeChanged__) setValue("v",_model.v);
      if (__w_canBeChanged__) setValue("w",_model.w);
      if (__a_canBeChanged__) setValue("a",_model.a);
      if (__b_canBeChanged__) setValue("b",_model.b);
      if (__c_canBeChanged__) setValue("c",_model.c);
      if (__p_canBeChanged__) setValue("p",_model.p);
      if (__Ga_canBeChanged__) setValue("Ga",_model.Ga);
      if (__Gb_canBeChanged__) setValue("Gb",_model.Gb);
      if (__Gc_canBeChanged__) setValue("Gc",_model.Gc);
      if (__zeigen_canBeChanged__) setValue("zeigen",_model.zeigen);
      // The model's array is passed as is. The control receives whatever setValue does with a
      // double[][][], and read(String) later copies values back element by element.
      if (__data_canBeChanged__) setValue("data",_model.data);
      if (__n_canBeChanged__) setValue("n",_model.n);
      if (__m_canBeChanged__) setValue("m",_model.m);
      if (__fTyp_canBeChanged__) setValue("fTyp",_model.fTyp);
      if (__x_functions_canBeChanged__) setValue("x_functions",_model.x_functions);
      if (__y_functions_canBeChanged__) setValue("y_functions",_model.y_functions);
      if (__z_functions_canBeChanged__) setValue("z_functions",_model.z_functions);
      if (__description_canBeChanged__) setValue("description",_model.description);
      if (__x_functionList_canBeChanged__) setValue("x_functionList",_model.x_functionList);
      if (__y_functionList_canBeChanged__) setValue("y_functionList",_model.y_functionList);
      if (__z_functionList_canBeChanged__) setValue("z_functionList",_model.z_functionList);
      if (__descriptionList_canBeChanged__) setValue("descriptionList",_model.descriptionList);
   }

   
   /**
    * Clears the flag for the named variable so propagateValues stops overwriting its control.
    * Names that match none of the 24 variables are ignored. The block lasts until read(String) for
    * the same name or reset() sets the flag back.
    */
   public void blockVariable (String _varName) {
      if ("t".equals(_varName)) __t_canBeChanged__ = false;
      if ("u".equals(_varName)) __u_canBeChanged__ = false;
      if ("v".equals(_varName)) __v_canBeChanged__ = false;
      if ("w".equals(_varName)) __w_canBeChanged__ = false;
      if ("a".equals(_varName)) __a_canBeChanged__ = false;
      if ("b".equals(_varName)) __b_canBeChanged__ = false;
      if ("c".equals(_varName)) __c_canBeChanged__ = false;
      if ("p".equals(_varName)) __p_canBeChanged__ = false;
      if ("Ga".equals(_varName)) __Ga_canBeChanged__ = false;
      if ("Gb".equals(_varName)) __Gb_canBeChanged__ = false;
      if ("Gc".equals(_varName)) __Gc_canBeChanged__ = false;
      if ("zeigen".equals(_varName)) __zeigen_canBeChanged__ = false;
      if ("data".equals(_varName)) __data_canBeChanged__ = false;
      if ("n".equals(_varName)) __n_canBeChanged__ = false;
      if ("m".equals(_varName)) __m_canBeChanged__ = false;
      if ("fTyp".equals(_varName)) __fTyp_canBeChanged__ = false;
      if ("x_functions".equals(_varName)) __x_functions_canBeChanged__ = false;
      if ("y_functions".equals(_varName)) __y_functions_canBeChanged__ = false;
      if ("z_functions".equals(_varName)) __z_functions_canBeChanged__ = false;
      if ("description".equals(_varName)) __description_canBeChanged__ = false;
      if ("x_functionList".equals(_varName)) __x_functionList_canBeChanged__ = false;
      if ("y_functionList".equals(_varName)) __y_functionList_canBeChanged__ = false;
      if ("z_functionList".equals(_varName)) __z_functionList_canBeChanged__ = false;
      if ("descriptionList".equals(_varName)) __descriptionList_canBeChanged__ = false;
   }

   
   /**
    * Builds the element tree in a fixed order. Each "parent" property names an element added
    * earlier, so a parent must appear before its children: drawingFrame, then drawingPanel3D and
    * Bedienfeld, then their contents. A property value that names a model variable, such as "u" or
    * "zeigen", binds the element to it instead of holding a fixed number.
    */
   private void createControl() {
            // The first element is a frame named "_TOP_SECRET_" that is never shown: visible is
            // false and its size is 100 by 100. Its handle is not stored in any field.
            addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100")
;
                // The main window. Closing it exits and calls _model._onExit(). translateString
                // returns a localized title or size, falling back to the quoted default given
                // here.
                drawingFrame = (Component) addElement (new ControlFrame (), "drawingFrame")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"3D Orbits\""))
        
        .setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.drawingFrame.size","\"605,677\"")).setProperty("foreground","CYAN")
        .getObject();

        // The 3D view spans -1 to 1 on each axis and is shown in the centre of the frame's border
        // layout. The camera values set the starting viewpoint, and reset() writes the same
        // numbers again.
        drawingPanel3D = (DrawingPanel3D) addElement (new ControlDrawingPanel3D (), "drawingPanel3D")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","drawingFrame").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","-1").setProperty("maximumY","1")
        .setProperty("minimumZ","-1").setProperty("maximumZ","1").setProperty("cameraAzimuth","-1.4979242401696113").setProperty("cameraAltitude","0.3009893629985698").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","-0.37999999999999995")
        .setProperty("cameraFocusZ","-0.1399999999999999").setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0").setProperty("enabled","true").setProperty("decorationType","AXES").setProperty("showCoordinates","BOTTOM_LEFT")
        .getObject();

        // The moving head sits at the model's (u, v, w). Bahn below is fed the same three
        // variables, so its trail marks the head's path.
        Kopf = (ElementShape) addElement (new ControlShape3D (), "Kopf")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","u").setProperty("y","v").setProperty("z","w").setProperty("sizeX","0.1").setProperty("sizeY","0.1")
        .setProperty("sizeZ","0.1").setProperty("lineColor","RED").setProperty("fillColor","BLUE").setProperty("lineWidth","2")
        .getObject();

        // zmax and zmin are fixed markers at (-1, -1, 1) and (-1, -1, -1), two corners of the
        // plotting box, red for the top and green for the bottom.
        zmax = (ElementShape) addElement (new ControlShape3D (), "zmax")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","-1").setProperty("y","-1").setProperty("z","1").setProperty("sizeX","0.08").setProperty("sizeY","0.08")
        .setProperty("sizeZ","0.08").setProperty("lineColor","black").setProperty("fillColor","RED")
        .getObject();

        zmin = (ElementShape) addElement (new ControlShape3D (), "zmin")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("x","-1").setProperty("y","-1").setProperty("z","-1").setProperty("sizeX","0.08").setProperty("sizeY","0.08")
        .setProperty("sizeZ","0.08").setProperty("lineColor","black").setProperty("fillColor","GREEN")
        .getObject();

        // Connected is true, so successive (u, v, w) points are joined by a blue line, not drawn
        // as separate dots.
        Bahn = (MultiTrail) addElement (new ControlTrail3D (), "Bahn")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("inputX","u").setProperty("inputY","v").setProperty("inputZ","w").setProperty("connected","true").setProperty("lineColor","BLUE")
        .getObject();

        // The plane z = 0 is sampled on a 3 by 3 grid over x and y from -1 to 1. Its visibility is
        // bound to zeigen, the same variable as the xy_Ebene2 check box, so ticking the box shows
        // or hides the plane. The fourth fill colour value, 50, makes the plane mostly
        // see-through.
        xy_Ebene = (ElementSurface) addElement (new ControlAnalyticSurface3D (), "xy_Ebene")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","drawingPanel3D").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","x").setProperty("points2","3")
        .setProperty("min2","-1").setProperty("max2","1").setProperty("variable2","y").setProperty("functionx","x").setProperty("functiony","y").setProperty("functionz","0").setProperty("visible","zeigen")
        .setProperty("fillColor","255,255,192,50").getObject();

        // The control area sits south of the drawing. It has three parts: inputs in the north,
        // sliders in the centre and buttons in the south.
        Bedienfeld = (JPanel) addElement (new ControlPanel (), "Bedienfeld")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","drawingFrame").setProperty("layout","border").setProperty("borderType","RAISED_BEVEL")
        .getObject();

        Eingabebehaelter = (JPanel) addElement (new ControlPanel (), "Eingabebehaelter")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Bedienfeld").setProperty("layout","GRID:2,2,0,0").setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","\"400,100\"")).setProperty("foreground","cyan")
        .getObject();

        Namen = (JPanel) addElement (new ControlPanel (), "Namen")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Eingabebehaelter").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.Namen.size","\"40,30\""))
        .getObject();

        Funktionstyp = (JLabel) addElement (new ControlLabel (), "Funktionstyp")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Namen").setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"  function type  \"")).setProperty("foreground","black")
        .getObject();

        // The drop-down takes its options from description and stores the choice in fTyp. Picking
        // an entry also runs the model's Auswahlliste action. It is not editable, so only the
        // listed entries can be chosen.
        Auswahlliste = (javax.swing.JComboBox) addElement (new ControlComboBox (), "Auswahlliste")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Namen").setProperty("options",_simulation.translateString("View.Auswahlliste.options","%description%")).setProperty("variable","%fTyp%").setProperty("editable","false")
        .setProperty("action","_model._method_for_Auswahlliste_action()").setProperty("size",_simulation.translateString("View.Auswahlliste.size","\"400,30\"")).setProperty("background","WHITE").setProperty("foreground","BLACK")
        .getObject();

        Funktionen = (JPanel) addElement (new ControlPanel (), "Funktionen")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Eingabebehaelter").setProperty("layout","GRID:2,3,20,0").setProperty("size",_simulation.translateString("View.Funktionen.size","\"40,60\""))
        .getObject();

        x = (JLabel) addElement (new ControlLabel (), "x")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Funktionen").setProperty("text",_simulation.translateString("View.x.text","\"   x = \"")).setProperty("foreground","BLACK")
        .getObject();

        y = (JLabel) addElement (new ControlLabel (), "y")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Funktionen").setProperty("text",_simulation.translateString("View.y.text","\"   y =\"")).setProperty("foreground","BLACK")
        .getObject();

        z = (JLabel) addElement (new ControlLabel (), "z")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Funktionen").setProperty("text",_simulation.translateString("View.z.text","\"   z = \"")).setProperty("foreground","BLACK")
        .getObject();

        // The three function fields are bound to x_functions, y_functions and z_functions. Each
        // treats t as the independent variable and parses the text as non-Java syntax.
        xFunction = (FunctionTextField) addElement (new ControlFunction (), "xFunction")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Funktionen").setProperty("variable","%x_functions%").setProperty("independent","t").setProperty("javaSyntax","false").setProperty("foreground","BLACK")
        .getObject();

        yFunction = (FunctionTextField) addElement (new ControlFunction (), "yFunction")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Funktionen").setProperty("variable","%y_functions%").setProperty("independent","t").setProperty("javaSyntax","false").setProperty("foreground","BLACK")
        .getObject();

        zFunction = (FunctionTextField) addElement (new ControlFunction (), "zFunction")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Funktionen").setProperty("variable","%z_functions%").setProperty("independent","t").setProperty("javaSyntax","false").setProperty("foreground","BLACK")
        .getObject();

        Schieberbehaelter = (JPanel) addElement (new ControlPanel (), "Schieberbehaelter")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Bedienfeld").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"40,40\"")).setProperty("borderType","LOWERED_BEVEL")
        .getObject();

        // Ga, Gb and Gc are integer slider variables from 0 to 100. SliderA runs model methods on
        // press, drag and release; SliderB and SliderC react only to dragging.
        SliderA = (JSliderDouble) addElement (new ControlSlider (), "SliderA")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","Ga").setProperty("minimum","0").setProperty("maximum","100").setProperty("format",_simulation.translateString("View.SliderA.format","\"hundred * a = 0\"")).setProperty("ticks","11")
        .setProperty("pressaction","_model._method_for_SliderA_pressaction()").setProperty("dragaction","_model._method_for_SliderA_dragaction()").setProperty("action","_model._method_for_SliderA_action()").setProperty("foreground","black")
        .getObject();

        SliderB = (JSliderDouble) addElement (new ControlSlider (), "SliderB")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","Gb").setProperty("minimum","0").setProperty("maximum","100").setProperty("format",_simulation.translateString("View.SliderB.format","\"hundred * b = 0\"")).setProperty("ticks","10")
        .setProperty("dragaction","_model._method_for_SliderB_dragaction()").setProperty("foreground","black")
        .getObject();

        SliderC = (JSliderDouble) addElement (new ControlSlider (), "SliderC")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Schieberbehaelter").setProperty("variable","Gc").setProperty("minimum","0").setProperty("maximum","100").setProperty("format",_simulation.translateString("View.SliderC.format","\"hundred * c = 0\"")).setProperty("ticks","11")
        .setProperty("dragaction","_model._method_for_SliderC_dragaction()").setProperty("foreground","black")
        .getObject();

        Buttons = (JPanel) addElement (new ControlPanel (), "Buttons")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Bedienfeld").setProperty("layout","HBOX").setProperty("size",_simulation.translateString("View.Buttons.size","\"600,40\""))
        .getObject();

        // Start is enabled only while _isPaused is true, a value propagateValues refreshes from
        // the simulation on every pass.
        Start = (javax.swing.JButton) addElement (new ControlButton (), "Start")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Buttons").setProperty("text",_simulation.translateString("View.Start.text","\"start\"")).setProperty("enabled","_isPaused").setProperty("action","_model._method_for_Start_action()")
        .setProperty("foreground","192,0,128")
        .getObject();

        // The two-state button is bound to _isPaused. It shows "play" with actionOn in one state
        // and "pause" with actionOff in the other, each calling its own model method.
        PlayStop = (javax.swing.JButton) addElement (new ControlTwoStateButton (), "PlayStop")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Buttons").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.PlayStop.textOn","\"play\"")).setProperty("actionOn","_model._method_for_PlayStop_actionOn()")
        .setProperty("foreground","RED").setProperty("textOff",_simulation.translateString("View.PlayStop.textOff","\"pause\"")).setProperty("actionOff","_model._method_for_PlayStop_actionOff()").setProperty("foregroundOff","BLUE")
        .getObject();

        clear = (javax.swing.JButton) addElement (new ControlButton (), "clear")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Buttons").setProperty("text",_simulation.translateString("View.clear.text","\"clear\"")).setProperty("enabled","true").setProperty("action","_model._method_for_clear_action()")
        .setProperty("foreground","GREEN")
        .getObject();

        Reset = (javax.swing.JButton) addElement (new ControlButton (), "Reset")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Buttons").setProperty("text",_simulation.translateString("View.Reset.text","\"reset a b c\"")).setProperty("action","_model._method_for_Reset_action()").setProperty("foreground","BLACK")
        .getObject();

        // Zeit shows the model's t in the given format. Its value comes through propagateValues
        // like every other bound variable.
        Zeit = (javax.swing.JTextField) addElement (new ControlNumberField (), "Zeit")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Buttons").setProperty("variable","t").setProperty("format",_simulation.translateString("View.Zeit.format","\"t = 0\"")).setProperty("size",_simulation.translateString("View.Zeit.size","60,20"))
        .setProperty("foreground","BLACK")
        .getObject();

        // Controls the model's p from 0 to 5, starting at 0.95755. reset() sets the same starting
        // value again.
        SchieberP = (JSliderDouble) addElement (new ControlSlider (), "SchieberP")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Buttons").setProperty("variable","p").setProperty("value","0.95755").setProperty("minimum","0.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.SchieberP.format","\"speed p = 0.0\""))
        .setProperty("ticks","11").setProperty("foreground","BLACK")
        .getObject();

        // Starts selected, so zeigen and with it the xy plane start as shown. reset() selects it
        // again.
        xy_Ebene2 = (javax.swing.JCheckBox) addElement (new ControlCheckBox (), "xy_Ebene2")
        .setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Buttons").setProperty("variable","zeigen").setProperty("selected","true").setProperty("text",_simulation.translateString("View.xy_Ebene2.text","\"xy plane\"")).setProperty("foreground","MAGENTA")
        .getObject();

   }

   
   /**
    * Writes back the fixed look of each element: titles, sizes, colours, ranges and camera. It
    * does not touch bindings or parents set in createControl. Properties bound to model variables,
    * such as Kopf's x, y and z or the sliders' variable, are not repeated here and keep their
    * links.
    */
   public void reset() {

        getElement("drawingFrame").setProperty("title",_simulation.translateString("View.drawingFrame.title","\"3D Orbits\"")).setProperty("visible","true").setProperty("foreground","CYAN");

        getElement("drawingPanel3D").setProperty("minimumX","-1").setProperty("maximumX","1").setProperty("minimumY","-1").setProperty("maximumY","1").setProperty("minimumZ","-1").setProperty("maximumZ","1")
        .setProperty("cameraAzimuth","-1.4979242401696113").setProperty("cameraAltitude","0.3009893629985698").setProperty("cameraFocusX","0.0").setProperty("cameraFocusY","-0.37999999999999995").setProperty("cameraFocusZ","-0.1399999999999999")
        .setProperty("cameraRotation","0.0").setProperty("cameraDistanceToScreen","5.0").setProperty("enabled","true").setProperty("decorationType","AXES").setProperty("showCoordinates","BOTTOM_LEFT");

        getElement("Kopf").setProperty("sizeX","0.1").setProperty("sizeY","0.1").setProperty("sizeZ","0.1").setProperty("lineColor","RED").setProperty("fillColor","BLUE").setProperty("lineWidth","2");

        getElement("zmax").setProperty("x","-1").setProperty("y","-1").setProperty("z","1").setProperty("sizeX","0.08").setProperty("sizeY","0.08").setProperty("sizeZ","0.08").setProperty("lineColor","black")
        .setProperty("fillColor","RED");

        getElement("zmin").setProperty("x","-1").setProperty("y","-1").setProperty("z","-1").setProperty("sizeX","0.08").setProperty("sizeY","0.08").setProperty("sizeZ","0.08").setProperty("lineColor","black")
        .setProperty("fillColor","GREEN");

        // Only the look of the trail is reset here. Its input bindings to u, v and w stay as set
        // in createControl.
        getElement("Bahn").setProperty("connected","true").setProperty("lineColor","BLUE");

        getElement("xy_Ebene").setProperty("points1","3").setProperty("min1","-1").setProperty("max1","1").setProperty("variable1","x").setProperty("points2","3").setProperty("min2","-1").setProperty("max2","1")
        .setProperty("variable2","y").setProperty("functionx","x").setProperty("functiony","y").setProperty("functionz","0").setProperty("fillColor","255,255,192,50");

        getElement("Bedienfeld").setProperty("borderType","RAISED_BEVEL");

        getElement("Eingabebehaelter").setProperty("size",_simulation.translateString("View.Eingabebehaelter.size","\"400,100\"")).setProperty("foreground","cyan");

        getElement("Namen").setProperty("size",_simulation.translateString("View.Namen.size","\"40,30\""));

        getElement("Funktionstyp").setProperty("text",_simulation.translateString("View.Funktionstyp.text","\"  function type  \"")).setProperty("foreground","black");

        getElement("Auswahlliste").setProperty("editable","false").setProperty("size",_simulation.translateString("View.Auswahlliste.size","\"400,30\"")).setProperty("background","WHITE").setProperty("foreground","BLACK");

        getElement("Funktionen").setProperty("size",_simulation.translateString("View.Funktionen.size","\"40,60\""));

        getElement("x").setProperty("text",_simulation.translateString("View.x.text","\"   x = \"")).setProperty("foreground","BLACK");

        getElement("y").setProperty("text",_simulation.translateString("View.y.text","\"   y =\"")).setProperty("foreground","BLACK");

        getElement("z").setProperty("text",_simulation.translateString("View.z.text","\"   z = \"")).setProperty("foreground","BLACK");

        getElement("xFunction").setProperty("independent","t").setProperty("javaSyntax","false").setProperty("foreground","BLACK");

        getElement("yFunction").setProperty("independent","t").setProperty("javaSyntax","false").setProperty("foreground","BLACK");

        getElement("zFunction").setProperty("independent","t").setProperty("javaSyntax","false").setProperty("foreground","BLACK");

        getElement("Schieberbehaelter").setProperty("size",_simulation.translateString("View.Schieberbehaelter.size","\"40,40\"")).setProperty("borderType","LOWERED_BEVEL");

        getElement("SliderA").setProperty("minimum","0").setProperty("maximum","100").setProperty("format",_simulation.translateString("View.SliderA.format","\"hundred * a = 0\"")).setProperty("ticks","11").setProperty("foreground","black");

        getElement("SliderB").setProperty("minimum","0").setProperty("maximum","100").setProperty("format",_simulation.translateString("View.SliderB.format","\"hundred * b = 0\"")).setProperty("ticks","10").setProperty("foreground","black");

        getElement("SliderC").setProperty("minimum","0").setProperty("maximum","100").setProperty("format",_simulation.translateString("View.SliderC.format","\"hundred * c = 0\"")).setProperty("ticks","11").setProperty("foreground","black");

        getElement("Buttons").setProperty("size",_simulation.translateString("View.Buttons.size","\"600,40\""));

        getElement("Start").setProperty("text",_simulation.translateString("View.Start.text","\"start\"")).setProperty("foreground","192,0,128");

        getElement("PlayStop").setProperty("textOn",_simulation.translateString("View.PlayStop.textOn","\"play\"")).setProperty("foreground","RED").setProperty("textOff",_simulation.translateString("View.PlayStop.textOff","\"pause\"")).setProperty("foregroundOff","BLUE");

        getElement("clear").setProperty("text",_simulation.translateString("View.clear.text","\"clear\"")).setProperty("enabled","true").setProperty("foreground","GREEN");

        getElement("Reset").setProperty("text",_simulation.translateString("View.Reset.text","\"reset a b c\"")).setProperty("foreground","BLACK");

        getElement("Zeit").setProperty("format",_simulation.translateString("View.Zeit.format","\"t = 0\"")).setProperty("size",_simulation.translateString("View.Zeit.size","60,20")).setProperty("foreground","BLACK");

        getElement("SchieberP").setProperty("value","0.95755").setProperty("minimum","0.0").setProperty("maximum","5.0").setProperty("format",_simulation.translateString("View.SchieberP.format","\"speed p = 0.0\"")).setProperty("ticks","11")
        .setProperty("foreground","BLACK");

        getElement("xy_Ebene2").setProperty("selected","true").setProperty("text",_simulation.translateString("View.xy_Ebene2.text","\"xy plane\"")).setProperty("foreground","MAGENTA");

    // Every flag is set to true before super.reset(), so no block from a half-finished edit
    // survives, and the next propagateValues sends every model value to its control.
    __t_canBeChanged__ = true;
    __u_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __a_canBeChanged__ = true;
    __b_canBeChanged__ = true;
    __c_canBeChanged__ = true;
    __p_canBeChanged__ = true;
    __Ga_canBeChanged__ = true;
    __Gb_canBeChanged__ = true;
    __Gc_canBeChanged__ = true;
    __zeigen_canBeChanged__ = true;
    __data_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __fTyp_canBeChanged__ = true;
    __x_functions_canBeChanged__ = true;
    __y_functions_canBeChanged__ = true;
    __z_functions_canBeChanged__ = true;
    __description_canBeChanged__ = true;
    __x_functionList_canBeChanged__ = true;
    __y_functionList_canBeChanged__ = true;
    __z_functionList_canBeChanged__ = true;
    __descriptionList_canBeChanged__ = true;

      // The base reset runs last, after this class has restored its element properties and cleared
      // every block.
      super.reset();
   }
   
}
