/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 3D drawing panel of the older element family.
 */
package org.opensourcephysics.displayejs;

import org.colos.ejs.library.control.ControlElement;
import org.opensourcephysics.display.DrawingPanel;

public class DrawingPanel3D extends DrawingPanel {
  public DrawingPanel3D(ControlElement owner) { super(owner, true); }
}
