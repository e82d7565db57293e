/*
 * Builds and sets up the EJS simulation for the first-order differential equation model. The
 * constructor links codebase, model, the model's back-reference and a new view in that order. It
 * then sets 25 frames per second and the model's preferred steps per display, resets with autoplay
 * off, adds four description pages and chooses the locale. getWindowsList and getMainWindow name
 * the two plotting frames. setViewLocale finds view elements by name and applies translated
 * titles, sizes, labels and formats to them.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_1_order_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Diffequ_1_orderSimulation extends Simulation {

    public e_Diffequ_1_orderSimulation(e_Diffequ_1_order _model, String viewName, final Frame window, URL codebase, boolean _autoplayFirst) {
        super();

        videoUtil = new VideoUtilClass();

        try {
            // Under-EJS mode is on only when the system property osp_ejs equals "true". A missing
            // property gives null, and so false. An exception while reading the property, such as
            // a SecurityException, also falls back to false.
            setUnderEjs("true".equals(System.getProperty("osp_ejs")));
        } catch (Exception e) {
            setUnderEjs(false);
        }

// Initialize codebase
        setCodebase(codebase);
// Initialize model
        setModel(_model);
        // Set before the view is created, so the model already points back at this simulation
        // while its view is being built.
        _model._simulation = this;
// Add the view
        _model._view = new e_Diffequ_1_orderView(this, viewName, window);
        // The single view object is both stored on the model and registered with this simulation.
        setView(_model._view);
// Capture the main window when running as an applet
        if(_model._isApplet())
            _model._getApplet().captureWindow(_model, "plottingFrame");
// Initialize frames per second
        setFPS(25);
// Initialize steps per display
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
// Reset the simulation to its initial state; autoplay stays off in both cases
        if(_autoplayFirst) {
            // Both branches end with autoplay off. With _autoplayFirst, it is cleared before reset();
            // otherwise it is cleared after reset().
            setAutoplay(false);
            reset();
        } else
        {
            reset();
            setAutoplay(false);
        }
// Add description pages
        addDescriptionPage("Description", 652, 321, true);
        // These four names match the pages the applet registers through _addHtmlPageInfo. Each
        // page is given a size of 652 by 321.
        addDescriptionPage("Calculus", 652, 321, true);
        addDescriptionPage("Experiments", 652, 321, true);
        addDescriptionPage("Authors", 652, 321, true);
        // Called after all four pages have been added, so the rebuilt panel contains each of them.
        recreateDescriptionPanel();
// Set the initial locale
        if((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null))
            setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
        else
            setLocaleItem(getLocaleItem(), false);        
    }

    @Override
    public List<String> getWindowsList() {
        // A new list is built on each call. The main window comes first, then the phase space
        // frame.
        List<String> ans = new ArrayList<String>();
        ans.add("plottingFrame");
        ans.add("plottingFrame2");
        return ans;
    }

    @Override
    public String getMainWindow() {
        // The same name the constructor passes to captureWindow, and the first entry of
        // getWindowsList.
        return "plottingFrame";
    }

    @Override
    protected void setViewLocale() {
        // Each translateString call takes a key of the form View.element.property together with a
        // default value. The result is applied through chained setProperty calls on the element
        // found by name.
        getView().getElement("plottingFrame").setProperty("title", translateString("View.plottingFrame.title", "\"Ordinary differential equation\""))
                .setProperty("size", translateString("View.plottingFrame.size", "\"478,588\""));
        getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title", "\"Explicit, first order\""))
                .setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\""))
                .setProperty("titleY", translateString("View.plottingPanel.titleY", "\"y\""));
        // These elements have no locale-dependent properties, so they are only looked up by name
        // and nothing is set on them.
        getView().getElement("plot");
        getView().getElement("plot2");
        getView().getElement("particle");
        getView().getElement("controlPanel");
        getView().getElement("Kontrollen").setProperty("size", translateString("View.Kontrollen.size", "\"60,40\""));
        // Text and image are given for both button states. The image defaults are resource paths
        // without the surrounding quotes that the text defaults carry.
        getView().getElement("playPauseButton").setProperty("textOn", translateString("View.playPauseButton.textOn", "\"start\""))
                .setProperty("imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
                .setProperty("textOff", translateString("View.playPauseButton.textOff", "\"stop\""))
                .setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
        getView().getElement("resetPunkt").setProperty("text", translateString("View.resetPunkt.text", "\"back\""));
        getView().getElement("erase").setProperty("text", translateString("View.erase.text", "\"clear\""));
        getView().getElement("restart").setProperty("text", translateString("View.restart.text", "\"reset\""));
        getView().getElement("initial_value").setProperty("format", translateString("View.initial_value.format", "\"initial value = 0.0\""))
                .setProperty("size", translateString("View.initial_value.size", "\"120,0\""));
        getView().getElement("y_Anfang").setProperty("size", translateString("View.y_Anfang.size", "\"50,30\""));
        getView().getElement("Funktionen").setProperty("size", translateString("View.Funktionen.size", "\"300,40\""));
        getView().getElement("dxdtLabel").setProperty("text", translateString("View.dxdtLabel.text", "\"  y \u00b4 =\""));
        getView().getElement("dxdtFunction").setProperty("size", translateString("View.dxdtFunction.size", "\"150,20\""));
        getView().getElement("xo").setProperty("format", translateString("View.xo.format", "\"xo = 0.0\""))
                .setProperty("size", translateString("View.xo.size", "\"40,20\""));
        getView().getElement("xmax").setProperty("format", translateString("View.xmax.format", "\"xmax = \""))
                .setProperty("size", translateString("View.xmax.size", "\"40,30\""));
        getView().getElement("speed").setProperty("format", translateString("View.speed.format", "\"step 0.000\""))
                .setProperty("size", translateString("View.speed.size", "\"100,30\""));
        getView().getElement("panel");
        getView().getElement("Auswahlliste").setProperty("size", translateString("View.Auswahlliste.size", "\"500,30\""));
        getView().getElement("Funktionstyp").setProperty("text", translateString("View.Funktionstyp.text", "\" function type  \""));
        getView().getElement("Punktezeigen").setProperty("text", translateString("View.Punktezeigen.text", "\"points\""));
        getView().getElement("Liniezeigen").setProperty("text", translateString("View.Liniezeigen.text", "\"trace\""));
        // The second frame plots y´ against y, as its panel's axis titles state.
        getView().getElement("plottingFrame2").setProperty("title", translateString("View.plottingFrame2.title", "\"Phase space projection\""))
                .setProperty("size", translateString("View.plottingFrame2.size", "\"440,473\""));
        getView().getElement("plottingPanel2").setProperty("title", translateString("View.plottingPanel2.title", "\" y \u00b4 ( y )\""))
                .setProperty("titleX", translateString("View.plottingPanel2.titleX", "\"y\""))
                .setProperty("titleY", translateString("View.plottingPanel2.titleY", "\"y \u00b4 = dy / dx\""));
        getView().getElement("plot3");
        getView().getElement("plot22");
        getView().getElement("particle2");
        
        // The superclass step runs last, once every element here has its locale-dependent
        // properties set.
        super.setViewLocale();
    }

}
