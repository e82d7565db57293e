/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a panel that draws its elements plainly with linear scales (fixed limits or autoscale), axes
 * and titles; a 2D panel's "xaxisType"/"yaxisType" LOG10 makes that axis logarithmic. A 3D panel draws a plain fixed projection of its elements. Enabled elements can be
 * dragged with the mouse.
 */
package org.opensourcephysics.display;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JPanel;

import org.colos.ejs.library.control.ControlDrawable;
import org.colos.ejs.library.control.ControlElement;

/**
 * Draws the owner element's drawables. At each painting it reads the axis types and limits from
 * the owner's properties, widens autoscaled limits to the bounds of the visible drawables, and
 * derives a pixel scale and origin from them. It then draws axes or a 3D box, the drawables and
 * the corner messages. project and pixel map world points to the screen, either onto a flat plane
 * or into an oblique view with optional perspective about the box's centre. toWorld inverts that
 * mapping for the mouse, using Newton steps in the oblique view. A mouse press picks the visible
 * drawable that is hit, searching from the last added backwards; dragging and releasing go to that
 * drawable, or else run the owner's press, drag and release actions, after the mouse position has
 * been written to a bound "x" and "y". Scales are recomputed only while painting, so pixel
 * conversions use the size and limits of the last painting.
 */
public class DrawingPanel extends JPanel {
  /** Projections: xy, xz, yz, oblique without and with perspective. */
  public static final int XY = 0, XZ = 1, YZ = 2, NO_PERSPECTIVE = 10, PERSPECTIVE = 12;
  private static final int MARGIN = 40;

  private final ControlElement owner;
  private final boolean threeD;
  private final List<ControlDrawable> drawables = new ArrayList<ControlDrawable>();
  private double xmin, xmax, ymin, ymax, zmin, zmax; // world limits
  private double umin, umax, vmin, vmax; // projected limits
  private double sx = 1, sy = 1, ox, oy;
  private double mouseX, mouseY;
  private ControlDrawable dragged;
  private int handle;

  /**
   * The library's DrawingPanel is built without arguments and keeps its scale settings in fields
   * of its own. This stub instead takes an owner element and a 3D flag, and reads every setting
   * (limits, autoscale, projection, titles, messages) from the owner's properties.
   */
  public DrawingPanel(ControlElement owner, boolean threeD) {
    this.owner = owner;
    this.threeD = threeD;
    setBackground(Color.WHITE);
    setPreferredSize(new java.awt.Dimension(300, 300));
    MouseAdapter mouse = new MouseAdapter() {
      public void mousePressed(MouseEvent e) { press(e.getX(), e.getY()); }
      public void mouseDragged(MouseEvent e) { drag(e.getX(), e.getY()); }
      public void mouseReleased(MouseEvent e) { release(e.getX(), e.getY()); }
    };
    addMouseListener(mouse);
    addMouseMotionListener(mouse);
  }
  public ControlElement getOwner() { return owner; }
  public void addDrawable(ControlDrawable d) { if (!drawables.contains(d)) drawables.add(d); repaint(); }
  public void removeDrawable(ControlDrawable d) { drawables.remove(d); repaint(); }

  public double getMouseX() { return mouseX; }
  public double getMouseY() { return mouseY; }

  // ---------------- projection ----------------

