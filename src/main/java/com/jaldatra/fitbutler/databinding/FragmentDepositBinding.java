/*
 * Holds the toolbar and two RecyclerViews, rv_packages and rv_credit_cards, from the
 * LinearLayout-rooted fragment_deposit layout. Creation runs from inflate to bind. bind resolves
 * the three IDs in order and yields a holder only when all are present; otherwise it throws naming
 * the first absent ID.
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
import com.google.android.material.appbar.MaterialToolbar;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_deposit.
 */
public final class FragmentDepositBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. bind casts to that type, so the layout's top element must
   * match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCreditCards;

  @NonNull
  public final RecyclerView rvPackages;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentDepositBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvCreditCards, @NonNull RecyclerView rvPackages, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvCreditCards = rvCreditCards;
    this.rvPackages = rvPackages;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is detached, with a manual addView. parent may be null only when attachToParent is
    // false.
    View root = inflater.inflate(R.layout.fragment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDepositBinding bind(@NonNull View rootView) {
    int id;
    // Order is toolbar, rv_packages, rv_credit_cards. With rv_packages and rv_credit_cards both
    // missing, the message names rv_packages.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_packages;
      RecyclerView rvPackages = ViewBindings.findChildViewById(rootView, id);
      if (rvPackages == null) {
        break missingId;
      }

      id = R.id.rv_credit_cards;
      RecyclerView rvCreditCards = ViewBindings.findChildViewById(rootView, id);
      if (rvCreditCards == null) {
        break missingId;
      }

      // Constructor order is alphabetical, rvCreditCards before rvPackages, which is the reverse
      // of lookup order.
      return new FragmentDepositBinding((LinearLayout) rootView, rvCreditCards, rvPackages, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
