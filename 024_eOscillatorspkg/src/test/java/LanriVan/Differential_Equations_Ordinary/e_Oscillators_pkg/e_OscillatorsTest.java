/*
 * Checks the oscillator simulation, which steps y'' equal to an expression in x and y typed as
 * text. It starts the model as main does and drives its play button, text fields, sliders, preset
 * list and menu items on the Swing event thread. enter types into a field and fires its action,
 * and run plays until a condition holds and then pauses. Tests that let the model evolve poll
 * through waitFor and then compare y and yStrich with the exact solution of the equation. Presets
 * and restart are checked through the values they load: the function text, the start values, the
 * step dx and the end xmax.
 */
package LanriVan.Differential_Equations_Ordinary.e_Oscillators_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own controls.
 */
public class e_OscillatorsTest {

  private static e_Oscillators start() throws Exception {
    // The static setup runs first and the constructor second, the same order as in main.
    e_Oscillators._common_initialization(new String[0]);
    return new e_Oscillators(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }
  private static void enter(JTextField field, String text) throws Exception {
    // Setting the text alone does not reach the model. Posting the action event runs the field's
    // action as pressing Enter would, and both happen inside one event-thread call.
    onEdt(() -> { field.setText(text); field.postActionEvent(); });
  }
  /** Plays until the condition holds, then pauses. */
  private static void run(e_Oscillators model, java.util.function.BooleanSupplier until) throws Exception {
    onEdt(() -> model._view.playPauseButton.doClick());
    // If the condition never holds, waitFor gives up after 20 s and the next click still pauses
    // the run, which leaves the failure to the test's assertions.
    waitFor(until);
    onEdt(() -> model._view.playPauseButton.doClick());
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Oscillators model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    onEdt(() -> {
      // The second click is made in the same event-thread call right after the check, so the pause
      // starts from the playing state.
      assertTrue(model._isPlaying());
      model._view.playPauseButton.doClick();
    });
    onEdt(() -> assertTrue(model._isPaused()));
  }

  @Test
  public void evolutionSolvesTheFreeOscillatorAndGrowsAllTraces() throws Exception {
    final e_Oscillators model = start(); // y'' = -y, y(0) = 0, y'(0) = 1
    run(model, () -> model.x > 0.5 && model._view.plot.getNumberOfPoints() > 10
        && model._view.plot3.getNumberOfPoints() > 10 && model._view.Spur.getNumberOfPoints() > 10);
    onEdt(() -> {
      assertTrue(model.x > 0.5);
      // For y(0) = 0 and y'(0) = 1 the exact solution is y = sin x with y' = cos x, and 1e-5
      // bounds the integration error accumulated so far.
      assertEquals(Math.sin(model.x), model.y, 1e-5);
      assertEquals(Math.cos(model.x), model.yStrich, 1e-5);
      // yZweiStrich is compared to −y within 1e-12, a much tighter bound than the 1e-5 used for y
      // and yStrich.
      assertEquals(-model.y, model.yZweiStrich, 1e-12);
      assertTrue(model._view.plot.getNumberOfPoints() > 10);
      assertTrue(model._view.plot3.getNumberOfPoints() > 10);
      assertTrue(model._view.Spur.getNumberOfPoints() > 10);
    });
  }

  @Test
  public void backReturnsThePointToTheStart() throws Exception {
    final e_Oscillators model = start();
    onEdt(() -> model._view.playPauseButton.doClick());
    // Waiting for x > 0 proves that at least one step ran, so the back button has a moved point to
    // bring back.
    waitFor(() -> model.x > 0);
    onEdt(() -> model._view.resetPunkt.doClick());
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals(0, model.x, 0);
      assertEquals(model.Anfangswert_y, model.y, 0);
      assertEquals(model.Anfangswert_yStrich, model.yStrich, 0);
    });
  }

  @Test
  public void clearEmptiesTheTraces() throws Exception {
    final e_Oscillators model = start();
    run(model, () -> model._view.plot.getNumberOfPoints() > 1 && model._view.Spur.getNumberOfPoints() > 1);
    onEdt(() -> model._view.erase.doClick());
    onEdt(() -> {
      assertEquals(0, model.x, 0);
      assertTrue(model._view.plot.getNumberOfPoints() <= 1);
      assertTrue(model._view.Spur.getNumberOfPoints() <= 1);
    });
  }

  @Test
  public void resetRestoresTheStartValues() throws Exception {
    final e_Oscillators model = start();
    // Preset 7 on its own sets y = π, y' = 0.01 and dx = 0.005, as another test shows. The values
    // expected after restart differ from those, so they are the restart's own start values and not
    // the preset's.
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(7)); // pendulum looping
    onEdt(() -> model._view.restart.doClick());
    onEdt(() -> {
      assertEquals(0, model.x, 0);
      assertEquals(0.05, model.dx, 0);
      assertEquals(1, model.y, 0);
      assertEquals(0, model.yStrich, 0);
      assertEquals(3, model.xmax, 0);
    });
  }

  @Test
  public void initialValueSliderAndFieldMoveTheStartPoint() throws Exception {
    final e_Oscillators model = start();
    // The test expects 300 to give −2, which fits a linear map of 0..1000 onto −5..5: −5 + 10·0.3
    // = −2. By the same map, 700 gives 2.
    onEdt(() -> model._view.Anfangswer_y.setValue(300)); // -5 .. 5
    onEdt(() -> assertEquals(-2, model.y, 1e-9));
    enter(model._view.y_Anfang, "0.5");
    onEdt(() -> {
      assertEquals(0.5, model.y, 0);
      // The tangent marker must start at the newly entered initial y.
      assertEquals(0.5, model._view.getElement("Tangente").getDouble("y", 0), 0);
    });
  }

  @Test
  public void initialSlopeSetsYStrichAndTheTangent() throws Exception {
    final e_Oscillators model = start();
    onEdt(() -> model._view.Anfangswert_yStrich.setValue(700)); // -5 .. 5
    onEdt(() -> assertEquals(2, model.yStrich, 1e-9));
    enter(model._view.yStrich_Anfang, "-1.5");
    onEdt(() -> {
      assertEquals(-1.5, model.yStrich, 0);
      org.colos.ejs.library.control.ControlElement t = model._view.getElement("Tangente");
      // The tangent's slope, sizeY divided by sizeX, must equal the typed y'.
      assertEquals(-1.5, t.getDouble("sizeY", 0) / t.getDouble("sizeX", 1), 1e-12);
    });
  }

  @Test
  public void aTypedFunctionIsSolvedAtOnce() throws Exception {
    final e_Oscillators model = start();
    enter(model._view.dxdtFunction, "-4*y"); // y(0) = 0, y'(0) = 1: y = sin(2x)/2
    // Entering a function starts the run by itself, without a click on the play button.
    onEdt(() -> assertTrue(model._isPlaying()));
    waitFor(() -> model.x > 0);
    onEdt(() -> {
      model._view.playPauseButton.doClick();
      // The pause click comes first, so that no further steps change x and y before they are
      // compared.
      assertEquals(Math.sin(2 * model.x) / 2, model.y, 1e-5);
    });
  }

  @Test
  public void endXStopsTheRun() throws Exception {
    final e_Oscillators model = start();
    enter(model._view.xmax, "0.5");
    onEdt(() -> model._view.playPauseButton.doClick());
    // Here waitFor ends when the model pauses on its own. The final check lets x pass 0.5 by less
    // than one step dx.
    waitFor(() -> model._isPaused()); // stops by itself at xmax
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertTrue(model.x >= 0.5 - 1e-9 && model.x < 0.5 + model.dx);
    });
  }

  @Test
  public void stepSizeSetsTheSpacingOfThePoints() throws Exception {
    final e_Oscillators model = start();
    // The speed slider sets the step dx, and the test only requires that dx exceeds 0.1 at the top
    // value.
    onEdt(() -> model._view.speed.setValue(1000));
    run(model, () -> model._view.plot.getNumberOfPoints() >= 3);
    onEdt(() -> {
      double[][] p = model._view.plot.getPoints();
      assertTrue(p.length >= 3);
      // Consecutive plot points differ in x by exactly dx, so each step adds one point.
      for (int k = 1; k < p.length; k++) assertEquals(model.dx, p[k][0] - p[k - 1][0], 1e-9);
      assertTrue(model.dx > 0.1);
    });
  }

  @Test
  public void presetsSetFunctionStartValuesAndStep() throws Exception {
    final e_Oscillators model = start();
    // Preset 2 loads the function text, the end xmax = 150 and the step dx = 0.1 in one selection.
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(2)); // resonant drive (step)
    onEdt(() -> {
      assertEquals("-y+step(x-20)*0.5*sin(1.0*x)", model.y_functions);
      assertEquals(150, model.xmax, 0);
      assertEquals(0.1, model.dx, 0);
      // The second preset replaces the same fields, and its values are read in the next event
      // call.
      model._view.Auswahlliste.setSelectedIndex(7); // pendulum looping
    });
    onEdt(() -> {
      assertEquals("-9.81*sin(y)", model.y_functions);
      assertEquals(Math.PI, model.y, 0);
      assertEquals(0.01, model.yStrich, 0);
      assertEquals(0.005, model.dx, 0);
    });
  }

  @Test
  public void pointsOrLineChooseTheTraces() throws Exception {
    final e_Oscillators model = start();
    // Liniezeigen and Punktezeigen work as a pair. Choosing one sets its own flag, clears Linie
    // when points are chosen, and decides which plot elements are visible.
    onEdt(() -> model._view.Liniezeigen.doClick());
    onEdt(() -> {
      assertTrue(model.Linie);
      assertTrue(model._view.getElement("plot222").getBoolean("visible", false));
      model._view.Punktezeigen.doClick();
    });
    onEdt(() -> {
      assertFalse(model.Linie);
      assertTrue(model.keineLinie);
      assertTrue(model._view.getElement("plot").getBoolean("visible", false));
      assertFalse(model._view.getElement("plot2").getBoolean("visible", true));
    });
  }

  @Test
  public void the3DItemShowsAndHidesThe3DWindow() throws Exception {
    final e_Oscillators model = start();
    onEdt(() -> {
      // The 3D window is open from the start. Each click on _D2 toggles both DreiD and the
      // window's visibility.
      assertTrue(model._view.dialog3D.isVisible());
      model._view._D2.doClick();
    });
    onEdt(() -> {
      assertFalse(model.DreiD);
      assertFalse(model._view.dialog3D.isVisible());
      model._view._D2.doClick();
    });
    onEdt(() -> assertTrue(model._view.dialog3D.isVisible()));
  }

  @Test
  public void pointTracesAreDrawnFromTheFirstPlay() throws Exception {
    final e_Oscillators model = start();
    onEdt(() -> {
      // Point mode is selected at start, so the point traces must be visible on the first play
      // without any click on the mode items.
      assertTrue(model._view.Punktezeigen.isSelected());
      assertTrue(model.keineLinie);
    });
    run(model, () -> model._view.plot.getNumberOfPoints() > 5);
    onEdt(() -> {
      assertTrue(model._view.getElement("plot").getBoolean("visible", false));
      assertTrue(model._view.getElement("plot3").getBoolean("visible", false));
    });
  }
}
