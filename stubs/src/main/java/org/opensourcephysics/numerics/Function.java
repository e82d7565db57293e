// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics;

/** A real function of one real variable. */
public interface Function {
  double evaluate(double x);
}
