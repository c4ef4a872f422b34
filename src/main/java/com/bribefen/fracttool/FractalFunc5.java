/*
 * Supplies the map z^d + c/z^m to the grapher: f produces each next iterate, notEscaped tests it,
 * and getInitialValue gives a critical point to start from. Escape is measured against the larger
 * of the squared radius and |c|^2, so both setters recompute maxCriterion. No derivative is
 * supplied.
 */
package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.convert.Convert;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=z^d + c/z^m
// where d and m are positive integers
// You can graph Mandel sets or Julia sets

public class FractalFunc5 extends ComplexFractalFuncAbstractClass {

  private double escapeCriterionValSquared = 4.0;    
  private double constantSquared =           1.0;
  /**
   * Initialised from the 4.0 above, since field initialisers run in order.
   */
  private double maxCriterion =              escapeCriterionValSquared;
  private Complex tempZ = new Complex();
  
  public FractalFunc5() {
    super();
    super.escapeCriterionVal = 50.0;
    // The field is written directly rather than through the setter, so maxCriterion is set without
    // comparing it to constantSquared.
    escapeCriterionValSquared = escapeCriterionVal*escapeCriterionVal;
    // R=50 and |c|=1 give max(2500, 1) = 2500.
    maxCriterion = escapeCriterionValSquared;
  }

  @Override
  public void setEscapeCriterionVal(double escapeCriterionVal) { 
    this.escapeCriterionVal = escapeCriterionVal;
    escapeCriterionValSquared = escapeCriterionVal * escapeCriterionVal;
    // R=50 (2500) with |c|^2=3000 gives maxCriterion 3000.
    if( escapeCriterionValSquared > constantSquared)
      maxCriterion = escapeCriterionValSquared;
    else
      maxCriterion = constantSquared;
  }
  
  @Override
  public void setConstant(Complex constant) {
    this.constant = constant;
    constantSquared = constant.abs2();
    if( escapeCriterionValSquared > constantSquared)
      maxCriterion = escapeCriterionValSquared;
    else
      maxCriterion = constantSquared;
  }
  
  @Override
  public Complex f(Complex z) {
    // f(z)=z^d + c/z^m
    // where d and m are positive integers
    Complex answer = z;
    // Multiplies d-1 times: d=3 gives z*z*z, and d of 1 or less leaves z.
    for( int i=2; i<=d; i++) {
      answer = answer.mul(z);
    }
    tempZ.set(z);
    for( int i=2; i<=m; i++) {
      tempZ = tempZ.mul(z);
    }
    tempZ = constant.div(tempZ);
    answer = answer.add(tempZ);
    return answer;
  }

  @Override
  public Complex fdot(Complex z) {
    // no derivative is provided for this function
    return null;
  }

  @Override
  public Boolean notEscaped(Complex iterVal) {
    boolean notEscapedVal = true;
    // Squared modulus is compared against squared bounds, so no square root is taken.
    if (iterVal.abs2() > maxCriterion || isSingular(iterVal))
      notEscapedVal = false;
    return notEscapedVal;
  }
  
  protected int d = 3;   public int getD() { return d; } 
                         public void setD(int d) { this.d = d; } 
  
  protected int m = 3;   public int getM() { return m; } 
                         public void setM(int m) { this.m = m; } 

  // critical point: z^(m+d) = (m/d)c
  @Override
  public Complex getInitialValue() {
    // Setting f'(z)=dz^(d-1) - mcz^(-m-1) to zero gives this; d=m=3 yields c^(1/6).
    return constant.mul(Convert.toDouble(m)/Convert.toDouble(d)).power(1.0/Convert.toDouble(m+d));
  }
}
