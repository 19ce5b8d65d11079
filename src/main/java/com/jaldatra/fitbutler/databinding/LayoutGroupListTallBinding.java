/*
 * Binds the child views of the layout_group_list_tall resource, including a layout barrier and a
 * subtitle text, to typed public final fields. Either inflate overload builds the tree and hands
 * it to bind. bind looks up all eight required children by id and only then builds the holder. The
 * first id in lookup order that cannot be found ends binding with a NullPointerException carrying
 * that id's resource name.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutGroupListTallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required just like the visible children. The layout must keep a view with id barrier_title_end
   * or bind fails, even though nothing else in this class uses it.
   */
  @NonNull
  public final Barrier barrierTitleEnd;

  @NonNull
  public final ImageView ivEndIcon;

  /**
   * This binding holds the icon as a ShapeableImageView. The id lookup is not type-checked, so a
   * layout with a plain ImageView under iv_icon fails with ClassCastException at the assignment in
   * bind.
   */
  @NonNull
  public final ShapeableImageView ivIcon;

  @NonNull
  public final SwitchCompat sc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewBottomDivider;

  private LayoutGroupListTallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierTitleEnd, @NonNull ImageView ivEndIcon,
      @NonNull ShapeableImageView ivIcon, @NonNull SwitchCompat sc, @NonNull TextView tvSubtitle,
      @NonNull TextView tvTitle, @NonNull TextView tvValue, @NonNull View viewBottomDivider) {
    this.rootView = rootView;
    this.barrierTitleEnd = barrierTitleEnd;
    this.ivEndIcon = ivEndIcon;
    this.ivIcon = ivIcon;
    this.sc = sc;
    this.tvSubtitle = tvSubtitle;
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
  public static LayoutGroupListTallBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGroupListTallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and calling addView afterwards attaches the view only when asked to. In
    // that case parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.layout_group_list_tall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGroupListTallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The barrier is looked up first. If it and a text view are both missing, the error names
      // barrier_title_end.
      id = R.id.barrier_title_end;
      Barrier barrierTitleEnd = ViewBindings.findChildViewById(rootView, id);
      if (barrierTitleEnd == null) {
        break missingId;
      }

      id = R.id.iv_end_icon;
      ImageView ivEndIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivEndIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ShapeableImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.sc;
      SwitchCompat sc = ViewBindings.findChildViewById(rootView, id);
      if (sc == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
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

      // The root is cast only here, after every child is found. A root of the wrong type therefore
      // surfaces as ClassCastException rather than as a missing-id error.
      return new LayoutGroupListTallBinding((ConstraintLayout) rootView, barrierTitleEnd, ivEndIcon,
          ivIcon, sc, tvSubtitle, tvTitle, tvValue, viewBottomDivider);
    }
    // id still holds the value set just before the failed lookup. For example, a missing
    // tv_subtitle leaves id at R.id.tv_subtitle, so that is the name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
