/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a number field that also takes an expression (e.g. "pi/2", "2*sqrt(3)").
 */
package org.colos.ejs.library.control.swing;

import org.colos.ejs.library.control.Expressions;

public class ControlParsedNumberField extends ControlNumberField {
  protected double parse(String text) {
    double value = super.parse(text);
    if (!Double.isNaN(value)) return value;
    Expressions expression = Expressions.parse(text, new String[0], myGroup);
    return expression == null ? Double.NaN : expression.evaluate();
  }
}
