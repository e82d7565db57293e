/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 3D drawing panel ("projectionMode", camera angles).
 */
package org.colos.ejs.library.control.drawing3d;

import org.colos.ejs.library.control.swing.ControlDrawingPanel;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing3d.DrawingPanel3D;

public class ControlDrawingPanel3D extends ControlDrawingPanel {
  protected DrawingPanel createPanel() { return new DrawingPanel3D(this); }
}
