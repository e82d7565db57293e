/*
 * Builds and drives the window of a 3D vector demonstration. A drawing panel shows a red vector
 * whose components live in the model, along with black axes, three coordinate grids and optional
 * projection segments; beside it sit number fields, buttons and radio buttons. The constructor
 * links the model and the view, builds every element on the event dispatch thread through
 * createControl, and then registers a listener for each shared variable. Values move both ways by
 * variable name: propagateValues copies model fields into the controls unless blockVariable has
 * frozen that name, and read(String) copies a control's value back into the model and lifts the
 * freeze. reset restores the fixed element properties and clears every freeze before the
 * superclass reset runs.
 */
package LanriVan.Vectors.e_Vector_single_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

/**
 * Eleven model variables are shared with the view: taillegrille, maxXYZ, vecteurx, vecteury,
 * vecteurz, grille2, limitep, limitem, projection, vue3d and txtproj. Each has its own
 * __name_canBeChanged__ flag. read, propagateValues, blockVariable, reset and the constructor's
 * listener list all test or touch the same eleven names, so adding or renaming a shared variable
 * means editing all five places in step.
 */
class e_Vector_singleView extends org.colos.ejs.library.control.EjsControl implements  org.colos.ejs.library.View {

	// --- Private fields
	private e_Vector_singleSimulation _simulation = null;
	/**
	 * The simulation's model cast to e_Vector_single. read and propagateValues read and write its
	 * public fields directly, and the constructor stores this view in the model's _view field.
	 */
	private e_Vector_single _model = null;

	// --- Elements'declarations
	public Component Frame;
	/**
	 * These element fields stay null until createControl runs. Each one then holds the Swing or
	 * drawing object that getObject() returns after addElement registers it under the same name as
	 * the field.
	 */
	public org.opensourcephysics.displayejs.DrawingPanel3D DrawingPanel3D;
	public org.opensourcephysics.displayejs.InteractiveArrow Arrow;
	public org.opensourcephysics.displayejs.InteractiveArrow axez;
	public org.opensourcephysics.displayejs.InteractiveArrow axex;
	public org.opensourcephysics.displayejs.InteractiveArrow Axey;
	public org.opensourcephysics.displayejs.ElementSet grillexy;
	public org.opensourcephysics.displayejs.ElementSet grilleyx;
	public org.opensourcephysics.displayejs.ElementSet grilleyz;
	public org.opensourcephysics.displayejs.ElementSet grillezy;
	public org.opensourcephysics.displayejs.ElementSet grillezx;
	public org.opensourcephysics.displayejs.ElementSet grillexz;
	public org.opensourcephysics.displayejs.InteractiveText Text;
	public org.opensourcephysics.displayejs.InteractiveText Text2;
	public org.opensourcephysics.displayejs.InteractiveText Text3;
	public org.opensourcephysics.displayejs.InteractiveArrow projx;
	public org.opensourcephysics.displayejs.InteractiveArrow proj1;
	public org.opensourcephysics.displayejs.InteractiveArrow projz;
	public org.opensourcephysics.displayejs.InteractiveArrow projy;
	public org.opensourcephysics.displayejs.InteractiveArrow proj2;
	public org.opensourcephysics.displayejs.InteractiveArrow Proj5;
	public org.opensourcephysics.displayejs.InteractiveArrow proj3;
	public org.opensourcephysics.displayejs.InteractiveArrow proj4;
	public javax.swing.JPanel Panel2;
	public javax.swing.JPanel Panel;
	public javax.swing.JLabel Label;
	public javax.swing.JLabel Label2;
	public javax.swing.JLabel Label3;
	public javax.swing.JPanel Panel3;
	public javax.swing.JPanel Panneau;
	public javax.swing.JLabel coordx;
	public javax.swing.JLabel coordy;
	public javax.swing.JLabel coordz;
	public javax.swing.JPanel Panneau2;
	public javax.swing.JTextField NumberField;
	public javax.swing.JTextField NumberField2;
	public javax.swing.JTextField NumberField3;
	public javax.swing.JPanel Panneau3;
	public javax.swing.JButton BoutonNouveau;
	public javax.swing.JButton bproj;
	public javax.swing.JPanel Panel4;
	public javax.swing.JLabel Label4;
	public javax.swing.JRadioButton RadioButton;
	public javax.swing.JRadioButton RadioButton2;
	public javax.swing.JRadioButton RadioButton3;
	public javax.swing.JRadioButton RadioButton4;
	public javax.swing.JRadioButton RadioButton5;
	// End of variables declaration

	private boolean __taillegrille_canBeChanged__ = true;

	/**
	 * Each __name_canBeChanged__ flag, including the taillegrille one just above, starts true.
	 * blockVariable clears a flag so that propagateValues stops pushing that model value into its
	 * control. read for the same name, or reset, sets the flag again.
	 */
	private boolean __maxXYZ_canBeChanged__ = true;

	private boolean __vecteurx_canBeChanged__ = true;

	private boolean __vecteury_canBeChanged__ = true;

