/*
 * Holds typed references to the toolbar and class list of the fragment_coach_group_classes layout
 * so callers avoid repeated view lookups. Both inflate overloads funnel into bind, which resolves
 * each required child by ID once and builds an immutable holder. getRoot then hands back the
 * ConstraintLayout root for the fragment to display.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.appbar.MaterialToolbar;

import com.jaldatra.fitbutler.R;

/**
 * Binds fragment_coach_group_classes.
 */
public final class FragmentCoachGroupClassesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvClasses;

  @NonNull
  public final MaterialToolbar toolbar;

  private FragmentCoachGroupClassesBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvClasses, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.rvClasses = rvClasses;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCoachGroupClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCoachGroupClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attachment is done by
    // hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_coach_group_classes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCoachGroupClassesBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so a break reports exactly the first
    // missing view. The toolbar is checked before rv_classes.
    missingId: {
      id = R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.rv_classes;
      RecyclerView rvClasses = ViewBindings.findChildViewById(rootView, id);
      if (rvClasses == null) {
        break missingId;
      }

      // The cast throws if the layout root is not a ConstraintLayout.
      return new FragmentCoachGroupClassesBinding((ConstraintLayout) rootView, rvClasses, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
