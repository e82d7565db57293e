/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a secondary window of the View.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;

import javax.swing.JDialog;
import javax.swing.WindowConstants;

public class ControlDialog extends ControlWindow {
  private final JDialog dialog = new JDialog();

  public ControlDialog() {
    dialog.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
    init();
  }
  protected Window getWindow() { return dialog; }
  protected void setTitle(String title) { dialog.setTitle(title); }
}
