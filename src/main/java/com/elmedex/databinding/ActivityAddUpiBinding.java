/*
 * Inflates or wraps the activity_add_upi layout and returns one object whose final fields point at
 * the layout's required views. Both inflate overloads produce the view tree and pass its root to
 * bind. bind resolves each required ID under that root in a fixed order. It returns a fully
 * populated binding, or throws as soon as one ID is absent. getRoot gives callers the top-level
 * RelativeLayout, which is also exposed a second time as rlMain.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

/**
 * View binding for the {@code activity_add_upi} layout.
 */
public final class ActivityAddUpiBinding {
    /**
     * Top of the tree and the value getRoot returns; bind fills it and rlMain from the same cast,
     * so both always refer to one view.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnAddBank;

    @NonNull
    public final AppCompatButton btnSubmit;

    @NonNull
    public final AppCompatEditText etAccountHolderName;

    @NonNull
    public final AppCompatEditText etAccountNumber;

    @NonNull
    public final AppCompatEditText etBankName;

    @NonNull
    public final AppCompatEditText etBranchName;

    @NonNull
    public final AppCompatEditText etConfirmAccountNumber;

    @NonNull
    public final AppCompatEditText etIfscCode;

    @NonNull
    public final AppCompatEditText etMobileNumber;

    @NonNull
    public final AppCompatEditText etNumber;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final LinearLayoutCompat llBankContainer;

    @NonNull
    public final LinearLayoutCompat llUpiContainer;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Not looked up by ID: bind sets it to rootView itself, so it cannot trigger the missing-view
     * error.
     */
    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final RelativeLayout toolbarRoot;

    @NonNull
    public final AppCompatTextView tvEmptyView;

    @NonNull
    public final AppCompatTextView tvToolbarTitle;

    /**
     * Only copies references; no view is checked here, so the non-null guarantee on these fields
     * holds only for instances built through bind.
     */
    public ActivityAddUpiBinding(@NonNull RelativeLayout rootView,
        @NonNull AppCompatButton btnAddBank, @NonNull AppCompatButton btnSubmit,
        @NonNull AppCompatEditText etAccountHolderName,
        @NonNull AppCompatEditText etAccountNumber, @NonNull AppCompatEditText etBankName,
        @NonNull AppCompatEditText etBranchName, @NonNull AppCompatEditText etConfirmAccountNumber,
        @NonNull AppCompatEditText etIfscCode, @NonNull AppCompatEditText etMobileNumber,
        @NonNull AppCompatEditText etNumber, @NonNull AppCompatImageView ivBack,
        @NonNull LinearLayoutCompat llBankContainer, @NonNull LinearLayoutCompat llUpiContainer,
        @NonNull ProgressBar progressBar, @NonNull RelativeLayout rlMain,
        @NonNull RelativeLayout toolbarRoot, @NonNull AppCompatTextView tvEmptyView,
        @NonNull AppCompatTextView tvToolbarTitle) {
        this.rootView = rootView;
        this.btnAddBank = btnAddBank;
        this.btnSubmit = btnSubmit;
        this.etAccountHolderName = etAccountHolderName;
        this.etAccountNumber = etAccountNumber;
        this.etBankName = etBankName;
        this.etBranchName = etBranchName;
        this.etConfirmAccountNumber = etConfirmAccountNumber;
        this.etIfscCode = etIfscCode;
        this.etMobileNumber = etMobileNumber;
        this.etNumber = etNumber;
        this.ivBack = ivBack;
        this.llBankContainer = llBankContainer;
        this.llUpiContainer = llUpiContainer;
        this.progressBar = progressBar;
        this.rlMain = rlMain;
        this.toolbarRoot = toolbarRoot;
        this.tvEmptyView = tvEmptyView;
        this.tvToolbarTitle = tvToolbarTitle;
    }

