/*
 * Binds the id-bearing views of activity_login for the sign-in screen. inflate inflates the layout
 * without letting the inflater attach it, adds it to the parent only on request, then calls bind.
 * bind resolves every required id in order and either builds the binding or throws naming the
 * first absent one. The fields are fixed at construction; AccountTest fills tvMobile and
 * tvPassword and clicks btnLogin through them.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

/**
 * Holds the views of activity_login that have an id, as ActivitySignupBinding does for sign-up.
 */
public final class ActivityLoginBinding {
  /**
   * Unlike ActivityJodiDigitBinding, no second field aliases the root, so it is reachable only
   * here and through getRoot().
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The capitalised names match the layout ids that bind looks up as R.id.ForgetPassword and
   * R.id.Register.
   */
  @NonNull
  public final AppCompatTextView ForgetPassword;

  @NonNull
  public final AppCompatTextView Register;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatImageView imgcall;

  @NonNull
  public final AppCompatImageView imgwhatsapp;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatEditText tvMobile;

  @NonNull
  public final AppCompatEditText tvPassword;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvWhatsNumber;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView ForgetPassword, @NonNull AppCompatTextView Register, @NonNull AppCompatButton btnLogin, @NonNull AppCompatImageView imgcall, @NonNull AppCompatImageView imgwhatsapp, @NonNull ProgressBar progressBar, @NonNull AppCompatEditText tvMobile, @NonNull AppCompatEditText tvPassword, @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvWhatsNumber) {
    this.rootView = rootView;
    this.ForgetPassword = ForgetPassword;
    this.Register = Register;
    this.btnLogin = btnLogin;
    this.imgcall = imgcall;
    this.imgwhatsapp = imgwhatsapp;
    this.progressBar = progressBar;
    this.tvMobile = tvMobile;
    this.tvPassword = tvPassword;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWhatsNumber = tvWhatsNumber;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the activity then sets getRoot() as its content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With a null parent, attachToParent must be false or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup that returns null breaks out of this block, leaving id holding the id that
    // failed.
    missingId: {
      // The order of lookups decides which id is named when several are absent: a layout missing
      // both ForgetPassword and tvPassword reports ForgetPassword.
      id = R.id.ForgetPassword;
      AppCompatTextView ForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (ForgetPassword == null) {
        break missingId;
      }

      id = R.id.Register;
      AppCompatTextView Register = ViewBindings.findChildViewById(rootView, id);
      if (Register == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      AppCompatButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.imgcall;
      AppCompatImageView imgcall = ViewBindings.findChildViewById(rootView, id);
      if (imgcall == null) {
        break missingId;
      }

      id = R.id.imgwhatsapp;
      AppCompatImageView imgwhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (imgwhatsapp == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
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

      id = R.id.tvWhatsNumber;
      AppCompatTextView tvWhatsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNumber == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup succeeded, so a root that is not a
      // ConstraintLayout throws ClassCastException only once all ids were found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, ForgetPassword, Register, btnLogin, imgcall, imgwhatsapp, progressBar, tvMobile, tvPassword, tvPhoneNumber, tvWhatsNumber);
    }
    // Turns the failing id into its full resource name for the message, such as
    // com.elmedex:id/btnLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
