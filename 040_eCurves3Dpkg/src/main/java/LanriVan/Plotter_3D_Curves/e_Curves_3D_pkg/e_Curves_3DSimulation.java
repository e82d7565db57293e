/*
 * Connects the curve model to its view and to the EJS simulation loop. The constructor wires model
 * and view in a fixed order, sets 25 frames per second with the model's steps per display, resets
 * the model, registers five description pages and picks the locale. setViewLocale then applies
 * translated titles, sizes, labels and formats to named view elements. The single window
 * drawingFrame is reported both as the window list and as the main window.
 */
package LanriVan.Plotter_3D_Curves.e_Curves_3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Curves_3DSimulation extends Simulation {
  // ------------------------------------------------
  // Constructor and related methods
  // ------------------------------------------------
  
  public e_Curves_3DSimulation(e_Curves_3D _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass(); // add video utility
    // Any exception while reading the osp_ejs property counts as not running under EJS.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }catch(Exception e) { setUnderEjs(false); }
  
    setCodebase(_codebase);
  
    // The model is set and its _simulation linked before the view is built. The view is stored on
    // the model in the same statement, so _view is ready for the window capture and later
    // callbacks.
    setModel(_model);
    _model._simulation = this;
    

    setView(_model._view = new e_Curves_3DView(this, _name, _frame));
    if (_model._isApplet()) {
      _model._getApplet().captureWindow(_model, "drawingFrame");
    }
              
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off; they differ only in whether reset runs before or after
    // autoplay is set.
    if (_autoplayFirst) {
      setAutoplay(false);
	    reset();
    }
    else {
      reset();
      setAutoplay(false);
    }

    // add the HTML pages information 
    addDescriptionPage("Description",647,321,true);
    addDescriptionPage("Visualization",647,321,true);
    addDescriptionPage("Functions",647,321,true);
    addDescriptionPage("Experiments",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    // The description panel is rebuilt once, after all five pages are added. Each page is
    // registered under an id also used with _addHtmlPageInfo, at 647 by 321 pixels.
    recreateDescriptionPanel();

    // Set the locale according to the applet parameter if applet mode 
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null)
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem(getLocaleItem(),false);
  }

  /**
   * Returns a list of the element names of the windows
   * @return List<String>
   */
  public List<String> getWindowsList() {
    List<String> list = new ArrayList<String>();
  	list.add("drawingFrame");
    return list;
  }


  /**
   * Returns the name of the main window
   * @return String
   */
  public String getMainWindow() { return "drawingFrame"; }
  
  /**
   * Sets the locale and translates the view
   */
  protected void setViewLocale() {
  	// Each translateString call looks up a key of the form View.element.property and falls back to
  	// the literal default shown. Elements with no translatable property are only looked up.
  	getView().getElement("drawingFrame")
  		.setProperty("title",translateString("View.drawingFrame.title","\"3D Orbits\""))
  		.setProperty("size",translateString("View.drawingFrame.size","\"605,677\""));
  	getView().getElement("drawingPanel3D");
  	getView().getElement("Kopf");
  	getView().getElement("zmax");
  	getView().getElement("zmin");
  	getView().getElement("Bahn");
  	getView().getElement("xy_Ebene");
  	getView().getElement("Bedienfeld");
  	getView().getElement("Eingabebehaelter")
  		.setProperty("size",translateString("View.Eingabebehaelter.size","\"400,100\""));
  	getView().getElement("Namen")
  		.setProperty("size",translateString("View.Namen.size","\"40,30\""));
  	getView().getElement("Funktionstyp")
  		.setProperty("text",translateString("View.Funktionstyp.text","\"  function type  \""));
  	getView().getElement("Auswahlliste")
  		.setProperty("size",translateString("View.Auswahlliste.size","\"400,30\""));
  	getView().getElement("Funktionen")
  		.setProperty("size",translateString("View.Funktionen.size","\"40,60\""));
  	getView().getElement("x")
  		.setProperty("text",translateString("View.x.text","\"   x = \""));
  	getView().getElement("y")
  		.setProperty("text",translateString("View.y.text","\"   y =\""));
  	getView().getElement("z")
  		.setProperty("text",translateString("View.z.text","\"   z = \""));
  	getView().getElement("xFunction");
  	getView().getElement("yFunction");
  	getView().getElement("zFunction");
  	getView().getElement("Schieberbehaelter")
  		.setProperty("size",translateString("View.Schieberbehaelter.size","\"40,40\""));
  	getView().getElement("SliderA")
  		.setProperty("format",translateString("View.SliderA.format","\"hundred * a = 0\""));
  	getView().getElement("SliderB")
  		.setProperty("format",translateString("View.SliderB.format","\"hundred * b = 0\""));
  	getView().getElement("SliderC")
  		.setProperty("format",translateString("View.SliderC.format","\"hundred * c = 0\""));
  	getView().getElement("Buttons")
  		.setProperty("size",translateString("View.Buttons.size","\"600,40\""));
  	getView().getElement("Start")
  		.setProperty("text",translateString("View.Start.text","\"start\""));
  	getView().getElement("PlayStop")
  		.setProperty("textOn",translateString("View.PlayStop.textOn","\"play\""))
  		.setProperty("textOff",translateString("View.PlayStop.textOff","\"pause\""));
  	getView().getElement("clear")
  		.setProperty("text",translateString("View.clear.text","\"clear\""));
  	getView().getElement("Reset")
  		.setProperty("text",translateString("View.Reset.text","\"reset a b c\""));
  	getView().getElement("Zeit")
  		.setProperty("format",translateString("View.Zeit.format","\"t = 0\""))
  		.setProperty("size",translateString("View.Zeit.size","60,20"));
  	getView().getElement("SchieberP")
  		.setProperty("format",translateString("View.SchieberP.format","\"speed p = 0.0\""));
  	getView().getElement("xy_Ebene2")
  		.setProperty("text",translateString("View.xy_Ebene2.text","\"xy plane\""));

  	// The superclass step runs last, after every element property above is set.
  	super.setViewLocale(); // sets the locale for the superclass
  }
  
  
}
