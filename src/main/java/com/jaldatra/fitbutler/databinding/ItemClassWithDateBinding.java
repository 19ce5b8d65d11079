/*
 * Inflates or wraps the item_class_with_date layout. It keeps references to two MaterialButtons,
 * four TextViews and a ConstraintLayout Group, plus a nested CardClassBinding for the included
 * class card. Bind finds each child in a fixed order. For the include it finds the card's root
 * view and passes it to CardClassBinding.bind, which performs its own checks. Any missing view, at
 * either level, stops binding with an exception. The holder is built only when every lookup
 * succeeds.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class ItemClassWithDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnDecline;

  @NonNull
  public final TextView countDown;

  @NonNull
  public final TextView date;

  /**
   * A ConstraintLayout Group references other views by id; visibility set on it applies to all of
   * them, so it can show or hide several views together.
   */
  @NonNull
  public final Group groupWaitingList;

  /**
   * Stored as a binding rather than a view, so callers reach the card's children through it; its
   * root is what the include placed under layout_class_info.
   */
  @NonNull
  public final CardClassBinding layoutClassInfo;

  @NonNull
  public final TextView month;

  @NonNull
  public final TextView week;

  private ItemClassWithDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnConfirm, @NonNull MaterialButton btnDecline,
      @NonNull TextView countDown, @NonNull TextView date, @NonNull Group groupWaitingList,
      @NonNull CardClassBinding layoutClassInfo, @NonNull TextView month, @NonNull TextView week) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDecline = btnDecline;
    this.countDown = countDown;
    this.date = date;
    this.groupWaitingList = groupWaitingList;
    this.layoutClassInfo = layoutClassInfo;
    this.month = month;
    this.week = week;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassWithDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, with no parent to resolve layout params against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassWithDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind requires;
    // addView attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_class_with_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassWithDateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, so the first absent view is the one reported.
      id = R.id.btn_confirm;
      MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_decline;
      MaterialButton btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.count_down;
      TextView countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      // The Group must exist in the layout even though it draws nothing itself.
      id = R.id.group_waiting_list;
      Group groupWaitingList = ViewBindings.findChildViewById(rootView, id);
      if (groupWaitingList == null) {
        break missingId;
      }

      id = R.id.layout_class_info;
      // Looked up as a plain View because only the included card's root is needed here; its type
      // is checked inside CardClassBinding.bind.
      View layoutClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassInfo == null) {
        break missingId;
      }
      // This nested bind runs before month and week are checked. If the included card is missing
      // one of its own children, that failure is raised from inside CardClassBinding and not
      // through this method's missingId path.
      CardClassBinding binding_layoutClassInfo = CardClassBinding.bind(layoutClassInfo);

      id = R.id.month;
      TextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.week;
      TextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout and is reached only after every lookup,
      // including the nested bind, succeeded.
      return new ItemClassWithDateBinding((ConstraintLayout) rootView, btnConfirm, btnDecline,
          countDown, date, groupWaitingList, binding_layoutClassInfo, month, week);
    }
    // Names the first missing view found at this level.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
