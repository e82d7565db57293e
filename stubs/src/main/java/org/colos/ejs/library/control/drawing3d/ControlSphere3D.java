/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a sphere at (x, y, z) of the given radius (else sizeX / 2): its outline filled with fillColor,
 * and its meridians and parallels ("resolution": "meridians,parallels,...") in lineColor.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;

import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing3d.ElementSphere;

public class ControlSphere3D extends ControlDrawable3D {
  private static final int STEPS = 48;
  private final ElementSphere sphere = new ElementSphere();

  public Object getObject() { return sphere; }

  private double radius() { return has("radius") ? getDouble("radius", 0.5) : getDouble("sizeX", 1) / 2; }
  private int resolution(int i, int def) {
    String[] parts = getText("resolution", "").split(",");
    return i < parts.length ? Math.max(1, Values.toInt(parts[i].trim(), def)) : def;
  }
  public void addBounds(double[] b) {
    double[] c = point();
    double r = radius();
    widen(b, c[0] - r, c[1] - r, c[2] - r);
    widen(b, c[0] + r, c[1] + r, c[2] + r);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    double[] c = point();
    double r = radius();
    Color line = lineColor(Color.GRAY);
    ellipsoid(g, p, c, new double[] { 2 * r, 2 * r, 2 * r }, fillColor(null), line, lineWidth());
    if (line == null) return;
    g.setColor(new Color(line.getRed(), line.getGreen(), line.getBlue(), line.getAlpha() / 2));
    g.setStroke(new BasicStroke(1));
    int meridians = resolution(0, 12), parallels = resolution(1, 12);
    for (int m = 0; m < meridians; m++) { // half circles from pole to pole
      double phi = 2 * Math.PI * m / meridians;
      Path2D path = new Path2D.Double();
      for (int k = 0; k <= STEPS / 2; k++) {
        double theta = Math.PI * k / (STEPS / 2);
        double[] q = p.pixel(c[0] + r * Math.sin(theta) * Math.cos(phi), c[1] + r * Math.sin(theta) * Math.sin(phi), c[2] + r * Math.cos(theta));
        if (k == 0) path.moveTo(q[0], q[1]); else path.lineTo(q[0], q[1]);
      }
      g.draw(path);
    }
    for (int k = 1; k < parallels; k++) {
      double theta = Math.PI * k / parallels, z = c[2] + r * Math.cos(theta), rho = r * Math.sin(theta);
      Path2D path = new Path2D.Double();
      for (int m = 0; m <= STEPS; m++) {
        double phi = 2 * Math.PI * m / STEPS;
        double[] q = p.pixel(c[0] + rho * Math.cos(phi), c[1] + rho * Math.sin(phi), z);
        if (m == 0) path.moveTo(q[0], q[1]); else path.lineTo(q[0], q[1]);
      }
      g.draw(path);
    }
  }
}
