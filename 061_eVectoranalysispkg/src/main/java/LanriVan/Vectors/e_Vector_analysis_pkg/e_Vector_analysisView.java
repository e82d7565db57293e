/*
 * Builds and drives the window of a 3D vector-analysis model. It draws arrows from the origin for
 * vectors a, b and c, and optional sum, difference, cross-product and three-vector-sum arrows with
 * helper segments. It shows readouts for angle, |a||b|, scalar product and cross-product
 * magnitude, next to panels of check boxes, view radio buttons and coordinate fields. Element
 * properties name model variables, or model methods in %...% form, through the "_model" and
 * "_simulation" targets registered in the constructor. Values go from model to view in
 * propagateValues and from view to model in read(String), while blockVariable and read toggle a
 * per-variable flag that decides whether propagateValues may overwrite a value.
 */
package LanriVan.Vectors.e_Vector_analysis_pkg;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.drawing3d.ControlArrow3D;
import org.colos.ejs.library.control.drawing3d.ControlDrawingPanel3D;
import org.colos.ejs.library.control.drawing3d.ControlSegment3D;
import org.colos.ejs.library.control.drawing3d.ControlShape3D;
import org.colos.ejs.library.control.drawing3d.ControlSphere3D;

/**
 * This class is the view of an EJS simulation
 *
 */
class e_Vector_analysisView extends org.colos.ejs.library.control.EjsControl implements View
{
//_________________ Variable declaration_______________________

// VARIABLES FOR INTERACTING
	private e_Vector_analysisSimulation _simulation=null;
	/**
	 * Model taken from the simulation in the constructor; read and propagateValues touch its
	 * public fields directly by name, so every variable name used in this class must match a field
	 * of that model with a compatible type.
	 */
	private e_Vector_analysis _model=null;

// EJS ELEMENT THAT DEFINE THE CONTROL
	// GUI ELEMENTS
  // COMPONENTS AND CONTAINERS
	public java.awt.Component drawingFrame; // static  frame 
	/**
	 * Each public element field stays null until createControl stores the object returned by its
	 * addElement call, so code reading these fields before the constructor has finished building
	 * sees null. The panel is the parent of every 3D element below, and its axes run from -1.5 to
	 * 1.5, leaving a margin of 0.5 around the unit sphere.
	 */
	public org.opensourcephysics.drawing3d.DrawingPanel3D drawingPanel3D; // static drawingPanel3D 
	/**
	 * Small shape of size 0.08 per axis; no x, y or z is given, so it sits at the element's
	 * default position.
	 */
	public org.opensourcephysics.drawing3d.ElementShape particle3D; // static particle3D element
	/**
	 * Vector a: arrow from the origin whose extent is bound to a1, a2, a3, with a red fill that
	 * sets it apart from b (white fill) and c (yellow fill).
	 */
	public org.opensourcephysics.drawing3d.ElementArrow Vektor1; // static Vektor1 3D vector
	/**
	 * Vector b: arrow from the origin bound to b1, b2, b3.
	 */
	public org.opensourcephysics.drawing3d.ElementArrow Vektor2; // static Vektor2 3D vector
	/**
	 * Vector c: bound to c1, c2, c3 and shown only while dreisum is true.
	 */
	public org.opensourcephysics.drawing3d.ElementArrow Vektor3; // static Vektor3 3D vector
	/**
	 * Segment that starts at the tip of a; its extent comes from three model methods, and it
	 * shares its visibility flag sum with Summenvektor.
	 */
	public org.opensourcephysics.drawing3d.ElementSegment Summenergaenzung; // static Summenergaenzung Segment3D
	public org.opensourcephysics.drawing3d.ElementArrow Summenvektor; // static Sumvektor 3D vector
	/**
	 * Starts at the tip of b with extent X2, Y2, Z2 and is shown together with A_B when a_b is
	 * true.
	 */
	public org.opensourcephysics.drawing3d.ElementSegment Differenz1; // static Segment3D
	/**
	 * Arrow from the origin with extent X2, Y2, Z2, drawn in magenta like its helper segment
	 * Differenz1.
	 */
	public org.opensourcephysics.drawing3d.ElementArrow A_B; // static Ergvektor ab
	/**
	 * Same start and extent as Differenz1, but bound to b_a, so it appears with B_A instead of
	 * A_B.
	 */
	public org.opensourcephysics.drawing3d.ElementSegment Differenz2; // static Segment3D
	/**
	 * Arrow whose extent comes from three model methods rather than from plain variables.
	 */
	public org.opensourcephysics.drawing3d.ElementArrow B_A; // static Ergvektor ba
	/**
	 * Arrow bound to vp1, vp2, vp3 and shown when axb is true.
	 */
	public org.opensourcephysics.drawing3d.ElementArrow AXB; // static AXB 3D vector
	/**
	 * Arrow whose extent comes from three model methods, shown when bxa is true.
	 */
	public org.opensourcephysics.drawing3d.ElementArrow BXA; // static BXA Vector3d
	/**
	 * Arrow bound to X3, Y3, Z3 and shown with Vektor3 under the same dreisum flag.
	 */
	public org.opensourcephysics.drawing3d.ElementArrow Dreiersumme; // static Dreiersumme 3d vector
	/**
	 * Reference sphere of radius 1 at the origin with a translucent fill.
	 */
	public org.opensourcephysics.drawing3d.ElementSphere sphere3D; // static sphere3D element
	public javax.swing.JPanel buttonsPanel; // static  buttonsPanel 
	public javax.swing.JButton neu; // static new
	/**
	 * Readout fields bound to winkel, product, SP and absVP; the angle pattern ends in 0 and the
	 * others in 0.00, so the angle is formatted without decimals and the rest with two.
	 */
	public javax.swing.JTextField Winkel; // static winkel
	public javax.swing.JTextField absProdukt; // static Betrag product
	public javax.swing.JTextField Skalarproduct; // static SP
	public javax.swing.JTextField BetragVektorprodukt; // static VP 
	public javax.swing.JPanel AUSWAHL; // static  AUSWAHL 
	public javax.swing.JLabel Text2; // static Text2
	/**
	 * Check box bound to sum, which is the visibility flag of Summenergaenzung and Summenvektor.
	 */
	public javax.swing.JCheckBox Summe; // static summe
	public javax.swing.JCheckBox a_b; // static a_b
	public javax.swing.JCheckBox b_a; // static b_a
	/**
	 * Check boxes bound to axb and bxa, the visibility flags of AXB and BXA.
	 */
	public javax.swing.JCheckBox VP_axb; // static checkBox for AXB
	public javax.swing.JCheckBox VP_bxa; // static checkBox for BXA
	/**
	 * Check box bound to dreisum, which shows Vektor3 and Dreiersumme together.
	 */
	public javax.swing.JCheckBox Dreisumme; // static dreisum
	public javax.swing.JPanel WahlAnblick; // static  WahlAnblick 
	public javax.swing.JLabel Anblick; // static Anblick
	/**
	 * View radio buttons; each runs its own model method when switched on, and only persp starts
	 * selected.
	 */
	public javax.swing.JRadioButton persp; // static Radio button perspektive
	public javax.swing.JRadioButton nopersp; // static Radio button parallelprojektion
	public javax.swing.JRadioButton xy; // static xy-projeion
	public javax.swing.JRadioButton yz; // static yz-projektion
	public javax.swing.JRadioButton xz; // static xz-projektion
	public javax.swing.JPanel KOORDINATEN; // static  KOORDINATEN 
	public javax.swing.JLabel ab; // static ab
	/**
	 * Six read-only fields that display a1, a2, a3, b1, b2, b3 in that order.
	 */
	public javax.swing.JTextField field; // static x-achse vektor a
	public javax.swing.JTextField field2; // static y-achse vektor a
	public javax.swing.JTextField field3; // static z-achse a
	public javax.swing.JTextField field4; // static x-achse b
	public javax.swing.JTextField field5; // static y-achse b
	public javax.swing.JTextField field6; // static z-achse b

	
	// PRIVATE VARIABLES to set if not necessary to set in the simulation thread.
	private boolean __a1_canBeChanged__ = true;
	private boolean __a2_canBeChanged__ = true;
	private boolean __a3_canBeChanged__ = true;
	private boolean __b1_canBeChanged__ = true;
	private boolean __b2_canBeChanged__ = true;
	private boolean __b3_canBeChanged__ = true;
	private boolean __c1_canBeChanged__ = true;
	private boolean __c2_canBeChanged__ = true;
	private boolean __c3_canBeChanged__ = true;
	private boolean __A1_canBeChanged__ = true;
	private boolean __A2_canBeChanged__ = true;
	private boolean __X1_canBeChanged__ = true;
	private boolean __Y1_canBeChanged__ = true;
	private boolean __Z1_canBeChanged__ = true;
	private boolean __X2_canBeChanged__ = true;
	private boolean __Y2_canBeChanged__ = true;
	private boolean __Z2_canBeChanged__ = true;
	private boolean __X3_canBeChanged__ = true;
	private boolean __Y3_canBeChanged__ = true;
	private boolean __Z3_canBeChanged__ = true;
	private boolean __SP_canBeChanged__ = true;
	private boolean __VP_canBeChanged__ = true;
	private boolean __winkel_canBeChanged__ = true;
	private boolean __product_canBeChanged__ = true;
	private boolean __absVP_canBeChanged__ = true;
	private boolean __vp1_canBeChanged__ = true;
	private boolean __vp2_canBeChanged__ = true;
	private boolean __vp3_canBeChanged__ = true;
	private boolean __s_canBeChanged__ = true;
	private boolean __vz_canBeChanged__ = true;
	private boolean __axb_canBeChanged__ = true;
	private boolean __bxa_canBeChanged__ = true;
	private boolean __a_b_canBeChanged__ = true;
	private boolean __b_a_canBeChanged__ = true;
	private boolean __sum_canBeChanged__ = true;
	private boolean __dreisum_canBeChanged__ = true;
	private boolean __perspektive_canBeChanged__ = true;
	

