/*
 * Builds the Swing windows of an interactive geometric-series demo and keeps them in step with the
 * model's fields. The constructor resets the model, builds every control on the event dispatch
 * thread, then registers one listener per model variable. propagateValues copies the model's
 * fields out to the named control variables. read(String) copies a single named variable back into
 * the model. Controls bind to the model by variable-name strings such as "a", "n" and "limes", so
 * those names tie createControl, read, propagateValues and the listeners together. reset restores
 * the fixed look of every control before handing over to the library's own reset.
 */
package LanriVan.Series_Numbers.e_Geometric_series_pkg;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JSlider;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.View;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.displayejs.ControlAnalyticCurve;
import org.colos.ejs.library.control.displayejs.ControlArrow;
import org.colos.ejs.library.control.displayejs.ControlParticle;
import org.colos.ejs.library.control.displayejs.ControlParticleSet;
import org.colos.ejs.library.control.drawing2d.ControlShape2D;
import org.colos.ejs.library.control.swing.ControlButton;
import org.colos.ejs.library.control.swing.ControlFrame;
import org.colos.ejs.library.control.swing.ControlPanel;
import org.colos.ejs.library.control.swing.ControlPlottingPanel;
import org.colos.ejs.library.control.swing.ControlSlider;
import org.opensourcephysics.displayejs.ElementSet;
import org.opensourcephysics.displayejs.InteractiveArrow;
import org.opensourcephysics.displayejs.InteractiveParticle;
import org.opensourcephysics.displayejs.InteractivePoligon;
import org.opensourcephysics.drawing2d.ElementShape;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

/**
 * View for the simulation: an EjsControl whose named elements and variables are mapped one-to-one
 * onto the public fields below and onto the public fields of the model.
 */
class e_Geometric_seriesView extends EjsControl implements View {
    /**
     * Owning simulation; used for play/pause state and for translated strings such as titles.
     */
    private e_Geometric_seriesSimulation _simulation;
    /**
     * Model whose public fields are read and written directly by read(String) and propagateValues.
     */
    private e_Geometric_series _model;
    /**
     * Every public component field from here down is null until createControl assigns it, which
     * happens inside the constructor.
     */
    public Component Grenzwertformel;
    public PlottingPanel2D Grenzwert;
    public InteractivePoligon Grenzwertkurve;
    public ElementShape a;
    public Component Folge_und_Reihe;
    public JPanel Koordinatenbereich;
    public PlottingPanel2D Koordinatenfeld1;
    public ElementSet Folgeglieder;
    public InteractiveParticle erstesGlied;
    public PlottingPanel2D Koordinatenfeld2;
    public ElementSet Teilsummen_und_limes;
    public InteractiveArrow limes;
    public JPanel Bedienbereich;
    public JButton reset;
    public JSlider Parameter_a;

    public e_Geometric_seriesView(e_Geometric_seriesSimulation simulation, String windowName, Frame frame) {
        super(simulation, windowName, frame);
        this._simulation = null;
        this._model = null;
        _simulation = simulation;
        // The model returned by the simulation must be an e_Geometric_series; any other type fails
        // here with a ClassCastException.
        _model = ((e_Geometric_series) (_simulation.getModel()));
        // The targets are registered under the names "_simulation" and "_model" because the action
        // strings in createControl, such as "_model._onExit()", refer to them by those names.
        this.addTarget("_simulation", _simulation);
        this.addTarget("_model", _model);
        // The model is reset before the first update, so the values pushed into the controls are
        // the model's starting values.
        _model.reset();
        initialize();
        // Simulation updates stay off while the controls are built and are switched back on only
        // after the last build step.
        setUpdateSimulation(false);
        try {
            // If the jnlp.codebase property is unset or malformed, the URL constructor throws and
            // the codebase is left as it was.
            setUserCodebase(new URL(System.getProperty("jnlp.codebase")));
        } catch (Exception exception) {
        }
        // The first update runs before any control exists; the second one below repeats it once
        // the elements have been created.
        update();
        // Swing components must be built on the event dispatch thread, so createControl runs
        // directly when already there and is handed to that thread otherwise.
        if (SwingUtilities.isEventDispatchThread())
            createControl();
        else
            try {
                // invokeAndWait blocks until createControl has finished, so the public fields are
                // set before the menu entries and the second update that follow.
                SwingUtilities.invokeAndWait(new Runnable() {

                    public void run() {
                        createControl();
                    }
                });
            } catch (InvocationTargetException invocationException) {
                // A failure inside createControl is only printed, and construction continues with
                // whatever elements were created.
                invocationException.printStackTrace();
            } catch (InterruptedException interruptedException) {
                interruptedException.printStackTrace();
            }
        // Menu entries are added only after createControl, because they are built from elements
        // that must already exist.
        addElementsMenuEntries();
        update();
        setUpdateSimulation(true);
        // These ten variable names match, one for one, the names handled in read(String) and
        // pushed in propagateValues; adding a model variable means adding it in all three places.
        addListener("a", "apply(\"a\")");
        addListener("n", "apply(\"n\")");
        addListener("x", "apply(\"x\")");
        addListener("yF", "apply(\"yF\")");
        addListener("yS", "apply(\"yS\")");
        addListener("yF0", "apply(\"yF0\")");
        addListener("yS0", "apply(\"yS0\")");
        addListener("maxyS", "apply(\"maxyS\")");
        addListener("limes", "apply(\"limes\")");
        addListener("A", "apply(\"A\")");
    }

