/*
 * Links one model to its generated view and drives their setup. The constructor connects
 * simulation, model and view in both directions, sets 20 frames per second, resets, adds three
 * description pages and chooses a locale. setViewLocale writes translatable titles, sizes, labels
 * and number formats onto named view elements, using the quoted defaults when no translation
 * exists, and then hands on to the superclass.
 */
package LanriVan.Functions.e_Linear_log_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Linear_logSimulation extends Simulation {
    public e_Linear_logSimulation(final e_Linear_log _model,
			     String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {
        videoUtil = new VideoUtilClass();
    	// Unlike the model's null check, this counts as running under Ejs only when osp_ejs equals
    	// "true"; lookup errors mean false.
    	try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
        catch (Exception exc) { setUnderEjs(false); }
        setCodebase (_codebase);
	setModel (_model);
        // The model's _simulation and _view fields are set here, before the model's own
        // constructor assigns them again after this returns.
        _model._simulation = this;
	setView (_model._view = new e_Linear_logView(this, _name, _frame));
        // In an applet, the plottingFrame window is captured by the applet.
        if (_model._isApplet()) _model._getApplet().captureWindow(_model, "plottingFrame");
        setFPS (20);
        setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
        // Only the order of reset and disabling autoplay depends on _autoplayFirst; in both cases
        // autoplay ends off.
        if (_autoplayFirst) {
          setAutoplay(false);
          reset();
        }
        else {
          reset();
          setAutoplay(false);
        }
	    // Page ids match those registered through e_Linear_log._addHtmlPageInfo; each page is 647
	    // by 321.
	    addDescriptionPage("Description",647,321,true);
	    addDescriptionPage("Experiments",647,321,true);
	    addDescriptionPage("Authors",647,321,true);
      recreateDescriptionPanel();
      // Uses the applet's "locale" parameter when present; otherwise the current locale item is
      // applied again.
      if ((_model._getApplet()==null) || (_model._getApplet().getParameter("locale")==null)) {
        setLocaleItem(getLocaleItem(), false);
      }
      else {
        setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
      }
    }

    public List<String> getWindowsList() {
	List<String> _windowsList = new ArrayList<String>();
	_windowsList.add("plottingFrame");
	return _windowsList;
    }

    public String getMainWindow() { return "plottingFrame"; }

    protected void setViewLocale() {
      // Each translateString call takes a resource key and a quoted default used when the key is
      // missing.
      getView().getElement("plottingFrame")
        .setProperty("title", translateString("View.plottingFrame.title", "\"Graphs in coordinate systems   y = f ( x )\"") )
        .setProperty("size", translateString("View.plottingFrame.size", "\"886,431\"") )
      ;
      getView().getElement("panel")
        .setProperty("size", translateString("View.panel.size", "\"700,360\"") )
      ;
      getView().getElement("plottingPanel1")
        .setProperty("title", translateString("View.plottingPanel1.title", "\"linear - linear\"") )
        .setProperty("titleX", translateString("View.plottingPanel1.titleX", "\"x\"") )
        .setProperty("titleY", translateString("View.plottingPanel1.titleY", "\"y\"") )
        .setProperty("size", translateString("View.plottingPanel1.size", "\"200,300\"") )
      ;
      // Elements without translatable properties are still fetched by name.
      getView().getElement("linlin")
      ;
      getView().getElement("y_achse")
      ;
      getView().getElement("x_achse")
      ;
      getView().getElement("eins")
      ;
      getView().getElement("plottingPanel2")
        .setProperty("title", translateString("View.plottingPanel2.title", "\"linear - logarithmic\"") )
        .setProperty("titleX", translateString("View.plottingPanel2.titleX", "\"x\"") )
        .setProperty("titleY", translateString("View.plottingPanel2.titleY", "\"log y\"") )
        .setProperty("size", translateString("View.plottingPanel2.size", "\"200,300\"") )
      ;
      getView().getElement("linlog")
      ;
      getView().getElement("plottingPanel3")
        .setProperty("title", translateString("View.plottingPanel3.title", "\"log - log\"") )
        .setProperty("titleX", translateString("View.plottingPanel3.titleX", "\"log x\"") )
        .setProperty("titleY", translateString("View.plottingPanel3.titleY", "\"log y\"") )
      ;
      getView().getElement("loglog")
      ;
      getView().getElement("Funktionen")
        .setProperty("size", translateString("View.Funktionen.size", "\"300,30\"") )
      ;
      getView().getElement("Funktionstyp")
        .setProperty("text", translateString("View.Funktionstyp.text", "\"   function type \"") )
      ;
      getView().getElement("Auswahlliste")
        .setProperty("size", translateString("View.Auswahlliste.size", "\"200,30\"") )
      ;
      getView().getElement("Funktion")
        .setProperty("text", translateString("View.Funktion.text", "\"   function =\"") )
      ;
      getView().getElement("Formel")
        .setProperty("size", translateString("View.Formel.size", "\"100,30\"") )
      ;
      // The format defaults show a with one decimal and b with two.
      getView().getElement("Parameter_a")
        .setProperty("format", translateString("View.Parameter_a.format", "\"a = 0.0\"") )
        .setProperty("size", translateString("View.Parameter_a.size", "\"120,30\"") )
      ;
      getView().getElement("Parameter_b")
        .setProperty("format", translateString("View.Parameter_b.format", "\"b = 0.00\"") )
        .setProperty("size", translateString("View.Parameter_b.size", "\"120,30\"") )
      ;
      getView().getElement("b_Feld")
        .setProperty("format", translateString("View.b_Feld.format", "\"b = 0.00\"") )
        .setProperty("size", translateString("View.b_Feld.size", "\"70,30\"") )
      ;
      // The superclass call comes after the element properties are set.
      super.setViewLocale();
    }
}
