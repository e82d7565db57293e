/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a text centred at (x, y), in the given font ("Name,STYLE,size") and colour (lineColor, else
 * fillColor, else black).
 */
package org.colos.ejs.library.control.drawing2d;

import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics2D;

import org.colos.ejs.library.control.Values;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.ElementText;

public class ControlText2D extends ControlElement2D {
  private final ElementText text = new ElementText();

  public Object getObject() { return text; }

  public void addBounds(double[] b) { widen(b, x(), y(), Double.NaN); }
  public void draw(Graphics2D g, DrawingPanel p) {
    String s = getText("text", "");
    if (s.isEmpty()) return;
    Color color = lineColor(fillColor(Color.BLACK));
    if (color == null) return;
    g.setColor(color);
    g.setFont(Values.toFont(get("font"), g.getFont()));
    FontMetrics fm = g.getFontMetrics();
    double[] c = p.pixel(x(), y(), 0);
    g.drawString(s, (float) (c[0] - fm.stringWidth(s) / 2.0), (float) (c[1] + (fm.getAscent() - fm.getDescent()) / 2.0));
  }
  public int hit(DrawingPanel p, int px, int py) {
    return enabledPosition() && near(p.pixel(x(), y(), 0), px, py) ? 0 : -1;
  }
  public void drag(DrawingPanel p, int handle, int px, int py) { movePosition(p, px, py); }
}
