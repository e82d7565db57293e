/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a slider bound to a number "variable" between "minimum" and "maximum": pressing runs
 * "pressaction", moving writes the variable and runs "dragaction", releasing runs "action".
 * With "ticks" and "closest" the value snaps to the nearest tick.
 */
package org.colos.ejs.library.control.swing;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingConstants;

import org.colos.ejs.library.control.Values;

public class ControlSlider extends ControlSwingElement {
  private final JSliderDouble slider = new JSliderDouble();

  public ControlSlider() {
    slider.addChangeListener(e -> {
      if (changing || Math.abs(slider.positionValue() - slider.getDoubleValue()) < 1e-12) return;
      slider.takePosition();
      double value = snap(slider.getDoubleValue());
      if (value != slider.getDoubleValue()) { changing = true; slider.setDoubleValue(value); changing = false; }
      userChange("variable", value);
      invokeAction("dragaction");
    });
    slider.addMouseListener(new MouseAdapter() {
      public void mousePressed(MouseEvent e) { if (slider.isEnabled()) invokeAction("pressaction"); }
      public void mouseReleased(MouseEvent e) { if (slider.isEnabled()) invokeAction("action"); }
    });
  }
  public Object getObject() { return slider; }

  private double snap(double value) {
    int ticks = getInt("ticks", 0);
    if (ticks < 2 || !getBoolean("closest", false)) return value;
    double min = slider.getDoubleMinimum(), step = (slider.getDoubleMaximum() - min) / (ticks - 1);
    // For example, minimum 0, maximum 1 and 5 ticks give a step of 0.25, so 0.6 gives 2.4 steps,
    // which rounds to 2, and snaps to 0.5.
    return min + Math.round((value - min) / step) * step;
  }
  protected void propertyChanged(String property, Object value) {
    switch (property) {
      case "variable": slider.setDoubleValue(Values.toDouble(value, slider.getDoubleValue())); break;
      case "value": if (!has("variable")) slider.setDoubleValue(Values.toDouble(value, 0)); break;
      case "minimum": slider.setRange(Values.toDouble(value, 0), slider.getDoubleMaximum()); break;
      case "maximum": slider.setRange(slider.getDoubleMinimum(), Values.toDouble(value, 1)); break;
      case "format": slider.setFormat(Values.toFormat(value)); break;
      case "ticks": {
        int ticks = Values.toInt(value, 0);
        slider.setPaintTicks(ticks > 1);
        if (ticks > 1) slider.setMajorTickSpacing(Math.max(1, JSliderDouble.STEPS / (ticks - 1)));
        break;
      }
      case "orientation":
        slider.setOrientation("VERTICAL".equalsIgnoreCase(Values.toText(value)) ? SwingConstants.VERTICAL : SwingConstants.HORIZONTAL);
        break;
      default: super.propertyChanged(property, value);
    }
  }
}
