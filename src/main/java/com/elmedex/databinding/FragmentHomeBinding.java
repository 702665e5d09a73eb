/*
 * Holds typed references to the views of the fragment_home layout so callers can reach them
 * without repeated lookups. A caller either calls inflate, which inflates the layout and hands the
 * new root to bind, or calls bind directly on a view that is already inflated. bind searches below
 * the root for each required ID in a fixed order and passes every view it finds to the
 * constructor, which only stores them in public final fields. The first ID not found ends the
 * search with an exception that names it. The root itself is cast rather than searched for, and it
 * fills both rootView and clMain.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.denzcoskun.imageslider.ImageSlider;
import com.elmedex.R;

/**
 * The fields are final and set once in the constructor, so a binding keeps pointing at the same
 * view objects for its whole life; to reach the views of a new inflation, call bind again.
 */
public final class FragmentHomeBinding {
  /**
   * Top of the inflated layout; bind stores the same CoordinatorLayout object here and in clMain.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayoutCompat btnNotification;

  @NonNull
  public final LinearLayoutCompat btnTelegram;

  @NonNull
  public final AppCompatTextView btnstarlin;

  /**
   * Not found by ID lookup: bind casts the root view itself into this field, so clMain == rootView
   * for any binding built by bind.
   */
  @NonNull
  public final CoordinatorLayout clMain;

  @NonNull
  public final ImageSlider imageSlider;

  @NonNull
  public final AppCompatImageView ivCallIcon;

  @NonNull
  public final ImageView ivEmailIcon;

  @NonNull
  public final AppCompatImageView ivNotificationIcon;

  @NonNull
  public final AppCompatImageView ivTelegramIcon;

  @NonNull
  public final AppCompatImageView ivWhatsappIcon;

  @NonNull
  public final LinearLayout liveResultsBar;

  @NonNull
  public final LinearLayoutCompat llCall;

  @NonNull
  public final LinearLayout llLiveResults;

  @NonNull
  public final LinearLayout llResultValue;

  @NonNull
  public final LinearLayoutCompat llWhatsapp;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RecyclerView rvGameList;

  @NonNull
  public final AppCompatTextView tvCall;

  @NonNull
  public final TextView tvLiveResults;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvPhoneNumber;

  @NonNull
  public final TextView tvResultValue;

  @NonNull
  public final TextView tvScrollingNotice;

  @NonNull
  public final AppCompatTextView tvTelegram;

  @NonNull
  public final TextView tvTodayNotice;

  @NonNull
  public final AppCompatTextView tvWhatsNumber;

  @NonNull
  public final AppCompatTextView tvWhatsapp;

