/*
 * Tests the parametric-surface model by building it as main does and then driving it only through
 * its Swing controls: the selection list, sliders, time field, reset, play button and xy-plane
 * checkbox. Each test runs its control actions in one event-thread task and checks model fields
 * and surface data in a later task. That later task runs after the actions and after any events
 * they posted. Expected heights come from closed formulas over the sample grid that the helpers
 * rebuild. They use the defaults a = 0.5, c = 0.5, v = 1 and t = 0 unless a test changes them.
 */
package LanriVan.Plotter_3D_Surfaces.e_Parameter_surfaces_3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.junit.Test;

/**
 * Starts the parametric surfaces as main does and drives them through their own controls.
 */
public class e_Parameter_surfaces_3DTest {

  /**
   * Static setup has to run before the constructor, and each test builds a new model instance.
   */
  private static e_Parameter_surfaces_3D start() throws Exception {
    e_Parameter_surfaces_3D._common_initialization(new String[0]);
    return new e_Parameter_surfaces_3D(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // The deadline is 20 s. On timeout the loop just ends without failing, so the caller's next
    // assertion is what reports the miss.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      // The condition is read on the event thread, where the controls' actions run. The
      // one-element array carries the result out of the lambda.
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }
  /** The surface's point for sample i of p (100 over [-pi, pi]) and j of q (50 over [-pi, pi]). */
  private static double[] point(e_Parameter_surfaces_3D model, int i, int j) { return model._view.Raumflaeche.getData()[i][j]; }
  /**
   * Sample i of 100 from -pi to pi, spaced 2pi/99: i = 0 gives -pi and i = 99 gives pi.
   */
  private static double p(int i) { return -Math.PI + 2 * Math.PI * i / 99; }
  /**
   * Sample j of 50 over the same range, spaced 2pi/49.
   */
  private static double q(int j) { return -Math.PI + 2 * Math.PI * j / 49; }
  /** The preset plane's height at sample i of p. */
  private static double planeZ(e_Parameter_surfaces_3D m, int i) { return Math.cos(m.v * m.t) * (m.a / Math.PI - 0.6) * p(i); }
  private static void typeTime(e_Parameter_surfaces_3D model, String text) {
    model._view.Zeit.setText(text);
    // postActionEvent fires the field's action listeners as pressing Enter would.
    model._view.Zeit.postActionEvent();
  }

  @Test
  public void choosingASurfaceSetsItsFormulasAndResetsParametersAndSpeed() throws Exception {
    final e_Parameter_surfaces_3D model = start();
    // Speed, c and time are changed first, so the checks below show that choosing a surface puts
    // them back.
    onEdt(() -> {
      model._view.SchieberP.setValue(600);
      model._view.SliderC.setValue(900);
      typeTime(model, "2");
      model._view.Auswahlliste.setSelectedIndex(3); // Moebius strip
    });
    // A separate task runs after the first one and after the events it posted, so the view is
    // already updated.
    onEdt(() -> {
      assertEquals("c*q/(pi)*sin(p/2-v*t)", model.z_functions);
      assertEquals("c*q/(pi)*sin(p/2-v*t)", model._view.zFunktion.getText());
      assertEquals(0.5, model.c, 0);
      assertEquals("the speed goes back too", 1.0, model.v, 0);
      assertEquals(0, model.t, 0);
      // With c = 0.5 and t = 0 the Moebius formula reduces to 0.5*q/pi*sin(p/2). Index [2] is the
      // z coordinate of sample (70, 40).
      assertEquals(0.5 * q(40) / Math.PI * Math.sin(p(70) / 2), point(model, 70, 40)[2], 1e-12);
    });
  }

  @Test
  public void anEditedFormulaReshapesTheSurface() throws Exception {
    final e_Parameter_surfaces_3D model = start();
    onEdt(() -> {
      model._view.zFunktion.setText("0.3*sin(q)");
      model._view.zFunktion.postActionEvent();
    });
    onEdt(() -> {
      assertEquals("0.3*sin(q)", model.z_functions);
      assertEquals(0.3 * Math.sin(q(12)), point(model, 80, 12)[2], 1e-12);
    });
  }

  @Test
  public void parameterSliderTiltsThePlane() throws Exception {
    final e_Parameter_surfaces_3D model = start();
    onEdt(() -> model._view.SliderA.setValue(800));
    onEdt(() -> {
      assertEquals(0.8, model.a, 1e-12);
      // At t = 0, cos(v*t) = 1, so z = (0.8/pi - 0.6)*p(90). q is not in the plane's formula, so
      // column 5 is arbitrary.
      assertEquals((0.8 / Math.PI - 0.6) * p(90), point(model, 90, 5)[2], 1e-12);
    });
  }

  @Test
  public void speedSliderSetsHowFastThePlaneTurns() throws Exception {
    final e_Parameter_surfaces_3D model = start();
    onEdt(() -> {
      model._view.SchieberP.setValue(600);
      // Time 1 at speed 3 gives the angle v*t = 3 used in the check below.
      typeTime(model, "1");
    });
    onEdt(() -> {
      assertEquals(3.0, model.v, 1e-12);
      // a is still its default 0.5 here.
      assertEquals(Math.cos(3.0) * (0.5 / Math.PI - 0.6) * p(90), point(model, 90, 5)[2], 1e-12);
    });
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Parameter_surfaces_3D model = start();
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
  public void evolutionTurnsThePlane() throws Exception {
    final e_Parameter_surfaces_3D model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    // Playing until t passes 0.2 shows that time advances. The next click pauses, so t stops
    // changing before the checks.
    waitFor(() -> model.t > 0.2);
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model.t > 0.2);
      // t must be a whole multiple of 0.1 within 1e-6. For example, t = 0.3 gives 3 and passes,
      // while t = 0.25 gives 2.5 and fails.
      assertEquals(0, Math.abs(model.t / 0.1 - Math.round(model.t / 0.1)), 1e-6);
      // planeZ reads the paused model's a, v and t, so this checks that the surface matches the
      // final time.
      assertEquals(planeZ(model, 90), point(model, 90, 5)[2], 1e-12);
    });
  }

  @Test
  public void resetPutsParametersSpeedAndTimeBackAndKeepsTheSurface() throws Exception {
    final e_Parameter_surfaces_3D model = start();
    onEdt(() -> {
      model._view.Auswahlliste.setSelectedIndex(1); // Saddle
      model._view.SliderB.setValue(100);
      model._view.SchieberP.setValue(900);
      typeTime(model, "4");
      // Reset is clicked after b, speed and time were all changed, so it has to undo all three.
      model._view.Reset.doClick();
    });
    onEdt(() -> {
      assertEquals(0.5, model.b, 0);
      assertEquals(1.0, model.v, 0);
      assertEquals(0, model.t, 0);
      // The Saddle formula chosen before the reset is still in place.
      assertEquals("cos(v*t)*p*q/pi^2", model.z_functions);
    });
  }

  @Test
  public void typedTimeTurnsThePlaneThere() throws Exception {
    final e_Parameter_surfaces_3D model = start();
    // The text carries a variable name and an equals sign, and the check shows the model still
    // reads t = 2.
    onEdt(() -> typeTime(model, "t = 2"));
    onEdt(() -> {
      assertEquals(2, model.t, 0);
      // The defaults a = 0.5 and v = 1 make the angle v*t = 2.
      assertEquals(Math.cos(2) * (0.5 / Math.PI - 0.6) * p(90), point(model, 90, 5)[2], 1e-12);
    });
  }

  @Test
  public void xyPlaneCheckboxHidesThePlane() throws Exception {
    final e_Parameter_surfaces_3D model = start();
    onEdt(() -> {
      assertTrue(model._view.xy_ebene.isSelected());
      // Visibility is read from the view element cast to ControlDrawable.
      assertTrue(((ControlDrawable) model._view.getElement("xyEbene")).isVisible());
      model._view.xy_ebene.doClick();
    });
    onEdt(() -> {
      assertFalse(model.zeigen);
      assertFalse(((ControlDrawable) model._view.getElement("xyEbene")).isVisible());
    });
  }
}
