/*
 * Supplies f(z)=z^w + c with a complex exponent w, starting each orbit at 0 and treating an
 * iterate as escaped once |z|^2 passes the squared radius (4 by default) or isSingular flags it.
 * The squared radius is cached, so setEscapeCriterionVal keeps it in step. No derivative is
 * supplied.
 */
package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=z^w + c

public class JuliaFractalFunc6 extends ComplexFractalFuncAbstractClass {

  /**
   * Must equal escapeCriterionVal squared; the constructor gives 2.0 squared, 4.0.
   */
  private double escapeCriterionValSquared = 4.0;    
  
  @Override
  public void setEscapeCriterionVal(double escapeCriterionVal) { 
    this.escapeCriterionVal = escapeCriterionVal;
    escapeCriterionValSquared = escapeCriterionVal * escapeCriterionVal;
  }
  
  /**
   * Defaults to the real exponent 2.5; setW stores the given reference.
   */
  protected Complex w = new Complex(2.5,0.0);   public Complex getW() { return w; }
                                                public void setW(Complex w) { this.w = w; }
  
  public JuliaFractalFunc6() {
    super();
    super.escapeCriterionVal = 2.0; 
    escapeCriterionValSquared = escapeCriterionVal*escapeCriterionVal; 
  }

  @Override
  public Complex f(Complex z) {
    // f(z)=z^w + c 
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
    // the orbit has not escaped while |z|^2 stays within the squared escape radius
    boolean notEscapedVal = true;
    if (iterVal.abs2() > escapeCriterionValSquared || isSingular(iterVal))
      notEscapedVal = false;
    return notEscapedVal;
  }

  @Override
  public Complex getInitialValue() {
    return new Complex(0.0, 0.0);
  }
}
