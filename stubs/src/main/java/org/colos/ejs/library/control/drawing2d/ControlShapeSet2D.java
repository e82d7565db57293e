/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a set of 2D shapes; "numberOfElements" (or "elementnumber") of them, else as many as the
 * longest array. Each property is an array (entry i for shape i) or a scalar for all: x, y,
 * sizeX, sizeY, fillColor, lineColor; "style" as for a shape. With enabledPosition a drag of
 * shape i writes entry i of the x and y arrays.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.Set;

public class ControlShapeSet2D extends ControlElement2D {
  private final Set set = new Set();

  public Object getObject() { return set; }

  protected int count() {
    if (has("numberOfElements")) return Math.max(0, getInt("numberOfElements", 0));
    if (has("elementnumber")) return Math.max(0, getInt("elementnumber", 0));
    int n = 1;
    for (String p : new String[] { "x", "y", "sizeX", "sizeY" }) n = Math.max(n, Values.length(get(p)));
    return n;
  }
  private double sx(int i) { return at(has("sizeX") ? "sizeX" : "size", i, ControlShape2D.SIZE); }
  private double sy(int i) { return at("sizeY", i, ControlShape2D.SIZE); }
  private Color fill(int i) { return colorAt(has("fillColor") ? "fillColor" : "color", i, Color.BLUE); }
  private Color edge(int i) { return colorAt(has("lineColor") ? "lineColor" : "secondaryColor", i, Color.BLACK); }

  public void addBounds(double[] b) {
    for (int i = 0, n = count(); i < n; i++) {
      double x = at("x", i, 0), y = at("y", i, 0), sx = sx(i) / 2, sy = sy(i) / 2;
      widen(b, x - sx, y - sy, Double.NaN);
      widen(b, x + sx, y + sy, Double.NaN);
    }
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    setStroke(g);
    String style = getText("style", "ELLIPSE");
    for (int i = 0, n = count(); i < n; i++)
      ControlShape2D.paint(g, p, style, at("x", i, 0), at("y", i, 0), sx(i), sy(i), fill(i), edge(i));
  }
  public int hit(DrawingPanel p, int px, int py) {
    if (!enabledPosition()) return -1;
    for (int i = count() - 1; i >= 0; i--)
      if (ControlShape2D.bounds(p, at("x", i, 0), at("y", i, 0), sx(i), sy(i)).contains(px, py)) return i;
    return -1;
  }
  public void drag(DrawingPanel p, int i, int px, int py) {
    double[] w = p.toWorld(px, py, new double[] { at("x", i, 0), at("y", i, 0), 0 });
    writeEntry("x", i, w[0]);
    writeEntry("y", i, w[1]);
  }
}
