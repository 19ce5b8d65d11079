/*
 * Gives typed access to the card_package layout: a CardView root holding the mbBuy button and six
 * text views for title, price, payment type, down payment, info and regular description.
 * Construction goes through inflate, which builds the tree, then through bind. bind looks up all
 * seven children and throws a NullPointerException naming the first one absent, before any binding
 * object exists.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class CardPackageBinding implements ViewBinding {
  /**
   * Private and final. It is handed out only by getRoot and is the view a caller inserts into a
   * container.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton mbBuy;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvPaymentType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRegularDesc;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only caller, and every argument has already been checked for null.
   */
  private CardPackageBinding(@NonNull CardView rootView, @NonNull MaterialButton mbBuy,
      @NonNull TextView tvDownPayment, @NonNull TextView tvInfo, @NonNull TextView tvPaymentType,
      @NonNull TextView tvPrice, @NonNull TextView tvRegularDesc, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.mbBuy = mbBuy;
    this.tvDownPayment = tvDownPayment;
    this.tvInfo = tvInfo;
    this.tvPaymentType = tvPaymentType;
    this.tvPrice = tvPrice;
    this.tvRegularDesc = tvRegularDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardPackageBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent means no LayoutParams on the root and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflater never attaches on its own. The branch below
    // decides, and it throws at addView if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.card_package, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardPackageBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    // Checks follow declaration order, not layout order. A layout missing both tv_price and
    // tv_title reports only tv_price, because tv_price is checked first and the break skips the
    // rest.
    missingId: {
      id = R.id.mb_buy;
      MaterialButton mbBuy = ViewBindings.findChildViewById(rootView, id);
      if (mbBuy == null) {
        break missingId;
      }

      id = R.id.tv_down_payment;
      TextView tvDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_regular_desc;
      TextView tvRegularDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRegularDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The CardView cast holds only if the layout's root element is a CardView; otherwise it
      // throws ClassCastException.
      return new CardPackageBinding((CardView) rootView, mbBuy, tvDownPayment, tvInfo, tvPaymentType,
          tvPrice, tvRegularDesc, tvTitle);
    }
    // id was last set to the ID whose lookup failed, so the resolved name in the message
    // identifies that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
