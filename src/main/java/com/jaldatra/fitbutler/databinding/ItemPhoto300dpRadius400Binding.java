/*
 * Wraps the item_photo_300dp_radius400 layout, whose root is itself a ShapeableImageView, so the
 * binding holds only that root and exposes no child views. Both inflate overloads end in bind,
 * which rejects a null view and then casts it.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPhoto300dpRadius400Binding implements ViewBinding {
  @NonNull
  private final ShapeableImageView rootView;

  private ItemPhoto300dpRadius400Binding(@NonNull ShapeableImageView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhoto300dpRadius400Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhoto300dpRadius400Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the view layout params from parent while
    // returning the view itself rather than parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_photo_300dp_radius400, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhoto300dpRadius400Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a ShapeableImageView.
    return new ItemPhoto300dpRadius400Binding((ShapeableImageView) rootView);
  }
}
