/*
 * Wires one simulation to its model, builds the view, and keeps the shown window and widget texts
 * in step with the chosen locale. The constructor links the model, simulation and view to each
 * other, sets pacing, resets, registers four description pages and then applies a locale. Applying
 * a locale calls setViewLocale, which pushes translated titles, labels and number formats onto
 * named view elements. A single window, "plottingFrame", serves as both the only listed window and
 * the main one.
 */
package LanriVan.Series_Expansion.e_Taylor_expansion_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Taylor_expansionSimulation extends Simulation {

  /**
   * Before either reset call runs, the model's _simulation and _view fields already point at this
   * object and its new view, so reset works on a fully linked model.
   */
  public e_Taylor_expansionSimulation(e_Taylor_expansion _model, String _windowName, Frame _mainFrame, URL _codeBase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    try { // This will see in case it is a .jar application
      setUnderEjs("true".equals(System.getProperty("osp_ejs")));
    } catch(Exception exc) {
      setUnderEjs(false); // Security wont allow reading the system parameter: We assume it does not run under EJS
    }
    setCodebase( _codeBase );
    setModel(_model);
    _model._simulation = this;
    // The single assignment stores the new view in the model and hands that same object to
    // setView.
    setView( _model._view = new e_Taylor_expansionView(this,_windowName,_mainFrame) );
    // The applet captures the window under the name "plottingFrame", the same name that
    // getMainWindow returns and getWindowsList lists.
    if (_model._isApplet()) {
       _model._getApplet().captureWindow(_model,"plottingFrame");
    }
    // Pacing is fixed at 20 frames per second, while the number of steps per display comes from
    // the model.
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Autoplay is switched off before reset when _autoplayFirst is true, and only after reset
    // otherwise. Keep this order if either branch is edited.
    if (_autoplayFirst) {
       setAutoplay(false);
       reset();
    } else {
      reset();
      setAutoplay(false);
    }
    // These four page names match the keys the applet's init registers with _addHtmlPageInfo. The
    // panel is rebuilt only after all four have been added.
    addDescriptionPage("Description",647,321,true);
    addDescriptionPage("Algorithm",647,321,true);
    addDescriptionPage("Experiments",647,321,true);
    addDescriptionPage("Authors",647,321,true);
    recreateDescriptionPanel();
    // An applet "locale" parameter wins when it is present. Otherwise the current locale item is
    // applied again so that the view texts still get set.
    if (_model._getApplet()!=null && _model._getApplet().getParameter("locale")!=null) {
      setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false);
    } else {
      setLocaleItem(getLocaleItem(), false); 
    }
  } // end of constructor

  /**
   * A fresh list holding one entry is built on each call.
   */
  @Override
  public java.util.List<String> getWindowsList() {
     ArrayList<String> list = new ArrayList<String>();
     list.add("plottingFrame");
     return list;
  }

  @Override
  public String getMainWindow() { return "plottingFrame"; }

  /**
   * Each translateString call looks up a key of the form "View.<element>.<property>". The quoted
   * literal beside it serves as the fallback text, so the quotes belong to the value that is
   * passed on.
   */
  @Override
  protected void setViewLocale() {
    getView().getElement("plottingFrame").setProperty("title",translateString("View.plottingFrame.title","\"Taylor expansion\""));
    getView().getElement("plottingFrame").setProperty("size",translateString("View.plottingFrame.size","\"787,549\""));
    getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"Taylor series ( n = 0 : constant  value y0)\""));
    getView().getElement("plottingPanel").setProperty("titleX",translateString("View.plottingPanel.titleX","\"x\""));
    getView().getElement("plottingPanel").setProperty("titleY",translateString("View.plottingPanel.titleY","\"y(n)\""));
    // These bare getElement calls set no property and discard their results. They only look the
    // elements up.
    getView().getElement("Function");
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
    getView().getElement("functionSelection").setProperty("size",translateString("View.functionSelection.size","\"190,533\""));
    getView().getElement("Name").setProperty("text",translateString("View.Name.text","\"base function     \""));
    getView().getElement("E").setProperty("text",translateString("View.E.text","\"Gaussian\""));
    getView().getElement("B").setProperty("text",translateString("View.B.text","\"sin(x)\""));
    getView().getElement("H").setProperty("text",translateString("View.H.text","\"[sin(x)] square\""));
    getView().getElement("C").setProperty("text",translateString("View.C.text","\"sin(x*x)\""));
    // Besides its text, element C also receives a translated "selectedimage" property.
    getView().getElement("C").setProperty("selectedimage",translateString("View.C.selectedimage","\"Sine(x*x)\""));
    getView().getElement("F").setProperty("text",translateString("View.F.text","\"(sin(x))/x\""));
    getView().getElement("G").setProperty("text",translateString("View.G.text","\"[(sin(x))/x] quadrat\""));
    getView().getElement("D").setProperty("text",translateString("View.D.text","\"power(x,7)\""));
    getView().getElement("I").setProperty("text",translateString("View.I.text","\"exp(x)\""));
    getView().getElement("Reset").setProperty("text",translateString("View.Reset.text","\"reset dot (xo, yo)\""));
    // The "0.0000" part of each format pattern shows four decimal places, so a value of 1.5
    // appears as "xo = 1.5000" after the leading label text.
    getView().getElement("x0").setProperty("format",translateString("View.x0.format","\"     xo = 0.0000\""));
    getView().getElement("y0").setProperty("format",translateString("View.y0.format","\"     yo = 0.0000\""));
    getView().getElement("factors").setProperty("text",translateString("View.factors.text","\" factors of sequence at  xo, yo \""));
    // The fields field2 to field10 carry the labels f1 to f9, so each field's number is one more
    // than its label's.
    getView().getElement("field2").setProperty("format",translateString("View.field2.format","\"             f1 = 0.0000\""));
    getView().getElement("field3").setProperty("format",translateString("View.field3.format","\"             f2 = 0.0000\""));
    getView().getElement("field4").setProperty("format",translateString("View.field4.format","\"             f3 = 0.0000\""));
    getView().getElement("field5").setProperty("format",translateString("View.field5.format","\"             f4 = 0.0000\""));
    getView().getElement("field6").setProperty("format",translateString("View.field6.format","\"             f5 = 0.0000\""));
    getView().getElement("field7").setProperty("format",translateString("View.field7.format","\"             f6 = 0.0000\""));
    getView().getElement("field8").setProperty("format",translateString("View.field8.format","\"             f7 = 0.0000\""));
    getView().getElement("field9").setProperty("format",translateString("View.field9.format","\"             f8 = 0.0000\""));
    getView().getElement("field10").setProperty("format",translateString("View.field10.format","\"             f9 = 0.0000\""));
    getView().getElement("Selection");
    // The labels for the choices 0 to 9 and "all" get translated text, even where the default is
    // just the digit itself.
    getView().getElement("label").setProperty("text",translateString("View.label.text","\"approximation index n \""));
    getView().getElement("_0").setProperty("text",translateString("View._0.text","\"0\""));
    getView().getElement("_1").setProperty("text",translateString("View._1.text","\"1\""));
    getView().getElement("_2").setProperty("text",translateString("View._2.text","\"2\""));
    getView().getElement("_3").setProperty("text",translateString("View._3.text","\"3\""));
    getView().getElement("_4").setProperty("text",translateString("View._4.text","\"4\""));
    getView().getElement("_5").setProperty("text",translateString("View._5.text","\"5\""));
    getView().getElement("_6").setProperty("text",translateString("View._6.text","\"6\""));
    getView().getElement("_7").setProperty("text",translateString("View._7.text","\"7\""));
    getView().getElement("_8").setProperty("text",translateString("View._8.text","\"8\""));
    getView().getElement("_9").setProperty("text",translateString("View._9.text","\"9\""));
    getView().getElement("all").setProperty("text",translateString("View.all.text","\"all\""));
    // The superclass runs only after every local property has been set.
    super.setViewLocale();
  } // end of setViewLocale method

}
