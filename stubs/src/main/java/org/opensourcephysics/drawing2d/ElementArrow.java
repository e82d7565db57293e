/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D arrow; its control element (ControlArrow2D) holds the properties and draws it.
 */
package org.opensourcephysics.drawing2d;

public class ElementArrow extends ElementSegment {}
