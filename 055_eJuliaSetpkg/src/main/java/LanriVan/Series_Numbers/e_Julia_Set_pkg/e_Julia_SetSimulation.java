/*
 * Wires the model to its view and library settings. The constructor links model and view, captures
 * the "Frame" window when running as an applet, sets 25 frames per second and the model's steps
 * per display, resets, adds the four description pages and then picks a locale. getWindowsList
 * names the two windows, and setViewLocale pushes translated titles, sizes, axis labels and field
 * formats onto view elements by name before calling the superclass.
 */
package LanriVan.Series_Numbers.e_Julia_Set_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Julia_SetSimulation extends Simulation {

  // Constructor
  public e_Julia_SetSimulation(e_Julia_Set _model,String _name,Frame _frame,URL _codebase,boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    // Counts as running under EJS only when the property equals "true". If reading the property
    // throws, for example under applet restrictions, it falls back to false.
    try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch(Exception exc) { setUnderEjs(false); };
    setCodebase(_codebase); // may be null
    setModel(_model);
    _model._simulation = this;
    // The model's _view is assigned here, inside the model's own constructor, which is why the
    // model can then read it back through getView().
    setView(_model._view = new e_Julia_SetView(this,_name,_frame));
    // Only an applet captures the main window, and it does so right after the view exists.
    if(_model._isApplet()) _model._getApplet().captureWindow(_model,"Frame");
    setFPS(25);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches turn autoplay off; autoplayFirst only decides whether that happens before or
    // after reset().
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("Introduction",647,321,true);
    addDescriptionPage("Extension",647,321,true);
    addDescriptionPage("Juli_Chart",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel(); // the pages have been added after the description has been created
    // Set the locale, from the applet parameter if there is one
    if(_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    } else {
      setLocaleItem(getLocaleItem(),false);
    }
  } 

  public List<String> getWindowsList() {
    List<String> names = new ArrayList<String>();
    names.add("Frame");
    names.add("Julia");
    return names;
  } 

  public String getMainWindow() { return "Frame"; } 

  /**
   * Each text is looked up with a key of the form View.element.property, with the second argument
   * as its default text.
   */
  protected void setViewLocale() {
    getView().getElement("Frame") 
      .setProperty("title",translateString("View.Frame.title","\"Mandelbrot set\"")) 
      .setProperty("size",translateString("View.Frame.size","\"450,493\"")) ;
    getView().getElement("PlottingPanel") 
      .setProperty("title",translateString("View.PlottingPanel.title","\"Mandelbrot fractal\"")) 
      .setProperty("titleX",translateString("View.PlottingPanel.titleX","real")) 
      .setProperty("titleY",translateString("View.PlottingPanel.titleY","imaginary")) 
      .setProperty("TLmessage",translateString("View.PlottingPanel.TLmessage","\"drawing the white point creates its Julia set\"")) ;
    // These elements have no translatable properties, so they are only fetched.
    getView().getElement("ByteRaster") ;
    getView().getElement("Rectangle") ;
    getView().getElement("c") ;
    getView().getElement("Panel") 
      .setProperty("size",translateString("View.Panel.size","\"0,50\"")) ;
    getView().getElement("resetButton") 
      .setProperty("text",translateString("View.resetButton.text","\"reset\"")) ;
    getView().getElement("field") 
      .setProperty("format",translateString("View.field.format","real(zo) = 0.00")) ;
    getView().getElement("field2") 
      .setProperty("format",translateString("View.field2.format","imag(zo) = 0.00")) ;
    getView().getElement("Julia") 
      .setProperty("title",translateString("View.Julia.title","\"Julia set\"")) 
      .setProperty("size",translateString("View.Julia.size","\"477,493\"")) ;
    getView().getElement("PlottingPanel2") 
      .setProperty("title",translateString("View.PlottingPanel2.title","\"Julia fractal of Mandelbrot set\"")) 
      .setProperty("titleX",translateString("View.PlottingPanel2.titleX","real")) 
      .setProperty("titleY",translateString("View.PlottingPanel2.titleY","imaginary")) ;
    getView().getElement("ByteRaster2") ;
    getView().getElement("Rectangle2") ;
    getView().getElement("Panel2") 
      .setProperty("size",translateString("View.Panel2.size","\"0,50\"")) ;
    getView().getElement("resetButton2") 
      .setProperty("text",translateString("View.resetButton2.text","\"reset\"")) ;
    getView().getElement("field3") 
      .setProperty("format",translateString("View.field3.format","real(zo) = 0.00")) ;
    getView().getElement("field22") 
      .setProperty("format",translateString("View.field22.format","imag(zo) = 0.00")) ;
    getView().getElement("Abbruchkriterium__innen") 
      .setProperty("format",translateString("View.Abbruchkriterium__innen.format","\"internal convergence  0.00\"")) ;
    super.setViewLocale() ;
  } 

} // end of class
