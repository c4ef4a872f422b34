/*
 * Checks each fracttool iteration class against values worked by hand: f and fdot at fixed points,
 * the escape test on both sides of its threshold, and the start of the orbit. Two loop tests then
 * hold groups of classes to shared rules: the Mandel classes escape past the larger of the radius
 * and |c|, and ten classes treat a NaN or infinite iterate as escaped.
 */
package com.bribefen.fracttool;

import static org.junit.jupiter.api.Assertions.*;

import com.bribefen.complex.Complex;
import com.bribefen.fractalgrapher.ComplexFractalFuncAbstractClass;
import org.junit.jupiter.api.Test;

class FractalFuncTest {

  /**
   * Each part is compared on its own within 1e-9, so rounding in cos, exp or power does not fail
   * an exact expected value, and the message names the part that differs.
   */
  private static void assertComplex(double re, double im, Complex z) {
    assertEquals(re, z.re(), 1e-9, "re");
    assertEquals(im, z.im(), 1e-9, "im");
  }

  @Test
  void mandelFractalFunc0() {
    MandelFractalFunc0 func = new MandelFractalFunc0();
    // (1+i)² = 2i, and adding c = i gives 3i.
    func.setConstant(new Complex(0.0, 1.0));
    assertComplex(0.0, 3.0, func.f(new Complex(1.0, 1.0)));     // (1+i)² + i
    // The derivative 2z at 1+i is 2+2i.
    assertComplex(2.0, 2.0, func.fdot(new Complex(1.0, 1.0)));
    // The default threshold lies between |1+i|² = 2 and |2+i|² = 5.
    assertTrue(func.notEscaped(new Complex(1.0, 1.0)));
    assertFalse(func.notEscaped(new Complex(2.0, 1.0)));
    assertComplex(0.0, 0.0, func.getInitialValue());
  }

  @Test
  void juliaFractalFunc0() {
    JuliaFractalFunc0 func = new JuliaFractalFunc0();
    // No constant is set, so c keeps its default 1: 2i + 1.
    assertComplex(1.0, 2.0, func.f(new Complex(1.0, 1.0)));     // (1+i)² + 1
    assertComplex(2.0, 2.0, func.fdot(new Complex(1.0, 1.0)));
    assertTrue(func.notEscaped(new Complex(1.0, 1.0)));
    assertFalse(func.notEscaped(new Complex(2.0, 1.0)));
    // A radius of 3 gives a threshold of 9, above |2+i|² = 5.
    func.setEscapeCriterionVal(3.0);
    assertTrue(func.notEscaped(new Complex(2.0, 1.0)));
    assertComplex(0.0, 0.0, func.getInitialValue());
  }

  @Test
  void mandelFractalFunc1() {
    MandelFractalFunc1 func = new MandelFractalFunc1();
    // The default exponent is 3: (1+i)³ = -2+2i.
    assertComplex(-1.0, 2.0, func.f(new Complex(1.0, 1.0)));    // (1+i)³ + 1
    assertComplex(0.0, 6.0, func.fdot(new Complex(1.0, 1.0)));  // 3(1+i)²
    // With exponent 2 the result is 2i + 1.
    func.setD(2);
    assertComplex(1.0, 2.0, func.f(new Complex(1.0, 1.0)));
    assertTrue(func.notEscaped(new Complex(1.0, 1.0)));
    assertFalse(func.notEscaped(new Complex(2.0, 1.0)));
    assertComplex(0.0, 0.0, func.getInitialValue());
  }

  @Test
  void juliaFractalFunc1() {
    JuliaFractalFunc1 func = new JuliaFractalFunc1();
    func.setD(4);
    // (1+i)⁴ = (2i)² = -4, and fdot is 4(-2+2i).
    assertComplex(-3.0, 0.0, func.f(new Complex(1.0, 1.0)));    // (1+i)⁴ + 1
    assertComplex(-8.0, 8.0, func.fdot(new Complex(1.0, 1.0))); // 4(1+i)³
    assertTrue(func.notEscaped(new Complex(1.0, 1.0)));
    assertFalse(func.notEscaped(new Complex(2.0, 1.0)));
    assertComplex(0.0, 0.0, func.getInitialValue());
  }

