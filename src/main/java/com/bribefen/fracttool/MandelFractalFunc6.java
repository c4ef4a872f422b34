package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=z^w + c (see Mandelbrot set in literature) 

public class MandelFractalFunc6 extends ComplexFractalFuncAbstractClass {

  private double escapeCriterionValSquared = 4.0;    // recomputed whenever escapeCriterionVal is set.
  
  private double constantSquared = 1.0;               // recomputed whenever the constant is set.
  /**
   * Holds max(R², |c|²); both setters recompute it, whichever is called first.
   */
  private double maxCriterion = escapeCriterionValSquared;    // based on constantSquared and escapeCriterionValSquared

  @Override
  public void setEscapeCriterionVal(double escapeCriterionVal) { 
    this.escapeCriterionVal = escapeCriterionVal;
    escapeCriterionValSquared = escapeCriterionVal * escapeCriterionVal;
    if( escapeCriterionValSquared > constantSquared)
      maxCriterion = escapeCriterionValSquared;
    else
      maxCriterion = constantSquared;
  }
  
  @Override
  public void setConstant(Complex constant) {
    // The Complex is kept by reference while |c|² is taken now, so later changes to that object do
    // not update maxCriterion.
    this.constant = constant;
    constantSquared = constant.abs2();
    // Example: R=2 and c=0.5 give |c|²=0.25, so maxCriterion stays 4.
    if( escapeCriterionValSquared > constantSquared)
      maxCriterion = escapeCriterionValSquared;
    else
      maxCriterion = constantSquared;
  }
  
  protected Complex w = new Complex(2.5,0.0);   public Complex getW() { return w; }
                                                          /**
                                                           * w is kept by reference, so later changes to the
                                                           * caller's Complex change the map.
                                                           */
                                                          public void setW(Complex w) { this.w = w; }
  
  public MandelFractalFunc6() {
    super();
    super.escapeCriterionVal = 2.0;
    escapeCriterionValSquared = escapeCriterionVal*escapeCriterionVal; 
    constantSquared = 1.0;
    // Reset to the defaults: R=2 and |c|=1 give max(4, 1) = 4.
    maxCriterion = escapeCriterionValSquared;
  }

  @Override
  public Complex f(Complex z) {
    // f(z)=z^w + c (see Mandelbrot set in literature) 
    Complex answer = z.power(w);
    answer = answer.add(constant);
    return answer;
  }

  @Override
  public Complex fdot(Complex z) {
    // no derivative is provided for this function
    return null;
  }

  @Override
  public Boolean notEscaped(Complex iterVal) {
    // Mandel set are parameter values (z0=0) for which the orbit FALL BELOW the boundary 
    boolean notEscapedVal = true;
    if (iterVal.abs2() > maxCriterion || isSingular(iterVal))
      notEscapedVal = false;
    return notEscapedVal;
  }

  @Override
  public Complex getInitialValue() {
    return new Complex(0.0, 0.0);
  }
}