  //_________________________ Constructor ____________________
	
/**
 * e_Vector_analysisView constructor
 * @param _simulation e_Vector_analysisSimulation
 */
	public e_Vector_analysisView(e_Vector_analysisSimulation _simulation, String _string, java.awt.Frame _frame) {
		// The base control receives the simulation, the string and the frame before any field of
		// this class is set.
		super(_simulation, _string, _frame);
		this._simulation = _simulation;
		// The model is fetched from the simulation rather than passed in, so the simulation must
		// already hold its model when this view is constructed.
		_model = (e_Vector_analysis)_simulation.getModel();
		// Back-reference set before _resetModel runs, so any model code called during that reset
		// can already reach this view.
		_model._view = this;
    // These names are what element property strings refer to, for example "_model._onExit()" on
    // the frame and "%_model._method_for_B_A_sizeX()%" on B_A, so the registration must precede
    // createControl.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
		// Model values are reset before initialize and before any element exists, so the updates
		// below push the starting values rather than leftovers.
		_model._resetModel();
		initialize();
		// Simulation updating is held off while elements are built and is switched back on only
		// after the second update.
		setUpdateSimulation(false);

		try {
			// When the jnlp.codebase property is missing or is not a valid URL, building the URL
			// throws, the exception is ignored and setUserCodebase is simply not called.
			setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
		} catch (Exception exception) {}
		update(); // Update all the values in the GUI
    // Swing components must be created on the event dispatch thread; if construction already runs
    // there, createControl is called directly, because invokeAndWait throws when called from that
    // thread.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
			createControl();
		}
		else {
			try {
				// invokeAndWait blocks the constructing thread until createControl returns, so
				// after a normal return every element field is assigned before menus, updates and
				// listeners are set up.
				javax.swing.SwingUtilities.invokeAndWait(new Runnable () {
				  public void run () {
					   createControl();
				  }
				});
			} catch (java.lang.reflect.InvocationTargetException exc) {
			  // An exception thrown inside createControl arrives wrapped in
			  // InvocationTargetException and is only printed; construction then continues with
			  // whatever elements were added before the failure.
			  exc.printStackTrace();
			} catch (java.lang.InterruptedException exc) {
				// An interrupt while waiting is printed as well, and the constructor goes on
				// without waiting further for createControl.
				exc.printStackTrace();
			}
		}
		
		// Called after createControl, so the element set it works on is the one just built.
		addElementsMenuEntries();

		// This second update comes after createControl, so the newly created elements also receive
		// the current model values.
		update(); // Update all the values in the GUI
		// Updating of the simulation is re-enabled only once the view is complete and holds the
		// model's values.
		setUpdateSimulation(true);

//_____Listeners for control elements_____
addListener("a1","apply(\"a1\")");
addListener("a2","apply(\"a2\")");
addListener("a3","apply(\"a3\")");
addListener("b1","apply(\"b1\")");
addListener("b2","apply(\"b2\")");
addListener("b3","apply(\"b3\")");
addListener("c1","apply(\"c1\")");
addListener("c2","apply(\"c2\")");
addListener("c3","apply(\"c3\")");
addListener("A1","apply(\"A1\")");
addListener("A2","apply(\"A2\")");
addListener("X1","apply(\"X1\")");
addListener("Y1","apply(\"Y1\")");
addListener("Z1","apply(\"Z1\")");
addListener("X2","apply(\"X2\")");
addListener("Y2","apply(\"Y2\")");
addListener("Z2","apply(\"Z2\")");
addListener("X3","apply(\"X3\")");
addListener("Y3","apply(\"Y3\")");
addListener("Z3","apply(\"Z3\")");
addListener("SP","apply(\"SP\")");
addListener("VP","apply(\"VP\")");
addListener("winkel","apply(\"winkel\")");
addListener("product","apply(\"product\")");
addListener("absVP","apply(\"absVP\")");
addListener("vp1","apply(\"vp1\")");
addListener("vp2","apply(\"vp2\")");
addListener("vp3","apply(\"vp3\")");
addListener("s","apply(\"s\")");
addListener("vz","apply(\"vz\")");
addListener("axb","apply(\"axb\")");
addListener("bxa","apply(\"bxa\")");
addListener("a_b","apply(\"a_b\")");
addListener("b_a","apply(\"b_a\")");
addListener("sum","apply(\"sum\")");
addListener("dreisum","apply(\"dreisum\")");
addListener("perspektive","apply(\"perspektive\")");

}


