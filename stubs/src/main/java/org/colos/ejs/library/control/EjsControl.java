/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the base of every generated View. It holds the View's variables by name, its targets (the
 * model, the simulation) and its elements, calls method strings by reflection, and runs the
 * variables' listeners when a user changes one.
 */
package org.colos.ejs.library.control;

import java.awt.Component;
import java.awt.Frame;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.Simulation;
import org.colos.ejs.library.View;

public class EjsControl {
  private final Simulation simulation;
  private final String windowName;
  private final Frame parentFrame;
  private final Map<String, Object> variables = new HashMap<String, Object>();
  private final Map<String, Object> targets = new HashMap<String, Object>();
  private final Map<String, ControlElement> elements = new LinkedHashMap<String, ControlElement>();
  private final Map<String, List<String>> listeners = new HashMap<String, List<String>>();
  private boolean updateSimulation = true;

  public EjsControl(Simulation simulation, String windowName, Frame parentFrame) {
    this.simulation = simulation;
    this.windowName = windowName;
    this.parentFrame = parentFrame;
  }
  public static void setDefaultScreen(int screen) {}
  public Simulation getSimulation() { return simulation; }
  /** The window that a host asked to hold this View's window of that name, or null. */
  public Frame getParentFrame(String name) {
    return parentFrame != null && name.equals(windowName) ? parentFrame : null;
  }
  public void setUserCodebase(URL codebase) {}
  public void addElementsMenuEntries() {}
  public void setUpdateSimulation(boolean update) { updateSimulation = update; }
  public void initialize() {}

  // ---------------- variables ----------------

  public boolean isVariable(String name) { return variables.containsKey(name); }
  public void setValue(String name, Object value) { variables.put(name, value); }
  /** Views that keep a variable from being pushed while it is edited override this. */
  public void blockVariable(String name) {}
  public Value getValue(String name) { return new Value(variables.get(name)); }
  public Object getObject(String name) { return variables.get(name); }
  public double getDouble(String name) { return Values.toDouble(variables.get(name), 0); }
  public int getInt(String name) { return Values.toInt(variables.get(name), 0); }
  public boolean getBoolean(String name) { return Values.toBoolean(variables.get(name), false); }
  public String getString(String name) { return Values.toText(variables.get(name)); }

  public void addListener(String variable, String method) {
    List<String> list = listeners.get(variable);
    if (list == null) listeners.put(variable, list = new ArrayList<String>());
    list.add(method);
  }
  /** A listener's method: copies the variable into the model. */
  public void apply(String variable) {
    if (this instanceof View) ((View) this).read(variable);
  }
  /** A user changed a variable through an element: keep its type, store it, run its listeners. */
  void variableChanged(String name, Object value) {
    Object old = variables.get(name);
    if (old instanceof Integer && !(value instanceof Integer)) value = Values.toInt(value, (Integer) old);
    else if (old instanceof Double && !(value instanceof Double)) value = Values.toDouble(value, (Double) old);
    else if (old instanceof Boolean && !(value instanceof Boolean)) value = Values.toBoolean(value, (Boolean) old);
    else if (old instanceof String && !(value instanceof String)) value = Values.toText(value);
    variables.put(name, value);
    if (!updateSimulation) return;
    List<String> list = listeners.get(name);
    if (list != null) for (String method : list) invoke(method);
  }
  /** Shows a user's change of a variable at once in the other elements bound to it (e.g. a function field). */
  void showChange(String name, ControlElement source) {
    for (ControlElement element : elements.values().toArray(new ControlElement[0])) if (element != source) element.refreshVariable(name);
  }

  // ---------------- targets and method strings ----------------

  public void addTarget(String name, Object target) { targets.put(name, target); }

