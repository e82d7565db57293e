package LanriVan.Series_Numbers.e_Complex_geometric_series_pkg;

class e_Complex_geometric_seriesView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
	private e_Complex_geometric_seriesSimulation _simulation;
	private e_Complex_geometric_series _model;

	public java.awt.Component Folge_und_Reihe; // This frame includes the whole viewable information
	public javax.swing.JPanel Koordinatenbereich; // The panel containing the two coordinate systems
	public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatenfeld1; // Coordinate system left: sequence in the complex plane
	public org.opensourcephysics.displayejs.ElementSet Folgeglieder; // Dots symbolizing the different sequence members in the complex plane
	public org.opensourcephysics.displayejs.InteractiveParticle erstesGlied; // Interactive dot representing the sequence's first member
	public org.opensourcephysics.displayejs.InteractiveParticle Einheitskreis_1; // Unit circle in the complex plane
	public org.opensourcephysics.displayejs.InteractiveParticle a; // Interactive dot representing the sequence's quotient
	public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatenfeld2; // Coordinate system right: geometric series in the complex plane
	public org.opensourcephysics.displayejs.ElementSet Teilsummen_und_limes; // Dots symbolizing the different series terms and the limit in the complex plane
	public org.opensourcephysics.displayejs.InteractiveParticle Einheitskreis_2; // Unit circle in the complex plane 
	public org.opensourcephysics.displayejs.InteractiveParticle Eins; // Dot representing the number one
	public org.opensourcephysics.displayejs.InteractiveParticle limes; // Green point representing the limit if the series converges
	public org.opensourcephysics.displayejs.InteractiveParticle Null; // Dot representing the number zero
	public javax.swing.JPanel Bedienbereich; // The panel with the "Reset" key
	public javax.swing.JButton reset; // Button to reset the program and start over
	/**
	 * One flag per model variable the view can edit. While a flag is false, propagateValues leaves
	 * that view value alone, so the model does not overwrite an edit the user has not finished.
	 */
	private boolean __n_canBeChanged__ = true, __reala_canBeChanged__ = true, __ima_canBeChanged__ = true, __realz_canBeChanged__ = true, __imz_canBeChanged__ = true;
	private boolean __realR_canBeChanged__ = true, __imR_canBeChanged__ = true, __reallimes_canBeChanged__ = true, __imlimes_canBeChanged__ = true, __zaehler_canBeChanged__ = true;

	public e_Complex_geometric_seriesView(e_Complex_geometric_seriesSimulation _simulation, String _name, java.awt.Frame _frame) {
		super(_simulation,_name,_frame);
		this._simulation = _simulation;
		// The model needs a back reference to this view before _resetModel runs and before any
		// bound element reads model values.
		_model = (e_Complex_geometric_series) _simulation.getModel();
		_model._view = this;
		addTarget("_simulation",_simulation);
		addTarget("_model",_model);
		// The model is reset before the view elements exist, so createControl binds them to
		// initialized values.
		_model._resetModel();

		initialize();
		// During setup, update() only fills the view controls and does not write back into the
		// simulation. Updating is switched on again after the controls exist.
		setUpdateSimulation(false); // To change view controls without the simulation updating
      // If jnlp.codebase is not set, the URL constructor throws and the codebase stays unset. The
      // exception is swallowed on purpose so a local launch still works.
      try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch (Exception exc) { }
      update();
		// Swing components must be created on the event dispatch thread. invokeAndWait blocks
		// until they exist, so the following update() sees every element.
		if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
		else {
			try {
				javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
					public void run() { createControl(); }
				});
			} catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
			} catch(InterruptedException exc) { exc.printStackTrace(); }
		}
		addElementsMenuEntries();
		// This second update pushes the model values into the controls that createControl has just
		// made.
		update();
		setUpdateSimulation(true); // To change the view controls normally
		
		// Listeners to the different possible actions coming from the view
		addListener("n","apply(\"n\")");
		addListener("reala","apply(\"reala\")");
		addListener("ima","apply(\"ima\")");
		addListener("realz","apply(\"realz\")");
		addListener("imz","apply(\"imz\")");
		addListener("realR","apply(\"realR\")");
		addListener("imR","apply(\"imR\")");
		addListener("reallimes","apply(\"reallimes\")");
		addListener("imlimes","apply(\"imlimes\")");
		addListener("zaehler","apply(\"zaehler\")");
	}

	public void read() {}

	/**
	 * Copies one view value back into the model and clears its block, so the model may push that
	 * variable to the view again. Only the branch whose name matches runs; an unknown name changes
	 * nothing.
	 */
	public void read(String _name) { // Called when the view modifies a variable in the _model
		if ("n".equals(_name)) { 
			_model.n=getInt("n");
			__n_canBeChanged__ = true;
		}
		if ("reala".equals(_name)) { 
			_model.reala=getDouble("reala");
			__reala_canBeChanged__ = true;
		}
		if ("ima".equals(_name)) { 
			_model.ima=getDouble("ima");
			__ima_canBeChanged__ = true;
		}
		if ("realz".equals(_name)) { 
			// Array values are copied element by element into the model's existing array rather
			// than replacing it, so references held elsewhere to realz stay valid.
			double[] valueArray = (double[]) getValue("realz").getObject();
			int len = valueArray.length;
			// The copy is clamped to the model array's length, so extra view entries are dropped.
			// If the view array is shorter, the trailing model entries keep their old values. For
			// example, a view array of 12 into a model array of 10 copies 10, and a view array of
			// 5 copies 5 and leaves the other 5 as they were.
			if (len>_model.realz.length) len = _model.realz.length;
			for (int i=0; i<len; i++) {
				_model.realz[i] = valueArray[i];
			}
			__realz_canBeChanged__ = true;
		}
		if ("imz".equals(_name)) { 
			double[] valueArray = (double[]) getValue("imz").getObject();
			int len = valueArray.length;
			if (len>_model.imz.length) len = _model.imz.length;
			for (int i=0; i<len; i++) {
				_model.imz[i] = valueArray[i];
			}
			__imz_canBeChanged__ = true;
		}
		if ("realR".equals(_name)) { 
			double[] valueArray = (double[]) getValue("realR").getObject();
			int len = valueArray.length;
			if (len>_model.realR.length) len = _model.realR.length;
			for (int i=0; i<len; i++) {
				_model.realR[i] = valueArray[i];
			}
			__realR_canBeChanged__ = true;
		}
		if ("imR".equals(_name)) { 
			double[] valueArray = (double[]) getValue("imR").getObject();
			int len = valueArray.length;
			if (len>_model.imR.length) len = _model.imR.length;
			for (int i=0; i<len; i++) {
				_model.imR[i] = valueArray[i];
			}
			__imR_canBeChanged__ = true;
		}
		if ("reallimes".equals(_name)) { 
			_model.reallimes=getDouble("reallimes");
			__reallimes_canBeChanged__ = true;
		}
		if ("imlimes".equals(_name)) { 
			_model.imlimes=getDouble("imlimes");
			__imlimes_canBeChanged__ = true;
		}
		if ("zaehler".equals(_name)) { 
			_model.zaehler=getDouble("zaehler");
			__zaehler_canBeChanged__ = true;
		}
	}

	/**
	 * Play and pause state is pushed on every call. Each model variable is pushed only while its
	 * flag is true.
	 */
	public void propagateValues() { // Called when the _model changes a variable in the view
		setValue("_isPlaying",_simulation.isPlaying());
		setValue("_isPaused",_simulation.isPaused());
		if (__n_canBeChanged__) { 
			setValue("n",_model.n);
		}
		if (__reala_canBeChanged__) { 
			setValue("reala",_model.reala);
		}
		if (__ima_canBeChanged__) { 
			setValue("ima",_model.ima);
		}
		if (__realz_canBeChanged__) { 
			setValue("realz",_model.realz);
		}
		if (__imz_canBeChanged__) { 
			setValue("imz",_model.imz);
		}
		if (__realR_canBeChanged__) { 
			setValue("realR",_model.realR);
		}
		if (__imR_canBeChanged__) { 
			setValue("imR",_model.imR);
		}
		if (__reallimes_canBeChanged__) { 
			setValue("reallimes",_model.reallimes);
		}
		if (__imlimes_canBeChanged__) { 
			setValue("imlimes",_model.imlimes);
		}
		if (__zaehler_canBeChanged__) { 
			setValue("zaehler",_model.zaehler);
		}
	}

	/**
	 * Clears the flag that read() sets again once the new value has been copied into the model.
	 * Names that do not match any variable are ignored.
	 */
	public void blockVariable(String _varName) { // Called when user starts changing variable or field
		if ("n".equals(_varName) ) __n_canBeChanged__ = false;
		if ("reala".equals(_varName) ) __reala_canBeChanged__ = false;
		if ("ima".equals(_varName) ) __ima_canBeChanged__ = false;
		if ("realz".equals(_varName) ) __realz_canBeChanged__ = false;
		if ("imz".equals(_varName) ) __imz_canBeChanged__ = false;
		if ("realR".equals(_varName) ) __realR_canBeChanged__ = false;
		if ("imR".equals(_varName) ) __imR_canBeChanged__ = false;
		if ("reallimes".equals(_varName) ) __reallimes_canBeChanged__ = false;
		if ("imlimes".equals(_varName) ) __imlimes_canBeChanged__ = false;
		if ("zaehler".equals(_varName) ) __zaehler_canBeChanged__ = false;
	}

	/**
	 * Each element names its parent by string, so a parent must be added before its children. The
	 * names used here must match those used in reset() and in the listeners.
	 */
	private void createControl() { // Creates the view elements for this simulation
		// A hidden placeholder frame that is never made visible.
		addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_")
			.setProperty("waitForReset","true")
			.setProperty("visible","false")
			.setProperty("background","green")
			.setProperty("size","100,100");
		Folge_und_Reihe = (java.awt.Component)addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"Folge_und_Reihe") // This frame includes the whole viewable information
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("exit","true")
			.setProperty("onExit","_model._onExit()")
			.setProperty("waitForReset","true")
			.setProperty("title",_simulation.translateString("View.Folge_und_Reihe.title","\"Complex geometric series\""))
			.setProperty("layout","border")
			.setProperty("visible","true")
			.setProperty("location","1,0")
			.setProperty("size",_simulation.translateString("View.Folge_und_Reihe.size","\"776,488\""))
			.getObject();
		Koordinatenbereich = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Koordinatenbereich") // The panel containing the two coordinate systems
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","center")
			.setProperty("parent","Folge_und_Reihe")
			.setProperty("layout","GRID:1,2,0,0")
			.setProperty("borderType","RAISED_BEVEL")
			.getObject();
		// Autoscaling is off, so the sequence plot keeps a fixed square from -2 to 2 while points
		// are dragged.
		Koordinatenfeld1 = (org.opensourcephysics.drawing2d.PlottingPanel2D)addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Koordinatenfeld1") // Coordinate system left: sequence in the complex plane
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenbereich")
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-2")
			.setProperty("maximumX","2")
			.setProperty("minimumY","-2")
			.setProperty("maximumY","2")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"Complex geometric sequence\""))
			.setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"real (zn)\""))
			.setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"im (zn)\""))
			.getObject();
		// The number of dots follows the model's n. Their coordinates come from realz and imz,
		// index by index.
		Folgeglieder = (org.opensourcephysics.displayejs.ElementSet)addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"Folgeglieder") // Dots symbolizing the different sequence members in the complex plane
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenfeld1")
			.setProperty("elementnumber","n")
			.setProperty("x","realz")
			.setProperty("y","imz")
			.setProperty("sizex","0.03")
			.setProperty("sizey","0.03")
			.setProperty("enabled","false")
			.setProperty("style","ELLIPSE")
			.setProperty("color","BLUE")
			.getObject();
		erstesGlied = (org.opensourcephysics.displayejs.InteractiveParticle)addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"erstesGlied") // Interactive dot representing the sequence's first member
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenfeld1")
			.setProperty("x","%_model._method_for_erstesGlied_x()%")
			.setProperty("y","%_model._method_for_erstesGlied_y()%")
			.setProperty("sizex","0.07")
			.setProperty("sizey","0.07")
			.setProperty("enabled","true")
			.setProperty("dragaction","_model._method_for_erstesGlied_dragaction()")
			.setProperty("style","ELLIPSE")
			.setProperty("secondaryColor","BLACK")
			.setProperty("color","BLUE")
			.getObject();
		Einheitskreis_1 = (org.opensourcephysics.displayejs.InteractiveParticle)addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Einheitskreis_1") // Unit circle in the complex plane
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenfeld1")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","2")
			.setProperty("sizey","2")
			.setProperty("enabled","true")
			.setProperty("style","ELLIPSE")
			.setProperty("secondaryColor","RED")
			.setProperty("color","None")
			.getObject();
		a = (org.opensourcephysics.displayejs.InteractiveParticle)addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"a") // Interactive dot representing the sequence's quotient
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenfeld1")
			.setProperty("x","reala")
			.setProperty("y","ima")
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.1")
			.setProperty("enabled","true")
			.setProperty("dragaction","_model._method_for_a_dragaction()")
			.setProperty("style","ELLIPSE")
			.setProperty("secondaryColor","RED")
			.setProperty("color","BLUE")
			.getObject();
		Koordinatenfeld2 = (org.opensourcephysics.drawing2d.PlottingPanel2D)addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Koordinatenfeld2") // Coordinate system right: geometric series in the complex plane
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenbereich")
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","-2")
			.setProperty("maximumX","2")
			.setProperty("minimumY","-2")
			.setProperty("maximumY","2")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"Complex geometric series\""))
			.setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"real (Sn)\""))
			.setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"im (Sn)\""))
			.getObject();
		Teilsummen_und_limes = (org.opensourcephysics.displayejs.ElementSet)addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"Teilsummen_und_limes") // Dots symbolizing the different series terms and the limit in the complex plane
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenfeld2")
			.setProperty("elementnumber","n")
			.setProperty("x","realR")
			.setProperty("y","imR")
			.setProperty("sizex","0.05")
			.setProperty("sizey","0.05")
			.setProperty("enabled","false")
			.setProperty("style","ELLIPSE")
			.setProperty("color","BLUE")
			.getObject();
		Einheitskreis_2 = (org.opensourcephysics.displayejs.InteractiveParticle)addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Einheitskreis_2") // Unit circle in the complex plane 
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenfeld2")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","2")
			.setProperty("sizey","2")
			.setProperty("enabled","true")
			.setProperty("secondaryColor","RED")
			.setProperty("color","None")
			.setProperty("stroke","2")
			.getObject();
		Eins = (org.opensourcephysics.displayejs.InteractiveParticle)addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Eins") // Dot representing the number one
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenfeld2")
			.setProperty("x","1")
			.setProperty("y","0")
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.1")
			.setProperty("enabled","false")
			.setProperty("color","BLUE")
			.getObject();
		limes = (org.opensourcephysics.displayejs.InteractiveParticle)addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"limes") // Green point representing the limit if the series converges
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenfeld2")
			.setProperty("x","reallimes")
			.setProperty("y","imlimes")
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","false")
			.setProperty("style","ELLIPSE")
			.setProperty("secondaryColor","GREEN")
			.setProperty("color","None")
			.setProperty("stroke","2")
			.getObject();
		Null = (org.opensourcephysics.displayejs.InteractiveParticle)addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Null") // Dot representing the number zero
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Koordinatenfeld2")
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.1")
			.setProperty("enabled","true")
			.setProperty("secondaryColor","BLACK")
			.setProperty("color","None")
			.getObject();
		Bedienbereich = (javax.swing.JPanel)addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Bedienbereich") // The panel with the "Reset" key
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("position","south")
			.setProperty("parent","Folge_und_Reihe")
			.setProperty("layout","FLOW:center,0,0")
			.setProperty("borderType","LOWERED_BEVEL")
			.getObject();
		reset = (javax.swing.JButton)addElement(new org.colos.ejs.library.control.swing.ControlButton(),"reset") // Button to reset the program and start over
			.setProperty("_ejs_SecondAction_","updateAfterModelAction()")
			.setProperty("parent","Bedienbereich")
			.setProperty("text",_simulation.translateString("View.reset.text","\"reset\""))
			.setProperty("action","_model._method_for_reset_action()")
			.setProperty("font","Dialog,BOLD,12")
			.getObject();
	}

	/**
	 * Only fixed display properties are restored here. Positions bound to model variables or
	 * expressions come back from the model on the next update.
	 */
	public void reset() { // Resets this view to its "first-open" state
		getElement("Folge_und_Reihe") // This frame includes the whole viewable information
			.setProperty("title",_simulation.translateString("View.Folge_und_Reihe.title","\"Complex geometric series\""))
			.setProperty("visible","true");
		getElement("Koordinatenbereich") // The panel containing the two coordinate systems
			.setProperty("borderType","RAISED_BEVEL");
		getElement("Koordinatenfeld1") // Coordinate system left: sequence in the complex plane
			.setProperty("autoscaleX","false")
			.setProperty("autoscaleY","false")
			.setProperty("minimumX","-2")
			.setProperty("maximumX","2")
			.setProperty("minimumY","-2")
			.setProperty("maximumY","2")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"Complex geometric sequence\""))
			.setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"real (zn)\""))
			.setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"im (zn)\""));
		getElement("Folgeglieder") // Dots symbolizing the different sequence members in the complex plane
			.setProperty("sizex","0.03")
			.setProperty("sizey","0.03")
			.setProperty("enabled","false")
			.setProperty("style","ELLIPSE")
			.setProperty("color","BLUE");
		getElement("erstesGlied") // Interactive dot representing the sequence's first member
			.setProperty("sizex","0.07")
			.setProperty("sizey","0.07")
			.setProperty("enabled","true")
			.setProperty("style","ELLIPSE")
			.setProperty("secondaryColor","BLACK")
			.setProperty("color","BLUE");
		getElement("Einheitskreis_1") // Unit circle in the complex plane
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","2")
			.setProperty("sizey","2")
			.setProperty("enabled","true")
			.setProperty("style","ELLIPSE")
			.setProperty("secondaryColor","RED")
			.setProperty("color","None");
		getElement("a") // Interactive dot representing the sequence's quotient
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.1")
			.setProperty("enabled","true")
			.setProperty("style","ELLIPSE")
			.setProperty("secondaryColor","RED")
			.setProperty("color","BLUE");
		getElement("Koordinatenfeld2") // Coordinate system right: geometric series in the complex plane
			.setProperty("autoscaleX","true")
			.setProperty("autoscaleY","true")
			.setProperty("minimumX","-2")
			.setProperty("maximumX","2")
			.setProperty("minimumY","-2")
			.setProperty("maximumY","2")
			.setProperty("square","true")
			.setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"Complex geometric series\""))
			.setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"real (Sn)\""))
			.setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"im (Sn)\""));
		getElement("Teilsummen_und_limes") // Dots symbolizing the different series terms and the limit in the complex plane
			.setProperty("sizex","0.05")
			.setProperty("sizey","0.05")
			.setProperty("enabled","false")
			.setProperty("style","ELLIPSE")
			.setProperty("color","BLUE");
		getElement("Einheitskreis_2") // Unit circle in the complex plane 
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","2")
			.setProperty("sizey","2")
			.setProperty("enabled","true")
			.setProperty("secondaryColor","RED")
			.setProperty("color","None")
			.setProperty("stroke","2");
		getElement("Eins") // Dot representing the number one
			.setProperty("x","1")
			.setProperty("y","0")
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.1")
			.setProperty("enabled","false")
			.setProperty("color","BLUE");
		getElement("limes") // Green point representing the limit if the series converges
			.setProperty("sizex","0.2")
			.setProperty("sizey","0.2")
			.setProperty("enabled","false")
			.setProperty("style","ELLIPSE")
			.setProperty("secondaryColor","GREEN")
			.setProperty("color","None")
			.setProperty("stroke","2");
		getElement("Null") // Dot representing the number zero
			.setProperty("x","0")
			.setProperty("y","0")
			.setProperty("sizex","0.1")
			.setProperty("sizey","0.1")
			.setProperty("enabled","true")
			.setProperty("secondaryColor","BLACK")
			.setProperty("color","None");
		getElement("Bedienbereich") // The panel with the "Reset" key
			.setProperty("borderType","LOWERED_BEVEL");
		getElement("reset") // Button to reset the program and start over
			.setProperty("text",_simulation.translateString("View.reset.text","\"reset\""))
			.setProperty("font","Dialog,BOLD,12");
		// All blocks are cleared so the next propagateValues pushes every model variable again,
		// including any that were blocked when reset was triggered.
		__n_canBeChanged__ = true;
		__reala_canBeChanged__ = true;
		__ima_canBeChanged__ = true;
		__realz_canBeChanged__ = true;
		__imz_canBeChanged__ = true;
		__realR_canBeChanged__ = true;
		__imR_canBeChanged__ = true;
		__reallimes_canBeChanged__ = true;
		__imlimes_canBeChanged__ = true;
		__zaehler_canBeChanged__ = true;
		// The library reset runs last, after the properties and flags above are back in their
		// first-open state.
		super.reset();
	}

}
