package LanriVan.Plotter_f_x_.e_Plotter_f_x__physics_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.apache.commons.math3.special.Erf;
import org.junit.Test;

/**
 * Starts the physics function plotter as main does and drives it through its own controls.
 * At start the preset is the normalized Gaussian exp(-((x-b)/a)^2)/(a*sqrt(pi)) with a = b = 1.
 */
public class e_Plotter_f_x__physicsTest {

  /**
   * Static setup has to run before the constructor, and each test builds a new model instance.
   */
  private static e_Plotter_f_x__physics start() throws Exception {
    e_Plotter_f_x__physics._common_initialization(new String[0]);
    return new e_Plotter_f_x__physics(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /**
   * postActionEvent fires the field's action listeners, standing in for the Enter key.
   */
  private static void type(JTextField field, String text) { field.setText(text); field.postActionEvent(); }
  /**
   * This is the preset with a = b = 1: exp(-(x-1)^2)/sqrt(pi), which peaks at 1/sqrt(pi) when x =
   * 1.
   */
  private static double gauss(double x) { return Math.exp(-(x - 1) * (x - 1)) / Math.sqrt(Math.PI); }

  @Test
  public void choosingAPresetSetsFormulaRangesAndANoisyGaussian() throws Exception {
    final e_Plotter_f_x__physics model = start();
    onEdt(() -> model._view.comboBoxFunktion.setSelectedIndex(1)); // Gaussian + multipl. noise
    onEdt(() -> {
      assertEquals("Gaussian + multipl. noise", model.fTyp.trim());
      // The expected formula is entry 1 of the model's own list, so the test does not hard-code
      // the noisy text.
      assertEquals(model.functionList.get(1), model.functions);
      assertEquals(4.0, model.max, 0);
      assertEquals(1.2, model.ymax, 0);
      assertEquals(1.0, model.c, 0);
      // With c = 1 the factor lies in [0.9, 1.1), and these bounds accept any random draw. The
      // loop checks nine points from -1 to 3.
      for (double x = -1; x <= 3; x += 0.5) { // noise factor 1 + [0, c/5) - c/10
        double v = model.f.eval(x);
        assertTrue("f(" + x + ") = " + v, v >= 0.9 * gauss(x) && v < 1.1 * gauss(x));
      }
    });
  }

  @Test
  public void editingTheFormulaReplacesTheFunctionAndHidesDerivedCurves() throws Exception {
    final e_Plotter_f_x__physics model = start();
    // The first derivative is switched on first, so the last check can show that a formula edit
    // switches it off.
    onEdt(() -> model._view.checkBoxAbleitung.doClick());
    onEdt(() -> type(model._view.x_function, "a*x^2+b"));
    onEdt(() -> {
      assertEquals("a*x^2+b", model.functions);
      // With a = b = 1, f(2) = 1*4 + 1 = 5.
      assertEquals(5.0, model.f.eval(2), 1e-12);
      assertEquals("a*x^2+b", model._view.getElement("Funktion3").getText("functiony", null));
      assertFalse(model.showABL1);
    });
  }

  @Test
  public void powerFieldSetsPAndThePoissonFactorial() throws Exception {
    final e_Plotter_f_x__physics model = start();
    onEdt(() -> model._view.comboBoxFunktion.setSelectedIndex(3)); // Poisson distribution
    onEdt(() -> type(model._view.Potenz, "4"));
    onEdt(() -> {
      assertEquals(4, model.p);
      assertEquals(24, model.p_Faculty);
      // p = 4 and 4! = 24 give 4^4*e^-4/24, about 0.195. The expected value does not involve the x
      // passed in.
      assertEquals(Math.pow(4, 4) * Math.exp(-4) / 24, model.f.eval(-6), 1e-12);
    });
  }

  @Test
  public void inverseShowsTheMirroredCurveAndTheDiagonal() throws Exception {
    final e_Plotter_f_x__physics model = start();
    onEdt(() -> model._view.checkBoxUmkehr.doClick());
    onEdt(() -> {
      assertTrue(model.showUKF);
      assertTrue(model._view.getElement("Umkehrfunktion").getBoolean("visible", false));
      assertTrue(model._view.getElement("Winkelhalbierende").getBoolean("visible", false));
      // The inverse curve swaps roles: its x formula is f and its y formula is x, which mirrors f
      // across the diagonal that is also made visible.
      assertEquals(model.functions, model._view.getElement("Umkehrfunktion").getText("functionx", null));
      assertEquals("x", model._view.getElement("Umkehrfunktion").getText("functiony", null));
    });
  }

  @Test
  public void firstDerivativeIsComputedAndShown() throws Exception {
    final e_Plotter_f_x__physics model = start();
    onEdt(() -> model._view.checkBoxAbleitung.doClick());
    onEdt(() -> {
      assertTrue(model.showABL1);
      for (int i = 0; i < model.n; i += 25)
        assertEquals(-2 * (model.x[i] - 1) * gauss(model.x[i]), model.A_1[i], 1e-6);
      // The samples end at max = 4.
      assertEquals(4.0, model.x[model.n - 1], 1e-12);
      // This is the same array instance: the view's curve holds the model's A_1 itself.
      assertSame(model.A_1, model._view.getElement("ableitung1").get("y"));
      assertTrue(model._view.getElement("ableitung1").getBoolean("visible", false));
    });
  }

  @Test
  public void secondDerivativeIsComputedAndShown() throws Exception {
    final e_Plotter_f_x__physics model = start();
    onEdt(() -> model._view.checkBoxAbleitung2.doClick());
    onEdt(() -> {
      assertTrue(model.showABL2);
      for (int i = 0; i < model.n; i += 25) {
        double u = model.x[i] - 1;
        // The second derivative is (4u^2 - 2)*gauss with u = x - 1, checked to 1e-5.
        assertEquals((4 * u * u - 2) * gauss(model.x[i]), model.A_2[i], 1e-5);
      }
      assertTrue(model._view.getElement("ableitung2").getBoolean("visible", false));
    });
  }

  @Test
  public void antiderivativeIntegratesFromTheLeftEdge() throws Exception {
    final e_Plotter_f_x__physics model = start();
    onEdt(() -> model._view.checkBoxIntegral.doClick());
    onEdt(() -> {
      assertTrue(model.showINT);
      for (int i = 0; i < model.n; i += 25)
        assertEquals((Erf.erf(model.x[i] - 1) - Erf.erf(-5)) / 2, model.I[i], 1e-9);
      assertTrue(model._view.getElement("integral").getBoolean("visible", false));
    });
  }

  @Test
  public void rangeFieldsSetTheAxesAndTheStartValue() throws Exception {
    final e_Plotter_f_x__physics model = start();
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
