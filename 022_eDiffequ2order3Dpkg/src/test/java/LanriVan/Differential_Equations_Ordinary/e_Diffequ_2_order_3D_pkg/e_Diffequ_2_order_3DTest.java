/*
 * Starts the second-order equation solver, with its phase and 3D windows, the way its launcher
 * does, and drives it through its Swing controls on the event thread. Runs are bounded either by
 * the model stopping at xmax, detected by waitForEnd, or by run(), which plays until a condition
 * holds and then pauses. Results are checked against closed forms: cos x for y'' = -y and 1 + x²/2
 * for y'' = 1. The tangent element must follow the start point and the start slope, and the 2D and
 * 3D menu items must toggle their windows.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_2_order_3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_Diffequ_2_order_3DTest {

  private static e_Diffequ_2_order_3D start() throws Exception {
    e_Diffequ_2_order_3D._common_initialization(new String[0]);
    return new e_Diffequ_2_order_3D(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // When the 20 s deadline passes, the method returns without error, and the later assertions
    // report the failure.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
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
  private static void waitForEnd(e_Diffequ_2_order_3D model) throws Exception {
    // Polls 200 times at 100 ms, about 20 s, sleeping first so the run has started before paused
    // is read.
    for (int i = 0; i < 200; i++) {
      Thread.sleep(100);
      final boolean[] paused = new boolean[1];
      onEdt(() -> paused[0] = model._isPaused());
      if (paused[0]) return;
    }
  }
  /** Plays until the condition holds, then pauses. */
  private static void run(e_Diffequ_2_order_3D model, java.util.function.BooleanSupplier until) throws Exception {
    // The first click plays and the second pauses, freezing the state before the caller asserts on
    // it.
    onEdt(() -> model._view.playPauseButton.doClick());
    waitFor(until);
    onEdt(() -> model._view.playPauseButton.doClick());
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      model._view.playPauseButton.doClick();
    });
    onEdt(() -> assertTrue(model._isPaused()));
  }

  @Test
  public void evolutionSolvesTheCosinePresetAndGrowsAllTraces() throws Exception {
    final e_Diffequ_2_order_3D model = start(); // y'' = -y, y(0) = 1, y'(0) = 0
    // Waits until x passes 0.5 and plot, plot32 and Spur each hold more than 10 points.
    run(model, () -> model.x > 0.5 && model._view.plot.getNumberOfPoints() > 10
        && model._view.plot32.getNumberOfPoints() > 10 && model._view.Spur.getNumberOfPoints() > 10);
    onEdt(() -> {
      assertTrue(model.x > 0.5);
      // With y(0) = 1 and y'(0) = 0, y must be cos x and yStrich -sin x within 1e-5. yZweiStrich
      // must equal -y to 1e-12, so it is expected to be the right-hand side at the current y.
      assertEquals(Math.cos(model.x), model.y, 1e-5);
      assertEquals(-Math.sin(model.x), model.yStrich, 1e-5);
      assertEquals(-model.y, model.yZweiStrich, 1e-12);
      assertTrue(model._view.plot.getNumberOfPoints() > 10);
      assertTrue(model._view.plot32.getNumberOfPoints() > 10);
      assertTrue(model._view.Spur.getNumberOfPoints() > 10);
    });
  }

  @Test
  public void backReturnsThePointToTheStart() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    waitFor(() -> model.x > model.xo);
    // Besides x and y, back must restore yStrich exactly to its start slope.
    onEdt(() -> model._view.resetPunkt.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(model.xo, model.x, 0);
      assertEquals(model.Anfangswert_y, model.y, 0);
      assertEquals(model.Anfangswert_yStrich, model.yStrich, 0);
    });
  }

  @Test
  public void eraseEmptiesTheTraces() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    run(model, () -> model._view.plot.getNumberOfPoints() > 1 && model._view.Spur.getNumberOfPoints() > 1);
    // Erase must reset x to 0 and cut both plot and Spur to at most one point.
    onEdt(() -> model._view.erase.doClick());
    onEdt(() -> {
      assertEquals(0, model.x, 0);
      assertTrue(model._view.plot.getNumberOfPoints() <= 1);
      assertTrue(model._view.Spur.getNumberOfPoints() <= 1);
    });
  }

  @Test
  public void resetRestoresTheStartValues() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    // After changing xo and the start slope, restart must give x 0, dx 0.05, y 1, yStrich 0 and
    // xmax 3.
    enter(model._view.xo, "2");
    enter(model._view.yStrich_Anfang, "3");
    onEdt(() -> model._view.restart.doClick());
    onEdt(() -> {
      assertEquals(0, model.x, 0);
      assertEquals(0.05, model.dx, 0);
      assertEquals(1, model.y, 0);
      assertEquals(0, model.yStrich, 0);
      assertEquals(3, model.xmax, 0);
    });
  }

  @Test
  public void initialValueSliderAndFieldMoveTheStartPoint() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    // The test expects 300 on the -5..5 slider to give -5 + 10 × 0.3 = -2.
    onEdt(() -> model._view.Anfangswer_y.setValue(300)); // -5 .. 5
    onEdt(() -> assertEquals(-2, model.y, 1e-9));
    enter(model._view.y_Anfang, "0.5");
    onEdt(() -> {
      assertEquals(0.5, model.y, 0);
      // The tangent's y coordinate must follow the typed start value.
      assertEquals(0.5, model._view.getElement("Tangente").getDouble("y", 0), 0);
    });
  }

  @Test
  public void initialSlopeSetsYStrichAndTheTangent() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    // Likewise 700 is expected to give -5 + 10 × 0.7 = 2 for the start slope.
    onEdt(() -> model._view.Anfangswert_yStrich.setValue(700)); // -5 .. 5
    onEdt(() -> assertEquals(2, model.yStrich, 1e-9));
    enter(model._view.yStrich_Anfang, "-1.5");
    onEdt(() -> {
      assertEquals(-1.5, model.yStrich, 0);
      org.colos.ejs.library.control.ControlElement t = model._view.getElement("Tangente");
      // The tangent's slope, sizeY divided by sizeX, must equal the typed slope -1.5.
      assertEquals(-1.5, t.getDouble("sizeY", 0) / t.getDouble("sizeX", 1), 1e-12);
    });
  }

  @Test
  public void aTypedFunctionIsSolvedAtOnce() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    // Entering the function starts the run. y'' = 1 from y = 1, y' = 0 gives y = 1 + x²/2 and y' =
    // x, which are read right after pausing in the same task.
    enter(model._view.dxdtFunction, "1"); // y'' = 1, y(0) = 1, y'(0) = 0
    onEdt(() -> assertTrue(model._isPlaying()));
    waitFor(() -> model.x > 0);
    onEdt(() -> {
      model._view.playPauseButton.doClick();
      assertEquals(1 + model.x * model.x / 2, model.y, 1e-9);
      assertEquals(model.x, model.yStrich, 1e-9);
    });
  }

  @Test
  public void startXMovesTheStartPointAndTheTangent() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    enter(model._view.xo, "1.5");
    onEdt(() -> {
      assertEquals(1.5, model.x, 0);
      // Both x and the tangent's x coordinate must move to the typed start x.
      assertEquals(1.5, model._view.getElement("Tangente").getDouble("x", 0), 0);
    });
  }

  @Test
  public void endXStopsTheRun() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    enter(model._view.xmax, "0.5");
    onEdt(() -> model._view.playPauseButton.doClick());
    waitForEnd(model);
    onEdt(() -> {
      assertTrue(model._isPaused());
      // The run must stop within one step past the lowered xmax: 0.5 ≤ x < 0.5 + dx.
      assertTrue(model.x >= 0.5 - 1e-9 && model.x < 0.5 + model.dx);
    });
  }

  @Test
  public void stepSizeSetsTheSpacingOfThePoints() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    onEdt(() -> model._view.speed.setValue(1000)); // dx = 0.5
    // After at least three points, every neighbouring pair must differ by dx = 0.5 in x.
    run(model, () -> model._view.plot.getNumberOfPoints() >= 3);
    onEdt(() -> {
      assertEquals(0.5, model.dx, 1e-12);
      double[][] p = model._view.plot.getPoints();
      assertTrue(p.length >= 3);
      for (int k = 1; k < p.length; k++) assertEquals(0.5, p[k][0] - p[k - 1][0], 1e-9);
    });
  }

  @Test
  public void presetSetsFunctionRangeAndStartValues() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(8)); // Damped_oscillation
    onEdt(() -> {
      // The damped-oscillation preset must set its function, xmax 20 and the start values y = 0,
      // y' = 1.
      assertEquals("-y - 0.2*yStrich", model.y_functions);
      assertEquals(20, model.xmax, 0);
      assertEquals(0, model.y, 0);
      assertEquals(1, model.yStrich, 0);
    });
  }

  @Test
  public void pointsOrLineChooseTheTraces() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    onEdt(() -> model._view.Liniezeigen.doClick());
    onEdt(() -> {
      // Line mode must show plot222; point mode must then show plot and hide plot2.
      assertTrue(model.Linie);
      assertFalse(model.keineLinie);
      assertTrue(model._view.getElement("plot222").getBoolean("visible", false));
      model._view.Punktezeigen.doClick();
    });
    onEdt(() -> {
      assertFalse(model.Linie);
      assertTrue(model._view.getElement("plot").getBoolean("visible", false));
      assertFalse(model._view.getElement("plot2").getBoolean("visible", true));
    });
  }

  @Test
  public void the2DItemShowsAndHidesThePhaseWindow() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    onEdt(() -> {
      // The 2D item starts selected with plottingFrame2 visible. Each click flips ZweiD and the
      // window's visibility.
      assertTrue(model._view._D.isSelected());
      assertTrue(model._view.plottingFrame2.isVisible());
      model._view._D.doClick();
    });
    onEdt(() -> {
      assertFalse(model.ZweiD);
      assertFalse(model._view.plottingFrame2.isVisible());
      model._view._D.doClick();
    });
    onEdt(() -> assertTrue(model._view.plottingFrame2.isVisible()));
  }

  @Test
  public void the3DItemShowsAndHidesThe3DWindow() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    onEdt(() -> {
      // The 3D item starts selected with dialog3D visible, and one click must clear DreiD and hide
      // the dialog.
      assertTrue(model._view._D2.isSelected());
      assertTrue(model._view.dialog3D.isVisible());
      model._view._D2.doClick();
    });
    onEdt(() -> {
      assertFalse(model.DreiD);
      assertFalse(model._view.dialog3D.isVisible());
    });
  }

  @Test
  public void pointTracesAreDrawnFromTheFirstPlay() throws Exception {
    final e_Diffequ_2_order_3D model = start();
    onEdt(() -> {
      // Point mode is the initial choice, so plot and plot3 must be visible after the first run.
      assertTrue(model._view.Punktezeigen.isSelected());
      assertTrue(model.keineLinie);
    });
    run(model, () -> model._view.plot.getNumberOfPoints() > 5);
    onEdt(() -> {
      assertTrue(model._view.getElement("plot").getBoolean("visible", false));
      assertTrue(model._view.getElement("plot3").getBoolean("visible", false));
    });
  }
}
