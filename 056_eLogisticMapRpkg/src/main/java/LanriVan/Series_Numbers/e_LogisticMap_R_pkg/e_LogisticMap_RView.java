/*
 * Builds and drives the Swing window for a logistic-map simulation. The window has two plotting
 * panels that raster-plot the model's orbit values against r, and a control bar with play/pause,
 * reset and a slider bound to k. The constructor links view and model, resets the model and builds
 * the controls on the event dispatch thread, then registers listeners for eight model variables by
 * name. read copies control values into model fields, and propagateValues pushes model fields back
 * to the controls. A per-variable flag, cleared by blockVariable and set again by read or reset,
 * stops propagateValues from overwriting a control value before read has stored it.
 */
package LanriVan.Series_Numbers.e_LogisticMap_R_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.drawables.ControlDataRaster;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.colos.ejs.library.control.swing.ControlTwoStateButton;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.opensourcephysics.display2d.DataRaster;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View that binds the model's named variables r, dr, points, indexes, orbit, k, rmin and rmax to
 * the controls declared below.
 */
class e_LogisticMap_RView extends EjsControl implements View {

    /**
     * Kept so propagateValues can query the play and pause state and so labels can be translated.
     */
    private e_LogisticMap_RSimulation _simulation;
    /**
     * Target of every read and source of every propagateValues; its _view field is pointed back at
     * this object.
     */
    private e_LogisticMap_R _model;

  // Variables
  private boolean __r_canBeChanged__ = true, __dr_canBeChanged__ = true, __points_canBeChanged__ = true, __indexes_canBeChanged__ = true, __orbit_canBeChanged__ = true, __k_canBeChanged__ = true, __rmin_canBeChanged__ = true, __rmax_canBeChanged__ = true;
  // IDs of the visual elements
  public Component Frame;
  /**
   * The public component fields are filled by createControl from the objects that addElement
   * returns, so they are null until that has run.
   */
  public JPanel panel;
  public PlottingPanel2D volle_Skala;
      public DataRaster Datenraster_1;
  public PlottingPanel2D eingeengte_Skala;
      public DataRaster Datenraster_2;
  public JPanel Bedienfeld;
  public JButton startStopButton;
  public JButton resetButton;
  public JSliderDouble slider;


  /**
   * Order matters: the model is reset before initialize and the first update, and the controls
   * exist before addElementsMenuEntries and the second update. Listeners are registered only after
   * setUpdateSimulation(true).
   */
  public e_LogisticMap_RView(e_LogisticMap_RSimulation _simulation, String _name, Frame _frame) {
    super(_simulation, _name, _frame);
    this._simulation = _simulation;
    _model = (e_LogisticMap_R) _simulation.getModel();
    // The back-reference is set before anything else, so the model can reach this view during the
    // reset and updates that follow.
    _model._view = this;

    addTarget("_simulation",_simulation);
    addTarget("_model",_model);




    // Runs before initialize and the first update, so those steps see the model's reset values.
    _model._resetModel();
    initialize();
    // Switched off while the view is built and switched back on just before the listeners are
    // added.
    setUpdateSimulation(false);

    // When the jnlp.codebase property is absent, getProperty returns null and the URL constructor
    // throws, so the exception is swallowed and no user codebase is set.
    try {
      setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
    } catch (Exception exc) { /* Nothing to be done */ }

    update();
    // Swing components must be built on the event dispatch thread. invokeAndWait blocks until
    // createControl finishes, so the following lines always see the elements. If it is interrupted
    // or fails, the trace is printed and construction goes on.
    if (SwingUtilities.isEventDispatchThread()) createControl();
    else try { SwingUtilities.invokeAndWait(new Runnable() {
      public void run() { createControl(); }
      });
    } catch (InvocationTargetException exc) { exc.printStackTrace(); }
    catch (InterruptedException exc) { exc.printStackTrace(); }

    addElementsMenuEntries();
    update();

    setUpdateSimulation(true);
    // Each listener passes its own variable name to apply, one per bound model variable.
    addListener("r","apply(\"r\")");
    addListener("dr","apply(\"dr\")");
    addListener("points","apply(\"points\")");
    addListener("indexes","apply(\"indexes\")");
    addListener("orbit","apply(\"orbit\")");
    addListener("k","apply(\"k\")");
    addListener("rmin","apply(\"rmin\")");
    addListener("rmax","apply(\"rmax\")");

  }

  public void read() { }

