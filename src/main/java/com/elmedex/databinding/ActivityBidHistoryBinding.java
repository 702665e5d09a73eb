/*
 * Inflates or wraps the activity_bid_history layout and exposes its required views, including a
 * RecyclerView, through final fields. Both inflate overloads pass the inflated root to bind. bind
 * finds each required ID under that root in order. It returns a complete binding or throws, naming
 * the first absent ID. The root itself is never looked up, only cast to RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

/**
 * View binding for the {@code activity_bid_history} layout.
 */
public final class ActivityBidHistoryBinding {
    /**
     * Top-level view of the inflated layout; getRoot returns it, and no other field refers to it.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvBidList;

    @NonNull
    public final RelativeLayout toolbarRoot;

    @NonNull
    public final AppCompatTextView tvEmptyView;

    @NonNull
    public final AppCompatTextView tvFromDate;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    /**
     * Assigns references only; the views are validated in bind before this is called.
     */
    public ActivityBidHistoryBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatButton btnSubmit, @NonNull AppCompatImageView ivBack,
        @NonNull LinearLayoutCompat linearLayoutCompat, @NonNull ProgressBar progressBar,
        @NonNull RecyclerView rvBidList, @NonNull RelativeLayout toolbarRoot,
        @NonNull AppCompatTextView tvEmptyView, @NonNull AppCompatTextView tvFromDate,
        @NonNull AppCompatTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.ivBack = ivBack;
        this.linearLayoutCompat = linearLayoutCompat;
        this.progressBar = progressBar;
        this.rvBidList = rvBidList;
        this.toolbarRoot = toolbarRoot;
        this.tvEmptyView = tvEmptyView;
        this.tvFromDate = tvFromDate;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no parent-derived layout params and no attachment, so the caller
        // attaches getRoot later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBidHistoryBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached even when a parent is given, so the returned view is the layout root,
        // and attaches it afterwards only if asked; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.activity_bid_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires rootView to be a RelativeLayout whose descendants include every required ID; the
     * lookups stop at the first one missing.
     */
    @NonNull
    public static ActivityBidHistoryBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        missingId: {
            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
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

            // The RecyclerView is found like any other view; nothing here sets its adapter or
            // layout manager, so the caller must do so.
            id = R.id.rvBidList;
            RecyclerView rvBidList = ViewBindings.findChildViewById(rootView, id);
            if (rvBidList == null) {
                break missingId;
            }

            id = R.id.toolbar_root;
            RelativeLayout toolbarRoot = ViewBindings.findChildViewById(rootView, id);
            if (toolbarRoot == null) {
                break missingId;
            }

            id = R.id.tvEmptyView;
            AppCompatTextView tvEmptyView = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyView == null) {
                break missingId;
            }

            // The ID tv_from_date maps to the camelCase field tvFromDate, so renaming the ID
            // changes both this lookup and the field name.
            id = R.id.tv_from_date;
            AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // This cast is the only check of the root's type; a root that is not a RelativeLayout
            // throws ClassCastException here, after all lookups have succeeded.
            return new ActivityBidHistoryBinding((RelativeLayout) rootView, btnSubmit, ivBack,
                linearLayoutCompat, progressBar, rvBidList, toolbarRoot, tvEmptyView, tvFromDate,
                tvToolbarTitle);
        }
        // getResourceName gives the readable name of the missing ID, so a missing rvBidList is
        // reported by a name ending in id/rvBidList rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
