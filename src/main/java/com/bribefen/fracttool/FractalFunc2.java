package com.bribefen.fracttool;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;

// f(z)=cexp(z) 
// You can graph Mandel sets or Julia sets
// Most points z diverge to infinity.
// An iterate counts as escaped once its real part exceeds escapeCriterionVal (50.0 by default)

public class FractalFunc2 extends ComplexFractalFuncAbstractClass {

  /**
   * Scratch fields shared by f and fdot, so one instance must not be evaluated from two threads at
   * once.
   */
  private double z_re = 0.0;
  private double z_im = 0.0;
  private double constant_re = 0.0;
  private double constant_im = 0.0;
  
  public FractalFunc2() {
    super();
    super.escapeCriterionVal = 50.0; // i.e., escaped once z.re() > 50.
  }

  @Override
  public Complex f(Complex z) {
    // f(z)=cexp(z)
    z_re = z.re();
    z_im = z.im();
    constant_re = constant.re();
    constant_im = constant.im();
    // c·e^(iy) written out as c·(cos y + i sin y); the factor e^x is applied on the next line.
    Complex answer = new Complex(constant_re*Math.cos(z_im) - constant_im*Math.sin(z_im), 
                                 constant_im*Math.cos(z_im) + constant_re*Math.sin(z_im));
    answer = answer.mul(Math.exp(z_re));
    return answer;
  }

  @Override
  public Complex fdot(Complex z) {
    // this is returning the derivative f'(z)=cexp(z)
    z_re = z.re();
    z_im = z.im();
    constant_re = constant.re();
    constant_im = constant.im();
    Complex answer = new Complex(constant_re*Math.cos(z_im) - constant_im*Math.sin(z_im), 
                                 constant_im*Math.cos(z_im) + constant_re*Math.sin(z_im));
    // The derivative of c·e^z is c·e^z itself, so this repeats f exactly.
    answer = answer.mul(Math.exp(z_re));
    return answer;
  }

  @Override
  public Boolean notEscaped(Complex iterVal) {
    boolean notEscapedVal = true;
    // |c·e^z| = |c|·e^(re z), so the size depends only on the real part; e^50 is about 5.2e21.
    if (iterVal.re() > escapeCriterionVal || isSingular(iterVal))
      notEscapedVal = false;
    return notEscapedVal;
  }

  @Override
  public Complex getInitialValue() {
    // Starting at 0 makes the first iterate f(0) = c.
    return new Complex(0.0, 0.0);
  }
}
