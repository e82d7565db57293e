/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a radio button bound to a boolean "variable"; the radio buttons of one parent form one
 * group, so selecting one clears the others (and writes false to their variables). A constant
 * "variable" (true or false, not a View variable) does not select it; "selected" does, and
 * clears the others.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JRadioButton;

import org.colos.ejs.library.control.ControlElement;

public class ControlRadioButton extends ControlCheckBox {
  public ControlRadioButton() { super(new JRadioButton()); }

  protected void selected(boolean state) {
    if (!state) { // a radio button is not cleared by a click on itself
      button.setSelected(true);
      return;
    }
    String parent = getText("parent", null);
    for (ControlElement other : myGroup.getElements())
      if (other != this && other instanceof ControlRadioButton && parent != null && parent.equals(other.getText("parent", null))
          && ((ControlRadioButton) other).button.isSelected()) {
        ((ControlRadioButton) other).button.setSelected(false);
        other.userChange("variable", false);
        other.invokeAction("actionOff");
      }
    super.selected(true);
  }
  protected void propertyChanged(String property, Object value) {
    if (property.equals("variable") && !isBound("variable")) return;
    super.propertyChanged(property, value);
    if (property.equals("selected") && button.isSelected()) { // the others of the group are cleared
      String parent = getText("parent", null);
      for (ControlElement other : myGroup.getElements())
        if (other != this && other instanceof ControlRadioButton && parent != null && parent.equals(other.getText("parent", null))) {
          ((ControlRadioButton) other).button.setSelected(false);
          if (other.isBound("variable")) other.userChange("variable", false);
        }
    }
  }
}
