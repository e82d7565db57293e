/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the base of frames and dialogs: title, size, location, visibility, and on closing the
 * "onExit" action (and, for "exit", the end of the program). A window that a host program holds
 * (a parent frame given for its name, or an applet that captured it) is never shown itself: the
 * host shows its content.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.RootPaneContainer;

import org.colos.ejs.library.control.Values;

public abstract class ControlWindow extends ControlContainer {
  private boolean captured, sized;

  protected abstract Window getWindow();

  public Object getObject() { return getWindow(); }
  public java.awt.Component getComponent() { return ((RootPaneContainer) getWindow()).getContentPane(); }
  public Container getContainer() { return ((RootPaneContainer) getWindow()).getContentPane(); }

  protected void init() {
    ((JComponent) getContainer()).setLayout(new java.awt.BorderLayout());
    getWindow().addWindowListener(new WindowAdapter() {
      public void windowClosing(WindowEvent e) {
        invokeAction("onExit");
        if (getBoolean("exit", false) && !captured) System.exit(0);
      }
    });
  }
  /** The window's content is shown by a host: the window itself stays hidden. */
  public void capture() {
    captured = true;
    getWindow().setVisible(false);
  }
  public boolean isCaptured() { return captured || myGroup.getParentFrame(myName) != null; }

  protected void propertyChanged(String property, Object value) {
    Window window = getWindow();
    switch (property) {
      case "visible":
        if (Values.toBoolean(value, true) && !isCaptured()) {
          if (!sized) window.pack();
          window.setVisible(true);
        }
        else window.setVisible(false);
        break;
      case "size": {
        String text = Values.toText(value);
        if (text != null && text.indexOf(',') > 0) {
          String[] parts = text.split(",");
          window.setSize(Values.toInt(parts[0].trim(), 300), Values.toInt(parts[1].trim(), 300));
          sized = true;
        }
        else if ("pack".equals(text)) window.pack();
        break;
      }
      case "location": {
        String text = Values.toText(value);
        if (text != null && text.indexOf(',') > 0) {
          String[] parts = text.split(",");
          window.setLocation(Values.toInt(parts[0].trim(), 0), Values.toInt(parts[1].trim(), 0));
        }
        break;
      }
      case "title": setTitle(Values.toText(value)); break;
      case "parent": break;
      default: super.propertyChanged(property, value);
    }
  }
  protected abstract void setTitle(String title);
}
