/*
 * Drives the rotation and mirroring simulation through slider2, which sets the orientation ori,
 * slider, which sets the rotation angle basic, and the reset button. It checks both angles and
 * where the text elements A, B, C and C2 stand. assertAt compares an element's x and y within 1e-9
 * and names the element in any failure message.
 */
package LanriVan.Numbers.e_Rotation_mirroring_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.swing.SwingUtilities;

import org.colos.ejs.library.control.ControlElement;
import org.junit.Test;

/**
 * Starts the simulation as main does and drives it through its own sliders and button.
 */
public class e_Rotation_mirroringTest {

  private static e_Rotation_mirroring start() throws Exception {
    e_Rotation_mirroring._common_initialization(new String[0]);
    return new e_Rotation_mirroring(new String[0]);
  }
  private static void onEdt(Runnable r) throws Exception { SwingUtilities.invokeAndWait(r); }

  /** Where a text element of the view stands. */
  private static void assertAt(e_Rotation_mirroring model, String text, double x, double y) {
    ControlElement element = model._view.getElement(text);
    assertEquals(text + " x", x, element.getDouble("x", Double.NaN), 1e-9);
    assertEquals(text + " y", y, element.getDouble("y", Double.NaN), 1e-9);
  }

  @Test
  public void baseOrientationTurnsATriangleAndItsImages() throws Exception {
    final e_Rotation_mirroring model = start();
    onEdt(() -> model._view.slider2.setValue(760)); // snaps to the tick at +90 degrees
    onEdt(() -> {
      // Position 760 must give exactly π/2, so the test depends on the snap to the tick.
      assertEquals(Math.PI / 2, model.ori, 1e-9);
      assertAt(model, "A", -2, 0);  // top corner of A turned to the left
      assertAt(model, "C", 2, 0);   // its mirror image
      assertAt(model, "C2", 2, 0);  // no rotation: R(M(A)) = M(A)
      // The second x entry of Triangle follows the turned corner to −2.
      assertEquals(-2, ((double[]) model._view.getElement("Triangle").get("x"))[1], 1e-9);
    });
  }

  @Test
  public void rotationAngleShowsThatRotationAndMirroringDoNotCommute() throws Exception {
    final e_Rotation_mirroring model = start();
    // The orientation is set to +90 degrees before the rotation slider moves, so the rotated
    // images start from the turned triangle.
    onEdt(() -> model._view.slider2.setValue(750));
    onEdt(() -> model._view.slider.setValue(750));
    onEdt(() -> {
      assertEquals(Math.PI / 2, model.basic, 1e-9);
      assertAt(model, "B", -1, -1); // R(A)
      assertAt(model, "C", 1, -1);  // M(R(A))
      assertAt(model, "C2", 1, 1);  // R(M(A))
      // At a rotation of π/2 the flag a is set and the rotated triangle is shown.
      assertTrue(model.a);
      assertTrue(model._view.getElement("rotated_Triangle").getBoolean("visible", false));
    });
  }

  @Test
  public void resetPutsBothAnglesBackToZero() throws Exception {
    final e_Rotation_mirroring model = start();
    onEdt(() -> model._view.slider2.setValue(750));
    onEdt(() -> model._view.slider.setValue(250));
    onEdt(() -> model._view.reset.doClick());
    onEdt(() -> {
      assertEquals(0, model.ori, 0);
      assertEquals(0, model.basic, 0);
      // Slider position 500 stands for angle 0, and A goes back to (−1, 1).
      assertEquals(500, model._view.slider.getValue());
      assertAt(model, "A", -1, 1);
      assertFalse(model.a);
    });
  }
}
