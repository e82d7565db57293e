/*
 * Builds the Riemann and Lebesgue demo for x² and checks that the strip slider, start-point
 * slider, dragged end point and reset button recompute both panels. assertSums compares the
 * Riemann lower sum, stored in Ir at index n − 1, with left-endpoint strips. It compares the
 * Lebesgue value in Il with the exact (end³ − begin³)/3, and checks the markers drawn for each.
 */
package LanriVan.Calculus.e_Lebesgue_integral_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.junit.Test;

/**
 * Starts the Riemann and Lebesgue demo as main does and drives it through its own sliders, end
 * points and button.
 */
public class e_Lebesgue_integralTest {

  private static e_Lebesgue_integral start() throws Exception {
    e_Lebesgue_integral._common_initialization(new String[0]);
    return new e_Lebesgue_integral(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /**
   * Reads the height of a named arrow, passing NaN as the fallback value, so a missing height
   * fails every comparison.
   */
  private static double sizey(e_Lebesgue_integral model, String arrow) {
    return model._view.getElement(arrow).getDouble("sizey", Double.NaN);
  }

  /** Both panels for x² over [begin, end] with n points: the Riemann lower sum and the exact Lebesgue sum. */
  private static void assertSums(e_Lebesgue_integral model, int n, double begin, double end) {
    assertEquals(n, model.n);
    assertEquals(begin, model.begin, 1e-9);
    assertEquals(end, model.end, 1e-9);
    double d = (end - begin) / (n - 1), lower = 0;
    // Left endpoints give the lower sum because x² rises on the positive intervals used here.
    for (int i = 0; i < n - 1; i++) lower += (begin + i * d) * (begin + i * d) * d;
    assertEquals(lower, model.Ir[n - 1], 1e-9);
    assertEquals(lower, model._view.getElement("Infimum").getDouble("y", 0), 1e-9);
    // For [1, 4] the exact value is (64 − 1)/3 = 21.
    assertEquals((end * end * end - begin * begin * begin) / 3, model.Il[n - 1], 1e-9);
    assertEquals(model.Il[n - 1], model._view.getElement("L_Integral").getDouble("y", 0), 1e-9);
    assertEquals(n - 1, model._view.getElement("vertikal").getInt("elementnumber", 0));
  }

  @Test
  public void numberOfStripsSliderRecomputesBothPanelsAndClosesTheRiemannStrips() throws Exception {
    final e_Lebesgue_integral model = start();
    onEdt(() -> model._view.Zahl.setValue(0)); // 5..250: n = 5
    onEdt(() -> {
      assertSums(model, 5, 1, 4);
      assertEquals("left edge: first strip height", 1.0, sizey(model, "ystart"), 1e-12);
      // With n = 5 on [1, 4], d = 0.75 and the last strip starts at 3.25, so its height is 3.25².
      // yend2 is expected at the end value 4² = 16.
      assertEquals("right edge: last strip height", 3.25 * 3.25, sizey(model, "yend"), 1e-12);
      assertEquals(16.0, sizey(model, "yend2"), 1e-12);
    });
  }

  @Test
  public void startPointSliderRecomputesBothPanels() throws Exception {
    final e_Lebesgue_integral model = start();
    // 500 on 0..4 gives begin = 2, with n still at its start of 250.
    onEdt(() -> model._view.Anfangswert.setValue(500)); // 0..end = 4
    onEdt(() -> {
      assertSums(model, 250, 2, 4);
      assertEquals(4.0, sizey(model, "ystart"), 1e-12);
    });
  }

  @Test
  public void draggingTheEndPointRecomputesBothPanels() throws Exception {
    final e_Lebesgue_integral model = start();
    onEdt(() -> {
      ControlDrawable end = (ControlDrawable) model._view.getElement("end2");
      end.pressed(0);
      end.userChange("x", 3.0);
      end.invokeAction("dragaction");
      end.released(0);
    });
    onEdt(() -> {
      assertSums(model, 250, 1, 3);
      // Moving the end to 3 is expected to lower the start slider's maximum to 3 as well.
      assertEquals(3.0, model._view.Anfangswert.getDoubleMaximum(), 0);
    });
  }

  @Test
  public void resetPutsStripsAndIntervalBack() throws Exception {
    final e_Lebesgue_integral model = start();
    onEdt(() -> {
      model._view.Zahl.setValue(0);
      model._view.Anfangswert.setValue(500);
      model._view.resetButton.doClick();
    });
    onEdt(() -> assertSums(model, 250, 1, 4));
  }
}
