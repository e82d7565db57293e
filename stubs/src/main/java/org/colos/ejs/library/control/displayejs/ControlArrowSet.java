/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a set of arrows: "elementnumber" arrows drawn as ControlArrow draws one, arrow i from entry i
 * of the array properties (x, y, z, sizes, colours; a scalar applies to all). A drag of arrow i
 * writes entry i of the arrays (sizes for its tip, position for its origin), then runs the
 * actions.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

public class ControlArrowSet extends ControlArrow {
  protected Object createObject() { return new ElementSet(); }
  protected int count() { return setCount("x", "y", "z", "sizex", "sizey", "sizez"); }
}
