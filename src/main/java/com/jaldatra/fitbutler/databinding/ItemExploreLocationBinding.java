/*
 * Binds a single-TextView item layout, exposing the selected location text under a
 * ConstraintLayout root. inflate creates the item, optionally adds it to a parent, and calls bind.
 * bind either finds tv_selected_location or throws naming it.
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

/**
 * Binding for item_explore_location, exposing the selected location text.
 */
public final class ItemExploreLocationBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind requires the item's root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvSelectedLocation;

  private ItemExploreLocationBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvSelectedLocation) {
    this.rootView = rootView;
    this.tvSelectedLocation = tvSelectedLocation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the root layout params from that parent
    // without adding it, leaving attachment to whoever receives the view.
    View root = inflater.inflate(R.layout.item_explore_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreLocationBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // With one required view, the block exits either through the return or through the single
    // break to the throw.
    missingId: {
      id = R.id.tv_selected_location;
      TextView tvSelectedLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedLocation == null) {
        break missingId;
      }

      return new ItemExploreLocationBinding((ConstraintLayout) rootView, tvSelectedLocation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
