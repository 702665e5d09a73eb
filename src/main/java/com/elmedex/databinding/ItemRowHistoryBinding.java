/*
 * Binds the item_row_history layout, a CardView with seven AppCompatTextViews, to typed fields.
 * inflate creates the card and hands its root to bind. bind looks up each ID in order and either
 * builds the binding or throws on the first ID it cannot find. Most IDs in the layout are
 * snake_case and map to camelCase fields, such as R.id.tv_bid_type to tvBidType; tvOpenTime is
 * spelled the same in both.
 */
package com.elmedex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.elmedex.R;

public final class ItemRowHistoryBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final AppCompatTextView tvAmount;

  @NonNull
  public final AppCompatTextView tvBidType;

  @NonNull
  public final AppCompatTextView tvDigit;

  @NonNull
  public final AppCompatTextView tvGameType;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvOpenTime;

  @NonNull
  public final AppCompatTextView tvSession;

  /**
   * Stores the seven text views and the card as given; nothing here checks for null.
   */
  public ItemRowHistoryBinding(@NonNull CardView rootView, @NonNull AppCompatTextView tvAmount,
      @NonNull AppCompatTextView tvBidType, @NonNull AppCompatTextView tvDigit,
      @NonNull AppCompatTextView tvGameType, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvOpenTime, @NonNull AppCompatTextView tvSession) {
    this.rootView = rootView;
    this.tvAmount = tvAmount;
    this.tvBidType = tvBidType;
    this.tvDigit = tvDigit;
    this.tvGameType = tvGameType;
    this.tvName = tvName;
    this.tvOpenTime = tvOpenTime;
    this.tvSession = tvSession;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the returned root is the card itself, which bind then
   * casts to CardView. Set attachToParent only when parent is non-null, since parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ItemRowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_row_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRowHistoryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup uses the layout's snake_case name, so a missing amount view is reported by its
      // tv_amount resource name, not as tvAmount.
      id = R.id.tv_amount;
      AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bid_type;
      AppCompatTextView tvBidType = ViewBindings.findChildViewById(rootView, id);
      if (tvBidType == null) {
        break missingId;
      }

      id = R.id.tv_digit;
      AppCompatTextView tvDigit = ViewBindings.findChildViewById(rootView, id);
      if (tvDigit == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      AppCompatTextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Unlike its neighbours, this ID is camelCase in the layout, so the resource name and the
      // field name match.
      id = R.id.tvOpenTime;
      AppCompatTextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenTime == null) {
        break missingId;
      }

      id = R.id.tv_session;
      AppCompatTextView tvSession = ViewBindings.findChildViewById(rootView, id);
      if (tvSession == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view; a root that is not a CardView fails
      // on this cast with ClassCastException.
      return new ItemRowHistoryBinding((CardView) rootView, tvAmount, tvBidType, tvDigit,
          tvGameType, tvName, tvOpenTime, tvSession);
    }
    // id holds the ID whose lookup failed, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
