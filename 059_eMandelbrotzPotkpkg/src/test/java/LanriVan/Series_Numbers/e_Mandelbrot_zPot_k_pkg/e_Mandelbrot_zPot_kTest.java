/*
 * Checks the simulation that iterates z → z^k + c over a raster of the complex plane. It drives
 * the simulation by a box dragged on the plotting panel, the power slider and field, and reset.
 * assertSet recomputes a sparse grid of cells from the current window with the model's own
 * iteration and compares each one with the stored raster. Every change of window or power must
 * therefore leave data consistent with reMin..reMax, imMin..imMax and k.
 */
package LanriVan.Series_Numbers.e_Mandelbrot_zPot_k_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own elements: a box dragged on the
 * plotting panel, the power slider and field, and the reset button.
 */
public class e_Mandelbrot_zPot_kTest {

  private static e_Mandelbrot_zPot_k start() throws Exception {
    e_Mandelbrot_zPot_k._common_initialization(new String[0]);
    return new e_Mandelbrot_zPot_k(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** A user's mouse drag on the panel from the world point (x0,y0) to (x1,y1). */
  private static void drag(final DrawingPanel panel, double x0, double y0, double x1, double y1) throws Exception {
    // Waits at most 5 s for the panel to be shown with a real width. It then paints the panel so
    // pixel() uses its current scale.
    for (int i = 0; i < 50 && !(panel.isShowing() && panel.getWidth() > 0); i++) Thread.sleep(100);
    onEdt(() -> {
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      double[] a = panel.pixel(x0, y0, 0), b = panel.pixel(x1, y1, 0);
      mouse(panel, MouseEvent.MOUSE_PRESSED, a);
      // The first drag event starts at the press position so the end point is reached by a move.
      mouse(panel, MouseEvent.MOUSE_DRAGGED, a);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, b);
      mouse(panel, MouseEvent.MOUSE_RELEASED, b);
    });
  }
  private static void mouse(java.awt.Component c, int id, double[] at) {
    // Takes any Component so the same helper can also send the slider's mouse release.
    c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }
  /** The raster holds, pixel for pixel, the escape counts of z -> z^k + c over its own window. */
  private static void assertSet(e_Mandelbrot_zPot_k model) {
    int n = model.n;
    // Samples every 7th column and every 5th row. Cell x maps to reMin + (reMax - reMin) · x / (n
    // - 1), so x = n - 1 lands on reMax.
    for (int x = 0; x < n; x += 7)
      for (int y = 0; y < n; y += 5) {
        double cr = model.reMin + (model.reMax - model.reMin) * x / (n - 1);
        double ci = model.imMin + (model.imMax - model.imMin) * y / (n - 1);
        // Each stored cell must equal the iteration count offset by -128.
        assertEquals(-128 + model.iteration(cr, ci), model.data[x][y]);
      }
  }

  @Test
  public void boxDraggedOnThePanelZoomsIntoIt() throws Exception {
    final e_Mandelbrot_zPot_k model = start();
    drag(model._view.PlottingPanel, -1.8, 1.4, -0.8, 0.4);
    onEdt(() -> {
      assertEquals(-1.8, model.reMin, 0.02);
      assertEquals(-0.8, model.reMax, 0.02);
      assertEquals(0.4, model.imMin, 0.02);
      assertEquals(1.4, model.imMax, 0.02);
      assertSet(model);
    });
  }

  @Test
  public void powerFromTheSliderOrTheFieldRecomputesTheSet() throws Exception {
    final e_Mandelbrot_zPot_k model = start();
    onEdt(() -> {
      model._view.slider.setValue(500); // k over 1..10
      mouse(model._view.slider, MouseEvent.MOUSE_RELEASED, new double[] { 5, 5 });
    });
    onEdt(() -> {
      assertEquals(5.5, model.k, 1e-9);
      assertSet(model);
      model._view.field.setText("3");
      model._view.field.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(3, model.k, 0);
      assertSet(model);
    });
  }

  @Test
  public void resetRestoresTheWindowAndThePower() throws Exception {
    final e_Mandelbrot_zPot_k model = start();
    drag(model._view.PlottingPanel, -1.8, 1.4, -0.8, 0.4);
    onEdt(() -> {
      model._view.field.setText("3");
      model._view.field.postActionEvent();
    });
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertEquals(10, model.k, 0);
      assertEquals(-2, model.reMin, 0);
      assertEquals(1, model.reMax, 0);
      assertEquals(-1.5, model.imMin, 0);
      assertEquals(1.5, model.imMax, 0);
      assertSet(model);
    });
  }
}
