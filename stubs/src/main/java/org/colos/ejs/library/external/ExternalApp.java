/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * no external application is ever connected, so resetting its initial conditions does nothing.
 */
package org.colos.ejs.library.external;

public class ExternalApp {
  public void resetIC() {}
}
