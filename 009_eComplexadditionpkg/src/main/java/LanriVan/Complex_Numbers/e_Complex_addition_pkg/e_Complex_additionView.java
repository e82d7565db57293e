/*
 * Builds the Swing window that shows complex addition on two side-by-side planes, and keeps its
 * display elements in step with the model object held by the simulation. The constructor links
 * itself and the model to each other, builds every element in createControl on the Swing event
 * thread, and then registers one listener per model variable. Values flow two ways:
 * propagateValues pushes model fields out to the view under fixed names, and read(String) copies
 * one named view value back into the model. Each variable has a flag: blockVariable clears it so
 * propagateValues stops overwriting that view value, and read or reset sets it again.
 */
package LanriVan.Complex_Numbers.e_Complex_addition_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlText2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.drawing2d.ElementText;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * Owns the named display elements, one change flag per model variable, and the copying in both
 * directions between model fields and view values; the name strings used in read, propagateValues,
 * blockVariable and the listeners must match the property strings used in createControl.
 */
class e_Complex_additionView extends EjsControl implements View{

  /**
   * Supplies translated texts and the play and pause state that propagateValues reports.
   */
  private e_Complex_additionSimulation  _simulation;
  /**
   * The same object the simulation returns from getModel, cast to the concrete model type; read
   * writes its fields directly and propagateValues reads them.
   */
  private e_Complex_addition _model;
  // Automatic declarations



  public Component Fenster;
  /**
   * Grid container that holds the two plotting panels in the order they are added: the z-plane
   * first, the u-plane second.
   */
  public JPanel Koordinatenbereich;
  /**
   * Left plane with fixed axis bounds; its upper limits on both axes follow the model variable
   * pMax.
   */
  public PlottingPanel2D Koordinatenfeld1;
  /**
   * Point cloud placed at the model arrays x and y and coloured from colors.
   */
  public ElementSet Quadratarray1;
  public InteractiveArrow Eckpfeil1;
  public InteractiveArrow Vektor1;
  public InteractiveParticle Einheitskreis1;
  public InteractiveParticle Eckpunkt1;
  public InteractiveParticle Nullpunkt1;
  public ElementText z1;
  public ElementText z2;
  /**
   * Right plane; unlike the left one it autoscales, apart from a fixed lower x bound.
   */
  public PlottingPanel2D Koordinatenfeld2;
  /**
   * Point cloud placed at the model arrays v and w, sharing the colors array with the left cloud
   * so that matching indices get matching colours.
   */
  public ElementSet Quadratarray2;
  public InteractiveArrow Eckpfeil2;
  public InteractiveArrow Vektor2;
  public InteractiveParticle Einheitskreis2;
  public InteractiveParticle Eckpunkt2;
  /**
   * Segment from the tip of Eckpfeil2 that adds the Vektor2 offset; Ergaenzung22 adds the same two
   * offsets in the other order, so together they close a parallelogram.
   */
  public InteractiveArrow Ergaenzung21;
  public InteractiveArrow Ergaenzung22;
  /**
   * Arrow from the origin to (ve, we).
   */
  public InteractiveArrow Summenvektor;
  public InteractiveParticle Nullpunkt2;
  public ElementText u;
  /**
   * Bottom strip that holds the button and the slider.
   */
  public JPanel Bedienungsbereich;
  public JButton Initialisieren;
  /**
   * Slider bound to the model variable m.
   */
  public JSliderDouble Quadratbreite;

  /**
   * One flag per model variable, all true at the start. While a flag is true, propagateValues may
   * overwrite the view value with the model value. blockVariable sets it to false, and the next
   * read of that name, or reset, sets it back to true.
   */
  private boolean __m_canBeChanged__ = true, __n_canBeChanged__ = true, 
 __step_canBeChanged__ = true, 
 __x_canBeChanged__ = true, 
 __y_canBeChanged__ = true, 
 __x0_canBeChanged__ = true, 
 __y0_canBeChanged__ = true, 
 __xe_canBeChanged__ = true, 
 __ye_canBeChanged__ = true, 
 __pMax_canBeChanged__ = true, 
 __xvektor_canBeChanged__ = true, 
 __yvektor_canBeChanged__ = true, 
 __ve_canBeChanged__ = true, 
 __we_canBeChanged__ = true, 
 __colors_canBeChanged__ = true, 
 __r_canBeChanged__ = true, 
 __winkel_canBeChanged__ = true, 
 __f_canBeChanged__ = true, 
 __R_canBeChanged__ = true, 
 __F_canBeChanged__ = true, 
 __v_canBeChanged__ = true, 
 __w_canBeChanged__ = true, 
 __Potenz_canBeChanged__ = true;

