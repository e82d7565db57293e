/*
 * Connects the exponential conformal-mapping model to its Swing window. The constructor links
 * model and view, builds every control on the event thread and registers one listener for each of
 * the 40 synchronized variables. Values move by name in both directions. read(String) copies one
 * view value into the matching model field, and propagateValues() writes model fields into the
 * view but skips each variable whose flag blockVariable() has cleared. The z-plane panel shows the
 * grid (x, y), the circle (xKreis, yKreis) and the corner (xe, ye), and the u-plane panel shows v,
 * w, vKreis, wKreis and (ve, we). reset() replays the literal control properties and sets every
 * flag true again.
 */
package LanriVan.Conformal_Mapping.e_Complex_exponential_pkg;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;

/**
 * e_Complex_exponentialView
 */
@SuppressWarnings("all")
class e_Complex_exponentialView extends EjsControl implements View {

  /**
   * Used for the play and pause queries in propagateValues and for translateString. Each title,
   * format and size text passes its default as the second argument of translateString.
   */
  private e_Complex_exponentialSimulation _simulation;
  /**
   * read() writes into this model's fields and propagateValues() reads them, so each name used
   * there must exist on the model with the type read expects. That means int for n, o, k and
   * scale_z, boolean for change_x, double[] or Object[] for the arrays, and double for the rest.
   */
  private e_Complex_exponential _model;

  /**
   * These public fields hold the objects created in createControl. They stay null until
   * createControl has run.
   */
  public java.awt.Component  Fenster;
  /**
   * Parent of y_slider and of both plotting panels; it fills the center of Fenster.
   */
  public javax.swing.JPanel  Koordinatenbereich;
  public org.colos.ejs.library.control.swing.JSliderDouble  y_slider;
  /**
   * The z-plane panel. Each element from Quadratarray1 through segment is created with this panel
   * as its parent.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D  Koordinatenfeld1;
  public org.opensourcephysics.displayejs.ElementSet  Quadratarray1;
  public org.opensourcephysics.displayejs.ElementSet  Kreisarray1;
  public org.opensourcephysics.displayejs.InteractiveArrow  Eckpfeil1;
  public org.opensourcephysics.displayejs.InteractiveArrow  Vektor1;
  public org.opensourcephysics.displayejs.InteractiveParticle  Einheitskreis1;
  public org.opensourcephysics.displayejs.InteractiveParticle  Eckpunkt1;
  public org.opensourcephysics.displayejs.InteractiveParticle  mpKreis1;
  public org.opensourcephysics.displayejs.InteractiveParticle  ersterKreispunkt1;
  public org.opensourcephysics.displayejs.InteractiveParticle  Kreis_Spiegelpunkt1;
  public org.opensourcephysics.drawing2d.ElementSegment  segment2;
  public org.opensourcephysics.drawing2d.ElementSegment  segment;
  /**
   * The u-plane panel. Quadratarray2 through Kreis_Spiegelpunkt2 are drawn on it.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D  Koordinatenfeld2;
  public org.opensourcephysics.displayejs.ElementSet  Quadratarray2;
  public org.opensourcephysics.displayejs.ElementSet  Kreisarray2;
  public org.opensourcephysics.displayejs.InteractiveArrow  Eckpfeil2;
  public org.opensourcephysics.displayejs.InteractiveArrow  Vektor2;
  public org.opensourcephysics.displayejs.InteractiveParticle  Einheitskreis2;
  public org.opensourcephysics.displayejs.InteractiveParticle  Eckpunkt2;
  public org.opensourcephysics.displayejs.InteractiveParticle  ersterKreispunkt2;
  public org.opensourcephysics.displayejs.InteractiveParticle  Kreis_Spiegelpunkt2;
  public javax.swing.JPanel  Bedienungsbereich;
  public javax.swing.JPanel  x_;
  public javax.swing.JTextField  y_field;
  public javax.swing.JTextField  x_field;
  public javax.swing.JTextField  Skala_z;
  public org.colos.ejs.library.control.swing.JSliderDouble  x_slider;
  public javax.swing.JTextField  Skala_u;
  public javax.swing.JTextField  Potenz;
  public javax.swing.JPanel  panel;
  public javax.swing.JButton  Initialisieren;
  /**
   * Its label follows _isPaused, a simulation state sent on each propagateValues() call, not a
   * model field.
   */
  public javax.swing.JButton  twoStateButton;
  public org.colos.ejs.library.control.swing.JSliderDouble  Quadratbreite;
  public org.colos.ejs.library.control.swing.JSliderDouble  Kreisdurchmesser;

  /**
   * Builds the view and wires it to the model in a fixed order. First come the model link, the
   * targets and the model reset. Then the controls are created while simulation updates are off.
   * Listeners are added last.
   */
  public e_Complex_exponentialView(e_Complex_exponentialSimulation simulation, String _ID, java.awt.Frame _f) {
    // The superclass constructor runs before any field of this class is set. Until it returns,
    // _simulation and _model are null, and even the flags declared with = true are still false.
    super(simulation,_ID,_f); 
    _simulation = simulation;
    // The cast assumes the simulation's model is an e_Complex_exponential. Any other model type
    // fails here with a ClassCastException, before any target or control exists.
    _model = (e_Complex_exponential) simulation.getModel();
    // The model gets its view reference before _resetModel() runs, so the model's reset code
    // already sees this view, although none of its controls exist yet.
    _model._view = this;
    // The target names "_simulation" and "_model" are the prefixes used in the action and property
    // strings in createControl, such as "_model._onExit()". Renaming a target breaks every one of
    // those strings.
    addTarget("_simulation",_simulation);
    addTarget("_model",_model);
    // The reset runs after both targets are registered and before initialize() and any control, so
    // the model's reset values are in place when the two update() calls run.
    _model._resetModel();
    
    initialize();
    // Updates from the view to the simulation are switched off while the controls are built and
    // first filled. They are switched back on only after both update() calls.
    setUpdateSimulation(false);

    // Outside a JNLP launch, jnlp.codebase is null and the URL constructor throws. The exception
    // is swallowed, so the codebase simply stays unset.
    try {
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { };
    // This first update runs before any control exists. The second update, after createControl,
    // fills the new controls with model values.
    update();

    // Controls are built on the event dispatch thread, directly when this constructor already runs
    // there.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // invokeAndWait throws an Error when it is called from the event dispatch thread, so the
        // direct call above covers that case. From any other thread this call blocks until every
        // control exists, and the update() below depends on that.
        SwingUtilities.invokeAndWait( new Runnable() {
          public void run() { createControl(); }
        } );
      } catch (java.lang.reflect .InvocationTargetException ite) { ite.printStackTrace(); }
      catch (InterruptedException ie) { ie.printStackTrace();  }
    }
    // Menu entries are added only after the controls have been created.
    addElementsMenuEntries();
    update();
    setUpdateSimulation(true);

