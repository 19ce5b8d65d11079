/*
 * Gives typed, non-null access to the big card item layout, whose root is a CardView holding an
 * image, a shapeable label background and three TextViews. bind resolves the five children in
 * alphabetical order and throws on the first one absent. inflate delegates to bind after inflating
 * the layout.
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

public final class ItemBigCardBinding implements ViewBinding {
  /**
   * Typed as CardView, unlike the ConstraintLayout roots of the other bindings, so getRoot returns
   * a CardView.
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
   * A ShapeableImageView separate from label. bind looks it up after label, so a missing label is
   * reported before a missing background.
   */
  @NonNull
  public final ShapeableImageView labelBackground;

  @NonNull
  public final TextView title;

  private ItemBigCardBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView image, @NonNull TextView label,
      @NonNull ShapeableImageView labelBackground, @NonNull TextView title) {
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
  public static ItemBigCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false gives the card parent-derived layout parameters
    // without adding it, leaving the caller to attach it later.
    View root = inflater.inflate(R.layout.item_big_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigCardBinding bind(@NonNull View rootView) {
    int id;
    // No binding is created unless all five children are present; the first null lookup jumps past
    // the return to the throw.
    missingId: {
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

      return new ItemBigCardBinding((CardView) rootView, description, image, label,
          labelBackground, title);
    }
    // For example, a card layout lacking the title view passes the first four lookups, then throws
    // with R.id.title's full resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
