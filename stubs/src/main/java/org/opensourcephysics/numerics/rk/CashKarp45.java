// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/**
 * The Cash-Karp embedded Runge-Kutta 4(5) method with adaptive step: each internal step keeps the fifth-order
 * result when its difference from the fourth-order one is within the tolerance (absolute and relative), and the
 * next step size follows from that error. The tolerance is 1e-6 unless set (setTolerance).
 */
public class CashKarp45 extends ODESolverInterpolator {
  private static final double[][] A = {
    {},
    {1.0 / 5},
    {3.0 / 40, 9.0 / 40},
    {3.0 / 10, -9.0 / 10, 6.0 / 5},
    {-11.0 / 54, 5.0 / 2, -70.0 / 27, 35.0 / 27},
    {1631.0 / 55296, 175.0 / 512, 575.0 / 13824, 44275.0 / 110592, 253.0 / 4096}};
  private static final double[] B5 = {37.0 / 378, 0, 250.0 / 621, 125.0 / 594, 0, 512.0 / 1771};
  private static final double[] B4 = {2825.0 / 27648, 0, 18575.0 / 48384, 13525.0 / 55296, 277.0 / 14336, 1.0 / 4};

  public CashKarp45(ODE ode) {
    super(ode);
  }

  protected void advance(double[] y0, double h, double[] y1) {
    combine(y0, h, B5, stages(A, y0, h), y1);
  }

  protected double internalStep(double[] y, double limit) {
    int n = y.length;
    double[] y5 = new double[n], y4 = new double[n];
    double size = Math.abs(internalStepSize);
    boolean capped = size >= Math.abs(limit);
    double h = Math.copySign(Math.min(size, Math.abs(limit)), limit);
    while (true) {
      double[][] k = stages(A, y, h);
      combine(y, h, B5, k, y5);
      combine(y, h, B4, k, y4);
      double err = 0;
      for (int m = 0; m < n; m++) {
        double scale = Math.max(tolerance, 1e-15) * (1 + Math.max(Math.abs(y[m]), Math.abs(y5[m])));
        err = Math.max(err, Math.abs(y5[m] - y4[m]) / scale);
      }
      if (err <= 1) {
        System.arraycopy(y5, 0, y, 0, n);
        double next = Math.abs(h) * (err == 0 ? 5 : Math.min(5, 0.9 * Math.pow(err, -0.2)));
        internalStepSize = capped ? Math.max(size, next) : next;
        return h;
      }
      h *= Double.isNaN(err) ? 0.1 : Math.max(0.1, 0.9 * Math.pow(err, -0.25));
      if (Math.abs(h) < 1e-14 * (1 + Math.abs(y[n - 1]))) return Double.NaN;
    }
  }
}
