/*
 * Builds the Riemann sum demo and checks that the point-count slider, start-point slider, dragged
 * end point and reset button recompute the left sum of sin. assertLeftSum recomputes the sum with
 * n points, meaning n − 1 rectangles of width delta. It checks the sum field, the number of drawn
 * rectangles and the sum marker. One test also checks that a description window the user has
 * closed does not reopen when the end point moves.
 */
package LanriVan.Calculus.e_Integral_limit_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.junit.Test;

/**
 * Starts the Riemann sum demo as main does and drives it through its own sliders, end point and
 * button.
 */
public class e_Integral_limitTest {

  private static e_Integral_limit start() throws Exception {
    e_Integral_limit._common_initialization(new String[0]);
    return new e_Integral_limit(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** The left sum of sin over [begin, end] with n points (n-1 rectangles), as the panel shows it. */
  private static void assertLeftSum(e_Integral_limit model, int n, double begin, double end) {
    assertEquals(n, model.n);
    assertEquals(begin, model.begin, 1e-9);
    assertEquals(end, model.end, 1e-9);
    // For n = 5 over [0, 4], delta = 1 and the sum is sin 0 + sin 1 + sin 2 + sin 3 ≈ 1.89.
    double delta = (end - begin) / (n - 1), sum = 0;
    for (int i = 0; i < n - 1; i++) sum += Math.sin(begin + i * delta) * delta;
    assertEquals(delta, model.delta, 1e-12);
    assertEquals(sum, model.Summe, 1e-9);
    // The drawn rectangle set is expected to hold one element per rectangle, n − 1 in all.
    assertEquals(n - 1, model._view.getElement("vertikal").getInt("elementnumber", 0));
    assertEquals(model.Summe, model._view.getElement("integral").getDouble("y", 0), 1e-12);
  }

  @Test
  public void numberOfPointsSliderRecomputesTheRectangles() throws Exception {
    final e_Integral_limit model = start();
    // 3 + 47·0.043 ≈ 5.02, which the assertions expect to become n = 5. The interval stays [0, 4].
    onEdt(() -> model._view.Zahl.setValue(43)); // 3..50: n = 5
    onEdt(() -> assertLeftSum(model, 5, 0, 4));
  }

  @Test
  public void startPointSliderRecomputesTheSum() throws Exception {
    final e_Integral_limit model = start();
    onEdt(() -> model._view.Anfangswert.setValue(275)); // -1..6.28
    onEdt(() -> assertLeftSum(model, 50, -1 + 7.28 * 0.275, 4));
  }

  @Test
  public void draggingTheEndPointRecomputesTheSum() throws Exception {
    final e_Integral_limit model = start();
    onEdt(() -> {
      ControlDrawable end = (ControlDrawable) model._view.getElement("end");
      end.pressed(0);
      end.userChange("x", 5.0);
      end.invokeAction("dragaction");
      end.released(0);
    });
    onEdt(() -> assertLeftSum(model, 50, 0, 5));
  }

  @Test
  public void closedDescriptionStaysClosedWhenTheEndPointIsDragged() throws Exception {
    final e_Integral_limit model = start();
    Thread.sleep(1500); // the description opens 500 ms after the start
    onEdt(() -> {
      for (java.awt.Frame frame : java.awt.Frame.getFrames())
        if ("Description".equals(frame.getTitle())) frame.setVisible(false); // closed by the user
      ControlDrawable end = (ControlDrawable) model._view.getElement("end");
      end.pressed(0);
      end.userChange("x", 5.0);
      end.invokeAction("dragaction");
      end.released(0);
    });
    // The second wait gives any reopening after the drag the same time to appear before the frames
    // are checked.
    Thread.sleep(1500);
    onEdt(() -> {
      for (java.awt.Frame frame : java.awt.Frame.getFrames())
        assertFalse("Description".equals(frame.getTitle()) && frame.isShowing());
    });
  }

  @Test
  public void resetPutsPointsAndIntervalBack() throws Exception {
    final e_Integral_limit model = start();
    onEdt(() -> {
      model._view.Zahl.setValue(43);
      model._view.Anfangswert.setValue(275);
      model._view.resetButton.doClick();
    });
    // Reset is expected to undo both sliders: n back to 50 and begin back to 0.
    onEdt(() -> assertLeftSum(model, 50, 0, 4));
  }
}
