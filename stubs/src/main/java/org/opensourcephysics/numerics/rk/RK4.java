// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** The classic fourth-order Runge-Kutta method, fixed step. */
public class RK4 extends ODESolverInterpolator {
  private static final double[][] A = {{}, {0.5}, {0, 0.5}, {0, 0, 1}};
  private static final double[] B = {1.0 / 6, 1.0 / 3, 1.0 / 3, 1.0 / 6};

  public RK4(ODE ode) {
    super(ode);
  }

  protected void advance(double[] y0, double h, double[] y1) {
    combine(y0, h, B, stages(A, y0, h), y1);
  }
}
