/*
 * Holds typed references to the views of the activity_game_rate layout: a RelativeLayout root, a
 * data container, a back icon, a progress bar and a toolbar with its title. Both inflate methods
 * end in bind, and bind can also be given an existing root directly. bind looks up each required
 * view by id in a fixed order. On the first lookup that returns null, it throws with that id's
 * resource name; otherwise it builds a binding whose public final fields stay fixed for its
 * lifetime.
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
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ActivityGameRateBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat gameRateDataContainer;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Stores the views as given, with no checks of its own; bind is the path that confirms every
   * view exists before calling this.
   */
  public ActivityGameRateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat gameRateDataContainer, @NonNull AppCompatImageView ivBack,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout toolbarRoot,
      @NonNull AppCompatTextView tvToolbarTitle) {
    this.rootView = rootView;
    this.gameRateDataContainer = gameRateDataContainer;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.toolbarRoot = toolbarRoot;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root stays detached and gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done by hand below; passing parent still
    // lets the inflater build layout params for the root from it.
    View root = inflater.inflate(R.layout.activity_game_rate, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameRateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.game_rate_data_container;
      LinearLayoutCompat gameRateDataContainer = ViewBindings.findChildViewById(rootView, id);
      if (gameRateDataContainer == null) {
        break missingId;
      }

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

      id = R.id.toolbar_root;
      RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a root of any other type ends in ClassCastException
      // even after all five lookups succeed.
      return new ActivityGameRateBinding((RelativeLayout) rootView, gameRateDataContainer, ivBack,
          progressBar, toolbarRoot, tvToolbarTitle);
    }
    // The full resource name, such as "com.elmedex:id/ivBack", goes into the message so the
    // missing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
