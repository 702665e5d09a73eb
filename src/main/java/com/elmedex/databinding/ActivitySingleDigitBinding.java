/*
 * Gives typed access to the views of the activity_single_digit layout, so callers use final fields
 * instead of repeated ID lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind can also be called directly on a tree inflated elsewhere; it runs seventeen ID
 * lookups and hands every result, plus the root, to the constructor. A binding is returned only
 * when every lookup succeeds, so no field is null afterward.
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

/**
 * Each public field points into the one tree whose top is rootView, so holding the binding keeps
 * all of those views reachable.
 */
public final class ActivitySingleDigitBinding {
  /**
   * bind casts whatever view it receives to RelativeLayout, so a root of any other class fails
   * with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * Not a separate child: bind stores the root itself here, so cons1 and rootView are the same
   * object.
   */
  @NonNull
  public final RelativeLayout cons1;

  @NonNull
  public final AppCompatAutoCompleteTextView etDigits;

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
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbSessionClose;

  @NonNull
  public final RadioButton rbSessionOpen;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMarketTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Stores the views without checking them; the non-null guarantee comes only from bind, so direct
   * callers must supply every view themselves.
   */
  public ActivitySingleDigitBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnProceed,
      @NonNull RelativeLayout cons1, @NonNull AppCompatAutoCompleteTextView etDigits,
      @NonNull AppCompatEditText etPoints, @NonNull AppCompatImageView ivBack,
      @NonNull AppCompatImageView ivWallet, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ProgressBar progressBar, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbSessionClose, @NonNull RadioButton rbSessionOpen,
      @NonNull RecyclerView rvList, @NonNull RelativeLayout toolbarRoot,
      @NonNull AppCompatTextView tvAmount, @NonNull TextView tvDate, @NonNull TextView tvMarketTitle,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnProceed = btnProceed;
    this.cons1 = cons1;
    this.etDigits = etDigits;
    this.etPoints = etPoints;
    this.ivBack = ivBack;
    this.ivWallet = ivWallet;
    this.linearLayoutCompat = linearLayoutCompat;
    this.progressBar = progressBar;
    this.radioGroup = radioGroup;
    this.rbSessionClose = rbSessionClose;
    this.rbSessionOpen = rbSessionOpen;
    this.rvList = rvList;
    this.toolbarRoot = toolbarRoot;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvMarketTitle = tvMarketTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySingleDigitBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater does not apply the root's layout_ attributes against any
    // container.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used for layout parameters, and attachment is done here with addView rather than
   * by the inflater.
   */
  @NonNull
  public static ActivitySingleDigitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout's own root rather than the
    // parent, and bind always receives that root.
    View root = inflater.inflate(R.layout.activity_single_digit, parent, false);
    // parent must be non-null when attachToParent is true; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and either returns a fully populated binding or
   * throws NullPointerException naming the first missing ID.
   */
  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivitySingleDigitBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // Lookups stop at the first failure: if both etPoints and tvDate are absent, only etPoints
      // is reported, because the search never reaches tvDate. A view found under an ID but of a
      // different class fails the assignment with ClassCastException.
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

      // No lookup and no change to id here; a wrong root type surfaces as ClassCastException at
      // this cast, not as the missing-view error.
      RelativeLayout cons1 = (RelativeLayout) rootView;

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

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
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

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The resource ID is toolbar_root, so that is the name a missing-view message shows, not the
      // field name toolbarRoot.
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

      // Reached only when every lookup succeeded; the root is cast again for rootView, which is
      // why it equals cons1.
      return new ActivitySingleDigitBinding((RelativeLayout) rootView, btnAdd, btnProceed, cons1,
          etDigits, etPoints, ivBack, ivWallet, linearLayoutCompat, progressBar, radioGroup,
          rbSessionClose, rbSessionOpen, rvList, toolbarRoot, tvAmount, tvDate, tvMarketTitle,
          tvToolbarTitle);
    }
    // getResourceName turns the numeric ID into a package:type/entry name, so the message
    // identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Reachable only through a break, because the labelled block ends in a return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
