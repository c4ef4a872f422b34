package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=csin(z) 
// You can graph Mandel sets or Julia sets
// There is no Algebraic singular point at 0. However, most points
// z diverge to infinity.
// An iterate counts as escaped once |im(z)| exceeds escapeCriterionVal (50.0 by default)

public class FractalFunc4 extends ComplexFractalFuncAbstractClass {

  public FractalFunc4() {
    super();
    super.escapeCriterionVal = 50.0; // i.e., escaped once |z.im()| > 50.
  }

  @Override
  public Complex f(Complex z) {
    // f(z)=csin(z)
    return z.sin().mul(constant);
  }

  @Override
  public Complex fdot(Complex z) {
    // this is returning the derivative f'(z)=ccos(z)
    return z.cos().mul(constant);
  }

  @Override
  public Boolean notEscaped(Complex iterVal) {
    boolean notEscapedVal = true;
    // |sin(x+iy)| grows roughly like e^|y|/2, so only the imaginary part is tested.
    if (Math.abs(iterVal.im()) > escapeCriterionVal || isSingular(iterVal))
      notEscapedVal = false;
    return notEscapedVal;
  }

  @Override
  public Complex getInitialValue() {
    // c·sin(z) has critical points at π/2 + kπ with values ±c; the orbit starts at the critical
    // value c.
    return new Complex(constant);
  }
}
