/*
 * Tests the 3D function-surface model by building it as main does and driving it through its
 * selection list, sliders, time field, reset, play button and xy-plane checkbox. Action tasks and
 * checking tasks run one after the other on the event thread. Surface heights are compared with
 * closed formulas on a 70 by 70 grid over [-2.5, 2.5] that the helpers rebuild, using the defaults
 * a = b = c = 1 unless a test changes them. One test calls _step directly to measure the time step
 * at a known speed.
 */
package LanriVan.Plotter_f_x_y_.e_Base_functions_3D_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlDrawable;
import org.junit.Test;

/**
 * Starts the 3D base functions as main does and drives them through their own controls.
 */
public class e_Base_functions_3DTest {

  /**
   * Static setup has to run before the constructor, and each test builds a new model instance.
   */
  private static e_Base_functions_3D start() throws Exception {
    e_Base_functions_3D._common_initialization(new String[0]);
    return new e_Base_functions_3D(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // The deadline is 20 s. On timeout the loop just ends, so the caller's next assertion reports
    // the miss.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }
  /** The surface's height at sample i of x and j of y (70 each over [-2.5, 2.5]). */
  private static double z(e_Base_functions_3D model, int i, int j) { return model._view.Raumflaeche.getData()[i][j][2]; }
  /**
   * 70 samples spaced 5/69: xy(0) = -2.5 and xy(69) = 2.5.
   */
  private static double xy(int i) { return -2.5 + 5.0 * i / 69; }
  /** The preset plane's height at samples i, j. */
  private static double planeZ(e_Base_functions_3D m, int i, int j) { return Math.cos(m.t) * (m.b * xy(i) + m.a * xy(j)) - m.c; }
  private static void typeTime(e_Base_functions_3D model, String text) {
    model._view.Zeit.setText(text);
    model._view.Zeit.postActionEvent();
  }

  @Test
  public void choosingASurfaceSetsItsFormulaAndResetsTheParameters() throws Exception {
    final e_Base_functions_3D model = start();
    onEdt(() -> {
      model._view.SliderA.setValue(250);
      model._view.SchieberP.setValue(600);
      typeTime(model, "3");
      // a, speed and time were changed first. The checks show that choosing a surface resets a and
      // p but leaves t.
      model._view.Auswahlliste.setSelectedIndex(4); // Sphere
    });
    onEdt(() -> {
      assertEquals("sqrt((a)^2*abs(cos(t)) - x^2 - y^2)", model.functions);
      assertEquals(model.functions, model._view.function.getText());
      assertEquals(1.0, model.a, 0);
      assertEquals(0.2, model.p, 0);
      assertEquals(2.5, model.xmax, 0);
      assertEquals("time runs on", 3, model.t, 0);
      // With a = 1 and t = 3 the value is sqrt(|cos 3| - x^2 - y^2) at x = xy(34) and y = xy(30).
      // The data is indexed [x][y].
      assertEquals(Math.sqrt(Math.abs(Math.cos(3)) - xy(34) * xy(34) - xy(30) * xy(30)), z(model, 34, 30), 1e-12);
    });
  }

  @Test
  public void anEditedFormulaReshapesTheSurface() throws Exception {
    final e_Base_functions_3D model = start();
    onEdt(() -> {
      model._view.function.setText("0.5*cos(t)*(x^2 - y^2) - c");
      model._view.function.postActionEvent();
    });
    onEdt(() -> {
      assertEquals("0.5*cos(t)*(x^2 - y^2) - c", model.functions);
      // At t = 0 with c = 1 the value is 0.5*(x^2 - y^2) - 1.
      assertEquals(0.5 * (xy(60) * xy(60) - xy(10) * xy(10)) - 1, z(model, 60, 10), 1e-12);
    });
  }

  @Test
  public void parameterSliderTiltsThePlane() throws Exception {
    final e_Base_functions_3D model = start();
    onEdt(() -> model._view.SliderA.setValue(750));
    onEdt(() -> {
      assertEquals(1.5, model.a, 1e-12);
      // With t = 0, b = 1 and c = 1 the value is x + 1.5*y - 1.
      assertEquals(xy(60) + 1.5 * xy(10) - 1, z(model, 60, 10), 1e-12);
    });
  }

  @Test
  public void speedSliderSetsTheTimeStep() throws Exception {
    final e_Base_functions_3D model = start();
    onEdt(() -> model._view.SchieberP.setValue(400));
    onEdt(() -> {
      assertEquals(2.0, model.p, 1e-12);
      // One manual step at p = 2 moves t from 0 to 0.2.
      model._step();
      assertEquals(0.2, model.t, 1e-12);
    });
  }

  @Test
  public void playAndPauseFollowTheButton() throws Exception {
    final e_Base_functions_3D model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model._isPlaying());
      assertEquals("pause", model._view.twoStateButton.getText());
      model._view.twoStateButton.doClick();
    });
    onEdt(() -> {
      assertTrue(model._isPaused());
      assertEquals("play", model._view.twoStateButton.getText());
    });
  }

  @Test
  public void evolutionTurnsThePlane() throws Exception {
    final e_Base_functions_3D model = start();
    onEdt(() -> model._view.twoStateButton.doClick());
    // Playing until t passes 0.1 shows that time advances. The next click pauses it before the
    // checks.
    waitFor(() -> model.t > 0.1);
    onEdt(() -> model._view.twoStateButton.doClick());
    onEdt(() -> {
      assertTrue(model.t > 0.1);
      // t must be a whole multiple of 0.02 within 1e-6. For example, 0.12 passes as 6, while 0.13
      // fails as 6.5.
      assertEquals(0, Math.abs(model.t / 0.02 - Math.round(model.t / 0.02)), 1e-6);
      assertEquals(planeZ(model, 60, 10), z(model, 60, 10), 1e-12);
    });
  }

  @Test
  public void resetPutsParametersSpeedAndTimeBack() throws Exception {
    final e_Base_functions_3D model = start();
    onEdt(() -> {
      model._view.SliderC.setValue(100);
      model._view.SchieberP.setValue(900);
      typeTime(model, "4");
      // Reset is clicked after c, speed and time were all changed, so it has to undo all three.
      model._view.Reset.doClick();
    });
    onEdt(() -> {
      assertEquals(1.0, model.c, 0);
      assertEquals(0.2, model.p, 0);
      assertEquals(0, model.t, 0);
      // At t = 0 the plane is b*x + a*y - c with the reset values.
      assertEquals(planeZ(model, 60, 10), z(model, 60, 10), 1e-12);
    });
  }

  @Test
  public void typedTimeTurnsThePlaneThere() throws Exception {
    final e_Base_functions_3D model = start();
    onEdt(() -> typeTime(model, "t = 2"));
    onEdt(() -> {
      assertEquals(2, model.t, 0);
      // With the defaults a = b = c = 1, the value is cos(2)*(x + y) - 1.
      assertEquals(Math.cos(2) * (xy(60) + xy(10)) - 1, z(model, 60, 10), 1e-12);
    });
  }

  @Test
  public void xyPlaneCheckboxHidesThePlane() throws Exception {
    final e_Base_functions_3D model = start();
    onEdt(() -> {
      assertTrue(model._view.xy_ebene.isSelected());
      // Visibility is read from the view element cast to ControlDrawable.
      assertTrue(((ControlDrawable) model._view.getElement("xy_plane")).isVisible());
      model._view.xy_ebene.doClick();
    });
    onEdt(() -> {
      assertFalse(model.xy);
      assertFalse(((ControlDrawable) model._view.getElement("xy_plane")).isVisible());
    });
  }
}
