/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the points of a trace (ControlTrace, and each trace of a TraceSet). The control appends its
 * (x, y[, z]) at each update; Models also call clear() and addPoint(x, y) directly. At most
 * "maxpoints" points are kept (the oldest go first); with "norepeat" a point equal to the last
 * one is skipped.
 */
package org.opensourcephysics.displayejs;

import java.util.ArrayDeque;

public class InteractiveTrace {
  private final ArrayDeque<double[]> points = new ArrayDeque<double[]>();
  private int maximum; // 0: no limit
  private boolean noRepeat;

  public synchronized void setMaximumPoints(int n) {
    maximum = Math.max(0, n);
    trim();
  }
  public synchronized void setNoRepeat(boolean noRepeat) { this.noRepeat = noRepeat; }

  public void addPoint(double x, double y) { addPoint(x, y, 0); }
  public synchronized void addPoint(double x, double y, double z) {
    double[] last = points.peekLast();
    if (noRepeat && last != null && last[0] == x && last[1] == y && last[2] == z) return;
    points.addLast(new double[] { x, y, z });
    trim();
  }
  public synchronized void clear() { points.clear(); }
  public synchronized int getNumberOfPoints() { return points.size(); }
  /** A copy of the points as {x, y, z}, oldest first. */
  public synchronized double[][] getPoints() { return points.toArray(new double[0][]); }

  private void trim() {
    while (maximum > 0 && points.size() > maximum) points.removeFirst();
  }
}
