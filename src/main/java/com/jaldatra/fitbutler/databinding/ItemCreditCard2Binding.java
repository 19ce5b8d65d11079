/*
 * Inflates or wraps the item_credit_card_2 layout, a ConstraintLayout with two TextViews and two
 * ImageViews, and holds a reference to each. Both inflate overloads finish in bind. Bind checks
 * the four children in a fixed order and builds the holder only if all exist. Otherwise it throws
 * with the resource name of the first missing view.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class ItemCreditCard2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cardNumber;

  @NonNull
  public final TextView expDate;

  @NonNull
  public final ImageView ivCreditCard;

  /**
   * A separate ImageView from ivCreditCard; both are required, so bind throws if either is absent
   * from the layout.
   */
  @NonNull
  public final ImageView selectedMark;

  /**
   * Private, leaving bind as the only path to an instance, after each child has been found.
   */
  private ItemCreditCard2Binding(@NonNull ConstraintLayout rootView, @NonNull TextView cardNumber,
      @NonNull TextView expDate, @NonNull ImageView ivCreditCard, @NonNull ImageView selectedMark) {
    this.rootView = rootView;
    this.cardNumber = cardNumber;
    this.expDate = expDate;
    this.ivCreditCard = ivCreditCard;
    this.selectedMark = selectedMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditCard2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, leaving the root detached and its layout_* attributes
    // unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditCard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives this layout's root instead of the parent; addView
    // attaches it separately.
    View root = inflater.inflate(R.layout.item_credit_card_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditCard2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // card_number is checked first; with several views absent, the earliest in this order is
      // reported.
      id = R.id.card_number;
      TextView cardNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardNumber == null) {
        break missingId;
      }

      id = R.id.exp_date;
      TextView expDate = ViewBindings.findChildViewById(rootView, id);
      if (expDate == null) {
        break missingId;
      }

      id = R.id.iv_credit_card;
      ImageView ivCreditCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard == null) {
        break missingId;
      }

      id = R.id.selected_mark;
      ImageView selectedMark = ViewBindings.findChildViewById(rootView, id);
      if (selectedMark == null) {
        break missingId;
      }

      // Runs only once all four lookups succeed, and requires the layout root to be a
      // ConstraintLayout.
      return new ItemCreditCard2Binding((ConstraintLayout) rootView, cardNumber, expDate,
          ivCreditCard, selectedMark);
    }
    // Turns the missing view's numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
