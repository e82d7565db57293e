/*
 * Builds the cosine model the way main does and drives it only through its own view elements on
 * the event thread. drag() writes an element's x and y and then fires its dragaction. type() sets
 * a text field and posts its action event, as Enter would. After each step, assertImages
 * recomputes cos z for every square point (n * n of them) and every circle point (o of them) and
 * compares the results with the stored v, w, vKreis and wKreis. The tests cover the corner, the
 * number fields and sliders, the circle centre and radius, the square width, the plane scales,
 * initialize, play/pause and the wrap while playing.
 */
package LanriVan.Conformal_Mapping.e_Complex_cosine_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls; every image is
 * checked against w = cos z = cos x cosh y - i sin x sinh y.
 */
public class e_Complex_cosineTest {

  private static e_Complex_cosine start() throws Exception {
    // Static setup runs first, then the constructor, in main's order; each test gets a fresh model
    // from this call.
    e_Complex_cosine._common_initialization(new String[0]);
    return new e_Complex_cosine(new String[0]);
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

  /** A mouse drag of the element to (x, y): the bound variables are written, then its dragaction runs. */
  private static void drag(e_Complex_cosine model, String name, double x, double y) throws Exception {
    onEdt(() -> {
      ControlElement element = model._view.getElement(name);
      element.userChange("x", x);
      element.userChange("y", y);
      // The action runs only after both coordinates are written, so it sees the whole new position
      // rather than just one coordinate of it.
      element.invokeAction("dragaction");
    });
  }
  private static void type(javax.swing.JTextField field, String text) throws Exception {
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }
  private static void assertImages(e_Complex_cosine m) {
    for (int i = 0; i < m.n * m.n; i++) {
      // The real part is stored in v and the imaginary part in w. For x = 1.5 and y = 1.0 this
      // gives v = cos 1.5 · cosh 1.0 ≈ 0.0707 · 1.5431 ≈ 0.109 and w = -sin 1.5 · sinh 1.0 ≈
      // -1.172.
      assertEquals(Math.cos(m.x[i]) * Math.cosh(m.y[i]), m.v[i], 1e-9);
      assertEquals(-Math.sin(m.x[i]) * Math.sinh(m.y[i]), m.w[i], 1e-9);
    }
    for (int i = 0; i < m.o; i++) {
      assertEquals(Math.cos(m.xKreis[i]) * Math.cosh(m.yKreis[i]), m.vKreis[i], 1e-9);
      assertEquals(-Math.sin(m.xKreis[i]) * Math.sinh(m.yKreis[i]), m.wKreis[i], 1e-9);
    }
  }

  @Test
  public void squareCornerFollowsDragFieldAndSlider() throws Exception {
    final e_Complex_cosine model = start();
    drag(model, "Eckpunkt1", 1.5, 1.0);
    onEdt(() -> {
      assertEquals(1.5, model.x[0], 1e-12);
      assertEquals(1.0, model.y[0], 1e-12);
      // Index (n - 1) * n is the first point of the last column. The test expects it one width m =
      // 1 to the right of the dragged corner, at 1.5 + 1.0 = 2.5.
      assertEquals(2.5, model.x[(model.n - 1) * model.n], 1e-9);
      assertEquals(Math.cos(1.5) * Math.cosh(1.0), model.ve, 1e-9);
      assertImages(model);
    });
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
    final e_Complex_cosine model = start();
    // Playback is started first, so the drag that follows has something to pause.
    onEdt(() -> model._view.twoStateButton.doClick());
    drag(model, "mpKreis1", -2.0, 2.0);
    onEdt(() -> {
      assertTrue(model._isPaused());
      // The first circle point lies at angle zero: one radius to the right of the new centre (-2,
      // 2), at the same height.
      assertEquals(-2.0 + model.rKreis, model.xKreis[0], 1e-9);
      assertEquals(2.0, model.yKreis[0], 1e-9);
      assertEquals(model.xKreis[0], model._view.getElement("ersterKreispunkt1").getDouble("x", 0), 1e-9);
      assertImages(model);
    });
  }

  @Test
  public void radiusSliderResizesTheCircle() throws Exception {
    final e_Complex_cosine model = start();
    onEdt(() -> model._view.Kreisdurchmesser.setValue(250));
    onEdt(() -> {
      assertEquals(Math.PI / 4, model.rKreis, 1e-9);
      // Any circle point, here index 25, must lie exactly rKreis from the centre after the resize.
      assertEquals(Math.PI / 4, Math.hypot(model.xKreis[25] - model.mpKreisX, model.yKreis[25] - model.mpKreisY), 1e-9);
      assertImages(model);
    });
  }

  @Test
  public void widthSliderRebuildsTheSquareAtTheNewWidth() throws Exception {
    final e_Complex_cosine model = start();
    onEdt(() -> model._view.Quadratbreite.setValue(500));
    onEdt(() -> {
      assertEquals(2.0, model.m, 1e-9);
      // The x offset of the last column and the y span of the first column must both equal m, so
      // the grid stays square at width 2.
      assertEquals(2.0, model.x[(model.n - 1) * model.n] - model.x[0], 1e-9);
      assertEquals(2.0, model.y[model.n - 1] - model.y[0], 1e-9);
      assertEquals(0.12, model._view.getElement("Quadratarray1").getDouble("sizex", 0), 1e-9);
      assertImages(model);
    });
  }

  @Test
  public void scaleFieldsSetThePlaneLimits() throws Exception {
    final e_Complex_cosine model = start();
    type(model._view.Skala_z, "4");
    type(model._view.Skala_u, "3");
    onEdt(() -> {
      assertEquals(4, model.scale_z);
      assertEquals(3.0, model.scale_u, 0);
      ControlElement z = model._view.getElement("Koordinatenfeld1"), u = model._view.getElement("Koordinatenfeld2");
      // Each plane runs from -scale to +scale on both axes, so scale_z = 4 gives -4 .. 4 and
      // scale_u = 3 gives -3 .. 3.
      assertEquals(-4, z.getDouble("minimumX", 0), 0);
      assertEquals(4, z.getDouble("maximumY", 0), 0);
      assertEquals(-3, u.getDouble("minimumY", 0), 0);
      assertEquals(3, u.getDouble("maximumX", 0), 0);
    });
  }

  @Test
  public void initializeRestoresTheStartPicture() throws Exception {
    final e_Complex_cosine model = start();
    drag(model, "mpKreis1", 1.0, 1.0);
    type(model._view.x_field, "2");
    type(model._view.Skala_z, "3");
    onEdt(() -> model._view.Quadratbreite.setValue(750));
    onEdt(() -> model._view.Initialisieren.doClick());
    onEdt(() -> {
      assertEquals(1.0, model.m, 0);
      assertEquals(0.01, model.xe, 1e-12);
      assertEquals(0.0, model.ye, 0);
      // The last column again lies one width m = 1 to the right of the restored corner xe = 0.01,
      // at 1.01.
      assertEquals(1.01, model.x[(model.n - 1) * model.n], 1e-9);
      assertEquals(0.0, model.mpKreisX, 0);
      assertEquals(Math.PI / 2, model.rKreis, 1e-12);
      assertEquals(8, model.scale_z);
      assertEquals(2.0, model.scale_u, 0);
      assertImages(model);
    });
  }

  @Test
  public void playButtonPlaysAndPauses() throws Exception {
    final e_Complex_cosine model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      // While the model is playing, the button offers the opposite action, so its label reads
      // pause.
      assertEquals("pause", model._view.twoStateButton.getText());
    });
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals("play", model._view.twoStateButton.getText());
    });
  }

  @Test
  public void playingMovesTheSquareRightAndWrapsItToTheLeftEdge() throws Exception {
    final e_Complex_cosine model = start();
    type(model._view.x_field, "6.95");
    onEdt(() -> model._view.twoStateButton.doClick());
    // A negative xe is taken as the sign that the corner wrapped. Playback is paused again right
    // after.
    waitFor(() -> model.xe < 0); // wrapped
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      // 6.95 + 0.1 passes scale_z - m = 7, so the corner restarts at -8 and steps on by 0.1
      assertTrue("wrapped to the left: " + model.xe, model.xe >= -8 - 1e-9 && model.xe < -7);
      // The distance from -8 must be a whole number of 0.1 steps. For example, xe = -7.7 gives 0.3
      // · 10 = 3, which leaves a remainder of 0.
      assertEquals(0, (model.xe + 8) * 10 - Math.rint((model.xe + 8) * 10), 1e-6);
    });
  }
}
