/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D drawing panel.
 */
package org.opensourcephysics.drawing2d;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DrawingPanel;

public class DrawingPanel2D extends DrawingPanel {
  public DrawingPanel2D(ControlElement owner) { super(owner, false); }
}
