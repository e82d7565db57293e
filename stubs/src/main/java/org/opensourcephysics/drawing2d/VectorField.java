/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the visual object of a 2D vector field; its control element (ControlAnalyticVectorField2D)
 * holds the properties and draws it.
 */
package org.opensourcephysics.drawing2d;

public class VectorField {}
