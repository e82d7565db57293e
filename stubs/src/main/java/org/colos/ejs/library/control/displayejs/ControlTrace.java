/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a trace: at each update it appends the point (x, y[, z]), or, where x or y is an array, all
 * the points (x[i], y[i][, z[i]]) (a scalar applies to all); "clearAtInput" empties it first.
 * It keeps at most "maxpoints" points, skips a repeated point with "norepeat", and is emptied
 * on reset. Drawn as a line in "color" ("stroke" wide) when "connected" (default), with
 * markers when a "style" (ELLIPSE, RECTANGLE) is given: "markersize" pixels from the centre,
 * filled with "color" and edged with "secondaryColor"; unconnected without a style, as dots.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.displayejs.InteractiveTrace;

public class ControlTrace extends ControlInteractiveElement {
  private final InteractiveTrace trace = new InteractiveTrace();

  public Object getObject() { return trace; }

  protected void propertyChanged(String property, Object value) {
    super.propertyChanged(property, value);
    if (property.equals("maxpoints")) trace.setMaximumPoints(Values.toInt(value, 0));
    else if (property.equals("norepeat")) trace.setNoRepeat(Values.toBoolean(value, false));
  }
  public void update() {
    super.update();
    feed();
  }
  /** Hands this update's input to the trace. */
  protected void feed() {
    trace.setMaximumPoints(getInt("maxpoints", 0));
    trace.setNoRepeat(getBoolean("norepeat", false));
    append(trace, -1);
  }
  /** Appends this update's input to the trace: entry i of the arrays (i >= 0), or all of it. */
  protected void append(InteractiveTrace target, int i) {
    Object x = get("x"), y = get("y"), z = get("z");
    if (x == null || y == null) return;
    if (getBoolean("clearAtInput", false)) target.clear();
    if (i >= 0) {
      target.addPoint(Values.at(x, i, Double.NaN), Values.at(y, i, Double.NaN), Values.at(z, i, 0));
      return;
    }
    int n = Math.max(Values.length(x), Math.max(Values.length(y), Values.length(z)));
    if (n < 0) target.addPoint(Values.toDouble(x, Double.NaN), Values.toDouble(y, Double.NaN), Values.toDouble(z, 0));
    else for (int k = 0; k < n; k++) target.addPoint(Values.at(x, k, Double.NaN), Values.at(y, k, Double.NaN), Values.at(z, k, 0));
  }
  public void reset() {
    trace.clear();
    if (panel != null) panel.repaint();
  }

  public void draw(Graphics2D g, DrawingPanel p) { drawTrace(g, p, trace, getColor("color", Color.BLACK)); }
  /** Draws the points of a trace in the colour, with this element's line and marker properties. */
  protected void drawTrace(Graphics2D g, DrawingPanel p, InteractiveTrace data, Color color) {
    double[][] points = data.getPoints();
    if (points.length == 0 || color == null) return;
    boolean connected = getBoolean("connected", true);
    String style = getText("style", "").trim().toUpperCase();
    if (connected && points.length > 1) {
      g.setColor(color);
      g.setStroke(new BasicStroke((float) Math.max(0.1, getDouble("stroke", 1))));
      g.draw(path(p, points, points.length, false));
    }
    if (style.isEmpty() && connected) return;
    double r = style.isEmpty() ? 1 : Math.max(1, getDouble("markersize", 3));
    Color edge = style.isEmpty() ? null : getColor("secondaryColor", color);
    g.setStroke(new BasicStroke(1));
    for (double[] q : points) {
      if (!finite(q)) continue;
      double[] c = p.pixel(q[0], q[1], q[2]);
      RectangularShape marker = style.startsWith("RECT") ? new Rectangle2D.Double(c[0] - r, c[1] - r, 2 * r, 2 * r)
          : new Ellipse2D.Double(c[0] - r, c[1] - r, 2 * r, 2 * r);
      g.setColor(color);
      g.fill(marker);
      if (edge != null) {
        g.setColor(edge);
        g.draw(marker);
      }
    }
  }
  public void addBounds(double[] b) { addBounds(b, trace); }
  protected static void addBounds(double[] b, InteractiveTrace data) {
    for (double[] q : data.getPoints()) widen(b, q[0], q[1], q[2]);
  }
}
