/*
 * Holds typed references to a RelativeLayout root and twenty-one views of the activity_full_sangam
 * layout, so callers work through final fields instead of id lookups. Both inflate overloads build
 * the layout and pass it to bind, which resolves twenty ids in a fixed order and stops at the
 * first one missing. cons1 is not looked up: it is the root itself, so after bind cons1 and
 * rootView refer to the same object. Once constructed, the object keeps no other state and never
 * changes which views it references.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

public final class ActivityFullSangamBinding {
  /**
   * The top-level view handed to bind, stored after a cast rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * Set by bind to the root itself, so it is identical to rootView there. A direct constructor
   * call may pass a different layout.
   */
  @NonNull
  public final RelativeLayout cons1;

  @NonNull
  public final AppCompatAutoCompleteTextView etClosePana;

  @NonNull
  public final AppCompatAutoCompleteTextView etOpenPana;

  @NonNull
  public final AppCompatEditText etPoints;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RadioButton rbSessionClose;

  @NonNull
  public final RadioButton rbSessionOpen;

  @NonNull
  public final RadioGroup rgSession;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Filled from the id toolbar_root, whose spelling differs from the field name. An error for it
   * reports toolbar_root.
   */
  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvAmount;

  /**
   * Declared as plain TextView, unlike the AppCompatTextView labels. Since AppCompatTextView
   * extends TextView, a view of either class with this id satisfies the assignment in bind.
   */
  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDigit;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final AppCompatTextView tvPana;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Assigns all twenty-two references without checking them. Null-safety and membership under
   * rootView hold only for objects built by bind.
   */
  public ActivityFullSangamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnProceed,
      @NonNull RelativeLayout cons1, @NonNull AppCompatAutoCompleteTextView etClosePana,
      @NonNull AppCompatAutoCompleteTextView etOpenPana, @NonNull AppCompatEditText etPoints,
      @NonNull AppCompatImageView ivBack, @NonNull AppCompatImageView ivWallet,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar progressBar,
      @NonNull RadioButton rbSessionClose, @NonNull RadioButton rbSessionOpen,
      @NonNull RadioGroup rgSession, @NonNull RecyclerView rvList,
      @NonNull RelativeLayout toolbarRoot, @NonNull AppCompatTextView tvAmount,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvDigit, @NonNull TextView tvMarketTitle,
      @NonNull AppCompatTextView tvPana, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnProceed = btnProceed;
    this.cons1 = cons1;
    this.etClosePana = etClosePana;
    this.etOpenPana = etOpenPana;
    this.etPoints = etPoints;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.linearLayoutCompat = linearLayoutCompat;
    this.progressBar = progressBar;
    this.rbSessionClose = rbSessionClose;
    this.rbSessionOpen = rbSessionOpen;
    this.rgSession = rgSession;
    this.rvList = rvList;
    this.toolbarRoot = toolbarRoot;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvDigit = tvDigit;
    this.tvMarketTitle = tvMarketTitle;
    this.tvPana = tvPana;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullSangamBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's LayoutParams from the layout get no container to resolve
    // against and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullSangamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent shape the root's LayoutParams,
    // while attaching is deferred to the manual addView below.
    View root = inflater.inflate(R.layout.activity_full_sangam, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  /**
   * Walks the ids in field order, searching descendants of rootView, and returns only when all
   * twenty have been found. Otherwise it throws for the first absent id.
   */
  @NonNull
  public static ActivityFullSangamBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // Every break is preceded by an assignment to id, which lets the code after this block read id
    // and name the exact view that failed.
    missingId: {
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

      // No lookup and no change to id: the root serves as cons1. If rootView is not a
      // RelativeLayout, this cast throws ClassCastException before any of the later lookups run.
      RelativeLayout cons1 = (RelativeLayout) rootView;

      id = R.id.etClosePana;
      // findChildViewById yields null when no descendant has this id. A view with the id but a
      // class other than AppCompatAutoCompleteTextView fails at this assignment with
      // ClassCastException.
      AppCompatAutoCompleteTextView etClosePana = ViewBindings.findChildViewById(rootView, id);
      if (etClosePana == null) {
        break missingId;
      }

      id = R.id.etOpenPana;
      AppCompatAutoCompleteTextView etOpenPana = ViewBindings.findChildViewById(rootView, id);
      if (etOpenPana == null) {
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

      id = R.id.rbSessionClose;
      RadioButton rbSessionClose = ViewBindings.findChildViewById(rootView, id);
      if (rbSessionClose == null) {
        break missingId;
      }

      id = R.id.rbSessionOpen;
      RadioButton rbSessionOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbSessionOpen == null) {
        break missingId;
      }

      id = R.id.rgSession;
      // Found independently of rbSessionOpen and rbSessionClose; bind does not check that the two
      // buttons sit inside this group.
      RadioGroup rgSession = ViewBindings.findChildViewById(rootView, id);
      if (rgSession == null) {
        break missingId;
      }

      id = R.id.rvList;
      // With several ids missing, the order of these lookups decides the message. If both rvList
      // and tvDate are absent, only rvList is reported.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDigit;
      AppCompatTextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tvMarketTitle;
      TextView tvMarketTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarketTitle == null) {
        break missingId;
      }

      id = R.id.tvPana;
      AppCompatTextView tvPana = ViewBindings.findChildViewById(rootView, id);
      if (tvPana == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // rootView already passed this same cast when cons1 was assigned, so this one cannot fail.
      return new ActivityFullSangamBinding((RelativeLayout) rootView, btnAdd, btnProceed, cons1,
          etClosePana, etOpenPana, etPoints, ivBack, ivWallet, linearLayoutCompat, progressBar,
          rbSessionClose, rbSessionOpen, rgSession, rvList, toolbarRoot, tvAmount, tvDate, tvDigit,
          tvMarketTitle, tvPana, tvToolbarTitle);
    }
    // getResourceName converts the failed numeric id into its package:type/entry name, and throws
    // Resources.NotFoundException for an id the resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is not caught here and leaves both inflate overloads unchanged.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
