/*
 * Wraps the bottom_sheet_dialog_start_inbody_measurement layout in an object that holds its root
 * ConstraintLayout and six child views as final fields. Both inflate overloads build the view tree
 * and end in bind. bind looks up every child by ID and throws at the first one absent, and only
 * after that calls the private constructor, so a returned binding never holds a null view. Callers
 * add the tree through getRoot and reach the close icon, drag handle, message icon, start button
 * and two texts directly.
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
import com.google.android.material.button.MaterialButton;

public final class BottomSheetDialogStartInbodyMeasurementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDragHandler;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final MaterialButton mbStartMeasurement;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument
   * passed here.
   */
  private BottomSheetDialogStartInbodyMeasurementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivDragHandler,
      @NonNull ImageView ivMessageIcon, @NonNull MaterialButton mbStartMeasurement,
      @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivDragHandler = ivDragHandler;
    this.ivMessageIcon = ivMessageIcon;
    this.mbStartMeasurement = mbStartMeasurement;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogStartInbodyMeasurementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
    // layout width and height attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogStartInbodyMeasurementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets LayoutParams from it. Attaching stays false here
    // and is done by hand below, so attachToParent set to true with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_start_inbody_measurement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogStartInbodyMeasurementBinding bind(@NonNull View rootView) {
    // Breaks out to the error below at the first missing view.
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_drag_handler;
      ImageView ivDragHandler = ViewBindings.findChildViewById(rootView, id);
      if (ivDragHandler == null) {
        break missingId;
      }

      id = R.id.iv_message_icon;
      ImageView ivMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMessageIcon == null) {
        break missingId;
      }

      id = R.id.mb_start_measurement;
      MaterialButton mbStartMeasurement = ViewBindings.findChildViewById(rootView, id);
      if (mbStartMeasurement == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all six lookups have passed.
      return new BottomSheetDialogStartInbodyMeasurementBinding((ConstraintLayout) rootView, ivClose,
          ivDragHandler, ivMessageIcon, mbStartMeasurement, tvMessage, tvTitle);
    }
    // id still holds the last ID tried, so the message names the view that failed. If only the
    // drag handle is missing, it reads "Missing required view with ID:
    // com.jaldatra.fitbutler:id/iv_drag_handler".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
