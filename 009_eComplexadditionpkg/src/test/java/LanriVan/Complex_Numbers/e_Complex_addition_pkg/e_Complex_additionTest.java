/*
 * Builds the complex addition demo and checks that dragging z1 or z2 on the z-plane, the width
 * slider and the initialize button keep the u-plane grid equal to the z-plane grid shifted by z2.
 * Drags go through real mouse events on the drawing panel. drag first waits for the panel to be
 * laid out, then converts world points to pixels and dispatches press, drag and release. assertSum
 * then checks every grid point and the corner against the model's fields.
 */
package LanriVan.Complex_Numbers.e_Complex_addition_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own elements: the two draggable
 * points of the z-plane, the width slider and the initialize button.
 */
public class e_Complex_additionTest {

  private static e_Complex_addition start() throws Exception {
    e_Complex_addition._common_initialization(new String[0]);
    return new e_Complex_addition(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** A user's mouse drag on the z-plane from the world point (x0,y0) to (x1,y1). */
  private static void drag(e_Complex_addition model, double x0, double y0, double x1, double y1) throws Exception {
    final DrawingPanel panel = (DrawingPanel) model._view.getElement("Koordinatenfeld1").getObject();
    // Polls up to 50 times, 100 ms apart, for a shown panel with a width, since pixel positions
    // mean nothing before layout.
    for (int i = 0; i < 50 && !(panel.isShowing() && panel.getWidth() > 0); i++) Thread.sleep(100);
    onEdt(() -> {
      // Painting once first brings the panel's world-to-pixel scale up to date with its size
      // before pixel is called.
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      double[] a = panel.pixel(x0, y0, 0), b = panel.pixel(x1, y1, 0);
      mouse(panel, MouseEvent.MOUSE_PRESSED, a);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, b);
      mouse(panel, MouseEvent.MOUSE_RELEASED, b);
    });
  }
  private static void mouse(DrawingPanel panel, int id, double[] at) {
    // Sends button-1 events at rounded pixel coordinates, so positions come back only to within a
    // pixel; the drag tests allow 0.05 for that.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }
  /** Every grid point is shifted by z2, and the corner sum is the first point's. */
  private static void assertSum(e_Complex_addition model) {
    // The grid has n·n points stored flat. The tests expect x[0] at the corner xe and the last x
    // at xe + m.
    for (int k = 0; k < model.n * model.n; k++) {
      assertEquals(model.x[k] + model.xvektor, model.v[k], 1e-12);
      assertEquals(model.y[k] + model.yvektor, model.w[k], 1e-12);
    }
    assertEquals(model.xe + model.xvektor, model.ve, 1e-12);
    assertEquals(model.ye + model.yvektor, model.we, 1e-12);
  }

  @Test
  public void dragCornerZ1MovesGridAndSum() throws Exception {
    final e_Complex_addition model = start();
    drag(model, 1, 0, 0.5, -1);
    onEdt(() -> {
      assertEquals(0.5, model.xe, 0.05);
      assertEquals(-1, model.ye, 0.05);
      assertEquals(model.xe, model.x[0], 0);
      assertEquals(model.xe + model.m, model.x[model.n * model.n - 1], 1e-9);
      assertSum(model);
    });
  }

  @Test
  public void dragZ2ShiftsTheUPlaneGrid() throws Exception {
    final e_Complex_addition model = start();
    drag(model, 1, 1, -0.5, 1.5);
    onEdt(() -> {
      assertEquals(-0.5, model.xvektor, 0.05);
      assertEquals(1.5, model.yvektor, 0.05);
      assertSum(model);
    });
  }

  @Test
  public void arrayWidthSliderResizesGrid() throws Exception {
    final e_Complex_addition model = start();
    onEdt(() -> {
      model._view.getElement("Quadratbreite").invokeAction("pressaction");
      model._view.Quadratbreite.setValue(500);
      model._view.getElement("Quadratbreite").invokeAction("action");
    });
    onEdt(() -> {
      // The expected width after moving the slider to 500. The grid's far corner moves to xe +
      // 0.505 and ye + 0.505.
      assertEquals(0.505, model.m, 1e-9);
      assertEquals(model.xe + 0.505, model.x[model.n * model.n - 1], 1e-9);
      assertEquals(model.ye + 0.505, model.y[model.n - 1], 1e-9);
      assertSum(model);
    });
  }

  @Test
  public void initializeRestoresDefaults() throws Exception {
    final e_Complex_addition model = start();
    drag(model, 1, 1, -1, -1);
    onEdt(() -> model._view.Quadratbreite.setValue(300));
    onEdt(() -> model._view.Initialisieren.doClick());
    onEdt(() -> {
      assertEquals(1, model.m, 0);
      assertEquals(1, model.xe, 0);
      assertEquals(0, model.ye, 0);
      assertEquals(1, model.xvektor, 0);
      assertEquals(1, model.yvektor, 0);
      // z1 = 1 and z2 = 1 + i give the corner sum 2 + i.
      assertEquals(2, model.ve, 1e-12);
      assertEquals(1, model.we, 1e-12);
      assertEquals(2, model.x[model.n * model.n - 1], 1e-9);
      assertSum(model);
    });
  }
}
