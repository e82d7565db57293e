/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 3D vector field: the arrays xcomponent, ycomponent, zcomponent [i][j][k] give the vector at
 * grid point (indexToX(i), indexToY(j), indexToZ(k)), the grid spanning the element's
 * minimumX..maximumZ if given, else its panel's. Each vector is drawn as an arrow ("style"
 * SEGMENT: without head) of the fixed "length" in its direction, starting at its grid point,
 * coloured from mincolor to maxcolor as its magnitude (the "magnitude" array, else its length)
 * goes from minimum to maximum (with "autoscale": the magnitudes' range); vectors whose magnitude
 * lies below minimum + invisibleLevel·(maximum − minimum)/10 are not drawn.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing3d.VectorField;

public class ControlVectorField3D extends ControlDrawable3D {
  private static final String[] AXES = { "X", "Y", "Z" };
  private final VectorField field = new VectorField(this);

  public Object getObject() { return field; }

  private double[][][] array(String property) {
    Object value = get(property);
    return value instanceof double[][][] ? (double[][][]) value : null;
  }
  /** The number of grid points along the axis (0 x, 1 y, 2 z). */
  private int points(int axis) {
    double[][][] a = array("xcomponent");
    if (a == null || a.length == 0 || a[0].length == 0) return 0;
    return axis == 0 ? a.length : axis == 1 ? a[0].length : a[0][0].length;
  }
  /** The coordinate along the axis of grid index i. */
  public double indexTo(int axis, int i) {
    String name = AXES[axis];
    ControlElement owner = panel != null ? panel.getOwner() : null;
    double min = getDouble("minimum" + name, owner != null ? owner.getDouble("minimum" + name, -1) : -1);
    double max = getDouble("maximum" + name, owner != null ? owner.getDouble("maximum" + name, 1) : 1);
    int n = points(axis);
    return n < 2 ? (min + max) / 2 : min + (max - min) * i / (n - 1);
  }
  private static double entry(double[][][] a, int i, int j, int k) {
    if (a == null || i >= a.length || j >= a[i].length || k >= a[i][j].length) return Double.NaN;
    return a[i][j][k];
  }
  public void addBounds(double[] b) {
    if (points(0) == 0) return;
    widen(b, indexTo(0, 0), indexTo(1, 0), indexTo(2, 0));
    widen(b, indexTo(0, points(0) - 1), indexTo(1, points(1) - 1), indexTo(2, points(2) - 1));
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    double[][][] ex = array("xcomponent"), ey = array("ycomponent"), ez = array("zcomponent"), mag = array("magnitude");
    int nx = points(0), ny = points(1), nz = points(2);
    if (nx == 0 || ey == null || ez == null) return;
    double[][][] m = new double[nx][ny][nz];
    double lo = Double.POSITIVE_INFINITY, hi = Double.NEGATIVE_INFINITY;
    for (int i = 0; i < nx; i++) for (int j = 0; j < ny; j++) for (int k = 0; k < nz; k++) {
      double x = entry(ex, i, j, k), y = entry(ey, i, j, k), z = entry(ez, i, j, k);
      m[i][j][k] = mag != null ? entry(mag, i, j, k) : Math.sqrt(x * x + y * y + z * z);
      if (finite(m[i][j][k])) { lo = Math.min(lo, m[i][j][k]); hi = Math.max(hi, m[i][j][k]); }
    }
    double min = getDouble("minimum", 0), max = getDouble("maximum", 1);
    if (getBoolean("autoscale", false) && lo <= hi) { min = lo; max = hi; }
    double hidden = min + getDouble("invisibleLevel", Double.NEGATIVE_INFINITY) * (max - min) / 10;
    Color low = Values.toColor(get("mincolor"), Color.BLUE), high = Values.toColor(get("maxcolor"), Color.RED);
    if (low == null) low = Color.BLUE;
    if (high == null) high = Color.RED;
    double length = getDouble("length", 0.1);
    boolean head = !"SEGMENT".equalsIgnoreCase(getText("style", "ARROW").trim());
    float width = lineWidth();
    for (int i = 0; i < nx; i++) for (int j = 0; j < ny; j++) for (int k = 0; k < nz; k++) {
      double x = entry(ex, i, j, k), y = entry(ey, i, j, k), z = entry(ez, i, j, k), r = Math.sqrt(x * x + y * y + z * z);
      if (!finite(r, m[i][j][k]) || r == 0 || m[i][j][k] < hidden) continue;
      double f = max > min ? Math.max(0, Math.min(1, (m[i][j][k] - min) / (max - min))) : 1;
      Color c = new Color((int) (low.getRed() + f * (high.getRed() - low.getRed())), (int) (low.getGreen() + f * (high.getGreen() - low.getGreen())),
          (int) (low.getBlue() + f * (high.getBlue() - low.getBlue())));
      double px = indexTo(0, i), py = indexTo(1, j), pz = indexTo(2, k), s = length / r;
      arrow(g, p.pixel(px, py, pz), p.pixel(px + s * x, py + s * y, pz + s * z), c, c, width, head);
    }
  }
}
