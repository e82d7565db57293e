/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * turns the property values the Views give (texts, numbers, booleans, arrays) into the types the
 * elements need.
 */
package org.colos.ejs.library.control;

import java.awt.Color;
import java.awt.Font;
import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.text.DecimalFormat;

public final class Values {
  private Values() {}

  /** A literal as written in a View: surrounding quotes removed. */
  public static String unquote(String text) {
    String t = text.trim();
    if (t.length() >= 2 && t.startsWith("\"") && t.endsWith("\"")) return t.substring(1, t.length() - 1);
    return text;
  }
  public static double toDouble(Object value, double def) {
    if (value instanceof Number) return ((Number) value).doubleValue();
    if (value instanceof Boolean) return ((Boolean) value) ? 1 : 0;
    if (value instanceof String) {
      String t = ((String) value).trim();
      try { return Double.parseDouble(t); }
      catch (NumberFormatException exc) {
        if (t.equals("Math.PI") || t.equals("pi")) return Math.PI;
        if (t.equals("Double.NaN")) return Double.NaN;
      }
    }
    return def;
  }
  public static int toInt(Object value, int def) {
    if (value instanceof Number) return (int) Math.round(((Number) value).doubleValue());
    double d = toDouble(value, Double.NaN);
    return Double.isNaN(d) ? def : (int) Math.round(d);
  }
  public static boolean toBoolean(Object value, boolean def) {
    if (value instanceof Boolean) return (Boolean) value;
    if (value instanceof Number) return ((Number) value).doubleValue() != 0;
    if (value instanceof String) {
      String t = ((String) value).trim();
      if (t.equalsIgnoreCase("true")) return true;
      if (t.equalsIgnoreCase("false")) return false;
    }
    return def;
  }
  public static String toText(Object value) {
    if (value == null) return null;
    if (value instanceof String) return (String) value;
    if (value instanceof Double || value instanceof Float) {
      double d = ((Number) value).doubleValue();
      if (d == Math.rint(d) && Math.abs(d) < 1e15) return Long.toString((long) d);
    }
    return String.valueOf(value);
  }
  /** The number of entries of an array value, or -1 for a scalar. */
  public static int length(Object value) {
    return value != null && value.getClass().isArray() ? Array.getLength(value) : -1;
  }
  /** Entry i of an array value, or the scalar itself. */
  public static double at(Object value, int i, double def) {
    if (value != null && value.getClass().isArray()) {
      if (i < 0 || i >= Array.getLength(value)) return def;
      return toDouble(Array.get(value, i), def);
    }
    return toDouble(value, def);
  }
  public static Object entry(Object value, int i) {
    if (value != null && value.getClass().isArray()) return i >= 0 && i < Array.getLength(value) ? Array.get(value, i) : null;
    return value;
  }
  public static double[] toDoubles(Object value) {
    if (value instanceof double[]) return (double[]) value;
    int n = length(value);
    if (n < 0) return value == null ? null : new double[] { toDouble(value, 0) };
    double[] result = new double[n];
    for (int i = 0; i < n; i++) result[i] = at(value, i, 0);
    return result;
  }

  /** Colours: names (RED, java.awt.Color.red, darkGray), "r,g,b[,a]", Color objects and ints; NONE/NULL is null. */
  public static Color toColor(Object value, Color def) {
    if (value instanceof Color) return (Color) value;
    if (value instanceof Number) return new Color(((Number) value).intValue());
    if (!(value instanceof String)) return def;
    String t = ((String) value).trim();
    if (t.equalsIgnoreCase("none") || t.equalsIgnoreCase("null")) return null;
    if (t.indexOf(',') > 0) {
      String[] parts = t.split(",");
      try {
        int r = Integer.parseInt(parts[0].trim()), g = Integer.parseInt(parts[1].trim()), b = Integer.parseInt(parts[2].trim());
        return parts.length > 3 ? new Color(r, g, b, Integer.parseInt(parts[3].trim())) : new Color(r, g, b);
      } catch (Exception exc) { return def; }
    }
    String name = t.substring(t.lastIndexOf('.') + 1);
    for (Field field : Color.class.getFields())
      if (field.getType() == Color.class && field.getName().replace("_", "").equalsIgnoreCase(name)) {
        try { return (Color) field.get(null); } catch (Exception exc) { return def; }
      }
    return def;
  }
  /** Fonts as "Name,STYLE,size". */
  public static Font toFont(Object value, Font def) {
    if (value instanceof Font) return (Font) value;
    if (!(value instanceof String)) return def;
    String[] parts = ((String) value).split(",");
    if (parts.length < 3) return def;
    String s = parts[1].trim().toUpperCase();
    int style = (s.contains("BOLD") ? Font.BOLD : 0) | (s.contains("ITALIC") ? Font.ITALIC : 0);
    return new Font(parts[0].trim(), style, toInt(parts[2].trim(), def == null ? 12 : def.getSize()));
  }
  /** Formats: a DecimalFormat pattern whose leading text (e.g. "k 0.00") stays as a prefix. */
  public static DecimalFormat toFormat(Object value) {
    if (value instanceof DecimalFormat) return (DecimalFormat) value;
    if (!(value instanceof String)) return null;
    String pattern = (String) value;
    int start = 0;
    while (start < pattern.length() && "0#.,-".indexOf(pattern.charAt(start)) < 0) start++;
    int end = start;
    while (end < pattern.length() && "0#.,E-".indexOf(pattern.charAt(end)) >= 0) end++;
    if (start == end) return null;
    try {
      DecimalFormat format = new DecimalFormat(pattern.substring(start, end));
      format.setPositivePrefix(pattern.substring(0, start));
      format.setNegativePrefix(pattern.substring(0, start) + "-");
      format.setPositiveSuffix(pattern.substring(end));
      format.setNegativeSuffix(pattern.substring(end));
      java.text.DecimalFormatSymbols symbols = format.getDecimalFormatSymbols();
      symbols.setDecimalSeparator('.');
      format.setDecimalFormatSymbols(symbols);
      return format;
    } catch (IllegalArgumentException exc) { return null; }
  }
}