  /**
   * Links view and model, builds the elements, runs two updates and then registers listeners. The
   * step order matters: the model is reset before any element exists, updates to the simulation
   * stay off while the elements are built, and listeners are added only after updates are switched
   * back on.
   */
  public e_Complex_additionView(e_Complex_additionSimulation _simulation, String _name, Frame _frame) {
    super(_simulation,_name,_frame);
    this._simulation = _simulation;
    // Requires getModel to return an e_Complex_addition; any other type throws ClassCastException
    // here, before the view is usable.
    this._model = (e_Complex_addition) _simulation.getModel();
    // Gives the model a back reference to this view before the model is reset.
    _model._view = this;
    // Registers the simulation and the model under the names _simulation and _model, which the
    // action and expression strings in createControl use as prefixes, for example
    // _model._onExit().
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // Resets the model before any element is created, so the first update below already sees the
    // model's initial values.
    _model._resetModel();

    // Initialization code
    initialize();
    // Holds updates to the simulation off while the elements are built; they are switched back on
    // only after the second update.
    setUpdateSimulation(false);
	    // The codebase comes from the jnlp.codebase system property. If the property is missing or
	    // malformed, the exception is caught and ignored, and the codebase is simply not set.
	    try { setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
	  } catch(Exception exc) { }
    // First update, run before the elements exist; a second one follows once createControl has
    // built them.
    update();
    // Element creation must happen on the event dispatch thread. If the constructor already runs
    // there, createControl is called directly; otherwise invokeAndWait blocks until it has
    // finished.
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else {
      try {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch(InvocationTargetException exc) {
        // Both failure cases only print the stack trace and construction continues, so a failure
        // inside createControl can leave some of the element fields null.
        exc.printStackTrace();
      } catch(InterruptedException exc) { exc.printStackTrace(); }
    }
    // Needs the elements to exist already, so it must stay after createControl.
    addElementsMenuEntries();
    update();
    // Updates to the simulation resume only after the second update has filled the new elements.
    setUpdateSimulation(true);
    // Listener code
    addListener("m","apply(\"m\")");
    addListener("n","apply(\"n\")");
    addListener("step","apply(\"step\")");
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    addListener("x0","apply(\"x0\")");
    addListener("y0","apply(\"y0\")");
    addListener("xe","apply(\"xe\")");
    addListener("ye","apply(\"ye\")");
    addListener("pMax","apply(\"pMax\")");
    addListener("xvektor","apply(\"xvektor\")");
    addListener("yvektor","apply(\"yvektor\")");
    addListener("ve","apply(\"ve\")");
    addListener("we","apply(\"we\")");
    addListener("colors","apply(\"colors\")");
    addListener("r","apply(\"r\")");
    addListener("winkel","apply(\"winkel\")");
    addListener("f","apply(\"f\")");
    addListener("R","apply(\"R\")");
    addListener("F","apply(\"F\")");
    addListener("v","apply(\"v\")");
    addListener("w","apply(\"w\")");
    addListener("Potenz","apply(\"Potenz\")");
  }

  /**
   * Does nothing; all copying from the view happens per variable in read(String).
   */
  public void read() { }

  /**
   * Copies the view value with the given name into the model field of the same name and sets that
   * variable's flag again. Names are matched exactly and case-sensitively, so r and R, and f and
   * F, are separate variables. An unknown name changes nothing. Scalars are read with getDouble,
   * except n, which is read with getInt.
   */
  public void read(String _n) {
  
  // Scratch locals shared by all the array branches; each branch assigns them before using them.
  int _length, _index; double[] _double1D;
  Object[] _Object1D; 
  
    if ("m".equals(_n)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("n".equals(_n)) {
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("step".equals(_n)) {
      _model.step = getDouble("step");
      __step_canBeChanged__ = true;
    }
    if ("x".equals(_n)) {
      // Arrays are copied element by element into the model's existing array, never by replacing
      // it, and the copy stops at the shorter of the two lengths. For example, a view array of 5
      // against a model array of 3 copies indices 0 to 2; a view array of 2 against a model array
      // of 3 leaves index 2 unchanged. If the view value is not a double[], the cast throws
      // ClassCastException.
      _double1D=(double[])getValue("x").getObject();
      _length=_double1D.length;
      if (_length>_model.x.length) _length=_model.x.length;
      for (_index=0;_index<_length;_index++) _model.x[_index]=_double1D[_index];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_n)) {
      _double1D=(double[])getValue("y").getObject();
      _length=_double1D.length;
      if (_length>_model.y.length) _length=_model.y.length;
      for (_index=0;_index<_length;_index++) _model.y[_index]=_double1D[_index];
      __y_canBeChanged__ = true;
    }
    if ("x0".equals(_n)) {
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if ("y0".equals(_n)) {
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if ("xe".equals(_n)) {
      _model.xe = getDouble("xe");
      __xe_canBeChanged__ = true;
    }
    if ("ye".equals(_n)) {
      _model.ye = getDouble("ye");
      __ye_canBeChanged__ = true;
    }
    if ("pMax".equals(_n)) {
      _model.pMax = getDouble("pMax");
      __pMax_canBeChanged__ = true;
    }
    if ("xvektor".equals(_n)) {
      _model.xvektor = getDouble("xvektor");
      __xvektor_canBeChanged__ = true;
    }
    if ("yvektor".equals(_n)) {
      _model.yvektor = getDouble("yvektor");
      __yvektor_canBeChanged__ = true;
    }
    if ("ve".equals(_n)) {
      _model.ve = getDouble("ve");
      __ve_canBeChanged__ = true;
    }
    if ("we".equals(_n)) {
      _model.we = getDouble("we");
      __we_canBeChanged__ = true;
    }
    if ("colors".equals(_n)) {
      // Same in-place, truncated copy as the numeric arrays, but for an Object[], with no check on
      // the type of each element.
      _Object1D=(Object[])getValue("colors").getObject();
      _length=_Object1D.length;
      if (_length>_model.colors.length) _length=_model.colors.length;
      for (_index=0;_index<_length;_index++) _model.colors[_index]=_Object1D[_index];
      __colors_canBeChanged__ = true;
    }
    if ("r".equals(_n)) {
      _double1D=(double[])getValue("r").getObject();
      _length=_double1D.length;
      if (_length>_model.r.length) _length=_model.r.length;
      for (_index=0;_index<_length;_index++) _model.r[_index]=_double1D[_index];
      __r_canBeChanged__ = true;
    }
    if ("winkel".equals(_n)) {
      _double1D=(double[])getValue("winkel").getObject();
      _length=_double1D.length;
      if (_length>_model.winkel.length) _length=_model.winkel.length;
      for (_index=0;_index<_length;_index++) _model.winkel[_index]=_double1D[_index];
      __winkel_canBeChanged__ = true;
    }
    if ("f".equals(_n)) {
      _double1D=(double[])getValue("f").getObject();
      _length=_double1D.length;
      if (_length>_model.f.length) _length=_model.f.length;
      for (_index=0;_index<_length;_index++) _model.f[_index]=_double1D[_index];
      __f_canBeChanged__ = true;
    }
    if ("R".equals(_n)) {
      _double1D=(double[])getValue("R").getObject();
      _length=_double1D.length;
      if (_length>_model.R.length) _length=_model.R.length;
      for (_index=0;_index<_length;_index++) _model.R[_index]=_double1D[_index];
      __R_canBeChanged__ = true;
    }
    if ("F".equals(_n)) {
      _double1D=(double[])getValue("F").getObject();
      _length=_double1D.length;
      if (_length>_model.F.length) _length=_model.F.length;
      for (_index=0;_index<_length;_index++) _model.F[_index]=_double1D[_index];
      __F_canBeChanged__ = true;
    }
    if ("v".equals(_n)) {
      _double1D=(double[])getValue("v").getObject();
      _length=_double1D.length;
      if (_length>_model.v.length) _length=_model.v.length;
      for (_index=0;_index<_length;_index++) _model.v[_index]=_double1D[_index];
      __v_canBeChanged__ = true;
    }
    if ("w".equals(_n)) {
      _double1D=(double[])getValue("w").getObject();
      _length=_double1D.length;
      if (_length>_model.w.length) _length=_model.w.length;
      for (_index=0;_index<_length;_index++) _model.w[_index]=_double1D[_index];
      __w_canBeChanged__ = true;
    }
    // Potenz is a scalar here, read with getDouble, unlike the array variables R and F before it.
    if ("Potenz".equals(_n)) {
      _model.Potenz = getDouble("Potenz");
      __Potenz_canBeChanged__ = true;
    }
  }

  /**
   * Always publishes the play and pause state of the simulation. It then publishes each model
   * field under its own name, except variables whose flag is false; those keep whatever value the
   * view holds until read or reset sets the flag again.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    if (__m_canBeChanged__) setValue("m",_model.m);
    if (__n_canBeChanged__) setValue("n",_model.n);
    if (__step_canBeChanged__) setValue("step",_model.step);
    // Arrays are handed over as the model's array reference, so the view sees the same array that
    // read fills in place.
    if (__x_canBeChanged__) setValue("x",_model.x);
    if (__y_canBeChanged__) setValue("y",_model.y);
    if (__x0_canBeChanged__) setValue("x0",_model.x0);
    if (__y0_canBeChanged__) setValue("y0",_model.y0);
    if (__xe_canBeChanged__) setValue("xe",_model.xe);
    if (__ye_canBeChanged__) setValue("ye",_model.ye);
    if (__pMax_canBeChanged__) setValue("pMax",_model.pMax);
    if (__xvektor_canBeChanged__) setValue("xvektor",_model.xvektor);
    if (__yvektor_canBeChanged__) setValue("yvektor",_model.yvektor);
    if (__ve_canBeChanged__) setValue("ve",_model.ve);
    if (__we_canBeChanged__) setValue("we",_model.we);
    if (__colors_canBeChanged__) setValue("colors",_model.colors);
    if (__r_canBeChanged__) setValue("r",_model.r);
    if (__winkel_canBeChanged__) setValue("winkel",_model.winkel);
    if (__f_canBeChanged__) setValue("f",_model.f);
    if (__R_canBeChanged__) setValue("R",_model.R);
    if (__F_canBeChanged__) setValue("F",_model.F);
    if (__v_canBeChanged__) setValue("v",_model.v);
    if (__w_canBeChanged__) setValue("w",_model.w);
    if (__Potenz_canBeChanged__) setValue("Potenz",_model.Potenz);
  }

  /**
   * Stops propagateValues from overwriting the named view value. An unknown name is ignored, and
   * blocking an already blocked name has no further effect.
   */
  public void blockVariable(String _n) {
    if ("m".equals(_n)) __m_canBeChanged__=false;
    if ("n".equals(_n)) __n_canBeChanged__=false;
    if ("step".equals(_n)) __step_canBeChanged__=false;
    if ("x".equals(_n)) __x_canBeChanged__=false;
    if ("y".equals(_n)) __y_canBeChanged__=false;
    if ("x0".equals(_n)) __x0_canBeChanged__=false;
    if ("y0".equals(_n)) __y0_canBeChanged__=false;
    if ("xe".equals(_n)) __xe_canBeChanged__=false;
    if ("ye".equals(_n)) __ye_canBeChanged__=false;
    if ("pMax".equals(_n)) __pMax_canBeChanged__=false;
    if ("xvektor".equals(_n)) __xvektor_canBeChanged__=false;
    if ("yvektor".equals(_n)) __yvektor_canBeChanged__=false;
    if ("ve".equals(_n)) __ve_canBeChanged__=false;
    if ("we".equals(_n)) __we_canBeChanged__=false;
    if ("colors".equals(_n)) __colors_canBeChanged__=false;
    if ("r".equals(_n)) __r_canBeChanged__=false;
    if ("winkel".equals(_n)) __winkel_canBeChanged__=false;
    if ("f".equals(_n)) __f_canBeChanged__=false;
    if ("R".equals(_n)) __R_canBeChanged__=false;
    if ("F".equals(_n)) __F_canBeChanged__=false;
    if ("v".equals(_n)) __v_canBeChanged__=false;
    if ("w".equals(_n)) __w_canBeChanged__=false;
    if ("Potenz".equals(_n)) __Potenz_canBeChanged__=false;
  }


  /**
   * Creates every element in a fixed order. Each addElement call gives the element a name, and
   * each child's parent property names an element added earlier in this method. Property values
   * that name model variables, such as xe or pMax, bind to the names written by propagateValues.
   * Values wrapped in % call model methods, and action strings call model methods through the
   * _model target.
   */
  private void createControl() {
    // A hidden 100 by 100 frame that is registered only by name and kept in no field.
    addElement(new ControlFrame(),"_TOP_SECRET_")
            .setProperty("waitForReset","true")
            .setProperty("visible","false")
            .setProperty("background","green")
            .setProperty("size","100,100");
    // Closing this window runs _model._onExit(). The title and size go through translateString,
    // with the literal given as the default.
    Fenster = (Component) addElement(new ControlFrame(),"Fenster")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("exit","true")
            .setProperty("onExit","_model._onExit()")
            .setProperty("waitForReset","true")
            .setProperty("title",_simulation.translateString("View.Fenster.title","\"Complex addition\""))
            .setProperty("layout","border")
            .setProperty("visible","true")
            .setProperty("location","-11,0")
            .setProperty("size",_simulation.translateString("View.Fenster.size","\"800,600\""))
            .getObject();
    // A GRID layout of one row and two columns with zero gaps puts the two plotting panels side by
    // side.
    Koordinatenbereich = (JPanel) addElement(new ControlPanel(),"Koordinatenbereich")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","center")
            .setProperty("parent","Fenster")
            .setProperty("layout","GRID:1,2,0,0")
            .setProperty("borderType","RAISED_BEVEL")
            .getObject();
    // Both maxima follow pMax and the minima come from model methods; autoscale is off so these
    // bounds hold, and square keeps equal units on both axes.
    Koordinatenfeld1 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld1")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenbereich")
            .setProperty("autoscaleX","false")
            .setProperty("autoscaleY","false")
            .setProperty("minimumX","%_model._method_for_Koordinatenfeld1_minimumX()%")
            .setProperty("maximumX","pMax")
            .setProperty("minimumY","%_model._method_for_Koordinatenfeld1_minimumY()%")
            .setProperty("maximumY","pMax")
            .setProperty("square","true")
            .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"z- Plane:  z1, z2\""))
            .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"real (z)\""))
            .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"im (z)\""))
            .getObject();
    // The element count comes from a model method, while positions come from the x and y arrays.
    // Disabled, so the points cannot be dragged.
    Quadratarray1 = (ElementSet) addElement(new ControlParticleSet(),"Quadratarray1")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld1")
            .setProperty("elementnumber","%_model._method_for_Quadratarray1_elementnumber()%")
            .setProperty("x","x")
            .setProperty("y","y")
            .setProperty("sizex","0.08")
            .setProperty("sizey","0.08")
            .setProperty("enabled","false")
            .setProperty("style","ELLIPSE")
            .setProperty("secondaryColor","BLACK")
            .setProperty("color","colors")
            .getObject();
    // Drawn from the origin with size (xe, ye), so its tip lies at (xe, ye), where Eckpunkt1 sits.
    Eckpfeil1 = (InteractiveArrow) addElement(new ControlArrow(),"Eckpfeil1")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld1")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizex","xe")
            .setProperty("sizey","ye")
            .setProperty("enabled","true")
            .setProperty("style","ARROW")
            .setProperty("color","RED")
            .getObject();
    // Drawn from the origin with size (xvektor, yvektor). Dragging it calls a model method, while
    // its secondary interaction is turned off.
    Vektor1 = (InteractiveArrow) addElement(new ControlArrow(),"Vektor1")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld1")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizex","xvektor")
            .setProperty("sizey","yvektor")
            .setProperty("enabledSecondary","false")
            .setProperty("dragaction","_model._method_for_Vektor1_dragaction()")
            .setProperty("style","ARROW")
            .setProperty("color","GREEN")
            .setProperty("secondaryColor","BLUE")
            .getObject();
    // Centred on the origin with width and height 2. Disabled, so it stays fixed.
    Einheitskreis1 = (InteractiveParticle) addElement(new ControlParticle(),"Einheitskreis1")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld1")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizex","2")
            .setProperty("sizey","2")
            .setProperty("visible","true")
            .setProperty("enabled","false")
            .setProperty("style","ELLIPSE")
            .setProperty("secondaryColor","black")
            .setProperty("color","NULL")
            .getObject();
    // Placed at (xe, ye), the tip of Eckpfeil1. It is draggable, and each drag calls a model
    // method.
    Eckpunkt1 = (InteractiveParticle) addElement(new ControlParticle(),"Eckpunkt1")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld1")
            .setProperty("x","xe")
            .setProperty("y","ye")
            .setProperty("sizex","0.1")
            .setProperty("sizey","0.1")
            .setProperty("enabled","true")
            .setProperty("dragaction","_model._method_for_Eckpunkt1_dragaction()")
            .setProperty("color","RED")
            .getObject();
    // No position is set, so it keeps the element's default position.
    Nullpunkt1 = (InteractiveParticle) addElement(new ControlParticle(),"Nullpunkt1")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld1")
            .setProperty("enabled","true")
            .setProperty("color","black")
            .getObject();
    // Label position comes from model methods, so it can follow the point it labels.
    z1 = (ElementText) addElement(new ControlText2D(),"z1")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld1")
            .setProperty("x","%_model._method_for_z1_x()%")
            .setProperty("y","%_model._method_for_z1_y()%")
            .setProperty("sizeX","0.15")
            .setProperty("sizeY","0.15")
            .setProperty("text",_simulation.translateString("View.z1.text","\"z 1\""))
            .setProperty("font","Times New Roman,ITALIC,10")
            .setProperty("lineColor","BLACK")
            .getObject();
    z2 = (ElementText) addElement(new ControlText2D(),"z2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld1")
            .setProperty("x","%_model._method_for_z2_x()%")
            .setProperty("y","%_model._method_for_z2_y()%")
            .setProperty("sizeX","0.15")
            .setProperty("sizeY","0.15")
            .setProperty("text",_simulation.translateString("View.z2.text","\"z 2\""))
            .setProperty("font","Times New Roman,ITALIC,8")
            .setProperty("lineColor","BLACK")
            .getObject();
    // Autoscaled except for a fixed minimumX of -3; maximumX comes from a model method.
    Koordinatenfeld2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenbereich")
            .setProperty("autoscaleX","true")
            .setProperty("autoscaleY","true")
            .setProperty("minimumX","-3")
            .setProperty("maximumX","%_model._method_for_Koordinatenfeld2_maximumX()%")
            .setProperty("square","true")
            .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"u- Plane:  u = z1 + z2\""))
            .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"real (u)\""))
            .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"im (u)\""))
            .getObject();
    // The element count comes from a model method, while positions come from v and w. It uses the
    // same colors array as Quadratarray1.
    Quadratarray2 = (ElementSet) addElement(new ControlParticleSet(),"Quadratarray2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("elementnumber","%_model._method_for_Quadratarray2_elementnumber()%")
            .setProperty("x","v")
            .setProperty("y","w")
            .setProperty("sizex","0.08")
            .setProperty("sizey","0.08")
            .setProperty("enabled","false")
            .setProperty("style","ELLIPSE")
            .setProperty("secondaryColor","BLACK")
            .setProperty("color","colors")
            .getObject();
    // Same (xe, ye) arrow as on the left, but disabled, so on this plane it only mirrors the left
    // one.
    Eckpfeil2 = (InteractiveArrow) addElement(new ControlArrow(),"Eckpfeil2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizex","xe")
            .setProperty("sizey","ye")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","ARROW")
            .setProperty("color","RED")
            .getObject();
    // Same (xvektor, yvektor) arrow as on the left, disabled here as well.
    Vektor2 = (InteractiveArrow) addElement(new ControlArrow(),"Vektor2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizex","xvektor")
            .setProperty("sizey","yvektor")
            .setProperty("enabledSecondary","false")
            .setProperty("enabled","false")
            .setProperty("style","ARROW")
            .setProperty("color","GREEN")
            .getObject();
    Einheitskreis2 = (InteractiveParticle) addElement(new ControlParticle(),"Einheitskreis2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizex","2")
            .setProperty("sizey","2")
            .setProperty("visible","true")
            .setProperty("enabled","false")
            .setProperty("style","ELLIPSE")
            .setProperty("secondaryColor","black")
            .setProperty("color","NULL")
            .getObject();
    // Marks (ve, we), the tip of Summenvektor. Disabled, so it cannot be dragged.
    Eckpunkt2 = (InteractiveParticle) addElement(new ControlParticle(),"Eckpunkt2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("x","ve")
            .setProperty("y","we")
            .setProperty("sizex","0.1")
            .setProperty("sizey","0.1")
            .setProperty("enabled","false")
            .setProperty("style","ELLIPSE")
            .setProperty("color","RED")
            .getObject();
    // Starts at (xe, ye) and extends by (xvektor, yvektor); Ergaenzung22 starts at (xvektor,
    // yvektor) and extends by (xe, ye). Both therefore end at the same point. For example, xe=1,
    // ye=2, xvektor=3, yvektor=-1 puts both ends at (4, 1). They meet the tip of Summenvektor only
    // when (ve, we) equals that point.
    Ergaenzung21 = (InteractiveArrow) addElement(new ControlArrow(),"Ergaenzung21")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("x","xe")
            .setProperty("y","ye")
            .setProperty("sizex","xvektor")
            .setProperty("sizey","yvektor")
            .setProperty("enabled","true")
            .setProperty("style","SEGMENT")
            .setProperty("color","GREEN")
            .getObject();
    Ergaenzung22 = (InteractiveArrow) addElement(new ControlArrow(),"Ergaenzung22")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("x","xvektor")
            .setProperty("y","yvektor")
            .setProperty("sizex","xe")
            .setProperty("sizey","ye")
            .setProperty("enabled","true")
            .setProperty("style","SEGMENT")
            .setProperty("color","CYAN")
            .getObject();
    // Drawn from the origin with size (ve, we), in light gray with a gray secondary colour.
    Summenvektor = (InteractiveArrow) addElement(new ControlArrow(),"Summenvektor")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("x","0")
            .setProperty("y","0")
            .setProperty("sizex","ve")
            .setProperty("sizey","we")
            .setProperty("enabled","true")
            .setProperty("color","LIGHTGRAY")
            .setProperty("secondaryColor","GRAY")
            .getObject();
    Nullpunkt2 = (InteractiveParticle) addElement(new ControlParticle(),"Nullpunkt2")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("enabled","true")
            .setProperty("color","black")
            .getObject();
    // Label for the sum; its position comes from model methods and its text goes through
    // translateString.
    u = (ElementText) addElement(new ControlText2D(),"u")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Koordinatenfeld2")
            .setProperty("x","%_model._method_for_u_x()%")
            .setProperty("y","%_model._method_for_u_y()%")
            .setProperty("sizeX","0.8")
            .setProperty("sizeY","0.15")
            .setProperty("text",_simulation.translateString("View.u.text","\"z1 + z2\""))
            .setProperty("font","Times New Roman,ITALIC,10")
            .setProperty("lineColor","GRAY")
            .getObject();
    // Placed at the south of the frame, below the two planes, with a centred flow layout and zero
    // gaps.
    Bedienungsbereich = (JPanel) addElement(new ControlPanel(),"Bedienungsbereich")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("position","south")
            .setProperty("parent","Fenster")
            .setProperty("layout","FLOW:center,0,0")
            .setProperty("borderType","LOWERED_BEVEL")
            .getObject();
    // Clicking the button calls a model method; the label text goes through translateString.
    Initialisieren = (JButton) addElement(new ControlButton(),"Initialisieren")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Bedienungsbereich")
            .setProperty("text",_simulation.translateString("View.Initialisieren.text","\"initialize\""))
            .setProperty("action","_model._method_for_Initialisieren_action()")
            .setProperty("font","Dialog,BOLD,12")
            .getObject();
    // Bound to m within a range of 0.01 to 1.0, starting from the given literal. Pressing,
    // dragging and releasing each call their own model method.
    Quadratbreite = (JSliderDouble) addElement(new ControlSlider(),"Quadratbreite")
            .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
            .setProperty("parent","Bedienungsbereich")
            .setProperty("variable","m")
            .setProperty("value","0.9999900999999999")
            .setProperty("minimum","0.01")
            .setProperty("maximum","1.0")
            .setProperty("format",_simulation.translateString("View.Quadratbreite.format","\"array width: 0.00\""))
            .setProperty("enabled","true")
            .setProperty("pressaction","_model._method_for_Quadratbreite_pressaction()")
            .setProperty("dragaction","_model._method_for_Quadratbreite_dragaction()")
            .setProperty("action","_model._method_for_Quadratbreite_action()")
            .setProperty("foreground","black")
            .setProperty("font","Dialog,BOLD,12")
            .getObject();
  }

  /**
   * Re-applies only the fixed literal properties: texts, sizes, styles, colours and enabled
   * states. Bindings to variables, expression properties, actions, parents and layouts are not
   * re-applied. It then sets every change flag back to true and only after that calls the base
   * reset.
   */
  public void reset() {
    getElement("Fenster")
       .setProperty("title",_simulation.translateString("View.Fenster.title","\"Complex addition\""))
       .setProperty("visible","true");
    getElement("Koordinatenbereich")
       .setProperty("borderType","RAISED_BEVEL");
    getElement("Koordinatenfeld1")
       .setProperty("autoscaleX","false")
       .setProperty("autoscaleY","false")
       .setProperty("square","true")
       .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"z- Plane:  z1, z2\""))
       .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"real (z)\""))
       .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"im (z)\""));
    getElement("Quadratarray1")
        .setProperty("sizex","0.08")
        .setProperty("sizey","0.08")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("secondaryColor","BLACK");
    getElement("Eckpfeil1")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("enabled","true")
        .setProperty("style","ARROW")
        .setProperty("color","RED");
    getElement("Vektor1")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("enabledSecondary","false")
        .setProperty("style","ARROW")
        .setProperty("color","GREEN")
        .setProperty("secondaryColor","BLUE");
    getElement("Einheitskreis1")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizex","2")
        .setProperty("sizey","2")
        .setProperty("visible","true")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("secondaryColor","black")
        .setProperty("color","NULL");
    getElement("Eckpunkt1")
        .setProperty("sizex","0.1")
        .setProperty("sizey","0.1")
        .setProperty("enabled","true")
        .setProperty("color","RED");
    getElement("Nullpunkt1")
        .setProperty("enabled","true")
        .setProperty("color","black");
    getElement("z1")
        .setProperty("sizeX","0.15")
        .setProperty("sizeY","0.15")
        .setProperty("text",_simulation.translateString("View.z1.text","\"z 1\""))
        .setProperty("font","Times New Roman,ITALIC,10")
        .setProperty("lineColor","BLACK");
    getElement("z2")
        .setProperty("sizeX","0.15")
        .setProperty("sizeY","0.15")
        .setProperty("text",_simulation.translateString("View.z2.text","\"z 2\""))
        .setProperty("font","Times New Roman,ITALIC,8")
        .setProperty("lineColor","BLACK");
    // maximumX is not re-applied here, because it comes from a model method rather than a literal.
    getElement("Koordinatenfeld2")
       .setProperty("autoscaleX","true")
       .setProperty("autoscaleY","true")
       .setProperty("minimumX","-3")
       .setProperty("square","true")
       .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"u- Plane:  u = z1 + z2\""))
       .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"real (u)\""))
       .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"im (u)\""));
    getElement("Quadratarray2")
        .setProperty("sizex","0.08")
        .setProperty("sizey","0.08")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("secondaryColor","BLACK");
    getElement("Eckpfeil2")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("enabledSecondary","false")
        .setProperty("enabled","false")
        .setProperty("style","ARROW")
        .setProperty("color","RED");
    getElement("Vektor2")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("enabledSecondary","false")
        .setProperty("enabled","false")
        .setProperty("style","ARROW")
        .setProperty("color","GREEN");
    getElement("Einheitskreis2")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("sizex","2")
        .setProperty("sizey","2")
        .setProperty("visible","true")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("secondaryColor","black")
        .setProperty("color","NULL");
    getElement("Eckpunkt2")
        .setProperty("sizex","0.1")
        .setProperty("sizey","0.1")
        .setProperty("enabled","false")
        .setProperty("style","ELLIPSE")
        .setProperty("color","RED");
    getElement("Ergaenzung21")
        .setProperty("enabled","true")
        .setProperty("style","SEGMENT")
        .setProperty("color","GREEN");
    getElement("Ergaenzung22")
        .setProperty("enabled","true")
        .setProperty("style","SEGMENT")
        .setProperty("color","CYAN");
    getElement("Summenvektor")
        .setProperty("x","0")
        .setProperty("y","0")
        .setProperty("enabled","true")
        .setProperty("color","LIGHTGRAY")
        .setProperty("secondaryColor","GRAY");
    getElement("Nullpunkt2")
        .setProperty("enabled","true")
        .setProperty("color","black");
    getElement("u")
        .setProperty("sizeX","0.8")
        .setProperty("sizeY","0.15")
        .setProperty("text",_simulation.translateString("View.u.text","\"z1 + z2\""))
        .setProperty("font","Times New Roman,ITALIC,10")
        .setProperty("lineColor","GRAY");
    getElement("Bedienungsbereich")
       .setProperty("borderType","LOWERED_BEVEL");
    getElement("Initialisieren")
       .setProperty("text",_simulation.translateString("View.Initialisieren.text","\"initialize\""))
       .setProperty("font","Dialog,BOLD,12");
    // Puts the slider value back to its starting literal; the variable binding to m is not
    // touched.
    getElement("Quadratbreite")
       .setProperty("value","0.9999900999999999")
       .setProperty("minimum","0.01")
       .setProperty("maximum","1.0")
       .setProperty("format",_simulation.translateString("View.Quadratbreite.format","\"array width: 0.00\""))
       .setProperty("enabled","true")
       .setProperty("foreground","black")
       .setProperty("font","Dialog,BOLD,12");
    // Sets every variable's flag back to true, undoing any blockVariable calls, so the next
    // propagateValues again writes all model values.
    __m_canBeChanged__ = true;
    __n_canBeChanged__ = true;
    __step_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __xe_canBeChanged__ = true;
    __ye_canBeChanged__ = true;
    __pMax_canBeChanged__ = true;
    __xvektor_canBeChanged__ = true;
    __yvektor_canBeChanged__ = true;
    __ve_canBeChanged__ = true;
    __we_canBeChanged__ = true;
    __colors_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __winkel_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __F_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __Potenz_canBeChanged__ = true;
    // Runs last, after every flag has been set back to true.
    super.reset();
  }
}
