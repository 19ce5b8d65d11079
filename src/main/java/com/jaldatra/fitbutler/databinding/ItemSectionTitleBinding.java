/*
 * Wraps item_section_title, whose root is a lone TextView, so the binding holds that root and
 * nothing else. inflate delegates to bind, which throws NullPointerException on a null view and
 * casts it otherwise.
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

public final class ItemSectionTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSectionTitleBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSectionTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives the view layout params from parent yet returns the
    // view itself; it is added to parent only when asked.
    View root = inflater.inflate(R.layout.item_section_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSectionTitleBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSectionTitleBinding((TextView) rootView);
  }
}
