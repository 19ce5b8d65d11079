/*
 * Gives typed access to the views of the layout_bottom_sheet_choose_photo_source layout: a
 * LinearLayout root plus the tv_from_album and tv_from_camera text views. Both inflate overloads
 * end in bind, which looks up each child by id in turn and builds the holder only when every
 * lookup succeeds. A missing child stops binding with a NullPointerException carrying that id's
 * resource name, so a layout edit that drops an id fails at bind time rather than at first use.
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

public final class LayoutBottomSheetChoosePhotoSourceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFromAlbum;

  @NonNull
  public final TextView tvFromCamera;

  private LayoutBottomSheetChoosePhotoSourceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFromAlbum, @NonNull TextView tvFromCamera) {
    this.rootView = rootView;
    this.tvFromAlbum = tvFromAlbum;
    this.tvFromCamera = tvFromCamera;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetChoosePhotoSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetChoosePhotoSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the call returns the layout's own root rather than the parent;
    // the parent, if any, only supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_bottom_sheet_choose_photo_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetChoosePhotoSourceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every lookup one shared failure exit, and id still holds the id that
    // failed when control jumps out.
    missingId: {
      id = R.id.tv_from_album;
      TextView tvFromAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvFromAlbum == null) {
        break missingId;
      }

      id = R.id.tv_from_camera;
      TextView tvFromCamera = ViewBindings.findChildViewById(rootView, id);
      if (tvFromCamera == null) {
        break missingId;
      }

      return new LayoutBottomSheetChoosePhotoSourceBinding((LinearLayout) rootView, tvFromAlbum,
          tvFromCamera);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
