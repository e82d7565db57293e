/*
 * Simulation that ties e_Diff_limit_1 to its view. The constructor wires model and view to each
 * other, lets an applet capture the "Frame" window, sets 20 frames per second and the model's
 * steps per display, and resets the model with autoplay off. It then adds the Description,
 * Experiments and Author pages and picks the locale, taken from an applet "locale" parameter when
 * one is given. setViewLocale applies translated titles, sizes and texts to the named view
 * elements, with the quoted English text as the fallback for each key, before the base class
 * finishes. The single window, "Frame", is also the main window.
 */
package LanriVan.Calculus.e_Diff_limit_1_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Diff_limit_1Simulation extends Simulation {
   public e_Diff_limit_1Simulation(final e_Diff_limit_1 _model, String _windowName, Frame _mainFrame, URL _codeBase, final boolean _autoplayFirst) {
       videoUtil = new VideoUtilClass();

         try { // Check whether we are using EJS or not
           // Only the exact property value "true" counts as running under EJS; a missing property
           // or an exception during the check gives false.
           setUnderEjs("true".equals(System.getProperty("osp_ejs")==null?null:System.getProperty("osp_ejs")));
         } catch (Exception exc) {
           setUnderEjs(false);
         }

         setCodebase(_codeBase);
       setModel(_model);
       _model._simulation = this;
       // The model's _view is assigned before setView, so the model can reach the view during the
       // reset below.
       setView(_model._view = new e_Diff_limit_1View(this,_windowName,_mainFrame));
       if (_model._isApplet()) { // Let the applet capture the main window
          _model._getApplet().captureWindow(_model,"Frame");
       }
       setFPS(20);
       setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
       // Both branches end with autoplay off and the model reset; only the order of the two calls
       // differs.
       if (_autoplayFirst) {
           setAutoplay(false);
           reset();
       } else {
           reset();
           setAutoplay(false);
       }
       // Page names must match those registered with _addHtmlPageInfo; each page is 647 by 321.
       addDescriptionPage("Description",647,321,true);
       addDescriptionPage("Experiments",647,321,true);
       addDescriptionPage("Author",647,321,true);
       recreateDescriptionPanel();
       // A given "locale" parameter takes priority; otherwise the current locale item is applied
       // again.
       if (_model._getApplet() != null && _model._getApplet().getParameter("locale") != null)
           setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
       else
           setLocaleItem(getLocaleItem(),false);
   }
   public List<String> getWindowsList() {
       List<String> _list_ = new ArrayList<String>();
       _list_.add("Frame");
       return _list_;
   }
   public String getMainWindow() { return "Frame"; }
   /**
    * Each translateString key falls back to the quoted literal, so without a translation the
    * English text, quotes included, is passed as the property value.
    */
   protected void setViewLocale() {
       getView().getElement("Frame")
         .setProperty("title", translateString("View.Frame.title","\"Derivative\""))
         .setProperty("size", translateString("View.Frame.size","\"500,492\""))
      ;
       getView().getElement("PlottingPanel")
         .setProperty("title", translateString("View.PlottingPanel.title","\"Difference and differential quotient\""))
         .setProperty("titleX", translateString("View.PlottingPanel.titleX","\"x\""))
         .setProperty("titleY", translateString("View.PlottingPanel.titleY","\"y\""))
         .setProperty("BRmessage", translateString("View.PlottingPanel.BRmessage","\"define x2 by drawing the red point\""))
      ;
       getView().getElement("Sine")
      ;
       getView().getElement("first_Derivative")
      ;
       getView().getElement("particle")
      ;
       getView().getElement("particle2")
      ;
       getView().getElement("Null_line")
      ;
       getView().getElement("Sehne")
      ;
       getView().getElement("Secant")
      ;
       getView().getElement("y2_y1")
      ;
       getView().getElement("x2_x1")
      ;
       getView().getElement("Tangens")
      ;
       getView().getElement("Panel")
      ;
       getView().getElement("Label")
         .setProperty("text", translateString("View.Label.text","\"function f(x) = \""))
      ;
       getView().getElement("TextField")
         .setProperty("value", translateString("View.TextField.value","\"sin (x)\""))
      ;
       getView().getElement("slider")
         .setProperty("format", translateString("View.slider.format","\"model point x1 = 0.0\""))
      ;
       // Called last, after this class has set its element properties.
       super.setViewLocale();
   }
}
