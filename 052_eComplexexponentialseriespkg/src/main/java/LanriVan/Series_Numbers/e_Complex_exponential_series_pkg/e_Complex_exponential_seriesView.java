/*
 * Builds the Swing window for a simulation that draws a sequence of complex numbers in one plot
 * and its partial sums and limit in a second, and keeps the window's variables in step with fields
 * of the model. The constructor links view and model in both directions, resets the model, and
 * builds every control on the Event Dispatch Thread. It then registers one listener per variable,
 * so each variable name maps to an apply call for that name. read(name) copies a view value into
 * the matching model field, while propagateValues pushes model fields to the view. Per-variable
 * flags, cleared by blockVariable and set again by read or reset, decide which of those fields
 * propagateValues may overwrite.
 */
package LanriVan.Series_Numbers.e_Complex_exponential_series_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;

/** <code>e_Complex_exponential_seriesView</code> is responsible for the appearance of the simulation.
  */
class e_Complex_exponential_seriesView extends org.colos.ejs.library.control.EjsControl implements org.colos.ejs.library.View {
  /**
   * Supplies isPlaying, isPaused and the translated strings used for titles, axis labels and the
   * window size.
   */
  private e_Complex_exponential_seriesSimulation _simulation = null;
  /**
   * Model whose public fields (n, reala, realz and the rest) are read and written directly by read
   * and propagateValues.
   */
  private e_Complex_exponential_series _model = null;

  // Instance variables
  public Component Folge_und_Reihe; // JAVA: Frame
  public javax.swing.JPanel Koordinatenbereich;
  public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatenfeld1;
  public org.opensourcephysics.displayejs.ElementSet Folgeglieder;
  public org.opensourcephysics.displayejs.InteractiveParticle Einheitskreis_1;
  public org.opensourcephysics.displayejs.InteractiveParticle z;
  public org.opensourcephysics.drawing2d.ElementShape z0;
  public org.opensourcephysics.drawing2d.PlottingPanel2D Koordinatenfeld2;
  public org.opensourcephysics.displayejs.ElementSet Teilsummen_und_limes;
  public org.opensourcephysics.displayejs.InteractiveParticle Einheitskreis_2;
  public org.opensourcephysics.displayejs.InteractiveParticle Eins;
  public org.opensourcephysics.displayejs.InteractiveParticle limes;
  public org.opensourcephysics.drawing2d.ElementShape Null;
  public javax.swing.JPanel Bedienbereich;
  public javax.swing.JButton reset;

  // Variables to see if they can be modified
  private boolean __n_canBeChanged__ = true;
  /**
   * Each flag pairs with one model variable. While a flag is false, propagateValues leaves that
   * variable's view value alone. read for that name and reset both set it back to true.
   */
  private boolean __reala_canBeChanged__ = true;
  private boolean __ima_canBeChanged__ = true;
  private boolean __realz_canBeChanged__ = true;
  private boolean __imz_canBeChanged__ = true;
  private boolean __realR_canBeChanged__ = true;
  private boolean __imR_canBeChanged__ = true;
  private boolean __reallimes_canBeChanged__ = true;
  private boolean __imlimes_canBeChanged__ = true;

