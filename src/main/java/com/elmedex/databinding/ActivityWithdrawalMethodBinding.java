/*
 * Wraps the withdrawal-method screen layout in an object whose final fields hold its root
 * RelativeLayout and twelve child views found by ID. Both inflate methods build the view tree from
 * R.layout.activity_withdrawal_method and pass its root to bind. bind resolves every child in a
 * fixed order and then either calls the constructor or throws, naming the first ID it could not
 * find. Once built, the object only hands out these same view references and keeps no other state.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ActivityWithdrawalMethodBinding {
  /**
   * The layout's outermost view; all other fields are views found beneath it.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CardView cvBank;

  @NonNull
  public final CardView cvGooglePay;

  @NonNull
  public final CardView cvPaytm;

  @NonNull
  public final CardView cvPhonePe;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A second RelativeLayout, separate from rootView, found by its own ID like any other child.
   */
  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvBank;

  @NonNull
  public final AppCompatTextView tvGooglePay;

  @NonNull
  public final AppCompatTextView tvPaytm;

  @NonNull
  public final AppCompatTextView tvPhonepe;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Stores the references exactly as given and checks nothing, because the NonNull marks are not
   * enforced at run time; bind is the path that guarantees every argument was actually found.
   */
  public ActivityWithdrawalMethodBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView cvBank, @NonNull CardView cvGooglePay, @NonNull CardView cvPaytm,
      @NonNull CardView cvPhonePe, @NonNull AppCompatImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout toolbarRoot,
      @NonNull AppCompatTextView tvBank, @NonNull AppCompatTextView tvGooglePay,
      @NonNull AppCompatTextView tvPaytm, @NonNull AppCompatTextView tvPhonepe,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cvBank = cvBank;
    this.cvGooglePay = cvGooglePay;
    this.cvPaytm = cvPaytm;
    this.cvPhonePe = cvPhonePe;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.toolbarRoot = toolbarRoot;
    this.tvBank = tvBank;
    this.tvGooglePay = tvGooglePay;
    this.tvPaytm = tvPaytm;
    this.tvPhonepe = tvPhonepe;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  /**
   * Returns the top of the tree, the single view to put on screen; every child field is reached
   * through it.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is attached nowhere.
   */
  @NonNull
  public static ActivityWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawalMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; passing true
    // would make inflate return the parent, and bind would then search from the wrong view.
    View root = inflater.inflate(R.layout.activity_withdrawal_method, parent, false);
    // attachToParent true requires a non-null parent, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawalMethodBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Each found view falls through to the next lookup; the first null breaks out of this block,
    // skipping the constructor and reaching the throw below with id still set to the missing view.
    missingId: {
      id = R.id.cvBank;
      // findChildViewById returns whatever type the variable expects, so a view under this ID that
      // is not a CardView fails with a ClassCastException here rather than returning null.
      CardView cvBank = ViewBindings.findChildViewById(rootView, id);
      if (cvBank == null) {
        break missingId;
      }

      id = R.id.cvGooglePay;
      CardView cvGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (cvGooglePay == null) {
        break missingId;
      }

      id = R.id.cvPaytm;
      CardView cvPaytm = ViewBindings.findChildViewById(rootView, id);
      if (cvPaytm == null) {
        break missingId;
      }

      id = R.id.cvPhonePe;
      CardView cvPhonePe = ViewBindings.findChildViewById(rootView, id);
      if (cvPhonePe == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tvBank;
      AppCompatTextView tvBank = ViewBindings.findChildViewById(rootView, id);
      if (tvBank == null) {
        break missingId;
      }

      id = R.id.tvGooglePay;
      AppCompatTextView tvGooglePay = ViewBindings.findChildViewById(rootView, id);
      if (tvGooglePay == null) {
        break missingId;
      }

      id = R.id.tvPaytm;
      AppCompatTextView tvPaytm = ViewBindings.findChildViewById(rootView, id);
      if (tvPaytm == null) {
        break missingId;
      }

      id = R.id.tvPhonepe;
      AppCompatTextView tvPhonepe = ViewBindings.findChildViewById(rootView, id);
      if (tvPhonepe == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout, otherwise it throws
      // ClassCastException.
      return new ActivityWithdrawalMethodBinding((RelativeLayout) rootView, cvBank, cvGooglePay,
          cvPaytm, cvPhonePe, ivBack, progressBar, toolbarRoot, tvBank, tvGooglePay, tvPaytm,
          tvPhonepe, tvToolbarTitle);
    }
    // getResourceName gives the full package:type/entry form; if cvGooglePay is absent, the
    // message ends with com.elmedex:id/cvGooglePay.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
