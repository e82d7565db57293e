/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the base of the elements drawn in a drawing panel (their "parent"). An element draws itself
 * from its current property values, adds its extent for autoscaling, and, where enabled, takes
 * a mouse drag: the drag writes the bound variables and runs "pressaction", "dragaction" and,
 * on release, "action".
 */
package org.colos.ejs.library.control;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.DrawingPanel;

public abstract class ControlDrawable extends ControlElement {
  protected DrawingPanel panel;

  /** Draws the element. */
  public abstract void draw(Graphics2D g, DrawingPanel p);
  /** Widens the bounds {xmin, xmax, ymin, ymax, zmin, zmax} to hold the element. */
  public void addBounds(double[] b) {}
  /** The handle of the element under the pixel, or -1. */
  public int hit(DrawingPanel p, int px, int py) { return -1; }
  /** The mouse moved the handle to the pixel. */
  public void drag(DrawingPanel p, int handle, int px, int py) {}

  public boolean isVisible() { return getBoolean("visible", true); }

  public void pressed(int handle) { invokeAction("pressaction"); }
  public void dragged(DrawingPanel p, int handle, int px, int py) {
    drag(p, handle, px, py);
    invokeAction("dragaction");
  }
  public void released(int handle) { invokeAction("action"); }

  public void update() {
    super.update();
    if (panel != null) panel.repaint();
  }
  protected void propertyChanged(String property, Object value) {
    if (property.equals("parent")) {
      if (panel != null) panel.removeDrawable(this);
      panel = null;
      ControlElement parent = value == null ? null : myGroup.getElement(value.toString());
      if (parent != null && parent.getObject() instanceof DrawingPanel) (panel = (DrawingPanel) parent.getObject()).addDrawable(this);
    }
    else if (panel != null) panel.repaint();
  }

  // ---------------- helpers for the elements ----------------

  protected static void widen(double[] b, double x, double y, double z) {
    if (Double.isNaN(x) || Double.isNaN(y) || Double.isInfinite(x) || Double.isInfinite(y)) return;
    b[0] = Math.min(b[0], x); b[1] = Math.max(b[1], x);
    b[2] = Math.min(b[2], y); b[3] = Math.max(b[3], y);
    if (!Double.isNaN(z) && !Double.isInfinite(z)) { b[4] = Math.min(b[4], z); b[5] = Math.max(b[5], z); }
  }
  protected void setStroke(Graphics2D g) {
    double width = has("stroke") ? getDouble("stroke", 1) : getDouble("lineWidth", 1);
    g.setStroke(new BasicStroke((float) Math.max(0.1, width)));
  }
  /** Writes a value to the property's variable (or keeps it, if unbound) as a user's change. */
  protected void write(String property, double value) { userChange(property, value); }
  /** The entry i of an array property, or the property itself if it is a scalar. */
  protected double at(String property, int i, double def) { return Values.at(get(property), i, def); }
  protected Color colorAt(String property, int i, Color def) {
    Object value = get(property);
    if (value != null && value.getClass().isArray()) return Values.toColor(Values.entry(value, i), def);
    return has(property) ? Values.toColor(value, def) : def;
  }
}
