/*
 * Builds a Swing window that plots a chosen function y = f(x), with optional inverse, first and
 * second derivative and antiderivative curves, and keeps its controls in step with the public
 * fields of a model object. The constructor links itself to the model that the simulation
 * supplies, resets the model and builds every element through createControl on the Swing event
 * thread. It then registers one listener per model variable. read(name) copies one control value
 * into the matching model field, and propagateValues copies model fields back into the controls.
 * Each variable has a flag: blockVariable clears it to keep propagateValues from overwriting that
 * variable, and read or reset sets it again.
 */
package LanriVan.Plotter_f_x_.e_Plotter_f_x__physics_pkg;

/**
 * Holds the simulation and model references, one public field per created element and one boolean
 * flag per bound model variable. The same list of variable names appears in the constructor's
 * listeners, read, propagateValues, blockVariable and reset, so adding or renaming a variable
 * means changing all five places.
 */
class e_Plotter_f_x__physicsView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {

    /**
     * Construction order matters: the model must be reset before initialize and the first update
     * so the controls start from reset values, and the elements must exist before the menu
     * entries, the second update and the listeners are added.
     */
    public e_Plotter_f_x__physicsView (e_Plotter_f_x__physicsSimulation _simulation,String _windowName,java.awt.Frame _frame) {
        super(_simulation,_windowName,_frame);
        simulation = _simulation;
        // The cast throws a ClassCastException if the simulation was built with a model of another
        // type, so the view and the model class must stay paired.
        _model = (e_Plotter_f_x__physics) _simulation.getModel();
        // Gives the model a back-reference to this view so model code can reach the public element
        // fields declared at the end of the class.
        _model._view = this;
        // Registers the simulation under the name "_simulation" for action and property strings
        // that use it.
        addTarget("_simulation",simulation);
        // The property and action strings in createControl call methods such as "_model._onExit()"
        // and "%_model._method_for_Koordinatensystem_minimumX()%", and they reach the model
        // through the name registered here.
        addTarget("_model",_model);
        // Resetting the model first fills its variables and arrays before initialize and update
        // read them to build the controls.
        _model._resetModel();
        initialize();
        setUpdateSimulation(false);
        // The codebase comes from the system property jnlp.codebase. When that property is
        // missing, constructing the URL fails and the empty catch swallows the exception, so the
        // codebase simply stays unset and construction goes on.
        try {
            setUserCodebase(new java.net.URL(System.getProperty("jnlp.codebase")));
          } catch(Exception exc) {
          } // end of try
        // This first update runs before any element is created; a second update after
        // createControl pushes the values into the real controls.
        update();
        // Swing components must be created on the event dispatch thread. If the constructor
        // already runs there, createControl is called directly, because invokeAndWait called from
        // that thread would throw an Error.
        if(javax.swing.SwingUtilities.isEventDispatchThread()) createControl();
        else {
          // invokeAndWait blocks until createControl has finished, so the menu entries, update and
          // listeners below all see a fully built element tree.
          try { javax.swing.SwingUtilities.invokeAndWait(new Runnable() { public void run() {
                  createControl();
              }} );
          } catch(java.lang.reflect.InvocationTargetException exc) {
                  // An exception thrown inside createControl arrives wrapped here; it is only
                  // printed, and construction continues with whatever elements were created before
                  // the failure.
                  exc.printStackTrace();
          } catch(InterruptedException exc) {
                  // An interrupt while waiting is also only printed, and the constructor goes on
                  // without knowing whether the elements exist.
                  exc.printStackTrace();
          } // end of catch
        } // end of else
        // Runs after createControl because menu entries are added for elements that must already
        // exist.
        addElementsMenuEntries();
        // Second update, now with all elements present, so every bound control shows the current
        // model value before listeners start reacting.
        update();
        // From here on, control changes may update the simulation again.
        setUpdateSimulation(true);
        // Each listener's action text is apply("<name>") for one model variable. The names must
        // match the string literals tested in read, propagateValues and blockVariable exactly, or
        // a control change never reaches its model field.
        addListener("n","apply(\"n\")");
        addListener("max","apply(\"max\")");
        addListener("step","apply(\"step\")");
        addListener("ya0","apply(\"ya0\")");
        addListener("ymax","apply(\"ymax\")");
        addListener("a","apply(\"a\")");
        addListener("b","apply(\"b\")");
        addListener("c","apply(\"c\")");
        addListener("p","apply(\"p\")");
        addListener("p_Faculty","apply(\"p_Faculty\")");
        addListener("x","apply(\"x\")");
        addListener("y","apply(\"y\")");
        addListener("y1","apply(\"y1\")");
        addListener("y2","apply(\"y2\")");
        addListener("y_1","apply(\"y_1\")");
        addListener("y_2","apply(\"y_2\")");
        addListener("y_halb","apply(\"y_halb\")");
        addListener("y_ganz","apply(\"y_ganz\")");
        addListener("A_1","apply(\"A_1\")");
        addListener("A_2","apply(\"A_2\")");
        addListener("I","apply(\"I\")");
        addListener("deltaI","apply(\"deltaI\")");
        addListener("m","apply(\"m\")");
        addListener("epsilon","apply(\"epsilon\")");
        addListener("showUKF","apply(\"showUKF\")");
        addListener("showABL1","apply(\"showABL1\")");
        addListener("showABL2","apply(\"showABL2\")");
        addListener("showINT","apply(\"showINT\")");
        addListener("fTyp","apply(\"fTyp\")");
        // The functions string is shared by the formula field and by the plotted and inverse
        // curves, so this listener covers edits made in the formula field.
        addListener("functions","apply(\"functions\")");
        addListener("description","apply(\"description\")");
        addListener("functionList","apply(\"functionList\")");
        addListener("descriptionList","apply(\"descriptionList\")");
        addListener("ymaxList","apply(\"ymaxList\")");
        addListener("xmaxList","apply(\"xmaxList\")");
        addListener("startwertList","apply(\"startwertList\")");
        // f holds a library Function object, not a number or string; read assigns it by reference.
        addListener("f","apply(\"f\")");
    } // end of constructor

    /**
     * The no-argument variant does nothing; values reach the model only through read with a
     * variable name.
     */
    public void read() {
    } // end of read

