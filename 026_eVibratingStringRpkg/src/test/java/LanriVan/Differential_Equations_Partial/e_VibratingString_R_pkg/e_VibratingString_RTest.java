/*
 * Checks the vibrating string simulation by starting it as main does and working its play, step
 * and reset buttons, sliders, shape list and function field on the Swing event thread. The model
 * starts with a Gaussian bump of width a = 0.4 centred at x = 1. Shapes are compared at grid index
 * K against gauss, and a running wave is compared against d'Alembert's solution, the average of
 * the start shape shifted by ct in each direction. Several tests check that changing the shape
 * restarts time at 0, while changing the speed does not.
 */
package LanriVan.Differential_Equations_Partial.e_VibratingString_R_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does (symmetric Gaussian, a = 0.4) and drives it through its own
 * controls.
 */
public class e_VibratingString_RTest {

  private static e_VibratingString_R start() throws Exception {
    e_VibratingString_R._common_initialization(new String[0]);
    return new e_VibratingString_R(new String[0]);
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

  private static final int K = 600; // x = 600 * 2/1001, about 1.2

  /**
   * A Gaussian of width a centred at centre. With a = 0.4 and centre = 1 it equals 1 at x = 1 and
   * e⁻¹ at x = 1.4.
   */
  private static double gauss(double x, double a, double centre) { return Math.exp(-(x - centre) * (x - centre) / (a * a)); }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_VibratingString_R m = start();
    onEdt(() -> m._view.playPauseButton.doClick());
    onEdt(() -> {
      assertTrue(m._isPlaying());
      m._view.playPauseButton.doClick();
    });
    onEdt(() -> assertTrue(m._isPaused()));
  }

  @Test
  public void evolutionSplitsThePulseIntoTwoTravellingHalves() throws Exception {
    final e_VibratingString_R m = start();
    onEdt(() -> m._view.playPauseButton.doClick());
    waitFor(() -> m.t > 0.005);
    onEdt(() -> m._view.playPauseButton.doClick());
    onEdt(() -> {
      assertTrue(m.t > 0.005 && m.t < 0.2);
      double ct = m.c * m.t; // d'Alembert: u(x, t) = (f(x - ct) + f(x + ct)) / 2
      for (int k = 300; k <= 700; k += 100)
        assertEquals((gauss(m.x[k] - ct, 0.4, 1) + gauss(m.x[k] + ct, 0.4, 1)) / 2, m.u0[k], 2e-3);
      double[][] shown = m._view.trail.getPoints();
      // The trail's y column at K must equal the model's u0 exactly.
      assertEquals(m.u0[K], shown[K][1], 0);
    });
  }

  @Test
  public void stepRunsOneDisplayOfTenSteps() throws Exception {
    final e_VibratingString_R m = start();
    onEdt(() -> m._view.stepButton.doClick());
    // One click on the step button runs one display, which is ten integration steps at the start
    // speed, so t = 10·dt.
    onEdt(() -> assertEquals(10 * m.dt, m.t, 1e-12));
  }

  @Test
  public void resetRestartsWithTheShapeOfTheResetParameter() throws Exception {
    final e_VibratingString_R m = start();
    onEdt(() -> m._view.param_a.setValue(200)); // a = 0.1
    onEdt(() -> m._view.playPauseButton.doClick());
    waitFor(() -> m.t > 0);
    // Reset discards the slider's a = 0.1 and reloads a = 0.4, speed 5 and the Gaussian at t = 0.
    onEdt(() -> m._view.resetButton.doClick());
    onEdt(() -> {
      assertTrue(m._isPaused());
      assertEquals(0, m.t, 0);
      assertEquals(5, m.speed);
      assertEquals(0.4, m.a, 0);
      assertEquals(gauss(m.x[K], 0.4, 1), m.u0[K], 1e-12);
    });
  }

  @Test
  public void speedChangesStepsPerDisplayWithoutRestartingTheWave() throws Exception {
    final e_VibratingString_R m = start();
    onEdt(() -> m._view.playPauseButton.doClick());
    waitFor(() -> m.t > 0);
    onEdt(() -> m._view.playPauseButton.doClick());
    final double[] before = new double[2];
    final double[][] wave = new double[1][];
    // Time and a copy of the wave are taken while the model is paused, so any later difference
    // would come from the speed slider.
    onEdt(() -> { before[0] = m.t; wave[0] = m.u0.clone(); });
    onEdt(() -> m._view.speed.setValue(1000)); // speed = 10
    onEdt(() -> {
      assertEquals(10, m.speed);
      // At speed 10 the simulation runs 100 steps per display, compared with 10 at the start
      // speed.
      assertEquals(100, m._getStepsPerDisplay());
      assertEquals(before[0], m.t, 0);
      assertArrayEquals(wave[0], m.u0, 0);
    });
  }

  @Test
  public void parameterASetsANewInitialShape() throws Exception {
    final e_VibratingString_R m = start();
    onEdt(() -> m._view.stepButton.doClick());
    // Changing a restarts at t = 0 even though a step was taken first.
    onEdt(() -> m._view.param_a.setValue(200));
    onEdt(() -> {
      assertEquals(0.1, m.a, 1e-12);
      assertEquals(0, m.t, 0);
      assertEquals(gauss(m.x[K], 0.1, 1), m.u0[K], 1e-12);
    });
  }

  @Test
  public void sineHalfPeriodsSetTheSineShape() throws Exception {
    final e_VibratingString_R m = start();
    // Entry 6 in the list is the sine shape, and typing 3 into Sine_w sets w.
    onEdt(() -> m._view.comboBox2.setSelectedIndex(6));
    onEdt(() -> { m._view.Sine_w.setText("3"); m._view.Sine_w.postActionEvent(); });
    onEdt(() -> {
      assertEquals(3, m.w, 0);
      // The shape is sin(wπx/2), so w = 3 gives sin(1.5πx).
      assertEquals(Math.sin(3 * Math.PI / 2 * m.x[K]), m.u0[K], 1e-12);
    });
  }

  @Test
  public void typedFunctionIsTheNewInitialShape() throws Exception {
    final e_VibratingString_R m = start();
    onEdt(() -> m._view.stepButton.doClick());
    // A step is taken first so that the typed function's restart of t to 0 can be seen.
    onEdt(() -> { m._view.function.setText("x*(2-x)"); m._view.function.postActionEvent(); });
    onEdt(() -> {
      assertEquals("x*(2-x)", m.y_functions);
      assertEquals(0, m.t, 0);
      assertEquals(m.x[K] * (2 - m.x[K]), m.u0[K], 1e-12);
    });
  }

  @Test
  public void presetShapeIsChosenFromTheList() throws Exception {
    final e_VibratingString_R m = start();
    onEdt(() -> m._view.comboBox2.setSelectedIndex(1));
    onEdt(() -> {
      assertEquals("exp(-1/a^2*(x-2*a)^2)", m.y_functions);
      // Preset 1 moves the Gaussian's centre to 2a = 0.8 for a = 0.4 and leaves speed at 5.
      assertEquals(gauss(m.x[K], 0.4, 0.8), m.u0[K], 1e-12);
      assertEquals(5, m.speed);
    });
  }
}
