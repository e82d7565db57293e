/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the points of a 3D surface (ControlAnalyticSurface3D computes and draws them).
 */
package org.opensourcephysics.drawing3d;

public class ElementSurface {
  private volatile double[][][] data;

  /** The grid of points: data[i][j] = {x, y, z} for sample i of the first and j of the second variable; null if none. */
  public double[][][] getData() { return data; }
  public void setData(double[][][] data) { this.data = data; }
}
