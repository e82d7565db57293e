package LanriVan.Plotter_f_x_.e_Plotter_f_x__pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the function plotter as main does and drives it through its own controls.
 * At start the preset is the polynomial -a*x^5-0.2*b*x^2+(c+1)*x+p-1 with a = b = p = 1, c = 0
 * on [-1.5, 1.5].
 */
public class e_Plotter_f_x_Test {

  /**
   * Static setup has to run before the constructor, and each test builds a new model instance.
   */
  private static e_Plotter_f_x_ start() throws Exception {
    e_Plotter_f_x_._common_initialization(new String[0]);
    return new e_Plotter_f_x_(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /**
   * postActionEvent fires the field's action listeners, standing in for the Enter key.
   */
  private static void type(JTextField field, String text) { field.setText(text); field.postActionEvent(); }
  /**
   * This is the antiderivative of the preset f(x) = -x^5 - 0.2x^2 + x, which is the preset at a =
   * b = p = 1 and c = 0: -x^6/6 - 0.2x^3/3 + x^2/2.
   */
  private static double antiderivative(double x) { return -Math.pow(x, 6) / 6 - 0.2 * x * x * x / 3 + x * x / 2; }

  @Test
  public void choosingAPresetSetsFormulaAndRanges() throws Exception {
    final e_Plotter_f_x_ model = start();
    onEdt(() -> model._view.comboBoxFunktion.setSelectedIndex(13)); // Logarithmus
    onEdt(() -> {
      assertEquals("Logarithmus", model.fTyp.trim());
      assertEquals("a*ln(b*x)", model.functions);
      assertEquals(5.0, model.max, 0);
      assertEquals(5.0, model.ymax, 0);
      // With a = b = 1, f(e) = ln(e) = 1.
      assertEquals(1.0, model.f.eval(Math.E), 1e-12);
      assertEquals("a*ln(b*x)", model._view.getElement("Funktion3").getText("functiony", null));
    });
  }

  @Test
  public void editingTheFormulaReplacesTheFunctionAndHidesDerivedCurves() throws Exception {
    final e_Plotter_f_x_ model = start();
    // The integral is switched on first, so the last check can show that a formula edit switches
    // it off.
    onEdt(() -> model._view.checkBoxIntegral.doClick());
    onEdt(() -> type(model._view.x_function, "a*tan(x)+abs(x)"));
    onEdt(() -> {
      assertEquals("a*tan(x)+abs(x)", model.functions);
      // With a = 1 the value is tan(-1) + |-1|.
      assertEquals(Math.tan(-1) + 1, model.f.eval(-1), 1e-12);
      assertEquals("a*tan(x)+abs(x)", model._view.getElement("Funktion3").getText("functiony", null));
      assertFalse(model.showINT);
    });
  }

  @Test
  public void sliderAndPowerFieldSetTheParameters() throws Exception {
    final e_Plotter_f_x_ model = start();
    onEdt(() -> {
      model._view.SliderA.setValue(250); // -2..2: a = -1
      type(model._view.Potenz, "3");
    });
    onEdt(() -> {
      assertEquals(-1.0, model.a, 1e-12);
      assertEquals(3, model.p);
      // At x = 1 with a = -1, b = 1, c = 0 and p = 3, f(1) = 1 - 0.2 + (0+1) + (3-1) = 3.8.
      assertEquals(1 - 0.2 + 1 + 2, model.f.eval(1), 1e-12);
    });
  }

  @Test
  public void inverseShowsTheMirroredCurveAndTheDiagonal() throws Exception {
    final e_Plotter_f_x_ model = start();
    onEdt(() -> model._view.checkBoxUmkehr.doClick());
    onEdt(() -> {
      assertTrue(model.showUKF);
      assertTrue(model._view.getElement("Umkehrfunktion").getBoolean("visible", false));
      assertTrue(model._view.getElement("Winkelhalbierende").getBoolean("visible", false));
      assertEquals(model.functions, model._view.getElement("Umkehrfunktion").getText("functionx", null));
      assertEquals("x", model._view.getElement("Umkehrfunktion").getText("functiony", null));
    });
  }

  @Test
  public void firstDerivativeIsComputedAndShown() throws Exception {
    final e_Plotter_f_x_ model = start();
    onEdt(() -> model._view.checkBoxAbleitung.doClick());
    onEdt(() -> {
      assertTrue(model.showABL1);
      for (int i = 0; i < model.n; i += 25) {
        double x = model.x[i];
        // The exact derivative is -5x^4 - 0.4x + 1.
        assertEquals(-5 * Math.pow(x, 4) - 0.4 * x + 1, model.A_1[i], 1e-6);
      }
      // The last sample sits at max = 1.5.
      assertEquals(1.5, model.x[model.n - 1], 1e-12);
      // This is the same array instance: the view's curve holds the model's A_1 itself.
      assertSame(model.A_1, model._view.getElement("ableitung1").get("y"));
      assertTrue(model._view.getElement("ableitung1").getBoolean("visible", false));
    });
  }

  @Test
  public void secondDerivativeIsComputedAndShown() throws Exception {
    final e_Plotter_f_x_ model = start();
    onEdt(() -> model._view.checkBoxAbleitung2.doClick());
    onEdt(() -> {
      assertTrue(model.showABL2);
      for (int i = 0; i < model.n; i += 25) {
        double x = model.x[i];
        // The exact second derivative is -20x^3 - 0.4, which reaches -67.5 at x = 1.5. It is
        // checked to 1e-4.
        assertEquals(-20 * x * x * x - 0.4, model.A_2[i], 1e-4);
      }
      assertTrue(model._view.getElement("ableitung2").getBoolean("visible", false));
    });
  }

  @Test
  public void antiderivativeIntegratesFromTheLeftEdge() throws Exception {
    final e_Plotter_f_x_ model = start();
    onEdt(() -> model._view.checkBoxIntegral.doClick());
    onEdt(() -> {
      assertTrue(model.showINT);
      for (int i = 0; i < model.n; i += 25)
        assertEquals(antiderivative(model.x[i]) - antiderivative(-1.5), model.I[i], 1e-9);
      assertTrue(model._view.getElement("integral").getBoolean("visible", false));
    });
  }

  @Test
  public void rangeFieldsSetTheAxesAndTheStartValue() throws Exception {
    final e_Plotter_f_x_ model = start();
    onEdt(() -> {
      type(model._view.xmaxField, "2");
      type(model._view.ymaxField, "3");
      type(model._view.y0Field, "1");
    });
    // The integral is switched on after the fields are typed, so it is computed over [-2, 2] from
    // the start value 1.
    onEdt(() -> model._view.checkBoxIntegral.doClick());
    onEdt(() -> {
      assertEquals(2.0, model.max, 0);
      assertEquals(3.0, model.ymax, 0);
      assertEquals(1.0, model.ya0, 0);
      // The axes are symmetric: x runs from -max to max and y from -ymax to ymax.
      assertEquals(-2.0, model._view.getElement("Koordinatensystem").getDouble("minimumX", 0), 0);
      assertEquals(2.0, model._view.getElement("Koordinatensystem").getDouble("maximumX", 0), 0);
      assertEquals(-3.0, model._view.getElement("Koordinatensystem").getDouble("minimumY", 0), 0);
      assertEquals(3.0, model._view.getElement("Koordinatensystem").getDouble("maximumY", 0), 0);
      assertEquals(-2.0, model._view.getElement("Funktion3").getDouble("min", 0), 0);
      assertEquals(-2.0, model.x[0], 1e-12);
      // The first integral sample equals the start value ya0 exactly.
      assertEquals(1.0, model.I[0], 0);
    });
  }
}
