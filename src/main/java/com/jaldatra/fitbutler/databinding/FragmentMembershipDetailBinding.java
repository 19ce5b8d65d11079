/*
 * Binds the membership detail layout: two text views for name and card, and four material buttons.
 * The root is a LinearLayout, so getRoot returns that type and bind casts to it. Construction goes
 * only through bind, which searches six ids in order and refuses to build the object if any is
 * missing.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_membership_detail.
 */
public final class FragmentMembershipDetailBinding implements ViewBinding {
  /**
   * LinearLayout root; bind casts to this type, so a layout whose root is of another type fails at
   * that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton mbChangeCard;

  @NonNull
  public final MaterialButton mbMakeUp;

  @NonNull
  public final MaterialButton mbReceipt;

  @NonNull
  public final MaterialButton mbResume;

  /**
   * The text views come first in bind's lookup order, before any button.
   */
  @NonNull
  public final TextView tvCard;

  @NonNull
  public final TextView tvName;

  private FragmentMembershipDetailBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton mbChangeCard, @NonNull MaterialButton mbMakeUp, @NonNull MaterialButton mbReceipt, @NonNull MaterialButton mbResume, @NonNull TextView tvCard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.mbChangeCard = mbChangeCard;
    this.mbMakeUp = mbMakeUp;
    this.mbReceipt = mbReceipt;
    this.mbResume = mbResume;
    this.tvCard = tvCard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the LinearLayout root; a manual addView follows only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_membership_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipDetailBinding bind(@NonNull View rootView) {
    int id;
    // Search order is tv_name, tv_card, mb_change_card, mb_resume, mb_make_up, mb_receipt. If both
    // tv_card and mb_receipt were absent, only tv_card would be reported, because the first break
    // ends the block.
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }

      id = R.id.mb_change_card;
      MaterialButton mbChangeCard = ViewBindings.findChildViewById(rootView, id);
      if (mbChangeCard == null) {
        break missingId;
      }

      id = R.id.mb_resume;
      MaterialButton mbResume = ViewBindings.findChildViewById(rootView, id);
      if (mbResume == null) {
        break missingId;
      }

      id = R.id.mb_make_up;
      MaterialButton mbMakeUp = ViewBindings.findChildViewById(rootView, id);
      if (mbMakeUp == null) {
        break missingId;
      }

      id = R.id.mb_receipt;
      MaterialButton mbReceipt = ViewBindings.findChildViewById(rootView, id);
      if (mbReceipt == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, the buttons alphabetically and then the two text
      // views, not the search order.
      return new FragmentMembershipDetailBinding((LinearLayout) rootView, mbChangeCard, mbMakeUp, mbReceipt, mbResume, tvCard, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
