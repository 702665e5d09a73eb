/*
 * Holds typed references to every view of the activity_half_sangam layout that a screen needs: two
 * buttons, digit, pana and points inputs, session radio buttons and their group, a list, a wallet
 * icon, text labels, a progress bar and a toolbar. Callers get a binding through either inflate
 * method, which both inflate the layout and pass its root to bind, or by calling bind on a root
 * they already hold. bind looks up each child by id in a fixed order, keeping the id of the lookup
 * in progress. The first lookup that comes back null stops the search and raises an exception
 * naming that id. Only when all lookups succeed does the constructor run, and its fields are
 * final, so the binding never changes after creation.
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

public final class ActivityHalfSangamBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final AppCompatButton btnProceed;

  /**
   * Not a separate child: bind fills this with the root itself, so cons1 and rootView always refer
   * to the same object.
   */
  @NonNull
  public final RelativeLayout cons1;

  @NonNull
  public final AppCompatAutoCompleteTextView etDigits;

  @NonNull
  public final AppCompatAutoCompleteTextView etPana;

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

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvAmount;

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
   * Assigns the twenty-two views without checking them; bind is what guarantees none is null when
   * it calls this.
   */
  public ActivityHalfSangamBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton btnAdd, @NonNull AppCompatButton btnProceed,
      @NonNull RelativeLayout cons1, @NonNull AppCompatAutoCompleteTextView etDigits,
      @NonNull AppCompatAutoCompleteTextView etPana, @NonNull AppCompatEditText etPoints,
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
    this.etDigits = etDigits;
    this.etPana = etPana;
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
  public static ActivityHalfSangamBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHalfSangamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose; the view is added below only when asked, and the parent,
    // if given, still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_half_sangam, parent, false);
    // A true attachToParent with a null parent throws at addView, so callers must pass a parent
    // whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHalfSangamBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run in the order written and stop at the first missing view. For example, if both
    // etDigits and etPana are absent, id still holds R.id.etDigits when the block is left, so only
    // etDigits is named in the message.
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

      // No lookup is done for cons1, so it can never trigger the missing-view path. The cast runs
      // after the two button checks, so a root that is not a RelativeLayout gives
      // ClassCastException here only if both buttons were found; otherwise the missing-view
      // exception comes first.
      RelativeLayout cons1 = (RelativeLayout) rootView;

      id = R.id.etDigits;
      AppCompatAutoCompleteTextView etDigits = ViewBindings.findChildViewById(rootView, id);
      if (etDigits == null) {
        break missingId;
      }

      id = R.id.etPana;
      AppCompatAutoCompleteTextView etPana = ViewBindings.findChildViewById(rootView, id);
      if (etPana == null) {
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
      RadioGroup rgSession = ViewBindings.findChildViewById(rootView, id);
      if (rgSession == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The lookup uses the id toolbar_root while the field is named toolbarRoot; a change to the
      // id in the layout must be matched here.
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

      // The root is passed twice, once as rootView and once as cons1, which is why both fields
      // point to the same layout.
      return new ActivityHalfSangamBinding((RelativeLayout) rootView, btnAdd, btnProceed, cons1,
          etDigits, etPana, etPoints, ivBack, ivWallet, linearLayoutCompat, progressBar,
          rbSessionClose, rbSessionOpen, rgSession, rvList, toolbarRoot, tvAmount, tvDate, tvDigit,
          tvMarketTitle, tvPana, tvToolbarTitle);
    }
    // The full resource name, such as "com.elmedex:id/tvPana", is used so the message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
