/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the field of a function element: holds the typed function and evaluates it.
 */
package org.colos.ejs.library.control.swing;

import javax.swing.JTextField;

import org.colos.ejs.library.control.Expressions;

public class FunctionTextField extends JTextField {
  Expressions function;

  FunctionTextField() { super(12); }

  /** The function at these values of its independent variables, in their order; 0 if empty, NaN if not valid. */
  public double evaluate(double... values) {
    Expressions f = function;
    if (f == null && getText().trim().isEmpty()) return 0;
    return f == null ? Double.NaN : f.evaluate(values);
  }
  /** The View's variables that the function names besides its independent ones. */
  public String[] variables() {
    Expressions f = function;
    return f == null ? new String[0] : f.variables();
  }
}
