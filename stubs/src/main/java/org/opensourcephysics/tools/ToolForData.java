/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the data tool, a tool of the original editor only; the tool set here is not used.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  public static void setTool(ToolForData newTool) {}
}
