/*
 * Binds layout_error_message, whose root LinearLayout also serves as the llErrorGroup field,
 * together with the tv_error text view inside it. inflate inflates unattached, optionally
 * attaches, and calls bind, which requires only tv_error; if that view is missing, a
 * NullPointerException names it.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class LayoutErrorMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llErrorGroup;

  @NonNull
  public final TextView tvError;

  private LayoutErrorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llErrorGroup, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.llErrorGroup = llErrorGroup;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorMessageBinding bind(@NonNull View rootView) {
    // The error group is the root itself rather than a looked-up child, so llErrorGroup and
    // getRoot() give the same LinearLayout; changing one's visibility changes the other's.
    LinearLayout llErrorGroup = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // Reached only once tv_error is found; a root that is not a LinearLayout would already have
      // failed with ClassCastException at the cast above.
      return new LayoutErrorMessageBinding((LinearLayout) rootView, llErrorGroup, tvError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
