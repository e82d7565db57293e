/*
 * Drives the vector analysis simulation as a user would. Each test builds a new model with start()
 * and clicks its controls on the Swing event thread. A later call on that thread then checks the
 * model's fields and the properties of named view elements. Clicks and checks run in separate
 * onEdt calls, so the click's handlers have finished before anything is read. Expected values are
 * computed from the model's own components a, b and c, so the checks hold for whatever vectors the
 * model picked.
 */
package LanriVan.Vectors.e_Vector_analysis_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the vector calculus as main does and drives it through its own button, check boxes and
 * radio buttons.
 */
public class e_Vector_analysisTest {

  /**
   * Runs the static initialization before the constructor, the order the class comment gives for
   * main. Each test calls this and so works on an instance of its own.
   */
  private static e_Vector_analysis start() throws Exception {
    e_Vector_analysis._common_initialization(new String[0]);
    return new e_Vector_analysis(new String[0]);
  }
  /**
   * invokeAndWait blocks until the runnable has run on the event thread. An AssertionError thrown
   * inside comes back wrapped in InvocationTargetException, which the throws clause passes on, so
   * the test fails.
   */
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** Asserts the element is shown and drawn from (x, y, z) with the sizes (sx, sy, sz). */
  private static void assertShown(e_Vector_analysis model, String name, double x, double y, double z, double sx, double sy, double sz) {
    ControlElement e = model._view.getElement(name);
    // With the default of true, an element that has no visible property counts as shown.
    assertTrue(name + " shown", e.getBoolean("visible", true));
    // Positions default to 0 but sizes default to NaN, so a size the element lacks fails the
    // comparison instead of matching 0.
    double[] expected = { x, y, z, sx, sy, sz }, actual = { e.getDouble("x", 0), e.getDouble("y", 0), e.getDouble("z", 0),
        e.getDouble("sizeX", Double.NaN), e.getDouble("sizeY", Double.NaN), e.getDouble("sizeZ", Double.NaN) };
    for (int i = 0; i < 6; i++) assertEquals(name, expected[i], actual[i], 1e-12);
  }
  private static boolean shown(e_Vector_analysis model, String name) {
    return model._view.getElement(name).getBoolean("visible", true);
  }

  @Test
  public void newVectorsDrawsThreeUnitVectorsAndTheirProducts() throws Exception {
    final e_Vector_analysis model = start();
    final double oldA1 = model.a1;
    onEdt(() -> model._view.neu.doClick());
    onEdt(() -> {
      // A delta of 0 accepts any change at all; the test fails only if the click left a1 exactly
      // as it was.
      assertNotEquals(oldA1, model.a1, 0);
      assertEquals(1, Math.sqrt(model.a1 * model.a1 + model.a2 * model.a2 + model.a3 * model.a3), 1e-12);
      assertEquals(1, Math.sqrt(model.b1 * model.b1 + model.b2 * model.b2 + model.b3 * model.b3), 1e-12);
      assertEquals(1, Math.sqrt(model.c1 * model.c1 + model.c2 * model.c2 + model.c3 * model.c3), 1e-12);
      double sp = model.a1 * model.b1 + model.a2 * model.b2 + model.a3 * model.b3;
      // SP is the plain dot product; because both lengths are 1, it is also the cosine of the
      // angle.
      assertEquals(sp, model.SP, 1e-12);
      // For example, sp = 0.5 gives acos = 60 degrees.
      assertEquals(Math.toDegrees(Math.acos(sp)), model.winkel, 1e-9);
      // The product of the two lengths is 1 for unit vectors.
      assertEquals(1, model.product, 1e-12);
      // For unit vectors |a×b| is the sine of the angle: sp = 0.6 gives 0.8.
      assertEquals(Math.sqrt(1 - sp * sp), model.absVP, 1e-9);
      assertShown(model, "Vektor1", 0, 0, 0, model.a1, model.a2, model.a3);
      assertShown(model, "Vektor2", 0, 0, 0, model.b1, model.b2, model.b3);
      // The US locale keeps a decimal point: a1 = 0.5 must read "a1= 0.50".
      assertEquals(String.format(java.util.Locale.US, "a1= %.2f", model.a1), model._view.field.getText());
      assertEquals(String.format(java.util.Locale.US, "   scalar product =%.2f", model.SP), model._view.Skalarproduct.getText());
    });
  }

  @Test
  public void sumShowsAPlusBAndItsCompletion() throws Exception {
    final e_Vector_analysis model = start();
    onEdt(() -> assertFalse(shown(model, "Summenvektor")));
    onEdt(() -> model._view.Summe.doClick());
    onEdt(() -> {
      assertTrue(model.sum);
      assertShown(model, "Summenvektor", 0, 0, 0, model.a1 + model.b1, model.a2 + model.b2, model.a3 + model.b3);
      // The completing arrow starts at a's tip and has b's size, so it ends where the sum ends.
      // For a = (1,0,0) and b = (0,1,0) it runs from (1,0,0) to (1,1,0).
      assertShown(model, "Summenergaenzung", model.a1, model.a2, model.a3, model.b1, model.b2, model.b3);
    });
  }

