/*
 * An example host program, not part of the runtime library's stand-in: it does a browser's or
 * another program's part for one simulation. Given an applet class (a LauncherApplet) it creates
 * the applet with a stub (code base, parameters), calls init() and start(), shows it at the
 * simulation's _getEjsAppletDimension() and calls stop() and destroy() when its window closes.
 * Given a Model class it puts getModelPane(args, frame) into a frame of its own.
 *
 * Usage: ExampleHost CLASS [name=value ...]   (an applet's parameters, e.g. locale=de)
 *        ExampleHost CLASS [arg ...]          (a Model's arguments)
 */
package examplehost;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;

import org.colos.ejs.library.LauncherApplet;

@SuppressWarnings({ "deprecation", "removal" })
public class ExampleHost {

  public static void main(String[] args) throws Exception {
    Class<?> type = Class.forName(args[0]);
    String[] rest = java.util.Arrays.copyOfRange(args, 1, args.length);
    SwingUtilities.invokeAndWait(() -> {
      JFrame frame;
      try {
        if (LauncherApplet.class.isAssignableFrom(type)) {
          Map<String, String> parameters = new HashMap<String, String>();
          for (String a : rest) if (a.indexOf('=') > 0) parameters.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
          frame = showApplet(type, parameters);
        }
        else frame = showPane(type, rest);
      } catch (Exception exc) { throw new RuntimeException(exc); }
      frame.addWindowListener(new WindowAdapter() {
        public void windowClosed(WindowEvent e) { System.exit(0); }
      });
    });
  }

  /** Shows the applet of that class in a frame of the host; closing the frame stops the applet. */
  public static JFrame showApplet(Class<?> appletClass, final Map<String, String> parameters) throws Exception {
    final LauncherApplet applet = (LauncherApplet) appletClass.getDeclaredConstructor().newInstance();
    final URL codeBase = appletClass.getProtectionDomain().getCodeSource().getLocation();
    applet.setStub(new AppletStub() {
      public boolean isActive() { return true; }
      public URL getDocumentBase() { return codeBase; }
      public URL getCodeBase() { return codeBase; }
      public String getParameter(String name) { return parameters.get(name); }
      public AppletContext getAppletContext() { return null; }
      public void appletResize(int width, int height) {}
    });
    final JFrame frame = new JFrame(appletClass.getSimpleName());
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    applet.setParentFrame(frame);
    applet.init();
    applet.start();
    frame.getContentPane().add(applet, BorderLayout.CENTER);
    applet.setPreferredSize(appletDimension(applet.getClass().getName().replaceAll("Applet$", "")));
    frame.pack();
    frame.addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        applet.stop();
        applet.destroy();
      }
    });
    frame.setVisible(true);
    return frame;
  }

  /** Shows the Model's pane in a frame of the host. */
  public static JFrame showPane(Class<?> modelClass, String[] args) throws Exception {
    JFrame frame = new JFrame(modelClass.getSimpleName());
    frame.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
    JComponent pane = (JComponent) modelClass.getMethod("getModelPane", String[].class, JFrame.class).invoke(null, args, frame);
    frame.getContentPane().add(pane, BorderLayout.CENTER);
    frame.pack();
    frame.setVisible(true);
    return frame;
  }

  private static Dimension appletDimension(String modelClass) {
    try { return (Dimension) Class.forName(modelClass).getMethod("_getEjsAppletDimension").invoke(null); }
    catch (Exception exc) { return new Dimension(600, 400); }
  }
}
