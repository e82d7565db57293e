/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a set of traces (ControlTraceSet): trace i grows with the entries i of the control's arrays.
 */
package org.opensourcephysics.displayejs;

import java.util.ArrayList;
import java.util.List;

public class TraceSet {
  private final List<InteractiveTrace> traces = new ArrayList<InteractiveTrace>();

  /** Trace i, created when first asked for. */
  public synchronized InteractiveTrace getTrace(int i) {
    while (traces.size() <= i) traces.add(new InteractiveTrace());
    return traces.get(i);
  }
  public synchronized int getNumberOfTraces() { return traces.size(); }
  public synchronized void clear() { for (InteractiveTrace trace : traces) trace.clear(); }
}