//_________________________ ReadAll ____________________


public void read(){}

/**
 * Copies one named value from the view into the same-named model field and sets its flag back to
 * true, so propagateValues resumes pushing it. Each test is a separate if with
 * "literal".equals(_vname), so an unknown name or null matches nothing and changes nothing.
 * Example: read("vz") stores getInt("vz") in _model.vz and sets __vz_canBeChanged__ to true. The
 * no-argument read above does nothing at all.
 */
public void read(String _vname) {
	if ("a1".equals(_vname)) {
		_model.a1 = getDouble("a1");
		__a1_canBeChanged__ = true;
	}
	if ("a2".equals(_vname)) {
		_model.a2 = getDouble("a2");
		__a2_canBeChanged__ = true;
	}
	if ("a3".equals(_vname)) {
		_model.a3 = getDouble("a3");
		__a3_canBeChanged__ = true;
	}
	if ("b1".equals(_vname)) {
		_model.b1 = getDouble("b1");
		__b1_canBeChanged__ = true;
	}
	if ("b2".equals(_vname)) {
		_model.b2 = getDouble("b2");
		__b2_canBeChanged__ = true;
	}
	if ("b3".equals(_vname)) {
		_model.b3 = getDouble("b3");
		__b3_canBeChanged__ = true;
	}
	if ("c1".equals(_vname)) {
		_model.c1 = getDouble("c1");
		__c1_canBeChanged__ = true;
	}
	if ("c2".equals(_vname)) {
		_model.c2 = getDouble("c2");
		__c2_canBeChanged__ = true;
	}
	if ("c3".equals(_vname)) {
		_model.c3 = getDouble("c3");
		__c3_canBeChanged__ = true;
	}
	if ("A1".equals(_vname)) {
		// "A1" differs from "a1" only in case; equals is case-sensitive, so the two map to
		// different model fields.
		_model.A1 = getDouble("A1");
		__A1_canBeChanged__ = true;
	}
	if ("A2".equals(_vname)) {
		_model.A2 = getDouble("A2");
		__A2_canBeChanged__ = true;
	}
	if ("X1".equals(_vname)) {
		_model.X1 = getDouble("X1");
		__X1_canBeChanged__ = true;
	}
	if ("Y1".equals(_vname)) {
		_model.Y1 = getDouble("Y1");
		__Y1_canBeChanged__ = true;
	}
	if ("Z1".equals(_vname)) {
		_model.Z1 = getDouble("Z1");
		__Z1_canBeChanged__ = true;
	}
	if ("X2".equals(_vname)) {
		_model.X2 = getDouble("X2");
		__X2_canBeChanged__ = true;
	}
	if ("Y2".equals(_vname)) {
		_model.Y2 = getDouble("Y2");
		__Y2_canBeChanged__ = true;
	}
	if ("Z2".equals(_vname)) {
		_model.Z2 = getDouble("Z2");
		__Z2_canBeChanged__ = true;
	}
	if ("X3".equals(_vname)) {
		_model.X3 = getDouble("X3");
		__X3_canBeChanged__ = true;
	}
	if ("Y3".equals(_vname)) {
		_model.Y3 = getDouble("Y3");
		__Y3_canBeChanged__ = true;
	}
	if ("Z3".equals(_vname)) {
		_model.Z3 = getDouble("Z3");
		__Z3_canBeChanged__ = true;
	}
	if ("SP".equals(_vname)) {
		// The readout variables SP, VP, winkel, product and absVP are copied into the model here
		// in the same way as the inputs.
		_model.SP = getDouble("SP");
		__SP_canBeChanged__ = true;
	}
	if ("VP".equals(_vname)) {
		_model.VP = getDouble("VP");
		__VP_canBeChanged__ = true;
	}
	if ("winkel".equals(_vname)) {
		_model.winkel = getDouble("winkel");
		__winkel_canBeChanged__ = true;
	}
	if ("product".equals(_vname)) {
		_model.product = getDouble("product");
		__product_canBeChanged__ = true;
	}
	if ("absVP".equals(_vname)) {
		_model.absVP = getDouble("absVP");
		__absVP_canBeChanged__ = true;
	}
	if ("vp1".equals(_vname)) {
		_model.vp1 = getDouble("vp1");
		__vp1_canBeChanged__ = true;
	}
	if ("vp2".equals(_vname)) {
		_model.vp2 = getDouble("vp2");
		__vp2_canBeChanged__ = true;
	}
	if ("vp3".equals(_vname)) {
		_model.vp3 = getDouble("vp3");
		__vp3_canBeChanged__ = true;
	}
	if ("s".equals(_vname)) {
		// The getter must match the model field's type: s and the six check-box variables use
		// getBoolean, while vz and perspektive use getInt.
		_model.s = getBoolean("s");
		__s_canBeChanged__ = true;
	}
	if ("vz".equals(_vname)) {
		_model.vz = getInt("vz");
		__vz_canBeChanged__ = true;
	}
	if ("axb".equals(_vname)) {
		_model.axb = getBoolean("axb");
		__axb_canBeChanged__ = true;
	}
	if ("bxa".equals(_vname)) {
		_model.bxa = getBoolean("bxa");
		__bxa_canBeChanged__ = true;
	}
	if ("a_b".equals(_vname)) {
		_model.a_b = getBoolean("a_b");
		__a_b_canBeChanged__ = true;
	}
	if ("b_a".equals(_vname)) {
		_model.b_a = getBoolean("b_a");
		__b_a_canBeChanged__ = true;
	}
	if ("sum".equals(_vname)) {
		_model.sum = getBoolean("sum");
		__sum_canBeChanged__ = true;
	}
	if ("dreisum".equals(_vname)) {
		_model.dreisum = getBoolean("dreisum");
		__dreisum_canBeChanged__ = true;
	}
	if ("perspektive".equals(_vname)) {
		// perspektive is read as an int; the same name is given as the drawing panel's
		// projectionMode in createControl.
		_model.perspektive = getInt("perspektive");
		__perspektive_canBeChanged__ = true;
	}
}

//_________________________ Propagate Values ____________________

/**
 * propagateValues()
 */
