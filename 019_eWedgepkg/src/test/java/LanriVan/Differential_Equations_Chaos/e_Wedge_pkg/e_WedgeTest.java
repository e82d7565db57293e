/*
 * Drives the wedge simulation through its own Swing controls and panels and checks the model's
 * public fields and view elements afterwards. Each test first calls start(), which runs the static
 * initialization and then the constructor, and waits until both panels have been drawn. Input then
 * arrives as button clicks, control-element user changes and actions, a text field action, or
 * mouse events placed at pixels converted from world coordinates. Every interaction and every
 * assertion runs on the event thread, so nothing is read while Swing is updating it.
 */
package LanriVan.Differential_Equations_Chaos.e_Wedge_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_WedgeTest {

  /**
   * panel.pixel in the mouse tests turns world coordinates into pixels from the panel scales, so
   * no test may act before this wait.
   */
  private static e_Wedge start() throws Exception {
    e_Wedge._common_initialization(new String[0]);
    e_Wedge model = new e_Wedge(new String[0]);
    // the panels have been drawn once: their scales are known
    waitFor(() -> model._view.drawingPanel.getXScale() != 1 && model._view.poincarePanel.getXScale() != 1);
    return model;
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // The loop ends silently after the timeout without throwing, so a condition that never holds
    // shows up only as a failed assertion later in the test.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      // A lambda can only capture effectively final locals, so the one-element array carries the
      // result back from the event thread.
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }
  /**
   * The event carries button 1 with its down mask and a click count of 1. Pixel coordinates are
   * rounded to whole pixels, so the model sees the nearest pixel and not the exact world point.
   */
  private static void mouse(DrawingPanel panel, int id, double[] pixel) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(pixel[0]), (int) Math.round(pixel[1]), 1, false, MouseEvent.BUTTON1));
  }
  /**
   * Section points can sit in several datasets, so their lengths are summed over all of them.
   */
  private static int sectionPoints(e_Wedge model) {
    int count = 0;
    for (int i = 0; i < model._view.points.getDatasetCount(); i++) count += model._view.points.getPoints(i).length;
    return count;
  }

  @Test
  public void startStopButtonPlaysAndPauses() throws Exception {
    final e_Wedge model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    onEdt(() -> assertTrue(model._isPlaying()));
    onEdt(() -> model._view.startStopButton.doClick());
    onEdt(() -> assertTrue(model._isPaused()));
  }

  @Test
  public void playingBouncesTheBallInsideTheWedgeAndFillsTheSection() throws Exception {
    final e_Wedge model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    waitFor(() -> model.t > 1 && model._view.trace.getNumberOfPoints() > 2 && sectionPoints(model) > 0);
    // Pausing before the checks keeps the fields from changing between the reads below.
    onEdt(() -> model._view.startStopButton.doClick());
    onEdt(() -> {
      assertTrue(model.t > 1);
      // The start state gives 0.5² + 0² + 0.75 = 1, and that sum is expected to stay 1.
      assertEquals("energy", 1, model.vx * model.vx + model.vy * model.vy + model.y, 1e-6);
      assertTrue(model.y >= Math.abs(model.x) / Math.tan(model.angle) - 1e-3);
      assertTrue(model._view.trace.getNumberOfPoints() > 2);
      assertTrue(sectionPoints(model) > 0);
      // Every section point obeys p0² + p1 ≤ 1, the same energy bound.
      for (double[] p : model._view.points.getPoints(0)) assertTrue(p[0] * p[0] + p[1] <= 1 + 1e-6);
      // Locales that print a decimal comma have it swapped for a dot before the message is
      // compared.
      assertEquals("time=" + new java.text.DecimalFormat("0.00").format(model.t).replace(',', '.'),
          model._view.getElement("drawingPanel").getText("TRmessage", null));
    });
  }

  @Test
  public void resetButtonRestoresTheStartAndPauses() throws Exception {
    final e_Wedge model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    waitFor(() -> model.t > 0);
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(-0.02, model.x, 0);
      assertEquals(0.75, model.y, 0);
      assertEquals(0.5, model.vx, 1e-12);
      assertEquals(0, model.vy, 1e-12);
      assertEquals(0, model.t, 0);
      assertEquals(0.3, model.angle, 0);
    });
  }

  @Test
  public void draggedBallIsPutInsideTheWallsWithTheSpeedOfItsHeight() throws Exception {
    final e_Wedge model = start();
    onEdt(() -> {
      ControlElement ball = model._view.getElement("particle");
      // The point (0.5, 0.36) lies outside the right wall, so x is expected to land on that wall
      // at 0.36·tan(0.3) ≈ 0.111.
      ball.userChange("x", 0.5);
      ball.userChange("y", 0.36);
      ball.invokeAction("dragaction");
      ball.invokeAction("action");
    });
    onEdt(() -> {
      assertEquals(0.36, model.y, 0);
      assertEquals(0.36 * Math.tan(0.3), model.x, 1e-12);
      assertEquals(0.8, model.vx, 1e-12); // sqrt(1 - y), in the direction it had
      assertEquals(0, model.vy, 1e-12);
    });
  }

  @Test
  public void draggingTheWedgeHandleSetsTheAngleAndClearsTheSection() throws Exception {
    final e_Wedge model = start();
    onEdt(() -> model._view.startStopButton.doClick());
    waitFor(() -> model.t > 0 && sectionPoints(model) > 0); // a section to clear
    onEdt(() -> model._view.startStopButton.doClick());
    onEdt(() -> {
      DrawingPanel panel = model._view.drawingPanel;
      // At the start angle 0.3 the handle sits at (sin 0.3, cos 0.3). Dragging it to (0.5, 0.5)
      // gives atan(1) = π/4, and the 0.02 tolerance absorbs the pixel rounding.
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.pixel(Math.sin(0.3), Math.cos(0.3), 0));
      mouse(panel, MouseEvent.MOUSE_DRAGGED, panel.pixel(0.5, 0.5, 0));
      mouse(panel, MouseEvent.MOUSE_RELEASED, panel.pixel(0.5, 0.5, 0));
    });
    onEdt(() -> {
      DrawingPanel panel = model._view.drawingPanel;
      assertEquals(Math.atan(panel.getMouseX() / panel.getMouseY()), model.angle, 1e-12);
      assertEquals(Math.PI / 4, model.angle, 0.02);
      assertEquals(0, model.t, 0);
      assertEquals(0, sectionPoints(model));
      assertEquals(Math.sin(model.angle), model._view.getElement("rightWedge").getDouble("x", 0), 1e-12);
    });
  }

  @Test
  public void typedAngleIsTakenAndTheBallKeptInside() throws Exception {
    final e_Wedge model = start();
    onEdt(() -> {
      // With y = 0.75 the wall is at |x| = 0.75·tan(0.02) ≈ 0.015. The start x of −0.02 lies
      // beyond it, so x is expected to move to −0.015.
      model._view.angleField.setText("0.02");
      model._view.angleField.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(0.02, model.angle, 0);
      assertEquals(-0.75 * Math.tan(0.02), model.x, 1e-12);
    });
  }

  @Test
  public void highSpeedBoxTakesTwentyStepsPerDisplay() throws Exception {
    final e_Wedge model = start();
    onEdt(() -> model._view.highSpeedBox.doClick());
    // A single simulation step with high speed on advances t by 20·dt.
    onEdt(() -> model._simulation.step());
    onEdt(() -> {
      assertTrue(model.high_speed);
      assertEquals(20, model._getStepsPerDisplay());
      assertEquals(20 * model.dt, model.t, 1e-9);
    });
    onEdt(() -> model._view.highSpeedBox.doClick());
    onEdt(() -> assertEquals(1, model._getStepsPerDisplay()));
  }

  @Test
  public void clickInTheSectionStartsFromThatBounceUnlessAboveTheEnergy() throws Exception {
    final e_Wedge model = start();
    onEdt(() -> {
      DrawingPanel panel = model._view.poincarePanel;
      // Clicking at h = 0.3, phi = 0.16 gives y = 1 − 0.09 − 0.16 = 0.75 and √phi = 0.4, so vx =
      // 0.3·sin(angle) − 0.4·cos(angle).
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.pixel(0.3, 0.16, 0));
      mouse(panel, MouseEvent.MOUSE_RELEASED, panel.pixel(0.3, 0.16, 0));
    });
    onEdt(() -> {
      double h = model._view.poincarePanel.getMouseX(), phi = model._view.poincarePanel.getMouseY();
      double s = Math.sin(model.angle), c = Math.cos(model.angle);
      assertEquals(0.75, model.y, 0.01);
      assertEquals(1 - h * h - phi, model.y, 1e-12);
      assertEquals(model.y * Math.tan(model.angle), model.x, 1e-12);
      assertEquals(h * s - Math.sqrt(phi) * c, model.vx, 1e-12);
      assertEquals(h * c + Math.sqrt(phi) * s, model.vy, 1e-12);
      assertEquals(1, model.points_index);
      assertTrue(model._view.trace.getNumberOfPoints() <= 1);
    });
    onEdt(() -> {
      DrawingPanel panel = model._view.poincarePanel;
      // Here h² + phi = 0.81 + 0.9 = 1.71 > 1, which would need a negative y, so the click must
      // leave points_index unchanged.
      mouse(panel, MouseEvent.MOUSE_PRESSED, panel.pixel(0.9, 0.9, 0));
      mouse(panel, MouseEvent.MOUSE_RELEASED, panel.pixel(0.9, 0.9, 0));
    });
    onEdt(() -> assertEquals(1, model.points_index)); // above the energy: ignored
  }
}
