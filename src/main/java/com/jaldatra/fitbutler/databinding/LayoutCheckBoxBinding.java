/*
 * Wraps layout_check_box, whose whole layout is a single CheckBox, so the binding has no child
 * fields and getRoot returns that CheckBox typed as such. inflate produces it unattached,
 * optionally adds it to the parent, and passes it to bind.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class LayoutCheckBoxBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  private LayoutCheckBoxBinding(@NonNull CheckBox rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCheckBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCheckBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_check_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCheckBoxBinding bind(@NonNull View rootView) {
    // With no child lookups, bind's only checks are this null test and the cast below, which
    // throws ClassCastException if the root is not a CheckBox.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutCheckBoxBinding((CheckBox) rootView);
  }
}
