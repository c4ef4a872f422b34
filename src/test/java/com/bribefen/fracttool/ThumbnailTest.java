/*
 * Paints a Thumbnail into an off-screen 101×101 image, once as a Mandel set and once as a Julia
 * set, and checks that the centre pixel, the point 0, is black while the corner near 2 + 2i is
 * coloured.
 */
package com.bribefen.fracttool;

import static org.junit.jupiter.api.Assertions.*;

import com.bribefen.complex.Complex;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import org.junit.jupiter.api.Test;

class ThumbnailTest {

  // 101 pixels over -2..2: pixel 50 is the point 0, pixel (100, 0) lies near 2 + 2i
  private static BufferedImage paint(Thumbnail thumbnail) {
    // The component and the image share the size 101, so pixel indices map to the same points.
    thumbnail.setSize(101, 101);
    BufferedImage image = new BufferedImage(101, 101, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.createGraphics();
    thumbnail.paint(g);
    g.dispose();
    return image;
  }

  @Test
  void drawsMandelSet() {
    Thumbnail thumbnail = new Thumbnail();
    thumbnail.setFractalFunc(new MandelFractalFunc0());
    thumbnail.setMandelSet(true);
    BufferedImage image = paint(thumbnail);
    // c = 0 keeps the orbit at 0, so the centre never escapes.
    assertEquals(Color.BLACK.getRGB(), image.getRGB(50, 50));
    assertNotEquals(Color.BLACK.getRGB(), image.getRGB(100, 0));
  }

  @Test
  void drawsJuliaSet() {
    JuliaFractalFunc0 func = new JuliaFractalFunc0();
    func.setConstant(new Complex(-1.0, 0.0));   // 0 -> -1 -> 0: a cycle
    Thumbnail thumbnail = new Thumbnail();
    thumbnail.setFractalFunc(func);
    thumbnail.setMandelSet(false);
    BufferedImage image = paint(thumbnail);
    // The centre starts at 0 and cycles 0, -1, 0, so it never escapes.
    assertEquals(Color.BLACK.getRGB(), image.getRGB(50, 50));
    assertNotEquals(Color.BLACK.getRGB(), image.getRGB(100, 0));
  }
}
