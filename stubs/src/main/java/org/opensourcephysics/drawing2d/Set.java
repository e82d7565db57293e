/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a set of 2D shapes; its control element (ControlShapeSet2D) holds the properties and draws it.
 */
package org.opensourcephysics.drawing2d;

public class Set {}