    /**
     * Copies the current control value of one named variable into the model and sets that
     * variable's flag to true, so later propagateValues calls push it back again. The tests are
     * separate ifs rather than else-ifs, so every comparison runs on each call, but with distinct
     * names at most one branch matches. An unknown or null name matches nothing and leaves the
     * model unchanged.
     */
    public void read(String _interfaceName) {
        if("n".equals(_interfaceName)) {
          // n, p, p_Faculty and m are read with getInt; the double-typed scalars use getDouble and
          // the show flags use getBoolean.
          _model.n = getInt("n");
          __n_canBeChanged__ = true;
        } // end of if
        if("max".equals(_interfaceName)) {
          _model.max = getDouble("max");
          __max_canBeChanged__ = true;
        } // end of if
        if("step".equals(_interfaceName)) {
          _model.step = getDouble("step");
          __step_canBeChanged__ = true;
        } // end of if
        if("ya0".equals(_interfaceName)) {
          _model.ya0 = getDouble("ya0");
          __ya0_canBeChanged__ = true;
        } // end of if
        if("ymax".equals(_interfaceName)) {
          _model.ymax = getDouble("ymax");
          __ymax_canBeChanged__ = true;
        } // end of if
        if("a".equals(_interfaceName)) {
          _model.a = getDouble("a");
          __a_canBeChanged__ = true;
        } // end of if
        if("b".equals(_interfaceName)) {
          _model.b = getDouble("b");
          __b_canBeChanged__ = true;
        } // end of if
        if("c".equals(_interfaceName)) {
          _model.c = getDouble("c");
          __c_canBeChanged__ = true;
        } // end of if
        if("p".equals(_interfaceName)) {
          // p is read with getInt although SliderP is a double slider and Potenz is a number
          // field, and both controls bind to p.
          _model.p = getInt("p");
          __p_canBeChanged__ = true;
        } // end of if
        if("p_Faculty".equals(_interfaceName)) {
          _model.p_Faculty = getInt("p_Faculty");
          __p_Faculty_canBeChanged__ = true;
        } // end of if
        if("x".equals(_interfaceName)) {
          // The control array is copied element by element into the model's existing array, up to
          // the shorter length, so the model keeps its own array object. For example, a 5-element
          // control array over a 3-element model array copies indices 0 to 2 and drops the rest,
          // while a 2-element control array leaves model index 2 untouched. The cast throws if the
          // control holds anything other than a double[].
          double[] _value = (double[]) getValue("x").getObject();
          int min_size = _value.length;
          if(min_size>_model.x.length) min_size = _model.x.length;
          // Copying into the existing array instead of assigning a new reference keeps every
          // holder of _model.x pointing at the updated data.
          for(int k=0; k<min_size; k++) _model.x[k] = _value[k];
          __x_canBeChanged__ = true;
        } // end of if
        if("y".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("y").getObject();
          int min_size = _value.length;
          if(min_size>_model.y.length) min_size = _model.y.length;
          for(int k=0; k<min_size; k++) _model.y[k] = _value[k];
          __y_canBeChanged__ = true;
        } // end of if
        if("y1".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("y1").getObject();
          int min_size = _value.length;
          if(min_size>_model.y1.length) min_size = _model.y1.length;
          for(int k=0; k<min_size; k++) _model.y1[k] = _value[k];
          __y1_canBeChanged__ = true;
        } // end of if
        if("y2".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("y2").getObject();
          int min_size = _value.length;
          if(min_size>_model.y2.length) min_size = _model.y2.length;
          for(int k=0; k<min_size; k++) _model.y2[k] = _value[k];
          __y2_canBeChanged__ = true;
        } // end of if
        if("y_1".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("y_1").getObject();
          int min_size = _value.length;
          if(min_size>_model.y_1.length) min_size = _model.y_1.length;
          for(int k=0; k<min_size; k++) _model.y_1[k] = _value[k];
          __y_1_canBeChanged__ = true;
        } // end of if
        if("y_2".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("y_2").getObject();
          int min_size = _value.length;
          if(min_size>_model.y_2.length) min_size = _model.y_2.length;
          for(int k=0; k<min_size; k++) _model.y_2[k] = _value[k];
          __y_2_canBeChanged__ = true;
        } // end of if
        if("y_halb".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("y_halb").getObject();
          int min_size = _value.length;
          if(min_size>_model.y_halb.length) min_size = _model.y_halb.length;
          for(int k=0; k<min_size; k++) _model.y_halb[k] = _value[k];
          __y_halb_canBeChanged__ = true;
        } // end of if
        if("y_ganz".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("y_ganz").getObject();
          int min_size = _value.length;
          if(min_size>_model.y_ganz.length) min_size = _model.y_ganz.length;
          for(int k=0; k<min_size; k++) _model.y_ganz[k] = _value[k];
          __y_ganz_canBeChanged__ = true;
        } // end of if
        if("A_1".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("A_1").getObject();
          int min_size = _value.length;
          if(min_size>_model.A_1.length) min_size = _model.A_1.length;
          for(int k=0; k<min_size; k++) _model.A_1[k] = _value[k];
          __A_1_canBeChanged__ = true;
        } // end of if
        if("A_2".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("A_2").getObject();
          int min_size = _value.length;
          if(min_size>_model.A_2.length) min_size = _model.A_2.length;
          for(int k=0; k<min_size; k++) _model.A_2[k] = _value[k];
          __A_2_canBeChanged__ = true;
        } // end of if
        if("I".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("I").getObject();
          int min_size = _value.length;
          if(min_size>_model.I.length) min_size = _model.I.length;
          for(int k=0; k<min_size; k++) _model.I[k] = _value[k];
          __I_canBeChanged__ = true;
        } // end of if
        if("deltaI".equals(_interfaceName)) {
          double[] _value = (double[]) getValue("deltaI").getObject();
          int min_size = _value.length;
          if(min_size>_model.deltaI.length) min_size = _model.deltaI.length;
          for(int k=0; k<min_size; k++) _model.deltaI[k] = _value[k];
          __deltaI_canBeChanged__ = true;
        } // end of if
        if("m".equals(_interfaceName)) {
          _model.m = getInt("m");
          __m_canBeChanged__ = true;
        } // end of if
        if("epsilon".equals(_interfaceName)) {
          _model.epsilon = getDouble("epsilon");
          __epsilon_canBeChanged__ = true;
        } // end of if
        if("showUKF".equals(_interfaceName)) {
          _model.showUKF = getBoolean("showUKF");
          __showUKF_canBeChanged__ = true;
        } // end of if
        if("showABL1".equals(_interfaceName)) {
          _model.showABL1 = getBoolean("showABL1");
          __showABL1_canBeChanged__ = true;
        } // end of if
        if("showABL2".equals(_interfaceName)) {
          _model.showABL2 = getBoolean("showABL2");
          __showABL2_canBeChanged__ = true;
        } // end of if
        if("showINT".equals(_interfaceName)) {
          _model.showINT = getBoolean("showINT");
          __showINT_canBeChanged__ = true;
        } // end of if
        if("fTyp".equals(_interfaceName)) {
          // fTyp is the variable of the function combo box, so a new selection lands here as a
          // string.
          _model.fTyp = getString("fTyp");
          __fTyp_canBeChanged__ = true;
        } // end of if
        if("functions".equals(_interfaceName)) {
          // The functions string is the expression drawn by Funktion3 and Umkehrfunktion, so
          // replacing it changes both curves at their next redraw.
          _model.functions = getString("functions");
          __functions_canBeChanged__ = true;
        } // end of if
        if("description".equals(_interfaceName)) {
          _model.description = getString("description");
          __description_canBeChanged__ = true;
        } // end of if
        if("functionList".equals(_interfaceName)) {
          // The list objects are replaced by reference through unchecked raw casts; whatever
          // object the control holds becomes the model's list, with no copy and no element type
          // check.
          _model.functionList = (java.util.ArrayList) getObject("functionList");
          __functionList_canBeChanged__ = true;
        } // end of if
        if("descriptionList".equals(_interfaceName)) {
          _model.descriptionList = (java.util.ArrayList) getObject("descriptionList");
          __descriptionList_canBeChanged__ = true;
        } // end of if
        if("ymaxList".equals(_interfaceName)) {
          _model.ymaxList = (java.util.ArrayList) getObject("ymaxList");
          __ymaxList_canBeChanged__ = true;
        } // end of if
        if("xmaxList".equals(_interfaceName)) {
          _model.xmaxList = (java.util.ArrayList) getObject("xmaxList");
          __xmaxList_canBeChanged__ = true;
        } // end of if
        if("startwertList".equals(_interfaceName)) {
          _model.startwertList = (java.util.ArrayList) getObject("startwertList");
          __startwertList_canBeChanged__ = true;
        } // end of if
        if("f".equals(_interfaceName)) {
          // The Function object is assigned directly; a value of another type makes the cast
          // throw.
          _model.f = (org.colos.ejs.library.Function) getObject("f");
          __f_canBeChanged__ = true;
        } // end of if
    } // end of read

