/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a polygon or a sampled curve (ControlPoligon, ControlAnalyticCurve). Its data live in the
 * control's properties, which also draw it; Views only cast to this type.
 */
package org.opensourcephysics.displayejs;

public class InteractivePoligon {
}
