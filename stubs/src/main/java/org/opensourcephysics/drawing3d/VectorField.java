/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the visual object of a 3D vector field (ControlVectorField3D draws it): the Models ask it for
 * the coordinates of its grid points.
 */
package org.opensourcephysics.drawing3d;

import org.colos.ejs.library.control.drawing3d.ControlVectorField3D;

public class VectorField {
  private final ControlVectorField3D control;

  public VectorField(ControlVectorField3D control) { this.control = control; }
  /** The x (y, z) coordinate of the grid points of index i along x (y, z). */
  public double indexToX(int i) { return control.indexTo(0, i); }
  public double indexToY(int i) { return control.indexTo(1, i); }
  public double indexToZ(int i) { return control.indexTo(2, i); }
}
