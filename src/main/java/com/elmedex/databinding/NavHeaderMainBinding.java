/*
 * Gives typed access to the four children of a CardView header: the TextViews btnEdit,
 * tvUserMobile and tvUserName, and a CircleImageView. Only bind is offered, so the view must
 * already exist. bind finds each child by ID in order, throws NullPointerException naming the
 * first ID it cannot find, and otherwise builds the binding with the root cast to CardView.
 */
package com.elmedex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderMainBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final TextView tvUserMobile;

  @NonNull
  public final TextView tvUserName;

  public NavHeaderMainBinding(@NonNull CardView rootView, @NonNull TextView btnEdit,
      @NonNull CircleImageView imgProfile, @NonNull TextView tvUserMobile,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.imgProfile = imgProfile;
    this.tvUserMobile = tvUserMobile;
    this.tvUserName = tvUserName;
  }

  @NonNull
  public static NavHeaderMainBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btnEdit;
      // findChildViewById returns the found view cast to the declared type, so a btnEdit of a view
      // class that is not a TextView fails with ClassCastException at this assignment, not with
      // the missing-ID exception.
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.tvUserMobile;
      TextView tvUserMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvUserMobile == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new NavHeaderMainBinding((CardView) rootView, btnEdit, imgProfile, tvUserMobile,
          tvUserName);
    }
    // Only reached through a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
