/*
 * Checks the differential-equation methods simulation by starting it as main does and then working
 * its sliders, back button and drawing panel on the Swing event thread. Each test builds a fresh
 * model through start, changes a control inside onEdt, and reads the model's arrays and view
 * elements in a later onEdt call, after that change's events have run. The numeric tests rely on
 * the equation y' = y from x = 0 to 2, which gives closed forms for Euler, Heun and Runge-Kutta.
 * One test drags a marker bar with synthetic mouse events, and this needs the panel to have been
 * painted first.
 */
package LanriVan.Differential_Equations_Ordinary.e_Diffequ_methods_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_Diffequ_methodsTest {

  private static e_Diffequ_methods start() throws Exception {
    // The static initialization has to run before the constructor, in the same order as in main.
    e_Diffequ_methods._common_initialization(new String[0]);
    return new e_Diffequ_methods(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // When time runs out the method returns quietly, so the test's next assertion is what reports
    // the failure.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // A one-element array carries the result out of the lambda, because a lambda cannot assign a
      // local variable.
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }
  private static void mouse(DrawingPanel p, int id, int x, int y) {
    // Each event carries the left-button mask and a click count of one. dispatchEvent delivers it
    // synchronously to the panel's listeners, so these calls must be made on the event thread.
    p.dispatchEvent(new MouseEvent(p, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void numberOfStepsRecomputesAllThreeMethods() throws Exception {
    final e_Diffequ_methods model = start();
    onEdt(() -> model._view.Intervallzahl.setValue(0)); // n = 2 (the knob starts at the end: n = 200)
    onEdt(() -> model._view.Intervallzahl.setValue(1000)); // n = 25
    onEdt(() -> {
      assertEquals(25, model.n);
      // With 25 points over [0, 2] there are 24 steps, so h = 2/24 ≈ 0.0833 and the last index is
      // 24.
      double h = 2.0 / 24;
      assertEquals(2, model.xE[24], 1e-12);
      // For y' = y from y = 1, each Euler step multiplies y by 1 + h and each Heun step multiplies
      // it by 1 + h + h²/2, so after 24 steps the values equal these powers.
      assertEquals(Math.pow(1 + h, 24), model.yE[24], 1e-9); // Euler
      assertEquals(Math.pow(1 + h + h * h / 2, 24), model.yH[24], 1e-9); // Heun
      // Runge-Kutta is checked only against the exact value e² ≈ 7.389, with a tolerance of 1e-4.
      assertEquals(Math.exp(2), model.yRK[24], 1e-4); // Runge-Kutta
      assertEquals(25, model._view.getElement("Runge_Kutta2").getInt("numberOfElements", 0));
      // The text field shows the Runge-Kutta value FRK at the last point, parsed back from its
      // text.
      assertEquals(model.FRK[24], Double.parseDouble(model._view.field.getText()), 1e-6);
    });
  }

  @Test
  public void initialValueScalesTheExactCurveAndTheMethods() throws Exception {
    final e_Diffequ_methods model = start();
    onEdt(() -> model._view.Anfangswert2.setValue(1000)); // Anfangswert = 2
    onEdt(() -> {
      assertEquals(2, model.Anfangswert, 1e-12);
      assertEquals(2, model.yE[0], 1e-12);
      assertEquals(2 * Math.exp(2), model.yRK[model.n - 1], 1e-4);
      // FE holds the relative error of Euler against the exact curve 2eˣ at the same point, that
      // is (exact − Euler) / exact.
      assertEquals((2 * Math.exp(2) - model.yE[model.n - 1]) / (2 * Math.exp(2)), model.FE[model.n - 1], 1e-12);
    });
  }

  @Test
  public void backRestoresFiveStepsAndInitialValueOne() throws Exception {
    final e_Diffequ_methods model = start();
    onEdt(() -> model._view.Anfangswert2.setValue(0));
    onEdt(() -> model._view.zurueck.doClick());
    onEdt(() -> {
      assertEquals(5, model.n);
      assertEquals(1, model.Anfangswert, 0);
      // The back button restores n = 5, so h = 2/4 = 0.5 and four Euler steps give 1.5⁴ = 5.0625.
      assertEquals(Math.pow(1.5, 4), model.yE[4], 1e-12); // Euler, h = 0.5
    });
  }

  @Test
  public void aMarkerBarIsResizedByDraggingItsTip() throws Exception {
    final e_Diffequ_methods model = start();
    // Pixel conversion can be used only once the panel has set its scales, and the test takes that
    // as the sign that the panel has been painted.
    waitFor(() -> model._view.plottingPanel.getXScale() != 1); // painted: the panel knows its scales
    onEdt(() -> {
      DrawingPanel p = model._view.plottingPanel;
      ControlElement bar = model._view.getElement("arrow"); // from (0, 5) to (1, 5)
      // The press lands on the bar's tip at (1, 5) and the drag moves the tip to (1.5, 3). Because
      // the bar starts at x = 0, its size should become 1.5 by 3 − 5 = −2 while its origin stays
      // put.
      mouse(p, MouseEvent.MOUSE_PRESSED, p.xPixel(1, 5, 0), p.yPixel(1, 5, 0));
      mouse(p, MouseEvent.MOUSE_DRAGGED, p.xPixel(1.5, 3, 0), p.yPixel(1.5, 3, 0));
      mouse(p, MouseEvent.MOUSE_RELEASED, p.xPixel(1.5, 3, 0), p.yPixel(1.5, 3, 0));
      // The tolerance is one pixel in x plus one pixel in y, in world units, which covers the
      // rounding in xPixel and yPixel.
      double pixel = 1 / p.getXScale() + 1 / p.getYScale();
      assertEquals(1.5, bar.getDouble("sizeX", 0), pixel);
      assertEquals(-2, bar.getDouble("sizeY", 0), pixel);
      assertEquals(0, bar.getDouble("x", -1), 0);
      model._view.zurueck.doClick(); // the model's work leaves the bar where it was put
    });
    // This check runs in a later event so that the back button's work has finished. The bar's size
    // is expected to survive that work.
    onEdt(() -> assertEquals(1.5, model._view.getElement("arrow").getDouble("sizeX", 0), 0.1));
  }

  @Test
  public void heunIsDrawnInTheYellowItsTitlesName() throws Exception {
    final e_Diffequ_methods model = start();
    onEdt(() -> {
      for (String name : new String[] { "Heun", "Heun2" }) {
        assertEquals(Color.YELLOW, model._view.getElement(name).getColor("fillColor", null));
        assertEquals(Color.YELLOW, model._view.getElement(name).getColor("lineColor", null));
      }
    });
  }
}
