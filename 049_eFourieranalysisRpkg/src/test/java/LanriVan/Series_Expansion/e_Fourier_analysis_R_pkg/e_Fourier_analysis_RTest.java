/*
 * Launches the Fourier analysis as main would and checks it through Swing events: text posted to
 * fields, slider releases, button clicks and synthetic mouse drags on the sample and coefficient
 * panels. The model samples a function at n midpoints of [0, 2 pi] into x and y and holds a0,
 * sinCoef, cosCoef and powCoef. coef refers to whichever of these arrays the radio buttons select.
 * Each test starts a fresh model and separates its actions from its checks with separate
 * invokeAndWait calls. Drag tests sleep first, so the panels are laid out before world points are
 * turned into pixels.
 */
package LanriVan.Series_Expansion.e_Fourier_analysis_R_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the Fourier analysis as main does and drives it through its own controls: the function
 * field, the c and order sliders, the maximum order field, the reset button, the spectrum radio
 * buttons and the draggable samples and coefficient bars.
 */
public class e_Fourier_analysis_RTest {

  private static e_Fourier_analysis_R start() throws Exception {
    e_Fourier_analysis_R._common_initialization(new String[0]);
    return new e_Fourier_analysis_R(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /**
   * Setting the text and posting an action event is what pressing Enter in the field produces, so
   * the field's listeners read the new text.
   */
  private static void type(javax.swing.JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }
  /** Moves the slider's knob and lets it go, as a user does. */
  private static void slide(JSliderDouble slider, int position) {
    slider.setValue(position);
    slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
        InputEvent.BUTTON1_DOWN_MASK, 0, 0, 1, false, MouseEvent.BUTTON1));
  }
  /** Drags with the mouse from one world point of the panel to another. */
  private static void drag(DrawingPanel panel, double x0, double y0, double x1, double y1) throws Exception {
    onEdt(() -> {
      // Painting at once gives the panel the scale of its current size, so pixel maps world points
      // to where the elements are actually drawn.
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      double[] a = panel.pixel(x0, y0, 0), b = panel.pixel(x1, y1, 0);
      // Press, drag and release in that order at rounded pixels; the whole move arrives as a
      // single drag event.
      mouse(panel, MouseEvent.MOUSE_PRESSED, a);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, b);
      mouse(panel, MouseEvent.MOUSE_RELEASED, b);
    });
  }
  private static void mouse(DrawingPanel panel, int id, double[] at) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }
  /** The samples are f at the midpoints of n equal parts of [0, 2 pi]. */
  private static void assertSamples(e_Fourier_analysis_R model, java.util.function.DoubleUnaryOperator f) {
    assertEquals(model.n, model.x.length);
    for (int j = 0; j < model.n; j++) {
      // Sample j sits at (j + 0.5) 2pi/n, e.g. with n = 5 the first at pi/5 and the last at 9pi/5.
      assertEquals((j + 0.5) * 2 * Math.PI / model.n, model.x[j], 1e-12);
      assertEquals(f.applyAsDouble(model.x[j]), model.y[j], 1e-12);
    }
  }

  @Test
  public void typedFunctionIsSampledAndAnalysed() throws Exception {
    final e_Fourier_analysis_R model = start();
    onEdt(() -> type(model._view.function, "1 + sin(2*x)"));
    onEdt(() -> {
      assertSamples(model, x -> 1 + Math.sin(2 * x));
      // For 1 + sin(2x) the mean is 1 and all of harmonic 2 is sine; index k holds harmonic k + 1,
      // so sinCoef[1] is 1 and sinCoef[0] is 0.
      assertEquals(1, model.a0, 1e-12);
      assertEquals(1, model.sinCoef[1], 1e-12);
      assertEquals(0, model.sinCoef[0], 1e-12);
    });
  }

  @Test
  public void parameterCSliderResamplesTheFunction() throws Exception {
    final e_Fourier_analysis_R model = start();
    onEdt(() -> type(model._view.function, "sin(c*x)"));
    // Position 100 gives c = 2.09, and the samples must then be recomputed with that c.
    onEdt(() -> slide(model._view._c, 100)); // c = 2.09
    onEdt(() -> {
      assertEquals(2.09, model.c, 1e-9);
      assertSamples(model, x -> Math.sin(2.09 * x));
    });
  }

  @Test
  public void maximumOrderFieldSetsTheOrderSlidersRange() throws Exception {
    final e_Fourier_analysis_R model = start();
    onEdt(() -> type(model._view.nField, "40"));
    onEdt(() -> {
      assertEquals(40, model.oben, 0);
      // The typed value becomes both oben and the order slider's maximum.
      assertEquals(40, model._view.order_n.getDoubleMaximum(), 0);
    });
  }

  @Test
  public void orderSliderResizesAndRecomputesEverything() throws Exception {
    final e_Fourier_analysis_R model = start();
    // Position 500 lands at 11.5, so either rounding of n is accepted.
    onEdt(() -> slide(model._view.order_n, 500)); // n = 11.5 on the slider
    onEdt(() -> {
      assertTrue(model.n == 11 || model.n == 12);
      // n samples give n/2 harmonics by integer division, e.g. n = 11 gives 5 coefficients with
      // freqs ending at 5.
      assertEquals(model.n / 2, model.sinCoef.length);
      assertEquals(model.n / 2, model.freqs[model.n / 2 - 1], 0);
      // The default square wave -1 + 2 step(x - pi) is resampled at the new n.
      assertSamples(model, x -> -1 + 2 * (x < Math.PI ? 0 : 1));
    });
  }

  @Test
  public void resetRestoresFiveSamplesOfTheSquareWave() throws Exception {
    final e_Fourier_analysis_R model = start();
    onEdt(() -> {
      // A different function and order are set first, so the reset has something to undo.
      type(model._view.function, "x");
      slide(model._view.order_n, 500);
    });
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertEquals(5, model.n);
      assertEquals("-1+2*step(x-pi)", model.functionString);
      assertSamples(model, x -> -1 + 2 * (x < Math.PI ? 0 : 1));
    });
  }

  @Test
  public void draggedSampleStaysAtItsMidpointAndIsAnalysed() throws Exception {
    final e_Fourier_analysis_R model = start();
    // Half a second for the window to show and lay out the panel before pixels are computed.
    Thread.sleep(500);
    // Starts on sample 1 and ends 0.2 to the right at height 0.5; only the height is expected to
    // change.
    drag(model._view.plottingPanel, model.x[1], model.y[1], model.x[1] + 0.2, 0.5);
    onEdt(() -> {
      // x[1] stays at 1.5 dx, the midpoint of the second part, so the sideways part of the drag is
      // ignored.
      assertEquals(1.5 * model.dx, model.x[1], 1e-12);
      assertEquals(0.5, model.y[1], 0.05);
      double mean = 0;
      for (double v : model.y) mean += v / model.n;
      assertEquals("the coefficients follow the dragged sample", mean, model.a0, 1e-12);
      // With n = 5 the samples were -1, -1, 1, 1, 1 (step(0) counts as 1 at x = pi); sample 1
      // becomes about 0.5, so a0 = 2.5/5 = 0.5.
      assertEquals((-1 + 0.5 + 1 + 1 + 1) / 5.0, model.a0, 0.01);
    });
  }

  @Test
  public void shiftedCopyOfASampleCannotBeDragged() throws Exception {
    final e_Fourier_analysis_R model = start();
    Thread.sleep(500);
    final double before = model.y[0];
    // rightX[0] is the x of a shifted copy of sample 0; pressing there and dragging up must leave
    // y[0] exactly as it was.
    drag(model._view.plottingPanel, model.rightX[0], model.y[0], model.rightX[0], before + 0.5);
    onEdt(() -> assertEquals(before, model.y[0], 0));
  }

  @Test
  public void spectrumRadioButtonsChooseTheCoefficientsShown() throws Exception {
    final e_Fourier_analysis_R model = start();
    onEdt(() -> model._view.cosRadioButton.doClick());
    onEdt(() -> {
      // assertSame requires coef to be the very cosCoef array, not a copy of it.
      assertSame(model.cosCoef, model.coef);
      assertEquals("Cosine Coefficients", model.analysisTitle);
      assertTrue(model.arrowDrag);
      model._view.powerRadioButton.doClick();
    });
    onEdt(() -> {
      assertSame(model.powCoef, model.coef);
      assertEquals("Power Spectrum", model.analysisTitle);
      assertFalse(model.arrowDrag);
      // Each power value is sin² + cos² of the same harmonic.
      for (int k = 0; k < model.powCoef.length; k++)
        assertEquals(model.sinCoef[k] * model.sinCoef[k] + model.cosCoef[k] * model.cosCoef[k], model.powCoef[k], 1e-12);
    });
  }

  @Test
  public void draggedCoefficientChangesPowerAndIsKept() throws Exception {
    final e_Fourier_analysis_R model = start();
    onEdt(() -> model._view.cosRadioButton.doClick());
    // Cosine and then sine, so the sine button's action runs and the bar panel shows sine
    // coefficients again.
    onEdt(() -> model._view.sinRadioButton.doClick());
    Thread.sleep(500);
    final double before = model.sinCoef[1];
    // The bar of sinCoef[1] stands at x = 2, its harmonic, and is dragged down by 0.5.
    drag(model._view.coefPanel, 2, before, 2, before - 0.5);
    onEdt(() -> {
      assertEquals(before - 0.5, model.sinCoef[1], 0.02);
      // powCoef[1] must be recomputed from the dragged sine value and kept.
      assertEquals(model.sinCoef[1] * model.sinCoef[1] + model.cosCoef[1] * model.cosCoef[1], model.powCoef[1], 1e-12);
    });
  }
}
