/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a function that a user typed in a function field of the View (EjsControl.getFunction).
 */
package org.colos.ejs.library;

public interface Function {
  /** The function at these values of its independent variables; NaN where it is not valid. */
  double eval(double... values);
}
