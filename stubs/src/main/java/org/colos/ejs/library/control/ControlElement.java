/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * one element of a View. A property value that names a View variable binds the property to it
 * (each update pushes the variable's value, a user's change writes it back); "%name%" is a
 * variable and "%_model.m()%" a call evaluated at each update; action properties call their
 * method string, then "_ejs_SecondAction_"; anything else is a constant. Names ignore case.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public abstract class ControlElement {
  private static final java.util.Set<String> TEXT_PROPERTIES = new java.util.HashSet<String>(java.util.Arrays.asList(
      "title", "titlex", "titley", "titlez", "text", "texton", "textoff", "format", "tooltip", "brmessage",
      "tlmessage", "trmessage", "blmessage", "ticksformat", "options", "independent", "font", "image",
      "selectedimage", "imageon", "imageoff", "layout", "position", "style", "size", "location", "bordertype",
      "alignment", "orientation", "parent", "cursortype", "axeslabels"));

  protected EjsControl myGroup;
  protected String myName;
  private final Map<String, Object> literals = new HashMap<String, Object>();
  private final Map<String, String> bound = new HashMap<String, String>();
  private final Map<String, String> calls = new HashMap<String, String>();
  private final Map<String, Object> evaluated = new HashMap<String, Object>();
  private final Map<String, Object> pushed = new HashMap<String, Object>();
  private final Map<String, String> actions = new LinkedHashMap<String, String>();
  protected boolean changing;

  void setGroup(EjsControl group, String name) {
    myGroup = group;
    myName = name;
  }
  public String getName() { return myName; }

  /** The visual object that this element shows (a Swing component or a drawable). */
  public abstract Object getObject();
  /** The component to place in a parent container. */
  public Component getComponent() {
    Object object = getObject();
    return object instanceof Component ? (Component) object : null;
  }

  // ---------------- properties ----------------

  public ControlElement setProperty(String property, String value) {
    String p = property.toLowerCase();
    bound.remove(p);
    calls.remove(p);
    pushed.remove(p);
    if (value == null) {
      literals.remove(p);
      actions.remove(p);
      propertyChanged(p, null);
      return this;
    }
    if (isAction(p)) {
      actions.put(p, value);
      return this;
    }
    String v = value.trim();
    if (v.length() > 2 && v.startsWith("%") && v.endsWith("%")) {
      String inner = v.substring(1, v.length() - 1).trim();
      if (inner.indexOf('(') >= 0) calls.put(p, inner);
      else if (myGroup != null && myGroup.isVariable(inner)) bound.put(p, inner);
      else { // names no variable: nothing to show
        literals.remove(p);
        return this;
      }
    }
    else if (myGroup != null && !v.startsWith("\"") && myGroup.isVariable(v)
        && (!TEXT_PROPERTIES.contains(p) || myGroup.getObject(v) instanceof String)) bound.put(p, v);
    else {
      literals.put(p, Values.unquote(value));
      changing = true;
      try { propertyChanged(p, literals.get(p)); } finally { changing = false; }
      return this;
    }
    refresh(p);
    return this;
  }
  static boolean isAction(String p) {
    return p.contains("action") || p.equals("onexit");
  }
  /** Whether the property was given at all. */
  public boolean has(String property) {
    String p = property.toLowerCase();
    return literals.containsKey(p) || bound.containsKey(p) || calls.containsKey(p);
  }
  public boolean isBound(String property) { return bound.containsKey(property.toLowerCase()); }
  /** The property's current value: the bound variable's value, the call's last result, or the constant. */
  public Object get(String property) {
    String p = property.toLowerCase();
    String variable = bound.get(p);
    if (variable != null) return myGroup.getObject(variable);
    if (calls.containsKey(p)) return evaluated.get(p);
    return literals.get(p);
  }
  public double getDouble(String property, double def) { return Values.toDouble(get(property), def); }
  public int getInt(String property, int def) { return Values.toInt(get(property), def); }
  public boolean getBoolean(String property, boolean def) { return Values.toBoolean(get(property), def); }
  public String getText(String property, String def) {
    Object value = get(property);
    return value == null ? def : Values.toText(value);
  }
  public java.awt.Color getColor(String property, java.awt.Color def) {
    return has(property) ? Values.toColor(get(property), def) : def;
  }

  /** Called when a property's value is set or changes; elements that keep state react here. */
  protected void propertyChanged(String property, Object value) {}

  private void refresh(String p) {
    Object value;
    if (calls.containsKey(p)) {
      value = myGroup.invoke(calls.get(p));
      evaluated.put(p, value);
    }
    else value = get(p);
    boolean isArray = value != null && value.getClass().isArray();
    if (!isArray && pushed.containsKey(p) && Objects.equals(pushed.get(p), value)) return;
    pushed.put(p, value);
    changing = true;
    try { propertyChanged(p, value); } finally { changing = false; }
  }
  /** Pushes the bound variables' and the calls' current values to the element. */
  public void update() {
    for (String p : bound.keySet().toArray(new String[0])) refresh(p);
    for (String p : calls.keySet().toArray(new String[0])) refresh(p);
  }
  /** Clears what the element has accumulated (traces, rasters). */
  public void reset() {}

  // ---------------- user interaction ----------------

  /** A user's change of a property: the bound variable is written and its listeners fire. */
  public void userChange(String property, Object value) {
    if (changing) return;
    String p = property.toLowerCase();
    String variable = bound.get(p);
    if (variable != null) {
      pushed.put(p, value);
      myGroup.variableChanged(variable, value);
      myGroup.showChange(variable, this);
    }
    else literals.put(p, value);
  }
  /** Another element changed the variable: the properties bound to it show its new value at once. */
  void refreshVariable(String variable) {
    for (String p : bound.keySet().toArray(new String[0])) if (variable.equals(bound.get(p))) refresh(p);
  }
  /** Runs the action given for the property (if any), then the second action. */
  public void invokeAction(String property) {
    if (changing) return;
    String method = actions.get(property.toLowerCase());
    if (method != null) myGroup.invoke(method);
    String second = actions.get("_ejs_secondaction_");
    if (second != null) myGroup.invoke(second);
  }
}
