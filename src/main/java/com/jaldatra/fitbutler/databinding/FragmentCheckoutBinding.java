/*
 * View binding for fragment_checkout: the root LinearLayout, the toolbar, the package name text,
 * the particulars RecyclerView, the receipt text, the credit card RecyclerView, and the add-card
 * and pay buttons. inflate parses the layout and hands the root to bind. bind finds the seven
 * children in layout order and throws a NullPointerException naming the first id it cannot find.
 * The constructor takes them in field order, so each new view needs a lookup and an argument in
 * matching positions.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_checkout.
 */
public final class FragmentCheckoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAddCard;

  @NonNull
  public final MaterialButton btnPay;

  @NonNull
  public final RecyclerView rvCreditCards;

  @NonNull
  public final RecyclerView rvParticulars;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvPackageName;

  @NonNull
  public final TextView tvReceipt;

  private FragmentCheckoutBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAddCard, @NonNull MaterialButton btnPay, @NonNull RecyclerView rvCreditCards, @NonNull RecyclerView rvParticulars, @NonNull MaterialToolbar toolbar, @NonNull TextView tvPackageName, @NonNull TextView tvReceipt) {
    this.rootView = rootView;
    this.btnAddCard = btnAddCard;
    this.btnPay = btnPay;
    this.rvCreditCards = rvCreditCards;
    this.rvParticulars = rvParticulars;
    this.toolbar = toolbar;
    this.tvPackageName = tvPackageName;
    this.tvReceipt = tvReceipt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to give them layout params,
    // and the view stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is a separate addView, so the returned
    // root is the layout's own root, and parent must not be null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before its lookup, so after an early break the message names exactly the
    // view that was not found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_package_name;
      TextView tvPackageName = ViewBindings.findChildViewById(rootView, id);
      if (tvPackageName == null) {
        break missingId;
      }

      id = R.id.rv_particulars;
      RecyclerView rvParticulars = ViewBindings.findChildViewById(rootView, id);
      if (rvParticulars == null) {
        break missingId;
      }

      id = R.id.tv_receipt;
      TextView tvReceipt = ViewBindings.findChildViewById(rootView, id);
      if (tvReceipt == null) {
        break missingId;
      }

      id = R.id.rv_credit_cards;
      // This RecyclerView and rvParticulars share a type, so only their distinct ids keep the two
      // lists apart.
      RecyclerView rvCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCards == null) {
        break missingId;
      }

      id = R.id.btn_add_card;
      MaterialButton btnAddCard = ViewBindings.findChildViewById(rootView, id);
      if (btnAddCard == null) {
        break missingId;
      }

      id = R.id.btn_pay;
      MaterialButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The two MaterialButtons, the two RecyclerViews and the two TextViews each share a type, so
      // swapping a pair in this call would compile but bind the wrong views.
      return new FragmentCheckoutBinding((LinearLayout) rootView, btnAddCard, btnPay, rvCreditCards, rvParticulars, toolbar, tvPackageName, tvReceipt);
    }
    // getResourceName turns the leftover id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
