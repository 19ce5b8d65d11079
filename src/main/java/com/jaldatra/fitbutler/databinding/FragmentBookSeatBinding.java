/*
 * View binding for fragment_book_seat: the root ConstraintLayout, the toolbar, the class info
 * text, the llSeats container, the reservation and waiting rule texts, and the book button.
 * inflate builds the tree and calls bind. bind resolves the six ids in layout order and throws a
 * NullPointerException naming the first one it cannot find. The constructor receives the same
 * views in field order, so the lookups and the argument list must change together.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_book_seat.
 */
public final class FragmentBookSeatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnBook;

  @NonNull
  public final LinearLayout llSeats;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvClassInfo;

  @NonNull
  public final TextView tvReservationRules;

  @NonNull
  public final TextView tvWaitingRules;

  private FragmentBookSeatBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnBook, @NonNull LinearLayout llSeats, @NonNull MaterialToolbar toolbar, @NonNull TextView tvClassInfo, @NonNull TextView tvReservationRules, @NonNull TextView tvWaitingRules) {
    this.rootView = rootView;
    this.btnBook = btnBook;
    this.llSeats = llSeats;
    this.toolbar = toolbar;
    this.tvClassInfo = tvClassInfo;
    this.tvReservationRules = tvReservationRules;
    this.tvWaitingRules = tvWaitingRules;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookSeatBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form gives no parent, so the root's layout params are not taken from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params; the root is attached by addView afterwards when asked.
    // That keeps the returned root as the layout's own root, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_book_seat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookSeatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so leaving the block early still records which view was not
    // found.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_class_info;
      TextView tvClassInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvClassInfo == null) {
        break missingId;
      }

      id = R.id.ll_seats;
      // llSeats is only bound here as a LinearLayout; a view of another class under ll_seats
      // throws ClassCastException at this call.
      LinearLayout llSeats = ViewBindings.findChildViewById(rootView, id);
      if (llSeats == null) {
        break missingId;
      }

      id = R.id.tv_reservation_rules;
      TextView tvReservationRules = ViewBindings.findChildViewById(rootView, id);
      if (tvReservationRules == null) {
        break missingId;
      }

      id = R.id.tv_waiting_rules;
      TextView tvWaitingRules = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingRules == null) {
        break missingId;
      }

      id = R.id.btn_book;
      MaterialButton btnBook = ViewBindings.findChildViewById(rootView, id);
      if (btnBook == null) {
        break missingId;
      }

      // tvClassInfo, tvReservationRules and tvWaitingRules are all TextViews. Passing them in the
      // wrong order would compile but bind each text to the wrong field.
      return new FragmentBookSeatBinding((ConstraintLayout) rootView, btnBook, llSeats, toolbar, tvClassInfo, tvReservationRules, tvWaitingRules);
    }
    // The id left over from the failed step becomes a readable resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
