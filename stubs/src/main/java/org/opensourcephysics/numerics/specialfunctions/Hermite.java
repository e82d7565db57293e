// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics.specialfunctions;

import org.apache.commons.math3.analysis.polynomials.PolynomialFunction;
import org.opensourcephysics.numerics.Polynomial;

/** Hermite polynomials H_n (H_0 = 1, H_1 = 2x, H_2 = 4x^2 - 2, ...), the ones of the harmonic oscillator. */
public class Hermite {
  private Hermite() {}

  /** H_n from the recurrence H_{k+1} = 2x H_k - 2k H_{k-1}. */
  public static Polynomial getPolynomial(int n) {
    if (n < 0) throw new IllegalArgumentException("negative degree " + n);
    PolynomialFunction twoX = new PolynomialFunction(new double[] {0, 2});
    PolynomialFunction previous = new PolynomialFunction(new double[] {1});
    PolynomialFunction current = twoX;
    if (n == 0) current = previous;
    for (int k = 1; k < n; k++) {
      PolynomialFunction next = current.multiply(twoX).subtract(new PolynomialFunction(new double[] {2 * k}).multiply(previous));
      previous = current;
      current = next;
    }
    return new Polynomial(current.getCoefficients());
  }
}