  @Test
  void mandelFractalFunc6() {
    MandelFractalFunc6 func = new MandelFractalFunc6();
    func.setConstant(new Complex(0.25, 0.5));
    // the orbit starts at 0, and 0^w is 0, so the first iterate is c
    assertComplex(0.25, 0.5, func.f(func.getInitialValue()));
    // principal value: (-1)^2.5 = e^(2.5iπ) = i
    assertComplex(0.25, 1.5, func.f(new Complex(-1.0, 0.0)));
    // With w = 2 the map is quadratic again: 2i + 0.25+0.5i.
    func.setW(new Complex(2.0, 0.0));
    assertComplex(0.25, 2.5, func.f(new Complex(1.0, 1.0)));    // (1+i)² + c
    // No derivative is provided for a complex power.
    assertNull(func.fdot(new Complex(1.0, 1.0)));
    assertTrue(func.notEscaped(new Complex(1.0, 1.0)));
    assertFalse(func.notEscaped(new Complex(2.0, 1.0)));
    assertComplex(0.0, 0.0, func.getInitialValue());
  }

  @Test
  void juliaFractalFunc6() {
    JuliaFractalFunc6 func = new JuliaFractalFunc6();
    // The default exponent 2.5 gives 4^2.5 = 32.
    assertComplex(33.0, 0.0, func.f(new Complex(4.0, 0.0)));    // 4^2.5 + 1
    func.setW(new Complex(0.0, 1.0));
    // Through power: log|i| = 0 and arg i = π/2, so the size is e^(-π/2) and the angle is 0.
    assertComplex(Math.exp(-Math.PI / 2) + 1.0, 0.0, func.f(new Complex(0.0, 1.0))); // i^i + 1
    assertNull(func.fdot(new Complex(1.0, 1.0)));
    assertTrue(func.notEscaped(new Complex(1.0, 1.0)));
    assertFalse(func.notEscaped(new Complex(2.0, 1.0)));
    assertComplex(0.0, 0.0, func.getInitialValue());
  }

  @Test
  void fractalFunc2() {
    FractalFunc2 func = new FractalFunc2();
    func.setConstant(new Complex(2.0, 0.0));
    // The values match c·e^z: 2e at 1, and 2i at iπ/2 since e^(iπ/2) = i; fdot equals f there.
    assertComplex(2.0 * Math.E, 0.0, func.f(new Complex(1.0, 0.0)));
    assertComplex(0.0, 2.0, func.f(new Complex(0.0, Math.PI / 2)));
    assertComplex(0.0, 2.0, func.fdot(new Complex(0.0, Math.PI / 2)));
    // Only the real part decides: re 49 stays even with im 1000, re 51 escapes.
    assertTrue(func.notEscaped(new Complex(49.0, 1000.0)));
    assertFalse(func.notEscaped(new Complex(51.0, 0.0)));
    assertComplex(0.0, 0.0, func.getInitialValue());
  }

  @Test
  void fractalFunc3() {
    FractalFunc3 func = new FractalFunc3();
    func.setConstant(new Complex(2.0, 0.0));
    // cos(π/2 + i) = -i·sinh 1, doubled by c = 2; the derivative -c·sin z is -2 at π/2.
    assertComplex(0.0, -2.0 * Math.sinh(1.0), func.f(new Complex(Math.PI / 2, 1.0)));
    assertComplex(-2.0, 0.0, func.fdot(new Complex(Math.PI / 2, 0.0)));  // -2 sin(π/2)
    // Here the imaginary part decides, in both signs.
    assertTrue(func.notEscaped(new Complex(1000.0, 49.0)));
    assertFalse(func.notEscaped(new Complex(0.0, -51.0)));
    // With c = 2 the orbit starts at 2.
    assertComplex(2.0, 0.0, func.getInitialValue());
  }

  @Test
  void fractalFunc4() {
    FractalFunc4 func = new FractalFunc4();
    func.setConstant(new Complex(2.0, 0.0));
    // sin(i) = i·sinh 1, and the derivative c·cos z at π/2 + i is -2i·sinh 1.
    assertComplex(0.0, 2.0 * Math.sinh(1.0), func.f(new Complex(0.0, 1.0)));
    assertComplex(0.0, -2.0 * Math.sinh(1.0), func.fdot(new Complex(Math.PI / 2, 1.0)));
    assertTrue(func.notEscaped(new Complex(1000.0, -49.0)));
    assertFalse(func.notEscaped(new Complex(0.0, 51.0)));
    assertComplex(2.0, 0.0, func.getInitialValue());
  }

