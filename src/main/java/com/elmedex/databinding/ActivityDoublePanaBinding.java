/*
 * Binds the activity_double_pana layout, rooted in a RelativeLayout, to eighteen typed fields
 * covering inputs, radio buttons, a list and toolbar views. Both inflate overloads create the tree
 * and forward its root to bind, which can also be used alone on a root inflated elsewhere. bind
 * walks the IDs in a fixed order, reuses the root itself for the cons1 field, and constructs the
 * binding only when every lookup succeeds. The first miss ends in an exception naming that ID.
 * After construction the object only hands out references and holds no further state.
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

public final class ActivityDoublePanaBinding {
  /**
   * When built by bind, this and cons1 are the same RelativeLayout object.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * Filled by bind with the root instead of an ID lookup, so changes made through cons1 apply to
   * the whole layout root.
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
   * Takes rootView and cons1 separately even though bind supplies the same view for both. A direct
   * caller may pass different views, and getRoot then returns only rootView.
   */
  public ActivityDoublePanaBinding(@NonNull RelativeLayout rootView,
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

  /**
   * For a binding made by bind, the view returned here is the same object as cons1.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDoublePanaBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDoublePanaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned View as the layout's own root rather than the parent, and bind
    // requires that root.
    View root = inflater.inflate(R.layout.activity_double_pana, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each of the seventeen ID lookups must find a view under rootView. rootView must also be a
   * RelativeLayout, since it is cast twice: once for cons1 and once for the constructor call.
   */
  @NonNull
  public static ActivityDoublePanaBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that, after a break, it names the view that was not found.
    // Example: if every view is present except rvList, the eleven lookups before it succeed, id
    // becomes R.id.rvList, the null result breaks out, and the message names rvList.
    int id;
    missingId: {
      // Checks run in the order written here, so when several views are missing, only the first
      // one in this order is reported.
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

      // The root view itself is the cons1 layout
      RelativeLayout cons1 = (RelativeLayout) rootView;

      // The cast for cons1 above can throw ClassCastException before any further ID is checked if
      // the root is not a RelativeLayout.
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

      // The XML ID toolbar_root differs in form from the field name toolbarRoot, so a rename on
      // either side must update this reference.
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

      // Reached only after all seventeen lookups return views. rootView is passed both as the root
      // and, through cons1, as the cons1 field.
      return new ActivityDoublePanaBinding((RelativeLayout) rootView, btnAdd, btnProceed, cons1,
          etDigits, etPoints, ivBack, ivWallet, linearLayoutCompat, progressBar, radioGroup,
          rbSessionClose, rbSessionOpen, rvList, toolbarRoot, tvAmount, tvDate, tvMarketTitle,
          tvToolbarTitle);
    }
    // Resolves the failing numeric ID to a name such as "com.elmedex:id/rvList", so the error
    // points at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so both inflate overloads pass it to their caller without catching
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
