/*
 * Connects the model to its view and sets up how the framework runs it. The constructor registers
 * the model and builds the view. It fixes timing at 25 frames per second with 5 model steps per
 * frame and resets the model. It then adds four description pages whose tags match the HTML pages
 * the model registers, and picks the locale from the applet's locale parameter when there is one.
 * setViewLocale fills window titles, labels and number formats through translateString, falling
 * back to built-in English defaults.
 */
package LanriVan.Series_Numbers.e_LogisticMap_hiResolution_pkg;

import java.awt.Frame;

import org.colos.ejs.library.utils.LocaleItem;

class e_LogisticMap_hiResolutionSimulation extends org.colos.ejs.library.Simulation {

public e_LogisticMap_hiResolutionSimulation(e_LogisticMap_hiResolution _model, String _frameName, Frame _frame, java.net.URL _codebase, boolean _autoplayFirst) {

  videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
   // Check if we run under ejs
   try { this.setUnderEjs("true".equals(java.lang.System.getProperty("osp_ejs"))); } catch (Exception exc) { this.setUnderEjs(false); }
   this.setCodebase(_codebase);
   this.setModel(_model);
   // The model's back-references are set here, which is why the model constructor only reads the
   // view afterwards.
   _model._simulation = this;
   _model._view = new e_LogisticMap_hiResolutionView(this, _frameName, _frame);
   this.setView(_model._view);
   // In an applet, the applet captures the window named Frame.
   if (_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
   
   // At 25 frames per second and 5 steps per frame, the sweep advances up to 125 steps a second,
   // so the roughly 2000 default steps from rmin to rmax take about 16 seconds.
   this.setFPS(25);
   this.setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
   // Both branches turn autoplay off and reset; only the order of the two calls differs.
   if (_autoplayFirst) { this.setAutoplay(false); this.reset(); }
   else { this.reset(); this.setAutoplay(false); }
   
   // These tags must equal those passed to _addHtmlPageInfo; otherwise the page lookup for a tag
   // returns null.
   this.addDescriptionPage("Introduction", 647, 321, true);
   this.addDescriptionPage("High Resolution", 647, 321, true);
   this.addDescriptionPage("Experiments", 647, 321, true);
   this.addDescriptionPage("Authors", 647, 321, true);
   this.recreateDescriptionPanel();
   // Set the locale
   if (_model._getApplet()!=null && _model._getApplet().getParameter("locale") != null)
       this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
   else
      this.setLocaleItem(this.getLocaleItem(), false);

  
}

/**
 * Frame is the only window listed, and it is also the main window.
 */
public java.util.List<String> getWindowsList() { 
   java.util.List<String> windowsList = new java.util.ArrayList<String>(); 
   windowsList.add("Frame");
   return windowsList;
}
public String getMainWindow() { return "Frame"; }

protected void setViewLocale() {
    
    // Each property is looked up under a View.<element>.<property> key with a default value. The
    // defaults carry their own surrounding quotes, except titleY's plain x.
    this.getView().getElement("Frame").setProperty("title",translateString("View.Frame.title","\"Logistic map\""))
     .setProperty("size",translateString("View.Frame.size","\"749,628\""));
    this.getView().getElement("panel");
    this.getView().getElement("eingeengte_Skala").setProperty("title",translateString("View.eingeengte_Skala.title","\"Bifurcation range\""))
     .setProperty("titleY",translateString("View.eingeengte_Skala.titleY","x"));
    this.getView().getElement("Datenraster_2");
    this.getView().getElement("Bedienfeld");
    this.getView().getElement("points").setProperty("format",translateString("View.points.format","\"suppressed =0000000\""));
    this.getView().getElement("startStopButton").setProperty("textOn",translateString("View.startStopButton.textOn","\"start\""))
     .setProperty("textOff",translateString("View.startStopButton.textOff","\"pause\""));
    this.getView().getElement("slider").setProperty("format",translateString("View.slider.format","\"rmin = 0.0000\""))
     .setProperty("size",translateString("View.slider.size","\"150,50\""));
    this.getView().getElement("rmin").setProperty("format",translateString("View.rmin.format","\"rmin = 0.00000\""));
    this.getView().getElement("slider2").setProperty("format",translateString("View.slider2.format","\"rmax = 0.0000\""))
     .setProperty("size",translateString("View.slider2.size","\"150,50\""));
    this.getView().getElement("rmax").setProperty("format",translateString("View.rmax.format","\"rmax= 0.00000\""));

  super.setViewLocale();
}

}
