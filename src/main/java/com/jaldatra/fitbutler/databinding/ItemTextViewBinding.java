/*
 * Binds the item_text_view layout, which consists of a single TextView root; with no children to
 * find, bind only checks and casts the root.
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

public final class ItemTextViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTextViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps its layout params for the root; addView is
    // then called only on request and needs parent non-null.
    View root = inflater.inflate(R.layout.item_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextViewBinding bind(@NonNull View rootView) {
    // Named NullPointerException for a null root, thrown before the TextView cast can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemTextViewBinding((TextView) rootView);
  }
}
