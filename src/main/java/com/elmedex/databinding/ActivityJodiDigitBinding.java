/*
 * Gives typed, final references to the id-bearing views of the activity_jodi_digit layout. Either
 * inflate overload inflates the layout, adds it to a parent only on request, and hands the root to
 * bind. bind looks up each required id beneath the root in a fixed order. It then either builds
 * the binding or throws naming the first id it could not find. An activity passes getRoot() to
 * setContentView and then reaches views through the fields, which never change after construction.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

/**
 * Holds the views of activity_jodi_digit that have an id; the root RelativeLayout is cons1, as in the other bid screens.
 */
public final class ActivityJodiDigitBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * The same object as rootView, exposed under the root element's own name.
   */
  @NonNull
  public final RelativeLayout cons1;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnProceed;

  @NonNull
  public final AppCompatAutoCompleteTextView etDigits;

  @NonNull
  public final AppCompatEditText etPoints;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat llTableHeader;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvHeaderDigit;

  @NonNull
  public final AppCompatTextView tvHeaderPoints;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Only stores the references it is given and looks nothing up; bind is the path that checks
   * every view exists before calling this.
   */
  public ActivityJodiDigitBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cons1, @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnProceed, @NonNull AppCompatAutoCompleteTextView etDigits, @NonNull AppCompatEditText etPoints, @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat llTableHeader, @NonNull ProgressBar progressBar, @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvHeaderDigit, @NonNull AppCompatTextView tvHeaderPoints, @NonNull TextView tvMarketTitle, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cons1 = cons1;
    this.btnAdd = btnAdd;
    this.btnProceed = btnProceed;
    this.etDigits = etDigits;
    this.etPoints = etPoints;
    this.ivBack = ivBack;
    this.llTableHeader = llTableHeader;
    this.progressBar = progressBar;
    this.rvList = rvList;
    this.tvAmount = tvAmount;
    this.tvHeaderDigit = tvHeaderDigit;
    this.tvHeaderPoints = tvHeaderPoints;
    this.tvMarketTitle = tvMarketTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJodiDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityJodiDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the explicit addView below, so the inflater never attaches by itself.
    View root = inflater.inflate(R.layout.activity_jodi_digit, parent, false);
    // Passing true with a null parent reaches addView on null and throws, so attachToParent needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJodiDigitBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: any failed lookup breaks out of it to the shared error path below, with the
    // offending id left in id.
    missingId: {
      // The root itself is the cons1 view, so it is cast rather than searched for; a root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout cons1 = (RelativeLayout) rootView;

      // id is set before each lookup so that, if this lookup fails, the error path reports this id
      // and not an earlier one. Lookups run in field order, so when etDigits and tvAmount are both
      // absent, only etDigits is reported.
      id = R.id.btnAdd;
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      AppCompatButton btnProceed = ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.etDigits;
      AppCompatAutoCompleteTextView etDigits = ViewBindings.findChildViewById(rootView, id);
      if (etDigits == null) {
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

      id = R.id.llTableHeader;
      LinearLayoutCompat llTableHeader = ViewBindings.findChildViewById(rootView, id);
      if (llTableHeader == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvHeaderDigit;
      AppCompatTextView tvHeaderDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderDigit == null) {
        break missingId;
      }

      id = R.id.tvHeaderPoints;
      AppCompatTextView tvHeaderPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPoints == null) {
        break missingId;
      }

      id = R.id.tvMarketTitle;
      TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ActivityJodiDigitBinding((RelativeLayout) rootView, cons1, btnAdd, btnProceed, etDigits, etPoints, ivBack, llTableHeader, progressBar, rvList, tvAmount, tvHeaderDigit, tvHeaderPoints, tvMarketTitle, tvToolbarTitle);
    }
    // getResourceName returns the full package:type/entry name, so the message reads like "Missing
    // required view with ID: com.elmedex:id/btnAdd".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than as a null field
    // failing later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
