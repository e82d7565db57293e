/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a set of 3D shapes (small ellipsoids): numberOfElements of them (else the longest array), each
 * property an array (entry i for element i) or a scalar for all: x, y, z, sizeX, sizeY, sizeZ,
 * fillColor (an array of colours too), lineColor. With enabledPosition a drag of element i writes
 * entry i of x, y, z (and "elementnumber"/"index" where given) and runs the actions.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing3d.Set;

public class ControlShapeSet3D extends ControlDrawable3D {
  private final Set set = new Set();

  public Object getObject() { return set; }

  private int count() {
    if (has("numberOfElements")) return Math.max(0, getInt("numberOfElements", 0));
    int n = 1;
    for (String p : new String[] { "x", "y", "z" }) n = Math.max(n, Values.length(get(p)));
    return n;
  }
  private double[] point(int i) { return new double[] { at("x", i, 0), at("y", i, 0), at("z", i, 0) }; }
  private double[] size(int i) { return new double[] { at("sizeX", i, 0.1), at("sizeY", i, 0.1), at("sizeZ", i, 0.1) }; }

  public void addBounds(double[] b) {
    for (int i = 0, n = count(); i < n; i++) {
      double[] c = point(i);
      widen(b, c[0], c[1], c[2]);
    }
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    int n = count();
    Integer[] order = new Integer[n];
    final double[] depth = new double[n], d = towardViewer(p);
    for (int i = 0; i < n; i++) {
      double[] c = point(i);
      order[i] = i;
      depth[i] = c[0] * d[0] + c[1] * d[1] + c[2] * d[2];
    }
    java.util.Arrays.sort(order, (a, b) -> Double.compare(depth[a], depth[b]));
    for (int i : order) {
      double[] c = point(i);
      if (!finite(c)) continue;
      ellipsoid(g, p, c, size(i), colorAt("fillColor", i, Color.BLUE), colorAt("lineColor", i, Color.BLACK), lineWidth());
    }
  }
  public int hit(DrawingPanel p, int px, int py) {
    if (!getBoolean("enabledPosition", false) || !getBoolean("enabled", true)) return -1;
    double s = Math.max(p.getXScale(), p.getYScale());
    for (int i = count() - 1; i >= 0; i--) {
      double[] c = point(i);
      if (near(p.pixel(c[0], c[1], c[2]), px, py, Math.max(NEAR, s * size(i)[0] / 2))) return i;
    }
    return -1;
  }
  public void pressed(int handle) {
    if (has("elementnumber")) write("elementnumber", handle);
    if (has("index")) write("index", handle);
    super.pressed(handle);
  }
  public void drag(DrawingPanel p, int i, int px, int py) {
    double[] c = point(i), w = dragTo(p, px, py, c);
    for (int k = 0; k < 3; k++) {
      if (w[k] == c[k]) continue;
      Object value = get(XYZ[k]);
      if (Values.length(value) > i) {
        double[] copy = Values.toDoubles(value).clone();
        copy[i] = w[k];
        userChange(XYZ[k], copy);
      }
      else if (Values.length(value) < 0) write(XYZ[k], w[k]);
    }
  }
}
