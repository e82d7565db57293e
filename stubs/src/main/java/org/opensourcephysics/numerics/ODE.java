// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics;

/** A system of first-order equations: the callers keep the independent variable in the last slot, with rate 1. */
public interface ODE {
  double[] getState();

  void getRate(double[] state, double[] rate);
}
