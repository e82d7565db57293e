/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a text at (x, y, z), centred there, in lineColor (font if given).
 */
package org.colos.ejs.library.control.drawing3d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing3d.ElementText;

public class ControlText3D extends ControlDrawable3D {
  private final ElementText text = new ElementText();

  public Object getObject() { return text; }

  public void addBounds(double[] b) {
    double[] c = point();
    widen(b, c[0], c[1], c[2]);
  }
  public void draw(Graphics2D g, DrawingPanel p) {
    String s = getText("text", "");
    if (s.isEmpty()) return;
    double[] c = point(), q = p.pixel(c[0], c[1], c[2]);
    g.setFont(Values.toFont(get("font"), g.getFont()));
    Color color = lineColor(Color.BLACK);
    g.setColor(color != null ? color : Color.BLACK);
    FontMetrics fm = g.getFontMetrics();
    g.drawString(s, (float) (q[0] - fm.stringWidth(s) / 2.0), (float) (q[1] + fm.getAscent() / 2.0));
  }
}
