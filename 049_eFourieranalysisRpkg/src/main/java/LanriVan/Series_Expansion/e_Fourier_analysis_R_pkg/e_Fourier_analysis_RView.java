/*
 * Builds the two-window Fourier analysis display and keeps its widgets and the model's fields in
 * step. The constructor links the model back to this view, creates every element on the Swing
 * event thread, and then registers a listener for each of the 23 model variables. Values flow
 * model to view in propagateValues, which copies each model field into the control variable of the
 * same name unless that name is blocked. They flow view to model in read(String), which copies one
 * control variable back into its model field. blockVariable and read form a pair around user
 * edits, and reset restores element properties and clears every block.
 */
package LanriVan.Series_Expansion.e_Fourier_analysis_R_pkg;

/**
 * The EjsControl base keeps named variables and elements. The View methods read, propagateValues,
 * blockVariable and reset are the points where this class and the model exchange values, always by
 * the variable names used in the listener list.
 */
class e_Fourier_analysis_RView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

	/**
	 * Set once in the constructor and never reassigned; propagateValues uses it to report the
	 * playing and paused state.
	 */
	private e_Fourier_analysis_RSimulation _simulation = null;
	/**
	 * Cast from the simulation's model in the constructor; every read and propagate goes directly
	 * through its public fields.
	 */
	private e_Fourier_analysis_R   _model      = null;

	/**
	 * Public element handles that createControl fills; they stay null until the constructor has
	 * run createControl, so code using them must wait until construction finishes.
	 */
	public java.awt.Component   plottingFrame;
	public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel;
	public org.opensourcephysics.displayejs.ElementSet    particles;
	public org.opensourcephysics.displayejs.ElementSet    leftParticleSet;
	public org.opensourcephysics.displayejs.ElementSet    rightParticleSet;
	public org.opensourcephysics.displayejs.InteractivePoligon    analyticCurve;
	public org.opensourcephysics.displayejs.InteractivePoligon    leftAnalyticCurve;
	public org.opensourcephysics.displayejs.InteractivePoligon    rightAnalyticCurve;
	public org.opensourcephysics.displayejs.InteractiveTrace    synthesizeTrace;
	public javax.swing.JPanel        controlPanel;
	public javax.swing.JLabel          fxLabel;
	public org.colos.ejs.library.control.swing.FunctionTextField    function;
	public org.colos.ejs.library.control.swing.JSliderDouble    _c;
	public javax.swing.JLabel          nLabel;
	public javax.swing.JTextField      nField;
	public org.colos.ejs.library.control.swing.JSliderDouble    order_n;
	public javax.swing.JButton         resetButton;
	public java.awt.Component   coefFrame;
	public org.opensourcephysics.drawing2d.PlottingPanel2D coefPanel;
	public org.opensourcephysics.displayejs.ElementSet    zeroCoefficientsSet;
	public org.opensourcephysics.displayejs.ElementSet    coefArrowSet;
	public javax.swing.JPanel        coefButtonPanel;
	public javax.swing.JRadioButton    sinRadioButton;
	public javax.swing.JRadioButton    cosRadioButton;
	public javax.swing.JRadioButton    powerRadioButton;
	/**
	 * One flag for each of the 23 synced variables. True lets propagateValues overwrite the view
	 * copy; blockVariable sets it false, and read of the same name or reset sets it true again.
	 */
	private boolean __n_canBeChanged__  = true;
	private boolean __x_canBeChanged__  = true;
	private boolean __leftX_canBeChanged__  = true;
	private boolean __rightX_canBeChanged__  = true;
	private boolean __y_canBeChanged__  = true;
	private boolean __domain_canBeChanged__  = true;
	private boolean __dx_canBeChanged__  = true;
	private boolean __c_canBeChanged__  = true;
	private boolean __oben_canBeChanged__  = true;
	private boolean __df_canBeChanged__  = true;
	private boolean __a0_canBeChanged__  = true;
	private boolean __sinCoef_canBeChanged__  = true;
	private boolean __cosCoef_canBeChanged__  = true;
	private boolean __powCoef_canBeChanged__  = true;
	private boolean __freqs_canBeChanged__  = true;
	private boolean __coef_canBeChanged__  = true;
	private boolean __functionString_canBeChanged__  = true;
	private boolean __analysisTitle_canBeChanged__  = true;
	private boolean __synthesize_canBeChanged__  = true;
	private boolean __synthesizeColor_canBeChanged__  = true;
	private boolean __arrowDx_canBeChanged__  = true;
	private boolean __arrowDrag_canBeChanged__  = true;
	private boolean __arrowColor_canBeChanged__  = true;

	/**
	 * Construction order matters: model back-link, target registration, model reset, then
	 * initialize. Next come a first update with simulation updates off, element creation, menu
	 * entries, a second update, and only then the listeners.
	 */
	public e_Fourier_analysis_RView(	e_Fourier_analysis_RSimulation  _simulation,String _string,java.awt.Frame _frame) {
		super(_simulation, _string,_frame);
		this._simulation = _simulation;
		// Throws ClassCastException if the simulation's model is not an e_Fourier_analysis_R.
		_model = (e_Fourier_analysis_R) _simulation.getModel();
		// Gives the model a way back to this view, so model code can reach the widgets and
		// variables.
		_model._view = this;
		// Registering both objects under these names lets action strings such as
		// "_model._method_for_resetButton_action()" resolve against them.
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// Resets the model before initialize and the first update, so those steps see the model's
		// starting values instead of default field values.
		_model._resetModel();
		initialize ();
		setUpdateSimulation(false); // means we should not call _simulation.update() in EjsControl
		// When the jnlp.codebase property is absent, getProperty returns null and new URL(null)
		// throws MalformedURLException; the catch swallows it and the codebase is simply left
		// unset.
		try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
		update();           // Update the view after the simulation update
		// We cannot simply call createControl() as it must be done in the Swing Thread
		// However this method may have been called from the Swing thread and hence it
		// would be an error to wait for this thread to end, so two different paths
		if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
		else {
			// invokeAndWait blocks until createControl has finished on the event thread, so the
			// element fields and elements exist before addElementsMenuEntries and the second
			// update. Either exception is only printed, and construction goes on.
			try { javax.swing.SwingUtilities.invokeAndWait(
				new Runnable() { public void run() { createControl(); }}
			);	} catch (java.lang.reflect.InvocationTargetException ite) { ite.printStackTrace();
			} catch (InterruptedException ie) { ie.printStackTrace(); }
		}
		// Must follow createControl, because the menu entries refer to elements that only exist
		// after it.
		addElementsMenuEntries();
		update();           // Update the view
		setUpdateSimulation(true); // means we should call _simulation.update() in EjsControl
		// The following makes the view pay attention to changes in the model
		addListener("n","apply(\"n\")");
		// Each name gets the same "apply(name)" action. The 23 names here must match those handled
		// in read, propagateValues, blockVariable and reset, or a variable will sync in one
		// direction only.
		addListener("x","apply(\"x\")");
		addListener("leftX","apply(\"leftX\")");
		addListener("rightX","apply(\"rightX\")");
		addListener("y","apply(\"y\")");
		addListener("domain","apply(\"domain\")");
		addListener("dx","apply(\"dx\")");
		addListener("c","apply(\"c\")");
		addListener("oben","apply(\"oben\")");
		addListener("df","apply(\"df\")");
		addListener("a0","apply(\"a0\")");
		addListener("sinCoef","apply(\"sinCoef\")");
		addListener("cosCoef","apply(\"cosCoef\")");
		addListener("powCoef","apply(\"powCoef\")");
		addListener("freqs","apply(\"freqs\")");
		addListener("coef","apply(\"coef\")");
		addListener("functionString","apply(\"functionString\")");
		addListener("analysisTitle","apply(\"analysisTitle\")");
		addListener("synthesize","apply(\"synthesize\")");
		addListener("synthesizeColor","apply(\"synthesizeColor\")");
		addListener("arrowDx","apply(\"arrowDx\")");
		addListener("arrowDrag","apply(\"arrowDrag\")");
		addListener("arrowColor","apply(\"arrowColor\")");
	}


	/**
	 * Deliberately empty; all copying back into the model happens one variable at a time in
	 * read(String).
	 */
	public void read() {}

	/**
	 * Copies the single named control variable into the model and clears its block flag. The ifs
	 * are not chained with else, but the names are distinct, so at most one branch runs. An
	 * unknown or null name changes nothing, because the literal is always the receiver of equals.
	 */
	public void read(String _string) {
		// getInt converts the control's value for n, which the particle sets use as their element
		// count and the order_n slider edits.
		if("n".equals(_string)) { _model.n = getInt("n"); __n_canBeChanged__ = true; }
		if("x".equals(_string)) {
			// The control value must hold a double[]; anything else fails the cast with
			// ClassCastException.
			double [] local_v = (double []) getValue("x").getObject();
			int one_size = local_v.length;
			// Copies min(view length, model length) elements into the existing model array rather
			// than replacing it, so the model's array object keeps its identity. For example, view
			// length 5 and model length 8 copies indices 0 to 4 and leaves 5 to 7 unchanged. View
			// length 10 and model length 8 copies only 8 elements.
			if(one_size > _model.x.length) one_size = _model.x.length;
			for(int _i=0;_i<one_size;_i++) _model.x[_i] = local_v[_i];
			// Re-enables propagation now that the model holds the edited values.
			__x_canBeChanged__ = true;
		}
		if("leftX".equals(_string)) {
			// leftX and rightX give the horizontal positions of the two pale particle copies; both
			// reuse y for height.
			double [] local_v = (double []) getValue("leftX").getObject();
			int one_size = local_v.length;
			if(one_size > _model.leftX.length) one_size = _model.leftX.length;
			for(int _i=0;_i<one_size;_i++) _model.leftX[_i] = local_v[_i];
			__leftX_canBeChanged__ = true;
		}
		if("rightX".equals(_string)) {
			double [] local_v = (double []) getValue("rightX").getObject();
			int one_size = local_v.length;
			if(one_size > _model.rightX.length) one_size = _model.rightX.length;
			for(int _i=0;_i<one_size;_i++) _model.rightX[_i] = local_v[_i];
			__rightX_canBeChanged__ = true;
		}
		if("y".equals(_string)) {
			double [] local_v = (double []) getValue("y").getObject();
			int one_size = local_v.length;
			if(one_size > _model.y.length) one_size = _model.y.length;
			for(int _i=0;_i<one_size;_i++) _model.y[_i] = local_v[_i];
			__y_canBeChanged__ = true;
		}
		// domain is the upper sampling limit of all three analytic curves and the horizontal shift
		// of the left and right copies.
		if("domain".equals(_string)) { _model.domain = getDouble("domain"); __domain_canBeChanged__ = true; }
		if("dx".equals(_string)) { _model.dx = getDouble("dx"); __dx_canBeChanged__ = true; }
		// c is bound to the _c slider, whose range is 0.1 to 20.
		if("c".equals(_string)) { _model.c = getDouble("c"); __c_canBeChanged__ = true; }
		// oben is bound to nField and also serves as the maximum of the order_n slider, so a
		// change here moves that slider's upper end.
		if("oben".equals(_string)) { _model.oben = getDouble("oben"); __oben_canBeChanged__ = true; }
		if("df".equals(_string)) { _model.df = getDouble("df"); __df_canBeChanged__ = true; }
		if("a0".equals(_string)) { _model.a0 = getDouble("a0"); __a0_canBeChanged__ = true; }
		// sinCoef, cosCoef and powCoef use the same clamped, in-place array copy as x.
		if("sinCoef".equals(_string)) {
			double [] local_v = (double []) getValue("sinCoef").getObject();
			int one_size = local_v.length;
			if(one_size > _model.sinCoef.length) one_size = _model.sinCoef.length;
			for(int _i=0;_i<one_size;_i++) _model.sinCoef[_i] = local_v[_i];
			__sinCoef_canBeChanged__ = true;
		}
		if("cosCoef".equals(_string)) {
			double [] local_v = (double []) getValue("cosCoef").getObject();
			int one_size = local_v.length;
			if(one_size > _model.cosCoef.length) one_size = _model.cosCoef.length;
			for(int _i=0;_i<one_size;_i++) _model.cosCoef[_i] = local_v[_i];
			__cosCoef_canBeChanged__ = true;
		}
		if("powCoef".equals(_string)) {
			double [] local_v = (double []) getValue("powCoef").getObject();
			int one_size = local_v.length;
			if(one_size > _model.powCoef.length) one_size = _model.powCoef.length;
			for(int _i=0;_i<one_size;_i++) _model.powCoef[_i] = local_v[_i];
			__powCoef_canBeChanged__ = true;
		}
		// freqs gives the horizontal positions of the zero markers and of the coefficient arrows.
		if("freqs".equals(_string)) {
			double [] local_v = (double []) getValue("freqs").getObject();
			int one_size = local_v.length;
			if(one_size > _model.freqs.length) one_size = _model.freqs.length;
			for(int _i=0;_i<one_size;_i++) _model.freqs[_i] = local_v[_i];
			__freqs_canBeChanged__ = true;
		}
		// coef gives each arrow's vertical size in coefArrowSet, so dragging an arrow and then
		// reading coef brings the dragged heights into the model.
		if("coef".equals(_string)) {
			double [] local_v = (double []) getValue("coef").getObject();
			int one_size = local_v.length;
			if(one_size > _model.coef.length) one_size = _model.coef.length;
			for(int _i=0;_i<one_size;_i++) _model.coef[_i] = local_v[_i];
			__coef_canBeChanged__ = true;
		}
		// functionString is the expression text that the function field edits and that the three
		// analytic curves plot.
		if("functionString".equals(_string)) { _model.functionString = getString("functionString"); __functionString_canBeChanged__ = true; }
		if("analysisTitle".equals(_string)) { _model.analysisTitle = getString("analysisTitle"); __analysisTitle_canBeChanged__ = true; }
		if("synthesize".equals(_string)) { _model.synthesize = getBoolean("synthesize"); __synthesize_canBeChanged__ = true; }
		// The color is kept as a plain Object with no conversion, and propagateValues passes it
		// back the same way.
		if("synthesizeColor".equals(_string)) { _model.synthesizeColor = getObject("synthesizeColor"); __synthesizeColor_canBeChanged__ = true; }
		if("arrowDx".equals(_string)) { _model.arrowDx = getDouble("arrowDx"); __arrowDx_canBeChanged__ = true; }
		// arrowDrag controls whether the coefficient arrows are enabled for dragging.
		if("arrowDrag".equals(_string)) { _model.arrowDrag = getBoolean("arrowDrag"); __arrowDrag_canBeChanged__ = true; }
		if("arrowColor".equals(_string)) { _model.arrowColor = getObject("arrowColor"); __arrowColor_canBeChanged__ = true; }
	}


	/**
	 * Pushes every unblocked model field into the control under the same name. Arrays are handed
	 * over as the model's own references. A blocked variable is skipped, so a value the user is
	 * still editing is not overwritten by the model's older value.
	 */
	public void propagateValues() {
		// The two state entries are sent on every call; they have no block flag.
		setValue("_isPlaying", _simulation.isPlaying() );
		setValue("_isPaused", _simulation.isPaused() );
		// For example, after blockVariable("n") this line is skipped on every call until read("n")
		// or reset sets the flag back to true.
		if (__n_canBeChanged__)  setValue("n", _model.n ); 
		if (__x_canBeChanged__)  setValue("x", _model.x ); 
		if (__leftX_canBeChanged__)  setValue("leftX", _model.leftX ); 
		if (__rightX_canBeChanged__)  setValue("rightX", _model.rightX ); 
		if (__y_canBeChanged__)  setValue("y", _model.y ); 
		if (__domain_canBeChanged__)  setValue("domain", _model.domain ); 
		if (__dx_canBeChanged__)  setValue("dx", _model.dx ); 
		if (__c_canBeChanged__)  setValue("c", _model.c ); 
		if (__oben_canBeChanged__)  setValue("oben", _model.oben ); 
		if (__df_canBeChanged__)  setValue("df", _model.df ); 
		if (__a0_canBeChanged__)  setValue("a0", _model.a0 ); 
		if (__sinCoef_canBeChanged__)  setValue("sinCoef", _model.sinCoef ); 
		if (__cosCoef_canBeChanged__)  setValue("cosCoef", _model.cosCoef ); 
		if (__powCoef_canBeChanged__)  setValue("powCoef", _model.powCoef ); 
		if (__freqs_canBeChanged__)  setValue("freqs", _model.freqs ); 
		if (__coef_canBeChanged__)  setValue("coef", _model.coef ); 
		if (__functionString_canBeChanged__)  setValue("functionString", _model.functionString ); 
		if (__analysisTitle_canBeChanged__)  setValue("analysisTitle", _model.analysisTitle ); 
		if (__synthesize_canBeChanged__)  setValue("synthesize", _model.synthesize ); 
		if (__synthesizeColor_canBeChanged__)  setValue("synthesizeColor", _model.synthesizeColor ); 
		if (__arrowDx_canBeChanged__)  setValue("arrowDx", _model.arrowDx ); 
		if (__arrowDrag_canBeChanged__)  setValue("arrowDrag", _model.arrowDrag ); 
		if (__arrowColor_canBeChanged__)  setValue("arrowColor", _model.arrowColor ); 
	}


	/**
	 * Only clears a flag and never touches the model or the control. An unknown name or null
	 * changes nothing, and blocking a name twice has the same effect as blocking it once.
	 */
	public void blockVariable(String _string) {
		if("n".equals(_string))  __n_canBeChanged__ = false;
		if("x".equals(_string))  __x_canBeChanged__ = false;
		if("leftX".equals(_string))  __leftX_canBeChanged__ = false;
		if("rightX".equals(_string))  __rightX_canBeChanged__ = false;
		if("y".equals(_string))  __y_canBeChanged__ = false;
		if("domain".equals(_string))  __domain_canBeChanged__ = false;
		if("dx".equals(_string))  __dx_canBeChanged__ = false;
		if("c".equals(_string))  __c_canBeChanged__ = false;
		if("oben".equals(_string))  __oben_canBeChanged__ = false;
		if("df".equals(_string))  __df_canBeChanged__ = false;
		if("a0".equals(_string))  __a0_canBeChanged__ = false;
		if("sinCoef".equals(_string))  __sinCoef_canBeChanged__ = false;
		if("cosCoef".equals(_string))  __cosCoef_canBeChanged__ = false;
		if("powCoef".equals(_string))  __powCoef_canBeChanged__ = false;
		if("freqs".equals(_string))  __freqs_canBeChanged__ = false;
		if("coef".equals(_string))  __coef_canBeChanged__ = false;
		if("functionString".equals(_string))  __functionString_canBeChanged__ = false;
		if("analysisTitle".equals(_string))  __analysisTitle_canBeChanged__ = false;
		if("synthesize".equals(_string))  __synthesize_canBeChanged__ = false;
		if("synthesizeColor".equals(_string))  __synthesizeColor_canBeChanged__ = false;
		if("arrowDx".equals(_string))  __arrowDx_canBeChanged__ = false;
		if("arrowDrag".equals(_string))  __arrowDrag_canBeChanged__ = false;
		if("arrowColor".equals(_string))  __arrowColor_canBeChanged__ = false;
	}


	/** This creates the control structures */

	private void createControl() {
	// Must run on the Swing event thread; the constructor arranges this. Elements are added parent
	// before child, because each "parent" property names an element that must already exist. A
	// property value that names a synced variable, such as "n" or "domain", ties that property to
	// the variable. Every element gets updateAfterModelAction() as its second action, run after
	// its own action.
	org.colos.ejs.library.control.swing.ControlFrame topSecretFrame;
		// A hidden 100 by 100 frame under the reserved name "_TOP_SECRET_", with waitForReset set
		// like the two visible frames.
		topSecretFrame = (org.colos.ejs.library.control.swing.ControlFrame) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_");
		topSecretFrame.setProperty("waitForReset","true");
		topSecretFrame.setProperty("visible","false");
		topSecretFrame.setProperty("background","green");
		topSecretFrame.setProperty("size","100,100");
		// Main window at 0,0, sized 680 by 350. Closing it exits and first calls the model's
		// _onExit.
		plottingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"plottingFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("exit","true")
		.setProperty("onExit","_model._onExit()")
		.setProperty("waitForReset","true")
		.setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Fourier analysis\""))
		.setProperty("layout","border")
		.setProperty("visible","true")
		.setProperty("location","0,0")
		.setProperty("size",_simulation.translateString("View.plottingFrame.size","\"680,350\"")).getObject();
		// The x range comes from two model methods, and autoscaling is on for y only, so the
		// horizontal window stays fixed while the vertical one follows the data, with 10% margins.
		plottingPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","plottingFrame")
		.setProperty("autoscaleX","false")
		.setProperty("autoscaleY","true")
		.setProperty("minimumX","%_model._method_for_plottingPanel_minimumX()%")
		.setProperty("maximumX","%_model._method_for_plottingPanel_maximumX()%")
		.setProperty("xMarginPercentage","10")
		.setProperty("yMarginPercentage","10")
		.setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","x"))
		.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","f(x)")).getObject();
		// Shows n red 5-pixel points at (x[i], y[i]). It is enabled, so the points can be dragged;
		// each drag calls the model's dragaction method, which can then reshape the sampled
		// function.
		particles = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"particles")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","plottingPanel")
		.setProperty("elementnumber","n")
		.setProperty("x","x")
		.setProperty("y","y")
		.setProperty("sizex","5")
		.setProperty("sizey","5")
		.setProperty("pixelSize","true")
		.setProperty("enabled","true")
		.setProperty("dragaction","_model._method_for_particles_dragaction()")
		.setProperty("color","RED").getObject();
		// A copy of the same y values at leftX, disabled so it cannot be dragged, and drawn in a
		// pale color to set it apart from the red points.
		leftParticleSet = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"leftParticleSet")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","plottingPanel")
		.setProperty("elementnumber","n")
		.setProperty("x","leftX")
		.setProperty("y","y")
		.setProperty("sizex","5")
		.setProperty("sizey","5")
		.setProperty("pixelSize","true")
		.setProperty("enabled","false")
		.setProperty("color","200,220,208").getObject();
		// The matching copy on the right, at rightX, using the same y array.
		rightParticleSet = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"rightParticleSet")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","plottingPanel")
		.setProperty("elementnumber","n")
		.setProperty("x","rightX")
		.setProperty("y","y")
		.setProperty("sizex","5")
		.setProperty("sizey","5")
		.setProperty("pixelSize","true")
		.setProperty("enabled","false")
		.setProperty("color","200,220,208").getObject();
		// Samples functionString at 400 points with x from 0 to domain. The non-Java syntax
		// accepts expressions like the default "2*step(x-pi)-1". It is disabled, so it responds to
		// no mouse input.
		analyticCurve = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(),"analyticCurve")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","plottingPanel")
		.setProperty("points","400")
		.setProperty("min","0")
		.setProperty("max","domain")
		.setProperty("variable","x")
		.setProperty("functionx","x")
		.setProperty("functiony","%functionString%")
		.setProperty("javaSyntax","false")
		.setProperty("color","RED")
		.setProperty("stroke","2")
		.setProperty("enabled","false").getObject();
		// Evaluates the same expression over the same range but draws it at x-domain. For example,
		// with domain = 2π the sample at x = π lands at −π, so the curve fills [−domain, 0] as a
		// periodic copy.
		leftAnalyticCurve = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(),"leftAnalyticCurve")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","plottingPanel")
		.setProperty("points","400")
		.setProperty("min","0")
		.setProperty("max","domain")
		.setProperty("variable","x")
		.setProperty("functionx","x-domain")
		.setProperty("functiony","%functionString%")
		.setProperty("javaSyntax","false")
		.setProperty("color","MAGENTA")
		.setProperty("enabled","false").getObject();
		// The same shift in the other direction: a sample at x lands at x+domain, filling [domain,
		// 2·domain].
		rightAnalyticCurve = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlAnalyticCurve(),"rightAnalyticCurve")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","plottingPanel")
		.setProperty("points","400")
		.setProperty("min","0")
		.setProperty("max","domain")
		.setProperty("variable","x")
		.setProperty("functionx","x+domain")
		.setProperty("functiony","%functionString%")
		.setProperty("javaSyntax","false")
		.setProperty("color","MAGENTA")
		.setProperty("enabled","false").getObject();
		// Shown only while synthesize is true. Points are joined, norepeat is set, and the color
		// follows synthesizeColor.
		synthesizeTrace = (org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"synthesizeTrace")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","plottingPanel")
		.setProperty("visible","synthesize")
		.setProperty("norepeat","true")
		.setProperty("connected","true")
		.setProperty("color","synthesizeColor").getObject();
		// Bottom strip of the main window. With the HBOX layout, the children appear left to right
		// in the order they are added below: label, function field, c slider, order label, nField,
		// order slider, reset button.
		controlPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"controlPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","plottingFrame")
		.setProperty("layout","HBOX")
		.setProperty("size",_simulation.translateString("View.controlPanel.size","\"680,40\""))
		.setProperty("border","0,0,0,0")
		.setProperty("borderType","LOWERED_ETCHED").getObject();
		fxLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"fxLabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","controlPanel")
		.setProperty("text",_simulation.translateString("View.fxLabel.text","f(x)="))
		.setProperty("alignment","RIGHT").getObject();
		// Edits functionString with x as the independent variable, starting from "2*step(x-pi)-1".
		// The action calls the model's handler for the function field.
		function = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction(),"function")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","controlPanel")
		.setProperty("variable","%functionString%")
		.setProperty("value",_simulation.translateString("View.function.value","\"2*step(x-pi)-1\""))
		.setProperty("independent","x")
		.setProperty("javaSyntax","false")
		.setProperty("action","_model._method_for_function_action()")
		.setProperty("size",_simulation.translateString("View.function.size","\"200,50\"")).getObject();
		// Bound to c, starting at 4 within 0.1 to 20; the format text puts the value after
		// "parameter c =".
		_c = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"_c")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","controlPanel")
		.setProperty("variable","c")
		.setProperty("value","4")
		.setProperty("minimum","0.1")
		.setProperty("maximum","20.0")
		.setProperty("format",_simulation.translateString("View._c.format","\"parameter c =0.0\""))
		.setProperty("action","_model._method_for__c_action()")
		.setProperty("size",_simulation.translateString("View._c.size","\"120,50\"")).getObject();
		nLabel = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"nLabel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","east")
		.setProperty("parent","controlPanel")
		.setProperty("text",_simulation.translateString("View.nLabel.text","\"  max_order =\""))
		.setProperty("alignment","RIGHT").getObject();
		// Bound to oben, starting at 100 with format "000". Because oben is also order_n's
		// maximum, entering 200 here lets the slider reach 200.
		nField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"nField")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","controlPanel")
		.setProperty("variable","oben")
		.setProperty("value","100")
		.setProperty("format",_simulation.translateString("View.nField.format","000"))
		.setProperty("action","_model._method_for_nField_action()").getObject();
		// Bound to n, between 3 and oben, with closest set. dragaction runs while the knob moves
		// and action runs when the drag ends, so the model can react at both times.
		order_n = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"order_n")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","west")
		.setProperty("parent","controlPanel")
		.setProperty("variable","n")
		.setProperty("value","27.766039999999997")
		.setProperty("minimum","3")
		.setProperty("maximum","oben")
		.setProperty("format",_simulation.translateString("View.order_n.format","\"order = 000\""))
		.setProperty("closest","true")
		.setProperty("dragaction","_model._method_for_order_n_dragaction()")
		.setProperty("action","_model._method_for_order_n_action()")
		.setProperty("size",_simulation.translateString("View.order_n.size","\"120,50\"")).getObject();
		// The model's handler does the reset work; this button only triggers it.
		resetButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"resetButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","north")
		.setProperty("parent","controlPanel")
		.setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""))
		.setProperty("action","_model._method_for_resetButton_action()").getObject();
		// Second window, 681 by 261, placed at y = 375. The main window is 350 high at y = 0, so
		// this one opens just below it. No exit or onExit is set here.
		coefFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"coefFrame")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("waitForReset","true")
		.setProperty("title",_simulation.translateString("View.coefFrame.title","\"Fourier coefficients\""))
		.setProperty("layout","border")
		.setProperty("visible","true")
		.setProperty("location","-2,375")
		.setProperty("size",_simulation.translateString("View.coefFrame.size","\"681,261\"")).getObject();
		// Both axes autoscale, so the fixed limits 0 to 10 and 0 to 0.1 only apply until there is
		// data. The title follows analysisTitle.
		coefPanel = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"coefPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","center")
		.setProperty("parent","coefFrame")
		.setProperty("autoscaleX","true")
		.setProperty("autoscaleY","true")
		.setProperty("minimumX","0")
		.setProperty("maximumX","10")
		.setProperty("minimumY","0")
		.setProperty("maximumY","0.1")
		.setProperty("yMarginPercentage","10")
		.setProperty("title",_simulation.translateString("View.coefPanel.title","%analysisTitle%"))
		.setProperty("titleX",_simulation.translateString("View.coefPanel.titleX","frequency"))
		.setProperty("titleY",_simulation.translateString("View.coefPanel.titleY","coefficient")).getObject();
		// The element count comes from a model method. Each red rectangle marks (freqs[i], 0) as a
		// baseline for the arrows. It is disabled, so it cannot be dragged.
		zeroCoefficientsSet = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"zeroCoefficientsSet")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","coefPanel")
		.setProperty("elementnumber","%_model._method_for_zeroCoefficientsSet_elementnumber()%")
		.setProperty("x","freqs")
		.setProperty("y","0")
		.setProperty("sizex","5")
		.setProperty("sizey","3")
		.setProperty("pixelSize","true")
		.setProperty("enabled","false")
		.setProperty("style","RECTANGLE")
		.setProperty("color","RED").getObject();
		// Each arrow starts at (freqs[i], 0), with width arrowDx and height coef[i], drawn as a
		// box. When arrowDrag is true the arrows can be dragged, and each drag calls the model's
		// dragaction method.
		coefArrowSet = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlArrowSet(),"coefArrowSet")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","coefPanel")
		.setProperty("elementnumber","%_model._method_for_coefArrowSet_elementnumber()%")
		.setProperty("x","freqs")
		.setProperty("y","0")
		.setProperty("sizex","arrowDx")
		.setProperty("sizey","coef")
		.setProperty("enabled","arrowDrag")
		.setProperty("dragaction","_model._method_for_coefArrowSet_dragaction()")
		.setProperty("style","BOX")
		.setProperty("secondaryColor","arrowColor").getObject();
		// Holds the three coefficient-mode buttons, centered in a row under the coefficient plot.
		coefButtonPanel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"coefButtonPanel")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("position","south")
		.setProperty("parent","coefFrame")
		.setProperty("layout","flow:center,0,0")
		.setProperty("borderType","LOWERED_ETCHED").getObject();
		// Starts selected. Each radio button calls its own model method when switched on, and that
		// method can change analysisTitle, coef and the other arrow variables.
		sinRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"sinRadioButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","coefButtonPanel")
		.setProperty("variable","false")
		.setProperty("selected","true")
		.setProperty("text",_simulation.translateString("View.sinRadioButton.text","\"sin\""))
		.setProperty("alignment","CENTER")
		.setProperty("actionon","_model._method_for_sinRadioButton_actionon()").getObject();
		// Starts unselected; it selects cosine coefficients through the model method when switched
		// on.
		cosRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"cosRadioButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","coefButtonPanel")
		.setProperty("variable","true")
		.setProperty("text",_simulation.translateString("View.cosRadioButton.text","\"cos\""))
		.setProperty("alignment","CENTER")
		.setProperty("actionon","_model._method_for_cosRadioButton_actionon()").getObject();
		// Starts unselected; it selects the power view through the model method when switched on.
		powerRadioButton = (javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"powerRadioButton")
		.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
		.setProperty("parent","coefButtonPanel")
		.setProperty("variable","true")
		.setProperty("text",_simulation.translateString("View.powerRadioButton.text","\"power\""))
		.setProperty("alignment","CENTER")
		.setProperty("actionon","_model._method_for_powerRadioButton_actionon()").getObject();
	}


	/**
	 * Restores the fixed properties each element was created with. Properties tied to synced
	 * variables, such as particle positions, the curves' max, order_n's maximum and the arrow
	 * sizes, are left alone because they come from the model. It then clears every block before
	 * calling super.reset.
	 */
	public void reset() {
		getElement("plottingFrame")
			.setProperty("title",_simulation.translateString("View.plottingFrame.title","\"Fourier analysis\""))
			.setProperty("visible","true");
		// minimumX and maximumX are not restored here; they come from the model methods.
		getElement("plottingPanel")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","true")
			.setProperty("xMarginPercentage","10")
			.setProperty("yMarginPercentage","10")
			.setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","f(x)"));
		getElement("particles")
			.setProperty("sizex","5")
			.setProperty("sizey","5")
			.setProperty("pixelSize","true")
			.setProperty("enabled","true")
			.setProperty("color","RED");
		getElement("leftParticleSet")
			.setProperty("sizex","5")
			.setProperty("sizey","5")
			.setProperty("pixelSize","true")
			.setProperty("enabled","false")
			.setProperty("color","200,220,208");
		getElement("rightParticleSet")
			.setProperty("sizex","5")
			.setProperty("sizey","5")
			.setProperty("pixelSize","true")
			.setProperty("enabled","false")
			.setProperty("color","200,220,208");
		// max and the expression are not restored here, because both are tied to domain and
		// functionString.
		getElement("analyticCurve")
			.setProperty("points","400")
			.setProperty("min","0")
			.setProperty("javaSyntax","false")
			.setProperty("color","RED")
			.setProperty("stroke","2")
			.setProperty("enabled","false");
		getElement("leftAnalyticCurve")
			.setProperty("points","400")
			.setProperty("min","0")
			.setProperty("functionx","x-domain")
			.setProperty("javaSyntax","false")
			.setProperty("color","MAGENTA")
			.setProperty("enabled","false");
		getElement("rightAnalyticCurve")
			.setProperty("points","400")
			.setProperty("min","0")
			.setProperty("functionx","x+domain")
			.setProperty("javaSyntax","false")
			.setProperty("color","MAGENTA")
			.setProperty("enabled","false");
		// Visibility and color are tied to synthesize and synthesizeColor, so only the drawing
		// flags are restored.
		getElement("synthesizeTrace")
			.setProperty("norepeat","true")
			.setProperty("connected","true");
		getElement("controlPanel")
			.setProperty("size",_simulation.translateString("View.controlPanel.size","\"680,40\""))
			.setProperty("border","0,0,0,0")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("fxLabel")
			.setProperty("text",_simulation.translateString("View.fxLabel.text","f(x)="))
			.setProperty("alignment","RIGHT");
		// Restores the default expression text only; functionString itself changes only through
		// the field or the model.
		getElement("function")
			.setProperty("value",_simulation.translateString("View.function.value","\"2*step(x-pi)-1\""))
			.setProperty("javaSyntax","false")
			.setProperty("size",_simulation.translateString("View.function.size","\"200,50\""));
		getElement("_c")
			.setProperty("value","4")
			.setProperty("minimum","0.1")
			.setProperty("maximum","20.0")
			.setProperty("format",_simulation.translateString("View._c.format","\"parameter c =0.0\""))
			.setProperty("size",_simulation.translateString("View._c.size","\"120,50\""));
		getElement("nLabel")
			.setProperty("text",_simulation.translateString("View.nLabel.text","\"  max_order =\""))
			.setProperty("alignment","RIGHT");
		getElement("nField")
			.setProperty("value","100")
			.setProperty("format",_simulation.translateString("View.nField.format","000"));
		// maximum is left out because it follows oben.
		getElement("order_n")
			.setProperty("value","27.766039999999997")
			.setProperty("minimum","3")
			.setProperty("format",_simulation.translateString("View.order_n.format","\"order = 000\""))
			.setProperty("closest","true")
			.setProperty("size",_simulation.translateString("View.order_n.size","\"120,50\""));
		getElement("resetButton")
			.setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""));
		getElement("coefFrame")
			.setProperty("title",_simulation.translateString("View.coefFrame.title","\"Fourier coefficients\""))
			.setProperty("visible","true");
		getElement("coefPanel")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","0")
			.setProperty("maximumX","10")
			.setProperty("minimumY","0")
			.setProperty("maximumY","0.1")
			.setProperty("yMarginPercentage","10")
			.setProperty("titleX",_simulation.translateString("View.coefPanel.titleX","frequency"))
			.setProperty("titleY",_simulation.translateString("View.coefPanel.titleY","coefficient"));
		getElement("zeroCoefficientsSet")
			.setProperty("y","0")
			.setProperty("sizex","5")
			.setProperty("sizey","3")
			.setProperty("pixelSize","true")
			.setProperty("enabled","false")
			.setProperty("style","RECTANGLE")
			.setProperty("color","RED");
		// Only the fixed y and style are restored; count, positions, sizes, dragging and color are
		// tied to model values.
		getElement("coefArrowSet")
			.setProperty("y","0")
			.setProperty("style","BOX");
		getElement("coefButtonPanel")
			.setProperty("borderType","LOWERED_ETCHED");
		getElement("sinRadioButton")
			.setProperty("variable","false")
			.setProperty("selected","true")
			.setProperty("text",_simulation.translateString("View.sinRadioButton.text","\"sin\""))
			.setProperty("alignment","CENTER");
		getElement("cosRadioButton")
			.setProperty("variable","true")
			.setProperty("text",_simulation.translateString("View.cosRadioButton.text","\"cos\""))
			.setProperty("alignment","CENTER");
		getElement("powerRadioButton")
			.setProperty("variable","true")
			.setProperty("text",_simulation.translateString("View.powerRadioButton.text","\"power\""))
			.setProperty("alignment","CENTER");
		// Unblocks all 23 variables, so the next propagateValues pushes every model field into the
		// view again.
		__n_canBeChanged__  = true;
		__x_canBeChanged__  = true;
		__leftX_canBeChanged__  = true;
		__rightX_canBeChanged__  = true;
		__y_canBeChanged__  = true;
		__domain_canBeChanged__  = true;
		__dx_canBeChanged__  = true;
		__c_canBeChanged__  = true;
		__oben_canBeChanged__  = true;
		__df_canBeChanged__  = true;
		__a0_canBeChanged__  = true;
		__sinCoef_canBeChanged__  = true;
		__cosCoef_canBeChanged__  = true;
		__powCoef_canBeChanged__  = true;
		__freqs_canBeChanged__  = true;
		__coef_canBeChanged__  = true;
		__functionString_canBeChanged__  = true;
		__analysisTitle_canBeChanged__  = true;
		__synthesize_canBeChanged__  = true;
		__synthesizeColor_canBeChanged__  = true;
		__arrowDx_canBeChanged__  = true;
		__arrowDrag_canBeChanged__  = true;
		__arrowColor_canBeChanged__  = true;
		// Runs last, after every element property and block flag has been restored.
		super.reset();
	}


}
