/*
 * Wraps the item_coach_class_header layout, whose only view is a TextView. That TextView is both
 * the root and the header. Bind rejects null and casts; it performs no child lookup.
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

public final class ItemCoachClassHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * The same object that getRoot returns, since the layout has no other view.
   */
  @NonNull
  public final TextView header;

  private ItemCoachClassHeaderBinding(@NonNull TextView rootView, @NonNull TextView header) {
    this.rootView = rootView;
    this.header = header;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCoachClassHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCoachClassHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the TextView itself reaches bind.
    View root = inflater.inflate(R.layout.item_coach_class_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCoachClassHeaderBinding bind(@NonNull View rootView) {
    // Rejects null before the casts, which would otherwise pass silently and store null in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root serves as the header with no id lookup; a root that is not a TextView throws
    // ClassCastException here.
    TextView header = (TextView) rootView;

    return new ItemCoachClassHeaderBinding((TextView) rootView, header);
  }
}
