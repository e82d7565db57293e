/*
 * Wires an EJS simulation to the complex geometric series model and its single window
 * "Folge_und_Reihe". The constructor links the model, creates the view, runs the first reset with
 * autoplay off, adds three description pages, and picks the locale from the applet's "locale"
 * parameter when one is given. setViewLocale reapplies the translated window and axis titles and
 * the reset button text, each with a built-in English default.
 */
package LanriVan.Series_Numbers.e_Complex_geometric_series_pkg;

class e_Complex_geometric_seriesSimulation extends org.colos.ejs.library.Simulation {
  public e_Complex_geometric_seriesSimulation(e_Complex_geometric_series _model,String _name,java.awt.Frame _frame,java.net.URL _codeBase,boolean _autoplayFirst) {
    videoUtil = new org.colos.ejs.library.utils.VideoUtilClass();
    try { setUnderEjs(("true".equals(System.getProperty("osp_ejs")))); } catch(Exception exc) { setUnderEjs(false); } // unknown security manager
    setCodebase(_codeBase); // may have images and be codebase referenced
    setModel(_model); 
    // The model's _simulation and _view fields are set here, before the model's own constructor
    // reads getView(), so both sides refer to the same objects.
    _model._simulation = this;
    setView(_model._view = new e_Complex_geometric_seriesView(this,_name,_frame)); // the view holds references to the relevant interface window
    // In an applet, the main window is handed to the applet to capture.
    if(_model._isApplet()) { 
       _model._getApplet().captureWindow(_model,"Folge_und_Reihe"); 
    }
    setFPS(20); // frames per second   
    setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
    // Autoplay is switched off either before or after the reset, depending on _autoplayFirst.
    if(_autoplayFirst) {
      setAutoplay(false);
      reset();
    }  
    else {
      reset();
      setAutoplay(false); 
    }
    //description pages
    addDescriptionPage("Description",647,321,true);
    // The three page names match the keys that _addHtmlPageInfo registers, which is how
    // _getHtmlPageInfo finds each page's HTML.
    addDescriptionPage("Experiments",647,321,true);
    addDescriptionPage("Author",647,321,true);
    recreateDescriptionPanel();
    
    // Without an applet or a "locale" parameter, the current locale item is reapplied; otherwise
    // the parameter's code is looked up.
    if(_model._getApplet()==null || _model._getApplet().getParameter("locale")==null) setLocaleItem(getLocaleItem(),false);
    else setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
  }

  @Override
  public java.util.List<String> getWindowsList() {
    java.util.List<String> _theList = new java.util.ArrayList<String>();
    _theList.add("Folge_und_Reihe");
    return _theList;
  }
  @Override
public String getMainWindow() { return "Folge_und_Reihe"; }

  @Override
protected void setViewLocale() { 
    // Each translateString call takes a resource key and the default text used when no translation
    // is found.
    getView().getElement("Folge_und_Reihe").setProperty("title",translateString("View.Folge_und_Reihe.title","\"Complex geometric series\"")).setProperty("size",translateString("View.Folge_und_Reihe.size","\"776,488\""));
    getView().getElement("Koordinatenbereich");
    getView().getElement("Koordinatenfeld1").setProperty("title",translateString("View.Koordinatenfeld1.title","\"Complex geometric sequence\"")).setProperty("titleX",translateString("View.Koordinatenfeld1.titleX","\"real (zn)\"")).setProperty("titleY",translateString("View.Koordinatenfeld1.titleY","\"im (zn)\""));
    getView().getElement("Folgeglieder");
    getView().getElement("erstesGlied");
    getView().getElement("Einheitskreis_1");
    getView().getElement("a");
    getView().getElement("Koordinatenfeld2").setProperty("title",translateString("View.Koordinatenfeld2.title","\"Complex geometric series\"")).setProperty("titleX",translateString("View.Koordinatenfeld2.titleX","\"real (Sn)\"")).setProperty("titleY",translateString("View.Koordinatenfeld2.titleY","\"im (Sn)\""));
    getView().getElement("Teilsummen_und_limes");
    getView().getElement("Einheitskreis_2");
    getView().getElement("Eins");
    getView().getElement("limes");
    getView().getElement("Null");
    getView().getElement("Bedienbereich");
    getView().getElement("reset").setProperty("text",translateString("View.reset.text","\"reset\""));
    super.setViewLocale();
  }
}
