package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=z^d+c (see Mandelbrot set in literature)
// where d is a positive integer 2, 3, 4, 5, ...

public class MandelFractalFunc1 extends ComplexFractalFuncAbstractClass {

  private int d = 3;                                         // Initial default degree of the algebraic iteration (d=2 for quadratic, d=3 for cubic, ...)

  private double escapeCriterionValSquared = 4.0;            // recomputed whenever escapeCriterionVal is set.

  private double constantSquared = 1.0;                      // recomputed whenever the constant is set.
  /**
   * Holds max(R², |c|²); both setters recompute it, whichever is called first.
   */
  private double maxCriterion = escapeCriterionValSquared;   // based on constantSquared and escapeCriterionValSquared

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
    // Example: R=2 and c=1+2i give |c|²=5, so maxCriterion stays 4.
    if( escapeCriterionValSquared > constantSquared)
      maxCriterion = escapeCriterionValSquared;
    else
      maxCriterion = constantSquared;
  }

  public void setD(int d) { this.d = d; }
  public int getD() { return this.d; }

  public MandelFractalFunc1() {
    super();
    super.escapeCriterionVal = 2.0;
    escapeCriterionValSquared = escapeCriterionVal*escapeCriterionVal; 
    constantSquared = 1.0;
    // Reset to the defaults: R=2 and |c|=1 give max(4, 1) = 4.
    maxCriterion = escapeCriterionValSquared;
  }

  @Override
  public Complex f(Complex z) {
    // f(z)=z^d+c where d is a positive integer
    Complex answer = z;
    // Runs d-1 multiplications: d=4 gives z⁴; any d below 2 leaves z.
    for( int i=2; i<=d; i++) {
      answer = answer.mul(z);
    }
    answer = answer.add(constant);
    return answer;
  }

  @Override
  public Complex fdot(Complex z) {
    // this is returning the derivative f'(z)=dz^(d-1)
    Complex answer = z.mul(d);
    for( int i=2; i<=d-1; i++) {
      answer = answer.mul(z);
    }
    return answer;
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
    // Starting at 0, the critical point of z^d + c for d ≥ 2, makes the first iterate c.
    return new Complex(0.0, 0.0);
  }
}
