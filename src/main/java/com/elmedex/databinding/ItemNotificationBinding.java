/*
 * Binds the item_notification layout, a CardView that holds five TextViews, to typed fields.
 * inflate creates the card and passes it to bind. bind checks the IDs in the order tvBody,
 * tvDateTime, tvReadStatus, tvSession, tvTitle and stops at the first one that is absent. The
 * fields are final, so each binding stays tied to the one card it was built from.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ItemNotificationBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvReadStatus;

  @NonNull
  public final TextView tvSession;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the references without checks; bind is the path that ensures each one is non-null.
   */
  public ItemNotificationBinding(@NonNull CardView rootView, @NonNull TextView tvBody,
      @NonNull TextView tvDateTime, @NonNull TextView tvReadStatus, @NonNull TextView tvSession,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvBody = tvBody;
    this.tvDateTime = tvDateTime;
    this.tvReadStatus = tvReadStatus;
    this.tvSession = tvSession;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise parent.addView throws
   * NullPointerException. With a non-null parent and false, the card takes layout parameters from
   * the parent but is left unattached.
   */
  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to the ID that was being sought, so the
    // error path below can name it.
    missingId: {
      id = R.id.tvBody;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvDateTime;
      TextView tvDateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTime == null) {
        break missingId;
      }

      id = R.id.tvReadStatus;
      TextView tvReadStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvReadStatus == null) {
        break missingId;
      }

      id = R.id.tvSession;
      TextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root that is not a CardView throws
      // ClassCastException here rather than the missing-ID exception.
      return new ItemNotificationBinding((CardView) rootView, tvBody, tvDateTime, tvReadStatus,
          tvSession, tvTitle);
    }
    // Builds the message from the full resource name of the first missing ID, e.g. the one for
    // tvSession when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
