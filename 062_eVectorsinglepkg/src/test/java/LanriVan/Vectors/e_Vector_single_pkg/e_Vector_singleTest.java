/*
 * Drives the single-vector simulation through its own controls and the arrow's tip. Each test
 * builds a new model with start(), acts on the Swing event thread, and reads the results in a
 * later call on that thread. assertDrawn ties the model's components to the sizes of the red arrow
 * and of several projection elements. The drag test maps world points to pixels through the panel,
 * so it paints the panel before asking for coordinates.
 */
package LanriVan.Vectors.e_Vector_single_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the single vector as main does and drives it through its own buttons, fields, radio
 * buttons and the red arrow's tip.
 */
public class e_Vector_singleTest {
  /**
   * These are the elements the projection button hides and shows; the mixed case is how the view
   * names them.
   */
  private static final String[] PROJECTIONS = { "projx", "proj1", "projz", "projy", "proj2", "Proj5", "proj3", "proj4" };

  private static e_Vector_single start() throws Exception {
    e_Vector_single._common_initialization(new String[0]);
    return new e_Vector_single(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  private static double get(e_Vector_single model, String element, String property) {
    // The NaN default makes a property the element lacks fail any comparison.
    return model._view.getElement(element).getDouble(property, Double.NaN);
  }
  /** The red arrow and the projections show the vector (x, y, z). */
  private static void assertDrawn(e_Vector_single model, double x, double y, double z) {
    assertEquals(x, get(model, "Arrow", "sizex"), 1e-12);
    assertEquals(y, get(model, "Arrow", "sizey"), 1e-12);
    assertEquals(z, get(model, "Arrow", "sizez"), 1e-12);
    assertEquals(x, get(model, "projx", "sizex"), 1e-12);
    assertEquals(y, get(model, "projy", "sizey"), 1e-12);
    // proj1 carries the negated z: z = 4.5 must give a sizez of -4.5.
    assertEquals(-z, get(model, "proj1", "sizez"), 1e-12);
    assertEquals(x, get(model, "Proj5", "sizex"), 1e-12);
    assertEquals(y, get(model, "Proj5", "sizey"), 1e-12);
  }

  @Test
  public void randomVectorHasIntegerComponentsFromMinusFiveToFive() throws Exception {
    final e_Vector_single model = start();
    final java.util.Set<String> seen = new java.util.HashSet<String>();
    for (int k = 0; k < 6; k++) {
      onEdt(() -> model._view.BoutonNouveau.doClick());
      onEdt(() -> {
        for (double c : new double[] { model.vecteurx, model.vecteury, model.vecteurz }) {
          // Math.rint(c) equals c with delta 0 only when c is a whole number.
          assertEquals(Math.rint(c), c, 0);
          assertTrue(c >= -5 && c <= 5);
        }
        assertDrawn(model, model.vecteurx, model.vecteury, model.vecteurz);
        // The y field shows the value as a whole number: -3.0 must read "-3", with no ".0".
        assertEquals(Long.toString((long) model.vecteury), model._view.NumberField2.getText());
        seen.add(model.vecteurx + "," + model.vecteury + "," + model.vecteurz);
      });
    }
    // Six draws must give at least two different vectors, so the button cannot be replaying one
    // value.
    assertTrue(seen.size() > 1);
  }

  @Test
  public void projectionButtonHidesAndShowsEveryProjection() throws Exception {
    final e_Vector_single model = start();
    onEdt(() -> {
      assertTrue(model.projection);
      // The button's label follows the state, before and after each click.
      assertEquals("with xyz projection", model._view.bproj.getText());
      model._view.bproj.doClick();
    });
    onEdt(() -> {
      assertFalse(model.projection);
      assertEquals("no xyz projection", model._view.bproj.getText());
      for (String name : PROJECTIONS) assertFalse(name + " hidden", model._view.getElement(name).getBoolean("visible", true));
      model._view.bproj.doClick();
    });
    onEdt(() -> {
      assertTrue(model.projection);
      for (String name : PROJECTIONS) assertTrue(name + " shown", model._view.getElement(name).getBoolean("visible", true));
    });
  }

  @Test
  public void typedComponentsMoveTheArrowAndItsProjections() throws Exception {
    final e_Vector_single model = start();
    onEdt(() -> {
      // postActionEvent fires the field's action listeners as Enter would. All three fields are
      // set in one event-thread call and read in the next.
      model._view.NumberField.setText("3");
      model._view.NumberField.postActionEvent();
      model._view.NumberField2.setText("-2");
      model._view.NumberField2.postActionEvent();
      // A non-integer value is kept as typed: 4.5 stays 4.5.
      model._view.NumberField3.setText("4.5");
      model._view.NumberField3.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(3, model.vecteurx, 0);
      assertEquals(-2, model.vecteury, 0);
      assertEquals(4.5, model.vecteurz, 0);
      assertDrawn(model, 3, -2, 4.5);
    });
  }

  @Test
  public void draggingTheTipWritesTheComponents() throws Exception {
    final e_Vector_single model = start();
    final DrawingPanel panel = (DrawingPanel) model._view.DrawingPanel3D;
    onEdt(() -> {
      model._view.NumberField.setText("3");
      model._view.NumberField.postActionEvent();
      model._view.NumberField2.setText("2");
      model._view.NumberField2.postActionEvent();
      model._view.NumberField3.setText("4");
      model._view.NumberField3.postActionEvent();
    });
    // Painting first lets pixel() use the panel's current size and projection.
    onEdt(() -> panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight()));
    // The tip is looked up at the components plus 0.01 on each axis, the same offset used after
    // the drag.
    final double[] tip = panel.pixel(3.01, 2.01, 4.01);
    // The drag goes 60 pixels right and 10 pixels down from the tip.
    final int x0 = (int) Math.round(tip[0]), y0 = (int) Math.round(tip[1]), x1 = x0 + 60, y1 = y0 + 10;
    onEdt(() -> {
      // Press, drag and release form one left-button gesture; dispatchEvent delivers each one
      // right away on the event thread.
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_PRESSED, 0, InputEvent.BUTTON1_DOWN_MASK, x0, y0, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_DRAGGED, 0, InputEvent.BUTTON1_DOWN_MASK, x1, y1, 1, false, MouseEvent.BUTTON1));
      panel.dispatchEvent(new MouseEvent(panel, MouseEvent.MOUSE_RELEASED, 0, 0, x1, y1, 1, false, MouseEvent.BUTTON1));
    });
    onEdt(() -> {
      assertEquals("the tip moves in its horizontal plane", 4, model.vecteurz, 1e-9);
      // The summed change in x and y must exceed 0.5: moving from (3,2) to (3.4,2.3) gives 0.7.
      assertTrue(Math.abs(model.vecteurx - 3) + Math.abs(model.vecteury - 2) > 0.5);
      double[] now = panel.pixel(0.01 + model.vecteurx, 0.01 + model.vecteury, 0.01 + model.vecteurz);
      // Half a pixel of tolerance allows for rounding of the release point.
      assertEquals("the tip follows the mouse", x1, now[0], 0.5);
      assertEquals(y1, now[1], 0.5);
      assertDrawn(model, model.vecteurx, model.vecteury, model.vecteurz);
      // The x field's text must parse back to the dragged x, so the field was rewritten.
      assertEquals(model.vecteurx, Double.parseDouble(model._view.NumberField.getText()), 1e-12);
    });
  }

  @Test
  public void radioButtonsChooseTheProjection() throws Exception {
    final e_Vector_single model = start();
    final DrawingPanel panel = (DrawingPanel) model._view.DrawingPanel3D;
    onEdt(() -> assertEquals(12, panel.getProjection()));
    javax.swing.JRadioButton[] buttons = { model._view.RadioButton2, model._view.RadioButton3, model._view.RadioButton4,
        model._view.RadioButton5, model._view.RadioButton };
    int[] codes = { 10, 0, 2, 1, 12 };
    for (int i = 0; i < buttons.length; i++) {
      final javax.swing.JRadioButton button = buttons[i];
      final int code = codes[i];
      onEdt(() -> button.doClick());
      onEdt(() -> {
        // The model's field and the panel must both hold the code.
        assertEquals(code, model.vue3d);
        assertEquals(code, panel.getProjection());
        assertTrue(button.isSelected());
      });
    }
  }

  @Test
  public void zyGridLinesRunAlongZOnly() throws Exception {
    final e_Vector_single model = start();
    onEdt(() -> {
      ControlElement grid = model._view.getElement("grillezy");
      // With zero x and y sizes, each grid line runs only along z, with length taillegrille.
      assertEquals(0, grid.getDouble("sizex", Double.NaN), 0);
      assertEquals(0, grid.getDouble("sizey", Double.NaN), 0);
      assertEquals(model.taillegrille, grid.getDouble("sizez", Double.NaN), 0);
    });
  }
}
