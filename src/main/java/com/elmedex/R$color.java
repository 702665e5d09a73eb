package com.elmedex;

/**
 * Color resource IDs. Every value shares the 0x7f05 prefix, and each one names a color, not the
 * color itself.
 */
public abstract class R$color {
  public static int bgColor;
  public static int green;
  public static int purple_200;
  public static int red;
  public static int yellow;

  static {
    R$color.bgColor = 0x7f050021;
    R$color.green = 0x7f05006a;
    R$color.purple_200 = 0x7f05030a;
    R$color.red = 0x7f05030d;
    R$color.yellow = 0x7f050326;
  }
}
