/*
 * Drives the Archimedes pi simulation through its step button, the n field, the zoom button, two
 * check boxes and reset. It checks the step number n, the side count N and the perimeter bounds Uu
 * and Uo. assertBounds is the shared check, and for step n the polygon has N = 2^n sides. Each
 * action runs in one invokeAndWait and its checks run in a later one.
 */
package LanriVan.Numbers.e_Archimedes_PI_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own buttons, field and check boxes.
 */
public class e_Archimedes_PITest {

  private static e_Archimedes_PI start() throws Exception {
    e_Archimedes_PI._common_initialization(new String[0]);
    return new e_Archimedes_PI(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** Perimeters of the inscribed and the circumscribed regular N-gon of the unit circle. */
  private static void assertBounds(e_Archimedes_PI model, int n) {
    // For n = 2, N = 4, so Uu = 8·sin(π/4) ≈ 5.657 and Uo = 8·tan(π/4) = 8; these lie on either
    // side of 2π ≈ 6.283.
    double N = Math.pow(2, n);
    assertEquals(n, model.n);
    assertEquals(N, model.N, 0);
    assertEquals(2 * N * Math.sin(Math.PI / N), model.Uu, 1e-9);
    assertEquals(2 * N * Math.tan(Math.PI / N), model.Uo, 1e-9);
  }

  @Test
  public void nextPolygonDoublesTheSidesAndTightensTheBounds() throws Exception {
    final e_Archimedes_PI model = start();
    // The model starts at the square, n = 2.
    onEdt(() -> assertBounds(model, 2));
    onEdt(() -> model._view.n_plus_1.doClick());
    onEdt(() -> {
      assertBounds(model, 3);
      assertEquals("n = 3", model._view.n.getText());
    });
  }

  @Test
  public void editedNIsTakenAtTheNextStep() throws Exception {
    final e_Archimedes_PI model = start();
    onEdt(() -> {
      // Typing 6 sets n at once but leaves N at 4; the next step then gives n = 7 and N = 128.
      model._view.n.setText("6");
      model._view.n.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(6, model.n);
      assertEquals(4, model.N, 0);
      model._view.n_plus_1.doClick();
    });
    onEdt(() -> assertBounds(model, 7));
  }

  @Test
  public void zoomFramesTheOuterCornerAndOneToOneShowsAll() throws Exception {
    final e_Archimedes_PI model = start();
    onEdt(() -> model._view.n_plus_1.doClick());
    onEdt(() -> model._view.Lupe.doClick());
    onEdt(() -> {
      // After one step, n = 3 and N = 8. The zoom window runs from r2 − side to r2 in x and from 0
      // to side in y, a square of side 1.1·r2·sin(π/4).
      double side = 1.1 * model.r2 * Math.sin(Math.PI / 4);
      org.colos.ejs.library.control.ControlElement panel = model._view.getElement("drawingPanel");
      assertEquals(model.r2 - side, panel.getDouble("minimumX", Double.NaN), 1e-12);
      assertEquals(model.r2, panel.getDouble("maximumX", Double.NaN), 1e-12);
      assertEquals(0, panel.getDouble("minimumY", Double.NaN), 1e-12);
      assertEquals(side, panel.getDouble("maximumY", Double.NaN), 1e-12);
      assertEquals("1:1", model._view.Lupe.getText());
      model._view.Lupe.doClick();
    });
    onEdt(() -> {
      org.colos.ejs.library.control.ControlElement panel = model._view.getElement("drawingPanel");
      // Clicking the button a second time brings back the full view from −1.5 to 1.5.
      assertEquals(-1.5, panel.getDouble("minimumX", Double.NaN), 0);
      assertEquals(1.5, panel.getDouble("maximumY", Double.NaN), 0);
    });
  }

  @Test
  public void circleBoxHidesTheUnitCircle() throws Exception {
    final e_Archimedes_PI model = start();
    onEdt(() -> model._view.Einheitskreis.doClick());
    onEdt(() -> {
      assertFalse(model.Kreissichtbar);
      // With the default true, the check fails if the element reports no visible value.
      assertFalse(model._view.getElement("shape").getBoolean("visible", true));
    });
  }

  @Test
  public void constructionBoxHidesTheConstructionWindow() throws Exception {
    final e_Archimedes_PI model = start();
    onEdt(() -> {
      assertEquals(true, model._view.ConstructionFrame.isVisible());
      model._view.Design.doClick();
    });
    onEdt(() -> {
      assertFalse(model.Design);
      assertFalse(model._view.ConstructionFrame.isVisible());
    });
  }

  @Test
  public void resetGoesBackToTheSquare() throws Exception {
    final e_Archimedes_PI model = start();
    // Two steps (n = 4), the zoom and the hidden circle are all set up in one task before reset.
    onEdt(() -> {
      model._view.n_plus_1.doClick();
      model._view.n_plus_1.doClick();
      model._view.Lupe.doClick();
      model._view.Einheitskreis.doClick();
    });
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertBounds(model, 2);
      // A and D return to −1.5 and 1.5, the same numbers as the panel range at 1:1.
      assertEquals(-1.5, model.A, 0);
      assertEquals(1.5, model.D, 0);
      assertEquals(true, model.Kreissichtbar);
    });
  }
}
