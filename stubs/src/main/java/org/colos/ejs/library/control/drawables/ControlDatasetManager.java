/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * numbered sets of points that the Model fills through the DatasetManager it gets from the
 * View (append(index, x, y), clear()). Each set is drawn as dots of "markersize" pixels (2
 * unless given), set i in entry i of "color" or else in a colour of its own. The points are
 * the Model's: only its clear() empties them.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

import org.colos.ejs.library.control.ControlDrawable;
import org.opensourcephysics.display.DatasetManager;
import org.opensourcephysics.display.DrawingPanel;

public class ControlDatasetManager extends ControlDrawable {
  private static final Color[] COLORS = { Color.RED, Color.BLUE, new Color(0, 160, 0), Color.MAGENTA, Color.ORANGE, Color.CYAN, Color.BLACK };
  private final DatasetManager manager = new DatasetManager();

  public Object getObject() { return manager; }

  public void draw(Graphics2D g, DrawingPanel p) {
    double r = Math.max(0.5, getDouble("markersize", 2));
    for (int i = 0, n = manager.getDatasetCount(); i < n; i++) {
      Color color = has("color") ? colorAt("color", i, COLORS[i % COLORS.length]) : COLORS[i % COLORS.length];
      if (color == null) continue;
      g.setColor(color);
      for (double[] q : manager.getPoints(i)) {
        if (Double.isNaN(q[0]) || Double.isNaN(q[1]) || Double.isInfinite(q[0]) || Double.isInfinite(q[1])) continue;
        double[] c = p.pixel(q[0], q[1], 0);
        g.fill(new Ellipse2D.Double(c[0] - r, c[1] - r, 2 * r, 2 * r));
      }
    }
  }
  public void addBounds(double[] b) {
    for (int i = 0, n = manager.getDatasetCount(); i < n; i++)
      for (double[] q : manager.getPoints(i)) widen(b, q[0], q[1], Double.NaN);
  }
}