  @Test
  public void differenceAMinusBRunsFromBToA() throws Exception {
    final e_Vector_analysis model = start();
    onEdt(() -> model._view.a_b.doClick());
    onEdt(() -> {
      assertTrue(model.a_b);
      assertShown(model, "A_B", 0, 0, 0, model.a1 - model.b1, model.a2 - model.b2, model.a3 - model.b3);
      // Differenz1 starts at b's tip and ends at a's tip. For a = (1,0,0) and b = (0,1,0) it
      // starts at (0,1,0) with size (1,-1,0).
      assertShown(model, "Differenz1", model.b1, model.b2, model.b3, model.a1 - model.b1, model.a2 - model.b2, model.a3 - model.b3);
      assertFalse(shown(model, "B_A"));
    });
  }

  @Test
  public void differenceBMinusAIsTheOppositeArrow() throws Exception {
    final e_Vector_analysis model = start();
    onEdt(() -> model._view.b_a.doClick());
    onEdt(() -> {
      assertTrue(model.b_a);
      assertShown(model, "B_A", 0, 0, 0, model.b1 - model.a1, model.b2 - model.a2, model.b3 - model.a3);
      assertTrue(shown(model, "Differenz2"));
      assertFalse(shown(model, "A_B"));
    });
  }

  @Test
  public void crossProductAxBIsPerpendicularToBoth() throws Exception {
    final e_Vector_analysis model = start();
    onEdt(() -> model._view.VP_axb.doClick());
    onEdt(() -> {
      assertTrue(model.axb);
      double[] a = { model.a1, model.a2, model.a3 }, b = { model.b1, model.b2, model.b3 };
      // n is a×b, written component by component.
      double[] n = { a[1] * b[2] - a[2] * b[1], a[2] * b[0] - a[0] * b[2], a[0] * b[1] - a[1] * b[0] };
      assertShown(model, "AXB", 0, 0, 0, n[0], n[1], n[2]);
      // The length of n is compared with absVP, which in the first test equals sqrt(1 − sp²) for
      // unit vectors.
      assertEquals(Math.sqrt(n[0] * n[0] + n[1] * n[1] + n[2] * n[2]), model.absVP, 1e-9);
      assertFalse(shown(model, "BXA"));
    });
  }

  @Test
  public void crossProductBxAIsTheOppositeOfAxB() throws Exception {
    final e_Vector_analysis model = start();
    onEdt(() -> model._view.VP_bxa.doClick());
    onEdt(() -> {
      assertTrue(model.bxa);
      double[] a = { model.a1, model.a2, model.a3 }, b = { model.b1, model.b2, model.b3 };
      // Each component is the negative of a×b's: a = (1,0,0) and b = (0,1,0) give (0,0,-1) here
      // and (0,0,1) for a×b.
      assertShown(model, "BXA", 0, 0, 0, b[1] * a[2] - b[2] * a[1], b[2] * a[0] - b[0] * a[2], b[0] * a[1] - b[1] * a[0]);
      assertFalse(shown(model, "AXB"));
    });
  }

  @Test
  public void threeSumShowsCAndAPlusBPlusC() throws Exception {
    final e_Vector_analysis model = start();
    onEdt(() -> assertFalse(shown(model, "Vektor3")));
    onEdt(() -> model._view.Dreisumme.doClick());
    onEdt(() -> {
      assertTrue(model.dreisum);
      assertShown(model, "Vektor3", 0, 0, 0, model.c1, model.c2, model.c3);
      assertShown(model, "Dreiersumme", 0, 0, 0, model.a1 + model.b1 + model.c1, model.a2 + model.b2 + model.c2, model.a3 + model.b3 + model.c3);
    });
  }

  @Test
  public void radioButtonsChooseTheProjection() throws Exception {
    final e_Vector_analysis model = start();
    final DrawingPanel panel = (DrawingPanel) model._view.drawingPanel3D;
    // The panel starts at code 12, the same code persp gives, so the loop ends where it began.
    onEdt(() -> assertEquals(12, panel.getProjection()));
    javax.swing.JRadioButton[] buttons = { model._view.nopersp, model._view.xy, model._view.yz, model._view.xz, model._view.persp };
    // Codes pair with buttons by index.
    int[] codes = { 10, 0, 2, 1, 12 };
    for (int i = 0; i < buttons.length; i++) {
      final javax.swing.JRadioButton button = buttons[i];
      final int code = codes[i];
      onEdt(() -> button.doClick());
      onEdt(() -> {
        assertEquals(code, model.perspektive);
        assertEquals(code, panel.getProjection());
        assertTrue(button.isSelected());
      });
    }
  }
}
