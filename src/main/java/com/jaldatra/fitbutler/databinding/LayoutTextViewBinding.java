/*
 * Binds the layout_text_view resource, whose entire tree is a single TextView. bind only
 * null-checks and casts the root, and both inflate overloads end in bind.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;

public final class LayoutTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, then added by addView only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTextViewBinding bind(@NonNull View rootView) {
    // Checked explicitly despite the annotation, so a null root fails with a NullPointerException
    // whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than TextView fails here with ClassCastException.
    return new LayoutTextViewBinding((TextView) rootView);
  }
}
