// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics.rk;

import org.opensourcephysics.numerics.ODE;
import org.opensourcephysics.numerics.ODESolverInterpolator;

/** The Euler-Richardson (midpoint) method, second order, fixed step: y1 = y0 + h f(y0 + h/2 f(y0)). */
public class EulerRichardson extends ODESolverInterpolator {
  private static final double[][] A = {{}, {0.5}};
  private static final double[] B = {0, 1};

  public EulerRichardson(ODE ode) {
    super(ode);
  }

  protected void advance(double[] y0, double h, double[] y1) {
    combine(y0, h, B, stages(A, y0, h), y1);
  }
}
