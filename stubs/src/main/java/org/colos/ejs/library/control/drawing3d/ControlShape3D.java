/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 3D shape (a small ellipsoid) at (x, y, z) with extents sizeX, sizeY, sizeZ, filled with
 * fillColor ("None": hollow) and edged with lineColor (lineWidth); with enabledPosition a drag
 * moves it, writing x, y, z and running pressAction, dragAction and action.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing3d.ElementShape;

public class ControlShape3D extends ControlDrawable3D {
  private final ElementShape shape = new ElementShape();
  private double[] radius = { 3, 3 };

  public Object getObject() { return shape; }

  public void addBounds(double[] b) {
    double[] c = point(), s = size(0.1);
    widen(b, c[0] - s[0] / 2, c[1] - s[1] / 2, c[2] - s[2] / 2);
    widen(b, c[0] + s[0] / 2, c[1] + s[1] / 2, c[2] + s[2] / 2);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    radius = ellipsoid(g, p, point(), size(0.1), fillColor(Color.BLUE), lineColor(Color.BLACK), lineWidth());
  }
  public int hit(DrawingPanel p, int px, int py) {
    if (!getBoolean("enabledPosition", false) || !getBoolean("enabled", true)) return -1;
    double[] c = point(), q = p.pixel(c[0], c[1], c[2]);
    return near(q, px, py, Math.max(NEAR, Math.max(radius[0], radius[1]))) ? 0 : -1;
  }
  public void drag(DrawingPanel p, int handle, int px, int py) {
    double[] c = point();
    write3(XYZ, c, dragTo(p, px, py, c));
  }
}
