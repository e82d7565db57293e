/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a line from (x, y) to (x + sizeX, y + sizeY) in lineColor (black unless given) and lineWidth.
 * With enabledPosition a drag of its start moves it; with enabledSize a drag of its end
 * changes sizeX, sizeY.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.ElementSegment;

public class ControlSegment2D extends ControlElement2D {
  private final Object element = createElement();

  protected Object createElement() { return new ElementSegment(); }
  public Object getObject() { return element; }

  protected double[] start(DrawingPanel p) { return p.pixel(x(), y(), 0); }
  protected double[] end(DrawingPanel p) { return p.pixel(x() + sizeX(0), y() + sizeY(0), 0); }

  public void addBounds(double[] b) {
    widen(b, x(), y(), Double.NaN);
    widen(b, x() + sizeX(0), y() + sizeY(0), Double.NaN);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    Color color = lineColor(Color.BLACK);
    if (color == null) return;
    setStroke(g);
    g.setColor(color);
    line(g, start(p), end(p));
  }
  protected boolean enabledSize() { return getBoolean("enabledSize", getBoolean("enabledSecondary", false)); }
  /** Handle 1 is the end (size), handle 0 the start (position). */
  public int hit(DrawingPanel p, int px, int py) {
    if (enabledSize() && near(end(p), px, py)) return 1;
    if (enabledPosition() && near(start(p), px, py)) return 0;
    return -1;
  }
  public void drag(DrawingPanel p, int handle, int px, int py) {
    if (handle == 0) { movePosition(p, px, py); return; }
    double[] w = p.toWorld(px, py, new double[] { x() + sizeX(0), y() + sizeY(0), 0 });
    double x = x(), y = y();
    write("sizeX", w[0] - x);
    write("sizeY", w[1] - y);
  }
}
