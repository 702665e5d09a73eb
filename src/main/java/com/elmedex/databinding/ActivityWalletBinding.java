/*
 * Holds direct references to the views of the activity_wallet layout so callers can reach them
 * without repeated lookups by ID. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves each required child in a fixed order, then either builds an instance
 * holding all of them or throws, naming the first one it could not find. The root view itself also
 * fills the cons1 field, so the two always refer to the same RelativeLayout. Every field is final
 * and set once in the constructor, so an instance never changes after bind returns.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

/**
 * Instances only hold references and never read or change view state; all behavior comes from
 * callers using the fields.
 */
public final class ActivityWalletBinding {
  /**
   * Outermost view of the layout and the value getRoot returns; bind stores the very object it was
   * given, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind takes it from the cast root rather than from a child
   * lookup.
   */
  @NonNull
  public final RelativeLayout cons1;

  @NonNull
  public final CardView cvAddFund;

  @NonNull
  public final CardView cvWithdrawalFund;

  @NonNull
  public final ImageView ivAddFundIcon;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final AppCompatImageView ivWallet;

  @NonNull
  public final ImageView ivWithdrawalIcon;

  @NonNull
  public final LinearLayout llAddFund;

  @NonNull
  public final LinearLayout llAmountBackground;

  @NonNull
  public final LinearLayout llButtonsContainer;

  @NonNull
  public final LinearLayoutCompat llTransfer;

  @NonNull
  public final LinearLayout llWithdrawal;

  @NonNull
  public final LinearLayoutCompat llWithdrawalMethod;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvHistory;

  /**
   * Filled from the resource ID toolbar_root, whose name differs from this field's name.
   */
  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final TextView tvAddFund;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvCurrentAmount;

  @NonNull
  public final TextView tvCurrentAmountLabel;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  @NonNull
  public final TextView tvWithdrawalFund;

  public ActivityWalletBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cons1,
      @NonNull CardView cvAddFund, @NonNull CardView cvWithdrawalFund,
      @NonNull ImageView ivAddFundIcon, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivWallet, @NonNull ImageView ivWithdrawalIcon,
      @NonNull LinearLayout llAddFund, @NonNull LinearLayout llAmountBackground,
      @NonNull LinearLayout llButtonsContainer, @NonNull LinearLayoutCompat llTransfer,
      @NonNull LinearLayout llWithdrawal, @NonNull LinearLayoutCompat llWithdrawalMethod,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvHistory,
      @NonNull RelativeLayout toolbarRoot, @NonNull TextView tvAddFund,
      @NonNull AppCompatTextView tvAmount, @NonNull TextView tvCurrentAmount,
      @NonNull TextView tvCurrentAmountLabel, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull TextView tvWithdrawalFund) {
    this.rootView = rootView;
    this.cons1 = cons1;
    this.cvAddFund = cvAddFund;
    this.cvWithdrawalFund = cvWithdrawalFund;
    this.ivAddFundIcon = ivAddFundIcon;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.ivWithdrawalIcon = ivWithdrawalIcon;
    this.llAddFund = llAddFund;
    this.llAmountBackground = llAmountBackground;
    this.llButtonsContainer = llButtonsContainer;
    this.llTransfer = llTransfer;
    this.llWithdrawal = llWithdrawal;
    this.llWithdrawalMethod = llWithdrawalMethod;
    this.progressBar = progressBar;
    this.rvHistory = rvHistory;
    this.toolbarRoot = toolbarRoot;
    this.tvAddFund = tvAddFund;
    this.tvAmount = tvAmount;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvCurrentAmountLabel = tvCurrentAmountLabel;
    this.tvToolbarTitle = tvToolbarTitle;
    this.tvWithdrawalFund = tvWithdrawalFund;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // The view to attach or display; every other field is this view or one of its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the inflater can build layout parameters suited to it, but attachToRoot
    // is false so the call returns the inflated root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_wallet, parent, false);
    // Attaching happens here instead; since addView is called on parent, a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWalletBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    // Labeled block: any break skips the return and falls through to the throw below, with id
    // still holding the ID whose lookup just failed.
    missingId: {
      // The root must be a RelativeLayout; any other type makes this cast throw ClassCastException
      // before any child is looked up.
      RelativeLayout cons1 = (RelativeLayout) rootView;
      id = R.id.cvAddFund;
      // findChildViewById searches below the root and returns null when no view has the ID; a view
      // with the ID but a different class fails the cast implied by this assignment.
      CardView cvAddFund = ViewBindings.findChildViewById(rootView, id);
      if (cvAddFund == null) {
        break missingId;
      }

      id = R.id.cvWithdrawalFund;
      CardView cvWithdrawalFund = ViewBindings.findChildViewById(rootView, id);
      if (cvWithdrawalFund == null) {
        break missingId;
      }

      id = R.id.ivAddFundIcon;
      ImageView ivAddFundIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAddFundIcon == null) {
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

      id = R.id.ivWithdrawalIcon;
      ImageView ivWithdrawalIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawalIcon == null) {
        break missingId;
      }

      id = R.id.llAddFund;
      LinearLayout llAddFund = ViewBindings.findChildViewById(rootView, id);
      if (llAddFund == null) {
        break missingId;
      }

      id = R.id.llAmountBackground;
      LinearLayout llAmountBackground = ViewBindings.findChildViewById(rootView, id);
      if (llAmountBackground == null) {
        break missingId;
      }

      id = R.id.llButtonsContainer;
      LinearLayout llButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llButtonsContainer == null) {
        break missingId;
      }

      id = R.id.llTransfer;
      LinearLayoutCompat llTransfer = ViewBindings.findChildViewById(rootView, id);
      if (llTransfer == null) {
        break missingId;
      }

      id = R.id.llWithdrawal;
      LinearLayout llWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawal == null) {
        break missingId;
      }

      id = R.id.llWithdrawalMethod;
      LinearLayoutCompat llWithdrawalMethod = ViewBindings.findChildViewById(rootView, id);
      if (llWithdrawalMethod == null) {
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

      // Looked up by toolbar_root, so renaming the field does not change which view is found.
      id = R.id.toolbar_root;
      RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tvAddFund;
      TextView tvAddFund = ViewBindings.findChildViewById(rootView, id);
      if (tvAddFund == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrentAmount;
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrentAmountLabel;
      TextView tvCurrentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvWithdrawalFund;
      TextView tvWithdrawalFund = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawalFund == null) {
        break missingId;
      }

      // Reached only when all 21 child lookups succeeded; rootView and cons1 receive the same
      // object.
      return new ActivityWalletBinding((RelativeLayout) rootView, cons1, cvAddFund, cvWithdrawalFund,
          ivAddFundIcon, ivBack, ivWallet, ivWithdrawalIcon, llAddFund, llAmountBackground,
          llButtonsContainer, llTransfer, llWithdrawal, llWithdrawalMethod, progressBar, rvHistory,
          toolbarRoot, tvAddFund, tvAmount, tvCurrentAmount, tvCurrentAmountLabel, tvToolbarTitle,
          tvWithdrawalFund);
    }
    // Turns the numeric ID into its full name in package:type/entry form; for example, if ivBack
    // was the first missing view, id still holds R.id.ivBack and the message ends with id/ivBack.
    String missingId = rootView.getResources().getResourceName(id);
    // A failed bind surfaces as a NullPointerException, and no view after the first missing one is
    // checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