    /**
     * Pushes model values out to the controls, skipping any variable whose flag is false.
     */
    @Override
    public void propagateValues() {
        // The play and pause states are always pushed, since they have no flag and blockVariable
        // cannot block them.
        setValue("_isPlaying",simulation.isPlaying());
        setValue("_isPaused",simulation.isPaused());
        // A variable is written only while its flag is true; after blockVariable("n"), for
        // example, n is skipped here until read("n") or reset sets the flag again.
        if(__n_canBeChanged__) {
          setValue("n",_model.n);
        } // end of if
        if(__max_canBeChanged__) {
          setValue("max",_model.max);
        } // end of if
        if(__step_canBeChanged__) {
          setValue("step",_model.step);
        } // end of if
        if(__ya0_canBeChanged__) {
          setValue("ya0",_model.ya0);
        } // end of if
        if(__ymax_canBeChanged__) {
          setValue("ymax",_model.ymax);
        } // end of if
        if(__a_canBeChanged__) {
          setValue("a",_model.a);
        } // end of if
        if(__b_canBeChanged__) {
          setValue("b",_model.b);
        } // end of if
        if(__c_canBeChanged__) {
          setValue("c",_model.c);
        } // end of if
        if(__p_canBeChanged__) {
          setValue("p",_model.p);
        } // end of if
        if(__p_Faculty_canBeChanged__) {
          setValue("p_Faculty",_model.p_Faculty);
        } // end of if
        if(__x_canBeChanged__) {
          // Arrays are handed over as the model's own array objects; the view receives the
          // reference, not an element-wise copy like the one read performs in the other direction.
          setValue("x",_model.x);
        } // end of if
        if(__y_canBeChanged__) {
          setValue("y",_model.y);
        } // end of if
        if(__y1_canBeChanged__) {
          setValue("y1",_model.y1);
        } // end of if
        if(__y2_canBeChanged__) {
          setValue("y2",_model.y2);
        } // end of if
        if(__y_1_canBeChanged__) {
          setValue("y_1",_model.y_1);
        } // end of if
        if(__y_2_canBeChanged__) {
          setValue("y_2",_model.y_2);
        } // end of if
        if(__y_halb_canBeChanged__) {
          setValue("y_halb",_model.y_halb);
        } // end of if
        if(__y_ganz_canBeChanged__) {
          setValue("y_ganz",_model.y_ganz);
        } // end of if
        if(__A_1_canBeChanged__) {
          setValue("A_1",_model.A_1);
        } // end of if
        if(__A_2_canBeChanged__) {
          setValue("A_2",_model.A_2);
        } // end of if
        if(__I_canBeChanged__) {
          setValue("I",_model.I);
        } // end of if
        if(__deltaI_canBeChanged__) {
          setValue("deltaI",_model.deltaI);
        } // end of if
        if(__m_canBeChanged__) {
          setValue("m",_model.m);
        } // end of if
        if(__epsilon_canBeChanged__) {
          setValue("epsilon",_model.epsilon);
        } // end of if
        if(__showUKF_canBeChanged__) {
          setValue("showUKF",_model.showUKF);
        } // end of if
        if(__showABL1_canBeChanged__) {
          setValue("showABL1",_model.showABL1);
        } // end of if
        if(__showABL2_canBeChanged__) {
          setValue("showABL2",_model.showABL2);
        } // end of if
        if(__showINT_canBeChanged__) {
          setValue("showINT",_model.showINT);
        } // end of if
        if(__fTyp_canBeChanged__) {
          setValue("fTyp",_model.fTyp);
        } // end of if
        if(__functions_canBeChanged__) {
          setValue("functions",_model.functions);
        } // end of if
        if(__description_canBeChanged__) {
          setValue("description",_model.description);
        } // end of if
        if(__functionList_canBeChanged__) {
          // The list fields are passed as the model's own list references.
          setValue("functionList",_model.functionList);
        } // end of if
        if(__descriptionList_canBeChanged__) {
          setValue("descriptionList",_model.descriptionList);
        } // end of if
        if(__ymaxList_canBeChanged__) {
          setValue("ymaxList",_model.ymaxList);
        } // end of if
        if(__xmaxList_canBeChanged__) {
          setValue("xmaxList",_model.xmaxList);
        } // end of if
        if(__startwertList_canBeChanged__) {
          setValue("startwertList",_model.startwertList);
        } // end of if
        if(__f_canBeChanged__) {
          // The Function object goes out by reference, like the lists.
          setValue("f",_model.f);
        } // end of if
    } // end of propagateValues

