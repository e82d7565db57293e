// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics.specialfunctions;

import org.apache.commons.math3.util.CombinatoricsUtils;

public class Factorials {
  private Factorials() {}

  /** n! as a double (exact up to 22!, finite up to 170!). */
  public static double factorial(int n) {
    return CombinatoricsUtils.factorialDouble(n);
  }
}