  @Test
  void fractalFunc5() {
    FractalFunc5 func = new FractalFunc5();
    // The same z is passed twice to show f keeps no state and does not change its argument.
    Complex z = new Complex(1.0, 1.0);
    // (1+i)³ + 1/(1+i)³ = (-2+2i) + (-2-2i)/8; a second call gives the same, and z is unchanged
    assertComplex(-2.25, 1.75, func.f(z));
    assertComplex(-2.25, 1.75, func.f(z));
    assertComplex(1.0, 1.0, z);
    assertNull(func.fdot(z));
    func.setD(2);
    func.setM(1);
    // d = 2, m = 1 and the default c = 1 give 4 + 1/2.
    assertComplex(4.5, 0.0, func.f(new Complex(2.0, 0.0)));     // 2² + 1/2
    // a fresh instance escapes beyond its radius 50, with no setter called
    assertTrue(func.notEscaped(new Complex(30.0, 40.0)));
    assertFalse(func.notEscaped(new Complex(30.0, 41.0)));
    // c/z^m at z = 0 counts as escaped
    assertFalse(func.notEscaped(func.f(new Complex())));
    // the critical point (m/d·c)^(1/(m+d)): m=d=3 and c=64 give 2
    func.setD(3);
    func.setM(3);
    func.setConstant(new Complex(64.0, 0.0));
    // (3/3·64)^(1/6) = 64^(1/6) = 2.
    assertComplex(2.0, 0.0, func.getInitialValue());
  }

  // The Mandel classes escape once |z|² exceeds max(R², |c|²), whichever setter is called last.
  @Test
  void mandelThresholdIsMaxOfRadiusAndConstant() {
    ComplexFractalFuncAbstractClass[] funcs = { new MandelFractalFunc0(), new MandelFractalFunc1(),
                                                new MandelFractalFunc6(), new FractalFunc5() };
    for (ComplexFractalFuncAbstractClass func : funcs) {
      // R = 2 and c = 3i give a threshold of 9: 2.9² = 8.41 stays and 3.1² = 9.61 escapes.
      func.setEscapeCriterionVal(2.0);
      func.setConstant(new Complex(0.0, 3.0));
      assertTrue(func.notEscaped(new Complex(2.9, 0.0)), func.getClass().getSimpleName());
      assertFalse(func.notEscaped(new Complex(3.1, 0.0)), func.getClass().getSimpleName());
      // With |c|² = 0.25 the threshold falls to 4, so 8.41 escapes; raising R to 3 restores 9
      // whatever the setter order.
      func.setConstant(new Complex(0.5, 0.0));
      assertFalse(func.notEscaped(new Complex(2.9, 0.0)), func.getClass().getSimpleName());
      func.setEscapeCriterionVal(3.0);
      assertTrue(func.notEscaped(new Complex(2.9, 0.0)), func.getClass().getSimpleName());
    }
  }

  // A NaN or infinite iterate counts as escaped, whatever the escape test compares.
  @Test
  void singularIterateCountsAsEscaped() {
    ComplexFractalFuncAbstractClass[] funcs = {
        new MandelFractalFunc0(), new JuliaFractalFunc0(), new MandelFractalFunc1(),
        new JuliaFractalFunc1(), new MandelFractalFunc6(), new JuliaFractalFunc6(),
        new FractalFunc2(), new FractalFunc3(), new FractalFunc4(), new FractalFunc5() };
    for (ComplexFractalFuncAbstractClass func : funcs) {
      // NaN in the real part and negative infinity in the imaginary part each count as escaped.
      assertFalse(func.notEscaped(new Complex(Double.NaN, 0.0)), func.getClass().getSimpleName());
      assertFalse(func.notEscaped(new Complex(0.0, Double.NEGATIVE_INFINITY)),
                  func.getClass().getSimpleName());
    }
  }
}
