/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a scalar field z(variable1, variable2) given as a function string "z", sampled on a grid of
 * points1 × points2 over [minimumX, maximumX] × [minimumY, maximumY] and drawn as a contour plot
 * with "levels" lines (colormode GRAYSCALE: black to grey; otherwise hues from blue to red).
 * The levels span minimumZ..maximumZ, or with autoscaleZ the values' range; expandedZ = e > 0
 * leaves out the e per cent most extreme values (half at each end), so that the singular
 * points of a potential do not take the whole scale. The grid is recomputed when the string,
 * the grid or the values of the View variables it uses change.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.util.Arrays;
import java.util.List;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.Expressions;
import org.colos.ejs.library.control.drawing2d.ControlAnalyticCurve2D;
import org.opensourcephysics.display.DrawingPanel;

public class ControlAnalyticScalarField extends ControlDrawable {
  private final Plot2DWrapper field = new Plot2DWrapper();
  private List<Object> computedFor;

  public Object getObject() { return field; }

  /** The variables' names and the function string are texts, even where they equal a View variable's name; %name% binds. */
  public ControlElement setProperty(String property, String value) {
    return super.setProperty(property, ControlAnalyticCurve2D.text(property, value, "variable1", "variable2", "z"));
  }

  private double xmin() { return getDouble("minimumX", -1); }
  private double xmax() { return getDouble("maximumX", 1); }
  private double ymin() { return getDouble("minimumY", -1); }
  private double ymax() { return getDouble("maximumY", 1); }

  /** Samples the field if its inputs changed. */
  private synchronized double[][] sample() {
    String v1 = getText("variable1", "x").trim(), v2 = getText("variable2", "y").trim(), text = getText("z", "0");
    int n1 = Math.max(2, getInt("points1", 20)), n2 = Math.max(2, getInt("points2", 20));
    String[] own = { v1, v2 };
    List<Object> key = ControlAnalyticCurve2D.inputs(myGroup, own, text, v1, v2, n1, n2, xmin(), xmax(), ymin(), ymax());
    if (key.equals(computedFor)) return field.getValues();
    computedFor = key;
    Expressions z = Expressions.parse(text, own, myGroup);
    double[][] values = new double[n1][n2];
    for (int i = 0; i < n1; i++) for (int j = 0; j < n2; j++)
      values[i][j] = z == null ? Double.NaN : z.evaluate(xmin() + (xmax() - xmin()) * i / (n1 - 1), ymin() + (ymax() - ymin()) * j / (n2 - 1));
    field.setValues(values);
    return values;
  }
  /** The range of the levels. */
  private double[] range(double[][] values) {
    if (!getBoolean("autoscaleZ", false)) return new double[] { getDouble("minimumZ", -1), getDouble("maximumZ", 1) };
    double[] all = new double[values.length * (values.length == 0 ? 0 : values[0].length)];
    int n = 0;
    for (double[] column : values) for (double v : column) if (!Double.isNaN(v) && !Double.isInfinite(v)) all[n++] = v;
    if (n == 0) return new double[] { -1, 1 };
    Arrays.sort(all, 0, n);
    double cut = Math.max(0, Math.min(49, getDouble("expandedZ", 0) / 2)) / 100;
    return new double[] { all[(int) (cut * (n - 1))], all[(int) Math.round((1 - cut) * (n - 1))] };
  }

  public void addBounds(double[] b) {
    widen(b, xmin(), ymin(), Double.NaN);
    widen(b, xmax(), ymax(), Double.NaN);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    double[][] z = sample();
    int n1 = z.length, n2 = n1 == 0 ? 0 : z[0].length;
    if (n1 < 2 || n2 < 2) return;
    double[] r = range(z);
    int levels = Math.max(1, getInt("levels", 10));
    boolean gray = getText("colormode", "").trim().equalsIgnoreCase("GRAYSCALE");
    double[] px = new double[n1], py = new double[n2];
    for (int i = 0; i < n1; i++) px[i] = p.pixel(xmin() + (xmax() - xmin()) * i / (n1 - 1), 0, 0)[0];
    for (int j = 0; j < n2; j++) py[j] = p.pixel(0, ymin() + (ymax() - ymin()) * j / (n2 - 1), 0)[1];
    for (int k = 1; k <= levels; k++) {
      double t = (double) k / (levels + 1), level = r[0] + (r[1] - r[0]) * t;
      g.setColor(gray ? new Color((int) (180 * t), (int) (180 * t), (int) (180 * t)) : Color.getHSBColor((float) (0.67 * (1 - t)), 1f, 0.85f));
      for (int i = 0; i + 1 < n1; i++) for (int j = 0; j + 1 < n2; j++) contour(g, level, z, px, py, i, j);
    }
  }
  /** Marching squares: the pieces of the level line inside the cell (i, j). */
  private static void contour(Graphics2D g, double level, double[][] z, double[] px, double[] py, int i, int j) {
    double[] c = { z[i][j], z[i + 1][j], z[i + 1][j + 1], z[i][j + 1] }; // corners counter-clockwise
    double[] cx = { px[i], px[i + 1], px[i + 1], px[i] }, cy = { py[j], py[j], py[j + 1], py[j + 1] };
    double[] hits = new double[8];
    int n = 0;
    for (int e = 0; e < 4; e++) {
      double a = c[e], b = c[(e + 1) % 4];
      if (Double.isNaN(a) || Double.isNaN(b) || (a < level) == (b < level)) continue;
      double t = (level - a) / (b - a);
      hits[n++] = cx[e] + t * (cx[(e + 1) % 4] - cx[e]);
      hits[n++] = cy[e] + t * (cy[(e + 1) % 4] - cy[e]);
    }
    for (int h = 0; h + 3 < n; h += 4) g.draw(new Line2D.Double(hits[h], hits[h + 1], hits[h + 2], hits[h + 3]));
  }
}
