/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the older translator of a simulation; there are no translations, so it holds nothing.
 */
package org.colos.ejs.library.utils;

import org.colos.ejs.library.Simulation;

public class TranslatorUtilClass extends TranslatorUtil {
  public TranslatorUtilClass(Simulation simulation) {}
}
