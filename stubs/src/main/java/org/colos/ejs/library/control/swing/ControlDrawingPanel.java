/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D drawing panel; its elements name it as their parent.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.DrawingPanel2D;

public class ControlDrawingPanel extends ControlSwingElement {
  private final DrawingPanel panel = createPanel();

  protected DrawingPanel createPanel() { return new DrawingPanel2D(this); }
  public Object getObject() { return panel; }

  public void update() {
    super.update();
    panel.repaint();
  }
  protected void propertyChanged(String property, Object value) {
    super.propertyChanged(property, value);
    panel.repaint();
  }
}
