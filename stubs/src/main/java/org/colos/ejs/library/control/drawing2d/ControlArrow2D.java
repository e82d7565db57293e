/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * an arrow from (x, y) to (x + sizeX, y + sizeY) in lineColor, its head filled with fillColor
 * (else lineColor); style ARROW (the default), SEGMENT (no head) or BOX (a small square at the
 * tip). Drags as a segment: enabledPosition moves the start, enabledSize the tip.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.ElementArrow;

public class ControlArrow2D extends ControlSegment2D {
  protected Object createElement() { return new ElementArrow(); }

  public void draw(Graphics2D g, DrawingPanel p) {
    Color edge = lineColor(Color.BLACK), head = fillColor(edge);
    if (edge == null) return;
    double[] a = start(p), b = end(p);
    setStroke(g);
    g.setColor(edge);
    String style = getText("style", "ARROW").trim().toUpperCase();
    double dx = b[0] - a[0], dy = b[1] - a[1], len = Math.hypot(dx, dy);
    if (style.equals("SEGMENT") || style.equals("NONE") || len < 1 || len > 1e6) { line(g, a, b); return; }
    if (style.equals("BOX")) {
      line(g, a, b);
      Rectangle2D box = new Rectangle2D.Double(b[0] - 4, b[1] - 4, 8, 8);
      if (head != null) { g.setColor(head); g.fill(box); }
      g.setColor(edge);
      g.draw(box);
      return;
    }
    double l = Math.min(10, 0.4 * len), ux = dx / len, uy = dy / len;
    double bx = b[0] - l * ux, by = b[1] - l * uy; // base of the head
    line(g, a, new double[] { bx, by });
    Path2D.Double tip = new Path2D.Double();
    tip.moveTo(b[0], b[1]);
    tip.lineTo(bx - 0.5 * l * uy, by + 0.5 * l * ux);
    tip.lineTo(bx + 0.5 * l * uy, by - 0.5 * l * ux);
    tip.closePath();
    g.setColor(head == null ? edge : head);
    g.fill(tip);
  }
}
