/*
 * Binds a layout that has a LinearLayoutCompat root and no child views with ids, so the binding
 * carries only that root. Inflation goes through bind, which checks for null and casts.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class LayoutWeekBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  private LayoutWeekBarBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWeekBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWeekBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own root, which bind needs for its
    // cast.
    View root = inflater.inflate(R.layout.layout_week_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWeekBarBinding bind(@NonNull View rootView) {
    // With no child lookups, this check is the only guard on the argument. A non-null view of
    // another type fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutWeekBarBinding((LinearLayoutCompat) rootView);
  }
}
