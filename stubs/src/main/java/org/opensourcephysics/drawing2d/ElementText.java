/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D text; its control element (ControlText2D) holds the properties and draws it.
 */
package org.opensourcephysics.drawing2d;

public class ElementText {}
