/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * an element that holds other components, laid out as its "layout" property says
 * (border, flow, grid, hbox, vbox).
 */
package org.colos.ejs.library.control.swing;

import java.awt.BorderLayout;
import java.awt.Container;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.LayoutManager;

import javax.swing.BoxLayout;

import org.colos.ejs.library.control.Values;

/**
 * Swing layouts take a child's constraints only when it is added, so on each layout change every
 * child is removed and placed again, and a border layout then reads each child's position afresh.
 */
public abstract class ControlContainer extends ControlSwingElement {
  private final java.util.List<ControlSwingElement> children = new java.util.ArrayList<ControlSwingElement>();

  /** The container that the children go into. */
  public Container getContainer() { return (Container) getComponent(); }

  protected void propertyChanged(String property, Object value) {
    if (property.equals("layout")) setLayout(Values.toText(value));
    else super.propertyChanged(property, value);
  }
  private void setLayout(String text) {
    Container container = getContainer();
    String spec = text == null ? "border" : text.trim();
    String kind = spec.contains(":") ? spec.substring(0, spec.indexOf(':')) : spec;
    String[] args = spec.contains(":") ? spec.substring(spec.indexOf(':') + 1).split(",") : new String[0];
    LayoutManager layout;
    switch (kind.toUpperCase()) {
      case "HBOX": layout = new BoxLayout(container, BoxLayout.X_AXIS); break;
      case "VBOX": layout = new BoxLayout(container, BoxLayout.Y_AXIS); break;
      case "FLOW": {
        String align = args.length > 0 ? args[0].trim().toLowerCase() : "center";
        int a = align.equals("left") ? FlowLayout.LEFT : align.equals("right") ? FlowLayout.RIGHT : FlowLayout.CENTER;
        layout = new RowsFlowLayout(a, arg(args, 1, 5), arg(args, 2, 5));
        break;
      }
      case "GRID": layout = new GridLayout(arg(args, 0, 0), arg(args, 1, 1), arg(args, 2, 0), arg(args, 3, 0)); break;
      default: layout = new BorderLayout(arg(args, 0, 0), arg(args, 1, 0));
    }
    if (layout instanceof GridLayout && ((GridLayout) layout).getRows() == 0 && ((GridLayout) layout).getColumns() == 0)
      ((GridLayout) layout).setColumns(1);
    container.setLayout(layout);
    container.removeAll();
    for (ControlSwingElement child : children) place(child);
    revalidate();
  }
  /** A flow whose row, where it is wider than its parent, asks for the height of the rows it breaks into. */
  private static class RowsFlowLayout extends FlowLayout {
    RowsFlowLayout(int align, int hgap, int vgap) { super(align, hgap, vgap); }
    public java.awt.Dimension preferredLayoutSize(Container target) {
      java.awt.Dimension row = super.preferredLayoutSize(target);
      Container parent = target.getParent();
      if (parent == null || parent.getWidth() <= 0) return row;
      java.awt.Insets p = parent.getInsets(), in = target.getInsets();
      int max = parent.getWidth() - p.left - p.right - in.left - in.right - 2 * getHgap();
      if (row.width <= parent.getWidth() - p.left - p.right) return row;
      int height = 0, x = 0, rowHeight = 0;
      for (java.awt.Component c : target.getComponents()) {
        if (!c.isVisible()) continue;
        java.awt.Dimension d = c.getPreferredSize();
        if (x > 0 && x + d.width > max) { height += rowHeight + getVgap(); x = 0; rowHeight = 0; }
        x += (x > 0 ? getHgap() : 0) + d.width;
        rowHeight = Math.max(rowHeight, d.height);
      }
      // The width stays that of one row and only the height grows. For example, three wrapped rows
      // of height 20 with vertical gap 5 give 20+5+20+5+20, plus the insets and two more gaps.
      return new java.awt.Dimension(row.width, height + rowHeight + in.top + in.bottom + 2 * getVgap());
    }
  }
  private static int arg(String[] args, int i, int def) {
    return i < args.length && !args[i].trim().isEmpty() ? Values.toInt(args[i].trim(), def) : def;
  }
  void addChild(ControlSwingElement child) {
    children.add(child);
    place(child);
  }
  void removeChild(ControlSwingElement child) {
    children.remove(child);
    getContainer().remove(child.getComponent());
  }
  private void place(ControlSwingElement child) {
    Container container = getContainer();
    if (container.getLayout() instanceof BorderLayout) {
      String p = child.getPosition().toLowerCase();
      String where = p.equals("north") ? BorderLayout.NORTH : p.equals("south") ? BorderLayout.SOUTH
          : p.equals("east") ? BorderLayout.EAST : p.equals("west") ? BorderLayout.WEST : BorderLayout.CENTER;
      container.add(child.getComponent(), where);
    }
    else container.add(child.getComponent());
    container.revalidate();
  }
}
