/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a combo box: "options" separated by ";", the chosen text in "variable", then "action".
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JComboBox;

import org.colos.ejs.library.control.Values;

public class ControlComboBox extends ControlSwingElement {
  private final JComboBox<String> combo = new JComboBox<String>();

  public ControlComboBox() {
    combo.addActionListener(e -> {
      Object item = combo.getSelectedItem();
      if (changing || item == null) return;
      userChange("variable", item.toString());
      invokeAction("action");
    });
  }
  public Object getObject() { return combo; }

  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "options": {
        combo.removeAllItems();
        if (value != null) for (String option : Values.toText(value).split(";")) combo.addItem(option);
        Object chosen = get("variable");
        if (chosen != null) combo.setSelectedItem(chosen.toString());
        break;
      }
      case "variable": if (value != null) combo.setSelectedItem(Values.toText(value)); break;
      case "editable": combo.setEditable(Values.toBoolean(value, false)); break;
      case "size": // the View's size is preferred; in a row short of room the box gives way to its neighbours
        super.propertyChanged(property, value);
        combo.setMinimumSize(new java.awt.Dimension(0, combo.getPreferredSize().height));
        break;
      default: super.propertyChanged(property, value);
    }
  }
}
