// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics;

/**
 * A state event: evaluate(state) is positive (or zero) while the state is allowed; when a step makes it
 * negative, the solver locates the crossing and runs action(). action() returns false to end the step there.
 */
public interface GeneralStateEvent {
  double evaluate(double[] state);

  boolean action();

  /** How close to zero evaluate must be at the located crossing. */
  double getTolerance();

  /** Largest number of bisections used to locate the crossing. */
  int getMaxIterations();
}
