/*
 * Inflates or wraps the item_capacity layout, a ConstraintLayout holding a LinearProgressIndicator
 * and three TextViews, and keeps references to each. Inflation always ends in bind. Bind looks up
 * the four children in a fixed order and builds the holder only if all are present. Otherwise it
 * throws with the resource name of the first one missing. References are final, so one binding
 * stays tied to one inflated view tree.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ItemCapacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Material progress indicator; bind's lookup fails with ClassCastException if the progress_bar
   * id sits on a different widget type.
   */
  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final TextView tvCapacityLimit;

  @NonNull
  public final TextView tvCurrentMemberCount;

  @NonNull
  public final TextView tvRoomName;

  /**
   * Private, so bind is the only way to create an instance, and it checks every child first.
   */
  private ItemCapacityBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearProgressIndicator progressBar, @NonNull TextView tvCapacityLimit,
      @NonNull TextView tvCurrentMemberCount, @NonNull TextView tvRoomName) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvCapacityLimit = tvCapacityLimit;
    this.tvCurrentMemberCount = tvCurrentMemberCount;
    this.tvRoomName = tvRoomName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root rather than the parent; attaching, if
    // requested, follows with addView.
    View root = inflater.inflate(R.layout.item_capacity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCapacityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // The progress bar is checked first; if several views are absent, the exception reports the
      // earliest in this order.
      id = R.id.progress_bar;
      LinearProgressIndicator progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_capacity_limit;
      TextView tvCapacityLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvCapacityLimit == null) {
        break missingId;
      }

      id = R.id.tv_current_member_count;
      TextView tvCurrentMemberCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentMemberCount == null) {
        break missingId;
      }

      id = R.id.tv_room_name;
      TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomName == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and runs only after all four
      // lookups succeed.
      return new ItemCapacityBinding((ConstraintLayout) rootView, progressBar, tvCapacityLimit,
          tvCurrentMemberCount, tvRoomName);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
