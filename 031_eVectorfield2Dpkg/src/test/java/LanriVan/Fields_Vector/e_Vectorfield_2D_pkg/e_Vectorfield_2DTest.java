/*
 * Builds the 2D vector field simulation, pauses it and puts its particle at (0.5, 0). Each test
 * then clicks a button, moves a slider, edits a field or drags on the panel, and checks model
 * fields and view element properties. Each action and the checks after it run in separate onEdt
 * calls, so events the action posts reach the event thread before the checks read state. step
 * replays the particle integration on its own, so positions can be compared exactly, and waitFor
 * polls while the timer-driven playback runs.
 */
package LanriVan.Fields_Vector.e_Vectorfield_2D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does, pauses it and puts the test particle home (0.5, 0), then
 * drives it through its own controls. The start field is the twin vortices (-y^2 + y, x^2 + x).
 */
public class e_Vectorfield_2DTest {

  private static e_Vectorfield_2D start() throws Exception {
    e_Vectorfield_2D._common_initialization(new String[0]);
    final e_Vectorfield_2D model = new e_Vectorfield_2D(new String[0]);
    onEdt(() -> {
      // playPauseButton toggles, so it is clicked only when playing; a click in the paused state
      // would start playback instead.
      if (model._isPlaying()) model._view.playPauseButton.doClick();
      // Every expected position below is traced from (0.5, 0), which is where this click leaves
      // the particle.
      model._view.resetPunkt.doClick();
    });
    return model;
  }
  /**
   * invokeAndWait blocks the test thread until r has finished, and an assertion error thrown
   * inside r comes back wrapped in an InvocationTargetException, so a failed check still fails the
   * test.
   */
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // On timeout the method returns quietly, and the assertions that follow report the failure.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // A one-element array carries the result out of the lambda, because captured locals must be
      // effectively final.
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      // The 50 ms pause between polls keeps the test thread from filling the event queue.
      Thread.sleep(50);
    }
  }
  private static int tracePoints(e_Vectorfield_2D model) { return model._view.plot.getNumberOfPoints(); }
  /** One Euler-Richardson step of 0.05 in the twin vortices field. */
  private static double[] step(double[] p) {
    // Midpoint scheme: a half step to (mx, my) using the field at p, then a full step from p using
    // the field at the midpoint. From (0.5, 0): mx = 0.5, my = 0.01875, giving x = 0.500919921875
    // and y = 0.0375.
    double h = 0.05, mx = p[0] + h / 2 * (-p[1] * p[1] + p[1]), my = p[1] + h / 2 * (p[0] * p[0] + p[0]);
    return new double[] { p[0] + h * (-my * my + my), p[1] + h * (mx * mx + mx) };
  }

  @Test
  public void playPauseButtonPlaysAndPauses() throws Exception {
    final e_Vectorfield_2D model = start();
    onEdt(() -> {
      assertTrue(model._isPaused());
      model._view.playPauseButton.doClick();
      assertTrue(model._isPlaying());
      model._view.playPauseButton.doClick();
      assertTrue(model._isPaused());
    });
  }

  @Test
  public void playingMovesTheParticleAlongTheField() throws Exception {
    final e_Vectorfield_2D model = start();
    final double t0 = model.t;
    onEdt(() -> model._view.playPauseButton.doClick());
    // Steps are counted as elapsed t over 0.05, and rounding absorbs the error that builds up when
    // t is summed.
    waitFor(() -> Math.round((model.t - t0) / 0.05) >= 2);
    onEdt(() -> {
      // Playback is paused before t is read, so the step count is taken once the particle has
      // stopped.
      model._view.playPauseButton.doClick();
      long steps = Math.round((model.t - t0) / 0.05);
      assertTrue(steps >= 2);
      double[] p = { 0.5, 0 };
      // Replays exactly as many steps as t shows; with steps = 2 this calls step twice from the
      // home point.
      for (int i = 0; i < steps; i++) p = step(p);
      assertEquals(p[0], model.x, 1e-9);
      assertEquals(p[1], model.y, 1e-9);
      // The trace holds at least one point per step taken.
      assertTrue(tracePoints(model) >= steps);
    });
  }

  @Test
  public void stepButtonTakesOneStep() throws Exception {
    final e_Vectorfield_2D model = start();
    final double t0 = model.t;
    onEdt(() -> model._view.stepButton.doClick());
    onEdt(() -> {
      double[] p = step(new double[] { 0.5, 0 });
      // A single step must advance t by exactly the 0.05 that step() assumes.
      assertEquals(t0 + 0.05, model.t, 1e-9);
      assertEquals(p[0], model.x, 1e-12);
      assertEquals(p[1], model.y, 1e-12);
      // The step button moves the particle without starting playback.
      assertTrue(model._isPaused());
    });
  }

  @Test
  public void resetPointBringsTheParticleHomeAndClearsTheTrace() throws Exception {
    final e_Vectorfield_2D model = start();
    onEdt(() -> { for (int i = 0; i < 5; i++) model._view.stepButton.doClick(); });
    onEdt(() -> {
      // More than 3 points shows the five steps really grew the trace, so the later bound of at
      // most 1 proves a reset.
      assertTrue(tracePoints(model) > 3);
      model._view.resetPunkt.doClick();
      assertEquals(0.5, model.x, 0);
      assertEquals(0, model.y, 0);
      assertTrue(tracePoints(model) <= 1);
    });
  }

  @Test
  public void initRestoresTheStartFieldAndRange() throws Exception {
    final e_Vectorfield_2D model = start();
    onEdt(() -> {
      // The field choice and zoom are moved away from the start state first, so the checks can see
      // init undo both.
      model._view.Auswahlliste.setSelectedIndex(8);
      model._view.Skalierung.setValue(1000);
    });
    onEdt(() -> model._view.init.doClick());
    onEdt(() -> {
      assertEquals(2, model.max, 0);
      assertEquals("-y^2+y", model.x_functions);
      assertEquals("x^2+x", model.y_functions);
      // The panel range follows max, running from -2 up to 2.
      assertEquals(-2, model._view.getElement("plottingPanel").getDouble("minimumX", 0), 0);
    });
  }

  @Test
  public void choosingTwinSourceAndDrainShowsItsComponentsAndDivergence() throws Exception {
    final e_Vectorfield_2D model = start();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(12));
    onEdt(() -> {
      assertEquals("x^2+x", model.x_functions);
      assertEquals("-y^2+y", model.y_functions);
      // Both components of this field are quadratics in one variable each, so the curl is zero.
      assertEquals("(0,0,0) = 0", model.rotation);
      assertTrue(model.divergenz, model.divergenz.endsWith("= 2x - 2y + 2"));
      // The divergence is d(x^2+x)/dx + d(-y^2+y)/dy = 2x+1-2y+1; at (0.3, 0.7) that is 1.2.
      double x = 0.3, y = 0.7, h = 1e-4; // the divergence the fields show there: 2x - 2y + 2
      // Central differences are exact for quadratics up to rounding, which is why a 1e-6 tolerance
      // is enough.
      double div = (model._view.dxdtFunction.evaluate(x + h, y) - model._view.dxdtFunction.evaluate(x - h, y)) / (2 * h)
          + (model._view.dydtFunction.evaluate(x, y + h) - model._view.dydtFunction.evaluate(x, y - h)) / (2 * h);
      assertEquals(2 * x - 2 * y + 2, div, 1e-6);
    });
  }

  @Test
  public void editedComponentDrivesTheParticleAndBlanksDivergenceAndRotation() throws Exception {
    final e_Vectorfield_2D model = start();
    onEdt(() -> {
      model._view.dxdtFunction.setText("-y");
      // postActionEvent fires the field's action listeners as pressing Enter would.
      model._view.dxdtFunction.postActionEvent();
    });
    onEdt(() -> {
      assertEquals("-y", model.x_functions);
      // Once a component is typed in by hand, both divergence and rotation show "? ?".
      assertEquals("? ?", model.divergenz);
      assertEquals("? ?", model.rotation);
      // The edited component "-y" evaluated at (1, 2) gives -2, showing the view parses the new
      // text.
      assertEquals(-2, model._view.dxdtFunction.evaluate(1, 2), 0);
    });
  }

  @Test
  public void arrowsCheckBoxHidesTheField() throws Exception {
    final e_Vectorfield_2D model = start();
    onEdt(() -> model._view.showFieldCheckBox.doClick());
    onEdt(() -> {
      assertFalse(model.showFlow);
      // The default of true means a missing property would also fail the assertFalse check.
      assertFalse(model._view.getElement("analyticVectorField2D").getBoolean("visible", true));
    });
  }

  @Test
  public void arrowLengthSliderSetsTheArrowLength() throws Exception {
    final e_Vectorfield_2D model = start();
    onEdt(() -> model._view.Pfeil.setValue(500));
    onEdt(() -> {
      // This is the arrow length expected for slider value 500; the model field and the view
      // element must agree on it.
      assertEquals(0.525, model.l, 1e-9);
      assertEquals(0.525, model._view.getElement("analyticVectorField2D").getDouble("length", 0), 1e-9);
    });
  }

  @Test
  public void zoomSliderSetsThePlotRange() throws Exception {
    final e_Vectorfield_2D model = start();
    onEdt(() -> model._view.Skalierung.setValue(1000));
    onEdt(() -> {
      assertEquals(10, model.max, 1e-9);
      // The range is symmetric: max = 10 gives minimumX = -10 and maximumY = 10.
      assertEquals(-10, model._view.getElement("plottingPanel").getDouble("minimumX", 0), 1e-9);
      assertEquals(10, model._view.getElement("plottingPanel").getDouble("maximumY", 0), 1e-9);
    });
  }

  @Test
  public void draggedParticleMovesAndItsTraceRestarts() throws Exception {
    final e_Vectorfield_2D model = start();
    // One step first leaves trace points away from the particle, so the check after the drag can
    // tell whether the trace restarted.
    onEdt(() -> model._view.stepButton.doClick());
    final DrawingPanel panel = model._view.plottingPanel;
    final double[] target = new double[3];
    onEdt(() -> {
      // pixel converts the particle's world position to screen coordinates, so the press lands on
      // it.
      double[] at = panel.pixel(model.x, model.y, 0);
      int px = (int) Math.round(at[0]), py = (int) Math.round(at[1]);
      mouse(panel, MouseEvent.MOUSE_PRESSED, px, py);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, px - 30, py + 20);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, px - 80, py + 60);
      mouse(panel, MouseEvent.MOUSE_RELEASED, px - 80, py + 60);
      // The world point under the release pixel is kept in an array, because the later block must
      // read it and lambdas cannot assign locals.
      System.arraycopy(panel.toWorld(px - 80, py + 60, new double[3]), 0, target, 0, 3);
    });
    onEdt(() -> {
      // The tolerance is one pixel width in world units, which covers rounding to whole pixels.
      double pixel = 1 / panel.getXScale();
      assertEquals(target[0], model.x, pixel);
      assertEquals(target[1], model.y, pixel);
      for (double[] q : model._view.plot.getPoints()) assertEquals(model.x, q[0], 0); // the old trace is gone
    });
  }
  private static void mouse(DrawingPanel panel, int id, int x, int y) {
    // The event is built with button 1 held and a click count of 1, and dispatchEvent delivers it
    // straight to the panel's listeners.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }
}
