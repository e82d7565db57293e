/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a source of translated texts. There are no translations here.
 */
package org.colos.ejs.library.utils;

public class TranslatorUtil {
}
