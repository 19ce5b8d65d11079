/*
 * Binds the capacity layout: a caution icon, a toolbar, a RecyclerView for the capacity list, and
 * two TextViews for the hint and the no-capacity info. inflate loads the layout and hands its root
 * to bind. bind resolves the children in order and builds the instance, or throws with the first
 * absent id. The toolbar is bound as a nested MaterialToolbarBinding in the middle of the
 * sequence, before rv_capacity is checked.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class FragmentCapacityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCaution;

  @NonNull
  public final MaterialToolbarBinding layoutToolbar;

  @NonNull
  public final RecyclerView rvCapacity;

  @NonNull
  public final TextView tvHintCapacity;

  @NonNull
  public final TextView tvNoCapacityInfo;

  /**
   * Called only from bind, once every view has been found.
   */
  private FragmentCapacityBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCaution,
      @NonNull MaterialToolbarBinding layoutToolbar, @NonNull RecyclerView rvCapacity,
      @NonNull TextView tvHintCapacity, @NonNull TextView tvNoCapacityInfo) {
    this.rootView = rootView;
    this.ivCaution = ivCaution;
    this.layoutToolbar = layoutToolbar;
    this.rvCapacity = rvCapacity;
    this.tvHintCapacity = tvHintCapacity;
    this.tvNoCapacityInfo = tvNoCapacityInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapacityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapacityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_capacity, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapacityBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first records its id, so the throw after the block reports exactly the lookup
    // that failed.
    missingId: {
      id = R.id.iv_caution;
      ImageView ivCaution = ViewBindings.findChildViewById(rootView, id);
      if (ivCaution == null) {
        break missingId;
      }

      id = R.id.layout_toolbar;
      View layoutToolbar = ViewBindings.findChildViewById(rootView, id);
      if (layoutToolbar == null) {
        break missingId;
      }
      // Runs before rv_capacity and the two text views are looked up, so this nested bind is done
      // even when a later view turns out to be missing and the method throws anyway.
      MaterialToolbarBinding binding_layoutToolbar = MaterialToolbarBinding.bind(layoutToolbar);

      id = R.id.rv_capacity;
      RecyclerView rvCapacity = ViewBindings.findChildViewById(rootView, id);
      if (rvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_hint_capacity;
      TextView tvHintCapacity = ViewBindings.findChildViewById(rootView, id);
      if (tvHintCapacity == null) {
        break missingId;
      }

      id = R.id.tv_no_capacity_info;
      TextView tvNoCapacityInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCapacityInfo == null) {
        break missingId;
      }

      return new FragmentCapacityBinding((ConstraintLayout) rootView, ivCaution,
          binding_layoutToolbar, rvCapacity, tvHintCapacity, tvNoCapacityInfo);
    }
    // Resolves the recorded id to a readable name, so an absent tv_no_capacity_info yields a
    // message ending in id/tv_no_capacity_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
