/*
 * Builds the derivative model the way its main does and checks, on the event thread, that its
 * arrays and drawn traces follow the view's radio buttons, checkboxes, draggable point, reset
 * button and text fields. Each test takes a fresh model from start, makes its clicks in one
 * invokeAndWait call and checks them in the next, so the events those clicks queue have run first.
 * The model's fields (A, x, y, a1, a2, x0, y0 and the option flags) are read directly as the
 * shared state.
 */
package LanriVan.Calculus.e_Derivatives_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;

/**
 * Starts the derivative machine as main does and drives it through its own controls.
 */
public class e_DerivativesTest {

  /**
   * _common_initialization runs before the constructor, in the same order as main, and both get an
   * empty argument list.
   */
  private static e_Derivatives start() throws Exception {
    e_Derivatives._common_initialization(new String[0]);
    return new e_Derivatives(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  private static boolean shown(e_Derivatives model, String trace) {
    return ((ControlDrawable) model._view.getElement(trace)).isVisible();
  }

  @Test
  public void startShowsGaussianAndPickingSineRecomputesCurvesAndRange() throws Exception {
    final e_Derivatives model = start();
    onEdt(() -> {
      assertEquals(4, model.A);
      assertEquals(-3, model.x[0], 1e-12);
      // Samples every 100th of the m points. The derivative arrays are numeric, so they get looser
      // tolerances than y. At start A is 4 and y is exp(-x²), whose derivative is -2x·exp(-x²).
      for (int i = 0; i < model.m; i += 100) {
        assertEquals(Math.exp(-model.x[i] * model.x[i]), model.y[i], 1e-12);
        assertEquals(-2 * model.x[i] * model.y[i], model.a1[i], 2e-3);
      }
      model._view.B.doClick();
    });
    onEdt(() -> {
      assertTrue(model.B);
      assertFalse("the radio buttons act as one group", model.E);
      assertEquals(1, model.A);
      assertEquals(3 * Math.PI, model.range, 1e-12);
      assertEquals(0, model.xmin, 0);
      for (int i = 0; i < model.m; i += 100) {
        assertEquals(Math.sin(model.x[i]), model.y[i], 1e-12);
        assertEquals(Math.cos(model.x[i]), model.a1[i], 2e-3);
        assertEquals(-Math.sin(model.x[i]), model.a2[i], 2e-2);
      }
    });
  }

  @Test
  public void derivativeOrderCheckboxShowsItsTrace() throws Exception {
    final e_Derivatives model = start();
    onEdt(() -> {
      assertFalse(shown(model, "_2_"));
      model._view._2.doClick();
    });
    onEdt(() -> {
      assertTrue(model._2);
      assertTrue(shown(model, "_2_"));
      model._view._1.doClick();
    });
    onEdt(() -> {
      assertFalse(model._1);
      assertFalse(shown(model, "_1_"));
    });
  }

  @Test
  public void baseFunctionCheckboxHidesTheBaseFunctionNotTheZeroLine() throws Exception {
    final e_Derivatives model = start();
    onEdt(() -> {
      assertTrue(shown(model, "_0_"));
      model._view._0.doClick();
    });
    onEdt(() -> {
      assertFalse(model._0);
      assertFalse(shown(model, "_0_"));
      assertTrue(shown(model, "Zero"));
    });
  }

  @Test
  public void draggingThePointComputesItsValueAndDerivatives() throws Exception {
    final e_Derivatives model = start();
    onEdt(() -> {
      ControlDrawable shape = (ControlDrawable) model._view.getElement("shape");
      // Replays a user drag: press, new x and y, the drag action, then release. The y given is not
      // kept, because the assertions expect y0 to be the curve value at x0.
      shape.pressed(0);
      shape.userChange("x", 1.0);
      shape.userChange("y", 0.2);
      shape.invokeAction("dragAction");
      shape.released(0);
    });
    onEdt(() -> {
      assertEquals(1.0, model.x0, 0);
      assertEquals(Math.exp(-1), model.y0, 1e-12);
      assertEquals(-2 * Math.exp(-1), model.a10, 2e-3);
      // For exp(-x²) the second derivative is (4x² − 2)·exp(-x²), which at x = 1 gives 2/e.
      assertEquals(2 * Math.exp(-1), model.a20, 2e-2);
      assertEquals(model.y0, model._view.getElement("shape").getDouble("y", 0), 1e-12);
    });
  }

  @Test
  public void resetDotPutsThePointBackInTheMiddleOfThePlot() throws Exception {
    final e_Derivatives model = start();
    onEdt(() -> {
      ControlElement shape = model._view.getElement("shape");
      shape.userChange("x", 2.0);
      shape.invokeAction("dragAction");
      model._view.Reset.doClick();
    });
    onEdt(() -> {
      assertEquals(0, model.x0, 1e-6);
      // Reset puts x0 at 0, where exp(-0²) = 1. After picking F (A = 5), the test expects the same
      // point and value.
      assertEquals(1, model.y0, 1e-9);
      model._view.F.doClick();
      model._view.Reset.doClick();
    });
    onEdt(() -> {
      assertEquals(5, model.A);
      assertEquals(0, model.x0, 1e-6);
      assertEquals(1, model.y0, 1e-9);
    });
  }

  @Test
  public void typingX0AndY0MovesThePoint() throws Exception {
    final e_Derivatives model = start();
    onEdt(() -> {
      model._view.x0.setText("-1");
      // postActionEvent fires the field's action listeners as pressing Enter would, and that is
      // what commits the typed value to the model.
      model._view.x0.postActionEvent();
      model._view.y0.setText("0.5");
      model._view.y0.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(-1, model.x0, 0);
      assertEquals(0.5, model.y0, 0);
      ControlElement shape = model._view.getElement("shape");
      assertEquals(-1, shape.getDouble("x", 0), 0);
      assertEquals(0.5, shape.getDouble("y", 0), 0);
    });
  }
}