  public int getProjection() {
    if (!threeD) return XY;
    if (owner.has("projectionMode")) return owner.getInt("projectionMode", PERSPECTIVE);
    return owner.getInt("displayMode", PERSPECTIVE);
  }
  private double[] angles() {
    double az = owner.has("cameraAzimuth") ? owner.getDouble("cameraAzimuth", 0) : owner.getDouble("alpha", -0.6);
    double alt = owner.has("cameraAltitude") ? owner.getDouble("cameraAltitude", 0) : owner.getDouble("beta", 0.5);
    if (az == 0 && alt == 0) { az = -0.6; alt = 0.5; }
    return new double[] { az, alt };
  }
  /** The point (x, y, z) in the plane of the screen, before scaling. */
  public double[] project(double x, double y, double z) {
    switch (getProjection()) {
      case XY: return new double[] { logX ? Math.log10(x) : x, logY ? Math.log10(y) : y };
      case XZ: return new double[] { x, z };
      case YZ: return new double[] { y, z };
      default: {
        double[] a = angles();
        double ca = Math.cos(a[0]), sa = Math.sin(a[0]), cb = Math.cos(a[1]), sb = Math.sin(a[1]);
        double u = -sa * x + ca * y;
        double v = -sb * ca * x - sb * sa * y + cb * z;
        double f = perspective(x, y, z);
        if (f != 1) { // scaled about the box's centre
          double cx = (xmin + xmax) / 2, cy = (ymin + ymax) / 2, cz = (zmin + zmax) / 2;
          double cu = -sa * cx + ca * cy, cv = -sb * ca * cx - sb * sa * cy + cb * cz;
          u = cu + f * (u - cu);
          v = cv + f * (v - cv);
        }
        return new double[] { u, v };
      }
    }
  }
  /** Code 12 given by the View draws in perspective: the scale at a point grows as it comes nearer the viewer, who stands four half-diagonals of the box from its centre; 1 elsewhere. */
  private double perspective(double x, double y, double z) {
    Object mode = owner.has("projectionMode") ? owner.get("projectionMode") : owner.get("displayMode");
    if (!threeD || mode == null || org.colos.ejs.library.control.Values.toDouble(mode, Double.NaN) != PERSPECTIVE) return 1;
    double[] a = angles();
    double ca = Math.cos(a[0]), sa = Math.sin(a[0]), cb = Math.cos(a[1]), sb = Math.sin(a[1]);
    double cx = (xmin + xmax) / 2, cy = (ymin + ymax) / 2, cz = (zmin + zmax) / 2;
    double radius = Math.sqrt((xmax - cx) * (xmax - cx) + (ymax - cy) * (ymax - cy) + (zmax - cz) * (zmax - cz));
    double depth = cb * ca * (x - cx) + cb * sa * (y - cy) + sb * (z - cz); // toward the viewer
    if (!(radius > 0)) return 1;
    return 4 * radius / (4 * radius - Math.min(depth, 3 * radius));
  }
  /** Pixel coordinates of a world point. */
  public int xPixel(double x, double y, double z) { return (int) Math.round(ox + sx * project(x, y, z)[0]); }
  public int yPixel(double x, double y, double z) { return (int) Math.round(oy - sy * project(x, y, z)[1]); }
  public double[] pixel(double x, double y, double z) {
    double[] p = project(x, y, z);
    return new double[] { ox + sx * p[0], oy - sy * p[1] };
  }
  /** Pixels per world unit along the screen's horizontal and vertical. */
  public double getXScale() { return sx; }
  public double getYScale() { return sy; }

  /** The world point under a pixel: the plane of the projection, z (or the depth) kept from the given point. */
  public double[] toWorld(int px, int py, double[] from) {
    double u = (px - ox) / sx, v = (oy - py) / sy;
    switch (getProjection()) {
      case XY: return new double[] { logX ? Math.pow(10, u) : u, logY ? Math.pow(10, v) : v, from[2] };
      case XZ: return new double[] { u, from[1], v };
      case YZ: return new double[] { from[0], u, v };
      default: { // move within the horizontal plane through the point (the vertical one when seen from the side)
        double[] a = angles();
        double ca = Math.cos(a[0]), sa = Math.sin(a[0]), sb = Math.sin(a[1]);
        double[] e1 = { -sa, ca, 0 }, e2 = Math.abs(sb) < 1e-6 ? new double[] { 0, 0, 1 } : new double[] { ca, sa, 0 };
        double[] w = from.clone();
        double h = 1e-6 * (1 + Math.abs(xmax - xmin) + Math.abs(ymax - ymin) + Math.abs(zmax - zmin));
        for (int k = 0; k < 20; k++) { // Newton's steps: one is exact without perspective
          double[] q = project(w[0], w[1], w[2]);
          double ru = u - q[0], rv = v - q[1];
          if (Math.abs(ru) + Math.abs(rv) < 1e-12) break;
          double[] q1 = project(w[0] + h * e1[0], w[1] + h * e1[1], w[2] + h * e1[2]);
          double[] q2 = project(w[0] + h * e2[0], w[1] + h * e2[1], w[2] + h * e2[2]);
          double j11 = (q1[0] - q[0]) / h, j21 = (q1[1] - q[1]) / h, j12 = (q2[0] - q[0]) / h, j22 = (q2[1] - q[1]) / h;
          double det = j11 * j22 - j12 * j21;
          if (Math.abs(det) < 1e-12) break;
          double ds = (ru * j22 - rv * j12) / det, dt = (j11 * rv - j21 * ru) / det;
          for (int i = 0; i < 3; i++) w[i] += ds * e1[i] + dt * e2[i];
        }
        return w;
      }
    }
  }