    /**
     * Returns the inflated top-level view, which is the view a caller attaches, for instance as an
     * activity's content view.
     */
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAddUpiBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the root then carries no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAddUpiBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is always false here so that inflate returns the layout's own root, which
        // bind needs; with true the inflater would return the parent, and bind would run on the
        // wrong view.
        View root = inflater.inflate(R.layout.activity_add_upi, parent, false);
        // A true attachToParent with a null parent fails at addView, so callers that pass true
        // must supply a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the given tree for every required ID and wraps it; rootView must be a RelativeLayout
     * whose descendants hold all of them.
     */
    @NonNull
    public static ActivityAddUpiBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds that view's ID.
        int id;
        // Lookups follow field order, so when et_bank_name and tvToolbarTitle are both absent only
        // et_bank_name is reported; field names are camelCase forms of these IDs, so
        // etAccountHolderName is looked up as et_account_holder_name, and renaming an ID in the
        // layout changes both.
        missingId: {
            id = R.id.btnAddBank;
            // A null result means the ID is absent below rootView; the break then skips every
            // later lookup and goes straight to building the error message.
            AppCompatButton btnAddBank = ViewBindings.findChildViewById(rootView, id);
            if (btnAddBank == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.et_account_holder_name;
            AppCompatEditText etAccountHolderName = ViewBindings.findChildViewById(rootView, id);
            if (etAccountHolderName == null) {
                break missingId;
            }

            id = R.id.et_account_number;
            AppCompatEditText etAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (etAccountNumber == null) {
                break missingId;
            }

            id = R.id.et_bank_name;
            AppCompatEditText etBankName = ViewBindings.findChildViewById(rootView, id);
            if (etBankName == null) {
                break missingId;
            }

            id = R.id.et_branch_name;
            AppCompatEditText etBranchName = ViewBindings.findChildViewById(rootView, id);
            if (etBranchName == null) {
                break missingId;
            }

            id = R.id.et_confirmAccountNumber;
            AppCompatEditText etConfirmAccountNumber = ViewBindings.findChildViewById(rootView, id);
            if (etConfirmAccountNumber == null) {
                break missingId;
            }

            id = R.id.et_ifsc_code;
            AppCompatEditText etIfscCode = ViewBindings.findChildViewById(rootView, id);
            if (etIfscCode == null) {
                break missingId;
            }

            id = R.id.etMobileNumber;
            AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
            if (etMobileNumber == null) {
                break missingId;
            }

            id = R.id.et_number;
            AppCompatEditText etNumber = ViewBindings.findChildViewById(rootView, id);
            if (etNumber == null) {
                break missingId;
            }

            id = R.id.ivBack;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_bank_container;
            LinearLayoutCompat llBankContainer = ViewBindings.findChildViewById(rootView, id);
            if (llBankContainer == null) {
                break missingId;
            }

            id = R.id.llUpiContainer;
            LinearLayoutCompat llUpiContainer = ViewBindings.findChildViewById(rootView, id);
            if (llUpiContainer == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Cast rather than looked up; a root that is not a RelativeLayout throws
            // ClassCastException here, bypassing the missing-view message.
            RelativeLayout rlMain = (RelativeLayout) rootView;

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

            id = R.id.tvToolbarTitle;
            AppCompatTextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvToolbarTitle == null) {
                break missingId;
            }

            // Only reached with every view found, so the returned binding never holds a null
            // field.
            return new ActivityAddUpiBinding((RelativeLayout) rootView, btnAddBank, btnSubmit,
                etAccountHolderName, etAccountNumber, etBankName, etBranchName,
                etConfirmAccountNumber, etIfscCode, etMobileNumber, etNumber, ivBack,
                llBankContainer, llUpiContainer, progressBar, rlMain, toolbarRoot, tvEmptyView,
                tvToolbarTitle);
        }
        // Converts the failing integer ID into its full resource name, for example one ending in
        // id/et_ifsc_code, so the message points at the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the missing view as a NullPointerException carrying that name; no partial
        // binding is returned.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
