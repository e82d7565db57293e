/*
 * Tests the diffusion simulation end to end. Each test builds a fresh model, clicks or moves its
 * Swing controls on the event thread, and checks model fields and drawn elements against the
 * closed-form heat kernel. Steps that need simulated time to pass go through waitFor. The checks
 * run in later onEdt calls, so they see the effects of the events queued before them.
 */
package LanriVan.Differential_Equations_Partial.e_diffusion_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.text.DecimalFormat;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_diffusionTest {

  /**
   * The common initialization runs before the constructor, as in main. Every test calls this, so
   * no model is shared between tests.
   */
  private static e_diffusion start() throws Exception {
    e_diffusion._common_initialization(new String[0]);
    return new e_diffusion(new String[0]);
  }
  /**
   * invokeAndWait blocks until r has finished. An assertion error thrown inside r comes back
   * wrapped in an InvocationTargetException, which still fails the test.
   */
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // A one-element array is used because the lambda runs on the event thread and cannot assign
      // to a local variable.
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      // On timeout the loop just ends without failing, so the assertion after the wait is what
      // reports a condition that never held.
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }

  /** The curve as drawn, at x (linear between its samples). */
  private static double curveAt(e_diffusion m, double x) {
    // The panel is painted into an off-screen image before getData is called, so the samples read
    // are those of an actual draw.
    BufferedImage image = new BufferedImage(m._view.plottingPanel.getWidth(), m._view.plottingPanel.getHeight(), BufferedImage.TYPE_INT_RGB);
    m._view.plottingPanel.paint(image.getGraphics());
    double[][] d = m._view.analyticCurve.getData();
    int i = 0;
    while (d[0][i + 1] < x) i++;
    double s = (x - d[0][i]) / (d[0][i + 1] - d[0][i]);
    return d[1][i] + s * (d[1][i + 1] - d[1][i]);
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_diffusion m = start();
    onEdt(() -> m._view.playPauseButton.doClick());
    onEdt(() -> {
      assertTrue(m._isPlaying());
      m._view.playPauseButton.doClick();
    });
    onEdt(() -> assertTrue(m._isPaused()));
  }

  @Test
  public void evolutionWidensThePulseWithTheArrowTipsOnTheCurve() throws Exception {
    final e_diffusion m = start();
    onEdt(() -> assertEquals(1.0, m.a, 0));
    onEdt(() -> m._view.playPauseButton.doClick());
    // Waiting for t > 0.05 makes the pulse wide enough that the arrow tips fall clearly between
    // samples.
    waitFor(() -> m.t > 0.05);
    onEdt(() -> m._view.playPauseButton.doClick());
    onEdt(() -> {
      assertTrue(m.t > 0.05);
      assertEquals(new DecimalFormat("  0").format(10 * m.t), m._view.aField.getText());
      // The curve uses 12.56 where this uses 4*pi. The ratio of the two square roots is about
      // 1.00025, well inside the 1e-3 relative tolerance.
      double peak = 1 / Math.sqrt(4 * Math.PI * m.a * m.t);
      assertEquals(peak, curveAt(m, 0), 1e-3 * peak);
      double tip = m._view.getElement("arrow").getDouble("sizeX", 0), height = m._view.getElement("arrow").getDouble("y", 0);
      // The kernel falls to peak/e where x*x = 4*a*t, that is, at x = 2*sqrt(a*t).
      assertEquals(2 * Math.sqrt(m.a * m.t), tip, 1e-12);
      assertEquals(-tip, m._view.getElement("arrow2").getDouble("sizeX", 0), 1e-12);
      assertEquals(height, curveAt(m, tip), 1e-3 * peak);
      assertEquals(height, curveAt(m, -tip), 1e-3 * peak);
    });
  }

  @Test
  public void resetStartsAgainFromTheDeltaPulse() throws Exception {
    final e_diffusion m = start();
    // The assertions in diffusionConstantRestartsTheSpreading show that slider position 500 gives
    // a = 0.1 + 2.9*0.5 = 1.55. Reset must bring a back to 1.0.
    onEdt(() -> m._view.slider.setValue(500));
    onEdt(() -> m._view.playPauseButton.doClick());
    waitFor(() -> m.t > 1e-5);
    onEdt(() -> m._view.resetButton.doClick());
    onEdt(() -> {
      assertTrue(m._isPaused());
      assertEquals(1e-5, m.t, 0);
      assertEquals(1.0, m.a, 0);
      assertEquals(0.01, m.dt, 0);
    });
  }

  @Test
  public void diffusionConstantRestartsTheSpreading() throws Exception {
    final e_diffusion m = start();
    onEdt(() -> m._view.playPauseButton.doClick());
    waitFor(() -> m.t > 1e-5);
    // Dragging the slider while the model plays is expected to pause it and restart t at 1e-5 with
    // the new a.
    onEdt(() -> m._view.slider.setValue(500));
    onEdt(() -> {
      assertTrue(m._isPaused());
      assertEquals(0.1 + 2.9 * 0.5, m.a, 1e-9);
      assertEquals(1e-5, m.t, 0);
      assertEquals(2 * Math.sqrt(m.a * m.t), m._view.getElement("arrow").getDouble("sizeX", 0), 1e-12);
    });
  }
}
