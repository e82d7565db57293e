/*
 * Tests the electron-in-fields simulation by playing it through its buttons and sliders. Each test
 * then checks position and velocity against the closed-form motion for the chosen fields. start()
 * clicks reset, so every test begins from the state described above. play() clicks start, waits
 * for a condition and clicks stop, so the checks run on a paused model. Trail length is read from
 * the view's trail element.
 */
package LanriVan.Fields_Vector.e_Homog_EB_field_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own buttons and sliders. After
 * "reset" the electron starts at the origin with v = (0, 0, 0.5) in B = (1, 0, 0), E = 0, and
 * its acceleration is 0.01 E + v x B.
 */
public class e_Homog_EB_fieldTest {

  private static e_Homog_EB_field start() throws Exception {
    e_Homog_EB_field._common_initialization(new String[0]);
    final e_Homog_EB_field model = new e_Homog_EB_field(new String[0]);
    // The reset click runs on the event thread before start() returns, so tests never see the
    // state from before the reset.
    onEdt(() -> model._view.reset.doClick());
    return model;
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // The loop ends silently after 20 s. A condition that never held then shows up as a failing
    // assertion afterwards.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }
  /** Start, wait until the condition holds, stop, as a user does with the start/stop button. */
  private static void play(final e_Homog_EB_field model, java.util.function.BooleanSupplier until) throws Exception {
    // The first click starts the model and the second stops it. Both are queued events, so the
    // condition is polled while the model runs.
    onEdt(() -> model._view.StartStop.doClick());
    waitFor(until);
    onEdt(() -> model._view.StartStop.doClick());
  }
  private static int trailPoints(e_Homog_EB_field model) { return model._view.Bahn.getNumberOfPoints(); }

  @Test
  public void startStopButtonPlaysAndPauses() throws Exception {
    final e_Homog_EB_field model = start();
    onEdt(() -> {
      // Clicking on the event thread switches state at once: the button reads "stop" while the
      // model plays.
      assertTrue(model._isPaused());
      model._view.StartStop.doClick();
      assertTrue(model._isPlaying());
      assertEquals("stop", model._view.StartStop.getText());
      model._view.StartStop.doClick();
      assertTrue(model._isPaused());
    });
  }

  @Test
  public void evolutionCirclesAroundTheMagneticField() throws Exception {
    final e_Homog_EB_field model = start();
    play(model, () -> model.t > 0.5 && trailPoints(model) > 5);
    onEdt(() -> {
      double t = model.t;
      assertTrue(t > 0.5);
      assertEquals(0, model.x, 1e-6);
      // With v = (0, 0, 0.5) and B = (1, 0, 0), the acceleration v x B starts at (0, 0.5, 0). The
      // electron circles in the y-z plane with radius 0.5: y = 0.5*(1 - cos t), z = 0.5*sin t and
      // vz = 0.5*cos t, while x stays 0.
      assertEquals(0.5 * (1 - Math.cos(t)), model.y, 1e-5);
      assertEquals(0.5 * Math.sin(t), model.z, 1e-5);
      assertEquals(0.5 * Math.cos(t), model.vz, 1e-5);
      assertTrue(trailPoints(model) > 5);
    });
  }

  @Test
  public void resetRestoresTheStartAndClearsTheTrail() throws Exception {
    final e_Homog_EB_field model = start();
    onEdt(() -> model._view.sliderEx.setValue(800));
    // Ex is moved away from 0 first, so the later reset has both a field and a trail to undo.
    play(model, () -> model.t > 0 && trailPoints(model) > 1);
    onEdt(() -> model._view.reset.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(0, model.t, 0);
      assertEquals(0, model.y, 0);
      assertEquals(0.5, model.vz, 0);
      assertEquals(0, model.Ex, 0);
      // A trail of at most one point counts as cleared, since one point may be added at the start
      // position.
      assertTrue(trailPoints(model) <= 1);
    });
  }

