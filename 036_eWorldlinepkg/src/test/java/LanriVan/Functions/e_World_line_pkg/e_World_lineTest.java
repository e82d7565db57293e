/*
 * Drives the world line simulation through its play/pause toggle, reset button, acceleration
 * slider and mouse events. It checks the three particles, with x as time and y as position, the
 * acceleration g and the two traces. Runs that need motion go through playFor, which starts play,
 * lets waitFor poll a condition on the event thread and then pauses, so the checks read a stopped
 * model.
 */
package LanriVan.Functions.e_World_line_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own controls: the play/pause and
 * reset buttons, the acceleration slider and the draggable relativistic particle.
 */
public class e_World_lineTest {

  private static e_World_line start() throws Exception {
    e_World_line._common_initialization(new String[0]);
    return new e_World_line(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // The deadline is 20 s; once it passes, waitFor just returns and the assertions that follow
    // decide the test.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // A one-element array carries the result out of the lambda, which cannot assign a local
      // variable.
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }

  /** Plays until the condition holds, then pauses. */
  private static void playFor(e_World_line model, java.util.function.BooleanSupplier until) throws Exception {
    // The first click starts play and the second pauses, since the button toggles between the two
    // states.
    onEdt(() -> model._view.twoStateButton.doClick());
    waitFor(until);
    onEdt(() -> model._view.twoStateButton.doClick());
  }
  private static void mouse(DrawingPanel panel, int id, double[] at) {
    // Builds a left-button event at the pixel rounded from the given pair and dispatches it
    // straight to the panel's listeners rather than through the event queue.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }
  /** All three particles and the traces start over from the origin. */
  private static void assertRestarted(e_World_line model) {
    assertEquals(0, model.x1, 0);
    assertEquals(0, model.y1, 0);
    assertEquals(0, model.x3, 0);
    assertEquals(0, model.y3, 0);
    // At most one point is allowed, so a trace holding only its start point counts as cleared.
    assertTrue(model._view.relativisticTrace.getNumberOfPoints() <= 1);
    assertTrue(model._view.classic2.getNumberOfPoints() <= 1);
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_World_line model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      assertEquals("pause", model._view.twoStateButton.getText());
      model._view.twoStateButton.doClick();
    });
    onEdt(() -> assertTrue(model._isPaused()));
  }

  @Test
  public void evolutionDrawsTheWorldLinesAndStopsPastY1Of2_5() throws Exception {
    final e_World_line model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    // about 335 steps at 20 a second: 17 s unloaded, so allow for a slow machine
    for (int i = 0; i < 2400 && model._isPlaying(); i++) Thread.sleep(50);
    onEdt(() -> {
      assertTrue("pauses by itself", model._isPaused());
      // Play stops in the step that takes y1 past 2.5, so y1 lies just above that value.
      assertTrue(model.y1 > 2.5 && model.y1 < 2.52);
      assertEquals(model.x1, model.x3, 1e-9); // the same time for all three
      assertEquals(model.x1, model.x2, 1e-9);
      assertEquals(model.x2, model.y2, 1e-9); // the photon on the light cone
      // With g = 1, x3 = 2 would give y3 = 2.
      assertEquals(model.g * model.x3 * model.x3 / 2, model.y3, 1e-9); // the classical parabola
      assertTrue("slower than light", model.v1 <= 1 && model.y1 < model.x1);
      double[][] points = model._view.relativisticTrace.getPoints();
      assertTrue(points.length > 100);
      // The trace stores each point as (y1, x1), position first and time second.
      assertEquals(model.y1, points[points.length - 1][0], 0);
      assertEquals(model.x1, points[points.length - 1][1], 0);
    });
  }

  @Test
  public void resetStartsOverFromRest() throws Exception {
    final e_World_line model = start();
    // Slider position 500 gives g = 0.5, as the slider test checks, so reset must bring g back to
    // 1.
    onEdt(() -> model._view.beschleunigung.setValue(500));
    playFor(model, () -> model.x1 > 0);
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(1, model.g, 0);
      assertRestarted(model);
    });
  }

  @Test
  public void accelerationSliderRestartsWithTheNewAcceleration() throws Exception {
    final e_World_line model = start();
    playFor(model, () -> model.x1 > 0);
    // Moving the slider while paused restarts the world lines with the new g.
    onEdt(() -> model._view.beschleunigung.setValue(500));
    onEdt(() -> {
      assertEquals(0.5, model.g, 1e-12);
      assertRestarted(model);
    });
    playFor(model, () -> model.x3 > 0);
    onEdt(() -> {
      assertTrue(model.x3 > 0);
      // At g = 0.5, x3 = 2 would give y3 = 1.
      assertEquals(0.5 * model.x3 * model.x3 / 2, model.y3, 1e-9);
    });
  }

  @Test
  public void draggingTheParticleRestartsTheWorldLines() throws Exception {
    final e_World_line model = start();
    // Play goes on until x1 passes 0.1, so the particle sits away from the origin before it is
    // dragged.
    playFor(model, () -> model.x1 > 0.1);
    onEdt(() -> {
      assertTrue(model.x1 > 0);
      DrawingPanel panel = model._view.plottingPanel;
      // The panel is painted once before pixel() turns world points into the pixel coordinates
      // that the mouse events carry.
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      // Presses on the particle at (y1, x1), the same order as the trace points, then drags to (1,
      // 2) and releases there.
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.pixel(model.y1, model.x1, 0));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.pixel(1, 2, 0));
      mouse(panel, MouseEvent.MOUSE_RELEASED, panel.pixel(1, 2, 0));
    });
    onEdt(() -> assertRestarted(model));
  }
}
