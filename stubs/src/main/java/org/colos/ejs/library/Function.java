/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a function that a user typed in a function field of the View (EjsControl.getFunction).
 */
package org.colos.ejs.library;

public abstract class Function {
  /** The function at x; NaN where it is not valid. */
  public abstract double eval(double x);
}
