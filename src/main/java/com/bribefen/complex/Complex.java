package com.bribefen.complex;

// A complex number re + i·im.
// Every operation returns a new Complex and leaves its operands unchanged; only set changes this
// object.

public class Complex {

  private double re;
  private double im;

  public Complex() { this(0.0, 0.0); }
  public Complex(double re, double im) { this.re = re; this.im = im; }
  public Complex(Complex z) { this(z.re, z.im); }

  public double re() { return re; }
  public double im() { return im; }

  // copies the value of z into this object
  public void set(Complex z) { re = z.re; im = z.im; }

  public Complex add(Complex z) {
    return new Complex(re + z.re, im + z.im);
  }

  public Complex mul(Complex z) {
    return new Complex(re*z.re - im*z.im, re*z.im + im*z.re);
  }

  public Complex mul(double x) {
    return new Complex(re*x, im*x);
  }

  // division by 0 gives NaN or infinite parts
  public Complex div(Complex z) {
    double denominator = z.abs2();
    return new Complex((re*z.re + im*z.im)/denominator, (im*z.re - re*z.im)/denominator);
  }

  // |z|², no square root
  public double abs2() {
    return re*re + im*im;
  }

  // cos(x+iy) = cos x·cosh y − i·sin x·sinh y
  public Complex cos() {
    return new Complex(Math.cos(re)*Math.cosh(im), -Math.sin(re)*Math.sinh(im));
  }

  // sin(x+iy) = sin x·cosh y + i·cos x·sinh y
  public Complex sin() {
    return new Complex(Math.sin(re)*Math.cosh(im), Math.cos(re)*Math.sinh(im));
  }

  public Complex power(double x) {
    return power(new Complex(x, 0.0));
  }

  // Principal value e^(w·log z); a zero base gives 0.
  public Complex power(Complex w) {
    if (re == 0.0 && im == 0.0)
      return new Complex();
    double logAbs = Math.log(Math.hypot(re, im));
    double arg = Math.atan2(im, re);
    double size = Math.exp(w.re*logAbs - w.im*arg);
    double angle = w.im*logAbs + w.re*arg;
    return new Complex(size*Math.cos(angle), size*Math.sin(angle));
  }
}
