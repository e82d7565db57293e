/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * what the 2D elements share. A 2D element sits at (x, y) with extents sizeX, sizeY in world
 * units; its edge colour is "lineColor" and its fill "fillColor" (NONE draws nothing); where
 * "enabledPosition" is true a drag moves (x, y) and writes them as a user's change.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;

public abstract class ControlElement2D extends ControlDrawable {
  /** Pixels around an element where a press still takes it. */
  protected static final int NEAR = 5;

  protected double x() { return getDouble("x", 0); }
  protected double y() { return getDouble("y", 0); }
  protected double sizeX(double def) { return has("sizeX") ? getDouble("sizeX", def) : getDouble("size", def); }
  protected double sizeY(double def) { return getDouble("sizeY", def); }

  /** The edge colour: lineColor (or secondaryColor, edgeColor); null for NONE. */
  protected Color lineColor(Color def) {
    for (String p : new String[] { "lineColor", "secondaryColor", "edgeColor" }) if (has(p)) return getColor(p, def);
    return def;
  }
  /** The fill colour: fillColor (or color); null for NONE. */
  protected Color fillColor(Color def) {
    for (String p : new String[] { "fillColor", "color" }) if (has(p)) return getColor(p, def);
    return def;
  }
  protected boolean enabledPosition() { return getBoolean("enabledPosition", getBoolean("enabled", false)); }

  /** Moves (x, y) to the world point under the pixel, as a user's change. */
  protected void movePosition(DrawingPanel p, int px, int py) {
    double[] w = p.toWorld(px, py, new double[] { x(), y(), 0 });
    write("x", w[0]);
    write("y", w[1]);
  }
  /** Writes entry i of an array property (a copy of the array) or the scalar property, as a user's change. */
  protected void writeEntry(String property, int i, double value) {
    Object old = get(property);
    int n = Values.length(old);
    if (n < 0) { write(property, value); return; }
    if (i < 0 || i >= n) return;
    if (old instanceof int[]) {
      int[] copy = ((int[]) old).clone();
      copy[i] = (int) Math.round(value);
      userChange(property, copy);
    }
    else {
      double[] copy = Values.toDoubles(old).clone();
      copy[i] = value;
      userChange(property, copy);
    }
  }
  protected static boolean near(double[] pixel, int px, int py) {
    return Math.abs(pixel[0] - px) <= NEAR && Math.abs(pixel[1] - py) <= NEAR;
  }
  /** Distance in pixels from (px, py) to the segment a-b. */
  protected static double distance(double[] a, double[] b, int px, int py) {
    double dx = b[0] - a[0], dy = b[1] - a[1], len2 = dx * dx + dy * dy;
    double t = len2 == 0 ? 0 : Math.max(0, Math.min(1, ((px - a[0]) * dx + (py - a[1]) * dy) / len2));
    return Math.hypot(a[0] + t * dx - px, a[1] + t * dy - py);
  }
  /** Keeps pixel coordinates of huge values within what the graphics can draw. */
  protected static double clip(double v) { return Math.max(-1e6, Math.min(1e6, v)); }
  protected static void line(Graphics2D g, double[] a, double[] b) {
    g.draw(new java.awt.geom.Line2D.Double(clip(a[0]), clip(a[1]), clip(b[0]), clip(b[1])));
  }
}
