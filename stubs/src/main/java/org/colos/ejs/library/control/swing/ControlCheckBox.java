/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a check box bound to a boolean "variable" (or "selected"); a click runs "action" and
 * "actionOn" or "actionOff". A "selected" that the View gives writes a bound variable, as a
 * click would, without the actions.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;

import org.colos.ejs.library.control.Values;

public class ControlCheckBox extends ControlSwingElement {
  protected final AbstractButton button;

  public ControlCheckBox() { this(new JCheckBox()); }
  protected ControlCheckBox(AbstractButton button) {
    this.button = button;
    button.addActionListener(e -> selected(button.isSelected()));
  }
  public Object getObject() { return button; }

  protected void selected(boolean state) {
    userChange(isBound("variable") || !isBound("selected") ? "variable" : "selected", state);
    invokeAction("action");
    invokeAction(state ? "actionOn" : "actionOff");
  }
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "text": button.setText(Values.toText(value)); break;
      case "variable": button.setSelected(Values.toBoolean(value, false)); break;
      case "selected":
        button.setSelected(Values.toBoolean(value, false));
        if (isBound("variable")) {
          changing = false;
          userChange("variable", button.isSelected());
        }
        break;
      default: super.propertyChanged(property, value);
    }
  }
}
