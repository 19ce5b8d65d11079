/*
 * Binds item_skeleton_card: a CardView containing a ShimmerFrameLayout and three
 * ShapeableImageViews with ids bone_1 to bone_3. inflate delegates to bind, which resolves those
 * four ids in order. It returns a binding with every field set, or throws a NullPointerException
 * naming the first missing id.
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

public final class ItemSkeletonCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ShapeableImageView bone1;

  @NonNull
  public final ShapeableImageView bone2;

  @NonNull
  public final ShapeableImageView bone3;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  private ItemSkeletonCardBinding(@NonNull CardView rootView, @NonNull ShapeableImageView bone1,
      @NonNull ShapeableImageView bone2, @NonNull ShapeableImageView bone3,
      @NonNull ShimmerFrameLayout shimmerViewContainer) {
    this.rootView = rootView;
    this.bone1 = bone1;
    this.bone2 = bone2;
    this.bone3 = bone3;
    this.shimmerViewContainer = shimmerViewContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkeletonCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkeletonCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the inflater still reads layout params from parent but returns the
    // card itself. A true flag requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_skeleton_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkeletonCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The three bones are looked up before shimmer_view_container, so a layout missing both
      // bone_2 and the container reports bone_2. findChildViewById searches below rootView, so the
      // bones need not be direct children of the card.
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

      id = R.id.shimmer_view_container;
      ShimmerFrameLayout shimmerViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (shimmerViewContainer == null) {
        break missingId;
      }

      // Reached only when all four views exist; the cast requires the layout root to be a
      // CardView, or ClassCastException is thrown.
      return new ItemSkeletonCardBinding((CardView) rootView, bone1, bone2, bone3,
          shimmerViewContainer);
    }
    // id still holds the lookup that returned null, and getResourceName turns it into a readable
    // name such as one ending in id/bone_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
