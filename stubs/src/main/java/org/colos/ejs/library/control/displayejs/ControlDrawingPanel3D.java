/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 3D drawing panel of the older element family ("displayMode", "alpha", "beta").
 */
package org.colos.ejs.library.control.displayejs;

import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.displayejs.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlDrawingPanel {
  protected DrawingPanel createPanel() { return new DrawingPanel3D(this); }
}
