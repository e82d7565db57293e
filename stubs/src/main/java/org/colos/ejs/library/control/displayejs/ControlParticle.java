/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a particle: a shape ("style" ELLIPSE, the default, RECTANGLE or WHEEL, a circle with a cross)
 * of "sizex" by "sizey" world units (pixels with "pixelSize") at (x, y, z), filled with "color"
 * and edged with "secondaryColor" ("stroke" wide). "elementposition" names the point of the
 * shape that sits at (x, y): CENTERED (default), NORTH, SOUTH, EAST, WEST, NORTH_WEST, ... .
 * Unless "enabled" is false a drag that starts on it, near its position, moves it: x and y
 * (z in a 3D panel) are written, then
 * "pressaction", "dragaction" and, on release, "action" run.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RectangularShape;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.displayejs.InteractiveParticle;

public class ControlParticle extends ControlInteractiveElement {
  private static final String[] POSITION = { "x", "y", "z" };
  private static final double DEFAULT_SIZE = 0.1;
  private static final int GRAB = 10; // pixels from its position where a particle can be grabbed
  private final Object object = createObject();
  private double offsetX, offsetY; // from the pressed pixel to the anchor pixel

  protected Object createObject() { return new InteractiveParticle(); }
  public Object getObject() { return object; }

  protected double[] position(int i) {
    return new double[] { at("x", i, Double.NaN), at("y", i, Double.NaN), at("z", i, 0) };
  }
  /** The shape of element i in pixels, or null if it has no position. */
  protected Rectangle2D box(DrawingPanel p, int i) {
    double[] q = position(i);
    if (!finite(q)) return null;
    double[] c = p.pixel(q[0], q[1], q[2]);
    boolean pixels = getBoolean("pixelSize", false);
    double w = at("sizex", i, DEFAULT_SIZE), h = at("sizey", i, DEFAULT_SIZE);
    if (!pixels) {
      w *= p.getXScale();
      h *= p.getYScale();
    }
    if (!finite(w, h) || !finite(c)) return null;
    w = Math.min(Math.abs(w), 1e5);
    h = Math.min(Math.abs(h), 1e5);
    String where = getText("elementPosition", "CENTERED").toUpperCase();
    double left = where.contains("WEST") ? c[0] : where.contains("EAST") ? c[0] - w : c[0] - w / 2;
    double top = where.contains("NORTH") ? c[1] : where.contains("SOUTH") ? c[1] - h : c[1] - h / 2;
    return new Rectangle2D.Double(left, top, w, h);
  }

  public void draw(Graphics2D g, DrawingPanel p) {
    String style = style("ELLIPSE");
    float stroke = (float) Math.max(0.1, getDouble("stroke", 1));
    for (int i = 0, n = count(); i < n; i++) {
      Rectangle2D b = box(p, i);
      if (b == null) continue;
      RectangularShape shape = style.startsWith("RECT") ? b : new Ellipse2D.Double(b.getX(), b.getY(), b.getWidth(), b.getHeight());
      Color fill = color("color", i, Color.BLUE), edge = color("secondaryColor", i, Color.BLACK);
      if (fill != null) {
        g.setColor(fill);
        g.fill(shape);
      }
      if (edge != null) {
        g.setColor(edge);
        g.setStroke(new BasicStroke(stroke));
        g.draw(shape);
        if (style.equals("WHEEL")) {
          g.draw(new Line2D.Double(b.getMinX(), b.getCenterY(), b.getMaxX(), b.getCenterY()));
          g.draw(new Line2D.Double(b.getCenterX(), b.getMinY(), b.getCenterX(), b.getMaxY()));
        }
      }
    }
  }
  public void addBounds(double[] b) {
    boolean pixels = getBoolean("pixelSize", false);
    for (int i = 0, n = count(); i < n; i++) {
      double[] q = position(i);
      double w = pixels ? 0 : Math.abs(at("sizex", i, DEFAULT_SIZE)) / 2, h = pixels ? 0 : Math.abs(at("sizey", i, DEFAULT_SIZE)) / 2;
      widen(b, q[0] - w, q[1] - h, q[2]);
      widen(b, q[0] + w, q[1] + h, q[2]);
    }
  }

  // ---------------- dragging ----------------

  public int hit(DrawingPanel p, int px, int py) {
    if (!isEnabled()) return -1;
    for (int i = count() - 1; i >= 0; i--) {
      Rectangle2D b = box(p, i);
      if (b == null) continue;
      double grow = Math.max(0, 8 - Math.min(b.getWidth(), b.getHeight())) / 2;
      if (!new Rectangle2D.Double(b.getX() - grow, b.getY() - grow, b.getWidth() + 2 * grow, b.getHeight() + 2 * grow).contains(px, py)) continue;
      double[] q = position(i), c = p.pixel(q[0], q[1], q[2]);
      // a particle is grabbed near its position, so a large one (a unit circle) does not take the
      // presses meant for the smaller points drawn over it
      if (Math.abs(c[0] - px) > GRAB || Math.abs(c[1] - py) > GRAB) continue;
      offsetX = c[0] - px;
      offsetY = c[1] - py;
      return i;
    }
    return -1;
  }
  public void drag(DrawingPanel p, int handle, int px, int py) {
    double[] before = position(handle);
    double[] after = p.toWorld((int) Math.round(px + offsetX), (int) Math.round(py + offsetY), before);
    writeMoved(POSITION, handle, before, after);
  }
}
