/*
 * Binds a two-TextView row, particular and price, under a ConstraintLayout root. inflate creates
 * the row and calls bind. bind looks up particular first and price second, and constructs the
 * binding only if both are found.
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
 * Binding for item_particular, exposing the particular text and its price.
 */
public final class ItemParticularBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are set once in the private constructor and never reassigned, so the references stay
   * tied to the root given to bind.
   */
  @NonNull
  public final TextView particular;

  @NonNull
  public final TextView price;

  private ItemParticularBinding(@NonNull ConstraintLayout rootView, @NonNull TextView particular, @NonNull TextView price) {
    this.rootView = rootView;
    this.particular = particular;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemParticularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemParticularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so that bind receives the row's root rather than the parent.
    // Adding to the parent happens separately.
    View root = inflater.inflate(R.layout.item_particular, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemParticularBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.particular;
      TextView particular = ViewBindings.findChildViewById(rootView, id);
      if (particular == null) {
        break missingId;
      }

      id = R.id.price;
      // Reached only after particular was found, so a layout missing both views reports
      // particular.
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws ClassCastException for any other root type, even
      // after both lookups succeed.
      return new ItemParticularBinding((ConstraintLayout) rootView, particular, price);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
