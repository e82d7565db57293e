/*
 * Connects the pendulum model to its view and runtime settings. The constructor sets the model and
 * this simulation to point at each other and creates a view that the model also stores. It then
 * sets 24 frames per second and the model's preferred steps per display, resets, adds four
 * description pages and applies a locale. getWindowsList and getMainWindow name the two windows,
 * with "frameBasic" as the main one. setViewLocale looks up view elements by name, sets their
 * titles, sizes, slider formats and button texts through translateString, and only then calls the
 * superclass.
 */
package LanriVan.Differential_Equations_Chaos.e_Double_pendulum_driven_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Double_pendulum_drivenSimulation extends Simulation {

    public e_Double_pendulum_drivenSimulation (e_Double_pendulum_driven _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
        videoUtil = new VideoUtilClass();
        try {
            // The flag is true only when the osp_ejs system property is exactly "true". A missing
            // property gives false, and any exception while reading it also falls back to false.
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception _exc) {
            setUnderEjs(false);
        }
        setCodebase(_codebase);
        setModel(_model);
        // The model's _simulation and _view fields are filled here, so model and simulation
        // reference each other before reset() runs.
        _model._simulation = this;
        setView(_model._view = new e_Double_pendulum_drivenView(this,_windowName,_frame));
        // Window capture happens only when the model reports it is an applet.
        if (_model._isApplet()) _model._getApplet().captureWindow(_model,"frameBasic");
        setFPS(24);
        // Steps per display come from the model rather than a fixed number, unlike the fixed rate
        // of 24.
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // With _autoplayFirst, autoplay is turned off before reset(); otherwise reset() runs first
        // and autoplay is turned off after it.
        if (_autoplayFirst) { setAutoplay(false); reset(); }
        else { reset(); setAutoplay(false); }
        // These four names match the pages the applet registers with _addHtmlPageInfo, and each
        // page is sized 652 by 321. recreateDescriptionPanel runs after all four are added.
        addDescriptionPage("Description",652, 321,true);
        addDescriptionPage("Model",652, 321,true);
        addDescriptionPage("Experiments",652, 321,true);
        addDescriptionPage("Authors",652, 321,true);
        recreateDescriptionPanel();
        // An applet "locale" parameter takes precedence. Without an applet or that parameter, the
        // simulation's current locale item is applied again.
        if ( _model._getApplet()!=null && _model._getApplet().getParameter("locale") != null) {
        	setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
        } else {
            setLocaleItem(getLocaleItem(),false);
        }
    }

    @Override
    public List<String>  getWindowsList () {
         // A fresh list is built on each call, with "frameBasic" first and "dialog3D" second.
         List<String>   _windows = new ArrayList<>  ();
        _windows.add("frameBasic");
        _windows.add("dialog3D");
        return _windows;
    }

    @Override
    public String getMainWindow () {
        return "frameBasic";
         }


    @Override
    protected void setViewLocale() {
        // Each property gets the string translateString returns for its key, and the quoted
        // literal is passed as the second argument.
        getView().getElement("frameBasic")
            .setProperty("title",translateString("View.frameBasic.title",    "\"Double pendulum (with periodic drive)\""))
            .setProperty("size",translateString("View.frameBasic.size",    "\"700,400\""));
        getView().getElement("panel")
            .setProperty("size",translateString("View.panel.size",    "\"700,380\""));
        getView().getElement("drawingPanel")
            .setProperty("size",translateString("View.drawingPanel.size",    "\"350,350\""));
        // These lookups set no properties; only some elements receive translated text.
        getView().getElement("L1");
        getView().getElement("L2");
        getView().getElement("Pfad_P2");
        getView().getElement("Null");
        getView().getElement("ANTRIEB");
        getView().getElement("P1");
        getView().getElement("P2");
        // Labels for the 2D phase plot of the first pendulum's angle against its angular velocity.
        getView().getElement("Panel_y")
            .setProperty("title",translateString("View.Panel_y.title",    "\"Phase space projection\""))
            .setProperty("titleX",translateString("View.Panel_y.titleX",    "\"angle _1\""))
            .setProperty("titleY",translateString("View.Panel_y.titleY",    "\"angular velocity_1\""))
            .setProperty("size",translateString("View.Panel_y.size",    "\"350,350\""));
        getView().getElement("y2_x1");
        getView().getElement("shape");
        getView().getElement("panel_P1_P2")
            .setProperty("size",translateString("View.panel_P1_P2.size",    "\"700,35\""));
        getView().getElement("slider_vL")
            .setProperty("format",translateString("View.slider_vL.format",    "\"L2/L1=0.000\""));
        getView().getElement("mass")
            .setProperty("format",translateString("View.mass.format",    "\"m2/m1 = 0.00\""));
        getView().getElement("sliderA")
            .setProperty("format",translateString("View.sliderA.format",    "\"A=0.0\""));
        getView().getElement("sliderdelta")
            .setProperty("format",translateString("View.sliderdelta.format",    "\"delta=0.00\""));
        getView().getElement("speed")
            .setProperty("format",translateString("View.speed.format",    "\"speed  \""));
        getView().getElement("reset")
            .setProperty("text",translateString("View.reset.text",    "reset"));
        getView().getElement("clear")
            .setProperty("text",translateString("View.clear.text",    "\"clear\""));
        getView().getElement("twoStateButton")
            .setProperty("textOn",translateString("View.twoStateButton.textOn",    "\"play\""))
            .setProperty("textOff",translateString("View.twoStateButton.textOff",    "\"pause\""));
        getView().getElement("D3")
            .setProperty("text",translateString("View.D3.text",    "\"3D-phase space\""));
        getView().getElement("dialog3D")
            .setProperty("title",translateString("View.dialog3D.title",    "\"3D- phase space;  red 1,  blue 2\""))
            .setProperty("size",translateString("View.dialog3D.size",    "\"700,400\""));
        // Both 3D phase diagrams, in the dialog3D window, share the same axis labels.
        getView().getElement("PhaseDiagrams")
            .setProperty("axesLabels",translateString("View.PhaseDiagrams.axesLabels",    "\"y, y´, y´´\""));
        getView().getElement("Spur");
        getView().getElement("Kopf");
        getView().getElement("PhaseDiagrams2")
            .setProperty("axesLabels",translateString("View.PhaseDiagrams2.axesLabels",    "\"y, y´, y´´\""));
        getView().getElement("Spur2");
        getView().getElement("Kopf2");
        // Runs after all element properties above are set.
        super.setViewLocale();
    }
}
