/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * a raster of byte values shown as an image. Entry data[i][j] is the cell in column i (left to
 * right) and row j (bottom to top); a value is taken as a byte (int values wrap) and coloured
 * from a palette running through the hues.
 */
package org.opensourcephysics.display2d;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.colos.ejs.library.control.Values;

public class ByteRaster {
  private static final int[] PALETTE = new int[256];
  static {
    for (int k = 0; k < 256; k++) PALETTE[k] = Color.HSBtoRGB(0.8f * k / 255f, 1f, k == 255 ? 0f : 1f);
  }
  private BufferedImage image;

  /** Takes a 2D array of numbers (int[][], byte[][], double[][]); other values clear the raster. */
  public synchronized void setData(Object data) {
    int columns = Values.length(data);
    int rows = columns > 0 ? Values.length(java.lang.reflect.Array.get(data, 0)) : -1;
    if (rows <= 0) { image = null; return; }
    if (image == null || image.getWidth() != columns || image.getHeight() != rows)
      image = new BufferedImage(columns, rows, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < columns; i++) {
      Object column = java.lang.reflect.Array.get(data, i);
      for (int j = 0; j < rows; j++) {
        byte b = (byte) (long) Values.at(column, j, 0);
        image.setRGB(i, rows - 1 - j, PALETTE[b + 128]);
      }
    }
  }
  /** Byte value b (-128..127) gets this colour. */
  public static Color getColor(byte b) { return new Color(PALETTE[b + 128]); }

  /** Draws the raster into the pixel rectangle from (left, top) to (right, bottom). */
  public synchronized void draw(Graphics2D g, double left, double top, double right, double bottom) {
    if (image == null) return;
    int x0 = (int) Math.round(Math.min(left, right)), y0 = (int) Math.round(Math.min(top, bottom));
    int w = (int) Math.round(Math.abs(right - left)), h = (int) Math.round(Math.abs(bottom - top));
    g.drawImage(image, x0, y0, Math.max(1, w), Math.max(1, h), null);
  }
}
