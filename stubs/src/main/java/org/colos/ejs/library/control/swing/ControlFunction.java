/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a field for a function of the "independent" variables (e.g. "y,x"), bound to a text
 * "variable"; Enter parses it, writes the variable and runs "action". Names that are not
 * independent variables resolve to the View's variables.
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.Expressions;

public class ControlFunction extends ControlTextField {
  public ControlFunction() { super(new FunctionTextField()); }

  private FunctionTextField functionField() { return (FunctionTextField) field; }
  private Expressions parse(String text) {
    String independent = getText("independent", "x");
    return Expressions.parse(text, independent.replace(" ", "").split(","), myGroup);
  }
  protected boolean accept(String text) {
    Expressions f = parse(text);
    if (f == null) return false;
    functionField().function = f;
    userChange("variable", text);
    return true;
  }
  protected void propertyChanged(String property, Object value) {
    super.propertyChanged(property, value);
    if (property.equals("variable") || property.equals("independent") || (property.equals("value") && !has("variable"))) {
      functionField().function = parse(field.getText());
    }
  }
}
