/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D drawing panel with axes, numbers and titles.
 */
package org.opensourcephysics.drawing2d;

import org.colos.ejs.library.control.ControlElement;

public class PlottingPanel2D extends DrawingPanel2D {
  public PlottingPanel2D(ControlElement owner) { super(owner); }
  protected boolean isPlotting() { return true; }
}
