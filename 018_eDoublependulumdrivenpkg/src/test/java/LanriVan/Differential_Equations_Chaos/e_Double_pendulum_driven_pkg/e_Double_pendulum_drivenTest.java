/*
 * Integration tests that start the driven double pendulum the way its entry point does and then
 * operate it only through its view's Swing controls and drawing elements. Every control action and
 * every assertion runs on the event dispatch thread through invokeAndWait, so each one finishes
 * before the next begins. Tests that need motion click the play button, poll on the event thread
 * until the model state or trace sizes meet a condition, and then pause. Physical checks compare
 * model fields with closed-form values such as the total energy or a simple pendulum's
 * acceleration.
 */
package LanriVan.Differential_Equations_Chaos.e_Double_pendulum_driven_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_Double_pendulum_drivenTest {

  /**
   * The shared initialization runs before the constructor, in the same order the entry point uses,
   * so every test gets a fully built model and view.
   */
  private static e_Double_pendulum_driven start() throws Exception {
    e_Double_pendulum_driven._common_initialization(new String[0]);
    return new e_Double_pendulum_driven(new String[0]);
  }
  /**
   * invokeAndWait wraps any exception thrown by the runnable in an InvocationTargetException, so a
   * failing assertion inside it fails the calling test.
   */
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // When the 20 s run out, the method returns without an error. A condition that never held then
    // shows up as a failing assertion later in the test.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // The lambda cannot assign a local variable, so the result is passed back through a
      // one-element array.
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }
  /** Plays until the condition holds, then pauses. */
  private static void run(final e_Double_pendulum_driven model, java.util.function.BooleanSupplier until) throws Exception {
    // The same two-state button is clicked twice: the first click plays and the second pauses.
    onEdt(() -> model._view.twoStateButton.doClick());
    waitFor(until);
    onEdt(() -> model._view.twoStateButton.doClick());
  }
  /**
   * Total energy, with angles measured from the downward vertical and the pivot height as the zero
   * of potential energy. With both arms horizontal and at rest (a1 = a2 = π/2, va1 = va2 = 0), the
   * result is about 0.
   */
  private static double energy(e_Double_pendulum_driven m) {
    double kinetic = 0.5 * (m.m1 + m.m2) * m.L1 * m.L1 * m.va1 * m.va1 + 0.5 * m.m2 * m.L2 * m.L2 * m.va2 * m.va2
        + m.m2 * m.L1 * m.L2 * m.va1 * m.va2 * Math.cos(m.a1 - m.a2);
    return kinetic - (m.m1 + m.m2) * m.g * m.L1 * Math.cos(m.a1) - m.m2 * m.g * m.L2 * Math.cos(m.a2);
  }

  @Test
  public void playButtonPlaysAndPauses() throws Exception {
    final e_Double_pendulum_driven model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> assertTrue(model._isPlaying()));
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> assertTrue(model._isPaused()));
  }

  @Test
  public void playingSwingsThePendulumKeepingItsEnergyAndGrowsTheTraces() throws Exception {
    final e_Double_pendulum_driven model = start();
    // The energy is recorded before the first step so that it can be compared after the pendulum
    // has swung.
    final double e0 = energy(model);
    run(model, () -> model.t > 0.2 && model._view.Pfad_P2.getNumberOfPoints() > 2
        && model._view.y2_x1.getNumberOfPoints() > 2 && model._view.Spur.getNumberOfPoints() > 2);
    onEdt(() -> {
      assertTrue(model.t > 0.2);
      // The first arm starts horizontal at π/2, so the angle must have fallen by more than 0.01 to
      // count as a swing.
      assertTrue(model.a1 < Math.PI / 2 - 0.01);
      // At the default settings, the energy after swinging must match the starting energy to
      // within 1e-4.
      assertEquals(e0, energy(model), 1e-4);
      assertTrue(model.drehen > 0);
      assertTrue(model._view.Pfad_P2.getNumberOfPoints() > 2);
      assertTrue(model._view.y2_x1.getNumberOfPoints() > 2);
      assertTrue(model._view.Spur.getNumberOfPoints() > 2);
    });
  }

  @Test
  public void resetPutsBothArmsHorizontalAtRestAndPauses() throws Exception {
    final e_Double_pendulum_driven model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    waitFor(() -> model.t > 0);
    onEdt(() -> model._view.reset.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      // A tolerance of 0 requires reset to set exactly π/2, not a value that was integrated
      // towards it.
      assertEquals(Math.PI / 2, model.a1, 0);
      assertEquals(Math.PI / 2, model.a2, 0);
      assertEquals(0, model.va1, 0);
      assertEquals(0, model.va2, 0);
      assertTrue("time is kept", model.t > 0);
    });
  }

  @Test
  public void clearEmptiesAllTraces() throws Exception {
    final e_Double_pendulum_driven model = start();
    run(model, () -> model._view.Pfad_P2.getNumberOfPoints() > 1 && model._view.y2_x1.getNumberOfPoints() > 1
        && model._view.Spur.getNumberOfPoints() > 1 && model._view.Spur2.getNumberOfPoints() > 1);
    onEdt(() -> model._view.clear.doClick());
    onEdt(() -> {
      // Each trace may keep at most one point after clearing.
      assertTrue(model._view.Pfad_P2.getNumberOfPoints() <= 1);
      assertTrue(model._view.y2_x1.getNumberOfPoints() <= 1);
      assertTrue(model._view.Spur.getNumberOfPoints() <= 1);
      assertTrue(model._view.Spur2.getNumberOfPoints() <= 1);
    });
  }

  @Test
  public void draggingBobOneSetsTheAngleOfBothArmsAtRest() throws Exception {
    final e_Double_pendulum_driven model = start();
    run(model, () -> model.t > 0);
    onEdt(() -> {
      ControlElement p1 = model._view.getElement("P1");
      // The bob is moved to (3, -4), which is 5 from the pivot. The angle from the downward
      // vertical is atan2(x, -y) = atan2(3, 4) ≈ 0.6435.
      p1.userChange("x", 3.0);
      p1.userChange("y", -4.0);
      p1.invokeAction("dragAction");
    });
    onEdt(() -> {
      assertEquals(Math.atan2(3, 4), model.a1, 1e-12);
      assertEquals(model.a1, model.a2, 0);
      assertEquals(0, model.va1, 0);
      assertEquals(0, model.va2, 0);
      assertEquals(3, model.x1, 1e-9);
      assertEquals(-4, model.y1, 1e-9);
    });
  }

  @Test
  public void lengthRatioSliderSetsTheSecondArmAndAtZeroLeavesASimplePendulum() throws Exception {
    final e_Double_pendulum_driven model = start();
    run(model, () -> model.t > 0);
    onEdt(() -> {
      // The end position is a ratio of 1.5. The expected L2 = 7.5 means L1 = 5, and the panel
      // limit 1.1 × 12.5 is 10% beyond the full reach L1 + L2.
      model._view.slider_vL.setValue(1000); // the slider's end: 1.5
      model._view.getElement("slider_vL").invokeAction("action"); // the mouse is released
    });
    onEdt(() -> {
      assertEquals(7.5, model.L2, 1e-9);
      assertEquals(model.a1, model.a2, 0);
      assertEquals(0, model.va1, 0);
      assertEquals(1.1 * 12.5, model._view.getElement("drawingPanel").getDouble("maximumX", 0), 1e-9);
    });
    onEdt(() -> {
      model._view.slider_vL.setValue(0);
      model._view.getElement("slider_vL").invokeAction("action");
    });
    // One step is needed so that the accelerations and the Spur2 trace are recomputed with L2 = 0.
    onEdt(() -> model._simulation.step());
    onEdt(() -> {
      assertEquals(0, model.L2, 0);
      // With no second arm, the first arm's acceleration reduces to that of a simple pendulum,
      // -(g/L1)·sin(a1).
      assertEquals(-(model.g / model.L1) * Math.sin(model.a1), model.y1ZweiStrich, 1e-12);
      assertEquals(0, model.y2ZweiStrich, 0);
      double[][] spur2 = model._view.Spur2.getPoints();
      assertEquals(0, spur2[spur2.length - 1][2], 0);
    });
  }

  @Test
  public void massSliderSetsTheSecondMassAndRestsTheArms() throws Exception {
    final e_Double_pendulum_driven model = start();
    run(model, () -> model.t > 0);
    onEdt(() -> {
      model._view.mass.setValue(1000); // 5
      model._view.getElement("mass").invokeAction("action");
    });
    onEdt(() -> {
      assertEquals(5, model.m2, 1e-9);
      assertEquals(model.a1, model.a2, 0);
      assertEquals(0, model.va1, 0);
      assertEquals(0, model.va2, 0);
    });
  }

  @Test
  public void driveSlidersDriveTheFirstArmAndShowTheDriveArrow() throws Exception {
    final e_Double_pendulum_driven model = start();
    onEdt(() -> {
      model._view.sliderA.setValue(1000); // A = 1
      model._view.sliderdelta.setValue(1000); // delta = pi
    });
    onEdt(() -> {
      assertEquals(1, model.A, 1e-9);
      assertEquals(Math.PI, model.delta, 1e-9);
      // at t = 0 the drive is A cos(0) = 1, the arrow 3A long, across the horizontal arm
      assertEquals(3, model._view.getElement("ANTRIEB").getDouble("sizeY", 0), 1e-9);
      assertEquals(0, model._view.getElement("ANTRIEB").getDouble("sizeX", 0), 1e-9);
    });
    onEdt(() -> model._stepModel()); // one step of dt
    // The first arm starts from rest with both arms horizontal. After one step of dt, its speed is
    // (B1 + A·cos(0))·dt = (B1 + 1)·dt, and the 1e-4 tolerance absorbs the integrator's
    // higher-order terms.
    onEdt(() -> assertEquals((model.getB1(Math.PI / 2, Math.PI / 2, 0, 0) + 1) * model.dt, model.va1, 1e-4));
  }

  @Test
  public void speedSliderSetsTheStepsPerDisplay() throws Exception {
    final e_Double_pendulum_driven model = start();
    onEdt(() -> model._view.speed.setValue(1000)); // 20
    onEdt(() -> {
      assertEquals(20, model.speed);
      assertEquals(20, model._getStepsPerDisplay());
    });
    onEdt(() -> model._simulation.step());
    // Time starts at 0, so one simulation step of 20 model steps advances t by exactly 20·dt.
    onEdt(() -> assertEquals(20 * model.dt, model.t, 1e-9));
  }

  @Test
  public void checkBoxShowsAndHidesThe3DPhaseSpace() throws Exception {
    final e_Double_pendulum_driven model = start();
    // The 3D phase-space dialog is visible at start, and each click on the check box toggles both
    // DreiD and the dialog's visibility.
    onEdt(() -> assertTrue(model._view.dialog3D.isVisible()));
    onEdt(() -> model._view.D3.doClick());
    onEdt(() -> {
      assertFalse(model.DreiD);
      assertFalse(model._view.dialog3D.isVisible());
    });
    onEdt(() -> model._view.D3.doClick());
    onEdt(() -> assertTrue(model._view.dialog3D.isVisible()));
  }
}
