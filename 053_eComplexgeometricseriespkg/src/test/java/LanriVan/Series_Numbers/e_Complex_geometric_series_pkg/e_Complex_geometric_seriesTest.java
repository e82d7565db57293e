/*
 * Launches the complex geometric series as main would and checks it through synthetic drags on the
 * left panel and the reset button. The model holds a as reala and ima, the powers a^k in realz and
 * imz and the partial sums in realR and imR. The last partial sum must equal the limit 1/(1 - a),
 * which is also drawn as "limes". drag turns world points into pixels after an immediate paint and
 * can shift the press by dx0 pixels sideways.
 */
package LanriVan.Series_Numbers.e_Complex_geometric_series_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own elements: the draggable
 * points a and first term of the left panel and the reset button.
 */
public class e_Complex_geometric_seriesTest {

  private static e_Complex_geometric_series start() throws Exception {
    e_Complex_geometric_series._common_initialization(new String[0]);
    return new e_Complex_geometric_series(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** A user's mouse drag on the left panel from the world point (x0,y0), moved by dx0 pixels, to (x1,y1). */
  private static void drag(e_Complex_geometric_series model, double x0, double y0, int dx0, double x1, double y1) throws Exception {
    final DrawingPanel panel = (DrawingPanel) model._view.getElement("Koordinatenfeld1").getObject();
    for (int i = 0; i < 50 && !(panel.isShowing() && panel.getWidth() > 0); i++) Thread.sleep(100);
    onEdt(() -> {
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      double[] a = panel.pixel(x0, y0, 0), b = panel.pixel(x1, y1, 0);
      // Only the press is shifted; the drag and release land exactly on (x1, y1).
      a[0] += dx0;
      mouse(panel, MouseEvent.MOUSE_PRESSED, a);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, b);
      mouse(panel, MouseEvent.MOUSE_RELEASED, b);
    });
  }
  private static void mouse(DrawingPanel panel, int id, double[] at) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(at[0]), (int) Math.round(at[1]), 1, false, MouseEvent.BUTTON1));
  }

  @Test
  public void dragAShowsThePowersPartialSumsAndTheLimit() throws Exception {
    final e_Complex_geometric_series model = start();
    // a is moved from its start on the real axis to 0.5i.
    drag(model, model.reala, 0, 0, 0, 0.5);
    onEdt(() -> {
      assertEquals(0, model.reala, 0.03);
      assertEquals(0.5, model.ima, 0.03);
      // In polar form a^k = r^k e^(ikt); e.g. for a = 0.5i, a² = -0.25 and a³ = -0.125i.
      double r = Math.hypot(model.reala, model.ima), t = Math.atan2(model.ima, model.reala);
      for (int k = 1; k < 20; k++) { // z_k = a^k
        assertEquals(Math.pow(r, k) * Math.cos(k * t), model.realz[k], 1e-12);
        assertEquals(Math.pow(r, k) * Math.sin(k * t), model.imz[k], 1e-12);
      }
      // 1/(1 - a) = (1 - reala + i ima)/d with d = |1 - a|²; for a = 0.5i, d = 1.25 and the limit
      // is 0.8 + 0.4i.
      double d = (1 - model.reala) * (1 - model.reala) + model.ima * model.ima; // 1/(1-a)
      assertEquals((1 - model.reala) / d, model.realR[model.n - 1], 1e-9);
      assertEquals(model.ima / d, model.imR[model.n - 1], 1e-9);
      assertEquals((1 - model.reala) / d, model._view.getElement("limes").getDouble("x", 0), 1e-12);
      assertEquals(model.ima / d, model._view.getElement("limes").getDouble("y", 0), 1e-12);
    });
  }

  @Test
  public void firstTermDraggedAwaySnapsBackToOne() throws Exception {
    final e_Complex_geometric_series model = start();
    // a is set directly to 0.5i, without a drag.
    onEdt(() -> { model.reala = 0; model.ima = 0.5; });
    // The press lands 3 pixels left of (1, 0), then moves toward (1.5, 1); the first term must
    // still come back to 1 + 0i.
    drag(model, 1, 0, -3, 1.5, 1); // pressed on the point, just inside the unit circle
    onEdt(() -> {
      assertEquals(1, model._view.getElement("erstesGlied").getDouble("x", 0), 0);
      assertEquals(0, model._view.getElement("erstesGlied").getDouble("y", 1), 0);
      assertEquals(0, model._view.getElement("Einheitskreis_1").getDouble("x", 1), 0);
      assertEquals(1, model.realz[0], 0);
      assertEquals(0.5, model.imz[1], 1e-12); // recomputed from a
      // With a = 0.5i the partial sums run 1, 1 + 0.5i, 0.75 + 0.5i, so realR[2] is 0.75.
      assertEquals(0.75, model.realR[2], 1e-12);
    });
  }

  @Test
  public void resetPutsABack() throws Exception {
    final e_Complex_geometric_series model = start();
    drag(model, model.reala, 0, 0, 0, 0.5);
    onEdt(() -> model._view.reset.doClick());
    onEdt(() -> {
      // Reset restores this exact reala and ima = 0; z_2 is then reala² and the limit 1/(1 -
      // reala).
      assertEquals(0.609271523178808, model.reala, 0);
      assertEquals(0, model.ima, 0);
      assertEquals(model.reala * model.reala, model.realz[2], 1e-12);
      assertEquals(1 / (1 - model.reala), model.reallimes, 1e-12);
      assertEquals(model.reala, model._view.getElement("a").getDouble("x", 0), 0);
    });
  }
}
