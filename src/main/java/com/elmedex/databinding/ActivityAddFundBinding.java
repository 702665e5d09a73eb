/*
 * Inflates or wraps the activity_add_fund layout and exposes each of its required views as a final
 * field, so callers reach views without repeating lookups. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every required ID under that root in a fixed
 * order. It either returns a binding with every field filled or throws, naming the first ID it
 * could not find. The binding holds view references only, keeps no other state, and each bind call
 * creates a new instance.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

/**
 * View binding for the {@code activity_add_fund} layout.
 */
public final class ActivityAddFundBinding {
    /**
     * Top of the inflated tree, cast to ConstraintLayout in bind; it is the same object as the
     * root field, so the two names refer to one view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat btnPhonePe;

    @NonNull
    public final LinearLayoutCompat btnProceed;

    @NonNull
    public final ConstraintLayout cons1;

    @NonNull
    public final AppCompatEditText etPoints;

    @NonNull
    public final AppCompatTextView id100;

    @NonNull
    public final AppCompatTextView id1000;

    @NonNull
    public final AppCompatTextView id10000;

    @NonNull
    public final AppCompatTextView id200;

    @NonNull
    public final AppCompatTextView id2000;

    @NonNull
    public final AppCompatTextView id500;

    @NonNull
    public final AppCompatTextView id5000;

    @NonNull
    public final AppCompatTextView id50000;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayoutCompat linearLayoutCompat;

    @NonNull
    public final LinearLayoutCompat llWhatsapp;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Set in bind from the same cast of rootView rather than from an ID lookup, so it can never
     * trigger the missing-view error and always equals rootView.
     */
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final RelativeLayout toolbarRoot;

    @NonNull
    public final AppCompatTextView tvEmptyView;

    @NonNull
    public final AppCompatTextView tvPhonepe;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    @NonNull
    public final AppCompatTextView tvWhatsNumber;

    @NonNull
    public final AppCompatTextView tvbalance;

    /**
     * Stores the given references as they are and does no lookup or check of its own; instances
     * built here directly skip the missing-view validation that bind performs.
     */
    public ActivityAddFundBinding(@NonNull ConstraintLayout rootView,
        @NonNull LinearLayoutCompat btnPhonePe, @NonNull LinearLayoutCompat btnProceed,
        @NonNull ConstraintLayout cons1, @NonNull AppCompatEditText etPoints,
        @NonNull AppCompatTextView id100, @NonNull AppCompatTextView id1000,
        @NonNull AppCompatTextView id10000, @NonNull AppCompatTextView id200,
        @NonNull AppCompatTextView id2000, @NonNull AppCompatTextView id500,
        @NonNull AppCompatTextView id5000, @NonNull AppCompatTextView id50000,
        @NonNull AppCompatImageView ivBack, @NonNull LinearLayoutCompat linearLayoutCompat,
        @NonNull LinearLayoutCompat llWhatsapp, @NonNull ProgressBar progressBar,
        @NonNull ConstraintLayout root, @NonNull RelativeLayout toolbarRoot,
        @NonNull AppCompatTextView tvEmptyView, @NonNull AppCompatTextView tvPhonepe,
        @NonNull AppCompatTextView tvToolbarTitle, @NonNull AppCompatTextView tvWhatsNumber,
        @NonNull AppCompatTextView tvbalance) {
        this.rootView = rootView;
        this.btnPhonePe = btnPhonePe;
        this.btnProceed = btnProceed;
        this.cons1 = cons1;
        this.etPoints = etPoints;
        this.id100 = id100;
        this.id1000 = id1000;
        this.id10000 = id10000;
        this.id200 = id200;
        this.id2000 = id2000;
        this.id500 = id500;
        this.id5000 = id5000;
        this.id50000 = id50000;
        this.ivBack = ivBack;
        this.linearLayoutCompat = linearLayoutCompat;
        this.llWhatsapp = llWhatsapp;
        this.progressBar = progressBar;
        this.root = root;
        this.toolbarRoot = toolbarRoot;
        this.tvEmptyView = tvEmptyView;
        this.tvPhonepe = tvPhonepe;
        this.tvToolbarTitle = tvToolbarTitle;
        this.tvWhatsNumber = tvWhatsNumber;
        this.tvbalance = tvbalance;
    }

