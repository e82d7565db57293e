/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a field for a number bound to "variable", shown with its "format"; Enter writes it and runs
 * "action".
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.JTextField;

import org.colos.ejs.library.control.Values;

public class ControlNumberField extends ControlTextField {
  private DecimalFormat format;

  public ControlNumberField() { super(new JTextField(6)); }

  /** The number the text stands for, or NaN. */
  protected double parse(String text) {
    String t = text.trim();
    if (format != null) {
      String prefix = format.getPositivePrefix();
      if (!prefix.isEmpty() && t.startsWith(prefix.trim())) t = t.substring(prefix.trim().length()).trim();
    }
    return Values.toDouble(t, Double.NaN);
  }
  protected boolean accept(String text) {
    double value = parse(text);
    if (Double.isNaN(value)) return false;
    userChange("variable", value);
    show(get("variable"));
    return true;
  }
  protected void show(Object value) {
    if (value == null) { field.setText(""); return; }
    double d = Values.toDouble(value, Double.NaN);
    field.setText(format != null && !Double.isNaN(d) ? format.format(d) : Values.toText(value));
    field.setCaretPosition(format == null ? 0 : field.getText().length()); // a field too narrow shows the number's first digits, or a format's number after its prefix
    if (format != null && !has("size")) { // wide enough for the formatted value; a size the View gives holds
      java.awt.Insets insets = field.getInsets();
      int width = field.getFontMetrics(field.getFont()).stringWidth(field.getText()) + insets.left + insets.right + 4;
      if (field.getColumns() > 0 || width > field.getPreferredSize().width) {
        field.setColumns(0);
        field.setPreferredSize(new java.awt.Dimension(width, field.getPreferredSize().height));
        revalidate();
      }
    }
  }
  protected void propertyChanged(String property, Object value) {
    if (property.equals("format")) {
      format = Values.toFormat(value);
      show(has("variable") ? get("variable") : get("value"));
    }
    else if (property.equals("size")) {
      field.setColumns(0); // the View's size holds
      super.propertyChanged(property, value);
    }
    else super.propertyChanged(property, value);
  }
}
