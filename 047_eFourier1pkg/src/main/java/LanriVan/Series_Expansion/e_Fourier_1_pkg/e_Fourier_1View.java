/*
 * Builds and keeps in step the Swing window of a Fourier-series simulation: a plot with two
 * polylines and a vertical marker, a function selector with its description, four parameter
 * sliders and an integral checkbox. The constructor links view and model, builds the widgets on
 * the event dispatch thread, then registers one listener per model variable. propagateValues
 * copies model fields into view variables, and read(String) copies one named view variable back
 * into the model. blockVariable stops the model-to-view copy for one variable until read(String)
 * handles that variable again. reset restores fixed widget properties and clears every block
 * before handing over to the parent reset.
 */
package LanriVan.Series_Expansion.e_Fourier_1_pkg;

import java.awt.Component;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Function;
import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlPoligon;
import org.colos.ejs.library.control.swing.ControlCheckBox;
import org.colos.ejs.library.control.swing.ControlComboBox;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlFunction;
import org.colos.ejs.library.control.swing.ControlLabel;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTextField;
import org.colos.ejs.library.control.swing.FunctionTextField;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Binds 29 model variables to view variables by name. The same string names appear in
 * read(String), propagateValues, blockVariable and the listeners. A name misspelt in one place
 * matches no branch there, so that variable silently drops out of that path.
 */
class e_Fourier_1View extends EjsControl implements View {
	/**
	 * Used for the playing and paused state and for translateString, which looks up every
	 * displayed text with a default.
	 */
	private e_Fourier_1Simulation      		 		_simulation;
	/**
	 * read(String) writes into this object's fields and propagateValues reads them, so both depend
	 * on the model's field names and types.
	 */
	private e_Fourier_1                              _model;

	/**
	 * Widget references filled in createControl from each element's getObject. They stay null
	 * until createControl has run.
	 */
	public Component Frame;
	/**
	 * The x range follows the model's min and max, while y is fixed from -2 to 2.
	 */
	public PlottingPanel2D Koordinatensystem;
	/**
	 * Polyline of the model arrays x against y.
	 */
	public InteractivePoligon funktion;
	/**
	 * Polyline of x against dy, shown only while showINT is true.
	 */
	public InteractivePoligon integral;
	/**
	 * Vertical segment whose x position comes from a model method.
	 */
	public InteractiveArrow Integrationsende;
	public javax.swing.JPanel Panel;
	public javax.swing.JPanel PanelFx;
	public javax.swing.JLabel Label;
	public javax.swing.JLabel labelDescription;
	public javax.swing.JComboBox comboBoxFunktion;
	public javax.swing.JTextField textFieldDescription;
	public javax.swing.JPanel PanelParameters;
	/**
	 * These four sliders write the model variables a, b, m and n.
	 */
	public JSliderDouble SliderA;
	public JSliderDouble SliderB;
	public JSliderDouble SliderM;
	public JSliderDouble SliderN;
	public javax.swing.JPanel panelSelection;
	public javax.swing.JLabel Funktion;
	public javax.swing.JCheckBox checkBoxIntegral;
	public javax.swing.JPanel HiddenPanel;
	/**
	 * Function field inside the invisible panel, bound to Fx, the same variable as the combo box.
	 */
	public FunctionTextField FieldFx2;

  	/**
  	 * One flag per model variable, all true at start. While a flag is false, propagateValues does
  	 * not write that model value into the view. blockVariable clears a flag, and read(String) or
  	 * reset sets it again. Example: after blockVariable("a"), "a" is skipped until read("a")
  	 * copies the view value into _model.a and re-enables the flag.
  	 */
  	private boolean __q_canBeChanged__ = true, 
		__min_canBeChanged__ = true, 
		__max_canBeChanged__ = true, 
		__step_canBeChanged__ = true, 
		__ya0_canBeChanged__ = true, 
		__yt_canBeChanged__ = true, 
		__t_canBeChanged__ = true, 
		__k_canBeChanged__ = true, 
		__a_canBeChanged__ = true, 
		__b_canBeChanged__ = true, 
		__m_canBeChanged__ = true, 
		__n_canBeChanged__ = true, 
		__x_canBeChanged__ = true, 
		__y_canBeChanged__ = true, 
		__ya_canBeChanged__ = true, 
		__ya2_canBeChanged__ = true, 
		__dy_canBeChanged__ = true, 
		__showINT_canBeChanged__ = true, 
		__Fx_canBeChanged__ = true, 
		__functions_canBeChanged__ = true, 
		__description_canBeChanged__ = true, 
		__functionList_canBeChanged__ = true, 
		__descriptionList_canBeChanged__ = true, 
		__minList_canBeChanged__ = true, 
		__maxList_canBeChanged__ = true, 
		__startwertList_canBeChanged__ = true, 
		__f_canBeChanged__ = true, 
		__fa_canBeChanged__ = true, 
		__fa2_canBeChanged__ = true;
  
