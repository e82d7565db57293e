/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the full data tool, a tool of the original editor only.
 */
package org.opensourcephysics.tools;

public class ToolForDataFull extends ToolForData {
}
