/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a slider over a range of doubles (1000 steps), its value shown with the element's format.
 */
package org.colos.ejs.library.control.swing;

import java.text.DecimalFormat;

import javax.swing.BorderFactory;
import javax.swing.JSlider;

public class JSliderDouble extends JSlider {
  static final int STEPS = 1000;
  private double minimum = 0, maximum = 1, value = 0;
  private DecimalFormat format;

  JSliderDouble() { super(0, STEPS, 0); }

  public double getDoubleValue() { return value; }
  public double getDoubleMinimum() { return minimum; }
  public double getDoubleMaximum() { return maximum; }

  void setRange(double min, double max) {
    minimum = min;
    maximum = max;
    setDoubleValue(value);
  }
  void setFormat(DecimalFormat format) {
    this.format = format;
    showValue();
  }
  /** Places the knob at the value (kept even where it lies outside the range). */
  void setDoubleValue(double v) {
    value = v;
    double span = maximum - minimum;
    int position = span == 0 ? 0 : (int) Math.round((v - minimum) / span * STEPS);
    setValue(Math.max(0, Math.min(STEPS, position)));
    showValue();
  }
  /** The value at the knob's place. */
  double positionValue() { return minimum + (maximum - minimum) * getValue() / STEPS; }
  void takePosition() {
    value = positionValue();
    showValue();
  }
  private void showValue() {
    if (format != null) setBorder(BorderFactory.createTitledBorder(format.format(value)));
  }
}
