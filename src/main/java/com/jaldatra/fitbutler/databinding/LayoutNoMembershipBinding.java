/*
 * Binds the layout_no_membership resource, whose root is a CardView, to fields for its icon and
 * its MaterialButton. Inflating goes through bind, which requires both children by id and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutNoMembershipBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final MaterialButton mbBuyMembership;

  private LayoutNoMembershipBinding(@NonNull CardView rootView, @NonNull ImageView ivIcon,
      @NonNull MaterialButton mbBuyMembership) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.mbBuyMembership = mbBuyMembership;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNoMembershipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNoMembershipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to the addView below. That addView runs only when attachToParent is
    // true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_no_membership, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNoMembershipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // iv_icon is checked first, so if both children are missing, the message names iv_icon.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.mb_buy_membership;
      MaterialButton mbBuyMembership = ViewBindings.findChildViewById(rootView, id);
      if (mbBuyMembership == null) {
        break missingId;
      }

      // The root is cast to CardView only after both children are found. Any other root type fails
      // here with ClassCastException.
      return new LayoutNoMembershipBinding((CardView) rootView, ivIcon, mbBuyMembership);
    }
    // id holds whichever of the two ids failed. For example, with iv_icon present but
    // mb_buy_membership absent, the message names mb_buy_membership.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
