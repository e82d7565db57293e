/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D plotting panel: a drawing panel with axes, numbers and titles.
 */
package org.colos.ejs.library.control.swing;

import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.PlottingPanel2D;

public class ControlPlottingPanel extends ControlDrawingPanel {
  protected DrawingPanel createPanel() { return new PlottingPanel2D(this); }
}
