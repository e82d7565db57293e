/*
 * Checks the logistic-map sweep over r, in which each orbit point is 4 r x (1 - x^k). The tests
 * drive it through the start/stop button, the exponent slider and reset. waitFor polls the model
 * on the event thread until the evolution has moved far enough, and then the test pauses before
 * checking. Pausing first keeps r and orbit from changing between the assertions.
 */
package LanriVan.Series_Numbers.e_LogisticMap_R_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own buttons.
 */
public class e_LogisticMap_RTest {

  private static e_LogisticMap_R start() throws Exception {
    // The shared initialization runs before the constructor, as the start-up path does.
    e_LogisticMap_R._common_initialization(new String[0]);
    return new e_LogisticMap_R(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }

  @Test
  public void evolutionMakesRGrowAndFillsOrbitAndBothRasters() throws Exception {
    final e_LogisticMap_R model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    // The wait needs r beyond 0.05 and more than one orbit's worth of points in each raster.
    waitFor(() -> model.r > 0.05 && model._view.Datenraster_1.getPointCount(0) > model.points
        && model._view.Datenraster_2.getPointCount(0) > model.points);
    onEdt(() -> model._view.startStopButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertTrue("r grows while playing", model.r > 0.05);
      // Each orbit point must follow from the one before it at the paused r. For example, at k = 1
      // and r = 0.8, x = 0.5 gives 4 · 0.8 · 0.5 · 0.5 = 0.8.
      for (int n = 1; n < model.points; n++)
        assertEquals(4 * model.r * model.orbit[n - 1] * (1 - Math.pow(model.orbit[n - 1], model.k)), model.orbit[n], 1e-12);
      assertTrue(model._view.Datenraster_1.getPointCount(0) > model.points);
      assertTrue(model._view.Datenraster_2.getPointCount(0) > model.points);
    });
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_LogisticMap_R model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      // While the simulation plays, the button's text must read "pause".
      assertEquals("pause", model._view.startStopButton.getText());
      model._view.startStopButton.doClick();
    });
    onEdt(() -> assertTrue(model._isPaused()));
  }

  @Test
  public void exponentSliderRecomputesTheRangeAndRestartsTheSweep() throws Exception {
    final e_LogisticMap_R model = start();
    onEdt(() -> {
      // r is set to a non-zero value first, so the expected 0 proves that the slider restarted the
      // sweep.
      model.r = 0.5;
      model._view.slider.setValue(1000); // k = 2
    });
    onEdt(() -> {
      assertEquals(2, model.k, 1e-9);
      // The range limits are powers of k. At k = 2, rmin = 0.7887 · 2^-0.7912 and rmax = 1.0447 ·
      // 2^-0.8022.
      assertEquals(0.7887 * Math.pow(2, -0.7912), model.rmin, 1e-12);
      assertEquals(1.0447 * Math.pow(2, -0.8022), model.rmax, 1e-12);
      assertEquals(0, model.r, 0);
    });
  }

  @Test
  public void resetPutsRBackToZero() throws Exception {
    final e_LogisticMap_R model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    waitFor(() -> model.r > 0);
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(0, model.r, 0);
      // 1.0447 is the rmax formula's value at k = 1, since 1 raised to any power is 1.
      assertEquals(1.0447, model.rmax, 1e-9);
    });
  }
}
