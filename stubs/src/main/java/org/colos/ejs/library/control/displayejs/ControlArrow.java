/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * an arrow from (x, y, z) to (x+sizex, y+sizey, z+sizez) in "color" ("stroke" wide), its head
 * edged with "secondaryColor". "style": ARROW (default), SEGMENT (no head) or BOX (the
 * rectangle spanned by the two points, filled with "color" if given, edged with
 * "secondaryColor"). Unless "enabled" is false it can be dragged: by its tip, which writes
 * sizex and sizey (sizez in a 3D panel), or by its origin, which writes x and y (z); then
 * "pressaction", "dragaction" and, on release, "action" run. With "enabled" false and
 * "enabledSecondary" true only the tip can be dragged.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.displayejs.InteractiveArrow;

public class ControlArrow extends ControlInteractiveElement {
  private static final String[] POSITION = { "x", "y", "z" }, SIZE = { "sizex", "sizey", "sizez" };
  private final Object object = createObject();
  private double offsetX, offsetY; // from the pressed pixel to the grabbed point's pixel

  protected Object createObject() { return new InteractiveArrow(); }
  public Object getObject() { return object; }

  protected double[] origin(int i) { return new double[] { at("x", i, Double.NaN), at("y", i, Double.NaN), at("z", i, 0) }; }
  protected double[] size(int i) { return new double[] { at("sizex", i, 0), at("sizey", i, 0), at("sizez", i, 0) }; }
  private static double[] tip(double[] o, double[] s) { return new double[] { o[0] + s[0], o[1] + s[1], o[2] + s[2] }; }

  public void draw(Graphics2D g, DrawingPanel p) {
    String style = style("ARROW");
    float stroke = (float) Math.max(0.1, getDouble("stroke", 1));
    g.setStroke(new BasicStroke(stroke));
    for (int i = 0, n = count(); i < n; i++) {
      double[] o = origin(i), t = tip(o, size(i));
      if (!finite(o) || !finite(t)) continue;
      double[] a = p.pixel(o[0], o[1], o[2]), b = p.pixel(t[0], t[1], t[2]);
      if (!finite(a) || !finite(b) || Math.abs(a[0]) + Math.abs(a[1]) + Math.abs(b[0]) + Math.abs(b[1]) > 1e7) continue;
      Color line = color("color", i, Color.BLACK), edge = color("secondaryColor", i, line);
      if (style.equals("BOX")) {
        Rectangle2D r = new Rectangle2D.Double(Math.min(a[0], b[0]), Math.min(a[1], b[1]), Math.abs(b[0] - a[0]), Math.abs(b[1] - a[1]));
        if (has("color") && line != null) {
          g.setColor(line);
          g.fill(r);
        }
        if (edge != null) {
          g.setColor(edge);
          if (r.getWidth() < 0.5 || r.getHeight() < 0.5) g.draw(new Line2D.Double(a[0], a[1], b[0], b[1]));
          else g.draw(r);
        }
        continue;
      }
      if (line == null) continue;
      g.setColor(line);
      double dx = b[0] - a[0], dy = b[1] - a[1], length = Math.hypot(dx, dy);
      if (!style.equals("ARROW") || length < 1) {
        g.draw(new Line2D.Double(a[0], a[1], b[0], b[1]));
        continue;
      }
      double head = Math.min(10 + 2 * stroke, 0.4 * length), ux = dx / length, uy = dy / length;
      double bx = b[0] - head * ux, by = b[1] - head * uy, half = 0.4 * head;
      g.draw(new Line2D.Double(a[0], a[1], bx, by));
      Path2D.Double arrowHead = new Path2D.Double();
      arrowHead.moveTo(b[0], b[1]);
      arrowHead.lineTo(bx - half * uy, by + half * ux);
      arrowHead.lineTo(bx + half * uy, by - half * ux);
      arrowHead.closePath();
      g.fill(arrowHead);
      if (edge != null) {
        g.setColor(edge);
        g.setStroke(new BasicStroke(1));
        g.draw(arrowHead);
        g.setStroke(new BasicStroke(stroke));
      }
    }
  }
  public void addBounds(double[] b) {
    for (int i = 0, n = count(); i < n; i++) {
      double[] o = origin(i), t = tip(o, size(i));
      widen(b, o[0], o[1], o[2]);
      widen(b, t[0], t[1], t[2]);
    }
  }

  // ---------------- dragging: handle 2i is the origin of arrow i, 2i+1 its tip ----------------

  public int hit(DrawingPanel p, int px, int py) {
    if (!isEnabled() && !getBoolean("enabledSecondary", false)) return -1;
    for (int i = count() - 1; i >= 0; i--) {
      double[] o = origin(i), t = tip(o, size(i));
      if (!finite(o) || !finite(t)) continue;
      double[] a = p.pixel(o[0], o[1], o[2]), b = p.pixel(t[0], t[1], t[2]);
      for (int end = 1; end >= 0; end--) {
        if (end == 0 && !isEnabled()) continue; // the origin moves only where "enabled"
        double[] c = end == 1 ? b : a;
        if (Math.abs(c[0] - px) <= 6 && Math.abs(c[1] - py) <= 6) {
          offsetX = c[0] - px;
          offsetY = c[1] - py;
          return 2 * i + end;
        }
      }
    }
    return -1;
  }
  public void drag(DrawingPanel p, int handle, int px, int py) {
    int i = handle / 2;
    double[] o = origin(i), s = size(i), t = tip(o, s);
    int qx = (int) Math.round(px + offsetX), qy = (int) Math.round(py + offsetY);
    if (handle % 2 == 0) writeMoved(POSITION, i, o, p.toWorld(qx, qy, o));
    else {
      double[] w = p.toWorld(qx, qy, t);
      writeMoved(SIZE, i, s, new double[] { w[0] - o[0], w[1] - o[1], w[2] - o[2] });
    }
  }
}
