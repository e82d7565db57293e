/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the older Model base (reset/initialize/step/update, getView/getSimulation, _external).
 */
package org.colos.ejs.library;

import org.colos.ejs.library.external.ExternalApp;

public abstract class AbstractModel extends Model {
  protected ExternalApp _external = new ExternalApp();

  public abstract View getView();
  public abstract Simulation getSimulation();
  public View _getView() { return getView(); }
  public Simulation _getSimulation() { return getSimulation(); }

  public abstract void reset();
  public abstract void initialize();
  public abstract void step();
  public abstract void update();
  public void _resetModel() { reset(); }
  public void _initializeModel() { initialize(); }
  public void _stepModel() { step(); }
  public void _updateModel() { update(); }
}
