package com.elmedex;

/**
 * Layout resource IDs, all carrying the 0x7f0c prefix. Each value must match the compiled layout
 * table, because inflating the wrong ID builds a different screen. Then view lookups from R$id
 * return null for views that layout does not declare.
 */
public abstract class R$layout {
  public static int activity_add_fund;
  public static int activity_add_upi;
  public static int activity_bid_history;
  public static int activity_change_password;
  public static int activity_contact_us;
  public static int activity_double_pana;
  public static int activity_forget_password;
  public static int activity_full_sangam;
  public static int activity_game_chart;
  public static int activity_game_list;
  public static int activity_game_rate;
  public static int activity_half_sangam;
  public static int activity_how_to_play;
  public static int activity_jodi_digit;
  public static int activity_login;
  public static int activity_main;
  public static int activity_notification;
  public static int activity_payment_web;
  public static int activity_profile;
  public static int activity_signup;
  public static int activity_single_digit;
  public static int activity_single_pana;
  public static int activity_sp_motor;
  public static int activity_splash_screen;
  public static int activity_summary;
  public static int activity_triple_pana;
  public static int activity_verify_otp;
  public static int activity_wallet;
  public static int activity_wallet_history;
  public static int activity_web;
  public static int activity_win_history;
  public static int activity_withdrawal_method;
  public static int activity_withdrawal_point;
  public static int bottom_sheet_payment;
  public static int custom_dialog;
  public static int custom_dialog_block_user;
  public static int custom_exit_dialog;
  public static int dailog_confirm_bid;
  public static int fragment_home;
  public static int item_add_point;
  public static int item_auto_text;
  public static int item_bottom_sheet;
  public static int item_full_sangam;
  public static int item_game_list;
  public static int item_half_sangam;
  public static int item_home_row_list;
  public static int item_list_rate;
  public static int item_list_wallet;
  public static int item_notification;
  public static int item_row_history;
  public static int item_summary_chart;

  static {
    R$layout.activity_add_fund = 0x7f0c001c;
    R$layout.activity_add_upi = 0x7f0c001d;
    R$layout.activity_bid_history = 0x7f0c001e;
    R$layout.activity_change_password = 0x7f0c001f;
    R$layout.activity_contact_us = 0x7f0c0020;
    R$layout.activity_double_pana = 0x7f0c0021;
    R$layout.activity_forget_password = 0x7f0c0022;
    R$layout.activity_full_sangam = 0x7f0c0023;
    R$layout.activity_game_chart = 0x7f0c0024;
    R$layout.activity_game_list = 0x7f0c0025;
    R$layout.activity_game_rate = 0x7f0c0026;
    R$layout.activity_half_sangam = 0x7f0c0027;
    R$layout.activity_how_to_play = 0x7f0c0028;
    R$layout.activity_jodi_digit = 0x7f0c0029;
    R$layout.activity_login = 0x7f0c002a;
    R$layout.activity_main = 0x7f0c002b;
    R$layout.activity_notification = 0x7f0c002c;
    R$layout.activity_payment_web = 0x7f0c002d;
    R$layout.activity_profile = 0x7f0c002e;
    R$layout.activity_signup = 0x7f0c002f;
    R$layout.activity_single_digit = 0x7f0c0030;
    R$layout.activity_single_pana = 0x7f0c0031;
    R$layout.activity_sp_motor = 0x7f0c0032;
    R$layout.activity_splash_screen = 0x7f0c0033;
    R$layout.activity_summary = 0x7f0c0034;
    R$layout.activity_triple_pana = 0x7f0c0035;
    R$layout.activity_verify_otp = 0x7f0c0036;
    R$layout.activity_wallet = 0x7f0c0037;
    R$layout.activity_wallet_history = 0x7f0c0038;
    R$layout.activity_web = 0x7f0c0039;
    R$layout.activity_win_history = 0x7f0c003a;
    R$layout.activity_withdrawal_method = 0x7f0c003b;
    R$layout.activity_withdrawal_point = 0x7f0c003c;
    // Entries are not consecutive: bottom_sheet_payment is 0x7f0c003e after 0x7f0c003c, and
    // fragment_home jumps to 0x7f0c0055. Values come from the resource compiler, not from order
    // here.
    R$layout.bottom_sheet_payment = 0x7f0c003e;
    R$layout.custom_dialog = 0x7f0c0040;
    R$layout.custom_dialog_block_user = 0x7f0c0041;
    R$layout.custom_exit_dialog = 0x7f0c0042;
    R$layout.dailog_confirm_bid = 0x7f0c0044;
    R$layout.fragment_home = 0x7f0c0055;
    R$layout.item_add_point = 0x7f0c005a;
    R$layout.item_auto_text = 0x7f0c005b;
    R$layout.item_bottom_sheet = 0x7f0c005c;
    R$layout.item_full_sangam = 0x7f0c005d;
    R$layout.item_game_list = 0x7f0c005e;
    R$layout.item_half_sangam = 0x7f0c005f;
    R$layout.item_home_row_list = 0x7f0c0060;
    R$layout.item_list_rate = 0x7f0c0061;
    R$layout.item_list_wallet = 0x7f0c0062;
    R$layout.item_notification = 0x7f0c0063;
    R$layout.item_row_history = 0x7f0c0064;
    R$layout.item_summary_chart = 0x7f0c0065;
  }
}
