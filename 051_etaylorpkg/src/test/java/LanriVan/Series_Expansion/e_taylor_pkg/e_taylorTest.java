/*
 * Launches the Taylor model as main would and checks it through its editable function combo box,
 * sliders a and b, the m field, the plus and minus buttons, a synthetic drag of the expansion
 * point, two check boxes and reset. The model keeps the sampled function in x and y and the
 * expansion point in aufpunkt. naeherung holds one approximation array per term count, yNaeherung
 * is the one shown, and yFehler holds y minus yNaeherung. Each test starts through startWith,
 * which picks a combo entry on the event thread. It then acts and checks in separate invokeAndWait
 * calls.
 */
package LanriVan.Series_Expansion.e_taylor_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.util.function.DoubleUnaryOperator;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the Taylor expansion as main does and drives it through its own controls: the editable
 * function combo box, the a and b sliders, the m field, the degree buttons, the draggable
 * expansion point, the two check boxes and the reset button.
 */
public class e_taylorTest {

  /**
   * Combo box indices; the trailing text gives their formulas.
   */
  private static final int SINE = 1, POWER = 3; // "a*sin(b*x)", "a*(x^m)"

  private static e_taylor start() throws Exception {
    e_taylor._common_initialization(new String[0]);
    return new e_taylor(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  private static e_taylor startWith(int function) throws Exception {
    final e_taylor model = start();
    // Selecting on the event thread before returning lets every test begin from a chosen function.
    onEdt(() -> model._view.cBFunktion.setSelectedIndex(function));
    return model;
  }
  private static void type(JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }
  /** Moves the slider's knob and lets it go, as a user does. */
  private static void slide(JSliderDouble slider, int position) {
    slider.setValue(position);
    // The release makes listeners that act when the knob is let go run too.
    slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
        InputEvent.BUTTON1_DOWN_MASK, 0, 0, 1, false, MouseEvent.BUTTON1));
  }
  private static void mouse(DrawingPanel panel, int id, double[] at) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }
  private static void assertCurve(e_taylor model, DoubleUnaryOperator f) {
    // Every fifth sample is compared with f.
    for (int i = 0; i < model.n; i += 5) assertEquals(f.applyAsDouble(model.x[i]), model.y[i], 1e-12);
  }
  /** The blue curve is the Taylor polynomial of degree ordnung-1 at the expansion point. */
  private static void assertTaylor(e_taylor model, DoubleUnaryOperator... derivatives) {
    // yNaeherung must be the very row naeherung[ordnung - 1], so ordnung counts terms and the
    // degree is ordnung - 1.
    assertSame(model.naeherung[model.ordnung - 1], model.yNaeherung);
    for (int i = 0; i < model.n; i++) {
      // d is the offset from aufpunkt; only points within 1 of it are compared.
      double d = model.x[i] - model.aufpunkt, sum = 0, power = 1;
      if (Math.abs(d) > 1) continue;
      for (int k = 0; k < model.ordnung; k++) {
        sum += derivatives[k].applyAsDouble(model.aufpunkt) * power;
        // power carries d^k / k! from term to term, e.g. for d = 0.5 it runs 1, 0.5, 0.125,
        // 0.0208, so sum is the Taylor polynomial with ordnung terms.
        power *= d / (k + 1);
      }
      assertEquals(sum, model.yNaeherung[i], 1e-3);
    }
  }
  /**
   * Derivatives of sin from order 0 to 4, enough for up to five terms.
   */
  private static final DoubleUnaryOperator[] SIN = { Math::sin, Math::cos, x -> -Math.sin(x), x -> -Math.cos(x), Math::sin };

  @Test
  public void choosingOrTypingAFunctionDrawsIt() throws Exception {
    final e_taylor model = startWith(SINE);
    onEdt(() -> {
      assertEquals("Sinue", model.description);
      assertCurve(model, Math::sin);
      assertTaylor(model, SIN);
      // Posting text through the combo box's editor field, as Enter would, replaces the chosen
      // function with the typed one.
      type((JTextField) model._view.cBFunktion.getEditor().getEditorComponent(), "cos(x)");
    });
    onEdt(() -> assertCurve(model, Math::cos));
  }

  @Test
  public void slidersAAndBReshapeTheFunction() throws Exception {
    final e_taylor model = startWith(SINE);
    onEdt(() -> {
      // Only setValue, with no release event, yet the next block expects the curve already
      // recomputed; 700 and 650 give a = 2 and b = 1.5.
      model._view.SliderA.setValue(700); // a = 2 while dragging
      model._view.SliderB.setValue(650); // b = 1.5
    });
    onEdt(() -> assertCurve(model, x -> 2 * Math.sin(1.5 * x)));
  }

  @Test
  public void parameterMIsUsedAtEveryDegree() throws Exception {
    final e_taylor model = startWith(POWER);
    // One click raises ordnung to 5, degree 4, so the check below passes five derivatives.
    onEdt(() -> model._view.plus.doClick()); // degree 4
    // With m = 3 and a = 1 the function is x³, and every degree's terms must use the new m.
    onEdt(() -> type(model._view.m, "3"));
    onEdt(() -> {
      assertEquals(3, model.m);
      assertCurve(model, x -> x * x * x);
      assertTaylor(model, x -> x * x * x, x -> 3 * x * x, x -> 6 * x, x -> 6, x -> 0);
    });
  }

  @Test
  public void degreeButtonsAddAndRemoveATerm() throws Exception {
    final e_taylor model = startWith(SINE);
    // ordnung starts at 4; plus makes it 5 while the Ordnung field shows the degree 4, and two
    // minus clicks then leave 3.
    onEdt(() -> model._view.plus.doClick());
    onEdt(() -> {
      assertEquals(5, model.ordnung);
      assertEquals(4, Integer.parseInt(model._view.Ordnung.getText().trim()));
      assertTaylor(model, SIN);
      model._view.minus.doClick();
      model._view.minus.doClick();
    });
    onEdt(() -> {
      assertEquals(3, model.ordnung);
      assertTaylor(model, SIN);
    });
  }

  @Test
  public void draggingTheExpansionPointExpandsAroundIt() throws Exception {
    final e_taylor model = startWith(SINE);
    Thread.sleep(500);
    final DrawingPanel panel = model._view.plottingPanel2;
    onEdt(() -> {
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      // Pressed on the point (aufpunkt, yAufpunkt) of plottingPanel2, then dragged to (-1, 0).
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.pixel(model.aufpunkt, model.yAufpunkt, 0));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.pixel(-1, 0, 0));
      mouse(panel, MouseEvent.MOUSE_RELEASED, panel.pixel(-1, 0, 0));
    });
    onEdt(() -> {
      assertEquals(-1, model.aufpunkt, 0.03);
      // The point's height is taken from the curve at the new aufpunkt, not from the drop position
      // at y = 0.
      assertEquals("the point sits on the curve", Math.sin(model.aufpunkt), model.yAufpunkt, 1e-12);
      assertTaylor(model, SIN);
    });
  }

  @Test
  public void approximationCheckBoxHidesTheTaylorCurve() throws Exception {
    final e_taylor model = startWith(SINE);
    onEdt(() -> model._view.Naeherung.doClick());
    onEdt(() -> {
      assertFalse(model.showNAE);
      assertFalse(((ControlDrawable) model._view.getElement("naeherung22")).isVisible());
    });
  }

  @Test
  public void errorCheckBoxHidesTheDifferenceCurve() throws Exception {
    final e_taylor model = startWith(SINE);
    onEdt(() -> {
      // Before anything is hidden, yFehler must equal y minus yNaeherung at every sample.
      for (int i = 0; i < model.n; i++) assertEquals(model.y[i] - model.yNaeherung[i], model.yFehler[i], 1e-12);
      model._view.Fehler.doClick();
    });
    onEdt(() -> {
      assertFalse(model.showERR);
      assertFalse(((ControlDrawable) model._view.getElement("fehler22")).isVisible());
    });
  }

  @Test
  public void resetRestoresTheParametersAndRedraws() throws Exception {
    final e_taylor model = startWith(SINE);
    onEdt(() -> {
      // a and the degree change first so reset has something to undo; reset brings back a = 1,
      // ordnung 4 and aufpunkt 0.5.
      slide(model._view.SliderA, 700);
      model._view.plus.doClick();
    });
    onEdt(() -> model._view.buttonReset.doClick());
    onEdt(() -> {
      assertEquals(1, model.a, 0);
      assertEquals(4, model.ordnung);
      assertEquals(0.5, model.aufpunkt, 0);
      assertCurve(model, Math::sin);
      assertTaylor(model, SIN);
    });
  }
}