    @NonNull
    public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no parent-derived layout params and is left
        // detached; the caller must attach it to a window or parent itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddFundBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachment even when a parent is given, so the inflater uses the parent
        // only to build layout params and returns the layout's own root; attaching is done
        // separately below so that bind receives that root rather than the parent.
        View root = inflater.inflate(R.layout.activity_add_fund, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly with no null check.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a required view is missing the exception is thrown
        // while the tree is already added to the parent.
        return bind(root);
    }

    /**
     * Validates an already inflated tree and wraps it; rootView must be a ConstraintLayout whose
     * descendants include every required ID, otherwise this throws.
     */
    @NonNull
    public static ActivityAddFundBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Lookups run in field order, so if both btnProceed and tvbalance are absent the error
        // names only btnProceed; fixing the layout can reveal further missing IDs one at a time.
        missingId: {
            id = R.id.btnPhonePe;
            // findChildViewById returns null instead of throwing when the ID is absent below
            // rootView, which is what lets each step fall through to the labeled break.
            LinearLayoutCompat btnPhonePe = ViewBindings.findChildViewById(rootView, id);
            if (btnPhonePe == null) {
                break missingId;
            }

            id = R.id.btnProceed;
            LinearLayoutCompat btnProceed = ViewBindings.findChildViewById(rootView, id);
            if (btnProceed == null) {
                break missingId;
            }

            id = R.id.cons1;
            ConstraintLayout cons1 = ViewBindings.findChildViewById(rootView, id);
            if (cons1 == null) {
                break missingId;
            }

            id = R.id.etPoints;
            AppCompatEditText etPoints = ViewBindings.findChildViewById(rootView, id);
            if (etPoints == null) {
                break missingId;
            }

            id = R.id.id100;
            AppCompatTextView id100 = ViewBindings.findChildViewById(rootView, id);
            if (id100 == null) {
                break missingId;
            }

            id = R.id.id1000;
            AppCompatTextView id1000 = ViewBindings.findChildViewById(rootView, id);
            if (id1000 == null) {
                break missingId;
            }

            id = R.id.id10000;
            AppCompatTextView id10000 = ViewBindings.findChildViewById(rootView, id);
            if (id10000 == null) {
                break missingId;
            }

            id = R.id.id200;
            AppCompatTextView id200 = ViewBindings.findChildViewById(rootView, id);
            if (id200 == null) {
                break missingId;
            }

            id = R.id.id2000;
            AppCompatTextView id2000 = ViewBindings.findChildViewById(rootView, id);
            if (id2000 == null) {
                break missingId;
            }

            id = R.id.id500;
            AppCompatTextView id500 = ViewBindings.findChildViewById(rootView, id);
            if (id500 == null) {
                break missingId;
            }

            id = R.id.id5000;
            AppCompatTextView id5000 = ViewBindings.findChildViewById(rootView, id);
            if (id5000 == null) {
                break missingId;
            }

            id = R.id.id50000;
            AppCompatTextView id50000 = ViewBindings.findChildViewById(rootView, id);
            if (id50000 == null) {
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

            id = R.id.llWhatsapp;
            LinearLayoutCompat llWhatsapp = ViewBindings.findChildViewById(rootView, id);
            if (llWhatsapp == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is taken by cast, not by lookup; if rootView is not a ConstraintLayout this
            // throws ClassCastException here, before the remaining lookups, instead of the
            // missing-view exception.
            ConstraintLayout root = (ConstraintLayout) rootView;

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

            id = R.id.tvPhonepe;
            AppCompatTextView tvPhonepe = ViewBindings.findChildViewById(rootView, id);
            if (tvPhonepe == null) {
                break missingId;
            }

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            id = R.id.tvWhatsNumber;
            AppCompatTextView tvWhatsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatsNumber == null) {
                break missingId;
            }

            id = R.id.tvbalance;
            AppCompatTextView tvbalance = ViewBindings.findChildViewById(rootView, id);
            if (tvbalance == null) {
                break missingId;
            }

            // Reached only when every lookup found its view, so every field of the result is
            // non-null as its annotation states.
            return new ActivityAddFundBinding((ConstraintLayout) rootView, btnPhonePe, btnProceed,
                cons1, etPoints, id100, id1000, id10000, id200, id2000, id500, id5000, id50000,
                ivBack, linearLayoutCompat, llWhatsapp, progressBar, root, toolbarRoot,
                tvEmptyView, tvPhonepe, tvToolbarTitle, tvWhatsNumber, tvbalance);
        }
        // getResourceName turns the numeric ID into its package:type/entry name, so a missing
        // btnProceed is reported by a name ending in id/btnProceed rather than as a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces as a NullPointerException carrying that name, not as a null return,
        // so callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
