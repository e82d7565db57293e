/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the applet start of a simulation. A host program gives it a stub (code base, parameters) and
 * may give it a frame of its own (getParentFrame); captureWindow puts the named window's content
 * into the applet.
 */
package org.colos.ejs.library;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Frame;

import javax.swing.JApplet;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.swing.ControlWindow;

@SuppressWarnings({ "deprecation", "removal" })
public class LauncherApplet extends JApplet {
  public Model _model;
  public Simulation _simulation;
  public View _view;
  private Frame parentFrame;

  /** A host that shows the applet in a frame of its own gives that frame here. */
  public void setParentFrame(Frame frame) { parentFrame = frame; }
  public Frame getParentFrame() { return parentFrame; }

  public void init() {}
  /** The simulation's applet hands these on to its model. */
  public void _reset() {}
  public void _initialize() {}

  /** Moves the content of the model's window of that name into the applet. */
  public void captureWindow(Model model, String windowName) {
    ControlElement element = model._getView().getElement(windowName);
    if (!(element instanceof ControlWindow)) return;
    ((ControlWindow) element).capture();
    Component content = element.getComponent();
    getContentPane().removeAll();
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add(content, BorderLayout.CENTER);
    validate();
  }
}
