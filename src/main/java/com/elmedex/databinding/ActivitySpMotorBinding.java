/*
 * Gives typed access to the views of the activity_sp_motor layout through final fields. The
 * inflate overloads build the layout and pass its root to bind. bind can also run on a tree
 * inflated elsewhere; it performs nineteen ID lookups in a fixed order and passes the results,
 * with the root, to the constructor. Unlike the other bindings, cons1 here is a ConstraintLayout
 * found by its own ID rather than the root. bind returns only when every lookup succeeded, so no
 * field is ever null.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

/**
 * Each field references a view in the tree topped by rootView; beyond those references the binding
 * holds nothing.
 */
public final class ActivitySpMotorBinding {
  /**
   * Produced by a cast at the very end of bind, so a root that is not a RelativeLayout is only
   * detected after every lookup has passed.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * A descendant found by the cons1 ID, separate from rootView; its lookup can fail and be
   * reported like any other child.
   */
  @NonNull
  public final ConstraintLayout cons1;

  @NonNull
  public final AppCompatEditText etDate;

  @NonNull
  public final AppCompatAutoCompleteTextView etMotor;

  @NonNull
  public final AppCompatEditText etPoints;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final LinearLayoutCompat llSubmitBid;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatRadioButton rbSessionClose;

  @NonNull
  public final AppCompatRadioButton rbSessionOpen;

  @NonNull
  public final RadioGroup rgSession;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final AppCompatTextView tvTotalBid;

  @NonNull
  public final AppCompatTextView tvTotalPoint;

  /**
   * Takes the views as given with no checks; only bind ensures each one is present and of the
   * declared type.
   */
  public ActivitySpMotorBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull AppCompatButton btnProceed, @NonNull ConstraintLayout cons1,
      @NonNull AppCompatEditText etDate, @NonNull AppCompatAutoCompleteTextView etMotor,
      @NonNull AppCompatEditText etPoints, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivWallet, @NonNull LinearLayoutCompat llSubmitBid,
      @NonNull ProgressBar progressBar, @NonNull AppCompatRadioButton rbSessionClose,
      @NonNull AppCompatRadioButton rbSessionOpen, @NonNull RadioGroup rgSession,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout toolbarRoot,
      @NonNull AppCompatTextView tvAmount, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull AppCompatTextView tvTotalBid, @NonNull AppCompatTextView tvTotalPoint) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnProceed = btnProceed;
    this.cons1 = cons1;
    this.etDate = etDate;
    this.etMotor = etMotor;
    this.etPoints = etPoints;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.llSubmitBid = llSubmitBid;
    this.progressBar = progressBar;
    this.rbSessionClose = rbSessionClose;
    this.rbSessionOpen = rbSessionOpen;
    this.rgSession = rgSession;
    this.rvList = rvList;
    this.toolbarRoot = toolbarRoot;
    this.tvAmount = tvAmount;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvTotalBid = tvTotalBid;
    this.tvTotalPoint = tvTotalPoint;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpMotorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater leaves the root's layout_ attributes unapplied.
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters; the root is attached only when attachToParent is true,
   * through addView here.
   */
  @NonNull
  public static ActivitySpMotorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent, so bind always gets the layout's own
    // root to search and cast.
    View root = inflater.inflate(R.layout.activity_sp_motor, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches for each required child in the order below and builds the binding only when all are
   * found; otherwise throws NullPointerException naming the first absent ID.
   */
  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivitySpMotorBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookup order sets which ID is reported when several are missing: if both etDate and
      // tvTotalPoint are absent, the break happens at etDate. A matching ID on a view of another
      // class fails the assignment with ClassCastException.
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

      // Unlike the single digit and single pana bindings, cons1 is looked up as a child and typed
      // ConstraintLayout, so it goes through the same missing-view check.
      id = R.id.cons1;
      ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
      if (cons1 == null) {
        break missingId;
      }

      id = R.id.etDate;
      AppCompatEditText etDate = ViewBindings.findChildViewById(rootView, id);
      if (etDate == null) {
        break missingId;
      }

      id = R.id.etMotor;
      AppCompatAutoCompleteTextView etMotor = ViewBindings.findChildViewById(rootView, id);
      if (etMotor == null) {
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

      id = R.id.llSubmitBid;
      LinearLayoutCompat llSubmitBid = ViewBindings.findChildViewById(rootView, id);
      if (llSubmitBid == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rbSessionClose;
      AppCompatRadioButton rbSessionClose = ViewBindings.findChildViewById(rootView, id);
      if (rbSessionClose == null) {
        break missingId;
      }

      id = R.id.rbSessionOpen;
      AppCompatRadioButton rbSessionOpen = ViewBindings.findChildViewById(rootView, id);
      if (rbSessionOpen == null) {
        break missingId;
      }

      id = R.id.rgSession;
      RadioGroup rgSession = ViewBindings.findChildViewById(rootView, id);
      if (rgSession == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // A missing toolbar is reported under the ID name toolbar_root, not toolbarRoot.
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

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvTotalBid;
      AppCompatTextView tvTotalBid = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalBid == null) {
        break missingId;
      }

      id = R.id.tvTotalPoint;
      AppCompatTextView tvTotalPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPoint == null) {
        break missingId;
      }

      // This is the only place the root is cast, so a root of the wrong type raises
      // ClassCastException here, after all nineteen lookups.
      return new ActivitySpMotorBinding((RelativeLayout) rootView, btnAdd, btnProceed, cons1, etDate,
          etMotor, etPoints, ivBack, ivWallet, llSubmitBid, progressBar, rbSessionClose,
          rbSessionOpen, rgSession, rvList, toolbarRoot, tvAmount, tvToolbarTitle, tvTotalBid,
          tvTotalPoint);
    }
    // Turns the int ID left in id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, because the block otherwise ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
