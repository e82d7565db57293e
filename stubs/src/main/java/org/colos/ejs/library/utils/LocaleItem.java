/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a locale by name; "_default_" is the default item.
 */
package org.colos.ejs.library.utils;

import java.util.HashMap;
import java.util.Map;

public class LocaleItem {
  private static final Map<String, LocaleItem> items = new HashMap<String, LocaleItem>();
  private final String name;

  private LocaleItem(String name) { this.name = name; }

  public static synchronized LocaleItem getLocaleItem(String name) {
    if (name == null) return null;
    LocaleItem item = items.get(name);
    if (item == null) items.put(name, item = new LocaleItem(name));
    return item;
  }
  public boolean isDefaultItem() { return "_default_".equals(name); }
  public String toString() { return name; }
}
