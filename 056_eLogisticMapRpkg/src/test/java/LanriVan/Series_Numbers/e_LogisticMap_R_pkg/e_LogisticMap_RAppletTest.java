/*
 * Runs the logistic-map simulation as an applet inside the example host's frame and checks how it
 * behaves there. startApplet opens the frame on the event thread and returns the model behind the
 * applet. The frame field keeps that frame so each test can close or dispose it at the end. The
 * tests check that the controls sit inside the host frame while the separate Frame stays hidden,
 * that closing the window stops play, that the applet's stop and start keep play going, and that
 * the locale parameter reaches the simulation.
 */
package LanriVan.Series_Numbers.e_LogisticMap_R_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.event.WindowEvent;
import java.util.Collections;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.colos.ejs.library.utils.LocaleItem;
import org.junit.Test;

import examplehost.ExampleHost;

/**
 * Starts the simulation as an applet in the example host.
 */
public class e_LogisticMap_RAppletTest {
  /**
   * Set by startApplet and used afterwards to find the applet and to close or dispose the window.
   */
  private JFrame frame;
  /** Polls the condition on the event thread until it holds, for at most 20 s. */
  private static void waitFor(java.util.function.BooleanSupplier condition) throws Exception {
    long end = System.currentTimeMillis() + 20000;
    while (System.currentTimeMillis() < end) {
      final boolean[] ok = new boolean[1];
      // The condition is read on the event thread, where the simulation's state is written.
      SwingUtilities.invokeAndWait(() -> ok[0] = condition.getAsBoolean());
      if (ok[0]) return;
      Thread.sleep(50);
    }
  }

  private e_LogisticMap_R startApplet(final Map<String, String> parameters) throws Exception {
    SwingUtilities.invokeAndWait(() -> {
      // A Runnable cannot throw checked exceptions, so a failure from showApplet is rethrown
      // unchecked. invokeAndWait then reports it to the caller.
      try { frame = ExampleHost.showApplet(e_LogisticMap_RApplet.class, parameters); }
      catch (Exception exc) { throw new RuntimeException(exc); }
    });
    // The test expects the applet to be the first component of the frame's content pane.
    e_LogisticMap_RApplet applet = (e_LogisticMap_RApplet) frame.getContentPane().getComponent(0);
    return (e_LogisticMap_R) applet._model;
  }

  @Test
  public void appletShowsTheSimulationWhichPlaysUntilStopped() throws Exception {
    final e_LogisticMap_R model = startApplet(Collections.<String, String>emptyMap());
    SwingUtilities.invokeAndWait(() -> {
      assertTrue(SwingUtilities.isDescendingFrom(model._view.startStopButton, frame));
      assertFalse(((JFrame) model._view.Frame).isVisible());
      model._view.startStopButton.doClick();
    });
    waitFor(() -> model.r > 0);
    SwingUtilities.invokeAndWait(() -> {
      assertTrue(model._isPlaying());
      assertTrue(model.r > 0);
      frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING));
    });
    // r is recorded once the close event has been handled. After 300 ms it must be unchanged,
    // which shows that play really stopped.
    double r = model.r;
    Thread.sleep(300);
    assertFalse(model._isPlaying());
    assertEquals(r, model.r, 0);
  }

  @Test
  public void appletLeftAndShownAgainGoesOnPlaying() throws Exception {
    final e_LogisticMap_R model = startApplet(Collections.<String, String>emptyMap());
    final e_LogisticMap_RApplet applet = (e_LogisticMap_RApplet) frame.getContentPane().getComponent(0);
    SwingUtilities.invokeAndWait(() -> {
      model._view.startStopButton.doClick();
      applet.stop(); // the page is left
      applet.start(); // and shown again
    });
    final double r = model.r;
    waitFor(() -> model.r > r);
    assertTrue(model.r > r);
    SwingUtilities.invokeAndWait(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
  }

  @Test
  public void localeParameterReachesTheSimulation() throws Exception {
    e_LogisticMap_R model = startApplet(Collections.singletonMap("locale", "de"));
    assertSame(LocaleItem.getLocaleItem("de"), model._simulation.getLocaleItem());
    SwingUtilities.invokeAndWait(() -> frame.dispose());
  }
}
