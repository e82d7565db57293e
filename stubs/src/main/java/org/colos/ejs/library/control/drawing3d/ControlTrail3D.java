/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 3D trail: at each update it appends the point (inputX, inputY, inputZ) (skipped when
 * "norepeat" and equal to the last one; the oldest dropped beyond "maxpoints"), draws them
 * joined ("connected", the default) or as dots in lineColor (lineWidth), and clears on reset.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing3d.MultiTrail;

public class ControlTrail3D extends ControlDrawable3D {
  private final MultiTrail trail = new MultiTrail();

  public Object getObject() { return trail; }

  public void update() {
    super.update();
    if (!has("inputX") && !has("inputY") && !has("inputZ")) return;
    double x = getDouble("inputX", 0), y = getDouble("inputY", 0), z = getDouble("inputZ", 0);
    if (!finite(x, y, z)) return;
    trail.addPoint(x, y, z, getBoolean("norepeat", false), getInt("maxpoints", 0));
  }
  public void reset() {
    trail.clear();
    if (panel != null) panel.repaint();
  }
  public void addBounds(double[] b) {
    double[][] points = trail.getPoints();
    for (double[] q : points) widen(b, q[0], q[1], q[2]);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    double[][] points = trail.getPoints();
    Color color = lineColor(Color.BLACK);
    if (color == null || points.length == 0) return;
    g.setColor(color);
    float width = lineWidth();
    g.setStroke(new BasicStroke(width, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
    if (getBoolean("connected", true)) {
      Path2D path = new Path2D.Double();
      for (int i = 0; i < points.length; i++) {
        double[] q = p.pixel(points[i][0], points[i][1], points[i][2]);
        if (i == 0) path.moveTo(q[0], q[1]); else path.lineTo(q[0], q[1]);
      }
      g.draw(path);
    }
    else for (double[] point : points) {
      double[] q = p.pixel(point[0], point[1], point[2]);
      int r = Math.max(1, Math.round(width));
      g.fillRect((int) Math.round(q[0]) - r / 2, (int) Math.round(q[1]) - r / 2, r, r);
    }
  }
}
