/*
 * Launches the complex exponential series as main would and checks it through a synthetic drag of
 * point a on the left panel and the reset button. The model holds a as reala and ima, the terms
 * a^k / k! in realz and imz and their partial sums in realR and imR. The view elements "limes" and
 * "Folgeglieder" are checked against these arrays. drag waits for the panel to show, paints it so
 * world points map to drawn pixels, then sends press, drag and release.
 */
package LanriVan.Series_Numbers.e_Complex_exponential_series_pkg;

import static org.junit.Assert.assertEquals;

import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own elements: the draggable
 * point a of the left panel and the reset button.
 */
public class e_Complex_exponential_seriesTest {

  private static e_Complex_exponential_series start() throws Exception {
    e_Complex_exponential_series._common_initialization(new String[0]);
    return new e_Complex_exponential_series(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** A user's mouse drag on the left panel from the world point (x0,y0) to (x1,y1). */
  private static void drag(e_Complex_exponential_series model, double x0, double y0, double x1, double y1) throws Exception {
    final DrawingPanel panel = (DrawingPanel) model._view.getElement("Koordinatenfeld1").getObject();
    // At most 50 waits of 100 ms, ending early once the panel shows with a nonzero width.
    for (int i = 0; i < 50 && !(panel.isShowing() && panel.getWidth() > 0); i++) Thread.sleep(100);
    onEdt(() -> {
      panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
      double[] a = panel.pixel(x0, y0, 0), b = panel.pixel(x1, y1, 0);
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
  public void dragAShowsAllTermsPartialSumsAndTheLimitExpA() throws Exception {
    final e_Complex_exponential_series model = start();
    // a is moved from 1 to -1 + 2i.
    drag(model, 1, 0, -1, 2);
    onEdt(() -> {
      assertEquals(-1, model.reala, 0.05);
      assertEquals(2, model.ima, 0.05);
      // In polar form a^k = r^k (cos kt + i sin kt), and f builds up k!; e.g. a² = -3 - 4i, so z_2
      // = -1.5 - 2i.
      double r = Math.hypot(model.reala, model.ima), t = Math.atan2(model.ima, model.reala), f = 1;
      for (int k = 1; k < 15; k++) { // z_k = a^k / k!
        f *= k;
        assertEquals(Math.pow(r, k) * Math.cos(k * t) / f, model.realz[k], 1e-9);
        assertEquals(Math.pow(r, k) * Math.sin(k * t) / f, model.imz[k], 1e-9);
      }
      // The last partial sum and the "limes" point must both equal e^a = e^Re(a) (cos Im a + i sin
      // Im a), to 1e-9 for this a.
      double er = Math.exp(model.reala) * Math.cos(model.ima), ei = Math.exp(model.reala) * Math.sin(model.ima);
      assertEquals(er, model.realR[model.n - 1], 1e-9);
      assertEquals(ei, model.imR[model.n - 1], 1e-9);
      assertEquals(er, model._view.getElement("limes").getDouble("x", 0), 1e-12);
      assertEquals(ei, model._view.getElement("limes").getDouble("y", 0), 1e-12);
      // the left panel shows the n terms
      assertEquals(model.n, model._view.getElement("Folgeglieder").getInt("elementnumber", 0));
      assertEquals(model.realz[3], ((double[]) model._view.getElement("Folgeglieder").get("x"))[3], 0);
    });
  }

  @Test
  public void resetPutsABackToOne() throws Exception {
    final e_Complex_exponential_series model = start();
    // a is moved away first so the reset has an effect.
    drag(model, 1, 0, 0, 2);
    onEdt(() -> model._view.reset.doClick());
    onEdt(() -> {
      assertEquals(1, model.reala, 0);
      assertEquals(0, model.ima, 0);
      // With a = 1, z_2 = 1/2! = 0.5 and the limit is e.
      assertEquals(0.5, model.realz[2], 1e-12);
      assertEquals(0, model.imz[2], 0);
      assertEquals(Math.E, model.reallimes, 1e-12);
      assertEquals(1, model._view.getElement("z").getDouble("x", 0), 0);
    });
  }
}
