/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a complex function of x from the arrays "x", "real", "imag". With "markershape" 2 it shows
 * the amplitude |z| as vertical bars coloured by the phase (hue), standing on 0, or centred
 * on 0 when "centered" is true; otherwise it draws the real part in realColor, the imaginary
 * part in imagColor and the amplitude in black.
 */
package org.colos.ejs.library.control.drawables;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Line2D;
import java.awt.geom.Path2D;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.ComplexDataset;
import org.opensourcephysics.display.DrawingPanel;

public class ControlComplexDataset extends ControlDrawable {
  private static final int PHASE = 2;
  private final ComplexDataset dataset = new ComplexDataset();

  public Object getObject() { return dataset; }

  public void update() {
    super.update();
    double[] x = Values.toDoubles(get("x")), re = Values.toDoubles(get("real")), im = Values.toDoubles(get("imag"));
    if (x != null && re != null && im != null) dataset.setData(x, re, im);
  }
  private boolean phase() { return getInt("markershape", PHASE) == PHASE; }
  private double base(double amplitude) { return getBoolean("centered", false) ? -amplitude / 2 : 0; }

  public void addBounds(double[] b) {
    double[][] d = dataset.getData();
    for (int i = 0; i < d[0].length; i++) {
      double a = Math.hypot(d[1][i], d[2][i]);
      if (phase()) {
        widen(b, d[0][i], base(a), Double.NaN);
        widen(b, d[0][i], base(a) + a, Double.NaN);
      }
      else {
        widen(b, d[0][i], d[1][i], Double.NaN);
        widen(b, d[0][i], d[2][i], Double.NaN);
        widen(b, d[0][i], a, Double.NaN);
      }
    }
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    double[][] d = dataset.getData();
    int n = d[0].length;
    if (phase()) {
      for (int i = 0; i < n; i++) {
        double a = Math.hypot(d[1][i], d[2][i]);
        double w = i + 1 < n ? Math.abs(d[0][i + 1] - d[0][i]) * p.getXScale() : i > 0 ? Math.abs(d[0][i] - d[0][i - 1]) * p.getXScale() : 1;
        float hue = (float) ((Math.atan2(d[2][i], d[1][i]) / (2 * Math.PI) + 1) % 1);
        g.setColor(Color.getHSBColor(hue, 1f, 1f));
        g.setStroke(new BasicStroke((float) Math.max(1, w + 0.5)));
        double[] lo = p.pixel(d[0][i], base(a), 0), hi = p.pixel(d[0][i], base(a) + a, 0);
        g.draw(new Line2D.Double(lo[0], lo[1], hi[0], hi[1]));
      }
      return;
    }
    g.setStroke(new BasicStroke(1.5f));
    curve(g, p, d[0], d[1], null, getColor("realColor", Color.RED));
    curve(g, p, d[0], d[2], null, getColor("imagColor", Color.BLUE));
    curve(g, p, d[0], d[1], d[2], Color.BLACK);
  }
  /** The curve (x, y), or (x, |y + i·y2|) when y2 is given. */
  private static void curve(Graphics2D g, DrawingPanel p, double[] x, double[] y, double[] y2, Color color) {
    if (color == null) return;
    Path2D.Double path = new Path2D.Double();
    for (int i = 0; i < x.length; i++) {
      double[] c = p.pixel(x[i], y2 == null ? y[i] : Math.hypot(y[i], y2[i]), 0);
      if (i == 0) path.moveTo(c[0], c[1]);
      else path.lineTo(c[0], c[1]);
    }
    g.setColor(color);
    g.draw(path);
  }
}
