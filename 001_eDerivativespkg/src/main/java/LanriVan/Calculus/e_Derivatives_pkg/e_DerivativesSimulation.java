/*
 * Connects the e_Derivatives model to an EJS Simulation and its e_DerivativesView, and fills the
 * view with translatable text. The constructor sets model, simulation and view to refer to each
 * other, sets frame rate and steps per display, resets, adds description pages and finally chooses
 * a locale. setViewLocale pushes titles, labels and number formats into named view elements. Each
 * value comes from a key with a quoted built-in default that is used when no translation exists.
 * The single window, plottingFrame, is both the listed window and the main window.
 */
package LanriVan.Calculus.e_Derivatives_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_DerivativesSimulation extends Simulation {

  
  @Override
  public List<String> getWindowsList() {
    // Holds exactly one name, and it must match the name getMainWindow returns and the one
    // captured for applets in the constructor.
    ArrayList<String> list = new ArrayList<String>();
    list.add ("plottingFrame");
    return list;
  }
                
  @Override
  public String getMainWindow() {
    return "plottingFrame";
  }
  
  @Override
  protected void setViewLocale() {
    // Each translateString default keeps literal quote characters around its text, so every
    // default here reads as a quoted string value.
    getView().getElement("plottingFrame").setProperty("title", translateString("View.plottingFrame.title","\"Derivative machine\"")).setProperty("size", translateString("View.plottingFrame.size","\"787,533\""));
    getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title","\"Derivatives ( n = 0 : base function)\"")).setProperty("titleX", translateString("View.plottingPanel.titleX","\"x\"")).setProperty("titleY", translateString("View.plottingPanel.titleY","\"y(n)\""));
		// These lookups only fetch elements that have no translatable properties, and the returned
		// elements are not used.
		getView().getElement("_0_");
		getView().getElement("_1_");
		getView().getElement("_2_");
		getView().getElement("_3_");
		getView().getElement("_4_");
		getView().getElement("_5_");
		getView().getElement("_6_");
		getView().getElement("_7_");
		getView().getElement("_8_");
		getView().getElement("_9_");
		getView().getElement("Zero");
		getView().getElement("shape");
		getView().getElement("Selection");
    getView().getElement("label").setProperty("text", translateString("View.label.text","\"order of derivative  n\""));
		// The _0 to _9 labels show the digits 0 to 9, one per derivative order n from the label
		// above.
		getView().getElement("_0").setProperty("text", translateString("View._0.text","\"0\""));
		getView().getElement("_1").setProperty("text", translateString("View._1.text","\"1\""));
		getView().getElement("_2").setProperty("text", translateString("View._2.text","\"2\""));
		getView().getElement("_3").setProperty("text", translateString("View._3.text","\"3\""));
		getView().getElement("_4").setProperty("text", translateString("View._4.text","\"4\""));
		getView().getElement("_5").setProperty("text", translateString("View._5.text","\"5\""));
		getView().getElement("_6").setProperty("text", translateString("View._6.text","\"6\""));
		getView().getElement("_7").setProperty("text", translateString("View._7.text","\"7\""));
		getView().getElement("_8").setProperty("text", translateString("View._8.text","\"8\""));
		getView().getElement("_9").setProperty("text", translateString("View._9.text","\"9\""));
    getView().getElement("functionSelection").setProperty("size",translateString("View.functionSelection.size", "\"190,533\""));
		getView().getElement("Name").setProperty("text", translateString("View.Name.text","\"base function     \""));
		getView().getElement("E").setProperty("text", translateString("View.E.text","\"Gauss\u00eean\""));
		getView().getElement("B").setProperty("text", translateString("View.B.text","\"sin(x)\""));
		getView().getElement("H").setProperty("text", translateString("View.H.text","\"[sin(x)] square\""));
		// Besides its text, C also gets a translatable selectedimage property.
		getView().getElement("C").setProperty("text", translateString("View.C.text","\"sin(x*x)\"")).setProperty("selectedimage", translateString("View.C.selectedimage","\"Sine(x*x)\""));
		getView().getElement("F").setProperty("text", translateString("View.F.text","\"(sin(x))/x\""));
		getView().getElement("G").setProperty("text", translateString("View.G.text","\"[(sin(x))/x] quadrat\""));
		getView().getElement("D").setProperty("text", translateString("View.D.text","\"power(x,9)\""));
		getView().getElement("I").setProperty("text", translateString("View.I.text","\"exp(x)\""));
    getView().getElement("Reset").setProperty("text", translateString("View.Reset.text","\"reset dot (xo, yo)\""));
    // The 0.0000 part of each format string sets four decimal places, and the leading text is
    // shown as a prefix.
    getView().getElement("x0").setProperty("format", translateString("View.x0.format","\"     xo = 0.0000\""));
    getView().getElement("y0").setProperty("format", translateString("View.y0.format","\"     yo = 0.0000\""));
		getView().getElement("factors").setProperty("text", translateString("View.factors.text","\"    value of derivative at  xo, yo \""));
    // Field numbers run one ahead of the labels, so field2 shows a1 and field10 shows a9.
    getView().getElement("field2").setProperty("format", translateString("View.field2.format","\"             a1 = 0.0000\""));
    getView().getElement("field3").setProperty("format", translateString("View.field3.format","\"             a2 = 0.0000\""));
    getView().getElement("field4").setProperty("format", translateString("View.field4.format","\"             a3 = 0.0000\""));
    getView().getElement("field5").setProperty("format", translateString("View.field5.format","\"             a4 = 0.0000\""));
    getView().getElement("field6").setProperty("format", translateString("View.field6.format","\"             a5 = 0.0000\""));
    getView().getElement("field7").setProperty("format", translateString("View.field7.format","\"             a6 = 0.0000\""));
    getView().getElement("field8").setProperty("format", translateString("View.field8.format","\"             a7 = 0.0000\""));
    getView().getElement("field9").setProperty("format", translateString("View.field9.format","\"             a8 = 0.0000\""));
    getView().getElement("field10").setProperty("format", translateString("View.field10.format","\"             a9 = 0.0000\""));
    
    // The base class locale handling runs only after all of these element properties are set.
    super.setViewLocale();
  }
  
  
  public e_DerivativesSimulation (e_Derivatives _model, String _windowName, Frame _frame, URL _codebase, boolean autoplayFirst) {

    videoUtil = new VideoUtilClass();
// Reading a system property can throw a SecurityException in restricted environments, so any
// exception falls back to false.
try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
    setCodebase (_codebase);

    setModel (_model);

    // Gives the model a back reference to this simulation before the view is built.
    _model._simulation = this;

    // The new view is stored on the model and registered with the simulation in one expression, so
    // both refer to the same view object.
    setView (_model._view = new e_DerivativesView (this, _windowName, _frame));

        // Only when running as an applet is plottingFrame captured into the applet.
        if ( _model._isApplet() ) {
          _model._getApplet().captureWindow (_model, "plottingFrame");
    }
    	
setFPS (20); 
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay());
 
    // Both branches call reset and turn autoplay off, and only the order of the two calls differs.
    if (autoplayFirst) {
          setAutoplay (false);
          reset();
        }
        else {
          reset();
          setAutoplay (false);
        }
      
        // Each of the four pages is added with the same size arguments.
        addDescriptionPage ("Description", 647, 321, true);
        addDescriptionPage ("Algorithm", 647, 321, true);
        addDescriptionPage ("Experiments", 647, 321, true);
        addDescriptionPage ("Authors", 647, 321, true);
        // Rebuilds the description panel only after all four pages are added, so that it contains
        // every page.
        recreateDescriptionPanel();

        // An applet locale parameter takes precedence. Otherwise the current locale item is
        // applied again, which also runs setViewLocale through the base class.
        if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null ) 
             setLocaleItem ( LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
        else {setLocaleItem (getLocaleItem(), false); } 
  }
}
