/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a set of particles or arrows (ControlParticleSet, ControlArrowSet). The elements' data live
 * in the control's array properties, which also draw them; Views only cast to this type.
 */
package org.opensourcephysics.displayejs;

public class ElementSet {
}
