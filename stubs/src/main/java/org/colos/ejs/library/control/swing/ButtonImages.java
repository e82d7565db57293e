/*
 * Stand-in for the simulations' runtime library, written from its callers in this repository:
 * what an image button shows. The image is a resource on the class path; where it is not found
 * (none of the library's images ship here) a button without text shows the image's name
 * ("play", "pause", "reset", ...), so that it can still be told apart and clicked.
 */
package org.colos.ejs.library.control.swing;

import java.net.URL;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;

class ButtonImages {
  private ButtonImages() {}

  /** Shows the text, and the image (or, without text, the image's name where it is not found). */
  static void show(AbstractButton button, String text, String image) {
    URL url = null;
    String name = null;
    if (image != null && !image.trim().isEmpty()) {
      String path = image.trim();
      url = ButtonImages.class.getResource(path.startsWith("/") ? path : "/" + path);
      name = path.substring(path.lastIndexOf('/') + 1);
      if (name.indexOf('.') > 0) name = name.substring(0, name.indexOf('.'));
    }
    button.setIcon(url == null ? null : new ImageIcon(url));
    boolean hasText = text != null && !text.isEmpty();
    button.setText(hasText ? text : url == null && name != null ? name : "");
    if (!hasText && url == null && name != null) button.setMargin(new java.awt.Insets(2, 4, 2, 4));
  }
}
