/*
 * Drives the animated strip surface through its play button, z formula field, sliders for a, b and
 * v, reset and the xy plane box. It compares grid points of Raumflaeche with values computed in
 * the test. p and q rebuild the sample parameters of the grid, and stripZ evaluates the preset
 * height formula from the model's current a, b, v and t, so the same check works after any slider
 * or time change. runAWhile plays until t passes 0.1 and then pauses, so the surface is compared
 * at a fixed time.
 */
package LanriVan.Plotter_3D_Surfaces.e_Eye_catcher_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.junit.Test;

/**
 * Starts the animated strips as main does and drives them through their own controls.
 */
public class e_Eye_catcherTest {

  private static e_Eye_catcher start() throws Exception {
    e_Eye_catcher._common_initialization(new String[0]);
    return new e_Eye_catcher(new String[0]);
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
  /** The strip's point for sample i of p (200 over [-pi, pi]) and j of q (100 over [-pi, pi]). */
  private static double[] point(e_Eye_catcher model, int i, int j) { return model._view.Raumflaeche.getData()[i][j]; }
  /**
   * Sample 0 gives −π and sample 199 gives π, in steps of 2π/199.
   */
  private static double p(int i) { return -Math.PI + 2 * Math.PI * i / 199; }
  /**
   * Sample 99 gives π, so q/(2π) = 0.5 along that edge.
   */
  private static double q(int j) { return -Math.PI + 2 * Math.PI * j / 99; }
  /** The preset strip's height z at samples i, j. */
  private static double stripZ(e_Eye_catcher m, int i, int j) { return m.b * q(j) / (2 * Math.PI) * Math.sin(m.a / 2 * p(i) - m.v * m.t); }
  private static void runAWhile(e_Eye_catcher model) throws Exception {
    onEdt(() -> model._view.twoStateButton.doClick());
    waitFor(() -> model.t > 0.1);
    onEdt(() -> model._view.twoStateButton.doClick());
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Eye_catcher model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      assertEquals("pause", model._view.twoStateButton.getText());
      model._view.twoStateButton.doClick();
    });
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals("play", model._view.twoStateButton.getText());
    });
  }

  @Test
  public void stripStartsRaisedWithHeightOne() throws Exception {
    final e_Eye_catcher model = start();
    onEdt(() -> {
      assertEquals(1.0, model.b, 0);
      assertEquals(1.0, model._view.SliderB.getDoubleValue(), 0);
      // At start a = 1 and t = 0, so the edge j = 99 has z = 0.5·sin(p/2); p(150) ≈ 1.594 gives z
      // ≈ 0.358.
      assertEquals(0.5 * Math.sin(p(150) / 2), point(model, 150, 99)[2], 1e-12);
    });
  }

  @Test
  public void evolutionTurnsTheStrip() throws Exception {
    final e_Eye_catcher model = start();
    runAWhile(model);
    onEdt(() -> {
      assertTrue(model.t > 0.1);
      // t must be a whole number of 0.05 steps.
      assertEquals(0, Math.abs(model.t / 0.05 - Math.round(model.t / 0.05)), 1e-6);
      assertEquals(stripZ(model, 150, 99), point(model, 150, 99)[2], 1e-12);
      // The x coordinate follows cos p·(1 + q/(2π)·cos(p/2 − v·t)), checked at i = 40 and j = 10.
      assertEquals(Math.cos(p(40)) * (1 + q(10) / (2 * Math.PI) * Math.cos(p(40) / 2 - model.v * model.t)), point(model, 40, 10)[0], 1e-12);
    });
  }

  @Test
  public void anEditedFormulaReshapesTheStrip() throws Exception {
    final e_Eye_catcher model = start();
    onEdt(() -> {
      model._view.zFunktion.setText("0.5*sin(q)");
      model._view.zFunktion.postActionEvent();
    });
    onEdt(() -> {
      assertEquals("0.5*sin(q)", model.z_functions);
      // The new height 0.5·sin q no longer depends on p, so any i gives the same z for j = 30.
      assertEquals(0.5 * Math.sin(q(30)), point(model, 120, 30)[2], 1e-12);
    });
  }

  @Test
  public void halfTurnsSliderSnapsToItsTicksAndTwistsTheStrip() throws Exception {
    final e_Eye_catcher model = start();
    // Position 305 must land on a = 3, the snap to the nearest tick.
    onEdt(() -> model._view.SliderA.setValue(305));
    onEdt(() -> {
      assertEquals(3.0, model.a, 1e-9);
      assertEquals(stripZ(model, 150, 99), point(model, 150, 99)[2], 1e-12);
    });
  }

  @Test
  public void heightSliderScalesTheStrip() throws Exception {
    final e_Eye_catcher model = start();
    onEdt(() -> model._view.SliderB.setValue(600));
    onEdt(() -> {
      assertEquals(1.8, model.b, 1e-9);
      // Only b changes, so the start value on the edge grows by the factor 1.8.
      assertEquals(1.8 * 0.5 * Math.sin(p(150) / 2), point(model, 150, 99)[2], 1e-12);
    });
  }

  @Test
  public void speedSliderSetsHowFastTheTwistTravels() throws Exception {
    final e_Eye_catcher model = start();
    // Slider position 500 gives v = 1.5 before play starts, so the strip turns at that speed.
    onEdt(() -> model._view.SchieberP.setValue(500));
    runAWhile(model);
    onEdt(() -> {
      assertEquals(1.5, model.v, 1e-9);
      assertTrue(model.t > 0.1);
      assertEquals(stripZ(model, 150, 99), point(model, 150, 99)[2], 1e-12);
    });
  }

  @Test
  public void resetRestoresTheStartState() throws Exception {
    final e_Eye_catcher model = start();
    onEdt(() -> {
      // a, b and the z formula are all changed and time runs, so reset must restore each of them
      // and t.
      model._view.SliderA.setValue(500);
      model._view.SliderB.setValue(900);
      model._view.zFunktion.setText("0");
      model._view.zFunktion.postActionEvent();
    });
    runAWhile(model);
    onEdt(() -> model._view.Reset.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(1.0, model.a, 0);
      assertEquals(1.0, model.b, 0);
      assertEquals(0.2, model.v, 0);
      assertEquals(0, model.t, 0);
      assertEquals("b*q/(2*pi)*sin(a/2*p-v*t)", model.z_functions);
      assertEquals(stripZ(model, 150, 99), point(model, 150, 99)[2], 1e-12);
    });
  }

  @Test
  public void xyPlaneCheckboxShowsThePlane() throws Exception {
    final e_Eye_catcher model = start();
    onEdt(() -> {
      // The plane starts hidden; the box sets zeigen and shows the plane.
      assertFalse(((ControlDrawable) model._view.getElement("xyEbene")).isVisible());
      model._view.xy_ebene.doClick();
    });
    onEdt(() -> {
      assertTrue(model.zeigen);
      assertTrue(((ControlDrawable) model._view.getElement("xyEbene")).isVisible());
    });
  }
}
