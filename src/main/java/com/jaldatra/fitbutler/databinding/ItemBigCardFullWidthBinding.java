/*
 * Inflates or wraps the item_big_card_full_width layout and keeps direct references to its five
 * child views, so callers can reach them without repeated id lookups. Both inflate overloads end
 * in bind. Bind looks up each child by resource id in a fixed order. It then either builds an
 * immutable holder or throws, naming the first id it could not find. The layout's root must be a
 * CardView, because bind casts it to that type.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemBigCardFullWidthBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  /**
   * Bind's lookup is typed by this field, so a view with this id of another type fails with
   * ClassCastException instead of being stored.
   */
  @NonNull
  public final ShapeableImageView labelBackground;

  @NonNull
  public final TextView title;

  private ItemBigCardFullWidthBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView label, @NonNull ShapeableImageView labelBackground,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.label = label;
    this.labelBackground = labelBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigCardFullWidthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes from the XML have no container
    // to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigCardFullWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, even when attaching. The parent still supplies layout
    // params. Attaching is done afterwards with addView, so bind receives the layout's own root
    // rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.item_big_card_full_width, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigCardFullWidthBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      // Lookups run in this order, so when several views are absent the exception names the
      // earliest one, starting with description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.label_background;
      ShapeableImageView labelBackground = ViewBindings.findChildViewById(rootView, id);
      if (labelBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after all five children were found; a root that is not a CardView
      // throws ClassCastException here.
      return new ItemBigCardFullWidthBinding((CardView) rootView, description, image, label,
          labelBackground, title);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers need no try block; it fires whenever the inflated layout lacks any
    // view this binding requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
