/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * the base of the elements that are Swing components: parent and position, visibility,
 * enabled state, colours, font, size, tool tip and border.
 */
package org.colos.ejs.library.control.swing;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;

import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.border.Border;

import org.colos.ejs.library.control.ControlElement;
import org.colos.ejs.library.control.Values;

public abstract class ControlSwingElement extends ControlElement {
  private ControlContainer parentElement;

  protected void propertyChanged(String property, Object value) {
    Component c = getComponent();
    switch (property) {
      case "parent":
        // The element first leaves its old container, so it never sits in two at once. A parent
        // that is not a container goes to the parentElement hook instead.
        if (parentElement != null) parentElement.removeChild(this);
        parentElement = null;
        ControlElement parent = value == null ? null : myGroup.getElement(value.toString());
        if (parent instanceof ControlContainer) (parentElement = (ControlContainer) parent).addChild(this);
        else if (parent != null) parentElement(parent);
        break;
      case "position":
        // Adding the element again is what makes a new position take effect, since a border layout
        // reads the place only when the component is added.
        if (parentElement != null) { parentElement.removeChild(this); parentElement.addChild(this); }
        break;
      case "visible": c.setVisible(Values.toBoolean(value, true)); revalidate(); break;
      case "enabled": c.setEnabled(Values.toBoolean(value, true)); break;
      case "background": if (value != null) c.setBackground(Values.toColor(value, c.getBackground())); break;
      case "foreground": if (value != null) c.setForeground(Values.toColor(value, c.getForeground())); break;
      case "font": if (value != null) c.setFont(Values.toFont(value, c.getFont())); break;
      case "tooltip": if (c instanceof JComponent) ((JComponent) c).setToolTipText(Values.toText(value)); break;
      case "size": setSize(value); break;
      case "bordertype": case "border": setBorder(); break;
      default:
    }
  }
  /** Hook for elements whose parent is not a container (e.g. a menu item in a menu). */
  protected void parentElement(ControlElement parent) {}
  protected void setSize(Object value) {
    String text = Values.toText(value);
    if (text == null || text.indexOf(',') < 0) return;
    String[] parts = text.split(",");
    Dimension size = new Dimension(Values.toInt(parts[0].trim(), 0), Values.toInt(parts[1].trim(), 0));
    getComponent().setPreferredSize(size);
    revalidate();
  }
  private void setBorder() {
    if (!(getComponent() instanceof JComponent)) return;
    String type = getText("borderType", "");
    Border border;
    switch (type.toUpperCase()) {
      case "LOWERED_ETCHED": border = BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.LOWERED); break;
      case "RAISED_ETCHED": border = BorderFactory.createEtchedBorder(javax.swing.border.EtchedBorder.RAISED); break;
      case "LOWERED_BEVEL": border = BorderFactory.createLoweredBevelBorder(); break;
      case "RAISED_BEVEL": border = BorderFactory.createRaisedBevelBorder(); break;
      case "LINE": border = BorderFactory.createLineBorder(java.awt.Color.BLACK); break;
      default: border = BorderFactory.createEmptyBorder();
    }
    String margins = getText("border", null);
    if (margins != null && margins.split(",").length == 4) {
      String[] m = margins.split(",");
      border = BorderFactory.createCompoundBorder(border, BorderFactory.createEmptyBorder(Values.toInt(m[0].trim(), 0),
          Values.toInt(m[1].trim(), 0), Values.toInt(m[2].trim(), 0), Values.toInt(m[3].trim(), 0)));
    }
    ((JComponent) getComponent()).setBorder(border);
  }
  protected void revalidate() {
    Container parent = getComponent().getParent();
    if (parent != null) { parent.revalidate(); parent.repaint(); }
  }
  /** Where the element goes in a border layout ("north", "center", ...). */
  String getPosition() { return getText("position", "center"); }
}
