/*
 * Applet entry point for the same model: it adds resource search paths, registers the three
 * description pages and builds the model under the browser's parent frame when there is one,
 * otherwise with no window name. It then keeps the model's simulation and view and forwards reset,
 * initialize and destroy to the model.
 */
package LanriVan.Calculus.e_Diff_limit_1_pkg;

import org.colos.ejs.library.LauncherApplet;
import org.opensourcephysics.display.OSPRuntime;
import org.opensourcephysics.tools.ResourceLoader;

public class e_Diff_limit_1Applet extends LauncherApplet {

  static {
         // Set when the class loads, before any applet instance exists.
         OSPRuntime.loadTranslatorTool = false;
         OSPRuntime.loadExportTool = false;
  }

   public void init() {
      super.init();
     ResourceLoader.addAppletSearchPath("/LanriVan/Calculus/");
     ResourceLoader.addSearchPath(getCodeBase()+"LanriVan/Calculus/");
     ResourceLoader.addSearchPath("LanriVan/Calculus/");
     // Registered here because the applet path skips _common_initialization, which would otherwise
     // add these pages.
     e_Diff_limit_1._addHtmlPageInfo("Description","_default_","Description","./e_Diff_limit_1_Intro 1.html");
     e_Diff_limit_1._addHtmlPageInfo("Experiments","_default_","Experiments","./e_Diff_limit_1_Intro 2.html");
     e_Diff_limit_1._addHtmlPageInfo("Author","_default_","Author","./e_Diff_limit_1_Intro 3.html");
     if (getParentFrame()!=null) {
         _model = new e_Diff_limit_1("Frame",getParentFrame(),getCodeBase(),this,(String[]) null,true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
     } else {
         _model = new e_Diff_limit_1(null,null,getCodeBase(),this,(String[]) null,true);
       _simulation = _model._getSimulation();
       _view = _model._getView();
     }
     _simulation.initEmersion();
   }
   public void _reset() {
       ((e_Diff_limit_1) _model)._reset();
   }
   public void _initialize() {
       ((e_Diff_limit_1) _model)._initialize();
   }
   public void destroy() {
       ((e_Diff_limit_1) _model)._onExit();
   }
}