  // ---------------- scales ----------------

  private boolean logX, logY; // the axis types, taken at each painting
  /** Whether the 2D panel's axis ("x" or "y") is logarithmic (axis type LOG10). */
  private boolean isLog(String axis) {
    return !threeD && "LOG10".equalsIgnoreCase(owner.getText(axis + "axisType", "").trim());
  }

  private boolean autoscale(String axis) {
    return owner.getBoolean("autoscale" + axis, owner.getBoolean("autoscale", false))
        || !owner.has("minimum" + axis) && !owner.has("maximum" + axis);
  }
  private void computeLimits() {
    double[] b = { Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY,
        Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.NEGATIVE_INFINITY };
    for (ControlDrawable d : drawables) if (d.isVisible()) d.addBounds(b);
    double[] def = { -1, 1 };
    double[] x = limits("X", b[0], b[1], def), y = limits("Y", b[2], b[3], def), z = limits("Z", b[4], b[5], def);
    xmin = x[0]; xmax = x[1]; ymin = y[0]; ymax = y[1]; zmin = z[0]; zmax = z[1];
  }
  private double[] limits(String axis, double lo, double hi, double[] def) {
    double min = owner.getDouble("minimum" + axis, Double.NaN), max = owner.getDouble("maximum" + axis, Double.NaN);
    if (autoscale(axis)) {
      if (lo <= hi && !Double.isInfinite(lo) && !Double.isInfinite(hi)) {
        // a limit that is given stays unless the data lie beyond it
        min = Double.isNaN(min) ? lo : Math.min(min, lo);
        max = Double.isNaN(max) ? hi : Math.max(max, hi);
      }
    }
    if (Double.isNaN(min)) min = def[0];
    if (Double.isNaN(max)) max = def[1];
    if (max <= min) { double c = min; min = c - 1; max = c + 1; }
    return new double[] { min, max };
  }
  private void computeScales() {
    logX = isLog("x");
    logY = isLog("y");
    computeLimits();
    int projection = getProjection();
    if (threeD && projection != XY && projection != XZ && projection != YZ) { // other codes draw the oblique view
      umin = vmin = Double.POSITIVE_INFINITY;
      umax = vmax = Double.NEGATIVE_INFINITY;
      for (int i = 0; i < 8; i++) {
        double[] p = project((i & 1) == 0 ? xmin : xmax, (i & 2) == 0 ? ymin : ymax, (i & 4) == 0 ? zmin : zmax);
        umin = Math.min(umin, p[0]); umax = Math.max(umax, p[0]);
        vmin = Math.min(vmin, p[1]); vmax = Math.max(vmax, p[1]);
      }
    }
    else {
      int mode = getProjection();
      umin = mode == YZ ? ymin : xmin; umax = mode == YZ ? ymax : xmax;
      vmin = mode == XY ? ymin : zmin; vmax = mode == XY ? ymax : zmax;
      if (logX) { umin = Math.log10(umin); umax = Math.log10(umax); }
      if (logY) { vmin = Math.log10(vmin); vmax = Math.log10(vmax); }
    }
    int margin = isPlotting() ? MARGIN : 10;
    double w = Math.max(1, getWidth() - 2 * margin), h = Math.max(1, getHeight() - 2 * margin);
    sx = w / (umax - umin);
    sy = h / (vmax - vmin);
    if (threeD || owner.getBoolean("square", false)) sx = sy = Math.min(sx, sy);
    ox = margin + (w - sx * (umax - umin)) / 2 - sx * umin;
    oy = margin + (h - sy * (vmax - vmin)) / 2 + sy * vmax;
  }
  /** Plotting panels draw axes, numbers and titles. */
  protected boolean isPlotting() { return false; }

