/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D vector field given by the function strings "xcomponent" and "ycomponent" of variable1
 * and variable2 (parsed by Expressions: those names first, then the View's variables), sampled
 * on points1 × points2 grid points over the panel's range. Each vector is drawn as an arrow
 * ("style" SEGMENT: without head) of the fixed "length" (world units) in its direction, starting
 * at its grid point, coloured from mincolor (blue) to maxcolor (red) as its magnitude goes from
 * minimum to maximum (with "autoscale": the magnitudes' range). A component that does not parse
 * draws nothing.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.Expressions;
import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.VectorField;

public class ControlAnalyticVectorField2D extends ControlElement2D {
  private final VectorField field = new VectorField();

  public Object getObject() { return field; }

  /** The variables' names and the components are texts, even where they equal a View variable's name; %name% binds. */
  public ControlElement setProperty(String property, String value) {
    return super.setProperty(property, ControlAnalyticCurve2D.text(property, value, "variable1", "variable2", "xcomponent", "ycomponent"));
  }

  public void draw(Graphics2D g, DrawingPanel p) {
    String[] own = { getText("variable1", "x").trim(), getText("variable2", "y").trim() };
    Expressions fx = Expressions.parse(getText("xcomponent", ""), own, myGroup);
    Expressions fy = Expressions.parse(getText("ycomponent", ""), own, myGroup);
    if (fx == null || fy == null) return;
    ControlElement owner = p.getOwner();
    double xmin = owner.getDouble("minimumX", -1), xmax = owner.getDouble("maximumX", 1);
    double ymin = owner.getDouble("minimumY", -1), ymax = owner.getDouble("maximumY", 1);
    int n1 = Math.max(2, getInt("points1", 20)), n2 = Math.max(2, getInt("points2", 20));
    double[][] vx = new double[n1][n2], vy = new double[n1][n2];
    double lo = Double.POSITIVE_INFINITY, hi = Double.NEGATIVE_INFINITY;
    for (int i = 0; i < n1; i++) for (int j = 0; j < n2; j++) {
      double x = xmin + (xmax - xmin) * i / (n1 - 1), y = ymin + (ymax - ymin) * j / (n2 - 1);
      vx[i][j] = fx.evaluate(x, y);
      vy[i][j] = fy.evaluate(x, y);
      double r = Math.hypot(vx[i][j], vy[i][j]);
      if (!Double.isNaN(r) && !Double.isInfinite(r)) { lo = Math.min(lo, r); hi = Math.max(hi, r); }
    }
    double min = getDouble("minimum", 0), max = getDouble("maximum", 1);
    if (getBoolean("autoscale", false) && lo <= hi) { min = lo; max = hi; }
    Color low = Values.toColor(get("mincolor"), Color.BLUE), high = Values.toColor(get("maxcolor"), Color.RED);
    if (low == null) low = Color.BLUE;
    if (high == null) high = Color.RED;
    double length = getDouble("length", 0.1);
    boolean head = !"SEGMENT".equalsIgnoreCase(getText("style", "ARROW").trim());
    setStroke(g);
    for (int i = 0; i < n1; i++) for (int j = 0; j < n2; j++) {
      double r = Math.hypot(vx[i][j], vy[i][j]);
      if (Double.isNaN(r) || Double.isInfinite(r) || r == 0) continue;
      double f = max > min ? Math.max(0, Math.min(1, (r - min) / (max - min))) : 1;
      g.setColor(new Color((int) (low.getRed() + f * (high.getRed() - low.getRed())), (int) (low.getGreen() + f * (high.getGreen() - low.getGreen())),
          (int) (low.getBlue() + f * (high.getBlue() - low.getBlue()))));
      double x = xmin + (xmax - xmin) * i / (n1 - 1), y = ymin + (ymax - ymin) * j / (n2 - 1), s = length / r;
      double[] a = p.pixel(x, y, 0), b = p.pixel(x + s * vx[i][j], y + s * vy[i][j], 0);
      line(g, a, b);
      double dx = b[0] - a[0], dy = b[1] - a[1], len = Math.hypot(dx, dy);
      if (!head || len < 2) continue;
      double h = Math.min(6, 0.4 * len), ux = dx / len, uy = dy / len, bx = b[0] - h * ux, by = b[1] - h * uy;
      java.awt.geom.Path2D.Double tip = new java.awt.geom.Path2D.Double();
      tip.moveTo(b[0], b[1]);
      tip.lineTo(bx - 0.5 * h * uy, by + 0.5 * h * ux);
      tip.lineTo(bx + 0.5 * h * uy, by - 0.5 * h * ux);
      tip.closePath();
      g.fill(tip);
    }
  }
}
