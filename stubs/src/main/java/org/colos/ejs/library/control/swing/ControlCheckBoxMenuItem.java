/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a check box bound to a boolean "variable", shown in its parent.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JCheckBoxMenuItem;

public class ControlCheckBoxMenuItem extends ControlCheckBox {
  public ControlCheckBoxMenuItem() { super(new JCheckBoxMenuItem()); }
}
