/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D trail. At each update it appends the point (inputX, inputY) (or x, y); arrays append all
 * their points. "clearAtInput" clears it before each input, "norepeat" skips a point equal to
 * the last, "maxpoints" keeps that many, "connected" (default true) joins the points. A reset
 * clears it. Drawn in lineColor (black unless given) and lineWidth.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.awt.geom.Rectangle2D;

import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.ElementTrail;

public class ControlTrail2D extends ControlElement2D {
  private final ElementTrail trail = new ElementTrail();

  public Object getObject() { return trail; }

  public void update() {
    super.update();
    Object x = get(has("inputX") ? "inputX" : "x"), y = get(has("inputY") ? "inputY" : "y");
    if (x == null || y == null) return;
    if (getBoolean("clearAtInput", false)) trail.clear();
    int max = getInt("maxpoints", 0);
    boolean noRepeat = getBoolean("norepeat", false);
    int n = Math.max(Values.length(x), Values.length(y));
    if (n < 0) trail.addPoint(Values.toDouble(x, 0), Values.toDouble(y, 0), max, noRepeat);
    else for (int i = 0; i < n; i++) {
      if (Values.length(x) >= 0 && i >= Values.length(x) || Values.length(y) >= 0 && i >= Values.length(y)) break;
      trail.addPoint(Values.at(x, i, 0), Values.at(y, i, 0), max, noRepeat);
    }
  }
  public void reset() {
    trail.clear();
    if (panel != null) panel.repaint();
  }
  public void addBounds(double[] b) {
    for (double[] point : trail.getPoints()) widen(b, point[0], point[1], Double.NaN);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    Color color = lineColor(fillColor(Color.BLACK));
    if (color == null) return;
    setStroke(g);
    g.setColor(color);
    boolean connected = getBoolean("connected", true);
    Path2D.Double path = new Path2D.Double();
    boolean down = false;
    for (double[] point : trail.getPoints()) {
      if (Double.isNaN(point[0]) || Double.isNaN(point[1])) { down = false; continue; }
      double[] c = p.pixel(point[0], point[1], 0);
      double px = clip(c[0]), py = clip(c[1]);
      if (!connected) g.fill(new Rectangle2D.Double(px - 1, py - 1, 2, 2));
      else if (down) path.lineTo(px, py);
      else path.moveTo(px, py);
      down = true;
    }
    if (connected) g.draw(path);
  }
}
