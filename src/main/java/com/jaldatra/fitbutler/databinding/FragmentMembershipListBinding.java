/*
 * Binds a layout whose root view is itself the membership RecyclerView, so no child lookup is
 * done. bind checks rootView for null and casts it once for the list field and again for the root.
 * Both fields end up pointing at the same object.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_membership_list.
 */
public final class FragmentMembershipListBinding implements ViewBinding {
  /**
   * Same instance as rvMemberships.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMemberships;

  private FragmentMembershipListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rvMemberships) {
    this.rootView = rootView;
    this.rvMemberships = rvMemberships;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMembershipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMembershipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_membership_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMembershipListBinding bind(@NonNull View rootView) {
    // This explicit null check takes the place of the id lookups in other bindings; with no child
    // to search, it is the only check apart from the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a RecyclerView.
    RecyclerView rvMemberships = (RecyclerView) rootView;

    return new FragmentMembershipListBinding((RecyclerView) rootView, rvMemberships);
  }
}
