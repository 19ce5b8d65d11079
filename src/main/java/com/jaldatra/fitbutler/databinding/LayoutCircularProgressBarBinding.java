/*
 * Gives typed access to layout_circular_progress_bar: a ConstraintLayout root around one Material
 * CircularProgressIndicator. inflate builds and optionally attaches the tree, then bind looks up
 * progress_indicator and wraps it together with the root. Only that one child is required, so the
 * error path can only ever name progress_indicator.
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
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class LayoutCircularProgressBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  private LayoutCircularProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircularProgressIndicator progressIndicator) {
    this.rootView = rootView;
    this.progressIndicator = progressIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCircularProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCircularProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_circular_progress_bar, parent, false);
    // With attachToParent true, parent must be non-null; the no-parent inflate overload always
    // passes false, so it never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCircularProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_indicator;
      // The result type is taken from the assignment, so if the view under this id is not a
      // CircularProgressIndicator the failure is a ClassCastException, not the missing-view
      // exception.
      CircularProgressIndicator progressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      return new LayoutCircularProgressBarBinding((ConstraintLayout) rootView, progressIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
