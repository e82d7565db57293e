/*
 * Checks the Julia-set simulation by sending real mouse events and field actions to its view. It
 * then compares the model against its own iteration functions. drag and click turn world
 * coordinates into pixels through each DrawingPanel and dispatch press, drag and release events.
 * assertJulia and assertMandelbrot recompute a sparse grid of raster cells from the current window
 * and compare each one with iterationJulia or iteration. The tests cover zooming on each panel,
 * moving the point c, the inner stop slider, the typed fields and both reset buttons, and they
 * check that one panel's actions leave the other panel's window alone.
 */
package LanriVan.Series_Numbers.e_Julia_Set_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own elements: mouse drags on the
 * two plotting panels and on the white point c, the fields, the slider and the reset buttons.
 */
public class e_Julia_SetTest {

  private static e_Julia_Set start() throws Exception {
    // The shared initialization runs before the constructor, as the start-up path does.
    e_Julia_Set._common_initialization(new String[0]);
    return new e_Julia_Set(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** A user's mouse drag on the panel from the world point (x0,y0) to (x1,y1). */
  private static void drag(final DrawingPanel panel, double x0, double y0, double x1, double y1) throws Exception {
    // Waits at most 50 × 100 ms for the panel to be shown with a real width. Without this, pixel()
    // could map onto a panel that has not been laid out yet.
    for (int i = 0; i < 50 && !(panel.isShowing() && panel.getWidth() > 0); i++) Thread.sleep(100);
    onEdt(() -> {
      // The panel is painted before pixel() is called, so the world-to-pixel conversion uses the
      // panel's current scale and window.
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      double[] a = panel.pixel(x0, y0, 0), b = panel.pixel(x1, y1, 0);
      // The drag is press, a drag at the start point, a drag at the end point, then release. The
      // first drag event starts at the press position so the end point is reached by a move.
      mouse(panel, MouseEvent.MOUSE_PRESSED, a);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, a);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, b);
      mouse(panel, MouseEvent.MOUSE_RELEASED, b);
    });
  }
  /** A click on the panel at the world point (x,y): pressed and released, no drag between. */
  private static void click(final DrawingPanel panel, double x, double y) throws Exception {
    for (int i = 0; i < 50 && !(panel.isShowing() && panel.getWidth() > 0); i++) Thread.sleep(100);
    onEdt(() -> {
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      double[] a = panel.pixel(x, y, 0);
      mouse(panel, MouseEvent.MOUSE_PRESSED, a);
      mouse(panel, MouseEvent.MOUSE_RELEASED, a);
    });
  }
  private static void mouse(DrawingPanel panel, int id, double[] at) {
    // Pixel coordinates are rounded to whole pixels. Button 1 is both the pressed-button mask and
    // the event's button, with a click count of 1.
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }
  private static void enter(JTextField field, String text) {
    // Setting the text alone fires nothing. postActionEvent delivers the same action that Enter
    // would.
    field.setText(text);
    field.postActionEvent();
  }
  /** The Julia raster holds, pixel for pixel, the counts of its own window for the current c. */
  private static void assertJulia(e_Julia_Set model) {
    int n = model.n;
    // Samples every 7th column and every 5th row instead of every cell. This keeps the check quick
    // while still covering the whole raster.
    for (int x = 0; x < n; x += 7)
      for (int y = 0; y < n; y += 5) {
        // Cell x maps linearly onto the window: x = 0 gives reMinJ and x = n - 1 gives reMaxJ, so
        // the last column lies exactly on the window's edge.
        double zr = model.reMinJ + (model.reMaxJ - model.reMinJ) * x / (n - 1);
        double zi = model.imMinJ + (model.imMaxJ - model.imMinJ) * y / (n - 1);
        // Each stored cell must equal the iteration count offset by -128.
        assertEquals(-128 + model.iterationJulia(zr, zi), model.dataJulia[x][y]);
      }
  }
  private static void assertMandelbrot(e_Julia_Set model) {
    int n = model.n;
    for (int x = 0; x < n; x += 7)
      for (int y = 0; y < n; y += 5) {
        double cr = model.reMin + (model.reMax - model.reMin) * x / (n - 1);
        double ci = model.imMin + (model.imMax - model.imMin) * y / (n - 1);
        assertEquals(-128 + model.iteration(cr, ci), model.data[x][y]);
      }
  }

