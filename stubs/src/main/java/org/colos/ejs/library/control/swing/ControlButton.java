/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a push button that runs its "action".
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JButton;

import org.colos.ejs.library.control.Values;

public class ControlButton extends ControlSwingElement {
  private final JButton button = new JButton();

  public ControlButton() {
    button.addActionListener(e -> invokeAction("action"));
  }
  public Object getObject() { return button; }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("text") || property.equals("image")) ButtonImages.show(button, getText("text", null), getText("image", null));
    else super.propertyChanged(property, value);
  }
}
