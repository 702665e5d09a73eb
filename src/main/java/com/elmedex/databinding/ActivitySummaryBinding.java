/*
 * Gives typed access to the views of R.layout.activity_summary so a screen can use them without
 * repeated id lookups. inflate builds the view tree and passes its root to bind, which looks up
 * each required child id in a fixed order. bind either returns a binding whose fields are all
 * non-null or throws naming the first id it could not find. Callers show getRoot() and then use
 * the public fields directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ActivitySummaryBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvChartDetail;

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Only stores the references; bind finds and checks every child view before calling this.
   */
  public ActivitySummaryBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvChartDetail,
      @NonNull RelativeLayout toolbarRoot, @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvChartDetail = rvChartDetail;
    this.toolbarRoot = toolbarRoot;
    this.tvTitle = tvTitle;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-supplied layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching. Inflating with attach set to true would return parent
    // instead of the layout's own root, and bind would then search the wrong view. A non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_summary, parent, false);
    // When attachToParent is true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySummaryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block past the return, so control reaches the
    // throw with id still holding the missing view. Lookups run top to bottom, so only the first
    // absent id is reported.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvChartDetail;
      RecyclerView rvChartDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvChartDetail == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a RelativeLayout throws
      // ClassCastException instead of the missing-view error.
      return new ActivitySummaryBinding((RelativeLayout) rootView, ivBack, progressBar,
          rvChartDetail, toolbarRoot, tvTitle, tvToolbarTitle);
    }
    // getResourceName returns the full name. For example, if the progressBar lookup failed, this
    // gives com.elmedex:id/progressBar and the message Missing required view with ID:
    // com.elmedex:id/progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
