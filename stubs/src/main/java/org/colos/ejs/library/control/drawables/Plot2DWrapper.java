/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the sampled values of a scalar field z(x, y) on a grid, which ControlAnalyticScalarField
 * computes and draws.
 */
package org.colos.ejs.library.control.drawables;

public class Plot2DWrapper {
  private double[][] values = new double[0][0];

  /** values[i][j] is z at column i (along x) and row j (along y). */
  public synchronized void setValues(double[][] values) { this.values = values; }
  public synchronized double[][] getValues() { return values; }
}
