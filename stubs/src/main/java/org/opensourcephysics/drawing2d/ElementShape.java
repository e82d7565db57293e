/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a 2D shape; its control element (ControlShape2D) holds the properties and draws it.
 */
package org.opensourcephysics.drawing2d;

public class ElementShape {}
