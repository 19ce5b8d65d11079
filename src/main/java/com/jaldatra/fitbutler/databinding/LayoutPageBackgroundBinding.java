/*
 * Binds the layout_page_background resource, a RelativeLayout holding three ImageViews, to typed
 * fields. Either inflate overload creates the tree and passes it to bind. bind requires all three
 * images by id before building the immutable holder. The first id in lookup order that is missing
 * is reported in a NullPointerException.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class LayoutPageBackgroundBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBackgroundBottom;

  @NonNull
  public final ImageView ivBackgroundMask;

  private LayoutPageBackgroundBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground, @NonNull ImageView ivBackgroundBottom,
      @NonNull ImageView ivBackgroundMask) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivBackgroundBottom = ivBackgroundBottom;
    this.ivBackgroundMask = ivBackgroundMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPageBackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    // Root created without a parent, so it is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPageBackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView means the view is attached only on request. In
    // that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_page_background, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPageBackgroundBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup keeps the failing id available after a break. With
      // iv_background missing, nothing else is checked.
      id = R.id.iv_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_background_bottom;
      ImageView ivBackgroundBottom = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundBottom == null) {
        break missingId;
      }

      id = R.id.iv_background_mask;
      ImageView ivBackgroundMask = ViewBindings.findChildViewById(rootView, id);
      if (ivBackgroundMask == null) {
        break missingId;
      }

      // The RelativeLayout cast runs only after all three images are found. A root of another type
      // fails with ClassCastException here.
      return new LayoutPageBackgroundBinding((RelativeLayout) rootView, ivBackground,
          ivBackgroundBottom, ivBackgroundMask);
    }
    // For example, if iv_background and iv_background_bottom exist but iv_background_mask does
    // not, id is R.id.iv_background_mask and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
