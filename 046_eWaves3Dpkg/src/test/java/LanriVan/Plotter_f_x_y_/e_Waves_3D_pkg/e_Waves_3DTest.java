/*
 * Tests the 3D wave model, which is already playing right after construction, by driving it
 * through its selection list, sliders, time field, reset, play button and xy-plane checkbox on the
 * event thread. Most tests pause it first with one button click so that t holds still while they
 * set values and compare heights. The heights come from closed wave formulas on a 50 by 50 grid
 * over [-1, 1], with the defaults a = 0.3 and b = pi unless a test changes them. Action and
 * checking tasks are queued one after the other.
 */
package LanriVan.Plotter_f_x_y_.e_Waves_3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.junit.Test;

/**
 * Starts the 3D waves as main does (they start playing) and drives them through their own controls.
 */
public class e_Waves_3DTest {

  /**
   * Static setup has to run before the constructor, and each test builds a new model instance.
   */
  private static e_Waves_3D start() throws Exception {
    e_Waves_3D._common_initialization(new String[0]);
    return new e_Waves_3D(new String[0]);
  }
  /** Starts and pauses with the play button, as a user does before setting things up. */
  private static e_Waves_3D startPaused() throws Exception {
    final e_Waves_3D model = start();
    // One click turns the initial playing state into paused.
    onEdt(() -> model._view.twoStateButton.doClick());
    return model;
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // The deadline is 20 s. On timeout the loop just ends, so the caller's next assertion reports
    // the miss.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }
  /** The wave's height at sample i of x and j of y (50 each over [-1, 1]). */
  private static double z(e_Waves_3D model, int i, int j) { return model._view.Raumflaeche2.getData()[i][j][2]; }
  /**
   * 50 samples spaced 2/49: xy(0) = -1 and xy(49) = 1.
   */
  private static double xy(int i) { return -1 + 2.0 * i / 49; }
  private static void typeTime(e_Waves_3D model, String text) {
    model._view.Zeit.setText(text);
    model._view.Zeit.postActionEvent();
  }

  @Test
  public void choosingAWaveSetsItsFormulaAndResetsTheParameters() throws Exception {
    final e_Waves_3D model = startPaused();
    onEdt(() -> {
      model._view.SliderA.setValue(900);
      model._view.SchieberP.setValue(800);
      typeTime(model, "3");
      // Amplitude, speed and time were changed first, so the checks show that choosing a wave puts
      // all three back.
      model._view.Auswahlliste.setSelectedIndex(10); // Radial wave outward
    });
    onEdt(() -> {
      assertEquals("a*sin(b*(x*x+y*y)-t)", model.functions);
      assertEquals(model.functions, model._view.function.getText());
      assertEquals(0.3, model.a, 0);
      assertEquals(Math.PI, model.c, 0);
      assertEquals(1.0, model.p, 0);
      assertEquals(0, model.t, 0);
      // With a = 0.3, pi in place of b and t = 0, the value is 0.3*sin(pi*(x^2 + y^2)).
      assertEquals(0.3 * Math.sin(Math.PI * (xy(40) * xy(40) + xy(5) * xy(5))), z(model, 40, 5), 1e-12);
    });
  }

  @Test
  public void interferenceOver90DegreesTurnsWithC() throws Exception {
    final e_Waves_3D model = startPaused();
    // The wave is chosen in its own task before c and t are set, because choosing a wave resets
    // the parameters and time.
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(9)); // Interference angle > 90 adjustable (c)
    onEdt(() -> {
      model._view.SliderC.setValue(250); // c = 1.5 pi
      typeTime(model, "1");
    });
    onEdt(() -> {
      double b = Math.PI, k = 0.5 * Math.PI, x = xy(35), y = xy(20);
      assertEquals(1.5 * Math.PI, model.c, 1e-9);
      // Two sines, one in y and one in -y, share the term -k*x with k = 0.5pi and the shift t = 1,
      // with b = pi and amplitude 0.3.
      assertEquals(0.3 * (Math.sin(b * (y - k * x) - 1) + Math.sin(b * (-y - k * x) - 1)), z(model, 35, 20), 1e-9);
    });
  }

  @Test
  public void anEditedFormulaReshapesTheWave() throws Exception {
    final e_Waves_3D model = startPaused();
    onEdt(() -> {
      model._view.function.setText("a*cos(b*y)");
      model._view.function.postActionEvent();
    });
    onEdt(() -> {
      assertEquals("a*cos(b*y)", model.functions);
      // The height depends only on the y index, so x index 3 is arbitrary.
      assertEquals(0.3 * Math.cos(Math.PI * xy(12)), z(model, 3, 12), 1e-12);
    });
  }

