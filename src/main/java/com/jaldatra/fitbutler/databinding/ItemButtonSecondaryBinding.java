/*
 * Wraps the item_button_secondary layout, which consists of a single MaterialButton. There are no
 * children, so bind only checks for null before casting. Both inflate overloads reach the binding
 * through bind.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class ItemButtonSecondaryBinding implements ViewBinding {
  @NonNull
  private final MaterialButton rootView;

  /**
   * The button is the root and the only view held.
   */
  private ItemButtonSecondaryBinding(@NonNull MaterialButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonSecondaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the button itself is returned; the separate addView handles
    // attaching.
    View root = inflater.inflate(R.layout.item_button_secondary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonSecondaryBinding bind(@NonNull View rootView) {
    // A null would otherwise survive the cast and yield a binding with a null root, so it is
    // rejected here with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a MaterialButton.
    return new ItemButtonSecondaryBinding((MaterialButton) rootView);
  }
}
