/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a window of the View.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Window;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

public class ControlFrame extends ControlWindow {
  private final JFrame frame = new JFrame();

  public ControlFrame() {
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    init();
  }
  protected Window getWindow() { return frame; }
  protected void setTitle(String title) { frame.setTitle(title); }
}
