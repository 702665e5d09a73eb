/*
 * Gives typed access to the eleven views of the activity_contact_us layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass its root to bind, which also
 * works on a root inflated elsewhere. bind resolves each ID in turn and constructs the object only
 * if all are present; otherwise it throws with the name of the first missing ID. All fields are
 * final and set once by the constructor.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ActivityContactUsBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvMobile1;

  @NonNull
  public final AppCompatTextView tvMobile2;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvWhatsNumber;

  /**
   * Parameters are assigned in the order bind passes them, so reordering them means changing the
   * call in bind as well.
   */
  public ActivityContactUsBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cons1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout toolbarRoot, @NonNull AppCompatTextView tvMobile1,
      @NonNull AppCompatTextView tvMobile2, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatTextView tvWhatsNumber) {
    this.rootView = rootView;
    this.cons1 = cons1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.ivBack = ivBack;
    this.linearLayoutCompat = linearLayoutCompat;
    this.progressBar = progressBar;
    this.toolbarRoot = toolbarRoot;
    this.tvMobile1 = tvMobile1;
    this.tvMobile2 = tvMobile2;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWhatsNumber = tvWhatsNumber;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the call returns the inflated layout rather than the parent, which
    // keeps the type bind expects. Any attaching is done by hand just below.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // parent must not be null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks in a fixed order that all eleven views exist below rootView and throws at the first
   * gap. rootView must be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    // After any break, id holds the last value assigned, which is the ID whose lookup just
    // returned null. For example, if only tvMobile2 is missing, cons1 through tvMobile1 resolve
    // and the throw reports tvMobile2.
    missingId: {
      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.linearLayoutCompat;
      LinearLayoutCompat linearLayoutCompat = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCompat == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The XML ID is toolbar_root while the field is toolbarRoot, so searching for the field name
      // will not find this ID.
      id = R.id.toolbar_root;
      RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tvMobile1;
      AppCompatTextView tvMobile1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile1 == null) {
        break missingId;
      }

      id = R.id.tvMobile2;
      AppCompatTextView tvMobile2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile2 == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWhatsNumber;
      AppCompatTextView tvWhatsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNumber == null) {
        break missingId;
      }

      // Every lookup succeeded, so each constructor argument is non-null.
      return new ActivityContactUsBinding((RelativeLayout) rootView, cons1, constraintLayout2,
          constraintLayout6, ivBack, linearLayoutCompat, progressBar, toolbarRoot, tvMobile1,
          tvMobile2, tvToolbarTitle, tvWhatsNumber);
    }
    // getResourceName gives the "package:type/entry" text of the failing ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the absent view with NullPointerException as soon as bind runs, and both inflate
    // overloads pass it on to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