  /**
   * The box runs from (-1, 0.5) to (-0.5, 0). The tolerance of 0.02 absorbs the rounding to whole
   * pixels in both directions.
   */
  @Test
  public void boxDraggedOnTheMandelbrotPanelZoomsIntoIt() throws Exception {
    final e_Julia_Set model = start();
    drag(model._view.PlottingPanel, -1, 0.5, -0.5, 0);
    onEdt(() -> {
      assertEquals(-1, model.reMin, 0.02);
      assertEquals(-0.5, model.reMax, 0.02);
      assertEquals(0, model.imMin, 0.02);
      assertEquals(0.5, model.imMax, 0.02);
      assertMandelbrot(model);
    });
  }

  /**
   * The Julia window is checked with a wider tolerance of 0.03 than the Mandelbrot window.
   */
  @Test
  public void boxDraggedOnTheJuliaPanelZoomsIntoIt() throws Exception {
    final e_Julia_Set model = start();
    drag(model._view.PlottingPanel2, -1, 1, 0, 0);
    onEdt(() -> {
      assertEquals(-1, model.reMinJ, 0.03);
      assertEquals(0, model.reMaxJ, 0.03);
      assertEquals(0, model.imMinJ, 0.03);
      assertEquals(1, model.imMaxJ, 0.03);
      assertJulia(model);
    });
  }

  /**
   * The drag begins at (0, 0), the value reset gives c. It must move c to about (-0.12, 0.75) and
   * leave the Mandelbrot window at its default reMin of -2.
   */
  @Test
  public void draggingTheWhitePointSetsCAndRedrawsTheJuliaSet() throws Exception {
    final e_Julia_Set model = start();
    drag(model._view.PlottingPanel, 0, 0, -0.12, 0.75);
    onEdt(() -> {
      assertEquals(-0.12, model.k, 0.02);
      assertEquals(0.75, model.m, 0.02);
      assertEquals(-2, model.reMin, 0); // the drag moved c, it did not zoom
      assertJulia(model);
    });
  }

  /**
   * Moving the slider to 0 must lower close from 0.1 to 0.001. The sampled cell's count must then
   * rise, and the whole raster must agree with the new stop value.
   */
  @Test
  public void innerStopSliderRecomputesTheJuliaSet() throws Exception {
    final e_Julia_Set model = start();
    final int[] before = new int[1];
    onEdt(() -> {
      assertEquals(0.1, model.close, 0); // reset leaves close inside the slider's range
      before[0] = model.dataJulia[249][200]; // z = 0.5: |z^2| lies under 0.1, not under 0.001
      model._view.Abbruchkriterium__innen.setValue(0);
    });
    onEdt(() -> {
      assertEquals(0.001, model.close, 1e-12);
      assertTrue(model.dataJulia[249][200] > before[0]);
      assertJulia(model);
    });
  }

  @Test
  public void typedCIsKeptAndRedrawsTheJuliaSet() throws Exception {
    // k and m are typed one after the other in a single event-thread task. Both must be applied
    // before the next task looks at them.
    final e_Julia_Set model = start();
    onEdt(() -> {
      enter(model._view.field3, "-0.75");
      enter(model._view.field22, "0.1");
    });
    onEdt(() -> {
      assertEquals(-0.75, model.k, 1e-12);
      assertEquals(0.1, model.m, 1e-12);
      assertJulia(model);
      // field2 also changes m, so both fields that set m are exercised.
      enter(model._view.field2, "0.2");
    });
    onEdt(() -> {
      assertEquals(0.2, model.m, 1e-12);
      assertJulia(model);
    });
  }