  /**
   * Each matching branch stores the control value in the model and sets the variable's flag back
   * to true, which ends any block set by blockVariable. Unknown names change nothing.
   */
  public void read(String _variable) {
    if("r".equals(_variable)) { _model.r = getDouble("r"); __r_canBeChanged__ = true; }
    if("dr".equals(_variable)) { _model.dr = getDouble("dr"); __dr_canBeChanged__ = true; }
    if("points".equals(_variable)) { _model.points = getInt("points"); __points_canBeChanged__ = true; }
    // Arrays are copied element by element into the model's existing array instead of being
    // replaced, so the model keeps its own array object. Only the shorter of the two lengths is
    // copied. For example, 6 incoming values into a 4-slot array copy 4, and 2 incoming values
    // change only the first 2 slots.
    if("indexes".equals(_variable)) {
          int[] newIndexes = (int[]) getValue("indexes").getObject();
          int length = newIndexes.length;
          if(length>_model.indexes.length)
              length = _model.indexes.length;
          for(int i=0; i<length; i++)
             _model.indexes[i] = newIndexes[i];
         __indexes_canBeChanged__ = true;
       }
    // Same bounded in-place copy as for indexes, applied to the orbit array.
    if("orbit".equals(_variable)) {
          double[] newOrbit = (double[]) getValue("orbit").getObject();
          int length = newOrbit.length;
          if(length>_model.orbit.length)
              length = _model.orbit.length;
          for(int i=0; i<length; i++)
             _model.orbit[i] = newOrbit[i];
         __orbit_canBeChanged__ = true;
       }
    if("k".equals(_variable)) { _model.k = getDouble("k"); __k_canBeChanged__ = true; }
    if("rmin".equals(_variable)) { _model.rmin = getDouble("rmin"); __rmin_canBeChanged__ = true; }
    if("rmax".equals(_variable)) { _model.rmax = getDouble("rmax"); __rmax_canBeChanged__ = true; }
  }

  /**
   * _isPlaying and _isPaused are pushed on every call. The start/stop button is bound to
   * _isPaused, so its state follows the simulation.
   */
  public void propagateValues() {
    setValue("_isPlaying",_simulation.isPlaying());
    setValue("_isPaused",_simulation.isPaused());
    // A variable whose flag blockVariable has cleared is skipped, so a value the user is editing
    // is not overwritten by the model until read stores it.
    if(__r_canBeChanged__) setValue("r",_model.r);
    if(__dr_canBeChanged__) setValue("dr",_model.dr);
    if(__points_canBeChanged__) setValue("points",_model.points);
    // Passes the model's own array rather than a copy made here.
    if(__indexes_canBeChanged__) setValue("indexes",_model.indexes);
    if(__orbit_canBeChanged__) setValue("orbit",_model.orbit);
    if(__k_canBeChanged__) setValue("k",_model.k);
    if(__rmin_canBeChanged__) setValue("rmin",_model.rmin);
    if(__rmax_canBeChanged__) setValue("rmax",_model.rmax);

  }

  /**
   * Clears the flag of the named variable so propagateValues skips it. Names not in the list are
   * ignored.
   */
  public void blockVariable(final String _variable) {
    if("r".equals(_variable)) __r_canBeChanged__ = false;
    if("dr".equals(_variable)) __dr_canBeChanged__ = false;
    if("points".equals(_variable)) __points_canBeChanged__ = false;
    if("indexes".equals(_variable)) __indexes_canBeChanged__ = false;
    if("orbit".equals(_variable)) __orbit_canBeChanged__ = false;
    if("k".equals(_variable)) __k_canBeChanged__ = false;
    if("rmin".equals(_variable)) __rmin_canBeChanged__ = false;
    if("rmax".equals(_variable)) __rmax_canBeChanged__ = false;
  }

