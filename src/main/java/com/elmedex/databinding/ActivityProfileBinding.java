/*
 * Holds typed references to the views of the profile screen layout so callers can use fields
 * instead of doing their own lookups. An instance comes either from inflate, which inflates the
 * activity_profile layout and passes the result to bind, or from bind on a tree that is already
 * inflated. bind finds each required view by id, in a fixed order, and hands them all to the
 * constructor. Every reference is final, so an instance stays tied to the tree it was bound from.
 * If any required view is absent, no instance is made and a NullPointerException names the missing
 * id.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

/**
 * bind must pass views in the constructor's parameter order. Several neighbouring parameters share
 * a type, such as the three EditText fields, so swapping two of them would still compile but bind
 * the wrong view.
 */
public final class ActivityProfileBinding {
  /**
   * The top of the bound tree, returned by getRoot. bind fills this and cons1 from the same root
   * object, so both fields refer to one view.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnSave;

  /**
   * Not a separate child: bind takes the root itself for this field instead of looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout cons1;

  @NonNull
  public final CardView cvProfileImage;

  /**
   * The three decor fields are typed as plain View, so callers get only View methods on them
   * without a cast.
   */
  @NonNull
  public final View decorCircle1;

  @NonNull
  public final View decorCircle2;

  @NonNull
  public final View decorCircle3;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etMobileNumber;

  @NonNull
  public final EditText etName;

  @NonNull
  public final CardView imgedittbtn;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final ImageView ivEditProfile;

  @NonNull
  public final ImageView ivEmailIcon;

  @NonNull
  public final AppCompatImageView ivLogout;

  @NonNull
  public final ImageView ivMobileIcon;

  @NonNull
  public final ImageView ivNameIcon;

  @NonNull
  public final ImageView ivProfileImage;

  @NonNull
  public final LinearLayout llCurrentAmount;

  @NonNull
  public final LinearLayout llEmailInput;

  @NonNull
  public final LinearLayout llMobileInput;

  @NonNull
  public final LinearLayout llNameInput;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayoutCompat rel;

  @NonNull
  public final RelativeLayout rlProfileImageContainer;

  @NonNull
  public final RelativeLayout rlProfileSection;

  @NonNull
  public final AppCompatTextView tv1;

  @NonNull
  public final TextView tvCurrentAmount;

  @NonNull
  public final TextView tvCurrentAmountLabel;

  @NonNull
  public final TextView tvEmailLabel;

  @NonNull
  public final TextView tvMobileLabel;

  @NonNull
  public final TextView tvNameLabel;

