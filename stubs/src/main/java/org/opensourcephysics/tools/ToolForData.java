/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the data tool, a tool of the original editor only; the tool set here is kept and unused.
 */
package org.opensourcephysics.tools;

public class ToolForData {
  private static ToolForData tool;

  public static void setTool(ToolForData newTool) { tool = newTool; }
  public static ToolForData getTool() { return tool; }
}
