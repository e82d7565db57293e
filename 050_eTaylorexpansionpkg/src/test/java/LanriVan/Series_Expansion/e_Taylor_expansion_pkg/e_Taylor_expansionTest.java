/*
 * Launches the Taylor expansion as main would and checks it through the function and order radio
 * buttons, the all check box, a synthetic drag of the expansion point, the reset button and the x0
 * field. After each action the test reads the model's sample arrays x and y, the point (x0, y0),
 * the derivative values a10 and a20 and polynomial arrays such as T2. Actions and checks run in
 * separate invokeAndWait calls, and drag tests sleep first so the panel is laid out.
 */
package LanriVan.Series_Expansion.e_Taylor_expansion_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the Taylor expansion as main does and drives it through its own controls: the function
 * and order radio buttons, the "all" check box, the draggable point, its reset button and the
 * x0 field.
 */
public class e_Taylor_expansionTest {

  private static e_Taylor_expansion start() throws Exception {
    e_Taylor_expansion._common_initialization(new String[0]);
    return new e_Taylor_expansion(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /**
   * Whether a named trace of the view is visible, e.g. "_2_" for the order 2 polynomial.
   */
  private static boolean shown(e_Taylor_expansion model, String trace) {
    return ((ControlDrawable) model._view.getElement(trace)).isVisible();
  }
  /** Drags with the mouse from one world point of the panel to another. */
  private static void drag(DrawingPanel panel, double x0, double y0, double x1, double y1) throws Exception {
    onEdt(() -> {
      // Paint first so pixel uses the scale of the current drawing.
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      double[] a = panel.pixel(x0, y0, 0), b = panel.pixel(x1, y1, 0);
      mouse(panel, MouseEvent.MOUSE_PRESSED, a);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, b);
      mouse(panel, MouseEvent.MOUSE_RELEASED, b);
    });
  }
  private static void mouse(DrawingPanel panel, int id, double[] at) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }
  /** The Taylor sums at x0 are those of exp(-x^2): value, slope and curvature. */
  private static void assertGaussianExpansion(e_Taylor_expansion model) {
    // For f = exp(-x²), f' = -2x f and f'' = (4x² - 2) f, e.g. at x0 = 0 these are 1, 0 and -2;
    // the tolerances let a10 and a20 differ slightly from the exact values.
    double x0 = model.x0, f = Math.exp(-x0 * x0);
    assertEquals(f, model.y0, 1e-12);
    assertEquals(-2 * x0 * f, model.a10, 1e-2);
    assertEquals((4 * x0 * x0 - 2) * f, model.a20, 2e-2);
    int j = 600; // T2 at a grid point
    // Grid point j sits at xmin + j step, so d is its offset from x0; T2 there must be the
    // second-order sum built from the model's own y0, a10 and a20.
    double d = j * model.step + model.xmin - x0;
    assertEquals(model.y0 + d * model.a10 + d * d * model.a20 / 2, model.T2[j], 1e-9);
  }

  @Test
  public void pickingSineRecomputesFunctionExpansionAndAxes() throws Exception {
    final e_Taylor_expansion model = start();
    // Button B selects the sine, as the checks below show.
    onEdt(() -> model._view.B.doClick());
    onEdt(() -> {
      assertEquals(1, model.A);
      // For sine the range is 3 pi and the point sits at its middle, 1.5 pi, where sin is -1 and
      // the second derivative -sin is 1.
      assertEquals(3 * Math.PI, model.range, 1e-12);
      for (int i = 0; i < model.m; i += 100) assertEquals(Math.sin(model.x[i]), model.y[i], 1e-12);
      assertEquals(1.5 * Math.PI, model.x0, 1e-6);
      assertEquals(-1, model.y0, 1e-9);
      assertEquals(1, model.a20, 1e-2); // -sin(x0)
    });
  }

  @Test
  public void orderRadioButtonShowsItsTaylorPolynomial() throws Exception {
    final e_Taylor_expansion model = start();
    onEdt(() -> {
      // By default only order 2 is drawn.
      assertTrue(shown(model, "_2_"));
      assertFalse(shown(model, "_5_"));
      model._view._5.doClick();
    });
    onEdt(() -> {
      assertTrue(model._5);
      assertTrue(shown(model, "_5_"));
      assertFalse("the order buttons act as one group", shown(model, "_2_"));
    });
  }

  @Test
  public void allCheckBoxShowsEveryOrder() throws Exception {
    final e_Taylor_expansion model = start();
    onEdt(() -> model._view.all.doClick());
    onEdt(() -> {
      // The all check box shows each order from 0 to 9; a second click hides all ten, including
      // order 2.
      for (int k = 0; k <= 9; k++) assertTrue("order " + k, shown(model, "_" + k + "_"));
      model._view.all.doClick();
    });
    onEdt(() -> {
      for (int k = 0; k <= 9; k++) assertFalse("order " + k, shown(model, "_" + k + "_"));
    });
  }

  @Test
  public void draggingThePointExpandsAroundIt() throws Exception {
    final e_Taylor_expansion model = start();
    Thread.sleep(500);
    // Dragged toward (-1, 0.3), the point follows in x only; y0 must come out as exp(-x0²) from
    // the curve, not 0.3.
    drag(model._view.plottingPanel, model.x0, model.y0, -1, 0.3);
    onEdt(() -> {
      // 0.03 allows for rounding to whole pixels.
      assertEquals(-1, model.x0, 0.03);
      assertGaussianExpansion(model);
    });
  }

  @Test
  public void resetDotPutsThePointBackAtTheMiddle() throws Exception {
    final e_Taylor_expansion model = start();
    Thread.sleep(500);
    drag(model._view.plottingPanel, model.x0, model.y0, -1, 0.3);
    onEdt(() -> model._view.Reset.doClick());
    onEdt(() -> {
      // Reset puts x0 at (range + xmin)/2 and recomputes the expansion there.
      assertEquals((model.range + model.xmin) / 2, model.x0, 1e-6);
      assertGaussianExpansion(model);
    });
  }

  @Test
  public void typedX0MovesThePoint() throws Exception {
    final e_Taylor_expansion model = start();
    onEdt(() -> {
      // Posting "1" as if Enter were pressed must move x0 and the drawn element "shape" to x = 1.
      model._view.x0.setText("1");
      model._view.x0.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(1, model.x0, 0);
      assertEquals(1, model._view.getElement("shape").getDouble("x", 0), 0);
    });
  }
}
