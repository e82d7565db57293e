/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the value a View variable holds.
 */
package org.colos.ejs.library.control;

public class Value {
  private final Object object;

  public Value(Object object) { this.object = object; }
  public Object getObject() { return object; }
  public double getDouble() { return Values.toDouble(object, 0); }
  public boolean getBoolean() { return Values.toBoolean(object, false); }
  public String getString() { return Values.toText(object); }
}
