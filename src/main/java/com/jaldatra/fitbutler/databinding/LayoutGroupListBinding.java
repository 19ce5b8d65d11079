/*
 * Binds the child views of the layout_group_list resource to typed public final fields, so callers
 * can use them without their own id lookups. Both inflate overloads build the view tree and pass
 * it to bind. bind can also be given a tree inflated elsewhere. bind finds each required child by
 * id and builds an immutable holder. It throws a NullPointerException naming the first required id
 * it cannot find.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class LayoutGroupListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView. bind gets it by casting the root, not by an id lookup, so the root is
   * reachable both here and through getRoot.
   */
  @NonNull
  public final ConstraintLayout clGroupList;

  @NonNull
  public final ImageView ivEndIcon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewBottomDivider;

  private LayoutGroupListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroupList, @NonNull ImageView ivEndIcon,
      @NonNull ImageView ivIcon, @NonNull SwitchCompat sc, @NonNull TextView tvTitle,
      @NonNull TextView tvValue, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.clGroupList = clGroupList;
    this.ivEndIcon = ivEndIcon;
    this.ivIcon = ivIcon;
    this.sc = sc;
    this.tvTitle = tvTitle;
    this.tvValue = tvValue;
    this.viewBottomDivider = viewBottomDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGroupListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout params without attaching the view. Attaching is left
    // to the explicit addView below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_group_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before any missing child is reported.
      ConstraintLayout clGroupList = (ConstraintLayout) rootView;

      // id is assigned before each lookup so that after a break it still holds the id that failed.
      // Lookups run in this fixed order, so when several children are missing, only the first one
      // in this sequence is reported.
      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sc;
      SwitchCompat sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = ViewBindings.findChildViewById(rootView, id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      return new LayoutGroupListBinding((ConstraintLayout) rootView, clGroupList, ivEndIcon, ivIcon,
          sc, tvTitle, tvValue, viewBottomDivider);
    }
    // Reached only through a break. For example, if iv_icon is absent while iv_end_icon exists, id
    // equals R.id.iv_icon here and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
