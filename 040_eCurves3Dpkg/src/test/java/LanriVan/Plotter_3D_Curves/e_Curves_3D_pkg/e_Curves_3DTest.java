/*
 * Drives the 3D curve plotter through its curve list, formula fields, parameter and speed sliders,
 * time field and buttons. It checks the parameters, the time t, the head (u, v, w) and the trail
 * Bahn. typeTime is the main probe: it enters a time as a user would, which moves the head so its
 * coordinates can be matched to the curve's formulas at that time. The starting curve has u =
 * 0.5·t/20·cos t, as several tests check. Tests that need motion play, poll with waitFor and pause
 * before they check.
 */
package LanriVan.Plotter_3D_Curves.e_Curves_3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.junit.Test;

/**
 * Starts the 3D orbits as main does and drives them through their own controls.
 */
public class e_Curves_3DTest {

  private static e_Curves_3D start() throws Exception {
    e_Curves_3D._common_initialization(new String[0]);
    return new e_Curves_3D(new String[0]);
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
  private static void typeTime(e_Curves_3D model, String text) {
    // postActionEvent fires the field's action listeners as if Enter were pressed, so the model
    // reads the new text.
    model._view.Zeit.setText(text);
    model._view.Zeit.postActionEvent();
  }

  @Test
  public void choosingACurveSetsItsFormulasAndResetsTheParameters() throws Exception {
    final e_Curves_3D model = start();
    onEdt(() -> {
      model._view.SchieberP.setValue(600);
      model._view.SliderA.setValue(800);
      model._view.Auswahlliste.setSelectedIndex(10); // Lissajou on sphere
    });
    onEdt(() -> {
      assertEquals("a*cos(b*t)*cos(c*t)", model.x_functions);
      assertEquals("a*sin(b*t)", model.z_functions);
      assertEquals("a*sin(b*t)", model._view.zFunction.getText());
      // Choosing a curve undoes the slider moves made just before it, so Ga goes back to 50 and p
      // to 1.0.
      assertEquals(50, model.Ga);
      assertEquals(1.0, model.p, 0);
      assertEquals(0, model.t, 0);
      typeTime(model, "2");
    });
    // At t = 2, with a and b at 0.5, w = 0.5·sin(1) ≈ 0.421.
    onEdt(() -> assertEquals(0.5 * Math.sin(0.5 * 2), model.w, 1e-12));
  }

  @Test
  public void anEditedFormulaMovesTheHead() throws Exception {
    final e_Curves_3D model = start();
    onEdt(() -> {
      model._view.xFunction.setText("0.9*cos(t)");
      model._view.xFunction.postActionEvent();
      typeTime(model, "2");
    });
    onEdt(() -> {
      assertEquals("0.9*cos(t)", model.x_functions);
      // 0.9·cos 2 ≈ −0.375.
      assertEquals(0.9 * Math.cos(2), model.u, 1e-12);
    });
  }

  @Test
  public void parameterSliderPausesAndScalesTheCurve() throws Exception {
    final e_Curves_3D model = start();
    onEdt(() -> {
      // Play is started first so the test can show that moving a parameter slider pauses it.
      model._view.PlayStop.doClick();
      model._view.SliderB.setValue(750);
    });
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(75, model.Gb);
      assertEquals(0.75, model.b, 1e-12);
      typeTime(model, "10");
    });
    // v = 0.75·10/20·sin 10 = 0.375·sin 10 ≈ −0.204.
    onEdt(() -> assertEquals(0.75 * 10 / 20 * Math.sin(10), model.v, 1e-12));
  }

  @Test
  public void startRunsTheCurveFromTimeZeroOnAClearedTrail() throws Exception {
    final e_Curves_3D model = start();
    // t is set to 50 first, so Start's return to 0 can be seen.
    onEdt(() -> typeTime(model, "50"));
    onEdt(() -> {
      model._view.Start.doClick();
      assertTrue(model._isPlaying());
      assertEquals(0, model.t, 0);
      assertTrue(model._view.Bahn.getNumberOfPoints() <= 1);
    });
    waitFor(() -> model.t > 0.5 && model._view.Bahn.getNumberOfPoints() > 5);
    onEdt(() -> model._view.PlayStop.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertTrue(model.t > 0.5 && model.t < 10);
      assertEquals(0.5 * model.t / 20 * Math.cos(model.t), model.u, 1e-12);
      assertTrue(model._view.Bahn.getNumberOfPoints() > 5);
      double[] last = model._view.Bahn.getPoints()[model._view.Bahn.getNumberOfPoints() - 1];
      // The third coordinate of the newest trail point must equal the head's w.
      assertEquals(model.w, last[2], 1e-12);
    });
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Curves_3D model = start();
    onEdt(() -> model._view.PlayStop.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      assertEquals("pause", model._view.PlayStop.getText());
      // Start is disabled while playing.
      assertFalse(model._view.Start.isEnabled());
      model._view.PlayStop.doClick();
    });
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals("play", model._view.PlayStop.getText());
    });
  }

  @Test
  public void evolutionAdvancesTimeAndPausesWhenTheHeadLeavesTheBox() throws Exception {
    final e_Curves_3D model = start();
    onEdt(() -> {
      // The amplitude 0.5·t/20 reaches 2 at t = 80, so from t = 78 the head soon leaves the box
      // and play stops without a click.
      typeTime(model, "78");
      model._view.PlayStop.doClick();
    });
    waitFor(() -> model._isPaused());
    onEdt(() -> {
      assertTrue("paused by itself", model._isPaused());
      assertTrue(model.t > 78);
      assertTrue(model.u > 2 || model.v > 2 || model.w > 2);
      assertEquals(0.5 * model.t / 20 * Math.cos(model.t), model.u, 1e-12);
    });
  }

  @Test
  public void clearEmptiesTheTrail() throws Exception {
    final e_Curves_3D model = start();
    onEdt(() -> model._view.Start.doClick());
    waitFor(() -> model._view.Bahn.getNumberOfPoints() > 3);
    onEdt(() -> model._view.PlayStop.doClick());
    onEdt(() -> {
      assertTrue(model._view.Bahn.getNumberOfPoints() > 3);
      model._view.clear.doClick();
    });
    onEdt(() -> assertTrue(model._view.Bahn.getNumberOfPoints() <= 1));
  }

  @Test
  public void resetPutsParametersTimeAndSpeedBack() throws Exception {
    final e_Curves_3D model = start();
    onEdt(() -> {
      model._view.SliderA.setValue(200);
      model._view.SliderC.setValue(900);
      model._view.SchieberP.setValue(800);
      typeTime(model, "7");
      // Reset runs in the same task as the changes, after the typed time 7.
      model._view.Reset.doClick();
    });
    onEdt(() -> {
      assertEquals(50, model.Ga);
      assertEquals(50, model.Gc);
      assertEquals(0.5, model.a, 1e-12);
      assertEquals(0, model.t, 0);
      assertEquals(1.0, model.p, 0);
    });
  }

  @Test
  public void typedTimeMovesTheHeadThere() throws Exception {
    final e_Curves_3D model = start();
    // The field also accepts the form "t = 3", not only a bare number.
    onEdt(() -> typeTime(model, "t = 3"));
    onEdt(() -> {
      assertEquals(3, model.t, 0);
      // At t = 3, 0.5·3/20 = 0.075, so u = 0.075·cos 3 ≈ −0.074 and w = −1 + 0.075 = −0.925.
      assertEquals(0.5 * 3 / 20 * Math.cos(3), model.u, 1e-12);
      assertEquals(-1 + 0.5 * 3 / 20, model.w, 1e-12);
    });
  }

  @Test
  public void speedSliderSetsTheTimeStep() throws Exception {
    final e_Curves_3D model = start();
    onEdt(() -> model._view.SchieberP.setValue(600));
    onEdt(() -> {
      assertEquals(3.0, model.p, 1e-12);
      // One direct call of _step, without playing, moves t from 0 to 0.3 at p = 3.
      model._step();
      assertEquals(0.3, model.t, 1e-12);
    });
  }

  @Test
  public void xyPlaneCheckboxHidesThePlane() throws Exception {
    final e_Curves_3D model = start();
    onEdt(() -> {
      assertTrue(((ControlDrawable) model._view.getElement("xy_Ebene")).isVisible());
      model._view.xy_Ebene2.doClick();
    });
    onEdt(() -> {
      // Unticking the box clears zeigen and hides the plane element.
      assertFalse(model.zeigen);
      assertFalse(((ControlDrawable) model._view.getElement("xy_Ebene")).isVisible());
    });
  }
}