  /**
   * Elements are attached to their parent by name, so each parent is added before its children.
   * The Frame goes first, then the panel, then the plots and their rasters, then the control bar
   * and its buttons.
   */
  private void createControl() {
    // An invisible 100x100 frame named _TOP_SECRET_ is added before the visible one.
    addElement (new ControlFrame(),"_TOP_SECRET_"). setProperty("waitForReset","true").setProperty("visible","false").setProperty("background","green").setProperty("size","100,100");
    // Closing this frame calls the model's _onExit. The title and size are passed through
    // translateString, with the given defaults as fallback.
    Frame = (Component) addElement (new ControlFrame(),"Frame"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("exit","true").setProperty("onExit","_model._onExit()").setProperty("waitForReset","true").setProperty("title",_simulation.translateString("View.Frame.title","\"Logistic map\"")).setProperty("layout","VBOX").setProperty("visible","true").setProperty("location","0,0").setProperty("size",_simulation.translateString("View.Frame.size","\"720,431\"")).getObject();
    panel = (JPanel) addElement (new ControlPanel(),"panel"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Frame").setProperty("layout","HBOX").getObject();
    volle_Skala = (PlottingPanel2D) addElement (new ControlPlottingPanel(),"volle_Skala"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","west").setProperty("parent","panel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.volle_Skala.title","\"Full scale\"")).setProperty("titleX",_simulation.translateString("View.volle_Skala.titleX","r")).setProperty("titleY",_simulation.translateString("View.volle_Skala.titleY","x")).setProperty("visible","true").getObject();
    // Plots r on the horizontal axis and orbit on the vertical axis. The index and the upper x
    // limit come from model methods, and the fixed bounds run from 0 in x and from -0.10 to 1 in
    // y.
    Datenraster_1 = (DataRaster) addElement (new ControlDataRaster(),"Datenraster_1"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","volle_Skala").setProperty("x","r").setProperty("y","orbit").setProperty("index","%_model._method_for_Datenraster_1_index()%").setProperty("minimumX","0").setProperty("maximumX","%_model._method_for_Datenraster_1_maximumX()%").setProperty("minimumY","-0.10").setProperty("maximumY","1").getObject();
    eingeengte_Skala = (PlottingPanel2D) addElement (new ControlPlottingPanel(),"eingeengte_Skala"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","east").setProperty("parent","panel").setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurcation range\"")).setProperty("titleX",_simulation.translateString("View.eingeengte_Skala.titleX","r")).setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x")).setProperty("visible","true").getObject();
    // Same data as the full-scale raster, but x starts at the model's rmin.
    Datenraster_2 = (DataRaster) addElement (new ControlDataRaster(),"Datenraster_2"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","eingeengte_Skala").setProperty("x","r").setProperty("y","orbit").setProperty("index","%_model._method_for_Datenraster_2_index()%").setProperty("minimumX","rmin").setProperty("maximumX","%_model._method_for_Datenraster_2_maximumX()%").setProperty("minimumY","-0.10").setProperty("maximumY","1").getObject();
    Bedienfeld = (JPanel) addElement (new ControlPanel(),"Bedienfeld"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("position","south").setProperty("parent","Frame").setProperty("layout","FLOW:center,0,0").getObject();
    // Bound to _isPaused: the actionOn and actionOff model methods run depending on the state, and
    // each state shows its own label.
    startStopButton = (JButton) addElement (new ControlTwoStateButton(),"startStopButton"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","_isPaused").setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"play\"")).setProperty("actionOn","_model._method_for_startStopButton_actionOn()").setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"pause\"")).setProperty("actionOff","_model._method_for_startStopButton_actionOff()").getObject();
    resetButton = (JButton) addElement (new ControlButton(),"resetButton"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\"")).setProperty("action","_model._method_for_resetButton_action()").getObject();
    // Bound to k over the range 0.1 to 2, starting at 0.999992. Dragging calls a model method, and
    // the value is shown with two decimals.
    slider = (JSliderDouble) addElement (new ControlSlider(),"slider"). setProperty("_ejs_SecondAction_","updateAfterModelAction()").setProperty("parent","Bedienfeld").setProperty("variable","k").setProperty("value","0.999992").setProperty("minimum","0.1").setProperty("maximum","2").setProperty("format",_simulation.translateString("View.slider.format","k 0.00")).setProperty("dragaction","_model._method_for_slider_dragaction()").getObject();
  }

  /**
   * Reapplies only the fixed literal and translated properties. Properties bound to variables or
   * model methods are not touched here.
   */
  public void reset() {
    getElement("Frame"). setProperty("title",_simulation.translateString("View.Frame.title","\"Logistic map\"")).setProperty("visible","true");
    getElement("panel");
    getElement("volle_Skala"). setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.volle_Skala.title","\"Full scale\"")).setProperty("titleY",_simulation.translateString("View.volle_Skala.titleY","x")).setProperty("visible","true");
    getElement("Datenraster_1"). setProperty("minimumX","0").setProperty("minimumY","-0.10").setProperty("maximumY","1");
    getElement("eingeengte_Skala"). setProperty("autoscaleX","true").setProperty("autoscaleY","true").setProperty("square","false").setProperty("title",_simulation.translateString("View.eingeengte_Skala.title","\"Bifurcation range\"")).setProperty("titleY",_simulation.translateString("View.eingeengte_Skala.titleY","x")).setProperty("visible","true");
    getElement("Datenraster_2"). setProperty("minimumY","-0.10").setProperty("maximumY","1");
    getElement("Bedienfeld");
    getElement("startStopButton"). setProperty("textOn",_simulation.translateString("View.startStopButton.textOn","\"play\"")).setProperty("textOff",_simulation.translateString("View.startStopButton.textOff","\"pause\""));
    getElement("resetButton"). setProperty("text",_simulation.translateString("View.resetButton.text","\"reset\""));
    getElement("slider"). setProperty("value","0.999992").setProperty("minimum","0.1").setProperty("maximum","2").setProperty("format",_simulation.translateString("View.slider.format","k 0.00"));
  // All flags are set to true before super.reset, so no block left over from before the reset
  // stops values from propagating afterward.
  __r_canBeChanged__ = __dr_canBeChanged__ = __points_canBeChanged__ = __indexes_canBeChanged__ = __orbit_canBeChanged__ = __k_canBeChanged__ = __rmin_canBeChanged__ = __rmax_canBeChanged__ = true;
    super.reset();
  }
}
