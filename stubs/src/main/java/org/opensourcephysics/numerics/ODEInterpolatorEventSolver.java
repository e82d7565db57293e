// Stand-in for the runtime library, written from its callers in this repository.
package org.opensourcephysics.numerics;

import java.util.ArrayList;
import java.util.List;

/**
 * Steps a solver's ODE in place (the ODE's own state array) and handles state events: when an internal step takes
 * an event's value from >= 0 to < 0, the crossing is found by bisection (re-stepping from the step's start), the
 * state is set there and the event's action runs. Errors are reported by code (or thrown, if exceptions are on).
 */
public class ODEInterpolatorEventSolver {
  private final ODESolverInterpolator solver;
  private final List<GeneralStateEvent> events = new ArrayList<>();
  private GeneralStateEvent lastFired; // skipped on the next internal step while still at its crossing
  private double stepSize = 0.1;
  private int maximumInternalSteps = 10000;
  private boolean exceptions = false;
  private int errorCode = 0;
  private String errorMessage = "";
  private boolean stopped; // an event action returned false

  public ODEInterpolatorEventSolver(ODESolverInterpolator solver) {
    this.solver = solver;
  }

  public ODESolverInterpolator getSolver() {
    return solver;
  }

  /** Sets the step and the solver's internal step, and clears errors and event memory. */
  public void initialize(double stepSize) {
    this.stepSize = stepSize;
    solver.internalStepSize = stepSize;
    reinitialize();
  }

  /** The state is read from the ODE at each step, so this only clears errors and event memory. */
  public void reinitialize() {
    errorCode = 0;
    errorMessage = "";
    lastFired = null;
  }

  public void userReinitialize() {
    reinitialize();
  }

  public void setStepSize(double stepSize) {
    this.stepSize = stepSize;
  }

  public void setInternalStepSize(double internalStepSize) {
    solver.internalStepSize = internalStepSize;
  }

  /** The error allowed in one internal step, for the adaptive solvers. */
  public void setTolerance(double tolerance) {
    solver.setTolerance(tolerance);
  }

  public void setMaximumInternalSteps(int steps) {
    maximumInternalSteps = steps;
  }

  /** Accepted; the state between internal steps is always computed by re-stepping here. */
  public void setBestInterpolation(boolean best) {}

  /** Accepted; the first internal step is the one set. */
  public void setEstimateFirstStep(boolean estimate) {}

  public void setEnableExceptions(boolean enable) {
    exceptions = enable;
  }

  public void addEvent(GeneralStateEvent event) {
    events.add(event);
  }

  public void removeAllEvents() {
    events.clear();
    lastFired = null;
  }

  public int getErrorCode() {
    return errorCode;
  }

  public String getErrorMessage() {
    return errorMessage;
  }

  /** The last slot of the state. */
  public double getIndependentVariableValue() {
    double[] state = solver.ode.getState();
    return state[state.length - 1];
  }

  /** Advances by the step size (less if an event action stops it); returns the interval advanced. */
  public double step() {
    errorCode = 0;
    double done = 0;
    int count = 0;
    while (Math.abs(stepSize - done) > 1e-12 * Math.abs(stepSize)) {
      if (++count > maximumInternalSteps) {
        error(1, "More than " + maximumInternalSteps + " internal steps were needed for one step");
        break;
      }
      double h = internalStep(stepSize - done);
      if (Double.isNaN(h)) break;
      done += h;
      if (stopped || h == 0 && lastFired == null) break;
    }
    return done;
  }

  /** Advances by one internal step of the solver; returns the interval advanced. */
  public double maxStep() {
    errorCode = 0;
    double h = internalStep(Math.copySign(Double.POSITIVE_INFINITY, stepSize));
    return Double.isNaN(h) ? 0 : h;
  }

  /** One internal step towards limit, cut at the earliest event crossing; returns its length (NaN on failure). */
  private double internalStep(double limit) {
    stopped = false;
    double[] y = solver.ode.getState();
    double[] y0 = y.clone();
    double h = solver.internalStep(y, limit);
    if (Double.isNaN(h)) {
      System.arraycopy(y0, 0, y, 0, y.length);
      error(2, "The step size fell below the precision of the independent variable");
      return h;
    }
    // The earliest crossing among the events, found on [0, h] by bisection.
    GeneralStateEvent first = null;
    double firstAt = h;
    double[] firstState = null;
    for (GeneralStateEvent event : events) {
      double f0 = event.evaluate(y0);
      if (event == lastFired && f0 < event.getTolerance()) continue;
      if (!(f0 >= 0 && event.evaluate(y) < 0)) continue;
      double lo = 0, hi = h;
      double[] yLo = y0.clone(), yMid = new double[y.length];
      for (int i = 0; i < event.getMaxIterations() && f0 >= event.getTolerance(); i++) {
        double mid = 0.5 * (lo + hi);
        solver.advance(y0, mid, yMid);
        double f = event.evaluate(yMid);
        if (f >= 0) {
          lo = mid;
          System.arraycopy(yMid, 0, yLo, 0, y.length);
          if (f < event.getTolerance()) break;
        } else hi = mid;
      }
      if (first == null || Math.abs(lo) < Math.abs(firstAt)) {
        first = event;
        firstAt = lo;
        firstState = yLo;
      }
    }
    lastFired = first;
    if (first == null) return h;
    System.arraycopy(firstState, 0, y, 0, y.length);
    stopped = !first.action();
    return firstAt;
  }

  private void error(int code, String message) {
    errorCode = code;
    errorMessage = message;
    if (exceptions) throw new IllegalStateException(message);
  }
}
