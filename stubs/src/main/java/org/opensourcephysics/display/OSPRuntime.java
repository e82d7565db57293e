/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * run-time settings; the look and feel is set by name.
 */
package org.opensourcephysics.display;

import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.UIManager;

public class OSPRuntime {
  public static boolean loadTranslatorTool = true, loadExportTool = true, loadDataTool = true,
      loadFourierTool = true, loadVideoTool = true;

  public static boolean isLauncherMode() { return false; }

  /** Sets the look and feel by its name (e.g. Metal, Nimbus) or by its class name. */
  public static void setLookAndFeel(boolean decorated, String name) {
    JFrame.setDefaultLookAndFeelDecorated(decorated);
    JDialog.setDefaultLookAndFeelDecorated(decorated);
    try {
      String className = name;
      for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels())
        if (info.getName().equalsIgnoreCase(name)) className = info.getClassName();
      UIManager.setLookAndFeel(className);
    } catch (Exception exc) {
      System.err.println("Look and feel not found: " + name);
    }
  }
}
