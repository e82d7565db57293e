/*
 * Drives a function shown in three plotting panels, named linlin, linlog and loglog, through its
 * function list, formula field, a and b sliders and the b field. start waits for the log-log panel
 * to be showing before returning. assertCurve paints a panel and then checks every point of its
 * polygon against the expected y = f(x).
 */
package LanriVan.Functions.e_Linear_log_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.function.DoubleUnaryOperator;

import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;
import org.opensourcephysics.drawing2d.ElementPolygon;

/**
 * Starts the simulation as main does and drives it through its own controls: the function list,
 * the formula field, the sliders for a and b and the field for b.
 */
public class e_Linear_logTest {

  private static e_Linear_log start() throws Exception {
    e_Linear_log._common_initialization(new String[0]);
    e_Linear_log model = new e_Linear_log(new String[0]);
    DrawingPanel panel = model._view.plottingPanel3;
    // The wait is at most 50 × 100 ms = 5 s, and the loop does not fail if the panel never shows.
    for (int i = 0; i < 50 && !(panel.isShowing() && panel.getWidth() > 0); i++) Thread.sleep(100);
    return model;
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** Paints the panel and checks that every point of its curve lies on y = f(x). */
  private static void assertCurve(DrawingPanel panel, ElementPolygon curve, DoubleUnaryOperator f) {
    panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
    // getData holds the x values in row 0 and the y values in row 1.
    double[][] d = curve.getData();
    assertTrue(d[0].length >= 2);
    // The tolerance grows with the value: at y = 100 it is 1e-9·101 ≈ 1.01e-7.
    for (int i = 0; i < d[0].length; i++) assertEquals(f.applyAsDouble(d[0][i]), d[1][i], 1e-9 * (1 + Math.abs(d[1][i])));
  }
  /**
   * Each slider shows its current value in the title of its TitledBorder.
   */
  private static String shown(javax.swing.JSlider slider) { return ((TitledBorder) slider.getBorder()).getTitle(); }

  @Test
  public void chosenFunctionIsDrawnWithAAndBBackAtOne() throws Exception {
    final e_Linear_log model = start();
    // a is moved away from 1 first, so the test can see that choosing a function puts it back to
    // 1.
    onEdt(() -> model._view.Parameter_a.setValue(400));
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(2));
    onEdt(() -> {
      assertEquals("power function", model.fTyp.trim());
      assertEquals("a*x^b", model.y_functions);
      assertEquals("a*x^b", model._view.Formel.getText());
      assertEquals(1, model.a, 0);
      assertEquals(1, model.b, 0);
      // With a = b = 1 the power function a·x^b reduces to y = x.
      assertCurve(model._view.plottingPanel3, model._view.loglog, x -> x);
      assertCurve(model._view.plottingPanel2, model._view.linlog, x -> x);
    });
  }

  @Test
  public void typedFormulaIsDrawnInTheThreePanels() throws Exception {
    final e_Linear_log model = start();
    onEdt(() -> {
      model._view.Formel.setText("a*x^2+b");
      model._view.Formel.postActionEvent();
    });
    onEdt(() -> {
      assertEquals("a*x^2+b", model.y_functions);
      // a and b are still at 1, so all three panels must draw x^2 + 1.
      assertCurve(model._view.plottingPanel1, model._view.linlin, x -> x * x + 1);
      assertCurve(model._view.plottingPanel2, model._view.linlog, x -> x * x + 1);
      assertCurve(model._view.plottingPanel3, model._view.loglog, x -> x * x + 1);
    });
  }

  @Test
  public void parameterAScalesTheCurve() throws Exception {
    final e_Linear_log model = start();
    onEdt(() -> model._view.Parameter_a.setValue(400));
    onEdt(() -> {
      // The expected values fit slider value / 200 here and for b: 400 gives 2 and 90 gives 0.45.
      assertEquals(2, model.a, 1e-12);
      assertEquals("a = 2.0", shown(model._view.Parameter_a));
      // With a = 2 and b still 1, the default function draws 2·e^x.
      assertCurve(model._view.plottingPanel1, model._view.linlin, x -> 2 * Math.exp(x));
    });
  }

  @Test
  public void parameterBFromSliderOrFieldIsShownAndDrawn() throws Exception {
    final e_Linear_log model = start();
    onEdt(() -> model._view.Parameter_b.setValue(90));
    onEdt(() -> {
      assertEquals(0.45, model.b, 1e-12);
      assertEquals("b = 0.45", shown(model._view.Parameter_b));
      assertCurve(model._view.plottingPanel2, model._view.linlog, x -> Math.exp(0.45 * x));
      model._view.b_Feld.setText("2");
      // Setting b through the field must move the same b as the slider does.
      model._view.b_Feld.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(2, model.b, 0);
      // The title set from the field shows two decimals, "2.00", while the slider path for a shows
      // "2.0".
      assertEquals("b = 2.00", shown(model._view.Parameter_b));
      assertCurve(model._view.plottingPanel3, model._view.loglog, x -> Math.exp(2 * x));
    });
  }
}
