/*
 * Wraps the withdrawal-point screen layout in an object whose final fields hold its root
 * RelativeLayout and twenty child views found by ID, among them a submit button, a points input, a
 * method spinner and several text views. Both inflate methods build
 * R.layout.activity_withdrawal_point and hand the root to bind. bind looks up each child in a
 * fixed order, and only when all twenty are present does it call the constructor. Otherwise it
 * throws with the name of the first missing ID. After that the object just exposes the views and
 * holds no other state.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ActivityWithdrawalPointBinding {
  /**
   * The top of the inflated tree; every other field is a view found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final AppCompatEditText etPoints;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  /**
   * The four fields named with ll that are held as AppCompatImageView must really be image views
   * in the layout; llNew and the two linear layouts are LinearLayoutCompat instead.
   */
  @NonNull
  public final AppCompatImageView llBank;

  @NonNull
  public final AppCompatImageView llGpay;

  @NonNull
  public final LinearLayoutCompat llNew;

  @NonNull
  public final AppCompatImageView llPaytm;

  @NonNull
  public final AppCompatImageView llPhonepay;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The spinner's entries and selection are not set here; this field only gives callers the view
   * to fill.
   */
  @NonNull
  public final AppCompatSpinner spMethods;

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvCloseTime;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvWithdrawText;

  /**
   * The name is lowercase after tv, unlike the other text fields, and every reference to it must
   * use that exact spelling.
   */
  @NonNull
  public final AppCompatTextView tvbalance;

  /**
   * Assigns each argument to its field unchanged; nothing is checked, so constructing directly
   * with nulls would break the non-null promise that bind otherwise keeps.
   */
  public ActivityWithdrawalPointBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull AppCompatEditText etPoints,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivWallet,
      @NonNull LinearLayoutCompat linearLayout,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull AppCompatImageView llBank,
      @NonNull AppCompatImageView llGpay, @NonNull LinearLayoutCompat llNew,
      @NonNull AppCompatImageView llPaytm, @NonNull AppCompatImageView llPhonepay,
      @NonNull ProgressBar progressBar, @NonNull AppCompatSpinner spMethods,
      @NonNull RelativeLayout toolbarRoot, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvCloseTime, @NonNull AppCompatTextView tvOpenTime,
      @NonNull AppCompatTextView tvToolbarTitle, @NonNull AppCompatTextView tvWithdrawText,
      @NonNull AppCompatTextView tvbalance) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etPoints = etPoints;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.linearLayout = linearLayout;
    this.linearLayoutCompat = linearLayoutCompat;
    this.llBank = llBank;
    this.llGpay = llGpay;
    this.llNew = llNew;
    this.llPaytm = llPaytm;
    this.llPhonepay = llPhonepay;
    this.progressBar = progressBar;
    this.spMethods = spMethods;
    this.toolbarRoot = toolbarRoot;
    this.tvAmount = tvAmount;
    this.tvCloseTime = tvCloseTime;
    this.tvOpenTime = tvOpenTime;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWithdrawText = tvWithdrawText;
    this.tvbalance = tvbalance;
  }

  /**
   * Returns the view to place on screen; the child fields are all reached through this one.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root keeps no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityWithdrawalPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root; with true it
    // would return the parent, and bind would search the wrong subtree.
    View root = inflater.inflate(R.layout.activity_withdrawal_point, parent, false);
    // A true attachToParent requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before bind, so a missing child still throws after the root has been added
    // to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalPointBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Every lookup that succeeds falls through to the next; the first null breaks to the throw
    // after this block, skipping the constructor, with id still naming the view that failed.
    missingId: {
      id = R.id.btnSubmit;
      // The generic lookup takes its type from the variable, so a view under this ID that is not
      // an AppCompatButton throws ClassCastException here instead of yielding null.
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etPoints;
      AppCompatEditText etPoints = ViewBindings.findChildViewById(rootView, id);
      if (etPoints == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivWallet;
      AppCompatImageView ivWallet = ViewBindings.findChildViewById(rootView, id);
      if (ivWallet == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.llBank;
      AppCompatImageView llBank = ViewBindings.findChildViewById(rootView, id);
      if (llBank == null) {
        break missingId;
      }

      id = R.id.llGpay;
      AppCompatImageView llGpay = ViewBindings.findChildViewById(rootView, id);
      if (llGpay == null) {
        break missingId;
      }

      id = R.id.llNew;
      LinearLayoutCompat llNew = ViewBindings.findChildViewById(rootView, id);
      if (llNew == null) {
        break missingId;
      }

      id = R.id.llPaytm;
      AppCompatImageView llPaytm = ViewBindings.findChildViewById(rootView, id);
      if (llPaytm == null) {
        break missingId;
      }

      id = R.id.llPhonepay;
      AppCompatImageView llPhonepay = ViewBindings.findChildViewById(rootView, id);
      if (llPhonepay == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.spMethods;
      // A view under spMethods must be an AppCompatSpinner specifically; a plain Spinner would
      // fail the implied cast on this line.
      AppCompatSpinner spMethods = ViewBindings.findChildViewById(rootView, id);
      if (spMethods == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCloseTime;
      AppCompatTextView tvCloseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseTime == null) {
        break missingId;
      }

      id = R.id.tvOpenTime;
      AppCompatTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawText;
      AppCompatTextView tvWithdrawText = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawText == null) {
        break missingId;
      }

      id = R.id.tvbalance;
      AppCompatTextView tvbalance = ViewBindings.findChildViewById(rootView, id);
      if (tvbalance == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed; all twenty lookups have
      // already passed by this point.
      return new ActivityWithdrawalPointBinding((RelativeLayout) rootView, btnSubmit, etPoints,
          ivBack, ivWallet, linearLayout, linearLayoutCompat, llBank, llGpay, llNew, llPaytm,
          llPhonepay, progressBar, spMethods, toolbarRoot, tvAmount, tvCloseTime, tvOpenTime,
          tvToolbarTitle, tvWithdrawText, tvbalance);
    }
    // If btnSubmit and etPoints are found but ivBack is not, id holds R.id.ivBack and the message
    // ends with com.elmedex:id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
