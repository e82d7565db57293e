/*
 * Keeps the sine model and its window in step. Forty __name_canBeChanged__ flags are the only
 * state shared by read, propagateValues, blockVariable and reset: blockVariable clears a flag,
 * read(String) and reset set it again, and propagateValues consults it. Element properties get
 * their values in one of three ways: from a named view variable such as xe, from
 * "%_model._method_for_...%" expressions evaluated against the model target, or as constants. User
 * gestures travel the other way. A bound slider, field or particle changes its variable, and its
 * action or dragaction string calls a model method that rebuilds the grid, the circle and their
 * sine images.
 */
package LanriVan.Conformal_Mapping.e_Complex_sine_pkg;

import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlSegment2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlParsedNumberField;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;

/**
 * Binds the model's fields to named view variables. read copies one view value into the model, and
 * propagateValues copies model values back unless a variable is blocked. createControl builds the
 * window, which has one plotting panel for the z-plane, one for the u-plane and a row of sliders,
 * number fields and buttons below them.
 */
class e_Complex_sineView extends org.colos.ejs.library.control.EjsControl 
                  implements org.colos.ejs.library.View 
{
  /**
   * Set once in the constructor.
   */
  private e_Complex_sineSimulation _simulation = null;
  /**
   * Taken from the simulation in the constructor. It also receives this view as its _view.
   */
  private e_Complex_sine _model = null;

  // *** Visual Elements *** 
  public java.awt.Component Fenster;
  /**
   * Like every component field below, this one is null until createControl assigns it. The panel
   * fills the centre of Fenster and holds the y slider and the two planes in a horizontal box.
   */
  public javax.swing.JPanel Koordinatenbereich;
  /**
   * Vertical slider bound to ye. Its range runs from -2π-m to 2π, taken from two model methods so
   * that it follows m, and each drag rebuilds the square from the new corner.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble y_slider;
  /**
   * The z-plane, with autoscale off, square aspect and both axes running from -scale_z to scale_z.
   * Every z-side element below names it as parent.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatenfeld1;
  /**
   * Draws n*n particles at x and y, each coloured from colors, so every grid point shares its
   * colour with its image in Quadratarray2. Particle size is 0.06 m.
   */
  public org.opensourcephysics.displayejs.ElementSet Quadratarray1;
  /**
   * Draws o particles at xKreis and yKreis in colorsKreis, at a fixed size of 0.07.
   */
  public org.opensourcephysics.displayejs.ElementSet Kreisarray1;
  /**
   * Arrow from the origin whose size is (xe, ye), so its tip marks the draggable corner.
   */
  public org.opensourcephysics.displayejs.InteractiveArrow Eckpfeil1;
  /**
   * Arrow from the origin to the first circle point, xKreis[0] and yKreis[0].
   */
  public org.opensourcephysics.displayejs.InteractiveArrow Vektor1;
  /**
   * Ellipse at the origin spanning 2π in each direction, disabled, with fill colour NULL and a
   * black secondary colour.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle Einheitskreis1;
  /**
   * Draggable red point at (xe, ye). Its dragaction calls quadratmitfuehren, which rebuilds the
   * grid, the circle and both images from the new corner.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle Eckpunkt1;
  /**
   * Draggable centre bound to mpKreisX and mpKreisY. Its dragaction goes through shiftCircle,
   * which pauses the run before rebuilding.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle mpKreis1;
  /**
   * Marks the first circle point, read through model methods from xKreis[0] and yKreis[0].
   */
  public org.opensourcephysics.displayejs.InteractiveParticle ersterKreispunkt1;
  /**
   * Disabled marker at circle point 50, opposite the first point.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle Kreis_Spiegelpunkt1;
  /**
   * Vertical red line at x = -π that starts at -scale_z and spans the full plane height 2·scale_z,
   * with sizeX 0.
   */
  public org.opensourcephysics.drawing2d.ElementSegment segment;
  /**
   * The matching vertical line at x = π.
   */
  public org.opensourcephysics.drawing2d.ElementSegment segment2;
  /**
   * The u-plane for the images, with both axes fixed from -scale_u to scale_u.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatenfeld2;
  /**
   * Draws the n*n images at v and w, using the grid's own colors array.
   */
  public org.opensourcephysics.displayejs.ElementSet Quadratarray2;
  /**
   * Draws the o circle images at vKreis and wKreis in colorsKreis, at size 0.1.
   */
  public org.opensourcephysics.displayejs.ElementSet Kreisarray2;
  /**
   * Disabled arrow from the origin to the corner's image (ve, we).
   */
  public org.opensourcephysics.displayejs.InteractiveArrow Eckpfeil2;
  /**
   * Arrow from the origin to the first circle point's image, vKreis[0] and wKreis[0].
   */
  public org.opensourcephysics.displayejs.InteractiveArrow Vektor2;
  /**
   * Ellipse at the origin spanning 2.0 in each direction.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle Einheitskreis2;
  /**
   * Disabled red marker at the corner image (ve, we), sized 0.1 m.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle Eckpunkt2;
  /**
   * Marker at vKreis[0] and wKreis[0], 0.15 wide and 0.2 high.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle ersterKreispunkt2;
  /**
   * Yellow disabled marker at the image of circle point 50.
   */
  public org.opensourcephysics.displayejs.InteractiveParticle Kreis_Spiegelpunkt2;
  /**
   * South part of Fenster: a vertical box that holds the x_ row above the panel row.
   */
  public javax.swing.JPanel Bedienungsbereich;
  /**
   * First control row, flowing left. It holds y_field, x_field, Skala_z, x_slider and Skala_u,
   * added in that order.
   */
  public javax.swing.JPanel x_;
  /**
   * Number field bound to ye. Its action rebuilds the square after a typed value.
   */
  public javax.swing.JTextField y_field;
  /**
   * Number field bound to xe, with the same rebuild action.
   */
  public javax.swing.JTextField x_field;
  /**
   * Field bound to scale_z, which read(String) takes as an int. No action is set, so typing here
   * calls no model method.
   */
  public javax.swing.JTextField Skala_z;
  /**
   * Horizontal slider bound to xe, from -π-m to π. Its drag goes through x_aendern, which sets
   * change_x before rebuilding.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble x_slider;
  /**
   * Field bound to scale_u. Like Skala_z, it has no action.
   */
  public javax.swing.JTextField Skala_u;
  /**
   * Second control row, holding the two buttons and the width and radius sliders.
   */
  public javax.swing.JPanel panel;
  /**
   * Button whose action calls the model's _initialize through _method_for_Initialisieren_action.
   */
  public javax.swing.JButton Initialisieren;
  /**
   * Two-state button bound to _isPaused. Its actionOn plays the simulation and its actionOff
   * pauses it.
   */
  public javax.swing.JButton twoStateButton;
  /**
   * Slider for the width m, from 0 to 4. Each drag rebuilds the square with step m/(n-1), so at m
   * = 0 every grid point collapses onto the corner.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble Quadratbreite;
  /**
   * Slider for rKreis, from 0 to π. Its drag rebuilds both the square and the circle.
   */
  public org.colos.ejs.library.control.swing.JSliderDouble Kreisdurchmesser;

  // *** Variable declarations *** 
  private boolean __m_canBeChanged__ = true, __n_canBeChanged__ = true, 
        __step_canBeChanged__ = true, __x_canBeChanged__ = true, 
        __y_canBeChanged__ = true, __x0_canBeChanged__ = true, 
        __y0_canBeChanged__ = true, __xe_canBeChanged__ = true, 
        __ye_canBeChanged__ = true, __pMax_canBeChanged__ = true, 
        __xvektor_canBeChanged__ = true, __yvektor_canBeChanged__ = true, 
        __ve_canBeChanged__ = true, __we_canBeChanged__ = true, 
        __t_canBeChanged__ = true, __o_canBeChanged__ = true, 
        __rKreis_canBeChanged__ = true, __phiKreis_canBeChanged__ = true, 
        __xKreis_canBeChanged__ = true, __yKreis_canBeChanged__ = true, 
        __mpKreisX_canBeChanged__ = true, __mpKreisY_canBeChanged__ = true, 
        __PhiKreis_canBeChanged__ = true, __k_canBeChanged__ = true, 
        __colors_canBeChanged__ = true, __colorsKreis_canBeChanged__ = true, 
        __change_x_canBeChanged__ = true, __scale_z_canBeChanged__ = true, 
        __scale_u_canBeChanged__ = true, __r_canBeChanged__ = true, 
        __power_canBeChanged__ = true, __winkel_canBeChanged__ = true, 
        __f_canBeChanged__ = true, __R_canBeChanged__ = true, 
        __F_canBeChanged__ = true, __v_canBeChanged__ = true, 
        __w_canBeChanged__ = true, __vKreis_canBeChanged__ = true, 
        __wKreis_canBeChanged__ = true, __RKreis_canBeChanged__ = true ;

  /**
   * Order matters here. The view is linked into the model, the model is reset and the view is
   * initialised before the first update. The controls are created after that update. Simulation
   * updating stays off until the controls and their menu entries exist and a second update has
   * filled them.
   */
  public e_Complex_sineView(e_Complex_sineSimulation _simulation,String _name,java.awt.Frame _frame) {
    super(_simulation,_name,_frame);
    // Kept for translateString in createControl and reset, and for isPlaying and isPaused in
    // propagateValues.
    this._simulation = _simulation;
    // The cast requires the simulation's model to be an e_Complex_sine. Any other model class
    // throws ClassCastException here.
    _model = (e_Complex_sine) _simulation.getModel();
    // The model gets its reference to this view before _resetModel and the first update run.
    _model._view = this;
    // These two target names are the prefixes used inside the action and property strings of
    // createControl, such as "_model._onExit()" and "%_model._method_for_...%". Renaming either
    // one breaks those strings.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The model arrays are declared without values and are allocated by _resetModel before the
    // first update. _resetModel also restores m, n, o and the corner to their starting values.
    _model._resetModel();
    initialize(); 
    // Updating is kept off while the controls are built and filled. It is switched back on just
    // before the listeners are added.
    setUpdateSimulation(false);
    // When the jnlp.codebase property is not set, getProperty returns null and the URL constructor
    // throws. The exception is swallowed, and the user codebase stays unset.
    try { setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase"))); } catch( Exception exc ) {}

    update(); // Update first before creating the main control

    // Swing components are built on the event dispatch thread. invokeAndWait blocks until
    // createControl has returned, so the menu entries and the update below see every element. On
    // either exception the stack trace is printed and construction continues.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) {
      // When already on the event thread, createControl is called directly, because invokeAndWait
      // called from the event thread throws an Error.
      createControl();
    } else {
      try {
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { e_Complex_sineView.this.createControl(); }    
        });
      } catch( java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace(); }
        catch( java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }

    // Menu entries are added only once all elements exist. The second update then fills the newly
    // created controls with the current model values.
    addElementsMenuEntries();
    update();

    // Listeners are added only after updating is switched back on and the controls exist. Every
    // name here also has a branch in read, a line in propagateValues, a line in blockVariable and
    // a line in reset. A new variable must be added in all five places with exactly the same
    // spelling, including case.
    setUpdateSimulation(true);
    // Each listener's action text is apply with the same name. The name given first and the name
    // inside apply must match.
    addListener("m", "apply(\"m\")");
    // A new n from the view changes no array size, since the arrays keep the n*n length they
    // received in _resetModel.
    addListener("n", "apply(\"n\")");
    addListener("step", "apply(\"step\")");
    // x and y carry whole arrays, which read copies element by element into the existing model
    // arrays.
    addListener("x", "apply(\"x\")");
    addListener("y", "apply(\"y\")");
    addListener("x0", "apply(\"x0\")");
    addListener("y0", "apply(\"y0\")");
    addListener("xe", "apply(\"xe\")");
    addListener("ye", "apply(\"ye\")");
    addListener("pMax", "apply(\"pMax\")");
    addListener("xvektor", "apply(\"xvektor\")");
    addListener("yvektor", "apply(\"yvektor\")");
    addListener("ve", "apply(\"ve\")");
    addListener("we", "apply(\"we\")");
    addListener("t", "apply(\"t\")");
    // o is the particle count of both circle sets.
    addListener("o", "apply(\"o\")");
    addListener("rKreis", "apply(\"rKreis\")");
    addListener("phiKreis", "apply(\"phiKreis\")");
    addListener("xKreis", "apply(\"xKreis\")");
    addListener("yKreis", "apply(\"yKreis\")");
    addListener("mpKreisX", "apply(\"mpKreisX\")");
    addListener("mpKreisY", "apply(\"mpKreisY\")");
    addListener("PhiKreis", "apply(\"PhiKreis\")");
    addListener("k", "apply(\"k\")");
    addListener("colors", "apply(\"colors\")");
    addListener("colorsKreis", "apply(\"colorsKreis\")");
    addListener("change_x", "apply(\"change_x\")");
    // scale_z and scale_u carry the plane limits typed into Skala_z and Skala_u.
    addListener("scale_z", "apply(\"scale_z\")");
    addListener("scale_u", "apply(\"scale_u\")");
    addListener("r", "apply(\"r\")");
    addListener("power", "apply(\"power\")");
    addListener("winkel", "apply(\"winkel\")");
    addListener("f", "apply(\"f\")");
    addListener("R", "apply(\"R\")");
    addListener("F", "apply(\"F\")");
    addListener("v", "apply(\"v\")");
    addListener("w", "apply(\"w\")");
    addListener("vKreis", "apply(\"vKreis\")");
    addListener("wKreis", "apply(\"wKreis\")");
    // RKreis, registered last, is separate from rKreis, the radius the slider moves.
    addListener("RKreis", "apply(\"RKreis\")");
  }

  /**
   * Reads nothing. Values reach the model one name at a time through read(String).
   */
  public void read() { }

  /**
   * Each name has its own if, not an else-if chain, and the comparison is case sensitive. So r and
   * R, f and F, rKreis and RKreis, and phiKreis and PhiKreis are separate model fields that must
   * not be merged. A name with no branch here changes nothing. Every branch sets its flag back to
   * true, which lifts a block set by blockVariable once the value has been read into the model.
   */
  public void read(String _variable) {
    // Each branch takes its value with the matching typed getter: getDouble, getInt or getBoolean,
    // or getValue(...).getObject() for arrays.
    if ("m".equals(_variable)) {
        // Written when Quadratbreite moves. step is not updated here, but quadratmitfuehren and
        // _constraints1 recompute it from m.
        _model.m = getDouble("m");
        __m_canBeChanged__ = true;
    }
    if ("n".equals(_variable)) {
        // n is read as an int, and so are o, k and scale_z. scale_u, the other axis limit, is read
        // as a double.
        _model.n = getInt("n");
        __n_canBeChanged__ = true;
    }
    if ("step".equals(_variable)) {
        // A step written from the view lasts only until quadratmitfuehren or _constraints1
        // recompute it as m/(n-1).
        _model.step = getDouble("step");
        __step_canBeChanged__ = true;
    }
    if ("x".equals(_variable)) {
        // Arrays are copied element by element into the model array that already exists; the
        // model's array reference is never replaced. Only the shorter of the two lengths is
        // copied. With 10 incoming values and a model array of 8, the last 2 incoming values are
        // dropped. With 5 incoming values and 8 in the model, elements 5 to 7 keep their old
        // values. An empty incoming array copies nothing.
        double[] newValue = (double[]) getValue("x").getObject();
        // The value is cast to double[]. A value of another type makes the cast throw
        // ClassCastException.
        int length = newValue.length;
        if (length>_model.x.length) length = _model.x.length;
        // After the clamp above, the index stays below both lengths, so neither array is overrun.
        for (int i=0; i<length; i++) _model.x[i] = newValue[i];
        __x_canBeChanged__ = true;
    }
    if ("y".equals(_variable)) {
        double[] newValue = (double[]) getValue("y").getObject();
        int length = newValue.length;
        if (length>_model.y.length) length = _model.y.length;
        for (int i=0; i<length; i++) _model.y[i] = newValue[i];
        __y_canBeChanged__ = true;
    }
    if ("x0".equals(_variable)) {
        // quadratmitfuehren sets x0 from xe before each rebuild, so a view value for x0 is
        // replaced on the next rebuild.
        _model.x0 = getDouble("x0");
        __x0_canBeChanged__ = true;
    }
    if ("y0".equals(_variable)) {
        _model.y0 = getDouble("y0");
        __y0_canBeChanged__ = true;
    }
    if ("xe".equals(_variable)) {
        // xe is shared by Eckpunkt1, x_slider and x_field, and whichever moved last sets the
        // corner.
        _model.xe = getDouble("xe");
        __xe_canBeChanged__ = true;
    }
    if ("ye".equals(_variable)) {
        // ye is shared in the same way by y_slider, y_field and Eckpunkt1.
        _model.ye = getDouble("ye");
        __ye_canBeChanged__ = true;
    }
    if ("pMax".equals(_variable)) {
        _model.pMax = getDouble("pMax");
        __pMax_canBeChanged__ = true;
    }
    // xvektor, yvektor and pMax are copied like any double. _resetModel sets xvektor and yvektor
    // back to 1.0.
    if ("xvektor".equals(_variable)) {
        _model.xvektor = getDouble("xvektor");
        __xvektor_canBeChanged__ = true;
    }
    if ("yvektor".equals(_variable)) {
        _model.yvektor = getDouble("yvektor");
        __yvektor_canBeChanged__ = true;
    }
    if ("ve".equals(_variable)) {
        // ve and we are overwritten from v[0] and w[0] by calcQuadrat and _constraints1.
        _model.ve = getDouble("ve");
        __ve_canBeChanged__ = true;
    }
    if ("we".equals(_variable)) {
        _model.we = getDouble("we");
        __we_canBeChanged__ = true;
    }
    if ("t".equals(_variable)) {
        // t is sized n*n in _resetModel, so at most n*n incoming values are kept.
        double[] newValue = (double[]) getValue("t").getObject();
        int length = newValue.length;
        if (length>_model.t.length) length = _model.t.length;
        for (int i=0; i<length; i++) _model.t[i] = newValue[i];
        __t_canBeChanged__ = true;
    }
    if ("o".equals(_variable)) {
        // Only the count changes. The circle arrays keep the length o had at _resetModel, while
        // makeKreis and calcKreis loop up to the new o, so o must stay at or below that length.
        _model.o = getInt("o");
        __o_canBeChanged__ = true;
    }
    if ("rKreis".equals(_variable)) {
        // Set by the Kreisdurchmesser slider. The new radius reaches the circle points only when
        // makeKreis runs in the next rebuild.
        _model.rKreis = getDouble("rKreis");
        __rKreis_canBeChanged__ = true;
    }
    if ("phiKreis".equals(_variable)) {
        // makeKreis recomputes phiKreis for every point, so a value from the view is lost on the
        // next rebuild.
        _model.phiKreis = getDouble("phiKreis");
        __phiKreis_canBeChanged__ = true;
    }
    if ("xKreis".equals(_variable)) {
        // A view copy of xKreis or yKreis is also replaced by the next makeKreis.
        double[] newValue = (double[]) getValue("xKreis").getObject();
        int length = newValue.length;
        if (length>_model.xKreis.length) length = _model.xKreis.length;
        for (int i=0; i<length; i++) _model.xKreis[i] = newValue[i];
        __xKreis_canBeChanged__ = true;
    }
    if ("yKreis".equals(_variable)) {
        double[] newValue = (double[]) getValue("yKreis").getObject();
        int length = newValue.length;
        if (length>_model.yKreis.length) length = _model.yKreis.length;
        for (int i=0; i<length; i++) _model.yKreis[i] = newValue[i];
        __yKreis_canBeChanged__ = true;
    }
    if ("mpKreisX".equals(_variable)) {
        // Set by dragging mpKreis1. The circle moves to the new centre once shiftCircle rebuilds
        // it.
        _model.mpKreisX = getDouble("mpKreisX");
        __mpKreisX_canBeChanged__ = true;
    }
    if ("mpKreisY".equals(_variable)) {
        _model.mpKreisY = getDouble("mpKreisY");
        __mpKreisY_canBeChanged__ = true;
    }
    if ("PhiKreis".equals(_variable)) {
        // PhiKreis, with a capital P, is its own field. makeKreis writes only phiKreis.
        _model.PhiKreis = getDouble("PhiKreis");
        __PhiKreis_canBeChanged__ = true;
    }
    if ("k".equals(_variable)) {
        _model.k = getInt("k");
        __k_canBeChanged__ = true;
    }
    if ("colors".equals(_variable)) {
        // colors and colorsKreis are Object arrays. They are copied with the same length clamping
        // as the double arrays.
        Object[] newValue = (Object[]) getValue("colors").getObject();
        int length = newValue.length;
        if (length>_model.colors.length) length = _model.colors.length;
        // Copied entries are the view's objects as given. makeQuadrat replaces every entry with a
        // new Color on the next rebuild.
        for (int i=0; i<length; i++) _model.colors[i] = newValue[i];
        __colors_canBeChanged__ = true;
    }
    if ("colorsKreis".equals(_variable)) {
        Object[] newValue = (Object[]) getValue("colorsKreis").getObject();
        int length = newValue.length;
        if (length>_model.colorsKreis.length) length = _model.colorsKreis.length;
        // colorsKreis has n*n slots, but makeKreis fills only the first o of them.
        for (int i=0; i<length; i++) _model.colorsKreis[i] = newValue[i];
        __colorsKreis_canBeChanged__ = true;
    }
    if ("change_x".equals(_variable)) {
        // change_x is the only boolean variable.
        _model.change_x = getBoolean("change_x");
        __change_x_canBeChanged__ = true;
    }
    if ("scale_z".equals(_variable)) {
        // scale_z feeds Koordinatenfeld1's limits, the segment heights and the evolution wrap. The
        // wrap sends xe to -scale_z once it passes scale_z - m.
        _model.scale_z = getInt("scale_z");
        __scale_z_canBeChanged__ = true;
    }
    if ("scale_u".equals(_variable)) {
        // Among the model's methods, only the u-plane limit methods read scale_u.
        _model.scale_u = getDouble("scale_u");
        __scale_u_canBeChanged__ = true;
    }
    if ("r".equals(_variable)) {
        // r, winkel, f, R and F are sized n*n by _resetModel and are copied with the same clamp.
        double[] newValue = (double[]) getValue("r").getObject();
        int length = newValue.length;
        if (length>_model.r.length) length = _model.r.length;
        for (int i=0; i<length; i++) _model.r[i] = newValue[i];
        __r_canBeChanged__ = true;
    }
    if ("power".equals(_variable)) {
        _model.power = getDouble("power");
        __power_canBeChanged__ = true;
    }
    if ("winkel".equals(_variable)) {
        double[] newValue = (double[]) getValue("winkel").getObject();
        int length = newValue.length;
        if (length>_model.winkel.length) length = _model.winkel.length;
        for (int i=0; i<length; i++) _model.winkel[i] = newValue[i];
        __winkel_canBeChanged__ = true;
    }
    if ("f".equals(_variable)) {
        double[] newValue = (double[]) getValue("f").getObject();
        int length = newValue.length;
        if (length>_model.f.length) length = _model.f.length;
        for (int i=0; i<length; i++) _model.f[i] = newValue[i];
        __f_canBeChanged__ = true;
    }
    if ("R".equals(_variable)) {
        double[] newValue = (double[]) getValue("R").getObject();
        int length = newValue.length;
        if (length>_model.R.length) length = _model.R.length;
        for (int i=0; i<length; i++) _model.R[i] = newValue[i];
        __R_canBeChanged__ = true;
    }
    if ("F".equals(_variable)) {
        double[] newValue = (double[]) getValue("F").getObject();
        int length = newValue.length;
        if (length>_model.F.length) length = _model.F.length;
        for (int i=0; i<length; i++) _model.F[i] = newValue[i];
        __F_canBeChanged__ = true;
    }
    if ("v".equals(_variable)) {
        // v and w are recomputed by calcQuadrat from x and y, so image values written from the
        // view last only until the next rebuild.
        double[] newValue = (double[]) getValue("v").getObject();
        int length = newValue.length;
        if (length>_model.v.length) length = _model.v.length;
        for (int i=0; i<length; i++) _model.v[i] = newValue[i];
        __v_canBeChanged__ = true;
    }
    if ("w".equals(_variable)) {
        double[] newValue = (double[]) getValue("w").getObject();
        int length = newValue.length;
        if (length>_model.w.length) length = _model.w.length;
        for (int i=0; i<length; i++) _model.w[i] = newValue[i];
        __w_canBeChanged__ = true;
    }
    if ("vKreis".equals(_variable)) {
        // vKreis and wKreis are recomputed by calcKreis in the same way.
        double[] newValue = (double[]) getValue("vKreis").getObject();
        int length = newValue.length;
        if (length>_model.vKreis.length) length = _model.vKreis.length;
        for (int i=0; i<length; i++) _model.vKreis[i] = newValue[i];
        __vKreis_canBeChanged__ = true;
    }
    if ("wKreis".equals(_variable)) {
        double[] newValue = (double[]) getValue("wKreis").getObject();
        int length = newValue.length;
        if (length>_model.wKreis.length) length = _model.wKreis.length;
        for (int i=0; i<length; i++) _model.wKreis[i] = newValue[i];
        __wKreis_canBeChanged__ = true;
    }
    if ("RKreis".equals(_variable)) {
        // RKreis is a plain double, separate from the rKreis radius above.
        _model.RKreis = getDouble("RKreis");
        __RKreis_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. _isPlaying and _isPaused are sent on every call and cannot
   * be blocked, so the two-state button bound to _isPaused always follows the simulation's state.
   * Every other variable is sent only while its flag is true. A variable that blockVariable has
   * blocked keeps whatever value the view holds until read(String) or reset() clears the block.
   */
  @Override
  public void propagateValues() {
    // These two values come from the simulation, not the model, and are sent before any model
    // field.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // m drives Quadratbreite.
    if (__m_canBeChanged__) setValue("m", _model.m);
    if (__n_canBeChanged__) setValue("n", _model.n);
    // step is sent as last recomputed: m/(n-1), which is 0.1 with the defaults m = 1 and n = 11.
    if (__step_canBeChanged__) setValue("step", _model.step);
    // Blocking x or y freezes the grid drawn by Quadratarray1 while the model keeps moving it.
    if (__x_canBeChanged__) setValue("x", _model.x);
    if (__y_canBeChanged__) setValue("y", _model.y);
    // x0 and y0 equal the corner after each rebuild, since quadratmitfuehren copies xe and ye into
    // them.
    if (__x0_canBeChanged__) setValue("x0", _model.x0);
    if (__y0_canBeChanged__) setValue("y0", _model.y0);
    // xe and ye position Eckpunkt1, size Eckpfeil1 and also fill x_slider, x_field, y_slider and
    // y_field.
    if (__xe_canBeChanged__) setValue("xe", _model.xe);
    if (__ye_canBeChanged__) setValue("ye", _model.ye);
    if (__pMax_canBeChanged__) setValue("pMax", _model.pMax);
    if (__xvektor_canBeChanged__) setValue("xvektor", _model.xvektor);
    if (__yvektor_canBeChanged__) setValue("yvektor", _model.yvektor);
    // ve and we place Eckpunkt2 and size Eckpfeil2.
    if (__ve_canBeChanged__) setValue("ve", _model.ve);
    if (__we_canBeChanged__) setValue("we", _model.we);
    if (__t_canBeChanged__) setValue("t", _model.t);
    // o is the particle count of Kreisarray1 and Kreisarray2.
    if (__o_canBeChanged__) setValue("o", _model.o);
    // rKreis sets the position of Kreisdurchmesser.
    if (__rKreis_canBeChanged__) setValue("rKreis", _model.rKreis);
    if (__phiKreis_canBeChanged__) setValue("phiKreis", _model.phiKreis);
    if (__xKreis_canBeChanged__) setValue("xKreis", _model.xKreis);
    if (__yKreis_canBeChanged__) setValue("yKreis", _model.yKreis);
    // mpKreisX and mpKreisY place mpKreis1.
    if (__mpKreisX_canBeChanged__) setValue("mpKreisX", _model.mpKreisX);
    if (__mpKreisY_canBeChanged__) setValue("mpKreisY", _model.mpKreisY);
    if (__PhiKreis_canBeChanged__) setValue("PhiKreis", _model.PhiKreis);
    if (__k_canBeChanged__) setValue("k", _model.k);
    // colors serves both square sets, and colorsKreis serves both circle sets.
    if (__colors_canBeChanged__) setValue("colors", _model.colors);
    if (__colorsKreis_canBeChanged__) setValue("colorsKreis", _model.colorsKreis);
    // change_x turns true on an x_slider drag through x_aendern.
    if (__change_x_canBeChanged__) setValue("change_x", _model.change_x);
    // Koordinatenfeld1's maxima are bound to scale_z directly, while its minima read the model's
    // scale_z through model methods. If scale_z is blocked, the maxima keep the view's value and
    // the minima follow the model.
    if (__scale_z_canBeChanged__) setValue("scale_z", _model.scale_z);
    // The u-plane limits split between scale_u and the model methods in the same way.
    if (__scale_u_canBeChanged__) setValue("scale_u", _model.scale_u);
    if (__r_canBeChanged__) setValue("r", _model.r);
    if (__power_canBeChanged__) setValue("power", _model.power);
    if (__winkel_canBeChanged__) setValue("winkel", _model.winkel);
    if (__f_canBeChanged__) setValue("f", _model.f);
    if (__R_canBeChanged__) setValue("R", _model.R);
    if (__F_canBeChanged__) setValue("F", _model.F);
    // v and w place the particles of Quadratarray2.
    if (__v_canBeChanged__) setValue("v", _model.v);
    if (__w_canBeChanged__) setValue("w", _model.w);
    // vKreis and wKreis place the particles of Kreisarray2.
    if (__vKreis_canBeChanged__) setValue("vKreis", _model.vKreis);
    if (__wKreis_canBeChanged__) setValue("wKreis", _model.wKreis);
    if (__RKreis_canBeChanged__) setValue("RKreis", _model.RKreis);
  }

  /**
   * Clears the flag so propagateValues stops writing that variable into the view. The block stays
   * until read(String) is called for the same name or reset() runs. Names are matched case
   * sensitively, as in read, and a name with no branch is ignored.
   */
  public void blockVariable(String _variable) {
    // The names are distinct literals, so a call clears at most one flag. The model value itself
    // is left untouched.
    if ("m".equals(_variable)) __m_canBeChanged__ = false;
    if ("n".equals(_variable)) __n_canBeChanged__ = false;
    if ("step".equals(_variable)) __step_canBeChanged__ = false;
    // Blocking x stops only the model-to-view copy. read("x") still copies view values into the
    // model and lifts the block.
    if ("x".equals(_variable)) __x_canBeChanged__ = false;
    if ("y".equals(_variable)) __y_canBeChanged__ = false;
    if ("x0".equals(_variable)) __x0_canBeChanged__ = false;
    if ("y0".equals(_variable)) __y0_canBeChanged__ = false;
    if ("xe".equals(_variable)) __xe_canBeChanged__ = false;
    if ("ye".equals(_variable)) __ye_canBeChanged__ = false;
    if ("pMax".equals(_variable)) __pMax_canBeChanged__ = false;
    if ("xvektor".equals(_variable)) __xvektor_canBeChanged__ = false;
    if ("yvektor".equals(_variable)) __yvektor_canBeChanged__ = false;
    if ("ve".equals(_variable)) __ve_canBeChanged__ = false;
    if ("we".equals(_variable)) __we_canBeChanged__ = false;
    if ("t".equals(_variable)) __t_canBeChanged__ = false;
    if ("o".equals(_variable)) __o_canBeChanged__ = false;
    if ("rKreis".equals(_variable)) __rKreis_canBeChanged__ = false;
    if ("phiKreis".equals(_variable)) __phiKreis_canBeChanged__ = false;
    if ("xKreis".equals(_variable)) __xKreis_canBeChanged__ = false;
    if ("yKreis".equals(_variable)) __yKreis_canBeChanged__ = false;
    if ("mpKreisX".equals(_variable)) __mpKreisX_canBeChanged__ = false;
    if ("mpKreisY".equals(_variable)) __mpKreisY_canBeChanged__ = false;
    if ("PhiKreis".equals(_variable)) __PhiKreis_canBeChanged__ = false;
    if ("k".equals(_variable)) __k_canBeChanged__ = false;
    if ("colors".equals(_variable)) __colors_canBeChanged__ = false;
    if ("colorsKreis".equals(_variable)) __colorsKreis_canBeChanged__ = false;
    if ("change_x".equals(_variable)) __change_x_canBeChanged__ = false;
    if ("scale_z".equals(_variable)) __scale_z_canBeChanged__ = false;
    if ("scale_u".equals(_variable)) __scale_u_canBeChanged__ = false;
    if ("r".equals(_variable)) __r_canBeChanged__ = false;
    if ("power".equals(_variable)) __power_canBeChanged__ = false;
    if ("winkel".equals(_variable)) __winkel_canBeChanged__ = false;
    if ("f".equals(_variable)) __f_canBeChanged__ = false;
    if ("R".equals(_variable)) __R_canBeChanged__ = false;
    if ("F".equals(_variable)) __F_canBeChanged__ = false;
    if ("v".equals(_variable)) __v_canBeChanged__ = false;
    if ("w".equals(_variable)) __w_canBeChanged__ = false;
    if ("vKreis".equals(_variable)) __vKreis_canBeChanged__ = false;
    if ("wKreis".equals(_variable)) __wKreis_canBeChanged__ = false;
    if ("RKreis".equals(_variable)) __RKreis_canBeChanged__ = false;
  }

  /**
   * Runs once, on the event thread, from the constructor. Each addElement call registers an
   * element under its name, which getElement, reset and the parent property of later elements use;
   * every parent named here is added earlier in the method. A property value that names a view
   * variable, such as xe, binds the element to it, and text between % signs calls a model method.
   * The action, dragaction, actionOn and actionOff strings call model methods when the user acts.
   * The first, invisible frame is parent of no element.
   */
  private void createControl() {
    // ---- Frame ----
    addElement(new ControlFrame(), "_TOP_SECRET_")
      .setProperty("waitForReset", "true")
      .setProperty("visible", "false")
      .setProperty("background", "green")
      .setProperty("size", "100,100");

    // ---- Frame ----
    Fenster = (java.awt.Component) addElement(new ControlFrame(), "Fenster")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("exit", "true")
      .setProperty("onExit", "_model._onExit()")
      .setProperty("waitForReset", "true")
      .setProperty("title", _simulation.translateString("View.Fenster.title","\"Conformal mapping: sine function\""))
      .setProperty("layout", "border")
      .setProperty("visible", "true")
      .setProperty("location", "4,0")
      .setProperty("size", _simulation.translateString("View.Fenster.size","\"874,518\"")).getObject();

    // ---- Panel ----
    Koordinatenbereich = (javax.swing.JPanel) addElement(new ControlPanel(), "Koordinatenbereich")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "Fenster")
      .setProperty("layout", "HBOX")
      .setProperty("borderType", "RAISED_BEVEL").getObject();

    // ---- Slider ----
    y_slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "y_slider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "Koordinatenbereich")
      .setProperty("variable", "ye")
      .setProperty("value", "-1.0000828318530717")
      .setProperty("minimum", "%_model._method_for_y_slider_minimum()%")
      .setProperty("maximum", "%_model._method_for_y_slider_maximum()%")
      .setProperty("format", _simulation.translateString("View.y_slider.format","\"y=0.00\""))
      .setProperty("orientation", "VERTICAL")
      .setProperty("dragaction", "_model._method_for_y_slider_dragaction()")
      .setProperty("size", _simulation.translateString("View.y_slider.size","\"50,300\"")).getObject();

    // ---- PlottingPanel ----
    Koordinatenfeld1 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "Koordinatenfeld1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "Koordinatenbereich")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "%_model._method_for_Koordinatenfeld1_minimumX()%")
      .setProperty("maximumX", "scale_z")
      .setProperty("minimumY", "%_model._method_for_Koordinatenfeld1_minimumY()%")
      .setProperty("maximumY", "scale_z")
      .setProperty("square", "true")
      .setProperty("title", _simulation.translateString("View.Koordinatenfeld1.title","\"z-Plane\""))
      .setProperty("titleX", _simulation.translateString("View.Koordinatenfeld1.titleX","\"real (z)\""))
      .setProperty("titleY", _simulation.translateString("View.Koordinatenfeld1.titleY","\"im (z)\""))
      .setProperty("size", _simulation.translateString("View.Koordinatenfeld1.size","\"400,400\"")).getObject();

    // ---- ElementSet ----
    Quadratarray1 = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(), "Quadratarray1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("elementnumber", "%_model._method_for_Quadratarray1_elementnumber()%")
      .setProperty("x", "x")
      .setProperty("y", "y")
      .setProperty("sizex", "%_model._method_for_Quadratarray1_sizex()%")
      .setProperty("sizey", "%_model._method_for_Quadratarray1_sizey()%")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("secondaryColor", "BLACK")
      .setProperty("color", "colors").getObject();

    // ---- ElementSet ----
    Kreisarray1 = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(), "Kreisarray1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("elementnumber", "o")
      .setProperty("x", "xKreis")
      .setProperty("y", "yKreis")
      .setProperty("sizex", "0.07")
      .setProperty("sizey", "0.07")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "BLACK")
      .setProperty("color", "colorsKreis").getObject();

    // ---- InteractiveArrow ----
    Eckpfeil1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "Eckpfeil1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizex", "xe")
      .setProperty("sizey", "ye")
      .setProperty("enabled", "true")
      .setProperty("style", "ARROW")
      .setProperty("color", "RED").getObject();

    // ---- InteractiveArrow ----
    Vektor1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "Vektor1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizex", "%_model._method_for_Vektor1_sizex()%")
      .setProperty("sizey", "%_model._method_for_Vektor1_sizey()%")
      .setProperty("enabled", "true")
      .setProperty("style", "ARROW")
      .setProperty("color", "GREEN").getObject();

    // ---- InteractiveParticle ----
    Einheitskreis1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "Einheitskreis1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizex", "%_model._method_for_Einheitskreis1_sizex()%")
      .setProperty("sizey", "%_model._method_for_Einheitskreis1_sizey()%")
      .setProperty("visible", "true")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("secondaryColor", "black")
      .setProperty("color", "NULL").getObject();

    // ---- InteractiveParticle ----
    Eckpunkt1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "Eckpunkt1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("x", "xe")
      .setProperty("y", "ye")
      .setProperty("sizex", "%_model._method_for_Eckpunkt1_sizex()%")
      .setProperty("sizey", "%_model._method_for_Eckpunkt1_sizey()%")
      .setProperty("enabled", "true")
      .setProperty("dragaction", "_model._method_for_Eckpunkt1_dragaction()")
      .setProperty("color", "RED").getObject();

    // ---- InteractiveParticle ----
    mpKreis1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "mpKreis1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("x", "mpKreisX")
      .setProperty("y", "mpKreisY")
      .setProperty("sizex", "0.15")
      .setProperty("sizey", "0.15")
      .setProperty("enabled", "true")
      .setProperty("dragaction", "_model._method_for_mpKreis1_dragaction()")
      .setProperty("color", "MAGENTA").getObject();

    // ---- InteractiveParticle ----
    ersterKreispunkt1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "ersterKreispunkt1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("x", "%_model._method_for_ersterKreispunkt1_x()%")
      .setProperty("y", "%_model._method_for_ersterKreispunkt1_y()%")
      .setProperty("sizex", "0.1")
      .setProperty("sizey", "0.1")
      .setProperty("enabled", "true")
      .setProperty("secondaryColor", "BLUE")
      .setProperty("color", "RED").getObject();

    // ---- InteractiveParticle ----
    Kreis_Spiegelpunkt1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "Kreis_Spiegelpunkt1")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("x", "%_model._method_for_Kreis_Spiegelpunkt1_x()%")
      .setProperty("y", "%_model._method_for_Kreis_Spiegelpunkt1_y()%")
      .setProperty("sizex", "0.1")
      .setProperty("sizey", "0.1")
      .setProperty("visible", "true")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "BLUE")
      .setProperty("color", "GREEN").getObject();

    // ---- ElementSegment ----
    segment = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "segment")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("x", "%_model._method_for_segment_x()%")
      .setProperty("y", "%_model._method_for_segment_y()%")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "%_model._method_for_segment_sizeY()%")
      .setProperty("lineColor", "RED").getObject();

    // ---- ElementSegment ----
    segment2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new ControlSegment2D(), "segment2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld1")
      .setProperty("x", "%_model._method_for_segment2_x()%")
      .setProperty("y", "%_model._method_for_segment2_y()%")
      .setProperty("sizeX", "0")
      .setProperty("sizeY", "%_model._method_for_segment2_sizeY()%")
      .setProperty("lineColor", "RED").getObject();

    // ---- PlottingPanel ----
    Koordinatenfeld2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(), "Koordinatenfeld2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "east")
      .setProperty("parent", "Koordinatenbereich")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("minimumX", "%_model._method_for_Koordinatenfeld2_minimumX()%")
      .setProperty("maximumX", "scale_u")
      .setProperty("minimumY", "%_model._method_for_Koordinatenfeld2_minimumY()%")
      .setProperty("maximumY", "scale_u")
      .setProperty("square", "true")
      .setProperty("title", _simulation.translateString("View.Koordinatenfeld2.title","\"u-Plane\""))
      .setProperty("titleX", _simulation.translateString("View.Koordinatenfeld2.titleX","\"real (u)\""))
      .setProperty("titleY", _simulation.translateString("View.Koordinatenfeld2.titleY","\"im (u)\""))
      .setProperty("size", _simulation.translateString("View.Koordinatenfeld2.size","\"400,400\"")).getObject();

    // ---- ElementSet ----
    Quadratarray2 = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(), "Quadratarray2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld2")
      .setProperty("elementnumber", "%_model._method_for_Quadratarray2_elementnumber()%")
      .setProperty("x", "v")
      .setProperty("y", "w")
      .setProperty("sizex", "%_model._method_for_Quadratarray2_sizex()%")
      .setProperty("sizey", "%_model._method_for_Quadratarray2_sizey()%")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("secondaryColor", "BLACK")
      .setProperty("color", "colors").getObject();

    // ---- ElementSet ----
    Kreisarray2 = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(), "Kreisarray2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld2")
      .setProperty("elementnumber", "o")
      .setProperty("x", "vKreis")
      .setProperty("y", "wKreis")
      .setProperty("sizex", "0.1")
      .setProperty("sizey", "0.1")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "BLACK")
      .setProperty("color", "colorsKreis").getObject();

    // ---- InteractiveArrow ----
    Eckpfeil2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "Eckpfeil2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld2")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizex", "ve")
      .setProperty("sizey", "we")
      .setProperty("enabledSecondary", "false")
      .setProperty("enabled", "false")
      .setProperty("style", "ARROW")
      .setProperty("color", "RED").getObject();

    // ---- InteractiveArrow ----
    Vektor2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new ControlArrow(), "Vektor2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld2")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizex", "%_model._method_for_Vektor2_sizex()%")
      .setProperty("sizey", "%_model._method_for_Vektor2_sizey()%")
      .setProperty("enabledSecondary", "false")
      .setProperty("enabled", "true")
      .setProperty("style", "ARROW")
      .setProperty("color", "GREEN").getObject();

    // ---- InteractiveParticle ----
    Einheitskreis2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "Einheitskreis2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld2")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizex", "2.0")
      .setProperty("sizey", "2.0")
      .setProperty("visible", "true")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("secondaryColor", "black")
      .setProperty("color", "NULL").getObject();

    // ---- InteractiveParticle ----
    Eckpunkt2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "Eckpunkt2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld2")
      .setProperty("x", "ve")
      .setProperty("y", "we")
      .setProperty("sizex", "%_model._method_for_Eckpunkt2_sizex()%")
      .setProperty("sizey", "%_model._method_for_Eckpunkt2_sizey()%")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("color", "RED").getObject();

    // ---- InteractiveParticle ----
    ersterKreispunkt2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "ersterKreispunkt2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld2")
      .setProperty("x", "%_model._method_for_ersterKreispunkt2_x()%")
      .setProperty("y", "%_model._method_for_ersterKreispunkt2_y()%")
      .setProperty("sizex", "0.15")
      .setProperty("sizey", "0.2")
      .setProperty("enabled", "true")
      .setProperty("secondaryColor", "BLUE")
      .setProperty("color", "RED").getObject();

    // ---- InteractiveParticle ----
    Kreis_Spiegelpunkt2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(), "Kreis_Spiegelpunkt2")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Koordinatenfeld2")
      .setProperty("x", "%_model._method_for_Kreis_Spiegelpunkt2_x()%")
      .setProperty("y", "%_model._method_for_Kreis_Spiegelpunkt2_y()%")
      .setProperty("sizex", "0.15")
      .setProperty("sizey", "0.15")
      .setProperty("visible", "true")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "YELLOW")
      .setProperty("color", "YELLOW").getObject();

    // ---- Panel ----
    Bedienungsbereich = (javax.swing.JPanel) addElement(new ControlPanel(), "Bedienungsbereich")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "Fenster")
      .setProperty("layout", "VBOX")
      .setProperty("size", _simulation.translateString("View.Bedienungsbereich.size","\"700,80\""))
      .setProperty("borderType", "LOWERED_BEVEL").getObject();

    // ---- Panel ----
    x_ = (javax.swing.JPanel) addElement(new ControlPanel(), "x_")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "Bedienungsbereich")
      .setProperty("layout", "FLOW:left,0,0")
      .setProperty("printTarget", "700.30").getObject();

    // ---- NumberField ----
    y_field = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "y_field")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "x_")
      .setProperty("variable", "ye")
      .setProperty("format", _simulation.translateString("View.y_field.format","\"y = 0.000\""))
      .setProperty("editable", "true")
      .setProperty("action", "_model._method_for_y_field_action()")
      .setProperty("size", _simulation.translateString("View.y_field.size","\"70,30\"")).getObject();

    // ---- NumberField ----
    x_field = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "x_field")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "x_")
      .setProperty("variable", "xe")
      .setProperty("format", _simulation.translateString("View.x_field.format","\"x = 0.000\""))
      .setProperty("editable", "true")
      .setProperty("action", "_model._method_for_x_field_action()")
      .setProperty("size", _simulation.translateString("View.x_field.size","\"70,30\"")).getObject();

    // ---- NumberField ----
    Skala_z = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "Skala_z")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "x_")
      .setProperty("variable", "scale_z")
      .setProperty("value", "4")
      .setProperty("format", _simulation.translateString("View.Skala_z.format","\"scale_z = 0\""))
      .setProperty("editable", "true").getObject();

    // ---- Slider ----
    x_slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "x_slider")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "x_")
      .setProperty("variable", "xe")
      .setProperty("value", "1.000129438919779")
      .setProperty("minimum", "%_model._method_for_x_slider_minimum()%")
      .setProperty("maximum", "%_model._method_for_x_slider_maximum()%")
      .setProperty("format", _simulation.translateString("View.x_slider.format","\"x = 0.00\""))
      .setProperty("dragaction", "_model._method_for_x_slider_dragaction()")
      .setProperty("size", _simulation.translateString("View.x_slider.size","\"500,30\"")).getObject();

    // ---- NumberField ----
    Skala_u = (javax.swing.JTextField) addElement(new ControlParsedNumberField(), "Skala_u")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "x_")
      .setProperty("variable", "scale_u")
      .setProperty("value", "4")
      .setProperty("format", _simulation.translateString("View.Skala_u.format","\"scale_u = 0\""))
      .setProperty("editable", "true").getObject();

    // ---- Panel ----
    panel = (javax.swing.JPanel) addElement(new ControlPanel(), "panel")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "south")
      .setProperty("parent", "Bedienungsbereich")
      .setProperty("layout", "FLOW:left,0,0")
      .setProperty("printTarget", "700,30").getObject();

    // ---- Button ----
    Initialisieren = (javax.swing.JButton) addElement(new ControlButton(), "Initialisieren")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "west")
      .setProperty("parent", "panel")
      .setProperty("text", _simulation.translateString("View.Initialisieren.text","\"initialize\""))
      .setProperty("action", "_model._method_for_Initialisieren_action()")
      .setProperty("font", "Dialog,BOLD,12").getObject();

    // ---- Button ----
    twoStateButton = (javax.swing.JButton) addElement(new ControlTwoStateButton(), "twoStateButton")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("parent", "panel")
      .setProperty("variable", "_isPaused")
      .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn","\"play\""))
      .setProperty("actionOn", "_model._method_for_twoStateButton_actionOn()")
      .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff","\"pause\""))
      .setProperty("actionOff", "_model._method_for_twoStateButton_actionOff()").getObject();

    // ---- Slider ----
    Quadratbreite = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "Quadratbreite")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "center")
      .setProperty("parent", "panel")
      .setProperty("variable", "m")
      .setProperty("value", "0.99996")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "4.0")
      .setProperty("format", _simulation.translateString("View.Quadratbreite.format","\"array width : 0.00\""))
      .setProperty("enabled", "true")
      .setProperty("dragaction", "_model._method_for_Quadratbreite_dragaction()")
      .setProperty("size", _simulation.translateString("View.Quadratbreite.size","\"300,30\""))
      .setProperty("foreground", "black")
      .setProperty("font", "Dialog,BOLD,12").getObject();

    // ---- Slider ----
    Kreisdurchmesser = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new ControlSlider(), "Kreisdurchmesser")
      .setProperty("_ejs_SecondAction_", "updateAfterModelAction()")
      .setProperty("position", "north")
      .setProperty("parent", "panel")
      .setProperty("variable", "rKreis")
      .setProperty("value", "1.0")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "%_model._method_for_Kreisdurchmesser_maximum()%")
      .setProperty("format", _simulation.translateString("View.Kreisdurchmesser.format","\"circle radius r: 0.00\""))
      .setProperty("dragaction", "_model._method_for_Kreisdurchmesser_dragaction()")
      .setProperty("size", _simulation.translateString("View.Kreisdurchmesser.size","\"300,30\""))
      .setProperty("foreground", "black")
      .setProperty("font", "Dialog,BOLD,12").getObject();
  }

  /**
   * Restores only the properties that have constant values. Properties bound to variables or to
   * model methods, such as the slider maxima taken from _model, are left for the next update to
   * refresh. The initial values here, including the start positions of x_slider, y_slider,
   * Quadratbreite and Kreisdurchmesser and the value 4 in Skala_z and Skala_u, must match those in
   * createControl.
   */
  @Override
  public void reset() {
    // ---- Frame ----
    getElement("Fenster")
      .setProperty("title", _simulation.translateString("View.Fenster.title","\"Conformal mapping: sine function\""))
      .setProperty("visible", "true");

    // ---- Panel ----
    getElement("Koordinatenbereich")
      .setProperty("borderType", "RAISED_BEVEL");

    // ---- Slider ----
    getElement("y_slider")
      .setProperty("value", "-1.0000828318530717")
      .setProperty("format", _simulation.translateString("View.y_slider.format","\"y=0.00\""))
      .setProperty("orientation", "VERTICAL")
      .setProperty("size", _simulation.translateString("View.y_slider.size","\"50,300\""));

    // ---- PlottingPanel ----
    getElement("Koordinatenfeld1")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("square", "true")
      .setProperty("title", _simulation.translateString("View.Koordinatenfeld1.title","\"z-Plane\""))
      .setProperty("titleX", _simulation.translateString("View.Koordinatenfeld1.titleX","\"real (z)\""))
      .setProperty("titleY", _simulation.translateString("View.Koordinatenfeld1.titleY","\"im (z)\""))
      .setProperty("size", _simulation.translateString("View.Koordinatenfeld1.size","\"400,400\""));

    // ---- ElementSet ----
    getElement("Quadratarray1")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("secondaryColor", "BLACK");

    // ---- ElementSet ----
    getElement("Kreisarray1")
      .setProperty("sizex", "0.07")
      .setProperty("sizey", "0.07")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "BLACK");

    // ---- InteractiveArrow ----
    getElement("Eckpfeil1")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("enabled", "true")
      .setProperty("style", "ARROW")
      .setProperty("color", "RED");

    // ---- InteractiveArrow ----
    getElement("Vektor1")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("enabled", "true")
      .setProperty("style", "ARROW")
      .setProperty("color", "GREEN");

    // ---- InteractiveParticle ----
    getElement("Einheitskreis1")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("visible", "true")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("secondaryColor", "black")
      .setProperty("color", "NULL");

    // ---- InteractiveParticle ----
    getElement("Eckpunkt1")
      .setProperty("enabled", "true")
      .setProperty("color", "RED");

    // ---- InteractiveParticle ----
    getElement("mpKreis1")
      .setProperty("sizex", "0.15")
      .setProperty("sizey", "0.15")
      .setProperty("enabled", "true")
      .setProperty("color", "MAGENTA");

    // ---- InteractiveParticle ----
    getElement("ersterKreispunkt1")
      .setProperty("sizex", "0.1")
      .setProperty("sizey", "0.1")
      .setProperty("enabled", "true")
      .setProperty("secondaryColor", "BLUE")
      .setProperty("color", "RED");

    // ---- InteractiveParticle ----
    getElement("Kreis_Spiegelpunkt1")
      .setProperty("sizex", "0.1")
      .setProperty("sizey", "0.1")
      .setProperty("visible", "true")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "BLUE")
      .setProperty("color", "GREEN");

    // ---- ElementSegment ----
    getElement("segment")
      .setProperty("sizeX", "0")
      .setProperty("lineColor", "RED");

    // ---- ElementSegment ----
    getElement("segment2")
      .setProperty("sizeX", "0")
      .setProperty("lineColor", "RED");

    // ---- PlottingPanel ----
    getElement("Koordinatenfeld2")
      .setProperty("autoscaleX", "false")
      .setProperty("autoscaleY", "false")
      .setProperty("square", "true")
      .setProperty("title", _simulation.translateString("View.Koordinatenfeld2.title","\"u-Plane\""))
      .setProperty("titleX", _simulation.translateString("View.Koordinatenfeld2.titleX","\"real (u)\""))
      .setProperty("titleY", _simulation.translateString("View.Koordinatenfeld2.titleY","\"im (u)\""))
      .setProperty("size", _simulation.translateString("View.Koordinatenfeld2.size","\"400,400\""));

    // ---- ElementSet ----
    getElement("Quadratarray2")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("secondaryColor", "BLACK");

    // ---- ElementSet ----
    getElement("Kreisarray2")
      .setProperty("sizex", "0.1")
      .setProperty("sizey", "0.1")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "BLACK");

    // ---- InteractiveArrow ----
    getElement("Eckpfeil2")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("enabledSecondary", "false")
      .setProperty("enabled", "false")
      .setProperty("style", "ARROW")
      .setProperty("color", "RED");

    // ---- InteractiveArrow ----
    getElement("Vektor2")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("enabledSecondary", "false")
      .setProperty("enabled", "true")
      .setProperty("style", "ARROW")
      .setProperty("color", "GREEN");

    // ---- InteractiveParticle ----
    getElement("Einheitskreis2")
      .setProperty("x", "0")
      .setProperty("y", "0")
      .setProperty("sizex", "2.0")
      .setProperty("sizey", "2.0")
      .setProperty("visible", "true")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("secondaryColor", "black")
      .setProperty("color", "NULL");

    // ---- InteractiveParticle ----
    getElement("Eckpunkt2")
      .setProperty("enabled", "false")
      .setProperty("style", "ELLIPSE")
      .setProperty("color", "RED");

    // ---- InteractiveParticle ----
    getElement("ersterKreispunkt2")
      .setProperty("sizex", "0.15")
      .setProperty("sizey", "0.2")
      .setProperty("enabled", "true")
      .setProperty("secondaryColor", "BLUE")
      .setProperty("color", "RED");

    // ---- InteractiveParticle ----
    getElement("Kreis_Spiegelpunkt2")
      .setProperty("sizex", "0.15")
      .setProperty("sizey", "0.15")
      .setProperty("visible", "true")
      .setProperty("enabled", "false")
      .setProperty("secondaryColor", "YELLOW")
      .setProperty("color", "YELLOW");

    // ---- Panel ----
    getElement("Bedienungsbereich")
      .setProperty("size", _simulation.translateString("View.Bedienungsbereich.size","\"700,80\""))
      .setProperty("borderType", "LOWERED_BEVEL");

    // ---- Panel ----
    getElement("x_")
      .setProperty("printTarget", "700.30");

    // ---- NumberField ----
    getElement("y_field")
      .setProperty("format", _simulation.translateString("View.y_field.format","\"y = 0.000\""))
      .setProperty("editable", "true")
      .setProperty("size", _simulation.translateString("View.y_field.size","\"70,30\""));

    // ---- NumberField ----
    getElement("x_field")
      .setProperty("format", _simulation.translateString("View.x_field.format","\"x = 0.000\""))
      .setProperty("editable", "true")
      .setProperty("size", _simulation.translateString("View.x_field.size","\"70,30\""));

    // ---- NumberField ----
    getElement("Skala_z")
      .setProperty("value", "4")
      .setProperty("format", _simulation.translateString("View.Skala_z.format","\"scale_z = 0\""))
      .setProperty("editable", "true");

    // ---- Slider ----
    getElement("x_slider")
      .setProperty("value", "1.000129438919779")
      .setProperty("format", _simulation.translateString("View.x_slider.format","\"x = 0.00\""))
      .setProperty("size", _simulation.translateString("View.x_slider.size","\"500,30\""));

    // ---- NumberField ----
    getElement("Skala_u")
      .setProperty("value", "4")
      .setProperty("format", _simulation.translateString("View.Skala_u.format","\"scale_u = 0\""))
      .setProperty("editable", "true");

    // ---- Panel ----
    getElement("panel")
      .setProperty("printTarget", "700,30");

    // ---- Button ----
    getElement("Initialisieren")
      .setProperty("text", _simulation.translateString("View.Initialisieren.text","\"initialize\""))
      .setProperty("font", "Dialog,BOLD,12");

    // ---- Button ----
    getElement("twoStateButton")
      .setProperty("textOn", _simulation.translateString("View.twoStateButton.textOn","\"play\""))
      .setProperty("textOff", _simulation.translateString("View.twoStateButton.textOff","\"pause\""));

    // ---- Slider ----
    getElement("Quadratbreite")
      .setProperty("value", "0.99996")
      .setProperty("minimum", "0.0")
      .setProperty("maximum", "4.0")
      .setProperty("format", _simulation.translateString("View.Quadratbreite.format","\"array width : 0.00\""))
      .setProperty("enabled", "true")
      .setProperty("size", _simulation.translateString("View.Quadratbreite.size","\"300,30\""))
      .setProperty("foreground", "black")
      .setProperty("font", "Dialog,BOLD,12");

    // ---- Slider ----
    getElement("Kreisdurchmesser")
      .setProperty("value", "1.0")
      .setProperty("minimum", "0.0")
      .setProperty("format", _simulation.translateString("View.Kreisdurchmesser.format","\"circle radius r: 0.00\""))
      .setProperty("size", _simulation.translateString("View.Kreisdurchmesser.size","\"300,30\""))
      .setProperty("foreground", "black")
      .setProperty("font", "Dialog,BOLD,12");

    // Lifts every block, so the next propagateValues writes all model values into the view again.
    __m_canBeChanged__ = true;
    // n and o are unblocked like the rest, but reset does not call _resetModel, so the model
    // arrays keep their current sizes.
    __n_canBeChanged__ = true;
    __step_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __xe_canBeChanged__ = true;
    // With xe and ye unblocked, the next propagateValues sends the model's corner again to the
    // sliders, fields and particles bound to them.
    __ye_canBeChanged__ = true;
    __pMax_canBeChanged__ = true;
    __xvektor_canBeChanged__ = true;
    __yvektor_canBeChanged__ = true;
    __ve_canBeChanged__ = true;
    __we_canBeChanged__ = true;
    __t_canBeChanged__ = true;
    __o_canBeChanged__ = true;
    __rKreis_canBeChanged__ = true;
    __phiKreis_canBeChanged__ = true;
    __xKreis_canBeChanged__ = true;
    __yKreis_canBeChanged__ = true;
    __mpKreisX_canBeChanged__ = true;
    __mpKreisY_canBeChanged__ = true;
    __PhiKreis_canBeChanged__ = true;
    __k_canBeChanged__ = true;
    __colors_canBeChanged__ = true;
    __colorsKreis_canBeChanged__ = true;
    __change_x_canBeChanged__ = true;
    // Skala_z and Skala_u were just given the value 4 above. Unblocking scale_z and scale_u lets
    // the next propagateValues send the model's limits to them again.
    __scale_z_canBeChanged__ = true;
    __scale_u_canBeChanged__ = true;
    __r_canBeChanged__ = true;
    __power_canBeChanged__ = true;
    __winkel_canBeChanged__ = true;
    __f_canBeChanged__ = true;
    __R_canBeChanged__ = true;
    __F_canBeChanged__ = true;
    __v_canBeChanged__ = true;
    __w_canBeChanged__ = true;
    __vKreis_canBeChanged__ = true;
    __wKreis_canBeChanged__ = true;
    // Each of the 40 declared flags appears once in this list. A flag left out would stay blocked
    // through every reset.
    __RKreis_canBeChanged__ = true;
    // The base reset runs last, after all flags are true again.
    super.reset();
  }

}
