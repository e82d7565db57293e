/*
 * Connects model, view and simulation. The constructor sets the EJS flag and codebase, links the
 * model, creates the view and captures the main window for applets. It sets a 20 fps rate and one
 * step per display, then resets with autoplay off. Finally it registers three 647×321 description
 * pages and applies a locale. setViewLocale pushes localisable text, sizes and formats onto named
 * view elements.
 */
package LanriVan.Fields_Vector.e_Vectorfield_3D_pkg;

import java.awt.Frame;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.utils.LocaleItem;
import org.colos.ejs.library.utils.VideoUtilClass;

class e_Vectorfield_3DSimulation extends Simulation {
  public e_Vectorfield_3DSimulation(e_Vectorfield_3D _model, String _name, Frame _frame, URL _codebase, boolean _autoplayFirst) {
    videoUtil = new VideoUtilClass();
    // Only the exact value "true" marks an EJS run; a security exception falls back to false.
    try { setUnderEjs( "true".equals(System.getProperty("osp_ejs"))); } catch (Exception _exception) { setUnderEjs(false); }
    setCodebase(_codebase);
    setModel(_model);
    _model._simulation = this;
    // The view is stored in the model while it is handed to the simulation, so the model can reach
    // it before the constructor returns.
    setView(_model._view = new e_Vectorfield_3DView(this,_name,_frame));
    if (_model._isApplet()) _model._getApplet().captureWindow(_model,"mainFrame");
    setFPS(20);
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Both branches leave autoplay off and reset once; they differ only in whether autoplay is
    // disabled before or after the reset.
    if (_autoplayFirst) {
      setAutoplay(false);
      reset();
    } else {
      reset();
      setAutoplay(false);
    }
    addDescriptionPage("Description" , 647,321, true);
    addDescriptionPage("Experiments" , 647,321, true);
    addDescriptionPage("Author" , 647,321, true);
    recreateDescriptionPanel();
    // An applet "locale" parameter takes precedence; otherwise the current locale item is
    // reapplied so the view text is set.
    if ((_model._getApplet()!=null)&&(_model._getApplet().getParameter("locale")!=null)) this.setLocaleItem(LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
    else this.setLocaleItem(this.getLocaleItem(),false);
  }
  public List<String> getWindowsList() {
    List<String> _theList=new ArrayList<String> ();
    _theList.add("mainFrame");
    return _theList;
  } // getWindowList
  public String getMainWindow() { return "mainFrame"; }
  /**
   * Each property passes a translation key together with a default text; the defaults include
   * their own quotes. The superclass call comes last.
   */
  protected void setViewLocale() {
    getView().getElement("mainFrame").setProperty( "title", translateString("View.mainFrame.title","\"3D vector field of charged particles\"")).setProperty( "size", translateString("View.mainFrame.size","\"625,625\""));
    getView().getElement("chargePanel").setProperty( "size", translateString("View.chargePanel.size","\"80,80\""));
    getView().getElement("resetButton").setProperty( "text", translateString("View.resetButton.text","\"reset\"")).setProperty( "image", translateString("View.resetButton.image","/org/opensourcephysics/resources/controls/images/reset.gif"));
    getView().getElement("nLabel").setProperty( "text", translateString("View.nLabel.text","\"number of particles  = \""));
    getView().getElement("nChargeField").setProperty( "format", translateString("View.nChargeField.format","00")).setProperty( "size", translateString("View.nChargeField.size","40,24"));
    getView().getElement("Polarity").setProperty( "textOn", translateString("View.Polarity.textOn","\"   polarity uniform  \"")).setProperty( "textOff", translateString("View.Polarity.textOff","\"polarity alternating\""));
    getView().getElement("slider");
    getView().getElement("arrowLength").setProperty( "format", translateString("View.arrowLength.format","\"arrow length = 0.00\""));
    getView().getElement("supressedLevels").setProperty( "format", translateString("View.supressedLevels.format","\"supressed levels = 0\""));
    getView().getElement("zLevel").setProperty( "format", translateString("View.zLevel.format","\"test plane z = 0\""));
    getView().getElement("WahlAnblick").setProperty( "size", translateString("View.WahlAnblick.size","\"0,60\""));
    getView().getElement("persp").setProperty( "text", translateString("View.persp.text","\"perspective\""));
    getView().getElement("nopersp").setProperty( "text", translateString("View.nopersp.text","\"no perspective\""));
    getView().getElement("xy").setProperty( "text", translateString("View.xy.text","\"XY projection\""));
    getView().getElement("yz").setProperty( "text", translateString("View.yz.text","\"YZ projection\""));
    getView().getElement("xz").setProperty( "text", translateString("View.xz.text","\"XZ projection\""));
    getView().getElement("drawingPanel3D");
    getView().getElement("vectorField3D");
    getView().getElement("particleSet3D");
    getView().getElement("analyticSurface3D");
    super.setViewLocale();
  }
}