@Override
public void propagateValues(){
	 // Play and pause state are pushed on every call; they have no flag and cannot be blocked.
	 setValue("_isPlaying",_simulation.isPlaying());
	 setValue("_isPaused",_simulation.isPaused());
	// Each line pushes one model value only while its flag is true. Example: after
	// blockVariable("a1"), this line is skipped on every call until read("a1") or reset sets the
	// flag again, so the view keeps the value it holds instead of being overwritten by the model.
	if(__a1_canBeChanged__) setValue("a1",_model.a1);
	if(__a2_canBeChanged__) setValue("a2",_model.a2);
	if(__a3_canBeChanged__) setValue("a3",_model.a3);
	if(__b1_canBeChanged__) setValue("b1",_model.b1);
	if(__b2_canBeChanged__) setValue("b2",_model.b2);
	if(__b3_canBeChanged__) setValue("b3",_model.b3);
	if(__c1_canBeChanged__) setValue("c1",_model.c1);
	if(__c2_canBeChanged__) setValue("c2",_model.c2);
	if(__c3_canBeChanged__) setValue("c3",_model.c3);
	if(__A1_canBeChanged__) setValue("A1",_model.A1);
	if(__A2_canBeChanged__) setValue("A2",_model.A2);
	if(__X1_canBeChanged__) setValue("X1",_model.X1);
	if(__Y1_canBeChanged__) setValue("Y1",_model.Y1);
	if(__Z1_canBeChanged__) setValue("Z1",_model.Z1);
	if(__X2_canBeChanged__) setValue("X2",_model.X2);
	if(__Y2_canBeChanged__) setValue("Y2",_model.Y2);
	if(__Z2_canBeChanged__) setValue("Z2",_model.Z2);
	if(__X3_canBeChanged__) setValue("X3",_model.X3);
	if(__Y3_canBeChanged__) setValue("Y3",_model.Y3);
	if(__Z3_canBeChanged__) setValue("Z3",_model.Z3);
	if(__SP_canBeChanged__) setValue("SP",_model.SP);
	if(__VP_canBeChanged__) setValue("VP",_model.VP);
	if(__winkel_canBeChanged__) setValue("winkel",_model.winkel);
	if(__product_canBeChanged__) setValue("product",_model.product);
	if(__absVP_canBeChanged__) setValue("absVP",_model.absVP);
	if(__vp1_canBeChanged__) setValue("vp1",_model.vp1);
	if(__vp2_canBeChanged__) setValue("vp2",_model.vp2);
	if(__vp3_canBeChanged__) setValue("vp3",_model.vp3);
	// Booleans and ints go through the same setValue calls as the doubles; the type comes from the
	// model field.
	if(__s_canBeChanged__) setValue("s",_model.s);
	if(__vz_canBeChanged__) setValue("vz",_model.vz);
	if(__axb_canBeChanged__) setValue("axb",_model.axb);
	if(__bxa_canBeChanged__) setValue("bxa",_model.bxa);
	if(__a_b_canBeChanged__) setValue("a_b",_model.a_b);
	if(__b_a_canBeChanged__) setValue("b_a",_model.b_a);
	if(__sum_canBeChanged__) setValue("sum",_model.sum);
	if(__dreisum_canBeChanged__) setValue("dreisum",_model.dreisum);
	if(__perspektive_canBeChanged__) setValue("perspektive",_model.perspektive);
	
}

//_________________________ blockVariable ____________________


public void blockVariable(String _vname) {
	// Clears the flag for one name so that propagateValues stops pushing that value. An unknown or
	// null name matches no test and leaves every flag unchanged, and blocking an already blocked
	// name has no further effect.
	if ("a1".equals(_vname))   __a1_canBeChanged__ = false;
	if ("a2".equals(_vname))   __a2_canBeChanged__ = false;
	if ("a3".equals(_vname))   __a3_canBeChanged__ = false;
	if ("b1".equals(_vname))   __b1_canBeChanged__ = false;
	if ("b2".equals(_vname))   __b2_canBeChanged__ = false;
	if ("b3".equals(_vname))   __b3_canBeChanged__ = false;
	if ("c1".equals(_vname))   __c1_canBeChanged__ = false;
	if ("c2".equals(_vname))   __c2_canBeChanged__ = false;
	if ("c3".equals(_vname))   __c3_canBeChanged__ = false;
	if ("A1".equals(_vname))   __A1_canBeChanged__ = false;
	if ("A2".equals(_vname))   __A2_canBeChanged__ = false;
	if ("X1".equals(_vname))   __X1_canBeChanged__ = false;
	if ("Y1".equals(_vname))   __Y1_canBeChanged__ = false;
	if ("Z1".equals(_vname))   __Z1_canBeChanged__ = false;
	if ("X2".equals(_vname))   __X2_canBeChanged__ = false;
	if ("Y2".equals(_vname))   __Y2_canBeChanged__ = false;
	if ("Z2".equals(_vname))   __Z2_canBeChanged__ = false;
	if ("X3".equals(_vname))   __X3_canBeChanged__ = false;
	if ("Y3".equals(_vname))   __Y3_canBeChanged__ = false;
	if ("Z3".equals(_vname))   __Z3_canBeChanged__ = false;
	if ("SP".equals(_vname))   __SP_canBeChanged__ = false;
	if ("VP".equals(_vname))   __VP_canBeChanged__ = false;
	if ("winkel".equals(_vname))   __winkel_canBeChanged__ = false;
	if ("product".equals(_vname))   __product_canBeChanged__ = false;
	if ("absVP".equals(_vname))   __absVP_canBeChanged__ = false;
	if ("vp1".equals(_vname))   __vp1_canBeChanged__ = false;
	if ("vp2".equals(_vname))   __vp2_canBeChanged__ = false;
	if ("vp3".equals(_vname))   __vp3_canBeChanged__ = false;
	if ("s".equals(_vname))   __s_canBeChanged__ = false;
	if ("vz".equals(_vname))   __vz_canBeChanged__ = false;
	if ("axb".equals(_vname))   __axb_canBeChanged__ = false;
	if ("bxa".equals(_vname))   __bxa_canBeChanged__ = false;
	if ("a_b".equals(_vname))   __a_b_canBeChanged__ = false;
	if ("b_a".equals(_vname))   __b_a_canBeChanged__ = false;
	if ("sum".equals(_vname))   __sum_canBeChanged__ = false;
	if ("dreisum".equals(_vname))   __dreisum_canBeChanged__ = false;
	if ("perspektive".equals(_vname))   __perspektive_canBeChanged__ = false;
}

