/*
 * View binding for fragment_availability, a layout whose whole tree is one MaterialToolbar. There
 * are no child ids to look up, so bind only casts the root and never throws the missing-view
 * NullPointerException. A root of another type fails with ClassCastException instead.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_availability, a screen that shows its title.
 */
public final class FragmentAvailabilityBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  private FragmentAvailabilityBinding(@NonNull MaterialToolbar rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params. The view is attached by addView when that is asked for,
    // and a null parent then throws.
    View root = inflater.inflate(R.layout.fragment_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAvailabilityBinding bind(@NonNull View rootView) {
    return new FragmentAvailabilityBinding((MaterialToolbar) rootView);
  }
}
