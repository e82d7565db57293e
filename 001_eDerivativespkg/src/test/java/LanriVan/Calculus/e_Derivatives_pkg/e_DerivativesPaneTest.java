/*
 * Opens the derivative model's pane in the example host's frame on the event thread, then works it
 * only through the Swing components found inside it. find walks the component tree,
 * fieldStartingWith picks a text field by its leading label, and number reads the value after '='.
 * The test chains these steps: it clicks the second radio button, then the first plain button,
 * then compares the a1 field with the cosine of the xo field.
 */
package LanriVan.Calculus.e_Derivatives_pkg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.Test;

import examplehost.ExampleHost;

/**
 * Puts the simulation's pane (getModelPane) into the example host's frame and drives it there.
 */
public class e_DerivativesPaneTest {

  /**
   * Depth-first, each child is added before its own children are searched, so found lists
   * components in tree order; the index picks in the test rely on that order.
   */
  private static <T extends Component> List<T> find(Container root, Class<T> type, List<T> found) {
    for (Component c : root.getComponents()) {
      if (type.isInstance(c)) found.add(type.cast(c));
      if (c instanceof Container) find((Container) c, type, found);
    }
    return found;
  }
  private static JTextField fieldStartingWith(Container root, String prefix) {
    for (JTextField f : find(root, JTextField.class, new ArrayList<JTextField>()))
      if (f.getText().trim().startsWith(prefix)) return f;
    return null;
  }
  /**
   * Parses everything after the first '='. With no '=' indexOf gives -1, so the whole text is
   * parsed. Example: "a1 = 0.54" yields 0.54.
   */
  private static double number(JTextField field) {
    String text = field.getText();
    return Double.parseDouble(text.substring(text.indexOf('=') + 1).trim());
  }

  @Test
  public void paneShowsInTheHostFrameAndItsControlsDriveTheModel() throws Exception {
    // A one-slot array lets the event-thread lambda hand the frame back to the test thread.
    final JFrame[] frame = new JFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      try { frame[0] = ExampleHost.showPane(e_Derivatives.class, new String[0]); }
      catch (Exception exc) { throw new RuntimeException(exc); }
    });
    SwingUtilities.invokeAndWait(() -> {
      Container pane = frame[0].getContentPane();
      assertTrue(pane.isShowing());
      List<JRadioButton> radios = find(pane, JRadioButton.class, new ArrayList<JRadioButton>());
      radios.get(1).doClick(); // B: sin x
    });
    // Each step runs in its own invokeAndWait, so events queued by the previous click run before
    // the next step reads the pane.
    SwingUtilities.invokeAndWait(() -> find(frame[0].getContentPane(), JButton.class, new ArrayList<JButton>()).get(0).doClick()); // reset dot
    SwingUtilities.invokeAndWait(() -> {
      Container pane = frame[0].getContentPane();
      JTextField a1 = fieldStartingWith(pane, "a1");
      assertNotNull(a1);
      assertEquals(Math.cos(number(fieldStartingWith(pane, "xo"))), number(a1), 1e-3);
    });
  }
}
