package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=ccos(z) 
// You can graph Mandel sets or Julia sets
// There is no Algebraic singular point at 0. However, most points
// z diverge to infinity.
// An iterate counts as escaped once |im(z)| exceeds escapeCriterionVal (50.0 by default)

public class FractalFunc3 extends ComplexFractalFuncAbstractClass {

  public FractalFunc3() {
    super();
    super.escapeCriterionVal = 50.0; // i.e., escaped once |z.im()| > 50.
  }

  @Override
  public Complex f(Complex z) {
    // f(z)=ccos(z)
    return z.cos().mul(constant);
  }

  @Override
  public Complex fdot(Complex z) {
    // this is returning the derivative f'(z)=-csin(z)
    return z.sin().mul(constant).mul(-1.0);
  }

  @Override
  public Boolean notEscaped(Complex iterVal) {
    boolean notEscapedVal = true;
    // |cos(x+iy)| grows roughly like e^|y|/2, so the imaginary part alone decides escape.
    if (Math.abs(iterVal.im()) > escapeCriterionVal || isSingular(iterVal))
      notEscapedVal = false;
    return notEscapedVal;
  }

  @Override
  public Complex getInitialValue() {
    // c·cos(z) has critical points at kπ with values ±c, so starting at c follows a critical
    // orbit.
    return new Complex(constant);
  }
}