  @Test
  public void resetRestoresCBothWindowsAndTheStopRadius() throws Exception {
    final e_Julia_Set model = start();
    drag(model._view.PlottingPanel, -1, 0.5, -0.5, 0);
    drag(model._view.PlottingPanel2, -1, 1, 0, 0);
    onEdt(() -> {
      enter(model._view.field2, "0.3");
      model._view.Abbruchkriterium__innen.setValue(0);
    });
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertEquals(0, model.k, 0);
      assertEquals(0, model.m, 0);
      assertEquals(0.1, model.close, 0);
      assertEquals(-2, model.reMin, 0);
      assertEquals(1.5, model.imMax, 0);
      assertEquals(-2, model.reMinJ, 0);
      assertEquals(2, model.imMaxJ, 0);
      assertMandelbrot(model);
      assertJulia(model);
    });
  }

  @Test
  public void resetAfterABackwardDragRestoresTheMandelbrotWindow() throws Exception {
    final e_Julia_Set model = start();
    drag(model._view.PlottingPanel, -1, 0.5, -0.5, 0);
    drag(model._view.PlottingPanel, -0.6, 0.1, -0.9, 0.4); // right to left: no zoom
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertEquals(-2, model.reMin, 0);
      assertEquals(1.5, model.imMax, 0);
      assertMandelbrot(model);
    });
  }

  @Test
  public void clickAfterAZoomOfTheOtherPanelKeepsTheWindow() throws Exception {
    final e_Julia_Set model = start();
    drag(model._view.PlottingPanel, -1, 0.5, -0.5, 0);
    click(model._view.PlottingPanel2, 0.5, 0.5);
    onEdt(() -> {
      assertEquals(-2, model.reMinJ, 0);
      assertEquals(2, model.imMaxJ, 0);
    });
    drag(model._view.PlottingPanel2, -1, 1, 0, 0);
    click(model._view.PlottingPanel, -0.6, 0.1);
    onEdt(() -> {
      assertEquals(-1, model.reMin, 0.02);
      assertEquals(0.5, model.imMax, 0.02);
    });
  }

  @Test
  public void resetButtonOfTheJuliaWindowRestoresItsWindow() throws Exception {
    final e_Julia_Set model = start();
    drag(model._view.PlottingPanel2, -1, 1, 0, 0);
    onEdt(() -> model._view.resetButton2.doClick());
    onEdt(() -> {
      assertEquals(-2, model.reMinJ, 0);
      assertEquals(2, model.reMaxJ, 0);
      assertEquals(-2, model.imMinJ, 0);
      assertEquals(2, model.imMaxJ, 0);
      assertJulia(model);
    });
  }

  @Test
  public void zoomBoxThatMissesCFillsThePanel() throws Exception {
    final e_Julia_Set model = start();
    final DrawingPanel panel = model._view.PlottingPanel;
    drag(panel, 0, 0, -0.12, 0.75);
    drag(panel, -0.84, 0.34, -0.6, 0.1);
    onEdt(() -> {
      assertEquals(-0.84, model.reMin, 0.02);
      assertEquals(0.1, model.imMin, 0.02);
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      double[] low = panel.pixel(model.reMin, model.imMin, 0), high = panel.pixel(model.reMax, model.imMax, 0);
      double[] c = panel.pixel(model.k, model.m, 0);
      assertTrue("the box spans the panel", high[0] - low[0] > 0.7 * panel.getWidth());
      assertTrue("the box spans the panel", low[1] - high[1] > 0.7 * panel.getHeight());
      // Screen y grows downward, so c[1] < 0 puts c above the plot. Since c's real part of -0.12
      // exceeds reMax, c also lies to the right of it.
      assertTrue("c lies outside the axes", c[0] > panel.getWidth() && c[1] < 0);
    });
  }
}
