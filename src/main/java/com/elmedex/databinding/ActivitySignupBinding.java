/*
 * Holds typed references to the views of the signup screen layout. inflate inflates the
 * activity_signup layout and passes the root to bind, and bind looks up eighteen views by id in a
 * fixed order before building the instance. The first lookup that finds nothing stops the process,
 * and a NullPointerException names that id. Unlike the profile binding, cons1 here is a child
 * found by its own id rather than the root itself.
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
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

/**
 * Field and constructor order must match the argument order in bind. Many parameters share
 * AppCompatEditText or AppCompatImageView, so a swap would compile yet bind the wrong view.
 */
public final class ActivitySignupBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * Looked up by id, so this is a view inside the tree, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout cons1;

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
   * Despite the tv prefix, tvConfirmPassword, tvMobile, tvPassword, tvUserName and tvpin are typed
   * AppCompatEditText. tvLogin, tvPhoneNumber and tvWhatsNumber are AppCompatTextView. Go by the
   * declared type, not the prefix.
   */
  @NonNull
  public final AppCompatEditText tvConfirmPassword;

  @NonNull
  public final AppCompatTextView tvLogin;

  @NonNull
  public final AppCompatEditText tvMobile;

  @NonNull
  public final AppCompatEditText tvPassword;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatEditText tvUserName;

  @NonNull
  public final AppCompatTextView tvWhatsNumber;

  @NonNull
  public final AppCompatEditText tvpin;

  public ActivitySignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatButton btnRegister,
      @NonNull ConstraintLayout cons1, @NonNull LinearLayoutCompat constraintLayout2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView imgcall,
      @NonNull AppCompatImageView imgtelegram, @NonNull AppCompatImageView imgwhatsapp,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar progressBar,
      @NonNull AppCompatEditText tvConfirmPassword, @NonNull AppCompatTextView tvLogin,
      @NonNull AppCompatEditText tvMobile, @NonNull AppCompatEditText tvPassword,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatEditText tvUserName,
      @NonNull AppCompatTextView tvWhatsNumber, @NonNull AppCompatEditText tvpin) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnRegister = btnRegister;
    this.cons1 = cons1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.imgcall = imgcall;
    this.imgtelegram = imgtelegram;
    this.imgwhatsapp = imgwhatsapp;
    this.linearLayoutCompat = linearLayoutCompat;
    this.progressBar = progressBar;
    this.tvConfirmPassword = tvConfirmPassword;
    this.tvLogin = tvLogin;
    this.tvMobile = tvMobile;
    this.tvPassword = tvPassword;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
    this.tvWhatsNumber = tvWhatsNumber;
    this.tvpin = tvpin;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, so no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attaching happens below, and only on request.
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, but the cast happens only in the final constructor call.
   * So a root of the wrong type surfaces as ClassCastException only after all eighteen lookups
   * succeed.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // id is updated before every lookup, so it names the failing view when a break exits. For
    // example, if the first eleven views are found and tvLogin is not, id holds R.id.tvLogin and
    // the eleven found references are dropped.
    missingId: {
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      AppCompatButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cons1;
      // This lookup goes through findChildViewById under rootView, unlike the profile binding,
      // which takes its root for cons1.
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

      id = R.id.tvConfirmPassword;
      AppCompatEditText tvConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirmPassword == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      AppCompatTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatEditText tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      AppCompatEditText tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatEditText tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tvWhatsNumber;
      AppCompatTextView tvWhatsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNumber == null) {
        break missingId;
      }

      // This is the final lookup. Passing it means all eighteen required views were present.
      id = R.id.tvpin;
      AppCompatEditText tvpin = ViewBindings.findChildViewById(rootView, id);
      if (tvpin == null) {
        break missingId;
      }

      // This is the only cast of the root to ConstraintLayout, and the constructor receives
      // everything found above.
      return new ActivitySignupBinding((ConstraintLayout) rootView, appCompatImageView4, btnRegister,
          cons1, constraintLayout2, constraintLayout6, imgcall, imgtelegram, imgwhatsapp,
          linearLayoutCompat, progressBar, tvConfirmPassword, tvLogin, tvMobile, tvPassword,
          tvPhoneNumber, tvUserName, tvWhatsNumber, tvpin);
    }
    // Runs only after a break. getResourceName gives the readable name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException carrying the missing view's name. No partly built
    // binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