  @Test
  public void amplitudeSliderScalesTheWave() throws Exception {
    final e_Waves_3D model = startPaused();
    onEdt(() -> {
      model._view.SliderA.setValue(800);
      // Time 0 removes the phase shift.
      typeTime(model, "0");
    });
    onEdt(() -> {
      assertEquals(0.8, model.a, 1e-12);
      // The value is 0.8*sin(pi*x), and the y index 7 is arbitrary.
      assertEquals(0.8 * Math.sin(Math.PI * xy(30)), z(model, 30, 7), 1e-12);
    });
  }

  @Test
  public void slidersBAndCSetTheWaveVector() throws Exception {
    final e_Waves_3D model = startPaused();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(2)); // Plane wave direction adjustable
    onEdt(() -> {
      model._view.SliderB.setValue(100); // b = 0.6 pi
      model._view.SliderC.setValue(300); // c = 1.8 pi
    });
    onEdt(() -> {
      double b = 0.6 * Math.PI, c = 1.8 * Math.PI;
      assertEquals(b, model.b, 1e-9);
      assertEquals(c, model.c, 1e-9);
      // The direction (b, c) is normalized by sqrt(b^2 + c^2) and scaled by 6*pi*0.3, with
      // amplitude 0.3.
      assertEquals(0.3 * Math.sin(6 * Math.PI * 0.3 * (b * xy(30) + c * xy(8)) / Math.sqrt(b * b + c * c)), z(model, 30, 8), 1e-9);
    });
  }

  @Test
  public void speedSliderSetsTheTimeStep() throws Exception {
    final e_Waves_3D model = startPaused();
    onEdt(() -> {
      // t is set to 0 before the speed, so one step shows the step size alone.
      typeTime(model, "0");
      model._view.SchieberP.setValue(500);
    });
    onEdt(() -> {
      assertEquals(2.5, model.p, 1e-12);
      model._step();
      // At p = 2.5 one step moves t by 0.25.
      assertEquals(0.25, model.t, 1e-12);
    });
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Waves_3D model = start();
    onEdt(() -> {
      assertTrue("starts playing", model._isPlaying());
      model._view.twoStateButton.doClick();
    });
    onEdt(() -> {
      assertTrue(model._isPaused());
      model._view.twoStateButton.doClick();
    });
    onEdt(() -> {
      assertTrue(model._isPlaying());
      // The last click leaves the model paused.
      model._view.twoStateButton.doClick();
    });
  }

  @Test
  public void evolutionMovesTheWave() throws Exception {
    final e_Waves_3D model = start();
    // No click is needed, because the model is already playing.
    waitFor(() -> model.t > 0.2);
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model.t > 0.2);
      // t must be a whole multiple of 0.1 within 1e-6. For example, 0.3 passes and 0.25 fails.
      assertEquals(0, Math.abs(model.t / 0.1 - Math.round(model.t / 0.1)), 1e-6);
      // With a = 0.3 and b = pi, the value is 0.3*sin(pi*x - t) at the paused t.
      assertEquals(0.3 * Math.sin(Math.PI * xy(30) - model.t), z(model, 30, 7), 1e-12);
    });
  }

  @Test
  public void resetPutsParametersSpeedAndTimeBack() throws Exception {
    final e_Waves_3D model = startPaused();
    onEdt(() -> {
      model._view.SliderB.setValue(700);
      model._view.SchieberP.setValue(100);
      typeTime(model, "4");
      // Reset is clicked after b, speed and time were all changed, so it has to undo all three.
      model._view.Reset.doClick();
    });
    onEdt(() -> {
      assertEquals(Math.PI, model.b, 0);
      assertEquals(1.0, model.p, 0);
      assertEquals(0, model.t, 0);
      // At t = 0 the reset preset gives 0.3*sin(pi*x).
      assertEquals(0.3 * Math.sin(Math.PI * xy(30)), z(model, 30, 7), 1e-12);
    });
  }

  @Test
  public void typedTimeMovesTheWaveThere() throws Exception {
    final e_Waves_3D model = startPaused();
    onEdt(() -> typeTime(model, "t = 2"));
    onEdt(() -> {
      assertEquals(2, model.t, 0);
      // The text carries a variable name and an equals sign, and the wave still shifts by t = 2.
      assertEquals(0.3 * Math.sin(Math.PI * xy(30) - 2), z(model, 30, 7), 1e-12);
    });
  }

  @Test
  public void xyPlaneCheckboxHidesThePlane() throws Exception {
    final e_Waves_3D model = startPaused();
    onEdt(() -> {
      assertTrue(model._view.xy_ebene.isSelected());
      // Visibility is read from the view element cast to ControlDrawable.
      assertTrue(((ControlDrawable) model._view.getElement("xy_Ebene")).isVisible());
      model._view.xy_ebene.doClick();
    });
    onEdt(() -> {
      assertFalse(model.xy);
      assertFalse(((ControlDrawable) model._view.getElement("xy_Ebene")).isVisible());
    });
  }
}
