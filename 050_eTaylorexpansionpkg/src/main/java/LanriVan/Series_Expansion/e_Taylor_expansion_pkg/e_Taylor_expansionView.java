/*
 * Binds the fields of an e_Taylor_expansion model to a Swing window and keeps the two in step by
 * string names. The window holds plot traces, radio buttons, a draggable marker and number fields.
 * The constructor links model and view, builds every element on the event dispatch thread, then
 * registers one listener per variable name. read(name) copies one view value into the matching
 * model field, and propagateValues pushes model values out to the view. blockVariable stops that
 * push for one name until read of that name or reset turns it back on, and reset also restores
 * each element's fixed look before deferring to the library reset.
 */
package LanriVan.Series_Expansion.e_Taylor_expansion_pkg;

class e_Taylor_expansionView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

  //--------------------------- C o n s t r u c t o r ---------------------
  
  private e_Taylor_expansionSimulation _simulation = null;
  private e_Taylor_expansion _model = null;

  /**
   * This class constructor
   */
  public e_Taylor_expansionView(e_Taylor_expansionSimulation _simulation, String _name, java.awt.Frame _frame) {
    // The superclass gets the simulation, the view name and the parent frame. The simulation is
    // also kept in a typed field because later steps need its model, its playing and paused state,
    // and its translateString.
    super(_simulation, _name,_frame);
    this._simulation = _simulation;
    // The model is fetched from the simulation and cast to e_Taylor_expansion, so a simulation
    // holding any other model type fails here with a ClassCastException before any element is
    // built.
    this._model = (e_Taylor_expansion) _simulation.getModel();
    // The back-reference is set before _resetModel runs, so anything the model reaches through
    // _view during that reset finds this object rather than null.
    _model._view = this;
    // Registers the two objects under the names _simulation and _model; action strings handed to
    // elements in createControl, such as _model._onExit() and _model._method_for_Reset_action(),
    // are written against exactly these names.
    addTarget("_simulation",_simulation); addTarget("_model",_model);
    // The model is reset before initialize and before the first update, so the view starts from
    // the model's reset values rather than from whatever the fields held before.
    _model._resetModel();
    // initialize runs between the model reset and the first update, before createControl has been
    // entered on either thread.
    initialize();
    // Updates stay switched off through element creation and the second update, and are switched
    // back on just before the listeners are added.
    setUpdateSimulation(false); // do not update the simulation while creating the panel
    try {
      // The codebase comes from the jnlp.codebase system property; when that property is unset or
      // not a valid URL, building the URL throws, the exception is swallowed by the empty catch
      // and construction goes on without a user codebase.
      setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
    } catch(Exception err) { }
    update(); // sets original view
    // Element creation must run on the Swing event dispatch thread; when the constructor is
    // already on it, createControl is called directly, because SwingUtilities.invokeAndWait throws
    // an Error when called from that thread.
    if (javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
    else {
      try {
        // invokeAndWait blocks the constructing thread until createControl returns, so the element
        // fields are assigned before the menu entries and the second update; if the wait is
        // interrupted or createControl throws, the stack trace is printed and construction carries
        // on.
        javax.swing.SwingUtilities.invokeAndWait(new Runnable() {
         public void run() { createControl(); }
        });
      } catch(java.lang.reflect.InvocationTargetException exc) { exc.printStackTrace();
      } catch(java.lang.InterruptedException exc) { exc.printStackTrace(); }
    }
    // Called only after createControl has returned on either path above, so the full set of
    // elements is in place when it runs.
    addElementsMenuEntries();
    update(); // set values at startup in view
    setUpdateSimulation(true); // can update the simulation from now on

   // Add the listeners
    addListener("n","apply(\"n\")");
    addListener("m","apply(\"m\")");
    // range is bound to the plot's maximum x, so it is an upper x bound paired with xmin rather
    // than a width.
    addListener("range","apply(\"range\")");
    // xmin, together with ymin, ymax and range, gives the four fixed axis limits of plottingPanel,
    // whose autoscaling is switched off in both directions.
    addListener("xmin","apply(\"xmin\")");
    addListener("ymin","apply(\"ymin\")");
    addListener("ymax","apply(\"ymax\")");
    addListener("step","apply(\"step\")");
    // step, h and s are plain doubles; read and propagateValues give them no special handling
    // beyond the typed getter.
    addListener("h","apply(\"h\")");
    addListener("s","apply(\"s\")");
    // x1, y1, x2 and y2 are the only two-dimensional arrays among the 69 names, and read copies
    // them row by row.
    addListener("x1","apply(\"x1\")");
    addListener("y1","apply(\"y1\")");
    addListener("x2","apply(\"x2\")");
    addListener("y2","apply(\"y2\")");
    // x supplies the horizontal coordinates shared by every trace on the plot, including Zero; y
    // supplies the vertical ones of the thick blue Function trace.
    addListener("x","apply(\"x\")");
    addListener("y","apply(\"y\")");
    // a1 to a9 are one-dimensional double arrays, while a10 to a90 further down are single
    // doubles; read uses a copy loop for the first group and getDouble for the second.
    addListener("a1","apply(\"a1\")");
    addListener("a2","apply(\"a2\")");
    addListener("a3","apply(\"a3\")");
    addListener("a4","apply(\"a4\")");
    addListener("a5","apply(\"a5\")");
    addListener("a6","apply(\"a6\")");
    addListener("a7","apply(\"a7\")");
    addListener("a8","apply(\"a8\")");
    addListener("a9","apply(\"a9\")");
    // x0 and y0 set the position of the draggable ellipse and are also the values shown in the two
    // red number fields of the side panel.
    addListener("x0","apply(\"x0\")");
    addListener("y0","apply(\"y0\")");
    // x10, y10, x20 and y20 are one-dimensional arrays despite sharing a naming pattern with the
    // scalars x0 and y0.
    addListener("x10","apply(\"x10\")");
    addListener("y10","apply(\"y10\")");
    addListener("x20","apply(\"x20\")");
    addListener("y20","apply(\"y20\")");
    addListener("a10","apply(\"a10\")");
    addListener("a20","apply(\"a20\")");
    addListener("a30","apply(\"a30\")");
    addListener("a40","apply(\"a40\")");
    addListener("a50","apply(\"a50\")");
    addListener("a60","apply(\"a60\")");
    addListener("a70","apply(\"a70\")");
    addListener("a80","apply(\"a80\")");
    addListener("a90","apply(\"a90\")");
    // _0 to _9 are booleans that back the ten index radio buttons and also drive the visible
    // property of traces _0_ to _9_, so turning on _k shows the curve drawn from Tk.
    addListener("_0","apply(\"_0\")");
    addListener("_1","apply(\"_1\")");
    addListener("_2","apply(\"_2\")");
    addListener("_3","apply(\"_3\")");
    addListener("_4","apply(\"_4\")");
    addListener("_5","apply(\"_5\")");
    addListener("_6","apply(\"_6\")");
    addListener("_7","apply(\"_7\")");
    addListener("_8","apply(\"_8\")");
    addListener("_9","apply(\"_9\")");
    // all backs the checkbox at the end of the Selection row, whose action calls the model's
    // _method_for_all_action.
    addListener("all","apply(\"all\")");
    addListener("A","apply(\"A\")");
    addListener("B","apply(\"B\")");
    addListener("C","apply(\"C\")");
    addListener("D","apply(\"D\")");
    addListener("E","apply(\"E\")");
    addListener("F","apply(\"F\")");
    addListener("G","apply(\"G\")");
    addListener("H","apply(\"H\")");
    addListener("I","apply(\"I\")");
    // T0 to T9 are the y arrays of traces _0_ to _9_, each paired with x point by point.
    addListener("T0","apply(\"T0\")");
    addListener("T1","apply(\"T1\")");
    addListener("T2","apply(\"T2\")");
    addListener("T3","apply(\"T3\")");
    addListener("T4","apply(\"T4\")");
    addListener("T5","apply(\"T5\")");
    addListener("T6","apply(\"T6\")");
    addListener("T7","apply(\"T7\")");
    addListener("T8","apply(\"T8\")");
    addListener("T9","apply(\"T9\")");
  }

  //-------------------------- I n i t i a l i z a t i o n ----------------------

  public void read() {
  }
  /**
   * Tests _name against every variable name with independent if statements rather than else-if, so
   * all 69 comparisons run on each call. A name that matches none, or a null name, leaves the
   * model unchanged, since equals on a string literal returns false for null.
   */
  public void read(final String _name) { // copies the named view value back into the model
    if("n".equals(_name)) {
      // Scalars are read with the getter matching the model field's type, getInt here for the int
      // n.
      _model.n = getInt("n");
      // Every branch ends by setting its flag back to true, so a value taken from the view lifts
      // any block blockVariable placed on that name, and propagateValues pushes it again.
      __n_canBeChanged__ = true;
    }
    if("m".equals(_name)) {
      _model.m = getInt("m");
      __m_canBeChanged__ = true;
    }
    if("range".equals(_name)) {
      // range is read as a double like the other axis limits.
      _model.range = getDouble("range");
      __range_canBeChanged__ = true;
    }
    if("xmin".equals(_name)) {
      _model.xmin = getDouble("xmin");
      __xmin_canBeChanged__ = true;
    }
    if("ymin".equals(_name)) {
      _model.ymin = getDouble("ymin");
      __ymin_canBeChanged__ = true;
    }
    if("ymax".equals(_name)) {
      _model.ymax = getDouble("ymax");
      __ymax_canBeChanged__ = true;
    }
    if("step".equals(_name)) {
      _model.step = getDouble("step");
      __step_canBeChanged__ = true;
    }
    if("h".equals(_name)) {
      _model.h = getDouble("h");
      __h_canBeChanged__ = true;
    }
    if("s".equals(_name)) {
      _model.s = getDouble("s");
      __s_canBeChanged__ = true;
    }
    if("x1".equals(_name)) {
      // The view value is cast to double[][], so a value of another type throws
      // ClassCastException. Entries are written into the model's existing rows instead of
      // replacing the reference, so the model keeps its own array object.
      double[][] _value = (double[][]) getValue("x1").getObject();
      // The row count is clamped to the smaller array. Example: a 4 by 10 view array into a 3 by 8
      // model array copies rows 0 to 2 and columns 0 to 7 of each, and drops the fourth row and
      // columns 8 and 9.
      int i_max = _value.length;
      if(i_max > _model.x1.length)
        i_max = _model.x1.length;
      for(int i = 0; i < i_max; i++) {
        // Columns are clamped per row, so ragged rows on either side are handled; model cells
        // beyond what the view supplies keep their earlier values.
        int j_max = _value[i].length;
        if(j_max > _model.x1[i].length)
          j_max = _model.x1[i].length;
        for(int j = 0; j < j_max; j++)
        _model.x1[i][j] = _value[i][j];
      }
      __x1_canBeChanged__ = true;
    }
    if("y1".equals(_name)) {
      // Same clamped row-by-row copy as x1, applied to y1.
      double[][] _value = (double[][]) getValue("y1").getObject();
      int i_max = _value.length;
      // With a view array of 2 rows and a model y1 of 5 rows, i_max is 2, so rows 0 and 1 are
      // overwritten and rows 2 to 4 keep their old values.
      if(i_max > _model.y1.length)
        i_max = _model.y1.length;
      for(int i = 0; i < i_max; i++) {
        int j_max = _value[i].length;
        if(j_max > _model.y1[i].length)
          j_max = _model.y1[i].length;
        for(int j = 0; j < j_max; j++)
        _model.y1[i][j] = _value[i][j];
      }
      __y1_canBeChanged__ = true;
    }
    if("x2".equals(_name)) {
      double[][] _value = (double[][]) getValue("x2").getObject();
      int i_max = _value.length;
      if(i_max > _model.x2.length)
        i_max = _model.x2.length;
      for(int i = 0; i < i_max; i++) {
        int j_max = _value[i].length;
        // If a view row of x2 holds 12 entries against a model row of 10, j_max becomes 10 and
        // entries 10 and 11 are ignored.
        if(j_max > _model.x2[i].length)
          j_max = _model.x2[i].length;
        for(int j = 0; j < j_max; j++)
        _model.x2[i][j] = _value[i][j];
      }
      __x2_canBeChanged__ = true;
    }
    if("y2".equals(_name)) {
      double[][] _value = (double[][]) getValue("y2").getObject();
      // An empty view array for y2 gives i_max 0, so nothing is copied, yet the flag below is
      // still set back to true.
      int i_max = _value.length;
      if(i_max > _model.y2.length)
        i_max = _model.y2.length;
      for(int i = 0; i < i_max; i++) {
        int j_max = _value[i].length;
        if(j_max > _model.y2[i].length)
          j_max = _model.y2[i].length;
        for(int j = 0; j < j_max; j++)
        _model.y2[i][j] = _value[i][j];
      }
      __y2_canBeChanged__ = true;
    }
    if("x".equals(_name)) {
      // One-dimensional arrays use a single clamped loop. With a view array of 5 values and a
      // model x of 3, only indices 0 to 2 are written; with a view array of 2, x[2] keeps its old
      // value.
      double[] _value = (double[]) getValue("x").getObject();
      int i_max = _value.length;
      if(i_max > _model.x.length)
        i_max = _model.x.length;
      for(int i = 0; i < i_max; i++)
        _model.x[i] = _value[i];
      __x_canBeChanged__ = true;
    }
    if("y".equals(_name)) {
      // y is the array drawn by the Function trace; it gets the same clamping as x.
      double[] _value = (double[]) getValue("y").getObject();
      int i_max = _value.length;
      if(i_max > _model.y.length)
        i_max = _model.y.length;
      for(int i = 0; i < i_max; i++)
        _model.y[i] = _value[i];
      __y_canBeChanged__ = true;
    }
    if("a1".equals(_name)) {
      // a1 is copied element by element like x, and the same pattern repeats for a2 to a9.
      double[] _value = (double[]) getValue("a1").getObject();
      int i_max = _value.length;
      if(i_max > _model.a1.length)
        i_max = _model.a1.length;
      for(int i = 0; i < i_max; i++)
        _model.a1[i] = _value[i];
      __a1_canBeChanged__ = true;
    }
    if("a2".equals(_name)) {
      double[] _value = (double[]) getValue("a2").getObject();
      int i_max = _value.length;
      if(i_max > _model.a2.length)
        i_max = _model.a2.length;
      for(int i = 0; i < i_max; i++)
        _model.a2[i] = _value[i];
      __a2_canBeChanged__ = true;
    }
    if("a3".equals(_name)) {
      double[] _value = (double[]) getValue("a3").getObject();
      int i_max = _value.length;
      if(i_max > _model.a3.length)
        i_max = _model.a3.length;
      for(int i = 0; i < i_max; i++)
        _model.a3[i] = _value[i];
      __a3_canBeChanged__ = true;
    }
    if("a4".equals(_name)) {
      double[] _value = (double[]) getValue("a4").getObject();
      int i_max = _value.length;
      if(i_max > _model.a4.length)
        i_max = _model.a4.length;
      for(int i = 0; i < i_max; i++)
        _model.a4[i] = _value[i];
      __a4_canBeChanged__ = true;
    }
    if("a5".equals(_name)) {
      double[] _value = (double[]) getValue("a5").getObject();
      int i_max = _value.length;
      if(i_max > _model.a5.length)
        i_max = _model.a5.length;
      for(int i = 0; i < i_max; i++)
        _model.a5[i] = _value[i];
      __a5_canBeChanged__ = true;
    }
    if("a6".equals(_name)) {
      double[] _value = (double[]) getValue("a6").getObject();
      int i_max = _value.length;
      if(i_max > _model.a6.length)
        i_max = _model.a6.length;
      for(int i = 0; i < i_max; i++)
        _model.a6[i] = _value[i];
      __a6_canBeChanged__ = true;
    }
    if("a7".equals(_name)) {
      double[] _value = (double[]) getValue("a7").getObject();
      int i_max = _value.length;
      if(i_max > _model.a7.length)
        i_max = _model.a7.length;
      for(int i = 0; i < i_max; i++)
        _model.a7[i] = _value[i];
      __a7_canBeChanged__ = true;
    }
    if("a8".equals(_name)) {
      double[] _value = (double[]) getValue("a8").getObject();
      int i_max = _value.length;
      if(i_max > _model.a8.length)
        i_max = _model.a8.length;
      for(int i = 0; i < i_max; i++)
        _model.a8[i] = _value[i];
      __a8_canBeChanged__ = true;
    }
    if("a9".equals(_name)) {
      double[] _value = (double[]) getValue("a9").getObject();
      int i_max = _value.length;
      if(i_max > _model.a9.length)
        i_max = _model.a9.length;
      for(int i = 0; i < i_max; i++)
        _model.a9[i] = _value[i];
      __a9_canBeChanged__ = true;
    }
    if("x0".equals(_name)) {
      // x0 is a single double read with getDouble; the elements bound to this name are the
      // ellipse's x position and the red x0 number field.
      _model.x0 = getDouble("x0");
      __x0_canBeChanged__ = true;
    }
    if("y0".equals(_name)) {
      _model.y0 = getDouble("y0");
      __y0_canBeChanged__ = true;
    }
    if("x10".equals(_name)) {
      // x10 is an array, unlike x0 just above, so it takes the clamped copy loop rather than
      // getDouble.
      double[] _value = (double[]) getValue("x10").getObject();
      int i_max = _value.length;
      if(i_max > _model.x10.length)
        i_max = _model.x10.length;
      for(int i = 0; i < i_max; i++)
        _model.x10[i] = _value[i];
      __x10_canBeChanged__ = true;
    }
    if("y10".equals(_name)) {
      double[] _value = (double[]) getValue("y10").getObject();
      int i_max = _value.length;
      if(i_max > _model.y10.length)
        i_max = _model.y10.length;
      for(int i = 0; i < i_max; i++)
        _model.y10[i] = _value[i];
      __y10_canBeChanged__ = true;
    }
    if("x20".equals(_name)) {
      double[] _value = (double[]) getValue("x20").getObject();
      int i_max = _value.length;
      if(i_max > _model.x20.length)
        i_max = _model.x20.length;
      for(int i = 0; i < i_max; i++)
        _model.x20[i] = _value[i];
      __x20_canBeChanged__ = true;
    }
    if("y20".equals(_name)) {
      // y20 follows the same clamp; if the view object were null rather than an array, reading
      // _value.length would throw NullPointerException before any copy.
      double[] _value = (double[]) getValue("y20").getObject();
      int i_max = _value.length;
      if(i_max > _model.y20.length)
        i_max = _model.y20.length;
      for(int i = 0; i < i_max; i++)
        _model.y20[i] = _value[i];
      __y20_canBeChanged__ = true;
    }
    if("a10".equals(_name)) {
      // a10 to a90 are scalars, each read as one value with getDouble.
      _model.a10 = getDouble("a10");
      __a10_canBeChanged__ = true;
    }
    if("a20".equals(_name)) {
      _model.a20 = getDouble("a20");
      __a20_canBeChanged__ = true;
    }
    if("a30".equals(_name)) {
      _model.a30 = getDouble("a30");
      __a30_canBeChanged__ = true;
    }
    if("a40".equals(_name)) {
      _model.a40 = getDouble("a40");
      __a40_canBeChanged__ = true;
    }
    if("a50".equals(_name)) {
      _model.a50 = getDouble("a50");
      __a50_canBeChanged__ = true;
    }
    if("a60".equals(_name)) {
      _model.a60 = getDouble("a60");
      __a60_canBeChanged__ = true;
    }
    if("a70".equals(_name)) {
      _model.a70 = getDouble("a70");
      __a70_canBeChanged__ = true;
    }
    if("a80".equals(_name)) {
      _model.a80 = getDouble("a80");
      __a80_canBeChanged__ = true;
    }
    if("a90".equals(_name)) {
      _model.a90 = getDouble("a90");
      __a90_canBeChanged__ = true;
    }
    if("_0".equals(_name)) {
      // The ten _k flags are read with getBoolean; the visible property of trace _k_ is bound to
      // this same name.
      _model._0 = getBoolean("_0");
      ___0_canBeChanged__ = true;
    }
    if("_1".equals(_name)) {
      _model._1 = getBoolean("_1");
      ___1_canBeChanged__ = true;
    }
    if("_2".equals(_name)) {
      _model._2 = getBoolean("_2");
      ___2_canBeChanged__ = true;
    }
    if("_3".equals(_name)) {
      _model._3 = getBoolean("_3");
      ___3_canBeChanged__ = true;
    }
    if("_4".equals(_name)) {
      _model._4 = getBoolean("_4");
      ___4_canBeChanged__ = true;
    }
    if("_5".equals(_name)) {
      _model._5 = getBoolean("_5");
      ___5_canBeChanged__ = true;
    }
    if("_6".equals(_name)) {
      _model._6 = getBoolean("_6");
      ___6_canBeChanged__ = true;
    }
    if("_7".equals(_name)) {
      _model._7 = getBoolean("_7");
      ___7_canBeChanged__ = true;
    }
    if("_8".equals(_name)) {
      _model._8 = getBoolean("_8");
      ___8_canBeChanged__ = true;
    }
    if("_9".equals(_name)) {
      _model._9 = getBoolean("_9");
      ___9_canBeChanged__ = true;
    }
    if("all".equals(_name)) {
      // all is a boolean taken from the checkbox bound to it.
      _model.all = getBoolean("all");
      __all_canBeChanged__ = true;
    }
    if("A".equals(_name)) {
      _model.A = getInt("A");
      __A_canBeChanged__ = true;
    }
    if("B".equals(_name)) {
      _model.B = getBoolean("B");
      __B_canBeChanged__ = true;
    }
    if("C".equals(_name)) {
      _model.C = getBoolean("C");
      __C_canBeChanged__ = true;
    }
    if("D".equals(_name)) {
      _model.D = getBoolean("D");
      __D_canBeChanged__ = true;
    }
    if("E".equals(_name)) {
      _model.E = getBoolean("E");
      __E_canBeChanged__ = true;
    }
    if("F".equals(_name)) {
      _model.F = getBoolean("F");
      __F_canBeChanged__ = true;
    }
    if("G".equals(_name)) {
      _model.G = getBoolean("G");
      __G_canBeChanged__ = true;
    }
    if("H".equals(_name)) {
      _model.H = getBoolean("H");
      __H_canBeChanged__ = true;
    }
    if("I".equals(_name)) {
      _model.I = getBoolean("I");
      __I_canBeChanged__ = true;
    }
    if("T0".equals(_name)) {
      // T0 gets the clamped one-dimensional copy; its entries are the y values of trace _0_.
      double[] _value = (double[]) getValue("T0").getObject();
      int i_max = _value.length;
      if(i_max > _model.T0.length)
        i_max = _model.T0.length;
      for(int i = 0; i < i_max; i++)
        _model.T0[i] = _value[i];
      __T0_canBeChanged__ = true;
    }
    if("T1".equals(_name)) {
      double[] _value = (double[]) getValue("T1").getObject();
      int i_max = _value.length;
      if(i_max > _model.T1.length)
        i_max = _model.T1.length;
      for(int i = 0; i < i_max; i++)
        _model.T1[i] = _value[i];
      __T1_canBeChanged__ = true;
    }
    if("T2".equals(_name)) {
      double[] _value = (double[]) getValue("T2").getObject();
      int i_max = _value.length;
      if(i_max > _model.T2.length)
        i_max = _model.T2.length;
      for(int i = 0; i < i_max; i++)
        _model.T2[i] = _value[i];
      __T2_canBeChanged__ = true;
    }
    if("T3".equals(_name)) {
      double[] _value = (double[]) getValue("T3").getObject();
      int i_max = _value.length;
      if(i_max > _model.T3.length)
        i_max = _model.T3.length;
      for(int i = 0; i < i_max; i++)
        _model.T3[i] = _value[i];
      __T3_canBeChanged__ = true;
    }
    if("T4".equals(_name)) {
      double[] _value = (double[]) getValue("T4").getObject();
      int i_max = _value.length;
      if(i_max > _model.T4.length)
        i_max = _model.T4.length;
      for(int i = 0; i < i_max; i++)
        _model.T4[i] = _value[i];
      __T4_canBeChanged__ = true;
    }
    if("T5".equals(_name)) {
      double[] _value = (double[]) getValue("T5").getObject();
      int i_max = _value.length;
      if(i_max > _model.T5.length)
        i_max = _model.T5.length;
      for(int i = 0; i < i_max; i++)
        _model.T5[i] = _value[i];
      __T5_canBeChanged__ = true;
    }
    if("T6".equals(_name)) {
      double[] _value = (double[]) getValue("T6").getObject();
      int i_max = _value.length;
      if(i_max > _model.T6.length)
        i_max = _model.T6.length;
      for(int i = 0; i < i_max; i++)
        _model.T6[i] = _value[i];
      __T6_canBeChanged__ = true;
    }
    if("T7".equals(_name)) {
      double[] _value = (double[]) getValue("T7").getObject();
      int i_max = _value.length;
      if(i_max > _model.T7.length)
        i_max = _model.T7.length;
      for(int i = 0; i < i_max; i++)
        _model.T7[i] = _value[i];
      __T7_canBeChanged__ = true;
    }
    if("T8".equals(_name)) {
      double[] _value = (double[]) getValue("T8").getObject();
      int i_max = _value.length;
      if(i_max > _model.T8.length)
        i_max = _model.T8.length;
      for(int i = 0; i < i_max; i++)
        _model.T8[i] = _value[i];
      __T8_canBeChanged__ = true;
    }
    if("T9".equals(_name)) {
      // T9 is the last name tested; no branch returns early, so the method ends here whether or
      // not a branch ran.
      double[] _value = (double[]) getValue("T9").getObject();
      int i_max = _value.length;
      if(i_max > _model.T9.length)
        i_max = _model.T9.length;
      for(int i = 0; i < i_max; i++)
        _model.T9[i] = _value[i];
      __T9_canBeChanged__ = true;
    }
  }

  /**
   * Sends the simulation's playing and paused state first, without any condition, then each model
   * variable whose flag is true. A blocked variable is skipped, so the view keeps the value it
   * shows until read of that name or reset lifts the block.
   */
  public void propagateValues() { // update the view
    // _isPlaying and _isPaused have no flag, no listener and no branch in read, so they only flow
    // from the simulation to the view.
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused", _simulation.isPaused());
    // n goes out as an int; the setValue overload is picked by the type of the model field.
    if(__n_canBeChanged__)
      setValue("n",_model.n);
    if(__m_canBeChanged__)
      setValue("m",_model.m);
    // range, xmin, ymin and ymax pushed here reach the plot's axis limits through the bindings set
    // in createControl.
    if(__range_canBeChanged__)
      setValue("range",_model.range);
    if(__xmin_canBeChanged__)
      setValue("xmin",_model.xmin);
    if(__ymin_canBeChanged__)
      setValue("ymin",_model.ymin);
    if(__ymax_canBeChanged__)
      setValue("ymax",_model.ymax);
    if(__step_canBeChanged__)
      setValue("step",_model.step);
    if(__h_canBeChanged__)
      setValue("h",_model.h);
    if(__s_canBeChanged__)
      setValue("s",_model.s);
    // Arrays are handed over as the model's own array objects, the same objects read later copies
    // into.
    if(__x1_canBeChanged__)
      setValue("x1",_model.x1);
    if(__y1_canBeChanged__)
      setValue("y1",_model.y1);
    if(__x2_canBeChanged__)
      setValue("x2",_model.x2);
    if(__y2_canBeChanged__)
      setValue("y2",_model.y2);
    // x and y together feed the Function trace, and x also feeds every other trace.
    if(__x_canBeChanged__)
      setValue("x",_model.x);
    if(__y_canBeChanged__)
      setValue("y",_model.y);
    // a1 to a9 go out as whole arrays, each gated by its own flag.
    if(__a1_canBeChanged__)
      setValue("a1",_model.a1);
    if(__a2_canBeChanged__)
      setValue("a2",_model.a2);
    if(__a3_canBeChanged__)
      setValue("a3",_model.a3);
    if(__a4_canBeChanged__)
      setValue("a4",_model.a4);
    if(__a5_canBeChanged__)
      setValue("a5",_model.a5);
    if(__a6_canBeChanged__)
      setValue("a6",_model.a6);
    if(__a7_canBeChanged__)
      setValue("a7",_model.a7);
    if(__a8_canBeChanged__)
      setValue("a8",_model.a8);
    if(__a9_canBeChanged__)
      setValue("a9",_model.a9);
    // x0 and y0 pushed here reach both the ellipse position and the two red number fields, since
    // all are bound to these names.
    if(__x0_canBeChanged__)
      setValue("x0",_model.x0);
    if(__y0_canBeChanged__)
      setValue("y0",_model.y0);
    if(__x10_canBeChanged__)
      setValue("x10",_model.x10);
    if(__y10_canBeChanged__)
      setValue("y10",_model.y10);
    if(__x20_canBeChanged__)
      setValue("x20",_model.x20);
    if(__y20_canBeChanged__)
      setValue("y20",_model.y20);
    // a10 to a90 go out as single doubles.
    if(__a10_canBeChanged__)
      setValue("a10",_model.a10);
    if(__a20_canBeChanged__)
      setValue("a20",_model.a20);
    if(__a30_canBeChanged__)
      setValue("a30",_model.a30);
    if(__a40_canBeChanged__)
      setValue("a40",_model.a40);
    if(__a50_canBeChanged__)
      setValue("a50",_model.a50);
    if(__a60_canBeChanged__)
      setValue("a60",_model.a60);
    if(__a70_canBeChanged__)
      setValue("a70",_model.a70);
    if(__a80_canBeChanged__)
      setValue("a80",_model.a80);
    if(__a90_canBeChanged__)
      setValue("a90",_model.a90);
    // The _k values drive both the index radio buttons and trace visibility, because both elements
    // are bound to the same name.
    if(___0_canBeChanged__)
      setValue("_0",_model._0);
    if(___1_canBeChanged__)
      setValue("_1",_model._1);
    if(___2_canBeChanged__)
      setValue("_2",_model._2);
    if(___3_canBeChanged__)
      setValue("_3",_model._3);
    if(___4_canBeChanged__)
      setValue("_4",_model._4);
    if(___5_canBeChanged__)
      setValue("_5",_model._5);
    if(___6_canBeChanged__)
      setValue("_6",_model._6);
    if(___7_canBeChanged__)
      setValue("_7",_model._7);
    if(___8_canBeChanged__)
      setValue("_8",_model._8);
    if(___9_canBeChanged__)
      setValue("_9",_model._9);
    // all goes to the checkbox of the same name.
    if(__all_canBeChanged__)
      setValue("all",_model.all);
    if(__A_canBeChanged__)
      setValue("A",_model.A);
    if(__B_canBeChanged__)
      setValue("B",_model.B);
    if(__C_canBeChanged__)
      setValue("C",_model.C);
    if(__D_canBeChanged__)
      setValue("D",_model.D);
    if(__E_canBeChanged__)
      setValue("E",_model.E);
    if(__F_canBeChanged__)
      setValue("F",_model.F);
    if(__G_canBeChanged__)
      setValue("G",_model.G);
    if(__H_canBeChanged__)
      setValue("H",_model.H);
    if(__I_canBeChanged__)
      setValue("I",_model.I);
    // T0 to T9 are pushed last; traces _0_ to _9_ take their y values from these arrays.
    if(__T0_canBeChanged__)
      setValue("T0",_model.T0);
    if(__T1_canBeChanged__)
      setValue("T1",_model.T1);
    if(__T2_canBeChanged__)
      setValue("T2",_model.T2);
    if(__T3_canBeChanged__)
      setValue("T3",_model.T3);
    if(__T4_canBeChanged__)
      setValue("T4",_model.T4);
    if(__T5_canBeChanged__)
      setValue("T5",_model.T5);
    if(__T6_canBeChanged__)
      setValue("T6",_model.T6);
    if(__T7_canBeChanged__)
      setValue("T7",_model.T7);
    if(__T8_canBeChanged__)
      setValue("T8",_model.T8);
    if(__T9_canBeChanged__)
      setValue("T9",_model.T9);
  }

  // --------------------------------------------
  // Internal methods
  // ---------------------------------------------

  private boolean __n_canBeChanged__ = true, __m_canBeChanged__ = true,
      __range_canBeChanged__ = true, __xmin_canBeChanged__ = true,
      __ymin_canBeChanged__ = true, __ymax_canBeChanged__ = true,
      __step_canBeChanged__ = true, __h_canBeChanged__ = true,
      __s_canBeChanged__ = true, __x1_canBeChanged__ = true,
      __y1_canBeChanged__ = true, __x2_canBeChanged__ = true,
      __y2_canBeChanged__ = true, __x_canBeChanged__ = true,
      __y_canBeChanged__ = true, __a1_canBeChanged__ = true,
      __a2_canBeChanged__ = true, __a3_canBeChanged__ = true,
      __a4_canBeChanged__ = true, __a5_canBeChanged__ = true,
      __a6_canBeChanged__ = true, __a7_canBeChanged__ = true,
      __a8_canBeChanged__ = true, __a9_canBeChanged__ = true,
      __x0_canBeChanged__ = true, __y0_canBeChanged__ = true,
      __x10_canBeChanged__ = true, __y10_canBeChanged__ = true,
      __x20_canBeChanged__ = true, __y20_canBeChanged__ = true,
      __a10_canBeChanged__ = true, __a20_canBeChanged__ = true,
      __a30_canBeChanged__ = true, __a40_canBeChanged__ = true,
      __a50_canBeChanged__ = true, __a60_canBeChanged__ = true,
      __a70_canBeChanged__ = true, __a80_canBeChanged__ = true,
      __a90_canBeChanged__ = true, ___0_canBeChanged__ = true,
      ___1_canBeChanged__ = true, ___2_canBeChanged__ = true,
      ___3_canBeChanged__ = true, ___4_canBeChanged__ = true,
      ___5_canBeChanged__ = true, ___6_canBeChanged__ = true,
      ___7_canBeChanged__ = true, ___8_canBeChanged__ = true,
      ___9_canBeChanged__ = true, __all_canBeChanged__ = true,
      __A_canBeChanged__ = true, __B_canBeChanged__ = true,
      __C_canBeChanged__ = true, __D_canBeChanged__ = true,
      __E_canBeChanged__ = true, __F_canBeChanged__ = true,
      __G_canBeChanged__ = true, __H_canBeChanged__ = true,
      __I_canBeChanged__ = true, __T0_canBeChanged__ = true,
      __T1_canBeChanged__ = true, __T2_canBeChanged__ = true,
      __T3_canBeChanged__ = true, __T4_canBeChanged__ = true,
      __T5_canBeChanged__ = true, __T6_canBeChanged__ = true,
      __T7_canBeChanged__ = true, __T8_canBeChanged__ = true,
      __T9_canBeChanged__ = true;

  /**
   * Clears one flag so propagateValues stops pushing that variable; only read with the same name
   * or reset sets it true again. An unknown or null name blocks nothing, and blocking twice has
   * the same effect as blocking once.
   */
  public void blockVariable(final String _var) {  // Call this method to block changes coming from the model variables
    // Flag names follow one pattern: two underscores, the variable name, then _canBeChanged
    // followed by two underscores.
    if("n".equals(_var))
      __n_canBeChanged__ = false;
    if("m".equals(_var))
      __m_canBeChanged__ = false;
    if("range".equals(_var))
      __range_canBeChanged__ = false;
    if("xmin".equals(_var))
      __xmin_canBeChanged__ = false;
    if("ymin".equals(_var))
      __ymin_canBeChanged__ = false;
    if("ymax".equals(_var))
      __ymax_canBeChanged__ = false;
    if("step".equals(_var))
      __step_canBeChanged__ = false;
    if("h".equals(_var))
      __h_canBeChanged__ = false;
    if("s".equals(_var))
      __s_canBeChanged__ = false;
    // Blocking x1 stops the whole array from being pushed; a block cannot apply to single entries.
    if("x1".equals(_var))
      __x1_canBeChanged__ = false;
    if("y1".equals(_var))
      __y1_canBeChanged__ = false;
    if("x2".equals(_var))
      __x2_canBeChanged__ = false;
    if("y2".equals(_var))
      __y2_canBeChanged__ = false;
    // Blocking x affects what the view receives for the shared x coordinates, but not y or the T
    // arrays.
    if("x".equals(_var))
      __x_canBeChanged__ = false;
    if("y".equals(_var))
      __y_canBeChanged__ = false;
    if("a1".equals(_var))
      __a1_canBeChanged__ = false;
    if("a2".equals(_var))
      __a2_canBeChanged__ = false;
    if("a3".equals(_var))
      __a3_canBeChanged__ = false;
    if("a4".equals(_var))
      __a4_canBeChanged__ = false;
    if("a5".equals(_var))
      __a5_canBeChanged__ = false;
    if("a6".equals(_var))
      __a6_canBeChanged__ = false;
    if("a7".equals(_var))
      __a7_canBeChanged__ = false;
    if("a8".equals(_var))
      __a8_canBeChanged__ = false;
    if("a9".equals(_var))
      __a9_canBeChanged__ = false;
    if("x0".equals(_var))
      __x0_canBeChanged__ = false;
    if("y0".equals(_var))
      __y0_canBeChanged__ = false;
    if("x10".equals(_var))
      __x10_canBeChanged__ = false;
    if("y10".equals(_var))
      __y10_canBeChanged__ = false;
    if("x20".equals(_var))
      __x20_canBeChanged__ = false;
    if("y20".equals(_var))
      __y20_canBeChanged__ = false;
    // a10 to a90 each have their own flag, separate from the array flags of a1 to a9.
    if("a10".equals(_var))
      __a10_canBeChanged__ = false;
    if("a20".equals(_var))
      __a20_canBeChanged__ = false;
    if("a30".equals(_var))
      __a30_canBeChanged__ = false;
    if("a40".equals(_var))
      __a40_canBeChanged__ = false;
    if("a50".equals(_var))
      __a50_canBeChanged__ = false;
    if("a60".equals(_var))
      __a60_canBeChanged__ = false;
    if("a70".equals(_var))
      __a70_canBeChanged__ = false;
    if("a80".equals(_var))
      __a80_canBeChanged__ = false;
    if("a90".equals(_var))
      __a90_canBeChanged__ = false;
    // For names beginning with an underscore, the pattern gives three leading underscores, as in
    // ___0_canBeChanged__ for _0.
    if("_0".equals(_var))
      ___0_canBeChanged__ = false;
    if("_1".equals(_var))
      ___1_canBeChanged__ = false;
    if("_2".equals(_var))
      ___2_canBeChanged__ = false;
    if("_3".equals(_var))
      ___3_canBeChanged__ = false;
    if("_4".equals(_var))
      ___4_canBeChanged__ = false;
    if("_5".equals(_var))
      ___5_canBeChanged__ = false;
    if("_6".equals(_var))
      ___6_canBeChanged__ = false;
    if("_7".equals(_var))
      ___7_canBeChanged__ = false;
    if("_8".equals(_var))
      ___8_canBeChanged__ = false;
    if("_9".equals(_var))
      ___9_canBeChanged__ = false;
    // Blocking all leaves the _k flags untouched; each name is blocked on its own.
    if("all".equals(_var))
      __all_canBeChanged__ = false;
    if("A".equals(_var))
      __A_canBeChanged__ = false;
    if("B".equals(_var))
      __B_canBeChanged__ = false;
    if("C".equals(_var))
      __C_canBeChanged__ = false;
    if("D".equals(_var))
      __D_canBeChanged__ = false;
    if("E".equals(_var))
      __E_canBeChanged__ = false;
    if("F".equals(_var))
      __F_canBeChanged__ = false;
    if("G".equals(_var))
      __G_canBeChanged__ = false;
    if("H".equals(_var))
      __H_canBeChanged__ = false;
    if("I".equals(_var))
      __I_canBeChanged__ = false;
    // The T arrays are blocked one at a time like every other name.
    if("T0".equals(_var))
      __T0_canBeChanged__ = false;
    if("T1".equals(_var))
      __T1_canBeChanged__ = false;
    if("T2".equals(_var))
      __T2_canBeChanged__ = false;
    if("T3".equals(_var))
      __T3_canBeChanged__ = false;
    if("T4".equals(_var))
      __T4_canBeChanged__ = false;
    if("T5".equals(_var))
      __T5_canBeChanged__ = false;
    if("T6".equals(_var))
      __T6_canBeChanged__ = false;
    if("T7".equals(_var))
      __T7_canBeChanged__ = false;
    if("T8".equals(_var))
      __T8_canBeChanged__ = false;
    // T9 is the last name; every test runs on each call because none returns early.
    if("T9".equals(_var))
      __T9_canBeChanged__ = false;
  }

  // --------------------------------------------
  // Methods to create and reset the view
  // ---------------------------------------------

  public java.awt.Component plottingFrame; 
  /**
   * The element fields hold the objects created in createControl, cast from each element's
   * getObject. Like any Java object field they are null until createControl has run on the event
   * dispatch thread.
   */
  public org.opensourcephysics.drawing2d.PlottingPanel2D plottingPanel; 
  /**
   * Function draws the pairs (x[i], y[i]) as a connected blue line with stroke 3, holding at most
   * 999 points, with repeated points suppressed by norepeat.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace Function; 
  /**
   * _0_ to _9_ each draw (x[i], Tk[i]) for k from 0 to 9 and are visible only while _k is true;
   * _0_ alone uses stroke 1, the other nine use stroke 2.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace _0_; 
  public org.opensourcephysics.displayejs.InteractiveTrace _1_; 
  public org.opensourcephysics.displayejs.InteractiveTrace _2_; 
  public org.opensourcephysics.displayejs.InteractiveTrace _3_; 
  public org.opensourcephysics.displayejs.InteractiveTrace _4_; 
  public org.opensourcephysics.displayejs.InteractiveTrace _5_; 
  public org.opensourcephysics.displayejs.InteractiveTrace _6_; 
  public org.opensourcephysics.displayejs.InteractiveTrace _7_; 
  public org.opensourcephysics.displayejs.InteractiveTrace _8_; 
  public org.opensourcephysics.displayejs.InteractiveTrace _9_; 
  /**
   * Zero draws a constant y of 0 against x in black at stroke 0.1, giving a thin horizontal line
   * at y = 0 across the plotted x values.
   */
  public org.opensourcephysics.displayejs.InteractiveTrace Zero; 
  /**
   * shape is an ellipse placed at (x0, y0), filled red with a blue outline. Its size comes from
   * the model's _method_for_shape_sizeX and _method_for_shape_sizeY; its position can be dragged,
   * and dragging calls _method_for_shape_dragAction.
   */
  public org.opensourcephysics.drawing2d.ElementShape shape; 
  /**
   * functionSelection is a vertical box panel on the west side of the frame, with default size 190
   * by 533. It holds the base function choice, the reset button, the x0 and y0 fields and the nine
   * factor fields.
   */
  public javax.swing.JPanel functionSelection; 
  public javax.swing.JLabel Name; 
  public javax.swing.JRadioButton E; 
  public javax.swing.JRadioButton B; 
  public javax.swing.JRadioButton H; 
  /**
   * C alone also sets a selectedimage property, from the translated default Sine(x*x).
   */
  public javax.swing.JRadioButton C; 
  public javax.swing.JRadioButton F; 
  public javax.swing.JRadioButton G; 
  public javax.swing.JRadioButton D; 
  public javax.swing.JRadioButton I; 
  /**
   * Reset, labelled reset dot (xo, yo), calls _model._method_for_Reset_action when pressed.
   */
  public javax.swing.JButton Reset; 
  /**
   * x0 and y0 here are red, bold, monospaced number fields bound to the model doubles of the same
   * names, a separate thing from those model fields. Their formats show four decimals after a
   * fixed xo = or yo = prefix.
   */
  public javax.swing.JTextField x0; 
  public javax.swing.JTextField y0; 
  public javax.swing.JLabel factors; 
  /**
   * field2 to field10 are number fields bound to whatever the model's _method_for_fieldK_variable
   * returns. Their formats are labelled f1 to f9, so fieldK shows fK minus one: field2 shows f1
   * and field10 shows f9.
   */
  public javax.swing.JTextField field2; 
  public javax.swing.JTextField field3; 
  public javax.swing.JTextField field4; 
  public javax.swing.JTextField field5; 
  public javax.swing.JTextField field6; 
  public javax.swing.JTextField field7; 
  public javax.swing.JTextField field8; 
  public javax.swing.JTextField field9; 
  public javax.swing.JTextField field10; 
  /**
   * Selection is a centred flow-layout row across the north of the frame, holding the label, the
   * ten index buttons and the all checkbox.
   */
  public javax.swing.JPanel Selection; 
  public javax.swing.JLabel label; 
  /**
   * _0 to _9 are radio buttons bound to the booleans of the same names, with the index digit as
   * text. Their foreground matches their trace's colour for most indices, for example _1 and _1_
   * are both red. At creation _0 and _5 start selected and _4 is explicitly not selected.
   */
  public javax.swing.JRadioButton _0; 
  public javax.swing.JRadioButton _1; 
  public javax.swing.JRadioButton _2; 
  public javax.swing.JRadioButton _3; 
  public javax.swing.JRadioButton _4; 
  public javax.swing.JRadioButton _5; 
  public javax.swing.JRadioButton _6; 
  public javax.swing.JRadioButton _7; 
  public javax.swing.JRadioButton _8; 
  public javax.swing.JRadioButton _9; 
  /**
   * all is a checkbox, not a radio button, bound to the model boolean all, with an action calling
   * _model._method_for_all_action.
   */
  public javax.swing.JCheckBox all; 
  
  /**
   * Builds every element with each parent ahead of its children. addElement registers a control
   * under a name, and each setProperty either sets a constant or binds a property to a variable
   * name such as xmin or T3. getObject returns the object stored in the matching field. Values in
   * percent signs bind a property to a _model method call. Translated texts pass a key plus a
   * quoted default to _simulation.translateString.
   */
  private void createControl() {
    // str carries the quoted default text of the frame and panel titles on their way into
    // translateString.
    String str;
    // _TOP_SECRET_
    addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // plottingFrame
    str="\"Taylor expansion\"";
    // plottingFrame is the main window: exit is true, and onExit calls _model._onExit. Its border
    // layout places the plot, the west panel and the north row at center, west and north, and its
    // default size is 787 by 549.
    plottingFrame=(java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"plottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.plottingFrame.title",str)).setProperty("layout","border").setProperty("visible","true").setProperty("location","-1,1").setProperty("size",_simulation.translateString("View.plottingFrame.size","\"787,549\"")).getObject(); //$NON-NLS-1$
    // plottingFrame.plottingPanel
    str="\"Taylor series ( n = 0 : constant  value y0)\"";
    // plottingPanel fills the frame's center with fixed axes, x from xmin to range and y from ymin
    // to ymax, because autoscaling is off in both directions; the limits follow those model values
    // through the bindings.
    plottingPanel=(org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"plottingPanel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plottingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","xmin").setProperty("maximumX","range").setProperty("minimumY","ymin").setProperty("maximumY","ymax").setProperty("title",_simulation.translateString("View.plottingPanel.title",str)).setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y(n)\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel.Function
    Function=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"Function").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","y").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","3").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._0_
    _0_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_0_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T0").setProperty("visible","_0").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","1").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._1_
    _1_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_1_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T1").setProperty("visible","_1").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._2_
    _2_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_2_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T2").setProperty("visible","_2").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._3_
    _3_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_3_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T3").setProperty("visible","_3").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","GREEN").setProperty("stroke","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._4_
    _4_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_4_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T4").setProperty("visible","_4").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","CYAN").setProperty("stroke","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._5_
    _5_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_5_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T5").setProperty("visible","_5").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","PINK").setProperty("stroke","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._6_
    _6_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_6_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T6").setProperty("visible","_6").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","192,128,192").setProperty("stroke","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._7_
    _7_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_7_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T7").setProperty("visible","_7").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","LIGHTGRAY").setProperty("stroke","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._8_
    _8_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_8_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T8").setProperty("visible","_8").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","DARKGRAY").setProperty("stroke","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._9_
    _9_=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"_9_").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","T9").setProperty("visible","_9").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLACK").setProperty("stroke","2").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel.Zero
    Zero=(org.opensourcephysics.displayejs.InteractiveTrace) addElement(new org.colos.ejs.library.control.displayejs.ControlTrace(),"Zero").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x").setProperty("y","0").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLACK").setProperty("stroke","0.1").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel.shape
    shape=(org.opensourcephysics.drawing2d.ElementShape) addElement(new org.colos.ejs.library.control.drawing2d.ControlShape2D(),"shape").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","plottingPanel").setProperty("x","x0").setProperty("y","y0").setProperty("sizeX","%_model._method_for_shape_sizeX()%").setProperty("sizeY","%_model._method_for_shape_sizeY()%").setProperty("enabledPosition","true").setProperty("dragAction","_model._method_for_shape_dragAction()").setProperty("style","ELLIPSE").setProperty("lineColor","BLUE").setProperty("fillColor","RED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection
    functionSelection=(javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"functionSelection").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","plottingFrame").setProperty("layout","VBOX").setProperty("size",_simulation.translateString("View.functionSelection.size","\"190,533\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.Name
    Name=(javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Name").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("text",_simulation.translateString("View.Name.text","\"base function     \"")).setProperty("foreground","RED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.E
    E=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"E").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","E").setProperty("text",_simulation.translateString("View.E.text","\"Gaussian\"")).setProperty("actionon","_model._method_for_E_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.B
    B=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"B").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","functionSelection").setProperty("variable","B").setProperty("text",_simulation.translateString("View.B.text","\"sin(x)\"")).setProperty("actionon","_model._method_for_B_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.H
    H=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"H").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","H").setProperty("text",_simulation.translateString("View.H.text","\"[sin(x)] square\"")).setProperty("actionon","_model._method_for_H_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.C
    C=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"C").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","functionSelection").setProperty("variable","C").setProperty("text",_simulation.translateString("View.C.text","\"sin(x*x)\"")).setProperty("selectedimage",_simulation.translateString("View.C.selectedimage","\"Sine(x*x)\"")).setProperty("actionon","_model._method_for_C_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.F
    F=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"F").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","F").setProperty("text",_simulation.translateString("View.F.text","\"(sin(x))/x\"")).setProperty("actionon","_model._method_for_F_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.G
    G=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"G").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","G").setProperty("text",_simulation.translateString("View.G.text","\"[(sin(x))/x] quadrat\"")).setProperty("actionon","_model._method_for_G_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.D
    D=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"D").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","D").setProperty("text",_simulation.translateString("View.D.text","\"power(x,7)\"")).setProperty("actionon","_model._method_for_D_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.I
    I=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"I").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","I").setProperty("text",_simulation.translateString("View.I.text","\"exp(x)\"")).setProperty("actionon","_model._method_for_I_actionon()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.Reset
    Reset=(javax.swing.JButton) addElement(new org.colos.ejs.library.control.swing.ControlButton(),"Reset").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("text",_simulation.translateString("View.Reset.text","\"reset dot (xo, yo)\"")).setProperty("action","_model._method_for_Reset_action()").setProperty("foreground","RED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.x0
    x0=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"x0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","x0").setProperty("format",_simulation.translateString("View.x0.format","\"     xo = 0.0000\"")).setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,13").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.y0
    y0=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"y0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","y0").setProperty("format",_simulation.translateString("View.y0.format","\"     yo = 0.0000\"")).setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,13").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.factors
    factors=(javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"factors").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("text",_simulation.translateString("View.factors.text","\" factors of sequence at  xo, yo \"")).setProperty("foreground","BLUE").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field2
    field2=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","%_model._method_for_field2_variable()%").setProperty("format",_simulation.translateString("View.field2.format","\"             f1 = 0.0000\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field3
    field3=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","%_model._method_for_field3_variable()%").setProperty("format",_simulation.translateString("View.field3.format","\"             f2 = 0.0000\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field4
    field4=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","%_model._method_for_field4_variable()%").setProperty("format",_simulation.translateString("View.field4.format","\"             f3 = 0.0000\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field5
    field5=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","%_model._method_for_field5_variable()%").setProperty("format",_simulation.translateString("View.field5.format","\"             f4 = 0.0000\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field6
    field6=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","%_model._method_for_field6_variable()%").setProperty("format",_simulation.translateString("View.field6.format","\"             f5 = 0.0000\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field7
    field7=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","%_model._method_for_field7_variable()%").setProperty("format",_simulation.translateString("View.field7.format","\"             f6 = 0.0000\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field8
    field8=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field8").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","%_model._method_for_field8_variable()%").setProperty("format",_simulation.translateString("View.field8.format","\"             f7 = 0.0000\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field9
    field9=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field9").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","%_model._method_for_field9_variable()%").setProperty("format",_simulation.translateString("View.field9.format","\"             f8 = 0.0000\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field10
    field10=(javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"field10").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","functionSelection").setProperty("variable","%_model._method_for_field10_variable()%").setProperty("format",_simulation.translateString("View.field10.format","\"             f9 = 0.0000\"")).getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection
    Selection=(javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Selection").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","plottingFrame").setProperty("layout","FLOW:center,0,0").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection.label
    label=(javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"label").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("text",_simulation.translateString("View.label.text","\"approximation index n \"")).setProperty("foreground","RED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._0
    _0=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_0").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_0").setProperty("selected","true").setProperty("text",_simulation.translateString("View._0.text","\"0\"")).setProperty("foreground","BLUE").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._1
    _1=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_1").setProperty("text",_simulation.translateString("View._1.text","\"1\"")).setProperty("foreground","RED").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._2
    _2=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_2").setProperty("text",_simulation.translateString("View._2.text","\"2\"")).setProperty("foreground","MAGENTA").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._3
    _3=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_3").setProperty("text",_simulation.translateString("View._3.text","\"3\"")).setProperty("foreground","GREEN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._4
    _4=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_4").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_4").setProperty("selected","false").setProperty("text",_simulation.translateString("View._4.text","\"4\"")).setProperty("foreground","CYAN").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._5
    _5=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_5").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_5").setProperty("selected","true").setProperty("text",_simulation.translateString("View._5.text","\"5\"")).setProperty("foreground","PINK").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._6
    _6=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_6").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_6").setProperty("text",_simulation.translateString("View._6.text","\"6\"")).setProperty("foreground","192,128,192").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._7
    _7=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_7").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_7").setProperty("text",_simulation.translateString("View._7.text","\"7\"")).setProperty("foreground","GRAY").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // The remaining elements are built in createControl50, called last so that _8, _9 and all join
    // the Selection row after _7.
    createControl50();
  }
  
  /**
   * Continues createControl with the last three children of the Selection panel, which already
   * exists when this runs.
   */
  private void createControl50() {
    // Selection._8
    _8=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_8").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_8").setProperty("text",_simulation.translateString("View._8.text","\"8\"")).setProperty("foreground","DARKGRAY").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._9
    _9=(javax.swing.JRadioButton) addElement(new org.colos.ejs.library.control.swing.ControlRadioButton(),"_9").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","_9").setProperty("text",_simulation.translateString("View._9.text","\"9\"")).setProperty("foreground","BLACK").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection.all
    all=(javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"all").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Selection").setProperty("variable","all").setProperty("text",_simulation.translateString("View.all.text","\"all\"")).setProperty("action","_model._method_for_all_action()").getObject(); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
  }
  
  /**
   * Re-applies the fixed properties of each element by name, such as colours, strokes, texts and
   * formats, but not the variable bindings from createControl. It selects _0 and _5 again and
   * deselects _4, then lifts every block, and calls the library reset last.
   */
  public void reset() {
    // str is reused for the quoted title defaults, as in createControl.
    String str;
    // plottingFrame
    str="\"Taylor expansion\"";
    // The frame is made visible again along with its retranslated title.
    getElement("plottingFrame").setProperty("title",_simulation.translateString("View.plottingFrame.title",str)).setProperty("visible","true"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel
    str="\"Taylor series ( n = 0 : constant  value y0)\"";
    // Only autoscaling and the titles are set again on the panel; the axis limits stay bound to
    // xmin, range, ymin and ymax.
    getElement("plottingPanel").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("title",_simulation.translateString("View.plottingPanel.title",str)).setProperty("titleX",_simulation.translateString("View.plottingPanel.titleX","\"x\"")).setProperty("titleY",_simulation.translateString("View.plottingPanel.titleY","\"y(n)\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel.Function
    getElement("Function").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","3"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._0_
    getElement("_0_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLUE").setProperty("stroke","1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._1_
    getElement("_1_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","RED").setProperty("stroke","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._2_
    getElement("_2_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","MAGENTA").setProperty("stroke","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._3_
    getElement("_3_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","GREEN").setProperty("stroke","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._4_
    getElement("_4_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","CYAN").setProperty("stroke","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._5_
    getElement("_5_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","PINK").setProperty("stroke","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._6_
    getElement("_6_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","192,128,192").setProperty("stroke","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._7_
    getElement("_7_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","LIGHTGRAY").setProperty("stroke","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._8_
    getElement("_8_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","DARKGRAY").setProperty("stroke","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel._9_
    getElement("_9_").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLACK").setProperty("stroke","2"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel.Zero
    getElement("Zero").setProperty("y","0").setProperty("maxpoints","999").setProperty("norepeat","true").setProperty("connected","true").setProperty("color","BLACK").setProperty("stroke","0.1"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // plottingFrame.plottingPanel.shape
    getElement("shape").setProperty("enabledPosition","true").setProperty("style","ELLIPSE").setProperty("lineColor","BLUE").setProperty("fillColor","RED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection
    getElement("functionSelection").setProperty("size",_simulation.translateString("View.functionSelection.size","\"190,533\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.Name
    getElement("Name").setProperty("text",_simulation.translateString("View.Name.text","\"base function     \"")).setProperty("foreground","RED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.E
    getElement("E").setProperty("text",_simulation.translateString("View.E.text","\"Gaussian\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.B
    getElement("B").setProperty("text",_simulation.translateString("View.B.text","\"sin(x)\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.H
    getElement("H").setProperty("text",_simulation.translateString("View.H.text","\"[sin(x)] square\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.C
    getElement("C").setProperty("text",_simulation.translateString("View.C.text","\"sin(x*x)\"")).setProperty("selectedimage",_simulation.translateString("View.C.selectedimage","\"Sine(x*x)\"")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.F
    getElement("F").setProperty("text",_simulation.translateString("View.F.text","\"(sin(x))/x\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.G
    getElement("G").setProperty("text",_simulation.translateString("View.G.text","\"[(sin(x))/x] quadrat\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.D
    getElement("D").setProperty("text",_simulation.translateString("View.D.text","\"power(x,7)\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.I
    getElement("I").setProperty("text",_simulation.translateString("View.I.text","\"exp(x)\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.Reset
    getElement("Reset").setProperty("text",_simulation.translateString("View.Reset.text","\"reset dot (xo, yo)\"")).setProperty("foreground","RED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.x0
    getElement("x0").setProperty("format",_simulation.translateString("View.x0.format","\"     xo = 0.0000\"")).setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,13"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.y0
    getElement("y0").setProperty("format",_simulation.translateString("View.y0.format","\"     yo = 0.0000\"")).setProperty("foreground","RED").setProperty("font","Monospaced,BOLD,13"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.factors
    getElement("factors").setProperty("text",_simulation.translateString("View.factors.text","\" factors of sequence at  xo, yo \"")).setProperty("foreground","BLUE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // functionSelection.field2
    getElement("field2").setProperty("format",_simulation.translateString("View.field2.format","\"             f1 = 0.0000\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.field3
    getElement("field3").setProperty("format",_simulation.translateString("View.field3.format","\"             f2 = 0.0000\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.field4
    getElement("field4").setProperty("format",_simulation.translateString("View.field4.format","\"             f3 = 0.0000\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.field5
    getElement("field5").setProperty("format",_simulation.translateString("View.field5.format","\"             f4 = 0.0000\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.field6
    getElement("field6").setProperty("format",_simulation.translateString("View.field6.format","\"             f5 = 0.0000\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.field7
    getElement("field7").setProperty("format",_simulation.translateString("View.field7.format","\"             f6 = 0.0000\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.field8
    getElement("field8").setProperty("format",_simulation.translateString("View.field8.format","\"             f7 = 0.0000\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.field9
    getElement("field9").setProperty("format",_simulation.translateString("View.field9.format","\"             f8 = 0.0000\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // functionSelection.field10
    getElement("field10").setProperty("format",_simulation.translateString("View.field10.format","\"             f9 = 0.0000\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Selection
    getElement("Selection"); //$NON-NLS-1$
    // Selection.label
    getElement("label").setProperty("text",_simulation.translateString("View.label.text","\"approximation index n \"")).setProperty("foreground","RED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._0
    getElement("_0").setProperty("selected","true").setProperty("text",_simulation.translateString("View._0.text","\"0\"")).setProperty("foreground","BLUE"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._1
    getElement("_1").setProperty("text",_simulation.translateString("View._1.text","\"1\"")).setProperty("foreground","RED"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._2
    getElement("_2").setProperty("text",_simulation.translateString("View._2.text","\"2\"")).setProperty("foreground","MAGENTA"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._3
    getElement("_3").setProperty("text",_simulation.translateString("View._3.text","\"3\"")).setProperty("foreground","GREEN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._4
    getElement("_4").setProperty("selected","false").setProperty("text",_simulation.translateString("View._4.text","\"4\"")).setProperty("foreground","CYAN"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._5
    getElement("_5").setProperty("selected","true").setProperty("text",_simulation.translateString("View._5.text","\"5\"")).setProperty("foreground","PINK"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._6
    getElement("_6").setProperty("text",_simulation.translateString("View._6.text","\"6\"")).setProperty("foreground","192,128,192"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._7
    getElement("_7").setProperty("text",_simulation.translateString("View._7.text","\"7\"")).setProperty("foreground","GRAY"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._8
    getElement("_8").setProperty("text",_simulation.translateString("View._8.text","\"8\"")).setProperty("foreground","DARKGRAY"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection._9
    getElement("_9").setProperty("text",_simulation.translateString("View._9.text","\"9\"")).setProperty("foreground","BLACK"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    // Selection.all
    getElement("all").setProperty("text",_simulation.translateString("View.all.text","\"all\"")); //$NON-NLS-1$ //$NON-NLS-2$
    // Every flag is set back to true, undoing each earlier blockVariable call, so propagateValues
    // pushes all 69 variables again.
    __n_canBeChanged__ = true;
    __m_canBeChanged__ = true;
    __range_canBeChanged__ = true;
    __xmin_canBeChanged__ = true;
    __ymin_canBeChanged__ = true;
    __ymax_canBeChanged__ = true;
    __step_canBeChanged__ = true;
    __h_canBeChanged__ = true;
    __s_canBeChanged__ = true;
    // The two-dimensional arrays x1, y1, x2 and y2 are unblocked with the scalars and
    // one-dimensional arrays.
    __x1_canBeChanged__ = true;
    __y1_canBeChanged__ = true;
    __x2_canBeChanged__ = true;
    __y2_canBeChanged__ = true;
    __x_canBeChanged__ = true;
    __y_canBeChanged__ = true;
    // a1 to a9 regain propagation as whole arrays.
    __a1_canBeChanged__ = true;
    __a2_canBeChanged__ = true;
    __a3_canBeChanged__ = true;
    __a4_canBeChanged__ = true;
    __a5_canBeChanged__ = true;
    __a6_canBeChanged__ = true;
    __a7_canBeChanged__ = true;
    __a8_canBeChanged__ = true;
    __a9_canBeChanged__ = true;
    // x0 and y0 are unblocked, so the ellipse and the two red fields again follow the model.
    __x0_canBeChanged__ = true;
    __y0_canBeChanged__ = true;
    __x10_canBeChanged__ = true;
    __y10_canBeChanged__ = true;
    __x20_canBeChanged__ = true;
    __y20_canBeChanged__ = true;
    __a10_canBeChanged__ = true;
    __a20_canBeChanged__ = true;
    __a30_canBeChanged__ = true;
    __a40_canBeChanged__ = true;
    __a50_canBeChanged__ = true;
    __a60_canBeChanged__ = true;
    __a70_canBeChanged__ = true;
    __a80_canBeChanged__ = true;
    __a90_canBeChanged__ = true;
    // The underscore flags for _0 to _9 are cleared, so trace visibility and the index buttons
    // again follow the model.
    ___0_canBeChanged__ = true;
    ___1_canBeChanged__ = true;
    ___2_canBeChanged__ = true;
    ___3_canBeChanged__ = true;
    ___4_canBeChanged__ = true;
    ___5_canBeChanged__ = true;
    ___6_canBeChanged__ = true;
    ___7_canBeChanged__ = true;
    ___8_canBeChanged__ = true;
    ___9_canBeChanged__ = true;
    __all_canBeChanged__ = true;
    __A_canBeChanged__ = true;
    __B_canBeChanged__ = true;
    __C_canBeChanged__ = true;
    __D_canBeChanged__ = true;
    __E_canBeChanged__ = true;
    __F_canBeChanged__ = true;
    __G_canBeChanged__ = true;
    __H_canBeChanged__ = true;
    __I_canBeChanged__ = true;
    // The T arrays feeding the ten traces are the last flags cleared.
    __T0_canBeChanged__ = true;
    __T1_canBeChanged__ = true;
    __T2_canBeChanged__ = true;
    __T3_canBeChanged__ = true;
    __T4_canBeChanged__ = true;
    __T5_canBeChanged__ = true;
    __T6_canBeChanged__ = true;
    __T7_canBeChanged__ = true;
    __T8_canBeChanged__ = true;
    __T9_canBeChanged__ = true;
    // The library reset runs only after every flag is true, so no block set before the reset is
    // still in force when it runs.
    super.reset();
  }

}
