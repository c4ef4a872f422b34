package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=z^2+c

public class JuliaFractalFunc0 extends ComplexFractalFuncAbstractClass {

  private double escapeCriterionValSquared =  4.0;    // recomputed whenever escapeCriterionVal is set.


  
  public JuliaFractalFunc0() {
    super();
    super.escapeCriterionVal = 2.0;
    // Field initializers run after super(), so the square is rebuilt here from the radius just
    // set: 2 gives 4.
    escapeCriterionValSquared = escapeCriterionVal*escapeCriterionVal; 
  }

  @Override
  public void setEscapeCriterionVal(double escapeCriterionVal) { 
    // Change the radius only through this setter, which keeps the cached square equal to
    // escapeCriterionVal².
    this.escapeCriterionVal = escapeCriterionVal;
    escapeCriterionValSquared = escapeCriterionVal * escapeCriterionVal;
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
    // the orbit has not escaped while |z|^2 stays within the squared escape radius
    boolean iterHasNotEscaped = true;
    // Comparing |z|² with R² avoids a square root.
    if (iterVal.abs2() > escapeCriterionValSquared || isSingular(iterVal))
      iterHasNotEscaped = false;
    return iterHasNotEscaped;
  }

  @Override
  public Complex getInitialValue() {
    // 0 is the critical point of z²+c.
    return new Complex(0.0, 0.0);
  }
}
