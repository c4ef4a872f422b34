/*
 * A grapher for small previews: the axis titles are switched off, and the settings a preview needs
 * are held as plain properties. These are the check box states, exponent w, constant, escape
 * radius, degree and m. Here they are only stored and returned.
 */
package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.MandelJuliaGrapher;

public class Thumbnail extends MandelJuliaGrapher {

  public Thumbnail() {
    super();
    setXAxisTitleLocation(0); // turn off title labels
    setYAxisTitleLocation(0);
  }
  
  protected boolean plotFixedPointsSelected = false;
  public boolean isPlotFixedPointsSelected() { return plotFixedPointsSelected; }
  public void setPlotFixedPointsSelected(boolean plotFixedPointsSelected) {
    this.plotFixedPointsSelected = plotFixedPointsSelected;
  }
  
  private boolean blackWhitePlotBoxSelected = false;
  public boolean isBlackWhitePlotBoxSelected() { return blackWhitePlotBoxSelected; }
  public void setBlackWhitePlotBoxSelected(boolean blackWhitePlotBoxSelected) {
          this.blackWhitePlotBoxSelected = blackWhitePlotBoxSelected;
  }
  
  private boolean escapeRadiusBoxSelected = false;
  public boolean isEscapeRadiusBoxSelected() { return escapeRadiusBoxSelected; }
  public void setEscapeRadiusBoxSelected(boolean escapeRadiusBoxSelected) {
       this.escapeRadiusBoxSelected = escapeRadiusBoxSelected; 
  }
  
  /**
   * Stays null until setExponentW is called, so getExponentW can return null.
   */
  protected Complex exponentW = null;
  public Complex getExponentW() { return this.exponentW; }
  /**
   * Both Complex setters store a new Complex built from the argument, while their getters return
   * the stored object itself.
   */
  public void setExponentW(Complex w) { this.exponentW = new Complex(w); }
  
  private Complex constant = new Complex();
  public Complex getConstant() { return this.constant; }
  public void setConstant(Complex c) { this.constant = new Complex(c); }
    
  
  /**
   * Reads 0.0 until setEscapeRadius is called.
   */
  private double escapeRadius;
  public double getEscapeRadius() { return this.escapeRadius; }
  public void setEscapeRadius(double r) { escapeRadius = r; }
    
  /**
   * Both polyDegree and polyM start at 0 until set.
   */
  private int polyDegree = 0;
  public int getPolyDegree() {return this.polyDegree; }
  public void setPolyDegree(int degree) { this.polyDegree = degree; }
  
  protected int polyM = 0;
  public int getPolyM() { return this.polyM; }
  public void setPolyM(int m) { polyM = m; }
  
  
}