  	public e_Fourier_1View(e_Fourier_1Simulation _sim, String _viewName, java.awt.Frame _viewOwner) {
    	super(_sim,_viewName,_viewOwner);

		// The back reference is stored before _resetModel and initialize run, so any use of
		// _model._view during those calls already sees this view.
		_simulation = _sim;
		_model = (e_Fourier_1) _sim.getModel();
		_model._view = this;

  		// Registers both objects under the names used in action strings such as "_model._onExit()"
  		// and "_model._method_for_SliderA_action()".
  		addTarget("_simulation",_simulation);
  		addTarget("_model",_model);

    	// The model is reset before any widget exists, so the first update sees its starting
    	// values.
    	_model._resetModel();

		initialize ();

		// Simulation updates stay off while the widgets are built and first filled. They are
		// switched back on only after the second update.
		setUpdateSimulation(false);

		// When jnlp.codebase is not set, getProperty returns null and new URL throws. The
		// exception is swallowed and the user codebase is left unset.
		try { setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); } catch (Exception _ex) {}

		// This first update runs before createControl, so there are no widgets for it to fill yet.
		update();
    
    	// createControl must run on the event dispatch thread. If the constructor is already on
    	// it, the method is called directly, because invokeAndWait called from that thread throws
    	// an Error.
    	if(javax.swing.SwingUtilities.isEventDispatchThread()){
      		createControl();
    	}else{
      		try {
        		// invokeAndWait blocks the constructor until the widgets exist, so the following
        		// steps see the full element set. If it fails, the stack trace is printed and
        		// construction goes on with widget fields possibly still null.
        		javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          			@Override
          			public void run() {
            			createControl();
          			}
        		} );
      		} catch(InvocationTargetException e) { e.printStackTrace();
      		} catch(InterruptedException e) { e.printStackTrace(); }
    	}
		// Menu entries are added only after the elements exist.
		addElementsMenuEntries();
    
    	// The second update pushes model values into the widgets that have just been built.
    	update();
		setUpdateSimulation(true);

		// Each variable's listener action is apply with that variable's own name. The names must
		// match the branches of read(String) for an edit to reach the model.
		addListener("q","apply(\"q\")");
		addListener("min","apply(\"min\")");
		addListener("max","apply(\"max\")");
		addListener("step","apply(\"step\")");
		addListener("ya0","apply(\"ya0\")");
		addListener("yt","apply(\"yt\")");
		addListener("t","apply(\"t\")");
		addListener("k","apply(\"k\")");
		addListener("a","apply(\"a\")");
		addListener("b","apply(\"b\")");
		addListener("m","apply(\"m\")");
		addListener("n","apply(\"n\")");
		addListener("x","apply(\"x\")");
		addListener("y","apply(\"y\")");
		addListener("ya","apply(\"ya\")");
		addListener("ya2","apply(\"ya2\")");
		addListener("dy","apply(\"dy\")");
		addListener("showINT","apply(\"showINT\")");
		addListener("Fx","apply(\"Fx\")");
		addListener("functions","apply(\"functions\")");
		addListener("description","apply(\"description\")");
		addListener("functionList","apply(\"functionList\")");
		addListener("descriptionList","apply(\"descriptionList\")");
		addListener("minList","apply(\"minList\")");
		addListener("maxList","apply(\"maxList\")");
		addListener("startwertList","apply(\"startwertList\")");
		addListener("f","apply(\"f\")");
		addListener("fa","apply(\"fa\")");
		addListener("fa2","apply(\"fa2\")");
	}
  
  	/**
  	 * Does nothing. Copying is done per variable by read(String).
  	 */
  	public void read() { // Called when changes are applied to the model
  	}

  	/**
  	 * Tests the name against every variable with separate ifs. The names are distinct, so a known
  	 * name runs exactly one branch and an unknown name runs none. Every branch re-enables that
  	 * variable's flag after copying.
  	 */
  	public void read(String _n) { // Called when changes are applied to the model
		// q, k, m and n are read with getInt. The other scalars are read with getDouble.
		if("q".equals(_n)) { _model.q = getInt("q"); __q_canBeChanged__ = true; }
		if("min".equals(_n)) { _model.min = getDouble("min"); __min_canBeChanged__ = true; }
		if("max".equals(_n)) { _model.max = getDouble("max"); __max_canBeChanged__ = true; }
		if("step".equals(_n)) { _model.step = getDouble("step"); __step_canBeChanged__ = true; }
		if("ya0".equals(_n)) { _model.ya0 = getDouble("ya0"); __ya0_canBeChanged__ = true; }
		if("yt".equals(_n)) { _model.yt = getDouble("yt"); __yt_canBeChanged__ = true; }
		if("t".equals(_n)) { _model.t = getDouble("t"); __t_canBeChanged__ = true; }
		if("k".equals(_n)) { _model.k = getInt("k"); __k_canBeChanged__ = true; }
		if("a".equals(_n)) { _model.a = getDouble("a"); __a_canBeChanged__ = true; }
		if("b".equals(_n)) { _model.b = getDouble("b"); __b_canBeChanged__ = true; }
		if("m".equals(_n)) { _model.m = getInt("m"); __m_canBeChanged__ = true; }
		if("n".equals(_n)) { _model.n = getInt("n"); __n_canBeChanged__ = true; }
		// Arrays are copied element by element into the existing model array, so the model keeps
		// its own array and length. The count is the smaller length: a view array of 5 into a
		// model array of 3 copies 3; a view array of 2 copies 2 and leaves model x[2] unchanged.
		if("x".equals(_n)) { 
			double [] _temp = (double[]) getValue("x").getObject();
			int _rows = _temp.length;
			if(_rows>_model.x.length) _rows = _model.x.length;
			for(int _i=0; _i<_rows; _i++) { _model.x[_i] = _temp[_i]; }
			__x_canBeChanged__ = true; 
		}
		if("y".equals(_n)) { 
			double [] _temp = (double[]) getValue("y").getObject();
			int _rows = _temp.length;
			if(_rows>_model.y.length) _rows = _model.y.length;
			for(int _i=0; _i<_rows; _i++) { _model.y[_i] = _temp[_i]; }
			__y_canBeChanged__ = true; 
		}
		if("ya".equals(_n)) { 
			double [] _temp = (double[]) getValue("ya").getObject();
			int _rows = _temp.length;
			if(_rows>_model.ya.length) _rows = _model.ya.length;
			for(int _i=0; _i<_rows; _i++) { _model.ya[_i] = _temp[_i]; }
			__ya_canBeChanged__ = true; 
		}
		if("ya2".equals(_n)) { 
			double [] _temp = (double[]) getValue("ya2").getObject();
			int _rows = _temp.length;
			if(_rows>_model.ya2.length) _rows = _model.ya2.length;
			for(int _i=0; _i<_rows; _i++) { _model.ya2[_i] = _temp[_i]; }
			__ya2_canBeChanged__ = true; 
		}
		// dy feeds the integral polyline and follows the same copy rule as x.
		if("dy".equals(_n)) { 
			double [] _temp = (double[]) getValue("dy").getObject();
			int _rows = _temp.length;
			if(_rows>_model.dy.length) _rows = _model.dy.length;
			for(int _i=0; _i<_rows; _i++) { _model.dy[_i] = _temp[_i]; }
			__dy_canBeChanged__ = true; 
		}
		// showINT also drives the visibility of the integral polyline.
		if("showINT".equals(_n)) { _model.showINT = getBoolean("showINT"); __showINT_canBeChanged__ = true; }
		// Fx is written both by the combo box and by the hidden function field, so both end up
		// here.
		if("Fx".equals(_n)) { _model.Fx = getString("Fx"); __Fx_canBeChanged__ = true; }
		if("functions".equals(_n)) { _model.functions = getString("functions"); __functions_canBeChanged__ = true; }
		if("description".equals(_n)) { _model.description = getString("description"); __description_canBeChanged__ = true; }
		// Lists and Function values replace the model's reference outright, unlike the arrays,
		// which are copied into the model's own arrays.
		if("functionList".equals(_n)) { _model.functionList = (ArrayList) getObject("functionList"); __functionList_canBeChanged__ = true; }
		if("descriptionList".equals(_n)) { _model.descriptionList = (ArrayList) getObject("descriptionList"); __descriptionList_canBeChanged__ = true; }
		if("minList".equals(_n)) { _model.minList = (ArrayList) getObject("minList"); __minList_canBeChanged__ = true; }
		if("maxList".equals(_n)) { _model.maxList = (ArrayList) getObject("maxList"); __maxList_canBeChanged__ = true; }
		if("startwertList".equals(_n)) { _model.startwertList = (ArrayList) getObject("startwertList"); __startwertList_canBeChanged__ = true; }
		// The cast to the library Function type throws ClassCastException if the view holds a
		// value of another type.
		if("f".equals(_n)) { _model.f = (Function) getObject("f"); __f_canBeChanged__ = true; }
		if("fa".equals(_n)) { _model.fa = (Function) getObject("fa"); __fa_canBeChanged__ = true; }
		if("fa2".equals(_n)) { _model.fa2 = (Function) getObject("fa2"); __fa2_canBeChanged__ = true; }
	}

	@Override
	public void propagateValues() {
  		// Playing and paused state are pushed on every call, regardless of any flag.
  		setValue("_isPlaying",_simulation.isPlaying());
  		setValue("_isPaused",_simulation.isPaused());
		// Each model variable is pushed only while its flag is true.
		if(__q_canBeChanged__) setValue("q",_model.q);
		if(__min_canBeChanged__) setValue("min",_model.min);
		if(__max_canBeChanged__) setValue("max",_model.max);
		if(__step_canBeChanged__) setValue("step",_model.step);
		if(__ya0_canBeChanged__) setValue("ya0",_model.ya0);
		if(__yt_canBeChanged__) setValue("yt",_model.yt);
		if(__t_canBeChanged__) setValue("t",_model.t);
		if(__k_canBeChanged__) setValue("k",_model.k);
		if(__a_canBeChanged__) setValue("a",_model.a);
		if(__b_canBeChanged__) setValue("b",_model.b);
		if(__m_canBeChanged__) setValue("m",_model.m);
		if(__n_canBeChanged__) setValue("n",_model.n);
		if(__x_canBeChanged__) setValue("x",_model.x);
		if(__y_canBeChanged__) setValue("y",_model.y);
		if(__ya_canBeChanged__) setValue("ya",_model.ya);
		if(__ya2_canBeChanged__) setValue("ya2",_model.ya2);
		if(__dy_canBeChanged__) setValue("dy",_model.dy);
		if(__showINT_canBeChanged__) setValue("showINT",_model.showINT);
		if(__Fx_canBeChanged__) setValue("Fx",_model.Fx);
		if(__functions_canBeChanged__) setValue("functions",_model.functions);
		if(__description_canBeChanged__) setValue("description",_model.description);
		if(__functionList_canBeChanged__) setValue("functionList",_model.functionList);
		if(__descriptionList_canBeChanged__) setValue("descriptionList",_model.descriptionList);
		if(__minList_canBeChanged__) setValue("minList",_model.minList);
		if(__maxList_canBeChanged__) setValue("maxList",_model.maxList);
		if(__startwertList_canBeChanged__) setValue("startwertList",_model.startwertList);
		if(__f_canBeChanged__) setValue("f",_model.f);
		if(__fa_canBeChanged__) setValue("fa",_model.fa);
		if(__fa2_canBeChanged__) setValue("fa2",_model.fa2);
	}

    /**
     * Unknown names change nothing. A block lasts until read(String) is called for the same name,
     * or until reset.
     */
    public void blockVariable(String _n) {
		if("q".equals(_n)) __q_canBeChanged__ = false;
		if("min".equals(_n)) __min_canBeChanged__ = false;
		if("max".equals(_n)) __max_canBeChanged__ = false;
		if("step".equals(_n)) __step_canBeChanged__ = false;
		if("ya0".equals(_n)) __ya0_canBeChanged__ = false;
		if("yt".equals(_n)) __yt_canBeChanged__ = false;
		if("t".equals(_n)) __t_canBeChanged__ = false;
		if("k".equals(_n)) __k_canBeChanged__ = false;
		if("a".equals(_n)) __a_canBeChanged__ = false;
		if("b".equals(_n)) __b_canBeChanged__ = false;
		if("m".equals(_n)) __m_canBeChanged__ = false;
		if("n".equals(_n)) __n_canBeChanged__ = false;
		if("x".equals(_n)) __x_canBeChanged__ = false;
		if("y".equals(_n)) __y_canBeChanged__ = false;
		if("ya".equals(_n)) __ya_canBeChanged__ = false;
		if("ya2".equals(_n)) __ya2_canBeChanged__ = false;
		if("dy".equals(_n)) __dy_canBeChanged__ = false;
		if("showINT".equals(_n)) __showINT_canBeChanged__ = false;
		if("Fx".equals(_n)) __Fx_canBeChanged__ = false;
		if("functions".equals(_n)) __functions_canBeChanged__ = false;
		if("description".equals(_n)) __description_canBeChanged__ = false;
		if("functionList".equals(_n)) __functionList_canBeChanged__ = false;
		if("descriptionList".equals(_n)) __descriptionList_canBeChanged__ = false;
		if("minList".equals(_n)) __minList_canBeChanged__ = false;
		if("maxList".equals(_n)) __maxList_canBeChanged__ = false;
		if("startwertList".equals(_n)) __startwertList_canBeChanged__ = false;
		if("f".equals(_n)) __f_canBeChanged__ = false;
		if("fa".equals(_n)) __fa_canBeChanged__ = false;
		if("fa2".equals(_n)) __fa2_canBeChanged__ = false;
	}

  	/**
  	 * Each element names its parent with the name given to an earlier addElement call. A property
  	 * value that is a model variable name (min, max, q, x, y, dy, showINT, a, b, m, n) or a %...%
  	 * expression binds to model state; literals are fixed.
  	 */
  	private void createControl() {
    	// Invisible 100 by 100 frame; no element here names it as parent.
    	addElement(new ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
    	// Main window. Closing it runs _model._onExit(). The title and size come through
    	// translateString, with defaults.
    	Frame = (Component) addElement(new ControlFrame(),"Frame")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Frame.title","\"Fourier series 1\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","-1,-1")
			.setProperty("size",_simulation.translateString("View.Frame.size","\"650,600\""))
			.getObject();
    	// Autoscaling is off, so the x range is exactly min to max and y stays at -2 to 2. The y
    	// axis is placed at x = 0.
    	Koordinatensystem = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatensystem")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Frame")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","min")
			.setProperty("maximumX","max")
			.setProperty("minimumY","-2")
			.setProperty("maximumY","2")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.Koordinatensystem.title","\"Integrals of Fourier terms\""))
			.setProperty("axesType","CARTESIAN3")
			.setProperty("titleX",_simulation.translateString("View.Koordinatensystem.titleX","\"x\""))
			.setProperty("titleY",_simulation.translateString("View.Koordinatensystem.titleY","\"f(x)\""))
			.setProperty("yaxisPos","0")
			.getObject();
    	// maxpoints is bound to q, so the point count follows the model. Drawn in red with a
    	// stroke of 2.
    	funktion = (InteractivePoligon) addElement(new ControlPoligon(),"funktion")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatensystem")
			.setProperty("maxpoints","q")
			.setProperty("x","x")
			.setProperty("y","y")
			.setProperty("visible","true")
			.setProperty("closed","false")
			.setProperty("secondaryColor","RED")
			.setProperty("stroke","2")
			.getObject();
    	// Same x array, plotted against dy. visible is bound to showINT, so the checkbox toggles
    	// this line.
    	integral = (InteractivePoligon) addElement(new ControlPoligon(),"integral")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatensystem")
			.setProperty("maxpoints","q")
			.setProperty("x","x")
			.setProperty("y","dy")
			.setProperty("visible","showINT")
			.setProperty("closed","false")
			.setProperty("secondaryColor","BLUE")
			.getObject();
    	// sizex 0 makes the segment vertical. Starting at y = -3 with a length of 6, it ends at 3
    	// and so covers the whole fixed -2 to 2 range.
    	Integrationsende = (InteractiveArrow) addElement(new ControlArrow(),"Integrationsende")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatensystem")
			.setProperty("x","%_model._method_for_Integrationsende_x()%")
			.setProperty("y","-3")
			.setProperty("sizex","0")
			.setProperty("sizey","6")
			.setProperty("visible","true")
			.setProperty("enabled","true")
			.setProperty("style","SEGMENT")
			.setProperty("color","BLUE")
			.setProperty("stroke","2")
			.getObject();
    	// Bottom area: PanelFx to the north, PanelParameters in the center, panelSelection to the
    	// south.
    	Panel = (javax.swing.JPanel) addElement(new ControlPanel(),"Panel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Frame")
			.setProperty("layout","border:0,0")
			.getObject();
    	// A 2-row, 5-column grid holding the two labels, the combo box and the description field.
    	PanelFx = (javax.swing.JPanel) addElement(new ControlPanel(),"PanelFx")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","north")
			.setProperty("parent","Panel")
			.setProperty("layout","GRID:2,5,0,0")
			.getObject();
    	Label = (javax.swing.JLabel) addElement(new ControlLabel(),"Label")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","west")
			.setProperty("parent","PanelFx")
			.setProperty("text",_simulation.translateString("View.Label.text","\"function\""))
			.setProperty("alignment","CENTER")
			.getObject();
    	labelDescription = (javax.swing.JLabel) addElement(new ControlLabel(),"labelDescription")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PanelFx")
			.setProperty("text",_simulation.translateString("View.labelDescription.text","\"function type\""))
			.getObject();
    	// Options come from the model string functions, and the selection is bound to Fx. Choosing
    	// an entry runs the model's combo box action.
    	comboBoxFunktion = (javax.swing.JComboBox) addElement(new ControlComboBox(),"comboBoxFunktion")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PanelFx")
			.setProperty("options",_simulation.translateString("View.comboBoxFunktion.options","%functions%"))
			.setProperty("variable","%Fx%")
			.setProperty("value",_simulation.translateString("View.comboBoxFunktion.value","\"null\""))
			.setProperty("editable","false")
			.setProperty("action","_model._method_for_comboBoxFunktion_action()")
			.setProperty("background","WHITE")
			.getObject();
    	// Read-only display of the model's description.
    	textFieldDescription = (javax.swing.JTextField) addElement(new ControlTextField(),"textFieldDescription")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PanelFx")
			.setProperty("variable","%description%")
			.setProperty("editable","false")
			.setProperty("action","_model._method_for_textFieldDescription_action()")
			.setProperty("background","WHITE")
			.getObject();
    	// Sliders laid out in one horizontal row; the panel height is set to 60.
    	PanelParameters = (javax.swing.JPanel) addElement(new ControlPanel(),"PanelParameters")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Panel")
			.setProperty("layout","HBOX")
			.setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,60\""))
			.getObject();
    	// Covers -3 to 3, starting at 1.0, with a two-decimal label.
    	SliderA = (JSliderDouble) addElement(new ControlSlider(),"SliderA")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PanelParameters")
			.setProperty("variable","a")
			.setProperty("value","1.0")
			.setProperty("minimum","-3.0")
			.setProperty("maximum","3.0")
			.setProperty("format",_simulation.translateString("View.SliderA.format","a = 0.00"))
			.setProperty("ticks","13")
			.setProperty("ticksFormat",_simulation.translateString("View.SliderA.ticksFormat","0.##"))
			.setProperty("action","_model._method_for_SliderA_action()")
			.getObject();
    	// Covers -6 to 6 with closest set to false, unlike the integer sliders.
    	SliderB = (JSliderDouble) addElement(new ControlSlider(),"SliderB")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PanelParameters")
			.setProperty("variable","b")
			.setProperty("value","1")
			.setProperty("minimum","-6")
			.setProperty("maximum","6.0")
			.setProperty("format",_simulation.translateString("View.SliderB.format","b = 0.00"))
			.setProperty("ticks","13")
			.setProperty("ticksFormat",_simulation.translateString("View.SliderB.ticksFormat","0.##"))
			.setProperty("closest","false")
			.setProperty("action","_model._method_for_SliderB_action()")
			.getObject();
    	// Covers 1 to 10 with closest set to true, and the format shows whole numbers.
    	SliderM = (JSliderDouble) addElement(new ControlSlider(),"SliderM")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PanelParameters")
			.setProperty("variable","m")
			.setProperty("value","1")
			.setProperty("minimum","1")
			.setProperty("maximum","10")
			.setProperty("format",_simulation.translateString("View.SliderM.format","m = 0"))
			.setProperty("ticks","13")
			.setProperty("ticksFormat",_simulation.translateString("View.SliderM.ticksFormat","0"))
			.setProperty("closest","true")
			.setProperty("action","_model._method_for_SliderM_action()")
			.getObject();
    	// Same range and settings as SliderM, but with 11 ticks instead of 13.
    	SliderN = (JSliderDouble) addElement(new ControlSlider(),"SliderN")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","PanelParameters")
			.setProperty("variable","n")
			.setProperty("value","1")
			.setProperty("minimum","1")
			.setProperty("maximum","10")
			.setProperty("format",_simulation.translateString("View.SliderN.format","n = 0"))
			.setProperty("ticks","11")
			.setProperty("ticksFormat",_simulation.translateString("View.SliderN.ticksFormat","0"))
			.setProperty("closest","true")
			.setProperty("action","_model._method_for_SliderN_action()")
			.getObject();
    	// A 1-row, 4-column grid holding the red label, the checkbox and the hidden panel.
    	panelSelection = (javax.swing.JPanel) addElement(new ControlPanel(),"panelSelection")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Panel")
			.setProperty("layout","grid:1,4,0,0")
			.getObject();
    	Funktion = (javax.swing.JLabel) addElement(new ControlLabel(),"Funktion")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panelSelection")
			.setProperty("text",_simulation.translateString("View.Funktion.text","\"function\""))
			.setProperty("alignment","CENTER")
			.setProperty("background","RED")
			.setProperty("foreground","WHITE")
			.getObject();
    	// Writes showINT, which in turn shows or hides the integral polyline.
    	checkBoxIntegral = (javax.swing.JCheckBox) addElement(new ControlCheckBox(),"checkBoxIntegral")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panelSelection")
			.setProperty("variable","showINT")
			.setProperty("selected","false")
			.setProperty("text",_simulation.translateString("View.checkBoxIntegral.text","\"integral\""))
			.setProperty("alignment","CENTER")
			.setProperty("background","BLUE")
			.setProperty("foreground","WHITE")
			.getObject();
    	// Set invisible with size 0,0; it holds only FieldFx2.
    	HiddenPanel = (javax.swing.JPanel) addElement(new ControlPanel(),"HiddenPanel")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","panelSelection")
			.setProperty("layout","BORDER:0,0")
			.setProperty("visible","false")
			.setProperty("size",_simulation.translateString("View.HiddenPanel.size","0,0"))
			.getObject();
    	// Edits Fx as a function of x. It shares Fx with the combo box, so a change through either
    	// one reaches _model.Fx via read("Fx").
    	FieldFx2 = (FunctionTextField) addElement(new ControlFunction(),"FieldFx2")
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","HiddenPanel")
			.setProperty("variable","%Fx%")
			.setProperty("independent","x")
			.setProperty("editable","true")
			.setProperty("javaSyntax","false")
			.getObject();
	}
  
  	/**
  	 * Reapplies only literal properties. Bindings such as parent, variable, x, y, maxpoints,
  	 * minimumX, maximumX and the integral's visible are left as createControl set them. Properties
  	 * are restored first, then the flags, then the parent reset runs.
  	 */
  	@Override
  	public void reset() {
    	getElement("Frame").setProperty("title",_simulation.translateString("View.Frame.title","\"Fourier series 1\"")).setProperty("visible","true");
    	// minimumX and maximumX are not touched because they follow min and max.
    	getElement("Koordinatensystem").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumY","-2").setProperty("maximumY","2").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatensystem.title","\"Integrals of Fourier terms\"")).setProperty("axesType","CARTESIAN3").setProperty("titleX",_simulation.translateString("View.Koordinatensystem.titleX","\"x\"")).setProperty("titleY",_simulation.translateString("View.Koordinatensystem.titleY","\"f(x)\"")).setProperty("yaxisPos","0");
    	getElement("funktion").setProperty("visible","true").setProperty("closed","false").setProperty("secondaryColor","RED").setProperty("stroke","2");
    	// visible is left out because it follows showINT.
    	getElement("integral").setProperty("closed","false").setProperty("secondaryColor","BLUE");
    	getElement("Integrationsende").setProperty("y","-3").setProperty("sizex","0").setProperty("sizey","6").setProperty("visible","true").setProperty("enabled","true").setProperty("style","SEGMENT").setProperty("color","BLUE").setProperty("stroke","2");
    	// These panels have no literal properties to restore, so they are only looked up.
    	getElement("Panel");
    	getElement("PanelFx");
    	getElement("Label").setProperty("text",_simulation.translateString("View.Label.text","\"function\"")).setProperty("alignment","CENTER");
    	getElement("labelDescription").setProperty("text",_simulation.translateString("View.labelDescription.text","\"function type\""));
    	// Restores the combo box value to its translated default.
    	getElement("comboBoxFunktion").setProperty("value",_simulation.translateString("View.comboBoxFunktion.value","\"null\"")).setProperty("editable","false").setProperty("background","WHITE");
    	getElement("textFieldDescription").setProperty("editable","false").setProperty("background","WHITE");
    	getElement("PanelParameters").setProperty("size",_simulation.translateString("View.PanelParameters.size","\"0,60\""));
    	// Restores each slider's start value, range, label format and tick settings to what
    	// createControl gave it.
    	getElement("SliderA").setProperty("value","1.0").setProperty("minimum","-3.0").setProperty("maximum","3.0").setProperty("format",_simulation.translateString("View.SliderA.format","a = 0.00")).setProperty("ticks","13").setProperty("ticksFormat",_simulation.translateString("View.SliderA.ticksFormat","0.##"));
    	getElement("SliderB").setProperty("value","1").setProperty("minimum","-6").setProperty("maximum","6.0").setProperty("format",_simulation.translateString("View.SliderB.format","b = 0.00")).setProperty("ticks","13").setProperty("ticksFormat",_simulation.translateString("View.SliderB.ticksFormat","0.##")).setProperty("closest","false");
    	getElement("SliderM").setProperty("value","1").setProperty("minimum","1").setProperty("maximum","10").setProperty("format",_simulation.translateString("View.SliderM.format","m = 0")).setProperty("ticks","13").setProperty("ticksFormat",_simulation.translateString("View.SliderM.ticksFormat","0")).setProperty("closest","true");
    	getElement("SliderN").setProperty("value","1").setProperty("minimum","1").setProperty("maximum","10").setProperty("format",_simulation.translateString("View.SliderN.format","n = 0")).setProperty("ticks","11").setProperty("ticksFormat",_simulation.translateString("View.SliderN.ticksFormat","0")).setProperty("closest","true");
    	getElement("panelSelection");
    	getElement("Funktion").setProperty("text",_simulation.translateString("View.Funktion.text","\"function\"")).setProperty("alignment","CENTER").setProperty("background","RED").setProperty("foreground","WHITE");
    	getElement("checkBoxIntegral").setProperty("selected","false").setProperty("text",_simulation.translateString("View.checkBoxIntegral.text","\"integral\"")).setProperty("alignment","CENTER").setProperty("background","BLUE").setProperty("foreground","WHITE");
    	getElement("HiddenPanel").setProperty("visible","false").setProperty("size",_simulation.translateString("View.HiddenPanel.size","0,0"));
    	getElement("FieldFx2").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","false");

		// Clears every block, so the next propagateValues writes all model values into the view,
		// including variables whose view edits had not yet been read.
		__q_canBeChanged__ = true; 
		__min_canBeChanged__ = true; 
		__max_canBeChanged__ = true; 
		__step_canBeChanged__ = true; 
		__ya0_canBeChanged__ = true; 
		__yt_canBeChanged__ = true; 
		__t_canBeChanged__ = true; 
		__k_canBeChanged__ = true; 
		__a_canBeChanged__ = true; 
		__b_canBeChanged__ = true; 
		__m_canBeChanged__ = true; 
		__n_canBeChanged__ = true; 
		__x_canBeChanged__ = true; 
		__y_canBeChanged__ = true; 
		__ya_canBeChanged__ = true; 
		__ya2_canBeChanged__ = true; 
		__dy_canBeChanged__ = true; 
		__showINT_canBeChanged__ = true; 
		__Fx_canBeChanged__ = true; 
		__functions_canBeChanged__ = true; 
		__description_canBeChanged__ = true; 
		__functionList_canBeChanged__ = true; 
		__descriptionList_canBeChanged__ = true; 
		__minList_canBeChanged__ = true; 
		__maxList_canBeChanged__ = true; 
		__startwertList_canBeChanged__ = true; 
		__f_canBeChanged__ = true; 
		__fa_canBeChanged__ = true; 
		__fa2_canBeChanged__ = true; 
    	// The parent reset runs last, once widget properties and flags are restored.
    	super.reset();
	}
}
