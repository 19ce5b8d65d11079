/*
 * Wraps a card layout holding a button, an icon image and a warning text, so callers reach those
 * views through typed fields instead of repeated lookups. Both inflate overloads end in bind,
 * which finds each child by id and builds the instance. bind can also take a view inflated
 * elsewhere. A binding holds only the four references fixed at construction.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.button.MaterialButton;

public final class LayoutWarningWithTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvWarning;

  private LayoutWarningWithTextBinding(@NonNull CardView rootView, @NonNull MaterialButton button,
      @NonNull ImageView ivIcon, @NonNull TextView tvWarning) {
    this.rootView = rootView;
    this.button = button;
    this.ivIcon = ivIcon;
    this.tvWarning = tvWarning;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWarningWithTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWarningWithTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is left out
    // of this call so the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_warning_with_text, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWarningWithTextBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the view that was not found.
    int id;
    // Lookups run in a fixed order and the first absent view ends the block, so only one missing
    // id is reported. For example, with the button present but iv_icon absent, the message names
    // iv_icon.
    missingId: {
      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_warning;
      TextView tvWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvWarning == null) {
        break missingId;
      }

      // The cast requires the layout root to be a CardView and throws ClassCastException
      // otherwise.
      return new LayoutWarningWithTextBinding((CardView) rootView, button, ivIcon, tvWarning);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
