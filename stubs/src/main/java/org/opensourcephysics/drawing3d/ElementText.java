/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the visual object of a 3D text (ControlText3D draws it; the callers call nothing on it).
 */
package org.opensourcephysics.drawing3d;

public class ElementText {}
