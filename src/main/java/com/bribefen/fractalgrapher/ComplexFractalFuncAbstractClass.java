package com.bribefen.fractalgrapher;

import com.bribefen.complex.Complex;

// An iteration z -> f(z) with a constant c, which a MandelJuliaGrapher graphs as a Mandel set
// (c varies, the orbit starts at getInitialValue()) or as a Julia set (c fixed, the orbit starts
// at each point).

public abstract class ComplexFractalFuncAbstractClass {

  protected double escapeCriterionVal;
  // 1 + 0i until set; the subclasses' defaults assume |c| = 1
  protected Complex constant = new Complex(1.0, 0.0);

  public void setEscapeCriterionVal(double escapeCriterionVal) {
    this.escapeCriterionVal = escapeCriterionVal;
  }

  // The Complex is kept by reference.
  public void setConstant(Complex constant) { this.constant = constant; }

  public abstract Complex f(Complex z);

  // the derivative f'(z), or null where none is provided
  public abstract Complex fdot(Complex z);

  public abstract Boolean notEscaped(Complex iterVal);

  public abstract Complex getInitialValue();

  // True when either part is NaN or infinite (a division by 0, an overflow), so that the orbit
  // counts as escaped.
  protected boolean isSingular(Complex z) {
    return !Double.isFinite(z.re()) || !Double.isFinite(z.im());
  }
}
