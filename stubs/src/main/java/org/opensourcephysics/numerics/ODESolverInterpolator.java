// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics;

/**
 * An explicit Runge-Kutta solver of an ODE, built by the Models from its class with a constructor taking the ODE.
 * A subclass gives its one-step formula; fixed-step solvers take internal steps of the internal step size.
 */
public abstract class ODESolverInterpolator {
  protected final ODE ode;
  protected double internalStepSize = 0.1;
  protected double tolerance = 1.0e-6; // used by the adaptive solvers

  /** The error allowed in one internal step of an adaptive solver; fixed-step solvers ignore it. */
  public void setTolerance(double tolerance) {
    this.tolerance = Math.abs(tolerance);
  }

  protected ODESolverInterpolator(ODE ode) {
    this.ode = ode;
  }

  public double getInternalStepSize() {
    return internalStepSize;
  }

  /** One step of size h from y0, written into y1 (no error control). */
  protected abstract void advance(double[] y0, double h, double[] y1);

  /**
   * Advances y in place by one internal step no longer than |limit|, in the direction of limit, and
   * returns the step taken (NaN when the solver failed).
   */
  protected double internalStep(double[] y, double limit) {
    double h = Math.copySign(Math.min(Math.abs(internalStepSize), Math.abs(limit)), limit);
    double[] y1 = new double[y.length];
    advance(y, h, y1);
    System.arraycopy(y1, 0, y, 0, y.length);
    return h;
  }

  /** The stage rates k[i] = f(y0 + h sum_j a[i][j] k[j]) of an explicit Runge-Kutta tableau a. */
  protected double[][] stages(double[][] a, double[] y0, double h) {
    int n = y0.length;
    double[][] k = new double[a.length][n];
    double[] y = new double[n];
    for (int i = 0; i < a.length; i++) {
      for (int m = 0; m < n; m++) {
        double s = 0;
        for (int j = 0; j < i; j++) s += a[i][j] * k[j][m];
        y[m] = y0[m] + h * s;
      }
      ode.getRate(y, k[i]);
    }
    return k;
  }

  /** y1 = y0 + h sum_i b[i] k[i]. */
  protected static void combine(double[] y0, double h, double[] b, double[][] k, double[] y1) {
    for (int m = 0; m < y0.length; m++) {
      double s = 0;
      for (int i = 0; i < b.length; i++) s += b[i] * k[i][m];
      y1[m] = y0[m] + h * s;
    }
  }
}
