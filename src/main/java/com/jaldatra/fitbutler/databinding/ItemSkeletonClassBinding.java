/*
 * Binds item_skeleton_class: a CardView containing a ShimmerFrameLayout and four
 * ShapeableImageViews with ids bone_1 to bone_4. inflate always routes through bind, which checks
 * the five ids one after another. It constructs the binding only when every one resolves;
 * otherwise it throws a NullPointerException whose message carries the first id that was not
 * found.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemSkeletonClassBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView bone1;

  @NonNull
  public final ShapeableImageView bone2;

  @NonNull
  public final ShapeableImageView bone3;

  @NonNull
  public final ShapeableImageView bone4;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemSkeletonClassBinding(@NonNull CardView rootView, @NonNull ShapeableImageView bone1,
      @NonNull ShapeableImageView bone2, @NonNull ShapeableImageView bone3,
      @NonNull ShapeableImageView bone4, @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.bone1 = bone1;
    this.bone2 = bone2;
    this.bone3 = bone3;
    this.bone4 = bone4;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params without the inflater attaching the view, so the returned view
    // is the card root. Attaching is then done explicitly, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_skeleton_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Search order is bone_1, bone_2, bone_3, bone_4, then shimmer_view_container. id is
      // overwritten just before each lookup, so whichever lookup breaks out leaves its own id
      // behind. A layout lacking bone_4 and the shimmer container therefore reports bone_4 alone.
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

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // All five lookups succeeded by this point. Casting the root to CardView throws
      // ClassCastException if the layout's root is a different view type.
      return new ItemSkeletonClassBinding((CardView) rootView, bone1, bone2, bone3, bone4,
          shimmerViewContainer);
    }
    // The numeric id is turned into its resource name, for example one ending in id/bone_4, so the
    // exception message identifies the absent view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
