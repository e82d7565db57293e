/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a curve (functionx(t), functiony(t)[, functionz(t)]) of the "variable" t (default x), sampled
 * at "points" values from "min" to "max" (if they are not given: the panel's x range), drawn in
 * "color" ("stroke" wide). The functions are parsed by Expressions at each drawing, so they
 * follow the View's variables (the curve's own variable shadows a View variable of that name);
 * a function bound to a String variable ("%fx%") follows its text.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.Expressions;
import org.opensourcephysics.display.DrawingPanel;

public class ControlAnalyticCurve extends ControlPoligon {
  private String parsedText;
  private Expressions[] functions;

  /** The functions and the variable are texts, not the View variables that they happen to name. */
  public ControlElement setProperty(String property, String value) {
    String p = property.toLowerCase();
    boolean text = p.equals("variable") || p.startsWith("function");
    if (text && value != null && !value.trim().startsWith("%") && !value.trim().startsWith("\"")) value = "\"" + value + "\"";
    return super.setProperty(property, value);
  }

  private Expressions[] functions() {
    String variable = getText("variable", "x").trim();
    String[] texts = { getText("functionx", variable), getText("functiony", "0"), getText("functionz", "0") };
    String key = variable + "\n" + texts[0] + "\n" + texts[1] + "\n" + texts[2];
    if (!key.equals(parsedText)) {
      parsedText = key;
      functions = new Expressions[3];
      for (int k = 0; k < 3; k++) functions[k] = Expressions.parse(texts[k], new String[] { variable }, myGroup);
    }
    return functions;
  }
  protected double[][] points(DrawingPanel p) {
    Expressions[] f = functions();
    if (f[0] == null || f[1] == null) return new double[0][];
    double min = getDouble("min", Double.NaN), max = getDouble("max", Double.NaN);
    if ((Double.isNaN(min) || Double.isNaN(max)) && p != null) {
      double lo = p.getOwner().getDouble("minimumX", Double.NaN), hi = p.getOwner().getDouble("maximumX", Double.NaN);
      if (Double.isNaN(lo) || Double.isNaN(hi) || p.getOwner().getBoolean("autoscaleX", false)) {
        lo = p.toWorld(0, 0, new double[3])[0];
        hi = p.toWorld(p.getWidth(), 0, new double[3])[0];
      }
      if (Double.isNaN(min)) min = lo;
      if (Double.isNaN(max)) max = hi;
    }
    int n = Math.max(2, getInt("points", 200));
    if (!finite(min, max)) return new double[0][];
    double[][] points = new double[n][];
    for (int i = 0; i < n; i++) {
      double t = min + (max - min) * i / (n - 1);
      points[i] = new double[] { f[0].evaluate(t), f[1].evaluate(t), f[2] == null ? 0 : f[2].evaluate(t) };
    }
    return points;
  }
  protected boolean closed() { return false; }
  protected Color lineColor() { return getColor("color", getColor("secondaryColor", Color.BLACK)); }

  public void addBounds(double[] b) {
    if (has("min") && has("max")) super.addBounds(b);
  }
}
