/*
 * Checks the geometric-series simulation through its own view. Moving the slider for a must
 * refresh the terms a^k, the partial sums and the limit 1/(1-a), along with the elements drawn
 * from them. Reset must put a and the slider back in step. Every step runs on the Swing event
 * thread through invokeAndWait, so each assertion sees the state left by the event before it.
 */
package LanriVan.Series_Numbers.e_Geometric_series_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls: the slider for
 * the parameter a and the reset button.
 */
public class e_Geometric_seriesTest {

  private static e_Geometric_series start() throws Exception {
    return new e_Geometric_series(new String[0]);
  }
  /**
   * Blocks until the action has run on the event thread. An assertion error thrown inside comes
   * back wrapped in an InvocationTargetException, which still fails the test.
   */
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  @Test
  public void sliderAMovesSequencePartialSumsAndLimit() throws Exception {
    final e_Geometric_series model = start();
    onEdt(() -> model._view.Parameter_a.setValue(750)); // a = -1.05 + 0.75 * 2.1
    onEdt(() -> {
      assertEquals(0.525, model.a, 1e-9);
      // With a = 0.525 and k = 2 this expects x[2] = 2 and yF[2] = 0.275625. It also expects yS[2]
      // = (1 - 0.525^3) / 0.475 = 1.800625, which is the sum 1 + 0.525 + 0.275625.
      for (int k = 0; k < model.n; k++) {
        assertEquals(k, model.x[k], 0);
        assertEquals(Math.pow(model.a, k), model.yF[k], 1e-12);
        assertEquals((1 - Math.pow(model.a, k + 1)) / (1 - model.a), model.yS[k], 1e-12);
      }
      assertEquals(1 / (1 - model.a), model.limes, 1e-12);
      // Zero tolerance: the limit line's y and both coordinates of the point a must carry exactly
      // the model's own values.
      assertEquals(model.limes, model._view.getElement("limes").getDouble("y", 0), 0);
      assertEquals(model.a, model._view.getElement("a").getDouble("x", 0), 0);
      assertEquals(model.limes, model._view.getElement("a").getDouble("y", 0), 0);
    });
  }

  /**
   * Moves the slider first so that reset has a changed a to undo. The slider's double value must
   * then equal the restored a.
   */
  @Test
  public void resetPutsABack() throws Exception {
    final e_Geometric_series model = start();
    onEdt(() -> model._view.Parameter_a.setValue(750));
    onEdt(() -> model._view.reset.doClick());
    onEdt(() -> {
      assertEquals(-0.8821782178217822, model.a, 0);
      assertEquals(model.a, ((JSliderDouble) model._view.Parameter_a).getDoubleValue(), 0);
      assertEquals(model.a * model.a, model.yF[2], 1e-12);
      assertEquals(1 / (1 - model.a), model.limes, 1e-12);
    });
  }
}
