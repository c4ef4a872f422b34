// Graphs one function of com.bribefen.fracttool with a Thumbnail and writes the picture as a PNG.
// After mvn -B test:
// java -cp target/classes examples/ThumbnailExample.java <FunctionClass> <mandel|julia> <out.png> [cRe cIm [xMin xMax yMin yMax]]

import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.File;
import javax.imageio.ImageIO;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;
import com.bribefen.fracttool.Thumbnail;

public class ThumbnailExample {

  public static void main(String[] args) throws Exception {
    ComplexFractalFuncAbstractClass func = (ComplexFractalFuncAbstractClass)
        Class.forName("com.bribefen.fracttool." + args[0]).getDeclaredConstructor().newInstance();
    // the constant of a Julia set; a Mandel set sets it at each point
    if (args.length >= 5)
      func.setConstant(new Complex(Double.parseDouble(args[3]), Double.parseDouble(args[4])));

    Thumbnail thumbnail = new Thumbnail();
    thumbnail.setFractalFunc(func);
    thumbnail.setMandelSet(args[1].equals("mandel"));
    if (args.length >= 9) {
      thumbnail.setXRange(Double.parseDouble(args[5]), Double.parseDouble(args[6]));
      thumbnail.setYRange(Double.parseDouble(args[7]), Double.parseDouble(args[8]));
    }

    thumbnail.setSize(400, 400);
    BufferedImage image = new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.createGraphics();
    thumbnail.paint(g);
    g.dispose();
    ImageIO.write(image, "png", new File(args[2]));
  }
}
