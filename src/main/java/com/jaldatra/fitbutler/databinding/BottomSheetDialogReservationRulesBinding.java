/*
 * Binds the bottom_sheet_dialog_reservation_rules layout, whose root is a NestedScrollView, so
 * getRoot hands back the scroll container itself. Its six children (a back button, rule texts, a
 * timeline RecyclerView and a title) are found by bind in a fixed order after inflate has produced
 * the root. A binding is built only when all six exist; otherwise bind throws with the resource
 * name of the first missing ID.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogReservationRulesBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnBack;

  @NonNull
  public final TextView labelReservationRule;

  @NonNull
  public final TextView reservationRule;

  @NonNull
  public final RecyclerView timeline;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView venueCanModify;

  /**
   * Private, so every instance passes through bind's checks; it copies the references and nothing
   * else.
   */
  private BottomSheetDialogReservationRulesBinding(@NonNull NestedScrollView rootView,
      @NonNull MaterialButton btnBack, @NonNull TextView labelReservationRule,
      @NonNull TextView reservationRule, @NonNull RecyclerView timeline, @NonNull TextView title,
      @NonNull TextView venueCanModify) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.labelReservationRule = labelReservationRule;
    this.reservationRule = reservationRule;
    this.timeline = timeline;
    this.title = title;
    this.venueCanModify = venueCanModify;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogReservationRulesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogReservationRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, because that would return parent rather than this layout's
    // root. Attaching, if requested, happens below and dereferences parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_reservation_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogReservationRulesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_back;
      MaterialButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      // If btn_back is found but label_reservation_rule is missing, the break leaves id at
      // R.id.label_reservation_rule and the error names that entry.
      id = R.id.label_reservation_rule;
      TextView labelReservationRule = ViewBindings.findChildViewById(rootView, id);
      if (labelReservationRule == null) {
        break missingId;
      }

      id = R.id.reservation_rule;
      TextView reservationRule = ViewBindings.findChildViewById(rootView, id);
      if (reservationRule == null) {
        break missingId;
      }

      id = R.id.timeline;
      RecyclerView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.venue_can_modify;
      TextView venueCanModify = ViewBindings.findChildViewById(rootView, id);
      if (venueCanModify == null) {
        break missingId;
      }

      // Casting to NestedScrollView fails with ClassCastException when bind receives a view of
      // another type, even one containing all six IDs.
      return new BottomSheetDialogReservationRulesBinding((NestedScrollView) rootView, btnBack,
          labelReservationRule, reservationRule, timeline, title, venueCanModify);
    }
    // Only the first failed lookup reaches here; views later in the order are never checked once
    // one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
