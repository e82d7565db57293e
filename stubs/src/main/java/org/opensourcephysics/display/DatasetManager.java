/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * numbered sets of points (x, y) that a Model appends to (append(index, x, y)) and empties
 * (clear()); ControlDatasetManager draws them.
 */
package org.opensourcephysics.display;

import java.util.ArrayList;
import java.util.List;

public class DatasetManager {
  private final List<List<double[]>> datasets = new ArrayList<List<double[]>>();

  /** Adds the point (x, y) to the set of that index (created when first used). */
  public synchronized void append(int index, double x, double y) {
    if (index < 0) return;
    while (datasets.size() <= index) datasets.add(new ArrayList<double[]>());
    datasets.get(index).add(new double[] { x, y });
  }
  /** Empties all the sets. */
  public synchronized void clear() { datasets.clear(); }
  public synchronized int getDatasetCount() { return datasets.size(); }
  /** A copy of the points of set index as {x, y}, oldest first. */
  public synchronized double[][] getPoints(int index) {
    if (index < 0 || index >= datasets.size()) return new double[0][];
    return datasets.get(index).toArray(new double[0][]);
  }
}
