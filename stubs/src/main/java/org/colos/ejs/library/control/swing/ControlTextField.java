/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a text field bound to a text "variable": Enter writes it and runs "action".
 */
package org.colos.ejs.library.control.swing;

import java.awt.Color;

import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

import org.colos.ejs.library.control.Values;

public class ControlTextField extends ControlSwingElement {
  protected final JTextField field;
  private Color background;

  public ControlTextField() { this(new JTextField(8)); }
  protected ControlTextField(JTextField field) {
    this.field = field;
    background = field.getBackground();
    field.addActionListener(e -> {
      if (!accept(field.getText())) return;
      field.setBackground(background);
      invokeAction("action");
    });
    field.getDocument().addDocumentListener(new DocumentListener() {
      public void insertUpdate(DocumentEvent e) { edited(); }
      public void removeUpdate(DocumentEvent e) { edited(); }
      public void changedUpdate(DocumentEvent e) { edited(); }
    });
  }
  private void edited() {
    if (!changing && field.isEditable()) field.setBackground(Color.YELLOW);
  }
  public Object getObject() { return field; }

  /** Takes the typed text: writes the variable; false when the text is not valid. */
  protected boolean accept(String text) {
    userChange("variable", text);
    return true;
  }
  protected void show(Object value) { field.setText(value == null ? "" : Values.toText(value)); }

  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "variable": show(value); field.setBackground(background); break;
      case "value": if (!has("variable")) show(value); break;
      case "editable": field.setEditable(Values.toBoolean(value, true)); break;
      case "background": super.propertyChanged(property, value); background = field.getBackground(); break;
      default: super.propertyChanged(property, value);
    }
  }
}
