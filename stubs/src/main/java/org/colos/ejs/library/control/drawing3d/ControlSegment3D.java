/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 3D segment from (x, y, z) to (x + sizeX, y + sizeY, z + sizeZ) in lineColor (lineWidth);
 * drags as an arrow does.
 */
package org.colos.ejs.library.control.drawing3d;

import org.opensourcephysics.drawing3d.ElementSegment;

public class ControlSegment3D extends ControlArrow3D {
  private final ElementSegment segment = new ElementSegment();

  public Object getObject() { return segment; }
  protected boolean hasHead() { return false; }
}
