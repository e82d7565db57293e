/*
 * Builds and drives the window for a Riemann-sum display of sin(x) by binding named view elements
 * to fields of the e_Rieman_integral model. The constructor resets the model, builds the elements
 * on the Swing event thread and registers one listener per shared variable. After that,
 * read(String) copies a changed view value into the model, and propagateValues() pushes model
 * values, plus the play and pause state, back to the view. Two plotting panels show the same
 * curves; one draws bars of height sup and the marker at sumsup, the other bars of height inf and
 * the marker at suminf. reset() restores the fixed element properties and then defers to the
 * library reset.
 */
package LanriVan.Calculus.e_Rieman_integral_pkg;

import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlArrowSet;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;

/**
 * A simple view for the e_Rieman_integral simulation.  
 */
class e_Rieman_integralView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
    /**
     * Simulation passed to the constructor; supplies the model, the play and pause state and
     * translated strings for titles and labels.
     */
    private e_Rieman_integralSimulation _simulation = null;
    /**
     * Model whose fields are read from and written to by name; obtained by casting the
     * simulation's model, so that model must be an e_Rieman_integral.
     */
    private e_Rieman_integral _model = null;
    /**
     * Each public field holds the Swing or drawing object that createControl() gets back from
     * getObject(), so all of them stay null until createControl() has run.
     */
    public java.awt.Component plottingFrame; 
    public javax.swing.JPanel graphs; 
    public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel; 
    public org.opensourcephysics.displayejs.InteractivePoligon Funktion; 
    public org.opensourcephysics.displayejs.InteractivePoligon Nullinie; 
    public org.opensourcephysics.displayejs.InteractivePoligon formal_integral; 
    public org.opensourcephysics.displayejs.ElementSet vertikal; 
    public org.opensourcephysics.displayejs.ElementSet vertikal_verschoben; 
    public org.opensourcephysics.displayejs.ElementSet horizontal; 
    public org.opensourcephysics.displayejs.InteractiveParticle begin; 
    public org.opensourcephysics.displayejs.InteractiveParticle end; 
    public org.opensourcephysics.displayejs.InteractiveArrow intervall; 
    public org.opensourcephysics.displayejs.InteractiveArrow ystart; 
    public org.opensourcephysics.displayejs.InteractiveArrow yend; 
    public org.opensourcephysics.displayejs.InteractiveParticle Supremum; 
    public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel2; 
    public org.opensourcephysics.displayejs.InteractivePoligon Funktion2; 
    public org.opensourcephysics.displayejs.InteractivePoligon Nullinie2; 
    public org.opensourcephysics.displayejs.InteractivePoligon formal_integral2; 
    public org.opensourcephysics.displayejs.ElementSet vertikal2; 
    public org.opensourcephysics.displayejs.ElementSet vertikal_verschoben2; 
    public org.opensourcephysics.displayejs.ElementSet horizontal2; 
    public org.opensourcephysics.displayejs.InteractiveParticle begin2; 
    public org.opensourcephysics.displayejs.InteractiveParticle end2; 
    public org.opensourcephysics.displayejs.InteractiveArrow intervall2; 
    public org.opensourcephysics.displayejs.InteractiveArrow ystart2; 
    public org.opensourcephysics.displayejs.InteractiveArrow yend2; 
    public org.opensourcephysics.displayejs.InteractiveParticle Infimum; 
    public javax.swing.JPanel operate; 
    public javax.swing.JButton resetButton; 
    public javax.swing.JSlider Anfangswert; 
    public javax.swing.JSlider Zahl; 

    /**
     * Order matters here: the model is reset before any element is built, so elements bound to
     * model variables find initialized values when they are first created.
     */
    public e_Rieman_integralView(e_Rieman_integralSimulation _simulation, String _name, java.awt.Frame _frame) {
        super(_simulation, _name, _frame);
        this._simulation = _simulation;
        this._model = (e_Rieman_integral)_simulation.getModel();
        // Registering both objects under these names lets the action strings in createControl(),
        // such as "_model._method_for_end_action()", be resolved against them.
        this.addTarget("_simulation",this._simulation);
        this.addTarget("_model",this._model);
        _model.reset();

        initialize();

        // Pushing view changes to the simulation stays off while the elements are built and the
        // first updates run; it is turned back on only after all elements and menu entries exist.
        this.setUpdateSimulation(false);
        // The codebase comes from the jnlp.codebase system property; when that property is missing
        // or malformed the URL constructor throws, the exception is ignored, and no codebase is
        // set.
        try { this.setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); }
        catch(Exception exc) { } // Nothing to do
        // This first update runs before any control element exists, so it only moves model values
        // into the library's variable table.
        this.update();

        // Elements are created on the Swing event thread; invokeAndWait blocks until
        // createControl() has finished, so the menu entries and the second update below see every
        // element. If that wait fails, the stack trace is printed and construction carries on.
        if(javax.swing.SwingUtilities.isEventDispatchThread()) this.createControl();
        else {
            try {
                javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
                   public void run() { e_Rieman_integralView.this.createControl();}
                });
            } catch(java.lang.reflect.InvocationTargetException exc)  { exc.printStackTrace(); }
            catch(java.lang.InterruptedException exc)  { exc.printStackTrace(); }
        }

        // Menu entries are added only after createControl(), so every element already has a name
        // to list.
        this.addElementsMenuEntries();
        // Second update, now with elements present, so each one is drawn from the current model
        // values before user changes are forwarded again.
        this.update();
        this.setUpdateSimulation(true);
        // The fifteen names registered below match the branches of read(String) and the calls in
        // propagateValues(); a new shared model variable has to be added in all three places.
        this.addListener("n","apply(\"n\")"); // Via reflection the library will call apply(\"n\") when this is changed in the view
        this.addListener("x","apply(\"x\")"); // Via reflection the library will call apply(\"x\") when this is changed in the view
        this.addListener("y","apply(\"y\")"); // Via reflection the library will call apply(\"y\") when this is changed in the view
        this.addListener("x1","apply(\"x1\")"); // Via reflection the library will call apply(\"x1\") when this is changed in the view
        this.addListener("y1","apply(\"y1\")"); // Via reflection the library will call apply(\"y1\") when this is changed in the view
        this.addListener("delta","apply(\"delta\")"); // Via reflection the library will call apply(\"delta\") when this is changed in the view
        this.addListener("begin","apply(\"begin\")"); // Via reflection the library will call apply(\"begin\") when this is changed in the view
        this.addListener("end","apply(\"end\")"); // Via reflection the library will call apply(\"end\") when this is changed in the view
        this.addListener("Isup","apply(\"Isup\")"); // Via reflection the library will call apply(\"Isup\") when this is changed in the view
        this.addListener("Iinf","apply(\"Iinf\")"); // Via reflection the library will call apply(\"Iinf\") when this is changed in the view
        this.addListener("sumsup","apply(\"sumsup\")"); // Via reflection the library will call apply(\"sumsup\") when this is changed in the view
        this.addListener("suminf","apply(\"suminf\")"); // Via reflection the library will call apply(\"suminf\") when this is changed in the view
        this.addListener("Abl","apply(\"Abl\")"); // Via reflection the library will call apply(\"Abl\") when this is changed in the view
        this.addListener("inf","apply(\"inf\")"); // Via reflection the library will call apply(\"inf\") when this is changed in the view
        this.addListener("sup","apply(\"sup\")"); // Via reflection the library will call apply(\"sup\") when this is changed in the view
    }

    /**
     * Empty on purpose in the sense of this class: values come into the model one variable at a
     * time through read(String), never in bulk here.
     */
    public void read() { 
    }

    /**
     * Copies one view variable back into the model. The checks are separate ifs rather than
     * else-ifs, but the names differ, so at most one branch runs; an unknown name changes nothing.
     */
    public void read(String _vName) { 
        if("n".equals(_vName)) { 
            // The slider value for n is turned into an int by getInt, so a fractional slider
            // position is stored as an integer.
            _model.n = getInt("n"); 
        } 
        if("x".equals(_vName)) { 
            // The view value for x is cast straight to a double array, with no fallback if it
            // holds another type.
            double [] _value = (double []) getValue("x").getObject(); 
            int _len = _value.length; 
            // Only as many entries as the model array holds are copied, and into the existing
            // model array rather than a new one. With a view array of 12 values and a model array
            // of 10, entries 0 to 9 are copied; with 8 values, entries 8 and 9 of the model keep
            // their old values.
            if (_len > _model.x.length) _len = _model.x.length; 
            for (int _i=0;_i<_len;_i++) _model.x[_i] = _value[_i]; 
        } 
        if("y".equals(_vName)) { 
            // Same truncating element-by-element copy as for x, here into the model's y array.
            double [] _value = (double []) getValue("y").getObject(); 
            int _len = _value.length; 
            if (_len > _model.y.length) _len = _model.y.length; 
            for (int _i=0;_i<_len;_i++) _model.y[_i] = _value[_i]; 
        } 
        if("x1".equals(_vName)) { 
            // x1 gives the x positions of the second set of vertical bar edges in both panels, and
            // is copied the same way.
            double [] _value = (double []) getValue("x1").getObject(); 
            int _len = _value.length; 
            if (_len > _model.x1.length) _len = _model.x1.length; 
            for (int _i=0;_i<_len;_i++) _model.x1[_i] = _value[_i]; 
        } 
        if("y1".equals(_vName)) { 
            // Same bounded copy for y1; neither y nor y1 is bound to an element in this view.
            double [] _value = (double []) getValue("y1").getObject(); 
            int _len = _value.length; 
            if (_len > _model.y1.length) _len = _model.y1.length; 
            for (int _i=0;_i<_len;_i++) _model.y1[_i] = _value[_i]; 
        } 
        if("delta".equals(_vName)) { 
            // delta is the width given to every top edge in both horizontal segment sets.
            _model.delta = getDouble("delta"); 
        } 
        if("begin".equals(_vName)) { 
            // begin positions the start markers, the start of both interval segments and the
            // constant term of both integral curves.
            _model.begin = getDouble("begin"); 
        } 
        if("end".equals(_vName)) { 
            // end positions the draggable end markers and the x of the sum markers.
            _model.end = getDouble("end"); 
        } 
        if("Isup".equals(_vName)) { 
            // Isup is copied with the same bounded loop; no element in this view reads it.
            double [] _value = (double []) getValue("Isup").getObject(); 
            int _len = _value.length; 
            if (_len > _model.Isup.length) _len = _model.Isup.length; 
            for (int _i=0;_i<_len;_i++) _model.Isup[_i] = _value[_i]; 
        } 
        if("Iinf".equals(_vName)) { 
            // Iinf is copied with the same bounded loop and is likewise not bound to an element
            // here.
            double [] _value = (double []) getValue("Iinf").getObject(); 
            int _len = _value.length; 
            if (_len > _model.Iinf.length) _len = _model.Iinf.length; 
            for (int _i=0;_i<_len;_i++) _model.Iinf[_i] = _value[_i]; 
        } 
        if("sumsup".equals(_vName)) { 
            // sumsup sets the height of the Supremum marker in the upper-sum panel.
            _model.sumsup = getDouble("sumsup"); 
        } 
        if("suminf".equals(_vName)) { 
            // suminf sets the height of the Infimum marker in the lower-sum panel.
            _model.suminf = getDouble("suminf"); 
        } 
        if("Abl".equals(_vName)) { 
            // Abl is only carried between model and view here; no element uses it.
            double [] _value = (double []) getValue("Abl").getObject(); 
            int _len = _value.length; 
            if (_len > _model.Abl.length) _len = _model.Abl.length; 
            for (int _i=0;_i<_len;_i++) _model.Abl[_i] = _value[_i]; 
        } 
        if("inf".equals(_vName)) { 
            // inf holds the heights of the green bars in the second panel, one entry per bar.
            double [] _value = (double []) getValue("inf").getObject(); 
            int _len = _value.length; 
            if (_len > _model.inf.length) _len = _model.inf.length; 
            for (int _i=0;_i<_len;_i++) _model.inf[_i] = _value[_i]; 
        } 
        if("sup".equals(_vName)) { 
            // sup holds the heights of the red bars in the first panel, indexed like x and x1.
            double [] _value = (double []) getValue("sup").getObject(); 
            int _len = _value.length; 
            if (_len > _model.sup.length) _len = _model.sup.length; 
            for (int _i=0;_i<_len;_i++) _model.sup[_i] = _value[_i]; 
        } 

    }

    /**
     * Pushes the model into the view: the play and pause flags first, then the same fifteen
     * variables that read(String) accepts, so the two methods mirror each other.
     */
    public void propagateValues() { 
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        setValue("n",_model.n);
        setValue("x",_model.x);
        setValue("y",_model.y);
        setValue("x1",_model.x1);
        setValue("y1",_model.y1);
        setValue("delta",_model.delta);
        setValue("begin",_model.begin);
        setValue("end",_model.end);
        setValue("Isup",_model.Isup);
        setValue("Iinf",_model.Iinf);
        setValue("sumsup",_model.sumsup);
        setValue("suminf",_model.suminf);
        setValue("Abl",_model.Abl);
        setValue("inf",_model.inf);
        setValue("sup",_model.sup);
    }

    private void createControl() {
        // A frame that is never shown, since visible is false; it belongs to the element table but
        // holds no other elements.
        addElement(new ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
        // Main window. Each element in this method registers updateAfterModelAction() as its
        // second action, and closing this frame calls _model._onExit(). Title and size go through
        // translateString, which falls back to the quoted default when no translation exists.
        plottingFrame =  (java.awt.Component) addElement(new ControlFrame(),"plottingFrame") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("exit","true") 
                 .setProperty("onExit","_model._onExit()") 
                 .setProperty("waitForReset","true") 
                 .setProperty("title",  _simulation.translateString("View.plottingFrame.title","\"Rieman integral\"")) 
                 .setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0") 
                 .setProperty("size",  _simulation.translateString("View.plottingFrame.size","\"800,375\"")) 
                 .getObject();
        // HBOX container at the top of the frame that places the upper-sum and lower-sum panels
        // side by side.
        graphs =  (javax.swing.JPanel) addElement(new ControlPanel(),"graphs") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","north").setProperty("parent","plottingFrame").setProperty("layout","HBOX") 
                 .getObject();
        // Autoscaling is off and the ranges are fixed at x from -1 to 7 and y from -2.5 to 2.5, so
        // dragging end or changing n never rescales the axes.
        plottingPanel =  (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","west").setProperty("parent","graphs").setProperty("autoscaleX","false") 
                 .setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","7") 
                 .setProperty("minimumY","-2.5").setProperty("maximumY","2.5") 
                 .setProperty("title",  _simulation.translateString("View.plottingPanel.title","\"Riemann upper sum\"")) 
                 .setProperty("titleX",  _simulation.translateString("View.plottingPanel.titleX","\"x\""))  
                 .setProperty("majorTicksX","false") 
                 .setProperty("titleY",  _simulation.translateString("View.plottingPanel.titleY","\"y\""))  
                 .setProperty("majorTicksY","false") 
                 .getObject();
        // The curve sin(x), sampled at 50 points on [-1, 6.5]; javaSyntax false means the
        // expression is written in the library's parser syntax rather than as Java. Disabled, so
        // it cannot be picked with the mouse.
        Funktion =  (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x") 
                 .setProperty("functionx","x").setProperty("functiony","sin(x)").setProperty("javaSyntax","false") 
                 .setProperty("color","BLUE").setProperty("enabled","false").getObject();
        // Horizontal line y = 0 over the same range, used as the base of every bar.
        Nullinie =  (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x") 
                 .setProperty("functionx","x").setProperty("functiony","0").setProperty("javaSyntax","false") 
                 .setProperty("color","MAGENTA").setProperty("enabled","false").getObject();
        // -cos(x)+cos(begin) is the integral of sin from begin to x, so it is zero at begin. With
        // begin = 0 it is 1 - cos(x), which reaches 2 at x = pi, the area under one arch of sin.
        formal_integral =  (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(),"formal_integral") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x") 
                 .setProperty("functionx","x").setProperty("functiony","-cos(x)+ cos(begin)").setProperty("javaSyntax","false") 
                 .setProperty("color","ORANGE").setProperty("enabled","false").getObject();
        // One vertical segment per element, from (x[i], 0) up to height sup[i]. The element count
        // is not fixed; it comes from the model method named between the percent signs.
        vertikal =  (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"vertikal") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("elementnumber","%_model._method_for_vertikal_elementnumber()%") 
                 .setProperty("x","x").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","sup") 
                 .setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","RED") 
                 .getObject();
        // Second set of vertical edges at x1[i], also rising to sup[i], so each bar gets a left
        // edge from x and another from x1.
        vertikal_verschoben =  (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"vertikal_verschoben") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("elementnumber","%_model._method_for_vertikal_verschoben_elementnumber()%") 
                 .setProperty("x","x1").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","sup") 
                 .setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","red") 
                 .getObject();
        // Top edges starting at (x[i], sup[i]) with width delta and no height; together with the
        // two vertical sets they outline the upper-sum bars.
        horizontal =  (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"horizontal") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("elementnumber","%_model._method_for_horizontal_elementnumber()%") 
                 .setProperty("x","x").setProperty("y","sup").setProperty("sizex","delta").setProperty("sizey","0") 
                 .setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","RED") 
                 .getObject();
        // Fixed marker on the axis at begin; it is disabled, so its drag action cannot be
        // triggered by the mouse.
        begin =  (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"begin") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("x","begin").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.06") 
                 .setProperty("enabled","false").setProperty("dragaction","_model._method_for_begin_dragaction()") 
                 .getObject();
        // The only draggable point in the first panel; dragging moves it along end and calls the
        // model's drag method, and a separate action method is set as well.
        end =  (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"end") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("x","end").setProperty("y","-0.0641921397379912").setProperty("sizex","0.16") 
                 .setProperty("sizey","0.12").setProperty("enabled","true") 
                 .setProperty("dragaction","_model._method_for_end_dragaction()") 
                 .setProperty("action","_model._method_for_end_action()") 
                 .setProperty("style","RECTANGLE").setProperty("color","MAGENTA") 
                 .getObject();
        // Thick segment starting at begin on the axis; its length comes from a model method rather
        // than from end directly.
        intervall =  (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"intervall") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("x","begin").setProperty("y","0").setProperty("sizex","%_model._method_for_intervall_sizex()%") 
                 .setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","RED") 
                 .setProperty("stroke","2").getObject();
        // Vertical arrow at begin whose height is computed by a model method.
        ystart =  (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ystart") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("x","begin").setProperty("y","0").setProperty("sizex","0") 
                 .setProperty("sizey","%_model._method_for_ystart_sizey()%").setProperty("enabled","false") 
                 .setProperty("color","RED").getObject();
        // Vertical arrow at end whose height is computed by a model method.
        yend =  (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"yend") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("x","end").setProperty("y","0").setProperty("sizex","0") 
                 .setProperty("sizey","%_model._method_for_yend_sizey()%").setProperty("enabled","false") 
                 .setProperty("color","RED").getObject();
        // Marker at (end, sumsup), so the computed upper sum can be compared with the orange
        // integral curve at the same x.
        Supremum =  (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Supremum") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel") 
                 .setProperty("x","end").setProperty("y","sumsup").setProperty("sizex","0.16") 
                 .setProperty("sizey","0.16").setProperty("enabled","false").setProperty("style","WHEEL") 
                 .setProperty("secondaryColor","BLUE").setProperty("color","GREEN").getObject();
        // Lower-sum panel with the same fixed axes as the upper one, so both pictures line up;
        // BRmessage adds a text legend to this panel only.
        plottingPanel2 =  (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"plottingPanel2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","east").setProperty("parent","graphs").setProperty("autoscaleX","false") 
                 .setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","7") 
                 .setProperty("minimumY","-2.5").setProperty("maximumY","2.5") 
                 .setProperty("title",  _simulation.translateString("View.plottingPanel2.title","\"Riemann lower sum\"")) 
                 .setProperty("titleX",  _simulation.translateString("View.plottingPanel2.titleX","\"x\""))  
                 .setProperty("majorTicksX","false") 
                 .setProperty("titleY",  _simulation.translateString("View.plottingPanel2.titleY","\"y\""))  
                 .setProperty("majorTicksY","false") 
                 .setProperty("BRmessage","blue: function; yellow:  analytic integral; blue dot: interval sum") 
                 .getObject();
        // Same sin(x) curve as in the first panel, drawn in the second one.
        Funktion2 =  (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(),"Funktion2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x") 
                 .setProperty("functionx","x").setProperty("functiony","sin(x)").setProperty("javaSyntax","false") 
                 .setProperty("color","BLUE").setProperty("enabled","false").getObject();
        // Base line y = 0 for the lower-sum bars.
        Nullinie2 =  (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(),"Nullinie2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x") 
                 .setProperty("functionx","x").setProperty("functiony","0").setProperty("javaSyntax","false") 
                 .setProperty("color","MAGENTA").setProperty("enabled","false").getObject();
        // Same integral curve, again depending on begin.
        formal_integral2 =  (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new ControlAnalyticCurve(),"formal_integral2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5").setProperty("variable","x") 
                 .setProperty("functionx","x").setProperty("functiony","-cos(x)+ cos(begin)").setProperty("javaSyntax","false") 
                 .setProperty("color","ORANGE").setProperty("enabled","false").getObject();
        // Green vertical edges at x[i] rising to inf[i]; the count comes from its own model
        // method, separate from the red set.
        vertikal2 =  (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"vertikal2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("elementnumber","%_model._method_for_vertikal2_elementnumber()%") 
                 .setProperty("x","x").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","inf") 
                 .setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN") 
                 .getObject();
        // Green vertical edges at x1[i], also rising to inf[i].
        vertikal_verschoben2 =  (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"vertikal_verschoben2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("elementnumber","%_model._method_for_vertikal_verschoben2_elementnumber()%") 
                 .setProperty("x","x1").setProperty("y","0").setProperty("sizex","0").setProperty("sizey","inf") 
                 .setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN") 
                 .getObject();
        // Green top edges at height inf[i] with width delta, closing the lower-sum bars.
        horizontal2 =  (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlArrowSet(),"horizontal2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("elementnumber","%_model._method_for_horizontal2_elementnumber()%") 
                 .setProperty("x","x").setProperty("y","inf").setProperty("sizex","delta").setProperty("sizey","0") 
                 .setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN") 
                 .getObject();
        // Fixed, disabled start marker at begin, mirroring the one in the first panel.
        begin2 =  (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"begin2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("x","begin").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.06") 
                 .setProperty("enabled","false").setProperty("dragaction","_model._method_for_begin2_dragaction()") 
                 .getObject();
        // Draggable end marker of the second panel; it drives end through its own drag method, so
        // both panels follow the same value.
        end2 =  (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"end2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("x","end").setProperty("y","-0.02386363636363642").setProperty("sizex","0.16") 
                 .setProperty("sizey","0.12").setProperty("enabled","true") 
                 .setProperty("dragaction","_model._method_for_end2_dragaction()") 
                 .setProperty("style","RECTANGLE").setProperty("color","MAGENTA") 
                 .getObject();
        // Green counterpart of intervall, with its length again given by a model method.
        intervall2 =  (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"intervall2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("x","begin").setProperty("y","0").setProperty("sizex","%_model._method_for_intervall2_sizex()%") 
                 .setProperty("sizey","0").setProperty("enabled","false").setProperty("style","SEGMENT").setProperty("color","GREEN") 
                 .setProperty("stroke","2").getObject();
        // Green arrow at begin whose height comes from a model method.
        ystart2 =  (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"ystart2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("x","begin").setProperty("y","0").setProperty("sizex","0") 
                 .setProperty("sizey","%_model._method_for_ystart2_sizey()%").setProperty("enabled","false") 
                 .setProperty("color","GREEN").getObject();
        // Green arrow at end whose height comes from a model method.
        yend2 =  (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(),"yend2") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("x","end").setProperty("y","0").setProperty("sizex","0") 
                 .setProperty("sizey","%_model._method_for_yend2_sizey()%").setProperty("enabled","false") 
                 .setProperty("color","GREEN").getObject();
        // Marker at (end, suminf), the lower-sum counterpart of Supremum; its height is 0.12
        // instead of the Supremum's 0.16.
        Infimum =  (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Infimum") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","plottingPanel2") 
                 .setProperty("x","end").setProperty("y","suminf").setProperty("sizex","0.16") 
                 .setProperty("sizey","0.12").setProperty("enabled","false").setProperty("style","WHEEL") 
                 .setProperty("secondaryColor","BLUE").setProperty("color","GREEN").getObject();
        // Bottom strip of the frame; a centered flow layout with no gaps holds the button and the
        // two sliders.
        operate =  (javax.swing.JPanel) addElement(new ControlPanel(),"operate") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("position","south").setProperty("parent","plottingFrame").setProperty("layout","FLOW:center,0,0") 
                 .getObject();
        // Pressing the button calls the model's reset action method.
        resetButton =  (javax.swing.JButton) addElement(new ControlButton(),"resetButton") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","operate") 
                 .setProperty("text",  _simulation.translateString("View.resetButton.text","\"reset\""))  
                 .setProperty("action","_model._method_for_resetButton_action()") 
                 .getObject();
        // Slider bound to begin, over -1 to 6.28 with a starting value of 1.0; its drag method
        // runs while it is moved.
        Anfangswert =  (javax.swing.JSlider) addElement(new ControlSlider(),"Anfangswert") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","operate") 
                 .setProperty("variable","begin").setProperty("value","1.0").setProperty("minimum","-1") 
                 .setProperty("maximum","6.28") 
                 .setProperty("format",  _simulation.translateString("View.Anfangswert.format","\"initial value = 0.0\"")) 
                 .setProperty("dragaction","_model._method_for_Anfangswert_dragaction()") 
                 .getObject();
        // Slider bound to n, over 5 to 250; separate model methods run on press, drag and release.
        // Its value reaches the int n through getInt in read(String).
        Zahl =  (javax.swing.JSlider) addElement(new ControlSlider(),"Zahl") 
                 .setProperty("_ejs_SecondAction_","updateAfterModelAction()") 
                 .setProperty("parent","operate") 
                 .setProperty("variable","n").setProperty("value","9.998").setProperty("minimum","5") 
                 .setProperty("maximum","250") 
                 .setProperty("format",  _simulation.translateString("View.Zahl.format","n = 0")) 
                 .setProperty("pressaction","_model._method_for_Zahl_pressaction()") 
                 .setProperty("dragaction","_model._method_for_Zahl_dragaction()") 
                 .setProperty("action","_model._method_for_Zahl_action()") 
                 .getObject();
    }
    /**
     * Re-applies the fixed properties from createControl() to every element, then calls the
     * library reset. Bindings to model variables, element counts and actions are not repeated
     * here, so a default changed in createControl() has to be changed here too.
     */
    public void reset() { 
        getElement("plottingFrame") 
                  .setProperty("title",  _simulation.translateString("View.plottingFrame.title","\"Rieman integral\"")) 
                  .setProperty("visible","true");
        // No fixed properties to restore for this container; it is only looked up.
        getElement("graphs");
        getElement("plottingPanel") 
                  .setProperty("autoscaleX","false") 
                  .setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","7") 
                  .setProperty("minimumY","-2.5").setProperty("maximumY","2.5") 
                  .setProperty("title",  _simulation.translateString("View.plottingPanel.title","\"Riemann upper sum\"")) 
                  .setProperty("titleX",  _simulation.translateString("View.plottingPanel.titleX","\"x\""))  
                  .setProperty("majorTicksX","false") 
                  .setProperty("titleY",  _simulation.translateString("View.plottingPanel.titleY","\"y\""))  
                  .setProperty("majorTicksY","false");
        getElement("Funktion") 
                  .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5") 
                  .setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","sin(x)") 
                  .setProperty("javaSyntax","false").setProperty("color","BLUE").setProperty("enabled","false");
        getElement("Nullinie") 
                  .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5") 
                  .setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","0") 
                  .setProperty("javaSyntax","false").setProperty("color","MAGENTA").setProperty("enabled","false");
        getElement("formal_integral") 
                  .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5") 
                  .setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","-cos(x)+ cos(begin)") 
                  .setProperty("javaSyntax","false").setProperty("color","ORANGE").setProperty("enabled","false");
        // Only the constant parts of the bar edges are reset; x, sizey and the element count stay
        // bound to the model.
        getElement("vertikal").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false") 
                  .setProperty("style","SEGMENT").setProperty("color","RED");
        getElement("vertikal_verschoben").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false") 
                  .setProperty("style","SEGMENT").setProperty("color","red");
        getElement("horizontal").setProperty("sizey","0").setProperty("enabled","false") 
                  .setProperty("style","SEGMENT").setProperty("color","RED");
        getElement("begin").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.06") 
                  .setProperty("enabled","false");
        // The draggable end marker is reset to its shape and offset only; its x stays bound to
        // end.
        getElement("end").setProperty("y","-0.0641921397379912").setProperty("sizex","0.16").setProperty("sizey","0.12") 
                  .setProperty("enabled","true").setProperty("style","RECTANGLE").setProperty("color","MAGENTA");
        getElement("intervall").setProperty("y","0").setProperty("sizey","0").setProperty("enabled","false") 
                  .setProperty("style","SEGMENT").setProperty("color","RED").setProperty("stroke","2");
        getElement("ystart").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false") 
                  .setProperty("color","RED");
        getElement("yend").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false") 
                  .setProperty("color","RED");
        // Supremum keeps its y binding to sumsup; only size, style and colors are reset.
        getElement("Supremum").setProperty("sizex","0.16").setProperty("sizey","0.16").setProperty("enabled","false") 
                  .setProperty("style","WHEEL").setProperty("secondaryColor","BLUE").setProperty("color","GREEN");
        getElement("plottingPanel2") 
                  .setProperty("autoscaleX","false") 
                  .setProperty("autoscaleY","false").setProperty("minimumX","-1").setProperty("maximumX","7") 
                  .setProperty("minimumY","-2.5").setProperty("maximumY","2.5") 
                  .setProperty("title",  _simulation.translateString("View.plottingPanel2.title","\"Riemann lower sum\"")) 
                  .setProperty("titleX",  _simulation.translateString("View.plottingPanel2.titleX","\"x\""))  
                  .setProperty("majorTicksX","false") 
                  .setProperty("titleY",  _simulation.translateString("View.plottingPanel2.titleY","\"y\""))  
                  .setProperty("majorTicksY","false") 
                  .setProperty("BRmessage","blue: function; yellow:  analytic integral; blue dot: interval sum");
        getElement("Funktion2") 
                  .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5") 
                  .setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","sin(x)") 
                  .setProperty("javaSyntax","false").setProperty("color","BLUE").setProperty("enabled","false");
        getElement("Nullinie2") 
                  .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5") 
                  .setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","0") 
                  .setProperty("javaSyntax","false").setProperty("color","MAGENTA").setProperty("enabled","false");
        getElement("formal_integral2") 
                  .setProperty("points","50").setProperty("min","-1").setProperty("max","6.5") 
                  .setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","-cos(x)+ cos(begin)") 
                  .setProperty("javaSyntax","false").setProperty("color","ORANGE").setProperty("enabled","false");
        getElement("vertikal2").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false") 
                  .setProperty("style","SEGMENT").setProperty("color","GREEN");
        getElement("vertikal_verschoben2").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false") 
                  .setProperty("style","SEGMENT").setProperty("color","GREEN");
        getElement("horizontal2").setProperty("sizey","0").setProperty("enabled","false") 
                  .setProperty("style","SEGMENT").setProperty("color","GREEN");
        getElement("begin2").setProperty("y","0").setProperty("sizex","0.1").setProperty("sizey","0.06") 
                  .setProperty("enabled","false");
        getElement("end2").setProperty("y","-0.02386363636363642").setProperty("sizex","0.16").setProperty("sizey","0.12") 
                  .setProperty("enabled","true").setProperty("style","RECTANGLE").setProperty("color","MAGENTA");
        getElement("intervall2").setProperty("y","0").setProperty("sizey","0").setProperty("enabled","false") 
                  .setProperty("style","SEGMENT").setProperty("color","GREEN").setProperty("stroke","2");
        getElement("ystart2").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false") 
                  .setProperty("color","GREEN");
        getElement("yend2").setProperty("y","0").setProperty("sizex","0").setProperty("enabled","false") 
                  .setProperty("color","GREEN");
        getElement("Infimum").setProperty("sizex","0.16").setProperty("sizey","0.12").setProperty("enabled","false") 
                  .setProperty("style","WHEEL").setProperty("secondaryColor","BLUE").setProperty("color","GREEN");
        // The bottom panel has no fixed properties to restore and is only looked up.
        getElement("operate");
        getElement("resetButton").setProperty("text",  _simulation.translateString("View.resetButton.text","\"reset\""));
        // The begin slider is reset to its starting value of 1.0 and its range; the model field
        // begin itself is not assigned here.
        getElement("Anfangswert").setProperty("value","1.0").setProperty("minimum","-1") 
                  .setProperty("maximum","6.28") 
                  .setProperty("format",  _simulation.translateString("View.Anfangswert.format","\"initial value = 0.0\""));
        // The n slider returns to its starting value and its range of 5 to 250.
        getElement("Zahl").setProperty("value","9.998").setProperty("minimum","5").setProperty("maximum","250") 
                  .setProperty("format",  _simulation.translateString("View.Zahl.format","n = 0"));
        // Library reset runs last, after every element has its fixed properties back.
        super.reset();
    }

}
