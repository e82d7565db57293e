/*
 * Checks the eigenstate superposition demo by starting it as main does and driving its buttons,
 * text fields, check box, combo box and width slider on the Swing event thread. At start the model
 * holds a square-well ground state, whose value at the grid's middle has a closed form: a fixed
 * real amplitude whose phase turns at a rate set by its energy. The helpers mid, amplitude and
 * energy give that form, so tests can compare rePsi and imPsi after running, stepping, resetting
 * or typing a time. Other tests read model fields and view elements after a scenario, display mode
 * or well width is chosen.
 */
package LanriVan.Differential_Equations_Partial.e_SuperpositionDemo_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does (first scenario of the data file: square-well ground state)
 * and drives it through its own controls.
 */
public class e_SuperpositionDemoTest {

  private static e_SuperpositionDemo start() throws Exception {
    e_SuperpositionDemo._common_initialization(new String[0]);
    return new e_SuperpositionDemo(new String[0]);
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

  /** Middle of the grid, and there the ground state's real part Re psi(x, t) = A cos(E t). */
  private static int mid(e_SuperpositionDemo m) { return m.x.length / 2; }
  /**
   * Gives the ground-state shape cos(πx/a) at the middle grid point, scaled by sqrt(0.5/a) as the
   * model does.
   */
  private static double amplitude(e_SuperpositionDemo m) {
    return Math.sqrt(0.5 / m.a) * Math.cos(Math.PI / m.a * m.x[mid(m)]);
  }
  /**
   * E = (π/a)²/2. For the starting width a = 1.5708 ≈ π/2 this gives 2²/2 = 2.
   */
  private static double energy(e_SuperpositionDemo m) { return Math.pow(Math.PI / m.a, 2) / 2; }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_SuperpositionDemo m = start();
    onEdt(() -> m._view.startStopButton.doClick());
    onEdt(() -> {
      assertTrue(m._isPlaying());
      m._view.startStopButton.doClick();
    });
    onEdt(() -> assertTrue(m._isPaused()));
  }

  @Test
  public void evolutionTurnsThePhaseOfTheWaveFunction() throws Exception {
    final e_SuperpositionDemo m = start();
    onEdt(() -> assertEquals("ISW", m.qm_system));
    onEdt(() -> m._view.startStopButton.doClick());
    // Polling for t > 0.1 lets several steps run, and pausing in a separate call before the checks
    // stops t from moving while they read it.
    waitFor(() -> m.t > 0.1);
    onEdt(() -> m._view.startStopButton.doClick());
    onEdt(() -> {
      assertTrue(m.t > 0.1);
      int k = mid(m);
      // The ground state only turns its phase, ψ = A·e^(−iEt), so Re ψ = A·cos(Et) and Im ψ =
      // −A·sin(Et).
      assertEquals(amplitude(m) * Math.cos(energy(m) * m.t), m.rePsi[k], 1e-9);
      assertEquals(-amplitude(m) * Math.sin(energy(m) * m.t), m.imPsi[k], 1e-9);
      // Rows 1 and 2 of the dataset hold the real and imaginary parts, and they must match the
      // model arrays exactly.
      double[][] shown = m._view.psiDataset.getData();
      assertArrayEquals(m.rePsi, shown[1], 0);
      assertArrayEquals(m.imPsi, shown[2], 0);
    });
  }

  @Test
  public void stepAdvancesOneTimeStep() throws Exception {
    final e_SuperpositionDemo m = start();
    onEdt(() -> m._view.stepButton.doClick());
    onEdt(() -> {
      // One step adds dt = 0.01 to t.
      assertEquals(0.01, m.t, 1e-12);
      assertEquals(-amplitude(m) * Math.sin(energy(m) * 0.01), m._view.psiDataset.getData()[2][mid(m)], 1e-9);
    });
  }

  @Test
  public void resetTimeGoesBackToTheStartingWave() throws Exception {
    final e_SuperpositionDemo m = start();
    // Two steps take t to 0.02 before time is reset.
    onEdt(() -> { m._view.stepButton.doClick(); m._view.stepButton.doClick(); });
    onEdt(() -> m._view.resetTime.doClick());
    onEdt(() -> {
      assertEquals(0, m.t, 0);
      assertEquals(amplitude(m), m.rePsi[mid(m)], 1e-12);
      assertEquals(0, m.imPsi[mid(m)], 1e-12);
    });
  }

  @Test
  public void resetSimulationReloadsTheFirstScenario() throws Exception {
    final e_SuperpositionDemo m = start();
    onEdt(() -> m._view.comboBox.setSelectedItem("SHO: states 0+1"));
    // Moving the width slider and taking a step give reset both a changed a and a nonzero t to
    // undo.
    onEdt(() -> { m._view.widthSlider.setValue(900); m._view.stepButton.doClick(); });
    onEdt(() -> m._view.resetButton.doClick());
    onEdt(() -> {
      assertTrue(m._isPaused());
      assertEquals("ISW", m.qm_system);
      assertEquals("ISW: ground state", m.selection);
      // 1.5708 is the first scenario's well width, close to π/2.
      assertEquals(1.5708, m.a, 0);
      assertEquals(0, m.t, 0);
    });
  }

