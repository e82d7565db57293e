/*
 * Tests the 3D potential simulation through its own list, text field, sliders and buttons. Each
 * test starts a fresh model, changes one control on the event thread, and then compares the
 * surface heights with the point-source potentials written out here. The coordinate helper maps
 * grid indices to positions. The r helper gives the distance to a source sampled at height z.
 */
package LanriVan.Fields_Scalar.e_Potential_3D_pkg;

import static org.junit.Assert.assertEquals;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does, drives it through its own controls and reads the surface
 * the 3D panel shows (75 x 75 points over [-2.5, 2.5]^2; index 37 is x = 0).
 */
public class e_Potential_3DTest {

  private static e_Potential_3D start() throws Exception {
    e_Potential_3D._common_initialization(new String[0]);
    return new e_Potential_3D(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /**
   * Index 0 maps to -2.5, 37 to -2.5 + 5*37/74 = 0, and 74 to 2.5.
   */
  private static double coordinate(int i) { return -2.5 + 5.0 * i / 74; }
  /** The height the potential surface shows at grid point (i, j). */
  private static double height(e_Potential_3D model, int i, int j) { return model._view.Raumflaeche1.getData()[i][j][2]; }
  private static double r(double dx, double dy, double z) { return Math.sqrt(dx * dx + dy * dy + z * z); }

  @Test
  public void choosingDipoleShowsTheDipolePotential() throws Exception {
    final e_Potential_3D model = start();
    // Each onEdt call is a separate event, so the selection is fully handled before the next call
    // checks it.
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(3)); // Dipole
    onEdt(() -> {
      assertEquals(model.functionList.get(3), model.functions);
      assertEquals(0.05, model.z, 0);
      assertEquals(0, model.p, 0);
      double x = coordinate(50), y = coordinate(20);
      // A dipole is a +1 source at y = 1 and a -1 source at y = -1, both seen from the sample
      // height z = 0.05.
      assertEquals(1 / r(x, y - 1, 0.05) - 1 / r(x, y + 1, 0.05), height(model, 50, 20), 1e-9);
    });
  }

  @Test
  public void typedFormulaBecomesTheSurface() throws Exception {
    final e_Potential_3D model = start();
    onEdt(() -> {
      // setText alone does not apply the formula. postActionEvent fires the action, as pressing
      // Enter would.
      model._view.function.setText("x*y/2");
      model._view.function.postActionEvent();
    });
    onEdt(() -> {
      assertEquals("x*y/2", model.functions);
      assertEquals(coordinate(60) * coordinate(10) / 2, height(model, 60, 10), 1e-9);
    });
  }

  @Test
  public void sourceDistanceMovesTheTwoSources() throws Exception {
    final e_Potential_3D model = start();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(1)); // 2 Objects
    onEdt(() -> model._view.SliderR.setValue(250));
    onEdt(() -> {
      assertEquals(0.515, model.R, 1e-9);
      double x = coordinate(40), y = coordinate(30);
      // Two equal negative sources at y = +R and y = -R.
      assertEquals(-1 / r(x, y - 0.515, 0.05) - 1 / r(x, y + 0.515, 0.05), height(model, 40, 30), 1e-9);
    });
  }

  @Test
  public void sampleHeightSliderSetsZ() throws Exception {
    final e_Potential_3D model = start();
    onEdt(() -> model._view.slider_z.setValue(500));
    onEdt(() -> {
      // The slider's middle value is (2.5 + 0.005) / 2 = 1.2525.
      assertEquals(1.2525, model.z, 1e-9); // the middle tick of 2.5 .. 0.005
      // With one source at the origin, point (37, 37) lies right above it, so r equals z and the
      // height is -1/z.
      assertEquals(-1 / 1.2525, height(model, 37, 37), 1e-9);
    });
  }

  @Test
  public void cutPlaneFollowsItsSlider() throws Exception {
    final e_Potential_3D model = start();
    onEdt(() -> model._view.SchieberP.setValue(750));
    onEdt(() -> {
      assertEquals(1.25, model.p, 1e-9);
      // The cut plane is flat, so any of its grid points, here (12, 7), has height p.
      assertEquals(1.25, model._view.Schnittebene.getData()[12][7][2], 1e-9);
    });
  }

  @Test
  public void sourcesTwoAndThreeFollowTheirSliders() throws Exception {
    final e_Potential_3D model = start();
    onEdt(() -> model._view.Auswahlliste.setSelectedIndex(2)); // 3 Objects
    onEdt(() -> {
      model._view.SliderB.setValue(400);
      model._view.SliderC.setValue(100);
    });
    onEdt(() -> {
      assertEquals(0.4, model.b, 1e-9);
      assertEquals(0.1, model.c, 1e-9);
      double x = coordinate(45), y = coordinate(33), v = Math.sqrt(3) / 2;
      // The sources sit at (v, 1), (v, -1) and (-v, 0), with strengths 1, b and c.
      double expected = -1 / r(x - v, y - 1, 0.05) - 0.4 / r(x - v, y + 1, 0.05) - 0.1 / r(x + v, y, 0.05);
      assertEquals(expected, height(model, 45, 33), 1e-9);
    });
  }

  @Test
  public void projectionButtonsSetTheProjection() throws Exception {
    final e_Potential_3D model = start();
    final DrawingPanel panel = model._view.drawingPanel3D;
    onEdt(() -> model._view.xz.doClick());
    onEdt(() -> {
      // The xz button sets perspektive to 1 and the xy button sets it to 0. Each click also
      // changes the panel's projection.
      assertEquals(1, model.perspektive);
      assertEquals(DrawingPanel.XZ, panel.getProjection());
      model._view.xy.doClick();
    });
    onEdt(() -> {
      assertEquals(0, model.perspektive);
      assertEquals(DrawingPanel.XY, panel.getProjection());
      model._view.nopersp.doClick();
    });
    onEdt(() -> assertEquals(DrawingPanel.NO_PERSPECTIVE, panel.getProjection()));
  }

  @Test
  public void resetRestoresTheStartValuesAndAFiniteSurface() throws Exception {
    final e_Potential_3D model = start();
    onEdt(() -> {
      model._view.slider_z.setValue(500);
      model._view.SchieberP.setValue(900);
      model._view.SliderB.setValue(300);
    });
    onEdt(() -> model._view.Initialisierung.doClick());
    onEdt(() -> {
      assertEquals(1, model.b, 0);
      assertEquals(1, model.c, 0);
      assertEquals(-0.8, model.p, 0);
      assertEquals(1, model.R, 0);
      assertEquals(0.05, model.z, 0);
      // At the origin r = z = 0.05, so the height is -1/0.05 = -20, a finite value because the
      // sample height is not zero.
      assertEquals(-20, height(model, 37, 37), 1e-9); // the origin of the grid: finite
    });
  }
}
