/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the points of a 3D trail (ControlTrail3D appends and draws them).
 */
package org.opensourcephysics.drawing3d;

import java.util.ArrayList;
import java.util.List;

public class MultiTrail {
  private final List<double[]> points = new ArrayList<double[]>();

  /** Appends the point; with noRepeat a point equal to the last is skipped; beyond maxPoints (if > 0) the oldest goes. */
  public synchronized void addPoint(double x, double y, double z, boolean noRepeat, int maxPoints) {
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y && last[2] == z) return;
    }
    points.add(new double[] { x, y, z });
    if (maxPoints > 0) while (points.size() > maxPoints) points.remove(0);
  }
  public synchronized void clear() { points.clear(); }
  public synchronized int getNumberOfPoints() { return points.size(); }
  /** A copy of the points, each {x, y, z}. */
  public synchronized double[][] getPoints() { return points.toArray(new double[0][]); }
}
