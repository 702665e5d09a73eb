/*
 * Wraps the activity_change_password layout so callers reach its fifteen views through typed final
 * fields instead of repeated lookups. A caller can inflate the layout with either inflate method,
 * both of which end in bind, or pass an already inflated root straight to bind. bind finds each
 * view by ID in a fixed order and calls the constructor only once every one is found; otherwise it
 * throws, naming the first absent ID. The resulting object holds no other state, and its fields
 * never change after construction.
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

public final class ActivityChangePasswordBinding {
  /**
   * Top of the inflated hierarchy; every other field is a view found beneath it.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatButton btnUpdate;

  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final LinearLayoutCompat constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final AppCompatEditText etConfirmPass;

  @NonNull
  public final AppCompatEditText etNewPass;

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
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final AppCompatTextView tvWhatsNumber;

  @NonNull
  public final AppCompatEditText tvpin;

  public ActivityChangePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatButton btnUpdate,
      @NonNull ConstraintLayout cons1, @NonNull LinearLayoutCompat constraintLayout2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatEditText etConfirmPass,
      @NonNull AppCompatEditText etNewPass, @NonNull AppCompatImageView imgcall,
      @NonNull AppCompatImageView imgtelegram, @NonNull AppCompatImageView imgwhatsapp,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar progressBar,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull AppCompatTextView tvWhatsNumber,
      @NonNull AppCompatEditText tvpin) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnUpdate = btnUpdate;
    this.cons1 = cons1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.etConfirmPass = etConfirmPass;
    this.etNewPass = etNewPass;
    this.imgcall = imgcall;
    this.imgtelegram = imgtelegram;
    this.imgwhatsapp = imgwhatsapp;
    this.linearLayoutCompat = linearLayoutCompat;
    this.progressBar = progressBar;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvWhatsNumber = tvWhatsNumber;
    this.tvpin = tvpin;
  }

  /**
   * Hands back the same object as the rootView field, typed as NestedScrollView so callers need no
   * cast.
   */
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent;
   * same as inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the inflated root rather than the parent, and bind
    // needs that root. The parent is still passed so the root's layout attributes are resolved
    // against it.
    View root = inflater.inflate(R.layout.activity_change_password, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No binding with a null field is ever built, because the first view not found aborts the
   * method. rootView must also be a NestedScrollView, or the cast in the final call throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after a break it still
    // holds the ID that failed. Example: if only etConfirmPass is absent, the checks from
    // appCompatImageView4 to constraintLayout6 pass, id becomes R.id.etConfirmPass, the lookup
    // returns null, and the break jumps to the throw with that ID.
    int id;
    // Breaking out of this label is how any missing view skips past the constructor call to the
    // error below.
    missingId: {
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.btnUpdate;
      AppCompatButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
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

      id = R.id.etConfirmPass;
      AppCompatEditText etConfirmPass = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPass == null) {
        break missingId;
      }

      id = R.id.etNewPass;
      AppCompatEditText etNewPass = ViewBindings.findChildViewById(rootView, id);
      if (etNewPass == null) {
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

      // Reached only when all fifteen lookups returned non-null.
      return new ActivityChangePasswordBinding((NestedScrollView) rootView, appCompatImageView4,
          btnUpdate, cons1, constraintLayout2, constraintLayout6, etConfirmPass, etNewPass,
          imgcall, imgtelegram, imgwhatsapp, linearLayoutCompat, progressBar, tvPhoneNumber,
          tvWhatsNumber, tvpin);
    }
    // Turns the numeric ID into a readable resource name of the form "package:id/entry", e.g.
    // "com.elmedex:id/btnUpdate", so the message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes a layout and binding that are out of step fail at
    // bind time, not later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
