/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a data raster: at each update it appends the points (x, y[i]) to the set "index".
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.display2d.DataRaster;

public class ControlDataRaster extends ControlDrawable {
  private final DataRaster raster = new DataRaster();

  public Object getObject() { return raster; }

  public void update() {
    super.update();
    Object x = get("x"), y = get("y");
    if (x == null || y == null) return;
    int index = getInt("index", 0);
    int n = Math.max(Values.length(x), Values.length(y));
    if (n < 0) raster.append(index, Values.toDouble(x, 0), Values.toDouble(y, 0));
    else for (int i = 0; i < n; i++) raster.append(index, Values.at(x, i, 0), Values.at(y, i, 0));
  }
  public void reset() {
    raster.clear();
    if (panel != null) panel.repaint();
  }
  public void addBounds(double[] b) {
    widen(b, getDouble("minimumX", 0), getDouble("minimumY", 0), Double.NaN);
    widen(b, getDouble("maximumX", 1), getDouble("maximumY", 1), Double.NaN);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    double ox = p.xPixel(0, 0, 0), oy = p.yPixel(0, 0, 0);
    raster.draw(g, getDouble("minimumX", 0), getDouble("maximumX", 1), getDouble("minimumY", 0), getDouble("maximumY", 1),
        ox, p.getXScale(), oy, p.getYScale());
  }
}
