// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics;

import org.apache.commons.math3.analysis.polynomials.PolynomialFunction;

/** A polynomial c[0] + c[1] x + c[2] x^2 + ..., evaluated by commons-math3. */
public class Polynomial implements Function {
  private final PolynomialFunction p;

  public Polynomial(double[] coefficients) {
    p = new PolynomialFunction(coefficients);
  }

  public double evaluate(double x) {
    return p.value(x);
  }

  /** This polynomial divided by a number. */
  public Polynomial divide(double number) {
    double[] c = p.getCoefficients();
    for (int i = 0; i < c.length; i++) c[i] /= number;
    return new Polynomial(c);
  }
}