  public ActivityProfileBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnSave,
      @NonNull RelativeLayout cons1, @NonNull CardView cvProfileImage,
      @NonNull View decorCircle1, @NonNull View decorCircle2, @NonNull View decorCircle3,
      @NonNull EditText etEmail, @NonNull EditText etMobileNumber, @NonNull EditText etName,
      @NonNull CardView imgedittbtn, @NonNull AppCompatImageView ivBack,
      @NonNull ImageView ivEditProfile, @NonNull ImageView ivEmailIcon,
      @NonNull AppCompatImageView ivLogout, @NonNull ImageView ivMobileIcon,
      @NonNull ImageView ivNameIcon, @NonNull ImageView ivProfileImage,
      @NonNull LinearLayout llCurrentAmount, @NonNull LinearLayout llEmailInput,
      @NonNull LinearLayout llMobileInput, @NonNull LinearLayout llNameInput,
      @NonNull ProgressBar progressBar, @NonNull LinearLayoutCompat rel,
      @NonNull RelativeLayout rlProfileImageContainer, @NonNull RelativeLayout rlProfileSection,
      @NonNull AppCompatTextView tv1, @NonNull TextView tvCurrentAmount,
      @NonNull TextView tvCurrentAmountLabel, @NonNull TextView tvEmailLabel,
      @NonNull TextView tvMobileLabel, @NonNull TextView tvNameLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cons1 = cons1;
    this.cvProfileImage = cvProfileImage;
    this.decorCircle1 = decorCircle1;
    this.decorCircle2 = decorCircle2;
    this.decorCircle3 = decorCircle3;
    this.etEmail = etEmail;
    this.etMobileNumber = etMobileNumber;
    this.etName = etName;
    this.imgedittbtn = imgedittbtn;
    this.ivBack = ivBack;
    this.ivEditProfile = ivEditProfile;
    this.ivEmailIcon = ivEmailIcon;
    this.ivLogout = ivLogout;
    this.ivMobileIcon = ivMobileIcon;
    this.ivNameIcon = ivNameIcon;
    this.ivProfileImage = ivProfileImage;
    this.llCurrentAmount = llCurrentAmount;
    this.llEmailInput = llEmailInput;
    this.llMobileInput = llMobileInput;
    this.llNameInput = llNameInput;
    this.progressBar = progressBar;
    this.rel = rel;
    this.rlProfileImageContainer = rlProfileImageContainer;
    this.rlProfileSection = rlProfileSection;
    this.tv1 = tv1;
    this.tvCurrentAmount = tvCurrentAmount;
    this.tvCurrentAmountLabel = tvCurrentAmountLabel;
    this.tvEmailLabel = tvEmailLabel;
    this.tvMobileLabel = tvMobileLabel;
    this.tvNameLabel = tvNameLabel;
  }

  /**
   * Returns the same root object on every call, typed as RelativeLayout.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, the root gets no layout params derived
   * from one.
   */
  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false. The inflater can then build layout params
    // that suit the parent type, while attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs its id lookups on the freshly inflated tree and builds the instance from what it
    // finds.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose top view is a RelativeLayout; a root of another type makes
   * the casts throw ClassCastException. The lookups stop at the first absent view.
   */
  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block, leaving its id for the error message.
    int id;
    // Each step sets id before its lookup, so when a break leaves the block, id still holds the id
    // that was not found. For example, if btnSave and cvProfileImage are found but decorCircle1 is
    // not, the break leaves id equal to R.id.decorCircle1, and the message names that view.
    missingId: {
      id = R.id.btnSave;
      // findChildViewById returns null rather than throwing when no view with the id is found
      // under rootView. Because the result is generic, a view of a different class under this id
      // fails with ClassCastException on assignment instead of taking the null path.
      AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The root is cast here, after only one lookup. So a root that is not a RelativeLayout
      // throws ClassCastException before any later id is checked, rather than reporting a missing
      // view.
      RelativeLayout cons1 = (RelativeLayout) rootView;

      id = R.id.cvProfileImage;
      CardView cvProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (cvProfileImage == null) {
        break missingId;
      }

      id = R.id.decorCircle1;
      View decorCircle1 = ViewBindings.findChildViewById(rootView, id);
      if (decorCircle1 == null) {
        break missingId;
      }

      id = R.id.decorCircle2;
      View decorCircle2 = ViewBindings.findChildViewById(rootView, id);
      if (decorCircle2 == null) {
        break missingId;
      }

      id = R.id.decorCircle3;
      View decorCircle3 = ViewBindings.findChildViewById(rootView, id);
      if (decorCircle3 == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etMobileNumber;
      EditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.imgedittbtn;
      CardView imgedittbtn = ViewBindings.findChildViewById(rootView, id);
      if (imgedittbtn == null) {
        break missingId;
      }

      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivEditProfile;
      ImageView ivEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivEditProfile == null) {
        break missingId;
      }

      id = R.id.ivEmailIcon;
      ImageView ivEmailIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEmailIcon == null) {
        break missingId;
      }

      id = R.id.ivLogout;
      AppCompatImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = R.id.ivMobileIcon;
      ImageView ivMobileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMobileIcon == null) {
        break missingId;
      }

      id = R.id.ivNameIcon;
      ImageView ivNameIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivNameIcon == null) {
        break missingId;
      }

      id = R.id.ivProfileImage;
      ImageView ivProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivProfileImage == null) {
        break missingId;
      }

      id = R.id.llCurrentAmount;
      LinearLayout llCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentAmount == null) {
        break missingId;
      }

      id = R.id.llEmailInput;
      LinearLayout llEmailInput = ViewBindings.findChildViewById(rootView, id);
      if (llEmailInput == null) {
        break missingId;
      }

      id = R.id.llMobileInput;
      LinearLayout llMobileInput = ViewBindings.findChildViewById(rootView, id);
      if (llMobileInput == null) {
        break missingId;
      }

      id = R.id.llNameInput;
      LinearLayout llNameInput = ViewBindings.findChildViewById(rootView, id);
      if (llNameInput == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rel;
      LinearLayoutCompat rel = ViewBindings.findChildViewById(rootView, id);
      if (rel == null) {
        break missingId;
      }

      id = R.id.rlProfileImageContainer;
      RelativeLayout rlProfileImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileImageContainer == null) {
        break missingId;
      }

      id = R.id.rlProfileSection;
      RelativeLayout rlProfileSection = ViewBindings.findChildViewById(rootView, id);
      if (rlProfileSection == null) {
        break missingId;
      }

      id = R.id.tv1;
      AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvCurrentAmount;
      TextView tvCurrentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrentAmountLabel;
      TextView tvCurrentAmountLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentAmountLabel == null) {
        break missingId;
      }

      id = R.id.tvEmailLabel;
      TextView tvEmailLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailLabel == null) {
        break missingId;
      }

      id = R.id.tvMobileLabel;
      TextView tvMobileLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileLabel == null) {
        break missingId;
      }

      // This is the last of thirty lookups. Getting past it means every required view was found.
      id = R.id.tvNameLabel;
      TextView tvNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNameLabel == null) {
        break missingId;
      }

      // The root is cast again for the rootView parameter. It is the same object already held in
      // cons1, so this second cast cannot fail once the first has succeeded.
      return new ActivityProfileBinding((RelativeLayout) rootView, btnSave, cons1, cvProfileImage,
          decorCircle1, decorCircle2, decorCircle3, etEmail, etMobileNumber, etName, imgedittbtn,
          ivBack, ivEditProfile, ivEmailIcon, ivLogout, ivMobileIcon, ivNameIcon, ivProfileImage,
          llCurrentAmount, llEmailInput, llMobileInput, llNameInput, progressBar, rel,
          rlProfileImageContainer, rlProfileSection, tv1, tvCurrentAmount, tvCurrentAmountLabel,
          tvEmailLabel, tvMobileLabel, tvNameLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into its readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The error type is NullPointerException even though no argument was null. Callers should read
    // the message to find the view that was missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
