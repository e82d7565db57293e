/*
 * Checks the simulation that computes its raster from a starting value zo = k + i m. It is driven
 * by a box dragged on the plotting panel, by dragging the white point zo, by the two fields and by
 * reset. Whether a drag zooms or moves zo depends on where it starts. A drag from right to left
 * must not zoom. assertSet recomputes sampled cells from the current window with the model's
 * iteration and compares them with data after each action.
 */
package LanriVan.Series_Numbers.e_Mandelbrot_zo_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own elements: a box dragged on the
 * plotting panel, the white point zo, the two fields and the reset button.
 */
public class e_Mandelbrot_zoTest {

  private static e_Mandelbrot_zo start() throws Exception {
    e_Mandelbrot_zo._common_initialization(new String[0]);
    // The shared initialization runs before the constructor, as the start-up path does.
    return new e_Mandelbrot_zo(new String[0]);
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
  private static void mouse(DrawingPanel panel, int id, double[] at) {
    // Pixel coordinates are rounded to whole pixels, with button 1 both pressed and reported as
    // the event's button.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }
  private static void enter(JTextField field, String text) {
    // Setting the text alone fires nothing. postActionEvent delivers the action that Enter would.
    field.setText(text);
    field.postActionEvent();
  }
  /** The raster holds, pixel for pixel, the escape counts from zo = k + i m over its own window. */
  private static void assertSet(e_Mandelbrot_zo model) {
    int n = model.n;
    // Samples every 7th column and every 5th row. Index i = 0 maps to reMin and i = n - 1 maps to
    // reMax.
    for (int i = 0; i < n; i += 7)
      for (int j = 0; j < n; j += 5) {
        double re = model.reMin + (model.reMax - model.reMin) * i / (n - 1);
        double im = model.imMin + (model.imMax - model.imMin) * j / (n - 1);
        // Each stored cell must equal the iteration count offset by -128.
        assertEquals(-128 + model.iteration(re, im), model.data[i][j]);
      }
  }

  @Test
  public void boxDraggedOnThePanelZoomsIntoIt() throws Exception {
    final e_Mandelbrot_zo model = start();
    drag(model._view.PlottingPanel, -1.5, 1, -0.5, -0.5);
    onEdt(() -> {
      assertEquals(-1.5, model.reMin, 0.02);
      assertEquals(-0.5, model.reMax, 0.02);
      assertEquals(-0.5, model.imMin, 0.02);
      assertEquals(1, model.imMax, 0.02);
      assertSet(model);
    });
  }

  @Test
  public void draggingTheWhitePointMovesZoAndRecomputes() throws Exception {
    final e_Mandelbrot_zo model = start();
    drag(model._view.PlottingPanel, 0, 0, 0.5, 0.5);
    onEdt(() -> {
      assertEquals(0.5, model.k, 0.02);
      assertEquals(0.5, model.m, 0.02);
      assertEquals(-2, model.reMin, 0); // the drag moved zo, it did not zoom
      assertSet(model);
    });
  }

  @Test
  public void typedZoRecomputes() throws Exception {
    final e_Mandelbrot_zo model = start();
    // field sets k, and the value -0.5 must be taken exactly.
    onEdt(() -> enter(model._view.field, "-0.5"));
    onEdt(() -> {
      assertEquals(-0.5, model.k, 0);
      assertSet(model);
      // field2 sets m. The raster is checked again after each field changes.
      enter(model._view.field2, "0.3");
    });
    onEdt(() -> {
      assertEquals(0.3, model.m, 1e-12);
      assertSet(model);
    });
  }

  @Test
  public void resetPutsZoBackToZeroAndRestoresTheWindow() throws Exception {
    final e_Mandelbrot_zo model = start();
    drag(model._view.PlottingPanel, -1.5, 1, -0.5, -0.5);
    onEdt(() -> enter(model._view.field2, "0.3"));
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertEquals(0, model.k, 0);
      assertEquals(0, model.m, 0);
      assertEquals(-2, model.reMin, 0);
      assertEquals(1, model.reMax, 0);
      assertEquals(-1.5, model.imMin, 0);
      assertEquals(1.5, model.imMax, 0);
      assertSet(model);
    });
  }

  @Test
  public void resetAfterABackwardDragRestoresTheWindow() throws Exception {
    final e_Mandelbrot_zo model = start();
    drag(model._view.PlottingPanel, -1.5, 1, -0.5, -0.5);
    drag(model._view.PlottingPanel, -0.6, -0.4, -1.4, 0.9); // right to left: no zoom
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertEquals(-2, model.reMin, 0);
      assertEquals(1.5, model.imMax, 0);
      assertSet(model);
    });
  }
}
