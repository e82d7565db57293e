/*
 * Drives a root search across the default polynomial f, which has roots at -4, -1, 2 and 3,
 * through the program's controls. The tests show x moving from x0 in steps of dx, with the search
 * pausing by itself at a root or past xmax. playUntilPaused starts it and waits for that pause,
 * and fullSpeed shortens the wait. f mirrors the default formula, so expected y values are
 * computed here and not read back from the model.
 */
package LanriVan.Functions.e_Iteration_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own controls: the start/stop and
 * reset buttons, the tolerance, speed, function and x-range fields, the check box and the
 * draggable start point.
 */
public class e_IterationTest {

  private static e_Iteration start() throws Exception {
    e_Iteration._common_initialization(new String[0]);
    return new e_Iteration(new String[0]);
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

  /**
   * Four negative factors make f positive at the start point: f(-4.5) = 0.1·0.5·3.5·6.5·7.5 =
   * 8.53125.
   */
  private static double f(double x) { return 0.1 * (x + 4) * (x + 1) * (x - 2) * (x - 3); }

  private static void type(JTextField field, String text) {
    // Text is set before postActionEvent, so the action listener reads the new entry.
    field.setText(text);
    field.postActionEvent();
  }
  private static void mouse(Component c, int id, double[] at) {
    // Fractional pixel positions from DrawingPanel.pixel are rounded to whole coordinates.
    c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }
  /** Moves the speed slider to its end (25) and lets it go. */
  private static void fullSpeed(e_Iteration model) throws Exception {
    onEdt(() -> {
      model._view.Speed.setValue(1000);
      // Both setValue and a release event are sent, and model.speed is checked only after both
      // have been handled.
      mouse(model._view.Speed, MouseEvent.MOUSE_RELEASED, new double[] { 1, 1 });
    });
  }
  /** Starts the search and waits until it pauses by itself. */
  private static void playUntilPaused(e_Iteration model) throws Exception {
    onEdt(() -> model._view.playPauseButton.doClick());
    waitFor(() -> model._isPaused());
    // waitFor returns quietly on timeout, so this assertion is what reports a search that never
    // paused.
    onEdt(() -> assertTrue("the search pauses by itself", model._isPaused()));
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Iteration model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      assertEquals("stop", model._view.playPauseButton.getText());
      model._view.playPauseButton.doClick();
    });
    onEdt(() -> assertTrue(model._isPaused()));
  }

  @Test
  public void evolutionStepsToTheFirstRootAndStopsThere() throws Exception {
    final e_Iteration model = start();
    playUntilPaused(model);
    onEdt(() -> {
      // Starting from -4.5, the first root reached is -4, and the search must stop within 1e-5 of
      // it.
      assertEquals(-4, model.x0, 1e-5);
      assertEquals(f(model.x0), model.y0, 1e-12);
      // The zoom panel's left edge sits ten steps of dx to the left of x.
      assertEquals("the zoom follows x", model.x - 10 * model.dx, model._view.getElement("plottingPanel").getDouble("minimumX", 0), 1e-12);
    });
  }

  @Test
  public void resetRestoresTheDefaultPolynomial() throws Exception {
    final e_Iteration model = start();
    onEdt(() -> {
      type(model._view.Funktion, "2-x*x");
      // Typing a new function first makes sure reset really brings the default formula back.
      model._view.resetButton.doClick();
    });
    onEdt(() -> {
      assertEquals("0.1*(x+4)*(x+1)*(x-2)*(x-3)", model.fTyp);
      assertEquals(model.fTyp, model._view.Funktion.getText());
      assertEquals(-4.5, model.x0, 0);
      assertEquals("y0 of the default polynomial", f(-4.5), model.y0, 1e-12);
      assertEquals(f(-4.5), model.y, 1e-12);
    });
  }

  @Test
  public void toleranceDecidesWhenARootIsAccepted() throws Exception {
    final e_Iteration model = start();
    // A tolerance of 1 is much larger than the default, so the search accepts a root earlier.
    onEdt(() -> type(model._view.delta, "1"));
    onEdt(() -> assertEquals(1, model.delta, 0));
    playUntilPaused(model);
    // |f(-4.1)| = 1.34 is not below 1, f(-4.0) = 0 is: the restart lies delta/10 beyond -4
    onEdt(() -> assertEquals(-3.9, model.x0, 1e-9));
  }

  @Test
  public void speedSliderSetsTheStepRate() throws Exception {
    // Frames are counted before the model exists, so the wait below can tell when this model's
    // description window has opened.
    final int before = descriptionWindows();
    final e_Iteration model = start();
    waitFor(() -> descriptionWindows() > before); // the description window has opened
    fullSpeed(model);
    final long[] played = new long[1];
    onEdt(() -> {
      assertEquals(25, model.speed);
      played[0] = System.currentTimeMillis();
      model._view.playPauseButton.doClick();
    });
    // This wait polls on the event thread until x0 reaches -4, and the elapsed time is measured
    // from the click to this point.
    waitFor(() -> Math.abs(model.x0 + 4) <= 1e-5);
    final long took = System.currentTimeMillis() - played[0];
    // 2 steps a second take 3 s to reach the first root (6 steps); 25 a second take 0.24 s
    onEdt(() -> assertEquals(-4, model.x0, 1e-5));
    // The 2000 ms bound lies between the roughly 0.24 s expected at 25 steps a second and the 3 s
    // expected at 2.
    assertTrue("the first root after " + took + " ms", took < 2000);
  }
  private static int descriptionWindows() {
    int count = 0;
    // Only frames titled "Description" that are showing are counted; hidden frames still returned
    // by getFrames are skipped.
    for (java.awt.Frame frame : java.awt.Frame.getFrames())
      if ("Description".equals(frame.getTitle()) && frame.isShowing()) count++;
    return count;
  }

  @Test
  public void typedFormulaRestartsTheSearchOnTheNewFunctionWithRefinedSteps() throws Exception {
    final e_Iteration model = start();
    // The search is playing when the formula is typed, and the typed formula must pause it.
    onEdt(() -> model._view.playPauseButton.doClick());
    onEdt(() -> type(model._view.Funktion, "2-x*x"));
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals("2-x*x", model.fTyp);
      assertEquals(model.x0, model.x, 0);
      // At the start point -4.5 the new function gives 2 - 20.25 = -18.25.
      assertEquals("y0 belongs to the new function", 2 - 4.5 * 4.5, model.y0, 1e-12);
      assertEquals(2 - model.x * model.x, model.y, 1e-12);
    });
    fullSpeed(model);
    playUntilPaused(model);
    // -√2 ≈ -1.41421 is not a multiple of 0.1, so reaching it within 1e-5 needs the steps to be
    // refined near the root.
    onEdt(() -> assertEquals("the root off the 0.1 grid", -Math.sqrt(2), model.x0, 1e-5));
  }

  @Test
  public void xRangeSetsTheFullViewAndRestartsFromX0() throws Exception {
    final e_Iteration model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    // The search is allowed to advance past x0 first, so the restart check below can tell x
    // returned to x0.
    waitFor(() -> model.x > model.x0);
    onEdt(() -> {
      model._view.playPauseButton.doClick();
      type(model._view.Abszisse, "3");
    });
    onEdt(() -> {
      assertEquals(3, model.xmax, 0);
      // The full view is symmetric, running from -xmax to xmax.
      assertEquals(-3, model._view.getElement("plottingPanel2").getDouble("minimumX", 0), 0);
      assertEquals(3, model._view.getElement("plottingPanel2").getDouble("maximumX", 0), 0);
      assertEquals(model.x0, model.x, 0);
      // Changing the range also sets n back to 1.
      assertEquals(1, model.n);
    });
  }

  @Test
  public void withoutStopAtEachRootTheSearchGoesOnToXmax() throws Exception {
    final e_Iteration model = start();
    onEdt(() -> {
      model._view.Einzel.doClick();
      // With stopping at each root switched off and xmax at -3, the search passes the root at -4
      // before it ends.
      type(model._view.Abszisse, "-3");
    });
    onEdt(() -> assertFalse(model.einzel));
    fullSpeed(model);
    playUntilPaused(model);
    onEdt(() -> {
      assertTrue("paused past xmax", model.x > -3);
      assertEquals("the root on the way was found", -4, model.x0, 1e-5);
    });
  }

  @Test
  public void draggingTheStartPointRestartsFromThereAndTheZoomShowsTheZeroLine() throws Exception {
    final e_Iteration model = start();
    final DrawingPanel panel = model._view.plottingPanel2;
    // The panel must be showing with a real size before world points can be mapped to pixels.
    waitFor(() -> panel.isShowing() && panel.getWidth() > 0);
    onEdt(() -> {
      // Painting first lets the panel set up its scales for its current size before pixel() is
      // called.
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.pixel(model.x0, model.y0, 0));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.pixel(2.5, 1, 0));
      mouse(panel, MouseEvent.MOUSE_RELEASED, panel.pixel(2.5, 1, 0));
    });
    onEdt(() -> {
      // The drop point is checked only to within 0.05, not exactly.
      assertEquals(2.5, model.x0, 0.05);
      assertEquals(model.x0, model.x, 0);
      assertEquals(f(model.x0), model.y0, 1e-12);
      double from = model._view.getElement("segment").getDouble("x", 0);
      double to = from + model._view.getElement("segment").getDouble("sizeX", 0);
      // The zero-line segment must span at least the zoom window, x ± 10·dx.
      assertTrue("zero line from " + from + " to " + to, from <= model.x - 10 * model.dx && to >= model.x + 10 * model.dx);
    });
  }
}
