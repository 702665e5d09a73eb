package com.elmedex;

/**
 * String resource IDs, all with the 0x7f13 prefix. These ints identify text; they are not the
 * text. Pass them to getString or to a method that takes a resource ID. Concatenating one into a
 * message prints the number instead of the string.
 */
public abstract class R$string {
  public static int add_fund;
  public static int app_name;
  public static int app_not_found_try_with_another_app;
  public static int authentication_failed;
  public static int bid_history;
  public static int check_internet;
  public static int close_digit;
  public static int close_pana;
  public static int contact_us;
  public static int enter_close_digit;
  public static int enter_close_pana;
  public static int enter_open_digit;
  /**
   * The err_ entries are message IDs only. The limits and checks they describe are applied
   * wherever these IDs are shown, not here.
   */
  public static int err_amount_blank;
  public static int err_confirm_pass;
  public static int err_confirm_pass_number_length;
  public static int err_enter_any_digit;
  public static int err_enter_close_pana;
  public static int err_enter_motor;
  public static int err_enter_motor_length;
  public static int err_enter_motor_start_with_zero;
  public static int err_enter_name;
  public static int err_enter_open_pana;
  public static int err_enter_pana;
  public static int err_enter_valid_close_pana;
  public static int err_enter_valid_digit;
  public static int err_enter_valid_open_pana;
  public static int err_enter_valid_pana;
  public static int err_enter_valid_points;
  public static int err_incorrect_otp;
  public static int err_max_depo_amount;
  public static int err_maximum_bid_value;
  public static int err_maximum_withdrawal_value;
  public static int err_min_depo_amount;
  public static int err_minimum_bid_value;
  public static int err_minimum_withdrawal_value;
  public static int err_mobile_number_blank;
  public static int err_mobile_number_length;
  public static int err_new_pass;
  public static int err_new_pass_length;
  public static int err_open_market_closed;
  public static int err_otp_blank;
  public static int err_pass_mismatch;
  public static int err_pass_number_blank;
  public static int err_pass_number_length;
  public static int err_recharge_wallet;
  public static int err_select_payment_method;
  public static int err_upi;
  public static int err_user_name_blank;
  public static int err_valid_otp;
  /**
   * Code must use these names exactly as spelled. Renaming a field here without the matching
   * resource name breaks every lookup that uses it.
   */
  public static int fiften_thaousend;
  public static int five_hundrad;
  public static int five_thaousend;
  public static int games_chart;
  public static int games_rate;
  public static int how_ply;
  public static int hundrad;
  public static int logout_alert;
  public static int no_bid_found;
  public static int ok;
  public static int oops;
  public static int open;
  public static int open_digit;
  public static int open_pana;
  public static int phone_pe;
  public static int single_digit;
  public static int ten_thaousend;
  public static int thaousend;
  public static int transaction_failed_please_try_again;
  public static int two_hundrad;
  public static int two_thaousend;
  public static int wallet;
  public static int win_history;
  public static int withdraw_methods;
  public static int withdraw_points;

  static {
    R$string.add_fund = 0x7f13001f;
    R$string.app_name = 0x7f13002b;
    R$string.app_not_found_try_with_another_app = 0x7f13002c;
    R$string.authentication_failed = 0x7f130030;
    R$string.bid_history = 0x7f130033;
    R$string.check_internet = 0x7f130047;
    R$string.close_digit = 0x7f13004c;
    R$string.close_pana = 0x7f13004d;
    R$string.contact_us = 0x7f130050;
    R$string.enter_close_digit = 0x7f13005d;
    R$string.enter_close_pana = 0x7f13005e;
    R$string.enter_open_digit = 0x7f130062;
    R$string.err_amount_blank = 0x7f130066;
    R$string.err_confirm_pass = 0x7f130067;
    R$string.err_confirm_pass_number_length = 0x7f13006a;
    R$string.err_enter_any_digit = 0x7f13006c;
    R$string.err_enter_close_pana = 0x7f13006d;
    R$string.err_enter_motor = 0x7f13006e;
    R$string.err_enter_motor_length = 0x7f13006f;
    R$string.err_enter_motor_start_with_zero = 0x7f130070;
    R$string.err_enter_name = 0x7f130071;
    R$string.err_enter_open_pana = 0x7f130072;
    R$string.err_enter_pana = 0x7f130073;
    R$string.err_enter_valid_close_pana = 0x7f130074;
    R$string.err_enter_valid_digit = 0x7f130075;
    R$string.err_enter_valid_open_pana = 0x7f130076;
    R$string.err_enter_valid_pana = 0x7f130077;
    R$string.err_enter_valid_points = 0x7f130078;
    R$string.err_incorrect_otp = 0x7f130079;
    R$string.err_max_depo_amount = 0x7f13007b;
    R$string.err_maximum_bid_value = 0x7f13007c;
    R$string.err_maximum_withdrawal_value = 0x7f13007e;
    R$string.err_min_depo_amount = 0x7f13007f;
    R$string.err_minimum_bid_value = 0x7f130080;
    R$string.err_minimum_withdrawal_value = 0x7f130082;
    R$string.err_mobile_number_blank = 0x7f130083;
    R$string.err_mobile_number_length = 0x7f130084;
    R$string.err_new_pass = 0x7f130085;
    R$string.err_new_pass_length = 0x7f130086;
    R$string.err_open_market_closed = 0x7f130087;
    R$string.err_otp_blank = 0x7f130088;
    R$string.err_pass_mismatch = 0x7f130089;
    R$string.err_pass_number_blank = 0x7f13008a;
    R$string.err_pass_number_length = 0x7f13008b;
    R$string.err_recharge_wallet = 0x7f13008d;
    R$string.err_select_payment_method = 0x7f13008e;
    R$string.err_upi = 0x7f130090;
    R$string.err_user_name_blank = 0x7f130091;
    R$string.err_valid_otp = 0x7f130092;
    R$string.fiften_thaousend = 0x7f130098;
    R$string.five_hundrad = 0x7f130099;
    R$string.five_thaousend = 0x7f13009a;
    R$string.games_chart = 0x7f13009f;
    R$string.games_rate = 0x7f1300a0;
    R$string.how_ply = 0x7f1300a5;
    R$string.hundrad = 0x7f1300a6;
    R$string.logout_alert = 0x7f1300ad;
    // Values jump from 0x7f1300ad to 0x7f130128 here. IDs are table entries assigned by the
    // resource compiler and need not be adjacent or follow name order.
    R$string.no_bid_found = 0x7f130128;
    R$string.ok = 0x7f13012a;
    R$string.oops = 0x7f13012c;
    R$string.open = 0x7f13012d;
    R$string.open_digit = 0x7f13012e;
    R$string.open_pana = 0x7f13012f;
    R$string.phone_pe = 0x7f13013c;
    R$string.single_digit = 0x7f130157;
    R$string.ten_thaousend = 0x7f130160;
    R$string.thaousend = 0x7f130161;
    R$string.transaction_failed_please_try_again = 0x7f130165;
    R$string.two_hundrad = 0x7f130168;
    R$string.two_thaousend = 0x7f130169;
    R$string.wallet = 0x7f13016f;
    R$string.win_history = 0x7f130175;
    R$string.withdraw_methods = 0x7f130177;
    R$string.withdraw_points = 0x7f130178;
  }
}
