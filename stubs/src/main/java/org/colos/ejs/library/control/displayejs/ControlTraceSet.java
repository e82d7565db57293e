/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a set of "elementnumber" traces: at each update trace i appends (x[i], y[i][, z[i]]) (a scalar
 * applies to all) and is drawn as ControlTrace draws one, in entry i of "color". All are
 * emptied on reset.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;
import java.awt.Graphics2D;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.displayejs.InteractiveTrace;
import org.opensourcephysics.displayejs.TraceSet;

public class ControlTraceSet extends ControlTrace {
  private final TraceSet traces = new TraceSet();

  public Object getObject() { return traces; }
  protected int count() { return setCount("x", "y", "z"); }

  protected void feed() {
    for (int i = 0, n = count(); i < n; i++) {
      InteractiveTrace trace = traces.getTrace(i);
      trace.setMaximumPoints(getInt("maxpoints", 0));
      trace.setNoRepeat(getBoolean("norepeat", false));
      append(trace, i);
    }
  }
  public void reset() {
    traces.clear();
    if (panel != null) panel.repaint();
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    for (int i = 0, n = Math.min(count(), traces.getNumberOfTraces()); i < n; i++)
      drawTrace(g, p, traces.getTrace(i), colorAt("color", i, Color.BLACK));
  }
  public void addBounds(double[] b) {
    for (int i = 0, n = Math.min(count(), traces.getNumberOfTraces()); i < n; i++) addBounds(b, traces.getTrace(i));
  }
}
