/*
 * Binds the activity_game_chart layout: a RelativeLayout root plus five views looked up by id,
 * each kept in a final field. Both inflate overloads inflate the layout and pass it to bind. bind
 * resolves the ids in order and throws on the first missing one.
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

public final class ActivityGameChartBinding {
  /**
   * The View passed to bind, cast rather than searched for.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvGameChart;

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Stores the six references with no checks. Only bind ensures that each was found under
   * rootView.
   */
  public ActivityGameChartBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView rvGameChart, @NonNull RelativeLayout toolbarRoot,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.rvGameChart = rvGameChart;
    this.toolbarRoot = toolbarRoot;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies LayoutParams. Attaching, if requested,
    // happens by hand below.
    View root = inflater.inflate(R.layout.activity_game_chart, parent, false);
    // Precondition: a true attachToParent requires a non-null parent, because addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameChartBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // id is set before each lookup, so after any break it holds the id that was not found.
    missingId: {
      id = R.id.ivBack;
      // Returns null when no descendant has the id. A view with this id but another class throws
      // ClassCastException at the assignment instead.
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvGameChart;
      RecyclerView rvGameChart = ViewBindings.findChildViewById(rootView, id);
      if (rvGameChart == null) {
        break missingId;
      }

      id = R.id.toolbar_root;
      // Looked up by toolbar_root, so a failure message shows that name rather than toolbarRoot.
      RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even after all five lookups
      // succeed.
      return new ActivityGameChartBinding((RelativeLayout) rootView, ivBack, progressBar,
          rvGameChart, toolbarRoot, tvToolbarTitle);
    }
    // getResourceName renders the failed id as package:type/entry for the message, and throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
