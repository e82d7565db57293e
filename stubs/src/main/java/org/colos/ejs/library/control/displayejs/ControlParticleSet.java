/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a set of particles: "elementnumber" particles drawn as ControlParticle draws one, particle i
 * from entry i of the array properties (x, y, z, sizes, colours; a scalar applies to all).
 * A drag of particle i writes entry i of the x and y arrays, then runs the actions.
 */
package org.colos.ejs.library.control.displayejs;

import org.opensourcephysics.displayejs.ElementSet;

public class ControlParticleSet extends ControlParticle {
  protected Object createObject() { return new ElementSet(); }
  protected int count() { return setCount("x", "y", "z"); }
}