	private boolean __vecteurz_canBeChanged__ = true;

	private boolean __grille2_canBeChanged__ = true;

	private boolean __limitep_canBeChanged__ = true;

	private boolean __limitem_canBeChanged__ = true;

	private boolean __projection_canBeChanged__ = true;

	private boolean __vue3d_canBeChanged__ = true;

	private boolean __txtproj_canBeChanged__ = true;


	/**
	 * Constructor e_Vector_singleView
	 */
	public e_Vector_singleView(e_Vector_singleSimulation simulation, String _string, Frame frame) {
		// Passes the simulation, the string and the parent frame to EjsControl; the two private
		// fields of this class are assigned only after that call returns.
		super(simulation, _string, frame);
		_simulation = simulation;
		// getModel is cast to e_Vector_single, so a simulation carrying any other model type fails
		// here with a ClassCastException before any view work starts.
		_model = (e_Vector_single) simulation.getModel();
		// The model gets its back reference to this view before any element has been created.
		_model._view = this;
		// Registers the simulation and the model under the names _simulation and _model. Those are
		// the prefixes used by the action strings and %...% expressions in createControl, for
		// example _model._onExit() and _model._method_for_DrawingPanel3D_minimumX().
		this.addTarget("_simulation", _simulation);
		this.addTarget("_model", _model);
		// The model is reset before initialize, update and createControl run. The values that
		// update and propagateValues later push into the controls are therefore the model's
		// starting values.
		_model._resetModel(); // initialize before creating the actual view
		initialize();
		// No updates to the simulation while the view is being built
		this.setUpdateSimulation(false);

		// System.getProperty returns null when jnlp.codebase is not defined, and new URL(null)
		// then throws MalformedURLException. The empty catch swallows that and any other failure,
		// leaving the user codebase unset rather than stopping construction.
		try { this.setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); }
		catch(Exception exc) {};

		// This first update runs before createControl, so none of the elements that this class
		// creates exist yet when it runs.
		update ();
		// createControl builds Swing components. It runs directly when the constructor is already
		// on the event dispatch thread. Otherwise it goes through invokeAndWait, which blocks the
		// constructor until the build finishes, so addElementsMenuEntries and the second update
		// below work on a complete element set.
		if (SwingUtilities.isEventDispatchThread()) 
			createControl();
		else {
				try {
					// If createControl throws, invokeAndWait wraps the exception in
					// InvocationTargetException. That exception and an interrupt are only printed,
					// and construction continues with whatever elements had been added by then.
					SwingUtilities.invokeAndWait(new Runnable() { public void run() { createControl(); } });
				} catch (InvocationTargetException e) { e.printStackTrace();
				} catch (InterruptedException e) { e.printStackTrace(); }
		}
		// Runs only after createControl has returned on either path, so every element named in
		// createControl is registered when the menu entries are added.
		addElementsMenuEntries();
		// This second update reaches the elements that now exist. Simulation updates, switched off
		// earlier while the view was being built, come back on only after it.
		update();
		this.setUpdateSimulation(true);

