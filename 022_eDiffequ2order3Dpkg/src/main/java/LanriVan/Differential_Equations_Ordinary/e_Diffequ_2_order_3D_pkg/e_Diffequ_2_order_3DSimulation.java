/*
 * Builds and configures the simulation that drives the second-order differential equation model
 * and its view. The constructor links model, view and codebase, sets frame rate and steps per
 * display, resets once, registers four description pages and then applies a locale. getWindowsList
 * and getMainWindow name the windows the simulation manages, and setViewLocale pushes translated
 * titles, sizes, texts and formats into view elements looked up by name. Order in the constructor
 * matters: the model receives its simulation and view references before the applet captures the
 * main window and before reset is called.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_2_order_3D_pkg;

import java.awt.Frame;
import java.net.URL;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Diffequ_2_order_3DSimulation extends Simulation {

 /** Constructor */
 public e_Diffequ_2_order_3DSimulation (e_Diffequ_2_order_3D _model, String _windowName, Frame _frame, URL _codebase, boolean _autoplayFirst) { // constructor
  videoUtil = new VideoUtilClass();
  // The system property "osp_ejs" set to "true" marks running under EJS; any exception while
  // reading it leaves the flag false.
  try { setUnderEjs("true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
  setCodebase(_codebase);
  setModel(_model);
  // The model's own simulation and view fields are filled here, so the view constructor and later
  // model calls can reach both through the model.
  _model._simulation = this;
  setView(_model._view = new e_Diffequ_2_order_3DView(this, _windowName, _frame));
  // Only in applet mode is "plottingFrame" captured by the applet, the same window name the applet
  // passes when it has a parent frame.
  if (_model._isApplet()) {
   _model._getApplet().captureWindow(_model, "plottingFrame");
  }
  setFPS(25);
  // The number of model steps between redraws comes from the model rather than being fixed here,
  // while 25 frames per second is fixed.
  setStepsPerDisplay(_model._getPreferredStepsPerDisplay()); // Default number of iteration cycles/display cycle
  // Both branches leave autoplay off and call reset exactly once; they differ only in whether
  // autoplay is switched off before or after that reset.
  if (_autoplayFirst) {
   setAutoplay(false);
   reset();
  }
  else {
   reset();
   setAutoplay(false);
  }
  // The four page keys match those the applet registers with _addHtmlPageInfo; each page gets a
  // 652 by 321 area.
  addDescriptionPage("Description", 652, 321, true);
  addDescriptionPage("Calculus", 652, 321, true);
  addDescriptionPage("Experiments", 652, 321, true);
  addDescriptionPage("Authors", 652, 321, true);
  // Rebuilt after all pages are added so the panel shows every registered page.
  recreateDescriptionPanel();
  // A "locale" applet parameter takes precedence; otherwise the current locale item is applied
  // again so the view still receives its translated strings.
  if (_model._getApplet() != null && _model._getApplet().getParameter("locale")!=null)
   setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")), false); // locale forced by the applet parameter
  else setLocaleItem (getLocaleItem(),false);
 } // constructor

 /** Lists the windows of the simulation */
 public java.util.List<String> getWindowsList () {
  // A new list is built on each call, with the main window first, then the phase-space frame and
  // the 3D dialog.
  final java.util.List<String>list=new java.util.ArrayList<String>();
  list.add("plottingFrame");
  list.add("plottingFrame2");
  list.add("dialog3D");
  return list;

 }
 public String getMainWindow () { // main window
  return "plottingFrame";
 }

 /** Sets the locale in all the translatable elements */
 protected void setViewLocale () {
  // Each translateString call takes a key of the form View.element.property and a default used
  // when no translation exists; sizes are given as "width,height".
  getView().getElement("plottingFrame").setProperty("title", translateString("View.plottingFrame.title", "\"Ordinary differential equations\"")).setProperty("size", translateString("View.plottingFrame.size", "\"478,630\""));
  getView().getElement("plottingPanel").setProperty("title", translateString("View.plottingPanel.title", "\"Explicit, second order\"")).setProperty("titleX", translateString("View.plottingPanel.titleX", "\"x\"")).setProperty("titleY", translateString("View.plottingPanel.titleY", "\"y\""));
  // Elements fetched without setProperty have nothing translatable; the lookup alone leaves them
  // unchanged.
  getView().getElement("plot");
  getView().getElement("plot2");
  getView().getElement("particle");
  getView().getElement("Tangente");
  getView().getElement("controlPanel").setProperty("size", translateString("View.controlPanel.size", "\"250,160\""));
  getView().getElement("panel");
  getView().getElement("Auswahlliste").setProperty("size", translateString("View.Auswahlliste.size", "\"500,30\""));
  getView().getElement("Funktionstyp").setProperty("text", translateString("View.Funktionstyp.text", "\"  function type  \""));
  getView().getElement("Punktezeigen").setProperty("text", translateString("View.Punktezeigen.text", "\"points\""));
  getView().getElement("Liniezeigen").setProperty("text", translateString("View.Liniezeigen.text", "\"trace\""));
  getView().getElement("Funktionen").setProperty("size", translateString("View.Funktionen.size", "\"300,50\""));
  getView().getElement("dxdtLabel").setProperty("text", translateString("View.dxdtLabel.text", "\"y \u00B4\u00B4 =\""));
  getView().getElement("dxdtFunction").setProperty("size", translateString("View.dxdtFunction.size", "\"150,20\""));
  getView().getElement("xo").setProperty("format", translateString("View.xo.format", "\" xo = 0.0\"")).setProperty("size", translateString("View.xo.size", "\"30,20\""));
  getView().getElement("xmax").setProperty("format", translateString("View.xmax.format", "\" xmax = \"")).setProperty("size", translateString("View.xmax.size", "\"30,20\""));
  getView().getElement("speed").setProperty("format", translateString("View.speed.format", "\"step 0.000\"")).setProperty("size", translateString("View.speed.size", "\"90,30\""));
  getView().getElement("panel2");
  getView().getElement("Anfangswer_y").setProperty("format", translateString("View.Anfangswer_y.format", "\"initial_value_ y = 0\"")).setProperty("size", translateString("View.Anfangswer_y.size", "\"150,0\""));
  getView().getElement("y_Anfang").setProperty("size", translateString("View.y_Anfang.size", "\"50,30\""));
  getView().getElement("Anfangswert_yStrich").setProperty("format", translateString("View.Anfangswert_yStrich.format", "\"initial_value_ y\u00B4 = 0.\"")).setProperty("size", translateString("View.Anfangswert_yStrich.size", "\"150,0\""));
  getView().getElement("yStrich_Anfang").setProperty("size", translateString("View.yStrich_Anfang.size", "\"50,30\""));
  getView().getElement("Kontrollen").setProperty("size", translateString("View.Kontrollen.size", "\"60,40\""));
  // Image properties are resource paths without the extra quotes that the text defaults carry.
  getView().getElement("playPauseButton").setProperty("textOn", translateString("View.playPauseButton.textOn", "\"start\"")).setProperty("imageOn", translateString("View.playPauseButton.imageOn", "/org/opensourcephysics/resources/controls/images/play.gif")).setProperty("textOff", translateString("View.playPauseButton.textOff", "\"Stop\"")).setProperty("imageOff", translateString("View.playPauseButton.imageOff", "/org/opensourcephysics/resources/controls/images/pause.gif"));
  getView().getElement("resetPunkt").setProperty("text", translateString("View.resetPunkt.text", "\"back\""));
  getView().getElement("erase").setProperty("text", translateString("View.erase.text", "\"erase\""));
  getView().getElement("restart").setProperty("text", translateString("View.restart.text", "\"reset\""));
  getView().getElement("PD").setProperty("text", translateString("View.PD.text", "\"phase diagr.\""));
  getView().getElement("_D").setProperty("text", translateString("View._D.text", "\"2D\""));
  getView().getElement("_D2").setProperty("text", translateString("View._D2.text", "\"3D\""));
  getView().getElement("plottingFrame2").setProperty("title", translateString("View.plottingFrame2.title", "\"Phase space projections\"")).setProperty("size", translateString("View.plottingFrame2.size", "\"301,314\""));
  getView().getElement("plottingPanel2").setProperty("title", translateString("View.plottingPanel2.title", "\"blue y \u00B4 ( y ),   red  y\u00B4\u00B4 ( y )\"")).setProperty("titleX", translateString("View.plottingPanel2.titleX", "\"y\"")).setProperty("titleY", translateString("View.plottingPanel2.titleY", "\"y \u00B4 = dy / dx  &  y\u00B4\u00B4 = dy\u00B4 / dx\""));
  getView().getElement("plot3");
  getView().getElement("plot22");
  getView().getElement("particle2");
  getView().getElement("plot32");
  getView().getElement("plot222");
  getView().getElement("particle22");
  getView().getElement("dialog3D").setProperty("title", translateString("View.dialog3D.title", "\"3D phase space projection\"")).setProperty("size", translateString("View.dialog3D.size", "\"298,285\""));
  getView().getElement("PhaseSpace");
  getView().getElement("Spur");
  getView().getElement("Kopf");
  // Called last so the base class applies the locale after all element properties above are set.
  super.setViewLocale(); // sets the locale
 } // method locale

 } // class
