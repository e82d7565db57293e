/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a button with two states, bound to a boolean "variable": in state on it shows "textOn"
 * and a click runs "actionOn", in state off "textOff" and "actionOff"; a click flips the state.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JButton;

import org.colos.ejs.library.control.Values;

public class ControlTwoStateButton extends ControlSwingElement {
  private final JButton button = new JButton();
  private boolean on = true;
  private Color foreground;

  public ControlTwoStateButton() {
    button.addActionListener(e -> {
      boolean wasOn = on;
      setState(!wasOn);
      userChange("variable", !wasOn);
      invokeAction(wasOn ? "actionOn" : "actionOff");
    });
  }
  public Object getObject() { return button; }

  private void setState(boolean state) {
    on = state;
    ButtonImages.show(button, getText(on ? "textOn" : "textOff", null), getText(on ? "imageOn" : "imageOff", null));
    Color off = getColor("foregroundOff", null);
    if (foreground == null) foreground = button.getForeground();
    button.setForeground(!on && off != null ? off : foreground);
  }
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "variable": setState(Values.toBoolean(value, on)); break;
      case "texton": case "textoff": case "imageon": case "imageoff": case "foregroundoff": setState(on); break;
      case "foreground": foreground = Values.toColor(value, foreground); setState(on); break;
      default: super.propertyChanged(property, value);
    }
  }
}
