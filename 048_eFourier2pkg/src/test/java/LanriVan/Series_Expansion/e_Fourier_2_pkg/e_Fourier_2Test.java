/*
 * Launches Fourier series 2 as main would, drives its function combo box, parameter sliders and
 * integral check box with Swing events, and then reads the model's public fields. Each test starts
 * a fresh model and acts in one invokeAndWait block, then checks in a later one, so events the
 * actions queue on the event thread are handled first. The evolution test uses waitFor to poll on
 * that thread until the integration front k has moved.
 */
package LanriVan.Series_Expansion.e_Fourier_2_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.swing.JSliderDouble;
import org.junit.Test;

/**
 * Starts Fourier series 2 as main does and drives it through its own controls: the function
 * combo box, the parameter sliders and the integral check box.
 */
public class e_Fourier_2Test {

  /**
   * Combo box indices; the expected curves are (x - pi) cos(10x), a step times cos(n x) and a
   * Gaussian times cos(n x).
   */
  private static final int SAWTOOTH_COS = 1, RECTANGLE_COS = 3, GAUSSIAN_COS = 7;

  /**
   * Static initialization first, then the constructor, the order main uses.
   */
  private static e_Fourier_2 start() throws Exception {
    e_Fourier_2._common_initialization(new String[0]);
    return new e_Fourier_2(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Moves the slider's knob and lets it go, as a user does. */
  private static void slide(JSliderDouble slider, int position) {
    slider.setValue(position);
    // The synthetic release makes listeners that act when the knob is let go run as well.
    slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
        InputEvent.BUTTON1_DOWN_MASK, 0, 0, 1, false, MouseEvent.BUTTON1));
  }

  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // Gives up without a word after 20 seconds; the caller's own assertion then reports the
    // failure.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      javax.swing.SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }

  @Test
  public void choosingAFunctionDrawsItAroundPiWithTheDefaultParameters() throws Exception {
    final e_Fourier_2 model = start();
    // Moving a to 3 first shows that choosing a function resets a to 1 and n to 10 instead of
    // keeping the slider's value.
    onEdt(() -> slide(model._view.SliderA, 1000)); // a = 3 before the choice
    onEdt(() -> model._view.comboBoxFunktion.setSelectedIndex(RECTANGLE_COS));
    onEdt(() -> {
      assertEquals("Rectangle cos", model.description);
      assertEquals(1, model.a, 0);
      assertEquals(10, model.n);
      // Every point is checked: left of pi the step is 0, so y is 0; from pi on, with the default
      // shift b = 0, y is cos(10x), e.g. 1 at x = 2 pi.
      for (int i = 0; i < model.q; i++) // a * step(x - pi + b) * cos(n*x): nothing left of pi
        assertEquals(model.x[i] < Math.PI ? 0 : Math.cos(10 * model.x[i]), model.y[i], 1e-12);
      assertTrue("the integral runs", model._isPlaying());
    });
  }

  @Test
  public void parameterSlidersReshapeTheFunction() throws Exception {
    final e_Fourier_2 model = start();
    onEdt(() -> model._view.comboBoxFunktion.setSelectedIndex(GAUSSIAN_COS));
    onEdt(() -> {
      // Positions 222 and 583 give c and b only to within 0.01, hence the looser checks on them.
      slide(model._view.SliderC, 222); // width c = 3
      slide(model._view.SliderB, 583); // shift b = 1
    });
    onEdt(() -> {
      assertEquals(3, model.c, 0.01);
      assertEquals(1, model.b, 0.01);
      for (int i = 0; i < model.q; i += 10) {
        // u = x - pi + b moves the Gaussian's peak to x = pi - b, about 2.14 for b = 1; every
        // tenth point is compared with a exp(-c² u²) cos(n x).
        double u = model.x[i] - Math.PI + model.b;
        assertEquals(model.a * Math.exp(-model.c * model.c * u * u) * Math.cos(model.n * model.x[i]), model.y[i], 1e-12);
      }
      // The front k must lie in the first half of the grid after the changes, as it does when the
      // integral starts over.
      assertTrue(model.k < model.q / 2);
    });
  }

  @Test
  public void integralCheckBoxHidesAndShowsTheIntegral() throws Exception {
    final e_Fourier_2 model = start();
    onEdt(() -> {
      // Here the integral trace starts visible, so one click must clear showINT and hide it.
      assertTrue(((ControlDrawable) model._view.getElement("integral")).isVisible());
      model._view.checkBoxIntegral.doClick();
    });
    onEdt(() -> {
      assertFalse(model.showINT);
      assertFalse(((ControlDrawable) model._view.getElement("integral")).isVisible());
    });
  }

  @Test
  public void evolutionIntegratesTheFunctionFromLeftToRight() throws Exception {
    final e_Fourier_2 model = start();
    onEdt(() -> model._view.comboBoxFunktion.setSelectedIndex(SAWTOOTH_COS));
    // Lets the front pass ten grid points before comparing.
    waitFor(() -> model.k > 10);
    onEdt(() -> {
      assertTrue("the front moves", model.k > 10);
      // Integrating (t - pi) cos(10t) by parts from 0 gives this closed form, which is 0 at x = 0;
      // it assumes a = 1 and no shift, and 1e-5 allows for the numeric integration.
      for (int i = 0; i < model.k - 1; i++) { // integral of (x - pi) cos(10x) from 0
        double x = model.x[i];
        assertEquals((x - Math.PI) * Math.sin(10 * x) / 10 + (Math.cos(10 * x) - 1) / 100, model.dy[i], 1e-5);
      }
    });
  }
}
