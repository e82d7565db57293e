/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * video capture, a tool of the original editor only; nothing captures here.
 */
package org.colos.ejs.library.utils;

public class VideoUtil {
}
