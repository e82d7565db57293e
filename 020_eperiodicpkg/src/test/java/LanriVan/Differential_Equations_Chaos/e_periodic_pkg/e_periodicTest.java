/*
 * Boots the point-mass simulation the way its launcher does, then operates it only through its
 * Swing widgets: buttons, text fields, sliders and synthetic mouse events on the drawing panel.
 * Every read or write of model or view state goes through invokeAndWait, so it runs on the event
 * thread. A run is made by clicking start, polling a condition with waitFor, then clicking start
 * again to pause before anything is asserted. Total energy from energy(), summed momentum and the
 * point counts of the orbit traces serve as the physical and visual checks.
 */
package LanriVan.Differential_Equations_Chaos.e_periodic_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.MouseEvent;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_periodicTest {

  /**
   * Both the static initialisation and the constructor get empty argument arrays. The wait on the
   * x scale lets the later graph.pixel calls map world coordinates to real panel positions.
   */
  private static e_periodic start() throws Exception {
    e_periodic._common_initialization(new String[0]);
    e_periodic model = new e_periodic(new String[0]);
    waitFor(() -> model._view.Graph.getXScale() != 1); // drawn once: scales known
    return model;
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // When the 20000 ms deadline passes, the method returns without throwing, so a condition that
    // never holds shows up as a failed assertion afterwards rather than here.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      // The one-element array carries the boolean out of the lambda, because a local captured by a
      // lambda must be effectively final.
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      // Sleeping off the event thread between polls lets the simulation's own frames run; at 50 ms
      // this is at most about 400 polls.
      Thread.sleep(50);
    }
  }
  /**
   * Setting the text alone does not reach the model; postActionEvent fires the field's action
   * listeners as pressing Enter would.
   */
  private static void type(JTextField field, String text) {
    field.setText(text);
    field.postActionEvent();
  }
  /**
   * Builds a left-button event with click count 1 at the rounded pixel and hands it straight to
   * the panel, so the caller must already be on the event thread.
   */
  private static void mouse(DrawingPanel panel, int id, double[] pixel) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), MouseEvent.BUTTON1_DOWN_MASK,
        (int) Math.round(pixel[0]), (int) Math.round(pixel[1]), 1, false, MouseEvent.BUTTON1));
  }
  /** Plays until the condition holds, then pauses. */
  private static void run(final e_periodic model, java.util.function.BooleanSupplier until) throws Exception {
    // The start button toggles: the first click plays and the second pauses, so the model stops
    // changing before the caller's assertions read it.
    onEdt(() -> model._view.startButton.doClick());
    waitFor(until);
    onEdt(() -> model._view.startButton.doClick());
  }
  /**
   * Energy with unit masses and unit coupling is the kinetic ½(u²+v²) per body minus 1/r per pair.
   * Because j starts at i+1, each unordered pair is counted once, which gives three pair terms for
   * three bodies.
   */
  private static double energy(e_periodic m) {
    double e = 0;
    for (int i = 0; i < m.n; i++) {
      e += 0.5 * (m.u[i] * m.u[i] + m.v[i] * m.v[i]);
      for (int j = i + 1; j < m.n; j++) e -= 1 / Math.hypot(m.x[j] - m.x[i], m.y[j] - m.y[i]);
    }
    return e;
  }
  private static int orbitPoints(e_periodic m, int i) { return m._view.Orbits.getTrace(i).getNumberOfPoints(); }

  @Test
  public void startButtonPlaysAndPauses() throws Exception {
    final e_periodic model = start();
    onEdt(() -> model._view.startButton.doClick());
    onEdt(() -> assertTrue(model._isPlaying()));
    onEdt(() -> model._view.startButton.doClick());
    onEdt(() -> assertTrue(model._isPaused()));
  }

  @Test
  public void playingMovesTheFigureEightKeepingEnergyAndMomentumAndGrowsTheOrbits() throws Exception {
    final e_periodic model = start();
    final double e0 = energy(model);
    // Waits for t past 0.2 and at least three points in every orbit, then pauses.
    run(model, () -> model.t > 0.2 && orbitPoints(model, 0) > 2 && orbitPoints(model, 1) > 2 && orbitPoints(model, 2) > 2);
    onEdt(() -> {
      assertTrue(model.t > 0.2);
      // Energy must match its starting value within 1e-6. With unit masses, the u and v sums being
      // zero within 1e-9 means total momentum stays zero.
      assertEquals(e0, energy(model), 1e-6);
      assertEquals(0, model.u[0] + model.u[1] + model.u[2], 1e-9);
      assertEquals(0, model.v[0] + model.v[1] + model.v[2], 1e-9);
      for (int i = 0; i < 3; i++) assertTrue(orbitPoints(model, i) > 2);
      // Formatting with the US locale keeps a point as the decimal separator, e.g. t = 0.2345 must
      // be shown as "t = 0.23".
      assertEquals("t = " + String.format(java.util.Locale.US, "%.2f", model.t), model._view.getElement("Graph").getText("BRmessage", null));
    });
  }

  @Test
  public void stepButtonAdvancesOneStep() throws Exception {
    final e_periodic model = start();
    final double x0 = model.x[2];
    onEdt(() -> model._view.stepButton.doClick());
    onEdt(() -> {
      // One step from t = 0 must give t = dt exactly; x[2] is compared with the linear estimate x0
      // + u·dt, and the 1e-3 tolerance absorbs how far the real step departs from it.
      assertEquals(model.dt, model.t, 1e-12);
      assertEquals(x0 + model.u[2] * model.dt, model.x[2], 1e-3);
    });
  }

  @Test
  public void resetButtonRestoresTheStartOfTheConfigurationAndPauses() throws Exception {
    final e_periodic model = start();
    onEdt(() -> model._view.startButton.doClick());
    // Plays without pausing first, so reset itself must leave the model paused.
    waitFor(() -> model.t > 0 && orbitPoints(model, 0) > 1);
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(0, model.t, 0);
      // Delta 0 means reset must restore these literal figure-eight start values bit for bit, and
      // clear each orbit to at most one point.
      assertEquals(0.97000436, model.x[0], 0);
      assertEquals(-0.93240737, model.u[2], 0);
      assertTrue(orbitPoints(model, 0) <= 1);
    });
  }

  @Test
  public void stepLengthFieldSetsTheStep() throws Exception {
    final e_periodic model = start();
    // A typed step of 0.1 followed by one step from t = 0 must give t = 0.1.
    onEdt(() -> type(model._view.bdt, "0.1"));
    onEdt(() -> model._view.stepButton.doClick());
    onEdt(() -> {
      assertEquals(0.1, model.dt, 0);
      assertEquals(0.1, model.t, 1e-12);
    });
  }

  @Test
  public void toleranceFieldSetsTheAccuracyOfTheIntegration() throws Exception {
    final e_periodic model = start();
    final double e0 = energy(model);
    final double[] error = new double[2];
    // Each pass resets, sets dt = 0.5 and one tolerance, then takes 10 steps to t = 5. The energy
    // drift at 1e-1 must exceed 100 times the drift at 1e-10, and the latter must stay below 1e-7.
    String[] tolerances = { "1.0E-1", "1.0E-10" };
    for (int k = 0; k < 2; k++) {
      final int kk = k;
      onEdt(() -> {
        model._view.resetButton.doClick();
        type(model._view.bdt, "0.5");
        type(model._view.btol, tolerances[kk]);
      });
      for (int s = 0; s < 10; s++) onEdt(() -> model._view.stepButton.doClick());
      onEdt(() -> error[kk] = Math.abs(energy(model) - e0));
    }
    onEdt(() -> {
      // These are read after the second pass, so tol is 1e-10 and t is 10 × 0.5 = 5.
      assertEquals(1.0e-10, model.tol, 0);
      assertEquals(5, model.t, 1e-9);
      assertTrue(error[1] < 1e-7);
      assertTrue(error[0] > 100 * error[1]);
    });
  }

  @Test
  public void orbitLengthFieldLimitsThePointsOfEachOrbit() throws Exception {
    final e_periodic model = start();
    // With the orbit length set to 20, forty steps must leave every trace capped at exactly 20
    // points.
    onEdt(() -> type(model._view.bOrbits, "20"));
    for (int s = 0; s < 40; s++) onEdt(() -> model._view.stepButton.doClick());
    onEdt(() -> {
      assertEquals(20, model.orbits);
      for (int i = 0; i < 3; i++) assertEquals(20, orbitPoints(model, i));
    });
  }

  @Test
  public void typeSliderChoosesTheTriangleWhichTurnsOnTheUnitCircle() throws Exception {
    final e_periodic model = start();
    onEdt(() -> {
      // The value change is wrapped in the slider's press and action handlers, the sequence a user
      // drag produces.
      model._view.getElement("Type").invokeAction("pressaction");
      model._view.Type.setValue(260); // near the second of five ticks
      model._view.getElement("Type").invokeAction("action");
    });
    onEdt(() -> {
      // Type 1 must restart time at 0 with three bodies on the unit circle, each pair √3 apart,
      // which is the side of an equilateral triangle inscribed in that circle.
      assertEquals(1, model.type);
      assertEquals(3, model.n);
      assertEquals(0, model.t, 0);
      for (int i = 0; i < 3; i++) assertEquals(1, Math.hypot(model.x[i], model.y[i]), 1e-12);
      assertEquals(Math.sqrt(3), Math.hypot(model.x[1] - model.x[0], model.y[1] - model.y[0]), 1e-12);
    });
    for (int s = 0; s < 40; s++) onEdt(() -> model._view.stepButton.doClick());
    onEdt(() -> {
      assertTrue(model.t > 1.9);
      // After 40 steps, with t above 1.9, every radius must still be 1 within 1e-5.
      for (int i = 0; i < 3; i++) assertEquals(1, Math.hypot(model.x[i], model.y[i]), 1e-5);
    });
  }

  @Test
  public void clickOnTheGraphErasesTheOrbits() throws Exception {
    final e_periodic model = start();
    run(model, () -> orbitPoints(model, 0) > 1 && orbitPoints(model, 1) > 1 && orbitPoints(model, 2) > 1);
    onEdt(() -> {
      DrawingPanel graph = model._view.Graph;
      // A press and release at world point (-1.3, 1.3) with no drag in between must cut each orbit
      // down to at most one point.
      mouse(graph, MouseEvent.MOUSE_PRESSED, graph.pixel(-1.3, 1.3, 0));
      mouse(graph, MouseEvent.MOUSE_RELEASED, graph.pixel(-1.3, 1.3, 0));
    });
    onEdt(() -> { for (int i = 0; i < 3; i++) assertTrue(orbitPoints(model, i) <= 1); });
  }

  @Test
  public void draggedBodyGoesOnFromWhereItIsLeft() throws Exception {
    final e_periodic model = start();
    final double x1 = model.x[1], y1 = model.y[1];
    onEdt(() -> {
      DrawingPanel graph = model._view.Graph;
      // Presses on body 0, drags to (0.5, 0.5) and releases. Body 0 must land there within 0.02,
      // which allows for pixel rounding, while body 1 stays exactly where it was.
      mouse(graph, MouseEvent.MOUSE_PRESSED, graph.pixel(model.x[0], model.y[0], 0));
      mouse(graph, MouseEvent.MOUSE_DRAGGED, graph.pixel(0.5, 0.5, 0));
      mouse(graph, MouseEvent.MOUSE_RELEASED, graph.pixel(0.5, 0.5, 0));
    });
    onEdt(() -> {
      assertEquals(0.5, model.x[0], 0.02);
      assertEquals(0.5, model.y[0], 0.02);
      assertEquals(x1, model.x[1], 0);
      assertEquals(y1, model.y[1], 0);
    });
    final double x0 = model.x[0];
    onEdt(() -> model._view.stepButton.doClick());
    // The next step must start from the dropped position: x0 + u0·dt within 1e-2.
    onEdt(() -> assertEquals(x0 + model.u[0] * model.dt, model.x[0], 1e-2));
  }

  @Test
  public void zoomSliderSetsTheRangeOfTheGraph() throws Exception {
    final e_periodic model = start();
    // This slider value must give xmax 2.5 and set the graph bounds symmetrically: minimum x -2.5
    // and maximum y 2.5.
    onEdt(() -> model._view.bZoom.setValue(1000)); // 2.5
    onEdt(() -> {
      assertEquals(2.5, model.xmax, 1e-9);
      assertEquals(-2.5, model._view.getElement("Graph").getDouble("minimumX", 0), 1e-9);
      assertEquals(2.5, model._view.getElement("Graph").getDouble("maximumY", 0), 1e-9);
    });
  }
}