//_________________________ CREATE  ____________________
	
	
	private void createControl() {
		// Adds an invisible frame named "_TOP_SECRET_", 100 by 100 with waitForReset set, before
		// any visible element is added. Every element added in this method also gets
		// _ejs_SecondAction_ set to updateAfterModelAction().
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
			// Main frame. exit is true, and onExit calls _model._onExit(). Its border layout
			// places the children by their position property: drawing panel at center, buttons
			// south, check boxes north, view choices west and coordinates east. Title and size
			// pass through translateString with a key and a default text, here "700,499".
			drawingFrame = (java.awt.Component)addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"drawingFrame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Vector calculus in 3D\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","0,0")
			.setProperty("size",_simulation.translateString("View.drawingFrame.size","\"700,499\""))
			.setProperty("background","230,255,255")
			.getObject();
		// projectionMode is given the name perspektive, the same name as the int model variable
		// exchanged in read and propagateValues, while the camera angles, focus and distance are
		// fixed literals that reset repeats.
		drawingPanel3D = (org.opensourcephysics.drawing3d.DrawingPanel3D)addElement(new ControlDrawingPanel3D(), "drawingPanel3D") 
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","drawingFrame")
			.setProperty("minimumX","-1.5")
			.setProperty("maximumX","1.5")
			.setProperty("minimumY","-1.5")
			.setProperty("maximumY","1.5")
			.setProperty("minimumZ","-1.5")
			.setProperty("maximumZ","1.5")
			.setProperty("projectionMode","perspektive")
			.setProperty("cameraAzimuth","0.7000000000000002")
			.setProperty("cameraAltitude","0.36579632679489626")
			.setProperty("cameraFocusX","0.0")
			.setProperty("cameraFocusY","0.0")
			.setProperty("cameraFocusZ","0.0")
			.setProperty("cameraRotation","0.0")
			.setProperty("cameraDistanceToScreen","7.5")
			.setProperty("decorationType","NONE")
			.setProperty("cursorType","CROSSHAIR")
			.setProperty("showCoordinates","BOTTOM_LEFT")
			.setProperty("background","WHITE")
			.getObject();
		// particle3D has no x, y, z or visible property, so only its size, colors and line width
		// are set.
		particle3D = (org.opensourcephysics.drawing3d.ElementShape)addElement(new ControlShape3D(),"particle3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("sizeX","0.08")
			.setProperty("sizeY","0.08")
			.setProperty("sizeZ","0.08")
			.setProperty("lineColor","MAGENTA")
			.setProperty("fillColor","WHITE")
			.setProperty("lineWidth","2")
			.getObject();
		// The arrow starts at the origin, and its extent properties hold the names a1, a2, a3, so
		// its tip follows vector a. Example: a = (0.5, -0.2, 0.8) draws an arrow from (0,0,0) to
		// (0.5, -0.2, 0.8).
		Vektor1 = (org.opensourcephysics.drawing3d.ElementArrow)addElement(new ControlArrow3D(),"Vektor1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","a1")
			.setProperty("sizeY","a2")
			.setProperty("sizeZ","a3")
			.setProperty("lineColor","BLUE")
			.setProperty("fillColor","RED")
			.setProperty("lineWidth","2")
			.getObject();
		Vektor2 = (org.opensourcephysics.drawing3d.ElementArrow)addElement(new ControlArrow3D(),"Vektor2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","b1")
			.setProperty("sizeY","b2")
			.setProperty("sizeZ","b3")
			.setProperty("lineColor","BLUE")
			.setProperty("fillColor","WHITE")
			.setProperty("lineWidth","2")
			.getObject();
		// visible holds the name dreisum, so c is drawn only while the three-vector sum check box
		// is on.
		Vektor3 = (org.opensourcephysics.drawing3d.ElementArrow)addElement(new ControlArrow3D(),"Vektor3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","c1")
			.setProperty("sizeY","c2")
			.setProperty("sizeZ","c3")
			.setProperty("visible","dreisum")
			.setProperty("lineColor","BLUE")
			.setProperty("fillColor","YELLOW")
			.setProperty("lineWidth","2")
			.getObject();
		// Starts at the tip of a, given by the names a1, a2, a3. The three %...% expressions call
		// model methods for the extent, so those methods decide where the segment ends, and it is
		// shown only while sum is true.
		Summenergaenzung = (org.opensourcephysics.drawing3d.ElementSegment)addElement(new ControlSegment3D(),"Summenergaenzung")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","a1")
			.setProperty("y","a2")
			.setProperty("z","a3")
			.setProperty("sizeX","%_model._method_for_Summenergaenzung_sizeX()%")
			.setProperty("sizeY","%_model._method_for_Summenergaenzung_sizeY()%")
			.setProperty("sizeZ","%_model._method_for_Summenergaenzung_sizeZ()%")
			.setProperty("visible","sum")
			.setProperty("lineColor","RED")
			.getObject();
		// Arrow from the origin to (X1, Y1, Z1), sharing visibility flag sum with the segment
		// above, so both appear and disappear together.
		Summenvektor = (org.opensourcephysics.drawing3d.ElementArrow)addElement(new ControlArrow3D(),"Summenvektor")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","X1")
			.setProperty("sizeY","Y1")
			.setProperty("sizeZ","Z1")
			.setProperty("visible","sum")
			.setProperty("lineColor","RED")
			.setProperty("lineWidth","2")
			.getObject();
		// The segment starts at the tip of b and runs by (X2, Y2, Z2). Example: with b = (1, 0, 0)
		// and X2, Y2, Z2 = (0, 1, 0), it goes from (1, 0, 0) to (1, 1, 0). It appears with A_B
		// under a_b.
		Differenz1 = (org.opensourcephysics.drawing3d.ElementSegment)addElement(new ControlSegment3D(),"Differenz1")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","b1")
			.setProperty("y","b2")
			.setProperty("z","b3")
			.setProperty("sizeX","X2")
			.setProperty("sizeY","Y2")
			.setProperty("sizeZ","Z2")
			.setProperty("visible","a_b")
			.setProperty("lineColor","MAGENTA")
			.getObject();
		// Arrow from the origin with the same extent (X2, Y2, Z2) as the segment just above.
		A_B = (org.opensourcephysics.drawing3d.ElementArrow)addElement(new ControlArrow3D(),"A_B")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","X2")
			.setProperty("sizeY","Y2")
			.setProperty("sizeZ","Z2")
			.setProperty("visible","a_b")
			.setProperty("lineColor","MAGENTA")
			.setProperty("lineWidth","2")
			.getObject();
		// Geometry identical to Differenz1, including start at b and extent X2, Y2, Z2; only its
		// visibility name b_a differs.
		Differenz2 = (org.opensourcephysics.drawing3d.ElementSegment)addElement(new ControlSegment3D(),"Differenz2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","b1")
			.setProperty("y","b2")
			.setProperty("z","b3")
			.setProperty("sizeX","X2")
			.setProperty("sizeY","Y2")
			.setProperty("sizeZ","Z2")
			.setProperty("visible","b_a")
			.setProperty("lineColor","MAGENTA")
			.getObject();
		// Unlike A_B, its extent comes from three model methods, evaluated through the %...%
		// expressions.
		B_A = (org.opensourcephysics.drawing3d.ElementArrow)addElement(new ControlArrow3D(),"B_A")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","%_model._method_for_B_A_sizeX()%")
			.setProperty("sizeY","%_model._method_for_B_A_sizeY()%")
			.setProperty("sizeZ","%_model._method_for_B_A_sizeZ()%")
			.setProperty("visible","b_a")
			.setProperty("lineColor","MAGENTA")
			.setProperty("lineWidth","2")
			.getObject();
		// Arrow bound to vp1, vp2, vp3, the same variables read and pushed as plain doubles.
		AXB = (org.opensourcephysics.drawing3d.ElementArrow)addElement(new ControlArrow3D(),"AXB")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","vp1")
			.setProperty("sizeY","vp2")
			.setProperty("sizeZ","vp3")
			.setProperty("visible","axb")
			.setProperty("lineColor","BLACK")
			.setProperty("lineWidth","2")
			.getObject();
		// Extent from three model methods rather than from vp1, vp2, vp3; shown while bxa is true.
		BXA = (org.opensourcephysics.drawing3d.ElementArrow)addElement(new ControlArrow3D(),"BXA")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","%_model._method_for_BXA_sizeX()%")
			.setProperty("sizeY","%_model._method_for_BXA_sizeY()%")
			.setProperty("sizeZ","%_model._method_for_BXA_sizeZ()%")
			.setProperty("visible","bxa")
			.setProperty("lineColor","BLACK")
			.setProperty("lineWidth","2")
			.getObject();
		// Bound to X3, Y3, Z3 and shown under dreisum, together with Vektor3.
		Dreiersumme = (org.opensourcephysics.drawing3d.ElementArrow)addElement(new ControlArrow3D(),"Dreiersumme")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("sizeX","X3")
			.setProperty("sizeY","Y3")
			.setProperty("sizeZ","Z3")
			.setProperty("visible","dreisum")
			.setProperty("lineColor","RED")
			.setProperty("lineWidth","2")
			.getObject();
		// Unit sphere at the origin; the fourth value of the fill color is its alpha, which makes
		// the surface see-through so vectors inside it stay visible.
		sphere3D = (org.opensourcephysics.drawing3d.ElementSphere)addElement(new ControlSphere3D(),"sphere3D")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","drawingPanel3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("radius","1")
			.setProperty("lineColor","GRAY")
			.setProperty("fillColor","255,255,192,50")
			.setProperty("resolution","15,15,15")
			.getObject();
		// South panel with a flow layout aligned left, holding the new-vectors button and the four
		// readouts.
		buttonsPanel = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"buttonsPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","FLOW:left,0,0")
			.setProperty("borderType","LOWERED_ETCHED")
			.getObject();
		// Pressing the button runs _model._method_for_neu_action(), followed by the
		// updateAfterModelAction() second action shared by every element.
		neu = (javax.swing.JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton(),"neu")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("text",_simulation.translateString("View.neu.text","\"new vectors\""))
			.setProperty("action","_model._method_for_neu_action()")
			.setProperty("background","CYAN")
			.setProperty("foreground","RED")
			.setProperty("font","Monospaced,BOLD,18")
			.getObject();
		// Bound to winkel, so propagateValues fills it and read("winkel") copies it back; the
		// pattern ending in 0 shows the angle without decimals.
		Winkel = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Winkel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","winkel")
			.setProperty("format",_simulation.translateString("View.Winkel.format","\"   angle (degr) =0\""))
			.setProperty("size",_simulation.translateString("View.Winkel.size","\"120,30\""))
			.getObject();
		// Bound to product and formatted with two decimals.
		absProdukt = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"absProdukt")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","product")
			.setProperty("format",_simulation.translateString("View.absProdukt.format","\"   |a||b| =0.00\""))
			.setProperty("size",_simulation.translateString("View.absProdukt.size","\"90,30\""))
			.getObject();
		// Bound to SP and formatted with two decimals.
		Skalarproduct = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Skalarproduct")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","SP")
			.setProperty("format",_simulation.translateString("View.Skalarproduct.format","\"   scalar product =0.00\""))
			.setProperty("size",_simulation.translateString("View.Skalarproduct.size","\"130,30\""))
			.getObject();
		// Bound to absVP and formatted with two decimals.
		BetragVektorprodukt = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"BetragVektorprodukt")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","buttonsPanel")
			.setProperty("variable","absVP")
			.setProperty("format",_simulation.translateString("View.BetragVektorprodukt.format","\"   |vector product| =0.00\""))
			.setProperty("size",_simulation.translateString("View.BetragVektorprodukt.size","\"140,30\""))
			.getObject();
		// North panel with a line border that holds the label and the six check boxes in a
		// left-aligned flow.
		AUSWAHL = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"AUSWAHL")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","FLOW:left,0,0")
			.setProperty("borderType","LINE")
			.getObject();
		Text2 = (javax.swing.JLabel)addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Text2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","AUSWAHL")
			.setProperty("text",_simulation.translateString("View.Text2.text","\"vector selection\""))
			.setProperty("size",_simulation.translateString("View.Text2.size","\"170,20\""))
			.setProperty("foreground","RED")
			.setProperty("font","Monospaced,BOLD,16")
			.getObject();
		// Each check box binds a boolean model variable and starts unselected. Toggling it changes
		// the visible property of the elements bound to that name: sum for Summenergaenzung and
		// Summenvektor, a_b for Differenz1 and A_B, b_a for Differenz2 and B_A, axb for AXB, bxa
		// for BXA, and dreisum for Vektor3 and Dreiersumme.
		Summe = (javax.swing.JCheckBox)addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"Summe")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","AUSWAHL")
			.setProperty("variable","sum")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.Summe.text","\"a + b\""))
			.setProperty("size",_simulation.translateString("View.Summe.size","\"70,20\""))
			.getObject();
		a_b = (javax.swing.JCheckBox)addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"a_b")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","AUSWAHL")
			.setProperty("variable","a_b")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.a_b.text","\"a - b\""))
			.setProperty("size",_simulation.translateString("View.a_b.size","\"70,20\""))
			.getObject();
		b_a = (javax.swing.JCheckBox)addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"b_a")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","AUSWAHL")
			.setProperty("variable","b_a")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.b_a.text","\"b - a\""))
			.setProperty("size",_simulation.translateString("View.b_a.size","\"70,20\""))
			.getObject();
		VP_axb = (javax.swing.JCheckBox)addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"VP_axb")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","AUSWAHL")
			.setProperty("variable","axb")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.VP_axb.text","\"a x b\""))
			.setProperty("size",_simulation.translateString("View.VP_axb.size","\"70,20\""))
			.getObject();
		VP_bxa = (javax.swing.JCheckBox)addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"VP_bxa")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","AUSWAHL")
			.setProperty("variable","bxa")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.VP_bxa.text","\"b x a\""))
			.setProperty("size",_simulation.translateString("View.VP_bxa.size","\"70,20\""))
			.getObject();
		// The only check box here with no size property.
		Dreisumme = (javax.swing.JCheckBox)addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"Dreisumme")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","AUSWAHL")
			.setProperty("variable","dreisum")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.Dreisumme.text","\"a + b + c\""))
			.getObject();
		// West panel with a grid of six rows and one column: the label plus the five radio
		// buttons.
		WahlAnblick = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"WahlAnblick")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","GRID:6,1,")
			.setProperty("size",_simulation.translateString("View.WahlAnblick.size","\"150,80\""))
			.setProperty("border","0,10,10,10")
			.getObject();
		Anblick = (javax.swing.JLabel)addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Anblick")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","WahlAnblick")
			.setProperty("text",_simulation.translateString("View.Anblick.text","\"view\""))
			.setProperty("alignment","LEFT")
			.setProperty("size",_simulation.translateString("View.Anblick.size","0,0"))
			.setProperty("font","Times New Roman,BOLD,15")
			.getObject();
		// The variable property is a literal here, not a model name. Each button switches the view
		// by calling its own model method through actionon, and persp is the one set selected at
		// start.
		persp = (javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"persp")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","false")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.persp.text","\"perspective\""))
			.setProperty("actionon","_model._method_for_persp_actionon()")
			.getObject();
		nopersp = (javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"nopersp")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.nopersp.text","\"no perspective\""))
			.setProperty("actionon","_model._method_for_nopersp_actionon()")
			.getObject();
		xy = (javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"xy")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.xy.text","\"xy projection\""))
			.setProperty("actionon","_model._method_for_xy_actionon()")
			.getObject();
		yz = (javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"yz")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.yz.text","\"yz projection\""))
			.setProperty("actionon","_model._method_for_yz_actionon()")
			.getObject();
		xz = (javax.swing.JRadioButton)addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"xz")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","WahlAnblick")
			.setProperty("variable","true")
			.setProperty("text",_simulation.translateString("View.xz.text","\"xz projection\""))
			.setProperty("actionon","_model._method_for_xz_actionon()")
			.getObject();
		// East panel with a grid of seven rows and one column: the "a, b" label plus the six
		// coordinate fields.
		KOORDINATEN = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"KOORDINATEN")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","drawingFrame")
			.setProperty("layout","GRID:7,1,0,0")
			.setProperty("size",_simulation.translateString("View.KOORDINATEN.size","\"60,0\""))
			.getObject();
		ab = (javax.swing.JLabel)addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"ab")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","KOORDINATEN")
			.setProperty("text",_simulation.translateString("View.ab.text","\"a, b\""))
			.setProperty("alignment","CENTER")
			.getObject();
		// The six coordinate fields are bound to a1 through b3 with two-decimal patterns and are
		// not editable, so the components can only change through the model.
		field = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","KOORDINATEN")
			.setProperty("variable","a1")
			.setProperty("format",_simulation.translateString("View.field.format","\"a1= 0.00\""))
			.setProperty("editable","false")
			.getObject();
		field2 = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","KOORDINATEN")
			.setProperty("variable","a2")
			.setProperty("format",_simulation.translateString("View.field2.format","\"a2= 0.00\""))
			.setProperty("editable","false")
			.getObject();
		field3 = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field3")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","KOORDINATEN")
			.setProperty("variable","a3")
			.setProperty("format",_simulation.translateString("View.field3.format","\"a3 =0.00\""))
			.setProperty("editable","false")
			.getObject();
		field4 = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field4")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","KOORDINATEN")
			.setProperty("variable","b1")
			.setProperty("format",_simulation.translateString("View.field4.format","\"b1= 0.00\""))
			.setProperty("editable","false")
			.getObject();
		field5 = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field5")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","east")
			.setProperty("parent","KOORDINATEN")
			.setProperty("variable","b2")
			.setProperty("format",_simulation.translateString("View.field5.format","\"b2= 0.00\""))
			.setProperty("editable","false")
			.getObject();
		field6 = (javax.swing.JTextField)addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field6")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","KOORDINATEN")
			.setProperty("variable","b3")
			.setProperty("format",_simulation.translateString("View.field6.format","\"b3= 0.00\""))
			.setProperty("editable","false")
			.getObject();
		
	}
	
	
	

