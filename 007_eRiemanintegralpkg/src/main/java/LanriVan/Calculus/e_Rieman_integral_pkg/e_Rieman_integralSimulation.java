/*
 * Connects the model to its view and to the simulation framework. The constructor links the model,
 * this simulation and a new view to one another, sets the timing, resets the model and registers
 * three description pages. getWindowsList and getMainWindow both name "plottingFrame" as the
 * single window, and setViewLocale puts translatable titles, axis labels, button text and number
 * formats onto named view elements before the superclass pass.
 */
package LanriVan.Calculus.e_Rieman_integral_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.TranslatorUtilClass;
import org.colos.ejs.library.utils.VideoUtilClass;
import org.opensourcephysics.tools.ToolForData;
import org.opensourcephysics.tools.ToolForDataFull;

class e_Rieman_integralSimulation extends Simulation {
    static {ToolForData.setTool( new ToolForDataFull());}

  /**
  * Sets up the simulation. Called when model is correctly set up.
  * @param _model e_Rieman_integral the model
  * @param _simName String The name of this simulation
  * @param _parentFrame Frame The parent frame
  * @param _codebase URL
  * @param visible boolean
  */
  public e_Rieman_integralSimulation(e_Rieman_integral _model, String _simName, Frame _parentFrame, URL _codebase, boolean visible) {
  super();
  translatorUtil = new TranslatorUtilClass(this);
  videoUtil = new VideoUtilClass();
  // The osp_ejs system property, which the model's main method also reads, sets the under-Ejs
  // flag; any exception while reading it leaves the flag false.
  try{ setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception e){setUnderEjs(false);};
	setCodebase(_codebase);
	setModel(_model);
     // The model's _simulation and _view fields are filled here, before the model's own
     // constructor returns, so its later getView call returns this same new view.
     _model._simulation = this;
     _model._view = new e_Rieman_integralView(this,_simName,_parentFrame);
     setView(_model._view);
   // As an applet, the model hands the "plottingFrame" window to its applet through captureWindow.
   if(_model._isApplet())
   _model._getApplet().captureWindow(_model,"plottingFrame"); 
    // The model returns 1 steps per display, so at 20 frames per second each redraw follows one
    // call to the model's step method, and that method does nothing.
    setFPS(20);
     setStepsPerDisplay(_model._getStepsPerDisplay());
  // Both branches switch autoplay off and reset; they differ only in order, with the visible case
  // setting autoplay before the reset.
  if(visible) {
    setAutoplay(false);
    reset();
  } else {
    reset();
    setAutoplay(false); // Create plotting panels
  }
	// Each page names an HTML file and is shown at 558 by 345.
	addDescriptionPage("Description", "e_Rieman_integral_Intro 1.html", 558,345);
	addDescriptionPage("Experiments", "e_Rieman_integral_Intro 2.html", 558,345);
	addDescriptionPage("Author", "e_Rieman_integral_Intro 3.html", 558,345);
}

/**
  * Specifies the list of window titles of this simulation.
  * @return ArrayList
  */
  public ArrayList getWindowsList() {
  // A new list is built on each call and holds only the main window name.
  ArrayList list=new ArrayList();
	list.add("plottingFrame");
  return list;
}

/**
  * Specifies the default window title that identifies the main view.
  * @return String
  */
  public String getMainWindow() {
  return "plottingFrame";
}
  /**
   * Each value goes through translateString with a key of the form View.element.property, and the
   * second argument is the default used when no translation is found; most defaults keep their
   * inner quotes, but the Zahl format default has none.
   */
  protected void setViewLocale() { // Sets the default language texts of the view

  getView().getElement("plottingFrame")                    // "plottingFrame"
                  .setProperty("title", translateString("View.plottingFrame.title", "\"Rieman integral\""))
          .setProperty("size", translateString("View.plottingFrame.size", "\"800,375\""))
  ;
  // Elements without a translatable property are looked up by name, and the result is not used.
  getView().getElement("graphs");                              // "graphs"
  getView().getElement("plottingPanel")                    // "plottingPanel"
                  .setProperty("title", translateString("View.plottingPanel.title", "\"Riemann upper sum\""))
          .setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\""))
          .setProperty("titleY", translateString("View.plottingPanel.titleY", "\"y\""))
  ;
  getView().getElement("Funktion");                            // "Funktion"
  getView().getElement("Nullinie");                            // "Nullinie"
  getView().getElement("formal_integral");                     // "formal_integral"
  getView().getElement("vertikal");                            // "vertikal"
  getView().getElement("vertikal_verschoben");                 // "vertikal_verschoben"
  getView().getElement("horizontal");                          // "horizontal"
  getView().getElement("begin");                               // "begin"
  getView().getElement("end");                                 // "end"
  getView().getElement("intervall");                           // "intervall"
  getView().getElement("ystart");                              // "ystart"
  getView().getElement("yend");                                // "yend"
  getView().getElement("Supremum");                            // "Supremum"
  getView().getElement("plottingPanel2")                   // "plottingPanel2"
                  .setProperty("title", translateString("View.plottingPanel2.title", "\"Riemann lower sum\""))
          .setProperty("titleX", translateString("View.plottingPanel2.titleX", "\"x\""))
          .setProperty("titleY", translateString("View.plottingPanel2.titleY", "\"y\""))
  ;
  getView().getElement("Funktion2");                           // "Funktion2"
  getView().getElement("Nullinie2");                           // "Nullinie2"
  getView().getElement("formal_integral2");                    // "formal_integral2"
  getView().getElement("vertikal2");                           // "vertikal2"
  getView().getElement("vertikal_verschoben2");                // "vertikal_verschoben2"
  getView().getElement("horizontal2");                         // "horizontal2"
  getView().getElement("begin2");                              // "begin2"
  getView().getElement("end2");                                // "end2"
  getView().getElement("intervall2");                          // "intervall2"
  getView().getElement("ystart2");                             // "ystart2"
  getView().getElement("yend2");                               // "yend2"
  getView().getElement("Infimum");                             // "Infimum"
  getView().getElement("operate");                             // "operate"
  getView().getElement("resetButton")                      // "resetButton"
                  .setProperty("text", translateString("View.resetButton.text", "\"reset\""))
  ;
  getView().getElement("Anfangswert")                      // "Anfangswert"
                  .setProperty("format", translateString("View.Anfangswert.format", "\"initial value = 0.0\""))
  ;
  getView().getElement("Zahl")                             // "Zahl"
                  .setProperty("format", translateString("View.Zahl.format", "n = 0"))
  ;

  super.setViewLocale();
}
}
