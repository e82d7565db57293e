/*
 * Connects the e_World_line model to its view and sets up the run loop. The constructor links
 * itself into the model, builds the view, sets 20 frames per second, resets with autoplay left
 * off, adds four description pages and picks a locale. The only window is named "Weltlinie".
 * setViewLocale pushes translated titles, labels and formats into named view elements, using the
 * quoted defaults as fallback text.
 */
package LanriVan.Functions.e_World_line_pkg;

import org.colos.ejs.library.utils.VideoUtilClass;

  class e_World_lineSimulation extends org.colos.ejs.library.Simulation {
    public e_World_lineSimulation (e_World_line _model, String _windowName, java.awt.Frame _parentFrame, java.net.URL _codebase, boolean _autoplayFirst) {
      videoUtil = new VideoUtilClass();
      // Any exception while reading the osp_ejs property leaves the under-EJS flag false.
      try { setUnderEjs( "true".equals(System.getProperty("osp_ejs"))); } catch (Exception exc) { setUnderEjs(false); }
      setCodebase(_codebase);
      setModel(_model); _model._simulation = this;
      // The view is created and stored in both the model's field and this simulation in one
      // expression.
      setView(_model._view = new e_World_lineView (this, _windowName, _parentFrame));
      if (_model._isApplet()) _model._getApplet().captureWindow(_model, "Weltlinie");
      setFPS(20);
      setStepsPerDisplay(_model._getPreferredStepsPerDisplay());
      // Either branch ends with autoplay off; the flag only decides whether autoplay is cleared
      // before or after reset.
      if (_autoplayFirst) {
        setAutoplay(false);
        reset();
      }
      else {
        reset();
        setAutoplay(false);
      }
      // These page names match the keys the applet registers with _addHtmlPageInfo, and each page
      // is given the size 647 by 321.
      addDescriptionPage("Background",647,321,true);
      addDescriptionPage("Description",647,321,true);
      addDescriptionPage("Experiments",647,321,true);
      addDescriptionPage("Author",647,321,true);
      recreateDescriptionPanel(); 
      // An applet locale parameter takes precedence; otherwise the current locale item is applied
      // again.
      if ((_model._getApplet() != null) && (_model._getApplet().getParameter("locale") != null)) { // Set locale for applets only
        setLocaleItem(org.colos.ejs.library.utils.LocaleItem.getLocaleItem(_model._getApplet().getParameter("locale")),false);
      }
      else setLocaleItem(getLocaleItem(),false);
    }
    public java.util.List<String> getWindowsList() {
      java.util.List<String> list = new java.util.ArrayList<String> ();
      list.add("Weltlinie");
      return list;
    }
    public String getMainWindow() { return "Weltlinie"; }
    protected void setViewLocale() {
      getView().getElement("Weltlinie").setProperty("title",translateString("View.Weltlinie.title","\"Special relativity theory\""))
            .setProperty("size",translateString("View.Weltlinie.size","\"506,601\""));
      getView().getElement("plottingPanel").setProperty("title",translateString("View.plottingPanel.title","\"Weltlinie\""))
            .setProperty("titleX",translateString("View.plottingPanel.titleX","\"x\""))
            .setProperty("titleY",translateString("View.plottingPanel.titleY","\"ct\""))
            .setProperty("TLmessage",translateString("View.plottingPanel.TLmessage","\"black: classical; magenta: relativistic; red: light cone \""));
      // These element lookups set no property.
      getView().getElement("classic");
      getView().getElement("classic2");
      getView().getElement("limit_c");
      getView().getElement("limit_c2");
      getView().getElement("arrow");
      getView().getElement("arrow2");
      getView().getElement("relativisticTrace");
      getView().getElement("relativistic_particle");
      getView().getElement("arrow5");
      getView().getElement("arrow3");
      getView().getElement("Null");
      getView().getElement("xaxis");
      getView().getElement("yaxis");
      getView().getElement("photon");
      getView().getElement("classic_particle");
      getView().getElement("buttonsPanel");
      getView().getElement("twoStateButton").setProperty("textOn",translateString("View.twoStateButton.textOn","\"play\""))
            .setProperty("textOff",translateString("View.twoStateButton.textOff","\"pause\""));
      getView().getElement("resetButton").setProperty("text",translateString("View.resetButton.text","\"reset\""));
      getView().getElement("beschleunigung").setProperty("format",translateString("View.beschleunigung.format","\"acceleration b = 0.00\""));
      // The superclass step runs only after the element properties above have been set.
      super.setViewLocale();
    }

  }
