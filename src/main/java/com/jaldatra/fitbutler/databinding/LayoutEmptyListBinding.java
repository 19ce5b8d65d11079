/*
 * Maps the layout_empty_list layout into typed fields: the empty_description and tv_empty_title
 * text views and the v_empty_icon_bg view, under a ConstraintLayout root. inflate inflates
 * unattached, attaches on request, and passes the root to bind. bind resolves the three ids in
 * that order and returns a binding only when all of them resolve; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class LayoutEmptyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView emptyDescription;

  @NonNull
  public final TextView tvEmptyTitle;

  /**
   * Typed as a plain View, so whatever widget sits under v_empty_icon_bg causes no cast failure,
   * and callers get only View methods.
   */
  @NonNull
  public final View vEmptyIconBg;

  private LayoutEmptyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView emptyDescription, @NonNull TextView tvEmptyTitle,
      @NonNull View vEmptyIconBg) {
    this.rootView = rootView;
    this.emptyDescription = emptyDescription;
    this.tvEmptyTitle = tvEmptyTitle;
    this.vEmptyIconBg = vEmptyIconBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself, which bind needs; with
    // true, LayoutInflater would return the parent instead.
    View root = inflater.inflate(R.layout.layout_empty_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_description;
      TextView emptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (emptyDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty_title;
      TextView tvEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyTitle == null) {
        break missingId;
      }

      id = R.id.v_empty_icon_bg;
      View vEmptyIconBg = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyIconBg == null) {
        break missingId;
      }

      return new LayoutEmptyListBinding((ConstraintLayout) rootView, emptyDescription,
          tvEmptyTitle, vEmptyIconBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
