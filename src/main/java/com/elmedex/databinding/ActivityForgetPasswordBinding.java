/*
 * Holds typed references to a NestedScrollView root and fourteen views under it, so callers reach
 * each view through a final field instead of looking it up by id. Both inflate overloads build the
 * activity_forget_password layout and hand it to bind. bind resolves every id in a fixed order and
 * stops at the first one that is absent. Once built, the object holds no other state and never
 * changes which views it references.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ActivityForgetPasswordBinding {
  /**
   * The inflated top-level view itself. bind casts it rather than searching for it, so it is
   * always the View that was passed to bind.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final ConstraintLayout cons1;

  /**
   * Typed LinearLayoutCompat whatever its name says, so code using this field gets only
   * LinearLayoutCompat members.
   */
  @NonNull
  public final LinearLayoutCompat constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatImageView imgcall;

  @NonNull
  public final AppCompatImageView imgtelegram;

  @NonNull
  public final AppCompatImageView imgwhatsapp;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText tvMobileNumber;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvWhatsNumber;

  @NonNull
  public final AppCompatEditText tvpin;

  /**
   * Stores the references unchanged and checks nothing. Only the bind path guarantees that none is
   * null and that each one was found under rootView.
   */
  public ActivityForgetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatButton btnVerify,
      @NonNull ConstraintLayout cons1, @NonNull LinearLayoutCompat constraintLayout2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView imgcall,
      @NonNull AppCompatImageView imgtelegram, @NonNull AppCompatImageView imgwhatsapp,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar progressBar,
      @NonNull AppCompatEditText tvMobileNumber, @NonNull AppCompatTextView tvPhoneNumber,
      @NonNull AppCompatTextView tvWhatsNumber, @NonNull AppCompatEditText tvpin) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnVerify = btnVerify;
    this.cons1 = cons1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.imgcall = imgcall;
    this.imgtelegram = imgtelegram;
    this.imgwhatsapp = imgwhatsapp;
    this.linearLayoutCompat = linearLayoutCompat;
    this.progressBar = progressBar;
    this.tvMobileNumber = tvMobileNumber;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWhatsNumber = tvWhatsNumber;
    this.tvpin = tvpin;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no LayoutParams from a container and stays unattached.
   */
  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply the root's LayoutParams.
    // Attaching is done by hand on the next lines, and only after inflation returns.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    // Precondition: attachToParent true needs a non-null parent, because parent.addView is called
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach. If a view is missing, the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Resolves each id by searching the descendants of rootView. The first id not found aborts the
   * whole bind, so a partly filled binding is never returned.
   */
  @NonNull
  public static ActivityForgetPasswordBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is reassigned before every lookup and so before every break. This lets the code after the
    // block read it, and it always holds the id that failed.
    missingId: {
      id = R.id.appCompatImageView4;
      // findChildViewById returns null when no descendant has the id. A view that has the id but
      // another class fails here with ClassCastException instead.
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      LinearLayoutCompat constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.imgcall;
      AppCompatImageView imgcall = ViewBindings.findChildViewById(rootView, id);
      if (imgcall == null) {
        break missingId;
      }

      id = R.id.imgtelegram;
      AppCompatImageView imgtelegram = ViewBindings.findChildViewById(rootView, id);
      if (imgtelegram == null) {
        break missingId;
      }

      id = R.id.imgwhatsapp;
      AppCompatImageView imgwhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgwhatsapp == null) {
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

      id = R.id.tvMobileNumber;
      AppCompatEditText tvMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileNumber == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvWhatsNumber;
      AppCompatTextView tvWhatsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNumber == null) {
        break missingId;
      }

      // Lookups run in field order, so with several views absent only the first in this sequence
      // is reported. For example, if both tvWhatsNumber and tvpin are missing, the message names
      // tvWhatsNumber.
      id = R.id.tvpin;
      AppCompatEditText tvpin = ViewBindings.findChildViewById(rootView, id);
      if (tvpin == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a NestedScrollView. Any other root class throws
      // ClassCastException here, even though all fourteen lookups succeeded.
      return new ActivityForgetPasswordBinding((NestedScrollView) rootView, appCompatImageView4,
          btnVerify, cons1, constraintLayout2, constraintLayout6, imgcall, imgtelegram, imgwhatsapp,
          linearLayoutCompat, progressBar, tvMobileNumber, tvPhoneNumber, tvWhatsNumber, tvpin);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry form for the message, and throws Resources.NotFoundException if the id is
    // unknown.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it also propagates out of both inflate overloads to
    // their callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
