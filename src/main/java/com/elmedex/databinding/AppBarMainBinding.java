/*
 * Binds an existing view, with no inflate methods, by finding the child with ID headerView and
 * wrapping it through HomeHeaderBinding.bind. The result is exposed as a nested binding next to
 * the LinearLayoutCompat root.
 */
package com.elmedex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class AppBarMainBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final HomeHeaderBinding headerView;

  public AppBarMainBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull HomeHeaderBinding headerView) {
    this.rootView = rootView;
    this.headerView = headerView;
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }
      // A missing header child has already thrown above, so this nested bind only ever receives a
      // view that exists.
      HomeHeaderBinding binding_headerView = HomeHeaderBinding.bind(headerView);

      return new AppBarMainBinding((LinearLayoutCompat) rootView, binding_headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
