package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=z^2+c (see Mandelbrot set in literature) 

public class MandelFractalFunc0 extends ComplexFractalFuncAbstractClass {

  private double escapeCriterionValSquared = 4.0;     // recomputed whenever escapeCriterionVal is set.
  
  private double constantSquared = 1.0;               // recomputed whenever the constant is set.
  /**
   * Holds max(R², |c|²); the escape test compares |z|² against it.
   */
  private double maxCriterion = escapeCriterionValSquared;    // based on constantSquared and escapeCriterionValSquared

  public MandelFractalFunc0() {
    super();
    super.escapeCriterionVal = 2.0;
    escapeCriterionValSquared = escapeCriterionVal*escapeCriterionVal; 
    constantSquared = 1.0;
    // Reset to the defaults: R=2 and |c|=1 give max(4, 1) = 4.
    maxCriterion = escapeCriterionValSquared;
  }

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
    if( escapeCriterionValSquared > constantSquared)
      maxCriterion = escapeCriterionValSquared;
    else
      maxCriterion = constantSquared;
  }
  
  @Override
  public Complex f(Complex z) {
    // f(z)=z^2+c
    Complex answer = z.mul(z).add(constant);
    return answer;
  }

  @Override
  public Complex fdot(Complex z) {
    // this is returning the derivative f'(z)=2z
    Complex answer = z.mul(2.0);
    return answer;
  }

  @Override
  public Boolean notEscaped(Complex iterVal) {
    // Mandel set are parameter values (z0=0) for which the orbit FALL BELOW the boundary 
    boolean iterHasNotEscaped = true;
    // With R=2, once |z| exceeds both 2 and |c| the orbit of z²+c grows without bound, so the
    // larger square suffices. Example: c=3i gives threshold 9.
    if (iterVal.abs2() > maxCriterion || isSingular(iterVal))
      iterHasNotEscaped = false;
    return iterHasNotEscaped;
  }

  @Override
  public Complex getInitialValue() {
    return new Complex(0.0, 0.0);
  }
}