    /**
     * Clears the flag of one named variable so that propagateValues stops overwriting that control
     * from the model. Only read with the same name or reset sets the flag true again. An unknown
     * or null name matches no branch and changes nothing.
     */
    public void blockVariable(String _varName) {
        if("n".equals(_varName)) {
          __n_canBeChanged__ = false;
        } // end of if
        if("max".equals(_varName)) {
          __max_canBeChanged__ = false;
        } // end of if
        if("step".equals(_varName)) {
          __step_canBeChanged__ = false;
        } // end of if
        if("ya0".equals(_varName)) {
          __ya0_canBeChanged__ = false;
        } // end of if
        if("ymax".equals(_varName)) {
          __ymax_canBeChanged__ = false;
        } // end of if
        if("a".equals(_varName)) {
          __a_canBeChanged__ = false;
        } // end of if
        if("b".equals(_varName)) {
          __b_canBeChanged__ = false;
        } // end of if
        if("c".equals(_varName)) {
          __c_canBeChanged__ = false;
        } // end of if
        if("p".equals(_varName)) {
          __p_canBeChanged__ = false;
        } // end of if
        if("p_Faculty".equals(_varName)) {
          __p_Faculty_canBeChanged__ = false;
        } // end of if
        if("x".equals(_varName)) {
          __x_canBeChanged__ = false;
        } // end of if
        if("y".equals(_varName)) {
          __y_canBeChanged__ = false;
        } // end of if
        if("y1".equals(_varName)) {
          __y1_canBeChanged__ = false;
        } // end of if
        if("y2".equals(_varName)) {
          __y2_canBeChanged__ = false;
        } // end of if
        if("y_1".equals(_varName)) {
          __y_1_canBeChanged__ = false;
        } // end of if
        if("y_2".equals(_varName)) {
          __y_2_canBeChanged__ = false;
        } // end of if
        if("y_halb".equals(_varName)) {
          __y_halb_canBeChanged__ = false;
        } // end of if
        if("y_ganz".equals(_varName)) {
          __y_ganz_canBeChanged__ = false;
        } // end of if
        if("A_1".equals(_varName)) {
          __A_1_canBeChanged__ = false;
        } // end of if
        if("A_2".equals(_varName)) {
          __A_2_canBeChanged__ = false;
        } // end of if
        if("I".equals(_varName)) {
          __I_canBeChanged__ = false;
        } // end of if
        if("deltaI".equals(_varName)) {
          __deltaI_canBeChanged__ = false;
        } // end of if
        if("m".equals(_varName)) {
          __m_canBeChanged__ = false;
        } // end of if
        if("epsilon".equals(_varName)) {
          __epsilon_canBeChanged__ = false;
        } // end of if
        if("showUKF".equals(_varName)) {
          __showUKF_canBeChanged__ = false;
        } // end of if
        if("showABL1".equals(_varName)) {
          __showABL1_canBeChanged__ = false;
        } // end of if
        if("showABL2".equals(_varName)) {
          __showABL2_canBeChanged__ = false;
        } // end of if
        if("showINT".equals(_varName)) {
          __showINT_canBeChanged__ = false;
        } // end of if
        if("fTyp".equals(_varName)) {
          __fTyp_canBeChanged__ = false;
        } // end of if
        if("functions".equals(_varName)) {
          __functions_canBeChanged__ = false;
        } // end of if
        if("description".equals(_varName)) {
          __description_canBeChanged__ = false;
        } // end of if
        if("functionList".equals(_varName)) {
          __functionList_canBeChanged__ = false;
        } // end of if
        if("descriptionList".equals(_varName)) {
          __descriptionList_canBeChanged__ = false;
        } // end of if
        if("ymaxList".equals(_varName)) {
          __ymaxList_canBeChanged__ = false;
        } // end of if
        if("xmaxList".equals(_varName)) {
          __xmaxList_canBeChanged__ = false;
        } // end of if
        if("startwertList".equals(_varName)) {
          __startwertList_canBeChanged__ = false;
        } // end of if
        if("f".equals(_varName)) {
          __f_canBeChanged__ = false;
        } // end of if
    } // end of blockVariable

