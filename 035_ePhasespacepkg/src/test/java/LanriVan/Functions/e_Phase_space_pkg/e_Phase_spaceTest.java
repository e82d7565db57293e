/*
 * Drives the phase space simulation through its two sliders and reset button, then checks the
 * model's n and m and the properties of the shape, sinus and Ableitung elements. Each test builds
 * a new model and changes a control in one invokeAndWait. It checks in a later invokeAndWait, so
 * any events that the change queued on the event thread have run first.
 */
package LanriVan.Functions.e_Phase_space_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls: the sliders for the
 * frequency n and the x range m, and the reset button.
 */
public class e_Phase_spaceTest {

  private static e_Phase_space start() throws Exception {
    e_Phase_space._common_initialization(new String[0]);
    return new e_Phase_space(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** The end marker of the phase curve sits at (sin(n·2πm), n·cos(n·2πm)). */
  private static void assertEndMarker(e_Phase_space model) {
    ControlElement shape = model._view.getElement("shape");
    // With n = 1 and m = 0.5, end = π, so the marker is expected at (sin π, cos π), about (0, −1).
    double end = 2 * Math.PI * model.m;
    assertEquals(Math.sin(model.n * end), shape.getDouble("x", Double.NaN), 1e-12);
    assertEquals(model.n * Math.cos(model.n * end), shape.getDouble("y", Double.NaN), 1e-12);
  }

  @Test
  public void frequencySliderSetsNAndMovesTheEndMarker() throws Exception {
    final e_Phase_space model = start();
    onEdt(() -> model._view.Anfangswert.setValue(500));
    onEdt(() -> {
      assertEquals(2, model.n, 1e-12);
      assertEquals(2, model._view.getElement("shape").getDouble("y", Double.NaN), 1e-12); // 2cos(2·π), x range π
      assertEndMarker(model);
    });
  }

  @Test
  public void xRangeSliderSetsTheEndOfTheCurves() throws Exception {
    final e_Phase_space model = start();
    onEdt(() -> model._view.Anfangswert2.setValue(500)); // m = 0.1 + 2.9/2
    onEdt(() -> {
      assertEquals(1.55, model.m, 1e-12);
      // Both curves must end at 2π·1.55 ≈ 9.74; sinus holds that end as maximumX and Ableitung
      // holds it as max.
      assertEquals(2 * Math.PI * 1.55, model._view.getElement("sinus").getDouble("maximumX", Double.NaN), 1e-12);
      assertEquals(2 * Math.PI * 1.55, model._view.getElement("Ableitung").getDouble("max", Double.NaN), 1e-12);
      assertEndMarker(model);
    });
  }

  @Test
  public void resetPutsNAndMBack() throws Exception {
    final e_Phase_space model = start();
    onEdt(() -> {
      // Both sliders move in one task, so reset is checked from a state where neither value is at
      // its start.
      model._view.Anfangswert.setValue(900);
      model._view.Anfangswert2.setValue(900);
    });
    onEdt(() -> model._view.reset.doClick());
    onEdt(() -> {
      // Reset gives exact values, so the tolerance is zero; the slider must also read 0.5, and
      // sinus then ends at 2π·0.5 = π.
      assertEquals(1, model.n, 0);
      assertEquals(0.5, model.m, 0);
      assertEquals(0.5, model._view.Anfangswert2.getDoubleValue(), 0);
      assertEquals(Math.PI, model._view.getElement("sinus").getDouble("maximumX", Double.NaN), 1e-12);
      assertEndMarker(model);
    });
  }
}