  /** Calls "target.method(args)" or "method(args)" (on this View, then the simulation). */
  public Object invoke(String call) {
    String text = call.trim();
    if (text.endsWith(";")) text = text.substring(0, text.length() - 1).trim();
    int open = text.indexOf('(');
    if (open < 0 || !text.endsWith(")")) return null;
    String head = text.substring(0, open).trim();
    String[] args = splitArguments(text.substring(open + 1, text.length() - 1));
    int dot = head.lastIndexOf('.');
    List<Object> candidates = new ArrayList<Object>();
    if (dot > 0) candidates.add(targets.get(head.substring(0, dot).trim()));
    else { candidates.add(this); candidates.add(simulation); }
    String methodName = head.substring(dot + 1);
    for (Object target : candidates) {
      if (target == null) continue;
      for (Method method : target.getClass().getMethods()) {
        if (!method.getName().equals(methodName) || method.getParameterCount() != args.length) continue;
        Object[] values = new Object[args.length];
        Class<?>[] types = method.getParameterTypes();
        for (int i = 0; i < args.length; i++) values[i] = argument(args[i], types[i]);
        try { return method.invoke(target, values); }
        catch (java.lang.reflect.InvocationTargetException exc) {
          exc.getCause().printStackTrace();
          return null;
        }
        catch (Exception exc) {
          exc.printStackTrace();
          return null;
        }
      }
    }
    System.err.println("Method not found: " + call);
    return null;
  }
  private static String[] splitArguments(String text) {
    List<String> args = new ArrayList<String>();
    if (text.trim().isEmpty()) return new String[0];
    int depth = 0, start = 0;
    boolean quoted = false;
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      if (c == '"') quoted = !quoted;
      else if (!quoted && c == '(') depth++;
      else if (!quoted && c == ')') depth--;
      else if (!quoted && depth == 0 && c == ',') {
        args.add(text.substring(start, i).trim());
        start = i + 1;
      }
    }
    args.add(text.substring(start).trim());
    return args.toArray(new String[0]);
  }
  private Object argument(String text, Class<?> type) {
    Object value = text.startsWith("\"") ? Values.unquote(text) : variables.containsKey(text) ? variables.get(text) : text;
    if (type == double.class || type == Double.class) return Values.toDouble(value, 0);
    if (type == int.class || type == Integer.class) return Values.toInt(value, 0);
    if (type == boolean.class || type == Boolean.class) return Values.toBoolean(value, false);
    if (type == String.class) return Values.toText(value);
    return value;
  }

  // ---------------- elements ----------------

  public ControlElement addElement(ControlElement element, String name) {
    element.setGroup(this, name);
    elements.put(name, element);
    return element;
  }
  public ControlElement getElement(String name) { return elements.get(name); }
  public Component getComponent(String name) {
    ControlElement element = elements.get(name);
    return element == null ? null : element.getComponent();
  }
  public java.util.Collection<ControlElement> getElements() { return elements.values(); }

  /** Pushes the model's values into the View's variables and from there into the elements. */
  public void update() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values().toArray(new ControlElement[0])) element.update();
  }
  /** Clears what the elements have accumulated. */
  public void reset() { clearElements(); }
  private void clearElements() {
    for (ControlElement element : elements.values().toArray(new ControlElement[0])) element.reset();
  }
  /** Clears the traces (and all else the elements have accumulated). */
  public void resetTraces() { clearElements(); }
  public void clearData() { clearElements(); }
  /** Gives the function fields the model's current texts (e.g. after a reset, before the initialization). */
  public void updateFunctions() {
    if (this instanceof View) ((View) this).propagateValues();
    for (ControlElement element : elements.values().toArray(new ControlElement[0]))
      if (element.getObject() instanceof org.colos.ejs.library.control.swing.FunctionTextField) element.update();
  }
  /** The function typed in the function field of that name. */
  public org.colos.ejs.library.Function getFunction(String element, String property) {
    ControlElement e = elements.get(element);
    if (e == null || !(e.getObject() instanceof org.colos.ejs.library.control.swing.FunctionTextField)) return null;
    final org.colos.ejs.library.control.swing.FunctionTextField field = (org.colos.ejs.library.control.swing.FunctionTextField) e.getObject();
    final Object model = targets.get("_model");
    return new org.colos.ejs.library.Function() {
      private final Map<String, java.lang.reflect.Field> fields = new HashMap<String, java.lang.reflect.Field>();
      /** Live: the field's current text, with the model's current values (also those an action has just set). */
      public synchronized double eval(double x) {
        if (model != null) for (String name : field.variables()) {
          if (!fields.containsKey(name)) {
            java.lang.reflect.Field f = null;
            try { f = model.getClass().getField(name); } catch (Exception exc) {} // not a model field
            fields.put(name, f);
          }
          java.lang.reflect.Field f = fields.get(name);
          if (f != null) try {
            Object value = f.get(model);
            if (value instanceof Number) variables.put(name, value);
          } catch (Exception exc) {}
        }
        return field.evaluate(x);
      }
    };
  }
  public void updateAfterModelAction() { simulation.updateAfterModelAction(); }
  public void showDescription(final boolean show) {
    SwingUtilities.invokeLater(new Runnable() { public void run() { simulation.showDescription(show); } });
  }
}
