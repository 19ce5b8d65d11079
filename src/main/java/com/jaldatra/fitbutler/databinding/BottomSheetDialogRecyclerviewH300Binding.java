/*
 * Binds the bottom_sheet_dialog_recyclerview_h300 layout, exposing a ConstraintLayout root, a
 * divider, a drag handle image, a RecyclerView and a title. inflate hands the unattached root to
 * bind, which finds the four children by ID in order and either returns a complete binding or
 * throws, naming the first missing one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jaldatra.fitbutler.R;

public final class BottomSheetDialogRecyclerviewH300Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView dragHandler;

  @NonNull
  public final RecyclerView rvPicker;

  @NonNull
  public final TextView title;

  private BottomSheetDialogRecyclerviewH300Binding(@NonNull ConstraintLayout rootView,
      @NonNull View divider, @NonNull ImageView dragHandler, @NonNull RecyclerView rvPicker,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.dragHandler = dragHandler;
    this.rvPicker = rvPicker;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetDialogRecyclerviewH300Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetDialogRecyclerviewH300Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so bind gets the layout root. The addView below then does the
    // attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_dialog_recyclerview_h300, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetDialogRecyclerviewH300Binding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.divider;
      // Lookup order is divider, drag_handler, rv_picker, title. For example, with only rv_picker
      // absent, the first two succeed and the thrown message names rv_picker.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.drag_handler;
      ImageView dragHandler = ViewBindings.findChildViewById(rootView, id);
      if (dragHandler == null) {
        break missingId;
      }

      id = R.id.rv_picker;
      RecyclerView rvPicker = ViewBindings.findChildViewById(rootView, id);
      if (rvPicker == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, even though every
      // child lookup passed.
      return new BottomSheetDialogRecyclerviewH300Binding((ConstraintLayout) rootView, divider,
          dragHandler, rvPicker, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
