/*
 * Starts the first-order equation solver like its launcher and drives it through its Swing
 * controls, with every state access run on the event thread by invokeAndWait. A run either stops
 * by itself, which waitForEnd detects by polling _isPaused, or is paused by a second play/pause
 * click once a waitFor condition holds. Results are compared with closed-form solutions of the
 * presets and of typed functions: exp(x), 1 + x²/2, exp(1 − cos x), and a Simpson-rule value for
 * y' = (y/x) sin x.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_1_order_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_Diffequ_1_orderTest {

  private static e_Diffequ_1_order start() throws Exception {
    e_Diffequ_1_order._common_initialization(new String[0]);
    return new e_Diffequ_1_order(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // After 20000 ms the method returns quietly, so a condition that never holds fails on the
    // assertions that follow.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // The array lets the lambda return its boolean, since captured locals must be effectively
      // final.
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }
  /**
   * Sets the text and fires the action listeners in one event-thread task, as pressing Enter
   * would.
   */
  private static void enter(JTextField field, String text) throws Exception {
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }
  /** Waits until the run stops by itself at xmax. */
  private static void waitForEnd(e_Diffequ_1_order model) throws Exception {
    // Allows up to 200 polls at 100 ms, about 20 s, and returns silently on timeout. Sleeping
    // before the first check gives the run time to start before paused is read.
    for (int i = 0; i < 200; i++) {
      Thread.sleep(100);
      final boolean[] paused = new boolean[1];
      onEdt(() -> paused[0] = model._isPaused());
      if (paused[0]) return;
    }
  }
  private static int points(e_Diffequ_1_order model) { return model._view.plot.getNumberOfPoints(); }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Diffequ_1_order model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      // Pausing inside the same task as the playing check means the state cannot change between
      // the two.
      model._view.playPauseButton.doClick();
    });
    onEdt(() -> assertTrue(model._isPaused()));
  }

  @Test
  public void evolutionSolvesThePresetUpToXmaxAndGrowsTheTraces() throws Exception {
    final e_Diffequ_1_order model = start(); // y' = y, y(0) = 1, xmax = 3
    onEdt(() -> model._view.playPauseButton.doClick());
    waitForEnd(model);
    onEdt(() -> {
      assertTrue(model._isPaused());
      // The run ends at or just past xmax. y must match exp(x) within 1e-4, and yStrich must equal
      // y, since this preset's derivative is y itself.
      assertTrue(model.x >= model.xmax - 1e-9);
      assertEquals(Math.exp(model.x), model.y, 1e-4);
      assertEquals(model.y, model.yStrich, 1e-12);
      // From 0 to 3 with dx 0.05 there are 60 steps, so more than 50 points are expected in both
      // traces.
      assertTrue(points(model) > 50);
      assertTrue(model._view.plot3.getNumberOfPoints() > 50);
    });
  }

  @Test
  public void backReturnsThePointToTheStart() throws Exception {
    final e_Diffequ_1_order model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    waitFor(() -> model.x > model.xo);
    // Clicked during a run, back must pause and put x and y back exactly to xo and Anfangswert_y.
    onEdt(() -> model._view.resetPunkt.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(model.xo, model.x, 0);
      assertEquals(model.Anfangswert_y, model.y, 0);
    });
  }

  @Test
  public void clearEmptiesTheTraces() throws Exception {
    final e_Diffequ_1_order model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    waitFor(() -> points(model) > 1);
    // After erase, x returns to 0 and the plot holds at most its start point.
    onEdt(() -> model._view.erase.doClick());
    onEdt(() -> {
      assertEquals(0, model.x, 0);
      assertTrue(points(model) <= 1); // only the start point again
    });
  }

  @Test
  public void resetRestoresTheStartValues() throws Exception {
    final e_Diffequ_1_order model = start();
    // After changing xo, the start value and the step slider, restart must bring back the
    // defaults: xo 0, dx 0.05 and start value 1.
    enter(model._view.xo, "2");
    enter(model._view.y_Anfang, "-3");
    onEdt(() -> model._view.speed.setValue(1000));
    onEdt(() -> model._view.restart.doClick());
    onEdt(() -> {
      assertEquals(0, model.xo, 0);
      assertEquals(0, model.x, 0);
      assertEquals(0.05, model.dx, 0);
      assertEquals(1, model.Anfangswert_y, 0);
      assertEquals(1, model.y, 0);
    });
  }

  @Test
  public void initialValueSliderAndFieldMoveTheStartPoint() throws Exception {
    final e_Diffequ_1_order model = start();
    // The test expects 700 on the -5..5 slider to give -5 + 10 × 0.7 = 2 for both the start value
    // and y.
    onEdt(() -> model._view.initial_value.setValue(700)); // -5 .. 5
    onEdt(() -> {
      assertEquals(2, model.Anfangswert_y, 1e-9);
      assertEquals(2, model.y, 1e-9);
    });
    // The typed value sets y directly, exactly, without going through the slider.
    enter(model._view.y_Anfang, "-0.5");
    onEdt(() -> assertEquals(-0.5, model.y, 0));
  }

  @Test
  public void aTypedFunctionIsSolvedAtOnce() throws Exception {
    final e_Diffequ_1_order model = start();
    // Entering a function starts the run without a play click. From y(0) = 1, y' = x gives y = 1 +
    // x²/2, checked to 1e-9 at the end.
    enter(model._view.dxdtFunction, "x"); // y' = x, y(0) = 1
    onEdt(() -> assertTrue(model._isPlaying()));
    waitForEnd(model);
    onEdt(() -> {
      assertEquals("x", model.y_functions);
      assertEquals(1 + model.x * model.x / 2, model.y, 1e-9);
    });
  }

  @Test
  public void startXMovesTheStartPoint() throws Exception {
    final e_Diffequ_1_order model = start();
    enter(model._view.xo, "1.5");
    onEdt(() -> {
      assertEquals(1.5, model.xo, 0);
      assertEquals(1.5, model.x, 0);
    });
  }

  @Test
  public void endXStopsTheRun() throws Exception {
    final e_Diffequ_1_order model = start();
    // Lowering xmax to 0.5 must stop the run within one step past it: 0.5 ≤ x < 0.5 + dx.
    enter(model._view.xmax, "0.5");
    onEdt(() -> model._view.playPauseButton.doClick());
    waitForEnd(model);
    onEdt(() -> {
      assertEquals(0.5, model.xmax, 0);
      assertTrue(model.x >= 0.5 - 1e-9 && model.x < 0.5 + model.dx);
    });
  }

  @Test
  public void stepSizeSetsTheSpacingOfThePoints() throws Exception {
    final e_Diffequ_1_order model = start();
    // With dx = 0.5, x from 0 to 3 gives points at 0, 0.5, …, 3, which is at least 7. Each
    // neighbouring pair of plot points must then differ by 0.5 in x.
    onEdt(() -> model._view.speed.setValue(1000)); // dx = 0.5
    onEdt(() -> model._view.playPauseButton.doClick());
    waitForEnd(model);
    onEdt(() -> {
      assertEquals(0.5, model.dx, 1e-12);
      double[][] p = model._view.plot.getPoints();
      assertTrue(p.length >= 7);
      for (int k = 1; k < p.length; k++) assertEquals(0.5, p[k][0] - p[k - 1][0], 1e-9);
    });
  }

  @Test
  public void presetsSetTheFunctionAndTheOscillationConvergentOneIsSolvable() throws Exception {
    final e_Diffequ_1_order model = start();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(7)); // Constant_velocity
    onEdt(() -> {
      // The preset must set the function "1" and xmax 10, and put x back to 0.
      assertEquals("1", model.y_functions);
      assertEquals(10, model.xmax, 0);
      assertEquals(0, model.x, 0);
    });
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(4)); // Oscillation_convergent: y' = (y/x) sin x
    onEdt(() -> {
      assertEquals("(y/x)*sin(x)", model.y_functions);
      assertEquals(20, model.xmax, 0);
      // The run is started in the same task that checks the preset values.
      model._view.playPauseButton.doClick();
    });
    waitFor(() -> model.x > 1);
    onEdt(() -> {
      model._view.playPauseButton.doClick();
      // y = exp(Si(x) - Si(xo)), Si by Simpson's rule
      int m = 2000;
      // m = 2000 is even, as Simpson's rule needs, and the weights run 1, 4, 2, …, 4, 1. At k = 0,
      // sin t / t is evaluated at t = xo, so the expected value stays finite only if the preset's
      // xo is non-zero.
      double a = model.xo, h = (model.x - a) / m, s = 0;
      for (int k = 0; k <= m; k++) {
        double t = a + k * h;
        s += (k == 0 || k == m ? 1 : k % 2 == 1 ? 4 : 2) * Math.sin(t) / t;
      }
      assertTrue(model.x > 1);
      assertFalse("the curve is not NaN", Double.isNaN(model.y));
      // s·h/3 approximates the integral of sin t / t from xo to x, and its exponential is the
      // expected y within 1e-4.
      assertEquals(Math.exp(s * h / 3), model.y, 1e-4);
    });
  }

  @Test
  public void pointsOrLineChooseTheTraces() throws Exception {
    final e_Diffequ_1_order model = start();
    // Line mode must show plot2 and hide plot, and point mode must show plot3 and hide plot22. The
    // flags Linie and keineLinie must stay opposite in both modes.
    onEdt(() -> model._view.Liniezeigen.doClick());
    onEdt(() -> {
      assertTrue(model.Linie);
      assertFalse(model.keineLinie);
      assertTrue(model._view.getElement("plot2").getBoolean("visible", false));
      assertFalse(model._view.getElement("plot").getBoolean("visible", true));
      model._view.Punktezeigen.doClick();
    });
    onEdt(() -> {
      assertFalse(model.Linie);
      assertTrue(model.keineLinie);
      assertTrue(model._view.getElement("plot3").getBoolean("visible", false));
      assertFalse(model._view.getElement("plot22").getBoolean("visible", true));
    });
  }

  @Test
  public void pointTracesAreDrawnFromTheFirstPlay() throws Exception {
    final e_Diffequ_1_order model = start();
    onEdt(() -> {
      // Point mode is the initial choice, so plot and plot3 must already be visible and filling up
      // (more than 5 points) on the very first play.
      assertTrue(model._view.Punktezeigen.isSelected());
      assertTrue(model.keineLinie);
      model._view.playPauseButton.doClick();
    });
    waitFor(() -> points(model) > 5);
    onEdt(() -> {
      model._view.playPauseButton.doClick();
      assertTrue(points(model) > 5);
      assertTrue(model._view.getElement("plot").getBoolean("visible", false));
      assertTrue(model._view.getElement("plot3").getBoolean("visible", false));
    });
  }

  @Test
  public void choosingAFunctionWhileRunningPausesAndTheNextPlayDrawsIt() throws Exception {
    final e_Diffequ_1_order model = start();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(4)); // Oscillation_convergent: y' = (y/x) sin x
    onEdt(() -> model._view.playPauseButton.doClick());
    waitFor(() -> model.x > 1);
    // Choosing a preset mid-run must pause and reset x to 0. On the next play y must follow exp(1
    // − cos x), the solution of y' = y sin x with y(0) = 1, past x = 3.5.
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(2)); // Periodic: y' = y sin x, y = exp(1 - cos x)
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(0, model.x, 0);
      model._view.playPauseButton.doClick();
    });
    waitFor(() -> model.x > 3.5);
    onEdt(() -> {
      model._view.playPauseButton.doClick();
      assertEquals(Math.exp(1 - Math.cos(model.x)), model.y, 1e-4);
    });
  }
}