  public FragmentHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayoutCompat btnNotification, @NonNull LinearLayoutCompat btnTelegram,
      @NonNull AppCompatTextView btnstarlin, @NonNull CoordinatorLayout clMain,
      @NonNull ImageSlider imageSlider, @NonNull AppCompatImageView ivCallIcon,
      @NonNull ImageView ivEmailIcon, @NonNull AppCompatImageView ivNotificationIcon,
      @NonNull AppCompatImageView ivTelegramIcon, @NonNull AppCompatImageView ivWhatsappIcon,
      @NonNull LinearLayout liveResultsBar, @NonNull LinearLayoutCompat llCall,
      @NonNull LinearLayout llLiveResults, @NonNull LinearLayout llResultValue,
      @NonNull LinearLayoutCompat llWhatsapp, @NonNull LinearLayout parentLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull RelativeLayout rlMain,
      @NonNull RecyclerView rvGameList, @NonNull AppCompatTextView tvCall,
      @NonNull TextView tvLiveResults, @NonNull AppCompatTextView tvNotification,
      @NonNull AppCompatTextView tvPhoneNumber, @NonNull TextView tvResultValue,
      @NonNull TextView tvScrollingNotice, @NonNull AppCompatTextView tvTelegram,
      @NonNull TextView tvTodayNotice, @NonNull AppCompatTextView tvWhatsNumber,
      @NonNull AppCompatTextView tvWhatsapp) {
    this.rootView = rootView;
    this.btnNotification = btnNotification;
    this.btnTelegram = btnTelegram;
    this.btnstarlin = btnstarlin;
    this.clMain = clMain;
    this.imageSlider = imageSlider;
    this.ivCallIcon = ivCallIcon;
    this.ivEmailIcon = ivEmailIcon;
    this.ivNotificationIcon = ivNotificationIcon;
    this.ivTelegramIcon = ivTelegramIcon;
    this.ivWhatsappIcon = ivWhatsappIcon;
    this.liveResultsBar = liveResultsBar;
    this.llCall = llCall;
    this.llLiveResults = llLiveResults;
    this.llResultValue = llResultValue;
    this.llWhatsapp = llWhatsapp;
    this.parentLayout = parentLayout;
    this.refreshLayout = refreshLayout;
    this.rlMain = rlMain;
    this.rvGameList = rvGameList;
    this.tvCall = tvCall;
    this.tvLiveResults = tvLiveResults;
    this.tvNotification = tvNotification;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvResultValue = tvResultValue;
    this.tvScrollingNotice = tvScrollingNotice;
    this.tvTelegram = tvTelegram;
    this.tvTodayNotice = tvTodayNotice;
    this.tvWhatsNumber = tvWhatsNumber;
    this.tvWhatsapp = tvWhatsapp;
  }

  /**
   * Returns the top of the layout, which is the same object as clMain.
   */
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false, so the parent, when given, only supplies layout parameters.
   * It then attaches by hand if asked. Passing attachToParent true with a null parent makes
   * parent.addView throw NullPointerException. Because bind runs on the new root, a layout that
   * lacks a required ID fails here as well.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching after inflation keeps root pointing at the inflated layout; LayoutInflater with
    // attachToRoot true would return the parent instead, and the CoordinatorLayout cast in bind
    // would then get the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The labeled block sends every failed lookup to the single error path below, with id still
    // holding the ID that failed; a successful run leaves the block only through the return.
    missingId: {
      // id is reassigned before each lookup so it always names the view being sought; if
      // btnTelegram is absent, for example, id is R.id.btnTelegram when the break runs.
      id = R.id.btnNotification;
      LinearLayoutCompat btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnTelegram;
      LinearLayoutCompat btnTelegram = ViewBindings.findChildViewById(rootView, id);
      if (btnTelegram == null) {
        break missingId;
      }

      id = R.id.btnstarlin;
      AppCompatTextView btnstarlin = ViewBindings.findChildViewById(rootView, id);
      if (btnstarlin == null) {
        break missingId;
      }

      // The root is cast instead of being searched for. This cast sits after the first three
      // lookups, so a root that is not a CoordinatorLayout throws ClassCastException here once
      // btnNotification, btnTelegram and btnstarlin have been found; if one of those three is
      // missing, the missing-ID exception comes first.
      CoordinatorLayout clMain = (CoordinatorLayout) rootView;

      // The order of these checks decides which ID is reported when several are absent: with both
      // imageSlider and tvWhatsapp missing, only imageSlider is named.
      id = R.id.imageSlider;
      ImageSlider imageSlider = ViewBindings.findChildViewById(rootView, id);
      if (imageSlider == null) {
        break missingId;
      }

      id = R.id.ivCallIcon;
      AppCompatImageView ivCallIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCallIcon == null) {
        break missingId;
      }

      id = R.id.ivEmailIcon;
      ImageView ivEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailIcon == null) {
        break missingId;
      }

      id = R.id.ivNotificationIcon;
      AppCompatImageView ivNotificationIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationIcon == null) {
        break missingId;
      }

      id = R.id.ivTelegramIcon;
      AppCompatImageView ivTelegramIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTelegramIcon == null) {
        break missingId;
      }

      id = R.id.ivWhatsappIcon;
      AppCompatImageView ivWhatsappIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsappIcon == null) {
        break missingId;
      }

      id = R.id.liveResultsBar;
      LinearLayout liveResultsBar = ViewBindings.findChildViewById(rootView, id);
      if (liveResultsBar == null) {
        break missingId;
      }

      id = R.id.llCall;
      LinearLayoutCompat llCall = ViewBindings.findChildViewById(rootView, id);
      if (llCall == null) {
        break missingId;
      }

      id = R.id.llLiveResults;
      LinearLayout llLiveResults = ViewBindings.findChildViewById(rootView, id);
      if (llLiveResults == null) {
        break missingId;
      }

      id = R.id.llResultValue;
      LinearLayout llResultValue = ViewBindings.findChildViewById(rootView, id);
      if (llResultValue == null) {
        break missingId;
      }

      id = R.id.llWhatsapp;
      LinearLayoutCompat llWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (llWhatsapp == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMain;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      id = R.id.rvGameList;
      RecyclerView rvGameList = ViewBindings.findChildViewById(rootView, id);
      if (rvGameList == null) {
        break missingId;
      }

      id = R.id.tvCall;
      AppCompatTextView tvCall = ViewBindings.findChildViewById(rootView, id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tvLiveResults;
      TextView tvLiveResults = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveResults == null) {
        break missingId;
      }

      id = R.id.tvNotification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      AppCompatTextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvResultValue;
      TextView tvResultValue = ViewBindings.findChildViewById(rootView, id);
      if (tvResultValue == null) {
        break missingId;
      }

      id = R.id.tvScrollingNotice;
      TextView tvScrollingNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollingNotice == null) {
        break missingId;
      }

      id = R.id.tvTelegram;
      AppCompatTextView tvTelegram = ViewBindings.findChildViewById(rootView, id);
      if (tvTelegram == null) {
        break missingId;
      }

      id = R.id.tvTodayNotice;
      TextView tvTodayNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayNotice == null) {
        break missingId;
      }

      id = R.id.tvWhatsNumber;
      AppCompatTextView tvWhatsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsNumber == null) {
        break missingId;
      }

      id = R.id.tvWhatsapp;
      AppCompatTextView tvWhatsapp = ViewBindings.findChildViewById(rootView, id);
      if (tvWhatsapp == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded; rootView is cast again for the first argument,
      // giving the same object that clMain already holds.
      return new FragmentHomeBinding((CoordinatorLayout) rootView, btnNotification, btnTelegram,
          btnstarlin, clMain, imageSlider, ivCallIcon, ivEmailIcon, ivNotificationIcon,
          ivTelegramIcon, ivWhatsappIcon, liveResultsBar, llCall, llLiveResults, llResultValue,
          llWhatsapp, parentLayout, refreshLayout, rlMain, rvGameList, tvCall, tvLiveResults,
          tvNotification, tvPhoneNumber, tvResultValue, tvScrollingNotice, tvTelegram,
          tvTodayNotice, tvWhatsNumber, tvWhatsapp);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name, so the message says which child is missing. The local variable
    // reuses the label's name, which Java allows because labels and variables live in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException even though nothing was dereferenced,
    // so code that wants to recover from a failed bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