  @Test
  public void resetObjectBringsTheElectronHomeAndKeepsItsVelocity() throws Exception {
    final e_Homog_EB_field model = start();
    play(model, () -> Math.abs(model.vy) > 0.01);
    // This third click starts the run again, so resetObject is pressed while the model plays and
    // must pause it.
    onEdt(() -> model._view.StartStop.doClick());
    onEdt(() -> model._view.resetObject.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(0, model.t, 0);
      assertEquals(0, model.y, 0);
      assertEquals(0, model.z, 0);
      // resetObject puts back t and position but keeps the velocity, so vy stays away from 0.
      assertTrue(Math.abs(model.vy) > 0.01);
    });
  }

  @Test
  public void clearEmptiesTheTrail() throws Exception {
    final e_Homog_EB_field model = start();
    onEdt(() -> model._view.StartStop.doClick());
    // The model keeps running here. The clear click and the checks share one event, so no step can
    // run between them.
    waitFor(() -> trailPoints(model) > 3);
    onEdt(() -> {
      assertTrue(trailPoints(model) > 3);
      model._view.clear.doClick();
      assertTrue(trailPoints(model) <= 1);
    });
  }

  @Test
  public void electricFieldAcceleratesTheElectron() throws Exception {
    final e_Homog_EB_field model = start();
    onEdt(() -> {
      // Per the comments on these lines, position 500 gives 0 and 750 gives 0.5 for these sliders.
      model._view._vz.setValue(500); // vz = 0
      model._view.sliderBx.setValue(500); // Bx = 0
      model._view.sliderEx.setValue(750); // Ex = 0.5
    });
    // The arrow for the electric field shows Ex as its x length, 0.5.
    onEdt(() -> assertEquals(0.5, model._view.getElement("E_Feld").getDouble("sizeX", 0), 1e-9));
    play(model, () -> model.t > 0.3);
    onEdt(() -> {
      double t = model.t;
      assertTrue(t > 0.3);
      // With no B and vz = 0, the acceleration is 0.01*0.5 = 0.005 along x, so vx = 0.005*t and x
      // = 0.0025*t*t.
      assertEquals(0.005 * t, model.vx, 1e-9);
      assertEquals(0.0025 * t * t, model.x, 1e-9);
      assertEquals(0, model.z, 1e-12);
    });
  }

  @Test
  public void magneticFieldTurnsTheVelocity() throws Exception {
    final e_Homog_EB_field model = start();
    onEdt(() -> {
      model._view.sliderBx.setValue(500); // Bx = 0
      model._view.sliderBy.setValue(1000); // By = 1
    });
    // The arrow for the magnetic field shows By as its y length, 1.
    onEdt(() -> assertEquals(1, model._view.getElement("B_Field").getDouble("sizeY", 0), 1e-9));
    play(model, () -> model.t > 0.3);
    onEdt(() -> {
      double t = model.t;
      assertTrue(t > 0.3);
      // With B = (0, 1, 0) and v = (0, 0, 0.5), v x B = (-vz, 0, vx). This gives vx = -0.5*sin t,
      // x = -0.5*(1 - cos t) and z = 0.5*sin t, while y stays 0.
      assertEquals(-0.5 * Math.sin(t), model.vx, 1e-5);
      assertEquals(-0.5 * (1 - Math.cos(t)), model.x, 1e-5);
      assertEquals(0.5 * Math.sin(t), model.z, 1e-5);
      assertEquals(0, model.y, 1e-9);
    });
  }

  @Test
  public void startVelocityAlongTheFieldDrifts() throws Exception {
    final e_Homog_EB_field model = start();
    onEdt(() -> model._view.vx.setValue(750)); // vx = 0.5
    play(model, () -> model.t > 0.3);
    onEdt(() -> {
      double t = model.t;
      assertTrue(t > 0.3);
      assertEquals(0.5, model.vx, 1e-9);
      // Velocity along B = (1, 0, 0) feels no force, so vx stays 0.5 and x grows as 0.5*t. The
      // circling in y-z goes on alongside.
      assertEquals(0.5 * t, model.x, 1e-6);
    });
  }

  @Test
  public void speedSliderSetsTheStep() throws Exception {
    final e_Homog_EB_field model = start();
    onEdt(() -> model._view.speed.setValue(200));
    play(model, () -> model.t / model.dt >= 1);
    onEdt(() -> {
      // Position 200 gives dt = 0.001 + 0.499*0.2 = 0.0998.
      assertEquals(0.001 + 0.499 * 0.2, model.dt, 1e-12);
      double steps = model.t / model.dt;
      assertTrue(steps >= 1);
      // t only grows in whole steps of dt from 0, so t/dt is close to an integer.
      assertEquals(Math.rint(steps), steps, 1e-6);
    });
  }

  @Test
  public void draggedElectronRestartsFromWhereItIsDropped() throws Exception {
    final e_Homog_EB_field model = start();
    play(model, () -> model.t > 0.5 && trailPoints(model) > 2);
    final DrawingPanel panel = model._view.drawingPanel3D;
    final double[] dropped = new double[4];
    final double x0 = model.x;
    onEdt(() -> { // drag it 0.4 along x on the screen
      // pixel maps model coordinates to screen pixels. The drag target is 0.4 further along x, and
      // a midpoint drag comes before the release.
      double[] at = panel.pixel(model.x, model.y, model.z), to = panel.pixel(model.x + 0.4, model.y, model.z);
      mouse(panel, MouseEvent.MOUSE_PRESSED, (int) Math.round(at[0]), (int) Math.round(at[1]));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, (int) Math.round((at[0] + to[0]) / 2), (int) Math.round((at[1] + to[1]) / 2));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, (int) Math.round(to[0]), (int) Math.round(to[1]));
      mouse(panel, MouseEvent.MOUSE_RELEASED, (int) Math.round(to[0]), (int) Math.round(to[1]));
    });
    onEdt(() -> {
      // The 0.05 tolerance covers the rounding of pixel positions.
      assertEquals(x0 + 0.4, model.x, 0.05);
      for (double[] q : model._view.Bahn.getPoints()) assertEquals(model.y, q[1], 0); // the old trail is gone
      dropped[0] = model.x; dropped[1] = model.y; dropped[2] = model.z; dropped[3] = model.t;
    });
    play(model, () -> model.t > dropped[3] && trailPoints(model) > 2);
    onEdt(() -> {
      // After the reset, v lies in the y-z plane and stays perpendicular to B = (1, 0, 0), so x
      // does not change while the model plays again.
      assertEquals(dropped[0], model.x, 1e-9); // v stays perpendicular to B = (1, 0, 0)
      double[] first = model._view.Bahn.getPoints()[0];
      // The new trail begins at the drop point.
      assertEquals(dropped[1], first[1], 1e-9);
      assertEquals(dropped[2], first[2], 1e-9);
      assertTrue(trailPoints(model) > 2);
    });
  }
  private static void mouse(DrawingPanel panel, int id, int x, int y) {
    // Each event has button 1 held down and a click count of 1. It is dispatched straight to the
    // panel on the calling thread.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }
}
