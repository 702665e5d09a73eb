/*
 * Gives typed access to the views of the activity_single_pana layout through final fields. Both
 * inflate overloads inflate the layout and pass its root to bind. bind can also be applied to a
 * tree inflated elsewhere; it fetches each required child by ID in a fixed order and passes all of
 * them, with the root, to the constructor. Construction through bind only happens when every child
 * was found, so no field is null afterward.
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
 * Every field refers into the single tree rooted at rootView; the binding adds no state beyond
 * those references.
 */
public final class ActivitySinglePanaBinding {
  /**
   * bind casts its argument to RelativeLayout, so the layout's top element must be that class or
   * binding fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * Filled by casting the root itself, not by an ID search, so this is the same object as
   * rootView.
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
   * Assigns fields without any null or type checks; only bind enforces that all views exist.
   */
  public ActivitySinglePanaBinding(@NonNull RelativeLayout rootView,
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
  public static ActivitySinglePanaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so LayoutInflater ignores the root element's layout_ attributes.
    return inflate(inflater, null, false);
  }

  /**
   * Lets the caller supply a parent for layout parameters and choose whether the root is added to
   * it.
   */
  @NonNull
  public static ActivitySinglePanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the returned view is the layout's own root; passing true would make
    // the inflater return the parent instead, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.activity_single_pana, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Either returns a binding with every view present or throws NullPointerException naming the
   * first ID that could not be found.
   */
  @NonNull
  @SuppressWarnings("ResourceType")
  public static ActivitySinglePanaBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported: with both ivBack and rvList
      // missing, the break happens at ivBack and rvList is never searched. A view of the wrong
      // class under a matching ID fails with ClassCastException on assignment.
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

      // No ID is set before this cast, so a root that is not a RelativeLayout throws
      // ClassCastException here instead of reaching the missing-view message.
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

      // The reported name for a missing toolbar is toolbar_root, the resource ID, not the field
      // name.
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

      // Runs only after all lookups passed; rootView and cons1 receive the same cast root.
      return new ActivitySinglePanaBinding((RelativeLayout) rootView, btnAdd, btnProceed, cons1,
          etDigits, etPoints, ivBack, ivWallet, linearLayoutCompat, progressBar, radioGroup,
          rbSessionClose, rbSessionOpen, rvList, toolbarRoot, tvAmount, tvDate, tvMarketTitle,
          tvToolbarTitle);
    }
    // Resolves the int ID held in id to its full resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Only reachable by breaking out of the block, since the block otherwise returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
