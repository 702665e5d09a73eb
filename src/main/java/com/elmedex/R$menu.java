package com.elmedex;

/**
 * Menu resource IDs use the 0x7f0e prefix, so main here is unrelated to R$id.main.
 */
public abstract class R$menu {
  public static int main;

  static {
    R$menu.main = 0x7f0e0001;
  }
}
