/*
 * Holds the views of the layout_coach_intro layout: a chevron ImageView, a ShapeableImageView
 * avatar and two text views for name and type, all under a ConstraintLayout root. inflate builds
 * the tree and routes it through bind, which resolves the four children in the order chevron,
 * coach_avatar, name, type and constructs the binding only after all four are found. Any absent id
 * ends binding with a NullPointerException naming that id, so a partly filled binding is never
 * returned.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutCoachIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chevron;

  @NonNull
  public final ShapeableImageView coachAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView type;

  private LayoutCoachIntroBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView chevron,
      @NonNull ShapeableImageView coachAvatar, @NonNull TextView name, @NonNull TextView type) {
    this.rootView = rootView;
    this.chevron = chevron;
    this.coachAvatar = coachAvatar;
    this.name = name;
    this.type = type;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCoachIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCoachIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_coach_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCoachIntroBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the lookup that failed; for a layout with chevron and
    // coach_avatar but no name, the error reports name and type is never searched.
    missingId: {
      id = R.id.chevron;
      ImageView chevron = ViewBindings.findChildViewById(rootView, id);
      if (chevron == null) {
        break missingId;
      }

      id = R.id.coach_avatar;
      ShapeableImageView coachAvatar = ViewBindings.findChildViewById(rootView, id);
      if (coachAvatar == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new LayoutCoachIntroBinding((ConstraintLayout) rootView, chevron, coachAvatar, name,
          type);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
