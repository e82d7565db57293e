/*
 * Tests the contour-plot potential simulation through its list, text field, sliders and reset
 * button. Each test starts a fresh model, changes controls on the event thread, and then compares
 * the values read by shown() with potentials written out here. Unlike the 3D test, the sources add
 * positive terms 1/r.
 */
package LanriVan.Fields_Scalar.e_Potential_contour_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * Starts the simulation as main does, drives it through its own controls and reads the values
 * the contour plot shows (100 x 100 points over [-3.5, 3.5]^2).
 */
public class e_Potential_contourTest {

  private static e_Potential_contour start() throws Exception {
    e_Potential_contour._common_initialization(new String[0]);
    return new e_Potential_contour(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /**
   * Index 0 maps to -3.5 and 99 to 3.5. No index lands on 0: 49 gives about -0.0354 and 50 about
   * 0.0354.
   */
  private static double coordinate(int i) { return -3.5 + 7.0 * i / 99; }
  /** The value the contour plot shows at grid point (i, j), once the panel has painted. */
  private static double shown(e_Potential_contour model, int i, int j) {
    JComponent panel = model._view.drawingPanel;
    // paintImmediately paints synchronously on the calling thread, so shown() is only called
    // inside onEdt. The values array is read after that paint.
    panel.paintImmediately(0, 0, panel.getWidth(), panel.getHeight());
    return model._view.analyticScalarField.getValues()[i][j];
  }
  private static double r(double dx, double dy, double z) { return Math.sqrt(dx * dx + dy * dy + z * z); }

  @Test
  public void choosingDipoleShowsTheDipolePotential() throws Exception {
    final e_Potential_contour model = start();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(3)); // Dipole
    onEdt(() -> {
      assertEquals(model.functionList.get(3), model.functions);
      double x = coordinate(60), y = coordinate(40);
      // The dipole is +1 at y = 1 and -1 at y = -1, seen from height model.z.
      assertEquals(1 / r(x, y - 1, model.z) - 1 / r(x, y + 1, model.z), shown(model, 60, 40), 1e-9);
    });
  }

  @Test
  public void typedFormulaIsPlotted() throws Exception {
    final e_Potential_contour model = start();
    onEdt(() -> {
      model._view.function.setText("x^2-y^2");
      // The formula takes effect only once postActionEvent fires the field's action.
      model._view.function.postActionEvent();
    });
    onEdt(() -> {
      assertEquals("x^2-y^2", model.functions);
      assertEquals(Math.pow(coordinate(70), 2) - Math.pow(coordinate(20), 2), shown(model, 70, 20), 1e-9);
    });
  }

  @Test
  public void sourceDistanceMovesTheTwoSources() throws Exception {
    final e_Potential_contour model = start();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(1)); // 2 Objects
    onEdt(() -> model._view.SliderR.setValue(250));
    onEdt(() -> {
      assertEquals(0.5, model.R, 1e-9);
      double x = coordinate(30), y = coordinate(55);
      // Two equal positive sources at y = +R and y = -R. The expected R is 0.5.
      assertEquals(1 / r(x, y - 0.5, model.z) + 1 / r(x, y + 0.5, model.z), shown(model, 30, 55), 1e-9);
    });
  }

  @Test
  public void sampleHeightSliderSetsZ() throws Exception {
    final e_Potential_contour model = start();
    onEdt(() -> model._view.sliderz.setValue(400));
    onEdt(() -> {
      // The expected z is tick 10 of 0..24 scaled to 2.5, about 1.0417.
      assertEquals(2.5 * 10 / 24, model.z, 1e-9); // the nearest of 25 ticks
      double x = coordinate(50), y = coordinate(49);
      // Point (50, 49) is about (0.0354, -0.0354), so the value is close to 1/z for the single
      // source at the origin.
      assertEquals(1 / r(x, y, model.z), shown(model, 50, 49), 1e-9);
    });
  }

  @Test
  public void sourcesTwoAndThreeFollowTheirSliders() throws Exception {
    final e_Potential_contour model = start();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(2)); // 3 Objects
    onEdt(() -> {
      model._view.SliderB.setValue(400);
      model._view.SliderC.setValue(100);
    });
    onEdt(() -> {
      assertEquals(0.4, model.b, 1e-9);
      assertEquals(0.1, model.c, 1e-9);
      double x = coordinate(45), y = coordinate(66), v = Math.sqrt(3) / 2, z = model.z;
      // The sources sit at (v, 1), (v, -1) and (-v, 0), with strengths 1, b and c.
      double expected = 1 / r(x - v, y - 1, z) + 0.4 / r(x - v, y + 1, z) + 0.1 / r(x + v, y, z);
      assertEquals(expected, shown(model, 45, 66), 1e-9);
    });
  }

  @Test
  public void resetRestoresTheSourceValues() throws Exception {
    final e_Potential_contour model = start();
    onEdt(() -> {
      model._view.SliderR.setValue(200);
      model._view.SliderB.setValue(300);
      model._view.sliderz.setValue(600);
    });
    // Three sliders are moved first, so the check shows that the reset undoes each of them, with z
    // returning to 0.
    onEdt(() -> model._view.zurueck.doClick());
    onEdt(() -> {
      assertEquals(1, model.R, 0);
      assertEquals(1, model.b, 0);
      assertEquals(1, model.c, 0);
      assertEquals(0, model.z, 0);
    });
  }
}
