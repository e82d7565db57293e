/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the points (x, re + i·im) of a complex function of x, which ControlComplexDataset draws.
 */
package org.opensourcephysics.display;

public class ComplexDataset {
  private double[][] data = { new double[0], new double[0], new double[0] };

  /** Replaces the points by (x[i], re[i], im[i]). */
  public synchronized void setData(double[] x, double[] re, double[] im) {
    int n = Math.min(x.length, Math.min(re.length, im.length));
    data = new double[][] { java.util.Arrays.copyOf(x, n), java.util.Arrays.copyOf(re, n), java.util.Arrays.copyOf(im, n) };
  }
  /** The points as {x[], re[], im[]}. */
  public synchronized double[][] getData() { return data; }
  public synchronized int getNumberOfPoints() { return data[0].length; }
}
