/*
 * Builds the upper and lower sum demo for sin and checks that the strip slider, start-point
 * slider, dragged end point and reset button recompute both sums. assertSums rebuilds the sums
 * strip by strip. A strip's upper value is 1 when a peak of sin lies in it and otherwise the
 * larger end value. Its lower value is −1 when a trough lies in it and otherwise the smaller end
 * value, since sin is monotonic between extremes.
 */
package LanriVan.Calculus.e_Rieman_integral_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.junit.Test;

/**
 * Starts the upper and lower sum demo as main does and drives it through its own sliders, end
 * point and button.
 */
public class e_Rieman_integralTest {

  private static e_Rieman_integral start() throws Exception {
    e_Rieman_integral._common_initialization(new String[0]);
    return new e_Rieman_integral(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  private static boolean holds(double a, double b, double x) {
    // k is the smallest whole number with x + 2πk ≥ a, so the check asks whether that shifted x is
    // also ≤ b. Example: a = 1, b = 2, x = π/2 gives k = 0 and 1.571 ≤ 2, so the peak lies in the
    // strip.
    double k = Math.ceil((a - x) / (2 * Math.PI));
    return x + 2 * Math.PI * k <= b;
  }

  /** Upper and lower sums of sin over [begin, end] with n points (n-1 strips), as the two panels show them. */
  private static void assertSums(e_Rieman_integral model, int n, double begin, double end) {
    assertEquals(n, model.n);
    assertEquals(begin, model.begin, 1e-9);
    assertEquals(end, model.end, 1e-9);
    double d = (end - begin) / (n - 1), upper = 0, lower = 0;
    for (int i = 0; i < n - 1; i++) {
      double a = begin + i * d, b = a + d;
      upper += (holds(a, b, Math.PI / 2) ? 1 : Math.max(Math.sin(a), Math.sin(b))) * d;
      lower += (holds(a, b, -Math.PI / 2) ? -1 : Math.min(Math.sin(a), Math.sin(b))) * d;
    }
    assertEquals(upper, model.sumsup, 1e-9);
    assertEquals(lower, model.suminf, 1e-9);
    assertEquals(model.sumsup, model._view.getElement("Supremum").getDouble("y", 0), 1e-12);
    assertEquals(model.suminf, model._view.getElement("Infimum").getDouble("y", 0), 1e-12);
    assertEquals(n - 1, model._view.getElement("vertikal").getInt("elementnumber", 0));
  }

  @Test
  public void startShowsUpperAndLowerSumsAndTheStripSliderRecomputesThem() throws Exception {
    final e_Rieman_integral model = start();
    onEdt(() -> {
      assertSums(model, 500, 1, 4);
      // With 499 strips, the upper sum is close to the exact integral cos 1 − cos 4.
      assertEquals(Math.cos(1) - Math.cos(4), model.sumsup, 1e-2);
      model._view.Zahl.setValue(0); // 5..250: n = 5
    });
    onEdt(() -> {
      assertSums(model, 5, 1, 4);
      // 5 + 245·0.02 = 9.9, which is expected to round to n = 10.
      model._view.Zahl.setValue(20); // n = 10
    });
    onEdt(() -> assertSums(model, 10, 1, 4));
  }

  @Test
  public void startPointSliderRecomputesBothSums() throws Exception {
    final e_Rieman_integral model = start();
    onEdt(() -> model._view.Anfangswert.setValue(400)); // -1..6.28
    // -1 + 7.28·0.4 = 1.912.
    onEdt(() -> assertSums(model, 500, -1 + 7.28 * 0.4, 4));
  }

  @Test
  public void draggingTheEndPointRecomputesBothSums() throws Exception {
    final e_Rieman_integral model = start();
    onEdt(() -> {
      ControlDrawable end = (ControlDrawable) model._view.getElement("end");
      end.pressed(0);
      end.userChange("x", 3.0);
      end.invokeAction("dragaction");
      end.released(0);
    });
    onEdt(() -> assertSums(model, 500, 1, 3));
  }

  @Test
  public void resetPutsStripsAndIntervalBack() throws Exception {
    final e_Rieman_integral model = start();
    onEdt(() -> {
      model._view.Zahl.setValue(0);
      model._view.Anfangswert.setValue(400);
      model._view.resetButton.doClick();
    });
    onEdt(() -> assertSums(model, 500, 1, 4));
  }
}
