package com.bribefen.fractalgrapher;

import java.awt.Color;
import java.awt.Graphics;
import javax.swing.JPanel;

import com.bribefen.complex.Complex;

// Draws the escape-time picture of one ComplexFractalFuncAbstractClass over a rectangle of the
// complex plane, filling the component: black where the orbit does not escape within
// maxIterations, elsewhere a colour by the number of iterations.

public class MandelJuliaGrapher extends JPanel {

  private ComplexFractalFuncAbstractClass fractalFunc;
  public void setFractalFunc(ComplexFractalFuncAbstractClass fractalFunc) {
    this.fractalFunc = fractalFunc;
  }

  // true: Mandel set, each point is the constant; false: Julia set, each point starts the orbit
  private boolean mandelSet = true;
  public void setMandelSet(boolean mandelSet) { this.mandelSet = mandelSet; }

  private double xMin = -2.0;
  private double xMax = 2.0;
  public void setXRange(double xMin, double xMax) { this.xMin = xMin; this.xMax = xMax; }

  private double yMin = -2.0;
  private double yMax = 2.0;
  public void setYRange(double yMin, double yMax) { this.yMin = yMin; this.yMax = yMax; }

  private int maxIterations = 100;

  // 0 draws no axis title; any other value draws it
  private int xAxisTitleLocation = 1;
  public void setXAxisTitleLocation(int location) { xAxisTitleLocation = location; }

  private int yAxisTitleLocation = 1;
  public void setYAxisTitleLocation(int location) { yAxisTitleLocation = location; }

  @Override
  protected void paintComponent(Graphics g) {
    super.paintComponent(g);
    int width = getWidth();
    int height = getHeight();
    for (int py = 0; py < height; py++) {
      for (int px = 0; px < width; px++) {
        // the centre of the pixel; y grows upwards
        Complex p = new Complex(xMin + (px + 0.5) * (xMax - xMin) / width,
                                yMax - (py + 0.5) * (yMax - yMin) / height);
        Complex z = p;
        if (mandelSet) {
          fractalFunc.setConstant(p);
          z = fractalFunc.getInitialValue();
        }
        int n = 0;
        while (n < maxIterations && fractalFunc.notEscaped(z)) {
          z = fractalFunc.f(z);
          n++;
        }
        if (n == maxIterations)
          g.setColor(Color.BLACK);
        else
          g.setColor(Color.getHSBColor((float) n / maxIterations, 1.0f, 1.0f));
        g.fillRect(px, py, 1, 1);
      }
    }
    g.setColor(Color.WHITE);
    if (xAxisTitleLocation != 0)
      g.drawString("Re", width - 20, height - 5);
    if (yAxisTitleLocation != 0)
      g.drawString("Im", 5, 15);
  }
}
