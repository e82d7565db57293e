// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics;

/** The ODE of a Model page, which owns its solver; these are the members the Models call through this type. */
public interface EJSODE extends ODE {
  ODEInterpolatorEventSolver getEventSolver();

  void setSolverClass(Class<?> solverClass);

  String setSolverClass(String solverName);

  void initializeSolver();
}
