/*
 * Binds the item_skeleton_square layout to typed fields: a ConstraintLayout root, six
 * ShapeableImageView placeholders, one divider view and two ShimmerFrameLayout containers.
 * Inflation through either inflate overload funnels into bind, which also serves roots inflated by
 * other code. Children are resolved by id in a fixed order, and the object is built only if all
 * nine resolve; the first id that does not resolve is named in a NullPointerException.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSkeletonSquareBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView bone1;

  @NonNull
  public final ShapeableImageView bone2;

  @NonNull
  public final ShapeableImageView bone3;

  @NonNull
  public final ShapeableImageView bone4;

  @NonNull
  public final ShapeableImageView bone5;

  @NonNull
  public final ShapeableImageView bone6;

  @NonNull
  public final View divider;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer1;

  @NonNull
  public final ShimmerFrameLayout shimmerContainer2;

  /**
   * Private, so every instance comes from bind and every argument has already passed its null
   * check.
   */
  private ItemSkeletonSquareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView bone1, @NonNull ShapeableImageView bone2,
      @NonNull ShapeableImageView bone3, @NonNull ShapeableImageView bone4,
      @NonNull ShapeableImageView bone5, @NonNull ShapeableImageView bone6, @NonNull View divider,
      @NonNull ShimmerFrameLayout shimmerContainer1, @NonNull ShimmerFrameLayout shimmerContainer2) {
    this.rootView = rootView;
    this.bone1 = bone1;
    this.bone2 = bone2;
    this.bone3 = bone3;
    this.bone4 = bone4;
    this.bone5 = bone5;
    this.bone6 = bone6;
    this.divider = divider;
    this.shimmerContainer1 = shimmerContainer1;
    this.shimmerContainer2 = shimmerContainer2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that container without
    // attaching it; addView then attaches only on request, and attachToParent true needs a
    // non-null parent for that call.
    View root = inflater.inflate(R.layout.item_skeleton_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonSquareBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each null result breaks to the end of this block, skipping the return, so control reaches
    // the throw with id set to the lookup that failed; if only divider is absent, the six bones
    // are found first and the message names the divider id.
    missingId: {
      id = R.id.bone_1;
      ShapeableImageView bone1 = ViewBindings.findChildViewById(rootView, id);
      if (bone1 == null) {
        break missingId;
      }

      id = R.id.bone_2;
      ShapeableImageView bone2 = ViewBindings.findChildViewById(rootView, id);
      if (bone2 == null) {
        break missingId;
      }

      id = R.id.bone_3;
      ShapeableImageView bone3 = ViewBindings.findChildViewById(rootView, id);
      if (bone3 == null) {
        break missingId;
      }

      id = R.id.bone_4;
      ShapeableImageView bone4 = ViewBindings.findChildViewById(rootView, id);
      if (bone4 == null) {
        break missingId;
      }

      id = R.id.bone_5;
      ShapeableImageView bone5 = ViewBindings.findChildViewById(rootView, id);
      if (bone5 == null) {
        break missingId;
      }

      id = R.id.bone_6;
      ShapeableImageView bone6 = ViewBindings.findChildViewById(rootView, id);
      if (bone6 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.shimmer_container_1;
      ShimmerFrameLayout shimmerContainer1 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer1 == null) {
        break missingId;
      }

      id = R.id.shimmer_container_2;
      ShimmerFrameLayout shimmerContainer2 = ViewBindings.findChildViewById(rootView, id);
      if (shimmerContainer2 == null) {
        break missingId;
      }

      // The ConstraintLayout cast is checked last, after every child lookup.
      return new ItemSkeletonSquareBinding((ConstraintLayout) rootView, bone1, bone2, bone3, bone4,
          bone5, bone6, divider, shimmerContainer1, shimmerContainer2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
