/*
 * Connects the model to its view and runs the simulation. The constructor sets the under-EJS flag
 * from a system property, links the model and a new view both ways, fixes the frame rate, resets,
 * registers the four description pages and applies a locale. setViewLocale pushes translated
 * titles, texts, sizes and formats onto named view elements, with window names that match those
 * used by the model and applet.
 */
package LanriVan.Fields_Scalar.e_Potential_3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Potential_3DSimulation extends Simulation {
  public e_Potential_3DSimulation (e_Potential_3D _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();

    try {
      // Only the exact string "true" turns this on, whereas the model's path setup reacts to any
      // non-null value. A read that throws falls back to false.
      setUnderEjs ("true".equals(System.getProperty("osp_ejs")) );
    }
    catch (Exception exc) {
      setUnderEjs (false);
    }
    setCodebase (_codebase);
    setModel (_model);
    // The model's _simulation and _view are set here during construction, before the model's own
    // constructor assigns them again.
    _model._simulation = this;
    setView (_model._view = new e_Potential_3DView (this,_name,_frame));
    if (_model._isApplet())
      _model._getApplet().captureWindow (_model,"Fenster");
    setFPS (25);
    // The model asks for 1 step per display.
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay ());

    // Both branches reset and turn autoplay off and differ only in order: with autoplayFirst,
    // autoplay is already off when reset runs.
    if (_autoplayFirst) {
      setAutoplay (false);
      reset ();
    }
    else {
      reset ();
      setAutoplay (false);
    }

    // Page names must match those registered through _addHtmlPageInfo; every page uses 647 by 321.
    addDescriptionPage("Description",647,321,true);
    addDescriptionPage("Formulas",647,321,true);
    addDescriptionPage("Experiments",647,321,true);
    addDescriptionPage("Author",647,321,true);

    recreateDescriptionPanel ();
    // An applet "locale" parameter takes precedence; otherwise the current locale item is applied
    // again.
    if (_model._getApplet() != null && null != _model._getApplet().getParameter ("locale"))
      setLocaleItem (LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else
      setLocaleItem (getLocaleItem(),false);

  }

  public List<String> getWindowsList() {
    List<String> _windowList = new ArrayList<String> ();
    // "Fenster" is the only window and also the main one.
    _windowList.add("Fenster");
    return _windowList;
  }

  public String getMainWindow() {
    return "Fenster";
  }

  protected void setViewLocale() {
    
    // Each translateString call takes a key of the form View.<element>.<property> and the text to
    // use when no translation exists.
    getView().getElement ("Fenster")
      .setProperty ("title",translateString("View.Fenster.title","\"Potential of point sources\""))
      .setProperty ("size",translateString("View.Fenster.size","\"633,588\""));
    
    
    getView().getElement ("SliderR")
      .setProperty ("format",translateString("View.SliderR.format","\"R = 0.00\""))
      .setProperty ("size",translateString("View.SliderR.size","\"0,40\""));
    getView().getElement ("slider_z")
      .setProperty ("format",translateString("View.slider_z.format","\"z = 0.0\""))
      .setProperty ("ticksFormat",translateString("View.slider_z.ticksFormat","\"0.0\""));
    getView().getElement ("SchieberP")
      .setProperty ("format",translateString("View.SchieberP.format","\"V = 0.0\""))
      .setProperty ("ticksFormat",translateString("View.SchieberP.ticksFormat","\"0.0\""));
    
    
    
    
    
    getView().getElement ("drawingPanel3D");
    getView().getElement ("Raumflaeche1");
    getView().getElement ("Schnittebene");
    getView().getElement ("xy_Ebene");
    getView().getElement ("x")
      .setProperty ("text",translateString("View.x.text","\"x\""));
    getView().getElement ("y")
      .setProperty ("text",translateString("View.y.text","\"y\""));
    getView().getElement ("z")
      .setProperty ("text",translateString("View.z.text","\"f ( V ) in xy- plane\""));
    getView().getElement ("xPfeil");
    getView().getElement ("yPfeil");
    getView().getElement ("Panel");
    getView().getElement ("Eingabebehaelter")
      .setProperty ("size",translateString("View.Eingabebehaelter.size","\"400,50\""));
    getView().getElement ("Namen");
    getView().getElement ("Funktionstyp")
      .setProperty ("text",translateString("View.Funktionstyp.text","\"   function type\""))
      .setProperty ("size",translateString("View.Funktionstyp.size","\"100,30\""));
    getView().getElement ("Auswahl")
      .setProperty ("text",translateString("View.Auswahl.text","\"   f(x,y) = \""));
    getView().getElement ("Funktionen");
    getView().getElement ("Auswahlliste")
      .setProperty ("size",translateString("View.Auswahlliste.size","350,30"));
    getView().getElement ("function")
      .setProperty ("size",translateString("View.function.size","\"100,30\""));
    
    getView().getElement ("Schieberbehaelter")
      .setProperty ("size",translateString("View.Schieberbehaelter.size","\"40,40\""));
    getView().getElement ("SliderB")
      .setProperty ("format",translateString("View.SliderB.format","\"b = 0.0\""));
    
    getView().getElement ("SliderC")
      .setProperty ("format",translateString("View.SliderC.format","c = 0.0"));
    
    
    getView().getElement ("WahlAnblick")
      .setProperty ("size",translateString("View.WahlAnblick.size","\"150,30\""));
    getView().getElement ("Anblick")
      .setProperty ("text",translateString("View.Anblick.text","\"projection\""))
      .setProperty ("size",translateString("View.Anblick.size","0,0"));
    getView().getElement ("persp")
      .setProperty ("text",translateString("View.persp.text","\"perspective\""));
    getView().getElement ("nopersp")
      .setProperty ("text",translateString("View.nopersp.text","\"no perspective\""));
    getView().getElement ("xy")
      .setProperty ("text",translateString("View.xy.text","\"XY\""));
    getView().getElement ("yz")
      .setProperty ("text",translateString("View.yz.text","\"YZ\""));
    getView().getElement ("xz")
      .setProperty ("text",translateString("View.xz.text","\"XZ\""));
    
    getView().getElement ("Initialisierung")
      .setProperty ("text",translateString("View.Initialisierung.text","\"reset\""));
    

    // The base class runs after all element properties here are set.
    super.setViewLocale ();
  }
}