    /**
     * Creates every element in one pass and stores the typed component of each in its public
     * field. Each element names its parent by string, so a parent is always added before its
     * children: plottingFrame, then Koordinatensystem and Panel, then the three rows inside Panel.
     * Keep that order when adding elements. A property value that is a bare model name such as
     * "max" or "n" binds to that variable. A value in percent signs is evaluated, either as a
     * model method call or, as with "%functions%", as the content of that string variable. Each
     * element's second action is updateAfterModelAction().
     */
    private void createControl() {
        // An invisible 100 by 100 frame that no field keeps and that has no children; it is
        // created first, before the visible frame.
        addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"_TOP_SECRET_").setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
        // The main window: closing it runs _model._onExit() and exits. Its title and size go
        // through simulation.translateString with a key and a default text, so translations can
        // replace them.
        plottingFrame = (java.awt.Component) addElement(new org.colos.ejs.library.control.swing.ControlFrame(),"plottingFrame").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",simulation.translateString("View.plottingFrame.title","\"Function plotter (physics)  y = f(x)\"")).setProperty("layout","border").setProperty("visible","true").setProperty("location","0,0").setProperty("size",simulation.translateString("View.plottingFrame.size","\"698,702\"")).getObject();
        // The plot area fills the window's centre. Autoscale is off on both axes, so the visible
        // range is fixed: x from a model-computed minimum to max, y from a model-computed minimum
        // to ymax. Curves outside that box are cut off until max or ymax change.
        Koordinatensystem = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new org.colos.ejs.library.control.swing.ControlPlottingPanel(),"Koordinatensystem").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","plottingFrame").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("minimumX","%_model._method_for_Koordinatensystem_minimumX()%").setProperty("maximumX","max").setProperty("minimumY","%_model._method_for_Koordinatensystem_minimumY()%").setProperty("maximumY","ymax").setProperty("square","false").setProperty("title",simulation.translateString("View.Koordinatensystem.title","\"Functions\"")).setProperty("axesType","CARTESIAN3").setProperty("xaxisType","LINEAR").setProperty("yaxisType","LINEAR").setProperty("size",simulation.translateString("View.Koordinatensystem.size","\"800,570\"")).getObject();
        // First derivative drawn as an open polygon through the points (x[k], A_1[k]), with at
        // most n points and shown only while showABL1 is true.
        ableitung1 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(),"ableitung1").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatensystem").setProperty("maxpoints","n").setProperty("x","x").setProperty("y","A_1").setProperty("visible","showABL1").setProperty("closed","false").setProperty("secondaryColor","MAGENTA").getObject();
        // Second derivative: the polygon through (x[k], A_2[k]), shown while showABL2 is true.
        ableitung2 = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(),"ableitung2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatensystem").setProperty("maxpoints","n").setProperty("x","x").setProperty("y","A_2").setProperty("visible","showABL2").setProperty("closed","false").setProperty("secondaryColor","GREEN").setProperty("stroke","1").getObject();
        // Antiderivative: the polygon through (x[k], I[k]), shown while showINT is true.
        integral = (org.opensourcephysics.displayejs.InteractivePoligon) addElement(new org.colos.ejs.library.control.displayejs.ControlPoligon(),"integral").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatensystem").setProperty("maxpoints","n").setProperty("x","x").setProperty("y","I").setProperty("visible","showINT").setProperty("closed","false").setProperty("secondaryColor","BLUE").setProperty("stroke","1").getObject();
        // The base function, drawn analytically rather than from arrays: n sample points of the
        // parameter x run from a model-computed minimum to max, with the point (x, f(x)) and f
        // taken from the functions string. javaSyntax false means the expression is written in the
        // library's plain math syntax. It is always visible, in red with width 2.
        Funktion3 = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"Funktion3").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatensystem").setProperty("points","n").setProperty("min","%_model._method_for_Funktion3_min()%").setProperty("max","max").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","%functions%").setProperty("javaSyntax","false").setProperty("visible","true").setProperty("lineColor","RED").setProperty("lineWidth","2").getObject();
        // The inverse curve swaps the coordinates: functionx is the expression and functiony is x,
        // so each point is mirrored across y = x. For example, with functions "x^2" the parameter
        // value 2 is drawn at (4, 2). It is shown only while showUKF is true.
        Umkehrfunktion = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"Umkehrfunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatensystem").setProperty("points","n").setProperty("min","%_model._method_for_Umkehrfunktion_min()%").setProperty("max","max").setProperty("variable","x").setProperty("functionx","%functions%").setProperty("functiony","x").setProperty("javaSyntax","false").setProperty("visible","showUKF").setProperty("lineColor","ORANGE").getObject();
        // Draws the line y = x over the same range, tied to showUKF, so the mirror line appears
        // and disappears with the inverse curve.
        Winkelhalbierende = (org.opensourcephysics.drawing2d.ElementPolygon) addElement(new org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D(),"Winkelhalbierende").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatensystem").setProperty("points","n").setProperty("min","%_model._method_for_Winkelhalbierende_min()%").setProperty("max","max").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","x").setProperty("javaSyntax","false").setProperty("visible","showUKF").setProperty("lineColor","GRAY").getObject();
        // The axis label "x": its position and size come from model methods, so it can follow the
        // axis range when max or ymax change.
        x = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"x").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatensystem").setProperty("x","%_model._method_for_x_x()%").setProperty("y","%_model._method_for_x_y()%").setProperty("sizeX","%_model._method_for_x_sizeX()%").setProperty("sizeY","%_model._method_for_x_sizeY()%").setProperty("text",simulation.translateString("View.x.text","\"x\"")).setProperty("font","Arial,PLAIN,10").getObject();
        // The "y = f(x)" label, also placed by model methods, with no font set.
        y = (org.opensourcephysics.drawing2d.ElementText) addElement(new org.colos.ejs.library.control.drawing2d.ControlText2D(),"y").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Koordinatensystem").setProperty("x","%_model._method_for_y_x()%").setProperty("y","%_model._method_for_y_y()%").setProperty("sizeX","%_model._method_for_y_sizeX()%").setProperty("sizeY","%_model._method_for_y_sizeY()%").setProperty("text",simulation.translateString("View.y.text","\"y = f(x)\"")).getObject();
        // The control area south of the plot; its border layout stacks three rows: PanelFx north,
        // PanelParameters center, panelSelection south.
        Panel = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"Panel").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","plottingFrame").setProperty("layout","border:0,0").getObject();
        PanelFx = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"PanelFx").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","north").setProperty("parent","Panel").setProperty("layout","HBOX").setProperty("size",simulation.translateString("View.PanelFx.size","\"800,30\"")).getObject();
        Funktion2 = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Funktion2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelFx").setProperty("text",simulation.translateString("View.Funktion2.text","\"  base function  \"")).getObject();
        // The function chooser lists the entries of the description string, keeps the selection in
        // fTyp and calls the model's combo-box action method on each choice. Editing is off, so
        // only listed entries can be picked.
        comboBoxFunktion = (javax.swing.JComboBox) addElement(new org.colos.ejs.library.control.swing.ControlComboBox(),"comboBoxFunktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelFx").setProperty("options",simulation.translateString("View.comboBoxFunktion.options","%description%")).setProperty("variable","%fTyp%").setProperty("value",simulation.translateString("View.comboBoxFunktion.value","\"null\"")).setProperty("editable","false").setProperty("action","_model._method_for_comboBoxFunktion_action()").setProperty("size",simulation.translateString("View.comboBoxFunktion.size","\"250,0\"")).setProperty("background","WHITE").setProperty("foreground","BLACK").getObject();
        equ = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"equ").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelFx").setProperty("text",simulation.translateString("View.equ.text","\"  formula  \"")).getObject();
        // The formula field edits the same functions string that Funktion3 and Umkehrfunktion
        // plot, with x as the independent variable. Confirming an edit runs the model's action
        // method, and both curves then use the new expression.
        x_function = (org.colos.ejs.library.control.swing.FunctionTextField) addElement(new org.colos.ejs.library.control.swing.ControlFunction(),"x_function").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelFx").setProperty("variable","%functions%").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","false").setProperty("action","_model._method_for_x_function_action()").setProperty("background","WHITE").getObject();
        PanelParameters = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"PanelParameters").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","center").setProperty("parent","Panel").setProperty("layout","HBOX").setProperty("size",simulation.translateString("View.PanelParameters.size","\"800,60\"")).getObject();
        // Slider for a over 0 to 2, starting at 1, with 5 tick marks; pressing it runs a model
        // method. Like the other three sliders, it binds directly to its model variable.
        SliderA = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderA").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelParameters").setProperty("variable","a").setProperty("value","1").setProperty("minimum","0").setProperty("maximum","2").setProperty("format",simulation.translateString("View.SliderA.format","a = 0.00")).setProperty("ticks","5").setProperty("ticksFormat",simulation.translateString("View.SliderA.ticksFormat","0.##")).setProperty("pressaction","_model._method_for_SliderA_pressaction()").getObject();
        // Slider for b over -6 to 6 with 25 ticks. closest is false, which in the library lets the
        // value stay between ticks.
        SliderB = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderB").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelParameters").setProperty("variable","b").setProperty("value","0.5483999999999991").setProperty("minimum","-6").setProperty("maximum","6.0").setProperty("format",simulation.translateString("View.SliderB.format","b = 0.00")).setProperty("ticks","25").setProperty("ticksFormat",simulation.translateString("View.SliderB.ticksFormat","0.#")).setProperty("closest","false").setProperty("pressaction","_model._method_for_SliderB_pressaction()").getObject();
        // Slider for c over -3 to 3 with 13 ticks, which gives a tick every 0.5.
        SliderC = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderC").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelParameters").setProperty("variable","c").setProperty("value","5.999999999994898E-5").setProperty("minimum","-3.0").setProperty("maximum","3.0").setProperty("format",simulation.translateString("View.SliderC.format","c = 0.00")).setProperty("ticks","13").setProperty("ticksFormat",simulation.translateString("View.SliderC.ticksFormat","0.##")).setProperty("pressaction","_model._method_for_SliderC_pressaction()").getObject();
        // Slider for p over 0 to 10 with 11 ticks, one per integer. It shares the variable p with
        // the Potenz field.
        SliderP = (org.colos.ejs.library.control.swing.JSliderDouble) addElement(new org.colos.ejs.library.control.swing.ControlSlider(),"SliderP").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelParameters").setProperty("variable","p").setProperty("value","6.1404").setProperty("minimum","0").setProperty("maximum","10").setProperty("format",simulation.translateString("View.SliderP.format","p = 0")).setProperty("ticks","11").setProperty("ticksFormat",simulation.translateString("View.SliderP.ticksFormat","0")).setProperty("closest","false").setProperty("pressaction","_model._method_for_SliderP_pressaction()").getObject();
        // A typed entry for p: SliderP and this field bind to the same model variable, so a change
        // in one shows in the other after the next propagation.
        Potenz = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"Potenz").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","PanelParameters").setProperty("variable","p").setProperty("format",simulation.translateString("View.Potenz.format","\"p = \"")).setProperty("editable","true").setProperty("size",simulation.translateString("View.Potenz.size","\"60,0\"")).getObject();
        panelSelection = (javax.swing.JPanel) addElement(new org.colos.ejs.library.control.swing.ControlPanel(),"panelSelection").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Panel").setProperty("layout","HBOX").setProperty("size",simulation.translateString("View.panelSelection.size","\"800,40\"")).getObject();
        Funktion = (javax.swing.JLabel) addElement(new org.colos.ejs.library.control.swing.ControlLabel(),"Funktion").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelSelection").setProperty("text",simulation.translateString("View.Funktion.text","\"base function\"")).setProperty("alignment","CENTER").setProperty("background","RED").setProperty("foreground","WHITE").getObject();
        // The inverse checkbox binds showUKF, which controls both Umkehrfunktion and
        // Winkelhalbierende; unlike the other three checkboxes it has no action when switched on.
        checkBoxUmkehr = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"checkBoxUmkehr").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelSelection").setProperty("variable","showUKF").setProperty("text",simulation.translateString("View.checkBoxUmkehr.text","\"inverse\"")).setProperty("alignment","CENTER").setProperty("background","ORANGE").getObject();
        // Binds showABL1 to the first derivative polygon. Switching it on also runs a model
        // method.
        checkBoxAbleitung = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"checkBoxAbleitung").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelSelection").setProperty("variable","showABL1").setProperty("text",simulation.translateString("View.checkBoxAbleitung.text","\"1. derivative\"")).setProperty("alignment","CENTER").setProperty("actionon","_model._method_for_checkBoxAbleitung_actionon()").setProperty("background","MAGENTA").getObject();
        // Binds showABL2 to the second derivative polygon. The background is given as an RGB
        // triple instead of a color name.
        checkBoxAbleitung2 = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"checkBoxAbleitung2").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelSelection").setProperty("variable","showABL2").setProperty("text",simulation.translateString("View.checkBoxAbleitung2.text","\"2. derivative\"")).setProperty("alignment","CENTER").setProperty("actionon","_model._method_for_checkBoxAbleitung2_actionon()").setProperty("background","0,192,128").getObject();
        // Binds showINT to the antiderivative polygon, and switching it on runs a model method.
        checkBoxIntegral = (javax.swing.JCheckBox) addElement(new org.colos.ejs.library.control.swing.ControlCheckBox(),"checkBoxIntegral").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelSelection").setProperty("variable","showINT").setProperty("text",simulation.translateString("View.checkBoxIntegral.text","\"antiderivative\"")).setProperty("alignment","CENTER").setProperty("actionon","_model._method_for_checkBoxIntegral_actionon()").setProperty("background","BLUE").setProperty("foreground","WHITE").getObject();
        // Editing max changes the right end of the x axis and of all three analytic curves at
        // once, and then runs the model's xmax action.
        xmaxField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"xmaxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelSelection").setProperty("variable","max").setProperty("format",simulation.translateString("View.xmaxField.format","\"xmax = 0.0\"")).setProperty("action","_model._method_for_xmaxField_action()").setProperty("size",simulation.translateString("View.xmaxField.size","\"20,0\"")).getObject();
        // Editing ymax moves the top of the y axis and runs the model's ymax action.
        ymaxField = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"ymaxField").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelSelection").setProperty("variable","ymax").setProperty("format",simulation.translateString("View.ymaxField.format","\"ymax = 0.0\"")).setProperty("action","_model._method_for_ymaxField_action()").setProperty("size",simulation.translateString("View.ymaxField.size","\"20,0\"")).getObject();
        // Edits ya0 and runs the model's y0 action.
        y0Field = (javax.swing.JTextField) addElement(new org.colos.ejs.library.control.swing.ControlParsedNumberField(),"y0Field").setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","panelSelection").setProperty("variable","ya0").setProperty("format",simulation.translateString("View.y0Field.format","\"yo = 0.0\"")).setProperty("action","_model._method_for_y0Field_action()").setProperty("size",simulation.translateString("View.y0Field.size","\"20,0\"")).getObject();
    } // end of createControl

    @Override
    public void reset() {
        // Titles and texts are run through translateString again with the same keys and defaults
        // as in createControl, so the two places must stay consistent.
        getElement("plottingFrame").setProperty("title",simulation.translateString("View.plottingFrame.title","\"Function plotter (physics)  y = f(x)\"")).setProperty("visible","true");
        getElement("Koordinatensystem").setProperty("autoscaleX","false").setProperty("autoscaleY","false").setProperty("square","false").setProperty("title",simulation.translateString("View.Koordinatensystem.title","\"Functions\"")).setProperty("axesType","CARTESIAN3").setProperty("xaxisType","LINEAR").setProperty("yaxisType","LINEAR").setProperty("size",simulation.translateString("View.Koordinatensystem.size","\"800,570\""));
        getElement("ableitung1").setProperty("closed","false").setProperty("secondaryColor","MAGENTA");
        getElement("ableitung2").setProperty("closed","false").setProperty("secondaryColor","GREEN").setProperty("stroke","1");
        getElement("integral").setProperty("closed","false").setProperty("secondaryColor","BLUE").setProperty("stroke","1");
        // The curves get their fixed settings back; their ranges and expressions stay bound and
        // are not touched here.
        getElement("Funktion3").setProperty("variable","x").setProperty("functionx","x").setProperty("javaSyntax","false").setProperty("visible","true").setProperty("lineColor","RED").setProperty("lineWidth","2");
        getElement("Umkehrfunktion").setProperty("variable","x").setProperty("functiony","x").setProperty("javaSyntax","false").setProperty("lineColor","ORANGE");
        getElement("Winkelhalbierende").setProperty("variable","x").setProperty("functionx","x").setProperty("functiony","x").setProperty("javaSyntax","false").setProperty("lineColor","GRAY");
        getElement("x").setProperty("text",simulation.translateString("View.x.text","\"x\"")).setProperty("font","Arial,PLAIN,10");
        getElement("y").setProperty("text",simulation.translateString("View.y.text","\"y = f(x)\""));
        getElement("Panel");
        getElement("PanelFx").setProperty("size",simulation.translateString("View.PanelFx.size","\"800,30\""));
        getElement("Funktion2").setProperty("text",simulation.translateString("View.Funktion2.text","\"  base function  \""));
        getElement("comboBoxFunktion").setProperty("value",simulation.translateString("View.comboBoxFunktion.value","\"null\"")).setProperty("editable","false").setProperty("size",simulation.translateString("View.comboBoxFunktion.size","\"250,0\"")).setProperty("background","WHITE").setProperty("foreground","BLACK");
        getElement("equ").setProperty("text",simulation.translateString("View.equ.text","\"  formula  \""));
        getElement("x_function").setProperty("independent","x").setProperty("editable","true").setProperty("javaSyntax","false").setProperty("background","WHITE");
        getElement("PanelParameters").setProperty("size",simulation.translateString("View.PanelParameters.size","\"800,60\""));
        // The sliders are returned to the same range and starting values as in createControl; for
        // example, SliderA goes back to 1 within 0 to 2 with 5 ticks.
        getElement("SliderA").setProperty("value","1").setProperty("minimum","0").setProperty("maximum","2").setProperty("format",simulation.translateString("View.SliderA.format","a = 0.00")).setProperty("ticks","5").setProperty("ticksFormat",simulation.translateString("View.SliderA.ticksFormat","0.##"));
        getElement("SliderB").setProperty("value","0.5483999999999991").setProperty("minimum","-6").setProperty("maximum","6.0").setProperty("format",simulation.translateString("View.SliderB.format","b = 0.00")).setProperty("ticks","25").setProperty("ticksFormat",simulation.translateString("View.SliderB.ticksFormat","0.#")).setProperty("closest","false");
        getElement("SliderC").setProperty("value","5.999999999994898E-5").setProperty("minimum","-3.0").setProperty("maximum","3.0").setProperty("format",simulation.translateString("View.SliderC.format","c = 0.00")).setProperty("ticks","13").setProperty("ticksFormat",simulation.translateString("View.SliderC.ticksFormat","0.##"));
        getElement("SliderP").setProperty("value","6.1404").setProperty("minimum","0").setProperty("maximum","10").setProperty("format",simulation.translateString("View.SliderP.format","p = 0")).setProperty("ticks","11").setProperty("ticksFormat",simulation.translateString("View.SliderP.ticksFormat","0")).setProperty("closest","false");
        getElement("Potenz").setProperty("format",simulation.translateString("View.Potenz.format","\"p = \"")).setProperty("editable","true").setProperty("size",simulation.translateString("View.Potenz.size","\"60,0\""));
        getElement("panelSelection").setProperty("size",simulation.translateString("View.panelSelection.size","\"800,40\""));
        getElement("Funktion").setProperty("text",simulation.translateString("View.Funktion.text","\"base function\"")).setProperty("alignment","CENTER").setProperty("background","RED").setProperty("foreground","WHITE");
        getElement("checkBoxUmkehr").setProperty("text",simulation.translateString("View.checkBoxUmkehr.text","\"inverse\"")).setProperty("alignment","CENTER").setProperty("background","ORANGE");
        getElement("checkBoxAbleitung").setProperty("text",simulation.translateString("View.checkBoxAbleitung.text","\"1. derivative\"")).setProperty("alignment","CENTER").setProperty("background","MAGENTA");
        getElement("checkBoxAbleitung2").setProperty("text",simulation.translateString("View.checkBoxAbleitung2.text","\"2. derivative\"")).setProperty("alignment","CENTER").setProperty("background","0,192,128");
        getElement("checkBoxIntegral").setProperty("text",simulation.translateString("View.checkBoxIntegral.text","\"antiderivative\"")).setProperty("alignment","CENTER").setProperty("background","BLUE").setProperty("foreground","WHITE");
        getElement("xmaxField").setProperty("format",simulation.translateString("View.xmaxField.format","\"xmax = 0.0\"")).setProperty("size",simulation.translateString("View.xmaxField.size","\"20,0\""));
        getElement("ymaxField").setProperty("format",simulation.translateString("View.ymaxField.format","\"ymax = 0.0\"")).setProperty("size",simulation.translateString("View.ymaxField.size","\"20,0\""));
        getElement("y0Field").setProperty("format",simulation.translateString("View.y0Field.format","\"yo = 0.0\"")).setProperty("size",simulation.translateString("View.y0Field.size","\"20,0\""));
        // Sets each flag back to true so that after a reset every variable is pushed again by
        // propagateValues, including any blocked earlier by blockVariable.
        __n_canBeChanged__ = true;
        __max_canBeChanged__ = true;
        __step_canBeChanged__ = true;
        __ya0_canBeChanged__ = true;
        __ymax_canBeChanged__ = true;
        __a_canBeChanged__ = true;
        __b_canBeChanged__ = true;
        __c_canBeChanged__ = true;
        __p_canBeChanged__ = true;
        __p_Faculty_canBeChanged__ = true;
        __x_canBeChanged__ = true;
        __y_canBeChanged__ = true;
        __y1_canBeChanged__ = true;
        __y2_canBeChanged__ = true;
        __y_1_canBeChanged__ = true;
        __y_2_canBeChanged__ = true;
        __y_halb_canBeChanged__ = true;
        __y_ganz_canBeChanged__ = true;
        __A_1_canBeChanged__ = true;
        __A_2_canBeChanged__ = true;
        __I_canBeChanged__ = true;
        __deltaI_canBeChanged__ = true;
        __m_canBeChanged__ = true;
        __epsilon_canBeChanged__ = true;
        __showUKF_canBeChanged__ = true;
        __showABL1_canBeChanged__ = true;
        __showABL2_canBeChanged__ = true;
        __showINT_canBeChanged__ = true;
        __fTyp_canBeChanged__ = true;
        __functions_canBeChanged__ = true;
        __description_canBeChanged__ = true;
        __functionList_canBeChanged__ = true;
        __descriptionList_canBeChanged__ = true;
        __ymaxList_canBeChanged__ = true;
        __xmaxList_canBeChanged__ = true;
        __startwertList_canBeChanged__ = true;
        __f_canBeChanged__ = true;
        // The superclass reset runs only after the element properties and flags above have been
        // restored.
        super.reset();
    } // end of reset

    /**
     * Set once in the constructor; its play and pause states are read on every propagateValues
     * call.
     */
    private e_Plotter_f_x__physicsSimulation simulation = null;
    /**
     * The model whose public fields read and propagateValues copy to and from; the constructor
     * also sets its _view back to this object.
     */
    private e_Plotter_f_x__physics _model = null;
    /**
     * The element fields stay null until createControl has run and are public, so model code
     * holding _view can reach the components.
     */
    public java.awt.Component plottingFrame;
    public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatensystem;
    public org.opensourcephysics.displayejs.InteractivePoligon ableitung1;
    public org.opensourcephysics.displayejs.InteractivePoligon ableitung2;
    public org.opensourcephysics.displayejs.InteractivePoligon integral;
    public org.opensourcephysics.drawing2d.ElementPolygon Funktion3;
    public org.opensourcephysics.drawing2d.ElementPolygon Umkehrfunktion;
    public org.opensourcephysics.drawing2d.ElementPolygon Winkelhalbierende;
    public org.opensourcephysics.drawing2d.ElementText x;
    public org.opensourcephysics.drawing2d.ElementText y;
    public javax.swing.JPanel Panel;
    public javax.swing.JPanel PanelFx;
    public javax.swing.JLabel Funktion2;
    public javax.swing.JComboBox comboBoxFunktion;
    public javax.swing.JLabel equ;
    public org.colos.ejs.library.control.swing.FunctionTextField x_function;
    public javax.swing.JPanel PanelParameters;
    public org.colos.ejs.library.control.swing.JSliderDouble SliderA;
    public org.colos.ejs.library.control.swing.JSliderDouble SliderB;
    public org.colos.ejs.library.control.swing.JSliderDouble SliderC;
    public org.colos.ejs.library.control.swing.JSliderDouble SliderP;
    public javax.swing.JTextField Potenz;
    public javax.swing.JPanel panelSelection;
    public javax.swing.JLabel Funktion;
    public javax.swing.JCheckBox checkBoxUmkehr;
    public javax.swing.JCheckBox checkBoxAbleitung;
    public javax.swing.JCheckBox checkBoxAbleitung2;
    public javax.swing.JCheckBox checkBoxIntegral;
    public javax.swing.JTextField xmaxField;
    public javax.swing.JTextField ymaxField;
    public javax.swing.JTextField y0Field;
    /**
     * One flag per bound model variable. True means propagateValues pushes that variable to its
     * controls; blockVariable sets it false, and read or reset sets it true again. All start true,
     * so initially every variable is pushed.
     */
    private boolean __n_canBeChanged__ = true,
                    __max_canBeChanged__ = true,
                    __step_canBeChanged__ = true,
                    __ya0_canBeChanged__ = true,
                    __ymax_canBeChanged__ = true,
                    __a_canBeChanged__ = true,
                    __b_canBeChanged__ = true,
                    __c_canBeChanged__ = true,
                    __p_canBeChanged__ = true,
                    __p_Faculty_canBeChanged__ = true,
                    __x_canBeChanged__ = true,
                    __y_canBeChanged__ = true,
                    __y1_canBeChanged__ = true,
                    __y2_canBeChanged__ = true,
                    __y_1_canBeChanged__ = true,
                    __y_2_canBeChanged__ = true,
                    __y_halb_canBeChanged__ = true,
                    __y_ganz_canBeChanged__ = true,
                    __A_1_canBeChanged__ = true,
                    __A_2_canBeChanged__ = true,
                    __I_canBeChanged__ = true,
                    __deltaI_canBeChanged__ = true,
                    __m_canBeChanged__ = true,
                    __epsilon_canBeChanged__ = true,
                    __showUKF_canBeChanged__ = true,
                    __showABL1_canBeChanged__ = true,
                    __showABL2_canBeChanged__ = true,
                    __showINT_canBeChanged__ = true,
                    __fTyp_canBeChanged__ = true,
                    __functions_canBeChanged__ = true,
                    __description_canBeChanged__ = true,
                    __functionList_canBeChanged__ = true,
                    __descriptionList_canBeChanged__ = true,
                    __ymaxList_canBeChanged__ = true,
                    __xmaxList_canBeChanged__ = true,
                    __startwertList_canBeChanged__ = true,
                    __f_canBeChanged__ = true;


} // end of e_Plotter_f_x__physicsView class
