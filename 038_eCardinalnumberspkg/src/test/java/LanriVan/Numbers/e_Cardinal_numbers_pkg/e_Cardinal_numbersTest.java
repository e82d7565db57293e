package LanriVan.Numbers.e_Cardinal_numbers_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own button, slider, field and box.
 */
public class e_Cardinal_numbersTest {

  private static e_Cardinal_numbers start() throws Exception {
    e_Cardinal_numbers._common_initialization(new String[0]);
    return new e_Cardinal_numbers(new String[0]);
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

  /** A user's drag of the speed slider to a place (0..1000), then the release. */
  private static void dragSpeed(e_Cardinal_numbers model, int place) {
    javax.swing.JSlider slider = model._view.Geschwindigkeit;
    slider.setValue(place);
    slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, false, MouseEvent.BUTTON1));
  }
  /** The scatter of k dots the model drew for the maximum n. */
  private static void assertScatter(e_Cardinal_numbers model, int n) {
    double scale = 3.0 / Math.sqrt(n);
    assertEquals(n, model.n);
    assertTrue(model.k >= 1 && model.k <= n);
    for (int i = 0; i < n; i++) assertEquals(scale * (-0.15 * n + 0.35 * i), model.x[i], 1e-12);
    assertEquals(scale * (-0.15 * n + 0.35 * model.k), model.y[n - 1], 1e-12);
    assertEquals(model.k, model._view.getElement("Punktesatz").getInt("numberOfElements", -1));
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Cardinal_numbers model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      assertEquals("Pause", model._view.twoStateButton.getText());
      model._view.twoStateButton.doClick();
    });
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals("Play", model._view.twoStateButton.getText());
    });
  }

  @Test
  public void playingDrawsANewScatterEachStep() throws Exception {
    final e_Cardinal_numbers model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    waitFor(() -> model.t >= 2);
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue("steps counted while playing", model.t >= 2);
      assertScatter(model, 200);
    });
  }

  @Test
  public void speedSliderSetsTheStepsPerSecondAtOnce() throws Exception {
    final e_Cardinal_numbers model = start();
    onEdt(() -> dragSpeed(model, 0));
    final long[] played = new long[1];
    onEdt(() -> {
      assertEquals(1, model.s);
      played[0] = System.currentTimeMillis();
      model._view.twoStateButton.doClick();
    });
    Thread.sleep(300); // at 1 step a second the next step is still 0.7 s away
    final double[] t0 = new double[1];
    onEdt(() -> {
      dragSpeed(model, 1000);
      t0[0] = model.t;
    });
    waitFor(() -> model.t - t0[0] >= 3);
    final long took = System.currentTimeMillis() - played[0];
    onEdt(() -> {
      assertEquals(10, model.s);
      assertTrue("steps at 10 a second: " + (model.t - t0[0]), model.t - t0[0] >= 3);
      model._view.twoStateButton.doClick();
    });
    // at 1 step a second the next step comes 1 s after play: 3 steps at 10 a second not before 1.25 s
    assertTrue("3 steps at 10 a second came " + took + " ms after play", took < 1200);
  }

  @Test
  public void maximumFieldRedrawsTheScatterForTheNewMaximum() throws Exception {
    final e_Cardinal_numbers model = start();
    onEdt(() -> {
      model._view.Maximal.setText("20");
      model._view.Maximal.postActionEvent();
    });
    onEdt(() -> assertScatter(model, 20));
  }

  @Test
  public void showNumberBoxShowsAndHidesTheCount() throws Exception {
    final e_Cardinal_numbers model = start();
    onEdt(() -> {
      assertTrue(model._view.Zahl.isVisible());
      assertEquals(" " + model.k, model._view.aField.getText());
      model._view.checkBox.doClick();
    });
    onEdt(() -> {
      assertFalse(model.sichtbar);
      assertFalse(model._view.Zahl.isVisible());
    });
  }
}
