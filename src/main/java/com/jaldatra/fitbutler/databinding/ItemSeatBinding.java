/*
 * Binds the item_seat layout, a RelativeLayout holding one required Button with id btn_seat.
 * Callers either inflate, which goes through bind, or call bind on an existing view. bind looks
 * the button up, builds the binding when it is found, and otherwise throws naming the missing id.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class ItemSeatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSeat;

  private ItemSeatBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSeat) {
    this.rootView = rootView;
    this.btnSeat = btnSeat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_seat, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it; the
    // one-argument overload passes false and never reaches this.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSeatBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_seat;
      Button btnSeat = ViewBindings.findChildViewById(rootView, id);
      if (btnSeat == null) {
        break missingId;
      }

      return new ItemSeatBinding((RelativeLayout) rootView, btnSeat);
    }
    // Only btn_seat can be missing, so id holds it here; getResourceName turns the number into a
    // readable name ending in id/btn_seat for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
