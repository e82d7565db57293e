/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the points of a 2D trail, appended one at a time, the oldest dropped beyond a maximum.
 */
package org.opensourcephysics.drawing2d;

import java.util.ArrayList;
import java.util.List;

public class ElementTrail {
  private final List<double[]> points = new ArrayList<double[]>();

  /** Appends (x, y); with noRepeat a point equal to the last is skipped; maximum &gt; 0 keeps that many. */
  public synchronized void addPoint(double x, double y, int maximum, boolean noRepeat) {
    if (noRepeat && !points.isEmpty()) {
      double[] last = points.get(points.size() - 1);
      if (last[0] == x && last[1] == y) return;
    }
    points.add(new double[] { x, y });
    if (maximum > 0) while (points.size() > maximum) points.remove(0);
  }
  public synchronized void clear() { points.clear(); }
  public synchronized int getNumberOfPoints() { return points.size(); }
  /** A copy of the points, each {x, y}. */
  public synchronized double[][] getPoints() { return points.toArray(new double[0][]); }
}
