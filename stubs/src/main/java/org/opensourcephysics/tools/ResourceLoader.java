/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * finds a resource by name on the class path, in the folders added as search paths.
 */
package org.opensourcephysics.tools;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class ResourceLoader {
  private static final List<String> searchPaths = new ArrayList<String>();

  public static synchronized void addSearchPath(String path) {
    if (path != null && !searchPaths.contains(path)) searchPaths.add(path);
  }
  public static void addAppletSearchPath(String path) { addSearchPath(path); }

  /** The text of the named resource, or null when it is not found. */
  public static String getString(String name) {
    List<String> places = new ArrayList<String>();
    places.add(name);
    synchronized (ResourceLoader.class) {
      for (String path : searchPaths) places.add(path.endsWith("/") ? path + name : path + "/" + name);
    }
    for (String place : places) {
      String resource = place.startsWith("/") ? place.substring(1) : place;
      URL url = ResourceLoader.class.getClassLoader().getResource(resource);
      if (url == null) continue;
      try (InputStream in = url.openStream()) {
        return new String(in.readAllBytes(), StandardCharsets.UTF_8);
      } catch (Exception exc) { }
    }
    return null;
  }
}