	// --- Listeners
		addListener("taillegrille", "apply(\"taillegrille\")");
		// Like the taillegrille listener above, each listener pairs a variable name with the text
		// apply("name"). The eleven names registered here are exactly the ones handled by read,
		// propagateValues and blockVariable, and they are added only after simulation updates are
		// switched back on.
		addListener("maxXYZ", "apply(\"maxXYZ\")");
		addListener("vecteurx", "apply(\"vecteurx\")");
		addListener("vecteury", "apply(\"vecteury\")");
		addListener("vecteurz", "apply(\"vecteurz\")");
		addListener("grille2", "apply(\"grille2\")");
		addListener("limitep", "apply(\"limitep\")");
		addListener("limitem", "apply(\"limitem\")");
		addListener("projection", "apply(\"projection\")");
		addListener("vue3d", "apply(\"vue3d\")");
		addListener("txtproj", "apply(\"txtproj\")");
	}

	/**
	 * Creates an empty read method.  apply(var) is called instead of this method
	 */
	public void read() { /* empty block */ }

	/**
	 * Reads variables
	 * @param _string java.lang.String
	 */
	public void read(String _string) {
		// Each branch compares the given name with a literal using equals on the literal. A null
		// or unknown name therefore matches nothing and leaves the model untouched, and since all
		// the names differ, at most one branch runs per call.
		if ("taillegrille".equals(_string)) {
			// getInt converts the control value for taillegrille. This variable is both the number
			// of segments in each grid set and the length of each segment. Setting the flag back
			// to true lets propagateValues push this field again, which undoes an earlier
			// blockVariable on it.
			_model.taillegrille = getInt("taillegrille");
			__taillegrille_canBeChanged__ = true;
		}
		if ("maxXYZ".equals(_string)) {
			// maxXYZ is bound to the panel's maximumX, maximumY and maximumZ and to the length of
			// all three black axis arrows. A new value here moves those six properties together.
			_model.maxXYZ = getDouble("maxXYZ");
			__maxXYZ_canBeChanged__ = true;
		}
		if ("vecteurx".equals(_string)) {
			// vecteurx, vecteury and vecteurz are bound to several elements: the red Arrow's
			// sizex, sizey and sizez; the start point of proj1 and proj2; and the variable of
			// NumberField, NumberField2 and NumberField3. An edit in one of those fields ends up
			// here.
			_model.vecteurx = getDouble("vecteurx");
			__vecteurx_canBeChanged__ = true;
		}
		if ("vecteury".equals(_string)) {
			_model.vecteury = getDouble("vecteury");
			__vecteury_canBeChanged__ = true;
		}
		if ("vecteurz".equals(_string)) {
			_model.vecteurz = getDouble("vecteurz");
			__vecteurz_canBeChanged__ = true;
		}
		if ("grille2".equals(_string)) {
			// The control value is cast to double[], so a value of any other array type throws
			// ClassCastException. Only the smaller of the two lengths is copied. With a model
			// array of 10 and an incoming one of 12, the last 2 incoming entries are dropped. With
			// an incoming array of 8, model entries 8 and 9 keep their old values. The model's
			// array object itself is never replaced, only written into.
			double[] grille2Value= (double[]) getValue("grille2").getObject();
			int grille2Len = java.lang.reflect.Array.getLength(grille2Value);
			if (grille2Len > _model.grille2.length) grille2Len = _model.grille2.length;
			for(int i=0;i<grille2Len;i++) _model.grille2[i] = grille2Value[i];
			__grille2_canBeChanged__ = true;
		}
		if ("limitep".equals(_string)) {
			_model.limitep = getDouble("limitep");
			__limitep_canBeChanged__ = true;
		}
		if ("limitem".equals(_string)) {
			// limitem is the starting coordinate of every grid segment along its own direction,
			// and taillegrille is the segment length. With limitem -5 and taillegrille 10, each
			// grillexy segment runs from x = -5 to x = 5.
			_model.limitem = getDouble("limitem");
			__limitem_canBeChanged__ = true;
		}
		if ("projection".equals(_string)) {
			// projection is the visible property of all eight projection segments, projx through
			// proj4, so this one boolean shows or hides them together.
			_model.projection = getBoolean("projection");
			__projection_canBeChanged__ = true;
		}
		if ("vue3d".equals(_string)) {
			// vue3d is read as an int and is bound to the drawing panel's displayMode.
			_model.vue3d = getInt("vue3d");
			__vue3d_canBeChanged__ = true;
		}
		if ("txtproj".equals(_string)) {
			// txtproj is the text of the bproj button, which createControl passes through
			// translateString as %txtproj%.
			_model.txtproj = getString("txtproj");
			__txtproj_canBeChanged__ = true;
		}
	}

	/**
	 * Updates the control
	 */
	public void propagateValues() {
		// _isPlaying and _isPaused are pushed on every call and have no flag. Each of the eleven
		// model variables is pushed only while its flag is true, so a blocked control keeps its
		// current value instead of being overwritten by the model.
		setValue("_isPlaying", _simulation.isPlaying());
		setValue("_isPaused", _simulation.isPaused());
		if(__taillegrille_canBeChanged__)
			setValue("taillegrille", _model.taillegrille);
		if(__maxXYZ_canBeChanged__)
			setValue("maxXYZ", _model.maxXYZ);
		if(__vecteurx_canBeChanged__)
			setValue("vecteurx", _model.vecteurx);
		if(__vecteury_canBeChanged__)
			setValue("vecteury", _model.vecteury);
		if(__vecteurz_canBeChanged__)
			setValue("vecteurz", _model.vecteurz);
		if(__grille2_canBeChanged__)
			setValue("grille2", _model.grille2);
		if(__limitep_canBeChanged__)
			setValue("limitep", _model.limitep);
		if(__limitem_canBeChanged__)
			setValue("limitem", _model.limitem);
		if(__projection_canBeChanged__)
			setValue("projection", _model.projection);
		if(__vue3d_canBeChanged__)
			setValue("vue3d", _model.vue3d);
		if(__txtproj_canBeChanged__)
			setValue("txtproj", _model.txtproj);
	}

	/**
	 * Block the update of a variable
	 * @param _string java.lang.String
	 */
	public void blockVariable(String _string) {
		// Names match exactly, as in read, so an unknown or null name changes no flag. A flag
		// cleared here stays false until read for that name, or reset, sets it back to true.
		if ("taillegrille".equals(_string)) __taillegrille_canBeChanged__ = false;
		if ("maxXYZ".equals(_string)) __maxXYZ_canBeChanged__ = false;
		if ("vecteurx".equals(_string)) __vecteurx_canBeChanged__ = false;
		if ("vecteury".equals(_string)) __vecteury_canBeChanged__ = false;
		if ("vecteurz".equals(_string)) __vecteurz_canBeChanged__ = false;
		if ("grille2".equals(_string)) __grille2_canBeChanged__ = false;
		if ("limitep".equals(_string)) __limitep_canBeChanged__ = false;
		if ("limitem".equals(_string)) __limitem_canBeChanged__ = false;
		if ("projection".equals(_string)) __projection_canBeChanged__ = false;
		if ("vue3d".equals(_string)) __vue3d_canBeChanged__ = false;
		if ("txtproj".equals(_string)) __txtproj_canBeChanged__ = false;
	}

	/**
	 * Creates the visible components of the control
	 */
	private void createControl() {

	// --- Create the elements
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
		// Frame is the visible window, created after the hidden 100 by 100 frame on the line
		// above. It uses a border layout with the drawing panel in the center and Panel2 on the
		// west. exit is set true and onExit names _model._onExit(). Its title and size go through
		// translateString, with the quoted texts as defaults.
		Frame = (Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(), "Frame").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Frame.title", "\"Vectors and their components\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0").setProperty("size", _simulation.translateString("View.Frame.size", "\"500,500\"")).getObject();
		// Autoscale is off on all three axes, so the box is fixed: each maximum is bound to
		// maxXYZ, and each minimum comes from a model method written between percent signs.
		// displayMode follows vue3d. alpha, beta, zoom, panx and pany fix the starting camera, and
		// reset writes the same numbers back.
		DrawingPanel3D = (org.opensourcephysics.displayejs.DrawingPanel3D) addElement(new org.colos.ejs.library.control.displayejs.ControlDrawingPanel3D(), "DrawingPanel3D").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Frame").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("autoscaleZ", "false").setProperty("minimumX", "%_model._method_for_DrawingPanel3D_minimumX()%").setProperty("maximumX", "maxXYZ").setProperty("minimumY", "%_model._method_for_DrawingPanel3D_minimumY()%").setProperty("maximumY", "maxXYZ").setProperty("minimumZ", "%_model._method_for_DrawingPanel3D_minimumZ()%").setProperty("maximumZ", "maxXYZ").setProperty("displayMode", "vue3d").setProperty("square", "true").setProperty("quickRedraw", "false").setProperty("alpha", "0.459065850398866").setProperty("beta", "0.22471975511965978").setProperty("zoom", "1.5200000000000002").setProperty("panx", "-19").setProperty("pany", "18").setProperty("decoration", "NONE").setProperty("cursorMode", "CROSSHAIR").setProperty("showCoordinates", "false").setProperty("background", "white").getObject();
		// The red vector starts just off the origin at (0.01, 0.01, 0.01) and extends by
		// (vecteurx, vecteury, vecteurz), so the vector (3, 2, 4) ends at (3.01, 2.01, 4.01). It
		// is the only drawing element with enabled set true, and also the only one with
		// enabledSecondary true; every other element in the panel sets enabled false.
		Arrow = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Arrow").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0.01").setProperty("y", "0.01").setProperty("z", "0.01").setProperty("sizex", "vecteurx").setProperty("sizey", "vecteury").setProperty("sizez", "vecteurz").setProperty("enabledSecondary", "true").setProperty("enabled", "true").setProperty("style", "ARROW").setProperty("color", "red").setProperty("secondaryColor", "red").setProperty("stroke", "3").getObject();
		// The three black axis arrows axez, axex and Axey all start at the origin. Each runs
		// maxXYZ along its own axis with its other two sizes at zero, so they always reach the
		// panel's maximum on that axis.
		axez = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "axez").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("sizez", "maxXYZ").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "black").getObject();
		axex = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "axex").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "maxXYZ").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "black").setProperty("secondaryColor", "black").getObject();
		Axey = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Axey").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizey", "maxXYZ").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "black").getObject();
		// Six arrow sets draw the grids, two per coordinate plane, each holding taillegrille
		// segments. In each set, the coordinate bound to the array grille2 places the segments
		// across the plane, the coordinate bound to limitem sets where they begin, and the size
		// bound to taillegrille sets their length. grillexy lies in z = 0 and runs parallel to x.
		grillexy = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(), "grillexy").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("elementnumber", "taillegrille").setProperty("x", "limitem").setProperty("y", "grille2").setProperty("z", "0").setProperty("sizex", "taillegrille").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "YELLOW").getObject();
		// grilleyx swaps the roles of x and y from grillexy, so its segments cross those of
		// grillexy in the same plane z = 0 and run parallel to y. Both sets share the color
		// YELLOW.
		grilleyx = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(), "grilleyx").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("elementnumber", "taillegrille").setProperty("x", "grille2").setProperty("y", "limitem").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizey", "taillegrille").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "YELLOW").getObject();
		// grilleyz and grillezy form the grid in the plane x = 0, one parallel to y and one
		// parallel to z. They share the color 255,180,255.
		grilleyz = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(), "grilleyz").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("elementnumber", "taillegrille").setProperty("x", "0").setProperty("y", "limitem").setProperty("z", "grille2").setProperty("sizex", "0").setProperty("sizey", "taillegrille").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "255,180,255").getObject();
		grillezy = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(), "grillezy").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("elementnumber", "taillegrille").setProperty("x", "0").setProperty("y", "grille2").setProperty("z", "limitem").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("sizez", "taillegrille").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "255,180,255").getObject();
		// grillezx and grillexz form the grid in the plane y = 0, one parallel to z and one
		// parallel to x. They share the color 120,255,255.
		grillezx = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(), "grillezx").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("elementnumber", "taillegrille").setProperty("x", "grille2").setProperty("y", "0").setProperty("z", "limitem").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("sizez", "taillegrille").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "120,255,255").getObject();
		grillexz = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(), "grillexz").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("elementnumber", "taillegrille").setProperty("x", "limitem").setProperty("y", "0").setProperty("z", "grille2").setProperty("sizex", "taillegrille").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "120,255,255").getObject();
		// Axis labels. Each one sits at 0.5 or -0.5 on two axes and takes its position along its
		// own axis from a model method: z for Text, x for Text2 and y for Text3. All three have
		// enabled set false.
		Text = (org.opensourcephysics.displayejs.InteractiveText) addElement(new org.colos.ejs.library.control.displayejs.ControlText(), "Text").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0.5").setProperty("y", "-0.5").setProperty("z", "%_model._method_for_Text_z()%").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Text.text", "z")).getObject();
		Text2 = (org.opensourcephysics.displayejs.InteractiveText) addElement(new org.colos.ejs.library.control.displayejs.ControlText(), "Text2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "%_model._method_for_Text2_x()%").setProperty("y", "0.5").setProperty("z", "-0.5").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Text2.text", "x")).getObject();
		Text3 = (org.opensourcephysics.displayejs.InteractiveText) addElement(new org.colos.ejs.library.control.displayejs.ControlText(), "Text3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0.5").setProperty("y", "%_model._method_for_Text3_y()%").setProperty("z", "-0.5").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Text3.text", "y")).getObject();
		// For the vector (3, 2, 4), projx runs from the origin 3 along x, projy 2 along y and
		// projz 4 along z. Proj5 runs from the origin to (3, 2, 0), and proj3 and proj4 start at
		// (3, 2, 0). The projection segments show only when projection is true.
		projx = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "projx").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "vecteurx").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("visible", "projection").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "0,192,0").setProperty("stroke", "2").getObject();
		// proj1 starts at the tip of the vector, (3, 2, 4) in the example above. Only its z extent
		// is nonzero, and that extent comes from a model method.
		proj1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "proj1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "vecteurx").setProperty("y", "vecteury").setProperty("z", "vecteurz").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("sizez", "%_model._method_for_proj1_sizez()%").setProperty("visible", "projection").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "darkGray").setProperty("stroke", "2").getObject();
		projz = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "projz").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("sizez", "vecteurz").setProperty("visible", "projection").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "0,192,0").setProperty("stroke", "2").getObject();
		projy = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "projy").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizey", "vecteury").setProperty("sizez", "0").setProperty("visible", "projection").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "0,192,0").setProperty("stroke", "2").getObject();
		// proj2 also starts at the tip. Its x and y extents come from model methods and its z
		// extent is zero, so it stays in the plane z = vecteurz.
		proj2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "proj2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "vecteurx").setProperty("y", "vecteury").setProperty("z", "vecteurz").setProperty("sizex", "%_model._method_for_proj2_sizex()%").setProperty("sizey", "%_model._method_for_proj2_sizey()%").setProperty("sizez", "0").setProperty("visible", "projection").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "darkGray").setProperty("stroke", "2").getObject();
		// Proj5 is the only projection segment drawn in BLUE. projx, projy and projz use green
		// 0,192,0, and proj1, proj2, proj3 and proj4 use darkGray.
		Proj5 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "Proj5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "vecteurx").setProperty("sizey", "vecteury").setProperty("sizez", "0").setProperty("visible", "projection").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "BLUE").setProperty("stroke", "2").getObject();
		// proj3 and proj4 start in the plane z = 0 directly under the tip. proj3 extends only
		// along y and proj4 only along x, each by a value from its own model method.
		proj3 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "proj3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "vecteurx").setProperty("y", "vecteury").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizey", "%_model._method_for_proj3_sizey()%").setProperty("sizez", "0").setProperty("visible", "projection").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "darkGray").setProperty("stroke", "2").getObject();
		proj4 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(), "proj4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "DrawingPanel3D").setProperty("x", "vecteurx").setProperty("y", "vecteury").setProperty("z", "0").setProperty("sizex", "%_model._method_for_proj4_sizex()%").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("visible", "projection").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "darkGray").setProperty("stroke", "2").getObject();
		// Panel2 fills the west side with a 4 by 1 grid. Exactly four elements below name it as
		// parent, in this order: Panel, Panel3, Panneau3 and Panel4.
		Panel2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "Frame").setProperty("layout", "grid:4,1,0,0").setProperty("size", _simulation.translateString("View.Panel2.size", "\"150,300\"")).getObject();
		// A 3 by 1 grid holding Label, Label2 and Label3. Label is given no text property here or
		// in reset.
		Panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Panel2").setProperty("layout", "grid:3,1,0,0").setProperty("size", _simulation.translateString("View.Panel.size", "200,80")).getObject();
		Label = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Label").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Panel").setProperty("alignment", "CENTER").setProperty("size", _simulation.translateString("View.Label.size", "100,30")).getObject();
		Label2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Label2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panel").setProperty("text", _simulation.translateString("View.Label2.text", "\"components\"")).setProperty("alignment", "CENTER").setProperty("size", _simulation.translateString("View.Label2.size", "100,30")).getObject();
		Label3 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Label3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panel").setProperty("text", _simulation.translateString("View.Label3.text", "\"of the red vector\"")).setProperty("alignment", "CENTER").setProperty("size", _simulation.translateString("View.Label3.size", "100,30")).getObject();
		// Panel3 uses a border layout: Panneau with the x, y and z labels goes on the west, and
		// Panneau2 with the matching number fields goes on the east.
		Panel3 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panel2").setProperty("layout", "border").setProperty("size", _simulation.translateString("View.Panel3.size", "100,100")).getObject();
		Panneau = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panneau").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "west").setProperty("parent", "Panel3").setProperty("layout", "grid:3,1,0,0").setProperty("size", _simulation.translateString("View.Panneau.size", "60,80")).getObject();
		coordx = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "coordx").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Panneau").setProperty("text", _simulation.translateString("View.coordx.text", "\"x\"")).setProperty("alignment", "RIGHT").getObject();
		coordy = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "coordy").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panneau").setProperty("text", _simulation.translateString("View.coordy.text", "\"y\"")).setProperty("alignment", "RIGHT").getObject();
		coordz = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "coordz").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Panneau").setProperty("text", _simulation.translateString("View.coordz.text", "\"z\"")).setProperty("alignment", "RIGHT").getObject();
		// Holds the three number fields in a 3 by 1 grid. They edit vecteurx, vecteury and
		// vecteurz directly through their variable property and are added in the same x, y, z
		// order as the labels in Panneau.
		Panneau2 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panneau2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "east").setProperty("parent", "Panel3").setProperty("layout", "grid:3,1,10,0").setProperty("size", _simulation.translateString("View.Panneau2.size", "100,80")).setProperty("border", "0,20,0,20").setProperty("font", "Dialog,PLAIN,14").getObject();
		NumberField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(), "NumberField").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Panneau2").setProperty("variable", "vecteurx").setProperty("editable", "true").setProperty("font", "Dialog,PLAIN,14").getObject();
		NumberField2 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(), "NumberField2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panneau2").setProperty("variable", "vecteury").setProperty("editable", "true").setProperty("font", "Dialog,PLAIN,14").getObject();
		NumberField3 = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlNumberField(), "NumberField3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Panneau2").setProperty("variable", "vecteurz").setProperty("editable", "true").setProperty("font", "Dialog,PLAIN,14").getObject();
		// Panneau3 uses a border layout with bproj on the north and BoutonNouveau on the south; it
		// has no position property of its own.
		Panneau3 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panneau3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel2").setProperty("layout", "border").setProperty("size", _simulation.translateString("View.Panneau3.size", "200,90")).setProperty("border", "5,5,20,5").getObject();
		// The random vector button runs _model._method_for_BoutonNouveau_action(). Any change it
		// makes to the vector reaches Arrow and the number fields only through the bound names
		// vecteurx, vecteury and vecteurz.
		BoutonNouveau = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "BoutonNouveau").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Panneau3").setProperty("text", _simulation.translateString("View.BoutonNouveau.text", "\"random vector\"")).setProperty("alignment", "CENTER").setProperty("action", "_model._method_for_BoutonNouveau_action()").setProperty("size", _simulation.translateString("View.BoutonNouveau.size", "100,30")).getObject();
		// bproj's label is %txtproj%, so it follows the model's txtproj. Its action runs a model
		// method, and reset restores only its size, leaving the label to that binding.
		bproj = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(), "bproj").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Panneau3").setProperty("text", _simulation.translateString("View.bproj.text", "%txtproj%")).setProperty("action", "_model._method_for_bproj_action()").setProperty("size", _simulation.translateString("View.bproj.size", "100,30")).getObject();
		// The 6 by 1 grid matches its six children in the order they are added: Label4 followed by
		// the five radio buttons.
		Panel4 = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(), "Panel4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Panel2").setProperty("layout", "grid:6,1,0,0").setProperty("size", _simulation.translateString("View.Panel4.size", "200,120")).setProperty("border", "0,30,10,30").getObject();
		Label4 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(), "Label4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "north").setProperty("parent", "Panel4").setProperty("text", _simulation.translateString("View.Label4.text", "\"view\"")).setProperty("alignment", "CENTER").setProperty("size", _simulation.translateString("View.Label4.size", "0,0")).setProperty("font", "Dialog,BOLD,14").getObject();
		// RadioButton is the only one with variable false and selected true; the other four set
		// variable true. Each radio button runs its own model method through actionon.
		RadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "RadioButton").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panel4").setProperty("variable", "false").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.RadioButton.text", "\"perspective\"")).setProperty("actionon", "_model._method_for_RadioButton_actionon()").getObject();
		RadioButton2 = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "RadioButton2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panel4").setProperty("variable", "true").setProperty("text", _simulation.translateString("View.RadioButton2.text", "\"no perspective\"")).setProperty("actionon", "_model._method_for_RadioButton2_actionon()").getObject();
		RadioButton3 = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "RadioButton3").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panel4").setProperty("variable", "true").setProperty("text", _simulation.translateString("View.RadioButton3.text", "\"xy projection\"")).setProperty("actionon", "_model._method_for_RadioButton3_actionon()").getObject();
		RadioButton4 = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "RadioButton4").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panel4").setProperty("variable", "true").setProperty("text", _simulation.translateString("View.RadioButton4.text", "\"yz projectionn\"")).setProperty("actionon", "_model._method_for_RadioButton4_actionon()").getObject();
		RadioButton5 = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(), "RadioButton5").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Panel4").setProperty("variable", "true").setProperty("text", _simulation.translateString("View.RadioButton5.text", "\"xz projection\"")).setProperty("actionon", "_model._method_for_RadioButton5_actionon()").getObject();
	}

	/**
	 * Resets the controls to the original values.
	 */
	public void reset() {
		// reset rewrites only the constant properties set in createControl. Properties bound to a
		// variable or to a % expression are left for the variables to refresh. For example, axez
		// gets every property except sizez, which is bound to maxXYZ. Parents, positions and
		// layouts are not touched.
		getElement("Frame").setProperty("title", _simulation.translateString("View.Frame.title", "\"Vectors and their components\"")).setProperty("visible", "true");
		// The same camera numbers as in createControl, so a reset returns the panel to its
		// starting angles, zoom and pan. The bounds and displayMode are left to their bindings.
		getElement("DrawingPanel3D").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("autoscaleZ", "false").setProperty("square", "true").setProperty("quickRedraw", "false").setProperty("alpha", "0.459065850398866").setProperty("beta", "0.22471975511965978").setProperty("zoom", "1.5200000000000002").setProperty("panx", "-19").setProperty("pany", "18").setProperty("decoration", "NONE").setProperty("cursorMode", "CROSSHAIR").setProperty("showCoordinates", "false").setProperty("background", "white");
		// Restores Arrow's start point, style and colors; its sizes are left to vecteurx, vecteury
		// and vecteurz.
		getElement("Arrow").setProperty("x", "0.01").setProperty("y", "0.01").setProperty("z", "0.01").setProperty("enabledSecondary", "true").setProperty("enabled", "true").setProperty("style", "ARROW").setProperty("color", "red").setProperty("secondaryColor", "red").setProperty("stroke", "3");
		getElement("axez").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "black");
		getElement("axex").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "black").setProperty("secondaryColor", "black");
		getElement("Axey").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("color", "black");
		// Each grid set gets back only its constant coordinate, its two zero sizes and its style
		// and color. Its grille2, limitem and taillegrille bindings and its elementnumber are left
		// alone.
		getElement("grillexy").setProperty("z", "0").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "YELLOW");
		getElement("grilleyx").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "YELLOW");
		getElement("grilleyz").setProperty("x", "0").setProperty("sizex", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "255,180,255");
		getElement("grillezy").setProperty("x", "0").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "255,180,255");
		getElement("grillezx").setProperty("y", "0").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "120,255,255");
		getElement("grillexz").setProperty("y", "0").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "120,255,255");
		// Each label keeps the coordinate computed by its model method; only the two fixed
		// coordinates and the text are restored.
		getElement("Text").setProperty("x", "0.5").setProperty("y", "-0.5").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Text.text", "z"));
		getElement("Text2").setProperty("y", "0.5").setProperty("z", "-0.5").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Text2.text", "x"));
		getElement("Text3").setProperty("x", "0.5").setProperty("z", "-0.5").setProperty("enabled", "false").setProperty("text", _simulation.translateString("View.Text3.text", "y"));
		getElement("projx").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "0,192,0").setProperty("stroke", "2");
		// proj1's start point and its z extent are bound, so only its zero x and y sizes and its
		// appearance are restored.
		getElement("proj1").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "darkGray").setProperty("stroke", "2");
		getElement("projz").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizey", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "0,192,0").setProperty("stroke", "2");
		getElement("projy").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "0,192,0").setProperty("stroke", "2");
		// proj2 starts at the tip and takes its x and y extents from model methods, so sizez is
		// the only size written back.
		getElement("proj2").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "darkGray").setProperty("stroke", "2");
		getElement("Proj5").setProperty("x", "0").setProperty("y", "0").setProperty("z", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "BLUE").setProperty("stroke", "2");
		getElement("proj3").setProperty("z", "0").setProperty("sizex", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "darkGray").setProperty("stroke", "2");
		getElement("proj4").setProperty("z", "0").setProperty("sizey", "0").setProperty("sizez", "0").setProperty("enabledSecondary", "false").setProperty("enabled", "false").setProperty("style", "SEGMENT").setProperty("color", "darkGray").setProperty("stroke", "2");
		// The panels get back only their size, and where one was set, their border; layout and
		// parent stay as createControl left them.
		getElement("Panel2").setProperty("size", _simulation.translateString("View.Panel2.size", "\"150,300\""));
		getElement("Panel").setProperty("size", _simulation.translateString("View.Panel.size", "200,80"));
		getElement("Label").setProperty("alignment", "CENTER").setProperty("size", _simulation.translateString("View.Label.size", "100,30"));
		getElement("Label2").setProperty("text", _simulation.translateString("View.Label2.text", "\"components\"")).setProperty("alignment", "CENTER").setProperty("size", _simulation.translateString("View.Label2.size", "100,30"));
		getElement("Label3").setProperty("text", _simulation.translateString("View.Label3.text", "\"of the red vector\"")).setProperty("alignment", "CENTER").setProperty("size", _simulation.translateString("View.Label3.size", "100,30"));
		getElement("Panel3").setProperty("size", _simulation.translateString("View.Panel3.size", "100,100"));
		getElement("Panneau").setProperty("size", _simulation.translateString("View.Panneau.size", "60,80"));
		getElement("coordx").setProperty("text", _simulation.translateString("View.coordx.text", "\"x\"")).setProperty("alignment", "RIGHT");
		getElement("coordy").setProperty("text", _simulation.translateString("View.coordy.text", "\"y\"")).setProperty("alignment", "RIGHT");
		getElement("coordz").setProperty("text", _simulation.translateString("View.coordz.text", "\"z\"")).setProperty("alignment", "RIGHT");
		getElement("Panneau2").setProperty("size", _simulation.translateString("View.Panneau2.size", "100,80")).setProperty("border", "0,20,0,20").setProperty("font", "Dialog,PLAIN,14");
		getElement("NumberField").setProperty("editable", "true").setProperty("font", "Dialog,PLAIN,14");
		getElement("NumberField2").setProperty("editable", "true").setProperty("font", "Dialog,PLAIN,14");
		getElement("NumberField3").setProperty("editable", "true").setProperty("font", "Dialog,PLAIN,14");
		getElement("Panneau3").setProperty("size", _simulation.translateString("View.Panneau3.size", "200,90")).setProperty("border", "5,5,20,5");
		getElement("BoutonNouveau").setProperty("text", _simulation.translateString("View.BoutonNouveau.text", "\"random vector\"")).setProperty("alignment", "CENTER").setProperty("size", _simulation.translateString("View.BoutonNouveau.size", "100,30"));
		// Only the size is restored, because the text is bound to txtproj.
		getElement("bproj").setProperty("size", _simulation.translateString("View.bproj.size", "100,30"));
		getElement("Panel4").setProperty("size", _simulation.translateString("View.Panel4.size", "200,120")).setProperty("border", "0,30,10,30");
		getElement("Label4").setProperty("text", _simulation.translateString("View.Label4.text", "\"view\"")).setProperty("alignment", "CENTER").setProperty("size", _simulation.translateString("View.Label4.size", "0,0")).setProperty("font", "Dialog,BOLD,14");
		// The radio buttons get back their variable and text, and RadioButton its selected state;
		// actionon is not rewritten.
		getElement("RadioButton").setProperty("variable", "false").setProperty("selected", "true").setProperty("text", _simulation.translateString("View.RadioButton.text", "\"perspective\""));
		getElement("RadioButton2").setProperty("variable", "true").setProperty("text", _simulation.translateString("View.RadioButton2.text", "\"no perspective\""));
		getElement("RadioButton3").setProperty("variable", "true").setProperty("text", _simulation.translateString("View.RadioButton3.text", "\"xy projection\""));
		getElement("RadioButton4").setProperty("variable", "true").setProperty("text", _simulation.translateString("View.RadioButton4.text", "\"yz projectionn\""));
		getElement("RadioButton5").setProperty("variable", "true").setProperty("text", _simulation.translateString("View.RadioButton5.text", "\"xz projection\""));
		// All eleven flags are set true here, so no variable stays blocked after a reset.
		__taillegrille_canBeChanged__ = true;
		__maxXYZ_canBeChanged__ = true;
		__vecteurx_canBeChanged__ = true;
		__vecteury_canBeChanged__ = true;
		__vecteurz_canBeChanged__ = true;
		__grille2_canBeChanged__ = true;
		__limitep_canBeChanged__ = true;
		__limitem_canBeChanged__ = true;
		__projection_canBeChanged__ = true;
		__vue3d_canBeChanged__ = true;
		__txtproj_canBeChanged__ = true;
		// The superclass reset runs last, after this class's element properties and flags have
		// been restored.
		super.reset();
	}

}
