/*
 * Gives typed access to the views of R.layout.activity_verify_otp, among them the editable fields
 * tvOtp and tvpin, the btnVerify button, and several text and image views. inflate builds the view
 * tree and hands its root to bind, which looks up fifteen child ids in a fixed order and throws
 * naming the first one that is absent. The root must be a NestedScrollView, which getRoot returns
 * for display. Every child field is non-null once bind returns.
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

public final class ActivityVerifyOtpBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView ResendOtp;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatButton btnVerify;

  @NonNull
  public final ConstraintLayout cons1;

  /**
   * Declared and looked up as a LinearLayoutCompat, not a ConstraintLayout, so treating it as a
   * ConstraintLayout would need a cast that fails.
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

  /**
   * An editable AppCompatEditText, as is tvpin, so its text is input to be read rather than a
   * fixed label.
   */
  @NonNull
  public final AppCompatEditText tvOtp;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvWhatsNumber;

  @NonNull
  public final AppCompatEditText tvpin;

  /**
   * Only stores the references; bind verifies that each child was found before calling this.
   */
  public ActivityVerifyOtpBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView ResendOtp, @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatButton btnVerify, @NonNull ConstraintLayout cons1,
      @NonNull LinearLayoutCompat constraintLayout2, @NonNull ConstraintLayout constraintLayout6,
      @NonNull AppCompatImageView imgcall, @NonNull AppCompatImageView imgtelegram,
      @NonNull AppCompatImageView imgwhatsapp, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ProgressBar progressBar, @NonNull AppCompatEditText tvOtp,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvWhatsNumber,
      @NonNull AppCompatEditText tvpin) {
    this.rootView = rootView;
    this.ResendOtp = ResendOtp;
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
    this.tvOtp = tvOtp;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWhatsNumber = tvWhatsNumber;
    this.tvpin = tvpin;
  }

  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent-supplied layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. Inflating with attach set to true would return parent
    // rather than the layout root, and bind would then check the wrong view. A given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_verify_otp, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyOtpBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // A failed lookup breaks to the throw with id left at the missing view. For example, with
    // ResendOtp and appCompatImageView4 found but btnVerify absent, id is R.id.btnVerify and the
    // remaining twelve lookups never run.
    missingId: {
      id = R.id.ResendOtp;
      AppCompatTextView ResendOtp = ViewBindings.findChildViewById(rootView, id);
      if (ResendOtp == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.btnVerify;
      AppCompatButton btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      // Unlike rootView, cons1 is a child found by id, so a layout without it fails here.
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

      id = R.id.tvOtp;
      AppCompatEditText tvOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvOtp == null) {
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

      id = R.id.tvpin;
      AppCompatEditText tvpin = ViewBindings.findChildViewById(rootView, id);
      if (tvpin == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a NestedScrollView throws
      // ClassCastException rather than the missing-view error.
      return new ActivityVerifyOtpBinding((NestedScrollView) rootView, ResendOtp,
          appCompatImageView4, btnVerify, cons1, constraintLayout2, constraintLayout6, imgcall,
          imgtelegram, imgwhatsapp, linearLayoutCompat, progressBar, tvOtp, tvPhoneNumber,
          tvWhatsNumber, tvpin);
    }
    // The full resource name is reported. For example, a missing btnVerify gives
    // com.elmedex:id/btnVerify and the message Missing required view with ID:
    // com.elmedex:id/btnVerify.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
