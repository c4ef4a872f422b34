package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=z^d + c
// where d is a positive integer
// You can graph Mandel sets or Julia sets

public class JuliaFractalFunc1 extends ComplexFractalFuncAbstractClass {

  private int d = 3; // Initial default degree of the algebraic iteration (d=2 for quadratic, d=3 for cubic, ...)
  
  private double escapeCriterionValSquared = 4.0;    // recomputed whenever escapeCriterionVal is set.
  
  @Override
  public void setEscapeCriterionVal(double escapeCriterionVal) { 
    this.escapeCriterionVal = escapeCriterionVal;
    // Change the radius only through this setter, which keeps escapeCriterionValSquared equal to
    // its square.
    escapeCriterionValSquared = escapeCriterionVal * escapeCriterionVal;
  }
  
  public void setD(int d) { this.d = d; }
  public int getD() { return this.d; }
  
  public JuliaFractalFunc1() {
    super();
    super.escapeCriterionVal = 2.0;
    // Rebuilt here because field initializers run after super(): radius 2 gives 4.
    escapeCriterionValSquared = escapeCriterionVal*escapeCriterionVal; 
  }

  @Override
  public Complex f(Complex z) {
    // f(z)=z^d + c where d is a positive integer
    Complex answer = z;
    // Runs d-1 multiplications: d=3 gives z³; any d below 2 leaves z.
    for( int i=2; i<=d; i++) {
      answer = answer.mul(z);
    }
    answer = answer.add(constant);
    return answer;
  }

  @Override
  public Complex fdot(Complex z) {
    // this is returning the derivative f'(z)=dz^(d-1)
    Complex answer = new Complex(d, 0.0);
    for( int i=1; i<=d-1; i++) {
      answer = answer.mul(z);
    }
    return answer;
  }

  @Override
  public Boolean notEscaped(Complex iterVal) {
    // the orbit has not escaped while |z|^2 stays within the squared escape radius
    boolean notEscapedVal = true;
    if (iterVal.abs2() > escapeCriterionValSquared || isSingular(iterVal))
      notEscapedVal = false;
    return notEscapedVal;
  }

  @Override
  public Complex getInitialValue() {
    // 0 is the critical point of z^d + c for d ≥ 2.
    return new Complex(0.0, 0.0);
  }
}