  /** e_Complex_exponential_seriesView constructor
  * @param simulation e_Complex_exponential_seriesSimulation
  * @param _name String
  * @param _frame Frame
  */
  public e_Complex_exponential_seriesView(final e_Complex_exponential_seriesSimulation simulation, final String _name, final Frame _frame) {
    // The superclass gets the simulation, the view name and the parent frame before any element or
    // listener exists.
    super(simulation,_name,_frame);
    _simulation = simulation;
    _model = (e_Complex_exponential_series) simulation.getModel();
    // Gives the model a back-reference to this view. It must be set before _resetModel and before
    // any model callback tries to reach the view.
    _model._view = this;

        // The names given here, _simulation and _model, are the prefixes used in the action and
        // property strings in createControl, such as _model._onExit().
        addTarget("_simulation",_simulation);
        addTarget("_model",_model);

    // The model is reset before initialize and before the first update, so the fields bound to
    // elements hold their starting values when they are first read.
    _model._resetModel(); 
   initialize();
   // Stays false through setup and is switched back on only after the controls are built and
   // updated a second time.
   setUpdateSimulation(false);
   // Outside Java Web Start the jnlp.codebase property is usually absent, so getProperty returns
   // null. new URL(null) then throws MalformedURLException, which is ignored, and no user codebase
   // is set.
   try { 
      setUserCodebase(new URL(System.getProperty("jnlp.codebase"))); 
   } catch(Exception jnlpex) {;}
    // This update runs before createControl, so it happens while no named elements exist yet.
    update();

    // JAVA : Create control on the Event Dispatch Thread
    if (SwingUtilities.isEventDispatchThread())
      createControl();
    else
      try { 
        // invokeAndWait blocks the constructor until createControl has finished on the Event
        // Dispatch Thread, so the calls below always see the elements. If creation throws, the
        // stack trace is printed and construction goes on anyway.
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() { createControl(); }
        });
      } catch (InvocationTargetException e) { e.printStackTrace();  
      } catch (InterruptedException e1) { e1.printStackTrace();  
      }

    // Called only after createControl, because the menu entries refer to elements that must
    // already exist.
    addElementsMenuEntries(); 
    // This second update pushes the model's current values into the newly created elements.
    update();
    // Turned back on only here, after the controls are built and have received the model's values.
    setUpdateSimulation(true);
    // Listeners are registered last, after all setup updates. Each one ties a variable name to an
    // apply call for that same name, matching the names handled in read(String).
    addListener("n","apply(\"n\")");
    addListener("reala","apply(\"reala\")");
    addListener("ima","apply(\"ima\")");
    addListener("realz","apply(\"realz\")");
    addListener("imz","apply(\"imz\")");
    addListener("realR","apply(\"realR\")");
    addListener("imR","apply(\"imR\")");
    addListener("reallimes","apply(\"reallimes\")");
    addListener("imlimes","apply(\"imlimes\")");
  }

  /**
   * The no-argument read copies nothing. Only read(String) moves view values into the model.
   */
  public void read() {}

  /**
   * The name is tested against every branch with plain ifs, so exactly one branch matches a known
   * name. An unknown or null name matches none and changes nothing.
   */
  public void read(final String _name) {
    if("n".equals(_name)) {
      // Scalars are replaced outright. Clearing-then-setting the flag afterwards lets
      // propagateValues resume pushing this variable.
      _model.n = getInt("n");
      __n_canBeChanged__ = true;
    }
    if("reala".equals(_name)) {
      _model.reala = getDouble("reala");
      __reala_canBeChanged__ = true;
    }
    if("ima".equals(_name)) {
      _model.ima = getDouble("ima");
      __ima_canBeChanged__ = true;
    }
    if("realz".equals(_name)) {
      // The view's array is copied into the model's existing array, so the model keeps its own
      // array and its length. If the view array has 12 entries and realz has 10, only 10 are
      // copied. If the view array has 5, entries 5 and up keep their old values.
      double[] realz_array = (double[]) getValue("realz").getObject();
      int length = realz_array.length;
      if(length>_model.realz.length) length = _model.realz.length;
      for(int i=0;i<length;i++) _model.realz[i] = realz_array[i];
      __realz_canBeChanged__ = true;
    }
    if("imz".equals(_name)) {
      // Same truncating copy as for realz, into the model's existing imz array.
      double[] imz_array = (double[]) getValue("imz").getObject();
      int length = imz_array.length;
      if(length>_model.imz.length) length = _model.imz.length;
      for(int i=0;i<length;i++) _model.imz[i] = imz_array[i];
      __imz_canBeChanged__ = true;
    }
    if("realR".equals(_name)) {
      // Same truncating copy, into realR.
      double[] realR_array = (double[]) getValue("realR").getObject();
      int length = realR_array.length;
      if(length>_model.realR.length) length = _model.realR.length;
      for(int i=0;i<length;i++) _model.realR[i] = realR_array[i];
      __realR_canBeChanged__ = true;
    }
    if("imR".equals(_name)) {
      // Same truncating copy, into imR.
      double[] imR_array = (double[]) getValue("imR").getObject();
      int length = imR_array.length;
      if(length>_model.imR.length) length = _model.imR.length;
      for(int i=0;i<length;i++) _model.imR[i] = imR_array[i];
      __imR_canBeChanged__ = true;
    }
    if("reallimes".equals(_name)) {
      // Scalar limit coordinates are replaced whole, like n, reala and ima.
      _model.reallimes = getDouble("reallimes");
      __reallimes_canBeChanged__ = true;
    }
    if("imlimes".equals(_name)) {
      _model.imlimes = getDouble("imlimes");
      __imlimes_canBeChanged__ = true;
    }
  }

  /**
   * Playing and paused states are always pushed. Every model variable is pushed only while its
   * flag is true, so a blocked variable keeps whatever value the view currently shows.
   */
  @Override
  public void propagateValues() {
    setValue("_isPlaying", _simulation.isPlaying());
    setValue("_isPaused",  _simulation.isPaused());
    if(__n_canBeChanged__) setValue("n",_model.n);
    if(__reala_canBeChanged__) setValue("reala",_model.reala);
    if(__ima_canBeChanged__) setValue("ima",_model.ima);
    if(__realz_canBeChanged__) setValue("realz",_model.realz);
    if(__imz_canBeChanged__) setValue("imz",_model.imz);
    if(__realR_canBeChanged__) setValue("realR",_model.realR);
    if(__imR_canBeChanged__) setValue("imR",_model.imR);
    if(__reallimes_canBeChanged__) setValue("reallimes",_model.reallimes);
    if(__imlimes_canBeChanged__) setValue("imlimes",_model.imlimes);
  }

  /**
   * Clears only the flag that matches the name, and unknown names are ignored. The flag stays
   * false until read for that name or reset runs.
   */
  public void blockVariable(final String _name) {
    if("n".equals(_name)) __n_canBeChanged__ = false;
    if("reala".equals(_name)) __reala_canBeChanged__ = false;
    if("ima".equals(_name)) __ima_canBeChanged__ = false;
    if("realz".equals(_name)) __realz_canBeChanged__ = false;
    if("imz".equals(_name)) __imz_canBeChanged__ = false;
    if("realR".equals(_name)) __realR_canBeChanged__ = false;
    if("imR".equals(_name)) __imR_canBeChanged__ = false;
    if("reallimes".equals(_name)) __reallimes_canBeChanged__ = false;
    if("imlimes".equals(_name)) __imlimes_canBeChanged__ = false;
  }

  /**
   * Restores the element properties, unblocks all variables
   * and resets the underlying control
   */
  @Override
  public void reset() {
    // Reapplies the fixed property values that createControl set, with titles translated again.
    // Bound properties such as x, y, elementnumber, dragaction and action are not repeated here.
    getElement("Folge_und_Reihe")
              .setProperty("title",_simulation.translateString("View.Folge_und_Reihe.title","\"Complex exponential series\""))
              .setProperty("visible","true");
    getElement("Koordinatenbereich")
              .setProperty("borderType","RAISED_BEVEL");
    // Fixed axes from -4 to 4 on a square plot, the same values as at creation.
    getElement("Koordinatenfeld1")
              .setProperty("autoscaleX","false")
              .setProperty("autoscaleY","false")
              .setProperty("minimumX","-4")
              .setProperty("maximumX","4")
              .setProperty("minimumY","-4")
              .setProperty("maximumY","4")
              .setProperty("square","true")
              .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"Complex exponential sequence\""))
              .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"real (zn)\""))
              .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"im (zn)\""));
    getElement("Folgeglieder")
              .setProperty("sizex","0.04")
              .setProperty("sizey","0.04")
              .setProperty("enabled","false")
              .setProperty("style","ELLIPSE")
              .setProperty("color","BLUE");
    getElement("Einheitskreis_1")
              .setProperty("x","0")
              .setProperty("y","0")
              .setProperty("sizex","2")
              .setProperty("sizey","2")
              .setProperty("enabled","true")
              .setProperty("style","ELLIPSE")
              .setProperty("secondaryColor","RED")
              .setProperty("color","None");
    getElement("z")
              .setProperty("sizex","0.1")
              .setProperty("sizey","0.1")
              .setProperty("enabled","true")
              .setProperty("color","RED");
    getElement("z0")
              .setProperty("sizeY","0.1")
              .setProperty("size","0.1")
              .setProperty("lineColor","BLUE")
              .setProperty("fillColor","None");
    // Autoscale is restored to true on both axes, as at creation.
    getElement("Koordinatenfeld2")
              .setProperty("autoscaleX","true")
              .setProperty("autoscaleY","true")
              .setProperty("minimumX","-2")
              .setProperty("maximumX","2")
              .setProperty("minimumY","-2")
              .setProperty("maximumY","2")
              .setProperty("square","true")
              .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"Complex exponential series\""))
              .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"real (Sn)\""))
              .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"im (Sn)\""));
    getElement("Teilsummen_und_limes")
              .setProperty("sizex","0.05")
              .setProperty("sizey","0.05")
              .setProperty("enabled","false")
              .setProperty("style","ELLIPSE")
              .setProperty("color","BLUE");
    getElement("Einheitskreis_2")
              .setProperty("x","0")
              .setProperty("y","0")
              .setProperty("sizex","2")
              .setProperty("sizey","2")
              .setProperty("enabled","true")
              .setProperty("secondaryColor","RED")
              .setProperty("color","None")
              .setProperty("stroke","2");
    getElement("Eins")
              .setProperty("x","1")
              .setProperty("y","0")
              .setProperty("sizex","0.1")
              .setProperty("sizey","0.1")
              .setProperty("enabled","true")
              .setProperty("color","BLUE");
    getElement("limes")
              .setProperty("sizex","0.2")
              .setProperty("sizey","0.2")
              .setProperty("enabled","false")
              .setProperty("style","ELLIPSE")
              .setProperty("secondaryColor","GREEN")
              .setProperty("color","None")
              .setProperty("stroke","2");
    getElement("Null")
              .setProperty("x","0")
              .setProperty("y","0")
              .setProperty("sizeX","0.1")
              .setProperty("sizeY","0.1")
              .setProperty("lineColor","BLACK")
              .setProperty("fillColor","None");
    getElement("Bedienbereich")
              .setProperty("borderType","EMPTY");
    getElement("reset")
              .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""))
              .setProperty("font","Dialog,BOLD,12");
    // Every variable is unblocked before super.reset, so the following propagation may again write
    // all model fields to the view.
    __n_canBeChanged__ = true;
    __reala_canBeChanged__ = true;
    __ima_canBeChanged__ = true;
    __realz_canBeChanged__ = true;
    __imz_canBeChanged__ = true;
    __realR_canBeChanged__ = true;
    __imR_canBeChanged__ = true;
    __reallimes_canBeChanged__ = true;
    __imlimes_canBeChanged__ = true;
     // The superclass reset runs last, after all element properties and flags have been restored.
     super.reset();
  }

  private void createControl() {
    // A frame kept invisible at 100 by 100, created before any visible element. waitForReset is
    // set on it just as on the main frame.
    addElement(new ControlFrame(),"_TOP_SECRET_")
              .setProperty("waitForReset","true")
              .setProperty("visible","false")
              .setProperty("background","green")
              .setProperty("size","100,100");
    // Main window with border layout. Its exit property and onExit run the model's _onExit method.
    // The size comes from translateString, so a translation can change it from the default
    // 776,490.
    Folge_und_Reihe = (Component) addElement(new ControlFrame(),"Folge_und_Reihe")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("exit","true")
              .setProperty("onExit","_model._onExit()")
              .setProperty("waitForReset","true")
              .setProperty("title",_simulation.translateString("View.Folge_und_Reihe.title","\"Complex exponential series\""))
              .setProperty("layout","border")
              .setProperty("visible","true")
              .setProperty("location","0,0")
              .setProperty("size",_simulation.translateString("View.Folge_und_Reihe.size","\"776,490\""))
              .getObject();
    // A grid of one row and two columns that holds the two plotting panels side by side.
    Koordinatenbereich = (javax.swing.JPanel) addElement(new ControlPanel(),"Koordinatenbereich")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","center")
              .setProperty("parent","Folge_und_Reihe")
              .setProperty("layout","GRID:1,2,0,0")
              .setProperty("borderType","RAISED_BEVEL")
              .getObject();
    // Axes are fixed from -4 to 4 with autoscale off, and square keeps the scale of both axes
    // equal.
    Koordinatenfeld1 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld1")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Koordinatenbereich")
              .setProperty("autoscaleX","false")
              .setProperty("autoscaleY","false")
              .setProperty("minimumX","-4")
              .setProperty("maximumX","4")
              .setProperty("minimumY","-4")
              .setProperty("maximumY","4")
              .setProperty("square","true")
              .setProperty("title",_simulation.translateString("View.Koordinatenfeld1.title","\"Complex exponential sequence\""))
              .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld1.titleX","\"real (zn)\""))
              .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld1.titleY","\"im (zn)\""))
              .getObject();
    // The number of points is bound to n, and their positions to the model arrays realz and imz.
    // enabled is false, so these points cannot be dragged.
    Folgeglieder = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(),"Folgeglieder")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Koordinatenfeld1")
              .setProperty("elementnumber","n")
              .setProperty("x","realz")
              .setProperty("y","imz")
              .setProperty("sizex","0.04")
              .setProperty("sizey","0.04")
              .setProperty("enabled","false")
              .setProperty("style","ELLIPSE")
              .setProperty("color","BLUE")
              .getObject();
    // Marker centred at the origin with size 2 in both directions and fill colour None. It is
    // enabled but has no drag action.
    Einheitskreis_1 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Einheitskreis_1")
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
    // The only draggable point bound to model data: its position is reala and ima, and dragging
    // runs the model's drag handler.
    z = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"z")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Koordinatenfeld1")
              .setProperty("x","reala")
              .setProperty("y","ima")
              .setProperty("sizex","0.1")
              .setProperty("sizey","0.1")
              .setProperty("enabled","true")
              .setProperty("dragaction","_model._method_for_z_dragaction()")
              .setProperty("color","RED")
              .getObject();
    // The %...% strings make x and y the results of two model methods, not fixed numbers.
    z0 = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"z0")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Koordinatenfeld1")
              .setProperty("x","%_model._method_for_z0_x()%")
              .setProperty("y","%_model._method_for_z0_y()%")
              .setProperty("sizeY","0.1")
              .setProperty("size","0.1")
              .setProperty("lineColor","BLUE")
              .setProperty("fillColor","None")
              .getObject();
    // Unlike the first panel, both axes autoscale here. The -2 to 2 limits are still set.
    Koordinatenfeld2 = (org.opensourcephysics.drawing2d.PlottingPanel2D) addElement(new ControlPlottingPanel(),"Koordinatenfeld2")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Koordinatenbereich")
              .setProperty("autoscaleX","true")
              .setProperty("autoscaleY","true")
              .setProperty("minimumX","-2")
              .setProperty("maximumX","2")
              .setProperty("minimumY","-2")
              .setProperty("maximumY","2")
              .setProperty("square","true")
              .setProperty("title",_simulation.translateString("View.Koordinatenfeld2.title","\"Complex exponential series\""))
              .setProperty("titleX",_simulation.translateString("View.Koordinatenfeld2.titleX","\"real (Sn)\""))
              .setProperty("titleY",_simulation.translateString("View.Koordinatenfeld2.titleY","\"im (Sn)\""))
              .getObject();
    // Uses n for its count, like Folgeglieder, so the partial sums and the sequence show the same
    // number of points. Their positions come from realR and imR.
    Teilsummen_und_limes = (org.opensourcephysics.displayejs.ElementSet) addElement(new ControlParticleSet(),"Teilsummen_und_limes")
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
    // Same centred, size 2 marker as in the first panel, but with a stroke width of 2.
    Einheitskreis_2 = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Einheitskreis_2")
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
    // Fixed blue marker at (1, 0), not bound to any model variable.
    Eins = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"Eins")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Koordinatenfeld2")
              .setProperty("x","1")
              .setProperty("y","0")
              .setProperty("sizex","0.1")
              .setProperty("sizey","0.1")
              .setProperty("enabled","true")
              .setProperty("color","BLUE")
              .getObject();
    // Bound to reallimes and imlimes and not draggable. At 0.2 it is four times the size of the
    // 0.05 partial-sum points, with fill None and a green outline, so it can surround them.
    limes = (org.opensourcephysics.displayejs.InteractiveParticle) addElement(new ControlParticle(),"limes")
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
    // Fixed black marker at the origin.
    Null = (org.opensourcephysics.drawing2d.ElementShape) addElement(new ControlShape2D(),"Null")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Koordinatenfeld2")
              .setProperty("x","0")
              .setProperty("y","0")
              .setProperty("sizeX","0.1")
              .setProperty("sizeY","0.1")
              .setProperty("lineColor","BLACK")
              .setProperty("fillColor","None")
              .getObject();
    // Control strip placed south of the plots, with its contents centred in a flow layout.
    Bedienbereich = (javax.swing.JPanel) addElement(new ControlPanel(),"Bedienbereich")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("position","south")
              .setProperty("parent","Folge_und_Reihe")
              .setProperty("layout","FLOW:center,0,0")
              .setProperty("borderType","EMPTY")
              .getObject();
    // Runs the model's reset action method. This is separate from this view's reset() method.
    reset = (javax.swing.JButton) addElement(new ControlButton(),"reset")
              .setProperty("_ejs_SecondAction_","updateAfterModelAction()")
              .setProperty("parent","Bedienbereich")
              .setProperty("text",_simulation.translateString("View.reset.text","\"reset\""))
              .setProperty("action","_model._method_for_reset_action()")
              .setProperty("font","Dialog,BOLD,12")
              .getObject();
  }

}