  // ---------------- painting ----------------

  protected void paintComponent(Graphics g0) {
    super.paintComponent(g0);
    Graphics2D g = (Graphics2D) g0.create();
    g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    computeScales();
    if (isPlotting()) {
      paintAxes(g);
      g.clipRect((int) (ox + sx * umin), (int) (oy - sy * vmax), (int) (sx * (umax - umin)) + 1, (int) (sy * (vmax - vmin)) + 1);
    }
    else if (threeD) paintBox(g);
    for (ControlDrawable d : inDrawingOrder()) {
      if (!d.isVisible()) continue;
      Graphics2D gd = (Graphics2D) g.create();
      try { d.draw(gd, this); } catch (RuntimeException exc) { /* an element with incomplete data draws nothing */ }
      gd.dispose();
    }
    g.setClip(null);
    paintMessages(g);
    g.dispose();
  }
  /** The elements in the order they are added; in a 3D panel the opaque surfaces come first and those filled see-through last, so the others stay in sight. */
  private List<ControlDrawable> inDrawingOrder() {
    List<ControlDrawable> list = new ArrayList<ControlDrawable>(java.util.Arrays.asList(drawables.toArray(new ControlDrawable[0])));
    if (threeD) list.sort(java.util.Comparator.comparing(d -> d.has("fillColor") && d.getColor("fillColor", Color.BLACK) != null
        && d.getColor("fillColor", Color.BLACK).getAlpha() < 255 ? 2 : d.getObject() instanceof org.opensourcephysics.drawing3d.ElementSurface ? 0 : 1));
    return list;
  }
  private void paintBox(Graphics2D g) {
    g.setColor(Color.LIGHT_GRAY);
    double[][] c = new double[8][];
    for (int i = 0; i < 8; i++) c[i] = pixel((i & 1) == 0 ? xmin : xmax, (i & 2) == 0 ? ymin : ymax, (i & 4) == 0 ? zmin : zmax);
    for (int i = 0; i < 8; i++) for (int bit = 1; bit < 8; bit <<= 1) if ((i & bit) == 0)
      g.drawLine((int) c[i][0], (int) c[i][1], (int) c[i | bit][0], (int) c[i | bit][1]);
  }
  private void paintAxes(Graphics2D g) {
    int left = (int) (ox + sx * umin), right = (int) (ox + sx * umax);
    int top = (int) (oy - sy * vmax), bottom = (int) (oy - sy * vmin);
    g.setColor(Color.BLACK);
    g.drawRect(left, top, right - left, bottom - top);
    FontMetrics fm = g.getFontMetrics();
    g.setStroke(new BasicStroke(1));
    for (double t : logX ? logTicks(umin, umax) : ticks(umin, umax)) {
      int p = (int) (ox + sx * t);
      g.drawLine(p, bottom, p, bottom - 4);
      String s = logX ? logLabel(t) : label(t);
      g.drawString(s, p - fm.stringWidth(s) / 2, bottom + fm.getAscent() + 2);
    }
    for (double t : logY ? logTicks(vmin, vmax) : ticks(vmin, vmax)) {
      int p = (int) (oy - sy * t);
      g.drawLine(left, p, left + 4, p);
      String s = logY ? logLabel(t) : label(t);
      g.drawString(s, left - fm.stringWidth(s) - 3, p + fm.getAscent() / 2);
    }
    String title = owner.getText("title", null), tx = owner.getText("titleX", null), ty = owner.getText("titleY", null);
    Font font = g.getFont();
    if (title != null) {
      g.setFont(font.deriveFont(Font.BOLD));
      g.drawString(title, (left + right - g.getFontMetrics().stringWidth(title)) / 2, top - 6);
      g.setFont(font);
    }
    if (tx != null) g.drawString(tx, (left + right - fm.stringWidth(tx)) / 2, bottom + 2 * fm.getHeight());
    if (ty != null) {
      Graphics2D gr = (Graphics2D) g.create();
      gr.rotate(-Math.PI / 2);
      gr.drawString(ty, -(top + bottom + fm.stringWidth(ty)) / 2, left - MARGIN + fm.getAscent() - 4);
      gr.dispose();
    }
  }
  private void paintMessages(Graphics2D g) {
    FontMetrics fm = g.getFontMetrics();
    g.setColor(Color.BLACK);
    String tl = owner.getText("TLmessage", null), tr = owner.getText("TRmessage", null);
    String bl = owner.getText("BLmessage", null), br = owner.getText("BRmessage", null);
    if (tl != null) g.drawString(tl, 4, fm.getAscent() + 2);
    if (tr != null) g.drawString(tr, getWidth() - fm.stringWidth(tr) - 4, fm.getAscent() + 2);
    if (bl != null) g.drawString(bl, 4, getHeight() - 4);
    if (br != null) g.drawString(br, getWidth() - fm.stringWidth(br) - 4, getHeight() - 4);
  }
  private static double[] ticks(double min, double max) {
    double step = Math.pow(10, Math.floor(Math.log10((max - min) / 5)));
    if ((max - min) / step > 10) step *= 2;
    if ((max - min) / step > 10) step *= 2.5;
    List<Double> list = new ArrayList<Double>();
    for (double t = Math.ceil(min / step) * step; t <= max + step * 1e-9; t += step) list.add(Math.abs(t) < step * 1e-9 ? 0 : t);
    double[] result = new double[list.size()];
    for (int i = 0; i < result.length; i++) result[i] = list.get(i);
    return result;
  }
  /** Ticks of a logarithmic axis (in log10 units): 1..9 times each power of ten within the range. */
  private static double[] logTicks(double min, double max) {
    List<Double> list = new ArrayList<Double>();
    for (double e = Math.floor(min); e <= max; e++)
      for (int m = 1; m < 10; m++) {
        double t = e + Math.log10(m);
        if (t >= min - 1e-9 && t <= max + 1e-9) list.add(t);
      }
    double[] result = new double[list.size()];
    for (int i = 0; i < result.length; i++) result[i] = list.get(i);
    return result;
  }
  /** Only the powers of ten of a logarithmic axis are labelled. */
  private static String logLabel(double t) {
    return Math.abs(t - Math.rint(t)) < 1e-9 ? label(Math.pow(10, Math.rint(t))) : "";
  }
  private static String label(double t) {
    if (t == Math.rint(t) && Math.abs(t) < 1e6) return Long.toString((long) t);
    String s = String.format(java.util.Locale.US, "%.3g", t);
    return s.contains("e") ? s : s.replaceAll("0+$", "").replaceAll("\\.$", "");
  }

  // ---------------- mouse ----------------

  private void mouseAt(int px, int py) {
    double[] w = toWorld(px, py, new double[] { 0, 0, 0 });
    mouseX = w[0]; mouseY = w[1];
    // a panel's "x" and "y" hold the mouse position, written before its actions run
    if (owner.isBound("x")) owner.userChange("x", mouseX);
    if (owner.isBound("y")) owner.userChange("y", mouseY);
  }
  private void press(int px, int py) {
    mouseAt(px, py);
    dragged = null;
    for (int i = drawables.size() - 1; i >= 0 && dragged == null; i--) {
      ControlDrawable d = drawables.get(i);
      if (!d.isVisible()) continue;
      int h = d.hit(this, px, py);
      if (h >= 0) { dragged = d; handle = h; }
    }
    if (dragged != null) dragged.pressed(handle);
    else owner.invokeAction("pressaction");
  }
  private void drag(int px, int py) {
    mouseAt(px, py);
    if (dragged != null) dragged.dragged(this, handle, px, py);
    else owner.invokeAction("dragaction");
  }
  private void release(int px, int py) {
    mouseAt(px, py);
    if (dragged != null) dragged.released(handle);
    else owner.invokeAction("action");
    dragged = null;
  }
}
