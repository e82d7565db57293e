/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 3D arrow from (x, y, z) to (x + sizeX, y + sizeY, z + sizeZ): shaft in lineColor (lineWidth),
 * head filled with fillColor (else lineColor). With enabledPosition a drag of the tail moves it
 * (writes x, y, z); with enabledSize a drag of the tip writes sizeX, sizeY, sizeZ; each drag runs
 * pressAction, dragAction and action.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing3d.ElementArrow;

public class ControlArrow3D extends ControlDrawable3D {
  private final ElementArrow arrow = new ElementArrow();

  public Object getObject() { return arrow; }
  /** Whether the arrow has a head (segments have none). */
  protected boolean hasHead() { return true; }

  protected double[] tip() {
    double[] c = point(), s = size(0);
    return new double[] { c[0] + s[0], c[1] + s[1], c[2] + s[2] };
  }
  public void addBounds(double[] b) {
    double[] c = point(), t = tip();
    widen(b, c[0], c[1], c[2]);
    widen(b, t[0], t[1], t[2]);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    double[] c = point(), t = tip();
    if (!finite(c) || !finite(t)) return;
    Color line = lineColor(Color.BLACK);
    arrow(g, p.pixel(c[0], c[1], c[2]), p.pixel(t[0], t[1], t[2]), line, fillColor(line), lineWidth(), hasHead());
  }
  public int hit(DrawingPanel p, int px, int py) {
    if (!getBoolean("enabled", true)) return -1;
    double[] c = point(), t = tip();
    if (getBoolean("enabledSize", false) && near(p.pixel(t[0], t[1], t[2]), px, py, NEAR)) return 1;
    if (getBoolean("enabledPosition", false) && near(p.pixel(c[0], c[1], c[2]), px, py, NEAR)) return 0;
    return -1;
  }
  public void drag(DrawingPanel p, int handle, int px, int py) {
    if (handle == 0) {
      double[] c = point();
      write3(XYZ, c, dragTo(p, px, py, c));
    }
    else {
      double[] c = point(), s = size(0), t = dragTo(p, px, py, tip());
      write3(SIZES, s, new double[] { t[0] - c[0], t[1] - c[1], t[2] - c[2] });
    }
  }
}
