/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the function strings that users type and the Views give (analytic curves and surfaces,
 * function fields), parsed by exp4j. A name resolves to the element's own variables first,
 * then to the View's variables; "Math."-prefixed Java syntax is accepted.
 */
package org.colos.ejs.library.control;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.objecthunter.exp4j.Expression;
import net.objecthunter.exp4j.ExpressionBuilder;
import net.objecthunter.exp4j.function.Function;

public class Expressions {
  private static final Pattern NAME = Pattern.compile("[A-Za-z_][A-Za-z_0-9]*");
  private static final Function[] EXTRA = {
    new Function("ln", 1) { public double apply(double... a) { return Math.log(a[0]); } },
    new Function("pow", 2) { public double apply(double... a) { return Math.pow(a[0], a[1]); } },
    new Function("atan2", 2) { public double apply(double... a) { return Math.atan2(a[0], a[1]); } },
    new Function("min", 2) { public double apply(double... a) { return Math.min(a[0], a[1]); } },
    new Function("max", 2) { public double apply(double... a) { return Math.max(a[0], a[1]); } },
    new Function("sign", 1) { public double apply(double... a) { return Math.signum(a[0]); } },
    new Function("step", 1) { public double apply(double... a) { return a[0] < 0 ? 0 : 1; } },
    new Function("random", 1) { public double apply(double... a) { return a[0]*Math.random(); } }, // random(r): uniform in [0,r)
    new Function("toRadians", 1) { public double apply(double... a) { return Math.toRadians(a[0]); } },
  };

  private final Expression expression;
  private final String[] own;
  private final String[] shared;
  private final EjsControl group;

  /** Parses the text; own names are the element's variables (e.g. "x" or "y,yStrich,x"). */
  public Expressions(String text, String[] ownNames, EjsControl group) {
    this.group = group;
    this.own = ownNames;
    String source = text.replace("Math.", "").replace("PI", "pi").replace("**", "^");
    Set<String> names = new LinkedHashSet<String>(java.util.Arrays.asList(ownNames));
    Set<String> others = new LinkedHashSet<String>();
    Matcher m = NAME.matcher(source);
    while (m.find()) {
      String name = m.group();
      if (source.substring(m.end()).trim().startsWith("(")) continue; // a function such as step(), not a variable
      if (!names.contains(name) && group != null && group.isVariable(name)) others.add(name);
    }
    shared = others.toArray(new String[0]);
    names.addAll(others);
    expression = new ExpressionBuilder(source).functions(EXTRA).variables(names).build();
  }
  /** Parses, or gives null when the text is not a valid function of those names. */
  public static Expressions parse(String text, String[] ownNames, EjsControl group) {
    if (text == null || text.trim().isEmpty()) return null;
    try {
      Expressions e = new Expressions(text, ownNames, group);
      e.evaluate(new double[ownNames.length]);
      return e;
    } catch (RuntimeException exc) { return null; }
  }
  /** The View's variables that the text names besides the own names. */
  public String[] variables() { return shared.clone(); }
  /** The value for these values of the own names (in their order); NaN where it cannot be computed. */
  public double evaluate(double... values) {
    for (int i = 0; i < own.length && i < values.length; i++) expression.setVariable(own[i], values[i]);
    for (String name : shared) expression.setVariable(name, group.getDouble(name));
    try { return expression.evaluate(); }
    catch (ArithmeticException exc) { return Double.NaN; }
  }
}