    /**
     * Left empty; the view copies values back one variable at a time through read(String).
     */
    public void read() {
    }

    /**
     * Copies one named control variable into the matching model field, chosen by plain string
     * comparison; an unknown name changes nothing.
     */
    public void read(String variable) {
        if ("a".equals(variable))
            _model.a = getDouble("a");
        if ("n".equals(variable))
            _model.n = getInt("n");
        if ("x".equals(variable)) {
            // Arrays are copied element by element into the model's existing arrays, up to the
            // shorter of the two lengths. For example, 12 incoming values into a 10-slot array
            // copy 10 values. Four incoming values into that same array overwrite slots 0 to 3 and
            // leave the rest unchanged, so the model's array length never changes.
            double xValues[] = (double[]) getValue("x").getObject();
            int length = xValues.length;
            if (length > _model.x.length)
                length = _model.x.length;
            for (int index = 0; index < length; index++)
                _model.x[index] = xValues[index];
        }
        if ("yF".equals(variable)) {
            double yFValues[] = (double[]) getValue("yF").getObject();
            int length = yFValues.length;
            if (length > _model.yF.length)
                length = _model.yF.length;
            for (int index = 0; index < length; index++)
                _model.yF[index] = yFValues[index];
        }
        if ("yS".equals(variable)) {
            double ySValues[] = (double[]) getValue("yS").getObject();
            int length = ySValues.length;
            if (length > _model.yS.length)
                length = _model.yS.length;
            for (int index = 0; index < length; index++)
                _model.yS[index] = ySValues[index];
        }
        if ("yF0".equals(variable))
            _model.yF0 = getDouble("yF0");
        if ("yS0".equals(variable))
            _model.yS0 = getDouble("yS0");
        if ("maxyS".equals(variable))
            _model.maxyS = getDouble("maxyS");
        if ("limes".equals(variable))
            _model.limes = getDouble("limes");
        if ("A".equals(variable))
            _model.A = getDouble("A");
    }

    /**
     * Pushes the model's current state out to the named control variables. It includes the
     * simulation's playing and paused flags alongside the ten model variables.
     */
    public void propagateValues() {
        setValue("_isPlaying", _simulation.isPlaying());
        setValue("_isPaused", _simulation.isPaused());
        setValue("a", _model.a);
        setValue("n", _model.n);
        setValue("x", _model.x);
        setValue("yF", _model.yF);
        setValue("yS", _model.yS);
        setValue("yF0", _model.yF0);
        setValue("yS0", _model.yS0);
        setValue("maxyS", _model.maxyS);
        setValue("limes", _model.limes);
        setValue("A", _model.A);
    }