// _______________________  Reset ______________________

/*
 * Restore all objects to the initial conditions and values
 */
	@Override
	public void reset() {
		
		// Puts back many of the literal property values from createControl, such as titles,
		// colors, camera literals, texts, formats and sizes. Properties holding variable names or
		// %...% expressions are not repeated; they follow the model. A literal changed in
		// createControl must also be changed here, or reset will restore the old value.
		getElement("drawingFrame")
			.setProperty("title",_simulation.translateString("View.drawingFrame.title","\"Vector calculus in 3D\""))
			.setProperty("visible","true")
			.setProperty("background","230,255,255");
		// projectionMode is left out here because it holds the name perspektive, which follows the
		// model.
		getElement("drawingPanel3D")
			.setProperty("minimumX","-1.5")
			.setProperty("maximumX","1.5")
			.setProperty("minimumY","-1.5")
			.setProperty("maximumY","1.5")
			.setProperty("minimumZ","-1.5")
			.setProperty("maximumZ","1.5")
			.setProperty("cameraAzimuth","0.7000000000000002")
			.setProperty("cameraAltitude","0.36579632679489626")
			.setProperty("cameraFocusX","0.0")
			.setProperty("cameraFocusY","0.0")
			.setProperty("cameraFocusZ","0.0")
			.setProperty("cameraRotation","0.0")
			.setProperty("cameraDistanceToScreen","7.5")
			.setProperty("decorationType","NONE")
			.setProperty("cursorType","CROSSHAIR")
			.setProperty("showCoordinates","BOTTOM_LEFT")
			.setProperty("background","WHITE");
		getElement("particle3D")
			.setProperty("sizeX","0.08")
			.setProperty("sizeY","0.08")
			.setProperty("sizeZ","0.08")
			.setProperty("lineColor","MAGENTA")
			.setProperty("fillColor","WHITE")
			.setProperty("lineWidth","2");
		getElement("Vektor1")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","BLUE")
			.setProperty("fillColor","RED")
			.setProperty("lineWidth","2");
		getElement("Vektor2")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","BLUE")
			.setProperty("fillColor","WHITE")
			.setProperty("lineWidth","2");
		getElement("Vektor3")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","BLUE")
			.setProperty("fillColor","YELLOW")
			.setProperty("lineWidth","2");
		// Only the color is restored for the segments, because their start, extent and visibility
		// are all bound to model names or methods.
		getElement("Summenergaenzung")
			.setProperty("lineColor","RED");
		getElement("Summenvektor")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","RED")
			.setProperty("lineWidth","2");
		getElement("Differenz1")
			.setProperty("lineColor","MAGENTA");
		getElement("A_B")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","MAGENTA")
			.setProperty("lineWidth","2");
		getElement("Differenz2")
			.setProperty("lineColor","MAGENTA");
		getElement("B_A")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","MAGENTA")
			.setProperty("lineWidth","2");
		getElement("AXB")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","BLACK")
			.setProperty("lineWidth","2");
		getElement("BXA")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","BLACK")
			.setProperty("lineWidth","2");
		getElement("Dreiersumme")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("lineColor","RED")
			.setProperty("lineWidth","2");
		getElement("sphere3D")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("z","0")
			.setProperty("radius","1")
			.setProperty("lineColor","GRAY")
			.setProperty("fillColor","255,255,192,50")
			.setProperty("resolution","15,15,15");
		getElement("buttonsPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("neu")
			.setProperty("text",_simulation.translateString("View.neu.text","\"new vectors\""))
			.setProperty("background","CYAN")
			.setProperty("foreground","RED")
			.setProperty("font","Monospaced,BOLD,18");
		getElement("Winkel")
			.setProperty("format",_simulation.translateString("View.Winkel.format","\"   angle (degr) =0\""))
			.setProperty("size",_simulation.translateString("View.Winkel.size","\"120,30\""));
		getElement("absProdukt")
			.setProperty("format",_simulation.translateString("View.absProdukt.format","\"   |a||b| =0.00\""))
			.setProperty("size",_simulation.translateString("View.absProdukt.size","\"90,30\""));
		getElement("Skalarproduct")
			.setProperty("format",_simulation.translateString("View.Skalarproduct.format","\"   scalar product =0.00\""))
			.setProperty("size",_simulation.translateString("View.Skalarproduct.size","\"130,30\""));
		getElement("BetragVektorprodukt")
			.setProperty("format",_simulation.translateString("View.BetragVektorprodukt.format","\"   |vector product| =0.00\""))
			.setProperty("size",_simulation.translateString("View.BetragVektorprodukt.size","\"140,30\""));
		getElement("AUSWAHL")
			.setProperty("borderType","LINE");
		getElement("Text2")
			.setProperty("text",_simulation.translateString("View.Text2.text","\"vector selection\""))
			.setProperty("size",_simulation.translateString("View.Text2.size","\"170,20\""))
			.setProperty("foreground","RED")
			.setProperty("font","Monospaced,BOLD,16");
		// Check boxes are set back to unselected on the view side; their bound variables still
		// take whatever values the model holds.
		getElement("Summe")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.Summe.text","\"a + b\""))
			.setProperty("size",_simulation.translateString("View.Summe.size","\"70,20\""));
		getElement("a_b")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.a_b.text","\"a - b\""))
			.setProperty("size",_simulation.translateString("View.a_b.size","\"70,20\""));
		getElement("b_a")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.b_a.text","\"b - a\""))
			.setProperty("size",_simulation.translateString("View.b_a.size","\"70,20\""));
		getElement("VP_axb")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.VP_axb.text","\"a x b\""))
			.setProperty("size",_simulation.translateString("View.VP_axb.size","\"70,20\""));
		getElement("VP_bxa")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.VP_bxa.text","\"b x a\""))
			.setProperty("size",_simulation.translateString("View.VP_bxa.size","\"70,20\""));
		getElement("Dreisumme")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.Dreisumme.text","\"a + b + c\""));
		getElement("WahlAnblick")
			.setProperty("size",_simulation.translateString("View.WahlAnblick.size","\"150,80\""))
			.setProperty("border","0,10,10,10");
		getElement("Anblick")
			.setProperty("text",_simulation.translateString("View.Anblick.text","\"view\""))
			.setProperty("alignment","LEFT")
			.setProperty("size",_simulation.translateString("View.Anblick.size","0,0"))
			.setProperty("font","Times New Roman,BOLD,15");
		// persp is set selected again, while for the other radio buttons only the literal variable
		// and the text are repeated.
		getElement("persp")
			.setProperty("variable","false")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.persp.text","\"perspective\""));
		getElement("nopersp")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.nopersp.text","\"no perspective\""));
		getElement("xy")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.xy.text","\"xy projection\""));
		getElement("yz")
			.setProperty("variable","false")
			.setProperty("text",_simulation.translateString("View.yz.text","\"yz projection\""));
		getElement("xz")
			.setProperty("variable","true")
			.setProperty("text",_simulation.translateString("View.xz.text","\"xz projection\""));
		getElement("KOORDINATEN")
			.setProperty("size",_simulation.translateString("View.KOORDINATEN.size","\"60,0\""));
		getElement("ab")
			.setProperty("text",_simulation.translateString("View.ab.text","\"a, b\""))
			.setProperty("alignment","CENTER");
		// The coordinate fields get their patterns back and stay non-editable.
		getElement("field")
			.setProperty("format",_simulation.translateString("View.field.format","\"a1= 0.00\""))
			.setProperty("editable","false");
		getElement("field2")
			.setProperty("format",_simulation.translateString("View.field2.format","\"a2= 0.00\""))
			.setProperty("editable","false");
		getElement("field3")
			.setProperty("format",_simulation.translateString("View.field3.format","\"a3 =0.00\""))
			.setProperty("editable","false");
		getElement("field4")
			.setProperty("format",_simulation.translateString("View.field4.format","\"b1= 0.00\""))
			.setProperty("editable","false");
		getElement("field5")
			.setProperty("format",_simulation.translateString("View.field5.format","\"b2= 0.00\""))
			.setProperty("editable","false");
		getElement("field6")
			.setProperty("format",_simulation.translateString("View.field6.format","\"b3= 0.00\""))
			.setProperty("editable","false");
			// Every flag is set back to true, so a variable blocked before the reset is pushed
			// from the model again from now on.
			__a1_canBeChanged__ = true;
			__a2_canBeChanged__ = true;
			__a3_canBeChanged__ = true;
			__b1_canBeChanged__ = true;
			__b2_canBeChanged__ = true;
			__b3_canBeChanged__ = true;
			__c1_canBeChanged__ = true;
			__c2_canBeChanged__ = true;
			__c3_canBeChanged__ = true;
			__A1_canBeChanged__ = true;
			__A2_canBeChanged__ = true;
			__X1_canBeChanged__ = true;
			__Y1_canBeChanged__ = true;
			__Z1_canBeChanged__ = true;
			__X2_canBeChanged__ = true;
			__Y2_canBeChanged__ = true;
			__Z2_canBeChanged__ = true;
			__X3_canBeChanged__ = true;
			__Y3_canBeChanged__ = true;
			__Z3_canBeChanged__ = true;
			__SP_canBeChanged__ = true;
			__VP_canBeChanged__ = true;
			__winkel_canBeChanged__ = true;
			__product_canBeChanged__ = true;
			__absVP_canBeChanged__ = true;
			__vp1_canBeChanged__ = true;
			__vp2_canBeChanged__ = true;
			__vp3_canBeChanged__ = true;
			__s_canBeChanged__ = true;
			__vz_canBeChanged__ = true;
			__axb_canBeChanged__ = true;
			__bxa_canBeChanged__ = true;
			__a_b_canBeChanged__ = true;
			__b_a_canBeChanged__ = true;
			__sum_canBeChanged__ = true;
			__dreisum_canBeChanged__ = true;
			__perspektive_canBeChanged__ = true;
		// The base reset runs last, after element properties and flags have been restored.
		super.reset();
	}




} // end of e_Vector_analysisView class

// End of file.
