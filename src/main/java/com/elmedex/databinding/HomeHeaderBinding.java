/*
 * Maps the children of an already inflated header view onto typed fields. No inflate or getRoot is
 * provided, so the caller must get the view some other way and pass its root to bind. bind looks
 * up five IDs in order, stops at the first missing one with an exception that names it, and
 * otherwise builds the binding with the root cast to RelativeLayout.
 */
package com.elmedex.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class HomeHeaderBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivHamburger;

  @NonNull
  public final LinearLayoutCompat llWallet;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvDeposit;

  /**
   * Stores the references unchecked; only bind guarantees that each one is non-null.
   */
  public HomeHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivHamburger, @NonNull LinearLayoutCompat llWallet,
      @NonNull AppCompatTextView textView, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvDeposit) {
    this.rootView = rootView;
    this.ivHamburger = ivHamburger;
    this.llWallet = llWallet;
    this.textView = textView;
    this.tvAmount = tvAmount;
    this.tvDeposit = tvDeposit;
  }

  @NonNull
  public static HomeHeaderBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivHamburger;
      AppCompatImageView ivHamburger = ViewBindings.findChildViewById(rootView, id);
      if (ivHamburger == null) {
        break missingId;
      }

      id = R.id.llWallet;
      LinearLayoutCompat llWallet = ViewBindings.findChildViewById(rootView, id);
      if (llWallet == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvDeposit;
      AppCompatTextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      // The RelativeLayout cast comes only here, after every lookup, so a root of the wrong type
      // shows up as ClassCastException only when all five children were found.
      return new HomeHeaderBinding((RelativeLayout) rootView, ivHamburger, llWallet, textView,
          tvAmount, tvDeposit);
    }
    // Turns the ID left in id by the failed step into its resource name for the message; for
    // example, R.id.llWallet when the wallet layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