    /**
     * Builds all elements in parent-first order. Each setProperty takes a string that is either a
     * literal or the name of a model variable; for example, "a" on the slider binds it to the
     * model's a.
     */
    private void createControl() {
        // A third frame created hidden at 100 by 100, with no children attached in this method.
        addElement(new ControlFrame(), "_TOP_SECRET_").setProperty("waitForReset", "true").setProperty("visible", "false").setProperty("background", "green").setProperty("size", "100,100");
        // Closing this frame exits and runs _model._onExit(). Its x of 598 places it six pixels to
        // the right of the other frame, which starts at x 0 and is 592 wide. Titles and sizes come
        // from translateString with the quoted text as the fallback.
        Grenzwertformel = (Component) addElement(new ControlFrame(), "Grenzwertformel").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("exit", "true").setProperty("onExit", "_model._onExit()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Grenzwertformel.title", "\"Limit\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "598,-1").setProperty("size", _simulation.translateString("View.Grenzwertformel.size", "\"284,366\"")).getObject();
        // Autoscaling is off, so the axes stay fixed at a from -0.99 to 0.99 and limes from 0 to
        // 20, whatever the model holds.
        Grenzwert = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Grenzwert").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Grenzwertformel").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-0.99").setProperty("maximumX", "0.99").setProperty("minimumY", "0").setProperty("maximumY", "20").setProperty("x", "a").setProperty("y", "limes").setProperty("title", _simulation.translateString("View.Grenzwert.title", "\"Limit of partial sum\"")).setProperty("titleX", _simulation.translateString("View.Grenzwert.titleX", "\"parameter a\"")).setProperty("titleY", _simulation.translateString("View.Grenzwert.titleY", "\"Limes: 1/(1-a)\"")).getObject();
        // Samples 1/(1-a) at 100 points from -0.98 to 0.98, about 0.0198 apart. At a = 0.5 the
        // curve is at 2; at a = 0.98 it reaches 50, above the panel's fixed top of 20.
        Grenzwertkurve = (InteractivePoligon) addElement(new ControlAnalyticCurve(), "Grenzwertkurve").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Grenzwert").setProperty("points", "100").setProperty("min", "-0.98").setProperty("max", "0.98").setProperty("variable", "a").setProperty("functionx", "a").setProperty("functiony", "1/(1-a)").setProperty("javaSyntax", "false").setProperty("enabled", "false").getObject();
        // Drawn at the point (a, limes), so it moves whenever the slider or the model changes
        // either value; its size of 0.05 by 0.5 is in plot units.
        a = (ElementShape) addElement(new ControlShape2D(), "a").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Grenzwert").setProperty("x", "a").setProperty("y", "limes").setProperty("sizeX", "0.05").setProperty("sizeY", "0.5").setProperty("lineColor", "BLUE").setProperty("fillColor", "RED").getObject();
        Folge_und_Reihe = (Component) addElement(new ControlFrame(), "Folge_und_Reihe").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("waitForReset", "true").setProperty("title", _simulation.translateString("View.Folge_und_Reihe.title", "\"Geometric sequence and series\"")).setProperty("layout", "border").setProperty("visible", "true").setProperty("location", "0,0").setProperty("size", _simulation.translateString("View.Folge_und_Reihe.size", "\"592,366\"")).getObject();
        // A one-row, two-column grid that places the sequence plot and the partial-sum plot side
        // by side.
        Koordinatenbereich = (JPanel) addElement(new ControlPanel(), "Koordinatenbereich").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "center").setProperty("parent", "Folge_und_Reihe").setProperty("layout", "GRID:1,2,0,0").setProperty("borderType", "RAISED_BEVEL").getObject();
        // maximumX is bound to n, so the x axis spans 0 to n and grows or shrinks with the model's
        // n, while y stays fixed between -2 and 2.
        Koordinatenfeld1 = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Koordinatenfeld1").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Koordinatenbereich").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "0").setProperty("maximumX", "n").setProperty("minimumY", "-2").setProperty("maximumY", "2").setProperty("title", _simulation.translateString("View.Koordinatenfeld1.title", "\"Sequence\"")).setProperty("titleX", _simulation.translateString("View.Koordinatenfeld1.titleX", "\"index n\"")).setProperty("titleY", _simulation.translateString("View.Koordinatenfeld1.titleY", "\"member Fn\"")).getObject();
        // Takes its point count from n and its coordinates from the model arrays x and yF.
        Folgeglieder = (ElementSet) addElement(new ControlParticleSet(), "Folgeglieder").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Koordinatenfeld1").setProperty("elementnumber", "n").setProperty("x", "x").setProperty("y", "yF").setProperty("sizex", "0.3").setProperty("sizey", "0.04").setProperty("enabled", "false").setProperty("style", "ELLIPSE").setProperty("color", "BLUE").getObject();
        // Fixed at (0, 1) by literal coordinates rather than by a model variable.
        erstesGlied = (InteractiveParticle) addElement(new ControlParticle(), "erstesGlied").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Koordinatenfeld1").setProperty("x", "0").setProperty("y", "1").setProperty("sizex", "0.5").setProperty("sizey", "0.07").setProperty("enabled", "true").setProperty("style", "WHEEL").setProperty("secondaryColor", "RED").setProperty("color", "BLUE").getObject();
        // Same x binding to n as the sequence plot, but with a taller fixed y range of -2 to 10
        // for the partial sums.
        Koordinatenfeld2 = (PlottingPanel2D) addElement(new ControlPlottingPanel(), "Koordinatenfeld2").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Koordinatenbereich").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "0").setProperty("maximumX", "n").setProperty("minimumY", "-2").setProperty("maximumY", "10").setProperty("title", _simulation.translateString("View.Koordinatenfeld2.title", "\"Partial sum series\"")).setProperty("titleX", _simulation.translateString("View.Koordinatenfeld2.titleX", "\"index n\"")).setProperty("titleY", _simulation.translateString("View.Koordinatenfeld2.titleY", "\"partial sum Sn\"")).getObject();
        // Takes its point count from n and its coordinates from x and yS.
        Teilsummen_und_limes = (ElementSet) addElement(new ControlParticleSet(), "Teilsummen_und_limes").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Koordinatenfeld2").setProperty("elementnumber", "n").setProperty("x", "x").setProperty("y", "yS").setProperty("sizex", "0.3").setProperty("sizey", "0.1").setProperty("enabled", "false").setProperty("style", "ELLIPSE").setProperty("color", "BLUE").getObject();
        // Starts at (0, limes) and spans n across with zero height, which draws a horizontal
        // segment. With limes 2 and n 10, for example, it runs from (0, 2) to (10, 2).
        limes = (InteractiveArrow) addElement(new ControlArrow(), "limes").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Koordinatenfeld2").setProperty("x", "0").setProperty("y", "limes").setProperty("sizex", "n").setProperty("sizey", "0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "RED").setProperty("secondaryColor", "BLUE").getObject();
        Bedienbereich = (JPanel) addElement(new ControlPanel(), "Bedienbereich").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("position", "south").setProperty("parent", "Folge_und_Reihe").setProperty("layout", "FLOW:center,0,0").setProperty("borderType", "LOWERED_BEVEL").getObject();
        // Pressing the button calls _model._method_for_reset_action() on the registered "_model"
        // target.
        reset = (JButton) addElement(new ControlButton(), "reset").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Bedienbereich").setProperty("text", _simulation.translateString("View.reset.text", "\"reset\"")).setProperty("action", "_model._method_for_reset_action()").setProperty("font", "Dialog,BOLD,12").getObject();
        // Bound to a with a start of 0.5 and a range of -1.05 to 1.05. Dragging calls
        // _model._method_for_Parameter_a_dragaction().
        Parameter_a = (JSlider) addElement(new ControlSlider(), "Parameter_a").setProperty("_ejs_SecondAction_", "updateAfterModelAction()").setProperty("parent", "Bedienbereich").setProperty("variable", "a").setProperty("value", "0.5").setProperty("minimum", "-1.05").setProperty("maximum", "1.05").setProperty("format", _simulation.translateString("View.Parameter_a.format", "a = 0.000")).setProperty("enabled", "true").setProperty("dragaction", "_model._method_for_Parameter_a_dragaction()").setProperty("foreground", "black").setProperty("font", "Dialog,BOLD,12").getObject();
    }

    /**
     * Reapplies the literal properties set in createControl. Properties bound to model variables,
     * such as maximumX "n" or the marker's x "a", are left out, so their current values are not
     * overwritten here.
     */
    public void reset() {
        getElement("Grenzwertformel").setProperty("title", _simulation.translateString("View.Grenzwertformel.title", "\"Limit\"")).setProperty("visible", "true");
        getElement("Grenzwert").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "-0.99").setProperty("maximumX", "0.99").setProperty("minimumY", "0").setProperty("maximumY", "20").setProperty("title", _simulation.translateString("View.Grenzwert.title", "\"Limit of partial sum\"")).setProperty("titleX", _simulation.translateString("View.Grenzwert.titleX", "\"parameter a\"")).setProperty("titleY", _simulation.translateString("View.Grenzwert.titleY", "\"Limes: 1/(1-a)\""));
        getElement("Grenzwertkurve").setProperty("points", "100").setProperty("min", "-0.98").setProperty("max", "0.98").setProperty("variable", "a").setProperty("functionx", "a").setProperty("functiony", "1/(1-a)").setProperty("javaSyntax", "false").setProperty("enabled", "false");
        getElement("a").setProperty("sizeX", "0.05").setProperty("sizeY", "0.5").setProperty("lineColor", "BLUE").setProperty("fillColor", "RED");
        getElement("Folge_und_Reihe").setProperty("title", _simulation.translateString("View.Folge_und_Reihe.title", "\"Geometric sequence and series\"")).setProperty("visible", "true");
        getElement("Koordinatenbereich").setProperty("borderType", "RAISED_BEVEL");
        getElement("Koordinatenfeld1").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "0").setProperty("minimumY", "-2").setProperty("maximumY", "2").setProperty("title", _simulation.translateString("View.Koordinatenfeld1.title", "\"Sequence\"")).setProperty("titleX", _simulation.translateString("View.Koordinatenfeld1.titleX", "\"index n\"")).setProperty("titleY", _simulation.translateString("View.Koordinatenfeld1.titleY", "\"member Fn\""));
        getElement("Folgeglieder").setProperty("sizex", "0.3").setProperty("sizey", "0.04").setProperty("enabled", "false").setProperty("style", "ELLIPSE").setProperty("color", "BLUE");
        getElement("erstesGlied").setProperty("x", "0").setProperty("y", "1").setProperty("sizex", "0.5").setProperty("sizey", "0.07").setProperty("enabled", "true").setProperty("style", "WHEEL").setProperty("secondaryColor", "RED").setProperty("color", "BLUE");
        getElement("Koordinatenfeld2").setProperty("autoscaleX", "false").setProperty("autoscaleY", "false").setProperty("minimumX", "0").setProperty("minimumY", "-2").setProperty("maximumY", "10").setProperty("title", _simulation.translateString("View.Koordinatenfeld2.title", "\"Partial sum series\"")).setProperty("titleX", _simulation.translateString("View.Koordinatenfeld2.titleX", "\"index n\"")).setProperty("titleY", _simulation.translateString("View.Koordinatenfeld2.titleY", "\"partial sum Sn\""));
        getElement("Teilsummen_und_limes").setProperty("sizex", "0.3").setProperty("sizey", "0.1").setProperty("enabled", "false").setProperty("style", "ELLIPSE").setProperty("color", "BLUE");
        // Only the literal parts of the segment are restored; its y and width stay bound to limes
        // and n.
        getElement("limes").setProperty("x", "0").setProperty("sizey", "0").setProperty("enabled", "true").setProperty("style", "SEGMENT").setProperty("color", "RED").setProperty("secondaryColor", "BLUE");
        getElement("Bedienbereich").setProperty("borderType", "LOWERED_BEVEL");
        getElement("reset").setProperty("text", _simulation.translateString("View.reset.text", "\"reset\"")).setProperty("font", "Dialog,BOLD,12");
        getElement("Parameter_a").setProperty("value", "0.5").setProperty("minimum", "-1.05").setProperty("maximum", "1.05").setProperty("format", _simulation.translateString("View.Parameter_a.format", "a = 0.000")).setProperty("enabled", "true").setProperty("foreground", "black").setProperty("font", "Dialog,BOLD,12");
        // The library reset runs last, after all the literal properties above have been restored.
        super.reset();
    }
}
