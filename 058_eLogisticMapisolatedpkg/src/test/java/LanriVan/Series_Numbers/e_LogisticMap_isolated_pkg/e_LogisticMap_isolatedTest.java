/*
 * Checks the isolated logistic-map simulation, which has two start/stop buttons and several number
 * fields and sliders. The two buttons share one play state. The orbit is stored after a number of
 * iterates are skipped. Several tests set r to 0.5 first, so that r = 0 afterwards shows that the
 * field or slider restarted the sweep.
 */
package LanriVan.Series_Numbers.e_LogisticMap_isolated_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_LogisticMap_isolatedTest {

  private static e_LogisticMap_isolated start() throws Exception {
    e_LogisticMap_isolated._common_initialization(new String[0]);
    // The shared initialization runs before the constructor, as the start-up path does.
    return new e_LogisticMap_isolated(new String[0]);
  }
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
  private static void enter(JTextField field, String text) {
    // Setting the text alone fires nothing. postActionEvent delivers the action that Enter would.
    field.setText(text);
    field.postActionEvent();
  }

  @Test
  public void bothWindowsPlayAndPauseTogether() throws Exception {
    final e_LogisticMap_isolated model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      assertEquals("pause", model._view.startStopButton2.getText());
      model._view.startStopButton2.doClick();
    });
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals("play", model._view.startStopButton.getText());
    });
  }

  @Test
  public void evolutionSweepsRAndPlotsTheKeptIterates() throws Exception {
    final e_LogisticMap_isolated model = start();
    onEdt(() -> {
      // 200 goes into Zahleneingabe_1 and 50 into Zahleneingabe_2, so the paused orbit_1 must hold
      // 50 usable points.
      enter(model._view.Zahleneingabe_1, "200");
      enter(model._view.Zahleneingabe_2, "50");
      model._view.startStopButton.doClick();
    });
    waitFor(() -> model.r > 0.01 && model._view.Datenraster_1.getPointCount(0) > 0 && model._view.Datenraster_3.getPointCount(0) > 0);
    onEdt(() -> {
      model._view.startStopButton.doClick();
      assertTrue(model.r > 0.01);
      // orbit_1[0] must equal xo_1 iterated 200 times at the paused r. This shows that the first
      // 200 iterates are dropped.
      double y = model.xo_1;
      for (int j = 0; j < 200; j++) y = 4 * model.r * y * (1 - y);
      assertEquals(y, model.orbit_1[0], 1e-12);
      // The last pair checked is 48 → 49, the final step within the 50 points.
      assertEquals(4 * model.r * model.orbit_1[48] * (1 - model.orbit_1[48]), model.orbit_1[49], 1e-12);
      assertTrue(model._view.Datenraster_1.getPointCount(0) > 0);
      assertTrue(model._view.Datenraster_3.getPointCount(0) > 0);
    });
  }

  @Test
  public void startValueSliderRestartsTheSweep() throws Exception {
    final e_LogisticMap_isolated model = start();
    onEdt(() -> {
      model.r = 0.5;
      model._view.Schieberegler2.setValue(1000);
      // After the value change, the test also sends the mouse release that ends a user's drag of
      // the slider.
      model._view.Schieberegler2.dispatchEvent(new MouseEvent(model._view.Schieberegler2, MouseEvent.MOUSE_RELEASED,
          0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
    });
    onEdt(() -> {
      // The slider's top end of 1000 must give xo_2 = 0.99.
      assertEquals(0.99, model.xo_2, 1e-9);
      assertEquals(0, model.r, 0);
    });
  }

  @Test
  public void skippedIterationsFieldRestartsTheSweep() throws Exception {
    final e_LogisticMap_isolated model = start();
    onEdt(() -> {
      model.r = 0.5;
      enter(model._view.Zahleneingabe_12, "30");
      // The field Zahleneingabe_12 must set n_max_2. The check runs in the same event task, right
      // after the action.
      assertEquals(30, model.n_max_2);
      assertEquals(0, model.r, 0);
    });
  }

  @Test
  public void keptPointsFieldSetsHowManyIteratesArePlotted() throws Exception {
    final e_LogisticMap_isolated model = start();
    onEdt(() -> {
      model.r = 0.5;
      enter(model._view.Zahleneingabe_2, "40");
      // The field Zahleneingabe_2 must set a_1.
      assertEquals(40, model.a_1);
      assertEquals(0, model.r, 0);
    });
  }
}
