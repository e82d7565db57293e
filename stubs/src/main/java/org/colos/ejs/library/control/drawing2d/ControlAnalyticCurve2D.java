/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a curve (functionx(v), functiony(v)) of its "variable" v from min to max with "points"
 * samples (200 unless given; without min/max, the panel's horizontal range), drawn in
 * lineColor and lineWidth. The function strings are parsed by exp4j (the variable first, then
 * the View's variables); the samples are recomputed when the strings, the range or the values
 * of the View variables they use change.
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.geom.Path2D;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.EjsControl;
import org.colos.ejs.library.control.Expressions;
import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.ElementPolygon;

public class ControlAnalyticCurve2D extends ControlElement2D {
  private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z_0-9]*");
  private final ElementPolygon polygon = new ElementPolygon();
  private List<Object> computedFor;

  public Object getObject() { return polygon; }

  /** The variable's name and the function strings are texts, even where they equal a View variable's name; %name% binds. */
  public ControlElement setProperty(String property, String value) {
    return super.setProperty(property, text(property, value, "variable", "functionx", "functiony"));
  }
  /** The value quoted (a constant text) if the property is one of the names and the value is plain. */
  public static String text(String property, String value, String... names) {
    if (value == null || !java.util.Arrays.asList(names).contains(property.toLowerCase())) return value;
    String v = value.trim();
    return v.startsWith("%") || v.startsWith("\"") ? value : "\"" + v + "\"";
  }

  /** The inputs a sampling depends on: the given values and the values of the View variables the texts name. */
  public static List<Object> inputs(EjsControl group, String[] own, Object... given) {
    List<Object> key = new ArrayList<Object>(java.util.Arrays.asList(given));
    for (Object g : given) {
      if (!(g instanceof String) || group == null) continue;
      Matcher m = NAME.matcher((String) g);
      while (m.find()) {
        String name = m.group();
        if (!java.util.Arrays.asList(own).contains(name) && group.isVariable(name)) key.add(Values.toText(group.getObject(name)));
      }
    }
    return key;
  }

  /** Samples the curve if its inputs changed; false if it has no range yet. */
  private synchronized boolean sample(DrawingPanel p) {
    String variable = getText("variable", "x").trim();
    double min = getDouble("min", Double.NaN), max = getDouble("max", Double.NaN);
    if (p != null && (Double.isNaN(min) || Double.isNaN(max))) { // the panel's horizontal range
      double left = p.toWorld(0, 0, new double[3])[0], right = p.toWorld(p.getWidth(), 0, new double[3])[0];
      if (Double.isNaN(min)) min = left;
      if (Double.isNaN(max)) max = right;
    }
    if (Double.isNaN(min) || Double.isNaN(max)) return computedFor != null;
    int n = Math.max(2, getInt("points", 200));
    String fx = getText("functionx", variable), fy = getText("functiony", "0");
    String[] own = { variable };
    List<Object> key = inputs(myGroup, own, fx, fy, variable, min, max, n);
    if (key.equals(computedFor)) return true;
    computedFor = key;
    Expressions ex = Expressions.parse(fx, own, myGroup), ey = Expressions.parse(fy, own, myGroup);
    double[] xs = new double[n], ys = new double[n];
    for (int i = 0; i < n; i++) {
      double v = min + (max - min) * i / (n - 1);
      xs[i] = ex == null ? Double.NaN : ex.evaluate(v);
      ys[i] = ey == null ? Double.NaN : ey.evaluate(v);
    }
    polygon.setData(xs, ys);
    return true;
  }

  public void addBounds(double[] b) {
    if (!has("min") || !has("max") || !sample(null)) return;
    double[][] d = polygon.getData();
    for (int i = 0; i < d[0].length; i++) widen(b, d[0][i], d[1][i], Double.NaN);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    Color color = lineColor(fillColor(Color.BLACK));
    if (color == null || !sample(p)) return;
    Path2D.Double path = new Path2D.Double();
    boolean down = false;
    double[][] d = polygon.getData();
    double[] last = null; // the last point drawn: points within half a pixel of it are left out (100000 samples)
    for (int i = 0; i < d[0].length; i++) {
      double x = d[0][i], y = d[1][i];
      if (Double.isNaN(x) || Double.isNaN(y) || Double.isInfinite(x) || Double.isInfinite(y)) { down = false; continue; }
      double[] c = p.pixel(x, y, 0);
      if (Double.isNaN(c[0]) || Double.isNaN(c[1])) { down = false; continue; } // off a logarithmic axis
      if (down && i < d[0].length - 1 && Math.abs(c[0] - last[0]) < 0.5 && Math.abs(c[1] - last[1]) < 0.5) continue;
      if (down) path.lineTo(clip(c[0]), clip(c[1]));
      else path.moveTo(clip(c[0]), clip(c[1]));
      down = true;
      last = c;
    }
    setStroke(g);
    g.setColor(color);
    g.draw(path);
  }
}
