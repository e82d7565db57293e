/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a panel.
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;

import javax.swing.JPanel;

public class ControlPanel extends ControlContainer {
  private final JPanel panel = new JPanel(new BorderLayout());

  public Object getObject() { return panel; }
}
