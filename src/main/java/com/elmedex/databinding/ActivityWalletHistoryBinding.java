/*
 * Holds direct references to the views of the activity_wallet_history layout. inflate builds the
 * view tree and passes its root to bind, which looks up each required child in order. bind returns
 * an instance only when all ten are found, otherwise it throws with the resource name of the first
 * missing one. Unlike ActivityWalletBinding, every field other than rootView comes from a child
 * lookup, including cons1, and the root is cast to RelativeLayout only when the instance is built.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ActivityWalletHistoryBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Found as a descendant with ID cons1, so here it is a separate view from rootView.
   */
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
  public final RecyclerView rvHistory;

  /**
   * Filled from the resource ID toolbar_root, not from a name matching the field.
   */
  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvEmptyView;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  public ActivityWalletHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout cons1, @NonNull ConstraintLayout constraintLayout2,
      @NonNull ConstraintLayout constraintLayout6, @NonNull AppCompatImageView ivBack,
      @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvHistory, @NonNull RelativeLayout toolbarRoot,
      @NonNull AppCompatTextView tvEmptyView, @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.cons1 = cons1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout6 = constraintLayout6;
    this.ivBack = ivBack;
    this.linearLayoutCompat = linearLayoutCompat;
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.toolbarRoot = toolbarRoot;
    this.tvEmptyView = tvEmptyView;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters, but attachToRoot stays false so the inflated root, not
    // parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_wallet_history, parent, false);
    // Attaches only on request; a true flag needs a non-null parent because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletHistoryBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // A break leaves this block with id set to the failed lookup and runs the throw below instead
    // of the return.
    missingId: {
      id = R.id.cons1;
      // findChildViewById returns null when no view below the root has this ID, which triggers the
      // break.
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

      id = R.id.rvHistory;
      RecyclerView rvHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvHistory == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tvEmptyView;
      AppCompatTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyView == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root's type is checked only here: a root that is not a RelativeLayout passes every
      // lookup and then fails this cast with ClassCastException.
      return new ActivityWalletHistoryBinding((RelativeLayout) rootView, cons1, constraintLayout2,
          constraintLayout6, ivBack, linearLayoutCompat, progressBar, rvHistory, toolbarRoot,
          tvEmptyView, tvToolbarTitle);
    }
    // Example: if cons1 and the next two layouts exist but ivBack does not, id holds R.id.ivBack
    // and the message ends with id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
