/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * what a generated View offers to its Model and Simulation.
 */
package org.colos.ejs.library;

import java.awt.Component;

import org.colos.ejs.library.control.ControlElement;

public interface View {
  void propagateValues();
  void read();
  void read(String variable);
  void reset();
  void update();
  void initialize();
  ControlElement getElement(String name);
  Component getComponent(String name);
}