  @Test
  public void typedTimeSetsTheWave() throws Exception {
    final e_SuperpositionDemo m = start();
    // Posting the action event applies the typed time, and the wave is recomputed at that t
    // without a step.
    onEdt(() -> { m._view.tField.setText("0.5"); m._view.tField.postActionEvent(); });
    onEdt(() -> {
      assertEquals(0.5, m.t, 0);
      assertEquals(amplitude(m) * Math.cos(energy(m) * 0.5), m.rePsi[mid(m)], 1e-9);
    });
  }

  @Test
  public void typedTimeStepIsUsedByTheNextStep() throws Exception {
    final e_SuperpositionDemo m = start();
    // From t = 0, one step with the typed dt reaches t = 0.05.
    onEdt(() -> { m._view.dtField.setText("0.05"); m._view.dtField.postActionEvent(); });
    onEdt(() -> m._view.stepButton.doClick());
    onEdt(() -> {
      assertEquals(0.05, m.dt, 0);
      assertEquals(0.05, m.t, 1e-12);
    });
  }

  @Test
  public void colourCheckBoxSwitchesBetweenPhaseAndRealImaginaryCurves() throws Exception {
    final e_SuperpositionDemo m = start();
    onEdt(() -> m._view.colorCheckBox.doClick());
    onEdt(() -> {
      assertEquals(1, m.displayMode);
      assertTrue(m.centered);
      // In phase mode the dataset uses marker shape 1 and the plot's lower limit is −2. A second
      // click gives mode 2 with marker shape 2 and centered off.
      assertEquals(1, m._view.getElement("psiDataset").getInt("markershape", -1));
      assertEquals(-2, m._view.getElement("wavefunctionPlottingPanel").getDouble("minimumY", 0), 0);
      m._view.colorCheckBox.doClick();
    });
    onEdt(() -> {
      assertEquals(2, m.displayMode);
      assertFalse(m.centered);
      assertEquals(2, m._view.getElement("psiDataset").getInt("markershape", -1));
    });
  }

  @Test
  public void chosenScenarioIsReadFromTheDataFile() throws Exception {
    final e_SuperpositionDemo m = start();
    // Six scenarios are expected in the list read from the data file.
    onEdt(() -> assertEquals(6, m._view.comboBox.getItemCount()));
    onEdt(() -> m._view.comboBox.setSelectedItem("SHO: states 0+1"));
    onEdt(() -> {
      assertEquals("SHO", m.qm_system);
      assertEquals(2, m.outArray.length);
      // This scenario has two rows in outArray, and the entry in row 1, column 1 is 0.7071, the
      // same weight that multiplies both states in the ψ computed below.
      assertEquals(0.7071, m.outArray[1][1], 0);
      assertEquals(0, m.first);
      // The oscillator scenario hides the left wall, and its grid starts at −2.5a.
      assertFalse(m._view.getElement("leftWall").getBoolean("visible", true));
      assertEquals(-2.5 * m.a, m.x[0], 1e-12);
      // oscillator states 0 and 1 (Hermite functions H0 = 1, H1 = 2y) at t = 0, y = x pi / a
      double y = m.x[mid(m)] * Math.PI / m.a, p = Math.pow(Math.PI, 0.25) / Math.sqrt(m.a);
      double psi = p * 0.7071 * Math.exp(-y * y / 2) * (1 / Math.sqrt(Math.sqrt(Math.PI)) + 2 * y / Math.sqrt(2 * Math.sqrt(Math.PI)));
      // Both states share the prefactor π^(1/4)/√a and the weight 0.7071, and the sum is compared
      // with rePsi at the middle point.
      assertEquals(psi, m.rePsi[mid(m)], 1e-12);
    });
  }

  @Test
  public void wellWidthMovesTheWallsAndRestartsTime() throws Exception {
    final e_SuperpositionDemo m = start();
    onEdt(() -> m._view.stepButton.doClick());
    // Slider value 750 gives a = 0.75π. Changing the width restarts time at 0 and refreshes the
    // energy in outArray[0][0].
    onEdt(() -> m._view.widthSlider.setValue(750));
    onEdt(() -> {
      assertEquals(0.75 * Math.PI, m.a, 1e-9);
      assertEquals(0, m.t, 0);
      assertEquals(energy(m), m.outArray[0][0], 1e-12);
      // The walls sit at ±a/2, so the well is centred on x = 0.
      assertEquals(-m.a / 2, m._view.getElement("leftWall").getDouble("x", 0), 1e-12);
      assertEquals(m.a / 2, m._view.getElement("rightWall").getDouble("x", 0), 1e-12);
    });
  }
}
