/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a raster of data points: points appended to numbered sets, each set in its own colour,
 * drawn as pixels over the raster's rectangle.
 */
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.util.ArrayList;
import java.util.List;

public class DataRaster {
  private static final Color[] DEFAULT = { Color.RED, Color.BLUE, Color.GREEN, Color.MAGENTA, Color.ORANGE, Color.CYAN, Color.BLACK };
  private final List<double[]> sets = new ArrayList<double[]>();
  private final List<Integer> sizes = new ArrayList<Integer>();
  private final List<Color> colors = new ArrayList<Color>();

  private void ensure(int index) {
    while (sets.size() <= index) {
      sets.add(new double[1024]);
      sizes.add(0);
      colors.add(DEFAULT[(colors.size()) % DEFAULT.length]);
    }
  }
  public void setColor(int index, Color color) {
    ensure(index);
    colors.set(index, color);
  }
  public Color getColor(int index) {
    ensure(index);
    return colors.get(index);
  }
  /** Appends the point (x, y) to the set. */
  public void append(int index, double x, double y) {
    if (index < 0) return;
    ensure(index);
    double[] data = sets.get(index);
    int n = sizes.get(index);
    if (2 * n + 2 > data.length) sets.set(index, data = java.util.Arrays.copyOf(data, 2 * data.length));
    data[2 * n] = x;
    data[2 * n + 1] = y;
    sizes.set(index, n + 1);
  }
  /** The number of points in the set. */
  public int getPointCount(int index) { return index < sizes.size() ? sizes.get(index) : 0; }
  public void clear() {
    for (int i = 0; i < sizes.size(); i++) sizes.set(i, 0);
  }
  /** Draws the points inside [xmin, xmax] × [ymin, ymax] with the given world-to-pixel map. */
  public void draw(Graphics2D g, double xmin, double xmax, double ymin, double ymax, double ox, double sx, double oy, double sy) {
    for (int s = 0; s < sets.size(); s++) {
      g.setColor(colors.get(s));
      double[] data = sets.get(s);
      for (int i = 0, n = sizes.get(s); i < n; i++) {
        double x = data[2 * i], y = data[2 * i + 1];
        if (x < xmin || x > xmax || y < ymin || y > ymax) continue;
        g.fillRect((int) (ox + sx * x), (int) (oy - sy * y), 1, 1);
      }
    }
  }
}
