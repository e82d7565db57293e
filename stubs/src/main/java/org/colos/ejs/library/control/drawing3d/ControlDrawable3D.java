/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the common ground of the 3D elements (shapes, arrows, segments, texts, spheres, sets, trails,
 * surfaces, vector fields) drawn in a 3D panel's fixed projection: their position (x, y, z) and
 * size (sizeX, sizeY, sizeZ), the colours lineColor (edge) and fillColor (fill), the direction
 * toward the viewer for back-to-front drawing, arrows and ellipsoids in pixels, and drags.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawingPanel;

public abstract class ControlDrawable3D extends ControlDrawable {
  /** How near (pixels) the mouse must be to grab a point. */
  protected static final double NEAR = 6;

  protected double[] point() { return new double[] { getDouble("x", 0), getDouble("y", 0), getDouble("z", 0) }; }
  protected double[] size(double def) {
    return new double[] { getDouble("sizeX", def), getDouble("sizeY", def), getDouble("sizeZ", def) };
  }
  protected Color lineColor(Color def) { return has("lineColor") ? getColor("lineColor", def) : getColor("color", def); }
  protected Color fillColor(Color def) { return getColor("fillColor", def); }
  protected float lineWidth() { return (float) Math.max(0.1, has("stroke") ? getDouble("stroke", 1) : getDouble("lineWidth", 1)); }

  /** The screen's horizontal and vertical directions in world units: {u, v}, each {x, y, z}. */
  protected static double[][] screenAxes(DrawingPanel p) { return screenAxes(p, new double[] { 0, 0, 0 }); }
  /** The same at the point c (in perspective the scale changes from point to point). */
  protected static double[][] screenAxes(DrawingPanel p, double[] c) {
    double h = 1e-4 * (1 + Math.abs(c[0]) + Math.abs(c[1]) + Math.abs(c[2]));
    double[] o = p.project(c[0], c[1], c[2]), ex = p.project(c[0] + h, c[1], c[2]), ey = p.project(c[0], c[1] + h, c[2]), ez = p.project(c[0], c[1], c[2] + h);
    return new double[][] { { (ex[0] - o[0]) / h, (ey[0] - o[0]) / h, (ez[0] - o[0]) / h }, { (ex[1] - o[1]) / h, (ey[1] - o[1]) / h, (ez[1] - o[1]) / h } };
  }
  /** The unit vector from the scene toward the viewer: the larger the product with a point, the nearer it is. */
  protected static double[] towardViewer(DrawingPanel p) {
    double[][] a = screenAxes(p);
    double[] u = a[0], v = a[1];
    double[] d = { u[1] * v[2] - u[2] * v[1], u[2] * v[0] - u[0] * v[2], u[0] * v[1] - u[1] * v[0] };
    double n = Math.sqrt(d[0] * d[0] + d[1] * d[1] + d[2] * d[2]);
    return n == 0 ? new double[] { 0, 0, 1 } : new double[] { d[0] / n, d[1] / n, d[2] / n };
  }
  protected static boolean finite(double... values) {
    for (double v : values) if (Double.isNaN(v) || Double.isInfinite(v)) return false;
    return true;
  }
  protected static boolean near(double[] pixel, int px, int py, double tolerance) {
    return Math.hypot(pixel[0] - px, pixel[1] - py) <= tolerance;
  }

  /** An arrow (or, without head, a segment) between two pixels. */
  protected static void arrow(Graphics2D g, double[] a, double[] b, Color line, Color head, float width, boolean withHead) {
    double dx = b[0] - a[0], dy = b[1] - a[1], len = Math.hypot(dx, dy);
    g.setStroke(new BasicStroke(width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    if (!withHead || len < 1) {
      if (line != null) { g.setColor(line); g.draw(new Line2D.Double(a[0], a[1], b[0], b[1])); }
      return;
    }
    double h = Math.min(0.4 * len, 8 + 2 * width), ux = dx / len, uy = dy / len;
    double bx = b[0] - h * ux, by = b[1] - h * uy;
    if (line != null) { g.setColor(line); g.draw(new Line2D.Double(a[0], a[1], bx, by)); }
    Polygon tip = new Polygon();
    tip.addPoint((int) Math.round(b[0]), (int) Math.round(b[1]));
    tip.addPoint((int) Math.round(bx - 0.4 * h * uy), (int) Math.round(by + 0.4 * h * ux));
    tip.addPoint((int) Math.round(bx + 0.4 * h * uy), (int) Math.round(by - 0.4 * h * ux));
    Color fill = head != null ? head : line;
    if (fill != null) { g.setColor(fill); g.fillPolygon(tip); }
    if (line != null) { g.setColor(line); g.setStroke(new BasicStroke(1)); g.drawPolygon(tip); }
  }
  /** An ellipsoid with these full extents, drawn as the ellipse that bounds its projection; gives its pixel half-extents. */
  protected static double[] ellipsoid(Graphics2D g, DrawingPanel p, double[] c, double[] s, Color fill, Color edge, float width) {
    double[][] a = screenAxes(p, c);
    double rx = 0.5 * p.getXScale() * Math.sqrt(sq(s[0] * a[0][0]) + sq(s[1] * a[0][1]) + sq(s[2] * a[0][2]));
    double ry = 0.5 * p.getYScale() * Math.sqrt(sq(s[0] * a[1][0]) + sq(s[1] * a[1][1]) + sq(s[2] * a[1][2]));
    rx = Math.max(rx, 1.5);
    ry = Math.max(ry, 1.5);
    double[] q = p.pixel(c[0], c[1], c[2]);
    Ellipse2D e = new Ellipse2D.Double(q[0] - rx, q[1] - ry, 2 * rx, 2 * ry);
    if (fill != null) { g.setColor(fill); g.fill(e); }
    if (edge != null) { g.setColor(edge); g.setStroke(new BasicStroke(width)); g.draw(e); }
    return new double[] { rx, ry };
  }
  private static double sq(double v) { return v * v; }

  /** The world point the mouse moved a point to (see DrawingPanel.toWorld). */
  protected static double[] dragTo(DrawingPanel p, int px, int py, double[] from) { return p.toWorld(px, py, from); }
  /** Writes the three coordinates to the properties, as a user's change, where they changed. */
  protected void write3(String[] properties, double[] old, double[] now) {
    for (int i = 0; i < 3; i++) if (now[i] != old[i]) write(properties[i], now[i]);
  }
  protected static final String[] XYZ = { "x", "y", "z" }, SIZES = { "sizeX", "sizeY", "sizeZ" };
}
