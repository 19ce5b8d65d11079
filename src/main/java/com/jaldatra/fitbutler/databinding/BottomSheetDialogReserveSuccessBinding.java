/*
 * Binds the bottom_sheet_dialog_reserve_success layout: a ConstraintLayout root with two buttons,
 * several text views, a scroll container and an included class card. inflate produces the root and
 * passes it to bind, which finds each child by ID in order. The card is found as a plain view and
 * wrapped in its own CardClassBinding before the remaining lookups continue. The private
 * constructor runs only after all eight entries are found, and the first missing ID is reported in
 * the thrown exception.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogReserveSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCalendar;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView emojiResult;

  /**
   * Unlike the other fields, this is a nested binding, not a view. It comes from
   * CardClassBinding.bind applied to the view with ID layout_class_info.
   */
  @NonNull
  public final CardClassBinding layoutClassInfo;

  @NonNull
  public final TextView reservationDetails;

  @NonNull
  public final NestedScrollView svContent;

  @NonNull
  public final TextView title;

  private BottomSheetDialogReserveSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCalendar, @NonNull MaterialButton btnDone, @NonNull TextView date,
      @NonNull TextView emojiResult, @NonNull CardClassBinding layoutClassInfo,
      @NonNull TextView reservationDetails, @NonNull NestedScrollView svContent,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.btnCalendar = btnCalendar;
    this.btnDone = btnDone;
    this.date = date;
    this.emojiResult = emojiResult;
    this.layoutClassInfo = layoutClassInfo;
    this.reservationDetails = reservationDetails;
    this.svContent = svContent;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogReserveSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogReserveSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so bind gets this layout's root instead of parent. A true
    // attachToParent then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_reserve_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogReserveSuccessBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.btn_calendar;
      MaterialButton btnCalendar = ViewBindings.findChildViewById(rootView, id);
      if (btnCalendar == null) {
        break missingId;
      }

      id = R.id.btn_done;
      MaterialButton btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.emoji_result;
      TextView emojiResult = ViewBindings.findChildViewById(rootView, id);
      if (emojiResult == null) {
        break missingId;
      }

      id = R.id.layout_class_info;
      // Looked up as a plain View because only its presence is checked here; typed access to the
      // card's children comes from the nested binding.
      View layoutClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutClassInfo == null) {
        break missingId;
      }
      // The nested bind runs before reservation_details, sv_content and title are checked, so any
      // exception it raises surfaces ahead of those lookups.
      CardClassBinding binding_layoutClassInfo = CardClassBinding.bind(layoutClassInfo);

      id = R.id.reservation_details;
      TextView reservationDetails = ViewBindings.findChildViewById(rootView, id);
      if (reservationDetails == null) {
        break missingId;
      }

      id = R.id.sv_content;
      NestedScrollView svContent = ViewBindings.findChildViewById(rootView, id);
      if (svContent == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The field receives the nested binding, not the raw view, and the cast requires the root to
      // be a ConstraintLayout.
      return new BottomSheetDialogReserveSuccessBinding((ConstraintLayout) rootView, btnCalendar,
          btnDone, date, emojiResult, binding_layoutClassInfo, reservationDetails, svContent,
          title);
    }
    // id still names the lookup that failed. For example, with btn_done absent, the message ends
    // in id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
