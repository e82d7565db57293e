/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the points of a 2D curve (an analytic curve's samples), which its control element draws.
 */
package org.opensourcephysics.drawing2d;

public class ElementPolygon {
  private double[][] data = { new double[0], new double[0] };

  /** Replaces the points by (x[i], y[i]). */
  public synchronized void setData(double[] x, double[] y) {
    int n = Math.min(x.length, y.length);
    data = new double[][] { java.util.Arrays.copyOf(x, n), java.util.Arrays.copyOf(y, n) };
  }
  /** The points as {x[], y[]}. */
  public synchronized double[][] getData() { return data; }
  public synchronized int getNumberOfPoints() { return data[0].length; }
}
