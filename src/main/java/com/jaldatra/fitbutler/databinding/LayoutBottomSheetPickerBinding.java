/*
 * Holds typed references to the layout_bottom_sheet_picker views: a ConstraintLayout root, the
 * picker_np NumberPicker and the picker_tv_confirm text view. Inflation goes through the
 * three-argument inflate, which hands the new root to bind; bind resolves the children in
 * declaration order and builds the holder once both are found. getRoot returns the same root
 * object bind received.
 */
package com.jaldatra.fitbutler.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class LayoutBottomSheetPickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NumberPicker pickerNp;

  @NonNull
  public final TextView pickerTvConfirm;

  private LayoutBottomSheetPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker pickerNp, @NonNull TextView pickerTvConfirm) {
    this.rootView = rootView;
    this.pickerNp = pickerNp;
    this.pickerTvConfirm = pickerTvConfirm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomSheetPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_bottom_sheet_picker, parent, false);
    // attachToParent true requires a non-null parent, since addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomSheetPickerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so on a break it still names the view that was not
    // found; with picker_np present but picker_tv_confirm absent, the exception names
    // picker_tv_confirm.
    missingId: {
      id = R.id.picker_np;
      NumberPicker pickerNp = ViewBindings.findChildViewById(rootView, id);
      if (pickerNp == null) {
        break missingId;
      }

      id = R.id.picker_tv_confirm;
      TextView pickerTvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (pickerTvConfirm == null) {
        break missingId;
      }

      return new LayoutBottomSheetPickerBinding((ConstraintLayout) rootView, pickerNp,
          pickerTvConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