    // Listeners are registered only after the view is built and filled, so neither update() call
    // above can trigger them. Each listener name must match a name handled in read() and
    // blockVariable().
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
    addListener("t","apply(\"t\")");
    addListener("o","apply(\"o\")");
    addListener("rKreis","apply(\"rKreis\")");
    addListener("phiKreis","apply(\"phiKreis\")");
    addListener("xKreis","apply(\"xKreis\")");
    addListener("yKreis","apply(\"yKreis\")");
    addListener("mpKreisX","apply(\"mpKreisX\")");
    addListener("mpKreisY","apply(\"mpKreisY\")");
    addListener("PhiKreis","apply(\"PhiKreis\")");
    addListener("k","apply(\"k\")");
    addListener("colors","apply(\"colors\")");
    addListener("colorsKreis","apply(\"colorsKreis\")");
    addListener("change_x","apply(\"change_x\")");
    addListener("scale_z","apply(\"scale_z\")");
    addListener("scale_u","apply(\"scale_u\")");
    addListener("r","apply(\"r\")");
    addListener("power","apply(\"power\")");
    addListener("winkel","apply(\"winkel\")");
    addListener("f","apply(\"f\")");
    addListener("R","apply(\"R\")");
    addListener("F","apply(\"F\")");
    addListener("v","apply(\"v\")");
    addListener("w","apply(\"w\")");
    addListener("vKreis","apply(\"vKreis\")");
    addListener("wKreis","apply(\"wKreis\")");
    addListener("RKreis","apply(\"RKreis\")");
  }
     
  /**
   * Does nothing. Model fields change only through read(String), one variable name at a time.
   */
  public void read() { }

  /**
   * Copies one named view value back into the model and re-enables propagation of that variable.
   * Names are compared exactly and case matters, so "phiKreis" and "PhiKreis", "r" and "R", and
   * "f" and "F" are separate variables. A name that matches no branch does nothing.
   */
  public void read(String _vname) { 
    // Each name has its own independent if, not an else-if. Because the names are distinct, a
    // known name runs exactly one branch. Scalars are copied whole with getDouble, getInt or
    // getBoolean. Setting the flag lets the next propagateValues() send m to the view again.
    if ("m".equals(_vname)) {
      _model.m = getDouble("m");
      __m_canBeChanged__ = true;
    }
    if ("n".equals(_vname)) {
      // n is read with getInt. Unlike x and y, no element built in createControl is bound to it.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if ("step".equals(_vname)) {
      _model.step = getDouble("step");
      __step_canBeChanged__ = true;
    }
    if ("x".equals(_vname)) {
      // Array values are copied element by element into the model's existing array instead of
      // replacing it, so the model array keeps its identity and length. Only the shorter of the
      // two lengths is copied. A 5-element view array copied into a 3-element model array writes
      // indices 0 to 2 and drops the rest. A 2-element view array leaves model indices 2 onward
      // unchanged. The view value must be a double[], or the cast throws.
      double[] _array = (double[]) (double[])getValue("x").getObject();
      int _length = _array.length;
      if (_length>_model.x.length) _length = _model.x.length;
      for (int _index=0;_index<_length;_index++)  _model.x[_index] = _array[_index];
      __x_canBeChanged__ = true;
    }
    if ("y".equals(_vname)) {
      // Same clipped copy as for x. Because x and y arrive in separate calls, a pair (x[i], y[i])
      // is fully updated only after read has run for both names.
      double[] _array = (double[]) (double[])getValue("y").getObject();
      int _length = _array.length;
      if (_length>_model.y.length) _length = _model.y.length;
      for (int _index=0;_index<_length;_index++)  _model.y[_index] = _array[_index];
      __y_canBeChanged__ = true;
    }
    if ("x0".equals(_vname)) {
      // x0 and y0 are plain doubles that no element in createControl is bound to.
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if ("y0".equals(_vname)) {
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if ("xe".equals(_vname)) {
      _model.xe = getDouble("xe");
      __xe_canBeChanged__ = true;
    }
    if ("ye".equals(_vname)) {
      _model.ye = getDouble("ye");
      __ye_canBeChanged__ = true;
    }
    if ("pMax".equals(_vname)) {
      // pMax, xvektor and yvektor are doubles that no element built here is bound to; they arrive
      // through their listeners.
      _model.pMax = getDouble("pMax");
      __pMax_canBeChanged__ = true;
    }
    if ("xvektor".equals(_vname)) {
      _model.xvektor = getDouble("xvektor");
      __xvektor_canBeChanged__ = true;
    }
    if ("yvektor".equals(_vname)) {
      _model.yvektor = getDouble("yvektor");
      __yvektor_canBeChanged__ = true;
    }
    if ("ve".equals(_vname)) {
      // ve and we are the corner's u-plane position. Eckpunkt2 and Eckpfeil2 show them but are
      // disabled, so a new value cannot come from dragging those elements.
      _model.ve = getDouble("ve");
      __ve_canBeChanged__ = true;
    }
    if ("we".equals(_vname)) {
      _model.we = getDouble("we");
      __we_canBeChanged__ = true;
    }
    if ("t".equals(_vname)) {
      // t, r, winkel, f, R and F are double arrays that no element in createControl is bound to.
      // They reach this method through their listeners by name and use the same clipped copy as x.
      double[] _array = (double[]) (double[])getValue("t").getObject();
      int _length = _array.length;
      if (_length>_model.t.length) _length = _model.t.length;
      for (int _index=0;_index<_length;_index++)  _model.t[_index] = _array[_index];
      __t_canBeChanged__ = true;
    }
    if ("o".equals(_vname)) {
      // o is read as an int because both Kreisarray1 and Kreisarray2 take it as their element
      // count.
      _model.o = getInt("o");
      __o_canBeChanged__ = true;
    }
    if ("rKreis".equals(_vname)) {
      // rKreis is the variable of the Kreisdurchmesser slider. That slider's range starts at 0 and
      // ends at a maximum computed by a model method.
      _model.rKreis = getDouble("rKreis");
      __rKreis_canBeChanged__ = true;
    }
    if ("phiKreis".equals(_vname)) {
      _model.phiKreis = getDouble("phiKreis");
      __phiKreis_canBeChanged__ = true;
    }
    if ("xKreis".equals(_vname)) {
      double[] _array = (double[]) (double[])getValue("xKreis").getObject();
      int _length = _array.length;
      if (_length>_model.xKreis.length) _length = _model.xKreis.length;
      for (int _index=0;_index<_length;_index++)  _model.xKreis[_index] = _array[_index];
      __xKreis_canBeChanged__ = true;
    }
    if ("yKreis".equals(_vname)) {
      double[] _array = (double[]) (double[])getValue("yKreis").getObject();
      int _length = _array.length;
      if (_length>_model.yKreis.length) _length = _model.yKreis.length;
      for (int _index=0;_index<_length;_index++)  _model.yKreis[_index] = _array[_index];
      __yKreis_canBeChanged__ = true;
    }
    if ("mpKreisX".equals(_vname)) {
      // mpKreisX and mpKreisY are the two coordinates of the draggable centre marker mpKreis1, and
      // each arrives under its own name.
      _model.mpKreisX = getDouble("mpKreisX");
      __mpKreisX_canBeChanged__ = true;
    }
    if ("mpKreisY".equals(_vname)) {
      _model.mpKreisY = getDouble("mpKreisY");
      __mpKreisY_canBeChanged__ = true;
    }
    if ("PhiKreis".equals(_vname)) {
      _model.PhiKreis = getDouble("PhiKreis");
      __PhiKreis_canBeChanged__ = true;
    }
    if ("k".equals(_vname)) {
      // k is an int that no element built here is bound to.
      _model.k = getInt("k");
      __k_canBeChanged__ = true;
    }
    if ("colors".equals(_vname)) {
      // The color arrays are Object[], not double[]. They are clipped to the model length in the
      // same way as the numeric arrays.
      Object[] _array = (Object[]) (Object[])getValue("colors").getObject();
      int _length = _array.length;
      if (_length>_model.colors.length) _length = _model.colors.length;
      for (int _index=0;_index<_length;_index++)  _model.colors[_index] = _array[_index];
      __colors_canBeChanged__ = true;
    }
    if ("colorsKreis".equals(_vname)) {
      Object[] _array = (Object[]) (Object[])getValue("colorsKreis").getObject();
      int _length = _array.length;
      if (_length>_model.colorsKreis.length) _length = _model.colorsKreis.length;
      for (int _index=0;_index<_length;_index++)  _model.colorsKreis[_index] = _array[_index];
      __colorsKreis_canBeChanged__ = true;
    }
    if ("change_x".equals(_vname)) {
      // change_x is the only boolean among the synchronized variables, and no element in
      // createControl is bound to it.
      _model.change_x = getBoolean("change_x");
      __change_x_canBeChanged__ = true;
    }
    if ("scale_z".equals(_vname)) {
      _model.scale_z = getInt("scale_z");
      __scale_z_canBeChanged__ = true;
    }
    if ("scale_u".equals(_vname)) {
      _model.scale_u = getDouble("scale_u");
      __scale_u_canBeChanged__ = true;
    }
    if ("r".equals(_vname)) {
      double[] _array = (double[]) (double[])getValue("r").getObject();
      int _length = _array.length;
      if (_length>_model.r.length) _length = _model.r.length;
      for (int _index=0;_index<_length;_index++)  _model.r[_index] = _array[_index];
      __r_canBeChanged__ = true;
    }
    if ("power".equals(_vname)) {
      _model.power = getDouble("power");
      __power_canBeChanged__ = true;
    }
    if ("winkel".equals(_vname)) {
      double[] _array = (double[]) (double[])getValue("winkel").getObject();
      int _length = _array.length;
      if (_length>_model.winkel.length) _length = _model.winkel.length;
      for (int _index=0;_index<_length;_index++)  _model.winkel[_index] = _array[_index];
      __winkel_canBeChanged__ = true;
    }
    if ("f".equals(_vname)) {
      double[] _array = (double[]) (double[])getValue("f").getObject();
      int _length = _array.length;
      if (_length>_model.f.length) _length = _model.f.length;
      for (int _index=0;_index<_length;_index++)  _model.f[_index] = _array[_index];
      __f_canBeChanged__ = true;
    }
    if ("R".equals(_vname)) {
      double[] _array = (double[]) (double[])getValue("R").getObject();
      int _length = _array.length;
      if (_length>_model.R.length) _length = _model.R.length;
      for (int _index=0;_index<_length;_index++)  _model.R[_index] = _array[_index];
      __R_canBeChanged__ = true;
    }
    if ("F".equals(_vname)) {
      double[] _array = (double[]) (double[])getValue("F").getObject();
      int _length = _array.length;
      if (_length>_model.F.length) _length = _model.F.length;
      for (int _index=0;_index<_length;_index++)  _model.F[_index] = _array[_index];
      __F_canBeChanged__ = true;
    }
    if ("v".equals(_vname)) {
      // v and w are the u-plane coordinates drawn by Quadratarray2. Each pair (v[i], w[i]) belongs
      // to the z-plane point (x[i], y[i]), and both particle sets take their color from the same
      // colors array.
      double[] _array = (double[]) (double[])getValue("v").getObject();
      int _length = _array.length;
      if (_length>_model.v.length) _length = _model.v.length;
      for (int _index=0;_index<_length;_index++)  _model.v[_index] = _array[_index];
      __v_canBeChanged__ = true;
    }
    if ("w".equals(_vname)) {
      double[] _array = (double[]) (double[])getValue("w").getObject();
      int _length = _array.length;
      if (_length>_model.w.length) _length = _model.w.length;
      for (int _index=0;_index<_length;_index++)  _model.w[_index] = _array[_index];
      __w_canBeChanged__ = true;
    }
    if ("vKreis".equals(_vname)) {
      // vKreis and wKreis are the circle points drawn by Kreisarray2, paired by index with xKreis
      // and yKreis.
      double[] _array = (double[]) (double[])getValue("vKreis").getObject();
      int _length = _array.length;
      if (_length>_model.vKreis.length) _length = _model.vKreis.length;
      for (int _index=0;_index<_length;_index++)  _model.vKreis[_index] = _array[_index];
      __vKreis_canBeChanged__ = true;
    }
    if ("wKreis".equals(_vname)) {
      double[] _array = (double[]) (double[])getValue("wKreis").getObject();
      int _length = _array.length;
      if (_length>_model.wKreis.length) _length = _model.wKreis.length;
      for (int _index=0;_index<_length;_index++)  _model.wKreis[_index] = _array[_index];
      __wKreis_canBeChanged__ = true;
    }
    if ("RKreis".equals(_vname)) {
      // RKreis is a plain double, separate from the lower-case rKreis bound to the radius slider.
      _model.RKreis = getDouble("RKreis");
      __RKreis_canBeChanged__ = true;
    }
  }

  /**
   * Pushes model values into the view. _isPlaying and _isPaused are sent on every call regardless
   * of any flag, and twoStateButton is bound to _isPaused, so its label follows the simulation
   * state. Every other variable is sent only while its flag is true.
   */
  public void propagateValues() {
    // These two values are sent before any flag is tested, so even when every flag is false a call
    // still updates the play and pause state that twoStateButton shows.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // Example: after blockVariable("m"), this branch is skipped on every call and the
    // Quadratbreite slider keeps its own value. That lasts until read("m") or reset() sets the
    // flag true again.
    if (__m_canBeChanged__) {
      setValue("m",_model.m);
    }
    if (__n_canBeChanged__) {
      setValue("n",_model.n);
    }
    if (__step_canBeChanged__) {
      setValue("step",_model.step);
    }
    if (__x_canBeChanged__) {
      setValue("x",_model.x);
    }
    if (__y_canBeChanged__) {
      setValue("y",_model.y);
    }
    if (__x0_canBeChanged__) {
      setValue("x0",_model.x0);
    }
    if (__y0_canBeChanged__) {
      setValue("y0",_model.y0);
    }
    if (__xe_canBeChanged__) {
      setValue("xe",_model.xe);
    }
    if (__ye_canBeChanged__) {
      setValue("ye",_model.ye);
    }
    if (__pMax_canBeChanged__) {
      setValue("pMax",_model.pMax);
    }
    if (__xvektor_canBeChanged__) {
      setValue("xvektor",_model.xvektor);
    }
    if (__yvektor_canBeChanged__) {
      setValue("yvektor",_model.yvektor);
    }
    if (__ve_canBeChanged__) {
      setValue("ve",_model.ve);
    }
    if (__we_canBeChanged__) {
      setValue("we",_model.we);
    }
    if (__t_canBeChanged__) {
      setValue("t",_model.t);
    }
    if (__o_canBeChanged__) {
      setValue("o",_model.o);
    }
    if (__rKreis_canBeChanged__) {
      setValue("rKreis",_model.rKreis);
    }
    if (__phiKreis_canBeChanged__) {
      setValue("phiKreis",_model.phiKreis);
    }
    if (__xKreis_canBeChanged__) {
      // Arrays are handed to setValue as the model's own array objects, the same objects that
      // read() later copies into.
      setValue("xKreis",_model.xKreis);
    }
    if (__yKreis_canBeChanged__) {
      setValue("yKreis",_model.yKreis);
    }
    if (__mpKreisX_canBeChanged__) {
      setValue("mpKreisX",_model.mpKreisX);
    }
    if (__mpKreisY_canBeChanged__) {
      setValue("mpKreisY",_model.mpKreisY);
    }
    if (__PhiKreis_canBeChanged__) {
      setValue("PhiKreis",_model.PhiKreis);
    }
    if (__k_canBeChanged__) {
      setValue("k",_model.k);
    }
    if (__colors_canBeChanged__) {
      setValue("colors",_model.colors);
    }
    if (__colorsKreis_canBeChanged__) {
      setValue("colorsKreis",_model.colorsKreis);
    }
    if (__change_x_canBeChanged__) {
      setValue("change_x",_model.change_x);
    }
    if (__scale_z_canBeChanged__) {
      // scale_z reaches Koordinatenfeld1 through its maximumX and maximumY, both bound to this
      // name. scale_u does the same for Koordinatenfeld2 below.
      setValue("scale_z",_model.scale_z);
    }
    if (__scale_u_canBeChanged__) {
      setValue("scale_u",_model.scale_u);
    }
    if (__r_canBeChanged__) {
      setValue("r",_model.r);
    }
    if (__power_canBeChanged__) {
      setValue("power",_model.power);
    }
    if (__winkel_canBeChanged__) {
      setValue("winkel",_model.winkel);
    }
    if (__f_canBeChanged__) {
      setValue("f",_model.f);
    }
    if (__R_canBeChanged__) {
      setValue("R",_model.R);
    }
    if (__F_canBeChanged__) {
      setValue("F",_model.F);
    }
    if (__v_canBeChanged__) {
      setValue("v",_model.v);
    }
    if (__w_canBeChanged__) {
      setValue("w",_model.w);
    }
    if (__vKreis_canBeChanged__) {
      setValue("vKreis",_model.vKreis);
    }
    if (__wKreis_canBeChanged__) {
      setValue("wKreis",_model.wKreis);
    }
    if (__RKreis_canBeChanged__) {
      setValue("RKreis",_model.RKreis);
    }
  }

  /**
   * Stops propagation of one variable until read() for that name or reset() sets its flag again.
   * An unknown name matches no branch and changes nothing.
   */
  public void blockVariable(String _vName) {
    // Only clears a flag and never changes a model or view value. Repeating the call for the same
    // name has no further effect. The names match read() exactly, so "R" blocks R but not r.
    if ("m".equals(_vName)) __m_canBeChanged__ = false;
    if ("n".equals(_vName)) __n_canBeChanged__ = false;
    if ("step".equals(_vName)) __step_canBeChanged__ = false;
    if ("x".equals(_vName)) __x_canBeChanged__ = false;
    if ("y".equals(_vName)) __y_canBeChanged__ = false;
    if ("x0".equals(_vName)) __x0_canBeChanged__ = false;
    if ("y0".equals(_vName)) __y0_canBeChanged__ = false;
    if ("xe".equals(_vName)) __xe_canBeChanged__ = false;
    if ("ye".equals(_vName)) __ye_canBeChanged__ = false;
    if ("pMax".equals(_vName)) __pMax_canBeChanged__ = false;
    if ("xvektor".equals(_vName)) __xvektor_canBeChanged__ = false;
    if ("yvektor".equals(_vName)) __yvektor_canBeChanged__ = false;
    if ("ve".equals(_vName)) __ve_canBeChanged__ = false;
    if ("we".equals(_vName)) __we_canBeChanged__ = false;
    if ("t".equals(_vName)) __t_canBeChanged__ = false;
    if ("o".equals(_vName)) __o_canBeChanged__ = false;
    if ("rKreis".equals(_vName)) __rKreis_canBeChanged__ = false;
    if ("phiKreis".equals(_vName)) __phiKreis_canBeChanged__ = false;
    if ("xKreis".equals(_vName)) __xKreis_canBeChanged__ = false;
    if ("yKreis".equals(_vName)) __yKreis_canBeChanged__ = false;
    if ("mpKreisX".equals(_vName)) __mpKreisX_canBeChanged__ = false;
    if ("mpKreisY".equals(_vName)) __mpKreisY_canBeChanged__ = false;
    if ("PhiKreis".equals(_vName)) __PhiKreis_canBeChanged__ = false;
    if ("k".equals(_vName)) __k_canBeChanged__ = false;
    if ("colors".equals(_vName)) __colors_canBeChanged__ = false;
    if ("colorsKreis".equals(_vName)) __colorsKreis_canBeChanged__ = false;
    if ("change_x".equals(_vName)) __change_x_canBeChanged__ = false;
    if ("scale_z".equals(_vName)) __scale_z_canBeChanged__ = false;
    if ("scale_u".equals(_vName)) __scale_u_canBeChanged__ = false;
    if ("r".equals(_vName)) __r_canBeChanged__ = false;
    if ("power".equals(_vName)) __power_canBeChanged__ = false;
    if ("winkel".equals(_vName)) __winkel_canBeChanged__ = false;
    if ("f".equals(_vName)) __f_canBeChanged__ = false;
    if ("R".equals(_vName)) __R_canBeChanged__ = false;
    if ("F".equals(_vName)) __F_canBeChanged__ = false;
    if ("v".equals(_vName)) __v_canBeChanged__ = false;
    if ("w".equals(_vName)) __w_canBeChanged__ = false;
    if ("vKreis".equals(_vName)) __vKreis_canBeChanged__ = false;
    if ("wKreis".equals(_vName)) __wKreis_canBeChanged__ = false;
    if ("RKreis".equals(_vName)) __RKreis_canBeChanged__ = false;
  }

  /**
   * Builds every control. A property given as a bare name such as "ye" or "scale_z" binds the
   * control to that model variable. A value wrapped in % is taken from the named model method
   * instead of being a constant.
   */
  private void createControl() {
    // This frame is created first and kept invisible. It is not referenced anywhere else in this
    // class.
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this window exits the application and calls _model._onExit().
    Fenster = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"Fenster").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Fenster.title","\"Conformal mapping: exponential e^az\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","4,0").setProperty("size",_simulation.translateString("View.Fenster.size","\"874,518\"")).getObject();
    // Like every element in this method, it sets _ejs_SecondAction_ to updateAfterModelAction().
    // Its HBOX layout puts its three children in one row.
    Koordinatenbereich = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Koordinatenbereich").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Fenster").setProperty("layout","HBOX").setProperty("borderType","RAISED_BEVEL").getObject();
    // This slider, y_field and the draggable Eckpunkt1 all edit ye. x_slider, x_field and
    // Eckpunkt1 all edit xe. Eckpfeil1 draws the same pair as an arrow from the origin. A binding
    // changed on one of these controls has to be changed on all of them.
    y_slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"y_slider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Koordinatenbereich").setProperty("variable","ye").setProperty("value","-1.0000828318530717").setProperty("minimum","%_model._method_for_y_slider_minimum()%").setProperty("maximum","%_model._method_for_y_slider_maximum()%").setProperty("format",_simulation.translateString("View.y_slider.format","\"y=0.00\"")).setProperty("orientation","VERTICAL").setProperty("dragaction","_model._method_for_y_slider_dragaction()").setProperty("size",_simulation.translateString("View.y_slider.size","\"50,300\"")).getObject();
    // Only the minimum comes from a model method. The maximum is scale_z itself, the int entered
    // in Skala_z. With square set to true, both axes keep the same scale.
    Koordinatenfeld1 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Koordinatenfeld1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","Koordinatenbereich").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_Koordinatenfeld1_minimumX()%").setProperty("maximumX","scale_z").setProperty("minimumY","%_model._method_for_Koordinatenfeld1_minimumY()%").setProperty("maximumY","scale_z").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"z-Plane\"")).setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"real (z)\"")).setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"im (z)\"")).setProperty("size",_simulation.translateString("View.Koordinatenfeld1.size","\"400,400\"")).getObject();
    // Quadratarray1 and Quadratarray2 color their points from the same colors array. Point i in
    // the z-plane (x[i], y[i]) and point i in the u-plane (v[i], w[i]) are therefore drawn in the
    // same color.
    Quadratarray1 = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"Quadratarray1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("elementnumber","%_model._method_for_Quadratarray1_elementnumber()%").setProperty("x","x").setProperty("y","y").setProperty("sizex","%_model._method_for_Quadratarray1_sizex()%").setProperty("sizey","%_model._method_for_Quadratarray1_sizey()%").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLACK").setProperty("color","colors").getObject();
    // Both circle sets take their element count from o, which keeps xKreis/yKreis and
    // vKreis/wKreis paired by index.
    Kreisarray1 = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"Kreisarray1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("elementnumber","o").setProperty("x","xKreis").setProperty("y","yKreis").setProperty("sizex","0.07").setProperty("sizey","0.07").setProperty("enabled","false").setProperty("secondaryColor","BLACK").setProperty("color","colorsKreis").getObject();
    // Drawn from the origin with components xe and ye. It is enabled, whereas its u-plane
    // counterpart Eckpfeil2 is disabled.
    Eckpfeil1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Eckpfeil1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","0").setProperty("y","0").setProperty("sizex","xe").setProperty("sizey","ye").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","RED").getObject();
    // Green arrow from the origin whose components come from two model methods rather than bound
    // variables. Vektor2 is its counterpart in the u-plane.
    Vektor1 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Vektor1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_Vektor1_sizex()%").setProperty("sizey","%_model._method_for_Vektor1_sizey()%").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","GREEN").getObject();
    // Centred on the origin, with size 2 in both directions and fill color NULL. It is not
    // interactive.
    Einheitskreis1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Einheitskreis1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","0").setProperty("y","0").setProperty("sizex","2").setProperty("sizey","2").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","black").setProperty("color","NULL").getObject();
    // Bound to xe and ye, so a drag writes both coordinates and then runs
    // _method_for_Eckpunkt1_dragaction(). Its drawn size comes from model methods, not from a
    // fixed number.
    Eckpunkt1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Eckpunkt1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","xe").setProperty("y","ye").setProperty("sizex","%_model._method_for_Eckpunkt1_sizex()%").setProperty("sizey","%_model._method_for_Eckpunkt1_sizey()%").setProperty("enabled","true").setProperty("dragaction","_model._method_for_Eckpunkt1_dragaction()").setProperty("color","RED").getObject();
    // The circle centre, bound to mpKreisX and mpKreisY. Unlike Eckpunkt1, its size is the fixed
    // 0.15, which reset() repeats.
    mpKreis1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"mpKreis1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","mpKreisX").setProperty("y","mpKreisY").setProperty("sizex","0.15").setProperty("sizey","0.15").setProperty("enabled","true").setProperty("dragaction","_model._method_for_mpKreis1_dragaction()").setProperty("color","MAGENTA").getObject();
    // Its position comes from model methods, not from variables. It is enabled but has no
    // dragaction, unlike Eckpunkt1 and mpKreis1.
    ersterKreispunkt1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"ersterKreispunkt1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","%_model._method_for_ersterKreispunkt1_x()%").setProperty("y","%_model._method_for_ersterKreispunkt1_y()%").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","BLUE").setProperty("color","RED").getObject();
    // Its position also comes from model methods. It is disabled, drawn in green, and has the same
    // 0.1 sizes as ersterKreispunkt1.
    Kreis_Spiegelpunkt1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Kreis_Spiegelpunkt1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","%_model._method_for_Kreis_Spiegelpunkt1_x()%").setProperty("y","%_model._method_for_Kreis_Spiegelpunkt1_y()%").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("visible","true").setProperty("enabled","false").setProperty("secondaryColor","BLUE").setProperty("color","GREEN").getObject();
    // sizeY is fixed at 0, so both segments are always horizontal lines of the z-plane. Their
    // start point and length come from model methods.
    segment2 = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"segment2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","%_model._method_for_segment2_x()%").setProperty("y","%_model._method_for_segment2_y()%").setProperty("sizeX","%_model._method_for_segment2_sizeX()%").setProperty("sizeY","0").setProperty("lineColor","RED").getObject();
    segment = (org.opensourcephysics.drawing2d.ElementSegment) addElement(new org.colos.ejs.library.control.drawing2d.ControlSegment2D(),"segment").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld1").setProperty("x","%_model._method_for_segment_x()%").setProperty("y","%_model._method_for_segment_y()%").setProperty("sizeX","%_model._method_for_segment_sizeX()%").setProperty("sizeY","0").setProperty("lineColor","RED").getObject();
    // This panel uses the same layout as the z-plane panel. Its maximum is scale_u, which is a
    // double, whereas scale_z is an int.
    Koordinatenfeld2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Koordinatenfeld2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","Koordinatenbereich").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_Koordinatenfeld2_minimumX()%").setProperty("maximumX","scale_u").setProperty("minimumY","%_model._method_for_Koordinatenfeld2_minimumY()%").setProperty("maximumY","scale_u").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"u-Plane\"")).setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"real (u)\"")).setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"im (u)\"")).setProperty("size",_simulation.translateString("View.Koordinatenfeld2.size","\"400,400\"")).getObject();
    // The u-plane counterpart of Quadratarray1. It plots v and w with the same colors array but
    // uses its own methods for element count and size.
    Quadratarray2 = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"Quadratarray2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("elementnumber","%_model._method_for_Quadratarray2_elementnumber()%").setProperty("x","v").setProperty("y","w").setProperty("sizex","%_model._method_for_Quadratarray2_sizex()%").setProperty("sizey","%_model._method_for_Quadratarray2_sizey()%").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLACK").setProperty("color","colors").getObject();
    // Draws vKreis and wKreis with points of 0.1, larger than the 0.07 points of the z-plane
    // circle.
    Kreisarray2 = (org.opensourcephysics.displayejs.ElementSet) addElement(new org.colos.ejs.library.control.displayejs.ControlParticleSet(),"Kreisarray2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("elementnumber","o").setProperty("x","vKreis").setProperty("y","wKreis").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","false").setProperty("secondaryColor","BLACK").setProperty("color","colorsKreis").getObject();
    // The arrow here and the point at (ve, we) are disabled, so the u-plane image of the corner
    // cannot be dragged. It only follows ve and we as the model sets them.
    Eckpfeil2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Eckpfeil2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","0").setProperty("y","0").setProperty("sizex","ve").setProperty("sizey","we").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","RED").getObject();
    // Unlike Eckpfeil2 this arrow is enabled, and again its components come from model methods.
    Vektor2 = (org.opensourcephysics.displayejs.InteractiveArrow) addElement(new org.colos.ejs.library.control.displayejs.ControlArrow(),"Vektor2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","0").setProperty("y","0").setProperty("sizex","%_model._method_for_Vektor2_sizex()%").setProperty("sizey","%_model._method_for_Vektor2_sizey()%").setProperty("enabledSecondary","false").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","GREEN").getObject();
    Einheitskreis2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Einheitskreis2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","0").setProperty("y","0").setProperty("sizex","2.0").setProperty("sizey","2.0").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","black").setProperty("color","NULL").getObject();
    Eckpunkt2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Eckpunkt2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","ve").setProperty("y","we").setProperty("sizex","%_model._method_for_Eckpunkt2_sizex()%").setProperty("sizey","%_model._method_for_Eckpunkt2_sizey()%").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("color","RED").getObject();
    // Unlike its z-plane counterpart it has unequal sizes, 0.15 by 0.2. Its position also comes
    // from model methods.
    ersterKreispunkt2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"ersterKreispunkt2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","%_model._method_for_ersterKreispunkt2_x()%").setProperty("y","%_model._method_for_ersterKreispunkt2_y()%").setProperty("sizex","0.15").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("secondaryColor","BLUE").setProperty("color","RED").getObject();
    Kreis_Spiegelpunkt2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new org.colos.ejs.library.control.displayejs.ControlParticle(),"Kreis_Spiegelpunkt2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatenfeld2").setProperty("x","%_model._method_for_Kreis_Spiegelpunkt2_x()%").setProperty("y","%_model._method_for_Kreis_Spiegelpunkt2_y()%").setProperty("sizex","0.15").setProperty("sizey","0.15").setProperty("visible","true").setProperty("enabled","false").setProperty("secondaryColor","YELLOW").setProperty("color","YELLOW").getObject();
    // The south part of Fenster. Its VBOX layout stacks the rows x_ and panel below the drawing
    // area.
    Bedienungsbereich = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Bedienungsbereich").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Fenster").setProperty("layout","VBOX").setProperty("size",_simulation.translateString("View.Bedienungsbereich.size","\"700,80\"")).setProperty("borderType","LOWERED_BEVEL").getObject();
    // Holds y_field, x_field, Skala_z, x_slider, Skala_u and Potenz, lined up from the left. Its
    // printTarget string is replayed unchanged in reset().
    x_ = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"x_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienungsbereich").setProperty("layout","FLOW:left,0,0").setProperty("printTarget","700.30").getObject();
    // Editing writes ye, and the field's action calls _method_for_y_field_action(). The format
    // shows three decimals, while y_slider shows two.
    y_field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"y_field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","x_").setProperty("variable","ye").setProperty("format",_simulation.translateString("View.y_field.format","\"y = 0.000\"")).setProperty("editable","true").setProperty("action","_model._method_for_y_field_action()").setProperty("size",_simulation.translateString("View.y_field.size","\"70,30\"")).getObject();
    // The x counterpart of y_field: bound to xe, with its own action method.
    x_field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"x_field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","x_").setProperty("variable","xe").setProperty("format",_simulation.translateString("View.x_field.format","\"x = 0.000\"")).setProperty("editable","true").setProperty("action","_model._method_for_x_field_action()").setProperty("size",_simulation.translateString("View.x_field.size","\"70,30\"")).getObject();
    // Skala_z edits scale_z, which read() takes with getInt.
    Skala_z = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Skala_z").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","x_").setProperty("variable","scale_z").setProperty("value","4").setProperty("format",_simulation.translateString("View.Skala_z.format","\"scale_z = 0\"")).setProperty("editable","true").getObject();
    // Its range comes from two model methods, and dragging calls
    // _method_for_x_slider_dragaction(). Its literal starting value is repeated in reset().
    x_slider = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"x_slider").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","x_").setProperty("variable","xe").setProperty("value","1.0000448458667073").setProperty("minimum","%_model._method_for_x_slider_minimum()%").setProperty("maximum","%_model._method_for_x_slider_maximum()%").setProperty("format",_simulation.translateString("View.x_slider.format","\"x = 0.00\"")).setProperty("dragaction","_model._method_for_x_slider_dragaction()").setProperty("size",_simulation.translateString("View.x_slider.size","\"500,30\"")).getObject();
    // Unlike Potenz it has no action, so a new scale_u takes effect through the scale_u bindings
    // on Koordinatenfeld2.
    Skala_u = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Skala_u").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","x_").setProperty("variable","scale_u").setProperty("value","4").setProperty("format",_simulation.translateString("View.Skala_u.format","\"scale_u = 0\"")).setProperty("editable","true").getObject();
    // Potenz edits the exponent a (power), which read() takes with getDouble. Its action runs a
    // model method after each entry.
    Potenz = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Potenz").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","x_").setProperty("variable","power").setProperty("value","1.0").setProperty("format",_simulation.translateString("View.Potenz.format","\"a = 0.00\"")).setProperty("editable","true").setProperty("action","_model._method_for_Potenz_action()").getObject();
    // Second control row: Initialisieren, twoStateButton, Quadratbreite and Kreisdurchmesser,
    // lined up from the left.
    panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Bedienungsbereich").setProperty("layout","FLOW:left,0,0").setProperty("printTarget","700,30").getObject();
    // The button carries no variable. It only calls _method_for_Initialisieren_action().
    Initialisieren = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"Initialisieren").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel").setProperty("text",_simulation.translateString("View.Initialisieren.text","\"initialize\"")).setProperty("action","_model._method_for_Initialisieren_action()").setProperty("font","Dialog,BOLD,12").getObject();
    // Bound to _isPaused, which propagateValues writes on every call. actionOn and actionOff each
    // call a model method.
    twoStateButton = (javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlTwoStateButton(),"twoStateButton").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panel").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"play\"")).setProperty("actionOn","_model._method_for_twoStateButton_actionOn()").setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"pause\"")).setProperty("actionOff","_model._method_for_twoStateButton_actionOff()").getObject();
    // The range of 0 to 4 is fixed here and repeated in reset().
    Quadratbreite = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Quadratbreite").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","panel").setProperty("variable","m").setProperty("value","0.99996").setProperty("minimum","0.0").setProperty("maximum","4.0").setProperty("format",_simulation.translateString("View.Quadratbreite.format","\"array width: 0.00\"")).setProperty("enabled","true").setProperty("dragaction","_model._method_for_Quadratbreite_dragaction()").setProperty("size",_simulation.translateString("View.Quadratbreite.size","\"300,30\"")).setProperty("foreground","black").setProperty("font","Dialog,BOLD,12").getObject();
    // The maximum comes from a model method. Unlike the minimum, it is not re-applied by reset().
    Kreisdurchmesser = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"Kreisdurchmesser").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","panel").setProperty("variable","rKreis").setProperty("value","1.0").setProperty("minimum","0.0").setProperty("maximum","%_model._method_for_Kreisdurchmesser_maximum()%").setProperty("format",_simulation.translateString("View.Kreisdurchmesser.format","\"circle radius: 0.00\"")).setProperty("dragaction","_model._method_for_Kreisdurchmesser_dragaction()").setProperty("size",_simulation.translateString("View.Kreisdurchmesser.size","\"300,30\"")).setProperty("foreground","black").setProperty("font","Dialog,BOLD,12").getObject();
  }

  /**
   * Replays only the literal properties set in createControl. Variable bindings, parents, actions
   * and properties taken from model methods are not repeated here and keep what createControl set.
   * The literal starting values of the sliders and number fields appear in both places and must be
   * kept identical.
   */
  public void reset() {
    // Fenster is made visible again and its title reapplied. The location and size set in
    // createControl are not replayed.
    getElement("Fenster").setProperty("title",_simulation.translateString("View.Fenster.title","\"Conformal mapping: exponential e^az\"")).setProperty("visible","true");
    getElement("Koordinatenbereich").setProperty("borderType","RAISED_BEVEL");
    // The slider's bound variable and its range methods stay as createControl set them. Only the
    // literal value, format, orientation and size return.
    getElement("y_slider").setProperty("value","-1.0000828318530717").setProperty("format",_simulation.translateString("View.y_slider.format","\"y=0.00\"")).setProperty("orientation","VERTICAL").setProperty("size",_simulation.translateString("View.y_slider.size","\"50,300\""));
    getElement("Koordinatenfeld1").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"z-Plane\"")).setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"real (z)\"")).setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"im (z)\"")).setProperty("size",_simulation.translateString("View.Koordinatenfeld1.size","\"400,400\""));
    getElement("Quadratarray1").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLACK");
    // Kreisarray1 gets its fixed 0.07 sizes back. Its element count o and its color binding are
    // not touched.
    getElement("Kreisarray1").setProperty("sizex","0.07").setProperty("sizey","0.07").setProperty("enabled","false").setProperty("secondaryColor","BLACK");
    // The arrows get back their origin anchor, enabled state, style and color. Their sizes are
    // bindings or method values and stay as they are.
    getElement("Eckpfeil1").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","RED");
    getElement("Vektor1").setProperty("x","0").setProperty("y","0").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","GREEN");
    getElement("Einheitskreis1").setProperty("x","0").setProperty("y","0").setProperty("sizex","2").setProperty("sizey","2").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","black").setProperty("color","NULL");
    // Eckpunkt1 only gets its enabled state and color back, because its position and size are
    // bindings or method values.
    getElement("Eckpunkt1").setProperty("enabled","true").setProperty("color","RED");
    getElement("mpKreis1").setProperty("sizex","0.15").setProperty("sizey","0.15").setProperty("enabled","true").setProperty("color","MAGENTA");
    getElement("ersterKreispunkt1").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","true").setProperty("secondaryColor","BLUE").setProperty("color","RED");
    getElement("Kreis_Spiegelpunkt1").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("visible","true").setProperty("enabled","false").setProperty("secondaryColor","BLUE").setProperty("color","GREEN");
    // Both segments keep their method-driven start and length; only the zero height and the red
    // line color return.
    getElement("segment2").setProperty("sizeY","0").setProperty("lineColor","RED");
    getElement("segment").setProperty("sizeY","0").setProperty("lineColor","RED");
    // Koordinatenfeld2 gets back its fixed axis settings, titles and size. The bound maximum
    // scale_u and the method-driven minimums are left alone.
    getElement("Koordinatenfeld2").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","true").setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"u-Plane\"")).setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"real (u)\"")).setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"im (u)\"")).setProperty("size",_simulation.translateString("View.Koordinatenfeld2.size","\"400,400\""));
    getElement("Quadratarray2").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","BLACK");
    getElement("Kreisarray2").setProperty("sizex","0.1").setProperty("sizey","0.1").setProperty("enabled","false").setProperty("secondaryColor","BLACK");
    // Eckpfeil2 is disabled again in both its enabled and enabledSecondary properties.
    getElement("Eckpfeil2").setProperty("x","0").setProperty("y","0").setProperty("enabledSecondary","false").setProperty("enabled","false").setProperty("style","ARROW").setProperty("color","RED");
    getElement("Vektor2").setProperty("x","0").setProperty("y","0").setProperty("enabledSecondary","false").setProperty("enabled","true").setProperty("style","ARROW").setProperty("color","GREEN");
    getElement("Einheitskreis2").setProperty("x","0").setProperty("y","0").setProperty("sizex","2.0").setProperty("sizey","2.0").setProperty("visible","true").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("secondaryColor","black").setProperty("color","NULL");
    getElement("Eckpunkt2").setProperty("enabled","false").setProperty("style","ELLIPSE").setProperty("color","RED");
    getElement("ersterKreispunkt2").setProperty("sizex","0.15").setProperty("sizey","0.2").setProperty("enabled","true").setProperty("secondaryColor","BLUE").setProperty("color","RED");
    getElement("Kreis_Spiegelpunkt2").setProperty("sizex","0.15").setProperty("sizey","0.15").setProperty("visible","true").setProperty("enabled","false").setProperty("secondaryColor","YELLOW").setProperty("color","YELLOW");
    getElement("Bedienungsbereich").setProperty("size",_simulation.translateString("View.Bedienungsbereich.size","\"700,80\"")).setProperty("borderType","LOWERED_BEVEL");
    getElement("x_").setProperty("printTarget","700.30");
    getElement("y_field").setProperty("format",_simulation.translateString("View.y_field.format","\"y = 0.000\"")).setProperty("editable","true").setProperty("size",_simulation.translateString("View.y_field.size","\"70,30\""));
    getElement("x_field").setProperty("format",_simulation.translateString("View.x_field.format","\"x = 0.000\"")).setProperty("editable","true").setProperty("size",_simulation.translateString("View.x_field.size","\"70,30\""));
    // Skala_z and Skala_u both get back the literal value "4" along with their formats.
    getElement("Skala_z").setProperty("value","4").setProperty("format",_simulation.translateString("View.Skala_z.format","\"scale_z = 0\"")).setProperty("editable","true");
    getElement("x_slider").setProperty("value","1.0000448458667073").setProperty("format",_simulation.translateString("View.x_slider.format","\"x = 0.00\"")).setProperty("size",_simulation.translateString("View.x_slider.size","\"500,30\""));
    getElement("Skala_u").setProperty("value","4").setProperty("format",_simulation.translateString("View.Skala_u.format","\"scale_u = 0\"")).setProperty("editable","true");
    getElement("Potenz").setProperty("value","1.0").setProperty("format",_simulation.translateString("View.Potenz.format","\"a = 0.00\"")).setProperty("editable","true");
    getElement("panel").setProperty("printTarget","700,30");
    // Both button texts come back through translateString with the same defaults that
    // createControl used.
    getElement("Initialisieren").setProperty("text",_simulation.translateString("View.Initialisieren.text","\"initialize\"")).setProperty("font","Dialog,BOLD,12");
    getElement("twoStateButton").setProperty("textOn",_simulation.translateString("View.twoStateButton.textOn","\"play\"")).setProperty("textOff",_simulation.translateString("View.twoStateButton.textOff","\"pause\""));
    getElement("Quadratbreite").setProperty("value","0.99996").setProperty("minimum","0.0").setProperty("maximum","4.0").setProperty("format",_simulation.translateString("View.Quadratbreite.format","\"array width: 0.00\"")).setProperty("enabled","true").setProperty("size",_simulation.translateString("View.Quadratbreite.size","\"300,30\"")).setProperty("foreground","black").setProperty("font","Dialog,BOLD,12");
    getElement("Kreisdurchmesser").setProperty("value","1.0").setProperty("minimum","0.0").setProperty("format",_simulation.translateString("View.Kreisdurchmesser.format","\"circle radius: 0.00\"")).setProperty("size",_simulation.translateString("View.Kreisdurchmesser.size","\"300,30\"")).setProperty("foreground","black").setProperty("font","Dialog,BOLD,12");
    // The flags are turned back on one at a time. A flag left out of this list would stay blocked
    // across every reset once blockVariable had cleared it.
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
    __RKreis_canBeChanged__ = true;
    // All flags are set true before super.reset(), so no variable that was blocked before the
    // reset stays blocked through it.
    super.reset();
  }

  /**
   * There is one flag per model variable, and every flag starts true. A false flag stops
   * propagateValues from writing that variable to the view. Only read() for the same name, or
   * reset(), turns it back on. Adding a model variable means adding a flag here and a matching
   * branch in read, propagateValues, blockVariable and reset, plus a listener in the constructor.
   */
  private boolean __m_canBeChanged__ = true,__n_canBeChanged__ = true,__step_canBeChanged__ = true,__x_canBeChanged__ = true,__y_canBeChanged__ = true,__x0_canBeChanged__ = true,__y0_canBeChanged__ = true,__xe_canBeChanged__ = true,__ye_canBeChanged__ = true,__pMax_canBeChanged__ = true,__xvektor_canBeChanged__ = true,__yvektor_canBeChanged__ = true,__ve_canBeChanged__ = true,__we_canBeChanged__ = true,__t_canBeChanged__ = true,__o_canBeChanged__ = true,__rKreis_canBeChanged__ = true,__phiKreis_canBeChanged__ = true,__xKreis_canBeChanged__ = true,__yKreis_canBeChanged__ = true,__mpKreisX_canBeChanged__ = true,__mpKreisY_canBeChanged__ = true,__PhiKreis_canBeChanged__ = true,__k_canBeChanged__ = true,__colors_canBeChanged__ = true,__colorsKreis_canBeChanged__ = true,__change_x_canBeChanged__ = true,__scale_z_canBeChanged__ = true,__scale_u_canBeChanged__ = true,__r_canBeChanged__ = true,__power_canBeChanged__ = true,__winkel_canBeChanged__ = true,__f_canBeChanged__ = true,__R_canBeChanged__ = true,__F_canBeChanged__ = true,__v_canBeChanged__ = true,__w_canBeChanged__ = true,__vKreis_canBeChanged__ = true,__wKreis_canBeChanged__ = true,__RKreis_canBeChanged__ = true;

} // End of class e_Complex_exponentialView
