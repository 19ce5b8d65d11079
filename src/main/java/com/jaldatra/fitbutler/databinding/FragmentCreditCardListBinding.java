/*
 * Binds fragment_credit_card_list, a LinearLayout holding the rv_cards list and the mb_add_card
 * button. The inflate overloads create the view tree and delegate to bind. bind looks up both
 * children and either returns the holder or throws with the missing resource name. getRoot returns
 * the LinearLayout for the caller to attach or display.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_credit_card_list.
 */
public final class FragmentCreditCardListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton mbAddCard;

  @NonNull
  public final RecyclerView rvCards;

  private FragmentCreditCardListBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton mbAddCard, @NonNull RecyclerView rvCards) {
    this.rootView = rootView;
    this.mbAddCard = mbAddCard;
    this.rvCards = rvCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditCardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditCardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params at inflation. addView handles attachment, so pass a
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_card_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCreditCardListBinding bind(@NonNull View rootView) {
    int id;
    // rv_cards is resolved before mb_add_card. A null from either breaks out with id still naming
    // the failed lookup.
    missingId: {
      id = R.id.rv_cards;
      RecyclerView rvCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCards == null) {
        break missingId;
      }

      id = R.id.mb_add_card;
      MaterialButton mbAddCard = ViewBindings.findChildViewById(rootView, id);
      if (mbAddCard == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout.
      return new FragmentCreditCardListBinding((LinearLayout) rootView, mbAddCard, rvCards);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
