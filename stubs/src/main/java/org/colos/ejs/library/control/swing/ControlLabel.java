/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a label.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JLabel;
import javax.swing.SwingConstants;

import org.colos.ejs.library.control.Values;

public class ControlLabel extends ControlSwingElement {
  private final JLabel label = new JLabel();

  public Object getObject() { return label; }

  /**
   * Only text and alignment are handled here, and any alignment text other than left or right
   * centres the label.
   */
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "text": label.setText(Values.toText(value)); break;
      case "alignment": {
        String a = String.valueOf(value).toUpperCase();
        label.setHorizontalAlignment(a.equals("LEFT") ? SwingConstants.LEFT : a.equals("RIGHT") ? SwingConstants.RIGHT : SwingConstants.CENTER);
        break;
      }
      default: super.propertyChanged(property, value);
    }
  }
}
