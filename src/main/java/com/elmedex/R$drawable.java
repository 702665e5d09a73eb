package com.elmedex;

/**
 * Drawable resource IDs. Every value shares the 0x7f07 prefix and must match the compiled resource
 * table. A wrong value loads a different image or fails to resolve.
 */
public abstract class R$drawable {
  public static int ic_deposit_arrow;
  public static int ic_double_pana;
  public static int ic_eye_hide;
  public static int ic_eye_show;
  public static int ic_full_sangam;
  public static int ic_half_sangam;
  public static int ic_jodi_digit;
  public static int ic_phone_pe;
  public static int ic_play_negative;
  public static int ic_play_positive;
  public static int ic_single_digit;
  public static int ic_single_pana;
  public static int ic_triple_pana;
  public static int ic_withdrawal_arrow;

  static {
    R$drawable.ic_deposit_arrow = 0x7f0701b4;
    R$drawable.ic_double_pana = 0x7f0701b5;
    R$drawable.ic_eye_hide = 0x7f0701b9;
    R$drawable.ic_eye_show = 0x7f0701ba;
    R$drawable.ic_full_sangam = 0x7f0701bb;
    R$drawable.ic_half_sangam = 0x7f0701c0;
    R$drawable.ic_jodi_digit = 0x7f0701c5;
    R$drawable.ic_phone_pe = 0x7f0701df;
    R$drawable.ic_play_negative = 0x7f0701e1;
    R$drawable.ic_play_positive = 0x7f0701e2;
    R$drawable.ic_single_digit = 0x7f0701eb;
    R$drawable.ic_single_pana = 0x7f0701ec;
    R$drawable.ic_triple_pana = 0x7f0701f0;
    R$drawable.ic_withdrawal_arrow = 0x7f070202;
  }
}
