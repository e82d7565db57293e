/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * what the elements of the older interactive family share. A single element is a set of one;
 * a set ("elementnumber") reads entry i of its array properties (a scalar applies to all) and a
 * drag of element i writes entry i of the array (a copy), or the scalar. Elements are
 * draggable unless "enabled" is false.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;
import java.awt.geom.Path2D;
import java.lang.reflect.Array;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;

public abstract class ControlInteractiveElement extends ControlDrawable {
  /** The number of elements: 1, or a set's "elementnumber" (else the length of its longest array). */
  protected int count() { return 1; }
  protected int setCount(String... arrays) {
    if (has("elementNumber")) return Math.max(0, getInt("elementNumber", 0));
    if (has("numberOfElements")) return Math.max(0, getInt("numberOfElements", 0));
    int n = 1;
    for (String name : arrays) n = Math.max(n, Values.length(get(name)));
    return n;
  }
  protected boolean isEnabled() { return getBoolean("enabled", true); }
  protected String style(String def) { return getText("style", def).trim().toUpperCase(); }
  /** Colour of element i; null where the View gives "null" or "none". */
  protected Color color(String property, int i, Color def) { return colorAt(property, i, def); }

  /** A user's change of entry i of the property: the array is copied and changed, a scalar is set. */
  protected void writeAt(String property, int i, double value) {
    Object old = get(property);
    if (old == null || !old.getClass().isArray()) {
      write(property, value);
      return;
    }
    int n = Array.getLength(old);
    if (i < 0 || i >= n) return;
    Object copy = Array.newInstance(old.getClass().getComponentType(), n);
    System.arraycopy(old, 0, copy, 0, n);
    if (copy instanceof double[]) ((double[]) copy)[i] = value;
    else if (copy instanceof float[]) ((float[]) copy)[i] = (float) value;
    else if (copy instanceof int[]) ((int[]) copy)[i] = (int) Math.round(value);
    else if (copy instanceof Object[]) ((Object[]) copy)[i] = value;
    else return;
    userChange(property, copy);
  }
  /** Writes those of the three coordinates that a drag changed. */
  protected void writeMoved(String[] properties, int i, double[] before, double[] after) {
    for (int k = 0; k < 3; k++)
      if (Math.abs(after[k] - before[k]) > 1e-12 * (1 + Math.abs(before[k]))) writeAt(properties[k], i, after[k]);
  }

  // ---------------- drawing helpers ----------------

  protected static boolean finite(double... values) {
    for (double v : values) if (Double.isNaN(v) || Double.isInfinite(v)) return false;
    return true;
  }
  /** The polyline through the points {x, y, z}, broken where a point cannot be drawn. */
  protected static Path2D.Double path(DrawingPanel p, double[][] points, int n, boolean closed) {
    Path2D.Double path = new Path2D.Double();
    boolean down = false, whole = true;
    for (int i = 0; i < n; i++) {
      double[] q = points[i];
      double[] px = finite(q[0], q[1], q[2]) ? p.pixel(q[0], q[1], q[2]) : null;
      if (px == null || Math.abs(px[0]) > 1e6 || Math.abs(px[1]) > 1e6) {
        down = false;
        whole = false;
        continue;
      }
      if (down) path.lineTo(px[0], px[1]);
      else path.moveTo(px[0], px[1]);
      down = true;
    }
    if (closed && whole && n > 2) path.closePath();
    return path;
  }
}
