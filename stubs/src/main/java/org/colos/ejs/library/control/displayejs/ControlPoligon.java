/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a polygon through the points (x[i], y[i], z[i]) of the array properties, the first
 * "maxpoints" of them (all if not given), drawn as a line in "secondaryColor" ("stroke" wide);
 * with "closed" the last point joins the first and "color", if given, fills it.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.displayejs.InteractivePoligon;

public class ControlPoligon extends ControlInteractiveElement {
  private final InteractivePoligon poligon = new InteractivePoligon();

  public Object getObject() { return poligon; }

  /** The points {x, y, z} to draw. */
  protected double[][] points(DrawingPanel p) {
    Object x = get("x"), y = get("y"), z = get("z");
    int n = Math.max(Values.length(x), Math.max(Values.length(y), Values.length(z)));
    if (has("maxpoints")) n = Math.min(n, getInt("maxpoints", n));
    if (n <= 0) return new double[0][];
    double[][] points = new double[n][];
    for (int i = 0; i < n; i++) points[i] = new double[] { Values.at(x, i, Double.NaN), Values.at(y, i, Double.NaN), Values.at(z, i, 0) };
    return points;
  }
  protected boolean closed() { return getBoolean("closed", true); }
  protected Color lineColor() { return getColor("secondaryColor", Color.BLACK); }
  protected Color fillColor() { return closed() ? getColor("color", null) : null; }

  public void draw(Graphics2D g, DrawingPanel p) {
    double[][] points = points(p);
    if (points.length < 2) return;
    Path2D.Double path = path(p, points, points.length, closed());
    Color fill = fillColor(), line = lineColor();
    if (fill != null) {
      g.setColor(fill);
      g.fill(path);
    }
    if (line != null) {
      g.setColor(line);
      g.setStroke(new BasicStroke((float) Math.max(0.1, getDouble("stroke", 1))));
      g.draw(path);
    }
  }
  public void addBounds(double[] b) {
    for (double[] q : points(panel)) widen(b, q[0], q[1], q[2]);
  }
}
