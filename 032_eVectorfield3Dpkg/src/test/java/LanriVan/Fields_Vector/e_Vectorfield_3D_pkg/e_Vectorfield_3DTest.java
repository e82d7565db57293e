/*
 * Builds the 3D field of point charges and drives its number field, polarity and reset buttons,
 * sliders, projection buttons and charge drag, each check running in a later onEdt call.
 * assertCoulombField recomputes the field at one grid point from the model's charge arrays n, x,
 * y, z and q. It then compares the result to three stored components: the x one read through the
 * view element, and the y and z ones from the model arrays ey and ez. Tests call it after every
 * change to the charges, so the field must be recomputed whenever positions, count or signs
 * change.
 */
package LanriVan.Fields_Vector.e_Vectorfield_3D_pkg;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

import org.junit.Test;
import org.opensourcephysics.display.DrawingPanel;

/**
 * Starts the simulation as main does and drives it through its own controls; the field the
 * arrows show is checked against the Coulomb sum of the charges at a grid point.
 */
public class e_Vectorfield_3DTest {

  private static e_Vectorfield_3D start() throws Exception {
    e_Vectorfield_3D._common_initialization(new String[0]);
    return new e_Vectorfield_3D(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** The arrows' field at grid point (3, 12, 9) equals the sum of q d / r^3 over the charges. */
  private static void assertCoulombField(e_Vectorfield_3D model) {
    // One fixed grid point off the charges; indexToX, indexToY and indexToZ turn the indices into
    // world coordinates.
    int i = 3, j = 12, k = 9;
    double gx = model._view.vectorField3D.indexToX(i), gy = model._view.vectorField3D.indexToY(j), gz = model._view.vectorField3D.indexToZ(k);
    double[] e = new double[3];
    for (int c = 0; c < model.n; c++) {
      // r3 is the cube of the distance, so q·d/r3 is q/r^2 pointing along d.
      double dx = gx - model.x[c], dy = gy - model.y[c], dz = gz - model.z[c], r3 = Math.pow(dx * dx + dy * dy + dz * dz, 1.5);
      e[0] += model.q[c] * dx / r3; e[1] += model.q[c] * dy / r3; e[2] += model.q[c] * dz / r3;
    }
    // The x component is read through the element's property, which checks the array the arrows
    // actually draw.
    double[][][] shownX = (double[][][]) model._view.getElement("vectorField3D").get("xcomponent");
    assertEquals(e[0], shownX[i][j][k], 1e-9);
    assertEquals(e[1], model.ey[i][j][k], 1e-9);
    assertEquals(e[2], model.ez[i][j][k], 1e-9);
  }

  @Test
  public void numberFieldPlacesThatManyChargesOnTheRing() throws Exception {
    final e_Vectorfield_3D model = start();
    onEdt(() -> {
      model._view.nChargeField.setText("5");
      model._view.nChargeField.postActionEvent();
    });
    onEdt(() -> {
      assertEquals(5, model.n);
      assertEquals(5, model._view.getElement("particleSet3D").getInt("numberOfElements", 0));
      for (int c = 0; c < 5; c++) {
        // Charges sit on a ring of radius 0.25 at angles 2πc/n; c = 0 is at (0.25, 0).
        assertEquals(0.25 * Math.cos(2 * Math.PI * c / 5), model.x[c], 1e-12);
        assertEquals(0.25 * Math.sin(2 * Math.PI * c / 5), model.y[c], 1e-12);
      }
      assertCoulombField(model);
    });
  }

  @Test
  public void chargesStartUniformAndPolarityButtonSwitches() throws Exception {
    final e_Vectorfield_3D model = start();
    onEdt(() -> {
      assertFalse(model.pol);
      // The start state is two charges of +1 with pol false.
      assertArrayEquals(new double[] { 1, 1 }, model.q, 0);
      // trim ignores spaces around the button label.
      assertEquals("polarity alternating", model._view.Polarity.getText().trim());
      model._view.Polarity.doClick();
    });
    onEdt(() -> {
      assertTrue(model.pol);
      // In alternating polarity the second charge becomes -1, and the field must follow the new
      // sign.
      assertArrayEquals(new double[] { 1, -1 }, model.q, 0);
      // The charge that turns negative gets the color blue.
      assertEquals(Color.BLUE, model.colors[1]);
      assertCoulombField(model);
      model._view.Polarity.doClick();
    });
    // A second click brings back all-positive charges.
    onEdt(() -> assertArrayEquals(new double[] { 1, 1 }, model.q, 0));
  }

  @Test
  public void resetBringsBackTwoUniformCharges() throws Exception {
    final e_Vectorfield_3D model = start();
    onEdt(() -> {
      model._view.nChargeField.setText("4");
      model._view.nChargeField.postActionEvent();
      // Both count and polarity are changed first, so the test can see reset undo each of them.
      model._view.Polarity.doClick();
    });
    onEdt(() -> model._view.resetButton.doClick());
    onEdt(() -> {
      assertEquals(2, model.n);
      assertFalse(model.pol);
      assertArrayEquals(new double[] { 1, 1 }, model.q, 0);
      // With n = 2 the ring formula gives x = 0.25·cos 0 = 0.25 and 0.25·cos π = -0.25.
      assertEquals(0.25, model.x[0], 1e-12);
      assertEquals(-0.25, model.x[1], 1e-12);
      assertCoulombField(model);
    });
  }

  @Test
  public void arrowLengthSliderSetsTheArrowLength() throws Exception {
    final e_Vectorfield_3D model = start();
    onEdt(() -> model._view.arrowLength.setValue(1000));
    onEdt(() -> {
      // This is the arrow length expected for slider value 1000; the model and the element must
      // agree on it.
      assertEquals(0.2, model.l, 1e-12);
      assertEquals(0.2, model._view.getElement("vectorField3D").getDouble("length", 0), 1e-12);
    });
  }

  @Test
  public void suppressedLevelsSliderHidesWeakArrows() throws Exception {
    final e_Vectorfield_3D model = start();
    onEdt(() -> model._view.supressedLevels.setValue(500)); // half of 5 n = 10
    onEdt(() -> {
      // The model's o and the element's invisibleLevel must hold the same value.
      assertEquals(5, model.o);
      assertEquals(5, model._view.getElement("vectorField3D").getInt("invisibleLevel", 0));
    });
  }

  @Test
  public void testPlaneFollowsItsSlider() throws Exception {
    final e_Vectorfield_3D model = start();
    onEdt(() -> model._view.zLevel.setValue(750));
    onEdt(() -> {
      assertEquals(0.5, model.h, 1e-12);
      // A value of the test surface's data must equal h, showing that the plane is redrawn at the
      // new height.
      assertEquals(0.5, model._view.analyticSurface3D.getData()[2][1][2], 1e-12);
    });
  }

  @Test
  public void projectionButtonsSetTheProjection() throws Exception {
    final e_Vectorfield_3D model = start();
    final DrawingPanel panel = model._view.drawingPanel3D;
    onEdt(() -> model._view.yz.doClick());
    onEdt(() -> {
      // The yz button stores 2 in perspektive and sets the panel to DrawingPanel.YZ.
      assertEquals(2, model.perspektive);
      assertEquals(DrawingPanel.YZ, panel.getProjection());
      model._view.persp.doClick();
    });
    onEdt(() -> assertEquals(DrawingPanel.PERSPECTIVE, panel.getProjection()));
  }

  @Test
  public void draggedChargeMovesAndTheFieldFollows() throws Exception {
    final e_Vectorfield_3D model = start();
    final DrawingPanel panel = model._view.drawingPanel3D;
    onEdt(() -> {
      // The press is aimed at the screen position of charge 0, so the drag picks up that charge.
      double[] at = panel.pixel(model.x[0], model.y[0], model.z[0]);
      int px = (int) Math.round(at[0]), py = (int) Math.round(at[1]);
      mouse(panel, MouseEvent.MOUSE_PRESSED, px, py);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, px + 20, py + 10);
      mouse(panel, MouseEvent.MOUSE_DRAGGED, px + 50, py + 30);
      mouse(panel, MouseEvent.MOUSE_RELEASED, px + 50, py + 30);
    });
    onEdt(() -> {
      // The charge has moved more than 0.05 in the xy plane from its start at (0.25, 0).
      assertTrue(Math.hypot(model.x[0] - 0.25, model.y[0]) > 0.05);
      // The other charge must stay where it was.
      assertEquals(-0.25, model.x[1], 1e-12);
      assertCoulombField(model);
    });
  }
  private static void mouse(DrawingPanel panel, int id, int x, int y) {
    panel.dispatchEvent(new MouseEvent(panel, id, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
  }
}
