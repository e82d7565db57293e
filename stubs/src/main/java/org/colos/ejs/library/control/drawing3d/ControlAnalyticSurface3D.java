/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a surface (functionx, functiony, functionz) of two variables, variable1 from min1 to max1 in
 * points1 samples and variable2 from min2 to max2 in points2 samples, parsed by Expressions (the
 * variables first, then the View's variables). Its points are computed at each update; it is
 * drawn as a grid of cells filled with fillColor (lightly shaded by their slant) and edged with
 * lineColor, back to front in the panel's projection.
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.Expressions;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing3d.ElementSurface;

public class ControlAnalyticSurface3D extends ControlDrawable3D {
  private static final String[] FUNCTIONS = { "functionx", "functiony", "functionz" };
  private final ElementSurface surface = new ElementSurface();
  private final Expressions[] parsed = new Expressions[3];
  private final String[] parsedKey = new String[3];

  public Object getObject() { return surface; }

  /** Variable names and formulas are texts: a plain name there is not bound to the View's variable of that name. */
  public ControlElement setProperty(String property, String value) {
    String p = property.toLowerCase();
    if (value != null && (p.startsWith("variable") || p.startsWith("function"))) {
      String v = value.trim();
      if (!v.startsWith("%") && !v.startsWith("\"")) value = "\"" + v + "\"";
    }
    return super.setProperty(property, value);
  }

  private Expressions function(int k, String text, String[] names) {
    String key = text + "|" + names[0] + "|" + names[1];
    if (!key.equals(parsedKey[k])) {
      parsed[k] = Expressions.parse(text, names, myGroup);
      parsedKey[k] = key;
    }
    return parsed[k];
  }
  /** Samples the functions over the grid; null where a function does not parse. */
  private synchronized double[][][] compute() { // the model thread and the event thread may both ask
    String[] names = { getText("variable1", "u").trim(), getText("variable2", "v").trim() };
    String[] texts = { getText("functionx", names[0]), getText("functiony", names[1]), getText("functionz", "0") };
    Expressions[] f = new Expressions[3];
    for (int k = 0; k < 3; k++) if ((f[k] = function(k, texts[k], names)) == null) return null;
    int n1 = Math.max(2, getInt("points1", 20)), n2 = Math.max(2, getInt("points2", 20));
    double min1 = getDouble("min1", -1), max1 = getDouble("max1", 1), min2 = getDouble("min2", -1), max2 = getDouble("max2", 1);
    double[][][] data = new double[n1][n2][3];
    for (int i = 0; i < n1; i++) {
      double a = min1 + (max1 - min1) * i / (n1 - 1);
      for (int j = 0; j < n2; j++) {
        double b = min2 + (max2 - min2) * j / (n2 - 1);
        for (int k = 0; k < 3; k++) data[i][j][k] = f[k].evaluate(a, b);
      }
    }
    return data;
  }
  public void update() {
    super.update();
    surface.setData(compute());
    if (panel != null) panel.repaint();
  }
  private double[][][] data() {
    double[][][] data = surface.getData();
    if (data == null) surface.setData(data = compute());
    return data;
  }
  public void addBounds(double[] b) {
    double[][][] data = data();
    if (data == null) return;
    for (double[][] row : data) for (double[] q : row) if (finite(q)) widen(b, q[0], q[1], q[2]);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    final double[][][] data = data();
    if (data == null) return;
    int n1 = data.length, n2 = data[0].length, cells = (n1 - 1) * (n2 - 1);
    double[] d = towardViewer(p);
    double[][][] pix = new double[n1][n2][];
    for (int i = 0; i < n1; i++) for (int j = 0; j < n2; j++) pix[i][j] = p.pixel(data[i][j][0], data[i][j][1], data[i][j][2]);
    Integer[] order = new Integer[cells];
    final double[] depth = new double[cells], slant = new double[cells];
    int count = 0;
    for (int i = 0; i < n1 - 1; i++) for (int j = 0; j < n2 - 1; j++) {
      double[] a = data[i][j], b = data[i + 1][j], c = data[i + 1][j + 1], e = data[i][j + 1];
      if (!finite(a) || !finite(b) || !finite(c) || !finite(e)) continue;
      int cell = i * (n2 - 1) + j;
      double[] s = { c[0] - a[0], c[1] - a[1], c[2] - a[2] }, t = { e[0] - b[0], e[1] - b[1], e[2] - b[2] };
      double[] n = { s[1] * t[2] - s[2] * t[1], s[2] * t[0] - s[0] * t[2], s[0] * t[1] - s[1] * t[0] };
      double norm = Math.sqrt(n[0] * n[0] + n[1] * n[1] + n[2] * n[2]);
      slant[cell] = norm == 0 ? 1 : Math.abs(n[0] * d[0] + n[1] * d[1] + n[2] * d[2]) / norm;
      depth[cell] = ((a[0] + b[0] + c[0] + e[0]) * d[0] + (a[1] + b[1] + c[1] + e[1]) * d[1] + (a[2] + b[2] + c[2] + e[2]) * d[2]) / 4;
      order[count++] = cell;
    }
    java.util.Arrays.sort(order, 0, count, (x, y) -> Double.compare(depth[x], depth[y]));
    Color fill = fillColor(has("lineColor") ? null : Color.BLUE), line = lineColor(Color.BLACK);
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, cells > 400 ? RenderingHints.VALUE_ANTIALIAS_OFF : RenderingHints.VALUE_ANTIALIAS_ON);
    g.setStroke(new BasicStroke(lineWidth()));
    for (int k = 0; k < count; k++) {
      int cell = order[k], i = cell / (n2 - 1), j = cell % (n2 - 1);
      Polygon poly = new Polygon();
      for (double[] q : new double[][] { pix[i][j], pix[i + 1][j], pix[i + 1][j + 1], pix[i][j + 1] })
        poly.addPoint((int) Math.round(q[0]), (int) Math.round(q[1]));
      if (fill != null) {
        double f = 0.6 + 0.4 * slant[cell];
        g.setColor(new Color((int) (fill.getRed() * f), (int) (fill.getGreen() * f), (int) (fill.getBlue() * f), fill.getAlpha()));
        g.fillPolygon(poly);
      }
      if (line != null) { g.setColor(line); g.drawPolygon(poly); }
    }
  }
}
