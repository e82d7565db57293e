/*
 * Builds the integral approximations demo and checks that its start-point slider, step slider and
 * reset button recompute three approximations of the integral of sin over [x1, x1 + 2·delta].
 * assertApproximations recomputes the expected values from the three nodes and compares them with
 * the model's fields, including the parabola coefficients a, b and c.
 */
package LanriVan.Calculus.e_Integral_approximations_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;

/**
 * Starts the integral approximations as main does and drives them through their own sliders and
 * button.
 */
public class e_Integral_approximationsTest {

  private static e_Integral_approximations start() throws Exception {
    e_Integral_approximations._common_initialization(new String[0]);
    return new e_Integral_approximations(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** The three rules over [x1, x1 + 2 delta] for sin, as the panels show them. */
  private static void assertApproximations(e_Integral_approximations model, double x1, double delta) {
    double y1 = Math.sin(x1), y2 = Math.sin(x1 + delta), y3 = Math.sin(x1 + 2 * delta);
    assertEquals(x1, model.x1, 1e-9);
    assertEquals(delta, model.delta, 1e-9);
    assertEquals(x1 + 2 * delta, model.x3, 1e-9);
    // Constant rule: two rectangles of width delta at the left heights y1 and y2.
    assertEquals(delta * (y1 + y2), model.yconst, 1e-9);
    // Trapezoid rule applied to each of the two steps.
    assertEquals(delta * ((y1 + y2) / 2 + (y2 + y3) / 2), model.ylinear, 1e-9);
    // Simpson's rule: interval length 2·delta times (y1 + 4·y2 + y3) / 6.
    assertEquals(2 * delta * (y1 + 4 * y2 + y3) / 6, model.yp, 1e-9);
    for (double x : new double[] { x1, x1 + delta, x1 + 2 * delta }) // the parabola runs through the nodes
      assertEquals(Math.sin(x), model.a * x * x + model.b * x + model.c, 1e-9);
  }

  @Test
  public void startPointSliderMovesTheIntervalAndRecomputesAllThreeRules() throws Exception {
    final e_Integral_approximations model = start();
    onEdt(() -> model._view.x1.setValue(275)); // -1..6.28
    onEdt(() -> {
      // On the -1..6.28 slider, 275 is expected at fraction 0.275, giving x1 = -1 + 7.28·0.275 =
      // 1.002. delta stays at its start value of 1.3.
      assertApproximations(model, -1 + 7.28 * 0.275, 1.3);
      for (String name : new String[] { "intervall", "intervall2", "intervall3" }) {
        ControlElement interval = model._view.getElement(name);
        assertEquals(name + " starts at x1", model.x1, interval.getDouble("x", 0), 1e-12);
        assertEquals(name + " ends at x3", model.x3, interval.getDouble("x", 0) + interval.getDouble("sizex", 0), 1e-12);
      }
    });
  }

  @Test
  public void stepSliderChangesDeltaAndRecomputesAllThreeRules() throws Exception {
    final e_Integral_approximations model = start();
    // On the -1..3 slider, 375 gives -1 + 4·0.375 = 0.5 as delta, with x1 still 0.
    onEdt(() -> model._view.Anfangswert.setValue(375)); // -1..3
    onEdt(() -> assertApproximations(model, 0, 0.5));
  }

  @Test
  public void resetPutsStartPointAndStepBack() throws Exception {
    final e_Integral_approximations model = start();
    onEdt(() -> {
      model._view.Anfangswert.setValue(375);
      model._view.x1.setValue(500);
      model._view.reset.doClick();
    });
    onEdt(() -> {
      // Reset is expected to restore x1 = 0 and delta = 1.3 and to move both sliders to match.
      assertApproximations(model, 0, 1.3);
      assertEquals(1.3, model._view.Anfangswert.getDoubleValue(), 1e-12);
      assertEquals(0, model._view.x1.getDoubleValue(), 1e-12);
    });
  }
}
