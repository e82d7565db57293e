/*
 * Checks the high-resolution logistic-map sweep through its own button, field and slider. The
 * orbit here is the plain 4 r x (1 - x). Changing the iteration count or the limits of r must
 * restart the sweep or move the raster's x range.
 */
package LanriVan.Series_Numbers.e_LogisticMap_hiResolution_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_LogisticMap_hiResolutionTest {

  private static e_LogisticMap_hiResolution start() throws Exception {
    return new e_LogisticMap_hiResolution(new String[0]);
  }
  /**
   * Blocks until the action has run on the event thread, so the next step sees its effects.
   */
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // waitFor does not fail when time runs out; the assertions that follow it decide the test.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }

  @Test
  public void startPlaysFromRminAndPauseStops() throws Exception {
    final e_LogisticMap_hiResolution model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    onEdt(() -> assertTrue(model._isPlaying()));
    onEdt(() -> model._view.startStopButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      // After a short run r must still lie inside [rmin, rmax).
      assertTrue(model.r >= model.rmin && model.r < model.rmax);
    });
  }

  @Test
  public void evolutionSweepsRAndAppendsTheOrbitOfTheMap() throws Exception {
    final e_LogisticMap_hiResolution model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    // Waits until r is past rmin by ten steps of dr times the window width. The raster must also
    // hold more than ten orbits of points.
    waitFor(() -> model.r > model.rmin + 10 * model.dr * (model.rmax - model.rmin)
        && model._view.Datenraster_2.getPointCount(0) > 10 * model.points);
    onEdt(() -> {
      // The test pauses before asserting, so r and orbit stay fixed while they are compared.
      model._view.startStopButton.doClick();
      assertTrue(model.r > model.rmin + 10 * model.dr * (model.rmax - model.rmin));
      for (int a = 1; a < model.points; a++)
        assertEquals(4 * model.r * model.orbit[a - 1] * (1 - model.orbit[a - 1]), model.orbit[a], 1e-12);
      assertTrue(model._view.Datenraster_2.getPointCount(0) > 10 * model.points);
    });
  }

  @Test
  public void suppressedIterationsFieldRestartsTheSweep() throws Exception {
    final e_LogisticMap_hiResolution model = start();
    onEdt(() -> {
      // Text typed into the view's field named points must arrive in the model as m.
      model._view.points.setText("5000");
      model._view.points.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(5000, model.m);
      assertTrue(model._isPlaying());
      // The entry restarted the sweep, so the test pauses it directly to leave no evolution
      // running.
      model._pause();
    });
  }

  @Test
  public void windowStartAndEndMoveTheRasterLimits() throws Exception {
    final e_LogisticMap_hiResolution model = start();
    onEdt(() -> {
      // Halfway along the slider gives 0.74 + 0.5 · (1 - 0.74) = 0.87.
      model._view.slider.setValue(500); // rmin slider over 0.74..1
      model._view.rmax.setText("0.95");
      model._view.rmax.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(0.87, model.rmin, 1e-9);
      assertEquals(0.95, model.rmax, 1e-9);
      // The raster's minimumX and maximumX must follow the new rmin and rmax.
      assertEquals(0.87, model._view.getElement("Datenraster_2").getDouble("minimumX", 0), 1e-9);
      assertEquals(0.95, model._view.getElement("Datenraster_2").getDouble("maximumX", 0), 1e-9);
    });
  }
}
