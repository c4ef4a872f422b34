package com.bribefen.convert;

// Conversions between number types.

public class Convert {

  public static double toDouble(int i) {
    return (double) i;
  }
}
