/*
 * Builds the simulation for the e_Iteration model. It links the model, this simulation and a new
 * e_IterationView, sets frame rate and steps per display, resets the model, registers the four
 * description pages and picks the locale. setViewLocale then pushes translated or default titles,
 * sizes and formats onto the named view elements. The single window 'plottingFrame' is reported
 * both as the window list and as the main window. The model's constructor calls this constructor
 * and reads the view back afterward, so the model's _view is usable only once this returns.
 */
package LanriVan.Functions.e_Iteration_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_IterationSimulation extends Simulation {
  
  public e_IterationSimulation (e_Iteration _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    // Defines the behavior
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); }
    catch(Exception exc) {  setUnderEjs(false); }
    setCodebase (_codebase);
    // The view is created before reset() below because the model's initialization evaluates the
    // view's Funktion element, so _view must already be set.
    setModel (_model);
    _model._simulation = this;
    _model._view = new e_IterationView (this, _windowName, _frame);
    this.setView(_model._view);
    // When running as an applet, the main window is handed to the applet's captureWindow under its
    // element name.
    if(_model._isApplet()) _model._getApplet().captureWindow (_model, "plottingFrame");
    // Defines characteristics
    setFPS (8);
    setStepsPerDisplay (_model._getPreferredStepsPerDisplay ());
    // Both orders end with autoplay off; with _autoplayFirst it is switched off before reset.
    if (_autoplayFirst) { setAutoplay (false); reset(); }
    else { reset(); setAutoplay (false); }
    
    // These names match the IDs registered through e_Iteration._addHtmlPageInfo; the description
    // panel is rebuilt once, after all four are added.
    addDescriptionPage("Description",647,321,true);
    addDescriptionPage("Iteration algorithm",647,321,true);
    addDescriptionPage("Experiments",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();
    
    // An applet 'locale' parameter wins; otherwise the current locale item is reapplied so that
    // the view texts are loaded.
    if ((_model._getApplet () != null) && (_model._getApplet ().getParameter ("locale") != null)) {
      setLocaleItem (LocaleItem.getLocaleItem (_model._getApplet ().getParameter ("locale")), false);
    }
    else setLocaleItem (getLocaleItem (), false);
    
  }
  
  /**
   * Builds a new list on each call, so a caller's changes do not carry over.
   */
  public List<String> getWindowsList () {
    List<String> windows = new java.util.ArrayList<String>();
    windows.add ("plottingFrame");
    return windows;
  }
  
  public String getMainWindow () {
    return "plottingFrame";
  }
  
  /**
   * Each translateString looks up its key for the current locale and falls back to the quoted
   * default. Elements fetched without setting any property have nothing to translate.
   */
  protected void setViewLocale () {
    // load the text or image sources for the view elements according to the locale item
    getView().getElement ("plottingFrame")
      .setProperty ("title", translateString ("View.plottingFrame.title", "\"Calculus of roots by iteration\""))
      .setProperty ("size", translateString ("View.plottingFrame.size", "\"717,430\""));
    
    getView().getElement ("panel")
      .setProperty ("size", translateString ("View.panel.size", "\"600,330\""));
    
    getView().getElement ("plottingPanel2")
      .setProperty ("title", translateString ("View.plottingPanel2.title", "\"Full view\""))
      .setProperty ("titleX", translateString ("View.plottingPanel2.titleX", "\"x\""))
      .setProperty ("titleY", translateString ("View.plottingPanel2.titleY", "\"y\""));
    
    getView().getElement ("plot2");
    
    getView().getElement ("analyticCurve2");
    
    getView().getElement ("segment2");
      
    getView().getElement ("Startwert");
    
    getView().getElement ("plottingPanel")
      .setProperty ("title", translateString ("View.plottingPanel.title", "\"Zoom\""))
      .setProperty ("titleX", translateString ("View.plottingPanel.titleX", "\"x\""))
      .setProperty ("titleY", translateString ("View.plottingPanel.titleY", "\"y\""))
      .setProperty ("BRmessage", translateString ("View.plottingPanel.BRmessage", "\"take note of changing scales!\""));
    
    getView().getElement ("plot");
    
    getView().getElement ("plot3");
    
    getView().getElement ("analyticCurve");
    
    getView().getElement ("segment");
            
    getView().getElement ("buttonsPanel")
      .setProperty ("size", translateString ("View.buttonsPanel.size", "\"717,70\""));
    
    getView().getElement ("panel1")
      .setProperty ("size", translateString ("View.panel1.size", "\"717,35\""));
    
    getView().getElement ("playPauseButton")
      .setProperty ("textOn", translateString ("View.playPauseButton.textOn", "\"start\""))
      .setProperty ("imageOn", translateString ("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif"))
      .setProperty ("textOff", translateString ("View.playPauseButton.textOff", "\"stop\""))
      .setProperty ("imageOff", translateString ("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
    
    getView().getElement ("resetButton")
      .setProperty ("text", translateString ("View.resetButton.text", "\"reset\""))
      .setProperty ("image", translateString ("View.resetButton.image", "/org/opensourcephysics/resources/controls/images/reset.gif"));
    
    // The format patterns set how many decimals are shown, for example twelve for delta and nine
    // for x, y, x0 and y0.
    getView().getElement ("delta")
      .setProperty ("format", translateString ("View.delta.format", "\" delta = 0.000000000000\""))
      .setProperty ("size", translateString ("View.delta.size", "\"160,90\""));
    
    getView().getElement ("Speed")
      .setProperty ("format", translateString ("View.Speed.format", "\"speed = 0\""))
      .setProperty ("size", translateString ("View.Speed.size", "\"150,50\""));
    
    getView().getElement ("Funktion")
      .setProperty ("value", translateString ("View.Funktion.value", "\" 0.1*(x+4)*(x+1)*(x-2)*(x-3)-1.0\""))
      .setProperty ("size", translateString ("View.Funktion.size", "\"200,50\""));
    
    getView().getElement ("Abszisse")
      .setProperty ("format", translateString ("View.Abszisse.format", "\" xmax = 0.0\""))
      .setProperty ("size", translateString ("View.Abszisse.size", "\"75,50\""));
    
    getView().getElement ("panel2")
      .setProperty ("size", translateString ("View.panel2.size", "\"0,35\""));
    
    getView().getElement ("x")
      .setProperty ("format", translateString ("View.x.format", "\" x = 0.000000000\""));
    
    getView().getElement ("y")
      .setProperty ("format", translateString ("View.y.format", "\" y = 0.000000000\""));
    
    getView().getElement ("Einzel")
      .setProperty ("text", translateString ("View.Einzel.text", "\"one root only\""));
    
    getView().getElement ("x2")
      .setProperty ("format", translateString ("View.x2.format", "\" xo = 0.000000000\""));
    
    getView().getElement ("y2")
      .setProperty ("format", translateString ("View.y2.format", "\" yo = 0.000000000\""));
    
    // The superclass runs only after every element property above has been set.
    super.setViewLocale ();
  }
  
}
