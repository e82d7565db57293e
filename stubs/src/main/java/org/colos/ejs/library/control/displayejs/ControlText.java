/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a text ("text") centred at (x, y, z), in "color" (default black) and "font" if given.
 */
package org.colos.ejs.library.control.displayejs;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.displayejs.InteractiveText;

public class ControlText extends ControlInteractiveElement {
  private final InteractiveText text = new InteractiveText();

  public Object getObject() { return text; }

  private double[] position() { return new double[] { getDouble("x", 0), getDouble("y", 0), getDouble("z", 0) }; }

  public void draw(Graphics2D g, DrawingPanel p) {
    String s = getText("text", "");
    double[] q = position();
    if (s.isEmpty() || !finite(q)) return;
    if (has("font")) g.setFont(Values.toFont(get("font"), g.getFont()));
    Color color = getColor("color", Color.BLACK);
    if (color == null) return;
    double[] c = p.pixel(q[0], q[1], q[2]);
    FontMetrics fm = g.getFontMetrics();
    g.setColor(color);
    g.drawString(s, (float) (c[0] - fm.stringWidth(s) / 2.0), (float) (c[1] + (fm.getAscent() - fm.getDescent()) / 2.0));
  }
  public void addBounds(double[] b) {
    double[] q = position();
    widen(b, q[0], q[1], q[2]);
  }
}
