/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D shape centred at (x, y), sizeX by sizeY world units (0.1 unless given), in the style
 * ELLIPSE (the default), RECTANGLE or WHEEL (a circle with a cross), filled with fillColor and
 * edged with lineColor. With enabledPosition a drag moves it and runs its actions.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.ElementShape;

public class ControlShape2D extends ControlElement2D {
  static final double SIZE = 0.1;
  private final ElementShape shape = new ElementShape();

  public Object getObject() { return shape; }

  public void addBounds(double[] b) {
    double sx = sizeX(SIZE) / 2, sy = sizeY(SIZE) / 2;
    widen(b, x() - sx, y() - sy, Double.NaN);
    widen(b, x() + sx, y() + sy, Double.NaN);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    setStroke(g);
    paint(g, p, getText("style", "ELLIPSE"), x(), y(), sizeX(SIZE), sizeY(SIZE), fillColor(Color.BLUE), lineColor(Color.BLACK));
  }
  public int hit(DrawingPanel p, int px, int py) {
    if (!enabledPosition()) return -1;
    return bounds(p, x(), y(), sizeX(SIZE), sizeY(SIZE)).contains(px, py) ? 0 : -1;
  }
  public void drag(DrawingPanel p, int handle, int px, int py) { movePosition(p, px, py); }

  // ---------------- shared with the shape set ----------------

  /** The pixel rectangle of a shape, widened so that a small one can still be taken. */
  static Rectangle2D bounds(DrawingPanel p, double x, double y, double sx, double sy) {
    double[] c = p.pixel(x, y, 0);
    double w = Math.max(Math.abs(sx * p.getXScale()), 2 * NEAR), h = Math.max(Math.abs(sy * p.getYScale()), 2 * NEAR);
    return new Rectangle2D.Double(c[0] - w / 2, c[1] - h / 2, w, h);
  }
  /** Draws one shape; a null colour leaves out the fill or the edge. */
  static void paint(Graphics2D g, DrawingPanel p, String style, double x, double y, double sx, double sy, Color fill, Color edge) {
    if (Double.isNaN(x) || Double.isNaN(y)) return;
    double[] c = p.pixel(x, y, 0);
    double w = Math.max(1, Math.abs(sx * p.getXScale())), h = Math.max(1, Math.abs(sy * p.getYScale()));
    String s = style == null ? "ELLIPSE" : style.trim().toUpperCase();
    if (s.equals("NONE")) return;
    Shape shape = s.equals("RECTANGLE") || s.equals("BOX") ? new Rectangle2D.Double(c[0] - w / 2, c[1] - h / 2, w, h)
        : new Ellipse2D.Double(c[0] - w / 2, c[1] - h / 2, w, h);
    if (fill != null) { g.setColor(fill); g.fill(shape); }
    if (edge != null) {
      g.setColor(edge);
      g.draw(shape);
      if (s.equals("WHEEL")) {
        g.draw(new Line2D.Double(c[0] - w / 2, c[1], c[0] + w / 2, c[1]));
        g.draw(new Line2D.Double(c[0], c[1] - h / 2, c[0], c[1] + h / 2));
      }
    }
  }
}
