/*
 * Holds typed references to the views of the activity_how_to_play layout: two images, a watch
 * button, a link text, a plain view, a progress bar and a toolbar with its title. Both inflate
 * methods end in bind, which finds each view by id in a fixed order. If any lookup returns null,
 * bind throws and names the first id that failed. Otherwise it builds a binding whose fields never
 * change afterwards.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ActivityHowToPlayBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatButton btnWatch;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final LinearLayoutCompat linearLayoutCompat;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout toolbarRoot;

  @NonNull
  public final AppCompatTextView tvLink;

  @NonNull
  public final AppCompatTextView tvToolbarTitle;

  /**
   * Typed as plain View, so the lookup accepts a view of any class under that id.
   */
  @NonNull
  public final View v1;

  /**
   * Takes the views unchecked; callers that bypass bind are responsible for passing views that
   * exist.
   */
  public ActivityHowToPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull AppCompatButton btnWatch,
      @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat linearLayoutCompat,
      @NonNull ProgressBar progressBar, @NonNull RelativeLayout toolbarRoot,
      @NonNull AppCompatTextView tvLink, @NonNull AppCompatTextView tvToolbarTitle,
      @NonNull View v1) {
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnWatch = btnWatch;
    this.ivBack = ivBack;
    this.linearLayoutCompat = linearLayoutCompat;
    this.progressBar = progressBar;
    this.toolbarRoot = toolbarRoot;
    this.tvLink = tvLink;
    this.tvToolbarTitle = tvToolbarTitle;
    this.v1 = v1;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root has no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHowToPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; a given parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.activity_how_to_play, parent, false);
    // A null parent together with a true attachToParent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHowToPlayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup, so after leaving the block it holds the first id whose
    // view was not found.
    missingId: {
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.btnWatch;
      AppCompatButton btnWatch = ViewBindings.findChildViewById(rootView, id);
      if (btnWatch == null) {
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

      id = R.id.toolbar_root;
      RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRoot == null) {
        break missingId;
      }

      id = R.id.tvLink;
      AppCompatTextView tvLink = ViewBindings.findChildViewById(rootView, id);
      if (tvLink == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // Being a plain View, v1 is only checked for presence, never for type, so this lookup can
      // fail only when the id is absent.
      id = R.id.v1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens last, so a root of another type throws
      // ClassCastException only once all nine lookups have passed.
      return new ActivityHowToPlayBinding((RelativeLayout) rootView, appCompatImageView4, btnWatch,
          ivBack, linearLayoutCompat, progressBar, toolbarRoot, tvLink, tvToolbarTitle, v1);
    }
    // The id is turned into its full package, type and entry name, which is what the exception
    // text reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
