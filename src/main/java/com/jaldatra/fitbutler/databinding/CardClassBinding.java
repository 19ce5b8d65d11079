/*
 * Holds the views of the card_class layout, whose root is a CardView with four text views and two
 * image views. bind finds each child under the root in declaration order, stops at the first
 * absent ID and throws. Otherwise it passes all six views to the private constructor. The inflate
 * overloads build the tree first and then call bind, so every path to an instance goes through the
 * same checks.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class CardClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView durationNCoach;

  @NonNull
  public final ImageView ivCardStatusIcon;

  @NonNull
  public final ImageView ivChevronRight;

  @NonNull
  public final TextView roomNSite;

  @NonNull
  public final TextView timeNTitle;

  @NonNull
  public final TextView tvCardStatus;

  /**
   * Stores the checked views once. Every field is final, so a binding stays tied to the tree it
   * was built from.
   */
  private CardClassBinding(@NonNull CardView rootView, @NonNull TextView durationNCoach,
      @NonNull ImageView ivCardStatusIcon, @NonNull ImageView ivChevronRight,
      @NonNull TextView roomNSite, @NonNull TextView timeNTitle, @NonNull TextView tvCardStatus) {
    this.rootView = rootView;
    this.durationNCoach = durationNCoach;
    this.ivCardStatusIcon = ivCardStatusIcon;
    this.ivChevronRight = ivChevronRight;
    this.roomNSite = roomNSite;
    this.timeNTitle = timeNTitle;
    this.tvCardStatus = tvCardStatus;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the card's root layout attributes are not turned into
    // LayoutParams here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the card LayoutParams suited to that
    // parent. It is added only if attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.card_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardClassBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Suppose iv_chevron_right is missing. duration_n_coach and iv_card_status_icon are found, id
    // becomes R.id.iv_chevron_right, that lookup returns null, and the break leaves with that
    // value for the message.
    missingId: {
      id = R.id.duration_n_coach;
      TextView durationNCoach = ViewBindings.findChildViewById(rootView, id);
      if (durationNCoach == null) {
        break missingId;
      }

      id = R.id.iv_card_status_icon;
      ImageView ivCardStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardStatusIcon == null) {
        break missingId;
      }

      id = R.id.iv_chevron_right;
      ImageView ivChevronRight = ViewBindings.findChildViewById(rootView, id);
      if (ivChevronRight == null) {
        break missingId;
      }

      id = R.id.room_n_site;
      TextView roomNSite = ViewBindings.findChildViewById(rootView, id);
      if (roomNSite == null) {
        break missingId;
      }

      id = R.id.time_n_title;
      TextView timeNTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeNTitle == null) {
        break missingId;
      }

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so none of the constructor's arguments is
      // null.
      return new CardClassBinding((CardView) rootView, durationNCoach, ivCardStatusIcon,
          ivChevronRight, roomNSite, timeNTitle, tvCardStatus);
    }
    // The error uses the ID resource's full name, not its integer value, so the message points
    // straight at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
