/*
 * Binds activity_main, whose root is the drawer. bind treats the root itself as the DrawerLayout,
 * wraps the included app bar in its own AppBarMainBinding and finds the NavigationView. If an id
 * cannot be found, it throws with the resource name of the first missing one.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.navigation.NavigationView;

import com.elmedex.R;

/**
 * Holds the drawer of activity_main: the root DrawerLayout, the included app bar and the NavigationView.
 */
public final class ActivityMainBinding {
  @NonNull
  public final DrawerLayout rootView;

  /**
   * The same object as rootView, kept under a drawer-specific name.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * A nested binding, not a view; the app bar's views are reached through appBarMain's fields.
   */
  @NonNull
  public final AppBarMainBinding appBarMain;

  @NonNull
  public final NavigationView navView;

  public ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull AppBarMainBinding appBarMain, @NonNull NavigationView navView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.appBarMain = appBarMain;
    this.navView = navView;
  }

  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.app_bar_main;
      // The include is found as a plain View and handed whole to AppBarMainBinding.bind, which
      // builds the nested binding from it.
      View appBarMain = ViewBindings.findChildViewById(rootView, id);
      if (appBarMain == null) {
        break missingId;
      }
      AppBarMainBinding binding_appBarMain = AppBarMainBinding.bind(appBarMain);

      // Checked after app_bar_main, so with both absent the message names app_bar_main.
      id = R.id.nav_view;
      NavigationView navView = ViewBindings.findChildViewById(rootView, id);
      if (navView == null) {
        break missingId;
      }

      return new ActivityMainBinding((DrawerLayout) rootView, drawerLayout, binding_appBarMain, navView);
    }
    // The message carries the full resource name, such as com.elmedex:id/nav_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
