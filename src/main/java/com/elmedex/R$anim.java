package com.elmedex;

/**
 * Animation resource IDs. Each value carries the 0x7f01 prefix shared by this resource type.
 */
public abstract class R$anim {
  public static int shake;

  static {
    R$anim.shake = 0x7f010030;
  }
}
