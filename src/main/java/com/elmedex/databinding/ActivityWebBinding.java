/*
 * Holds the views of the activity_web layout: the root FrameLayout, also exposed as main, a
 * WebView and a ProgressBar. inflate creates the tree and bind checks for the two children,
 * building the holder only if both exist and otherwise throwing with the missing one's resource
 * name.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ActivityWebBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout main;

  @NonNull
  public final WebView paymentWebView;

  @NonNull
  public final ProgressBar progressBar;

  public ActivityWebBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout main,
      @NonNull WebView paymentWebView, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.main = main;
    this.paymentWebView = paymentWebView;
    this.progressBar = progressBar;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root is returned for bind, with parent used only for
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // main is the root itself; a root that is not a FrameLayout throws ClassCastException here,
      // before either child is checked.
      FrameLayout main = (FrameLayout) rootView;

      id = R.id.paymentWebView;
      WebView paymentWebView = ViewBindings.findChildViewById(rootView, id);
      if (paymentWebView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // rootView and main are the same object.
      return new ActivityWebBinding((FrameLayout) rootView, main, paymentWebView, progressBar);
    }
    // Lookups run in order, so if both children are missing only paymentWebView is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
