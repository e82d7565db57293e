/*
 * Opens the simulation as an applet inside the example host frame, then takes the applet from the
 * content pane's first component and the model from the applet's _model field. It checks that the
 * play button sits in the host frame and that the model's own window Fenster stays hidden. A click
 * must then make the corner xe move, and closing the host frame must stop playback. One-element
 * arrays carry values out of the lambdas, which can capture only effectively final locals.
 */
package LanriVan.Conformal_Mapping.e_Complex_cosine_pkg;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.util.Collections;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.Test;

import examplehost.ExampleHost;

/**
 * Starts the simulation as an applet in the example host.
 */
public class e_Complex_cosineAppletTest {
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    // When the 20 s deadline passes, the loop ends without failing, so a condition that never
    // holds is caught by the assertions after the call.
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }

  @Test
  public void appletShowsTheSimulationWhichPlaysUntilStopped() throws Exception {
    final JFrame[] frame = new JFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      try { frame[0] = ExampleHost.showApplet(e_Complex_cosineApplet.class, Collections.<String, String>emptyMap()); }
      catch (Exception exc) { throw new RuntimeException(exc); }
    });
    e_Complex_cosineApplet applet = (e_Complex_cosineApplet) frame[0].getContentPane().getComponent(0);
    final e_Complex_cosine model = (e_Complex_cosine) applet._model;
    final double[] xe = new double[1];
    SwingUtilities.invokeAndWait(() -> {
      assertTrue(SwingUtilities.isDescendingFrom(model._view.twoStateButton, frame[0]));
      assertFalse(((JFrame) model._view.Fenster).isVisible());
      xe[0] = model.xe;
      model._view.twoStateButton.doClick();
    });
    waitFor(() -> Math.abs(model.xe - xe[0]) > 1e-9);
    SwingUtilities.invokeAndWait(() -> {
      assertTrue(model._isPlaying());
      assertNotEquals(xe[0], model.xe, 1e-9);
      // dispatchEvent handles the closing event synchronously inside invokeAndWait, so the host
      // has processed it by the time the playing check below runs.
      frame[0].dispatchEvent(new WindowEvent(frame[0], WindowEvent.WINDOW_CLOSING));
    });
    assertFalse(model._isPlaying());
  }
}
