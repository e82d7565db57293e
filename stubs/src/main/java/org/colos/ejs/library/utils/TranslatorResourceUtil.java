/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * translations read from resources; none ship, so it holds nothing.
 */
package org.colos.ejs.library.utils;

public class TranslatorResourceUtil extends TranslatorUtil {
  public TranslatorResourceUtil(String resourceName) {}
}
