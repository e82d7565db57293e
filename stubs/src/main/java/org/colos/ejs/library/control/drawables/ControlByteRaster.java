/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a byte raster: the 2D array "data" (data[i][j], i along x, j along y) shown as coloured cells
 * over [minimumX, maximumX] × [minimumY, maximumY]; it is redrawn each time the data are pushed.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.display2d.ByteRaster;

public class ControlByteRaster extends ControlDrawable {
  private final ByteRaster raster = new ByteRaster();

  public Object getObject() { return raster; }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("data")) raster.setData(value);
    super.propertyChanged(property, value);
  }
  public void addBounds(double[] b) {
    widen(b, getDouble("minimumX", 0), getDouble("minimumY", 0), Double.NaN);
    widen(b, getDouble("maximumX", 1), getDouble("maximumY", 1), Double.NaN);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    double[] a = p.pixel(getDouble("minimumX", 0), getDouble("maximumY", 1), 0);
    double[] b = p.pixel(getDouble("maximumX", 1), getDouble("minimumY", 0), 0);
    raster.draw(g, a[0], a[1], b[0], b[1]);
  }
}
