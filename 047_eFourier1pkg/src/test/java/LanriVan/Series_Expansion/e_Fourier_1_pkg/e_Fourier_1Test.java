/*
 * Launches Fourier series 1 the way its main method would, then checks it through Swing events on
 * its own widgets and by reading the model's public fields. Each test calls start for a fresh
 * model. It acts in one invokeAndWait block and checks in a later one, so events the actions queue
 * on the event thread are handled before the checks. waitFor polls a condition on that thread
 * while the integration front k advances over time.
 */
package LanriVan.Series_Expansion.e_Fourier_1_pkg;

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
 * Starts Fourier series 1 as main does and drives it through its own controls: the product
 * combo box, the parameter sliders and the integral check box.
 */
public class e_Fourier_1Test {

  /**
   * Index of the entry in the product combo box; the trailing text is the Fx string expected once
   * this index is chosen.
   */
  private static final int COS_M_COS_N = 5; // "cos(m*x) * a * cos(n*x)"

  /**
   * Static initialization runs before the constructor, in the same order main uses; both get an
   * empty argument array.
   */
  private static e_Fourier_1 start() throws Exception {
    e_Fourier_1._common_initialization(new String[0]);
    return new e_Fourier_1(new String[0]);
  }
  /**
   * Runs r on the event dispatch thread and waits for it, so widgets are touched only there and
   * each step finishes before the next begins.
   */
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Moves the slider's knob and lets it go, as a user does. */
  private static void slide(JSliderDouble slider, int position) {
    slider.setValue(position);
    // setValue only moves the knob; the synthetic button release is what letting go produces, so
    // listeners that react to the release also run.
    slider.dispatchEvent(new MouseEvent(slider, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(),
        InputEvent.BUTTON1_DOWN_MASK, 0, 0, 1, false, MouseEvent.BUTTON1));
  }

  /**
   * After 20 seconds it returns without a word even if the condition never held, so the caller
   * repeats the condition as an assertion to report the failure; the 50 ms sleep leaves the event
   * thread free between polls.
   */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // A one-element array lets the lambda hand its result out, because locals a lambda captures
      // must be effectively final.
      final boolean[] ok = new boolean[1];
      javax.swing.SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }

  @Test
  public void choosingAProductDrawsItAndRestartsTheIntegral() throws Exception {
    final e_Fourier_1 model = start();
    onEdt(() -> model._view.comboBoxFunktion.setSelectedIndex(COS_M_COS_N));
    onEdt(() -> {
      assertEquals("cos(m*x) * a * cos(n*x)", model.Fx.trim());
      assertEquals("cos(mx) * cos(nx)", model.description);
      assertEquals(0, model.min, 0);
      assertEquals(2 * Math.PI, model.max, 1e-12);
      // The grid's last point q - 1 lands exactly on max = 2 pi, so x runs from 0 to 2 pi
      // inclusive.
      assertEquals(2 * Math.PI, model.x[model.q - 1], 1e-12);
      // Every 20th point is compared with a * cos(m x) * cos(n x), using the model's own a, m and
      // n.
      for (int i = 0; i < model.q; i += 20)
        assertEquals(model.a * Math.cos(model.m * model.x[i]) * Math.cos(model.n * model.x[i]), model.y[i], 1e-12);
      assertTrue("the integral runs", model._isPlaying());
    });
  }

  @Test
  public void parameterSlidersRecomputeTheProduct() throws Exception {
    final e_Fourier_1 model = start();
    onEdt(() -> model._view.comboBoxFunktion.setSelectedIndex(COS_M_COS_N));
    onEdt(() -> {
      slide(model._view.SliderN, 111); // n = 2
      slide(model._view.SliderA, 750); // a = 1.5
    });
    onEdt(() -> {
      assertEquals(2, model.n);
      assertEquals(1.5, model.a, 1e-12);
      for (int i = 0; i < model.q; i += 20)
        assertEquals(1.5 * Math.cos(model.m * model.x[i]) * Math.cos(2 * model.x[i]), model.y[i], 1e-12);
      // After the slider changes, the front k must sit in the first half of the grid, as it does
      // when the integration starts over.
      assertTrue(model.k < model.q / 2);
    });
  }

  @Test
  public void integralCheckBoxShowsTheIntegral() throws Exception {
    final e_Fourier_1 model = start();
    onEdt(() -> {
      // The integral trace starts hidden, so one click must set showINT and make it visible.
      assertFalse(((ControlDrawable) model._view.getElement("integral")).isVisible());
      model._view.checkBoxIntegral.doClick();
    });
    onEdt(() -> {
      assertTrue(model.showINT);
      assertTrue(((ControlDrawable) model._view.getElement("integral")).isVisible());
    });
  }

  @Test
  public void evolutionIntegratesTheProductFromLeftToRight() throws Exception {
    final e_Fourier_1 model = start();
    onEdt(() -> {
      model._view.comboBoxFunktion.setSelectedIndex(COS_M_COS_N);
      // Position 111 gives n = 2; x/2 + sin(4x)/8 is the integral of cos²(2x) from 0, so the check
      // below relies on m = 2 and a = 1 as defaults.
      slide(model._view.SliderN, 111); // n = m = 2: the integral is x/2 + sin(4x)/8
    });
    // Lets the evolution move the front past ten grid points before the values are compared.
    waitFor(() -> model.k > 10);
    onEdt(() -> {
      assertTrue("the front moves", model.k > 10);
      // Only points the front has passed are compared; the 1e-6 tolerance allows for the numeric
      // integration.
      for (int i = 0; i < model.k - 1; i++)
        assertEquals(model.x[i] / 2 + Math.sin(4 * model.x[i]) / 8, model.dy[i], 1e-6);
    });
  }
}
