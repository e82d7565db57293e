/*
 * Each test builds a fresh logarithm model with start and changes it only through its view's
 * elements and Swing components. The checks then run inside an event-thread task. onEdt runs code
 * synchronously on the event thread, so every check starts after the triggering action has
 * finished. drag, type and waitFor build on onEdt, and assertImages recomputes every grid and
 * circle image from its source point.
 */
package LanriVan.Conformal_Mapping.e_Complex_logarithm_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls; every image is
 * checked against w = ln z = ln|z| + i (atan2(y, x) + 2 pi k) on the branch k.
 */
public class e_Complex_logarithmTest {

  /**
   * The boolean result of _common_initialization is ignored, so a failed initialization still goes
   * on to construct the model.
   */
  private static e_Complex_logarithm start() throws Exception {
    e_Complex_logarithm._common_initialization(new String[0]);
    return new e_Complex_logarithm(new String[0]);
  }
  /**
   * invokeAndWait blocks the test thread until r returns. An AssertionError thrown inside r comes
   * back wrapped in an InvocationTargetException, which still fails the test.
   */
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // If the condition never holds, the loop ends at the deadline and waitFor returns without
    // failing, so the caller's following assertions must detect the timeout.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // A one-element array carries the result out of the lambda, which can only capture
      // effectively final locals. It is read only after invokeAndWait has returned.
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      // Polling every 50 ms gives at most about 400 checks before the deadline.
      Thread.sleep(50);
    }
  }

  /** A mouse drag of the element to (x, y): the bound variables are written, then its dragaction runs. */
  private static void drag(e_Complex_logarithm model, String name, double x, double y) throws Exception {
    onEdt(() -> {
      // Both coordinates are written before dragaction runs, so the action sees the complete new
      // position, as after a real drag.
      ControlElement element = model._view.getElement(name);
      element.userChange("x", x);
      element.userChange("y", y);
      element.invokeAction("dragaction");
    });
  }
  private static void type(javax.swing.JTextField field, String text) throws Exception {
    // postActionEvent fires the field's action listeners as pressing Enter would, so the element
    // reacts as it does to a typed entry.
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }
  private static void assertImages(e_Complex_logarithm m) {
    // Checks all n*n grid images. The real part is compared with ln of the distance from the
    // origin, and the imaginary part with the angle shifted by 2π for each unit of k.
    for (int i = 0; i < m.n * m.n; i++) {
      assertEquals(Math.log(Math.hypot(m.x[i], m.y[i])), m.v[i], 1e-9);
      assertEquals(Math.atan2(m.y[i], m.x[i]) + 2 * Math.PI * m.k, m.w[i], 1e-9);
    }
    // Only the first o entries of the circle arrays are compared.
    for (int i = 0; i < m.o; i++) {
      assertEquals(Math.log(Math.hypot(m.xKreis[i], m.yKreis[i])), m.vKreis[i], 1e-9);
      assertEquals(Math.atan2(m.yKreis[i], m.xKreis[i]) + 2 * Math.PI * m.k, m.wKreis[i], 1e-9);
    }
  }

  @Test
  public void squareCornerFollowsDragFieldAndSlider() throws Exception {
    final e_Complex_logarithm model = start();
    drag(model, "Eckpunkt1", 1.5, 1.0);
    onEdt(() -> {
      assertEquals(1.5, model.x[0], 1e-12);
      assertEquals(1.0, model.y[0], 1e-12);
      // The test expects index (n-1)*n to sit one square width right of the dragged corner: 1.5 +
      // 1 = 2.5.
      assertEquals(2.5, model.x[(model.n - 1) * model.n], 1e-9);
      assertEquals(Math.log(Math.hypot(1.5, 1.0)), model.ve, 1e-9);
      assertImages(model);
    });
    // The field sets xe to -1 and the slider then moves ye, so both corner coordinates change
    // before the next check.
    type(model._view.x_field, "-1");
    onEdt(() -> model._view.y_slider.setValue(500));
    onEdt(() -> {
      assertEquals(-1.0, model.xe, 1e-12);
      assertEquals(-0.5, model.ye, 1e-9); // the middle of -2pi-1 .. 2pi
      assertEquals(-0.5, model.y[0], 1e-9);
      assertImages(model);
    });
  }

  @Test
  public void draggingTheCircleCentreMovesItAndPauses() throws Exception {
    final e_Complex_logarithm model = start();
    // Playing first lets the check below show that dragging the circle centre pauses the run.
    onEdt(() -> model._view.twoStateButton.doClick());
    drag(model, "mpKreis1", -2.0, 2.0);
    onEdt(() -> {
      assertTrue(model._isPaused());
      // The first circle point is expected at angle 0, one radius right of the dropped centre at
      // (-2, 2).
      assertEquals(-2.0 + model.rKreis, model.xKreis[0], 1e-9);
      assertEquals(2.0, model.yKreis[0], 1e-9);
      assertEquals(model.xKreis[0], model._view.getElement("ersterKreispunkt1").getDouble("x", 0), 1e-9);
      assertImages(model);
    });
  }

  @Test
  public void radiusSliderResizesTheCircle() throws Exception {
    final e_Complex_logarithm model = start();
    // Slider value 250 is expected to give π/4, a quarter of the radius range up to π.
    onEdt(() -> model._view.Kreisdurchmesser.setValue(250));
    onEdt(() -> {
      assertEquals(Math.PI / 4, model.rKreis, 1e-9);
      // Point 25 must lie one radius from the centre, which shows that the rebuilt circle uses the
      // new radius.
      assertEquals(Math.PI / 4, Math.hypot(model.xKreis[25] - model.mpKreisX, model.yKreis[25] - model.mpKreisY), 1e-9);
      assertImages(model);
    });
  }

  @Test
  public void widthSliderRebuildsTheSquareAtTheNewWidth() throws Exception {
    final e_Complex_logarithm model = start();
    // Value 500 is expected to give width 2.0.
    onEdt(() -> model._view.Quadratbreite.setValue(500));
    onEdt(() -> {
      assertEquals(2.0, model.m, 1e-9);
      assertEquals(2.0, model.x[(model.n - 1) * model.n] - model.x[0], 1e-9);
      assertEquals(2.0, model.y[model.n - 1] - model.y[0], 1e-9);
      // Particle size is expected to scale with width: 0.06 × 2 = 0.12.
      assertEquals(0.12, model._view.getElement("Quadratarray1").getDouble("sizex", 0), 1e-9);
      assertImages(model);
    });
  }

  @Test
  public void scaleFieldsSetThePlaneLimits() throws Exception {
    final e_Complex_logarithm model = start();
    // Both scale fields are typed before the check, which shows that the z-plane limits follow
    // scale_z and the u-plane limits follow scale_u independently.
    type(model._view.Skala_z, "6");
    type(model._view.Skala_u, "2");
    onEdt(() -> {
      assertEquals(6, model.scale_z);
      assertEquals(2.0, model.scale_u, 0);
      ControlElement z = model._view.getElement("Koordinatenfeld1"), u = model._view.getElement("Koordinatenfeld2");
      assertEquals(-6, z.getDouble("minimumX", 0), 0);
      assertEquals(6, z.getDouble("maximumY", 0), 0);
      assertEquals(-2, u.getDouble("minimumY", 0), 0);
      assertEquals(2, u.getDouble("maximumX", 0), 0);
    });
  }

  @Test
  public void branchFieldShiftsTheImagesBy2PiK() throws Exception {
    final e_Complex_logarithm model = start();
    drag(model, "Eckpunkt1", -1.0, 0.5);
    // Branch 1 must add 2π to the angle of the dragged corner (-1, 0.5).
    type(model._view.Potenz, "1");
    onEdt(() -> {
      assertEquals(1, model.k);
      assertEquals(Math.atan2(0.5, -1.0) + 2 * Math.PI, model.we, 1e-9);
      assertImages(model);
    });
  }

  @Test
  public void visibleBoxShowsAndHidesTheLineImages() throws Exception {
    final e_Complex_logarithm model = start();
    // The first click turns the box off and hides both analytic curves. The second click further
    // down turns them on again.
    onEdt(() -> model._view.visible.doClick());
    onEdt(() -> {
      assertFalse(model.visible);
      assertFalse(((ControlDrawable) model._view.getElement("analyticCurve")).isVisible());
      assertFalse(((ControlDrawable) model._view.getElement("analyticCurve2")).isVisible());
    });
    onEdt(() -> model._view.visible.doClick());
    onEdt(() -> {
      assertTrue(model.visible);
      assertTrue(((ControlDrawable) model._view.getElement("analyticCurve")).isVisible());
      // The plane is painted once into an offscreen 400 by 400 image before the curve data are
      // read.
      model._view.Koordinatenfeld2.paint(new java.awt.image.BufferedImage(400, 400, java.awt.image.BufferedImage.TYPE_INT_RGB).getGraphics());
      double[][] curve1 = model._view.analyticCurve.getData(), curve2 = model._view.analyticCurve2.getData();
      // Each curve must hold more than 10 points, so the loops below check real data and cannot
      // pass on empty arrays.
      assertTrue(curve1[0].length > 10 && curve2[0].length > 10);
      for (int i = 0; i < curve1[0].length; i++) // ln(1 + iy): e^v cos w = 1
        assertEquals(1, Math.exp(curve1[0][i]) * Math.cos(curve1[1][i]), 1e-9);
      for (int i = 0; i < curve2[0].length; i++) // ln(x + i): e^v sin w = 1
        assertEquals(1, Math.exp(curve2[0][i]) * Math.sin(curve2[1][i]), 1e-9);
    });
  }

  @Test
  public void initializeRestoresTheStartPicture() throws Exception {
    final e_Complex_logarithm model = start();
    // Several groups of values are changed first, so the initialize click below has something to
    // restore in each group.
    drag(model, "mpKreis1", 1.0, 1.0);
    type(model._view.x_field, "2");
    type(model._view.Skala_z, "3");
    type(model._view.Potenz, "-1");
    onEdt(() -> model._view.Quadratbreite.setValue(750));
    onEdt(() -> model._view.Initialisieren.doClick());
    onEdt(() -> {
      assertEquals(1.0, model.m, 0);
      assertEquals(1.0, model.xe, 0);
      assertEquals(0.0, model.ye, 0);
      // With xe back at 1 and width 1, the expected far x of the square is 2.
      assertEquals(2.0, model.x[(model.n - 1) * model.n], 1e-9);
      assertEquals(0.0, model.mpKreisX, 0);
      assertEquals(1.0, model.rKreis, 0);
      assertEquals(4, model.scale_z);
      assertEquals(4.0, model.scale_u, 0);
      assertEquals(0, model.k);
      assertImages(model);
    });
  }

  @Test
  public void playButtonPlaysAndPauses() throws Exception {
    final e_Complex_logarithm model = start();
    // A first click starts playing and relabels the button pause. A second click pauses and
    // restores the play label.
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      assertEquals("pause", model._view.twoStateButton.getText());
    });
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals("play", model._view.twoStateButton.getText());
    });
  }

  @Test
  public void playingMovesTheSquareUpAndWrapsItToMinusPi() throws Exception {
    final e_Complex_logarithm model = start();
    // ye is typed before playing, so only a few steps are needed to reach the wrap.
    type(model._view.y_field, "3.1");
    onEdt(() -> model._view.twoStateButton.doClick());
    // Returns once ye has turned negative or after 20 s. The assertions below fail if no wrap
    // happened.
    waitFor(() -> model.ye < 0); // wrapped
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      // 3.1 + 0.1 passes pi, so the corner restarts at -pi and steps on upward by 0.1
      assertTrue("wrapped to the bottom: " + model.ye, model.ye >= -Math.PI - 1e-9 && model.ye < -Math.PI + 1);
      // Checks that ye + π is a whole multiple of 0.1 within 1e-6, so after the wrap the corner
      // has moved only in 0.1 steps.
      assertEquals(0, (model.ye + Math.PI) * 10 - Math.rint((model.ye + Math.PI) * 10), 1e-6);
    });
  }
}
