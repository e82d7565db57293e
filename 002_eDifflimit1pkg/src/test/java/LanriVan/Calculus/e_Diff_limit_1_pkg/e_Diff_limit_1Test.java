/*
 * Builds the secant demo as its main does and checks that the slider and a dragged second point
 * keep both points on the drawn sine curve and update the secant slope m. The curve helper
 * evaluates the expression stored in the view's "Sine" element, so points are compared with what
 * is actually drawn. drag replays the press, change, action and release sequence that a mouse drag
 * produces.
 */
package LanriVan.Calculus.e_Diff_limit_1_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.Expressions;
import org.junit.Test;

/**
 * Starts the secant demo as main does and drives it through its own slider and points.
 */
public class e_Diff_limit_1Test {

  private static e_Diff_limit_1 start() throws Exception {
    e_Diff_limit_1._common_initialization(new String[0]);
    return new e_Diff_limit_1(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** The drawn function curve "Sine" at x. */
  private static double curve(e_Diff_limit_1 model, double x) {
    // Parses the element's functiony text with x as its only variable, resolving other names
    // through the view. A null parse fails the assertion.
    Expressions f = Expressions.parse(model._view.getElement("Sine").getText("functiony", null), new String[] { "x" }, model._view);
    assertNotNull("the function curve has a function", f);
    return f.evaluate(x);
  }
  /** Moves a point as a mouse drag does: the new position, then the drag and release actions. */
  private static void drag(e_Diff_limit_1 model, String name, double x, double y) {
    ControlDrawable point = (ControlDrawable) model._view.getElement(name);
    point.pressed(0);
    point.userChange("x", x);
    point.userChange("y", y);
    point.invokeAction("dragaction");
    point.released(0);
  }

  @Test
  public void sliderMovesPointOneAndTheSecantSlope() throws Exception {
    final e_Diff_limit_1 model = start();
    onEdt(() -> model._view.slider.setValue(200)); // 0..5: x1 = 1
    onEdt(() -> {
      assertEquals(1.0, model.x1, 1e-12);
      assertEquals(Math.sin(1.0), model.y1, 1e-12);
      // Point 2 stays at its start x2 = 2, so the secant slope is (sin 2 − sin 1) / (2 − 1).
      assertEquals((Math.sin(2.0) - Math.sin(1.0)) / 1.0, model.m, 1e-12);
      assertEquals("point 1 sits on the drawn curve", model.y1, curve(model, model.x1), 1e-12);
      assertEquals(model.m, model._view.getElement("Tangens").getDouble("y", 0), 1e-12);
    });
  }

  @Test
  public void draggingPointTwoPutsItOnTheCurveAndChangesTheSlope() throws Exception {
    final e_Diff_limit_1 model = start();
    // The y of 0.3 is dropped: the point is expected back on the curve at sin 4.
    onEdt(() -> drag(model, "particle2", 4.0, 0.3));
    onEdt(() -> {
      assertEquals(4.0, model.x2, 1e-12);
      assertEquals(Math.sin(4.0), model.y2, 1e-12);
      assertEquals((Math.sin(4.0) - Math.sin(0.5)) / 3.5, model.m, 1e-12);
      assertEquals(model.y2, curve(model, model.x2), 1e-12);
      assertEquals(model.y2, model._view.getElement("particle2").getDouble("y", 0), 1e-12);
      // The secant shape's height is expected to be five times its slope.
      assertEquals(5 * model.m, model._view.getElement("Secant").getDouble("sizey", 0), 1e-12);
    });
  }
}
