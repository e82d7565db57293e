/*
 * Builds the differential quotient demo, whose curve is sin x + c·x, and checks three controls:
 * the slider, the dragged point 2 and the dragged c point. Each must keep both points on the drawn
 * "Sinus" curve and update the slope m and the drawn derivative. The helpers match those of the
 * first secant demo, and f gives the expected curve value for a given c. The assertions show the
 * model starting with c = 0.375, x1 = 0.5 and x2 = 2.
 */
package LanriVan.Calculus.e_Diff_limit_2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.Expressions;
import org.junit.Test;

/**
 * Starts the differential quotient demo as main does and drives it through its own slider and
 * points.
 */
public class e_Diff_limit_2Test {

  private static e_Diff_limit_2 start() throws Exception {
    e_Diff_limit_2._common_initialization(new String[0]);
    return new e_Diff_limit_2(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /**
   * Expected curve value. For example, f(1, 0.375) = sin 1 + 0.375 ≈ 1.216.
   */
  private static double f(double x, double c) { return Math.sin(x) + c * x; }
  /** The drawn curve of that name at x. */
  private static double curve(e_Diff_limit_2 model, String name, double x) {
    Expressions f = Expressions.parse(model._view.getElement(name).getText("functiony", null), new String[] { "x" }, model._view);
    assertNotNull(name + " has a function", f);
    return f.evaluate(x);
  }
  /** Moves a point as a mouse drag does: the new position, then the drag and release actions. */
  private static void drag(e_Diff_limit_2 model, String name, double x, double y) {
    ControlDrawable point = (ControlDrawable) model._view.getElement(name);
    point.pressed(0);
    point.userChange("x", x);
    point.userChange("y", y);
    point.invokeAction("dragaction");
    point.released(0);
  }

  @Test
  public void lookAndFeelFlagGivenLastStartsWithTheDefaultLook() throws Exception {
    final String[] args = { "-_lookAndFeel" };
    // Here the look-and-feel flag is the last argument, with no value after it. Startup is
    // expected to go on with the default look and still build a view.
    e_Diff_limit_2._common_initialization(args); // threw past the end of args
    assertNotNull(new e_Diff_limit_2(args)._view);
  }

  @Test
  public void sliderMovesPointOneOnTheDrawnCurve() throws Exception {
    final e_Diff_limit_2 model = start();
    onEdt(() -> model._view.slider.setValue(200)); // 0..5: x1 = 1
    onEdt(() -> {
      assertEquals(1.0, model.x1, 1e-12);
      assertEquals(f(1.0, 0.375), model.y1, 1e-12);
      assertEquals((f(2.0, 0.375) - f(1.0, 0.375)) / 1.0, model.m, 1e-12);
      assertEquals("point 1 sits on the drawn curve", model.y1, curve(model, "Sinus", model.x1), 1e-12);
    });
  }

  @Test
  public void draggingPointTwoPutsItOnTheCurveAndChangesTheSlope() throws Exception {
    final e_Diff_limit_2 model = start();
    onEdt(() -> drag(model, "particle2", 4.0, 0.0));
    onEdt(() -> {
      assertEquals(4.0, model.x2, 1e-12);
      assertEquals(f(4.0, 0.375), model.y2, 1e-12);
      // Slope of the secant from the fixed x1 = 0.5 to the new x2 = 4, a run of 3.5.
      assertEquals((f(4.0, 0.375) - f(0.5, 0.375)) / 3.5, model.m, 1e-12);
      assertEquals(model.y2, curve(model, "Sinus", model.x2), 1e-12);
      assertEquals(5 * model.m, model._view.getElement("Sekante").getDouble("sizey", 0), 1e-12);
    });
  }

  @Test
  public void draggingTheCPointChangesTheFunctionAndItsDerivative() throws Exception {
    final e_Diff_limit_2 model = start();
    // Moving the c point is expected to set c = 1. That reshapes the curve, so both points take
    // new y values at unchanged x1 = 0.5 and x2 = 2.
    onEdt(() -> drag(model, "c_Punkt", 5.97080291970803, 1.0));
    onEdt(() -> {
      assertEquals(1.0, model.c, 1e-12);
      assertEquals(f(0.5, 1.0), model.y1, 1e-12);
      assertEquals(f(2.0, 1.0), model.y2, 1e-12);
      assertEquals((f(2.0, 1.0) - f(0.5, 1.0)) / 1.5, model.m, 1e-12);
      assertEquals(f(3.0, 1.0), curve(model, "Sinus", 3.0), 1e-12);
      // The drawn first derivative of sin x + c·x is cos x + c.
      assertEquals(Math.cos(3.0) + 1.0, curve(model, "ersteAbleitung", 3.0), 1e-12);
    });
  }
}
